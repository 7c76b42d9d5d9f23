/*
 * Runs a timed multiple-choice test against a server, one question at a time. The server returns
 * the current question and its options; the screen shows the question alone for optionVisibleTime
 * seconds, then shows the options and starts a countdown. Picking an option, or running out of
 * time, posts the answer, and the reply is parsed under the same "GetActivityQuestions" tag, so
 * each answer reply carries the next question until the server reports the activity complete.
 * Completion triggers SaveActivityMarkTime, whose reply opens a closing dialog that leads on to a
 * leaderboard or statistics screen. The fields ispause, isInPauseState and maxValue are shared by
 * the pause dialogs, lifecycle callbacks and timer, and decide whether resuming re-reveals the
 * options or restarts the countdown from the remaining time.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizAdapterMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MainTestStatisticsActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Option taps arrive through the adapter's SelectAnswer callback and network replies through
 * IResult's notifySuccess and notifyError; each reply is routed by the tag string passed to
 * UploadDocumentTest.
 */
public class MainMCQTestActivity extends Activity implements QuizAdapterMcq.SelectAnswer, IResult {
    RecyclerView recyclerQuestion;
    AppAnalyticData appAnalyticData;
    TextView lable_text, questionSr, questionTitle, tvNext, tvMark, tvSerialNumber;
    ImageView imageViewPause, imageViewQuestion;
    /**
     * Index passed with the last option tap; the timeout path in MyCount.onFinish reads it to
     * choose the qData entry it reports.
     */
    int clickPosition;
    /**
     * The active countdown; it is replaced whenever the countdown restarts and cancelled on pause,
     * on destroy, on answer selection and when the pause dialog opens.
     */
    MyCount count;
    /**
     * Posts the delayed reveal of options and the delayed answer posts; the Restart action clears
     * the callbacks pending on it, and MyCount.onFinish swaps in a new Handler.
     */
    Handler handler;
    Dialog dialogPause;
    /**
     * Both are in milliseconds. timeLimit is the server's limit times 1000, and timeTaken is
     * timeLimit minus the countdown's remaining time, so it already includes the optionVisibleTime
     * seconds before the options appear.
     */
    int timeLimit, timeTaken;
    /**
     * Milliseconds left on the countdown, updated on each tick and set to the full answer window
     * just before the options appear; resuming after a pause builds a new MyCount from this value.
     */
    int maxValue;
    /**
     * JSON body of the last answer post: the string parameters plus an AnswerText array.
     */
    JSONObject paramSend = null;
    Typeface roboto_mediumbold, roboto_regular, nexa_Bold;
    int marks;
    ProgressBar progressBar;
    Context mContext;
    /**
     * Seconds the question is shown alone before its options appear; subtracted from timeLimit for
     * the countdown length and from the reported answer times.
     */
    int optionVisibleTime = 2;
    /**
     * Holds only the current question; cleared and refilled with one entry on each question reply.
     */
    List<QuizQuestionsMcq> qData;
    /**
     * Options of the current question; this list is what QuizAdapterMcq displays.
     */
    List<QuizOptionsMcq> qdata;
    QuizAdapterMcq mAdapter;
    int questionIndex;
    /**
     * True while the user has paused through the pause icon or Back; it blocks the option reveal,
     * the timer restart in onResume and the updates on each tick.
     */
    boolean ispause;
    /**
     * True from the moment a question reply is parsed until its options are shown; while it is
     * true, resuming re-runs the reveal instead of restarting a countdown.
     */
    private boolean isInPauseState;
    /**
     * Read from the launching Intent; userActivityID is replaced when the server creates a new
     * user activity.
     */
    String userActivityID, ActivityID, ActivityType;

