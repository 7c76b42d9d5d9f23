/*
 * Fills a list of teacher search results, one card per TeacherModel, and handles the actions a
 * user can take on each card. Tapping a card opens TeacherProfileActivity, and the review block
 * opens SubmitReviewTeacherActivity; both briefly turn off clicks to stop a double launch. The
 * rating block is handed to ClickRating. The add block opens an ActionClass sheet whose reply
 * comes back through actionResponce. That method flips the compare, associate or bookmark flag on
 * the row at mposition, sets AppData.refreshTeacherData, shows the server message and sends an
 * update broadcast. notifyError turns Volley failures into a dialog holding the server's message,
 * or a network toast if there was no response.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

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

import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list is shared with the caller, so the flag changes made in actionResponce and notifySuccess
 * are visible to whoever passed it in.
 */
public class SearchTeacherAdapter extends RecyclerView.Adapter<SearchTeacherAdapter.MyViewHolder> implements IResult, ActionResponseListener {
    Context mContext;
    ArrayList<TeacherModel> schoolList;
    Activity mactivity;
    /**
     * This is the row whose action sheet's reply is being handled; each sheet's listener sets it
     * just before actionResponce writes its result to this index.
     */
    int mposition;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    String teacherID;
    HideShowFabButton hideShowFabButton;
    ClickRating clickRating;
    /**
     * Overwritten on every bind with the holder being bound, and used right away on the same
     * thread by getSchoolDetailAddress.
     */
    MyViewHolder holder;


    public SearchTeacherAdapter(Context mContext, Activity mActivity, ArrayList<TeacherModel> schoolList, HideShowFabButton fabButton, ClickRating rating) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mActivity;
        this.hideShowFabButton = fabButton;
        this.clickRating = rating;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tvSchoolBoard, tv_schoolAddress, tv_add;
        LinearLayout linear_map, linearSchoolLocation;
        ImageView img_fri, image_add, img_SchoolLocation, imageView_school, img_rate, img_review;
        TextView tv_friText, tvSchoolLocation, tv_number_rate, tv_number_fri, tv_ratingText, tv_number_review, tv_reviewText, tv_school_address1, tvInstituteName;
        LinearLayout linear_add, linear_friSchool;
        LinearLayout linear_rateSchool, linear_ReviewSchool;
        RelativeLayout relative_pin;


