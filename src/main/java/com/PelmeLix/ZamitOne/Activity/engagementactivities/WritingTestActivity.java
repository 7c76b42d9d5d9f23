/*
 * Runs a one-question-at-a-time answer flow for a competition activity. It fetches the current
 * question for the user-activity id passed in the intent, then shows one answer layout chosen by
 * the response's competitionType and isRecord flag. The answer can be typed text, camera or
 * gallery images, a single pdf/doc, an audio file or recording, or a video. Attachments live in
 * the static AppData lists, which are cleared at start, after each question loads, and whenever
 * the user removes an attachment. Submitting either posts a JSON body with Base64 files through
 * UploadDocumentTest, whose replies come back in notifySuccess or notifyError, or, when the first
 * attached name ends in mp4, checks the extra detail fields and posts a multipart form through
 * Retrofit. A CountUpTimer adds elapsed time to the server's timeSpend, and a completed activity
 * leads to SaveActivityMarkTime and a closing dialog that finishes the screen.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Activity.Cam.CameraTestActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ItemClickPosition;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Ripple.ShapeRipple;
import com.PelmeLix.ZamitOne.Ripple.model.Circle;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CountUpTimer;
import com.PelmeLix.ZamitOne.Util.FilePath;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The four interfaces split the callbacks. View.OnClickListener serves the attach and record
 * buttons wired in onCreate. TickListener receives timer ticks for the time sent with each answer.
 * IResult receives UploadDocumentTest replies keyed by request type. ItemClickPosition receives
 * the choice from the camera/gallery sheet, where position 1 means camera and any other value
 * means gallery.
 */
public class WritingTestActivity extends Activity implements View.OnClickListener, CountUpTimer.TickListener, IResult, ItemClickPosition {
    /**
     * Limit read by the editTextWriting watcher, which shows MAX_COUNT minus the current length in
     * lblCount; with a limit of 200 and 35 typed characters the label reads 165.
     */
    static int MAX_COUNT ;
    Handler handler;
    public RelativeLayout recycleNewData,mainLayout;
    private LinearLayout jingleLayout;
    LinearLayout audioRecordVisibility, imageLayout, header, nextLayout, previusLayout, answerLayoutoption, layoutSubQuestion, pauseLayout, doneLayout;
    TextView tvDoneButton,textViewNoOfImage, textViewprevious, textViewquestionAfterInbox, textViewquestionInbox, textViewParentQuestion, tv_uploadPic, textViewquestionNo, textViewquestion, lblCount, textviewCounter, textViewNext, textViewTypeEssay;
    private TextView tvListenText, tv_or, tvRecordText, tv_submit;
    EditText edit_essay,editTextWriting;
    ImageView btn_rePlayNew,imageViewQuestion, ivPauseButton;
    private ImageView btn_recordNew,ib_jingle_record,iv_file_attached,iv_video_file_attached,iv_jingle_file_attached;
    EditText childNameEt,parentNameEt,childSchoolEt,cityEt,mobileEt,emailEt;
    LinearLayout captureExtraDetailLL;
    TextView tvActivityLable;
    /**
     * Request code used by requestPermission for the four-permission request. The camera/storage
     * requests in onCreate and clickItem use code 0 instead.
     */
    int RequestPermissionCode = 1;
    LoaderControl loaderControl;
    /**
     * audiofile holds the Base64 text of the latest recording and is sent as the answer file when
     * isRecord is true. timeSpend is the server's earlier time for the question, as a string, and
     * onTick adds to it.
     */
    String audiofile,timeSpend;
    private TextView tv_attachedFile,tv_jingleAttachedFile,tv_VideoAttachedFile, tv_jingle_or;
    ImageButton tv_uploadWriting, tv_uploadWritingFromGallery;
    Context mContext;
    private TextView tv_record_text,tv_attachFromStorage,tv_attachVideoFromStorage;
    CountUpTimer countUpTimer;
    Activity mactivity;
    private ImageButton ib_uploadfromStorage,ib_uploadVideo;
    MediaPlayer mediaPlayer;
    /**
     * Only logged and zeroed in nextPrevious.
     */
    long count;
    /**
     * Guards the max-duration branch of the recorder's info listener so it stops the recorder and
     * reads the file once per recording; it is set back to false right after each recorder start.
     */
    boolean flagMediaRecorderStop;
    String ActivityID;
    Dialog dialogPause;
    /**
     * Set true in onCreate, onResume and onRestart, and false in onPause and onDestroy, so it
     * tracks whether the screen is in the foreground.
     */
    boolean activituIntractWithUser;
    /**
     * Same path that MediaRecorderReady gives the recorder, so reading this File after stop yields
     * the bytes just recorded.
     */
    File file ;
    /**
     * Chooses in onRestart between resuming the timer only while dialogPause is not showing, and
     * resuming it whenever a timer exists.
     */
    private boolean isPDialogShownOnce;
    /**
     * Set when CameraTestActivity is launched so onPause leaves the timer running while the camera
     * is up; onResume clears it again.
     */
    private boolean isCameraOpen;
    /**
     * Set when playback starts and cleared by the completion listener; onPause and onResume use it
     * to pause and restart the player and the ripple.
     */
    private boolean isAudioPlaying;
    MediaRecorder mediaRecorder;
    AppAnalyticData appAnalyticData;
    String ActivityType;
    private String videoPath;
    private LinearLayout tv_noOfAttachedFileLayout,tv_noOfAttachedJingleFileLayout,tv_noOfAttachedVideoFileLayout,videoLayout;
    Typeface nexa_Bold, roboto_mediumbold, roboto_regular;
    String imageUrl, totalQues;
    /**
     * Milliseconds sent with the answer: timeSpend plus the timer's elapsed time, reset to 0 each
     * time a question loads.
     */
    int timeTosend;
    /**
     * Request codes matched in onActivityResult: camera capture, audio pick, document/image pick
     * and video pick.
     */
    private static final int OPEN_Camera = 99;
    private static final int SELECT_AUDIO = 400;
    private static final int SELECT_FILE = 500;
    private static final int SELECT_VIDEO = 600;

    private ShapeRipple ripple;

    JSONObject paramSend = null;
    /**
     * Copied from each question's isRecord flag. It picks the recording layout for essay questions
     * and decides in nextPrevious whether audiofile or the camera images go into Base64FileList.
     */
    private boolean isRecord;
    private boolean start;
    /**
     * Rebuilt at the start of every nextPrevious call, so it only ever holds the files of the
     * answer being sent.
     */
    JSONArray jsonArray = null;
    /**
     * Reads a whole file into memory, with an array sized from file.length(). read may return
     * fewer bytes than asked, so the loop keeps reading from the current offset until the array is
     * full or the stream ends. For a 10-byte file, a first read of 6 and a second read of 4 give
     * offset 10 and end the loop.
     */
    static private byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        // An offset short of the length means the stream ended before the size reported by the
        // file, and the caller gets an IOException rather than a partly filled array.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return bytes;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing_exercise);

        mContext = this;
        mactivity = this;

        // Filled with the in-time and network type in onResume and written with the out-time in
        // onPause, so each foreground stretch becomes one analytic record.
        appAnalyticData = new AppAnalyticData();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Gives the pause, back and submit handlers a non-null player to test before any playback;
        // PlayAudio swaps in a new player on each listen.
        mediaPlayer = new MediaPlayer();

        // On Marshmallow and later the status bar is drawn with the drag_drop_status colour and
        // light status-bar icons; on Lollipop up to Marshmallow it uses pureBlack. Older versions
        // keep the theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext,R.color.drag_drop_status));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext,R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The ripple is configured once with two white circles and stopped at once. It animates
        // only during playback of a recording, started by the listen button and onResume and
        // stopped by completion, pause, back and submit.
        ripple = (ShapeRipple) findViewById(R.id.ripple);
        String backgroundColour = "#FFFFFF";
        ripple.setRippleShape(new Circle());
        ripple.setRippleDuration(1300);
        ripple.setRippleCount(2);
        ripple.setRippleColor(Color.parseColor(backgroundColour));
        ripple.stopRipple();

        // AppData's lists are static, so attachments left from another screen or an earlier visit
        // are dropped before this question can pick them up.
        AppData.mListImageString.clear();
        AppData.mListImageBitmap.clear();
        AppData.mListFeedbackPdfString.clear();
        AppData.mListFeedbackImageString.clear();
        AppData.mListFeedbackAudioString.clear();
        AppData.mListFeedbackVideoString.clear();
        AppData.mListFeedbackFileName.clear();

        // Loaded once and reused, so labels and dialogs need not reload the font assets.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        // userActivityID keys every request for questions and answers. ActivityID and ActivityType
        // are used by the analytic record and by SaveActivityMarkTime when the activity is
        // completed.
        userActivityID = getIntent().getStringExtra("userActivityID");

        ActivityID = getIntent().getStringExtra("ActivityID");

        ActivityType = getIntent().getStringExtra("ActivityType");

        pauseLayout = (LinearLayout) findViewById(R.id.pauseLayout);
        doneLayout = (LinearLayout) findViewById(R.id.doneLayout);
        audioRecordVisibility = findViewById(R.id.audioRecordVisibility);
        editTextWriting = findViewById(R.id.editTextWriting);
        childNameEt = findViewById(R.id.childNameEt);
        parentNameEt = findViewById(R.id.parentNameEt);
        childSchoolEt = findViewById(R.id.childSchoolEt);
        cityEt = findViewById(R.id.cityEt);
        mobileEt = findViewById(R.id.mobileEt);
        emailEt = findViewById(R.id.emailEt);
        captureExtraDetailLL = findViewById(R.id.captureExtraDetailLL);
        tvActivityLable = findViewById(R.id.tvActivityLable);
        tv_attachedFile = findViewById(R.id.tv_attachedFile);
        tv_jingleAttachedFile = findViewById(R.id.tv_jingleAttachedFile);
        tv_VideoAttachedFile = findViewById(R.id.tv_VideoAttachedFile);
        tv_noOfAttachedFileLayout = findViewById(R.id.tv_noOfAttachedFileLayout);
        tv_noOfAttachedJingleFileLayout = findViewById(R.id.tv_noOfAttachedJingleFileLayout);
        tv_noOfAttachedVideoFileLayout = findViewById(R.id.tv_noOfAttachedVideoFileLayout);
        btn_recordNew = (ImageView) findViewById(R.id.btn_recordNew);
        tv_or = (TextView) findViewById(R.id.tv_or);
        tv_jingle_or = (TextView) findViewById(R.id.tv_jingle_or);
        tvRecordText = findViewById(R.id.tvRecordText);
        tvListenText = findViewById(R.id.tvListenText);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        btn_rePlayNew = (ImageView) findViewById(R.id.btn_rePlayNew);
        ib_jingle_record = (ImageView) findViewById(R.id.ib_jingle_record);
        tv_record_text = findViewById(R.id.tv_record_text);
        ib_uploadfromStorage =  findViewById(R.id.ib_uploadfromStorage);
        ib_uploadVideo =  findViewById(R.id.ib_uploadVideo);
        tv_attachFromStorage = (TextView) findViewById(R.id.tv_attachFromStorage);
        tv_attachVideoFromStorage = (TextView) findViewById(R.id.tv_attachVideoFromStorage);

