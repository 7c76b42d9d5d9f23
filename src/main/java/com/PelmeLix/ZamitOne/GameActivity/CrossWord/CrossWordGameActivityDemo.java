/*
 * Runs a crossword demo on a 64-cell grid: letter tiles are laid out in two rows, the player drags
 * across them on a transparent drawing overlay, and on finger lift the spelled word is looked up
 * in hashMap and its letters are written into that word's grid cells. The hint button reveals the
 * current round's words one cell per press. After each fill, the non-empty cells of the round's
 * index array are counted; when none are empty, a dialog offers the second puzzle and sets
 * flagNextQustion. The grid list data, the counters k, m, hintindex and blank, and the tile lists
 * are shared by the touch handler, the fill methods and the adapter. setup must run before any
 * touch, and prepareDataForGrid must run before any fill, because both fill methods index data
 * from 0 to 63.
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
import android.util.Log;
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

import androidx.appcompat.app.AlertDialog;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CrossWordGameActivityDemo extends Activity {
    /**
     * Letters of puzzle one, one tile each; prepareInputText splits the 13 entries as 13 / 2 = 6
     * into the first row and 7 into the second.
     */
    String[] alphabet = {"A", "P", "T", "L", "E", "E", "R", "R", "O", "T", "P", "S", "Y"};
    ImageView ivPauseButton;
    Context mContext;
    private boolean isPauseDialog;
    Dialog dialogPause;
    Paint paint;
    Canvas canvas;
    Bitmap bitmap;
    Path path2;
    String userActivityID, ActivityID, ATypeID;
    TextView textViewWord;
    LinearLayout layoutentOne, layoutentTwo;
    int id;
    GridView simpleGrid;
    CustomAdapter customAdapter;
    ImageView imageHint;
    /**
     * Grid cells that belong to some answer in puzzle one; prepareDataForGrid gives them a
     * background, and the completion checks count empty text only at these positions.
     */
    int[] arrIndexes = {2, 3, 4, 5, 6, 11, 14, 19, 22, 27, 28, 29, 35, 37, 40, 41, 42, 43, 45, 49, 57};
    /**
     * Always 64 GridCell objects after prepareDataForGrid, with list position equal to grid index;
     * CustomAdapter renders this same list.
     */
    ArrayList<GridCell> data = new ArrayList<>();
    /**
     * Scratch result of the inner search loops in several methods; it is only meaningful right
     * after the loop that set it.
     */
    boolean flagPositionfound;
    Handler handler;
    RelativeLayout relativeLayout;
    private List<TextView> listTextView = new ArrayList<TextView>();
    View view;
    /**
     * Anchor point of the current drag in overlay coordinates; 0 on either axis means the touch
     * started outside every tile, and no letters are collected for that swipe.
     */
    float downX, downY;
    /**
     * Holds the integers 0 to 359, filled in onCreate and scanned by prepareCircleData.
     */
    ArrayList<Integer> angliList = new ArrayList<>();
    /**
     * flagNextQustion is false for puzzle one and becomes true when "Yes" is pressed in the
     * completion dialog; it selects the hint list and index array.
     */
    boolean flagFoundAngle, flagNextQustion;
    /**
     * Segments recorded during a drag; every entry refers to the same path2 object.
     */
    private ArrayList<DrawingClass> drawingClassArrayList = new ArrayList<DrawingClass>();
    /**
     * Tiles already used in the current drag, so each tile adds at most one letter per swipe.
     */
    private List<TextView> listTextViewNew = new ArrayList<TextView>();
    /**
     * k is the letter position in a swiped or set answer; m is the position of the next letter a
     * hint reveals. Both are zeroed after each swipe.
     */
    int m, k;
    StringBuilder stringBuilderText = new StringBuilder();
    StringBuilder stringBuilderTextInHint = new StringBuilder();
    /**
     * Maps each word of both puzzles to its grid indexes, in ascending order. The values are the
     * arrayLis fields themselves, so hint removals and creatArray refills act on these entries
     * directly.
     */
    HashMap<String, ArrayList<Integer>> hashMap = new HashMap<>();
    /**
     * Words solved by swiping; key and value are always the same string.
     */
    HashMap<String, String> hashMapWord = new HashMap<>();
    /**
     * hintindex is the position in the current round's hint list; blank counts empty answer cells
     * during a check and is set back to 0 after each check.
     */
    int hintindex, blank;

    /**
     * Puzzle two's words, in the order hints reveal them.
     */
    ArrayList<String> arrayListHitNext = new ArrayList<>();
    ArrayList<String> arrayListHint = new ArrayList<>();

    /**
     * Letters of puzzle two; also 13 entries, so the tile rows split as 6 and 7.
     */
    String[] alphabetNext = {"A", "D", "E", "F", "F", "G", "I", "I", "K", "N", "O", "O", "T"};

    /**
     * Answer cells of puzzle two, used in place of arrIndexes once flagNextQustion is true.
     */
    int[] arrIndexesNext = {10, 11, 12, 13, 14, 20, 28, 29, 30, 31, 37, 42, 43, 44, 45, 46, 51, 59};

    String[] hintArray = {"A", "P", "P", "L", "E", "P", "A", "R", "R", "O", "T", "R", "R", "T", "E", "A", "R", "T", "O", "O", "T", "E", "S", "T", "E", "Y", "E"};
    /**
     * Cleared by chechString and cleareData.
     */
    StringBuilder stringBuilder = new StringBuilder();
    ArrayList<Integer> arrayLisAPPLE = new ArrayList<>();
    ArrayList<Integer> arrayLisPARROT = new ArrayList<>();
    ArrayList<Integer> arrayLisEAR = new ArrayList<>();
    ArrayList<Integer> arrayLisRAT = new ArrayList<>();
    ArrayList<Integer> arrayLisTOY = new ArrayList<>();
    ArrayList<Integer> arrayLisTEST = new ArrayList<>();
    ArrayList<Integer> arrayLisEYE = new ArrayList<>();
    ArrayList<Integer> arrayLisINDIA = new ArrayList<>();
    ArrayList<Integer> arrayLisDOG = new ArrayList<>();
    ArrayList<Integer> arrayLisGOOD = new ArrayList<>();
    ArrayList<Integer> arrayLisOFF = new ArrayList<>();
    ArrayList<Integer> arrayLisKNIFE = new ArrayList<>();
    ArrayList<Integer> arrayLisNOT = new ArrayList<>();
    Typeface nexa_Bold, roboto_regular;
    FrameLayout main;

    /**
     * Builds the views, the word-to-cells table and both hint lists, then lays out the tiles and
     * the empty grid of puzzle one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_word_game);
        mContext = this;
        ivPauseButton = findViewById(R.id.ivPauseButton);
        layoutentOne = findViewById(R.id.layoutentOne);
        layoutentTwo = findViewById(R.id.layoutentTwo);
        simpleGrid = findViewById(R.id.simpleGridView);
        imageHint = findViewById(R.id.imageHint);
        textViewWord = findViewById(R.id.textViewWord);
        textViewWord.setTextColor(Color.parseColor("#000000"));
        main = findViewById(R.id.main);
        Utilities.checkApiLevel(CrossWordGameActivityDemo.this);
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        // The third extra is read under the key "AtypeID", which differs in case from the field
        // name.
        userActivityID = getIntent().getStringExtra("userActivityID");
        ActivityID = getIntent().getStringExtra("ActivityID");
        ATypeID = getIntent().getStringExtra("AtypeID");
        ivPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPausedialog();
            }
        });

        // Created on the UI thread in onCreate, so the delayed callbacks posted in chechString run
        // on that thread and may touch views.
        handler = new Handler();
        LinearLayout.LayoutParams layoutParamsTxview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int endpadding = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin) / getResources().getDisplayMetrics().density));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(endpadding, 0, endpadding, 0);
        imageHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextHint();
            }
        });
        // Creates paint, path2 and the touch overlay; it must run before the first touch event.
        setup();
        for (int i = 0; i < 360; i++) {
            angliList.add(i);
        }
        // Indexes are listed in ascending order, and the fill methods rely on that: letter k goes
        // to the k-th smallest index. APPLE's cells differ by 1, PARROT's by 8, and PARROT starts
        // at 3, the cell that holds APPLE's first 'P'.
        arrayLisAPPLE.add(2);
        arrayLisAPPLE.add(3);
        arrayLisAPPLE.add(4);
        arrayLisAPPLE.add(5);
        arrayLisAPPLE.add(6);

        arrayLisPARROT.add(3);
        arrayLisPARROT.add(11);
        arrayLisPARROT.add(19);
        arrayLisPARROT.add(27);
        arrayLisPARROT.add(35);
        arrayLisPARROT.add(43);


        arrayLisEAR.add(6);
        arrayLisEAR.add(14);
        arrayLisEAR.add(22);

        arrayLisRAT.add(27);
        arrayLisRAT.add(28);
        arrayLisRAT.add(29);

        arrayLisTOY.add(29);
        arrayLisTOY.add(37);
        arrayLisTOY.add(45);

        arrayLisTEST.add(40);
        arrayLisTEST.add(41);
        arrayLisTEST.add(42);
        arrayLisTEST.add(43);

        arrayLisEYE.add(41);
        arrayLisEYE.add(49);
        arrayLisEYE.add(57);

        arrayLisINDIA.add(10);
        arrayLisINDIA.add(11);
        arrayLisINDIA.add(12);
        arrayLisINDIA.add(13);
        arrayLisINDIA.add(14);

        arrayLisDOG.add(12);
        arrayLisDOG.add(20);
        arrayLisDOG.add(28);


        arrayLisGOOD.add(28);
        arrayLisGOOD.add(29);
        arrayLisGOOD.add(30);
        arrayLisGOOD.add(31);

        arrayLisOFF.add(29);
        arrayLisOFF.add(37);
        arrayLisOFF.add(45);

        arrayLisKNIFE.add(42);
        arrayLisKNIFE.add(43);
        arrayLisKNIFE.add(44);
        arrayLisKNIFE.add(45);
        arrayLisKNIFE.add(46);

        arrayLisNOT.add(43);
        arrayLisNOT.add(51);
        arrayLisNOT.add(59);

        // Keys are upper case; chechString tests the tile text with containsKey exactly as
        // spelled.
        hashMap.put("APPLE", arrayLisAPPLE);
        hashMap.put("PARROT", arrayLisPARROT);
        hashMap.put("EAR", arrayLisEAR);
        hashMap.put("RAT", arrayLisRAT);
        hashMap.put("TOY", arrayLisTOY);
        hashMap.put("TEST", arrayLisTEST);
        hashMap.put("EYE", arrayLisEYE);

        hashMap.put("INDIA", arrayLisINDIA);
        hashMap.put("DOG", arrayLisDOG);
        hashMap.put("GOOD", arrayLisGOOD);
        hashMap.put("OFF", arrayLisOFF);
        hashMap.put("KNIFE", arrayLisKNIFE);
        hashMap.put("NOT", arrayLisNOT);


        // Adding at 0, 1, 2 and so on in sequence is the same as appending, so list order is hint
        // order.
        arrayListHint.add(0, "APPLE");
        arrayListHint.add(1, "PARROT");
        arrayListHint.add(2, "EAR");
        arrayListHint.add(3, "RAT");
        arrayListHint.add(4, "TOY");
        arrayListHint.add(5, "TEST");
        arrayListHint.add(6, "EYE");

        arrayListHitNext.add(0, "INDIA");
        arrayListHitNext.add(1, "DOG");
        arrayListHitNext.add(2, "GOOD");
        arrayListHitNext.add(3, "OFF");
        arrayListHitNext.add(4, "KNIFE");
        arrayListHitNext.add(5, "NOT");

        // This adapter is replaced at once by prepareDataForGrid, which sets a new adapter over
        // the same data list.
        customAdapter = new CustomAdapter(getApplicationContext(), data);
        simpleGrid.setAdapter(customAdapter);

        // Tiles are built before the grid; the grid then resets hintindex to 0.
        prepareInputText(alphabet);
        prepareDataForGrid(arrIndexes);

    }

    /**
     * Shows the pause menu sized to the screen. isPauseDialog is cleared on cancel and by Restart;
     * Continue only dismisses.
     */
    private void showPausedialog() {
        isPauseDialog = true;
        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        // Starts from the dialog window's current attributes and overrides the size; for example,
        // a 1080 x 1920 px screen gives a 918 x 1152 px dialog.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPause.getWindow().getAttributes());
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.85);
        int height = (int) (getResources().getDisplayMetrics().heightPixels*0.60);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(lp);
        // A transparent window background leaves only the layout's own drawing visible.
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvContinue = dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvRestart = dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvHome = dialogPause.findViewById(R.id.tvTextViewHome);
        tvContinue.setTypeface(nexa_Bold);
        tvRestart.setTypeface(nexa_Bold);
        tvHome.setTypeface(nexa_Bold);

        dialogPause.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isPauseDialog = false;
            }
        });

        tvContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogPause.dismiss();
            }
        });
        tvRestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isPauseDialog = false;
                dialogPause.dismiss();
            }
        });

        tvHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish() only schedules the activity's end, so the dialog is still dismissed
                // explicitly right after.
                finish();
                dialogPause.dismiss();
            }
        });
        dialogPause.show();
    }

    /**
     * Picks the word at hintindex from the current round's list and reveals one letter of it. Once
     * hintindex passes the list's end, a press does nothing. hashMap.get returns the live cell
     * list, which the hint method shrinks.
     */
    public void nextHint() {
        if (!flagNextQustion) {
            if (arrayListHint.size() > hintindex) {
                String srtWord = arrayListHint.get(hintindex);
                prepareDataForGridWithAnswerHint(srtWord, hashMap.get(srtWord.toUpperCase()));
                customAdapter.notifyDataSetInvalidated();
            }
        } else {
            if (arrayListHitNext.size() > hintindex) {
                String srtWord = arrayListHitNext.get(hintindex);
                prepareDataForGridWithAnswerHint(srtWord, hashMap.get(srtWord.toUpperCase()));
                customAdapter.notifyDataSetInvalidated();
            }
        }

    }

    /**
     * The parameter hides the field of the same name. Builds one red, square TextView per letter;
     * it does not clear listTextView, so callers switching puzzles clear it first.
     */
    private void prepareInputText(String[] hintArray) {
        if (layoutentOne != null) {
            layoutentOne.removeAllViews();
        }
        if (layoutentTwo != null) {
            layoutentTwo.removeAllViews();
        }
        LinearLayout.LayoutParams layoutParamsTxview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // getDimension returns pixels, and dividing by density gives the dp figure that
        // Utilities.dpToPx receives. Both puzzles have 13 letters, so only the else branch runs
        // for them.
        int endpadding;
        if (hintArray.length < 7) {
            endpadding = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin_new) / getResources().getDisplayMetrics().density));
        } else {
            endpadding = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_text_margin) / getResources().getDisplayMetrics().density));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(endpadding, 0, endpadding, 0);
        // Width and height come from the same resource, so each box is square.
        params.height = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_answer_box_height) / getResources().getDisplayMetrics().density));
        params.width = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.cross_answer_box_height) / getResources().getDisplayMetrics().density));
        // With 13 letters, len is 6: indexes 0 to 5 go to layoutentOne and 6 to 12 to
        // layoutentTwo.
        int len = hintArray.length / 2;
        Log.e("md", "====>" + len);
        for (int i = 0; i < hintArray.length; i++) {

            TextView textView = new TextView(this);
            textView.setLayoutParams(layoutParamsTxview);
            textView.setText(hintArray[i]);
            // id is only incremented in prepareCircleData, so every tile here gets the same id
            // value.
            textView.setId(id);
            textView.setTextSize(getResources().getDimension(R.dimen.growpercentage_textSize) / getResources().getDisplayMetrics().density);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextColor(Color.parseColor("#FF0000"));
            // The touch handler hit-tests exactly the tiles in listTextView.
            listTextView.add(textView);
            textView.setBackgroundResource(R.mipmap.v_cell_fill_text);
            if (i < len) {
                layoutentOne.addView(textView);

            } else {
                layoutentTwo.addView(textView);
            }
        }
    }

    /**
     * Rebuilds all 64 cells with empty text. The inner loop sets the flag true and stops on a
     * match, else false, so after it the flag tells whether i is in arrIndex: with arrIndexes, i =
     * 2 is marked and i = 0 is not.
     */
    private void prepareDataForGrid(int[] arrIndex) {
        data.clear();
        for (int i = 0; i < 64; i++) {
            for (int j = 0; j < arrIndex.length; j++) {
                if (i == arrIndex[j]) {
                    flagPositionfound = true;
                    break;
                } else {
                    flagPositionfound = false;
                }
            }
            if (flagPositionfound) {
                GridCell gridCell = new GridCell();
                gridCell.setTextName("");
                gridCell.setSetBackground(true);
                data.add(gridCell);
            } else {
                GridCell gridCell = new GridCell();
                gridCell.setTextName("");
                gridCell.setSetBackground(false);
                data.add(gridCell);
            }
        }
        // A new puzzle restarts hints at its first word.
        hintindex = 0;
        customAdapter = new CustomAdapter(getApplicationContext(), data);
        simpleGrid.setAdapter(customAdapter);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position using strict bounds, so
     * edge pixels count as outside: a view at x = 100 that is 50 wide accepts x = 101 to 149.
     */
    public static boolean isPointInsideView(float x, float y, View view) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        //point is inside view bounds
        if ((x > viewX && x < (viewX + view.getWidth())) &&
                (y > viewY && y < (viewY + view.getHeight()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Judges the word shown in textViewWord. A new word fills the grid and turns green, a repeated
     * word shows a toast and turns green, and an unknown word turns red. Each case clears the text
     * after 1000 ms. The drag state below is reset at once; the overlay is rebuilt only after the
     * delay.
     */
    public void chechString() {
        String srtWord = textViewWord.getText().toString();
        if (hashMap.containsKey(srtWord)) {
            // Because keys and values are equal, this has the same result as a key lookup.
            if (!hashMapWord.containsValue(srtWord)) {
                hashMapWord.put(srtWord, srtWord);
                // k must be 0 here; it is 0 at start and zeroed at the end of every call of this
                // method.
                prepareDataForGridWithAnswer(textViewWord.getText().toString(), hashMap.get(textViewWord.getText().toString().toUpperCase()));
                customAdapter.notifyDataSetInvalidated();
                textViewWord.setTextColor(Color.parseColor("#009933"));

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cleareData();
                    }
                }, 1000);
            } else {
                ToastMessage.showToast(CrossWordGameActivityDemo.this, "You have fill this word already");
                textViewWord.setTextColor(Color.parseColor("#009933"));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cleareData();
                    }
                }, 1000);
            }
        } else {
            textViewWord.setTextColor(Color.parseColor("#FF0000"));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cleareData();
                }
            }, 1000);
        }

        // Removes the old overlay, and setup then adds a fresh one with new paint and path2, so
        // the drawn trail disappears one second after finger lift.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                relativeLayout.removeAllViews();
                drawingClassArrayList.clear();
                path2.reset();
                setup();

            }
        }, 1000);
        // These run before the delayed callbacks, so a new swipe inside that second starts with an
        // empty tile list.
        listTextViewNew.clear();
        stringBuilder.setLength(0);
        k = 0;
        m = 0;

    }

    /**
     * Writes letter k at the k-th smallest index of cells: for RAT [27, 28, 29], i = 27 gets 'R',
     * 28 gets 'A' and 29 gets 'T', leaving k at 3. Assumes k is 0 on entry and that cells holds
     * one index per letter; crossing words write the same letter into their shared cell.
     */
    private void prepareDataForGridWithAnswer(String strWord, ArrayList<Integer> cells) {
        char[] answerCharArray = strWord.toCharArray();
        for (int i = 0; i < 64; i++) {
            for (int j = 0; j < cells.size(); j++) {
                if (i == cells.get(j)) {
                    flagPositionfound = true;
                    break;
                } else {
                    flagPositionfound = false;
                }
            }
            if (flagPositionfound) {
                if (cells.contains(i)) {
                    data.get(i).setTextName(String.valueOf(answerCharArray[k]));
                    data.get(i).setSetBackground(true);
                    data.get(i).setSetBackgroundFill(true);
                    k++;
                }
            }
        }
        // hintindex moves on only when the solved word is the one hints point at. Solving EAR
        // while hintindex is 0 leaves it at 0, and nextHint later skips EAR because hashMapWord
        // holds it.
        if ((flagNextQustion ? arrayListHitNext : arrayListHint).indexOf(strWord) == hintindex) {
            hintindex++;
        }
        // Counts empty cells among the round's answer cells; blank stays 0 only when every one has
        // text.
        int[] indexes = flagNextQustion ? arrIndexesNext : arrIndexes;
        for (int i = 0; i < indexes.length; i++) {
            String firstName = data.get(indexes[i]).getTextName().toString();
            if (data.get(indexes[i]).getTextName().toString().equalsIgnoreCase("")) {
                blank++;
            }
        }
        if (blank == 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("congrats!!");
            builder.setMessage("Go to next Question");
            // "Yes" moves to puzzle two: the tile lists are cleared and rebuilt from alphabetNext,
            // and prepareDataForGrid resets the grid and hintindex.
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    flagNextQustion = true;
                    listTextViewNew.clear();
                    listTextView.clear();
                    prepareInputText(alphabetNext);
                    prepareDataForGrid(arrIndexesNext);
                    blank = 0;
                }
            });

            // "No" closes the dialog and leaves the filled board as it is.
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
        // Ensures the next check starts counting from 0.
        blank = 0;
    }

    /**
     * Reveals one letter per call, not a whole word. The scan stops at the lowest grid index still
     * in cells, writes letter m there, and then drops that index from the list. Example for
     * "DOG" [12, 20, 28]: the first call fills cell 12 with 'D' and leaves [20, 28]. When the list
     * runs empty, m is zeroed and hintindex moves to the next word.
     */
    private void prepareDataForGridWithAnswerHint(String strWord, ArrayList<Integer> cells) {
        // A word already solved by swiping reveals nothing on this press; hints move to the next
        // word and restart at its first letter.
        if (hashMapWord.containsValue(strWord)) {
            hintindex++;
            m = 0;
            stringBuilderTextInHint.setLength(0);
        } else {
            char[] answerCharArray = strWord.toCharArray();
            // The outer loop stops at the first grid index found in cells, which is the lowest
            // because the lists are ascending; m then moves to the next letter.
            for (int i = 0; i < 64; i++) {
                for (int j = 0; j < cells.size(); j++) {
                    if (i == cells.get(j)) {
                        flagPositionfound = true;
                        break;
                    } else {
                        flagPositionfound = false;
                    }
                }
                if (flagPositionfound) {
                    if (cells.contains(i)) {
                        data.get(i).setTextName(String.valueOf(answerCharArray[m]));
                        data.get(i).setSetBackground(true);
                        data.get(i).setSetBackgroundFill(true);
                        stringBuilderTextInHint.append(answerCharArray[m]);
                    }
                    m++;
                    break;
                }
            }

            // Set only when some index in cells was found; with an empty list nothing is written
            // or removed.
            if (flagPositionfound) {
                // Drops the cell just filled from the shared list. creatArray, run on every finger
                // lift, restores the full lists, and the touch handler zeroes m, so after a swipe
                // the next hint for a partly revealed word starts again at its first letter.
                cells.remove(0);
                if (cells.size() == 0) {
                    m = 0;
                    hintindex++;
                    stringBuilderTextInHint.setLength(0);
                }
            }
            // Same completion check and dialog as in prepareDataForGridWithAnswer, so a round can
            // also finish through hints.
            int[] indexes = flagNextQustion ? arrIndexesNext : arrIndexes;
            for (int i = 0; i < indexes.length; i++) {
                String firstName = data.get(indexes[i]).getTextName().toString();
                Log.e("astr", "=====>" + firstName);
                if (data.get(indexes[i]).getTextName().toString().equalsIgnoreCase("")) {
                    blank++;
                }
            }
            if (blank == 0) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("congrats!!");
                builder.setMessage("Go to next Question");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        flagNextQustion = true;
                        listTextViewNew.clear();
                        listTextView.clear();
                        prepareInputText(alphabetNext);
                        prepareDataForGrid(arrIndexesNext);
                        blank = 0;
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(false);
                alert.show();
            }
            blank = 0;
        }
    }

    private void setup() {
        relativeLayout = findViewById(R.id.relativelayout1);
        // The view's constructor replaces the shared bitmap and canvas fields.
        view = new CrossWordGameActivityDemo.SketchSheetView(this);
        paint = new Paint();
        path2 = new Path();
        // Runs after the constructor's white background, so the overlay ends up transparent over
        // the tiles beneath it.
        view.setBackgroundColor(getResources().getColor(R.color.colorTransparent));

        relativeLayout.addView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        paint.setDither(true);
        paint.setColor(Color.parseColor("#009933"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);

    }

    /**
     * Full-size touch surface that turns a drag across tiles into a word and draws the drag as
     * straight segments.
     */
    class SketchSheetView extends View {

        public SketchSheetView(Context context) {
            super(context);
            // An 820 x 480 offscreen bitmap; the canvas around it receives path2 on every touch
            // event.
            bitmap = Bitmap.createBitmap(820, 480,
                    Bitmap.Config.ARGB_4444);
            canvas = new Canvas(bitmap);
            this.setBackgroundColor(Color.WHITE);

        }

        /**
         * Returning true keeps this view receiving the move and up events of the gesture.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            DrawingClass dc = new DrawingClass();
            canvas.drawPath(path2, paint);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A hit sets the anchor and stops the scan; otherwise each miss zeroes the anchor.
                // The anchor keeps the hit tile's point, or 0 when no tile was hit; with no tiles,
                // it keeps its old value.
                for (int i = 0; i < listTextView.size(); i++) {
                    boolean isPoinInsideView = isPointInsideView(event.getRawX(), event.getRawY(), listTextView.get(i));
                    if (isPoinInsideView) {
                        downX = event.getX();
                        downY = event.getY();
                        Log.e("StartText", "====>" + listTextView.get(i).getText().toString());
                        break;
                    } else {
                        downX = (float) 0.0;
                        downY = (float) 0.0;
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Only the first not-yet-used tile under the finger counts, and only when the drag
                // began on a tile.
                for (int i = 0; i < listTextView.size(); i++) {
                    boolean isPoinInsideView = isPointInsideView(event.getRawX(), event.getRawY(), listTextView.get(i));
                    if (isPoinInsideView && downX != (float) 0.0 && downY != (float) 0.0 && !listTextViewNew.contains(listTextView.get(i))) {
                        listTextViewNew.add(listTextView.get(i));
                        // Draws a straight segment from the previous tile point to the current
                        // finger point, which becomes the next anchor.
                        path2.moveTo(downX, downY);
                        path2.lineTo(event.getX(), event.getY());
                        downX = event.getX();
                        downY = event.getY();
                        // A new DrawingClass is made per event, but all of them hold the same
                        // path2, so the last entry carries the whole trail.
                        dc.setPath(path2);
                        dc.setPaint(paint);
                        drawingClassArrayList.add(dc);
                        Log.e("StartText11", "====>" + listTextView.get(i).getText().toString());
                        stringBuilderText.append(listTextView.get(i).getText());
                        textViewWord.setText(stringBuilderText.toString());
                        break;
                    }
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Refills every word's cell list after hints may have shrunk them.
                creatArray();
                m = 0;

                // The letters rebuilt here reach only the log before the buffer is emptied;
                // chechString judges the text already shown in textViewWord.
                for (int i = 0; i < listTextViewNew.size(); i++) {
                    stringBuilderText.append(listTextViewNew.get(i).getText());
                }
                Log.e("stringBuilderText", "======>>>>>>>>" + stringBuilderText.toString());
                textViewWord.setTextColor(Color.parseColor("#000000"));
                stringBuilderText.setLength(0);
                chechString();
            }
            // Requests onDraw after every event so the trail follows the finger.
            invalidate();
            return true;
        }

        /**
         * Drawing only the last entry still shows every segment, since all entries share path2.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (drawingClassArrayList.size() > 0) {
                canvas.drawPath(drawingClassArrayList.get(drawingClassArrayList.size() - 1).getPath(), drawingClassArrayList.get(drawingClassArrayList.size() - 1).getPaint());
            }
        }
    }

    /**
     * Pairs a path with a paint; the setters store the given references without copying.
     */
    public class DrawingClass {
        Path DrawingClassPath;
        Paint DrawingClassPaint;


        public Path getPath() {
            return DrawingClassPath;
        }

        public void setPath(Path path1) {
            DrawingClassPath = path1;
        }

        public Paint getPaint() {
            return DrawingClassPaint;
        }

        public void setPaint(Paint paint) {
            DrawingClassPaint = paint;
        }
    }


    /**
     * Runs one second after each check: empties the word display and returns its color to black.
     */
    public void cleareData() {
        for (int i = 0; i < listTextView.size(); i++) {
        }
        stringBuilder.setLength(0);
        textViewWord.setText("");
        textViewWord.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Same ascending fill as prepareDataForGridWithAnswer, without the completion check or a
     * hintindex change; k must be 0 on entry and ends at the word's length.
     */
    private void setHintText(String srtWord, ArrayList<Integer> cells) {
        char[] answerCharArray = srtWord.toCharArray();
        for (int i = 0; i < 64; i++) {
            for (int j = 0; j < cells.size(); j++) {
                if (i == cells.get(j)) {
                    flagPositionfound = true;
                    break;
                } else {
                    flagPositionfound = false;
                }
            }

            if (flagPositionfound) {
                if (cells.contains(i)) {
                    data.get(i).setTextName(String.valueOf(answerCharArray[k]));
                    data.get(i).setSetBackground(true);
                    data.get(i).setSetBackgroundFill(true);
                    k++;
                }
            }
        }
    }

    /**
     * Clears and refills the lists in place, keeping the same objects, so the hashMap entries stay
     * valid. The indexes must match those set in onCreate.
     */
    public void creatArray() {
        arrayLisAPPLE.clear();
        arrayLisPARROT.clear();
        arrayLisEAR.clear();
        arrayLisTOY.clear();
        arrayLisEYE.clear();
        arrayLisRAT.clear();
        arrayLisTEST.clear();

        arrayLisINDIA.clear();
        arrayLisDOG.clear();
        arrayLisOFF.clear();
        arrayLisKNIFE.clear();
        arrayLisNOT.clear();
        arrayLisGOOD.clear();

        arrayLisAPPLE.add(2);
        arrayLisAPPLE.add(3);
        arrayLisAPPLE.add(4);
        arrayLisAPPLE.add(5);
        arrayLisAPPLE.add(6);

        arrayLisPARROT.add(3);
        arrayLisPARROT.add(11);
        arrayLisPARROT.add(19);
        arrayLisPARROT.add(27);
        arrayLisPARROT.add(35);
        arrayLisPARROT.add(43);


        arrayLisEAR.add(6);
        arrayLisEAR.add(14);
        arrayLisEAR.add(22);

        arrayLisRAT.add(27);
        arrayLisRAT.add(28);
        arrayLisRAT.add(29);

        arrayLisTOY.add(29);
        arrayLisTOY.add(37);
        arrayLisTOY.add(45);

        arrayLisTEST.add(40);
        arrayLisTEST.add(41);
        arrayLisTEST.add(42);
        arrayLisTEST.add(43);

        arrayLisEYE.add(41);
        arrayLisEYE.add(49);
        arrayLisEYE.add(57);

        arrayLisINDIA.add(10);
        arrayLisINDIA.add(11);
        arrayLisINDIA.add(12);
        arrayLisINDIA.add(13);
        arrayLisINDIA.add(14);

        arrayLisDOG.add(12);
        arrayLisDOG.add(20);
        arrayLisDOG.add(28);


        arrayLisGOOD.add(28);
        arrayLisGOOD.add(29);
        arrayLisGOOD.add(30);
        arrayLisGOOD.add(31);

        arrayLisOFF.add(29);
        arrayLisOFF.add(37);
        arrayLisOFF.add(45);

        arrayLisKNIFE.add(42);
        arrayLisKNIFE.add(43);
        arrayLisKNIFE.add(44);
        arrayLisKNIFE.add(45);
        arrayLisKNIFE.add(46);

        arrayLisNOT.add(43);
        arrayLisNOT.add(51);
        arrayLisNOT.add(59);

    }

    /**
     * Places one green 30 dp tile per letter in a ring of 110 dp radius, centred in main, and
     * registers each tile for hit-testing. Old tiles are dropped from listTextView but not removed
     * from main.
     */
    public void prepareCircleData(String[] hintArray) {
        if (listTextView != null) {
            listTextView.clear();
        }
        for (int i = 0; i < hintArray.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(hintArray[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setId(id++);
            textView.setBackgroundColor(Color.parseColor("#009933"));
            textView.setTextColor(Color.parseColor("#ffffff"));
            int min = Math.round(Utilities.dpToPx(mContext, (float) 30.0));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(min, min);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            // Angles start at -90 degrees, the top, and step by 360 / n; with 13 letters, i = 1
            // sits at about -62.3 degrees. Screen y grows downward, so the ring runs clockwise.
            float angle = i * 360f / hintArray.length - 90f;
            float radius = Math.round(Utilities.dpToPx(mContext, (float) 110.0));
            double radians = (float) (Math.PI * (angle) / 180.0);
            // For i = 0, cos(-90) = 0 and sin(-90) = -1, so the tile moves straight up by the
            // radius.
            textView.setTranslationX((float) Math.cos(radians) * radius);
            textView.setTranslationY(radius * (float) Math.sin(radians));
            textView.setRotation(90 + angle);
            // Both branches set flagFoundAngle to true, so whenever angliList has entries the
            // following step sets the rotation back to 0.
            for (int j = 0; j < angliList.size(); j++) {
                if (angliList.get(j) == angle) {
                    flagFoundAngle = true;
                    break;
                } else {
                    flagFoundAngle = true;
                }
            }
            if (flagFoundAngle) {
                textView.setRotation(0);
            }
            // Ids come from id++, so each tile gets a distinct value counted on from the field.
            listTextView.add(textView);
            textView.setClickable(false);
            main.addView(textView);
        }
    }
}
