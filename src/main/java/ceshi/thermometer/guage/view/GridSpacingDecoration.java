/*
 * Converts the given spacing from dp to px once. For each item it then sets offsets so that outer
 * edges and inner gaps are equally wide, with a top gap only on the first items. onDraw fills
 * those offsets and margins around every visible child in the paint colour.
 */
package ceshi.thermometer.guage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** Even spacing (in dp) around the items of a staggered grid, the gaps painted in one colour. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private Paint paint = new Paint();
    private Rect bounds = new Rect();

    public GridSpacingDecoration(Context context, int spanCount, int horizontalSpacing, int color, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = QMUIDisplayHelper.dp2px(context, horizontalSpacing);
        this.verticalSpacing = QMUIDisplayHelper.dp2px(context, verticalSpacing);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs StaggeredGridLayoutManager params; under any other layout manager it
        // throws ClassCastException.
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Only the first spanCount adapter positions get a top gap, taken as the first row.
        int top = parent.getChildAdapterPosition(view) < spanCount ? verticalSpacing : 0;
        // With 12 px and 3 spans, left/right come out as 12/4, 8/8 and 4/12. Each outer edge is
        // then 12 and each inner gap is 4+8 = 12. The multiplication happens before the integer
        // division.
        outRect.set(horizontalSpacing - column * horizontalSpacing / spanCount, top,
                (column + 1) * horizontalSpacing / spanCount, verticalSpacing);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            canvas.save();
            // clipOutRect, available from API 26, keeps the fill off the child itself, so only its
            // surrounding area is painted. save and restore stop the clip carrying over to the
            // next child.
            canvas.clipOutRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRect(bounds, paint);
            canvas.restore();
        }
    }
}
