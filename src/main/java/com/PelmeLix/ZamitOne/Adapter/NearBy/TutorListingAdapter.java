/*
 * Shows nearby tutors in a RecyclerView and sends each row's actions to other screens or to the
 * server. Each TutorModel row shows its name, rating percent, review count, subjects and coaching,
 * city and photo. Taps on a row open the profile, rating and review screens, and the add control
 * opens an ActionClass sheet. Server replies come back through notifySuccess or actionResponce
 * with a request-type string. The adapter keeps one pending-row index, mposition, which a click
 * sets before its request and the reply handler reads to flip that row's flag and refresh the
 * list. A row with a null tutor name is drawn as a prompt that opens the filter screen.
 */
package com.PelmeLix.ZamitOne.Adapter.NearBy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.OverAllTutorRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.TutorListFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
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
 * Implements IResult, whose callbacks are notifySuccess and notifyError and which is passed as the
 * listener to UploadDocumentTest requests. Also implements ActionResponseListener, whose callback
 * is actionResponce and which is handed to the ActionClass sheet. Both success callbacks handle
 * the same six request types in the same way.
 */
public class TutorListingAdapter extends RecyclerView.Adapter<TutorListingAdapter.MyViewHolder> implements IResult, ActionResponseListener {

    Context mContext;
    /**
     * The caller's list object is stored as is. Callbacks change flags on its elements in place
     * and then call notifyDataSetChanged.
     */
    ArrayList<TutorModel> schoolList;
    Activity mactivity;
    AddNewSchool addNewSchool;
    PopupWindow popupWindow;
    HideShowFabButton hideShowFabButton;
    String fromAdd;
    TutorListFragment mschoolListFragment;
    /**
     * Overwritten on every bind, so it refers to the holder bound most recently, not to any
     * particular row.
     */
    MyViewHolder holder;
    DataInsertListener insertListener;
    int tutorId;
    /**
     * Index of the row whose compare, associate or bookmark request is in flight, set by the click
     * just before the request. Only one index is held, so a reply updates whichever row was
     * clicked last.
     */
    int mposition;
    /**
     * Becomes true in the constructor when the device's manufacturer-and-model string contains any
     * entry of the device_name array.
     */
    private boolean deviceFound = false;
    /**
     * Filled by popupWindowAddRemove with the mobile number if usable, else the landline. The call
     * button's listener reads it.
     */
    String calling_number = "";
    String[] menuStrings;
    /**
     * Loaded once from assets in the constructor and reused on every bind instead of being created
     * per row.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    String manufacturer;


    /**
     * Stores the listeners and the list, loads the three fonts from assets and sets deviceFound.
     * The context is later cast to Activity for permission requests, so it must be an Activity.
     */
    public TutorListingAdapter(Context mContext, ArrayList<TutorModel> schoolList, FragmentActivity navigationDrawerMain, AddNewSchool addNewSchool, TutorListFragment mschoolListFragment, DataInsertListener insertListener, HideShowFabButton hideShowFabButton) {

        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = navigationDrawerMain;
        this.addNewSchool = addNewSchool;
        this.hideShowFabButton = hideShowFabButton;
        this.mschoolListFragment = mschoolListFragment;
        this.insertListener = insertListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        menuStrings = mContext.getResources().getStringArray(R.array.device_name);
        // The manufacturer and model are joined with two spaces, and entries of device_name are
        // matched as substrings of this combined text.
        manufacturer = Build.MANUFACTURER + "  " + Build.MODEL;

        // Stops at the first entry found inside the combined string; an empty array leaves
        // deviceFound false.
        for (int i=0;i<menuStrings.length;i++)
        {
            if(manufacturer.contains(menuStrings[i]))
            {
                deviceFound = true;
                break;
            }
        }
    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView attaches the view itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nearby_tutor_listing_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Binds a tutor card, or the relax-filter prompt when the tutor name is null. The click
     * handlers use the position captured at bind time, so they read schoolList at that index when
     * tapped.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        this.holder = holder;
        if (schoolList.get(position).getTutorName() != null) {
            holder.tvTutorName.setText(schoolList.get(position).getTutorName());
            // A rating of exactly "0" shows as empty text; any other value gets a percent sign,
            // e.g. "75" shows as "75%". The rating must be non-null, since equalsIgnoreCase is
            // called on it.
            if (!(schoolList.get(position).getOverAllRateValue().equalsIgnoreCase("0"))) {
                holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
            } else {
                holder.tv_number_rate.setText("");
            }
            holder.tv_number_review.setText(schoolList.get(position).getReviewCount());
            // If either part is empty or null, the joined text carries a stray separator, e.g.
            // "Maths, " or "null, Dance". cleanUpCommas is applied to it before display.
            String boardsubject = schoolList.get(position).getSubjectOffered() +", "+schoolList.get(position).getCoachingOffered();
            CleanCommas cleanCommas = new CleanCommas();
            String svg = cleanCommas.cleanUpCommas(boardsubject);
            holder.tvTutorBoard.setText(svg);
            holder.tvTutorBoard.setVisibility(View.VISIBLE);
            // Glide loads the photo URL into the row's image view; loading into a recycled view
            // replaces the earlier request for that view.
            Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageViewCentre);

            // Fonts are reapplied on every bind, so recycled views always carry them.
            holder.tvTutorName.setTypeface(roboto_mediumbold);
            holder.tvTutorBoard.setTypeface(roboto_regular);
            holder.tvTutorAddress.setTypeface(roboto_regular);
            holder.tvTutorAddress1.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);

