/*
 * Shows a fixed list of ten school cards, with content chosen by row position rather than by any
 * data set. onCreateViewHolder inflates a row whose views ButterKnife binds into ViewHolder.
 * onBindViewHolder sets the margins, the flag label and the selection icon. The attach and detach
 * callbacks run the progress animation, give each card a nested SchoolSubListAdapter and wire the
 * expand toggle. Clicks on the more-option view go to the EventListener given through
 * setEventListener.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.ViewHolder> {

    Context mContext;
    EventListener eventListener;
    /**
     * Pixel margins are converted once from dp in the constructor, so binding does no unit
     * conversion.
     */
    int marginInDptop;
    int marginInDpBottom;
    int marginInDpleft;
    int marginInDpright;
    Typeface typefaceNormal, typefaceBold;


    public SchoolListAdapter(Context mContext) {
        this.mContext = mContext;
        // applyDimension scales dp by the screen density and the int cast truncates: 15dp at
        // density 2.625 gives 39.375, stored as 39.
        marginInDptop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
        marginInDpBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources().getDisplayMetrics());
        marginInDpleft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
        marginInDpright = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_select_school2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast assumes the card's parent gives it margin-capable layout params. Setting the
        // params back is what makes the new start and end margins take effect.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)holder.cvView.getLayoutParams();
        marginParams.setMarginEnd(marginInDpright);
        marginParams.setMarginStart(marginInDpleft);
        holder.cvView.setLayoutParams(marginParams);

        // Rows 1 and 2 get a grey or yellow badge with an inline oval icon; every other row gets
        // the plain verified tag.
        if(position == 1){
            holder.textFlagTitle.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_curv_grey));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("ZQ Endorsed  ").append(" ");
            // The span covers only the last character. "ZQ Endorsed  " is 13 characters and the
            // appended space makes 14, so index 13 to 14 is drawn as the oval, centred on the
            // text.
            builder.setSpan(new ImageSpan(mContext, R.drawable.ic_oval,  DynamicDrawableSpan.ALIGN_CENTER), builder.length() - 1, builder.length(), 0);
            builder.append("  ZISA Nominee 2019");

            holder.textFlagTitle.setText(builder);
        }else if(position == 2){
            holder.textFlagTitle.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_curv_yellow));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two spaces here give a length of 15, so the image replaces index 14 and one plain
            // space stays before it, which widens the gap compared with row 1.
            builder.append("ZQ Endorsed  ").append("  ");
            builder.setSpan(new ImageSpan(mContext, R.drawable.ic_oval,  DynamicDrawableSpan.ALIGN_CENTER), builder.length() - 1, builder.length(), 0);
            builder.append("  ZISA Nominee 2019");

            holder.textFlagTitle.setText(builder);
        }else{
            holder.textFlagTitle.setBackground(mContext.getResources().getDrawable(R.drawable.ic_verified_tag));
            holder.textFlagTitle.setText("ZQ Endorsed");
        }

        // Reports the bound position as both arguments; the listener must be set before a click
        // arrives.
        holder.tvMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onClick(position, position);
            }
        });


        // Only the first row shows the selection icon. Setting GONE on the others matters because
        // recycled holders keep the visibility from their previous row.
        if(position == 0){
            holder.ivSchoolSelect.setVisibility(View.VISIBLE);
        }else{
            holder.ivSchoolSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Runs each time a row comes on screen, not once per bind.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Animates progress from its current value to 50 over one second, slowing toward the
            // end.
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", 50);
            progressAnimator.setDuration(1000);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();
        } else {
            holder.pbSearchSelectProgress.setProgress(10);
        }

        // A new sub-list adapter is created on every attach, so the chips are rebuilt from its
        // three fixed labels each time.
        holder.rvSubType.setAdapter(new SchoolSubListAdapter(mContext));

        holder.tvRated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the rating text switches the extra-info panel between shown and gone.
                if(holder.llMoreInfo.getVisibility() == View.VISIBLE){
                    holder.llMoreInfo.setVisibility(View.GONE);
                }else{
                    holder.llMoreInfo.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Resetting to 0 here lets the next attach replay the fill from empty.
        holder.pbSearchSelectProgress.setProgress(0);
    }

    @Override
    public int getItemCount() {
        // The count is fixed because rows carry no per-item data and differ only by position, as
        // handled in onBindViewHolder.
        return 10;
    }


    /**
     * ButterKnife fills these fields through SchoolListAdapter$ViewHolder_ViewBinding, so they
     * stay package-visible and non-final.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvView)
        CardView cvView;
        @BindView(R.id.pbSearchSelectProgress)
        ProgressBar pbSearchSelectProgress;
        @BindView(R.id.rvSubType)
        RecyclerView rvSubType;
        @BindView(R.id.textFlagTitle)
        AppCompatTextView textFlagTitle;
        @BindView(R.id.tvRated)
        AppCompatTextView tvRated;
        @BindView(R.id.llMoreInfo)
        LinearLayoutCompat llMoreInfo;
        @BindView(R.id.tvMoreOption)
        TextView tvMoreOption;
        @BindView(R.id.ivSchoolSelect)
        ImageView ivSchoolSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run in the constructor so every field is set before onBindViewHolder or
            // onViewAttachedToWindow reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The more-option click passes the same position in both parameters.
     */
    public interface EventListener {
        public void onClick(int position, int data);
    }

}
