/*
 * Shows search results as a scrolling list in which each row is either a "DidYouKnow" feed card or
 * a yes/no poll, both drawn from one shared row layout. onBindViewHolder picks the card or poll
 * section by the item's type short name and wires the row's taps. Taps update the
 * HomePageItemModel list and the row's views at once, then hand the server request to sendPoll,
 * postLikeDislike or markunmarkbookmark. Each request is sent through UploadDocumentTest with this
 * adapter as the IResult callback, so replies come back through notifySuccess or notifyError, told
 * apart by the request tag passed with them. The adapter-wide mic and sound fields hold the
 * read-aloud state across all rows.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDidYouKnowAdapter extends RecyclerView.Adapter<SearchDidYouKnowAdapter.MyViewHolder> implements IResult {
    /**
     * Loaded once in the constructor from the app assets and reused on every bind, so binding
     * never reads the font files again.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;
    DataInsertListener dataInsertListener;
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Dialog dialog;
    String shareingContent,shareitemtype;
    String itemType;

    /**
     * Position of the row whose listen button was last tapped; -1 until the first tap, so the
     * first tap on any row takes the "new row" path of the listen toggle.
     */
    int mic=-1;
    SpeakOutListener outListener;
    /**
     * Paired with mic: true means speech for row mic has been stopped and the next tap on that row
     * starts it again; reset to false whenever a different row starts speaking.
     */
    private boolean sound;

    Activity mActivity;






    /**
     * The Context is stored and later cast to Activity when an image is opened, so it must be an
     * Activity context even though the parameter is named applicationContext.
     */
    public SearchDidYouKnowAdapter(Context applicationContext, ArrayList<HomePageItemModel> homePageRequestDataList, DataInsertListener dataInsertListeners, SpeakOutListener outListene) {
        sound=false;
        this.mContext = applicationContext;
        this.homePageDataList = homePageRequestDataList;
        this.dataInsertListener=dataInsertListeners;
        this.outListener=outListene;
        roboto_mediumbold = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/Roboto-Light.ttf");
    }


    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row uses the same layout holding both the card section and the poll section;
        // onBindViewHolder hides whichever one the item does not use.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The type short name is compared ignoring case; rows with any other type fall through
        // both branches and are left untouched.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")) {
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);
            try{
                // Stops any video already playing whenever a card row is bound; failures here are
                // swallowed so binding goes on.
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception ignore){
            }
            itemType=homePageDataList.get(position).getTypeShortName();
            int height;

            // getDimension returns pixels, so dividing by display density turns the value back
            // into dp before Utilities.dpToPx converts it and the result is rounded; for example,
            // a 300px dimension at density 2.0 passes 150 to dpToPx. Devices whose
            // Constant.DeviceName is "google" take the _forPixel dimension instead.
            if(Constant.DeviceName.equalsIgnoreCase("google")){
                height= Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height=height;
            }else {
                height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height=height;
            }


            // An empty video URL selects the still-image layout; a non-empty one shows the player
            // and loads the thumbnail into its thumbImageView, with the default image while
            // loading, on error or when the thumbnail is null.
            if (homePageDataList.get(position).getNewsVideo().length()>0){
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(),JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if(homePageDataList.get(position).getNewsThumb()!=null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                }else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            }else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                if(homePageDataList.get(position).getNewsImage()!=null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                }else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }
                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });

            }

            // Opens the full-screen image viewer with the item's image URL, after stopping any
            // playing video; the fade transition is applied to the Activity that mContext is cast
            // to.
            holder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent iv=new Intent(mContext, ImageViewActivity.class);
                    iv.putExtra("imageUrl",homePageDataList.get(position).getNewsImage());
                    Activity a=(Activity)mContext;
                    mContext.startActivity(iv);
                    a.overridePendingTransition(R.anim.fade_in,R.anim.fadeout);
                }
            });

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // The feed date is trimmed and so must not be null, or binding throws.
            holder.newspostdate.setText("Posted : "+homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_preview.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);

            // The counts are set as strings straight from the model; the like and bookmark
            // handlers later parse these same strings as integers.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);


            if(homePageDataList.get(position).isPreview()){
                holder.news_preview.setVisibility(View.VISIBLE);
            }else {
                holder.news_preview.setVisibility(View.GONE);
            }

            // Records the tapped position in AppData.updated_listposition and calls insertdata on
            // the listener before opening the comment screen for this feed ID. The button is
            // disabled and re-enabled 200 ms later by a Handler on the current (main) looper, so a
            // quick second tap cannot open the screen twice.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition=position;
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, DidYouKnowComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // Toggles reading the description aloud; an empty text stops the speech
            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trace: first tap on row 3 (mic is -1) sets mic to 3 and speaks the
                    // description; a second tap on row 3 sends empty text and shows the mute icon;
                    // a third speaks again. Tapping row 5 at any point switches mic to 5 and
                    // starts speaking there.
                    if(mic==position){
                        if(!sound){
                            sound=true;
                            outListener.buttonPressed("");
                            holder.img_audio.setImageResource(R.mipmap.audio_mute);
                        }else{
                            sound=false;
                            String descrip = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(descrip);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }else{
                        sound=false;
                        mic=position;
                        String descrip = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(descrip);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);
                    }

                }
            });

            // Updates the count, icon and model at once, before the server replies. The like count
            // must parse as a decimal integer or Integer.parseInt throws; for example, "12" while
            // liked becomes "11", the unlike icon is shown and the request is sent with IsLiked
            // "false".
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int likes = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked() == true) {
                        likes = likes - 1;
                        holder.tv_like_number.setText(String.valueOf(likes));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likes));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        likes = likes + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        holder.tv_like_number.setText(String.valueOf(likes));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likes));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }
                }
            });

            // Mirrors the like toggle for bookmarks: "4" while bookmarked becomes "3" with the
            // outline icon and IsBookmark "false"; while unbookmarked it becomes "5" with the
            // filled icon and "true".
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bookmarks = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked() == true) {
                        bookmarks = bookmarks - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarks));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarks));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarks = bookmarks + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        holder.bookmarkCount.setText(String.valueOf(bookmarks));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarks));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // Recycled holders keep the icons of the item they showed before, so both icons are
            // set from the model's flags on every bind.
            if (homePageDataList.get(position).isIsLiked() == true) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }
            if (homePageDataList.get(position).isIsbookmarked() == true) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }
            // Passes the whole list and the position to ShareOptions.feedShare; the share button
            // uses the same 200 ms disable-then-enable step as the comment button to absorb double
            // taps.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.img_share.setClickable(false);
                    shareitemtype =homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext,homePageDataList,position);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder. img_share.setClickable(true);
                        }
                    }, 200);

                }
            });

        }else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll section is shown first, then hidden again when the item's ispolltogive flag
            // is false, so an answered poll stays hidden when its row is bound again.
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.newslayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);
            if(homePageDataList.get(position) .ispolltogive()){
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            }else {
                holder.polllayout.setVisibility(View.GONE);
            }

            // Clears ispolltogive before sending the "Yes" answer so later binds keep the poll
            // hidden, then hides it in this row at once.
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

            // Same as the Yes handler but sends the answer "No".
            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * The request tag equals URL_Constant.CreateNewsPoll, which is the only tag notifySuccess
     * matches to show the server message as a toast.
     */
    private void sendPoll(String NewsPollID, String AnswerText) {
        Map<String, String> params = new HashMap();
        params.put("NewsPollID", NewsPollID);
        params.put("AnswerText", AnswerText);
        new UploadDocumentTest(mContext, roboto_regular,URL_Constant.CreateNewsPoll,  params,this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }



    /**
     * IsLiked is sent as the string "true" or "false" through string concatenation; the request
     * tag "LikeNewsFeed" sends the reply to the non-poll branch of notifySuccess.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", isLiked+"");
        new UploadDocumentTest(mContext, roboto_regular,URL_Constant.LikeNewsFeed,  params,this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Uses the bookmark URL as its request tag, so its reply also takes the non-poll branch of
     * notifySuccess.
     */
    private void markunmarkbookmark(boolean isBookmark, int position) {
        Map params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isBookmark+"");
        new UploadDocumentTest(mContext, roboto_regular,URL_Constant.CreateFeedBookmark,  params,this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }





    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Only poll replies show a toast; like and bookmark replies show nothing, since the
            // row was already updated when tapped.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean status = response.getBoolean("success");
                if (status) {
                    String result = response.getString("message");
                    ToastMessage.showToast(mContext, result);
                }
            } else {
                boolean status = response.getBoolean("success");
                if (status) {// No message is shown for these requests.
                    String result = response.getString("message");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly","Volley requester "+requestType);
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {

                // A body that is not valid JSON, or lacks "message", raises JSONException, which
                // is caught and printed, so no alert is shown.
                JSONObject jsonObject = new JSONObject(body);
                    String message = jsonObject.getString("message");
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    if (!jsonObject.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else{
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }

    }

    /**
     * Holds the views of both the card section and the poll section, looked up once per inflated
     * row so binding does no findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType,news_text,newspostdate,newsdesc,news_preview,tv_like_number,tv_comment_number,bookmarkCount,quickpolltext,pollnameText,yestext,notext;
        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        ImageView img_share,likedimage,img_audio,news_image,bookmarkimage;
        LinearLayout view_like, viewComment,polllayout,newslayout,markbookmarkLayout;
        FrameLayout listenFrameLayout;


        public MyViewHolder(View view) {
            super(view);
            newsType=(TextView) view.findViewById(R.id.news_type);
            news_text=(TextView) view.findViewById(R.id.news_text);
            newspostdate=(TextView) view.findViewById(R.id.newspostdate);
            newsdesc=(TextView) view.findViewById(R.id.newsdesc);
            relativeImageLayout= (RelativeLayout) view.findViewById(R.id.relativeImageLayout);
            news_video= (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            news_image=(ImageView) view.findViewById(R.id.news_image);
            news_preview=(TextView) view.findViewById(R.id.news_preview);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            img_audio = view.findViewById(R.id.img_audio);
            listenFrameLayout = view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout= view.findViewById(R.id.markbookmark_layout);
            bookmarkCount=view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            polllayout=view.findViewById(R.id.polllayout);
            newslayout=view.findViewById(R.id.newslayout);
            quickpolltext=view.findViewById(R.id.text_quickpoll);
            pollnameText=view.findViewById(R.id.pollname);
            yestext=view.findViewById(R.id.yes);
            notext=view.findViewById(R.id.no);

        }
    }


}
