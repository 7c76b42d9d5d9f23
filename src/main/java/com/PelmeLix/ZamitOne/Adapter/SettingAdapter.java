/*
 * Lists profile settings, each row with a name and a switch. Tapping a switch first flips the
 * model's visibility flag, records the row in clickedPosition, then posts the setting ID and new
 * flag to SaveUserSetting. On a successful reply the home data refresh flag is set. On a failure
 * reply or any error, the flag at clickedPosition is flipped back and that row is rebound, so the
 * switch again matches the model. Because clickedPosition is one shared field, the rollback
 * targets whichever row was tapped last.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ProfileSetting;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyViewHolder> implements IResult {

    Context mContext;
    JSONObject paramSend = null;
    private List<ProfileSetting> settingList;
    ArrayList<String> numbers;
    /**
     * This is the row of the most recent tap. Both callbacks use it to undo the optimistic flag
     * change.
     */
    int clickedPosition;
    Typeface roboto_regular;

    public SettingAdapter(Context mContext, ArrayList<ProfileSetting> settingList) {
        this.mContext = mContext;
        this.settingList = settingList;
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.text_name.setText(settingList.get(position).getSettingName());
        holder.text_name.setTypeface(roboto_regular);

        // The switch state is set on every bind because holders are reused and can still show
        // another row's state.
        if (settingList.get(position).isVisible()) {
            // let the switch change to True state
            holder.my_switch.setChecked(true);
        } else {
            holder.my_switch.setChecked(false);
        }

        //hide the setting divider for last item
        if (position == getItemCount() - 1) {
            holder.setting_divider.setVisibility(View.INVISIBLE);
        } else {
            holder.setting_divider.setVisibility(View.VISIBLE);
        }

        // OnClickListener is used rather than a checked-change listener, so the setChecked calls
        // made during binding never send a request. A click toggles the switch itself, and the
        // model flip below mirrors that.
        holder.my_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (settingList.get(position).isVisible()) {
                    // change setting visibility flag to false if it was true
                    settingList.get(position).setVisible(false);
                } else {
                    // change setting visibility flag to true if it was false
                    settingList.get(position).setVisible(true);
                }

                clickedPosition = position;
                Map<String, String> parms = new HashMap<>();
                parms.put("ProfileSettingId", String.valueOf(settingList.get(position).getProfileSettingId()));
                // String.valueOf on the boolean sends IsVisible as "true" or "false".
                parms.put("IsVisible", String.valueOf(settingList.get(position).isVisible()));
                // The requester tag "CreateUserSetting" differs from the URL name. The callbacks
                // never check the tag, so this does not change their behaviour.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveUserSetting,
                        parms, SettingAdapter.this, "CreateUserSetting", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

            }
        });
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_name;
        SwitchCompat my_switch;
        View setting_divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            text_name = (TextView) itemView.findViewById(R.id.text_name);
            my_switch = (SwitchCompat) itemView.findViewById(R.id.my_switch);
            setting_divider = itemView.findViewById(R.id.setting_divider);
        }
    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {

        try {
            JSONObject jsonObject = response;
            // A reply with success true keeps the optimistic change. The "message" value is read
            // but not displayed.
            if (jsonObject.getBoolean("success")) {
                AppData.refreshhomedata = true;
                jsonObject.getString("message");
            } else {
                // Undoes the tap's flip and rebinds only that row, so the switch shows the saved
                // value again.
                settingList.get(clickedPosition).setVisible(!settingList.get(clickedPosition).isVisible());
                notifyItemChanged(clickedPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {

        Logger.e("Volly", "Volley requester " + requester);
        // The rollback happens before the response is examined, so it applies to every error,
        // including ones with no server reply.
        settingList.get(clickedPosition).setVisible(!settingList.get(clickedPosition).isVisible());
        notifyItemChanged(clickedPosition);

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

                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");

                // The alert shows the server's "message". If "isLogout" is non-null, a
                // session-logout alert follows with the same text.
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
