/*
 * Hosts a web game in an AdvancedWebView, counts the player's elapsed whole seconds, and posts the
 * result to the server. The page loads from the ActivityUrl extra with JavaScript enabled and a
 * WebAppInterface exposed to scripts as "Android". goBack sends the given result with the current
 * count under the SaveActivityAnswer tag. A successful save writes an analytics row and opens
 * DropinzResultActivity with the score and time. MyBrowser keeps same-host links inside the view,
 * sends others to the system, and restarts the one-second timer whenever a page finishes. One
 * AppAnalyticData record is filled on resume and stored on pause.
 */
package com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.WebAppInterface;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewGameActivity extends Activity implements IResult {
    Context mContext;
    LinearLayout back_layout;
    TextView title;
    ProgressBar progressBar;
    String ActivityID;
    String userActivityID;
    String ActivityUrl;
    String ATypeID;
    String ActivityShortName;
    AdvancedWebView gameView;
    /**
     * Counts seconds since the first page finished loading. Only timer ticks change it, on the UI
     * thread. startTimer never resets it, so a later page load keeps adding to the same total.
     */
    long count;
    /**
     * Holds the last result passed to goBack; it is forwarded as the "Score" extra after a
     * successful save.
     */
    String score = "";
    Timer timer;
    Typeface roboto_regular, nexa_Bold;
    /**
     * This single record is reused for the activity's whole life. setAnalyticData refreshes its
     * in-time and network on each resume, and insertAnalyticRecord stamps the out-time and stores
     * it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewgame);
        mContext=this;
        appAnalyticData=new AppAnalyticData();
        gameView = (AdvancedWebView) findViewById(R.id.gameView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        title = (TextView)  findViewById(R.id.title);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The MyBrowser constructor makes the progress bar visible at once; onPageFinished hides
        // it.
        gameView.setWebViewClient(new MyBrowser(progressBar));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ActivityUrl = getIntent().getStringExtra("ActivityUrl");
        // The key is read as "AtypeID" with a lowercase t, the spelling DropinzResultActivity
        // puts, but it is sent to the server as "ATypeID".
        ATypeID = getIntent().getStringExtra("AtypeID");
        ActivityShortName = getIntent().getStringExtra("ActivityShortName");
        // The layout's default title stays when the extra is missing or is the literal text
        // "null".
        if (ActivityShortName != null && !ActivityShortName.equalsIgnoreCase("null")) {
            title.setText(ActivityShortName);
        }

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        title.setTypeface(nexa_Bold);

        gameView.getSettings().setLoadsImagesAutomatically(true);
        //The magic it is JAVASCRIPT we have to enable it
        gameView.getSettings().setJavaScriptEnabled(true);
        gameView.getSettings().getLoadsImagesAutomatically();
        gameView.getSettings().setBuiltInZoomControls(false);
        gameView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        gameView.getSettings().setSupportZoom(false);
        gameView.clearHistory();
        gameView.clearFormData();
        // History, form data and cache are cleared, and caching is then turned off, so each launch
        // fetches the game page from the network.
        gameView.clearCache(true);
        gameView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        gameView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        gameView.loadUrl(ActivityUrl);
        // Page scripts reach the WebAppInterface through the global name "Android".
        gameView.addJavascriptInterface(new WebAppInterface(this), "Android");
    }

    /**
     * Public entry that takes the game's result text. It keeps the text for the result screen and
     * posts the activity identity, the user activity ID, the seconds counted so far as TimeTaken,
     * and the result as Marks. The timer keeps running after this call. The reply arrives through
     * notifySuccess or notifyError tagged "SaveActivityAnswer".
     */
    public void goBack(String result) {
        score = result;
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", ActivityID);
        params.put("ActivityShortName", ActivityShortName);
        params.put("ATypeID", ATypeID);
        params.put("UserActivityID", userActivityID);
        params.put("TimeTaken", "" + count);
        params.put("Marks", String.valueOf(result));

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityAnswer, params, WebViewGameActivity.this, "SaveActivityAnswer", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    // Keeps navigation on the game's host inside the WebView (other links open
    // in the system browser), shows the progress bar while loading
    // and starts the game timer once the page has finished loading
    private class MyBrowser extends WebViewClient {

        private ProgressBar progressBar;

        public MyBrowser(ProgressBar progressBar) {
            super();
            this.progressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Returning true in both branches means the WebView never navigates on its own. A
         * same-host URL is loaded explicitly into this view. Any other URL goes to an ACTION_VIEW
         * intent, and if no app handles it the exception is printed and the page stays as it was.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isGameHost(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        /**
         * Hosts are compared ignoring case, so a host that differs only in letter case counts as
         * the game's host. A URL without a host, or a null URL, never matches, so it is offered to
         * other apps.
         */
        private boolean isGameHost(String url) {
            if (ActivityUrl == null || url == null) {
                return false;
            }
            String gameHost = Uri.parse(ActivityUrl).getHost();
            String host = Uri.parse(url).getHost();
            return gameHost != null && gameHost.equalsIgnoreCase(host);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            // This runs after every finished page, including same-host navigations. Each time, the
            // tick schedule restarts from a fresh one-second delay, but count keeps its value.
            startTimer();
        }
    }


    /**
     * The first tick comes after one second and the rest follow every second. Each tick posts the
     * increment to the UI thread, so count is only written there. scheduleAtFixedRate fires
     * catch-up ticks if runs were delayed.
     */
    public void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count = count + 1;
                    }
                });

            }
        };

        // Cancelling the previous timer keeps only one timer running. Without it, each page finish
        // would add another timer and count would grow several seconds per second.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }


    /**
     * Reacts only to SaveActivityAnswer with success true. It stores an analytics row, then opens
     * the result screen with Score and Time as strings and finishes. The result screen parses Time
     * as an int, so count must fit. A missing success key is caught and printed, and the game
     * stays open.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("SaveActivityAnswer")) {
                Boolean status = response.getBoolean("success");
                if (status) {
                    insertAnalyticRecord();
                    Intent intent = new Intent(mContext, DropinzResultActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("AtypeID", ATypeID);
                    intent.putExtra("ActivityUrl", ActivityUrl);
                    // String.valueOf on the String score gives the same text, or "null" only if
                    // goBack was called with null.
                    intent.putExtra("Score", String.valueOf(score));
                    intent.putExtra("Time", String.valueOf(count));
                    intent.putExtra("ActivityShortName", ActivityShortName);

                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same handling as the result screen: the server message goes to an alert, a logout dialog is
     * added when isLogout is present and not null, and a missing response produces the network
     * toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        Logger.e("Volly", "Volley requester " + requestType);
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            String json = null;
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject responseobj = new JSONObject(json);
                String message = responseobj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!responseobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
    /**
     * Stamps the in-time and app version on each resume. The network is recorded as WIFI, as the
     * mobile network class reported by Utilities for MOBILE, and as NOT CONNECTED for anything
     * else.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename("DropinzGame");
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String typeName=Utilities.getNetworkType(mContext);
        if (typeName.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(typeName.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Stamps the out-time on the shared record and writes it through CRUD_AnalyticData, pairing it
     * with the in-time set on the last resume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Every pause stores a row for the span since the last resume, and also logs a Firebase
        // event for this activity.
        insertAnalyticRecord();
        Utilities utilities=new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.activityListingPage,"Droppinz",ActivityID,"",mContext);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer's background thread; without it, ticks would keep posting
        // increments after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
