/*
 * Screen that fetches the zones for one winner type and lets the user open the winners of a zone.
 * onCreate sets up the views and fonts, reads the WinnerType extra and calls getZoneResult.
 * getZoneResult starts the loader and posts the request through UploadDocumentTest, with this
 * activity as the IResult callback. The reply arrives in notifySuccess or notifyError, identified
 * by URL_Constant.GetZoneList. A successful reply fills zoneArrayList and attaches a
 * ZisaZoneAdapter that sends row taps back to onClick, which opens ZisaWinnersActivity for the
 * tapped zone.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Adapter.ZisaZoneAdapter;
import com.PelmeLix.ZamitOne.Zisa.model.Zone;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZisaZoneActivity extends Activity implements IResult, View.OnClickListener {
    Context mContext;
    LoaderControl loaderControl;
    RelativeLayout mainlayout;
    Typeface roboto_mediumbold, roboto_regular;
    ZisaZoneAdapter zisaZoneAdapter;
    RecyclerView recyclerzonelist;
    TextView title;
    LinearLayout back_layout;
    /**
     * Holds the zones in server order. onClick indexes into this list with the tapped card's tag,
     * so the adapter is given this same list.
     */
    ArrayList<Zone> zoneArrayList = new ArrayList<>();
    String winnerType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zisa_zone);
        mContext = this;
        Utilities.checkApiLevel(this);

        new Utilities(mContext).setFirebaseAnalytics("ZisaZoneList","","","",mContext);

        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");

        recyclerzonelist = (RecyclerView) findViewById(R.id.recyclerzonelist);
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainlayout = (RelativeLayout) findViewById(R.id.mainlayout);
        loaderControl = new LoaderControl(mContext, mainlayout);
        back_layout.setOnClickListener(this);
        // The extra replaces the empty default. If the intent has no WinnerType, getStringExtra
        // returns null, and that null goes into the request parameters.
        if (winnerType != null) {
            winnerType = getIntent().getStringExtra("WinnerType");
        }
        title.setText("Winners");
        title.setTypeface(roboto_mediumbold);

        getZoneResult();
    }

    public void getZoneResult() {
        loaderControl.start();
        Map<String, String> paramsReq = new HashMap<>();
        paramsReq.put("Type", winnerType);
        // The request type passed last is the same constant as the URL, and the callbacks compare
        // against it to recognise this reply. The session token comes from ZamitSharedPref.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.GetZoneList, paramsReq, this, URL_Constant.GetZoneList, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GetZoneList)) {
                // The loader is stopped before the body is read, so it goes away even if the
                // parsing below throws.
                loaderControl.stop();
                boolean isSuccess = response.getBoolean("success");
                if (isSuccess) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // Each entry needs an integer zoneID and a string zoneName. A missing or
                    // mistyped key throws, the catch below ends the handling without a message,
                    // and no adapter is attached.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Zone zone = new Zone();
                        zone.setZoneId(jsonObject.getInt("zoneID"));
                        zone.setZoneName(jsonObject.getString("zoneName"));
                        zoneArrayList.add(zone);
                    }
                    zisaZoneAdapter = new ZisaZoneAdapter(zoneArrayList, this, this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                    recyclerzonelist.setLayoutManager(mLayoutManager);
                    recyclerzonelist.setAdapter(zisaZoneAdapter);
                } else if (!isFinishing()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, response.optString("message"), "OK");
                }

            }
        } catch (Exception e) {
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();

        // A null networkResponse means no server reply reached the app, so a generic network toast
        // is shown. Otherwise the body is decoded as UTF-8 and parsed as JSON for its message
        // field.
        if (error.networkResponse != null) {
            String errorString = null;
            if (error.networkResponse.data != null) {
                try {
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                }
            }
            try {
                JSONObject object = new JSONObject(errorString);
                String msg = object.getString("message");

                //display error
                if (!((Activity) mContext).isFinishing()) {
                    // Showing the dialog can fail with BadTokenException when its window cannot be
                    // attached; that failure is only logged.
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }
                // A non-null isLogout field in the error body shows a second, session-logout
                // dialog with the same message.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }



    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                this.finish();
                break;
            case R.id.itemCard:
                // The tag is cast to int, so each itemCard's tag must hold its row index as an
                // Integer. The index selects the zone whose name is passed on, together with the
                // winner type.
                int pos = (int) v.getTag();

                Zone zone = zoneArrayList.get(pos);
                Intent i = new Intent(this, ZisaWinnersActivity.class);
                i.putExtra("WinnerType",winnerType);
                i.putExtra("zone",zone.getZoneName());
                startActivity(i);

                break;

        }
    }
}
