/*
 * Lets the user write a question for an expert, pick a category fetched from the server, attach
 * one image, PDF, audio or video file, and post everything as JSON. onCreate binds the views and
 * ends by requesting the category titles; notifySuccess fills titleList, the dropdown popup lists
 * it, and onItemClick writes the pick into the category text. Each picked or captured file comes
 * back through onActivityResult, which checks its size, Base64-encodes it and appends a name and
 * its content to the static lists in AppData. The submit handler reads those lists back to build
 * the FileList array, so they are cleared on back, after a successful post and in onDestroy.
 * onResume and onPause open and close one analytics record per visible period.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.PelmeLix.ZamitOne.Model.AppData.mListFeedbackAudioString;
import static com.PelmeLix.ZamitOne.Model.AppData.mListFeedbackFileName;
import static com.PelmeLix.ZamitOne.Model.AppData.mListFeedbackImageBitmap;
import static com.PelmeLix.ZamitOne.Model.AppData.mListFeedbackImageString;
import static com.PelmeLix.ZamitOne.Model.AppData.mListFeedbackPdfString;
import static com.PelmeLix.ZamitOne.Model.AppData.mListFeedbackVideoString;

/**
 * Serves as its own callback for both network calls (IResult), as the listener the category
 * popup's adapter reports picks to, and as the click handler for the three category views.
 */
public class AskExpertNewQuestionActivity extends Activity implements IResult,Spinner_ItemSelectionListener, View.OnClickListener {

    Context mContext;
    Activity activity;
    /**
     * Root folder under external storage; copyDirectory puts copies of sent files into per-type
     * subfolders of it, and it creates those with a single-level mkdir, so this folder must exist
     * before the first submit.
     */
    File folder;
    LoaderControl loaderControl;
    RelativeLayout relative_parent_layout;
    Typeface typeface, typefaceOSansLight, typefaceOSansRegular, typefaceOSansBold, typefaceOSansSemibold, roboto_mediumbold;
    Bitmap imageBitmap;
    /**
     * Two sets of attachment option views, with and without the trailing 1, are bound below to the
     * same picker actions.
     */
    LinearLayout layoutCamera, linear_attachment, linear_camera_view, linear_gallery_view,  linear_pdf_view, linear_camera_view1,linear_pdf_view1, linear_audio_view1, linear_video_view1, linear_audio_view;
    RelativeLayout dateLayout, relative_touch;
    public static boolean isActiveClass = false;
    CardView relative_attachment;
    Uri uri;
    TextView textViewsubmit,tvImageCount, tv_pdf, tv_image, tv_audio, tv_video, tv_attachText, title, textviewcount, tvCountOther, tvActivityLable,  tv_message1, tv_message2;
    EditText editTextquery,editTexttitle;
    LinearLayout backLayout;
    View viewOther, viewLineTitle;
    String imagebase64,message;
    AlertDialog alertDialog;
    ImageView ivDateDropDown;
    /**
     * True while the attachment panel is up, so the slide-up animation plays only once and a tap
     * on relative_touch knows there is a panel to hide.
     */
    boolean isShowing;
    /**
     * Limits for the remaining-character counters: a 15-character query shows 185, and a
     * 5-character category text shows 15.
     */
    private static final int  MAX_COUNT = 200, OTHER_MAX_COUNT = 20;
    private boolean isPinDialogOpen;
    /**
     * Target file for the content copied in the SELECT_FILE branch; it is assigned only in
     * openDialog.
     */
    private File mFileTemp;
    /**
     * URI of the last PDF returned by the picker.
     */
    private Uri filePath;
    /**
     * Filesystem path of the last captured or picked file; submit passes it to copyDirectory as
     * the source to copy.
     */
    private String docPath,titleSelected;
    TextView mButtonDateSelect;

