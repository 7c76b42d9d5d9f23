/*
 * Shows job boards as toggle chips in a RecyclerView and keeps AppData.jobSelectedBoard matching
 * the chips that are on. Binding colours each chip from its JobFilterModel's selected flag. A tap
 * on the text flips the flag, adds or removes the board name in the shared collection, rebinds all
 * rows and logs the collection.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobFilterModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class JobFilterBoardAdapter extends RecyclerView.Adapter<JobFilterBoardAdapter.MyViewHolder> {

    Context context;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;

    private List<JobFilterModel> myBoardList;

    int paddingTop, paddingLeft;

    /**
     * Stored by updateList; the binding here draws only on each model's selected flag.
     */
    boolean clearboard;

    public JobFilterBoardAdapter(Context mcontext, List<JobFilterModel> myBoardList) {
        this.context = mcontext;
        this.myBoardList = myBoardList;
        new Utilities(mcontext);
        // Converted once to whole pixels with Math.round and reused for every chip's padding.
        paddingTop = Math.round(Utilities.dpToPx(mcontext, 7));
        new Utilities(mcontext);
        paddingLeft = Math.round(Utilities.dpToPx(mcontext, 15));
        roboto_mediumbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @NonNull
    @Override
    public JobFilterBoardAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_board_item, parent, false);
        return new JobFilterBoardAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull JobFilterBoardAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holding the model itself lets the listener act on this board directly instead of looking
        // it up by position again.
        final JobFilterModel board = myBoardList.get(position);

        holder.tv_board.setText(myBoardList.get(position).getBoardName());
        // Off uses filter_text_background and on uses boardenabled. Padding is reset after each
        // background change because the drawable can replace it.
        if (!myBoardList.get(position).isSelected()) {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_board.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

        } else {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_board.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }

        // The listener sits on the text view itself, so only taps on the text toggle. Board names,
        // not ids, are stored. The model flag decides whether the name is added or removed, so it
        // must match the collection's contents when the list is shown.
        holder.tv_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (board.isSelected()) {
                    AppData.jobSelectedBoard.remove(board.getBoardName());
                    board.setSelected(false);

                } else {
                    board.setSelected(true);
                    AppData.jobSelectedBoard.add(board.getBoardName());
                }
                notifyDataSetChanged();
                // Logs the whole shared collection after every tap, showing the names currently
                // selected.
                Logger.e("selectedBoard", "" + AppData.jobSelectedBoard);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myBoardList.size();
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void updateList(boolean clearboard) {
        this.clearboard = clearboard;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_board;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_board = (TextView) itemView.findViewById(R.id.tv_board);
            // The font is set once per holder. The adapter constructor loads it before
            // RecyclerView can create holders.
            tv_board.setTypeface(roboto_mediumbold);

        }
    }
}