    /**
     * Sets up the window, fonts and views, reads the three Intent extras and requests the current
     * question; the options list and tvNext stay hidden until a reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_question);
        mContext = this;
        /******statusBar color */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the status bar gets the drag_drop_status colour with the
            // light-status-bar flag; on API 21 and 22 it is black.
            Window window = getWindow();
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.drag_drop_status));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A single record per screen instance; setAnalyticData refills it on every resume, so each
        // resume–pause pair reuses the same object before it is saved.
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ActivityType = getIntent().getStringExtra("ActivityType");
        recyclerQuestion = (RecyclerView) findViewById(R.id.myRecyclerView);
        recyclerQuestion.setNestedScrollingEnabled(false);
        questionSr = (TextView) findViewById(R.id.questionSr);
        questionTitle = (TextView) findViewById(R.id.questionTitle);
        lable_text = (TextView) findViewById(R.id.lable_text);
        questionTitle.setTypeface(nexa_Bold);
        questionSr.setTypeface(nexa_Bold);
        tvNext = (TextView) findViewById(R.id.tvNext);
        tvMark = (TextView) findViewById(R.id.tvMark);
        tvSerialNumber = (TextView) findViewById(R.id.tvSerialNumber);
        tvSerialNumber.setTypeface(roboto_regular);
        tvMark.setText("0");
        tvMark.setTypeface(nexa_Bold);
        lable_text.setTypeface(nexa_Bold);
        imageViewPause = (ImageView) findViewById(R.id.imageViewPause);
        imageViewQuestion = (ImageView) findViewById(R.id.imageViewQuestion);
        qData = new ArrayList<QuizQuestionsMcq>();
        qdata = new ArrayList<QuizOptionsMcq>();
        progressBar = (ProgressBar) findViewById(R.id.pb);
        handler = new Handler();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The icon is made unclickable until a dialog button re-enables it, so it cannot be tapped
        // again while the pause dialog is open.
        imageViewPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ispause = true;
                imageViewPause.setClickable(false);
                showPausedialog();
            }
        });

        tvNext.setVisibility(View.INVISIBLE);
        // The reply arrives in notifySuccess under "GetActivityQuestions".
        loadQuestion(userActivityID);
    }

    //cancel the running timer on destroy
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (count != null) {
            count.cancel();
        }

    }

    /**
     * Saves the analytics interval opened in onResume to the local database, logs the screen to
     * Firebase Analytics through Utilities, and stops the countdown; maxValue keeps the remaining
     * time for onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics("MainMCQTestActivity", "", "", "", MainMCQTestActivity.this);
        if (count != null) {
            count.cancel();
        }

    }

    /**
     * Starts a new analytics interval and, unless the user has paused, restarts the countdown from
     * maxValue.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        if (!ispause) {
            count = new MyCount(maxValue, 10);
            count.start();
        }

    }

    /**
     * Asks the server for the current question of the given user activity; the
     * "GetActivityQuestions" tag routes the reply to the question-building branch of
     * notifySuccess.
     */
    public void loadQuestion(String userActivity) {
        Map<String, String> paramSendData = new HashMap<String, String>();
        paramSendData.put("UserActivityID", userActivity);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetActivityQuestions, paramSendData,
                this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Asks the server to create a new user activity for ActivityID; the reply, tagged
     * "CreateUserActivity", stores the new userActivityID and loads its first question.
     */
    public void getUserActivityId() {
        Map<String, String> paramSendData = new HashMap<String, String>();
        paramSendData.put("ActivityID", ActivityID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserMainActivity, paramSendData,
                this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Tells the server the activity is finished, sending both IDs and ActivityType; the reply's
     * isLeaderBoard flag decides where the closing dialog leads.
     */
    public void SaveActivityMarkTime() {
        Map<String, String> paramSendData = new HashMap<String, String>();
        paramSendData.put("ActivityID", ActivityID);
        paramSendData.put("UserActivityID", userActivityID);
        paramSendData.put("ActivityType", ActivityType);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityMarkTime, paramSendData,
                this, "SaveActivityMarkTime", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Called by the adapter when an option is tapped: it stops the countdown so timeTaken stays
     * fixed, then posts the answer after one second. For a 30 s limit answered with 18000 ms left,
     * timeTaken is 30000 − 18000 = 12000, so TimeTaken is 12, TimeTakenMiliSecond is 10000,
     * AnswerTimeTaken is 10 and TimeLimit is 30. The reply reuses the "GetActivityQuestions" tag,
     * so it is parsed as the next question.
     */
    @Override
    public void onAnswerSelectData(final String answerText, final int pos) {
        // A max of 0 empties the bar while the answer is sent; the next question's reply sets a
        // new max.
        progressBar.setMax(0);
        clickPosition = pos;
        if (count != null) {
            count.cancel();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String activityID = qData.get(pos).getActivityID();
                String aQuestionID = qData.get(pos).getaQuestionID();
                String questionID = qData.get(pos).getQuestionID();
                String questionTypeID = qData.get(pos).getQuestionTypeID();
                Map<String, String> paramSendData = new HashMap<String, String>();
                paramSendData.put("ActivityID", activityID);
                paramSendData.put("UserActivityID", userActivityID);
                paramSendData.put("TimeTaken", String.valueOf(timeTaken / 1000));
                paramSendData.put("TimeTakenMiliSecond", String.valueOf(timeTaken - (optionVisibleTime * 1000)));
                paramSendData.put("QuestionID", questionID);
                paramSendData.put("QuestionTypeID", questionTypeID);
                paramSendData.put("AQuestionID", aQuestionID);
                paramSendData.put("TimeLimit", String.valueOf(timeLimit / 1000));
                paramSendData.put("AnswerTimeTaken", String.valueOf(timeTaken / 1000 - optionVisibleTime));
                paramSendData.put("nextPreviousType", "1");
                // AnswerText is sent as a one-element JSON array, added after the string map is
                // copied into paramSend, since the map holds only strings.
                JSONArray ansArray = new JSONArray();
                ansArray.put(answerText);
                paramSend = new JSONObject(paramSendData);
                try {
                    paramSend.put("AnswerText", ansArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.e("PARAM     ", "   " + paramSendData);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveUserActivityAnswer, paramSendData,
                        MainMCQTestActivity.this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
            }
        }, 1000);

    }

    //restart the countdown with the given duration
    private void startTimer(int timeLimit) {
        if (count != null) {
            count.cancel();
        }
        count = new MyCount(timeLimit, 10);
        count.start();
    }

    /**
     * Routes replies by tag. Replies whose success is false are ignored, and any parse failure,
     * including a missing key, only prints the trace and leaves the screen as it was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("GetActivityQuestions")) {
                if (response.getBoolean("success")) {
                    // While the activity is incomplete, the reply carries one question and its
                    // options; once it is complete, the mark-and-time save is requested instead.
                    if (!response.getBoolean("isActivityCompleted")) {

                        // Marks the gap before the options are shown, so a pause during this gap
                        // re-runs the reveal on resume.
                        isInPauseState = true;
                        timeLimit = 0;
                        // Both lists are cleared so only the new question and its options remain.
                        qdata.clear();
                        qData.clear();
                        QuizQuestionsMcq qNObject = new QuizQuestionsMcq();
                        JSONObject jobToNo = response.getJSONObject("question");
                        qNObject.setActivityID(jobToNo.getString("activityID"));
                        qNObject.setaQuestionID(jobToNo.getString("aQuestionID"));
                        qNObject.setQuestion(jobToNo.getString("question"));
                        qNObject.setQuestionID(jobToNo.getString("questionID"));
                        qNObject.setQuestionTypeID(jobToNo.getString("questionTypeID"));
                        qNObject.setSerialNo(jobToNo.getString("serialNo"));
                        qNObject.setTimeLimit(jobToNo.getString("timeLimit"));
                        questionSr.setText(jobToNo.getString("serialNo"));
                        questionTitle.setText(jobToNo.getString("question"));
                        // The server's limit is in seconds: "30" gives a timeLimit of 30000 and a
                        // bar max of 28000, which matches the countdown length setAdapter starts.
                        timeLimit = Integer.parseInt(jobToNo.getString("timeLimit")) * 1000;
                        progressBar.setMax(timeLimit - (optionVisibleTime * 1000));
                        // The counter, for example "3/10" built from serialNo and totalQues, stays
                        // hidden until the options are revealed.
                        tvSerialNumber.setVisibility(View.INVISIBLE);
                        tvSerialNumber.setText(jobToNo.getString("serialNo") + "/" + response.getString("totalQues"));
                        // An absent or null parentImage hides the image view; otherwise Glide
                        // loads that URL into it.
                        if (jobToNo.isNull("parentImage")) {
                            imageViewQuestion.setVisibility(View.GONE);
                        } else {
                            imageViewQuestion.setVisibility(View.VISIBLE);
                            String imageLink = jobToNo.getString("parentImage");
                            Glide.with(imageViewQuestion.getContext()).load(imageLink).into(imageViewQuestion);
                        }
                        JSONArray quesOption = response.getJSONArray("questionOption");
                        List<QuizOptionsMcq> quesOptionlIST = new ArrayList<>();
                        //options
                        for (int i = 0; i < quesOption.length(); i++) {
                            QuizOptionsMcq optionObject = new QuizOptionsMcq();
                            optionObject.setAnswerID(quesOption.getJSONObject(i).getString("answerID"));
                            optionObject.setAnswerText(quesOption.getJSONObject(i).getString("answerText"));
                            optionObject.setSerialNo(quesOption.getJSONObject(i).getString("serialNo"));
                            // Each option carries its isTrue flag from the server and starts
                            // unselected.
                            optionObject.setTrue(quesOption.getJSONObject(i).getBoolean("isTrue"));
                            optionObject.setSelected(false);
                            quesOptionlIST.add(optionObject);
                        }
                        qNObject.setQuizOptions(quesOptionlIST);
                        qData.add(qNObject);
                        // qdata is refilled from the single question just added, so the adapter
                        // sees only the current options.
                        qdata.addAll(qData.get(0).getQuizOptions());
                        mAdapter = new QuizAdapterMcq(mContext, qdata, this);
                        // The options stay hidden for optionVisibleTime seconds; if the user is
                        // paused, the reveal waits until Continue or the exit dialog's No calls
                        // setAdapter(1).
                        recyclerQuestion.setVisibility(View.INVISIBLE);
                        Logger.e("optionVisibleTime", "===>" + optionVisibleTime);
                        if (!ispause) {
                            setAdapter(optionVisibleTime);
                        }
                    } else {
                        SaveActivityMarkTime();
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateUserActivity")) {
                if (response.getBoolean("success")) {
                    // Replaces the current user activity, so later answers and the completion save
                    // go to the new one.
                    userActivityID = response.getString("userActivityID");
                    loadQuestion(userActivityID);
                }
            } else if (requestType.equalsIgnoreCase("SaveActivityMarkTime")) {
                if (response.getBoolean("success")) {
                    // ActivityType decides the dialog's text and where it leads.
                    ShowAlertDialog(mContext, "", ActivityType, response.getBoolean("isLeaderBoard"));
                }
            }
        } catch (Exception mE) {
            mE.printStackTrace();
        }
    }

    /**
     * When the server sent a response, its body is decoded as UTF-8 JSON and its message shown; a
     * non-null isLogout field also opens the session logout alert, so both dialogs appear. With no
     * response, for example no connection, only a toast appears. Nothing here restarts the
     * countdown or reloads the question.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            //Get response body and parse with appropriate encoding
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON, or lacks a message field, ends in the catch and shows
                // no dialog.
                JSONObject jrr = new JSONObject(body);
                String message = jrr.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jrr.isNull("isLogout")) {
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
     * Reveals the options after a delay in seconds: optionVisibleTime after a new question, 1 on
     * resume. It sets maxValue to the answer window and shows the counter; unless the user has
     * paused again, it attaches the adapter and starts a countdown of timeLimit minus
     * optionVisibleTime seconds. If the user is still paused, isInPauseState stays true, so the
     * next Continue retries the reveal.
     */
    private void setAdapter(int timeLimit_) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                maxValue = timeLimit - (optionVisibleTime * 1000);
                tvSerialNumber.setVisibility(View.VISIBLE);
                if (!ispause) {
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    recyclerQuestion.setLayoutManager(mLayoutManager);
                    recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
                    recyclerQuestion.setAdapter(mAdapter);
                    recyclerQuestion.setVisibility(View.VISIBLE);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                        startTimer(timeLimit - (optionVisibleTime * 1000));
                    }

                    isInPauseState = false;

                }
            }
        }, timeLimit_ * 1000);
    }

    /**
     * Back opens the pause dialog instead of leaving; exiting goes through its Home button and the
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        ispause = true;
        showPausedialog();
    }

    /**
     * Stops the countdown and shows a non-cancelable dialog 85% of the screen wide and 45% high,
     * which is 918 by 864 pixels on a 1080 by 1920 screen. Continue resumes the test, Restart is
     * hidden, and Home asks for confirmation before leaving.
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
        double val = getResources().getDisplayMetrics().widthPixels;
        val = val * 0.85;
        int width = (int) val;
        double val1 = getResources().getDisplayMetrics().heightPixels;
        val1 = val1 * 0.45;
        int height = (int) val1;
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(lp);
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView tvTextViewContinue = (TextView) dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvTextViewRestart = (TextView) dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvTextViewHome = (TextView) dialogPause.findViewById(R.id.tvTextViewHome);
        tvTextViewRestart.setVisibility(View.GONE);
        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);
        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the options were never revealed, they are revealed after one second;
                // otherwise a new countdown starts from the remaining maxValue.
                ispause = false;
                if (isInPauseState) {
                    setAdapter(1);
                } else {
                    count = new MyCount(maxValue, 10);
                    count.start();
                }
                imageViewPause.setClickable(true);
                dialogPause.dismiss();
            }
        });
        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the reveals and answer posts pending on the current handler before a new
                // user activity is created, so none of them fires afterwards.
                handler.removeCallbacksAndMessages(null);
                ispause = false;
                progressBar.setProgress(0);
                tvMark.setText("0");
                getUserActivityId();
                imageViewPause.setClickable(true);
                dialogPause.dismiss();
            }
        });
        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause dialog closes at once; resuming is then left to the confirmation's No
                // button.
                showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                imageViewPause.setClickable(true);
                dialogPause.dismiss();
            }
        });
        dialogPause.setCancelable(false);
        dialogPause.show();
    }

    /**
     * Asks the user to confirm leaving. No resumes exactly like Continue in the pause dialog; Yes
     * saves the analytics interval and finishes with a slide-out animation. Back dismisses this
     * dialog without either action, which leaves the test paused.
     */
    public void showBackDialog(String msg) {
        final Dialog dialog = new Dialog(mContext);
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView title = (TextView) dialog.findViewById(R.id.text_message);
        TextView yes = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView no = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        heading.setVisibility(View.GONE);
        title.setText(msg);
        yes.setTypeface(tf);
        no.setTypeface(tf);
        title.setTypeface(tf);
        dialog.show();
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ispause = false;
                if (isInPauseState) {
                    setAdapter(1);
                } else {
                    count = new MyCount(maxValue, 10);
                    count.start();
                }
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertAnalyticRecord();
                finish();
                dialog.dismiss();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    /**
     * Countdown over the answer window with 10 ms ticks; each tick drives the progress bar and the
     * timing fields, and expiry submits an empty answer.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //timer finished: submit an empty answer
            if (count != null) {
                count.cancel();
            }
            // Nothing is sent before a question has loaded, for example when onResume at startup
            // starts a zero-length timer that finishes at once.
            if (qData.size() > 0) {
                // A new Handler replaces the shared field, so a later Restart clears only
                // callbacks posted through this new one.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String activityID = qData.get(clickPosition).getActivityID();
                        String aQuestionID = qData.get(clickPosition).getaQuestionID();
                        String questionID = qData.get(clickPosition).getQuestionID();
                        String questionTypeID = qData.get(clickPosition).getQuestionTypeID();
                        Map<String, String> paramSendData = new HashMap<String, String>();
                        paramSendData.put("ActivityID", activityID);
                        paramSendData.put("UserActivityID", userActivityID);
                        paramSendData.put("TimeTaken", String.valueOf(timeTaken / 1000));
                        paramSendData.put("TimeTakenMiliSecond", String.valueOf(timeTaken - (optionVisibleTime * 1000)));
                        paramSendData.put("QuestionID", questionID);
                        paramSendData.put("QuestionTypeID", questionTypeID);
                        paramSendData.put("AQuestionID", aQuestionID);
                        paramSendData.put("TimeLimit", String.valueOf(timeLimit / 1000));
                        paramSendData.put("AnswerTimeTaken", String.valueOf(timeTaken / 1000 - optionVisibleTime));
                        paramSendData.put("nextPreviousType", "1");
                        JSONArray ansArray = new JSONArray();
                        // An empty string in AnswerText marks a question that timed out; the times
                        // are computed as in onAnswerSelectData, with timeTaken close to the full
                        // limit.
                        ansArray.put("");
                        paramSend = new JSONObject(paramSendData);
                        try {
                            paramSend.put("AnswerText", ansArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Logger.e("PARAM     ", "   " + paramSendData);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveUserActivityAnswer, paramSendData,
                                MainMCQTestActivity.this, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(paramSend);
                    }
                }, 10);
            }
        }

        /**
         * Puts the remaining milliseconds on the bar, whose max is the answer window, so the bar
         * empties toward zero. It also saves them in maxValue for resuming and updates timeTaken:
         * for a 30 s limit, 28000 left gives a timeTaken of 2000, the optionVisibleTime already
         * spent. A tick that arrives while the user is paused cancels the timer instead.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (!ispause) {
                progressBar.setProgress((int) millisUntilFinished);
                maxValue = (int) millisUntilFinished;
                timeTaken = timeLimit - (int) millisUntilFinished;
            } else {
                if (count != null) {
                    count.cancel();
                }
            }

        }

    }

    /**
     * Opens an analytics interval with the module name, in-time, app version and network, recorded
     * as WIFI, the mobile network class, or NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.activitysocialMediaTexting);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String netWorkType = Utilities.getNetworkType(this);
        if (netWorkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netWorkType.equalsIgnoreCase("MOBILE")) {
            String nettwork_ClassMobile = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(nettwork_ClassMobile);
            appAnalyticData.setNetwork(nettwork_ClassMobile);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /********Insert data in local db */
    private void insertAnalyticRecord() {
        // Closes the interval with the out-time and writes it to the local database. This runs in
        // onPause and also before exiting through the confirmation, so a single exit can store two
        // records.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData analytic = new CRUD_AnalyticData(this);
        analytic.insertData(appAnalyticData);
    }


    /**
     * Shows the non-cancelable completion dialog. An ATypeID of "1" gets the competition message,
     * and OK just closes the screen; otherwise OK opens the leaderboard when isLeaderBoard is set,
     * or else the test statistics screen, passing ActivityID, and then finishes. The title
     * argument is set, but the layout's title view is hidden.
     */
    public void ShowAlertDialog(final Context context, String title, final String ATypeID, final boolean isLeaderBoard) {
        final Dialog dialog = new Dialog(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Regular.ttf");
        dialog.setTitle(title);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView title_tex = (TextView) dialog.findViewById(R.id.text_messag);
        TextView text_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) dialog
                .findViewById(R.id.dialogButtonChange);
        if (ATypeID.equalsIgnoreCase("1")) {
            text_message.setText("You have successfully completed the competition");
        } else {
            text_message.setText("You have successfully completed the activity");
        }
        title_tex.setVisibility(View.GONE);
        dialogButtonChange.setText("Ok");
        dialogButtonChange.setTypeface(tf);
        text_message.setTypeface(tf);
        title_tex.setTypeface(tf);
        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ATypeID.equalsIgnoreCase("1")) {
                    finish();
                } else if (isLeaderBoard) {
                    Intent leaderBoardIntent = new Intent(mContext, LeaderBoardActivity.class);
                    leaderBoardIntent.putExtra("ActivityID", ActivityID);
                    leaderBoardIntent.putExtra("ActivityShortName", "");
                    leaderBoardIntent.putExtra("ActivityType", ActivityType);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    mContext.startActivity(leaderBoardIntent);
                    finish();
                } else {
                    Intent statisticsIntent = new Intent(mContext, MainTestStatisticsActivity.class);
                    statisticsIntent.putExtra("ActivityID", ActivityID);
                    statisticsIntent.putExtra("ATypeID", ATypeID);
                    statisticsIntent.putExtra("ActivityShortName", "");
                    mContext.startActivity(statisticsIntent);
                    finish();
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
}
