/*
 * Binds a list of ServiceProviderListModel items into RecyclerView cards that show a name, item
 * text, image, city, distance, rate and review count. Each card wires taps that open profile,
 * location, rating and review screens. Bookmark and compare actions store the row index in
 * mposition before a request is sent with this adapter as the callback target. notifySuccess and
 * actionResponce then flip the matching model flag, redraw the list and toast the server's
 * message. Failed requests reach notifyError, which shows the server's message or a network toast.
 * The list is held by reference, so flag changes made here are visible to whoever owns it.
 */
package com.PelmeLix.ZamitOne.Adapter.ShopAdapter;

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
import android.view.WindowManager;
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
 * Implements IResult and ActionResponseListener, so both kinds of callback land in this adapter
 * and are dispatched on a request-type string.
 */
public class ProductListingAdapter extends RecyclerView.Adapter<ProductListingAdapter.MyViewHolder> implements IResult, ActionResponseListener {
    Context mContext;
    /**
     * Stored by reference from the constructor, not copied; every bind reads it by position and
     * callbacks change flags on its items in place.
     */
    ArrayList<ServiceProviderListModel> listModels;
    /**
     * Loaded once in the constructor from the app assets and reused for every row, alert and popup
     * instead of being created per bind.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    DataInsertListener insertListener;
    Activity mactivity;
    /**
     * Set each time the popup is built from that row's mobile or phone number; the call handler
     * reads it at tap time, so it holds whatever the last built popup stored.
     */
    String calling_number = "";
    double lattitude, longitude;
    PopupWindow popupWindow;
    /**
     * Overwritten on every bind, so it refers to the most recently bound holder, not to any
     * particular row.
     */
    MyViewHolder holder;
    /**
     * Index of the row whose bookmark or compare action was last started; success handlers apply
     * their result to listModels.get(mposition) as it stands when the reply arrives.
     */
    int mposition;
    /**
     * Told the new compare count after a successful add or remove compare.
     */
    HideShowFabButton hideShowFabButton;

    public ProductListingAdapter(Context mContext, ArrayList<ServiceProviderListModel> listModels, FragmentActivity activity, DataInsertListener insertListener, HideShowFabButton hideShowFabButton) {
        this.mContext = mContext;
        this.listModels = listModels;
        this.insertListener = insertListener;
        mactivity = activity;
        this.hideShowFabButton = hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so both stored coordinates must be numeric strings before
        // the adapter is constructed.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

    }

