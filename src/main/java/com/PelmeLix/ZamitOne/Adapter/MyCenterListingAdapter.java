/*
 * Shows a list of centres as rows with photo, name, rating, review count and a compare toggle, and
 * routes each tap to a profile, rating or review screen or to a server request. A compare tap
 * posts an add or remove request through UploadDocumentTest, and the reply comes back through
 * notifySuccess or notifyError. A successful reply flips the tapped row's compare flag, may prune
 * the AppData compare lists, rebinds the list, shows the server message and sends an update
 * broadcast. The shared fields mPosition and centreID carry the row's identity from the tap to the
 * reply. Error replies show the server's message in an alert, or a network toast when no response
 * arrived.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OverAllCenterRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TemperoryCentreProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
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

/**
 * Binds one CentreModel per row and posts add/remove-compare requests, with a per-request IResult
 * that delegates to this adapter. The tag string given to each request decides which branch of
 * notifySuccess handles the reply.
 */
public class MyCenterListingAdapter extends RecyclerView.Adapter<MyCenterListingAdapter.MyViewHolder> implements IResult {

    /**
     * Used to start activities, load images and read strings; notifyError casts it to Activity, so
     * it must be an Activity for error replies with a body.
     */
    Context mContext;
    /**
     * Used only for overridePendingTransition after each screen is started, so every navigation
     * slides in from the right.
     */
    Activity activity;
    /**
     * Loaded once in the constructor and shared by every row; roboto_regular is also handed to the
     * request and alert helpers.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Set from the per-request callback just before notifySuccess runs, so a reply is applied to
     * the row and centre of the tap that sent it.
     */
    int centreID, mPosition;
    String forRateReview;
    /**
     * Stored by reference, so notifySuccess changes the caller's own CentreModel objects, and its
     * size drives getItemCount and the last-row divider.
     */
    ArrayList<CentreModel> centerList;
    ArrayList<UserRole> roleArrayList;

