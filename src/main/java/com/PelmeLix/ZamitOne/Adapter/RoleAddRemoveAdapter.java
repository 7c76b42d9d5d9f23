/*
 * Lists user roles in a RecyclerView inside a dialog, one text row per role, and reacts to a
 * server reply by closing that dialog and refreshing the screen that created the adapter. The
 * three constructors differ only in which host they store: a school list fragment, a school
 * profile activity or the profile edit activity. Tapping a row gathers the current user's ids from
 * ZamitSharedPref and the tapped role's id and title into a map. notifySuccess chooses the host to
 * refresh by checking which host field is non-null.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfile;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.SchoolListFragment;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RoleAddRemoveAdapter extends RecyclerView.Adapter<RoleAddRemoveAdapter.MyViewHolder>  implements IResult {

    /**
     * The list reference passed in is stored, not copied, so getItemCount and onBindViewHolder
     * always read the caller's current list.
     */
    ArrayList<UserRole> roleList;
    Context mContext;
    /**
     * Dialog that holds the list; notifySuccess dismisses it once the server reports success.
     */
    Dialog mDialog;
    ActivityEditProfile editProfile;
    SchoolProfileActivity msSchoolProfileActivity;
    SchoolListFragment schoolListFragment;

    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;


    /**
     * Used when the list is opened from the school list fragment. Only schoolListFragment is set,
     * so notifySuccess takes its first branch. Each constructor reads the four fonts from the app
     * assets every time an adapter is built.
     */
    public RoleAddRemoveAdapter(Context mContext, Dialog mDialog, ArrayList<UserRole> roleList, SchoolListFragment schoolListFragment){
        this.mContext = mContext;
        this.roleList = roleList;
        this.mDialog = mDialog;
        this.schoolListFragment = schoolListFragment;

        typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");

    }
    /**
     * Used from the school profile screen. schoolListFragment stays null, so notifySuccess falls
     * through to its second branch.
     */
    public RoleAddRemoveAdapter(Context mContext, Dialog mDialog, ArrayList<UserRole> roleList, SchoolProfileActivity msSchoolProfileActivity){
        this.mContext = mContext;
        this.roleList = roleList;
        this.mDialog = mDialog;
        this.msSchoolProfileActivity = msSchoolProfileActivity;

        typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");

    }
    /**
     * Used from the profile edit screen. notifySuccess reaches this host through its final else,
     * when both other host fields are null.
     */
    public RoleAddRemoveAdapter(Context mContext, Dialog mDialog, ArrayList<UserRole> roleList, ActivityEditProfile editProfile){
        this.mContext = mContext;
        this.roleList = roleList;
        this.mDialog = mDialog;
        this.editProfile = editProfile;

        typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.update_role_romove_item, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Row text is the role's getRemoveRole value, drawn in the regular Open Sans face.
        holder.text_remove_role.setText(roleList.get(position).getRemoveRole());
        holder.text_remove_role.setTypeface(typefaceOSansRegular);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // position is the value captured when the row was bound, so the map reads
                        // the role that sat at that index at bind time.
                        Map params = new HashMap<>();
                        params.put("UserId", ZamitSharedPref.getInstance(mContext).getUserId());
                        params.put("PrimaryInfoID", ZamitSharedPref.getInstance(mContext).getPrimaryInfoId());
                        params.put("IamAID", roleList.get(position).getIamAID());
                        params.put("IamATitle", roleList.get(position).getIamTitle());

            }
        });


    }

    @Override
    public int getItemCount() {

        return roleList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            // A missing or non-boolean success key throws JSONException, which the catch below
            // prints. A false value leaves the dialog open and refreshes nothing.
            if (response.getBoolean("success")){
                mDialog.dismiss();

                // Hosts are checked in a fixed order: fragment first, then school profile, then
                // edit profile. Only the fragment path also redraws this adapter's rows.
                if (schoolListFragment != null){
                    schoolListFragment.update();
                    notifyDataSetChanged();
                }
                else if (msSchoolProfileActivity != null){
                    msSchoolProfileActivity.update();
                }
                else {
                    editProfile.update();
                }

            }



        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_remove_role;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            text_remove_role = itemView.findViewById(R.id.text_remove_role);

        }
    }
}
