/*
 * Lists co-curricular institutes in a RecyclerView so the user can open one or make it their
 * associated institute. Each bind fills a row from a CocurricularModel: a combined name line, a
 * location/city line, the rating value with a face icon, the review count and a photo loaded with
 * Glide. Tapping a row opens one of two profile screens, chosen by the cameFrom string given to
 * the constructor. Tapping the Add label posts a change-association request with this adapter as
 * the IResult callback. The tapped item's ID is kept in an adapter field so that notifySuccess can
 * close the change screen and broadcast that ID once the server confirms.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCoCActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchCoCurricularProfileActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network callback: the Add click passes this adapter to UploadDocumentTest, which
 * reports back through notifySuccess or notifyError, keyed by the request type string.
 */
public class SearchAssociatedCocAdapter extends RecyclerView.Adapter<SearchAssociatedCocAdapter.MyViewHolder> implements IResult {
    Context mContext;
    ArrayList<CocurricularModel> schoolList;
    Activity mactivity;
    /**
     * Overwritten on each bind with the holder just bound, so it refers to whichever row was bound
     * last.
     */
    MyViewHolder holder;
    /**
     * Position of the last row whose Add label was tapped; it is written in the click handler and
     * not read anywhere else in this class.
     */
    int mposition;
    /**
     * The user's current co-curricular ID. It is sent as UserCocurricularID in the change request
     * and passed to both profile screens as UserInstituteId.
     */
    String userinstituteId;
    /**
     * Co-curricular ID of the last row whose Add label was tapped. notifySuccess reads it when the
     * response arrives, so a later tap made before then replaces the ID used in the delayed
     * broadcast.
     */
    int instituteId;
    /**
     * Compared case-insensitively with "ChangeAssociatedSchool" on each row click to pick the
     * profile activity, so it must be non-null.
     */
    String cameFrom;
    /**
     * ID handed in by the caller. It is sent as instituteIDForRefresh to the search profile screen
     * and is the first ID broadcast after a successful change.
     */
    String InstituteID;
    String fromAdd;
    PopupWindow popupWindow;
    /**
     * Here we initialize our fonts that we are going to use
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;

    /**
     * Keeps the caller's list by reference, so the caller's later changes to it show once the
     * adapter is notified. The three Roboto faces are read from assets once here and shared by
     * every row instead of being loaded on each bind.
     */
    public SearchAssociatedCocAdapter(Context mContext, Activity mactivity, ArrayList<CocurricularModel> schoolList,
                                      String userinstituteId, String cameFrom, String InstituteID) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.userinstituteId = userinstituteId;
        this.cameFrom = cameFrom;
        this.InstituteID = InstituteID;

