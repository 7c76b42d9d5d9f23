/*
 * Shows the details of one school application in a full-screen dialog: name, address, board and
 * photo, a progress bar that reflects the status, and a rules message. All data arrives through
 * the constructor. onCreate applies it after the window is set up and ButterKnife has bound the
 * views. Whether the application is paid or has a document request decides both the message and
 * whether the contact button is shown. That button dismisses the dialog and opens
 * SchoolContactOptionsActivity for the application id. Each close or contact click saves the timed
 * analytic record started in onCreate.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.SchoolContactOptionsActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

public class HomeSchoolOptionPopup extends Dialog implements HomeSchoolOptionInterface {
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    private Context mContext;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvBoard)
    TextView tvBoard;
    @BindView(R.id.ivSchoolImage)
    RoundedImageView ivSchoolImage;
    @BindView(R.id.constraintLayout7)
    ConstraintLayout constraintLayout7;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.constraintLayout8)
    ConstraintLayout constraintLayout8;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.constraintLayout9)
    ConstraintLayout constraintLayout9;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.ivMore1)
    ImageView ivMore1;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tvRemove)
    TextView tvRemove;
    @BindView(R.id.llMenu)
    ConstraintLayout llMenu;
    @BindView(R.id.tvRules)
    AppCompatTextView tvRules;
    @BindView(R.id.btn_contact_school)
    AppCompatButton btnContactSchool;
    String instituteName = "";
    String address = "";
    String board = "";
    String photoUrl = "";
    /**
     * Sent as a string extra under Constants.ZCASAPPLICATIONID; for example, 42 becomes "42".
     */
    int zcasApplicationID = 0;
    private HomeSchoolOptionPresenter mPresenter;
    /**
     * Compared case-insensitively against the status names in onCreate.
     */
    private String status = "";
    /**
     * If either flag is true, the contact button and the confirmation message are shown.
     */
    private boolean isPaid = false, isDocRequest = false;
    AppAnalyticData appAnalyticData;

    public HomeSchoolOptionPopup(Context context, String strInstituteName, String strAddress, String strBoard, String strPhotoUrl, int intZcasApplicationID, String strStatus, boolean isPaid, boolean isDocRequest) {
        super(context);
        this.mContext = context;
        this.address = strAddress;
        this.instituteName = strInstituteName;
        this.board = strBoard;
        this.photoUrl = strPhotoUrl;
        this.zcasApplicationID = intZcasApplicationID;
        this.status = strStatus;
        this.isPaid = isPaid;
        this.isDocRequest = isDocRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot dismiss the dialog; only the click handlers
        // below call dismiss.
        this.setCancelable(false);
        // Has to come before setContentView, a rule Android enforces for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_home_school_option);
        // Starts from the window's own attributes so that only the size changes, filling the
        // screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // Must follow setContentView, because the views are found in the decor view that call
        // populates.
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        // The presenter receives this dialog typed as a HomeSchoolOptionInterface.
        mPresenter = new HomeSchoolOptionPresenter(mContext, this);
        ivMore.setVisibility(View.GONE);
        tvSchoolName.setText(instituteName);
        tvAddress.setText(address);
        tvBoard.setText(board);
        Glide.with(mContext)
                .load(photoUrl)
                .into(ivSchoolImage);
        // Glide replaces the earlier request on the same view. This load, which shows
        // placeholderimg while loading and on failure, decides what appears.
        Glide.with(mContext)
                .load(photoUrl)
                .placeholder(R.drawable.placeholderimg)
                .error(R.drawable.placeholderimg)
                .into(ivSchoolImage);
        Utils.firebaseEvent(mContext, "dialog", Constants.HOMESCHOOLOPTIONPOPUP, Constants.ZCASCHILDID);

        // Paid or document-requested applications keep the contact button at full opacity and show
        // the confirmation text. Otherwise the button is removed from the layout and the general
        // application message is shown.
        if (isPaid || isDocRequest) {
            btnContactSchool.setAlpha(1f);
            tvRules.setText(mContext.getResources().getString(R.string.lbl_application_confirm_msg));
        } else {
            btnContactSchool.setVisibility(View.GONE);
            tvRules.setText(mContext.getResources().getString(R.string.lbl_application_msg));
        }

        // progress bar step and colour follow the application status
        try {
            // Draft and ApplicationSubmitted map to step 1 and UnderScan to 2, all in colorButton.
            // Accept and Reject map to 3, in green or red. Anything else maps to 0. For example,
            // "accept" gives 3 in green because case is ignored. A null status throws here and is
            // caught, leaving the bar as the layout defines it.
            if (status.equalsIgnoreCase("Draft")) {
                progressBar.setProgress(1);
                progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            } else if (status.equalsIgnoreCase("ApplicationSubmitted")) {
                progressBar.setProgress(1);
                progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            } else if (status.equalsIgnoreCase("UnderScan")) {
                progressBar.setProgress(2);
                progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            } else if (status.equalsIgnoreCase("Accept")) {
                progressBar.setProgress(3);
                progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            } else if (status.equalsIgnoreCase("Reject")) {
                progressBar.setProgress(3);
                progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            } else {
                progressBar.setProgress(0);
                progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.btn_contact_school, R.id.ivClose})
    public void onViewClicked(View view) {
        // Both branches save the analytic record first, so the out-time marks the moment of the
        // click.
        switch (view.getId()) {
            case R.id.ivClose:
                insertAnalyticRecord();
                dismiss();
                break;

            case R.id.btn_contact_school:
                insertAnalyticRecord();
                if (isPaid || isDocRequest) {
                    dismiss();
                    // Starts the activity 500 ms after dismiss, posted to a Handler on the current
                    // thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent schoolContactOptionsActivity = new Intent(mContext, SchoolContactOptionsActivity.class);
                            schoolContactOptionsActivity.putExtra(Constants.ZCASAPPLICATIONID, String.valueOf(zcasApplicationID));
                            mContext.startActivity(schoolContactOptionsActivity);
                        }
                    }, 500);

                }
                break;
        }
    }

    /**
     * Stamps the in-time and app version, then stores the network. WIFI is kept as is, MOBILE is
     * replaced by the value from getNetworkClass, and any other answer becomes NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.HOMESCHOOLOPTIONPOPUP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkType = Utilities.getNetworkType(mContext);
        if (networkType.equalsIgnoreCase("WIFI")) {
            this.appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            this.appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Adds the out-time to the record begun in setAnalyticData and inserts it through a new
     * CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
        crudAnalyticData.insertData(appAnalyticData);
    }
}
