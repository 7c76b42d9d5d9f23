/*
 * Renders one child question as a paragraph of word views with tap-to-pick blanks, then collects
 * what was picked. Arguments packed by newInstance are read back in onCreate. onCreateView splits
 * the question text into rows on "//N//" and into tokens on spaces. It turns "//@//" tokens into
 * read-only EditText blanks through putEditText and other tokens into TextViews through putText,
 * whose style flags carry over from token to token. Blanks join a static list with ids counting
 * from 0, and tapping one hands that list to the parent fragment's OnDialogOpen. The static
 * getMultipleEditTextData reads the same static list and the static ids, so it must run after
 * onCreateView.
 */
package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.QuestionModel.GetActivityQuestionNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionListModelNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.TypeElevenAnsModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FillingTheBlankParagraphFraagmentNewType extends Fragment {
    /**
     * Bundle keys written by newInstance and read in onCreate: 1 is the serialized question model,
     * 2 the question text, 3 the image URL, 4 the child index and 5 the type id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

/**
 * Static so getMultipleEditTextData can read it without an instance; set in onCreateView from the
 * child question at position.
 */
private static int questionID;
/**
 * Static; set in onCreate from the fifth argument and copied into each answer model.
 */
private static int typeID;
private static int questionTypeID;
    private String mParam1;
    /**
     * Set from the arguments, then replaced in onCreateView by the child question's own text
     * before parsing.
     */
    private String mQuestion;

    /**
     * The literal text "null" and the empty string both hide the image area in onCreateView.
     */
    String imageURl;
    /**
     * Both listeners come from the parent fragment through onAttachToParentFragment, called at the
     * start of onCreate.
     */
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;
    OnDialogOpen onDialogOpen;
    Handler handler;
    ScrollView scrollView;
    ImageView imageViewQuestion;
    LinearLayout imageLayout;

    Context mContext;
    /**
     * One entry per blank in creation order, so a blank's list index equals its view id; cleared
     * in onCreateView and onDestroy.
     */
    private static List<EditText> editTexts = new ArrayList<EditText>();
    /**
     * Option chips added by putTextInDialog; a chip's click handler looks itself up here by its
     * pos. Cleared in onCreateView.
     */
    private static List<TextView> textViewList = new ArrayList<TextView>();
/**
 * Container from the layout that receives one flow layout per "//N//" row.
 */
LinearLayout horizontalFlowLayout;

   String text1;
    /**
     * Style flags are fields, so a marker token sets a style that lasts across later putText calls
     * and across rows until the matching end marker clears it.
     */
    boolean flagUnderLine;
    boolean flagNewLine;
    boolean flagItalicBold;
    boolean flagItalic;
    /**
     * flagFill records that a grouped label-and-blank was just built, so the "//@//" two tokens
     * later must not make a second blank.
     */
    boolean flagBold, flagFill;
    Typeface nexa_Bold, roboto_mediumbold, roboto_regular, boldItalic;
    /**
     * Pixel sizes derived from screen density in onCreateView; for example density 2.0 gives
     * dpWidthInPx 160, dpHeightInPx 20 and dpHeightInPxText 60. putEditText and putText read them,
     * so they must be set before any row is built.
     */
    int dpHeightInPx, dpWidthInPx, dpHeightInPxText, layHeight, layWidth;
    Dialog dialog;
    /**
     * Toggle for the expand area in showDialogWithoutList; the first tap sets it and a second tap
     * dismisses. The dismiss listener resets it.
     */
    boolean flagClose;
    float scale;
    QuestionListModelNewType questionListModel;
    ArrayList<GetActivityQuestionNewType> getActivityQuestion = new ArrayList<GetActivityQuestionNewType>();

    /**
     * Static map from option-group index to that group's option strings; the dialogs look it up
     * with the blank's index, so group j serves blank j.
     */
    public static HashMap<Integer, ArrayList<String>> hashMapOption;
    ArrayList<String> optionList;
    /**
     * Next blank id; reset to 0 in onCreateView so ids restart for every built view.
     */
    private int id = 0;
    /**
     * Index of the child question inside the first activity question.
     */
    private int position = 0;

    public FillingTheBlankParagraphFraagmentNewType() {
        // Required empty public constructor
    }


    /**
     * Packs all five values into the arguments Bundle rather than fields, so they are still there
     * when the framework re-creates the fragment and onCreate reads them back.
     */
    public static FillingTheBlankParagraphFraagmentNewType newInstance(QuestionListModelNewType questionListModel, String mQuestion, String imageURl, int position, int typeID) {
        FillingTheBlankParagraphFraagmentNewType fragment = new FillingTheBlankParagraphFraagmentNewType();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, questionListModel);
        args.putString(ARG_PARAM2, mQuestion);
        args.putString(ARG_PARAM3, imageURl);
        args.putInt(ARG_PARAM4, position);
        args.putInt(ARG_PARAM5, typeID);


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one answer model from the static ids and the current text of every blank in list
     * order. For example, blanks showing "cat" and an empty field give the list ["cat", ""].
     */
    public static void getMultipleEditTextData() {
        TypeElevenAnsModel typeElevenAnsModel = new TypeElevenAnsModel();
        typeElevenAnsModel.setQuestionId(""+questionID);
        typeElevenAnsModel.setTypeID(typeID);
        typeElevenAnsModel.setQuestionTypeId(""+questionTypeID);
        ArrayList<String> fillInTheBlanksList = new ArrayList<>();
        for (int i = 0; i < editTexts.size(); i++) {
            int EditTextID = editTexts.get(i).getId();
            fillInTheBlanksList.add(editTexts.get(i).getText().toString());
            Logger.e("IDS", "===>" + editTexts.get(i).getText());
        }
        typeElevenAnsModel.setAnswerText(fillInTheBlanksList);
        // Appended, not replaced: each call adds one more model to the shared list.
        AppData.arrayTypeElevenAnsModel.add(typeElevenAnsModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the arguments are read. A parent that is not both listener types throws
        // ClassCastException, while a null parent casts to null and leaves both listeners null.
        onAttachToParentFragment(getParentFragment());
        if (getArguments() != null) {
            questionListModel = (QuestionListModelNewType) getArguments().getSerializable(ARG_PARAM1);
            mQuestion = getArguments().getString(ARG_PARAM2);
            imageURl = getArguments().getString(ARG_PARAM3);
            position = getArguments().getInt(ARG_PARAM4);
            typeID = getArguments().getInt(ARG_PARAM5);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shared state from a previously built view is reset so blank ids, the editTexts indexes
        // and arraylistFillAnsCheck slots all start again at 0 and stay aligned.
        editTexts.clear();
        AppData.arraylistFillValue.clear();
        AppData.arraylistFillAnsCheck.clear();
        id = 0;

        // Keeps the soft keyboard hidden; blanks are filled by picking, not typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View v = inflater.inflate(R.layout.fragment_filling_in_blank, container, false);
        mContext = getActivity();
        textViewList.clear();

        // Scroll view ..
        scrollView = (ScrollView) v.findViewById(R.id.scrollView);
        imageLayout = v.findViewById(R.id.imageLayout);
        imageViewQuestion = v.findViewById(R.id.imageViewQuestion);
        scrollView.smoothScrollTo(0, v.getTop());

        // Fonts are loaded each time the view is built and must exist before putText and
        // putEditText run below.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
        boldItalic = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-BoldItalic.ttf");
        text1 = mQuestion;


        // Reads the child at position inside the first activity question; a shorter child list
        // makes get(position) throw here.
        questionID = questionListModel.getGetActivityQuestion().get(0).getChildQuestion().get(position).getQuestionID();
        questionTypeID = questionListModel.getGetActivityQuestion().get(0).getChildQuestion().get(position).getQuestionTypeID();

        getActivityQuestion = questionListModel.getGetActivityQuestion();

        Logger.e("getActivityQuestionLenth", "=====>" + String.valueOf(getActivityQuestion.size()));

        // Rebuilt for each view; option group j of this child is stored under key j.
        hashMapOption = new HashMap<>();


        for (int j = 0; j < getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().size(); j++) {
            Logger.e("getActivityQuestion", "=======>>" + getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption());
            hashMapOption.put(j,
                    getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(j).getOptionList());

        }

        // No image: both the image and its wrapper are hidden. Otherwise Glide loads the URL into
        // the image view.
        if (imageURl.equalsIgnoreCase("null") || imageURl.isEmpty()) {
            imageViewQuestion.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(imageURl).into(imageViewQuestion);
            imageViewQuestion.setAdjustViewBounds(true);
            imageLayout.setVisibility(View.VISIBLE);
        }


        horizontalFlowLayout = (LinearLayout) v.findViewById(R.id.lay_edit_text1);


        // Density converts the dp values below to pixels; the casts truncate, so a density of 1.5
        // gives 10 dp as 15 px.
        scale = getResources().getDisplayMetrics().density;
        dpWidthInPx = (int) (80 * scale);  // convert dp to pixels
        dpHeightInPx = (int) (10 * scale);  // convert dp to pixels
        dpHeightInPxText = (int) (30 * scale);  // convert dp to pixels
        layHeight = (int) (100 * scale);  // convert dp to pixels
        layWidth = (int) (10 * scale);  // convert dp to pixels

        mQuestion = mQuestion.replace("\r", " ");
        mQuestion = mQuestion.replace("\n", " ");
        mQuestion = mQuestion.replaceAll("(\\r\\n|\\n|\\r)", " ");


        // The text that is actually parsed comes from the child question itself.
        mQuestion = getActivityQuestion.get(0).getChildQuestion().get(position).getQuestion();

        // Each "//N//" starts a new row. For example, "Fill //@// here //N// //SPI// 1. Name
        // //@//" gives two rows, the second taking the numbered-item branch.
        String splitSent[] = mQuestion.trim().split("//N//");

        for (int m = 0; m < splitSent.length; m++) {

            HorizontalFlowLayout horizontalFlowLayoutSub = new HorizontalFlowLayout(getActivity());
            // Numbered-item row: token 2 is drawn in bold at the left as the item label, so the
            // row needs at least three space-separated tokens.
            if (splitSent[m].contains("//SPI//")) {

                LinearLayout linearLayout = new LinearLayout(getActivity());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setMinimumHeight(dpHeightInPx);

                // Splits on single spaces, so a double space yields an empty token that still gets
                // its own TextView.
                String splitString[] = splitSent[m].trim().split(" ");

                TextView tv = new TextView(getActivity());
                tv.setText(splitString[2].trim());
                tv.setTypeface(nexa_Bold);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, not dp.
                layoutParams.setMargins(20, 0, 0, 0);

                tv.setLayoutParams(layoutParams);
                linearLayout.addView(tv);


                LinearLayout.LayoutParams flowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                flowParams.setMargins(40, 0, 0, 0);

                HorizontalFlowLayout wordFlowLayout = new HorizontalFlowLayout(getActivity());
                wordFlowLayout.setLayoutParams(flowParams);
                for (int i = 0; i < splitString.length; i++) {

                    // Grouped blank: token i is not purely letters and not a marker, token i+1 is
                    // a style marker, and token i+2 is "//@//". For tokens ["(a)", "//SB//",
                    // "//@//"] at i=0, "(a)" and its blank share one layout so they wrap together.
                    // The marker is still handled at i+1 by putText.
                    if (i < splitString.length - 2 && splitString[i + 2].toString().trim().equalsIgnoreCase("//@//") && checkString(splitString[i + 1]) && !splitString[i].matches("^[a-zA-Z]*$") && checkString(splitString[i + 1].trim()) && !checkString(splitString[i].trim())) {
                        LinearLayout linearLayoutSub = new LinearLayout(getActivity());
                        LinearLayout innerLinearLayout = new LinearLayout(getActivity());
                        linearLayoutSub.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayoutSub.setMinimumHeight(dpHeightInPx);
                        // A "0" slot per blank means unanswered; slots are added in blank order,
                        // so slot k belongs to blank id k.
                        AppData.arraylistFillAnsCheck.add("0");
                        linearLayoutSub.addView(putText(splitString[i].trim(), i));
                        linearLayoutSub.addView(putEditText("Pick"));

                        // Setting flagFill makes the loop skip the "//@//" two tokens ahead, since
                        // this row already made its blank. Skipping that "//@//" clears the flag
                        // again.
                        flagFill = true;
                        innerLinearLayout.addView(linearLayoutSub);
                        wordFlowLayout.addView(innerLinearLayout);

                        Logger.e("newsplitString[j+1]", "=====>" + splitString[i + 1].trim());

                    } else if (splitString[i].equalsIgnoreCase("//@//")) {
                        // A bare "//@//" becomes a blank unless a grouped blank already made it;
                        // that one only clears the flag.
                        if (!flagFill) {
                            AppData.arraylistFillAnsCheck.add("0");
                            wordFlowLayout.addView(putEditText("Pick"));
                        }
                        flagFill = false;

                    } else if (splitString[i].trim().equalsIgnoreCase("//SPI//")) {
                        wordFlowLayout.addView(putText(splitString[i].trim(), i));
                    } else if (splitString[i].equalsIgnoreCase("•")) {
                        wordFlowLayout.addView(putText(splitString[i].trim(), i));
                    } else if (splitString[i].equalsIgnoreCase("//PIE//")) {
                        wordFlowLayout.addView(putText(splitString[i].trim(), i));
                    } else {

                        // Token 2 is the label already drawn at the left, so an empty TextView
                        // stands in for it here.
                        if (i == 2) {
                            TextView textView = new TextView(getActivity());
                            textView.setText("");
                            wordFlowLayout.addView(textView);
                        } else {
                            // The trailing space gives word spacing inside the flow layout.
                            wordFlowLayout.addView(putText(splitString[i].trim() + " ", i));
                        }


                    }
                }

                linearLayout.addView(wordFlowLayout);
                horizontalFlowLayoutSub.addView(linearLayout);

            } else if (splitSent[m].contains(" • ")) {

                LinearLayout linearLayout = new LinearLayout(getActivity());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setMinimumHeight(dpHeightInPx);

                String splitString[] = splitSent[m].trim().split(" ");

                TextView tv = new TextView(getActivity());
                tv.setText("•");

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 0, 0, 0);

                tv.setLayoutParams(layoutParams);
                linearLayout.addView(tv);


                LinearLayout.LayoutParams flowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                flowParams.setMargins(20, 0, 0, 0);

                HorizontalFlowLayout wordFlowLayout = new HorizontalFlowLayout(getActivity());
                wordFlowLayout.setLayoutParams(flowParams);
                for (int i = 0; i < splitString.length; i++) {

                    if (i < splitString.length - 2 && splitString[i + 2].toString().trim().equalsIgnoreCase("//@//") && checkString(splitString[i + 1]) && !splitString[i].matches("^[a-zA-Z]*$") && checkString(splitString[i + 1].trim()) && !checkString(splitString[i].trim())) {
                        LinearLayout linearLayoutSub = new LinearLayout(getActivity());
                        LinearLayout innerLinearLayout = new LinearLayout(getActivity());
                        linearLayoutSub.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayoutSub.setMinimumHeight(dpHeightInPx);
                        AppData.arraylistFillAnsCheck.add("0");
                        // Unlike the other branches, the flag is set before the label and blank
                        // are added; it still suppresses the "//@//" two tokens on.
                        flagFill = true;
                        linearLayoutSub.addView(putText(splitString[i].trim(), i));
                        linearLayoutSub.addView(putEditText("Fill.."));

                        innerLinearLayout.addView(linearLayoutSub);
                        wordFlowLayout.addView(innerLinearLayout);

                    } else {
                        if (splitString[i].equalsIgnoreCase("//@//")) {
                            if (!flagFill) {
                                AppData.arraylistFillAnsCheck.add("0");
                                wordFlowLayout.addView(putEditText("Fill.."));
                            }
                            flagFill = false;

                        } else if (splitString[i].equalsIgnoreCase("•")) {
                            // putText empties a lone "•", so the inline bullet takes no visible
                            // text; the left-hand bullet was drawn separately.
                            wordFlowLayout.addView(putText(splitString[i], i));
                        } else {
                            wordFlowLayout.addView(putText(splitString[i].trim() + " ", i));
                        }

                    }
                }


                linearLayout.addView(wordFlowLayout);
                horizontalFlowLayoutSub.addView(linearLayout);

            } else {

                // Plain row: the whole row layout gets a 10 px left margin and vertical centering
                // instead of a label column.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 0, 0, 0);
                horizontalFlowLayoutSub.setLayoutParams(layoutParams);

                String splitString[] = splitSent[m].trim().split(" ");
                horizontalFlowLayoutSub.setGravity(Gravity.CENTER_VERTICAL);
                for (int i = 0; i < splitString.length; i++) {

                    if (i < splitString.length - 2 && splitString[i + 2].toString().trim().equalsIgnoreCase("//@//") && checkString(splitString[i + 1]) && !splitString[i].matches("^[a-zA-Z]*$") && checkString(splitString[i + 1].trim()) && !checkString(splitString[i].trim())) {
                        LinearLayout linearLayoutSub = new LinearLayout(getActivity());
                        LinearLayout innerLinearLayout = new LinearLayout(getActivity());
                        linearLayoutSub.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayoutSub.setMinimumHeight(dpHeightInPx);
                        AppData.arraylistFillAnsCheck.add("0");
                        linearLayoutSub.addView(putText(splitString[i].trim(), i));
                        linearLayoutSub.addView(putEditText("Pick"));
                        flagFill = true;

                        innerLinearLayout.addView(linearLayoutSub);
                        horizontalFlowLayoutSub.addView(innerLinearLayout);
                        Logger.e("newsplitString[j+1]", "=====>" + splitString[i + 1].trim());

                    } else {
                        if (splitString[i].equalsIgnoreCase("//@//")) {

                            if (!flagFill) {
                                AppData.arraylistFillAnsCheck.add("0");
                                horizontalFlowLayoutSub.addView(putEditText("Pick"));
                            }
                            flagFill = false;

                        } else {
                            horizontalFlowLayoutSub.addView(putText(splitString[i].trim() + " ", i));
                        }

                    }

                }
            }
            // Rows are appended in text order, so blank ids and arraylistFillAnsCheck slots run
            // left to right, top to bottom.
            horizontalFlowLayout.addView(horizontalFlowLayoutSub);

        }

        // Restores saved answers: saved answer i fills blank i. Any exception, such as no saved
        // answer or more saved answers than blanks, is swallowed, and the listener call below is
        // then skipped.
        try {
            for (int i = 0; i < getActivityQuestion.get(0).getChildQuestion().get(position).getUserActivityAnswers().get(0).getAnswerText().size(); i++) {
                editTexts.get(i).setText(getActivityQuestion.get(0).getChildQuestion().get(position).getUserActivityAnswers().get(0).getAnswerText().get(i));
                editTexts.get(i).setTypeface(nexa_Bold);

            }
            if (onAnswerSelectionSetListener != null) {
                // Reached only when the restore loop finished, and reports the key "type2" as
                // answered.
                onAnswerSelectionSetListener.onAnswerSelectData("type" + (2), true);
            }
        } catch (Exception E) {


        }
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only editTexts and arraylistFillValue are cleared here; arraylistFillAnsCheck and
        // textViewList are reset in the next onCreateView.
        editTexts.clear();
        AppData.arraylistFillValue.clear();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops this fragment's reference to the activity-question list once the view is destroyed.
        getActivityQuestion = null;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public EditText putEditText(String strHint) {

        // Builds one blank: a read-only field with a pick icon whose tap reports to the parent,
        // registered in editTexts under the next id.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final EditText myEditText = new EditText(getActivity());
        // The dimension is already in pixels, so it is applied with the pixel unit to avoid
        // scaling it twice.
        myEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        myEditText.setLayoutParams(layoutParams);
        myEditText.setMinWidth(dpWidthInPx);
        myEditText.setHeight(dpHeightInPx);
        Utilities u = new Utilities(mContext);
        myEditText.setPadding(Math.round(u.dpToPx(mContext, 5)), Math.round(u.dpToPx(mContext, 0)), Math.round(u.dpToPx(mContext,
                5)), Math.round(u.dpToPx(mContext, 0)));
        myEditText.setSingleLine();
        myEditText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, Math.round(u.dpToPx(mContext, 5)), 0, 0);
        myEditText.setLayoutParams(layoutParams);
        myEditText.setHint(strHint);
        // Replaces any existing input filters with the emoji filter alone.
        myEditText.setFilters(new InputFilter[]{new Utilities.EmojiExcludeFilter()});   // control non-emoji filter
        myEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        myEditText.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
        myEditText.setHintTextColor(Color.parseColor("#383838"));

        myEditText.getBackground().clearColorFilter();
        // Ids count up from 0 within this view and double as the blank's index. The tag holds
        // the same value.
        myEditText.setId(id++);
        myEditText.setTag(myEditText.getId());
        // No key listener, no cursor and no focus, so the field can't be typed into; its text
        // changes only through setText from a picker or the restore step.
        myEditText.setKeyListener(null);
        myEditText.setCursorVisible(false);
        myEditText.setFocusable(false);
        // Added in the same order ids are handed out, so editTexts.get(k) is the blank with id k.
        editTexts.add(myEditText);
        myEditText.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
        myEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pick_icon, 0);
        myEditText.setTypeface(nexa_Bold);
        myEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the blank's screen y and half the display height. On a 1920 px tall
                // display halfHeight is 960, so a blank at y=1200 lies in the lower half. The
                // parent receives both along with the blank, its id and the shared list.
                int[] viewPos = new int[2];
                myEditText.getLocationOnScreen(viewPos);
                int x = viewPos[0];
                int y = viewPos[1];
                Logger.e("ScreenXY", "X===>" + x + "Y===>" + y);


                //get screen width and height:
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;

                Logger.e("ScreenXY", "X===>" + x + "Y===>" + y + ">>>>>" + height);
                int halfHeight = height / 2;

                if (onDialogOpen != null) {
                    onDialogOpen.onDialogOpen(myEditText, myEditText.getId(), "open", y, halfHeight, editTexts, "noAudioElevem");
                }
            }
        });


        return myEditText;
    }

    //////////////////////////////////////////////////////////////////////
    public TextView putTextInDialog(String s, int pos, EditText edtext, Dialog dialog, int y, int height) {


        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());

        // Builds one option chip for the bottom dialog; a tap copies its text into the blank and
        // cancels the dialog.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(roboto_regular);

        textView.setText(s);
        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER);
        Utilities u = new Utilities(mContext);
        textView.setPadding(Math.round(u.dpToPx(mContext, 15)), 0, Math.round(u.dpToPx(mContext, 15)), 0);
        int pix = Math.round(u.dpToPx(mContext, 40));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, pix);
        layoutParams.setMargins(25, 20, 25, 20);
        textView.setLayoutParams(layoutParams);

        // The click handler reads the chip back as textViewList.get(pos), so pos has to be this
        // chip's position in that list.
        textViewList.add(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Logger.e("textView", String.valueOf(pos) + "&&" + textViewList.get(pos).getText().toString());

                edtext.setText(textViewList.get(pos).getText().toString());
                // When the blank sat below the given height (y > height) the parent is told the
                // dialog closed. onDialogOpen is not null-checked here.
                if (y > height) {
                    onDialogOpen.onDialogClose("close");

                }
                // Cancelling a Dialog also dismisses it, so a dismiss listener set on it still
                // runs.
                dialog.cancel();

            }
        });
        textView.setBackground(getResources().getDrawable(R.drawable.round_cornor_text));
        textView.setTypeface(roboto_regular);
        return textView;
    }

    public TextView putText(String s, int pos) {

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());

        // Builds the view for one token. Marker tokens flip the style fields, which affect this
        // token and later ones, and get no text of their own.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(roboto_regular);

        if (s.trim().equalsIgnoreCase("//N//")) {
            flagNewLine = true;
        }
        if (s.trim().equalsIgnoreCase("//SU//")) {
            flagUnderLine = true;
        }
        if (s.trim().equalsIgnoreCase("//UE//")) {
            flagUnderLine = false;
        }
        if (s.trim().equalsIgnoreCase("//SI//")) {
            flagItalic = true;
        }
        if (s.trim().equalsIgnoreCase("//IE//")) {
            flagItalic = false;
        }
        if (s.trim().equalsIgnoreCase("//SB//")) {
            flagBold = true;
        }
        if (s.trim().equalsIgnoreCase("//BE//")) {
            flagBold = false;
        }
        if (s.trim().equalsIgnoreCase("//SBI//")) {
            flagItalicBold = true;
        }
        if (s.trim().equalsIgnoreCase("//BIE//")) {
            flagItalicBold = false;
        }
        // Bullet and item markers are emptied, so for example "//SPI//" becomes "" and shows
        // nothing.
        if (s.trim().equalsIgnoreCase("•")) {
            s = s.replace("•", "");
            textView.setText(s);
        }
        if (s.trim().equalsIgnoreCase("//SPI//")) {
            s = s.replace("//SPI//", "");
            textView.setText(s);

        }
        if (s.trim().equalsIgnoreCase("//PIE//")) {
            s = s.replace("//PIE//", "");
            textView.setText(s);

        }


        // The underline paint flag is set even on marker tokens, but their text stays empty so
        // nothing visible is underlined.
        if (flagUnderLine) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            SpannableString content = new SpannableString(s);
            content.setSpan(new UnderlineSpan(), 0, s.length(), 0);

            if (!checkString(s.trim())) {
                textView.setText(content);
            }
        }
        // Order decides the font: the bold flag wins over bold-italic, and italic on its own also
        // uses the bold-italic font. After "//SB//" and "//SI//", a word gets nexa_Bold.
        if (flagBold == true && flagItalic == true) {


            if (!checkString(s.trim())) {
                textView.setTypeface(nexa_Bold);
                textView.setText(s);
            }
        } else if (flagBold == true) {
            if (!checkString(s.trim())) {
                textView.setTypeface(nexa_Bold);
                textView.setText(s);
            }
        } else if (flagItalicBold == true) {
            if (!checkString(s.trim())) {
                textView.setTypeface(boldItalic);
                textView.setText(s);
            }
        } else if (flagItalic == true) {
            if (!checkString(s.trim())) {
                textView.setTypeface(boldItalic);
                textView.setText(s);
            }
        } else if (flagNewLine == true) {
            if (checkString(s.trim())) {
                textView.setText(getResources().getString(R.string.space));
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                flagNewLine = false;
            }

        } else {
            if (!checkString(s.trim())) {
                textView.setText(s);
            }
        }
        // Every token view gets the same fixed height, 30 dp in pixels.
        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        return textView;
    }

    /**
     * True for the nine style and newline markers, compared case-insensitively after trimming;
     * "//sb//" counts, while "//@//", "//SPI//", "//PIE//" and "•" do not.
     */
    public boolean checkString(String s) {
        if (s.trim().equalsIgnoreCase("//SU//") || s.trim().equalsIgnoreCase("//UE//") ||
                s.trim().equalsIgnoreCase("//SB//") || s.trim().equalsIgnoreCase("//BE//") ||
                s.trim().equalsIgnoreCase("//SI//") || s.trim().equalsIgnoreCase("//IE//") ||
                s.trim().equalsIgnoreCase("//SBI//") || s.trim().equalsIgnoreCase("//BIE//") ||
                s.trim().equalsIgnoreCase("//N//")) {
            return true;
        } else {
            return false;
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }

    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener on detach so it is not kept past the fragment's attachment.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);


    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("onPause Called  ", " ===> onPause  FillingTheBlankParagraphFraagment");
    }

    ///////////////////////////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////////////
    private void showDialog(EditText edtext, int index) {


        // Centered list dialog of the options stored for this blank's index; the title numbers
        // blanks from 1, so index 0 shows "#1".
        ArrayList<String> list = hashMapOption.get(index);

        final Dialog dialog = new Dialog(mContext);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int width = getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (width * 0.95); // set dialog width to 95% of window
        // Six or fewer options let the dialog wrap its content; seven or more fix it at 350 dp so
        // the list scrolls.
        if (list.size() < 7) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            Utilities u = new Utilities(mContext);
            lp.height = Math.round(u.dpToPx(mContext, 350));
        }
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // make dialog itself transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.dialogLayout);
        tvTitle.setText("#" + (index + 1) + " - Pick the correct option");
        tvTitle.setTypeface(roboto_mediumbold);

        // The adapter gets the blank index, used as the arraylistFillAnsCheck slot, plus its
        // 1-based number.
        MyCustomAdapter myListAdapter = new MyCustomAdapter(mContext, list, edtext, index, (index + 1), dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(myListAdapter);
        dialog.show();
    }

    private void showDialogWithoutList(EditText edtext, int index, int y, int height) {


        // Bottom-anchored variant that shows the options as wrapping chips instead of a list.
        ArrayList<String> list = hashMapOption.get(index);

        final Dialog dialog = new Dialog(mContext);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alertdialog_withoutlist);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int width = getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (width * 0.95); // set dialog width to 95% of window
        // Same seven-option threshold as showDialog, with a 275 dp fixed height.
        if (list.size() < 7) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            Utilities u = new Utilities(mContext);
            lp.height = Math.round(u.dpToPx(mContext, 275));
        }
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        // make dialog itself transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvTitleClose = (TextView) dialog.findViewById(R.id.tvTitleClose);
        final TextView textViewExpand = (TextView) dialog.findViewById(R.id.textViewExpand);
        // This local shadows the field of the same name, so chips go into the dialog's container,
        // not the paragraph.
        final LinearLayout horizontalFlowLayout = (LinearLayout) dialog.findViewById(R.id.layoutHorizontalContainer);

        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.dialogLayout);
        final LinearLayout layoutExpand = (LinearLayout) dialog.findViewById(R.id.layoutExpand);
        textViewExpand.setTypeface(roboto_mediumbold);

        tvTitle.setText("#" + (index + 1) + " - Pick the correct option");
        tvTitle.setTypeface(roboto_mediumbold);

        // for multiple textview
        HorizontalFlowLayout wordFlowLayout = new HorizontalFlowLayout(getActivity());
        for (int h = 0; h < list.size(); h++) {

            wordFlowLayout.addView(putTextInDialog(list.get(h).toString() + " ", h, edtext, dialog, y, height));
        }
        // The blank stays highlighted while its dialog is open; the dismiss listener restores the
        // normal background.
        edtext.setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
        horizontalFlowLayout.addView(wordFlowLayout);
        // First tap grows the dialog to full height and sets flagClose; the next tap dismisses it.
        layoutExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flagClose) {
                    dialog.dismiss();
                    flagClose = false;

                } else {

                    lp.height = WindowManager.LayoutParams.FILL_PARENT;
                    dialog.getWindow().setAttributes(lp);
                    textViewExpand.setText("Close");
                    textViewExpand.setText("");
                    flagClose = true;
                }
            }
        });

        // Dismissing fires the dismiss listener, which also calls onDialogClose, so this path
        // reports "close" to the parent twice.
        tvTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onDialogOpen != null) {
                    onDialogOpen.onDialogClose("close");
                    flagClose = false;
                }

            }
        });

        // Runs on every dismissal, including the cancel from a chip tap; the background is
        // restored 95 ms later on a new Handler.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                onDialogOpen.onDialogClose("close");
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        edtext.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                        Logger.e("edtext", "====>" + edtext.getText().toString());
                    }
                }, 95);
                flagClose = false;
            }
        });
        /* enter the animation */
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Outside taps don't close it, so only a chip, the close title or the expand area ends the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    //////////////////////////////////////////////
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        /**
         * Adapter for showDialog: one row per option, and tapping a row writes that option into
         * the blank, marks the blank answered and dismisses the dialog.
         */
        ArrayList<String> listdata;
        int editTextId;
        EditText editText;
        Context mContext;
        Dialog dialog;
        int intEditIDPos;

        public MyCustomAdapter(Context context, ArrayList<String> listdata, EditText editText, int editTextId, int intEditIDPos, Dialog dialog) {
            this.mContext = context;
            this.listdata = listdata;
            this.editText = editText;
            this.editTextId = editTextId;
            this.intEditIDPos = intEditIDPos;
            this.dialog = dialog;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.custum_view, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(listItem);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.textviewOption.setText(listdata.get(position));
            holder.textviewOption.setTypeface(roboto_regular);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Overwrites the blank's "0" slot so it no longer reads as unanswered; the
                    // slot exists because onCreateView added one per blank in id order.
                    AppData.arraylistFillAnsCheck.set(editTextId, "hello");
                    AppData.arraylistFillAnsCheck.contains("0");

                    editText.setText(listdata.get(position));
                    // Keeps the current font family and asks for its bold-italic style to mark a
                    // picked answer.
                    editText.setTypeface(editText.getTypeface(), Typeface.BOLD_ITALIC);
                    dialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textviewOption;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Binds the option text view from the row layout.
                this.textviewOption = (TextView) itemView.findViewById(R.id.textOption);


            }
        }


    }

    /**
     * Moves the activity's own window, not the dialog's, to top gravity at offset y and drops its
     * dimming, then shows the dialog.
     */
    public void setPosition(int y, Dialog dialog) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wlp.y = y;
        window.setAttributes(wlp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
    }

    public void onAttachToParentFragment(Fragment fragment) {
        // Both casts go against the same parent; if either fails, a new ClassCastException
        // carrying the parent's string form is thrown.
        try {

            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener) fragment;
            onDialogOpen = (OnDialogOpen) fragment;
        } catch (ClassCastException e) {

            throw new ClassCastException(fragment.toString() + " must implement OnPlayerSelectionSetListener");
        }
    }
}
