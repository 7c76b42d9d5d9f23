/*
 * Lists the user's associated co-curricular activities on the edit-profile screen, with change and
 * remove actions on each row. Binding fills each row's title and photo and hides the address and
 * since views. Change calls DataInsertListener.insertdata() and opens ChangeAssociatedCoCActivity
 * with the row's ids. Remove posts a RemoveAssociateCC request whose anonymous result handler
 * finds the removed item again and then passes the reply to this adapter's notifySuccess. That
 * method deletes the item at that index, notifies the refresh listener when the list is empty, and
 * broadcasts the removal. The fields mposition and InstituteID are shared between the taps and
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

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCoCActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfile;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EditProfileListRefreshListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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

public class EditMyCocurricularListAdapter extends RecyclerView.Adapter<EditMyCocurricularListAdapter.MyViewHolder> implements IResult {

    Context mContext;
    ActivityEditProfile editProfile;
    DataInsertListener dataInsertListener;
    EditProfileListRefreshListener centrelistrefreshlistener;
    ArrayList<CocurricularModel> schoolList;

    /**
     * Index that notifySuccess removes. Tap handlers set it to the tapped row, and the removal
     * handler resets it from indexOf.
     */
    int mposition;
    /**
     * CocurricularID of the item being removed. It is sent to the server and used as the broadcast
     * payload.
     */
    String InstituteID;

    Typeface roboto_mediumbold,roboto_regular;

    public  EditMyCocurricularListAdapter(Context context, ArrayList<CocurricularModel> schoolList,String string,
                                          ActivityEditProfile editProfile, DataInsertListener dataInsertListener,
                                          EditProfileListRefreshListener centrelistrefreshlistener) {

        this.mContext = context;
        this.schoolList = schoolList;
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
                .inflate(R.layout.edit_mycoc_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EditMyCocurricularListAdapter.MyViewHolder holder, final int position) {


        // The title joins activity name, location and city with ", ", for example "Chess, Loc,
        // City".
        holder.tv_school_name.setText(schoolList.get(position).getCocurricularName()+", "+
                schoolList.get(position).getLocationName()+", "+schoolList.get(position).getCityName());
        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);

        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.GONE);
        holder.tv_removeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_changeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_school_name.setTypeface(roboto_mediumbold);

        holder.tv_changeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mposition holds the row of the latest tap. A removal reply sets it back to the
                // row of its own request before notifySuccess removes that index.
                mposition = position;
                // insertdata() runs before the activity starts. The extras carry the row's
                // UserCocurricularID as userInstituteID and its CocurricularID as InstituteID.
                dataInsertListener.insertdata();
                mContext.startActivity(new Intent(mContext, ChangeAssociatedCoCActivity.class)
                        .putExtra("userInstituteID", String.valueOf(schoolList.get(mposition).getUserCocurricularID()))
                        .putExtra("InstituteID", String.valueOf(schoolList.get(mposition).getCocurricularID()))
                        .putExtra("CameFrom", "ChangeAssociatedSchool")
                );
            }
        });

        // Only the last row hides its divider line.
        if (position == schoolList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        holder.tv_removeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mposition = position;
                removeschool(position);
            }
        });

        // The listener makes the row clickable, but a tap on it does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

            // Only a RemoveAssociateCC reply with success true changes the list. A missing
            // "success" key throws, and the exception is caught below.
            if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateCC)) {
                if (response.getBoolean("success")) {
                    // Removal is by index, so mposition must point at the removed item. The
                    // request's handler sets it from indexOf just before calling here.
                    schoolList.remove(mposition);
                    notifyDataSetChanged();

                    if(schoolList.size()==0){
                        // Called only when the last item is gone, with the key "cocurricular" and
                        // the index that was just removed.
                        centrelistrefreshlistener.refreshlistdata("cocurricular",mposition);
                    }

                    // InstituteID was set by the request's callback to the removed activity's
                    // CocurricularID.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID,
                     false,false,false, false,
                         true, false);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // With no network response, only the network toast appears. Otherwise the body is decoded
        // as UTF-8 and parsed as JSON, and its "message" is shown in an alert; a present, non-null
        // "isLogout" adds the session logout alert. A body that is not JSON or has no "message"
        // shows nothing.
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
        // The item is captured as an object so the reply can find it again, even if earlier rows
        // were removed in the meantime.
        final CocurricularModel removedModel = schoolList.get(position);
        InstituteID = String.valueOf(schoolList.get(position).getCocurricularID());

        Map<String, String> params = new HashMap<String, String>();

        // The server receives the CocurricularID under the key "cocurricularID".
        params.put("cocurricularID", InstituteID);

        Logger.e("RemoveSchool", "nnnnn=====>" + params.toString());

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateCC, params, new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                // Example: the list is [A, B, C] and remove is tapped on B at index 1. If A is
                // removed first, B moves to 0, so indexOf gives 0 and index 0 is deleted. If B is
                // no longer in the list, indexOf gives -1 and nothing runs, not even the
                // broadcast.
                mposition = schoolList.indexOf(removedModel);
                InstituteID = String.valueOf(removedModel.getCocurricularID());
                if (mposition >= 0) {
                    EditMyCocurricularListAdapter.this.notifySuccess(requestType, response);
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Errors skip the lookup and go straight to the adapter's shared error handling.
                EditMyCocurricularListAdapter.this.notifyError(requestType, error);
            }
        }, URL_Constant.RemoveAssociateCC,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    // one view type per position, so holders are never shared between rows
    @Override
    public int getItemViewType(int position) {
        // With 20 rows this gives types 0 to 19. onCreateViewHolder ignores viewType, so every
        // type inflates the same layout.
        return position;
    }
}
