/*
 * Checks that MainActivity shows four tabs with the expected titles. Selecting each tab must move
 * the ViewPager to that page, whose top bar carries the same title, and the banner container must
 * stay empty.
 */
package ceshi.thermometer.guage;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsAndEachTabItsPage() {
        MainActivity activity = TestScreens.start();
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        String[] titles = {"首页", "备忘录", "倒计时", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            tabs.selectTab(i);
            TestScreens.idle();
            assertEquals(i, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
            // A FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so
            // each page's fragment is found by that tag.
            assertEquals(titles[i], TestScreens.title(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView()));
        }
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bannerView)).getChildCount());
    }
}
