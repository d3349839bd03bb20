/*
 * Places a ProgressView 3 dp high at the top of the WebView and sends it every loading progress
 * value. The bar is hidden at 100 and shown otherwise.
 */
package ceshi.thermometer.guage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** A WebView with its loading progress drawn across its top by a ProgressView. */
public class ProgressWebView extends WebView {
    private ProgressView progressView;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressView(context);
        // WebView is an AbsoluteLayout, so these are its LayoutParams: full width, 3 dp high, at x
        // 0 and y 0.
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 3), 0, 0));
        // A later setWebChromeClient call replaces this client and stops the progress updates.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                progressView.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
