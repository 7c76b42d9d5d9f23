/*
 * Shows a chat-style conversation with a school for one application: a header with the school's
 * name, address, board, photo and a status bar, and a list of messages below it. On creation the
 * application id is read from the launching intent and the presenter is asked for the data; the
 * results come back through OnSuccess or OnNetworkError. A "ZCASChat" broadcast, a refresh tap and
 * OnSuccessQuery all refetch the whole conversation. An attachment goes from the upload dialog
 * through a storage permission check to the camera or a file picker, then through size and type
 * checks, then the cropper for photos, then a preview screen, and finally to the presenter
 * together with the stored fileUri and fileName. Analytics time is measured from each onResume to
 * the following onPause.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.NavigationActivity;
import com.PelmeLix.ZamitOne.Activity.NotificationActivity;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.NotificationCountModel;
import com.PelmeLix.ZamitOne.Zcas.activity.capureimagesendmessage.CapureImageSendMessageActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter.MultiViewTypeAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.MultiTypeModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.SchoolContactModel;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentDialog;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchHomeActivity;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SchoolContactOptionsActivity extends AppCompatActivity implements SchoolContactOptionsInterface, UploadDocumentInterface, TextWatcher {

    /**
     * Static, so all instances share it: it is set true in onCreate and onStart and false in
     * onStop and onDestroy, and whichever of these ran last decides its value.
     */
    public static boolean isActive;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivSchoolImage)
    RoundedImageView ivSchoolImage;
    @BindView(R.id.ivAddMessageFile)
    AppCompatImageView ivAddMessageFile;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvBoard)
    TextView tvBoard;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rvCotactUserChat)
    RecyclerView rvCotactUserChat;
    @BindView(R.id.etMessage)
    AppCompatEditText etMessage;
    @BindView(R.id.tv_error_Message)
    AppCompatTextView tvErrorMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.clRoot)
    CoordinatorLayout clRoot;
    @BindView(R.id.AblRoot)
    LinearLayout ablRoot;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;

    @BindView(R.id.notificationCount)
    TextView notificationCount;
    /**
     * These request codes (109, 500, 85, 155) tell the results apart in onActivityResult and
     * onRequestPermissionsResult. Crop results come back under the cropper library's own code
     * instead.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 109;
    private static final int UPLOAD_FILE_ACTION = 500;
    Context mContext;
    SchoolContactOptionsPresenter mPresenter;

    /**
     * This stays "" when the intent has no extras; in that case no initial fetch happens, but
     * refresh, the receiver and send still use "".
     */
    private String zcasapplicationid = "";
    /**
     * Set in uploadDocAction and read only when the preview screen returns OK, to send the
     * attachment.
     */
    private Uri fileUri;
    /**
     * Holds the camera photo path from perFormAction, which is used to start the cropper.
     * uploadDocAction then overwrites it with its type argument, and OnSuccessQuery clears it. It
     * is passed to setMessage on a plain send.
     */
    private String filepath = "";
    private String fileName = "";
    /**
     * Stored rather than passed along because perFormAction may run later from
     * onRequestPermissionsResult, after the permission dialog has returned.
     */
    private boolean isFromCamera = false;
    private static final int PERMISSION_REQUEST_CODE = 85;
    private boolean isFirstTime = true;

    String imageString = "";
    MultiViewTypeAdapter mAdapter;
    boolean isReady = false;
    private static final int UPLOAD_IMAGE_CODE = 155;
    /**
     * One object is reused for the life of the activity: onResume fills in the in-time and the
     * network, and onPause adds the out-time and inserts it, giving one record per resume–pause
     * pair.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_contact_options);
        // Binding has to happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();

        isActive = true;
        // mContext must be set before initView, which uses it for strings, the adapter and the
        // presenter.
        mContext = this;
        initView();
        // Registered after initView so that mPresenter exists when a broadcast arrives; the
        // matching unregister is in onDestroy.
        registerReceiver(mMessageReceiver, new IntentFilter("ZCASChat"));

        Utils.firebaseEvent(SchoolContactOptionsActivity.this, "activity", Constants.SCHOOLCONTACTOPTIONSACTIVITY, Constants.ZCASCHILDID);
    }

    private void initView() {
        ivMore.setVisibility(View.GONE);
        txtToolbarStep.setText(mContext.getString(R.string.lbl_contact_school));
        // The send button stays unclickable until onTextChanged sees non-blank text.
        ivAddMessageFile.setClickable(false);

        etMessage.addTextChangedListener(this);
        rvCotactUserChat.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MultiViewTypeAdapter(mContext);
        rvCotactUserChat.setAdapter(mAdapter);
        mPresenter = new SchoolContactOptionsPresenter(mContext, this);
        // The initial fetch only happens when the launching intent carries extras.
        if (getIntent().getExtras() != null) {
            zcasapplicationid = getIntent().getStringExtra(Constants.ZCASAPPLICATIONID);
            mPresenter.GetSchoolContactData(zcasapplicationid);
        }
    }

    /**
     * Any "ZCASChat" broadcast reloads the whole conversation from the presenter; the "message"
     * extra is only logged, not shown.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Logger.e("receiverNotification", "Got message: " + intent.getStringExtra("message"));
            mPresenter.GetSchoolContactData(zcasapplicationid);
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(SchoolContactOptionsActivity.this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    /**
     * The network label is "WIFI" for Wi-Fi, Utilities' network class string for mobile data, and
     * "NOT CONNECTED" otherwise. The comparisons ignore case.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SCHOOLCONTACTOPTIONSACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(SchoolContactOptionsActivity.this));
        String netType = Utilities.getNetworkType(SchoolContactOptionsActivity.this);
        if (netType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(SchoolContactOptionsActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    @Override
    public void OnNetworkError() {
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnSuccess(SchoolContactModel schoolContactModel, List<MultiTypeModel> multiTypeModels) {
        Constants.ISUPDATECHAT = true;
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        tvSchoolName.setText(schoolContactModel.schoolData.instituteName);
        // An empty locationName shows the city alone; otherwise both are shown, e.g. location
        // "Area" and city "Town" give "Area, Town".
        tvAddress.setText(schoolContactModel.schoolData.locationName.equalsIgnoreCase("") ? schoolContactModel.schoolData.cityName : schoolContactModel.schoolData.locationName + ", " + schoolContactModel.schoolData.cityName);
        tvBoard.setText(schoolContactModel.schoolData.board);

        Glide.with(mContext).load(schoolContactModel.schoolData.photoUrl).placeholder(R.drawable.ic_placeholder).into(ivSchoolImage);

        // Status maps to progress, ignoring case: Draft and ApplicationSubmitted give 1, UnderScan
        // gives 2, Accept gives 3 in green, Reject gives 3 in red, and any other value gives 0 in
        // the button colour.
        if (schoolContactModel.schoolData.status.equalsIgnoreCase("Draft")) {
            progressBar.setProgress(1);
            progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
        } else if (schoolContactModel.schoolData.status.equalsIgnoreCase("ApplicationSubmitted")) {
            progressBar.setProgress(1);
            progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
        } else if (schoolContactModel.schoolData.status.equalsIgnoreCase("UnderScan")) {
            progressBar.setProgress(2);
            progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
        } else if (schoolContactModel.schoolData.status.equalsIgnoreCase("Accept")) {
            progressBar.setProgress(3);
            progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
        } else if (schoolContactModel.schoolData.status.equalsIgnoreCase("Reject")) {
            progressBar.setProgress(3);
            progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
        } else {
            progressBar.setProgress(0);
            progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
        }

        if (multiTypeModels.size() > 0) {
            Log.d("TAG", "OnSuccess: " + multiTypeModels.size());
            mAdapter.SetData(multiTypeModels, schoolContactModel.schoolData.instituteName, schoolContactModel.schoolData.photoUrl);
            // Jumps to the last item, index size - 1, so that a list of 8 opens at position 7.
            rvCotactUserChat.scrollToPosition(multiTypeModels.size() - 1);
            rvCotactUserChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Read before the post and captured as final, so the delayed check uses the
                    // position from scroll time rather than from 200 ms later.
                    final int firstVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // show the header again once the list is scrolled back to the top
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (firstVisibleItemPos == 0) {
                                ablRoot.setVisibility(View.VISIBLE);

                            }
                        }
                    }, 200);
                }
            });
        } else {
            Log.d("TAG", "OnSuccess: " + multiTypeModels.size());
            // With no messages there is no scrolling, so the header is shown right away.
            ablRoot.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void OnSuccessQuery() {
        // Clearing the pending attachment means the next text-only send does not carry the
        // previous file.
        filepath = "";
        fileName = "";
        etMessage.getText().clear();
        mPresenter.GetSchoolContactData(zcasapplicationid);

    }

    @OnClick({R.id.btEmptyRefresh, R.id.ivAddMessageFile, R.id.ivAttachFile, R.id.iv_toolbar_back, R.id.iv_toolbar_search, R.id.iv_toolbar_drawer, R.id.iv_toolbar_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btEmptyRefresh:
                mPresenter.GetSchoolContactData(zcasapplicationid);
                break;
            // This view is the send button: it sends the trimmed text with the current filepath
            // and fileName. Clearing the field then disables the button again through
            // onTextChanged.
            case R.id.ivAddMessageFile:
                isFirstTime = false;
                mPresenter.setMessage(zcasapplicationid, etMessage.getText().toString().trim(), filepath, fileName);
                etMessage.getText().clear();
                break;
            case R.id.ivAttachFile:
                // The dialog gets this activity as its callback, and its camera or gallery choice
                // comes back through OnOpenCamera or OnOpenGallery.
                UploadDocumentDialog uploadDocumentDialog = new UploadDocumentDialog(mContext, this);
                uploadDocumentDialog.show();

                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_toolbar_notification:
                startActivity(new Intent(mContext, NotificationActivity.class));
                // The presenter is told to mark notifications read as the notification screen
                // opens.
                mPresenter.ReadNotificationCount();
                break;
            case R.id.iv_toolbar_drawer:
                startActivity(new Intent(mContext, NavigationActivity.class));
                break;
            case R.id.iv_toolbar_search:
                startActivity(new Intent(SchoolContactOptionsActivity.this, SearchHomeActivity.class));
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text made only of whitespace counts as empty, so the button goes to half alpha and stops
        // taking clicks. Non-blank text sets the send icon and enables it.
        if (s.toString().trim().length() > 0) {
            ivAddMessageFile.setImageResource(R.drawable.ic_send_message);
            ivAddMessageFile.setAlpha(1f);
            ivAddMessageFile.setClickable(true);

        } else {
            ivAddMessageFile.setAlpha(0.5f);
            ivAddMessageFile.setClickable(false);
        }

        // The warning counts untrimmed characters, so 199 hide it and 200 show it. It does not
        // block sending.
        if (s.toString().length() >= 200) {
            tvErrorMessage.setVisibility(View.VISIBLE);
        } else {
            tvErrorMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void checkPermission() {
        // From API 23 on, storage access is requested at runtime and the answer arrives in
        // onRequestPermissionsResult under code 85. Below that, the action runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

            if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                perFormAction(isFromCamera);

            }
        } else {
            perFormAction(isFromCamera);

        }
    }

    private void perFormAction(boolean isFromCamera) {
        if (isFromCamera) {
            // The camera branch does nothing when no app can handle image capture.
            Intent it = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (it.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // If the file cannot be created, photoFile stays null, nothing is launched and
                    // no message is shown.
                    photoFile = Utils.createImageFile(mContext);
                    filepath = photoFile.getAbsolutePath();

                } catch (IOException ex) {
                    // Error occurred while creating the File

                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera gets a FileProvider content URI whose authority is the package
                    // name plus ".provider", not a raw file path.
                    Uri photoURI = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", photoFile);
                    it.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(it, REQUEST_IMAGE_CAPTURE);
                }
            }
        } else {
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            String[] extensions = {"jpeg", "png", "txt", "pdf", "doc", "odt", "ott", "ppt", "pps", "xls", "ods", "ots"};
            String[] mimeTypes = new String[12];
            // The bound 12 matches the length of the extensions array; an added extension is left
            // out unless the bound changes too.
            for (int i = 0; i < 12; i++) {
                mimeTypes[i] = myMime.getMimeTypeFromExtension(extensions[i].replace(".", ""));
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
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // It proceeds when at least two results came back and either of the first two was
                // granted, e.g. read granted and write denied. When both are denied nothing
                // happens.
                if (grantResults.length >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    perFormAction(isFromCamera);

                }
                break;
        }
    }

    /**
     * Stores the uri and name so they can be sent once the preview returns. filepath takes the
     * type argument, which every caller here passes as "", so any camera path is cleared. The
     * current draft text goes to the preview, which hands back the final message under
     * "usermessage".
     */
    void uploadDocAction(String type, Uri uri, String filename) {
        filepath = type;
        fileUri = uri;
        isFirstTime = false;
        fileName = filename;
        Log.d("TAG", "show file..");

        try {
            Intent intent = new Intent(mContext, CapureImageSendMessageActivity.class);
            intent.putExtra("captureuri", uri.toString());
            intent.putExtra("filename", filename);
            intent.putExtra("usermessage", etMessage.getText().toString());
            startActivityForResult(intent, UPLOAD_IMAGE_CODE);
        } catch (Exception e) {
            Log.d("TAG", "Error: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays 0 if opening or counting the stream throws, so a failed read passes the size
        // check.
        int file_size = 0;
        if (requestCode == UPLOAD_FILE_ACTION) {
            if (resultCode == RESULT_OK) {


                MimeTypeMap mime = MimeTypeMap.getSingleton();

                Uri uri = data.getData();
                try {
                    InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                    file_size = Utilities.countBytes(inputStream);
                    // Integer division by 1 MiB rounds down: 5,767,168 bytes (5.5 MiB) gives 5 and
                    // is accepted, while 6,291,456 bytes gives 6 and is rejected by the check that
                    // follows.
                    file_size = file_size / (1024 * 1024);
                } catch (Exception e) {

                    e.printStackTrace();
                }
                if (file_size > 5) {
                    ToastMessage.showToast(SchoolContactOptionsActivity.this, getResources().getString(R.string.video_limit_message));

                } else {
                    String type = Utils.getMimeType(mContext, uri);
                    String extension = mime.getExtensionFromMimeType(type);
                    // The type is lowercased before the lookup in Constants.validFileMime; an
                    // accepted file is named with the current millis plus the extension, e.g.
                    // "<millis>.pdf".
                    if (Constants.validFileMime.contains(type.toLowerCase())) {
                        uploadDocAction("", uri, (System.currentTimeMillis() + "." + extension));
                    } else {
                        Utils.showAlertDialog(mContext, mContext.getResources().getString(R.string.app_name_zcas),
                                mContext.getResources().getString(R.string.lbl_select_valid_doc), mContext.getResources().getString(R.string.okLabel),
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
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                if (result.getUri() != null) {
                    Uri uri = result.getUri();
                    try {
                        InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                        file_size = Utilities.countBytes(inputStream);
                        file_size = file_size / (1024 * 1024);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    // Cropped images go through the same 5 MiB rule, with the same integer
                    // division, as picked files.
                    if (file_size > 5) {
                        ToastMessage.showToast(SchoolContactOptionsActivity.this, getResources().getString(R.string.video_limit_message));

                    } else {
                        Log.d("TAG", "onActivityResult: " + uri);
                        // With a crop rectangle the name is taken from the uri's path; otherwise a
                        // name of millis plus an extension is built from the content resolver's
                        // MIME type.
                        if (result.getCropRect() != null) {
                            File file = new File(uri.getPath());
                            uploadDocAction("", uri, file.getName());
                        } else {
                            ContentResolver contentResolver = mContext.getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String extension = mime.getExtensionFromMimeType(contentResolver.getType(uri));
                            uploadDocAction("", uri, (System.currentTimeMillis() + "." + extension));

                        }
                    }

                } else if (result.getError().toString().length() > 0) {
                    Utils.showAlertDialog(mContext, mContext.getResources().getString(R.string.app_name_zcas),
                            mContext.getResources().getString(R.string.lbl_select_valid_doc), mContext.getResources().getString(R.string.okLabel),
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
        // The captured photo at filepath goes through the cropper, whose result comes back under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            CropImage.activity(Uri.parse("file:///" + filepath))
                    .AllowDocPic(true)
                    .start((Activity) mContext);
        }
        if (requestCode == UPLOAD_IMAGE_CODE && resultCode == RESULT_OK) {
            // The message text comes from the preview's result, not from the edit field, and is
            // sent with the fileUri and fileName stored by uploadDocAction.
            String usermsg = data.getStringExtra("usermessage");
            mPresenter.setMessageWithFileUri(zcasapplicationid, usermsg, fileUri, fileName);
        }
    }

    /**
     * These callbacks do nothing on this screen; attachments enter through OnOpenGallery and
     * OnOpenCamera.
     */
    @Override
    public void OnDeleteSuccess(String docType) {

    }


    @Override
    public void OnGetDocSuccess(UploadDocumentModel uploadDocumentModel) {

    }

    @Override
    public void onOptionSuccess(SortFilterModel sortFilterModel) {

    }

    @Override
    public void OnPreviewDoc(String path) {

    }

    @Override
    public void OnUploadSuccess() {

    }

    @Override
    public void OnRetack() {

    }


    @Override
    public void OnOpenGallery() {
        // The flag is set before checkPermission so that perFormAction, whether it runs now or
        // after the permission result, opens the picker.
        isFromCamera = false;
        checkPermission();
    }

    @Override
    public void OnOpenCamera() {
        isFromCamera = true;
        checkPermission();
    }

    @Override
    public void getNotificationCount(NotificationCountModel notificationData) {
        String CountNotification = String.valueOf(notificationData.getNotificationCount());
        // A count of 0 hides the badge, 1 to 9 shows the number, and anything above 9 shows "9+",
        // e.g. 12 gives "9+".
        if (notificationData.getNotificationCount() == 0) {
            notificationCount.setVisibility(View.GONE);
        } else {
            notificationCount.setVisibility(View.VISIBLE);

            if(notificationData.getNotificationCount()>9){
                notificationCount.setText("9+");
            }else{
                notificationCount.setText(CountNotification);

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics start and the badge refresh on every resume, including the return from
        // NotificationActivity.
        setAnalyticData();
        mPresenter.GetNotificationCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(mMessageReceiver);

    }
}
