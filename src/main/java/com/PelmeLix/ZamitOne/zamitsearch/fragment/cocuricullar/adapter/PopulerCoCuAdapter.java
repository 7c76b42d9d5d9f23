/*
 * Shows a list of board items as toggleable rows and keeps the chosen rows as a list of position
 * strings. setData swaps the backing list. Each bind styles a row as selected or unselected by
 * checking whether its position is in that list. A tap toggles the position and redraws every row.
 * clearSelectedItems empties the selection but keeps the data.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class PopulerCoCuAdapter extends RecyclerView.Adapter<PopulerCoCuAdapter.ViewData> {

    Context mContext;
    List<PreferredBoardModel> arrSearchItem = new ArrayList<>();
    /**
     * Selected positions are stored as decimal strings, for example position 3 as "3"; contains
     * and remove match by string equality, so remove(String) drops that entry rather than acting
     * on an index.
     */
    List<String> selectPos = new ArrayList<>();

    public PopulerCoCuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list reference as is; selectPos is not cleared here, so earlier
     * selections carry over to the new data by position.
     */
    public void setData(List<PreferredBoardModel> arrSearchItem) {
        this.arrSearchItem = arrSearchItem;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (new PopulerCoCuAdapter.ViewData(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_board, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {
        holder.mTitle.setText(arrSearchItem.get(position).mTitle);
        // Selected rows get the orange background and black text, others the grey background and
        // grey text; both branches set style, background and color so a recycled holder never
        // keeps the previous row's look.
        if (selectPos.contains(String.valueOf(position))) {
            holder.mTitle.setTextAppearance(mContext, R.style.TextNormal12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.mTitle.setTextAppearance(mContext, R.style.TextGreyRegular12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on position 2 adds "2" if it is absent, or removes it if present; the full
                // redraw then restyles every row.
                if (!selectPos.contains(String.valueOf(position)))
                    selectPos.add(String.valueOf(position));
                else
                    selectPos.remove(String.valueOf(position));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrSearchItem.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.mTitle)
        AppCompatTextView mTitle;

        @BindView(R.id.clBoardRoot)
        ConstraintLayout clBoardRoot;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Empties the selection and redraws, leaving arrSearchItem untouched.
     */
    public void clearSelectedItems() {
        selectPos.clear();
        notifyDataSetChanged();
    }

}
