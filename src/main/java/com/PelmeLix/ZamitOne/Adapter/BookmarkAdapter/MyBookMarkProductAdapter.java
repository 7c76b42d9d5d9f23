/*
 * A RecyclerView adapter that lists bookmarked service providers of the product type and lets each
 * row open that provider's profile, location, rating and review screens. The Android framework
 * calls onBindViewHolder, which fills a row from its ServiceProviderListModel and attaches click
 * handlers. The add button opens an ActionClass sheet, and a popup builder sends bookmark and
 * compare requests through UploadDocumentTest. Replies come back through notifySuccess,
 * notifyError and actionResponce, which change the model, redraw the list and tell listeners. The
 * row that receives a reply is chosen by the shared field mposition, so it must be set before any
 * request goes out.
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
import com.PelmeLix.ZamitOne.Activity.Profile.ProductProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewProductActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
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
 * Acts as the list adapter and also as the callback for its own network requests (IResult) and for
 * the action sheet (ActionResponseListener), so every reply arrives on this one object.
 */
public class MyBookMarkProductAdapter extends RecyclerView.Adapter<MyBookMarkProductAdapter.MyViewHolder> implements IResult, ActionResponseListener

{
    /**
     * Looks up every row view once, when the holder is created, so that binding a row only sets
     * values and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_shopList_name, tv_item_name, tv_Address, tv_number_rate, tv_number_review, tvSchoolLocation, tv_add, tv_ratingText, tv_reviewText;

        ImageView imageView_shop, img_rate, img_review, img_SchoolLocation;

        LinearLayout linear_rateSchool, linear_ReviewSchool, linearSchoolLocation, linear_add;

        public MyViewHolder(View view) {
            super(view);

            imageView_shop = view.findViewById(R.id.imageView_shop);
            tv_shopList_name = view.findViewById(R.id.tv_shopList_name);
            tv_item_name = view.findViewById(R.id.tv_item_name);
            tv_Address = view.findViewById(R.id.tv_Address);
            tv_number_rate = view.findViewById(R.id.tv_number_rate);
            tv_number_review = view.findViewById(R.id.tv_number_review);

            tvSchoolLocation = view.findViewById(R.id.tvSchoolLocation);
            tv_add = view.findViewById(R.id.tv_add);
            tv_ratingText = view.findViewById(R.id.tv_ratingText);
            tv_reviewText = view.findViewById(R.id.tv_reviewText);

            img_rate = view.findViewById(R.id.img_rate);
            img_review = view.findViewById(R.id.img_review);
            img_SchoolLocation = view.findViewById(R.id.img_SchoolLocation);


            linear_add = view.findViewById(R.id.linear_add);
            linearSchoolLocation = view.findViewById(R.id.linearSchoolLocation);
            linear_ReviewSchool = view.findViewById(R.id.linear_ReviewSchool);
            linear_rateSchool = view.findViewById(R.id.linear_rateSchool);

        }
    }

    /**
     * Set from the row at mposition at the start of actionResponce, and sent with that method's
     * broadcasts.
     */
    String productId;

    Context mContext;
    ArrayList<ServiceProviderListModel> listModels;

    /**
     * Holds the most recently built popup; its click handlers call dismiss on this field, not on a
     * local variable.
     */
    PopupWindow popupWindow;

    /**
     * Read from shared preferences once, in the constructor.
     */
    double lattitude, longitude;

    Activity mactivity;

    /**
     * Index of the row whose bookmark or compare request is in flight. Every popup click handler
     * that sends a request sets it first, and a sheet's listener sets it when that sheet's reply
     * arrives; both response callbacks read it. A second popup request sent before the first
     * answers moves it, so the earlier response then updates the later row.
     */
    int mposition;

    /**
     * Holds only the holder from the latest bind, so it does not point at any particular row.
     */
    MyViewHolder holder;
    OnItemClick onItemClick;
    HideShowFabButton hideShowFabButton;
    DataInsertListener insertListener;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Written by the popup builder and read later by the call handler, so the number dialled is
     * whichever one the last built popup chose.
     */
    String calling_number = "";