        jingleLayout = findViewById(R.id.jingleLayout);
        videoLayout = findViewById(R.id.videoLayout);
        // Blinking indicator for an active recording; it stays invisible until the record button
        // starts a recording.
        fade_in_image = findViewById(R.id.fade_in_image);
        iv_file_attached = findViewById(R.id.iv_file_attached);
        iv_video_file_attached = findViewById(R.id.iv_video_file_attached);
        iv_jingle_file_attached = findViewById(R.id.iv_jingle_file_attached);
        fade_in_image.setVisibility(View.INVISIBLE);

        checkPermission();

        mainLayout = findViewById(R.id.layoutMain);
        recycleNewData = findViewById(R.id.recycleNewData);
        // The loader overlay is shown in recycleNewData while a request runs; it is started here
        // before loadQuestion and stopped by notifySuccess, notifyError or the Retrofit callbacks.
        loaderControl = new LoaderControl(this,recycleNewData);

        textViewNoOfImage = (TextView) findViewById(R.id.textViewNoOfImage);
        tvDoneButton = (TextView) findViewById(R.id.tvDoneButton);
        lblCount = (TextView) findViewById(R.id.tvCount);
        textviewCounter = (TextView) findViewById(R.id.textviewCounter);
        textViewquestionNo = (TextView) findViewById(R.id.textViewquestionNo);
        textViewParentQuestion = (TextView) findViewById(R.id.textViewParentQuestion);
        textViewquestion = (TextView) findViewById(R.id.textViewquestion);
        textViewNext = (TextView) findViewById(R.id.textViewNext);
        textViewprevious = (TextView) findViewById(R.id.textViewprevious);
        textViewTypeEssay = (TextView) findViewById(R.id.textViewTypeEssay);
        tv_uploadPic = (TextView) findViewById(R.id.tv_uploadPic);
        textViewquestionInbox = (TextView) findViewById(R.id.textViewquestionInbox);
        textViewquestionAfterInbox = (TextView) findViewById(R.id.textViewquestionAfterInbox);
        imageViewQuestion = (ImageView) findViewById(R.id.imageViewQuestion);
        ivPauseButton = (ImageView) findViewById(R.id.ivPauseButton);
        edit_essay = (EditText) findViewById(R.id.edit_essay);
        imageLayout = (LinearLayout) findViewById(R.id.imageLayout);
        header = (LinearLayout) findViewById(R.id.header);
        layoutSubQuestion = (LinearLayout) findViewById(R.id.layoutSubQuestion);
        answerLayoutoption = (LinearLayout) findViewById(R.id.answerLayoutoption);
        previusLayout = (LinearLayout) findViewById(R.id.previusLayout);
        nextLayout = (LinearLayout) findViewById(R.id.nextLayout);

        loaderControl.start();

        // Used after a recording stops to read the recorded bytes back for Base64 encoding.
        file = new File(getFilesDir() +"/audio.mp3");

        // Camera and storage are requested up front with code 0; audio recording is requested
        // later through requestPermission when a record or attach button is pressed without all
        // four permissions.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }

        textViewprevious.setTypeface(roboto_regular);
        textViewNext.setTypeface(roboto_regular);
        textViewTypeEssay.setTypeface(nexa_Bold);
        tv_uploadPic.setTypeface(nexa_Bold);
        tv_attachVideoFromStorage.setTypeface(nexa_Bold);
        tvDoneButton.setTypeface(nexa_Bold);

        // Listening stays disabled until the first recording is stopped, since audiofile is empty
        // before that.
        btn_rePlayNew.setEnabled(false);
        tv_uploadWriting = (ImageButton) findViewById(R.id.tv_uploadWriting);
        tv_uploadWritingFromGallery = (ImageButton) findViewById(R.id.tv_uploadWritingFromGallery);
        // Each of these routes to onClick, where the view id picks the action; pause, submit,
        // done, record, listen and remove-image use their own lambdas below.
        tv_uploadWriting.setOnClickListener(this);
        tv_uploadWritingFromGallery.setOnClickListener(this);
        textViewTypeEssay.setOnClickListener(this);
        tv_uploadPic.setOnClickListener(this);
        tv_record_text.setOnClickListener(this);
        ib_uploadfromStorage.setOnClickListener(this);
        ib_uploadVideo.setOnClickListener(this);
        tv_attachFromStorage.setOnClickListener(this);
        tv_attachVideoFromStorage.setOnClickListener(this);
        iv_jingle_file_attached.setOnClickListener(this);
        iv_video_file_attached.setOnClickListener(this);
        tv_VideoAttachedFile.setOnClickListener(this);
        ib_jingle_record.setOnClickListener(this);

        scroolView = (ScrollView) findViewById(R.id.scroolView);
        // Starts the question view scrolled to its top.
        scroolView.smoothScrollTo(0, scroolView.getTop());

        tvActivityLable.setTypeface(nexa_Bold);
        textViewNoOfImage.setTypeface(nexa_Bold);
        tv_attachedFile.setTypeface(nexa_Bold);
        tv_jingleAttachedFile.setTypeface(nexa_Bold);
        tv_VideoAttachedFile.setTypeface(nexa_Bold);
        tv_or.setTypeface(nexa_Bold);
        tv_jingle_or.setTypeface(nexa_Bold);
        textViewquestionInbox.setTypeface(nexa_Bold);
        textViewquestionAfterInbox.setTypeface(nexa_Bold);
        textviewCounter.setTypeface(nexa_Bold);
        tv_submit.setTypeface(roboto_regular);
        
        scroolView.setVisibility(View.VISIBLE);

