/*
 * Shows the list of indexes for the teacher role. onCreate binds the views and fonts, then posts a
 * request tagged "isTeacherExist". The reply comes back through notifySuccess, which fills the
 * header percentage and builds a fresh adapter of TeacherFRIData rows that also carries the
 * returned iamaId. onResume fetches again only when the shared flag
 * AppData.refreshteacher_fripagedata is set. Failed requests go to notifyError, which shows the
 * server's message.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.TeacherFRIAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherFRIData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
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

public class TeacherFRIActivity extends Activity implements IResult {

    Typeface roboto_mediumbold, roboto_regular;
    TextView growpercentage, title;
    RecyclerView teacherFrilist;
    LinearLayout back_layout;
    String iamaId;

    /**
     * Rebuilt from scratch on every successful reply, so rows are never appended across fetches.
     */
    ArrayList<TeacherFRIData> teacherFRIDatalist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_fri);

        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        teacherFrilist = (RecyclerView) findViewById(R.id.teacherFrilist);
        growpercentage = (TextView) findViewById(R.id.growpercentage);
        title = (TextView) findViewById(R.id.title);

        title.setText("Teacher ZQ");

        title.setTypeface(roboto_mediumbold);
        growpercentage.setTypeface(roboto_regular);

        // Keeps the RecyclerView out of nested scrolling with its scrolling parent.
        teacherFrilist.setNestedScrollingEnabled(false);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getTeacherFRIList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refetching, so one set triggers one reload. onResume also
        // runs right after onCreate, so a flag already set at launch causes a second request.
        if(AppData.refreshteacher_fripagedata == true) {
            AppData.refreshteacher_fripagedata = false;
            getTeacherFRIList();
        }
    }

    private void getTeacherFRIList() {
        String URL = URL_Constant.GetIndexesByIamA;

        Map<String, String> parm = new HashMap<>();
        // The only body value is the teacher role constant. The "isTeacherExist" tag passed below
        // is what notifySuccess matches on.
        parm.put("IamAID", Constant.TEACHER);

        Logger.e("param", parm.toString());
        new UploadDocumentTest(this, roboto_regular, URL, parm, this, "isTeacherExist", ZamitSharedPref.getInstance(TeacherFRIActivity.this).getToken()).postUserRequest();

    }

    @Override
    public void notifySuccess(String method_name, JSONObject response) {
        try {
            if (method_name.equalsIgnoreCase("isTeacherExist")) {
                // When success is false nothing is changed, and the previous list and percentage
                // stay on screen.
                boolean status = response.getBoolean("success");
                if (status) {
                    JSONObject objData = response.getJSONObject("data");
                    growpercentage.setText(objData.getString("fLevel"));
                    iamaId = objData.getString("iamaId");
                    teacherFRIDatalist = new ArrayList<>();
                    JSONArray ary = objData.getJSONArray("indexMaster");
                    for (int i = 0; i < ary.length(); i++) {
                        JSONObject obj = ary.getJSONObject(i);

                        TeacherFRIData teacherFRIData = new TeacherFRIData();
                        teacherFRIData.setIndexId(obj.getString("indexID"));
                        teacherFRIData.setTitle(obj.getString("iTitle"));
                        teacherFRIData.setfLevel(obj.getString("fLevel"));
                        teacherFRIData.setLevelDesc(obj.getString("levelDesc"));
                        teacherFRIDatalist.add(teacherFRIData);
                    }
                    // A new adapter and layout manager are attached on each reply, replacing any
                    // earlier ones.
                    TeacherFRIAdapter teacherFRIAdapter = new TeacherFRIAdapter(teacherFRIDatalist, iamaId, TeacherFRIActivity.this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                    teacherFrilist.setLayoutManager(mLayoutManager);

                    teacherFrilist.setAdapter(teacherFRIAdapter);
                }
            }
        } catch (Exception e) {
            // Any missing key ends parsing here. The rows already parsed are never shown, because
            // the adapter is only attached after the loop.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestId, VolleyError error) {
        String ErrorBody = null;
        Logger.e("Volly", "Volley requester " + requestId);
        // A failure without a network response, such as a timeout or no connection, shows nothing
        // on this screen.
        if (error.networkResponse != null) {
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                try {
                    ErrorBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObjError = new JSONObject(ErrorBody);
                String msg = jObjError.getString("message");
                MessageAlert.ShowAlertDialog(TeacherFRIActivity.this, "Alert", roboto_regular, msg, "OK");

                // isNull is true when the key is absent or JSON null. The logout dialog is
                // therefore shown whenever isLogout has any non-null value, in addition to the
                // message alert above.
                boolean isLogout = jObjError.isNull("isLogout");
                if (!isLogout) {
                    SessionLogoutAlert.ShowAlertDialog(TeacherFRIActivity.this, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends a screen event each time the activity leaves the foreground.
        new Utilities(this).setFirebaseAnalytics("TeacherFri", "", "", "", this);
    }
}
