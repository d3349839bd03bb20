/*
 * Robolectric tests of the home tab of MainActivity: recording temperatures through the input
 * dialog, refusing empty input, choosing a body site from a popup, and the history screen. Each
 * test gets a fresh MainActivity and the view of tab 0 from its fields. It then checks the page's
 * text, the TwjlModel rows LitePal has stored, and the RecyclerView lists. The record helper
 * drives the dialog as a user would and returns it, so a test can check whether it closed.
 */
package ceshi.thermometer.guage;

import static ceshi.thermometer.guage.TestScreens.tap;
import static ceshi.thermometer.guage.TestScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ceshi.thermometer.guage.activty.WdlistActivity;
import ceshi.thermometer.guage.entity.TwjlModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {

    /**
     * JUnit makes a new instance for each test method, so these initializers give every test a
     * freshly launched activity and its home page.
     */
    private final MainActivity activity = TestScreens.start();
    private final View home = TestScreens.page(activity, 0);

    /** taps 开始记录, types the value and taps the button; returns the dialog */
    private Dialog record(String value, String button) {
        // R.id.ksjl opens the dialog, which is then read as the latest shown dialog.
        tap(home.findViewById(R.id.ksjl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(withText(content, "体温") != null);
        // The input is the first visible EditText found in the dialog's view tree.
        EditText input = (EditText) TestScreens.find(content, view -> view instanceof EditText);
        assertEquals("在此输入您的体温", input.getHint().toString());
        input.setText(value);
        tap(withText(content, button));
        return dialog;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void recordShowsTheNewestValueAndListsTodaysRecordsNewestFirst() {
        // Before anything is recorded, the page shows 36℃.
        assertEquals("36℃", text(R.id.wd));
        assertFalse(record("36.8", "确定").isShowing());
        record("37.2", "确定");
        // Expected values use the patterns the app stores: yyyy/MM/dd for the date and HH:mm for
        // the time.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertEquals("37.2℃", text(R.id.wd));
        assertEquals("今日日期：" + today, text(R.id.tvtime));
        // Ordering by id desc puts the newest row first, so index 0 is the 37.2 entry.
        List<TwjlModel> saved = LitePal.order("id desc").find(TwjlModel.class);
        assertEquals(2, saved.size());
        assertEquals("37.2", saved.get(0).getWd());
        assertEquals(today, saved.get(0).getDate());
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date()), saved.get(0).getDatex());
        // With no site chosen, the record stores the R.mipmap.ic_ys icon.
        assertEquals(R.mipmap.ic_ys, saved.get(0).getIcxq());
        RecyclerView list = home.findViewById(R.id.rvjl);
        assertEquals(2, list.getAdapter().getItemCount());
        // The page's list also shows the newest record first.
        assertEquals("37.2℃", ((TextView) list.getChildAt(0).findViewById(R.id.tv_wd)).getText().toString());
    }

    @Test
    public void emptyInputIsRefusedAndCancelCloses() {
        // An empty value leaves the dialog open and shows a toast. Nothing is stored, and 取消 then
        // closes the dialog.
        Dialog dialog = record("", "确定");
        assertEquals("请填入温度", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        tap(withText(dialog.getWindow().getDecorView(), "取消"));
        assertFalse(dialog.isShowing());
        assertEquals(0, LitePal.order("id desc").find(TwjlModel.class).size());
        assertEquals("36℃", text(R.id.wd));
    }

    @Test
    public void chosenSiteIconIsShownAndStoredWithTheNextRecord() {
        // R.id.tvggzt opens a popup listing eight sites. Tapping the third (index 2) closes it,
        // shows ic_ka, and the next record stores that icon.
        tap(home.findViewById(R.id.tvggzt));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView actions = (RecyclerView) TestScreens.find(popup.getContentView(), view -> view instanceof RecyclerView);
        assertEquals(8, actions.getAdapter().getItemCount());
        tap(actions.getChildAt(2));
        assertFalse(popup.isShowing());
        ImageView icon = home.findViewById(R.id.ivic);
        assertEquals(R.mipmap.ic_ka, shadowOf(icon.getDrawable()).getCreatedFromResId());
        record("36.5", "确定");
        assertEquals(R.mipmap.ic_ka, LitePal.order("id desc").find(TwjlModel.class).get(0).getIcxq());
    }

    @Test
    public void historyListsEveryRecordNewestFirstAfterARestart() {
        record("36.6", "确定");
        record("38.1", "确定");
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        tap(home.findViewById(R.id.tvlsjl));
        // Robolectric does not start the history screen itself, so the test takes the started
        // intent and builds the activity from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WdlistActivity.class.getName(), started.getComponent().getClassName());
        WdlistActivity history = Robolectric.buildActivity(WdlistActivity.class, started).setup().get();
        assertEquals("历史记录", TestScreens.title(history.getWindow().getDecorView()));
        RecyclerView list = history.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: 38.1 at the top, then 36.6.
        assertEquals("38.1℃", ((TextView) list.getChildAt(0).findViewById(R.id.tv_wd)).getText().toString());
        assertEquals("36.6℃", ((TextView) list.getChildAt(1).findViewById(R.id.tv_wd)).getText().toString());
        // The QMUI top bar's back item finishes the history screen.
        tap(history.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertTrue(history.isFinishing());
    }
}
