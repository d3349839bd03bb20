/*
 * Copies the article screen's top bar, web view and banner container from the layout into
 * ArticleDetailActivity's fields, looked up by id and checked by type.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * A missing view or one of the wrong type makes ButterKnife throw here, before initViews can
     * use the fields.
     */
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
