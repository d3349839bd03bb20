/*
 * Binds a list of Bwlmodel memos to rows inflated from item_bwl, one row per memo.
 */
package ceshi.thermometer.guage.adapter;

import android.content.Context;
import android.view.ViewGroup;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.entity.Bwlmodel;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public class BwlAdapter extends BaseQuickAdapter<Bwlmodel, QuickViewHolder> {

    public BwlAdapter(List<Bwlmodel> list) {
        super(list);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_bwl, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Bwlmodel item) {
        // BaseQuickAdapter calls this for each row it binds, and setText returns the holder, so
        // the calls chain. The memo's content goes to tv_content and its data string to tv_date.
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, item.getData());
    }
}
