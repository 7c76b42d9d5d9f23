/*
 * Shows a list of sort or filter options, drawing every row as a check box or as a radio button
 * according to the flag passed to setOptions. Selection state lives in the adapter and is picked
 * by the current list's type string. Each radio group ("Sort By", "ZQ Score", "Grade") keeps one
 * chosen position, and each check-box group ("Board", "Student Mix", "Type") keeps a list of
 * chosen option texts. Binding paints each row from that state, and a tap updates the state and
 * reports it through the event listener. setOptions must run before rows bind, and clearSelection
 * resets all six selections.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SortFilterOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows no rows until setOptions supplies data. Until then
     * onBindViewHolder never runs, so it never reads the still-null Optionlist.
     */
    List<Optiondata> arrOptions = new ArrayList<>();
    /**
     * Radio selections store the tapped row's position. -1 means nothing is chosen, and it never
     * equals a row position.
     */
    public int SortSlected = -1;
    public int zqSlected = -1;
    public int gradeSlected = -1;
    /**
     * Check-box selections store option text, not positions. A choice therefore shows as checked
     * on any row, in this or a later option list, whose text matches.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();

    Context mContext;
    Typeface typefaceNormal, typefaceBold;
    boolean isForCheck;
    private Optionlist Optionlist;
    private String sfType;
    /**
     * Must be set before any row is tapped, because the click handlers call it without a null
     * check.
     */
    EventOptionListener eventListener;

    public SortFilterOptionsAdapter(Context mContext) {
        this.mContext = mContext;
        // Both fonts are loaded once here and shared by every row: regular for unselected labels,
        // medium for selected ones.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public void setEventListener(EventOptionListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Replaces the rows and the group type but keeps every stored selection, so showing a group
     * again brings back its earlier choices.
     */
    public void setOptions(Optionlist Optionlist, boolean isForCheck, String sfType) {
        this.Optionlist = Optionlist;
        this.arrOptions = Optionlist.optiondata;
        this.isForCheck = isForCheck;
        this.sfType = sfType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which only returns 0 or 1, so the null branch is
        // not reached for this adapter's own types.
        switch (viewType) {
            case 0:
                return new checkBoxViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checkboxs, parent, false));
            case 1:
                return new radioButtonViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_radiobutton, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1: {

                radioButtonViewHolder radioHolder = (radioButtonViewHolder) holder;
                radioHolder.tvChild.setText(arrOptions.get(position).text);
                // Icon and font are reset first because holders are reused. setRbUi changes them
                // only for the three radio types, so rows of any other type stay unchecked and in
                // the normal font.
                radioHolder.ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                radioHolder.tvChild.setTypeface(typefaceNormal);

                setRbUi(radioHolder.ivRadioIcon, radioHolder.tvChild, Optionlist.type, position);

                // The listener keeps the position passed to this bind.
                radioHolder.clRootRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // For example, in "Sort By" with row 2 selected, tapping row 0 sets
                        // SortSlected to 0 and sends 0 to the listener. The refresh below then
                        // redraws row 0 as checked and row 2 as unchecked.
                        if (Optionlist.type.equals("Sort By")) {
                            SortSlected = position;
                            eventListener.onItemclick(SortSlected);
                        }

                        if (Optionlist.type.equals("ZQ Score")) {
                            zqSlected = position;
                            eventListener.onItemclick(zqSlected);
                        }
                        if (Optionlist.type.equals("Grade")) {
                            gradeSlected = position;
                            eventListener.onItemclick(gradeSlected);
                        }

                        // A full refresh is needed because the previously chosen row, which can be
                        // anywhere in the list, must lose its checked look.
                        notifyDataSetChanged();

                    }
                });
                break;
            }
            case 0: {
                checkBoxViewHolder holderCb = (checkBoxViewHolder) holder;
                // Unlike the radio branch, nothing is reset before setCbUi, so a reused row's look
                // is updated only when the type is one of the three check-box groups.
                holderCb.tvChild.setText(arrOptions.get(position).text);
                setCbUi(holderCb.cbxChild, holderCb.tvChild, Optionlist.type, position);
                holderCb.clRootCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each check-box group toggles the tapped text in its own list and updates
                        // only this row's views, with no refresh. For example, with Board holding
                        // ["A"], tapping "A" removes it, unchecks the box, sets the normal font
                        // and sends the now empty list.
                        if (Optionlist.type.equals("Board")) {
                            if (BordSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                                BordSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                                ((checkBoxViewHolder) holder).cbxChild.setChecked(false);
                                ((checkBoxViewHolder) holder).tvChild.setTypeface(typefaceNormal);
                            } else {
                                BordSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                                ((checkBoxViewHolder) holder).cbxChild.setChecked(true);
                                ((checkBoxViewHolder) holder).tvChild.setTypeface(typefaceBold);
                            }
                            // The listener receives the adapter's own list object. Later taps
                            // change that same list until clearSelection puts a new list in its
                            // place.
                            eventListener.onItemclick(BordSelectedValue);
                        }

                        if (Optionlist.type.equals("Student Mix")) {

                            if (MixSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                                MixSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                                ((checkBoxViewHolder) holder).cbxChild.setChecked(false);
                                ((checkBoxViewHolder) holder).tvChild.setTypeface(typefaceNormal);
                            } else {
                                MixSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                                ((checkBoxViewHolder) holder).cbxChild.setChecked(true);
                                ((checkBoxViewHolder) holder).tvChild.setTypeface(typefaceBold);
                            }
                            eventListener.onItemclick(MixSelectedValue);
                        }
                        if (Optionlist.type.equals("Type")) {

                            if (TypeSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                                TypeSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                                ((checkBoxViewHolder) holder).cbxChild.setChecked(false);
                                ((checkBoxViewHolder) holder).tvChild.setTypeface(typefaceNormal);
                            } else {
                                TypeSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                                ((checkBoxViewHolder) holder).cbxChild.setChecked(true);
                                ((checkBoxViewHolder) holder).tvChild.setTypeface(typefaceBold);
                            }
                            eventListener.onItemclick(TypeSelectedValue);
                        }
                    }
                });
                break;

            }
        }

    }

    /**
     * Shows the row as checked, with a bold label, when its group's stored position equals this
     * position. Types other than the three radio groups leave the row as it is.
     */
    private void setRbUi(ImageView ivRadioIcon, AppCompatTextView tvChild, String type, int position) {
        switch (type) {
            case "Sort By":
                if (SortSlected == position) {
                    ivRadioIcon.setImageResource(R.drawable.radio_checked);
                    tvChild.setTypeface(typefaceBold);
                } else {
                    ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;
            case "Grade":
                if (gradeSlected == position) {
                    ivRadioIcon.setImageResource(R.drawable.radio_checked);
                    tvChild.setTypeface(typefaceBold);
                } else {
                    ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;
            case "ZQ Score":
                if (zqSlected == position) {
                    ivRadioIcon.setImageResource(R.drawable.radio_checked);
                    tvChild.setTypeface(typefaceBold);
                } else {
                    ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;
        }
    }

    /**
     * Checks the row and bolds its label when the row's text is in the matching group's list.
     * Other types leave the box and font as they were.
     */
    private void setCbUi(AppCompatCheckBox cbxChild, AppCompatTextView tvChild, String type, int position) {
        switch (type) {
            case "Board":
                if (BordSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                } else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "Student Mix":
                if (MixSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                } else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "Type":
                if (TypeSelectedValue.contains(String.valueOf(arrOptions.get(position).text))) {
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                } else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;
        }
    }

    /**
     * Builds a short summary of a selection. An empty list gives "Not Selected" and one entry
     * gives that entry. Longer lists give the first entry plus the total count, so ["A", "B", "C"]
     * yields "A +3".
     */
    private String getTitle(List<String> MixSelectedValue) {
        if (MixSelectedValue.size() > 0) {
            if (MixSelectedValue.size() > 1) {
                return MixSelectedValue.get(0) + " +" + MixSelectedValue.size();
            } else {
                return MixSelectedValue.get(0);
            }
        } else {
            return "Not Selected";
        }
    }

    /**
     * Returns the list's toString form whatever its size, such as "[A, B]", or "[]" when the list
     * is empty.
     */
    private String getValue(List<String> selectedValue) {

        if (selectedValue.size() > 0) {
            selectedValue.toString();
        }
        return selectedValue.toString();

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, chosen by the flag passed to setOptions.
        if (isForCheck) {
            return 0;
        } else {
            return 1;

        }

    }

    @Override
    public int getItemCount() {
        return arrOptions.size();
    }

    /**
     * Receives an Integer position from radio groups and the group's list of selected texts from
     * check-box groups.
     */
    public interface EventOptionListener {
        void onItemclick(Object value);
    }

    public class checkBoxViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clRootCheckBox)
        ConstraintLayout clRootCheckBox;
        @BindView(R.id.cbxChild)
        AppCompatCheckBox cbxChild;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;

        public checkBoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The check box does not take taps, so they reach the row's root layout. That layout's
            // listener keeps the box and the selection list in step.
            cbxChild.setClickable(false);
        }
    }

    public class radioButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRadioIcon)
        ImageView ivRadioIcon;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;
        @BindView(R.id.clRootRadio)
        ConstraintLayout clRootRadio;

        public radioButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Resets every group to nothing chosen and redraws all rows. New lists are created rather than
     * emptied, so lists already passed to the listener keep their old contents.
     */
    public void clearSelection() {
        SortSlected = -1;
        zqSlected = -1;
        gradeSlected = -1;
        BordSelectedValue = new ArrayList<>();
        MixSelectedValue = new ArrayList<>();
        TypeSelectedValue = new ArrayList<>();
        notifyDataSetChanged();

    }

}
