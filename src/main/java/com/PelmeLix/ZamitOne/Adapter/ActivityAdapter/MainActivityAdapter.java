/*
 * Binds a list of GameActivityModal rows to game_activity_item cards showing name, description,
 * banner, like count and preview tag, and wires up each card's buttons. Graph and leaderboard taps
 * start MainTestStatisticsActivity or LeaderBoardActivity with the row's ids. Share goes to
 * ShareOptions, and play/buy goes back to the caller through OnItemClick. Like taps post a like or
 * unlike request through UploadDocumentTest, passing a RowResult built from this adapter, which
 * implements IResult. notifySuccess then changes the row at the shared mposition field rather than
 * a row named in the response. Success flips that row's like flag and count and redraws the list,
 * while errors end in an alert or a toast.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.GameActivity.MainTestStatisticsActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.GameActivityModal;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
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

public class MainActivityAdapter extends RecyclerView.Adapter<MainActivityAdapter.MyViewHolder> implements IResult {

    /**
     * Held by reference, not copied: notifySuccess changes its items in place, so the caller's
     * list sees like changes too.
     */
    private List<GameActivityModal> gameActivityModalList;
    /**
     * Loaded once in the constructor and reused by every bind instead of reading the font assets
     * for each row.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Row index that notifySuccess updates. It is set on each like tap and by the lambda handed to
     * RowResult, since no code here reads a position from the server reply.
     */
    int mposition;
    MyViewHolder holderMain;
    OnItemClick onItemClick;
    /**
     * Elapsed-realtime stamp of the last accepted like or play/buy tap. Both listeners share it,
     * so a tap on either within 1000 ms of the last accepted one is ignored.
     */
    float mLastClickTime;

    Context mContext;

    /**
     * Looks up the card's child views by id once per inflated layout, so binding doesn't repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPreview, tv_like_number, tvActivityName, tvActivityDesc, tvPlayBuy;
        ImageView activity_banner, ivLeaderBoard, ivShareActivity, ivGraphActivity, likedimage;
        LinearLayout view_like;
        RelativeLayout relative_parent_view;

        public MyViewHolder(View view) {
            super(view);
            view_like = view.findViewById(R.id.view_like);
            relative_parent_view = view.findViewById(R.id.relative_parent_view);
            activity_banner = view.findViewById(R.id.activity_banner);
            ivGraphActivity = view.findViewById(R.id.ivGraphActivity);
            ivShareActivity = view.findViewById(R.id.ivShareActivity);
            ivLeaderBoard = view.findViewById(R.id.ivLeaderBoard);
            likedimage = view.findViewById(R.id.likedimage);
            tvActivityName = view.findViewById(R.id.tvActivityName);
            tvActivityDesc = view.findViewById(R.id.tvActivityDesc);
            tvPlayBuy = view.findViewById(R.id.tvPlayBuy);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tvPreview = view.findViewById(R.id.tvPreview);


        }
    }


    /**
     * Needs a Context with assets for the Roboto fonts. The list must not be null, since binding
     * and getItemCount read it directly.
     */
    public MainActivityAdapter(Context mContext, ArrayList<GameActivityModal> gameActivityModalList, OnItemClick onItemClick) {
        this.mContext = mContext;
        this.gameActivityModalList = gameActivityModalList;
        this.onItemClick = onItemClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attach set to false because RecyclerView adds the row to parent itself.
        // Every row uses the same layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_activity_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every bind sets text, typeface, images, visibility and listeners again, because a
        // recycled holder still carries the previous row's state. getActivityDesc must not be
        // null, since it is trimmed.
        holder.tvActivityName.setText(gameActivityModalList.get(position).getActivityName());
        holder.tvActivityName.setTypeface(roboto_mediumbold);
        holder.tvPreview.setTypeface(roboto_mediumbold);
        holder.tvPlayBuy.setTypeface(roboto_regular);
        holder.tvActivityDesc.setText(gameActivityModalList.get(position).getActivityDesc().trim());
        holder.tvActivityDesc.setTypeface(roboto_regular);

        // A null URL skips Glide and shows the default banner. With a URL, the same default image
        // is the placeholder while loading and the fallback if loading fails.
        if (gameActivityModalList.get(position).getBanner_URL() != null) {
            Glide.with(mContext)
                    .load(gameActivityModalList.get(position).getBanner_URL())
                    .apply(new RequestOptions().placeholder(R.mipmap.v_default_activity).error(R.mipmap.v_default_activity))
                    .into(holder.activity_banner);
        } else {
            holder.activity_banner.setImageResource(R.mipmap.v_default_activity);
        }
        // Concatenating with an empty string turns the count into text; setText with a bare int
        // would be read as a string resource id.
        holder.tv_like_number.setText("" + gameActivityModalList.get(position).getActivityLikeCount());
        if (gameActivityModalList.get(position).isLike()) {
            holder.likedimage.setImageResource(R.mipmap.v_like);
        } else {
            holder.likedimage.setImageResource(R.mipmap.v_unlike);
        }
        // The banner height comes from one of two dimens, chosen by a case-insensitive match of
        // Constant.DeviceName. getDimension returns pixels, so dividing by density gives the dp
        // value back before Utilities.dpToPx. For example, a 150dp dimen on a density-2 screen
        // reads as 300 px and becomes 150 again; the rounded dpToPx result is then set as the
        // height.
        if (Constant.DeviceName.equalsIgnoreCase("google")) {
            int ImageWidth =
                    Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel_game) / mContext.getResources().getDisplayMetrics().density));
            holder.activity_banner.getLayoutParams().height = ImageWidth;

        } else {
            int ImageWidth =
                    Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_game) / mContext.getResources().getDisplayMetrics().density));
            holder.activity_banner.getLayoutParams().height = ImageWidth;

        }

        // GONE hides the preview tag without keeping its space, so rows without a preview close
        // the gap.
        if (gameActivityModalList.get(position).isPreview()) {
            holder.tvPreview.setVisibility(View.VISIBLE);
        } else {
            holder.tvPreview.setVisibility(View.GONE);
        }

        holder.ivGraphActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The graph button does nothing for rows whose OnlyTypeID equals "14", ignoring
                // case. getOnlyTypeID must not be null here.
                if (!gameActivityModalList.get(position).getOnlyTypeID().equalsIgnoreCase("14")) {
                    // Disabling the button for 200 ms keeps a fast double tap from starting the
                    // statistics screen twice. The Handler turns it back on whether or not the
                    // activity was attempted.
                    holder.ivGraphActivity.setClickable(false);
                    if (gameActivityModalList.get(position).isAnyAttempted()) {
                        // Statistics open only when some attempt exists. The extras carry the
                        // row's activity id, type id and short name.
                        Intent intent = new Intent(mContext, MainTestStatisticsActivity.class);
                        intent.putExtra("ActivityID", gameActivityModalList.get(position).getActivityID());
                        intent.putExtra("ATypeID", gameActivityModalList.get(position).getaTypeID());
                        intent.putExtra("ActivityShortName", gameActivityModalList.get(position).getActivityShortName());
                        mContext.startActivity(intent);
                    } else {
                        ToastMessage.showToast(mContext, "Activity is not attempted");

                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.ivGraphActivity.setClickable(true);
                        }
                    }, 200);
                }
            }
        });
        holder.ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same "14" exclusion and 200 ms re-enable as the graph button. The
                // leaderboard also receives OnlyTypeID as ActivityType.
                if (!gameActivityModalList.get(position).getOnlyTypeID().equalsIgnoreCase("14")) {
                    holder.ivLeaderBoard.setClickable(false);

                    Intent intent = new Intent(mContext, LeaderBoardActivity.class);
                    intent.putExtra("ActivityID", gameActivityModalList.get(position).getActivityID());
                    intent.putExtra("ATypeID", gameActivityModalList.get(position).getaTypeID());
                    intent.putExtra("ActivityShortName", gameActivityModalList.get(position).getActivityShortName());
                    intent.putExtra("ActivityType", gameActivityModalList.get(position).getOnlyTypeID());
                    mContext.startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.ivLeaderBoard.setClickable(true);
                        }
                    }, 200);
                }
            }
        });
        holder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderMain = holder;

                // Taps within 1000 ms of the last accepted like or play/buy tap are dropped. For
                // example, after a tap accepted at 5000 ms, a tap at 5600 returns here, while one
                // at 6100 goes through and becomes the new stamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Each like response sets mposition to the row of its own request before
                // notifySuccess updates that row.
                mposition = position;
                IResult likeResult = new RowResult(() -> mposition = position, MainActivityAdapter.this);
                // The request depends on the row's current like flag. A liked row sends IsLiked
                // false under the RemoveToLikeActivity tag, and an unliked row sends true under
                // AddToLikeActivity; notifySuccess matches on these tags. The flag and count
                // change only after a successful reply.
                final String testcentreId = gameActivityModalList.get(position).getActivityID();
                if (gameActivityModalList.get(position).isLike()) {
                    Map<String, String> nameValuePairs = new HashMap<>();
                    nameValuePairs.put("ActivityID", testcentreId);
                    nameValuePairs.put("IsLiked", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + nameValuePairs);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, nameValuePairs, likeResult, "RemoveToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    Map<String, String> nameValuePairs = new HashMap<>();
                    nameValuePairs.put("ActivityID", testcentreId);
                    nameValuePairs.put("IsLiked", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + nameValuePairs);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, nameValuePairs, likeResult, "AddToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
            }
        });
        holder.ivShareActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share is throttled only by the 200 ms clickable toggle, not by mLastClickTime.
                // ShareOptions receives the whole list plus the row index.
                holder.ivShareActivity.setClickable(false);
                ShareOptions.activityShare(mContext, gameActivityModalList, position);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.ivShareActivity.setClickable(true);
                    }
                }, 200);

            }
        });

        holder.tvPlayBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The adapter doesn't start play or purchase itself. It forwards the row's
                // OnlyTypeID and position to the OnItemClick owner.
                onItemClick.OnItemClickData(gameActivityModalList.get(position).getOnlyTypeID(), position);



            }
        });
    }

    @Override
    public int getItemCount() {
        // List changes made outside this adapter appear on screen only after a notify call, as in
        // notifySuccess.
        return gameActivityModalList.size();
    }

    /**
     * Handles like replies by tag, and only a true success field changes anything. Add sets the
     * flag and adds one to the count, while Remove clears it and subtracts one: for example, a
     * count of 7 becomes 6 after a successful Remove. Other tags are ignored. A missing success
     * field or an out-of-range mposition throws into the catch, which only prints the stack trace.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            if (requestType.equalsIgnoreCase("AddToLikeActivity")) {
                if (response.getBoolean("success")) {
                    gameActivityModalList.get(mposition).setLike(true);
                    gameActivityModalList.get(mposition).setActivityLikeCount(gameActivityModalList.get(mposition).getActivityLikeCount() + 1);
                    // notifyDataSetChanged rebinds every visible row, not just the one at
                    // mposition.
                    notifyDataSetChanged();
                }
            } else if (requestType.equalsIgnoreCase("RemoveToLikeActivity")) {
                if (response.getBoolean("success")) {
                    gameActivityModalList.get(mposition).setLike(false);
                    gameActivityModalList.get(mposition).setActivityLikeCount(gameActivityModalList.get(mposition).getActivityLikeCount() - 1);
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no networkResponse the failure is treated as a connection problem and only a toast
     * appears. Otherwise the body is decoded as UTF-8 and parsed as JSON, and its message field is
     * shown in an alert. When isLogout is present and not null, a session logout alert with the
     * same message follows. A body that isn't JSON or has no message ends in the JSONException
     * catch, with nothing shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String kj = null;
            if (error.networkResponse.data != null) {
                try {
                    kj = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject response = new JSONObject(kj);
                String message = response.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert" , roboto_regular, message,"OK");
                if (!response.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert" , roboto_regular, message,"OK");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }

    }
}
