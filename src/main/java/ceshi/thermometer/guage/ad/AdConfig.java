package ceshi.thermometer.guage.ad;

/** Ad and analytics settings (the ad network itself is a plain stand-in, see BaseActivity). */
public class AdConfig {
    /** the Umeng app key given to UMConfigure.preInit */
    public static String channel = "thermometer";
    /**
     * Read elsewhere; nothing in these files sets or reads it.
     */
    public static boolean hideAd = false;
    public static int adType = 2;
}
