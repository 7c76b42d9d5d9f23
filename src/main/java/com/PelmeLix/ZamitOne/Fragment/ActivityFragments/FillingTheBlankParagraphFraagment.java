/*
 * Renders a fill-in-the-blank paragraph from a marked-up question string and keeps the blanks for
 * the host screen. onCreateView turns line breaks into spaces, splits the text into lines on //N//
 * and each line into space-separated tokens. Each //@// token becomes a blank, which is an
 * EditText that takes no typing; every other token becomes a TextView styled by on/off marker
 * flags that putText keeps between calls. Blanks go into a static list in creation order, each
 * with a matching "0" entry in AppData.arraylistFillAnsCheck, and getMultipleEditTextData later
 * copies their texts into AppData.arraylistFillValue. Tapping a blank, or dropping an option on
 * it, hands the blank to the parent fragment through OnDialogOpen, and the option dialogs here
 * write the chosen text back into it.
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
import android.view.DragEvent;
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
import com.PelmeLix.ZamitOne.Model.GetActivityQuestion;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for one paragraph question; the parent fragment is read in onCreate, and a non-null
 * parent lacking OnAnswerSelectionSetListener or OnDialogOpen makes onCreate throw.
 */
public class FillingTheBlankParagraphFraagment extends Fragment {
    /**
     * Working copy of the model's question entries, rebuilt in onCreateView; after the pre-fill
     * step its removeAll call takes out every entry the model still holds, so the copy normally
     * ends up empty.
     */
    ArrayList<GetActivityQuestion> getActivityQuestion = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    QuestionListModel questionListModel;
    /**
     * Style state shared by every putText call: a flag set by an opening marker stays on for all
     * following tokens, across lines, until its closing marker. flagFill is set when a word and a
     * blank are merged, so the //@// token two places later does not add a second blank.
     */
    boolean flagNewLine, flagBold, flagItalic, flagUnderLine, flagItalicBold, flagFill;
    private OnFragmentInteractionListener mListener;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;
    Context mContext;
    Typeface typefaceBoldItalic, typefaceOSansRegular, typefaceOSansLight, OpenSans_Italic;
    Typeface typefaceOSansSemibold, typefaceOSansBold, typefaceOSansBoldItalic;
    /**
     * Static map from question entry index to its option list, rebuilt in onCreateView; the
     * dialogs look it up with the blank's position, so blank i shows the options of entry i.
     */
    public static HashMap<Integer, ArrayList<String>> hashMapOption;
    OnDialogOpen onDialogOpen;
    Handler handler;
    ImageView imageViewQuestion;
    String imageURl;
    Dialog dialog;
    ScrollView scrollView;
    LinearLayout imageLayout,horizontalFlowLayout;
    String questionText;
    float scale;

    /**
     * Static so the static getMultipleEditTextData can read the blanks without an instance. List
     * order equals creation order and equals the id order set in putEditText.
     */
    private static List<EditText> editTexts = new ArrayList<>();
    /**
     * Option TextViews built by putTextInDialog; each click handler reads its own text back from
     * this list by its pos index, so the list must not be cleared while a dialog is open.
     */
    private static List<TextView> textViewList = new ArrayList<>();

    private String mQuestion;
    private String mParam1;
    /**
     * Next blank id; reset to 0 in onCreateView so a rebuilt view numbers its blanks from 0 again.
     */
    private int id = 0;
    /**
     * Expand/close toggle for the bottom options dialog: false means the next tap on the expand
     * area enlarges it, true means the next tap dismisses it.
     */
    boolean flagClose = false;

    public FillingTheBlankParagraphFraagment() {
    }

