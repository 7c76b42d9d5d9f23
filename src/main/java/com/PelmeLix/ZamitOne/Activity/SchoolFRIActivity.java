/*
 * Shows a school's FRI value and description, plus a one-column list of heading titles with their
 * percentage marks, all filled from a JSON response handled in notifySuccess. The share button
 * builds an HTML email body from the name, level and description that notifySuccess stored in
 * fields. getSchoolFriData gathers the request parameters keyed by "InstituteID". onPause records
 * an analytics event each time the screen is left.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SchoolFRIAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.SchoolFRI;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolFRIActivity extends Activity implements IResult{

    int instituteID;
    LinearLayout back_button;
    Context mContext;
    Typeface typefaceOSansRegular,typefaceOSansLight,typefaceOSansBold,typefaceOSansSemibold;
    RecyclerView recycler_view_school_fri;
    SchoolFRIAdapter schoolFRIAdapter;
    ArrayList<SchoolFRI> friArrayList;
    TextView tv_share,tv_title,tv_fri_value,tv_fri_level,tv_fri_description;

    /**
     * These are written only in notifySuccess and read by the share button. Before a success
     * response fills them, string concatenation puts the word "null" into the email text.
     */
    String friName,friValue,friDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_fri);
        mContext = this;
        Utilities.checkApiLevel(this);


        typefaceOSansLight = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");

        back_button = (LinearLayout) findViewById(R.id.back_button);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_fri_value = (TextView) findViewById(R.id.tv_fri_value);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_fri_level = (TextView) findViewById(R.id.tv_fri_level);
        tv_fri_description = (TextView) findViewById(R.id.tv_fri_description);
        recycler_view_school_fri = (RecyclerView) findViewById(R.id.recycler_view_school_fri);




        tv_title.setTypeface(typefaceOSansSemibold);
        tv_fri_value.setTypeface(typefaceOSansRegular);
        tv_share.setTypeface(typefaceOSansRegular);
        tv_fri_level.setTypeface(typefaceOSansRegular);
        tv_fri_description.setTypeface(typefaceOSansRegular);


        // The id comes from the "instituteID" extra, and 0 when that extra is absent.
        instituteID= getIntent().getIntExtra("instituteID",0);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The slide animation runs in the opposite direction to the forward transition
                // used elsewhere, so closing looks like moving back.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SENDTO);
                // An empty recipient array leaves the address for the user to fill in within their
                // mail app.
                i.setData(Uri.parse("mailto:")); // only email apps should handle this
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                i.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(
                        "<p style='font-family:calibri'>"
                                +"<br>FRI Details:" + "<br>" +
                                "<br> <B> FRI NAME:</B> "+friName +"<br>"+
                                " <B> FRI LEVEL: </B> "+friValue +"<br>"+
                                " <B> FRI Desc: </B> "+friDesc +"</p>" ));
                // A chooser is started so the user picks which email app sends the message.
                mContext.startActivity(Intent.createChooser(i, "Send your email in:"));
            }
        });


        getSchoolFriData();

    }

    /**
     * Builds the parameter map with the id as a decimal string, for example 7 becomes "7".
     */
    private void getSchoolFriData() {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InstituteID", String.valueOf(instituteID));
    }

    /**
     * The requestType argument is not examined, so any reply with "success" true is parsed as FRI
     * data.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (response.getBoolean("success")) {

               // The name, fLevel and levelDesc are required. A missing key throws and is caught
               // below, leaving whatever was already set on screen.
               friName = response.getString("friName");
                JSONObject json = response.getJSONObject("friLevel");
               friValue = json.getString("fLevel");
               friDesc = json.getString("levelDesc");

               tv_fri_value.setText(friValue);
               tv_fri_description.setText(friDesc);



                // A null or absent "data" key leaves the current list as it is.
                if (!response.isNull("data")) {

                   JSONArray json_array_ArrayList = response.getJSONArray("data");
                    // A new list replaces the old one on every response, but the adapter is only
                    // rebuilt when the array has at least one entry, so an empty array leaves the
                    // previous rows showing.
                    friArrayList = new ArrayList<SchoolFRI>();



                    if (json_array_ArrayList.length()>0){
                        for (int i=0; i<json_array_ArrayList.length(); i++){
                            JSONObject jsonObjectCenter = json_array_ArrayList.getJSONObject(i);

                            SchoolFRI schoolfri = new SchoolFRI();
                            // Each row keeps hTitle as its name and marksInPercent as its value,
                            // both as strings.
                            schoolfri.setFriName(jsonObjectCenter.getString("hTitle"));
                            schoolfri.setFriValue(jsonObjectCenter.getString("marksInPercent"));

                            friArrayList.add(schoolfri);
                        }

                        recycler_view_school_fri.setNestedScrollingEnabled(false);
                        schoolFRIAdapter = new SchoolFRIAdapter(mContext,friArrayList);
                        recycler_view_school_fri.setAdapter(schoolFRIAdapter);

                        // A grid with one column lays the rows out like a vertical list.
                        int numberOfColumns = 1;
                        recycler_view_school_fri.setLayoutManager(new GridLayoutManager(getApplicationContext(), numberOfColumns));

                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's "message" in an alert when a response body exists. Unlike
     * ReviewDoneActivity, it shows nothing when no network response arrived and does not check
     * isFinishing first.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);

                String messageServer = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", typefaceOSansRegular, messageServer, "OK");
                // A non-null "isLogout" adds the session-logout alert on top of the message alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", typefaceOSansRegular, messageServer, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs the "SchoolFri" analytics event with empty id fields on every pause.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // store analytics
        Utilities utilities = new Utilities(SchoolFRIActivity.this);
        utilities.setFirebaseAnalytics("SchoolFri", "", "", "", SchoolFRIActivity.this);

    }
}
