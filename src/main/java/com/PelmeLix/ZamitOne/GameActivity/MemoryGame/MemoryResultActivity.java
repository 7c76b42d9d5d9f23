/*
 * Shows the end screen of a memory game: the score and time passed in the launching intent, plus
 * buttons to replay, go home, open statistics or open the leaderboard. Replay is a two-step
 * exchange. The Restart click posts a CreateUserActivity request, and the server's answer comes
 * back through notifySuccess, which opens MemoryManagerActivity with the new userActivityID.
 * Server failures come back through notifyError, which shows the server's message or a network
 * toast. The ActivityID and AtypeID read in onCreate are shared by every click handler and both
 * callbacks.
 */
package com.PelmeLix.ZamitOne.GameActivity.MemoryGame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.GameActivity.FindTheTwinStatisticsActivity;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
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

public class MemoryResultActivity extends Activity implements IResult {

    ImageView ivGraphActivity, ivLeaderBoard;
    TextView tvUserScore, tvUserTimeTaken, tvTextViewRestart, tvTextViewHome, tvResult, tvResultText;

    Typeface roboto_bold, roboto_regular, roboto_mediumbold, nexa_Bold;;
    LinearLayout layoutStats;
    /**
     * ActivityID and AtypeID come from the launching intent; userActivityID stays null until a
     * successful CreateUserActivity response fills it.
     */
    String userActivityID,userScore,TimeTaken,ActivityID,AtypeID;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_result);

        mContext = this;
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        nexa_Bold = Typeface.createFromAsset(getAssets(), "fonts/Nexa-Bold.otf");

        // All four extras are read as strings, so a missing extra gives null and the matching
        // TextView shows empty text.
        userScore = getIntent().getStringExtra("Score");
        TimeTaken = getIntent().getStringExtra("Time");
        ActivityID = getIntent().getStringExtra("ActivityID");
        AtypeID = getIntent().getStringExtra("AtypeID");

        tvTextViewRestart = (TextView) findViewById(R.id.tvTextViewRestart);
        tvUserTimeTaken = (TextView) findViewById(R.id.tvUserTimeTaken);
        tvTextViewHome = (TextView) findViewById(R.id.tvTextViewHome);
        tvResult = (TextView) findViewById(R.id.tvResult);
        tvResultText = (TextView) findViewById(R.id.tvResultText);
        tvUserScore = (TextView) findViewById(R.id.tvUserScore);
        ivLeaderBoard = (ImageView) findViewById(R.id.ivLeaderBoard);
        ivGraphActivity = (ImageView) findViewById(R.id.ivGraphActivity);
        layoutStats = (LinearLayout) findViewById(R.id.layoutStats);

        tvUserTimeTaken.setText(TimeTaken);
       // The score goes into tvResult; tvUserScore only gets the font here and keeps whatever text
       // the layout gives it.
       tvResult.setText(userScore);

        tvResult.setTypeface(nexa_Bold);
        tvResultText.setTypeface(nexa_Bold);
        tvUserTimeTaken.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);
        tvUserScore.setTypeface(nexa_Bold);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Utilities.checkApiLevel(this);

        layoutStats.setVisibility(View.VISIBLE);

        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request body for starting a fresh play of the same activity; the short name is
                // fixed to "MemoryGame" for this screen.
                Map<String, String> params = new HashMap<String, String>();
                params.put("ActivityID", ActivityID);
                params.put("ActivityShortName", "MemoryGame");
                params.put("ATypeID", AtypeID);
                // The requester tag "CreateUserActivity" must match the string tested in
                // notifySuccess, or the response is silently ignored.
                new UploadDocumentTest(mContext, roboto_regular,
                        URL_Constant.CreateUserActivity, params, MemoryResultActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home only closes this screen, returning to whatever activity is below it on the
                // back stack.
                finish();
            }
        });

        ivGraphActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statistics and leaderboard receive the type ID under the key "ATypeID", while
                // MemoryManagerActivity receives it as "AtypeID"; extra keys are case-sensitive,
                // so each must match what its receiver reads.
                Intent intent = new Intent(mContext, FindTheTwinStatisticsActivity.class);
                intent.putExtra("ActivityID", ActivityID);
                intent.putExtra("ATypeID", AtypeID);
                intent.putExtra("ActivityShortName", "MemoryGame");
                mContext.startActivity(intent);
                // Finishing here means Back from the statistics or leaderboard screen does not
                // return to this result screen.
                finish();
            }
        });

        ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LeaderBoardActivity.class);
                intent.putExtra("ActivityID", ActivityID);
                intent.putExtra("ATypeID", AtypeID);
                intent.putExtra("ActivityShortName", "MemoryGame");
                mContext.startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {
        try {
            // Only the CreateUserActivity reply is handled; a reply with success false falls
            // through and leaves the screen unchanged.
            if (requester.equalsIgnoreCase("CreateUserActivity")) {
                if (response.getBoolean("success")) {
                    // A missing userActivityID or success key throws a JSONException, which the
                    // catch below only prints, so no new game starts.
                    userActivityID = response.getString("userActivityID");
                    Intent intent = new Intent(this, MemoryManagerActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("userActivityID", userActivityID);
                    intent.putExtra("AtypeID",AtypeID);
                    this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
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
        // A network response means the server answered with an error body; without one, the
        // request never got a reply and only a toast is shown.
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
                // The body is expected to be JSON with a "message" field; if it is not, the
                // JSONException is printed and no dialog appears.
                JSONObject jsonObject = new JSONObject(json);
                String errorMsg = jsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext,
                        "Alert", roboto_regular, errorMsg, "OK");

                // When the body carries a non-null isLogout value, the logout dialog is shown on
                // top of the plain alert, both with the same message.
                if (jsonObject.isNull("isLogout") == false) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,
                            "Alert", roboto_regular, errorMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }
}
