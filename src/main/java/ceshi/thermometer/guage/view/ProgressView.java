/*
 * Custom view that draws a horizontal bar whose length follows a 0–100 progress value. The size
 * comes from `onSizeChanged`, and each progress or color update changes what the next draw shows.
 */
package ceshi.thermometer.guage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private int width;
    private int height;
    private Paint paint;
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplies before dividing so integer math keeps precision. With a width of 400 and a
        // progress of 25, the bar is 100 px wide. The progress value is not clamped.
        canvas.drawRect(0, 0, width*progress / 100 , height, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        paint.setColor(color);

    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Triggers a redraw so the new length appears.
        invalidate();
    }
}
