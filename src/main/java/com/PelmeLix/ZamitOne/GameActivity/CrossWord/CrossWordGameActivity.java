/*
 * Runs a crossword round on a 64-cell grid that is 8 cells wide. It asks the server for a
 * question, maps each word to the grid cells it covers, and places the question's letters on a
 * circle. A transparent SketchSheetView on top follows a drag across the letters, draws the trail
 * and spells a word. On release, chechString looks the word up and, if it belongs to the puzzle,
 * writes its letters into the shared data list behind the GridView. The hint button reveals one
 * missing letter at a time. When no word cell is empty, a dialog saves the answer; the save reply
 * is parsed like a load reply and brings the next question or the finish dialog.
 */
package com.PelmeLix.ZamitOne.GameActivity.CrossWord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.GameActivity.CountUpTimer;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IResult for its own network requests, so every reply arrives in notifySuccess or
 * notifyError. It is also the CountUpTimer tick listener that drives the clock text.
 */
public class CrossWordGameActivity extends Activity implements IResult, CountUpTimer.TickListener {
    LinearLayout layoutentOne,layoutentTwo;
    Typeface roboto_mediumbold, nexa_Bold,roboto_regular;
    Context mContext;
    TextView textViewWord,client_lable;
    TextView timer;
    /**
     * Letter views placed on the circle; every touch event is hit-tested against these.
     */
    private List<TextView> listTextView;
    /**
     * Letters already crossed in the current drag, so each letter counts once per drag;
     * chechString clears it.
     */
    private List<TextView> listTextViewNew;
    private ArrayList<DrawingClass> drawingClassArrayList;
    Path linePath;
    Paint paint;
    Canvas canvas;
    RelativeLayout relativeLayout;
    ImageView ivPauseButton,imageHint;
    private boolean isPauseDialog;
    Dialog dialogPause;
    int hintindex;
    Bitmap bitmap;
    View view;
    TextView hintCount;
    /**
     * Last point of the drawn trail in this view's coordinates; 0 in downX or downY means the drag
     * did not start on a letter.
     */
    float downX;
    float downY;
    FrameLayout main;
    /**
     * Counter used as the view id of each circle letter; prepareCircleData increments it once per
     * letter.
     */
    int id;
    int c = 0;
    /**
     * Every cell covered by any word, in the order the options arrive; a cell where two words
     * cross appears once per word.
     */
    List<Integer> arrIndexes = new ArrayList<>();
    GridView simpleGrid;
    CustomAdapter customAdapter;
    StringBuilder stringBuilder;
    /**
     * Words already found, stored with the word as both key and value; cleared for a new question
     * or a restart.
     */
    HashMap<String, String> hashMapWord;
    CountUpTimer countUpTimer;
    /**
     * k is the position in the answer being written into cells and is reset to 0 after each check;
     * blank counts empty word cells during a completion check and is reset to 0 after it.
     */
    int m = 0,k = 0,blank = 0;
    boolean flagPositionfound ;
    Handler handler;
    /**
     * One GridCell per grid cell (64 in all), indexed like the server's start values and shared
     * with the adapter.
     */
    ArrayList<GridCell> data = new ArrayList<>() ;
    int height,width;
    boolean flagFoundAngle;
    ArrayList<Integer> angliList = new ArrayList<>();
    String userActivityID,ActivityID,ATypeID,aQuestionID,questionID,questionTypeID;
    int stage,usedHint;
    String[] alphabet;
    int maxHintCount;
    /**
     * stringBuilderWordToSend holds the current question's words joined with commas and is sent as
     * AnswerText.
     */
    StringBuilder stringBuilderText,stringBuilderTextInHint,stringBuilderWordToSend;
    /**
     * Word to the list of cell indexes it fills, built when a question is parsed.
     */
    HashMap<String, List<Integer>> hashMap;
    List<String> arrayListHint;
    boolean flagNextQustion,flagBreak;
    AppAnalyticData appAnalyticData;
     /**
      * Whole seconds counted by the timer at its last tick, sent as TimeTaken.
      */
     int timeSpend;
    ArrayList<CrossWordDataModel> crossWordDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_word_game);
        initView();
    }

    /**
     * Views, fonts, the timer and the drag overlay are created before loadQuestion runs last,
     * because the reply handler relies on the timer, the letter frame, angliList and the adapter.
     */
    private void initView(){
        crossWordDataModel = new ArrayList<>();
        stringBuilder = new StringBuilder();
        stringBuilderText = new StringBuilder();
        stringBuilderTextInHint = new StringBuilder();
        arrayListHint = new ArrayList<String>();
        hashMapWord = new HashMap<String, String>();
        hashMap = new HashMap<String, List<Integer>>();
        stringBuilderWordToSend = new StringBuilder();
        listTextViewNew = new ArrayList<>();
        listTextView = new ArrayList<>();
        drawingClassArrayList = new ArrayList<>();
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
        nexa_Bold= Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        ivPauseButton = (ImageView)findViewById(R.id.ivPauseButton);
        layoutentOne = (LinearLayout)findViewById(R.id.layoutentOne);
        layoutentTwo = (LinearLayout)findViewById(R.id.layoutentTwo);
        simpleGrid = (GridView) findViewById(R.id.simpleGridView);
        client_lable = (TextView)findViewById(R.id.client_lable );
        imageHint = (ImageView)findViewById(R.id.imageHint);
        textViewWord = (TextView) findViewById(R.id.textViewWord);
        hintCount = (TextView) findViewById(R.id.hintCount);
        timer = (TextView) findViewById(R.id.timer);
        hintCount.setText("5*");
        textViewWord.setTypeface(nexa_Bold);
        timer.setTypeface(nexa_Bold);
        main = (FrameLayout) findViewById(R.id.main);
        main.bringToFront();

        textViewWord.setTextColor(Color.parseColor("#000000"));
        DisplayMetrics displayAct = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayAct);

        height = displayAct.heightPixels;
        width = displayAct.widthPixels;
        hintCount.setTypeface(nexa_Bold);
        Logger.e("widthwidth","====>"+height+" / "+width);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen diagonal in inches, only logged; for example, 1080 by 1920 pixels at 420 dpi on
        // both axes gives sqrt(2.57² + 4.57²) ≈ 5.24.
        double desiredWidth = Math.sqrt((width / dm.xdpi)* (width / dm.xdpi) + (height / dm.ydpi) * (height / dm.ydpi));
        Logger.e("widthwidth","Screen in ches : "+ desiredWidth);
        Utilities.checkApiLevel(this);
        // These ids come from the starting intent and go into each request to the server.
        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("AtypeID");
        client_lable.setTypeface(nexa_Bold);

        ivPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so repeated taps do not stack pause dialogs; each button in that dialog
                // makes it clickable again.
                ivPauseButton.setClickable(false);
                showPausedialog();
            }
        });

        handler = new Handler();

        LinearLayout.LayoutParams myLayoutParamsCardViews = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int left_margin =   Math.round(Utilities.dpToPx(mContext,getResources().getDimension(R.dimen.cross_text_margin)/getResources().getDisplayMetrics().density));
        int top_margin = 0;
        int right_margin = Math.round(Utilities.dpToPx(mContext,getResources().getDimension(R.dimen.cross_text_margin)/getResources().getDisplayMetrics().density));
        int bottom_margin = 0;
        myLayoutParamsCardViews = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        myLayoutParamsCardViews.setMargins(left_margin, top_margin, right_margin, bottom_margin);


        // Ticks every 1000 ms into onTick; onResume and each newly loaded question resume it.
        countUpTimer = new CountUpTimer(true);
        countUpTimer.setTickListener(1000, this);

        imageHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextHint();

            }
        });
            // The drag overlay must exist before any touch; chechString replaces it after each
            // drag.
            setup();
            // Fills angliList with 0 to 359 for prepareCircleData.
            for (int i = 0;i<360;i++){
                angliList.add(i);
            }

        // Bound to the still-empty data list; prepareDataForGrid binds a fresh adapter once a
        // question is parsed.
        customAdapter = new CustomAdapter(getApplicationContext(),data);
        simpleGrid.setAdapter(customAdapter);
        // The reply comes back through notifySuccess under the tag "GetActivityQuestionCrossWord".
        loadQuestion(userActivityID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stamps the in-time of the analytics record; onPause adds the out-time and stores it.
        setAnalyticData();

        // The timer resumes unless the pause dialog is showing.
        if(countUpTimer != null){
            if (dialogPause != null && dialogPause.isShowing()) {
            } else {
                countUpTimer.resume();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the record with its out-time on every pause; the same object gets a new in-time
        // on the next resume.
        insertAnalyticRecord();
        if (countUpTimer != null) {
            countUpTimer.pause();
        }

    }

    /**
     * Posts the user activity id and the short name "CrossWords" with the session token; the tag
     * passed in routes the reply to the load branch of notifySuccess.
     */
    public void loadQuestion(String userActivityID)

    {
        Map<String, String> mapLoadQuestion = new HashMap<>();
        mapLoadQuestion.put("UserActivityID", userActivityID);
        mapLoadQuestion.put("ActivityShortName","CrossWords");

        UploadDocumentTest customVolleyRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetActivityQuestionCrossWord, mapLoadQuestion, CrossWordGameActivity.this, "GetActivityQuestionCrossWord",  ZamitSharedPref.getInstance(mContext).getToken());
        customVolleyRequest.postUserRequest();
    }

    /**
     * Sends the current question's id fields, the time in seconds, the stage and the comma-joined
     * words. Because it uses the load tag, its reply is parsed as the next question, or it opens
     * the finish dialog when isCompleted is true.
     */
    public void saveQuestion(String userActivityID)
    {
        Map<String, String> mapLoadQuestion = new HashMap<>();
        mapLoadQuestion.put("UserActivityID", userActivityID);
        mapLoadQuestion.put("ActivityShortName","CrossWords");
        mapLoadQuestion.put("ActivityID",ActivityID);
        mapLoadQuestion.put("ATypeID", ATypeID);
        mapLoadQuestion.put("TimeTaken",String.valueOf(timeSpend));
        mapLoadQuestion.put("AQuestionID",aQuestionID);
        mapLoadQuestion.put("QuestionID", questionID);
        mapLoadQuestion.put("QuestionTypeID", questionTypeID);
        mapLoadQuestion.put("AnswerText", stringBuilderWordToSend.toString());
        mapLoadQuestion.put("Stage",String.valueOf(stage));


        UploadDocumentTest customVolleyRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityAnswerCrossWord, mapLoadQuestion, CrossWordGameActivity.this, "GetActivityQuestionCrossWord",  ZamitSharedPref.getInstance(mContext).getToken());
        customVolleyRequest.postUserRequest();
        // Emptied once the request is built; the next parsed question refills it.
        stringBuilderWordToSend.setLength(0);
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if(requestType.equalsIgnoreCase("GetActivityQuestionCrossWord"))
            {
                if (response.getBoolean("success")) {
                    // Per-question state is reset before parsing so cells and words from the
                    // previous question do not carry over.
                    stringBuilderWordToSend.setLength(0);
                    arrIndexes.clear();
                    crossWordDataModel.clear();
                    hashMap.clear();
                    hashMapWord.clear();
                    // A missing or null isCompleted counts as true, which opens the finish dialog
                    // instead of a question.
                    boolean isCompleted = true;
                    if(!response.isNull("isCompleted"))
                        isCompleted = response.getBoolean("isCompleted");
                    if(!isCompleted) {
                        usedHint = 0;
                        alphabet = new String[0];
                        // The clock restarts from zero for each question, and the listener is set
                        // again after the reset.
                        countUpTimer.reset();
                        countUpTimer.setTickListener(1000, this);
                        countUpTimer.resume();

                        List<String> hintAplhabet = new ArrayList<>();
                        JSONObject  activityQuestionObj = response.getJSONObject("activityQuestion");
                        activityQuestionObj.getString("activityID");

                        aQuestionID = activityQuestionObj.getString("aQuestionID");
                        questionTypeID = activityQuestionObj.getString("questionTypeID");
                        questionID = activityQuestionObj.getString("questionID");
                        stage = activityQuestionObj.getInt("stage");
                        JSONArray corssWordOptionArr = activityQuestionObj.getJSONArray("corssWordOption");
                        JSONArray corssWordAlphabetArr = activityQuestionObj.getJSONArray("corssWordAlphabet");
                        List<CrossWordDataModel> models = new ArrayList<>();
                        for (int i =0;i< corssWordAlphabetArr.length();i++){
                            hintAplhabet.add(corssWordAlphabetArr.get(i).toString());
                        }
                        // These letters become the circle the player drags across.
                        alphabet = new String[corssWordAlphabetArr.length()];
                        for (int i =0;i< corssWordAlphabetArr.length();i++){
                            alphabet[i]=corssWordAlphabetArr.get(i).toString();
                        }

                        for (int i =0;i< corssWordOptionArr.length();i++){

                            List<Integer> indexes = new ArrayList<>() ;
                            CrossWordDataModel model = new CrossWordDataModel();
                            JSONObject jsonobject = corssWordOptionArr.getJSONObject(i);

                            // Only start and direction decide the cells; end is just stored on the
                            // model.
                            int startValue = jsonobject.getInt("start");
                            jsonobject.getString("end");

                            String getWord = jsonobject.getString("word");
                            // For the words "CAT" and "SUN" the builder ends up holding
                            // "CAT,SUN,".
                            stringBuilderWordToSend.append(getWord+",");
                            arrayListHint.add(i,getWord);

                            String direction = jsonobject.getString("direction");

                            // the grid is 8 cells wide: "x" words step a full row per letter, others one cell
                            if(direction.equalsIgnoreCase("x"))
                            {

                                // Example: "SUN" starting at 10 covers 10, 18, 26 with direction
                                // "x", and 10, 11, 12 with any other direction.
                                for (int j = 0; j<getWord.toCharArray().length;j++) {
                                    indexes.add(startValue);
                                    arrIndexes.add(startValue);
                                    startValue = startValue + 8;
                                }
                            }
                            else{

                                for (int j = 0; j<getWord.toCharArray().length;j++) {
                                    indexes.add(startValue);
                                    arrIndexes.add(startValue);
                                    startValue = startValue + 1;
                                }
                            }
                            model.setStart(jsonobject.getString("start"));
                            model.setEnd(jsonobject.getString("end"));
                            model.setWord(jsonobject.getString("word"));
                            model.setDirection(jsonobject.getString("direction"));
                            model.setIndex(indexes);
                            models.add(model);

                            // Puts every model parsed so far again; after the last option each
                            // word maps to its cell list, and a repeated word keeps the later
                            // list.
                            for (int j = 0; j<models.size();j++) {
                                hashMap.put(models.get(j).getWord(), models.get(j).getIndex());
                            }
                        }
                        // Letters go on the circle and the grid is built before the models are
                        // stored; hints read crossWordDataModel.
                        prepareCircleData(alphabet);
                        prepareDataForGrid(arrIndexes);
                        crossWordDataModel.addAll(models);
                    }
                    else
                    {
                        ShowFinishAlertDialog();
                    }

                }
            }else if(requestType.equalsIgnoreCase("CreateUserActivity")){
                // Loads the question for the user activity id the server returned.
                if (response.getBoolean("success")) {
                    String userActivityID = response.getString("userActivityID");
                    loadQuestion(userActivityID);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if(error.networkResponse.data!=null) {
                try {
                    // The raw error body is decoded as UTF-8 before JSON parsing.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if(!jsonObject.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext,getString(R.string.network_msg));
        }
    }

    /**
     * The timer pauses first, and the dialog is not cancelable, so only its three buttons close
     * it.
     */
    private void showPausedialog() {
        countUpTimer.pause();
        isPauseDialog = true;
        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPause.getWindow().getAttributes());
        // The dialog is 85% of the screen width and 60% of its height; a 1080 by 1920 screen gives
        // 918 by 1152.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.60);
        lp.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(lp);
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tvTextViewContinue = (TextView) dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvTextViewRestart = (TextView) dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvTextViewHome = (TextView) dialogPause.findViewById(R.id.tvTextViewHome);
        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);

        dialogPause.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isPauseDialog = false;
                countUpTimer.resume();
            }
        });

        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
                countUpTimer.resume();
            }
        });

        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart keeps the same question: the grid is rebuilt empty from arrIndexes,
                // found words are forgotten and the clock restarts at zero. Nothing is sent to the
                // server.
                isPauseDialog = false;
                prepareDataForGrid(arrIndexes);

                hashMapWord.clear();
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
                countUpTimer.reset();
                countUpTimer.setTickListener(1000, CrossWordGameActivity.this);
                countUpTimer.resume();
            }
        });

        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer stays paused while the exit dialog is up; that dialog's cancel button
                // resumes it.
                showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
            }
        });
        dialogPause.setCancelable(false);
        dialogPause.show();
    }

    /**
     * Reveals one letter and invalidates the adapter so the grid redraws from data.
     */
    public void nextHint(){
        prepareDataForGridWithAnswerHint("", "");
        customAdapter.notifyDataSetInvalidated();
    }

    /**
     * Lays the letters out in two rows and adds each view to listTextView; the first
     * alphabet.length/2 letters go in layoutentOne. For 7 letters, middle is 3, giving 3 on top
     * and 4 below.
     */
    private void prepareInputText(String[] alphabet) {

        if(layoutentOne!=null){
            layoutentOne.removeAllViews();
        }
        if(layoutentTwo!=null){
            layoutentTwo.removeAllViews();
        }
        LinearLayout.LayoutParams myLayoutParamsCardViews = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int left_margin =0,right_margin = 0;
        // Fewer than 7 letters use the cross_text_margin_new spacing; 7 or more use
        // cross_text_margin.
        if (alphabet.length<7) {
            left_margin = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin_new) / getResources().getDisplayMetrics().density));
            right_margin = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin_new) / getResources().getDisplayMetrics().density));
        }else{
            left_margin = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin) / getResources().getDisplayMetrics().density));
            right_margin = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin) / getResources().getDisplayMetrics().density));
        }

        int top_margin = 0;
        int bottom_margin = 0;

        LinearLayout.LayoutParams candy_Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        candy_Params.setMargins(left_margin, top_margin, right_margin, bottom_margin);
        int candy_height = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_answer_box_height) / getResources().getDisplayMetrics().density));
        int candy_width = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_answer_box_height) / getResources().getDisplayMetrics().density));
        candy_Params.height = candy_height;
        candy_Params.width= candy_width;

        int  middle = alphabet.length/2;
        for (int i = 0;i<alphabet.length;i++)
        {

            TextView textView = new TextView(this);
            textView.setLayoutParams(myLayoutParamsCardViews);
            textView.setText(alphabet[i]);

            textView.setId(id);
            textView.setTextSize(getResources().getDimension(R.dimen.growpercentage_textSize) / getResources().getDisplayMetrics().density);
            textView.setGravity(Gravity.CENTER);

            textView.setLayoutParams(candy_Params);

            textView.setTextColor(getResources().getColor(R.color.activeorange));
            listTextView.add(textView);
            textView.setBackgroundResource(R.mipmap.v_input_cell);
            textView.setTypeface(nexa_Bold);
            if(i<middle)
                layoutentOne.addView(textView);
            else
                layoutentTwo.addView(textView);
        }

    }

    /**
     * Every cell gets empty text; its background flag is true only if some word covers it. A fresh
     * adapter is bound, and hintindex goes back to 0.
     */
    private void prepareDataForGrid(List<Integer> arrIndexes)  {
        data.clear();
        for (int i = 0; i <64 ; i++) {
            // The flag ends true only when cell i is in the list, because the loop breaks on a
            // match.
            for (int j = 0; j < arrIndexes.size(); j++) {
                if(i == (arrIndexes.get(j))){
                    flagPositionfound = true;
                    break;
                }
                else{
                    flagPositionfound = false;
                }
            }
            if(flagPositionfound){
                GridCell gridCell = new GridCell();
                gridCell.setTextName("");
                gridCell.setSetBackground(true);
                data.add(gridCell);
            }
            else{
                GridCell gridCell = new GridCell();
                gridCell.setTextName("");
                gridCell.setSetBackground(false);
                data.add(gridCell);
            }

        }

        hintindex = 0;
        customAdapter = new CustomAdapter(getApplicationContext(),data);
        simpleGrid.setAdapter(customAdapter);
    }

    @Override
    public void onTick(int milliseconds) {
        // Example: 125000 ms gives timeSpend 125 and the text "02 : 05" (2 minutes, 125 − 120 = 5
        // seconds).
        timeSpend = milliseconds / 1000;
        timer.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))));
    }

    /**
     * Transparent overlay above the letters that turns a drag into a drawn trail and a spelled
     * word in textViewWord.
     */
    class SketchSheetView extends View {
        public SketchSheetView(Context context) {
            super(context);
            // Off-screen 820 by 480 ARGB_4444 bitmap; onTouchEvent draws linePath into its canvas
            // on every event.
            bitmap = Bitmap.createBitmap(820, 480, Bitmap.Config.ARGB_4444);
            canvas = new Canvas(bitmap);
            this.setBackgroundColor(Color.WHITE);
        }
        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // A new holder for each event; it is stored only when a move reaches a new letter.
            DrawingClass drawingClass = new DrawingClass();
            canvas.drawPath(linePath, paint);


            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                for (int i = 0; i < listTextView.size(); i++) {
                    // Raw screen coordinates are needed because isPointInsideView compares against
                    // on-screen view positions; the trail itself uses view-local getX and getY.
                    if (isPointInsideView(event.getRawX(), event.getRawY(),
                            listTextView.get(i))) {
                        downX = event.getX();
                        downY = event.getY();
                        listTextView.get(i).getText().toString();
                        break;
                    } else {
                        // Zero marks a press that missed every letter; a real start at x or y 0 is
                        // also treated as a miss.
                        downX = 0;
                        downY = 0;
                    }

                }
            }

            else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                for (int i = 0; i < listTextView.size(); i++) {
                    if (isPointInsideView(event.getRawX(), event.getRawY(),
                            listTextView.get(i))) {
                        // A move only extends a drag that began on a letter.
                        if (!(downX == 0) && !(downY == 0))
                        {
                            // A letter already in this drag is skipped, so each letter is used
                            // once per word.
                            if (listTextViewNew.contains(listTextView.get(i))) {
                            }else{
                                listTextViewNew.add(listTextView.get(i));
                                // Adds a segment from the last trail point to the current finger
                                // position, which then becomes the new last point.
                                linePath.moveTo(downX, downY);
                                linePath.lineTo(event.getX(), event.getY());
                                downX = event.getX();
                                downY = event.getY();
                                drawingClass.setPath(linePath);
                                drawingClass.setPaint(paint);
                                drawingClassArrayList.add(drawingClass);
                                listTextView.get(i).getText().toString();
                                stringBuilderText.append(listTextView.get(i).getText());
                                textViewWord.setText(stringBuilderText.toString());

                                break;
                            }
                        }
                    }
                }
            }

            else if (event.getAction() == MotionEvent.ACTION_UP) {
               // On release the word shown in textViewWord is checked; stringBuilderText ends up
               // empty so the next drag starts a new word.
               m = 0;
                for ( int i = 0;i<listTextViewNew.size();i++){
                    stringBuilderText.append(listTextViewNew.get(i).getText());
                }

                textViewWord.setTextColor(Color.parseColor("#000000"));
                stringBuilderText.setLength(0);
                chechString();
                invalidate();
                return true;
            }

            invalidate();
            // Returning true for every event keeps the move and up events of the gesture coming to
            // this view.
            return true;

        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);

            // Every DrawingClass holds the same linePath object, and each move adds a segment to it.
            // Drawing only the last entry therefore still draws the whole trail of the current
            // drag.
            if (drawingClassArrayList.size() > 0)
                canvas.drawPath(drawingClassArrayList.get(drawingClassArrayList.size() - 1).getPath(), drawingClassArrayList.get(drawingClassArrayList.size() - 1).getPaint());
        }
    }

   /**
    * Pairs a Path with the Paint used to draw it; each stored instance holds the shared linePath
    * and paint.
    */
   public class DrawingClass {
        Path DrawingClassPath;
        Paint DrawingClassPaint;

        public Path getPath() {
            return DrawingClassPath;
        }

        public void setPath(Path path) {
            this.DrawingClassPath = path;
        }

        public Paint getPaint() {
            return DrawingClassPaint;
        }

        public void setPaint(Paint paint) {
            this.DrawingClassPaint = paint;
        }
    }

    /**
     * Checks the spelled word against the puzzle's words. A new word is filled in and shown green
     * for 500 ms, a repeated word gets a toast and green for 200 ms, and an unknown word shows red
     * for 200 ms. The overlay is then replaced for the next drag.
     */
    public void chechString(){
        final  String word = textViewWord.getText().toString();
        if(hashMap.containsKey(word))
        {
            // hashMapWord stores each word as its own value, so this tests whether the word was
            // already found.
            if (!hashMapWord.containsValue(word)) {
                hashMapWord.put(word, word);
                // The word's cells are looked up with the upper-cased text; k starts at 0 because
                // each check ends by resetting it.
                prepareDataForGridWithAnswer(textViewWord.getText().toString(), hashMap.get(textViewWord.getText().toString().toUpperCase()));
                customAdapter.notifyDataSetInvalidated();
                textViewWord.setTextColor(Color.parseColor("#009933"));
                handler.postDelayed(new Runnable() {
                    public void run() {
                        cleareData();
                    }
                }, 500);

            }
            else
            {
                ToastMessage.showToast(this,"You have fill this word already");
                textViewWord.setTextColor(Color.parseColor("#009933"));
                handler.postDelayed(new Runnable() {
                    public void run() {
                       cleareData();
                    }
                }, 200);
            }
        }
        else
        {
            textViewWord.setTextColor(Color.parseColor("#FF0000"));
            handler.postDelayed(new Runnable() {
                public void run() {
                   cleareData();
                }
            }, 200);
        }

        // After 200 ms the overlay view is removed, the trail is dropped and setup adds a fresh
        // overlay with a new path and paint.
        handler.postDelayed(new Runnable() {
            public void run() {
                relativeLayout.removeAllViews();
                drawingClassArrayList.clear();
                linePath.reset();
                setup();
            }
        }, 200);
        // Done at once so the letters and counters are free for the next drag.
        listTextViewNew.clear();
        stringBuilder.setLength(0);
        k = 0;
        m = 0;
    }

    /**
     * Must have run before any touch, because onTouchEvent uses linePath and paint.
     */
    private void setup()
    {
        // Each call adds a new full-size transparent SketchSheetView to relativelayout1;
        // chechString removes the old views before calling it again.
        relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout1);
        view = new SketchSheetView(this);
        paint = new Paint();
        linePath = new Path();
        view.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        relativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        paint.setDither(true);

        paint.setColor(Color.parseColor("#ef5a2f"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
        // This later cap setting replaces ROUND, so trail segments end with butt caps.
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    /**
     * Keeps hue and saturation and scales the HSV value by 0.8; a value of 1.0 becomes 0.8.
     */
    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.80F; // value component
        return Color.HSVToColor(hsv);
    }

    /**
     * Edges are excluded: for a 50 by 50 view at screen position (100, 200), x must be from just
     * above 100 to just below 150. The coordinates must be screen-absolute.
     */
    public static boolean isPointInsideView(float x, float y, View view){
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        //point is inside view bounds
        return ((x > viewX && x < (viewX + view.getWidth())) &&
                (y > viewY && y < (viewY + view.getHeight())));
    }

    /**
     * Resets the displayed word and its colour to black.
     */
    public void cleareData(){
        for (int i = 0; i <listTextView.size() ; i++) {
        }
        stringBuilder.setLength(0);
        textViewWord.setText("");
        textViewWord.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Walks the 64 cells in ascending order and writes chars[k] into each cell of the word, so
     * letters land in the order of the cell indexes. For "SUN" at 10, 18, 26, cell 10 gets S, 18
     * gets U and 26 gets N. The answer must have one letter per index.
     */
    private void prepareDataForGridWithAnswer(String answer,List<Integer> indexofWord)  {
        char[] chars = answer.toCharArray();
        for (int i = 0; i < 64; i++) {
            for (int j = 0; j < indexofWord.size(); j++) {
                if (i == (indexofWord.get(j))) {
                    flagPositionfound = true;
                    break;
                } else {
                    flagPositionfound = false;
                }
            }

            if (flagPositionfound) {
                if (indexofWord.contains(i)) {
                    data.get(i).setTextName(String.valueOf(chars[k]));
                    data.get(i).setSetBackground(true);
                    data.get(i).setSetBackgroundFill(true);
                    k++;
                }
            }
        }
        hintindex++;
        // Completion check: counts empty text in every word cell, and zero empty cells opens the
        // next-level dialog. Crossing cells are counted twice if empty, which does not change the
        // zero test.
        for (int i = 0; i <arrIndexes.size() ; i++) {

            data.get(arrIndexes.get(i)).getTextName().toString();
            if(data.get(arrIndexes.get(i)).getTextName().toString().equalsIgnoreCase(""))
            {
                blank++;
            }
        }
        if(blank==0){

            ShowAlertDialog();
        }
        blank = 0;
    }

    /**
     * Reveals the first empty cell of the first word, in option order, that still has one, using c
     * as the position inside that word. Revealed letters are not added to hashMapWord. If no cell
     * is empty, nothing is revealed and the completion dialog opens.
     */
    private void prepareDataForGridWithAnswerHint(String answer,String hintword)  {
        // nextHint passes an empty answer, so this branch is taken only if the empty string was
        // recorded as a found word.
        if (hashMapWord.containsValue(answer)) {
            hintindex++;
            m = 0;
            stringBuilderTextInHint.setLength(0);
            return;
        } else {
            answer.toCharArray();
            flagBreak = false;
            // reveal the first empty cell of the first word that still has one
            for (int i = 0; i < crossWordDataModel.size(); i++) {
                c=0;
                    char[] wordChars = crossWordDataModel.get(i).getWord().toCharArray();
                    List<Integer> cellIndexes = crossWordDataModel.get(i).getIndex();
                    for (int j = 0;j<cellIndexes.size();j++){
                        // Example: for "CAT" at 3, 4, 5 with cell 3 already showing C, c is 1 at
                        // cell 4, which gets A.
                        if (data.get(cellIndexes.get(j)).getTextName().equalsIgnoreCase("")){
                            data.get(cellIndexes.get(j)).setTextName(String.valueOf(wordChars[c]));
                            data.get(cellIndexes.get(j)).setSetBackground(true);
                            data.get(cellIndexes.get(j)).setSetBackgroundFill(true);
                            c++;
                            flagBreak = true;
                            break;
                        }else{
                            c++;
                        }

                    }

                if (flagBreak){
                    break;
                }

            }
        }

        // Same completion check as after a found word, so the last letter revealed by a hint can
        // also end the question.
        for (int i = 0; i <arrIndexes.size() ; i++) {
            data.get(arrIndexes.get(i)).getTextName().toString();
            if(data.get(arrIndexes.get(i)).getTextName().toString().equalsIgnoreCase(""))
            {
                blank++;
            }
        }
        if(blank==0){

            ShowAlertDialog();
        }
        blank = 0;
    }

    /**
     * Shown when the server reports every question done; the timer pauses, and OK stores the
     * analytics record and closes the activity.
     */
    public void ShowFinishAlertDialog()
    {
        if (countUpTimer != null) {
            countUpTimer.pause();
        }
        final Dialog splash = new Dialog(mContext);
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/OpenSans-Regular.ttf");
        splash.requestWindowFeature(Window.FEATURE_NO_TITLE);
        splash.setContentView(R.layout.alert);
        splash.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        splash.setCanceledOnTouchOutside(false);
        TextView dialog_textMessag = (TextView)splash.findViewById(R.id.text_messag);
        TextView dialog_textMesage = (TextView)splash.findViewById(R.id.text_message);
        TextView dialogButton_change = (TextView) splash.findViewById(R.id.dialogButtonChange);

        dialog_textMessag.setText("Congrats!!");
        dialog_textMesage.setText("Next Level Coming soon.");
        dialogButton_change.setText("OK");
        dialogButton_change.setTypeface(roboto_regular);
        dialog_textMesage.setTypeface(roboto_regular);
        dialog_textMessag.setTypeface(roboto_regular);

        dialogButton_change.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                finish();
                splash.dismiss();
            }
        });
        splash.show();
    }

    /**
     * Shown when the grid is full; OK clears the letter lists and sends the answer, and the reply
     * loads the next question.
     */
    public void ShowAlertDialog()
    {

        final Dialog splash = new Dialog(mContext);
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/OpenSans-Regular.ttf");
        splash.requestWindowFeature(Window.FEATURE_NO_TITLE);
        splash.setContentView(R.layout.alert);
        splash.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        splash.setCanceledOnTouchOutside(false);
        TextView dialog_textMessag = (TextView)splash.findViewById(R.id.text_messag);
        TextView dialog_textMesage = (TextView)splash.findViewById(R.id.text_message);
        TextView dialogButton_change = (TextView) splash.findViewById(R.id.dialogButtonChange);

        dialog_textMessag.setText("Congrats!!");
        dialog_textMesage.setText("Go to next Level");
        dialogButton_change.setText("OK");
        dialogButton_change.setTypeface(roboto_regular);
        dialog_textMesage.setTypeface(roboto_regular);
        dialog_textMessag.setTypeface(roboto_regular);

        dialogButton_change.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                flagNextQustion = true;
                listTextViewNew.clear();
                listTextView.clear();
                blank = 0;
                saveQuestion(userActivityID);
                splash.dismiss();
            }
        });
        splash.show();
    }

    /**
     * Writes a word's letters into its cells like prepareDataForGridWithAnswer, continuing from k,
     * but with no completion check and no hintindex change.
     */
    private void setHintText(String wordText,ArrayList<Integer> indexofWord)  {
        char[] chars = wordText.toCharArray();
        for (int i = 0; i < 64; i++) {
            for (int j = 0; j < indexofWord.size(); j++) {
                if (i == (indexofWord.get(j))) {
                    flagPositionfound = true;
                    break;
                }
                else
                {
                    flagPositionfound = false;
                }
            }
            if (flagPositionfound) {
                if (indexofWord.contains(i)) {
                    data.get(i).setTextName(String.valueOf(chars[k]));
                    data.get(i).setSetBackground(true);
                    data.get(i).setSetBackgroundFill(true);
                    k++;
                }
            }
        }
    }

    /**
     * Replaces the letters in the main frame with one centred TextView per letter, each moved out
     * by the translatxy radius onto a circle.
     */
    public void prepareCircleData(String[] alphabetText){
        if(listTextView!=null){
            listTextView.clear();
            main.removeAllViews();
        }
        for (int i = 0; i <alphabetText.length ; i++) {
            TextView textView = new TextView(this);
            main = (FrameLayout) findViewById(R.id.main);
            textView.setText(alphabetText[i]);

            textView.setGravity(Gravity.CENTER);
            textView.setId(id++);
            textView.setTextSize(getResources().getDimension(R.dimen.circle_text_size) / getResources().getDisplayMetrics().density);
            textView.setBackgroundResource(R.mipmap.v_input_cell);
            textView.setTypeface(nexa_Bold);
            textView.setTextColor(getResources().getColor(R.color.activeorange));
            int mDefaultUnit;
            mDefaultUnit = Math.round(Utilities.dpToPx(mContext,
                    getResources().getDimension(R.dimen.circle_input_hw)) / getResources().getDisplayMetrics().density);

            FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(
                    mDefaultUnit, mDefaultUnit);
            lParams.gravity = Gravity.CENTER;

            textView.setLayoutParams(lParams);

            // letters are laid out evenly on a circle, starting at the top
            int mDefaultUnitTranslatXY = Math.round(Utilities.dpToPx(mContext,
                    getResources().getDimension(R.dimen.translatxy) / getResources().getDisplayMetrics().density));
            // Letters are spaced evenly, starting at the top; for 4 letters the angles are −90, 0,
            // 90 and 180, which is top, right, bottom and left.
            float angle = i * 360.0F / alphabetText.length - 90;

                // Converts degrees to radians and offsets the letter from the centre by radius·cos
                // and radius·sin.
                textView.setTranslationX((float) (mDefaultUnitTranslatXY * Math.cos(angle * Math.PI / 180F)));
                textView.setTranslationY((float) ((mDefaultUnitTranslatXY * Math.sin(angle * Math.PI / 180F))));

            textView.setRotation(angle + 90);


            for (int k = 0; k <angliList.size() ; k ++) {
                if(angliList.get(k) == angle){
                    flagFoundAngle = true;
                    break;
                }
                else
                {
                    flagFoundAngle = true;
                }
            }
            if(flagFoundAngle){
                textView.setRotation(0);
            }
            listTextView.add(textView);
            textView.setClickable(false);
            main.addView(textView);
        }
    }

    /**
     * Yes/no dialog shown over a paused timer; cancel resumes the clock, and confirm stores the
     * analytics record, finishes and plays the slide-out animation.
     */
    public void showBackDialog(String dialogmessage)
    {
        final Dialog splash = new Dialog(mContext);
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/OpenSans-Regular.ttf");
        splash.requestWindowFeature(Window.FEATURE_NO_TITLE);
        splash.setContentView(R.layout.yes_no_dialog);
        splash.setCanceledOnTouchOutside(false);
        splash.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialog_textMessag = (TextView)splash.findViewById(R.id.text_message);
        TextView dialogButton_change = (TextView) splash.findViewById(R.id.dialogButtonChange);
        TextView dialogButton_continue = (TextView) splash.findViewById(R.id.dialogButtonCancel);
        dialog_textMessag.setText(dialogmessage);
        dialogButton_change.setTypeface(roboto_regular);
        dialogButton_continue.setTypeface(roboto_regular);
        dialog_textMessag.setTypeface(roboto_regular);
        splash.show();
        dialogButton_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countUpTimer.resume();
                splash.dismiss();
            }
        });
        dialogButton_change.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                finish();
                splash.dismiss();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back opens the pause dialog instead of leaving the activity.
        showPausedialog();
    }

    /**
     * Fills the analytics record for this screen. The network label is "WIFI", the mobile network
     * class from Utilities, or "NOT CONNECTED".
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.activityListingPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkStatus = Utilities.getNetworkType(this);
        if(networkStatus.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(networkStatus.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }
        else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Sets the out-time and inserts the shared analytics record into the local database.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }
}
