/*
 * Shows the detail of one point-earning task. It reads the task's type and id from the launching
 * intent and sets the action button's label from the type. It then posts the id to the
 * point-description endpoint and fills the points, title and description when the reply arrives
 * through the IResult callbacks. The loader started in prepareData is stopped by whichever
 * callback fires. An error with a server body shows its message in a dialog, plus a session-logout
 * dialog when the body carries isLogout; an error with no response shows a network toast.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPointDescriptionActivity extends Activity implements IResult {
    LinearLayout back_layout;
    RelativeLayout mainLayout;
    LoaderControl loaderControl;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_bold;
    TextView title, tv_total_points, text_redeem, tvReferFriendHeading, tvReferFriendText, taskButton, nextbutton;
    /**
     * Both come from the "PointType" and "PointMasID" extras that MyPointsActivity.OnItemClickData
     * puts on the intent: the tapped row's name and its id.
     */
    String pointType, PointMasID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_point_description);
        mContext = this;

        Utilities.checkApiLevel(MyPointDescriptionActivity.this);
        // pointType must be present in the intent, because the contains() checks below call
        // methods on it.
        pointType = getIntent().getStringExtra("PointType");
        PointMasID = getIntent().getStringExtra("PointMasID");

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        tv_total_points = (TextView) findViewById(R.id.tv_total_points);
        text_redeem = (TextView) findViewById(R.id.text_redeem);
        nextbutton = (TextView) findViewById(R.id.nextbutton);
        title = (TextView) findViewById(R.id.title);
        taskButton = (TextView) findViewById(R.id.taskButton);
        tvReferFriendHeading = (TextView) findViewById(R.id.tvReferFriendHeading);
        tvReferFriendText = (TextView) findViewById(R.id.tvReferFriendText);
        loaderControl = new LoaderControl(MyPointDescriptionActivity.this, mainLayout);

        title.setText("Earn More Detail");
        title.setTypeface(roboto_mediumbold);
        text_redeem.setTypeface(roboto_mediumbold);
        tv_total_points.setTypeface(roboto_mediumbold);
        tvReferFriendText.setTypeface(roboto_regular);
        tvReferFriendHeading.setTypeface(roboto_regular);
        nextbutton.setTypeface(roboto_regular);
        taskButton.setTypeface(roboto_bold);
        // The branches below change nextbutton's label, but none of them changes its visibility.
        text_redeem.setVisibility(View.GONE);
        nextbutton.setVisibility(View.GONE);

        // Types are matched by substring in this order, so the first match wins: a type containing
        // both "Rating" and "Review" gets "Rate Now". A type matching none keeps the layout's
        // default labels. Only the "Register" case also hides taskButton.
        if (pointType.contains("Rating")) {
            nextbutton.setText("Rate Now");
        } else if (pointType.contains("Review")) {
            nextbutton.setText("Review Now");
        } else if (pointType.contains("Profile")) {
            nextbutton.setText("Update Profile");
        } else if (pointType.contains("Comment")) {
            nextbutton.setText("Comment Now");
        } else if (pointType.contains("Register")) {
            taskButton.setText("Task Completed!!!");
            taskButton.setVisibility(View.GONE);
            nextbutton.setVisibility(View.GONE);
        }

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPointDescriptionActivity.this.finish();
            }
        });

        // Runs last because prepareData starts loaderControl, which is created above.
        prepareData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        new Utilities(MyPointDescriptionActivity.this).setFirebaseAnalytics("PointsDetails", "", "", "", MyPointDescriptionActivity.this);

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            loaderControl.stop();
            // Only the GetMyPointDesc reply fills the views; any other request type only stops the
            // loader.
            if (requestType.equalsIgnoreCase(URL_Constant.GetMyPointDesc)) {
                // If success is false or "data" is absent, the views keep their layout text. A
                // missing key throws JSONException into the catch below, and text already set
                // stays: if "title" is missing, the points show but the heading and description
                // are unchanged.
                if (response.getBoolean("success")) {
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        tv_total_points.setText(data.getString("points"));
                        tvReferFriendHeading.setText(data.getString("title"));
                        tvReferFriendText.setText(data.getString("desc"));
                        data.getBoolean("isPointGiven");
                    }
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
        // networkResponse is set only when the server answered, so its body is read as UTF-8 JSON
        // to get the message; with no response the failure is treated as a network problem.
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
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // isNull is true both for an absent key and for a JSON null, so the logout dialog
                // appears only when isLogout has a real value. It is shown in addition to the
                // message alert above.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    /**
     * Posts PointMasID with the stored session token; URL_Constant.GetMyPointDesc serves as both
     * the endpoint and the request type that notifySuccess matches on.
     */
    private void prepareData() {
        loaderControl.start();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("PointMasID", PointMasID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyPointDesc, dataMap, MyPointDescriptionActivity.this,
                URL_Constant.GetMyPointDesc, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }
}
