/*
 * Builds Retrofit implementations of RestService, each bound to one base URL taken from
 * URL_Constant, with Gson converting JSON bodies. Each public factory method calls getOkHttpClient
 * and builds a new Retrofit instance on every call, so returned services share no client, pool or
 * cache. The client logs full request and response bodies through the app Logger, adds Stetho for
 * network inspection, and applies one timeout to connecting, reading and writing.
 */
package com.PelmeLix.ZamitOne.rest;

import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    /**
     * Measured in seconds, because getOkHttpClient passes it with TimeUnit.SECONDS. Each of the
     * connect, read and write phases may wait up to 100 seconds before the call fails.
     */
    private static long CONNECTION_TIMEOUT = 100;

    /**
     * These are copied from URL_Constant once, when the class initializes. Retrofit requires a
     * base URL that ends in a slash, otherwise build() throws IllegalArgumentException.
     */
    private static String API_BASE_URL = URL_Constant.BASEURL_SCHOOL;
    private static String API_BASE_URL_SCHOOL =URL_Constant.BASEURL_SCHOOL_new;
    private static String API_BASE_URL_ANALYTIC =URL_Constant.AnalyticBaseUrl;
    private static String API_BASE_URL_EVENT =URL_Constant.BASEURL_EVENT;
    private static String BASEURL_FRI_ACTIVITY =URL_Constant.BASEURL_FRI_ACTIVITY;

    /**
     * Every factory returns the same RestService interface and differs only in base URL. The
     * factory a caller picks decides which host the relative paths in RestService resolve against.
     */
    public static RestService getAdapter() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(API_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }


    public static RestService getAdapterSearch() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(API_BASE_URL_SCHOOL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }

    public static RestService getAdapterAnalytics() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(API_BASE_URL_ANALYTIC)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }

    public static RestService getAdapterEvents() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(API_BASE_URL_EVENT)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }


    /**
     * getAdapterCompetition, getAdapterStudentClasses and getAdapterStudentDetail all use
     * BASEURL_FRI_ACTIVITY with identical clients, so the services they return behave the same.
     */
    public static RestService getAdapterCompetition() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(BASEURL_FRI_ACTIVITY)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }



    public static RestService getAdapterStudentClasses() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(BASEURL_FRI_ACTIVITY)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }


    public static RestService getAdapterStudentDetail() {

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit builder = new Retrofit
                .Builder()
                .baseUrl(BASEURL_FRI_ACTIVITY)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder.create(RestService.class);
    }






    /**
     * Interceptors keep the order they are added in. The logging interceptor sees each
     * application-level call once. The Stetho network interceptor sees each request actually sent
     * over the network, including redirects and retries.
     */
    private static OkHttpClient getOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Sends each OkHttp log line to Logger.e with the tag "response".
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.e("response", message);
            }
        });
        // BODY level logs request and response lines, headers and full bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        builder.addNetworkInterceptor(new StethoInterceptor());

        builder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        return builder.build();
    }


    /**
     * Returns a socket factory from an SSLContext for the "SSL" protocol. It returns null when
     * that protocol is unavailable or initialization fails, so a caller must check for null.
     */
    private static SSLSocketFactory getSSLSocketFactory() {

        try {

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // null trust managers fall back to the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
