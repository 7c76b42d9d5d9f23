/*
 * Fills a RecyclerView with the options of one sort or filter category and draws each option as
 * either a checkbox row or a radio row. setOptions supplies the list, the row style and the
 * category label, then refreshes the list. That label steers the styling in setCheckBoxUI and
 * setRadioUI, and for radio rows it also picks which selection a click writes. Selections live in
 * public fields, one list per multi-choice category and one string per single-choice category, and
 * they survive later setOptions calls. Each click reports the current selection to the listener
 * and redraws every row, and clearSelection wipes all selections.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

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
     * Starts empty, so the list shows zero rows until setOptions runs. setOptions replaces it with
     * the option list's own list rather than a copy.
     */
    List<Optiondata> arrOptions=new ArrayList<>();
    EventOptionListener eventListener;
    Context mContext;
    private String sfType;
    /**
     * Its type label decides which checkbox list a click toggles, while sfType decides which list
     * styles the rows. The two must carry the same label for a toggle to show on screen.
     */
    private Optionlist Optionlist;
    /**
     * When true, every row is drawn as a checkbox (view type 0); when false, every row is a radio
     * row (view type 1).
     */
    boolean isForCheck;
    Typeface typefaceNormal,typefaceBold;

    /**
     * Both fonts are loaded once here and shared by every row: bold marks a selected option and
     * regular an unselected one.
     */
    public SortFilterOptionsAdapter(Context mContext) {
        this.mContext = mContext;


        typefaceNormal= Typeface.createFromAsset(mContext.getAssets(),"fonts/roboto_regular.ttf");
        typefaceBold=  Typeface.createFromAsset(mContext.getAssets(),"fonts/roboto_medim.ttf");
    }

    public void setEventListener(EventOptionListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setOptions(Optionlist optionlist,boolean isForCheck,String sfType) {


        this.Optionlist=optionlist;
        this.arrOptions = optionlist.optiondata;
        this.isForCheck=isForCheck;
        this.sfType=sfType;
        Log.d("TAG", "setOptions: "+arrOptions.size()+"  "+isForCheck+"  "+sfType);
        notifyDataSetChanged();
    }



    @Override
    public int getItemViewType(int position) {
        // The result depends on the whole list, not on the position, so all rows share one layout.
        // A setOptions call that changes isForCheck swaps every row at once.
        return isForCheck ? 0:1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType){
            case 0: // checkbox viewholder
                return new checkBoxViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxs,parent,false));

            case 1: //radio viewholder
                return new radioButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio,parent,false));

            // getItemViewType only ever returns 0 or 1, so this branch is not reached.
            default: // unknown view type
                return null;
        }
    }



    /**
     * Single-choice picks, one per radio category, each holding the chosen option's text. An empty
     * string matches no option, so every bullet shows as inactive.
     */
    public String SortSlected="";
    public String zqSlected="";
    public  String feeSlected="";


    /**
     * Multi-choice picks per checkbox category, keyed by option text, so two options with the same
     * text toggle together. The listener receives these exact list objects.
     */
    public List<String> BordSelectedValue=new ArrayList<>();
    public List<String> MixSelectedValue=new ArrayList<>();
    public List<String> TypeSelectedValue=new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case 0: ////checkbox binding
                checkBoxViewHolder checkBoxViewHolder=((checkBoxViewHolder)holder);
                checkBoxViewHolder.tvcheckBoxTitle.setText(arrOptions.get(position).text);
                setCheckBoxUI(checkBoxViewHolder.tvcheckBoxTitle,checkBoxViewHolder.ivcheckBoxIcon,arrOptions.get(position).text);
                // The handler captures the position from this bind. Every click ends in
                // notifyDataSetChanged, which rebinds all rows, so each row gets a fresh handler.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap toggles membership. For example, if Board holds [A], tapping B
                        // gives [A, B] and tapping B again gives [A]. The updated list then goes
                        // to the listener, which must already be set through setEventListener
                        // because it is called without a null check.
                        if(Optionlist.type.equals("Board")){
                            if(BordSelectedValue.contains(String.valueOf(arrOptions.get(position).text))){
                                BordSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                            }else{
                                BordSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                            }
                            eventListener.onItemclick(BordSelectedValue);
                        }

                        if(Optionlist.type.equals("Student Mix")){
                            if(MixSelectedValue.contains(String.valueOf(arrOptions.get(position).text))){
                                MixSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                            }else{
                                MixSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                            }
                            eventListener.onItemclick(MixSelectedValue);
                        }

                        if(Optionlist.type.equals("Type")){
                            if(TypeSelectedValue.contains(String.valueOf(arrOptions.get(position).text))){
                                TypeSelectedValue.remove(String.valueOf(arrOptions.get(position).text));
                            }else{
                                TypeSelectedValue.add(String.valueOf(arrOptions.get(position).text));
                            }
                            eventListener.onItemclick(TypeSelectedValue);
                        }
                        // Redraws every row so the tapped row's icon and typeface match its new
                        // membership.
                        notifyDataSetChanged();
                    }
                });
                break;

            case 1: ////radio binding
                radioButtonViewHolder radioButtonViewHolder=((radioButtonViewHolder)holder);
                radioButtonViewHolder.tvRadioTitle.setText(arrOptions.get(position).text);
                setRadioUI(radioButtonViewHolder.tvRadioTitle,radioButtonViewHolder.ivRadioIcon,arrOptions.get(position).text);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A radio tap overwrites the category's single pick. For example, if Fee
                        // holds X and the user taps Y, the pick becomes Y and the refresh below
                        // turns X's bullet inactive. Here the category comes from sfType, unlike
                        // the checkbox branch.
                        if(sfType.equals("Sort By")){
                            SortSlected=arrOptions.get(position).text;
                            eventListener.onItemclick(SortSlected);
                        }



                        if(sfType.equals("ZQ Score")){
                            zqSlected=arrOptions.get(position).text;
                            eventListener.onItemclick(zqSlected);
                        }

                        if(sfType.equals("Fee")){
                            feeSlected=arrOptions.get(position).text;
                            eventListener.onItemclick(feeSlected);
                        }
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return arrOptions.size();
    }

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
     * Styles one checkbox row by checking whether its text is in the list that matches sfType.
     * Labels other than the three listed leave the views as they were.
     */
    public void  setCheckBoxUI(AppCompatTextView textview, AppCompatImageView imageview,String itemdata){

        switch(sfType) {
            case "Board":

                if(BordSelectedValue.contains(itemdata)){
                    textview.setTypeface(typefaceBold);
                    imageview.setImageResource(R.drawable.ic_checkbox_active);
                }else{
                    textview.setTypeface(typefaceNormal);
                    imageview.setImageResource(R.drawable.ic_checkbox_inactive);
                }

                break;

            case "Student Mix":

                if(MixSelectedValue.contains(itemdata)){
                    textview.setTypeface(typefaceBold);
                    imageview.setImageResource(R.drawable.ic_checkbox_active);
                }else{
                    textview.setTypeface(typefaceNormal);
                    imageview.setImageResource(R.drawable.ic_checkbox_inactive);
                }

                break;

            case "Type":

                if(TypeSelectedValue.contains(itemdata)){
                    textview.setTypeface(typefaceBold);
                    imageview.setImageResource(R.drawable.ic_checkbox_active);
                }else{
                    textview.setTypeface(typefaceNormal);
                    imageview.setImageResource(R.drawable.ic_checkbox_inactive);
                }

        }

    }

    /**
     * Radio counterpart of setCheckBoxUI: a row shows as active only when its text equals the
     * stored pick for the sfType category.
     */
    public void  setRadioUI(AppCompatTextView textview, AppCompatImageView imageview,String itemdata){

        switch(sfType) {

            case "ZQ Score":
                if(zqSlected.equals(itemdata)){
                    textview.setTypeface(typefaceBold);
                    imageview.setImageResource(R.drawable.ic_bullet_active);
                }else{
                    textview.setTypeface(typefaceNormal);
                    imageview.setImageResource(R.drawable.ic_bullet_inavtive);
                }
                break;

            case "Sort By":
                if(SortSlected.equals(itemdata)){
                    textview.setTypeface(typefaceBold);
                    imageview.setImageResource(R.drawable.ic_bullet_active);
                }else{
                    textview.setTypeface(typefaceNormal);
                    imageview.setImageResource(R.drawable.ic_bullet_inavtive);
                }
                break;


            case "Fee":
                if(feeSlected.equals(itemdata)){
                    textview.setTypeface(typefaceBold);
                    imageview.setImageResource(R.drawable.ic_bullet_active);
                }else{
                    textview.setTypeface(typefaceNormal);
                    imageview.setImageResource(R.drawable.ic_bullet_inavtive);
                }
                break;

        }

    }
    /**
     * Receives a List of strings from checkbox taps and a String from radio taps, so
     * implementations must check the runtime type.
     */
    public interface EventOptionListener{
        void onItemclick(Object itemObj);
    }



    /**
     * Builds a short summary. An empty list gives "Not Selected", one pick gives that pick, and
     * more give the first pick plus the total count; for example, [A, B, C] gives "A +3".
     */
    private String getTitle(List<String> listings) {
        if(listings.size()>0){
            if(listings.size()>1){
                return listings.get(0)+" +"+listings.size();
            }else{
                return listings.get(0);
            }
        }else{
            return "Not Selected";
        }
    }

    /**
     * Both branches return the list's toString form; for example, [A, B] gives "[A, B]" and an
     * empty list gives "[]".
     */
    private String getValue(List<String> listings) {
        if(listings.size()>0){
            return listings.toString();
        }else{
            return listings.toString();
        }
    }

    /**
     * The lists are replaced with new ones rather than emptied, so any list a listener already
     * received keeps its old contents. The refresh then shows every row as unselected.
     */
    public void  clearSelection(){

        SortSlected="";
        zqSlected="";
        feeSlected="";
        BordSelectedValue=new ArrayList<>();
        MixSelectedValue=new ArrayList<>();
        TypeSelectedValue=new ArrayList<>();
        notifyDataSetChanged();

    }

}
