/*
 * Shows the score and time of a finished MCQ round and lets the player leave or play again.
 * onCreate reads Score, Time, ActivityID and AtypeID from the launching intent, fills and styles
 * the result views, and wires two buttons. Restart posts a CreateUserActivity request through
 * UploadDocumentTest with this activity as the IResult callback. The reply arrives in
 * notifySuccess, which opens McqActivity with the server-issued userActivityID, or in notifyError,
 * which turns the server's JSON error into alert dialogs. Home just finishes the screen.
 */
package com.PelmeLix.ZamitOne.GameActivity.MCQ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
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

public class MCQResultActivity extends Activity implements IResult {
    Typeface roboto_bold, roboto_regular, roboto_mediumbold, nexa_Bold;
    Context mContext;
    /**
     * userActivityID is set only from a successful CreateUserActivity reply and is then forwarded
     * to the next round.
     */
    String userScore,userActivityID;
    TextView tvResultText,tvResult,tvTextViewHome,tvTextViewRestart,tvUserScore,tvUserTimeTaken;
    /**
     * These are copied from the launching intent and stay null if the caller did not supply them;
     * ActivityID and AtypeID are sent back to the server on restart.
     */
    String TimeTaken,ActivityID,AtypeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_result);
        mContext = this;
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        nexa_Bold = Typeface.createFromAsset(getAssets(), "fonts/Nexa-Bold.otf");

        userScore = getIntent().getStringExtra("Score");
        TimeTaken = getIntent().getStringExtra("Time");
        ActivityID = getIntent().getStringExtra("ActivityID");
        AtypeID =getIntent().getStringExtra("AtypeID");


        tvUserScore=(TextView)findViewById(R.id.tvUserScore);
        tvResultText=(TextView)findViewById(R.id.tvResultText);
        tvTextViewRestart=(TextView)findViewById(R.id.tvTextViewRestart);
        tvUserTimeTaken=(TextView)findViewById(R.id.tvUserTimeTaken);
        tvTextViewHome=(TextView)findViewById(R.id.tvTextViewHome);
        tvResult=(TextView)findViewById(R.id.tvResult);

        tvUserTimeTaken.setText(TimeTaken);
        tvResult.setText(userScore);

        tvResult.setTypeface(nexa_Bold);
        tvUserTimeTaken.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);
        tvResultText.setTypeface(nexa_Bold);
        tvUserScore.setTypeface(nexa_Bold);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Utilities.checkApiLevel(MCQResultActivity.this);

        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body carries the same activity and type IDs as the round just
                // played, with the short name fixed to MCQ.
                Map<String, String> mMap = new HashMap<>();
                mMap.put("ActivityID",ActivityID);
                mMap.put("ActivityShortName","MCQ");
                mMap.put("ATypeID",AtypeID);

                // The requester tag CreateUserActivity must match the string tested in
                // notifySuccess, or the reply is ignored there.
                UploadDocumentTest mObj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, mMap, MCQResultActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken());
                mObj.postUserRequest();
            }
        });

        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {
        try {
            // Only the CreateUserActivity reply is acted on; any other requester tag falls through
            // with no effect.
            if (requester.equalsIgnoreCase("CreateUserActivity")) {
                boolean success = response.getBoolean("success");

                // When success is false nothing happens and the player stays on this screen; a
                // missing success or userActivityID key throws JSONException, which the catch
                // below only prints.
                if (success) {
                    userActivityID = response.getString("userActivityID");
                    // The new round gets the fresh userActivityID plus the unchanged ActivityID
                    // and AtypeID, and finishing this screen keeps back navigation from returning
                    // to it.
                    Intent mIntent = new Intent(MCQResultActivity.this, McqActivity.class);
                    mIntent.putExtra("ActivityID", ActivityID);
                    mIntent.putExtra("userActivityID", userActivityID);
                    mIntent.putExtra("AtypeID", AtypeID);
                    mIntent.putExtra("ActivityShortName", "MCQ");
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(mIntent);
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

        // A null networkResponse means no HTTP reply came back, so a generic network toast is
        // shown instead of parsing a body.
        if (error.networkResponse != null) {

            String responseBodyNew = null;
            try {
                if (error.networkResponse.data != null) {
                    responseBodyNew = new String(error.networkResponse.data, "UTF-8");

                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

            }
            try {
                // The body is expected to be a JSON object with a message field; if it is not, or
                // it lacks message, the JSONException is printed and no dialog appears.
                JSONObject errorJsonObject = new JSONObject(responseBodyNew);
                String errorMsg = errorJsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");


                // Any non-null isLogout value, whatever its content, opens a second,
                // session-logout dialog on top of the message alert.
                if (!errorJsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

}
