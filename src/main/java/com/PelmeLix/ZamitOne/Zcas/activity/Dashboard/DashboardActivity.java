/*
 * Screen state flows through DashboardPresenter. onResume asks for the home data, and
 * OnGetZcasHomeSuccess picks the selected child in the shared Constants.ZCASCHILDID, builds the
 * profile cards and then calls loadTab for the open tab's list. Each list callback builds a fresh
 * adapter in rvCategory. Later callbacks attach school rows under an expanded application or
 * draft, update ratings, or remove rows, so they rely on the adapter of the tab being shown. A
 * network error swaps the content for a refresh view. Every resume to pause span is stored as one
 * analytics row.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Activity.NotificationActivity;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.ChildList;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.NotificationCountModel;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.SchoolContactOptionsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.setting.SettingActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups.HomeSchoolOptionPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home of the admission service: the user's children (one selected), and for the selected child
 * the submitted applications, the saved drafts or the bookmarked schools, one tab at a time.
 * Submitted applications open the school's contact options and chat; drafts can be continued or
 * pruned; bookmarks can be rated, reviewed, applied to or removed. "Start New Application" goes to
 * the child selection.
 */
public class DashboardActivity extends AppCompatActivity implements DashboardInterface {

    /**
     * These are the values of selectedTab. loadHome turns them into three booleans and loadTab
     * into one presenter call, so exactly one tab is active at a time.
     */
    private static final int TAB_SUBMITTED = 0;
    private static final int TAB_DRAFTS = 1;
    private static final int TAB_BOOKMARKS = 2;

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.iv_toolbar_search)
    ImageView ivToolbarSearch;
    @BindView(R.id.iv_toolbar_notification)
    ImageView ivToolbarNotification;
    @BindView(R.id.iv_toolbar_drawer)
    ImageView ivToolbarDrawer;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.tvUserName)
    AppCompatTextView tvUserName;
    @BindView(R.id.tvSelect)
    AppCompatTextView tvSelect;
    @BindView(R.id.tvProfileDis)
    AppCompatTextView tvProfileDis;
    @BindView(R.id.rvPrfile)
    RecyclerView rvPrfile;
    @BindView(R.id.tvAppSub)
    AppCompatTextView tvAppSub;
    @BindView(R.id.tvSavedDrafts)
    AppCompatTextView tvSavedDrafts;
    @BindView(R.id.tvSchoolBookmard)
    AppCompatTextView tvSchoolBookmard;
    @BindView(R.id.horizontalview)
    HorizontalScrollView horizontalview;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.btnStartNewApp)
    AppCompatButton btnStartNewApp;
    @BindView(R.id.clRoot)
    CoordinatorLayout nsRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.notificationCount)
    TextView notificationCount;
    @BindView(R.id.nsNoDataFound)
    NestedScrollView nsNoDataFound;

    /**
     * Set to this activity in onCreate. It is used for resources, intents and adapters.
     */
    Context mContext;
    /**
     * Created in onCreate with this activity as both the context and the DashboardInterface. Every
     * result comes back through the interface methods below.
     */
    DashboardPresenter mPresenter;
    /**
     * One object is reused for the life of the screen. setAnalyticData stamps the in time on each
     * resume, and onPause stamps the out time and inserts it.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Kept across pause and resume, so coming back reopens the same tab. It starts on submitted.
     */
    int selectedTab = TAB_SUBMITTED;

    /**
     * Kept so later callbacks such as child rows, header updates, ratings and removals reach the
     * list on screen. Each adapter is replaced when its list reloads.
     */
    ApplicationSubmitAdapter applicationSubmitAdapter;
    DraftAdapter draftAdapter;
    ChildSchoolDraftAdapter childSchoolDraftAdapter;
    SchoolBookmarkAdapter schoolBookmarkAdapter;

    /**
     * A rating tap on a bookmarked school opens the rating screen; its new value is fetched when
     * this screen shows again.
     */
    boolean ratingPending;
    /**
     * Set by onRatingClick, then read in onResume and getSchoolRating. ratingPosition is the
     * bookmark row to update.
     */
    String ratingInstituteId = "";
    int ratingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);
        mContext = this;
        appAnalyticData = new AppAnalyticData();
        // Built before onResume, which is its first user.
        mPresenter = new DashboardPresenter(this, this);

        txtToolbarStep.setText(mContext.getResources().getString(R.string.app_name_zcas));
        btnStartNewApp.setText(Constants.DASHBOARDACTIVITY_BUTTON);
        // Profile cards scroll sideways and the category list vertically. Nested scrolling is off
        // for the list so the surrounding layout does the scrolling.
        rvPrfile.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvCategory.setNestedScrollingEnabled(false);
        // Logs one screen event per creation, tagged with the child id selected at that moment.
        Utils.firebaseEvent(this, "activity", Constants.DASHBOARDACTIVITY, Constants.ZCASCHILDID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The in time is stamped before any load starts.
        setAnalyticData();
        // After a rating tap only that school's rating is fetched. loadHome is skipped, so the
        // bookmark adapter and ratingPosition still match. The flag is cleared first, so the next
        // resume reloads normally.
        if (ratingPending) {
            ratingPending = false;
            mPresenter.GetZcasSchoolRateValue(ratingInstituteId);
        } else {
            loadHome();
        }
        // The notification badge is refreshed on every resume, in both branches.
        mPresenter.GetNotificationCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The out time closes the span opened in setAnalyticData, and one row is inserted locally
        // per visible span.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.DASHBOARDACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // WIFI is stored as is, MOBILE is replaced by the network class, and anything else is
        // stored as "NOT CONNECTED". The comparisons ignore case, and networkType must be
        // non-null.
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void loadHome() {
        // With drafts open, for example, this calls getHomeData(false, true, false). The result
        // arrives in OnGetZcasHomeSuccess, which then requests the tab's list itself.
        mPresenter.getHomeData(selectedTab == TAB_SUBMITTED, selectedTab == TAB_DRAFTS, selectedTab == TAB_BOOKMARKS);
    }

    /**
     * Loads the open tab's list for the selected child.
     */
    private void loadTab() {
        // The highlights change before the request, so the tab looks chosen while its list loads.
        // Any selectedTab other than 0 or 1 falls through to bookmarks.
        setTabSelected(tvAppSub, selectedTab == TAB_SUBMITTED);
        setTabSelected(tvSavedDrafts, selectedTab == TAB_DRAFTS);
        setTabSelected(tvSchoolBookmard, selectedTab == TAB_BOOKMARKS);
        if (selectedTab == TAB_SUBMITTED) {
            mPresenter.GetZcasSubmittedApp(Constants.ZCASCHILDID);
        } else if (selectedTab == TAB_DRAFTS) {
            mPresenter.GetZcasDraftApp(Constants.ZCASCHILDID);
        } else {
            mPresenter.GetZcasBookmarkSchool(Constants.ZCASCHILDID);
        }
    }

    private void setTabSelected(AppCompatTextView tab, boolean selected) {
        // The selected tab is dark with white text; the others are light gray with black text.
        if (selected) {
            tab.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
            tab.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            tab.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
            tab.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Shows the list, or the "nothing here" view when it is empty.
     */
    private void showList(boolean empty) {
        // This also hides the network-error view, since any list result means the network
        // answered.
        lyEmptyView.setVisibility(View.GONE);
        nsRoot.setVisibility(View.VISIBLE);
        rvCategory.setVisibility(empty ? View.GONE : View.VISIBLE);
        nsNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * One handler serves the toolbar, the tabs and the buttons. Tab clicks change selectedTab and
     * reload only that tab's list, not the home data.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.iv_toolbar_search, R.id.iv_toolbar_notification, R.id.iv_toolbar_drawer,
            R.id.tvAppSub, R.id.tvSavedDrafts, R.id.tvSchoolBookmard, R.id.btnStartNewApp, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_toolbar_search:
                startActivity(new Intent(mContext, SearchHomeActivity.class));
                break;
            case R.id.iv_toolbar_notification:
                startActivity(new Intent(mContext, NotificationActivity.class));
                // The presenter is told the notifications were opened, separately from starting
                // the screen.
                mPresenter.ReadNotificationCount();
                break;
            case R.id.iv_toolbar_drawer:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.tvAppSub:
                selectedTab = TAB_SUBMITTED;
                loadTab();
                break;
            case R.id.tvSavedDrafts:
                selectedTab = TAB_DRAFTS;
                loadTab();
                break;
            case R.id.tvSchoolBookmard:
                selectedTab = TAB_BOOKMARKS;
                loadTab();
                break;
            case R.id.btnStartNewApp:
                Utils.firebaseEvent(this, "button", Constants.DASHBOARDACTIVITY_BUTTON, Constants.ZCASCHILDID);
                // Both shared flags are cleared before child selection opens, so it does not start
                // in a mode left set by another path.
                Constants.ISCHILDEDIT = false;
                Constants.ISCHILDBOOKMARAPPLY = false;
                startActivity(new Intent(mContext, KidSelectionActivity.class));
                break;
            case R.id.btEmptyRefresh:
                // Refresh from the error view repeats the whole home load.
                loadHome();
                break;
        }
    }

    @Override
    public void OnNetworkError() {
        // The whole content is swapped for the error view and its refresh button.
        lyEmptyView.setVisibility(View.VISIBLE);
        nsRoot.setVisibility(View.GONE);
    }

    @Override
    public void OnGetZcasHomeSuccess(List<ChildList> childList, String paymentAlert) {
        lyEmptyView.setVisibility(View.GONE);
        nsRoot.setVisibility(View.VISIBLE);
        // The second value is the parent's name.
        tvUserName.setText("Hi " + paymentAlert + "!");

        // The result is copied into a new list, so appending the "AddNew" card leaves the
        // presenter's list unchanged. A null list counts as empty.
        List<ChildList> children = new ArrayList<>();
        if (childList != null) {
            children.addAll(childList);
        }
        // With no children both shared ids are cleared, so the empty check below and later screens
        // see no selection.
        if (children.isEmpty()) {
            Constants.ZCASCHILDID = "";
            Constants.ZCASPARENTCHILDID = "";
        } else {
            // The selected child stays selected; otherwise the first one is.
            boolean found = false;
            for (ChildList child : children) {
                // Ids are compared as strings because the shared id is a String. For example, with
                // children 7 and 9 and ZCASCHILDID "9", child 9 stays selected and its
                // parent-child id is stored. With "4", nothing matches and child 7 becomes
                // selected.
                if (String.valueOf(child.zcasChildID).equals(Constants.ZCASCHILDID)) {
                    Constants.ZCASPARENTCHILDID = String.valueOf(child.zcasParentChildID);
                    found = true;
                    break;
                }
            }
            if (!found) {
                Constants.ZCASCHILDID = String.valueOf(children.get(0).zcasChildID);
                Constants.ZCASPARENTCHILDID = String.valueOf(children.get(0).zcasParentChildID);
            }
        }
        // The last card adds a new child profile.
        children.add(new ChildList("AddNew"));

        // The card is appended after selection, so it can never become the default child; with no
        // children it is the only card. The adapter receives the selected id.
        ProfileAdapter profileAdapter = new ProfileAdapter(mContext, children, Constants.ZCASCHILDID);
        profileAdapter.setEventListener(new ProfileAdapter.EventListener() {
            @Override
            public void onItemclick(String zcasChildID, String zcasParentChildID, int position) {
                // A tapped card becomes the shared selected child, and only the open tab reloads
                // for it.
                Constants.ZCASCHILDID = zcasChildID;
                Constants.ZCASPARENTCHILDID = zcasParentChildID;
                loadTab();
            }

            @Override
            public void onPopUPItemclick(View level) {
            }
        });
        rvPrfile.setAdapter(profileAdapter);

        // With no child there is nothing to request, so the tabs are only highlighted and the
        // empty view shows.
        if (Constants.ZCASCHILDID.isEmpty()) {
            setTabSelected(tvAppSub, selectedTab == TAB_SUBMITTED);
            setTabSelected(tvSavedDrafts, selectedTab == TAB_DRAFTS);
            setTabSelected(tvSchoolBookmard, selectedTab == TAB_BOOKMARKS);
            showList(true);
        } else {
            loadTab();
        }
    }

    @Override
    public void GetZcasSubmittedApp(List<SchoolList> zcasSubmittedApp) {
        // A null or empty list shows the empty view, and null becomes an empty list for the
        // adapter. The adapter gets this activity as DashboardInterface so its rows can call back,
        // for example through CallChildData.
        showList(zcasSubmittedApp == null || zcasSubmittedApp.isEmpty());
        applicationSubmitAdapter = new ApplicationSubmitAdapter(mContext, zcasSubmittedApp == null ? new ArrayList<SchoolList>() : zcasSubmittedApp, this);
        rvCategory.setAdapter(applicationSubmitAdapter);
    }

    /**
     * An expanded submitted application asks for its schools.
     */
    @Override
    public void CallChildData(String apply) {
        // The answer arrives in OngetChildSuccess, which needs applicationSubmitAdapter to exist;
        // it does once the submitted list has loaded.
        mPresenter.getSchoolChildData(Constants.ZCASCHILDID, apply);
    }

    @Override
    public void OngetChildSuccess(List<SchoolList> zcasCheckStatus) {
        // Each callback builds a new child adapter for the expanded application's schools.
        ChildSchoolBookmarkAdapter childAdapter = new ChildSchoolBookmarkAdapter(mContext, zcasCheckStatus);
        childAdapter.setEventListener(new ChildSchoolBookmarkAdapter.EventListener() {
            @Override
            public void onClick(SchoolList school, int position) {
                // For example, location "L" and city "C" give "L, C", while a null or empty
                // location gives just "C".
                String address = school.locationName == null || school.locationName.isEmpty()
                        ? school.cityName : school.locationName + ", " + school.cityName;
                // The popup gets the school's application id, status, payment flag and
                // document-request flag.
                new HomeSchoolOptionPopup(mContext, school.instituteName, address, school.board, school.photoUrl,
                        school.zcasApplicationID, school.status, school.isPaid, school.isDocRequest).show();
            }

            @Override
            public void onClickNotification(SchoolList school, int position, boolean isChat) {
                // Opening the chat reads its messages, so the unread counts drop.
                applicationSubmitAdapter.reloadDataForPosition(position);
                Intent intent = new Intent(mContext, SchoolContactOptionsActivity.class);
                intent.putExtra(Constants.ZCASAPPLICATIONID, String.valueOf(school.zcasApplicationID));
                startActivity(intent);
            }
        });
        // The submitted adapter shows these schools under its expanded row.
        applicationSubmitAdapter.setChildData(childAdapter);
    }

    @Override
    public void GetZcasDraftApp(List<SchoolList> zcasDraftApp) {
        // Same pattern as the submitted list: empty handling, a null guard and a new adapter each
        // time.
        showList(zcasDraftApp == null || zcasDraftApp.isEmpty());
        draftAdapter = new DraftAdapter(mContext, zcasDraftApp == null ? new ArrayList<SchoolList>() : zcasDraftApp, this);
        rvCategory.setAdapter(draftAdapter);
    }

    /**
     * A draft row asks for its schools, either to show them ("details") or to continue the
     * application ("continue").
     */
    @Override
    public void callDraftSchoolByDate(String zcas_draft_appID, String s) {
        mPresenter.getSchoolChildDataForDraft(Constants.ZCASCHILDID, zcas_draft_appID, s);
    }

    @Override
    public void OngetDraftChildSuccess(List<SchoolList> schoolLists, String message) {
        // "continue", in any letter case, jumps into the application. Any other message shows the
        // draft's schools under its row. message must be non-null.
        if (message.equalsIgnoreCase("continue")) {
            continueDraft(schoolLists);
            return;
        }
        // Kept in a field because onRemoveDraftItemSuccess later removes a row from it.
        childSchoolDraftAdapter = new ChildSchoolDraftAdapter(mContext, schoolLists);
        childSchoolDraftAdapter.setEventListener(new ChildSchoolDraftAdapter.EventListener() {
            @Override
            public void onRemove(int zcasApplicationID, int position) {
                // The removal result arrives in onRemoveDraftItemSuccess.
                mPresenter.removeDraftItem(zcasApplicationID, position);
            }

            @Override
            public void updateMainHeader(int id, String date, String name, int count) {
                // Keeps the draft row's header (id, date, name and count) in step with its school
                // rows.
                draftAdapter.updateHeader(id, date, name, count);
            }
        });
        draftAdapter.setchildData(childSchoolDraftAdapter);
    }

    /**
     * Reopens a draft where it was left: on the school search when it was saved there, otherwise
     * on the final selection, with the draft's schools selected.
     */
    private void continueDraft(List<SchoolList> schoolLists) {
        // An empty or null draft opens nothing.
        if (schoolLists == null || schoolLists.isEmpty()) {
            return;
        }
        // Each school is copied field by field into a Data for the search and final-selection
        // screens. isChecked is true, so every draft school arrives already selected.
        ArrayList<Data> dataArray = new ArrayList<>();
        for (SchoolList school : schoolLists) {
            Data data = new Data();
            data.address1 = school.address1;
            data.address2 = school.address2;
            data.instituteName = school.instituteName;
            data.instituteID = school.instituteID;
            data.isBookmarked = school.isBookmarked;
            data.board = school.board;
            data.cityName = school.cityName;
            data.locationName = school.locationName;
            data.overAllRateValue = school.overAllRateValue;
            data.reviewCount = school.reviewCount;
            data.photoUrl = school.photoUrl;
            data.distance = school.distance;
            data.distanceUnit = school.distanceUnit;
            data.zcasApplicationID = school.zcasApplicationID;
            data.ratedForList = school.ratedForList;
            data.isPartnerSchool = school.isPartnerSchool;
            data.isAdmissionOpen = school.isAdmissionOpen;
            data.displayZasStatus = school.displayZasStatus;
            data.isChecked = true;
            dataArray.add(data);
        }
        // The first school's draftPageName decides the screen for the whole draft, and both
        // screens read the model from "passbysearchselect". equals is called on the constant, so a
        // null page name goes to final selection.
        if ("SearchSchoolPage".equals(schoolLists.get(0).draftPageName)) {
            SearchSelectOfflineModel searchSelectOfflineModel = new SearchSelectOfflineModel();
            searchSelectOfflineModel.setSelectedIntitute(dataArray);
            startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class).putExtra("passbysearchselect", searchSelectOfflineModel));
        } else {
            MakeFinalSelectionOfflineModel makeFinalSelectionOfflineModel = new MakeFinalSelectionOfflineModel();
            makeFinalSelectionOfflineModel.setSchoolData(dataArray);
            startActivity(new Intent(mContext, MakeFinalSectionActivity.class).putExtra("passbysearchselect", makeFinalSelectionOfflineModel));
        }
    }

    @Override
    public void onRemoveDraftItemSuccess(int childId) {
        // The presenter hands back the row position of the removed school.
        childSchoolDraftAdapter.removeItem(childId);
    }

    @Override
    public void OnEditSchool(List<String> childList) {
        // The list argument is not used; the drafts list reloads for the selected child.
        mPresenter.GetZcasDraftApp(Constants.ZCASCHILDID);
    }

    @Override
    public void GetZcasBookmarkSchool(List<SchoolList> zcasBookmarkSchool) {
        showList(zcasBookmarkSchool == null || zcasBookmarkSchool.isEmpty());
        // The adapter is replaced, so positions reported later refer to this list.
        schoolBookmarkAdapter = new SchoolBookmarkAdapter(mContext, zcasBookmarkSchool == null ? new ArrayList<SchoolList>() : zcasBookmarkSchool, this);
        schoolBookmarkAdapter.setEventListener(new SchoolBookmarkAdapter.EventListener() {
            @Override
            public void onClick(int position, int instituteID) {
                // position is not used. The removal result arrives in OnBookmarkRemove, which
                // reloads the whole bookmark list.
                mPresenter.RemoveInstituteBookmark(instituteID);
            }

            @Override
            public void onRatingClick(String instituteID, int position) {
                // This only records the tap. The new rating is fetched in onResume when this
                // screen shows again.
                ratingPending = true;
                ratingInstituteId = instituteID;
                ratingPosition = position;
            }
        });
        rvCategory.setAdapter(schoolBookmarkAdapter);
    }

    @Override
    public void OnBookmarkRemove() {
        // Reloaded for the selected child, so the removed school disappears and positions are
        // rebuilt.
        mPresenter.GetZcasBookmarkSchool(Constants.ZCASCHILDID);
    }

    @Override
    public void getSchoolRating(String z_lastSchoolID, boolean isUpdated) {
        if (schoolBookmarkAdapter != null) {
            // Applies to the row saved at the tap, and only once a bookmark list has been built.
            schoolBookmarkAdapter.setRating(ratingPosition, z_lastSchoolID, isUpdated);
        }
    }

    @Override
    public void getNotificationCount(NotificationCountModel notificationCountModel) {
        // notificationCountModel must be non-null.
        int count = notificationCountModel.getNotificationCount();
        if (count == 0) {
            notificationCount.setVisibility(View.GONE);
        } else {
            notificationCount.setVisibility(View.VISIBLE);
            // The badge is hidden at 0, shows 1 to 9 as numbers and anything above as "9+"; 12
            // shows "9+".
            notificationCount.setText(count > 9 ? "9+" : String.valueOf(count));
        }
    }

    @Override
    public void onBackPressed() {
        // The landing page starts as a fresh task that clears everything below it, so back from
        // here never returns to earlier screens. finish then closes this one.
        startActivity(new Intent(mContext, ActivityLandingPage.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
