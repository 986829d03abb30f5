package com.obtatix.huajianzhucrm.network;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services against the server named by the api_base_url setting (the system
 * property api.base.url, where set, points it elsewhere, e.g. at a test's server).
 */
public class APIFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static String baseUrl() {
        return System.getProperty("api.base.url", App.getContext().getString(R.string.api_base_url));
    }

    public <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
