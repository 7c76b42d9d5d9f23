/*
 * Binds a mixed home feed of poll, news and sponsored rows into one item layout, showing one of
 * three sections per row according to the item's type short name. onBindViewHolder wires every tap
 * on a row: poll answers, likes, comments, sharing, read-aloud, source and ad links. Each tap
 * either opens another screen or sends a form request through UploadDocumentTest. The replies come
 * back to notifySuccess and notifyError, which show toasts and alerts or broadcast like and
 * bookmark changes to other feed screens. Taps and replies pass data through adapter fields such
 * as mPosition, likeCount and newsFeedID, and through static AppData fields.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewNewsComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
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
 * Acts as its own IResult, so poll, ad hit and ad like replies reach notifySuccess and notifyError
 * directly. News like replies pass through a RowResult first.
 */
public class NewNewsAdapter extends RecyclerView.Adapter<NewNewsAdapter.MyViewHolder> implements IResult {
    /**
     * Time of the last news like request that was sent, from SystemClock.elapsedRealtime.
     * postLikeDislike uses it to drop a request that comes less than 1000 ms after it.
     */
    private long mLastClickTime = 0;
    Context mContext;
    /**
     * Number of description lines shown before the text is cut and a "more" link is added.
     */
    private int MAX_LINES = 2;
    /**
     * Position of the row whose description was last sent to the speech listener. The value -1
     * means no row has been spoken yet, and one value is shared by all rows.
     */
    int mic = -1;
    /**
     * Mute state for the row in mic. True after a second tap on that row sent an empty string to
     * the speech listener.
     */
    private boolean sound = false;
    /**
     * mPosition, likeCount and newsFeedID hold the values of the latest like tap. A reply first
     * puts back the values its request was sent with, and notifySuccess reads them.
     */
    int mPosition;
    int likeCount;
    /**
     * Sent with like and bookmark broadcasts in notifySuccess, and captured by resultForTap along
     * with the like values.
     */
    int bookmarkcount;
    String itemType;
    /**
     * Type short name of the row whose share action was tapped last.
     */
    String shareitemtype;
    String newsFeedID;
    /**
     * Assigned from the constructor argument, so later changes to the caller's list show up here
     * once the adapter is notified.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Receives ivMore taps. It is called without a null check, so it must be set before rows can
     * be tapped.
     */
    EventListener eventListener;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Typeface roboto_light;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Loads the four Roboto typefaces from assets once, here, so binding does not read the font
     * files for each row.
     */
    public NewNewsAdapter(Context mContext, ArrayList<HomePageItemModel> paymentArrayList, DataInsertListener dataInsertListener, SpeakOutListener listener) {
        this.mContext = mContext;
        this.homePageDataList = paymentArrayList;
        this.dataInsertListener = dataInsertListener;
        this.outListener=listener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row type inflates the same layout; onBindViewHolder only switches which of its
        // three sections is visible.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount() + "");

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {

        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll section is shown only while the item still waits for an answer. Once
            // answered, later binds keep it hidden.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared on the item before the request is sent, so a rebind
                    // during or after the request does not show the poll again. The "No" handler
                    // below does the same.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {

            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            // Stops any playing feed video each time a news row binds; any exception from the
            // player is ignored so binding goes on.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }

            itemType = homePageDataList.get(position).getTypeShortName();

            // Set Relative Image and Video Layout Size
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // pixel
                float px = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float density = mContext.getResources().getDisplayMetrics().density;
                float dp = px / density;
                int finalheightinpixel = Math.round(Utilities.dpToPx(mContext, dp));
                viewHolder.relativeImageLayout.getLayoutParams().height = finalheightinpixel;

            } else {
                float px = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float density = mContext.getResources().getDisplayMetrics().density;
                float dp = px / density;
                int finalheightinpixel = Math.round(Utilities.dpToPx(mContext, dp));
                viewHolder.relativeImageLayout.getLayoutParams().height = finalheightinpixel;
            }

            // A non-empty video URL shows the player and hides the image; otherwise the image
            // branch runs. getNewsVideo must not be null here, since length() is called on it.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);

                // These are static fields, so the most recently bound video row decides the feed
                // ID, page and page type that AppData holds.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeNews;

                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

                // The source row is shown only for a non-null URL that is neither empty nor the
                // text "null", compared ignoring case.
                if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                    viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                    viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                    viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The link opens only if the text contains "http"; the "https" test is
                            // covered by the first one, since any https URL also contains "http".
                            if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                                Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                mContext.startActivity(i);
                            }
                        }
                    });
                } else {
                    viewHolder.sourcelayout.setVisibility(View.GONE);
                }

            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                // Image rows never show the source link; only video rows can.
                viewHolder.sourcelayout.setVisibility(View.GONE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                // The listener set here on news_image is replaced by the one set below for every
                // news row. setOnClickListener keeps only the last listener.
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });

            }

            viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position captured at bind time to the screen that set the
                    // listener.
                    eventListener.onClick(position);
                }
            });


            // Opens the full-screen image viewer. mContext is cast to Activity, so the adapter
            // must be built with an Activity context for this tap to work.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }
            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // Calls trim() on getFeedDate, so the feed date must not be null.
            viewHolder.newspostdate.setText(homePageDataList.get(position).getFeedDate().trim() + "");


            if (homePageDataList.get(position).getNewsDesc() == null || homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                viewHolder.newsdesc.setVisibility(View.GONE);
            } else {
                viewHolder.newsdesc.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();

                // Once laid out, cut the description to MAX_LINES and append a clickable "more" link
                viewHolder.newsdesc.post(new Runnable() {
                    @Override
                    public void run() {
                        String myReadMoreString = mContext.getResources().getString(R.string.lbl_more);
                        String myLongText;
                        viewHolder.newsdesc.setText(finalMyReallyLongText);
                        int lineCount = viewHolder.newsdesc.getLineCount();
                        boolean showViewMore = false;

                        if (lineCount > MAX_LINES) {
                            // getLineVisibleEnd of line MAX_LINES - 1 (the second line when
                            // MAX_LINES is 2) gives the character offset where the visible text of
                            // the last kept line ends, which sets the cut point.
                            int lineEndIndex = viewHolder.newsdesc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            viewHolder.newsdesc.setMaxLines(MAX_LINES);
                            // The cut leaves room for "..." plus the label. For example, a line
                            // end of 80 with a 4-character label keeps 73 characters, giving 80 in
                            // total. A shorter line end keeps no characters of the description.
                            myLongText = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - myReadMoreString.length() - 3)) + "..." + myReadMoreString;

                            showViewMore = true;
                        } else {
                            viewHolder.newsdesc.setText(finalMyReallyLongText);
                            // Short descriptions keep the full text set above. The empty string
                            // means no span is applied and the text is not replaced.
                            myLongText = "";
                            showViewMore = false;
                        }
                        SpannableString editLongText = new SpannableString(myLongText);
                        int viewmoreStartIndex = myLongText.indexOf(myReadMoreString);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                // The "more" link takes the same path as the comment button:
                                // notify the listener, record the row position in AppData, then
                                // open NewNewsComment for this feed ID.
                                dataInsertListener.insertdata();
                                AppData.updated_listposition = position;
                                Intent intent = new Intent(mContext, NewNewsComment.class);
                                intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Draws the label in the activeorange color without an underline,
                                // so it stands apart from the plain description text.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                            }
                        };
                        if (showViewMore) {
                            editLongText.setSpan(clickableSpan,
                                    viewmoreStartIndex,
                                    viewmoreStartIndex + myReadMoreString.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            viewHolder.newsdesc.setText(editLongText);
                            // LinkMovementMethod is what sends taps on the text to the
                            // ClickableSpan; without it the "more" label would not respond.
                            viewHolder.newsdesc.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }


                });
            }

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);

            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            // getLikeCount is a string here and is set as the text directly. It is also read with
            // Integer.parseInt in the like handler, so it must hold a whole number.
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            // The share label is a fixed string and is not read from the item.
            viewHolder.tvShareCount.setText("4 Shares");
            viewHolder.tvLikeCount.setTypeface(roboto_regular);
            viewHolder.tvCommentCount.setTypeface(roboto_regular);
            viewHolder.tvShareCount.setTypeface(roboto_regular);
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is disabled for 200 ms after a tap, so a fast second tap cannot
                    // open the comment screen twice.
                    viewHolder.viewComment.setClickable(false);
                    // The listener is notified and the row position is stored in AppData before
                    // the comment screen starts.
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, NewNewsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);

                    final Handler handler= new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 200);
                }
            });

            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Works as a toggle per row. For example, the first tap on row 3 sets mic to 3
                   // and speaks the description. A second tap on row 3 sends an empty string and
                   // shows the mute icon. A third tap speaks the description again. A tap on any
                   // other row restarts this cycle for that row.
                   if (mic==position){
                       if (!sound){
                           sound=true;
                           outListener.buttonPressed("");
                           viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                       }else {
                           sound=false;
                           String text=  homePageDataList.get(position).getNewsDesc();
                           outListener.buttonPressed(text);
                           viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                       }
                   }else {
                       // Switching rows always resets the mute state, so a new row starts out
                       // speaking.
                       sound=false;
                       mic=position;
                       String text=  homePageDataList.get(position).getNewsDesc();
                       outListener.buttonPressed(text);
                       viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                   }
                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // These fields are written before postLikeDislike, because resultForTap reads
                    // them when it builds the reply handler.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Integer.parseInt throws on a non-numeric like count, so the count string
                    // must be a whole number.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // Works out the new count and swaps the icon at once from the item's liked
                    // flag. For example, a count of "12" on a liked item gives 11 and the unlike
                    // icon. The request itself may still be dropped by the 1000 ms gap in
                    // postLikeDislike.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        postLikeDislike(true, position);
                    }
                }
            });

            // Sets the icon from the model on every bind, so a recycled view does not keep another
            // row's liked state.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled for 200 ms after the tap to block a second share. This layout opens
                    // ShareOptions.feedShare for the row.
                    viewHolder.markbookmarkLayout.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    final Handler handler= new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.markbookmarkLayout.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 200);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")) {
            viewHolder.advertisementlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);

            viewHolder.sponsoredtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisementtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisement_description.setTypeface(roboto_regular);
            viewHolder.ad_likenumber.setTypeface(roboto_regular);
            viewHolder.websitetext.setTypeface(roboto_regular);

            // model may be null. Text and image are filled only when the model exists, and each
            // tap handler below returns early when it is null.
            SponseredModel model = homePageDataList.get(position).getSponseredModel();
            if (model != null) {
                if (model.getAdName() != null && model.getAdName().length() > 0) {
                    viewHolder.advertisementtext.setText(model.getAdName());
                }
                if (model.getAdDesc() != null && model.getAdDesc().length() > 0) {
                    viewHolder.advertisement_description.setText(model.getAdDesc());
                }
                if (model.getLikeCount() != null && model.getLikeCount().length() > 0) {
                    viewHolder.ad_likenumber.setText(model.getLikeCount());
                }
                // A missing or empty image URL hides the ad image view instead of showing a
                // placeholder.
                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {

                    Glide.with(mContext).load(model.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(viewHolder.advertisementimage);

                    viewHolder.advertisementimage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.advertisementimage.setVisibility(View.GONE);
                }

                if (model.isLiked()) {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }

            }

            // Records an ad hit through HitAdWord before opening the link. The hit is sent even if
            // the link is empty or does not contain "http", in which case nothing opens.
            viewHolder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model == null) {
                        return;
                    }
                    HitAdWord(model.getAdID(), model.getAdTransID());
                    if (model.getLinkUrl() != null && model.getLinkUrl().length() > 0) {
                        if (model.getLinkUrl().contains("http") || model.getLinkUrl().contains("https")) {
                            Uri uri = Uri.parse(model.getLinkUrl());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(i);
                        }
                    }
                }
            });
            viewHolder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model == null) {
                        return;
                    }
                    // Opens the ad image full screen the same way as news images, so mContext must
                    // be an Activity here too.
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", model.getImageUrl());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });
            viewHolder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Unlike news likes, the ad like updates the model and the view immediately
                    // and is not throttled. The ad like count must be numeric or empty (0).
                    if (model == null) {
                        return;
                    }
                    // An empty or null count is read as 0. For example, "" with liked false
                    // becomes 1, and the model is set to liked with count "1" before the request
                    // is sent.
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());
                    if (model.isLiked()) {

                        likeCount = likeCount - 1;
                        model.setLiked(false);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);

                        addlikedislike(model.getAdID(), model.getAdTransID(), false);
                    } else {

                        likeCount = likeCount + 1;
                        model.setLiked(true);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);

                        addlikedislike(model.getAdID(), model.getAdTransID(), true);
                    }
                }
            });

            viewHolder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.advertisementshare.setClickable(false);
                    // Stores the type short name in shareitemtype and shares through
                    // ShareOptions.feedShare, with the same 200 ms lock as the news share.
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    final Handler handler= new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.advertisementshare.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 200);
                }
            });

        }

    }

    /**
     * Posts the ad like state with the stored auth token. IsLike is sent as the text "true" or
     * "false", and URL_Constant.LikeAdWord serves as both URL and request type.
     */
    private void addlikedislike(String AdID, String AdTransID, boolean IsLike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("AdID", AdID);
        params.put("AdTransID", AdTransID);
        params.put("IsLike", IsLike + "");

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.LikeAdWord, false);
        requester.postUserRequest();
    }

    /**
     * Posts a hit for the ad using its ID and transaction ID. The reply goes to this adapter's
     * notifySuccess, which only checks the success flag for this request type.
     */
    private void HitAdWord(String AdID, String AdTransID) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("AdID", AdID);
        params.put("AdTransID", AdTransID);

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.HitAdWord, false);
        requester.postUserRequest();
    }

    /**
     * Posts a poll answer, "Yes" or "No", for the poll ID. On success notifySuccess shows the
     * server's message as a toast.
     */
    private void sendPoll(String pollID, String AnswerText) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", AnswerText);

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        requester.postUserRequest();
    }

    /**
     * Drops the request when less than 1000 ms have passed since the last one that was sent. For
     * example, taps at 5000 ms and 5600 ms send only the first, and a tap at 6100 ms sends again.
     * elapsedRealtime is measured since boot, so wall-clock changes do not affect the gap.
     */
    private void postLikeDislike(boolean likedislike, int postion) {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(postion).getNewsFeedID());
        params.put("IsLiked", likedislike + "");

        UploadDocumentTest requester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        requester.postUserRequest();
    }

    /**
     * Captures mPosition, likeCount, bookmarkcount and newsFeedID at the moment the request is
     * built. A reply that arrives after a later tap can then be handled with the values of its own
     * request.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, NewNewsAdapter.this);
    }

    @Override
    public int getItemCount() {

        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // Both like branches broadcast newsFeedID, likeCount and bookmarkcount. They
                    // differ only in the first boolean flag, which is false when the item at
                    // mPosition is marked liked and true otherwise.
                    if (homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // The bookmark branches work the same way but read the item's bookmarked flag
                    // and set the second and fourth flags in place of the first and third.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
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
            String responseBody = null;
            if (error.networkResponse.data != null) {

                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {

                JSONObject fullResponse = new JSONObject(responseBody);
                String message = fullResponse.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A non-null "isLogout" key shows the session logout alert as well as the first
                // alert, using the same message.
                if (!fullResponse.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Non-static, so the holder reads the adapter's typefaces; the adapter constructor has loaded
     * them before any holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView sponsoredtext, newsType, news_text, sourcetext, sourcelink, newspostdate, tv_like_number, quickpolltext, notext, yestext,
                newsdesc, pollnameText, tv_comment_number, bookmarkCount, news_preview, advertisementtext, advertisement_description,
                ad_likenumber, websitetext,
                tvLikeCount, tvCommentCount, tvShareCount;
        ImageView img_share, likedimage, bookmarkimage, news_image, img_audio, ivMore, advertisementimage, ad_likedimage, advertisementshare;
        RelativeLayout view_like, viewComment, markbookmarkLayout,relativeImageLayout;
        LinearLayout newslayout, polllayout, advertisementlayout, sourcelayout, likeadvertisementlayout, websitelayout;
        JZVideoPlayerStandard news_video;
        FrameLayout listenFrameLayout;
        /**
         * Looks up every view once per inflated row, so onBindViewHolder only sets values and
         * listeners.
         */
        public MyViewHolder(View view) {
            super(view);
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);
            relativeImageLayout = (RelativeLayout) view.findViewById(R.id.relativeImageLayout);

            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);

            news_image = (ImageView) view.findViewById(R.id.news_image);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) view.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            img_audio = (ImageView) view.findViewById(R.id.img_audio);
            listenFrameLayout=view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout = (RelativeLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);
            newslayout = (LinearLayout) view.findViewById(R.id.newslayout);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            news_preview = (TextView) view.findViewById(R.id.news_preview);

            //Advertisement
            advertisementlayout = (LinearLayout) view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = (LinearLayout) view.findViewById(R.id.likeadvertisementlayout);
            websitelayout = (LinearLayout) view.findViewById(R.id.websitelayout);

            sponsoredtext = (TextView) view.findViewById(R.id.sponsoredtext);
            advertisementtext = (TextView) view.findViewById(R.id.advertisementtext);
            advertisement_description = (TextView) view.findViewById(R.id.advertisement_description);
            ad_likenumber = (TextView) view.findViewById(R.id.ad_likenumber);
            websitetext = (TextView) view.findViewById(R.id.websitetext);

            ivMore = (ImageView) view.findViewById(R.id.ivMore);
            advertisementimage = (ImageView) view.findViewById(R.id.advertisementimage);
            ad_likedimage = (ImageView) view.findViewById(R.id.ad_likedimage);
            advertisementshare = (ImageView) view.findViewById(R.id.advertisementshare);

            sourcelayout = (LinearLayout) view.findViewById(R.id.sourcelayout);

            sourcetext = (TextView) view.findViewById(R.id.sourcetext);
            sourcelink = (TextView) view.findViewById(R.id.sourcelink);

            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) view.findViewById(R.id.tvShareCount);

            // These two fonts are set only here, in the constructor, since onBindViewHolder never
            // changes them.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }

    }

    /**
     * Called with the adapter position of a row whose ivMore icon was tapped.
     */
    public interface EventListener {
        void onClick(int postition);
    }
}
