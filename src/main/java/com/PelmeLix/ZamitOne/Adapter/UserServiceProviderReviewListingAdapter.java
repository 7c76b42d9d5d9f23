/*
 * Binds the user's own reviews of service providers or products into RecyclerView rows, showing
 * place, date, comment, logo and approval state, and handles edit and delete for one chosen row at
 * a time. Tapping a row's more icon stores that row in mPosition and its id in reviewID, then
 * opens an ActionClass review sheet with this adapter as callback. Edit requests open
 * SubmitReviewServiceProviderActivity or SubmitReviewProductActivity depending on typeData.
 * Successful delete replies arrive through actionResponce or notifySuccess, which pass reviewID
 * and mPosition to the ListRefreshListener and rebind the whole list. Server failures become
 * alerts or a network toast in notifyError.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.SubmitReviewProductActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewServiceProviderActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserServiceProviderReviewListingAdapter extends RecyclerView.Adapter<UserServiceProviderReviewListingAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {

    Typeface roboto_mediumbold,roboto_thin,roboto_regular;
    /**
     * Row chosen by the latest more-icon tap. editReview, notifySuccess, actionResponce and the
     * popup handlers all read it instead of any position argument, so it must be set before any of
     * them runs.
     */
    int mPosition;

    Context context;
    /**
     * The caller's list is stored by reference, not copied, so changes the caller makes to it show
     * here after notifyDataSetChanged.
     */
    private List<MyReviewsData> myReviewsDataList;
    ListRefreshListener listRefreshListener;
    /**
     * Static, so one popup reference is shared by every instance of this adapter class.
     * popupWindow(View) overwrites it each time it builds a menu, and the menu's handlers dismiss
     * whatever it holds when they are clicked.
     */
    public static PopupWindow popupWindow;
    /**
     * Review id of the row in mPosition, captured on the more-icon tap and again on delete, then
     * handed to the refresh listener after a successful reply.
     */
    int reviewID;
    boolean hidemoreoption;
    int removePosition;
    /**
     * Compared case-insensitively with "Service" to choose the service-provider editor; any other
     * non-null value opens the product editor. It must not be null when an edit is chosen, or the
     * comparison throws.
     */
    String typeData;



    public class MyViewHolder extends RecyclerView.ViewHolder  {

        ImageView imageView_reviewBy;
        TextView text_school_name, tv_date,tv_waiting, tv_review_comments;
        ImageView tv_more,image_app_rej;
        LinearLayout tv_waitingForApproval;
        CharSequence waitingText;
        ColorStateList waitingColors;
        Drawable waitingIcon;

        public MyViewHolder(View view) {
            super(view);
            imageView_reviewBy = (ImageView) view.findViewById(R.id.imageView_review);
            text_school_name = (TextView) view.findViewById(R.id.text_school_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_waitingForApproval = view.findViewById(R.id.tv_waitingForApproval);
            tv_review_comments = (TextView) view.findViewById(R.id.tv_review_comments);
            tv_waiting = (TextView) view.findViewById(R.id.tv_waiting);
            tv_more = (ImageView) view.findViewById(R.id.tv_more);
            image_app_rej=(ImageView)view.findViewById(R.id.image_app_rej);
            // The pending label, colors and icon are captured from the freshly inflated layout
            // before any binding. This lets a recycled row that last showed the rejected state be
            // put back to the waiting-for-approval look.
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();
        }
    }

    public UserServiceProviderReviewListingAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, boolean hidemoreoption, String typeData) {
        this.context = context;
        this.myReviewsDataList = myReviewsDataList;
        this.listRefreshListener=listRefreshListener;
        this.hidemoreoption=hidemoreoption;
        this.typeData=typeData;
        // Fonts are loaded from assets once per adapter rather than on every bind.
        roboto_mediumbold= Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular= Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin= Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_review_listing_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Joins three fields with commas. For example, name "Oak School", location "North" and
        // city "Riverside" give "Oak School, North, Riverside".
        holder.text_school_name.setText(myReviewsDataList.get(position).getInstituteName()+", "+myReviewsDataList.get(position).getLocationName()+", "+myReviewsDataList.get(position).getCityName());
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        Glide.with(context).load(myReviewsDataList.get(position).getSchoolLogo()).into(holder.imageView_reviewBy);

        // Rejected takes priority: a rejected row shows the status bar with the rejected text,
        // color and icon whatever isApproved returns.
        if (myReviewsDataList.get(position).isRejected()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        } else {

            // Approved rows hide the status bar entirely, so stale rejected styling on a recycled
            // holder stays out of sight. Only the pending branch has to restore the cached
            // defaults.
            if (myReviewsDataList.get(position).isApproved()){
                holder.tv_waitingForApproval.setVisibility(View.GONE);
            }else {
                holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
                holder.tv_waiting.setText(holder.waitingText);
                holder.tv_waiting.setTextColor(holder.waitingColors);
                holder.image_app_rej.setImageDrawable(holder.waitingIcon);
            }
        }

        holder.tv_more.setVisibility(View.VISIBLE);

        holder.text_school_name.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);



        Logger.e("reviewID","total size"+ myReviewsDataList.size());

        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the final value captured at bind time. Storing it and the review id
                // here is what the later edit and delete callbacks rely on.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();

                // open the edit/delete action sheet for this review
                new ActionClass(context,URL_Constant.SP_Module, myReviewsDataList.get(position), UserServiceProviderReviewListingAdapter.this, UserServiceProviderReviewListingAdapter.this).reviewSheet(view);

            }
        });

    }


    /**
     * Builds an edit/delete dropdown, shows it under view and stores it in the static popupWindow
     * field, which both handlers dismiss after acting. Both handlers act on mPosition, so a row
     * must have been selected first.
     */
    private PopupWindow popupWindow(View view) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_edit_delete_menu, null);


        TextView popupEdit = (TextView) popupView.findViewById(R.id.menu_edit);
        TextView popupDelete = (TextView) popupView.findViewById(R.id.menu_delete);
        popupEdit.setTypeface(roboto_regular);
        popupDelete.setTypeface(roboto_regular);


        popupEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the same extras as editReview but starts from the clicked view's context
                // and closes the menu afterwards. reviewDone and rateDone travel as the strings
                // "false", while comeFromMyReviewFragment is a boolean.
                if (typeData.equalsIgnoreCase("Service")) {

                    Intent intent=new Intent(view.getContext(), SubmitReviewServiceProviderActivity.class);
                    intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
                    intent.putExtra("ServiceProviderID", String.valueOf(myReviewsDataList.get(mPosition).getInstituteID()));
                    intent.putExtra("comeFromMyReviewFragment",true);
                    intent.putExtra("reviewcomment",myReviewsDataList.get(mPosition).getReviewComment());
                    intent.putExtra("reviewDone","false");
                    intent.putExtra("rateDone","false");
                    intent.putExtra("CameFrom","UserReviewServiceList");
                    view.getContext().startActivity(intent);

                    // dismiss the popup window
                    popupWindow.dismiss();

                }else {

                    Intent intent=new Intent(view.getContext(), SubmitReviewProductActivity.class);
                    intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
                    intent.putExtra("ServiceProviderID", String.valueOf(myReviewsDataList.get(mPosition).getInstituteID()));
                    intent.putExtra("comeFromMyReviewFragment",true);
                    intent.putExtra("reviewcomment",myReviewsDataList.get(mPosition).getReviewComment());
                    intent.putExtra("reviewDone","false");
                    intent.putExtra("rateDone","false");
                    intent.putExtra("CameFrom","UserReviewProductList");
                    view.getContext().startActivity(intent);

                    // dismiss the popup window
                    popupWindow.dismiss();

                }
            }
        });

        popupDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Posts the review id as form parameter ReviewID together with the stored session
                // token. The reply comes back to this adapter's notifySuccess or notifyError under
                // request type DeleteMyReview, and the list is left unchanged until then.
                reviewID = myReviewsDataList.get(mPosition).getReviewID();

                Logger.e("reviewID", reviewID+" remove position  "+mPosition);

                Map<String, String> params = new HashMap<>();
                params.put("ReviewID", ""+reviewID);

                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMySPReview, params, UserServiceProviderReviewListingAdapter.this, "DeleteMyReview", ZamitSharedPref.getInstance(context).getToken()).postUserRequest();

                // dismiss the popup window
                popupWindow.dismiss();
            }
        });


        //create a new popup window
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // set the popup window background
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // dismiss the popup window on outside touch
        popupWindow.setOutsideTouchable(true);
        // Being focusable as well as outside-touchable lets a tap outside the popup or the back
        // key close it.
        popupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from API 21, hence the version guard.
            popupWindow.setElevation(40);
        }
        // Shown below the anchor, shifted 5 pixels to the left.
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // A false success flag or a malformed reply changes nothing: JSON errors are swallowed
            // and the list stays as it was.
            if (response.getBoolean("success")) {

                String message=response.getString("message");

                // The listener receives the review id and row recorded at the tap. The full rebind
                // afterwards makes getItemCount and every row reread the shared list.
                listRefreshListener.refreshlistdata(reviewID,mPosition);

                notifyDataSetChanged();

                Logger.e("reviewID", "after delete"+ myReviewsDataList.size());

            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        try {
            // No network response means no server reply arrived, so only the generic network toast
            // is shown.
            if(error.networkResponse != null){
                String errorString = null;
                if(error.networkResponse.data!=null) {
                    try {
                        errorString = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                // The error body is expected to be JSON with a message field. A body that fails to
                // parse goes to the JSONException handler, which only prints the stack trace, so
                // no dialog appears.
                JSONObject jsonObject = new JSONObject(errorString);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular,message, "OK");

                // A present, non-null isLogout field shows the session-logout alert as well, in
                // addition to the message alert already shown.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular,message, "OK");
                }
            }else{
                ToastMessage.showToast(context, context.getString(R.string.network_msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void actionResponce(String serviceUrl, JSONObject response) {
        try {
            // Only a reply for the service-provider delete URL, matched case-insensitively, is
            // handled; other URLs and any exception are ignored.
            if (serviceUrl.equalsIgnoreCase(URL_Constant.DeleteMySPReview)) {
                if (response.getBoolean("success")) {

                    String message=response.getString("message");

                    // Same refresh-then-rebind order as notifySuccess, so the listener sees
                    // reviewID and mPosition before the rows are redrawn.
                    listRefreshListener.refreshlistdata(reviewID,mPosition);

                    notifyDataSetChanged();

                    Logger.e("reviewID", "after delete"+ myReviewsDataList.size());


                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void clickEdit(int position) {

    }
    /**
     * Ignores both arguments and opens the editor for the row in mPosition, so the more-icon tap
     * must come first. typeData picks the service-provider or product editor, and
     * ServiceProviderID is sent as the string form of the institute id.
     */
    @Override
    public void editReview(int position, String reviewcomment) {

        if (typeData.equalsIgnoreCase("Service")) {
            Intent intent=new Intent(context, SubmitReviewServiceProviderActivity.class);
            intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
            intent.putExtra("ServiceProviderID", String.valueOf(myReviewsDataList.get(mPosition).getInstituteID()));
            intent.putExtra("comeFromMyReviewFragment",true);
            intent.putExtra("reviewcomment",myReviewsDataList.get(mPosition).getReviewComment());
            intent.putExtra("reviewDone","false");
            intent.putExtra("rateDone","false");
            intent.putExtra("CameFrom","UserReviewServiceList");
            context.startActivity(intent);
        }else {
            Intent intent=new Intent(context, SubmitReviewProductActivity.class);
            intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
            intent.putExtra("ServiceProviderID", String.valueOf(myReviewsDataList.get(mPosition).getInstituteID()));
            intent.putExtra("comeFromMyReviewFragment",true);
            intent.putExtra("reviewcomment",myReviewsDataList.get(mPosition).getReviewComment());
            intent.putExtra("reviewDone","false");
            intent.putExtra("rateDone","false");
            intent.putExtra("CameFrom","UserReviewProductList");
            context.startActivity(intent);

        }

    }



}
