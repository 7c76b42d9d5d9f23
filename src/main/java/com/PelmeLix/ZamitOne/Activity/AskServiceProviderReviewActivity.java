/*
 * Lets the user write a short text review of a service provider and post it, with the same
 * counter, Post and Later handling as the institute review screen that uses the same layout.
 * onCreate takes the provider id from the Intent and wires the watcher and click handlers. Post
 * sends the trimmed review to the service-provider endpoint, and the IResult callbacks stop the
 * loader and either close the screen or show the server's message. onResume and onPause bracket
 * each visible period with an analytics record filed under the service-provider page type.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AskServiceProviderReviewActivity extends Activity implements IResult {
    LinearLayout back_layout;
    TextView title, reviewText,lblCount,tvPost,tv_Later;
    LoaderControl loaderControl;
    RelativeLayout mainaskreviewlayout;
    Typeface roboto_mediumbold,roboto_regular;
    Context mContext;
    AppAnalyticData appAnalyticData;
    EditText edit_review;
    /**
     * Only the counter uses this value: it shows 200 minus the current length and puts no limit on
     * input.
     */
    static int MAX_COUNT=200;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Starts with the keyboard hidden until the review field is tapped.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_ask_review);

        Utilities.checkApiLevel(this);

        appAnalyticData = new AppAnalyticData();

        mContext=this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        back_layout= (LinearLayout) findViewById(R.id.back_layout);
        title=(TextView)findViewById(R.id.title);
        // With the back control hidden and Back ignored, the screen closes itself through Later or
        // after a successful post.
        back_layout.setVisibility(View.INVISIBLE);
        reviewText=(TextView)findViewById(R.id.reviewText);
        lblCount=(TextView)findViewById(R.id.lblCount);
        tvPost=(TextView)findViewById(R.id.tvPost);
        tv_Later=(TextView)findViewById(R.id.tv_Later);
        edit_review=(EditText)findViewById(R.id.edit_review);
        mainaskreviewlayout=(RelativeLayout)findViewById(R.id.mainaskreviewlayout);

        // Shared by Post, which starts it, and by both callbacks, which stop it; missing a stop
        // would leave it showing.
        loaderControl = new LoaderControl(AskServiceProviderReviewActivity.this,mainaskreviewlayout);

        title.setText("Review");
        title.setTypeface(roboto_mediumbold);

        reviewText.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        tvPost.setTypeface(roboto_regular);
        tv_Later.setTypeface(roboto_mediumbold);
        edit_review.setTypeface(roboto_regular);


        // The provider id is read from the extra named instituteId, so callers must put it under
        // that key; if it is absent, SPID is null.
        SPID = getIntent().getStringExtra("instituteId");

        IamAID = getIntent().getStringExtra("IamAID");

        // Default to false when the caller does not pass them.
        rateDone = getIntent().getBooleanExtra("rateDone", false);
        reviewDone = getIntent().getBooleanExtra("reviewDone", false);



        //counting by setting the max length
        edit_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 120 characters typed leaves 200 - 120 = 80 on the counter.
                int remainingLength=MAX_COUNT-s.length();

                lblCount.setText(Integer.toString(remainingLength));

                // This is true only for an empty field. Whitespace-only text still enables Post.
                if (remainingLength>=MAX_COUNT){
                    tvPost.setEnabled(false);
                    tvPost.setBackgroundResource(R.drawable.buttondiabled);
                    tvPost.setTextColor(Color.parseColor("#80ffffff"));
                }else {
                    tvPost.setBackgroundResource(R.drawable.buttonenabled);
                    tvPost.setEnabled(true);
                    tvPost.setTextColor(Color.parseColor("#ffffff"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tv_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slide transition is set straight after finish so it replaces the default
                // close animation.
                finish();
                //here animation from top to bottom
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
            }
        });


            tvPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //close the keypad
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The keyboard is dismissed before validation so the dialog or loader is not
                    // hidden behind it.
                    imm.hideSoftInputFromWindow(tvPost.getWindowToken(), 0);

                    Map<String, String> rateMap = new HashMap<String, String>();

                    // Spaces-only text enables Post in the watcher but is rejected here after
                    // trim; setting the text to empty fires the watcher and disables Post again.
                    if (edit_review.getText().toString().trim().length() > 0) {

                        loaderControl.start();

                        // The server gets the provider id under serviceProviderID and the trimmed
                        // review under ReviewComment.
                        rateMap.put("serviceProviderID", SPID);
                        rateMap.put("ReviewComment", edit_review.getText().toString().trim());

                        // The request reuses the tag CreateInsReview while posting to the
                        // service-provider URL; the callbacks ignore the tag, so the value does
                        // not change their behaviour here.
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateSPReview, rateMap, AskServiceProviderReviewActivity.this, "CreateInsReview", ZamitSharedPref.getInstance(AskServiceProviderReviewActivity.this.mContext).getToken()).postUserRequest();

                    } else {
                        MessageAlert.ShowAlertDialog(AskServiceProviderReviewActivity.this, "Alert", roboto_regular, "Please enter your Review", "OK");
                        edit_review.setText("");
                    }
                }
            });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sets a fresh in-time on each resume, which the next onPause pairs with an out-time.
        setAnalyticData();
    }

    private void setAnalyticData()
    {
        appAnalyticData.setModulename(URL_Constant.reviewSubmit);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
        // A missing SPID becomes the text "null" through String.valueOf.
        appAnalyticData.setMasterid(String.valueOf(SPID));
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(AskServiceProviderReviewActivity.this));
        String netWorkType = Utilities.getNetworkType(AskServiceProviderReviewActivity.this);
        // Matching is case-insensitive: a mobile link is stored as the network class from
        // Utilities, and anything other than Wi-Fi or mobile is stored as NOT CONNECTED.
        if (netWorkType.equalsIgnoreCase("WIFI")) {
        appAnalyticData.setNetwork("WIFI");
        } else if (netWorkType.equalsIgnoreCase("MOBILE")) {
        appAnalyticData.setNetwork(Utilities.getNetworkClass(AskServiceProviderReviewActivity.this));
        } else {
        appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord()
    {
        // Stamps the out-time on the shared record before it is written, so the stored row spans
        // the latest resume to this pause.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(AskServiceProviderReviewActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }



    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        // Sends the same module, page type and provider id to Utilities after the local record is
        // stored.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.reviewSubmit, URL_Constant.PageTypeSpService, SPID, "", mContext);
    }


    String SPID,IamAID;
    boolean rateDone,reviewDone;

    /**
     * An empty body means Back has no effect here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // The loader is stopped first so it clears even when reading the response throws.
        loaderControl.stop();

        try {
            // If success is false the screen stays open without a message; a missing success or
            // message key throws and is only printed.
            if (response.getBoolean("success")) {
                reviewDone = true;
                String showMsg = response.getString("message");
                ToastMessage.showToast(getApplicationContext(), showMsg);

                finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        // A null networkResponse means the server never answered, so only the generic network
        // toast is shown.
        if (error.networkResponse != null) {
            String json = null;
            String Message;

            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Bodies that are not JSON or lack a message throw JSONException here, and the
                // user then sees no dialog.
                JSONObject jsonObject = new JSONObject(json);
                Message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                // Any non-null isLogout value opens the session logout dialog in addition to the
                // message dialog.
                if(!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(AskServiceProviderReviewActivity.this, "Alert", roboto_regular, Message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

}
