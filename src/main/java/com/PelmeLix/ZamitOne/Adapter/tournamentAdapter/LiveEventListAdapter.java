/*
 * Binds a list of live-event entries from EventCatagoryModel into RecyclerView rows, one row per
 * entry. Each row shows an event name, a category name and a watch-live button. The fonts are
 * loaded from assets once in the constructor and applied again on every bind. Every row's
 * watch-live button reports to the single listener passed in by the caller, and the button carries
 * its row position as a tag so that listener can look up the matching entry in the same list.
 */
package com.PelmeLix.ZamitOne.Adapter.tournamentAdapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.models.EventCatagoryModel;

import java.util.ArrayList;

public class LiveEventListAdapter extends RecyclerView.Adapter<LiveEventListAdapter.MyViewHolder> {

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;

    Typeface nexa_Bold;
    Context context;
    /**
     * Held by reference, not copied, so the caller must call a RecyclerView notify method after
     * changing it; getItemCount reads its size on every call.
     */
    private ArrayList<EventCatagoryModel.LiveEventListBean> catagoryList;

    private View.OnClickListener onClickListener;

    /**
     * mContext must be non-null and hold the font files in its assets; it is also kept for
     * resource lookups during binding.
     */
    public LiveEventListAdapter(Context mContext, View.OnClickListener mListener, ArrayList<EventCatagoryModel.LiveEventListBean> mCatagoryList) {
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        this.context = mContext;
        this.onClickListener = mListener;
        this.catagoryList = mCatagoryList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_event_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tv_liveEventName.setTypeface(roboto_mediumbold);
        holder.tv_liveEvenCatagory.setTypeface(roboto_regular);
        holder.tv_watch_live.setTypeface(roboto_mediumbold);

        // A null or empty name hides both the linear_live block and the name view, so the row
        // shows only the category and the watch button; a non-empty name shows both again.
        if (catagoryList.get(position).getName() != null && !catagoryList.get(position).getName().equalsIgnoreCase("")) {


            holder.linear_live.setVisibility(View.VISIBLE);
            holder.tv_liveEventName.setVisibility(View.VISIBLE);

        } else {
            holder.linear_live.setVisibility(View.GONE);
            holder.tv_liveEventName.setVisibility(View.GONE);
            // The nameless case replaces the watch button's layout params with match-parent sizes
            // and a top margin; the named branch does not set them.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            // The dimension resource is read in pixels and divided by the screen density before
            // going to Utilities.dpToPx, and the returned value is rounded to the top margin; for
            // example 24 px at density 2.0 passes 12.
            layoutParams.setMargins(0, Math.round(Utilities.dpToPx(context, context.getResources().getDimension(R.dimen.icon_textValue_rate) / context.getResources().getDisplayMetrics().density)),0,0);
            holder.tv_watch_live.setLayoutParams(layoutParams);

        }

        // This is set after the visibility check, so a null name leaves the hidden view with empty
        // text.
        holder.tv_liveEventName.setText(catagoryList.get(position).getName());

        holder.tv_liveEvenCatagory.setText(catagoryList.get(position).getCategory1Name());

        // All rows share one listener, so the tag is what tells rows apart: it holds the adapter
        // position as an Integer taken at bind time.
        holder.tv_watch_live.setOnClickListener(this.onClickListener);
        holder.tv_watch_live.setTag(position);

    }

    private void manageBlinkEffect(TextView textView) {
        ObjectAnimator anim = ObjectAnimator.ofInt(textView, "textColor", Color.WHITE,
                Color.GREEN, Color.WHITE);
        anim.setDuration(1500);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

    @Override
    public int getItemCount() {
        return catagoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only hands a
        // recycled holder back to the position it was created for, and it inflates a new holder
        // for each position shown.
        return position;
    }

    /**
     * Looks up the row's child views once at creation, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_liveEventName, tv_liveEvenCatagory, tv_watch_live;
        private ImageView sponsoredIcon;
        private LinearLayout lin_liveCatagory, linear_live;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            sponsoredIcon = itemView.findViewById(R.id.sponsoredIcon);
            tv_liveEventName = itemView.findViewById(R.id.tv_liveEventName);
            tv_liveEvenCatagory = itemView.findViewById(R.id.tv_liveEvenCatagory);
            tv_watch_live = itemView.findViewById(R.id.tv_watch_live);
            lin_liveCatagory = itemView.findViewById(R.id.lin_liveCatagory);
            linear_live = itemView.findViewById(R.id.linear_live);
        }
    }

}