        // Any playing audio is stopped and released before the leave dialog appears. mediaPlayer
        // is set to null, so later null checks skip it. The dialog's Ok button finishes the
        // activity without saving.
        pauseLayout.setOnClickListener(view -> {
            ripple.stopRipple();

            try {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // popupMessage1 and popupMessage2 come from the latest successful question response
            // and stay null until one arrives.
            ShowAlertDialogSubmit(mContext, popupMessage1, popupMessage2);

        });
        // Submit first silences any playback in the same way as the pause button. It then disables
        // itself, pause and the video remove control so a second tap cannot send the answer twice;
        // these are enabled again by a question response, a failure callback or a failed
        // validation.
        tv_submit.setOnClickListener(view -> {
            ripple.stopRipple();

            try {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            tv_submit.setEnabled(false);
            pauseLayout.setEnabled(false);
            iv_video_file_attached.setEnabled(false);

            // Acts only while the label reads Submit; with any other label the tap just leaves the
            // three controls disabled.
            if (tv_submit.getText().toString().equalsIgnoreCase("Submit")) {
                try {
                    if (AppData.mListFeedbackFileName.size() > 0) {
                        // Attached names are built as a timestamp plus extension, so
                        // "yyyyMMddHHmmss.mp4" splits into the stem and "mp4", and an mp4 first
                        // file takes the multipart route. A name without a dot throws on index 1,
                        // and the catch sends the JSON answer instead.
                        if (AppData.mListFeedbackFileName.get(0).split("\\.")[1].equalsIgnoreCase("mp4")) {
                            submitThroughRetrofit();
                        } else {
                            nextPrevious("1");
                        }
                    }else {
                        nextPrevious("1");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    nextPrevious("1");
                }

                // The attachment counters are hidden once the answer is on its way; the shared
                // lists themselves are cleared when the next question response arrives.
                textViewNoOfImage.setVisibility(View.INVISIBLE);
                tv_noOfAttachedFileLayout.setVisibility(View.INVISIBLE);
                tv_noOfAttachedJingleFileLayout.setVisibility(View.INVISIBLE);

            }
        });
        // Removing the attached images drops every attachment list and brings back the typing and
        // gallery controls. Done and submit are hidden because nothing is left to send until text
        // is typed or a file is attached again.
        iv_file_attached.setOnClickListener(view -> {
            AppData.mListImageString.clear();
            AppData.mListImageBitmap.clear();
            AppData.mListFeedbackPdfString.clear();
            AppData.mListFeedbackImageString.clear();
            AppData.mListFeedbackAudioString.clear();
            AppData.mListFeedbackVideoString.clear();
            AppData.mListFeedbackFileName.clear();
            tv_noOfAttachedFileLayout.setVisibility(View.INVISIBLE);
            doneLayout.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            textViewTypeEssay.setEnabled(true);
            tv_uploadWriting.setEnabled(true);
            edit_essay.setEnabled(true);
            tv_uploadWritingFromGallery.setEnabled(true);
            tv_uploadPic.setEnabled(true);
            textViewTypeEssay.setTextColor(Color.parseColor("#ef5a2f"));
            tv_uploadPic.setTextColor(Color.parseColor("#ef5a2f"));
            tv_uploadWriting.setImageResource(R.mipmap.typing);
            tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment);
        });
        // While the essay box has focus, its parent scroll view is told not to intercept touches,
        // so a drag scrolls the text instead of the page. Returning false lets the EditText still
        // handle the touch; ACTION_SCROLL hands interception back and consumes the event.
        edit_essay.setOnTouchListener((view, motionEvent) -> {
            if (edit_essay.hasFocus()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });
        header.setVisibility(View.VISIBLE);
        layoutSubQuestion.setVisibility(View.VISIBLE);
        previusLayout.setVisibility(View.VISIBLE);

        // Done follows the same route as submit but without the Submit label check; it disables
        // itself so the answer cannot be sent twice from this control.
        doneLayout.setOnClickListener(view -> {
            doneLayout.setEnabled(false);
            pauseLayout.setEnabled(false);
            iv_video_file_attached.setEnabled(false);
            ripple.stopRipple();

            try {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            try{
                if (AppData.mListFeedbackFileName.size() > 0) {
                    if (AppData.mListFeedbackFileName.get(0).split("\\.")[1].equalsIgnoreCase("mp4")) {
                        submitThroughRetrofit();
                    } else {
                        nextPrevious("1");
                    }
                }else {
                    nextPrevious("1");
                }
            }catch (Exception e) {
                e.printStackTrace();
                nextPrevious("1");
            }

            textViewNoOfImage.setVisibility(View.INVISIBLE);
            tv_noOfAttachedFileLayout.setVisibility(View.INVISIBLE);
            tv_noOfAttachedJingleFileLayout.setVisibility(View.INVISIBLE);

        });

        // Typing and attaching exclude each other. Any text disables the gallery and picture
        // controls and shows done and submit. Clearing the box to empty hides them and enables
        // every attach control again.
        edit_essay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               if(editable.length() > 0 ){
                   tv_uploadWriting.setEnabled(false);
                   tv_uploadWritingFromGallery.setEnabled(false);
                   tv_uploadPic.setEnabled(false);
                   textViewTypeEssay.setTextColor(Color.parseColor("#ef5a2f"));
                   tv_uploadPic.setTextColor(Color.parseColor("#F6AB96"));
                   tv_uploadWriting.setImageResource(R.mipmap.typing);
                   tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment_disable);
                   doneLayout.setVisibility(View.VISIBLE);
                   tv_submit.setVisibility(View.VISIBLE);
               }
               else{
                   doneLayout.setVisibility(View.GONE);
                   tv_submit.setVisibility(View.GONE);
                   textViewTypeEssay.setEnabled(true);
                   tv_uploadWriting.setEnabled(true);
                   tv_uploadWritingFromGallery.setEnabled(true);
                   tv_uploadPic.setEnabled(true);
                   textViewTypeEssay.setTextColor(Color.parseColor("#ef5a2f"));
                   tv_uploadPic.setTextColor(Color.parseColor("#ef5a2f"));
                   tv_uploadWriting.setImageResource(R.mipmap.typing);
                   tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment);
               }
            }
        });

        // Only the remaining-characters label is updated; nothing here trims or blocks input past
        // MAX_COUNT.
        editTextWriting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();

                int remain = MAX_COUNT - s.length();

                lblCount.setText(Integer.toString(remain));
            }
        });

        // Listening disables both buttons and dims the record label so neither can be pressed
        // during playback; the completion listener in PlayAudio enables them again. Playback is
        // posted on a Handler for the current (main) thread with a 10 ms delay, so it starts after
        // this click returns, and any exception from it is dropped.
        btn_rePlayNew.setOnClickListener(view -> {
            btn_recordNew.setImageResource(R.mipmap.record_disable);
            btn_rePlayNew.setImageResource(R.mipmap.listen_speaking_full);
            btn_recordNew.setEnabled(false);
            btn_rePlayNew.setEnabled(false);
            tvRecordText.setTextColor(Color.parseColor("#bbbbbb"));
            tvListenText.setTextColor(Color.parseColor("#383838"));

            handler = new Handler();
            handler.postDelayed(() -> {
                try {
                    isAudioPlaying = true;
                    ripple.startRipple();
                    PlayAudio(audiofile);
                } catch (Exception e) {
                }
            }, 10);
        });
        // The record button toggles on its label: "Stop" ends the current recording, and any other
        // label starts a new one. Both paths first disable the jingle record and
        // attach-from-storage controls, so a recording and an attached audio file cannot both be
        // chosen.
        btn_recordNew.setOnClickListener(view -> {
            if(checkPermission()){
                ib_uploadfromStorage.setEnabled(false);
                tv_attachFromStorage.setEnabled(false);
                tv_attachFromStorage.setTextColor(Color.parseColor("#F6AB96"));
                ib_uploadfromStorage.setImageResource(R.mipmap.attachment_disable);
                ib_jingle_record.setEnabled(false);
                ib_jingle_record.setImageResource(R.mipmap.record_disable);
                tv_record_text.setEnabled(false);
                tv_record_text.setTextColor(Color.parseColor("#F6AB96"));
                tvListenText.setText("Listen");
                String record = tvRecordText.getText().toString().trim();
                // Stopping shows done and submit, stops the recorder if one exists, and reads the
                // whole output file into audiofile as Base64. A failure is only logged, leaving
                // audiofile at its previous value.
                if (record.equalsIgnoreCase("Stop")) {
                    isRecording = false;
                    tvRecordText.setTextColor(Color.parseColor("#383838"));
                    tvListenText.setTextColor(Color.parseColor("#383838"));
                    btn_recordNew.setImageResource(R.mipmap.record_icon);
                    btn_rePlayNew.setImageResource(R.mipmap.listening_selected);
                    btn_recordNew.setEnabled(true);
                    btn_rePlayNew.setEnabled(true);
                    tvRecordText.setText("Re-Record");
                    fade_in_image.clearAnimation();
                    fade_in_image.setVisibility(View.INVISIBLE);
                    btn_recordNew.bringToFront();
                    try {
                        doneLayout.setVisibility(View.VISIBLE);
                        tv_submit.setVisibility(View.VISIBLE);
                        if (mediaRecorder != null)
                            mediaRecorder.stop();

                        int size = (int) file.length();
                        byte[] bytes = new byte[size];
                        new FileInputStream(file).read(bytes);
                        audiofile = Base64.encodeToString(bytes, Base64.DEFAULT);
                    } catch (Exception e) {
                        Logger.e("exp","" + e);
                    }
                } else {
                    // Starting shows the blinking indicator and hides done and submit, so nothing
                    // can be sent while recording. MediaRecorderReady then builds and configures
                    // the recorder that is actually prepared and started.
                    isRecording = true;
                    fade_in_image.bringToFront();
                    fade_in_image.setVisibility(View.VISIBLE);
                    fade(fade_in_image);
                    try {
                        btn_recordNew.setImageResource(R.mipmap.record_speaking_full);
                        btn_rePlayNew.setEnabled(false);
                        tvRecordText.setTextColor(Color.parseColor("#383838"));
                        tvListenText.setTextColor(Color.parseColor("#bbbbbb"));
                        tvRecordText.setText("Stop");
                        doneLayout.setVisibility(View.GONE);
                        tv_submit.setVisibility(View.GONE);
                        mediaRecorder = new MediaRecorder();
                        MediaRecorderReady();
                        // On MEDIA_RECORDER_INFO_MAX_DURATION_REACHED the listener stops the
                        // recorder, restores both buttons and the Re-Record label, and re-encodes
                        // the file into audiofile, as the Stop branch does. The flag keeps a
                        // repeated report from stopping twice. The case then falls into default,
                        // which only breaks.
                        mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                            @Override
                            public void onInfo(MediaRecorder mr, int what, int extra) {
                                switch (what){
                                    case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                                        if(!flagMediaRecorderStop){
                                            flagMediaRecorderStop = true;
                                            mediaRecorder.stop();
                                            btn_recordNew.setImageResource(R.mipmap.record_icon);
                                            btn_rePlayNew.setImageResource(R.mipmap.listening_selected);
                                            btn_recordNew.setEnabled(true);
                                            btn_rePlayNew.setEnabled(true);
                                            tvRecordText.setTextColor(Color.parseColor("#383838"));
                                            tvListenText.setTextColor(Color.parseColor("#383838"));
                                            tvRecordText.setText("Re-Record");
                                            doneLayout.setVisibility(View.VISIBLE);
                                            tv_submit.setVisibility(View.VISIBLE);
                                            Logger.e("MediaRecorder.OnInfoListener", "Stopped");
                                            int size = (int) file.length();
                                            byte[] bytes = new byte[size];
                                            try {
                                                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                                                buf.read(bytes, 0, bytes.length);
                                                String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                                                audiofile = base64;
                                            } catch (Exception e) {
                                            }
                                        }
                                    default:
                                        break;
                                }

                            }
                        });
                        // prepare must come before start in MediaRecorder's state order. The flag
                        // is cleared only after a successful start, so the info listener acts on
                        // this recording.
                        try {
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            flagMediaRecorderStop = false;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                    }
                }
            }else{
                // Without all four permissions, recording waits until the user grants them and
                // taps again.
                requestPermission();
            }

        });
        // The question fetch runs last, after every view and listener exists, because its reply in
        // notifySuccess writes to those views.
        loadQuestion(userActivityID);
        activituIntractWithUser = true;
    }
    /**
     * Starts R.anim.blink on the given view; the Stop branch ends it with clearAnimation.
     */
    public void fade(View yourview) {
        yourview.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.blink
                )
        );
    }
    /**
     * Plays Base64 audio through a data URI. prepare() is synchronous, so it runs on the UI
     * thread, and a new player replaces mediaPlayer on every call. When playback completes, the
     * listener restores the record and listen buttons and relabels listening "Re-Listen".
     */
    public void PlayAudio(String base64EncodedString) {
        try {
            // A data URI lets MediaPlayer read the Base64 recording directly, without writing it
            // back to a file.
            String url = "data:audio/mp3;base64," + base64EncodedString;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.e("Completion Listener", "Song Complete");
                    isAudioPlaying = false;
                    ripple.stopRipple();
                    btn_recordNew.bringToFront();
                    btn_recordNew.setImageResource(R.mipmap.record_icon);
                    btn_rePlayNew.setImageResource(R.mipmap.listening_selected);
                    btn_recordNew.setEnabled(true);
                    btn_rePlayNew.setEnabled(true);
                    tvListenText.setText("Re-Listen");
                    tvRecordText.setTextColor(Color.parseColor("#383838"));
                    tvListenText.setTextColor(Color.parseColor("#383838"));
                }
            });


        } catch (Exception ex) {
            System.out.print(ex.getMessage());
        }
    }

    /**
     * MediaRecorder needs its source, then output format, then encoder, then output file set in
     * this order before prepare. The output is a 3GPP container with AAC audio, whatever the
     * file's name suggests.
     */
    public void MediaRecorderReady() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(getFilesDir() +"/audio.mp3");
    }
    /**
     * Returns true only when write storage, record audio, read storage and camera are all granted;
     * one missing grant makes every guarded button call requestPermission instead.
     */
    public boolean checkPermission() {
        int WExtStorePerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int RecordAudioPerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        int RExtStorePerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int CameraPerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        return WExtStorePerm == PackageManager.PERMISSION_GRANTED &&
                RecordAudioPerm == PackageManager.PERMISSION_GRANTED &&
                RExtStorePerm == PackageManager.PERMISSION_GRANTED &&
                CameraPerm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the same four permissions that checkPermission tests, under RequestPermissionCode.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, RequestPermissionCode);
    }

    /**
     * Each return to the foreground starts a new analytic record and clears the camera flag. The
     * timer resumes unless the pause dialog is showing. Playback restarts if it was paused
     * mid-way. The recorder resumes on API 24 and later, where MediaRecorder.resume exists. Any
     * exception, for example from a released player, is ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        isCameraOpen = false;
        activituIntractWithUser = true;
        if (countUpTimer != null && dialogPause != null) {
            if (!dialogPause.isShowing()) {
                countUpTimer.resume();
            }
        }
        try {
            if (isAudioPlaying) {
                ripple.startRipple();
                mediaPlayer.start();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isRecording) {
                mediaRecorder.resume();
            }

        }catch (Exception e) {}

    }

    /**
     * When isPDialogShownOnce is set, the timer resumes only if the pause dialog is not up;
     * otherwise any existing timer resumes.
     */
    @Override
    protected void onRestart() {
        activituIntractWithUser = true;
        super.onRestart();
        if (isPDialogShownOnce) {
            if (countUpTimer != null && dialogPause != null) {
                if (!dialogPause.isShowing()) {
                    countUpTimer.resume();
                }
            }
        } else {
            if (countUpTimer != null) {
                countUpTimer.resume();
            }
        }
    }

    /**
     * Leaving the foreground writes the analytic record with its out-time. The timer is paused
     * unless the camera screen was launched, so time spent taking photos still counts. Playback is
     * paused rather than stopped so onResume can continue it. On API 24 and later a recording is
     * paused too.
     */
    @Override
    protected void onPause() {
        activituIntractWithUser = false;
        super.onPause();

        insertAnalyticRecord();

        if (countUpTimer != null && !isCameraOpen) {
            countUpTimer.pause();
        }
        ripple.stopRipple();
        try {
            if (isAudioPlaying && mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        try {
            if (isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mediaRecorder != null) {
                    mediaRecorder.pause();
                }
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The timer is reset and its ticks stopped; when no question loaded, countUpTimer is null and
     * the exception is ignored.
     */
    @Override
    public void onDestroy() {
        activituIntractWithUser = false;
        super.onDestroy();
        try {
            countUpTimer.reset();
            countUpTimer.stopTicking();
        } catch (Exception e) {}
    }

    /**
     * Posts the user-activity id with the stored token. The reply reaches notifySuccess or
     * notifyError under the request type "GetActivityQuestions".
     */
    public void loadQuestion(String UserActivityID) {
        Map<String, String> params = new HashMap<>();
        params.put("UserActivityID", UserActivityID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetActivityQuestions, params, this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Back never leaves directly: playback is silenced and the leave dialog decides, its Ok button
     * finishing the activity.
     */
    @Override
    public void onBackPressed() {
        ripple.stopRipple();

        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        ShowAlertDialogSubmit(mContext, popupMessage1, popupMessage2);

    }
    /**
     * Filled from each question response and sent back with the answer so the server can match it
     * to the question shown.
     */
    String userActivityID,activityID,questionOption,questionTypeID,question,questionID;
    /**
     * Builds and posts one answer. "1" sends the essay text and any other value sends an empty
     * answer. Time goes out twice, so 65400 ms is sent as "65400" and as "65" seconds. The reply
     * is tagged "GetActivityQuestions", so notifySuccess treats it as the load of the next
     * question.
     */
    public void nextPrevious(String isNextOrPrevious) {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("UserActivityID", userActivityID);
        params.put("ActivityID", activityID);
        params.put("QuestionID", questionID);
        params.put("QuestionTypeID", questionTypeID);
        params.put("nextPreviousType", isNextOrPrevious);
        params.put("TimeTakenMiliSecond", String.valueOf(timeTosend));
        params.put("timeTaken", String.valueOf(timeTosend / 1000));
        params.put("IsRecord", String.valueOf(isRecord));
        Logger.e("CountSent", "======>" + String.valueOf(count));
        count = 0;

        JSONArray answerTextArray = new JSONArray();
        jsonArray = new JSONArray();
        if (isNextOrPrevious.equalsIgnoreCase("1")) {
            answerTextArray.put(edit_essay.getText().toString());
        } else {
            answerTextArray.put("");
        }

        // A snapshot of the plain parameters; the file list and the answer array are added to it
        // below, after they are built.
        JSONObject paramSend = new JSONObject(params);

        // Declared outside the loop, so the recording branch below fills the object left from the
        // loop. That branch runs for a recording question only when no named files exist, and then
        // the object is still the empty one made here.
        JSONObject jsonObjectImage = new JSONObject();
        int pngIndex = 0;
        try {
            // Each attached name's extension picks the list its content comes from, and each name
            // yields one object with FileName and, where found, Base64File. For pdf, mp3 and mp4
            // the inner loop puts every list entry under the same key, so when several are present
            // the last one is the one sent.
            for (int i = 0; i < AppData.mListFeedbackFileName.size(); i++) {
                jsonObjectImage = new JSONObject();
                String fileType = AppData.mListFeedbackFileName.get(i).split("\\.")[1];
                Logger.e("fileType", "" + fileType);
                fileType.equalsIgnoreCase("mp4");

                if (fileType.equalsIgnoreCase("pdf")) {
                    for (int j = 0; j < AppData.mListFeedbackPdfString.size(); j++) {
                        jsonObjectImage.put("Base64File", AppData.mListFeedbackPdfString.get(j));
                    }
                    jsonObjectImage.put("FileName", AppData.mListFeedbackFileName.get(i));
                    jsonArray.put(jsonObjectImage);
                } else if (fileType.equalsIgnoreCase("png")) {
                    if (pngIndex < AppData.mListFeedbackImageString.size()) {
                        jsonObjectImage.put("Base64File", AppData.mListFeedbackImageString.get(pngIndex));
                    }
                    pngIndex++;
                    jsonObjectImage.put("FileName", AppData.mListFeedbackFileName.get(i));
                    jsonArray.put(jsonObjectImage);
                } else if (fileType.equalsIgnoreCase("mp3")) {
                    for (int j = 0; j < AppData.mListFeedbackAudioString.size(); j++) {
                        jsonObjectImage.put("Base64File", AppData.mListFeedbackAudioString.get(j));
                    }
                    jsonObjectImage.put("FileName", AppData.mListFeedbackFileName.get(i));
                    jsonArray.put(jsonObjectImage);
                } else if (fileType.equalsIgnoreCase("mp4")) {
                    for (int j = 0; j < AppData.mListFeedbackVideoString.size(); j++) {
                        jsonObjectImage.put("Base64File", AppData.mListFeedbackVideoString.get(j));
                    }
                    jsonObjectImage.put("FileName", AppData.mListFeedbackFileName.get(i));
                    jsonArray.put(jsonObjectImage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When no named files are attached, the payload comes from the recorder or the camera. If
        // the question is a recording question, the recorded audio is sent with an empty FileName.
        // Otherwise each camera image gets its own object with Base64File only, also alongside
        // named files.
        if(AppData.mListFeedbackFileName.size()<=0 || !isRecord) {

            try {
                if (isRecord == true) {
                    jsonObjectImage.put("Base64File", audiofile);
                    jsonObjectImage.put("FileName", "");
                    jsonArray.put(jsonObjectImage);

                } else {
                    for (int i = 0; i < AppData.mListImageString.size(); i++) {
                        JSONObject jsonObjectImg = new JSONObject();
                        jsonObjectImg.put("Base64File", AppData.mListImageString.get(i));
                        jsonArray.put(jsonObjectImg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both arrays are always attached, even when empty, so the body has the same keys whether
        // or not files or text were given.
        try {
            paramSend.put("Base64FileList", jsonArray);
            paramSend.put("AnswerText", answerTextArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.e("activityAns", "nnnnn======>    "  + paramSend + "====jjjjj=========");
        // The plain map and the finished JSON body both go to the uploader;
        // postUserRequestActivity receives the JSON body built above.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveUserActivityAnswer, params, this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Used for video answers. The extra detail fields are checked in a fixed order, and the first
     * failure shows an alert, focuses that field and enables submit and the video remove control
     * again so the user can correct and retry. The mobile number must be 10 to 13 characters after
     * trimming, so 9 characters fail and 13 pass, and ten zeros are rejected.
     */
    public void submitThroughRetrofit(){
        hideKeyboard(this);

        if (childNameEt.getText().toString().trim().equalsIgnoreCase("")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter child's name", "OK");
            childNameEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (!Utilities.validatetName(childNameEt.getText().toString().trim())){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Your child's name contains invalid characters", "OK");
            childNameEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (childNameEt.getText().toString().trim().length() > 50){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Child's name can contain up to 50 characters", "OK");
            childNameEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (parentNameEt.getText().toString().trim().equalsIgnoreCase("")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter parent's name", "OK");
            parentNameEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (!Utilities.validatetName(parentNameEt.getText().toString().trim())){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Your parent's name contains invalid characters", "OK");
            parentNameEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (parentNameEt.getText().toString().trim().length() > 50){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Parent's name can contain up to 50 characters", "OK");
            parentNameEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (childSchoolEt.getText().toString().trim().equalsIgnoreCase("")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter child's school/ pre-school", "OK");
            childSchoolEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (cityEt.getText().toString().trim().equalsIgnoreCase("")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter city name", "OK");
            cityEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (!Utilities.validatetName(cityEt.getText().toString().trim())){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Your city name contains invalid characters", "OK");
            cityEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (cityEt.getText().toString().trim().length() > 50){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "City name can contain up to 50 characters", "OK");
            cityEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (mobileEt.getText().toString().trim().equalsIgnoreCase("")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter parent's mobile number", "OK");
            mobileEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (mobileEt.getText().toString().trim().length() < 10 || mobileEt.getText().toString().trim().length() > 13){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter valid parent's mobile number", "OK");
            mobileEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (mobileEt.getText().toString().equalsIgnoreCase("0000000000")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter valid parent's mobile number", "OK");
            mobileEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (emailEt.getText().toString().trim().equalsIgnoreCase("")){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter parent's email", "OK");
            emailEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else if (!Utilities.validateEmailId(emailEt.getText().toString().trim())){
            MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, "Please enter valid parent's email", "OK");
            emailEt.requestFocus();
            tv_submit.setEnabled(true);
            iv_video_file_attached.setEnabled(true);
        }else{
            // Without a connection only a toast is shown and nothing is posted.
            if (NetworkUtility.isInternetAvailable(mContext)) {
                loaderControl.start();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                Logger.e("kfdjkfjdkf",""+AppData.mListFeedbackVideoString.size());
                for (int i = 0;i < AppData.mListFeedbackVideoString.size() ; i++){
                    File tempVideo = new File(AppData.mListFeedbackVideoString.get(i));
                    builder.addFormDataPart("PartFileList["+i+"].PartFile", tempVideo.getName(), RequestBody.create(MediaType.parse("*/*"),
                            tempVideo));
                    builder.addFormDataPart("PartFileList["+i+"].FileName", AppData.mListFeedbackFileName.get(0));
                }

                // The detail fields are sent as typed, without the trimming used during
                // validation, next to the same question ids, time and record flag that
                // nextPrevious sends.
                builder.addFormDataPart("CandidateName", childNameEt.getText().toString());
                builder.addFormDataPart("SchoolName", childSchoolEt.getText().toString());
                builder.addFormDataPart("CityName", cityEt.getText().toString());
                builder.addFormDataPart("ParentName", parentNameEt.getText().toString());
                builder.addFormDataPart("ParentMobile", mobileEt.getText().toString());
                builder.addFormDataPart("ParentEmail", emailEt.getText().toString());
                builder.addFormDataPart("AnswerText", edit_essay.getText().toString());
                builder.addFormDataPart("UserActivityID", userActivityID);
                builder.addFormDataPart("ActivityID", activityID);
                builder.addFormDataPart("QuestionID", questionID);
                builder.addFormDataPart("QuestionTypeID",questionTypeID);
                builder.addFormDataPart("nextPreviousType","1");
                builder.addFormDataPart("TimeTakenMiliSecond",String.valueOf(timeTosend));
                builder.addFormDataPart("timeTaken",String.valueOf(timeTosend / 1000));
                builder.addFormDataPart("IsRecord",String.valueOf(isRecord));

                MultipartBody requestBody = builder.build();

                Call<ResponseBody> call = NetworkUtility.getZamitActivityClientInterface(mContext).GetSaveUserAnswer(requestBody);
                // ResponseHandler calls onSuccess or onFailed and then onFinished, which is where
                // the loader is hidden in both cases.
                call.enqueue(new ResponseHandler(mContext) {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, String mResponse) {
                        // A successful reply clears the shared lists, enables the submit controls
                        // again and shows the next question, as the GetActivityQuestions branch of
                        // notifySuccess does. The VideoCompetition branch here does not read
                        // isCaptureExtraDetail, so captureExtraDetailLL keeps the visibility set
                        // by the earlier question load.
                        try{
                            JSONObject jsonObject = new JSONObject(mResponse);
                            AppData.mListImageString.clear();
                            AppData.mListImageBitmap.clear();
                            AppData.mListFeedbackPdfString.clear();
                            AppData.mListFeedbackImageString.clear();
                            AppData.mListFeedbackAudioString.clear();
                            AppData.mListFeedbackVideoString.clear();
                            AppData.mListFeedbackFileName.clear();
                            doneLayout.setEnabled(true);
                            tv_submit.setEnabled(true);
                            iv_video_file_attached.setEnabled(true);
                            editTextWriting.setText("");
                            textViewParentQuestion.setText("");

                            if(jsonObject.getBoolean("success")) {

                                    timeTosend = 0;
                                    popupMessage = jsonObject.getString("popupMessage");
                                    popupMessage1 = jsonObject.getString("popupMessage1");
                                    popupMessage2 = jsonObject.getString("popupMessage2");
                                    String competitionType = jsonObject.getString("competitionType");
                                    Logger.e("GetActivityQuestionResponse", "=====>" + jsonObject);
                                    if (jsonObject.getBoolean("isActivityCompleted") != true) {
                                        totalQues = jsonObject.getString("totalQues");
                                        JSONObject questionJson = new JSONObject(jsonObject.getString("question"));
                                        questionTypeID = questionJson.getString("questionTypeID");
                                        activityID = questionJson.getString("activityID");
                                        questionID = questionJson.getString("questionID");
                                        question = questionJson.getString("question");
                                        timeSpend = questionJson.getString("timeSpend");

                                        String rawParentQuestion = questionJson.getString("parentQuestion");

                                        String serialNo = questionJson.getString("serialNo");
                                        isRecord = questionJson.getBoolean("isRecord");

                                        if (competitionType.equalsIgnoreCase("EssayCompetition"))

                                        {
                                            if (isRecord) {
                                                audioRecordVisibility.setVisibility(View.VISIBLE);
                                                jingleLayout.setVisibility(View.GONE);
                                                answerLayoutoption.setVisibility(View.GONE);
                                                videoLayout.setVisibility(View.GONE);

                                            } else {
                                                answerLayoutoption.setVisibility(View.VISIBLE);
                                                audioRecordVisibility.setVisibility(View.GONE);
                                                jingleLayout.setVisibility(View.GONE);
                                                videoLayout.setVisibility(View.GONE);
                                            }
                                        } else if (competitionType.equalsIgnoreCase("JingleCompetition"))

                                        {
                                            jingleLayout.setVisibility(View.VISIBLE);
                                            audioRecordVisibility.setVisibility(View.GONE);
                                            answerLayoutoption.setVisibility(View.GONE);
                                            videoLayout.setVisibility(View.GONE);
                                        } else if (competitionType != null && competitionType.equalsIgnoreCase("VideoCompetition")) {
                                            jingleLayout.setVisibility(View.GONE);
                                            audioRecordVisibility.setVisibility(View.GONE);
                                            answerLayoutoption.setVisibility(View.GONE);
                                            videoLayout.setVisibility(View.VISIBLE);

                                        } else {
                                            audioRecordVisibility.setVisibility(View.VISIBLE);
                                            videoLayout.setVisibility(View.GONE);
                                            jingleLayout.setVisibility(View.GONE);
                                            answerLayoutoption.setVisibility(View.GONE);

                                        }

                                        // The counter shows the question's position out of the
                                        // total, e.g. "3/10"; on the first question the previous
                                        // control is hidden.
                                        textviewCounter.setText(serialNo + "/" + totalQues);
                                        if (serialNo.equalsIgnoreCase("1")) {
                                            previusLayout.setVisibility(View.INVISIBLE);
                                        } else {
                                            previusLayout.setVisibility(View.VISIBLE);
                                        }

                                        String parent_question = Utilities.replaceCustomTag(rawParentQuestion);
                                        textViewParentQuestion.setText(parent_question);
                                        if (questionJson.isNull("parentQuestion")) {

                                            textViewParentQuestion.setVisibility(View.GONE);


                                        } else {

                                            textViewParentQuestion.setVisibility(View.VISIBLE);

                                        }
                                        if (!questionJson.isNull("questionImage")) {

                                            imageViewQuestion.setVisibility(View.VISIBLE);
                                            imageLayout.setVisibility(View.VISIBLE);

                                            imageUrl = questionJson.getString("questionImage");
                                            Glide.with(imageViewQuestion.getContext())
                                                    .load(questionJson.getString("questionImage"))
                                                    .into(imageViewQuestion);
                                            DisplayMetrics metrics = new DisplayMetrics();
                                            WindowManager wm = getWindowManager();

                                            Display display = wm.getDefaultDisplay();
                                            display.getMetrics(metrics);
                                            int screenHeight = metrics.heightPixels;
                                            int screenWidth = metrics.widthPixels;
                                            Logger.e("device", "width" + metrics.widthPixels);
                                            if (screenWidth < 1080) {
                                                imageViewQuestion.setAdjustViewBounds(true);
                                            }
                                        } else {
                                            imageViewQuestion.setVisibility(View.GONE);
                                            imageLayout.setVisibility(View.GONE);
                                        }

                                        // A question containing the marker SX is shown in three
                                        // parts: the text before SX, the boxed text up to XE, and
                                        // the rest. "Fill SXblankXE here" becomes "Fill ", "blank"
                                        // and " here". Splitting with limit -1 keeps an empty
                                        // trailing part when XE ends the text, but the text after
                                        // SX must contain XE for parts[1] to exist.
                                        if (question.contains("SX")) {

                                            String[] stringSplit = question.split("SX");
                                            String questionbeforeInbox = Utilities.replaceCustomTag(stringSplit[0]);
                                            textViewquestion.setText(Html.fromHtml(questionbeforeInbox.replaceAll("//", "")));

                                            Logger.e("questionbeforBos", "====>" + stringSplit[0]);

                                            String[] parts = stringSplit[1].split("XE", -1);
                                            String stringInBox = Utilities.replaceCustomTag(parts[0]);

                                            textViewquestionInbox.setText(Html.fromHtml(stringInBox.replaceAll("//", "")));

                                            textViewquestionInbox.setBackground(getResources().getDrawable(R.drawable.textview_background));

                                            Logger.e("stringInBox", "====>" + parts[0]);

                                            String stringInAfterBox = Utilities.replaceCustomTag(parts[1]);
                                            textViewquestionAfterInbox.setText(Html.fromHtml(stringInAfterBox.replaceAll("//", "")));

                                            Logger.e("stringInAfterBox", "====>" + parts[1]);


                                        } else {
                                            question = Utilities.replaceCustomTag(question);
                                            textViewquestion.setText(Html.fromHtml(question));
                                            textViewquestion.setLineSpacing(0.0F, 1.5F);

                                        }

                                        List<String> answerTextList = new ArrayList<String>();

                                        if (!jsonObject.isNull("userActivityAnswers")) {
                                            String userActivityAnswers = jsonObject.getString("userActivityAnswers");
                                            JSONObject answersJson = new JSONObject(userActivityAnswers);
                                            JSONArray answerTextArray = answersJson.getJSONArray("answerText");
                                            for (int i = 0; i < answerTextArray.length(); i++) {
                                                String answer = answerTextArray.getString(i);
                                                answerTextList.add(answer);
                                                Logger.e("AnswerString", "====>" + answer);
                                            }
                                        }

                                        // A fresh timer per question restarts the elapsed count at
                                        // zero; onTick adds it to that question's timeSpend.
                                        if (countUpTimer != null) {
                                            countUpTimer.stopTicking();
                                            countUpTimer.reset();
                                            countUpTimer = null;

                                        }
                                        countUpTimer = new CountUpTimer(true);
                                        countUpTimer.setTickListener(100, WritingTestActivity.this);
                                    } else {
                                        // A completed activity shows no question; the mark-time
                                        // request runs and its reply opens the closing dialog.
                                        SaveActivityMarkTime();
                                    }
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(Call<ResponseBody> call, Throwable error) {
                        Logger.e("errorMessage", "====>" + error.toString());
                        loaderControl.stop();
                        pauseLayout.setEnabled(true);
                        iv_video_file_attached.setEnabled(true);
                        doneLayout.setEnabled(true);
                        tv_submit.setEnabled(true);
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, error.toString(), "OK");
                    }

                    @Override
                    public void onFinished() {
                        loaderControl.stop();
                    }
                });
            }else {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * The result is the stored time plus this session's elapsed time. With timeSpend "12000" and
     * 3500 elapsed, timeTosend becomes 15500. A timeSpend that does not parse leaves the previous
     * value in place.
     */
    @Override
    public void onTick(int elapsedTime) {
        try{
            if (timeSpend != null) {
                timeTosend = Integer.parseInt(timeSpend) + elapsedTime;
            }
        }catch (Exception e) {}
    }
    /**
     * Texts for the leave dialog, taken from each successful question response.
     */
    private String popupMessage, popupMessage1, popupMessage2;

    /**
     * Every UploadDocumentTest reply lands here with the tag given when it was sent. The loader is
     * stopped and the pause control enabled before the tag picks a branch.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        Logger.e("Volly", "Volley requester " + requestType);
        Logger.e("Volly", "Volley JSON post" + response);

        try {

            loaderControl.stop();
            pauseLayout.setEnabled(true);

            // The mark-time reply opens the closing dialog when success is true; its Ok button
            // finishes the activity.
            if (requestType.equalsIgnoreCase("SaveActivityMarkTime")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ShowAlertDialog(mContext, message, ActivityType, response.getBoolean("isLeaderBoard"));
                }
            } else if (requestType.equalsIgnoreCase("GetActivityQuestions")) {
                // Lists are cleared before the next question is shown so files sent with the
                // previous answer are not attached again, and the submit controls disabled on send
                // are enabled again.
                AppData.mListImageString.clear();
                AppData.mListImageBitmap.clear();
                AppData.mListFeedbackPdfString.clear();
                AppData.mListFeedbackImageString.clear();
                AppData.mListFeedbackAudioString.clear();
                AppData.mListFeedbackVideoString.clear();
                AppData.mListFeedbackFileName.clear();
                doneLayout.setEnabled(true);
                tv_submit.setEnabled(true);
                iv_video_file_attached.setEnabled(true);
                editTextWriting.setText("");
                textViewParentQuestion.setText("");
                if (response != null && response.getBoolean("success")) {
                    timeTosend = 0;
                    popupMessage = response.getString("popupMessage");
                    popupMessage1 = response.getString("popupMessage1");
                    popupMessage2 = response.getString("popupMessage2");
                    String competitionType = response.getString("competitionType");
                    Logger.e("GetActivityQuestionResponse", "=====>" + response);
                    // While the activity is not completed the reply carries the next question;
                    // otherwise the mark-time request follows.
                    if (response.getBoolean("isActivityCompleted") != true) {
                        totalQues = response.getString("totalQues");
                        JSONObject jsonObject = new JSONObject(response.getString("question"));
                        questionTypeID = jsonObject.getString("questionTypeID");
                        activityID = jsonObject.getString("activityID");
                        questionID = jsonObject.getString("questionID");
                        question = jsonObject.getString("question");
                        timeSpend = jsonObject.getString("timeSpend");

                        String rawParentQuestion = jsonObject.getString("parentQuestion");

                        String serialNo = jsonObject.getString("serialNo");
                        isRecord = jsonObject.getBoolean("isRecord");

                        // Layout choice: an essay question shows the recorder when isRecord is
                        // true and the typing/attachment options otherwise. Jingle shows the
                        // jingle panel and video the video panel. Any other type shows the
                        // recorder.
                        if (competitionType.equalsIgnoreCase("EssayCompetition"))

                        {
                            if (isRecord) {
                                audioRecordVisibility.setVisibility(View.VISIBLE);
                                jingleLayout.setVisibility(View.GONE);
                                answerLayoutoption.setVisibility(View.GONE);
                                videoLayout.setVisibility(View.GONE);

                            } else {
                                answerLayoutoption.setVisibility(View.VISIBLE);
                                audioRecordVisibility.setVisibility(View.GONE);
                                jingleLayout.setVisibility(View.GONE);
                                videoLayout.setVisibility(View.GONE);

                            }
                        } else if (competitionType.equalsIgnoreCase("JingleCompetition"))

                        {
                            jingleLayout.setVisibility(View.VISIBLE);
                            answerLayoutoption.setVisibility(View.GONE);
                            audioRecordVisibility.setVisibility(View.GONE);
                            videoLayout.setVisibility(View.GONE);
                        } else if (competitionType != null && competitionType.equalsIgnoreCase("VideoCompetition")) {
                            jingleLayout.setVisibility(View.GONE);
                            answerLayoutoption.setVisibility(View.GONE);
                            audioRecordVisibility.setVisibility(View.GONE);
                            videoLayout.setVisibility(View.VISIBLE);
                            // For video questions this flag controls whether the extra detail
                            // fields are shown.
                            isCaptureExtraDetailForVideo = jsonObject.getBoolean("isCaptureExtraDetail");
                            if (isCaptureExtraDetailForVideo){
                                captureExtraDetailLL.setVisibility(View.VISIBLE);
                            }else {
                                captureExtraDetailLL.setVisibility(View.GONE);
                            }

                        } else {
                            audioRecordVisibility.setVisibility(View.VISIBLE);
                            videoLayout.setVisibility(View.GONE);
                            jingleLayout.setVisibility(View.GONE);
                            answerLayoutoption.setVisibility(View.GONE);

                        }

                        textviewCounter.setText(serialNo + "/" + totalQues);
                        if (serialNo.equalsIgnoreCase("1")) {
                            previusLayout.setVisibility(View.INVISIBLE);
                        } else {
                            previusLayout.setVisibility(View.VISIBLE);
                        }

                        String parent_question = Utilities.replaceCustomTag(rawParentQuestion);
                        textViewParentQuestion.setText(parent_question);
                        if (jsonObject.isNull("parentQuestion")) {

                            textViewParentQuestion.setVisibility(View.GONE);


                        } else {

                            textViewParentQuestion.setVisibility(View.VISIBLE);

                        }
                        // A non-null questionImage is loaded with Glide. On displays narrower than
                        // 1080 pixels the view adjusts its bounds to the image's aspect ratio;
                        // without an image both the view and its layout are hidden.
                        if (!jsonObject.isNull("questionImage")) {

                            imageViewQuestion.setVisibility(View.VISIBLE);
                            imageLayout.setVisibility(View.VISIBLE);

                            imageUrl = jsonObject.getString("questionImage");
                            Glide.with(imageViewQuestion.getContext())
                                    .load(jsonObject.getString("questionImage"))
                                    .into(imageViewQuestion);
                            DisplayMetrics metrics = new DisplayMetrics();
                            WindowManager wm = getWindowManager();

                            Display display = wm.getDefaultDisplay();
                            display.getMetrics(metrics);
                            int screenHeight = metrics.heightPixels;
                            int screenWidth = metrics.widthPixels;
                            Logger.e("device", "width" + metrics.widthPixels);
                            if (screenWidth < 1080) {
                                imageViewQuestion.setAdjustViewBounds(true);
                            }
                        } else {
                            imageViewQuestion.setVisibility(View.GONE);
                            imageLayout.setVisibility(View.GONE);
                        }

                        if (question.contains("SX")) {

                            String[] stringSplit = question.split("SX");
                            String questionbeforeInbox = Utilities.replaceCustomTag(stringSplit[0]);
                            textViewquestion.setText(Html.fromHtml(questionbeforeInbox.replaceAll("//", "")));

                            Logger.e("questionbeforBos", "====>" + stringSplit[0]);

                            String[] parts = stringSplit[1].split("XE", -1);
                            String stringInBox = Utilities.replaceCustomTag(parts[0]);

                            textViewquestionInbox.setText(Html.fromHtml(stringInBox.replaceAll("//", "")));

                            textViewquestionInbox.setBackground(getResources().getDrawable(R.drawable.textview_background));

                            Logger.e("stringInBox", "====>" + parts[0]);

                            String stringInAfterBox = Utilities.replaceCustomTag(parts[1]);
                            textViewquestionAfterInbox.setText(Html.fromHtml(stringInAfterBox.replaceAll("//", "")));

                            Logger.e("stringInAfterBox", "====>" + parts[1]);


                        } else {
                            question = Utilities.replaceCustomTag(question);
                            textViewquestion.setText(Html.fromHtml(question));
                            textViewquestion.setLineSpacing(0.0F, 1.5F);

                        }

                        List<String> answerTextList = new ArrayList<String>();

                        if (!response.isNull("userActivityAnswers")) {
                            String userActivityAnswers = response.getString("userActivityAnswers");
                            JSONObject answersJson = new JSONObject(userActivityAnswers);
                            JSONArray answerTextArray = answersJson.getJSONArray("answerText");
                            for (int i = 0; i < answerTextArray.length(); i++) {
                                String answer = answerTextArray.getString(i);
                                answerTextList.add(answer);
                                Logger.e("AnswerString", "====>" + answer);
                            }
                        }

                        if (countUpTimer != null) {
                            countUpTimer.stopTicking();
                            countUpTimer.reset();
                            countUpTimer = null;

                        }



                        countUpTimer = new CountUpTimer(true);
                        countUpTimer.setTickListener(100, WritingTestActivity.this);
                    } else {
                        SaveActivityMarkTime();
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failure enables the controls that sending disabled. With a server response, its body
     * is read as UTF-8 JSON and its message shown. When isLogout is present, a second, logout
     * alert follows. With no response at all, only the network toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        pauseLayout.setEnabled(true);
        iv_video_file_attached.setEnabled(true);

        doneLayout.setEnabled(true);
        tv_submit.setEnabled(true);
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            String result = null;
            if (error.networkResponse.data != null) {
                try {
                    result = new String(error.networkResponse.data,
                            "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                if(!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
           ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Posts the activity id, user-activity id and type; the reply returns to notifySuccess under
     * "SaveActivityMarkTime".
     */
    public void SaveActivityMarkTime() {
        Map<String, String> params = new HashMap<>();
        params.put("ActivityID", ActivityID);
        params.put("UserActivityID", userActivityID);
        params.put("ActivityType", ActivityType);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityMarkTime, params, this, "SaveActivityMarkTime", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Closing dialog after the activity is completed. For ActivityType "1" it shows the server's
     * HTML message, otherwise a fixed completion text. It cannot be cancelled, so Ok, which
     * finishes the activity, is the only way out.
     */
    public void ShowAlertDialog(Context context, String body, String ActivityType, boolean isLeaderBoard) {
        final Dialog dialog = new Dialog(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.setTitle("");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_essay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        TextView text_head = (TextView) dialog.findViewById(R.id.text_messag);
        TextView text_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView text_message2 = (TextView) dialog.findViewById(R.id.text_message2);
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);

        if (ActivityType.equalsIgnoreCase("1")) {
            text_message.setText(Html.fromHtml(body));
        } else {
            text_message.setText("You have successfully completed the activity");
        }
        text_message2.setVisibility(View.GONE);
        text_head.setVisibility(View.GONE);
        dialogButtonChange.setText("Ok");
        dialogButtonChange.setTypeface(tf);
        text_message.setTypeface(tf);
        text_head.setTypeface(tf);


        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Leave dialog used by back and pause. It shows the two popup texts from the last question
     * reply, the first in the bold face, and Ok finishes the activity without sending an answer.
     */
    public void ShowAlertDialogSubmit(Context context, String body, String subMessage) {
        final Dialog dialog = new Dialog(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.setTitle("");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_essay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        TextView text_head = (TextView) dialog.findViewById(R.id.text_messag);
        TextView text_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView text_message2 = (TextView) dialog.findViewById(R.id.text_message2);
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);

        text_head.setVisibility(View.GONE);

        text_message.setText(body);
        text_message2.setText(subMessage);
        dialogButtonChange.setText("Ok");
        dialogButtonChange.setTypeface(tf);
        text_message.setTypeface(roboto_mediumbold);
        text_message2.setTypeface(tf);
        text_head.setTypeface(tf);


        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
    
    @Override
    public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {
        switch (RC) {
            case 0:
                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED && PResult[1] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing; only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            // After the camera, the count joins camera images and gallery images. Two or more use
            // the plural label, and reaching 5 disables further gallery picks, e.g. 3 camera plus
            // 2 gallery images read "5 Images Attached". Any camera image also disables typing.
            if (requestCode == OPEN_Camera) {
                if ((AppData.mListImageString != null && AppData.mListImageString.size() != 0)) {
                    if (AppData.mListImageString.size()+AppData.mListFeedbackImageString.size() > 1) {
                        tv_attachedFile.setText(AppData.mListImageString.size()+AppData.mListFeedbackImageString.size() + " Images Attached ");

                        if (AppData.mListImageString.size()+AppData.mListFeedbackImageString.size() == 5) {
                            tv_uploadWritingFromGallery.setEnabled(false);
                            tv_uploadPic.setEnabled(false);
                            tv_uploadPic.setTextColor(Color.parseColor("#F6AB96"));
                            tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment_disable);
                        }
                    } else {
                        tv_attachedFile.setText(AppData.mListImageString.size()+AppData.mListFeedbackImageString.size() + " Image Attached");
                    }
                    tv_noOfAttachedFileLayout.setVisibility(View.VISIBLE);
                    doneLayout.setVisibility(View.VISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);

                    tv_uploadWriting.setEnabled(false);
                    textViewTypeEssay.setEnabled(false);
                    textViewTypeEssay.setTextColor(Color.parseColor("#F6AB96"));
                    tv_uploadWriting.setImageResource(R.mipmap.typing_disable);
                    edit_essay.setEnabled(false);

                } else if (AppData.mListFeedbackImageString.size()>0) {
                    tv_attachedFile.setText(AppData.mListImageString.size()+AppData.mListFeedbackImageString.size() + " Image Attached");
                }
                else{
                    AppData.mListImageString.clear();
                    doneLayout.setVisibility(View.GONE);
                    tv_submit.setVisibility(View.GONE);
                    tv_noOfAttachedFileLayout.setVisibility(View.INVISIBLE);
                    textViewTypeEssay.setEnabled(true);
                    tv_uploadWriting.setEnabled(true);
                    edit_essay.setEnabled(true);
                    tv_uploadWritingFromGallery.setEnabled(true);
                    tv_uploadPic.setEnabled(true);
                    textViewTypeEssay.setTextColor(Color.parseColor("#ef5a2f"));
                    tv_uploadPic.setTextColor(Color.parseColor("#ef5a2f"));
                    tv_uploadWriting.setImageResource(R.mipmap.typing);
                    tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment);
                }
            } else if (requestCode == SELECT_AUDIO) {
                try {
                    AppData.mListFeedbackPdfString.clear();
                    AppData.mListFeedbackImageString.clear();
                    AppData.mListFeedbackAudioString.clear();
                    AppData.mListFeedbackFileName.clear();
                    Uri uri = data.getData();
                    int file_size = 0;
                    try {
                        file_size = Integer.parseInt(String.valueOf(Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(uri)) / 1048576));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (file_size < 6) {
                        String realPath = FilePath.getPath(this, uri);
                        if (realPath == null) {
                            return;
                        }
                        Logger.e("Path", "" + uri);
                        if (!realPath.equalsIgnoreCase("")) {
                            getCurrentTimeUsingDate();
                            // The audio is stored Base64-encoded under a timestamp name with an
                            // mp3 extension, whatever the picked file's own format.
                            AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp3");
                            AppData.mListFeedbackAudioString.add(encodeFileToBase64Binary(realPath));
                            updateAttachFileCount();
                        } else {
                            ToastMessage.showToast(this, "File in not valid");
                        }
                    } else {
                        ToastMessage.showToast(this, getResources().getString(R.string.video_limit_message));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == SELECT_FILE) {
                // With several items picked, a first pass counts documents and images from
                // substrings of their resolved paths. It then rejects more than 5 items plus
                // images already attached, more than one document, or documents mixed with images.
                // Picking 2 items with 4 images already attached gives 6 and is rejected.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    Uri uri;
                    String realPath;
                    int totaldoc = 0, totalimage = 0;

                    for (int i = 0; i < clipData.getItemCount(); i++) {

                        uri = clipData.getItemAt(i).getUri();
                        realPath = FilePath.getPath(mContext, uri);
                        // An item whose path cannot be resolved ends the whole result without
                        // attaching anything.
                        if (realPath == null) {
                            return;
                        }
                        if (realPath.contains("pdf") || realPath.contains("PDF") || realPath.contains("Getting started") || realPath.contains("DOC") || realPath.contains("doc") || realPath.contains("DOCX") || realPath.contains("docx")) {
                            totaldoc++;
                        } else if (realPath.contains("image") || realPath.contains(".png") || realPath.contains(".jpg") || realPath.contains("jpeg")) {
                            totalimage++;
                        }
                    }

                    if ((clipData.getItemCount() + AppData.mListFeedbackImageString.size() + AppData.mListImageString.size()) > 5 || totaldoc > 1) {
                        MessageAlert.ShowAlertDialog(mContext, "", roboto_regular, "You can attach only 1 Pdf / Doc or upto 5 images.", "OK");
                        return;
                    } else if (totaldoc > 0 && totalimage > 0) {
                        MessageAlert.ShowAlertDialog(mContext, "", roboto_regular, "You can attach only 1 Pdf / Doc or upto 5 images.", "OK");
                        return;
                    }

                    Uri itemUri;
                    String itemPath;
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        itemUri = clipData.getItemAt(i).getUri();
                        itemPath = FilePath.getPath(mContext, itemUri);
                        if (itemPath == null) {
                            return;
                        }
                        // Images under the size limit are decoded at a quarter of each dimension,
                        // so a 4000×3000 photo becomes 1000×750. They are then rotated by the EXIF
                        // orientation and stored as both a Bitmap and Base64 text under a
                        // timestamp png name.
                        if (itemPath.contains("image") || itemPath.contains(".png") || itemPath.contains(".jpg") || itemPath.contains("jpeg")) {

                            int file_size = 0;
                            try {
                                file_size = Integer.parseInt(String.valueOf(Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(itemUri)) / 1048576));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (file_size < 6) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inSampleSize = 4;
                                    options.inPurgeable = true;
                                    options.inInputShareable = true;
                                    Bitmap bitmap = BitmapFactory.decodeFile(itemPath, options);
                                    ExifInterface ei = new ExifInterface(itemPath);
                                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                            ExifInterface.ORIENTATION_UNDEFINED);

                                    switch (orientation) {

                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            bitmap = Utilities.rotateImage(bitmap, 90);
                                            break;

                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            bitmap = Utilities.rotateImage(bitmap, 180);
                                            break;

                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            bitmap = Utilities.rotateImage(bitmap, 270);
                                            break;

                                        case ExifInterface.ORIENTATION_NORMAL:
                                        default:
                                            break;
                                    }
                                    getCurrentTimeUsingDate();
                                    AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                    AppData.mListFeedbackImageBitmap.add(bitmap);
                                    // getStringImage encodes as JPEG at quality 80, so the png
                                    // extension in the name does not match the bytes.
                                    AppData.mListFeedbackImageString.add(getStringImage(bitmap));

                                } catch (Exception e) {
                                    Logger.e("", "Error while creating temp file");
                                }
                            } else {
                                ToastMessage.showToast(this, getResources().getString(R.string.video_limit_message));
                            }
                        } else if (itemPath.contains("pdf") || itemPath.contains("PDF") || itemPath.contains("Getting started") || itemPath.contains("DOC") || itemPath.contains("doc") || itemPath.contains("DOCX") || itemPath.contains("docx")) {
                            // A document picked while images are attached asks for confirmation
                            // first, because attachmentForPdf clears the image lists.
                            if (AppData.mListFeedbackImageString.size() > 0 || AppData.mListImageString.size() > 0) {
                                Uri finalUri = itemUri;
                                String finalRealPath = itemPath;
                                showDialogForPdf(mContext, "You can attach only 1 Pdf / Doc or upto 5 images. If you proceed, you'll lose the attached file(s).", finalUri, finalRealPath);

                            } else {
                                attachmentForPdf(itemUri, itemPath);
                            }
                        }
                    }
                    // The attachment labels and controls are refreshed once, after every picked
                    // item has been processed.
                    updateAttachFileCount();
                } else if (data.getData() != null) {

                    // A single pick goes through the same image and document rules as the
                    // multi-pick loop, without the count limits checked there.
                    Uri fileUri = data.getData();
                    String realPath = FilePath.getPath(mContext, fileUri);
                    if (realPath == null) {
                        return;
                    }
                    if (realPath.contains("image") || realPath.contains(".png") || realPath.contains(".jpg") || realPath.contains("jpeg")) {


                        int file_size = 0;
                        try {
                            file_size = Integer.parseInt(String.valueOf(Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(fileUri)) / 1048576));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (file_size < 6) {
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = 4;
                                options.inPurgeable = true;
                                options.inInputShareable = true;
                                Bitmap bitmap = BitmapFactory.decodeFile(realPath, options);
                                ExifInterface ei = new ExifInterface(realPath);
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_UNDEFINED);

                                switch (orientation) {

                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        bitmap = Utilities.rotateImage(bitmap, 90);
                                        break;

                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        bitmap = Utilities.rotateImage(bitmap, 180);
                                        break;

                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        bitmap = Utilities.rotateImage(bitmap, 270);
                                        break;

                                    case ExifInterface.ORIENTATION_NORMAL:
                                    default:
                                        break;
                                }
                                getCurrentTimeUsingDate();
                                AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                AppData.mListFeedbackImageBitmap.add(bitmap);
                                AppData.mListFeedbackImageString.add(getStringImage(bitmap));

                            } catch (Exception e) {
                                Logger.e("", "Error while creating temp file");
                            }
                        } else {
                            ToastMessage.showToast(this, getResources().getString(R.string.video_limit_message));
                        }

                    } else if (realPath.contains("pdf") || realPath.contains("PDF") || realPath.contains("Getting started") || realPath.contains("DOC") || realPath.contains("doc") || realPath.contains("DOCX") || realPath.contains("docx")) {

                        if (AppData.mListFeedbackImageString.size() > 0 || AppData.mListImageString.size() > 0) {
                            showDialogForPdf(mContext, "You can attach only 1 Pdf / Doc or upto 5 images. If you proceed, you'll lose the attached file(s).", fileUri, realPath);

                        } else {
                            attachmentForPdf(fileUri, realPath);
                        }
                    }

                    updateAttachFileCount();
                }
            } else if (requestCode == SELECT_VIDEO) {
                // A picked video replaces every earlier document, image, audio and video
                // attachment. Files of 50 MB or more by File.length, paths without a known video
                // marker, and streams counted above 50 whole megabytes are all rejected. A 49.9 MB
                // file counts as 49 and passes.
                try {
                    AppData.mListFeedbackPdfString.clear();
                    AppData.mListFeedbackImageString.clear();
                    AppData.mListFeedbackAudioString.clear();
                    AppData.mListFeedbackFileName.clear();
                    AppData.mListFeedbackVideoString.clear();

                    Uri uri = data.getData();
                    String realPath = FilePath.getPath(mContext, uri);
                    if (realPath == null) {
                        return;
                    }
                    File file = new File(realPath);
                    long size = file.length() / (1024 * 1024);
                    if (size >= 50) {
                        ToastMessage.showToast(this, "Attachment size exceeds the allowable limit (50MB)");
                        return;
                    } else if (!(realPath.contains("video") || realPath.contains(".Video") || realPath.contains(".mp4") || realPath.contains(".mov") || realPath.contains(".3GP") || realPath.contains(".3gp"))) {
                        ToastMessage.showToast(this, "File format not supported");
                        return;

                    }
                    int file_size = 0;
                    try {
                        file_size = Integer.parseInt(String.valueOf(Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(uri)) / 1048576));
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    System.out.println("File size in bytes" + file_size);
                    Logger.e("Fileeeeee new size in bytes Path", "" + file_size / (1024 * 1024));
                    if (file_size > 50) {
                        ToastMessage.showToast(this, "Attachment size exceeds the allowable limit (50MB)");
                        return;
                    }

                    videoPath = FilePath.getPath(this, uri);
                    Logger.e("Path", "" + videoPath);
                    if (!videoPath.equalsIgnoreCase("")) {
                        getCurrentTimeUsingDate();
                        AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                        // Only the path is stored, not Base64; submitThroughRetrofit reads the
                        // file from this path when it builds the multipart body.
                        AppData.mListFeedbackVideoString.add(videoPath);
                        updateAttachFileCount();
                    } else {
                        ToastMessage.showToast(this, "File in not valid");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Refreshes the attachment labels and controls. The first non-empty group wins in this order:
     * images (camera and gallery together), video, document, audio, and otherwise everything is
     * hidden. With images, fewer than 2 read "1 File Attached", and exactly 5 disable further
     * picks.
     */
    private void updateAttachFileCount() {
        if ((AppData.mListFeedbackImageString != null && AppData.mListFeedbackImageString.size() != 0) || AppData.mListImageString.size()>0) {
            doneLayout.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            tv_noOfAttachedFileLayout.setVisibility(View.VISIBLE);
            textViewNoOfImage.setVisibility(View.INVISIBLE);
            if ((AppData.mListFeedbackImageString.size() + AppData.mListImageString.size())<2) {
                tv_attachedFile.setText("1 File Attached");
            } else {
                tv_attachedFile.setText((AppData.mListFeedbackImageString.size() + AppData.mListImageString.size()) + " Files Attached");
                if ((AppData.mListFeedbackImageString.size() + AppData.mListImageString.size()) == 5) {
                    tv_uploadWritingFromGallery.setEnabled(false);
                    tv_uploadPic.setEnabled(false);
                    tv_uploadPic.setTextColor(Color.parseColor("#F6AB96"));
                    tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment_disable);
                }
            }
            setPictureEnable();
        } else if (AppData.mListFeedbackVideoString != null && AppData.mListFeedbackVideoString.size() != 0) {
            doneLayout.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            tv_attachVideoFromStorage.setEnabled(false);
            tv_attachVideoFromStorage.setTextColor(Color.parseColor("#F6AB96"));
            ib_uploadVideo.setImageResource(R.mipmap.attachment_disable);
            ib_uploadVideo.setEnabled(false);
            tv_noOfAttachedVideoFileLayout.setVisibility(View.VISIBLE);
            tv_VideoAttachedFile.setVisibility(View.VISIBLE);
        } else if (AppData.mListFeedbackPdfString!=null && AppData.mListFeedbackPdfString.size()!=0){
            doneLayout.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            tv_noOfAttachedFileLayout.setVisibility(View.VISIBLE);
            textViewNoOfImage.setVisibility(View.INVISIBLE);
            tv_attachedFile.setText("1" + " File Attached");
            tv_uploadWritingFromGallery.setEnabled(false);
            tv_uploadPic.setEnabled(false);
            tv_uploadPic.setTextColor(Color.parseColor("#F6AB96"));
            tv_uploadWritingFromGallery.setImageResource(R.mipmap.attachment_disable);
            setPictureEnable();
        } else if (AppData.mListFeedbackAudioString!=null && AppData.mListFeedbackAudioString.size()!=0) {
            doneLayout.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            tv_noOfAttachedJingleFileLayout.setVisibility(View.VISIBLE);
            tv_jingleAttachedFile.setText("1" + " File Attached");
            tv_attachFromStorage.setEnabled(false);
            tv_attachFromStorage.setTextColor(Color.parseColor("#F6AB96"));
            ib_uploadfromStorage.setImageResource(R.mipmap.attachment_disable);
            ib_uploadfromStorage.setEnabled(false);
            audioRecordVisibility.setVisibility(View.GONE);
            ib_jingle_record.setEnabled(false);
            ib_jingle_record.setImageResource(R.mipmap.record_disable);
            tv_record_text.setEnabled(false);
            tv_record_text.setTextColor(Color.parseColor("#F6AB96"));
        }
        else{
            textViewNoOfImage.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            textViewNoOfImage.setVisibility(View.INVISIBLE);
            tv_noOfAttachedFileLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Despite its name this disables typing: the essay box and both typing controls are turned off
     * and dimmed while files are attached.
     */
    private void setPictureEnable() {
        textViewTypeEssay.setEnabled(false);
        tv_uploadWriting.setEnabled(false);
        edit_essay.setEnabled(false);
        textViewTypeEssay.setTextColor(Color.parseColor("#F6AB96"));
        tv_uploadWriting.setImageResource(R.mipmap.typing_disable);
    }

    /**
     * Base64 flag 0 is Base64.DEFAULT, the same encoding used for images and recordings.
     */
    private String encodeFileToBase64Binary(String path) throws IOException, OutOfMemoryError {
        File file = new File(path);
        byte[] bytes = loadFile(file);
        String encoded = Base64.encodeToString(bytes, 0);
        return encoded;
    }

    /**
     * Checked by onPause and onResume to pause and resume an active recording.
     */
    private boolean isRecording;
    /**
     * Time of the last accepted sheet choice; clickItem ignores choices within 2000 ms of it and
     * then records the new time.
     */
    private long mLastClickTime = 0;
    private ImageView fade_in_image;
    ScrollView scroolView;
    private boolean isCaptureExtraDetailForVideo = false;


    /**
     * Compresses the bitmap to JPEG at quality 80 before Base64 encoding; the caller must pass a
     * non-null bitmap.
     */
    public String getStringImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }
    /**
     * Timestamp down to the second, used as the stem of attachment names, so two files attached
     * within the same second get the same stem.
     */
    public String getCurrentTimeUsingDate() {
        Date date = new Date();
        String strDateFormat = "yyyyMMddHHmmss"; // Date format
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        Logger.e("Current time of the day: ", "" + sdf.format(date));
        return sdf.format(date);
    }

    /**
     * Records module, activity id, in-time, app version and network. Mobile connections are stored
     * by the class returned from Utilities.getNetworkClass, and anything neither WIFI nor MOBILE
     * is stored as "NOT CONNECTED".
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.compititionListingPage);
        appAnalyticData.setMasterid(ActivityID);

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String strNetwork = Utilities.getNetworkType(this);
        if (strNetwork.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if (strNetwork.equalsIgnoreCase("MOBILE")){
            String strType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(strType);
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Adds the out-time and stores the record through CRUD_AnalyticData each time the screen
     * pauses.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void onClick(View view) {
        // The view id picks the action; several ids share one case, for example the label and icon
        // of each attach control.
        switch (view.getId()) {

            case R.id.textViewTypeEssay:
            case R.id.tv_uploadWriting:
                // The essay controls are ignored within 2000 ms of the last camera or gallery
                // choice, since only clickItem updates mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                edit_essay.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_uploadWritingFromGallery:
            case R.id.tv_uploadPic:
                if(checkPermission()){
                    // Opens the ActionClass sheet; its choice returns through clickItem. The essay
                    // box is hidden while a picture answer is chosen.
                    new ActionClass(mContext, this).chooseFromSheet(view);
                    edit_essay.setVisibility(View.GONE);
                }else{
                    requestPermission();
                }
                break;
            case R.id.tv_attachFromStorage:
            case R.id.ib_uploadfromStorage:
                if(checkPermission()){
                    // Audio is picked from the shared audio media store and returns under
                    // SELECT_AUDIO.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "Select Audio "),SELECT_AUDIO);
                }else{
                    requestPermission();
                }
                break;
            case R.id.iv_jingle_file_attached:
                // Removes the jingle's attached audio and every other attachment, and re-enables
                // recording and attaching.
                clearAttachFiles();
                break;
            case R.id.tv_attachVideoFromStorage:
            case R.id.ib_uploadVideo:
                if(checkPermission()){
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Video "), SELECT_VIDEO);
                } else{
                    requestPermission();
                }
                break;
            case R.id.iv_video_file_attached:
                clearVideoAttachFiles();
                break;
            case R.id.tv_record_text:
            case R.id.ib_jingle_record:
                // Either jingle record control only reveals the recorder panel; recording itself
                // starts from the record button.
                audioRecordVisibility.setVisibility(View.VISIBLE);
                break;
            
        }
    }

    /**
     * Position 1 opens CameraTestActivity for OPEN_Camera, asking for camera permission first if
     * needed. Any other position opens a multi-select picker for any file type under SELECT_FILE.
     * Both paths ignore a repeat within 2000 ms of the previous choice.
     */
    @Override
    public void clickItem(int position) {
        if (position == 1) {
            Logger.e("TAG", "Open Camera");
            if(SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                // Set before launching so onPause keeps the timer running while the camera screen
                // is in front.
                isCameraOpen = true;
                Intent intent = new Intent(this, CameraTestActivity.class);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                startActivityForResult(intent,OPEN_Camera);
            }
        } else {
            Logger.e("TAG", "Open Gallery");
            if(SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // Multiple selection makes the picker return a ClipData, which onActivityResult
            // handles in its multi-item branch.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent, "Select Video "), SELECT_FILE);
        }
    }

    /**
     * Attaches one document. It clears every attachment list except the file names, checks the
     * size in whole megabytes (under 6), and accepts the path only if it contains a pdf or doc
     * marker. The content is stored Base64-encoded under a timestamp pdf name. A read failure
     * clears the names and shows "File Not Attached".
     */
    private void attachmentForPdf(Uri uri, String realPath) {

        try {
            AppData.mListImageString.clear();
            AppData.mListImageBitmap.clear();
            AppData.mListFeedbackPdfString.clear();
            AppData.mListFeedbackImageString.clear();
            AppData.mListFeedbackAudioString.clear();
            AppData.mListFeedbackVideoString.clear();

            int file_size = 0;
            try {
                file_size = Integer.parseInt(String.valueOf(Utilities.countBytes(getApplicationContext().getContentResolver().openInputStream(uri)) / 1048576));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file_size < 6) {
                String resolvedPath = FilePath.getPath(this, uri);
                if (resolvedPath == null) {
                    return;
                }
                if (resolvedPath.contains("pdf") || resolvedPath.contains("PDF") || resolvedPath.contains("Getting started") || resolvedPath.contains("DOC") || resolvedPath.contains("doc") || resolvedPath.contains("DOCX") || resolvedPath.contains("docx")) {
                    if (!resolvedPath.equalsIgnoreCase("")) {

                        getCurrentTimeUsingDate();

                        AppData.mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".pdf");

                        AppData.mListFeedbackPdfString.add(encodeFileToBase64Binary(resolvedPath));
                        updateAttachFileCount();

                    } else {
                        ToastMessage.showToast(this, "File Not Attached");
                    }
                } else {
                    ToastMessage.showToast(this, "Select only pdf file");

                }
            } else {
                ToastMessage.showToast(this, getResources().getString(R.string.video_limit_message));
            }
        } catch (IOException e) {
            AppData.mListFeedbackFileName.clear();
            ToastMessage.showToast(this, "File Not Attached");
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    /**
     * Confirmation before a document replaces attached images. The dialog is 95 percent of the
     * screen width, so a 1080-pixel screen gives 1026. Ok attaches the document through
     * attachmentForPdf, and Cancel only dismisses, leaving the images in place.
     */
    public void showDialogForPdf(Context context, String msg, Uri finalUri, String realPath) {
        final Dialog dialog = new Dialog(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface mediumtf = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ok_cancel_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        double screenWidthF = (double) context.getResources().getDisplayMetrics().widthPixels * .95d;
        int screenWidth = (int) screenWidthF;
        lp.width = screenWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonOk = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView headingText = dialog.findViewById(R.id.heading);
        headingText.setVisibility(View.GONE);

        text_message.setText(msg);
        dialogButtonOk.setTypeface(tf);
        dialogButtonCancel.setTypeface(tf);
        text_message.setTypeface(mediumtf);
        headingText.setTypeface(tf);

        dialog.show();

        dialogButtonCancel.setOnClickListener(view -> dialog.dismiss());
        dialogButtonOk.setOnClickListener(view -> {
            attachmentForPdf(finalUri, realPath);
            dialog.dismiss();
        });
    }

    /**
     * Clears every attachment list and restores the jingle panel: recording and
     * attach-from-storage are enabled again, and done and submit are hidden until a new answer
     * exists.
     */
    public void clearAttachFiles() {
        AppData.mListImageString.clear();
        AppData.mListImageBitmap.clear();
        AppData.mListFeedbackPdfString.clear();
        AppData.mListFeedbackImageString.clear();
        AppData.mListFeedbackAudioString.clear();
        AppData.mListFeedbackVideoString.clear();
        AppData.mListFeedbackFileName.clear();

        tv_noOfAttachedJingleFileLayout.setVisibility(View.INVISIBLE);
        ib_jingle_record.setEnabled(true);
        ib_jingle_record.setImageResource(R.mipmap.record_speaking_full);
        tv_record_text.setEnabled(true);
        tv_record_text.setTextColor(Color.parseColor("#ef5a2f"));
        doneLayout.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
        tv_attachFromStorage.setEnabled(true);
        tv_attachFromStorage.setTextColor(Color.parseColor("#ef5a2f"));
        ib_uploadfromStorage.setImageResource(R.mipmap.attachment);
        ib_uploadfromStorage.setEnabled(true);
    }
    
    /**
     * Clears every attachment list and re-enables the video picker; done and submit are hidden
     * because no answer remains to send.
     */
    public void clearVideoAttachFiles() {
        AppData.mListImageString.clear();
        AppData.mListImageBitmap.clear();
        AppData.mListFeedbackPdfString.clear();
        AppData.mListFeedbackImageString.clear();
        AppData.mListFeedbackAudioString.clear();
        AppData.mListFeedbackVideoString.clear();
        AppData.mListFeedbackFileName.clear();
        tv_noOfAttachedVideoFileLayout.setVisibility(View.INVISIBLE);
        tv_attachVideoFromStorage.setEnabled(true);
        tv_attachVideoFromStorage.setTextColor(Color.parseColor("#ef5a2f"));
        ib_uploadVideo.setImageResource(R.mipmap.attachment);
        ib_uploadVideo.setEnabled(true);
        doneLayout.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
    }
}
