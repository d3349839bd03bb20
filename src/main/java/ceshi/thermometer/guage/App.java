package ceshi.thermometer.guage;

import android.app.Application;
import android.content.Context;

import boot.context.ContextInstaller;

import ceshi.thermometer.guage.ad.AdConfig;
import ceshi.thermometer.guage.util.AppInitializer;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import lib.startup.config.StartupConfig;

import org.litepal.LitePal;

public class App extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        StartupConfig.setEnabled(true);
        LitePal.initialize(this);
        e_2.d(this);
        AppInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.channel, getString(R.string.channel));
    }
}
