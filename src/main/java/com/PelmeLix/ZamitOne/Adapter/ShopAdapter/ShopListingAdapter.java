/*
 * Shows a list of service providers as rows with photo, name, services, city, distance, rating
 * percentage and review count, and wires each row's taps to profile, map, rating, review and
 * action-sheet screens. The action sheet is built by ActionClass with this adapter as its
 * listener, and requests built in the popup go through UploadDocumentTest with this adapter as the
 * result callback. Both paths depend on shared state: mposition is set when an action is tapped
 * and read later when the server response arrives, so that row's bookmark or compare flag is
 * updated and the whole list is redrawn. calling_number is written when the popup is built and
 * read by its call button.
 */
package com.PelmeLix.ZamitOne.Adapter.ShopAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllServiceProviderRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ServiceProviderProfile;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewServiceProviderActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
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
 * Implements IResult to receive UploadDocumentTest results and ActionResponseListener to receive
 * ActionClass results; the two success handlers match different request-type names for compare.
 */
public class ShopListingAdapter extends RecyclerView.Adapter<ShopListingAdapter.MyViewHolder> implements IResult,
        ActionResponseListener {

    Context mContext;
    ArrayList<ServiceProviderListModel> listModels;
    PopupWindow popupWindow;
    /**
     * Index of the row whose action is in flight; a later tap overwrites it before an earlier
     * response arrives, and the response then updates the row tapped last.
     */
    int mposition;
    DataInsertListener insertListener;
    Activity mactivity;
    HideShowFabButton hideShowFabButton;
    /**
     * Overwritten on every bind, so it holds the most recently bound row, not any particular one;
     * the click listeners use the bind parameter instead.
     */
    MyViewHolder holder;
    /**
     * Chosen contact number for the open popup, shared between popupWindow_Serviceprovider and its
     * call button.
     */
    String calling_number = "";
    /**
     * Loaded from assets once per adapter and reused for every row and dialog.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Parsed from the saved user location when the adapter is built.
     */
    double lattitude, longitude;



    /**
     * Keeps the caller's list itself, so later changes to that list show up after a notify call.
     */
    public ShopListingAdapter(Context context, ArrayList<ServiceProviderListModel> objects,
                              FragmentActivity activity, DataInsertListener insertListener, HideShowFabButton hideShowFabButton
    ) {

        mContext = context;
        listModels = objects;
        this.insertListener = insertListener;
        mactivity = activity;
        this.hideShowFabButton = hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored value is null or not numeric, so a saved
        // location must exist before this adapter is created.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLongitude());
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,  final int viewType) {
        // Passing false for attachToRoot leaves attaching the row view to RecyclerView, which does
        // that itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_topselling_listing_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Fills one row and replaces all of its click listeners; each listener captures this bind's
     * position, and notifyDataSetChanged rebinds every row, which refreshes those captured values.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        this.holder = holder;
        holder.tv_shopList_name.setText(listModels.get(position).getSpName());
        holder.tv_shopList_name.setTypeface(roboto_mediumbold);
        holder.tv_item_name.setText(listModels.get(position).getServiceProvided());
        holder.tv_item_name.setTypeface(roboto_regular);

        // Glide loads the photo URL in the background and cancels any earlier load into the same
        // recycled ImageView.
        Glide.with(mContext).
                load(listModels.get(position)
                        .getPhotoUrl()).into(holder.imageView_shop);
        holder.tv_Address.setText(listModels.get(position).getCityName());
        // Distance text is set only when a non-blank distance exists. Otherwise the view is
        // cleared. Example: "2.5" with unit "km" shows "2.5 km".
        if(listModels.get(position).getDistance() != null && !listModels.get(position).getDistance().trim().equalsIgnoreCase("")) {
            String distance = listModels.get(position).getDistance() + " " + listModels.get(position).getDistanceUnit();
            holder.tvSchoolLocation.setText(distance);
        } else {
            holder.tvSchoolLocation.setText("");
        }
        holder.tv_Address.setTypeface(roboto_regular);
        holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        // Adds a percent sign to the stored rate, so a value of 85 shows as "85%".
        holder.tv_number_rate.setText(listModels.get(position).getOverAllRateValue()+"%");
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setText(listModels.get(position).getReviewCount());
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setText(R.string.headder_rating);

        // Opens the provider profile, passing the provider ID and a source tag the profile screen
        // receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the tapped row index in static AppData state before leaving the list.
                AppData.storeListPosition = position;
                // The row stays unclickable for 20 ms after a tap, so a quick second tap does not
                // start a second profile screen.
                holder.itemView.setClickable(false);

                Intent intent = new Intent(mContext, ServiceProviderProfile.class);
                intent.putExtra("ServiceProviderID",listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom","ServiceProviderFragment");
                view.getContext().startActivity(intent);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });
        // Sets mposition first so that a bookmark or compare result reported through
        // actionResponce updates this row.
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mposition = position;
                ServiceProviderListModel serviceProviderListModel = listModels.get(position);
                // ActionClass gets the full model and the service-provider module and type
                // constants, and it shows its sheet anchored on the tapped view.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.SP_Module, serviceProviderListModel, URL_Constant.SP_TYPE_Services, ShopListingAdapter.this);
                actionClass.showSPSheet(view);

            }
        });

        holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The ID is turned into a string with + "" and sent with type "SP" so the map
                // screen knows which kind of entity to locate.
                Intent mapIntent = new Intent(view.getContext(), GraphLocationActivity.class);
                mapIntent.putExtra("Id", listModels.get(position).getServiceProviderID() + "");
                mapIntent.putExtra("type", "SP");
                view.getContext().startActivity(mapIntent);
            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same debounce pattern as the row tap, but held for 200 ms.
                holder.linear_rateSchool.setClickable(false);
                // Sets a static flag before opening the rating screen, so that screen can tell
                // where it was opened from.
                Constant.isFromAnotherFragment = true;
                Intent rateIn = new Intent(view.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt throws NumberFormatException if the provider ID is not numeric.
                rateIn.putExtra("instituteID", Integer.parseInt(listModels.get(position).getServiceProviderID()));
                view.getContext().startActivity(rateIn);
                // Called right after startActivity so the slide animation applies to that
                // transition.
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.linear_rateSchool.setClickable(true);
                    }
                }, 200);
            }
        });

        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                holder.linear_ReviewSchool.setClickable(false);
                // Stores the row index as the profile tap does, then opens the review screen with
                // a different source tag, "ServiceList".
                AppData.storeListPosition = position;
                Intent intent = new Intent(view.getContext(), SubmitReviewServiceProviderActivity.class);
                intent.putExtra("ServiceProviderID",listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom","ServiceList");
                view.getContext().startActivity(intent);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });


    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Handles results of popup requests: each known request type that reports success sets the
     * flag on the row at mposition, redraws the list and shows the server message as a toast.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase("AddBookmark")) {
                // When success is false nothing changes and no toast appears; a missing key throws
                // JSONException, which the catch below absorbs.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    // Adding passes a fixed 1 to the FAB callback, while removing passes the
                    // server's compareCount.
                    hideShowFabButton.compareCount(1);
                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveCentreToCompare")) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    listModels.get(mposition).setAddToCompare(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns a Volley failure into user feedback: a server body becomes an alert with its message,
     * and a failure with no HTTP response, such as a timeout or no connection, becomes a network
     * toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errormessage = null;
            if (error.networkResponse.data != null) {

                try {
                    // The raw response bytes are decoded as UTF-8 before being parsed as JSON.
                    errormessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(errormessage);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When the body carries a non-null isLogout field, a session-logout alert is shown
                // in addition to the message alert, so the user sees two dialogs.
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
     * Builds and shows a popup anchored below v with call, mail, compare and bookmark actions for
     * the row at position, and returns it after storing it in popupWindow, so the action handlers
     * can dismiss it.
     */
    private PopupWindow popupWindow_Serviceprovider(View v, final int position) {
        // initialize a pop up window type
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View container1 = inflater.inflate(R.layout.popup_serviceprovider, null);
        TextView call = container1.findViewById(R.id.call);
        TextView mail = container1.findViewById(R.id.mail);
        TextView addtocompare = container1.findViewById(R.id.addtocompare);
        TextView addtobookMark = container1.findViewById(R.id.addtobookMark);
        call.setTypeface(roboto_regular);
        mail.setTypeface(roboto_regular);
        addtocompare.setTypeface(roboto_regular);
        addtobookMark.setTypeface(roboto_regular);

        String mobilenumber = listModels.get(position).getContactPhoneNo();
        String mobilenumber2 = listModels.get(position).getContactMobileNo();
        // Prefers the mobile number over the phone number; a null value, a blank value or the
        // literal text "null" counts as absent, and when both are absent the call action is
        // hidden. Example: mobile "" and phone "0123" gives calling_number "0123".
        if (mobilenumber2 != null && !mobilenumber2.trim().equalsIgnoreCase("")
                && !mobilenumber2.equalsIgnoreCase("null")) {
            calling_number = mobilenumber2;
            call.setVisibility(View.VISIBLE);

        } else if (mobilenumber != null && !mobilenumber.trim().equalsIgnoreCase("")
                && !mobilenumber.equalsIgnoreCase("null")) {
            calling_number = mobilenumber;
            call.setVisibility(View.VISIBLE);

        } else {
            call.setVisibility(View.GONE);
        }

        String emailAddress = listModels.get(position).getEmailID();
        // Only the literal text "null" hides the mail action; any other value, including a blank
        // one, leaves it visible.
        if (emailAddress.equalsIgnoreCase("null")) {
            mail.setVisibility(View.GONE);
        } else
            mail.setVisibility(View.VISIBLE);

        // Label text reflects the current flag, so the same button either adds or removes.
        if (listModels.get(position).isAddToCompare())
            addtocompare.setText("Remove from Compare     ");
        else
            addtocompare.setText("Add to Compare     ");

        if (listModels.get(position).isBookmarked())
            addtobookMark.setText("Remove from Bookmark     ");
        else
            addtobookMark.setText("Add to Bookmark     ");

        addtocompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the row before the request, so the result handler knows which model to
                // flip.
                mposition = position;
                if (listModels.get(position).isAddToCompare()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    // The server receives IsAdd as the string "false" or "true"; the request type
                    // passed along selects the branch in notifySuccess.
                    params.put("IsAdd", "false");

                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params,
                            ShopListingAdapter.this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    // The popup closes as soon as the request is sent, without waiting for the
                    // response.
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");

                    Logger.e("AddCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params,
                            ShopListingAdapter.this, "AddCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumberForCall = calling_number;
                // Without CALL_PHONE permission, the button asks for it together with fine
                // location (request code 123) and does not place a call, so the user has to tap
                // again after granting it.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    // The cast requires mContext to be an Activity; any other Context throws
                    // ClassCastException here.
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION},
                            123);

                } else {
                    if (phoneNumberForCall.equalsIgnoreCase("null"))
                    {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    }
                    else
                    {
                        // only the first of several comma-separated numbers is dialled
                        String[] splitstr = phoneNumberForCall.split("\\,");
                        // ACTION_CALL dials right away without showing the dialer. Example:
                        // "111,222" dials "111".
                        Intent callIntent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + splitstr[0]+"  "));
                        mContext.startActivity(callIntent);
                    }
                }
                // The popup is dismissed on every path, including the permission request.
                popupWindow.dismiss();

            }
        });
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                // EXTRA_EMAIL must be an array of addresses; the chooser lets the user pick the
                // mail app.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{listModels.get(position).getEmailID()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                view.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });
        addtobookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the compare handler, but calls the bookmark endpoint with the
                // AddBookmark or RemoveBookmark request type.
                mposition = position;
                if (listModels.get(position).isBookmarked()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "false");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params,
                            ShopListingAdapter.this, "RemoveBookmark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params,
                            ShopListingAdapter.this, "AddBookmark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }
            }
        });
        // WRAP_CONTENT sizes the popup to its inflated layout.
        popupWindow = new PopupWindow(container1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // closes the popup window when touch outside of it - when looses focus

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Elevation is available only from API 21, so older devices show the popup without a
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {


            }
        });
        // Shown below the anchor and shifted 5 pixels left.
        popupWindow.showAsDropDown(v, -5, 0);

        // Sets the same container again after showing it; the popup already holds this view.
        popupWindow.setContentView(container1);
        return popupWindow;
    }

    /**
     * Looks up each child view once when a row is inflated, so binding a recycled row does no view
     * searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_shop, img_rate, img_review, img_SchoolLocation;
        TextView tv_shopList_name, tv_item_name, tv_Address, tv_number_rate, tv_number_review, tv_add, tv_ratingText,
                tv_reviewText, tvSchoolLocation;
        LinearLayout linear_add, linearSchoolLocation, linear_rateSchool, linear_ReviewSchool;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.imageView_shop = itemView.findViewById(R.id.imageView_shop);
            this.tv_shopList_name = itemView.findViewById(R.id.tv_shopList_name);
            this.tv_item_name = itemView.findViewById(R.id.tv_item_name);
            this.tv_Address = itemView.findViewById(R.id.tv_Address);
            this.tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            this.tv_number_review = itemView.findViewById(R.id.tv_number_review);
            this.tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);
            this.tv_add = itemView.findViewById(R.id.tv_add);
            this.tv_ratingText = itemView.findViewById(R.id.tv_ratingText);
            this.tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            this.img_rate = itemView.findViewById(R.id.img_rate);
            this.img_review = itemView.findViewById(R.id.img_review);
            this.img_SchoolLocation = itemView.findViewById(R.id.img_SchoolLocation);
            this.linear_add = itemView.findViewById(R.id.linear_add);
            this.linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);
            this.linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            this.linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
        }
    }

    /**
     * Handles results of requests sent by ActionClass: the same updates as notifySuccess for
     * bookmarks, but compare results arrive under the names AddCompare and RemoveCompare.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("AddCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    // As in notifySuccess, adding reports a count of 1, while removing uses the
                    // compareCount returned by the server.
                    hideShowFabButton.compareCount(1);
                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveCompare")) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    listModels.get(mposition).setAddToCompare(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
