/*
 * Shows the price breakdown for an expert package described by the launching intent's extras, and
 * on "pay now" posts a payment checksum request to the server. onCreate reads the extras, wires
 * the views and fonts, and computes the discount, tax and total. It keeps the rounded total in
 * finalPackPrice, which sendToPayment later sends as the amount. Server replies come back through
 * mResultCallback, so initVolleyCallback must run before the pay button can be tapped.
 * AppData.paymentCode is state shared with the payment flow: this screen sets it to 1 on creation,
 * and onResume closes the screen when it reads 2.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertPackageBuyActivity extends Activity {

    Context mContext;
    LinearLayout layoutback;
    TextView pay_now;
    int packageFee, gst, discount, packageValue, threadPackageID;
    TextView tvActivityLable,textViewPackName,textViewPackPrice,textViewDiscount,textViewDiscountAmount,textViewTax,textViewTaxAmount,textViewTotal,textViewTotalAmount;
    String packageName,mailId,primaryInfoID,userID,mobileNo;
    float finalPackPrice;
    private boolean firstTimeCheck;
    Typeface typeface, typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold, roboto_mediumbold;
    SharedPreferences sharedPreferences;
    public LoadingIndicatorView loadingIndicator;
    public RelativeLayout mainLayout;

    IResult mResultCallback = null;
    String login_token;
    String activityStatus = "0", activityID;
    JSONObject paramSend = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_package_layout);
        mContext = this;
        Utilities.checkApiLevel(this);
        // Marks the payment flow as started; onResume reacts when this shared code has been
        // changed elsewhere.
        AppData.paymentCode = 1;
        // The intent must carry extras, since getExtras() returning null would make the next line
        // throw; int extras that are missing fall back to 0.
        Bundle bundle = getIntent().getExtras();
        threadPackageID = bundle.getInt("threadPackageID", 0);
        packageName = bundle.getString("packageName");
        packageValue = bundle.getInt("packageValue", 0);
        packageFee = bundle.getInt("packageFee", 0);
        gst = bundle.getInt("gst", 0);
        discount = bundle.getInt("discount", 0);
        mailId = bundle.getString("mailId");
        primaryInfoID = bundle.getString("primaryInfoID");
        userID = bundle.getString("userID");
        mobileNo = bundle.getString("mobileNo");

        layoutback = findViewById(R.id.back_layout);
        tvActivityLable = findViewById(R.id.title);
        textViewPackName = findViewById(R.id.textViewPackName);
        textViewPackPrice = findViewById(R.id.textViewPackPrice);
        textViewDiscount = findViewById(R.id.textViewDiscount);
        textViewDiscountAmount = findViewById(R.id.textViewDiscountAmount);
        textViewTax = findViewById(R.id.textViewTax);
        textViewTaxAmount = findViewById(R.id.textViewTaxAmount);
        textViewTotal = findViewById(R.id.textViewTotal);
        textViewTotalAmount = findViewById(R.id.textViewTotalAmount);
        pay_now = findViewById(R.id.pay_now);

        tvActivityLable.setText("Expert Package");
        new Utilities(mContext);
        // getDimension returns pixels, so dividing by density gives a dp value, which is what
        // Utilities.dpToPx is handed here.
        int vwSize = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.pro_radious) / mContext.getResources().getDisplayMetrics().density));
        loadingIndicator = new LoadingIndicatorView(mContext, vwSize);
        loadingIndicator.setAlpha(0);
        mainLayout = findViewById(R.id.activity_main_front);

        // Layout params and ids are set on the indicator before addViews attaches it to
        // mainLayout, which must already have been looked up above.
        initLayouts();
        addViews();
        typeface = Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeueLTStd-Cn.otf");
        typefaceOSansLight = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        // Creates mResultCallback; it has to exist before sendToPayment passes it to the uploader,
        // or replies would have no receiver.
        initVolleyCallback();
        tvActivityLable.setTypeface(typefaceOSansSemibold);
        textViewPackName.setTypeface(typefaceOSansRegular);
        textViewPackPrice.setTypeface(typefaceOSansRegular);
        textViewDiscount.setTypeface(typefaceOSansRegular);
        textViewDiscountAmount.setTypeface(typefaceOSansRegular);
        textViewTax.setTypeface(typefaceOSansRegular);
        textViewTaxAmount.setTypeface(typefaceOSansRegular);
        textViewTotal.setTypeface(typefaceOSansSemibold);
        textViewTotalAmount.setTypeface(typefaceOSansSemibold);
        pay_now.setTypeface(typefaceOSansRegular);

        float  subTotal = Float.valueOf(packageFee);
        float  discountPrice =Float.valueOf(discount);
        float  taxPrice =Float.valueOf(gst);

        // Discount is applied first, tax is computed on the discounted price
        float newCost,costAftertax;
        // newCost holds the discount amount, not a cost; it stays 0 when no discount was passed.
        newCost = 0;
        if(discountPrice != 0)
        {
            // The discount and gst extras are percentages: with fee 1000 and discount 10, newCost
            // = 100 and costAftertax = 900.
            newCost = (subTotal * discountPrice) / 100;
        }
        costAftertax = subTotal - newCost;
        // taxPrice changes from a rate into an amount: gst 18 on 900 gives 162.
        taxPrice = (taxPrice * costAftertax) / 100;
        textViewPackName.setText(packageName);
        textViewPackPrice.setText(mContext.getResources().getString(R.string.rupee_symb)+" "+ String.format("%.2f", subTotal));
        textViewDiscountAmount.setText(mContext.getResources().getString(R.string.rupee_symb)+" "+ String.format("%.2f", newCost));
        textViewTaxAmount.setText(mContext.getResources().getString(R.string.rupee_symb)+" "+ String.format("%.2f", taxPrice));

        costAftertax =  costAftertax + taxPrice;
        // Math.round rounds to the nearest whole number, so 1062.4 becomes 1062.0. The total shown
        // on screen keeps its decimals, while the amount sent to the server is this rounded value.
        finalPackPrice = Math.round(costAftertax);
        Logger.e("finalPackPrice",""+finalPackPrice);
        textViewTotalAmount.setText(mContext.getResources().getString(R.string.rupee_symb)+" "+String.format("%.2f", costAftertax));

        pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToPayment();
            }
        });
        layoutback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void sendToPayment(){
        // Started here; both notifySuccess and notifyError stop it.
        loadingIndicator.startAnimating();
        String url = URL_Constant.ExpertPaymentChecksum;
        Map<String, String> params = new HashMap<>();

        params.put("UserID",userID);
        params.put("MobileNo",mobileNo);
        params.put("EmailID",mailId);
        params.put("PrimaryInfoID",primaryInfoID);
        params.put("TransType","5");
        // String.valueOf on a float gives a decimal form, so a total of 1062 is sent as "1062.0".
        params.put("Amount",String.valueOf(finalPackPrice));
        params.put("ThreadPackageID",String.valueOf(threadPackageID));
        Logger.e("params", "=====>" + params);
        // The request tag "ExpertPaymentChecksum" is the name the success callback matches on
        // requestType.
        new UploadDocumentTest(mContext, typefaceOSansRegular, url, params, mResultCallback, login_token,  "ExpertPaymentChecksum", false).postUserRequest();
    }
    public void addViews() {
        mainLayout.addView(loadingIndicator);
    }
    public void initLayouts() {
        // View.generateViewId exists only from API 17, so on older devices both views keep the ids
        // they already have.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mainLayout.setId(View.generateViewId());
            loadingIndicator.setId(View.generateViewId());
        }
        // The indicator is sized to its diameter (twice its radius) and centred in mainLayout.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((2 * loadingIndicator.radius), (2 * loadingIndicator.radius));
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingIndicator.setLayoutParams(param);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // A code of 2 closes this screen when it comes back to the front, and a code of 3 is reset
        // to 1 so the screen stays ready for another attempt.
        if(AppData.paymentCode==2)
            finish();
        else if(AppData.paymentCode==3)
            AppData.paymentCode=1;
    }

    void initVolleyCallback(){
        mResultCallback = new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                Logger.e("Volly", "Volley requester " + requestType);
                Logger.e("Volly", "Volley JSON post" + response);
                loadingIndicator.stopAnimating();
                try {
                    loadingIndicator.stopAnimating();
                    // Only the reply carrying this request's tag is examined; if the "success" key
                    // is missing, getBoolean throws and the catch below logs it.
                    if (requestType.equalsIgnoreCase("ExpertPaymentChecksum")) {
                        if (response.getBoolean("success")) {
                             if (response.has("data")) {

                             }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                Logger.d("Volly", "Volley requester " + requestType);
                loadingIndicator.stopAnimating();
                // With no network response at all (for example no connection), the user gets only
                // a generic toast.
                if (error.networkResponse != null) {
                    String errorString = null;
                    if (error.networkResponse.data != null) {
                        try {
                            // Decodes the raw error body as UTF-8 text so it can be parsed as JSON
                            // below.
                            errorString = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }


                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(errorString);
                        // A body without an isLogout key has its "message" shown in an alert
                        // dialog; a body that is not JSON, or that lacks "message", ends in the
                        // catch instead.
                        if (jsonObject.has("isLogout")) {
                            if (jsonObject.getBoolean("isLogout")) {
                                String messages = jsonObject.getString("message");
                            }
                        } else {
                            String messages = jsonObject.getString("message");
                            MessageAlert.ShowAlertDialog(mContext,
                                    "Alert",
                                    typefaceOSansRegular,
                                    messages,
                                    "OK");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ExpertPackageBuyActivity.this,"Something went wrong!  ",Toast.LENGTH_LONG).show();
                }
            }
        };
    }
}
