package ceshi.thermometer.guage.ad;

import android.view.ViewGroup;

/** Activity with a banner (ad stand-in: see BaseActivity). */
public abstract class AdBaseActivity extends BaseActivity {

    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        loadBannerAd(bannerView);
    }
}
