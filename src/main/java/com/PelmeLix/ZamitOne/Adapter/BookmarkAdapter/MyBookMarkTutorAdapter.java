/*
 * Shows the caller's list of bookmarked tutors as rows with name, rating percentage, review count,
 * subjects and coaching, photo and city. Tapping a row opens the tutor profile, and the rating and
 * review areas open their own screens. The action area opens an ActionClass sheet whose per-row
 * listener sets mposition and then calls actionResponce. actionResponce changes that tutor's
 * compare, associated or bookmark flag, redraws the whole list, shows the server message and sends
 * an update broadcast. notifySuccess makes the same flag changes without a broadcast, and
 * notifyError turns a failed Volley reply into an alert or a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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

import com.PelmeLix.ZamitOne.Activity.OverAllTutorRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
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
 * Lists bookmarked tutors and applies the result of each row action (compare, associate, bookmark)
 * back to that row. Both callback interfaces locate the row through mposition, which each sheet's
 * reply sets to its own row.
 */
public class MyBookMarkTutorAdapter extends RecyclerView.Adapter<MyBookMarkTutorAdapter.MyViewHolder> implements IResult, ActionResponseListener {

    /**
     * tutorID is filled from the current row at the start of actionResponce so that each broadcast
     * carries that tutor's ID.
     */
    String tutorID,fromAdd;
    String calling_number="";
    /**
     * Overwritten on every bind, so it holds whichever row was bound most recently, not any
     * particular tutor.
     */
    MyViewHolder holder;
    PopupWindow popupWindow;
    Context mContext;
    /**
     * This is the caller's own list object, held by reference, so flag changes made here are
     * visible to the caller and the caller's changes are visible here.
     */
    ArrayList<TutorModel> schoolList;
    /**
     * Set to the row of a sheet when that sheet's reply arrives, and read while it is handled.
     */
    int mposition;
    Activity mactivity;
    int instituteId;
    OnItemClick onItemClick;
    HideShowFabButton hideShowFabButton;
    Typeface roboto_thin,roboto_regular,roboto_mediumbold;

    /**
     * The three Roboto typefaces are loaded from assets once here, so every bind reuses the same
     * Typeface objects instead of reading the font files per row.
     */
    public MyBookMarkTutorAdapter(Context context, Activity activity, ArrayList<TutorModel> list, OnItemClick _onItemClick, HideShowFabButton _hideShowFabButton) {
        mContext = context;
        schoolList = list;
        mactivity = activity;
        onItemClick = _onItemClick;
        hideShowFabButton = _hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, and
        // attaching here as well would fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_tutor_listing_layout, parent, false);
        return new MyViewHolder(view);

    }

