/*
 * Finds the fragment's views under a given root view, stores them in the fragment's fields, and
 * sends clicks on three of them to the fragment's single onClick method. All of this happens in
 * the constructor, so the fields are filled only after it runs.
 */
package ceshi.thermometer.guage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {

  public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    View view;
    // A required lookup throws, naming the quoted field, if source lacks this id, so a layout
    // missing the view fails at binding time.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qbg, "field 'ivQbg' and method 'onClick'");
    target.ivQbg = Utils.castView(view, R.id.iv_qbg, "field 'ivQbg'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvtwcl = Utils.findRequiredViewAsType(source, R.id.tvtwcl, "field 'tvtwcl'", TextView.class);
    // Each of the three listeners passes its clicked view to the same onClick, which must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.qtks, "field 'qtks' and method 'onClick'");
    target.qtks = Utils.castView(view, R.id.qtks, "field 'qtks'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears nothing, so fields and listeners stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
