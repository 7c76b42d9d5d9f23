/*
 * Binds notification rows in a RecyclerView and, when a row is tapped, first reports it as read to
 * the server and only then opens the screen that matches its Type. A tap stores the row index in
 * mPosition and calls readNotification, which posts the Type and a type-dependent Id to the
 * CreateNotificationRead endpoint with this adapter as the result listener. The reply arrives in
 * notifySuccess, which reads mPosition again to pick the target activity and its extras, or in
 * notifyError, which stops the loader and shows the server's message. The list, context and
 * activity are shared by every row and callback.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewEventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewNewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.MyPointsActivity;
import com.PelmeLix.ZamitOne.Activity.NotificationActivity;
import com.PelmeLix.ZamitOne.Activity.NotificationPage;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewServiceProviderActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.NotificationModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> implements IResult {

    /**
     * Backing rows, held by reference; getItemCount, every bind and both reply handlers index into
     * it, so a tapped position must still point at the same row when the read reply arrives.
     */
    ArrayList<NotificationModel> mainlist;
    /**
     * Used to load the asset fonts, to give Glide its context, to build and start intents and to
     * show alerts.
     */
    Context context;
    /**
     * Kept apart from context because overridePendingTransition is an Activity method; it sets the
     * slide animation after each navigation started from notifySuccess.
     */
    Activity activity;
    /**
     * Index of the last row tapped, set in onClick before the read request and read back in
     * notifySuccess, which gets no position from the request itself, so a reply always applies to
     * the most recent tap.
     */
    int mPosition;
    /**
     * Loaded once in the constructor and reused on every bind and by the request and alert
     * helpers, so font assets are not read again for each row.
     */
    Typeface roboto_mediumbold, roboto_regular,roboto_italic;

    /**
     * Caches the four row views of notificationitemlayout so each bind skips repeated findViewById
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView notificationtitle, notificationtime;
        ImageView notificationImage,newnotificationtext;

        public MyViewHolder(View itemView) {
            super(itemView);

            notificationtitle = (TextView) itemView.findViewById(R.id.notificationtitle);
            notificationtime = (TextView) itemView.findViewById(R.id.notificationtime);
            // An ImageView used as the unread marker; onBindViewHolder shows it only for rows
            // whose isRead is false.
            newnotificationtext = (ImageView) itemView.findViewById(R.id.newnotificationtext);
            notificationImage = (ImageView) itemView.findViewById(R.id.imagenotification);

        }
    }

    /**
     * All three fonts come from the context's assets, so each path under fonts must exist or
     * createFromAsset throws and the adapter is never built.
     */
    public NotificationAdapter(Activity activity,ArrayList<NotificationModel> mainlist, Context context) {
        this.mainlist = mainlist;
        this.context=context;
        this.activity=activity;
        roboto_mediumbold=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(this.context.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_italic=Typeface.createFromAsset(this.context.getAssets(),"fonts/Roboto-Italic.ttf");


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.notificationitemlayout, parent, false);
        return new MyViewHolder(itemview);
    }

    /**
     * Fills one row from mainlist and installs a click listener that captures the position of this
     * bind.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

         holder.notificationtitle.setText(mainlist.get(position).getMessage());
         holder.notificationtime.setText(mainlist.get(position).getDate());
         // Glide loads the icon path asynchronously into the row image, so binding does not wait
         // for the download.
         Glide.with(context).load(mainlist.get(position).getIconPath()).into(holder.notificationImage);
         // Unread rows get a bold title and a visible marker, read rows get regular text and no
         // marker; both branches set both properties so a rebound holder never keeps the earlier
         // state.
         if (mainlist.get(position).isRead())
         {
             holder.notificationtitle.setTypeface(roboto_regular);
             holder.newnotificationtext.setVisibility(View.GONE);
         }else
             {
             holder.notificationtitle.setTypeface(roboto_mediumbold);
             holder.newnotificationtext.setVisibility(View.VISIBLE);
         }
        holder.notificationtime.setTypeface(roboto_regular);


        // A new listener replaces the old one on every bind, so the captured position always
        // matches the row last bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)   {
                // Must be set before readNotification, because the reply handler finds the row
                // only through this field.
                mPosition=position;

                // Disabling the row for 500 ms drops repeat taps, so one tap sends one read
                // request and opens one screen; the Handler is made on the UI thread running
                // onClick, so the re-enable runs there too.
                holder.itemView.setEnabled(false);
                readNotification(position);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.itemView.setEnabled(true);
                    }
                }, 500);
            }
        });

    }


    /**
     * Builds the read request for one row: Type is always sent, and Id comes from a different
     * model field depending on Type, while a Type outside every branch sends Type alone. For
     * example, a UserPoint row whose user point id is 42 posts Type=UserPoint and Id=42.
     */
    private void readNotification(int position) {

        Map<String, String> homeParam = new HashMap<>();
        homeParam.put("Type", mainlist.get(position).getType());

        // Every review and comment type names the read by its review id, even though notifySuccess
        // later navigates by a different id such as the institute, tutor or news feed id; matching
        // ignores case, so tutorreview counts too.
        if(mainlist.get(position).getType().equalsIgnoreCase("SchoolReview")||
                mainlist.get(position).getType().equalsIgnoreCase("CentreReview")||
                mainlist.get(position).getType().equalsIgnoreCase("TutorReview")||
                mainlist.get(position).getType().equalsIgnoreCase("NewNewsComment")||
                mainlist.get(position).getType().equalsIgnoreCase("NewEventComment")||
                mainlist.get(position).getType().equalsIgnoreCase("NewPodcastComment")||
                mainlist.get(position).getType().equalsIgnoreCase("VideosComment")||
                mainlist.get(position).getType().equalsIgnoreCase("QuotesComment")||
                mainlist.get(position).getType().equalsIgnoreCase("SPReview")||
                mainlist.get(position).getType().equalsIgnoreCase("CocurricularReview")||
                mainlist.get(position).getType().equalsIgnoreCase("TeacherReview")||
                mainlist.get(position).getType().equalsIgnoreCase("TrendsComment")||
                mainlist.get(position).getType().equalsIgnoreCase("TipsComment")||
                mainlist.get(position).getType().equalsIgnoreCase("DidYouKnowComment")||
                mainlist.get(position).getType().equalsIgnoreCase("StoryAudioComment")||
                mainlist.get(position).getType().equalsIgnoreCase("StoryVideoComment")||
                mainlist.get(position).getType().equalsIgnoreCase("TeacherResourcesComment")){

            homeParam.put("Id", String.valueOf(mainlist.get(position).getReviewID()));
        }
        else  if(mainlist.get(position).getType().equalsIgnoreCase("UserPoint")){

            homeParam.put("Id", String.valueOf(mainlist.get(position).getUserPointID()));
        }

        else  if(mainlist.get(position).getType().equalsIgnoreCase("TempSchoolApproved")){

            // Approval notices name the read by the approved school's institute id, or below by
            // the centre id.
            homeParam.put("Id", String.valueOf(mainlist.get(position).getInstituteID()));
        }
        else  if(mainlist.get(position).getType().equalsIgnoreCase("TempCentreApproved")){

            homeParam.put("Id", String.valueOf(mainlist.get(position).getCentreID()));
        }


        else  if(mainlist.get(position).getType().equalsIgnoreCase("NotificationMessage")){

            // Plain messages name the read by the notification's own id.
            homeParam.put("Id", String.valueOf(mainlist.get(position).getId()));
        }

        // Posts homeParam to CreateNotificationRead with the stored session token; passing this as
        // the IResult routes the reply to notifySuccess or notifyError, and the request type
        // handed back is the same URL constant, which neither handler checks.
        UploadDocumentTest uploaddocument = new UploadDocumentTest(context,roboto_regular, URL_Constant.CreateNotificationRead, homeParam, this, URL_Constant.CreateNotificationRead, ZamitSharedPref.getInstance(context).getToken());
        uploaddocument.postUserRequest();

    }


    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position, while onCreateViewHolder still inflates one layout for all of
     * them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Runs after the read request returns; when the body's success flag is true it opens the
     * screen for the row at mPosition, otherwise it does nothing. Each branch starts the activity
     * from context and then sets the slide-from-right transition on activity, so navigation
     * happens only once the server has accepted the read.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {

            // A body without a success key throws JSONException, which the catch below swallows,
            // so no screen opens.
            if(response.getBoolean("success")){

                // Review types open the matching submit-review screen with the reviewed entity's
                // id and CameFrom set to Notification.
                if(mainlist.get(mPosition).getType().equalsIgnoreCase("SchoolReview")){

                    Intent intent = new Intent(context, SubmitReviewActivity.class);
                    intent.putExtra("instituteID",  mainlist.get(mPosition).getInstituteID());
                    intent.putExtra("CameFrom",  "Notification");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("CentreReview")){

                    Intent intent = new Intent(context, SubmitReviewCenterActivity.class);
                    intent.putExtra("CentreID",  mainlist.get(mPosition).getCentreID());
                    intent.putExtra("CameFrom",  "Notification");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TutorReview")){

                    Intent intent = new Intent(context, SubmitReviewTutorActivity.class);
                    intent.putExtra("TutorID",  mainlist.get(mPosition).getTutorID());
                    intent.putExtra("CameFrom",  "Notification");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TeacherReview")){

                    Intent intent = new Intent(context, SubmitReviewTeacherActivity.class);
                    intent.putExtra("TeacherID",  mainlist.get(mPosition).getTeacherID());
                    intent.putExtra("CameFrom",  "Notification");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("SPReview")){

                    Intent intent = new Intent(context, SubmitReviewServiceProviderActivity.class);
                    intent.putExtra("ServiceProviderID",  mainlist.get(mPosition).getServiceProviderId());
                    intent.putExtra("CameFrom",  "Notification");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }


                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("CocurricularReview")){

                    Intent intent = new Intent(context, SubmitReviewExtraActivity.class);
                    // The co-curricular id travels under the instituteID key.
                    intent.putExtra("instituteID",  mainlist.get(mPosition).getCocId());
                    intent.putExtra("CameFrom",  "Notification");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("NewNewsComment")){

                    // News and quote comments pass only NewsFeedID, while the other feed and story
                    // comment types also pass ScrollTo=Comment.
                    Intent intent = new Intent(context, NewNewsComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("NewEventComment")){

                    Intent intent = new Intent(context, NewEventComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("NewPodcastComment")){

                    Intent intent = new Intent(context, NewPodcastComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("StoryAudioComment")){

                    Intent intent = new Intent(context, StoriesAudioComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("VideosComment")){

                    Intent intent = new Intent(context, NewVideoComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("StoryVideoComment")){

                    Intent intent = new Intent(context, StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TeacherResourcesComment")){

                    Intent intent = new Intent(context, ResourceComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }


                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("QuotesComment")){

                    Intent intent = new Intent(context, QuoteComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TempSchoolApproved")){

                    // Approval notices open the profile screen with CameFrom set to
                    // notificationllist, and the centre branch below also sends its centre id
                    // under the instituteID key.
                    Intent intent = new Intent(context, SchoolProfileActivity.class);
                    intent.putExtra("instituteID",  mainlist.get(mPosition).getInstituteID());
                    intent.putExtra("CameFrom",  "notificationllist");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TempCentreApproved")){

                    Intent intent = new Intent(context, CenterProfileActivity.class);
                    intent.putExtra("instituteID",  mainlist.get(mPosition).getCentreID());
                    intent.putExtra("CameFrom",  "notificationllist");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TipsComment")){

                    Intent intent = new Intent(context, TipsComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("TrendsComment")){

                    Intent intent = new Intent(context, TrendsComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("DidYouKnowComment")){

                    Intent intent = new Intent(context, DidYouKnowComment.class);
                    intent.putExtra("NewsFeedID",  mainlist.get(mPosition).getNewsFeedID());
                    intent.putExtra("ScrollTo",  "Comment");
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }

                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("UserPoint")){

                    // Point notices open the points screen with no extras.
                    Intent intent = new Intent(context, MyPointsActivity.class);
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }



                else  if(mainlist.get(mPosition).getType().equalsIgnoreCase("NotificationMessage")){

                    Intent intent = new Intent(context, NotificationPage.class);
                    // The message id is sent as a String under NewsFeedID, while the other
                    // branches pass the getter's value directly.
                    intent.putExtra("NewsFeedID", String.valueOf(mainlist.get(mPosition).getId()));
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
            }

        } catch (Exception e) {
            // Any exception here, such as an index or JSON error, is printed and swallowed, so the
            // user stays on this list.
            e.printStackTrace();
        }


    }

    /**
     * Handles a failed read request: stops the loader held by NotificationActivity, then, when the
     * server sent a body, shows its message field in an alert.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        NotificationActivity.loaderControl.stop();

        // With no network response, stopping the loader is all that happens.
        if (error.networkResponse != null) {
            String responsebody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 before JSON parsing.
                    responsebody = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject obj = new JSONObject(responsebody);
                String msg = obj.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, msg, "OK");

                // An isLogout key with any non-null value also shows the session logout alert with
                // the same message, in addition to the first alert.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                // A body that is not JSON or lacks message is printed and ignored, so no alert
                // appears.
                e.printStackTrace();
            }
        }


    }
}
