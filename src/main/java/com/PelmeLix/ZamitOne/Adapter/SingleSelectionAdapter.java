/*
 * Shows a list of exams where each row's icon acts like a radio button. Tapping a checked row
 * clears it. Tapping an unchecked row clears every row and then checks the tapped one, so after
 * any tap at most one row is checked. Every tap then calls notifyDataSetChanged, which rebinds all
 * visible rows from the model's checked flags.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.CentreExaminationModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class SingleSelectionAdapter extends RecyclerView.Adapter<SingleSelectionAdapter.MyViewHolder> {

    ArrayList<CentreExaminationModel> examlistdata;
    Context context;
    Typeface roboto_regular;
    String mainExamID, mainExamName;

    public SingleSelectionAdapter(ArrayList<CentreExaminationModel> examlist, Context context, String mainExamID,
                                  String mainExamName) {
        this.examlistdata = examlist;
        this.mainExamID = mainExamID;
        this.mainExamName = mainExamName;
        this.context = context;
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // The multiselectionitemview layout is reused here, but the selected and unselected icons
        // set in binding give it radio-button behaviour.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiselectionitemview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.itemname.setText(examlistdata.get(position).getName());
        holder.itemname.setTypeface(roboto_regular);

        // The icon is set from the model on each bind, so reused views never keep another row's
        // state.
        if (examlistdata.get(position).isChecked()) {
            holder.cb_itembox.setImageResource(R.mipmap.v_radioselected);
        } else {
            holder.cb_itembox.setImageResource(R.mipmap.v_uncheck);
        }

        holder.cb_itembox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (examlistdata.get(position).isChecked()) {
                    examlistdata.get(position).setChecked(false);
                    holder.cb_itembox.setImageResource(R.mipmap.v_uncheck);
                } else {
                    // Clearing every row first keeps the single-selection rule. For example, with
                    // row 1 checked, tapping row 3 unchecks row 1 and then checks row 3.
                    for (int i = 0; i < examlistdata.size(); i++) {
                        examlistdata.get(i).setChecked(false);
                    }
                    examlistdata.get(position).setChecked(true);
                    // The icon is updated directly, and the full rebind on the next line repaints
                    // the row that was previously selected.
                    holder.cb_itembox.setImageResource(R.mipmap.v_radioselected);
                }
                notifyDataSetChanged();
            }

        });

    }

    @Override
    public int getItemCount() {
        return examlistdata.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itemname;
        ImageView cb_itembox;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemname = itemView.findViewById(R.id.itemname);
            cb_itembox = itemView.findViewById(R.id.cb_item);
        }
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView never reuses a
     * holder made for one position at a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