    /**
     * Keeps the list by reference, so changes made to the models here are seen by whoever passed
     * the list in. Loads the three fonts from assets once rather than on every bind.
     */
    public MyBookMarkProductAdapter(final Context mContext, ArrayList<ServiceProviderListModel> listModels, OnItemClick onItemClick, HideShowFabButton hideShowFabButton, DataInsertListener insertListener) {

        this.mContext = mContext;
        this.listModels = listModels;
        this.onItemClick = onItemClick;
        this.hideShowFabButton = hideShowFabButton;
        this.insertListener = insertListener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws if the stored value is null or not a number, so the adapter
        // cannot be built until a numeric location has been saved.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent (false), as RecyclerView needs so that it can
        // add the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_topselling_listing_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The listeners below capture the holder parameter and position, not this field, so each
        // handler acts on its own row.
        this.holder = holder;

        holder.tv_shopList_name.setText(listModels.get(position).getSpName());
        holder.tv_shopList_name.setTypeface(roboto_mediumbold);
        holder.tv_item_name.setText(listModels.get(position).getServiceProvided());
        holder.tv_item_name.setTypeface(roboto_regular);

        // Glide loads the photo asynchronously into the recycled image view, which replaces
        // whatever image the view showed for an earlier row.
        Glide.with(mContext)
                .load(listModels.get(position).getPhotoUrl())
                .into(holder.imageView_shop);

        // With a null or blank distance the location text is cleared here. For example, "2.5" with
        // unit "km" shows as "2.5 km".
        if (listModels.get(position).getDistance() != null &&
                !listModels.get(position).getDistance().trim().equalsIgnoreCase("")) {
            String distanceStr = listModels.get(position).getDistance() + " " + listModels.get(position).getDistanceUnit();
            holder.tvSchoolLocation.setText(distanceStr);
        } else {
            holder.tvSchoolLocation.setText("");
        }

        holder.tv_Address.setText(listModels.get(position).getCityName());
        holder.tv_Address.setTypeface(roboto_regular);

        holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);

        // The overall rate value is shown as a percentage; for example, 85 is shown as "85%".
        holder.tv_number_rate.setText(listModels.get(position).getOverAllRateValue() + "%");
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setText(listModels.get(position).getReviewCount());
        holder.tv_number_review.setTypeface(roboto_mediumbold);

        holder.tv_ratingText.setText(R.string.headder_rating);

        // Opens the product profile for this row. The same "SearchActivity" origin tag is sent
        // even though the screen is a bookmark list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Turns clicks off at once and turns them back on 20 ms later, which stops a quick
                // double tap from starting the profile screen twice.
                holder.itemView.setClickable(false);

                // Saves the tapped index globally so that another screen can find this row again.
                AppData.storeListPosition = position;

