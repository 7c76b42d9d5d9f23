/*
 * Shows tutor classes as tappable chips and stores the picked ones in shared AppData state. Each
 * Board item supplies a tutor class name and id. The constructor loads the fonts and computes the
 * padding once, and every holder and bind uses them. A tap flips the item's selected flag, updates
 * the id list AppData.tutorSelectedClass and the id-to-name map AppData.tutorClassSelected, then
 * redraws all rows. A static SchoolFilter flag, read and reset on the tap, asks for the id list to
 * be emptied first.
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

public class TutorClassAdapter extends RecyclerView.Adapter<TutorClassAdapter.MyViewHolder> {

    Context context;

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;
    int paddingTop;
    int paddingLeft;

    /**
     * Inner class, so it reads roboto_mediumbold from the adapter; the constructor has set that
     * font before any holder exists.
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
     * The caller's list, stored without copying; taps change the selected flag on its Board items.
     */
    private List<Board> myBoardList;


    public TutorClassAdapter(Context context, List<Board> myBoardsList) {
        this.context = context;
        this.myBoardList = myBoardsList;
        // Padding is converted from dp to pixels and rounded: 7 dp top and bottom, 15 dp on the
        // sides. A converted 17.5 would become 18.
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the school_board_item layout; attachToRoot is false because RecyclerView adds the
        // row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_board_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Board board = myBoardList.get(position);
        holder.tv_board.setText(myBoardList.get(position).getTutorclassName());

        // Each branch sets the padding after the background, since a background drawable can
        // replace the view's padding.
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
                // A tap on any tutor class ends SchoolFilter's clear-all state.
                SchoolFilter.isfilters_clearallclicked = false;
                // If the filter screen flagged the tutor classes for clearing, the id list is
                // emptied on this tap and the flag is reset. The Board flags and the
                // tutorClassSelected map are not touched.
                if (SchoolFilter.isfilters_tutorclassclear) {
                    SchoolFilter.isfilters_tutorclassclear = false;
                    AppData.tutorSelectedClass.clear();
                }

                // Flips the Board captured at bind time and keeps the flag, the id list and the
                // id-to-name map in step.
                if (board.isSelected()) {
                    AppData.tutorSelectedClass.remove(board.getTutorclassId());
                    board.setSelected(false);
                    AppData.tutorClassSelected.remove(board.getTutorclassId());
                } else {
                    board.setSelected(true);
                    AppData.tutorSelectedClass.add(board.getTutorclassId());
                    AppData.tutorClassSelected.put(board.getTutorclassId(), board.getTutorclassName());
                }

                // Redraws every row so the chip backgrounds follow the new flags.
                notifyDataSetChanged();
                Logger.e("selectedBoard", AppData.tutorSelectedClass + "");
            }
        });
    }

    boolean clearboard = false;

    /**
     * Records the flag and redraws all rows from each Board's isSelected value.
     */
    public void updateList(boolean b) {
        clearboard = b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Gives the number of rows; the list must not be null.
        return myBoardList.size();
    }
}
