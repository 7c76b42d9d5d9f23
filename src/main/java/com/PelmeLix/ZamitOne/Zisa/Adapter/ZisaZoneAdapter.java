/*
 * Lists zones as cards showing each zone's name in the medium Roboto typeface. One
 * View.OnClickListener supplied by the caller is attached to every card. onBindViewHolder stores
 * the row's position on the card as its tag.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zisa.model.Zone;

import java.util.ArrayList;

public class ZisaZoneAdapter extends RecyclerView.Adapter<ZisaZoneAdapter.ViewHolder> {

    ArrayList<Zone> zoneArrayList;
    private Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    private View.OnClickListener onClickListener;


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView  zoneName;
        CardView itemCard;

        public ViewHolder(View itemView) {
            super(itemView);

            zoneName = itemView.findViewById(R.id.zoneName);
            itemCard = itemView.findViewById(R.id.itemCard);

        }
    }

    /**
     * Keeps the list by reference and loads the typefaces once, so every bind reuses them instead
     * of reading the font assets again.
     */
    public ZisaZoneAdapter(ArrayList<Zone> zoneArrayList , Context mContext, View.OnClickListener onClickListener){
        this.zoneArrayList = zoneArrayList;
        this.mContext = mContext;
        this.onClickListener = onClickListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public ZisaZoneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_itemview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZisaZoneAdapter.ViewHolder holder, int position) {

        holder.zoneName.setText(zoneArrayList.get(position).getZoneName());
        holder.zoneName.setTypeface(roboto_mediumbold);
        // Listener and tag are set again on each bind because a recycled card still holds the tag
        // of the row it showed before. The tag is an autoboxed Integer, such as 2 for the third
        // zone.
        holder.itemCard.setOnClickListener(onClickListener);
        // the click listener reads the position back from the tag
        holder.itemCard.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here when RecyclerView first asks for the
        // count.
        return zoneArrayList.size();
    }


}
