/*
 * onCreate sets up the toolbar, the fonts, the stored country and the logout button, then
 * getSettings sends the request through UploadDocumentTest with the saved token. The reply comes
 * back to this activity through the IResult callbacks, keyed by request type. notifySuccess turns
 * the data array into ProfileSetting objects and sets a new SettingAdapter. notifyError shows the
 * server's message, or a network toast when there was no HTTP reply. onPause logs a screen event.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PelmeLix.ZamitOne.Adapter.SettingAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.ProfileSetting;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.LogoutController;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.databinding.ActivitySettingsBinding;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Account settings: which parts of the profile others may see (one switch per setting, saved at
 * once by SettingAdapter), the user's country, and logout.
 */
public class SettingsActivity extends Activity implements IResult {

    ActivitySettingsBinding binding;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    ArrayList<ProfileSetting> settingList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        Utilities.checkApiLevel(this);
        // The fonts are loaded from assets each time the screen is created, and are shared with
        // the request helper and the alert dialogs.
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

        TextView title = (TextView) findViewById(R.id.title);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
        title.setText("Settings");
        title.setTypeface(roboto_mediumbold);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so the slide animation takes the place of the default
                // exit animation.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        binding.tvProfilePublic.setTypeface(roboto_mediumbold);
        binding.tvProfileVisibilityOnOff.setTypeface(roboto_regular);
        binding.countrySetting.setTypeface(roboto_regular);
        binding.tvLogout.setTypeface(roboto_mediumbold);
        // The country comes only from local preferences; the settings reply does not contain it.
        binding.countrySetting.setText(ZamitSharedPref.getInstance(this).getUsercurrentCountry());

        binding.recyclerViewSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSetting.setNestedScrollingEnabled(false);

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LogoutController(mContext).LogOut();
            }
        });

        getSettings();
    }

    private void getSettings() {
        // GetUserSetting serves as both the URL and the request type, and notifySuccess matches on
        // the type to recognise the reply. The parameter map is empty.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetUserSetting, new HashMap<String, String>(),
                SettingsActivity.this, URL_Constant.GetUserSetting, ZamitSharedPref.getInstance(this).getToken()).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // A reply with success false, or for another request type, is ignored and leaves the
            // old list on screen.
            if (requestType.equalsIgnoreCase(URL_Constant.GetUserSetting) && response.getBoolean("success")) {
                // Cleared first so that loading again does not duplicate the rows.
                settingList.clear();
                JSONArray data = response.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    ProfileSetting setting = new ProfileSetting();
                    // getInt, getString and getBoolean throw on a missing or mistyped key. That
                    // ends the loop in the catch below, leaving the list partly filled and no new
                    // adapter set.
                    setting.setProfileSettingId(object.getInt("profileSettingId"));
                    setting.setSettingName(object.getString("settingName"));
                    setting.setVisible(object.getBoolean("isVisible"));
                    settingList.add(setting);
                }
                // A new adapter is made on each load, and it is given the same list object this
                // activity holds.
                binding.recyclerViewSetting.setAdapter(new SettingAdapter(mContext, settingList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // No networkResponse means the request never got an HTTP reply, for example with no
        // connection or on a timeout, so only the generic network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A null or non-JSON body makes this line throw. The catch below swallows it, so
                // no alert appears at all.
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is false for any value that is present and not null, even false. So any
                // isLogout value also opens the session-logout dialog, on top of the message
                // alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so one event is logged under "Settings" each time the screen is
        // left or covered.
        new Utilities(this).setFirebaseAnalytics("Settings", "", "", "", this);
    }
}
