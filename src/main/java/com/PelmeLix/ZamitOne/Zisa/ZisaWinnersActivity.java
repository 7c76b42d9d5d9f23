/*
 * Lists ZISA winners grouped by category for the WinnerType and zone passed in the launching
 * intent. onCreate reads those extras and calls getWinnerResult, which shows the loader and POSTs
 * the type to GetZisaResult, adding the zone unless the type is Appreciation. notifySuccess stops
 * the loader and turns the reply's data array into CategoryModel objects, each holding its own
 * Winner list. It then hands them to MyWinnerCategoryListingAdapter together with the type. On
 * failure, notifyError stops the loader and shows the server message or a network toast.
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
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Adapter.MyWinnerCategoryListingAdapter;
import com.PelmeLix.ZamitOne.Zisa.Adapter.ZisaWinnerAdapter;
import com.PelmeLix.ZamitOne.Zisa.model.CategoryModel;
import com.PelmeLix.ZamitOne.Zisa.model.Winner;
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

public class ZisaWinnersActivity extends Activity  implements IResult {
    Typeface roboto_regular, roboto_mediumbold;
    TextView title;
    RecyclerView recyclerViewCategoryList;
    ZisaWinnerAdapter awardAdapter;
    ArrayList<Winner> winnerModelArrayList = new ArrayList<>();
    ArrayList<CategoryModel> categoryList;
    Context context;
    /**
     * Both start empty but are overwritten in onCreate by the intent extras, which are null when
     * the sender left an extra out.
     */
    String winnerType = "", zone = "";
    LoaderControl loaderControl;
    RelativeLayout mainWinnerlayout;
    LinearLayout back_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zisa_winners);
        Utilities.checkApiLevel(this);
        context = ZisaWinnersActivity.this;
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        recyclerViewCategoryList = findViewById(R.id.recyclerlist);
        title = findViewById(R.id.title);
        back_layout = findViewById(R.id.back_layout);
        mainWinnerlayout = findViewById(R.id.mainWinnerlayout);
        loaderControl = new LoaderControl(context, mainWinnerlayout);
        Intent intent = getIntent();
        if (winnerType != null) {
            // getStringExtra returns null for an absent extra; ZisaAwardActivity opens this screen
            // for Appreciation without a zone, so in that case zone becomes null.
            winnerType = intent.getStringExtra("WinnerType");
        }
        if (zone != null) {
            zone = intent.getStringExtra("zone");

        }
        title.setText("Winners");
        title.setTypeface(roboto_mediumbold);
        getWinnerResult();
        // The back control finishes the activity, returning to whichever screen launched it.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        new Utilities(context).setFirebaseAnalytics("ZisaWinnerList", "", "", "", context);
    }

    /**
     * Shows the loader before the request; notifySuccess and notifyError both stop it.
     */
    public void getWinnerResult() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("Type", winnerType);
        // ZoneName is sent unless the type is Appreciation, and is also sent when the type is
        // null. For example, K12School with a zone extra yields Type and ZoneName, while
        // Appreciation yields only Type.
        if (winnerType == null || !winnerType.equalsIgnoreCase("Appreciation")) {
            parameters.put("ZoneName", zone);
        }
        Logger.e("parameters Institute ", "" + parameters);

        // The URL constant doubles as the request type that notifySuccess checks before parsing.
        UploadDocumentTest jsonObj = new UploadDocumentTest(context, roboto_regular,
                URL_Constant.GetZisaResult, parameters,
                this, URL_Constant.GetZisaResult, ZamitSharedPref.getInstance(context).getToken());
        jsonObj.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetZisaResult)) {
                // Stopping the loader before parsing means a malformed reply still clears it.
                loaderControl.stop();
                if (response.getBoolean("success")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    // A fresh list is built for each reply. The adapter is set only when data
                    // holds at least one category, so an empty array leaves the list as it was,
                    // blank on first load.
                    categoryList = new ArrayList<>();
                    if (dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObj = dataArray.getJSONObject(i);
                            CategoryModel obj = new CategoryModel();
                            // The category key and the result array are required; a missing key
                            // throws, and the catch below abandons the whole list rather than
                            // skipping one entry.
                            obj.setCategoryName(dataObj.getString("category"));
                            JSONArray jsonArray = dataObj.getJSONArray("result");
                            ArrayList<Winner> winnerModelArrayList = new ArrayList<>();
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject winnerobj = jsonArray.getJSONObject(j);
                                Winner winnerModelClas = new Winner();
                                // name, cityName and zoneName are required in each result entry,
                                // while sName is optional. The stored zone name ends up as sName
                                // when present and non-null, otherwise as an empty string.
                                winnerModelClas.setWinnerName(winnerobj.getString("name"));
                                winnerModelClas.setCityName(winnerobj.getString("cityName"));
                                winnerModelClas.setZoneName(winnerobj.getString("zoneName"));
                                if (!winnerobj.isNull("sName")) {
                                    winnerModelClas.setZoneName(winnerobj.getString("sName"));
                                } else
                                    winnerModelClas.setZoneName("");
                                winnerModelArrayList.add(winnerModelClas);
                            }
                            obj.setmWinnerList(winnerModelArrayList);
                            categoryList.add(obj);
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        recyclerViewCategoryList.setLayoutManager(layoutManager);
                        recyclerViewCategoryList.setAdapter(new MyWinnerCategoryListingAdapter(categoryList, context, winnerType));

                    }
                } else if (!isFinishing()) {
                    MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, response.optString("message"), "OK");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error handling matches the awards screen, but the loader is stopped first so a failed
     * request does not leave it spinning.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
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
                JSONObject jObj = new JSONObject(body);
                String errorMessage = jObj.getString("message");
                if (!((Activity) context).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, errorMessage, "OK");

                    } catch (WindowManager.BadTokenException e) {
                        //use a log message
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }

                // Any isLogout value other than a missing key or JSON null, false included, also
                // opens the session-logout dialog.
                if (!jObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, errorMessage, "OK");
                }


            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        } else {
            // With no network response at all, the screen falls back to the generic network
            // message.
            ToastMessage.showToast((Activity) context, context.getString(R.string.network_msg));

        }
    }

}
