/*
 * Lists the user's associated centres on the edit-profile screen and lets each one be changed or
 * removed. Binding fills each row's title, photo and a formatted address, which is also written
 * into ActivityEditProfile.instituteaddress. Change calls DataInsertListener.insertdata() and then
 * opens ChangeAssociatedCentreActivity with the row's ids. Remove posts a RemoveAssociateCentre
 * request with a RowResult built from a lambda and this adapter. On success, notifySuccess drops
 * the removed centre, tells the refresh listener when the list is empty, and broadcasts the
 * update. The fields mposition, centreId and removedCentre are shared between the tap handlers and
 * those callbacks.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCentreActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfile;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EditProfileListRefreshListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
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

public class EditCenterListingAdapter extends RecyclerView.Adapter<EditCenterListingAdapter.MyViewHolder> implements IResult {

    Context mContext;
    ActivityEditProfile editProfile;
    DataInsertListener dataInsertListener;
    EditProfileListRefreshListener centrelistrefreshlistener;
    ArrayList<CentreModel> centerList;

    /**
     * Row index of the most recent change or remove tap. It is passed to the refresh listener when
     * the list empties.
     */
    int mposition;
    /**
     * Id of the centre being removed. It is first set when remove is tapped, set again in the
     * lambda given to RowResult, and used as the broadcast payload.
     */
    String centreId;
    /**
     * The centre object that notifySuccess removes from the list, matched by object rather than by
     * index.
     */
    CentreModel removedCentre;

    Typeface roboto_mediumbold,roboto_regular;

    public EditCenterListingAdapter(Context context, ArrayList<CentreModel> centerList, String string,
                                    ActivityEditProfile editProfile, DataInsertListener dataInsertListener,
                                    EditProfileListRefreshListener centrelistrefreshlistener) {

        this.mContext = context;
        this.centerList = centerList;
        this.editProfile = editProfile;
        this.dataInsertListener = dataInsertListener;
        this.centrelistrefreshlistener = centrelistrefreshlistener;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tv_schoolAddress, tv_associated_since, tv_removeMyschool, tv_changeMyschool;

        ImageView imageView_school;
        LinearLayout linear_remove_change, tv_waitingForApproval;
        View viewLine;


        public MyViewHolder(View view) {
            super(view);

            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tv_schoolAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = (TextView) view.findViewById(R.id.tv_associated_since);
            tv_removeMyschool = (TextView) view.findViewById(R.id.tv_removeMyschool);
            tv_changeMyschool = (TextView) view.findViewById(R.id.tv_changeMyschool);
            imageView_school = (ImageView) view.findViewById(R.id.imageView_school);
            viewLine = view.findViewById(R.id.viewLine);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_center_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EditCenterListingAdapter.MyViewHolder holder, final int position) {


        // The title joins name, location and city with ", ", for example "Alpha, Loc, City". It
        // uses the raw values, without the check that the address below applies.
        holder.tv_school_name.setText(centerList.get(position).getCentreName()+", "+
                centerList.get(position).getLocationName()+", "+centerList.get(position).getCityName());
        Glide.with(mContext).load(centerList.get(position).getPhotoUrl()).into(holder.imageView_school);


        // the server sends missing address parts as the text "null"
        String address= "";
        // Examples: location "Loc" and city "City" give "Loc, City ". City "null" gives "Loc, ",
        // which trims to "Loc,". Location "null" gives "City ", which trims to "City".
        if(!(centerList.get(position).getLocationName().equalsIgnoreCase("null"))) {
            address= centerList.get(position).getLocationName()+", ";
        }

        if(!(centerList.get(position).getCityName().equalsIgnoreCase("null"))) {
            address= address+ centerList.get(position).getCityName()+" ";
        }


        holder.tv_schoolAddress.setText(address.trim());
        // The untrimmed address is copied into the screen's field on every bind, so it holds the
        // address of whichever row was bound last.
        editProfile.instituteaddress = address;
        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.GONE);
        holder.tv_removeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_changeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_school_name.setTypeface(roboto_mediumbold);


        // Only the last row drops its divider line, and every other row shows one.
        if (position == centerList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        holder.tv_changeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mposition holds the row of the latest tap. notifySuccess removes the centre of
                // the request it answers, not this index.
                mposition = position;
                // insertdata() runs before the new activity starts. The extras pass the row's
                // UserCentreID as UserInstituteId along with its centreID.
                dataInsertListener.insertdata();
                mContext.startActivity(new Intent(mContext, ChangeAssociatedCentreActivity.class)
                        .putExtra("UserInstituteId", String.valueOf(centerList.get(mposition).getUserCentreID()))
                        .putExtra("centreID", String.valueOf(centerList.get(mposition).getCentreID()))
                        .putExtra("CameFrom", "ChangeAssociatedCentre")
                );
            }
        });


        holder.tv_removeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mposition = position;
                removeschool(position);
            }
        });

        // The listener makes the whole row clickable, but a tap on it does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return centerList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {

            // Only a RemoveAssociateCentre reply with success true changes anything, and other
            // request types or a false flag are ignored. A missing "success" key throws
            // JSONException, which is caught below.
            if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateCentre)) {

                if (response.getBoolean("success")) {
                    // remove(Object) matches by equals. If removedCentre is not in the list,
                    // nothing is removed, but the broadcast below is still sent.
                    centerList.remove(removedCentre);
                    notifyDataSetChanged();

                if(centerList.size()==0){
                    // Called only when the last centre is gone, with the key "centre" and the
                    // index of the latest tap.
                    centrelistrefreshlistener.refreshlistdata("centre",mposition);
                }

                // centreId was set by the request's callback, so the broadcast names the centre
                // just removed.
                SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreId,
                               false,false,false,false,true,false);
                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // With no network response, only the network toast is shown. Otherwise the body is read as
        // UTF-8 JSON and its "message" is shown in an alert. A body that is not JSON or has no
        // "message" shows nothing.
        if(error.networkResponse!=null) {
            String jsonError = null;
            if(error.networkResponse.data!=null) {
                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject errorObject = null;
            try {
                errorObject = new JSONObject(jsonError);
                String message = errorObject.getString("message") ;

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A present, non-null "isLogout" key adds the session logout alert on top of the
                // message alert.
                if (!errorObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }

    void removeschool(int position) {

        // The lambda given to RowResult reads the captured centre rather than an index. Whenever
        // it runs, it records the tapped centre even if rows have shifted.
        centreId = String.valueOf(centerList.get(position).getCentreID());
        final CentreModel centre = centerList.get(position);
        IResult removeResult = new RowResult(() -> {
            removedCentre = centre;
            centreId = String.valueOf(centre.getCentreID());
        }, EditCenterListingAdapter.this);

        Map<String, String> params = new HashMap<String, String>();

        // The server request carries only the row's UserCentreID, not its centre id.
        params.put("UserCentreID", String.valueOf(centerList.get(position).getUserCentreID()));

        Logger.e("RemoveCenter", "nnnnn=====>" + params.toString());

        // The RemoveAssociateCentre constant passed here is the one notifySuccess compares
        // against. The token is read from ZamitSharedPref at the time of the call.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCentre, params, removeResult, URL_Constant.RemoveAssociateCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    // one view type per position, so holders are never shared between rows
    @Override
    public int getItemViewType(int position) {
        // With 20 rows this gives types 0 to 19. onCreateViewHolder ignores viewType, so every
        // type inflates the same layout.
        return position;
    }
}
