/*
 * Sets up the application when its process starts: the Application stores itself as a process-wide
 * context, then starts the analytics, database, swipe-back and app-specific libraries. MultiDex is
 * installed earlier, in attachBaseContext, because that must happen before classes load from
 * secondary dex files.
 */
package ceshi.thermometer.guage;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import ceshi.thermometer.guage.ad.AdConfig;
import ceshi.thermometer.guage.util.AppInitializer;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Holds null until onCreate runs, so getAppContext returns null if called before the
     * Application has been created.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        UMConfigure.setLogEnabled(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.channel, getString(R.string.channel));
    }
}
