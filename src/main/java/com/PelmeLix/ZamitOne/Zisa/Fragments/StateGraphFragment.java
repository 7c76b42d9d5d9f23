/*
 * Shows a "State" report as two web-loaded graphs, one for schools and one for teachers, each with
 * a vote label that opens a follow-up screen. onCreateView builds a base query URL, loads both
 * graphs and wires the click and WebView handlers. Every onResume posts a check request through
 * UploadDocumentTest, which reports back through this class's IResult callbacks. notifySuccess
 * stores association and graph flags and decides which graphs stay visible. The vote click
 * handlers read those flags, so they fall back to the filter screen until a successful response
 * arrives.
 */
package com.PelmeLix.ZamitOne.Zisa.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
import com.PelmeLix.ZamitOne.Zisa.SchoolTeacherVoteListingActivity;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StateGraphFragment extends Fragment implements IResult {
/**
 * Chooses which graph onCreateView hides: 1 hides the school graph, 2 hides the teacher graph, and
 * any other value, including the default 0, hides neither.
 */
private int position=0;
    Context mContext;
    Typeface roboto_regular;
    TextView tvVoteTeacher,tvVoteSchool;
    WebView webViewTeacher,webViewSchool;
    /**
     * Base query ending in "type=", so appending "School" or "Teacher" selects which graph a
     * WebView loads.
     */
    String URL;

    /**
     * Sent as the "isVoting" extra to whichever screen a vote label opens.
     */
    boolean isVoting=true;

    /**
     * Shared by both vote labels, so an accepted tap on either one blocks taps on both for one
     * second.
     */
    float mLastClickTime;
    /**
     * The four flags below are false until notifySuccess reads a response whose "success" is true.
     */
    private boolean isSchoolAssociated;
    private boolean isTeacherAssociated;
    private boolean isSchoolGraph;
    private boolean isTeacherGraph;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_region_graph, container, false);
        mContext=getActivity();

        roboto_regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        tvVoteTeacher=(TextView)view.findViewById(R.id.tvVoteTeacher);
        tvVoteSchool=(TextView)view.findViewById(R.id.tvVoteSchool);
        webViewTeacher=(WebView)view.findViewById(R.id.webViewTeacher);
        webViewSchool=(WebView)view.findViewById(R.id.webViewSchool);
        // With a user id of 42 this yields the base URL followed by
        // "userId=42&ReportType=State&type=", and notifySuccess reuses it when reloading graphs.
        URL= URL_Constant.ZisaGrapthBaseURL+"userId="+ ZamitSharedPref.getInstance(mContext).getUserId()+"&ReportType="+ "State"+"&type=";

        // JavaScript is enabled on both graph pages, but only the school view gets explicit
        // scrollbar settings.
        webViewSchool.getSettings().setJavaScriptEnabled(true);
        webViewTeacher.getSettings().setJavaScriptEnabled(true);
        webViewSchool.setVerticalScrollBarEnabled(true);
        webViewSchool.setHorizontalScrollBarEnabled(true);

        tvVoteTeacher.setTypeface(roboto_regular);
        tvVoteSchool.setTypeface(roboto_regular);

        // Both graphs load right away, before the check response arrives; notifySuccess may later
        // reload or hide them.
        webViewSchool.loadUrl(URL+"School");
        webViewTeacher.loadUrl(URL+"Teacher");


        tvVoteSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: if the last accepted tap was at 5000 ms, a tap at 5600 ms is ignored
                // (600 < 1000), while a tap at 6100 ms is accepted and becomes the new reference.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // An associated user goes to the listing with type "Schools"; otherwise the filter
                // screen opens on its "Schools" tab.
                if (isSchoolAssociated){
                    Intent intent = new Intent(mContext, SchoolTeacherVoteListingActivity.class);
                    intent.putExtra(URL_Constant.ZisaSelectType,"Schools");
                    intent.putExtra("isVoting",isVoting);
                    getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ZisaFilter.class);
                    intent.putExtra("selectedTab","Schools");
                    intent.putExtra("isVoting",isVoting);
                    getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                    startActivity(intent);
                }
            }
        });

        tvVoteTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Mirrors the school handler, using isTeacherAssociated and the value "Teachers".
                if (isTeacherAssociated){
                    Intent intent = new Intent(mContext, SchoolTeacherVoteListingActivity.class);
                    intent.putExtra(URL_Constant.ZisaSelectType,"Teachers");
                    intent.putExtra("isVoting",isVoting);
                    getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ZisaFilter.class);
                    intent.putExtra("selectedTab","Teachers");
                    intent.putExtra("isVoting",isVoting);
                    getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                    startActivity(intent);
                }


            }
        });

        // Returning true consumes the long press, so the WebView's default long-press handling,
        // such as text selection, does not run.
        webViewSchool.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webViewSchool.setLongClickable(false);

        webViewTeacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webViewTeacher.setLongClickable(false);

        // Only the label text is reset here; notifySuccess can later overwrite visibility and the
        // school label.
        if (position==1) {


            webViewSchool.setVisibility(View.GONE);
            tvVoteSchool.setText("Vote for School");
        }else if (position==2) {

            webViewTeacher.setVisibility(View.GONE);
            tvVoteTeacher.setText("Vote for Teacher");
        }


        // Returning true from shouldOverrideUrlLoading blocks navigation from inside the page, so
        // the view stays on the graph; the attempted URL is only logged.
        webViewSchool.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e( "access_token url  3    ", "" + url);

                return true;
            }


            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        webViewTeacher.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e( "access_token url  3    ", "" + url);

                return true;
            }


            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checking on every resume refreshes the flags and labels, for example after coming
        // back from a voting screen.
        CheckGrapth();
    }

    private void CheckGrapth() {

        // Only the report type goes in the body; the user token is passed separately to
        // UploadDocumentTest.
        Map<String,String> params=new HashMap<>();

        params.put("ReportType","State");

        Logger.e( "Param  State   ",""+params);

        // The endpoint constant is also used as the request type, so the callbacks receive it as
        // requestType.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckUserVotingGraphShow, params,this,
                URL_Constant.CheckUserVotingGraphShow,ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Applies the check result. When "success" is false, nothing changes. A missing key throws
     * JSONException, which is caught, so flags read before the failing key keep their new values
     * and the later steps are skipped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        Logger.e( "Graph +++ State  ",""+response);

        try {

            if (response.getBoolean("success")){

                isSchoolAssociated = response.getBoolean("isSchoolAssociated");
                isTeacherAssociated = response.getBoolean("isTeacherAssociated");
                isSchoolGraph = response.getBoolean("isSchoolGraph");
                isTeacherGraph = response.getBoolean("isTeacherGraph");

                boolean isSchoolVoted = response.getBoolean("isSchoolVoted");

                // Only the school label reflects the voted state; the teacher label is left as it
                // is.
                if (isSchoolVoted){
                    tvVoteSchool.setText("Vote for School again");
                }else {
                    tvVoteSchool.setText("Vote for School");
                }

                // The four branches cover every combination of the two flags. For example, school
                // true and teacher false shows and reloads only the school graph and hides the
                // teacher graph. A hidden graph is not reloaded.
                if (isSchoolGraph && isTeacherGraph){

                    webViewSchool.setVisibility(View.VISIBLE);
                    webViewTeacher.setVisibility(View.VISIBLE);
                    webViewSchool.loadUrl(URL +"School");
                    webViewTeacher.loadUrl(URL +"Teacher");
                }else if (!isSchoolGraph && !isTeacherGraph){
                    webViewSchool.setVisibility(View.GONE);
                    webViewTeacher.setVisibility(View.GONE);
                }else if (isSchoolGraph){
                    webViewSchool.setVisibility(View.VISIBLE);
                    webViewTeacher.setVisibility(View.GONE);
                    webViewSchool.loadUrl(URL +"School");
                }else if (isTeacherGraph){
                    webViewTeacher.setVisibility(View.VISIBLE);
                    webViewSchool.setVisibility(View.GONE);
                    webViewTeacher.loadUrl(URL +"Teacher");
                }
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a failed request. Without a network response it shows a generic network toast.
     * Otherwise it decodes the error body as UTF-8 JSON and shows its "message".
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        Logger.e( "Volly","Volley requester "+requestType);

        if (error.networkResponse != null) {
            String body = null;
            if(error.networkResponse.data!=null) {
                try {

                    // If decoding throws, body stays null and parsing below fails into the
                    // JSONException or other exception path.
                    body = new String(error.networkResponse.data,"UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();


                }
            }

            try {

                JSONObject data = new JSONObject(body);


                String message_s = data.getString("message");

                // The callback can arrive after the fragment has left its activity, so the alert
                // is shown only while the fragment is attached.
                if (getActivity()!=null){
                    if (isAdded()){
                        MessageAlert.ShowAlertDialog(mContext, "Alert",
                                roboto_regular, message_s, "OK");
                    }
                }



                // Any non-null "isLogout" value also shows the session logout alert with the same
                // message. Unlike the alert above, this one has no attachment check.
                if (!data.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",
                            roboto_regular, message_s, "OK");

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else {
            // getString needs an attached fragment, which is why the toast is guarded the same
            // way.
            if (getActivity()!=null){
                if (isAdded()){
                    ToastMessage.showToast(mContext, getString(R.string.network_msg));
                }
            }

        }
    }
}
