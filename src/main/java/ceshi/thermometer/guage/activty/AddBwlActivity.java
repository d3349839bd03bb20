package ceshi.thermometer.guage.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.ViewIds;
import ceshi.thermometer.guage.ad.AdBaseActivity;
import ceshi.thermometer.guage.entity.Bwlmodel;
import ceshi.thermometer.guage.entity.RefshEvent;
import ceshi.thermometer.guage.util.DateUtil;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import org.litepal.LitePal;

public final class AddBwlActivity extends AdBaseActivity {

    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bwl;
    }

    private Bwlmodel record = new Bwlmodel();
    private long recordId;

    public final Bwlmodel getRecord() {
        return record;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).u("备忘录");
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).q().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        if (getIntent().hasExtra("id")) {
            recordId = getIntent().getLongExtra("id", 0);
            LitePal litePal = LitePal.INSTANCE;
            Object find = LitePal.find(Bwlmodel.class, recordId);
            record = (Bwlmodel) find;
            record.setData(DateUtil.format("yyyy年MM月dd日"));
            ((EditText) findViewCached(ViewIds.etContent)).setText(record.getContent());
        }
        ((QMUIAlphaTextView) findViewCached(ViewIds.saveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText ed_content = (EditText) findViewCached(ViewIds.etContent);
                if (ed_content.getText() != null) {
                    EditText ed_content1 = (EditText) findViewCached(ViewIds.etContent);
                    if (!(ed_content1.getText().length() == 0)) {
                        Bwlmodel recordModel = getRecord();
                        EditText ed_content2 = (EditText) findViewCached(ViewIds.etContent);
                        recordModel.setContent(ed_content2.getText().toString());
                        Bwlmodel recordModel1 = getRecord();
                        recordModel1.setData(DateUtil.format("yyyy年MM月dd日"));
                        getRecord().save();
                        finish();

                        org.greenrobot.eventbus.c.c().k(new RefshEvent());
                        return;
                    }
                }

                Toast toast = Toast
                        .makeText(AddBwlActivity.this, "内容不能为空", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
        showBanner((FrameLayout) findViewCached(ViewIds.bannerView), (FrameLayout) findViewCached(ViewIds.bannerView2));
    }

    // Looks views up by id once and caches them.
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(i);
        if (view == null) {

            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
