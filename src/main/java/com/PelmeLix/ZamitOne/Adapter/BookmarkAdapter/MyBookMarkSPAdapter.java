/*
 * Shows the user's bookmarked service providers as RecyclerView rows and sends each row's taps to
 * the profile, location, rating, review and action-sheet screens. A tap on a row's add area opens
 * an ActionClass sheet whose replies come back through actionResponce, which updates the row's
 * bookmark or compare flag, rebinds the list, shows a toast and broadcasts the change. A popup
 * built by popupWindow_Serviceprovider sends the same kinds of requests through UploadDocumentTest
 * with this adapter as the result listener, so notifySuccess and notifyError handle those replies.
 * Both reply paths find their row through the shared field mposition, so it has to point at the
 * right row before a reply is processed.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllServiceProviderRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ServiceProviderProfile;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewServiceProviderActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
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
 * Adapter and response listener in one object: notifySuccess and notifyError serve the IResult
 * side, and actionResponce serves the ActionResponseListener side.
 */
public class MyBookMarkSPAdapter extends RecyclerView.Adapter<MyBookMarkSPAdapter.MyViewHolder> implements IResult, ActionResponseListener {
    /**
     * Holds the most recently built popup; the popup's click handlers close it through this field
     * rather than through a local reference.
     */
    PopupWindow popupWindow;

    Context mContext;
    Activity mactivity;
    ArrayList<ServiceProviderListModel> listModels;
    OnItemClick onItemClick;
    HideShowFabButton hideShowFabButton;
    /**
     * Overwritten on every bind, so it refers to the most recently bound row, not to any
     * particular one.
     */
    MyViewHolder holder;
    /**
     * Index of the row whose request is pending; popup handlers and the per-sheet listener set it
     * just before a reply is processed.
     */
    int mposition;
    double latitude, longitude;
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;

    /**
     * Number the popup's call action dials; it is shared by all popups and keeps its previous
     * value when a provider has no usable number.
     */
    String calling_number = "";
    /**
     * Provider id of the row at mposition, refreshed at the start of actionResponce and passed on
     * in the broadcast.
     */
    String productId;
    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up here
     * after a notify call; the three typefaces are loaded once here and reused for every row.
     */
    public MyBookMarkSPAdapter(Context context, ArrayList<ServiceProviderListModel> mlist,
                               OnItemClick onItemClick, HideShowFabButton hideShowFabButton) {
        mContext = context;
        listModels = mlist;
        this.onItemClick = onItemClick;
        this.hideShowFabButton = hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored value is null, empty or not a number, so the
        // preferences must hold a coordinate before this adapter is created.
        latitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach the view.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.shop_topselling_listing_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Runs for every visible row, so this field ends up holding whichever row was bound last.
        this.holder = holder;
        holder.tv_shopList_name.setText(listModels.get(position).getSpName());
        holder.tv_shopList_name.setTypeface(roboto_mediumbold);
        holder.tv_item_name.setText(listModels.get(position).getServiceProvided());
        holder.tv_item_name.setTypeface(roboto_regular);

        // Glide loads the photo asynchronously and replaces any earlier request on this recycled
        // ImageView, so a reused row does not keep the previous provider's image.
        Glide.with(mContext).load(listModels.get(position).getPhotoUrl()).into(holder.imageView_shop);

        // Null or blank distance clears tvSchoolLocation. Otherwise, for example, "2.5"
        // and "km" give "2.5 km".
        if (listModels.get(position).getDistance() != null && !listModels.get(position).getDistance().trim().equalsIgnoreCase("")) {

            // Only reached when the distance is non-blank, so a missing unit still prints the
            // distance followed by a space and the unit's string form.
            String distance_km = listModels.get(position).getDistance() + " " + listModels.get(position).getDistanceUnit();
            holder.tvSchoolLocation.setText(distance_km);
        } else {
            holder.tvSchoolLocation.setText("");
        }
        holder.tv_Address.setText(listModels.get(position).getCityName());
        holder.tv_Address.setTypeface(roboto_regular);

        holder.tvSchoolLocation.setTypeface(roboto_mediumbold);

        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);

