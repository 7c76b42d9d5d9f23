/*
 * Lists purchasable packs, each row showing the pack fee after a rupee symbol, the pack name and a
 * Buy Now label. The constructor loads four OpenSans typefaces from assets once, and rows use the
 * semibold and regular ones. onBindViewHolder fills a row from the entry at its position and sends
 * taps on the Buy Now label to the OnItemClickListener given at construction, which decides what
 * happens next.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnItemClickListener;
import com.PelmeLix.ZamitOne.Model.PackDataModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class PackDataAdapter extends RecyclerView.Adapter<PackDataAdapter.MyViewHolder> {

    Context context;
    ArrayList<PackDataModel> packDataModels;
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold, typeface;
    OnItemClickListener onItemClickListener;

    /**
     * All three arguments are stored as given. The listener is called on every Buy Now tap, so it
     * must be non-null before the first click.
     */
    public PackDataAdapter(Context context, ArrayList<PackDataModel> packDataModels, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.packDataModels = packDataModels;
        this.onItemClickListener = onItemClickListener;
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_price, tv_question, tv_BuyNow;

        public MyViewHolder(View view) {
            super(view);
            tv_price = (TextView) view.findViewById(R.id.tv_pack_price);
            tv_question = (TextView) view.findViewById(R.id.tv_num_question);
            tv_BuyNow = (TextView) view.findViewById(R.id.tv_PackBuyNow);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pack_data_model_item, parent, false);

        return new PackDataAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The price text is the rupee symbol string resource, a space, then the fee as text. A fee
        // of 499 reads as the symbol followed by " 499".
        holder.tv_price.setText(context.getResources().getString(R.string.rupee_symb) + " " + String.valueOf(packDataModels.get(position).getPackageFee()));
        holder.tv_question.setText(packDataModels.get(position).getPackageName());
        holder.tv_price.setTypeface(typefaceOSansSemibold);
        holder.tv_question.setTypeface(typefaceOSansRegular);
        holder.tv_BuyNow.setTypeface(typefaceOSansRegular);

        holder.tv_BuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound, so the listener gets
                // the index into packDataModels of the pack whose label was tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return packDataModels.size();
    }

}
