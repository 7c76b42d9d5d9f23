/*
 * onCreate publishes the instance, then prepares Config and the Facebook SDK before any activity
 * starts. addToRequestQueue sends every network request into one Volley queue that is built on
 * first use, so all requests share its cache and worker threads.
 */
package com.PelmeLix.ZamitOne.App;

import android.app.Application;

import com.PelmeLix.ZamitOne.pref.Config;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;

/**
 * The app's Application (the manifest names it). Holds the one Volley request queue that the
 * connection classes post to, and sets up what must be ready before any screen runs.
 */
public class AppController extends Application {

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so getInstance() returns this object to code run during the rest of
        // start-up. Before onCreate it returns null.
        mInstance = this;
        // Config's getters and setters need its preferences file bound first.
        Config.init(this);
        // Screens load images through FacebookSdk.getApplicationContext().
        FacebookSdk.sdkInitialize(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Created on first use, on the application context so that it outlives any screen.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Any response type T is accepted, and the queue starts the request when its dispatchers reach
     * it.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
