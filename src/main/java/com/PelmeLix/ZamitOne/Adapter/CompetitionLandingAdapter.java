/*
 * Builds the competition landing list. Position 0 is always a results banner, and every later
 * position is a competition card with title, description, start and end dates, an action button,
 * and either an image or an inline video player. One click listener supplied by the caller serves
 * both the banner and every card button. Each of those views is tagged with its position, so the
 * listener can tell which item was tapped. A card shows an image when its image path is non-empty
 * and falls back to a video player otherwise.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.PelmeLix.ZamitOne.Model.CompetitionLandingModel;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

public class CompetitionLandingAdapter extends RecyclerView.Adapter<CompetitionLandingAdapter.MyViewHolder> {

    Context context;
    ArrayList<CompetitionLandingModel.DataBean> landingModel;
    /**
     * Shared by all rows; it identifies the row from the clicked view's Integer tag.
     */
    View.OnClickListener onClickListener;
    Typeface roboto_regular ,roboto_mediumbold;

    public CompetitionLandingAdapter(Context context, ArrayList<CompetitionLandingModel.DataBean> landingModel, View.OnClickListener onClickListener) {
        this.context=context;
        this.landingModel=landingModel;
        this.onClickListener=onClickListener;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competition_landing_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int positionInList) {


        // Row 0 shows only the banner and hides the card layout, so landingModel's first entry is
        // never read for display here.
        if(positionInList==0) {
            holder.result_banner.setOnClickListener(onClickListener);
            holder.result_banner.setTag(positionInList);
            holder.result_banner.setVisibility(View.VISIBLE);
            holder.layout_main.setVisibility(View.GONE);
        }

        else {
            // The visibility of both parts is reset here as well, because a holder that showed the
            // banner can be rebound to a card.
            holder.result_banner.setVisibility(View.GONE);
            holder.layout_main.setVisibility(View.VISIBLE);
            holder.btPlay.setOnClickListener(onClickListener);
            holder.btPlay.setTag(positionInList);

            // The label is chosen by competition type, ignoring case. "Antakshari" or
            // "VideoCompetition" (for example "videocompetition") gives "Participate", while any
            // other type, including null, gives "Play".
            if (landingModel.get(positionInList).getCompetitionType()!=null &&
                    landingModel.get(positionInList).getCompetitionType().equalsIgnoreCase("Antakshari")) {
                holder.btPlay.setText("Participate");
            }
            else if (landingModel.get(positionInList).getCompetitionType()!=null &&
                    landingModel.get(positionInList).getCompetitionType().equalsIgnoreCase("VideoCompetition"))
            {
                holder.btPlay.setText("Participate");
            }
            else{
                holder.btPlay.setText("Play");
            }

            holder.textDesc.setText(landingModel.get(positionInList).getDescription());
            holder.textTitle.setText(landingModel.get(positionInList).getTitle());
            holder.tvDateStart.setText(landingModel.get(positionInList).getStartDateString());
            holder.tvDateLast.setText(landingModel.get(positionInList).getEndDateString());

            // The date values, their two neighbouring date views and the title use the medium
            // face; the button uses the regular face.
            holder.tvDateStart.setTypeface(roboto_mediumbold);
            holder.tvLastDate.setTypeface(roboto_mediumbold);
            holder.tvStartDate.setTypeface(roboto_mediumbold);
            holder.tvDateLast.setTypeface(roboto_mediumbold);
            holder.textTitle.setTypeface(roboto_mediumbold);


            holder.btPlay.setTypeface(roboto_regular);

            // A null or empty image path counts as no image. Only then is the video block shown
            // and set up, so a card never shows both.
            if (landingModel.get(positionInList).getImagePath() != null && !landingModel.get(positionInList).getImagePath().equalsIgnoreCase("")) {
                holder.srcVideo.setVisibility(View.GONE);
                holder.ivGif.setVisibility(View.VISIBLE);
                Glide.with(FacebookSdk.getApplicationContext()).load(landingModel.get(positionInList).getImagePath()).into(holder.ivGif);

            } else {
                holder.srcVideo.setVisibility(View.VISIBLE);
                holder.ivGif.setVisibility(View.GONE);

                // Loads the card's video path into the player with an empty title.
                holder.jzvdStd.setUp(landingModel.get(positionInList).getVideoPath(), "", 0);

                // Records this row's index on the player instance itself.
                holder.jzvdStd.positionInList = positionInList;
                // The player's fullscreen button, bottom bar, progress bar and time labels are
                // hidden, leaving a bare player with a thumbnail.
                holder.jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                holder.jzvdStd.bottomContainer.setVisibility(View.GONE);
                holder.jzvdStd.progressBar.setVisibility(View.GONE);
                holder.jzvdStd.totalTimeTextView.setVisibility(View.GONE);
                holder.jzvdStd.currentTimeTextView.setVisibility(View.GONE);
                Glide.with(this.context).load(landingModel.get(positionInList).getVideoThumbPath()).into(holder.jzvdStd.thumbImageView);

            }

        }



    }

    @Override
    public int getItemCount() {
        return landingModel.size();
    }

    /**
     * Holds every view of both layouts, the banner and the card, because any holder may show
     * either one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        JzvdStd jzvdStd;
        private TextView textDesc,textTitle,tvStartDate,tvDateStart,tvLastDate,tvDateLast,btPlay;
        private ImageView ivGif;
        private LinearLayout srcVideo;
        private ImageView result_banner;
        private LinearLayout layout_main;

        public MyViewHolder(View view) {
            super(view);

            jzvdStd = view.findViewById(R.id.videoplayer);
            textDesc =  view.findViewById(R.id.textDesc);
            textTitle = view.findViewById(R.id.textTitle);
            tvStartDate = view.findViewById(R.id.tvStartDate);
            tvDateStart = view.findViewById(R.id.tvDateStart);
            tvLastDate = view.findViewById(R.id.tvLastDate);
            tvDateLast = view.findViewById(R.id.tvDateLast);
            btPlay = view.findViewById(R.id.btPlay);

            ivGif = view.findViewById(R.id.ivGif);
            result_banner =view.findViewById(R.id.result_banner);

            srcVideo = view.findViewById(R.id.srcVideo);
            layout_main = view.findViewById(R.id.layout_main);

        }
    }
}
