/*
 * Backs a search popup with two network calls and one parser. Each call first checks connectivity;
 * when offline it only calls view.OnNetworkIssue and sends nothing. When online it shows a new
 * DialogLoading, sends the request, and dismisses the dialog in each ResponseHandler callback. A
 * reply is parsed as JSON, and its "success" flag chooses between a view callback and an alert
 * showing the server's "message". getSFOptionData passes each filter array through getOptionData
 * and gives the view one SortFilterModel.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optionlist;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class SearchFinderPresenter {
    /**
     * Gets updateLetsFindScreen, onOptionSuccess or OnNetworkIssue from the two request methods.
     */
    SearchFinderInterface view;
    Context mContext;
    /**
     * Holds only the most recently created dialog, so every callback dismisses whichever dialog
     * the last request made.
     */
    private DialogLoading dialogLoading;

    public SearchFinderPresenter(Context mContext, SearchFinderInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * api calling for update is lets find displayed or not
     */
    public void UpdateLetsFindScreen() {
        // Connectivity is checked before the dialog is built, so the offline branch never shows a
        // loading dialog.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, String> data = new HashMap<>();
            // The whole request body is this single entry, sent as the string "true" rather than a
            // boolean.
            data.put("IsLetsFindDisplayed", "true");
            NetworkUtility.getClientInterface(mContext).UpdateLetsFindScreen(data).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    // Dismissing before parsing closes the dialog even when the JSON below throws.
                    dialogLoading.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getBoolean throws if "success" is missing or not a boolean; the catch
                        // only logs, so the view gets no callback.
                        if (obj.getBoolean("success")) {
                            view.updateLetsFindScreen();
                        } else {
                            // The server refused the update: its message is shown with one OK
                            // button, and updateLetsFindScreen is not called.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), obj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                        }

                    } catch (Exception e) {
                        // Parse errors are only logged; the user sees no message and the view is
                        // not told.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // Transport failures show the throwable's own message in the same
                    // single-button alert.
                    dialogLoading.dismiss();
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            // Offline: no request is made and no dialog is shown.
            view.OnNetworkIssue();
        }
    }

    /**
     * api calling for getSF search popup option data
     */
    public void getSFOptionData() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            NetworkUtility.getClientInterface(mContext).GetNearByFilters().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    System.out.println("success get...");
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Lists are added in a fixed order (Sort By, ZQ Score, Board, Student Mix,
                        // Type, Grade, Partner School), so an index in optionlist always means the
                        // same group. Any missing array key makes getJSONArray throw, and the
                        // whole model is dropped.
                        SortFilterModel model = new SortFilterModel();
                        if (obj.getBoolean("success")) {
                            // The label is also the switch in getOptionData: "Board" and "Grade"
                            // read different JSON keys from the rest, so renaming a label changes
                            // parsing.
                            model.optionlist.add(getOptionData(obj.getJSONArray("shortByList"), "Sort By"));
                            model.optionlist.add(getOptionData(obj.getJSONArray("zqScoreList"), "ZQ Score"));
                            model.optionlist.add(getOptionData(obj.getJSONArray("boardList"), "Board"));
                            model.optionlist.add(getOptionData(obj.getJSONArray("studentMix"), "Student Mix"));
                            model.optionlist.add(getOptionData(obj.getJSONArray("schoolType"), "Type"));
                            model.optionlist.add(getOptionData(obj.getJSONArray("levelList"), "Grade"));
                            model.optionlist.add(getOptionData(obj.getJSONArray("zamitPartner"), "Partner School"));

                            // Reached only after all seven arrays were read. An entry may still be
                            // null if getOptionData failed for that array.
                            view.onOptionSuccess(model);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), obj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    dialogLoading.dismiss();
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkIssue();
        }
    }

    /**
     * get the search popup option data
     */
    public Optionlist getOptionData(JSONArray myarr, String type) {
        // Turns each array element into an Optiondata. The type label decides which keys give
        // value, text and priority. Example: type "Board" with {"boardID":3,"boardName":"CBSE"}
        // gives value 3, priority 3, text "CBSE" and realvalue 0.0.
        try {
            List<Optiondata> arrdata = new ArrayList<>();
            for (int i = 0; i < myarr.length(); i++) {
                JSONObject obj = myarr.getJSONObject(i);
                // optInt and optString do not throw, so missing keys leave value and priority at 0
                // and name at "".
                int value = 0, priority = 0;
                double realvalue = 0.0;
                String name = "";
                // The match ignores case, so "board" or "grade" pick the same key sets.
                if (type.equalsIgnoreCase("Board")) {
                    value = obj.optInt("boardID");
                    name = obj.optString("boardName");
                    priority = obj.optInt("boardID");
                } else if (type.equalsIgnoreCase("Grade")) {
                    value = obj.optInt("priority");
                    name = obj.optString("levelName");
                    priority = obj.optInt("priority");
                } else {
                    value = obj.optInt("value");
                    name = obj.optString("text");
                    priority = obj.optInt("priority");
                }
                // zq wins when both zq and fee are present. With neither, realvalue stays 0.0, and
                // a non-numeric value gives NaN from optDouble.
                if (obj.has("zq"))
                    realvalue = obj.optDouble("zq");
                else if (obj.has("fee"))
                    realvalue = obj.optDouble("fee");
                arrdata.add(new Optiondata(realvalue, priority,
                        name, value));
            }
            // The label is kept with the list so the consumer can tell the seven groups apart.
            return new Optionlist(arrdata, type);
        } catch (Exception e) {

        }
        // Reached only after an exception, for example a null array or an element that is not an
        // object. The caller gets null rather than a partial list.
        return null;
    }
}
