/*
 * Runs app-wide setup. Its only step is AdSettings.init, which must happen before any AdSettings
 * read.
 */
package ceshi.thermometer.guage.util;

import android.content.Context;

import ceshi.thermometer.guage.ad.AdSettings;

public class AppInitializer {

    public static void init(Context context) {
        AdSettings.init(context);
    }
}
