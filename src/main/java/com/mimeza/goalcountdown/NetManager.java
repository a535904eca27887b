/*
 * Builds and holds the single Retrofit instance that the app's HTTP calls go through. setBaseUrl
 * assembles an OkHttp client whose interceptors add JSON and gzip request headers, inflate gzip
 * bodies of 200 responses and log the full traffic, and create hands out service proxies from that
 * Retrofit. CallbackEx narrows Retrofit's callback to one success path for status 200 and one
 * failure path for everything else.
 */
package com.mimeza.goalcountdown;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NetManager ourInstance = null;
    private Retrofit mRetrofit;
    private long _connectTimeOut = 60;

    public static NetManager getInstance() {
        if (null == ourInstance) {
            synchronized (NetManager.class) {
                if (null == ourInstance)
                    ourInstance = new NetManager();
            }
        }

        return ourInstance;
    }

    private NetManager() {
        setBaseUrl(ConfigManager.getInstance().getBaseUrl());
    }

    /**
     * Returns true when any header named Accept-Encoding or Content-Encoding, compared without
     * regard to case, contains the given token.
     */
    public static boolean isCompress(Headers headers, String gzip) {
        for (String name : headers.names()) {
            if ((name.equalsIgnoreCase("Accept-Encoding") && headers.get(name).contains(gzip))
                    || (name.equalsIgnoreCase("Content-Encoding") && headers.get(name).contains(gzip))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inflates gzip data into a new array, and null or empty input gives null. On an IOException
     * it prints a message and returns whatever was inflated before the failure, which may be an
     * empty array.
     */
    public static byte[] uncompress(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        try {
            GZIPInputStream ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            System.out.println("gzip uncompress error.");
        }
        return out.toByteArray();
    }

    /**
     * Rebuilds the client and Retrofit for a new base URL, with every timeout set to
     * _connectTimeOut seconds and logging at BODY level. Service proxies created earlier stay
     * bound to the previous Retrofit.
     */
    public void setBaseUrl(String baseUrl) {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d("zcb", "OkHttp====Message:" + message);
                    }
                });
        interceptor.setLevel(level);

        // Application interceptors run in the order they are added, so the logger sees the request
        // with the added headers and sees the response after the network interceptor has inflated
        // it.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Setting Accept-Encoding by hand turns off OkHttp's own transparent gzip
                        // handling, which is why the network interceptor below inflates bodies
                        // itself.
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept-Encoding", "gzip")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        // Only status 200 with a gzip header is inflated, keeping the original
                        // content type; other responses pass through as a rebuilt copy.
                        if (response.code() == 200 && isCompress(response.headers(), "gzip")) {

                            final MediaType mediaType = response.body().contentType();
                            final byte[] decompressedBytes = uncompress(response.body().bytes());

                            return response.newBuilder()
                                    .body(ResponseBody.create(mediaType, decompressedBytes))
                                    .build();
                        } else {
                            return response.newBuilder()
                                    .build();
                        }
                    }
                })
                .addInterceptor(interceptor)
                .connectTimeout(_connectTimeOut, TimeUnit.SECONDS)
                .readTimeout(_connectTimeOut, TimeUnit.SECONDS)
                .writeTimeout(_connectTimeOut, TimeUnit.SECONDS)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Callback that routes status 200 to onOk, and every other status, such as 204 or 404, plus
     * transport failures to onFailed, which receives no details.
     */
    public static abstract class CallbackEx<T> implements retrofit2.Callback<T> {
        public abstract void onOk(Call<T> call, retrofit2.Response<T> response);

        public abstract void onFailed();

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            if (200 == response.code()) {
                onOk(call, response);
            } else {
                onFailed();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            onFailed();
        }
    }
}
