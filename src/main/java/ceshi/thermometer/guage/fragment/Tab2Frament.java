/*
 * Lists saved memo entries (Bwlmodel) in a two-column staggered grid, newest first, and opens
 * AddBwlActivity to create or edit one. Tapping the add button or an item only records the choice
 * in selectedPosition and then calls showAd. lazyLoad reads that field later to decide between a
 * blank editor and the chosen entry's id. The list reloads from LitePal whenever a RefshEvent is
 * posted on the EventBus, which the fragment listens to between initView and onDestroyView.
 */
package ceshi.thermometer.guage.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.activty.AddBwlActivity;
import ceshi.thermometer.guage.ad.AdFragment;
import ceshi.thermometer.guage.adapter.BwlAdapter;
import ceshi.thermometer.guage.entity.Bwlmodel;
import ceshi.thermometer.guage.entity.RefshEvent;
import ceshi.thermometer.guage.view.GridSpacingDecoration;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.tab2_rv)
    RecyclerView tab2Rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private BwlAdapter adapter;

    private List<Bwlmodel> bwlList;

    /**
     * -1 means create a new entry. Any other value is an index into bwlList, so it must be valid
     * for the list currently shown when openEditor runs.
     */
    private int selectedPosition = 0; // 当前选中的位

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void lazyLoad() {
        topbar.post(() -> {
            openEditor();
        });
    }

    /**
     * Delivered on the main thread because refreshList updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refsh(RefshEvent refshEvent) {
        refreshList();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        topbar.setTitle("备忘录");
        topbar.setBackgroundResource(R.color.whiteno);
        Button add = topbar.addRightTextButton("新增", R.id.topbar_right_btn);
        add.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tab2_ad, 0, 0, 0);
        add.setOnClickListener(v -> {
            onAddClick(v);
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        tab2Rv.setLayoutManager(staggeredGridLayoutManager);
        adapter = new BwlAdapter(new ArrayList<>());
        tab2Rv.setAdapter(adapter);
        // Runs after setAdapter, so the first query fills the grid straight away.
        refreshList();
        tab2Rv.addItemDecoration(new GridSpacingDecoration(getActivity(), 2, 8, getContext().getResources().getColor(R.color.whiteno), 10));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void openEditor() {
        Intent intent;
        if (selectedPosition == -1) {
            intent = new Intent(getActivity(), AddBwlActivity.class);
        } else {
            intent = new Intent();
            intent.setClass(getActivity(), AddBwlActivity.class);
            // The LitePal id is passed rather than the position, so the editor can load the row
            // itself. bwlList must be in the adapter's order for the position to pick the tapped
            // entry.
            intent.putExtra("id", bwlList.get(selectedPosition).getId());
        }
        startActivity(intent);
    }

    private void refreshList() {
        // Ordering by id descending puts the most recently saved entry first.
        bwlList = LitePal.order("id desc").find(Bwlmodel.class);
        adapter.submitList(bwlList);
        // The empty layout is shown as the adapter's state view whenever the list has no entries.
        adapter.setStateViewLayout(getContext(), R.layout.empty);
        adapter.setStateViewEnable(true);
    }

    /**
     * 新增事件
     */
    private void onAddClick(View view) {
        selectedPosition = -1;
        showAd();
    }

    /**
     * item  的 点击事件
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedPosition = position;
        showAd();
    }
}
