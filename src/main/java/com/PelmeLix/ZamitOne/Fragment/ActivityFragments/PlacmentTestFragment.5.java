package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener, OnDialogOpen, UpdateDragOption {

    public static Context mContext;

    public LoadingIndicatorView loadingIndicator;
    Typeface roboto_regular, roboto_mediumbold;
    IResult mResultCallback;

    ProgressBar progressBarDrag;
    MyCountForProgress myCountForProgress;

    String activityID, userActivityID;

    /**
     * optionVisibleTime is in seconds, while timeTaken and timeLimit are in milliseconds.
     */
    int timeTaken, timeLimit, optionVisibleTime = 2;
    long count;
    String singleTypeAns;

    List<Integer> questionTypeLoad;
    int height;

    String questionID;
    String questionTypeIDLocal = "";
    ArrayList<Integer> arrayListKey = new ArrayList<>();
    public static HashMap hashMapDropValue = new HashMap();
    JSONObject paramSend = null;
    String questionTypeID="";

    /**
     * The question list comes back through mResultCallback under the tag "GetActivityQuestions".
     */
    public void loadquestionType() {
        Map<String, String> params = new HashMap<>();
        params.put("userActivityID", userActivityID);

        UploadDocumentTest documentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetActivityQuestions, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
        documentTest.postUserRequest();

        loadingIndicator.startAnimating();
    }

    //**************************  1 Type Parameters  ***************************//
    public void nextPrevious(String nextPrevious) {
        // Cleared so a file name from the previous question is not carried into the next upload.
        AppData.UniqueFileName = "";
        hidePausDialog();
        ArrayList<String> arrayList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("UserActivityID", userActivityID);
        params.put("ActivityID", activityID);
        params.put("QuestionID", questionID);
        params.put("QuestionTypeID", questionTypeID);
        params.put("AudioPlayedTime", String.valueOf(AppData.audioPlayTime));
        params.put("nextPreviousType", nextPrevious);
        params.put("TimeTaken", String.valueOf(timeTaken / 1000));
        // TimeTaken and TimeLimit are sent in whole seconds by integer division, while
        // TimeTakenMiliSecond stays in milliseconds. optionVisibleTime is counted in seconds and
        // taken off the answer time. For timeTaken 12500 this sends TimeTaken 12,
        // TimeTakenMiliSecond 10500 and AnswerTimeTaken 10. Below 2000 ms the last two go
        // negative: 1500 gives -500 and -1.
        params.put("TimeTakenMiliSecond", String.valueOf((timeTaken - (optionVisibleTime * 1000))));
        params.put("TimeLimit", String.valueOf(timeLimit / 1000));
        params.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));

        count = 0;

        JSONArray jsonArray = new JSONArray();

        // paramSend is rebuilt here only for type "1". For any other type, the request carries
        // whatever paramSend the last call built, or null if none has.
        if (questionTypeID != null && questionTypeID.equalsIgnoreCase("1")) {

            arrayList.add(SingleChoiceFromListFragmnet.answerText);//1
            jsonArray.put(singleTypeAns);//1
            // The JSONObject takes the entries of params as they stand now, so params must be
            // complete before this line.
            paramSend = new JSONObject(params);
            try {
                paramSend.put("AnswerText", jsonArray);//1
            } catch (JSONException e) {
                e.printStackTrace();
            }//1
        }
        // Both directions post the same request. Direction reaches the server only through
        // nextPreviousType.
        if (nextPrevious.equalsIgnoreCase("1")) {
            AppData.arraylistListeningTypedata.clear();
            // The save request reuses the "GetActivityQuestions" tag, so mResultCallback gets the
            // same tag for loading and saving.
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                    roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
            documentTest.postUserRequestActivity(paramSend);
            loadingIndicator.startAnimating();
        } else {
            AppData.arraylistListeningTypedata.clear();
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                    roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
            documentTest.postUserRequestActivity(paramSend);
            loadingIndicator.startAnimating();
        }
        // Reset after the value has been copied into params, so the next question counts its audio
        // from 0.
        AppData.audioPlayTime = 0;
    }


    //**************************  11 Type Parameters  ***************************//
    public void nextPreviousQuestionElevenType(String nextPrevious) {
        AppData.UniqueFileName = "";
        // The progress bar and countdown are reset before leaving the question, so the old timer
        // cannot tick on the next one.
        progressBarDrag.setProgress(0);
        hidePausDialog();
        if (myCountForProgress != null)
            myCountForProgress.cancel();
        ArrayList<String> arrayList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("UserActivityID", userActivityID);
        params.put("ActivityID", activityID);
        params.put("QuestionID", questionID);
        params.put("QuestionTypeID", questionTypeID);
        params.put("AudioPlayedTime", String.valueOf(AppData.audioPlayTime));
        params.put("nextPreviousType", nextPrevious);

        params.put("TimeTaken", String.valueOf(timeTaken / 1000));
        params.put("TimeTakenMiliSecond", String.valueOf((timeTaken - (optionVisibleTime * 1000))));
        params.put("TimeLimit", String.valueOf(timeLimit / 1000));
        params.put("AnswerTimeTaken", String.valueOf((timeTaken / 1000) - optionVisibleTime));
        count = 0;

        JSONArray jsonArray = new JSONArray();

        // Set when any answer is left empty, so the user is asked before moving on
        boolean flagAns = false;
        if (questionTypeID != null && questionTypeID.equalsIgnoreCase("11")) {
            //Here this is using for get the value of choice type////
            Logger.e("questionTypeLoad", "===>" + questionTypeLoad.size());
            // Cleared first so the child fragments below refill it for this question only.
            AppData.arraylistFillValue.clear();

            // Only child question types 3, 6 and 8 collect their typed answers here. Other types
            // in questionTypeLoad are ignored.
            for (int k = 0; k < questionTypeLoad.size(); k++) {
                switch (questionTypeLoad.get(k)) {
                    case 3:
                        FillingTheBlankThreeTypeParagraphFraagmentNewType.getMultipleEditTextData();
                        break;
                    case 6:
                        FillingTheBlankParagraphFraagmentNewType.getMultipleEditTextData();
                        break;
                    case 8:
                        MultipleChoiceWithAudioFromListFragmnetNewType.getMultipleEditTextData();
                        break;
                }
            }

            JSONArray jsonArrayChild = new JSONArray();//11
            for (int i = 0; i < AppData.arrayTypeElevenAnsModel.size(); i++) {
                JSONObject jsonObject = new JSONObject();//11
                JSONArray jsonArrayIn = new JSONArray();//11
                 try {
                    jsonObject.put("QuestionID", "" + AppData.arrayTypeElevenAnsModel.get(i).getQuestionId());//11
                    jsonObject.put("QuestionTypeID", AppData.arrayTypeElevenAnsModel.get(i).getQuestionTypeId());//11
                    for (int j = 0; j < AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().size(); j++) {
                        jsonArrayIn.put(AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().get(j));//11

                        // Any child answer that is an empty string sets flagAns, which asks the
                        // user before moving forward.
                        if (((String) AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().get(j)).equalsIgnoreCase("") || AppData.arrayTypeElevenAnsModel.get(i).getAnswerText().size() == 0) {
                            flagAns = true;
                        }
                    }
                    jsonObject.put("AnswerText", jsonArrayIn);//11
                    jsonArrayChild.put(jsonObject);//11
                } catch (JSONException e) {
                    e.printStackTrace();
                }//11
            }
            paramSend = new JSONObject(params);
            try {
                paramSend.put("ChildQuestionAnswer", jsonArrayChild);//11
            } catch (JSONException e) {
                e.printStackTrace();
            }//11


            // Cleared after the payload is built, so the next type 11 question starts with no
            // stale child answers.
            AppData.arrayTypeElevenAnsModel.clear();
        }
        //********************************ARRAY  1  QUESTION  FOR  SAVE  TYPE  ANSWER*****************************************//
        else if (questionTypeID != null && questionTypeID.equalsIgnoreCase("1")) {

            arrayList.add(SingleChoiceFromListFragmnet.answerText);//1
            jsonArray.put(arrayList.get(0));//1
            if (SingleChoiceFromListFragmnet.answerText != null) {
                if (SingleChoiceFromListFragmnet.answerText.equalsIgnoreCase("")) {
                    flagAns = true;
                }
            }

            paramSend = new JSONObject(params);
            try {
                paramSend.put("AnswerText", jsonArray);//1
            } catch (JSONException e) {
                e.printStackTrace();
            }//1
        }
        //**********************************4 question for Listening type only  from here****//////////////////
        else if (questionTypeID != null && questionTypeID.equalsIgnoreCase("4")) {

            JSONArray jsonArrayChild = new JSONArray();
            ListiningTypeFragment.getListeningTypeData();
            try {
                if (questionTypeIDLocal.equalsIgnoreCase("13")) {

                    JSONArray jsonArrayIn = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    // The keys of hashMapDropValue must be Integer and its values String, or these
                    // casts throw ClassCastException. With an empty map, the child object holds
                    // only an empty AnswerText array.
                    for (Integer key : (Set<Integer>) hashMapDropValue.keySet()) {
                        Logger.e("key", "===>" + key);
                        arrayListKey.add(key);
                    }

                    // Sorting the integer keys sends the drop answers in slot order rather than
                    // HashMap order.
                    Collections.sort(arrayListKey);

                    for (int k = 0; k < arrayListKey.size(); k++) {
                        String value = (String) hashMapDropValue.get(arrayListKey.get(k));
                        Logger.e("KeyValue", "===>" + "Key: " + arrayListKey.get(k) + " Value: " + value);
                        try {
                            jsonObject.put("QuestionID", questionID);
                            jsonObject.put("QuestionTypeID", questionTypeIDLocal);
                            jsonArrayIn.put(value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    jsonObject.put("AnswerText", jsonArrayIn);
                    jsonArrayChild.put(jsonObject);
                } else {
                    for (int i = 0; i < AppData.arraylistListeningdata.size(); i++) {
                        JSONArray jsonArrayIn = new JSONArray();
                        JSONObject jsonObject = new JSONObject();

                        for (int j = 0; j < AppData.arraylistListeningdata.get(i).getOptionList().size(); j++) {
                            String list = (String) AppData.arraylistListeningdata.get(i).getOptionList().get(j);
                            // Entries equal to "0" are skipped. Every other entry must split on
                            // "##" into at least three parts: question ID, question type ID, then
                            // answer. String.split drops trailing empty parts, so an entry ending
                            // in "##" yields only two parts.
                            if (!list.equalsIgnoreCase("0")) {
                                String[] arr = list.split("##");
                                jsonObject.put("QuestionID", arr[0]);
                                jsonObject.put("QuestionTypeID", arr[1]);
                                jsonArrayIn.put(arr[2]);
                                if (arr[2].trim().equalsIgnoreCase("")){
                                    flagAns = true;
                                }
                            }
                        }
                        jsonObject.put("AnswerText", jsonArrayIn);
                        jsonArrayChild.put(jsonObject);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            paramSend = new JSONObject(params);
            try {
                paramSend.put("ChildQuestionAnswer", jsonArrayChild);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppData.arraylistListeningTypedata.clear();
        }

        if (nextPrevious.equalsIgnoreCase("1")) {
            // The empty-answer check applies only when moving forward. Going back ("0" or anything
            // else) posts at once, even with blank answers.
            if (flagAns) {
                // Nothing is sent here. The prepared paramSend waits until the user confirms in
                // the dialog, and then sendDataToServer posts it.
                showdialog();
            } else {
                AppData.arraylistListeningTypedata.clear();
                Logger.e("activityNextAns   ", "nnnnn======>    " + paramSend);
                UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                        roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
                documentTest.postUserRequestActivity(paramSend);
                loadingIndicator.startAnimating();
            }
        } else {
            AppData.arraylistListeningTypedata.clear();
            Logger.e("activityPrevious   ", "nnnnn======>    " + paramSend);
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                    roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
            documentTest.postUserRequestActivity(paramSend);
            loadingIndicator.startAnimating();
        }
        AppData.audioPlayTime = 0;
    }

    /**
     * params is left empty on purpose. The request body is the paramSend already built by
     * nextPreviousQuestionElevenType, so this must run only after that method.
     */
    public void sendDataToServer() {

        Map<String, String> params = new HashMap<>();
        AppData.arraylistListeningTypedata.clear();
        Logger.e("activityNextAns   ", "nnnnn======>    " + paramSend);
        UploadDocumentTest documentTest = new UploadDocumentTest(mContext,
                roboto_regular, URL_Constant.SaveUserActivityAnswer, params, mResultCallback, "GetActivityQuestions", ZamitSharedPref.getInstance(mContext).getToken());
        documentTest.postUserRequestActivity(paramSend);
        loadingIndicator.startAnimating();

    }

    private void showdialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_empty_alert_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The dialog takes 95% of the screen width, so a 1080 px screen gives 1026.
        double width = getResources().getDisplayMetrics().widthPixels * 0.95;
        lp.width = (int) width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = dialog.findViewById(R.id.tvDesc);
        TextView tvOk = dialog.findViewById(R.id.tvOk);
        TextView tvNo = dialog.findViewById(R.id.tvNo);

        tvDesc.setText("You have unattempted questions do you want to proceed");

        tvTitle.setTypeface(roboto_mediumbold);
        tvDesc.setTypeface(roboto_regular);
        tvOk.setTypeface(roboto_mediumbold);
        tvNo.setTypeface(roboto_mediumbold);


        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // The answer is posted before the dialog is dismissed. "No" only closes it, and the user
        // stays on the question.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataToServer();
                dialog.dismiss();


            }
        });
        dialog.show();

    }

    // Turns "//N//"-separated text into HTML, bolding the part between "//SB//" and "//BE//"
    public String parentQuestionWitNewLine(String question) {
        String retPacagaph = "";
        String arrayNew = question;
        String[] split = arrayNew.split("//N//");

        for (int i = 0; i < split.length; i++) {
            if (split[i].contains("//SB//")) {
                String[] split1 = split[i].split("//BE//");
                // 6 is the length of "//SB//", so this keeps only the text after the marker.
                split1[0] = split1[0].substring(split1[0].indexOf("//SB//") + 6);
                if (i == 0) {
                    retPacagaph = "<b>" + split1[0] + "</b>  - " + split1[1];
                } else {
                    retPacagaph += "<b>" + split1[0] + "</b>  - " + split1[1];
                }
                retPacagaph += "<br>";
            } else {
                retPacagaph += split[i];
            }
        }

        return retPacagaph;
    }

    /**
     * Indents the whole text: marginFirstLine applies to the first line of each paragraph,
     * marginNextLines to the lines after it, both in pixels.
     */
    SpannableString createIndentedText(String text, int marginFirstLine, int marginNextLines) {
        SpannableString result = new SpannableString(text);
        result.setSpan(new LeadingMarginSpan.Standard(marginFirstLine, marginNextLines), 0, text.length(), 0);
        return result;
    }
}
