/*
 * Connects the game page's script to its game screen: the page calls goBack through the object the
 * WebView exposes, and the call is passed to the activity.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.WebViewGameActivity;

/**
 * The bridge the web game page calls as "Android". When the game ends the page calls
 * goBack(result), and the hosting WebViewGameActivity submits the result. JavaScript calls
 * arrive on a background thread, so the screen is reached on its UI thread.
 */
public class WebAppInterface {

    private final Context mContext;

    /**
     * The context must be the WebViewGameActivity hosting the page, because goBack casts it to
     * that type.
     */
    public WebAppInterface(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void goBack(final String result) {
        final WebViewGameActivity activity = (WebViewGameActivity) mContext;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result reaches the activity unchanged, including null.
                activity.goBack(result);
            }
        });
    }
}
