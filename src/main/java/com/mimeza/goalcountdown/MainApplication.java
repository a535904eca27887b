package com.mimeza.goalcountdown;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The app: its context for the managers that start before any screen, and one video cache
 * proxy for the goal videos.
 */
public class MainApplication extends Application {
    private static Context sContext;
    private HttpProxyCacheServer _proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        MainApplication app = (MainApplication) context.getApplicationContext();
        if (app._proxy == null)
            app._proxy = new HttpProxyCacheServer(app);
        return app._proxy;
    }
}
