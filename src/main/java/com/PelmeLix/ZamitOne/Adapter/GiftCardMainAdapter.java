/*
 * Binds a list of gift card models into RecyclerView rows and shows each item's name, price and
 * discount in the medium font. One click listener, supplied by the creating activity, is shared by
 * every row's card. Each card carries its adapter position as a tag so that listener can tell the
 * rows apart.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OffersActivity.GiftCardMainActivity;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.GiftCardItemModel;

import java.util.ArrayList;

public class GiftCardMainAdapter extends RecyclerView.Adapter<GiftCardMainAdapter.MyViewHolder> {

    /**
     * Held by reference, so binding and getItemCount always read the list's current contents.
     */
    ArrayList<GiftCardItemModel> giftCardItemModelList;
    Context context;
    private Typeface roboto_regular, roboto_mediumbold, nexa_bold;
    View.OnClickListener onClickListener;

    /**
     * The activity argument is stored as a View.OnClickListener, so it must implement that
     * interface. The typefaces are loaded from the app's assets once here rather than on every
     * bind.
     */
    public GiftCardMainAdapter(Context context, ArrayList<GiftCardItemModel> giftCardItemModelList, GiftCardMainActivity onClickListener) {
        this.giftCardItemModelList = giftCardItemModelList;
        this.context = context;
        this.onClickListener = onClickListener;
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_card_item_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag is rewritten on every bind because a recycled holder may have shown another
        // position before.
        holder.giftCardItem.setOnClickListener(onClickListener);
        holder.giftCardItem.setTag(position);
        holder.tvGiftName.setTypeface(roboto_mediumbold);
        holder.tvGiftOff.setTypeface(roboto_mediumbold);
        holder.tvGiftPrice.setTypeface(roboto_mediumbold);

        // Each field is read from the model at the same position that the tag records, so a click
        // maps back to the item shown.
        holder.tvGiftName.setText(giftCardItemModelList.get(position).getName());
        holder.tvGiftPrice.setText(giftCardItemModelList.get(position).getPrice());
        holder.tvGiftOff.setText(giftCardItemModelList.get(position).getDiscount());
    }

    @Override
    public int getItemCount() {
        return giftCardItemModelList.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binding only sets text, fonts
     * and the listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvGiftName, tvGiftPrice, tvGiftOff;
        CardView giftCardItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvGiftName = itemView.findViewById(R.id.tvGiftName);
            tvGiftPrice = itemView.findViewById(R.id.tvGiftPrice);
            tvGiftOff = itemView.findViewById(R.id.tvGiftOff);
            giftCardItem = itemView.findViewById(R.id.giftCardItem);

        }
    }
}
