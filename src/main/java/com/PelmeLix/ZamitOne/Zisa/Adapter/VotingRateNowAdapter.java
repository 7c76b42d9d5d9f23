/*
 * Binds a list of RatingNow items to rows that show an option name and three GIF-capable thumb
 * icons (down, neutral, up), with the chosen icon highlighted according to the item's flags. A
 * click on an icon rewrites that item's three flags, stops and recycles every GifDrawable the
 * adapter holds, reports the choice to OnRateItemClick, and calls setAnimation. setAnimation marks
 * only the clicked item for animation and asks for that row to be rebound. On that rebind the
 * chosen icon plays its GIF resource, and a one-second MyCount timer stored on the holder then
 * swaps it back to the static enabled icon. The three GifDrawable fields and the flags belong to
 * the adapter as a whole, not to any one row.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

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

public class VotingRateNowAdapter extends RecyclerView.Adapter<VotingRateNowAdapter.MyViewHolder> {

    Context context;
    ArrayList<RatingNow> mainlist;
    /**
     * Loaded once in the constructor from the app's assets; onBindViewHolder applies only the
     * regular face.
     */
    Typeface typefaceOSansSemibold, typefaceOSansRegular, typefaceOSansBold, typefaceOSansLight;

    OnRateItemClick onRateItemClick;
    /**
     * Set true when a row starts the GIF for down (flagB), neutral (flagN) or up (flagG), and set
     * back to false in MyCount.onFinish.
     */
    private boolean flagB, flagG, flagN;
    /**
     * Holds the most recently decoded GifDrawable of each kind. A later bind of the same kind
     * overwrites it, and the click handlers and MyCount.onFinish stop and recycle whatever is held
     * at that moment.
     */
    private GifDrawable gifFromResourceUp;
    private GifDrawable gifFromResourceNatural;
    private GifDrawable gifFromResourceDown;
    private Handler handler1;
    private Handler handler2;
    private Handler handler3;

    /**
     * Stores the caller's list reference, so the click handlers and setAnimation change the same
     * items the caller holds. createFromAsset throws if a font file is missing from assets.
     */
    public VotingRateNowAdapter(ArrayList<RatingNow> mainlist, Context context, OnRateItemClick onRateItemClick) {

        this.mainlist = mainlist;
        this.context = context;
        this.onRateItemClick = onRateItemClick;

        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is. The type only affects which
        // holders RecyclerView will reuse (see getItemViewType).
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ratenow_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_option_Name.setText(mainlist.get(position).getRateOptionName());
        holder.tv_option_Name.setTypeface(typefaceOSansRegular);

        holder.tvGoodRate.setTypeface(typefaceOSansRegular);
        holder.tvAverageRate.setTypeface(typefaceOSansRegular);
        holder.tvBadRate.setTypeface(typefaceOSansRegular);

        // Flags are tested in the order down, neutral, up, so the first one set wins. The chosen
        // icon gets its enabled image and the other two get their disabled images. If no flag is
        // set, the icons keep whatever images the reused holder already had.
        if (mainlist.get(position).isRateDown()) {
            holder.rateDown.setImageResource(R.mipmap.v_thumbs_down_enable);
            holder.rateNeutral.setImageResource(R.mipmap.v_thumbs_neutral_disable);
            holder.rateUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            // After setAnimation, only the clicked item carries this flag, so only that row starts
            // a GIF.
            if (mainlist.get(position).isAnimation()) {
                try {

                    // The view is given the GIF resource directly, while a separate GifDrawable
                    // decoded from the same resource is stored in the adapter field. That stored
                    // object is what the click handlers and onFinish stop and recycle. The
                    // constructor can throw IOException, which skips the timer.
                    holder.rateDown.setImageResource(R.mipmap.gif_down);
                    gifFromResourceDown = new GifDrawable(context.getResources(), R.mipmap.gif_down);
                    flagB = true;
                    // A recycled holder may still have a timer running. Cancelling it stops an
                    // older timer from finishing later and overwriting the icons this bind has
                    // just set.
                    if (holder.counter != null) {
                        holder.counter.cancel();
                    }

                    // Show the animated icon for one second, then switch back to the static one
                    holder.counter = new MyCount(1000, 1000, true,false,false,holder);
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
                    // Same steps as the down branch, with the neutral flag as the only true
                    // argument, so onFinish restores the neutral icon.
                    holder.counter = new MyCount(1000, 1000,false,true,false,holder);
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
                    // Up branch: only the third flag is true, so onFinish restores the up icon.
                    holder.counter = new MyCount(1000, 1000,false,false,true,holder);
                    holder.counter.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }
        // The listener captures the position from this bind. A click sets the down flag on that
        // item and clears the other two.
        holder.rateDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainlist.get(position).setRateDown(true);
                mainlist.get(position).setRateNatural(false);
                mainlist.get(position).setRateUp(false);

                // All three held drawables are stopped and recycled before the choice is reported,
                // whichever icon was clicked. The null checks cover kinds that have not been
                // animated yet.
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

                // Codes sent to the listener are 1 for down, 2 for neutral and 3 for up.
                // setAnimation then triggers the rebind that plays the new GIF.
                onRateItemClick.buttonPressed(position, 1);
                setAnimation(position);

            }
        });

        holder.rateNeutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainlist.get(position).setRateDown(false);
                mainlist.get(position).setRateNatural(true);
                mainlist.get(position).setRateUp(false);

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

                // Neutral reports code 2; the rest matches the down handler.
                onRateItemClick.buttonPressed(position, 2);
                setAnimation(position);

            }
        });

        holder.rateUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mainlist.get(position).setRateDown(false);
                mainlist.get(position).setRateNatural(false);
                mainlist.get(position).setRateUp(true);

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


                // Up reports code 3; the rest matches the down handler.
                onRateItemClick.buttonPressed(position, 3);
                setAnimation(position);

            }
        });


    }

    /**
     * Keeps the row's views and the timer last started for this row, so the next bind of the
     * holder can cancel that timer.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvBadRate, tvAverageRate, tvGoodRate, tv_option_Name;
        GifImageView rateDown;
        GifImageView rateNeutral;
        GifImageView rateUp;
        MyCount counter;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBadRate = itemView.findViewById(R.id.tvBadRate);
            tvAverageRate = itemView.findViewById(R.id.tvAverageRate);
            tvGoodRate = itemView.findViewById(R.id.tvGoodRate);
            tv_option_Name = itemView.findViewById(R.id.tv_option_Name);
            rateDown = itemView.findViewById(R.id.rateDown);
            rateNeutral = itemView.findViewById(R.id.rateNeutral);
            rateUp = itemView.findViewById(R.id.rateUp);

        }
    }

    /**
     * A one-shot timer tied to one holder. In every construction shown, exactly one of the three
     * booleans is true, naming the icon whose GIF it ends.
     */
    public class MyCount extends CountDownTimer {
        boolean rateDown;
        boolean rateUp;
        boolean rateNutral;
        MyViewHolder holder;

        /**
         * The boolean arguments come in the order down, neutral, up, which differs from the field
         * order. The bind code passes 1000 ms as both duration and tick interval, so onFinish runs
         * about one second after start.
         */
        public MyCount(long millisInFuture, long countDownInterval, boolean rateDown, boolean rateNutral, boolean rateUp, MyViewHolder holder) {

            super(millisInFuture, countDownInterval);
            this.rateDown = rateDown;
            this.rateUp = rateUp;
            this.rateNutral = rateNutral;
            this.holder = holder;

        }

        @Override
        public void onFinish() {

            // Stops and recycles the adapter-wide drawable of the matching kind, then restores the
            // static icons: the finished one enabled and the other two disabled.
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
            long progress = millisUntilFinished / 1000;

        }
    }

    /**
     * Clears the animation flag on every item and sets it only on position, so at most one item is
     * marked. Example: a click on row 2 of 5 clears rows 0 to 4, sets row 2, and notifies only row
     * 2, whose rebind starts the GIF.
     */
    public void setAnimation(int position) {
        for (int i = 0; i < mainlist.size(); i++) {
            mainlist.get(i).setAnimation(false);
        }
        mainlist.get(position).setAnimation(true);
        notifyItemChanged(position);
        // Asks the JVM for a garbage collection after the GIFs are recycled; the runtime may
        // ignore the request.
        System.gc();
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    @Override
    public long getItemId(int position) {
        // The base implementation returns RecyclerView.NO_ID, so items have no stable ids.
        return super.getItemId(position);
    }

    /**
     * Uses the item's hashCode as its view type. RecyclerView reuses a holder only between items
     * of equal type, so items with different hash codes get separate holders even though the
     * layout is the same.
     */
    @Override
    public int getItemViewType(int position) {
        return mainlist.get(position).hashCode();
    }
}
