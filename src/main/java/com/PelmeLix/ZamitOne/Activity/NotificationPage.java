/*
 * Fetches one notification using the "NewsFeedID" intent extra and fills a detail screen with its
 * title, date, description and optional image. onCreate binds the views and fonts, then calls
 * getNotificationDetails, which shows the loader and posts the request. The network layer reports
 * back through the IResult callbacks notifySuccess or notifyError, and each of them stops the
 * loader before touching any view. onPause logs a Firebase analytics page event.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationPage extends Activity implements IResult {
    TextView title, notificationtitle, notificationdate, notificationdescription;
    LinearLayout back_layout;
    ImageView notificationimage;
    Typeface roboto_regular, roboto_mediumbold;
    String id;
    RelativeLayout mainlayout;
    LoaderControl loaderControl;
    CardView imagecard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notificationpagelayout);
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // This is null when the launching intent has no "NewsFeedID" extra, and it is sent
        // unchanged as the "id" parameter.
        id = getIntent().getStringExtra("NewsFeedID");

        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        imagecard = findViewById(R.id.imagecard);
        notificationimage = findViewById(R.id.notificationimage);
        notificationtitle = findViewById(R.id.notificationtitle);
        notificationdate = findViewById(R.id.notificationdate);
        notificationdescription = findViewById(R.id.notificationdescription);
        title.setText("Notification");
        mainlayout = findViewById(R.id.mainlayout);
        // The loader overlays mainlayout, so it must be created after that view is found and
        // before getNotificationDetails calls start().
        loaderControl = new LoaderControl(NotificationPage.this, mainlayout);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title.setTypeface(roboto_mediumbold);
        notificationtitle.setTypeface(roboto_mediumbold);
        notificationdate.setTypeface(roboto_regular);
        notificationdescription.setTypeface(roboto_regular);

        // This runs last so that every view and font is ready by the time a callback arrives.
        getNotificationDetails();
    }

    private void getNotificationDetails() {
        loaderControl.start();
        Map<String, String> param = new HashMap<>();
        // "Type" is fixed to "NotificationMessage" for this screen; only "id" varies between
        // requests.
        param.put("id", id);
        param.put("Type", "NotificationMessage");
        UploadDocumentTest volleyRequester = new UploadDocumentTest(NotificationPage.this, roboto_regular,
                URL_Constant.GetNotificationDetail, param, NotificationPage.this, ZamitSharedPref.getInstance(NotificationPage.this).getToken(), URL_Constant.GetNotificationDetail, false);
        volleyRequester.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // Without a "data" object the screen keeps its layout defaults.
            if (response.has("data")) {
                JSONObject data = response.getJSONObject("data");
                // All four fields are read before any view changes. A missing key therefore
                // throws, skips every update, and is only printed by the catch below.
                String notificationTitle = data.getString("title");
                String notificationdateparams = data.getString("postedDate");
                String notificationdescriptionparams = data.getString("desc");
                String notificationimageurl = data.getString("photoPath");
                // A JSON null title clears the text instead of showing whatever getString produced
                // for it.
                if(data.isNull("title")) {
                    notificationtitle.setText("");
                } else {
                    notificationtitle.setText(notificationTitle);
                }
                // Empty text and the literal text "null" both count as no image, and the image
                // card is then hidden. The card is shown only after Glide has been given a URL to
                // load.
                if(notificationimageurl != null && !notificationimageurl.equalsIgnoreCase("") &&  notificationimageurl.length() > 0 && !notificationimageurl.equalsIgnoreCase("null")) {
                    Glide.with(this).load(notificationimageurl).into(notificationimage);
                    imagecard.setVisibility(View.VISIBLE);
                } else {
                    imagecard.setVisibility(View.GONE);
                }
                // An empty date or description leaves the view's existing text in place rather
                // than blanking it.
                if(notificationdateparams != null && !notificationdateparams.equalsIgnoreCase("") && notificationdateparams.length() > 0) {
                    notificationdate.setText(notificationdateparams);
                }
                if(notificationdescriptionparams != null && !notificationdescriptionparams.equalsIgnoreCase("") && notificationdescriptionparams.length() > 0) {
                    notificationdescription.setText(notificationdescriptionparams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        // A null networkResponse means no HTTP reply came back, which leads to the generic network
        // toast below.
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 and expected to be JSON with a "message"
                    // field; a body that fails that parse is only printed.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);

                String message = jsonObject.getString("message");
                // A finishing activity cannot host a dialog. The BadTokenException catch covers a
                // window that has already gone away.
                if(!isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException exception) {
                        Log.e("WindowManagerBad ", exception.toString());
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, so each time the user leaves this screen one event is sent
        // with page name "NotificationPage" and empty extra fields.
        new Utilities(this).setFirebaseAnalytics("NotificationPage", "", "", "", this);
    }
}
