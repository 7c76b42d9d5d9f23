/*
 * Shows the end of a connect-the-dots game: the user and system scores from the intent, a result
 * line, the user's photo and four actions. Restart posts a CreateUserActivity request through
 * UploadDocumentTest with this activity as the IResult callback. When that request succeeds,
 * notifySuccess opens a new DotsAndBoxActivity. Home simply closes the screen. The stats and
 * leaderboard buttons open their screens with ActivityID, ATypeID and "ConnectTheDots", then close
 * this one. notifyError shows the server's message, or a network toast when there is no response.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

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
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DotsResultActivity extends Activity implements IResult {

    Typeface roboto_bold, roboto_regular, roboto_mediumbold;
    TextView tvUserScore, tvSystemScore, tvTextViewRestart, tvTextViewHome, tvResultText;
    String userScore, SystemScore;
    String userActivityID, ActivityID,AtypeID;
    Context mContext;

    Typeface nexa_Bold, rustico_Regular;
    CircleImageView profile_image;
    LinearLayout layoutStats;
    ImageView ivLeaderBoard, ivGraphActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dots_result);
        mContext = this;
        roboto_bold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Bold.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        rustico_Regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Rustico-Regular.otf");

        // The type id arrives under the key "AtypeID". The stats and leaderboard screens get it as
        // "ATypeID", while the restart intent sends it back as "AtypeID".
        userScore = getIntent().getStringExtra("User");
        SystemScore = getIntent().getStringExtra("System");
        ActivityID = getIntent().getStringExtra("ActivityID");
        AtypeID = getIntent().getStringExtra ("AtypeID");
        tvTextViewRestart = (TextView) findViewById(R.id.tvTextViewRestart);
        tvTextViewHome = (TextView) findViewById(R.id.tvTextViewHome);
        tvUserScore = (TextView) findViewById(R.id.tvUserScore);
        tvSystemScore = (TextView) findViewById(R.id.tvSystemScore);
        tvResultText = (TextView) findViewById(R.id.tvResultText);
        profile_image = findViewById(R.id.userimage);
        ivLeaderBoard = findViewById(R.id.ivLeaderBoard);
        ivGraphActivity = findViewById(R.id.ivGraphActivity);
        layoutStats = findViewById(R.id.layoutStats);


        tvUserScore.setText(userScore);
        tvSystemScore.setText(SystemScore);
        tvUserScore.setTypeface(nexa_Bold);
        tvSystemScore.setTypeface(nexa_Bold);
        tvResultText.setTypeface(rustico_Regular);
        tvTextViewHome.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);

        layoutStats.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //setup api level
        Utilities.checkApiLevel(this);

        // Both extras must be integer strings or parseInt throws here. Only a strictly higher user
        // score wins, so a 3 to 3 tie shows "TRY AGAIN".
        if ((Integer.parseInt(userScore) > Integer.parseInt(SystemScore))) {
            tvResultText.setText("YOU WON");
        } else {
            tvResultText.setText("TRY AGAIN");
        }

        Glide.with(this).load(ZamitSharedPref.getInstance(this).getUserPhoto())
                .into(profile_image);

        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // notifySuccess reacts only to the request type string "CreateUserActivity" given
                // below, so the two must match.
                Map<String, String> params = new HashMap<>();
                params.put("ActivityID", ActivityID);
                params.put("ActivityShortName", "ConnectTheDots");
                params.put("ATypeID", AtypeID);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, params, DotsResultActivity.this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }

        });

        tvTextViewHome.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Closes this screen without opening anything, returning to whatever screen lies
                // beneath it.
                finish();
            }
        });

        ivGraphActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FindTheTwinStatisticsActivity.class);
                intent.putExtra("ActivityID", ActivityID);
                intent.putExtra("ATypeID", AtypeID);
                intent.putExtra("ActivityShortName", "ConnectTheDots");
                mContext.startActivity(intent);
                finish();
            }
        });

        ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LeaderBoardActivity.class);
                intent.putExtra("ActivityID", ActivityID);
                intent.putExtra("ATypeID", AtypeID);
                intent.putExtra("ActivityShortName", "ConnectTheDots");
                mContext.startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // A response with success false leaves this screen open with no message. Any missing
            // key or other exception is printed and swallowed.
            if (requestType.equalsIgnoreCase("CreateUserActivity")) {
                if (response.getBoolean("success")) {
                    userActivityID = response.getString("userActivityID");
                    // The new game gets the server's userActivityID with the same activity and
                    // type ids, and finish keeps this result screen off the back stack.
                    Intent intent = new Intent(this, DotsAndBoxActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("userActivityID", userActivityID);
                    intent.putExtra("AtypeID", AtypeID);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        // With no networkResponse the request never got an HTTP reply, so only the generic network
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
            // The body is read as UTF-8 JSON whose "message" field is shown. A malformed body or
            // missing message only prints the JSONException and shows no dialog.
            try {
                JSONObject obj = new JSONObject(json);
                Message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                // Any non-null "isLogout" value, whatever it holds, adds the session logout dialog
                // on top of the plain alert.
                if (!obj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }
}
