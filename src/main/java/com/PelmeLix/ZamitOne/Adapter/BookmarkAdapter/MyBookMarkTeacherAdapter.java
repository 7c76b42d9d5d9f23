/*
 * Shows a RecyclerView list of bookmarked teachers and turns taps on a row into the profile
 * screen, the review screen, a position callback for the rating control, or an action sheet for
 * compare, associate and bookmark. The sheet's replies reach actionResponce through a per-row
 * listener that sets mposition first. actionResponce then updates that row's model, redraws the
 * list, shows the server message and broadcasts the change. notifySuccess makes the same model
 * updates for replies delivered through IResult but sends no broadcast, and notifyError shows the
 * server's message or a network notice. Both result paths need mposition to point at the right row
 * before they run.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists bookmarked teachers and handles their compare, associate and bookmark actions. Every
 * action result is applied to the row at mposition, which each sheet's reply sets to its own row.
 */
public class MyBookMarkTeacherAdapter extends RecyclerView.Adapter<MyBookMarkTeacherAdapter.MyViewHolder> implements IResult,
        ActionResponseListener {

    /**
     * notifyError casts this context to Activity, so it must be an Activity for error dialogs to
     * work.
     */
    Context mContext;
    /**
     * The caller's list is kept as passed in. Result handlers flip flags on its items in place,
     * and notifyDataSetChanged then redraws every row.
     */
    ArrayList<TeacherModel> schoolList;
    /**
     * Created once in the constructor, so binding a row only reuses them.
     */
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    /**
     * Given an empty string and the row index when a bookmark is removed, so the owner can react
     * to that row leaving the list.
     */
    OnItemClick onItemClick;
    PopupWindow popupWindow;
    /**
     * mposition is the row of the sheet whose reply arrived last. All result callbacks index
     * schoolList with it.
     */
    int instituteId, mposition;
    String fromAdd;
    /**
     * Set at the start of actionResponce from the row at mposition, and sent as the id in that
     * call's broadcast.
     */
    String teacherID, calling_number = "";
    Activity mactivity;
    /**
     * Receives the bound position when the rating control of a row is tapped.
     */
    EpisodeClick episodeClick;
    /**
     * Gets the compare count after compare changes: 1 after an add, and the server's compareCount
     * after a removal.
     */
    HideShowFabButton hideShowFabButton;
    /**
     * Holds whichever view holder was bound last, because each onBindViewHolder call overwrites
     * it.
     */
    MyViewHolder holder;

    /**
     * Loads three Roboto fonts from the app's assets here, which requires the font files under
     * fonts/ in assets.
     */
    public MyBookMarkTeacherAdapter(Context mContext, Activity activity, ArrayList<TeacherModel> schoolList, OnItemClick clickable, HideShowFabButton hideShowFabButton, EpisodeClick episodeClick) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = activity;
        this.onItemClick = clickable;
        this.hideShowFabButton = hideShowFabButton;
        this.episodeClick = episodeClick;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The same
        // layout is used whatever view type is passed.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_teacher_listing_layout, parent, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int position) {
        // Only the most recent holder is kept. The listeners below capture viewHolder and position
        // directly instead.
        holder = viewHolder;
        viewHolder.tv_school_name.setText(schoolList.get(position).getTeacherName().trim());
        // The rate value is shown with a percent sign, so a value of 85 displays as "85%".
        viewHolder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
        viewHolder.tv_ratingText.setText("ZQ");
        viewHolder.tv_number_review.setText(schoolList.get(position).getReviewCount());
        String subjectOfferedStr=schoolList.get(position).getSubjectOffered();
        String offeredData = subjectOfferedStr + ", " + schoolList.get(position).getClassOffered() ;
        offeredData = new CleanCommas().cleanUpCommas(offeredData);
        viewHolder.tvSchoolBoard.setText(subjectOfferedStr);
        // The institute line is shown only when a name is present. The else branch matters because
        // a recycled holder may still be VISIBLE from an earlier row, and GONE keeps it from
        // taking up space.
        if(schoolList.get(position).getInstituteName().length()>0)
        {
            viewHolder.tvInstituteName.setText(schoolList.get(position).getInstituteName());
            viewHolder.tvInstituteName.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.tvInstituteName.setVisibility(View.GONE);
        }
        // Glide loads the photo URL into the row image asynchronously, tied to mContext.
        Glide.with(mContext)
                .load(schoolList.get(position).getPhotoUrl())
                .into(viewHolder.imageView_school);

        viewHolder.tv_school_name.setTypeface(roboto_mediumbold);
        viewHolder.tvSchoolBoard.setTypeface(roboto_regular);
        viewHolder.tv_schoolAddress.setTypeface(roboto_regular);
        viewHolder.tv_school_address1.setTypeface(roboto_regular);
        viewHolder.tvInstituteName.setTypeface(roboto_regular);
        viewHolder.tv_add.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_rate.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_review.setTypeface(roboto_mediumbold);
        viewHolder.tv_reviewText.setTypeface(roboto_mediumbold);
        viewHolder.tv_ratingText.setTypeface(roboto_mediumbold);

        // Puts the row's city name into the address line.
        getSchoolDetailAddress(holder, position);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning clicks off until the Handler below turns them back on keeps a quick
                // second tap from starting the profile screen twice.
                viewHolder.itemView.setClickable(false);
                // The global teacherListPosition records which row opened the profile.
                AppData.teacherListPosition = position;
                Intent intent = new Intent(mContext, TeacherProfileActivity.class);
                // The extra keys and values, including CameFrom "Teacherlist", must match what the
                // receiving screen reads. The teacher id travels under the "instituteID" key.
                intent.putExtra("instituteID", schoolList.get(position).getTeacherID());
                intent.putExtra("CameFrom", "Teacherlist");
                intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                intent.putExtra("longitude", schoolList.get(position).getLongitude());
                intent.putExtra("latitude", schoolList.get(position).getLatitude());
                intent.putExtra("forSchoolProfile", "forSchoolProfile");
                view.getContext().startActivity(intent);

                // The call comes right after startActivity, so the slide animations apply to this
                // transition.
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                // A Handler created on the UI thread posts to its looper, and after 20 ms the row
                // becomes clickable again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.itemView.setClickable(true);
                    }
                }, 20);

            }
        });

        viewHolder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The results arrive later in actionResponce with no position of their own, so
                // each sheet gets a listener that points mposition at its row first.
                final TeacherModel item = schoolList.get(position);
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String action, JSONObject response) {
                        mposition = schoolList.indexOf(item);
                        MyBookMarkTeacherAdapter.this.actionResponce(action, response);
                    }
                };
                // The sheet is anchored on the tapped view and receives the row's model, the
                // teacher module constant, the per-row listener and false.
                new ActionClass(mContext, URL_Constant.TeacherModule, item,rowListener,false).showTeacherSheet(view);
            }
        });


        viewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not one looked up at tap
                // time.
                episodeClick.onEpisodeClick(position);
            }
        });


        viewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same double-tap guard as the row click, but clicks stay off for 200 ms
                // here.
                viewHolder.linear_ReviewSchool.setClickable(false);
                AppData.teacherListPosition = position;
                Intent intent = new Intent(view.getContext(), SubmitReviewTeacherActivity.class);
                intent.putExtra("TeacherID", schoolList.get(position).getTeacherID());
                // CameFrom is "BookmarkList" here, unlike the "Teacherlist" sent by the row click.
                intent.putExtra("CameFrom", "BookmarkList");
                view.getContext().startActivity(intent);

                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);

            }
        });

        String email_id = schoolList.get(position).getEmailID().trim();
        String sms_no = schoolList.get(position).getContactPhoneNo().trim();
    }


    /**
     * Writes the city name into tv_schoolAddress. It returns an empty string whatever the row
     * holds.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        holder.tv_schoolAddress.setText(schoolList.get(position).getCityName());

        return "";
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows no rows.
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Matches requestType without regard to case. Each branch acts only when "success" is
        // true; a false reply leaves the row unchanged and shows nothing. A missing key or an
        // out-of-range mposition throws, and the catch at the end prints it, leaving the list as
        // it was.
        try {

            if(requestType.equalsIgnoreCase("AddTeacherToCompare"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    // The flag is set before notifyDataSetChanged so the redraw sees the new
                    // state.
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshTeacherData = true;
                    // An add always reports 1, while the removal branch below reports the server's
                    // count.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, mesg);
                }

            }
            else if(requestType.equalsIgnoreCase("RemoveTeacherToCompare"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(false);
                    // getInt throws if the reply lacks compareCount. The catch then skips the
                    // redraw and the toast, but setAddToCompare(false) has already run.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, mesg);
                }

            }
            else if(requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();

                    String mesg = response.getString("message");
                    ToastMessage.showToast(mContext, mesg);
                }

            }
            else if(requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String mesg = response.getString("message");

                    ToastMessage.showToast(mContext, mesg);
                }

            }
            else if(requestType.equalsIgnoreCase("AddTeacherToBookMark"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, mesg);
                }

            }
            else if(requestType.equalsIgnoreCase("RemoveTeacherToBookMark"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    // The owner is told before the redraw. For example, removing the bookmark on
                    // the third row passes index 2.
                    onItemClick.OnItemClickData("", mposition);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, mesg);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly","Volley requester "+requestType);
        // A null networkResponse means no HTTP reply arrived at all, so the network string
        // resource is shown instead of a server message.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8 text so it can be parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {

                // Expects a JSON object with a "message" key. If it is not one, JSONException is
                // caught and printed, and no dialog appears.
                JSONObject responseObject=new JSONObject(responseBody);
                String message=responseObject.getString("message");
                // The isFinishing check keeps a dialog off an Activity that is closing.
                // BadTokenException is still caught in case the window is already gone.
                if (!((Activity) mContext).isFinishing()) {

                    try {

                        MessageAlert.ShowAlertDialog(mContext,"Alert",  roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ",e.toString());
                    }
                }

                // isNull is true both when the key is absent and when it holds JSON null. So the
                // logout dialog appears only for a real isLogout value, and it appears after the
                // first alert with the same message.
                if (!responseObject.isNull("isLogout")) {
                    // Need to logout..

                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",  roboto_regular, message, "OK");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            ToastMessage.showToast(mContext ,mContext.getString(R.string.network_msg));

        }
    }

    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            // Read before any branch. If indexOf found no row and set mposition to -1, this get
            // throws, the catch prints it, and nothing changes.
            teacherID = String.valueOf(schoolList.get(mposition).getTeacherID());

            if(requestType.equalsIgnoreCase("AddTeacherToCompare"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    // The compare branches here do not set AppData.refreshTeacherData, unlike
                    // their notifySuccess counterparts.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, mesg);

                    // For an add to compare, the first and fourth broadcast flags are true. The
                    // removal below sends the fourth flag alone.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction,teacherID , true,false,false,true,false, false);
                }

            }
            else if(requestType.equalsIgnoreCase("RemoveTeacherToCompare"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(false);
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, mesg);

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction,teacherID, false,false,false,true,false, false);
                }

            }
            else if(requestType.equalsIgnoreCase(URL_Constant.AddAssociateTeacher))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    // The associate and bookmark branches set the refresh flag in both result
                    // paths.
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();

                    String mesg = response.getString("message");
                    ToastMessage.showToast(mContext, mesg);

                    // For an add-associate, the second and fifth flags are true. Removing sends
                    // only the fifth.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction,teacherID, false,true,false,false,true, false);


                }

            }
            else if(requestType.equalsIgnoreCase(URL_Constant.RemoveAssociateTeacher))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    AppData.refreshTeacherData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String mesg = response.getString("message");

                    ToastMessage.showToast(mContext, mesg);

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction,teacherID, false,false,false,false,true, false);

                }

            }
            else if(requestType.equalsIgnoreCase("AddTeacherToBookMark"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshTeacherData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, mesg);

                    // A bookmark add sets the third and sixth flags. A bookmark removal sends the
                    // sixth alone.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction,teacherID, false,false,true,false,false, true);
                }

            }
            else if(requestType.equalsIgnoreCase("RemoveTeacherToBookMark"))
            {
                boolean status = response.getBoolean("success");
                if (status) {
                    String mesg = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshTeacherData = true;
                    // As in notifySuccess, the owner hears of the removed row before the list is
                    // redrawn.
                    onItemClick.OnItemClickData("", mposition);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, mesg);

                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.teacherAction,teacherID, false,false,false,false,false, true);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Looks up the row's views once per inflated layout, so binding a recycled row needs no
     * findViewById calls. The views are held in fields that onBindViewHolder fills.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tvSchoolBoard, tv_number_rate, tv_number_review, tv_school_address1,
                tv_add, tvInstituteName, tv_number_fri, tv_friText;
        TextView tv_schoolAddress, tv_ratingText, tv_reviewText;

        RelativeLayout relative_pin;
        LinearLayout linear_add, linear_rateSchool, linear_ReviewSchool, linear_map, linear_friSchool;
        ImageView image_add, imageView_school, img_rate, img_review, img_fri;
        LinearLayout linearSchoolLocation;
        ImageView img_SchoolLocation;

        public MyViewHolder(@NonNull View itemView) {

            super(itemView);
            // Each id must exist in nearby_teacher_listing_layout. A missing id leaves its field
            // null, and binding that field would then fail.
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);
            relative_pin = itemView.findViewById(R.id.relative_map);
            tvInstituteName = itemView.findViewById(R.id.tvInstituteName);
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            img_SchoolLocation = itemView.findViewById(R.id.img_SchoolLocation);

        }
    }


}
