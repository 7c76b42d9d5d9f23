/*
 * Lists subjects as tappable chips and keeps the chosen subjects in shared AppData collections. It
 * reuses the Board model and reads the subject name and subject id from each item. The constructor
 * prepares the font and the pixel padding that every holder and bind uses. A tap toggles the
 * item's flag, updates AppData.selectedSubject (ids) and AppData.subjectSelected (id to name), and
 * redraws every row. A static SchoolFilter flag lets the filter screen ask for the subject ids to
 * be cleared on the next tap.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {

    Context context;

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;

    int paddingTop;
    int paddingLeft;

    /**
     * An inner class, so it can apply the adapter's roboto_mediumbold, which the constructor has
     * already loaded.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_class;
        RelativeLayout relative_item;
        private View view;

        public MyViewHolder(View view) {

            super(view);

            this.view = view;

            tv_class = view.findViewById(R.id.tv_class);
            relative_item = view.findViewById(R.id.relative_item);

            tv_class.setTypeface(roboto_mediumbold);
        }
    }

    /**
     * The caller's list itself; taps change the selected flag of its items in place.
     */
    private List<Board> mySubjectList;

    public SubjectAdapter(Context context, List<Board> mySubjectList) {
        this.context = context;
        this.mySubjectList = mySubjectList;

        // Both values are dp converted to pixels and rounded: 7 dp vertical and 15 dp horizontal,
        // so a converted 17.5 becomes 18.
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the school_class_item layout with the class list; the row is not attached here,
        // because RecyclerView does that.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_class_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Board board = mySubjectList.get(position);
        holder.tv_class.setText(mySubjectList.get(position).getSubjectName());

        // The padding call follows the background in each branch, because a new background
        // drawable can reset the padding to the drawable's own.
        if (!mySubjectList.get(position).isSelected()) {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        } else {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }

        holder.tv_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any subject tap clears SchoolFilter's clear-all state.
                SchoolFilter.isfilters_clearallclicked = false;

                // Applies a pending subject clear requested through SchoolFilter. Only the
                // selectedSubject id list is emptied; the Board flags and the subjectSelected map
                // stay unchanged.
                if (SchoolFilter.isfilters_centresubjectclear) {
                    SchoolFilter.isfilters_centresubjectclear = false;
                    AppData.selectedSubject.clear();
                }
                // Toggles the Board captured when the row was bound, updating the flag, the id
                // list and the name map together.
                if (board.isSelected()) {
                    AppData.selectedSubject.remove(board.getSubjectId());
                    board.setSelected(false);
                    AppData.subjectSelected.remove(board.getSubjectId());
                } else {
                    board.setSelected(true);
                    AppData.selectedSubject.add(board.getSubjectId());
                    AppData.subjectSelected.put(board.getSubjectId(), board.getSubjectName());
                }
                // Rebinds all rows so every chip shows its current selection.
                notifyDataSetChanged();
                Logger.e("selectedSubject", AppData.selectedSubject + "");
            }
        });
    }

    boolean clearboard = false;

    /**
     * Keeps the passed flag and redraws all rows from each item's selected state.
     */
    public void updateList(boolean b) {
        clearboard = b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; a null list would throw here.
        return mySubjectList.size();
    }
}
