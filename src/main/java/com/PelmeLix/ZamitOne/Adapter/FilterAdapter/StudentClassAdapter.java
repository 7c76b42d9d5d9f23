/*
 * Shows a list of Board items as tappable chips labelled with class names, and records the chosen
 * classes in shared AppData state. Fonts and pixel padding are built once in the constructor and
 * read by every holder and every bind. A tap toggles the item's selected flag, adds or removes its
 * class id in AppData.selectedClass and its id-to-name entry in AppData.classSelected, then
 * rebinds all rows. Before toggling, the tap reads and resets static flags on SchoolFilter, which
 * that screen uses to request a clear.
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

public class StudentClassAdapter extends RecyclerView.Adapter<StudentClassAdapter.MyViewHolder> {

    Context context;

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;

    int paddingTop;
    int paddingLeft;


    /**
     * Non-static inner class, so it reads roboto_mediumbold from the adapter; the constructor sets
     * that font before any holder can be created.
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
     * Held by reference as given; taps change the selected flag on these Board objects directly.
     */
    private List<Board> myClassList;

    public StudentClassAdapter(Context context, List<Board> myClassList) {
        this.context = context;
        this.myClassList = myClassList;

        // Converts 7 dp and 15 dp to pixels and rounds them; a converted 17.5 would become 18. The
        // same pair is reused for every row.
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the school_class_item layout and does not attach the view, since RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_class_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Board board = myClassList.get(position);

        holder.tv_class.setText(myClassList.get(position).getClassName());

        // Padding is re-applied after each background change, because a background drawable can
        // overwrite a view's padding with its own.
        if (!myClassList.get(position).isSelected()) {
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

                // Tapping any class ends the clear-all state in SchoolFilter.
                SchoolFilter.isfilters_clearallclicked = false;

                // If the filter screen asked for the class choices to be cleared, the clear
                // happens here, once. It empties only selectedClass, not the Board flags or the
                // classSelected map.
                if (SchoolFilter.isfilters_schoolclassclear) {
                    SchoolFilter.isfilters_schoolclassclear = false;
                    AppData.selectedClass.clear();
                }
                // Flips the selection of the Board bound to this row and keeps the id list and the
                // name map consistent with the flag.
                if (board.isSelected()) {
                    AppData.selectedClass.remove(board.getClassId());
                    board.setSelected(false);
                    AppData.classSelected.remove(board.getClassId());
                } else {
                    board.setSelected(true);
                    AppData.selectedClass.add(board.getClassId());
                    AppData.classSelected.put(board.getClassId(), board.getClassName());
                }
                // Every row is rebound so that all backgrounds reflect the current flags.
                notifyDataSetChanged();
                Logger.e("selectedClass", AppData.selectedClass + "");
            }
        });
    }

    boolean clearboard = false;

    /**
     * Stores the flag and triggers a full rebind, so each row redraws from its Board's isSelected
     * value.
     */
    public void updateList(boolean b) {
        clearboard = b;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is the row count.
        return myClassList.size();
    }
}