        // The rate value is shown as a percentage, for example 85 becomes "85%".
        holder.tv_number_rate.setText(listModels.get(position).getOverAllRateValue() + "%");
        holder.tv_number_rate.setTypeface(roboto_mediumbold);

        holder.tv_number_review.setText(listModels.get(position).getReviewCount());
        holder.tv_number_review.setTypeface(roboto_mediumbold);

        holder.tv_ratingText.setText(R.string.headder_rating);

        // Every click handler below uses the position captured at bind time; notifyDataSetChanged
        // in the reply handlers rebinds the rows, which refreshes these captures.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning clickability off until the delayed runnable fires blocks a quick second
                // tap from starting the profile screen twice.
                holder.itemView.setClickable(false);
                // The tapped index is kept in shared app state before the profile screen opens, so
                // code outside this adapter can read it.
                AppData.storeListPosition = position;
                Intent intent = new Intent(mContext, ServiceProviderProfile.class);
                intent.putExtra("ServiceProviderID", listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom", "SearchActivity");
                v.getContext().startActivity(intent);

                // A Handler created on the click thread posts back to that thread's looper, so
                // clickability is restored on the UI thread after 20 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });
        // Each tap builds a new listener and sheet, so two sheets opened one after the other each
        // keep their own row.
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The response handlers update the row named by mposition when the reply arrives,
                // so each sheet gets a listener that points mposition at its own row first.
                final ServiceProviderListModel mService = listModels.get(position);
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String requestTag, JSONObject response) {
                        // indexOf finds the row by the saved model, so it still works if rows
                        // shift; if the model is gone it gives -1, the list lookup in
                        // actionResponce throws, and that method's catch prints the error.
                        mposition = listModels.indexOf(mService);
                        MyBookMarkSPAdapter.this.actionResponce(requestTag, response);
                    }
                };

                // The sheet is built for the service-provider module and type with the tapped
                // model, and showSPSheet anchors it at the tapped view.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.SP_Module, mService, URL_Constant.SP_TYPE_Services, rowListener);
                actionClass.showSPSheet(view);
            }
        });
        holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GraphLocationActivity.class);
                // The id is sent as a string, and "SP" tells the location screen which kind of
                // entity the id belongs to.
                intent.putExtra("Id", "" + listModels.get(position).getServiceProviderID());
                intent.putExtra("type", "SP");
                v.getContext().startActivity(intent);
            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same double-tap guard as the row click, with a 200 ms delay before re-enabling.
                holder.linear_rateSchool.setClickable(false);

                // These two global flags are set before the rating screen starts, so that screen
                // and the tab code see them on launch.
                Constant.isFromAnotherFragment = true;
                AppData.selectedStoreTab = "Services";
                Intent in = new Intent(v.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt throws NumberFormatException if the provider id is not a plain
                // integer, and this handler has no catch for it.
                in.putExtra("instituteID", Integer.parseInt(listModels.get(position).getServiceProviderID()));
                v.getContext().startActivity(in);

                ((Activity) (mContext)).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.linear_rateSchool.setClickable(true);
                    }
                }, 200);


            }
        });
        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.linear_ReviewSchool.setClickable(false);
                AppData.storeListPosition = position;
                // Like the row click, the list index is stored first, and the screen is told the
                // launch came from the bookmark list.
                Intent intent = new Intent(v.getContext(), SubmitReviewServiceProviderActivity.class);
                intent.putExtra("ServiceProviderID", listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom", "BookmarkList");
                v.getContext().startActivity(intent);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so the caller must call a notify method
        // after changing that list.
        return listModels.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_shop, img_rate, img_review, img_SchoolLocation;
        TextView tv_shopList_name, tv_item_name, tv_Address, tv_number_rate, tv_number_review, tvSchoolLocation, tv_add, tv_ratingText, tv_reviewText;
        LinearLayout linear_add, linearSchoolLocation, linear_ReviewSchool, linear_rateSchool;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView_shop = (ImageView)itemView.findViewById(R.id.imageView_shop);
            tv_shopList_name = (TextView)itemView.findViewById(R.id.tv_shopList_name);
            tv_item_name = (TextView)itemView.findViewById(R.id.tv_item_name);
            tv_Address = (TextView)itemView.findViewById(R.id.tv_Address);
            tv_number_rate = (TextView)itemView.findViewById(R.id.tv_number_rate);
            tv_number_review = (TextView)itemView.findViewById(R.id.tv_number_review);
            tvSchoolLocation = (TextView)itemView.findViewById(R.id.tvSchoolLocation);
            tv_add = (TextView)itemView.findViewById(R.id.tv_add);
            tv_ratingText = (TextView)itemView.findViewById(R.id.tv_ratingText);
            tv_reviewText = (TextView)itemView.findViewById(R.id.tv_reviewText);

            img_rate = (ImageView)itemView.findViewById(R.id.img_rate);
            img_review = (ImageView)itemView.findViewById(R.id.img_review);
            img_SchoolLocation = (ImageView)itemView.findViewById(R.id.img_SchoolLocation);

            linear_add = (LinearLayout)itemView.findViewById(R.id.linear_add);
            linearSchoolLocation = (LinearLayout)itemView.findViewById(R.id.linearSchoolLocation);
            linear_ReviewSchool = (LinearLayout)itemView.findViewById(R.id.linear_ReviewSchool);
            linear_rateSchool = (LinearLayout)itemView.findViewById(R.id.linear_rateSchool);
        }
    }

    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        try {

            if (requestTag.equalsIgnoreCase("AddBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestTag.equalsIgnoreCase("RemoveBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    // The empty string is the data argument; only the index tells the host which
                    // row lost its bookmark.
                    onItemClick.OnItemClickData("", mposition);
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestTag.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    hideShowFabButton.compareCount(1);
                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestTag.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    listModels.get(mposition).setAddToCompare(false);

                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestTag, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestTag);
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
                JSONObject json_error = new JSONObject(json);
                String errorMsg = json_error.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");

                // When the error body has a non-null isLogout key, the session logout alert is
                // shown in addition to the plain alert, both with the same message.
                if (!json_error.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Builds the action popup for the row at position, shows it below the anchor view v, stores it
     * in popupWindow and returns it; the call, mail, compare and bookmark actions inside read the
     * row again when tapped.
     */
    private PopupWindow popupWindow_Serviceprovider(View v, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popup_serviceprovider, null);

        TextView call = (TextView) layout.findViewById(R.id.call);
        TextView mail = (TextView) layout.findViewById(R.id.mail);
        TextView add_to_compare = (TextView) layout.findViewById(R.id.addtocompare);

        TextView add_Bookmark = (TextView) layout.findViewById(R.id.addtobookMark);

        call.setTypeface(roboto_regular);
        mail.setTypeface(roboto_regular);
        add_to_compare.setTypeface(roboto_regular);
        add_Bookmark.setTypeface(roboto_regular);



        String landNumber = listModels.get(position).getContactPhoneNo();
        String mobile = listModels.get(position).getContactMobileNo();

        // Mobile comes first, then landline; null, blank and the literal text "null" all count as
        // missing. For example, mobile "null" and landline "12345" give calling_number "12345"; if
        // both are missing the call action is hidden.
        if (mobile != null && !mobile.trim().equalsIgnoreCase("") && !mobile.equalsIgnoreCase("null")) {
            calling_number = mobile;
            call.setVisibility(View.VISIBLE);
        } else if (landNumber != null && !landNumber.trim().equalsIgnoreCase("") && !landNumber.equalsIgnoreCase("null")) {
            calling_number = landNumber;
            call.setVisibility(View.VISIBLE);

        } else {
            call.setVisibility(View.GONE);
        }

        // The mail action is hidden only when the email equals the text "null", ignoring case.
        if (listModels.get(position).getEmailID().equalsIgnoreCase("null")) {
            mail.setVisibility(View.GONE);
        } else {
            mail.setVisibility(View.VISIBLE);
        }

        // The labels follow the row's current flags, so the same action either adds or removes
        // depending on state.
        if (listModels.get(position).isAddToCompare()) {
            add_to_compare.setText("Remove from Compare     ");
        } else {
            add_to_compare.setText("Add to Compare     ");
        }

        if (listModels.get(position).isBookmarked()) {
            add_Bookmark.setText("Remove from Bookmark     ");
        } else {
            add_Bookmark.setText("Add to Bookmark     ");
        }

        add_to_compare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // mposition is set before the request so that notifySuccess updates this row when
                // the reply arrives.
                mposition = position;
                if (listModels.get(position).isAddToCompare()) {

                    Map<String, String> params = new HashMap<String, String>();

                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());

                    params.put("IsAdd", "false");

                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    // The tag passed here picks the notifySuccess branch: "RemoveCentreToCompare"
                    // or "AddCentreToCompare", with IsAdd sent as "false" or "true" to match.
                    UploadDocumentTest postUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, MyBookMarkSPAdapter.this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    postUploadDocument.postUserRequest();
                    popupWindow.dismiss();
                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);

                    UploadDocumentTest postUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, MyBookMarkSPAdapter.this, "AddCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken());
                    postUploadDocument.postUserRequest();

                    popupWindow.dismiss();
                }

            }
        });

        call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The number is read when the tap happens, so it is whatever the shared field
                // holds at that moment.
                String numer = calling_number;

                int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE);

                // Without permission nothing is dialed: CALL_PHONE and ACCESS_FINE_LOCATION are
                // requested with code 123, and the result goes to the hosting activity, so the
                // user has to tap call again.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                    Activity activity = (Activity) mContext;
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);

                } else {
                    if (numer.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // Only the first entry of a comma-separated value is dialed; for example
                        // "111,222" dials "111", inside the tel URI text as built here.
                        String[] nums = numer.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + nums[0] + "  ")));
                    }
                }
                // Reached on both branches, so the popup closes whether or not a call was placed.
                popupWindow.dismiss();
            }
        });

        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email is read when the tap happens; ACTION_SENDTO with a mailto URI and the
                // address in EXTRA_EMAIL is shown through a chooser.
                String emailID = listModels.get(position).getEmailID();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailID});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");

                view.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });

        add_Bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mposition = position;
                // Bookmarked rows send IsAdd "false" with tag "RemoveBookmark", others send "true"
                // with "AddBookmark"; notifySuccess branches on that tag.
                if (listModels.get(position).isBookmarked()) {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "false");

                    UploadDocumentTest postUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, MyBookMarkSPAdapter.this, "RemoveBookmark", ZamitSharedPref.getInstance(mContext).getToken());
                    postUploadDocument.postUserRequest();
                    popupWindow.dismiss();
                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");
                    UploadDocumentTest postUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, MyBookMarkSPAdapter.this, "AddBookmark", ZamitSharedPref.getInstance(mContext).getToken());
                    postUploadDocument.postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });


        // Wrap-content size lets the popup take the size of its layout.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            popupWindow.setElevation(40.0f);

        // The dismiss listener does nothing, so closing the popup leaves all adapter state
        // unchanged.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

        // Opens under the anchor shifted 5 pixels left; the content view is then set again to the
        // same layout.
        popupWindow.showAsDropDown(v, -5, 0);

        popupWindow.setContentView(layout);

        return popupWindow;

    }

    @Override
    public void actionResponce(String requestTag, JSONObject response) {
        try {
            productId = listModels.get(mposition).getServiceProviderID();
            if (requestTag.equalsIgnoreCase("AddBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, false, true, false, true);
                }

            } else if (requestTag.equalsIgnoreCase("RemoveBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    onItemClick.OnItemClickData("", mposition);
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, false, false, false, true);
                }

            } else if (requestTag.equalsIgnoreCase("AddCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    hideShowFabButton.compareCount(1);
                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, true, false, true, false);
                }

            } else if (requestTag.equalsIgnoreCase("RemoveCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    listModels.get(mposition).setAddToCompare(false);

                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, false, false, true, false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
