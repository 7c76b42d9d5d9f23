/*
 * Shows a list of TutorModel search results as rows with name, photo, a rating bar with a signed
 * percent badge, subjects and address, and sends taps to profile, rating and review screens. Rows
 * whose type short name is "Teacher" go to the teacher screens and sheets, and all other rows are
 * handled as tutors. Compare, my-tutor and bookmark changes come back either from ActionClass
 * sheets through actionResponce or from UploadDocumentTest requests through notifySuccess and
 * notifyError. Both paths read the shared mposition field to find the row, so it must name the
 * right row before a reply arrives. A successful reply flips the model flag, sets
 * AppData.refreshTutorData, redraws the list and shows the server message; the sheet path also
 * sends a broadcast.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OverAllTutorRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IResult callback for requests posted with UploadDocumentTest and as the
 * ActionResponseListener behind each row's action sheet, so one adapter instance receives replies
 * for every row.
 */
public class SearchTutorAdapter extends RecyclerView.Adapter<SearchTutorAdapter.MyViewHolder> implements IResult, ActionResponseListener {
    Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it show
     * up after a notify call, and the flag setters below change the caller's models too.
     */
    ArrayList<TutorModel> schoolList;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    HideShowFabButton hideShowFabButton;
    /**
     * Holds the popup built by popupWindowAddRemove; each of that popup's click handlers dismisses
     * this field, so it must be assigned before any item is tapped.
     */
    PopupWindow popupWindow;
    Activity mactivity;
    /**
     * Written when the popup is built and read by its call handler, so it holds the number of the
     * row whose popup was opened last.
     */
    String calling_number = "";
    /**
     * mposition is the index of the row a pending reply belongs to, and both reply handlers read
     * it; instituteId keeps the tutor id sent in the last popup request.
     */
    int mposition, instituteId;
    /**
     * Set on every bind, so it only ever points at the most recently bound row, not at a
     * particular tutor.
     */
    MyViewHolder holder;
    String fromAdd, tutorID;
    /**
     * Starts true, and the more, rating and review taps set it to false; nothing in this class
     * sets it back, so after one of those taps the rating bar is filled at once on attach.
     */
    boolean isAllowAnimation = true;

