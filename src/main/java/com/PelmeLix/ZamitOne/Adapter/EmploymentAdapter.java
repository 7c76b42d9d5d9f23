/*
 * Shows a list of School records as cards with logo, name, rating, review count and future-ready
 * score, and lets the user open the profile, rating or review screens or add and remove a school
 * from the compare list. onBindViewHolder fills each row and wires its click listeners. A compare
 * tap records the row position and institute id in adapter fields, then posts a request through
 * UploadDocumentTest with a RowResult callback that wraps this adapter. The response reaches
 * notifySuccess or notifyError, which use the `requestType` tag to decide what to do. On success
 * the row's favourite flag is flipped, removal also prunes the shared AppData compare lists, all
 * rows are redrawn and a broadcast is sent.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.annotation.SuppressLint;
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
import com.PelmeLix.ZamitOne.Activity.Profile.TemporarySchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SchoolFRIActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmploymentAdapter extends RecyclerView.Adapter<EmploymentAdapter.MyViewHolder> implements IResult {

    /**
     * Holds every child view that onBindViewHolder and the click listeners touch, so binding does
     * no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        TextView tv_school_name,tv_schoolAddress, tv_associated_since,tv_number_futureReady,tv_futureReadyText,tv_number_rate,tv_ratingText,
                tv_number_review,tv_reviewText,tv_add;

        ImageView imageView_school,img_futureReady,img_rate,img_review,img_add;
        /**
         * Despite its tv_ prefix, tv_waitingForApproval is a LinearLayout. It and
         * relative_like_review are shown one at a time, depending on School.isTemp().
         */
        LinearLayout  linear_futureReady,linear_rateSchool,linear_ReviewSchool,linear_addSchool,relative_like_review,tv_waitingForApproval;

        View viewLine;

        public MyViewHolder(View view) {
            super(view);

            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tv_schoolAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = (TextView) view.findViewById(R.id.tv_associated_since);

            imageView_school = (ImageView) view.findViewById(R.id.imageView_school);

            linear_futureReady = (LinearLayout) view.findViewById(R.id.linear_futureReady);
            img_futureReady = (ImageView) view.findViewById(R.id.img_futureReady);
            tv_number_futureReady = (TextView) view.findViewById(R.id.tv_number_futureReady);
            tv_futureReadyText = (TextView) view.findViewById(R.id.tv_futureReadyText);

            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);

            linear_addSchool = (LinearLayout) view.findViewById(R.id.linear_addSchool);
            img_add = (ImageView) view.findViewById(R.id.img_add);
            tv_add = (TextView) view.findViewById(R.id.tv_add);

            viewLine = view.findViewById(R.id.viewLine);

            tv_waitingForApproval=view.findViewById(R.id.tv_waitingForApproval);
            relative_like_review=view.findViewById(R.id.relative_like_review);

        }
    }

    Context mContext;
    private List<School> employmentList;
    Activity activity;
    Typeface roboto_mediumbold,roboto_regular;
    /**
     * These hold the row and institute id of the most recent compare tap. Each request's callback
     * sets them back to its own row before notifySuccess applies the response.
     */
    int mPosition,instituteId;
    ArrayList<UserRole> roleArrayList;


    /**
     * The list is stored by reference, so notifySuccess changes the caller's School objects
     * directly. Both typefaces are read from assets once here and shared by every row.
     */
    public EmploymentAdapter(Context mContext,Activity activity, ArrayList<School> employmentList) {
        this.mContext = mContext;
        this.employmentList = employmentList;
        this.activity=activity;
        roboto_mediumbold= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.employment_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * `position` is final because the click listeners below capture it. getItemViewType gives each
     * position its own type, so a holder is only ever rebound to the position it was created for.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            Glide.with(mContext).load(employmentList.get(position).getSchoolLogo()).into(holder.imageView_school);

            // The title joins institute, location and city with ", ", for example "Name, Area,
            // Town", without the "null" checks used for the address.
            holder.tv_school_name.setText(employmentList.get(position).getInstituteName()+", "+employmentList.get(position).getLocationName()+", "+employmentList.get(position).getCityName());
            holder.tv_associated_since.setText(employmentList.get(position).getAssociatedSince()+" - Present");

            // Each address part is skipped when it equals "null", ignoring case. For example,
            // address1 "12 Main St", address2 "null", location "Park", city "Town" and postcode
            // "123" give "12 Main St, Park, Town 123". The getters must not return a Java null,
            // because equalsIgnoreCase is called on their result.
            String address="";

            if(!employmentList.get(position).getAddress1().equalsIgnoreCase("null")){
                address=employmentList.get(position).getAddress1()+", ";
            }
            if(!employmentList.get(position).getAddress2().equalsIgnoreCase("null")){
                address=address+employmentList.get(position).getAddress2()+", ";
            }
            if(!employmentList.get(position).getLocationName().equalsIgnoreCase("null")){
                address=address+employmentList.get(position).getLocationName()+", ";
            }
            if(!employmentList.get(position).getCityName().equalsIgnoreCase("null")){
                address=address+employmentList.get(position).getCityName()+" ";
            }
            if(!employmentList.get(position).getPostCode().equalsIgnoreCase("null")){
                address=address+employmentList.get(position).getPostCode();
            }



            // A temporary school shows the waiting-for-approval panel in place of the
            // rate/review/compare panel.
            if(employmentList.get(position).isTemp()){
                holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
                holder.relative_like_review.setVisibility(View.GONE);
            }
            else {
                holder.tv_waitingForApproval.setVisibility(View.GONE);
                holder.relative_like_review.setVisibility(View.VISIBLE);
            }

            // The address text is set but its view is GONE. Associated-since is INVISIBLE, so it
            // still takes up layout space.
            holder.tv_schoolAddress.setText(address);
            holder.tv_schoolAddress.setVisibility(View.GONE);
            holder.tv_associated_since.setVisibility(View.INVISIBLE);
            // The rate is shown as a percentage, so 80 becomes " 80%". The future-ready value gets
            // ".0" appended, so "4" becomes " 4.0".
            holder.tv_number_rate.setText(" "+employmentList.get(position).getOverAllRateValue()+"%");
            holder.tv_number_review.setText(" "+employmentList.get(position).getReviewCount());
            holder.tv_number_futureReady.setText(" "+employmentList.get(position).getOverAllFRIImgValue()+".0");

            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tv_associated_since.setTypeface(roboto_regular);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_regular);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_futureReady.setTypeface(roboto_regular);
            holder.tv_futureReadyText.setTypeface(roboto_regular);

            // hide the divider below the last item
            for (int i = 0; i < employmentList.size(); i++) {
                if (position == (employmentList.size() - 1))
                    holder.viewLine.setVisibility(View.GONE);
            }
            // Values "1" to "4" pick faces from angry to happy. Any other value, including "5" or
            // unexpected text, gets the very-happy face.
            if (employmentList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("1")) {
                holder.img_futureReady.setImageResource(R.mipmap.v_schoolangry);
            } else if (employmentList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("2")) {
                holder.img_futureReady.setImageResource(R.mipmap.v_schoolsad);
            } else if (employmentList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("3")) {
                holder.img_futureReady.setImageResource(R.mipmap.v_schoolneutral);
            } else if (employmentList.get(position).getOverAllFRIImgValue().equalsIgnoreCase("4")) {
                holder.img_futureReady.setImageResource(R.mipmap.v_schoolhappy);
            } else {
                holder.img_futureReady.setImageResource(R.mipmap.v_schoolveryhappy);
            }

            // The same favourite flag decides, when the compare control is tapped, whether an add
            // or a remove request is sent.
            if(employmentList.get(position).getIsFavourite()){
                holder.tv_add.setText(mContext.getString(R.string.removefromcompare));
                holder.img_add.setImageResource(R.mipmap.compare_filled);
            }
            else {
                holder.tv_add.setText(mContext.getString(R.string.addtocompare));
                holder.img_add.setImageResource(R.mipmap.v_adaptercompare);
            }

        // A temporary school opens TemporarySchoolProfileActivity with the id as a String under
        // "InstituteID". Any other school opens SchoolProfileActivity with the id as an int under
        // "instituteID", plus a CameFrom tag. The key spelling and value type differ between the
        // two screens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(employmentList.get(position).isTemp()){
                    Intent intent = new Intent(mContext, TemporarySchoolProfileActivity.class);
                    intent.putExtra("InstituteID",String.valueOf(employmentList.get(position).getInstituteID()));
                    mContext.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else {
                    Intent intent = new Intent(view.getContext(), SchoolProfileActivity.class);
                    intent.putExtra("instituteID", employmentList.get(position).getInstituteID());
                    intent.putExtra("CameFrom","EmploymentAdapter");
                    mContext.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        // Opens the future-ready details screen for this row's institute.
        holder.linear_futureReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, SchoolFRIActivity.class);
                intent.putExtra("instituteID", employmentList.get(position).getInstituteID());
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        // reviewDone and rateDone are passed as the strings "false", not as booleans.
        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, OverAllSchoolRatingActivity.class);
                intent.putExtra("schoolName",employmentList.get(position).getInstituteName());
                intent.putExtra("instituteID",employmentList.get(position).getInstituteID());
                intent.putExtra("reviewDone","false");
                intent.putExtra("rateDone","false");
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        // This screen receives the CameFrom tag "MySchoollist", not "EmploymentAdapter".
        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, SubmitReviewActivity.class);
                intent.putExtra("instituteID",employmentList.get(position).getInstituteID());
                intent.putExtra("CameFrom","MySchoollist");
                intent.putExtra("reviewDone","false");
                intent.putExtra("rateDone","false");
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        holder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared fields are set before the request is sent. notifySuccess reads
                // mPosition to find the row to update and instituteId for the broadcast.
                mPosition=position;
                instituteId=employmentList.get(position).getInstituteID();
                // A local copy is captured so that the callback can restore this row's id even if
                // a tap on another row overwrites the field before the response arrives.
                final int reqInstituteId=instituteId;
                // RowResult receives the restore action and this adapter as the IResult that
                // handles the response.
                IResult callback = new RowResult(() -> {
                    mPosition=position;
                    instituteId=reqInstituteId;
                }, EmploymentAdapter.this);
                // A current favourite sends IsAdd "false" tagged "RemoveFavourite", and anything
                // else sends IsAdd "true" tagged "AddToFavourite". The tag routes the response in
                // notifySuccess. Both requests carry the stored session token.
                if(employmentList.get(position).getIsFavourite()){
                    Map<String, String> nnnnn = new HashMap<String, String>();
                    nnnnn.put("InstituteID", String.valueOf(instituteId));
                    nnnnn.put("IsAdd", "false");
                    Logger.e("RemoveSchool","nnnnn=====>"+nnnnn);
                    new UploadDocumentTest( mContext, roboto_regular,URL_Constant.AddRemoveInsToCompare, nnnnn,callback,"RemoveFavourite",ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
                else {
                    Map<String, String> nnnnn = new HashMap<String, String>();
                    nnnnn.put("InstituteID", String.valueOf(instituteId));
                    nnnnn.put("IsAdd", "true");
                    Logger.e("AddSchool","nnnnn=====>"+nnnnn);
                    new UploadDocumentTest( mContext, roboto_regular,URL_Constant.AddRemoveInsToCompare, nnnnn,callback,"AddToFavourite",ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
            }
        });
    }


    /**
     * The count is read live from the shared list, so it must be refreshed with a notify call
     * after the list changes.
     */
    @Override
    public int getItemCount() {
        return employmentList.size();
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView therefore never
     * shares a holder between positions, and onCreateViewHolder runs once per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * A response whose "success" is false is ignored. Any exception, such as a missing "success"
     * or "message" key, is printed and swallowed, so the flag change may or may not already have
     * happened.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // On add, the row is marked favourite, every row is redrawn, the server's message is
            // shown as a toast, and the change is broadcast with the institute id.
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    employmentList.get(mPosition).setIsFavourite(true);
                    notifyDataSetChanged();

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction,String.valueOf(instituteId),true,false,false,true,false,false);

                }
            }
            else if(requestType.equalsIgnoreCase("RemoveFavourite")){
                if (response.getBoolean("success")) {
                    employmentList.get(mPosition).setIsFavourite(false);
                    // AppData keeps three parallel lists of compare ids (as strings), names and
                    // item URLs. The same index is removed from all three so they stay aligned.
                    // Integer.parseInt throws on a non-numeric id, and control then jumps to the
                    // catch after the favourite flag has already been cleared.
                    if(AppData.mSchoolListID.size()>0){
                        for(int i=0;i<AppData.mSchoolListID.size();i++){
                            if(employmentList.get(mPosition).getInstituteID()==Integer.parseInt(AppData.mSchoolListID.get(i))){
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                    // This is the same broadcast as on add, except that the first flag after the
                    // id is false.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction,String.valueOf(instituteId),false,false,false,true,false,false);

                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a server response, the body is decoded as UTF-8 and parsed as JSON, and its "message"
     * is shown in an alert. If an "isLogout" key is present and not JSON null, a session logout
     * alert with the same message is also shown. A body that is not JSON is only printed. With no
     * response at all, such as a timeout or no connection, a network toast is shown.
     */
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

                JSONObject object = new JSONObject(responseBody);
                String message=object.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,message, "OK");

                if(!object.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",roboto_regular, message, "OK");
                }

            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
