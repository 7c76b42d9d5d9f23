/*
 * Fetches the school finder's filter options and hands the board list to the view. getSFOptionData
 * first checks connectivity. With no connection it calls the view's OnNetworkError and sends no
 * request. Otherwise it shows a loading dialog, enqueues GetNearByFilters and parses the JSON body
 * in the response handler. A true "success" flag has Gson map the whole body into a BoardModel,
 * whose boardList goes to view.OnSuccess; a false flag shows the server's "message" in an alert,
 * and a failed call shows the throwable's message in the same kind of alert.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SchoolFinderBoardPresenter {

    SchoolFinderBoardInterface view;
    Context mContext;
    /**
     * Replaced on every request; the handler's callbacks dismiss whichever dialog this field holds
     * at the time they run.
     */
    private DialogLoading dialogLoading;

    public SchoolFinderBoardPresenter(Context context, SchoolFinderBoardInterface schoolFinderBoardInterface) {
        this.mContext=context;
        view=schoolFinderBoardInterface;
    }

    public void getSFOptionData(){
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            NetworkUtility.getClientInterface(mContext).GetNearByFilters().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String output) {
                    dialogLoading.dismiss();
                    try {
                        // A body that is not JSON, or one without a "success" key, throws a
                        // JSONException here. The catch below only logs it, so the view gets
                        // neither OnSuccess nor an alert.
                        JSONObject json = new JSONObject(output);
                        SortFilterModel requestModel = new SortFilterModel();
                        if (json.getBoolean("success")) {
                            Gson gson = new Gson();
                            // Gson maps the entire response object, so boardList is read from the
                            // top level of the body, next to "success".
                            BoardModel boardModel = gson.fromJson(json.toString(), BoardModel.class);
                            view.OnSuccess(boardModel.boardList);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), json.getString("message"),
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
                    // onFailed does not close the loading dialog itself, so this callback is the
                    // other place that does.
                    dialogLoading.dismiss();
                }
            });
        }else{
            view.OnNetworkError();
        }
    }
}
