/*
 * Fetches the media list for one application id and reports it to a ChatMediaInterface.
 * GetChatMediaData checks connectivity, shows a loading dialog and sends the id through the chat
 * client's GetChatMedia call. If the reply's success flag is true, it is parsed into
 * ChatMediaModel and passed to OnSuccess; if false, the server's message appears in an alert. With
 * no connection no request is sent and OnNetworkError is called instead.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ChatMediaPresenter {

    Context mContext;
    ChatMediaInterface view;
    /**
     * A new dialog is created for each request and dismissed in both onSuccess and onFinished.
     */
    public DialogLoading dialogLoading;

    public ChatMediaPresenter(Context mContext, ChatMediaInterface view){
        this.mContext = mContext;
        this.view = view;
    }

    public void GetChatMediaData(String zCASApplicationID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> params = new HashMap<>();
            // The id goes under the key ZCASApplicationID; HashMap stores a null id as is.
            params.put("ZCASApplicationID", zCASApplicationID);

            Call<ResponseBody> responseBodyCall = NetworkUtility.getChatClientInterface(mContext).GetChatMedia(params);
            responseBodyCall.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseBody) {
                    dialogLoading.dismiss();

                    try {
                        JSONObject jResults = new JSONObject(responseBody);
                        // getBoolean throws if success is missing or not a boolean. That error and
                        // any other parse error end in the catch below, which only logs, so the
                        // view gets no callback.
                        if (jResults.getBoolean("success")){

                            // Parses the same JSON again with Gson, so only the success and
                            // chatMedia keys reach the model.
                            ChatMediaModel chatMediaModel = new Gson().fromJson(jResults.toString(), ChatMediaModel.class);
                            view.OnSuccess(chatMediaModel);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name),
                                    jResults.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception exp) {
                        Log.e("TAG", "onSuccess Exp: "+exp.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // A failed request shows the throwable's message in an alert with a single OK
                    // button that dismisses it.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name),
                            t.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
            // Without a connection no dialog is shown and the view is told at once.
            view.OnNetworkError();
        }
    }
}
