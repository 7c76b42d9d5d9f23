/*
 * Shows search results for product providers in a RecyclerView and handles each row's actions.
 * onBindViewHolder fills a row from the caller's ServiceProviderListModel list and wires its taps:
 * opening the profile, location, rating and review screens, and opening an ActionClass sheet.
 * Bookmark and compare changes come back in one of two ways. Requests posted from
 * popupWindow_Serviceprovider return through notifySuccess or notifyError. Sheet replies return
 * through actionResponce, which also sends an update broadcast. Both reply paths use the shared
 * index mposition to pick which model to flip, then call notifyDataSetChanged so the rows rebind
 * from the changed list.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllServiceProviderRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ProductProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewProductActivity;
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
 * Acts as the list adapter, the IResult callback for its own popup requests, and the
 * ActionResponseListener that sheet listeners forward to, so all three roles share the same list,
 * context and row index.
 */
public class SearchProductAdapter  extends RecyclerView.Adapter<SearchProductAdapter.MyViewHolder> implements IResult, ActionResponseListener{

    /**
     * Points at the most recently bound holder; the click listeners capture their own holder
     * parameter, which shadows this field, so each listener still acts on its own row.
     */
    MyViewHolder holder;
    /**
     * Holds the most recently built popup; every popup item handler dismisses through this field
     * at click time.
     */
    PopupWindow popupWindow;
    Context mContext;
    Activity mactivity;
    DataInsertListener insertListener;
    /**
     * Holds the caller's list by reference, so the caller's later changes to it appear after a
     * notify call; every stored position indexes into it.
     */
    ArrayList<ServiceProviderListModel> listModels;
    /**
     * Index of the row whose bookmark or compare reply is applied. A popup action sets it when it
     * starts, so if a second popup action starts first, both replies update the later row; a
     * sheet's own listener sets it when that sheet's reply arrives.
     */
    int mposition ;
    /**
     * Loaded from assets once in the constructor and reused for every row, popup and alert.
     */
    Typeface roboto_mediumbold, roboto_thin, roboto_regular;
    /**
     * Shared by all popups: filled when a popup is built and read only when its call item is
     * tapped, so it holds the number from the last popup built.
     */
    String calling_number = "";
    /**
     * Set at the start of each actionResponce call and passed in that call's broadcast.
     */
    String productId;
    HideShowFabButton hideShowFabButton;
    /**
     * Parsed once from shared preferences when the adapter is built.
     */
    double lattitude,longitude;

    /**
     * Keeps the caller's list and callbacks, loads the three Roboto fonts and reads the stored
     * user coordinates.
     */
    public SearchProductAdapter(Context mContext, ArrayList<ServiceProviderListModel> listModels,DataInsertListener insertListener,HideShowFabButton hideShowFabButton){
        this.mContext = mContext;
        this.listModels =listModels;
        this.insertListener = insertListener;
        this.hideShowFabButton =hideShowFabButton;
        roboto_mediumbold  = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored value is null or not a number, so a missing
        // location makes construction fail.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
    }

