package ceshi.thermometer.guage.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {

  public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
    settingFragment.topBar = (QMUITopBarLayout) c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View noticeView = c.b(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    settingFragment.qib_user_notice = (ImageView) c.a(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    noticeView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        settingFragment.viewClick(view);
      }
    });
    View feedbackView = c.b(view, R.id.feedback, "method 'viewClick'");
    feedbackView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        settingFragment.viewClick(view);
      }
    });
    View policyView = c.b(view, R.id.policy, "method 'viewClick'");
    policyView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        settingFragment.viewClick(view);
      }
    });
    View privacyView = c.b(view, R.id.layoutPrivacy, "method 'viewClick'");
    privacyView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        settingFragment.viewClick(view);
      }
    });
  }
}
