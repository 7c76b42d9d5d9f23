/*
 * Runs a one-question-at-a-time questionnaire whose questions, options and saved answers come from
 * a server, keyed by the indexResMID taken from the launching Intent. onCreate wires the views and
 * calls getQuestion. Every request goes through UploadDocumentTest with a tag ("GetQuestion",
 * "nextquestion", "Review" or "Complete"), and notifySuccess or notifyError branches on that tag.
 * Each question reply rebuilds the option list and a new FriQuizAdapter, and the next and previous
 * buttons read the chosen option back from that adapter and post it. When the server reports the
 * index completed, callfinish posts completion, and a successful "Complete" reply sets refresh
 * flags, stores an analytic record and closes the screen.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.FriQuizAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.QuizQuestion;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that each UploadDocumentTest started here reports back to this activity;
 * one pair of callbacks serves all four request tags, told apart by the tag string.
 */
public class FutureRedinessIndexActivity extends Activity implements IResult {

    RelativeLayout parentQuestion;
    Typeface roboto_regular, roboto_mediumbold;
    TextView title, Question, tvQuestionCount,completed,review;
    View view,viewLine2;
    TextView btnext, btnprevious;

    Context mContext;
    private RecyclerView recyclerView;
    List<QuizQuestion> quizData;
    QuizQuestion quizquestion;
    private FriQuizAdapter quizAdapter;
    LinearLayout previousLayout, back_layout, nextLayout,footerView;

    /**
     * aQuestionID and questionIndexID hold the ids of the question on screen and are overwritten
     * by each question reply; setNextPrevious sends them. nextPreviousType is set by a click
     * listener just before setNextPrevious runs: "1" for next, "2" for previous.
     */
    String indexResMID, mStringTotalNoOfQues, mStringTotalNoOfResponse,aQuestionID,questionTypeID
            ,questionIndexID,nextPreviousType,qResponseType,selected_answer,userActivityAnswer;
    /**
     * Rebuilt on every setNextPrevious call from the adapter's current selection state, so it
     * never carries answers over from an earlier question.
     */
    ArrayList<String> selectedQuestion;

