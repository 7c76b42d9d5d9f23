/*
 * Shows one group of sort or filter options in a RecyclerView, drawing every row either as a check
 * box or as a radio row according to the flag passed to setOptions. The group's type string
 * decides which selection state a row reads and writes: three position ints serve the
 * single-choice types and four string lists serve the multi-choice types. Row clicks update that
 * state, restyle the rows and pass the new selection to the EventOptionListener. Selections are
 * held in the adapter, so they survive setOptions calls until clearSelection resets them.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
     * Must be set before any row is clicked, because the click handlers call it without a null
     * check.
     */
    EventOptionListener eventListener;

    /**
     * Group being shown; its type string, such as "Board" or "Sort By", picks the selection field
     * the rows use.
     */
    private Optionlist Optionlist;

    /**
     * Starts empty, so getItemCount is 0 before setOptions; after that it is the given group's own
     * optiondata list.
     */
    List<Optiondata> arrOptions = new ArrayList<>();

    /**
     * Selected "Sort By" position; -1 means none, since positions start at 0 and no row can match
     * it. zqSlected and gradeSlected follow the same rule for "ZQ Score" and "Grade".
     */
    public int SortSlected = -1;

    public int zqSlected = -1;

    public int gradeSlected = -1;


    /**
     * Selected option texts for "Board", "Student Mix", "Type" and "Partner School". Rows are
     * matched by text, so two options with equal text are checked and unchecked together.
     */
    public List<String> BordSelectedValue = new ArrayList<>();
    public List<String> MixSelectedValue = new ArrayList<>();
    public List<String> TypeSelectedValue = new ArrayList<>();
    public List<String> ZamitPartnerValue = new ArrayList<>();


    private String sfType;

    /**
     * true gives check box rows and false gives radio rows for the whole list.
     */
    boolean isForCheck;


    Typeface typefaceNormal;
    Typeface typefaceBold;
    Context mContext;


    public SortFilterOptionsAdapter(Context context) {
        this.mContext = context;

        // Both typefaces are loaded once and reused: selected rows use Medium and unselected rows
        // use Regular.
        typefaceNormal = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public void setEventListener(EventOptionListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Options_list must be non-null, because its optiondata is read at once. The selection fields
     * are kept, so returning to a type shows its earlier choices.
     */
    public void setOptions(Optionlist Options_list, boolean isForCheck, String sfType){
        this.Optionlist = Options_list;
        this.arrOptions = Options_list.optiondata;
        this.isForCheck = isForCheck;
        this.sfType = sfType;
        notifyDataSetChanged();
    }

    // 0 = checkbox row, 1 = radio button row
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same kind, so a list never mixes check box and radio rows.
        return isForCheck ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return arrOptions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the row to parent itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxs, parent, false);
                return new checkBoxViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radiobutton, parent, false);
                return new radioButtonViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The view type matches the holder class made in onCreateViewHolder, so the casts below
        // hold.
        switch (holder.getItemViewType()) {
            case 0: {
                final checkBoxViewHolder holderCB = (checkBoxViewHolder) holder;
                holderCB.tvChild.setText(arrOptions.get(position).text);
                // Restores the check state and weight from the selection list, since a recycled
                // holder may still show the state of another row.
                setCbUi(holderCB.cbxChild, holderCB.tvChild, Optionlist.type, position);
                // The handler uses the position captured at this bind. Each type is tested on its
                // own, and a type that matches none of the four makes the click do nothing.
                holderCB.clRootCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Toggle example: with BordSelectedValue ["A"], clicking row "A" removes
                        // it, unchecks the box, sets normal weight and reports []; clicking "B"
                        // instead reports ["A","B"]. The listener gets the adapter's own list.
                        if (Optionlist.type.equals("Board")){

                            if (BordSelectedValue.contains(String.valueOf(arrOptions.get(position).text)) ){

                                BordSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(false);
                                holderCB.tvChild.setTypeface(typefaceNormal);
                            }else {

                                BordSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(true);
                                holderCB.tvChild.setTypeface(typefaceBold);
                            }
                            eventListener.onItemclick(BordSelectedValue);
                        }

                        if (Optionlist.type.equals("Student Mix")){
                            if (MixSelectedValue.contains(String.valueOf(arrOptions.get(position).text)) ){

                                MixSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(false);
                                holderCB.tvChild.setTypeface(typefaceNormal);
                            }else {

                                MixSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(true);
                                holderCB.tvChild.setTypeface(typefaceBold);
                            }
                            eventListener.onItemclick(MixSelectedValue);
                        }

                        if (Optionlist.type.equals("Type")){
                            if (TypeSelectedValue.contains(String.valueOf(arrOptions.get(position).text)) ){

                                TypeSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(false);
                                holderCB.tvChild.setTypeface(typefaceNormal);
                            }else {

                                TypeSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(true);
                                holderCB.tvChild.setTypeface(typefaceBold);
                            }
                            eventListener.onItemclick(TypeSelectedValue);
                        }

                        if (Optionlist.type.equals("Partner School")){
                            if (ZamitPartnerValue.contains(String.valueOf(arrOptions.get(position).text)) ){

                                ZamitPartnerValue.remove(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(false);
                                holderCB.tvChild.setTypeface(typefaceNormal);
                            }else {

                                ZamitPartnerValue.add(String.valueOf(arrOptions.get(position).text));
                                holderCB.cbxChild.setChecked(true);
                                holderCB.tvChild.setTypeface(typefaceBold);
                            }
                            eventListener.onItemclick(ZamitPartnerValue);
                        }

                    }
                });
                break;
            }

            case 1: {

                final radioButtonViewHolder holderRB = (radioButtonViewHolder) holder;

                holderRB.tvChild.setText(arrOptions.get(position).text);

                // Resets the row to unselected first, so a type that setRbUi does not handle still
                // shows a clean row.
                holderRB.ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                holderRB.tvChild.setTypeface(typefaceNormal);

                setRbUi(holderRB.ivRadioIcon, holderRB.tvChild, Optionlist.type, position);

                holderRB.clRootRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only the new position is stored; the redraw below lets setRbUi uncheck
                        // the row that was selected before.
                        if (Optionlist.type.equals("Sort By")){
                            SortSlected = position;
                            eventListener.onItemclick(SortSlected);
                        }

                        if (Optionlist.type.equals("ZQ Score")){
                            zqSlected = position;
                            eventListener.onItemclick(zqSlected);
                        }

                        if (Optionlist.type.equals("Grade")){
                            gradeSlected = position;
                            eventListener.onItemclick(gradeSlected);
                        }

                        // Rebinds every row, so the old radio row of this type returns to
                        // unchecked and the tapped row becomes checked.
                        notifyDataSetChanged();

                    }
                });
                break;
            }
        }
    }


    /**
     * Checks the row and makes it bold only when position equals the stored index for its type;
     * for example, SortSlected 2 checks row 2 alone. Other types leave the defaults set by the
     * caller.
     */
    private void setRbUi(ImageView ivRadioIcon, AppCompatTextView tvChild, String type, int position) {

        switch (type) {

            case "Sort By":
                if (SortSlected == position) {
                    ivRadioIcon.setImageResource(R.drawable.radio_checked);
                    tvChild.setTypeface(typefaceBold);
                }
                else {
                    ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "ZQ Score":
                if (zqSlected == position) {
                    ivRadioIcon.setImageResource(R.drawable.radio_checked);
                    tvChild.setTypeface(typefaceBold);
                }
                else {
                    ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "Grade":
                if (gradeSlected == position) {
                    ivRadioIcon.setImageResource(R.drawable.radio_checked);
                    tvChild.setTypeface(typefaceBold);
                }
                else {
                    ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

        }
    }


    /**
     * Checks the row and makes it bold when its text is in the list for categoryType. Types other
     * than the four leave the views as they were.
     */
    private void setCbUi(AppCompatCheckBox cbxChild,
                         AppCompatTextView tvChild, String categoryType, int id) {


        switch (categoryType) {

            case "Partner School" :
                if (ZamitPartnerValue.contains(String.valueOf(arrOptions.get(id).text))){
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                }else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "Student Mix":
                if (MixSelectedValue.contains(String.valueOf(arrOptions.get(id).text))){
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                }else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "Type":
                if (TypeSelectedValue.contains(String.valueOf(arrOptions.get(id).text))){
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                }else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

            case "Board":
                if (BordSelectedValue.contains(String.valueOf(arrOptions.get(id).text))){
                    cbxChild.setChecked(true);
                    tvChild.setTypeface(typefaceBold);
                }else {
                    cbxChild.setChecked(false);
                    tvChild.setTypeface(typefaceNormal);
                }
                break;

        }
    }



    /**
     * Summarises a selection: an empty list gives "Not Selected" and one entry gives that entry.
     * More entries give the first plus the total count, so ["A","B","C"] gives "A +3".
     */
    private String getTitle(List<String> sel_list) {
        if (sel_list.size() > 0) {
            if (sel_list.size() > 1) {
                return sel_list.get(0) + " +" + sel_list.size();
            } else {
                return sel_list.get(0);
            }
        } else {
            return "Not Selected";
        }
    }

    /**
     * Returns the List toString form, for example "[A, B]", or "[]" when the list is empty.
     */
    private String getValue(List<String> sel_list) {
        if (sel_list.size() > 0) {
            sel_list.toString();
        }
        return sel_list.toString();

    }

    /**
     * The argument is the live List<String> for check box types and the Integer position for radio
     * types.
     */
    public interface EventOptionListener {
        void onItemclick(Object object);
    }

    /**
     * Check box row; ButterKnife fills the three fields through the matching _ViewBinding class.
     */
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
            // A non-clickable check box lets taps reach clRootCheckBox, so only the selection list
            // sets its checked state.
            cbxChild.setClickable(false);
        }
    }

    /**
     * Radio row; the radio mark is an ImageView that switches between the radio_checked and
     * radio_unchecked drawables.
     */
    public class radioButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clRootRadio)
        ConstraintLayout clRootRadio;
        @BindView(R.id.ivRadioIcon)
        ImageView ivRadioIcon;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;

        public radioButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets every selection to none and redraws the rows. The lists are replaced with new ones
     * rather than cleared, so a list already passed to the listener keeps its contents.
     */
    public void clearSelection() {
        SortSlected = -1;
        zqSlected = -1;
        gradeSlected = -1;

        BordSelectedValue = new ArrayList<>();
        MixSelectedValue = new ArrayList<>();
        TypeSelectedValue = new ArrayList<>();
        ZamitPartnerValue = new ArrayList<>();

        notifyDataSetChanged();
    }


}
