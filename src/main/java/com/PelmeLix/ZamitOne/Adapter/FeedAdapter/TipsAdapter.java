/*
 * Binds a feed of poll and tip items into one shared row layout, and shows the poll section or the
 * news section according to each item's type short name. Binding sets text, fonts, media and click
 * handlers. Like and bookmark taps change the model and the row at once and then post to the
 * server through UploadDocumentTest. Poll answers report straight to this adapter as IResult,
 * while like and bookmark replies go through resultForTap, which keeps the tapped row's values for
 * that reply. notifySuccess turns confirmed like and bookmark changes into a feed-wide broadcast,
 * and notifyError shows the server's message or a network toast.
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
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

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.MyViewHolder> implements IResult {

    Context mContext;
    Activity mActivity;
    String itemType;
    /**
     * Position of the row whose listen button was tapped last. Starting at -1 means the first
     * listen tap on any row takes the new-item path.
     */
    int mic = -1;
    String shareitemtype;
    String newsFeedID;
    /**
     * mPosition, newsFeedID, likeCount and bookmarkcount are stored on each like or bookmark tap
     * so notifySuccess can use them. Each reply first puts back the values its request was sent
     * with.
     */
    int likeCount;
    int bookmarkcount;
    int mPosition;
    private List<HomePageItemModel> homePageDataList;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    Typeface roboto_thin;
    Typeface roboto_light;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    /**
     * Toggle for repeated listen taps on the row held in mic. It is true after a tap that sent an
     * empty string, so the next tap on the same row sends the description again.
     */
    private boolean sound = false;
    String shareingContent;
    Dialog dialog;

    /**
     * The list is stored by reference, not copied, so changes made to it by the caller appear on
     * the next bind. The four Roboto faces are loaded from assets once here, so binds reuse them
     * instead of reading the font files on every row.
     */
    public TipsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Holds the views of one inflated row. The row has both a poll section and a news section, so
     * a single holder type serves every item and binding only toggles which section is visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc, bookmarkCount, tv_like_number, tv_comment_number, pollnameText, quickpolltext, yestext, notext, news_preview;
        JZVideoPlayerStandard news_video;
        ImageView img_share,likedimage,img_audio,bookmarkimage,news_image;
        LinearLayout view_like,viewComment,markbookmarkLayout,newslayout,polllayout;
        FrameLayout listenFrameLayout;
        RelativeLayout relativeImageLayout;

        public MyViewHolder(View view) {
            super(view);

            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);
            relativeImageLayout = view.findViewById(R.id.relativeImageLayout);
            news_video = view.findViewById(R.id.news_video);
            news_image = view.findViewById(R.id.news_image);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            img_audio = view.findViewById(R.id.img_audio);
            listenFrameLayout = view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);
            newslayout = view.findViewById(R.id.newslayout);
            polllayout = view.findViewById(R.id.polllayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);
            news_preview = view.findViewById(R.id.news_preview);
        }
    }

    /**
     * Every viewType inflates the same layout. Poll and tips rows differ only in which section
     * onBindViewHolder makes visible.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The row is chosen by a case-insensitive match on the type short name. A "Poll" item fills
     * the poll section, and a "Tips" item fills the news section. An item of any other type gets
     * no binding here, so its row keeps whatever the recycled views last showed.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) { //check the Poll 

            // The poll section shows only while the item still waits for an answer. Once an answer
            // has been given, ispolltogive is false and a rebind keeps the section hidden.
            holder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            holder.newslayout.setVisibility(View.GONE);
            holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            //set font
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model is cleared before the request is sent, so the poll stays hidden if
                    // this row is rebound before the server replies. The reply goes to
                    // notifySuccess under the CreateNewsPoll request type.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {
            // Tips rows hide the poll section. A recycled row may have shown it for an earlier
            // poll item.
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);
            try {
                // Every tips bind stops all video playback. Any exception from the player is
                // swallowed, so binding goes on.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
                //nothing happen
            }
            itemType = homePageDataList.get(position).getTypeShortName();
            // The media box height comes from one of two dimens, chosen by a case-insensitive
            // match of the device name against "google".
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels, and dividing by the display density turns them back
                // into dp before Utilities.dpToPx is applied. For example, 300px at density 2.0
                // gives 150 before conversion and rounding. The height is written into the
                // existing LayoutParams object.
                int required_height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                ViewGroup.LayoutParams vp = holder.relativeImageLayout.getLayoutParams();
                vp.height = required_height;
            } else {
                int required_height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                ViewGroup.LayoutParams vp = holder.relativeImageLayout.getLayoutParams();
                vp.height = required_height;
            }
            //video is there or not
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                // A non-empty video string selects the player and hides the image. An empty string
                // falls through to the image path. The string must not be null, because length()
                // is called on it.
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                // Glide shows the default image both while the thumbnail loads and if loading
                // fails. A null thumbnail URL sets the default image directly, without a request.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new
                                    RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsImage())
                            .apply(new
                                    RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });

            }
            // This listener is set on every tips row, whether or not it has a video. It stops
            // playback and then opens the item's image URL full screen in ImageViewActivity.
            // mContext must be an Activity, because the cast and overridePendingTransition need
            // one.
            holder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });


            // The preview label follows the model flag on each bind, so a recycled row does not
            // keep a label from another item.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // The feed date is trimmed and prefixed with "Posted : ". A null date would throw
            // here.
            holder.newspostdate.setText("Posted : " + (homePageDataList.get(position).getFeedDate()).trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
            // The count strings are shown as the model holds them. The like and bookmark taps
            // later parse the same strings as integers.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button stays disabled for 200 ms after a tap, so a quick double tap
                    // cannot start TipsComment twice. dataInsertListener runs, and the row
                    // position is stored in AppData, before the activity starts.
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, TipsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    // The Handler is created on the UI thread inside the click, so the re-enable
                    // also runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap on a row passes that row's description to outListener.
                    // Repeated taps on the same row alternate: the second sends an empty string
                    // and shows the mute icon, the third sends the description again, and so on.
                    // Tapping another row always restarts with its description.
                    if (mic == position) {
                        //same item
                        if (sound) {
                            sound = false;
                            String newsContent = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(newsContent);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        } else {
                            sound = true;
                            outListener.buttonPressed("");
                            holder.img_audio.setImageResource(R.mipmap.audio_mute);
                        }
                    } else {
                        // Clearing sound makes the next tap on this new row take the mute path.
                        sound = false;
                        mic = position;
                        String newsContent = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(newsContent);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);
                    }
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mPosition and newsFeedID must be set before postLikeDislike, because
                    // resultForTap reads the fields at that moment to build the reply handler. The
                    // like count string must hold a decimal integer, or parseInt throws and
                    // nothing is sent.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The UI is updated before the server replies. The model's isLiked and like
                    // count are changed here too, so a second tap and notifySuccess see the new
                    // state. For example, a liked item with "5" shows 4 and sends IsLiked=false.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // For example, an unliked item showing "5" becomes 6, shows the liked icon,
                    // and sends IsLiked=true.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);

                    } else {
                        likeCount = likeCount + 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });

            //mark unmark bookmark
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Like the like tap, the fields are set first so resultForTap captures this
                    // row. The bookmark count string must parse as an integer.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // This follows the same pattern as likes. The model's bookmark flag and count
                    // are updated at once.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    // For example, a bookmarked item showing "3" becomes 2, shows the empty
                    // bookmark icon, and sends IsBookmark=false.
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);

                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });

            //set is liked image
            if (homePageDataList.get(position).isIsLiked()) {
                // The icons are set from the model after the listeners, so a recycled row shows
                // this item's current like and bookmark state, including changes made by earlier
                // taps.
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            //set is bookmark image
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            //on share click
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with comments, sharing is blocked for 200 ms after a tap. ShareOptions
                    // receives the whole list and the position, not only the item.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    //show the share alert
                    ShareOptions.feedShare(mContext, homePageDataList, position);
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

    //poll give
    private void sendPoll(String pollID, String Answer) { //send poll service
        // The CreateNewsPoll constant serves as both the endpoint and the request-type tag, and
        // notifySuccess matches on that tag. The reply goes straight to this adapter, not through
        // resultForTap.
        Map<String, String> mapday = new HashMap<>();
        mapday.put("NewsPollID", pollID);
        mapday.put("AnswerText", Answer);
        UploadDocumentTest usersEvent = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, mapday, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        usersEvent.postUserRequest();
    }

    //like the news
    private void postLikeDislike(boolean like, int pos) { //send like to news
        // The flag is sent as the string "true" or "false" by concatenation.
        final Map<String, String> mapday = new HashMap<>();
        mapday.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        mapday.put("IsLiked", "" + like);
        // The tag "LikeNewsFeed" is a literal, and it must match the string notifySuccess compares
        // against, or the reply falls into the generic branch.
        UploadDocumentTest usersEvent = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, mapday, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        usersEvent.postUserRequest();
    }

    //bookmark unmark
    private void markunmarkbookmark(boolean mark, int pos) { //send  mark/unmark  to news
        // This follows the same form as the like request, with the bookmark state sent as "true"
        // or "false".
        final Map<String, String> mapday = new HashMap<>();
        mapday.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        mapday.put("IsBookmark", "" + mark);
        // The CreateFeedBookmark constant is used both as the endpoint and as the tag that
        // notifySuccess checks.
        UploadDocumentTest usersEvent = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, mapday, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        usersEvent.postUserRequest();
    }

    /**
     * This must be called right after a tap handler has stored its fields, because it copies them
     * at that moment. For example, if a like on row 2 and a bookmark on row 5 are both still
     * waiting, the like reply still restores mPosition 2 and that row's counts instead of reading
     * row 5.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        // The lambda only writes the captured values back into the shared fields. TipsAdapter.this
        // is handed to RowResult as the handler whose notifySuccess then reads them.
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, TipsAdapter.this);
    }

    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Success replies are routed by request type, compared ignoring case. Each branch acts only
     * when "success" is true. A missing key or a bad mPosition throws, and the catch block below
     * takes it.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) { //update the poll
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) { //like the news
                // homePageDataList.get(mPosition) reads the state the tap already wrote into the
                // model. mPosition must still be a valid index into the list.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // The model already holds the new state, so an item no longer liked means
                    // the tap was an unlike. The two broadcasts differ only in their
                    // first flag after newsFeedID.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // The broadcast carries the feed ID, the like and bookmark flags, two
                        // flags that mark a like change, and the counts as they were captured when
                        // the request was sent.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // For bookmarks, the fourth flag after newsFeedID marks the change, and the second
                // carries the new bookmark state.
                if (response.getBoolean("success")) {

                    String message = response.getString("message");
                    // Here too, the model holds the new state. The two broadcasts differ only
                    // in their second flag after newsFeedID. The likeCount passed is whatever the
                    // last like tap stored.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Any other request type only reads the message; no action follows.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception e) {
            // Errors are printed and dropped, so a malformed reply changes neither the row nor the
            // broadcasts.
            e.printStackTrace();
        }
    }

    /**
     * Every failed request is logged with its type. A reply with a body shows the server's
     * message. A failure with no network response shows the generic network string as a toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // networkResponse is present only when the server answered. Without it, the request failed
        // before any reply and the else branch shows the toast.
        if (error.networkResponse != null) {
            String responseBody = null;
            // The body is decoded as UTF-8. If the data is missing, responseBody stays null and
            // goes to the JSON parse as it is.
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be a JSON object with a "message" key. If it is not, the
                // JSONException is printed and no alert is shown.
                JSONObject errorObj = new JSONObject(responseBody);
                String message = errorObj.getString("message");
                //show the Message alert
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A present, non-null "isLogout" key adds the session-logout alert on top of the
                // ordinary alert, with the same message.
                if (!errorObj.isNull("isLogout")) {
                    //show the Session alert
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
