/*
 * Shows one answer slot per QuizOptionsMcq row, numbered from 1, which can be filled only by
 * dropping an option dragged from OptionDataAdapter. A drop fills an empty slot with the option's
 * text, hides the dragged view and marks the slot with a close icon. Tapping a slot clears it when
 * its model has answer text, reports that answer and position through SelectAnswer, and refreshes
 * the list. Slot texts are mirrored into DragDropQuestionActivity.hashMapEditVal, keyed by
 * position.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class QuizAdapterDrag extends RecyclerView.Adapter<QuizAdapterDrag.MyViewHolder> {

    List<QuizOptionsMcq> moviesList;

    Context context;

    Typeface roboto_mediumbold, roboto_regular, nexa_Bold;
    SelectAnswer selectAnswer;

    /**
     * Listener through which slot taps report the model's answer text and the row position to the
     * owner.
     */
    boolean click;

    public QuizAdapterDrag(Context context, List<QuizOptionsMcq> moviesList, SelectAnswer listener) {
        this.moviesList = moviesList;
        this.context = context;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(QuizAdapterDrag.this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(QuizAdapterDrag.this.context.getAssets(), "fonts/Nexa-Bold.otf");
        selectAnswer = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_drag, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The slot's key listener, cursor and focus are switched off below, so it cannot be typed
        // into and changes only through drops and taps.
        holder.tquestion.setHint("Drop here");

        // Position 0 is shown as "1.".
        holder.quest_index.setText((position + 1) + ".");
        holder.tquestion.setOnDragListener(new ChoiceDragListener(position));

        holder.tquestion.setTypeface(nexa_Bold);
        holder.quest_index.setTypeface(nexa_Bold);
        holder.tquestion.setKeyListener(null);
        holder.tquestion.setCursorVisible(false);
        holder.tquestion.setFocusable(false);
        // Slot text lives in the view, not in the model. Each bind copies a non-empty slot into
        // hashMapEditVal, so the map stays filled after notifyDataSetChanged redraws the rows.
        if (!holder.tquestion.getText().toString().trim().equalsIgnoreCase("")) {
            DragDropQuestionActivity.hashMapEditVal.put(position, holder.tquestion.getText().toString().trim());
        }
        holder.tquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test reads the model's answer text, not the slot's text. The callback below
                // fires whether or not the slot was cleared.
                if (!moviesList.get(position).getAnswerText().equalsIgnoreCase("")) {
                    holder.tquestion.setText("");
                    DragDropQuestionActivity.hashMapEditVal.remove(position);
                    holder.tquestion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            0, 0);
                     }
                selectAnswer.onAnswerSelectData(moviesList.get(position).getAnswerText(), position);
                notifyDataSetChanged();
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

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses a
     * holder across positions and a dropped text stays in its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radio;
        private LinearLayout rowItemLayout, questionOptionLayout;
        TextView tquestion;
        private TextView quest_index;

        public MyViewHolder(View view) {
            super(view);
            tquestion = view.findViewById(R.id.quest);
            quest_index = view.findViewById(R.id.quest_index);
            radio = view.findViewById(R.id.radio);
            rowItemLayout = view.findViewById(R.id.rowItemLayout);
            questionOptionLayout = view.findViewById(R.id.questionOptionLayout);
        }
    }

    public interface SelectAnswer {
        public void onAnswerSelectData(String selectOpt, int pos);
    }

    /**
     * Handles drops onto one slot; the single-argument constructor, which binder uses, only
     * records the row position.
     */
    private class ChoiceDragListener implements View.OnDragListener {
        String v, isOpen;
        EditText myEditText;
        int editextId, y, heightHalf, position;
        String withAudio;

        public ChoiceDragListener(EditText editText, int editextId, String isopen, int y, int h_half, List<EditText> mListEditText, String withAudio) {
            this.myEditText = editText;
            this.editextId = editextId;
            this.isOpen = isopen;
            this.y = y;
            this.heightHalf = h_half;
            this.withAudio = withAudio;
        }

        public ChoiceDragListener(int pos) {
            this.position = pos;
        }

        /**
         * Returns true for every event, which Android needs at ACTION_DRAG_STARTED to keep sending
         * this view the later drag events, including the drop.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();

            switch (dragEvent) {

                case DragEvent.ACTION_DROP: {
                    // The local state is the option TextView that OptionDataAdapter passed to
                    // startDrag; both casts assume that both views are TextViews.
                    final View view = (View) event.getLocalState();
                    TextView dropped = (TextView) v;
                    TextView container = (TextView) view;
                    // A drop onto a slot that already has text changes nothing, so the dragged
                    // option stays visible and can go elsewhere.
                    if (dropped.getText().toString().isEmpty()) {
                        view.setVisibility(View.GONE);
                        dropped.setText(container.getText().toString());
                        Object tag = dropped.getTag();
                        dropped.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                R.drawable.ic_close_red, 0);

                        int containerId = tag != null ? (Integer) tag : 0;
                        // The slot's tag becomes the id of the dropped option view.
                        dropped.setTag(container.getId());

                        EditText editText = new EditText(context);
                        editText.setText(container.getText().toString());
                        editText.setId(container.getId());
                        notifyDataSetChanged();
                    }
                    break;
                }
                case DragEvent.ACTION_DRAG_ENTERED:
                // Entering or leaving a slot only redraws it; no highlight state is changed.
                case DragEvent.ACTION_DRAG_EXITED: {
                    final View view = (View) event.getLocalState();
                    TextView dropped = (TextView) v;
                    TextView container = (TextView) view;
                    v.invalidate();
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    }
}
