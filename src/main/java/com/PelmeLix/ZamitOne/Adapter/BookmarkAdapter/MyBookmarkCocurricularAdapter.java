/*
 * Binds a list of co-curricular entries into RecyclerView rows, each showing a name with location
 * and city, a rating percentage, a review count, an optional activity label, a photo and a
 * distance. Taps on a row and its controls open the profile, rating, review and location screens,
 * or map directions from the user's saved coordinates. The add control opens an action sheet whose
 * reply comes back through actionResponce. That method updates the entry at mposition, raises
 * AppData.refreshCurricularData, redraws every row, shows the server message and sends an update
 * broadcast. Removing a bookmark also passes the row index to the OnItemClick host.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllExtraRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyBookmarkCocurricularAdapter extends RecyclerView.Adapter<MyBookmarkCocurricularAdapter.MyViewHolder> implements ActionResponseListener
{
    /**
     * Kept as the list that was passed in, not a copy; actionResponce changes flags on its
     * entries, and getItemCount reads its live size.
     */
    ArrayList<CocurricularModel> schoolList;
    OnItemClick onItemClick;
    PopupWindow popupWindow;
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    /**
     * Set again on every bind, so it only ever points at the row bound most recently.
     */
    MyViewHolder holder;
    /**
     * The user's saved coordinates, parsed once in the constructor and used as the start point of
     * map directions.
     */
    double lattitude,longitude;
    String InstituteID;
    Activity mactivity;
    /**
     * Row index that actionResponce works on; the per-sheet listener sets it just before
     * forwarding a reply, and it starts at 0.
     */
    int mposition;
    HideShowFabButton hideShowFabButton;

    public MyBookmarkCocurricularAdapter(Context mContext, Activity activity, ArrayList<CocurricularModel> schoolList, OnItemClick onItemClick, HideShowFabButton hideShowFabButton)
    {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = activity;
        this.onItemClick = onItemClick;
        this.hideShowFabButton = hideShowFabButton;
        // Each typeface is loaded from assets once per adapter, so binding a row reuses the same
        // three instead of reading the font files again.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Thin.ttf");
        // Nothing guards the constructor: a saved value that is not numeric makes
        // Double.parseDouble throw NumberFormatException, and a null one throws
        // NullPointerException, so the adapter is never built.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView;
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it; RecyclerView attaches it itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_school_listing_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int pos)
    {
        // Any exception in the bind is swallowed, so the bind stops at the failing step and the
        // views after it keep what an earlier bind put there.
        try
        {
            this.holder = holder;
            // For example, name "Chess Club", location "Sector 5" and city "Pune" display as
            // "Chess Club, Sector 5, Pune".
            holder.tv_school_name.setText(schoolList.get(pos).getCocurricularName()+", "+schoolList.get(pos).getLocationName()+", "+schoolList.get(pos).getCityName());
            // A rate value of 80 displays as "80%".
            holder.tv_number_rate.setText(schoolList.get(pos).getOverAllRateValue()+"%");
            holder.tv_number_review.setText(schoolList.get(pos).getReviewCount());

            // An empty activity label hides the view; the else branch sets it VISIBLE again,
            // because a recycled holder may have been hidden by an earlier row.
            if(schoolList.get(pos).getCocurricularActivity().equalsIgnoreCase(""))
            {
                holder.tvSchoolBoard.setVisibility(View.GONE);
            }
            else
            {
                holder.tvSchoolBoard.setVisibility(View.VISIBLE);
                holder.tvSchoolBoard.setText(schoolList.get(pos).getCocurricularActivity());
            }
            // Glide loads the photo in the background and puts it into the image view when it is
            // ready.
            Glide.with(mContext).load(schoolList.get(pos).getPhotoUrl()).into(holder.imageView_school);

            // Distance appears only when it is non-null and not blank: "2.4" with unit "km" gives
            // "2.4 km". Otherwise the text is cleared so a recycled row does not keep the previous
            // distance.
            if(schoolList.get(pos).getDistance() != null && !schoolList.get(pos).getDistance().trim().equalsIgnoreCase(""))
            {
                holder.tvSchoolLocation.setText(schoolList.get(pos).getDistance() + " " + schoolList.get(pos).getDistanceUnit());
            }
            else
            {
                holder.tvSchoolLocation.setText("");
            }

            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_school_address1.setTypeface(roboto_regular);
            holder.tvSchoolBoard.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);
            holder.tv_friText.setTypeface(roboto_mediumbold);
            holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
            holder.tv_number_fri.setTypeface(roboto_mediumbold);

            // The returned string is not used; the call matters only because it sets the address
            // text.
            getSchoolDetailAddress(holder,pos);

            // Every listener is made again on each bind and captures pos as it was at that bind.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Stores which row opened the profile in shared AppData before the screen
                    // starts.
                    AppData.curricularListPosition = pos;
                    Intent intent = new Intent(mContext, ExtraActivityProfile.class);
                    intent.putExtra("instituteID", schoolList.get(pos).getCocurricularID());
                    intent.putExtra("CameFrom", "Searchlist");
                    intent.putExtra("rateValue", schoolList.get(pos).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(pos).getLongitude());
                    intent.putExtra("latitude", schoolList.get(pos).getLatitude());
                    intent.putExtra("forSchoolProfile","forSchoolProfile");
                    view.getContext().startActivity(intent);
                    // The slide animation is applied through the stored activity, while the screen
                    // itself is started from the tapped view's context.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            holder.linear_add.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The action sheet answers later through actionResponce, which has no
                    // position of its own, so each sheet gets a listener that points mposition at
                    // the row which opened it when its reply arrives.
                    final CocurricularModel item = schoolList.get(pos);
                    // Made separately for each tap, so a reply arriving later is tied to the entry
                    // that opened that sheet.
                    ActionResponseListener rowListener = new ActionResponseListener() {
                        @Override
                        public void actionResponce(String action, JSONObject response) {
                            // indexOf finds the item by equals in the current list, so the index
                            // follows the item if rows moved. If the item is gone it returns -1,
                            // get(-1) throws inside actionResponce, and its catch prints the stack
                            // trace.
                            mposition = schoolList.indexOf(item);
                            MyBookmarkCocurricularAdapter.this.actionResponce(action, response);
                        }
                    };
                    // The sheet gets the tapped entry and the row listener, and is shown anchored
                    // to the tapped view.
                    ActionClass actionClass = new ActionClass(mContext, URL_Constant.ExtraActivityModule, item, rowListener, false);
                    actionClass.showExtraActivitySheet(view);
                }
            });
            holder.img_number_review1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Open map directions from the user's location to the activity
                    String uri = "http://maps.google.com/maps?saddr=" +lattitude+ "," +longitude +
                            "&daddr=" +schoolList.get(pos).getLatitude() + "," +schoolList.get(pos).getLongitude() ;
                    // ACTION_VIEW lets the system choose the app for the URI. A user at 18.5,73.8
                    // and an entry at 18.6,73.9 give the query "saddr=18.5,73.8&daddr=18.6,73.9".
                    Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    mContext.startActivity(mapIntent);
                }
            });
            holder.linear_rateSchool.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The rating screen receives only the entry id.
                    Intent intent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                    intent.putExtra("instituteID",schoolList.get(pos).getCocurricularID());
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
            });

            holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Records the position the same way the row tap does, but tags the source as
                    // "BookmarkList", where the row tap uses "Searchlist".
                    AppData.curricularListPosition = pos;
                    Intent intent = new Intent(view.getContext(), SubmitReviewExtraActivity.class);
                    intent.putExtra("instituteID",schoolList.get(pos).getCocurricularID());
                    intent.putExtra("CameFrom", "BookmarkList");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
            });

            holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(view.getContext(), GraphLocationActivity.class);
                    // The empty-string prefix makes the id travel as a String extra, whatever type
                    // the getter returns.
                    intent.putExtra("Id",""+schoolList.get(pos).getCocurricularID());
                    intent.putExtra("type","Coc");
                    view.getContext().startActivity(intent);
                }
            });
        }
        catch(Exception e){}
    }

    /**
     * The address is built from the city alone. A blank city leaves it empty; the trim applies
     * only to that test, so " Pune " is shown with its spaces.
     */
    private String getSchoolDetailAddress(MyViewHolder holder,int pos) {
        String address = "";
        if (!schoolList.get(pos).getCityName().trim().equalsIgnoreCase("")) {
            address = address + schoolList.get(pos).getCityName();
        }
        holder.tv_schoolAddress.setText(address);
        return address;
    }

    @Override
    public int getItemCount()
    {
        // Reads the live list size, so rows added or removed elsewhere show up once the adapter is
        // notified.
        return schoolList.size();
    }

    /**
     * InstituteID is read at mposition before any branch runs, so mposition must already point at
     * a valid row. Actions are matched case-insensitively, and each branch changes state only when
     * "success" is true. A missing key makes the JSON getter throw, and the catch below handles
     * it.
     */
    @Override
    public void actionResponce(String action, JSONObject jsonObject)
    {
        try
        {
            InstituteID = String.valueOf(schoolList.get(mposition).getCocurricularID());

            if(action.equalsIgnoreCase("AddCompare"))
            {
                if (jsonObject.getBoolean("success"))
                {
                    String SuccessMessage = jsonObject.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshCurricularData = true;
                    // Adding always passes 1 to the fab callback; removing passes the count from
                    // the response.
                    hideShowFabButton.compareCount(1);
                    // Rebinds every row rather than only the changed one, so all visible rows pick
                    // up the new flag.
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, SuccessMessage);
                    // Each action passes the shared curricular action, the entry id and its own
                    // pattern of six flags to the broadcast helper.
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.curricularAction,InstituteID,true,
                            false,false,true,false,false);
                }
            }
            else if(action.equalsIgnoreCase("RemoveCompare"))
            {
                if (jsonObject.getBoolean("success"))
                {
                    String SuccessMessage = jsonObject.getString("message");
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshCurricularData = true;
                    // getInt runs after the compare flag has been cleared, so a response without
                    // "compareCount" leaves the model changed but skips the callback, redraw,
                    // toast and broadcast.
                    int count = jsonObject.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, SuccessMessage);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.curricularAction,InstituteID,false,
                            false,false,true,false,false);
                }
            }
            else if(action.equalsIgnoreCase("AddBookmark"))
            {
                if (jsonObject.getBoolean("success"))
                {
                    String SuccessMessage = jsonObject.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshCurricularData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, SuccessMessage);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.curricularAction,InstituteID,false,
                            false,true,false,false,true);
                }
            }
            else if(action.equalsIgnoreCase("RemoveBookmark"))
            {
                if (jsonObject.getBoolean("success"))
                {
                    String SuccessMessage = jsonObject.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshCurricularData = true;
                    // The host is given the index of the entry whose bookmark was removed, before
                    // the adapter redraws.
                    onItemClick.OnItemClickData("",mposition);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, SuccessMessage);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.curricularAction,InstituteID,false,
                            false,false,false,false,true);
                }
            }
            else if(action.equalsIgnoreCase(URL_Constant.AddAssociateCocurricular))
            {
                if (jsonObject.getBoolean("success"))
                {
                    AppData.refreshCurricularData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    String SuccessMessage = jsonObject.getString("message");
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, SuccessMessage);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.curricularAction,InstituteID,false,
                            true,false,false,true,false);
                }
            }

            else if(action.equalsIgnoreCase(URL_Constant.RemoveAssociateCC))
            {
                if (jsonObject.getBoolean("success"))
                {
                    AppData.refreshCurricularData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    String SuccessMessage = jsonObject.getString("message");
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, SuccessMessage);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.curricularAction,InstituteID,false,
                            false,false,false,true,false);
                }
            }
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds one broadcast holding the removed id and six flags under a fixed action, and sends it
     * through LocalBroadcastManager so it stays within the app process.
     */
    private void sendBroadCast(String removeItemId,boolean isAddRemoveCompare,boolean isAddRemoveMySchool,boolean isAddRemoveBookmark
            ,boolean isChangeInCompare,boolean isChangeInMySchool,boolean isChangeInBookmark) {
        Intent intent = new Intent();
        intent.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");
        intent.putExtra("removeItemId", removeItemId);
        intent.putExtra("isAddRemoveCompare", isAddRemoveCompare);
        intent.putExtra("isAddRemoveMySchool", isAddRemoveMySchool);
        intent.putExtra("isAddRemoveBookmark", isAddRemoveBookmark);
        intent.putExtra("isChangeInCompare", isChangeInCompare);
        intent.putExtra("isChangeInMySchool", isChangeInMySchool);
        intent.putExtra("isChangeInBookmark", isChangeInBookmark);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Looks up each child view once when the row is created, so binding a row does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_school_name,tv_add,tv_number_rate,tv_number_review,tv_ratingText,tv_reviewText,tv_school_address1,tv_schoolAddress
                ,tv_friText,tvSchoolLocation,tv_number_fri,tvSchoolBoard;
        ImageView imageView_school,image_add, img_review, img_number_review1, img_rate, img_contact;
        LinearLayout linear_add, linear_ReviewSchool,linear_rateSchool, linear_map,linear_callSchool,linearSchoolLocation;
        RelativeLayout relative_pin;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);
            // The relative_pin field holds the view whose id is relative_map.
            relative_pin = itemView.findViewById(R.id.relative_map);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);
            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_friText =itemView.findViewById(R.id.tv_friText);
            tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);
            tv_number_fri = itemView.findViewById(R.id.tv_number_fri);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            img_number_review1 = itemView.findViewById(R.id.img_number_review1);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            linear_callSchool = itemView.findViewById(R.id.linear_callSchool);
            img_contact = itemView.findViewById(R.id.img_contact);
            linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);
        }
    }
}