    /**
     * Packs the model as a Serializable, the question text and the image URL into the arguments
     * that onCreate reads back.
     */
    public static FillingTheBlankParagraphFraagment newInstance(QuestionListModel questionListModel, String mQuestion, String imageUrl) {
        FillingTheBlankParagraphFraagment fragment = new FillingTheBlankParagraphFraagment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, questionListModel);
        args.putString(ARG_PARAM2, mQuestion);
        args.putString(ARG_PARAM3, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the answer list from scratch: entry i is the current text of the i-th created
     * blank, and an empty blank gives "". With no blanks the list is left empty.
     */
    public static void getMultipleEditTextData() {
        AppData.arraylistFillValue.clear();
        for (int i = 0; i < editTexts.size(); i++) {
            int id = editTexts.get(i).getId();
            Logger.e("IDS", "===>" + editTexts.get(i).getText());
            String editTextStr = editTexts.get(i).getText().toString();
            AppData.arraylistFillValue.add(editTextStr);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the arguments are read. With no parent fragment the casts of null succeed
        // and both listeners stay null.
        onAttachToParentFragment(getParentFragment());

        // Without arguments, questionListModel, mQuestion and imageURl stay null, and onCreateView
        // then fails on the first of them it reads.
        if (getArguments() != null) {
            questionListModel = (QuestionListModel) getArguments().getSerializable(ARG_PARAM1);
            mQuestion = getArguments().getString(ARG_PARAM2);
            imageURl = getArguments().getString(ARG_PARAM3);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the shared state before building: static blanks, both AppData lists and the id
        // counter. Without this a rebuilt view would append to the old blanks, and ids and answer
        // indexes would no longer start at 0.
        editTexts.clear();
        AppData.arraylistFillValue.clear();
        AppData.arraylistFillAnsCheck.clear();
        id = 0;
        // Keeps the soft keyboard hidden, since blanks are filled by picking or dragging, never by
        // typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = inflater.inflate(R.layout.fragment_filling_in_blank, container, false);
        mContext = getActivity();
        textViewList.clear();
        scrollView = view.findViewById(R.id.scrollView);
        imageLayout=view.findViewById(R.id.imageLayout);
        imageViewQuestion = view.findViewById(R.id.imageViewQuestion);
        scrollView.smoothScrollTo(0, view.getTop());
        typefaceBoldItalic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-BoldItalic.ttf");
        typefaceOSansLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        OpenSans_Italic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Italic.ttf");
        typefaceOSansBoldItalic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-BoldItalic.ttf");
        questionText = mQuestion;
        // Copies the model's entries so the list can be changed here without touching the model's
        // list.
        getActivityQuestion = new ArrayList<>(questionListModel.getGetActivityQuestion());
        Logger.e("getActivityQuestionLenth", "=====>" + String.valueOf(getActivityQuestion.size()));
        // Key x is the entry's index, which the dialogs match against a blank's position.
        hashMapOption = new HashMap<>();
        for (int x = 0; x < getActivityQuestion.size(); x++) {
            Logger.e("getActivityQuestion", "=======>>" + getActivityQuestion.get(x).getOptionList());
            hashMapOption.put(x, getActivityQuestion.get(x).getOptionList());
        }
        // Hides the image area when the URL is the literal text "null" in any case, or empty;
        // otherwise Glide loads it into the ImageView.
        if (imageURl.equalsIgnoreCase("null") || imageURl.isEmpty()) {
            imageViewQuestion.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(imageURl).into(imageViewQuestion);
            imageViewQuestion.setAdjustViewBounds(true);
            imageLayout.setVisibility(View.VISIBLE);
        }
        horizontalFlowLayout = (LinearLayout) view.findViewById(R.id.lay_edit_text1);
        // Converts the dp sizes used by putEditText and putText to pixels; at density 2.0, for
        // example, blanks get a minimum width of 160 px and a height of 20 px, and texts a height
        // of 60 px.
        scale = getResources().getDisplayMetrics().density;
        dpWidthInPx = (int) (80 * scale);
        dpHeightInPx = (int) (10 * scale);
        dpHeightInPxText = (int) (30 * scale);
        layHeight = (int) (100 * scale);
        layWidth = (int) (10 * scale);
        // Carriage returns and newlines become spaces, so only //N// markers start new lines in
        // the layout.
        mQuestion = mQuestion.replace("\r", " ");
        mQuestion = mQuestion.replace("\n", " ");
        mQuestion = mQuestion.replaceAll("(\\r\\n|\\n|\\r)", " ");
        String inputString = mQuestion.trim();
        // Each "//N//" marker starts a new line of the paragraph
        String[] splitSentence = inputString.split("//N//");

        for (int i = 0; i < splitSentence.length; i++) {
            // One flow container per line, added to the outer layout once the line's tokens are
            // placed.
            HorizontalFlowLayout lineFlowLayout = new HorizontalFlowLayout(getActivity());
            // Three line kinds: lines containing //SPI//, lines containing " • " with spaces
            // around it, and plain lines; the //SPI// test wins when a line has both.
            if (splitSentence[i].contains("//SPI//")) {
                LinearLayout NumberLay = new LinearLayout(getActivity());
                NumberLay.setOrientation(LinearLayout.HORIZONTAL);
                NumberLay.setMinimumHeight(dpHeightInPx);
                // The third space-separated token is shown as a bold label on the left and is
                // replaced by an empty TextView at j == 2 in the loop below; a line with fewer
                // than three tokens throws here.
                String newsplitString[] = splitSentence[i].trim().split(" ");
                TextView txtSpi = new TextView(getActivity());
                txtSpi.setText(newsplitString[2].trim());
                txtSpi.setTypeface(typefaceOSansBold);
                LinearLayout.LayoutParams paramsnText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsnText.setMargins(20, 0, 0, 0);
                txtSpi.setLayoutParams(paramsnText);
                NumberLay.addView(txtSpi);
                LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                paramss.setMargins(40, 0, 0, 0);
                HorizontalFlowLayout layoutList = new HorizontalFlowLayout(getActivity());
                layoutList.setLayoutParams(paramss);

                // Index j + 2 is read only while j < length - 2, so the look-ahead never runs past
                // the array.
                for (int j = 0; j < newsplitString.length; j++) {

                    // Merge case: token j is not letters only (an empty token also matches the
                    // letters-only pattern) and is not a marker, token j + 1 is a style marker,
                    // and token j + 2 is //@//. For tokens "word,", "//BE//", "//@//", "word," and
                    // a blank share one horizontal layout so the flow cannot wrap between them.
                    // "//BE//" then reaches putText and turns bold off, and the //@// token sees
                    // flagFill and adds nothing.
                    if (j < (newsplitString.length - 2) && newsplitString[j + 2].toString().trim().equalsIgnoreCase("//@//")
                            && (checkString(newsplitString[j + 1])) && !newsplitString[j].matches("^[a-zA-Z]*$") && checkString(newsplitString[j + 1].trim()) && !checkString(newsplitString[j].trim())) {
                        LinearLayout merged = new LinearLayout(getActivity());
                        LinearLayout holderLayout = new LinearLayout(getActivity());

                        merged.setOrientation(LinearLayout.HORIZONTAL);
                        merged.setMinimumHeight(dpHeightInPx);

                        // One "0" entry per blank, in the same order as the blanks;
                        // MyCustomAdapter overwrites the entry at the blank's index when an option
                        // is picked.
                        AppData.arraylistFillAnsCheck.add("0");
                        merged.addView(putText(newsplitString[j].trim(), j));
                        merged.addView(putEditText("Pick"));
                        flagFill = true;
                        holderLayout.addView(merged);
                        layoutList.addView(holderLayout);

                        Logger.e("newsplitString[j+1]", "=====>" + newsplitString[j + 1].trim());
                    } else {
                        // A standalone //@// adds a blank unless the merge step already did;
                        // either way the flag is cleared for the next blank.
                        if (newsplitString[j].equalsIgnoreCase("//@//")) {
                            if (flagFill == false) {
                                AppData.arraylistFillAnsCheck.add("0");
                                layoutList.addView(putEditText("Pick"));
                            }
                            flagFill = false;
                        } else if (newsplitString[j].trim().equalsIgnoreCase("//SPI//")) {
                            // putText strips //SPI//, //PIE// and "•" tokens to empty text, so
                            // these markers take a slot in the flow but show nothing.
                            layoutList.addView(putText(newsplitString[j].trim(), j));
                        } else if (newsplitString[j].equalsIgnoreCase("•")) {
                            layoutList.addView(putText(newsplitString[j].trim(), j));
                        } else if (newsplitString[j].equalsIgnoreCase("//PIE//")) {
                            layoutList.addView(putText(newsplitString[j].trim(), j));
                        } else if (j == 2) {
                            TextView textViewSpace = new TextView(getActivity());
                            textViewSpace.setText("");
                            layoutList.addView(textViewSpace);
                        } else {
                            layoutList.addView(putText(newsplitString[j].trim() + " ", j));
                        }
                    }
                }
                NumberLay.addView(layoutList);
                lineFlowLayout.addView(NumberLay);
            } else if (splitSentence[i].contains(" • ")) {
                LinearLayout lay_bullet = new LinearLayout(getActivity());
                lay_bullet.setOrientation(LinearLayout.HORIZONTAL);
                lay_bullet.setMinimumHeight(dpHeightInPx);
                String newsplitString[] = splitSentence[i].trim().split(" ");

                TextView textViewbullet = new TextView(getActivity());
                textViewbullet.setText("•");

                LinearLayout.LayoutParams bulletParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                bulletParams.setMargins(20, 0, 0, 0);
                textViewbullet.setLayoutParams(bulletParams);
                lay_bullet.addView(textViewbullet);
                LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsText.setMargins(20, 0, 0, 0);
                HorizontalFlowLayout layoutText = new HorizontalFlowLayout(getActivity());
                layoutText.setLayoutParams(paramsText);
                for (int j = 0; j < newsplitString.length; j++) {

                    // Same merge test as for the other line kinds, so a word and the blank after a
                    // marker stay together here too.
                    if (j < (newsplitString.length - 2) && newsplitString[j + 2].toString().trim().equalsIgnoreCase("//@//")
                            && (checkString(newsplitString[j + 1])) && !newsplitString[j].matches("^[a-zA-Z]*$") && checkString(newsplitString[j + 1].trim()) && !checkString(newsplitString[j].trim())) {
                        LinearLayout merged = new LinearLayout(getActivity());
                        LinearLayout holderLayout = new LinearLayout(getActivity());

                        merged.setOrientation(LinearLayout.HORIZONTAL);
                        merged.setMinimumHeight(dpHeightInPx);
                        AppData.arraylistFillAnsCheck.add("0");
                        flagFill = true;
                        merged.addView(putText(newsplitString[j].trim(), j));
                        merged.addView(putEditText("Fill.."));
                        holderLayout.addView(merged);
                        layoutText.addView(holderLayout);
                    } else if (newsplitString[j].equalsIgnoreCase("//@//")) {
                        if (flagFill == false) {
                            AppData.arraylistFillAnsCheck.add("0");
                            layoutText.addView(putEditText("Fill.."));
                        }
                        flagFill = false;
                    } else if (newsplitString[j].equalsIgnoreCase("•")) {
                        layoutText.addView(putText(newsplitString[j], j));
                    } else {
                        layoutText.addView(putText(newsplitString[j].trim() + " ", j));
                    }
                }
                lay_bullet.addView(layoutText);
                lineFlowLayout.addView(lay_bullet);
            } else {
                // Plain lines get a 10 px left margin and centred vertical gravity; each ordinary
                // word gets a trailing space so adjacent words stay apart.
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lineParams.setMargins(10, 0, 0, 0);
                lineFlowLayout.setLayoutParams(lineParams);
                lineFlowLayout.setGravity(Gravity.CENTER_VERTICAL);
                String newsplitString[] = splitSentence[i].trim().split(" ");
                for (int j = 0; j < newsplitString.length; j++) {
                    // Same merge test as above: a non-marker, not-letters-only word followed by a
                    // marker and //@// is kept together with its blank.
                    if (j < (newsplitString.length - 2) && newsplitString[j + 2].toString().trim().equalsIgnoreCase("//@//")
                            && (checkString(newsplitString[j + 1])) && !newsplitString[j].matches("^[a-zA-Z]*$") && checkString(newsplitString[j + 1].trim()) && !checkString(newsplitString[j].trim())) {
                        LinearLayout merged = new LinearLayout(getActivity());
                        LinearLayout holderLayout = new LinearLayout(getActivity());

                        merged.setOrientation(LinearLayout.HORIZONTAL);
                        merged.setMinimumHeight(dpHeightInPx);

                        AppData.arraylistFillAnsCheck.add("0");
                        merged.addView(putText(newsplitString[j].trim(), j));
                        merged.addView(putEditText("Pick"));
                        flagFill = true;
                        holderLayout.addView(merged);
                        lineFlowLayout.addView(holderLayout);

                        Logger.e("newsplitString[j+1]", "=====>" + newsplitString[j + 1].trim());
                    } else {
                        if (newsplitString[j].equalsIgnoreCase("//@//")) {
                            if (flagFill == false) {
                                AppData.arraylistFillAnsCheck.add("0");
                                lineFlowLayout.addView(putEditText("Pick"));
                            }
                            flagFill = false;
                        } else {
                            lineFlowLayout.addView(putText(newsplitString[j].trim() + " ", j));
                        }
                    }
                }
            }
            // Every line's container is added, even for an empty segment between two //N//
            // markers.
            horizontalFlowLayout.addView(lineFlowLayout);
        }

        // Pre-fills the blanks in order from the first entry's answer list, then tells the
        // listener "type2", true. If there are no entries, the answer list is null, or there are
        // more answers than blanks, the exception is swallowed: the listener is not called, and
        // blanks filled before the failure keep their text.
        try {
            for (int i = 0; i < getActivityQuestion.get(0).getAnswerList().size(); i++) {
                editTexts.get(i).setText(getActivityQuestion.get(0).getAnswerList().get(i));
                editTexts.get(i).setTypeface(typefaceBoldItalic);
            }
            getActivityQuestion.removeAll(questionListModel.getGetActivityQuestion());
            if (onAnswerSelectionSetListener != null)
                onAnswerSelectionSetListener.onAnswerSelectData("type2", true);
        } catch (Exception e) {

        }

        return view;
    }

    /**
     * Clears the static blanks and the answer values so a later getMultipleEditTextData finds
     * nothing from this fragment, and sets the model's question list to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        editTexts.clear();
        AppData.arraylistFillValue.clear();
        questionListModel.setGetActivityQuestion(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



     /**
      * Pixel sizes set in onCreateView; putEditText, putText and putTextInDialog read them, so
      * they hold 0 if those methods run before onCreateView.
      */
     int dpWidthInPx, dpHeightInPx, dpHeightInPxText, layHeight, layWidth;

    /**
     * A blank is an EditText that takes no typing. It has no key listener, no focus and no cursor,
     * so it only changes through the picker or a drag. Ids count up 0, 1, 2… per view, and the
     * tag holds the same id.
     */
    public EditText putEditText(String hintText) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final EditText myEditText = new EditText(getActivity());
        myEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        myEditText.setLayoutParams(layoutParams);
        myEditText.setMinWidth(dpWidthInPx);
        myEditText.setHeight(dpHeightInPx);
        new Utilities(mContext);
        // Padding is 5 dp left and right, 0 dp top and bottom.
        myEditText.setPadding(Math.round(Utilities.dpToPx(mContext, 5)), Math.round(Utilities.dpToPx(mContext, 0)), Math.round(Utilities.dpToPx(mContext, 5)), Math.round(Utilities.dpToPx(mContext, 0)));
        myEditText.setSingleLine();
        myEditText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        editParam.setMargins(0, Math.round(Utilities.dpToPx(mContext, 5)), 0, 0);
        myEditText.setLayoutParams(layoutParams);
        myEditText.setHint(hintText);
        myEditText.setFilters(new InputFilter[]{new Utilities.EmojiExcludeFilter()});
        myEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        myEditText.setTextColor(getActivity().getResources().getColor(R.color.placeholderbackground));
        myEditText.setHintTextColor(Color.parseColor("#383838"));
        myEditText.getBackground().clearColorFilter();
        myEditText.setId(id++);
        myEditText.setTag(myEditText.getId());
        myEditText.setKeyListener(null);
        myEditText.setCursorVisible(false);
        myEditText.setFocusable(false);
        // Added after the id is set, so position i in the static list holds the blank with id i
        // within one build.
        editTexts.add(myEditText);
        myEditText.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
        myEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pick_icon, 0);
        myEditText.setTypeface(typefaceBoldItalic);
        // Sends the parent the blank, its id, the blank's top y on screen and half the display
        // height; with a 1920 px tall display, heightHalf is 960. Nothing happens when no parent
        // listener is set.
        myEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                myEditText.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                Logger.e("ScreenXY", "X===>" + x + "Y===>" + y);

                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;
                Logger.e("ScreenXY", "X===>" + x + "Y===>" + y + ">>>>>" + height);
                int heightHalf = height / 2;
                if (onDialogOpen != null) {
                    onDialogOpen.onDialogOpen(myEditText, myEditText.getId(), "open", y, heightHalf, editTexts,"noAudio");
                }
            }
        });
        // Drop support depends on PlacmentTestFragment.flagDragDrop at the moment the blank is
        // built; the no-argument ChoiceDragListener leaves its y and heightHalf at 0.
        if (PlacmentTestFragment.flagDragDrop) {
            myEditText.setOnDragListener(new ChoiceDragListener());
        }
        return myEditText;
    }

    /**
     * Builds one option chip, 40 dp high with 15 dp side padding. Tapping it copies its text,
     * looked up in textViewList by pos, into the blank and closes the dialog.
     */
    public TextView putTextInDialog(String text, int pos, EditText editText, Dialog dialog, int y, int height) {
        LinearLayout.LayoutParams layoutParams = null;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5,
                getResources().getDisplayMetrics());
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(typefaceOSansRegular);
        textView.setText(text);
        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER);
        new Utilities(mContext);
        textView.setPadding(Math.round(Utilities.dpToPx(mContext, 15)), 0, Math.round(Utilities.dpToPx(mContext, 15)), 0);
        int sizeInDP = 40;
        int heightInPx = Math.round(Utilities.dpToPx(mContext, sizeInDP));
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                heightInPx);
        layoutParams.setMargins(25, 20, 25, 20);
        textView.setLayoutParams(layoutParams);
        // The click handler's pos must match this chip's index in textViewList, so chips must be
        // added in option order after a clear.
        textViewList.add(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.e("textView", String.valueOf(pos) + "&&" + textViewList.get(pos).getText().toString());
                editText.setText(textViewList.get(pos).getText().toString());

                // y is the blank's screen y and height is half the display height, so only blanks
                // in the lower half notify the parent here; for example, y 1200 against height 960
                // sends "close". The cancel that follows also runs the dismiss listener set in
                // showDialogWithoutList, which sends "close" as well.
                if (y > height) {
                    onDialogOpen.onDialogClose("close");
                }
                dialog.cancel();
            }
        });
        textView.setBackground(getResources().getDrawable(R.drawable.round_cornor_text));
        textView.setTypeface(typefaceOSansRegular);
        return textView;
    }

    /**
     * Turns one token into a TextView. Marker tokens first update the style flags and are
     * themselves left without text, because checkString is true for them. Other tokens then get a
     * font by priority: bold and italic, then bold, then //SBI//, then italic. For tokens
     * "//SB//", "Hi ", "//BE//", the first sets flagBold, "Hi " is shown in the bold font, and the
     * last clears the flag.
     */
    public TextView putText(String textString, final int index) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5,
                getResources().getDisplayMetrics());
        TextView text = new TextView(getActivity());
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        text.setTypeface(typefaceOSansRegular);

        if (textString.trim().equalsIgnoreCase("//N//")) {
            flagNewLine = true;
        }
        if (textString.trim().equalsIgnoreCase("//SU//")) {
            flagUnderLine = true;
        }
        if (textString.trim().equalsIgnoreCase("//UE//")) {
            flagUnderLine = false;
        }
        if (textString.trim().equalsIgnoreCase("//SI//")) {
            flagItalic = true;
        }
        if (textString.trim().equalsIgnoreCase("//IE//")) {
            flagItalic = false;
        }
        if (textString.trim().equalsIgnoreCase("//SB//")) {
            flagBold = true;
        }
        if (textString.trim().equalsIgnoreCase("//BE//")) {
            flagBold = false;
        }
        if (textString.trim().equalsIgnoreCase("//SBI//")) {
            flagItalicBold = true;
        }
        if (textString.trim().equalsIgnoreCase("//BIE//")) {
            flagItalicBold = false;
        }
        // Bullet, //SPI// and //PIE// tokens are emptied here, so they take a slot but show no
        // text.
        if (textString.trim().equalsIgnoreCase("•")) {
            textString = textString.replace("•", "");
            text.setText(textString);
        }
        if (textString.trim().equalsIgnoreCase("//SPI//")) {
            textString = textString.replace("//SPI//", "");
            text.setText(textString);
        }
        if (textString.trim().equalsIgnoreCase("//PIE//")) {
            textString = textString.replace("//PIE//", "");
            text.setText(textString);
        }

        // Underline is set both as a paint flag and as a span; the paint flag keeps the text
        // underlined even when a later branch replaces the spanned text with the plain string.
        if (flagUnderLine) {
            text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            SpannableString name = new SpannableString(textString);
            name.setSpan(new UnderlineSpan(), 0, textString.length(), 0);
            if (!checkString(textString.trim()))
                text.setText(name);
        }

        if (flagBold && flagItalic) {
            if (!checkString(textString.trim())) {
                text.setTypeface(typefaceBoldItalic);
                text.setText(textString);
            }

        } else if (flagBold) {
            if (!checkString(textString.trim())) {
                text.setTypeface(typefaceOSansBold);
                text.setText(textString);
            }
        } else if (flagItalicBold) {
            if (!checkString(textString.trim())) {
                text.setTypeface(typefaceOSansBoldItalic);
                text.setText(textString);
            }
        } else if (flagItalic) {
            if (!checkString(textString.trim())) {
                text.setTypeface(OpenSans_Italic);
                text.setText(textString);
            }
        } else if (flagNewLine) {
            if (checkString(textString.trim())) {
                text.setText(getResources().getString(R.string.space));
                text.setTextColor(Color.parseColor("#FFFFFF"));
                flagNewLine = false;

            }
        } else if (!checkString(textString.trim())) {
            text.setText(textString);
        }
        text.setHeight(dpHeightInPxText);
        text.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        return text;
    }

    /**
     * True only for the nine style and line markers, compared trimmed and ignoring case; //@//,
     * //SPI//, //PIE// and "•" are not included.
     */
    public boolean checkString(String textString) {

        if (textString.trim().equalsIgnoreCase("//SU//") || textString.trim().equalsIgnoreCase("//UE//") || textString.trim().equalsIgnoreCase("//SB//") || textString.trim().equalsIgnoreCase("//BE//") || textString.trim().equalsIgnoreCase("//SI//") || textString.trim().equalsIgnoreCase("//IE//") || textString.trim().equalsIgnoreCase("//SBI//") || textString.trim().equalsIgnoreCase("//BIE//") || textString.trim().equalsIgnoreCase("//N//")) {
            return true;
        } else
            return false;
    }

    /**
     * Forwards the uri to mListener when one is set; onDetach clears it.
     */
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

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("onPause Called  ", " ===> onPause  FillingTheBlankParagraphFraagment");
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Centred list dialog for the blank at pos. Its width is 95% of the screen; it wraps up to 6
     * options and is fixed at 350 dp from 7 on. The title shows pos + 1, so pos 0 reads "#1".
     * hashMapOption must hold pos, or the size check throws.
     */
    private void showDialog(final EditText myEditText, final int pos) {
        ArrayList<String> optionList = hashMapOption.get(pos);
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        double width = (getResources().getDisplayMetrics().widthPixels * 0.95);
        layoutParams.width = (int) width;
        if (optionList.size() < 7) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            new Utilities(mContext);
            layoutParams.height = Math.round(Utilities.dpToPx(mContext, 350));
        }
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerview = dialog.findViewById(R.id.recyclerview);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        LinearLayout layoutDialog = dialog.findViewById(R.id.dialogLayout);
        int value = pos;
        value = value + 1;
        tvTitle.setText("#" + value + " - Pick the correct option");
        tvTitle.setTypeface(typefaceOSansSemibold);
        // The adapter gets the blank and pos, so a picked option is written into that blank and
        // marks that blank's check entry.
        MyCustomAdapter myCustomAdapter = new MyCustomAdapter(mContext, optionList, myEditText, pos, value, dialog);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerview.setAdapter(myCustomAdapter);
        dialog.show();
    }

    /**
     * Bottom options dialog that shows the options as chips in a flow layout and highlights the
     * blank while it is open. Its width ends at MATCH_PARENT, replacing the 95% set first; its
     * height wraps up to 6 options and is 275 dp from 7 on. y and height are passed on to each
     * chip for its close rule.
     */
    private void showDialogWithoutList(final EditText myEditText, final int pos, int y, int height) {
        ArrayList<String> optionList = hashMapOption.get(pos);
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alertdialog_withoutlist);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        double width = (getResources().getDisplayMetrics().widthPixels * 0.95);
        layoutParams.width = (int) width;
        int sizeInDP = 275;
        if (optionList.size() < 7) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            new Utilities(mContext);
            layoutParams.height = Math.round(Utilities.dpToPx(mContext, sizeInDP));
        }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerview = dialog.findViewById(R.id.recyclerview);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView textViewClose = dialog.findViewById(R.id.tvTitleClose);
        TextView textViewExpand = dialog.findViewById(R.id.textViewExpand);
        LinearLayout lay_horizontal = dialog.findViewById(R.id.layoutHorizontalContainer);
        LinearLayout layoutDialog = dialog.findViewById(R.id.dialogLayout);
        LinearLayout layoutExpand = dialog.findViewById(R.id.layoutExpand);
        textViewExpand.setTypeface(typefaceOSansSemibold);
        int value = pos;
        value = value + 1;
        tvTitle.setText("#" + value + " - Pick the correct option");
        tvTitle.setTypeface(typefaceOSansSemibold);

        HorizontalFlowLayout optionsFlowLayout = new HorizontalFlowLayout(getActivity());
        for (int i = 0; i < optionList.size(); i++) {
            optionsFlowLayout.addView(putTextInDialog(optionList.get(i).toString() + " ", i, myEditText, dialog, y, height));
        }
        myEditText.setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
        lay_horizontal.addView(optionsFlowLayout);
        // The first tap enlarges the dialog to full height and sets flagClose; the next tap
        // dismisses it. The dismiss listener also resets the flag, so a reopened dialog starts in
        // the small state.
        layoutExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flagClose) {
                    dialog.dismiss();
                    flagClose = false;
                } else {
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setAttributes(layoutParams);
                    textViewExpand.setText("Close");
                    textViewExpand.setText("");
                    flagClose = true;
                }

            }
        });
        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onDialogOpen != null) {
                    onDialogOpen.onDialogClose("close");
                    flagClose = false;
                }
            }
        });
        // Runs on every way the dialog closes, including a chip's cancel. It tells the parent,
        // without a null check on onDialogOpen, and resets the blank's background 95 ms later.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                onDialogOpen.onDialogClose("close");
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myEditText.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                        Logger.e("edtext", "====>" + myEditText.getText().toString());
                    }
                }, 95);
                flagClose = false;
            }
        });
        // The animation is set on the window's current attributes object after setAttributes, then
        // dimming is removed. Outside touches do not close the dialog, so it closes through a
        // chip, the close or expand controls, or the back key.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Moves the host activity's window, not the dialog's, to the top with y as its vertical offset
     * and removes its dimming, then shows the dialog.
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

    /**
     * Both casts must succeed for a non-null fragment; otherwise the ClassCastException is
     * rethrown with the fragment's text in the message.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener) fragment;
            onDialogOpen = (OnDialogOpen) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement OnPlayerSelectionSetListener");
        }
    }

    /**
     * Lists the options for one blank; picking one fills that blank, marks its check entry and
     * closes the dialog.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        ArrayList<String> listdata;
        Context mContext;
        EditText editText;
        int editTextId;
        int intEditIDPos;
        Dialog dialog;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textviewOption;

            public MyViewHolder(View view) {
                super(view);
                textviewOption = (TextView) view.findViewById(R.id.textOption);

            }
        }

        public MyCustomAdapter(Context mContext, ArrayList<String> optionList, EditText myEditText, int pos,
                               int value, Dialog dialog) {
            this.mContext = mContext;
            this.listdata = optionList;
            this.editText = myEditText;
            // editTextId is the blank's position and indexes AppData.arraylistFillAnsCheck, so it
            // must be below the number of blanks built.
            this.editTextId = pos;
            this.intEditIDPos = value;
            this.dialog = dialog;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custum_view, parent, false);

            return new MyViewHolder(itemView);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.textviewOption.setText(listdata.get(position));
            holder.textviewOption.setTypeface(typefaceOSansRegular);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replaces this blank's "0" entry so the check list no longer counts it as
                    // unpicked.
                    AppData.arraylistFillAnsCheck.set(editTextId, "hello");
                    AppData.arraylistFillAnsCheck.contains("0");
                    editText.setText(listdata.get(position));
                    // Keeps the blank's current typeface and asks for the bold-italic style on top
                    // of it.
                    editText.setTypeface(editText.getTypeface(), Typeface.BOLD_ITALIC);
                    dialog.dismiss();

                }
            });
        }


        @Override
        public int getItemCount() {
            return listdata.size();
        }
    }

    /**
     * Handles drops on a blank. The dragged view must be a TextView, passed as the drag's local
     * state, or the casts below throw. Returning true for every event, including
     * ACTION_DRAG_STARTED, keeps this blank receiving the later events of each drag.
     */
    private class ChoiceDragListener implements android.view.View.OnDragListener {
        String v;
        EditText myEditText;
        String isOpen, withAudio;
        int editextId, y, heightHalf;

        public ChoiceDragListener(EditText myEditText, int id, String open, int y, int heightHalf, List<EditText> editTexts,String withAudio) {
            this.myEditText = myEditText;
            this.editextId = id;
            this.isOpen = open;
            this.y = y;
            this.heightHalf = heightHalf;
            this.withAudio=withAudio;

        }

        public ChoiceDragListener() {

        }


        @Override
        public boolean onDrag(View v, DragEvent event) {
            int eventAction = event.getAction();
            switch (eventAction) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                // Highlights the blank while a dragged option is over it; ACTION_DRAG_EXITED puts
                // the plain background back.
                case DragEvent.ACTION_DRAG_ENTERED:
                    View draggedView = (View) event.getLocalState();
                    TextView target = (TextView) v;
                    TextView dropped = (TextView) draggedView;
                    target.setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
                    v.invalidate();
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    draggedView = (View) event.getLocalState();
                    target = (TextView) v;
                    TextView dropp = (TextView) draggedView;
                    target.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    v.invalidate();
                    break;
                // On drop the dragged option is hidden and its text is copied into the blank,
                // which gets the red close icon.
                case DragEvent.ACTION_DROP:
                    draggedView = (View) event.getLocalState();
                    target = (TextView) v;
                    TextView droppedOption = (TextView) draggedView;
                    droppedOption.setVisibility(View.GONE);
                    target.setText(droppedOption.getText().toString());
                    Object idStr = target.getTag();
                    target.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    target.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                    if (null != idStr) {
                        int id = (int) idStr;
                    }

                    // The blank's tag, set to its own id in putEditText, now holds the dropped
                    // option's id instead.
                    target.setTag(droppedOption.getId());
                    // A new EditText that is never placed in any layout carries the dropped text
                    // and the option's id to the parent, marked "withAudio". y and heightHalf are
                    // whatever the constructor set, 0 for the no-argument constructor used by
                    // putEditText.
                    EditText myEditText = new EditText(getActivity());
                    myEditText.setText(droppedOption.getText().toString());
                    myEditText.setId(droppedOption.getId());
                    onDialogOpen.onDialogOpen(myEditText, myEditText.getId(), "open", y, heightHalf, editTexts,"withAudio");

                    break;
                case DragEvent.ACTION_DRAG_ENDED:
            }
            return true;
        }
    }
}
