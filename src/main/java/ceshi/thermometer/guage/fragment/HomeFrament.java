/*
 * Shows today's temperature readings on the home tab and lets the user add new ones. initView sets
 * up the top bar and a horizontal list. refreshTodayView then loads today's records from LitePal,
 * newest first, and fills the headline temperature, date and time. The add dialog saves a
 * TwjlModel stamped with the current date, the time and the icon last picked from the quick-action
 * menu, then refreshes the same views; iconRes is the state shared between the menu and the
 * dialog. Tapping the history text calls showAd, and lazyLoad opens WdlistActivity.
 */
package ceshi.thermometer.guage.fragment;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.activty.WdlistActivity;
import ceshi.thermometer.guage.ad.AdFragment;
import ceshi.thermometer.guage.adapter.TwjlAdapter;
import ceshi.thermometer.guage.util.DateUtil;
import ceshi.thermometer.guage.entity.TwjlModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

import java.util.ArrayList;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {

    @BindView(R.id.wd)
    TextView wd;

    @BindView(R.id.tvtime)
    TextView tvtime;

    @BindView(R.id.tvtimems)
    TextView tvtimems;

    @BindView(R.id.ksjl)
    QMUIAlphaTextView ksjl;

    @BindView(R.id.tv_jt)
    TextView tvJt;

    @BindView(R.id.tv_dqtw)
    TextView tvDqtw;

    @BindView(R.id.tvlsjl)
    TextView tvlsjl;

    @BindView(R.id.rvjl)
    RecyclerView rvjl;

    @BindView(R.id.ivic)
    ImageView ivic;

    @BindView(R.id.tvggzt)
    TextView tvggzt;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.iv_twq)
    ImageView ivTwq;


    /**
     * Icon stored with each new record. It starts as ic_ys and is replaced whenever one of the
     * eight quick-action entries is tapped, so a saved record keeps whichever icon was chosen
     * last.
     */
    private int iconRes =R.mipmap.ic_ys;

    /**
     * Today's records from the last refreshTodayView query, newest first; element 0 drives the
     * headline views.
     */
    private ArrayList<TwjlModel> records;

    private TwjlAdapter adapter;

    private int dialogThemeRes = R.style.QMUI_Dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }


    /**
     * The status text and the icon open the same icon menu, and both anchor the popup on tvggzt
     * rather than on the view that was tapped.
     */
    @OnClick({R.id.ksjl, R.id.tvlsjl, R.id.tvggzt,R.id.ivic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvggzt:
            case R.id.ivic:
                showIconMenu(tvggzt);
                break;

            case R.id.ksjl:
                showAddDialog();
                break;
            case R.id.tvlsjl:
                showAd();
                break;
            default:
                break;
        }
    }

    /**
     * Hook supplied to AdFragment. Posting to the top bar defers starting WdlistActivity until the
     * main thread has finished its current work.
     */
    @Override
    protected void lazyLoad() {
        topbar.post(() -> {
            openRecordList();
        });
    }

    private void initRecyclerView() {

        // The adapter starts empty and must exist before refreshTodayView runs, because that
        // method calls submitList on it.
        adapter = new TwjlAdapter(new ArrayList<>());
        rvjl.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvjl.setAdapter(adapter);

        // Loading straight after setAdapter fills both the list and the headline on first display.
        refreshTodayView();
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        topbar.setBackgroundResource(R.color.whiteno);
        initRecyclerView();
    }

    private void refreshTodayView() {
        // Matches records whose date string equals today in yyyy/MM/dd, the same format
        // showAddDialog saves, so the two formats must stay identical or today's entries are not
        // found; ordering by id descending puts the latest save first.
        records = (ArrayList<TwjlModel>) LitePal.where("date = ?", DateUtil.formatNow("yyyy/MM/dd"))
                .order("id desc")
                .find(TwjlModel.class);
        adapter.submitList(records);
        // With no record today, the headline falls back to 36℃ and the live clock. Otherwise it
        // shows the newest record: for example, saves of 36.5 at 08:00 and 37.1 at 12:30 show
        // 37.1℃ and 12:30.
        if (records == null || records.size() == 0) {
            wd.setText("36℃");
            tvtime.setText("今日日期：" + DateUtil.formatNow("yyyy/MM/dd"));
            tvtimems.setText("目前时间：" + DateUtil.formatNow("HH:mm"));
        } else {
            wd.setText(records.get(0).getWd() + "℃");
            tvtime.setText("今日日期：" + records.get(0).getDate());
            tvtimems.setText("目前时间：" + records.get(0).getDatex());
        }
    }

    private void openRecordList() {
        Intent intent = new Intent(getActivity(), WdlistActivity.class);
        startActivity(intent);
    }

    private void showAddDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("体温");
        builder.setSkinManager(QMUISkinManager.defaultInstance(getContext()));
        builder.setPlaceholder("在此输入您的体温");
        // Number input with the decimal flag lets values like 36.8 through; no range is checked,
        // and the text is stored exactly as typed.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                if (text != null && text.length() > 0) {
                    TwjlModel temperature = new TwjlModel();
                    temperature.setDate(DateUtil.formatNow("yyyy/MM/dd"));
                    temperature.setDatex(DateUtil.formatNow("HH:mm"));
                    temperature.setIcxq(iconRes);
                    temperature.setWd(text.toString());
                    // save() writes the row through LitePal before refreshTodayView queries again,
                    // so the new reading appears at the head of the list.
                    temperature.save();
                    dialog.dismiss();
                    refreshTodayView();
                } else {
                    Toast.makeText(getActivity(), "请填入温度", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.create(dialogThemeRes).show();
    }

    private void showIconMenu(View view) {

        // Each popup entry measures 56 by 66 dp, and edgeProtection keeps the popup 20 dp from the
        // screen edges.
        final QMUIQuickAction quickAction = QMUIPopups.quickAction(getContext(),
                QMUIDisplayHelper.dp2px(getContext(), 56), QMUIDisplayHelper.dp2px(getContext(), 66));
        quickAction.shadow(true);
        quickAction.skinManager(QMUISkinManager.defaultInstance(getContext()));
        quickAction.edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 20));
        // Each of the eight actions below follows one pattern: dismiss the popup, set iconRes to
        // the matching mipmap and show it in ivic. The menu shows the drawable version, while the
        // record stores the mipmap id.
        QMUIQuickAction.Action ys = new QMUIQuickAction.Action();
        ys.icon(R.drawable.ic_ys);
        ys.iconTintColorAttr(R.color.whiteno);
        ys.onClick((quickAction1, item, position) -> {
            quickAction1.dismiss();
            iconRes=R.mipmap.ic_ys;
            ivic.setImageResource(iconRes);

        });
        quickAction.addAction(ys);

        QMUIQuickAction.Action sj = new QMUIQuickAction.Action();
        sj.icon(R.drawable.ic_sj);
        sj.iconTintColorAttr(R.color.whiteno);
        sj.onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickActions, QMUIQuickAction.Action item, int position) {
                quickActions.dismiss();
                iconRes=R.mipmap.ic_sj;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.addAction(sj);

        QMUIQuickAction.Action ka = new QMUIQuickAction.Action();
        ka.icon(R.drawable.ic_ka);
        ka.iconTintColorAttr(R.color.whiteno);
        ka.onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickActions, QMUIQuickAction.Action item, int position) {
                quickActions.dismiss();
                iconRes=R.mipmap.ic_ka;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.addAction(ka);

        QMUIQuickAction.Action sl = new QMUIQuickAction.Action();
        sl.icon(R.drawable.ic_sl);
        sl.iconTintColorAttr(R.color.whiteno);
        sl.onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickActions, QMUIQuickAction.Action item, int position) {
                quickActions.dismiss();
                iconRes=R.mipmap.ic_sl;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.addAction(sl);

        QMUIQuickAction.Action bkx = new QMUIQuickAction.Action();
        bkx.icon(R.drawable.ic_bkx);
        bkx.iconTintColorAttr(R.color.whiteno);
        bkx.onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickActions, QMUIQuickAction.Action item, int position) {
                quickActions.dismiss();
                iconRes=R.mipmap.ic_bkx;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.addAction(bkx);

        QMUIQuickAction.Action fl = new QMUIQuickAction.Action();
        fl.icon(R.drawable.ic_fl);
        fl.iconTintColorAttr(R.color.whiteno);
        fl.onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickActions, QMUIQuickAction.Action item, int position) {
                quickActions.dismiss();
                iconRes=R.mipmap.ic_fl;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.addAction(fl);

        QMUIQuickAction.Action fd = new QMUIQuickAction.Action();
        fd.icon(R.drawable.ic_fd);
        fd.iconTintColorAttr(R.color.whiteno);
        fd.onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickActions, QMUIQuickAction.Action item, int position) {
                quickActions.dismiss();
                iconRes=R.mipmap.ic_fd;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.addAction(fd);



        QMUIQuickAction.Action bz = new QMUIQuickAction.Action();
        bz.icon(R.drawable.ic_bz);
        bz.iconTintColorAttr(R.color.whiteno);
        bz.onClick((quickAction1, item, position) -> {
            quickAction1.dismiss();
            iconRes=R.mipmap.ic_bz;
            ivic.setImageResource(iconRes);

        });
        quickAction.addAction(bz);
        // The popup is anchored on the view passed in, which is tvggzt for both callers in
        // onClick.
        quickAction.show(view);
    }

}
