/*
 * Binds a list of JobModel entries to job card rows in a RecyclerView and also receives request
 * results through IResult. onCreateViewHolder inflates job_item_layout, the holder looks up its
 * views and applies Roboto typefaces that the constructor loaded once, and onBindViewHolder fills
 * each card and hides the sections whose values are missing. A tap on Apply hands the row position
 * to the ApplyJob callback. A tap on the card or on its view-job label stores the position in
 * AppData.jobListPosition and opens JobProfileActivity with that job's JobPostID, and the share
 * area goes to ShareOptions.jobshare. notifyError turns a failed response into an alert, or into a
 * toast when no response arrived.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.JobProfileActivity;
import com.PelmeLix.ZamitOne.Interface.ApplyJob;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing IResult lets this adapter receive request results through notifySuccess and
 * notifyError, as well as binding rows.
 */
public class JobAdapter extends RecyclerView.Adapter<JobAdapter.MyViewHolder>implements IResult {
    Context mContext;
    /**
     * The constructor stores the caller's list reference, so getItemCount and every bind read that
     * same list directly.
     */
    private List<JobModel> jobModels;
    /**
     * These are loaded once in the constructor and shared by every holder and bind, so no font is
     * read again per row.
     */
    Typeface roboto_regular, roboto_mediumbold, roboto_thin,roboto_light;
    DataInsertListener dataInsertListener;
    Activity mActivity;
    String itemType,shareitemtype,shareingContent;

    Dialog dialog;

    /**
     * Gets the adapter position of the row whose Apply label was tapped; applying itself happens
     * in the callback.
     */
    ApplyJob applyButton;


    public JobAdapter(Context mContext, ArrayList<JobModel> jobModels,
                      DataInsertListener dataInsertListener, ApplyJob applyButton) {
        this.mContext = mContext;
        this.jobModels = jobModels;

        this.dataInsertListener = dataInsertListener;

        this.applyButton = applyButton;

        // The font files must be present under assets/fonts. They are read here once per adapter
        // rather than on each bind.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Thin.ttf");
        roboto_light=Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Light.ttf");
    }

    /**
     * This is a non-static inner class, so it can read the adapter's typeface fields. Those fields
     * are set in the constructor before any holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobTitle, tv_schoolName, tvAddress,
                tvJobPostDate,tvJobStatus,tvJobStatusTime, tvJobDisc, tvViewJob, tvJobExpYear, tvJobExp, tvKeySkill, ViewApply,text_viewdetails;
        ImageView  imageView_school,img_share;
        LinearLayout experiencelayout, viewComment,keyskill_layout,statuslayout,share_layout;
        TextView  textEpisode, tv_like_number, tv_comment_number;
        ImageView  likedimage;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvJobTitle = itemView.findViewById(R.id.tvJobTitle);
            tv_schoolName = itemView.findViewById(R.id.tv_schoolName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvJobExp = itemView.findViewById(R.id.tvJobExp);
            tvJobExpYear = itemView.findViewById(R.id.tvJobExpYear);
            tvKeySkill = itemView.findViewById(R.id.tvKeySkill);
            tvViewJob = itemView.findViewById(R.id.tvViewJob);
            tvJobDisc = itemView.findViewById(R.id.tvJobDisc);
            tvJobPostDate = itemView.findViewById(R.id.tvJobPostDate);
            ViewApply = itemView.findViewById(R.id.tv_ApplyJob);
            text_viewdetails=itemView.findViewById(R.id.text_viewdetails);
            tvJobStatusTime=itemView.findViewById(R.id.tvJobStatusTime);
            tvJobStatus=itemView.findViewById(R.id.tvJobStatus);
            share_layout=itemView.findViewById(R.id.share_layout);
            experiencelayout=itemView.findViewById(R.id.experiencelayout);
            statuslayout=itemView.findViewById(R.id.statuslayout);
            keyskill_layout=itemView.findViewById(R.id.keyskill_layout);
            imageView_school=itemView.findViewById(R.id.imageView_school);
            img_share=itemView.findViewById(R.id.img_share);

            // Typefaces are fixed once per holder here. ViewApply is left out because its typeface
            // changes with the applied state in onBindViewHolder.
            tvJobTitle.setTypeface(roboto_mediumbold);
            tv_schoolName.setTypeface(roboto_mediumbold);
            tvAddress.setTypeface(roboto_regular);
            tvJobStatus.setTypeface(roboto_regular);
            tvJobStatusTime.setTypeface(roboto_mediumbold);
            tvJobExp.setTypeface(roboto_regular);
            tvJobExpYear.setTypeface(roboto_mediumbold);
            tvKeySkill.setTypeface(roboto_regular);
            tvViewJob.setTypeface(roboto_mediumbold);
            tvJobDisc.setTypeface(roboto_regular);
            tvJobPostDate.setTypeface(roboto_regular);
            text_viewdetails.setTypeface(roboto_mediumbold);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself, while the parent
        // still supplies layout params for the inflated XML.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception from releasing the video players is swallowed, so binding the row always
        // goes on.
        try
        {
            JZVideoPlayer.releaseAllVideos();

        }catch(Exception e){

        }
        // Glide loads the main photo into the school image, replacing whatever a recycled holder
        // showed before.
        Glide.with(mContext).load(jobModels.get(position).getMainphotourl()).into(holder.imageView_school);
        // The title is shown unless it is the literal text "null" or empty. Otherwise it is
        // cleared, so a recycled row does not keep an earlier row's title.
        if(!jobModels.get(position).getJobTitle().equalsIgnoreCase("null") &&
                !jobModels.get(position).getJobTitle().equalsIgnoreCase("")){
            holder.tvJobTitle.setText(jobModels.get(position).getJobTitle());
        }else{
            holder.tvJobTitle.setText("");
        }
        // The poster name is hidden when it is null, the text "null", or blank after trimming. For
        // example, "  " trims to length 0 and the view becomes GONE.
        if (jobModels.get(position).getPostedBy() == null || jobModels.get(position).getPostedBy().equalsIgnoreCase("null") ||
                jobModels.get(position).getPostedBy().trim().length() <= 0) {
            holder.tv_schoolName.setVisibility(View.GONE);


        } else {
            holder.tv_schoolName.setText(jobModels.get(position).getPostedBy());
            holder.tv_schoolName.setVisibility(View.VISIBLE);
        }

        /*Get Address*/


