/*
 * Turns the reply that ended the application into a title, a message and a school list for the
 * view, and runs two network calls, bookmark add/remove and school rating, for the rows. The
 * parsing step never touches the network. The two calls first check connectivity and report
 * OnNetworkError when offline. Otherwise each shows a loading dialog, reads a JSON reply with a
 * "success" flag and passes the outcome to NewUserProcessDoneInterface or to an alert. Results
 * never come back as return values, only through these callbacks and dialogs.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Presenter for the "application done" screen: it reads the applied schools out of the reply that
 * ended the application (the submit or payment reply handed over as a JSON string), and adds or
 * removes a school bookmark and loads a school's rating for the rows.
 */
public class NewUserProcessDonePresenter {

    Context mContext;
    NewUserProcessDoneInterface view;
    /**
     * Created anew by each request and dismissed by that request's callbacks through this shared
     * field.
     */
    DialogLoading dialogLoading;

    public NewUserProcessDonePresenter(Context context, NewUserProcessDoneInterface view) {
        this.mContext = context;
        this.view = view;
    }

    /**
     * model is the reply of the last application step: its "title", "message" and the applied
     * schools under "data". loginID and tokenId identify the payment; they are kept by the screen
     * with the rest of its state.
     */
    public void getApplicationSchool(int loginID, String tokenId, String model) {
        // Any parse failure, such as a model that is not JSON or a "data" value that is not an
        // array, lands in the catch and reaches the view as OnNetworkError, the same signal as
        // being offline.
        try {
            JSONObject jsonObject = new JSONObject(model);
            // optString gives an empty string for a missing key, so title and message are never
            // null.
            String title = jsonObject.optString("title");
            String message = jsonObject.optString("message");
            // Starts empty, so a missing or JSON-null "data" still gives the view an empty list
            // rather than null.
            List<Data> data = new ArrayList<>();
            if (!jsonObject.isNull("data")) {
                // The TypeToken carries the element type that List<Data>.class cannot, so Gson
                // builds Data objects and not maps.
                data = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<Data>>() {
                }.getType());
            }
            // Runs on the caller's thread with no dialog, since nothing here waits on the network.
            view.Onsuccess(title, message, data);
        } catch (Exception e) {
            Log.e("TAG", "getApplicationSchool Exp: " + e.getLocalizedMessage());
            view.OnNetworkError();
        }
    }

    /**
     * Adds (isAdd true) or removes the bookmark of one institute.
     */
    public void RemoveInstituteBookmark(int instituteId, final boolean isAdd) {
        // When offline, no dialog is shown and no request is sent.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            // The keys are sent exactly as written; the rating request below spells its key
            // "InstituteId".
            param.put("InstituteID", instituteId);
            param.put("IsAdd", isAdd);

            NetworkUtility.getClientInterface(mContext).AddRemoveInstituteToBookMark(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    // Dismissed as soon as a reply arrives, before any alert appears; onFinished
                    // dismisses it as well.
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getBoolean throws when "success" is missing; the catch only logs, so the
                        // user sees no alert and the view is not told.
                        if (jsonObject.getBoolean("success")) {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The view learns of the change only after the user
                                            // taps OK, and gets isAdd so it can tell an add from a
                                            // removal.
                                            view.OnBookmarkRemove(isAdd);
                                        }
                                    }, null, null);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // On a failed call the view is never notified, so it keeps its current
                    // bookmark state.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Loads the overall rating and the isZqFilled flag of one institute.
     */
    public void GetZcasSchoolRateValue(String instituteId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> param = new HashMap<>();
            // Here the id arrives as a String, while the bookmark call takes an int.
            param.put("InstituteId", instituteId);

            // This request goes through the notification interface, not the client interface used
            // for bookmarks.
            NetworkUtility.getNotificationInterface(mContext).GetZcasSchoolRating(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.getBoolean("success")) {
                            // Both reads throw if "data" or its keys are missing, which ends in
                            // the log-only catch.
                            String overallRateValue = jsonObject.getJSONObject("data").getString("overAllRateValue");
                            boolean zqFilled = jsonObject.getJSONObject("data").getBoolean("isZqFilled");
                            // An empty rating becomes "0": for
                            // {"success":true,"data":{"overAllRateValue":"","isZqFilled":false}}
                            // the view gets getSchoolRating("0", false).
                            if (overallRateValue.isEmpty()) {
                                overallRateValue = "0";
                            }
                            view.getSchoolRating(overallRateValue, zqFilled);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged; the view gets no callback.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();
        }
    }
}
