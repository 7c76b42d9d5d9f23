/*
 * Dialog form of the search-finder screen: full-screen, transparent and non-cancelable, with the
 * same close and find-manually buttons. The constructor creates the presenter, onCreate requests
 * the option data, and onOptionSuccess stores it in sfmodel. A find-manually tap reads the
 * location and calls performAction, which sets default filters in Constants from fixed option
 * positions and starts SearchSelectSchoolsActivity. Unlike SearchFilterActivity, the dialog stays
 * open after starting the next screen and resolves no city name.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.SchoolFinderLocationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentInterface;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;

public class SearchFinderPopup extends Dialog implements SearchFinderInterface {
    @BindView(R.id.ivSearchFinderClose)
    ImageView ivSearchFinderClose;
    @BindView(R.id.textNotSure)
    TextView textNotSure;
    @BindView(R.id.txtOr)
    TextView txtOr;
    @BindView(R.id.btnFindManually)
    Button btnFindManually;
    Context mContext;
    SearchFinderPresenter searchFinderPresenter;
    UploadDocumentInterface view;
    /**
     * The context must be an Activity, because onViewClicked casts it to Activity to request the
     * permission.
     */
    public SearchFinderPopup(Context context) {
        super(context);
        this.mContext = context;
        searchFinderPresenter = new SearchFinderPresenter(mContext,this);

    }

    private static final int PERMISSION_REQUEST_CODE = 555;
    SortFilterModel sfmodel = null;
    LocationTrack gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog; onViewClicked dismisses it from
        // the close image.
        setCancelable(false);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_search_finder);
        // Copies the current window attributes and changes only width and height, so the
        // transparent dialog fills the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        ButterKnife.bind(this);

        Utils.firebaseEvent(mContext, "dialog", Constants.SEARCHFINDERPOPUP, Constants.ZCASCHILDID);

        gpsTracker = new LocationTrack(mContext);

        // The result arrives through onOptionSuccess; until then sfmodel is null.
        searchFinderPresenter.getSFOptionData();
    }

    @OnClick({R.id.ivSearchFinderClose, R.id.btnFindManually})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSearchFinderClose:
                dismiss();
                break;
            case R.id.btnFindManually:
                // Logged on every tap of the button, before the permission check.
                Utils.firebaseEvent(mContext,"SearchFinderPopup_Buttton_", Constants.SEARCHFINDERPOPUP_BUTTON_FIND_IT_MANUALLY, Constants.ZCASCHILDID);
                forIntent = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
                    if (!Utils.hasPermissions(mContext, PERMISSIONS)) {

                        // Only requests the permission; this tap ends without calling
                        // performAction.
                        ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, PERMISSION_REQUEST_CODE);
                    } else {
                        gpsTracker.getLocation();
                        Constants.LATITUDE = gpsTracker.getLatitude();
                        Constants.LONGITUDE = gpsTracker.getLongitude();
                        performAction(forIntent);
                    }
                } else {
                    gpsTracker.getLocation();
                    Constants.LATITUDE = gpsTracker.getLatitude();
                    Constants.LONGITUDE = gpsTracker.getLongitude();
                    performAction(forIntent);
                }
                break;
        }
    }

    /**
     * Destination chosen in performAction: 1 for SchoolFinderLocationActivity, 2 for
     * SearchSelectSchoolsActivity.
     */
    int forIntent = 0;

    @Override
    public void onOptionSuccess(SortFilterModel sfmodel) {
        // Only stores the options, with no call back to the presenter as the activity makes.
        this.sfmodel = sfmodel;
    }

    /**
     * Defaults come from fixed positions. The last option of group 1 sets ZQSELECTED and the last
     * option of group 5 sets FEESELECTED, so a group of four options uses index 3. Every value of
     * groups 3 and 4 fills the mix and type lists. optionlist therefore needs at least six groups,
     * and groups 1 and 5 must be non-empty, or get throws.
     */
    private void performAction(int forIntent) {
        SearchSelectOfflineModel searchSelectOfflineModel = new SearchSelectOfflineModel();
        if (sfmodel != null) {
            Constants.ZQSELECTED = String.valueOf(sfmodel.optionlist.get(1).optiondata.get(sfmodel.optionlist.get(1).optiondata.size() - 1).value);
            Constants.ARRAYMIXSELECTED.clear();
            for (Optiondata optiondata : sfmodel.optionlist.get(3).optiondata) {
                Constants.ARRAYMIXSELECTED.add(String.valueOf(optiondata.value));
            }
            Constants.ARRAYTYPESELECTED.clear();
            for (Optiondata optiondata : sfmodel.optionlist.get(4).optiondata) {
                Constants.ARRAYTYPESELECTED.add(String.valueOf(optiondata.value));
            }
            Constants.FEESELECTED = String.valueOf(sfmodel.optionlist.get(5).optiondata.get(sfmodel.optionlist.get(5).optiondata.size() - 1).value);
        }

        // If sfmodel is null, the ZQ, mix, type and fee values passed on are whatever Constants
        // held before.
        searchSelectOfflineModel.setZq(Constants.ZQSELECTED);
        // The board list is emptied even when sfmodel is null, so no board filter is sent from
        // this dialog.
        Constants.ARRAYBORADSELECTED.clear();
        searchSelectOfflineModel.setBoardID(Constants.ARRAYBORADSELECTED);
        searchSelectOfflineModel.setStudentMix(Constants.ARRAYMIXSELECTED);
        searchSelectOfflineModel.setSchoolType(Constants.ARRAYTYPESELECTED);
        searchSelectOfflineModel.setFee(Constants.FEESELECTED);
        Constants.ISFILTERAPPLY = true;

        if (forIntent == 1) {
            mContext.startActivity(new Intent(mContext, SchoolFinderLocationActivity.class));
        }
        if (forIntent == 2) {
            // Starts the search screen with the model as the "passbysearchselect" extra; the
            // dialog is not dismissed here.
            mContext.startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class)
                    .putExtra("passbysearchselect", searchSelectOfflineModel));
        }
    }

    /**
     * These presenter callbacks do nothing in the dialog.
     */
    @Override
    public void OnNetworkIssue() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void updateLetsFindScreen() {

    }

}