    /**
     * Caches the row's views once per holder so that binding does not repeat findViewById; a
     * holder is reused for many positions as rows scroll.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tvSchoolBoard, tv_schoolAddress, tv_add,tvSchoolLocation;
        ImageView image_add,img_SchoolLocation;
        LinearLayout linear_add,linear_map;
        ImageView img_fri,img_rate,img_review,imageView_school;
        TextView tv_number_fri, tv_friText,tv_number_rate,tv_ratingText,tv_number_review,tv_reviewText,tv_school_address1;
        LinearLayout linear_friSchool,linearSchoolLocation,linear_rateSchool,linear_ReviewSchool;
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
            // The relative_pin field is looked up by the relative_map id in the layout.
            relative_pin = (RelativeLayout) view.findViewById(R.id.relative_map);

            //School Rate....
            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);


            //School Review....
            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);

            //School location....
            img_SchoolLocation = (ImageView) view.findViewById(R.id.img_SchoolLocation);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // The holder just stored is the same object as viewHolder during this call, and it is what
        // getSchoolDetailAddress receives below.
        holder = viewHolder;
        viewHolder.tv_school_name.setText(schoolList.get(position).getTutorName());
        // The rate value is concatenated with a percent sign, so a value of 85 shows as "85%".
        viewHolder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
        viewHolder.tv_number_review.setText(schoolList.get(position).getReviewCount());
        // Subjects and coaching are joined with ", " and the result is passed through CleanCommas
        // before it is shown; for example, "Maths" and "Physics" become "Maths, Physics".
        String subjectOffered = schoolList.get(position).getSubjectOffered()+", "+schoolList.get(position).getCoachingOffered();
        String dummyString = new CleanCommas().cleanUpCommas(subjectOffered);
        viewHolder.tvSchoolBoard.setText(dummyString);
        // Glide loads the photo URL in the background and sets it on the image view when it
        // arrives, so a recycled row can briefly show its previous image.
        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(viewHolder.imageView_school);

        //For set Roboto Font
        viewHolder.tv_school_name.setTypeface(roboto_mediumbold);
        viewHolder.tvSchoolBoard.setTypeface(roboto_regular);
        viewHolder.tv_schoolAddress.setTypeface(roboto_regular);
        viewHolder.tv_school_address1.setTypeface(roboto_regular);
        viewHolder.tv_add.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_rate.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_review.setTypeface(roboto_mediumbold);
        viewHolder.tv_reviewText.setTypeface(roboto_mediumbold);
        viewHolder.tv_ratingText.setTypeface(roboto_mediumbold);

        getSchoolDetailAddress(holder, position);

        // The position is captured when the row is bound. Every flag change in this adapter calls
        // notifyDataSetChanged, which rebinds all rows and replaces these listeners with fresh
        // positions.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Making the row unclickable until the delayed runnable below runs means a second
                // tap in that window cannot start a second profile screen.
                viewHolder.itemView.setClickable(false);
                // Stores the tapped row in the static AppData field before the profile opens.
                AppData.tutorListPosition = position;
                Intent intent = new Intent(mContext, TutorProfileActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                intent.putExtra("CameFrom", "Schoollist");
                intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                intent.putExtra("longitude", schoolList.get(position).getLongitude());
                intent.putExtra("latitude", schoolList.get(position).getLatitude());
                intent.putExtra("forSchoolProfile","forSchoolProfile");
                v.getContext().startActivity(intent);
                // overridePendingTransition has to follow startActivity directly to replace the
                // default transition with the slide animation.
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                // A Handler made here posts to the looper of the thread that handled the click, so
                // the row becomes clickable again 20 ms later on that same thread.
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
                // The sheet's response callbacks use mposition to find the row, so each sheet
                // gets a listener that points it at its own row first.
                final TutorModel item = schoolList.get(position);
                // The listener keeps the TutorModel itself rather than the position, and it looks
                // the row up again with indexOf (which uses equals) when the reply arrives. If the
                // item has left the list by then, indexOf gives -1, the list lookup in
                // actionResponce throws inside its try block, and the reply is only logged.
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String action, JSONObject response) {
                        mposition = schoolList.indexOf(item);
                        MyBookMarkTutorAdapter.this.actionResponce(action, response);
                    }
                };
                // The sheet is anchored to the tapped view and reports its result through
                // rowListener rather than through this adapter directly.
                new ActionClass(mContext, URL_Constant.TutorModule, item, rowListener,false).showTutorSheet(v);

            }
        });
        // The rating screen receives only the tutor ID, and the area stays unclickable for 200 ms
        // after the tap.
        viewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.linear_rateSchool.setClickable(false);
                Intent intent = new Intent(v.getContext(), OverAllTutorRatingActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                v.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.linear_rateSchool.setClickable(true);
                    }
                }, 200);
            }
        });
        // The review screen gets "BookmarkList" as CameFrom, unlike the profile, which gets
        // "Schoollist". The row index is also stored in AppData in the same way as for the
        // profile.
        viewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.linear_ReviewSchool.setClickable(false);
                AppData.tutorListPosition = position;
                Intent intent = new Intent(v.getContext(), SubmitReviewTutorActivity.class);
                intent.putExtra("TutorID", schoolList.get(position).getTutorID());
                intent.putExtra("CameFrom", "BookmarkList");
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
        // Both values are read and trimmed on every bind.
        String email = schoolList.get(position).getEmailID().trim();
        String phone = schoolList.get(position).getContactPhoneNo().trim();
    }


    /**
     * Puts only the tutor's city name into the address text view of the given holder.
     */
    private String getSchoolDetailAddress(MyViewHolder viewHolder, int position) {

        String address = "";

        viewHolder.tv_schoolAddress.setText(schoolList.get(position).getCityName());

        return address;
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so items the caller adds or removes appear
        // only after a notify call.
        return schoolList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                //Add to compare
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTutorData = true;
                    // Adding to compare always passes 1, whereas removal passes the count the
                    // server returns.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                //Remove from compare
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(false);
                    // For example, a reply with "compareCount": 2 makes the compare button show 2
                    // after the removal.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                }
            } else {
                //My Associated Tutor
                if(requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)){
                    if(response.getBoolean("success")){
                        AppData.refreshTutorData = true;
                        schoolList.get(mposition).setMyAssociated(true);
                        notifyDataSetChanged();
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext,message);
                    }
                }else if(requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)){
                    if(response.getBoolean("success")){
                        AppData.refreshTutorData = true;
                        schoolList.get(mposition).setMyAssociated(false);
                        notifyDataSetChanged();
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext,message);
                    }
                }
                //Add To BookMark
                else if(requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                    if(response.getBoolean("success")){
                        String message = response.getString("message");
                        schoolList.get(mposition).setBookmarked(true);
                        AppData.refreshTutorData = true;
                        notifyDataSetChanged();
                        ToastMessage.showToast(mContext,message);
                    }
                }
                //Remove from Bookmark
                else if(requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                    if(response.getBoolean("success")){
                        String message = response.getString("message");
                        schoolList.get(mposition).setBookmarked(false);
                        AppData.refreshTutorData = true;
                        // The row index is passed to the caller's OnItemClick with an empty string
                        // before the list is redrawn.
                        onItemClick.OnItemClickData("",mposition);
                        notifyDataSetChanged();
                        ToastMessage.showToast(mContext,message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Logs the request type before the failure is examined.
        Log.d("Volly", "Volley requester " + requestType);
        // Volley leaves networkResponse null when no HTTP reply was received, for example on a
        // timeout or with no connection, and that case falls through to the network toast.
        if (error.networkResponse != null) {
            String reponsecode = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 so that its JSON can be parsed below.
                    reponsecode = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be JSON with a "message" key; otherwise the JSONException is only
                // printed and no alert appears.
                JSONObject jsonObject = new JSONObject(reponsecode);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is false only when "isLogout" is present and not JSON null. In that case
                // a session-logout alert with the same message is shown on top of the plain alert.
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
    public void actionResponce(String requestType, JSONObject response) {
        try {
            tutorID = String.valueOf(schoolList.get(mposition).getTutorID());
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                //Add to compare
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    // The broadcast comes after the local redraw and toast, so this list is
                    // updated whether or not anything receives it.
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,tutorID,true,false,false,true,false,false);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                //Remove from compare
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(false);
                    // The server's compareCount is passed on as it is, so the compare button
                    // matches the server's total rather than a local count.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,tutorID,false,false,false,true,false,false);
                }
            }  //My Associated Tutor
            else if(requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)){
                if(response.getBoolean("success")){
                    // Setting the static refresh flag means other lists reading AppData can see
                    // that tutor data changed.
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,tutorID,false,true,false,false,true,false);
                }
            }else if(requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)){
                if(response.getBoolean("success")){
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,tutorID,false,false,false,false,true,false);
                }
            }

            //Add To BookMark
            else if(requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    // The model is updated before notifyDataSetChanged, so the redraw already
                    // shows the new bookmark state.
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTutorData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,tutorID,false,false,true,false,false,true);
                }
            }
            //Remove from Bookmark
            else if(requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTutorData = true;
                    // As in notifySuccess, the caller is given the row index before the redraw,
                    // and the broadcast is sent last.
                    onItemClick.OnItemClickData("",mposition);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,tutorID,false,false,false,false,false,true);
                }
            }
        } catch (Exception e) {
            // Any failure in parsing or in the list lookup ends up here and is only printed; the
            // row keeps its previous state.
            e.printStackTrace();
        }
    }

}
