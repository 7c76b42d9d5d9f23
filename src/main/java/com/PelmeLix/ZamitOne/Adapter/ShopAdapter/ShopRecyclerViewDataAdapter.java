/*
 * Binds a list of shop items into cards in a RecyclerView, each card showing a title, a price and
 * an image taken from one ShopRecyclerViewItem. Holders are inflated from the shop card layout. A
 * tap on a card's image is reported through the ButtonPressed callback given to the constructor,
 * and the callback receives no item data or position. A null list is treated as empty, so the view
 * shows no cards.
 */
package com.PelmeLix.ZamitOne.Adapter.ShopAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.ButtonPressed;
import com.PelmeLix.ZamitOne.Model.ShopData.ShopRecyclerViewItem;
import com.PelmeLix.ZamitOne.Model.ShopData.ShopRecyclerViewItemHolder;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class ShopRecyclerViewDataAdapter extends RecyclerView.Adapter<ShopRecyclerViewItemHolder> {

    /**
     * Held by reference, so later changes to the caller's list appear only after the caller
     * notifies the adapter.
     */
    private List<ShopRecyclerViewItem> ItemList;

    ButtonPressed buttonPressed;

    public ShopRecyclerViewDataAdapter(List<ShopRecyclerViewItem> ItemList, ButtonPressed buttonPressed) {
        this.ItemList = ItemList;
        this.buttonPressed = buttonPressed;
    }

    @Override
    public ShopRecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_card_view_item, parent, false);
        final TextView cardTitleView = (TextView) v.findViewById(R.id.tv_product_title);
        final TextView priceView = (TextView) v.findViewById(R.id.tv_product_price);
        ImageView imageView = (ImageView) v.findViewById(R.id.card_view_image);
        // The listener is attached once per inflated holder rather than at each bind, so it fires
        // for whichever item the recycled card currently shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = cardTitleView.getText().toString();
                buttonPressed.buttonPressed();



            }
        });
        return new ShopRecyclerViewItemHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopRecyclerViewItemHolder holder, int position) {

        if (ItemList != null) {
            ShopRecyclerViewItem shopRecyclerViewItem = ItemList.get(position);
            // A null entry is skipped, which leaves the holder showing whatever it last bound.
            if (shopRecyclerViewItem != null) {
                holder.getTitleText().setText(shopRecyclerViewItem.getItemname());
                holder.getPriceText().setText(shopRecyclerViewItem.getPrice());
                // The item supplies a drawable resource id here, not a loaded image.
                holder.getImageView().setImageResource(shopRecyclerViewItem.getItemImageId());

                //TODO add other things to the card view here

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so onBindViewHolder is never asked for a position.
        if (ItemList != null)
        {
            return ItemList.size();
        } else {
            return 0;
        }
    }
}
