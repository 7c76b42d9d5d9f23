/*
 * Fills a RecyclerView with service provider search results and connects each row's taps to the
 * profile, location, rating, review and action screens. onBindViewHolder writes the row fields
 * from listModels, and each click listener keeps the position from that bind. Bookmark and compare
 * changes come back by two paths that share the mposition field. Server replies to requests built
 * by the popup go to notifySuccess or notifyError. Replies from the ActionClass sheet go to
 * actionResponce, which also sends an update broadcast. Both paths flip a flag on the model at
 * mposition and call notifyDataSetChanged, which rebinds every row.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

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
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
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
 * This one object serves as both listeners, so popup requests pass SearchSPAdapter.this as their
 * IResult. The two paths expect different compare request names:
 * "AddCentreToCompare"/"RemoveCentreToCompare" in notifySuccess, "AddCompare"/"RemoveCompare" in
 * actionResponce. A reply under the other path's name matches no branch and changes nothing.
 */
public class SearchSPAdapter extends RecyclerView.Adapter<SearchSPAdapter.MyViewHolder> implements IResult,ActionResponseListener {

    Context mContext;
    /**
     * The constructor stores the caller's list reference, not a copy. Any change the caller makes
     * to it must be followed by a notify call for the rows to match.
     */
    ArrayList<ServiceProviderListModel> listModels;
    DataInsertListener insertListener;
    /**
     * Loaded once in the constructor from the app's assets and reused for every row, the popup and
     * the alert dialogs.
     */
    Typeface roboto_regular,roboto_thin,roboto_mediumbold;
    /**
     * Parsed from the stored user location when the adapter is built.
     */
    double lattitude = 0.0, longitude = 0.0;
    /**
     * Row that the next server reply applies to. It is set on each popup bookmark or compare tap,
     * so with several popup requests in flight every reply updates the row tapped last; a sheet's
     * own listener sets it when that sheet's reply arrives.
     */
    int mposition;
    /**
     * Holds the most recently built popup. Its item listeners dismiss through this field, so they
     * close whichever popup was built last.
     */
    PopupWindow popupWindow;
    HideShowFabButton hideShowFabButton;
    /**
     * calling_number is chosen when a popup is built and read when its call item is tapped.
     * productId holds the provider id of the row a sheet reply applies to and is set in
     * actionResponce.
     */
    String  calling_number ="",productId;
    /**
     * Overwritten on every bind, so it refers to the last bound holder, not to any particular row.
     */
    MyViewHolder holder;

    public SearchSPAdapter(Context mContext, ArrayList<ServiceProviderListModel> listModels, DataInsertListener insertListener, HideShowFabButton hideShowFabButton) {
        this.mContext = mContext;
        this.listModels = listModels;
        this.insertListener = insertListener;
        this.hideShowFabButton = hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws NumberFormatException if the stored value is not a number and
        // NullPointerException if it is null. Both preferences must hold numeric strings before
        // this adapter is built.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
    }

    @Override
    public SearchSPAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated against the parent with attachToRoot false, so the parent supplies the layout
        // params and the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.shop_topselling_listing_layout, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchSPAdapter.MyViewHolder holder, final int position) {
        // The listeners below capture the parameter, not this field, so each row's taps act on
        // that row's own holder.
        this.holder = holder;
        holder.tv_shopList_name.setText(listModels.get(position).getSpName());
        holder.tv_shopList_name.setTypeface(roboto_mediumbold);
        holder.tv_item_name.setText(listModels.get(position).getServiceProvided());
        holder.tv_item_name.setTypeface(roboto_regular);
        Glide.with(mContext)
                .load(listModels.get(position).getPhotoUrl())
                .into(holder.imageView_shop);

