/*
 * Installs multidex, then on create initializes Fresco, stores itself as the static instance,
 * builds the Dagger AppComponent from AppModule and HttpModule, fills the static context and
 * handler, and starts Bugly. Fragments cast their application to this class and call
 * getAppComponent, so the component is ready before they inject. Public static fields hold
 * app-wide state such as the token, a location and car filter values.
 */
package com.cq.gdql.application;

import android.content.Context;
import android.os.Handler;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerAppComponent;
import com.cq.gdql.di.component.HttpModule;
import com.cq.gdql.di.module.AppModule;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.Bugly;

public class MyApplication extends MultiDexApplication {

    private static MyApplication application;
    private AppComponent mAppComponent;

    public static String token;

    public static String lockAddress = "人民解放纪念碑";
    public static String lockAddressInfo = "重庆市渝中区民族路177号";
    public static double  longitude = 106.583541;
    public static double  latitude = 29.563475;
    public static int cartype = -1;
    public static int caroperation = -1;
    public static int carseat = -1;
    public static int carpowertype = -1;

    public static Handler handler;
    public static Context context;

    public static boolean isDeposit = false; //是否交了押金


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load by the time the
        // libraries below are initialized.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this); // 初始化 Fresco 图片框架
        application = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        init();

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);//腾讯Bugly
    }

    public static MyApplication getInstance() {
        return application;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private void init() {
        context = getApplicationContext();
        // Constructed in onCreate on the main thread, so it binds to the main looper and posted
        // work runs on the UI thread.
        handler = new Handler();
    }
}
