/*
 * Fills a list of schools with logo, name, rating, review count, future-ready score and a compare
 * toggle. Taps on a row open the profile, rating or review screens, or send an add-to-compare or
 * remove-from-compare request. The adapter itself is the IResult target for those requests, so the
 * tapped row is kept in mPosition and instituteId between the tap and the response. notifySuccess
 * flips the row's favourite flag and redraws the list when the server reports success. notifyError
 * turns failure bodies into alert dialogs or, when there is no response at all, a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.Role;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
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

public class StudentSchoollListingAdapter extends RecyclerView.Adapter<StudentSchoollListingAdapter.MyViewHolder> implements IResult {

    Context mContext;
    Activity activity;
    ArrayList<School> schoolList;
    ArrayList<UserRole> roleArrayList;
    String iamAId;
    private boolean isRoleUpdated;
    Typeface roboto_mediumbold, roboto_regular;
    /**
     * Row index of the last compare tap; notifySuccess uses it to pick which school's favourite
     * flag to change.
     */
    int mPosition;
    String forRateReview;
    /**
     * Institute id of the last compare tap, sent as the InstituteID request field.
     */
    int instituteId;
    ArrayList<Role> roleList;

    public StudentSchoollListingAdapter(Context mContext, Activity activity, ArrayList<School> schoolList, boolean isRoleUpdated, String iamAId, ArrayList<Role> roleList) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.iamAId = iamAId;
        this.isRoleUpdated = isRoleUpdated;
        this.activity = activity;
        this.roleList = roleList;
        // Both typefaces are loaded from assets once per adapter and shared by every row instead
        // of being created at each bind.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_student_school_listing_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide loads the logo asynchronously into the row's image view.
        Glide.with(mContext).load(schoolList.get(position).getSchoolLogo()).into(holder.imageView_school);

        holder.tv_school_name.setText(schoolList.get(position).getInstituteName());
        // The text ends with " - Present", e.g. "2015 - Present" for an associated-since value of
        // 2015.
        holder.tv_associated_since.setText(schoolList.get(position).getAssociatedSince() + " - Present");

        // Each part is appended only when it is not the literal text "null" (in any case), with ",
        // " after each of the first three parts and a space after the city. For example, Address1
        // "12 Park Rd", Address2 "null", location "Central", city "Leeds" and postcode "LS1" give
        // "12 Park Rd, Central, Leeds LS1". If the postcode is "null", the string ends in "Leeds
        // ".
        String address = "";
        if (!schoolList.get(position).getAddress1().equalsIgnoreCase("null")) {
            address = schoolList.get(position).getAddress1() + ", ";
        }
        if (!schoolList.get(position).getAddress2().equalsIgnoreCase("null")) {
            address = address + schoolList.get(position).getAddress2() + ", ";
        }
        if (!schoolList.get(position).getLocationName().equalsIgnoreCase("null")) {
            address = address + schoolList.get(position).getLocationName() + ", ";
        }

        if (!schoolList.get(position).getCityName().equalsIgnoreCase("null")) {
            address = address + schoolList.get(position).getCityName() + " ";
        }
        if (!schoolList.get(position).getPostCode().equalsIgnoreCase("null")) {
            address = address + schoolList.get(position).getPostCode();
        }

        holder.tv_schoolAddress.setText(address);
        // Address and associated-since text are filled but set INVISIBLE, so they keep their space
        // in the row without showing.
        holder.tv_schoolAddress.setVisibility(View.INVISIBLE);
        holder.tv_associated_since.setVisibility(View.INVISIBLE);

        // The leading space separates each number from its label; values are shown exactly as the
        // model returns them.
        holder.tv_number_rate.setText(" " + schoolList.get(position).getOverAllRateValue());
        holder.tv_number_review.setText(" " + schoolList.get(position).getReviewCount());

        // ".0" is appended to the raw value, so "4" shows as " 4.0".
        holder.tv_number_futureReady.setText(" " + schoolList.get(position).getOverAllFRIImgValue() + ".0");

        holder.tv_school_name.setTypeface(roboto_regular);
        holder.tv_associated_since.setTypeface(roboto_regular);
        holder.tv_schoolAddress.setTypeface(roboto_regular);
        holder.tv_number_rate.setTypeface(roboto_regular);
        holder.tv_number_review.setTypeface(roboto_regular);
        holder.tv_reviewText.setTypeface(roboto_regular);
        holder.tv_ratingText.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_regular);
        holder.tv_number_futureReady.setTypeface(roboto_regular);
        holder.tv_futureReadyText.setTypeface(roboto_regular);

        // Values "1" to "4" map to the angry, sad, neutral and happy icons; anything else,
        // including "5", an empty string or "null", gets the very happy icon.
        if (schoolList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("1")) {
            holder.img_futureReady.setImageResource(R.mipmap.v_schoolangry);
        } else if (schoolList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("2")) {
            holder.img_futureReady.setImageResource(R.mipmap.v_schoolsad);
        } else if (schoolList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("3")) {
            holder.img_futureReady.setImageResource(R.mipmap.v_schoolneutral);
        } else if (schoolList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("4")) {
            holder.img_futureReady.setImageResource(R.mipmap.v_schoolhappy);
        } else {
            holder.img_futureReady.setImageResource(R.mipmap.v_schoolveryhappy);
        }

        // The overall rating image value uses the same mapping.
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


        // The label follows the current favourite flag, which notifySuccess changes before
        // redrawing.
        if (schoolList.get(position).getIsFavourite()) {
            holder.tv_add.setText("Remove from Compare");
        } else {
            holder.tv_add.setText("Add to Compare");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the school profile with the school's id and the "StudentSchoolListing"
                // origin marker; the slide animation needs the activity passed to the constructor.
                Intent intent = new Intent(v.getContext(), SchoolProfileActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                intent.putExtra("CameFrom", "StudentSchoolListing");
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OverAllSchoolRatingActivity.class);
                intent.putExtra("schoolName", schoolList.get(position).getInstituteName());
                intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                // The done flags are sent as the string "false", not as booleans.
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
            }
        });

        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SubmitReviewActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                // This origin marker is "StudentSchoolList", which differs from the
                // "StudentSchoolListing" marker sent to the profile screen.
                intent.putExtra("CameFrom", "StudentSchoolList");
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
            }
        });

        holder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the most recent tap is remembered on the adapter. Each request's callback
                // sets mPosition back to its own row before notifySuccess applies the response.
                mPosition = position;
                instituteId = schoolList.get(position).getInstituteID();
                IResult callback = new RowResult(() -> mPosition = position, StudentSchoollListingAdapter.this);
                // A school already marked favourite is removed from compare with IsAdd "false";
                // any other school is added with IsAdd "true".
                if (schoolList.get(position).getIsFavourite()) {

                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", String.valueOf(instituteId));
                    map.put("IsAdd", "false");

                    Logger.e("RemoveSchool", "nnnnn=====>" + map);

                    // The request type tag "RemoveFavourite" is what notifySuccess checks; the
                    // session token comes from shared preferences.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, map, callback, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }  else {
                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", String.valueOf(instituteId));
                    map.put("IsAdd", "true");

                    Logger.e("AddSchool", "nnnnn=====>" + map);
                    // notifySuccess takes its add branch for any tag other than "RemoveFavourite",
                    // including this "AddToFavourite".
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, map, callback, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // The comparison ignores case. A response with success false leaves the flag and the
            // list unchanged and shows nothing.
            if (requestType.equalsIgnoreCase("RemoveFavourite")) {

                if (response.getBoolean("success")) {
                    schoolList.get(mPosition).setIsFavourite(false);
                    // The whole list is redrawn, which updates the compare label of the changed
                    // row.
                    notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }

            } else {

                if (response.getBoolean("success")) {
                    schoolList.get(mPosition).setIsFavourite(true);
                    notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            }

        } catch (Exception e) {
            // If "success" is missing, the row keeps its old state. If only "message" is missing,
            // the flag has already changed and the list has been redrawn, but no toast appears.
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Logs the request type, then tries to show the server's own error message.
        Log.d("Volly", "Volley requester " + requestType);
        // body stays null when the response carries no data or the bytes cannot be decoded as
        // UTF-8.
        String body = null;
        if (error.networkResponse != null) {
            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }

            try {
                // Expects a JSON object with a "message" field, which is shown in an alert. A body
                // that is not valid JSON ends in the catch, and no alert appears.
                JSONObject obj = new JSONObject(body);
                String erroMessage = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, erroMessage, "OK");
                // When an "isLogout" key is present and not null, a session-logout alert with the
                // same message is shown on top of the first alert.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, erroMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A null networkResponse means no HTTP answer arrived, as with no connection or a
            // timeout, so only the generic network message is shown.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the row it was
        // first built for.
        return position;
    }

    /**
     * Holds the row's views, found once when the holder is created so that each bind reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_schoolAddress, tv_associated_since;
        ImageView imageView_school;
        LinearLayout linear_futureReady;
        ImageView img_futureReady;
        TextView tv_number_futureReady, tv_futureReadyText;
        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText;
        LinearLayout linear_ReviewSchool;
        ImageView img_review;
        TextView tv_number_review, tv_reviewText;
        LinearLayout linear_addSchool;
        ImageView img_add;
        TextView tv_add;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = itemView.findViewById(R.id.tv_associated_since);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            linear_futureReady = itemView.findViewById(R.id.linear_futureReady);
            img_futureReady = itemView.findViewById(R.id.img_futureReady);
            tv_number_futureReady = itemView.findViewById(R.id.tv_number_futureReady);
            tv_futureReadyText = itemView.findViewById(R.id.tv_futureReadyText);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            linear_addSchool = itemView.findViewById(R.id.linear_addSchool);
            img_add = itemView.findViewById(R.id.img_add);
            tv_add = itemView.findViewById(R.id.tv_add);
        }
    }
}
