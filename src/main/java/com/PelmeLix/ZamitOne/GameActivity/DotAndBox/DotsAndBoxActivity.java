/*
 * Runs a dots-and-boxes game against a computer opponent on a grid of 7 rows by 6 columns of dots,
 * then posts the final scores and opens a result screen. Taps on dots arrive through drawLine. The
 * first tap shows dotted hints for the free lines around that dot. The second tap draws the line
 * if the two dots are neighbours, scores any box it closes, and otherwise hands the move to
 * selectLineToDrawBySystem. Lines and box markers are views added to rl1 and rl2, placed using dot
 * coordinates from AppData.nodesAxis, while the pause dialog, lifecycle callbacks and a seconds
 * timer govern when the computer may move.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class DotsAndBoxActivity extends Activity implements IResult {
    RecyclerView recycler_view1;
    LinearLayout linearParent;
    /**
     * One model per dot, built by prepareData3 with position i and tag i + 1. The selected flags
     * in these models are rewritten from positionList whenever the dot marks are refreshed.
     */
    ArrayList<DotBoxModel> arrayListQuizModel = new ArrayList<>();
    private DotsGameAdapter quizAdapter;
    /**
     * Filled by calculateBoxData with 35 horizontal lines, each joining two tags in the same row,
     * and then 36 vertical lines, each joining a tag to the tag six higher. Every entry maps a
     * line number to its two end tags.
     */
    ArrayList<LineDetail> arrayLinesDetails = new ArrayList<>();
    /**
     * Thirty boxes. Each holds its top, bottom, left and right line numbers in index1 to index4.
     */
    ArrayList<BoxDetail> arrayBoxDetails = new ArrayList<>();
    /**
     * Numbers of the lines drawn by either player. A box counts as complete when all four of its
     * sides appear in this list.
     */
    ArrayList<Integer> arrSelectedLines = new ArrayList<>();
    /**
     * Lines not drawn yet. Each drawing path removes a number from here when it adds that number
     * to arrSelectedLines, and the computer's random moves pick from this list.
     */
    ArrayList<Integer> arrAvailableLines = new ArrayList<>();
    Context mContext;
    /**
     * Screen coordinates of the user's pending line. startX and startY both zero mean no first dot
     * is held; endX and endY both zero mean the second tap is still awaited. They are static, so
     * DrawView clears them through the class name.
     */
    public static float startX = 0, startY = 0, endX = 0, endY = 0;
    /**
     * Running scores. The end-of-game check reads the totals back from the two score labels rather
     * than from these fields.
     */
    int userScore = 0, systemScore = 0;
    TextView tvUserScore, tvSystemScore, textViewGameName, tvInvalidateView,tvUserName,tvSystemName;
    /**
     * For this grid totalNoOfLines is 71 and totalNoOfBoxes is 30. The game ends when the two
     * scores add up to totalNoOfBoxes.
     */
    int totalNoOfLines = 0;
    int totalNoOfBoxes = 0;
    /**
     * The position tables in drawLine and the node mapping in the two fill methods are written for
     * exactly 7 rows of 6 dots. Changing these sizes means changing those tables as well.
     */
    int numberOfRow = 7;
    int numberOfColumn = 6;
    DrawView drawView;
    RelativeLayout rl1,rl2;
    /**
     * Tags (1-based) of the first and second tapped dot. drawLine compares them to decide whether
     * the two dots are neighbours.
     */
    private int TagX = 0;
    private int TagY = 0;
    /**
     * Adapter positions (0-based) of the same two dots. DrawView adds them to positionList once a
     * line strip has been drawn.
     */
    private int PositionX = 0;
    private int PositionY = 0;
    /**
     * False while the computer is to move. Every assignment in this class also sets
     * AppData.isUserTurn to the same value.
     */
    private boolean isUserTurn = true;
    SystemCustomBoxView systemCustomBoxView;
    UserCustomBoxView colorView;
    /**
     * Line numbers of the dotted hints around the first tapped dot, kept so removeDottedLines can
     * cover them after the second tap. Slots a dot does not use hold -1, which never appears among
     * the available lines.
     */
    int dotedLines1, dotedLines2, dotedLines3, dotedLines4;
    /**
     * Positions of dots that end a line drawn so far. This includes both ends of every line passed
     * to addDottedLineBySystem. Dots in this list are shown as selected each time the marks are
     * refreshed.
     */
    ArrayList<Integer> positionList = new ArrayList<Integer>();
    /**
     * Set when at least one hint line was drawn for the first tap. drawLine reads it and clears it
     * afterwards.
     */
    private boolean possibleLinefindOfDots;
    ImageView ivPauseButton;
    Dialog dialogPause;
    /**
     * True while the pause dialog or the exit question is open. The computer's delayed follow-up
     * move and the switch to the result screen both wait until it is false.
     */
    private boolean isPauseDialog;
    Timer timer;
    /**
     * Whole seconds since onCreate, increased by the timer on the UI thread and sent as TimeTaken.
     * Restarting the game does not reset it, and it keeps counting while the pause dialog is open.
     */
    long count;
    Typeface roboto_regular, nexa_Bold;
    public static float scrolY;
    NestedScrollView scrollView;
    LinearLayout scoreLayout;
    CircleImageView profile_image;
    /**
     * Identifiers read from the starting intent. They are sent back with the saved answer and
     * passed on to the result screen.
     */
    String userActivityID, ActivityID, ATypeID;
    /**
     * Final scores, kept so notifySuccess can pass them to the result screen after the server
     * replies.
     */
    int USERPOINT, AISYSTEMPOINT;
    /**
     * setAnalyticData fills the in-time and network in onResume. insertAnalyticRecord adds the
     * out-time and stores a record.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Counts elapsed seconds: the first tick comes after one second and then one arrives every
     * second. The increment is posted to the UI thread, where count is also read, so the value is
     * only changed on that thread. onDestroy cancels the timer.
     */
    public void startTimer() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        count++;
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Sets up the views, builds the line and box tables, creates the dot models and installs the
     * restart handler. The game starts with the user to move.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dots_and_box);
        appAnalyticData=new AppAnalyticData();
        mContext = this;
        AppData.isUserTurn = true;
        // The type id is read under the key "AtypeID" and is later passed to the result screen
        // under the same key.
        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("AtypeID");
        // On Android 6.0 and later the status bar gets the placeholder background colour with dark
        // icons. On 5.x it is coloured pure black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //  set statusbar color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.placeholderbackground));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //  set statusbar color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The timer starts before any view exists. Its ticks only touch count.
        startTimer();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        arrSelectedLines.clear();
        arrAvailableLines.clear();
        ivPauseButton = (ImageView) findViewById(R.id.ivPauseButton);
        scoreLayout = (LinearLayout) findViewById(R.id.scoreLayout);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        linearParent = (LinearLayout) findViewById(R.id.linearParent);
        rl1 = (RelativeLayout) findViewById(R.id.rl1);
        rl2 = (RelativeLayout) findViewById(R.id.rl2);
        textViewGameName = (TextView) findViewById(R.id.textViewGameName);
        tvInvalidateView = (TextView) findViewById(R.id.tvInvalidateView);
        tvSystemScore = (TextView) findViewById(R.id.tvSystemScore);
        tvUserScore = (TextView) findViewById(R.id.tvUserScore);
        tvUserName = findViewById(R.id.tvUserName);
        tvSystemName = findViewById(R.id.tvSystemName);
        recycler_view1 = (RecyclerView) findViewById(R.id.recycler_view1);
        profile_image = findViewById(R.id.userimage);

        textViewGameName.setTypeface(nexa_Bold);
        tvInvalidateView.setTypeface(nexa_Bold);
        tvSystemScore.setTypeface(nexa_Bold);
        tvUserScore.setTypeface(nexa_Bold);
        tvUserName.setTypeface(nexa_Bold);
        tvSystemName.setTypeface(nexa_Bold);
        ZamitSharedPref.getInstance(mContext).getName();
        tvUserName.setText(ZamitSharedPref.getInstance(mContext).getUser_FirstName());

        Glide.with(this).load(ZamitSharedPref.getInstance(this).getUserPhoto()).into(profile_image);

        // The pause button disables itself while the dialog is open, so repeated taps cannot stack
        // further dialogs. Each of the dialog's three buttons turns it back on.
        ivPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivPauseButton.setClickable(false);
                showPausedialog();
            }
        });

        // nodesAxis holds one coordinate string per dot position and is read by index when lines
        // and markers are placed. It is emptied here before the grid adapter is created, and
        // nothing in this class adds to it.
        AppData.nodesAxis.clear();
        // The adapter receives this same list instance, so later changes to the models appear
        // after notifyDataSetChanged.
        quizAdapter = new DotsGameAdapter(mContext, arrayListQuizModel);
        recycler_view1.setAdapter(quizAdapter);
        // One grid column per dot column, so adapter position p sits in row p / 6 and column p %
        // 6.
        recycler_view1.setLayoutManager(new GridLayoutManager(getApplicationContext(), numberOfColumn));
        recycler_view1.setNestedScrollingEnabled(false);
        recycler_view1.setFocusable(false);

        // Lines: 6 × 7 × 2 − 6 − 7 = 71, which is 7 rows of 5 horizontal lines (35) plus 6 gaps of
        // 6 vertical lines (36). Boxes: 5 × 6 = 30.
        totalNoOfLines = (((numberOfColumn) * (numberOfRow)) * 2) - (numberOfColumn) - (numberOfRow);
        totalNoOfBoxes = (numberOfColumn - 1) * (numberOfRow - 1);
        // calculateBoxData must run before prepareData3, because prepareData3 fills
        // arrAvailableLines with 1 to arrayLinesDetails.size().
        calculateBoxData();

        prepareData3();

        // Restart clears scores, turn, pending taps and every game list, then rebuilds them. The
        // lists must be emptied first because calculateBoxData and prepareData3 append to them.
        // The drawn line and marker views in rl1 and rl2 are removed only 500 ms later. The pause
        // dialog's Restart button runs this handler through performClick.
        tvInvalidateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                systemScore = 0;
                userScore = 0;
                isUserTurn = true;
                AppData.isUserTurn = true;
                tvSystemScore.setText(systemScore + "");
                tvUserScore.setText(userScore + "");
                positionList.clear();
                arrayListQuizModel.clear();
                arrAvailableLines.clear();
                arrayBoxDetails.clear();
                arrSelectedLines.clear();
                arrayLinesDetails.clear();

                calculateBoxData();
                prepareData3();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl1.removeAllViews();
                        rl2.removeAllViews();
                    }
                }, 500);
            }
        });
    }

    /**
     * Back opens the pause dialog instead of closing the activity. Leaving goes through the
     * dialog's Home button and its confirmation.
     */
    @Override
    public void onBackPressed() {
        showPausedialog();
    }

    private void calculateBoxData() {
        // a walks the dot tags, and b counts the row ends skipped so far, so that a - b keeps the
        // line numbers consecutive.
        int a = 1, b = 0;
        for (int j = 0; j < numberOfRow; j++) {
            // When a is a multiple of 6 it sits on the last dot of a row, which has no line to its
            // right, so a moves on to the next row's first dot. Example: after row 0 a = 6, so a
            // becomes 7 and b becomes 1, and the next line is number 6, joining tags 7 and 8.
            if ((a) % numberOfColumn == 0) {
                a++;
                b++;
            }
            for (int i = 1; i < numberOfColumn; i++) {
                LineDetail mLineDetail = new LineDetail();
                mLineDetail.setLinesNumber(a - b);
                mLineDetail.setOneEnd(a);
                a++;
                mLineDetail.setSecondEnd(a);
                arrayLinesDetails.add(mLineDetail);
            }
        }
        // The last horizontal line is 35; vertical lines start at 36.
        int lastHorizontalLine = 0, verticalLine = 0;
        lastHorizontalLine = arrayLinesDetails.size();
        verticalLine = arrayLinesDetails.size() + 1;

        int i = 1;
        for (int j = 1; j < numberOfRow; j++) {
            if ((i) % numberOfColumn == 0) {
                verticalLine++;
            }
            for (int k = 0; k < numberOfColumn; k++) {
                LineDetail mLineDetail = new LineDetail();
                mLineDetail.setLinesNumber(verticalLine);
                mLineDetail.setOneEnd(i);
                mLineDetail.setSecondEnd(i + numberOfColumn);
                arrayLinesDetails.add(mLineDetail);
                i++;
                verticalLine++;
            }
        }

        int row = -1;
        int ii = 1;
        for (int j = 1; j < numberOfRow; j++) {
            row++;
            for (int k = 1; k < numberOfColumn; k++) {
                BoxDetail mBoxDetail = new BoxDetail();
                mBoxDetail.setIndex1(ii);
                mBoxDetail.setIndex2(numberOfColumn + ii - 1);
                mBoxDetail.setIndex3(lastHorizontalLine + ii + row);
                mBoxDetail.setIndex4(lastHorizontalLine + ii + 1 + row);
                arrayBoxDetails.add(mBoxDetail);
                ii++;
            }
        }
    }

    /**
     * Creates one unselected model per dot and resets the available lines to every line number. It
     * appends to arrayListQuizModel, so the list must be cleared first, as the restart handler
     * does.
     */
    private void prepareData3() {
        for (int i = 0; i < AppData.mDotBoxNodeCount; i++) {
            DotBoxModel quizModle = new DotBoxModel();
            quizModle.setBoxID(i);
            quizModle.setBoxTag(i + 1);
            quizModle.setNodeSelected(false);
            arrayListQuizModel.add(quizModle);
        }
        arrSelectedLines.clear();
        arrAvailableLines.clear();
        // Line numbers are consecutive from 1, so 1 to size covers every line; for this grid that
        // is 1 to 71.
        for (int i = 1; i < arrayLinesDetails.size() + 1; i++) {
            arrAvailableLines.add(i);
        }
        quizAdapter.notifyDataSetChanged();
    }

    /**
     * Called with the screen point, tag and position of a tapped dot. The first call, with no
     * start held, stores the dot and shows hints. The second call stores the end and, if the two
     * dots are row or column neighbours, records the line, scores boxes and passes the turn. A
     * second tap on a dot that is not a neighbour drops both taps. The parameters shadow the
     * static fields, so the this. prefix reaches the stored values.
     */
    public void drawLine(float startX, float startY, int tag, int position) {
        // Both start coordinates being zero means no first dot is held.
        if (this.startX == 0 && this.startY == 0) {
            this.TagX = tag;
            this.PositionX = position;
            this.startX = startX;
            this.startY = startY;

            Logger.e("BoxDetailsss  First === >    ", position + "       ");
            // position2 is the horizontal line to the left of the dot, or the line to its right
            // for dots in the first column. Examples: position 14 (row 2, column 2) gives 12, the
            // line joining tags 14 and 15; position 12 (row 2, column 0) gives 11, joining tags 13
            // and 14; position 6 stays 6, joining tags 7 and 8.
            int position2 = position;
            if (position == 0) {
                position2 = position + 1;
            } else if (position > 6 && position <= 12) {
                position2 = position - 1;
            } else if (position > 12 && position <= 18) {
                position2 = position - 2;
            } else if (position > 18 && position <= 24) {
                position2 = position - 3;
            } else if (position > 24 && position <= 30) {
                position2 = position - 4;
            } else if (position > 30 && position <= 36) {
                position2 = position - 5;
            } else if (position > 36 && position <= 41) {
                position2 = position - 6;
            }

            // Edge positions of the 7 × 6 grid: the left and right columns, and the inner dots of
            // the top and bottom rows. They decide how many hints a dot gets: corners 2, other
            // edge dots 3, inner dots 4.
            final ArrayList<Integer> extremeLeft = new ArrayList<>();
            final ArrayList<Integer> extremeRight = new ArrayList<>();
            final ArrayList<Integer> topTerm = new ArrayList<>();
            final ArrayList<Integer> BottomTerm = new ArrayList<>();

            extremeLeft.add(0);
            extremeRight.add(5);
            topTerm.add(1);

            extremeLeft.add(6);
            extremeRight.add(11);
            topTerm.add(2);

            extremeLeft.add(12);
            extremeRight.add(17);
            topTerm.add(3);

            extremeLeft.add(18);
            extremeRight.add(23);
            topTerm.add(4);

            extremeLeft.add(24);
            extremeRight.add(29);
            BottomTerm.add(37);

            extremeLeft.add(30);
            extremeRight.add(35);
            BottomTerm.add(38);

            extremeLeft.add(36);
            extremeRight.add(41);
            BottomTerm.add(39);
            BottomTerm.add(40);

            Logger.e("BoxDetailsss  === >    ", position2 + "       ");

            // Collects copies of every box that has position2 as a side. For dots outside the
            // first and last columns it also collects every box that has position2 + 1, the line
            // to the dot's right, as a side. Both numbers are horizontal lines, so they can only
            // match index1 or index2. Because boxes are scanned in number order, an inner dot
            // yields four boxes ordered above-left, above-right, below-left, below-right.
            ArrayList<BoxDetail> tempList = new ArrayList<>();
            for (int i = 0; i < arrayBoxDetails.size(); i++) {
                if (arrayBoxDetails.get(i).getIndex1() == (position2) ||
                        arrayBoxDetails.get(i).getIndex2() == (position2) ||
                        arrayBoxDetails.get(i).getIndex3() == (position2) ||
                        arrayBoxDetails.get(i).getIndex4() == (position2)) {
                    BoxDetail boxCopy = new BoxDetail();

                    boxCopy.setIndex1(arrayBoxDetails.get(i).getIndex1());
                    boxCopy.setIndex2(arrayBoxDetails.get(i).getIndex2());
                    boxCopy.setIndex3(arrayBoxDetails.get(i).getIndex3());
                    boxCopy.setIndex4(arrayBoxDetails.get(i).getIndex4());
                    tempList.add(boxCopy);
                    Logger.e("BoxDetails === >    ", i + "       " + arrayBoxDetails.get(i).getIndex1() + "       " + arrayBoxDetails.get(i).getIndex2() + "       " + arrayBoxDetails.get(i).getIndex3() + "       " + arrayBoxDetails.get(i).getIndex4());
                }
                if (!(extremeLeft.contains(position) || extremeRight.contains(position))) {
                    if (
                            arrayBoxDetails.get(i).getIndex1() == (position2 + 1) ||
                                    arrayBoxDetails.get(i).getIndex2() == (position2 + 1) ||
                                    arrayBoxDetails.get(i).getIndex3() == (position2 + 1) ||
                                    arrayBoxDetails.get(i).getIndex4() == (position2 + 1)) {
                        BoxDetail boxCopy = new BoxDetail();
                        boxCopy.setIndex1(arrayBoxDetails.get(i).getIndex1());
                        boxCopy.setIndex2(arrayBoxDetails.get(i).getIndex2());
                        boxCopy.setIndex3(arrayBoxDetails.get(i).getIndex3());
                        boxCopy.setIndex4(arrayBoxDetails.get(i).getIndex4());
                        tempList.add(boxCopy);
                        Logger.e("BoxDetails Second=== >    ", i + "       " + arrayBoxDetails.get(i).getIndex1() + "       " + arrayBoxDetails.get(i).getIndex2() + "       " + arrayBoxDetails.get(i).getIndex3() + "       " + arrayBoxDetails.get(i).getIndex4());
                    }
                }
            }

            // Each box becomes its list of four line numbers in the order top, bottom, left,
            // right.
            List<List<Integer>> tempListSize = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                BoxDetail boxDetail = tempList.get(i);
                List<Integer> list = new ArrayList<>();
                list.add(boxDetail.getIndex1());
                list.add(boxDetail.getIndex2());
                list.add(boxDetail.getIndex3());
                list.add(boxDetail.getIndex4());
                tempListSize.add(list);
            }
            Logger.e("tempListSize ======= >      ", "" + tempList.size());

            if (tempListSize.size() == 4) {
                List<Integer> linesAbove = new ArrayList<>(tempListSize.get(0));
                linesAbove.retainAll(tempListSize.get(1));

                List<Integer> linesBelow = new ArrayList<>(tempListSize.get(2));
                linesBelow.retainAll(tempListSize.get(3));

                Logger.e("Four Coordinate  === > ", "" + (tempListSize.get(0).get(1)) + "  " + tempListSize.get(1).get(1) + "  " + linesAbove.get(0) + "   " + linesBelow.get(0));

                dotedLines1 = linesAbove.get(0);
                dotedLines2 = linesBelow.get(0);
                dotedLines3 = tempListSize.get(0).get(1);
                dotedLines4 = tempListSize.get(1).get(1);

                boolean FirstDottedLine = false, SecondDottedLine = false, ThirdDottedLine = false, FouthDottedLine = false;
                // Each flag records whether that side is still in arrAvailableLines, so sides
                // already drawn get no hint.
                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    if (arrAvailableLines.get(i) == linesAbove.get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == linesBelow.get(0))
                        SecondDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(1))
                        ThirdDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(1).get(1))
                        FouthDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((linesAbove.get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((linesBelow.get(0)), "Yes");
                if (ThirdDottedLine)
                    addDottedLineBySystem(tempListSize.get(0).get(1), "Yes");
                if (FouthDottedLine)
                    addDottedLineBySystem(tempListSize.get(1).get(1), "Yes");
            } else if (position == 0) {
                Logger.e("Two Coordinate  === > ", "" + tempListSize.get(0).get(0) + "  " + tempListSize.get(0).get(2));

                dotedLines1 = tempListSize.get(0).get(0);
                dotedLines2 = tempListSize.get(0).get(2);
                dotedLines3 = -1;
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false;
                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(2))
                        SecondDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(2)), "Yes");
            } else if (position == 5) {
                Logger.e("Two Coordinate  === > ", "" + tempListSize.get(0).get(0) + "  " + tempListSize.get(0).get(3));

                dotedLines1 = tempListSize.get(0).get(0);
                dotedLines2 = tempListSize.get(0).get(3);
                dotedLines3 = -1;
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false;
                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(3))
                        SecondDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(3)), "Yes");
            } else if (position == 36) {
                Logger.e("Two Coordinate  === > ", "" + tempListSize.get(0).get(1) + "  " + tempListSize.get(0).get(2));

                dotedLines1 = tempListSize.get(0).get(1);
                dotedLines2 = tempListSize.get(0).get(2);
                dotedLines3 = -1;
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false;
                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(1))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(2))
                        SecondDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(1)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(2)), "Yes");
            } else if (position == 41) {
                Logger.e("Two Coordinate  === > ", "" + tempListSize.get(0).get(1) + "  " + tempListSize.get(0).get(3));

                dotedLines1 = tempListSize.get(0).get(1);
                dotedLines2 = tempListSize.get(0).get(3);
                dotedLines3 = -1;
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false;
                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(1))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(3))
                        SecondDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(1)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(3)), "Yes");
            } else if (extremeLeft.contains(position)) {
                List<Integer> list = new ArrayList<>(tempListSize.get(0));
                list.retainAll(tempListSize.get(1));

                dotedLines1 = list.get(0);
                dotedLines2 = tempListSize.get(0).get(2);
                dotedLines3 = tempListSize.get(1).get(2);
                dotedLines4 = -1;
                Logger.e("Three Coordinate  === > ", list.get(0) + "  " + tempListSize.get(0).get(2) + "  " + tempListSize.get(1).get(2));

                boolean FirstDottedLine = false, SecondDottedLine = false, ThirdDottedLine = false;

                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    if (arrAvailableLines.get(i) == list.get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(2))
                        SecondDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(1).get(2))
                        ThirdDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((list.get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(2)), "Yes");
                if (ThirdDottedLine)
                    addDottedLineBySystem((tempListSize.get(1).get(2)), "Yes");
            } else if (extremeRight.contains(position)) {

                List<Integer> list = new ArrayList<>(tempListSize.get(0));
                list.retainAll(tempListSize.get(1));
                Logger.e("Three Coordinate  === > ", list.get(0) + "  " + tempListSize.get(0).get(3) + "  " + tempListSize.get(1).get(3));

                dotedLines1 = list.get(0);
                dotedLines2 = tempListSize.get(0).get(3);
                dotedLines3 = tempListSize.get(1).get(3);
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false, ThirdDottedLine = false;

                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    Logger.e("AvailableLines    === > ", "" + String.valueOf(arrAvailableLines.get(i)));
                    if (arrAvailableLines.get(i) == list.get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(3))
                        SecondDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(1).get(3))
                        ThirdDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((list.get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(3)), "Yes");
                if (ThirdDottedLine)
                    addDottedLineBySystem((tempListSize.get(1).get(3)), "Yes");
            } else if (topTerm.contains(position)) {

                List<Integer> list = new ArrayList<>(tempListSize.get(0));
                list.retainAll(tempListSize.get(1));
                Logger.e("Three Coordinate  === > ", list.get(0) + "  " + tempListSize.get(0).get(0) + "  " + tempListSize.get(1).get(0));

                dotedLines1 = list.get(0);
                dotedLines2 = tempListSize.get(0).get(0);
                dotedLines3 = tempListSize.get(1).get(0);
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false, ThirdDottedLine = false;

                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    Logger.e("AvailableLines    === > ", "" + String.valueOf(arrAvailableLines.get(i)));
                    if (arrAvailableLines.get(i) == list.get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(0))
                        SecondDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(1).get(0))
                        ThirdDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((list.get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(0)), "Yes");
                if (ThirdDottedLine)
                    addDottedLineBySystem((tempListSize.get(1).get(0)), "Yes");
            } else if (BottomTerm.contains(position)) {

                List<Integer> list = new ArrayList<>(tempListSize.get(0));
                list.retainAll(tempListSize.get(1));
                Logger.e("Three Coordinate  === > ", list.get(0) + "  " + tempListSize.get(0).get(1) + "  " + tempListSize.get(1).get(1));

                dotedLines1 = list.get(0);
                dotedLines2 = tempListSize.get(0).get(1);
                dotedLines3 = tempListSize.get(1).get(1);
                dotedLines4 = -1;

                boolean FirstDottedLine = false, SecondDottedLine = false, ThirdDottedLine = false;

                for (int i = 0; i < arrAvailableLines.size(); i++) {
                    Logger.e("AvailableLines    === > ", "" + String.valueOf(arrAvailableLines.get(i)));
                    if (arrAvailableLines.get(i) == list.get(0))
                        FirstDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(0).get(1))
                        SecondDottedLine = true;
                    if (arrAvailableLines.get(i) == tempListSize.get(1).get(1))
                        ThirdDottedLine = true;
                }
                if (FirstDottedLine)
                    addDottedLineBySystem((list.get(0)), "Yes");
                if (SecondDottedLine)
                    addDottedLineBySystem((tempListSize.get(0).get(1)), "Yes");
                if (ThirdDottedLine)
                    addDottedLineBySystem((tempListSize.get(1).get(1)), "Yes");
            }

            // If no side around the dot was free, no hint appeared and the dot marks are rebuilt
            // from positionList at once. Otherwise the flag is cleared, ready for the next first
            // tap.
            if (!possibleLinefindOfDots) {
                for (int i = 0; i < AppData.mDotBoxNodeCount; i++) {
                    arrayListQuizModel.get(i).setClicked(false);
                    if (positionList.contains(i)) {
                        arrayListQuizModel.get(i).setNodeSelected(true);
                    } else {
                        arrayListQuizModel.get(i).setNodeSelected(false);
                    }
                }
                quizAdapter.notifyDataSetChanged();
            } else {
                possibleLinefindOfDots = false;
            }
        } else if (endX == 0 && endY == 0) {
            // Second tap: the end point is stored before the neighbour test. Tags differing by 1
            // must share the row (tag - 1) / 6, and tags differing by 6 are the dots directly
            // above or below each other. Example: tags 6 and 7 differ by 1 but lie in rows 0 and
            // 1, so they are rejected.
            this.TagY = tag;
            this.PositionY = position;
            this.endX = startX;
            this.endY = startY;
            int difference = Math.abs((this.TagX - tag));
            if (((difference == 1 && (this.TagX - 1) / numberOfColumn == (tag - 1) / numberOfColumn) || difference == 6)) {
                // The line is processed only when all four stored coordinates are non-zero.
                if (this.startX != 0 && this.startY != 0 && this.endX != 0 && this.endY != 0) {
                    // Hints from the first tap are covered before the real line is added.
                    removeDottedLines();
                    boolean isBoxCompleted = false;
                    for (int i = 0; i < (arrayLinesDetails.size()); i++) {
                        LineDetail mLineDetail = arrayLinesDetails.get(i);
                        if ((mLineDetail.getOneEnd() == this.TagX && mLineDetail.getSecondEnd() == this.TagY) || (mLineDetail.getOneEnd() == this.TagY && mLineDetail.getSecondEnd() == this.TagX)) {
                            // Tapping out a line that is already drawn does nothing to the game:
                            // both taps are cleared, the marks are refreshed and the turn stays
                            // with the user.
                            if (this.arrSelectedLines.contains(mLineDetail.getLinesNumber())) {
                                this.startX = 0;
                                this.startY = 0;
                                this.endX = 0;
                                this.endY = 0;
                                removeSelectedDots();
                                return;
                            } else {
                                // The line number is moved from the free list to the drawn list.
                                // Each number appears in arrAvailableLines at most once, so
                                // removing the first match is enough.
                                this.arrSelectedLines.add(mLineDetail.getLinesNumber());
                                for (int k = 0; k < (this.arrAvailableLines.size()); k++) {
                                    int mAvailableLines = this.arrAvailableLines.get(k);
                                    if (mAvailableLines == mLineDetail.getLinesNumber()) {
                                        this.arrAvailableLines.remove(k);
                                        break;
                                    }
                                }
                                //  Check whether this line completes a box
                                for (int j = 0; j < (this.arrayBoxDetails.size()); j++) {
                                    BoxDetail mBoxDetail = this.arrayBoxDetails.get(j);
                                    List<Integer> mIndexList = new ArrayList<>();
                                    mIndexList.add(mBoxDetail.getIndex1());
                                    mIndexList.add(mBoxDetail.getIndex2());
                                    mIndexList.add(mBoxDetail.getIndex3());
                                    mIndexList.add(mBoxDetail.getIndex4());
                                    // count stays 0 for boxes that do not contain the new line. A
                                    // box reaches 4 only if the new line was its last missing
                                    // side. v keeps the line number for the fill call.
                                    int count = 0, v = 0;
                                    v = mLineDetail.getLinesNumber();
                                    if (mIndexList.contains(mLineDetail.getLinesNumber())) {
                                        for (int k = 0; k < mIndexList.size(); k++) {
                                            if (this.arrSelectedLines.contains(mIndexList.get(k))) {
                                                count++;
                                            }
                                        }
                                    }
                                    // On the first completed box, the user scores through
                                    // fllAllBoxesMadeByThisLineOfUser, which also finds a second
                                    // box closed by the same line, and the user keeps the move.
                                    // Every box checked without completing sets the turn to the
                                    // computer, so when no box completes the turn ends on the
                                    // computer's side.
                                    if (count == 4) {
                                        this.fllAllBoxesMadeByThisLineOfUser(v);
                                        this.isUserTurn = true;
                                        AppData.isUserTurn = true;
                                        isBoxCompleted = true;
                                        break;
                                    } else {
                                        this.isUserTurn = false;
                                        AppData.isUserTurn = false;
                                    }
                                }
                                // Only one line joins the two tags, so the outer scan stops once
                                // it has scored.
                                if (isBoxCompleted) {
                                    break;
                                }
                            }
                        }
                    }
                    // The computer moves before the user's line view is added, so its line views
                    // enter rl1 first.
                    if (!isUserTurn) {
                        selectLineToDrawBySystem();
                    }
                    // The user's line is shown through a DrawView whose onDraw adds the line strip
                    // and clears the stored tap coordinates. Until that drawing pass runs, the
                    // start and end values stay set.
                    drawView = new DrawView(this, this.startX, this.startY, this.endX, this.endY, "");
                    rl1.addView(drawView);
                }
            } else {
                // The dots are not neighbours: the second dot's mark is removed unless it is the
                // first dot tapped again, and both taps are dropped. PositionX becomes -1, which
                // matches no dot position.
                if (difference != 0) {
                    this.arrayListQuizModel.get(tag - 1).setNodeSelected(false);
                    this.quizAdapter.notifyDataSetChanged();
                }
                this.TagX = 0;
                this.startX = 0;
                this.startY = 0;
                this.endX = 0;
                this.endY = 0;
                PositionX = -1;
                removeDottedLines();
                removeSelectedDots();
            }
        }
    }

    /**
     * Clears every dot's clicked flag, marks as selected exactly the dots in positionList, and
     * refreshes the grid.
     */
    private void removeSelectedDots() {
        for (int i = 0; i < AppData.mDotBoxNodeCount; i++) {
            arrayListQuizModel.get(i).setClicked(false);
            if (positionList.contains(i)) {
                arrayListQuizModel.get(i).setNodeSelected(true);
            } else {
                arrayListQuizModel.get(i).setNodeSelected(false);
            }
        }
        quizAdapter.notifyDataSetChanged();
    }

    /**
     * Covers each hint from the last first tap by drawing the same line again with command "No",
     * which places a white strip of identical size over it. Lines drawn since then are skipped, as
     * is the -1 of an unused slot, because neither is in arrAvailableLines.
     */
    private void removeDottedLines() {
        if (arrAvailableLines.contains(dotedLines1)) {
            addDottedLineBySystem(dotedLines1, "No");
        }
        if (arrAvailableLines.contains(dotedLines2)) {
            addDottedLineBySystem(dotedLines2, "No");
        }
        if (arrAvailableLines.contains(dotedLines3)) {
            addDottedLineBySystem(dotedLines3, "No");
        }
        if (arrAvailableLines.contains(dotedLines4)) {
            addDottedLineBySystem(dotedLines4, "No");
        }
    }

    /**
     * Picks and draws the computer's line in three steps: close any box that already has three
     * sides; otherwise add a side to a box that touches a drawn line and has one side drawn;
     * otherwise pick a random free line. After closing a box the computer keeps the move and calls
     * this method again one second later unless paused. Every other outcome returns the move to
     * the user.
     */
    private void selectLineToDrawBySystem() {
        // After the user's first line there is nothing to build on, so a random free line is
        // drawn. Math.random() is below 1, so with 70 free lines the index runs from 0 to 69.
        if (arrSelectedLines.size() == 1) {
            int value = (int) ((Math.random() * (arrAvailableLines.size())));

            int validLine = arrAvailableLines.get(value);
            addLineBySystem(validLine);

            isUserTurn = true;
            AppData.isUserTurn = true;
        } else {
            // First complete a box that already has three of its sides drawn
            for (int j = 0; j < arrSelectedLines.size(); j++) {

                for (int k = 0; k < (arrayBoxDetails.size()); k++) {
                    BoxDetail mBoxDetail = this.arrayBoxDetails.get(k);
                    List<Integer> mIndexList = new ArrayList<>();
                    mIndexList.add(mBoxDetail.getIndex1());
                    mIndexList.add(mBoxDetail.getIndex2());
                    mIndexList.add(mBoxDetail.getIndex3());
                    mIndexList.add(mBoxDetail.getIndex4());
                    if (mIndexList.contains(arrSelectedLines.get(j))) {
                        // notSelected ends as the last undrawn side in top, bottom, left, right
                        // order. When count is 3 it is the only undrawn side.
                        int notSelected = 0, count = 0;
                        for (int kk = 0; kk < mIndexList.size(); kk++) {
                            if (arrSelectedLines.contains(mIndexList.get(kk))) {
                                count++;
                            } else {
                                notSelected = mIndexList.get(kk);
                            }
                        }
                        if (count == 3) {
                            addLineBySystem(notSelected);

                            // addLineBySystem has already recorded the missing side, so the fill
                            // method sees all four sides of the box as drawn.
                            fllAllBoxesMadeByThisLineOfSystem(notSelected);
                            isUserTurn = false;
                            AppData.isUserTurn = false;
                            // The follow-up move is posted with a one-second delay and skipped
                            // while paused. The Continue button and the exit dialog's cancel
                            // button start it again if it is still the computer's turn.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isPauseDialog)
                                        selectLineToDrawBySystem();
                                }
                            }, 1000);

                            return;
                        }
                    }
                }
            }
            //  Otherwise draw a missing side of a box that has at most one side drawn
            for (int j = 0; j < arrSelectedLines.size(); j++) {
                for (int k = 0; k < (arrayBoxDetails.size()); k++) {
                    BoxDetail mBoxDetail = this.arrayBoxDetails.get(k);
                    int checkLine = arrSelectedLines.get(j);
                    List<Integer> mIndexList = new ArrayList<>();
                    mIndexList.add(mBoxDetail.getIndex1());
                    mIndexList.add(mBoxDetail.getIndex2());
                    mIndexList.add(mBoxDetail.getIndex3());
                    mIndexList.add(mBoxDetail.getIndex4());
                    // With one side drawn, notSelected is the box's right side, or its left side
                    // when the right side is the drawn one. The chosen line is drawn without
                    // checking whether it closes a box, and the turn passes to the user.
                    if (mIndexList.contains(checkLine)) {
                        int notSelected = 0, count = 0;
                        for (int kk = 0; kk < mIndexList.size(); kk++) {
                            if (arrSelectedLines.contains(mIndexList.get(kk))) {
                                count++;
                            } else {
                                notSelected = mIndexList.get(kk);
                            }
                        }
                        if (count == 1) {
                            addLineBySystem(notSelected);
                            isUserTurn = true;
                            AppData.isUserTurn = true;
                            return;
                        } else if (count == 0) {
                            addLineBySystem(notSelected);
                            isUserTurn = true;
                            AppData.isUserTurn = true;
                            return;
                        }
                    }
                }
            }

            // No pattern applied, so a uniformly random free line is drawn. If the list is empty
            // nothing is drawn, but the move still returns to the user.
            int max = arrAvailableLines.size();
            int min = 0;
            int value = (int) ((Math.random() * (max - min)));

            if (arrAvailableLines.size() != 0) {
                int validLine = arrAvailableLines.get(value);
                addLineBySystem(validLine);
            }

            isUserTurn = true;
            AppData.isUserTurn = true;
        }
    }

    /**
     * Scores the boxes closed by the computer's line and adds a SystemCustomBoxView for each one.
     * A line is a side of one box at the grid's edge or of two boxes inside it, and count holds
     * how many of those have all four sides drawn. When the two score labels add up to
     * totalNoOfBoxes, the final scores are posted to the server.
     */
    private void fllAllBoxesMadeByThisLineOfSystem(int lineNo) {
        ArrayList<BoxDetail> tempList = new ArrayList<>();
        for (int i = 0; i < arrayBoxDetails.size(); i++) {
            if (arrayBoxDetails.get(i).getIndex1() == (lineNo) ||
                    arrayBoxDetails.get(i).getIndex2() == (lineNo) ||
                    arrayBoxDetails.get(i).getIndex3() == (lineNo) ||
                    arrayBoxDetails.get(i).getIndex4() == (lineNo)) {
                BoxDetail boxCopy = new BoxDetail();

                boxCopy.setIndex1(arrayBoxDetails.get(i).getIndex1());
                boxCopy.setIndex2(arrayBoxDetails.get(i).getIndex2());
                boxCopy.setIndex3(arrayBoxDetails.get(i).getIndex3());
                boxCopy.setIndex4(arrayBoxDetails.get(i).getIndex4());
                tempList.add(boxCopy);
            }
        }

        ArrayList<BoxDetail> boxList = new ArrayList<>();
        boxList.addAll(tempList);

        // sides of the completed box
        ArrayList<Integer> completedLines = new ArrayList<>();
        // Starts as four 1s so that get(0) is always defined. The value 1 maps to node 0 below.
        completedLines.add(1);
        completedLines.add(1);
        completedLines.add(1);
        completedLines.add(1);

        int count = 0;
        for (int i = 0; i < tempList.size(); i++) {
            BoxDetail boxDetail = tempList.get(i);
            if (arrSelectedLines.contains(boxDetail.getIndex1()) &&
                    arrSelectedLines.contains(boxDetail.getIndex2()) &&
                    arrSelectedLines.contains(boxDetail.getIndex3()) &&
                    arrSelectedLines.contains(boxDetail.getIndex4())
                    ) {
                count++;
                completedLines.set(0, boxDetail.getIndex1());
                completedLines.set(1, boxDetail.getIndex2());
                completedLines.set(2, boxDetail.getIndex3());
                completedLines.set(3, boxDetail.getIndex4());
            }
        }
        tempList.addAll(boxList);
        systemScore = systemScore + count;
        tvSystemScore.setText(systemScore + "");

        // Two boxes were closed at once, so a marker is placed at the top-left dot of each, found
        // from that box's top line.
        if (count == 2) {
            int nodeNo = boxList.get(0).getIndex1();
            if (nodeNo <= 5) {
                nodeNo = nodeNo - 1;
            } else if (nodeNo > 10 && nodeNo <= 15) {
                nodeNo = nodeNo + 1;
            } else if (nodeNo > 15 && nodeNo <= 20) {
                nodeNo = nodeNo + 2;
            } else if (nodeNo > 20 && nodeNo <= 25) {
                nodeNo = nodeNo + 3;
            } else if (nodeNo > 25 && nodeNo <= 35) {
                nodeNo = nodeNo + 4;
            }
            String mCoordinates = AppData.nodesAxis.get(nodeNo);
            String[] mArrayCoordinates = mCoordinates.split("\\@");
            String[] mX = mArrayCoordinates[0].split("\\.");
            String[] mY = mArrayCoordinates[1].split("\\.");
            // offsetY and side are declared outside the branches so that the second box below
            // reuses whatever the first branch chose.
            int centerX = 0, centerY = 0, offsetY, side;

            // The marker's vertical offset and size come from dimension resources chosen by
            // Constant.DeviceName and Constant.screensize. The 5.7 case is tested before the 5.5
            // to 7.0 range, so it gets its own offset, and sizes from 7.0 to 7.5 fall to the last
            // branch. Each resource value is divided by the display density before
            // Utilities.dpToPx is applied.
            if (Constant.DeviceName.equalsIgnoreCase("Google") && Constant.screensize == 5.2) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_yXL) / getResources().getDisplayMetrics().density)));
                side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_sideXL) / getResources().getDisplayMetrics().density)));


                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);

            } else if (Constant.screensize == 5.7) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_FiveSeven) / getResources().getDisplayMetrics().density)));
                side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));


                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);

            } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_sixInch) / getResources().getDisplayMetrics().density)));
                side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);
            } else if (Constant.screensize > 7.5) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_longtab) / getResources().getDisplayMetrics().density)));
                side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side_longtab) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);
            } else {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y) / getResources().getDisplayMetrics().density)));
                side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);
            }

            // The second box's dot is found the same way, and its marker uses the offset and size
            // already chosen for the first.
            int nodeNo2 = boxList.get(1).getIndex1();
            if (nodeNo2 <= 5) {
                nodeNo2 = nodeNo2 - 1;
            } else if (nodeNo2 > 10 && nodeNo2 <= 15) {
                nodeNo2 = nodeNo2 + 1;
            } else if (nodeNo2 > 15 && nodeNo2 <= 20) {
                nodeNo2 = nodeNo2 + 2;
            } else if (nodeNo2 > 20 && nodeNo2 <= 25) {
                nodeNo2 = nodeNo2 + 3;
            } else if (nodeNo2 > 25 && nodeNo2 <= 35) {
                nodeNo2 = nodeNo2 + 4;
            }

            mCoordinates = AppData.nodesAxis.get(nodeNo2);
            mArrayCoordinates = mCoordinates.split("\\@");
            mX = mArrayCoordinates[0].split("\\.");
            mY = mArrayCoordinates[1].split("\\.");
            centerX = Integer.valueOf(mX[0]);
            centerY = Integer.valueOf(mY[0]);

            systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
            rl1.addView(systemCustomBoxView);

        } else {
            // One box was closed, so completedLines holds its sides and its top line locates the
            // marker.
            int nodeNo = completedLines.get(0);
            if (nodeNo <= 5) {
                nodeNo = nodeNo - 1;
            } else if (nodeNo > 10 && nodeNo <= 15) {
                nodeNo = nodeNo + 1;
            } else if (nodeNo > 15 && nodeNo <= 20) {
                nodeNo = nodeNo + 2;
            } else if (nodeNo > 20 && nodeNo <= 25) {
                nodeNo = nodeNo + 3;
            } else if (nodeNo > 25 && nodeNo <= 35) {
                nodeNo = nodeNo + 4;
            }
            String mCoordinates = AppData.nodesAxis.get(nodeNo);
            String[] mArrayCoordinates = mCoordinates.split("\\@");
            String[] mX = mArrayCoordinates[0].split("\\.");
            String[] mY = mArrayCoordinates[1].split("\\.");
            int centerX = 0, centerY = 0;

            if (Constant.DeviceName.equalsIgnoreCase("Google") && Constant.screensize == 5.2) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_yXL) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_sideXL) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);

            } else if (Constant.screensize == 5.7) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_FiveSeven) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);

            } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_sixInch) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);
            } else if (Constant.screensize > 7.5) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_longtab) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side_longtab) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);
            } else {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                systemCustomBoxView = new SystemCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(systemCustomBoxView);
            }
        }

        // The end of the game is detected from the score labels. When user and computer boxes
        // together equal totalNoOfBoxes (30), the final scores, elapsed seconds and intent ids are
        // posted as SaveActivityAnswer, and notifySuccess carries on when the reply arrives.
        int User = Integer.parseInt(tvUserScore.getText().toString().trim());
        int System = Integer.parseInt(tvSystemScore.getText().toString().trim());

        if (totalNoOfBoxes == (User + System)) {
            USERPOINT = User;
            AISYSTEMPOINT = System;
            Map<String, String> jsonParamsOuter = new HashMap<String, String>();
            jsonParamsOuter.put("ActivityID", ActivityID);
            jsonParamsOuter.put("ActivityShortName", "ConnectTheDots");
            jsonParamsOuter.put("ATypeID", ATypeID);
            jsonParamsOuter.put("UserActivityID", userActivityID);
            jsonParamsOuter.put("TimeTaken", "" + this.count);
            jsonParamsOuter.put("UserConnectingDot", "" + User);
            jsonParamsOuter.put("AiConnectingDot", "" + System);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityAnswer, jsonParamsOuter, this, ZamitSharedPref.getInstance(mContext).getToken(), "SaveActivityAnswer", false).postUserRequest();
        }
    }

    /**
     * Records and draws a line chosen by the computer. It finds the LineDetail, adds both end dots
     * to positionList, moves the number from the free list to the drawn list, and adds a DrawView
     * between the two dot coordinates. With nodesAxis empty it returns before anything is
     * recorded, so the line stays free.
     */
    private void addLineBySystem(int lineNo) {
        LineDetail mLineDetail = null;
        for (int i = 0; i < (this.arrayLinesDetails.size()); i++) {
            mLineDetail = this.arrayLinesDetails.get(i);
            if (mLineDetail.getLinesNumber() == lineNo)
                break;
        }

        if (AppData.nodesAxis.size() == 0)
            return;
        int oneEnd = mLineDetail.getOneEnd();
        // Tags are 1-based while nodesAxis is indexed by position, hence the - 1. Here the whole x
        // and y strings are parsed as floats, unlike the marker code, which keeps only the integer
        // digits.
        String mCoordinates = AppData.nodesAxis.get(oneEnd - 1);
        String[] mArrayCoordinates = mCoordinates.split("\\@");
        float startX = Float.valueOf(mArrayCoordinates[0]);
        float startY = Float.valueOf(mArrayCoordinates[1]);

        // End dots go into positionList without duplicates, so they show as selected at the next
        // refresh.
        if (!positionList.contains(oneEnd - 1)) {
            positionList.add(oneEnd - 1);
        }

        oneEnd = mLineDetail.getSecondEnd();
        if (!positionList.contains(oneEnd - 1)) {
            positionList.add(oneEnd - 1);
        }

        mCoordinates = AppData.nodesAxis.get(oneEnd - 1);
        mArrayCoordinates = mCoordinates.split("\\@");
        float stopX = Float.valueOf(mArrayCoordinates[0]);
        float stopY = Float.valueOf(mArrayCoordinates[1]);

        // The line is recorded as drawn before its view is added, so the box checks that follow
        // already see it.
        arrSelectedLines.add(lineNo);
        for (int k = 0; k < (this.arrAvailableLines.size()); k++) {
            int mAvailableLines = this.arrAvailableLines.get(k);
            if (mAvailableLines == lineNo) {
                this.arrAvailableLines.remove(k);
                break;
            }
        }
        // With an empty command, DrawView treats this like a user line: it adds an orange strip,
        // clears the stored tap coordinates, and adds PositionX and PositionY to positionList.
        drawView = new DrawView(this, startX, startY, stopX, stopY, "");
        rl1.addView(drawView);
    }

    /**
     * Draws a hint over a line when command is "Yes", or a white cover over the same line for any
     * other command. "Yes" also sets possibleLinefindOfDots, so drawLine knows a hint appeared.
     * Both end dots go into positionList for either command, while the line itself is never marked
     * as drawn here.
     */
    private void addDottedLineBySystem(int lineNo, String command) {
        if (command.equalsIgnoreCase("Yes")) {
            possibleLinefindOfDots = true;
        }
        LineDetail mLineDetail = null;
        for (int i = 0; i < (this.arrayLinesDetails.size()); i++) {
            mLineDetail = this.arrayLinesDetails.get(i);
            if (mLineDetail.getLinesNumber() == lineNo)
                break;
        }
        int oneEnd = mLineDetail.getOneEnd();

        // Nothing is drawn until nodesAxis has coordinates, although a "Yes" command has already
        // set the hint flag above.
        if (AppData.nodesAxis.size() > 0) {
            String mCoordinates = AppData.nodesAxis.get(oneEnd - 1);
            String[] mArrayCoordinates = mCoordinates.split("\\@");
            float startX = Float.valueOf(mArrayCoordinates[0]);
            float startY = Float.valueOf(mArrayCoordinates[1]);

            if (!positionList.contains(oneEnd - 1)) {
                positionList.add(oneEnd - 1);
            }

            oneEnd = mLineDetail.getSecondEnd();
            if (!positionList.contains(oneEnd - 1)) {
                positionList.add(oneEnd - 1);
            }
            mCoordinates = AppData.nodesAxis.get(oneEnd - 1);
            mArrayCoordinates = mCoordinates.split("\\@");
            float stopX = Float.valueOf(mArrayCoordinates[0]);
            float stopY = Float.valueOf(mArrayCoordinates[1]);
            drawView = new DrawView(this, startX, startY, stopX, stopY, command);
            rl1.addView(drawView);
        }
    }

    /**
     * The user's counterpart of the computer's fill method. It counts the boxes the line closes,
     * adds them to userScore and its label, places a UserCustomBoxView at each closed box's
     * top-left dot, and posts the final scores once every box is taken. drawLine calls it only
     * after finding a box with four drawn sides.
     */
    private void fllAllBoxesMadeByThisLineOfUser(int lineNo) {
        ArrayList<BoxDetail> tempList = new ArrayList<>();
        for (int i = 0; i < arrayBoxDetails.size(); i++) {
            if (arrayBoxDetails.get(i).getIndex1() == (lineNo) ||
                    arrayBoxDetails.get(i).getIndex2() == (lineNo) ||
                    arrayBoxDetails.get(i).getIndex3() == (lineNo) ||
                    arrayBoxDetails.get(i).getIndex4() == (lineNo)) {
                BoxDetail boxCopy = new BoxDetail();

                boxCopy.setIndex1(arrayBoxDetails.get(i).getIndex1());
                boxCopy.setIndex2(arrayBoxDetails.get(i).getIndex2());
                boxCopy.setIndex3(arrayBoxDetails.get(i).getIndex3());
                boxCopy.setIndex4(arrayBoxDetails.get(i).getIndex4());
                tempList.add(boxCopy);
            }
        }

        ArrayList<BoxDetail> boxList = new ArrayList<>();
        boxList.addAll(tempList);

        // sides of the completed box
        ArrayList<Integer> completedLines = new ArrayList<>();
        completedLines.add(1);
        completedLines.add(1);
        completedLines.add(1);
        completedLines.add(1);

        int count = 0;
        for (int i = 0; i < tempList.size(); i++) {

            BoxDetail boxDetail = tempList.get(i);

            if (arrSelectedLines.contains(boxDetail.getIndex1()) &&
                    arrSelectedLines.contains(boxDetail.getIndex2()) &&
                    arrSelectedLines.contains(boxDetail.getIndex3()) &&
                    arrSelectedLines.contains(boxDetail.getIndex4())
                    ) {
                count++;
                completedLines.set(0, boxDetail.getIndex1());
                completedLines.set(1, boxDetail.getIndex2());
                completedLines.set(2, boxDetail.getIndex3());
                completedLines.set(3, boxDetail.getIndex4());
            } else {
                // Boxes that are not closed are removed from boxList, so in the two-box case below
                // both entries are closed boxes.
                boxList.remove(i);
            }
        }
        tempList.addAll(boxList);
        userScore = userScore + count;
        tvUserScore.setText(userScore + "");

        // Two boxes were closed: each box's top line gives its top-left dot, and the offset and
        // size branches are evaluated separately for each marker.
        if (count == 2) {
            int nodeNo = boxList.get(0).getIndex1();
            if (nodeNo <= 5) {
                nodeNo = nodeNo - 1;
            } else if (nodeNo > 10 && nodeNo <= 15) {
                nodeNo = nodeNo + 1;
            } else if (nodeNo > 15 && nodeNo <= 20) {
                nodeNo = nodeNo + 2;
            } else if (nodeNo > 20 && nodeNo <= 25) {
                nodeNo = nodeNo + 3;
            } else if (nodeNo > 25 && nodeNo <= 35) {
                nodeNo = nodeNo + 4;
            }
            String mCoordinates = AppData.nodesAxis.get(nodeNo);
            String[] mArrayCoordinates = mCoordinates.split("\\@");
            String[] mX = mArrayCoordinates[0].split("\\.");
            String[] mY = mArrayCoordinates[1].split("\\.");
            int centerX = 0, centerY = 0;

            if (Constant.DeviceName.equalsIgnoreCase("Google") && Constant.screensize == 5.2) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_yXL) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_sideXL) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else if (Constant.screensize == 5.7) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_FiveSeven) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);

            } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_sixInch) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else if (Constant.screensize > 7.5) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_longtab) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side_longtab) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            }

            int nodeNo2 = boxList.get(1).getIndex1();
            if (nodeNo2 <= 5) {
                nodeNo2 = nodeNo2 - 1;
            } else if (nodeNo2 > 10 && nodeNo2 <= 15) {
                nodeNo2 = nodeNo2 + 1;
            } else if (nodeNo2 > 15 && nodeNo2 <= 20) {
                nodeNo2 = nodeNo2 + 2;
            } else if (nodeNo2 > 20 && nodeNo2 <= 25) {
                nodeNo2 = nodeNo2 + 3;
            } else if (nodeNo2 > 25 && nodeNo2 <= 35) {
                nodeNo2 = nodeNo2 + 4;
            }

            mCoordinates = AppData.nodesAxis.get(nodeNo2);
            mArrayCoordinates = mCoordinates.split("\\@");
            mX = mArrayCoordinates[0].split("\\.");
            mY = mArrayCoordinates[1].split("\\.");

            if (Constant.DeviceName.equalsIgnoreCase("Google") && Constant.screensize == 5.2) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_yXL) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_sideXL) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else if (Constant.screensize == 5.7) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_FiveSeven) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);

            } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_sixInch) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else if (Constant.screensize > 7.5) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_longtab) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side_longtab) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            }
        } else {
            // One box was closed, and its top line, kept in completedLines, gives the dot for the
            // marker.
            int nodeNo = completedLines.get(0);
            if (nodeNo <= 5) {
                nodeNo = nodeNo - 1;
            } else if (nodeNo > 10 && nodeNo <= 15) {
                nodeNo = nodeNo + 1;
            } else if (nodeNo > 15 && nodeNo <= 20) {
                nodeNo = nodeNo + 2;
            } else if (nodeNo > 20 && nodeNo <= 25) {
                nodeNo = nodeNo + 3;
            } else if (nodeNo > 25 && nodeNo <= 35) {
                nodeNo = nodeNo + 4;
            }
            String mCoordinates = AppData.nodesAxis.get(nodeNo);
            String[] mArrayCoordinates = mCoordinates.split("\\@");
            String[] mX = mArrayCoordinates[0].split("\\.");
            String[] mY = mArrayCoordinates[1].split("\\.");
            int centerX = 0, centerY = 0;

            if (Constant.DeviceName.equalsIgnoreCase("Google") && Constant.screensize == 5.2) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_yXL) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_sideXL) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);

            } else if (Constant.screensize == 5.7) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_FiveSeven) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_sixInch) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else if (Constant.screensize > 7.5) {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y_longtab) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side_longtab) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            } else {
                centerX = Integer.valueOf(mX[0]);
                centerY = Integer.valueOf(mY[0]);

                int offsetY = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.boxColor_y) / getResources().getDisplayMetrics().density)));
                int side = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.box_color_side) / getResources().getDisplayMetrics().density)));

                colorView = new UserCustomBoxView(this, centerX, centerY + offsetY, side);
                rl1.addView(colorView);
            }
        }

        // Same end-of-game check and payload as the computer's path, sent through the
        // UploadDocumentTest constructor that takes the request tag before the token.
        int User = Integer.parseInt(tvUserScore.getText().toString().trim());
        int System = Integer.parseInt(tvSystemScore.getText().toString().trim());
        if (totalNoOfBoxes == (User + System)) {

            USERPOINT = User;
            AISYSTEMPOINT = System;
            Map<String, String> jsonParamsOuter = new HashMap<String, String>();
            jsonParamsOuter.put("ActivityID", ActivityID);
            jsonParamsOuter.put("ActivityShortName", "ConnectTheDots");
            jsonParamsOuter.put("ATypeID", ATypeID);
            jsonParamsOuter.put("UserActivityID", userActivityID);
            jsonParamsOuter.put("TimeTaken", "" + this.count);
            jsonParamsOuter.put("UserConnectingDot", "" + User);
            jsonParamsOuter.put("AiConnectingDot", "" + System);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityAnswer, jsonParamsOuter, this, "SaveActivityAnswer", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    /**
     * Receives the server's reply to the final scores. On success, and only if no pause or exit
     * dialog is open, it stores the analytic record, opens DotsResultActivity with both scores and
     * the ids, and finishes this activity. A reply without a boolean "success" field throws a
     * JSONException, which is caught and printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("SaveActivityAnswer")) {
                // If a dialog is open when the reply arrives, nothing happens and the result
                // screen is not opened.
                if (response.getBoolean("success") && !isPauseDialog) {
                    insertAnalyticRecord();
                    Intent intent = new Intent(mContext, DotsResultActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("AtypeID", ATypeID);
                    intent.putExtra("User", "" + USERPOINT);
                    intent.putExtra("System", "" + AISYSTEMPOINT);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every pause stores an analytic record with the current out-time, opens the pause dialog
     * unless one is already showing, and logs a screen event through
     * Utilities.setFirebaseAnalytics.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        if (!isPauseDialog) {
            showPausedialog();
        }
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.activityListingPage, "ConnectTheDot", ActivityID, "", mContext);
    }

    /**
     * Cancels the seconds timer so its thread stops with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts a new analytic time span. If the computer was to move, it moves at once, even with
     * the pause dialog open, because only the one-second follow-up checks the pause flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        if (!isUserTurn) {
            selectLineToDrawBySystem();
        }
    }

    /**
     * Handles a failed request. With an HTTP response, the body is read as UTF-8 JSON and its
     * "message" is shown in an alert. If the body has a non-null "isLogout", a session logout
     * alert is shown as well. With no response at all, a network message toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        if (error.networkResponse != null) {
            String errorResponse = null;
            if (error.networkResponse.data != null) {
                try {
                    // UTF-8 is always supported on Android, so this catch is only required by the
                    // String constructor's signature.
                    errorResponse = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                JSONObject jsonObject = new JSONObject(errorResponse);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // Both alerts reuse the same message; the logout alert appears only when the
                // server includes a non-null isLogout value.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,
                            "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Adds an orange TextView strip to rl2 covering the line between two dot centres. Different x
     * values give a horizontal strip, placed from the left-most point, whose width is the distance
     * plus a fixed extra. Equal x values give a vertical strip, starting at the upper point, whose
     * height is the distance.
     */
    private void drawCustumViewByUser(float startX, float startY, float endX, float endY) {
        TextView tvColorText = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = null;
        int height, leftMargin, topMargin, width;

        // Only the top margin differs between the screen classes, and 5.7 is tested before the 5.5
        // to 7.0 range.
        if (Constant.screensize == 5.7) {
            width = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutWidthPlus) / getResources().getDisplayMetrics().density)));
            height = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutHeight) / getResources().getDisplayMetrics().density)));
            leftMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftMarginP) / getResources().getDisplayMetrics().density)));
            topMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.topMarginFiveSevenInch) / getResources().getDisplayMetrics().density)));
        } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
            width = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutWidthPlus) / getResources().getDisplayMetrics().density)));
            height = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutHeight) / getResources().getDisplayMetrics().density)));
            leftMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftMarginP) / getResources().getDisplayMetrics().density)));
            topMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.topMarginSixInch) / getResources().getDisplayMetrics().density)));
        } else {

            width = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutWidthPlus) / getResources().getDisplayMetrics().density)));
            height = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutHeight) / getResources().getDisplayMetrics().density)));
            leftMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftMarginP) / getResources().getDisplayMetrics().density)));
            topMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.topMarginP) / getResources().getDisplayMetrics().density)));
        }

        // Example: points at x 100 and 300 give a strip 200 + width pixels wide whose left edge is
        // at 100 - leftMargin.
        if (startX < endX) {
            layoutParams = new RelativeLayout.LayoutParams(((int) (endX - startX) + width), height);
            layoutParams.leftMargin = (int) startX - leftMargin;
            layoutParams.topMargin = (int) startY - topMargin;
            tvColorText.setBackgroundColor(getResources().getColor(R.color.activeorange));
        } else if (startX > endX) {
            layoutParams = new RelativeLayout.LayoutParams(((int) (startX - endX) + width), height);
            layoutParams.leftMargin = (int) endX - leftMargin;
            layoutParams.topMargin = (int) endY - topMargin;
            tvColorText.setBackgroundColor(getResources().getColor(R.color.activeorange));
        } else {
            // Vertical strips use the layoutVHeight resource as their thickness and shift left by
            // leftVMarginP, so the strip is centred near the dot column.
            int heightV, leftMarginV;
            if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                heightV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutVHeight) / getResources().getDisplayMetrics().density)));
                leftMarginV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftVMarginP) / getResources().getDisplayMetrics().density)));
            } else {
                heightV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutVHeight) / getResources().getDisplayMetrics().density)));
                leftMarginV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftVMarginP) / getResources().getDisplayMetrics().density)));
            }

            // The strip always starts at the smaller y, so it covers the same area whichever end
            // was tapped first.
            if (startY < endY) {
                layoutParams = new RelativeLayout.LayoutParams(heightV, (int) (endY - startY));
                layoutParams.leftMargin = (int) endX - leftMarginV;
                layoutParams.topMargin = (int) startY;
                tvColorText.setBackgroundColor(getResources().getColor(R.color.activeorange));
            } else {
                layoutParams = new RelativeLayout.LayoutParams(heightV, (int) (startY - endY));
                layoutParams.leftMargin = (int) endX - leftMarginV;
                layoutParams.topMargin = (int) endY;
                tvColorText.setBackgroundColor(getResources().getColor(R.color.activeorange));
            }
        }

        rl2.addView(tvColorText, layoutParams);
    }

    /**
     * Same geometry as drawCustumViewByUser, but using the _dotted dimensions. Command "Yes" gives
     * a dotted background image, and any other command fills the strip white. That is how
     * removeDottedLines hides a hint: it draws an identical rectangle on top of it.
     */
    private void drawDottedCustumViewByUser(float startX, float startY, float endX, float endY, String Command) {
        TextView tvColorText = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = null;
        int height, leftMargin, topMargin, width;

        if (Constant.screensize == 5.7) {
            width = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutWidthPlus_dotted) / getResources().getDisplayMetrics().density)));
            height = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutHeight_dotted) / getResources().getDisplayMetrics().density)));
            leftMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftMarginP) / getResources().getDisplayMetrics().density)));
            topMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.topMarginP_dotted) / getResources().getDisplayMetrics().density)));
        } else if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
            width = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutWidthPlus_dotted) / getResources().getDisplayMetrics().density)));
            height = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutHeight_dotted) / getResources().getDisplayMetrics().density)));
            leftMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftMarginP_dotted) / getResources().getDisplayMetrics().density)));
            topMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.topMarginSixInch_dotted) / getResources().getDisplayMetrics().density)));
        } else {
            width = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutWidthPlus_dotted) / getResources().getDisplayMetrics().density)));
            height = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutHeight_dotted) / getResources().getDisplayMetrics().density)));
            leftMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftMarginP) / getResources().getDisplayMetrics().density)));
            topMargin = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.topMarginP_dotted) / getResources().getDisplayMetrics().density)));
        }

        if (startX < endX) {
            layoutParams = new RelativeLayout.LayoutParams(((int) (endX - startX) + width), height);
            layoutParams.leftMargin = (int) startX - leftMargin;
            layoutParams.topMargin = (int) startY - topMargin;
            // The dotted image is chosen per branch, and any other command in the same branch
            // gives a white fill of the same size.
            if (Command.equalsIgnoreCase("Yes")) {
                tvColorText.setBackgroundResource(R.mipmap.dotted_line_h);
            } else {
                tvColorText.setBackgroundColor(getResources().getColor(R.color.white));
            }

        } else if (startX > endX) {
            layoutParams = new RelativeLayout.LayoutParams(((int) (startX - endX) + width), height);
            layoutParams.leftMargin = (int) endX - leftMargin;
            layoutParams.topMargin = (int) endY - topMargin;
            if (Command.equalsIgnoreCase("Yes")) {
                tvColorText.setBackgroundResource(R.mipmap.dotted_line_v);
            } else {
                tvColorText.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            int heightV, leftMarginV;
            if (Constant.screensize > 5.5 && Constant.screensize < 7.0) {
                heightV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutVHeight_dotted) / getResources().getDisplayMetrics().density)));
                leftMarginV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftVMarginP_dotted) / getResources().getDisplayMetrics().density)));
            } else {
                heightV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.layoutVHeight_dotted) / getResources().getDisplayMetrics().density)));
                leftMarginV = Math.round(Utilities.dpToPx(mContext, (getResources().getDimension(R.dimen.leftVMarginP_dotted) / getResources().getDisplayMetrics().density)));
            }
            if (startY < endY) {
                layoutParams = new RelativeLayout.LayoutParams(heightV, (int) (endY - startY));
                layoutParams.leftMargin = (int) endX - leftMarginV;
                layoutParams.topMargin = (int) startY;
                if (Command.equalsIgnoreCase("Yes")) {
                    tvColorText.setBackgroundResource(R.mipmap.dotted_line_v);
                } else {
                    tvColorText.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } else {
                layoutParams = new RelativeLayout.LayoutParams(heightV, (int) (startY - endY));
                layoutParams.leftMargin = (int) endX - leftMarginV;
                layoutParams.topMargin = (int) endY;
                if (Command.equalsIgnoreCase("Yes")) {
                    tvColorText.setBackgroundResource(R.mipmap.dotted_line_h);
                } else {
                    tvColorText.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
        rl2.addView(tvColorText, layoutParams);
    }

    /**
     * A view that does not draw on its canvas. Its first onDraw adds a line strip to rl2 through
     * the activity's helpers, so adding it to rl1 defers that strip until the next drawing pass.
     * The Paint it sets up is not used by onDraw.
     */
    public class DrawView extends View {
        float startX, startY, stopX, stopY;
        Paint paint;
        String Command;
        boolean isDrawn;

        public DrawView(Context context, float startX, float startY, float stopX, float stopY, String Command) {
            super(context);
            paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(10);

            this.startX = startX;
            this.startY = startY;
            this.stopX = stopX;
            this.stopY = stopY;
            this.Command = Command;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // isDrawn stops later redraws of the same view from adding further strips.
            if (isDrawn) {
                return;
            }
            isDrawn = true;
            // Real lines (neither "Yes" nor "No") draw the orange strip, clear the pending tap
            // coordinates and add the last tapped positions to positionList. DrawView's own fields
            // shadow startX and startY, so the static ones are named through the class, while endX
            // and endY resolve to the static fields directly.
            if (!Command.equalsIgnoreCase("Yes") && !Command.equalsIgnoreCase("No")) {
                drawCustumViewByUser(startX, startY, stopX, stopY);
                DotsAndBoxActivity.startX = 0;
                DotsAndBoxActivity.startY = 0;
                endX = 0;
                endY = 0;
                if (!positionList.contains(PositionX)) {
                    positionList.add(PositionX);
                }
                if (!positionList.contains(PositionY)) {
                    positionList.add(PositionY);
                }

                Logger.e("PositionList === >   ", PositionX + "  " + PositionY + "   " + positionList);

                for (int i = 0; i < AppData.mDotBoxNodeCount; i++) {
                    arrayListQuizModel.get(i).setClicked(false);
                    if (positionList.contains(i)) {
                        arrayListQuizModel.get(i).setNodeSelected(true);
                    } else {
                        arrayListQuizModel.get(i).setNodeSelected(false);
                    }
                }

                quizAdapter.notifyDataSetChanged();
            } else {
                // "Yes" or "No" goes to the dotted helper, which draws either a hint or a white
                // cover.
                drawDottedCustumViewByUser(startX, startY, stopX, stopY, Command);
            }
        }
    }

    /**
     * Sets the pause flag and opens a non-cancelable dialog sized to 85% of the screen width and
     * 60% of its height. Continue clears the flag and lets the computer move if it is its turn.
     * Restart clears the flag and runs the restart handler. Home hands over to the exit question
     * and leaves the flag set. Each button re-enables the pause button and closes the dialog.
     */
    private void showPausedialog() {
        isPauseDialog = true;
        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPause.getWindow().getAttributes());
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.60);
        lp.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(lp);
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTextViewContinue = (TextView) dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvTextViewRestart = (TextView) dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvTextViewHome = (TextView) dialogPause.findViewById(R.id.tvTextViewHome);

        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);

        // With setCancelable(false) below, back presses and outside touches do not cancel the
        // dialog, so this listener runs only if cancel() is called.
        dialogPause.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isPauseDialog = false;
            }
        });

        // Resuming also restarts the computer's move when the pause interrupted its turn, since
        // its delayed follow-up was skipped while the flag was set.
        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPauseDialog = false;
                if (!isUserTurn)
                    selectLineToDrawBySystem();

                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
            }
        });

        // The flag is cleared before the reset runs, and the reset leaves the user to move.
        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPauseDialog = false;
                tvInvalidateView.performClick();
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
            }
        });

        // The pause flag stays set while the exit question is shown, so a pending computer move
        // and the result screen keep waiting.
        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
            }
        });
        dialogPause.setCancelable(false);
        dialogPause.show();
    }

    /**
     * Asks whether to leave. The cancel button clears the pause flag and lets the computer move if
     * it is its turn. The confirm button stores an analytic record and finishes the activity with
     * a slide transition.
     */
    public void showBackDialog(String message) {
        final Dialog dialog = new Dialog(mContext);
        // This local font shadows the field of the same name and is used only for this dialog's
        // texts.
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        TextView tvMessage = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog
                .findViewById(R.id.dialogButtonCancel);
        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        tvMessage.setText(message);
        heading.setVisibility(View.GONE);
        dialogButtonChange.setTypeface(roboto_regular);
        dialogButtonCancel.setTypeface(roboto_regular);
        tvMessage.setTypeface(roboto_regular);
        dialog.show();
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPauseDialog = false;
                if (!isUserTurn)
                    selectLineToDrawBySystem();
                dialog.dismiss();
            }
        });

        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                finish();
                dialog.dismiss();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }


    /**
     * Starts an analytic time span with the module name, in-time, app version and network type.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.activityConnectTheDot);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String type = Utilities.getNetworkType(this);
        // Network is "WIFI", the class returned by Utilities.getNetworkClass for mobile data, or
        // "NOT CONNECTED" for any other type.
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");

        } else if (type.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }


    /**
     * Closes the span with the current time and inserts it through CRUD_AnalyticData. The same
     * object is reused, so a second insert before the next onResume repeats the in-time with a
     * later out-time.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime( Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }
}
