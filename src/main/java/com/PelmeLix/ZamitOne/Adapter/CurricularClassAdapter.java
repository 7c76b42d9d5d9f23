/*
 * Renders co-curricular activity choices as a list of tappable labels and keeps their selection in
 * step with the shared AppData.curricularSelectedClass. Each Board row shows its activity name,
 * and its isSelected flag picks between two backgrounds. A tap flips the flag on the tapped Board,
 * adds or removes its activity id in the shared collection, and redraws every row. Flags in
 * SchoolFilter are read and reset here, so a pending clear from the filter screen takes effect on
 * the next tap.
 */
package com.PelmeLix.ZamitOne.Adapter;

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

public class CurricularClassAdapter extends RecyclerView.Adapter<CurricularClassAdapter.MyViewHolder> {

    private List<Board> myBoardList;
    Context context;
    int paddingTop, paddingLeft;

    android.graphics.Typeface roboto_mediumbold;
    android.graphics.Typeface roboto_regular,roboto_light;


    public CurricularClassAdapter(Context context, List<Board> myBoardList) {
        this.context = context;
        this.myBoardList = myBoardList;

        new Utilities(context);
        // Both padding values are computed once here from Utilities.dpToPx for 7 and for 15,
        // rounded to whole ints, and then reused for every row.
        paddingTop = Math.round(Utilities.dpToPx(context,7));
        new Utilities(context);
        paddingLeft = Math.round(Utilities.dpToPx(context,15));


        roboto_mediumbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");

        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_board;

        public MyViewHolder(View view) {
            super(view);

            tv_board = (TextView) view.findViewById(R.id.tv_board);

            // The typeface is set once per holder because every row uses the medium font whatever
            // its selection state.
            tv_board.setTypeface(roboto_mediumbold);
        }
    }

    @Override
    public CurricularClassAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_board_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CurricularClassAdapter.MyViewHolder holder, final int position) {

        final Board board = myBoardList.get(position);
        holder.tv_board.setText(myBoardList.get(position).getActivityName());

        // Both branches set white text and the same padding, and only the background drawable
        // differs. Padding is set after the background because setting a background drawable can
        // replace the view's padding with the drawable's own.
        if (!myBoardList.get(position).isSelected()) {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_board.setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);


        } else {
            holder.tv_board.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_board.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_board. setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);


        }

        holder.tv_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SchoolFilter.isfilters_clearallclicked= false;

                // a pending "clear" from the filter screen drops the old selection first
                if(SchoolFilter.isfilters_cocclassclear){
                    SchoolFilter.isfilters_cocclassclear= false;
                    AppData.curricularSelectedClass.clear();

                }

                // The toggle uses the Board captured at bind time, so the model flag and the
                // shared collection change together. The refresh below then redraws this row with
                // the other background.
                if (board.isSelected()==true) {
                    AppData.curricularSelectedClass.remove(board.getCocurricularActivityID());
                    board.setSelected(false);
                } else {
                    board.setSelected(true);
                    AppData.curricularSelectedClass.add(board.getCocurricularActivityID());
                }
                notifyDataSetChanged();

                Logger.e("selectedBoard", "" + AppData.curricularSelectedClass);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myBoardList.size();
    }
}