        // Shows the distance and unit joined by a space: distance "2.5" and unit "km" give "2.5
        // km". A null or blank distance clears the text instead, so a recycled row never keeps the
        // distance of the row it showed before.
        if (listModels.get(position).getDistance() !=null && !listModels.get(position).getDistance().trim().equalsIgnoreCase("")) {
            String dist = listModels.get(position).getDistance() +" "+ listModels.get(position).getDistanceUnit();
            holder.tvSchoolLocation.setText(dist);
        } else {
            holder.tvSchoolLocation.setText("");
        }
        holder.tv_Address.setText(listModels.get(position).getCityName());
        holder.tv_Address.setTypeface(roboto_regular);
        holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        // The rate value gets a percent sign appended, so 85 is shown as "85%".
        holder.tv_number_rate.setText(listModels.get(position).getOverAllRateValue() + "%");
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setText(listModels.get(position).getReviewCount());
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setText(R.string.headder_rating);
        // Each listener keeps the position given to this bind. notifyDataSetChanged after a
        // bookmark or compare change rebinds all rows, which refreshes these kept positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Turning clicks off before starting the profile screen stops a quick second tap
                // from launching it twice. The Handler turns clicking back on 20 ms later.
                holder.itemView.setClickable(false);

                // Stores the tapped index in the static AppData state before the profile screen
                // starts. The provider id and a "SearchActivity" origin tag go along as extras.
                AppData.storeListPosition = position;

