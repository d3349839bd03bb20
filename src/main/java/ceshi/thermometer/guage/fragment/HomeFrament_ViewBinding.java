/*
 * Connects the inflated home layout to HomeFrament. The constructor looks up each view by id and
 * assigns it to the matching field. It also wires the four clickable views (ivic, tvggzt, ksjl,
 * tvlsjl) to the fragment's onClick. The passed view must already contain every id, so the binding
 * has to be created after inflation.
 */
package ceshi.thermometer.guage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {

  public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout change surfaces here rather than as a null field later.
    homeFrament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    homeFrament.ivTwq = Utils.findRequiredViewAsType(view, R.id.iv_twq, "field 'ivTwq'", ImageView.class);
    // Clickable views are fetched first as a plain View, so the same instance can be cast into the
    // field and also given the listener.
    View ivicView = Utils.findRequiredView(view, R.id.ivic, "field 'ivic' and method 'onClick'");
    homeFrament.ivic = Utils.castView(ivicView, R.id.ivic, "field 'ivic'", ImageView.class);
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // does not open two dialogs or popups.
    ivicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.tvDqtw = Utils.findRequiredViewAsType(view, R.id.tv_dqtw, "field 'tvDqtw'", TextView.class);
    View tvggztView = Utils.findRequiredView(view, R.id.tvggzt, "field 'tvggzt' and method 'onClick'");
    homeFrament.tvggzt = Utils.castView(tvggztView, R.id.tvggzt, "field 'tvggzt'", TextView.class);
    tvggztView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.wd = Utils.findRequiredViewAsType(view, R.id.wd, "field 'wd'", TextView.class);
    homeFrament.tvtime = Utils.findRequiredViewAsType(view, R.id.tvtime, "field 'tvtime'", TextView.class);
    homeFrament.tvtimems = Utils.findRequiredViewAsType(view, R.id.tvtimems, "field 'tvtimems'", TextView.class);
    View ksjlView = Utils.findRequiredView(view, R.id.ksjl, "field 'ksjl' and method 'onClick'");
    homeFrament.ksjl = Utils.castView(ksjlView, R.id.ksjl, "field 'ksjl'", QMUIAlphaTextView.class);
    ksjlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.tvJt = Utils.findRequiredViewAsType(view, R.id.tv_jt, "field 'tvJt'", TextView.class);
    View tvlsjlView = Utils.findRequiredView(view, R.id.tvlsjl, "field 'tvlsjl' and method 'onClick'");
    homeFrament.tvlsjl = Utils.castView(tvlsjlView, R.id.tvlsjl, "field 'tvlsjl'", TextView.class);
    tvlsjlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.rvjl = Utils.findRequiredViewAsType(view, R.id.rvjl, "field 'rvjl'", RecyclerView.class);
  }

  /**
   * unbind does nothing, so the fields and listeners set in the constructor stay in place after it
   * is called.
   */
  @Override
  public void unbind() {
  }
}
