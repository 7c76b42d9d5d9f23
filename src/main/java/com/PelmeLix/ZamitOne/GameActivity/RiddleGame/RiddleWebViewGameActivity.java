/*
 * Runs a web-based riddle game in a full-screen WebView. The page URL, ids and title come from the
 * launching intent, and a JavaScript bridge named JsInterface is exposed to the page. Each
 * finished page load restarts a one-second timer that adds elapsed seconds to count. When an
 * IResult success arrives for "SaveActivityAnswer", the server's marks and that count go to the
 * result screen. Analytics are kept in one shared record: onResume stamps the in-time and network,
 * and onPause or a successful submit stamps the out-time and stores it.
 */
package com.PelmeLix.ZamitOne.GameActivity.RiddleGame;

import android.annotation.SuppressLint;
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

public class RiddleWebViewGameActivity extends Activity implements IResult {
    AdvancedWebView gameView;
    TextView title;
    LinearLayout back_layout;
    ProgressBar progressBar;
    Context mContext;
    /**
     * Read from the intent extras in onCreate; ActivityUrl also decides which links stay inside
     * the WebView.
     */
    String ActivityID, userActivityID, ActivityUrl, ATypeID, ActivityShortName;
    Timer timer;
    /**
     * Seconds since the first page finished loading, written only on the UI thread; it is not
     * reset when startTimer restarts the timer.
     */
    long count;
    Typeface roboto_regular, nexa_Bold;
    private CardView headerlayout;
    /**
     * One reused record: setAnalyticData overwrites its in-time on every resume, and
     * insertAnalyticRecord adds the out-time before storing it.
     */
    AppAnalyticData appAnalyticData;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webviewgame);

        mContext=RiddleWebViewGameActivity.this;
        appAnalyticData = new AppAnalyticData();
        gameView=(AdvancedWebView)findViewById(R.id.gameView);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        title=(TextView)findViewById(R.id.title);
        back_layout=findViewById(R.id.back_layout);
        headerlayout = (CardView)findViewById(R.id.headerlayout);
        headerlayout.setVisibility(View.GONE);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The MyBrowser constructor shows the progress bar, so it must be created before loadUrl
        // so the spinner covers the first load.
        gameView.setWebViewClient(new MyBrowser(progressBar));

        // API 23 and up get a white status bar with dark icons; API 21 and 22 get a black
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = RiddleWebViewGameActivity.this.getWindow();
            // draw the status bar background and drop the translucent status flag
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
            RiddleWebViewGameActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //dark status bar icons
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = RiddleWebViewGameActivity.this.getWindow();
                // draw the status bar background and drop the translucent status flag
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // finally change the color
                window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
                RiddleWebViewGameActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        userActivityID=getIntent().getStringExtra("userActivityID");
        ActivityID=getIntent().getStringExtra("ActivityID");
        ActivityUrl=getIntent().getStringExtra("ActivityUrl");
        ATypeID=getIntent().getStringExtra("AtypeID");
        ActivityShortName=getIntent().getStringExtra("ActivityShortName");
        // An extra holding the literal text "null" is treated like a missing one, and the layout's
        // own title is kept.
        if (ActivityShortName != null && !ActivityShortName.equalsIgnoreCase("null")){
            title.setText(ActivityShortName);
        }
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        title.setTypeface(nexa_Bold);
        gameView.getSettings().setLoadsImagesAutomatically(true);

        // JavaScript must be on for the game page and the bridge; zoom is turned off and history,
        // form data and cache are cleared, so each launch fetches the page fresh.
        gameView.getSettings().setJavaScriptEnabled(true);
        gameView.getSettings().getLoadsImagesAutomatically();
        gameView.getSettings().setBuiltInZoomControls(false);
        gameView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        gameView.getSettings().setSupportZoom(false);
        gameView.clearHistory();
        gameView.clearFormData();
        gameView.clearCache(true);
        gameView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        gameView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        gameView.loadUrl(ActivityUrl);

        // The bridge is built from the activity ids and the logged-in user id, and the page
        // reaches it as JsInterface.
        gameView.addJavascriptInterface(new RiddleJavaScriptInterface(ActivityID, userActivityID, ZamitSharedPref.getInstance(RiddleWebViewGameActivity.this).getUserId(), mContext), "JsInterface");

    }

    /**
     * Logs the given argument and closes the screen, the same way the back button does.
     */
    public void goBackCalled(String ab)
    {
        Log.e("Tag","Go Back called"+ab);
        finish();
    }
    /**
     * Each call cancels any earlier timer, so only one task ever adds to count. Ticks start one
     * second after the call and then repeat every second. For example, five ticks make count 5; if
     * a later page load restarts the timer, counting goes on from 5.
     */
    public void startTimer(){
        // only one timer may count the play time
        if (timer != null) {
            timer.cancel();
        }
        timer=new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count+= 1;
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Acts only on a "SaveActivityAnswer" response whose success is true: it stores analytics,
     * opens the result screen, then finishes. A missing key throws, the exception is caught, and
     * the screen stays open. For example, {"success":true,"data":{"marks":7}} after 42 ticks sends
     * Score "7" and Time "42".
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("SaveActivityAnswer")&&response.getBoolean("success")) {
                insertAnalyticRecord();

                Intent i = new Intent(mContext, DropinzResultActivity.class);
                i.putExtra("ActivityID", ActivityID);
                i.putExtra("AtypeID", ATypeID);
                i.putExtra("ActivityUrl", ActivityUrl);
                // The marks the server saved for this play.
                i.putExtra("Score", String.valueOf(response.getJSONObject("data").getInt("marks")));
                i.putExtra("Time", String.valueOf(count));
                i.putExtra("ActivityShortName", ActivityShortName);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(i);
                RiddleWebViewGameActivity.this.finish();
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * With a server response, the body is decoded as UTF-8 and its "message" is shown in an alert.
     * A non-JSON body is caught and shows nothing. With no response at all, a network toast is
     * shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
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
                JSONObject errorobj = new JSONObject(json);
                String message = errorobj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,message, "OK");
                // isNull is true only when the key is missing or JSON null, so any other isLogout
                // value, even false, also opens the logout dialog.
                if (!errorobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Keeps navigation on the game's host inside the WebView and hands links to other hosts to an
     * outside app. When a page finishes, it hides the spinner and restarts the timer.
     */
    private class MyBrowser extends WebViewClient {
        private ProgressBar progressBar;

        public MyBrowser(ProgressBar progressBar) {
            this.progressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView never navigates on its own. Same-host links are
            // loaded here; other links go to ACTION_VIEW and are dropped if no app can open them.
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

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Runs after every finished page, including in-game navigation, so the timer restarts
            // each time while count keeps adding up.
            startTimer();
        }
    }


    /**
     * Back first steps through the WebView history and closes the screen only when there is none
     * left; it returns true so the key is consumed. Other keys fall through to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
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
     * The network label is "WIFI", the mobile network class, or "NOT CONNECTED" for anything else.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(title.getText().toString());
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkstatus = Utilities.getNetworkType(this);
        if (networkstatus.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if (networkstatus.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Returns false for a null url, a null ActivityUrl or a url without a host. Hosts are compared
     * ignoring case: a host "a.b" against a game host "A.B" gives true.
     */
    private boolean isGameHost(String url) {
        if (url == null || ActivityUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String gameHost = Uri.parse(ActivityUrl).getHost();
        return host != null && host.equalsIgnoreCase(gameHost);
    }

    /**
     * Called from notifySuccess and onPause; because finish leads to onPause, both calls run after
     * a successful submit.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the record is stored, the page is told to pause through changeFlag, and the
        // screen is logged to Firebase analytics.
        insertAnalyticRecord();
        // tell the game page to pause
        gameView.loadUrl("javascript:changeFlag('pause')");
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.activityListingPage, title.getText().toString(), ActivityID,  "", mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume the page is told to resume, and a new in-time starts the next analytics
        // period.
        gameView.loadUrl("javascript:changeFlag('resume')");
        setAnalyticData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from being posted to a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
