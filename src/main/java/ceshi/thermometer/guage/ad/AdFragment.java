package ceshi.thermometer.guage.ad;

import ceshi.thermometer.guage.base.BaseFragment;
import ceshi.thermometer.guage.base.SimpleBaseActivity;

/**
 * Fragment that shows an ad before its action. The ad network is not part of this build (plain stand-in):
 * no ad is shown, so the action runs at once, as after an ad closes.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        lazyLoad();
    }

    /** what runs after the ad has closed */
    protected abstract void lazyLoad();

    protected void showLoading(String msg) {
        ((SimpleBaseActivity) getActivity()).showLoading(msg);
    }

    protected void hideLoading() {
        ((SimpleBaseActivity) getActivity()).hideLoading();
    }
}
