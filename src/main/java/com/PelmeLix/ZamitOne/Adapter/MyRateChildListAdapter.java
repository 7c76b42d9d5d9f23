/*
 * Shows the rating criteria of one rating as rows, each with a title and a percentage, and lets
 * the user modify that rating from a button on the last row. For the Centre, Tutor,
 * ServiceProvider and Co-Cocurricular types, the button opens the matching rate-now activity
 * directly. For School and Teacher it first posts a voting check, with the adapter itself as the
 * request's IResult callback. notifySuccess then opens the activity if the server allows a vote,
 * or hands the next vote time to MessageAlert. The IDs used in both steps are kept in shared
 * fields that every bind overwrites.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.CenterRateNowActivity;
import com.PelmeLix.ZamitOne.Activity.ExtraRateNowActivity;
import com.PelmeLix.ZamitOne.Activity.SchoolRateNowActivity;
import com.PelmeLix.ZamitOne.Activity.ServiceProviderRateNowActivity;
import com.PelmeLix.ZamitOne.Activity.TeacherRateNowActivity;
import com.PelmeLix.ZamitOne.Activity.TutorRateNowActivity;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.RateChild;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements IResult so it can be passed as the callback of its own voting-check requests; replies
 * arrive in notifySuccess and notifyError.
 */
public class MyRateChildListAdapter extends RecyclerView.Adapter<MyRateChildListAdapter.ViewHolder> implements IResult {

    private ArrayList<RateChild> expParents;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private Context context;
    String rateType;
    /**
     * Hold the canVote and nextVoteTime values from the latest voting-check reply that had success
     * true and contained canVote.
     */
    private long nextvotetime;
    private boolean canVote;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Shared across all rows: onBindViewHolder overwrites the institute and rate IDs on every
     * bind. The click handler and notifySuccess read these fields when they run, so they see the
     * values of the most recent bind, not a per-row copy.
     */
    String mInstituteID, mStringRateID, mStringSchoolName;
    /**
     * Set only by the four-argument constructor; notifySuccess passes it to MessageAlert when a
     * vote is not allowed.
     */
    Activity mactivity;

    ClickRating clickRating;

    /**
     * Loads both Roboto typefaces from assets once, so every bind reuses them instead of reading
     * the font files again. This form does not set mactivity.
     */
    public MyRateChildListAdapter(ArrayList<RateChild> expParents, Context context, String rateType) {

        this.expParents = expParents;
        this.context = context;
        this.rateType = rateType;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");

        for (int i = 0; i < expParents.size(); i++) {
            expandState.append(i, false);
        }
    }