    /**
     * Its in-time is set once at creation and its out-time only when insertAnalyticRecord runs, so
     * one record spans the whole visit.
     */
    AppAnalyticData appAnalyticData;
    TextView text_question_serialNo;
    View line;
    RelativeLayout reviewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_rediness_index);

        // The object must exist before setAnalyticData runs, because that method writes module
        // name, in-time, app version and network type into it.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        Utilities.checkApiLevel(this);
        // mContext must be set before getQuestion at the end of onCreate, since every request is
        // built with it and with the shared-preference token it looks up.
        mContext = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        parentQuestion = findViewById(R.id.parentQuestion);
        reviewLayout = findViewById(R.id.reviewLayout);
        recyclerView = findViewById(R.id.recycler_view_quiz);
        text_question_serialNo = findViewById(R.id.text_question_serialNo);
        Question = findViewById(R.id.text_question);
        view = findViewById(R.id.question_sep);
        viewLine2 = findViewById(R.id.viewLine2);
        line = findViewById(R.id.line);

        btnprevious = findViewById(R.id.btn_previous);
        tvQuestionCount = findViewById(R.id.tvQuestionCount);
        btnext = findViewById(R.id.btn_next);
        footerView = findViewById(R.id.footerView);

        previousLayout = findViewById(R.id.previusLayout);
        nextLayout = findViewById(R.id.nextLayout);
        back_layout = findViewById(R.id.back_layout);
        title = findViewById(R.id.title);

        review = findViewById(R.id.btnreview);
        review.setTypeface(roboto_regular);
        completed = findViewById(R.id.btncompleted);
        completed.setTypeface(roboto_regular);

        title.setText("ZQ");
        title.setTypeface(roboto_mediumbold);
        btnext.setTypeface(roboto_mediumbold);
        btnprevious.setTypeface(roboto_mediumbold);
        tvQuestionCount.setTypeface(roboto_mediumbold);
        Question.setTypeface(roboto_mediumbold);
        text_question_serialNo.setTypeface(roboto_mediumbold);
        // Read before any listener can fire or getQuestion runs, because every request puts it
        // into its params as "IndexResMID"; getStringExtra yields null if the extra is absent.
        indexResMID = getIntent().getStringExtra("indexResMID");

        previousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous is always sent to the server, even with no option selected; see
                // setNextPrevious.
                nextPreviousType = "2";
                setNextPrevious();
            }
        });

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e(" nextPreviousType        ","btnext Clicked ");
                // Next is sent only when an option is selected; with none, setNextPrevious posts
                // nothing.
                nextPreviousType = "1";
                setNextPrevious();
            }
        });
        review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The reply arrives in notifySuccess under the "Review" tag, which may switch the
                // screen back to question mode and fetch a question again.
                Map<String, String> params = new HashMap<>();
                params.put("IndexResMID",indexResMID);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ReviewIndexResMaster,
                        params, FutureRedinessIndexActivity.this, "Review",
                        ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares callfinish with the automatic path taken when a question reply reports
                // the index completed.
                callfinish();

            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener and the successful "Complete" reply are the only two places in
                // this class that store the analytic record before finishing.
                insertAnalyticRecord();
                finish();
            }
        });

        getQuestion();
    }

    /**
     * Posts only IndexResMID to the completion endpoint. The activity closes only if the
     * "Complete" reply has success true; otherwise the screen stays as it was.
     */
    private void callfinish(){
        Map<String, String> params = new HashMap<>();
        params.put("IndexResMID",indexResMID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CompleteIndexResMaster,
                params, FutureRedinessIndexActivity.this, "Complete",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }
    /**
     * Does nothing until the first question reply has built quizAdapter. It gathers the answer
     * texts of every selected option and sends the first one as QResponse. Example: options "Yes",
     * "No", "Maybe" with "No" selected gives selectedQuestion ["No"] and QResponse "No". With
     * nothing selected, next sends no request, while previous posts with QResponse "".
     */
    private void setNextPrevious(){

        if(quizAdapter!=null){
            List<QuizQuestion> SQuestionList = quizAdapter.getSQuestionList();
            selectedQuestion = new ArrayList<>();
            for (int i = 0; i < SQuestionList.size(); i++) {
                QuizQuestion singleStudent = SQuestionList.get(i);
                if (singleStudent.isSelected()) {
                    selectedQuestion.add(singleStudent.getAnswerText());
                }
            }
            // Branch where at least one option is selected; both directions send the first
            // selected text.
            if (selectedQuestion.size() != 0) {
                if (nextPreviousType.equalsIgnoreCase("2")) {
                    if (selectedQuestion.size() == 0) {
                        selected_answer = "";
                    } else {
                        selected_answer = selectedQuestion.get(0).toString();
                    }
                } else {
                    selected_answer = selectedQuestion.get(0).toString();
                }

                // The reply is tagged "nextquestion", so the server's next or previous question is
                // drawn by that branch of notifySuccess.
                Map<String, String> params = new HashMap<>();
                params.put("IndexID",questionIndexID);
                params.put("IndexResMID",indexResMID);
                params.put("IQuestionID",aQuestionID);
                params.put("nextPreviousType",nextPreviousType);
                params.put("QResponse",selected_answer);
                Logger.e("params       ",""+ params);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveIndexResponse,
                        params, FutureRedinessIndexActivity.this, "nextquestion",
                        ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }else{
                // No option selected: only a move back is posted, with an empty answer, so the
                // user cannot go forward past an unanswered question.
                if (nextPreviousType.equalsIgnoreCase("2")) {
                    if (selectedQuestion.size() == 0) {
                        selected_answer = "";
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("IndexID",questionIndexID);
                    params.put("IndexResMID",indexResMID);
                    params.put("IQuestionID",aQuestionID);
                    params.put("nextPreviousType",nextPreviousType);
                    params.put("QResponse",selected_answer);
                    Logger.e("params       ",""+ params);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveIndexResponse,
                            params, FutureRedinessIndexActivity.this, "nextquestion",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
            }
        }
    }


    /**
     * Called from onCreate and again after a review reply with isIndexFinished false; it asks for
     * the current question of this index response.
     */
    private void getQuestion(){

        Map<String, String> params = new HashMap<>();
        params.put("IndexResMID",indexResMID);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetIndexQuestion, params,
                this, "GetQuestion", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Each branch reads required keys with getBoolean and getString, so a missing key or bad JSON
     * throws into the catch at the end. There the stack trace is printed and the screen keeps
     * whatever it showed before.
     */
    @Override
    public void notifySuccess(String postUrl, JSONObject responceObj) {
        try {
            if (postUrl.equalsIgnoreCase("GetQuestion")) {

                // When the server says the index is already completed, nothing is drawn and
                // completion is posted at once.
                boolean isMCompleted = responceObj.getBoolean("isCompleted");
                if(!isMCompleted){

                    // Previous is shown only once the server reports at least one answer, so the
                    // first unanswered question has no way back.
                    boolean isAnyResponseGiven = responceObj.getBoolean("isAnyResponseGiven");
                    if (isAnyResponseGiven) {
                        btnprevious.setVisibility(View.VISIBLE);
                    } else {
                        btnprevious.setVisibility(View.GONE);
                    }

                    mStringTotalNoOfQues = responceObj.getString("totalNoOfQues");
                    mStringTotalNoOfResponse = responceObj.getString("totalNoOfResponse");
                    // Shown as answered over total, e.g. totalNoOfResponse "3" and totalNoOfQues
                    // "10" give "3/10".
                    tvQuestionCount.setText(mStringTotalNoOfResponse + "/" + mStringTotalNoOfQues);

                    // indexQuestion is read as a string and parsed again, so the server sends the
                    // question as nested JSON text.
                    JSONObject jsonQuestion = new JSONObject(responceObj.getString("indexQuestion"));

                    text_question_serialNo.setText(jsonQuestion.getString("serialNo"));
                    aQuestionID = jsonQuestion.getString("iQuestionID");
                    questionTypeID = jsonQuestion.getString("qTypeID");
                    questionIndexID = jsonQuestion.getString("indexID");
                    // Html.fromHtml lets the question text carry markup such as bold or line
                    // breaks.
                    Question.setText(Html.fromHtml(jsonQuestion.getString("questionText")));

                    JSONArray questionOption = responceObj.getJSONArray("questionOption");
                    quizData = new ArrayList<>();
                    // A non-null indexResponse means this question was already answered. Next is
                    // shown, and the saved qResponse is matched against each option's qOption
                    // ignoring case and outer spaces. For example, a saved " agree" selects the
                    // option "Agree".
                    if (!responceObj.isNull("indexResponse")) {
                        btnext.setEnabled(true);
                        btnext.setVisibility(View.VISIBLE);
                        userActivityAnswer = responceObj.getString("indexResponse");
                        JSONObject savedAnswerJson = new JSONObject(userActivityAnswer);
                        qResponseType = savedAnswerJson.getString("qResponse");

                        // mark the option matching the saved response as selected
                        for (int j = 0; j < questionOption.length(); j++) {
                            JSONObject jsonOption = questionOption.getJSONObject(j);
                            quizquestion = new QuizQuestion();
                            // qTypeID becomes the answer id, qOption the answer text that
                            // setNextPrevious later sends as QResponse, and ansSeq the option's
                            // sequence.
                            quizquestion.setAnswerID(jsonOption.getString("qTypeID"));
                            quizquestion.setAnswerText(jsonOption.getString("qOption"));
                            quizquestion.setQuestionIndex(jsonOption.getString("ansSeq"));
                            if (qResponseType.trim()
                                    .equalsIgnoreCase(jsonOption.getString("qOption").trim())) {
                                quizquestion.setSelected(true);
                            } else {
                                quizquestion.setSelected(false);
                            }
                            quizData.add(quizquestion);
                        }

                         Question.setVisibility(View.VISIBLE);
                         recyclerView.setVisibility(View.VISIBLE);
                        parentQuestion.setVisibility(View.VISIBLE);

                    }
                    else {
                        // Unanswered question: next stays hidden, and setNextEnable is the method
                        // in this class that shows and enables it again.
                        btnext.setVisibility(View.GONE);
                        for (int i = 0; i < questionOption.length(); i++) {
                            JSONObject jsonOption = questionOption.getJSONObject(i);
                            quizquestion = new QuizQuestion();
                            quizquestion.setAnswerID(jsonOption.getString("qTypeID"));
                            quizquestion.setAnswerText(jsonOption.getString("qOption"));
                            quizquestion.setQuestionIndex(jsonOption.getString("ansSeq"));
                            quizquestion.setSelected(false);
                            quizData.add(quizquestion);
                        }
                    }

                    // A new adapter is built for each question, and setNextPrevious reads the
                    // selection from whichever adapter was installed last.
                    quizAdapter = new FriQuizAdapter(mContext, quizData);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(quizAdapter);

                }else{
                    callfinish();
                }
            }
            else if (postUrl.equalsIgnoreCase("nextquestion")) {

                // Cleared up front so no options from the previous question remain if this reply
                // is drawn.
                quizData = new ArrayList<>();

                // Same handling as the "GetQuestion" branch, except that it leaves the
                // recyclerView and parentQuestion visibility as they were and builds its layout
                // manager from the application context.
                boolean isRCompleted = responceObj.getBoolean("isCompleted");
                if(!isRCompleted){

                    boolean isAnyResponseGiven = responceObj.getBoolean("isAnyResponseGiven");
                    if (isAnyResponseGiven) {
                        btnprevious.setVisibility(View.VISIBLE);
                    } else {
                        btnprevious.setVisibility(View.GONE);
                    }

                    mStringTotalNoOfQues = responceObj.getString("totalNoOfQues");
                    mStringTotalNoOfResponse = responceObj.getString("totalNoOfResponse");
                    tvQuestionCount.setText(mStringTotalNoOfResponse + "/" + mStringTotalNoOfQues);

                    JSONObject jsonQuestion = new JSONObject(responceObj.getString("indexQuestion"));
                    aQuestionID = jsonQuestion.getString("iQuestionID");
                    questionTypeID = jsonQuestion.getString("qTypeID");
                    questionIndexID = jsonQuestion.getString("indexID");
                    text_question_serialNo.setText(jsonQuestion.getString("serialNo"));
                    Question.setText(Html.fromHtml(jsonQuestion.getString("questionText")));
                    Question.setVisibility(View.VISIBLE);

                    JSONArray questionOption = responceObj.getJSONArray("questionOption");
                    // Saved answer present: next is shown, and the option whose text matches
                    // qResponse, ignoring case and outer spaces, is preselected.
                    if (!responceObj.isNull("indexResponse")) {
                        btnext.setEnabled(true);
                        btnext.setVisibility(View.VISIBLE);
                        userActivityAnswer = responceObj.getString("indexResponse");
                        JSONObject QuestionOption = new JSONObject(userActivityAnswer);
                        quizData = new ArrayList<>();
                        qResponseType = QuestionOption.getString("qResponse");

                        for (int j = 0; j < questionOption.length(); j++) {
                            JSONObject jsonOption = questionOption.getJSONObject(j);

                            QuizQuestion question = new QuizQuestion();
                            question.setAnswerID(jsonOption.getString("qTypeID"));
                            question.setAnswerText(jsonOption.getString("qOption"));
                            question.setQuestionIndex(jsonOption.getString("ansSeq"));
                            if (qResponseType.trim()
                                    .equalsIgnoreCase(jsonOption.getString("qOption").trim())) {
                                question.setSelected(true);
                            } else {
                                question.setSelected(false);
                            }
                            quizData.add(question);
                        }
                    }
                    else {
                        for (int i = 0; i < questionOption.length(); i++) {
                            JSONObject jsonOption = questionOption.getJSONObject(i);
                            quizquestion = new QuizQuestion();
                            quizquestion.setAnswerID(jsonOption.getString("qTypeID"));
                            quizquestion.setAnswerText(jsonOption.getString("qOption"));
                            quizquestion.setQuestionIndex(jsonOption.getString("ansSeq"));
                            quizquestion.setSelected(false);
                            quizData.add(quizquestion);
                        }
                        // Next stays hidden until an option is picked and setNextEnable runs.
                        btnext.setVisibility(View.GONE);
                    }

                    quizAdapter = new FriQuizAdapter(mContext, quizData);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(quizAdapter);

                }else {
                    callfinish();
                }
            }
            else if (postUrl.equalsIgnoreCase("Review")) {
                // Acts only when success is true. If isIndexFinished is false, the review controls
                // are hidden, the question layout with back and footer is shown, and the current
                // question is fetched again. If it is true, nothing changes.
                boolean isRComplete = responceObj.getBoolean("success");
                if(isRComplete){
                    boolean isProfileEmpty = responceObj.getBoolean("isIndexFinished");
                    if(!isProfileEmpty){

                        // Previous is hidden here, and the following getQuestion reply sets it
                        // again from isAnyResponseGiven.
                        btnprevious.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        parentQuestion.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                        review.setVisibility(View.GONE);
                        completed.setVisibility(View.GONE);
                        reviewLayout.setVisibility(View.GONE);
                        back_layout.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        viewLine2.setVisibility(View.GONE);
                        footerView.setVisibility(View.VISIBLE);

                        getQuestion();
                    }
                }
            }
            else if (postUrl.equalsIgnoreCase("Complete")) {
                // On success the three AppData refresh flags are raised before finishing, so other
                // screens that check them can reload their data. The analytic record is then
                // stored and the activity closes.
                boolean isRComplete = responceObj.getBoolean("success");
                if(isRComplete){
                    AppData.refreshmultiplefri_mainpagedata = true;
                    AppData.refreshteacher_fripagedata = true;
                    AppData.refresh_frihistory = true;
                    insertAnalyticRecord();
                    finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the server sent a body, it is decoded as UTF-8 and its "message" is shown in an alert.
     * If an isLogout key is present and not null, a session-logout dialog with the same message is
     * shown as well. With no network response at all, a generic network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(
                            error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            String message;
            try {
                // A body that is not JSON or has no "message" ends in the JSONException catch, and
                // no dialog is shown.
                JSONObject errorData = new JSONObject(json);
                message = errorData.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                if (!errorData.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Public so the next button can be revealed from outside this class; it undoes the hiding done
     * for unanswered questions.
     */
    public void setNextEnable() {
        btnext.setEnabled(true);
        btnext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // the hardware back key is ignored; leaving goes through back_layout
    }

    /*analytic Data *****/
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.friQuestionPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String strNetworkType = Utilities.getNetworkType(this);
        // "WIFI" is stored as is, "MOBILE" is replaced by the finer network class from Utilities,
        // and any other value is stored as "NOT CONNECTED".
        if (strNetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        }
        else if (strNetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }
        else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and writes the record through CRUD_AnalyticData; it is called just
     * before finish on both exit paths.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud = new CRUD_AnalyticData(this);
        crud.insertData(appAnalyticData);
    }

    /*analytic Data*/

    @Override
    protected void onPause() {
        // Runs on every pause, not only on exit, passing this page's name with empty extra fields
        // to Utilities.setFirebaseAnalytics.
        super.onPause();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.friQuestionPage,"","","",this);
    }

}
