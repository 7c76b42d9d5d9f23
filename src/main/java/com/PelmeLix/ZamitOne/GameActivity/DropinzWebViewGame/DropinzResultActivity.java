/*
 * Shows the score and time from a finished web game round and offers four ways onward: replay,
 * home, statistics or leaderboard. The score and elapsed seconds arrive as string extras, and the
 * seconds are split into minutes and seconds for display. Replay does not reopen the game
 * directly. It posts a create-user-activity request, and only notifySuccess, on a true success
 * flag, opens WebViewGameActivity with the new userActivityID and closes this screen. notifyError
 * shows the server's message, adds a logout dialog when the body carries isLogout, or shows a
 * network toast when no response came back.
 */
package com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DropinzResultActivity extends Activity implements IResult {
    Context mContext;
    TextView tvTextViewRestart, tvUserTimeTaken, tvTextViewHome;
    /**
     * elapsedRealtime of the last accepted tap, shared by the restart, statistics and leaderboard
     * listeners, so a tap on any one of them blocks all three for 500 ms.
     */
    float mLastClickTime;
    /**
     * userActivityID stays null until a CreateUserActivity reply succeeds; it is then forwarded to
     * the relaunched game.
     */
    String ActivityID, AtypeID, userActivityID, ActivityUrl, ActivityShortName;
    String TimeTaken, userScore;
    Typeface roboto_regular, nexa_Bold, roboto_bold, roboto_mediumbold;
    TextView tvResult;
    TextView tvResultText, tvUserScore;
    ImageView ivLeaderBoard, ivGraphActivity;
    LinearLayout layoutStats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_result);
        mContext=this;

        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        nexa_Bold = Typeface.createFromAsset(getAssets(), "fonts/Nexa-Bold.otf");

        Intent intentObj = getIntent();
        userScore = intentObj.getStringExtra("Score");
        TimeTaken = intentObj.getStringExtra("Time");
        ActivityID = getIntent().getStringExtra("ActivityID");
        AtypeID = getIntent().getStringExtra("AtypeID");
        ActivityUrl = getIntent().getStringExtra("ActivityUrl");
        ActivityShortName = getIntent().getStringExtra("ActivityShortName");

        tvTextViewRestart = (TextView) findViewById(R.id.tvTextViewRestart);
        tvUserTimeTaken = (TextView) findViewById(R.id.tvUserTimeTaken);
        tvTextViewHome = (TextView) findViewById(R.id.tvTextViewHome);
        tvResult = findViewById(R.id.tvResult);
        tvResultText = findViewById(R.id.tvResultText);
        tvUserScore = findViewById(R.id.tvUserScore);
        ivLeaderBoard = findViewById(R.id.ivLeaderBoard);
        ivGraphActivity = findViewById(R.id.ivGraphActivity);
        layoutStats = findViewById(R.id.layoutStats);

        // The "Time" extra must be a whole number of seconds written as decimal text. parseInt
        // throws on null or non-numeric text before any listener is wired. For example, "125"
        // gives minutes 2 and seconds 5.
        int timeTakenInSeconds = Integer.parseInt(TimeTaken);
        final long minutes = timeTakenInSeconds / 60;
        final long seconds = timeTakenInSeconds % 60;

        // Seconds are printed without padding, so 125 seconds shows as 2:5 and 65 seconds as 1:5.
        tvUserTimeTaken.setText(minutes + ":" + seconds);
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
                // elapsedRealtime is monotonic, so any tap less than 500 ms after the previous
                // accepted tap is logged and ignored, and mLastClickTime is left unchanged.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // These are the request fields for a fresh user activity. The reply comes back
                // through notifySuccess or notifyError tagged "CreateUserActivity", and that tag
                // must match the check in notifySuccess.
                Map<String, String> params = new HashMap<>();

                params.put("ActivityID", ActivityID);
                params.put("ActivityShortName", ActivityShortName);
                params.put("ATypeID", AtypeID);
                params.put("ATypeID", AtypeID);
                Logger.e("SaveActivityAnswer     ", "   " + params + "   ");
                // Create new user activity
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, params, DropinzResultActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home only closes this screen, returning to whatever activity lies beneath it. No
                // request is sent and no debounce applies.
                finish();
            }
        });

        ivGraphActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The statistics screen gets the activity identity extras. This screen then
                // finishes, so pressing back from statistics does not return here.
                Intent intent = new Intent(mContext, FindTheTwinStatisticsActivity.class);
                intent.putExtra("ActivityID", ActivityID);
                intent.putExtra("ATypeID", AtypeID);
                intent.putExtra("ActivityShortName", ActivityShortName);
                intent.putExtra("ActivityUrl", ActivityUrl);
                mContext.startActivity(intent);
                finish();
            }
        });

        ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(mContext, LeaderBoardActivity.class);
                intent.putExtra("ActivityID", ActivityID);
                intent.putExtra("ATypeID", AtypeID);
                // The leaderboard gets a fixed short name here instead of the ActivityShortName
                // extra that the other screens receive.
                intent.putExtra("ActivityShortName", "Dropinz");
                mContext.startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Reacts only to the CreateUserActivity tag. When success is true, it reads userActivityID,
     * relaunches the game with it plus the activity identity extras, and finishes. A false flag
     * does nothing visible. A missing key throws JSONException, which the catch prints, leaving
     * this screen open and unchanged.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase("CreateUserActivity")) {
                Boolean status = response.getBoolean("success");
                if (status) {
                    userActivityID = response.getString("userActivityID");
                    Intent intent = new Intent(DropinzResultActivity.this, WebViewGameActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("userActivityID", userActivityID);
                    intent.putExtra("AtypeID", AtypeID);
                    intent.putExtra("ActivityUrl", ActivityUrl);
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
     * With a server response, the body is decoded as UTF-8, its "message" is shown in an alert,
     * and a session-logout dialog with the same message is added when isLogout is present and not
     * JSON null. A body that fails to parse or lacks "message" is caught and shows nothing. No
     * response at all, such as a timeout or no connection, produces the network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        Logger.e("Volly", "Volley requester " + requestType);
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            String json = null;
            if (response.data != null) {
                try {
                    // UTF-8 is always supported, so this catch is not reached in practice.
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
}
