/*
 * Shows the final "Step 4 of 4" screen: a congratulations line and a list of school entries. In
 * onCreate it first looks in the "childprefence" JSON preference for a saved snapshot whose child
 * id matches Constants.ZCASCHILDID. If one is found it shows that snapshot with no network call.
 * Otherwise it asks NewUserProcessDonePresenter to load the list using intent extras. The
 * presenter reports back through the NewUserProcessDoneInterface callbacks. Adapter events record
 * the tapped row in itemPosition, so the later rating or bookmark result is applied to that row.
 * Leaving through the main button deletes the snapshot. A RESULT_OK from
 * ApplicationProcessActivity saves the snapshot again. Both paths clear the task and open the
 * dashboard.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewUserProcessDoneActivity extends AppCompatActivity implements NewUserProcessDoneInterface {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_step)
    TextView txttoolbarstep;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.textSchMessage)
    AppCompatTextView textSchMessage;
    @BindView(R.id.txtUser)
    AppCompatTextView txtUser;
    @BindView(R.id.txt_toolbar_save_exit)
    AppCompatTextView txt_toolbar_save_exit;
    Context mContext;
    NewUserProcessDonePresenter mPresenter;
    /**
     * Filled either from the restored snapshot or from intent extras, and reused for the refresh
     * call and when saving the snapshot.
     */
    int loginID = 0;
    String tokenId = "";
    private String identification = "";
    Adapter adapter;
    Adapter.EventListener eventListener;
    /**
     * Copy of the shown entries, kept so onActivityResult can write them into the saved snapshot.
     */
    List<Data> data = new ArrayList<>();
    String title = "";
    String message = "";
    /**
     * Holds only the most recently tapped row, which the rating and bookmark callbacks share; a
     * later tap replaces the earlier position before its result arrives.
     */
    int itemPosition;
    /**
     * Set by a rating tap so that the next onStart, when this screen is visible again, fetches
     * that institute's rating.
     */
    boolean startCall = false;
    String instId = "";
    String model;
    /**
     * Stays null unless a saved entry matches the current child id, and that choice decides
     * between the offline and network paths.
     */
    NewProgressOfflineData offlineModel;

    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_process_done);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        mPresenter = new NewUserProcessDonePresenter(this, this);
        txt_toolbar_save_exit.setVisibility(View.INVISIBLE);
        setProgressGreenColor();


        String suserData = Utils.getPref(mContext, "childprefence", "");
        // Gson returns null for an empty stored string, so the fallback gives an empty model to
        // loop over on first use.
        UserOfflineDataModel userOfflineDataModel = new Gson().fromJson(suserData, UserOfflineDataModel.class);
        if (userOfflineDataModel == null)
            userOfflineDataModel = new UserOfflineDataModel();

        Log.d("TAG", "onActivityResult: " + new Gson().toJson(userOfflineDataModel));
        // Takes the first entry whose child id matches and ignores any later duplicates.
        if (userOfflineDataModel.getNewprogressofflinedata().size() > 0) {
            for (NewProgressOfflineData data : userOfflineDataModel.getNewprogressofflinedata()) {
                if (data.getZcasChidId().equals(Constants.ZCASCHILDID)) {
                    offlineModel = data;

                    break;
                }
            }

        }

        // Restoring from the snapshot fills the same views as Onsuccess, but the adapter is built
        // here before eventListener exists, so the listener is attached at the end of onCreate.
        if (offlineModel != null) {
            loginID = offlineModel.getLoginID();
            tokenId = offlineModel.getTokenId();
            data.addAll(offlineModel.getData());
            title = offlineModel.getTitle();
            message = offlineModel.getMessage();

            clRoot.setVisibility(View.VISIBLE);
            lyEmptyView.setVisibility(View.GONE);

            txtUser.setText(mContext.getResources().getString(R.string.lbl_congratulations_user) + "\n" + title + "!");
            tvEmptyMessage.setText(message);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false));
            adapter = new Adapter(NewUserProcessDoneActivity.this, data, this);
            recyclerView.setAdapter(adapter);
        } else {
            // Without a snapshot the list comes from the presenter; with no extras nothing loads
            // and the fields keep their defaults.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                loginID = bundle.getInt("loginid");
                tokenId = bundle.getString("token_id");
                model = bundle.getString("PAYMENT_SELECTED_SCHOOLS");
                mPresenter.getApplicationSchool(loginID, tokenId, model);
            }
        }

        Utils.firebaseEvent(this, "activity", Constants.NEWUSERPROCESSDONEACTIVITY, Constants.ZCASCHILDID);

        eventListener = new Adapter.EventListener() {
            @Override
            public void onRatingClick(String instId1, int position) {
                startCall = true;
                instId = instId1;
                itemPosition = position;
            }

            @Override
            public void onRemive(String id, boolean isBookmarked, int position) {
                itemPosition = position;
                // Throws NumberFormatException if the adapter passes a non-numeric id.
                mPresenter.RemoveInstituteBookmark(Integer.parseInt(id), isBookmarked);
            }
        };
        // Only the snapshot path has an adapter at this point; the network path attaches the
        // listener in Onsuccess.
        if (adapter != null)
            adapter.setEventListener(eventListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before the call so the rating is fetched once for each tap, not on
        // every start.
        if (startCall) {
            startCall = false;
            mPresenter.GetZcasSchoolRateValue(instId);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume stamps a fresh in-time on the shared analytic object, and the next pause
        // writes one record with that in-time and the out-time.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    void setAnalyticData() {

        appAnalyticData.setModulename(Constants.NEWUSERPROCESSDONEACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String strNetworkType = Utilities.getNetworkType(this);
        // WIFI and MOBILE are matched without case; a mobile connection is recorded by its network
        // class, and anything else counts as not connected.
        if (strNetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (strNetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    private void setProgressGreenColor() {


        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        // Fills the toolbar bar to 100 because this is the last step.
        Utils.setAnimatedProgress(pbToolbarStep, 100, 600);
        txttoolbarstep.setText("Step 4 of 4 (Apply)");

    }

    @OnClick({R.id.iv_toolbar_back, R.id.button, R.id.txt_toolbar_save_exit, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.button:
                // Drop this child's saved progress before returning to the dashboard
                String suserData = Utils.getPref(mContext, "childprefence", "");
                UserOfflineDataModel userOfflineDataModel = new Gson().fromJson(suserData, UserOfflineDataModel.class);
                if (userOfflineDataModel == null)
                    userOfflineDataModel = new UserOfflineDataModel();

                if (userOfflineDataModel.getNewprogressofflinedata().size() > 0) {
                    for (NewProgressOfflineData data : userOfflineDataModel.getNewprogressofflinedata()) {
                        if (data.getZcasChidId().equals(Constants.ZCASCHILDID)) {
                            // Breaking right after the removal stops the for-each loop from moving
                            // on over the changed list, which would throw
                            // ConcurrentModificationException.
                            userOfflineDataModel.getNewprogressofflinedata().remove(data);
                            break;
                        }
                    }
                }
                String newuserData = new Gson().toJson(userOfflineDataModel);
                Utils.setPref(mContext, "childprefence", newuserData);


                Utils.firebaseEvent(this, "NewUserProcessDoneActivity", Constants.NEWUSERPROCESSDONEACTIVITY_BUTTON, Constants.ZCASCHILDID);


                // Clears the global edit and bookmark-apply flags before leaving, as onBackPressed
                // and onActivityResult also do.
                Constants.ISCHILDEDIT = false;
                Constants.ISCHILDBOOKMARAPPLY = false;
                // NEW_TASK with CLEAR_TASK makes the dashboard the only activity in the task, so
                // Back cannot come back to this screen.
                startActivity(new Intent(this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.txt_toolbar_save_exit:
                startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class), 112);

                break;
            case R.id.btEmptyRefresh:
                // Retries with the same extras after OnNetworkError has shown the empty view.
                mPresenter.getApplicationSchool(loginID, tokenId, model);
                break;
        }
    }


    @Override
    public void Onsuccess(String title, String message, List<Data> data) {
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);

        txtUser.setText(mContext.getResources().getString(R.string.lbl_congratulations_user) + "\n" + title + "!");
        tvEmptyMessage.setText(message);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        // A new adapter replaces any earlier one, and it gets the listener built in onCreate.
        adapter = new Adapter(NewUserProcessDoneActivity.this, data, this);
        adapter.setEventListener(eventListener);
        recyclerView.setAdapter(adapter);
        // Appended, not replaced, and kept with title and message for saving the snapshot later.
        this.data.addAll(data);
        this.title = title;
        this.message = message;
    }

    @Override
    public void OnNetworkError() {
        // Hides the content and shows the empty layout with its refresh button.
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSchoolRating(String rating, boolean b) {
        // Applies the result to the row recorded by the latest rating or remove tap.
        adapter.setRating(itemPosition, rating, b);
    }

    @Override
    public void OnBookmarkRemove(boolean isremoive) {
        adapter.bookMarkPosition(isremoive, itemPosition);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code used when opening ApplicationProcessActivity from the
        // save-and-exit action.
        if (requestCode == 112) {
            if (resultCode == RESULT_OK) {
                // Packs the credentials, child and parent ids, texts and current entries so the
                // next onCreate for this child restores the screen without a network call.
                NewProgressOfflineData newProgressOfflineData = new NewProgressOfflineData();
                newProgressOfflineData.setLoginID(loginID);
                newProgressOfflineData.setTokenId(tokenId);
                newProgressOfflineData.setZcasChidId(Constants.ZCASCHILDID);
                newProgressOfflineData.setZcasParentId(Constants.ZCASPARENTCHILDID);
                newProgressOfflineData.setTitle(title);
                newProgressOfflineData.setMessage(message);
                newProgressOfflineData.setData(this.data);

                String suserData = Utils.getPref(mContext, "childprefence", "");
                UserOfflineDataModel userOfflineDataModel = new Gson().fromJson(suserData, UserOfflineDataModel.class);
                if (userOfflineDataModel == null)
                    userOfflineDataModel = new UserOfflineDataModel();

                userOfflineDataModel.setNewprogressofflinedata(newProgressOfflineData);
                String newuserData = new Gson().toJson(userOfflineDataModel);
                Utils.setPref(mContext, "childprefence", newuserData);


                Constants.ISCHILDEDIT = false;
                Constants.ISCHILDBOOKMARAPPLY = false;
                startActivity(new Intent(mContext, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Does not call super: Back always resets the flags and opens a cleared dashboard task
        // instead of closing this activity.
        Constants.ISCHILDEDIT = false;
        Constants.ISCHILDBOOKMARAPPLY = false;
        startActivity(new Intent(this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

    }

}
