/*
 * Shows a list of schools in a RecyclerView and lets the user open a school's profile or pick a
 * school as their associated school. Each row is filled in onBindViewHolder from the School at
 * that position. The row's button posts a request through UploadDocumentTest, with this adapter as
 * the IResult callback. The reply comes back to notifySuccess or notifyError, tagged with the
 * request-type string that was passed in, and these methods branch on that string. Click handlers
 * store the clicked row in mposition and instituteId before sending, so the reply handler acts on
 * the most recently clicked row.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchSchoolProfileActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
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

/**
 * Also acts as the network callback for its own requests. Because of that, a response can only
 * tell which row it belongs to through the fields that the click handlers set.
 */
public class SearchAssociatedSchoolAdapter extends RecyclerView.Adapter<SearchAssociatedSchoolAdapter.MyViewHolder> implements IResult {
    ArrayList<School> schoolList;
    Activity mactivity;
    Context mContext;
    PopupWindow popupWindow;
    /**
     * Overwritten on every bind, so it holds the last row bound, not any particular school.
     */
    MyViewHolder holder;
    /**
     * cameFrom picks which profile screen a row tap opens. InstituteID comes from the caller; it
     * is forwarded as the refresh id and used in the first broadcast after a successful change.
     */
    String userinstituteId, cameFrom, fromAdd, InstituteID;
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    /**
     * Set by the click handlers just before a request is sent, and read when the reply arrives. A
     * later click overwrites them.
     */
    int mposition, instituteId;

    public SearchAssociatedSchoolAdapter(Context context, Activity activity, ArrayList<School> schoolsList, String userinstituteId, String cameFrom, String instituteID) {
        this.mContext = context;
        this.schoolList = schoolsList;
        this.mactivity = activity;
        this.userinstituteId = userinstituteId;
        this.cameFrom = cameFrom;
        InstituteID=instituteID;
        // The three fonts are loaded from assets once, here, so binding rows does not re-read font
        // files.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.changeassociated_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAssociatedSchoolAdapter.MyViewHolder holder, final int position) {
        this.holder = holder;
        // Location and city are joined raw here, so a value stored as the text "null" shows up in
        // the title. The address line below filters it out.
        holder.tv_school_name.setText(schoolList.get(position).getInstituteName() + ", " + schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
        holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue());
        holder.tv_number_review.setText(schoolList.get(position).getReviewCount());

        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);
        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tv_school_address1.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_connect.setTypeface(roboto_mediumbold);
        // Fills tv_school_address1 with the filtered address. The returned string is not used
        // here.
        getSchoolDetailAddress(holder, position);

        // Picks a face icon from the rating image value: "1" angry, "2" sad, "3" neutral, "4"
        // happy. Any other value, such as "5" or "", falls through to very happy.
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


        // The listener captures this bind's position. When the view holder is rebound for another
        // row, the listener is replaced.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the list was opened from the change-associated-school flow, it opens
                // SearchSchoolProfileActivity and also passes the caller's InstituteID for
                // refresh. Otherwise it opens SchoolProfileActivity. Both paths send CameFrom
                // "ChangeAssociatedSchool".
                if (cameFrom.equalsIgnoreCase("ChangeAssociatedSchool")) {
                    Logger.e("change", "ChangeAssociatedSchool =============>  ChangeAssociatedSchool");

                    Intent schoolProfile = new Intent(mContext, SearchSchoolProfileActivity.class);
                    schoolProfile.putExtra("instituteIDForRefresh", InstituteID);
                    schoolProfile.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    schoolProfile.putExtra("CameFrom", "ChangeAssociatedSchool");
                    schoolProfile.putExtra("isMyAssociatedSchool", schoolList.get(position).isMyAssociatedSchool());
                    schoolProfile.putExtra("UserInstituteId", userinstituteId);
                    view.getContext().startActivity(schoolProfile);
                    // The slide animation is applied to mactivity right after the start call so
                    // that it covers this transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent schoolProfile = new Intent(mContext, SchoolProfileActivity.class);
                    schoolProfile.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    schoolProfile.putExtra("CameFrom", "ChangeAssociatedSchool");
                    schoolProfile.putExtra("isMyAssociatedSchool", schoolList.get(position).isMyAssociatedSchool());
                    schoolProfile.putExtra("UserInstituteId", userinstituteId);
                    view.getContext().startActivity(schoolProfile);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        holder.addassociatedschool.setTypeface(roboto_regular);
        // The button label only reflects the model flag. A successful change does not flip the
        // flag here; the screen is finished instead.
        if (schoolList.get(position).isMyAssociatedSchool()) {
            holder.addassociatedschool.setText("Added");
        } else {
            holder.addassociatedschool.setText("Add");
        }

        holder.addassociatedschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers the row and its id so that notifySuccess can use the new institute id
                // in its delayed broadcast.
                mposition = position;
                instituteId = schoolList.get(position).getInstituteID();

                Map<String, String> params = new HashMap<>();
                params.put("InstituteID", String.valueOf(instituteId));
                params.put("UserInstituteID", userinstituteId);
                // The endpoint constant doubles as the request type, which is the key
                // notifySuccess matches to handle this reply.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateSchool, params, SearchAssociatedSchoolAdapter.this, URL_Constant.ChangeAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });
    }

