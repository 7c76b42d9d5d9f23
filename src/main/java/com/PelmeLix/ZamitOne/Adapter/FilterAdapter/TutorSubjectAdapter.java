/*
 * Shows a list of Board entries as tappable chips labelled with the tutor subject name, and keeps
 * selection state in sync when a chip is tapped. Each tap flips the Board's selected flag and
 * updates two static stores in AppData: a collection of selected ids and an id-to-name mapping. It
 * also reads and resets static flags on SchoolFilter. After every tap, all rows are rebound, so
 * each chip's background matches its flag.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class TutorSubjectAdapter extends RecyclerView.Adapter<TutorSubjectAdapter.MyViewHolder> {

    int paddingLeft;
    int paddingTop;
    Context context;
    boolean clearboard;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    private List<Board> myBoardList;

    public TutorSubjectAdapter(Context context, List<Board> myBoardList) {
        this.context=context;
        this.myBoardList = myBoardList;
        // Converts dp to whole pixels once, up front: at a density of 2.0, 7dp becomes 14px of
        // vertical padding and 15dp becomes 30px of horizontal padding.
        paddingTop=Math.round(new Utilities(context).dpToPx(context,7));
        paddingLeft=Math.round(new Utilities(context).dpToPx(context,15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_board_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Board board = myBoardList.get(position);

        holder.tv_board.setText(myBoardList.get(position).getTutorsubjectName());

        // Both states use white text; only the background drawable shows whether the chip is
        // selected.
        if (!myBoardList.get(position).isSelected()) {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.filter_text_background);
            // Padding is set after the background because setBackgroundResource can replace the
            // view's padding with the drawable's own padding.
            holder.tv_board.setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);
        } else {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_board.setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);

        }

        holder.tv_board.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Any tap on a chip cancels the pending clear-all state, since the user is picking
                // again.
                SchoolFilter.isfilters_clearallclicked =false;



                // If a subject-clear is pending, the first tap empties the selected-id collection
                // before toggling, and then lowers the flag so this happens only once.
                if(SchoolFilter.isfilters_tutorsubjectclear)
                {
                    SchoolFilter.isfilters_tutorsubjectclear = false;

                    AppData.tutorSelectedSubject.clear();

                }


                // The listener uses the Board captured at bind time, so the toggle acts on that
                // row's object and not on whatever the holder shows later.
                if (board.isSelected()) {

                    AppData.tutorSelectedSubject.remove(board.getTutorsubjectId());
                    board.setSelected(false);

                    AppData.tutorSubjectSelected.remove(board.getTutorsubjectId());


                } else {
                    board.setSelected(true);
                    AppData.tutorSelectedSubject.add(board.getTutorsubjectId());
                    AppData.tutorSubjectSelected.put(board.getTutorsubjectId(),board.getTutorsubjectName());

                }

                // Rebinds every row, so the tapped chip's background changes to match its new
                // selected flag.
                notifyDataSetChanged();

                Logger.e("selectedBoard",""+ AppData.tutorSelectedSubject);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myBoardList.size();
    }

    /**
     * Stores the flag and forces every visible row to rebind.
     */
    public void updateList(boolean clearboard) {
        this.clearboard = clearboard;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_board;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_board = itemView.findViewById(R.id.tv_board);
            // The font is applied once when the holder is created, not on each bind, because the
            // chip's font never changes.
            tv_board.setTypeface(roboto_mediumbold);

        }
    }
}
