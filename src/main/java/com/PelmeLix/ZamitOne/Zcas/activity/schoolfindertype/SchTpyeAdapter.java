/*
 * Shows school-type options as checkbox rows and turns row taps into callbacks. A row is checked
 * and bold when its option's value, as a string, is in the shared Constants.ARRAYTYPESELECTED
 * list; otherwise it is unchecked and in the regular face. A tap on the row's root calls the
 * registered listener, which is expected to change that list. The adapter then redraws every row,
 * so each row's look follows the new selection.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard.BoardAdapter;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SchTpyeAdapter extends RecyclerView.Adapter<SchTpyeAdapter.ViewHolder> {

    BoardAdapter.EventListener eventListener;
    Context mContext;
    ArrayList<SchoolTypeList> list = new ArrayList<>();
    Typeface typefaceNormal, typefaceBold;


    public SchTpyeAdapter(Context context) {
        mContext = context;
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

    }

    public void setEventListener(BoardAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The value becomes a string because the shared selection list holds strings; for example,
        // value 3 matches the entry "3".
        holder.tvChild.setText(list.get(position).text);
        UpdateUi(String.valueOf(list.get(position).value), holder.cbxChild, holder.tvChild);
        holder.clRootCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the redraw, so rows are rebound against the selection
                // as the listener left it. Both arguments are the row's bound position.
                eventListener.onClick(position, position);
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This appends rather than replaces, so passing the same options twice lists them twice.
     */
    public void addData(List<SchoolTypeList> schoolTypeList) {
        list.addAll(schoolTypeList);
        notifyDataSetChanged();
    }

    private void UpdateUi(String id, CheckBox checkBox, AppCompatTextView textView) {


        if (Constants.ARRAYTYPESELECTED.contains(id)) {
            checkBox.setChecked(true);
            textView.setTypeface(typefaceBold);
        } else {
            checkBox.setChecked(false);
            textView.setTypeface(typefaceNormal);

        }
    }

    public interface EventListener {
        void onClick(int index, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbxChild)
        CheckBox cbxChild;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;
        @BindView(R.id.clRootCheckBox)
        ConstraintLayout clRootCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox does not take taps itself. Only the row root handles clicks, and the
            // check state always comes from the shared list.
            cbxChild.setClickable(false);
        }
    }
}
