/*
 * Lists every saved TwjlModel record in a RecyclerView through TwjlAdapter, newest first, under a
 * top bar whose back button closes the screen.
 */
package ceshi.thermometer.guage.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.adapter.TwjlAdapter;
import ceshi.thermometer.guage.base.SimpleBaseActivity;
import ceshi.thermometer.guage.entity.TwjlModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

/** 历史记录：every temperature record, newest first */
public class WdlistActivity extends SimpleBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdlist;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("历史记录");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The records are sorted on LitePal's own id, so later saves come first. The query runs
        // once, when onCreate calls initViews, so records saved later show only after the screen
        // is opened again.
        recyclerView.setAdapter(new TwjlAdapter(LitePal.order("id desc").find(TwjlModel.class)));
    }
}