        public MyViewHolder(View view) {
            super(view);
            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tvSchoolBoard = (TextView) view.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            image_add = (ImageView) view.findViewById(R.id.image_add);

            linear_add = (LinearLayout) view.findViewById(R.id.linear_add);

            linear_map = (LinearLayout) view.findViewById(R.id.linear_map);
            imageView_school = (ImageView) view.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) view.findViewById(R.id.tv_school_address1);
            tvInstituteName = (TextView) view.findViewById(R.id.tvInstituteName);
            relative_pin = (RelativeLayout) view.findViewById(R.id.relative_map);

            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);
            linearSchoolLocation = (LinearLayout) view.findViewById(R.id.linearSchoolLocation);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nearby_tutor_listing_layout, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        holder = viewHolder;

        // The name is trimmed before cleanUpCommas is applied, and getTeacherName must not return
        // null.
        viewHolder.tv_school_name.setText(new CleanCommas().cleanUpCommas(schoolList.get(position).getTeacherName().trim()));
        // The overall rate is shown as a percentage, for example 85 displays as "85%".
        viewHolder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
        viewHolder.tv_ratingText.setText("ZQ");
        // The review count is passed as text; setText with an int would instead be read as a
        // resource id.
        viewHolder.tv_number_review.setText(schoolList.get(position).getReviewCount());
        // The institute line appears only for a name that is neither null nor empty, and it is
        // hidden otherwise so recycled rows do not keep an old name.
        if (schoolList.get(position).getInstituteName() != null && !schoolList.get(position).getInstituteName().equalsIgnoreCase("")) {
            viewHolder.tvInstituteName.setText(schoolList.get(position).getInstituteName());
            viewHolder.tvInstituteName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvInstituteName.setVisibility(View.GONE);
        }
        // Subjects and classes arrive as text in which "null" (in any case) marks an absent value,
        // so neither getter may return a Java null. With subjects "Maths" and classes "10" the
        // line reads "Maths, 10"; with classes "null" the trailing ", " is what cleanUpCommas
        // receives.
        String subjectandClass = "";
        if (!schoolList.get(position).getSubjectOffered().equalsIgnoreCase("null"))
            subjectandClass = subjectandClass + schoolList.get(position).getSubjectOffered() + ", ";

        if (!schoolList.get(position).getClassOffered().equalsIgnoreCase("null"))
            subjectandClass = subjectandClass + schoolList.get(position).getClassOffered();

        String subjectandClassarr = new CleanCommas().cleanUpCommas(subjectandClass);
        viewHolder.tvSchoolBoard.setText(subjectandClassarr);
        // Glide loads the photo off the main thread and binds it to the card's image view,
        // replacing any photo from a recycled row.
        Glide.with(mContext)
                .load(schoolList.get(position).getPhotoUrl())
                .into(viewHolder.imageView_school);
        viewHolder.tv_school_name.setTypeface(roboto_mediumbold);
        viewHolder.tvSchoolBoard.setTypeface(roboto_regular);
        viewHolder.tv_schoolAddress.setTypeface(roboto_regular);
        viewHolder.tv_school_address1.setTypeface(roboto_regular);
        viewHolder.tvInstituteName.setTypeface(roboto_regular);
        viewHolder.tv_add.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_rate.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_review.setTypeface(roboto_mediumbold);
        viewHolder.tv_reviewText.setTypeface(roboto_mediumbold);
        viewHolder.tv_ratingText.setTypeface(roboto_mediumbold);
        // The returned string is not used; the call's only effect is putting the city name into
        // the address view.
        getSchoolDetailAddress(holder, position);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card stays unclickable until the delayed task below runs, so a fast second
                // tap cannot start a second profile screen.
                viewHolder.itemView.setClickable(false);
                // The tapped row is stored in shared AppData before launch, so other screens can
                // refer back to this position.
                AppData.teacherListPosition = position;
                Intent intent = new Intent(mContext, TeacherProfileActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getTeacherID());
                intent.putExtra("CameFrom", "Schoollist");
                intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                intent.putExtra("longitude", schoolList.get(position).getLongitude());
                intent.putExtra("latitude", schoolList.get(position).getLatitude());
                intent.putExtra("forSchoolProfile", "forSchoolProfile");
                v.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                // A Handler with no looper argument posts to the current thread's looper, which is
                // the main thread during binding; 20 ms later the card is clickable again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });
        viewHolder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sheet gets its own listener that points actionResponce at the row which
                // opened it when that sheet's reply arrives.
                final TeacherModel modeldata = schoolList.get(position);
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String action, JSONObject response) {
                        // indexOf looks up the model in the current list, so the write follows the
                        // row even if it moved after the sheet opened. If the model is gone, it
                        // yields -1, get(-1) throws, and actionResponce's catch absorbs it.
                        mposition = schoolList.indexOf(modeldata);
                        SearchTeacherAdapter.this.actionResponce(action, response);
                    }
                };
                // The sheet receives the row's model and the per-row listener in place of this
                // adapter, so its reply sets mposition before the shared handler runs.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.TeacherModule, modeldata, rowListener, false);
                actionClass.showTeacherSheet(v);

            }
        });

        viewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bound position and the fixed "Teacher" type are passed on; the rating
                // UI is up to the ClickRating implementation.
                clickRating.item_clicked(position, "Teacher");
            }
        });
        viewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same debounce as the card tap, but the review block waits 200 ms before it
                // accepts taps again.
                viewHolder.linear_ReviewSchool.setClickable(false);
                AppData.teacherListPosition = position;
                Intent intent = new Intent(v.getContext(), SubmitReviewTeacherActivity.class);
                intent.putExtra("TeacherID", schoolList.get(position).getTeacherID());
                intent.putExtra("CameFrom", "SearchTeacherList");
                v.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);

            }
        });


    }

    /**
     * The address view shows only the city name; the local address variable stays empty and is
     * what the method returns.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String address = "";
        holder.tv_schoolAddress.setText(schoolList.get(position).getCityName());
        return address;
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            // Each branch below matches a request type, ignoring case, and acts only when the JSON
            // "success" is true; missing keys throw a JSONException, which the catch at the end
            // prints.
            if (requestType.equalsIgnoreCase("AddTeacherToCompare")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // The write goes to the row at mposition, the index the last sheet reply set.
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTeacherData = true;
                    // Adding reports a fixed count of 1 to the fab, while the remove branch passes
                    // the server's "compareCount".
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare")) {

                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {

                if (response.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {

                if (response.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("AddTeacherToBookMark")) {

                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark")) {

                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);

        // A null networkResponse means no HTTP reply came back at all, so the else branch shows
        // the generic network message.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8; if decoding fails, responseBody stays null
                    // before it reaches the JSON parse.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The body must be a JSON object with a "message" key; otherwise a JSONException skips
            // both dialogs and is only printed.
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");

                // mContext must be an Activity for this cast, and the check avoids showing a
                // dialog on a screen that is closing. BadTokenException covers a window that is
                // already gone.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Logger.e("WindowManagerBad ", e.toString());
                    }
                }

                // A non-null "isLogout" key, whatever its value, adds a session logout alert with
                // the same message on top of the first dialog.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }


    }

    @Override
    public void actionResponce(String action, JSONObject responce) {
        try {

            // The teacher id is read before dispatch so that every broadcast branch below can send
            // it; an out-of-range mposition throws here and the catch skips the whole reply.
            teacherID = String.valueOf(schoolList.get(mposition).getTeacherID());
            if (action.equalsIgnoreCase("AddTeacherToCompare")) {
                if (responce.getBoolean("success")) {
                    String msg = responce.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTeacherData = true;
                    // Like notifySuccess, adding passes a fixed count of 1, and removing uses
                    // "compareCount" from the response.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    // Across the six branches, the last three broadcast flags pick out compare,
                    // associate or bookmark. One of the first three is true only on the matching
                    // add, for example compare add sends true,false,false,true,false,false.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherID, true, false, false, true, false, false);
                }
            } else if (action.equalsIgnoreCase("RemoveTeacherToCompare")) {

                if (responce.getBoolean("success")) {
                    String msg = responce.getString("message");
                    // getInt throws if "compareCount" is missing, which skips the flag change,
                    // toast and broadcast for this reply.
                    int count = responce.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherID, false, false, false, true, false, false);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateTeacher)) {

                if (responce.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String msg = responce.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    // Associate add sets the second and fifth flags; the remove below clears the
                    // second and keeps only the fifth.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherID, false, true, false, false, true, false);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher)) {

                if (responce.getBoolean("success")) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String msg = responce.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherID, false, false, false, false, true, false);
                }
            } else if (action.equalsIgnoreCase("AddTeacherToBookMark")) {

                if (responce.getBoolean("success")) {
                    String msg = responce.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    // Bookmark add sets the third and sixth flags; the remove below keeps only the
                    // sixth.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherID, false, false, true, false, false, true);
                }
            } else if (action.equalsIgnoreCase("RemoveTeacherToBookMark")) {

                if (responce.getBoolean("success")) {
                    String msg = responce.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction, teacherID, false, false, false, false, false, true);
                }
            }
        } catch (Exception e) {
            // Any JSON or index failure is only printed, leaving the list, fab count and AppData
            // as they were before the reply.
            e.printStackTrace();
        }
    }
}
