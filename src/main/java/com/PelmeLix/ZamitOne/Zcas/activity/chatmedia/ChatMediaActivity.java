/*
 * Shows the media files of one chat as a three-column grid and opens them when tapped. onCreate
 * binds the views, then initView builds the adapter and presenter and asks the presenter for the
 * list, using the id from the launching intent. The presenter answers through OnSuccess, which
 * fills the adapter or shows the no-data label. A tapped image opens a preview popup; any other
 * file goes to openFile, which shows a local copy from the Zcas folder of external storage or
 * starts a download after a storage permission check. onResume and onPause bracket each visit with
 * an analytics record.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.DownloadTask;
import com.PelmeLix.ZamitOne.Zcas.utils.GridSpacingItemDecoration;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.io.File;
import java.util.ArrayList;

public class ChatMediaActivity extends AppCompatActivity implements ChatMediaInterface {

    Context mContext;
    ChatMediaPresenter mediaPresenter;
    ChatMediaAdapter chatMediaAdapter;
    /**
     * One object reused across visits: setAnalyticData fills the in-time on each resume, and
     * insertAnalyticRecord adds the out-time and stores it on each pause.
     */
    AppAnalyticData appAnalyticData;

    @BindView(R.id.rvChatMedia)
    RecyclerView rvChatMedia;

    @BindView(R.id.txt_toolbar_save_exit)
    TextView txt_toolbar_save_exit;
    @BindView(R.id.txt_toolbar_step)
    TextView txt_toolbar_step;
    @BindView(R.id.iv_toolbar_back)
    ImageView iv_toolbar_back;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    /**
     * Read from the "passchatmedia" intent extra in initView and sent as the ZCASApplicationID
     * request parameter.
     */
    private String zcasApplicationId = "";
    /**
     * Request code passed with the storage permission request in DownloadImage.
     */
    private static final int PERMISSION_REQUEST_FILE_ACCESS = 100;
    /**
     * Holds the last link handed to openFile or OnPreviewDoc.
     */
    private String fileDownloadPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_media);
        // Fills the @BindView fields from the layout set on the previous line; this must run
        // before initView, which uses those views.
        ButterKnife.bind(this);

        // The presenter, the adapter and the permission request all receive this context; the
        // permission request casts it back to Activity.
        mContext = this;
        appAnalyticData = new AppAnalyticData();
        initView();

        iv_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {

        Utils.firebaseEvent(this, "activity", Constants.CHATMEDIAPAGE, "");

        txt_toolbar_save_exit.setVisibility(View.INVISIBLE);
        txt_toolbar_step.setText("Chat Media");

        // The screen width in pixels sets the grid spacing below.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        mediaPresenter = new ChatMediaPresenter(mContext, ChatMediaActivity.this);

        chatMediaAdapter = new ChatMediaAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChatMediaActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rvChatMedia.setLayoutManager(gridLayoutManager);
        // Must match the span count given to the GridLayoutManager above so the decoration's gaps
        // line up with the columns.
        int spanCount = 3; // 3 columns
        // A twentieth of the screen width: 1080 px gives 54 px between cells, and integer division
        // drops any remainder.
        int spacing = width/20;
        boolean includeEdge = false;
        rvChatMedia.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        rvChatMedia.setAdapter(chatMediaAdapter);

        zcasApplicationId = getIntent().getStringExtra("passchatmedia");

        // Starts the request; the result arrives later through OnSuccess or OnNetworkError on this
        // activity.
        mediaPresenter.GetChatMediaData(zcasApplicationId);

        // Captured so the preview popup can call back into OnPreviewDoc.
        ChatMediaInterface previewEvent = this;
        chatMediaAdapter.setEventListener(new ChatMediaAdapter.EventListener() {
            @Override
            public void onItemclick(int position) {

            }

            @Override
            public void onClick(String link, String extension) {
                // Uses the same four extensions the adapter uses to choose thumbnails, and ignores
                // case, so "PNG" also opens the popup.
                if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                    new PreviewPhotoPopup(mContext, link, previewEvent, extension).show();
                }else {
                    openFile(link);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();

        insertAnalyticRecord();
    }

    /**
     * Stamps the out-time on the object filled in onResume and writes it through
     * CRUD_AnalyticData, so each resume/pause pair gives one record.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(ChatMediaActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    void setAnalyticData(){

        appAnalyticData.setModulename(Constants.CHATMEDIAPAGE);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ChatMediaActivity.this));
        // Only WIFI and MOBILE are singled out; for mobile the finer network class from Utilities
        // is stored, and any other value is saved as NOT CONNECTED.
        String is_Connected=Utilities.getNetworkType(ChatMediaActivity.this);
        if (is_Connected.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (is_Connected.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(ChatMediaActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void OnSuccess(ChatMediaModel chatMediaModel) {

        // Copies the model's list into a new list before handing it to the adapter.
        ArrayList<String> chatMediaData = new ArrayList<>();
        for (int i=0;i<chatMediaModel.data.size();i++)
            chatMediaData.add(chatMediaModel.data.get(i));

        Log.e("TAG", "DATA");
        // An empty list hides the grid and shows tvNodata; a non-empty one does the reverse.
        if(chatMediaData.size()>0){
            chatMediaAdapter.setData(chatMediaData);
            tvNodata.setVisibility(View.GONE);
            rvChatMedia.setVisibility(View.VISIBLE);
        }else {
            tvNodata.setVisibility(View.VISIBLE);
            rvChatMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnNetworkError() {

    }

    @Override
    public void OnPreviewDoc(String link) {
        fileDownloadPath = link;
        // Keeps the part after the last slash, so "media/abc/report.pdf" gives "report.pdf"; with
        // no slash, lastIndexOf is -1 and the whole link is kept.
        String filename = link.substring(link.lastIndexOf("/") + 1);   //get only file name from download path
        // An existing file is opened from the Zcas folder, with its type taken from the link;
        // otherwise a download is started.
        if(Utils.checkFileExits(filename))
            Utils.showFile(new File(Environment.getExternalStorageDirectory(), "Zcas" + "//" + filename), Utils.getTypeFromUrl(link), mContext);
        else
            DownloadImage(link, fileDownloadPath);
    }

    /**
     * Runs the same steps as OnPreviewDoc; the grid calls it for non-image files.
     */
    public void openFile(String link){
        fileDownloadPath = link;
        String filename = link.substring(link.lastIndexOf("/") + 1);   //get only file name from download path
        if(Utils.checkFileExits(filename))
            Utils.showFile(new File(Environment.getExternalStorageDirectory(), "Zcas" + "//" + filename), Utils.getTypeFromUrl(link), mContext);
        else
            DownloadImage(link, fileDownloadPath);
    }

    private void DownloadImage(String downloadUrl, String fileDownloadPath) {

        // From Android M on, storage is a runtime permission: the download runs only if read and
        // write are both granted, otherwise the request is shown and this call starts no download.
        // Below M it downloads directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, PERMISSION_REQUEST_FILE_ACCESS);
            } else {

                performDownloadAction(downloadUrl);
            }
        } else {
            performDownloadAction(downloadUrl);
        }
    }

    /**
     * Cuts the link down to its file name the same way openFile does, then constructs a
     * DownloadTask with the link, that name and true.
     */
    void performDownloadAction(String fileDownloadPath) {

        String filename = fileDownloadPath.substring(fileDownloadPath.lastIndexOf("/") + 1);
        DownloadTask downloadTask = new DownloadTask(mContext, fileDownloadPath, filename, true);
    }
}
