/*
 * Opens a memo editor that creates a new entry or edits an existing one. If the intent carries an
 * "id", the record is loaded through LitePal and its content fills the text box. Otherwise the
 * field keeps a fresh empty Bwlmodel. Save takes non-empty text, stamps today's date and saves the
 * record. It then closes the screen and posts a RefshEvent. Views are looked up once and then
 * reused through findViewCached.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.ad.AdBaseActivity;
import ceshi.thermometer.guage.entity.Bwlmodel;
import ceshi.thermometer.guage.entity.RefshEvent;
import ceshi.thermometer.guage.util.DateUtil;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public final class AddBwlActivity extends AdBaseActivity {

    /**
     * Created lazily on the first findViewCached call.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bwl;
    }

    /**
     * A new entry starts as an empty model. Loading by id replaces it, so save then writes the
     * loaded row.
     */
    private Bwlmodel record = new Bwlmodel();
    private long recordId;

    public final Bwlmodel getRecord() {
        return record;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("备忘录");
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        if (getIntent().hasExtra("id")) {
            recordId = getIntent().getLongExtra("id", 0);
            record = LitePal.find(Bwlmodel.class, recordId);
            // The date is stamped here on load and stamped again on save.
            record.setData(DateUtil.formatNow("yyyy年MM月dd日"));
            ((EditText) findViewCached(R.id.ed_content)).setText(record.getContent());
        }
        ((QMUIAlphaTextView) findViewCached(R.id.tv_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText ed_content = (EditText) findViewCached(R.id.ed_content);
                // Null text and zero-length text both fall through to the "content cannot be
                // empty" toast. A single space counts as content.
                if (ed_content.getText() != null) {
                    if (ed_content.getText().length() != 0) {
                        // getRecord returns the current field, so a record loaded by id is the one
                        // updated.
                        getRecord().setContent(ed_content.getText().toString());
                        getRecord().setData(DateUtil.formatNow("yyyy年MM月dd日"));
                        getRecord().save();
                        // finish only schedules the close, so the lines below still run and the
                        // event is posted.
                        finish();

                        EventBus.getDefault().post(new RefshEvent());
                        return;
                    }
                }

                Toast.makeText(AddBwlActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
            }
        });
        showBanner((FrameLayout) findViewCached(R.id.bannerView), (FrameLayout) findViewCached(R.id.bannerView2));
    }

    // Looks views up by id once and caches them.
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = viewCache.get(id);
        // findViewById returning null stores null, so a missing view is looked up again on every
        // call.
        if (view == null) {

            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
