/*
 * Binds a question's answer options into rows and records the player's single pick. Each row shows
 * the option's serial number and text. A selected row is drawn in white on a correct or wrong
 * background, so its colour shows whether the pick was right; unselected rows are drawn dark on a
 * plain background. Tapping a row makes it the only selected option in the shared list, reports
 * its text through SelectAnswer and redraws every row. The click flag then blocks any further taps
 * on this adapter.
 */
package com.PelmeLix.ZamitOne.GameActivity.MCQ;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;

import java.util.List;

/**
 *
 * we use recyclerview for showing the list of answer options of a question
 *
 */

public class QuizAdapterMcq extends RecyclerView.Adapter<QuizAdapterMcq.MyViewHolder> {
    Typeface roboto_regular,roboto_mediumbold,nexa_Bold;
    /**
     * The list is held by reference, so selection changes made here are seen by whoever passed it
     * in and through getSQuestionList.
     */
    List<QuizOptionsMcq> moviesList;
    Context context;
    /**
     * Set on the first tap and never cleared in this class, so only one answer is accepted per
     * adapter instance.
     */
    boolean click;
    SelectAnswer selectAnswer;

    public QuizAdapterMcq(Context context, List<QuizOptionsMcq> moviesList, SelectAnswer selectAnswer) {
        this.moviesList = moviesList;
        this.context = context;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");

        roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        nexa_Bold= Typeface.createFromAsset(context.getAssets(),
                "fonts/Nexa-Bold.otf");

        this.selectAnswer=selectAnswer;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowitem_mcq, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tquestion.setText(moviesList.get(position).getAnswerText());
        holder.quest_index.setText(moviesList.get(position).getSerialNo());
        holder.tquestion.setTypeface(nexa_Bold);
        holder.quest_index.setTypeface(nexa_Bold);

         // Colour depends on both flags. A selected option with isTrue false gets
         // selected_layout_wrong, a selected true one gets selected_layout, and every unselected
         // one gets unselected_layout whatever its isTrue.
         if (moviesList.get(position).isSelected()) {
            if (moviesList.get(position).isTrue()) {
                holder.quest_index.setTextColor(context.getResources().getColor(R.color.white));
                holder.tquestion.setTextColor(context.getResources().getColor(R.color.white));
                holder.questionOptionLayout.setBackgroundResource(R.drawable.selected_layout);
            }
            else
            {
                holder.quest_index.setTextColor(context.getResources().getColor(R.color.white));
                holder.tquestion.setTextColor(context.getResources().getColor(R.color.white));
                holder.questionOptionLayout.setBackgroundResource(R.drawable.selected_layout_wrong);
            }
         }
         else
         {
             holder.quest_index.setTextColor(context.getResources().getColor(R.color.black_color));
             holder.tquestion.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
             holder.questionOptionLayout.setBackgroundResource(R.drawable.unselected_layout);
         }

        holder.rowItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes later taps do nothing, including a second tap on the same row.
                if (!click) {
                    click = true;
                    if (moviesList.get(position).isSelected()) {
                        moviesList.get(position).setSelected(true);
                        // Both branches leave only the tapped row selected by clearing every other
                        // entry, so at most one option is selected after a tap.
                        for (int i = 0; i < moviesList.size(); i++) {
                            if (!(i == position)) {
                                moviesList.get(i).setSelected(false);
                            }
                        }
                    }
                    else
                    {
                        moviesList.get(position).setSelected(true);
                        for (int i = 0; i < moviesList.size(); i++) {
                            if (!(i == position)) {
                                moviesList.get(i).setSelected(false);
                            }
                        }
                    }
                    // The listener receives the option text; the position argument is always 0
                    // here, so the host identifies the answer by its text.
                    selectAnswer.onAnswerSelectData(moviesList.get(position).getAnswerText(),0);
                    // A full refresh is needed because clearing the other rows' flags changes
                    // their backgrounds too, not just the tapped row's.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public List<QuizOptionsMcq> getSQuestionList() {
        return moviesList;
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never rebinds a
        // holder from one row to another.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tquestion, quest_index;
        private RadioButton radio;
        private LinearLayout rowItemLayout,questionOptionLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            tquestion = (TextView) itemView.findViewById(R.id.quest);
            quest_index = (TextView) itemView.findViewById(R.id.quest_index);
            radio = (RadioButton) itemView.findViewById(R.id.radio);
            rowItemLayout=(LinearLayout)itemView.findViewById(R.id.rowItemLayout);
            questionOptionLayout=(LinearLayout)itemView.findViewById(R.id.questionOptionLayout);


        }
    }

    /**
     * Callback to the screen hosting the options, fired at most once per adapter when the player
     * makes a pick.
     */
    public  interface SelectAnswer
    {
      public void onAnswerSelectData(String SelectedAnswerText, int Position);
    }

}
