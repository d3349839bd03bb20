/*
 * Shows one article taken from the launching intent: its name becomes the top bar title, its text
 * fills the body and its image loads into the image view. It then adds a back button that closes
 * the screen and requests ads through the base class, with the banner placed in bannerView.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.ad.BaseActivity;
import ceshi.thermometer.guage.entity.ArticleModel1;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity1 extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initViews() {
        // The intent must carry a serializable ArticleModel1 under "model"; without it the cast
        // yields null and the next line throws.
        ArticleModel1 model = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.name);
        // The article text is carried in the model's url field
        content.setText(model.url);
        Glide.with(this).load(model.img).into(img);
        Button back = topbar.addLeftTextButton("返回", R.id.topbar_right_btn);
        // Only a left drawable is set, so the back icon sits before the button text.
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white_icon, 0, 0, 0);
        back.setOnClickListener(v-> onBackClick(v));
        loadAd();
        // Ads are requested last, after the article views are filled.
        loadBannerAd(bannerView);
    }
}
