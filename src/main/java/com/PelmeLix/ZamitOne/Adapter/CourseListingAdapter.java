/*
 * Shows course and feed items in a RecyclerView, with the adapter owning both the row views and
 * the share flow. The constructor loads four Roboto fonts once, the view holder applies them, and
 * onBindViewHolder fills each row and attaches its click listeners. The share button builds one
 * targeted intent per matching app installed on the device and opens them through a single
 * chooser. The adapter also acts as the IResult callback for the like/dislike request:
 * notifySuccess handles JSON success replies, and notifyError turns error bodies into alerts or
 * shows a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityCourseDetail;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseListingAdapter extends RecyclerView.Adapter<CourseListingAdapter.MyViewHolder> implements IResult {

    /**
     * Loaded once in the constructor and shared by every row, so each bind and holder creation
     * reuses them rather than reading the font assets again.
     */
    Typeface roboto_light, roboto_regular, roboto_thin, roboto_mediumbold;
    Context mcontext;
    Activity mActivity;
    private List<HomePageItemModel> homePageDataList;
    /**
     * These are adapter-wide rather than per row, so each bind or share click overwrites them and
     * they hold the values from the most recent row or click.
     */
    String itemType, shareingContent, shareitemtype;
    Dialog dialog;
    DataInsertListener dataInsertListener;
    AddEventListener addEventListener;
    /**
     * Finds every child view once when the holder is created, so binding only sets text and
     * listeners; the fonts it applies are the outer adapter's fields, which the constructor has
     * already filled.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCourseTitle,tvCourseDisc,tvWeekLesson,tv_number_rate,tvCourseBookmark,tv_review_course,tv_course_btn;
        ImageView iv_course_thumb,img_CourseBookmark,img_rate,img_course_review, img_share;
        LinearLayout linear_course;
        public MyViewHolder(View view){
            super(view);
            img_share = (ImageView)view.findViewById(R.id.img_share);
            img_rate = (ImageView)view.findViewById(R.id.img_rate);
            img_CourseBookmark =    (ImageView)         view.findViewById(R.id.img_CourseBookmark);
            iv_course_thumb         =   (ImageView)     view.findViewById(R.id.iv_course_thumb);
            img_course_review         =   (ImageView)     view.findViewById(R.id.img_course_review);
            tvCourseTitle           =   (TextView)      view.findViewById(R.id.tvCourseTitle);
            tvWeekLesson            =   (TextView)      view.findViewById(R.id.tvWeekLesson);
            tvCourseDisc            =   (TextView)      view.findViewById(R.id.tvCourseDisc);
            tv_number_rate            =   (TextView)      view.findViewById(R.id.tv_number_rate);
            tv_review_course            =   (TextView)      view.findViewById(R.id.tv_review_course);
            tvCourseBookmark        =   (TextView)      view.findViewById(R.id.tvCourseBookmark);
            tv_course_btn        =   (TextView)      view.findViewById(R.id.tv_course_btn);

            tvCourseTitle.setTypeface(roboto_mediumbold);
            tvWeekLesson.setTypeface(roboto_regular);
            tvCourseDisc.setTypeface(roboto_regular);
            tv_number_rate.setTypeface(roboto_regular);
            tv_review_course.setTypeface(roboto_regular);
            tvCourseBookmark.setTypeface(roboto_regular);
        }
    }
    /**
     * Keeps a reference to the caller's list rather than a copy, so item count and binding follow
     * whatever the caller later puts in that list.
     */
    public CourseListingAdapter(Context mcontext, ArrayList<HomePageItemModel> homePageDataList,DataInsertListener dataInsertListener) {
        this.mcontext = mcontext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        roboto_mediumbold = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto-Light.ttf");
    }
    @Override
    public CourseListingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; attaching
        // here would add it to the parent twice.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_item_layout, parent, false);
        return new CourseListingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {

        // Stops any video that is playing each time a row is bound; failures from the player are
        // swallowed so binding still goes ahead.
        try{
            JZVideoPlayer.releaseAllVideos();
        }catch(Exception e){

        }

        // A final alias of the holder, so the anonymous click listeners below can capture it.
        final MyViewHolder holder = viewHolder;

        // Overwritten on every bind, so after scrolling it holds the type of whichever row was
        // bound last, not of any particular visible row.
        itemType = homePageDataList.get(position).getTypeShortName();
        holder.tvCourseDisc.setText(homePageDataList.get(position).getNewsDesc());
        // Opens the course detail screen with no extras, so the same screen opens whichever row
        // was tapped.
        holder.tv_course_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mcontext,ActivityCourseDetail.class);
                v.getContext().startActivity(i);
            }
        });
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeated taps while the share chooser is being built and launched; clicks
                // are re-enabled only in the branch that starts the chooser.
                holder.img_share.setClickable(false);
                // Reads the type using the position captured at bind time, and that type picks
                // which message template the branches below build.
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                // Reset on each click so that text from an earlier share does not carry over; an
                // item whose type is not News, Event or Quotes is shared with this empty text.
                shareingContent = "";
                // Build one targeted share intent per supported app and offer them in a chooser
                final List<Intent> targetedShareIntents = new ArrayList<Intent>();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Asks the package manager for every activity that accepts a plain-text
                // ACTION_SEND; only apps found here can become share targets.
                List<ResolveInfo> resInfo = mcontext.getPackageManager().queryIntentActivities(share, 0);
                // When no activity handles plain text, nothing is built or launched.
                if(!resInfo.isEmpty()){
                    System.out.println("Have package");
                    // Each resolved activity is checked against all five package tests separately,
                    // so one package that matches more than one test adds more than one intent.
                    for (ResolveInfo resInfoo : resInfo) {
                        String packageName = resInfoo.activityInfo.packageName;
                        // Gmail gets HTML-style text built with br tags, which Html.fromHtml below
                        // turns into line breaks.
                        if (packageName.contains("com.google.android.gm")) {
                            Intent intent = new Intent();
                            // Naming the exact component sends the share straight to this activity
                            // instead of prompting the user to choose again.
                            intent.setComponent(new ComponentName(packageName, resInfoo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // shareingContent is a field, not a local. For a type other than News,
                            // Event or Quotes, it stays empty for this click.
                            if(shareitemtype.equalsIgnoreCase("News"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "<br>"+ homePageDataList.get(position).getNewsDesc() + "<br><br>"+ URL_Constant.Deeplinking_URL+ "<br>via zamit";
                            else if(shareitemtype.equalsIgnoreCase("Event"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "<br>"+ homePageDataList.get(position).getStartDisplayDate()+" - "+homePageDataList.get(position).getEndDisplayDate()+" | "+homePageDataList.get(position).getStartDisplayTime()+  "<br>"+homePageDataList.get(position).getHostName()+"<br>"+homePageDataList.get(position).getVenueName()+"<br>"+ homePageDataList.get(position).getNewsDesc() + "<br><br>"+ URL_Constant.Deeplinking_URL+ "<br>via zamit";
                            else if(shareitemtype.equalsIgnoreCase("Quotes"))
                                shareingContent = homePageDataList.get(position).getNewsDesc()+ "<br>\""+homePageDataList.get(position).getQuoteBy()+"\"<br><br>"+ URL_Constant.Deeplinking_URL+ "<br>via zamit";
                            // Sends the text as a Spanned from Html.fromHtml, so the br tags
                            // become real line breaks in the mail body.
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(shareingContent));
                            // Quotes have no news title, so their subject is built from the quote
                            // author instead.
                            if(!shareitemtype.equalsIgnoreCase("Quotes"))
                                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, homePageDataList.get(position).getNewsTitle());
                            else
                                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quote by- "+homePageDataList.get(position).getQuoteBy());
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                        // Facebook takes plain text, so this template uses newline characters
                        // instead of br tags and sends no subject.
                        if (packageName.contains("com.facebook.katana")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfoo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            if(shareitemtype.equalsIgnoreCase("News"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "\n"+ homePageDataList.get(position).getNewsDesc() + "\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            else if(shareitemtype.equalsIgnoreCase("Event"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "\n"+ homePageDataList.get(position).getStartDisplayDate()+" - "+homePageDataList.get(position).getEndDisplayDate()+" | "+homePageDataList.get(position).getStartDisplayTime()+  "\n"+homePageDataList.get(position).getHostName()+"\n"+homePageDataList.get(position).getVenueName()+"\n"+ homePageDataList.get(position).getNewsDesc() + "\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            else if(shareitemtype.equalsIgnoreCase("Quotes"))
                                shareingContent = homePageDataList.get(position).getNewsDesc()+ "\n\""+homePageDataList.get(position).getQuoteBy()+"\"\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareingContent);
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                        // WhatsApp uses the same plain-text newline template as Facebook.
                        if (packageName.contains("com.whatsapp")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfoo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            if(shareitemtype.equalsIgnoreCase("News"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "\n"+ homePageDataList.get(position).getNewsDesc() + "\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            else if(shareitemtype.equalsIgnoreCase("Event"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "\n"+ homePageDataList.get(position).getStartDisplayDate()+" - "+homePageDataList.get(position).getEndDisplayDate()+" | "+homePageDataList.get(position).getStartDisplayTime()+  "\n"+homePageDataList.get(position).getHostName()+"\n"+homePageDataList.get(position).getVenueName()+"\n"+ homePageDataList.get(position).getNewsDesc() + "\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            else if(shareitemtype.equalsIgnoreCase("Quotes"))
                                shareingContent = homePageDataList.get(position).getNewsDesc()+ "\n\""+homePageDataList.get(position).getQuoteBy()+"\"\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareingContent);
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                        // Matches any package whose name contains android.email and, like Gmail,
                        // sends HTML-converted text with a subject.
                        if (packageName.contains("android.email")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resInfoo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            if(shareitemtype.equalsIgnoreCase("News"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "<br>"+ homePageDataList.get(position).getNewsDesc() + "<br><br>"+ URL_Constant.Deeplinking_URL+ "<br>via zamit";
                            else if(shareitemtype.equalsIgnoreCase("Event"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "<br>"+ homePageDataList.get(position).getStartDisplayDate()+" - "+homePageDataList.get(position).getEndDisplayDate()+" | "+homePageDataList.get(position).getStartDisplayTime()+  "<br>"+homePageDataList.get(position).getHostName()+"<br>"+homePageDataList.get(position).getVenueName()+"<br>"+ homePageDataList.get(position).getNewsDesc() + "<br><br>"+ URL_Constant.Deeplinking_URL+ "<br>via zamit";
                            else if(shareitemtype.equalsIgnoreCase("Quotes"))
                                shareingContent = homePageDataList.get(position).getNewsDesc()+ "<br>\""+homePageDataList.get(position).getQuoteBy()+"\"<br><br>"+ URL_Constant.Deeplinking_URL+ "<br>via zamit";
                            // Adds the subject before the body here; the extras end up the same as
                            // in the Gmail branch whatever the order.
                            if(!shareitemtype.equalsIgnoreCase("Quotes"))
                                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, homePageDataList.get(position).getNewsTitle());
                            else
                                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quote by- "+homePageDataList.get(position).getQuoteBy());
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(shareingContent));
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                        // A broad substring test, so every package with messaging, mms or sms
                        // anywhere in its name gets an SMS-style intent.
                        if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                            // Uses ACTION_VIEW on an sms: URI instead of ACTION_SEND, so the text
                            // goes into the sms_body extra and only the package is set, not a
                            // component.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                            if(shareitemtype.equalsIgnoreCase("News"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "\n"+ homePageDataList.get(position).getNewsDesc() + "\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            else if(shareitemtype.equalsIgnoreCase("Event"))
                                shareingContent = homePageDataList.get(position).getNewsTitle()+ "\n"+ homePageDataList.get(position).getStartDisplayDate()+" - "+homePageDataList.get(position).getEndDisplayDate()+" | "+homePageDataList.get(position).getStartDisplayTime()+  "\n"+homePageDataList.get(position).getHostName()+"\n"+homePageDataList.get(position).getVenueName()+"\n"+ homePageDataList.get(position).getNewsDesc() + "\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            else if(shareitemtype.equalsIgnoreCase("Quotes"))
                                shareingContent = homePageDataList.get(position).getNewsDesc()+ "\n\""+homePageDataList.get(position).getQuoteBy()+"\"\n\n"+ URL_Constant.Deeplinking_URL+ "\nvia zamit";
                            intent.putExtra("sms_body", shareingContent);
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                    }
                    // Only reached with at least one intent when one of the five package tests
                    // matched; text-sharing apps that match none of them are left out of the
                    // chooser.
                    if (!targetedShareIntents.isEmpty()) {
                        System.out.println("Have Intent");
                        // The chooser needs one main intent, so the first collected intent becomes
                        // it and the rest are offered beside it; for example Gmail, WhatsApp and
                        // SMS in that order make Gmail the main target and the other two initial
                        // options.
                        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                        // EXTRA_INITIAL_INTENTS takes a Parcelable array, so the remaining intents
                        // are copied into one; after the remove above, this list no longer holds
                        // the main intent.
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                        mcontext.startActivity(chooserIntent);
                        // A Handler made on the click's thread, which is the UI thread, re-enables
                        // the share button 200 ms after the chooser is started.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder.img_share.setClickable(true);
                            }
                        }, 200);
                    }else{
                        // When installed apps accept plain text but none match the five tests,
                        // this only logs and never restores clicks on the share button.
                        System.out.println("Do not Have Intent");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the shared list directly, so a caller that changes the list must also notify
        // the adapter for the view to match.
        return homePageDataList.size();
    }

    /**
     * Sends a like or unlike for the item at the given position; the flag becomes the string true
     * or false by concatenation, and the session token is read from ZamitSharedPref.
     */
    private void postLikeDislike(boolean getRating, int position){
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", getRating+"");

        // Passes this adapter as the IResult object together with the request type LikeNewsFeed,
        // the same type name that reaches notifySuccess and notifyError.
        UploadDocumentTest requestObj = new UploadDocumentTest(mcontext,roboto_regular, URL_Constant.LikeNewsFeed, params, this,
                ZamitSharedPref.getInstance(mcontext).getToken(),"LikeNewsFeed",false);
        // Starts the request; its outcome is handled by the two IResult methods below, not
        // returned here.
        requestObj.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType,JSONObject response){
        try {
            boolean success = response.getBoolean("success");
            if(success){
                String message = response.getString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void notifyError(String requestType,VolleyError error){
        Log.d("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            // Stays null when the response carries no data bytes, and that null is still passed to
            // the JSON parser below.
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the raw error bytes as UTF-8 before they are parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not JSON, or that has no message key, throws JSONException and is
                // only printed, so no alert appears.
                JSONObject jobj = new JSONObject(responseBody);
                String message = jobj.getString("message");

                // The plain alert is always shown once a message is read, even when the logout
                // alert below is shown as well.
                MessageAlert.ShowAlertDialog(mcontext,"Alert",roboto_regular,message,"OK");
                // Any non-null isLogout value, true or false, also opens the session logout alert
                // with the same message.
                if (!jobj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mcontext,"Alert",roboto_regular,message,"OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Reached when Volley has no network response at all, so there is no server message to
            // show and the string resource text is used instead.
            ToastMessage.showToast(mcontext,mcontext.getString(R.string.network_msg));
        }
    }
}
