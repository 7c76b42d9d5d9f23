/*
 * Turns user actions on a school search, bookmark and final-application screen into HTTP calls and
 * hands the results back to a MakeFinalApplyInterface view. Each public method first checks
 * connectivity, shows a DialogLoading spinner, fills a HashMap request body and enqueues a
 * Retrofit call through NetworkUtility. Each reply is parsed as JSON and branches on its "success"
 * flag: success goes to one view callback, often after Gson maps the body into SearchSelectModel,
 * and failure shows the server's "message" in an alert. The only shared state is the view and
 * context given to the constructor, plus child id and coordinates read from Constants at call
 * time.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectModel;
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
 * Bound to one view and one context for its whole life. Methods keep no state between calls, so
 * two requests started together each get their own loading dialog and their own callbacks.
 */
public class MakeFinalApplyPresenter {
    /**
     * Receives every successful result and the offline signal; all callbacks run inside the
     * ResponseHandler methods of the enqueued calls.
     */
    MakeFinalApplyInterface view;
    /**
     * Used for the connectivity check, the loading dialog, string resources, alerts and building
     * the network client. SaveApplicatinAsDraft casts it to Activity, so it must be an Activity
     * when that method runs offline, or a ClassCastException is thrown.
     */
    Context mContext;

    /**
     * Only stores the two references. Nothing is fetched until one of the request methods is
     * called.
     */
    public MakeFinalApplyPresenter(Context context, MakeFinalApplyInterface makeFinalApplyActivity) {
        this.view = makeFinalApplyActivity;
        this.mContext = context;
    }

    /**
     * Requests the first page of filtered schools. The String filters must not be null, because
     * each one is tested with equals(""), which throws NullPointerException on null; the List
     * filters may be null. Each optional filter is added only when it carries a value. Example:
     * cityNames "", schoolNames "abc", boardId an empty list and the rest empty gives a body
     * holding only Latitude, Longitude, PageNo, ZCASChildID and SchoolName.
     */
    public void getSchool(double latitude, double longitude, String pageno, String cityNames, String schoolNames, String shortBy, String zq, List<String> boardId, List<String> studentMixId, List<String> schoolTypeId, String fee) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();

