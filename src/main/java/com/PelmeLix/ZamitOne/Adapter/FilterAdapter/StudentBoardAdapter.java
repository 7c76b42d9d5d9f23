/*
 * Shows a list of Board items as tappable chips labelled with board names, and keeps the user's
 * board choices in shared AppData state. The constructor prepares fonts and padding once, each new
 * holder applies the medium font, and each bind picks a background from the item's selected flag.
 * A tap flips that flag, updates the id list AppData.selectedBoard and the id-to-name map
 * AppData.boardSelected, then redraws every row. SchoolFilter's static flags are read and reset on
 * each tap, so the filter screen and this adapter share that state.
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

public class StudentBoardAdapter extends RecyclerView.Adapter<StudentBoardAdapter.MyViewHolder> {

    Context context;

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;
    int paddingTop;
    int paddingLeft;

    /**
     * Inner, not static, so it can read the adapter's roboto_mediumbold; the constructor sets that
     * font before RecyclerView can ask for any holder.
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
     * The same list object the caller passed in; taps call setSelected on its Board items, so the
     * caller sees those changes.
     */
    private List<Board> myBoardList;


    public StudentBoardAdapter(Context context, List<Board> myBoardsList) {
        this.context = context;
        this.myBoardList = myBoardsList;
        // Padding is given in dp and rounded to whole pixels: 15 dp on the sides and 7 dp on top
        // and bottom. For example, a dpToPx result of 17.5 becomes 18.
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_board_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Board board = myBoardList.get(position);
        holder.tv_board.setText(myBoardList.get(position).getBoardName());

        // Both branches set the padding after the background, because setting a background
        // drawable can replace the view's padding with the drawable's own.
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
                // Any tap on a board cancels the pending clear-all state held in SchoolFilter.
                SchoolFilter.isfilters_clearallclicked = false;
                // A board clear pending from the filter screen is applied here on the next tap.
                // Only the id list is emptied; the Board flags and the boardSelected map are left
                // as they are.
                if (SchoolFilter.isfilters_schoolboardclear) {
                    SchoolFilter.isfilters_schoolboardclear = false;
                    AppData.selectedBoard.clear();
                }

                // Uses the Board captured at bind time and keeps its flag, the id list and the
                // id-to-name map in step.
                if (board.isSelected()) {
                    AppData.selectedBoard.remove(board.getBoardId());
                    board.setSelected(false);
                    AppData.boardSelected.remove(board.getBoardId());
                } else {
                    board.setSelected(true);
                    AppData.selectedBoard.add(board.getBoardId());
                    AppData.boardSelected.put(board.getBoardId(), board.getBoardName());
                }

                // Redraws every row so that each background matches its new selected flag.
                notifyDataSetChanged();
                Logger.e("selectedBoard", AppData.selectedBoard + "");
            }
        });
    }

    boolean clearboard = false;

    /**
     * Stores the flag and redraws every row from each Board's current isSelected value.
     */
    public void updateList(boolean b) {
        clearboard = b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return myBoardList.size();
    }
}
