/*
 * Shows size options in a RecyclerView laid out as a dropdown, each row giving a label and a size
 * text from ZamitMerchandiseProfile.ItemData. The label passed in as selectedtext is highlighted
 * in orange on the row whose toString() matches it, and other rows get the heading colour. A tap
 * on a row's size layout sends that row's label, size text and position to the selection listener.
 * The Roboto Regular font is created once in the constructor and applied to each row's label when
 * it is bound.
 */
package com.PelmeLix.ZamitOne.Adapter.ShopAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.ZamitMerchandiseProfile;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemShopSelectionListener;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class SizeSpinnerAdapter extends RecyclerView.Adapter<SizeSpinnerAdapter.ViewHolder> {
    Typeface roboto_regular;
    Context context;
    /**
     * selectedtext is compared without regard to case against each row, and an empty string turns
     * the highlighting off.
     */
    String itemSize, selectedtext;
    List<ZamitMerchandiseProfile.ItemData> mainlist;
    Spinner_ItemShopSelectionListener spinner_itemSelectionListener;

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView text1;
        TextView item_size;
        ImageView greenPoint;
        RelativeLayout selectSizeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.text1 = (TextView) itemView.findViewById(R.id.text1);
            this.item_size = (TextView) itemView.findViewById(R.id.item_size);
            this.greenPoint = (ImageView) itemView.findViewById(R.id.greenPoint);
            this.selectSizeLayout = (RelativeLayout) itemView.findViewById(R.id.selectSizeLayout);
        }
    }

    public SizeSpinnerAdapter(List<ZamitMerchandiseProfile.ItemData> mainlist, Context context,
                              Spinner_ItemShopSelectionListener spinner_itemSelectionListener,
                              String selectedtext, String itemSize) {
        this.mainlist = mainlist;
        this.context = context;
        this.spinner_itemSelectionListener = spinner_itemSelectionListener;
        this.selectedtext = selectedtext;
        this.itemSize = itemSize;

        // Creating the Typeface here gives one font object per adapter instead of one per bound
        // row.
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/Roboto-Regular.ttf");
    }

    @Override
    public SizeSpinnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.size_spinner_dropdown_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SizeSpinnerAdapter.ViewHolder holder, final int position) {
        holder.text1.setText(mainlist.get(position).getText());
        holder.item_size.setText(mainlist.get(position).getText2());
        // With an empty selectedtext no colour is set, so text1 keeps the colour from its layout.
        if(selectedtext.length()>0){
            // The comparison ignores case, so a selectedtext of "m" matches a row whose toString()
            // returns "M".
            if (selectedtext.equalsIgnoreCase(mainlist.get(position).toString())) {
                holder.text1.setTextColor(context.getResources().getColor(R.color.activeorange));
            } else {
                holder.text1.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
            }
        }
        holder.text1.setTypeface(roboto_regular);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The listener keeps the position it was bound with and reads text and size from the list
        // only when tapped, so changes to the list after binding appear in the callback.
        holder.selectSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = mainlist.get(position).getText();
                String text2 = mainlist.get(position).getText2();

                spinner_itemSelectionListener.onItemClick(text, text2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