    public MyCenterListingAdapter(Context mContext, Activity activity, ArrayList<CentreModel> centerList) {
        this.mContext = mContext;
        this.centerList = centerList;
        this.activity = activity;
        // createFromAsset reads each font file from the app's assets folder every time an adapter
        // is built.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_student_center_listing_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // Loading into the recycled ImageView replaces whatever photo the holder showed for an
        // earlier row.
        Glide.with(mContext).load(centerList.get(position).getPhotoUrl()).into(viewHolder.imageView_school);
        // Joins the three values with commas, e.g. name "X", location "Y", city "Z" gives "X, Y,
        // Z".
        viewHolder.tv_school_name.setText(centerList.get(position).getCentreName()+ ", " +centerList.get(position).getLocationName() + ", " + centerList.get(position).getCityName());

        // Both branches set both visibilities because holders are recycled; a temp row shows the
        // waiting-for-approval view and hides the rate/review block.
        if (centerList.get(position).getTemp()) {
            viewHolder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            viewHolder.relative_like_review.setVisibility(View.GONE);
        } else {
            viewHolder.tv_waitingForApproval.setVisibility(View.GONE);
            viewHolder.relative_like_review.setVisibility(View.VISIBLE);
        }

        // Skips any part whose text is "null" in any case, e.g. location "Y" with city "null"
        // yields "Y, ".
        String address = "";
        if (!centerList.get(position).getLocationName().equalsIgnoreCase("null")) {
            address = address + centerList.get(position).getLocationName() + ", ";
        }
        if (!centerList.get(position).getCityName().equalsIgnoreCase("null")) {
            address = address + centerList.get(position).getCityName() + " ";
        }
        viewHolder.tv_schoolAddress.setText(address);

        // The address view is hidden and the associated-since view kept INVISIBLE (still taking
        // space), whatever text was set above.
        viewHolder.tv_schoolAddress.setVisibility(View.GONE);
        viewHolder.tv_associated_since.setVisibility(View.INVISIBLE);


        // Appends units as text, e.g. rate 85 shows "85%", review count 3 shows " 3", and a
        // readiness value of 4 shows " 4.0".
        viewHolder.tv_number_rate.setText(centerList.get(position).getOverAllRateValue() + "%");
        viewHolder.tv_number_review.setText(" " + centerList.get(position).getReviewCount());
        viewHolder.tv_number_futureReady.setText(" " + centerList.get(position).getOverAllFRIImgValue() + ".0");


        viewHolder.tv_school_name.setTypeface(roboto_mediumbold);
        viewHolder.tv_associated_since.setTypeface(roboto_regular);
        viewHolder.tv_schoolAddress.setTypeface(roboto_regular);
        viewHolder.tv_number_rate.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_review.setTypeface(roboto_regular);
        viewHolder.tv_reviewText.setTypeface(roboto_mediumbold);
        viewHolder.tv_ratingText.setTypeface(roboto_mediumbold);
        viewHolder.tv_add.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_futureReady.setTypeface(roboto_regular);
        viewHolder.tv_futureReadyText.setTypeface(roboto_regular);


        // Only the last row loses its divider; the else branch restores it when a holder from the
        // last row is reused.
        if (position == centerList.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

        // Label and icon follow the model's flag, which notifySuccess flips before calling
        // notifyDataSetChanged, so the next bind shows the new state.
        if (centerList.get(position).getAddToCompare()) {
            viewHolder.tv_add.setText(mContext.getString(R.string.removefromcompare));
            viewHolder.img_add.setImageResource(R.mipmap.compare_filled);
        } else {
            viewHolder.tv_add.setText(mContext.getString(R.string.addtocompare));
            viewHolder.img_add.setImageResource(R.mipmap.v_adaptercompare);
        }
        // Each listener captures the position of this bind; notifyDataSetChanged triggers a fresh
        // bind, which replaces the captured value.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.itemView.setClickable(false);
                // Temp centres open the temporary profile with the ID as a String under
                // "CentreID"; others open CenterProfileActivity with the int ID under
                // "instituteID" plus rate and coordinates, so each screen must read the extra with
                // the matching type.
                if (centerList.get(position).getTemp()){
                    Intent intent = new Intent(mContext, TemperoryCentreProfileActivity.class);
                    intent.putExtra("CentreID", String.valueOf(centerList.get(position).getCentreID()));
                    mContext.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }else {
                    Intent intent = new Intent(mContext, CenterProfileActivity.class);
                    intent.putExtra("instituteID", centerList.get(position).getCentreID());
                    intent.putExtra("CameFrom", "Schoollist");
                    intent.putExtra("rateValue", centerList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", centerList.get(position).getLongitude());
                    intent.putExtra("latitude", centerList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    v.getContext().startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

                // Handler() binds to the calling thread's looper, the main thread for click
                // callbacks; the row becomes clickable again after 20 ms, against 200 ms for the
                // rate and review taps.
                new Handler().postDelayed(new Runnable() { // Prevent double click
                    @Override
                    public void run() {
                        viewHolder.itemView.setClickable(true);
                    }
                }, 20);

            }
        });

        // Setting a listener makes this view clickable, so a tap on it is consumed here and does
        // nothing instead of reaching the row's profile listener.
        viewHolder.linear_futureReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Opens the overall rating screen for this centre, passing its int ID under "instituteID".
        viewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.linear_rateSchool.setClickable(false);
                Intent intent = new Intent(v.getContext(), OverAllCenterRatingActivity.class);
                intent.putExtra("instituteID", centerList.get(position).getCentreID());
                v.getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() { // Prevent double click
                    @Override
                    public void run() {
                        viewHolder.linear_rateSchool.setClickable(true);
                    }
                }, 200);

            }
        });
        // Opens the review form with the int ID under "CentreID" and "MyCentreList" as the caller
        // tag.
        viewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.linear_ReviewSchool.setClickable(false);
                Intent intent = new Intent(v.getContext(), SubmitReviewCenterActivity.class);
                intent.putExtra("CentreID", centerList.get(position).getCentreID());
                intent.putExtra("CameFrom", "MyCentreList");
                v.getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() { // Prevent double click
                    @Override
                    public void run() {
                        viewHolder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });

        // The model's current flag picks the request: true sends IsAdd "false" tagged
        // "RemoveFavourite", false sends IsAdd "true" tagged "AddToFavourite"; the flag itself
        // changes only after a successful reply.
        viewHolder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved here and again by the request's callback, so notifySuccess knows which row
                // the reply belongs to.
                mPosition = position;
                centreID = centerList.get(position).getCentreID();
                if (centerList.get(position).getAddToCompare()) {
                    // All values go as strings, e.g. centre 42 gives {CentreID="42",
                    // IsAdd="false"}; the session token from ZamitSharedPref travels with the
                    // request.
                    Map<String, String> nnnn = new HashMap<>();
                    nnnn.put("CentreID", String.valueOf(centreID));
                    nnnn.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + nnnn);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, nnnn, resultFor(position, centreID), "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {
                    Map<String, String> nnnn = new HashMap<>();
                    nnnn.put("CentreID", String.valueOf(centreID));
                    nnnn.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + nnnn);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveCentreToCompare, nnnn, resultFor(position, centreID), "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so items added or removed by the caller show after the caller
        // notifies the adapter.
        return centerList.size();
    }

    /**
     * Wraps the adapter in a RowResult together with a lambda that writes this row's position and
     * ID back into mPosition and centreID, so a later tap on another row does not change which row
     * this reply updates.
     */
    private IResult resultFor(final int rowPosition, final int rowCentreID) {
        return new RowResult(() -> {
            mPosition = rowPosition;
            centreID = rowCentreID;
        }, MyCenterListingAdapter.this);
    }

    /**
     * Branches on the request tag; a reply whose tag matches neither "AddToFavourite" nor
     * "RemoveFavourite" (case ignored) is ignored.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                // Only a true "success" changes state; a missing key makes getBoolean throw
                // JSONException, which the catch below swallows, leaving the row unchanged.
                if (response.getBoolean("success")) {
                    centerList.get(mPosition).setAddToCompare(true);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Broadcasts the centre ID as a string; the add and remove calls differ only
                    // in the first boolean, true here and false in the remove branch.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, String.valueOf(centreID), true, false, false, true, false, false);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    centerList.get(mPosition).setAddToCompare(false);
                    // For each index whose stored ID string parses to this centre's ID, removes
                    // the entry at that index from all three AppData lists, keeping the parallel
                    // lists aligned by index.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            // A non-numeric stored ID makes parseInt throw; the catch below
                            // handles it, so the rebind, toast and broadcast for this reply are
                            // skipped.
                            if (centerList.get(mPosition).getCentreID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }

                    // Rebinds every row so the toggled label and icon appear; positions captured
                    // by the listeners are refreshed too.
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, String.valueOf(centreID), false, false, false, true, false, false);
                }
            }

        } catch (Exception e) {
            // Any exception, including a bad mPosition index or missing "message", is only
            // printed, with no message shown to the user.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Runs for both tags; the tag only appears in the log.
        Log.d("Volly", "Volley requester " + requestType);
        // No network response means the request never got an HTTP reply, so only the generic
        // network toast is shown.
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8; if decoding fails, data stays null and is
                    // still handed to the JSON parser below.
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Expects a JSON body with a "message" field; a body that is not JSON or lacks the
                // key raises JSONException, which is only printed.
                JSONObject errObj = new JSONObject(data);
                String message = errObj.getString("message");
                // Skips the dialog while the activity is finishing, and catches BadTokenException
                // in case its window is already gone.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }
                // isNull is true for a missing key or a JSON null, so any other "isLogout" value
                // shows the session logout alert as well, with the same message.
                if (!errObj.isNull("isLogout")) {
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
     * Holds the row's views so each bind reuses them instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_schoolAddress, tv_associated_since ,tv_add;
        ImageView imageView_school;
        LinearLayout linear_futureReady, linear_rateSchool, linear_ReviewSchool, linear_addSchool,tv_waitingForApproval;
        RelativeLayout relative_like_review;
        TextView tv_number_futureReady, tv_futureReadyText;
        TextView tv_number_rate, tv_ratingText;
        TextView tv_number_review, tv_reviewText;
        ImageView img_futureReady, img_rate, img_review, img_add;
        View viewLine;

        /**
         * Looks up every view once when the holder is created; the ids must exist in
         * public_student_center_listing_item or later binds will hit null views.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = itemView.findViewById(R.id.tv_associated_since);
            tv_number_futureReady = itemView.findViewById(R.id.tv_number_futureReady);
            tv_futureReadyText = itemView.findViewById(R.id.tv_futureReadyText);

            imageView_school = itemView.findViewById(R.id.imageView_school);

            linear_futureReady = itemView.findViewById(R.id.linear_futureReady);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            linear_addSchool = itemView.findViewById(R.id.linear_addSchool);
            tv_waitingForApproval = itemView.findViewById(R.id.tv_waitingForApproval);
            relative_like_review = itemView.findViewById(R.id.relative_like_review);

            img_futureReady = itemView.findViewById(R.id.img_futureReady);
            img_rate = itemView.findViewById(R.id.img_rate);
            img_review = itemView.findViewById(R.id.img_review);
            img_add = itemView.findViewById(R.id.img_add);

            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            tv_add = itemView.findViewById(R.id.tv_add);

            viewLine = itemView.findViewById(R.id.viewLine);
        }
    }

}