    /**
     * Request codes that let onActivityResult tell which picker or camera returned; they must stay
     * distinct from each other and from the code 1 branch.
     */
    private static final int SELECT_FILE = 200;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    String[] popUpContentDate;
    private static final int PDF_REQUEST_CODE = 300;
    private static final int SELECT_AUDIO = 400;
    private static final int SELECT_VIDEO = 500;
    PopupWindow popupWindow,popupWindowDate;
    /**
     * Filled from the GetAllCategoryTitle response; while it is empty the dropdown handlers do not
     * open the popup.
     */
    List<String> titleList = new ArrayList<>();
    /**
     * One analytics record, reused: onResume stamps its start and onPause its end and stores it.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Order matters here: loaderControl is built on relative_parent_layout before getResponse
     * starts the category request at the end, because that request starts the loader and its
     * callbacks stop it and write into titleList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_an_expert);
        // Keeps the soft keyboard closed when the screen opens, even though it holds text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        activity = this;
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansLight = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        message = getIntent().getStringExtra("message");

        relative_parent_layout = (RelativeLayout) findViewById(R.id.relative_parent_layout);
        loaderControl = new LoaderControl(this, relative_parent_layout);
        dateLayout = (RelativeLayout) findViewById(R.id.layoutDate);

        relative_attachment = (CardView) findViewById(R.id.relative_attachment);
        relative_touch = (RelativeLayout) findViewById(R.id.relative_touch);
        viewOther = findViewById(R.id.viewOther);
        viewLineTitle = findViewById(R.id.viewlinetitle);
        tv_message1 = (TextView) findViewById(R.id.tv_message1);
        tv_message2 = (TextView) findViewById(R.id.tv_message2);
        linear_attachment = (LinearLayout) findViewById(R.id.linear_attachment);
        tv_attachText = (TextView) findViewById(R.id.tv_attachText);
        textviewcount = (TextView) findViewById(R.id.tv_count);
        tvCountOther = (TextView) findViewById(R.id.tvCountOther);
        tvActivityLable = (TextView) findViewById(R.id.tvActivityLable);
        tvImageCount = (TextView) findViewById(R.id.tvImageCount);
        textViewsubmit = (TextView) findViewById(R.id.tv_submit);
        editTextquery = (EditText) findViewById(R.id.edit_query);
        // Disabling long-press on the query field keeps the text selection and paste menu from
        // opening.
        editTextquery.setLongClickable(false);
        editTexttitle = (EditText) findViewById(R.id.edit_title);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        ivDateDropDown = (ImageView) findViewById(R.id.ivDropDownDate);

        mButtonDateSelect = (TextView) findViewById(R.id.buttonShowDropDownDate);
        linear_audio_view = (LinearLayout) findViewById(R.id.linear_audio_view);
        linear_camera_view = (LinearLayout) findViewById(R.id.linear_camera_view);
        linear_gallery_view = (LinearLayout) findViewById(R.id.linear_gallery_view);
        linear_pdf_view = (LinearLayout) findViewById(R.id.linear_pdf_view);
        linear_audio_view1 = (LinearLayout) findViewById(R.id.linear_audio_view1);
        linear_camera_view1 = (LinearLayout) findViewById(R.id.linear_camera_view1);
        linear_video_view1 = (LinearLayout) findViewById(R.id.linear_video_view1);
        linear_pdf_view1 = (LinearLayout) findViewById(R.id.linear_pdf_view1);
        tv_pdf = (TextView) findViewById(R.id.tv_pdf);
        tv_image = (TextView) findViewById(R.id.tv_image);
        tv_audio = (TextView) findViewById(R.id.tv_audio);
        tv_video = (TextView) findViewById(R.id.tv_video);
        title = (TextView) findViewById(R.id.title);
        title.setText("Ask an Expert");
        title.setTypeface(roboto_mediumbold);
        mButtonDateSelect.setOnClickListener(this);
        mButtonDateSelect.setLongClickable(false);
        dateLayout.setOnClickListener(this);
        // mkdirs creates any missing parent directories; an existing folder is left as it is.
        folder = new File(Environment.getExternalStorageDirectory() + "/Zamit");

        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Submit starts disabled; the two text watchers enable it only when both the query and the
        // category text are non-empty after trimming.
        textViewsubmit.setEnabled(false);
        editTextquery.addTextChangedListener(mTextWatcher);
        // The category is a TextView, so this watcher fires when onItemClick writes the chosen
        // title into it.
        mButtonDateSelect.addTextChangedListener(mTextWatcherTitle);
        tv_message1.setTypeface(typefaceOSansSemibold);
        tv_message2.setTypeface(typefaceOSansRegular);

        // Hides the keyboard and empties the shared attachment lists before finishing, so the next
        // time this screen opens it starts with no attachment.
        backLayout.setOnClickListener(new View.OnClickListener() {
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
        // A tap on the area outside the attachment panel closes it; with the panel already hidden
        // the tap does nothing.
        relative_touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing) {
                    relative_attachment.setVisibility(View.GONE);
                    isShowing = false;
                }
            }
        });

        // Without camera permission, camera and storage are requested together with code 0 and the
        // panel stays closed, so the user taps again after granting. With permission, the panel
        // opens only while no file is attached; otherwise a toast explains the limit.
        linear_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

                } else {

                    hideKeyboard(AskExpertNewQuestionActivity.this);

                    if (AppData.mListFeedbackFileName.size() < 1) {


                        if (!isShowing) {
                            Animation animSlideUp = AnimationUtils.loadAnimation(mContext, R.anim.slide_up);
                            relative_attachment.setVisibility(View.VISIBLE);
                            relative_attachment.startAnimation(animSlideUp);
                            isShowing = true;
                        }
                    } else {
                        ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                    }
                }
            }
        });
        // Each option hides the panel first, then opens its picker only while the attachment name
        // list is empty, which holds the screen to one attachment.
        linear_pdf_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_attachment.setVisibility(View.GONE);
                isShowing = false;
                if (AppData.mListFeedbackFileName.size() < 1) {

                    openGalleryForPdf();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }

            }
        });
        // The camera option leaves the panel visible; onActivityResult hides it once the capture
        // returns RESULT_OK.
        linear_camera_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppData.mListFeedbackFileName.size() < 1) {
                    captureImage();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }
            }
        });
        linear_audio_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_attachment.setVisibility(View.GONE);
                isShowing = false;
                if (AppData.mListFeedbackFileName.size() < 1) {

                    openGalleryForAudio();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }
            }
        });
        // This option launches the combined image-or-video picker, whose result is handled under
        // SELECT_VIDEO.
        linear_gallery_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_attachment.setVisibility(View.GONE);
                isShowing = false;
                if (AppData.mListFeedbackFileName.size() < 1) {

                    openGalleryForVideo();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }
            }
        });
        // The second set of option views behaves like the first: PDF, camera, audio and video
        // pickers with the same one-file check.
        linear_pdf_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_attachment.setVisibility(View.GONE);
                isShowing = false;
                if (AppData.mListFeedbackFileName.size() < 1) {

                    openGalleryForPdf();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }

            }
        });
        linear_camera_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppData.mListFeedbackFileName.size() < 1) {
                    captureImage();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }
            }
        });
        linear_audio_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_attachment.setVisibility(View.GONE);
                isShowing = false;
                if (AppData.mListFeedbackFileName.size() < 1) {

                    openGalleryForAudio();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }

            }
        });
        linear_video_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_attachment.setVisibility(View.GONE);
                isShowing = false;
                if (AppData.mListFeedbackFileName.size() < 1) {

                    openGalleryForVideo();
                } else {
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.ask_toast_message));
                }
            }
        });
        // Builds the request from the category text, the query and the attachment lists, posts it,
        // and shows the loader until a callback stops it.
        textViewsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blocks repeat taps until the delayed runnable below makes the button clickable
                // again after 2000 ms.
                textViewsubmit.setClickable(false);

                // The category sent is the trimmed text of the selection view.
                String categoryTitle = mButtonDateSelect.getText().toString().trim().equalsIgnoreCase("Other") ? mButtonDateSelect.getText().toString().trim() : mButtonDateSelect.getText().toString().trim();
                String queryname = editTextquery.getText().toString().trim();

                String tag_string_req = URL_Constant.CreateAskExpert;
                Map<String, String> params = new HashMap<String, String>();
                params.put("CategoryTitle", categoryTitle);
                params.put("ThreadTitle", queryname);
                params.put("ThreadType", "1");
                // The JSON body is built from the map now; FileList is added only to the JSON, and
                // the map without it is passed to UploadDocumentTest separately.
                paramSend = new JSONObject(params);

                jsonArray = new JSONArray();
                try {
                    // The extension of each stored name picks which content list supplies its
                    // Base64File value.
                    for (int i = 0; i < AppData.mListFeedbackFileName.size(); i++) {
                        JSONObject jsonObject = new JSONObject();

                        String FileName = mListFeedbackFileName.get(i);

                        // The dot is escaped because split takes a regex. Names built here have
                        // one dot, so a name like 14 digits plus ".mp3" splits into the digits and
                        // "mp3", and index 1 is the extension.
                        String[] extention = FileName.split("\\.");
                        String fExt = extention[1];
                        Logger.e("fileType", fExt);

                        if (fExt.equalsIgnoreCase("pdf")) {
                            jsonObject.put("FileName", mListFeedbackFileName.get(i));
                            // With one attachment the matching list has one entry, so the loop
                            // puts that string once and copies docPath once.
                            for (int j = 0; j < mListFeedbackPdfString.size(); j++) {
                                jsonObject.put("Base64File", mListFeedbackPdfString.get(j));
                                // Saves a copy of the source file under folder, in a type
                                // subfolder that copyDirectory chooses from docPath rather than
                                // from the name.
                                copyDirectory(docPath, mListFeedbackFileName.get(0));
                            }
                            jsonArray.put(jsonObject);
                        } else if (fExt.equalsIgnoreCase("png")) {

                            jsonObject.put("FileName", mListFeedbackFileName.get(i));

                            for (int j = 0; j < mListFeedbackImageString.size(); j++) {
                                jsonObject.put("Base64File", mListFeedbackImageString.get(j));
                                copyDirectory(docPath, mListFeedbackFileName.get(0));
                            }
                            jsonArray.put(jsonObject);
                        } else if (fExt.equalsIgnoreCase("mp3")) {
                            jsonObject.put("FileName", mListFeedbackFileName.get(i));

                            for (int j = 0; j < mListFeedbackAudioString.size(); j++) {
                                jsonObject.put("Base64File", mListFeedbackAudioString.get(j));
                                copyDirectory(docPath, mListFeedbackFileName.get(0));
                            }
                            jsonArray.put(jsonObject);
                        } else if (fExt.equalsIgnoreCase("mp4")) {

                            jsonObject.put("FileName", mListFeedbackFileName.get(i));
                            for (int j = 0; j < mListFeedbackVideoString.size(); j++) {
                                jsonObject.put("Base64File", mListFeedbackVideoString.get(j));
                                copyDirectory(docPath, mListFeedbackFileName.get(0));
                            }
                            jsonArray.put(jsonObject);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // FileList is always added; with no attachment it is an empty array.
                try {
                    paramSend.put("FileList", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("Value to send ", "" + paramSend);
                // Stopped in notifySuccess or notifyError when the post completes.
                loaderControl.start();
                IResult mResultCallback = AskExpertNewQuestionActivity.this;
                // Tagged "CreateAskExpert"; notifySuccess treats every tag other than
                // GetAllCategoryTitle as the result of this post.
                UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, typeface, tag_string_req, params, mResultCallback, ZamitSharedPref.getInstance(mContext).getToken(), "CreateAskExpert", false);
                uploadDocument.postUserRequestActivity(paramSend);
                // After 2 seconds the fields are cleared and the button is clickable again,
                // whether or not the server has answered. Clearing editTextquery fires
                // mTextWatcher, which disables submit again because the query is now empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editTexttitle.setText("");
                        editTextquery.setText("");
                        textViewsubmit.setClickable(true);
                    }
                }, 2000);
            }
        });
        // Started last, after the loader and listeners it relies on exist.
        getResponse();
    }

    /**
     * When nothing has focus, a new unattached view stands in; its window token is null, which
     * still gives the call a view to name.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * ACTION_GET_CONTENT filtered to PDFs; the result comes back under PDF_REQUEST_CODE.
     */
    private void openGalleryForPdf() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select PDF"), PDF_REQUEST_CODE);
    }

    /**
     * Picks from the shared external audio store; the result comes back under SELECT_AUDIO.
     */
    public void openGalleryForAudio() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "Select Audio "), SELECT_AUDIO);
    }

    private void openGalleryForVideo() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setType("video/* image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video "), SELECT_VIDEO);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            String[] mimeTypes = {"image/*","video/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video "), SELECT_VIDEO);
        }
    }

    /**
     * Builds a three-choice dialog: take a photo goes to captureImage, gallery goes to
     * galleryIntent, cancel just closes it. The dialog is kept in alertDialog so each click
     * handler can dismiss it.
     */
    private void openDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = AskExpertNewQuestionActivity.this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.camera_dialog, null);
        alertDialogBuilder.setView(dialogView);

        TextView textHeader = (TextView) dialogView.findViewById(R.id.textheader);
        textHeader.setTypeface(typefaceOSansSemibold);

        TextView textTakePhoto = (TextView) dialogView.findViewById(R.id.takepicture);
        textTakePhoto.setTypeface(typefaceOSansRegular);
        textTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureImage();
                alertDialog.dismiss();
            }
        });

        TextView textChooseGallery = (TextView) dialogView.findViewById(R.id.choosegalery);
        textChooseGallery.setTypeface(typefaceOSansRegular);
        textChooseGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent();
                alertDialog.dismiss();
            }
        });

        TextView textCancel = (TextView) dialogView.findViewById(R.id.textcancel);
        textCancel.setTypeface(typefaceOSansRegular);
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Chooses where galleryIntent's result will be copied: temp.jpg in the external storage
        // root when it is mounted, otherwise temp.jpg in the app's internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        } else {
            mFileTemp = new File(mContext.getFilesDir(), "temp.jpg");
        }
    }

    // Capture New Image
    private void captureImage() {
        // The camera writes its photo to temp.jpg in the external storage root, reached through a
        // FileProvider content URI. Each activity able to answer the capture intent gets read and
        // write grants on that URI, so whichever camera app runs can write the file the result
        // handler later looks for.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File root = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Logger.e("captureImage 1  ==    ", uri + "");
        uri = FileProvider.getUriForFile(mContext, "com.PelmeLix.ZamitOne.provider", root);
        Logger.e("captureImage 2 ==   ", uri + "");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    // Select Image from Gallery
    private void galleryIntent() {
        // Image-only chooser whose result comes back under SELECT_FILE; it is launched from
        // openDialog, which also sets mFileTemp.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * GET with an empty parameter map, tagged "GetAllCategoryTitle" so notifySuccess routes the
     * response into titleList; it starts the loader that the callbacks stop.
     */
    private void getResponse() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        String tag_string_req = URL_Constant.GetAllCategoryTitle;
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, typefaceOSansRegular, tag_string_req,
                params, AskExpertNewQuestionActivity.this,
                ZamitSharedPref.getInstance(mContext).getToken(), "GetAllCategoryTitle", false);
        uploadDocument.getUserRequest();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Re-checks both fields on every edit: submit gets the enabled background, white text and
        // enabled state only if the query and the category are both non-empty after trimming, so
        // text made only of spaces counts as empty.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (editTextquery.getText().toString().trim().length() > 0
                    && mButtonDateSelect.getText().toString().trim().length() > 0) {
                textViewsubmit.setBackgroundResource(R.drawable.buttonenabled_round);
                textViewsubmit.setTextColor(Color.parseColor("#ffffff"));
                textViewsubmit.setEnabled(true);
            } else {
                textViewsubmit.setEnabled(false);
                textViewsubmit.setBackgroundResource(R.drawable.buttondiabled);
                textViewsubmit.setTextColor(Color.parseColor("#b3ffffff"));
            }
        }

        // The counter uses the raw length, spaces included: 12 typed characters leave 188.
        public void afterTextChanged(Editable s) {
            // this will show characters remaining
            textviewcount.setText("" + (MAX_COUNT - s.length()));
        }
    };
    // Category title char count
    private TextWatcher mTextWatcherTitle = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Same enabling rule as the query watcher, run when the category text changes, so picking
        // a category after typing a query enables submit.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (editTextquery.getText().toString().trim().length() > 0
                    && mButtonDateSelect.getText().toString().trim().length() > 0) {
                textViewsubmit.setBackgroundResource(R.drawable.buttonenabled_round);
                textViewsubmit.setTextColor(Color.parseColor("#ffffff"));
                textViewsubmit.setEnabled(true);
            } else {
                textViewsubmit.setEnabled(false);
                textViewsubmit.setBackgroundResource(R.drawable.buttondiabled);
                textViewsubmit.setTextColor(Color.parseColor("#b3ffffff"));
            }
        }

        // Counts the category text against OTHER_MAX_COUNT: a 7-character title shows 13.
        public void afterTextChanged(Editable s) {
            // this will show characters remaining
            tvCountOther.setText("" + (OTHER_MAX_COUNT - s.length()));
        }
    };

    /**
     * Same cleanup as the back button.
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
    }

    /**
     * Acts only when a view has focus; unlike hideKeyboard it does nothing otherwise.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Rebuilt on each submit tap: paramSend holds the request body and jsonArray the FileList
     * entries.
     */
    JSONObject paramSend = null;
    JSONArray jsonArray = null;

    /**
     * Routes by request tag: the category fetch refreshes titleList, and any other tag is taken as
     * the question post. Either way the loader stops first, and a JSON error just prints its
     * trace.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase("GetAllCategoryTitle")) {
                // If success is false, titleList keeps what it had, which is empty on a first
                // load.
                if (response.getBoolean("success")) {
                    // Cleared before refilling, so a repeated fetch does not duplicate titles.
                    titleList.clear();
                    JSONArray jsonArray = response.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject categoryJson = jsonArray.getJSONObject(i);
                        titleList.add(categoryJson.getString("title"));
                    }
                }
            } else {
                // A reply with success false shows nothing and keeps the screen open with its
                // attachment.
                if (response.getBoolean("success")) {
                    AppData.mListFeedbackImageString.clear();
                    AppData.mListFeedbackImageBitmap.clear();
                    AppData.mListFeedbackFileName.clear();
                    AppData.mListFeedbackPdfString.clear();
                    AppData.mListFeedbackAudioString.clear();
                    AppData.mListFeedbackVideoString.clear();
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, response.getString("message"));
                    // finish only schedules the close, so the lines after it still run against
                    // this activity.
                    finish();
                    editTexttitle.setText("");
                    editTextquery.setText("");
                    updateAttachFileCount();
                    hideSoftKeyboard();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader, then shows the server's message when a response body came back, or a toast
     * when there was no response at all.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String body = null;
            if(error.networkResponse.data!=null) {
                try {
                    // The body bytes are decoded as UTF-8 before being parsed as JSON.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorJson = new JSONObject(body);
                // A body that carries isLogout shows no alert; every other body shows its message
                // field in an OK dialog.
                if (errorJson.has("isLogout")) {
                    if (errorJson.getBoolean("isLogout")) {
                        errorJson.getString("message");
                    }
                } else {
                    String msg = errorJson.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", typefaceOSansRegular, msg, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A null networkResponse, as with no connection or a timeout, gets a generic toast
            // instead.
            ToastMessage.showToast(AskExpertNewQuestionActivity.this, "Internet error !!  ");
        }
    }

    // Popup window for category titles
    private PopupWindow popupWindow_userinfo() {
        // initialize a pop up window type
        Point size = new Point();
        // Builds a new popup on every open. Its adapter gets titleList, this activity as the pick
        // listener and the current selection, and its width matches viewLineTitle so the list
        // lines up under the field. Being focusable with a background set lets a touch outside
        // dismiss it.
        getWindowManager().getDefaultDisplay().getSize(size);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView lstItem = (RecyclerView) layout.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = null;
        adapter = new SpinnerAdapter(titleList, this, AskExpertNewQuestionActivity.this, mButtonDateSelect.getText().toString().trim());
        lstItem.setLayoutManager(new LinearLayoutManager(this));
        lstItem.setItemAnimator(new DefaultItemAnimator());
        lstItem.setAdapter(adapter);
        lstItem.setNestedScrollingEnabled(false);
        lstItem.setFocusable(false);
        lstItem.addItemDecoration(new DividerItemDecoration(AskExpertNewQuestionActivity.this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(viewLineTitle.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        return popupWindow;
    }

    /**
     * Stores the pick and writes it into the category view, which fires mTextWatcherTitle, then
     * dismisses the popup that onClick created before this pick could arrive.
     */
    @Override
    public void onItemClick(String item, int position) {
        titleSelected = item;
        mButtonDateSelect.setText(titleSelected);
        mButtonDateSelect.setTextColor(getResources().getColor(R.color.content_moduleheading));
        popupWindow.dismiss();

    }

    /**
     * The three category views share one action: hide the keyboard, then open the title popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutDate:
                hideKeyboard(this);
                // Runs 50 ms later and opens the popup under viewLineTitle only once titles have
                // loaded; with an empty list the tap does nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (titleList.size() > 0) {
                            popupWindow = popupWindow_userinfo();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);

                        }
                    }
                }, 50);

                break;
            case R.id.ivDropDownDate:
                hideKeyboard(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (titleList.size() > 0) {
                            popupWindow = popupWindow_userinfo();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);

                        }
                    }
                }, 50);
                break;

            case R.id.buttonShowDropDownDate:
                hideKeyboard(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (titleList.size() > 0) {
                            popupWindow = popupWindow_userinfo();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);
                        }
                    }
                }, 50);

                break;
        }

    }

    /**
     * Cancelled or failed results change nothing. On RESULT_OK the attachment panel is hidden
     * first, then the request code selects a branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            relative_attachment.setVisibility(View.GONE);

            // ================ Capture New Image Result ===========
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                try {
                    // Looks for temp.jpg in the external storage root, where captureImage asked
                    // the camera to write. If it is missing, f stays the directory itself,
                    // decoding fails, and the catch below swallows the failure before any name is
                    // added.
                    File f = new File(Environment.getExternalStorageDirectory()
                            .toString());
                    for (File temp : f.listFiles()) {
                        if (temp.getName().equals("temp.jpg")) {
                            f = temp;
                            break;
                        }
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                    // Pointing docPath at temp.jpg makes submit's copyDirectory file the copy
                    // under the Image folder, since the path contains ".jpg".
                    docPath = f.getAbsolutePath();
                    // Rotate bitmap as per orientation
                    ExifInterface ei = new ExifInterface(f.getAbsolutePath());
                    // A missing orientation tag reads as UNDEFINED and falls to the default case,
                    // so the bitmap is kept unrotated.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED);

                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bm = Utilities.rotateImage(bm, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bm = Utilities.rotateImage(bm, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bm = Utilities.rotateImage(bm, 270);
                            break;
                        case ExifInterface.ORIENTATION_NORMAL:
                        default:
                            break;
                    }

                    Logger.e("startCropImageeeee123       ", "" + bm.getWidth() + "-------" + bm.getHeight());
                    Logger.e("startCropImageeeee123 after      ", "" + bm.getWidth() + "-------" + bm.getHeight());

                    getCurrentTimeUsingDate();
                    // The name, the bitmap and its Base64 string are appended together so the
                    // three lists stay aligned by index. The ".png" suffix routes the entry to the
                    // image list at submit; getStringImage encodes the bytes as JPEG.
                    mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                    mListFeedbackImageBitmap.add(bm);
                    mListFeedbackImageString.add(getStringImage(bm));
                    updateAttachFileCount();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                //   =================Get Attachment From Gallery==============
            } else if (requestCode == SELECT_FILE) {
                InputStream inputStream;
                try {
                    // The picked content is streamed into mFileTemp and the streams are closed
                    // before the file is read back.
                    inputStream = mContext.getContentResolver().openInputStream(data.getData());
                    FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp);
                    copyStream(inputStream, fileOutputStream);
                    fileOutputStream.close();
                    inputStream.close();
                    try {
                        // Decodes the image by looking up temp.jpg in the external storage root,
                        // the same lookup the camera branch uses.
                        File f = new File(Environment.getExternalStorageDirectory().toString());
                        for (File temp : f.listFiles()) {
                            if (temp.getName().equals("temp.jpg")) {
                                Logger.e("startCropImageeeee123       ", "" + temp.getPath());
                                f = temp;
                                break;
                            }
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                        ExifInterface ei = new ExifInterface(f.getAbsolutePath());
                        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED);

                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bm = Utilities.rotateImage(bm, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bm = Utilities.rotateImage(bm, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bm = Utilities.rotateImage(bm, 270);
                                break;
                            case ExifInterface.ORIENTATION_NORMAL:
                            default:
                                break;
                        }
                        Logger.e("startCropImageeeee123       ", "" + bm.getWidth() + "-------" + bm.getHeight());
                        Logger.e("startCropImageeeee123 after      ", "" + bm.getWidth() + "-------" + bm.getHeight());

                        getCurrentTimeUsingDate();
                        mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                        mListFeedbackImageBitmap.add(bm);
                        mListFeedbackImageString.add(getStringImage(bm));
                        updateAttachFileCount();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs only after the copy succeeded; failures inside the inner try are
                    // printed and still reach this line.
                    uri = Uri.fromFile(mFileTemp);
                } catch (Exception e) {
                    Logger.e("", "Error while creating temp file");
                }

            }
            // ================== Capture Pdf From ====================
            else if (requestCode == PDF_REQUEST_CODE) {

                try {
                    filePath = data.getData();
                    // Size in whole MiB by integer division: 4,900,000 bytes gives 4 and is
                    // accepted, 5,300,000 gives 5 and is rejected. If the stream cannot be read,
                    // the size stays 0 and passes the check.
                    int file_size1 = 0;
                    try {
                        InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(filePath);
                        file_size1 = Utilities.countBytes(fileInputStream);
                        file_size1 = file_size1 / 1048576;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (file_size1 < 5) {
                        // FilePath.getPath turns the content URI into a filesystem path; null
                        // returns at once with nothing attached and no toast.
                        docPath = FilePath.getPath(this, filePath);
                        if (docPath == null) {
                            return;
                        }
                        // Accepts a path containing "pdf" in lower or upper case, or containing
                        // "Getting started".
                        if (docPath.contains("pdf") || docPath.contains("PDF") || docPath.contains("Getting started")) {
                            if (!docPath.equalsIgnoreCase("")) {
                                getCurrentTimeUsingDate();
                                // The name goes in before encoding; if reading the file then
                                // throws IOException, the catch below removes the names again.
                                mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".pdf");
                                mListFeedbackPdfString.add(encodeFileToBase64Binary(docPath));
                                updateAttachFileCount();
                            } else {
                                ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File is not valid");
                            }
                        } else {
                            ToastMessage.showToast(AskExpertNewQuestionActivity.this, "Select only pdf file");
                        }
                    } else {
                        ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));
                    }
                } catch (IOException e) {
                    mListFeedbackFileName.clear();
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File Not Attached");
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // ================== Get Audio From Gallery ===================
            } else if (requestCode == SELECT_AUDIO) {
                try {

                    Uri audiouri = data.getData();

                    // Same whole-MiB rule as for PDFs: anything from 5 MiB up is refused with the
                    // shared limit message.
                    int file_size2 = 0;
                    try {
                        InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(audiouri);
                        file_size2 = Utilities.countBytes(fileInputStream);
                        // Here int size is in bytes

                        file_size2 = file_size2 / 1048576;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (file_size2 < 5) {
                        docPath = FilePath.getPath(this, audiouri);
                        if (docPath == null) {
                            return;
                        }
                        Logger.e("Path", "" + audiouri);
                        if (!docPath.equalsIgnoreCase("")) {
                            getCurrentTimeUsingDate();
                            mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp3");
                            mListFeedbackAudioString.add(encodeFileToBase64Binary(docPath));
                            updateAttachFileCount();
                        } else {
                            ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File in not valid");
                        }
                    } else {
                        ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));
                    }
                } catch (IOException e) {
                    // As in the PDF branch, a read failure while encoding clears the attachment
                    // names. The pickers open only while none is listed, so this drops just the
                    // name added above, which has no content.
                    mListFeedbackFileName.clear();
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File Not Attached");
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //       ============================ Select video From Gallery=====================
            } else if (requestCode == SELECT_VIDEO) {
                try {
                    Uri videouri = data.getData();

                    // The path is resolved before routing; a null path returns with nothing
                    // attached.
                    String real_path = FilePath.getPath(mContext, videouri);
                    if (real_path == null) {
                        return;
                    }
                    // Image keywords are tested first, so a path containing both "image" and
                    // ".mp4" takes the image route.
                    if (real_path.contains("image") || real_path.contains(".png") || real_path.contains(".jpg") || real_path.contains("jpeg")) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            int file_size2 = 0;
                            try {
                                InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(videouri);
                                file_size2 = Utilities.countBytes(fileInputStream);
                                // Here int size is in bytes
                                file_size2 = file_size2 / 1048576;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Images use the same under-5-MiB rule as PDFs and audio.
                            if (file_size2 < 5) {
                                Bitmap bm = BitmapFactory.decodeFile(real_path, options);
                                docPath = real_path;
                                ExifInterface ei = new ExifInterface(real_path);
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                                switch (orientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        bm = Utilities.rotateImage(bm, 90);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        bm = Utilities.rotateImage(bm, 180);
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        bm = Utilities.rotateImage(bm, 270);
                                        break;
                                    case ExifInterface.ORIENTATION_NORMAL:
                                    default:
                                        break;
                                }
                                Logger.e("startCropImageeeee123       ", "" + bm.getWidth() + "-------" + bm.getHeight());
                                Logger.e("startCropImageeeee123 after      ", "" + bm.getWidth() + "-------" + bm.getHeight());

                                getCurrentTimeUsingDate();
                                mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                mListFeedbackImageBitmap.add(bm);
                                mListFeedbackImageString.add(getStringImage(bm));
                                updateAttachFileCount();
                                // Set to mFileTemp's file URI after the image is stored.
                                uri = Uri.fromFile(mFileTemp);
                            } else {
                                ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));

                            }
                        } catch (Exception e) {
                            Logger.e("", "Error while creating temp file");
                        }
                    } else if (real_path.contains("video") || real_path.contains("Video") || real_path.contains(".mp4")) {
                        int file_size2 = 0;
                        try {
                            InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(videouri);
                            file_size2 = Utilities.countBytes(fileInputStream);
                            // Here int size is in bytes
                            file_size2 = file_size2 / 1048576;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        System.out.println("File size in bytes" + file_size2);
                        Logger.e("Fileeeeee new size in bytes Path", "" + file_size2 / 1048576);
                        if (file_size2 > 5) {
                            ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));

                        } else {
                            // The path is resolved again and the whole file is encoded into the
                            // video list under a ".mp4" name.
                            docPath = FilePath.getPath(this, videouri);
                            getCurrentTimeUsingDate();
                            mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                            mListFeedbackVideoString.add(encodeFileToBase64Binary(docPath));
                            updateAttachFileCount();
                        }
                    } else if (videouri.toString().contains("com.google.android.apps.docs.storage/document")) {
                        File newfile = new File(real_path);
                        long lengthinMB = newfile.length() / (1024 * 1024);
                        if (lengthinMB < 5) {
                            if (real_path.contains("image") || real_path.contains(".png") || real_path.contains(".jpg") || real_path.contains("jpeg")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // The path is resolved again from the URI before decoding.
                                    real_path = FilePath.getPath(mContext, videouri);
                                    Bitmap bm = BitmapFactory.decodeFile(real_path, options);
                                    docPath = real_path;
                                    ExifInterface ei = new ExifInterface(real_path);
                                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                                    switch (orientation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            bm = Utilities.rotateImage(bm, 90);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            bm = Utilities.rotateImage(bm, 180);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            bm = Utilities.rotateImage(bm, 270);
                                            break;
                                        case ExifInterface.ORIENTATION_NORMAL:
                                        default:
                                            break;
                                    }
                                    Logger.e("startCropImageeeee123       ", "" + bm.getWidth() + "-------" + bm.getHeight());
                                    Logger.e("startCropImageeeee123 after      ", "" + bm.getWidth() + "-------" + bm.getHeight());
                                    getCurrentTimeUsingDate();
                                    mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                    mListFeedbackImageBitmap.add(bm);
                                    mListFeedbackImageString.add(getStringImage(bm));
                                    updateAttachFileCount();
                                    uri = Uri.fromFile(mFileTemp);
                                } catch (Exception e) {
                                    Logger.e("", "Error while creating temp file");
                                }
                            } else if (real_path.contains("video") || real_path.contains(".Video") || real_path.contains(".mp4")) {
                                int file_size2 = 0;
                                try {
                                    InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(videouri);
                                    file_size2 = Utilities.countBytes(fileInputStream);
                                    // Here int size is in bytes
                                    file_size2 = file_size2 / 1048576;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                System.out.println("File size in bytes" + file_size2);
                                Logger.e("Fileeeeee new size in bytes Path", "" + file_size2 / 1048576);
                                if (file_size2 > 5) {
                                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));

                                } else {
                                    docPath = FilePath.getPath(this, videouri);
                                    Logger.e("Path", "" + docPath);
                                    if (!docPath.equalsIgnoreCase("")) {
                                        getCurrentTimeUsingDate();
                                        mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                                        mListFeedbackVideoString.add(encodeFileToBase64Binary(docPath));
                                        updateAttachFileCount();
                                    } else {
                                        ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File in not valid");
                                    }
                                }
                            } else {
                                // A path matching neither image nor video keywords returns with no
                                // toast and nothing attached.
                                return;
                            }
                        } else {
                            ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));
                        }
                    } else if (videouri.toString().contains("com.dropbox.android.FileCache/filecache")) {
                        File newfile = new File(real_path);
                        long lengthinMB = newfile.length() / (1024 * 1024);
                        if (lengthinMB < 5) {
                            if (real_path.contains("image") || real_path.contains(".png") || real_path.contains(".jpg") || real_path.contains("jpeg")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    real_path = FilePath.getPath(mContext, videouri);
                                    Bitmap bm = BitmapFactory.decodeFile(real_path, options);
                                    docPath = real_path;
                                    ExifInterface ei = new ExifInterface(real_path);
                                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                                    switch (orientation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            bm = Utilities.rotateImage(bm, 90);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            bm = Utilities.rotateImage(bm, 180);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            bm = Utilities.rotateImage(bm, 270);
                                            break;
                                        case ExifInterface.ORIENTATION_NORMAL:
                                        default:
                                            break;
                                    }
                                    Logger.e("startCropImageeeee123       ", "" + bm.getWidth() + "-------" + bm.getHeight());
                                    Logger.e("startCropImageeeee123 after      ", "" + bm.getWidth() + "-------" + bm.getHeight());
                                    getCurrentTimeUsingDate();
                                    mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".png");
                                    mListFeedbackImageBitmap.add(bm);
                                    mListFeedbackImageString.add(getStringImage(bm));
                                    updateAttachFileCount();
                                    uri = Uri.fromFile(mFileTemp);
                                } catch (Exception e) {
                                    Logger.e("", "Error while creating temp file");
                                }
                            } else if (real_path.contains("video") || real_path.contains(".Video") || real_path.contains(".mp4")) {
                                int file_size2 = 0;
                                try {
                                    InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(videouri);
                                    file_size2 = Utilities.countBytes(fileInputStream);
                                    // Here int size is in bytes
                                    file_size2 = file_size2 / 1048576;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                System.out.println("File size in bytes" + file_size2);
                                Logger.e("Fileeeeee new size in bytes Path", "" + file_size2 / 1048576);
                                if (file_size2 > 5) {
                                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));
                                } else {

                                    docPath = FilePath.getPath(this, videouri);
                                    Logger.e("Path", "" + docPath);
                                    if (!docPath.equalsIgnoreCase("")) {
                                        getCurrentTimeUsingDate();
                                        mListFeedbackFileName.add(getCurrentTimeUsingDate() + ".mp4");
                                        mListFeedbackVideoString.add(encodeFileToBase64Binary(docPath));
                                        updateAttachFileCount();
                                    } else {
                                        ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File in not valid");
                                    }

                                }
                            } else {
                                return;
                            }
                        } else {
                            ToastMessage.showToast(AskExpertNewQuestionActivity.this, getResources().getString(R.string.video_limit_message));
                        }
                    } else {
                        // A path with no known type and a URI from no known source gets this toast
                        // and nothing is attached.
                        ToastMessage.showToast(AskExpertNewQuestionActivity.this, "Error in Attachment");
                        return;
                    }

                } catch (IOException e) {
                    // A video that cannot be read while encoding: its name goes, as for audio.
                    mListFeedbackFileName.clear();
                    ToastMessage.showToast(AskExpertNewQuestionActivity.this, "File Not Attached");
                    e.printStackTrace();
                }
            } else if (requestCode == 1) {
                String filePath = data.getStringExtra("image-path");
                if (filePath == null) return;
                imageBitmap = BitmapFactory.decodeFile(filePath);
                imagebase64 = getStringImage(imageBitmap);

            }

        }
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which breaks lines
     * every 76 characters; output is about four thirds of the input, so 3,000,000 bytes become
     * 4,000,000 characters plus line breaks.
     */
    private String encodeFileToBase64Binary(String fileName)
            throws IOException {
        File file = new File(fileName);
        byte[] bytes = loadFile(file);
        byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
        String encodedString = new String(encoded);
        return encodedString;
    }

    /**
     * Sizes the array from file.length cast to int, then reads until it is full or the stream
     * ends; a 10,000-byte file might come back as reads of 4,096, 4,096 and 1,808 bytes, ending at
     * offset 10,000.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            // Reached when the stream ends before the array fills, as when the file shrinks after
            // its length was taken; callers treat this IOException as "File Not Attached".
            throw new IOException("Could not completely read file "
                    + file.getName());
        }

        // Close the input stream and return bytes
        is.close();
        return bytes;
    }


    /**
     * Gives 14 digits from year down to seconds with no separators, so names hold exactly one dot
     * for submit's split; two files stored within the same second would get the same name.
     */
    public String getCurrentTimeUsingDate() {
        Date date = new Date();
        String strDateFormat = "yyyyMMddHHmmss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat);
        String formattedDate = dateFormat.format(date);
        Logger.e("Current time of the day: ", "" + formattedDate);
        return formattedDate;
    }

    /**
     * Shows the count, such as "1 File attached", or the prompt text when the list is empty; it
     * reads the shared name list.
     */
    private void updateAttachFileCount() {
        // count attachment file
        if (AppData.mListFeedbackFileName.size() > 0) {
            tv_attachText.setText(AppData.mListFeedbackFileName.size() + " File attached");
        } else {
            tv_attachText.setText("Attach a File");
        }
    }

    //convert inputstream into fileoutputstream
    private void copyStream(InputStream input, FileOutputStream output) {
        // Copies in 1 KB chunks until read returns -1; an IOException stops the copy partway, is
        // only printed, and the caller then decodes whatever was written.
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        try {
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //convert image to string
    public String getStringImage(Bitmap bitmap) {
        // Compresses to JPEG at quality 80 and Base64-encodes with DEFAULT flags, so the string
        // carries line breaks like the file encodings.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Answers the code 0 request from the attachment row; a granted result opens nothing here, so
     * the user taps the row again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int i = grantResults[1];
        }
    }

    /**
     * Copies the source file into folder, in a subfolder named for its type, under the given name;
     * a blank name or the text "null" skips the copy.
     */
    public void copyDirectory(String sourceLocation, String name) {
        String pathfile = "";
        String fpath;
        if (name.equalsIgnoreCase("") || name.equalsIgnoreCase("null")) {
            return;
        } else {
            // The type is taken from substrings of the source path in this order, so temp.jpg
            // lands in Image. With no match pathfile stays empty and the copy goes straight into
            // folder.
            if (sourceLocation.contains(".mp3")) {
                pathfile = "Audio";
            } else if (sourceLocation.contains(".mp4")) {
                pathfile = "Video";
            } else if (sourceLocation.contains(".pdf")) {
                pathfile = "Doc";
            } else if (sourceLocation.contains(".png") || sourceLocation.contains(".jpg")) {
                pathfile = "Image";
            }
            File source = new File(sourceLocation);
            File typeFolder = new File(folder.getAbsolutePath() + File.separator + pathfile);
            if (!typeFolder.exists()) {
                // mkdir makes only this one level, which works because onCreate already created
                // folder.
                typeFolder.mkdir();
            }
            fpath = typeFolder.getAbsolutePath() + File.separator + name;
            File destination = new File(fpath);
            try {
                // Commons IO copyFile overwrites an existing destination; a failure is only
                // printed and submit goes on.
                FileUtils.copyFile(source, destination);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each return to the foreground starts a new analytics period; onPause closes it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setAnalyticData();
    }

    /**
     * Stamps module name, start time and app version, and records the network as WIFI, a mobile
     * network class from Utilities, or NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.AskAnExpertNewPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String type = Utilities.getNetworkType(this);
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (type.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Stamps the end time and inserts the record through CRUD_AnalyticData, giving one row per
     * resume-to-pause period.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData c = new CRUD_AnalyticData(this);
        c.insertData(appAnalyticData);
    }
    /**
     * Stores the analytics row for this period, then reports the screen through Utilities'
     * Firebase analytics helper.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.AskAnExpertNewPage,"","","",this);
    }

    /**
     * Clears the shared lists for any exit, including ones that skip the back button and success
     * paths; clearing again after those paths changes nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.mListFeedbackImageString.clear();
        AppData.mListFeedbackImageBitmap.clear();
        AppData.mListFeedbackFileName.clear();
        AppData.mListFeedbackPdfString.clear();
        AppData.mListFeedbackAudioString.clear();
        AppData.mListFeedbackVideoString.clear();
    }
}
