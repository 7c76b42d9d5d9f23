/*
 * Lists the user's ratings as an expandable list, with one group per rated school and one child
 * row per criterion. Every onResume fetches the list again with a GET request whose reply arrives
 * in notifySuccess, which rebuilds the model and replaces the adapter. The group expand listener
 * keeps at most one group open at a time. The inner adapter renders rows from the shared rateList,
 * and while binding child rows it writes the institute, rating and role fields that the other
 * success branch later passes to SchoolRateNowActivity. Failed requests show the server's message,
 * plus a session logout alert when the reply carries isLogout.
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

import androidx.core.widget.NestedScrollView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.RateChild;
import com.PelmeLix.ZamitOne.Model.RateParent;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCourseDetail extends Activity implements IResult {
    private ExpandableListView ExpandList;
    private ExpandListAdapter ExpAdapter;
    /**
     * Position of the group currently open, or -1 before any group has been expanded.
     */
    private int lastExpandedPosition = -1;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    ArrayList<RateParent> rateList;
    TextView title, tv_comingSoon, rate_Status;
    NestedScrollView nested_scroll;
    boolean isExpanded = true;
    ImageView image_collapse, image_expand;
    LinearLayout back_layout;
    RelativeLayout mainmyratelayout;
    LoaderControl loaderControl;
    /**
     * Filled in by getChildView as rows are bound, so they hold the values of whichever child row
     * was rendered last.
     */
    String mStringRateID, mInstituteID, mStringSchoolName, IamAID;
    /**
     * Makes the loader appear only on the first fetch; later refreshes from onResume run without
     * it.
     */
    boolean showloder = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        Utilities.checkApiLevel(ActivityCourseDetail.this);
        Utilities utilities = new Utilities(ActivityCourseDetail.this);
        utilities.setFirebaseAnalytics("ActivityCourseDetail", "", "", "", ActivityCourseDetail.this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        ExpandList = findViewById(R.id.expandList_chapter);
        nested_scroll = findViewById(R.id.nested_scroll);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("Course Detail");
        title.setTypeface(roboto_mediumbold);
        mainmyratelayout = findViewById(R.id.mainmyratelayout);
        loaderControl = new LoaderControl(ActivityCourseDetail.this, mainmyratelayout);

        // This will remove the default group indicator from groups
        ExpandList.setGroupIndicator(null);
        // This will remove the child indicator from groups
        ExpandList.setChildIndicator(null);
        // A divider drawable is set, but with a height of zero no gap is drawn between rows.
        ExpandList.setDivider(getResources().getDrawable(R.color.content_moduleheading));
        ExpandList.setDividerHeight(0);

        ExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false keeps the default expand/collapse behaviour.
                return false;
            }
        });

        //On Click expand group list, collapsing the previously expanded one
        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing the old group keeps a single group open; for example, expanding group
                // 2 and then group 4 collapses 2 and stores 4.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    ExpandList.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        //On Click for collapse list
        ExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the screen returns to the foreground, so changes
        // made on other screens show up.
        getMyRate();
    }


    private void getMyRate() {
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // No parameters are sent, and the tag "GetMyRatings" is the string the success handler
        // matches, ignoring case.
        UploadDocumentTest getStateRequest = new UploadDocumentTest(ActivityCourseDetail.this, roboto_regular, URL_Constant.GetMyRatings, params, this, ZamitSharedPref.getInstance(ActivityCourseDetail.this).getToken(), "GetMyRatings", false);
        getStateRequest.getUserRequest();

    }

    //CALL BACK METHOD OF SERVICE URLS
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("GetMyRatings")) {
                // Reading "success" as a string first makes a reply without that key throw before
                // any parsing begins.
                response.getString("success");
                if (response.getBoolean("success")) {
                    JSONArray array_requirement = response.getJSONArray("data");
                    // A fresh list is built on every reply instead of appending, so rows never
                    // repeat across refreshes.
                    rateList = new ArrayList<RateParent>();
                    // An empty "data" array sets no new adapter, so the list keeps whatever
                    // adapter it already has.
                    if (array_requirement.length() > 0) {
                        for (int i = 0; i < array_requirement.length(); i++) {
                            JSONObject jsonObject = array_requirement.getJSONObject(i);
                            RateParent modelRate = new RateParent();
                            modelRate.setRateId(jsonObject.getString("ratingID"));
                            modelRate.setSchoolName(jsonObject.getString("schoolName"));
                            modelRate.setLocationName(jsonObject.getString("locationName"));
                            modelRate.setCityName(jsonObject.getString("cityName"));
                            modelRate.setRateAs(jsonObject.getString("rateAs"));
                            modelRate.setRateDate(jsonObject.getString("ratedDate"));
                            modelRate.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                            modelRate.setOverAllRateImageValue(jsonObject.getString("overAllRateImgValue"));

                            // Each rating carries its own array of criterion scores, which become
                            // that group's children.
                            JSONArray array_child = jsonObject.getJSONArray("mySchoolCriteriaRating");
                            ArrayList<RateChild> mchildList = new ArrayList<>();
                            for (int j = 0; j < array_child.length(); j++) {
                                JSONObject jsonObject_child = array_child.getJSONObject(j);
                                RateChild modelRate_child = new RateChild();
                                modelRate_child.setRateID(jsonObject_child.getString("ratingId"));
                                modelRate_child.setInstituteID(jsonObject_child.getString("instituteID"));
                                modelRate_child.setCriteriaID(jsonObject_child.getString("criteriaID"));
                                modelRate_child.setRateTitle(jsonObject_child.getString("cTitle"));
                                modelRate_child.setOverAllCriteriaRateValue(jsonObject_child.getString("overAllCriteriaRateValue"));
                                modelRate_child.setOverAllCriteriaRateImgValue(jsonObject_child.getString("overAllCriteriaRateImgValue"));
                                mchildList.add(modelRate_child);
                            }
                            modelRate.setRateList(mchildList);
                            rateList.add(modelRate);
                        }
                        // A new adapter is attached on each refresh, and setting it resets which
                        // groups the list shows as expanded.
                        ExpAdapter = new ExpandListAdapter(ActivityCourseDetail.this, rateList);
                        ExpandList.setAdapter(ExpAdapter);
                        Logger.e("MyRateListing", "nnnnn=====>" + rateList.size());
                    }
                }
            } else {
                // Replies to any other request type are treated as a subscription check whose
                // boolean "data" picks the guest flag.
                if (response.getBoolean("success")) {
                    // True launches the rating screen with IsGuest "false", false with IsGuest
                    // "true"; all other extras are the same in both branches.
                    boolean isSubscribed = response.getBoolean("data");
                    if (isSubscribed) {
                        Intent intentSub = new Intent(ActivityCourseDetail.this, SchoolRateNowActivity.class);
                        intentSub.putExtra("schoolName", mStringSchoolName);
                        intentSub.putExtra("comeFrom", "MyRate");
                        intentSub.putExtra("IamAID", IamAID);
                        intentSub.putExtra("InstituteID", mInstituteID);
                        intentSub.putExtra("rateDone", "false");
                        intentSub.putExtra("reviewDone", "true");
                        intentSub.putExtra("IsGuest", "false");
                        intentSub.putExtra("ratingID", mStringRateID);
                        startActivity(intentSub);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        Intent intentSub = new Intent(ActivityCourseDetail.this, SchoolRateNowActivity.class);
                        intentSub.putExtra("schoolName", mStringSchoolName);
                        intentSub.putExtra("comeFrom", "MyRate");
                        intentSub.putExtra("IamAID", IamAID);
                        intentSub.putExtra("InstituteID", mInstituteID);
                        intentSub.putExtra("rateDone", "false");
                        intentSub.putExtra("reviewDone", "true");
                        intentSub.putExtra("IsGuest", "true");
                        intentSub.putExtra("ratingID", mStringRateID);
                        startActivity(intentSub);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String responseText = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(ActivityCourseDetail.this, "Alert", roboto_regular, responseText, "OK");
                // A non-null "isLogout" adds a session logout alert on top of the message alert
                // already shown.
                if (!(jsonObject.isNull("isLogout"))) {
                    SessionLogoutAlert.ShowAlertDialog(ActivityCourseDetail.this, "Alert", roboto_regular, responseText, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(ActivityCourseDetail.this, getString(R.string.network_msg));
        }
    }

    /**
     * Inner class, so it can use the activity's typefaces and write its rating fields while
     * binding rows.
     */
    public class ExpandListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private ArrayList<RateParent> groups;

        public ExpandListAdapter(Context context, ArrayList<RateParent> groups) {
            this.context = context;
            this.groups = groups;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions; hasStableIds reports true even though these ids follow the
            // list order.
            return childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows cannot be selected, so tapping a criterion has no effect through the
            // list.
            return false;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            ArrayList<RateChild> chList = groups.get(groupPosition).getRateList();
            return chList.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup viewGroup) {
            final RateChild chd = (RateChild) getChild(groupPosition, childPosition);
            // A recycled row is reused when offered, and the layout is inflated only when there is
            // none.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.course_child_item, null);
            }
            TextView tv = convertView.findViewById(R.id.text_rate_child);
            TextView course_preview = convertView.findViewById(R.id.course_preview);
            View view_new_line = convertView.findViewById(R.id.view_new_line);
            tv.setTypeface(roboto_regular);
            // The preview label shows on the first criterion of each group only, for example at
            // child 0 but not at child 1.
            if (childPosition == 0) {
                course_preview.setVisibility(View.VISIBLE);
            } else {
                course_preview.setVisibility(View.GONE);
            }
            // The line under a row shows only on the group's last child, marking where that group
            // ends.
            if (isLastChild) {
                view_new_line.setVisibility(View.VISIBLE);
            } else {
                view_new_line.setVisibility(View.GONE);
            }
            tv.setText(chd.getRateTitle().toString());
            // Binding rows has a side effect: these fields are overwritten on every call and keep
            // the latest row's values.
            mInstituteID = chd.getInstituteID();
            mStringRateID = chd.getRateID();
            IamAID = groups.get(groupPosition).getRateAs();

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<RateChild> chList = groups.get(groupPosition).getRateList();
            return chList.size();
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
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            final RateParent rate = (RateParent) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inf.inflate(R.layout.course_group_item, null);
            }

            TextView schoolName = convertView.findViewById(R.id.my_rate_school_name);
            TextView rateDate = convertView.findViewById(R.id.my_rate_date);
            TextView rateValue = convertView.findViewById(R.id.my_rate_value);
            ImageView rateImg = convertView.findViewById(R.id.imgView_rate);
            View viewGroupDivider = convertView.findViewById(R.id.groupdivider);

            schoolName.setTypeface(roboto_mediumbold);
            schoolName.setText(rate.getSchoolName());
            rateDate.setTypeface(roboto_regular);
            rateDate.setText(rate.getRateDate());

            image_expand = convertView.findViewById(R.id.image_expand);
            // Inside this method the isExpanded parameter hides the field of the same name, so the
            // arrow follows the group's real state.
            int arrowResId = isExpanded ? R.mipmap.v_rounduparroagrey : R.mipmap.v_rounddropdowngrey;
            image_expand.setImageResource(arrowResId);
            // An open group hides its divider so the header runs straight into its children, and a
            // closed group shows it.
            if (isExpanded) {
                viewGroupDivider.setVisibility(View.INVISIBLE);
            } else {
                viewGroupDivider.setVisibility(View.VISIBLE);
            }

            return convertView;

        }

    }
}
