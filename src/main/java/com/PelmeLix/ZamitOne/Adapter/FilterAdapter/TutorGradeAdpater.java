/*
 * Shows tutor grades as tappable chips and keeps the chosen grades in shared AppData state. Each
 * Board item supplies a tutor grade name and id. Fonts and pixel padding are prepared once in the
 * constructor and reused by every holder and bind. A tap toggles the item's flag, adds or removes
 * its id in AppData.tutorSelectedGrade and its entry in the id-to-name map
 * AppData.tutorGradeSelected, then rebinds all rows. SchoolFilter's static flags are read and
 * reset during the tap, linking this list to the filter screen.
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

public class TutorGradeAdpater extends RecyclerView.Adapter<TutorGradeAdpater.MyViewHolder> {

    Context context;

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;
    int paddingTop;
    int paddingLeft;

    /**
     * Because this class is not static, it can apply the adapter's roboto_mediumbold, which the
     * constructor loads beforehand.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_board;

        public MyViewHolder(View view) {
            super(view);
            tv_board = view.findViewById(R.id.tv_board);

            tv_board.setTypeface(roboto_mediumbold);

        }
    }

    /**
     * The list the caller passed in, kept by reference; taps change the selected flag of its
     * items.
     */
    private List<Board> myBoardList;


    public TutorGradeAdpater(Context context, List<Board> myBoardsList) {
        this.context = context;
        this.myBoardList = myBoardsList;
        // Converts 7 dp and 15 dp to pixels and rounds each, so a converted 17.5 becomes 18; every
        // row reuses these values.
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the school_board_item layout and leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_board_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Board board = myBoardList.get(position);
        holder.tv_board.setText(myBoardList.get(position).getTutorgradeName());

        // The padding is reset after each background change, because a background drawable may
        // bring its own padding.
        if (!myBoardList.get(position).isSelected()) {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_board.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        } else {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_board.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }

        holder.tv_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any grade tap cancels SchoolFilter's clear-all state.
                SchoolFilter.isfilters_clearallclicked = false;
                // A grade clear requested by the filter screen takes effect on this tap. It
                // empties only tutorSelectedGrade; the Board flags and the tutorGradeSelected map
                // are left as they are.
                if (SchoolFilter.isfilters_tutorgradeclear) {
                    SchoolFilter.isfilters_tutorgradeclear = false;
                    AppData.tutorSelectedGrade.clear();
                }

                // Toggles the Board captured at bind time, updating its flag, the id list and the
                // name map together.
                if (board.isSelected()) {
                    AppData.tutorSelectedGrade.remove(board.getTutorgradeId());
                    board.setSelected(false);
                    AppData.tutorGradeSelected.remove(board.getTutorgradeId());
                } else {
                    board.setSelected(true);
                    AppData.tutorSelectedGrade.add(board.getTutorgradeId());
                    AppData.tutorGradeSelected.put(board.getTutorgradeId(), board.getTutorgradeName());
                }

                // Rebinds every row so each chip shows its current state.
                notifyDataSetChanged();
                Logger.e("selectedBoard", AppData.tutorSelectedGrade + "");
            }
        });
    }

    boolean clearboard = false;

    /**
     * Stores the flag and redraws every row from each item's selected flag.
     */
    public void updateList(boolean b) {
        clearboard = b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; a null list throws.
        return myBoardList.size();
    }
}