            hashMap.put("Latitude", latitude);
            hashMap.put("Longitude", longitude);
            hashMap.put("PageNo", pageno);
            // Unlike getLoadMoreSchool, this request carries the child id taken from Constants, so
            // that value must already be set when the method is called.
            hashMap.put("ZCASChildID", Constants.ZCASCHILDID);
            if (!cityNames.equals("")) {
                hashMap.put("CityName", cityNames);
            }
            if (!schoolNames.equals("")) {
                hashMap.put("SchoolName", schoolNames);
            }
            if (!shortBy.equals("")) {
                hashMap.put("ShortBy", shortBy);
            }
            if (!zq.equals("")) {
                hashMap.put("Zq", zq);
            }
            // The null test comes first, so the short-circuit && keeps size() from being called on
            // null. An empty list is treated the same as no filter.
            if (boardId != null && boardId.size() > 0) {
                hashMap.put("BoardID", boardId);
            }
            if (studentMixId != null && studentMixId.size() > 0) {
                hashMap.put("StudentMix", studentMixId);
            }
            if (schoolTypeId != null && schoolTypeId.size() > 0) {
                hashMap.put("SchoolType", schoolTypeId);
            }
            if (!fee.equals("")) {
                hashMap.put("Fee", fee);
            }
            // Uses the same endpoint as getLoadMoreSchool. The two methods differ only in the
            // child id field and in which view callback receives the result.
            NetworkUtility.getClientInterface(mContext).GetNearByFilterData(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    // Dismissed before parsing begins, so the spinner is gone even if the parse
                    // below throws.
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        // A body that is not a JSON object throws JSONException. The catch below
                        // only logs it, so the view gets no callback and the user sees no alert.
                        JSONObject nameObj = new JSONObject(response);
                        // getBoolean throws if "success" is missing or not a boolean. That ends up
                        // in the same catch as a parse error.
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            // The JSONObject is turned back into text so that Gson can map it.
                            // Gson skips JSON fields that have no matching field in
                            // SearchSelectModel.
                            SearchSelectModel schoolModel = gson.fromJson(nameObj.toString(), SearchSelectModel.class);
                            // The application fee is read from the model and passed as a separate
                            // argument, so the view does not have to dig into the model to get it.
                            view.onMakeFinalSuccess(schoolModel, schoolModel.applicationFee);
                        } else {
                            // A false flag shows the server's own "message" text. If that key is
                            // missing, getString throws and the alert is never shown.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception e) {
                        // Parsing failures are only logged. No error reaches the view, and the
                        // screen keeps whatever it was showing before.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // Transport failures show the throwable's message. This handler does not
                    // dismiss the spinner; on this path the only dismissal is the one in
                    // onFinished.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    // A second dismissal point beside the one in onSuccess, so the spinner does
                    // not depend on which result path ran.
                    dialogLoading.dismiss();
                }
            });
        } else {
            // Offline, no dialog is shown and no request is made; the view alone decides how to
            // react.
            view.OnNetworkError();
        }
    }

    /**
     * Submits an application for the given institute ids under one application id. The coordinates
     * come from Constants, not from parameters. On success the returned application ids are saved
     * to preferences before the view is told.
     */
    public void ApplySchool(List<String> schoolId, int applookupId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();

            hashMap.put("ZCASChildID", Constants.ZCASCHILDID);
            hashMap.put("InstituteID", schoolId);
            // Sent as a boxed Integer, while the other ids in this class are Strings, so the
            // server receives a JSON number here.
            hashMap.put("ZCASApplicationID", applookupId);
            hashMap.put("Latitude", Constants.LATITUDE);
            hashMap.put("Longitude", Constants.LONGITUDE);
            NetworkUtility.getClientInterface(mContext).SubmitApplication(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();

                            try {
                                // Collects each entry of "applicationIdList" as a String. Example:
                                // [101,102] becomes "101" and "102", which is then stored as the
                                // JSON text ["101","102"].
                                List<String> listApplist = new ArrayList<>();
                                Log.d("TAG", "onClick: " + nameObj.getJSONArray("applicationIdList"));
                                // The array is looked up by key again on each pass and for each
                                // read. This gives the same array every time, and the loop ends at
                                // its length.
                                for (int i = 0; i < nameObj.getJSONArray("applicationIdList").length(); i++) {
                                    Log.d("TAG", "onClick: " + nameObj.getJSONArray("applicationIdList").getString(i));
                                    listApplist.add(nameObj.getJSONArray("applicationIdList").getString(i));
                                }
                                Gson gsonArray = new Gson();
                                String json = gsonArray.toJson(listApplist);
                                // Stored as a JSON string under the "applicationlist" key,
                                // replacing any earlier value, so other screens can rebuild the
                                // list with Gson.
                                Utils.setPref(mContext, "applicationlist", json);


                            } catch (JSONException expe) {
                                Log.d("TAG", "onClick: " + expe.getLocalizedMessage());
                            }
                            // Runs whether or not the id list was saved, and passes the raw
                            // response so the view can read any other fields it needs.
                            view.OnApplySuccess(nameObj);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Fetches a later page with the same filters as getSchool and the same null rules for its
     * String arguments. It sends no ZCASChildID and reports through onMakeLoadMoreSuccess, which
     * takes no fee argument.
     */
    public void getLoadMoreSchool(double latitude, double longitude, String pageno, String cityNames, String schoolNames, String shortBy, String zq, List<String> boardId, List<String> studentMixId, List<String> schoolTypeId, String fee) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("Latitude", latitude);
            hashMap.put("Longitude", longitude);
            // The page number is sent exactly as the caller gives it; this class keeps no page
            // counter, so the caller must advance it.
            hashMap.put("PageNo", pageno);
            if (!cityNames.equals("")) {
                hashMap.put("CityName", cityNames);
            }
            if (!schoolNames.equals("")) {
                hashMap.put("SchoolName", schoolNames);
            }
            if (!shortBy.equals("")) {
                hashMap.put("ShortBy", shortBy);
            }
            if (!zq.equals("")) {
                hashMap.put("Zq", zq);
            }
            if (boardId != null && boardId.size() > 0) {
                hashMap.put("BoardID", boardId);
            }
            if (studentMixId != null && studentMixId.size() > 0) {
                hashMap.put("StudentMix", studentMixId);
            }
            if (schoolTypeId != null && schoolTypeId.size() > 0) {
                hashMap.put("SchoolType", schoolTypeId);
            }
            if (!fee.equals("")) {
                hashMap.put("Fee", fee);
            }
            NetworkUtility.getClientInterface(mContext).GetNearByFilterData(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            SearchSelectModel schoolModel = gson.fromJson(nameObj.toString(), SearchSelectModel.class);
                            // The load-more callback gets only the model; any fee in the response
                            // stays inside schoolModel.
                            view.onMakeLoadMoreSuccess(schoolModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Lists schools within a distance of a point. Distance and page number are sent without
     * checks, even when empty. Results reach the same onMakeFinalSuccess callback as getSchool, so
     * the view cannot tell which search produced them.
     */
    public void GetNearBySchoolList(double Latitude, double Longitude, String pageno, String distance) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("Latitude", Latitude);
            hashMap.put("Longitude", Longitude);
            hashMap.put("Distance", distance);
            hashMap.put("PageNo", pageno);

            // The same GetNearBySchoolList endpoint also serves GetNearByLoadMore. Only the view
            // callback differs between the two methods.
            NetworkUtility.getClientInterface(mContext).GetNearBySchoolList(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            SearchSelectModel schoolModel = gson.fromJson(nameObj.toString(), SearchSelectModel.class);
                            // Fee is passed separately, as in getSchool.
                            view.onMakeFinalSuccess(schoolModel, schoolModel.applicationFee);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Next-page form of GetNearBySchoolList. It builds an identical body and only routes the
     * result to onMakeLoadMoreSuccess.
     */
    public void GetNearByLoadMore(double Latitude, double Longitude, String pageno, String distance) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("Latitude", Latitude);
            hashMap.put("Longitude", Longitude);
            hashMap.put("Distance", distance);
            hashMap.put("PageNo", pageno);
            NetworkUtility.getClientInterface(mContext).GetNearBySchoolList(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            SearchSelectModel schoolModel = gson.fromJson(nameObj.toString(), SearchSelectModel.class);
                            // Delivers only the model, with no fee, matching getLoadMoreSchool.
                            view.onMakeLoadMoreSuccess(schoolModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Loads the user's bookmarked schools for a point. No page number or child id is sent, so the
     * whole list comes back in one response.
     */
    public void GetMyBookmarkSchool(double Latitude, double Longitude) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("Latitude", Latitude);
            hashMap.put("Longitude", Longitude);
            NetworkUtility.getClientInterface(mContext).GetMyBookmarkSchool(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            SearchSelectModel schoolModel = gson.fromJson(nameObj.toString(), SearchSelectModel.class);
                            // Uses its own onBookMarkSuccess callback and passes the fee
                            // separately, in the same shape as onMakeFinalSuccess.
                            view.onBookMarkSuccess(schoolModel, schoolModel.applicationFee);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Sends one institute id and the IsAdd flag to the AddRemoveInstituteToBookMark endpoint, so a
     * single call both adds and removes. The flag is echoed back to the view so it knows which of
     * the two happened.
     */
    public void RemoveInstituteBookmark(int instituteID, boolean isAdd) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("InstituteID", instituteID);
            // Sent as a JSON boolean; true and false pick the two opposite actions on the same
            // endpoint.
            hashMap.put("IsAdd", isAdd);
            NetworkUtility.getClientInterface(mContext).AddRemoveInstituteToBookMark(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            // Even on success the server message is shown first. The view changes
                            // state only after the user presses OK.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    // isAdd is the method parameter, captured because it is
                                    // effectively final. The view receives the value that was
                                    // requested, not one read from the response.
                                    view.OnBookmarkRemove(isAdd);
                                }
                            }, null, null);
                        } else {
                            // On a false flag the view is never called, so its bookmark state
                            // stays as it was.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Asks whether documents are complete for the given institutes. Unlike most methods here, it
     * takes the child id as an argument rather than reading Constants, and it does not log the raw
     * response before parsing it.
     */
    public void checkDocumentUpload(String zcasChildId, List<String> schoolId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("ZCASChildID", zcasChildId);
            hashMap.put("InstituteID", schoolId);
            // checkIsAllUpdated is given both ids together. The verdict lives in the response
            // fields, which this method does not read.
            NetworkUtility.getClientInterface(mContext).checkIsAllUpdated(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        // Logs the parsed object at error level. It is logged after parsing, so a
                        // body that does not parse is reported only by the catch.
                        Log.e("TAG", "onSuccess Exp: " + nameObj);
                        if (nameObj.getBoolean("success")) {
                            // The whole JSON object goes to the view, which has to read the result
                            // fields itself. Only the "success" flag is checked here.
                            view.onSuccessDocumentUpload(nameObj);
                            Gson gson = new Gson();

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Saves the selected institutes as a draft, tagging it with the fixed page name
     * "FinalSelectionPage". Child id and coordinates come from Constants. Offline it shows its own
     * alert instead of calling OnNetworkError.
     */
    public void SaveApplicatinAsDraft(List<String> schoolId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();

            hashMap.put("ZCASChildID", Constants.ZCASCHILDID);
            hashMap.put("InstituteID", schoolId);
            hashMap.put("Latitude", Constants.LATITUDE);
            hashMap.put("Longitude", Constants.LONGITUDE);
            // A fixed label records which screen the draft came from; the server may use it to
            // return the user to that step.
            hashMap.put("DraftPageName", "FinalSelectionPage");

            NetworkUtility.getClientInterface(mContext).SaveApplication(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            // The view gets only the server's message text, not the parsed object.
                            view.onSuccessApplySchool(nameObj.getString("message"));
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
            // The alert is shown only when the Activity is not already finishing, so no dialog is
            // opened on a screen that is closing. The cast requires mContext to be an Activity.
            if (!((Activity) mContext).isFinishing()) {
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.lbl_no_internet), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }, null, null);
            }
        }
    }

    /**
     * Takes no arguments. The child id and coordinates are all read from Constants, so they must
     * be set before this is called.
     */
    public void GetZcasAppliedSchool() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("Latitude", Constants.LATITUDE);
            hashMap.put("Longitude", Constants.LONGITUDE);
            hashMap.put("ZCASChildID", Constants.ZCASCHILDID);
            NetworkUtility.getClientInterface(mContext).GetZcasAppliedSchool(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        Log.e("TAG", "onSuccess Exp: " + nameObj);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            SearchSelectModel schoolModel = gson.fromJson(nameObj.toString(), SearchSelectModel.class);
                            // Passes the parsed model to getAppliedSchool. No fee is extracted
                            // here, unlike the search callbacks.
                            view.getAppliedSchool(schoolModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Fetches one institute's overall rating and whether its "Zq" is filled. It goes through
     * getNotificationInterface, not the client interface that the other methods use. The body key
     * is spelled "InstituteId" here.
     */
    public void GetZcasSchoolRateValue(String instituteId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("InstituteId", instituteId);
            NetworkUtility.getNotificationInterface(mContext).GetZcasSchoolRating(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        Log.e("TAG", "onSuccess Exp: " + nameObj);
                        if (nameObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            // A missing "data" object, or a missing field inside it, throws
                            // JSONException into the catch below, so the view gets no rating.
                            JSONObject obj = nameObj.getJSONObject("data");
                            String schoolRating = obj.getString("overAllRateValue");
                            boolean isZQ = obj.getBoolean("isZqFilled");
                            // An empty rating string becomes "0" so the view always gets text it
                            // can show as a number. Example: "" is sent as "0", while "4.5" passes
                            // through unchanged.
                            if (schoolRating.isEmpty()) {
                                schoolRating = "0";
                            }
                            // Both values come from the same "data" object and reach the view in
                            // one call.
                            view.getSchoolRating(schoolRating, isZQ);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
     * Bookmarks all the given institutes in one request. The same list object is sent under
     * "InstituteId" and later handed back to the view.
     */
    public void bookmarkAllSchool(List<String> selectedPostion) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final DialogLoading dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("InstituteId", selectedPostion);
            NetworkUtility.getClientInterface(mContext).bookmarkAll(hashMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject nameObj = new JSONObject(response);
                        Log.e("TAG", "onSuccess Exp: " + nameObj);
                        if (nameObj.getBoolean("success")) {

                            // As with single bookmarks, the server message is shown first and the
                            // view is updated only when OK is pressed.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    // Passes back the list that was sent, not anything from the
                                    // response, so the view marks exactly the ids it asked for.
                                    view.bookmarkAllSuccess(selectedPostion);
                                }
                            }, null, null);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), nameObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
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
                        public void onClick(DialogInterface dialog, int whichButton) {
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
            // Offline, nothing is sent and the view only gets the generic network-error callback.
            view.OnNetworkError();
        }
    }
}
