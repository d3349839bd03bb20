/*
 * Robolectric tests of the settings tab, page 3 of MainActivity. They cover the personalised
 * recommendation switch and how it holds across a new start, the privacy policy and user agreement
 * screens, and the feedback screen. After each row tap the test reads the next started intent,
 * checks its target class and builds that activity from it, since Robolectric does not start it.
 * The switch state is read from the resource id its icon's drawable was created from.
 */
package ceshi.thermometer.guage;

import static ceshi.thermometer.guage.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ceshi.thermometer.guage.activty.FeedbackActivity;
import ceshi.thermometer.guage.activty.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private final MainActivity activity = TestScreens.start();
    private final View settings = TestScreens.page(activity, 3);

    /** taps the row and opens the screen it starts */
    private <T extends Activity> T open(int row, Class<T> screen) {
        tap(settings.findViewById(row));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Checks that the switch icon is visible and returns the mipmap id behind it; the open and
     * closed states use different ids.
     */
    private static int icon(View page) {
        ImageView notice = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        return shadowOf(notice.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendationSwitchFlipsAndIsKeptAcrossAStart() {
        // The switch starts open; one tap closes it and shows the toast 个性化推荐已关闭.
        assertEquals(R.mipmap.icon_set_notice_open, icon(settings));
        tap(settings.findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_close, icon(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        View again = TestScreens.page(TestScreens.start(), 3);
        assertEquals(R.mipmap.icon_set_notice_close, icon(again));
        tap(again.findViewById(R.id.qib_user_notice));
        assertEquals(R.mipmap.icon_set_notice_open, icon(again));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyAndUserAgreementShowTheirTexts() {
        // Each pair is a row id and the string resource whose text the opened screen shows. The
        // row index is also the expected type extra: 0 for the privacy policy, 1 for the
        // agreement.
        int[][] rows = {{R.id.layoutPrivacy, R.string.privacy_text}, {R.id.policy, R.string.agreement_text}};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < rows.length; i++) {
            PrivacyActivity screen = open(rows[i][0], PrivacyActivity.class);
            assertEquals(i, screen.getIntent().getIntExtra("type", -1));
            assertEquals(titles[i], TestScreens.title(screen.getWindow().getDecorView()));
            assertEquals(screen.getString(rows[i][1]), ((TextView) screen.findViewById(R.id.text)).getText().toString());
            // Back finishes the screen before the next row is opened.
            tap(screen.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void feedbackIsSubmittedAndTheScreenCloses() {
        FeedbackActivity feedback = open(R.id.feedback, FeedbackActivity.class);
        assertEquals("问题反馈", TestScreens.title(feedback.getWindow().getDecorView()));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望增加体温曲线");
        tap(feedback.findViewById(R.id.btnSubmit));
        // Submitting shows a 提交成功 dialog, clears the text and finishes the screen.
        assertTrue(TestScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null);
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackBackButtonCloses() {
        FeedbackActivity feedback = open(R.id.feedback, FeedbackActivity.class);
        // On this screen, closing is done through R.id.topbar_right_btn.
        tap(feedback.findViewById(R.id.topbar_right_btn));
        assertTrue(feedback.isFinishing());
    }
}
