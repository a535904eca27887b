/*
 * Builds one Retrofit client, with Gson conversion and the base URL from ConfigManager, and hands
 * out service implementations made from it; getInstance creates it lazily with double-checked
 * locking.
 */
package com.mimeza.goalcountdown;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the self-evaluation test service (Net.Test), on the app's server.
 */
public class TestNetManager {
    /**
     * volatile so that a thread skipping the lock sees a fully built instance.
     */
    private static volatile TestNetManager ourInstance = null;
    private Retrofit mRetrofit;

    public static TestNetManager getInstance() {
        if (null == ourInstance) {
            synchronized (TestNetManager.class) {
                if (null == ourInstance)
                    ourInstance = new TestNetManager();
            }
        }
        return ourInstance;
    }

    /**
     * The base URL is read only once, here; a later change in ConfigManager does not reach this
     * client.
     */
    private TestNetManager() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ConfigManager.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /** onOk for status 200, onFailed otherwise, as NetManager's. */
    public static abstract class CallbackEx<T> extends NetManager.CallbackEx<T> {
    }
}
