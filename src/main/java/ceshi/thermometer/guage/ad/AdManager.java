package ceshi.thermometer.guage.ad;

import android.app.Activity;

/** Plain stand-in for the ad network's manager: it is not part of this build and shows no ad. */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
    }

    public void setEnabled(boolean enabled) {
    }
}
