/*
 * Runs a card-matching memory game. newGame builds a grid of face-down image views, and loadCards
 * fills the cards array with shuffled pair ids, two cells per id. Each click goes through
 * ButtonListener, which starts the first half of a flip and records the card in firstCard or
 * seconedCard; onAnimationEnd then swaps the image and plays the second half. Once two cards are
 * up, AppData.isUserTurn blocks clicks, and a timer posts to UpdateCardsHandler a second later,
 * which hides a matched pair or flips a mismatched one back. After twelve matched pairs the result
 * is posted to the server, and a successful reply opens MemoryResultActivity, while a count-up
 * timer shows elapsed time and is paused and resumed by the pause dialog, lifecycle and focus
 * callbacks.
 */
package com.PelmeLix.ZamitOne.GameActivity.MemoryGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.CountUpTimer;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MemoryManagerActivity extends Activity implements View.OnClickListener, Animation.AnimationListener, CountUpTimer.TickListener, IResult {
    /**
     * Grid size set by newGame; it stays -1 until the first game is built, and being static it is
     * shared by every instance of this activity.
     */
    private static int COL_COUNT = -1;
    private static int ROW_COUNT = -1;
    /**
     * Shared monitor taken by click handling, the delayed timer task and UpdateCardsHandler, so
     * firstCard and seconedCard are read and cleared under one lock.
     */
    private static Object lock = new Object();
    private ButtonListener buttonListener;
    private Animation flipToMiddle;
    private Animation flipFromMiddle;
    private TableLayout mainTable;
    private Context context;
    /**
     * True between onStart and onStop; notifyError only shows its alert dialog while this is set.
     */
    private boolean isActive = false;
    Context mContext;
    Dialog dialogPause;
    /**
     * Set while the pause dialog is up, so onResume and onWindowFocusChanged leave the timer
     * paused and onPause does not open a second dialog.
     */
    private boolean isPauseDialog;
    CountUpTimer countUpTimer;
    TextView textViewGameName, tvUserTimeTaken, textViewAttempt;
    Typeface nexa_Bold, roboto_regular;
    /**
     * Resource id of the face-down image, looked up by name in onCreate.
     */
    int backImage;
    /**
     * The one or two cards turned in the current attempt; the second is only set when it differs
     * from the first, and checkCards or newGame clears both.
     */
    private Card firstCard;
    private Card seconedCard;
    /**
     * Pair id for each cell, indexed [column][row]; for an even cell count each id lands in
     * exactly two cells, and it is the index into imagess for the face image.
     */
    private int[][] cards;
    /**
     * button is the card currently being flipped and secondCardButton the other card of a
     * mismatched pair; onAnimationEnd reads both.
     */
    ImageView button, secondCardButton;
    private AlertDialog alert;
    private Handler handlerr;
    /**
     * Counts matched pairs; reaching twelve ends the game. Only Restart in the pause dialog sets
     * it back to zero.
     */
    int numberOfCardGone = 0;
    /**
     * Counts attempts: one per second card turned, shown in textViewAttempt and sent as TotalMove.
     */
    int turns;
    TableLayout.LayoutParams layoutParams;
    /**
     * Time of the last accepted card click from SystemClock.elapsedRealtime, used to drop clicks
     * less than 200 ms apart.
     */
    float mLastClickTime;

    /**
     * Column and row of the card being flipped, copied here so onAnimationEnd can pick its face
     * image.
     */
    int x, y;
    List<Integer> imagess = null;
    /**
     * Tells onAnimationEnd which flip is running: false when revealing the clicked card, true when
     * turning a mismatched pair face down.
     */
    private boolean isBackOfCardShowing = false;
    ImageView ivPauseButton;
    /**
     * Elapsed whole seconds from the latest timer tick, sent as TimeTaken.
     */
    int TimeSpend;
    String userActivityID, ActivityID, ATypeID;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
        Logger.e("onstop", "onstop");
    }

    /**
     * Created in onCreate on the main thread, so its messages are handled on the UI thread even
     * when sent from the Timer thread.
     */
    private UpdateCardsHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new UpdateCardsHandler();
        // Images are loaded before the first game because onAnimationEnd indexes imagess by pair
        // id.
        loadImages();
        setContentView(R.layout.activity_memory_manager);
        appAnalyticData = new AppAnalyticData();
        mContext = MemoryManagerActivity.this;
        // Clicks are allowed from the start; the flag lives in AppData and is what ButtonListener
        // checks.
        AppData.isUserTurn = true;
        // From API 23 the status bar takes the placeholder background colour with dark icons; on
        // API 21 and 22 it is pure black, and the light-icon flag only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.placeholderbackground));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        // Identifiers from the launching intent, echoed in the answer upload and the result
        // intent; the extra key read for ATypeID is "AtypeID".
        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("AtypeID");
        // Ticks every 1000 ms into onTick; onResume and onWindowFocusChanged resume it.
        countUpTimer = new CountUpTimer(true);
        countUpTimer.setTickListener(1000, MemoryManagerActivity.this);
        textViewGameName = (TextView) findViewById(R.id.textViewGameName);
        tvUserTimeTaken = (TextView) findViewById(R.id.tvUserTimeTaken);
        textViewAttempt = (TextView) findViewById(R.id.textViewAttempt);
        ivPauseButton = (ImageView) findViewById(R.id.ivPauseButton);
        textViewGameName.setTypeface(nexa_Bold);
        tvUserTimeTaken.setTypeface(nexa_Bold);
        textViewAttempt.setTypeface(nexa_Bold);
        ivPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays unclickable until a dialog button restores it, so repeated taps do not
                // stack pause dialogs.
                ivPauseButton.setClickable(false);
                showPausedialog();
            }
        });
        // Both halves report to this activity's onAnimationEnd, which tells them apart by object
        // identity.
        flipToMiddle = AnimationUtils.loadAnimation(this, R.anim.flipcard_to_middle);
        flipToMiddle.setAnimationListener(this);
        flipFromMiddle = AnimationUtils.loadAnimation(this, R.anim.flipcard_from_middle);
        flipFromMiddle.setAnimationListener(this);
        backImage = getResources().getIdentifier("v_close_card", "mipmap", getPackageName());
        buttonListener = new ButtonListener();
        mainTable = (TableLayout) findViewById(R.id.tableInvoices);
        // Stretching all columns spreads the cards across the table width.
        mainTable.setStretchAllColumns(true);
        context = this;
        Spinner spin = (Spinner) findViewById(R.id.Spinner01);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 is the placeholder and falls to default, which returns without a new
                // game. Positions 1 to 5 give 4x4, 5x4, 6x4, 6x5 and 6x6 as rows by columns. The
                // selection is put back to 0 each time, so the same size can be picked again.
                int rows = 5;
                int cols = 4;
                ((Spinner) findViewById(R.id.Spinner01)).setSelection(0);
                switch (position) {
                    case 1:
                        rows = 4;
                        cols = 4;
                        break;
                    case 2:
                        rows = 5;
                        cols = 4;
                        break;
                    case 3:
                        rows = 6;
                        cols = 4;
                        break;
                    case 4:
                        rows = 6;
                        cols = 5;
                        break;
                    case 5:
                        rows = 6;
                        cols = 6;
                        break;
                    default:
                        return;
                }
                // newGame takes columns first, then rows.
                newGame(cols, rows);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        // Default board: 4 columns by 6 rows, 24 cards in 12 pairs, which matches the twelve-pair
        // end check in checkCards.
        newGame(4, 6);
    }

    @Override
    public void onBackPressed() {
        // Back opens the pause dialog instead of leaving; leaving goes through Home and the exit
        // confirmation.
        showPausedialog();
    }

    /**
     * Rebuilds the board: sets the static grid size, replaces all rows with fresh face-down views,
     * clears any half-finished attempt, reshuffles and zeroes the attempt count. It leaves
     * numberOfCardGone and the timer alone; Restart resets those itself.
     */
    private void newGame(int c, int r) {
        ROW_COUNT = r;
        COL_COUNT = c;
        layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(0, 0, 0, 0);
        mainTable.removeAllViews();
        // Allocated before loadCards writes into it, columns first to match the x and y order
        // encoded in the view ids.
        cards = new int[COL_COUNT][ROW_COUNT];
        for (int y = 0; y < ROW_COUNT; y++) {
            TableRow tableRow = createRow(y);
            mainTable.addView(tableRow, layoutParams);
        }

        firstCard = null;
        seconedCard = null;

        loadCards();
        turns = 0;
        textViewAttempt.setText("" + turns);
    }

    /**
     * Twelve face images in fixed order; a pair id from cards is used directly as the index into
     * this list.
     */
    private void loadImages() {
        imagess = new ArrayList<Integer>();
        imagess.add(getResources().getIdentifier("v_cat_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_cock_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_cow_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_dog_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_donkey_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_elephant_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_fox_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_lion_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_monkey_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_owl_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_pig_card", "mipmap", getPackageName()));
        imagess.add(getResources().getIdentifier("v_zebra_card", "mipmap", getPackageName()));
    }

    /**
     * Shuffles by drawing each of 0..size-1 exactly once: for i from size-1 down to 0, a random
     * index in 0..i is removed from the shrinking list. The drawn number modulo size/2 becomes the
     * pair id for cell i, at column i % COL_COUNT and row i / COL_COUNT.
     */
    private void loadCards() {
        try {
            int size = COL_COUNT * ROW_COUNT;

            // Create an array list of numbers from 0..size-1
            ArrayList<Integer> list = new ArrayList<Integer>();
            for (int i = 0; i < size; i++) {
                list.add(new Integer(i));
            }

            Random r = new Random();

            // With 4 columns and 6 rows, size is 24 and size/2 is 12: i = 23 fills column 3, row
            // 5, and the drawn numbers 5 and 17 both give pair id 5.
            for (int i = size - 1; i >= 0; i--) {
                int t = 0;
                // At i = 0 only one number is left, so index 0 is taken without calling nextInt.
                if (i > 0) {
                    t = r.nextInt(i + 1);
                }

                t = list.remove(t).intValue();
                cards[i % COL_COUNT][i / COL_COUNT] = t % (size / 2);
                Logger.i("loadCards()",
                        "card[" + (i % COL_COUNT) + "][" + (i / COL_COUNT)
                                + "]=" + cards[i % COL_COUNT][i / COL_COUNT]);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Builds one row of COL_COUNT card views that share one set of size and margin values chosen
     * from Constant.screensize.
     */
    private TableRow createRow(int y) {
        TableRow row = new TableRow(context);
        row.setHorizontalGravity(Gravity.CENTER);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Branches are tested in order: below 4.3 and above 8 first, then 5.2 with device name
        // google, 5.4, 4.7 and 6, then sizes between 7 and 8, with the last branch for anything
        // else. The middle checks only match when screensize equals that value exactly; margins
        // are given in pixels.
        if (Constant.screensize < 4.3) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height_small);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width_small);
            layoutParams.setMargins(20, 10, 20, 10);
        } else if (Constant.screensize > 8) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height_large_tab);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(45, 20, 45, 20);
        } else if (Constant.screensize == 5.2 && Constant.DeviceName.equalsIgnoreCase("google")) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height_pixalXL);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(45, 20, 45, 20);
        } else if (Constant.screensize == 5.4) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height_fivefour);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(30, 10, 30, 10);
        } else if (Constant.screensize == 4.7) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height_fourseven);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(30, 9, 30, 9);
        } else if (Constant.screensize == 6) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height_sexzero);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(35, 9, 35, 9);
        } else if (Constant.screensize > 7.0 && Constant.screensize < 8.0) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(35, 9, 35, 9);
        } else {
            layoutParams.height = (int) getResources().getDimension(R.dimen.row_height);
            layoutParams.width = (int) getResources().getDimension(R.dimen.row_width);
            layoutParams.setMargins(45, 20, 45, 20);
        }
        for (int x = 0; x < COL_COUNT; x++) {
            row.addView(createImageButton(x, y), layoutParams);
        }

        return row;
    }

    // Creates a card view showing the back image.
    // param x column of the card, encoded in the view id
    // param y row of the card, encoded in the view id
    // return the card view
    private View createImageButton(int x, int y) {
        ImageView button = new ImageView(context);
        button.setScaleType(ImageView.ScaleType.FIT_XY);

        button.setImageResource(backImage);
        // Encodes the cell as x * 100 + y, and ButtonListener decodes it with / 100 and % 100, so
        // column 3, row 5 gives id 305. The encoding holds while rows stay under 100.
        button.setId(x * 100 + y);
        button.setOnClickListener(buttonListener);
        return button;
    }

    // This class responds to click events on the cards.
    // Clicks are ignored while two cards are already turned over.
    class ButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Debounce: a click within 200 ms of the last accepted one is dropped, and
            // mLastClickTime is only updated for accepted clicks.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                Logger.e("ButtonListener Time    ", "  return ");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Logger.e("ButtonListener Time    ", "   " + SystemClock.elapsedRealtime());
            // False from the moment a second card is turned until the pair is resolved, so clicks
            // during that wait are ignored.
            if (AppData.isUserTurn) {
                Logger.e("ButtonListener     ", "" + AppData.isUserTurn);

                synchronized (lock) {
                    // Both slots full means a pair is waiting for checkCards, so the click is
                    // discarded.
                    if (firstCard != null && seconedCard != null) {
                        AppData.isUserTurn = true;
                        return;
                    }

                    int id = v.getId();
                    int x = id / 100;
                    int y = id % 100;
                    turnCard((ImageView) v, x, y);
                }
            }
        }

        /**
         * Starts the first half of the flip on the clicked view and records it as the first or
         * second card of the attempt. The face image is set later by onAnimationEnd from the x, y
         * and button fields written here.
         */
        private void turnCard(ImageView button, int x, int y) {
            isBackOfCardShowing = false;
            MemoryManagerActivity.this.x = x;
            MemoryManagerActivity.this.y = y;

            MemoryManagerActivity.this.button = button;
            MemoryManagerActivity.this.button.clearAnimation();
            MemoryManagerActivity.this.button.setAnimation(flipToMiddle);
            MemoryManagerActivity.this.button.startAnimation(flipToMiddle);

            if (firstCard == null) {
                firstCard = new Card(MemoryManagerActivity.this.button, MemoryManagerActivity.this.x,
                        MemoryManagerActivity.this.y);
            } else {

                // Clicking the first card again returns before seconedCard is set, so the attempt
                // stays open; the flip already started just shows the same face again.
                if (firstCard.x == MemoryManagerActivity.this.x && firstCard.y == MemoryManagerActivity.this.y) {
                    return; // Same card clicked
                }

                // Second card clicked disable buttons
                seconedCard = new Card(MemoryManagerActivity.this.button, MemoryManagerActivity.this.x,
                        MemoryManagerActivity.this.y);
                // Blocks further clicks until the pair is resolved.
                AppData.isUserTurn = false;

                turns++;
                textViewAttempt.setText("" + turns);

                // Runs on the Timer's own thread a second later so both faces stay visible for a
                // moment. It only posts a message; checkCards itself runs on the UI thread through
                // handler.
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            synchronized (lock) {
                                handler.sendEmptyMessage(0);
                            }
                        } catch (Exception e) {
                        }
                    }
                };

                // A new Timer per attempt, used once with a 1000 ms delay.
                new Timer(false).schedule(tt, 1000);
            }
        }
    }

    /**
     * Receives the delayed message from turnCard and resolves the current attempt on the UI
     * thread.
     */
    class UpdateCardsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            synchronized (lock) {
                checkCards();
            }
        }

        public void checkCards() {
            // Returns without action if the attempt was cleared, for example by a restart, before
            // the delayed message arrived.
            if (seconedCard == null || firstCard == null) {
                return;
            }

            // Equal pair ids mean a match. Both views are hidden but stay in the table, so the
            // rest of the grid keeps its layout.
            if (cards[seconedCard.x][seconedCard.y] == cards[firstCard.x][firstCard.y]) {
                firstCard.button.setVisibility(View.INVISIBLE);
                seconedCard.button.setVisibility(View.INVISIBLE);

                numberOfCardGone++;
                // Twelve pairs is the whole 4 by 6 board. The upload sends time, total attempts
                // and matched pairs; the reply comes back to notifySuccess or notifyError with the
                // request type SaveActivityAnswer.
                if (numberOfCardGone == 12) {
                    Map<String, String> params = new HashMap<>();
                    params.put("ActivityID", ActivityID);
                    params.put("ActivityShortName", "MemoryGame");
                    params.put("ATypeID", ATypeID);
                    params.put("UserActivityID", userActivityID);
                    params.put("TimeTaken", "" + TimeSpend);
                    params.put("TotalMove", textViewAttempt.getText().toString().trim());
                    params.put("CorrectMove", "" + numberOfCardGone);
                    new UploadDocumentTest(mContext, roboto_regular,
                            URL_Constant.SaveActivityAnswer, params, MemoryManagerActivity.this,
                            ZamitSharedPref.getInstance(mContext).getToken(), "SaveActivityAnswer", false).postUserRequest();
                }
                // On a match the turn is given back at once; on a mismatch it is given back in
                // onAnimationEnd after the cards are turned face down.
                AppData.isUserTurn = true;

            } else {
                // On a mismatch both cards start the first half of the flip again. onAnimationEnd
                // then puts the back image on button and secondCardButton and re-enables clicks.
                isBackOfCardShowing = true;
                button = firstCard.button;
                secondCardButton = seconedCard.button;
                firstCard.button.clearAnimation();
                firstCard.button.setAnimation(flipToMiddle);
                firstCard.button.startAnimation(flipToMiddle);
                seconedCard.button.clearAnimation();
                seconedCard.button.setAnimation(flipToMiddle);
                seconedCard.button.startAnimation(flipToMiddle);
            }

            // Cleared in both branches so the next click starts a new attempt; the flip-back keeps
            // its own references in button and secondCardButton.
            firstCard = null;
            seconedCard = null;
        }

    }

    @Override
    public void onClick(View v) {
        // Disables whichever view has this activity as its click listener.
        v.setEnabled(false);
    }

    /**
     * Each flip has two halves: flipToMiddle turns the card to its edge, then the image is swapped
     * and flipFromMiddle turns it back. isBackOfCardShowing decides whether to hide a mismatched pair
     * or to reveal the card at x, y.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end of the first half does any work; the end of flipFromMiddle is ignored.
        if (animation == flipToMiddle) {
            // first half of the flip finished
            if (isBackOfCardShowing) {
                // Both cards of the mismatched pair get the back image, and secondCardButton plays
                // its second half here; button plays its second half below, as in any other flip.
                button.setImageResource(backImage);
                secondCardButton.setImageResource(backImage);
                secondCardButton.clearAnimation();
                secondCardButton.setAnimation(flipFromMiddle);
                secondCardButton.startAnimation(flipFromMiddle);
                AppData.isUserTurn = true;
            } else {
                // Reveal path: shows the face for the pair id at the cell recorded by turnCard.
                button.setImageResource(imagess.get(cards[x][y]));
            }

            button.clearAnimation();
            button.setAnimation(flipFromMiddle);
            button.startAnimation(flipFromMiddle);
        }


    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onTick(int millisUntilFinished) {
        // The tick value is in milliseconds: 75000 gives TimeSpend 75 and the text "01 : 15",
        // whole minutes and then the seconds left over.
        TimeSpend = (millisUntilFinished / 1000);
        tvUserTimeTaken.setText(String.format("%02d : %02d",
                TimeUnit.MILLISECONDS.toMinutes((long) millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds((long) millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) millisUntilFinished))
        ));
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Only the answer upload is handled. On success the server's marks become the Score
            // extra and the displayed time becomes the Time extra; a false success flag leaves the
            // player on this screen.
            if (requestType.equalsIgnoreCase("SaveActivityAnswer")) {
                if (response.getBoolean("success")) {
                    JSONObject jsonObject = response.getJSONObject("data");
                    int marks = jsonObject.getInt("marks");
                    // The analytic record is closed before leaving, so this visit's out time is
                    // stored.
                    insertAnalyticRecord();
                    Intent intent = new Intent(mContext, MemoryResultActivity.class);
                    intent.putExtra("ActivityID", ActivityID);
                    intent.putExtra("AtypeID", ATypeID);
                    intent.putExtra("Time", tvUserTimeTaken.getText().toString().trim());
                    intent.putExtra("Score", String.valueOf(marks));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    startActivity(intent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        // With a response body, the body is read as UTF-8 JSON and its message is shown; with no
        // response at all, a generic network toast is shown instead.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                String json = null;
                try {
                    json = new String(
                            error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject errorJson = new JSONObject(json);
                    String errorMessage = errorJson.getString("message");
                    // The alert is shown only while the activity is between onStart and onStop.
                    if (isActive) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                    }
                    // Any non-null isLogout field, whatever its value, also shows the session
                    // logout alert.
                    if (!errorJson.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Pauses the timer and shows a non-cancelable dialog sized to 85% of screen width and 60% of
     * height, with Continue, Restart and Home. isPauseDialog stays true until Continue, Restart or
     * the exit dialog's cancel clears it.
     */
    private void showPausedialog() {
        isPauseDialog = true;
        countUpTimer.pause();
        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPause.getWindow().getAttributes());
        lp.width = (int) ((double) getResources().getDisplayMetrics().widthPixels * 0.85D);
        lp.height = (int) ((double) getResources().getDisplayMetrics().heightPixels * 0.6D);
        lp.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(lp);
        dialogPause.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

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
                isPauseDialog = false;
                countUpTimer.resume();
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
            }
        });
        tvTextViewRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart resets what newGame leaves alone: the turn flag, the matched pair count
                // and the timer. The tick listener is set again after the reset, and the board is
                // always 4 by 6 whatever size the spinner last chose.
                AppData.isUserTurn = true;
                countUpTimer.reset();
                countUpTimer.setTickListener(1000, MemoryManagerActivity.this);
                countUpTimer.resume();
                numberOfCardGone = 0;
                newGame(4, 6);
                isPauseDialog = false;
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
            }
        });
        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home hides the pause dialog but keeps isPauseDialog set, so the timer stays
                // paused while the exit confirmation is up.
                ivPauseButton.setClickable(true);
                dialogPause.dismiss();
                showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
            }
        });
        // Back presses and outside taps cannot close it; one of its buttons must be used.
        dialogPause.setCancelable(false);
        dialogPause.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // Because onPause opens the pause dialog, the timer stays paused here when the user
        // returns until Continue is tapped.
        if (!isPauseDialog) {
            countUpTimer.resume();
        }
        Logger.e("onresume", "onresume");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Another window taking focus, such as a dialog, pauses the timer; regaining focus resumes
        // it unless the pause dialog is up.
        if (countUpTimer != null && hasFocus) {
            if (!isPauseDialog) {
                countUpTimer.resume();
            }
        } else if (countUpTimer != null && !hasFocus) {
            countUpTimer.pause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause closes the analytic record opened by setAnalyticData in onResume, then opens
        // the pause dialog so the game is still paused on return.
        insertAnalyticRecord();
        countUpTimer.pause();
        if (!isPauseDialog) {
            showPausedialog();
        }
        Logger.e("onpause", "onpause");
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.activityListingPage, "FindTheTwins", ActivityID, "", mContext);
    }

    /**
     * Confirmation dialog for leaving. Cancel clears isPauseDialog and resumes the timer; confirm
     * stores the analytic record and finishes without uploading a result.
     */
    public void showBackDialog(String msg) {
        final Dialog alertDialog = new Dialog(mContext);
        Typeface openSans = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.yes_no_dialog);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView text = (TextView) alertDialog.findViewById(R.id.text_message);
        TextView changeButton = (TextView) alertDialog.findViewById(R.id.dialogButtonChange);
        TextView cancelButton = (TextView) alertDialog.findViewById(R.id.dialogButtonCancel);
        TextView text_header = (TextView) alertDialog.findViewById(R.id.heading);
        text_header.setVisibility(View.GONE);
        text.setText(msg);
        changeButton.setTypeface(openSans);
        cancelButton.setTypeface(openSans);
        text.setTypeface(openSans);
        alertDialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPauseDialog = false;
                countUpTimer.resume();
                alertDialog.dismiss();
            }
        });
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                finish();
                alertDialog.dismiss();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    /**
     * Starts the analytic record for this visit with module, activity id, in time, app version and
     * network. Wi-Fi and no connection are stored as fixed labels; for mobile data the class from
     * Utilities.getNetworkClass is stored.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.activityListingPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String typeOfNetwork = Utilities.getNetworkType(this);
        if (typeOfNetwork.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (typeOfNetwork.equalsIgnoreCase("MOBILE")) {
            String networkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out time and writes the current record to the local database. It can run several
     * times per visit, from onPause, a successful upload and a confirmed exit, each time with the
     * latest out time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }
}
