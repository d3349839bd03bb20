/*
 * Binds the settings layout to SettingFragment: the top bar and the notice icon are stored in
 * fields, and four views (notice icon, feedback, policy and privacy rows) all route taps to
 * viewClick, which must tell them apart by id.
 */
package ceshi.thermometer.guage.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {

  public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
    settingFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    settingFragment.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    noticeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingFragment.viewClick(view);
      }
    });
    // Views bound only to a method are not stored on the fragment; the listener is their only link
    // to it.
    View feedbackView = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingFragment.viewClick(view);
      }
    });
    View policyView = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
    policyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingFragment.viewClick(view);
      }
    });
    View privacyView = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
    privacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingFragment.viewClick(view);
      }
    });
  }

  /**
   * unbind is empty, so the fields and click listeners remain after it is called.
   */
  @Override
  public void unbind() {
  }
}
