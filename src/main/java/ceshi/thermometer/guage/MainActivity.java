package ceshi.thermometer.guage;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import ceshi.thermometer.guage.ad.AdBaseActivity;
import ceshi.thermometer.guage.ad.AdConfig;
import ceshi.thermometer.guage.ad.AdManager;
import ceshi.thermometer.guage.base.BaseFragment;
import ceshi.thermometer.guage.fragment.HomeFrament;
import ceshi.thermometer.guage.fragment.SettingFragment;
import ceshi.thermometer.guage.fragment.Tab2Frament;
import ceshi.thermometer.guage.fragment.Tab3Frament;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import lib.ui.display.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdBaseActivity {

    @BindView
    QMUITabSegment tabSegment;
    @BindView
    QMUIViewPager viewPager;
    @BindView
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initViewPager();
        initAds();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSwipeable(false);
        tabSegment.M(viewPager, false);
    }

    private void initTabs() {
        com.qmuiteam.qmui.widget.tab.c tBuilder = tabSegment.G();
        tBuilder.j(null, Typeface.DEFAULT_BOLD);
        tBuilder.g(1.0f);
        tBuilder.i(DisplayUtil.toPx(this, 13), DisplayUtil.toPx(this, 13));
        tBuilder.b(false);
        tBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab1_nor));
        tBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab1_sel));
        tBuilder.h("首页");
        tBuilder.b(false);
        tBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab = tBuilder.a(this);

        tBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab2_nor));
        tBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab2_sel));
        tBuilder.h("备忘录");
        tBuilder.b(false);
        tBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = tBuilder.a(this);

        tBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab3_nor));
        tBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab3_sel));
        tBuilder.h("倒计时");
        tBuilder.b(false);
        tBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = tBuilder.a(this);

        tBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab4_nor));
        tBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab4_sel));
        tBuilder.h("我的");
        tBuilder.b(false);
        tBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = tBuilder.a(this);

        tabSegment.p(tab);
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);
        tabSegment.A();
    }

    private void initAds() {
        if (AdConfig.hideAd) return;
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.setEnabled(false);
        }
        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }
}
