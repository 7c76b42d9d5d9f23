/*
 * Loads the score options for the activity. With a connection, it shows a loading dialog and
 * enqueues the GetNearByFilters request. When the response JSON has success true, Gson maps it to
 * ZqModel and the list goes to OnSuccess; when success is false, the server's message is shown in
 * an alert. A transport failure shows its error text in an alert. Without a connection, no request
 * is made and OnNetworkError is called.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SchoolFinderZQScorePresenter {
    Context mContext;
    SchoolFinderZQScoreInterface view;
    /**
     * Replaced by a new dialog on each load; the callbacks read this field when they dismiss it.
     */
    private DialogLoading dialogLoading;

    public SchoolFinderZQScorePresenter(Context mContext, SchoolFinderZQScoreInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getSFOptionData() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).GetNearByFilters();
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String serverResponse) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(serverResponse);
                        // getBoolean throws if "success" is absent or not a boolean. The catch
                        // below only logs it, so the view then receives neither callback.
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            // The whole object is parsed again by Gson. zqScoreList is passed on
                            // without a null check, so it is null if the key is absent.
                            ZqModel school_list = gson.fromJson(jsonObject.toString(), ZqModel.class);
                            view.OnSuccess(school_list.zqScoreList);
                        } else {
                            String message = jsonObject.getString("message");
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), message, mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
