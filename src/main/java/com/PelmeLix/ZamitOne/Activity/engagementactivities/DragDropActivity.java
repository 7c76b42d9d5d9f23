/*
 * Runs a timed drag-and-drop fill-in-the-blank activity, one question per server response. A
 * question comes from the server, its blank lines are listed in a RecyclerView, and after a
 * two-second delay the draggable option chips appear and a CountDownTimer starts counting the
 * answer time. Requests go out through UploadDocumentTest and return through notifySuccess or
 * notifyError, keyed by a requester string. sendData submits under the question-load key, so each
 * submission's response is parsed as the next question, and a response with isActivityCompleted
 * triggers the mark-time call and the closing dialog. Answers are read from the static
 * hashMapEditVal; pausing, going back or leaving the screen cancels the timer, and resuming
 * rebuilds it from the remaining time kept in maxValue.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.OptionDataAdapter;
import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.QuizAdapterDrag;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MainTestStatisticsActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.DragOptionModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IResult supplies the notifySuccess and notifyError network callbacks, and
 * QuizAdapterDrag.SelectAnswer supplies onAnswerSelectData, which the blanks adapter calls with a
 * clicked position.
 */
public class DragDropActivity extends Activity implements IResult, QuizAdapterDrag.SelectAnswer {
    AppAnalyticData appAnalyticData;
    Typeface roboto_mediumbold,roboto_regular,nexa_Bold;
    TextView questionSr, questionTitle, lable_text, tvNext, tvMark, tvSerialNumber;
    MyCount count;
    RecyclerView recyclerQuestion, recycler_option;
    OptionDataAdapter optionDataAdapter;
    LinearLayout layoutHorizontalContainer, buttomLayout;
    ImageView imageViewQuestion, imageViewPause;
    ProgressBar progressBar;
    Handler handler;
    float scale;
    JSONObject paramSend = null;
    /**
     * optionVisibleTime is in seconds: it is both the delay before options appear and the part of
     * the time limit subtracted from the answer budget, the progress bar maximum and the submitted
     * answer times.
     */
    int dpHeightInPx,dpHeightInPxText,questionIndex,optionVisibleTime =2,timeTaken,countopt;
    Dialog dialogPause;
    /**
     * ispause is true while the pause dialog or the back path is active; onTick and the delayed
     * reveal check it and do nothing, or cancel, while it is set.
     */
    boolean ispause,flagaOnce;
    /**
     * True from the moment a question is parsed until its options are revealed; the Continue and
     * Cancel handlers use it to choose between scheduling the reveal again and restarting the
     * timer.
     */
    private boolean isInPauseState;
    String userActivityID,ActivityID,ActivityType,questionID,questionTypeID,questionOption;
    ArrayList<String> optionListPick = new ArrayList<>();
    ArrayList<DragOptionModel> mDragOptionModel;
    /**
     * Static, so the option texts are shared by every instance and reachable from other classes;
     * notifySuccess clears and refills it for each question with trimmed strings.
     */
    public static ArrayList<String> listDragOption= new ArrayList<>();
    private static List<TextView> textViewList = new ArrayList<>();
    /**
     * Raw static map that sendData reads with Integer keys and String values; a chip is hidden
     * when its trimmed text is one of the values, and every network response clears it.
     */
    public static HashMap hashMapEditVal = new HashMap();
    /**
     * Scratch list in which sendData sorts the answer keys; notifySuccess clears it.
     */
    ArrayList<Integer> arrayListKey = new ArrayList<>();

