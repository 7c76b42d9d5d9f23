/*
 * Lists a user's tutor associations in a RecyclerView, with one row per tutor showing a joined
 * name, location and city label, a Glide-loaded photo and change and remove actions. Change calls
 * the DataInsertListener and opens ChangeAssociatedTutorActivity with that tutor's IDs. Remove
 * posts the tutor's ID with the session token; on reply, a per-request callback relocates the row
 * and forwards to the adapter's notifySuccess, which removes it, reports an emptied list to the
 * refresh listener and broadcasts the change. Failures go to notifyError, which shows the server's
 * message, a logout alert or a network toast.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTutorActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfile;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EditProfileListRefreshListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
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

public class EditTutorListingAdapter extends RecyclerView.Adapter<EditTutorListingAdapter.MyViewHolder> implements IResult {
    Context mContext;
    ArrayList<TutorModel> tutorList;
    /**
     * Shared row index. The change click sets it, and the remove callback sets it just before
     * notifySuccess reads it to pick the row to delete.
     */
    int mposition;

    ActivityEditProfile editProfile;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    DataInsertListener dataInsertListener;
    EditProfileListRefreshListener centrelistrefreshlistener;
    /**
     * ID broadcast by notifySuccess after a removal. The callback restores it from its own
     * captured copy, so a later click cannot change which ID gets sent.
     */
    String tutorId;

    public EditTutorListingAdapter(Context context, ArrayList<TutorModel> tutorList,
                                   ActivityEditProfile editProfile,
                                   DataInsertListener dataInsertListener,
                                   EditProfileListRefreshListener centrelistrefreshlistener) {
        mContext = context;
        this.tutorList = tutorList;
        this.editProfile = editProfile;
        this.dataInsertListener = dataInsertListener;
        this.centrelistrefreshlistener = centrelistrefreshlistener;

        // The fonts are read from assets once per adapter and shared by all rows and dialogs.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public EditTutorListingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_tutor_list_item, parent, false);

        return new EditTutorListingAdapter.MyViewHolder(view);
    }

    @Override

    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Each part whose text equals "null" (case ignored) is left out. For example, name "A",
        // location "B" and city "null" give "A, B, ", which is then passed through CleanCommas.
        String instituteaddress = "";
        if (!tutorList.get(position).getTutorName().equalsIgnoreCase("null")) {
            instituteaddress = tutorList.get(position).getTutorName() + ", ";
        }

        if (!tutorList.get(position).getLocationName().equalsIgnoreCase("null")) {
            instituteaddress += tutorList.get(position).getLocationName() + ", ";
        }

        if (!tutorList.get(position).getCityName().equalsIgnoreCase("null")) {
            instituteaddress += tutorList.get(position).getCityName() + " ";
        }

        instituteaddress = new CleanCommas().cleanUpCommas(instituteaddress);
        holder.tv_school_name.setText(instituteaddress);
        Glide.with(mContext).load(tutorList.get(position).getPhotoUrl()).into(holder.imageView_school);
        // Each bind overwrites this static activity field, so after a full layout it holds the
        // label of the last row bound.
        ActivityEditProfile.instituteaddress = instituteaddress;
        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.GONE);
        holder.tv_removeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_changeMyschool.setTypeface(roboto_mediumbold);
        holder.tv_school_name.setTypeface(roboto_mediumbold);
        // Only the final row hides its divider; rebinding after a removal applies this to the new
        // final row.
        if (position == tutorList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        holder.tv_changeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mposition = position;
                dataInsertListener.insertdata();
                // The opened activity receives the user-tutor ID, the tutor ID under the key
                // "tutorID" and a CameFrom tag.
                mContext.startActivity(new Intent(mContext, ChangeAssociatedTutorActivity.class).putExtra("UserInstituteId",
                        String.valueOf(tutorList.get(mposition).getUserTutorID())).putExtra("tutorID",
                        String.valueOf(tutorList.get(mposition).getTutorID())).putExtra("CameFrom", "ChangeAssociatedTutor"));
            }
        });

        holder.tv_removeMyschool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request's callback sets this again to its own row, so notifySuccess knows
                // which row to drop, since only the request type comes back.
                mposition = position;
                removeschool(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return tutorList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never reused across different rows.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_schoolAddress, tv_associated_since, tv_removeMyschool, tv_changeMyschool;
        ImageView imageView_school;
        LinearLayout linear_remove_change;
        View viewLine;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = itemView.findViewById(R.id.tv_associated_since);
            tv_removeMyschool = itemView.findViewById(R.id.tv_removeMyschool);
            tv_changeMyschool = itemView.findViewById(R.id.tv_changeMyschool);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            viewLine = itemView.findViewById(R.id.viewLine);
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Only replies to the remove request are handled. A missing "success" key or any other
            // exception is caught and printed, and nothing changes.
            if (requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTutor)) {
                if (response.getBoolean("success")) {
                    // mposition is the tutor's index looked up when the reply arrived, so this
                    // deletes the row the request was made for.
                    tutorList.remove(mposition);
                    notifyDataSetChanged();
                    // The listener hears only when the list has just become empty, and it gets the
                    // "tutor" tag and the removed index.
                    if (tutorList.size() == 0) {
                        centrelistrefreshlistener.refreshlistdata("tutor", mposition);
                    }
                    // tutorId is set from the request's own row just before this runs.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.tutorAction, tutorId,
                            false, false, false, false, true, false);

                }
            }
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // A server response is decoded as UTF-8 JSON, and its "message" is shown. If "isLogout" is
        // present and not null, a second, logout alert with the same message follows. With no
        // response at all, the network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject object = new JSONObject(body);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    void removeschool(int position) {

        Map<String, String> params = new HashMap<String, String>();
        // The ID is stored in the field at once and also copied into requestTutorId, which the
        // callback uses so its broadcast names this tutor.
        tutorId = String.valueOf(tutorList.get(position).getTutorID());
        final TutorModel requestModel = tutorList.get(position);
        final String requestTutorId = tutorId;
        IResult callback = new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                // The row is found by its model through indexOf, which uses the model's equals,
                // rather than by the old position. A row that has already left the list ends the
                // reply here.
                int index = tutorList.indexOf(requestModel);
                if (index < 0) {
                    return;
                }
                // Both shared fields are set before delegating, because notifySuccess reads them
                // instead of taking them as arguments.
                mposition = index;
                tutorId = requestTutorId;
                EditTutorListingAdapter.this.notifySuccess(requestType, response);
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                EditTutorListingAdapter.this.notifyError(requestType, error);
            }
        };
        // The request body carries only TutorID. The constant is passed again as the request type
        // that notifySuccess checks.
        params.put("TutorID", String.valueOf(tutorList.get(position).getTutorID()));
        Logger.e("RemoveCenter", "nnnnn=====>" + params.toString());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RemoveAssociateTutor,
                params, callback, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

}
