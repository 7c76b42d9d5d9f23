/*
 * Turns dashboard actions into network requests and hands the parsed results to a
 * DashboardInterface view. Each public method follows the same path. It first checks connectivity
 * and, when offline, calls view.OnNetworkError and stops. Otherwise it builds a HashMap of request
 * fields, often shows a DialogLoading, and enqueues the call on one of NetworkUtility's client
 * interfaces. A ResponseHandler parses the body with org.json and Gson: a true "success" flag goes
 * to the matching view method, a false flag shows the server's "message" in an alert, and a
 * transport failure shows the throwable's message in an alert. Nothing waits for one call to
 * finish before another starts.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.HomeHListModel;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.NotificationCountModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Keeps no per-request state other than the loading dialog, so one instance can serve many calls.
 * The Context it is given must be able to show dialogs, because any callback may open an alert on
 * it.
 */
public class DashboardPresenter {
    /**
     * Used for the connectivity check, for building the network clients, string resources,
     * preferences and alert dialogs. It is also used from callbacks that run after the request
     * returns.
     */
    Context mContext;
    /**
     * One field shared by the request methods other than getHomeData, which keeps its own dialog.
     * Each of those requests replaces it, and their callbacks read the field when they run, not
     * when their own request began.
     */
    private DialogLoading dialogLoading;
    /**
     * Receives every successful result and the offline signal. Server-side refusals and transport
     * errors never reach it; they end in alerts.
     */
    DashboardInterface view;
    /**
     * Only stores the two references; no request starts until a public method is called.
     */
    public DashboardPresenter(Context context, DashboardInterface view) {
        this.mContext = context;
        this.view=view;
    }

    /**
     * Fetches the home summary and sends the three flags unchanged as Boolean request fields, so
     * which sections come back depends on the server. The dialog is held in a final local that the
     * callbacks capture, so they always close the dialog that this call opened.
     */
    public void getHomeData(boolean IsSubmittedApp, boolean IsDraftApp, boolean IsBookmarkedSchool) {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            final DialogLoading loading = new DialogLoading(mContext);
            loading.show();
            HashMap<String, Object> param = new HashMap<>();
            param.put("IsSubmittedApp", IsSubmittedApp);
            param.put("IsDraftApp", IsDraftApp);
            param.put("IsBookmarkedSchool", IsBookmarkedSchool);

            // GetZcasHome goes through getClientInterface. ResponseHandler hands onSuccess the
            // body already read as a String.
            NetworkUtility.getClientInterface(mContext).GetZcasHome(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    // The dialog is closed before any parsing, so it is gone by the time an alert
                    // or the view callback appears. onFinished dismisses it again.
                    loading.dismiss();
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean. That exception falls into the catch below and is only logged.
                        if (jsonResponseObject.getBoolean("success")) {
                            // Gson re-reads the whole response into HomeHListModel, and only
                            // childList is used. parentName is read straight from the JSON as an
                            // argument, so if it is missing the call throws before the view method
                            // runs.
                            HomeHListModel resModel = new Gson().fromJson(jsonResponseObject.toString(), HomeHListModel.class);
                            view.OnGetZcasHomeSuccess(resModel.childList,jsonResponseObject.getString("parentName"));
                        } else {
                            // On a false flag the server's message becomes the alert body under
                            // the app_name_zcas title. The OK listener only closes the alert, so
                            // the view keeps what it already shows.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }, null, null);

                        }
                    } catch (Exception e) {
                        // Every exception thrown in the try ends here, including any thrown from
                        // inside the view callback, and is only logged. Neither the view nor an
                        // alert hears about it.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                // On a transport-level failure the throwable's message is shown as it is. The view
                // is not told, so it stays in its prior state.
                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);

                }

