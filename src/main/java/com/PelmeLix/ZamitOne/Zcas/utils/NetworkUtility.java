/*
 * Builds Retrofit clients of APIList for five backend base paths, all using one OkHttpClient setup
 * that adds JSON and bearer-token headers. Each public get*Interface call goes through a
 * get*Retrofit method that builds a new Retrofit and a new OkHttpClient, so nothing is cached
 * between calls. isInternetAvailable is a separate connectivity check that callers can run before
 * making requests.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkUtility {


    /**
     * Base URL for the school endpoints; Retrofit resolves the relative paths declared in APIList
     * against it.
     */
    static Retrofit getSchoolRetrofit(Context mContext) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.BASE_SCHOOL_URL.getSchoolUrl())
                .client(provideOkHttpClient(mContext))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    static Retrofit getRetrofit(Context mContext) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.BASE_URL.getUrl())
                .client(provideOkHttpClient(mContext))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    static Retrofit getNotificationRetrofit(Context mContext) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.BASE_NOTIFICATION.getNotificationUrl())
                .client(provideOkHttpClient(mContext))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    static Retrofit getChatRetrofit(Context mContext) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.BASE_CHAT_URL.getChat_url())
                .client(provideOkHttpClient(mContext))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    static Retrofit getZamitActivityRetrofit(Context mContext) {
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.BASEURL_FRI_ACTIVITY.getFri_activity())
                .client(provideOkHttpClient(mContext))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then yields
     * null; otherwise it returns whether that network reports it is connected.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static OkHttpClient provideOkHttpClient(final Context mContext) {
        final OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        // Connect, read and write each allow 20 minutes before OkHttp gives up on a call.
        okhttpClientBuilder.connectTimeout(20, TimeUnit.MINUTES);
        okhttpClientBuilder.readTimeout(20, TimeUnit.MINUTES);
        okhttpClientBuilder.writeTimeout(20, TimeUnit.MINUTES);

        // Adds JSON accept header and the stored bearer token to every request
        okhttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("Accept", "application/json");
                // The token is read from ZamitSharedPref on every request, not when the client is
                // built, so a token saved later applies to calls made through an existing client.
                requestBuilder.addHeader("Authorization", "Bearer " + ZamitSharedPref.getInstance(mContext).getToken());
                return chain.proceed(requestBuilder.build());
            }
        });

        return okhttpClientBuilder.build();
    }

    /**
     * Each factory below pairs the same APIList interface with a different base URL, so the server
     * path a call hits depends on which factory the caller picked.
     */
    public static APIList getSchoolClientInterface(Context context) {
        return NetworkUtility.getSchoolRetrofit(context).create(APIList.class);
    }

    public static APIList getClientInterface(Context context) {
        return NetworkUtility.getRetrofit(context).create(APIList.class);
    }

    public static APIList getChatClientInterface(Context context) {
        return NetworkUtility.getChatRetrofit(context).create(APIList.class);
    }

    public static APIList getZamitActivityClientInterface(Context context) {
        return NetworkUtility.getZamitActivityRetrofit(context).create(APIList.class);
    }

    public static APIList getNotificationInterface(Context context) {
        return NetworkUtility.getNotificationRetrofit(context).create(APIList.class);
    }

}
