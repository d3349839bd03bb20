/*
 * Robolectric tests of the memo tab, page 1 of MainActivity, and its editor AddBwlActivity.
 * openEditor taps a view on the memo page, builds the editor from the intent that tap started,
 * types the text and saves. The tests then read the saved Bwlmodel rows from LitePal and the rows
 * of the page's two-column staggered list. They cover the empty view, new memos going first, the
 * refusal of empty text, and editing a memo through a tap on its row.
 */
package ceshi.thermometer.guage;

import static ceshi.thermometer.guage.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ceshi.thermometer.guage.activty.AddBwlActivity;
import ceshi.thermometer.guage.entity.Bwlmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Tab2FramentTest {

    private final MainActivity activity = TestScreens.start();
    /**
     * Not final: the first test reassigns it after moving to another tab and back.
     */
    private View memos = TestScreens.page(activity, 1);

    /** the editor that the memo page opens, with the text typed in */
    private AddBwlActivity openEditor(View tapped, String text) {
        tap(tapped);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBwlActivity.class.getName(), started.getComponent().getClassName());
        AddBwlActivity editor = Robolectric.buildActivity(AddBwlActivity.class, started).setup().get();
        assertEquals("备忘录", TestScreens.title(editor.getWindow().getDecorView()));
        ((EditText) editor.findViewById(R.id.ed_content)).setText(text);
        tap(editor.findViewById(R.id.tv_save));
        return editor;
    }

    private RecyclerView list() {
        return memos.findViewById(R.id.tab2_rv);
    }

    private String shown(int i) {
        // Reads the memo text of the row shown at position i.
        return ((TextView) list().getChildAt(i).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void emptyBookShowsTheEmptyViewAndNewMemosComeFirstInTwoColumns() {
        // With no memos, the list shows 暂无内容.
        assertTrue(TestScreens.withText(list(), "暂无内容") != null);
        assertEquals(2, ((StaggeredGridLayoutManager) list().getLayoutManager()).getSpanCount());
        View add = memos.findViewById(R.id.topbar_right_btn);
        // Saving a memo finishes the editor.
        assertTrue(openEditor(add, "买体温计").isFinishing());
        // the tab's view goes and comes back: the refresh still reaches it
        TestScreens.page(activity, 3);
        // The page view is looked up again, and the refresh from the next save must show in this
        // view.
        memos = TestScreens.page(activity, 1);
        openEditor(memos.findViewById(R.id.topbar_right_btn), "量体温");
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("量体温", shown(0));
        assertEquals("买体温计", shown(1));
        // The row's date is today in the yyyy年MM月dd日 pattern.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                ((TextView) list().getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void emptyTextIsRefused() {
        // Saving empty text shows 内容不能为空, keeps the editor open and stores nothing.
        AddBwlActivity editor = openEditor(memos.findViewById(R.id.topbar_right_btn), "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, LitePal.order("id desc").find(Bwlmodel.class).size());
    }

    @Test
    public void editingAMemoUpdatesItsRow() {
        openEditor(memos.findViewById(R.id.topbar_right_btn), "早上");
        openEditor(memos.findViewById(R.id.topbar_right_btn), "晚上");
        // Row 1 is the older memo 早上, since the list puts the newest first.
        tap(list().getChildAt(1));
        // peek leaves the intent queued so its id extra can be read; getNextStartedActivity takes
        // it off the queue afterwards.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        long id = started.getLongExtra("id", 0);
        AddBwlActivity editor = Robolectric.buildActivity(AddBwlActivity.class, started).setup().get();
        shadowOf(activity).getNextStartedActivity();
        assertEquals("早上", ((EditText) editor.findViewById(R.id.ed_content)).getText().toString());
        ((EditText) editor.findViewById(R.id.ed_content)).setText("早上 36.5℃");
        tap(editor.findViewById(R.id.tv_save));
        List<Bwlmodel> saved = LitePal.order("id desc").find(Bwlmodel.class);
        // Still two rows. The row with that id now holds the new text, and it shows at the same
        // position.
        assertEquals(2, saved.size());
        assertEquals("早上 36.5℃", LitePal.find(Bwlmodel.class, id).getContent());
        assertEquals("早上 36.5℃", shown(1));
    }
}
