/*
 * Runs the document-upload step of a child's application. It loads the child's document list
 * through the presenter and shows one tile per required document in a two-column grid. A tile lets
 * the user pick a file, or take a photo and crop it. The chosen file is checked for size and type,
 * encoded as Base64 and sent back through the presenter. The presenter reports results through the
 * UploadDocumentInterface callbacks, such as OnGetDocSuccess, OnUploadSuccess and OnNetworkError,
 * and each one updates the views or reloads the list. Moving on, or using save-and-exit, passes
 * state to later screens through static Constants fields and a Gson-encoded preference stored
 * under "childprefence".
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.retackphotopopup.RetackPhotoPopup;
import com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup.SearchFilterActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup.UploadGuidLinesPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.DownloadTask;
import com.PelmeLix.ZamitOne.Zcas.utils.GridSpacingItemDecoration;
import com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Acts as the presenter's view and as the listener for the upload dialog, preview popup and grid
 * adapter, so most flows pass through this class's callbacks.
 */
public class UploadDocumentsActivity extends AppCompatActivity implements UploadDocumentInterface {

    /**
     * Shared by the location request and by the camera/storage request. onRequestPermissionsResult
     * tells the two apart by the first permission name in the result.
     */
    private static final int PERMISSION_REQUEST_CODE = 85;
    /**
     * Request code for the system file chooser. Its result is handled in onActivityResult.
     */
    private static final int UPLOAD_FILE_ACTION = 500;
    /**
     * Request code for the storage permissions asked for before a preview download. When granted,
     * the download resumes with fileDownloadPath.
     */
    private static final int PERMISSION_REQUEST_FILE_ACCESS = 100;
    /**
     * Request code for the camera capture. A successful capture is passed on to the crop screen.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 109;
    /**
     * Holds the title of the tile that was last tapped. uploadDocAction sends it with every
     * upload, so a tile click must happen before any picker result arrives.
     */
    private String uploadfileType = "";
    /**
     * Remembers whether the camera or the file picker was asked for, so that a later permission
     * grant can resume the same action.
     */
    private boolean isFromCamera = false;
    private int adpaterPos = -1;
    /**
     * Stays "0" unless the launching intent carries extras. intView overwrites it with the extra,
     * which can be null when that key is missing.
     */
    private String zcaschildid = "0";
    /**
     * The launcher can set this to "DocumentNotUploadPopup". In that case the next-step button
     * returns a result to the caller instead of moving forward.
     */
    private String identification = "";
    private String zcasparentid = "";
    /**
     * Absolute path of the file handed to the camera app. It is static so it is still available
     * when the capture result comes back. After a successful capture it becomes a file URI for the
     * cropper.
     */
    private static String imageStoragePath;
    /**
     * Path of the last previewed document. After a storage permission grant, the download is
     * retried with this path.
     */
    public String fileDownloadPath = "";
    /**
     * Set from every document-list response. When true, the next-step button first builds a
     * default search filter from the current location before moving on.
     */
    private boolean isLetsFindDisplayed;
    /**
     * Read by setFilterData, which overwrites the coordinates that performActionForFilter stored
     * from gpsTracker with this instance's values.
     */
    private LocationTrack locationTrack;
    LocationTrack gpsTracker;
    private int DOCPICOCDE = 505;
    @BindView(R.id.textUploadTitle)
    TextView txtUploadTitle;
    @BindView(R.id.rvUploadDocument)
    RecyclerView rvUploadDocument;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txtToolbarSaveExit;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.textUploadGuidelines)
    TextView textUploadGuidelines;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    Context mContext;
    AppAnalyticData appAnalyticData;
    UploadDocumentPresenter uploadDocumentPresenter;
    UploadDocumentAdapter uploadDocumentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        identification = getIntent().getStringExtra("identification");
        uploadDocumentPresenter = new UploadDocumentPresenter(mContext, this);
        locationTrack = new LocationTrack(UploadDocumentsActivity.this);
        gpsTracker = new LocationTrack(mContext);
        intView();
        setProgressGreenColor();
        Utils.firebaseEvent(this, "activity", Constants.UPLOADDOCUMENTSACTIVITY, zcaschildid);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();

    }

    /**
     * Adds the out-time to the record filled in by setAnalyticData and inserts it into the local
     * analytics table.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Fills the analytics record with the module name, in-time, app version and network. The
     * network is "WIFI", the mobile network class from Utilities.getNetworkClass, or "NOT
     * CONNECTED" for any other result.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.UPLOADDOCUMENTSACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            networkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Sets up the grid and its click handling, then reads the child and parent IDs from the
     * intent. The parent ID is also copied into the global Constants.ZCASPARENTCHILDID.
     */
    private void intView() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The spacing between grid cells is one fiftieth of the display width. For example, a
        // 1080-pixel-wide screen gives 1080 / 50 = 21 pixels.
        int width = size.x;

        uploadDocumentAdapter = new UploadDocumentAdapter(mContext);
        rvUploadDocument.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        rvUploadDocument.addItemDecoration(new GridSpacingItemDecoration(2, width / 50, false));
        rvUploadDocument.setAdapter(uploadDocumentAdapter);
        UploadDocumentsActivity activity = this;
        uploadDocumentAdapter.setEventListener(new UploadDocumentAdapter.EventListener() {
            @Override
            public void onItemclick(int position) {
            }

            @Override
            public void onClick(String path, String title) {

                uploadfileType = title;
                if (!path.equalsIgnoreCase("")) {
                    RetackPhotoPopup retackPhotoPopup = new RetackPhotoPopup(mContext, path, activity, uploadfileType, zcaschildid);
                    retackPhotoPopup.show();
                } else {
                    openDialog();
                }
            }
        });


        // getStringExtra returns null for each missing key, so intent extras without these keys
        // leave the IDs null rather than "0".
        if (getIntent().getExtras() != null) {
            zcaschildid = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
            zcasparentid = getIntent().getStringExtra(Constants.PREFZCASPARENTCHILDID);
            Constants.ZCASPARENTCHILDID = (getIntent().getStringExtra(Constants.PREFZCASPARENTCHILDID));
        }
    }


    /**
     * Shows the upload dialog. It reports the user's choice back through OnOpenCamera or
     * OnOpenGallery.
     */
    private void openDialog() {
        UploadDocumentDialog dialog = new UploadDocumentDialog(mContext, UploadDocumentsActivity.this);
        dialog.show();
    }

    @OnClick({R.id.btn_next_step, R.id.iv_toolbar_back, R.id.llUploadGuidelines, R.id.btEmptyRefresh, R.id.txt_toolbar_save_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tries the list fetch again from the empty view shown by OnNetworkError.
            case R.id.btEmptyRefresh:
                uploadDocumentPresenter.getDocumentList(zcaschildid);
                break;

            case R.id.btn_next_step:
                if (getIntent().getExtras() != null) {
                    Constants.ZCASCHILDID = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
                }

                // When launched for a result, this returns the child and parent IDs to the caller
                // and closes this screen without touching the stored offline data.
                if ("DocumentNotUploadPopup".equals(identification)) {

                    Intent intent = new Intent();
                    intent.putExtra(Constants.PREFZCASCHILDID, zcaschildid);
                    intent.putExtra(Constants.ZCASPARENTCHILDID, zcasparentid);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Gson returns null for an empty string, so when no offline data has been
                    // saved yet, the code starts from an empty model.
                    String jsonString = Utils.getPref(mContext, "childprefence", "");
                    UserOfflineDataModel userdetailofflinerespose = new Gson().fromJson(jsonString,
                            UserOfflineDataModel.class);
                    if (userdetailofflinerespose == null) {
                        userdetailofflinerespose = new UserOfflineDataModel();
                    }
                    if (userdetailofflinerespose.getUploadofflinedatamodel().size() > 0) {
                        for (UploadOfflineDataModel model : userdetailofflinerespose.getUploadofflinedatamodel()) {
                            // Removes the saved-for-later entry that matches this child. The break
                            // right after the removal is what keeps the for-each loop from going
                            // on over the changed list. Only the first match is removed.
                            if (model.getZcasChildID().equals(zcaschildid)) {
                                userdetailofflinerespose.getUploadofflinedatamodel()
                                        .remove(model);
                                break;
                            }
                        }
                    }

                    jsonString = new Gson().toJson(userdetailofflinerespose);
                    Utils.setPref(mContext, "childprefence",
                            jsonString);
                    // Without the filter step, the screen opens next depends only on ISAPPLY. Here
                    // the search screen gets no prepared filter model, unlike the path through
                    // setFilterData.
                    if (!isLetsFindDisplayed) {
                        if (Constants.ISAPPLY) {
                            mContext.startActivity(new Intent(mContext, MakeFinalSectionActivity.class));
                        } else {
                            startActivity(new Intent(mContext, SearchFilterActivity.class));
                        }

                    } else {
                        performActionForFilter();
                    }

                }

                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.llUploadGuidelines:
                UploadGuidLinesPopup popup = new UploadGuidLinesPopup(this);
                popup.show();
                break;
            case R.id.txt_toolbar_save_exit:
                if (getIntent().getExtras() != null) {
                    Constants.ZCASCHILDID = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
                }
                // Request code 111 is handled in onActivityResult. There, a RESULT_OK saves this
                // child as unfinished and restarts the app at another screen.
                startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class), 111);
                break;
        }
    }

    private void performActionForFilter() {
        // Location is needed before the filter can be built. Without the permission the request is
        // made and the flow stops here. It continues from onRequestPermissionsResult after the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] writestoragepermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            if (Utils.hasPermissions(mContext, writestoragepermission)) {

                // On this branch the coordinates are written twice. First from gpsTracker here,
                // then setFilterData overwrites them with locationTrack's values.
                gpsTracker.getLocation();
                Constants.LATITUDE = gpsTracker.getLatitude();
                Constants.LONGITUDE = gpsTracker.getLongitude();
                setFilterData();

            } else {
                ActivityCompat.requestPermissions((Activity) mContext, writestoragepermission,
                        PERMISSION_REQUEST_CODE);
                return;
            }
        } else {
            gpsTracker.getLocation();
            Constants.LATITUDE = gpsTracker.getLatitude();
            Constants.LONGITUDE = gpsTracker.getLongitude();
            setFilterData();
        }
    }

    /**
     * Builds the default search filter. It works only when the sort/filter options have arrived
     * through onOptionSuccess. Otherwise every selection already held in Constants is used as it
     * is. The filter is then filled with the current city and opens the next screen.
     */
    private void setFilterData() {
        SearchSelectOfflineModel model = new SearchSelectOfflineModel();
        if (sfmodel != null) {
            // The option type names are matched without regard to case. Within each matching
            // group, the inner loop stops at the first option whose text matches and stores that
            // option's priority.
            for (int i = 0; i < sfmodel.optionlist.size(); i++) {
                if (sfmodel.optionlist.get(i).type.equalsIgnoreCase("Short By")) {
                    for (int j = 0; j < sfmodel.optionlist.get(i).optiondata.size(); j++) {
                        if (sfmodel.optionlist.get(i).optiondata.get(j).text.equalsIgnoreCase("ZQ: High to Low")) {
                            Constants.SHORTBYSELECTED = String.valueOf(sfmodel.optionlist.get(i).optiondata.get(j).priority);
                            break;
                        }
                    }
                }
            }  
            for (int i = 0; i < sfmodel.optionlist.size(); i++) {
                if (sfmodel.optionlist.get(i).type.equalsIgnoreCase("ZQ Score")) {
                    for (int j = 0; j < sfmodel.optionlist.get(i).optiondata.size(); j++) {
                        if (sfmodel.optionlist.get(i).optiondata.get(j).text.equalsIgnoreCase("Show All")) {
                            Constants.ZQSELECTED = String.valueOf(sfmodel.optionlist.get(i).optiondata.get(j).priority);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < sfmodel.optionlist.size(); i++) {
                if (sfmodel.optionlist.get(i).type.equalsIgnoreCase("Grade")) {
                    for (int j = 0; j < sfmodel.optionlist.get(i).optiondata.size(); j++) {
                        Log.e("TAG", "zq score value" + sfmodel.optionlist.get(i).optiondata.get(j).text);
                        if (sfmodel.optionlist.get(i).optiondata.get(j).text.equalsIgnoreCase("Show All")) {
                            Constants.GRADESELECTED = String.valueOf(sfmodel.optionlist.get(i).optiondata.get(j).priority);
                            break;
                        }
                    }
                }
            }
            // Whatever the loop above found, SHORTBYSELECTED ends up as the value of the
            // second-last option in the first group. For example, with four options that is the
            // one at index 2. A group with fewer than two options throws here.
            Constants.SHORTBYSELECTED = String.valueOf(sfmodel.optionlist.get(0).optiondata.get(sfmodel.optionlist.get(0).optiondata.size() - 2).value);
            Constants.ARRAYMIXSELECTED.clear();
            // Groups are taken by fixed position: 3 for student mix, 4 for school type, 2 for
            // board and 6 for partner. Every option in each of these groups is selected. The
            // option list must therefore have at least seven groups.
            for (Optiondata data : sfmodel.optionlist.get(3).optiondata) {
                Constants.ARRAYMIXSELECTED.add(String.valueOf(data.value));
            }
            Constants.ARRAYTYPESELECTED.clear();
            for (Optiondata data : sfmodel.optionlist.get(4).optiondata) {
                Constants.ARRAYTYPESELECTED.add(String.valueOf(data.value));
            }
            Constants.ARRAYBORADSELECTED.clear();
            for (Optiondata data : sfmodel.optionlist.get(2).optiondata) {
                Constants.ARRAYBORADSELECTED.add(String.valueOf(data.value));
            }
            Constants.ZAMITPARTNERSELECTED.clear();
            for (Optiondata data : sfmodel.optionlist.get(6).optiondata) {
                Constants.ZAMITPARTNERSELECTED.add(String.valueOf(data.value));
            }
        }
        double longitude = locationTrack.getLongitude();
        Constants.LATITUDE = (locationTrack.getLatitude());
        Constants.LONGITUDE = (longitude);
        // The city name comes from reverse-geocoding the stored coordinates. It stays empty when
        // the geocoder finds nothing or fails.
        Constants.FILTERCITYNAME = getCompleteAddressString(Constants.LATITUDE, Constants.LONGITUDE);
        model.setZq(Constants.ZQSELECTED);
        model.setShortBy(Constants.SHORTBYSELECTED);
        model.setBoardID(Constants.ARRAYBORADSELECTED);
        model.setStudentMix(Constants.ARRAYMIXSELECTED);
        model.setSchoolType(Constants.ARRAYTYPESELECTED);
        // FEESELECTED is not set anywhere in this class, so the filter carries whatever fee value
        // is already in Constants.
        model.setFee(Constants.FEESELECTED);
        model.setGrade(Constants.GRADESELECTED);
        model.setZamitPartner(Constants.ZAMITPARTNERSELECTED);
        // Marks the global filter state as applied. The next screens can read it, together with
        // the extra.
        Constants.ISFILTERAPPLY = true;

        if (Constants.ISAPPLY) {
            mContext.startActivity(new Intent(mContext, MakeFinalSectionActivity.class));
        } else {
            mContext.startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class).putExtra("passbysearchselect", model));
        }
    }

    /**
     * Asks the platform Geocoder for one address and returns its locality. Any exception,
     * including an empty result list failing on get(0), is logged and gives an empty string.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                String locality = addresses.get(0).getLocality();
                if (locality != null) {
                    strAdd = locality;
                }
                Log.d("TAG", strAdd);
            } else {
                Log.d("TAG", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "Canont get Address!");
        }
        return strAdd;
    }

    @Override
    public void OnOpenGallery() {
        isFromCamera = false;
        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                perFormAction(isFromCamera);
            } else {
                perFormAction(isFromCamera);
            }
        } else {
            requestPermission();
        }
    }

    @Override
    public void OnOpenCamera() {
        isFromCamera = true;
        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                perFormAction(isFromCamera);
            } else {
                perFormAction(isFromCamera);
            }
        } else {
            requestPermission();
        }
    }

    /**
     * Asks for four permissions under the shared code. The result handler resumes the capture or
     * pick when the first two, camera and read storage, are granted.
     */
    private void requestPermission() {
        String[] requestPermission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        ActivityCompat.requestPermissions(UploadDocumentsActivity.this, requestPermission, PERMISSION_REQUEST_CODE);
    }

    /**
     * Keeps the "lives with" value from the last list response. It decides which parent photo
     * tiles appear.
     */
    String childLiveWith = "";

    @Override
    public void OnGetDocSuccess(UploadDocumentModel model) {
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        List<UploadDocumentModel> dataList = new ArrayList<>();
        isLetsFindDisplayed = model.isLetsFindDisplayed;
        // The same value is stored in the global Constants, in childLiveWith and in zcasparentid.
        // The parent ID used by next-step and save-and-exit therefore comes from the server
        // response from now on.
        Constants.ZCASPARENTCHILDID = childLiveWith = model.dataOther.childLiveWith;
        zcasparentid = childLiveWith;
        // When no upload data exists yet, each tile gets an empty path and the fixed labels
        // "Child's", "Parent's", "Father's" and "Mother's". An empty path makes the adapter click
        // open the upload dialog.
        if (model.data == null) {

            String childName = "Child's";

            String birth_certificate = mContext.getResources().getString(R.string.lbl_birthcertificate);
            dataList.add(new UploadDocumentModel("child", birth_certificate, "", "BirthCertificate", "Child's", "Parent's", "Father's", "Mother's"));

            String child_image = mContext.getResources().getString(R.string.lbl_photograph);
            dataList.add(new UploadDocumentModel("child", child_image, "", "ChildPhoto", childName, "Parent's", "Father's", "Mother's"));

            if (childLiveWith.equalsIgnoreCase("both parents")) {
                String father_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("father", father_Photo, "", "FatherPhoto", "Child's", "Parent's", "Father's", "Mother's"));
                String mother_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("mother", mother_Photo, "", "MotherPhoto", "Child's", "Parent's", "Father's", "Mother's"));
            } else if (childLiveWith.equalsIgnoreCase("father")) {
                String father_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("father", father_Photo, "", "FatherPhoto", "Child's", "Parent's", "Father's", "Mother's"));
            } else if (childLiveWith.equalsIgnoreCase("mother")) {
                String mother_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("mother", mother_Photo, "", "MotherPhoto", "Child's", "Parent's", "Father's", "Mother's"));
            } else {
                String parent_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("parent", parent_Photo, "", "ParentPhoto", "Child's", "Parent's", "Father's", "Mother's"));
            }
            String residence_proof = mContext.getResources().getString(R.string.lbl_Proof);
            dataList.add(new UploadDocumentModel("proof", residence_proof, "", "ResidenceProof", "Child's", "Parent's", "Father's", "Mother's"));

        } else {

            /*All uploadable image path*/
            String birth_certificate = mContext.getResources().getString(R.string.lbl_birthcertificate);
            // Each tile carries a section, a label, the stored file path, a type key and four
            // possessive labels. Each label is the plain placeholder while the path is empty, and
            // the person's name followed by "'s" once a file exists.
            dataList.add(new UploadDocumentModel("child"
                    , birth_certificate
                    , model.data.childBirthCertificate
                    , "BirthCertificate"
                    , model.data.childBirthCertificate.equals("") || model.data.childBirthCertificate.isEmpty() ? "Child's" : model.data.childName + "'s"
                    , model.data.childBirthCertificate.equals("") || model.data.childBirthCertificate.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                    , model.data.childBirthCertificate.equals("") || model.data.childBirthCertificate.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                    , model.data.childBirthCertificate.equals("") || model.data.childBirthCertificate.isEmpty() ? "Mother's" : model.data.motherName + "'s"));

            String child_image = mContext.getResources().getString(R.string.lbl_photograph);
            dataList.add(new UploadDocumentModel("child"
                    , child_image
                    , model.data.childPhoto
                    , "ChildPhoto"
                    , model.data.childPhoto.equals("") || model.data.childPhoto.isEmpty() ? "Child's" : model.data.childName + "'s"
                    , model.data.childPhoto.equals("") || model.data.childPhoto.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                    , model.data.childPhoto.equals("") || model.data.childPhoto.isEmpty() ? "Fathers's" : model.data.fatherName + "'s"
                    , model.data.childPhoto.equals("") || model.data.childPhoto.isEmpty() ? "Mother's" : model.data.motherName + "'s"));

            if (childLiveWith.equalsIgnoreCase("both parents")) {

                String father_Photo = mContext.getResources().getString(R.string.lbl_photograph);

                // In the parent tiles, the child and parent labels depend on parentPhoto, not on
                // the tile's own path. Only the tile's own photo field is checked for null before
                // use.
                dataList.add(new UploadDocumentModel("father"
                        , father_Photo
                        , model.data.fatherPhoto
                        , "FatherPhoto"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Child's" : model.data.childName + "'s"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                        ,  model.data.fatherPhoto == null || model.data.fatherPhoto.equals("") || model.data.fatherPhoto.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                        ,  model.data.motherPhoto.equals("") || model.data.motherPhoto.isEmpty() ? "Mother's" : model.data.motherName + "'s"));


                String mother_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("mother"
                        , mother_Photo
                        , model.data.motherPhoto
                        , "MotherPhoto"

                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Child's" : model.data.childName + "'s"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                        ,  model.data.fatherPhoto.equals("") || model.data.fatherPhoto.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                        ,  model.data.motherPhoto == null || model.data.motherPhoto.equals("") || model.data.motherPhoto.isEmpty() ? "Mother's" : model.data.motherName + "'s"));

            } else if (childLiveWith.equalsIgnoreCase("father")) {

                String father_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("father"
                        , father_Photo
                        , model.data.fatherPhoto
                        , "FatherPhoto"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Child's" : model.data.childName + "'s"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                        ,  model.data.fatherPhoto == null || model.data.fatherPhoto.equals("") || model.data.fatherPhoto.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                        ,  model.data.motherPhoto.equals("") || model.data.motherPhoto.isEmpty() ? "Mother's" : model.data.motherName + "'s"));


            } else if (childLiveWith.equalsIgnoreCase("mother")) {

                String mother_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("mother"
                        , mother_Photo
                        , model.data.motherPhoto
                        , "MotherPhoto"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Child's" : model.data.childName + "'s"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                        ,  model.data.fatherPhoto.equals("") || model.data.fatherPhoto.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                        ,  model.data.motherPhoto == null || model.data.motherPhoto.equals("") || model.data.motherPhoto.isEmpty() ? "Mother's" : model.data.motherName + "'s"));

            } else {

                String parent_Photo = mContext.getResources().getString(R.string.lbl_photograph);
                dataList.add(new UploadDocumentModel("parent"
                        , parent_Photo
                        , model.data.parentPhoto
                        , "ParentPhoto"
                        ,  model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Child's" : model.data.childName + "'s"
                        ,  model.data.parentPhoto == null || model.data.parentPhoto.equals("") || model.data.parentPhoto.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                        ,  model.data.fatherPhoto.equals("") || model.data.fatherPhoto.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                        ,  model.data.motherPhoto.equals("") || model.data.motherPhoto.isEmpty() ? "Mother's" : model.data.motherName + "'s"));

            }

            String residence_proof = mContext.getResources().getString(R.string.lbl_Proof);
            dataList.add(new UploadDocumentModel("proof"
                    , residence_proof
                    , model.data.residenceProof
                    , "ResidenceProof"
                    ,  model.data.residenceProof.equals("") || model.data.residenceProof.isEmpty() ? "Child's" : model.data.childName + "'s"
                    ,  model.data.residenceProof.equals("") || model.data.residenceProof.isEmpty() ? "Parent's" : model.data.parentName + "'s"
                    ,  model.data.residenceProof.equals("") || model.data.residenceProof.isEmpty() ? "Father's" : model.data.fatherName + "'s"
                    ,  model.data.residenceProof.equals("") || model.data.residenceProof.isEmpty() ? "Mother's" : model.data.motherName + "'s"));

        }

        // The adapter receives the complete list again on every response. Tiles are never updated
        // one by one.
        uploadDocumentAdapter.setData(dataList);
        uploadDocumentPresenter.getSFOptionData();

    }

    @Override
    public void OnPreviewDoc(String path) {
        fileDownloadPath = path;
        String filename = fileDownloadPath.substring(path.lastIndexOf("/") + 1);

        if (Utils.checkFileExits(filename)) {
            File getPath = new File(Environment.getExternalStorageDirectory(), "Zcas//" + filename);
            String mimetype = Utils.getTypeFromUrl(fileDownloadPath);
            Utils.showFile(getPath, mimetype, mContext);
        } else {
            DownloadImage(path, fileDownloadPath);
        }
    }

    /**
     * Gives DownloadTask the URL and the same last-segment file name that OnPreviewDoc checks for.
     */
    void performDownloadAction(String uRl) {
        String filename = uRl.substring(uRl.lastIndexOf("/") + 1);
        new DownloadTask(mContext, uRl, filename, true);
    }

    /**
     * On Android M and later, a download needs both storage permissions. Without them, the request
     * is made and the download resumes from onRequestPermissionsResult using fileDownloadPath.
     */
    private void DownloadImage(String uRl, String savedPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] writestoragepermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (Utils.hasPermissions(mContext, writestoragepermission)) {
                performDownloadAction(uRl);
            } else ActivityCompat.requestPermissions((Activity) mContext, writestoragepermission,
                    PERMISSION_REQUEST_FILE_ACCESS);
        } else {
            performDownloadAction(uRl);
        }
    }

    @Override
    public void OnRetack() {
        openDialog();
    }

    @Override
    public void OnUploadSuccess() {
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        btnNextStep.setAlpha(1f);
        btnNextStep.setEnabled(true);
        uploadDocumentPresenter.getDocumentList(zcaschildid);
    }

    @Override
    public void OnDeleteSuccess(String msg) {
        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), msg, mContext.getString(R.string.okLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clRoot.setVisibility(View.VISIBLE);
                        lyEmptyView.setVisibility(View.GONE);
                        uploadDocumentPresenter.getDocumentList(zcaschildid);
                        dialog.dismiss();
                    }
                }
                , null, null);

    }

    @Override
    public void OnNetworkError() {
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Stays null until the presenter's option request, started from OnGetDocSuccess, succeeds.
     * Until then setFilterData skips the option-based selections.
     */
    SortFilterModel sfmodel = null;

    @Override
    public void onOptionSuccess(SortFilterModel sfmodel) {
        this.sfmodel = sfmodel;
    }


    /**
     * Sets uploadDocument so the onResume that follows the picker or camera does not reload the
     * list over a pending upload.
     */
    private void perFormAction(boolean isFromCamera) {
        uploadDocument = true;
        if (isFromCamera) {
            Intent itnCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (itnCapture.resolveActivity(getPackageManager()) != null) {
                File f = null;
                try {
                    f = Utils.createImageFile(mContext);
                    // If creating the file throws, f stays null and nothing is launched. The
                    // exception is swallowed. No camera intent starts either when no app can
                    // handle the capture.
                    imageStoragePath = f.getAbsolutePath();
                } catch (IOException e) {
                }
                if (f != null) {
                    // The authority is the package name plus ".provider". FileProvider throws if
                    // no provider with that authority is declared for this app.
                    Uri outputfileuri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", f);
                    itnCapture.putExtra(MediaStore.EXTRA_OUTPUT, outputfileuri);
                    startActivityForResult(itnCapture, REQUEST_IMAGE_CAPTURE);
                }
            }
        } else {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String[] mimeTypes = new String[]{".jpeg", ".png", ".txt", ".pdf", ".doc", ".odt", ".ott", ".ppt", ".pps", ".xls", ".ods", ".ots"};
            for (int i = 0; i < mimeTypes.length; i++) {
                mimeTypes[i] = mime.getMimeTypeFromExtension(mimeTypes[i].replace(".", ""));
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), UPLOAD_FILE_ACTION);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(mContext, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The location request is the only one whose first permission is fine location.
                // Its grant restarts the filter flow. Any other result under this code is treated
                // as the camera/storage request.
                if (permissions.length > 0 && Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        performActionForFilter();
                    }
                } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    perFormAction(isFromCamera);
                }
                break;
            case PERMISSION_REQUEST_FILE_ACCESS:
                // After a grant, the download resumes with the path saved by OnPreviewDoc.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    performDownloadAction(fileDownloadPath);
                }
                break;
        }
    }

    /**
     * Reads the whole file into memory and encodes it as Base64 with a "data:image/png;base64,"
     * prefix. It is sent with the tile type from the last click, the generated file name and the
     * child ID.
     */
    void uploadDocAction(Uri sUri, String title) {
        Log.e("file path: ", sUri.getPath());
        byte[] data = Utils.readBytesFromFileUri(mContext, sUri);
        String picturePath = Base64.encodeToString(data, Base64.DEFAULT);
        picturePath = "data:image/png;base64," + picturePath;

        uploadDocumentPresenter.uplodDocument(picturePath, uploadfileType, title, zcaschildid);
    }

    private boolean uploadDocument = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, so setting this flag here stops the following
        // onResume from reloading the list.
        uploadDocument = true;
        if (requestCode == UPLOAD_FILE_ACTION) {
            if (resultCode == RESULT_OK) {

                MimeTypeMap mimeMap = MimeTypeMap.getSingleton();
                Uri givenUri = data.getData();
                String type = Utils.getMimeType(mContext, givenUri);
                String ext = mimeMap.getExtensionFromMimeType(type);
                int maxsize = 0;
                try {
                    // The size is counted in whole mebibytes using integer division. For example,
                    // 6,000,000 bytes / 1,048,576 = 5 and is accepted, while 6,291,456 bytes = 6
                    // and is rejected. If the stream cannot be read, the size stays 0 and the file
                    // passes this check.
                    maxsize = Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(givenUri));
                    maxsize = maxsize / (1024 * 1024);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (maxsize > 5) {
                    ToastMessage.showToast(this, getResources().getString(R.string.video_limit_message));
                } else {
                    // Only MIME types listed in Constants.validFileMime are uploaded. The upload
                    // name is the current time in milliseconds plus the extension found for the
                    // type.
                    if (Constants.validFileMime.contains(type.toLowerCase())) {
                        String fileName = String.valueOf(System.currentTimeMillis()) + "." + ext;
                        uploadDocAction(givenUri, fileName);
                    } else {
                        Utils.showAlertDialog(mContext, mContext.getResources().getString(R.string.app_name_zcas),
                                mContext.getResources().getString(R.string.lbl_select_valid_doc),
                                mContext.getResources().getString(R.string.okLabel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);
                    }

                }


            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop screen's result arrives here on a later call, after the capture branch
            // below has launched the cropper.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (result.getUri() != null) {
                    Uri imageUri = result.getUri();
                    int maxsize = 0;
                    try {
                        maxsize = Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(imageUri));
                        maxsize = maxsize / (1024 * 1024);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (maxsize > 5) {
                        ToastMessage.showToast(this, getResources().getString(R.string.video_limit_message));
                    } else {
                        String fileName = "";
                        // A cropped image keeps the file name from its URI path. Otherwise a
                        // millisecond-based name is built from the MIME type, as for picked files.
                        if (result.getCropRect() != null) {
                            File f = new File(imageUri.getPath());
                            fileName = f.getName();
                        } else {
                            MimeTypeMap mimeMap = MimeTypeMap.getSingleton();
                            String type = Utils.getMimeType(mContext, imageUri);
                            String ext = mimeMap.getExtensionFromMimeType(type);
                            fileName = String.valueOf(System.currentTimeMillis()) + "." + ext;
                        }
                        uploadDocAction(imageUri, fileName);
                    }

                } else {
                    Utils.showAlertDialog(mContext, mContext.getResources().getString(R.string.app_name_zcas),
                            mContext.getResources().getString(R.string.lbl_select_valid_doc),
                            mContext.getResources().getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }

        }
        // A successful capture is not uploaded directly. The photo file is sent to the cropper,
        // and the crop result comes back through the branch above.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            CropImage.activity(Uri.parse("file:///" + imageStoragePath)).start((Activity) mContext);
        }

        // Result of the save-and-exit screen. On RESULT_OK, this child's IDs are stored as offline
        // data and as preferences, and the task is cleared and restarted.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                // Stores the name of this screen under "saveexit".
                Utils.setPref(mContext, "saveexit", "UploadDocumentsActivity");

                UploadOfflineDataModel userdetailofflinemodel = new UploadOfflineDataModel();
                userdetailofflinemodel.setZcasChildID(zcaschildid);
                userdetailofflinemodel.setZcasParentID(zcasparentid);

                String jsonString = Utils.getPref(mContext, "childprefence", "");
                UserOfflineDataModel userdetailofflinerespose = new Gson().fromJson(jsonString,
                        UserOfflineDataModel.class);
                if (userdetailofflinerespose == null) {
                    userdetailofflinerespose = new UserOfflineDataModel();
                }
                userdetailofflinerespose.setUploadofflinedatamodel(userdetailofflinemodel);
                jsonString = new Gson().toJson(userdetailofflinerespose);
                Utils.setPref(mContext, "childprefence", jsonString);
                Utils.setPref(mContext, Constants.PREFZCASCHILDID, zcaschildid);

                Utils.setPref(mContext, Constants.PREFZCASPARENTCHILDID, Constants.ZCASPARENTCHILDID);

                // While applying, the user goes to child selection. Otherwise the stored
                // application-info value chooses between child selection and the dashboard. The
                // dashboard path first clears the two child-edit flags.
                if (Constants.ISAPPLY) {
                    Intent intentMyChild = new Intent(mContext, KidSelectionActivity.class);
                    intentMyChild.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentMyChild);
                } else {
                    if (ZamitSharedPref.getInstance(mContext).getZcasApplicationInfo().equalsIgnoreCase("ChildProfileScreen")) {
                        Intent intentMyChild = new Intent(mContext, KidSelectionActivity.class);
                        intentMyChild.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentMyChild);
                    } else {
                        Constants.ISCHILDEDIT = false;
                        Constants.ISCHILDBOOKMARAPPLY = false;
                        Intent intentMyChild = new Intent(mContext, DashboardActivity.class);
                        intentMyChild.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentMyChild);
                    }
                }
            }
        }
    }

    /**
     * Compresses the bitmap as PNG into memory, then writes it under a time-stamped name in the
     * app's folder on external storage. PNG is lossless, so the quality argument has no effect.
     * The File is returned even when writing fails, because the exceptions are only printed.
     */
    private File saveFileToSDcard(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        File file = new File(Utils.getApplicationFolder(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name) + File.separator),
                System.currentTimeMillis() + ".png");

        try {
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Tints the step bar green and sets its text to "Step 2 of 4". The 50 passed to the progress
     * helper is the value paired with that text.
     */
    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 50, 600);
        txtToolbarStep.setText("Step 2 of 4 (Upload Documents)");
    }

    /**
     * Checks the storage and camera permissions
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        if (!uploadDocument) {
            uploadDocumentPresenter.getDocumentList(zcaschildid);
        }
        uploadDocument = false;

    }
}
