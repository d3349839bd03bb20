/*
 * Copies four views found by id in a source view tree into an ArticleDetailActivity1's fields and
 * nulls them again on unbind, keeping the target as its only state.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
  private ArticleDetailActivity1 target;

  /**
   * Each lookup throws if its id is missing or the view has another type, so the layout must keep
   * all four ids.
   */
  public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity1 target = this.target;
    if (target == null) {
      return;
    }
    // Clearing target first makes any later unbind call return at the null check.
    this.target = null;
    target.topbar = null;
    target.img = null;
    target.content = null;
    target.bannerView = null;
  }
}
