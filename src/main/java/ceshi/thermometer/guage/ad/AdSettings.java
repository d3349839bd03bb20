/*
 * Keeps one boolean, whether personalized recommendations are on, in the "ad_settings"
 * SharedPreferences file. init must run before either accessor, or preferences is still null.
 */
package ceshi.thermometer.guage.ad;

import android.content.Context;
import android.content.SharedPreferences;

/** 个性化推荐 switch, kept in SharedPreferences; on until the user turns it off. */
public class AdSettings {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        return preferences.getBoolean("personalized", true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply makes the new value visible to the next read at once and writes it to disk in the
        // background.
        preferences.edit().putBoolean("personalized", enabled).apply();
    }
}