        String strAddress = jobModels.get(position).getCityName() + ", " + jobModels.get(position).getStateName();

        // City and state are joined with ", " and then passed through CleanCommas before display.
        // For example, "Pune" and "Maharashtra" give "Pune, Maharashtra" before that cleanup.
        String cleanCommaAddress = new CleanCommas().cleanUpCommas(strAddress);

        holder.tvAddress.setText(cleanCommaAddress);
        // Experience follows the same null, "null" and blank test, but hides the whole experience
        // layout rather than just the text.
        if (jobModels.get(position).getExperience() != null && jobModels.get(position).getExperience().trim().length() > 0 &&
                !jobModels.get(position).getExperience().equalsIgnoreCase("null")) {
            holder.tvJobExpYear.setText(jobModels.get(position).getExperience());
            holder.experiencelayout.setVisibility(View.VISIBLE);
        } else {
            holder.experiencelayout.setVisibility(View.GONE);
        }
        // Status uses the same test and shows or hides the whole status layout.
        if (jobModels.get(position).getStatus() != null && jobModels.get(position).getStatus().trim().length() > 0 &&
                !jobModels.get(position).getStatus().equalsIgnoreCase("null")) {
            holder.tvJobStatusTime.setText(jobModels.get(position).getStatus());
            holder.statuslayout.setVisibility(View.VISIBLE);
        } else {
            holder.statuslayout.setVisibility(View.GONE);
        }
        // Only an exactly empty skills string hides the section. For example, "Java, SQL" is shown
        // as "Key Skills: Java, SQL".
        if(jobModels.get(position).getKeySkills().equalsIgnoreCase("")){
            holder.keyskill_layout.setVisibility(View.GONE);
        }
        else {
            String keyskill = "Key Skills" + ": " + jobModels.get(position).getKeySkills();
            holder.keyskill_layout.setVisibility(View.VISIBLE);
            holder.tvKeySkill.setText(keyskill);

        }
        // Each branch sets enabled state, text, background, typeface and colour. This fully resets
        // a recycled holder that last showed the other state.
        if (jobModels.get(position).isApplied()){
            holder.ViewApply.setEnabled(false);
            holder.ViewApply.setText("Applied");
            holder.ViewApply.setBackgroundColor(Color.WHITE);
            holder.ViewApply.setTypeface(roboto_mediumbold);
            holder.ViewApply.setTextColor(mContext.getResources().getColor(R.color.heading ));
        }else {
            holder.ViewApply.setEnabled(true);
            holder.ViewApply.setText("Apply");
            holder.ViewApply.setBackgroundResource(R.drawable.add_to_compare_bacground);
            holder.ViewApply.setTypeface(roboto_regular);
            holder.ViewApply.setTextColor(mContext.getResources().getColor(R.color.activeorange ));
        }
        /*Check post date validation*/


