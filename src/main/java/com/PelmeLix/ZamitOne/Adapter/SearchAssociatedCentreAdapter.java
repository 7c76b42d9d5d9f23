/*
 * Shows a list of centres from a search and lets the user pick one as their associated centre.
 * onBindViewHolder fills each row from the CentreModel list: name, location and city, rating face,
 * review count and photo. Tapping a row opens a profile activity chosen by cameFrom. Tapping the
 * Add label posts a change-associated-centre request through UploadDocumentTest, with this adapter
 * as its IResult callback. The tapped centre id is kept in adapter fields until notifySuccess or
 * notifyError runs, and notifySuccess then closes the change screen and sends two broadcasts 100
 * ms apart.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCentreActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchCenterProfileActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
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

public class SearchAssociatedCentreAdapter extends RecyclerView.Adapter<SearchAssociatedCentreAdapter.MyViewHolder> implements IResult {
    ArrayList<CentreModel> schoolList;
    Context mContext;
    Activity mactivity;
    PopupWindow popupWindow;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Overwritten on every bind, so it holds whichever row was bound last, not any particular row.
     */
    SearchAssociatedCentreAdapter.MyViewHolder holder;
    String fromAdd;
    String cameFrom;
    String userinstituteId;
    /**
     * Sent as centreIDForRefresh when a row is opened from the change screen, and used as the
     * centre id in the first broadcast after a successful change.
     */
    String centreID;
    /**
     * Set when the Add label is tapped, because the network callback gets only the request type
     * and the response, not the row.
     */
    int mposition;
    /**
     * Id of the centre whose Add label was tapped last; the delayed second broadcast reads it. A
     * second tap before the first response arrives replaces it.
     */
    int instituteId;

    /**
     * The constructor's instituteId parameter is stored as userinstituteId and sent as
     * UserCentreID and UserInstituteId. The three typefaces are loaded from assets once here, so
     * each bind reuses them instead of reading assets for every row.
     */
    public SearchAssociatedCentreAdapter(Context mContext, Activity mActivity, ArrayList<CentreModel> list, String instituteId, String cameFrom, String centreID) {
        this.mContext = mContext;
        schoolList = list;
        mactivity = mActivity;
        this.userinstituteId = instituteId;
        this.cameFrom = cameFrom;
        this.centreID = centreID;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public SearchAssociatedCentreAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.changeassociated_listitem, viewGroup, false);
        return new SearchAssociatedCentreAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAssociatedCentreAdapter.MyViewHolder holder, int i) {
        this.holder = holder;
        // A final copy lets the anonymous click listeners read the index that was current at bind
        // time.
        final int position = i;
        // All three parts are joined even when one is empty. For example, location "" and city
        // "Town" give "Name, , Town" here, while getSchoolDetailAddress below gives just "Town".
        holder.tv_school_name.setText(schoolList.get(i).getCentreName() + ", " + schoolList.get(i).getLocationName() + ", " + schoolList.get(i).getCityName());
        holder.tv_number_rate.setText(schoolList.get(i).getOverAllRateValue());
        holder.tv_number_review.setText(schoolList.get(i).getReviewCount());
        Glide.with(mContext).load(schoolList.get(i).getPhotoUrl()).into(holder.imageView_school);

        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tv_school_address1.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_connect.setTypeface(roboto_mediumbold);

        // Sets tv_school_address1 as a side effect; the returned string is not kept here.
        getSchoolDetailAddress(holder, i);

        // Maps the image value "1" to "4" to angry, sad, neutral and happy faces. Any other value,
        // such as "5", falls through to the very happy face.
        if (schoolList.get(i).getOverAllRateImgValue().equalsIgnoreCase("1")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolangry);
        } else if (schoolList.get(i).getOverAllRateImgValue().equalsIgnoreCase("2")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolsad);
        } else if (schoolList.get(i).getOverAllRateImgValue().equalsIgnoreCase("3")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolneutral);
        } else if (schoolList.get(i).getOverAllRateImgValue().equalsIgnoreCase("4")) {
            holder.img_rate.setImageResource(R.mipmap.v_schoolhappy);
        } else {
            holder.img_rate.setImageResource(R.mipmap.v_schoolveryhappy);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the change-centre flow opens SearchCenterProfileActivity, and only it
                // passes centreIDForRefresh. Every other cameFrom value opens
                // CenterProfileActivity without that extra.
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedCentre")){
                    Intent intent = new Intent(mContext, SearchCenterProfileActivity.class);
                    intent.putExtra("centreIDForRefresh",centreID);
                    intent.putExtra("instituteID", schoolList.get(position).getCentreID());
                    intent.putExtra("CameFrom","ChangeAssociatedSchool");
                    intent.putExtra("isMyAssociatedCentre",schoolList.get(position).getMyAssociated());
                    intent.putExtra("UserInstituteId", userinstituteId);
                    v.getContext().startActivity(intent);
                    // Called right after startActivity so the new screen slides in from the right.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }else {

                    Intent intent = new Intent(mContext, CenterProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCentreID());
                    intent.putExtra("CameFrom","ChangeAssociatedSchool");
                    intent.putExtra("isMyAssociatedCentre",schoolList.get(position).getMyAssociated());
                    intent.putExtra("UserInstituteId", userinstituteId);
                    v.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        holder.addassociatedschool.setTypeface(roboto_regular);
        // The label only reflects the model's flag. A successful change does not update the model
        // or rebind the row here.
        if (schoolList.get(i).getMyAssociated()){
            holder.addassociatedschool.setText("Added");
        }else {
            holder.addassociatedschool.setText("Add");
        }

        holder.addassociatedschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                instituteId = schoolList.get(position).getCentreID();
                Map<String, String> stringStringMap = new HashMap<>();
                // CentreID is the centre that was tapped, and UserCentreID is the institute id
                // passed to the constructor.
                stringStringMap.put("CentreID", String.valueOf(instituteId));
                stringStringMap.put("UserCentreID", userinstituteId);
                // The URL constant is also passed as the request type, so notifySuccess and
                // notifyError can match the response against that same constant. The auth token
                // comes from ZamitSharedPref.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateCentre, stringStringMap, SearchAssociatedCentreAdapter.this, URL_Constant.ChangeAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

    }

    /**
     * Builds "location, city" and skips any part that is blank after trimming. For example, "Park"
     * and "Town" give "Park, Town"; " " and "Town" give "Town". A part that is kept is appended
     * untrimmed.
     */
    private String getSchoolDetailAddress(final MyViewHolder holder, int i) {
        String address = "";
        if (!schoolList.get(i).getLocationName().trim().equalsIgnoreCase("")) {
            address += schoolList.get(i).getLocationName();
        }
        if (!schoolList.get(i).getCityName().trim().equalsIgnoreCase("")) {
            // If the location was skipped, the city goes in without a leading comma.
            if (address.trim().equalsIgnoreCase("")) {
                address += schoolList.get(i).getCityName();
            } else {
                address += ", " + schoolList.get(i).getCityName();
            }
        }
        holder.tv_school_address1.setText(address);
        return address;
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        String message = "";
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                Boolean statusValue = response.getBoolean("success");
                if (statusValue) {
                    message = response.getString("message");
                    // Sets the static AppData flag and rebinds all rows before showing the
                    // server's message.
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                Boolean statusValue = response.getBoolean("success");
                if (statusValue) {
                    message = response.getString("message");
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);

                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCentre)) {
                Boolean statusValue = response.getBoolean("success");
                if (statusValue) {
                    AppData.refreshCenterData = true;
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Closes the activity instance held in the static field
                    // ChangeAssociatedCentreActivity_2.
                    ChangeAssociatedCentreActivity.ChangeAssociatedCentreActivity_2.finish();
                    // The first broadcast carries the previous centre id held in centreID.
                    SendBroadCastForUpdate.sendBroadCast(mContext,  SendBroadCastForUpdate.centreAction, centreID, false, false, false, false, true,false);
                    // The Handler uses the looper of the calling thread. It sends the second
                    // broadcast, for the newly chosen centre, 100 ms after the first, with the
                    // second boolean flag set to true.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext,  SendBroadCastForUpdate.centreAction, String.valueOf(instituteId), false, true, false, false, true,false);
                        }
                    },100);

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
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 before parsing.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both when the key is missing and when it holds JSON null, so only
                // a real value triggers the logout dialog.
                if (!object.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }

    /**
     * Looks up every child view once per inflated row, so binding can set text and images without
     * calling findViewById again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_add;
        ImageView image_add;
        LinearLayout linear_add, linear_map;
        ImageView imageView_school;
        TextView tv_school_address1;
        RelativeLayout relative_pin;

        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText;

        LinearLayout linear_ReviewSchool;
        ImageView img_number_review1, img_review;
        TextView tv_number_review, tv_reviewText;

        LinearLayout linear_callSchool;
        ImageView img_contact;
        TextView tv_connect;
        TextView addassociatedschool;

        public MyViewHolder(View view) {
            super(view);
            tv_school_name = view.findViewById(R.id.tv_school_name);

            tv_add = view.findViewById(R.id.tv_add);
            image_add = view.findViewById(R.id.image_add);
            linear_add = view.findViewById(R.id.linear_add);
            linear_map = view.findViewById(R.id.linear_map);

            imageView_school = view.findViewById(R.id.imageView_school);
            tv_school_address1 = view.findViewById(R.id.tv_school_address1);
            // The field relative_pin holds the view whose id is relative_map.
            relative_pin = view.findViewById(R.id.relative_map);

            linear_rateSchool = view.findViewById(R.id.linear_rateSchool);
            img_rate = view.findViewById(R.id.img_rate);
            tv_number_rate = view.findViewById(R.id.tv_number_rate);
            tv_ratingText = view.findViewById(R.id.tv_ratingText);


            linear_ReviewSchool = view.findViewById(R.id.linear_ReviewSchool);
            img_review = view.findViewById(R.id.img_review);
            img_number_review1 = view.findViewById(R.id.img_number_review1);
            tv_number_review = view.findViewById(R.id.tv_number_review);
            tv_reviewText = view.findViewById(R.id.tv_reviewText);

            linear_callSchool = view.findViewById(R.id.linear_callSchool);
            img_contact = view.findViewById(R.id.img_contact);
            tv_connect = view.findViewById(R.id.tv_connect);
            addassociatedschool = view.findViewById(R.id.addassociatedschool);


        }
    }


}