                Intent intent = new Intent(mContext, ProductProfileActivity.class);
                intent.putExtra("ServiceProviderID", listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom", "SearchActivity");
                v.getContext().startActivity(intent);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        holder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });

        // Opens the provider action sheet for this row. The model is captured as an object rather
        // than by index, so the row is found again by identity when the sheet's reply arrives.
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ServiceProviderListModel serviceProviderListModel = listModels.get(position);
                // The sheet's results come back through actionResponce, after its own listener
                // points mposition at this row, so the response lands on this row.
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String requestType, JSONObject response) {
                        // If the model has left the list by then, indexOf returns -1,
                        // listModels.get(-1) throws inside actionResponce, and its catch logs the
                        // error, so no row changes.
                        mposition = listModels.indexOf(serviceProviderListModel);
                        MyBookMarkProductAdapter.this.actionResponce(requestType, response);
                    }
                };
                // The sheet is built for the SP module with the product type, and the listener
                // above receives its results.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.SP_Module, serviceProviderListModel, URL_Constant.SP_TYPE_Product, rowListener);
                actionClass.showSPSheet(v);
            }
        });

        holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is sent as a String ("" + id) and the type as "SP".
                Intent intent = new Intent(v.getContext(), GraphLocationActivity.class);
                intent.putExtra("Id", "" + listModels.get(position).getServiceProviderID());
                intent.putExtra("type", "SP");
                v.getContext().startActivity(intent);


            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks on this area are turned off for 200 ms to prevent a second launch.
                holder.linear_rateSchool.setClickable(false);
                // Sets global flags before the rating screen starts, so that screen can read them
                // when it opens.
                Constant.isFromAnotherFragment = true;

                AppData.selectedStoreTab = "Products";

                Intent intent = new Intent(v.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt throws NumberFormatException for a non-numeric provider id, and
                // the exception is not caught here.
                intent.putExtra("instituteID", Integer.parseInt(listModels.get(position).getServiceProviderID()));
                v.getContext().startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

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
            public void onClick(View v) {

                // Uses the same 200 ms click guard as the rating area, and records the position so
                // that the review screen's result can be matched to this row.
                holder.linear_ReviewSchool.setClickable(false);

                AppData.storeListPosition = position;

                Intent intent = new Intent(v.getContext(), SubmitReviewProductActivity.class);
                intent.putExtra("ServiceProviderID", listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom", "BookmarkList");

                v.getContext().startActivity(intent);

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
        // The count always follows the live list, so items removed elsewhere disappear at the next
        // notify call.
        return listModels.size();
    }

    /**
     * Handles replies to the popup's UploadDocumentTest requests; the request tag picks the
     * branch. A reply whose "success" is false changes nothing and shows nothing.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {

            if (requestType.equalsIgnoreCase("AddBookmark")) {
                // A missing "success" or "message" key throws JSONException, which the catch at
                // the end logs.
                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveBookmark")) {

                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    // Tells the host the bookmark at mposition was removed; the empty string is
                    // the data passed with the click.
                    onItemClick.OnItemClickData("", mposition);
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("AddCentreToCompare")) {

                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    AppData.refreshproviderlist = true;

                    // After an add, the host is given the fixed value 1 rather than a count from
                    // the server.
                    hideShowFabButton.compareCount(1);

                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCentreToCompare")) {

                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    AppData.refreshproviderlist = true;

                    listModels.get(mposition).setAddToCompare(false);
                    // After a removal, the host is given the server's "compareCount"; if the key
                    // is missing, getInt throws after the model has already been changed, so the
                    // list is not redrawn and no toast is shown.
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, msg);
                }
            }

        } catch (Exception e) {
            // Exceptions are logged and dropped, so a failed reply leaves the model as it was
            // before the failing step.
            e.printStackTrace();
        }


    }

    /**
     * Shows the server's error message when a response body came back, and a network toast when
     * none came back.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);

        // networkResponse is null when no HTTP response arrived at all, such as when there is no
        // connection or the request timed out; that case goes to the toast in the else branch.
        if (error.networkResponse != null) {

            String json = null;

            if (error.networkResponse.data != null) {

                try {

                    // The body bytes are decoded as UTF-8, and json stays null if decoding fails.
                    json = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {

                // A body that is not JSON, or has no "message" key, throws JSONException and no
                // dialog is shown.
                JSONObject errorObject = new JSONObject(json);
                String msg = errorObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // When "isLogout" is present and not null, a session-logout dialog is shown on top
                // of the plain alert, using the same message.
                if (!errorObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // No HTTP response means there is no server message to show, so a generic network
            // string is used instead.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

    /**
     * Builds the provider popup anchored under the given view. It shows only the actions the row's
     * data allows, sets each label to match the row's current bookmark and compare state, and
     * makes every action dismiss the popup.
     */
    private PopupWindow popupWindow_Serviceprovider(View view, final int position) {
        final View popupview;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupview = inflater.inflate(R.layout.popup_serviceprovider, null);

        final TextView tv_call, tv_mail, tv_addtocompare, tv_addtobookMark;
        tv_call = popupview.findViewById(R.id.call);
        tv_mail = popupview.findViewById(R.id.mail);
        tv_addtocompare = popupview.findViewById(R.id.addtocompare);
        tv_addtobookMark = popupview.findViewById(R.id.addtobookMark);

        tv_call.setTypeface(roboto_regular);
        tv_mail.setTypeface(roboto_regular);
        tv_addtocompare.setTypeface(roboto_regular);
        tv_addtobookMark.setTypeface(roboto_regular);

        // The two contact numbers are checked against null, blank and the literal text "null", in
        // case the server sends "null" as text.
        String mobile = listModels.get(position).getContactPhoneNo();
        String mobileNo = listModels.get(position).getContactMobileNo();

        // The mobile number is preferred over the phone number
        if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {

            calling_number = mobileNo;
            tv_call.setVisibility(View.VISIBLE);
        } else if (mobile != null && !mobile.trim().equalsIgnoreCase("") && !mobile.equalsIgnoreCase("null")) {
            calling_number = mobile;
            tv_call.setVisibility(View.VISIBLE);
        } else {
            tv_call.setVisibility(View.GONE);
        }

        // getEmailID must not return null here; only the literal text "null" hides the mail entry.
        if (listModels.get(position).getEmailID().equalsIgnoreCase("null")) {

            tv_mail.setVisibility(View.GONE);
        } else {
            tv_mail.setVisibility(View.VISIBLE);
        }

        // Each label follows the model's current flag, so the same entry either adds or removes;
        // the trailing spaces pad the text.
        if (listModels.get(position).isAddToCompare()) {

            tv_addtocompare.setText("Remove from Compare" + "     ");
        } else {
            tv_addtocompare.setText("Add to Compare" + "     ");
        }

        if (listModels.get(position).isBookmarked()) {

            tv_addtobookMark.setText("Remove from Bookmark" + "     ");
        } else {
            tv_addtobookMark.setText("Add to Bookmark" + "     ");
        }

        // Sends a compare toggle whose direction comes from the model's flag. The tag passed to
        // UploadDocumentTest decides which notifySuccess branch handles the reply.
        tv_addtocompare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // mposition must be set before the request is sent, because notifySuccess reads it
                // when the reply arrives.
                mposition = position;

                if (listModels.get(position).isAddToCompare()) {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "false");

                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    // "IsAdd" is sent as the text "false" or "true", with the user's session
                    // token.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, MyBookMarkProductAdapter.this, "RemoveCentreToCompare",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");

                    Logger.e("AddCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, MyBookMarkProductAdapter.this, "AddCentreToCompare",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                    popupWindow.dismiss();
                }
            }

        });
        tv_call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String mobile = calling_number;

                // If the permission is missing, it is requested (together with fine location,
                // request code 123) and no call is made on this tap; the popup still closes.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);

                } else {
                    // Shows an alert if the chosen number is the text "null".
                    if (mobile.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {


                        String[] mobilearr;

                        // Only the first of several comma-separated numbers is called
                        mobilearr = mobile.split("\\,");

                        // For example, "98765,12345" becomes "98765"; a number with no comma is
                        // used whole.
                        mobile = mobilearr[0];


                        // ACTION_CALL dials at once without a dialler screen, which is why the
                        // CALL_PHONE permission above is required.
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + mobile + "  ")));
                    }
                }
                popupWindow.dismiss();
            }

        });

        // Opens a mail chooser with the provider's address filled in; the "mailto:" data limits
        // the choice to email apps.
        tv_mail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String email = listModels.get(position).getEmailID();
                String[] TO = {email};

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");

                view.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));

                popupWindow.dismiss();
            }

        });

        // Works the same way as the compare entry, but posts to the bookmark endpoint with the
        // "AddBookmark" or "RemoveBookmark" tag, which notifySuccess expects.
        tv_addtobookMark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Set before the request for the same reason as in the compare handler.
                mposition = position;

                if (listModels.get(position).isBookmarked()) {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "false");


                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, MyBookMarkProductAdapter.this, "RemoveBookmark",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                    popupWindow.dismiss();

                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", "true");


                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, MyBookMarkProductAdapter.this, "AddBookmark",
                            ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


                    popupWindow.dismiss();
                }

            }

        });

        // Wrap-content size lets the popup fit the visible entries, since hidden ones take no
        // space.
        popupWindow = new PopupWindow(popupview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Elevation exists only from API 21 (Lollipop), so the shadow is set only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int elevation = 40;
            popupWindow.setElevation(elevation);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Shows the popup below the anchor, shifted 5 pixels to the left.
        popupWindow.showAsDropDown(view, -5, 0);
        // Sets the same view again after showing, so the content stays what the constructor was
        // given.
        popupWindow.setContentView(popupview);

        return popupWindow;
    }

    /**
     * Receives results from the ActionClass sheet through the per-row listener, which sets
     * mposition first. The tags used here for compare are "AddCompare" and "RemoveCompare", not
     * the "...CentreToCompare" tags that notifySuccess handles.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {

        try {

            // Read before the branch, so an invalid mposition throws here and no branch runs.
            productId = listModels.get(mposition).getServiceProviderID();

            if (requestType.equalsIgnoreCase("AddBookmark")) {
                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    listModels.get(mposition).setBookmarked(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    // Every successful branch broadcasts the product id with four flags, and the
                    // flags differ by branch, so other screens holding the same product can update
                    // it.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.productAction, productId, false, true, false, true);
                }
            } else if (requestType.equalsIgnoreCase("RemoveBookmark")) {

                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    listModels.get(mposition).setBookmarked(false);
                    notifyDataSetChanged();
                    onItemClick.OnItemClickData("", mposition);
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.productAction, productId, false, false, false, true);
                }
            } else if (requestType.equalsIgnoreCase("AddCompare")) {


                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    AppData.refreshproviderlist = true;


                    hideShowFabButton.compareCount(1);

                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.productAction, productId, true, false, true, false);
                }
            } else if (requestType.equalsIgnoreCase("RemoveCompare")) {

                if (response.getBoolean("success")) {

                    String msg = response.getString("message");
                    AppData.refreshproviderlist = true;

                    listModels.get(mposition).setAddToCompare(false);
                    // The server's compare total replaces the count shown by the host; after an
                    // add, 1 is sent instead.
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.productAction, productId, false, false, true, false);
                }
            }

        } catch (Exception e) {
            // Failures are logged only, and any step after the failing one, such as the toast or
            // the broadcast, is skipped.
            e.printStackTrace();
        }

    }


}
