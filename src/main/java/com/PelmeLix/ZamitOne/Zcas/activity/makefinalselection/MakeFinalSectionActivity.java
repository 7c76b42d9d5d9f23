/*
 * Shows the final list of schools for the current child, lets the user tick schools, and shows how
 * many are ticked and the total fee (ticked count times the per-school application fee). The
 * schools come from one of three places, in this order: a selection saved for this child in the
 * "childprefence" preference, a model passed in the intent under "passbysearchselect", or the
 * presenter's GetZcasAppliedSchool call, which answers through getAppliedSchool. The activity
 * implements MakeFinalApplyInterface, so the presenter reports each result back here: bookmark
 * removal, rating refresh, document check, apply and draft save. The adapter's selectedPostion
 * list is the shared selection state: the activity seeds it, the adapter's click listener reports
 * changes to it, and the Apply, Bookmark all and draft actions send it to the presenter. Apply
 * clears the saved selection first, then asks for a document-upload check, and calls ApplySchool
 * only when that check reports that every document is uploaded.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone.NewUserProcessDoneActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup.DocumentNotUploadPopup;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeFinalSectionActivity  extends AppCompatActivity implements MakeFinalApplyInterface {

    @BindView(R.id.txt_toolbar_save_exit)
    TextView txtToolbarSaveExit;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.rvSearchScools)
    RecyclerView rvSearchScools;
    @BindView(R.id.textSchoolSelected)
    TextView textSchoolSelected;
    @BindView(R.id.textSchoolFee)
    TextView textSchoolFee;
    @BindView(R.id.btn_next_step)
    Button btnApplyNow;
    @BindView(R.id.clNodata)
    ConstraintLayout clNodata;
    @BindView(R.id.clFeeAndSelect)
    ConstraintLayout clFeeAndSelect;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.bookmarkAllBtn)
    Button bookmarkAllBtn;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.tvNodata)
    AppCompatTextView tvNodata;
    @BindView(R.id.textSchoolFeeTitle)
    TextView textSchoolFeeTitle;
    /**
     * Set to this activity in onCreate before InitView, because the presenter, adapter and
     * resource lookups all use it.
     */
    Context mContext;
    MakeFinalApplyAdapter makeFinalApplyAdapter;
    MakeFinalApplyPresenter makeFinalApplyPresenter;
    double latitue = 0.0d;
    double longitute = 0.0d;
    int page = 1;
    String searchKeywork = "";
    String cityName = "";
    /**
     * Saved selection for the current child, or one built from the server list in
     * getAppliedSchool; onBackPressed rebuilds its first school from it.
     */
    MakeFinalSelectionOfflineModel offlineModel;
    /**
     * Last checked-ID list reported by the adapter; it is set together with checkBoxClicked, so it
     * is non-null whenever that flag is true.
     */
    private List<String> selectedSchool;
    int firstVisibleItem;
    private boolean isLoading = false;
    /**
     * Local copy of the rows shown, kept index-aligned with the adapter so bookmark and rating
     * replies can patch the row at itemPosition.
     */
    private ArrayList<Data> arraySchools = new ArrayList<>();
    private String shortBy = "";
    private List<String> studentMix = new ArrayList<>();
    private List<String> boardID = new ArrayList<>();
    private String zq = "";
    private List<String> schoolType = new ArrayList<>();
    private String fee = "";
    /**
     * Per-school fee parsed from the model; it falls back to 0 when the fee text is missing or not
     * a whole number.
     */
    private int applicationFee = 0;
    SearchSelectModel searchSelectModel;
    private int zcasApplicationID = 0;
    /**
     * Tells onActivityResult whether to save the user's latest ticks (selectedSchool) or the
     * selection loaded at start (passSelectedSchools).
     */
    boolean checkBoxClicked = false;
    /**
     * A rating click sets startCall and instId; onStart consumes them once to refetch that
     * school's rating.
     */
    boolean startCall = false;
    String instId = "";
    /**
     * Search keyword passed from the search screen, recorded only in the analytics row.
     */
    String SearchSelectPagekeyword = "";
    /**
     * Row index of the last bookmark-removal or rating click; both replies read it, so each new
     * click overwrites the target row.
     */
    int itemPosition;
    private List<String> selectedChekedInstitute;
    /**
     * One analytics record reused for the activity's lifetime: onResume stamps the in-time and
     * onPause stamps the out-time and inserts it.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_final_section);
        // Binding must come before InitView, which reads and configures the bound views.
        ButterKnife.bind(this);
        appAnalyticData=new AppAnalyticData();
        mContext = this;
        Utils.firebaseEvent(this, "MakeFinalSectionActivity_Button", Constants.MAKEFINALSECTIONACTIVITY,Constants.ZCASCHILDID);
        InitView();
        setProgressGreenColor();
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 100, 600);
        // This screen is the last step, so the bar is coloured green and labelled as step 4 of 4.
        txtToolbarStep.setText("Step 4 of 4 (Apply)");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG", "InitView: onresume");
        // Called on every resume so that each visible stretch of the screen gets a fresh in-time,
        // matching the insert done in onPause.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    /**
     * Writes one row per pause, so leaving and returning produces separate analytics rows.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    void setAnalyticData(){
        appAnalyticData.setModulename(Constants.MAKEFINALSECTIONACTIVITY);
        appAnalyticData.setSearchKeyword(SearchSelectPagekeyword);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // WIFI is stored as-is; a mobile connection is stored as the network class from Utilities;
        // anything else is stored as "NOT CONNECTED".
        String curNetwork = Utilities.getNetworkType(this);
        if(curNetwork.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        } else  if(curNetwork.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before the request so that later starts do not repeat it; the rating
        // comes back through getSchoolRating.
        if (startCall) {
            startCall = false;
            Constant.isRatedCheck = true;
            makeFinalApplyPresenter.GetZcasSchoolRateValue(instId);
        }
    }

    private void InitView() {
        makeFinalApplyPresenter = new MakeFinalApplyPresenter(mContext, this);
        makeFinalApplyAdapter = new MakeFinalApplyAdapter(mContext, this);

        // Restore a saved selection for the current child, if any
        String offlineString = Utils.getPref(mContext, "childprefence", "");
        // Gson returns null for an empty string, so a missing preference leaves offlineDataModel
        // null and the check below skips the restore.
        UserOfflineDataModel offlineDataModel = new Gson().fromJson(offlineString, UserOfflineDataModel.class);
        Log.d("TAG", "onActivityResult: "+new Gson().toJson(offlineDataModel));
        if (offlineDataModel != null && offlineDataModel.getMakefinalselectionmodel() != null && offlineDataModel.getMakefinalselectionmodel().size() > 0) {
            for (MakeFinalSelectionOfflineModel model : offlineDataModel.getMakefinalselectionmodel()) {
                Log.d("TAG", "getOfflineData: " + model.getZcasChildId() + "  " + Constants.ZCASCHILDID);
                // The first saved entry whose child ID matches Constants.ZCASCHILDID wins; entries
                // for other children are ignored.
                if (model.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                    offlineModel = model;
                    break;
                }
            }
        }

        MakeFinalSelectionOfflineModel searchSelectOfflineModel = null;
        // When the extra is absent the cast gives null and getSearchKeyword throws; the empty
        // catch swallows that and leaves the model null, so the code falls through to the server
        // fetch.
        try{
            if (getIntent().getExtras() != null) {
                Log.e("TAG", "InitView: oncreate22");
                searchSelectOfflineModel = (MakeFinalSelectionOfflineModel) getIntent().getSerializableExtra("passbysearchselect");
                SearchSelectPagekeyword=searchSelectOfflineModel.getSearchKeyword();
            }
        }catch (Exception e){

        }
        // A saved selection for this child takes priority over the intent model, which takes
        // priority over fetching from the server.
        if (offlineModel != null) {
            Log.e("TAG", "InitView: oncreate");
            searchSelectModel = new SearchSelectModel();
            searchSelectModel.data = offlineModel.schoolData;
            searchSelectModel.applicationFee = String.valueOf(offlineModel.applicationFee);
            // The adapter and passSelectedSchools point at the same list object, so later ticks in
            // the adapter also show up in passSelectedSchools.
            makeFinalApplyAdapter.selectedPostion = offlineModel.SelectedInstitute;
            passSelectedSchools = offlineModel.SelectedInstitute;
        } else if (searchSelectOfflineModel != null) {
            searchSelectModel = new SearchSelectModel();
            searchSelectModel.data = searchSelectOfflineModel.schoolData;
            searchSelectModel.applicationFee = String.valueOf(searchSelectOfflineModel.applicationFee);
            List<String> selectedInstituteID=new ArrayList<>();
            // Collects the IDs of ticked schools; for example, rows 0 and 2 ticked with IDs 11 and
            // 17 give the selection ["11","17"].
            for(int i=0;i<searchSelectOfflineModel.getSchoolData().size();i++){
                if(searchSelectOfflineModel.getSchoolData().get(i).isChecked){
                    selectedInstituteID.add(String.valueOf(searchSelectOfflineModel.getSchoolData().get(i).instituteID));
                    makeFinalApplyAdapter.selectedPostion = selectedInstituteID;
                    passSelectedSchools=selectedInstituteID;
                }
            }
            // If the first school is not ticked, the selection becomes the model's
            // SelectedInstitute list instead of the IDs gathered above; this read assumes
            // schoolData is not empty.
            if(searchSelectOfflineModel.getSchoolData().get(0).isChecked==false){
                makeFinalApplyAdapter.selectedPostion = searchSelectOfflineModel.SelectedInstitute;
                passSelectedSchools= searchSelectOfflineModel.SelectedInstitute;
            }

            latitue = Constants.LATITUDE != 0.0d ? Constants.LATITUDE : 0;
            longitute = Constants.LONGITUDE != 0.0d ? Constants.LONGITUDE : 0;
        } else {
            // Nothing is available locally, so prepareMakeFinalView below runs with a null model
            // and shows the no-data state until getAppliedSchool redraws the screen.
            makeFinalApplyPresenter.GetZcasAppliedSchool();
        }
        prepareMakeFinalView(searchSelectModel);

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvSearchScools.setLayoutManager(verticalLayoutManager);
        rvSearchScools.setAdapter(makeFinalApplyAdapter);
        // The only effect of scrolling is to turn on the adapter's row animation once the user has
        // scrolled.
        rvSearchScools.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (makeFinalApplyAdapter != null) {
                    makeFinalApplyAdapter.isAllowAnimation = true;
                }

            }
        });

        makeFinalApplyAdapter.setEventListener(new MakeFinalApplyAdapter.EventListener() {
            @Override
            public void onClick(int position, List<String> checkedItems) {
                // Apply and Bookmark all are enabled (full opacity) only while at least one school
                // is ticked; otherwise both are dimmed to half opacity and disabled.
                if (checkedItems.size() > 0) {
                    btnApplyNow.setAlpha((float) 1.0);
                    btnApplyNow.setEnabled(true);
                    bookmarkAllBtn.setAlpha((float) 1.0);
                    bookmarkAllBtn.setEnabled(true);
                } else {
                    btnApplyNow.setAlpha((float) 0.5);
                    btnApplyNow.setEnabled(false);
                    bookmarkAllBtn.setAlpha((float) 0.5);
                    bookmarkAllBtn.setEnabled(false);
                    selectedChekedInstitute = checkedItems;
                }
                checkBoxClicked = true;
                selectedSchool = checkedItems;
                textSchoolSelected.setText(checkedItems.size() + " Selected");
                // DecimalFormat uses only the last grouping interval in a pattern, so this groups
                // by three: 4 schools × 25000 = 100000 is shown as "100,000".
                NumberFormat formatter = new DecimalFormat("##,##,##,##,###");
                textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " +
                        formatter.format(checkedItems.size() * applicationFee));
            }

            @Override
            public void onRemive(String instituteID, boolean bookmark, int itemPositon) {
                itemPosition = itemPositon;
                // The ID must be numeric or parseInt throws; the reply arrives in
                // OnBookmarkRemove, which uses the itemPosition stored above.
                makeFinalApplyPresenter.RemoveInstituteBookmark(Integer.parseInt(instituteID), bookmark);
            }

            @Override
            public void onRatingClick(String instId, int itemPositon) {
                // Only records the click; the rating request is sent from onStart when the
                // activity starts again.
                startCall = true;
                MakeFinalSectionActivity.this.instId = instId;
                itemPosition = itemPositon;
            }
        });
    }

    /**
     * Redraws the whole screen from a model: the selection count and button state first, then
     * either the list with the fee total or the no-data panel.
     */
    public void prepareMakeFinalView(SearchSelectModel searchSelectModel) {
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);


        // Button state is set from the current selection before the model is checked, so it is
        // correct even when the no-data branch runs.
        if (makeFinalApplyAdapter.selectedPostion.size() > 0) {
            btnApplyNow.setAlpha((float) 1.0);
            btnApplyNow.setEnabled(true);
            bookmarkAllBtn.setAlpha((float) 1.0);
            bookmarkAllBtn.setEnabled(true);

        } else {
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
            bookmarkAllBtn.setAlpha((float) 0.5);
            bookmarkAllBtn.setEnabled(false);
        }
        textSchoolSelected.setText(makeFinalApplyAdapter.selectedPostion.size() + " Selected");
        // The list is shown only for a non-null model with at least one school.
        if (searchSelectModel != null && searchSelectModel.data.size() > 0) {
            try {
                // Empty, null or non-numeric fee text all end in the catch as 0; a fee of "500"
                // gives 500.
                if (searchSelectModel.applicationFee.equals("") && searchSelectModel.applicationFee.isEmpty()
                        && searchSelectModel.applicationFee == null) {
                    applicationFee = 0;
                } else {
                    applicationFee = Integer.parseInt(searchSelectModel.applicationFee);
                }
            } catch (Exception e) {
                applicationFee = 0;
            }
            isLoading = true;
            clFeeAndSelect.setVisibility(View.VISIBLE);
            // The rows are copied rather than shared so that arraySchools indices match the
            // adapter rows for later updates by position.
            arraySchools.clear();
            arraySchools.addAll(searchSelectModel.data);
            makeFinalApplyAdapter.setData(arraySchools);
            // Pushes the current selection into the adapter so the matching rows are drawn as
            // ticked.
            makeFinalApplyAdapter.setPrefData(makeFinalApplyAdapter.selectedPostion);
            textSchoolSelected.setText(makeFinalApplyAdapter.selectedPostion.size() + " Selected");

            rvSearchScools.setVisibility(View.VISIBLE);
            clNodata.setVisibility(View.GONE);
            if (makeFinalApplyAdapter.selectedPostion.size() > 0) {
                btnApplyNow.setAlpha((float) 1.0);
                btnApplyNow.setEnabled(true);
                bookmarkAllBtn.setAlpha((float) 1.0);
                bookmarkAllBtn.setEnabled(true);
            } else {
                btnApplyNow.setAlpha((float) 0.5);
                btnApplyNow.setEnabled(false);
                bookmarkAllBtn.setAlpha((float) 0.5);
                bookmarkAllBtn.setEnabled(false);
            }
            NumberFormat formatter = new DecimalFormat("##,##,##,##,###");
            // Total = ticked count × fee; for example, 2 schools at 500 give 1000, shown as
            // "1,000".
            int feesTotal = makeFinalApplyAdapter.selectedPostion.size() * applicationFee;
            textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " +
                    formatter.format(feesTotal));
        } else {
            applicationFee = 0;
            textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + "0");
            rvSearchScools.setVisibility(View.GONE);
            clNodata.setVisibility(View.VISIBLE);
            textSchoolSelected.setText(" 0 Selected ");
            btnApplyNow.setAlpha((float) 0.5);
            btnApplyNow.setEnabled(false);
            bookmarkAllBtn.setAlpha((float) 0.5);
            bookmarkAllBtn.setEnabled(false);
            clFeeAndSelect.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_toolbar_back, R.id.btn_next_step, R.id.txt_toolbar_save_exit,R.id.bookmarkAllBtn,R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookmarkAllBtn:
                // Sends the current selection; the IDs the presenter confirms come back through
                // bookmarkAllSuccess.
                makeFinalApplyPresenter.bookmarkAllSchool(makeFinalApplyAdapter.selectedPostion);
                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_next_step:
                // The saved selection is removed before applying, so opening this screen again for
                // the child no longer restores it.
                clearSavedData();
                makeFinalApplyPresenter.checkDocumentUpload(Constants.ZCASCHILDID, makeFinalApplyAdapter.selectedPostion);
                break;
            case R.id.btEmptyRefresh:
                // Retry after a network error: fetch again if nothing has been loaded yet,
                // otherwise just redraw the loaded model.
                if (searchSelectModel == null) {
                    makeFinalApplyPresenter.GetZcasAppliedSchool();
                } else {
                    prepareMakeFinalView(searchSelectModel);
                }
                break;
            case R.id.txt_toolbar_save_exit:
                Intent makefinal = new Intent(MakeFinalSectionActivity.this, ApplicationProcessActivity.class);
                // Request code 109 is matched in onActivityResult to save a draft when that screen
                // returns OK.
                startActivityForResult(makefinal, 109);
                break;
        }
    }

    /**
     * Removes this child's saved selection from the shared preference model and writes the whole
     * model back; other children's entries are kept.
     */
    void clearSavedData() {
        String offlineString = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel offlineDataModel = new Gson().fromJson(offlineString, UserOfflineDataModel.class);
        if (offlineDataModel == null)
            offlineDataModel = new UserOfflineDataModel();
        if (offlineDataModel.getMakefinalselectionmodel().size() > 0) {
            for (MakeFinalSelectionOfflineModel selectionOfflineModel : offlineDataModel.getMakefinalselectionmodel()) {
                if (selectionOfflineModel.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                    // The loop breaks right after the removal so the for-each iterator is not
                    // advanced over a modified list, which would throw
                    // ConcurrentModificationException.
                    offlineDataModel.getMakefinalselectionmodel().remove(selectionOfflineModel);
                    break;
                }
            }
        }
        String jsonString = new Gson().toJson(offlineDataModel);
        Utils.setPref(mContext, "childprefence", jsonString);
    }

    /**
     * Selection captured when the data loaded; it is saved as the draft when the user never
     * touched a checkbox.
     */
    private List<String> passSelectedSchools;
    @Override
    public void OnApplySuccess(JSONObject jsonObj) {
        lyEmptyView.setVisibility(View.GONE);
        clRoot.setVisibility(View.VISIBLE);

        try {

            // A reply without a "message" key throws JSONException, which is only logged, so no
            // dialog appears.
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Constants.ISAPPLY = false;
                    ZamitSharedPref.getInstance(mContext).setZcasApplicationInfo("DashboardScreen");
                    // The cast assumes the selection list is an ArrayList; the whole apply
                    // response is passed on as a JSON string.
                    startActivity(new Intent(mContext, NewUserProcessDoneActivity.class)
                            .putStringArrayListExtra("ARRAY_SELECTED_SCHOOLS", (ArrayList<String>) makeFinalApplyAdapter.selectedPostion)
                            .putExtra("PAYMENT_SELECTED_SCHOOLS", String.valueOf(jsonObj)));
                }
            }, null, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError() {
    }

    @Override
    public void OnBookmarkRemove(boolean bookmark) {
        Constant.isRatedCheck = true;
        // The adapter row is updated first; the same flag is then written into arraySchools, and
        // the list is shared through SearchSelectAdapter's static field.
        makeFinalApplyAdapter.bookMarkPosition(bookmark, itemPosition);
        Data data = arraySchools.get(itemPosition);
        data.isBookmarked = bookmark;
        arraySchools.set(itemPosition, data);
        SearchSelectAdapter.selectedPostion = arraySchools;
    }

    @Override
    public void OnNetworkError() {
        // Swaps the content for the empty view, whose refresh button retries through
        // onViewClicked.
        lyEmptyView.setVisibility(View.VISIBLE);
        clRoot.setVisibility(View.GONE);

    }

    @Override
    public void getAppliedSchool(SearchSelectModel searchSelectModel) {
        // Keeps the fetched schools in offlineModel so that onBackPressed can rebuild the first
        // school.
        offlineModel = new MakeFinalSelectionOfflineModel();
        offlineModel.setSchoolData(searchSelectModel.data);
        this.searchSelectModel = new SearchSelectModel();
        this.searchSelectModel.data = searchSelectModel.data;
        this.searchSelectModel.applicationFee = searchSelectModel.applicationFee;
        List<String> selectedInstituteID=new ArrayList<>();
        // Preselects only the first school, which requires a non-empty list; for schools with IDs
        // 42 and 57 the selection becomes ["42"], shown as 1 Selected with the fee of one school.
        selectedInstituteID.add(String.valueOf(searchSelectModel.data.get(0).instituteID));
        makeFinalApplyAdapter.selectedPostion = selectedInstituteID;
        passSelectedSchools = selectedInstituteID;
        prepareMakeFinalView(this.searchSelectModel);
    }

    @Override
    public void getSchoolRating(String ratting, boolean isZqFilled) {
        // Applies the rating to the row stored by the last rating click, then mirrors it into
        // arraySchools and the shared static list.
        makeFinalApplyAdapter.setRating(itemPosition, ratting, isZqFilled);
        Data data = arraySchools.get(itemPosition);
        data.overAllRateValue = ratting;
        data.isZqFilled = isZqFilled;
        arraySchools.set(itemPosition, data);
        SearchSelectAdapter.selectedPostion = arraySchools;
    }

    @Override
    public void onSuccessDocumentUpload(JSONObject documentUpload) {
        try {
            // isAllUpdated true goes straight to ApplySchool; false opens the popup for the
            // child's missing documents, passing the selection along. A missing key is only
            // logged.
            if (documentUpload.getBoolean("isAllUpdated")){
                makeFinalApplyPresenter.ApplySchool(makeFinalApplyAdapter.selectedPostion, zcasApplicationID);
            }else {
                    new DocumentNotUploadPopup(mContext,
                            Constants.ZCASCHILDID,
                            Constants.ZCASPARENTCHILDID,
                            (ArrayList<String>) makeFinalApplyAdapter.selectedPostion).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * This screen takes no action on these results.
     */
    @Override
    public void onMakeFinalSuccess(SearchSelectModel searchSelectModel, String message) {

    }

    @Override
    public void onMakeLoadMoreSuccess(SearchSelectModel searchSelectModel) {
    }

    @Override
    public void onSuccessApplySchool(String message) {
        // On OK the edit flags are cleared and the dashboard opens as a new task that clears the
        // back stack, flagged with DOCNOTUPLOAD set to "yes".
        Utils.showAlertDialog(mContext,
                "",
                message,
                mContext.getString(R.string.okLabel),
                (dialog, which) -> {
                    dialog.dismiss();
                    Constants.ISCHILDEDIT = false;
                    Constants.ISCHILDBOOKMARAPPLY = false;
                    Intent intent = new Intent(mContext, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(Constants.DOCNOTUPLOAD, "yes");
                    mContext.startActivity(intent);
                }, null, null);
    }

    @Override
    public void bookmarkAllSuccess(List<String> instituteIds) {
        Constant.isRatedCheck = true;
        // Marks as bookmarked only the IDs that the presenter returned.
        makeFinalApplyAdapter.bookmarkAll(instituteIds);
    }

    @Override
    public void getSchoolDropdownData(SearchSelectModel searchSelectModel) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the save-and-exit screen, opened with request code 109, saves a
        // draft.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            Constants.ISAPPLY = false;
            if (checkBoxClicked) {
                // If the user has unticked every school, no draft is saved and the dashboard opens
                // directly.
                if (selectedSchool.size() > 0) {
                    makeFinalApplyPresenter.SaveApplicatinAsDraft(selectedSchool);
                } else {
                    Constants.ISCHILDEDIT = false;
                    Constants.ISCHILDBOOKMARAPPLY = false;
                    Intent intent = new Intent(mContext, DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(Constants.DOCNOTUPLOAD, "yes");
                    startActivity(intent);
                }
            } else {
                // The user never changed the ticks, so the draft is saved from the selection
                // loaded at start.
                makeFinalApplyPresenter.SaveApplicatinAsDraft(passSelectedSchools);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While ISAPPLY is set, back returns to the search screen with the first school
        // preselected instead of taking the normal back step.
        if (Constants.ISAPPLY) {
            if (offlineModel != null) {
                SearchSelectOfflineModel searchSelectOfflineModel = new SearchSelectOfflineModel();
                ArrayList<Data> selectedSchools=new ArrayList<>();
                // The first school is copied field by field into a new Data marked as checked;
                // this needs offlineModel.schoolData to be non-empty.
                Data data=new Data();
                data.address1=offlineModel.schoolData.get(0).address1;
                data.instituteName=offlineModel.schoolData.get(0).instituteName;
                data.address2=offlineModel.schoolData.get(0).address2;
                data.instituteID=offlineModel.schoolData.get(0).instituteID;
                data.isBookmarked=offlineModel.schoolData.get(0).isBookmarked;
                data.board=offlineModel.schoolData.get(0).board;
                data.cityName=offlineModel.schoolData.get(0).cityName;
                data.locationName=offlineModel.schoolData.get(0).locationName;
                data.overAllRateValue=offlineModel.schoolData.get(0).overAllRateValue;
                data.reviewCount=offlineModel.schoolData.get(0).reviewCount;
                data.photoUrl=offlineModel.schoolData.get(0).photoUrl;
                data.distance=offlineModel.schoolData.get(0).distance;
                data.distanceUnit=offlineModel.schoolData.get(0).distanceUnit;
                data.zcasApplicationID=offlineModel.schoolData.get(0).zcasApplicationID;
                data.isChecked=true;
                data.isBookmarked=offlineModel.schoolData.get(0).isBookmarked;
                data.isPartnerSchool=offlineModel.schoolData.get(0).isPartnerSchool;
                data.isAdmissionOpen=offlineModel.schoolData.get(0).isAdmissionOpen;
                data.isZqFilled=offlineModel.schoolData.get(0).isZqFilled;
                data.overAllRateValue=offlineModel.schoolData.get(0).overAllRateValue;
                selectedSchools.add(data);
                searchSelectOfflineModel.setSelectedIntitute(selectedSchools);

                mContext.startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class)
                        .putExtra("passbysearchselect", searchSelectOfflineModel));
            }

            // The activity finishes even when offlineModel is null, in which case no search screen
            // is opened.
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onOptionSuccess(SortFilterModel sortFilterModel) {
    }

    @Override
    public void onBookMarkSuccess(SearchSelectModel searchSelectModel, String firstVisibleItem) {

    }

    @Override
    public void ApplyFilter(String shortBy, String cityName, List<String> studentMix, List<String> boardID,
                            List<String> schoolType, String fee, String zq, String studentMixZeal, String typeZeal,
                            boolean isLocZeal, List<String> boardZeal) {
    }
}
