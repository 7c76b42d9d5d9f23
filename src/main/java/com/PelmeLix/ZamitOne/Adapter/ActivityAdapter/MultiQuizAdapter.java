/*
 * Lists the answer options of a multi-select quiz question as rows with an index badge and toggles
 * each row's selected flag on tap, within a limit. Selection is kept in three places that the tap
 * handler keeps in step: the isSelected flag on each QuizQuestion, the static
 * AppData.arraylistMultiSelect of selected answer texts (cleared by the constructor), and a
 * position-to-text hashMap. selectedCount starts at the value passed in, goes up with each
 * selection and down with each deselection. Once it equals the row's getNoOfSelection limit, taps
 * can only deselect. Each tap ends in notifyDataSetChanged, and binding restyles rows from their
 * flags.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.QuizQuestion;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.HashMap;
import java.util.List;

public class MultiQuizAdapter extends RecyclerView.Adapter<MultiQuizAdapter.MyViewHolder> {

    /**
     * The caller's list, kept by reference: taps set isSelected on its items directly, and
     * getSQuestionList hands back this same list.
     */
    List<QuizQuestion> moviesList;
    Context context;
    private Typeface typeface, typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    /**
     * Running selection counter compared with each row's limit. It starts from noOfSelection, not
     * from a count of the rows' flags.
     */
    int selectedCount;
    SelectAnswer selectAnswer;
    /**
     * Maps row position to answer text for rows recorded as selected. At the limit, whether the
     * tapped text is in this map decides whether a deselect happens.
     */
    HashMap<Integer, String> hashMap = new HashMap<>();
    private boolean firstTime = true;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tquestion;
        private TextView quest_index;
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

    /**
     * Clearing the static AppData.arraylistMultiSelect here removes answers left from earlier use
     * of that shared list.
     */
    public MultiQuizAdapter(Context context, List<QuizQuestion> moviesList, int noOfSelection, final SelectAnswer callback) {
        this.moviesList = moviesList;
        this.context = context;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Cn.otf");
        this.typefaceOSansLight = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Light.ttf");
        this.typefaceOSansRegular = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Regular.ttf");
        this.typefaceOSansSemibold = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        this.typefaceOSansBold = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Bold.ttf");

        this.selectedCount = noOfSelection;
        this.selectAnswer = callback;
        AppData.arraylistMultiSelect.clear();
    }

    public List<QuizQuestion> getSQuestionList() {
        return moviesList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tquestion.setText(moviesList.get(position).getAnswerText());
        holder.quest_index.setText(moviesList.get(position).getQuestionIndex());
        holder.tquestion.setTypeface(this.typefaceOSansRegular);
        holder.quest_index.setTypeface(this.typefaceOSansRegular);
        // Selected rows get the filled badge and white index text. Unselected rows get the
        // outlined badge and the module-heading index color.
        if (moviesList.get(position).isSelected()) {
            holder.tquestion.setTextColor(context.getResources().getColor(R.color.heading));
            holder.quest_index.setTextColor(context.getResources().getColor(R.color.white));
            holder.quest_index.setBackgroundResource(R.drawable.selectcircle_drawable);
            // Binding a selected row also records its text, but only while selectedCount is
            // greater than the shared list's size. For example, with a count of 2 and one stored
            // text it appends; with a count of 2 and two texts it doesn't.
            if (selectedCount > AppData.arraylistMultiSelect.size()) {

                Logger.e("SelectedCountCheck12 ------- >      ", AppData.arraylistMultiSelect.size() + "    ----===----    " + selectedCount);
                AppData.arraylistMultiSelect.add(moviesList.get(position).getAnswerText());
                hashMap.put(position, moviesList.get(position).getAnswerText());

            }
        } else {
            holder.quest_index.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
            holder.quest_index.setBackgroundResource(R.drawable.unselectcircle_drawable);
            holder.tquestion.setTextColor(context.getResources().getColor(R.color.heading));
        }

        holder.rowItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Logger.e("getNoOfSelection", "==>" + moviesList.get(position).getNoOfSelection() + "  ///==" + selectedCount);

                // getNoOfSelection must hold a decimal integer string, or parseInt throws
                // NumberFormatException. At the limit, no new selection is possible and the
                // selectAnswer callback is skipped.
                if (selectedCount == Integer.parseInt(moviesList.get(position).getNoOfSelection())) {

                    // When the shared list doesn't hold exactly two answers, the tapped row is
                    // deselected only if it is currently selected. With two, only rows recorded
                    // in hashMap are deselected.
                    if (AppData.arraylistMultiSelect.size() != 2) {
                        if (moviesList.get(position).isSelected()) {

                        selectedCount = selectedCount - 1;
                        moviesList.get(position).setSelected(false);

                        // The shared list is rebuilt from every row's isSelected flag rather than
                        // edited in place, so its order follows row order.
                        AppData.arraylistMultiSelect.clear();
                        for (int i = 0; i < moviesList.size(); i++) {

                            if (moviesList.get(i).isSelected()) {

                                AppData.arraylistMultiSelect.add(moviesList.get(i).getAnswerText());
                            }
                        }

                        }
                    } else {

                        // Example with a limit of 2 and a starting count of 0: tapping A then B
                        // selects both and the count reaches 2. Tapping C then finds C's text
                        // absent from hashMap and changes nothing. Tapping A again deselects it,
                        // leaving a count of 1 and the list [B].
                        if (hashMap.containsValue(moviesList.get(position).getAnswerText())) {


                            selectedCount = selectedCount - 1;
                            hashMap.remove(position);
                            moviesList.get(position).setSelected(false);

                            AppData.arraylistMultiSelect.clear();
                            for (int i = 0; i < moviesList.size(); i++) {

                                if (moviesList.get(i).isSelected()) {

                                    AppData.arraylistMultiSelect.add(moviesList.get(i).getAnswerText());
                                }
                            }
                        }

                    }

                } else {
                    // Below the limit a tap toggles the row. Deselecting decrements the count and
                    // rebuilds the shared list; selecting appends the text to both the list and
                    // hashMap, then increments the count.
                    if (moviesList.get(position).isSelected()) {


                        selectedCount = selectedCount - 1;
                        moviesList.get(position).setSelected(false);

                        AppData.arraylistMultiSelect.clear();
                        hashMap.remove(position);
                        for (int i = 0; i < moviesList.size(); i++) {

                            if (moviesList.get(i).isSelected()) {

                                AppData.arraylistMultiSelect.add(moviesList.get(i).getAnswerText());
                            }
                        }
                    } else {
                        AppData.arraylistMultiSelect.add(moviesList.get(position).getAnswerText());
                        hashMap.put(position,moviesList.get(position).getAnswerText());

                        moviesList.get(position).setSelected(true);
                        selectedCount = selectedCount + 1;
                    }
                    // The callback fires for selections and deselections alike and passes the
                    // tapped row's text.
                    selectAnswer.onAnswerSelectData(moviesList.get(position).getAnswerText());
                }

                // Rebinds every row, which also reruns the append check in onBindViewHolder for
                // selected rows.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position and creates one holder per distinct row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Receives the answer text of each tap made below the limit.
     */
    public interface SelectAnswer {
        void onAnswerSelectData(String AnswerText);
    }


}
