/*
 * Shows the account screen: the user's name, role and photo from ZamitSharedPref, a total-points
 * figure fetched from the server, a module list from Navigation_ModuleListAdapter, and links to
 * the privacy policy, the points screen and the profile screen. onCreate wires the views and
 * fonts, then prepareData sends a single GetMyPoints request through UploadDocumentTest with this
 * activity as the IResult callback, so the reply lands in notifySuccess or notifyError. onResume
 * refreshes the profile header and starts an analytics record by stamping its in-time and network.
 * onPause, and also a privacy-policy tap, stamp the out-time and store that record through
 * CRUD_AnalyticData. One AppAnalyticData object is shared by all of these calls and is reused
 * rather than recreated.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.OtherMyProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.StudentMyProfileActivity;
import com.PelmeLix.ZamitOne.Adapter.Navigation_ModuleListAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.GetMyPoints;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that UploadDocumentTest can hand the points request's outcome back to
 * notifySuccess and notifyError.
 */
public class NavigationActivity extends Activity  implements IResult {
    CircleImageView  profile_image;

    Navigation_ModuleListAdapter adapter;
    TextView viewprofile;
    RecyclerView moduleList;
    ScrollView navigationscrollview;
    RelativeLayout profileviewlayout;
    LinearLayout back_layout,viewprofilelayout;
    Typeface roboto_mediumbold, roboto_regular,Poppins_Bold;
    /**
     * Holds the "totalPoints" string from the last successful points response; it stays null until
     * then.
     */
    String points ;
    TextView title, username, userclass;
    TextView privacypolicytext,copyrighttext,appVersion;
    TextView tv_redeem,tv_points,tv_earn_more;
    AppAnalyticData appAnalyticData;
    /**
     * notifySuccess fills this with one GetMyPoints per "pointMaster" entry, appending to what is
     * already there rather than replacing it.
     */
    ArrayList<GetMyPoints> getMyPointsArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigationactivity);
        appAnalyticData = new AppAnalyticData();

        Utilities.checkApiLevel(NavigationActivity.this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        Poppins_Bold = Typeface.createFromAsset(getAssets(),"fonts/Poppins-Bold.ttf");

        profileviewlayout=(RelativeLayout) findViewById(R.id.profileviewlayout);
        navigationscrollview=(ScrollView)findViewById(R.id.navigationscrollview);
        moduleList=(RecyclerView)findViewById(R.id.modulelist);
        // Turning nested scrolling off means the RecyclerView does not fling on its own inside the
        // ScrollView, so the outer ScrollView moves the whole page as one.
        moduleList.setNestedScrollingEnabled(false);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);

        title = (TextView) findViewById(R.id.title);
        username = (TextView) findViewById(R.id.name);
        userclass = (TextView) findViewById(R.id.userclass);
        viewprofile=(TextView)findViewById(R.id.viewprofile);
        tv_points =(TextView)findViewById(R.id.tv_points);
        tv_earn_more =(TextView)findViewById(R.id.tv_earn_more);
        tv_redeem =(TextView)findViewById(R.id.tv_redeem);
        privacypolicytext=(TextView)findViewById(R.id.privcytext);
        copyrighttext=(TextView)findViewById(R.id.copyrighttext);
        appVersion=(TextView)findViewById(R.id.appVersion);


        viewprofilelayout=(LinearLayout) findViewById(R.id.viewprofilelayout);
        profile_image = (CircleImageView)findViewById(R.id.profile_image);

        title.setText("My Account");
        title.setTypeface(roboto_mediumbold);
        tv_redeem.setTypeface(roboto_mediumbold);
        tv_points.setTypeface(Poppins_Bold);
        tv_earn_more.setTypeface(roboto_mediumbold);
        viewprofile.setTypeface(roboto_mediumbold);
        username.setTypeface(roboto_mediumbold);
        userclass.setTypeface(roboto_regular);
        privacypolicytext.setTypeface(roboto_mediumbold);
        copyrighttext.setTypeface(roboto_regular);
        appVersion.setTypeface(roboto_regular);
        new Utilities(NavigationActivity.this);
        appVersion.setText("App Version "+ Utilities.checkApplicationCurrentVersion());


        privacypolicytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stamps the out-time and stores the analytics record before control leaves for
                // the browser.
                insertAnalyticRecord();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacypolicylink)));
                startActivity(browserIntent);
            }
        });

        tv_earn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NavigationActivity.this,MyPointsActivity.class);
                startActivity(intent);


            }
        });



        adapter = new Navigation_ModuleListAdapter(NavigationActivity.this, NavigationActivity.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(NavigationActivity.this);
        moduleList.setLayoutManager(mLayoutManager);
        moduleList.setAdapter(adapter);


        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the slide-back animation for the exit that finish() starts.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                finish();
            }
        });

        // The points request is sent once per creation, while the name, role and photo are
        // reloaded on every resume.
        prepareData();

        profileviewlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored role chooses the profile screen, ignoring case. "Student" or
                // "STUDENT" opens StudentMyProfileActivity, and any other value opens
                // OtherMyProfileActivity.
                String userRole=  ZamitSharedPref.getInstance(NavigationActivity.this).getUserRole();
                viewprofilelayout.setClickable(false);
                if(userRole.equalsIgnoreCase("Student")){
                    startActivity(new Intent(NavigationActivity.this, StudentMyProfileActivity.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }else{
                    startActivity(new Intent(NavigationActivity.this, OtherMyProfileActivity.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 200);
            }
        });
    }

    @Override
    protected void onResume() {

        // Runs on every resume, so each visible stretch of the screen gets a fresh in-time and
        // network value on the shared record.
        setAnalyticData();
        username.setText(ZamitSharedPref.getInstance(this).getName());
        userclass.setText(ZamitSharedPref.getInstance(this).getUserRole());

        // Glide loads the stored photo reference asynchronously into the circular image, so it is
        // refreshed whenever the screen comes back.
        Glide.with(this).load(ZamitSharedPref.getInstance(this).getUserPhoto()).into(profile_image);

        super.onResume();
    }

    /**
     * Maps the raw network type, compared without case. "WIFI" is stored as is. "MOBILE" is
     * replaced by the finer class from getNetworkClass. Anything else is stored as "NOT
     * CONNECTED". For example, a type of "mobile" matches the second branch.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename("NavigationPage");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(NavigationActivity.this));
        String network = Utilities.getNetworkType(NavigationActivity.this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(NavigationActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }
    /**
     * A new CRUD_AnalyticData is made on each call and inserts the shared record with the current
     * out-time. Repeated calls therefore store the same in-time with later out-times.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(NavigationActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }




    @Override
    protected void onPause() {
        // The record is stored before super.onPause, so leaving the screen always closes the
        // current analytics span.
        insertAnalyticRecord();
        super.onPause();
        // Logs a "MyAccount" event to Firebase with the three extra fields left empty.
        new Utilities(NavigationActivity.this).setFirebaseAnalytics("MyAccount", "", "", "", NavigationActivity.this);

    }


    private void prepareData() {
        HashMap<String, String> params = new HashMap<String, String>();

        // The endpoint constant also serves as the request type, and notifySuccess matches on it
        // to route the reply. The body params are empty, and the session token from shared
        // preferences authorises the call.
        new UploadDocumentTest(NavigationActivity.this, roboto_regular, URL_Constant.GetMyPoints, params, this, URL_Constant.GetMyPoints, ZamitSharedPref.getInstance(this).getToken()).getUserRequest();

    }

    /**
     * Acts only on a GetMyPoints reply whose "success" is true. For example, data
     * {"totalPoints":"120","pointMaster":[two items]} shows "120" and appends two GetMyPoints. A
     * missing key or a wrong type throws a JSON exception, which is printed; any items already
     * appended stay in the list.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetMyPoints)) {
                if (response.getBoolean("success")) {

                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        points = data.getString("totalPoints");
                        tv_points.setText(""+points);
                        JSONArray pointMasterArray = data.getJSONArray("pointMaster");
                        for (int i=0;i<pointMasterArray.length();i++){
                            JSONObject pointObject = pointMasterArray.getJSONObject(i);
                            GetMyPoints getMyPoints = new GetMyPoints();
                            getMyPoints.setPointMasID(pointObject.getString("pointMasID"));
                            getMyPoints.setName(pointObject.getString("name"));
                            getMyPoints.setPoints(pointObject.getString("points"));
                            getMyPointsArray.add(getMyPoints);

                        }



                    }
                    // Scrolls back to the top once the points reply is handled, even when it
                    // carried no "data".
                    navigationscrollview.smoothScrollTo(0, 0);

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With a server response, the body is read as JSON and its "message" is fetched. A present,
     * non-null "isLogout" then brings up the session-logout dialog with that message. With no
     * response at all, a network toast is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8 text so it can be parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException exception) {
                    exception.printStackTrace();
                }
            }
            try {
                JSONObject responseObject = new JSONObject(responseBody);
                String message = responseObject.getString("message");
                if (responseObject.has("isLogout") && !responseObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(NavigationActivity.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        } else {
            ToastMessage.showToast(NavigationActivity.this, getString(R.string.network_msg));
        }

    }
}
