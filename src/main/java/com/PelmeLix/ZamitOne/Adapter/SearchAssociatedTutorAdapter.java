/*
 * Shows a list of tutors, each row with a name line, an address line, a photo, a rating face icon,
 * rating and review counts, and an Add/Added label. Tapping a row opens one of two profile
 * screens, chosen by the cameFrom string. Tapping the label posts a change-associated-tutor
 * request through UploadDocumentTest, with this adapter as the IResult callback. The tap saves the
 * tapped position and tutor ID in fields. notifySuccess reads those fields later to send its
 * update broadcasts, so when a response arrives they hold the values of the most recent tap.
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTutorActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchTutorProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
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

public class SearchAssociatedTutorAdapter extends RecyclerView.Adapter<SearchAssociatedTutorAdapter.MyViewHolder> implements IResult {

    Context mContext;
    ArrayList<TutorModel> schoolList;
    /**
     * cameFrom starts as an empty string, but the constructor overwrites it with whatever is
     * passed in. tutorID is sent in the first update broadcast and as the tutorIDForRefresh extra.
     */
    String cameFrom = "", userinstituteId, tutorID, fromAdd;
    Activity mactivity;
    /**
     * Both are set on each Add tap. instituteId is read again inside the delayed broadcast in
     * notifySuccess.
     */
    int instituteId, mposition;
    MyViewHolder holder;
    PopupWindow popupWindow;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;

    public SearchAssociatedTutorAdapter(Context mContext, Activity activity, ArrayList<TutorModel> schoolList,
                                        String userinstituteId, String cameFrom, String tutorID) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = activity;
        this.userinstituteId = userinstituteId;
        this.cameFrom = cameFrom;
        this.tutorID = tutorID;
        // The three typefaces are loaded from assets once per adapter and shared by every row,
        // rather than being loaded on each bind.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.changeassociated_listitem, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        this.holder = holder;

        // The name line always joins tutor name, location and city with commas. It does not skip
        // blank parts the way getSchoolDetailAddress does.
        holder.tv_school_name.setText(schoolList.get(position).getTutorName() + ", " +
                schoolList.get(position).getLocationName() + ", " +
                schoolList.get(position).getCityName());

        holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue());
        holder.tv_number_review.setText(schoolList.get(position).getReviewCount());

        Glide.with(mContext)
                .load(schoolList.get(position).getPhotoUrl())
                .into(holder.imageView_school);

        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tv_school_address1.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_connect.setTypeface(roboto_mediumbold);

        // This fills the address line for the row. Its returned string is not used here.
        getSchoolDetailAddress(holder, position);

        // Rate image values "1" to "4" are compared case-insensitively and mapped to the angry,
        // sad, neutral and happy icons. Any other string, for example "5" or "", falls through to
        // the very happy icon.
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

        // Item Click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When cameFrom matches "ChangeAssociatedTutor", SearchTutorProfileActivity opens
                // and also gets tutorIDForRefresh. Otherwise TutorProfileActivity opens without
                // that extra. Both intents send CameFrom as "ChangeAssociatedSchool".
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedTutor")) {
                    Intent profileIntent = new Intent(mContext, SearchTutorProfileActivity.class);
                    profileIntent.putExtra("tutorIDForRefresh", tutorID);
                    // The tapped tutor's ID travels under the key "instituteID", and the receiving
                    // screens read it by that key.
                    profileIntent.putExtra("instituteID", schoolList.get(position).getTutorID());
                    profileIntent.putExtra("CameFrom", "ChangeAssociatedSchool");
                    profileIntent.putExtra("isMyAssociatedCentre", schoolList.get(position).getMyAssociated());
                    profileIntent.putExtra("UserInstituteId", userinstituteId);
                    view.getContext().startActivity(profileIntent);
                    // The slide animation is applied right after startActivity, so it covers this
                    // transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent i = new Intent(mContext, TutorProfileActivity.class);
                    i.putExtra("instituteID", schoolList.get(position).getTutorID());
                    i.putExtra("CameFrom", "ChangeAssociatedSchool");
                    i.putExtra("isMyAssociatedCentre", schoolList.get(position).getMyAssociated());
                    i.putExtra("UserInstituteId", userinstituteId);
                    view.getContext().startActivity(i);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });


        holder.addassociatedschool.setTypeface(roboto_regular);
        // The label only shows whether the tutor is already associated. The click handler below
        // sends the request whether the label reads Added or Add.
        if (schoolList.get(position).getMyAssociated()) {
            holder.addassociatedschool.setText("Added");
        } else {
            holder.addassociatedschool.setText("Add");
        }

        // Add Associated Tutor
        holder.addassociatedschool.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // These fields carry the tapped tutor into notifySuccess, which has no other way
                // to tell which row started the request.
                mposition = position;
                instituteId = schoolList.get(position).getTutorID();

                Map<String, String> params = new HashMap<>();
                // TutorID is the tapped row's tutor ID and UserTutorID is the ID given to the
                // constructor.
                params.put("TutorID", String.valueOf(instituteId));
                params.put("UserTutorID", userinstituteId);

                // The requester tag passed is the URL constant itself, which is the value
                // notifySuccess compares against to pick its branch.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTutor,
                        params, SearchAssociatedTutorAdapter.this, URL_Constant.ChangeAssociateTutor,
                        ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });
    }

    /**
     * Builds "location, city", leaving out any part that is blank after trimming. For example,
     * "Andheri" and "Mumbai" give "Andheri, Mumbai", a blank location with "Mumbai" gives
     * "Mumbai", and both blank give "". Parts are checked trimmed but appended untrimmed.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        String address = "";

        if (!schoolList.get(position).getLocationName().trim().equalsIgnoreCase("")) {
            address = address + schoolList.get(position).getLocationName();
        }

        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            // address is non-blank only if a location was added, so this check decides whether a
            // comma separator is needed before the city.
            if (address.trim().equalsIgnoreCase("")) {
                address = address + schoolList.get(position).getCityName();
            } else {
                address = address + ", " + schoolList.get(position).getCityName();
            }
        }

        holder.tv_school_address1.setText(address);

        return address;
    }


    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Each view is looked up once per inflated row and reused on every rebind of that holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tv_school_address1;
        ImageView image_add, imageView_school;

        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText;

        LinearLayout linear_ReviewSchool;
        ImageView img_review, img_number_review1;
        TextView tv_number_review, tv_reviewText;

        LinearLayout linear_callSchool;
        ImageView img_contact;
        TextView tv_connect;
        TextView tv_add, addassociatedschool;

        LinearLayout linear_add, linear_map;
        RelativeLayout relative_pin;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            image_add = (ImageView) itemView.findViewById(R.id.image_add);
            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) itemView.findViewById(R.id.linear_map);

            imageView_school = (ImageView) itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) itemView.findViewById(R.id.tv_school_address1);

            // The field relative_pin holds the view with id relative_map.
            relative_pin = (RelativeLayout) itemView.findViewById(R.id.relative_map);

            linear_rateSchool = (LinearLayout) itemView.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) itemView.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);


            linear_ReviewSchool = (LinearLayout) itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            img_number_review1 = (ImageView) itemView.findViewById(R.id.img_number_review1);
            tv_number_review = (TextView) itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);

            linear_callSchool = (LinearLayout) itemView.findViewById(R.id.linear_callSchool);
            img_contact = (ImageView) itemView.findViewById(R.id.img_contact);
            tv_connect = (TextView) itemView.findViewById(R.id.tv_connect);


            addassociatedschool = (TextView) itemView.findViewById(R.id.addassociatedschool);

        }

    }

    /**
     * Dispatches on the requester tag, compared case-insensitively. The only request this adapter
     * sends uses the ChangeAssociateTutor tag. A response whose "success" is false triggers no
     * action in any branch.
     */
    @Override
    public void notifySuccess(String requester, JSONObject response) {

        try {
            // This branch and the next act the same way: set the refresh flag, rebind every row,
            // then show the server message as a toast.
            if (requester.equalsIgnoreCase("AddToFavourite")) {
                JSONObject jsonObject = response;
                if (jsonObject.getBoolean("success")) {

                    String message = jsonObject.getString("message");
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requester.equalsIgnoreCase("RemoveFavourite")) {
                JSONObject jsonObject = response;
                if (jsonObject.getBoolean("success")) {

                    String message = jsonObject.getString("message");
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requester.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                JSONObject jsonObject = response;
                if (jsonObject.getBoolean("success")) {
                    AppData.refreshTutorData = true;
                    String message = jsonObject.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Finishes the ChangeAssociatedTutorActivity instance held in that class's
                    // static field. It then broadcasts a tutor update carrying tutorID.
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, false, false, false,
                            false, true, false);
                    // The second broadcast is posted 100 ms later on the current thread's Looper,
                    // so it goes out after the first. Because run() reads instituteId only when it
                    // executes, it uses the value from the latest Add tap. Its third flag is true,
                    // where the first broadcast's is false.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Broadcast an update for the newly associated tutor after a short delay
                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                                    String.valueOf(instituteId), false, true, false,
                                    false, true, false);
                        }
                    }, 100);
                }
            }
        } catch (Exception e) {
            // Any failure in parsing, such as a missing "success" or "message" key, ends here and
            // is only printed, with no message shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * When the server replied, the body is decoded as UTF-8 and parsed as JSON. Its "message" is
     * shown in an alert. If "isLogout" is present and not null, a session-logout alert with the
     * same message is shown as well.
     */
    @Override
    public void notifyError(String requester, VolleyError error) {

        Log.d("Volly", "Volley requester " + requester);

        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {

                // A body that is not JSON or has no "message" key throws JSONException, which is
                // caught below, so no alert is shown.
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,
                        message, "OK");

                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,
                            message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // There is no networkResponse when no server reply was received, for example when no
            // connection could be made. In that case only the generic network toast appears.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
