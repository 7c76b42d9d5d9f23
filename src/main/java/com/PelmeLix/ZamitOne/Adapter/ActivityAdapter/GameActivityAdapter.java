/*
 * Shows a list of game activities as cards and handles the per-card buttons for statistics,
 * leaderboard, like, share and play. onBindViewHolder fills each card from its GameActivityModal
 * and attaches click listeners that capture that card's bind-time position. A like tap sends a
 * POST through UploadDocumentTest with this adapter as the result target. notifySuccess then flips
 * the like flag and count in the shared list and rebinds all rows, while notifyError turns a
 * failed response into an alert or a toast. The like and play buttons share one timestamp, so
 * together they accept at most one tap per second.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.FindTheTwinStatisticsActivity;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardModeActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.RiddleLeaderBoardActivity;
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
import com.android.volley.NetworkResponse;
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
 * Implements IResult so that like requests report back here, through RowResult, to update the list
 * this adapter renders.
 */
public class GameActivityAdapter extends RecyclerView.Adapter<GameActivityAdapter.MyViewHolder> implements IResult {
    private List<GameActivityModal> gameActivityModalList;
    Context mContext;
    OnItemClick onItemClick;
    /**
     * Timestamp of the last accepted like or play tap, compared against
     * SystemClock.elapsedRealtime(); because both buttons share it, a play tap within a second
     * after a like tap is ignored.
     */
    float mLastClickTime;
    /**
     * Index of the most recently tapped like row. Each like response sets this to the row of its
     * own request before notifySuccess updates that row.
     */
    int mposition;
    MyViewHolder holderMain;
    /**
     * Loaded once in the constructor and reused for every bound row, and also handed to the upload
     * request and the alert dialogs.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvActivityName,tvActivityDesc,tvPlayBuy,tv_like_number,tvPreview;
        ImageView ivGraphActivity,ivShareActivity,ivLeaderBoard,activity_banner;
        ImageView likedimage;
        LinearLayout view_like;
        RelativeLayout relative_parent_view;
        public MyViewHolder(@NonNull View view) {
            super(view);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            relative_parent_view = (RelativeLayout) view.findViewById(R.id.relative_parent_view);
            activity_banner = (ImageView) view.findViewById(R.id.activity_banner);
            ivGraphActivity = (ImageView) view.findViewById(R.id.ivGraphActivity);
            ivShareActivity = (ImageView) view.findViewById(R.id.ivShareActivity);
            ivLeaderBoard = (ImageView) view.findViewById(R.id.ivLeaderBoard);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            tvActivityName=view.findViewById(R.id.tvActivityName);
            tvActivityDesc=view.findViewById(R.id.tvActivityDesc);
            tvPlayBuy=view.findViewById(R.id.tvPlayBuy);
            tv_like_number=view.findViewById(R.id.tv_like_number);
            tvPreview=view.findViewById(R.id.tvPreview);
        }
    }

    /**
     * Keeps the caller's list by reference, so like updates made in notifySuccess change the
     * caller's list too; font loading needs the three asset files to exist.
     */
    public GameActivityAdapter(Context mContext, ArrayList<GameActivityModal> gameActivityModalList, OnItemClick onItemClick) {
        this.mContext=mContext;
        this.gameActivityModalList=gameActivityModalList;
        this.onItemClick=onItemClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // throw when the view is added a second time.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_activity_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both branches set visibility explicitly because holders are recycled, and a row left
        // visible would otherwise keep its state.
        if (gameActivityModalList.get(position).isPreview()){
            holder.tvPreview.setVisibility(View.VISIBLE);
        }else{
            holder.tvPreview.setVisibility(View.GONE);
        }

        // The graph button is hidden for four short names, matched case-insensitively;
        // getActivityShortName must not return null or this line throws.
        if (gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("RuneRunner")||gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("ColorMatch")||gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("ColorJump")||gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("ChainReaction")){
            holder.ivGraphActivity.setVisibility(View.GONE);
        }else{
            holder.ivGraphActivity.setVisibility(View.VISIBLE);
        }


        holder.tvActivityName.setText(gameActivityModalList.get(position).getActivityName());
        holder.tvActivityName.setTypeface(roboto_mediumbold);
        holder.tvPlayBuy.setTypeface(roboto_regular);



        // The description is trimmed before display; a null description would throw here.
        holder.tvActivityDesc.setText(gameActivityModalList.get(position).getActivityDesc().trim());
        holder.tvActivityDesc.setTypeface(roboto_regular);

        // Glide shows the default image while loading and on failure; a null URL sets the default
        // directly, which also clears an image left over from a recycled row.
        if(gameActivityModalList.get(position).getBanner_URL()!=null){
            Glide.with(mContext)
                    .load(gameActivityModalList.get(position).getBanner_URL())
                    .apply(new RequestOptions().placeholder(R.mipmap.v_default_activity).error(R.mipmap.v_default_activity)).into(holder.activity_banner);
        }else{
            holder.activity_banner.setImageResource(R.mipmap.v_default_activity);
        }


        // Concatenating with an empty string passes a String; setText(int) would treat the count
        // as a string resource ID.
        holder.tv_like_number.setText(""+gameActivityModalList.get(position).getActivityLikeCount());

        if(gameActivityModalList.get(position).isLike()){
            holder.likedimage.setImageResource(R.mipmap.v_like);
        }else{
            holder.likedimage.setImageResource(R.mipmap.v_unlike);
        }

        // The banner height depends on the device name; getDimension returns pixels, which are
        // divided by density to get dp and then passed to Utilities.dpToPx. For example, a 300px
        // dimension at density 2.0 gives 150 dp before conversion.
        if (Constant.DeviceName.equalsIgnoreCase("google")) {
            //  set to pixel
            float padding_in_dp = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel_game) / mContext.getResources().getDisplayMetrics().density;  // height in dps
            int padding_in_px = Math.round(Utilities.dpToPx(mContext, padding_in_dp));  // height in pixels
            holder.activity_banner.getLayoutParams().height = padding_in_px;
        }else{
            float padding_in_dp = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_game) / mContext.getResources().getDisplayMetrics().density;  // height in dps
            int padding_in_px = Math.round(Utilities.dpToPx(mContext, padding_in_dp));  // height in pixels
            holder.activity_banner.getLayoutParams().height = padding_in_px;
        }


        // Clicks are blocked by setClickable(false) and re-enabled 200 ms later through a Handler
        // on the current thread's looper, which damps double taps without a shared timestamp.
        holder.ivGraphActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivGraphActivity.setClickable(false);
                // Only attempted activities open statistics. The MEMORYGAME branch and the other
                // branch both start FindTheTwinStatisticsActivity with the same three extras.
                if (gameActivityModalList.get(position).isAnyAttempted()){

                    if (gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("MEMORYGAME")){
                        Intent intent=new Intent(mContext, FindTheTwinStatisticsActivity.class);
                        intent.putExtra("ActivityID",gameActivityModalList.get(position).getActivityID());
                        intent.putExtra("ATypeID",gameActivityModalList.get(position).getaTypeID());
                        intent.putExtra("ActivityShortName",gameActivityModalList.get(position).getActivityShortName());
                        mContext.startActivity(intent);
                    }else{
                        Intent intent=new Intent(mContext, FindTheTwinStatisticsActivity.class);
                        intent.putExtra("ActivityID",gameActivityModalList.get(position).getActivityID());
                        intent.putExtra("ATypeID",gameActivityModalList.get(position).getaTypeID());
                        intent.putExtra("ActivityShortName",gameActivityModalList.get(position).getActivityShortName());
                        mContext.startActivity(intent);
                    }
                }else {
                    ToastMessage.showToast(mContext, "Activity is not attempted");
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.ivGraphActivity.setClickable(true);
                    }
                }, 200);
            }
        });

        holder.ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivLeaderBoard.setClickable(false);
                Intent intent;
                // The target screen is chosen in order: "Riddle Time" is matched on the full
                // activity name and checked first. Cube and TicTacToe go to the mode leaderboard,
                // and every other short name, listed or not, goes to LeaderBoardActivity. For
                // example, "Tetris" goes to LeaderBoardActivity and "Cube" to
                // LeaderBoardModeActivity.
                if (gameActivityModalList.get(position).getActivityName().equalsIgnoreCase("Riddle Time")){
                  intent = new Intent(mContext, RiddleLeaderBoardActivity.class);
                } else if (gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("TimeRiddle")||
                        gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("ColorMatch")||
                        gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("ColorJump")||
                        gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("Ohh1")||
                        gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("ChainReaction")||
                        gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("Tetris")||
                        gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("RuneRunner")){
                     intent = new Intent(mContext, LeaderBoardActivity.class);
                } else if (gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("Cube")||gameActivityModalList.get(position).getActivityShortName().equalsIgnoreCase("TicTacToe")){
                    intent = new Intent(mContext, LeaderBoardModeActivity.class);
                }else{
                     intent = new Intent(mContext, LeaderBoardActivity.class);
                }
                // All three leaderboard screens receive the same extra keys, so a new target
                // screen must read ActivityID, ATypeID and ActivityShortName.
                intent.putExtra("ActivityID",gameActivityModalList.get(position).getActivityID());
                intent.putExtra("ATypeID",gameActivityModalList.get(position).getaTypeID());
                intent.putExtra("ActivityShortName",gameActivityModalList.get(position).getActivityShortName());
                mContext.startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.ivLeaderBoard.setClickable(true);
                    }
                }, 200);
            }
        });

        holder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holderMain = holder;
                // The tap is ignored if the last accepted like or play tap was under 1000 ms ago.
                // For example, a tap at 5000 ms followed by one at 5600 ms gives 600, so the
                // second tap returns early.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;

                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mposition = position;
                // The lambda captures this row's position, and the adapter itself is passed as the
                // target that finally receives notifySuccess or notifyError.
                IResult likeResult = new RowResult(() -> mposition = position, GameActivityAdapter.this);
                String gameActivityID=gameActivityModalList.get(position).getActivityID();
                // The row's current like state decides the direction: a liked row sends IsLiked
                // "false" with tag RemoveToLikeActivity, otherwise "true" with AddToLikeActivity.
                // notifySuccess matches on these tags, so they must stay in step.
                if(gameActivityModalList.get(position).isLike()){
                    HashMap<String, String> nnnnn = new HashMap<>();
                    nnnnn.put("ActivityID", gameActivityID);
                    nnnnn.put("IsLiked", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + nnnnn);
                    // The request is authorised with the token stored in ZamitSharedPref; the
                    // result comes back to likeResult rather than directly to this adapter.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, nnnnn, likeResult, "RemoveToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken()).
                            postUserRequest();
                }else {
                    HashMap<String, String> nnnnn = new HashMap<>();
                    nnnnn.put("ActivityID", gameActivityID);
                    nnnnn.put("IsLiked", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + nnnnn);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, nnnnn, likeResult, "AddToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken()).
                            postUserRequest();
                }

            }
        });

        holder.ivShareActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivShareActivity.setClickable(false);
                // Passes the whole list and the position, leaving ShareOptions to pick the row's
                // data itself.
                ShareOptions.activityShare(mContext,gameActivityModalList, position);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.ivShareActivity.setClickable(true);
                    }
                }, 200);
            }
        });

        holder.tvPlayBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play button uses the same one-second window and timestamp as the like
                // button.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;

                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The empty string and the bind-time position go to the host's callback, which
                // decides what playing or buying means.
                onItemClick.OnItemClickData("",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, because the size is read directly.
        return gameActivityModalList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Request types are matched case-insensitively. On a true "success", the flag is
            // flipped and the count moves by one, for example 12 to 13 on a like or 12 to 11 on an
            // unlike. A false "success" leaves the row unchanged.
            if (requestType.equalsIgnoreCase("AddToLikeActivity")) {
            if (response.getBoolean("success")) {
                gameActivityModalList.get(mposition).setLike(true);
                int like = gameActivityModalList.get(mposition).getActivityLikeCount();
                gameActivityModalList.get(mposition).setActivityLikeCount(like + 1);
                // Rebinds every row rather than only mposition, which also refreshes the like icon
                // and count for the changed row.
                notifyDataSetChanged();
            }

        } else if (requestType.equalsIgnoreCase("RemoveToLikeActivity")) {
            if (response.getBoolean("success")) {
                gameActivityModalList.get(mposition).setLike(false);
                int unlike = gameActivityModalList.get(mposition).getActivityLikeCount();
                gameActivityModalList.get(mposition).setActivityLikeCount(unlike - 1);
                notifyDataSetChanged();
            }

        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // Volley leaves networkResponse null when no HTTP response arrived, for example with no
        // connection or on a timeout; that case falls through to the network toast.
        NetworkResponse errorRes = error.networkResponse;
        if (errorRes != null){
            String json = null;

            String errorMsg = null;

            if (errorRes.data != null) {
                try {
                    // The error body is decoded as UTF-8 before it is parsed as JSON.
                    json = new String(errorRes.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                // The server's "message" field becomes the alert text; getString throws if it is
                // absent, so no dialog is shown then.
                JSONObject reader = new JSONObject(json);
                errorMsg = reader.getString("message");

                String title= "Alert";
                String msg=errorMsg;
                String btnCancel="OK";

                MessageAlert.ShowAlertDialog(mContext, title,roboto_regular,msg,btnCancel);


                // isNull is true both when "isLogout" is absent and when it is JSON null, so the
                // logout dialog appears only for a non-null value, on top of the message alert and
                // with the same text.
                if (!reader.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, title,roboto_regular,msg,btnCancel);
            }

            } catch (JSONException e) {
                // A body that is not JSON, or that lacks "message", ends here with only a printed
                // stack trace and no user feedback.
                e.printStackTrace();
            }
        }else{
            // The network message comes from string resources, so it follows the device locale.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }



    }


}
