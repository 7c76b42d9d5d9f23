/*
 * Runs a browser-based riddle game full screen in an AdvancedWebView and reports the play back
 * into the app. onCreate reads the activity IDs and game URL from the intent, configures the
 * WebView without caching, loads the URL and exposes a RiddleJavaScriptInterface to the page as
 * "JsInterface". MyBrowser keeps navigation on the game's own scheme, host and port and hands
 * other links to external apps. Each finished page load restarts a one-second timer that
 * accumulates into count. A successful SaveActivityAnswer reply opens DropinzResultActivity with
 * the server marks and that count. onResume and onPause bracket an analytics record that is stored
 * locally.
 */
package com.PelmeLix.ZamitOne.GameActivity.RiddleGame;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.DropinzResultActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RiddleJavaScriptInterface;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleWebViewGameActivity extends Activity implements IResult {
    AdvancedWebView gameView;
    Context mContext;
    String userActivityID, ActivityID, ActivityUrl, ATypeID, ActivityShortName;
    TextView title;
    LinearLayout back_layout;
    ProgressBar progressBar;
    /**
     * Seconds the game page has been open; only ever incremented on the UI thread, and never reset
     * while this activity lives.
     */
    long count;
    Timer timer;
    private CardView headerlayout;
    Typeface roboto_regular, nexa_Bold;
    /**
     * One analytics object per activity instance: filled in onResume, stamped with an out-time and
     * saved on each insertAnalyticRecord call.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webviewgame);
        mContext = this;
        appAnalyticData= new AppAnalyticData();
        gameView = (AdvancedWebView) findViewById(R.id.gameView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        headerlayout = findViewById(R.id.headerlayout);
        // The header with title and back button is hidden, so Back is handled through onKeyDown
        // instead.
        headerlayout.setVisibility(View.GONE);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        gameView.setWebViewClient(new MyBrowser(progressBar));
        // From Marshmallow the status bar is white with dark icons; on Lollipop it is set to black
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ActivityUrl = getIntent().getStringExtra("ActivityUrl");
        // The type ID arrives under the key "AtypeID" and is passed on under the same key in
        // notifySuccess.
        ATypeID = getIntent().getStringExtra("AtypeID");
        ActivityShortName = getIntent().getStringExtra("ActivityShortName");

        // The literal text "null" is treated the same as a missing extra, so it never shows as a
        // title.
        if (ActivityShortName != null && !ActivityShortName
                .equalsIgnoreCase("null")) {

            title.setText(ActivityShortName);
        }

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");

        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Nexa-Bold.otf");

        title.setTypeface(nexa_Bold);

        // JavaScript is required for the game page; history, form data and cache are cleared and
        // LOAD_NO_CACHE is set so each launch fetches the page fresh.
        gameView.getSettings().setLoadsImagesAutomatically(true);
        gameView.getSettings().setJavaScriptEnabled(true);
        gameView.getSettings().getLoadsImagesAutomatically();
        gameView.getSettings().setBuiltInZoomControls(false);
        gameView.getSettings().setSupportZoom(false);
        gameView.clearHistory();
        gameView.clearFormData();
        gameView.clearCache(true);
        gameView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        gameView.loadUrl(ActivityUrl);

        // "JsInterface" is the name the page script must use; the interface receives the activity,
        // play and user IDs so it can act for this play.
        gameView.addJavascriptInterface(new RiddleJavaScriptInterface(ActivityID, userActivityID,
                ZamitSharedPref.getInstance(this).getUserId(), mContext), "JsInterface");

    }


    /**
     * Two URLs share an origin when the scheme and host match ignoring case and the ports are
     * equal. For example, a base of https on host G with no port and a target of https on host g
     * with no port both give port -1, so the result is true. An explicit :443 on only one side
     * gives 443 against -1, so the result is false. A base without a host matches only targets
     * without a host.
     */
    private boolean isActivityOrigin(String url) {
        if (ActivityUrl == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(ActivityUrl);
        Uri target = Uri.parse(url);
        String baseScheme = base.getScheme();
        String baseHost = base.getHost();
        if (baseScheme == null || !baseScheme.equalsIgnoreCase(target.getScheme())) {
            return false;
        }
        if (baseHost == null) {
            return target.getHost() == null;
        }
        return baseHost.equalsIgnoreCase(target.getHost()) && base.getPort() == target.getPort();
    }

    /**
     * Public entry that logs the given message and closes the game screen.
     */
    public void goBackCalled(final String message) {
        Log.e("Tag", "Go Back called" + message);
        finish();
    }

    private class MyBrowser extends WebViewClient {
        private ProgressBar progressBar;

        public MyBrowser(ProgressBar progressBar) {
            this.progressBar = progressBar;
            // The spinner is made visible at construction, so it shows from the first load until
            // onPageFinished hides it.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Same-origin links are loaded into the game view; anything else is offered to another
            // app, and with no app to handle it the link is dropped after the exception is
            // printed.
            if (isActivityOrigin(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Always true, because the same-origin case has already called loadUrl itself;
            // returning false would let the WebView load every link, including foreign ones.
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // onPageFinished fires for every navigation, so the timer restarts on each page, but
            // count keeps its earlier total.
            startTimer();

        }
    }

    /**
     * Cancelling the previous Timer first keeps a single ticking thread; otherwise each page load
     * would add another task and count would climb several times per second.
     */
    public void startTimer() {
        //set a new Timer, replacing any one already running
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        //count elapsed seconds: first tick after 1000ms, then every 1000ms
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The increment is posted to the UI thread so that count is only changed
                        // there, the same thread where the activity's callbacks and notifySuccess
                        // read it.
                        count += 1;

                    }
                });
            }
        }, 1000, 1000);
    }


    @Override
    public void notifySuccess(String requester, JSONObject response) {
        try {
            // Only the SaveActivityAnswer reply is handled; its success flag decides whether the
            // result screen opens.
            if (requester.equalsIgnoreCase("SaveActivityAnswer")) {
                if (response.getBoolean("success")) {
                    // The analytics record is saved before leaving; the out-time is the moment the
                    // server confirmed the answer.
                    insertAnalyticRecord();
                    Intent i = new Intent(mContext, DropinzResultActivity.class);
                    i.putExtra("ActivityID", ActivityID);
                    i.putExtra("AtypeID", ATypeID);
                    i.putExtra("ActivityUrl", ActivityUrl);
                    // The marks the server saved for this play.
                    i.putExtra("Score", String.valueOf(response.getJSONObject("data").getInt("marks")));
                    // Elapsed whole seconds since the first page finished loading, e.g. 42 ticks
                    // gives "42".
                    i.putExtra("Time", String.valueOf(count));
                    i.putExtra("ActivityShortName", ActivityShortName);
                    this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(i);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requester);
        // Same handling as on other screens: a server body shows its "message" in an alert, and
        // also a logout dialog when isLogout is set; no response at all shows a network toast.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                String errorMsg = jsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext,
                        "Alert", roboto_regular, errorMsg, "OK");

                if (jsonObject.isNull("isLogout") == false) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back first walks the WebView's own history inside the game and only closes
                    // the screen when there is nothing left to go back to; returning true stops
                    // the default Back handling.
                    if (gameView.canGoBack()) {
                        gameView.goBack();
                    } else {
                        finish();
                    }

                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from onResume, so the in-time and network label describe the moment the screen was
     * last shown; the title text becomes the module name.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(title.getText().toString());
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String NetworkType = Utilities.getNetworkType(this);
        // WIFI is stored as is, a mobile connection is stored as the class given by
        // Utilities.getNetworkClass, and anything else is stored as NOT CONNECTED.
        if (NetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");

        } else if (NetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }


    }

    /**
     * Each call inserts a new row from the shared appAnalyticData, using the in-time set by the
     * latest onResume and a fresh out-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData cAnalyticData= new CRUD_AnalyticData(this);
        cAnalyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause stores the visit and sends a Firebase analytics event tagged with the
        // activity listing page, the title and the activity ID.
        insertAnalyticRecord();
        Utilities utilities= new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.activityListingPage,title.getText().toString(),ActivityID,"",mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming starts a new visit window by re-stamping the in-time on the same analytics
        // object.
        setAnalyticData();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here so its background thread stops and no more ticks are posted
        // after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
