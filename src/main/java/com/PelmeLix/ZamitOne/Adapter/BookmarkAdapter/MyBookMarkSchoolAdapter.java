/*
 * Shows a list of School records as RecyclerView rows and routes each row's taps to the profile,
 * review, location and rating screens, an external map, or an action sheet. The action sheet comes
 * from ActionClass and reports server replies back through actionResponce. A per-sheet listener
 * first stores the row's current index in the shared mposition field. actionResponce then updates
 * that School's flags, redraws the list, shows the server message and sends an update broadcast.
 * The adapter and its host share the same schoolList, so the host's changes and this adapter's
 * flag updates are seen by both.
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
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyBookMarkSchoolAdapter extends RecyclerView.Adapter<MyBookMarkSchoolAdapter.MyViewHolder> implements ActionResponseListener {

    /**
     * Index of the row whose action sheet reply is being handled; actionResponce reads it, so it
     * must be set before each dispatch.
     */
    int mposition;
    /**
     * Last holder passed to onBindViewHolder; it is overwritten on every bind.
     */
    MyBookMarkSchoolAdapter.MyViewHolder holder;

    /**
     * User coordinates read once in the constructor and used as the map route's start point for
     * every row.
     */
    double lattitude, longitude;
    EpisodeClick click;
    ArrayList<School> schoolList;
    Activity mactivity;
    Context mContext;
    PopupWindow popupWindow;

    OnItemClick onItemClick;
    HideShowFabButton hideShowFabButton;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Id of the school the current action reply applies to, taken from the row at mposition and
     * passed in the update broadcast.
     */
    String InstituteID;
    /**
     * Loads the three Roboto faces once so binding reuses them. Reads the user's stored
     * coordinates through Double.parseDouble, so the constructor throws if either stored value is
     * null or not a number.
     */
    public MyBookMarkSchoolAdapter(Context mContext, Activity mactivity, ArrayList<School> schoolList, OnItemClick OnItemClick, HideShowFabButton hideShowFabButton, EpisodeClick click) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.onItemClick = OnItemClick;
        this.hideShowFabButton = hideShowFabButton;
        this.click = click;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
    }

    @Override
    public MyBookMarkSchoolAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_school_listing_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyBookMarkSchoolAdapter.MyViewHolder holder, final int position) {
        try {
            // Stored before getSchoolDetailAddress, which is passed this field and therefore gets
            // the holder of this same bind.
            this.holder = holder;
            // Joins three fields with commas, so a null field appears as the text "null" through
            // string concatenation.
            holder.tv_school_name.setText(schoolList.get(position).getInstituteName() + ", " + schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
            holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
            holder.tv_ratingText.setText("ZQ");
            holder.tv_number_review.setText(schoolList.get(position).getReviewCount());
            holder.tvSchoolBoard.setText(schoolList.get(position).getBoardName());
            holder.tv_number_fri.setText(schoolList.get(position).getfLevel() + "%");
            Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);
            // A blank or whitespace-only distance clears the label. Otherwise value and unit are
            // joined with a space, e.g. "2.5" and "km" give "2.5 km".
            if (schoolList.get(position).getDistance() != null && !schoolList.get(position).getDistance().trim().equalsIgnoreCase("")) {
                holder.tvSchoolLocation.setText(schoolList.get(position).getDistance() + " " + schoolList.get(position).getDistanceUnit());
            } else {
                holder.tvSchoolLocation.setText("");
            }
            // Fonts are reapplied on each bind because recycled holders are reused for other rows.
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
            getSchoolDetailAddress(MyBookMarkSchoolAdapter.this.holder, position);
            //Detailed Activity
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row in AppData before opening the profile, along with the
                    // school's id, rate and coordinates as extras.
                    AppData.schoolListPosition = position;
                    Intent intent = new Intent(mContext, SchoolProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    intent.putExtra("CameFrom", "Searchlist");
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    v.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            //School action sheet
            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each sheet gets its own listener that points actionResponce at the row which
                    // opened it when that sheet's reply arrives.
                    final School school = schoolList.get(position);
                    ActionResponseListener rowListener = new ActionResponseListener() {
                        @Override
                        public void actionResponce(String action, JSONObject response) {
                            mposition = schoolList.indexOf(school);
                            MyBookMarkSchoolAdapter.this.actionResponce(action, response);
                        }
                    };
                    // Hands the school and the per-sheet listener to ActionClass; the sheet is
                    // anchored to the tapped view.
                    ActionClass action = new ActionClass(mContext, URL_Constant.SchoolModule, school, rowListener, false);
                    action.showSchoolSheet(v);
                }
            });

            //Navigation
            holder.img_number_review1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a directions URL from the user position to the school. For example, a
                    // user at 12.97, 77.59 and a school at 13.01, 77.62 give saddr=12.97,77.59 and
                    // daddr=13.01,77.62. Double values are printed with Java's default formatting.
                    String srcString = lattitude + "," + longitude;
                    String desString = schoolList.get(position).getLatitude() + "," + schoolList.get(position).getLongitude();
                    String map = "http://maps.google.com/maps?saddr=" + srcString + "&daddr=" + desString;
                    // ACTION_VIEW with an http URI lets the system choose a map app or browser to
                    // handle the link.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
                    mContext.startActivity(intent);
                }
            });

            //Rate School
            holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rating is delegated to the host through EpisodeClick with the bound
                    // position; no screen is started here.
                    click.onEpisodeClick(position);
                }
            });

            //Review School
            holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the same shared position as the profile tap, but labels the source as
                    // "Bookmarklist" for the review screen.
                    AppData.schoolListPosition = position;
                    Intent intent = new Intent(view.getContext(), SubmitReviewActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    intent.putExtra("CameFrom", "Bookmarklist");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

            //Graph Location
            holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), GraphLocationActivity.class);
                    // The empty-string prefix turns the institute id into a String extra whatever
                    // its type.
                    intent.putExtra("Id", "" + schoolList.get(position).getInstituteID());
                    intent.putExtra("type", "School");
                    v.getContext().startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Writes the city name into the address label, or an empty string when the city is blank. A
     * null city name throws at trim, which the bind method's catch absorbs.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        String add = "";
        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            add = add + schoolList.get(position).getCityName();
        }
        holder.tv_schoolAddress.setText(add);
        return add;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so a change the host makes is counted only after the
        // adapter is notified.
        return schoolList.size();
    }

    @Override
    public void actionResponce(String action, JSONObject response) {
        try {
            // Read before the branch is chosen, so the id belongs to the row at mposition when the
            // reply arrives.
            InstituteID = String.valueOf(schoolList.get(mposition).getInstituteID());
            if (action.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    // Adding a favourite passes a fixed count of 1 to the fab controller. Removing
                    // one uses the "compareCount" value from the reply instead.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    // The six boolean flags differ by branch, so receivers can tell which action
                    // happened and whether it was an add or a remove.
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.schoolAction,InstituteID,true,false,false,true,false,false);
                }
            } else if (action.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.schoolAction,InstituteID,false,false,false,true,false,false);
                }
            } else if (action.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookMarked(true);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.schoolAction,InstituteID,false,false,true,false,false,true);
                }
            } else if (action.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookMarked(false);
                    AppData.refreshschooldata = true;
                    // After a bookmark is removed, the host gets the affected index before the
                    // redraw, because the row may need to leave this list.
                    onItemClick.OnItemClickData("", mposition);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.schoolAction,InstituteID,false,false,false,false,false,true);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolList.get(mposition).setMySchool(true);
                    String msg = response.getString("message");
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.schoolAction,InstituteID,false,true,false,false,true,false);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolList.get(mposition).setMySchool(false);
                    String msg = response.getString("message");
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.schoolAction,InstituteID,false,false,false,false,true,false);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs an item id and six change flags into an intent under a fixed action string.
     * LocalBroadcastManager delivers it only to receivers registered in this app process.
     */
    private void sendBroadCast(String removeItemId, boolean isAddRemoveCompare, boolean isAddRemoveMySchool, boolean isAddRemoveBookmark,
                               boolean isChangeInCompare, boolean isChangeInMySchool, boolean isChangeInBookmark) {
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
     * Looks up every child view once per inflated row, so binding does not search the view tree
     * again. The relative_pin field is bound to the view with id relative_map.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tvSchoolBoard, tv_number_review, tv_number_rate, tv_add, tv_friText, tv_ratingText, tv_number_fri, tv_reviewText;
        ImageView image_add, img_rate, img_review, imageView_school, img_number_review1, img_contact;
        RelativeLayout relative_pin;
        LinearLayout linear_map, linear_add, linear_rateSchool, linear_ReviewSchool, linear_callSchool, linearSchoolLocation;
        TextView tv_schoolAddress, tvSchoolLocation, tv_school_address1;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            image_add = (ImageView) itemView.findViewById(R.id.image_add);
            linear_add = (LinearLayout) itemView.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) itemView.findViewById(R.id.linear_map);
            imageView_school = (ImageView) itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) itemView.findViewById(R.id.tv_school_address1);
            relative_pin = (RelativeLayout) itemView.findViewById(R.id.relative_map);
            linear_rateSchool = (LinearLayout) itemView.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) itemView.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);
            tvSchoolBoard = (TextView) itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = (TextView) itemView.findViewById(R.id.tv_schoolAddress);
            tv_friText = (TextView) itemView.findViewById(R.id.tv_friText);
            tvSchoolLocation = (TextView) itemView.findViewById(R.id.tvSchoolLocation);
            tv_number_fri = (TextView) itemView.findViewById(R.id.tv_number_fri);
            linear_ReviewSchool = (LinearLayout) itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            img_number_review1 = (ImageView) itemView.findViewById(R.id.img_number_review1);
            tv_number_review = (TextView) itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);
            linear_callSchool = (LinearLayout) itemView.findViewById(R.id.linear_callSchool);
            img_contact = (ImageView) itemView.findViewById(R.id.img_contact);
            linearSchoolLocation = (LinearLayout) itemView.findViewById(R.id.linearSchoolLocation);
        }
    }
}
