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
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

import g.e.a.n.h_2;
import g.e.a.p.e_2;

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


    private int iconRes =R.mipmap.ic_ys;

    private ArrayList<TwjlModel> records;

    private TwjlAdapter adapter;

    private int dialogThemeRes = R.style.QMUI_Dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }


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

    @Override
    protected void lazyLoad() {
        topbar.post(() -> {
            openRecordList();
        });
    }

    private void initRecyclerView() {

        adapter = new TwjlAdapter(new ArrayList<>());
        rvjl.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvjl.setAdapter(adapter);

        refreshTodayView();
    }

    @Override
    protected void initView() {
        topbar.u("首页");
        topbar.setBackgroundResource(R.color.whiteno);
        initRecyclerView();
    }

    private void refreshTodayView() {
        records = (ArrayList<TwjlModel>) LitePal.where("date = ?", DateUtil.formatNow("yyyy/MM/dd"))
                .order("id desc")
                .find(TwjlModel.class);
        adapter.J(records);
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
        final b.a builder = new b.a(getActivity());
        builder.t("体温");
        builder.s(h_2.h(getContext()));
        builder.D("在此输入您的体温");
        builder.C(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        builder.c("取消", new com.qmuiteam.qmui.widget.dialog.c.b() {
            @Override
            public void a(b dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.c("确定", new com.qmuiteam.qmui.widget.dialog.c.b() {
            @Override
            public void a(b dialog, int index) {
                CharSequence text = builder.B().getText();
                if (text != null && text.length() > 0) {
                    TwjlModel temperature = new TwjlModel();
                    temperature.setDate(DateUtil.formatNow("yyyy/MM/dd"));
                    temperature.setDatex(DateUtil.formatNow("HH:mm"));
                    temperature.setIcxq(iconRes);
                    temperature.setWd(text.toString());
                    temperature.save();
                    dialog.dismiss();
                    refreshTodayView();
                } else {
                    Toast.makeText(getActivity(), "请填入温度", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.f(dialogThemeRes).show();
    }

    private void showIconMenu(View view) {

        final QMUIQuickAction quickAction = (QMUIQuickAction) com.qmuiteam.qmui.widget.popup.c.a(getContext(),
                e_2.a(getContext(), 56), e_2.a(getContext(), 66));
        quickAction.N(true);
        quickAction.j(h_2.h(getContext()));
        quickAction.G(e_2.a(getContext(), 20));
        QMUIQuickAction.c ys = new QMUIQuickAction.c();
        ys.a(R.drawable.ic_ys);
        ys.b(R.color.whiteno);
        ys.c((quickAction1, item, position) -> {
            quickAction1.b();
            iconRes=R.mipmap.ic_ys;
            ivic.setImageResource(iconRes);

        });
        quickAction.V(ys);

        QMUIQuickAction.c sj = new QMUIQuickAction.c();
        sj.a(R.drawable.ic_sj);
        sj.b(R.color.whiteno);
        sj.c(new QMUIQuickAction.h_2() {
            @Override
            public void a(QMUIQuickAction quickActions, QMUIQuickAction.c item, int position) {
                quickActions.b();
                iconRes=R.mipmap.ic_sj;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.V(sj);

        QMUIQuickAction.c ka = new QMUIQuickAction.c();
        ka.a(R.drawable.ic_ka);
        ka.b(R.color.whiteno);
        ka.c(new QMUIQuickAction.h_2() {
            @Override
            public void a(QMUIQuickAction quickActions, QMUIQuickAction.c item, int position) {
                quickActions.b();
                iconRes=R.mipmap.ic_ka;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.V(ka);

        QMUIQuickAction.c sl = new QMUIQuickAction.c();
        sl.a(R.drawable.ic_sl);
        sl.b(R.color.whiteno);
        sl.c(new QMUIQuickAction.h_2() {
            @Override
            public void a(QMUIQuickAction quickActions, QMUIQuickAction.c item, int position) {
                quickActions.b();
                iconRes=R.mipmap.ic_sl;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.V(sl);

        QMUIQuickAction.c bkx = new QMUIQuickAction.c();
        bkx.a(R.drawable.ic_bkx);
        bkx.b(R.color.whiteno);
        bkx.c(new QMUIQuickAction.h_2() {
            @Override
            public void a(QMUIQuickAction quickActions, QMUIQuickAction.c item, int position) {
                quickActions.b();
                iconRes=R.mipmap.ic_bkx;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.V(bkx);

        QMUIQuickAction.c fl = new QMUIQuickAction.c();
        fl.a(R.drawable.ic_fl);
        fl.b(R.color.whiteno);
        fl.c(new QMUIQuickAction.h_2() {
            @Override
            public void a(QMUIQuickAction quickActions, QMUIQuickAction.c item, int position) {
                quickActions.b();
                iconRes=R.mipmap.ic_fl;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.V(fl);

        QMUIQuickAction.c fd = new QMUIQuickAction.c();
        fd.a(R.drawable.ic_fd);
        fd.b(R.color.whiteno);
        fd.c(new QMUIQuickAction.h_2() {
            @Override
            public void a(QMUIQuickAction quickActions, QMUIQuickAction.c item, int position) {
                quickActions.b();
                iconRes=R.mipmap.ic_fd;
                ivic.setImageResource(iconRes);
            }
        });
        quickAction.V(fd);



        QMUIQuickAction.c bz = new QMUIQuickAction.c();
        bz.a(R.drawable.ic_bz);
        bz.b(R.color.whiteno);
        bz.c((quickAction1, item, position) -> {
            quickAction1.b();
            iconRes=R.mipmap.ic_bz;
            ivic.setImageResource(iconRes);

        });
        quickAction.V(bz);
        quickAction.Z(view);
    }

}