            // Fills the address line with the city; the returned string is not used here.
            getSchoolDetailAddress(holder, position);
            /*Item Viewonclick*/
            holder.nearbyschoolitem.setOnClickListener(new View.OnClickListener() {

                // Opens the tutor profile with the tutor id, rating and coordinates as extras, and
                // records this position in AppData.tutorListPosition.
                @Override
                public void onClick(View view) {
                    Constant.isFromAnotherFragment = true;
                    // The row is made unclickable, and a Handler turns it back on 20 ms later, so
                    // a quick double tap does not start the profile twice.
                    holder.itemView.setClickable(false);
                    Intent tutorprofile = new Intent(mContext, TutorProfileActivity.class);
                    tutorprofile.putExtra("instituteID", schoolList.get(position).getTutorID());
                    tutorprofile.putExtra("CameFrom", "Schoollist");
                    tutorprofile.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    tutorprofile.putExtra("longitude", schoolList.get(position).getLongitude());
                    tutorprofile.putExtra("latitude", schoolList.get(position).getLatitude());
                    AppData.tutorListPosition = position;
                    view.getContext().startActivity(tutorprofile);
                    // Must follow startActivity so the slide animation applies to the transition
                    // just started.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    // Handler() with no looper binds to the current thread's looper, the main
                    // thread inside a click, so the re-enable runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.itemView.setClickable(true);
                        }
                    }, 20);
                }
            });

            // Sets mposition before opening the ActionClass sheet, because actionResponce later
            // uses that index to update this row.
            holder.linear_add.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Constant.isFromAnotherFragment = true;
                    mposition = position;
                    TutorModel tutorModel = schoolList.get(position);
                    new ActionClass(mContext,URL_Constant.TutorModule,tutorModel,TutorListingAdapter.this,false).showTutorSheet(view);
                }
            });
            // Opens the overall rating screen for this tutor; the area stays disabled for 200 ms
            // to absorb repeated taps.
            holder.linearRateCentre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.linearRateCentre.setClickable(false);
                    Constant.isFromAnotherFragment = true;
                    Intent intent = new Intent(view.getContext(), OverAllTutorRatingActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getTutorID());
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.linearRateCentre.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Opens the submit-review screen with the tutor id and a CameFrom marker; it is
            // disabled for 200 ms like the rating area.
            holder.linearReviewTutor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.linearReviewTutor.setClickable(false);
                    Constant.isFromAnotherFragment = true;
                    Intent intent = new Intent(view.getContext(), SubmitReviewTutorActivity.class);
                    intent.putExtra("TutorID", schoolList.get(position).getTutorID());
                    intent.putExtra("CameFrom", "TutorList");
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

            // Both branches set both views' visibility, because a recycled holder may still show
            // the other state from its previous row.
            holder.relaxfilterlayout.setVisibility(View.GONE);
            holder.nearbyschoolitem.setVisibility(View.VISIBLE);
        } else {
            // Placeholder branch: the card is hidden and the prompt opens SchoolFilter with the
            // currently selected near-by tab as an extra.
            holder.relaxfilterlayout.setVisibility(View.VISIBLE);
            holder.nearbyschoolitem.setVisibility(View.GONE);
            holder.relaxfilterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SchoolFilter.class);
                    intent.putExtra("selectedTab", AppData.selectedNearByTab);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Only the city name is written to the address line; the method returns an empty string
     * whatever the input.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String fullAddress = "";
        holder.tvTutorAddress.setText(schoolList.get(position).getCityName());
        return fullAddress;
    }

    /**
     * Counts every element, placeholder rows with a null name included.
     */
    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Handles success replies from UploadDocumentTest, picking the branch by request type without
     * regard to case. A branch acts only when "success" is true; otherwise nothing changes. A
     * missing key throws, which the catch prints, leaving the row untouched.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    // After an add, the fab counter is given 1, whatever the server's total is.
                    hideShowFabButton.compareCount(1);
                    schoolList.get(mposition).setAddToCompare(true);
                    // Raises the shared AppData.refreshTutorData flag after a successful change.
                    AppData.refreshTutorData = true;
                    // Rebinds every row so the changed flag shows the next time the menu or card
                    // is drawn.
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    // After a remove, the fab counter takes the server's compareCount, e.g. 0 when
                    // the last tutor leaves the comparison.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    TutorListingAdapter.this.notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    TutorListingAdapter.this.notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With a server response, its body is decoded as UTF-8 JSON and its "message" is shown in an
     * alert. With no response, e.g. no connection or a timeout, a network toast is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorStr = null;
            if (error.networkResponse.data != null) {
                try {
                    errorStr = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(errorStr);
                String msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // isNull is true when the key is absent or JSON null. Any other value shows a
                // session-logout alert on top of the message alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

    /**
     * Builds and shows a dropdown menu under the view with call, mail, compare, associate and
     * bookmark actions. Labels reflect the row's current flags. Each action posts with the stored
     * session token, and every listener dismisses the menu through the popupWindow field. The menu
     * is also returned.
     */
    private PopupWindow popupWindowAddRemove(View view, final int position) {
        LayoutInflater layoutInflater =
                (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_addremovecentre, null);
        TextView mail = (TextView) popupView.findViewById(R.id.mail);
        TextView call = (TextView) popupView.findViewById(R.id.call);
        TextView one = (TextView) popupView.findViewById(R.id.one);
        TextView two = (TextView) popupView.findViewById(R.id.two);
        TextView addbookMark = (TextView) popupView.findViewById(R.id.addbookMark);
        String phoneNo = schoolList.get(position).getContactPhoneNo();
        String mobileNo = schoolList.get(position).getContactMobileNo();
        // Mobile is preferred; a number that is null, blank or the literal "null" counts as
        // missing. For example, mobile "null" and phone "0123" give calling_number "0123" and a
        // visible call button.
        if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
            calling_number = mobileNo;
            call.setVisibility(View.VISIBLE);
        } else if (phoneNo != null && !phoneNo.trim().equalsIgnoreCase("") && !phoneNo.equalsIgnoreCase("null")) {
            calling_number = phoneNo;
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);
        }

        String email = schoolList.get(position).getEmailID();
        // The e-mail must be non-null here; "null" or empty hides the mail entry.
        if (email.equalsIgnoreCase("null") || email.equalsIgnoreCase("")) {
            mail.setVisibility(View.GONE);
        } else {
            mail.setVisibility(View.VISIBLE);
        }


        // Each label names the opposite of the current flag, so one entry both adds and removes.
        if (schoolList.get(position).getAddToCompare()) {
            one.setText("Remove from Compare     ");
        } else {
            one.setText("Add to Compare     ");
        }

        if (schoolList.get(position).getMyAssociated()) {
            two.setText("Remove My Tutor     ");
        } else {
            two.setText("Add as My Tutor     ");
        }

        if (schoolList.get(position).getBookmarked()) {
            addbookMark.setText("Remove from Bookmark     ");
        } else {
            addbookMark.setText("Add to Bookmark     ");
        }

        one.setTypeface(roboto_regular);
        two.setTypeface(roboto_regular);
        addbookMark.setTypeface(roboto_regular);


        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without CALL_PHONE, it asks for that permission and fine location with request
                // code 123, and places no call on this tap. The result goes to the Activity's
                // onRequestPermissionsResult.
                String strActivityToRun = calling_number;
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},
                            123);
                } else {
                    if (strActivityToRun.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first comma-separated number is dialled, e.g. "0123,0456" dials
                        // "0123". ACTION_CALL dials directly, which is why the permission is
                        // checked first.
                        String[] parts = strActivityToRun.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL)
                                .setData(Uri.parse("tel: " + parts[0] + "  ")));
                    }
                }
                // Dismisses on both paths, so the menu closes even while the permission dialog is
                // up.
                popupWindow.dismiss();
            }
        });

        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = schoolList.get(position).getEmailID();
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to e-mail apps; the
                // address goes in the EXTRA_EMAIL array.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });

        // Both directions hit the same compare endpoint and differ only in IsAdd. The request-type
        // string tells notifySuccess which flag value to set.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                tutorId = schoolList.get(position).getTutorID();
                if (schoolList.get(position).getAddToCompare()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorId));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, params, TutorListingAdapter.this, "RemoveTutorToCompare",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorId));
                    params.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, params, TutorListingAdapter.this, "AddTutorToCompare",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });

        // Adding sends IsAdd true to AddAssociateTutor; removing sends only TutorID to the
        // separate RemoveAssociateTutor endpoint.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                tutorId = schoolList.get(position).getTutorID();
                if (schoolList.get(position).getMyAssociated() == false) {
                    mposition = position;
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorId));
                    params.put("IsAdd", "true");

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddAssociateTutor, params, TutorListingAdapter.this,
                            URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorId));

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor, params, TutorListingAdapter.this,
                            URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });

        // Same pattern as compare: one bookmark endpoint, with IsAdd picking the direction and the
        // request type picking the reply branch.
        addbookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                tutorId = schoolList.get(position).getTutorID();
                if (schoolList.get(position).getBookmarked()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorId));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveTutor", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, params, TutorListingAdapter.this, "RemoveTutorToBookMark",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();

                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("TutorID", String.valueOf(tutorId));
                    params.put("IsAdd", "true");
                    Logger.e("AddTutor", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToBookMark, params, TutorListingAdapter.this, "AddTutorToBookMark",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        // Initialize a new instance of popup window
        popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The background drawable, outside touch and focus together let a tap outside the menu or
        // the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Set an elevation value for popup window
        // Call requires API level 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation exists only from API 21, hence the version check.
            popupWindow.setElevation(40.0f);
        }

        // Set a dismiss listener for popup window
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // No cleanup is done when the menu closes.
            @Override
            public void onDismiss() {

            }
        });


        // finally, show the popup window on app
        popupWindow.showAsDropDown(view, -5, 0);
        // Sets the same view already passed to the constructor.
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * Reply path for the ActionClass sheet; it mirrors notifySuccess branch for branch, so a new
     * request type must be added to both.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddTutorToCompare")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    // Same as the IResult path: an add sets the counter to 1 and a remove uses the
                    // server's count.
                    hideShowFabButton.compareCount(1);
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToCompare")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    // All branches index schoolList with mposition, which the add-control click
                    // set before opening the sheet.
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddAssociateTutor)) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    TutorListingAdapter.this.notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    AppData.refreshTutorData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    TutorListingAdapter.this.notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("AddTutorToBookMark")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveTutorToBookMark")) {
                boolean issuccess = response.getBoolean("success");
                if (issuccess == true) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTutorData = true;
                    TutorListingAdapter.this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each child view once per inflated row so onBindViewHolder can reuse the references
     * across recycles. The ids come from nearby_tutor_listing_layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTutorName, tvTutorBoard, tvTutorAddress, tv_add, tv_number_rate, tv_ratingText, tv_number_review, tv_reviewText, tv_number_fri, tv_friText;
        ImageView img_review, img_fri, img_rate, image_add, imgCentreLocation;
        ImageView imageViewCentre;
        RelativeLayout relative_pin, relaxfilterlayout;
        LinearLayout linear_add, linear_map, linearRateCentre, linearReviewTutor, linearFriCentre, linearCentreLocation;
        TextView tvCentreLocation, tvTutorAddress1;
        CardView nearbyschoolitem;

        public MyViewHolder(View view) {
            super(view);

            tvTutorName = (TextView) view.findViewById(R.id.tv_school_name);
            tvTutorBoard = (TextView) view.findViewById(R.id.tvSchoolBoard);
            tvTutorAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            image_add = (ImageView) view.findViewById(R.id.image_add);
            linear_add = (LinearLayout) view.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) view.findViewById(R.id.linear_map);
            imageViewCentre = (ImageView) view.findViewById(R.id.imageView_school);
            tvTutorAddress1 = (TextView) view.findViewById(R.id.tv_school_address1);
            relative_pin = (RelativeLayout) view.findViewById(R.id.relative_map);
            linearRateCentre = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);
            linearReviewTutor = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);
            // Both the prompt and the card live in every row; bind toggles their visibility.
            relaxfilterlayout = (RelativeLayout) view.findViewById(R.id.relaxfilterlayout);
            nearbyschoolitem = (CardView) view.findViewById(R.id.nearbyschoolitem);
        }
    }
}