                Intent i = new Intent(mContext, ServiceProviderProfile.class);
                i.putExtra("ServiceProviderID",listModels.get(position).getServiceProviderID());
                i.putExtra("CameFrom","SearchActivity");
                v.getContext().startActivity(i);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.itemView.setClickable(true);
                    }
                }, 20);

            }

        });

        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is captured instead of the index, so the reply handler can find the
                // row by identity even if positions have shifted since the tap.
                final ServiceProviderListModel listModel= listModels.get(position);
                // The action sheet replies via actionResponce, after its own listener points
                // mposition at this row, so the reply updates this row.
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String requestType, JSONObject response) {
                        // indexOf returns -1 if the model has left the list. actionResponce then
                        // fails on listModels.get(-1); the exception is caught there and the reply
                        // changes nothing.
                        mposition = listModels.indexOf(listModel);
                        SearchSPAdapter.this.actionResponce(requestType, response);
                    }
                };
                // ActionClass builds the sheet for this provider and hands its reply to
                // rowListener, which sets mposition before delegating to this adapter.
                new ActionClass(mContext, URL_Constant.SP_Module,listModel,URL_Constant.SP_TYPE_Services,rowListener).showSPSheet(view);
            }
        });


        holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The provider id goes as a string, built by concatenating it with an empty
                // string, under the "Id" key together with type "SP".
                Intent i = new Intent(view.getContext(), GraphLocationActivity.class);
                i.putExtra("Id", ""+listModels.get(position).getServiceProviderID());
                i.putExtra("type", "SP");

                view.getContext().startActivity(i);
            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The same double-tap guard as the row tap, but re-enabled after 200 ms.
                holder.linear_rateSchool.setClickable(false);

                // These two static values are set before the rating screen starts, so they are
                // already in place when it opens.
                Constant.isFromAnotherFragment = true;
                AppData.selectedStoreTab = "Services";

                Intent i = new Intent(view.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt needs the provider id to be a decimal integer. Any other text
                // throws NumberFormatException inside this click handler.
                i.putExtra("instituteID", Integer.parseInt(""+listModels.get(position).getServiceProviderID()));
                // startActivity must come first, because overridePendingTransition sets the slide
                // animation for that start. The cast that follows requires mContext to be an
                // Activity, or a ClassCastException is thrown.
                view.getContext().startActivity(i);

                ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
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

                // Like the row tap, this stores the tapped index in AppData and tags the launch
                // with a "CameFrom" extra, here "SearchSPList".
                AppData.storeListPosition = position;

                Intent i = new Intent(view.getContext(), SubmitReviewServiceProviderActivity.class);
                i.putExtra("ServiceProviderID",listModels.get(position).getServiceProviderID());
                i.putExtra("CameFrom","SearchSPList");
                view.getContext().startActivity(i);
                // Re-enables the review area 200 ms after it was disabled above.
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
        // Reads the size of the caller's own list, so the count changes as soon as the caller
        // edits it.
        return listModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shopList_name, tv_item_name, tv_Address, tv_number_rate, tv_number_review,tv_add, tvSchoolLocation,  tv_ratingText, tv_reviewText;
        ImageView  imageView_shop, img_SchoolLocation,img_rate, img_review;
        LinearLayout linearSchoolLocation,linear_add;
        LinearLayout linear_rateSchool,linear_ReviewSchool;

        /**
         * Every child view is looked up once per inflated row, so binding only sets values on
         * these cached references. findViewById returns null for an id missing from
         * shop_topselling_listing_layout, and binding then throws NullPointerException where that
         * field is used.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView_shop = (ImageView) itemView.findViewById(R.id.imageView_shop);
            tv_shopList_name = (TextView) itemView.findViewById(R.id.tv_shopList_name);
            tv_item_name = (TextView) itemView.findViewById(R.id.tv_item_name);
            tv_Address = (TextView) itemView.findViewById(R.id.tv_Address);
            tv_number_rate = (TextView) itemView.findViewById(R.id.tv_number_rate);
            tv_number_review = (TextView) itemView.findViewById(R.id.tv_number_review);
            tvSchoolLocation = (TextView) itemView.findViewById(R.id.tvSchoolLocation);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);
            img_rate = (ImageView) itemView.findViewById(R.id.img_rate);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            img_SchoolLocation = (ImageView) itemView.findViewById(R.id.img_SchoolLocation);
            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);
            linearSchoolLocation = (LinearLayout) itemView.findViewById(R.id.linearSchoolLocation);
            linear_ReviewSchool = (LinearLayout) itemView.findViewById(R.id.linear_ReviewSchool);
            linear_rateSchool = (LinearLayout) itemView.findViewById(R.id.linear_rateSchool);
        }
    }


    /**
     * Handles replies to requests the popup sent with this adapter as listener; mposition was set
     * by the tap that sent the request. Each branch acts only when the reply's "success" is true.
     * It then flips one flag on that row, rebinds all rows and shows the server's "message" as a
     * toast.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase("AddBookmark")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    listModels.get(mposition).setBookmarked(true);
                    this.notifyDataSetChanged();

                    ToastMessage.showToast(mContext, status_msg);


                }
            }

            else if (requestType.equalsIgnoreCase("RemoveBookmark")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    listModels.get(mposition).setBookmarked(false);
                    this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, status_msg);
                }

            }

            else if (requestType.equalsIgnoreCase("AddCentreToCompare")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    AppData.refreshproviderlist = true;

                    listModels.get(mposition).setAddToCompare(true);
                    // Adding to compare reports a count of 1 to the fab listener. Removing reports
                    // the server's "compareCount" value instead, below.
                    hideShowFabButton.compareCount(1);
                    this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, status_msg);


                }
            }

            else if (requestType.equalsIgnoreCase("RemoveCentreToCompare")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    AppData.refreshproviderlist = true;
                    // getInt throws JSONException if "compareCount" is missing. The catch below
                    // then skips the flag change and toast even though the server reported
                    // success.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);

                    listModels.get(mposition).setAddToCompare(false);
                    this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, status_msg);
                }

            }

        } catch (Exception e) {
            // Any exception, such as a missing key or an mposition outside the list, ends up here.
            // The list and the rows stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Handles failed popup requests. When a server response exists, its body is decoded as UTF-8
     * and parsed as JSON for a "message", which is shown in an alert. A non-null "isLogout" key
     * also opens a session logout alert with the same message.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String bodyServer = null;
            if (error.networkResponse.data != null) {
                try {
                    bodyServer = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // If the body is not JSON or has no "message", the JSONException is only printed
                // and the user sees no alert.
                JSONObject jsonObject = new JSONObject(bodyServer);

                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // isNull is true both when the key is absent and when it holds JSON null. So only
                // a present, non-null "isLogout" opens the second dialog on top of the first.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else {
            // no response from the server at all
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

    /**
     * Builds a dropdown popup under view with call, mail, compare and bookmark items for the row
     * at position. The compare and bookmark labels follow the row's current flags, so the same
     * item either adds or removes. Each item dismisses the popup as soon as its action starts,
     * without waiting for a server reply.
     */
    private PopupWindow popupWindow_Serviceprovider(View view, final int position) {

        // inflate a layout
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewNew = layoutInflater.inflate(R.layout.popup_serviceprovider, null);

        // initialize few UI elements
         TextView call = (TextView) viewNew.findViewById(R.id.call);
        TextView mail= (TextView) viewNew.findViewById(R.id.mail);
        TextView tv_addtocompare = (TextView) viewNew.findViewById(R.id.addtocompare);
        TextView tv_addtobookMark = (TextView) viewNew.findViewById(R.id.addtobookMark);

        call.setTypeface(roboto_regular);
        mail.setTypeface(roboto_regular);
        tv_addtocompare.setTypeface(roboto_regular);
        tv_addtobookMark.setTypeface(roboto_regular);

        // The call item shows only if a number exists. A non-blank mobile number is preferred,
        // then a non-blank phone number: mobile "" and phone "555-0100" dials the phone number.
        // With neither, the item is hidden and calling_number keeps its previous value.
        String ContactPhoneNo =listModels.get(position).getContactPhoneNo();
        String contactMobileNo = listModels.get(position).getContactMobileNo();

        if (contactMobileNo != null && !contactMobileNo.trim().equalsIgnoreCase("")) {
            calling_number = contactMobileNo;
            call.setVisibility(View.VISIBLE);
        } else if (ContactPhoneNo != null && !ContactPhoneNo.trim().equalsIgnoreCase("")) {
            calling_number = ContactPhoneNo;
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);
        }

        //Condition for email
        if (listModels.get(position).getEmailID().equalsIgnoreCase("null")) {

            // The mail item is hidden only when the email id is the literal text "null" in any
            // case. The id must not be a null reference, since equalsIgnoreCase is called on it.
            mail.setVisibility(View.GONE);

        } else {
            mail.setVisibility(View.VISIBLE);
        }

        //Condition for compare Det and Rem
        if (listModels.get(position).isAddToCompare()) {
            tv_addtocompare.setText("Remove from Compare     ");
        } else {
            tv_addtocompare.setText("Add to Compare     ");
        }

        //Condition for bookmark
        if (listModels.get(position).isBookmarked()) {
            tv_addtobookMark.setText("Remove from Bookmark     ");
        } else {
            tv_addtobookMark.setText("Add to Bookmark     ");
        }

        // Setting mposition before sending is what lets notifySuccess find this row when the reply
        // comes back. The request type chosen here, "RemoveCentreToCompare" or
        // "AddCentreToCompare", picks the branch there.
        tv_addtocompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mposition= position;

                // Both branches post to the same endpoint with the provider id and the session
                // token from shared preferences. They differ only in IsAdd: "false" removes and
                // "true" adds.
                if (listModels.get(position).isAddToCompare()) {

                    Map<String, String> params = new HashMap<>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular,URL_Constant.AddRemoveSPCompare, params, SearchSPAdapter.this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();


                } else {
                    //call Add Compare

                    Map<String, String> params = new HashMap<>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, SearchSPAdapter.this, "AddCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                }


            }
        });

        // calling_number is read at tap time, not when the popup is built, so it holds whatever
        // the most recently built popup chose.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CallingNumber = calling_number;

                // Without CALL_PHONE, the tap only asks for CALL_PHONE and ACCESS_FINE_LOCATION
                // under request code 123 and does not dial. The user must tap again once the
                // permission is granted.
                if (ContextCompat.checkSelfPermission(mContext,
                        android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.CALL_PHONE, android.Manifest.permission.ACCESS_FINE_LOCATION},
                            123);
                } else {
                    // The literal text "null", in any case, counts as no number and shows an alert
                    // instead of calling.
                    if (CallingNumber.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {

                        // A comma-separated list dials only its first entry: "555-0100,555-0199"
                        // dials "555-0100". The uri keeps the space after "tel:" and the trailing
                        // spaces.
                        String[] ListNumber = CallingNumber.split("\\,");
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel: " + ListNumber[0] + "  "));
                        mContext.startActivity(callIntent);
                    }
                }
                popupWindow.dismiss();
            }
        });

        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] TO = {listModels.get(position).getEmailID()};

                // ACTION_SENDTO with a bare "mailto:" uri limits the chooser to email apps. The
                // address goes in EXTRA_EMAIL as a one-element array, with a fixed subject and
                // body.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                view.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));

                popupWindow.dismiss();

            }
        });

        // Same shape as the compare item: mposition is set first, then the bookmark endpoint is
        // posted with IsAdd "false" to remove or "true" to add. The request type is
        // "RemoveBookmark" or "AddBookmark" to match notifySuccess.
        tv_addtobookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mposition = position;

                if (listModels.get(position).isBookmarked()) {

                    Map<String, String> params = new HashMap<String, String>();

                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "false");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, SearchSPAdapter.this, "RemoveBookmark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();

                } else {
                    //call Add favourite

                    Map<String, String> params = new HashMap<String, String>();

                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, SearchSPAdapter.this, "AddBookmark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                }
            }
        });


        // create a popup window
        popupWindow = new PopupWindow(viewNew, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background keeps the popup's own layout as its only visible surface.
        // Combined with the two settings below, it lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, so older devices show the popup without the
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // shown below the clicked view
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(viewNew);

        return popupWindow;
    }

    /**
     * Handles replies routed from the action sheet through rowListener, which has already set
     * mposition. Each successful branch flips one flag, rebinds all rows and toasts the server's
     * "message". It also broadcasts servicesAction with the provider id and a different
     * combination of boolean flags for each of the four actions.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {



             // Read before any branch, so a stale or -1 mposition fails here and skips the whole
             // reply.
             productId = listModels.get(mposition).getServiceProviderID();

            // The bookmark request types match the popup's names, while compare uses "AddCompare"
            // and "RemoveCompare" below.
            if (requestType.equalsIgnoreCase("AddBookmark")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    listModels.get(mposition).setBookmarked(true);
                    this.notifyDataSetChanged();

                    ToastMessage.showToast(mContext, status_msg);

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, false, true, false, true);


                }
            }

            else if (requestType.equalsIgnoreCase("RemoveBookmark")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    listModels.get(mposition).setBookmarked(false);
                    this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, status_msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, false, false, false, true);

                }

            }

            else if (requestType.equalsIgnoreCase("AddCompare")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    AppData.refreshproviderlist = true;

                    listModels.get(mposition).setAddToCompare(true);
                    // As in notifySuccess, an add reports a count of 1 and a remove reports the
                    // server's "compareCount".
                    hideShowFabButton.compareCount(1);
                    this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, status_msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, true, false, true, false);

                }
            }

            else if (requestType.equalsIgnoreCase("RemoveCompare")) {

                if (response.getBoolean("success")) {

                    String status_msg = response.getString("message");

                    AppData.refreshproviderlist = true;
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);

                    listModels.get(mposition).setAddToCompare(false);
                    this.notifyDataSetChanged();
                    ToastMessage.showToast(mContext, status_msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.servicesAction, productId, false, false, true, false);

                }

            }

        } catch (Exception e) {
            // A failed lookup of mposition or a missing JSON key lands here. The row stays
            // unchanged and no broadcast is sent.
            e.printStackTrace();
        }
    }
}
