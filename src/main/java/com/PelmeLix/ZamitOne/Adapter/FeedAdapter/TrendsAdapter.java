/*
 * Binds feed rows into one shared item layout and sends each row's taps to the server, with
 * replies coming back through the IResult callbacks. Each row is bound as a poll or as a "Trends"
 * news item, and the bind switches between the layout's poll section and news section. Like and
 * bookmark taps change the model and the row at once, then post a request whose listener comes
 * from resultForTap. That listener carries a snapshot of the shared tap fields, so notifySuccess
 * can pick the broadcast to send. Poll answers use the adapter itself as listener, and failures of
 * all three requests end in notifyError.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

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

import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendsAdapter  extends RecyclerView.Adapter<TrendsAdapter.MyViewHolder> implements IResult {
    /**
     * Holds the caller's list as it was passed in, so the caller and the adapter work on one list.
     * Every bind and click reads the row's model from it by position.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    /**
     * mPosition, newsFeedID, likeCount and bookmarkcount are shared by all rows and hold the
     * values from the latest like or bookmark tap. A reply first puts back the values its request
     * was sent with, and notifySuccess reads them.
     */
    int mPosition;
    Activity mActivity;
    Dialog dialog;

    /**
     * Loaded once in the constructor and reused on every bind, so no asset is read during
     * scrolling.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;
    DataInsertListener dataInsertListener;
    /**
     * Position of the row whose listen button was tapped last; -1 until any row has been tapped.
     */
    int mic = -1;
    SpeakOutListener outListener;
    /**
     * Shared by all rows and read only when the same row's listen button is tapped again: false
     * means the text is being read out, true means it was stopped.
     */
    private boolean sound=false;
    String newsFeedID;
    String itemType,shareingContent,shareitemtype;
    /**
     * Snapshot values for the pending like or bookmark reply. The like handler sets only likeCount
     * and the bookmark handler sets only bookmarkcount, so the other one keeps its value from the
     * last tap of that kind, or 0 if there was none.
     */
    int likeCount,bookmarkcount;

    /**
     * Looks up every view of the item layout once, covering both the poll section and the news
     * section, so one holder type serves both kinds of row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType,news_text,newspostdate,newsdesc,tv_like_number,tv_comment_number,bookmarkCount,news_preview,
                quickpolltext,pollnameText,yestext,notext;
        JZVideoPlayerStandard news_video;
        RelativeLayout relativeImageLayout;
        ImageView news_image,img_share,likedimage,img_audio,bookmarkimage;
        LinearLayout view_like,viewComment,markbookmarkLayout,newslayout,polllayout;
        FrameLayout listenFrameLayout;

        public MyViewHolder(View view) {
            super(view);
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text =  view.findViewById(R.id.news_text);
            newspostdate =  view.findViewById(R.id.newspostdate);
            newsdesc =  view.findViewById(R.id.newsdesc);
            relativeImageLayout =  view.findViewById(R.id.relativeImageLayout);
            news_video = view.findViewById(R.id.news_video);
            news_image =  view.findViewById(R.id.news_image);
            img_share =  view.findViewById(R.id.img_share);
            tv_like_number =  view.findViewById(R.id.tv_like_number);
            tv_comment_number =  view.findViewById(R.id.tv_comment_number);
            view_like =  view.findViewById(R.id.view_like);
            viewComment =  view.findViewById(R.id.viewComment);
            likedimage =  view.findViewById(R.id.likedimage);
            img_audio =  view.findViewById(R.id.img_audio);
            listenFrameLayout  = view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout  = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount  = view.findViewById(R.id.markbookmark_number);
            bookmarkimage  = view.findViewById(R.id.markbookmark_image);
            newslayout  = view.findViewById(R.id.newslayout);
            polllayout  = view.findViewById(R.id.polllayout);
            quickpolltext  = view.findViewById(R.id.text_quickpoll);
            pollnameText  = view.findViewById(R.id.pollname);
            yestext  = view.findViewById(R.id.yes);
            notext  = view.findViewById(R.id.no);
            news_preview  = view.findViewById(R.id.news_preview);
        }
    }

    /**
     * Font loading reads from the context's assets right here, so the four font files must be
     * present or construction fails.
     */
    public TrendsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener=dataInsertListener;
        this.outListener=outListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }

    /**
     * Inflates the same layout whatever the viewType, with attachToRoot set to false as
     * RecyclerView requires. Each row picks its section at bind time.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The type short name is compared without regard to case. A row whose type is neither "Poll"
     * nor "Trends" gets no binding here, so its holder keeps whatever a previous bind left in it.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll section is shown only while the model says the poll is still to be
            // answered, and the news section is always hidden for poll rows.
            holder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            holder.newslayout.setVisibility(View.GONE);
            holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);


            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The poll flag is cleared on the model and the layout is hidden before the
                    // answer is confirmed. A rebind of this position keeps the poll layout hidden,
                    // because the bind code reads that flag.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

            // Does the same as the Yes handler with the answer "No": flag cleared, request sent,
            // section hidden.
            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });



        }else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);

            try {
                // Every bind of a Trends row stops all players through the video library's static
                // call, and any exception it throws is ignored.
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception e){}

            itemType=homePageDataList.get(position).getTypeShortName();

            // getDimension returns pixels. Dividing by the density turns them into dp before
            // Utilities.dpToPx gets the value. For example, 300 px at density 2.0 passes 150. A
            // device name of "google" picks a different dimension resource.
            if(Constant.DeviceName.equalsIgnoreCase("google")) {
                int height = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = height;
            }else{
                int height = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = height;
            }

            // A non-empty video URL shows the player with its thumbnail, and an empty one shows
            // the still image. The placeholder and the error image are both the default image.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    // The Glide request is bound to the application context obtained from
                    // FacebookSdk, so it follows the application's lifecycle rather than an
                    // Activity's.
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }

            /*------------------------------Image on click Listener-----------------------------------*/

            holder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent i = new Intent(mContext, ImageViewActivity.class);
                    i.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    ((Activity) mContext).startActivity(i);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            /*---------------------------------Preview Display-----------------------------------------*/
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            // Title, date and counts come straight from the model strings. The feed date is
            // trimmed and shown after the "Posted : " prefix.
            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText("Posted : "+ homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
            // These count strings are later parsed with Integer.parseInt by the like and bookmark
            // taps, so they must hold plain decimal integers.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            /*-----------------------------------Comment--------------------------------------*/
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs first, then the tapped position is stored in the static
                    // AppData.updated_listposition, and only then does the comment screen open for
                    // this feed ID.
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition=position;
                    Intent i = new Intent(mContext, TrendsComment.class);
                    i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(i);
                    // re-enable after a short delay to block double taps
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);


                        }
                    }, 200);

                }
            });

            /*------------------------------------Listen-----------------------------------------*/

            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first tap on a row sets mic to it and reads its description aloud. A
                    // second tap on the same row sends an empty string and shows the mute icon. A
                    // third tap reads the text again. For example, taps on row 3 give mic=3 and
                    // sound=false, then sound=true with "", then sound=false with the text. A tap
                    // on another row always starts reading that row.
                    if (mic == position) {
                        if (sound==false) {

                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);


                        } else {

                                sound = false;
                                String text = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(text);

                                holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        String text = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(text);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);

                    }
                }
            });

            /*-----------------------------------Like--------------------------------------*/

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Like counter, icon and the model's liked flag and count change at once,
                    // before the server replies, so the next tap reads the new state. Example:
                    // loaded as "5" and not liked, a tap shows 6 and sends IsLiked=true.
                    mPosition=position;
                    newsFeedID=homePageDataList.get(position).getNewsFeedID();
                    // Integer.parseInt throws on a count that is not a decimal integer, and
                    // nothing in this handler catches it.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        // The shared fields must already hold this tap's values at this point,
                        // because postLikeDislike calls resultForTap, which snapshots them.
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });

            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same immediate update as for likes, including the model's bookmark flag and
                    // count.
                    mPosition=position;
                    newsFeedID=homePageDataList.get(position).getNewsFeedID();
                    // Only bookmarkcount is refreshed here. The likeCount captured with this
                    // request is the one left by the last like tap.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount--;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount++;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // The liked and bookmarked icons are rebuilt from the model on each bind, so the flags
            // the click handlers set survive recycling.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            // The button is disabled before ShareOptions.feedShare gets the whole list and the
            // position, then enabled again after 200 ms on the main thread.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.img_share.setClickable(false);
                    shareitemtype=homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext,homePageDataList,position);
                    // re-enable after a short delay to block double taps
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);


                        }
                    }, 200);

                }
            });
        }
    }



    /**
     * Sends the poll ID and the answer text with the stored session token. The adapter itself is
     * the listener, and the URL constant is the request tag, so notifySuccess sees requestType
     * equal to URL_Constant.CreateNewsPoll.
     */
    private void sendPoll(String pollID, String ans) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", ans);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext,roboto_regular,
                URL_Constant.CreateNewsPoll, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * IsLiked is sent as the text "true" or "false". The tag "LikeNewsFeed" is the exact string
     * notifySuccess matches, so the two must be changed together.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + isLiked);

        UploadDocumentTest like_dislikeDocument = new UploadDocumentTest(mContext,roboto_regular, URL_Constant.LikeNewsFeed,
                params, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed",false);
        like_dislikeDocument.postUserRequest();
    }


    /**
     * IsBookmark is sent as "true" or "false". The URL constant doubles as the request tag that
     * notifySuccess compares against.
     */
    private void markunmarkbookmark(boolean markvalue, int position) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + markvalue);

        UploadDocumentTest markBookmark = new UploadDocumentTest(mContext,roboto_regular, URL_Constant.CreateFeedBookmark, params,
                resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        markBookmark.postUserRequest();
    }

    /**
     * Copies mPosition, newsFeedID, likeCount and bookmarkcount into finals when the request is
     * built, not when the reply comes. For example, a like on row 2 followed by a bookmark on row
     * 5 before either reply keeps position 2 with the first request and 5 with the second. The
     * lambda writes those copies back into the fields, and RowResult gets both the lambda and this
     * adapter.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, TrendsAdapter.this);
    }



    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so the list's current length decides the
        // row count.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // On success a poll reply only shows the server's message as a toast.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message=response.getString("message");
                    ToastMessage.showToast(mContext,message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    // The value is discarded, but getString throws when "message" is missing,
                    // which skips the broadcast below.
                    response.getString("message");
                    // Which broadcast is sent depends on the model's stored liked flag, which the
                    // click handler already set to the new state. The saved likeCount and
                    // bookmarkcount of this request go with it.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        //broadcast send
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,true,false,likeCount,bookmarkcount);
                    } else {
                        //broadcast send
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,true,false,true,false,likeCount,bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Chooses the broadcast from the model's bookmark flag at mPosition, which the
                    // tap handler already set. The two calls differ only in the fifth argument,
                    // while the like branch differs only in the fourth.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        //broadcast send
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,false,true,likeCount,bookmarkcount);
                    } else {
                        //broadcast send
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,true,false,true,likeCount,bookmarkcount);
                    }
                }

            }
            else{
                // Replies with any other tag are only checked for "success" and "message", with no
                // other effect.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d ("Volly","Volley requester "+requestType);
        if(error.networkResponse != null)
        {
            String body = null;
            if(error.networkResponse.data != null)
            {
                try {
                    body = new String(error.networkResponse.data,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try
            {
                JSONObject jObject  = new JSONObject(body);
                String msg = jObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert",roboto_regular,  msg, "OK");
                // A non-null "isLogout" key, whatever its value, also opens the session logout
                // dialog with the same message, on top of the first alert.
                if(!jObject.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",roboto_regular,  msg, "OK");
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }





}
