/*
 * Lists the schools the user is associated with. Each row shows name, location and city, plus a
 * logo loaded through Glide, and each row has change and remove actions. Change calls
 * dataInsertListener.insertdata and then opens ChangeAssociatedSchoolActivity with the row's ids.
 * Remove posts a RemoveAssociateSchool request through UploadDocumentTest with a per-request
 * IResult. That callback finds the school's current index, sets mposition and InstituteID, and
 * hands off to the adapter's own notifySuccess, which deletes the row. After a deletion,
 * notifySuccess signals the parent when the list becomes empty and sends an update broadcast. The
 * two fields mposition and InstituteID are shared between the tap handlers and the reply handlers.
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfile;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EditProfileListRefreshListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.R;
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

public class EditSchoolListingAdapter extends RecyclerView.Adapter<EditSchoolListingAdapter.MyViewHolder> implements IResult {
    /**
     * Institute id of the school being removed. removeschool sets it before sending, and the reply
     * callback sets it again so the broadcast carries the removed school's id.
     */
    String InstituteID;

    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Row of the most recent change or remove tap. A removal reply sets it to the row of its own
     * request before notifySuccess removes that index.
     */
    int mposition;
    ArrayList<School> schoolList;
    DataInsertListener dataInsertListener;
    EditProfileListRefreshListener centrelistrefreshlistener;
    ActivityEditProfile editProfile;

    /**
     * schoolLogo is accepted but not stored; each row's logo comes from its own School object.
     */
    public EditSchoolListingAdapter(Context context, ArrayList<School> schoolList, String schoolLogo, ActivityEditProfile editProfile, DataInsertListener dataInsertListener, EditProfileListRefreshListener centrelistrefreshlistener) {
        this.mContext = context;
        this.schoolList = schoolList;
        this.editProfile = editProfile;
        this.dataInsertListener = dataInsertListener;
        this.centrelistrefreshlistener = centrelistrefreshlistener;
        // TypeFaces---
        roboto_mediumbold = Typeface.createFromAsset((mContext.getAssets()), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset((mContext.getAssets()), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_school_list_item, parent, false);
        return new MyViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_school_name.setText(schoolList.get(position).getInstituteName() + ", " + schoolList.get(position).getLocationName()
                + ", " + schoolList.get(position).getCityName());

        holder.tv_associated_since.setText(schoolList.get(position).getAssociatedSince() + " - Present");
        Glide.with(mContext).load(schoolList.get(position).getSchoolLogo()).into(holder.imageView_school);

        // Builds the address from parts, skipping any part whose text is the literal "null". For
        // example, Address1 "12 High St", Address2 "null", location "Park", city "Town" and
        // postcode "AB1" give "12 High St, Park, Town AB1".
        String AddressInfo = "";
        if (!schoolList.get(position).getAddress1().equalsIgnoreCase("null")) {
            AddressInfo = AddressInfo + schoolList.get(position).getAddress1() + ", ";
        }
        if (!schoolList.get(position).getAddress2().equalsIgnoreCase("null")) {
            AddressInfo = AddressInfo + schoolList.get(position).getAddress2() + ", ";
        }
        if (!schoolList.get(position).getLocationName().equalsIgnoreCase("null")) {
            AddressInfo = AddressInfo + schoolList.get(position).getLocationName() + ", ";
        }
        if (!schoolList.get(position).getCityName().equalsIgnoreCase("null")) {
            AddressInfo = AddressInfo + schoolList.get(position).getCityName() + " ";
        }

        if (!schoolList.get(position).getPostCode().equalsIgnoreCase("null")) {
            AddressInfo = AddressInfo + schoolList.get(position).getPostCode();
        }

        holder.tv_schoolAddress.setText(AddressInfo.trim());
        // This static field is overwritten on every bind, so it holds the untrimmed address of
        // whichever row was bound last, not necessarily the selected school.
        ActivityEditProfile.instituteaddress = AddressInfo;
        // The address and the "since" date are filled in but then hidden. Only the name line and
        // logo remain visible.
        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.GONE);
        holder.tv_removeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_changeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tv_changeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                // insertdata runs before the activity starts, so the listener sees the tap first.
                dataInsertListener.insertdata();
                // InstituteID is sent as a string via String.valueOf, while userInstituteID is
                // passed in whatever type the getter returns.
                mContext.startActivity(new Intent(mContext, ChangeAssociatedSchoolActivity.class).putExtra("userInstituteID", schoolList.get(mposition).getUserInstituteID()).putExtra("InstituteID", String.valueOf(schoolList.get(mposition).getInstituteID())).putExtra("CameFrom", "ChangeAssociatedSchool"));
            }
        });
        // The divider is hidden on the last row only. Because getItemViewType makes each position
        // its own type, every row is rebound with its own index.
        if (position == schoolList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }


        holder.tv_removeMyschool.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This value is provisional; the removal reply recomputes mposition from the
                // school object before deleting.
                mposition = position;
                removeschool(position);

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Only removal replies change the list. Any other request type falls through with no
            // effect.
            if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateSchool)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    // mposition here is the index the reply callback just looked up, so it is at
                    // least 0 and still matches the removed school.
                    schoolList.remove(mposition);
                    notifyDataSetChanged();
                    // When the last school has just been removed, the parent is told through
                    // refreshlistdata with the "school" key and the removed index, which is always
                    // 0 here.
                    if (schoolList.size() == 0) {
                        centrelistrefreshlistener.refreshlistdata("school", mposition);
                    }
                    // InstituteID here was set by the request's callback for the removed school.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, false,
                            false, false, true, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        // A null networkResponse means no HTTP reply arrived, which shows the network toast
        // instead of a server message.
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
                JSONObject responseObj = new JSONObject(json);
                String msg = responseObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // The logout dialog is added only when isLogout is present and not JSON null; the
                // message alert is shown either way.
                if (!responseObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_associated_since, tv_removeMyschool, tv_schoolAddress, tv_changeMyschool;
        ImageView imageView_school;
        LinearLayout linear_remove_change, tv_waitingForApproval;
        View viewLine;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_schoolAddress = (TextView) itemView.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = (TextView) itemView.findViewById(R.id.tv_associated_since);

            tv_removeMyschool = (TextView) itemView.findViewById(R.id.tv_removeMyschool);
            tv_changeMyschool = (TextView) itemView.findViewById(R.id.tv_changeMyschool);
            imageView_school = (ImageView) itemView.findViewById(R.id.imageView_school);
            viewLine = itemView.findViewById(R.id.viewLine);

        }
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Sends the removal for the school at position. The reply is matched back by object rather
     * than by index, so it still works if rows move while the request is in flight.
     */
    void removeschool(int position) {
        InstituteID = String.valueOf(schoolList.get(position).getInstituteID());
        // The School object is captured so the reply can find it again with indexOf. The row index
        // alone could be stale by then.
        final School removedSchool = schoolList.get(position);
        IResult removeResult = new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                // indexOf returns -1 when the school is no longer in the list, for example after a
                // duplicate remove tap already removed it. The reply is then ignored.
                mposition = schoolList.indexOf(removedSchool);
                InstituteID = String.valueOf(removedSchool.getInstituteID());
                // The guard stops notifySuccess from calling remove(-1), which would throw and be
                // swallowed without updating anything.
                if (mposition >= 0) {
                    EditSchoolListingAdapter.this.notifySuccess(requestType, response);
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Errors need no row lookup, so they go straight to the adapter's shared handler.
                EditSchoolListingAdapter.this.notifyError(requestType, error);
            }
        };
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("InstituteID", InstituteID);
        stringStringMap.put("UserInstituteID", String.valueOf(schoolList.get(position).getUserInstituteID()));
        Logger.e("RemoveSchool", "nnnnn=====>" + stringStringMap.toString());
        // URL_Constant.RemoveAssociateSchool is passed as both the endpoint argument and the
        // request type, the same value notifySuccess compares requestType against. The session
        // token comes from ZamitSharedPref.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateSchool, stringStringMap, removeResult, URL_Constant.RemoveAssociateSchool, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }
}
