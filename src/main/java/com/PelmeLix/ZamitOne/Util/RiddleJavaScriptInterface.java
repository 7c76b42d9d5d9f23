/*
 * Holds the ids of one play and the time the page opened; the two @JavascriptInterface methods are
 * the only ones the page can call. saveResult bundles the marks with the ids and the elapsed
 * seconds and posts them through UploadDocumentTest, with the hosting screen as the IResult.
 * goBack hands the page's message to whichever game screen hosts it. Both methods cast the Context
 * to Activity, so the bridge must be built with the game Activity, which must also implement
 * IResult.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.webkit.JavascriptInterface;

import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.MultipleWebViewGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.RiddleWebViewGameActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge a riddle game page calls as "JsInterface". saveResult(marks) stores the player's
 * marks with the server's SaveActivityAnswer, whose reply goes to the hosting screen (its
 * notifySuccess then opens the result screen); goBack(message) closes the game screen.
 * JavaScript calls arrive on a background thread, so the screen is reached on its UI thread.
 */
public class RiddleJavaScriptInterface {

    private final String activityID;
    private final String userActivityID;
    private final String userID;
    private final Context mContext;
    /** When the page was opened, for the time taken sent with the answer. */
    private final long startedAt;

    public RiddleJavaScriptInterface(String activityID, String userActivityID, String userID, Context context) {
        this.activityID = activityID;
        this.userActivityID = userActivityID;
        this.userID = userID;
        this.mContext = context;
        // elapsedRealtime is used rather than wall-clock time, so a clock change during play
        // cannot distort the time taken.
        this.startedAt = SystemClock.elapsedRealtime();
    }

    @JavascriptInterface
    public void saveResult(final String marks) {
        final Map<String, String> params = new HashMap<>();
        params.put("ActivityID", activityID);
        params.put("UserActivityID", userActivityID);
        params.put("UserID", userID);
        params.put("Marks", marks);
        // Whole seconds since the bridge was built, so 95500 ms gives "95".
        params.put("TimeTaken", String.valueOf((SystemClock.elapsedRealtime() - startedAt) / 1000));
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The saved token is read at the moment of saving, and the reply is tagged
                // "SaveActivityAnswer" so the screen can tell it apart from its other requests.
                new UploadDocumentTest(mContext, Typeface.DEFAULT, URL_Constant.SaveActivityAnswer, params,
                        (IResult) mContext, "SaveActivityAnswer",
                        ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });
    }

    @JavascriptInterface
    public void goBack(final String message) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each known game screen gets the message through its own goBackCalled; any other
                // Activity is simply finished and the message is dropped.
                if (mContext instanceof RiddleWebViewGameActivity) {
                    ((RiddleWebViewGameActivity) mContext).goBackCalled(message);
                } else if (mContext instanceof MultipleWebViewGameActivity) {
                    ((MultipleWebViewGameActivity) mContext).goBackCalled(message);
                } else {
                    ((Activity) mContext).finish();
                }
            }
        });
    }
}
