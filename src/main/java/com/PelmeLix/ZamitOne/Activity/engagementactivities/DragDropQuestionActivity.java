/*
 * Sets up a drag-and-drop quiz screen from one question and four names that are built in code. The
 * question's options fill a vertical list through QuizAdapterDrag, and the names fill a two-column
 * grid through OptionDataAdapter. When the list adapter reports an answer through
 * onAnswerSelectData, the grid is rebuilt so that names found among the values of the static
 * hashMapEditVal drop out. setOption applies the same filter to build draggable text chips in a
 * flow layout, and each chip starts a platform drag when touched. optionListPick and optArray must
 * list the names in the same order, because the filter reads one and the display reads the other.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizQuestionsMcq;
import com.PelmeLix.ZamitOne.Model.QuestionModel.DragOptionModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implementing SelectAnswer lets the question adapter, which is given this activity when it is
 * constructed, push answer events back to this screen.
 */
public class DragDropQuestionActivity  extends Activity implements QuizAdapterDrag.SelectAnswer {

    List<QuizQuestionsMcq> qData;
    List<QuizOptionsMcq> qdata;
    RecyclerView recyclerQuestion;
    RecyclerView recycler_option;
    QuizAdapterDrag mAdapter;
    int dpHeightInPx;
    int dpHeightInPxText;
    Context mContext;
    TextView textViewQuestion;
    /**
     * Static, so chip views can outlive one instance of the screen; setOption and onDestroy clear
     * it so old views are not held.
     */
    private static List<TextView> textViewList = new ArrayList<>();
    /**
     * Static and shared by every instance; its values are compared with trimmed option names to
     * decide which names are already placed. Nothing in this class writes to it.
     */
    public static HashMap hashMapEditVal = new HashMap<Integer,String>();
    LinearLayout layoutHorizontalContainer;
    float scale;
    ArrayList<DragOptionModel> mDragOptionModel;
    OptionDataAdapter optionDataAdapter;
    ArrayList<String> optionListPick = new ArrayList<>();
    /**
     * Sized for 20 entries, but only indices 0 to 3 are filled and read; index j must hold the
     * same name as optionListPick.get(j).
     */
    String optArray[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_drop_question);
        mContext = this;
        recyclerQuestion = findViewById(R.id.myRecyclerView);
        recycler_option = findViewById(R.id.recycler_option);
        recycler_option.setVisibility(View.VISIBLE);
        layoutHorizontalContainer = findViewById(R.id.buttomLayout);
        textViewQuestion = findViewById(R.id.textViewQuestion);
        qdata = new ArrayList<>();
        qData = new ArrayList<>();
        // Density turns dp into pixels: at density 2.0, 20 dp becomes 40 px and 30 dp becomes 60
        // px, truncated by the int cast.
        scale = getResources().getDisplayMetrics().density;
        mDragOptionModel = new ArrayList<>();
        dpHeightInPx = (int) (20 * scale);
        dpHeightInPxText =(int)(30*scale);

        optionListPick.add("Oliver");
        optionListPick.add("Sophie");
        optionListPick.add("Lucas");
        optionListPick.add("Mia");

        optArray = new String[20];
        optArray[0]="Oliver";
        optArray[1]="Sophie";
        optArray[2]="Lucas";
        optArray[3]="Mia";

        // A single question is built here; each of its four options has the answer text sophie,
        // serial number 2 and an empty answer ID.
        QuizQuestionsMcq qData_temp = new QuizQuestionsMcq();
        qData_temp.setActivityID("1");
        qData_temp.setaQuestionID("1");
        qData_temp.setQuestion("What is your name");

        List<QuizOptionsMcq> qOpData = new ArrayList<>();

        for (int j = 0; j < 4; j++)
        {
            QuizOptionsMcq quizOptionsMcq = new QuizOptionsMcq();
            quizOptionsMcq.setAnswerID("");
            quizOptionsMcq.setAnswerText("sophie");
            quizOptionsMcq.setSerialNo("2");
            qOpData.add(quizOptionsMcq);
        }
        qData_temp.setQuizOptions(qOpData);
        qData.add(qData_temp);
        // Only the first question's options are shown, as rows of the vertical list.
        qdata.addAll(qData.get(0).getQuizOptions());
        recyclerQuestion.setVisibility(View.INVISIBLE);
        // Passing this as the callback sends answer selections to onAnswerSelectData.
        mAdapter = new QuizAdapterDrag(mContext, qdata,this);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
        recyclerQuestion.setAdapter(mAdapter);
        recyclerQuestion.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();

        // The first fill of the grid shows all four names, and each option ID equals its index 0
        // to 3.
        for(int k = 0 ; k < 4 ; k++)
        {
            DragOptionModel cl = new DragOptionModel();
            cl.setOptionName(optArray[k]);
            cl.setOptiinId(k);
            mDragOptionModel.add(cl);
        }
        optionDataAdapter = new OptionDataAdapter(mContext,mDragOptionModel);
        recycler_option.setAdapter(optionDataAdapter);
        recycler_option.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        recycler_option.setNestedScrollingEnabled(false);

        textViewQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the question text logs every key and value in the shared map.
                Set<Integer> keys = hashMapEditVal.keySet();
                for(Integer key: keys)
                {
                    Logger.e("KeyValue","===>Key: "+key+" Value: "+hashMapEditVal.get(key));
                }
            }
        });
    }

    @Override
    public void onAnswerSelectData(String quizSelectedOptionsMcq, int serialNumber) {
        // The selected text is ignored; only the serial number reaches the grid filter.
        setoptionInGreid(serialNumber);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reports the screen name to analytics each time the activity leaves the foreground.
        new Utilities(mContext).setFirebaseAnalytics("DragDropQuestionActivity","",  "", "" ,mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static references to chip views so they are not kept after this activity ends.
        textViewList.clear();
    }

    public void setoptionInGreid(int serialNumber)
    {
        mDragOptionModel.clear();
        for (int j = 0; j < 4; j++)
        {
            String valuetest = optionListPick.get(j).trim();
            // A name is shown when no map value equals it, when the map is empty, or when
            // serialNumber is -1, which shows all four. Example: with map values {Sophie} and
            // serial 2, the grid gets Oliver, Lucas and Mia; the same map with -1 gives all four.
            if (!hashMapEditVal.containsValue(valuetest)||serialNumber==-1|| hashMapEditVal.size()==0)
            {
                // only options that are not already placed are offered again
                DragOptionModel cl = new DragOptionModel();
                cl.setOptionName(optArray[j]);
                cl.setOptiinId(j);
                mDragOptionModel.add(cl);
            }
        }
        // A new adapter and layout manager are attached on each call instead of updating the
        // existing adapter.
        optionDataAdapter = new OptionDataAdapter(mContext,mDragOptionModel);
        recycler_option.setAdapter(optionDataAdapter);
        recycler_option.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        recycler_option.setNestedScrollingEnabled(false);
        optionDataAdapter.notifyDataSetChanged();
    }

    public void setOption(int serialNumber)
    {
        HorizontalFlowLayout linearLayout = new HorizontalFlowLayout(this);
        // The container is emptied first so that repeated calls replace the chip row instead of
        // stacking a new one.
        layoutHorizontalContainer.removeAllViews();
        textViewList.clear();
        EditText processTaskET = new EditText(DragDropQuestionActivity.this);
        for (int j = 0; j < optionListPick.size(); j++)
        {
            String valuetest = optionListPick.get(j).trim();
            // Reverse of the grid filter: a placed name is only logged and gets no chip, unless
            // serialNumber is -1.
            if (hashMapEditVal.containsValue(valuetest)&&serialNumber!=-1&& hashMapEditVal.size()!=0)
            {
                Logger.e("contains","====>"+optionListPick.get(j).toString());
            }else
            {
                // A trailing space is added to each chip label, and the loop index j is passed as
                // the chip's index.
                TextView textView = putTextInDialog(optionListPick.get(j).toString().trim()+" ", j, processTaskET,false);
                linearLayout.addView(textView);
            }
        }
        layoutHorizontalContainer.addView(linearLayout);
    }

    public TextView putTextInDialog(String optionText, int i, EditText processTaskET,boolean primary) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());
        final TextView textView = new TextView(DragDropQuestionActivity.this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.textsize));
        textView.setText(optionText);
        textView.setHeight(dpHeightInPxText);
        textView.setGravity(Gravity.CENTER);
        new Utilities(mContext);
        // 15 dp of horizontal padding on each side, converted to pixels and rounded.
        textView.setPadding(Math.round(Utilities.dpToPx(mContext,15)), 0, Math.round(Utilities.dpToPx(mContext,15)), 0);
        int heightInDp = Math.round(Utilities.dpToPx(mContext,40));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, heightInDp);
        // Margins are raw pixels, not dp, so their size on screen changes with density.
        lp.setMargins(25, 20, 25, 20);
        textView.setLayoutParams(lp);
        // Each chip stays in the static list until setOption or onDestroy clears it.
        textViewList.add(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap switches the chip to the selected background with black text.
                textView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
                textView.setTextColor(Color.parseColor("#000000"));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtils.loadAnimation(mContext, R.anim.bottom_down_question);
                    }
                }, 250);
            }
        });

        // Default unselected look; the primary flag switches the background to the selected
        // drawable.
        textView.setBackground(getResources().getDrawable(R.drawable.round_cornor_text));
        textView.setTextColor(Color.parseColor("#383838"));
        if (primary == true) {
            textView.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
            textView.setTextColor(Color.parseColor("#000000"));
        }
        textView.setOnTouchListener(new DragDropQuestionActivity.ChoiceTouchListener());
        textView.setTextColor(Color.parseColor("#383838"));
        return textView;
    }

    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // On press, a system drag starts with an empty plain-text ClipData and the touched
            // view as local state, so a drop target can get the dragged chip from the drag event.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                v.startDrag(ClipData.newPlainText("", ""), shadowBuilder, v, 0);
                return true;

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // Move events are consumed and only logged; other actions return false and are
                // left to the view.
                Logger.e("ACTION_SCROLL", "==>ACTION_SCROLL");
                return true;
            } else {
                return false;
            }
        }
    }
}