    /**
     * timeLimit and maxValue are milliseconds; maxValue holds the time remaining so that a resumed
     * timer continues from where the cancelled one stopped.
     */
    int timeLimit, maxValue, marks, clickPosition;
    Context mContext;
    /**
     * qData holds the single question built per response, and qdata holds that question's blank
     * lines, one entry per "//N//" segment.
     */
    List<QuizQuestionsMcq> qData;
    List<QuizOptionsMcq> qdata;
    QuizAdapterDrag mQuizAdapterDrag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_drop);
        mContext = this;
        // From API 23 the status bar takes the drag-drop colour with dark icons; on API 21 and 22
        // it is set to black instead.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.drag_drop_status));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        scale = getResources().getDisplayMetrics().density;
        mDragOptionModel = new ArrayList<>();
        // Converts 20dp and 30dp to pixels, for example 40 and 60 at density 2.0; only the 30dp
        // value sizes the chips, through setHeight.
        dpHeightInPx = (int) (20 * scale);
        dpHeightInPxText = (int) (30 * scale);
        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ActivityType = getIntent().getStringExtra("ActivityType");

        recyclerQuestion = findViewById(R.id.myRecyclerView);
        recycler_option = findViewById(R.id.recycler_option);
        layoutHorizontalContainer = findViewById(R.id.layoutHorizontalContainer);
        buttomLayout = findViewById(R.id.buttomLayout);
        recyclerQuestion.setNestedScrollingEnabled(false);
        recycler_option.setNestedScrollingEnabled(false);
        questionSr = findViewById(R.id.questionSr);
        questionTitle = findViewById(R.id.questionTitle);
        lable_text = findViewById(R.id.lable_text);

        questionTitle.setTypeface(nexa_Bold);
        questionSr.setTypeface(nexa_Bold);
        tvNext = findViewById(R.id.tvNext);
        tvMark = findViewById(R.id.tvMark);
        tvSerialNumber = findViewById(R.id.tvSerialNumber);
        tvSerialNumber.setTypeface(roboto_regular);
        tvMark.setTypeface(nexa_Bold);
        lable_text.setTypeface(nexa_Bold);

        imageViewPause = findViewById(R.id.imageViewPause);
        imageViewQuestion = findViewById(R.id.imageViewQuestion);
        qData = new ArrayList<>();
        qdata = new ArrayList<>();
        mDragOptionModel = new ArrayList<>();
        progressBar = findViewById(R.id.pb);
        handler = new Handler();
        // Keeps the soft keyboard hidden, since answers are placed by dragging rather than typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The pause icon disables itself so a second tap cannot stack dialogs; the Continue,
        // Restart and Home buttons make it clickable again.
        imageViewPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ispause = true;
                imageViewPause.setClickable(false);
                showPausedialog();
            }
        });

        // Mark submits early: the timer is cancelled first so that onFinish cannot send the same
        // answer a second time.
        tvMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count != null) {
                    count.cancel();
                }
                sendData();
            }
        });
        tvNext.setVisibility(View.INVISIBLE);
        // Options stay hidden until the first response arrives and setAdapter reveals them.
        loadQuestion(userActivityID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared placed-answer counter so that the next instance does not inherit a
        // count that would show Mark too early.
        Constant.dragDropCount = 0;
        if (count != null) {
            count.cancel();
        }
        // The chip list is static, so it is cleared here to drop references to this activity's
        // views.
        textViewList.clear();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics session that onResume opened, by stamping its out time and storing
        // the record locally.
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics("DragDropActivity", "", "", "", mContext);

        if (count != null) {
            count.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();

        // A fresh timer starts from the remaining time in maxValue unless the pause dialog is
        // open or the answer area is hidden. onPause always cancels the running one.
        if (!ispause && buttomLayout.getVisibility() == View.VISIBLE) {
            count = new MyCount(maxValue, 10L);
            count.start();
        }
    }


    /**
     * Posts the user activity id with the stored token; the response returns to notifySuccess
     * under "GetActivityQuestions".
     */
    public void loadQuestion(String userActivityID) {
        String loadQuestion = URL_Constant.GetActivityQuestions;
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("UserActivityID", userActivityID);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, loadQuestion, postParam, this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Creates a fresh user activity for ActivityID; notifySuccess stores the returned id and loads
     * the first question with it, which is how Restart begins again.
     */
    public void getUserActivityId() {
        String loadQuestion = URL_Constant.CreateUserMainActivity;
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("ActivityID", ActivityID);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, loadQuestion, postParam, this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Called once the server reports the activity as completed; its response opens the closing
     * dialog with the leaderboard flag.
     */
    public void SaveActivityMarkTime() {
        String loadQuestion = URL_Constant.SaveActivityMarkTime;
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("ActivityID", ActivityID);
        postParam.put("UserActivityID", userActivityID);
        postParam.put("ActivityType", ActivityType);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, loadQuestion, postParam, this, "SaveActivityMarkTime", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Cancels any running timer before creating a new one, so only one countdown ticks at a time;
     * the 10 ms interval keeps the progress bar smooth.
     */
    private void startTimer(int time) {
        if (count != null) {
            count.cancel();
        }
        count = new MyCount(time, 10L);
        count.start();
    }

    /**
     * Dispatches each response by requester name; any parsing failure, including a missing key, is
     * caught and printed, so the screen simply stays as it was.
     */
    @Override
    public void notifySuccess(String requester, JSONObject response) {
        try {
            // Every response, not only a question load, empties the placed answers and the sorted
            // key list.
            hashMapEditVal.clear();
            arrayListKey.clear();
            if (requester.equalsIgnoreCase("GetActivityQuestions")) {

                if (response.getBoolean("success")) {
                    Constant.dragDropCount = 0;
                    // Mark stays hidden until onAnswerSelectData sees every blank filled.
                    tvMark.setVisibility(View.INVISIBLE);
                    if (!response.getBoolean("isActivityCompleted")) {
                        // The response arrives, and the options are revealed only later by
                        // setAdapter, so until then Continue must schedule the reveal instead of
                        // restarting a timer.
                        isInPauseState = true;
                        timeLimit = 0;
                        qdata.clear();
                        qData.clear();
                        listDragOption.clear();
                        JSONObject jsonObjectQuestion = response.getJSONObject("question");
                        JSONArray jsonArray = jsonObjectQuestion.getJSONArray("childQuestion");
                        // Each child question overwrites questionOption, questionID and
                        // questionTypeID, so the last child's values are kept, while the options
                        // of all children are collected into one list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject childQuestionJson = jsonArray.getJSONObject(i);
                            questionOption = childQuestionJson.getString("question");
                            questionID = childQuestionJson.getString("questionID");
                            questionTypeID = childQuestionJson.getString("questionTypeID");
                            JSONArray jsonArrayOption = childQuestionJson.getJSONArray("questionOption");
                            for (int j = 0; j < jsonArrayOption.length(); j++) {
                                JSONArray optionListJson = jsonArrayOption.getJSONObject(j).getJSONArray("optionList");
                                for (int k = 0; k < optionListJson.length(); k++) {
                                    String option = optionListJson.getString(k);
                                    Logger.e("str","===>"+option);
                                    listDragOption.add(option.trim());

                                }
                            }

                        }

                        QuizQuestionsMcq mQuizQuestionsMcq = new QuizQuestionsMcq();
                        mQuizQuestionsMcq.setActivityID(ActivityID);
                        mQuizQuestionsMcq.setaQuestionID(questionID);
                        mQuizQuestionsMcq.setQuestion("");
                        String answerTexts[] ;
                        // Line breaks are removed before splitting, so for example "a. The sky is
                        // ___//N//b. Grass is ___" yields two blank lines, "a. The sky is ___" and
                        // "b. Grass is ___".
                        answerTexts = questionOption.toString().replaceAll("(\\r\\n|\\n|\\r)","").split("//N//");
                        List<QuizOptionsMcq> quizOption = new ArrayList<>();

                        for (int i = 0; i < answerTexts.length; i++) {
                            QuizOptionsMcq quizOptionsMcq = new QuizOptionsMcq();
                            quizOptionsMcq.setAnswerID("");
                            quizOptionsMcq.setAnswerText(answerTexts[i]);
                            String serialNo = answerTexts[i].toString().trim();
                            Logger.e("strrr","===...>"+serialNo);
                            // The serial label is the first two characters of the trimmed text,
                            // for example "a." from "a. The sky"; text shorter than two characters
                            // is kept whole.
                            if (serialNo.length()>=2){
                                serialNo = serialNo.substring(0, 2);
                            }
                            quizOptionsMcq.setSerialNo(serialNo);
                            quizOption.add(quizOptionsMcq);
                        }

                        mQuizQuestionsMcq.setQuizOptions(quizOption);
                        qData.add(mQuizQuestionsMcq);
                        // qdata mirrors the single question's blank lines, and its size is the
                        // number of answers Mark waits for.
                        qdata.addAll(qData.get(0).getQuizOptions());
                        mQuizAdapterDrag = new QuizAdapterDrag(mContext, qdata, this);
                        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext);
                        LinearLayoutManager layoutManager = horizontalLayoutManager;
                        recyclerQuestion.setLayoutManager(layoutManager);
                        recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
                        recyclerQuestion.setAdapter(mQuizAdapterDrag);
                        recyclerQuestion.setVisibility(View.VISIBLE);
                        mQuizAdapterDrag.notifyDataSetChanged();

                        ArrayList<DragOptionModel> mDragOptionModel = new ArrayList<>();

                        questionSr.setText(jsonObjectQuestion.getString("serialNo"));
                        questionTitle.setText(jsonObjectQuestion.getString("question"));
                        // timeLimit arrives in seconds as a string; "30" becomes 30000 ms, and the
                        // progress bar maximum becomes 28000 after the 2-second reveal is taken
                        // off.
                        timeLimit = Integer.parseInt(jsonObjectQuestion.getString("timeLimit")) * 1000;
                        progressBar.setMax(timeLimit - optionVisibleTime * 1000);
                        tvSerialNumber.setVisibility(View.VISIBLE);
                        tvSerialNumber.setText(jsonObjectQuestion.getString("serialNo") + "/" + response.getString("totalQues"));
                        // A null parentImage hides the image view; otherwise Glide loads the URL
                        // into it.
                        if (jsonObjectQuestion.isNull("parentImage")) {
                            imageViewQuestion.setVisibility(View.GONE);
                        } else {
                            imageViewQuestion.setVisibility(View.VISIBLE);
                            String url = jsonObjectQuestion.getString("parentImage");
                            Glide.with(imageViewQuestion.getContext()).load(url).into(imageViewQuestion);
                        }

                        Logger.e("optionVisibleTime", "===>" + optionVisibleTime);
                        // If the pause dialog is already open, no reveal is scheduled here;
                        // Continue later calls setAdapter(1) because isInPauseState is still true.
                        if (!ispause)
                            setAdapter(optionVisibleTime);

                    } else {
                        // No question is returned once the activity is finished; the mark-time
                        // request is made instead and leads to the result dialog.
                        SaveActivityMarkTime();
                    }

                }
            } else if (requester.equalsIgnoreCase("CreateUserActivity")) {
                if (response.getBoolean("success")) {
                    // The new user activity id replaces the old one, so later submissions and the
                    // mark-time call use it.
                    userActivityID = response.getString("userActivityID");
                    loadQuestion(userActivityID);

                }
            } else if (requester.equalsIgnoreCase("SaveActivityMarkTime")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // The leaderboard flag from the server decides whether the closing dialog
                    // opens the leaderboard or the statistics screen.
                    ShowAlertDialog(mContext, message, ActivityType, response.getBoolean("isLeaderBoard"));

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requester, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requester);
        String message = null;
        // A server error body is expected to be JSON with a message, which is shown in an alert;
        // with no network response at all, only a connectivity toast appears.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject errorJSON;
            try {
                errorJSON = new JSONObject(json);
                message = errorJSON.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // The presence of any isLogout value, whether true or false, also opens the
                // session-logout alert on top of the message alert.
                if (!errorJSON.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Rebuilds the two-column option grid from options whose trimmed text is not yet placed;
     * position -1 or an empty answer map shows every option. It then redraws the chips with
     * setOption(0).
     */
    public void setoptionInGreid(int position) {
        mDragOptionModel.clear();
        for (int i= 0; i<listDragOption.size(); i++) {
            String strdrag = listDragOption.get(i).trim();
            if ( (!(hashMapEditVal.containsValue(strdrag))) || position == -1 || (hashMapEditVal.size()==0)) {
                DragOptionModel dragOptionModel = new DragOptionModel();
                dragOptionModel.setOptionName(listDragOption.get(i));
                dragOptionModel.setOptiinId(i);
                mDragOptionModel.add(dragOptionModel);
            }
        }
        optionDataAdapter = new OptionDataAdapter(mContext, mDragOptionModel);
        recycler_option.setAdapter(optionDataAdapter);
        recycler_option.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recycler_option.setNestedScrollingEnabled(false);
        optionDataAdapter.notifyDataSetChanged();
        setOption(0);
    }

    // Shows the options after the given delay in seconds and starts the answer timer.
    private void setAdapter(int delaySeconds) {

        // The reveal runs on the main thread after the delay; Restart cancels it by clearing this
        // handler's callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The answer budget is the limit minus the reveal delay, for example 30000 - 2000
                // = 28000 ms.
                maxValue = timeLimit - optionVisibleTime * 1000;
                tvSerialNumber.setVisibility(View.VISIBLE);
                // If pause began during the delay, nothing is revealed and isInPauseState stays
                // true, so Continue schedules the reveal again.
                if (!ispause) {
                    mDragOptionModel.clear();

                   for (int i= 0; i<listDragOption.size(); i++) {
                       String strdrag = listDragOption.get(i).trim();
                       {
                           DragOptionModel dragOptionModel = new DragOptionModel();
                           dragOptionModel.setOptionName(listDragOption.get(i));
                           dragOptionModel.setOptiinId(i);
                           mDragOptionModel.add(dragOptionModel);
                       }

                   }
                     optionDataAdapter = new OptionDataAdapter(mContext, mDragOptionModel);
                    recycler_option.setAdapter(optionDataAdapter);
                    recycler_option.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                    recycler_option.setNestedScrollingEnabled(false);
                    optionDataAdapter.notifyDataSetChanged();
                    if (optionDataAdapter != null) {
                        // -1 makes setOption draw every option chip, whether or not its text is in
                        // the answer map.
                        setOption(-1);
                        buttomLayout.setVisibility(View.VISIBLE);
                        // The timer starts only once the options are shown, so the reveal delay is
                        // never counted down.
                        startTimer(timeLimit - optionVisibleTime * 1000);
                    }
                    isInPauseState = false;
                }
            }
        }, delaySeconds * 1000);
    }


    @Override
    public void onBackPressed() {
        ispause = true;
        showPausedialog();
    }

    /**
     * Cancels the countdown before showing the dialog, so time stops while it is open; onTick also
     * cancels itself while ispause is set.
     */
    private void showPausedialog() {
        if (count != null) {
            count.cancel();
        }
        dialogPause = new Dialog(mContext);

        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPause.getWindow().getAttributes());
        // Sizes the dialog to 85% of the screen width and 45% of its height, centred.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * .45);
        lp.gravity = Gravity.CENTER;

        dialogPause.getWindow().setAttributes(lp);

        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTextViewContinue = dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvTextViewRestart = dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvTextViewHome = dialogPause.findViewById(R.id.tvTextViewHome);

        if (ActivityType.equalsIgnoreCase("2")) tvTextViewRestart.setVisibility(View.GONE);
        else tvTextViewRestart.setVisibility(View.GONE);

        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);

        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ispause = false;
                // Before the reveal, the options are scheduled after one second; after it, a new
                // timer resumes from the remaining maxValue.
                if (isInPauseState) setAdapter(1);
                else {
                    count = new MyCount(maxValue, 10L);
                    count.start();
                }
                imageViewPause.setClickable(true);
                dialogPause.dismiss();


            }
        });

        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops any pending reveal before requesting a new user activity, so options from
                // the old question cannot appear over the new one.
                handler.removeCallbacksAndMessages(null);
                ispause = false;
                progressBar.setProgress(0);
                getUserActivityId();
                imageViewPause.setClickable(true);
                dialogPause.dismiss();

            }
        });


        // Home asks for confirmation; its Cancel button resumes the question the same way Continue
        // does.
        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                imageViewPause.setClickable(true);
                dialogPause.dismiss();

            }
        });

        dialogPause.setCancelable(false);
        dialogPause.show();
    }

    /**
     * A yes/no dialog in which Cancel resumes timing and the confirm button saves analytics and
     * closes the activity with a slide-out animation.
     */
    public void showBackDialog(String message) {
        final Dialog alertDialog = new Dialog(mContext);
        Typeface openSans_Regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.yes_no_dialog);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView tvTextMessage =  alertDialog.findViewById(R.id.text_message);
        final TextView change =  alertDialog.findViewById(R.id.dialogButtonChange);
        final TextView cancel =  alertDialog.findViewById(R.id.dialogButtonCancel);
        TextView headingText = alertDialog.findViewById(R.id.heading);

        tvTextMessage.setText(message);
        headingText.setVisibility(View.GONE);
        change.setTypeface(openSans_Regular);
        cancel.setTypeface(openSans_Regular);
        tvTextMessage.setTypeface(openSans_Regular);
        alertDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ispause = false;
                if (isInPauseState) setAdapter(1);
                else {
                    count = new MyCount(maxValue, 10L);
                    count.start();
                }
                alertDialog.dismiss();
            }
        });

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics record is saved before finish, and onPause will save it again as
                // the activity leaves the screen.
                insertAnalyticRecord();
                finish();

                alertDialog.dismiss();
                overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
            }
        });
    }

    /**
     * Called by the blanks adapter after a selection; it shows or hides Mark and then redraws the
     * remaining chips.
     */
    @Override
    public void onAnswerSelectData(String ansText, int clickPos) {
        if (ActivityType.equalsIgnoreCase("1")) {
            // Only for ActivityType "1": Mark appears when the shared placed count equals the
            // number of blank lines, for example 3 of 3.
            if (qdata.size() == Constant.dragDropCount){
                Logger.e("contains111","====>"+Constant.dragDropCount);
                tvMark.setVisibility(View.VISIBLE);
            }else tvMark.setVisibility(View.INVISIBLE);
        }
        // clickPos is passed on to setOption, where -1 shows every chip and any other value hides
        // the chips already placed.
        setOption(clickPos);
    }

    /**
     * Clears the chips and hides the answer area, then posts the timing fields as form parameters
     * and the answers as a ChildQuestionAnswer JSON array.
     */
    private void sendData() {
        layoutHorizontalContainer.removeAllViews();
        buttomLayout.setVisibility(View.INVISIBLE);
        // clickPosition indexes qData, which holds one question per response.
        String ActivityID = qData.get(clickPosition).getActivityID();
        String aQuestionID = qData.get(clickPosition).getaQuestionID();
        Map<String, String> param = new HashMap<String, String>();
        param.put("ActivityID", ActivityID);
        param.put("UserActivityID", userActivityID);
        // With a 30 s limit and 18000 ms left, timeTaken = 30000 - 18000 = 12000, giving TimeTaken
        // 12, TimeTakenMiliSecond 10000 and AnswerTimeTaken 10; the 2 seconds subtracted are the
        // reveal delay already inside timeTaken.
        param.put("TimeTaken", String.valueOf(timeTaken / 1000));
        param.put("TimeTakenMiliSecond", String.valueOf(timeTaken - (optionVisibleTime * 1000)));
        param.put("QuestionID", questionID);
        param.put("QuestionTypeID", "4");
        param.put("AQuestionID", aQuestionID);
        param.put("TimeLimit", String.valueOf(timeLimit / 1000));
        param.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));
        param.put("nextPreviousType", "1");

        JSONArray mainArray = new JSONArray();
        JSONArray childAnswertext = new JSONArray();

        JSONObject mainchild = new JSONObject();
        // The map's keys are read as Integers and sorted, so the answers go out in key order, not
        // in the order they were placed.
        for (Integer key : (Set<Integer>) hashMapEditVal.keySet()) {
            Logger.e("key","===>"+key);
            arrayListKey.add(key);

        }
        Collections.sort(arrayListKey);

        for ( int i = 0; i< arrayListKey.size(); i++) {

            String keyValue = (String) hashMapEditVal.get(arrayListKey.get(i));
            Logger.e("KeyValue","===>Key: "+String.valueOf(arrayListKey.get(i)) + " Value: " + keyValue);

            // QuestionID and QuestionTypeID are set inside the loop, so with no answers placed the
            // object carries only an empty AnswerText array.
            try {
                mainchild.put("QuestionID",questionID);
                mainchild.put("QuestionTypeID",questionTypeID);
                childAnswertext.put(keyValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        try {
            mainchild.put("AnswerText", childAnswertext);
            mainArray.put(mainchild);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The form map is copied into a JSON object, which then receives the answer array as the
        // request body.
        paramSend = new JSONObject(param);
        try {
            paramSend.put("ChildQuestionAnswer",mainArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e("paramSend     ","   "+paramSend);
        Logger.e("PARAM     ","   "+param);
        String url = URL_Constant.SaveUserActivityAnswer;
        // Registered as "GetActivityQuestions", so the submission's response is parsed by the
        // question-loading branch of notifySuccess, which shows the next question or finishes.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, url, param, this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequestActivity(paramSend);
    }

    /**
     * Countdown for the answer phase: each tick updates the progress bar and the remaining time,
     * and reaching zero submits whatever has been placed.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (count != null) {
                count.cancel();
            }
            if (qData.size() > 0) {
                // Submission is posted 10 ms later on a new Handler, which replaces the handler
                // field that the reveal and Restart use.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendData();
                    }
                }, 10);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While running, the progress bar shows the milliseconds left; if pause began between
            // ticks, the timer cancels itself.
            if (!ispause) {
                progressBar.setProgress((int) millisUntilFinished);
                // Saving the remaining time lets onResume, Continue and Cancel start a new timer
                // from this point; timeTaken is measured against the full limit, including the
                // reveal delay.
                maxValue = (int) millisUntilFinished;
                timeTaken = timeLimit - (int) millisUntilFinished;
            } else if (count != null) {
                count.cancel();
            }

        }
    }

    /**
     * Opens an analytics session with module name, in time and app version; the network is
     * recorded as WIFI, the mobile network class, or NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.activitysocialMediaTexting);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String connectionStatus = Utilities.getNetworkType(this);
        if (connectionStatus.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (connectionStatus.equalsIgnoreCase("MOBILE")) {
            String networkSpeed = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkSpeed);
            appAnalyticData.setNetwork(networkSpeed);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out time and stores the record in the local analytics table.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }
    /**
     * Final dialog: for ActivityType "1" it shows the server message and closes; otherwise it
     * shows a fixed completion text and opens the leaderboard or statistics screen depending on
     * isLeader.
     */
    public void ShowAlertDialog(Context context, String message, final String type, final boolean isLeader) {

        final Dialog alert = new Dialog(context);
        Typeface openSans_Regular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");

        alert.setTitle("");
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.alert);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(false);
        TextView headingText = alert.findViewById(R.id.text_messag);
        TextView text_message = alert.findViewById(R.id.text_message);
        TextView dialogButton = alert.findViewById(R.id.dialogButtonChange);
        // Only type "1" shows the server's message; the other types show the fixed completion
        // text.
        if (type.equalsIgnoreCase("1"))
            text_message.setText(message);
        else
            text_message.setText("You have successfully completed the activity");

        headingText.setVisibility(View.GONE);
        dialogButton.setText("Ok");
        dialogButton.setTypeface(openSans_Regular);
        text_message.setTypeface(openSans_Regular);
        headingText.setTypeface(openSans_Regular);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equalsIgnoreCase("1")) {
                    finish();
                }else {
                    // Both paths pass ActivityID on and finish this screen, so Back does not
                    // return to the finished activity.
                    if (isLeader) {
                        Intent activity = new Intent(mContext, LeaderBoardActivity.class);
                        activity.putExtra("ActivityID", ActivityID);
                        activity.putExtra("ActivityShortName", "");
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        mContext.startActivity(activity);
                        finish();

                    } else {
                        Intent activity = new Intent(mContext, MainTestStatisticsActivity.class);
                        activity.putExtra("ActivityID", ActivityID);
                        activity.putExtra("ATypeID", type);
                        activity.putExtra("ActivityShortName", "");
                        mContext.startActivity(activity);
                        finish();
                        finish();
                    }
                }

                alert.dismiss();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Rebuilds the whole chip area on each call, because the container and the static chip list
     * are emptied first. Chips whose text is already placed are skipped unless position is -1.
     */
    public void setOption(int position) {
        HorizontalFlowLayout flowLayout = new HorizontalFlowLayout(this);
        layoutHorizontalContainer.removeAllViews();
        textViewList.clear();
        EditText editText = new EditText(this);
        for (int j = 0; j<listDragOption.size(); j++){
            String strdrag1 = listDragOption.get(j).trim();

            // The trimmed option is compared with the placed values, so an option drawn with a
            // trailing space still matches its stored text.
            if((hashMapEditVal.containsValue(strdrag1)) && position!=-1)
            {
                Logger.e("contains", "====>" +listDragOption.get(j).toString());

            }else {
                flowLayout.addView(putTextInDialog(listDragOption.get(j).toString().trim()+" ",j,editText,false));
            }

        }
        layoutHorizontalContainer.addView(flowLayout);
    }

    /**
     * Builds one option chip with a rounded background, a 40dp layout height, 15dp side padding
     * and a drag-starting touch listener, and records it in the static chip list.
     */
    public TextView putTextInDialog(String value, int position,EditText editText,boolean selected) {

        int pxSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, this.getResources()
                .getDisplayMetrics());

        TextView tv = new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.drag_drop_option_textsize));
        tv.setText(value);
        tv.setHeight(dpHeightInPxText);
        tv.setGravity(Gravity.CENTER);
        new com.PelmeLix.ZamitOne.Util.Utilities(mContext);
        tv.setPadding(Math.round(com.PelmeLix.ZamitOne.Util.Utilities.dpToPx(mContext, 15)), 0, Math.round(com.PelmeLix.ZamitOne.Util.Utilities.dpToPx(mContext, 15)), 0);
        int pxTv = Math.round(com.PelmeLix.ZamitOne.Util.Utilities.dpToPx(mContext, 40));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, pxTv);
        // These margins are raw pixels, not dp, so the chip spacing changes with screen density.
        params.setMargins(25, 20, 25, 20);

        tv.setLayoutParams(params);



        textViewList.add(tv);
        tv.setClickable(false);
        tv.setBackground(getResources().getDrawable(R.drawable.round_cornor_text_drag));
        tv.setTextColor(Color.parseColor("#383838"));
        if (selected) {
            tv.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
            tv.setTextColor(Color.parseColor("#000000"));
        }

        // The chip itself is not clickable; touching it starts a drag instead.
        tv.setOnTouchListener(new ChoiceTouchListener());
        tv.setTextColor(Color.parseColor("#383838"));

        return tv;

    }


    /**
     * Turns a finger press on a chip into a system drag, with the chip as the drag shadow.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The chip view is passed as the drag's local state, which a drop listener can
                // read back from the DragEvent; the clip data carries no text.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            }else if (event.getAction()==MotionEvent.ACTION_MOVE){
                Logger.e("ACTION_SCROLL","==>ACTION_SCROLL");
                return true;
            } else {
                return false;
            }
        }
    }


}
