/*
 * Turns a list of item colors into RecyclerView dropdown rows. Each row shows the color's label, a
 * swatch background and an orange label when it matches the preselected text. Tapping a row's
 * layout passes the label, the second text value and the row position to the listener given by the
 * caller. The list, listener and selected text are kept from construction, and the font is loaded
 * once in the constructor and reused for every bound row.
 */
package com.PelmeLix.ZamitOne.Adapter.ShopAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.ZamitMerchandiseProfile;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemColorSelectionListener;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class ColorSpinnerAdapter extends RecyclerView.Adapter<ColorSpinnerAdapter.ViewHolder>  {


    Context context;

    Typeface roboto_regular;
    List<ZamitMerchandiseProfile.ItemColor> mainlist;
                Spinner_ItemColorSelectionListener spinner_itemSelectionListener;
    String selectedtext, itemSize;
    public ColorSpinnerAdapter(List<ZamitMerchandiseProfile.ItemColor> mainlist, Context context,
                               Spinner_ItemColorSelectionListener spinner_itemSelectionListener,
                               String selectedtext, String itemSize) {

        this.mainlist = mainlist;
        this.context = context;
        this.spinner_itemSelectionListener = spinner_itemSelectionListener;
        this.selectedtext = selectedtext;
        this.itemSize = itemSize;

        // The typeface is read from the app assets once here, so each bind only applies it instead
        // of loading the font file again.
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    // This method is to inflate the layout for each item in the RecyclerView
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_spinner_dropdown_item, parent, false);
        return new ColorSpinnerAdapter.ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(final ColorSpinnerAdapter.ViewHolder holder, final int position)
    {

        holder.text1.setText(mainlist.get(position).getText());

        for (int i = 0; i < mainlist.size(); i++) {
            // The match ignores case, so "BLACK" and "black" both give a black swatch; the
            // "ORANGE" key gives orange, and any other text gives red.
            String color = mainlist.get(position).getText();
            if (color.equalsIgnoreCase("black")) {
                holder.item_size.setBackgroundColor(Color.BLACK);

            } else if (color.equalsIgnoreCase("Red")) {
                holder.item_size.setBackgroundColor(Color.RED);
            } else if (mainlist.get(position).getText2().equalsIgnoreCase("Orange")) {
                holder.item_size.setBackgroundColor(Color.rgb(255, 165, 0));
            } else {
                holder.item_size.setBackgroundColor(Color.RED);
            }

        }


        // With an empty selected text, no color is set here, so the label keeps whatever text
        // color its view already has; a null selected text would fail at length().
        if (selectedtext.length() > 0) {
            // The match uses the item's toString() rather than getText(), so the highlight needs
            // the ItemColor's string form to equal the selected text, ignoring case.
            if (selectedtext.equalsIgnoreCase(mainlist.get(position).toString())) {
                holder.text1.setTextColor(context.getResources().getColor(R.color.activeorange));

            } else {
                holder.text1.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
            }
        }



        holder.text1.setTypeface(roboto_regular);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        // The position captured at bind time is the index sent to the listener, together with that
        // row's label and second text.
        holder.selectSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text1 = mainlist.get(position).getText();
                String itemColorId = mainlist.get(position).getText2();
                spinner_itemSelectionListener.onItemColorClick(text1, itemColorId, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // reuses a holder only for the same position.
        return position;
    }



    /**
     * The holder finds the row's views once when it is created, so binding only fills them in; the
     * ids must exist in the color dropdown item layout.
     */
    public   class ViewHolder extends RecyclerView.ViewHolder {



        TextView text1,item_size;
        RelativeLayout selectSizeLayout;
        ImageView greenPoint;

        public ViewHolder(final View view) {
            super(view);

            text1 = (TextView) view.findViewById(R.id.text1);
            item_size = (TextView) view.findViewById(R.id.item_size);
            greenPoint = (ImageView) view.findViewById(R.id.greenPoint);
            selectSizeLayout = (RelativeLayout) view.findViewById(R.id.selectSizeLayout);


        }








    }






}
