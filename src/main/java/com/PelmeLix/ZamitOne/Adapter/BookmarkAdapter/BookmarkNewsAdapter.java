/*
 * Binds a list of HomePageItemModel feed items to RecyclerView rows. A "News" item shows media,
 * text, like, comment, bookmark, share and speech controls, and a "Poll" item shows a yes/no
 * prompt. A tap updates the model and the row at once, then posts a request through
 * UploadDocumentTest. Replies come back through the IResult methods; like and bookmark replies
 * pass through resultForRow, so the shared fields mPosition, newsFeedID, likeCount and
 * bookmarkcount name the row that was tapped. A successful like or bookmark reply is broadcast
 * through SendBroadCastForUpdate, and failures show an alert or a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewsComment;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so it can receive poll replies directly. Like and bookmark replies also end
 * up in notifySuccess after resultForRow has restored the row values.
 */
public class BookmarkNewsAdapter extends RecyclerView.Adapter<BookmarkNewsAdapter.MyViewHolder> implements IResult {
    /**
     * Must be an Activity: the image tap casts it to Activity to start ImageViewActivity with a
     * fade transition.
     */
    Context mContext;
    Activity mActivity;
    private List<HomePageItemModel> homePageDataList;
    Typeface  roboto_regular, roboto_thin,roboto_light,roboto_mediumbold;
    String shareingContent;
    /**
     * mic is the position of the row whose text was last sent to speech, and -1 before any speech
     * tap. The other three are scratch values shared by all rows and overwritten by each like or
     * bookmark tap.
     */
    int mic=-1,likeCount,bookmarkcount,mPosition;
    /**
     * True while the row named by mic has been muted by a second tap on its speech control.
     */
    private boolean sound=false;
    SpeakOutListener outListener;
    String newsFeedID,itemType,shareitemtype;
    Dialog dialog;
    DataInsertListener dataInsertListener;
    /**
     * Stores the caller's list reference, so model changes made by taps are visible through the
     * caller's list. The four typefaces are loaded from assets once here and reused on every bind.
     */
    public BookmarkNewsAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener insertListener, SpeakOutListener outListener){

        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener=insertListener;
        this.outListener=outListener;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Light.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // One layout serves every item type and viewType is ignored; onBindViewHolder shows either
        // polllayout or newslayout inside it.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(mView);
        return myViewHolder;

        }

    /**
     * Looks up the views for both the news and the poll parts of the shared layout once, so binds
     * only set their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType,news_preview, news_text, newspostdate, newsdesc, tv_like_number, tv_comment_number,bookmarkCount;
        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        ImageView news_image, img_share, img_audio,likedimage,bookmarkimage;
        LinearLayout view_like,viewComment,markbookmarkLayout,polllayout,newslayout;
        FrameLayout listenFrameLayout;
        TextView quickpolltext,pollnameText,yestext,notext;
        public MyViewHolder(View view) {
            super(view);
            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);
            relativeImageLayout = view.findViewById(R.id.relativeImageLayout);
            news_video = view.findViewById(R.id.news_video);
            news_image = view.findViewById(R.id.news_image);
            news_preview = view.findViewById(R.id.news_preview);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like=view.findViewById(R.id.view_like);
            viewComment=view.findViewById(R.id.viewComment);
            likedimage=view.findViewById(R.id.likedimage);
            img_audio=view.findViewById(R.id.img_audio);
            listenFrameLayout=view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout=view.findViewById(R.id.markbookmark_layout);
            bookmarkCount=view.findViewById(R.id.markbookmark_number);
            bookmarkimage=view.findViewById(R.id.markbookmark_image);
            polllayout=view.findViewById(R.id.polllayout);
            newslayout=view.findViewById(R.id.newslayout);
            quickpolltext=view.findViewById(R.id.text_quickpoll);
            pollnameText=view.findViewById(R.id.pollname);
            yestext=view.findViewById(R.id.yes);
            notext=view.findViewById(R.id.no);

        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            try {
                // Each News bind stops all players. Any exception from the release is ignored so
                // the rest of the bind still runs.
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception e){

            }

            itemType=homePageDataList.get(position).getTypeShortName();

            // getDimension returns pixels, so dividing by density gives dp, which Utilities.dpToPx
            // turns back into pixels. The rounded result becomes the media area's height. The
            // dimen resource used depends on Constant.DeviceName equalling "google", ignoring
            // case.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float dp = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density;
                float fpixels = Utilities.dpToPx(mContext, dp);
                int pixels = Math.round(fpixels);
                viewHolder.relativeImageLayout.getLayoutParams().height = pixels;
            } else {
                float dp = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density;
                float fpixels = Utilities.dpToPx(mContext, dp);
                int pixels = Math.round(fpixels);
                viewHolder.relativeImageLayout.getLayoutParams().height = pixels;
            }

            // A non-empty video string selects the player and hides the image; an empty one
            // selects the image. The string must be non-null for length() to succeed.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // Glide shows v_default_image while loading and if the load fails. A null
                // thumbnail URL sets that same image directly.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                            .error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                            .error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }

            // This listener is set after the if/else, so on every News row it is the one that
            // stays on news_image. A tap stops playback and opens ImageViewActivity with the row's
            // image URL.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent imageIntent=new Intent(mContext, ImageViewActivity.class);
                    imageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(imageIntent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());

            // Prefixes the trimmed feed date with "Posted : ". getFeedDate must be non-null for
            // trim().
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            // The model keeps the counts as strings, and they are shown exactly as stored.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            if (homePageDataList.get(position).isPreview() == true) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the row in AppData.updated_listposition and calls insertdata before
                    // NewsComment starts, so both are set by the time the comment screen runs.
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent commentIntent = new Intent(mContext, NewsComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(commentIntent);
                    // re-enable the button shortly after to block double taps
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);


                }
            });

            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same row toggles between mute and speak, and a different row always
                    // starts speaking. Example: the first tap on row 3 finds mic -1, so it sets
                    // mic to 3 and speaks the description. A second tap finds sound false, so it
                    // sends "" and shows the mute icon. A third tap speaks the description again.
                    if (mic == position) {
                        if (sound == false) {
                            sound = true;
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;
                            String message = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(message);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        String message = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(message);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }
                }
            });

            /*----------Like------------*/
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mPosition, newsFeedID and likeCount are adapter fields, not per-row values.
                    // Each request's listener puts back its own row's values before notifySuccess
                    // reads them.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The stored count must be a decimal integer string, since parseInt throws
                    // otherwise. Example: "5" on a liked item becomes 4, the item is marked
                    // unliked with count "4", and postLikeDislike(false) is sent.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked() == true) {
                        likeCount = likeCount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }

                }

            });


            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The same pattern applies to bookmarks. Example: "2" on an unbookmarked item
                    // becomes 3, the filled icon is shown, the model stores "3" and true, and
                    // markunmarkbookmark(true) is sent.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked() == true) {
                        bookmarkcount = bookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);

                    }
                }
            });

            // The icons follow the model on every bind. A like or bookmark tap changes the view
            // and the model together.
            if (homePageDataList.get(position).isIsLiked() == true) {
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);

            } else {
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked() == true) {
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }


            //------------share---------------
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share is disabled for 200 ms around ShareOptions.feedShare so that quick
                    // repeat taps are ignored.
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });
        }else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){

            // A Poll row hides the news part. polllayout is shown here and then hidden again below
            // when no answer is pending.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);
            // Example: a poll with ispolltogive true shows its poll name. Once answered, the flag
            // is false and the next bind hides the whole poll area.
            if(homePageDataList.get(position).ispolltogive()){
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            }else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the request is sent, so a rebind hides the prompt
                    // even if no reply has arrived yet.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

        }

    }

    /**
     * Posts the poll ID and the answer text "Yes" or "No". The adapter itself is the listener, and
     * CreateNewsPoll is both the URL and the request type that notifySuccess matches.
     */
    private void sendPoll(String id, String yes) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", id);
        params.put("AnswerText", yes);
        UploadDocumentTest volleyService_feedShare = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false);
        volleyService_feedShare.postUserRequest();

    }

    /**
     * Sends IsLiked as the string "true" or "false" through concatenation. The request type is the
     * literal "LikeNewsFeed", which must match the one in notifySuccess.
     */
    private void postLikeDislike(boolean like, int position) {
        Map params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + like);
        UploadDocumentTest volleyService_newsFeedList = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, resultForRow(position), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed",false);
        volleyService_newsFeedList.postUserRequest();
    }

    /**
     * Captures the feed ID, likeCount and bookmarkcount when called. Both callers run right after
     * a tap handler has updated the counts, so the captured values are the new ones. Example: an
     * unlike from 5 captures likes = 4.
     */
    private IResult resultForRow(final int position) {
        final String feedID = homePageDataList.get(position).getNewsFeedID();
        final int likes = likeCount, bookmarks = bookmarkcount;
        return new RowResult(() -> {
            // Restore the values of the row this request was sent for before handling the reply.
            mPosition = position;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, BookmarkNewsAdapter.this);
    }

    /**
     * Sends IsBookmark as "true" or "false". CreateFeedBookmark is both the URL and the request
     * type matched in notifySuccess.
     */
    private void markunmarkbookmark(boolean bookmarkButtonStatus, int position) {
        Map params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + bookmarkButtonStatus);
        UploadDocumentTest volleyService_newsFeedList = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, resultForRow(position), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false);
        volleyService_newsFeedList.postUserRequest();

    }

    @Override
    public int getItemCount() {
        // Counts every item, poll rows included, since both use the same layout.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // For a poll, only a successful reply shows its "message" as a toast.
            if(requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)){
                boolean success = response.getBoolean("success");
                String message = null;
                if (success == true) {
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    String message = response.getString("message");

                    // The like handler already set isIsLiked to the new state. False here means
                    // the user just unliked. Both likeCount and
                    // bookmarkcount are sent; the one not tapped keeps whatever its last click
                    // set, or 0 if none since this adapter was created.
                    if (!homePageDataList.get(mPosition).isIsLiked() ) {
                        // The two calls differ only in the fourth argument, which carries the new
                        // liked state read from the model.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(  URL_Constant.CreateFeedBookmark)) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    String message = response.getString("message");
                    // isIsbookmarked likewise already holds the new state, so false here means the
                    // bookmark was just removed.
                    if (!homePageDataList.get(mPosition).isIsbookmarked() ) {
                        // The two calls differ only in the fifth argument, which carries the new
                        // bookmarked state read from the model.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }

                }
            } else {

                // A reply with any other request type only reads "success" and "message"; nothing
                // is shown.
                boolean success = response.getBoolean("success");
                String message = null;
                if (success == true) {
                    message = response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorMessage = null;

            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before JSON parsing; a decoding failure
                    // is printed and leaves responseBody null.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {
                // A body that is not JSON, or has no "message", throws JSONException, which is
                // printed, and no alert is shown.
                jsonObject = new JSONObject(responseBody);
                errorMessage = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");

                // A present, non-null "isLogout" key adds the session logout alert, with the same
                // message, after the first alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // No HTTP response reached Volley, for example because of a lost connection or a
            // timeout, so only the generic network string is shown.
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }
}
