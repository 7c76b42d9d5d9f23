/*
 * Runs a timed multiple-choice quiz against a server, one question at a time. onCreate asks for
 * the current question, each successful answer-save response carries the next question, and the
 * final response opens the result screen. Each question's text shows first and its options appear
 * after optionVisibleTime seconds; then a CountDownTimer drains a progress bar, and picking an
 * option or running out of time posts the answer. The pause and exit dialogs, the lifecycle
 * callbacks and the timer share the flags ispause, isInPauseState and isAnswerSent and the
 * remaining time in maxValue. Together these decide whether the countdown is restarted, resumed or
 * left stopped, while analytics get an in-time on resume and a saved record on pause and exit.
 */
package com.PelmeLix.ZamitOne.GameActivity.MCQ;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class McqActivity extends Activity implements QuizAdapterMcq.SelectAnswer  ,IResult {

    Context mContext;
    RecyclerView recyclerQuestion;
    Typeface roboto_mediumbold, roboto_regular, nexa_Bold;
    /**
     * Read from the launching Intent; userActivityID is replaced when the Restart button creates a
     * new user activity on the server.
     */
    String userActivityID, ActivityID, ATypeID, activityShortName;
    /**
     * Whole time limit of the current question in milliseconds, including the seconds before the
     * options appear.
     */
    int timeLimit;
    /**
     * Holds only the current question: it is cleared and refilled with one entry for each question
     * received.
     */
    List<QuizQuestionsMcq> qData;
    /**
     * Options of the current question; this same list is handed to the adapter, so clearing it
     * also empties what the adapter shows.
     */
    List<QuizOptionsMcq> qdata;
    QuizAdapterMcq mAdapter;
    TextView questionSr, questionTitle, tvNext, tvMark, lable_text;
    ProgressBar progressBar;
    Handler handler;
    /**
     * The running countdown, if any; startTimer and the Continue paths replace it, and every stop
     * path cancels it first.
     */
    MyCount count;
    /**
     * Last position reported by the adapter's answer callback; the timeout submission reads qData
     * at this position, and it starts at 0.
     */
    int clickPosition, marks;
    TextView tvTextViewContinue, tvTextViewRestart, tvTextViewHome;
    ImageView imageViewPause;
    AppAnalyticData appAnalyticData;
    Dialog dialogPause;
    /**
     * optionVisibleTime is in seconds; maxValue holds the milliseconds left on the countdown;
     * timeTaken is the milliseconds elapsed since the question's time began, counting the option
     * reveal delay.
     */
    int optionVisibleTime, maxValue, questionIndex, timeTaken;
    /**
     * True from the moment a question is parsed until its options are shown. While it is true,
     * Continue reschedules the option reveal instead of resuming a countdown.
     */
    private boolean isInPauseState;
    /**
     * True while the pause or exit dialog is open; it blocks the delayed option reveal and makes
     * onTick cancel the timer.
     */
    boolean ispause;
    /**
     * Set once an answer or a timeout answer is on its way for the current question, and cleared
     * when the next question's options are shown. While it is set no countdown is restarted.
     */
    private boolean isAnswerSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq);
        mContext = this;
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("AtypeID");
        activityShortName = getIntent().getStringExtra("ActivityShortName");

        recyclerQuestion = (RecyclerView) findViewById(R.id.myRecyclerView);
        questionSr = (TextView) findViewById(R.id.questionSr);
        questionTitle = (TextView) findViewById(R.id.questionTitle);
        lable_text = (TextView) findViewById(R.id.lable_text);
        questionTitle.setTypeface(nexa_Bold);
        questionSr.setTypeface(nexa_Bold);
        tvNext = (TextView) findViewById(R.id.tvNext);

        tvMark = (TextView) findViewById(R.id.tvMark);
        tvMark.setText("0");
        tvMark.setTypeface(nexa_Bold);

        lable_text.setTypeface(nexa_Bold);

        imageViewPause = (ImageView) findViewById(R.id.imageViewPause);
        qData = new ArrayList<QuizQuestionsMcq>();
        qdata = new ArrayList<QuizOptionsMcq>();
        progressBar = (ProgressBar) findViewById(R.id.pb);
        handler = new Handler();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // On Marshmallow and later the status bar gets the drag_drop_status colour with dark
        // icons; on Lollipop it is set to black. Older versions keep the theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.drag_drop_status));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        imageViewPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the icon until a dialog button is pressed keeps repeated taps from
                // stacking several pause dialogs.
                ispause = true;
                imageViewPause.setClickable(false);
                showPausedialog();
            }
        });

        tvNext.setVisibility(View.INVISIBLE);
        // Uses the user activity ID passed in the Intent; the answer reaches notifySuccess under
        // the tag "GetActivityQuestionMcq".
        loadQuestion(userActivityID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from posting a timeout answer after the screen
        // is gone.
        if (count != null) {
            count.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the visit record opened by setAnalyticData in onResume and stops the countdown;
        // maxValue keeps the time left for onResume.
        insertAnalyticRecord();
        if (count != null) {
            count.cancel();
        }
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.activityListingPage,"MCQ",ActivityID,"",mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // The timer resumes only while options are visible, no dialog is open and no answer is in
        // flight. On the first resume maxValue is still 0, so the timer finishes at once, and
        // onFinish sends nothing while qData is empty.
        if (!ispause && !isInPauseState && !isAnswerSent)
        {
            startTimer(maxValue);
        }
    }

    /**
     * Posts a request for the current question of the given user activity; the result is handled
     * by notifySuccess.
     */
    public void loadQuestion(String userActivityid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("UserActivityID", userActivityid);
        params.put("ActivityShortName", activityShortName);
        UploadDocumentTest loginWebRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetActivityQuestionMcq, params, this, "GetActivityQuestionMcq", ZamitSharedPref.getInstance(mContext).getToken());
        loginWebRequest.postUserRequest();
    }

   /**
    * Asks the server to create a fresh user activity; notifySuccess stores the new ID and then
    * loads its first question. Only Restart calls it.
    */
   public void getUserActivityId() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActivityID", ActivityID);
        params.put("ActivityShortName", activityShortName);
        params.put("ATypeID", ATypeID);
        UploadDocumentTest loginWebRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateUserActivity, params, this, "CreateUserActivity", ZamitSharedPref.getInstance(mContext).getToken());
        loginWebRequest.postUserRequest();
    }

    @Override
    public void onAnswerSelectData(final String strAnswerText, final int pos) {
        // A max of 0 empties the progress bar as soon as an answer is picked.
        progressBar.setMax(0);
        clickPosition = pos;
        // Set before the delayed post so onResume and the Continue buttons do not restart the
        // countdown for an answered question.
        isAnswerSent = true;
        if (count != null) {
            count.cancel();
        }
        // Restart's removeCallbacksAndMessages can still cancel this post during the one-second
        // delay.
        handler.postDelayed(new Runnable() {
            public void run() {
                final String activityID = qData.get(pos).getActivityID();
                final String AQuestionID = qData.get(pos).getaQuestionID();
                final String QuestionID = qData.get(pos).getQuestionID();
                final String QuestionTypeID = qData.get(pos).getQuestionTypeID();
                Map<String, String> params = new HashMap<String, String>();
                params.put("ActivityID", activityID);
                params.put("ActivityShortName", activityShortName);
                params.put("ATypeID", ATypeID);
                params.put("UserActivityID", userActivityID);
                // Times are sent as whole seconds with integer division. For example, timeTaken
                // 15400 gives TimeTaken 15, and with optionVisibleTime 5 AnswerTimeTaken is 15 - 5
                // = 10.
                params.put("TimeTaken", String.valueOf(timeTaken / 1000));
                params.put("QuestionID", QuestionID);
                params.put("QuestionTypeID", QuestionTypeID);
                params.put("AnswerText", strAnswerText);
                params.put("AQuestionID", AQuestionID);
                params.put("TimeLimit", String.valueOf(timeLimit / 1000));
                params.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));
                Logger.e("PARAM     ", "   " + params);
                UploadDocumentTest loginWebRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityAnswerMcq, params, McqActivity.this, "SaveActivityQuestionMcq", ZamitSharedPref.getInstance(mContext).getToken());
                loginWebRequest.postUserRequest();
            }
        }, 1000);
    }

    /**
     * The argument is in milliseconds, and the timer ticks every 10 ms. Cancelling first keeps a
     * single countdown alive.
     */
    private void startTimer(int leftSeconds) {
        if (count != null) {
            count.cancel();
        }
        count = new MyCount(leftSeconds, 10);
        count.start();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("GetActivityQuestionMcq")) {
                if (response.getBoolean("success")) {
                    // The options stay hidden until setAdapter runs, so this question counts as
                    // waiting for its reveal.
                    isInPauseState = true;
                    timeLimit = 0;
                    qdata.clear();
                    qData.clear();
                    QuizQuestionsMcq quizQuestions = new QuizQuestionsMcq();
                    JSONObject jsonObject = response.getJSONObject("activityQuestion");
                    quizQuestions.setActivityID(jsonObject.getString("activityID"));
                    quizQuestions.setaQuestionID(jsonObject.getString("aQuestionID"));
                    quizQuestions.setQuestion(jsonObject.getString("question"));
                    quizQuestions.setQuestionID(jsonObject.getString("questionID"));
                    quizQuestions.setQuestionTypeID(jsonObject.getString("questionTypeID"));
                    quizQuestions.setSerialNo(jsonObject.getString("serialNo"));
                    quizQuestions.setTimeLimit(jsonObject.getString("timeLimit"));
                    questionSr.setText(jsonObject.getString("serialNo"));
                    questionTitle.setText(jsonObject.getString("question"));
                    optionVisibleTime = jsonObject.getInt("optionVisibleTime");
                    // The server limit is in seconds. A "30" limit with optionVisibleTime 5 gives
                    // timeLimit 30000 and a bar max of 30000 - 5000 = 25000 ms, the answer window
                    // the countdown covers.
                    timeLimit = Integer.parseInt(jsonObject.getString("timeLimit")) * 1000;
                    progressBar.setMax(timeLimit - optionVisibleTime * 1000);
                    JSONArray jsonArray = response.getJSONArray("questionOption");


                    List<QuizOptionsMcq> quizOptionses = new ArrayList<>();
                    for (int a = 0; a < jsonArray.length(); a++) {
                        QuizOptionsMcq quizOptions = new QuizOptionsMcq();
                        quizOptions.setAnswerID(jsonArray.getJSONObject(a).getString("answerID"));
                        quizOptions.setAnswerText(jsonArray.getJSONObject(a).getString("answerText"));
                        quizOptions.setSerialNo(jsonArray.getJSONObject(a).getString("serialNo"));
                        quizOptions.setTrue(jsonArray.getJSONObject(a).getBoolean("isTrue"));
                        quizOptions.setSelected(false);
                        quizOptionses.add(quizOptions);

                        int mark = jsonArray.getJSONObject(a).getInt("marks");

                        Logger.e("Mark", "======>>" + jsonArray.getJSONObject(a).getString("marks").toString());

                    }
                    quizQuestions.setQuizOptions(quizOptionses);
                    qData.add(quizQuestions);
                    // qData has exactly one entry here, so index 0 is the question just parsed.
                    qdata.addAll(qData.get(0).getQuizOptions());

                    // A new adapter is built for each question but only attached to the list by
                    // setAdapter when the options are revealed.
                    mAdapter = new QuizAdapterMcq(mContext, qdata, this);
                    recyclerQuestion.setVisibility(View.INVISIBLE);

                    Logger.e("optionVisibleTime", "===>" + optionVisibleTime);

                    // If the pause dialog is open, no reveal is scheduled; Continue later sees
                    // isInPauseState and calls setAdapter(1).
                    if (!ispause) {
                        setAdapter(optionVisibleTime);
                    }

                }
            } else if (requestType.equalsIgnoreCase("SaveActivityQuestionMcq")) {
                if (response.getBoolean("success")) {
                    // isCompleted false means the response carries the next question; true means
                    // the activity is over and only totals are present.
                    Boolean isCompleted = response.getBoolean("isCompleted");
                    if (isCompleted == false) {
                        isInPauseState = true;
                        qdata.clear();
                        qData.clear();
                        timeLimit = 0;
                        QuizQuestionsMcq quizQuestions = new QuizQuestionsMcq();
                        JSONObject jsonObject = response.getJSONObject("activityQuestion");
                        quizQuestions.setActivityID(jsonObject.getString("activityID"));
                        quizQuestions.setaQuestionID(jsonObject.getString("aQuestionID"));
                        quizQuestions.setQuestion(jsonObject.getString("question"));
                        quizQuestions.setQuestionID(jsonObject.getString("questionID"));
                        quizQuestions.setQuestionTypeID(jsonObject.getString("questionTypeID"));
                        quizQuestions.setSerialNo(jsonObject.getString("serialNo"));
                        quizQuestions.setTimeLimit(jsonObject.getString("timeLimit"));
                        optionVisibleTime = jsonObject.getInt("optionVisibleTime");
                        questionSr.setText(jsonObject.getString("serialNo"));
                        questionTitle.setText(jsonObject.getString("question"));
                        timeLimit = Integer.parseInt(jsonObject.getString("timeLimit")) * 1000;
                        progressBar.setMax(timeLimit - optionVisibleTime * 1000);
                        JSONArray jsonArray = response.getJSONArray("questionOption");
                        // The running score comes from the response's data object and replaces the
                        // shown mark.
                        JSONObject dataJson = response.getJSONObject("data");
                        int marks = dataJson.getInt("marks");
                        tvMark.setText("" + marks);

                        List<QuizOptionsMcq> quizOptionses = new ArrayList<>();
                        for (int a = 0; a < jsonArray.length(); a++) {
                            QuizOptionsMcq quizOptions = new QuizOptionsMcq();
                            quizOptions.setAnswerID(jsonArray.getJSONObject(a).getString("answerID"));
                            quizOptions.setAnswerText(jsonArray.getJSONObject(a).getString("answerText"));
                            quizOptions.setSerialNo(jsonArray.getJSONObject(a).getString("serialNo"));
                            quizOptions.setTrue(jsonArray.getJSONObject(a).getBoolean("isTrue"));
                            quizOptions.setSelected(false);
                            quizOptionses.add(quizOptions);

                            int mark = jsonArray.getJSONObject(a).getInt("marks");

                        }
                        quizQuestions.setQuizOptions(quizOptionses);
                        qData.add(quizQuestions);
                        qdata.addAll(qData.get(0).getQuizOptions());

                        mAdapter = new QuizAdapterMcq(mContext, qdata, this);
                        recyclerQuestion.setVisibility(View.INVISIBLE);

                        Logger.e("optionVisibleTime", "===>" + optionVisibleTime);

                        if (!ispause) {
                            setAdapter(optionVisibleTime);
                        }

                    } else {
                        // Final totals go to the result screen as strings under "Time" and
                        // "Score", and this screen is finished.
                        JSONObject jsonObject = response.getJSONObject("data");
                        int marks = jsonObject.getInt("marks");
                        String TimeTaken = jsonObject.getString("timeTaken");
                        String ActivityTimeTaken = jsonObject.getString("activityTimeTaken");
                        insertAnalyticRecord();
                        Intent i = new Intent(mContext, MCQResultActivity.class);
                        i.putExtra("ActivityID", ActivityID);
                        i.putExtra("AtypeID", ATypeID);

                        i.putExtra("Time", TimeTaken);
                        i.putExtra("Score", String.valueOf(marks));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        startActivity(i);
                        finish();
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateUserActivity")) {
                if (response.getBoolean("success")) {
                    // The new ID replaces the old one, so later answers are saved under the
                    // restarted activity.
                    userActivityID = response.getString("userActivityID");
                    loadQuestion(userActivityID);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    if (jsonObject.isNull("isLogout") != true) {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no network response at all, only a toast with the network message is shown.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }


    /**
     * Countdown for the answer window. It writes the remaining and elapsed time into the
     * activity's fields and submits an empty answer when time runs out.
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

            // Time ran out: submit an empty answer for the current question
            if (qData.size() > 0) {
                isAnswerSent = true;
                // This replaces the shared handler field, so later posts and Restart's
                // removeCallbacksAndMessages use this new instance.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Reads the question at clickPosition, which is 0 unless an answer
                        // callback has set it.
                        final String activityID = qData.get(clickPosition).getActivityID();
                        final String AQuestionID = qData.get(clickPosition).getaQuestionID();
                        final String QuestionID = qData.get(clickPosition).getQuestionID();
                        final String QuestionTypeID = qData.get(clickPosition).getQuestionTypeID();

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("ActivityID", activityID);
                        params.put("ActivityShortName", activityShortName);
                        params.put("ATypeID", ATypeID);
                        params.put("UserActivityID", userActivityID);
                        params.put("TimeTaken", String.valueOf(timeTaken/1000));
                        params.put("QuestionID", QuestionID);
                        params.put("QuestionTypeID", QuestionTypeID);
                        // An empty AnswerText is what marks a timed-out question in the save
                        // request.
                        params.put("AnswerText", "");
                        params.put("AQuestionID", AQuestionID);
                        params.put("TimeLimit", String.valueOf(timeLimit/1000));
                        params.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));
                        Logger.e("PARAM     ", "   " + params);
                        UploadDocumentTest loginWebRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityAnswerMcq, params, McqActivity.this, "SaveActivityQuestionMcq", ZamitSharedPref.getInstance(mContext).getToken());
                        loginWebRequest.postUserRequest();
                    }
                }, 10);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (!ispause) {
                progressBar.setProgress((int) millisUntilFinished);
                maxValue = (int) millisUntilFinished;
                timeTaken = timeLimit - maxValue;
            } else {
                // Ticks that arrive while a dialog is open stop the timer, leaving maxValue at the
                // last unpaused value for Continue.
                if (count != null) {
                    count.cancel();
                }
            }
        }
    }

    /**
     * Shows the options after the given number of seconds and then starts the full answer window.
     * It is called with optionVisibleTime for a new question and with 1 from Continue.
     */
    private void setAdapter(int second) {
        handler.postDelayed(new Runnable() {
            public void run() {

                // Set before the pause check so maxValue holds the full answer window even if the
                // reveal is skipped.
                maxValue = timeLimit - optionVisibleTime * 1000;
                if (!ispause) {

                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
                    recyclerQuestion.setLayoutManager(layoutManager);
                    recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
                    recyclerQuestion.setAdapter(mAdapter);
                    recyclerQuestion.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    // Clearing both flags here is what allows onResume and Continue to resume the
                    // countdown for this question.
                    isInPauseState = false;
                    isAnswerSent = false;

                    // Starts from the full answer window, so time does not carry over from a pause
                    // during the reveal.
                    startTimer(timeLimit - optionVisibleTime * 1000);
                }
            }
        }, second * 1000);

    }

    @Override
    public void onBackPressed() {
        ispause = true;
        showPausedialog();
    }

    /**
     * Stops the countdown and shows a non-cancelable pause dialog sized to 85% of the screen width
     * and 60% of its height. Each button clears ispause or leads to the exit prompt.
     */
    private void showPausedialog() {

        // to stop timer
        if (count != null) {
            count.cancel();
        }

        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPause.getWindow().getAttributes());
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        lp.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(lp);
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvTextViewContinue = (TextView) dialogPause.findViewById(R.id.tvTextViewContinue);
        tvTextViewRestart = (TextView) dialogPause.findViewById(R.id.tvTextViewRestart);
        tvTextViewHome = (TextView) dialogPause.findViewById(R.id.tvTextViewHome);

        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);

        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If options were not yet shown, the reveal is run again after one second.
                // Otherwise the countdown resumes from maxValue, unless an answer is already in
                // flight.
                ispause = false;
                if (isInPauseState)
                {
                    setAdapter(1);
                } else if (!isAnswerSent) {
                    count = new MyCount(maxValue, 10);
                    count.start();}
                imageViewPause.setClickable(true);
                dialogPause.dismiss();
            }
        });
        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops pending reveals and answer posts on the current handler, so the old
                // activity sends nothing more before the new one loads.
                handler.removeCallbacksAndMessages(null);
                ispause = false;
                progressBar.setProgress(0);
                tvMark.setText("0");
                // The score display is reset here. The new question arrives through
                // CreateUserActivity and then GetActivityQuestionMcq.
                getUserActivityId();
                imageViewPause.setClickable(true);
                dialogPause.dismiss();
            }
        });

        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause dialog is dismissed while ispause stays true, so the exit prompt's
                // Cancel is what resumes the quiz.
                showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                imageViewPause.setClickable(true);
                dialogPause.dismiss();
            }
        });
        // Not cancelable, so the quiz is left paused only until one of the three buttons is
        // pressed.
        dialogPause.setCancelable(false);
        dialogPause.show();

    }

    /**
     * Yes/No exit prompt. No saves the analytics record and finishes the screen without sending an
     * answer; Cancel resumes exactly like Continue.
     */
    public void showBackDialog(String strMsg) {
        final Dialog dialog = new Dialog(mContext);
        final Typeface openSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialog_headig = (TextView) dialog.findViewById(R.id.text_message);
        TextView okButton = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        ((TextView) dialog.findViewById(R.id.heading)).setVisibility(View.GONE);
        dialog_headig.setText(strMsg);
        okButton.setTypeface(openSansRegular);
        cancelButton.setTypeface(openSansRegular);
        dialog_headig.setTypeface(openSansRegular);
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same resume rule as Continue: re-run the reveal if options are hidden, else
                // restart the countdown from maxValue unless an answer is in flight.
                ispause = false;
                if (isInPauseState)
                {
                    setAdapter(1);
                } else if (!isAnswerSent) {
                    count = new MyCount(maxValue, 10);
                    count.start();}
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                insertAnalyticRecord();
                finish();

                dialog.dismiss();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    /**
     * Opens an analytics visit on each resume with the module, activity ID, in-time, app version
     * and network type. Mobile connections record the network class, and any other type is stored
     * as "NOT CONNECTED".
     */
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.activityListingPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(McqActivity.this));
        String networkType = Utilities.getNetworkType(McqActivity.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(McqActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Closes the visit with the current time and stores it through CRUD_AnalyticData. It is called
     * from onPause, on completion and on confirmed exit.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }


}
