/*
 * Shows the city-level school and teacher vote graphs in two JavaScript-enabled WebViews, and
 * sends the two vote buttons to either the vote listing screen or the filter screen. onCreateView
 * builds the graph address from the stored user id, loads both graphs at once and sets up the
 * listeners. Every onResume then posts a city check request. notifySuccess stores the association
 * and graph flags from the reply, sets the school button label, and shows, hides or reloads each
 * WebView. The click handlers read the association flags, which start false, so until a successful
 * reply arrives both buttons open the filter screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CityGraphFragment extends Fragment implements IResult {

    /**
     * This is the prefix shared by both graphs. It ends in "&type=", so appending "School" or
     * "Teacher" gives each graph's address, e.g. base + "userId=42&ReportType=City&type=School".
     */
    String URL;
    WebView webViewTeacher, webViewSchool;
    TextView tvVoteTeacher, tvVoteSchool;
    Context mContext;
    /**
     * Set from the check reply. When true, the vote button opens the listing screen; when false,
     * it opens the filter screen.
     */
    private boolean isSchoolAssociated;
    private boolean isTeacherAssociated;
    /**
     * Set from the check reply; together they decide which of the two WebViews stays visible.
     */
    private boolean isSchoolGraph;
    private boolean isTeacherGraph;
    private int position = 0;
    Typeface roboto_regular;
    /**
     * Holds the elapsedRealtime of the last accepted tap and is shared by both vote buttons, so a
     * tap on either within 1000 ms of the last accepted tap on either is ignored.
     */
    float mLastClickTime;
    /**
     * Passed unchanged as the "isVoting" extra to every screen the vote buttons open; nothing in
     * this class changes it.
     */
    boolean isVoting = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View r = inflater.inflate(R.layout.fragment_region_graph, container, false);
        // The host activity is kept so that later callbacks can use it to build intents, read
        // preferences and show dialogs.
        mContext = getActivity();

        tvVoteTeacher = r.findViewById(R.id.tvVoteTeacher);
        tvVoteSchool = r.findViewById(R.id.tvVoteSchool);

        webViewTeacher = r.findViewById(R.id.webViewTeacher);
        webViewSchool = r.findViewById(R.id.webViewSchool);
        roboto_regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        // The user id is read once, when the view is created, so every later reload in
        // notifySuccess reuses this address.
        URL = URL_Constant.ZisaGrapthBaseURL + "userId=" + ZamitSharedPref.getInstance(mContext).getUserId() + "&ReportType=City&type=";

        // JavaScript is enabled on both graph pages, but scroll bars are enabled only on the
        // school view.
        webViewSchool.getSettings().setJavaScriptEnabled(true);
        webViewTeacher.getSettings().setJavaScriptEnabled(true);
        webViewSchool.setVerticalScrollBarEnabled(true);
        webViewSchool.setHorizontalScrollBarEnabled(true);

        tvVoteTeacher.setTypeface(roboto_regular);
        tvVoteSchool.setTypeface(roboto_regular);

        // Both graphs load right away, before the check reply says which are allowed;
        // notifySuccess later reloads or hides them.
        webViewSchool.loadUrl(URL + "School");
        webViewTeacher.loadUrl(URL + "Teacher");


        tvVoteSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the last accepted tap was at 5000 ms and a new one comes at 5600 ms;
                // 600 < 1000, so it is only logged. A tap at 6100 ms passes and moves the mark to
                // 6100.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Associated users go to the school listing with select type "Schools"; others
                    // go to the filter screen with "Schools" as the selected tab.
                    if (isSchoolAssociated) {
                        final Intent intent = new Intent(mContext, SchoolTeacherVoteListingActivity.class);
                        intent.putExtra(URL_Constant.ZisaSelectType, "Schools");
                        intent.putExtra("isVoting", isVoting);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    } else {
                        final Intent intent = new Intent(mContext, ZisaFilter.class);
                        intent.putExtra("selectedTab", "Schools");
                        intent.putExtra("isVoting", isVoting);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    }

                }
            }
        });

        tvVoteTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Same routing as the school button, using the teacher flag and the value
                    // "Teachers".
                    if (isTeacherAssociated) {
                        final Intent intent = new Intent(mContext, SchoolTeacherVoteListingActivity.class);
                        intent.putExtra(URL_Constant.ZisaSelectType, "Teachers");
                        intent.putExtra("isVoting", isVoting);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    } else {
                        final Intent intent = new Intent(mContext, ZisaFilter.class);
                        intent.putExtra("selectedTab", "Teachers");
                        intent.putExtra("isVoting", isVoting);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(intent);
                    }

                }
            }
        });

        // Returning true consumes the long press, and with long-clicking turned off, a long press
        // on the graph never reaches the WebView's default handling.
        webViewSchool.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) { return true;
            } });
        webViewSchool.setLongClickable(false);

        webViewTeacher.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) { return true;
            } });
        webViewTeacher.setLongClickable(false);



        // Navigation that the page starts itself is cancelled and only logged, and the page hooks
        // just call the base class. Pages requested through loadUrl do not pass through
        // shouldOverrideUrlLoading, so the graph addresses still load.
        webViewSchool.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("access_token url  3    ", "" + url);
                // Keep the graph page; links are not followed
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        // Same navigation handling for the teacher graph.
        webViewTeacher.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("access_token url  3    ", "" + url);
                // Keep the graph page; links are not followed
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        return r;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so flags, labels and visibility refresh after the user returns
        // from the vote or filter screens.
        CheckGrapth();
    }

   /**
    * Posts ReportType=City with the stored token to the graph-check endpoint. The endpoint
    * constant is given both as the URL and in the requester position, and this fragment is passed
    * as the result receiver.
    */
   private void CheckGrapth() {
        String URL = URL_Constant.CheckUserVotingGraphShow;
        Map<String, String> params = new HashMap<String, String>();
        params.put("ReportType", "City");
        Logger.e("Param  City   ",""+params);
        new UploadDocumentTest(mContext,roboto_regular,URL,params,this,URL_Constant.CheckUserVotingGraphShow,ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {

        Logger.e("Graph +++ City ", "" + response);
        try {
            // Only a reply whose success is true changes anything. A missing key, or one that
            // cannot be read as a boolean, throws JSONException: the flags read before it keep
            // their new values and the remaining steps are skipped.
            if (response.getBoolean("success")) {
                isSchoolAssociated = response.getBoolean("isSchoolAssociated");
                isTeacherAssociated = response.getBoolean("isTeacherAssociated");
                isSchoolGraph = response.getBoolean("isSchoolGraph");
                isTeacherGraph = response.getBoolean("isTeacherGraph");

                // Only the school label follows its voted flag here; the teacher label is not
                // changed by this method.
                if (response.getBoolean("isSchoolVoted")){
                    tvVoteSchool.setText("Vote for School again");
                }else {
                    tvVoteSchool.setText("Vote for School");
                }
                // Each branch shows the allowed graphs and hides the others.
                if (isSchoolGraph && isTeacherGraph) {
                    webViewSchool.setVisibility(View.VISIBLE);
                    webViewTeacher.setVisibility(View.VISIBLE);
                    // Reloading on each successful check shows fresh graph data every time the
                    // fragment resumes.
                    webViewSchool.loadUrl(URL + "School");
                    webViewTeacher.loadUrl(URL + "Teacher");
                } else if (!isSchoolGraph && !isTeacherGraph) {
                    // Neither graph is allowed, so both views are hidden without a reload; the
                    // pages loaded earlier stay in the hidden views.
                    webViewSchool.setVisibility(View.GONE);
                    webViewTeacher.setVisibility(View.GONE);
                } else if (isSchoolGraph) {
                    // Reached only when exactly one flag is true. For example, school true and
                    // teacher false shows and reloads just the school page, and the next branch
                    // handles the mirror case.
                    webViewSchool.setVisibility(View.VISIBLE);
                    webViewTeacher.setVisibility(View.GONE);
                    webViewSchool.loadUrl(URL + "School");
                } else if (isTeacherGraph) {
                    webViewTeacher.setVisibility(View.VISIBLE);
                    webViewSchool.setVisibility(View.GONE);
                    webViewTeacher.loadUrl(URL + "Teacher");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        // With a network response, the body is decoded as UTF-8 and parsed for its "message"; with
        // none, a network toast is shown instead.
        Logger.e("Volly", "Volley requester " + requester);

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
                // A body that is not a JSON object with a "message" entry throws JSONException,
                // which is caught and printed, so no alert is shown.
                JSONObject jo = new JSONObject(responseBody);
                String message = jo.getString("message");

                // The alert is shown only while the fragment is still attached to an activity,
                // since the reply can arrive after it has left.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // isNull is false for any present, non-null value, so even "isLogout": false shows
                // the logout alert with the same message, on top of the plain alert.
                if(!jo.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular, message,"OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // The network toast is skipped once the fragment is detached, because getString needs
            // an attached fragment.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }
}
