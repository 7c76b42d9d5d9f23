package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.PelmeLix.ZamitOne.Model.QuestionModel.ChildQuestion;
import com.PelmeLix.ZamitOne.Model.QuestionModel.GetActivityQuestionNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionListModelNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.TypeElevenAnsModel;
import com.PelmeLix.ZamitOne.Model.QuestionModel.UserActivityAnswers;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FillingTheBlankThreeTypeParagraphFraagmentNewType extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private String mParam1;
    private OnFragmentInteractionListener mListener;
    QuestionListModelNewType questionListModel;
    ArrayList<GetActivityQuestionNewType> getActivityQuestion = new ArrayList<>();
    public static List<EditText> editTexts = new ArrayList<>();
    static HashMap<Integer, String> hashMapIdValue = new HashMap<>();
    private static int questionID, questionTypeID, typeID;
    boolean flagItalicBold;
    private int id = 0;
    private String mQuestion;
    private String imageURl;
    ImageView imageViewQuestion;

    HashMap<Integer, ArrayList<String>> hashMapOption;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;
    OnDialogOpen onDialogOpen;

    boolean flagFill,
            flagNewLine,
            flagUnderLine,
            flagItalic,
            flagBold,
            flagSct;

    LinearLayout horizontalFlowLayout;
    Context mContext;
    int position;

    Typeface
            typefaceOSansLight,
            typefaceOSansSemibold,
            typefaceOSansBold,
            typefaceOSansRegular,
            typefaceBoldItalic,
            typefaceOSansBoldItalic,
            OpenSans_Italic;

    Dialog dialog;
    LinearLayout imageLayout;
    int dpHeightInPxText, dpHeightInPx, dpWidthInPx;
    float scale;
    Handler handler;
    String text1;
    ArrayList<String> optionList;
    int layHeight, layWidth;
    ArrayList<String> getActivityAnswer;
    ScrollView scrollView;

    public FillingTheBlankThreeTypeParagraphFraagmentNewType() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of this fragment.
     */
    public static FillingTheBlankThreeTypeParagraphFraagmentNewType newInstance(QuestionListModelNewType questionListModel, String question, String questionImageUrl, int positionq) {
        FillingTheBlankThreeTypeParagraphFraagmentNewType fragment = new FillingTheBlankThreeTypeParagraphFraagmentNewType();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, questionListModel);
        args.putString(ARG_PARAM2, question);
        args.putString(ARG_PARAM3, questionImageUrl);
        args.putInt(ARG_PARAM4, positionq);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so it reads the shared editTexts list and the static ids set by whichever instance
     * last built its view. Answers come out in the order the fields were created, which is their
     * reading order in the question. Every call appends another model to arrayTypeElevenAnsModel.
     * typeID is never assigned in this class and stays 0.
     */
    public static void getMultipleEditTextData() {
        TypeElevenAnsModel typeElevenAnsModel = new TypeElevenAnsModel();
        typeElevenAnsModel.setQuestionId(String.valueOf(questionID));
        typeElevenAnsModel.setTypeID(typeID);
        typeElevenAnsModel.setQuestionTypeId(String.valueOf(questionTypeID));
        ArrayList<String> answerText = new ArrayList<>();
        for (int i = 0; i < editTexts.size(); i++) {
            int s = editTexts.get(i).getId();
            answerText.add(editTexts.get(i).getText().toString());
            Logger.e("IDS", "===>" + editTexts.get(i).getText());
        }
        typeElevenAnsModel.setAnswerText(answerText);
        AppData.arrayTypeElevenAnsModel.add(typeElevenAnsModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onAttachToParentFragment(getParentFragment());
        if (getArguments() != null) {
            questionListModel = (QuestionListModelNewType) getArguments().getSerializable(ARG_PARAM1);
            mQuestion = getArguments().getString(ARG_PARAM2);
            imageURl = getArguments().getString(ARG_PARAM3);
            position = getArguments().getInt(ARG_PARAM4);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // editTexts is static and shared by every instance. It is cleared here so that its indices
        // start at the first blank of this view. arraylistFillAnsCheck is reset along with it.
        editTexts.clear();
        AppData.arraylistFillAnsCheck.clear();
        id = 0;
        // Keeps the keyboard closed when the question first appears. Fields open it only when
        // touched.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = inflater.inflate(R.layout.fragment_filling_in_blank, container, false);
        mContext = getActivity();
        scrollView = view.findViewById(R.id.scrollView);
        imageViewQuestion = view.findViewById(R.id.imageViewQuestion);
        imageLayout = view.findViewById(R.id.imageLayout);
        scrollView.smoothScrollTo(0, view.getTop());
        typefaceOSansLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        typefaceBoldItalic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-BoldItalic.ttf");
        typefaceOSansBoldItalic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-BoldItalic.ttf");
        OpenSans_Italic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Italic.ttf");
        text1 = mQuestion;

        getActivityQuestion = questionListModel.getGetActivityQuestion();
        horizontalFlowLayout = view.findViewById(R.id.lay_edit_text1);

        scale = getResources().getDisplayMetrics().density;
        // Display-density conversions. At density 2.0, 80dp gives 160px and 20dp gives 40px.
        dpWidthInPx = (int) (80 * scale);
        dpHeightInPx = (int) (20 * scale);
        dpHeightInPxText = (int) (30 * scale);
        layHeight = (int) (100 * scale);
        layWidth = (int) (10 * scale);

        /**
         *   New QuestionParsing
         * */
        mQuestion = getActivityQuestion.get(0).getChildQuestion().get(position).getQuestion();
        questionID = getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionID();
        questionTypeID = getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionTypeID();
        // Carriage returns, newlines and tabs become spaces, so that only "//N//" breaks lines.
        // Each one leaves an extra space, so split(" ") below gives empty tokens, and these show
        // as single-space TextViews.
        mQuestion = mQuestion.replace("\r", " ");
        mQuestion = mQuestion.replace("\n", " ");
        mQuestion = mQuestion.replaceAll("(\\r\\n|\\n|\\r|\t)", " ");

        // The URL only decides whether the image area is shown, and it counts as missing when
        // empty or the literal "null". The picture loaded is always the fixed drawable.
        if (!(imageURl.equalsIgnoreCase("null")) && !imageURl.isEmpty()) {
            Glide.with(mContext)
                    .load(R.mipmap.v_blinking_compare)
                    .into(imageViewQuestion);

            imageViewQuestion.setAdjustViewBounds(true);
            imageLayout.setVisibility(View.VISIBLE);
        } else {
            imageViewQuestion.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        }

        // Each "//N//"-separated segment becomes its own HorizontalFlowLayout row. That is the
        // only way a line break reaches the screen.
        String[] strings = mQuestion.trim().split("//N//");
        for (int n = 0; n < strings.length; n++) {
            HorizontalFlowLayout noSpace = new HorizontalFlowLayout(getActivity());
            if (strings[n].contains("//SCT//")) {
                flagSct = true;
            } else {
                flagSct = false;
            }
            if (strings[n].contains("//SPI//")) {

                LinearLayout hl = new LinearLayout(getActivity());
                hl.setOrientation(LinearLayout.HORIZONTAL);
                hl.setMinimumHeight(dpHeightInPx);
                String[] myStrings = strings[n].trim().split(" ");
                TextView textViewBull = new TextView(getActivity());
                // An "//SPI//" segment needs at least three space-separated tokens, or this index
                // throws. Token 2 is drawn bold in the left column as the item label.
                textViewBull.setText(myStrings[2].trim());
                textViewBull.setTypeface(typefaceOSansBold);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins here are raw pixels, not dp. The bullet label sits 20px in and the item
                // text 40px.
                params.setMargins(20, 0, 0, 0);
                textViewBull.setLayoutParams(params);
                hl.addView(textViewBull);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParams.setMargins(40, 0, 0, 0);
                HorizontalFlowLayout horizontalFlowLayoutBullet = new HorizontalFlowLayout(getActivity());
                horizontalFlowLayoutBullet.setLayoutParams(itemParams);
                for (int m = 0; m < myStrings.length; m++) {

                    // Keeps a label and the blank after it on one line. When token m is a
                    // non-marker containing a non-letter, token m+1 is a style marker and token
                    // m+2 is "//@//", one row is built holding the label and a fresh EditText. For
                    // example "1." "<u>" "//@//" becomes "1." followed by a blank. flagFill is
                    // then set, so the "//@//" reached two steps later adds no second field. The
                    // marker at m+1 still goes through putText and switches the style flags.
                    if (m < myStrings.length - 2) {
                        if (myStrings[m + 2].toString().trim().equalsIgnoreCase("//@//") &&
                                checkString(myStrings[m + 1].trim()) &&
                                !myStrings[m].matches("^[a-zA-Z]*$") &&
                                !checkString(myStrings[m].trim())) {
                            LinearLayout labelRow = new LinearLayout(getActivity());
                            LinearLayout space = new LinearLayout(getActivity());
                            labelRow.setOrientation(LinearLayout.HORIZONTAL);
                            labelRow.setMinimumHeight(dpHeightInPx);
                            // A "0" must be appended before every putEditText call. The field's id
                            // is used as its index into arraylistFillAnsCheck, so the list
                            // position and the id stay equal only while both grow together.
                            AppData.arraylistFillAnsCheck.add("0");
                            flagFill = true;
                            final EditText myEditText = putEditText("Fill..");
                            TextView textViewTitle = putText(myStrings[m].trim(), m);
                            labelRow.addView(textViewTitle);
                            labelRow.addView(myEditText);
                            space.addView(labelRow);
                            horizontalFlowLayoutBullet.addView(space);
                        } else {
                            if (myStrings[m].equalsIgnoreCase("//@//")) {
                                if (!flagFill) {
                                    AppData.arraylistFillAnsCheck.add("0");
                                    EditText myEditText = putEditText("Fill..");
                                    horizontalFlowLayoutBullet.addView(myEditText);
                                }
                                flagFill = false;
                            } else if (myStrings[m].trim().equalsIgnoreCase("//SPI//")) {
                                TextView textView = putText(myStrings[m].trim(), m);
                                horizontalFlowLayoutBullet.addView(textView);
                            } else if (myStrings[m].equalsIgnoreCase("•")) {
                                TextView textView = putText(myStrings[m].trim(), m);
                                horizontalFlowLayoutBullet.addView(textView);
                            } else if (myStrings[m].equalsIgnoreCase("//PIE//")) {
                                TextView textView = putText(myStrings[m].trim(), m);
                                horizontalFlowLayoutBullet.addView(textView);
                            } else if (m == 2) {
                                TextView textView = new TextView(getActivity());
                                textView.setText("");
                                horizontalFlowLayoutBullet.addView(textView);
                            } else {
                                TextView textView = putText(myStrings[m].trim() + " ", m);
                                horizontalFlowLayoutBullet.addView(textView);
                            }

                        }
                    } else {
                        if (myStrings[m].equalsIgnoreCase("//@//")) {
                            if (!flagFill) {
                                AppData.arraylistFillAnsCheck.add("0");
                                EditText myEditText = putEditText("Fill..");
                                horizontalFlowLayoutBullet.addView(myEditText);
                            }
                            flagFill = false;
                        } else if (myStrings[m].trim().equalsIgnoreCase("//SPI//")) {
                            TextView textView = putText(myStrings[m].trim(), m);
                            horizontalFlowLayoutBullet.addView(textView);
                        } else if (myStrings[m].equalsIgnoreCase("•")) {
                            TextView textView = putText(myStrings[m].trim(), m);
                            horizontalFlowLayoutBullet.addView(textView);
                        } else if (myStrings[m].equalsIgnoreCase("//PIE//")) {
                            TextView textView = putText(myStrings[m].trim(), m);
                            horizontalFlowLayoutBullet.addView(textView);
                        } else if (m == 2) {
                            TextView textView = new TextView(getActivity());
                            textView.setText("");
                            horizontalFlowLayoutBullet.addView(textView);
                        } else {
                            TextView textView = putText(myStrings[m].trim() + " ", m);
                            horizontalFlowLayoutBullet.addView(textView);
                        }
                    }
                }
                hl.addView(horizontalFlowLayoutBullet);
                noSpace.addView(hl);
            } else if (strings[n].contains(" • ")) {

                LinearLayout hl = new LinearLayout(getActivity());
                hl.setOrientation(LinearLayout.HORIZONTAL);
                hl.setMinimumHeight(dpHeightInPx);
                String[] myStrings = strings[n].trim().split(" ");
                TextView textViewBull = new TextView(getActivity());
                textViewBull.setText("•");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 0, 0, 0);
                textViewBull.setLayoutParams(params);
                hl.addView(textViewBull);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParams.setMargins(20, 0, 0, 0);
                HorizontalFlowLayout horizontalFlowLayoutBullet = new HorizontalFlowLayout(getActivity());
                horizontalFlowLayoutBullet.setLayoutParams(itemParams);
                for (int m = 0; m < myStrings.length; m++) {
                    if (m < myStrings.length - 2) {
                        if (myStrings[m + 2].toString().trim().equalsIgnoreCase("//@//") &&
                                checkString(myStrings[m + 1]) &&
                                !myStrings[m].matches("^[a-zA-Z]*$") &&
                                !checkString(myStrings[m].trim())) {
                            LinearLayout labelRow = new LinearLayout(getActivity());
                            LinearLayout space = new LinearLayout(getActivity());
                            labelRow.setOrientation(LinearLayout.HORIZONTAL);
                            labelRow.setMinimumHeight(dpHeightInPx);
                            AppData.arraylistFillAnsCheck.add("0");
                            flagFill = true;
                            final EditText myEditText = putEditText("Fill..");
                            TextView textViewTitle = putText(myStrings[m].trim(), m);
                            labelRow.addView(textViewTitle);
                            labelRow.addView(myEditText);
                            space.addView(labelRow);
                            horizontalFlowLayoutBullet.addView(space);
                        } else {
                            if (myStrings[m].equalsIgnoreCase("//@//")) {
                                if (!flagFill) {
                                    AppData.arraylistFillAnsCheck.add("0");
                                    EditText myEditText = putEditText("Fill..");
                                    horizontalFlowLayoutBullet.addView(myEditText);
                                }
                                flagFill = false;
                            } else if (myStrings[m].equalsIgnoreCase("•")) {
                                TextView textView = putText(myStrings[m], m);
                                horizontalFlowLayoutBullet.addView(textView);
                            } else {
                                TextView textView = putText(myStrings[m].trim() + " ", m);
                                horizontalFlowLayoutBullet.addView(textView);
                            }
                        }
                    } else {
                        if (myStrings[m].equalsIgnoreCase("//@//")) {
                            if (!flagFill) {
                                AppData.arraylistFillAnsCheck.add("0");
                                EditText myEditText = putEditText("Fill..");
                                horizontalFlowLayoutBullet.addView(myEditText);
                            }
                            flagFill = false;
                        } else if (myStrings[m].equalsIgnoreCase("•")) {
                            TextView textView = putText(myStrings[m], m);
                            horizontalFlowLayoutBullet.addView(textView);
                        } else {
                            TextView textView = putText(myStrings[m].trim() + " ", m);
                            horizontalFlowLayoutBullet.addView(textView);
                        }
                    }
                }
                hl.addView(horizontalFlowLayoutBullet);
                noSpace.addView(hl);
            } else {
                noSpace.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                String[] myStringss = strings[n].trim().split(" ");
                for (int m = 0; m < myStringss.length; m++) {
                    // Same label-plus-blank rule as in the bullet rows. Here the pair goes
                    // straight into the flow row for this segment, with no bullet column.
                    if (m < myStringss.length - 2 && myStringss[m + 2].toString().trim().equalsIgnoreCase("//@//") && checkString(myStringss[m + 1].trim()) &&
                            !myStringss[m].matches("^[a-zA-Z]*$") &&
                            !checkString(myStringss[m].trim())) {

                        LinearLayout labelRow = new LinearLayout(getActivity());
                        LinearLayout space = new LinearLayout(getActivity());
                        labelRow.setOrientation(LinearLayout.HORIZONTAL);
                        labelRow.setMinimumHeight(dpHeightInPx);
                        AppData.arraylistFillAnsCheck.add("0");
                        TextView textViewTitleTxt = putText(myStringss[m].trim(), m);
                        labelRow.addView(textViewTitleTxt);
                        final EditText myEditText = putEditText("Fill..");
                        labelRow.addView(myEditText);
                        flagFill = true;
                        space.addView(labelRow);
                        noSpace.addView(space);
                    } else if (myStringss[m].equalsIgnoreCase("//@//")) {
                        // An "//@//" token makes a field of its own only while flagFill is false.
                        // A label-plus-blank pair sets flagFill, so its own "//@//" adds nothing
                        // and clears the flag again. Later standalone "//@//" tokens get fields.
                        if (!flagFill) {
                            AppData.arraylistFillAnsCheck.add("0");
                            final EditText myEditText = putEditText("Fill..");
                            noSpace.addView(myEditText);
                        }
                        flagFill = false;
                    } else {
                        TextView textView = putText(myStringss[m].trim() + " ", m);
                        noSpace.addView(textView);
                    }
                }
            }

            horizontalFlowLayout.addView(noSpace);

        }
        // Saved answers are restored by position: answer k goes to the k-th blank created. Only
        // the first UserActivityAnswers entry is used. There must be no more saved answers than
        // blanks, or editTexts.get(k) throws.
        if (getActivityQuestion.size() > 0) {
            if (getActivityQuestion.get(0).getChildQuestion().get(position).getUserActivityAnswers() != null) {
                if (getActivityQuestion.get(0).getChildQuestion().get(position).getUserActivityAnswers().get(0).getAnswerText() != null)
                    for (int k = 0; k < getActivityQuestion.get(0).getChildQuestion().get(position).getUserActivityAnswers().get(0).getAnswerText().size(); k++) {
                        editTexts.get(k).setText(getActivityQuestion.get(0).getChildQuestion().get(position).getUserActivityAnswers().get(0).getAnswerText().get(k));
                        editTexts.get(k).setTypeface(typefaceBoldItalic);
                    }
            }
        }


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppData.arraylistFillValue.clear();
        questionListModel.setGetActivityQuestion(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public EditText putEditText(String value) {
        Utilities utilities = new Utilities(mContext);
        final EditText myEditText = new EditText(getActivity());
        myEditText.setTypeface(typefaceOSansRegular);
        myEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.oneSix));
        myEditText.setMinWidth(dpWidthInPx);

        // getDimension returns pixels. Dividing by density turns the value back into dp for
        // Utilities.dpToPx.
        myEditText.setHeight(Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.edittext_height)
                / getResources().getDisplayMetrics().density)));
        myEditText.setSingleLine();
        myEditText.setHint(value);
        myEditText.setFilters(new InputFilter[]{
                new Utilities.EmojiExcludeFilter()
        });
        myEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        myEditText.setTextColor(getActivity().getResources().getColor(R.color.content_moduleheading));
        myEditText.setHintTextColor(Color.parseColor("#50383838"));
        myEditText.getBackground().clearColorFilter();
        // Ids come from an instance counter starting at 0. They serve as the index into
        // arraylistFillAnsCheck and as the option key in showDialog.
        myEditText.setId(id++);
        myEditText.setTag(myEditText.getId());
        myEditText.setTypeface(typefaceBoldItalic);
        myEditText.setCursorVisible(false);
        myEditText.setFocusable(true);
        editTexts.add(myEditText);
        // The cursor stays hidden until the field is touched. Returning false lets the EditText's
        // own touch handling still place the cursor. The parent fragment is told the keyboard is
        // showing, and any open dialog is closed.
        myEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                myEditText.setFocusable(true);
                myEditText.setCursorVisible(true);
                myEditText.setFocusableInTouchMode(true);
                myEditText.requestFocus();

                if (onAnswerSelectionSetListener != null)
                    onAnswerSelectionSetListener.onAnswerSelectData("keyBoardShow", true);

                if (onDialogOpen != null)
                    onDialogOpen.onDialogClose("close");
                return false;
            }
        });

        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change marks this blank as answered by replacing its "0". Clearing the
                // text does not set it back. Restoring a saved answer in onCreateView also passes
                // through here.
                AppData.arraylistFillAnsCheck.set(myEditText.getId(), "hello");
                AppData.arraylistFillAnsCheck.contains("0");
            }
        });
        return myEditText;
    }

    /**
     * Builds one word view and updates the shared style flags from marker tokens. The flags must
     * change before styling, so a word right after "<u>" is already underlined.
     */
    public TextView putText(String strings, int pos) {
        int unit = TypedValue.COMPLEX_UNIT_SP;
        float value = 5;
        value = TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.oneSix));
        textView.setTypeface(typefaceOSansRegular);

        if (strings.trim().equalsIgnoreCase("//N//")) {
            flagNewLine = true;
        }
        if (strings.trim().equalsIgnoreCase("<u>")) {
            flagUnderLine = true;
        }
        if (strings.trim().equalsIgnoreCase("</u>")) {
            flagUnderLine = false;
        }
        if (strings.trim().equalsIgnoreCase("//SI//")) {
            flagItalic = true;
        }
        if (strings.trim().equalsIgnoreCase("//IE//")) {
            flagItalic = false;
        }
        if (strings.trim().equalsIgnoreCase("//SBI//")) {
            flagItalicBold = true;
        }
        if (strings.trim().equalsIgnoreCase("//BIE//")) {
            flagItalicBold = false;
        }
        if (strings.trim().equalsIgnoreCase("//SB//")) {
            flagBold = true;
        }
        if (strings.trim().equalsIgnoreCase("//BE//")) {
            flagBold = false;
        }
        // Bullet, "//SPI//" and "//PIE//" tokens are stripped to empty text. The bullet itself is
        // drawn once by the row's left column.
        if (strings.trim().equalsIgnoreCase("•")) {
            strings = strings.replace("•", "");
            textView.setText(strings);
        }
        if (strings.trim().equalsIgnoreCase("//SPI//")) {
            strings = strings.replace("//SPI//", "");
            textView.setText(strings);
        }
        if (strings.trim().equalsIgnoreCase("//PIE//")) {
            strings = strings.replace("//PIE//", "");
            textView.setText(strings);
        }
        // The paint flag underlines whatever text the view ends up with. This matters because the
        // bold and italic branches below replace the spannable with plain text.
        if (flagUnderLine) {

            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            SpannableString mySpannableString = new SpannableString(strings);
            mySpannableString.setSpan(new UnderlineSpan(), 0, strings.length(), 0);
            if (!checkString(strings.trim())) {
                textView.setText(mySpannableString);
            }
        }
        // Style precedence: bold with italic, then bold alone, then "//SBI//" bold italic, then
        // italic, then plain. The flags are instance fields, so a style opened by one token
        // carries on to every later token until its closing marker arrives.
        if (flagBold && flagItalic) {

            if (!checkString(strings.trim())) {
                textView.setTypeface(typefaceBoldItalic);
                textView.setText(strings);
            }
        } else {
            if (flagBold) {
                if (!checkString(strings.trim())) {
                    textView.setTypeface(typefaceOSansBold);
                    textView.setText(strings);
                }
            } else if (flagItalicBold) {
                if (!checkString(strings.trim())) {
                    textView.setTypeface(typefaceOSansBoldItalic);
                    textView.setText(strings);
                }
            } else if (flagItalic) {
                if (!checkString(strings.trim())) {
                    textView.setTypeface(OpenSans_Italic);
                    textView.setText(strings);
                }
            } else {
                // While flagNewLine is set, a marker token is rendered as a white space string and
                // clears the flag.
                if (flagNewLine) {
                    if (checkString(strings.trim())) {
                        textView.setText(getResources().getString(R.string.space));
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        flagNewLine = false;
                    }
                } else {
                    // Marker tokens never get their own text, so each one leaves an empty TextView
                    // in the row.
                    if (!checkString(strings.trim()))
                        textView.setText(strings);
                }
            }
        }
        Utilities utilities = new Utilities(mContext);
        textView.setHeight(Math.round(Utilities.dpToPx(mContext,
                getResources().getDimension(R.dimen.edittext_heighttext) / getResources().getDisplayMetrics().density)));
        textView.setGravity(Gravity.BOTTOM);
        return textView;
    }

    /**
     * True for the style and line markers that putText consumes. "//SPI//", "//PIE//" and "•" are
     * not in this set. They are stripped by putText instead.
     */
    public boolean checkString(String st) {
        boolean fg = st.trim().equalsIgnoreCase("<u>") ||
                st.trim().equalsIgnoreCase("</u>") ||
                st.trim().equalsIgnoreCase("//SB//") ||
                st.trim().equalsIgnoreCase("//BE//") ||
                st.trim().equalsIgnoreCase("//SI//") ||
                st.trim().equalsIgnoreCase("//IE//") ||
                st.trim().equalsIgnoreCase("//SBI//") ||
                st.trim().equalsIgnoreCase("//SX//") ||
                st.trim().equalsIgnoreCase("//XE//") ||
                st.trim().equalsIgnoreCase("//SCT//") ||
                st.trim().equalsIgnoreCase("//CTE//") ||
                st.trim().equalsIgnoreCase("//BIE//") ||
                st.trim().equalsIgnoreCase("//N//");
        return fg;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void showDialog(EditText editText, int editTextId) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The dialog takes 95% of the screen width, for example 1026px on a 1080px-wide screen.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ArrayList<String> stringArrayList = hashMapOption.get(editTextId);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
        TextView textViewDialog = dialog.findViewById(R.id.tvTitle);
        // The title is 1-based: id 0 is shown as "#1".
        textViewDialog.setText("#" + (editTextId + 1) + " - Pick the correct option");
        textViewDialog.setTypeface(typefaceOSansSemibold);
        MyCustomAdapter myAdapter = new MyCustomAdapter(mContext, stringArrayList, editText, editTextId, editTextId, dialog);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        dialog.show();
    }

    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {

        Context mContext;
        ArrayList<String> listdata;
        EditText editText;
        int editTextId;
        Dialog dialog;
        int intEditIDPos;

        public MyCustomAdapter(Context mContext, ArrayList<String> listdata, EditText editText, int editTextId, int intEditIDPos, Dialog dialog) {
            this.mContext = mContext;
            this.listdata = listdata;
            this.editText = editText;
            this.editTextId = editTextId;
            this.intEditIDPos = intEditIDPos;
            this.dialog = dialog;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.custum_view, parent, false);
            return new MyViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.textviewOption.setText(listdata.get(position));
            holder.textviewOption.setTypeface(typefaceOSansRegular);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks this blank as answered. Only when no "0" entry is left in the whole
                    // list is the parent told with "type2" that every blank is filled.
                    AppData.arraylistFillAnsCheck.set(intEditIDPos, "hello");
                    if (!AppData.arraylistFillAnsCheck.contains("0")) {
                        if (onAnswerSelectionSetListener != null)
                            onAnswerSelectionSetListener.onAnswerSelectData("type2", true);
                    }
                    editText.setText(listdata.get(position));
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
                this.textviewOption = itemView.findViewById(R.id.textOption);
            }
        }
    }

    /**
     * The parent fragment must implement both OnAnswerSelectionSetListener and OnDialogOpen, or a
     * ClassCastException is thrown. A null parent casts without error and leaves both listeners
     * null, which is why every call on them is null-checked.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener) fragment;
            onDialogOpen = (OnDialogOpen) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement OnPlayerSelectionSetListener");
        }
    }
}
