package com.PelmeLix.ZamitOne.Activity.askexpert;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.AskExpertDetailAdapter;
import com.PelmeLix.ZamitOne.Adapter.PackDataAdapter;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClickListener;
import com.PelmeLix.ZamitOne.Interface.UpdateDownloadProgress;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.PackDataModel;
import com.PelmeLix.ZamitOne.Model.ReplyModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.FilePath;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AskExpertDetailActivity extends Activity implements IResult, OnItemClickListener, View.OnTouchListener,
        UpdateDownloadProgress, DataInsertListener {
    /**
     * Static flag set to true in onCreate, onStart and onResume and to false in onPause, onStop
     * and onDestroy. Because it is static, it reflects whichever instance changed it last.
     */
    public static boolean isActive;
    /**
     * Assigned in onCreate, so it holds the most recently created instance of this screen.
     */
    public static AskExpertDetailActivity instance;
    /**
     * The request codes are passed to startActivityForResult, and onActivityResult dispatches on
     * them. The SELECT_VIDEO result accepts images as well as videos.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int SELECT_FILE = 200;
    private static final int PDF_REQUEST_CODE = 300;
    private static final int SELECT_AUDIO = 400;
    private static final int SELECT_VIDEO = 500;
    /**
     * Limit used by the text watcher to compute the remaining-characters label, for example 15
     * typed characters show 185. It is static and not final.
     */
    static int MAX_COUNT = 200;
    /**
     * The "Zamit" folder on external storage, created in onCreate. Recordings go into its "audio"
     * subfolder; downloads and local copies go into "Audio", "Video", "Doc" or "Image", or into
     * the folder itself when no type matches.
     */
    File folder;
    /**
     * Contact and account fields read from the "packageData" part of the reply-list response.
     * onItemClick passes them on to the package purchase screen.
     */
    String emailID, mobileNo, primaryInfoID, userID;
    /**
     * Thread id read from the launching intent. It is the key of every request and the master id
     * of the analytics record.
     */
    String ExpertQID;
    /**
     * Holds the path of the last captured or picked file of any type, despite its name. sendData
     * copies the file at this path into the matching type folder.
     */
    String videoPath;
    TextView tv_ask_more, tvActivityLable;
    ImageView iv_Attach, ivCamera;
    /**
     * Rebuilt on every send by sendData and sendRecordData, so no entries carry over between
     * posts.
     */
    JSONObject paramSend = null;
    JSONArray jsonArray = null;
    ImageButton image_btn_post, iv_recording;
    RelativeLayout layoutbottom, relative_parent_layout, relative_touch, relative_edit_attach, relative_record_view;
    Context mContext;
    Typeface typeface;
    LinearLayoutManager linearLayoutManager;
    AskExpertDetailAdapter askExpertDetailAdapter;
    Uri uri;
    /**
     * Reply rows shared by position with the adapter and with DownloadFileFromURL. notifySuccess
     * clears and refills the list on every fetch.
     */
    ArrayList<ReplyModel> massageList;
    /**
     * Raw screen Y of the finger when the mic button was pressed. It is the base for the swipe-up
     * cancel distance.
     */
    int downY = 0;
    /**
     * downY minus the current raw Y, so it is positive when the finger moves up. Values above 300
     * pixels count as a cancel in ACTION_MOVE, ACTION_UP and sendRecAudioToServer.
     */
    int differenceInY = 0;
    File audioFile;
    MediaRecorder mediaRecorder;
    TextView title;
    AppAnalyticData appAnalyticData;
    /**
     * Base64 text of the last recording read from disk. It is sent as the file body by
     * sendRecordData.
     */
    String audiofile;
    CardView relative_attachment;
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    /**
     * Name of the current recording: the timestamp from getCurrentTimeUsingDate plus ".mp3".
     * MediaRecorderReady sets it, the recording is read back under it, and sendRecordData sends it
     * as FileName.
     */
    String sendAudioFileName;
    TextView textView_count;
    LinearLayout attached_views, linear_camera_view, linear_gallery_view, linear_audio_view, linear_pdf_view,
            dummyLayout;
    RecyclerView recycler_feedbacklist, recycler_pack_data;
    NestedScrollView nestedScrollView;
    PackDataAdapter packDataAdapter;
    ArrayList<PackDataModel> packDataModels;
    /**
     * onCreate sets this flag and posts a delayed scroll; the onResume that follows creation finds
     * it set, clears it and posts a second scroll. Later resumes find it clear and do not scroll.
     */
    boolean scrollingToTop;
    View view_line, view_line1, viewLine2, viewLine3;
    /**
     * Whether the attachment options card is visible. Touches on the list, the text box, the
     * package grid or the page, and typing in the text box, all hide the card and clear the flag.
     */
    private boolean isShowing;
    Dialog dialog;
    EditText editText_enter_massage;
    TextView textview_header, tvImageCount, tv_remain_response;
    Chronometer counter_tv;
    FrameLayout frame_layout1;
    LoaderControl loaderControl;
    /**
     * Filled from each reply-list response. isClosed locks the input area; when both availability
     * flags are false, the package offer is shown.
     */
    private boolean isClosed;
    private boolean isFreeAvail;
    private boolean isPackAvail;
    /**
     * Whole seconds since the mic was pressed, updated on each chronometer tick. ACTION_UP sends a
     * recording only when this is above 2.
     */
    long seconds;
    LinearLayout layoutCount, parent_layout, back_layout;
    TextView tv_pdf, tv_image, tv_audio, tv_video, tv_holdRecord;
    LinearLayout linear_footer, linear_cancel_recording;
    /**
     * Reset to false at the start of every onTouch call. It is then set again from differenceInY,
     * so the final decision on release comes from the stored swipe distance.
     */
    boolean swapToCancel;
    /**
     * Recording limit in seconds. The tick listener compares seconds for equality with it, and
     * since ticks come about once a second, the auto-send fires when the count reaches 121.
     */
    long THRESHOLD = 121;
    /**
     * Set to -1 when the mic is pressed and to 0 when the time limit auto-sends. ACTION_UP sends
     * only while it is still -1, so a recording that was auto-sent is not sent again on release.
     */
    int sendAudio = -1;
    Typeface roboto_mediumbold;
    AlertDialog alertDialog;
    /**
     * Temporary copy target assigned only in openDialog. The SELECT_FILE branch writes the picked
     * image into it, and several image branches turn it into uri.
     */
    private File mFileTemp;
    /**
     * Holds the most recently started download task; each updateProgress call replaces it with a
     * new one.
     */
    DownloadFileFromURL downloadFileFromURL;

    //on receive broadcast
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // Any broadcast with the "ASK_EXPERT" action refetches the whole thread. The "message"
        // extra is only logged and does not affect what is shown.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            Logger.e("receiverNotification", "Got message: " + message);
            getResponse();
        }
    };

    /**
     * Switches the bottom bar between the mic button and the send button and keeps the
     * remaining-characters label current. The count is 200 minus the untrimmed text length.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank or whitespace-only text with no attachment shows the mic and hides the send
            // button and the counter. Whitespace counts as empty here because of trim, even though
            // the count below uses the untrimmed length.
            if (s.toString().trim().isEmpty() && AppData.mListFeedbackFileName.size() == 0) {
                iv_recording.setVisibility(View.VISIBLE);
                image_btn_post.setVisibility(View.GONE);
                int mCount = MAX_COUNT - s.length();
                Logger.e("count", "" + mCount);
                textView_count.setText(Integer.toString(mCount));
                textView_count.setVisibility(View.GONE);

            } else {
                // Reached with non-blank text or with an attachment. Typing also closes the
                // attachment card if it is open.
                int mCount = MAX_COUNT - s.length();
                Logger.e("count", "" + mCount);
                textView_count.setText(Integer.toString(mCount));

                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }

                // A count of 1 to 199 means 1 to 199 characters and shows send and the counter. A
                // count of 0 means exactly 200 characters. A count of 200 here can only come with
                // an attachment and empty text. A count below zero, for example -5 for 205
                // characters, falls to the final branch, which shows the mic again.
                if (mCount > 0 && mCount < 200) {
                    textView_count.setVisibility(View.VISIBLE);
                    iv_recording.setVisibility(View.GONE);
                    image_btn_post.setVisibility(View.VISIBLE);
                } else if (AppData.mListFeedbackFileName.size() == 1 && mCount == 0) {
                    // Same visibility result as the next branch; here the exactly-200-character
                    // case also has one attachment.
                    iv_recording.setVisibility(View.GONE);
                    image_btn_post.setVisibility(View.VISIBLE);
                    textView_count.setVisibility(View.VISIBLE);
                } else if (mCount == 0) {
                    iv_recording.setVisibility(View.GONE);
                    image_btn_post.setVisibility(View.VISIBLE);
                    textView_count.setVisibility(View.VISIBLE);
                } else if (mCount == 200 && AppData.mListFeedbackFileName.size() > 0) {
                    iv_recording.setVisibility(View.GONE);
                    image_btn_post.setVisibility(View.VISIBLE);
                    textView_count.setVisibility(View.VISIBLE);
                } else {
                    textView_count.setVisibility(View.GONE);
                    iv_recording.setVisibility(View.VISIBLE);
                    image_btn_post.setVisibility(View.GONE);
                    viewLine3.setVisibility(View.VISIBLE);
                }

            }
        }
    };


    /**
     * Order matters here: the layout and views are bound first, then the storage folder and
     * ExpertQID are set up, then listeners are attached, and only after that is the first fetch
     * started and the receiver registered, because both need ExpertQID and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_expert_detail_new);
        // Keeps the soft keyboard hidden when the screen opens, even though the text box is on
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        instance = this;
        Utilities.checkApiLevel(this);
        massageList = new ArrayList<>();
        packDataModels = new ArrayList<>();
        appAnalyticData = new AppAnalyticData();

        typefaceOSansLight = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

        //Init
        tv_holdRecord = findViewById(R.id.tv_holdRecord);
        parent_layout = findViewById(R.id.parent_layout);
        back_layout = findViewById(R.id.back_layout);
        relative_record_view = findViewById(R.id.relative_record_view);
        relative_edit_attach = findViewById(R.id.relative_edit_attach);
        linear_cancel_recording = findViewById(R.id.linear_cancel_recording);
        frame_layout1 = findViewById(R.id.frame_layout1);
        relative_parent_layout = findViewById(R.id.relative_parent_layout);
        relative_touch = findViewById(R.id.relative_touch);
        // The loader overlay is attached to the root layout. start and stop are called around each
        // network request and in both result callbacks.
        loaderControl = new LoaderControl(this, relative_parent_layout);
        editText_enter_massage = findViewById(R.id.postEditText);
        editText_enter_massage.setVerticalScrollBarEnabled(true);
        relative_attachment = findViewById(R.id.relative_attachment);
        counter_tv = findViewById(R.id.counter_tv);
        view_line = findViewById(R.id.view_line);
        view_line1 = findViewById(R.id.view_line1);
        view_line1.setVisibility(View.VISIBLE);
        frame_layout1.setBackgroundColor(getResources().getColor(R.color.white));
        nestedScrollView = findViewById(R.id.nestedScrollView);
        dummyLayout = findViewById(R.id.dummyLayout);
        layoutCount = findViewById(R.id.layoutCount);
        linear_footer = findViewById(R.id.linear_footer);
        attached_views = findViewById(R.id.attached_views);
        layoutbottom = findViewById(R.id.layoutbottom);
        tvImageCount = findViewById(R.id.tvImageCount);
        textView_count = findViewById(R.id.lblCount);

        tv_ask_more = findViewById(R.id.tv_ask_more);
        title = findViewById(R.id.title);
        iv_Attach = findViewById(R.id.iv_Attach);
        ivCamera = findViewById(R.id.ivCamera);
        iv_recording = findViewById(R.id.iv_recording);
        image_btn_post = findViewById(R.id.image_btn_post);
        viewLine2 = findViewById(R.id.viewLine2);
        viewLine3 = findViewById(R.id.viewLine3);
        //hide camera shortcut
        ivCamera.setVisibility(View.GONE);
        // The camera shortcut and its divider are hidden; taking a photo stays available from the
        // camera entry in the attachment card.
        viewLine2.setVisibility(View.GONE);


        recycler_feedbacklist = findViewById(R.id.recycler_feedbacklist);
        recycler_pack_data = findViewById(R.id.recycler_pack_data);
        recycler_pack_data.setVisibility(View.VISIBLE);
        textview_header = findViewById(R.id.textview_header);
        tv_remain_response = findViewById(R.id.tv_remain_response1);
        tvActivityLable = findViewById(R.id.tvActivityLable);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_feedbacklist.setLayoutManager(linearLayoutManager);
        linear_audio_view = findViewById(R.id.linear_audio_view);
        linear_camera_view = findViewById(R.id.linear_camera_view);
        linear_gallery_view = findViewById(R.id.linear_gallery_view);
        linear_pdf_view = findViewById(R.id.linear_pdf_view);
        tv_pdf = findViewById(R.id.tv_pdf);
        tv_image = findViewById(R.id.tv_image);
        tv_audio = findViewById(R.id.tv_audio);
        tv_video = findViewById(R.id.tv_video);

        tv_holdRecord.setTypeface(typefaceOSansSemibold);
        textview_header.setTypeface(typefaceOSansSemibold);
        tv_remain_response.setTypeface(typefaceOSansSemibold);
        tv_pdf.setTypeface(typefaceOSansSemibold);
        tv_image.setTypeface(typefaceOSansSemibold);
        tv_audio.setTypeface(typefaceOSansSemibold);
        tv_video.setTypeface(typefaceOSansSemibold);

        title.setTypeface(roboto_mediumbold);
        title.setText("Ask an Expert");

        // Creates the Zamit folder once. The result of mkdirs is not checked, so later file
        // operations assume the folder exists.
        folder = new File(Environment.getExternalStorageDirectory() + "/Zamit");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Must be read before getResponse or any send, since every request body puts it under
        // "ExpertQID".
        ExpertQID = getIntent().getStringExtra("ExpertQID");

        //get screen size
        try {
            // Rounds the measured screen size to one decimal by formatting and then parsing it,
            // for example 5.46 becomes "5.5" and then 5.5. Any exception leaves AppData.screensize
            // unchanged.
            AppData.screensize = Double.parseDouble(String.format("%.1f", new Utilities(mContext).screenSize()));
            Logger.e("size in inch from util", "" + AppData.screensize);
        } catch (Exception e) {

        }

        // Leaving through the header clears all six static attachment lists so the next thread
        // opens with nothing attached, then hides the keyboard and finishes.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                AppData.mListFeedbackImageString.clear();
                AppData.mListFeedbackImageBitmap.clear();
                AppData.mListFeedbackFileName.clear();
                AppData.mListFeedbackPdfString.clear();
                AppData.mListFeedbackAudioString.clear();
                AppData.mListFeedbackVideoString.clear();
                finish();
            }
        });
        // Each of these touch listeners returns false, so the touch still reaches the view's
        // normal handling after the attachment card is closed.
        parent_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }
                return false;
            }
        });
        // The mic button is brought in front of overlapping views, and its touches go to this
        // activity's onTouch, which implements hold-to-record.
        iv_recording.bringToFront();
        iv_recording.setOnTouchListener(this);

        editText_enter_massage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }
                return false;
            }
        });

        recycler_feedbacklist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }
                return false;
            }
        });

        recycler_pack_data.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }
                return false;
            }
        });

        iv_Attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The one-attachment rule: the card opens only while no file name is stored. Each
                // picker entry below checks the same condition again.
                if (AppData.mListFeedbackFileName.size() < 1) {
                    //toggle attachment options
                    if (!isShowing) {
                        relative_attachment.setVisibility(View.VISIBLE);
                        isShowing = true;
                    } else {
                        isShowing = false;
                        relative_attachment.setVisibility(View.GONE);
                    }
                } else {
                    ToastMessage.showToast(AskExpertDetailActivity.this, "You have already attached 1 file");

                }

            }
        });

        ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }
                if (AppData.mListFeedbackFileName.size() < 1) {
                    captureImage();
                } else {
                    ToastMessage.showToast(AskExpertDetailActivity.this, "You have already attached 1 file");
                }
            }
        });
        // Opens the PDF picker; its result arrives under PDF_REQUEST_CODE.
        linear_pdf_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppData.mListFeedbackFileName.size() < 1) {
                    openGalleryForPdf();
                } else {
                    ToastMessage.showToast(AskExpertDetailActivity.this, "You have already attached 1 file");
                }
            }
        });
        // Camera entry in the attachment card. It writes the photo to temp.jpg through
        // captureImage.
        linear_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppData.mListFeedbackFileName.size() < 1) {
                    captureImage();
                } else {
                    ToastMessage.showToast(AskExpertDetailActivity.this, "You have already attached 1 file");
                }
            }
        });
        // Opens the audio picker; its result arrives under SELECT_AUDIO.
        linear_audio_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppData.mListFeedbackFileName.size() < 1) {
                    openGalleryForAudio();
                } else {
                    ToastMessage.showToast(AskExpertDetailActivity.this, "You have already attached 1 file");
                }
            }
        });
        // The gallery entry uses the mixed image-and-video picker, so its result arrives under
        // SELECT_VIDEO whatever type the user picks.
        linear_gallery_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppData.mListFeedbackFileName.size() < 1) {
                    openGalleryForVideo();
                } else {
                    ToastMessage.showToast(AskExpertDetailActivity.this, "You have already attached 1 file");
                }
            }
        });

        // Always true on a fresh instance. The 500 ms delay gives the list time to lay out, so
        // getBottom returns its full height before scrolling.
        if (!scrollingToTop) {
            scrollingToTop = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int bottom = recycler_feedbacklist.getBottom();
                    Logger.e("scrollTo", "" + bottom);
                    nestedScrollView.smoothScrollTo(0, bottom);
                }
            }, 500);
        }

        //text change listener
        editText_enter_massage.addTextChangedListener(mTextEditorWatcher);

        // With nested scrolling off, the NestedScrollView does all the scrolling and the reply
        // list lays out at full height inside it.
        recycler_feedbacklist.setNestedScrollingEnabled(false);

        image_btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before sending so repeated taps cannot post twice. It is
                // enabled again in notifySuccess or notifyError for "CreateExpertReply", or right
                // away when there is no connection.
                image_btn_post.setClickable(false);
                hideKeyboard(AskExpertDetailActivity.this);
                image_btn_post.setEnabled(false);
                sendData();
            }
        });

        isActive = true;
        // The first fetch of the thread. The receiver registered next lets later broadcasts repeat
        // this fetch while the screen exists.
        getResponse();
        //Register Receiver
        registerReceiver(mMessageReceiver, new IntentFilter("ASK_EXPERT"));
    }

    /**
     * super.onBackPressed already finishes the activity; the attachment lists are cleared after
     * it, as the header back button does. The dialog check only writes a log line.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftKeyboard();
        AppData.mListFeedbackImageString.clear();
        AppData.mListFeedbackImageBitmap.clear();
        AppData.mListFeedbackFileName.clear();
        AppData.mListFeedbackPdfString.clear();
        AppData.mListFeedbackAudioString.clear();
        AppData.mListFeedbackVideoString.clear();
        finish();

        if (dialog != null && dialog.isShowing()) {
            Logger.e("onBackPressed", "dialog Showing");

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * Marks the start of an analytics visit, and when rows exist asks the adapter to refresh its
     * playing state, which onPause may have changed by pausing the player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //set analytic data
        setAnalyticData();

        isActive = true;

        if (massageList != null && massageList.size() > 0) {
            AskExpertDetailAdapter.updatePlayingView();
            isActive = true;

        }
        // True only on the first resume after onCreate, so this second delayed scroll to the
        // bottom runs once per instance.
        if (scrollingToTop) {
            scrollingToTop = false;
            //Move to bottom
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int bottom = recycler_feedbacklist.getBottom();
                    Logger.e("scrollTo", "" + bottom);
                    nestedScrollView.smoothScrollTo(0, bottom);
                }
            }, 500);
        }


    }

    //Set analytics data
    void setAnalyticData() {

        // Fills the shared analytics record with module, thread id, in-time and app version.
        // insertAnalyticRecord later adds the out-time and stores it, so each resume and pause
        // pair produces one record.
        appAnalyticData.setModulename(URL_Constant.AskAnExpertDetailPage);
        appAnalyticData.setMasterid(ExpertQID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        // The network label is "WIFI", the mobile network class from Utilities, or "NOT CONNECTED"
        // for any other value.
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    //out time and database insert
    private void insertAnalyticRecord() {
        // The same appAnalyticData object is reused for every visit, so the stored in-time is the
        // one set at the last onResume. The insertdata callback calls this too, which stores a
        // record with a fresh out-time.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onDestroy() {
        // Cleanup: deletes audio.mp3 from the Zamit folder, releases a recorder that is still
        // held, and unregisters the receiver that onCreate registered.
        super.onDestroy();

        //delete audio file from 'Zamit' folder
        deleteFileFromFolder();

        // Recordings in the "audio" subfolder use timestamped names and are not removed by
        // deleteFileFromFolder, which deletes only audio.mp3 in the Zamit folder itself.
        isActive = false;
        releaseRecorder();
        //UnRegister Receiver
        unregisterReceiver(mMessageReceiver);
    }

    /**
     * Safe to call more than once: the null check and reset mean a second call does nothing.
     * MediaRecorderReady calls it first so a new recording never overlaps an older recorder.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Asks any content provider for a document of type application/pdf. onActivityResult checks
     * the size and the path text before accepting it.
     */
    private void openGalleryForPdf() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select PDF"), PDF_REQUEST_CODE);
    }

    //Audio Upload
    public void openGalleryForAudio() {
        // ACTION_PICK over the external audio store returns a MediaStore content URI, which
        // onActivityResult resolves to a file path through FilePath.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(intent, "Select Audio ");
        startActivityForResult(chooser, SELECT_AUDIO);
    }

    //Video Upload
    private void openGalleryForVideo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/* image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Video "), SELECT_VIDEO);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            intent.setAction(Intent.ACTION_GET_CONTENT);
            Intent chooser = Intent.createChooser(intent, "Select Video ");
            startActivityForResult(chooser, SELECT_VIDEO);

        }

    }

    /**
     * Builds a take-picture / choose-from-gallery / cancel dialog. mFileTemp is set only here,
     * after the dialog is shown: temp.jpg in external storage when it is mounted, otherwise in
     * app-private files. The SELECT_FILE branch copies into that file.
     */
    private void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.camera_dialog, null);
        builder.setView(dialogView);
        TextView textheader = dialogView.findViewById(R.id.textheader);
        textheader.setTypeface(typefaceOSansSemibold);
        TextView takePicture = dialogView.findViewById(R.id.takepicture);
        takePicture.setTypeface(typefaceOSansRegular);
        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureImage();
                alertDialog.dismiss();
            }
        });
        TextView chooseFromGallery = dialogView.findViewById(R.id.choosegalery);
        chooseFromGallery.setTypeface(typefaceOSansRegular);
        chooseFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent();
                alertDialog.dismiss();
            }
        });
        TextView cancel = dialogView.findViewById(R.id.textcancel);
        cancel.setTypeface(typefaceOSansRegular);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();

        // When external storage is mounted, mFileTemp is the same temp.jpg that the SELECT_FILE
        // branch later finds by scanning the external root.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        } else {
            mFileTemp = new File(mContext.getFilesDir(), "temp.jpg");
        }
    }


    /**
     * The camera writes its full-size photo to temp.jpg in the external storage root. The
     * FileProvider URI lets the camera app write there, and onActivityResult later finds the photo
     * by scanning that root for the same name.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");

        // This log shows the uri left from earlier use, before the new provider URI replaces it.
        Logger.e("captureImage 1  ==    ", "" + uri);
        uri = FileProvider.getUriForFile(mContext, "com.PelmeLix.ZamitOne.provider", file);
        Logger.e("captureImage 2 ==   ", "" + uri);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // A content URI needs explicit read and write grants, so each app that can handle the
        // capture intent is granted both before the camera starts.
        List<ResolveInfo> ResInfo = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : ResInfo) {
            grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Plain image picker whose result arrives under SELECT_FILE. It is reached only through
     * openDialog.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Builds the reply body from ExpertQID, trimmed text and a FileList with one JSON object per
     * stored name. Each object carries FileName and the Base64 body taken from the per-type list.
     * Without a connection it only enables the button again and shows nothing.
     */
    private void sendData() {
        Utilities utilities = new Utilities(this);
        if (utilities.isConnectedtointernet()) {
            loaderControl.start();
            String strurl = URL_Constant.CreateExpertReply;
            Map<String, String> inputmap = new HashMap<>();
            inputmap.put("ExpertQID", ExpertQID);
            inputmap.put("ReplyText", editText_enter_massage.getText().toString().trim());
            // The JSON body is built from inputmap, so it has the same two keys plus FileList; the
            // map itself is also passed to the request without FileList.
            paramSend = new JSONObject(inputmap);
            jsonArray = new JSONArray();
            String fileType = "";
            try {
                // Stored names have the form "<timestamp>.<ext>"; the extension after the dot
                // selects which Base64 list supplies the body. A name with any other extension
                // gets no entry in FileList.
                for (int h = 0; h < AppData.mListFeedbackFileName.size(); h++) {
                    JSONObject fileJson = new JSONObject();
                    // split takes a regex, so the dot is escaped. For example "<timestamp>.pdf"
                    // gives "pdf" at index 1.
                    fileType = AppData.mListFeedbackFileName.get(h).split("\\.")[1];
                    Logger.e("fileType", fileType);
                    if (fileType.equalsIgnoreCase("pdf")) {
                        fileJson.put("FileName", AppData.mListFeedbackFileName.get(h));
                        // Each pass overwrites Base64File, so the last entry of the list is sent;
                        // with one attachment allowed, that is the entry added by the latest pick.
                        // Each pass also copies videoPath into the type folder under the first
                        // stored name.
                        for (int l = 0; l < AppData.mListFeedbackPdfString.size(); l++) {
                            fileJson.put("Base64File", AppData.mListFeedbackPdfString.get(l));
                            copyDirectory(videoPath, AppData.mListFeedbackFileName.get(0));
                        }
                        jsonArray.put(fileJson);
                    } else if (fileType.equalsIgnoreCase("png")) {
                        fileJson.put("FileName", AppData.mListFeedbackFileName.get(h));
                        for (int l = 0; l < AppData.mListFeedbackImageString.size(); l++) {
                            fileJson.put("Base64File", AppData.mListFeedbackImageString.get(l));
                            copyDirectory(videoPath, AppData.mListFeedbackFileName.get(0));
                        }
                        jsonArray.put(fileJson);
                    } else if (fileType.equalsIgnoreCase("mp3")) {
                        fileJson.put("FileName", AppData.mListFeedbackFileName.get(h));
                        for (int l = 0; l < AppData.mListFeedbackAudioString.size(); l++) {
                            fileJson.put("Base64File", AppData.mListFeedbackAudioString.get(l));
                            copyDirectory(videoPath, AppData.mListFeedbackFileName.get(0));
                        }
                        jsonArray.put(fileJson);
                    } else if (fileType.equalsIgnoreCase("mp4")) {
                        fileJson.put("FileName", AppData.mListFeedbackFileName.get(h));
                        for (int l = 0; l < AppData.mListFeedbackVideoString.size(); l++) {
                            fileJson.put("Base64File", AppData.mListFeedbackVideoString.get(l));
                            copyDirectory(videoPath, AppData.mListFeedbackFileName.get(0));
                        }
                        jsonArray.put(fileJson);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                paramSend.put("FileList", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The "CreateExpertReply" tag routes the answer to the matching branch of
            // notifySuccess or notifyError. The last argument is the same false flag used for the
            // list request.
            new UploadDocumentTest(mContext, typeface, strurl, inputmap, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateExpertReply", false).postUserRequestActivity(paramSend);
        } else {
            image_btn_post.setClickable(true);
            image_btn_post.setEnabled(true);
        }

    }

    /**
     * Fetches the thread with only ExpertQID. It starts the loader without a connectivity check,
     * so an offline fetch ends in notifyError, which stops the loader and shows a toast.
     */
    private void getResponse() {
        loaderControl.start();
        String strurl = URL_Constant.GetExpertReplyList;
        Map<String, String> inputmap = new HashMap<>();
        inputmap.put("ExpertQID", ExpertQID);
        Logger.e("Value to send ", "" + inputmap);
        new UploadDocumentTest(mContext, typeface, strurl, inputmap, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetExpertReplyList", false).postUserRequest();

    }

    /**
     * Does nothing when no view has focus, unlike hideKeyboard, which creates a fallback view for
     * its window token.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The loader is stopped first so it closes on every successful answer. Any JSONException, such
     * as a missing key, skips the rest of the branch and is only printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        view_line.setVisibility(View.VISIBLE);
        try {

            // Replaces both the reply list and the package offer on every fetch. The three boolean
            // flags are read before "success", so the closed state is applied even when success is
            // false.
            if (requestType.equalsIgnoreCase("GetExpertReplyList")) {
                packDataModels.clear();
                image_btn_post.setClickable(true);
                isFreeAvail = response.getBoolean("isFreeAvail");
                isPackAvail = response.getBoolean("isPackAvail");
                isClosed = response.getBoolean("isClosed");
                // A closed thread hides the footer and attachment views and disables text entry,
                // attach, camera and mic; an open thread restores all of them.
                if (isClosed) {
                    hideKeyboard(AskExpertDetailActivity.this);
                    view_line1.setVisibility(View.GONE);
                    linear_footer.setVisibility(View.GONE);
                    attached_views.setVisibility(View.GONE);
                    dummyLayout.setVisibility(View.GONE);
                    editText_enter_massage.setEnabled(false);
                    ivCamera.setEnabled(false);
                    iv_Attach.setEnabled(false);
                    iv_recording.setEnabled(false);
                } else {
                    editText_enter_massage.setEnabled(true);
                    dummyLayout.setVisibility(View.VISIBLE);
                    ivCamera.setEnabled(true);
                    iv_Attach.setEnabled(true);
                    iv_recording.setEnabled(true);
                    view_line1.setVisibility(View.VISIBLE);
                    linear_footer.setVisibility(View.VISIBLE);
                    attached_views.setVisibility(View.VISIBLE);
                }

                if (response.getBoolean("success")) {
                    // remainingResponse arrives as a string and is parsed to an int. Only values
                    // above 1 get the plural label: 3 gives "3 Responses Available", while 1 or 0
                    // give "1 Response Available" and "0 Response Available".
                    int remainingResponse = Integer.parseInt(response.getString("remainingResponse"));

                    JSONObject data = response.getJSONObject("data");

                    String categoryTitle = data.getString("categoryTitle");
                    textview_header.setText(categoryTitle);
                    if (remainingResponse > 1) {
                        tv_remain_response.setText(remainingResponse + " Responses Available");
                    } else {
                        tv_remain_response.setText(remainingResponse + " Response Available");
                    }

                    // Every reply becomes one ReplyModel with its text, date, time and author;
                    // setPathLocal(false) marks it as coming from the server.
                    JSONArray replyModelJsonArray = data.getJSONArray("replyModel");
                    massageList.clear();
                    if (replyModelJsonArray.length() > 0) {
                        for (int j = 0; j < replyModelJsonArray.length(); j++) {
                            ReplyModel model = new ReplyModel();
                            JSONObject replyModelJsonObject = replyModelJsonArray.getJSONObject(j);
                            String replyText = replyModelJsonObject.getString("replyText");
                            String replyDate = replyModelJsonObject.getString("replyDate");
                            String replyTime = replyModelJsonObject.getString("replyTime");
                            String replyBy = replyModelJsonObject.getString("replyBy");

                            model.setReplyText(replyText);
                            model.setReplyDate(replyDate);
                            model.setReplyTime(replyTime);
                            model.setReplyBy(replyBy);
                            model.setPathLocal(false);
                            // A reply with media gets its file fields from each media entry in
                            // turn. One ReplyModel holds a single file, so after the loop it
                            // describes the last entry.
                            if (!replyModelJsonObject.isNull("expertMediaDbModel")) {

                                JSONArray expertMediaDbModelJsonArray = replyModelJsonObject.getJSONArray("expertMediaDbModel");
                                if (expertMediaDbModelJsonArray.length() > 0) {
                                    for (int k = 0; k < expertMediaDbModelJsonArray.length(); k++) {

                                        JSONObject expertMediaDbJSON = expertMediaDbModelJsonArray.getJSONObject(k);
                                        String filePath = expertMediaDbJSON.getString("filePath");
                                        expertMediaDbJSON.getString("replyID");
                                        model.setReplyID(expertMediaDbJSON.getInt("replyID"));
                                        model.setFileSize(expertMediaDbJSON.getInt("fileSize"));
                                        // Keeps only the last path segment, for example
                                        // "files/a/b.pdf" gives "b.pdf". This is the name searched
                                        // for in the local type folder.
                                        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                                        // Substring tests run in this order, and the first match
                                        // sets the type: mp3 is Audio, mp4 is Video, pdf is Doc,
                                        // and png or jpg or jpeg in either case is Image. Any
                                        // other path clears the file path and leaves the type
                                        // unset.
                                        if (filePath.contains(".mp3")) {
                                            model.setFilePath(expertMediaDbJSON.getString("filePath"));
                                            model.setDownloadProgressCount(0);
                                            model.setFileType("Audio");
                                        } else if (filePath.contains(".mp4")
                                                || filePath.contains(".MP4")) {
                                            model.setFilePath(expertMediaDbJSON.getString("filePath"));
                                            model.setDownloadProgressCount(0);
                                            model.setFileType("Video");
                                        } else if (filePath.contains(".pdf")
                                                || filePath.contains(".PDF")) {
                                            model.setFilePath(expertMediaDbJSON.getString("filePath"));
                                            model.setDownloadProgressCount(0);
                                            model.setFileType("Doc");
                                        } else if (filePath.contains(".png")
                                                || filePath.contains(".PNG")
                                                || filePath.contains(".jpg")
                                                || filePath.contains(".JPG")
                                                || filePath.contains(".jpeg")
                                                || filePath.contains(".JPEG")) {
                                            model.setFilePath(expertMediaDbJSON.getString("filePath"));
                                            model.setDownloadProgressCount(0);
                                            model.setFileType("Image");
                                        } else {
                                            // Unknown extensions get an empty path but still go
                                            // through the local lookup below.
                                            model.setFilePath("");
                                        }

                                        //check whether the file is already downloaded
                                        String typeFolderName = "Image";
                                        // This folder choice is separate from the type above and
                                        // is case-sensitive. ".mp3", ".mp4" and ".pdf" pick their
                                        // folders, and ".png" keeps "Image"; anything else, such
                                        // as ".jpg" or ".MP4", gives an empty name, so the lookup
                                        // runs in the Zamit folder itself.
                                        if (filePath.contains(".mp3")) {
                                            typeFolderName = "Audio";
                                        } else if (filePath.contains(".mp4")) {
                                            typeFolderName = "Video";
                                        } else if (filePath.contains(".pdf")) {
                                            typeFolderName = "Doc";
                                        } else if (!filePath.contains(".png")) {
                                            typeFolderName = "";
                                        }

                                        // A file already on disk shows as fully downloaded with
                                        // progress 100; otherwise the row starts at progress 0.
                                        boolean isMediaAvailable = FoundFileInFolder(typeFolderName, fileName);
                                        if (isMediaAvailable) {
                                            model.setMediaDownloaded(true);
                                            model.setDownloadProgressCount(100);
                                        } else {
                                            model.setMediaDownloaded(false);
                                        }
                                    }
                                }
                            } else {
                                model.setFilePath("");
                                model.setFileType("");
                            }

                            massageList.add(model);
                        }
                    }

                    // A new adapter replaces the old one on each fetch, and this activity is
                    // passed as its listener. The delayed scroll waits for layout before moving to
                    // the bottom of the refreshed list.
                    askExpertDetailAdapter = new AskExpertDetailAdapter(mContext, massageList, this);
                    recycler_feedbacklist.setAdapter(askExpertDetailAdapter);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int bottom = recycler_feedbacklist.getBottom();
                            Logger.e("scrollTo", "" + bottom);
                            nestedScrollView.smoothScrollTo(0, bottom);
                        }
                    }, 500);
                }

                // Hidden by default, and shown again only when the package offer below is needed.
                dummyLayout.setVisibility(View.GONE);

                // When neither free nor paid responses are left, the package grid is built from
                // "packageData". The contact fields stored here are forwarded by onItemClick to
                // the purchase screen.
                if (!isFreeAvail && !isPackAvail) {
                    tv_ask_more.setVisibility(View.VISIBLE);
                    dummyLayout.setVisibility(View.VISIBLE);
                    JSONObject packageData = response.getJSONObject("packageData");

                    mobileNo = packageData.getString("mobileNo");
                    emailID = packageData.getString("emailID");
                    primaryInfoID = packageData.getString("primaryInfoID");
                    userID = packageData.getString("userID");

                    // The grid's adapter and two-column layout are replaced only when packData has
                    // entries; an empty array leaves the earlier adapter in place.
                    JSONArray packDataJsonArray = packageData.getJSONArray("packData");
                    packDataModels.clear();
                    if (packDataJsonArray.length() > 0) {
                        for (int j = 0; j < packDataJsonArray.length(); j++) {
                            PackDataModel model = new PackDataModel();
                            JSONObject packDataJsonArrayJSONObject = packDataJsonArray.getJSONObject(j);
                            int threadPackageID = packDataJsonArrayJSONObject.getInt("threadPackageID");
                            String packageName = packDataJsonArrayJSONObject.getString("packageName");
                            int packageValue = packDataJsonArrayJSONObject.getInt("packageValue");
                            int packageFee = packDataJsonArrayJSONObject.getInt("packageFee");
                            int mGst = packDataJsonArrayJSONObject.getInt("gst");
                            int mDiscount = packDataJsonArrayJSONObject.getInt("discount");

                            model.setThreadPackageID(threadPackageID);
                            model.setPackageName(packageName);
                            model.setPackageValue(packageValue);
                            model.setPackageFee(packageFee);
                            model.setGst(mGst);
                            model.setDiscount(mDiscount);
                            packDataModels.add(model);
                        }

                        packDataAdapter = new PackDataAdapter(mContext, packDataModels, this);
                        recycler_pack_data.setAdapter(packDataAdapter);
                        // Two columns. With nested scrolling off, the grid scrolls with the page
                        // rather than by itself.
                        recycler_pack_data.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                        recycler_pack_data.setNestedScrollingEnabled(false);
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateExpertReply")) {
                // The button is enabled again whatever success says. Only a true success clears
                // the attachment state, deletes the temporary audio file, shows the server message
                // and refetches.
                response.getBoolean("success");
                image_btn_post.setEnabled(true);
                image_btn_post.setClickable(true);

                if (response.getBoolean("success")) {
                    tvImageCount.setText("");
                    layoutCount.setVisibility(View.GONE);
                    // Only the image lists and the name list are cleared. The PDF, audio and video
                    // lists keep their entries, and sendData's inner loops send the last entry of
                    // a list, which is the one added most recently.
                    AppData.mListFeedbackImageString.clear();
                    AppData.mListFeedbackImageBitmap.clear();
                    AppData.mListFeedbackFileName.clear();
                    //delete recorded audio from folder "Zamit"
                    deleteFileFromFolder();
                    ToastMessage.showToast(this, response.getString("message"));
                    // Clearing the text runs the text watcher, which with no attachment left shows
                    // the mic again. The refetch then adds the new reply to the list.
                    editText_enter_massage.setText("");
                    getResponse();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the loader and, for failed sends, enables the post button again. A server answer with
     * a body is parsed for its message; a failure with no network response shows a generic toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        view_line.setVisibility(View.GONE);
        if (requestType.equalsIgnoreCase("CreateExpertReply")) {
            image_btn_post.setClickable(true);
            image_btn_post.setEnabled(true);
        }

        if (error.networkResponse != null) {
            String errorString = null;
            if (error.networkResponse.data != null) {
                try {
                    errorString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(errorString);
                // When "isLogout" is present, the message is read but nothing is shown, whether
                // the flag is true or false. Other error bodies show their "message" in an alert.
                if (jsonObject.has("isLogout")) {
                    boolean isLogout = jsonObject.getBoolean("isLogout");
                    if (isLogout) {
                        jsonObject.getString("message");
                    }
                } else {
                    String msg = jsonObject.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", typefaceOSansRegular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, "Internet error !!  ");
        }

    }

    /**
     * Looks for fileName inside folder/strdirectry, ignoring case, and returns true on the first
     * match. It returns false when the folder does not exist or holds no match. An empty
     * strdirectry searches the Zamit folder itself.
     */
    public boolean FoundFileInFolder(String strdirectry, String fileName) {

        Logger.e("filename", fileName);
        //First we check that this folder exists or not
        boolean is_file_downloaded = false;
        // The folder is built by string concatenation, so an empty type name gives the Zamit path
        // with a trailing separator, which File treats as the Zamit folder.
        File dir = new File(folder.getAbsolutePath() + File.separator + strdirectry);
        if (dir.exists()) {
            File list[] = dir.listFiles();
            //if folder exists then we check that, is there any file with same name
            for (File f : list) {
                // File.getName never contains "/", so the substring after the last "/" is the
                // whole name.
                String name = f.getName();
                String substring = name.substring(name.lastIndexOf("/") + 1);
                //if file already found then no need to check more
                if (substring.equalsIgnoreCase(fileName)) {
                    return true;
                }
            }
        }
        return is_file_downloaded;
    }


    @Override
    protected void onPause() {
        super.onPause();
        //out time and database insert
        insertAnalyticRecord();
        // Besides storing the local analytics record, it reports the page view to the analytics
        // helper with ExpertQID as the id.
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.AskAnExpertDetailPage, "", ExpertQID, "", this);
        isActive = false;
        Logger.e("videoPause", "onPause");
        try {
            // The shared player belongs to the adapter. It is paused on leaving so audio does not
            // keep playing in the background; the catch covers a player that is still null.
            if (AskExpertDetailAdapter.mediaPlayer.isPlaying()) {
                AskExpertDetailAdapter.mediaPlayer.pause();
                AskExpertDetailAdapter.updatePlayingView();
            }
            frame_layout1.setBackgroundColor(getResources().getColor(R.color.white));
            view_line1.setVisibility(View.VISIBLE);
            iv_recording.setImageResource(R.drawable.recv_bg_mic);
            iv_recording.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.recv_ic_mic_white));
            Logger.e("tap", "onReleased");

            Logger.e("swapToCancel   ========>  ", "" + swapToCancel);

            relative_record_view.setVisibility(View.GONE);
            linear_cancel_recording.setVisibility(View.GONE);
            tv_holdRecord.setVisibility(View.GONE);

            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down_question);
            relative_record_view.startAnimation(slideDown);

            // The rest mirrors the recording-UI reset of ACTION_UP, so leaving mid-press restores
            // the mic button size and hides the record panel.
            stopUp(iv_recording);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Only RESULT_OK results are handled, and each one closes the attachment card first. Every
     * accepted file appends "<timestamp>.<ext>" to the name list and its Base64 body to the
     * matching list, then refreshes the counter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            relative_attachment.setVisibility(View.GONE);
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {

                try {
                    Bitmap bm;
                    BitmapFactory.Options btmapOptions = new BitmapFactory.Options();

                    // Scans the external storage root for temp.jpg, which captureImage asked the
                    // camera to write. If it is missing, file stays the directory itself, and the
                    // exception that follows is caught without adding any attachment.
                    File directory = new File(Environment.getExternalStorageDirectory().toString());
                    File file = directory;
                    for (File temp : directory.listFiles()) {
                        if (temp.getName().equals("temp.jpg")) {
                            file = temp;
                            break;
                        }
                    }
                    try {
                        // The photo's path becomes videoPath, so sendData later copies it into the
                        // Image folder.
                        bm = BitmapFactory.decodeFile(file.getAbsolutePath(), btmapOptions);
                        videoPath = file.getAbsolutePath();
                        ExifInterface exif = null;
                        exif = new ExifInterface(file.getAbsolutePath());
                        // Only the 90, 180 and 270 degree EXIF orientations are rotated. Normal,
                        // flipped and undefined orientations keep the decoded bitmap as it is.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bm = Utilities.rotateImage(bm, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bm = Utilities.rotateImage(bm, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bm = Utilities.rotateImage(bm, 270);
                                break;
                        }

                        Logger.e("startCropImageeeee123       ", bm.getWidth() + "-------" + bm.getHeight());
                        Logger.e("startCropImageeeee123 after      ", bm.getWidth() + "-------" + bm.getHeight());
                        // The first call's result is unused; the name comes from the second call.
                        getCurrentTimeUsingDate();
                        // The ".png" suffix is what sendData uses to route this entry to the image
                        // list. The body itself comes from getStringImage.
                        AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                        AppData.mListFeedbackImageBitmap.add(bm);
                        AppData.mListFeedbackImageString.add(getStringImage(bm));
                        updateAttachFileCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == SELECT_FILE) {

                // Copies the picked image stream into mFileTemp, then decodes temp.jpg from the
                // external root. The two are the same file only when openDialog ran with external
                // storage mounted.
                try {
                    InputStream inputStream = mContext.getContentResolver().openInputStream(data.getData());
                    FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp);
                    copyStream(inputStream, fileOutputStream);
                    fileOutputStream.close();
                    inputStream.close();

                    try {
                        Bitmap bm = null;
                        BitmapFactory.Options options = new BitmapFactory.Options();

                        File directory = new File(Environment.getExternalStorageDirectory().toString());
                        File file = directory;
                        for (File temp : directory.listFiles()) {
                            if (temp.getName().equals("temp.jpg")) {
                                file = temp;
                                Logger.e("startCropImageeeee123       ", "" + temp.getPath());
                                break;
                            }
                        }
                        bm = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        ExifInterface exif = null;
                        exif = new ExifInterface(file.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bm = Utilities.rotateImage(bm, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bm = Utilities.rotateImage(bm, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bm = Utilities.rotateImage(bm, 270);
                                break;
                        }
                        Logger.e("startCropImageeeee123       ", bm.getWidth() + "-------" + bm.getHeight());
                        Logger.e("startCropImageeeee123 after      ", bm.getWidth() + "-------" + bm.getHeight());

                        getCurrentTimeUsingDate();
                        AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                        AppData.mListFeedbackImageBitmap.add(bm);
                        AppData.mListFeedbackImageString.add(getStringImage(bm));
                        updateAttachFileCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached only when the copy and close steps above did not throw; a failure
                    // there skips this line and logs the temp-file error instead.
                    uri = Uri.fromFile(mFileTemp);
                } catch (Exception e) {
                    Logger.e("", "Error while creating temp file");
                }
            } else if (requestCode == PDF_REQUEST_CODE) {
                // Sizes are checked in whole MiB by integer division, so a 4.9 MiB file (5138022
                // bytes) gives 4 and is accepted, while exactly 5 MiB gives 5 and is rejected. If
                // counting fails, size stays 0 and the file passes.
                try {
                    Uri uri = data.getData();
                    long size = 0;
                    try {
                        InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                        // 1024 * 1024 = 1048576 bytes per MiB; countBytes returns an int, so the
                        // division truncates toward zero.
                        int convfactor = 1024 * 1024;
                        int a = Utilities.countBytes(fileInputStream);
                        size = a / convfactor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (size < 5) {
                        // A path FilePath cannot resolve ends the handler silently. Otherwise the
                        // path text must contain one of the listed markers to be accepted as a
                        // PDF.
                        videoPath = FilePath.getPath(AskExpertDetailActivity.this, uri);
                        if (videoPath == null) {
                            return;
                        } else if (videoPath.contains("pdf") || videoPath.contains("PDF") || videoPath.contains("Getting started")) {
                            // Only a non-empty path is read. The name is stored before the file is
                            // encoded on the next step.
                            if (!videoPath.equalsIgnoreCase("")) {

                                getCurrentTimeUsingDate();
                                AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".pdf");
                                AppData.mListFeedbackPdfString.add(encodeFileToBase64Binary(videoPath));
                                updateAttachFileCount();
                            } else {
                                ToastMessage.showToast(AskExpertDetailActivity.this, "File Not Attached");
                            }

                        } else {
                            ToastMessage.showToast(AskExpertDetailActivity.this, "Select only pdf file");
                        }
                    } else {
                        ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                    }

                } catch (IOException e) {
                    // Reached when reading the file for encoding fails. The name list is cleared
                    // so no entry without a body is left behind.
                    AppData.mListFeedbackFileName.clear();
                    ToastMessage.showToast(AskExpertDetailActivity.this, "File Not Attached");
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == SELECT_AUDIO) {
                // Same size rule and path resolution as the PDF branch, without a type check on
                // the path. Every accepted pick is stored as ".mp3" whatever its real format.
                try {
                    Uri uri = data.getData();
                    long size = 0;
                    try {
                        InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                        int convfactor = 1024 * 1024;
                        int a = Utilities.countBytes(fileInputStream);
                        size = a / convfactor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Integer MiB again: anything from 0 up to just under 5 MiB passes.
                    if (size < 5) {
                        videoPath = FilePath.getPath(AskExpertDetailActivity.this, uri);
                        if (videoPath == null) {
                            return;
                        } else {
                            Logger.e("Path", "" + uri);
                            if (!videoPath.equalsIgnoreCase("")) {
                                getCurrentTimeUsingDate();
                                AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp3");
                                AppData.mListFeedbackAudioString.add(encodeFileToBase64Binary(videoPath));
                                updateAttachFileCount();

                            } else {
                                ToastMessage.showToast(AskExpertDetailActivity.this, "File in not valid");
                            }
                        }
                    } else {
                        ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                    }

                } catch (IOException e) {
                    // As in the PDF branch: the pickers open only while none is listed, so this
                    // drops just the name added above, which has no content.
                    AppData.mListFeedbackFileName.clear();
                    ToastMessage.showToast(AskExpertDetailActivity.this, "File Not Attached");
                    e.printStackTrace();
                } catch (Exception e) {

                    e.printStackTrace();
                }

            } else if (requestCode == SELECT_VIDEO) {

                // The path text decides the route: an image marker goes to the bitmap path, a
                // video marker to the Base64 file path, and anything else is handled by the
                // cloud-provider checks below.
                try {
                    Uri uri = data.getData();
                    // A null path returns without attaching or showing a toast.
                    String path = FilePath.getPath(mContext, uri);
                    if (path == null) {
                        return;
                    } else if (path.contains("image") || path.contains(".png") || path.contains(".jpg") || path.contains("jpeg")) {
                        // Images from this picker are decoded, rotated from EXIF and stored as
                        // JPEG Base64 under a ".png" name, just like camera photos.
                        long size = 0;
                        try {
                            InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                            int convfactor = 1024 * 1024;
                            int a = Utilities.countBytes(fileInputStream);
                            size = a / convfactor;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Images use size < 5 whole MiB, so 4.99 MiB passes and 5.0 MiB does
                            // not.
                            if (size < 5) {
                                Bitmap bitmap = null;
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                bitmap = BitmapFactory.decodeFile(path, options);
                                videoPath = path;
                                ExifInterface exif = new ExifInterface(path);
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                switch (orientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        bitmap = Utilities.rotateImage(bitmap, 180);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        bitmap = Utilities.rotateImage(bitmap, 90);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        bitmap = Utilities.rotateImage(bitmap, 270);
                                        break;
                                }
                                getCurrentTimeUsingDate();
                                AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                AppData.mListFeedbackImageBitmap.add(bitmap);
                                AppData.mListFeedbackImageString.add(getStringImage(bitmap));
                                updateAttachFileCount();
                            } else {
                                ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));

                            }
                            // Runs after both outcomes of the size check, so uri is updated even
                            // when the image was rejected.
                            this.uri = Uri.fromFile(mFileTemp);
                        } catch (Exception e) {
                            Logger.e("", "Error while creating temp file");
                        }
                    } else if (path.contains("video") || path.contains("Video") || path.contains(".mp4")) {
                        // Videos use the same integer MiB count, but the check below rejects only
                        // sizes above 5, so a 5.8 MiB file truncates to 5 and is accepted, while
                        // 6.0 MiB is rejected.
                        long size = 0;
                        try {
                            InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                            int convfactor = 1024 * 1024;
                            int a = Utilities.countBytes(fileInputStream);
                            size = a / convfactor;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        System.out.println("File size in bytes" + size);
                        Logger.e("Fileeeeee new size in bytes Path", "" + size / (1024 * 1024));
                        // The logged byte value above is already in MiB, so it is divided by
                        // 1048576 a second time only for the log.
                        if (size > 5) {
                            ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                        } else {
                            // The file is read completely and Base64-encoded here, so a large
                            // video is held in memory as text about four thirds of its size.
                            videoPath = FilePath.getPath(AskExpertDetailActivity.this, uri);
                            Logger.e("Path", "" + videoPath);
                            if (!videoPath.equalsIgnoreCase("")) {

                                getCurrentTimeUsingDate();
                                AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                                AppData.mListFeedbackVideoString.add(encodeFileToBase64Binary(videoPath));
                                updateAttachFileCount();
                            } else {
                                ToastMessage.showToast(AskExpertDetailActivity.this, "File in not valid");
                            }
                        }

                    } else {
                        //file picked from Google Drive
                        if (uri.toString().contains("com.google.android.apps.docs.storage/document")) {

                            // For this cloud-provider URI, the size comes from the resolved local
                            // file's length in fractional MiB, for example 3670016 bytes give 3.5.
                            // Only files under 5 MiB continue.
                            double dropBoxSize = ((double) new File(path).length() / 1048576);

                            if (dropBoxSize < 5) {
                                // Within these cloud branches, the same image and video routes run
                                // again. A file that matches neither marker is silently ignored.
                                if (path.contains("image") || path.contains(".png") || path.contains(".jpg") || path.contains("jpeg")) {

                                    try {
                                        String mPath = FilePath.getPath(mContext, uri);
                                        Bitmap bitmap = BitmapFactory.decodeFile(mPath, new BitmapFactory.Options());
                                        videoPath = mPath;
                                        ExifInterface exif = new ExifInterface(mPath);
                                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                        switch (orientation) {
                                            case ExifInterface.ORIENTATION_ROTATE_180:
                                                bitmap = Utilities.rotateImage(bitmap, 180);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_90:
                                                bitmap = Utilities.rotateImage(bitmap, 90);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_270:
                                                bitmap = Utilities.rotateImage(bitmap, 270);
                                                break;
                                        }
                                        Logger.e("startCropImageeeee123       ", bitmap.getWidth() + "-------" + bitmap.getHeight());
                                        Logger.e("startCropImageeeee123 after      ", bitmap.getWidth() + "-------" + bitmap.getHeight());
                                        getCurrentTimeUsingDate();
                                        AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                        AppData.mListFeedbackImageBitmap.add(bitmap);
                                        AppData.mListFeedbackImageString.add(getStringImage(bitmap));
                                        updateAttachFileCount();
                                        this.uri = Uri.fromFile(mFileTemp);
                                    } catch (Exception e) {
                                        Logger.e("", "Error while creating temp file");
                                    }
                                } else if (path.contains("video") || path.contains(".Video") || path.contains(".mp4")) {
                                    // The video route here counts the stream bytes again and
                                    // applies the same "above 5 whole MiB" rejection as the
                                    // gallery video path.
                                    long size = 0;
                                    try {
                                        InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                                        int convfactor = 1024 * 1024;
                                        int a = Utilities.countBytes(fileInputStream);
                                        size = a / convfactor;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    System.out.println("File size in bytes" + size);
                                    Logger.e("Fileeeeee new size in bytes Path", "" + size / (1024 * 1024));
                                    if (size > 5) {
                                        ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                                    } else {
                                        videoPath = FilePath.getPath(AskExpertDetailActivity.this, uri);
                                        Logger.e("Path", "" + videoPath);
                                        if (!videoPath.equalsIgnoreCase("")) {

                                            getCurrentTimeUsingDate();
                                            AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                                            AppData.mListFeedbackVideoString.add(encodeFileToBase64Binary(videoPath));
                                            updateAttachFileCount();
                                        } else {
                                            ToastMessage.showToast(AskExpertDetailActivity.this, "File in not valid");
                                        }
                                    }

                                }

                            } else {
                                ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                            }
                        } else if (uri.toString().contains("com.dropbox.android.FileCache/filecache")) {
                            // The second recognised cloud-provider URI follows exactly the same
                            // rules as the first. Any other source falls through to the "Error in
                            // Attachment" toast.
                            double dropBoxSize = ((double) new File(path).length() / 1048576);

                            if (dropBoxSize < 5) {
                                if (path.contains("image") || path.contains(".png") || path.contains(".jpg") || path.contains("jpeg")) {

                                    try {
                                        String mPath = FilePath.getPath(mContext, uri);
                                        Bitmap bitmap = BitmapFactory.decodeFile(mPath, new BitmapFactory.Options());
                                        videoPath = mPath;
                                        ExifInterface exif = new ExifInterface(mPath);
                                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                        switch (orientation) {
                                            case ExifInterface.ORIENTATION_ROTATE_180:
                                                bitmap = Utilities.rotateImage(bitmap, 180);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_90:
                                                bitmap = Utilities.rotateImage(bitmap, 90);
                                                break;
                                            case ExifInterface.ORIENTATION_ROTATE_270:
                                                bitmap = Utilities.rotateImage(bitmap, 270);
                                                break;
                                        }
                                        Logger.e("startCropImageeeee123       ", bitmap.getWidth() + "-------" + bitmap.getHeight());
                                        Logger.e("startCropImageeeee123 after      ", bitmap.getWidth() + "-------" + bitmap.getHeight());
                                        getCurrentTimeUsingDate();
                                        AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                        AppData.mListFeedbackImageBitmap.add(bitmap);
                                        AppData.mListFeedbackImageString.add(getStringImage(bitmap));
                                        updateAttachFileCount();
                                        this.uri = Uri.fromFile(mFileTemp);
                                    } catch (Exception e) {
                                        Logger.e("", "Error while creating temp file");
                                    }
                                } else if (path.contains("video") || path.contains(".Video") || path.contains(".mp4")) {
                                    long size = 0;
                                    try {
                                        InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
                                        int convfactor = 1024 * 1024;
                                        int a = Utilities.countBytes(fileInputStream);
                                        size = a / convfactor;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    System.out.println("File size in bytes" + size);
                                    Logger.e("Fileeeeee new size in bytes Path", "" + size / (1024 * 1024));
                                    if (size > 5) {
                                        ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                                    } else {
                                        videoPath = FilePath.getPath(AskExpertDetailActivity.this, uri);
                                        Logger.e("Path", "" + videoPath);
                                        if (!videoPath.equalsIgnoreCase("")) {

                                            getCurrentTimeUsingDate();
                                            AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                                            AppData.mListFeedbackVideoString.add(encodeFileToBase64Binary(videoPath));
                                            updateAttachFileCount();
                                        } else {
                                            ToastMessage.showToast(AskExpertDetailActivity.this, "File in not valid");
                                        }
                                    }

                                }

                            } else {
                                ToastMessage.showToast(AskExpertDetailActivity.this, getResources().getString(R.string.video_limit_message));
                            }
                        } else {
                            //sources other than Drive, Dropbox and gallery are not supported
                            ToastMessage.showToast(AskExpertDetailActivity.this, "Error in Attachment");

                        }
                    }

                } catch (IOException e) {
                    // A video that cannot be read while encoding: its name goes, as for audio.
                    AppData.mListFeedbackFileName.clear();
                    // Clears the name list so that a failed encode leaves no attachment that
                    // sendData would try to send.
                    ToastMessage.showToast(AskExpertDetailActivity.this, "File Not Attached");
                    e.printStackTrace();
                }


            }
        }
    }

    /**
     * Counter and button state follow only the size of the name list: one name shows "1 File
     * attached" and the send button, and an empty list shows "Attach a File" and the mic.
     */
    private void updateAttachFileCount() {
        if (AppData.mListFeedbackFileName.size() > 0) {
            layoutCount.setVisibility(View.VISIBLE);
            iv_recording.setVisibility(View.GONE);
            image_btn_post.setVisibility(View.VISIBLE);
            tvImageCount.setText(AppData.mListFeedbackFileName.size() + " File attached");
        } else {
            layoutCount.setVisibility(View.GONE);
            iv_recording.setVisibility(View.VISIBLE);
            image_btn_post.setVisibility(View.GONE);
            tvImageCount.setText("Attach a File");
        }
    }

    //File contents to base64 string
    private String encodeFileToBase64Binary(String fileName) throws IOException, OutOfMemoryError {
        // Reads the whole file into memory through loadFile and encodes it with Base64.DEFAULT,
        // which wraps the text into lines with newline characters.
        File file = new File(fileName);
        byte[] bytes = loadFile(file);
        byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
        String encodedString = new String(encoded);

        return encodedString;
    }

    /**
     * The array is sized from file.length, cast to int. The loop keeps reading until the array is
     * full or read returns -1, because one read may return fewer bytes than asked. An empty file
     * gives an empty array.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();

        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            // A stream that ends before the recorded length is treated as an error rather than
            // returning a short array.
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();
        return bytes;
    }

    /**
     * Returns a 14-digit timestamp in yyyyMMddHHmmss form, in the default time zone and locale,
     * accurate to the second. It is used as the base of every attachment and recording name, so
     * two names made within the same second are equal.
     */
    public String getCurrentTimeUsingDate() {
        Date date = new Date();
        String strDateFormat = "yyyyMMddHHmmss";
        DateFormat dateFormat = new SimpleDateFormat(strDateFormat);
        String formattedDate = dateFormat.format(date);
        Logger.e("Current time of the day: ", "" + formattedDate);
        return formattedDate;
    }

    /**
     * Copies in 1 KiB chunks until read returns -1. A read or write error is only printed, so the
     * caller continues with whatever was copied; the caller closes both streams.
     */
    private void copyStream(InputStream input, FileOutputStream output) {

        byte[] buffer = new byte[1024];
        int bytesRead;
        try {
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Bitmap into base64 String
    public String getStringImage(Bitmap bmp) {

        // Compresses the bitmap to JPEG at quality 80 and Base64-encodes it with line wrapping.
        // The bitmap must not be null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Package tile taps: if the attachment card is open, the tap only closes it. Otherwise the
     * tapped package and the stored contact fields are passed to ExpertPackageBuyActivity;
     * position indexes packDataModels.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (isShowing) {
            relative_attachment.setVisibility(View.GONE);
            isShowing = false;
        } else {
            Intent intent = new Intent(mContext, ExpertPackageBuyActivity.class);
            intent.putExtra("threadPackageID", packDataModels.get(position).getThreadPackageID());
            intent.putExtra("packageName", packDataModels.get(position).getPackageName());
            intent.putExtra("packageValue", packDataModels.get(position).getPackageValue());
            intent.putExtra("packageFee", packDataModels.get(position).getPackageFee());
            intent.putExtra("discount", packDataModels.get(position).getDiscount());
            intent.putExtra("gst", packDataModels.get(position).getGst());
            intent.putExtra("mailId", emailID);
            intent.putExtra("primaryInfoID", primaryInfoID);
            intent.putExtra("userID", userID);
            intent.putExtra("mobileNo", mobileNo);
            startActivity(intent);
        }


    }

    /**
     * Hold-to-record on the mic button. A press starts the recorder and timer, moving up more than
     * 300 pixels cancels, and releasing sends the recording if it was not cancelled, not already
     * auto-sent, and longer than 2 seconds. It always returns false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float coordinateX = 0;
        float coordinateY = 0;
        float coordinateXNew = 0;
        float coordinateYNew = 0;

        // Reset on every event, so only ACTION_MOVE and ACTION_UP decide a cancel, both from the
        // stored differenceInY.
        swapToCancel = false;
        switch (motionEvent.getAction()) {

            // A press pauses any playing reply audio, shows the record panel with a slide-up
            // animation, enlarges the mic, records the start Y, restarts the chronometer from
            // zero, and starts a fresh recorder.
            case MotionEvent.ACTION_DOWN:
                frame_layout1.setBackgroundColor(0x00000000);
                relative_attachment.setVisibility(View.GONE);
                sendAudio = -1;
                view_line1.setVisibility(View.GONE);
                Logger.e("tap", "onPressed");


                // The catch covers a player that is still null when nothing has been played yet.
                try {
                    if (AskExpertDetailAdapter.mediaPlayer != null) {
                        if (AskExpertDetailAdapter.mediaPlayer.isPlaying()) {
                            AskExpertDetailAdapter.mediaPlayer.pause();
                            AskExpertDetailAdapter.updatePlayingView();
                        }
                    }
                } catch (NullPointerException e) {

                }

                relative_record_view.setVisibility(View.VISIBLE);
                linear_cancel_recording.setVisibility(View.VISIBLE);
                tv_holdRecord.setVisibility(View.VISIBLE);

                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up_question_option);
                relative_record_view.startAnimation(slideUp);
                linear_cancel_recording.startAnimation(slideUp);
                startDown(view);
                downY = (int) motionEvent.getRawY();

                // Setting the base to elapsedRealtime makes the chronometer and the tick listener
                // count from this press.
                counter_tv.setBase(SystemClock.elapsedRealtime());

                counter_tv.start();
                counter_tv.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                        // Whole seconds since the press, for example 2500 ms gives 2. The count
                        // reaches THRESHOLD once, and the auto-send runs at that tick.
                        seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
                        //auto-send once the recording reaches the time limit
                        if (seconds == THRESHOLD) {
                            // Marking the recording as auto-sent before sending stops the later
                            // release from sending it a second time.
                            sendAudio = 0;
                            Logger.e("elapsedMillis", "=======>" + seconds);
                            sendRecAudioToServer();
                        }
                    }
                });
                // Started last, after the UI and timer are set up. Any prepare or start error is
                // only printed inside MediaRecorderReady.
                MediaRecorderReady();
                break;
            // Release restores the bar, shrinks the mic back, stops and releases the recorder,
            // reads the timestamped recording as Base64, and then decides whether to send it.
            case MotionEvent.ACTION_UP:
                frame_layout1.setBackgroundColor(getResources().getColor(R.color.white));
                view_line1.setVisibility(View.VISIBLE);
                iv_recording.setImageResource(R.drawable.recv_bg_mic);
                iv_recording.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.recv_ic_mic_white));
                Logger.e("tap", "onReleased");

                Logger.e("swapToCancel   ========>  ", "" + swapToCancel);

                relative_record_view.setVisibility(View.GONE);
                linear_cancel_recording.setVisibility(View.GONE);
                tv_holdRecord.setVisibility(View.GONE);

                Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down_question);
                relative_record_view.startAnimation(slideDown);

                stopUp(view);
                // stop throws a RuntimeException when no valid audio was captured, for example
                // after a very short press; both catches only print it, and the recorder is still
                // released.
                try {
                    if (mediaRecorder != null) {
                        mediaRecorder.stop();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                releaseRecorder();


                // audioFile is pointed at audio.mp3 in the Zamit folder, the path
                // deleteFileFromFolder removes. The bytes below are read from the timestamped file
                // in the audio subfolder.
                audioFile = new File(folder.getAbsolutePath() + "/audio.mp3");

                File file = new File(folder.getAbsolutePath() + File.separator + "audio" + File.separator + sendAudioFileName);
                // The buffer is sized from the file length and filled by one read call; any
                // failure is only logged.
                byte[] b = new byte[(int) file.length()];
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    //read file into bytes[]
                    fileInputStream.read(b);
                    audiofile = Base64.encodeToString(b, Base64.DEFAULT);
                    Logger.e("audiofile", "===>" + audiofile);

                } catch (Exception e) {
                    Logger.e("exp", "" + e);
                }
                if (differenceInY > 300)
                    swapToCancel = true;
                if (swapToCancel) {
                    Logger.e("swapToCancel   ========>  ", swapToCancel + " " + sendAudio);
                } else {
                    Logger.e("swapToCancel222   ========>  ", swapToCancel + " " + sendAudio);
                    // Needs no cancel, no earlier auto-send, and more than 2 whole seconds. A
                    // release at 2.9 s gives 2 and sends nothing, while 3.0 s sends.
                    if (sendAudio == -1 && seconds > 2) {
                        sendRecordData(audiofile);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                coordinateX = motionEvent.getRawX();
                coordinateY = motionEvent.getRawY();
                coordinateXNew = view.getX();
                coordinateYNew = view.getY();
                // The distance is measured in raw screen pixels. For example, pressing at Y 1800
                // and moving to 1450 gives 350, which cancels.
                differenceInY = downY - (int) coordinateY;
                //swiping up far enough cancels the recording
                if (differenceInY > 300) {
                    // Cancelling stops the timer and hides the panel, but the recorder runs until
                    // release, where the stored distance makes ACTION_UP skip the send.
                    swapToCancel = true;
                    Logger.e("swapToCancel   ========>  ", "" + swapToCancel);
                    Logger.e("differenceInY", "====>" + differenceInY + "  " + swapToCancel);
                    counter_tv.stop();
                    relative_record_view.setVisibility(View.INVISIBLE);
                    linear_cancel_recording.setVisibility(View.INVISIBLE);
                    tv_holdRecord.setVisibility(View.INVISIBLE);
                    view_line1.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                return false;
        }
        return false;
    }

    /**
     * Removes only audio.mp3 in the Zamit folder itself. It is called after a successful send and
     * in onDestroy.
     */
    private void deleteFileFromFolder() {
        File to = new File(folder.getAbsolutePath() + "/audio.mp3");
        if (to.exists()) {
            boolean success = to.delete();
            Logger.e("Deleted file is ===> ", "deleted: " + success);
        }
    }

    /**
     * Same endpoint and tag as sendData, but FileList holds only the recording under
     * sendAudioFileName. The current text box content is sent as ReplyText too. Offline, nothing
     * is sent and nothing is shown.
     */
    private void sendRecordData(String recordFile) {
        Logger.e("recordDataUploading", "file is uploading...");
        Utilities utilities = new Utilities(this);
        if (utilities.isConnectedtointernet()) {
            loaderControl.start();
            String strurl = URL_Constant.CreateExpertReply;
            Map<String, String> inputmap = new HashMap<>();
            inputmap.put("ExpertQID", ExpertQID);
            inputmap.put("ReplyText", editText_enter_massage.getText().toString().trim());
            paramSend = new JSONObject(inputmap);
            jsonArray = new JSONArray();
            JSONObject fileJson = new JSONObject();
            try {
                fileJson.put("FileName", sendAudioFileName);
                fileJson.put("Base64File", recordFile);
                jsonArray.put(fileJson);
                paramSend.put("FileList", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new UploadDocumentTest(mContext, typeface, strurl, inputmap, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateExpertReply", false).postUserRequestActivity(paramSend);
        }
    }

    /**
     * Scales the pressed view to 2.4 times its size over 150 ms; stopUp returns it to 1.0 with the
     * same timing.
     */
    private void startDown(View view) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view,
                "scaleY", 2.4f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view,
                "scaleX", 2.4f);

        set.setDuration(150);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleYAnimator, scaleXAnimator);
        set.start();
    }


    /**
     * Called on release and from onPause, so the mic never stays enlarged after the press ends or
     * the screen is left.
     */
    private void stopUp(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view,
                "scaleY", 1.f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view,
                "scaleX", 1.f);

        set.setDuration(150);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleYAnimator, scaleXAnimator);
        set.start();
    }

    /**
     * Download callback: starts a new task for the row at playingPosition, saving the file under
     * the name given as uri. The source URL is the row's file path.
     */
    @Override
    public void updateProgress(int playingPosition, String uri) {
        Logger.e("playingPosition", "" + playingPosition);
        downloadFileFromURL = new DownloadFileFromURL(playingPosition, uri);
        downloadFileFromURL.execute(massageList.get(playingPosition).getFilePath());
    }

    /**
     * Stores an analytics record with the current out-time; the in-time stays the one from the
     * last onResume.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }


    /**
     * Downloads one reply's media into the matching type folder and reports the percentage to that
     * row. It returns null on success and "failed" on any exception; onPostExecute uses that
     * result to reset the row after a failure.
     */
    class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        int position;
        String name;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * position selects the row in massageList to update; name becomes the saved file's name.
         */
        DownloadFileFromURL(int position, String uri) {
            this.position = position;
            this.name = uri;
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File outFile = null;

            try {


                // The first connection is used only to read the content length. The bytes
                // themselves come from a second connection opened through url.openStream below.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();
                String userFileName = String.valueOf(name);
                // The folder is chosen from the URL, case-sensitive, in the same order as the
                // local lookup. A URL with none of the four extensions is saved in the Zamit
                // folder itself, which is also where FoundFileInFolder searches with an empty
                // name.
                String typeFolderName = "";
                if (f_url[0].contains(".mp3")) {
                    typeFolderName = "Audio";
                } else if (f_url[0].contains(".mp4")) {
                    typeFolderName = "Video";
                } else if (f_url[0].contains(".pdf")) {
                    typeFolderName = "Doc";
                } else if (f_url[0].contains(".png")) {
                    typeFolderName = "Image";
                }
                File typeFolder = new File(folder.getAbsolutePath() + File.separator + typeFolderName);
                if (!typeFolder.exists()) {
                    typeFolder.mkdir();
                }


                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Output stream to write file
                outFile = new File(typeFolder.getAbsolutePath() + File.separator + userFileName);
                // The output file is opened after the type folder is created, so the folder exists
                // before any bytes are written.
                OutputStream output = new FileOutputStream(outFile);
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Progress is bytes so far times 100 over the content length. For example,
                    // 50000 of 200000 bytes gives 25; the value is published after every chunk.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Logger.e("Error: ", e.getMessage());
                // A partial file is deleted on failure, so FoundFileInFolder will not report it as
                // downloaded on the next fetch.
                if (outFile != null) {
                    outFile.delete();
                }
                return "failed";
            }

            // Returning null signals success; onPostExecute leaves the row in the state set by the
            // last progress update.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            Logger.e("progessCount", String.valueOf(progress[0]));
            // The first chunk already marks the row as downloaded, and each update refreshes only
            // that row in the adapter.
            massageList.get(position).setDownloadProgressCount(progress[0]);
            massageList.get(position).setMediaDownloaded(true);
            askExpertDetailAdapter.notifyItemChanged(position);

        }

        @Override
        protected void onPostExecute(String file_url) {
            // A non-null result means the task failed: the row goes back to not downloaded with
            // progress 0.
            if (file_url != null) {
                massageList.get(position).setMediaDownloaded(false);
                massageList.get(position).setDownloadProgressCount(0);
                askExpertDetailAdapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Releases any older recorder and sets up a new one in the order MediaRecorder requires: audio
     * source, then output format, then encoder, then output file, then prepare and start. The
     * container is 3GP with AAC audio.
     */
    public void MediaRecorderReady(){

        releaseRecorder();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // The "audio" subfolder is created on first use; the result of mkdir is not checked.
        File file = new File(folder.getAbsolutePath() + File.separator + "audio");
        if (!file.exists()) {
            file.mkdir();
        }
        // The name is fixed at the press, so the read on release and the FileName in
        // sendRecordData both refer to this file.
        sendAudioFileName = getCurrentTimeUsingDate() + ".mp3";

        mediaRecorder.setOutputFile(file+File.separator+sendAudioFileName);
        // prepare and start errors are only printed, so a recorder that failed to start is still
        // held and is stopped and released on release.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the chronometer tick at the time limit. It hides the record panel, stops and
     * releases the recorder, reads the recording as Base64 and sends it unless the stored swipe
     * distance marks it cancelled. It has no minimum-length check.
     */
    public void sendRecAudioToServer(){
        try {
            relative_record_view.setVisibility(View.GONE);
            linear_cancel_recording.setVisibility(View.GONE);
            tv_holdRecord.setVisibility(View.GONE);

            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down_question);
            relative_record_view.startAnimation(slideDown);
            linear_cancel_recording.startAnimation(slideDown);
            // stop can throw if recording never started; both catches only print, and
            // releaseRecorder still runs after them.
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        releaseRecorder();

        // The recording is read from the same timestamped path that MediaRecorderReady set, and
        // the read below fills the buffer in one call.
        audioFile = new File(folder.getAbsolutePath() + File.separator + "audio" + File.separator + sendAudioFileName);
        byte[] b = new byte[(int) audioFile.length()];
        try {
            FileInputStream fileInputStream = new FileInputStream(audioFile);
            //read file into bytes[]
            fileInputStream.read(b);
            audiofile = Base64.encodeToString(b, Base64.DEFAULT);
            Logger.e("audiofile", "===>" + audiofile);

        } catch (Exception e) {
            Logger.e("exp", "" + e);
        }
        if (differenceInY > 300)
            swapToCancel = true;
        // Sent through the same request as a release, so notifySuccess handles both the same way.
        if (swapToCancel) {
            Logger.e("swapToCancel   ========>  ", "" + swapToCancel);
        } else {
            Logger.e("swapToCancel   ========>  ", "" + swapToCancel);
            sendRecordData(audiofile);
        }
    }

    /**
     * Hides the keyboard using the focused view's window token, or a new unattached View when
     * nothing has focus.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Copies the file at uriPath into folder/<type>/name. The type is chosen from the source path:
     * mp3 is Audio, mp4 is Video, pdf is Doc, png or jpg is Image, and anything else is the Zamit
     * folder itself. Names that are empty or the text "null" are skipped.
     */
    public void copyDirectory(String uriPath, String name) {
        String typeFolderName = "";
        if (!name.equalsIgnoreCase("") && !name.equalsIgnoreCase("null")) {
            // The folder comes from the source path, not from name; for example a .jpg source
            // copied under a ".png" name goes to the Image folder.
            if (uriPath.contains(".mp3")) {
                typeFolderName = "Audio";
            } else if (uriPath.contains(".mp4")) {
                typeFolderName = "Video";
            } else if (uriPath.contains(".pdf")) {
                typeFolderName = "Doc";
            } else if (uriPath.contains(".png")
                    || uriPath.contains(".jpg")) {
                typeFolderName = "Image";
            }

            File source = new File(uriPath);
            File typeFolder = new File(folder.getAbsolutePath() + File.separator + typeFolderName);
            if (!typeFolder.exists()) {
                typeFolder.mkdir();
            }
            String strFolderPath = typeFolder.getAbsolutePath() + File.separator + name;
            File destination = new File(strFolderPath);
            try {
                // The copy overwrites any file with the same name in the target folder. An
                // IOException is only printed, so the send still goes ahead.
                FileUtils.copyFile(source, destination);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
