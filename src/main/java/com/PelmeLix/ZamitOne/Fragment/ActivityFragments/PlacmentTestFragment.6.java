package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class - PlacmentTestFragment
 * Desc : to attempt the placement test
 */
public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener, OnDialogOpen, UpdateDragOption {

    LinearLayout qustionLayout;

    LinearLayout optionLayout;

    LinearLayout layoutHorizontalContainer;

    LinearLayout layoutSpace;

    ScrollView scroolView;

    /**
     * Static, so option views from the last opened panel are shared across fragment instances
     * until the next clear.
     */
    private static List<TextView> textViewList = new ArrayList<>();

    EditText editTextCome;

    Typeface roboto_mediumbold;

    Typeface roboto_regular;

    View view;

    Handler handler;

    public static Context mContext;
    ArrayList<String> optionListPick = new ArrayList<>();

    int height;
    int dpHeightInPx;
    int dpHeightInPxText;

    /**
     * Selects drag mode over pick mode. It is static, so it is shared by every instance and read
     * by onDialogOpen and putTextInDialog.
     */
    public static boolean flagDragDrop = false;

    /**
     * Rebuilds the question area from text split on "//N//" after all line breaks are removed.
     * Segments that trim to empty add nothing.
     */
    private void setParentQuestion(String listnString_Ans) {
        qustionLayout.removeAllViews();
        String[] str_listQuestion = listnString_Ans.replaceAll("(\r\n|\n)", "").trim().split("//N//");

        for (int i = 0; i < str_listQuestion.length; i++) {
            LinearLayout.LayoutParams params_Linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params_Linear.setMargins(5, 0, 0, 0);
            HorizontalFlowLayout horizontalFlowLayout = new HorizontalFlowLayout(getActivity() );


            if (str_listQuestion[i].contains("//SPI//")) {
                LinearLayout layoutMain = new LinearLayout(getActivity());
                layoutMain.setOrientation(LinearLayout.HORIZONTAL);
                layoutMain.setMinimumHeight(dpHeightInPx);

                // An "//SPI//" segment is split on single spaces. Token 2 is shown as the question
                // number and gets an empty slot in the flow, so the segment needs at least three
                // tokens.
                String[] arrQuestion = str_listQuestion[i].trim().split(" ");

                TextView tvQuesNo = new TextView(getActivity());
                tvQuesNo.setText(arrQuestion[2].trim());
                tvQuesNo.setTypeface(roboto_mediumbold);
                LinearLayout.LayoutParams params_tvQuesNo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params_tvQuesNo.setMargins(20, 20, 0, 0);
                tvQuesNo.setLayoutParams(params_tvQuesNo);
                layoutMain.addView(tvQuesNo);

                LinearLayout.LayoutParams params_horizonal = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params_horizonal.setMargins(40, 0, 0, 0);
                HorizontalFlowLayout horizontalFlowLayout_Lecture = new HorizontalFlowLayout(getActivity());
                horizontalFlowLayout_Lecture.setLayoutParams(params_horizonal);

                for (int j = 0; j < arrQuestion.length; j++) {
                    if (j == 2) {
                        TextView editTextBlank = new TextView(getActivity());
                        editTextBlank.setText("");
                        horizontalFlowLayout_Lecture.addView(editTextBlank);
                    } else {
                        if (arrQuestion[j].trim().equalsIgnoreCase("//SPI//")) {
                            horizontalFlowLayout_Lecture.addView(putText(arrQuestion[j].trim() + " "));
                        } else {
                            if (arrQuestion[j].equalsIgnoreCase("//PIE//")) {
                                horizontalFlowLayout_Lecture.addView(putText(arrQuestion[j].trim() + " "));
                            } else {
                                horizontalFlowLayout_Lecture.addView(putText(arrQuestion[j].trim() + " "));
                            }
                        }
                    }
                }
                layoutMain.addView(horizontalFlowLayout_Lecture);
                horizontalFlowLayout.addView(layoutMain);
                qustionLayout.addView(horizontalFlowLayout);
            } else {
                str_listQuestion[i] = str_listQuestion[i].trim();

                if (!str_listQuestion[i].equalsIgnoreCase("")) {
                    // Every segment after the first gets back the "//N//" marker that the split
                    // removed, so replaceCustomTag sees the break. It is not added after a segment
                    // containing "text-align:", which is laid out on its own centred line.
                    if (i != 0) {
                        if (!str_listQuestion[i - 1].contains("text-align:")) {
                            str_listQuestion[i] = "//N//" + str_listQuestion[i];
                        } else {
                            str_listQuestion[i] = str_listQuestion[i];
                        }
                    }
                    Logger.e("Utilities>  else  ", "" + str_listQuestion[i]);
                    str_listQuestion[i] = Utilities.replaceCustomTag(str_listQuestion[i].toString().trim());
                    TextView textView = new TextView(getActivity());
                    textView.setText(Html.fromHtml(str_listQuestion[i]));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
                    textView.setTypeface(roboto_regular);

                    // Segments carrying "text-align:" are centred. Others are only vertically
                    // centred.
                    if (str_listQuestion[i].contains("text-align:")) {
                        textView.setGravity(Gravity.CENTER);
                        horizontalFlowLayout.addView(textView, params_Linear);
                        qustionLayout.addView(horizontalFlowLayout);
                    } else {
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        horizontalFlowLayout.addView(textView, params_Linear);
                        qustionLayout.addView(horizontalFlowLayout);
                    }
                }
            }
        }
    }

    /**
     * Tokens that checkString recognises as markup render as empty text, so marker tokens take no
     * visible space in the flow.
     */
    public TextView putText(String str) {
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(roboto_regular);

        if (checkString(str)) {
            textView.setText("");
        } else {
            textView.setText(str);
        }

        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * Opens the option panel for the blank at position. It highlights that blank, shows the
     * options for type and marks the option already in the blank.
     */
    @Override
    public void onDialogOpen(EditText editText, int position, String optionList, final int noOfBlanks, int currentPosition, List<EditText> questionMark, String type) {

        hideKeyboard(getActivity());
        HashMap<Integer, String> hashSelctedOption = new HashMap<>();
        Animation aniBottomUp = null;

        // Blanks in FillingTheBlankThreeTypeParagraphFraagmentNewType lose cursor and focus, so
        // the keyboard stays closed while options are picked.
        List<EditText> editTextLpaceList = FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts;
        if (editTextLpaceList != null) {
            for (int j = 0; j < FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts.size(); j++) {
                FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts.get(j).setCursorVisible(false); // DISABLE POINTER
                FillingTheBlankThreeTypeParagraphFraagmentNewType.editTexts.get(j).setFocusable(false);   // DISABLE KEYBOARD
            }
        }

        aniBottomUp = AnimationUtils.loadAnimation(mContext, R.anim.bottom_up_question_option);
        editTextCome = editText;

        // The selected background goes on the blank at position, all others are unselected. In
        // drag mode a filled blank shows the close icon, otherwise the pick icon.
        for (int j = 0; j < questionMark.size(); j++) {

            if (flagDragDrop) {
                hashSelctedOption.put(j, questionMark.get(j).getText().toString().trim());
            }

            if (position == j) {
                if (!questionMark.get(j).getText().toString().isEmpty() && flagDragDrop) {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                } else {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_selectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pick_icon, 0);
                }
            } else {
                if (!questionMark.get(j).getText().toString().isEmpty() && flagDragDrop) {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                } else {
                    questionMark.get(j).setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    questionMark.get(j).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pick_icon, 0);
                }
            }
        }

        // The scroll to the bottom runs only while noOfBlanks exceeds currentPosition. It is
        // posted 110 ms later, after layoutSpace has been made visible.
        if (noOfBlanks > currentPosition) {
            if (layoutSpace.getVisibility() != View.VISIBLE) {
                layoutSpace.startAnimation(aniBottomUp);
                layoutSpace.setVisibility(View.VISIBLE);
            }
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroolView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 110);
        } else {
            if (layoutSpace.getVisibility() != View.VISIBLE) {
                layoutSpace.startAnimation(aniBottomUp);
                layoutSpace.setVisibility(View.VISIBLE);
            }
        }


        // Cleared before rebuilding because putTextInDialog appends each new option view and its
        // click handler reads this list.
        textViewList.clear();
        optionListPick.clear();

        // "withAudio" leaves the list empty. "noAudio" reads key 0 of
        // FillingTheBlankParagraphFraagment.hashMapOption, and any other type reads key 0 of
        // FillingTheBlankParagraphFraagmentNewType.hashMapOption.
        if (!type.equalsIgnoreCase("withAudio")) {
            if (type.equalsIgnoreCase("noAudio")) {
                optionListPick.addAll(FillingTheBlankParagraphFraagment.hashMapOption.get(0));
            } else {
                optionListPick.addAll(FillingTheBlankParagraphFraagmentNewType.hashMapOption.get(0));
            }
        }

        if (optionLayout.getVisibility() != View.VISIBLE) {
            optionLayout.startAnimation(aniBottomUp);
            optionLayout.setVisibility(View.VISIBLE);
        }

        Utilities utilities = new Utilities(mContext);

        // The panel opens collapsed at 275 dp. The expand control switches it to MATCH_PARENT.
        int pixel = Math.round(utilities.dpToPx(mContext, 275));
        optionLayout.getLayoutParams().height = pixel;

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvTitleClose = view.findViewById(R.id.tvTitleClose);
        TextView tvTitleExpand = view.findViewById(R.id.textViewExpand);
        LinearLayout dialogLayout = view.findViewById(R.id.dialogLayout);
        LinearLayout layoutExpand = view.findViewById(R.id.layoutExpand);
        ScrollView scrollViewOption = view.findViewById(R.id.scrollViewOption);

        tvTitleExpand.setVisibility(View.VISIBLE);
        tvTitleClose.setTypeface(roboto_mediumbold);
        tvTitleExpand.setTypeface(roboto_mediumbold);

        tvTitleExpand.setOnClickListener(v -> {
            optionLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            optionLayout.requestLayout();
            tvTitleExpand.setVisibility(View.INVISIBLE);
        });


        // The title uses a 1-based number, so position 0 shows as "#1".
        position = position + 1;
        // Drag mode hides the expand control. Pick mode shows it.
        if (flagDragDrop) {
            tvTitle.setText("#" + position + " - Drag the Correct Option");
            tvTitleExpand.setVisibility(View.GONE);
        } else {
            tvTitle.setText("#" + position + " - Pick the Correct Option");
            tvTitleExpand.setVisibility(View.VISIBLE);
        }

        tvTitle.setTypeface(roboto_mediumbold);

        HorizontalFlowLayout horizontalFlowLayout_Option = new HorizontalFlowLayout(getActivity());
        layoutHorizontalContainer.removeAllViews();

        for (int j = 0; j < optionListPick.size(); j++) {
            // In drag mode, options already placed in any blank are left out of the panel. In pick
            // mode hashSelctedOption stays empty, so every option is offered.
            if (!hashSelctedOption.containsValue(optionListPick.get(j).trim())) {
                // The option whose trimmed text matches the blank's current text, ignoring case,
                // starts highlighted.
                if (!editTextCome.getText().toString().equalsIgnoreCase("")) {
                    if (editTextCome.getText().toString().trim().equalsIgnoreCase(optionListPick.get(j).toString().trim())) {
                        horizontalFlowLayout_Option.addView(putTextInDialog(optionListPick.get(j).toString().trim() + " ", j, editText, true));
                    } else {
                        horizontalFlowLayout_Option.addView(putTextInDialog(optionListPick.get(j).toString().trim() + " ", j, editText, false));
                    }
                } else {
                    horizontalFlowLayout_Option.addView(putTextInDialog(optionListPick.get(j).toString().trim() + " ", j, editText, false));
                }
            } else {
                Logger.e("contains", "====>" + optionListPick.get(j).toString());
            }
        }

        layoutHorizontalContainer.addView(horizontalFlowLayout_Option);

        // Closing by hand hides both panels and resets only the current blank's background.
        tvTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animationHide = AnimationUtils.loadAnimation(mContext, R.anim.bottom_down_question);
                optionLayout.startAnimation(animationHide);
                optionLayout.setVisibility(View.GONE);
                editTextCome.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                layoutSpace.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides both panels. The optionList argument is not used.
     */
    @Override
    public void onDialogClose(String optionList) {
        optionLayout.setVisibility(View.GONE);
        layoutSpace.setVisibility(View.GONE);
    }


    /**
     * Builds one option chip with 15 dp horizontal padding and 40 dp height; margins are raw
     * pixels. Tapping it fills the blank, resets every chip to unselected and unclickable,
     * highlights the tapped one and hides the panel after 250 ms.
     */
    public TextView putTextInDialog(String str, int j, EditText editText, boolean check) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
        textView.setTypeface(roboto_regular);
        textView.setText(str);
        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER);

        Utilities utilities = new Utilities(mContext);

        int paddingDp = 15;
        int paddingStart = Math.round(utilities.dpToPx(mContext, paddingDp));
        int paddingEnd = Math.round(utilities.dpToPx(mContext, paddingDp));
        textView.setPadding(paddingStart, 0, paddingEnd, 0);

        int heightDefault = Math.round(utilities.dpToPx(mContext, 40));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, heightDefault);
        params.setMargins(25, 20, 25, 20);
        textView.setLayoutParams(params);
        textViewList.add(textView);

        editTextCome.getText().toString().equalsIgnoreCase("");

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads textViewList by the option index j, so the list must hold this call's
                // views in the order they were added. The chosen text keeps the trailing space the
                // caller appended.
                editTextCome.setText(textViewList.get(j).getText().toString());

                for (int i = 0; i < textViewList.size(); i++) {
                    textViewList.get(i).setBackground(getResources().getDrawable(R.drawable.round_cornor_text));
                    textViewList.get(i).setTextColor(Color.parseColor("#383838"));
                    textViewList.get(i).setClickable(false);
                }

                textView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
                textView.setTextColor(Color.parseColor("#ffffff"));


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animationHide = AnimationUtils.loadAnimation(mContext, R.anim.bottom_down_question);
                        optionLayout.startAnimation(animationHide);
                        optionLayout.setVisibility(View.GONE);
                        layoutSpace.setVisibility(View.GONE);
                        editTextCome.setBackground(getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    }
                }, 250);
            }
        });

        textView.setBackground(getResources().getDrawable(R.drawable.round_cornor_text_drag));
        textView.setTextColor(Color.parseColor("#383838"));
        textView.setTypeface(roboto_regular);

        // check marks the option currently in the blank and overrides the default drag-style look.
        if (check) {
            textView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
            textView.setTextColor(Color.parseColor("#ffffff"));
        }

        // Touch-to-drag is attached only in drag mode. The tap handler stays attached in both
        // modes.
        if (flagDragDrop) {
            textView.setOnTouchListener(new ChoiceTouchListener());
        }

        return textView;
    }


    /**
     * The token is trimmed first, so "//SPI// " with its trailing space still matches. The
     * comparison ignores case and covers only the tags listed.
     */
    public boolean checkString(String str) {
        str = str.trim();

        if (str.equalsIgnoreCase("<u>") || str.equalsIgnoreCase("</u>") || str.equalsIgnoreCase("//SB//") || str.equalsIgnoreCase("//BE//") || str.equalsIgnoreCase("//SI//") || str.equalsIgnoreCase("//IE//")
                || str.equalsIgnoreCase("//SBI//") || str.equalsIgnoreCase("//SX//") || str.equalsIgnoreCase("//XE//") || str.equalsIgnoreCase("//BIE//")
                || str.equalsIgnoreCase("//SPI//") || str.equalsIgnoreCase("//PIE//") || str.equalsIgnoreCase("//N//")) {
            return true;
        }
        return false;
    }

    /**
     * On ACTION_DOWN, starts a drag whose local state is the option view itself. The clip data is
     * empty, so a drop target can only identify the option through DragEvent.getLocalState().
     * ACTION_MOVE is consumed and other actions fall through.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                Logger.e("ACTION_SCROLL", "==>ACTION_SCROLL");
                return true;
            } else {
                return false;
            }
        }
    }
}
