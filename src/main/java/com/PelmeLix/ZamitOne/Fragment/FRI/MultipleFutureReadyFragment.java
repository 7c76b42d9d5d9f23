/*
 * Drives a screen that shows a parent's readiness-index status and a teacher summary, using
 * chained server requests whose replies all arrive in notifySuccess and are told apart by a
 * request tag. Creating the view starts the chain: the list reply fills the teacher texts and
 * caches the parent entry, which triggers an existence check. With no report, the start panel is
 * shown; otherwise the overall marks are fetched and the result panel and mark list are filled.
 * The start and redo buttons request a new result id and open the index activity with it. Fields
 * carry state between these steps, so each reply relies on earlier ones having stored indexId and
 * the parent texts, while one AppAnalyticData record is stamped on resume and written locally on
 * pause, detach and several clicks.
 */
package com.PelmeLix.ZamitOne.Fragment.FRI;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FutureRedinessIndexActivity;
import com.PelmeLix.ZamitOne.Activity.HistoryActivity;
import com.PelmeLix.ZamitOne.Activity.TeacherFRIActivity;
import com.PelmeLix.ZamitOne.Adapter.FRIMarkAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.FRIMarkList;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipleFutureReadyFragment extends Fragment implements IResult, View.OnClickListener
{
    Context mContext;
    /**
     * Started at the top of getFRIList and stopped at the top of both notifySuccess and
     * notifyError, so the first reply of any kind hides it.
     */
    LoaderControl loaderControl;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    LinearLayout parentletsgo, parentredo, redolayout, historyLayout, shareLayout, viewalllayout, parentresultlayout, parentsletsgolayout, main_nointernetconnection;
    RelativeLayout teacherlayout, parentlayout, framelayout, fri_othermainlayout;
    RecyclerView friMarklist;
    ImageView downarrow;
    TextView parenttext, future_parenttext, parenttextdesc, parenttextresult, future_parenttextresult, parenttextdescresult, letsgotext;
    TextView teachertext, teacherfuturetext, teachertextdesc, viewalltext, growpercentage, historyText, redoText, sharetext;
    /**
     * show and hide track the mark-list toggle in onClick and are always swapped together, so they
     * stay opposite.
     */
    boolean show = true, hide = false, isteacher = false, isparent = false, showloder = true;
    /**
     * ResMID holds the existing report id from the existence check and is passed to the history
     * screen. indexId starts from the parent list entry and is replaced by the id the existence
     * check returns. parent_text, parent_desc and indexTitleParent cache the parent entry until
     * the start panel is shown.
     */
    String ResMID, indexId, iamAId, parent_text, parent_desc, indexTitleParent;
    /**
     * Id returned by the create request and forwarded to FutureRedinessIndexActivity.
     */
    String indexResMID;

    /**
     * Rebuilt from scratch on each successful marks reply, so a repeated reply replaces the rows
     * rather than appending to them.
     */
    ArrayList<FRIMarkList> friMarkLists;
    /**
     * One analytics record reused for the fragment's life. Its module name is overwritten as
     * panels and buttons change, and each insertAnalyticRecord writes its current state.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Inflates the layout, loads three Roboto faces from assets, binds views and listeners, then
     * starts the first request. The loader must be built before getFRIList runs, because that call
     * starts it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.activityfri__parentteacher_letsgo, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        parentletsgo = (LinearLayout) v.findViewById(R.id.letsgo);
        parentredo = (LinearLayout) v.findViewById(R.id.testdetailslayout);
        redolayout = (LinearLayout) v.findViewById(R.id.redolayout);
        historyLayout = v.findViewById(R.id.historyLayout);
        shareLayout = v.findViewById(R.id.shareLayout);
        viewalllayout = (LinearLayout) v.findViewById(R.id.viewalllayout);
        downarrow = (ImageView) v.findViewById(R.id.downarrow);
        parentlayout = (RelativeLayout) v.findViewById(R.id.parentlayout);
        teacherlayout = (RelativeLayout) v.findViewById(R.id.teacherlayout);
        framelayout = (RelativeLayout) v.findViewById(R.id.framelayout);
        fri_othermainlayout = (RelativeLayout) v.findViewById(R.id.fri_othermainlayout);
        parentsletsgolayout = (LinearLayout) v.findViewById(R.id.parentsletsgolayout);
        parentresultlayout = (LinearLayout) v.findViewById(R.id.parentresultlayout);
        main_nointernetconnection = (LinearLayout) v.findViewById(R.id.main_nointernetconnection);
        // The loader is tied to the outer layout and is started and stopped by the request and
        // reply methods.
        loaderControl = new LoaderControl(mContext, fri_othermainlayout);

        parenttext = (TextView) v.findViewById(R.id.parenttext);
        future_parenttext = (TextView) v.findViewById(R.id.future_parenttext);
        parenttextdesc = (TextView) v.findViewById(R.id.parenttextdesc);
        parenttextresult = (TextView) v.findViewById(R.id.parenttextresult);
        future_parenttextresult = (TextView) v.findViewById(R.id.future_parenttextresult);
        parenttextdescresult = (TextView) v.findViewById(R.id.parenttextdescresult);
        letsgotext = (TextView) v.findViewById(R.id.letsgotext);
        teachertext = (TextView) v.findViewById(R.id.teachertext);
        teacherfuturetext = (TextView) v.findViewById(R.id.teacherfuturetext);
        teachertextdesc = (TextView) v.findViewById(R.id.teachertextdesc);
        viewalltext = (TextView) v.findViewById(R.id.viewalltext);
        growpercentage = (TextView) v.findViewById(R.id.growpercentage);
        historyText = (TextView) v.findViewById(R.id.historytext);
        redoText = (TextView) v.findViewById(R.id.redotext);
        sharetext = (TextView) v.findViewById(R.id.sharetext);
        friMarklist = (RecyclerView) v.findViewById(R.id.friMarklist);
        // With nested scrolling off, the list moves with its enclosing scroll container instead of
        // scrolling on its own.
        friMarklist.setNestedScrollingEnabled(false);


        future_parenttext.setTypeface(roboto_mediumbold);
        parenttextdesc.setTypeface(roboto_regular);
        parenttext.setTypeface(roboto_mediumbold);
        growpercentage.setTypeface(roboto_regular);
        teachertext.setTypeface(roboto_mediumbold);
        teacherfuturetext.setTypeface(roboto_regular);
        teachertextdesc.setTypeface(roboto_regular);
        viewalltext.setTypeface(roboto_regular);
        historyText.setTypeface(roboto_regular);
        redoText.setTypeface(roboto_regular);
        sharetext.setTypeface(roboto_regular);

        parenttextresult.setTypeface(roboto_mediumbold);
        future_parenttextresult.setTypeface(roboto_mediumbold);


        // Every clickable view routes to onClick, which switches on the view id.
        parentletsgo.setOnClickListener(this);
        redolayout.setOnClickListener(this);
        viewalllayout.setOnClickListener(this);
        downarrow.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        // Runs once on view creation. After that, onResume refetches only when the shared refresh
        // flag asks for it.
        getFRIList();
        return v;
    }

    @Override
    public void onResume() {
        // AppData.refreshmultiplefri_mainpagedata lets another screen request a reload. It is
        // cleared before the fetch, so one set of the flag triggers one reload.
        if (AppData.refreshmultiplefri_mainpagedata){
            AppData.refreshmultiplefri_mainpagedata = false;
            getFRIList();
        }
        super.onResume();
        // Restamps the in-time each time the fragment returns, pairing with the out-time written
        // in onPause.
        setAnalyticData();
    }

    /**
     * Fetches the role list with an empty parameter map through getUserRequest, tagged
     * multipleFri. The other requests here use postUserRequest. The reply comes back through
     * notifySuccess or notifyError.
     */
    private void getFRIList()
    {
        loaderControl.start();
        HashMap<String, String> paramLoginActivity = new HashMap<>();
        UploadDocumentTest oauthLoadingActivity = new UploadDocumentTest(getActivity(), roboto_regular, URL_Constant.GetFriIamAList, paramLoginActivity, MultipleFutureReadyFragment.this, "multipleFri", ZamitSharedPref.getInstance(getActivity()).getToken());
        oauthLoadingActivity.getUserRequest();
    }

    /**
     * Single entry point for every successful reply. The requestType tag chooses the branch, and
     * the branches form a chain: multipleFri leads to isExist, which may lead to friCheck. A
     * missing or mistyped JSON key throws into the catch at the end, which only prints the trace,
     * so that branch stops with its views left as they were.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        loaderControl.stop();
        main_nointernetconnection.setVisibility(View.GONE);
        Logger.e("list", response.toString());
        try {

            // For example, a data array with one parent and one teacher entry sets the three
            // teacher texts at once and stores the parent texts. If several parent entries arrive,
            // the last one's values remain.
            if (requestType.equalsIgnoreCase("multipleFri")) {
                if (response.getBoolean("success")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        iamAId = jsonObject.getString("iamaId");

                        if (iamAId.equalsIgnoreCase(Constant.PARENT)) {
                            isparent = true;
                            parent_text = jsonObject.getString("iamADesc");
                            parent_desc = jsonObject.getString("levelDesc");
                            indexTitleParent = jsonObject.getString("indexTitle");
                            indexId = jsonObject.getString("indexID");
                        } else if (iamAId.equalsIgnoreCase(Constant.TEACHER)) {
                            teachertext.setText(jsonObject.getString("iamADesc"));
                            teachertextdesc.setText(jsonObject.getString("levelDesc"));
                            teacherfuturetext.setText(jsonObject.getString("indexTitle"));
                        }

                    }
                    // Runs after the loop, when indexId holds the parent entry's id, and is
                    // reached only when success is true.
                    getisParentActivityExist(Constant.PARENT);
                }
            } else if (requestType.equalsIgnoreCase("isExist")) {
                // isReportExist false means there is no parent report yet, so the cached parent
                // texts fill the start panel. True means a report exists, so the start panel is
                // hidden and its indexResMID drives the marks request.
                if (!response.getBoolean("isReportExist")) {
                    appAnalyticData.setModulename(URL_Constant.ZqLetsGopage);
                    // The server's indexId replaces the one from the list, and
                    // createIndexResMasterId later sends it.
                    indexId = response.getString("indexId");
                    parentsletsgolayout.setVisibility(View.VISIBLE);
                    parenttext.setText(parent_text);
                    parenttextdesc.setText(parent_desc);
                    future_parenttext.setText(indexTitleParent);

                } else {
                    parentsletsgolayout.setVisibility(View.GONE);
                    indexId = response.getString("indexId");
                    // Kept for the history screen opened from onClick.
                    ResMID = response.getString("indexResMID");
                    getOverAllFriMarks(response.getString("indexResMID"));
                }
            } else if (requestType.equalsIgnoreCase("friCheck")) {
                // Fills the result panel. Name, level and description come from the top level and
                // from friLevel, and each data entry becomes one row.
                if (response.getBoolean("success")) {
                    appAnalyticData.setModulename(URL_Constant.ZqResultListpage);
                    parentresultlayout.setVisibility(View.VISIBLE);
                    future_parenttextresult.setText(response.getString("friName"));
                    JSONObject friLevel = response.getJSONObject("friLevel");
                    growpercentage.setText(friLevel.getString("fLevel"));
                    parenttextdescresult.setText(friLevel.getString("levelDesc"));

                    friMarkLists = new ArrayList<>();
                    JSONArray data = response.getJSONArray("data");

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        FRIMarkList friMarkList = new FRIMarkList();
                        friMarkList.setTitle(jsonObject.getString("hTitle"));
                        // marksInPercent is read as an int and stored as text, so a numeric 72
                        // becomes the string "72".
                        friMarkList.setMarkinpercentage(String.valueOf(jsonObject.getInt("marksInPercent")));

                        friMarkLists.add(friMarkList);
                    }
                    friMarklist.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are set on every reply instead of updating
                    // an existing adapter.
                    FRIMarkAdapter adapter = new FRIMarkAdapter(friMarkLists, getActivity());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    friMarklist.setLayoutManager(layoutManager);
                    friMarklist.setAdapter(adapter);
                }
            } else if (requestType.equalsIgnoreCase("letsGo")) {
                // The next screen opens only on success, with the new indexResMID.
                if (response.getBoolean("success")) {
                    indexResMID = response.getString("indexResMID");
                    Logger.e("indexResMID =====>  ", indexResMID);
                    Intent intent = new Intent(mContext, FutureRedinessIndexActivity.class);
                    intent.putExtra("indexResMID", indexResMID);
                    startActivity(intent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Posts the report id to fetch the overall marks, tagged friCheck so the reply lands in the
     * result branch. This constructor form takes the token before the tag, followed by a trailing
     * false.
     */
    private void getOverAllFriMarks(String indexResMID) {

        Map<String, String> paramLoginActivity = new HashMap<String, String>();
        paramLoginActivity.put("indexResMID", indexResMID);
        UploadDocumentTest oauthLoadingActivity = new UploadDocumentTest(getActivity(), roboto_regular, URL_Constant.GetFriOverallMarks, paramLoginActivity, MultipleFutureReadyFragment.this, ZamitSharedPref.getInstance(getActivity()).getToken(), "friCheck", false);
        oauthLoadingActivity.postUserRequest();
    }

    /**
     * Posts the current indexId with the role Constant.PARENT. indexId must already be set by the
     * list reply.
     */
    private void getisParentActivityExist(String iamId) {
        Map<String, String> paramLoginActivity = new HashMap<String, String>();
        paramLoginActivity.put("IndexID", indexId);
        paramLoginActivity.put("iamAId", Constant.PARENT);
        Logger.e("param", paramLoginActivity.toString());
        UploadDocumentTest oauthLoadingActivity = new UploadDocumentTest(getActivity(), roboto_regular, URL_Constant.IsIndexResMasterExist, paramLoginActivity, MultipleFutureReadyFragment.this, ZamitSharedPref.getInstance(getActivity()).getToken(), "isExist", false);
        oauthLoadingActivity.postUserRequest();

    }

    /**
     * Stops the loader, then branches on whether the server sent a response. With a body, the body
     * is parsed as JSON and its message is shown. Without one, a generic network toast is shown.
     */
    @Override
    public void notifyError(final String requestType, VolleyError error) {
        loaderControl.stop();

        Logger.e("Volly", "Volley requester " + requestType);

        String json;
        if (error.networkResponse != null) {

            if (error.networkResponse.data != null) {
                try {
                    // Body bytes are decoded as UTF-8. If the charset is unsupported or there is
                    // no data, json stays null.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    json = null;
                    e.printStackTrace();
                }
            } else {
                json = null;
            }

            JSONObject errMsg = null;

            try {
                // A body that is not JSON, or that lacks a message, throws JSONException, which is
                // only printed, so no alert appears.
                errMsg = new JSONObject(json);
                String msg = errMsg.getString("message");
                // The alert needs an attached activity, so it is shown only while the fragment is
                // added.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(getActivity(), "Alert", roboto_regular, msg, "OK");
                }
                // Any non-null isLogout value, true or false, also shows the session-logout dialog
                // with the same message.
                if (!errMsg.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(getActivity(), "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            // In this case the no-internet layout is kept hidden and the toast alone reports the
            // failure, provided the fragment is still attached.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                String errorMessage = getString(R.string.network_msg);
                ToastMessage.showToast(mContext, errorMessage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Start and redo both log analytics and request a new result id. They differ only in the
        // module name recorded.
        switch (v.getId()) {
            case R.id.letsgo:
                appAnalyticData.setModulename(URL_Constant.ZqLetsGopage);
                insertAnalyticRecord();
                createIndexResMasterId();
                break;
            case R.id.redolayout:
                appAnalyticData.setModulename(URL_Constant.ZqResultListpage);
                insertAnalyticRecord();
                createIndexResMasterId();
                break;
            case R.id.viewalllayout:
                Intent teacherIntent = new Intent(getActivity(), TeacherFRIActivity.class);
                startActivity(teacherIntent);
                break;
            case R.id.downarrow:
                // show and hide start as true and false and are swapped on each tap. Taps
                // therefore alternate between expanding the list with the up-arrow icon and
                // collapsing it with the dropdown icon.
                if (show) {
                    friMarklist.setVisibility(View.VISIBLE);
                    downarrow.setImageResource(R.mipmap.v_uparrow);
                    hide = true;
                    show = false;
                } else if (hide) {
                    friMarklist.setVisibility(View.GONE);
                    downarrow.setImageResource(R.mipmap.v_dropdownorange);
                    hide = false;
                    show = true;
                }
                break;
            case R.id.historyLayout:
                insertAnalyticRecord();
                // Passes indexId and the existing report id. ResMID stays null until an existence
                // check has reported a report.
                Intent personalizedIntent = new Intent(getActivity(), HistoryActivity.class);
                personalizedIntent.putExtra("indexId", indexId);
                personalizedIntent.putExtra("indexResMID", ResMID);
                startActivity(personalizedIntent);
                break;
            case R.id.shareLayout:
                // Shares the texts currently shown in the result panel.
                ShareOptions.friShare(mContext,future_parenttextresult.getText().toString(), growpercentage.getText().toString(), parenttextdescresult.getText().toString());
                break;
        }
    }

    /**
     * Posts indexId and the parent role, tagged letsGo; the success reply opens the index
     * activity. This constructor form takes the tag before the token, the same order as
     * getFRIList.
     */
    private void createIndexResMasterId() {
        Map<String, String> paramLoginActivity = new HashMap<String, String>();
        paramLoginActivity.put("IndexID", indexId);
        paramLoginActivity.put("iamAId", Constant.PARENT);

        Logger.e("params", paramLoginActivity.toString());
        UploadDocumentTest oauthLoadingActivity = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateIndexResMaster, paramLoginActivity, this, "letsGo", ZamitSharedPref.getInstance(mContext).getToken());
        oauthLoadingActivity.postUserRequest();
    }

    /**
     * Builds a share chooser from apps that accept plain-text ACTION_SEND, keeping only packages
     * whose names contain one of several substrings. Mail targets get an HTML body through
     * ACTION_SENDTO with mailto:, chat targets get plain text, and packages containing messaging,
     * mms or sms get an ACTION_VIEW sms: intent with sms_body. The texts come from parenttext,
     * parenttextdesc and growpercentage.
     */
    private void callshare() {
        List targetedShareIntents = new ArrayList<Intent>();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        List resInfo = getActivity().getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            for (Object object : resInfo) {
                ResolveInfo resolveInfo = (ResolveInfo) object;
                String packageName = resolveInfo.activityInfo.packageName;
                // The checks are independent ifs, so a package matching several substrings adds
                // one intent per match.
                if (packageName.contains("com.google.android.gm")) {
                    Intent targeted = new Intent(android.content.Intent.ACTION_SENDTO);
                    targeted.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targeted.setData(Uri.parse("mailto:")); // only email apps should handle this
                    targeted.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    targeted.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    targeted.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'>" +
                            "<br>ZQ Details:<br><br>" +
                            " <B> ZQ Name:</B> " + parenttext.getText().toString() + "<br> " +
                            "<B> ZQ Level: </B> " + growpercentage.getText().toString() + "<br> " +
                            "<B> ZQ Desc: </B> " + parenttextdesc.getText().toString() + "</p>"));
                    targeted.setPackage(packageName);
                    targetedShareIntents.add(targeted);
                }
                if (packageName.contains("com.whatsapp")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "ZQ Details:\nZQ Name: " + parenttext.getText().toString() + "\nZQ Level:  " + growpercentage.getText().toString() + "\nZQ Desc:  " + parenttextdesc.getText().toString());
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }

                if (packageName.contains("com.facebook.katana")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "ZQ Details:\nZQ Name: " + parenttext.getText().toString() + "\nZQ Level:  " + growpercentage.getText().toString() + "\nZQ Desc:  " + parenttextdesc.getText().toString());
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                if (packageName.contains("android.email")) {
                    Intent targeted = new Intent(android.content.Intent.ACTION_SENDTO);
                    targeted.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targeted.setData(Uri.parse("mailto:")); // only email apps should handle this
                    targeted.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    targeted.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    targeted.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'>" +
                            "<br>ZQ Details:<br><br>" +
                            " <B> ZQ Name:</B> " + parenttext.getText().toString() + "<br> " +
                            "<B> ZQ Level: </B> " + growpercentage.getText().toString() + "<br> " +
                            "<B> ZQ Desc: </B> " + parenttextdesc.getText().toString() + "</p>"));
                    targeted.setPackage(packageName);
                    targetedShareIntents.add(targeted);
                }
                if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    intent.putExtra("sms_body", "ZQ Details:\nZQ Name: " + parenttext.getText().toString() + "\nZQ Level:  " + growpercentage.getText().toString() + "\nZQ Desc:  " + parenttextdesc.getText().toString());
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
            }

            // The first targeted intent becomes the chooser's main intent and the rest are offered
            // as initial intents. For example, three matches give one main intent and an array of
            // two.
            if (!targetedShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                Intent chooserIntent = Intent.createChooser((Intent)
                        targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }
        }
    }
    void setAnalyticData()
    {
        // Resets the module name and stamps the in-time, app version and network. WIFI is stored
        // as is; MOBILE is replaced by the finer class from getNetworkClass; anything else is
        // recorded as NOT CONNECTED.
        appAnalyticData.setModulename(URL_Constant.ZqResultListpage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networkType = Utilities.getNetworkType(mContext);
        if(networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if(networkType.equalsIgnoreCase("MOBILE"))
        {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }
        else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Logs a screen event for the result-list page each time the fragment is made visible. It
        // uses mContext, which is set in onCreateView.
        if (visible) {
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.ZqResultListpage, "", "", "", mContext);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // The record is written here as well as in onPause, each time with a fresh out-time.
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    /**
     * Stamps the out-time and inserts the current record through CRUD_AnalyticData. Because the
     * same object is reused, each insert carries the latest module name and the in-time from the
     * last onResume.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalData = new CRUD_AnalyticData(mContext);
        crudAnalData.insertData(appAnalyticData);
    }
}
