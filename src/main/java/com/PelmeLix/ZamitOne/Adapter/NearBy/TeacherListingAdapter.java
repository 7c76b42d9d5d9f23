/*
 * Shows a list of teacher entries in a RecyclerView and handles the actions each row offers. Rows
 * whose teacher name is non-null show a card with the name, institute, subjects, rating, review
 * count, photo and city; rows with a null name show a placeholder that opens SchoolFilter instead.
 * Taps open the profile or review screens, forward rating to an EpisodeClick callback, or open an
 * ActionClass sheet that is given this adapter as its listener. The two response callbacks read
 * the shared mposition, set by the last sheet tap, to flip compare, associate or bookmark flags on
 * that model, set AppData.refreshTeacherData and redraw every row.
 */
package com.PelmeLix.ZamitOne.Adapter.NearBy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.TeacherListFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherListingAdapter extends RecyclerView.Adapter<TeacherListingAdapter.MyViewHolder> implements IResult, ActionResponseListener {

    PopupWindow popupWindow;
    /**
     * Held by reference, so the flag changes made in the response callbacks alter the caller's own
     * list items.
     */
    ArrayList<TeacherModel> schoolList;
    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound holder.
     */
    MyViewHolder holder;
    Context mContext;
    int teacherID;
    /**
     * Row index of the most recent action-sheet tap; every response is applied to this index, so a
     * second tap before the first response arrives moves where that response lands.
     */
    int mposition;
    /**
     * Loaded once in the constructor and reused for every bind instead of reading the font assets
     * per row.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    AddNewSchool addNewSchool;
    DataInsertListener insertListener;
    EpisodeClick rateClick;
    String fromAdd;
    String calling_number="";
    Activity mactivity;
    HideShowFabButton hideShowFabButton;
    TeacherListFragment mschoolListFragment;
    /**
     * Set once in the constructor and not changed afterwards.
     */
    private boolean deviceFound = false;
    String[] menuStrings;
    String manufacturer ;

    public TeacherListingAdapter(Context mContext,
                                 ArrayList<TeacherModel> schoolList,
                                 FragmentActivity activity,
                                 AddNewSchool addNewSchool,
                                 TeacherListFragment mschoolListFragment,
                                 DataInsertListener dataInsertListener,
                                 HideShowFabButton hideShowFabButton,
                                 EpisodeClick episodeClick){

        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity= activity;
        this.addNewSchool=addNewSchool;
        this.hideShowFabButton=hideShowFabButton;
        this.mschoolListFragment=mschoolListFragment;
        this.insertListener=dataInsertListener;
        this.rateClick=episodeClick;


        // createFromAsset reads the font files from the app's assets folder; a missing file makes
        // the constructor fail rather than a later bind.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        menuStrings = mContext.getResources().getStringArray(R.array.device_name);
        // Manufacturer and model are joined with two spaces, so an entry can match either part or
        // a span containing both.
        manufacturer = Build.MANUFACTURER+"  "+Build.MODEL;
        // Flags the device if its manufacturer/model matches an entry of R.array.device_name
        for (int i=0; i<menuStrings.length;i++)
        {
            // contains is a case-sensitive substring test, and the break stops at the first match
            // since one hit is enough to set the flag.
            if (manufacturer.contains(menuStrings[i]))
            {
                deviceFound = true;
                break;
            }
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the root are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nearby_teacher_listing_layout, parent, false);
        return new TeacherListingAdapter.MyViewHolder(view);

    }

    /**
     * Picks between the two sections of the same row layout, so every branch must set both
     * visibilities or a recycled row keeps the other section visible.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        this.holder = holder;

        // A null teacher name marks a placeholder entry; named entries must also have non-null
        // rating, institute and subject strings, since the calls below would throw on null.
        if(schoolList.get(position).getTeacherName()!=null) {
            holder.relaxfilterlayout.setVisibility(View.GONE);
            holder.nearbyschoolitem.setVisibility(View.VISIBLE);
            String teacherName;
            teacherName=schoolList.get(position).getTeacherName();
            holder.tvTutorName.setText(teacherName.trim());
            holder.tv_ratingText.setText("ZQ");
            // The exact string "0" means no rating and clears the text; any other value gets a
            // percent sign, for example "85" is shown as "85%".
            if(!schoolList.get(position).getOverAllRateValue().equalsIgnoreCase("0")) {
                holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
            }else {
                holder.tv_number_rate.setText("");
            }

            holder.tv_number_review.setText(schoolList.get(position).getReviewCount());
            // An empty institute name hides the view, and it is made visible again otherwise
            // because recycled rows may have hidden it.
            if(schoolList.get(position).getInstituteName().length()>0)
            {
                holder.tvInstituteName.setText(schoolList.get(position).getInstituteName());
                holder.tvInstituteName.setVisibility(View.VISIBLE);
            }else
            {
                holder.tvInstituteName.setVisibility(View.GONE);
            }
            String subject=schoolList.get(position).getSubjectOffered();
            String classes=schoolList.get(position).getClassOffered();
            String actualVal=subject+", "+classes;

            new CleanCommas().cleanUpCommas(actualVal);
            // Only the subject string is displayed; an empty subject hides the view entirely.
            if(subject.length()>0) {
                holder.tvTutorBoard.setText(subject);
                holder.tvTutorBoard.setVisibility(View.VISIBLE);
            }else
            {
                holder.tvTutorBoard.setVisibility(View.GONE);
            }

            // Glide loads the photo asynchronously and binds the request to this view, so
            // rebinding a recycled row replaces the earlier load.
            Glide.with(mContext)
                    .load(schoolList.get(position).getPhotoUrl())
                    .into(holder.imageViewCentre);

            // Typefaces are reapplied on every bind, which keeps recycled rows consistent.
            holder.tvTutorName.setTypeface(roboto_mediumbold);
            holder.tvTutorBoard.setTypeface(roboto_regular);
            holder.tvInstituteName.setTypeface(roboto_regular);
            holder.tvTutorAddress.setTypeface(roboto_regular);
            holder.tvTutorAddress1.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);

            // The returned string is ignored; only the city text set inside the call matters here.
            getSchoolDetailAddress(holder, position);
            // The position captured by this listener is the one at bind time, and every bind
            // installs a new listener for the row's current position.
            holder.nearbyschoolitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before each navigation from this list, for code elsewhere that reads it
                    // after returning.
                    Constant.isFromAnotherFragment = true;
                    // The row is made unclickable while the activity launches and re-enabled 20 ms
                    // later, so a quick second tap does not start the profile twice.
                    holder.itemView.setClickable(false);
                    Intent intent = new Intent(mContext, TeacherProfileActivity.class);
                    intent.putExtra("CameFrom", "Teacherlist");
                    // The key named instituteID carries the teacher ID for the profile screen.
                    intent.putExtra("instituteID", schoolList.get(position).getTeacherID());
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    // Stored globally so other code can tell which row was opened.
                    AppData.teacherListPosition = position;
                    view.getContext().startActivity(intent);
                    // Called right after startActivity so the slide animation applies to this
                    // transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    // The Handler is created on the main thread here, so the re-enable runs on the
                    // UI thread after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.itemView.setClickable(true);
                        }
                    }, 20);

                }
            });

            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.isFromAnotherFragment = true;
                    // Recorded before the sheet opens because the response callbacks have no other
                    // way to know which row the action concerned.
                    mposition = position;
                    TeacherModel model = schoolList.get(position);
                    ActionClass actionClass = new ActionClass(mContext, URL_Constant.TeacherModule, model, TeacherListingAdapter.this, false);
                    actionClass.showTeacherSheet(v);
                }
            });

            holder.linearRateCentre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rating is delegated entirely to the EpisodeClick listener supplied by the
                    // caller, identified only by position.
                    rateClick.onEpisodeClick(position);
                }
            });

            holder.linearReviewTutor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same double-tap guard as the profile card, with a longer 200 ms window
                    // before the review row is re-enabled.
                    holder.linearReviewTutor.setClickable(false);
                    Constant.isFromAnotherFragment = true;
                    Intent intent = new Intent(view.getContext(), SubmitReviewTeacherActivity.class);
                    intent.putExtra("TeacherID", schoolList.get(position).getTeacherID());

                    intent.putExtra("CameFrom", "TeacherList");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.linearReviewTutor.setClickable(true);
                        }
                    }, 200);
                }
            });

        }else {
            holder.relaxfilterlayout.setVisibility(View.VISIBLE);
            holder.nearbyschoolitem.setVisibility(View.GONE);

            // The placeholder sends the user to the filter screen with the currently selected
            // nearby tab, so they can loosen their criteria.
            holder.relaxfilterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, SchoolFilter.class);
                    intent.putExtra("selectedTab", AppData.selectedNearByTab);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Writes the city name into the address view and always returns an empty string.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        String address;
        holder.tvTutorAddress.setText(schoolList.get(position).getCityName());
        address="";
        return address;
    }

    @Override
    public int getItemCount() {
        // Placeholder entries count as rows too, so the size equals the list size.
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            if (requestType.equalsIgnoreCase("AddTeacherToCompare"))
            {
                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");
                    // Adding passes the fixed value 1, while removing passes the server's
                    // compareCount.
                    hideShowFabButton.compareCount(1);
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTeacherData = true;

                    // Rebinds every row, which is how the flag change on the model becomes visible
                    // in that row.
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            }else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare"))
            {
                boolean flag = false;
                String message;
                int compareCount;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");
                    // getInt throws if compareCount is absent, so in that case the catch runs
                    // before the count, flag or toast change.
                    compareCount = response.getInt("compareCount");

                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher))
            {

                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    // Here the flag is set and the list redrawn before "message" is read, so a
                    // missing message still leaves the row marked associated, just without a
                    // toast.
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();

                    message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher))
            {

                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();

                    message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                }

            }else if (requestType.equalsIgnoreCase("AddTeacherToBookMark"))
            {

                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");

                    // The bookmark flag is set only after the message is read, so a missing
                    // message leaves the bookmark unchanged.
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark"))
            {
                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");

                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            String message = "";
            if (error.networkResponse.data != null) {
                try {
                    json = new String(
                            error.networkResponse.data,
                            "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                // isNull is true both when the key is missing and when it holds JSON null, so only
                // a real value triggers the logout alert.
                if (!jsonObject.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {

            if (requestType.equalsIgnoreCase("AddTeacherToCompare"))
            {
                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");
                    // As in notifySuccess, adding uses the fixed count 1, not a value from the
                    // response.
                    hideShowFabButton.compareCount(1);
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase("RemoveTeacherToCompare"))
            {
                boolean flag = false;
                String message;
                int compareCount;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");
                    compareCount = response.getInt("compareCount");

                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher))
            {

                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();

                    message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher))
            {

                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    AppData.refreshTeacherData = true;
                    // Same as the add branch: state is updated and rows redrawn before the message
                    // is read.
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();

                    message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                }

            }else if (requestType.equalsIgnoreCase("AddTeacherToBookMark"))
            {

                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");

                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            }
            else if (requestType.equalsIgnoreCase("RemoveTeacherToBookMark"))
            {
                boolean flag = false;
                String message;
                flag = response.getBoolean("success");
                if (flag)
                {
                    message = response.getString("message");

                    // Applied to mposition, the row whose action sheet was opened last.
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTeacherData = true;

                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looks up each child view once when the holder is created, so binding only sets values and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTutorName;
        TextView tvTutorBoard;
        TextView tvTutorAddress;
        TextView tvInstituteName;
        TextView tv_add;
        ImageView image_add;
        LinearLayout linear_add,linear_map;
        ImageView imageViewCentre;
        TextView tvTutorAddress1;
        RelativeLayout relative_pin;
        LinearLayout linearRateCentre;
        ImageView img_rate;
        TextView tv_number_rate;
        TextView tv_ratingText;


        LinearLayout linearReviewTutor;
        ImageView img_review;
        TextView tv_number_review;
        TextView tv_reviewText;

        RelativeLayout relaxfilterlayout;

        LinearLayout linearCentreLocation;
        ImageView imgCentreLocation;

        ImageView img_fri;
        TextView tv_number_fri;
        TextView tv_friText;
        LinearLayout linearFriCentre;
        CardView nearbyschoolitem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields named for tutors are bound to ids named for schools in the shared layout; the
            // id, not the field name, decides which view is used.
            tvTutorName = itemView.findViewById(R.id.tv_school_name);
            tvTutorBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tvTutorAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tvInstituteName = itemView.findViewById(R.id.tvInstituteName);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add= itemView.findViewById(R.id.image_add);
            linear_add= itemView.findViewById(R.id.linear_add);
            linear_map=itemView.findViewById(R.id.linear_map);
            imageViewCentre=itemView.findViewById(R.id.imageView_school);
            tvTutorAddress1 = itemView.findViewById(R.id.tv_school_address1);
            relative_pin = itemView.findViewById(R.id.relative_map);
            linearRateCentre = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            linearReviewTutor = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            // These two views are the alternative sections toggled in onBindViewHolder,
            // placeholder and teacher card respectively.
            relaxfilterlayout=itemView.findViewById(R.id.relaxfilterlayout);
            nearbyschoolitem=itemView.findViewById(R.id.nearbyschoolitem);

        }
    }

}