                // Dismisses the same local dialog again; when this runs is decided by
                // ResponseHandler.
                @Override
                public void onFinished() {
                    loading.dismiss();
                }
            });
        } else {
           // Offline: no dialog is created and no request is made, so the view alone reports the
           // problem.
           view.OnNetworkError();

        }
    }


  /**
   * Loads the submitted applications for one child, sent as ZCASChildID, and passes
   * resModel.schoolList to view.GetZcasSubmittedApp.
   */
  public void GetZcasSubmittedApp(String childID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> param = new HashMap<>();
            param.put("ZCASChildID", childID);

            // This request and most of the others below use getClientInterface. The draft calls
            // use getSchoolClientInterface, and the notification and rating calls use
            // getNotificationInterface.
            NetworkUtility.getClientInterface(mContext).GetZcasSubmittedApp(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    // This dismisses the dialog object held by the shared field at this moment,
                    // which may be a newer request's dialog.
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            // The same HomeHListModel type is used as for the home data, but here
                            // only schoolList is read. If the response lacks that field, the view
                            // receives whatever default the model's field holds.
                            HomeHListModel resModel = new Gson().fromJson(jsonResponseObject.toString(), HomeHListModel.class);
                            view.GetZcasSubmittedApp(resModel.schoolList);
                        } else {
                            // Unlike getHomeData, the alerts in this method use R.string.app_name
                            // as the title.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Loads the draft applications for one child. Besides ZCASChildID it sends the coordinates
     * held in Constants.LATITUDE and Constants.LONGITUDE, read at the moment of the call.
     */
    public void GetZcasDraftApp(String childID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> param = new HashMap<>();
            param.put("ZCASChildID", childID);
            param.put("Latitude", Constants.LATITUDE);
            param.put("Longitude", Constants.LONGITUDE);

            // Draft endpoints use getSchoolClientInterface rather than getClientInterface.
            NetworkUtility.getSchoolClientInterface(mContext).GetZcasDraftApp(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            HomeHListModel resModel = new Gson().fromJson(jsonResponseObject.toString(), HomeHListModel.class);
                            // The parsed schoolList goes to view.GetZcasDraftApp. Parsing is the
                            // same as for submitted applications, so the two view methods receive
                            // lists of the same model type.
                            view.GetZcasDraftApp(resModel.schoolList);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Loads bookmarked schools. The child ID sent is Constants.ZCASCHILDID, read when this method
     * runs, together with the stored coordinates.
     */
    public void GetZcasBookmarkSchool(String childID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", Constants.LATITUDE);
            param.put("Longitude", Constants.LONGITUDE);
            param.put("ZCASChildID", Constants.ZCASCHILDID);
            NetworkUtility.getClientInterface(mContext).GetZcasBookmarkSchool(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            HomeHListModel resModel = new Gson().fromJson(jsonResponseObject.toString(), HomeHListModel.class);
                            // Result handling matches the other list requests: schoolList goes to
                            // view.GetZcasBookmarkSchool, a false flag shows the server message,
                            // and parse errors are only logged.
                            view.GetZcasBookmarkSchool(resModel.schoolList);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Submits an application to the selected institutes. The whole list is put under the single
     * key InstituteID, next to the application ID, the child ID from Constants and the
     * coordinates.
     */
    public void ApplySchool(List<String> selectedIntitute, int applicationListId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> param = new HashMap<>();
            param.put("ZCASChildID", Constants.ZCASCHILDID);
            param.put("InstituteID", selectedIntitute);
            param.put("ZCASApplicationID", applicationListId);
            param.put("Latitude", Constants.LATITUDE);
            param.put("Longitude", Constants.LONGITUDE);

            // SubmitApplication answers with the application IDs it now holds, and the success
            // branch below stores them.
            NetworkUtility.getClientInterface(mContext).SubmitApplication(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            try {
                                // Copies applicationIdList into Strings; getString converts each
                                // element, so numbers come out as their text. For example, [12,
                                // 15] becomes the list "12","15", which Gson writes as the JSON
                                // text ["12","15"] and saves under the "applicationlist"
                                // preference.
                                List<String> list = new ArrayList<>();
                                for (int j = 0; j < jsonObject.getJSONArray("applicationIdList").length(); j++) {

                                    list.add(jsonObject.getJSONArray("applicationIdList").getString(j));
                                }
                                String json = gson.toJson(list);
                                Utils.setPref(mContext, "applicationlist", json);
                                // The view receives the list the caller passed in, not the IDs
                                // from the server. It runs only after the preference has been
                                // written.
                                view.OnEditSchool(selectedIntitute);
                            } catch (JSONException e) {
                                Log.d("TAG", "onClick: " + e.getLocalizedMessage());
                            }

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Removes the bookmark of one institute, sent as InstituteID. The view method takes no
     * arguments, so the caller has to know which item it removed.
     */
    public void RemoveInstituteBookmark(int id) {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> param = new HashMap<>();
            param.put("InstituteID", id);


            NetworkUtility.getClientInterface(mContext).RemoveInstituteBookmark(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();


                            // On success the server's message is shown first, and
                            // view.OnBookmarkRemove runs only when the user taps OK. The view
                            // therefore updates once the alert is acknowledged, not when the
                            // response arrives.
                            Utils.showAlertDialog(mContext, "", jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            view.OnBookmarkRemove();

                                        }
                                    }, null, null);


                        } else {
                            // A false flag shows the same kind of alert, but its OK listener only
                            // closes it, so the bookmark stays on screen.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Fetches the detail of a submitted application, keyed by child ID and applied date. Both are
     * passed through as strings without any checks.
     */
    public void getSchoolChildData(String id, String appliedDate) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String,Object> param = new HashMap<>();
            param.put("ZCASChildID", id);
            param.put("AppliedDate", appliedDate);
            // GetZcasSubmittedAppDetail goes through getClientInterface, and the resulting
            // schoolList is handed to OngetChildSuccess.
            NetworkUtility.getClientInterface(mContext).GetZcasSubmittedAppDetail(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            HomeHListModel resModel = new Gson().fromJson(jsonResponseObject.toString(), HomeHListModel.class);
                            view.OngetChildSuccess(resModel.schoolList);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Draft counterpart of getSchoolChildData, going through getSchoolClientInterface. status is
     * not sent; the anonymous callback captures it and hands it back with the list.
     */
    public void getSchoolChildDataForDraft(String id, String appliedDate, String status) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String,Object> param = new HashMap<>();
            param.put("ZCASChildID", id);
            param.put("AppliedDate", appliedDate);
            NetworkUtility.getSchoolClientInterface(mContext).GetZcasDraftAppDetail(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            HomeHListModel resModel = new Gson().fromJson(jsonResponseObject.toString(), HomeHListModel.class);
                            // status arrives at OngetDraftChildSuccess exactly as it was passed to
                            // the method, whatever the server returned.
                            view.OngetDraftChildSuccess(resModel.schoolList,status);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Fetches the notification count and sends device details. It shows no loading dialog and
     * never touches the shared dialog field.
     */
    public void GetNotificationCount(){
        if (NetworkUtility.isInternetAvailable(mContext)) {

            HashMap<String,Object> param = new HashMap<>();

            // The device model and OS release come from android.os.Build, and the app version
            // comes from Utilities. DeviceId is the ANDROID_ID from Settings.Secure, and the push
            // token comes from ZamitSharedPref. All of them are read at call time.
            String model = android.os.Build.MODEL;
            String osver = android.os.Build.VERSION.RELEASE;
            String version_code = Utilities.getAppVersion(mContext);
            String uniqueID = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            param.put("DeviceOS", "android");
            param.put("DeviceId", uniqueID);
            param.put("DeviceName", model);
            param.put("DeviceVersion", osver);
            param.put("AppVersion", version_code);
            param.put("DeviceToken", ZamitSharedPref.getInstance(mContext).getFCMToken());

            Logger.e("paramss",param.toString());

            NetworkUtility.getNotificationInterface(mContext).GetNotificationCount(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            // The whole response is mapped onto NotificationCountModel and handed
                            // to the view as one object.
                            NotificationCountModel resModel = new Gson().fromJson(jsonResponseObject.toString(), NotificationCountModel.class);
                            view.getNotificationCount(resModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    // Transport failures here use the app_name title, while a false flag above
                    // uses app_name_zcas.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);

                }

                // Nothing to close, because this request opens no dialog.
                @Override
                public void onFinished() {

                }
            });
        } else {
            view.OnNetworkError();

        }
    }
    /**
     * Sends an empty parameter map. On success it only writes a log line and does not call the
     * view, but a false flag or a failure still raises an alert.
     */
    public void ReadNotificationCount(){
        if (NetworkUtility.isInternetAvailable(mContext)) {

            HashMap<String,Object> param = new HashMap<>();



            NetworkUtility.getNotificationInterface(mContext).GetReadNotificationCount(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    try {
                        JSONObject jsonResponseObject = new JSONObject(responseString);
                        if (jsonResponseObject.getBoolean("success")) {
                            Log.d("TAG", "onSuccess Exp: Notification Read");

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonResponseObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            view.OnNetworkError();

        }
    }

    /**
     * Fetches an institute's rating through getNotificationInterface. Note that the key is
     * InstituteId here, while the bookmark removal uses InstituteID.
     */
    public void GetZcasSchoolRateValue(String instituteId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String,Object> param =new HashMap<>();
            param.put("InstituteId",instituteId);

            NetworkUtility.getNotificationInterface(mContext).GetZcasSchoolRating(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        Log.e("TAG", "onSuccess Exp: " + jsonObject);
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            // Both values come from the nested "data" object. If data,
                            // overAllRateValue or isZqFilled is missing, the call throws and the
                            // error is only logged, so the view is not called.
                            String overallRateValue = jsonObject.getJSONObject("data").getString("overAllRateValue");
                            boolean ZqFilled = jsonObject.getJSONObject("data").getBoolean("isZqFilled");

                            // An empty rating string is replaced, so the view does not get "" on
                            // this path: "" becomes "0", while "4.5" passes through unchanged.
                            if(overallRateValue.isEmpty()){
                                overallRateValue="0";
                            }
                            view.getSchoolRating(overallRateValue,ZqFilled);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
     * Deletes one draft, sent as ZCASApplicationID. position is not sent; it is captured for the
     * callback and returned to the view so it can drop that row.
     */
    public void removeDraftItem(int id, int position) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String,Object> param =new HashMap<>();
            param.put("ZCASApplicationID",id);

            NetworkUtility.getClientInterface(mContext).removeDraftItem(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseString) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        Log.e("TAG", "onSuccess Exp: " + jsonObject);
                        if (jsonObject.getBoolean("success")) {

                            // Both outcomes show the server's message, but only the OK button of
                            // the success alert calls onRemoveDraftItemSuccess with the captured
                            // position. If the alert is closed without tapping OK, the view is not
                            // told.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            view.onRemoveDraftItemSuccess(position);

                                        }
                                    }, null, null);

                        } else {
                            // A false flag leaves the list untouched, and its OK button only
                            // closes the alert.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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

                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);

                }

                @Override
                public void onFinished() {
                    // The shared-field dismissal applies here as in the other dialog requests, so
                    // a later request started before this one returns can have its dialog closed
                    // by this callback.
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();

        }
    }
}