    /**
     * The three typefaces are read from assets once here, so binding a row reuses them instead of
     * loading font files again for each item.
     */
    public SearchTutorAdapter(Context mContext, Activity mactivity, ArrayList<TutorModel> schoolList, HideShowFabButton hideShowFabButton) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.hideShowFabButton = hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cocurricular_search_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(SearchTutorAdapter.MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
            ObjectAnimator anim = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
            anim.setDuration(600);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.start();
        } else {
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
        }
    }

    @Override
    public void onViewDetachedFromWindow(SearchTutorAdapter.MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.pbSearchSelectProgress.setProgress(0);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        this.holder = holder;
        holder.position = position;
        // A recycled holder keeps whatever visibility it had, so these two sections are hidden
        // again on every bind.
        holder.layoutFirstApply.setVisibility(View.GONE);
        holder.layoutRatedFor.setVisibility(View.GONE);
        holder.tv_school_name.setText(schoolList.get(position).getTutorName());
        // The sign of the parsed rating picks the colours: "-5" gives a red bar and a red "-5% ZQ"
        // badge, while "0" or "40" give green. The tint call needs API 21, so on older devices
        // only the badge colour changes.
        if (Integer.parseInt(schoolList.get(position).getOverAllRateValue()) < 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.pbSearchSelectProgress.setProgressTintList(
                        ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            }
            holder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
            holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
            holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.pbSearchSelectProgress.setProgressTintList(
                        ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            }
            holder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
            holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
        }
        holder.tvTotalReview.setText(schoolList.get(position).getReviewCount());

        // Joins subjects and coaching, skipping any part that is the literal text "null": "Maths"
        // and "Physics" give "Maths, Physics", "Maths" alone gives "Maths, ", "Physics" alone
        // gives "Physics", and two "null" parts give an empty string, which is then passed to
        // cleanUpCommas.
        String subjectOfferedString = "";
        if (!(schoolList.get(position).getSubjectOffered()).equalsIgnoreCase("null")) {
            subjectOfferedString = schoolList.get(position).getSubjectOffered() + ", ";
        } else {
            subjectOfferedString = "";
        }
        if (!(schoolList.get(position).getCoachingOffered()).equalsIgnoreCase("null")) {
            subjectOfferedString = subjectOfferedString + schoolList.get(position).getCoachingOffered();
        }

        CleanCommas cleanCommas = new CleanCommas();
        String subjectsOffered = cleanCommas.cleanUpCommas(subjectOfferedString);
        holder.tvSchoolBoard.setText(subjectsOffered);

        // Glide is given the photo URL on every bind, so a recycled image view gets the new row's
        // picture instead of keeping the old one.
        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);

        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tvSchoolBoard.setTypeface(roboto_regular);
        holder.tv_schoolAddress.setTypeface(roboto_regular);
        holder.tv_school_address1.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);

        // The String it returns is not used; the call is only for setting the address text.
        getSchoolDetailAddress(holder, position);

        // Turns off clicks on the row before starting the profile screen so a quick second tap
        // cannot start it twice, and stores the position in both AppData fields for the next
        // screen. Teacher rows open TeacherProfileActivity and all others TutorProfileActivity,
        // with the same extras in both cases.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.itemView.setClickable(false);
                AppData.teacherListPosition = position;
                AppData.tutorListPosition = position;
                // The null check comes first because equalsIgnoreCase is called on the type name
                // itself; a null type name falls through to the tutor branch.
                if (schoolList.get(position).getTypeShortName() != null && (schoolList.get(position).getTypeShortName()).equalsIgnoreCase("Teacher")) {
                    Intent intent = new Intent(mContext, TeacherProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                    intent.putExtra("CameFrom", "Schoollist");
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    v.getContext().startActivity(intent);
                } else {
                    AppData.tutorListPosition = position;
                    Intent intent = new Intent(mContext, TutorProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                    intent.putExtra("CameFrom", "Schoollist");
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    v.getContext().startActivity(intent);
                }


                // Called after startActivity so the slide animation applies to the screen change
                // just started.
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                // The Handler is created on the main thread during the click, so the row becomes
                // clickable again on that thread about 20 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The model is taken now and kept in tutorModel, so the sheet and its reply refer
                // to this tutor even if the list changes while the sheet is open.
                isAllowAnimation = false;
                final TutorModel tutorModel;
                tutorModel = schoolList.get(position);
                // Each sheet gets its own listener that points actionResponce at the row which
                // opened it when that sheet's reply arrives.
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String action, JSONObject response) {
                        // If the model has been removed from the list by the time the reply
                        // arrives, indexOf gives -1, the lookup in actionResponce throws, its
                        // catch logs the error, and no row is changed.
                        mposition = schoolList.indexOf(tutorModel);
                        SearchTutorAdapter.this.actionResponce(action, response);
                    }
                };
                // Teacher rows build the sheet with the teacher module and the teacher sheet
                // method; every other row uses the tutor module and showTutorSheet.
                if (schoolList.get(position).getTypeShortName() != null && (schoolList.get(position).getTypeShortName()).equalsIgnoreCase("Teacher")) {

                    ActionClass actionClass = new ActionClass(mContext, URL_Constant.TeacherModule, tutorModel, rowListener, false);
                    actionClass.showTeacherSheetFromTutor(view);
                } else {
                    ActionClass actionClass = new ActionClass(mContext, URL_Constant.TutorModule, tutorModel, rowListener, false);
                    actionClass.showTutorSheet(view);
                }
            }
        });

        // Opens the overall rating screen for this tutor id, and turns off clicks on the badge for
        // 200 ms so a double tap starts only one screen.
        holder.layoutZQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation = false;
                holder.layoutZQ.setClickable(false);
                Intent intent = new Intent(view.getContext(), OverAllTutorRatingActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                view.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.layoutZQ.setClickable(true);
                    }
                }, 200);
            }
        });


        // For a teacher row this does the same as tapping the row and opens the teacher profile;
        // for other rows it opens SubmitReviewTutorActivity, whose extra key is "TutorID" and not
        // "instituteID". Clicks are turned off for 200 ms.
        holder.llreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                isAllowAnimation = false;
                holder.llreview.setClickable(false);
                AppData.tutorListPosition = position;
                AppData.teacherListPosition = position;
                if (schoolList.get(position).getTypeShortName() != null && (schoolList.get(position).getTypeShortName()).equalsIgnoreCase("Teacher")) {
                    Intent intent = new Intent(mContext, TeacherProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                    intent.putExtra("CameFrom", "Schoollist");
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent intent = new Intent(view.getContext(), SubmitReviewTutorActivity.class);
                    intent.putExtra("TutorID", schoolList.get(position).getTutorID());
                    intent.putExtra("CameFrom", "SearchTutorList");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.llreview.setClickable(true);
                    }
                }, 200);
            }
        });
    }

    /**
     * Shows "Sector 5, Pune" when a location name is present and only "Pune" when the location
     * name is null; it always returns an empty string.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        if (!((schoolList.get(position).getLocationName()) == null)) {
            holder.tv_schoolAddress.setText(schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
        } else {
            holder.tv_schoolAddress.setText(schoolList.get(position).getCityName());
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so rows added or removed by the caller appear after
        // the caller notifies the adapter.
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTutorData = true;
                    // Adding passes a fixed 1 to compareCount, while the remove branch passes the
                    // count the server sends back.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                if (response.getBoolean("success") == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success") == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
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

            String response = null;
            if (error.networkResponse.data != null) {
                try {
                    response = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is also true for a missing key, so the logout alert is shown only when
                // "isLogout" is present with a non-null value, and it comes on top of the alert
                // above.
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

    /**
     * Keeps the row's views found once at creation; position is written by onBindViewHolder and
     * read by onViewAttachedToWindow.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        int position;
        RelativeLayout layoutFirstApply;
        LinearLayoutCompat layoutRatedFor;
        LinearLayoutCompat layoutZQ;
        LinearLayoutCompat lldistance;
        LinearLayoutCompat llreview;
        ImageView ivMore;
        TextView tvTotalReview;
        TextView tvTotalZQ;
        TextView tvDistanse;
        TextView tv_school_name;
        TextView tv_add;
        ImageView image_add;
        LinearLayout linear_add;
        LinearLayout linear_map;
        LinearLayout linearSchoolLocation;
        RoundedImageView imageView_school;
        TextView tv_school_address1;
        TextView tvSchoolLocation;
        TextView tv_friText;
        TextView tv_number_fri;
        RelativeLayout relative_pin;
        ProgressBar pbSearchSelectProgress;
        TextView textSearchSelectpercent;
        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText, tvSchoolBoard, tv_schoolAddress;
        LinearLayout linear_ReviewSchool;
        ImageView img_review, img_number_review1;
        TextView tv_number_review;
        TextView tv_reviewText;
        LinearLayout linear_callSchool;
        ImageView img_contact;

        /**
         * Every lookup happens once per inflated row, so binding a recycled holder needs no
         * further findViewById calls.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            layoutFirstApply = (RelativeLayout) itemView.findViewById(R.id.layoutFirstApply);
            layoutRatedFor = (LinearLayoutCompat) itemView.findViewById(R.id.layoutRatedFor);
            layoutZQ = (LinearLayoutCompat) itemView.findViewById(R.id.layoutZQ);
            lldistance = (LinearLayoutCompat) itemView.findViewById(R.id.lldistance);
            llreview = (LinearLayoutCompat) itemView.findViewById(R.id.llreview);
            ivMore = itemView.findViewById(R.id.ivMore);
            tvTotalReview = (TextView) itemView.findViewById(R.id.tvTotalReview);
            tvTotalZQ = (TextView) itemView.findViewById(R.id.tvTotalZQ);
            tvDistanse = (TextView) itemView.findViewById(R.id.tvDistanse);
            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            image_add = (ImageView) itemView.findViewById(R.id.image_add);
            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) itemView.findViewById(R.id.linear_map);
            linearSchoolLocation = (LinearLayout) itemView.findViewById(R.id.linearSchoolLocation);
            imageView_school = (RoundedImageView) itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) itemView.findViewById(R.id.tv_school_address1);
            tvSchoolLocation = (TextView) itemView.findViewById(R.id.tvSchoolLocation);
            tv_friText = (TextView) itemView.findViewById(R.id.tv_friText);
            tv_number_fri = (TextView) itemView.findViewById(R.id.tv_number_fri);
            // relative_pin is looked up by the id relative_map.
            relative_pin = (RelativeLayout) itemView.findViewById(R.id.relative_map);
            pbSearchSelectProgress = (ProgressBar) itemView.findViewById(R.id.pbSearchSelectProgress);
            textSearchSelectpercent = (TextView) itemView.findViewById(R.id.textSearchSelectpercent);
            linear_rateSchool = (LinearLayout) itemView.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) itemView.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);
            tvSchoolBoard = (TextView) itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = (TextView) itemView.findViewById(R.id.tv_schoolAddress);
            linear_ReviewSchool = (LinearLayout) itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            img_number_review1 = (ImageView) itemView.findViewById(R.id.img_number_review1);
            tv_number_review = (TextView) itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);
            linear_callSchool = (LinearLayout) itemView.findViewById(R.id.linear_callSchool);
            img_contact = (ImageView) itemView.findViewById(R.id.img_contact);
        }
    }


    /**
     * Builds and shows a drop-down menu for row p, with call and mail entries shown only when the
     * model has that contact, and compare, my-tutor and bookmark labels that read "Add" or
     * "Remove" from the model's current flags. The request entries set mposition before posting,
     * so their replies reach notifySuccess pointing at this row.
     */
    private PopupWindow popupWindowAddRemove(View view, int p) {
        final int position = p;
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_addremovecentre, null);

        TextView tvCompare = (TextView) popupView.findViewById(R.id.one);
        TextView tvMyTutor = (TextView) popupView.findViewById(R.id.two);
        TextView tvMail = (TextView) popupView.findViewById(R.id.mail);
        TextView tvCall = (TextView) popupView.findViewById(R.id.call);
        TextView tvBookmark = (TextView) popupView.findViewById(R.id.addbookMark);

        // The mobile number wins over the phone number; a number counts only if it is non-null,
        // not blank and not the text "null". For example a blank mobile and a phone of "12345" put
        // "12345" in calling_number and show the call entry.
        String Phoneone = schoolList.get(p).getContactPhoneNo();
        String Phonetwo = schoolList.get(p).getContactMobileNo();
        if (Phonetwo != null && !Phonetwo.trim().equalsIgnoreCase("") && !Phonetwo.equalsIgnoreCase("null")) {
            calling_number = Phonetwo;
            tvCall.setVisibility(View.VISIBLE);

        } else if (Phoneone != null && !Phoneone.trim().equalsIgnoreCase("") && !Phoneone.equalsIgnoreCase("null")) {
            calling_number = Phoneone;
            tvCall.setVisibility(View.VISIBLE);

        } else {
            tvCall.setVisibility(View.GONE);
        }
        // Compares the text "null" only, so the address must be a non-null string here.
        if (schoolList.get(p).getEmailID().equalsIgnoreCase("null")) {
            tvMail.setVisibility(View.GONE);
        } else {
            tvMail.setVisibility(View.VISIBLE);
        }
        if (schoolList.get(p).getAddToCompare()) {
            tvCompare.setText("Remove from Compare     ");
        } else {
            tvCompare.setText("Add to Compare     ");
        }
        if (schoolList.get(p).getMyAssociated()) {
            tvMyTutor.setText("Remove My Tutor     ");
        } else {
            tvMyTutor.setText("Add as My Tutor     ");
        }
        if (schoolList.get(p).getBookmarked()) {
            tvBookmark.setText("Remove from Bookmark     ");
        } else {
            tvBookmark.setText("Add to Bookmark     ");
        }

        tvCompare.setTypeface(roboto_regular);
        tvMyTutor.setTypeface(roboto_regular);
        tvBookmark.setTypeface(roboto_regular);
        tvMail.setTypeface(roboto_regular);
        tvCall.setTypeface(roboto_regular);

        // If CALL_PHONE is not granted, asks for it together with fine location under request code
        // 123 and does not dial, so the user has to tap again after granting. This cast needs
        // mContext to be an Activity. The popup closes in every case.
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber = calling_number;
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (phoneNumber.equalsIgnoreCase("null")) {

                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        String phoneNumbers = phoneNumber;
                        // Only the first of several comma-separated numbers is dialled: "111,222"
                        // dials "111".
                        String[] separated = phoneNumbers.split("\\,");
                        String firstNumber = separated[0];
                        // ACTION_CALL starts the call directly without showing the dialler, which
                        // is why the permission check above is needed.
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + firstNumber + "  ")));
                    }
                }
                popupWindow.dismiss();
            }
        });
        // ACTION_SENDTO with a "mailto:" URI lets only email apps handle the intent, and the
        // chooser lets the user pick one; the recipient goes in as a one-item array because
        // EXTRA_EMAIL expects a String array.
        tvMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mail = schoolList.get(position).getEmailID();
                //send mail
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
                email.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                email.putExtra(Intent.EXTRA_TEXT, "Mail text");
                view.getContext().startActivity(Intent.createChooser(email, "Send your email in:"));
                popupWindow.dismiss();
            }
        });
        // Sets mposition and instituteId before posting so the reply updates this row. Both cases
        // call the same endpoint and differ in IsAdd and in the tag, which picks the branch in
        // notifySuccess.
        tvCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                instituteId = schoolList.get(position).getTutorID();
                if (schoolList.get(position).getAddToCompare()) {
                    Map<String, String> nnnnn = new HashMap<>();
                    nnnnn.put("TutorID", String.valueOf(instituteId));
                    nnnnn.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + nnnnn);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, nnnnn, SearchTutorAdapter.this,
                            "RemoveTutorToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();

                } else {
                    Map<String, String> nnnnna = new HashMap<>();
                    nnnnna.put("TutorID", String.valueOf(instituteId));
                    nnnnna.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + nnnnna);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, nnnnna, SearchTutorAdapter.this,
                            "AddTutorToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        // Unlike compare and bookmark, adding and removing a my-tutor link use two endpoints;
        // removing sends only TutorID, and adding also sends IsAdd "true".
        tvMyTutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                instituteId = schoolList.get(position).getTutorID();
                if (schoolList.get(position).getMyAssociated()) {
                    Map<String, String> nnnnn = new HashMap<>();
                    nnnnn.put("TutorID", String.valueOf(instituteId));
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor, nnnnn,
                            SearchTutorAdapter.this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {
                    mposition = position;
                    Map<String, String> nnnnn = new HashMap<>();
                    nnnnn.put("TutorID", String.valueOf(instituteId));
                    nnnnn.put("IsAdd", "true");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor, nnnnn,
                            SearchTutorAdapter.this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        // Works like the compare handler, with the bookmark endpoint and its own add and remove
        // tags.
        tvBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                instituteId = schoolList.get(position).getTutorID();
                if (schoolList.get(position).getBookmarked()) {
                    Map<String, String> nnnnn = new HashMap<>();
                    nnnnn.put("TutorID", String.valueOf(instituteId));
                    nnnnn.put("IsAdd", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + nnnnn);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, nnnnn,
                            SearchTutorAdapter.this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();

                } else {
                    Map<String, String> nnnnna = new HashMap<>();
                    nnnnna.put("TutorID", String.valueOf(instituteId));
                    nnnnna.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + nnnnna);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, nnnnna,
                            SearchTutorAdapter.this, "AddTutorToBookMark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        // The popup wraps its content, so its size comes from the inflated layout.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Background color. parameter type ColorDrawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Tapping outside closes the popup because a background drawable was set just above;
        // focusable lets the popup take key events, so Back also closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Change default shadow to your elevation.
            popupWindow.setElevation(40);
        }
        // Dismiss listener..
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Shows the popup below the anchor view, shifted 5 px to the left; the content view set
        // next is the same view passed to the constructor.
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            // tutorID is read from mposition for every response, before the request type is
            // checked, so it names the row whose sheet sent the request.
            tutorID = String.valueOf(schoolList.get(mposition).getTutorID());
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTutorData = true;
                    // As in notifySuccess, adding passes a fixed 1 while the remove branch below
                    // passes the server's compareCount.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, true, false, false, true, false, false);

                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, false, false, false, true, false, false);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                if (response.getBoolean("success") == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, false, true, false, false, true, false);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success") == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, false, false, false, false, true, false);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, false, false, true, false, false, true);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                // A reply with success false in any branch sends no broadcast and leaves the row
                // unchanged.
                if (response.getBoolean("success") == true) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction,
                            tutorID, false, false, false, false, false, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
