/*
 * Fills a RecyclerView with teacher search results, showing each teacher's name, photo, rating,
 * review count and a mood icon, plus optional subject, institute and city. Tapping a row opens a
 * teacher profile screen, and the constructor's cameFrom value picks which screen. Tapping the
 * Add/Added label posts a change-of-association request through UploadDocumentTest, with this
 * adapter as the IResult callback. The tapped teacher's ID is kept in instituteId so that
 * notifySuccess can broadcast an update for it after the reply. On success it sets
 * AppData.refreshTeacherData, closes the change-associated-teacher screen and sends two
 * broadcasts; notifyError shows the server's message or a network toast.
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTeacherActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchTeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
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

public class SearchAssociatedTeacherAdapter extends RecyclerView.Adapter<SearchAssociatedTeacherAdapter.MyViewHolder> implements IResult {
    PopupWindow popupWindow;
    /**
     * Reassigned on every bind, so it refers to the most recently bound row rather than to any
     * particular one.
     */
    MyViewHolder holder;
    ArrayList<TeacherModel> schoolList;
    Context mContext;
    Activity mactivity;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Teacher ID of the row whose Add label was last tapped; notifySuccess and its delayed
     * runnable read it when the reply arrives, so a later tap before then replaces the value they
     * use.
     */
    int instituteId;
    String userinstituteId;
    String fromAdd,cameFrom,teacherID;
    int mposition;
    /**
     * Loads the three Roboto faces from the app assets once here, so binding a row reuses them
     * instead of reading font files each time; userinstituteId is sent as UserTeacherID and passed
     * to profile screens, and teacherID is the current teacher whose update is broadcast first on
     * success.
     */
    public SearchAssociatedTeacherAdapter(Context context, Activity activity, ArrayList<TeacherModel> schoolListItems, String iUserinstituteId, String icameFrom, String iteaherId) {
        super();
        mContext = context;
        schoolList = schoolListItems;
        mactivity = activity;
        userinstituteId = iUserinstituteId;
        cameFrom = icameFrom;
        teacherID = iteaherId;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.changeassociated_listitem, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        this.holder = holder;
        holder.tv_school_name.setText(schoolList.get(position).getTeacherName().trim());
        holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue());
        holder.tv_number_review.setText(schoolList.get(position).getReviewCount());
        // GONE rather than INVISIBLE, so a row without a subject takes no space for it.
        if (schoolList.get(position).getSubjectOffered().length() > 0) {
            holder.tv_subject.setVisibility(View.VISIBLE);
            holder.tv_subject.setText(schoolList.get(position).getSubjectOffered());
        } else {
            holder.tv_subject.setVisibility(View.GONE);
        }
        // Institute and city show only when non-null and not empty; rows are recycled, so each
        // branch must set the visibility again instead of relying on the state left by a previous
        // teacher.
        if (schoolList.get(position).getInstituteName() != null && !schoolList.get(position).getInstituteName().equalsIgnoreCase("")) {
            holder.tv_institue_name.setVisibility(View.VISIBLE);
            holder.tv_institue_name.setText(schoolList.get(position).getInstituteName());
        } else {
            holder.tv_institue_name.setVisibility(View.GONE);
        }
        if (schoolList.get(position).getCityName() != null && !schoolList.get(position).getCityName().equalsIgnoreCase("")) {
            holder.tv_city_name.setVisibility(View.VISIBLE);
            holder.tv_city_name.setText(schoolList.get(position).getCityName());
        } else {
            holder.tv_city_name.setVisibility(View.GONE);
        }
        // Glide loads the photo URL asynchronously and sets it on the image view when ready.
        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);
        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tv_school_address1.setTypeface(roboto_regular);
        holder.tv_institue_name.setTypeface(roboto_regular);
        holder.tv_city_name.setTypeface(roboto_regular);
        holder.tv_subject.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_connect.setTypeface(roboto_mediumbold);

        // Maps the rate-image value to a face: "1" angry, "2" sad, "3" neutral, "4" happy; any
        // other value, such as "5" or an empty string, falls to the very happy face.
        if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("1"))
            holder.img_rate.setImageResource(R.mipmap.v_schoolangry);
        else if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("2"))
            holder.img_rate.setImageResource(R.mipmap.v_schoolsad);
        else if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("3"))
            holder.img_rate.setImageResource(R.mipmap.v_schoolneutral);
        else if (schoolList.get(position).getOverAllRateImgValue().equalsIgnoreCase("4"))
            holder.img_rate.setImageResource(R.mipmap.v_schoolhappy);
        else
            holder.img_rate.setImageResource(R.mipmap.v_schoolveryhappy);

        // The listener captures the position passed to this bind, and it reads schoolList at that
        // index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared case-insensitively; only "ChangeAssociatedTeacher" opens
                // SearchTeacherProfileActivity and adds teacherIDForRefresh, while any other value
                // opens TeacherProfileActivity. Both pass the row's teacher ID under the key
                // instituteID and CameFrom "ChangeAssociatedSchool".
                if(cameFrom.equalsIgnoreCase("ChangeAssociatedTeacher")){
                    Intent intent = new Intent(mContext, SearchTeacherProfileActivity.class);
                    intent.putExtra("teacherIDForRefresh",teacherID);
                    intent.putExtra("instituteID",schoolList.get(position).getTeacherID());
                    intent.putExtra("CameFrom","ChangeAssociatedSchool");
                    intent.putExtra("isMyAssociatedCentre",schoolList.get(position).getMyAssociated());
                    intent.putExtra("UserInstituteId", userinstituteId);
                    v.getContext().startActivity(intent);
                    // Called right after startActivity so the slide animation applies to this
                    // transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }else {
                    Intent intent = new Intent(mContext, TeacherProfileActivity.class);
                    intent.putExtra("instituteID",schoolList.get(position).getTeacherID());
                    intent.putExtra("CameFrom","ChangeAssociatedSchool");
                    intent.putExtra("isMyAssociatedCentre",schoolList.get(position).getMyAssociated());
                    intent.putExtra("UserInstituteId", userinstituteId);
                    v.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        holder.addassociatedschool.setTypeface(roboto_regular);
        // The label reflects the row's association flag only; tapping it sends the request either
        // way.
        if(schoolList.get(position).getMyAssociated()==true)
        {
            holder.addassociatedschool.setText("Added");
        }else
        {
            holder.addassociatedschool.setText("Add");
        }
        holder.addassociatedschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition=position;
                // Stored before the request so notifySuccess can broadcast for this teacher once
                // the reply comes back.
                instituteId = schoolList.get(position).getTeacherID();
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("TeacherID", String.valueOf(instituteId));
                jsonParams.put("UserTeacherID", userinstituteId);
                // The request type passed is the URL constant itself, which is the key
                // notifySuccess matches to recognise this reply; the session token comes from
                // ZamitSharedPref.
                new UploadDocumentTest(mContext,roboto_regular,
                        URL_Constant.ChangeAssociateTeacher,
                        jsonParams,SearchAssociatedTeacherAdapter.this,URL_Constant.ChangeAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

    }


    /**
     * Joins location and city with ", ", skipping blanks: location "North" and city "Eastville"
     * give "North, Eastville"; an empty location gives just "Eastville". The result is written to
     * tv_school_address1 and also returned.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String Schooladdress = "";

        if (!schoolList.get(position).getLocationName().trim().equalsIgnoreCase("")) {
            Schooladdress = Schooladdress + schoolList.get(position).getLocationName();
        }
        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            // If nothing was added yet, the city goes in without a leading separator.
            if (Schooladdress.trim().equalsIgnoreCase(""))
                Schooladdress = Schooladdress + schoolList.get(position).getCityName();
            else
                Schooladdress = Schooladdress + ", " + schoolList.get(position).getCityName();
        }

        holder.tv_school_address1.setText(Schooladdress);
        return Schooladdress;

    }


    @Override
    public int getItemCount() {
        // One row per entry in the list passed to the constructor.
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    String strMessage = response.getString("message");
                    AppData.refreshTeacherData=true;
                    // Rebinds all rows so their labels read the models again.
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,strMessage);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    String strMessage = response.getString("message");
                    AppData.refreshTeacherData=true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,strMessage);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTeacher)) {
                boolean status = response.getBoolean("success");
                if (status) {
                    AppData.refreshTeacherData=true;
                    String strMessage = response.getString("message");
                    ToastMessage.showToast(mContext,strMessage);

                    // Finishes the activity through its static reference before the broadcasts, so
                    // that screen closes as the change succeeds.
                    ChangeAssociatedTeacherActivity.ChangeAssociatedTeacherActivity_2.finish();

                    // First broadcast is for the current teacherID; it and the delayed one differ
                    // only in the teacher ID and the second boolean flag.
                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.teacherAction,
                            teacherID,
                            false, false, false, false, true, false);

                    // Refresh the newly associated teacher shortly after the current one
                    new Handler().postDelayed(new Runnable() {
                        // The Handler is tied to the looper of the thread that created it and runs
                        // this 100 ms later, reading instituteId at that moment.
                        public void run() {
                            SendBroadCastForUpdate.sendBroadCast(mContext,
                                    SendBroadCastForUpdate.teacherAction,
                                    String.valueOf(instituteId),
                                    false, true, false, false, true, false);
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
        // Logs which request type failed before handling the error.
        Log.d("Volly", "Volley requester " + requestType);
        // A null networkResponse means no HTTP response came back, so the network toast is shown
        // instead of a server message.
        if (error.networkResponse != null) {
            String responseString = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8; if that fails, responseString stays null.
                    responseString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be JSON with a "message" key; if parsing fails or the key is
                // absent, the JSONException is printed and no alert is shown.
                JSONObject jsonObject = new JSONObject(responseString);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message, "OK");
                // isNull is true when the key is absent or JSON null, so the logout alert is shown
                // only when isLogout has a real value, and then on top of the message alert.
                if(!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Finds each row view once at creation so binding doesn't repeat findViewById; the type is an
     * inner class, so each holder also keeps a reference to the adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_school_address1, tv_add;
        ImageView imageView_school, image_add;
        TextView tv_subject, tv_city_name, tv_institue_name;
        RelativeLayout relative_pin;
        TextView tv_number_rate, tv_number_review, tv_reviewText, tv_connect, tv_ratingText;
        LinearLayout linear_map, linear_add, linear_rateSchool, linear_ReviewSchool, linear_callSchool;
        ImageView img_rate, img_review, img_number_review1, img_contact;
        TextView addassociatedschool;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            image_add = (ImageView) itemView.findViewById(R.id.image_add);
            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) itemView.findViewById(R.id.linear_map);
            imageView_school = (ImageView) itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) itemView.findViewById(R.id.tv_school_address1);
            tv_subject = (TextView) itemView.findViewById(R.id.tv_subject);
            tv_city_name = (TextView) itemView.findViewById(R.id.tv_city_name);
            tv_institue_name = (TextView) itemView.findViewById(R.id.tv_institue_name);
            // The field named relative_pin is bound to the view with id relative_map.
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
            // The Add/Added label, whose click sends the association request.
            addassociatedschool=(TextView) itemView.findViewById(R.id.addassociatedschool);

        }

    }

}
