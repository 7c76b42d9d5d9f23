/*
 * Binds one drop slot per QuizOptionsMcq entry: a non-editable text field next to the entry's
 * serial number, which takes option labels dragged from OptionDataAdapter. A drop copies the
 * dragged label into the slot, hides the source label and updates the shared
 * Constant.dragDropCount. After a 200 ms delay it reports the text and row position through the
 * SelectAnswer callback. Each bind copies the slot's current text into the static maps
 * DragDropActivity.hashMapEditVal and PlacmentTestFragment.hashMapDropValue, keyed by position.
 * The cancel icon clears a slot and reports again.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.engagementactivities.DragDropActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.ActivityFragments.DragDropFragment;
import com.PelmeLix.ZamitOne.Fragment.ActivityFragments.PlacmentTestFragment;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.List;

public class QuizAdapterDrag extends RecyclerView.Adapter<QuizAdapterDrag.MyViewHolder> {

    List<QuizOptionsMcq> moviesList;
    Context context;
    Typeface roboto_mediumbold, roboto_regular, nexa_Bold;
    /**
     * Callback the host implements; it receives dropped or cleared text together with the row
     * position.
     */
    SelectAnswer selectAnswer;
    float mLastClickTime;
    boolean click;


    public QuizAdapterDrag(Context context, List<QuizOptionsMcq> moviesList, SelectAnswer selectAnswer) {
        this.moviesList = moviesList;
        this.context = context;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Nexa-Bold.otf");

        this.selectAnswer = selectAnswer;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_drag, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tquestion.setHint("Drop here");
        holder.quest_index.setText(moviesList.get(position).getSerialNo());
        // The listener captures the bound position, so drops on this slot report against this row.
        // It is replaced on each rebind.
        holder.tquestion.setOnDragListener(new ChoiceDragListener(position));

        holder.tquestion.setTypeface(nexa_Bold);
        holder.quest_index.setTypeface(nexa_Bold);

        // With no key listener, cursor or focus, a drop is the only way text enters the slot.
        holder.tquestion.setKeyListener(null);
        holder.tquestion.setCursorVisible(false);
        holder.tquestion.setFocusable(false);
        holder.tquestion.setBackground(context.getResources().getDrawable(R.drawable.edittext_unselectbackground));

        // Slot text survives rebinds because each holder stays tied to one position (see
        // getItemViewType). This step writes the row's current drop into both shared maps, or an
        // empty string when the slot is empty. The cancel icon shows only for a filled slot.
        if (!holder.tquestion.getText().toString().trim().equalsIgnoreCase("")) {

            DragDropActivity.hashMapEditVal.put(position, holder.tquestion.getText().toString().trim());
            PlacmentTestFragment.hashMapDropValue.put(position, holder.tquestion.getText().toString().trim());
            holder.imagViewCancel.setVisibility(View.VISIBLE);
        } else {
            DragDropActivity.hashMapEditVal.put(position, "");
            PlacmentTestFragment.hashMapDropValue.put(position, "");
            holder.imagViewCancel.setVisibility(View.INVISIBLE);
        }

        holder.imagViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The counter drops by one on every tap, whether or not the slot held text.
                Constant.dragDropCount = Constant.dragDropCount - 1;

                // Clearing depends on the model's answer text, not on the slot's text. With an
                // empty answer text, the slot keeps its drop and only the callback and the rebind
                // run.
                if (!moviesList.get(position).getAnswerText().equalsIgnoreCase("")) {
                    holder.tquestion.setText("");
                    DragDropActivity.hashMapEditVal.remove(position);
                    PlacmentTestFragment.hashMapDropValue.remove(position);
                    holder.tquestion.setBackground(context.getResources().getDrawable(R.drawable.edittext_unselectbackground));
                    holder.tquestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                selectAnswer.onAnswerSelectData(moviesList.get(position).getAnswerText(), position);
                // The rebind puts the position back into both maps with an empty value, since the
                // slot text was just cleared. For example, clearing row 2 removes key 2, then the
                // rebind stores 2 -> "".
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

    @Override
    public int getItemViewType(int pos) {
        // Returning the position as the view type gives every row its own type. RecyclerView then
        // reuses a holder only for the same position, so the dropped text held in tquestion stays
        // with its row.
        return pos;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tquestion, quest_index;
        private RadioButton radio;
        private LinearLayout rowItemLayout, questionOptionLayout;
        ImageView imagViewCancel;


        public MyViewHolder(View view) {
            super(view);
            tquestion = view.findViewById(R.id.quest);
            quest_index = view.findViewById(R.id.quest_index);
            radio = view.findViewById(R.id.radio);
            rowItemLayout = view.findViewById(R.id.rowItemLayout);
            questionOptionLayout = view.findViewById(R.id.questionOptionLayout);
            imagViewCancel = view.findViewById(R.id.imagViewCancel);
        }
    }


    /**
     * Implemented by the screen hosting the list. It is called with an answer text and the row
     * index after a drop, a clear or a drag end.
     */
    public interface SelectAnswer {

        void onAnswerSelectData(String answerum, int position);
    }

    private class ChoiceDragListener implements View.OnDragListener {

        EditText myEditText;
        int y;
        int heightHalf;
        String isOpen, withAudio;
        int position;
        String v;
        int editextId;

        /**
         * The adapter builds each slot's listener with this constructor, passing the bound row
         * position.
         */
        public ChoiceDragListener(int position) {

            this.position = position;

        }

        public ChoiceDragListener(EditText edittext, int id, String isOpenMaxDropIndex, int y, int heightHalf,
                                  List<EditText> show_matching_list, String withAudio) {
            this.myEditText = edittext;
            editextId = id;
            isOpen = isOpenMaxDropIndex;
            this.y = y;
            this.heightHalf = heightHalf;
            this.withAudio = withAudio;
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:

                    // Every registered slot receives DRAG_STARTED, and each one hides the dragged
                    // label held as local state, so the source label is gone from the option list
                    // for the whole drag. Returning true at the end keeps this listener receiving
                    // the later drag events.
                    View inVisiView = (View) dragEvent.getLocalState();
                    if (inVisiView != null) {
                        inVisiView.setVisibility(View.GONE);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    View dragViewSelect = (View) dragEvent.getLocalState();

                    TextView containerEnter = (TextView) view;
                    TextView draggedTexttxtView = (TextView) dragViewSelect;
                    view.invalidate();
                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    View dragViewExitx = (View) dragEvent.getLocalState();
                    TextView containerExitx = (TextView) view;
                    TextView draggedTextx = (TextView) dragViewExitx;
                    view.invalidate();

                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DROP:

                    View dragView = (View) dragEvent.getLocalState();

                    TextView containerText = (TextView) view;
                    TextView draggedText = (TextView) dragView;


                    // The count rises only when the slot was empty, so dropping onto a filled slot
                    // replaces its text without counting it twice.
                    if (containerText.getText().toString().isEmpty()) {
                        Constant.dragDropCount = Constant.dragDropCount + 1;
                    }


                    if (dragView != null) {
                        dragView.setVisibility(View.GONE);
                    }

                    // The dragged text is copied only if it appears in the activity's option list
                    // or, failing that, in the fragment's. Otherwise the slot keeps its text, but
                    // the steps below still run.
                    if (draggedText != null && DragDropActivity.listDragOption.contains(draggedText.getText().toString().toString().trim())) {

                        Logger.e("dropped.getText()", "====>" + draggedText.getText().toString());
                        containerText.setText(draggedText.getText().toString());
                        containerText.setTextColor(context.getResources().getColor(R.color.black));

                    }

                    else if (draggedText != null && DragDropFragment.listDragOption.contains(draggedText.getText().toString().toString().trim())) {


                        Logger.e("dropped.getText()", "====>" + draggedText.getText().toString());
                        containerText.setText(draggedText.getText().toString());
                        containerText.setTextColor(context.getResources().getColor(R.color.black));
                    }

                    Object tagObj = containerText.getTag();
                    if (tagObj != null) {
                        int tagValue = (int) tagObj;
                    }

                    if (draggedText != null) {
                        containerText.setTag(draggedText.getId());
                        EditText et = new EditText(context);
                        et.setText(draggedText.getText().toString());


                        et.setTextColor(context.getResources().getColor(R.color.black));
                        et.setId(draggedText.getId());


                        notifyDataSetChanged();

                        // The report is posted 200 ms later, after the rebind has been requested.
                        // The runnable reads draggedText's text at the moment it runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                selectAnswer.onAnswerSelectData(draggedText.getText().toString(), position);

                            }
                        }, 200);


                    }

                    // falls through to the drag-ended handling
                case DragEvent.ACTION_DRAG_ENDED:

                    // A drop falls through into this case, so the rebind and the empty-text report
                    // below run for drops as well as drag ends. The hidden label becomes visible
                    // again only on a drag end whose result is false, meaning no slot accepted the
                    // drop.
                    if (action == DragEvent.ACTION_DRAG_ENDED && !dragEvent.getResult()) {
                        View endedView = (View) dragEvent.getLocalState();
                        if (endedView != null) {
                            endedView.setVisibility(View.VISIBLE);
                        }
                    }
                    notifyDataSetChanged();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Every registered slot gets DRAG_ENDED, so one empty-text report is
                            // posted per slot listener, each with that slot's own bound position.
                            selectAnswer.onAnswerSelectData("", position);

                        }
                    }, 200);


                    break;
                // An unknown action type was received.
                default:
                    return true;
            }
            return true;
        }
    }


}
