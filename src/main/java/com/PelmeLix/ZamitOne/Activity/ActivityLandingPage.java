/*
 * Landing screen that loads a list of home tiles from the server, shows them in a vertical list
 * and routes each tap to another screen. onCreate sets up views, fonts and the status bar,
 * subscribes to a messaging topic, sends the home-icon request, and either sends stored
 * coordinates or asks for coarse location permission first. Responses return through
 * notifySuccess, which branches on the request type string. A successful CheckHomeIcon response
 * fills pageModelsList, may show an update dialog, then chains GetZcasLandingPage, whose page name
 * lands in zcasPage. onClick uses the tapped row's tag as an index into pageModelsList and chooses
 * the destination by its shortName.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.LandingListAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.LandingPageModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.ZCampus.ZCampusWebViewActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.userwelcome.UserWelcomeActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.tournament.TournamentTypeActivity;
import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements IResult to receive network results through notifySuccess and notifyError, matched by
 * request type, and OnClickListener to handle taps on list rows.
 */
public class ActivityLandingPage extends Activity implements IResult, View.OnClickListener {

    /**
     * Same object as this; used as the context for requests, the loader, the dialog and intents.
     */
    Context mContext;
    NestedScrollView navigationscrollview;
    RecyclerView landingRecycler;


    TextView zamittext;
    CardView mainCard;


