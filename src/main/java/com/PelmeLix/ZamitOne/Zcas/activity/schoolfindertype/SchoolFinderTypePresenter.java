/*
 * Loads the school-type filter options and reports the outcome through SchoolFinderTypeInterface.
 * Without a connection it calls OnNetworkError at once and sends nothing. Otherwise it shows a
 * loading dialog, queues the request and leaves the reply to the ResponseHandler callbacks. A
 * reply flagged as success is mapped by Gson onto TypeModel, and its schoolType list goes to
 * OnSuccess. An unsuccessful reply or a failed call only shows an alert and leaves the view as it
 * was.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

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

public class SchoolFinderTypePresenter {

    Context mContext;
    SchoolFinderTypeInterface view;
    private DialogLoading dialogLoading;

    public SchoolFinderTypePresenter(Context mContext, SchoolFinderTypeInterface view) {
        this.mContext = mContext;
        this.view = view;

    }


    public void getSFOptionData() {

        if (NetworkUtility.isInternetAvailable(mContext)) {
            // A new dialog is made on each call and kept in the field so the callbacks can dismiss
            // it.
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            NetworkUtility.getClientInterface(mContext).GetNearByFilters()
                    .enqueue(new ResponseHandler(mContext) {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, String body) {
                            dialogLoading.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(body);

                                // getBoolean throws if "success" is missing or cannot be read as a
                                // boolean, and that exception lands in the catch below.
                                if (jsonObject.getBoolean("success")) {
                                    // Gson maps the whole body, so the reply's "schoolType" array
                                    // becomes the list of options passed on.
                                    TypeModel typeModel = new Gson().fromJson(jsonObject.toString(), TypeModel.class);
                                    view.OnSuccess(typeModel.schoolType);


                                } else {

                                    // Shows the server's "message" with a single OK button that
                                    // only closes the alert.
                                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                                            jsonObject.getString("message"),
                                            mContext.getString(R.string.okLabel),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, null,
                                            null);

                                }
                            } catch (Exception e) {
                                // Parse errors are only logged and the view gets neither callback,
                                // so it keeps its current state.
                                Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onFailed(Call<ResponseBody> call, Throwable t) {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                                    t.getLocalizedMessage(),
                                    mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null,
                                    null);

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
