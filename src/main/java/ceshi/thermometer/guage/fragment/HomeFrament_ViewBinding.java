package ceshi.thermometer.guage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {

  public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
    homeFrament.topbar = (QMUITopBarLayout) c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    homeFrament.ivTwq = (ImageView) c.c(view, R.id.iv_twq, "field 'ivTwq'", ImageView.class);
    View ivicView = c.b(view, R.id.ivic, "field 'ivic' and method 'onClick'");
    homeFrament.ivic = (ImageView) c.a(ivicView, R.id.ivic, "field 'ivic'", ImageView.class);
    ivicView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.tvDqtw = (TextView) c.c(view, R.id.tv_dqtw, "field 'tvDqtw'", TextView.class);
    View tvggztView = c.b(view, R.id.tvggzt, "field 'tvggzt' and method 'onClick'");
    homeFrament.tvggzt = (TextView) c.a(tvggztView, R.id.tvggzt, "field 'tvggzt'", TextView.class);
    tvggztView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.wd = (TextView) c.c(view, R.id.wd, "field 'wd'", TextView.class);
    homeFrament.tvtime = (TextView) c.c(view, R.id.tvtime, "field 'tvtime'", TextView.class);
    homeFrament.tvtimems = (TextView) c.c(view, R.id.tvtimems, "field 'tvtimems'", TextView.class);
    View ksjlView = c.b(view, R.id.ksjl, "field 'ksjl' and method 'onClick'");
    homeFrament.ksjl = (QMUIAlphaTextView) c.a(ksjlView, R.id.ksjl, "field 'ksjl'", QMUIAlphaTextView.class);
    ksjlView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.tvJt = (TextView) c.c(view, R.id.tv_jt, "field 'tvJt'", TextView.class);
    View tvlsjlView = c.b(view, R.id.tvlsjl, "field 'tvlsjl' and method 'onClick'");
    homeFrament.tvlsjl = (TextView) c.a(tvlsjlView, R.id.tvlsjl, "field 'tvlsjl'", TextView.class);
    tvlsjlView.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        homeFrament.onClick(view);
      }
    });
    homeFrament.rvjl = (RecyclerView) c.c(view, R.id.rvjl, "field 'rvjl'", RecyclerView.class);
  }
}
