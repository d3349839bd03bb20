/*
 * Robolectric tests of the countdown tab, page 2 of MainActivity. setUp registers the two raw
 * sounds with ShadowMediaPlayer and collects the shadow of every MediaPlayer created. Tests then
 * check which sound played, its state, and how many players exist. The countdown runs on real
 * time, so tests wait with waitFor or Thread.sleep and then idle the main looper. The device
 * search instead ends by advancing the main looper's clock. pick sets the three wheels of the time
 * dialog, and run starts the countdown and waits for the first sound.
 */
package ceshi.thermometer.guage;

import static ceshi.thermometer.guage.TestScreens.tap;
import static ceshi.thermometer.guage.TestScreens.waitFor;
import static ceshi.thermometer.guage.TestScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Tab3FramentTest {

    /**
     * One entry for each MediaPlayer the app creates, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> app;
    private View timer;

    @Before
    public void setUp() {
        // the host's part: Robolectric plays a raw resource only once it knows the media
        for (int sound : new int[]{R.raw.dddd, R.raw.lz}) {
            // 1000 ms duration and no preparation delay for each sound.
            ShadowMediaPlayer.addMediaInfo(sound(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The controller is kept so a test can pause, stop and destroy the activity.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        timer = TestScreens.page(app.get(), 2);
    }

    private static DataSource sound(int raw) {
        // The android.resource URI of a raw id. The same value serves to register the sound and to
        // compare with a player's data source.
        return DataSource.toDataSource("android.resource://ceshi.thermometer.guage/" + raw);
    }

    private String label() {
        return ((TextView) timer.findViewById(R.id.tv_time)).getText().toString();
    }

    /** picks the time on the three wheels as a user turns them, then 确定 */
    private Dialog pick(int... values) {
        tap(timer.findViewById(R.id.tv_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.wheel_picker_date_hh_wheel, R.id.wheel_picker_date_mm_wheel, R.id.wheel_picker_date_ss_wheel};
        // Hours run 0 to 23; minutes and seconds 0 to 59.
        int[] last = {23, 59, 59};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = dialog.findViewById(wheels[i]);
            assertEquals(last[i], wheel.getMaxValue());
            // setValueInternal with true also calls the value-change listener, as a user's turn of
            // the wheel does; setValue does not notify it.
            ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                    ClassParameter.from(int.class, values[i]), ClassParameter.from(boolean.class, true));
        }
        tap(dialog.findViewById(R.id.time_sure));
        return dialog;
    }

    @Test
    public void timeIsPickedOnThreeWheels() {
        assertFalse(pick(0, 5, 10).isShowing());
        // After picking, the label shows the time unpadded as h:m:s.
        assertEquals("0:5:10", label());
        // a new picker starts its wheels at 0: turning only one of them picks 0 for the others
        pick(0, 0, 3);
        assertEquals("0:0:3", label());
    }

    /** the countdown runs on the wall clock: set it, start it, wait for the first sound */
    private void run(int... time) throws InterruptedException {
        pick(time);
        TextView start = timer.findViewById(R.id.qtks);
        tap(start);
        // While running, the button reads 停止.
        assertEquals("停止", start.getText().toString());
        // The first sound creates the first player.
        waitFor(() -> players.size() == 1);
    }

    @Test
    public void countdownWarnsOnceWhenFiveMinutesAreLeft() throws Exception {
        // Started at 0:05:01, the warning sound dddd is playing when 00:04:59 is shown. The next
        // tick to 00:04:58 creates no second player, so the warning sounds once.
        run(0, 5, 1);
        assertEquals("00:04:59", label());
        assertEquals(sound(R.raw.dddd), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        waitFor(() -> label().equals("00:04:58"));
        assertEquals(1, players.size());
    }

    @Test
    public void alarmRingsAtZeroUntilClosedAndTheTaskEnds() throws Exception {
        // At zero the alarm sound lz plays, and a dialog offers to close it.
        run(0, 0, 1);
        assertEquals(sound(R.raw.lz), players.get(0).getDataSource());
        Dialog alarm = ShadowDialog.getLatestDialog();
        View content = alarm.getWindow().getDecorView();
        assertTrue(withText(content, "倒计时") != null && withText(content, "关闭提示音？") != null);
        // When the sound completes, a new player starts lz again, so the alarm repeats until it is
        // closed.
        players.get(0).invokeCompletionListener();
        assertEquals(2, players.size());
        assertEquals(sound(R.raw.lz), players.get(1).getDataSource());
        // 关闭 dismisses the dialog and releases the current player, leaving it in State END.
        tap(withText(content, "关闭"));
        assertFalse(alarm.isShowing());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        String left = label();
        // 600 ms of real time and a looper run leave the label unchanged, so the countdown no
        // longer ticks.
        Thread.sleep(600);
        TestScreens.idle();
        assertEquals(left, label());
        assertEquals(2, players.size());
    }

    @Test
    public void leavingTheAppEndsTheCountdownAndItsSound() throws Exception {
        run(0, 5, 1);
        // This also starts a device search, whose delayed end is still pending when the activity
        // goes.
        tap(timer.findViewById(R.id.iv_qbg));
        // Destroying the activity releases the playing warning sound.
        app.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        String left = label();
        // 1.1 s of real time is enough for a tick if the countdown were still running.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the device search's end
        assertEquals(left, label());
    }

    @Test
    public void stopWhileRunningRestoresTheSetTimeAndEndsTheTask() throws Exception {
        // Without a pick, the countdown starts from the default time, 0:0:30.
        TextView start = timer.findViewById(R.id.qtks);
        tap(start);
        waitFor(() -> label().equals("00:00:29"));
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(timer.findViewById(R.id.tv_time));
        // While it runs, tapping the time opens no picker: the latest dialog is still the earlier
        // one.
        assertSame(shown, ShadowDialog.getLatestDialog());
        tap(start);
        assertEquals("开始", start.getText().toString());
        // Stopping puts back the set time in its unpadded form.
        assertEquals("0:0:30", label());
        Thread.sleep(600);
        TestScreens.idle();
        assertEquals("0:0:30", label());
    }

    @Test
    public void deviceSearchFindsNoDevice() {
        tap(timer.findViewById(R.id.iv_qbg));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(withText(loading.getWindow().getDecorView(), "正在搜索测量设备中") != null);
        // Advancing the looper clock seven seconds gets past the search's delay. The loading
        // dialog closes and the toast 暂无可用设备 appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(loading.isShowing());
        assertEquals("暂无可用设备", ShadowToast.getTextOfLatestToast());
    }
}