        if (jobModels.get(position).getPostedDate() == null || jobModels.get(position).getPostedDate().equalsIgnoreCase("null") ||
                jobModels.get(position).getPostedDate().trim().length() <= 0) {
            holder.tvJobPostDate.setVisibility(View.GONE);
        } else {
            holder.tvJobPostDate.setText("Posted on : " + jobModels.get(position).getPostedDate());
            holder.tvJobPostDate.setVisibility(View.VISIBLE);

        }

        // The listener captures the position passed to this bind and passes it on to ApplyJob.
        holder.ViewApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Call apply interface click event method...

                applyButton.applyJob(position);


            }
        });

        // The view-job label and the whole card run the same steps: block taps, record the
        // position, open the profile screen, and re-enable after 200 ms.
        holder.tvViewJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning clicks off blocks a second tap within 200 ms from starting a second
                // JobProfileActivity.
                holder.tvViewJob.setClickable(false);
                AppData.jobListPosition = position;
                mContext.startActivity(new Intent(mContext, JobProfileActivity.class).
                        putExtra("JobPostID",jobModels.get(position).getJobPostID()));
                // A Handler created without a Looper posts to the current thread's looper, which
                // is the main thread during binding. That makes it safe to touch the view from
                // run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.tvViewJob.setClickable(true);
                    }
                },200);

            }
        });
        holder.share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.share_layout.setClickable(false);
                // ShareOptions receives the whole list plus the position and picks out the job to
                // share itself.
                ShareOptions.jobshare(mContext,jobModels,position);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.share_layout.setClickable(true);
                    }
                },200);

            }
        });

        // The card itself opens the same profile screen as the view-job label, with the same 200
        // ms tap guard.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.setClickable(false);
                AppData.jobListPosition = position;
                mContext.startActivity(new Intent(mContext, JobProfileActivity.class).
                            putExtra("JobPostID",jobModels.get(position).getJobPostID()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.itemView.setClickable(true);
                    }
                },200);

            }
        });

    }
    /**
     * Builds one TextView with two clickable regions, a grey name and an orange "View Job" label.
     * Both regions open the job profile for the given position.
     */
    private void singleTextView(TextView textView, String tvSecondName, String tvActualText,int position){
        //Text with multiple clickable span in a textView
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(tvSecondName+" ");
        // This span is placed by counting tvSecondName.length() characters back from the current
        // end of the builder.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                widget.setClickable(false);
                AppData.jobListPosition = position;
                mContext.startActivity(new Intent(mContext, JobProfileActivity.class).
                        putExtra("JobPostID", jobModels.get(position).getJobPostID()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        widget.setClickable(true);
                    }
                },200);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Grey, non-underlined regular text, so the name does not look like a default
                // link.
                ds.setColor(Color.parseColor("#707070"));
                ds.setUnderlineText(false);
                ds.setTypeface(roboto_regular);
            }
        },ssb.length()-tvSecondName.length(),ssb.length(),0);
        ssb.append(mContext.getString(R.string.space_job));
        // The white dot sits between the two orange words, so on a white background it reads as a
        // space.
        ssb.append(Html.fromHtml("<font color=#ef5a2f>View</font><font color=#ffffff>.</font><font color=#ef5a2f>Job</font>"));
        // The second span covers the last tvActualText.length() characters. With "View.Job" (8
        // characters) it covers exactly the HTML text appended above.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                widget.setClickable(false);
                AppData.jobListPosition = position;
                mContext.startActivity(new Intent(mContext, JobProfileActivity.class).
                        putExtra("JobPostID", jobModels.get(position).getJobPostID()));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        widget.setClickable(true);
                    }
                },200);

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setUnderlineText(false);
                ds.setTypeface(roboto_mediumbold);
            }
        }, ssb.length() - tvActualText.length(), ssb.length(), 0);

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the spans attached to the text once it is set.
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int getItemCount() {
        return jobModels.size();
    }



    //Interface Implementation Start Here...

    //On Success call notifySuccess from Presenter model
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // The message is read only when "success" is true. A missing key or a JSON error is
            // caught and printed.
            if (response.getBoolean("success")) {
                response.getString("message");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //On Error call notifyError from Presenter model
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        // A null networkResponse means no HTTP response arrived, so only the generic network toast
        // is shown.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The response body bytes are decoded as UTF-8 before being parsed as JSON.
                    json = new String(error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The server error body is expected to carry a "message" field, which is shown in
                // an alert dialog.
                JSONObject object = new JSONObject(json);
                String errormsg = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert",roboto_regular, errormsg
                        , "OK");

                // If "isLogout" is present and not JSON null, a session-logout dialog with the
                // same message is shown as well.
                if (!object.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",roboto_regular, errormsg,
                            "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }
}
