/*
 * Sends the requests for a school-contact chat screen and passes their results to a view
 * interface. Each request method first checks connectivity and calls view.OnNetworkError when
 * offline; otherwise it builds a HashMap of form fields, enqueues a Retrofit call and handles the
 * reply in an anonymous ResponseHandler. A reply is parsed as JSON: when its "success" flag is
 * true the data goes to the view, otherwise the server's "message" is shown in an alert. The chat
 * and contact requests share one loading-dialog field, which is dismissed from their callbacks,
 * while the two notification requests run without a dialog.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.NotificationCountModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.ChatData;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.MultiTypeModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.SchoolContactModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Holds no request state besides the loading dialog, so several requests can be in flight at once;
 * each keeps its own params map and handler.
 */
public class SchoolContactOptionsPresenter {
    /**
     * Used both to check connectivity and build Retrofit clients and as the owner of every alert
     * and loading dialog, so it needs to be a context that can show dialogs.
     */
    Context mContext;
    SchoolContactOptionsInterface view;
    /**
     * Replaced by each dialog-showing request; callbacks read the field when they run, so it
     * refers to the dialog of whichever such request started most recently.
     */
    public DialogLoading dialogLoading;

    public SchoolContactOptionsPresenter(Context mContext, SchoolContactOptionsInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Loads the chat history for one application and turns it into a flat, date-grouped list of
     * rows for the view.
     */
    public void GetSchoolContactData(String ZCASApplicationID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            final HashMap<String, Object> params = new HashMap<>();
            params.put("ZCASApplicationID", ZCASApplicationID);

            // Goes through the chat client, as the two send methods do, while ContactSchool uses
            // the general client.
            Call<ResponseBody> call = NetworkUtility.getChatClientInterface(mContext).GetSubmitAppChatData(params);
            ResponseHandler responseHandler = new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    // The dialog is dismissed here, before parsing, and again in onFinished, so a
                    // parse error cannot leave it on screen.
                    dialogLoading.dismiss();
                    try {
                        JSONObject root = new JSONObject(response);
                        // getBoolean throws when "success" is missing or not a boolean; that lands
                        // in the catch below, which only logs, so the view gets no callback at
                        // all.
                        if (root.getBoolean("success")) {
                            // The whole root object is mapped by Gson, so the model's fields must
                            // match the top-level JSON keys.
                            SchoolContactModel schoolContactModel = new Gson().fromJson(root.toString(), SchoolContactModel.class);

                            // Sorts the parsed list in place by comparing the orderByDate strings
                            // character by character, so the order is chronological only if the
                            // server sends them in a format that sorts that way. A null list or a
                            // null orderByDate throws here and is caught below.
                            Collections.sort(schoolContactModel.chatData, new Comparator<ChatData>() {
                                @Override
                                public int compare(ChatData o1, ChatData o2) {
                                    return o1.orderByDate.compareTo(o2.orderByDate);
                                }
                            });

                            // Dates already given a header; contains is a linear search, which is
                            // fine for the few distinct dates a chat has.
                            List<String> arr = new ArrayList<>();
                            List<MultiTypeModel> multiTypeModels = new ArrayList<>();

                            // A header item is inserted before the first message of each date
                            for (ChatData data : schoolContactModel.chatData) {
                                // A header is added only the first time a date is seen. Sorted
                                // messages dated A, A, B give header A, msg, msg, header B, msg.
                                // If a date came back after another date in the sorted order, its
                                // later messages would get no second header.
                                if (!arr.contains(data.messageDate)) {
                                    arr.add(data.messageDate);
                                    // Type 0 marks a header row; only the date is filled, and
                                    // every other text field is empty and both flags are false.
                                    multiTypeModels.add(new MultiTypeModel(0, "", "", data.messageDate, "", false, "", "", false, ""));
                                }
                                // Type 1 marks a message row and copies every field the row needs
                                // from the ChatData.
                                multiTypeModels.add(new MultiTypeModel(1, data.message, data.fileFullPath, data.messageDate, data.messageTime, data.isSendByMe, data.orderByDate, data.echelonDataFolderPath, data.isDocRequest, data.docName));
                            }
                            // The view gets the sorted model and the flattened rows, which list
                            // the messages in the same order.
                            view.OnSuccess(schoolContactModel, multiTypeModels);
                        } else {
                            // The alert's OK button only closes the dialog; the view is not told
                            // that the load failed.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception e) {
                        // Any parse or mapping error ends here and is only logged; the view stays
                        // unchanged.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }

                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // Failure text comes straight from the Throwable, so it may be a low-level
                    // network message.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
            };

            call.enqueue(responseHandler);
        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Groups messages by messageDate while keeping each date's messages in input order; the
     * HashMap itself has no date order. For dates A, B, A it returns A to two messages and B to
     * one.
     */
    private Map<String, List<ChatData>> toMap(List<ChatData> list) {
        Map<String, List<ChatData>> map = new HashMap<>();
        for (ChatData c : list) {
            List<ChatData> temp = map.get(c.messageDate);
            if (temp == null) {
                temp = new ArrayList<>();
                map.put(c.messageDate, temp);
            }
            temp.add(c);
        }
        return map;
    }

    /**
     * Sends a free-text query about one application to an institute through the general client.
     */
    public void ContactSchool(String ZCASApplicationID, int InstituteID, String QueryText) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            final HashMap<String, Object> params = new HashMap<>();
            params.put("ZCASApplicationID", ZCASApplicationID);
            params.put("InstituteID", InstituteID);
            params.put("QueryText", QueryText);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).ContactSchool(params);
            ResponseHandler responseHandler = new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.getBoolean("success")) {
                            Gson gson = new Gson();
                            // On success the view is told only after the user closes the
                            // confirmation alert with OK.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Called after dismiss so the view reacts once the alert is
                                    // gone.
                                    view.OnSuccessQuery();
                                }
                            }, null, null);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
            };

            call.enqueue(responseHandler);
        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Sends a chat message with an optional file read from a content Uri and encoded on the
     * device.
     */
    public void setMessageWithFileUri(
                                      String ZCASApplicationID,
                                      String Message,
                                      Uri imageUri, String fileName) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            final HashMap<String, Object> params = new HashMap<>();
            params.put("ZCASApplicationID", ZCASApplicationID);

            // Message must be non-null, since calling isEmpty on null throws after the loading
            // dialog is already shown; an empty message is left out of the request.
            if (!Message.isEmpty() ||
                    !Message.equals("")) {
                params.put("Message", Message);
            }

            if (imageUri != null) {
                byte[] fileBytes = null; // Your byte array with file data
                // The helper's result may be null, and the null check below handles that; in that
                // case no attachment fields are sent.
                fileBytes = Utils.readBytesFromFileUri(mContext, imageUri);
                String encoded = "";
                if(fileBytes != null) {
                    // Base64.DEFAULT wraps the output with line breaks, and those stay in the
                    // string sent to the server.
                    encoded = Base64.encodeToString(fileBytes, Base64.DEFAULT);
                }
                if(!encoded.isEmpty()){
                    // The data-URI prefix always says PNG, whatever the file is; the file name is
                    // sent only together with encoded content, so an empty or unreadable file
                    // sends a text-only message. For example, 3 bytes encode to 4 Base64
                    // characters plus the prefix.
                    params.put("Base64String", "data:image/png;base64," + encoded);
                    params.put("FileName", fileName);
                }
            }
            // Goes to the same SendMessage endpoint as setMessage, so both must send the same
            // field names.
            Call<ResponseBody> call = NetworkUtility.getChatClientInterface(mContext).SendMessage(params);
            ResponseHandler responseHandler = new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.getBoolean("success")) {
                            // Unlike ContactSchool, success goes to the view at once, with no
                            // confirmation alert.
                            view.OnSuccessQuery();
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
            };

            call.enqueue(responseHandler);
        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Sends a chat message whose attachment the caller has already encoded; Base64String is passed
     * on as given, with no data-URI prefix added here.
     */
    public void setMessage(
            String ZCASApplicationID,
            String Message,
            String Base64String, String FileName) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            final HashMap<String, Object> params = new HashMap<>();
            params.put("ZCASApplicationID", ZCASApplicationID);

            // Message must be non-null; an empty one is left out of the request, as in
            // setMessageWithFileUri.
            if (!Message.isEmpty() ||
                    !Message.equals("")) {
                params.put("Message", Message);
            }

            // Base64String must also be non-null; when it is empty, both it and FileName are left
            // out, so a file name is never sent without content.
            if (!Base64String.isEmpty() ||
                    !Base64String.equals("")) {
                params.put("Base64String", Base64String);
                params.put("FileName", FileName);
            }
            Call<ResponseBody> call = NetworkUtility.getChatClientInterface(mContext).SendMessage(params);
            ResponseHandler responseHandler = new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.getBoolean("success")) {
                            view.OnSuccessQuery();
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
            };

            call.enqueue(responseHandler);
        } else {
            view.OnNetworkError();
        }

    }


    /**
     * Asks for the unread notification count, identifying the device by model, OS release, app
     * version, secure device id and push token; it shows no loading dialog.
     */
    public void GetNotificationCount() {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            final HashMap<String, Object> params = new HashMap<>();
            String deviceModel = Build.MODEL;
            String systemVersion = Build.VERSION.RELEASE;
            String appVersionName = Utilities.getAppVersion(mContext);
            // ANDROID_ID is read from the system secure settings, and its value depends on the
            // device and app.
            String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

            params.put("DeviceOS", "android");
            params.put("DeviceId", androidId);
            params.put("DeviceName", deviceModel);
            params.put("DeviceVersion", systemVersion);
            params.put("AppVersion", appVersionName);
            // The push token is read from the app's shared preferences and may be whatever was
            // stored last.
            params.put("DeviceToken", ZamitSharedPref.getInstance(mContext).getFCMToken());
            // Logs the full params map, the device id and push token included.
            Logger.e("paramss", params.toString());

            Call<ResponseBody> call = NetworkUtility.getNotificationInterface(mContext).GetNotificationCount(params);
            ResponseHandler responseHandler = new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.getBoolean("success")) {
                            // Only when the flag is true is the body mapped to
                            // NotificationCountModel and passed to the view.
                            NotificationCountModel bean = new Gson().fromJson(root.toString(), NotificationCountModel.class);
                            view.getNotificationCount(bean);
                        } else {
                            // This alert's title uses app_name_zcas, while the failure alert below
                            // uses app_name.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }

                // Left empty because this request showed no loading dialog.
                @Override
                public void onFinished() {
                }
            };

            call.enqueue(responseHandler);
        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Tells the server that notifications have been read, sending an empty params map.
     */
    public void ReadNotificationCount() {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            final HashMap<String, Object> params = new HashMap<>();

            Call<ResponseBody> call = NetworkUtility.getNotificationInterface(mContext).GetReadNotificationCount(params);
            ResponseHandler responseHandler = new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.getBoolean("success")) {
                            // On success only a log line is written; the view is not notified, so
                            // any badge on screen must be cleared by the caller.
                            Log.d("TAG", "onSuccess Exp: Notification Read");
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), root.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    // Both alerts in this method use the app_name_zcas title.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                }
            };

            call.enqueue(responseHandler);
        } else {
            // Offline, the view gets the same network-error callback as for the other requests,
            // even though the caller might not be waiting on this call.
            view.OnNetworkError();
        }
    }
}
