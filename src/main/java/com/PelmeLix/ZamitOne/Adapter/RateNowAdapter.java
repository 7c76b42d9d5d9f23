/*
 * Shows one row per RatingNow with down, neutral and up buttons, and turns taps into a single
 * rating per row that is reported through OnRateItemClick. A tap updates the item's flags and
 * calls setAnimation, which marks only that item to animate and rebinds it. onBindViewHolder then
 * shows the chosen button's GIF and starts a one-second MyCount per holder. When the count
 * finishes, the GIF is replaced by the static enabled icon. The GifDrawable fields are shared by
 * all rows, so any tap stops and recycles every running animation before the next one starts.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnRateItemClick;
import com.PelmeLix.ZamitOne.Model.RatingNow;
import com.PelmeLix.ZamitOne.R;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RateNowAdapter extends RecyclerView.Adapter<RateNowAdapter.MyViewHolder> {
    /**
     * One drawable per button kind, not per row; each bind that animates overwrites the field, and
     * click handlers and MyCount stop and recycle whatever it holds at that moment.
     */
    private GifDrawable gifFromResourceUp, gifFromResourceNatural, gifFromResourceDown;
    ArrayList<RatingNow> mainlist;
    Context context;
    Typeface typefaceOSansLight,typefaceOSansRegular,typefaceOSansSemibold,typefaceOSansBold;
    private boolean flagG, flagN, flagB;
    private Handler handler1, handler2, handler3;
    OnRateItemClick onRateItemClick;

    /**
     * The four OpenSans faces are loaded once here, so binding rows never reads assets; only the
     * regular face is applied in onBindViewHolder.
     */
    public RateNowAdapter(ArrayList<RatingNow> mainlist, Context context, OnRateItemClick onRateItemClick) {
        this.mainlist = mainlist;
        this.context = context;
        this.onRateItemClick = onRateItemClick;
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    /**
     * Each item's hashCode is its view type, and RecyclerView only reuses a holder for a row with
     * the same view type, so rows with differently hashed items get separate holders.
     */
    @Override
    public int getItemViewType(int position) {
        return mainlist.get(position).hashCode();
    }

    /**
     * The rate screens turn stable ids on. A row's position is its id, as the list is filled once
     * and never reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ratenow_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The flags are checked in order down, then neutral, then up, so if an item had more than one
     * set, down would win; the click handlers clear the other two so at most one stays set.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_option_Name.setText(mainlist.get(position).getRateOptionName());
        holder.tv_option_Name.setTypeface(typefaceOSansRegular);
        holder.tvGoodRate.setTypeface(typefaceOSansRegular);
        holder.tvAverageRate.setTypeface(typefaceOSansRegular);
        holder.tvBadRate.setTypeface(typefaceOSansRegular);
        if (mainlist.get(position).isRateDown()) {
            holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
            holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            // Only the item last passed to setAnimation has this flag, so only that row plays a
            // GIF and the others bind straight to static icons.
            if (mainlist.get(position).isAnimation()) {

                try {
                    holder.rateDown.setImageResource(R.mipmap.gif_down);
                    // The drawable is kept in the shared field so MyCount.onFinish and the next
                    // tap can stop and recycle it.
                    gifFromResourceDown = new GifDrawable(context.getResources(), R.mipmap.gif_down);
                    flagB = true;

                    // A reused holder may still have a timer from an earlier bind; cancelling it
                    // stops that timer from putting old icons onto this row.
                    if (holder.counter != null) {
                        holder.counter.cancel();
                    }
                    // A 1000 ms count with a 1000 ms interval finishes about one second later; the
                    // flags mean down is true and neutral and up are false.
                    holder.counter = new MyCount(1000, 1000, true, false, false, holder);
                    holder.counter.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (mainlist.get(position).isRateNatural()) {
            holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable);
            holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_disable);
            holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            if (mainlist.get(position).isAnimation()) {

                try {
                    holder.rateNeutral.setImageResource(R.mipmap.gif_neutral);
                    gifFromResourceNatural = new GifDrawable(context.getResources(), R.mipmap.gif_neutral);
                    flagN = true;
                    if (holder.counter != null) {
                        holder.counter.cancel();
                    }
                    holder.counter = new MyCount(1000, 1000, false, true, false, holder);
                    holder.counter.start();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (mainlist.get(position).isRateUp()) {
            holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_disable);
            holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
            if (mainlist.get(position).isAnimation()) {
                try {
                    holder.rateUp.setImageResource(R.mipmap.gif_thumsup);
                    gifFromResourceUp = new GifDrawable(context.getResources(), R.mipmap.gif_thumsup);
                    flagG = true;
                    if (holder.counter != null) {
                        holder.counter.cancel();
                    }
                    holder.counter = new MyCount(1000, 1000, false, false, true, holder);
                    holder.counter.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no rating set, any pending timer is cancelled so it cannot switch a button back
            // to enabled after the row is cleared.
            if (holder.counter != null) {
                holder.counter.cancel();
            }
            holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_disable);
            holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_disable);
        }
        // Each listener uses the position captured at this bind; notifyItemChanged rebinds the row
        // and sets new listeners.
        holder.rateDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap clears the other two ratings first, so the row keeps a single rating.
                mainlist.get(position).setRateNatural(false);
                mainlist.get(position).setRateUp(false);
                // Tapping the active button clears it and reports 0; otherwise it reports 1 for
                // down. Neutral reports 2 and up reports 3, so a second tap on down sends
                // (position, 0).
                if (mainlist.get(position).isRateDown()) {
                    mainlist.get(position).setRateDown(false);
                    onRateItemClick.buttonPressed(position, 0);
                } else {
                    mainlist.get(position).setRateDown(true);
                    onRateItemClick.buttonPressed(position, 1);
                }
                // Every shared GIF is stopped and recycled before setAnimation rebinds the row, so
                // no earlier animation keeps running on another row.
                if (gifFromResourceUp != null) {
                    gifFromResourceUp.stop();
                    gifFromResourceUp.recycle();
                }
                if (gifFromResourceNatural != null) {
                    gifFromResourceNatural.stop();
                    gifFromResourceNatural.recycle();
                }
                if (gifFromResourceDown != null) {
                    gifFromResourceDown.stop();
                    gifFromResourceDown.recycle();
                }
                // This rebinds the tapped row with its animation flag set, so the new rating's GIF
                // plays even when the tap cleared the rating.
                setAnimation(position);
            }
        });
        // Same toggle as the down button, but for neutral, which reports 2 when set and 0 when
        // cleared.
        holder.rateNeutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainlist.get(position).setRateDown(false);
                mainlist.get(position).setRateUp(false);
                if (mainlist.get(position).isRateNatural()) {
                    mainlist.get(position).setRateNatural(false);
                    onRateItemClick.buttonPressed(position, 0);
                } else {
                    mainlist.get(position).setRateNatural(true);
                    onRateItemClick.buttonPressed(position, 2);
                }
                if (gifFromResourceUp != null) {
                    gifFromResourceUp.stop();
                    gifFromResourceUp.recycle();
                }
                if (gifFromResourceNatural != null) {
                    gifFromResourceNatural.stop();
                    gifFromResourceNatural.recycle();
                }
                if (gifFromResourceDown != null) {
                    gifFromResourceDown.stop();
                    gifFromResourceDown.recycle();
                }
                setAnimation(position);
            }
        });
        // Same toggle for up, which reports 3 when set and 0 when cleared.
        holder.rateUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainlist.get(position).setRateDown(false);
                mainlist.get(position).setRateNatural(false);
                if (mainlist.get(position).isRateUp()) {
                    mainlist.get(position).setRateUp(false);
                    onRateItemClick.buttonPressed(position, 0);
                } else {
                    mainlist.get(position).setRateUp(true);
                    onRateItemClick.buttonPressed(position, 3);
                }
                if (gifFromResourceUp != null) {
                    gifFromResourceUp.stop();
                    gifFromResourceUp.recycle();
                }
                if (gifFromResourceNatural != null) {
                    gifFromResourceNatural.stop();
                    gifFromResourceNatural.recycle();
                }
                if (gifFromResourceDown != null) {
                    gifFromResourceDown.stop();
                    gifFromResourceDown.recycle();
                }
                setAnimation(position);
            }
        });
    }

    /**
     * Makes the item at position the only one with the animation flag, then rebinds just that row
     * to start its GIF.
     */
    public void setAnimation(int position) {
        for (int i = 0; i < mainlist.size(); i++) {
            // Other items lose the flag but are not rebound here, so they show static icons the
            // next time they are bound.
            mainlist.get(i).setAnimation(false);
        }
        mainlist.get(position).setAnimation(true);
        notifyItemChanged(position);
        System.gc();

    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    /**
     * Holds the row's views plus the MyCount running for it, so a later bind of the same holder
     * can cancel that timer.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option_Name, tvGoodRate, tvAverageRate, tvBadRate;
        GifImageView rateDown, rateNeutral, rateUp;
        MyCount counter;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBadRate=itemView.findViewById(R.id.tvBadRate);
            tvAverageRate=itemView.findViewById(R.id.tvAverageRate);
            tvGoodRate=itemView.findViewById(R.id.tvGoodRate);
            tv_option_Name = (TextView) itemView.findViewById(R.id.tv_option_Name);
            rateDown = itemView.findViewById(R.id.rateDown);
            rateNeutral = itemView.findViewById(R.id.rateNeutral);
            rateUp = itemView.findViewById(R.id.rateUp);

        }
    }

    /**
     * One-shot timer whose onFinish swaps the row's GIF for the static icons of the chosen state.
     * Only onFinish changes the row.
     */
    public class MyCount extends CountDownTimer {
        boolean rateDown, rateUp, rateNutral;
        MyViewHolder holder;

        /**
         * The argument order is down, neutral, up, which differs from the field order; every
         * caller passes exactly one true.
         */
        public MyCount(long millisInFuture, long countDownInterval, boolean rateDown, boolean rateNutral, boolean rateUp, MyViewHolder holder) {
            super(millisInFuture, countDownInterval);
            this.rateDown = rateDown;
            this.rateUp = rateUp;
            this.rateNutral = rateNutral;
            this.holder = holder;
        }

        /**
         * Runs about one second after start. It assumes the matching shared drawable was set by
         * the bind that created this timer, as that bind sets it before creating the timer.
         */
        @Override
        public void onFinish() {
            // Each branch restores the same icons that onBindViewHolder shows for that rating
            // without animation.
            if (rateDown) {
                gifFromResourceDown.stop();
                gifFromResourceDown.recycle();
                holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                flagB = false;
                holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_disable);
                holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            } else if (rateNutral) {
                gifFromResourceNatural.stop();
                gifFromResourceNatural.recycle();
                holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_enable);
                flagN = false;
                holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_disable);
                holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            } else if (rateUp) {
                gifFromResourceUp.stop();
                gifFromResourceUp.recycle();
                holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                flagG = false;
                holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_disable);
                holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long l = millisUntilFinished / 1000;
        }
    }
}
