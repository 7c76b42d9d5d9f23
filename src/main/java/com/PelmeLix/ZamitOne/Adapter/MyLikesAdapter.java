/*
 * Shows the user's liked news feed items in a RecyclerView, each as an image or a video with its
 * title, time, date, description and like and comment counts. Binding a row wires four actions:
 * opening the image in a dialog, opening the comment screen, toggling the like, and sharing
 * through a chooser of selected apps. A like toggle updates the row and the shared list entry at
 * once, then posts the new state to the server. The reply comes back through the IResult callbacks
 * on this same adapter.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.CommentActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SwipImageDialog;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.NewsFeedData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that like requests started in postLikeDislike report back to notifySuccess
 * or notifyError on this instance.
 */
public class MyLikesAdapter extends RecyclerView.Adapter<MyLikesAdapter.MyViewHolder> implements IResult {

    /**
     * The list is the caller's own list. Like toggles change its entries in place through
     * setLikeCount and setLiked, so the caller sees the new counts and states.
     */
    private List<NewsFeedData> homePageDataList;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_event,likedimage;
        RelativeLayout relative_parent_view;
        JZVideoPlayerStandard video_view;
        TextView tv_event_name, tv_time, tv_date, tv_activity_detail, tv_like_number, tv_comment_number;
        ImageView img_share;
        LinearLayout view_like, viewComment;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_event = (ImageView) itemView.findViewById(R.id.img_event);
            relative_parent_view = (RelativeLayout) itemView.findViewById(R.id.relative_parent_view);
            video_view = (JZVideoPlayerStandard) itemView.findViewById(R.id.video_view);
            tv_event_name = (TextView) itemView.findViewById(R.id.tv_event_name);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_activity_detail = (TextView) itemView.findViewById(R.id.tv_activity_detail);
            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) itemView.findViewById(R.id.view_like);
            viewComment = (LinearLayout) itemView.findViewById(R.id.viewComment);
            likedimage=(ImageView) itemView.findViewById(R.id.likedimage);
        }
    }


    /**
     * Typefaces are created once here rather than per bind. Typeface.createFromAsset throws if a
     * font file is absent from assets.
     */
    public MyLikesAdapter(Context mContext, ArrayList<NewsFeedData> homePageDataList) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyLikesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_likes_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // getDimension returns pixels, so dividing by the display density turns the value back
        // into dp before Utilities.dpToPx converts it. Devices whose Constant.DeviceName matches
        // "google" use a separate dimen. The height is written into the holder's existing
        // LayoutParams object.
        if (Constant.DeviceName.equalsIgnoreCase("google")) {
            int pixelHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
            ViewGroup.LayoutParams layoutParams = holder.relative_parent_view.getLayoutParams();
            layoutParams.height = pixelHeight;
        } else {
            int pixelHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
            ViewGroup.LayoutParams layoutParams = holder.relative_parent_view.getLayoutParams();
            layoutParams.height = pixelHeight;

        }

        // An empty image URL selects the video branch. getNewsImage must not be null here. Both
        // branches set the visibility of both views, because a recycled holder may still show the
        // other kind of media.
        if (homePageDataList.get(position).getNewsImage().length() > 0) {
            holder.video_view.setVisibility(View.GONE);
            holder.img_event.setVisibility(View.VISIBLE);
            Glide.with(holder.img_event.getContext())
                    .load(homePageDataList.get(position).getNewsImage())
                    .into(holder.img_event);
        } else {
            holder.video_view.setVisibility(View.VISIBLE);
            holder.img_event.setVisibility(View.GONE);
            // The player is set up in list layout with the video URL, and Glide loads the separate
            // thumbnail URL into the player's thumbImageView.
            holder.video_view.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
            Glide.with(holder.video_view.getContext())
                    .load(homePageDataList.get(position).getNewsThumb())
                    .into(holder.video_view.thumbImageView);

        }

        // Only image rows get this listener. It releases any playing video before opening the
        // full-size image dialog.
        if (homePageDataList.get(position).getNewsImage().length() > 0) {
            holder.img_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    SwipImageDialog.openDialog(mContext, homePageDataList.get(position).getNewsImage());

                }
            });
        }


        // Passes the row's feed ID under the key "NewsFeedID" so that CommentActivity can load
        // that item's comments.
        holder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent skip = new Intent(mContext, CommentActivity.class);
                skip.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                mContext.startActivity(skip);

            }
        });
        holder.tv_event_name.setText(homePageDataList.get(position).getNewsTitle());
        holder.tv_time.setText(homePageDataList.get(position).getFeedTime());

        holder.tv_date.setText(homePageDataList.get(position).getFeedDate());
        holder.tv_activity_detail.setText(homePageDataList.get(position).getNewsDesc());
        // Like and review counts are kept as strings in the model, so they are set as text
        // directly.
        holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
        holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());

        holder.tv_event_name.setTypeface(roboto_mediumbold);
        holder.tv_time.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_mediumbold);
        holder.tv_activity_detail.setTypeface(roboto_regular);
        holder.tv_like_number.setTypeface(roboto_regular);
        holder.tv_comment_number.setTypeface(roboto_regular);


        // Optimistic toggle: the count is parsed and changed, the label, model and icon are
        // updated, and only then is the request sent. For example, with count "5" and liked true,
        // the label shows "4", the item becomes unliked and postLikeDislike(false, position) runs.
        // A count that is not an integer throws NumberFormatException. The local change is not
        // reverted if the request fails.
        holder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isLiked()) {
                    int like = likeCount - 1;
                    holder.tv_like_number.setText(String.valueOf(like));
                    homePageDataList.get(position).setLikeCount(String.valueOf(like));
                    holder.likedimage.setImageResource(R.mipmap.v_unlike);
                    homePageDataList.get(position).setLiked(false);
                    postLikeDislike(false, position);

                } else {
                    int like = likeCount + 1;
                    homePageDataList.get(position).setLiked(true);
                    holder.tv_like_number.setText(String.valueOf(like));
                    homePageDataList.get(position).setLikeCount(String.valueOf(like));
                    holder.likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);

                }

            }
        });

        // The icon is set from the model on every bind, so a recycled holder never keeps another
        // row's like state.
        if (homePageDataList.get(position).isLiked()) {
            holder.likedimage.setImageResource(R.mipmap.v_like);
        } else {
            holder.likedimage.setImageResource(R.mipmap.v_unlike);

        }
        // Share builds one explicitly targeted intent per installed app whose package name
        // contains one of the listed fragments. It finds candidates by querying the activities
        // that handle ACTION_SEND with text/plain.
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Raw list of Intents; its contents are cast back to Intent and Parcelable when
                // the chooser is built.
                List targetShareIntents=new ArrayList();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                List<ResolveInfo> resInfos = mContext.getPackageManager().queryIntentActivities(shareIntent,0);
                if(!resInfos.isEmpty()){
                    System.out.println("Have package");
                    for(ResolveInfo resInfo : resInfos){
                        String packageName = resInfo.activityInfo.packageName;
                        // Mail-style targets get an HTML body through Html.fromHtml plus a
                        // subject. The other targets below get plain text with newlines.
                        if(packageName.contains("com.google.android.gm"))
                        {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<br>Zamit News:"+"<br>Title : "+ homePageDataList.get(position).getNewsTitle() +"<br>URL : "+ URL_Constant.Deeplinking_URL+"<br>"+"<br> <B>Zamit Team</B>"));
                            intent.putExtra(Intent.EXTRA_SUBJECT,homePageDataList.get(position).getNewsTitle());
                            intent.setPackage(packageName);
                            targetShareIntents.add(intent);
                        }
                        if(packageName.contains("com.facebook.katana"))
                        {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, "Zamit News:"+"\nTitle : "+ homePageDataList.get(position).getNewsTitle() +"\nURL : "+ URL_Constant.Deeplinking_URL+"\n"+"\nZamit Team");
                            intent.setPackage(packageName);
                            targetShareIntents.add(intent);
                        }

                        if(packageName.contains("com.whatsapp"))
                        {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, "Zamit News:"+"\nTitle : "+ homePageDataList.get(position).getNewsTitle() +"\nURL : "+ URL_Constant.Deeplinking_URL+"\n"+"\nZamit Team");
                            intent.setPackage(packageName);
                            targetShareIntents.add(intent);
                        }

                        if(packageName.contains("android.email"))
                        {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<br>Zamit News:"+"<br>Title : "+ homePageDataList.get(position).getNewsTitle() +"<br>URL : "+ URL_Constant.Deeplinking_URL+"<br>"+"<br> <B>Zamit Team</B>"));
                            intent.putExtra(Intent.EXTRA_SUBJECT,homePageDataList.get(position).getNewsTitle());
                            intent.setPackage(packageName);
                            targetShareIntents.add(intent);
                        }

                        // SMS-like packages are matched loosely by substring and get ACTION_VIEW
                        // on an "sms:" URI with an "sms_body" extra instead of ACTION_SEND. A
                        // package that matches several fragments adds one intent per match.
                        if(packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms"))
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("sms:"));
                            intent.putExtra("sms_body", "Zamit News:"+"\nTitle : "+ homePageDataList.get(position).getNewsTitle() +"\nURL : "+ URL_Constant.Deeplinking_URL+"\n"+"\nZamit Team");
                            intent.setPackage(packageName);
                            targetShareIntents.add(intent);
                        }
                    }

                    if(!targetShareIntents.isEmpty()){
                        System.out.println("Have Intent");
                        // The first targeted intent becomes the chooser's main intent and is
                        // removed so that it is not listed twice. The rest are offered as
                        // EXTRA_INITIAL_INTENTS. If nothing matched, no chooser opens.
                        Intent chooserIntent = Intent.createChooser((Intent) targetShareIntents.remove(0), "Choose app to share");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) targetShareIntents.toArray(new Parcelable[]{}));
                        mContext.startActivity(chooserIntent);
                    }else{
                        System.out.println("Do not Have Intent");
                    }
                }
            }
        });

    }
    /**
     * Sends the feed ID and the new like state with the user's token from ZamitSharedPref. The tag
     * "LikeNewsFeed" is what notifySuccess checks to recognise the reply.
     */
    private void postLikeDislike(boolean isliked,int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // Concatenating onto an empty string yields the text "true" or "false" for the request
        // parameter.
        params.put("IsLiked", "".concat(String.valueOf(isliked)));
        UploadDocumentTest document = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        document.postUserRequest();

    }

    // Return the size arraylist
    @Override
    public int getItemCount() {
        // Row count follows the shared list directly, so the caller must notify the adapter after
        // changing the list size.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String tag, JSONObject response) {
        try {
            // Only replies tagged "LikeNewsFeed" are handled. On success it sets
            // AppData.refreshhomedata to true. A missing "success" or "message" key throws
            // JSONException, which is caught and printed.
            if (tag.equalsIgnoreCase("LikeNewsFeed")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    AppData.refreshhomedata = true;
                    String message = response.getString("message");
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);
        // With a server response, the body is decoded as UTF-8 and its "message" is shown in an
        // alert. A body that is not valid JSON is caught and printed. With no response at all, a
        // network toast is shown instead.
        if (error.networkResponse != null) {

            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject otuer = new JSONObject(body);
                String message = otuer.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both for a missing key and for a JSON null, so the logout alert
                // appears only when "isLogout" is present with a value. It is shown in addition to
                // the message alert.
                if (!otuer.isNull("isLogout")) {

                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException er) {
                er.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