    @Override
    public ProductListingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout's own params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_topselling_listing_layout, parent, false);
        return new ProductListingAdapter.MyViewHolder(itemView);
    }

    /**
     * Each click handler captures this bind's position, which stays valid until the row is
     * rebound; every notifyDataSetChanged below rebinds all visible rows, refreshing those
     * captures.
     */
    @Override
    public void onBindViewHolder(final ProductListingAdapter.MyViewHolder holder, final int position) {
        this.holder = holder;
        final ProductListingAdapter.MyViewHolder myViewHolder = holder;
        myViewHolder.tv_shopList_name.setText(listModels.get(position).getSpName());
        myViewHolder.tv_shopList_name.setTypeface(roboto_mediumbold);

        myViewHolder.tv_item_name.setText(listModels.get(position).getServiceProvided());
        myViewHolder.tv_item_name.setTypeface(roboto_regular);

        // Glide loads the photo off the main thread and replaces any earlier request on this
        // reused image view, so a recycled row does not keep a stale picture.
        Glide.with(mContext)
                .load(listModels.get(position).getPhotoUrl()).into(myViewHolder.imageView_shop);

        myViewHolder.tv_Address.setText(listModels.get(position).getCityName());


        // Distance and unit are joined with a space, e.g. "2.5" and "km" give "2.5 km". A null or
        // blank distance clears this label.
        if (listModels.get(position).getDistance() != null && !listModels.get(position).getDistance().trim().equalsIgnoreCase("")) {
            String distanceValue =listModels.get(position).getDistance()+" "+listModels.get(position).getDistanceUnit();
            myViewHolder.tvSchoolLocation.setText(distanceValue);
        } else {
            myViewHolder.tvSchoolLocation.setText("");
        }

        myViewHolder.tv_Address.setTypeface(roboto_regular);
        myViewHolder.tvSchoolLocation.setTypeface(roboto_mediumbold);
        myViewHolder.tv_add.setTypeface(roboto_mediumbold);

        myViewHolder.tv_ratingText.setTypeface(roboto_mediumbold);
        myViewHolder.tv_reviewText.setTypeface(roboto_mediumbold);

        // The rate is shown as a percentage, e.g. a value of 85 becomes "85%".
        myViewHolder.tv_number_rate.setText(listModels.get(position).getOverAllRateValue() + "%");
        myViewHolder.tv_number_rate.setTypeface(roboto_mediumbold);

        myViewHolder.tv_number_review.setText(listModels.get(position).getReviewCount());
        myViewHolder.tv_number_review.setTypeface(roboto_mediumbold);

        myViewHolder.tv_ratingText.setText(R.string.headder_rating);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped index is written to the static AppData.storeListPosition, where it
                // stays visible app-wide after this adapter is gone.
                AppData.storeListPosition = position;
                myViewHolder.itemView.setClickable(false);
                Intent intent = new Intent(mContext, ProductProfileActivity.class);
                intent.putExtra("ServiceProviderID", listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom", "ServiceProviderFragment");
                v.getContext().startActivity(intent);

                // Re-enable the item shortly after to block double taps
                final Handler handler = new Handler();
                // A no-argument Handler uses the looper of the creating thread, here the UI thread
                // of the click, so setClickable runs on the UI thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myViewHolder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });


        myViewHolder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is remembered before the sheet opens so a later bookmark or compare
                // result updates this row's model.
                mposition = position;
                ServiceProviderListModel model = listModels.get(position);

                // The adapter passes itself as the ActionResponseListener argument, along with the
                // row model and the module and product-type constants.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.SP_Module, model, URL_Constant.SP_TYPE_Product, ProductListingAdapter.this);
                actionClass.showSPSheet(v);
            }
        });

        myViewHolder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GraphLocationActivity.class);
                // Concatenating with "" makes the extra a String whatever type the getter returns.
                intent.putExtra("Id", "" + listModels.get(position).getServiceProviderID());
                intent.putExtra("type", "SP");
                v.getContext().startActivity(intent);
            }
        });


        myViewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myViewHolder.linear_rateSchool.setClickable(false);
                // Static flag raised before the rating screen opens; nothing in this adapter
                // resets it.
                Constant.isFromAnotherFragment = true;

                Intent intent = new Intent(v.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt throws NumberFormatException if the provider ID is not a plain
                // integer, and nothing here catches it, so it would leave the click handler.
                intent.putExtra("instituteID", Integer.parseInt(listModels.get(position).getServiceProviderID()));
                v.getContext().startActivity(intent);

                // Called right after startActivity so the slide animation replaces the default
                // transition for this launch.
                mactivity.overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);

                final Handler handler = new Handler();
                // Re-enables the rating entry after 200 ms, a longer guard than the 20 ms used for
                // the whole row.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myViewHolder.linear_rateSchool.setClickable(true);
                    }
                }, 200);
            }
        });

        myViewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myViewHolder.linear_ReviewSchool.setClickable(false);
                // Records the position in AppData.storeListPosition, as the row tap does, before
                // the review screen opens.
                AppData.storeListPosition = position;

                Intent intent = new Intent(v.getContext(), SubmitReviewProductActivity.class);
                intent.putExtra("ServiceProviderID", listModels.get(position).getServiceProviderID());
                intent.putExtra("CameFrom", "ProductList");
                v.getContext().startActivity(intent);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myViewHolder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Tied directly to the shared list, so the owner must not change its size without a notify
        // call, or RecyclerView may bind an index that no longer exists.
        return listModels.size();
    }

    /**
     * Dispatches on the request-type tag, case-insensitively. When "success" is true it sets or
     * clears the bookmark or compare flag of listModels.get(mposition), redraws and toasts
     * "message". AddCompare reports a count of 1, while RemoveCompare passes the reply's
     * compareCount, e.g. {"success":true,"message":"…","compareCount":2} gives 2. Other tags are
     * ignored. A missing key throws JSONException, which the catch prints, leaving the list as it
     * was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddBookmark")) {
                // A false success leaves the model untouched and shows nothing.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    listModels.get(mposition).setBookmarked(true);
                    // Rebinding every row is what makes the flipped flag visible on screen.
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

                    // Static flag set on every successful compare change; this adapter only sets
                    // it and never clears it.
                    AppData.refreshproviderlist = true;
                    hideShowFabButton.compareCount(1);
                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }

            } else if (requestType.equalsIgnoreCase("RemoveCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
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
     * When no HTTP reply came back, networkResponse is null and only the network toast is shown.
     * Otherwise the body is decoded as UTF-8 and parsed as JSON. Its "message" is shown in an
     * alert and, when "isLogout" is present, a session-logout alert with the same text follows. A
     * body that is not valid JSON or lacks "message" ends in the JSONException catch with no
     * dialog.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    // UTF-8 is a charset every Java platform must support, so this catch is not
                    // expected to run.
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonobj = new JSONObject(data);
                String msgError = jsonobj.getString("message");
                // mContext is cast to Activity, so it must be one; the isFinishing check and the
                // BadTokenException catch keep the alert off a window that is closing.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msgError, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Logger.e("WindowManagerBad ", e.toString());
                    }
                }
                // isNull is true for a missing key and for a JSON null, so either case skips the
                // logout alert.
                if (!jsonobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msgError, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Builds a dropdown under anchorView with call, mail, compare and bookmark options for the row
     * at position. It returns the shown popup, which is also stored in popupWindow so each option
     * can dismiss it. Labels follow the row's flags, e.g. a bookmarked row shows "Remove from
     * Bookmark". The handlers are attached before the PopupWindow exists, which works because they
     * read the field only when tapped.
     */
    private PopupWindow popupWindow_Serviceprovider(View anchorView, final int position) {

        LayoutInflater layoutInflater
                = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because a popup has no parent view, so the root's layout
        // params are not applied.
        View popupView = layoutInflater.inflate(R.layout.popup_serviceprovider, null);

        TextView callImg = (TextView) popupView.findViewById(R.id.call);
        TextView mailImg = (TextView) popupView.findViewById(R.id.mail);
        TextView compareImg = (TextView) popupView.findViewById(R.id.addtocompare);
        TextView reviewImg = (TextView) popupView.findViewById(R.id.addtobookMark);

        callImg.setTypeface(roboto_regular);
        mailImg.setTypeface(roboto_regular);
        compareImg.setTypeface(roboto_regular);
        reviewImg.setTypeface(roboto_regular);

        String phoneNo = listModels.get(position).getContactPhoneNo();

        String mobNo = listModels.get(position).getContactMobileNo();

        // Prefer the mobile number, fall back to the phone number
        if (mobNo == null || mobNo.trim().equalsIgnoreCase("") || mobNo.equalsIgnoreCase("null")) {
            // A number counts as missing when null, blank or the literal text "null"; with neither
            // number present the call option is hidden and calling_number keeps its previous
            // value.
            if (phoneNo == null || phoneNo.trim().equalsIgnoreCase("") || phoneNo.equalsIgnoreCase("null")) {
                callImg.setVisibility(View.GONE);
            } else {
                calling_number = phoneNo;
                callImg.setVisibility(View.VISIBLE);
            }
        } else {
            calling_number = mobNo;
            callImg.setVisibility(View.VISIBLE);
        }

        // Only the literal text "null" hides the mail option; a null from getEmailID would throw
        // NullPointerException here.
        if (listModels.get(position).getEmailID().equalsIgnoreCase("null")) {
            mailImg.setVisibility(View.GONE);
        } else {
            mailImg.setVisibility(View.VISIBLE);
        }
        if (listModels.get(position).isAddToCompare()) {
            compareImg.setText("Remove from Compare     ");
        } else {
            compareImg.setText("Add to Compare     ");
        }
        if (listModels.get(position).isBookmarked()) {
            reviewImg.setText("Remove from Bookmark     ");
        } else {
            reviewImg.setText("Add to Bookmark     ");
        }

        compareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the row, then sends IsAdd false to remove or true to add, chosen from the
                // current flag; the popup closes at once, and the flag changes only later in a
                // success callback.
                mposition = position;
                if (listModels.get(position).isAddToCompare()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    // false + "" gives the string "false", since the params map holds only
                    // strings.
                    params.put("IsAdd", false + "");

                    Logger.e("RemoveCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, ProductListingAdapter.this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", true + "");

                    Logger.e("AddCentre", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, ProductListingAdapter.this, "AddCentreToCompare", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    popupWindow.dismiss();
                }

            }
        });

        callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shared field at tap time rather than a value captured when this popup
                // was built.
                String calling_str = calling_number;

                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without CALL_PHONE, permission is requested together with fine location
                    // under request code 123, and no call is placed on this tap; the user has to
                    // tap again after granting.
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            }, 123);


                } else if (calling_str.equalsIgnoreCase("null")) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                } else {
                    // Only the first of several comma-separated numbers is dialled
                    String[] phonearray = calling_str.split("\\,");
                    // e.g. "0123,0456" splits into "0123" and "0456", and "0123" is dialled;
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why CALL_PHONE is checked first.
                    mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + phonearray[0] + "  ")));
                }
                // Reached on every branch, including after a permission request, so the popup
                // always closes on this tap.
                popupWindow.dismiss();
            }
        });

        mailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = listModels.get(position).getEmailID();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
                // address travels in EXTRA_EMAIL instead of the URI.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                v.getContext().startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
                popupWindow.dismiss();
            }
        });


        reviewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as compare: the row is stored first, IsAdd comes from the current
                // bookmark flag, and the flag flips only when AddBookmark or RemoveBookmark later
                // succeeds.
                mposition = position;
                if (listModels.get(position).isBookmarked()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", false + "");

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, ProductListingAdapter.this, "RemoveBookmark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("ServiceProviderID", listModels.get(position).getServiceProviderID());
                    params.put("IsAdd", true + "");

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, ProductListingAdapter.this, "AddBookmark", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


        // With a background drawable and outside touches enabled, a tap outside dismisses the
        // popup; focusable lets it take key events such as back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Shown below the anchor, shifted 5 pixels to the left.
        popupWindow.showAsDropDown(anchorView, -5, 0);

        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * Looks up each row's views once when the row is inflated, so every later bind reuses these
     * references instead of searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_shop, img_rate, img_review, img_SchoolLocation;
        TextView tv_shopList_name, tv_item_name, tv_Address, tv_number_rate, tv_number_review, tv_add, tv_ratingText, tv_reviewText, tvSchoolLocation;

        LinearLayout linear_rateSchool, linear_ReviewSchool, linearSchoolLocation, linear_add;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView_shop = (ImageView) itemView.findViewById(R.id.imageView_shop);
            tv_shopList_name = (TextView) itemView.findViewById(R.id.tv_shopList_name);
            tv_item_name = (TextView) itemView.findViewById(R.id.tv_item_name);
            tv_Address = (TextView) itemView.findViewById(R.id.tv_Address);
            tv_number_rate = (TextView) itemView.findViewById(R.id.tv_number_rate);
            tv_number_review = (TextView) itemView.findViewById(R.id.tv_number_review);
            // No cast is needed because the generic findViewById infers the view type from the
            // field.
            tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);
            img_rate = (ImageView) itemView.findViewById(R.id.img_rate);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            img_SchoolLocation = (ImageView) itemView.findViewById(R.id.img_SchoolLocation);
            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);

            linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
        }
    }

    /**
     * Callback for ActionResponseListener. It handles the four request types exactly as
     * notifySuccess does, updating listModels.get(mposition), the compare count and the list. An
     * unknown type or a false success changes nothing, and any exception is printed without
     * touching the list.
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
                    hideShowFabButton.compareCount(1);
                    listModels.get(mposition).setAddToCompare(true);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);

                }

            } else if (requestType.equalsIgnoreCase("RemoveCompare")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    AppData.refreshproviderlist = true;
                    // getInt throws JSONException when compareCount is absent, which skips the
                    // flag change and redraw even though the reply reported success.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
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