        /*
         * Initializing our fonts to a value
         */
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent (false), because RecyclerView attaches the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.changeassociated_listitem, parent, false);

        return new MyViewHolder(itemView);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_add, tv_number_rate, tv_number_review,
                tv_school_address1, tv_reviewText, tv_ratingText, tv_connect;
        ImageView image_add, imageView_school, img_rate, img_number_review1, img_contact, img_review;
        LinearLayout linear_ReviewSchool, linear_rateSchool;
        LinearLayout linear_map, linear_add, linear_callSchool;
        RelativeLayout relative_pin;
        TextView addassociatedschool;


        /**
         * Looks up every row view once, so binding only sets values; relative_pin is bound to the
         * relative_map id.
         */
        public MyViewHolder(View view) {
            super(view);
            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            image_add = (ImageView) view.findViewById(R.id.image_add);
            linear_add = (LinearLayout) view.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) view.findViewById(R.id.linear_map);
            imageView_school = (ImageView) view.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) view.findViewById(R.id.tv_school_address1);
            relative_pin = (RelativeLayout) view.findViewById(R.id.relative_map);
            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);
            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            img_number_review1 = (ImageView) view.findViewById(R.id.img_number_review1);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);
            linear_callSchool = (LinearLayout) view.findViewById(R.id.linear_callSchool);
            img_contact = (ImageView) view.findViewById(R.id.img_contact);
            tv_connect = (TextView) view.findViewById(R.id.tv_connect);
            addassociatedschool = (TextView) view.findViewById(R.id.addassociatedschool);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        this.holder = holder;
        // Joins name, location and city with ", " exactly as they are, whereas the address line
        // below drops any part that reads "null".
        holder.tv_school_name.setText(schoolList.get(position).getCocurricularName() + ", " +
                schoolList.get(position).getLocationName() + ", " +
                schoolList.get(position).getCityName());
        holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue());
        holder.tv_number_review.setText(schoolList.get(position).getReviewCount());
        // Gives Glide the Facebook SDK's application context, so image loads follow the
        // application's lifetime rather than this activity's.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(schoolList.get(position).getPhotoUrl())
                .into(holder.imageView_school);

        /*
         * Here we set our custom fonts to our items in the layout
         */
        holder.tv_school_name.setTypeface(roboto_mediumbold);

        holder.tv_school_address1.setTypeface(roboto_regular);

        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);

        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_connect.setTypeface(roboto_mediumbold);

        // Fills tv_school_address1; the string it returns is not used here.
        getSchoolDetailAddress(holder, position);

        // Maps rating image values "1" to "4" to the angry, sad, neutral and happy faces. Any
        // other value, such as "5", falls through to the very happy face.
        if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("1")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolangry);
        } else if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("2")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolsad);
        } else if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("3")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolneutral);
        } else if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("4")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolhappy);
        } else {
            holder.img_rate.setImageResource(R.mipmap.v_schoolveryhappy);
        }

        // The listener captures this bind's position, so it uses the index the row had when it was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From the change-association flow it opens the search profile and passes the
                // caller's InstituteID for refresh. Any other cameFrom opens ExtraActivityProfile
                // without that extra, though both screens receive CameFrom as
                // "ChangeAssociatedSchool".
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Intent intent = new Intent(mContext, SearchCoCurricularProfileActivity.class);
                    intent.putExtra("instituteIDForRefresh", InstituteID);
                    intent.putExtra("instituteID", schoolList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "ChangeAssociatedSchool");
                    intent.putExtra("isMyAssociatedSchool", schoolList.get(position).isMyAssociated());
                    intent.putExtra("UserInstituteId", userinstituteId);
                    v.getContext().startActivity(intent);
                    // Called right after startActivity so the slide animation applies to this
                    // transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent intent = new Intent(mContext, ExtraActivityProfile.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "ChangeAssociatedSchool");
                    intent.putExtra("isMyAssociatedSchool", schoolList.get(position).isMyAssociated());
                    intent.putExtra("UserInstituteId", userinstituteId);
                    v.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        holder.addassociatedschool.setTypeface(roboto_regular);

        // isMyAssociated picks the label, "Added" or "Add"; the label stays tappable in both cases
        // and sends the same request.
        if (schoolList.get(position).isMyAssociated()) {
            holder.addassociatedschool.setText("Added");
        } else
            holder.addassociatedschool.setText("Add");

        holder.addassociatedschool.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saves the tapped item in adapter fields before the request, because the callback
                // receives only the response and not the row that was tapped.
                mposition = position;
                instituteId = schoolList.get(position).getCocurricularID();
                Map<String, String> params = new HashMap<>();
                params.put("CocurricularID", String.valueOf(instituteId));
                params.put("UserCocurricularID", userinstituteId);
                // The URL constant is also passed as the request type, and notifySuccess compares
                // against it to recognise this response.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCocurricular, params, SearchAssociatedCocAdapter.this,
                        URL_Constant.ChangeAssociateCocurricular, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });
    }

    /**
     * Builds "location, city" and skips any part whose trimmed text is the literal string "null".
     * For location "Andheri" and city "Mumbai" it gives "Andheri, Mumbai"; for location "null" and
     * city "Pune" it gives just "Pune"; with both "null" the line is left empty.
     */
    private String getSchoolDetailAddress(MyViewHolder fancy, int position) {
        String address = "";

        if (!schoolList.get(position).getLocationName().trim().equalsIgnoreCase("null")) {
            address = address + schoolList.get(position).getLocationName();
        }

        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("null")) {
            // Adds the comma only when a location was already written, so a missing location
            // leaves no leading separator.
            if (address.trim().equalsIgnoreCase("")) {
                address = address + schoolList.get(position).getCityName();
            } else
                address = address + ", " + schoolList.get(position).getCityName();
        }
        fancy.tv_school_address1.setText(address);
        return address;
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Acts only on a change-association response whose success flag is true. A false flag does
     * nothing, and any exception, including a missing JSON field, is printed and swallowed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCocurricular)) {
                if (response.getBoolean("success")) {
                    // Sets the app-wide refreshschooldata flag before the change screen is closed.
                    AppData.refreshschooldata = true;
                    String message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                    // Closes the change screen through its static instance, which must be set when
                    // this response arrives.
                    ChangeAssociatedCoCActivity.instance.finish();
                    // The broadcast for the caller's InstituteID goes out at once. The one for the
                    // newly chosen ID follows 100 ms later with its second flag set to true, so
                    // receivers get them in that order.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, false, false, false, true, false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reads instituteId only when the runnable runs, so it sends the ID
                            // from the latest Add tap.
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, String.valueOf(instituteId), false, true, false, false, true, false);
                        }
                    }, 100);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the server sent a response, decodes its body as UTF-8 and shows its "message" field in
     * an alert. If "isLogout" is present and not JSON null, it also shows the session logout alert
     * with the same text. With no network response it shows the network message toast instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            String message = null;
            if (networkResponse.data != null) {
                try {
                    message = new String(networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON or lacks "message" throws JSONException, which is
                // printed, and no alert appears.
                JSONObject jsonObject = new JSONObject(message);
                String alert_msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, alert_msg, "OK");

                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, alert_msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }
}
