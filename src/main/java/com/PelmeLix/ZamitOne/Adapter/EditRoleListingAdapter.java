/*
 * Shows the user's roles in a RecyclerView list, one row per UserRole with its description and a
 * "Remove" label. Roles whose id contains the student or not-in-list constant get an empty label.
 * A tap on the label, when more than one role is listed, stores the row index in removePosition
 * and builds a parameter map of user, primary info, role id and title. A success reply given to
 * notifySuccess drops the role at that stored index. Error replies surface the server's message or
 * a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is its own IResult, so notifySuccess and notifyError for every reply it receives
 * share removePosition and the context.
 */
public class EditRoleListingAdapter extends RecyclerView.Adapter<EditRoleListingAdapter.MyViewHolder>implements IResult {
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold,typefaceOSansBold;

    Context mContext;
    /**
     * Row index saved by the latest remove tap and read by notifySuccess. It is one field, so a
     * later tap overwrites an earlier one before its reply comes back.
     */
    int removePosition;
    ArrayList<UserRole> roleArrayList;
    String iamAID;

    public EditRoleListingAdapter(Context context, ArrayList<UserRole> roleArrayList) {
        this.mContext = context;
        this.roleArrayList = roleArrayList;
        // All four fonts are loaded from assets once here rather than on every bind.
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_role_list_row, parent, false);
        return new MyViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_role_name.setText(roleArrayList.get(position).getIamADesc());
        // contains is a substring match, so any role id that includes either constant text loses
        // its remove label, not only an exact match.
        if (roleArrayList.get(position).getIamAID().contains(Constant.STUDENT) || roleArrayList.get(position).getIamAID().contains(Constant.NOT_IN_LIST)) {
            // An empty label leaves the click listener set, but there is no visible text to tap.
            holder.tv_role_remove.setText("");
        } else {
            holder.tv_role_remove.setText("Remove");
        }
        Logger.e("path", roleArrayList.get(position).getRoleImageURL());
        holder.tv_role_name.setTypeface(typefaceOSansRegular);
        holder.tv_role_remove.setTypeface(typefaceOSansSemibold);

        holder.tv_role_remove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The size check keeps the last remaining role. With one role the tap only shows
                // the toast and removePosition is unchanged.
                if (roleArrayList.size() > 1) {
                    // The bound position is captured when the row is bound. If the list shifts
                    // without a rebind, it can point at another role.
                    removePosition = position;
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("UserId", ZamitSharedPref.getInstance(mContext).getUserId());
                    stringStringMap.put("PrimaryInfoID", ZamitSharedPref.getInstance(mContext).getPrimaryInfoId());
                    stringStringMap.put("IamAID", roleArrayList.get(position).getIamAID());
                    stringStringMap.put("IamATitle", roleArrayList.get(position).getIamTitle());
                } else {
                    ToastMessage.showToast(mContext, "At least one role required");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return roleArrayList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        boolean success = false;

        try {
            success = response.getBoolean("success");
            if (success) {
                // Removes by the stored index, then redraws the whole list, so every later row
                // shifts up by one.
                roleArrayList.remove(removePosition);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        // A null networkResponse means no HTTP reply arrived, for example a timeout or no
        // connection. That case gets the generic network toast.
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
                MessageAlert.ShowAlertDialog(mContext,"Alert", typefaceOSansRegular, msg, "OK");
                // isNull is true for an absent key as well as a JSON null. The logout dialog
                // therefore appears only when the server sends a non-null isLogout, and it opens
                // on top of the message alert.
                if (!responseObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert", typefaceOSansRegular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_role_edit;
        TextView tv_role_name, tv_role_remove;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageView_role_edit = (ImageView) itemView.findViewById(R.id.imageView_role_edit);
            tv_role_name = (TextView) itemView.findViewById(R.id.tv_role_name_edit);
            tv_role_remove = (TextView) itemView.findViewById(R.id.tv_role_remove);

        }
    }
}
