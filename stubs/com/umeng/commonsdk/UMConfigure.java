package com.umeng.commonsdk;

import android.content.Context;

/** Plain stand-in for Umeng's analytics SDK, which is not served here: it keeps what it is given and sends nothing. */
public class UMConfigure {
    public static boolean logEnabled;
    public static String appKey;
    public static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
