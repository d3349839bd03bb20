/*
 * Binds TwjlModel temperature records to rows inflated from item_twjl, showing an icon, the
 * temperature and the time of each.
 */
package ceshi.thermometer.guage.adapter;

import android.content.Context;
import android.view.ViewGroup;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.entity.TwjlModel;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public class TwjlAdapter extends BaseQuickAdapter<TwjlModel, QuickViewHolder> {

    public TwjlAdapter(List<TwjlModel> list) {
        super(list);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_twjl, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TwjlModel item) {
        // icxq is passed as a drawable resource id. The temperature gets a ℃ suffix, so "36.5"
        // shows as "36.5℃", and a null wd shows as "null℃". The date and datex are joined by one
        // space.
        holder.setImageResource(R.id.iv_icon, item.getIcxq())
                .setText(R.id.tv_wd, item.getWd() + "℃")
                .setText(R.id.tv_time, item.getDate() + " " + item.getDatex());
    }
}