    /**
     * Builds "location, city, state", skipping any part whose trimmed text is "null". A comma is
     * added only if something non-blank came before. For example, "Andheri", "null", "Maharashtra"
     * gives "Andheri, Maharashtra". An empty location with city "Pune" gives "Pune", with no
     * leading comma.
     */
    private String getSchoolDetailAddress(@NonNull SearchAssociatedSchoolAdapter.MyViewHolder holder, int position) {

        String address = "";
        if (!schoolList.get(position).getLocationName().trim().equalsIgnoreCase("null"))
            address += schoolList.get(position).getLocationName();
        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("null")) {
            // Trimming means a blank or whitespace-only location counts as empty, so no ", "
            // prefix is added.
            if (address.trim().equalsIgnoreCase(""))
                address += schoolList.get(position).getCityName();
            else
                address += ", " + schoolList.get(position).getCityName();
        }
        // Same rule for state: it is skipped if its text is "null", and joined with ", " only
        // after a non-blank part.
        if (!schoolList.get(position).getStateName().trim().equalsIgnoreCase("null")) {
            if (address.trim().equalsIgnoreCase(""))
                address += schoolList.get(position).getStateName();
            else
                address += ", " + schoolList.get(position).getStateName();
        }

        holder.tv_school_address1.setText(address);
        return address;

    }


    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so any change the caller makes appears after the next
        // notify call.
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String success_msg = response.getString("message");
                    // Marks the remembered row as a compare favourite. notifyDataSetChanged then
                    // rebinds every visible row.
                    schoolList.get(mposition).setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, success_msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String success_msg = response.getString("message");
                    schoolList.get(mposition).setIsFavourite(false);
                    // Set so that other screens reading AppData know the school data is stale.
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, success_msg);
                }
            }  else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    String success_msg = response.getString("message");
                    ToastMessage.showToast(mContext, success_msg);

                    ChangeAssociatedSchoolActivity.changeAssociatedSchoolActivity.finish();
                    // The first broadcast carries the previous institute id passed to the
                    // constructor.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, false, false, false, true, false);

                    // The Handler posts to the looper of the thread running this callback. After
                    // 100 ms, it sends a second broadcast for the newly chosen instituteId with a
                    // different flag set, so the two updates arrive in a fixed order.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, String.valueOf(instituteId), false, true, false, false, true, false);
                        }
                    }, 100);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // A missing networkResponse means no HTTP reply came back, for example no connection. That
        // case gets the generic network toast in the else branch.
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 so that its JSON "message" can be shown.
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject errorJson = null;
            try {
                // A body that is not JSON, or that lacks "message", throws a JSONException. It is
                // printed, and no dialog is shown.
                errorJson = new JSONObject(jsonError);
                String error_msg = errorJson.getString("message");

                // The server message is always shown in a plain alert first.
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, error_msg, "OK");
                // isNull is true when "isLogout" is absent or JSON null. So only a reply that
                // carries a real value also opens the session-logout dialog, with the same
                // message.
                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, error_msg, "OK");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }


    /**
     * Looks up each child view once per inflated row, so binding only sets values and does not
     * search the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, addassociatedschool, tv_add, tv_school_address1, tv_number_rate, tv_number_review, tv_reviewText, tv_ratingText, tv_connect;
        ImageView image_add, imageView_school, img_rate, img_review, img_contact, img_number_review1;
        LinearLayout linear_add, linear_rateSchool, linear_ReviewSchool, linear_callSchool, linear_map;
        RelativeLayout relative_pin;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);
            // The field name and the layout id differ: relative_pin holds the view with id
            // relative_map.
            relative_pin = itemView.findViewById(R.id.relative_map);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            img_number_review1 = itemView.findViewById(R.id.img_number_review1);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            linear_callSchool = itemView.findViewById(R.id.linear_callSchool);
            img_contact = itemView.findViewById(R.id.img_contact);
            tv_connect = itemView.findViewById(R.id.tv_connect);
            addassociatedschool = itemView.findViewById(R.id.addassociatedschool);

        }
    }

    /**
     * Builds and shows a two-option popup under the given view. The compare option's text and
     * action follow the row's favourite flag. It sends AddRemoveInsToCompare with IsAdd "true" or
     * "false", tagged "AddToFavourite" or "RemoveFavourite", which notifySuccess matches to flip
     * that flag. The associate option posts AddAssociateSchool.
     */
    private PopupWindow popupWindowAddRemove(View view, final int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The size is set explicitly when the PopupWindow is created.
        View popupView = inflater.inflate(R.layout.popup_addremove, null);

        // initialize the elements of our window, install the handler

        final TextView compareOption = popupView.findViewById(R.id.one);
        final TextView associateOption = popupView.findViewById(R.id.two);

        // The compare option's text shows the action a tap will take: remove if the row is already
        // a favourite, add otherwise.
        if (schoolList.get(position).getIsFavourite()) {
            compareOption.setText("Remove from Compare     ");
        } else {
            compareOption.setText("Add to compare     ");
        }
        compareOption.setTypeface(roboto_regular);
        associateOption.setTypeface(roboto_regular);
        compareOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is stored before sending, because notifySuccess reads mposition to know
                // which favourite flag to change.
                mposition = position;
                instituteId = schoolList.get(position).getInstituteID();
                if (schoolList.get(position).getIsFavourite()) {
                    Map<String, String> stringHashMap = new HashMap<String, String>();
                    stringHashMap.put("InstituteID", String.valueOf(instituteId));
                    stringHashMap.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + stringHashMap);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, stringHashMap, SearchAssociatedSchoolAdapter.this, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    // popupWindow is assigned later in this method but before the popup is shown.
                    // By the time a click can happen, the field refers to this popup.
                    popupWindow.dismiss();
                } else {

                    Map<String, String> stringHashMap = new HashMap<String, String>();
                    stringHashMap.put("InstituteID", String.valueOf(instituteId));
                    stringHashMap.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + stringHashMap);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, stringHashMap, SearchAssociatedSchoolAdapter.this, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });

        associateOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is stored the same way for the associate request. Its request type is
                // the endpoint constant.
                mposition = position;
                instituteId = schoolList.get(position).getInstituteID();

                Map<String, String> params = new HashMap<>();
                params.put("InstituteID", String.valueOf(instituteId));
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateSchool, params, SearchAssociatedSchoolAdapter.this, URL_Constant.AddAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                popupWindow.dismiss();
            }
        });


        // create the popup window
        int width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Both dimensions wrap the content, so the popup is sized to its two text options.
        int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(popupView, width, height);

        // A background drawable is set alongside setOutsideTouchable so that a tap outside the
        // popup dismisses it. Transparent keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the popup take key input, so the back key closes it before reaching the
        // activity.
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from API 21, hence the version check. Older devices show the
            // popup without a shadow.
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // show the popup window
        popupWindow.showAsDropDown(view, -5, 0);

        popupWindow.setContentView(popupView);

        return popupWindow;
    }

}
