/*
 * Fills each row of a teacher list with the teacher's name, photo, subjects, institute, city and
 * rating. Taps on a row's linear_add area go to the EpisodeClick callback with that row's
 * position. The constructor loads three Roboto typefaces once and reads the user's stored
 * coordinates. The isVotingOn flag switches every row between voting wording and review wording.
 * RecyclerView sizes the list through getItemCount, and onCreateViewHolder inflates a row and
 * caches its child views in MyViewHolder. onBindViewHolder then writes one list entry into those
 * views.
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

import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.model.VotingTeacher;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

public class VotingTeacherAdapter extends RecyclerView.Adapter<VotingTeacherAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the list appear once the
     * adapter is notified; each position RecyclerView binds is an index into it.
     */
    ArrayList<VotingTeacher> schoolList;
    Context mContext;
    EpisodeClick pressed;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;
    double lattitude, longitude;
    HideShowFabButton hideShowFabButton;
    int mposition;
    Activity mactivity;
    String fromAdd;
    String InstituteID;
    MyViewHolder holder;
    int instituteId;
    PopupWindow popupWindow;
    /**
     * Set only in the constructor: true gives the "Vote Now" wording, false the "Review Now"
     * wording.
     */
    boolean isVotingOn;


    public VotingTeacherAdapter(Context mContext, Activity activity, ArrayList<VotingTeacher> facebooks,
                                EpisodeClick pressed, boolean isVotingOn) {
        this.mContext = mContext;
        this.schoolList = facebooks;
        this.mactivity = activity;
        this.pressed = pressed;
        this.isVotingOn = isVotingOn;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored latitude or longitude is null or not numeric
        // text, such as "18.52", so construction fails unless both preferences parse.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_school_listing_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every step runs inside one try block whose catch does nothing. If a getter returns null
        // where a method is then called on it (the name's trim, the rating's equals), the rest of
        // the row is skipped, and the recycled views keep whatever they showed before.
        try {

            // Keeps the most recently bound holder in a field; each bind overwrites it.
            this.holder = holder;

            // The listener captures the position value of this bind and passes it to the callback
            // when tapped.
            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pressed.onEpisodeClick(position);
                }
            });


            // trim() drops surrounding spaces, so "  Teacher A " shows as "Teacher A"; a null name
            // throws here.
            holder.tv_school_name.setText(schoolList.get(position).getTeacherName().trim());

            if (isVotingOn) {
                holder.tv_add.setText("Vote Now");
                // The rating is compared as text, so only the exact string "0" counts as unrated.
                // A value of "72" shows as "72%" with the "Ranking" caption, while "0.0" takes the
                // rated branch and shows "0.0%".
                if (schoolList.get(position).getOverallAverageRating().equals("0")) {
                    holder.tv_number_rate.setText("  ");
                    holder.tv_ratingText.setText("Be the first to vote!");
                } else {

                    holder.tv_number_rate.setText(schoolList.get(position).getOverallAverageRating() + "%");
                    holder.tv_ratingText.setText("Ranking");
                }

            } else {
                holder.tv_add.setText("Review Now");
                if (schoolList.get(position).getOverallAverageRating().equals("0")) {
                    holder.tv_number_rate.setText("  ");
                    holder.tv_ratingText.setText("Be the first to review!");
                } else {

                    holder.tv_number_rate.setText(schoolList.get(position).getOverallAverageRating() + "%");
                    holder.tv_ratingText.setText("Ranking");
                }

            }

            // Glide is given the application context from FacebookSdk, so the image request
            // follows the application's lifetime rather than that of the activity showing the
            // list.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(schoolList.get(position).getTeacherLogo()).into(holder.imageView_school);


            // A null subject hides the subject view at the length check below.
            String subjects = schoolList.get(position).getSubjectOffered();
            String subjectsAndClasses = subjects + ", " + schoolList.get(position).getClassOffered();


            CleanCommas cleanCommas = new CleanCommas();
            String commaRemoves = cleanCommas.cleanUpCommas(subjectsAndClasses);

            // An empty subject string is hidden too, while any non-empty text, even only spaces,
            // is shown.
            if (subjects != null && subjects.length() > 0) {
                holder.tvSubject.setText(subjects);
                holder.tvSubject.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubject.setVisibility(View.GONE);
            }


            // Only null hides the institute line; an empty string leaves the view visible but
            // blank. Visibility is set in both branches because a recycled row may have been
            // hidden by an earlier bind.
            if (schoolList.get(position).getInstituteName() != null) {
                holder.tvSchoolBoard.setText(schoolList.get(position).getInstituteName());
                holder.tvSchoolBoard.setVisibility(View.VISIBLE);
            } else {

                holder.tvSchoolBoard.setVisibility(View.GONE);
            }

            // The city follows the same rule: null hides it, and an empty name shows an empty
            // line.
            if (schoolList.get(position).getCityName() != null) {
                holder.tv_schoolAddress.setText(schoolList.get(position).getCityName());
                holder.tv_schoolAddress.setVisibility(View.VISIBLE);
            } else {

                holder.tv_schoolAddress.setVisibility(View.GONE);
            }

            // The typefaces were created once in the constructor and are shared by all rows; they
            // are reapplied on each bind.
            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_school_address1.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tvSubject.setTypeface(roboto_regular);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);

        } catch (Exception e) {

        }

    }


    /**
     * The trimmed city name decides whether it is blank, but the untrimmed name is appended, so "
     * Pune " gives "  Pune " while "   " gives "". The result is also written into
     * tv_schoolAddress, and a null city name throws.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        String address = "";

        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            address = address + schoolList.get(position).getCityName();
        }

        holder.tv_schoolAddress.setText(address);

        return address;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here when RecyclerView first asks for the
        // count.
        return schoolList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_add;
        ImageView image_add;
        LinearLayout linear_add;
        LinearLayout linear_map;
        LinearLayout linearSchoolLocation, linear_rateSchool, linear_ReviewSchool;

        TextView tv_schoolAddress, tv_school_address1, tvSchoolLocation, tv_number_review, tv_friText, tv_number_fri;
        RelativeLayout relative_pin;
        ImageView img_contact, imageView_school, img_number_review1;
        TextView tv_reviewText;
        ImageView img_rate, img_review;
        TextView tvSchoolBoard, tvSubject, tv_ratingText, tv_number_rate;
        LinearLayout linear_callSchool;


        /**
         * Resolves each child view once when the row is inflated, so binding never searches the
         * view tree again. findViewById returns null for any id the inflated layout lacks.
         */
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

            relative_pin = itemView.findViewById(R.id.relative_map);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);
            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);

            tvSubject = itemView.findViewById(R.id.tvSubject);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            img_number_review1 = itemView.findViewById(R.id.img_number_review1);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            linear_callSchool = itemView.findViewById(R.id.linear_callSchool);
            img_contact = itemView.findViewById(R.id.img_contact);
        }
    }


}
