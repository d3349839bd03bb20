package ceshi.thermometer.guage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** What the tests do on a screen as a user would, and what they read off it. */
public class TestScreens {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** the page of tab i, once shown */
    static View page(MainActivity activity, int i) {
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(i, false);
        // The page switches without animation, and idle attaches the fragment's view before it is
        // read.
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        // Runs everything now due on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** lets the background threads run, handling what they post to the main thread, until the condition holds */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 × 20 ms, about four seconds, before the assertion below fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Checks once more so that a timeout fails as an assertion.
        assertTrue(condition.getAsBoolean());
    }

    static String title(View screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitleView().getText().toString();
    }

    /** the first visible view of the tree that matches, or null */
    static View find(View root, Predicate<View> match) {
        // Hidden subtrees are skipped, so a view that is not VISIBLE never matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        // Zero-width spaces are removed before comparing, so texts that contain them still match.
        return find(root, view -> view instanceof TextView
                && text.equals(((TextView) view).getText().toString().replace("\u200B", "")));
    }
}
