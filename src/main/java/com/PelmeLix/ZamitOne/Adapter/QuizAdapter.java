/*
 * Shows a quiz question's answer options as rows, each with an index label and answer text, and
 * lets the user pick one option at a time. onBindViewHolder styles each row from its
 * QuizQuestion's selected flag and colours answers whose getRightWromg value is "true" green. A
 * tap reports the answer text through SelectAnswer, updates the selected flags in the shared list
 * and redraws every row.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.QuizQuestion;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.MyViewHolder> {

    List<QuizQuestion> moviesList;
    Context context;
    private Typeface typeface;
    private Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    SelectAnswer selectAnswer;

    /**
     * The list is stored without copying, so selection flags changed by taps are visible to anyone
     * holding the same list.
     */
    public QuizAdapter(Context context, List<QuizQuestion> moviesList, SelectAnswer selectAnswer) {
        this.moviesList = moviesList;
        this.context = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Cn.otf");
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        this.selectAnswer = selectAnswer;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tquestion, quest_index;
        private RadioButton radio;
        private LinearLayout rowItemLayout;

        public MyViewHolder(View view) {
            super(view);

            tquestion = view.findViewById(R.id.quest);
            quest_index = view.findViewById(R.id.quest_index);
            radio = view.findViewById(R.id.radio);
            rowItemLayout = view.findViewById(R.id.rowItemLayout);

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_quiz, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder stays tied to one position and the
        // position captured by its click listener keeps matching the row.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tquestion.setText(moviesList.get(position).getAnswerText());
        holder.quest_index.setText(moviesList.get(position).getQuestionIndex());

        holder.tquestion.setTypeface(typefaceOSansRegular);
        holder.quest_index.setTypeface(typefaceOSansRegular);

        // The selected row gets a white index on the selected background. Every other row gets a
        // dark index on the unselected background, which also resets a row that was selected
        // before the rebind.
        if (moviesList.get(position).isSelected()) {

            holder.tquestion.setTextColor(Color.parseColor("#5e5e5e"));
            holder.quest_index.setTextColor(Color.parseColor("#ffffff"));
            holder.quest_index.setBackgroundResource(R.drawable.selected_option_background);

        } else {

            holder.tquestion.setTextColor(Color.parseColor("#5e5e5e"));
            holder.quest_index.setTextColor(Color.parseColor("#383838"));
            holder.quest_index.setBackgroundResource(R.drawable.activity_unselected_option_background);
        }

        // This check runs after the selection styling, so the green overrides the answer text
        // colour set above. The comparison ignores case, so "TRUE" also matches.
        if (moviesList.get(position).getRightWromg().equalsIgnoreCase("true")) {
            holder.tquestion.setTextColor(context.getResources().getColor(R.color.green));
        }

        holder.rowItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback fires before any flags change, and it fires even when the tapped
                // row is already selected.
                selectAnswer.onAnswerSelectData(moviesList.get(position).getAnswerText());

                // Only a newly chosen row changes the flags. With three options and index 0
                // selected, tapping index 1 sets index 1 to true and the loop clears 0 and 2,
                // leaving exactly one selected.
                if (!moviesList.get(position).isSelected()) {

                    moviesList.get(position).setSelected(true);

                    for (int i = 0; i < moviesList.size(); i++) {

                        if (i != position) {
                            moviesList.get(i).setSelected(false);
                        }

                    }
                }

                // All rows are rebound because the previously selected row, not just the tapped
                // one, must switch back to the unselected style.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    /**
     * Receives the answer text of each tapped row.
     */
    public interface SelectAnswer {
        void onAnswerSelectData(String name);
    }
}