    /**
     * Loaded once in onCreate; roboto_regular is passed into every request object, so it must be
     * set before any request is built.
     */
    Typeface roboto_regular, roboto_mediumbold;
    LandingListAdapter adapter;
    /**
     * Overlays mainRelativeLayout; started in checkHomeIcon and stopped by the CheckHomeIcon
     * success branch or by any error callback.
     */
    private LoaderControl loaderControl;
    private RelativeLayout mainRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_page);
        mContext = this;

        navigationscrollview = findViewById(R.id.navigationscrollview);
        landingRecycler = findViewById(R.id.landingRecycler);

        zamittext = findViewById(R.id.zamittext);

        mainCard = findViewById(R.id.mainCard);
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        // Must exist before checkHomeIcon runs, because that method starts it immediately.
        loaderControl = new LoaderControl(mContext, mainRelativeLayout);


        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        zamittext.setTypeface(roboto_mediumbold);

        // From API 23 the status bar is white and the light-status-bar flag darkens its icons. On
        // API 21–22 the bar is black; the light flag is set there too but only takes effect from
        // API 23. Below API 21 the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.pureBlack));
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Logger.e("c  ", "getUserId     " + ZamitSharedPref.getInstance(getApplicationContext()).getUserId());

        // Subscribes the device to the news topic each time this screen is created.
        FirebaseMessaging.getInstance().subscribeToTopic("ZamitNewsAndroid");

        // The home-icon request goes out whatever the permission state; only the location upload
        // waits on permission.
        checkHomeIcon();
        // Request code 0 is matched in onRequestPermissionsResult. If permission is already
        // granted, the stored coordinates are sent at once; otherwise they are sent only after the
        // user grants it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            sendlocationtoserver();
        }
        navigationscrollview.smoothScrollTo(0, 0);

    }

    /**
     * Posts the OS type and app version. The URL constant is also passed as the request type,
     * which is the string notifySuccess compares against.
     */
    private void checkHomeIcon() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("OsType", "Android");
        params.put("AppVersion", Utilities.getAppVersion(mContext));
        UploadDocumentTest uploadFileUserProfile = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CheckHomeIcon, params,
                this, URL_Constant.CheckHomeIcon, ZamitSharedPref.getInstance(this).getToken());
        uploadFileUserProfile.postUserRequest();
    }

    /**
     * Set by the first back press and cleared two seconds later by the posted Runnable.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Elapsed-realtime milliseconds of the last accepted row tap; starting at 0 lets the first tap
     * through once the device has been up for more than two seconds.
     */
    private long mLastClickTime = 0;


    private boolean isForceUpdate;
    /**
     * Appended to on each successful CheckHomeIcon response and never cleared here. Row positions
     * in the adapter are the indices onClick reads back from view tags.
     */
    private ArrayList<LandingPageModel> pageModelsList = new ArrayList<>();
    /**
     * Stays empty until GetZcasLandingPage succeeds; while empty, the fallback branch of onClick
     * opens DashboardActivity.
     */
    private String zcasPage = "";

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Any JSONException, such as a missing key or a wrong type, lands in the empty catch. Rows
        // parsed before the failure stay in the list, but the adapter is not attached.
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CheckHomeIcon)) {
                // Only this request started the loader, so only this branch stops it; the
                // GetZcasLandingPage branch leaves it alone.
                loaderControl.stop();
                if (response.getBoolean("success")) {
                    mainCard.setVisibility(View.VISIBLE);
                    // Read before any rows are parsed, so if this key is missing no rows are
                    // added.
                    isForceUpdate = response.getBoolean("isForceUpdate");
                    JSONArray jsonArray = response.getJSONArray("homeIconList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        LandingPageModel model = new LandingPageModel();
                        model.setDesc(obj.getString("desc"));
                        model.setShortName(obj.getString("shortName"));
                        model.setTitle(obj.getString("title"));
                        pageModelsList.add(model);
                    }
                    // A new adapter is created on every success, with this activity passed as both
                    // context and listener.
                    adapter = new LandingListAdapter(this, pageModelsList, this);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    landingRecycler.setLayoutManager(layoutManager);
                    landingRecycler.setAdapter(adapter);
                    // On API 21 and up, a dialog appears only when the server asks for a forced
                    // update. Below API 21 the incompatibility dialog appears every time, whatever
                    // the flag says. Either dialog can only be closed through its button, which
                    // finishes this activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (isForceUpdate) {
                            ShowAlertDialog(mContext, "Zamit new update is available", "OK");
                        }
                    } else {
                        ShowAlertDialog(mContext, "Device is not compatible with new App version", "OK");
                    }
                    // Chained only after a successful home list, so if CheckHomeIcon fails,
                    // zcasPage stays empty.
                    GetZcasLandingPage();
                } else {
                    ToastMessage.showToast(this, "Something went wrong, please try again");
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetZcasLandingPage)) {
                if (response.getBoolean("success")) {
                    // Kept both in the field, for onClick, and in shared preferences.
                    zcasPage = response.getString("pageName");
                    ZamitSharedPref.getInstance(mContext).setZcasApplicationInfo(zcasPage);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a GET with no parameters. The request type again equals the URL constant, so
     * notifySuccess can route the reply.
     */
    private void GetZcasLandingPage() {
        Map<String, String> params = new HashMap<>();
        UploadDocumentTest uploadFileUserProfile = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetZcasLandingPage, params,
                this, URL_Constant.GetZcasLandingPage, ZamitSharedPref.getInstance(this).getToken());
        uploadFileUserProfile.getUserRequest();
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops the loader for any failed request, including ones that never started it. No
        // message is shown, and the list stays empty if the home-icon request failed.
        loaderControl.stop();
    }

    @Override
    public void onBackPressed() {
        // The video player only gets to handle back on the second press within the window. If it
        // reports the press as consumed, this activity stays open.
        if (doubleBackToExitPressedOnce) {
            if (JZVideoPlayer.backPress()) {
                return;
            }
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        ToastMessage.showToast(this, "Press again to exit");


        // A second back press counts only within two seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Sends coordinates already stored in shared preferences, not a new location fix. This call
     * passes the token before the request type and adds a trailing false, so it uses a different
     * constructor overload from the other two calls. A reply with the OnSplashScreen type matches
     * neither branch in notifySuccess and is ignored.
     */
    private void sendlocationtoserver() {
        Map<String, String> params = new HashMap<>();
        params.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
        params.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());

        Logger.e("location", params.toString());
        UploadDocumentTest uploadFileUserProfile = new UploadDocumentTest(this, roboto_regular, URL_Constant.OnSplashScreen, params, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.OnSplashScreen, false);
        uploadFileUserProfile.postUserRequest();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first result is checked because only one permission was requested. A denial
        // does nothing, and the permission is not requested again here.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendlocationtoserver();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Logs an analytics event named for this screen each time it pauses.
        new Utilities(this).setFirebaseAnalytics("LandingPage", "", "", "", this);
    }


    /**
     * Builds a non-cancelable dialog whose single button opens the store listing where supported
     * and closes this activity. The font is loaded from assets on every call.
     */
    public void ShowAlertDialog(Context _context, String message, String buttonname) {

        final Dialog dialog = new Dialog(_context);
        Typeface fontRLight = Typeface.createFromAsset(_context.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.live_event_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // With both cancel options off, back presses and outside touches cannot close the dialog,
        // so the button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_messag = (TextView) dialog.findViewById(R.id.text_messag);
        // text_messag only receives the font; its text comes from the layout, while text_message
        // shows the message passed in.
        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
        text_message.setText(message);

        dialogButtonChange.setText(buttonname);

        dialogButtonChange.setTypeface(fontRLight);
        text_message.setTypeface(fontRLight);
        text_messag.setTypeface(fontRLight);

        // Opens the store page where supported, then closes this screen
        dialogButtonChange.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                // On API 21 and up, the store page opens and the activity finishes. Below that,
                // only the activity finishes. The dismiss after the if/else runs in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url)));
                    startActivity(intent);
                    finish();
                } else {
                    dialog.dismiss();
                    finish();
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Only views with the id mainLayout are handled, and their tag must hold an Integer index
        // into pageModelsList.
        if (v.getId() == R.id.mainLayout) {
                int getPosition = (int) v.getTag();

                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // shortName is compared ignoring case. Search, Student, Teachers, Competitions,
                // StreamingLive, ZQ and ProductsAndServices finish this activity. News,
                // ZamitCampus, Webinar, ZamitJob and the fallback branch leave it on the back
                // stack.
                if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("Search")) {
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 2));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("News")) {
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 1));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if

                (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("Student")) {
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 3));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("Teachers")) {
                    // Only Teachers sets engageTabValue before opening tab 3. Student and
                    // Competitions open the same tab and leave whatever value was set before.
                    AppData.engageTabValue = 4;
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 3));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("Competitions")) {
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 3));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("StreamingLive")) {
                    startActivity(new Intent(mContext, TournamentTypeActivity.class)
                            .putExtra("SelectedNavTab", 0));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("ZQ")) {
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 4));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("ZamitCampus")) {
                    // The web URL is the campus base URL with the stored user id appended.
                    startActivity(new Intent(mContext, ZCampusWebViewActivity.class).putExtra("title", "zamit Campus").
                            putExtra("webUrl", URL_Constant.ZCAMPUS_BASE_URL + ZamitSharedPref.getInstance(getApplicationContext()).getUserId()));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("ProductsAndServices")) {
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 5));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("Webinar")) {
                    // Opens the same tab 1 as News, but first sets the static feed tab to 2.
                    AppData.feedSelectedTabItem = 2;
                    startActivity(new Intent(mContext, MainPageActivity.class)
                            .putExtra("SelectedNavTab", 1));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (pageModelsList.get(getPosition).getShortName().equalsIgnoreCase("ZamitJob")) {
                    startActivity(new Intent(mContext, ZCampusWebViewActivity.class).putExtra("title", "zamit Jobs")
                   .putExtra("webUrl",URL_Constant.ZAMIT_JOBS_BASE_URL +ZamitSharedPref.getInstance(getApplicationContext()).getUserId()));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    // Any shortName not matched above ends up here. ISAPPLY is reset, and zcasPage
                    // from the second request picks one of three screens.
                    Constants.ISAPPLY = false;

                    if (zcasPage.equalsIgnoreCase("LetsBeginScreen")) {
                        startActivity(new Intent(mContext, UserWelcomeActivity.class).putExtra("SelectedNavTab", 0));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else if (zcasPage.equalsIgnoreCase("ChildProfileScreen")) {
                        startActivity(new Intent(mContext, KidSelectionActivity.class).putExtra("SelectedNavTab", 0));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        // Covers an empty zcasPage, because the second request failed or has not
                        // returned yet, and any page name other than the two checked above.
                        startActivity(new Intent(mContext, DashboardActivity.class).putExtra("SelectedNavTab", 0));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
        }
    }
}
