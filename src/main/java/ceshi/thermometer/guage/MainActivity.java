/*
 * Builds the main screen, which is a four-tab bar over a pager of four fragments, with a banner ad
 * below. initViews runs its steps in a fixed order. First it plays the fade transition. initTabs
 * then builds and adds four tabs, and initViewPager fills the fragment list, attaches the adapter
 * and links the tab segment to the pager. initAds shows the banner last. Tab i is matched to
 * fragment i only by the order of the calls, so the addTab calls and the fragments.add calls must
 * stay in the same sequence.
 */
package ceshi.thermometer.guage;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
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
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    /**
     * These three view fields are filled by MainActivity_ViewBinding from the inflated layout.
     * bannerView is the first container handed to showBanner.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The adapter receives this same list object, so its index order is the page order.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are added before the pager is linked. setupWithViewPager is then called with false,
        // which keeps these tabs instead of building new ones from adapter page titles.
        initTabs();
        initViewPager();
        initAds();
    }

    /**
     * Serves fragments straight from the list it receives. A position maps to a list index, and
     * getCount is the list size, which is 4 here.
     */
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
        // Swiping is turned off, so pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Typeface, icon scale, text size and the colour
        // flags carry over to each build, and only the drawables and text are reset before each
        // build call.
        QMUITabBuilder tBuilder = tabSegment.tabBuilder();
        tBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1.0 keeps the icon the same size when its tab is selected.
        tBuilder.setSelectedIconScale(1.0f);
        // Normal and selected text are both 13sp converted to pixels, so the label does not change
        // size on selection.
        tBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tBuilder.setText("首页");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab = tBuilder.build(this);

        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tBuilder.setText("备忘录");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tBuilder.build(this);

        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tBuilder.setText("倒计时");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tBuilder.build(this);

        tBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tBuilder.setText("我的");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tBuilder.build(this);

        // This add order must match the fragment order in initViewPager: home, memo, countdown,
        // settings.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment after all four tabs are added.
        tabSegment.notifyDataChanged();
    }

    private void initAds() {
        // When hideAd is set, initAds returns before any ad work, including the banner.
        if (AdConfig.hideAd) return;
        // Only ad type 2 attaches the AdManager singleton to this activity and calls
        // setEnabled(false) on it. Every other type goes straight to the banner.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.setEnabled(false);
        }
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