    /**
     * Same as the three-argument constructor, but also keeps the Activity used for the vote-time
     * dialog.
     */
    public MyRateChildListAdapter(ArrayList<RateChild> expParents, Context context, String rateType, Activity mactivity) {

        this.expParents = expParents;
        this.context = context;
        this.rateType = rateType;
        this.mactivity = mactivity;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");

        for (int i = 0; i < expParents.size(); i++) {
            expandState.append(i, false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from rate_child_item apply.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rate_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final ViewHolder viewHolder = holder;

        // Keeps RecyclerView from reusing this holder for another position, so the listener set
        // below stays tied to the row it was built for.
        viewHolder.setIsRecyclable(false);
        viewHolder.text_rate_child.setTypeface(roboto_regular);
        viewHolder.tv_rate_child_value.setTypeface(roboto_mediumbold);
        viewHolder.btnModify.setTypeface(roboto_regular);


        // Only the last row of the list shows the modify button
        if (position == expParents.size() - 1) {
            viewHolder.btnModify.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnModify.setVisibility(View.GONE);
        }

        viewHolder.text_rate_child.setText(expParents.get(position).getRateTitle());
        // The value is shown as a percentage, so a criterion value of 80 displays as "80%".
        viewHolder.tv_rate_child_value.setText(expParents.get(position).getOverAllCriteriaRateImgValue() + "%");

        // These writes happen on every bind. If rows 0 and 1 are bound in that order, a later tap
        // sends row 1's IDs.
        mInstituteID = expParents.get(position).getInstituteID();
        mStringRateID = expParents.get(position).getRateID();

        viewHolder.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the button at once so a quick second tap cannot start a second request
                // or activity; a delayed runnable makes it clickable again.
                viewHolder.btnModify.setClickable(false);

                // rateType is matched ignoring case against six types. Any other value only
                // reaches the re-enable at the end of the handler.
                if (rateType.equalsIgnoreCase("School")) {

                    // Concatenating with "" sends the ID as a string; a null ID becomes the text
                    // "null" instead of throwing.
                    Map<String, String> postMap = new HashMap<>();
                    postMap.put("InstituteID", "" + mInstituteID);

                    // Passes this adapter as the IResult callback and the endpoint constant as the
                    // request tag; notifySuccess compares against that tag to tell School replies
                    // from Teacher ones. The token comes from ZamitSharedPref.
                    UploadDocumentTest controller = new UploadDocumentTest(context, roboto_regular, URL_Constant.CheckSchoolVoting, postMap, MyRateChildListAdapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(context).getToken());
                    controller.postUserRequest();


                    // Only the button is restored here after 200 ms; navigation waits for the
                    // server reply in notifySuccess.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.btnModify.setClickable(true);
                        }
                    }, 200);

                } else if (rateType.equalsIgnoreCase("Centre")) {
                    // Centre ratings open the editor with no voting check. The flags are put as
                    // String extras ("false"/"true"), so the receiving activity must read them
                    // with getStringExtra.
                    Intent intent = new Intent(context, CenterRateNowActivity.class);
                    intent.putExtra("schoolName", mStringSchoolName);
                    intent.putExtra("comeFrom", "MyRate");
                    intent.putExtra("InstituteID", mInstituteID);
                    intent.putExtra("rateDone", "false");
                    intent.putExtra("reviewDone", "true");
                    intent.putExtra("IsGuest", "true");
                    intent.putExtra("ratingID", mStringRateID);
                    context.startActivity(intent);

                } else if (rateType.equalsIgnoreCase("Tutor")) {
                    Intent intent = new Intent(context, TutorRateNowActivity.class);
                    intent.putExtra("schoolName", mStringSchoolName);
                    intent.putExtra("comeFrom", "MyRate");
                    intent.putExtra("InstituteID", mInstituteID);
                    intent.putExtra("rateDone", "false");
                    intent.putExtra("reviewDone", "true");
                    intent.putExtra("IsGuest", "true");
                    intent.putExtra("ratingID", mStringRateID);
                    context.startActivity(intent);

                } else if (rateType.equalsIgnoreCase("Teacher")) {

                    // The Teacher check sends the row's InstituteID value under the key TeacherID.
                    Map<String, String> postMap = new HashMap<>();
                    postMap.put("TeacherID", "" + mInstituteID);

                    // The reply is routed by the CheckTeacherVoting tag in notifySuccess.
                    UploadDocumentTest controller = new UploadDocumentTest(context, roboto_regular, URL_Constant.CheckTeacherVoting, postMap, MyRateChildListAdapter.this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(context).getToken());
                    controller.postUserRequest();


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.btnModify.setClickable(true);
                        }
                    }, 200);

                } else if (rateType.equalsIgnoreCase("ServiceProvider")) {
                    Intent intent = new Intent(context, ServiceProviderRateNowActivity.class);
                    intent.putExtra("schoolName", mStringSchoolName);
                    intent.putExtra("comeFrom", "MyRate");
                    intent.putExtra("InstituteID", mInstituteID);
                    intent.putExtra("rateDone", "false");
                    intent.putExtra("reviewDone", "true");
                    intent.putExtra("IsGuest", "true");
                    intent.putExtra("ratingID", mStringRateID);
                    context.startActivity(intent);

                } else if (rateType.equalsIgnoreCase("Co-Cocurricular")) {
                    Intent intent = new Intent(context, ExtraRateNowActivity.class);
                    intent.putExtra("schoolName", mStringSchoolName);
                    intent.putExtra("comeFrom", "MyRate");
                    intent.putExtra("InstituteID", mInstituteID);
                    intent.putExtra("rateDone", "false");
                    intent.putExtra("reviewDone", "true");
                    intent.putExtra("IsGuest", "true");
                    intent.putExtra("ratingID", mStringRateID);
                    context.startActivity(intent);

                }

                // Runs for every type, so the button becomes clickable 200 ms after any tap. For
                // School and Teacher, a second re-enable is also queued inside their branch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.btnModify.setClickable(true);
                    }
                }, 200);

            }
        });
    }

    @Override
    public int getItemCount() {
        return expParents.size();
    }


    /**
     * Looks up the row's views once per holder; because holders are not recycled, each bound row
     * keeps its own.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgView_rate_child;
        TextView text_rate_child, tv_rate_child_value, btnModify;

        public ViewHolder(View itemView) {
            super(itemView);


            text_rate_child = itemView.findViewById(R.id.text_rate_child);
            tv_rate_child_value = itemView.findViewById(R.id.tv_rate_child_value);
            // The modify control is a TextView found under button_modifyRate, and it is styled
            // with the regular typeface in onBindViewHolder.
            btnModify = itemView.findViewById(R.id.button_modifyRate);
            itemView.findViewById(R.id.view_new_line);


            imgView_rate_child = itemView.findViewById(R.id.imgView_rate_child);

        }
    }

    @Override
    public void notifySuccess(String requestUrl, JSONObject response) {

        try {
            if (requestUrl.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {


                if (response.getBoolean("success")) {

                    if (response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        // nextVoteTime is read as a long. It must be present whenever canVote is,
                        // or the method stops here with no navigation.
                        nextvotetime = response.getLong("nextVoteTime");

                        if (canVote) {
                            // Opens the teacher editor with the IDs from the latest bind, using
                            // the same extras as the directly opened types.
                            Intent intent = new Intent(context, TeacherRateNowActivity.class);
                            intent.putExtra("schoolName", mStringSchoolName);
                            intent.putExtra("comeFrom", "MyRate");
                            intent.putExtra("InstituteID", mInstituteID);
                            intent.putExtra("rateDone", "false");
                            intent.putExtra("reviewDone", "true");
                            intent.putExtra("IsGuest", "true");
                            intent.putExtra("ratingID", mStringRateID);
                            context.startActivity(intent);
                        } else {
                            // A refused vote passes the stored time and mactivity to MessageAlert
                            // instead of opening the editor.
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }

                }
            } else if (requestUrl.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {

                // Same flow as the Teacher branch, but it opens SchoolRateNowActivity when the
                // server returns canVote true.
                if (response.getBoolean("success")) {

                    if (response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");
                        if (canVote) {
                            Intent intent = new Intent(context, SchoolRateNowActivity.class);
                            intent.putExtra("schoolName", mStringSchoolName);
                            intent.putExtra("comeFrom", "MyRate");
                            intent.putExtra("InstituteID", mInstituteID);
                            intent.putExtra("rateDone", "false");
                            intent.putExtra("reviewDone", "true");
                            intent.putExtra("IsGuest", "true");
                            intent.putExtra("ratingID", mStringRateID);
                            context.startActivity(intent);
                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Failed checks take no action; the click handler's delayed runnables have already made the
     * button clickable again.
     */
    @Override
    public void notifyError(String requestUrl, VolleyError error) {

    }
}
