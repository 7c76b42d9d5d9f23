/*
 * Shows a list of VotingSchool entries. Each row has the school name joined with its location and
 * city, a logo, a city line, and an overall percentage with a call-to-action label. The isVotingOn
 * flag, fixed at construction, switches the wording between voting and reviewing. The only
 * interaction wired up is a tap on the action area, which passes the row position to the
 * EpisodeClick listener. The constructor also loads three fonts from assets and parses the user's
 * stored coordinates.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.model.VotingSchool;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

import org.json.JSONObject;

public class VotingSchoolAdapter extends RecyclerView.Adapter<VotingSchoolAdapter.MyViewHolder> implements ActionResponseListener {

    Context mContext;
    ArrayList<VotingSchool> schoolList;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    PopupWindow popupWindow;
    Activity mactivity;
    MyViewHolder holder;
    EpisodeClick pressed;
    String fromAdd;
    boolean isVotingOn;
    HideShowFabButton hideShowFabButton;
    int instituteId;
    String InstituteID;
    double lattitude;
    double longitude;
    int mposition;


    /**
     * Both coordinates go through Double.parseDouble, so the stored latitude and longitude must be
     * non-null numeric strings, or the constructor throws.
     */
    public VotingSchoolAdapter(Context mContext, Activity mactivity, ArrayList<VotingSchool> schoolList, EpisodeClick pressed, boolean isVotingOn) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.pressed = pressed;
        this.isVotingOn = isVotingOn;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_school_listing_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // The field always refers to the holder bound most recently, which is whichever row
            // was bound last.
            this.holder = holder;

            // The three parts are always joined with ", ", even when one is empty, and the result
            // goes through CleanCommas before display. For example, name A, an empty location and
            // city B first become "A, , B".
            final String MergeFinalStringAddress = schoolList.get(position).getInstituteName() + ", " + schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName();
            String finalstringAddress = new CleanCommas().cleanUpCommas(MergeFinalStringAddress);

            holder.tv_school_name.setText(finalstringAddress);
            // isVotingOn changes only the wording; both branches apply the same rule to the rate
            // value.
            if (isVotingOn) {
                holder.tv_add.setText("Vote Now");


                // A value of 0 means there are no ratings yet: the number slot gets two spaces and
                // a first-vote prompt. Any other value is shown followed by a percent sign, with
                // the label Ranking.
                if (schoolList.get(position).getOverAllRateValue() == 0) {
                    holder.tv_number_rate.setText("  ");
                    holder.tv_ratingText.setText("Be the first to vote!");
                } else {
                    holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
                    holder.tv_ratingText.setText("Ranking");
                }
            } else {
                holder.tv_add.setText("Review Now");


                if (schoolList.get(position).getOverAllRateValue() == 0) {
                    holder.tv_number_rate.setText("  ");
                    holder.tv_ratingText.setText("Be the first to review!");
                } else {
                    holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
                    holder.tv_ratingText.setText("Ranking");
                }

            }

            // Glide is given the application context taken from FacebookSdk, so the load follows
            // the application's lifecycle rather than this activity's.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(schoolList.get(position).getSchoolLogo()).into(holder.imageView_school);

            // The board and subject lines are hidden for every row of this list.
            holder.tvSchoolBoard.setVisibility(View.GONE);
            holder.tvSubject.setVisibility(View.GONE);

            // Fonts are reapplied on each bind, so every reused holder ends up with the same
            // faces.
            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_school_address1.setTypeface(roboto_regular);

            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);

            // Writes the city line into tv_schoolAddress; the returned string is ignored at this
            // call.
            getSchoolDetailAddress(holder, position);

            // The tap reports the position captured at this bind, not one looked up at click time.
            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pressed.onEpisodeClick(position);


                }
            });


        } catch (Exception e) {
        }


    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets text, images,
     * visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tv_add;
        ImageView image_add;
        LinearLayout linear_add;
        LinearLayout linear_map;
        LinearLayout linearSchoolLocation;
        ImageView imageView_school;
        TextView tv_school_address1, tvSchoolLocation, tv_friText, tv_number_fri;
        RelativeLayout relative_pin;
        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText, tvSchoolBoard, tv_schoolAddress, tvSubject;
        LinearLayout linear_ReviewSchool;
        ImageView img_review, img_number_review1;
        TextView tv_number_review, tv_reviewText;
        LinearLayout linear_callSchool;
        ImageView img_contact;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);


            linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);

            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);
            tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);

            tv_friText = itemView.findViewById(R.id.tv_friText);
            tv_number_fri = itemView.findViewById(R.id.tv_number_fri);

            // The pin layout field is bound to the view whose id is relative_map.
            relative_pin = itemView.findViewById(R.id.relative_map);

            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tvSubject = itemView.findViewById(R.id.tvSubject);

            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            img_number_review1 = itemView.findViewById(R.id.img_number_review1);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            linear_callSchool = itemView.findViewById(R.id.linear_callSchool);
            img_contact = itemView.findViewById(R.id.img_contact);
        }
    }

    /**
     * Returns the city name when it is non-empty after trimming, otherwise an empty string, and
     * writes the same value into tv_schoolAddress. For example, a city of "   " trims to empty and
     * leaves the line blank. When the city is kept, it is appended untrimmed.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String add = "";

        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            add = add + schoolList.get(position).getCityName();

        }
        holder.tv_schoolAddress.setText(add);

        return add;
    }

    @Override
    public void actionResponce(String action, JSONObject response) {

    }
}
