/*
 * Caches the title, price and image views of one shop list row so a RecyclerView adapter can bind
 * data without repeating findViewById. The lookups run once, in the constructor.
 */
package com.PelmeLix.ZamitOne.Model.ShopData;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;

public class ShopRecyclerViewItemHolder extends RecyclerView.ViewHolder {
    private TextView titleText;
    private TextView priceText;
    private ImageView imageView;

    public ShopRecyclerViewItemHolder(View ItemView) {
        super(ItemView);
        titleText = null;
        priceText = null;
        imageView = null;

        // With a null view all three stay null; findViewById also returns null when an id is
        // absent from the inflated layout.
        if (ItemView != null) {
            titleText = (TextView) ItemView.findViewById(R.id.tv_product_title);
            priceText = (TextView) ItemView.findViewById(R.id.tv_product_price);
            imageView = (ImageView) ItemView.findViewById(R.id.card_view_image);

        }
    }

    public TextView getTitleText() {
        return  titleText;
    }

    public TextView getPriceText() {
        return priceText;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