    /**
     * Inflates one row from the shop listing layout; the holder caches the row's child views for
     * later binds.
     */
    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_topselling_listing_layout,parent,false);

        return new MyViewHolder(itemView);
    }

    /**
     * Every listener captures the final position from this bind, so a tap uses that index until
     * the row is bound again; the notifyDataSetChanged calls in the reply handlers rebind every
     * row.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only records the last bound holder; nothing below reads the field.
        this.holder = holder;
        holder.tv_shopList_name.setText(listModels.get(position).getSpName());
        holder.tv_shopList_name.setTypeface(roboto_mediumbold);

        holder.tv_item_name.setText(listModels.get(position).getServiceProvided());
        holder.tv_item_name.setTypeface(roboto_regular);

        // Glide loads the photo URL asynchronously into the recycled image view.
        Glide.with(mContext)
                .load(listModels.get(position).getPhotoUrl())
                .into(holder.imageView_shop);

        // A null or blank distance clears this view's text; the label is only written
        // when a value exists.
        if(listModels.get(position).getDistance()!=null &&
                !listModels.get(position).getDistance().trim().equalsIgnoreCase("")) {

            // For example, a distance of "2.5" with the unit "km" shows "2.5 km".
            holder.tvSchoolLocation.setText( (listModels.get(position).getDistance())+" "+(listModels.get(position).getDistanceUnit()));
        } else {
            holder.tvSchoolLocation.setText("");
        }
        holder.tv_Address.setText(listModels.get(position).getCityName());
        holder.tv_Address.setTypeface(roboto_regular);
        holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);

        // Adds a percent sign to the overall rating value, so a value of 80 shows as "80%".
        holder.tv_number_rate.setText(listModels.get(position).getOverAllRateValue()+"%");
        holder.tv_number_rate.setTypeface(roboto_mediumbold);

        holder.tv_number_review.setText(listModels.get(position).getReviewCount());
        holder.tv_number_review.setTypeface(roboto_mediumbold);

        holder.tv_ratingText.setText(R.string.headder_rating);

        // Opens the product profile for this row's provider, with "SearchActivity" as the source
        // tag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final View vv = holder.itemView;
                // Turns off clicks on the row before starting the activity so a fast second tap
                // cannot launch the profile twice; the handler turns them back on 20 ms later.
                vv.setClickable(false);
                // Stores the tapped row index in the shared AppData field before the profile
                // opens.
                AppData.storeListPosition = position;
                Intent intent = new Intent(mContext, ProductProfileActivity.class);
                intent.putExtra("ServiceProviderID",listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom","SearchActivity");
                v.getContext().startActivity(intent);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vv.setClickable(true);
                    }
                }, 20);

            }
        });

        // Opens the action sheet for this row, passing the row's model and the product module and
        // type constants.
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sheet gets its own listener that points actionResponce at the row which
                // opened it when that sheet's reply arrives.
                final ServiceProviderListModel schoolListModel = listModels.get(position);
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String requestType, JSONObject response) {
                        // Looks the model up again when the reply arrives, so a reply still
                        // reaches the right row if the list moved since the sheet opened. If the
                        // model has left the list, indexOf gives -1, the get in actionResponce
                        // throws inside its try, and nothing changes.
                        mposition = listModels.indexOf(schoolListModel);
                        SearchProductAdapter.this.actionResponce(requestType, response);
                    }
                };
                // ActionClass sends its reply to rowListener, not to the adapter directly, so that
                // mposition is set before the shared handler runs.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.SP_Module,schoolListModel,
                        URL_Constant.SP_TYPE_Product,rowListener);
                actionClass.showSPSheet(v);
            }
        });

        // Opens the location screen with the provider ID as a string and the type "SP".
        holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(v.getContext(), GraphLocationActivity.class);
                intent.putExtra("Id",""+listModels.get(position).getServiceProviderID());
                intent.putExtra("type","SP");
                v.getContext().startActivity(intent);


            }
        });

        // Opens the overall rating screen for this provider with a slide-in animation.
        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Turns off clicks on the rating area to block a double launch; the handler turns
                // them back on 200 ms later.
                holder.linear_rateSchool.setClickable(false);
                // Sets the shared flags the rating flow reads, marking the Products tab and a
                // launch from another fragment.
                Constant.isFromAnotherFragment = true;
                AppData.selectedStoreTab = "Products";

                Intent ratingIntent = new Intent(v.getContext(),
                        OverAllServiceProviderRatingActivity.class);

                // Integer.parseInt throws NumberFormatException if the provider ID is not a whole
                // number, so this extra needs a numeric ID.
                ratingIntent.putExtra("instituteID", Integer.parseInt(listModels.get(position).getServiceProviderID()));
                v.getContext().startActivity(ratingIntent);

                ((Activity)mContext).overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.linear_rateSchool.setClickable(true);
                    }
                }, 200);

            }
        });
        // Opens the review form for this provider, tagged "SearchProductList" as the source, after
        // recording the row index in AppData.
        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Blocks a second tap until the 200 ms re-enable below, so the review form opens
                // once.
                holder.linear_ReviewSchool.setClickable(false);
                AppData.storeListPosition = position;
                    Intent intent = new Intent(v.getContext(), SubmitReviewProductActivity.class);
                    intent.putExtra("ServiceProviderID",listModels.get(position).getServiceProviderID());
                    intent.putExtra("CameFrom","SearchProductList");
                    v.getContext().startActivity(intent);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);

            }
        });


    }

    /**
     * Reports the size of the caller's list, so the list must not be changed without a matching
     * notify call.
     */
    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Handles replies to the popup's bookmark and compare requests, matched by the tag given to
     * UploadDocumentTest, and flips the flag on the model at mposition.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if(requestType.equalsIgnoreCase("AddBookmark")){
                // A reply with success false leaves the model and list unchanged and shows no
                // message.
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);

                }
            }else if(requestType.equalsIgnoreCase("RemoveBookmark")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);

                }
            }else if(requestType.equalsIgnoreCase("AddCentreToCompare")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    // Sets the shared refresh flag so other screens reading AppData know the
                    // compare set changed.
                    AppData.refreshproviderlist = true;
                    listModels.get(mposition).setAddToCompare(true);
                    // After an add, the compare count is always reported as 1, not read from the
                    // server; the remove branch below uses the server's compareCount.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);

                }
            }else if(requestType.equalsIgnoreCase("RemoveCentreToCompare")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    int compareCount =  response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    listModels.get(mposition).setAddToCompare(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the server's error message for a failed request, or a generic network message when no
     * HTTP response arrived at all.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " +requestType);
        if (error.networkResponse != null) {
            String body = null;
            //get response body and parse with appropriate encoding
            if(error.networkResponse.data!=null) {
                try {
                    // Decodes the error body as UTF-8; if the response has no data, body stays
                    // null and the JSON parse below fails.
                    body= new String(error.networkResponse.data,"UTF-8");
                }catch (UnsupportedEncodingException exception){
                    exception.printStackTrace();
                }
            }

            try {
                // The error body must be a JSON object with a "message" key; if not, JSONException
                // is caught and no alert appears.
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,
                        message,"OK");

                // A non-null "isLogout" key shows the session-logout alert as well, on top of the
                // message alert shown just before.
                if(!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert",
                            roboto_regular, message, "OK");
                }

            }catch (JSONException error11){
                error11.printStackTrace();
            }

        }else{
            // A null networkResponse means no HTTP reply arrived, for example on a timeout or when
            // offline.
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Builds and shows a popup with call, mail, compare and bookmark items for the provider at
     * position, drops it below the anchor view v, and returns it.
     */
    private PopupWindow popupWindow_Serviceprovider(View v, final int position) {
        final View inflatedView = LayoutInflater.from(mContext).inflate(R.layout.popup_serviceprovider,
                null, false);
        final TextView call = (TextView) inflatedView.findViewById(R.id.call);
        final TextView mail = (TextView) inflatedView.findViewById(R.id.mail);
        final TextView addtocompare = (TextView) inflatedView.findViewById(R.id.addtocompare);
        final TextView addtobookMark = (TextView) inflatedView.findViewById(R.id.addtobookMark);

        call.setTypeface(roboto_regular);
        mail.setTypeface(roboto_regular);
        addtocompare.setTypeface(roboto_regular);
        addtobookMark.setTypeface(roboto_regular);

        String PhoneNo = listModels.get(position).getContactPhoneNo();
        String mobileNo = listModels.get(position).getContactMobileNo();
        // Prefers the mobile number over the landline. The call item is hidden only when both are
        // null or blank, and calling_number then keeps its earlier value.
        if(mobileNo!=null && !mobileNo.trim().equalsIgnoreCase("")){
            calling_number = mobileNo;
            call.setVisibility(View.VISIBLE);
        }else if(PhoneNo!=null && !PhoneNo.trim().equalsIgnoreCase("")){
            calling_number = PhoneNo;
            call.setVisibility(View.VISIBLE);
        }else {
            call.setVisibility(View.GONE);
        }

        // Hides mail only when the email ID is the literal text "null"; an actual null value
        // throws a NullPointerException here.
        if(listModels.get(position).getEmailID().equalsIgnoreCase("null")){
            mail.setVisibility(View.GONE);
        }else {
            mail.setVisibility(View.VISIBLE);
        }

        // Labels follow the model's current flags, so the same item either adds or removes.
        if(listModels.get(position).isAddToCompare()){
            addtocompare.setText("Remove from Compare     ");
        }else {
            addtocompare.setText("Add to Compare     ");
        }
        if(listModels.get(position).isBookmarked()){
            addtobookMark.setText("Remove from Bookmark     ");
        }else {
            addtobookMark.setText("Add to Bookmark     ");
        }

        // Posts an add or remove compare request for this provider; the reply returns to
        // notifySuccess as "AddCentreToCompare" or "RemoveCentreToCompare".
        addtocompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared row index before sending, so notifySuccess updates this row
                // unless another popup action sets it first.
                mposition = position;
                if(listModels.get(position).isAddToCompare()){

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    // IsAdd is sent as the text "true" or "false", chosen from the model's current
                    // compare flag.
                    params.put("IsAdd","false");

                    Logger.e("RemoveCentre","nnnnn=====>"+params);

                    UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext,
                            roboto_regular, URL_Constant.AddRemoveSPCompare,params,
                            SearchProductAdapter.this,"RemoveCentreToCompare",
                            ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocument.postUserRequest();
                    popupWindow.dismiss();


                }else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID",
                            listModels.get(position).getServiceProviderID());
                    params.put("IsAdd","true");
                    Logger.e("AddCentre","nnnnn=====>"+params);

                    UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext,
                            roboto_regular, URL_Constant.AddRemoveSPCompare,params,
                            SearchProductAdapter.this,"AddCentreToCompare",
                            ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocument.postUserRequest();
                    popupWindow.dismiss();
                }

            }
        });

        // Calls the chosen number if the CALL_PHONE permission is granted; otherwise it only
        // requests the permission, and the user must tap again after granting it.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = calling_number;
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Requests both the phone and fine-location permissions with request code 123;
                    // the activity's permission result callback receives that code.
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE,
                                    Manifest.permission.ACCESS_FINE_LOCATION},
                            123);

                } else {

                    // A number stored as the text "null" passes the blank check above, so it is
                    // caught here and shown as an alert instead of being dialled.
                    if(phone.equalsIgnoreCase("null")){

                        MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,
                                "Number not available","OK");
                    }else {
                        // Dials only the first comma-separated entry, so "98765,12345" dials
                        // 98765.
                        String[] allPhoneNo = phone.split("\\,");
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel: "+allPhoneNo[0]+"  "));
                        mContext.startActivity(intent);
                    }
                }
                // Closes the popup on both paths, including the path that only requested the
                // permission.
                popupWindow.dismiss();

            }
        });

        // Opens an email chooser addressed to the provider's email ID, with a fixed subject and
        // body text.
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mail = listModels.get(position).getEmailID();

                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:")); // only email apps should handle this

                i.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
                i.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                i.putExtra(Intent.EXTRA_TEXT   , "Mail text");
                v.getContext().startActivity(Intent.createChooser(i, "Send your email in:"));
                popupWindow.dismiss();

            }
        });

        // Posts an add or remove bookmark request; the reply returns to notifySuccess as
        // "AddBookmark" or "RemoveBookmark".
        addtobookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shared row index as the compare handler, so whichever bookmark or compare
                // action starts last decides which row the reply changes.
                mposition = position;
                if(listModels.get(position).isBookmarked()){

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID",
                            listModels.get(position).getServiceProviderID());
                    params.put("IsAdd","false");
                    UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext,
                            roboto_regular,URL_Constant.AddRemoveServiceProviderToBookMark,params,
                            SearchProductAdapter.this,"RemoveBookmark",
                            ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocument.postUserRequest();
                    popupWindow.dismiss();
                }else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID",
                            listModels.get(position).getServiceProviderID());
                    params.put("IsAdd","true");
                    UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext,
                            roboto_regular,URL_Constant.AddRemoveServiceProviderToBookMark,params,
                            SearchProductAdapter.this,"AddBookmark",
                            ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocument.postUserRequest();
                    popupWindow.dismiss();
                }

            }
        });

        // Assigned after the item handlers are created; they read the field only when tapped, so
        // at that point it holds this popup unless a newer one has been built.
        popupWindow = new PopupWindow(inflatedView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that touches outside the popup can dismiss it;
        // transparency keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // closes the popup window when touch outside of it - when looses focus
        popupWindow.setOutsideTouchable(true);
        // Making the popup focusable lets it take touches and the back key, so it closes on back
        // or on an outside tap.
        popupWindow.setFocusable(true);

        // on Lollipop and above, use setElevation to lift the popup in z axis
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation is available only from API 21 up, hence the version check.
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Drops the popup below the anchor, shifted 5 pixels to the left.
        popupWindow.showAsDropDown(v,-5,0);
        popupWindow.setContentView(inflatedView);

        return popupWindow;
    }


    /**
     * Handles replies that sheet listeners forward after setting mposition. It flips the same
     * flags as notifySuccess, and each successful branch also sends a product update broadcast.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            // Reads the ID before any branch; if mposition is out of range, for example -1, this
            // throws and the catch below skips every update.
            productId = listModels.get(mposition).getServiceProviderID();
            if(requestType.equalsIgnoreCase("AddBookmark")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    // Each branch sends the provider ID with its own set of four flags, one
                    // pattern for each of the four actions.
                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.productAction,
                            productId,false,true,false,true);

                }
            }else if(requestType.equalsIgnoreCase("RemoveBookmark")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.productAction,
                            productId,false,false,false,true);

                }
            }else if(requestType.equalsIgnoreCase("AddCompare")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    listModels.get(mposition).setAddToCompare(true);
                    // As in notifySuccess, an add reports a compare count of 1, while a remove
                    // passes the server's compareCount.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.productAction,
                            productId,true,false,true,false);

                }
            }else if(requestType.equalsIgnoreCase("RemoveCompare")){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    int compareCount =  response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    listModels.get(mposition).setAddToCompare(false);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext,message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.productAction,
                            productId,false,false,true,false);

                }

            }

        } catch (Exception e) {
            // A failed JSON read or a bad index ends here, leaving the list unchanged and sending
            // no broadcast.
            e.printStackTrace();
        }
    }

    /**
     * Looks up a row's child views once when the row is inflated, so later binds reuse them
     * instead of searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView_shop,img_rate,img_review,img_SchoolLocation;
        TextView tv_shopList_name,tv_item_name,tv_Address,tv_number_rate,tv_number_review,tvSchoolLocation,
                tv_add,tv_ratingText,tv_reviewText;
        LinearLayout linear_add,linearSchoolLocation,linear_rateSchool,linear_ReviewSchool;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView_shop = (ImageView) itemView.findViewById(R.id.imageView_shop);
            tv_shopList_name = (TextView)itemView.findViewById(R.id.tv_shopList_name);
            tv_item_name = (TextView)itemView.findViewById(R.id.tv_item_name);
            tv_Address = (TextView)itemView.findViewById(R.id.tv_Address);
            tv_number_rate = (TextView)itemView.findViewById(R.id.tv_number_rate);
            tv_number_review = (TextView)itemView.findViewById(R.id.tv_number_review);
            tvSchoolLocation=(TextView)itemView.findViewById(R.id.tvSchoolLocation);
            tv_add = (TextView)itemView.findViewById(R.id.tv_add);

            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);

            img_rate  = (ImageView) itemView.findViewById(R.id.img_rate);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            img_SchoolLocation=(ImageView)itemView.findViewById(R.id.img_SchoolLocation);

            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);
            linearSchoolLocation=(LinearLayout)itemView.findViewById(R.id.linearSchoolLocation);
            linear_ReviewSchool=(LinearLayout)itemView.findViewById(R.id.linear_ReviewSchool);
            linear_rateSchool=(LinearLayout)itemView.findViewById(R.id.linear_rateSchool);

        }
    }
}
