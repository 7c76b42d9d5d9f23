/*
 * Shows a user's past index attempts and lets them start a new one. onCreate wires the views, adds
 * a centred loading spinner to the main layout and posts a GetIndexResMaster request.
 * notifySuccess receives every reply and routes on the request tag: the history tag rebuilds the
 * recycler list and enables Re-Do, the marks tag fills the detail row of an expanded group, and
 * the letsGo tag opens the next screen with the id the server returns. Re-Do posts the IndexID
 * with the iamAID read from the history reply, so it stays disabled until that reply arrives.
 * Analytics in-time is set on each resume, and out-time is stored when the user leaves by back or
 * starts a new attempt.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.FRIMarkAdapter;
import com.PelmeLix.ZamitOne.Adapter.HistoryGroupAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.FRIMarkList;
import com.PelmeLix.ZamitOne.Model.FRI_HistoryParent;
import com.PelmeLix.ZamitOne.Model.RateChild;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class HistoryActivity extends Activity implements IResult {
    Context mContext;
    /**
     * Replaced by a new list on each history reply; group clicks look up the clicked position in
     * it.
     */
    ArrayList<FRI_HistoryParent> groupsdata;
    private ExpandableListView ExpandList;
    /**
     * Child-row views kept at activity level: getChildView stores the views of the last bound
     * child row here, and setDataTochild writes the marks reply into that row.
     */
    TextView childfriname, childfridescription, childflevel, childdate;
    ImageView image_expand, share;
    RateChild child;
    LinearLayout back_layout;
    TextView title, redotext;
    TextView text_finish;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * indexId and indexResMID come from the launching intent, iamAID from the history reply, and
     * newIndexResMID from the reply that creates a new attempt.
     */
    String indexId, iamAID, indexResMID, newIndexResMID;
    RecyclerView recyclerlist_history, friMarklist;
    /**
     * Holds the completedDate of the last history row read.
     */
    String child_date;
    /**
     * True only before the first history request, so the spinner is started once; later refreshes
     * from onResume run without it.
     */
    boolean showloder = true;
    LoadingIndicatorView loadingIndicator;
    AppAnalyticData appAnalyticData;

    private ExpandListAdapter ExpAdapter;
    /**
     * -1 means no group has been expanded yet.
     */
    private int lastExpandedPosition = -1;
    RelativeLayout mainhistorylayout, bottomlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(HistoryActivity.this);

        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        ExpandList = (ExpandableListView) findViewById(R.id.expandList_myRate);

        recyclerlist_history = (RecyclerView) findViewById(R.id.recyclerlist_history);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        bottomlayout = (RelativeLayout) findViewById(R.id.bottomlayout);
        title = (TextView) findViewById(R.id.title);
        redotext = (TextView) findViewById(R.id.redotext);
        text_finish = (TextView) findViewById(R.id.text_finish);

        // Disabled until history arrives, because Re-Do needs the iamAID taken from that reply.
        text_finish.setEnabled(false);
        text_finish.setText("Re-Do");
        text_finish.setTypeface(roboto_mediumbold);
        text_finish.setTextColor(getResources().getColor(R.color.activeorange));

        title.setText("ZQ History");
        title.setTypeface(roboto_mediumbold);


        redotext.setTypeface(roboto_regular);

        // getStringExtra returns null when an extra is missing; nothing here checks for that
        // before the values go into request maps.
        indexId = getIntent().getStringExtra("indexId");
        indexResMID = getIntent().getStringExtra("indexResMID");

        back_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Stores the analytics out-time before closing, as onBackPressed does.
                insertAnalyticRecord();
                finish();
            }
        });
        // Removes the default arrows and uses a one-pixel line-coloured divider; the expand arrow
        // is drawn by getGroupView instead.
        ExpandList.setGroupIndicator(null);
        ExpandList.setChildIndicator(null);
        ExpandList.setDivider(getResources().getDrawable(R.color.line));
        ExpandList.setDividerHeight(1);
        ExpandList
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                    @Override
                    public boolean onGroupClick(ExpandableListView parent,
                                                View v, int groupPosition, long id) {
                        // Requests the marks for the clicked attempt; returning false lets the
                        // list still expand or collapse the group as usual.
                        getOverallFRImark(groupsdata.get(groupPosition).getIndexResMID());


                        return false;
                    }
                });
        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // keep only one group expanded at a time
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    ExpandList.collapseGroup(lastExpandedPosition);
                }
                // Example: expanding group 2 while group 0 is open collapses 0 and records 2.
                lastExpandedPosition = groupPosition;

            }
        });
        // Collapsing does not reset lastExpandedPosition, so a later expand of another group asks
        // the list to collapse a group that is already closed.
        ExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        mainhistorylayout = (RelativeLayout) findViewById(R.id.mainhistorylayout);
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createIndexResMasterId();

            }
        });
        // Order matters: initViews creates the spinner, initLayouts sizes it, addViews attaches
        // it, and getHistory starts it, so each step needs the one before.
        initViews();
        initLayouts();
        addViews();
        getHistory();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new analytics record on every resume, so each visit gets its own in-time.
        setAnalyticData();
        // AppData.refresh_frihistory is a static flag; clearing it before the reload means one set
        // of the flag causes one refetch.
        if (AppData.refresh_frihistory) {
            AppData.refresh_frihistory = false;
            getHistory();
        }
    }


    // ----- Create indexResMasterId ------ //
    private void createIndexResMasterId() {
        // iamAID is null until the history reply sets it, which is why Re-Do starts disabled.
        Map<String, String> params = new HashMap<String, String>();
        params.put("IndexID", indexId);
        params.put("iamAId", iamAID);
        Logger.e("Post data is", "" + params);
        // Tagged "letsGo"; notifySuccess uses that tag to open the next screen with the new id.
        // This overload takes the tag before the token.
        UploadDocumentTest request = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateIndexResMaster,
                params, this, "letsGo", ZamitSharedPref.getInstance(mContext).getToken());
        request.postUserRequest();
    }

    //------- Get Overall FRI Marks list -----//

    private void getOverallFRImark(String indexResMID) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("indexResMID", indexResMID);

        // This overload takes the token before the tag and adds a flag; the reply comes back under
        // the GetFriOverallMarks tag.
        UploadDocumentTest request = new UploadDocumentTest(this, roboto_regular, URL_Constant.GetFriOverallMarks, params, this,
                ZamitSharedPref.getInstance(this).getToken(), "GetFriOverallMarks", true);
        request.postUserRequest();
    }

    /**
     * Posts this screen's IndexResMId; the reply is handled under the GetIndexResMaster tag.
     * Called from onCreate and from onResume when the refresh flag is set.
     */
    private void getHistory() {
        if (showloder) {
            loadingIndicator.startAnimating();
            showloder = false;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("IndexResMId", indexResMID);

        UploadDocumentTest request = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetIndexResMaster,
                params, this, "GetIndexResMaster", ZamitSharedPref.getInstance(HistoryActivity.this).getToken());
        request.postUserRequest();
    }

    /**
     * One callback for all three requests; requestType is the tag given when each request was
     * built and is matched without regard to case. The spinner is stopped for any reply, and any
     * exception while parsing is swallowed, so a malformed reply leaves the screen as it was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loadingIndicator.stopAnimating();

        try {
            if (requestType.equalsIgnoreCase("GetIndexResMaster")) {
                Logger.e("history..", response.toString());
                // Every field is read with getString or getBoolean, which throw when a key is
                // missing; one bad row aborts the whole rebuild before the new adapter is set.
                JSONArray dataarray = response.getJSONArray("data");
                groupsdata = new ArrayList<>();
                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject jsonObject = dataarray.getJSONObject(i);
                    FRI_HistoryParent friHistoryParent = new FRI_HistoryParent();
                    friHistoryParent.setIndexResMID(jsonObject.getString("indexResMID"));
                    friHistoryParent.setfLevel(jsonObject.getString("fLevel"));
                    friHistoryParent.setIndexTitle(jsonObject.getString("indexTitle"));
                    friHistoryParent.setLevelDesc(jsonObject.getString("levelDesc"));
                    friHistoryParent.setIamAID(jsonObject.getString("iamAID"));
                    friHistoryParent.setIamADesc(jsonObject.getString("iamADesc"));
                    // Overwritten on each row, so after the loop it holds the last row's iamAID,
                    // which Re-Do sends.
                    iamAID = jsonObject.getString("iamAID");
                    friHistoryParent.setIndexID(jsonObject.getString("indexID"));
                    friHistoryParent.setCompleted(jsonObject.getBoolean("isCompleted"));
                    friHistoryParent.setAttemptedDate(jsonObject.getString("attemptedDate"));
                    child_date = jsonObject.getString("completedDate");
                    friHistoryParent.setCompletedDate(jsonObject.getString("completedDate"));
                    // Marks are not part of this reply; each group starts with an empty list.
                    friHistoryParent.setFriMarkLists(new ArrayList<FRIMarkList>());
                    groupsdata.add(friHistoryParent);
                }


                // A new adapter is attached on every reply, so a refresh replaces the whole list;
                // the bottom layout is hidden and Re-Do enabled only once the list is in place.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerlist_history.setLayoutManager(linearLayoutManager);
                HistoryGroupAdapter historyGroupAdapter = new HistoryGroupAdapter(groupsdata, this);
                recyclerlist_history.setAdapter(historyGroupAdapter);
                bottomlayout.setVisibility(View.GONE);
                text_finish.setEnabled(true);
            } else if (requestType.equalsIgnoreCase("GetFriOverallMarks")) {

                // Marks are shown only when success is true; otherwise the reply is dropped
                // without any message.
                if (response.getBoolean("success")) {
                    Logger.e("resdsc", response.toString());
                    setDataTochild(response);
                }
            } else if (requestType.equalsIgnoreCase("letsGo")) {
                // The next screen opens only when "success" is true.
                if (response.getBoolean("success")) {
                    // Kept apart from indexResMID, which still names the attempt this screen was
                    // opened for.
                    newIndexResMID = response.getString("indexResMID");
                    Logger.e("indexResMID ==**********===>  ", indexResMID);
                    // Out-time is stored before leaving; this activity is not finished, so it
                    // stays on the back stack beneath the new screen.
                    insertAnalyticRecord();
                    Intent intent = new Intent(mContext, FutureRedinessIndexActivity.class);
                    intent.putExtra("indexResMID", newIndexResMID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Fills the detail row from a marks reply: the name at the top level, level and description
     * under friLevel, the date under indexResMaster, then title and percentage pairs bound to
     * friMarklist. It writes into whichever child views getChildView last stored in the activity
     * fields.
     */
    private void setDataTochild(JSONObject response) {
        try {
            String friName = response.getString("friName");
            JSONObject jsonObject = response.getJSONObject("friLevel");
            String levelDesc = jsonObject.getString("levelDesc");
            String fLevel = jsonObject.getString("fLevel");
            String completedDate = response.getJSONObject("indexResMaster").getString("completedDate");
            childflevel.setText(fLevel);
            childfridescription.setText(levelDesc);
            childfriname.setText(friName);
            childdate.setText(completedDate);

            ArrayList<FRIMarkList> friMarkLists = new ArrayList<FRIMarkList>();
            JSONArray dataarray = response.getJSONArray("data");
            for (int i = 0; i < dataarray.length(); i++) {
                JSONObject markJson = dataarray.getJSONObject(i);
                FRIMarkList friMarkList = new FRIMarkList();
                friMarkList.setTitle(markJson.getString("hTitle"));
                // marksInPercent is read as an int and stored as text, e.g. 75 becomes "75";
                // getInt truncates a fractional value such as 75.5 to 75.
                friMarkList.setMarkinpercentage(String.valueOf(markJson.getInt("marksInPercent")));
                friMarkLists.add(friMarkList);
            }


            FRIMarkAdapter friMarkAdapter = new FRIMarkAdapter(friMarkLists, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            friMarklist.setLayoutManager(linearLayoutManager);
            friMarklist.setAdapter(friMarkAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's message when the error carries a response, or a network toast when there
     * is no response at all.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loadingIndicator.stopAnimating();
        if (error.networkResponse != null) {
            String errorString = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the raw body as UTF-8 so it can be parsed as JSON below.
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(errorString);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message , "OK");
                // When the body has a non-null isLogout key, a session-logout dialog is shown as
                // well as the plain alert, with the same message.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message , "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * Adapter with one group per history row and exactly one child per group. The child row binds
     * no data from groups; it publishes its views into the activity's fields so a later marks
     * reply can fill them.
     */
    public class ExpandListAdapter extends BaseExpandableListAdapter {
        private Context context;
        ArrayList<FRI_HistoryParent> groups;

        public ExpandListAdapter(Context context, ArrayList<FRI_HistoryParent> groups) {
            this.context = context;
            this.groups = groups;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            child = (RateChild) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater inf = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inf.inflate(R.layout.historychilditem, null);


            }

            // Views are looked up on every call, recycled or not, and replace the activity fields,
            // so the last bound child row is the one setDataTochild writes to.
            childdate = (TextView) convertView.findViewById(R.id.date);
            childdate.setTypeface(roboto_regular);
            childflevel = (TextView) convertView.findViewById(R.id.growpercentage);
            childflevel.setTypeface(roboto_regular);
            childfriname = (TextView) convertView.findViewById(R.id.friname);
            childfriname.setTypeface(roboto_regular);
            childfridescription = (TextView) convertView.findViewById(R.id.fridesc);
            childfridescription.setTypeface(roboto_regular);
            TextView future_parenttext = (TextView) convertView.findViewById(R.id.future_parenttext);

            future_parenttext.setTypeface(roboto_regular);
            friMarklist = (RecyclerView) convertView.findViewById(R.id.friMarklist);

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has a single detail row.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {

            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are the positions themselves, which hasStableIds reports as stable.
            return groupPosition;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            final FRI_HistoryParent group = (FRI_HistoryParent) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater inf = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inf.inflate(R.layout.historygroupitem, null);
            }
            TextView description = (TextView) convertView
                    .findViewById(R.id.growpercentage);
            TextView date = (TextView) convertView.findViewById(R.id.date);
            TextView frinamegroup = (TextView) convertView.findViewById(R.id.frinamegroup);
            RelativeLayout framelayout=(RelativeLayout)convertView.findViewById(R.id.framelayout);
            LinearLayout linear_circle=(LinearLayout)convertView.findViewById(R.id.linear_circle);

            TextView child_growpercentage = (TextView) convertView
                    .findViewById(R.id.child_growpercentage);
            // The level appears twice: in the collapsed header and in the circle shown when
            // expanded.
            description.setText(group.getfLevel());
            child_growpercentage.setText(group.getfLevel());
            child_growpercentage.setTypeface(roboto_regular);
            frinamegroup.setText(group.getIamADesc());
            date.setText(group.getCompletedDate());
            description.setTypeface(roboto_mediumbold);
            date.setTypeface(roboto_regular);
            frinamegroup.setTypeface(roboto_regular);
            // image_expand and share are activity fields overwritten by each group bind; the share
            // listener is reset on every bind and captures this row's group, so it shares the
            // right row even when views are recycled.
            image_expand = (ImageView) convertView
                    .findViewById(R.id.image_expand);
            share = (ImageView) convertView.findViewById(R.id.share);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareOptions.friHistoryShare(mContext, group.getIndexTitle(), group.getfLevel(), group.getLevelDesc());
                }
            });

            // Expanded groups show an up arrow and only the circle; collapsed groups show a down
            // arrow with the frame, name and date.
            int resId = isExpanded ? R.mipmap.v_rounduparroworange : R.mipmap.v_rounddropdownorange;
            image_expand.setImageResource(resId);
            if (isExpanded) {
                framelayout.setVisibility(View.GONE);
                frinamegroup.setVisibility(View.GONE);
                date.setVisibility(View.GONE);
                linear_circle.setVisibility(View.VISIBLE);

            } else {
                framelayout.setVisibility(View.VISIBLE);
                frinamegroup.setVisibility(View.VISIBLE);
                date.setVisibility(View.VISIBLE);
                linear_circle.setVisibility(View.GONE);

            }
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

    }

    /**
     * Creates the spinner fully transparent; initLayouts later sizes it from its radius.
     */
    public void initViews() {
        loadingIndicator = new LoadingIndicatorView(HistoryActivity.this, 30);
        loadingIndicator.setAlpha(0f);
    }

    public void initLayouts() {
        mainhistorylayout.setId(View.generateViewId());
        loadingIndicator.setId(View.generateViewId());
        // A square box of side twice the spinner's radius, centred in the main layout; e.g. a
        // radius of 40 gives an 80 by 80 box.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((loadingIndicator.radius * 2), (loadingIndicator.radius * 2));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingIndicator.setLayoutParams(params);
    }

    public void addViews() {
        // Needs mainhistorylayout, which onCreate looks up before calling this.
        mainhistorylayout.addView(loadingIndicator);

    }

    /**
     * Fills module, in-time, app version and network. WIFI and MOBILE are matched without case; a
     * mobile connection stores the class from Utilities.getNetworkClass, and anything else is
     * stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.friHistoryPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(HistoryActivity.this));
        String networkType = Utilities.getNetworkType(HistoryActivity.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(HistoryActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        new Utilities(HistoryActivity.this).setFirebaseAnalytics(URL_Constant.friHistoryPage,"","","",HistoryActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Out-time is stored after super.onBackPressed has begun finishing the activity.
        super.onBackPressed();
        insertAnalyticRecord();
        finish();
    }

    /**
     * Closes the record begun in setAnalyticData by adding the out-time and inserting it through
     * CRUD_AnalyticData. The same appAnalyticData object is reused, and each resume overwrites its
     * in-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(HistoryActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }
}
