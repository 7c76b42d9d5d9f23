/*
 * Feeds a RecyclerView with the options of one sort or filter group, drawing every row either as a
 * multi-select checkbox or as a single-select radio bullet, depending on the flag given to
 * setOptions. The adapter itself holds the selections: three strings for the radio groups and
 * three lists for the checkbox groups. These survive later setOptions calls, so a group reopened
 * in the same adapter shows its earlier picks. A row click updates the matching selection, hands
 * it to the EventOptionListener and redraws all rows, where setCheckBoxUI or setRadioUI bolds and
 * marks the chosen entries. setOptions and setEventListener must both be called before any row is
 * clicked.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optiondata;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optionlist;

import java.util.ArrayList;
import java.util.List;

public class SortFilterOptionsAdapter extends RecyclerView.Adapter {

    /**
     * Rows to show. It starts empty, so getItemCount is 0 before setOptions. Afterwards it is the
     * Optionlist's own list rather than a copy.
     */
    List<Optiondata> arrOptions = new ArrayList<>();
    Context mContext;
    EventOptionListener eventListener;
    /**
     * Picks the row kind for the whole list: true gives checkboxes (view type 0), false gives
     * radio bullets (view type 1).
     */
    boolean isForCheck;
    /**
     * Group label. Radio clicks and both UI methods compare it with fixed labels such as "Sort By"
     * or "Board". A label matching none of them leaves rows unstyled and clicks unrecorded.
     */
    private String sfType;
    /**
     * Group last passed to setOptions. Checkbox clicks read its type to pick which selection list
     * to toggle.
     */
    private Optionlist Optionlist;
    /**
     * Single-choice selections for the three radio groups. Each keeps only the most recently
     * clicked text, and clearSelection resets it.
     */
    public String SortSlected = "";
    public String zqSlected = "";
    public String feeSlected = "";
    /**
     * Multi-choice selections for the three checkbox groups. Texts are kept in the order they were
     * ticked, with no repeats, because clicking a text that is already present removes it.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();
    /**
     * Bold marks a selected row and normal marks an unselected one. Both are loaded once here
     * rather than on every bind.
     */
    Typeface typefaceNormal;
    Typeface typefaceBold;

    public SortFilterOptionsAdapter(Context context) {
        this.mContext = context;
        typefaceNormal = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
        typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medim.ttf");

    }

    public void setEventListener(EventOptionListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Receives the updated selection after each click: a String from radio groups and a
     * List<String> from checkbox groups, so implementations must check the runtime type.
     */
    public interface EventOptionListener {
        void onItemclick(Object object);
    }

    /**
     * To set all options
     */
    public void setOptions(Optionlist Optionlist, boolean isForCheck, String sfType) {
        // Swaps the shown group and redraws without touching any selection. For example,
        // setOptions(list, true, "Board") shows checkboxes and bolds every text already in
        // BordSelectedValue.
        this.Optionlist = Optionlist;
        this.arrOptions = Optionlist.optiondata;
        this.isForCheck = isForCheck;
        this.sfType = sfType;
        Log.d("TAG", "setOptions: " + arrOptions.size() + "  " + isForCheck + "  " + sfType);
        // A full refresh is needed because both the row count and the row kind may change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in one list gets the same type, taken from isForCheck and not from the item.
        if (isForCheck)
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns only 0 or 1. Each value inflates its own layout, whose ids the
        // holder's bindings require.
        switch (viewType) {
            case 0:
                View chekBoxView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxs, parent, false);
                return new checkBoxViewHolder(chekBoxView);

            case 1:
                View radioButtonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio, parent, false);
                return new radioButtonViewHolder(radioButtonView);

        }

        return null;
    }


    @Override
    public int getItemCount() {
        return arrOptions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast follows the holder's view type, which matches the holder class created in
        // onCreateViewHolder.
        switch (holder.getItemViewType()) {

            case 0:
                checkBoxViewHolder checkBoxViewHolder = (checkBoxViewHolder) holder;
                checkBoxViewHolder.tvcheckBoxTitle.setText(arrOptions.get(position).text);
                // Styling is reapplied on every bind because holders are reused. A recycled row
                // must lose the bold font and active icon of the row it showed before.
                setCheckBoxUI(checkBoxViewHolder.tvcheckBoxTitle, checkBoxViewHolder.ivcheckBoxIcon, arrOptions.get(position).text);
                // Each bind replaces the listener left from the holder's previous row, and the new
                // listener uses this bind's position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Toggling is keyed by the group's own type, while drawing uses sfType, so
                        // both must carry the same label for a tick to appear.
                        if (Optionlist.type.equals("Board")) {
                            // Toggle example: with ["A"] stored, clicking "A" leaves [] and
                            // clicking "B" gives ["A", "B"].
                            if (BordSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                                BordSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                            } else {
                                BordSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                            }
                            // The listener receives the adapter's own list, not a copy, so later
                            // toggles change what it holds.
                            eventListener.onItemclick(BordSelectedValue);
                        }
                        if (Optionlist.type.equals("Student Mix")) {
                            if (MixSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                                MixSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                            } else {
                                MixSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                            }
                            eventListener.onItemclick(MixSelectedValue);
                        }

                        if (Optionlist.type.equals("Type")) {
                            if (TypeSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                                TypeSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                            } else {
                                TypeSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                            }
                            eventListener.onItemclick(TypeSelectedValue);
                        }

                        // Redrawing all rows updates the clicked row's icon and font. The listener
                        // has already run at this point, so it sees the new selection first.
                        notifyDataSetChanged();
                    }
                });
                break;

            case 1:
                radioButtonViewHolder rbViewHolder = (radioButtonViewHolder) holder;
                rbViewHolder.tvRadioTitle.setText(arrOptions.get(position).text);
                setRadioUI(rbViewHolder.tvRadioTitle, rbViewHolder.ivRadioIcon, arrOptions.get(position).text);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A radio group replaces its single value. Clicking the chosen option
                        // again keeps it selected rather than clearing it.
                        if (sfType.equals("Sort By")) {
                            SortSlected = arrOptions.get(position).text;
                            eventListener.onItemclick(SortSlected);
                        }
                        if (sfType.equals("ZQ Score")) {
                            zqSlected = arrOptions.get(position).text;
                            eventListener.onItemclick(zqSlected);
                        }
                        if (sfType.equals("Fee")) {
                            feeSlected = arrOptions.get(position).text;
                            eventListener.onItemclick(feeSlected);
                        }
                        // A full refresh is needed so that the previously chosen row also loses
                        // its active bullet.
                        notifyDataSetChanged();
                    }
                });

                break;
        }
    }

    /**
     * Shows the bold font and active checkbox icon when the text is in the group's list, and the
     * normal font and inactive icon otherwise. contains compares with equals, so only an exact
     * text match counts.
     */
    public void setCheckBoxUI(AppCompatTextView tvcheckBoxTitle, AppCompatImageView ivcheckBoxIcon, String text) {

        switch (sfType) {
            case "Board":
                if (BordSelectedValue.contains(text)) {
                    tvcheckBoxTitle.setTypeface(typefaceBold);
                    ivcheckBoxIcon.setImageResource(R.drawable.ic_checkbox_active);
                } else {
                    tvcheckBoxTitle.setTypeface(typefaceNormal);
                    ivcheckBoxIcon.setImageResource(R.drawable.ic_checkbox_inactive);
                }
                break;
            case "Student Mix":
                if (MixSelectedValue.contains(text)) {
                    tvcheckBoxTitle.setTypeface(typefaceBold);
                    ivcheckBoxIcon.setImageResource(R.drawable.ic_checkbox_active);
                } else {
                    tvcheckBoxTitle.setTypeface(typefaceNormal);
                    ivcheckBoxIcon.setImageResource(R.drawable.ic_checkbox_inactive);
                }
                break;
            case "Type":
                if (TypeSelectedValue.contains(text)) {
                    tvcheckBoxTitle.setTypeface(typefaceBold);
                    ivcheckBoxIcon.setImageResource(R.drawable.ic_checkbox_active);
                } else {
                    tvcheckBoxTitle.setTypeface(typefaceNormal);
                    ivcheckBoxIcon.setImageResource(R.drawable.ic_checkbox_inactive);
                }
                break;
        }
    }

    /**
     * Same pattern for single-choice groups, comparing against the one stored value. Because
     * equals is called on the stored string, a null option text just shows as unselected.
     */
    public void setRadioUI(AppCompatTextView tvRadioTitle, AppCompatImageView ivRadioIcon, String text) {
        switch (sfType) {
            case "Sort By":
                if (SortSlected.equals(text)) {
                    tvRadioTitle.setTypeface(typefaceBold);
                    ivRadioIcon.setImageResource(R.drawable.ic_bullet_active);
                } else {
                    tvRadioTitle.setTypeface(typefaceNormal);
                    ivRadioIcon.setImageResource(R.drawable.ic_bullet_inavtive);
                }
                break;
            case "ZQ Score":
                if (zqSlected.equals(text)) {
                    tvRadioTitle.setTypeface(typefaceBold);
                    ivRadioIcon.setImageResource(R.drawable.ic_bullet_active);
                } else {
                    tvRadioTitle.setTypeface(typefaceNormal);
                    ivRadioIcon.setImageResource(R.drawable.ic_bullet_inavtive);
                }
                break;
            case "Fee":
                if (feeSlected.equals(text)) {
                    tvRadioTitle.setTypeface(typefaceBold);
                    ivRadioIcon.setImageResource(R.drawable.ic_bullet_active);
                } else {
                    tvRadioTitle.setTypeface(typefaceNormal);
                    ivRadioIcon.setImageResource(R.drawable.ic_bullet_inavtive);
                }
                break;
        }
    }

    /**
     * Builds a summary label from a selection list. ["A"] gives "A", ["A", "B", "C"] gives "A +3"
     * (the count includes the first entry), and an empty list gives "Not Selected".
     */
    private String getTitle(List<String> list) {
        if (list.size() > 0) {
            if (list.size() > 1) {
                return list.get(0) + " +" + list.size();
            } else {
                return list.get(0);
            }
        } else {
            return "Not Selected";
        }
    }

    /**
     * Returns the list's toString form, for example "[A, B]" for two entries or "[]" when empty.
     */
    private String getValue(List<String> list) {

        if (list.size() > 0) {
            list.toString();
        }
        return list.toString();
    }

    /**
     * Row holder for multi-select options. ButterKnife.bind fills the three annotated fields from
     * the item view before onBindViewHolder uses them.
     */
    public class checkBoxViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivcheckBoxIcon)
        AppCompatImageView ivcheckBoxIcon;
        @BindView(R.id.tvcheckBoxTitle)
        AppCompatTextView tvcheckBoxTitle;
        @BindView(R.id.clRootCheckBox)
        LinearLayoutCompat clRootCheckBox;

        public checkBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for single-select options. Its fields are bound from the item view in the
     * constructor, the same way as the checkbox holder.
     */
    public class radioButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRadioIcon)
        AppCompatImageView ivRadioIcon;
        @BindView(R.id.tvRadioTitle)
        AppCompatTextView tvRadioTitle;
        @BindView(R.id.clRootRadio)
        LinearLayoutCompat clRootRadio;

        public radioButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Resets every group at once and redraws. The lists are replaced with new ones rather than
     * emptied, so a listener still holding a list from an earlier click keeps the old contents.
     */
    public void clearSelection() {
        SortSlected = "";
        zqSlected = "";
        feeSlected = "";
        BordSelectedValue = new ArrayList<>();
        MixSelectedValue = new ArrayList<>();
        TypeSelectedValue = new ArrayList<>();
        notifyDataSetChanged();
    }
}
