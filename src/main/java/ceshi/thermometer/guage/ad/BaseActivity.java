package ceshi.thermometer.guage.ad;

import android.view.ViewGroup;

import ceshi.thermometer.guage.base.SimpleBaseActivity;

/**
 * Activity with ads. The ad network is not part of this build: its calls are a plain stand-in that loads
 * and shows nothing, and the banner containers stay empty.
 */
public abstract class BaseActivity extends SimpleBaseActivity {

    protected void loadAd() {
    }

    protected void loadBannerAd(ViewGroup bannerView) {
    }
}
