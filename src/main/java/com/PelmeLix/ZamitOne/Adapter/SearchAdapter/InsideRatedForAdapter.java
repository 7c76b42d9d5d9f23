/*
 * Shows a numbered list of Location names for one institute, with a "know more" link on the final
 * row only. Tapping that link first notifies an optional EventListener with the institute ID as a
 * string. It then opens OverAllSchoolRatingActivity with the same ID as an int extra. The
 * constructor loads the typefaces from assets once, and each bind applies them to the row.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class InsideRatedForAdapter extends RecyclerView.Adapter<InsideRatedForAdapter.MyViewHolder> {
    Context mContext;
    private List<Location> myReviewsDataList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    EventListener eventListener;
    int InstituteID;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The list is stored by reference, so later changes to it appear once the adapter is notified.
     * createFromAsset needs the named font files to be present in the app's assets.
     */
    public InsideRatedForAdapter(Context mContext, ArrayList<Location> myReviewsDataList, int InstituteID) {
        this.mContext = mContext;
        this.myReviewsDataList = myReviewsDataList;
        this.InstituteID = InstituteID;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @NonNull
    @Override
    public InsideRatedForAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ratedfor_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsideRatedForAdapter.MyViewHolder holder, int position) {
        // Row numbers are 1-based, so position 0 shows "1".
        holder.tvSrNumber.setText((position + 1) + "");
        holder.tvRatedFor.setText(myReviewsDataList.get(position).getLocationName());
        // This is true only for the last row. With 3 items, position 2 gives 3 > 2, but position 1
        // gives 2 > 2, which is false. A single item always shows the link.
        if ((position + 1) > myReviewsDataList.size() - 1) {
            holder.tvKnowMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvKnowMore.setVisibility(View.GONE);
        }

        holder.tvKnowMore.setTypeface(roboto_mediumbold);
        holder.tvKnowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener was set, this call throws and the exception is only logged. The
                // finally block still launches the rating screen, so the activity starts on every
                // tap.
                try {
                    eventListener.onClick(String.valueOf(InstituteID));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Intent ratingIntent = new Intent(mContext, OverAllSchoolRatingActivity.class);
                    ratingIntent.putExtra("instituteID", InstituteID);
                    mContext.startActivity(ratingIntent);
                }

            }
        });


        holder.tvRatedFor.setTypeface(roboto_regular);
    }

    public int getItemCount() {
        return myReviewsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSrNumber;
        TextView tvRatedFor;
        TextView tvKnowMore;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvSrNumber = itemView.findViewById(R.id.tvSrNumber);
            tvRatedFor = itemView.findViewById(R.id.tvRatedFor);
            tvKnowMore = itemView.findViewById(R.id.tvKnowMore);
        }
    }

    /**
     * Receives the adapter's institute ID as text just before the rating screen opens.
     */
    public interface EventListener {
        void onClick(String InstituteID);
    }

}
