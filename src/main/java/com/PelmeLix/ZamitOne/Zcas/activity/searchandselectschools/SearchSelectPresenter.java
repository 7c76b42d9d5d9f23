/*
 * Sends the school search, bookmark, apply and filter requests for a screen and reports each
 * parsed result back through a MakeFinalApplyInterface view. Every request method first checks
 * connectivity, then builds a HashMap of request keys and enqueues a Retrofit call whose
 * ResponseHandler callbacks parse the JSON body. Responses with success true go to the view, and
 * responses with success false show the server's message in an alert. The loader field is shared
 * by every method that shows one. The call field is shared by the two keyword-lookup methods, so a
 * new lookup from either one cancels the one still pending. Results also set the static
 * Constants.ISBOOKMARK flag, and requests read Constants.ZCASCHILDID, Constants.ISAPPLY and, when
 * applying, the stored coordinates.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalApplyInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optionlist;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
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

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class SearchSelectPresenter {

    /**
     * One instance is made by the first request that shows a loader and is reused by later ones,
     * so every callback dismisses the same loader.
     */
    public DialogLoading dialogLoading;
    /**
     * Receives every parsed result, network-error notice and bookmark change; it is set once in
     * the constructor and used from inside the asynchronous callbacks.
     */
    MakeFinalApplyInterface view;
    /**
     * Used for the connectivity check, the Retrofit client, string resources, the loader and every
     * alert dialog. ApplySchool also casts it to Activity, so there it must be one.
     */
    Context mContext;
    /**
     * Holds only the latest keyword request from getSchoolDropdown or getLocationCityKeywords, so
     * a new lookup can cancel the previous one. The other request methods never store their calls
     * here, so they cannot be cancelled through it.
     */
    Call<ResponseBody> call;

    /**
     * Does no work beyond storing both references; no request is sent until one of the methods
     * below is called.
     */
    public SearchSelectPresenter(Context mContext, MakeFinalApplyInterface view) {
        this.view = view;
        this.mContext = mContext;
    }

    /* get school  */
    public void getSchool(double latitude, double longitude, String pageNo,
                          String cityName, String schoolName, String sortBy, String zq,
                          List<String> boardids, List<String> studentmixs, List<String> schooltypes,
                          String grade, String fee,List<String> zamitPartner) {
        // Fetches one page of searched schools and hands the first result set to
        // onMakeFinalSuccess. cityName, schoolName, sortBy, zq and grade must be non-null, because
        // each one is compared with "" and calling equals on null throws. zamitPartner must also
        // be non-null because its size is read. The three filter lists may be null. Without a
        // connection the method only calls view.OnNetworkError and sends nothing.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            // The loader is shown before the call is enqueued, and it stays up until one of the
            // callbacks below dismisses it.
            dialogLoading.show();

            // Values are boxed into Objects so that numbers, strings and whole lists can share one
            // map; Retrofit serialises the map as the request body or fields.
            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            param.put("PageNo", pageNo);
            // The child id is read from a static constant at call time rather than passed in, so
            // it must be set before any search runs.
            param.put("ZCASChildID", Constants.ZCASCHILDID);
            // The apply-screen flag is sent as the string "true" or "false", not as a boolean, and
            // it mirrors the global Constants.ISAPPLY at the moment of the call.
            if (Constants.ISAPPLY){
                param.put("IsFromApplyScreen","true");
            }else {
                param.put("IsFromApplyScreen","false");
            }
            // An empty string means no filter, so the key is left out of the map entirely instead
            // of being sent empty. For example, a cityName of "" omits CityName, while "Pune"
            // sends CityName=Pune.
            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            // A list is sent whole under one key only when it is non-null and has at least one
            // element; null and empty are both treated as no filter.
            if (boardids != null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs != null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes != null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            // Only whether the list is empty matters, not what it contains. For example, ["x"] and
            // ["x","y"] both send "true", and an empty list sends "false".
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }

            // GetNearByFilterData is also the endpoint used by getSchoolItem and
            // getLoadMoreSchool; the three differ only in the keys they put and in which view
            // method gets the result.
            NetworkUtility.getClientInterface(mContext).GetNearByFilterData(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    // The loader is dismissed before the body is parsed, so it closes even when
                    // the JSON below throws and is caught.
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        // getBoolean throws if "success" is absent or not a boolean, which lands
                        // in the catch below, so the view is never told.
                        if (jsonObject.getBoolean("success")) {
                            // The JSON is re-serialised and mapped onto SearchSelectModel by Gson,
                            // so only the fields declared on that model survive.
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            // This marks the shown list as search results rather than bookmarks;
                            // the bookmark methods set the same flag to true.
                            Constants.ISBOOKMARK = false;
                            // applicationFee is read from the parsed model and passed alongside
                            // it, so a response without that field delivers Gson's default for its
                            // type.
                            view.onMakeFinalSuccess(loginModel,loginModel.applicationFee);

                        } else {
                            // When success is false, the server's "message" is shown as is with a
                            // single OK button that only closes the dialog; the view gets no
                            // callback in this case.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        // Any parse or mapping error is only logged; the user sees no alert and
                        // the view is not called.
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    // This path shows the throwable's localized message to the user, and that
                    // message may be null for some exceptions.
                    dialogLoading.dismiss();
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    // Dismissing again here is harmless after onSuccess or onFailed has already
                    // done so, and it covers any path that reaches only this callback.
                    dialogLoading.dismiss();
                }
            });
        } else {
            // The offline case skips the loader and the request entirely, and leaves all messaging
            // to the view.
            view.OnNetworkError();
        }
    }

    /**
     * Requests the search endpoint narrowed to a single institute and delivers the result the same
     * way as a first search page. No page, city, name or other filter keys are sent, only the
     * institute, the coordinates, the child id and the apply-screen flag.
     */
    public void getSchoolItem(double latitude, double longitude, int instituteid) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            // The id is sent as an int, unlike GetZcasSchoolRateValue, which sends its institute
            // id as a String under a different key casing.
            param.put("InstituteID", instituteid);
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            param.put("ZCASChildID", Constants.ZCASCHILDID);
            if (Constants.ISAPPLY){
                param.put("IsFromApplyScreen","true");
            }else {
                param.put("IsFromApplyScreen","false");
            }

            // This hits the same endpoint as the filtered search, so the server has to tell the
            // two apart by the keys present, here InstituteID and no PageNo.
            NetworkUtility.getClientInterface(mContext).GetNearByFilterData(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            Constants.ISBOOKMARK = false;
                            // The single-institute result replaces the list through
                            // onMakeFinalSuccess, not onMakeLoadMoreSuccess.
                            view.onMakeFinalSuccess(loginModel,loginModel.applicationFee);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    dialogLoading.dismiss();
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
     * Fetches a further page of the filtered search and hands it to onMakeLoadMoreSuccess so the
     * view can append it. The caller chooses the page through pageNo. The same non-null rules for
     * the string arguments and zamitPartner apply as in getSchool.
     */
    public void getLoadMoreSchool(double latitude, double longitude, String pageNo,
                                  String cityName, String schoolName, String sortBy, String zq,
                                  List<String> boardids, List<String> studentmixs, List<String> schooltypes,
                                  String grade, String fee,List<String> zamitPartner) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            param.put("PageNo", pageNo);
            param.put("ZCASChildID", Constants.ZCASCHILDID);

            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            if (boardids!=null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs!=null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes!=null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            // Fee follows the same rule as the other strings: it is sent only when non-empty.
            if (!fee.equals("")) {
                param.put("Fee", fee);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            if (Constants.ISAPPLY){
                param.put("IsFromApplyScreen","true");
            }else {
                param.put("IsFromApplyScreen","false");
            }
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }

            NetworkUtility.getClientInterface(mContext).GetNearByFilterData(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            Constants.ISBOOKMARK = false;
                            // Unlike a first page, an appended page does not pass applicationFee
                            // to the view.
                            view.onMakeLoadMoreSuccess(loginModel);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    // This failure path does not dismiss the loader itself; the loader is closed
                    // by onFinished below.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
     * Searches schools within a distance of the given point on the GetNearBySchoolList endpoint,
     * and delivers the result as a fresh list through onMakeFinalSuccess. GetNearByLoadMore uses
     * the same keys for later pages. No IsFromApplyScreen flag is sent here, unlike the
     * GetNearByFilterData searches.
     */
    public void GetNearBySchoolList(double latitude, double longitude, String pageNo, String km,
                                    String cityName, String schoolName, String sortBy, String zq,
                                    List<String> boardids, List<String> studentmixs, List<String> schooltypes,
                                    String grade, String fee,List<String> zamitPartner) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            // The distance is passed through as the caller's string, unparsed and unchecked, so
            // its unit and format are whatever the caller supplies.
            param.put("Distance", km);
            param.put("PageNo", pageNo);
            param.put("ZCASChildID", Constants.ZCASCHILDID);

            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            if (boardids!=null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs!=null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes!=null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            if (!fee.equals("")) {
                param.put("Fee", fee);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }

            // The nearby endpoint is shared with GetNearByLoadMore; which view method receives the
            // result is what separates a fresh list from an appended page.
            NetworkUtility.getClientInterface(mContext).GetNearBySchoolList(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            Constants.ISBOOKMARK = false;
                            // Nearby results count as non-bookmark results, so the shared flag is
                            // cleared just as it is for the filtered search.
                            view.onMakeFinalSuccess(loginModel,loginModel.applicationFee);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
     * Requests the bookmarked schools with the same filter rules and hands the response to
     * onMakeLoadMoreSuccess, so the view appends it rather than replacing its list.
     */
    public void GetBookMarkLoadMore(double latitude, double longitude, String cityName,
                                    String schoolName, String sortBy, String zq, List<String> boardids,
                                    List<String> studentmixs, List<String> schooltypes, String grade,
                                    String fee,List<String> zamitPartner) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            // No PageNo key is sent, so which slice of bookmarks is returned is decided by the
            // server, not by this call.
            param.put("ZCASChildID", Constants.ZCASCHILDID);

            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            if (boardids!=null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs!=null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes!=null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            if (!fee.equals("")) {
                param.put("Fee", fee);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }

            // This is the same endpoint as GetMyBookmarkSchool, which differs only in delivering
            // through onBookMarkSuccess.
            NetworkUtility.getClientInterface(mContext).GetMyBookmarkSchool(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            // Setting the flag to true tells code that reads Constants.ISBOOKMARK
                            // that the current list came from bookmarks.
                            Constants.ISBOOKMARK = true;
                            view.onMakeLoadMoreSuccess(loginModel);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
     * Fetches a further page of the distance-based search with the same keys as
     * GetNearBySchoolList, and delivers it through onMakeLoadMoreSuccess for appending.
     */
    public void GetNearByLoadMore(double latitude, double longitude,String pageNo, String km,
                                  String cityName, String schoolName, String sortBy, String zq,
                                  List<String> boardids, List<String> studentmixs, List<String> schooltypes,
                                  String grade, String fee,List<String> zamitPartner) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            param.put("Distance", km);
            param.put("PageNo", pageNo);
            param.put("ZCASChildID", Constants.ZCASCHILDID);
            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            if (boardids!=null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs!=null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes!=null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            if (!fee.equals("")) {
                param.put("Fee", fee);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }

            NetworkUtility.getClientInterface(mContext).GetNearBySchoolList(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            Constants.ISBOOKMARK = false;
                            // The flag stays false here because a nearby page is never a bookmark
                            // list.
                            view.onMakeLoadMoreSuccess(loginModel);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
     * Loads the bookmarked schools as a fresh list; it sends the same keys as GetBookMarkLoadMore
     * but routes the result to onBookMarkSuccess together with applicationFee.
     */
    public void GetMyBookmarkSchool(double latitude, double longitude, String cityName,
                                    String schoolName, String sortBy, String zq, List<String> boardids,
                                    List<String> studentmixs, List<String> schooltypes, String grade,
                                    String fee,List<String> zamitPartner) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            param.put("ZCASChildID", Constants.ZCASCHILDID);

            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            if (boardids!=null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs!=null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes!=null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            if (!fee.equals("")) {
                param.put("Fee", fee);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }

            NetworkUtility.getClientInterface(mContext).GetMyBookmarkSchool(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            Constants.ISBOOKMARK = true;
                            // Bookmark results have their own view callback, so the view can tell
                            // a bookmark list apart from a search list even though both parse into
                            // SearchSelectModel.
                            view.onBookMarkSuccess(loginModel,loginModel.applicationFee);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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

    /* Add or remove school bookmark  */
    public void RemoveInstituteBookmark(int instituteId,boolean isAdd) {
        // Adds the institute to the bookmarks or removes it from them, depending on isAdd; that
        // flag is sent as a real boolean, not as a string. The view learns of the change only
        // after the user closes the success alert.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("InstituteID", instituteId);
            param.put("IsAdd", isAdd);

            NetworkUtility.getClientInterface(mContext).AddRemoveInstituteToBookMark(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            // On success the server message is shown first, and
                            // view.OnBookmarkRemove runs only from the OK click. If the dialog is
                            // dismissed another way, the view is not notified.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The original isAdd is passed back so the view can
                                            // tell whether this was an add or a removal, since the
                                            // response body is not forwarded.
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
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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

    /* get school drop down  */
    public void getSchoolDropdown(double latitude, double longitude,String cityName, String schoolName, String sortBy, String zq,
                                  List<String> boardids, List<String> studentmixs, List<String> schooltypes,
                                  String grade, String fee,List<String> zamitPartner) {
        // Fetches keyword suggestions for the search field with the same filter rules as the list
        // searches, but with no loader, no child id and no page. Failures and success false are
        // silent; only a successful parse reaches view.getSchoolDropdownData. Without a connection
        // nothing happens at all, and OnNetworkError is not called.
        if (NetworkUtility.isInternetAvailable(mContext)) {

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);

            if (!cityName.equals("")) {
                param.put("CityName", cityName);
            }
            if (!schoolName.equals("")) {
                param.put("SchoolName", schoolName);
            }
            if (!sortBy.equals("")) {
                param.put("ShortBy", sortBy);
            }
            if (!zq.equals("")) {
                param.put("Zq", zq);
            }
            if (boardids!=null && boardids.size()>0) {
                param.put("BoardID", boardids);
            }
            if (studentmixs!=null && studentmixs.size()>0) {
                param.put("StudentMix", studentmixs);
            }
            if (schooltypes!=null && schooltypes.size()>0) {
                param.put("SchoolType", schooltypes);
            }
            if (!fee.equals("")) {
                param.put("Fee", fee);
            }
            if (!grade.equals("")) {
                param.put("Level", grade);
            }
            if (zamitPartner.size()>0) {
                param.put("IsZamitPartner", "true");
            }else {
                param.put("IsZamitPartner", "false");
            }
            // Any lookup still pending, from this method or from getLocationCityKeywords, is
            // cancelled before the new one starts. With fast typing, the view is then meant to get
            // the latest keyword's result only.
            if (call != null) {
                Log.e("TAG", "cancel call");
                call.cancel();
            }

            // The new call is stored before it is enqueued, so the next lookup can find it and
            // cancel it.
            call = NetworkUtility.getClientInterface(mContext).GetSchoolKeywordList(param);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    // No loader is touched in these callbacks, because none was shown for the
                    // lookup.
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        // When success is false there is no else branch, so the view keeps its
                        // previous suggestions and no alert is shown.
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            view.getSchoolDropdownData(loginModel);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                // Failures are ignored on purpose here; a cancelled earlier lookup may also arrive
                // at this empty callback.
                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * Looks up location or city suggestions for a typed keyword and reports them through the same
     * view method as the school keyword lookup. Like getSchoolDropdown, it shows no loader and
     * reports no errors.
     */
    public void getLocationCityKeywords(double latitude, double longitude,String keyword) {
        if (NetworkUtility.isInternetAvailable(mContext)) {

            HashMap<String, Object> param = new HashMap<>();
            param.put("Latitude", latitude);
            param.put("Longitude", longitude);
            // The keyword is sent as given, including an empty or null value, because no emptiness
            // check is made here.
            param.put("Keyword", keyword);

            // This method shares the call field with getSchoolDropdown, so typing in either box
            // cancels the other box's pending lookup.
            if (call != null) {
                Log.e("TAG", "cancel call");
                call.cancel();
            }

            call = NetworkUtility.getClientInterface(mContext).GetLocationCityKeywords(param);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            SearchSelectModel loginModel = new Gson().fromJson(jsonObject.toString(), SearchSelectModel.class);
                            // Location suggestions reuse getSchoolDropdownData, so the view
                            // receives both kinds of suggestion in a SearchSelectModel through one
                            // entry point.
                            view.getSchoolDropdownData(loginModel);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * Submits an application for the selected institutes and reports the server message through
     * onSuccessApplySchool. Unlike the other methods, it handles being offline itself with an
     * alert instead of calling view.OnNetworkError.
     */
    public void ApplySchool(List<String> instituteIds) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            param.put("ZCASChildID", Constants.ZCASCHILDID);
            // The whole id list goes under a single key; an empty list is still sent because no
            // size check is made.
            param.put("InstituteID", instituteIds);
            // The coordinates come from static constants, not from arguments, so they must have
            // been stored before this call.
            param.put("Latitude", Constants.LATITUDE);
            param.put("Longitude", Constants.LONGITUDE);
            // The fixed page name identifies this screen as the source of the saved draft.
            param.put("DraftPageName", "SearchSchoolPage");

            NetworkUtility.getClientInterface(mContext).SaveApplication(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + result);
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            // Only the server's message string is forwarded; nothing is parsed
                            // into a model on success.
                            view.onSuccessApplySchool(jsonObject.getString("message"));

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
            // The context is cast to Activity so the alert can be skipped when the screen is
            // finishing. If mContext is not an Activity, this cast throws ClassCastException.
            if (!((Activity) mContext).isFinishing()) {
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.lbl_no_internet), mContext.getString(R.string.okLabel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
            }
        }
    }

    /**
     * Loads every sort and filter option and builds a SortFilterModel with one Optionlist per
     * category, which it passes to onOptionSuccess. The request carries no parameters. A response
     * missing any of the seven arrays throws in getJSONArray; the whole result is then dropped,
     * with only a log entry.
     */
    public void getSFOptionData() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            NetworkUtility.getClientInterface(mContext).GetNearByFilters()
                    .enqueue(new ResponseHandler(mContext) {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, String result) {
                            dialogLoading.dismiss();
                            // The success path prints to standard output instead of logging with a
                            // tag like the other callbacks.
                            System.out.println("success get...");
                            try {
                                final JSONObject jsonObject = new JSONObject(result);

                                SortFilterModel optionlist = new SortFilterModel();
                                if (jsonObject.getBoolean("success")) {
                                    // Categories are added in a fixed order: Sort By, ZQ Score,
                                    // Board, Student Mix, Type, Grade, Partner School. The label
                                    // passed as the second argument also picks the field mapping
                                    // inside getOptionData.
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("shortByList"), "Sort By"));
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("zqScoreList"), "ZQ Score"));
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("boardList"), "Board"));
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("studentMix"), "Student Mix"));
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("schoolType"), "Type"));
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("levelList"), "Grade"));
                                    optionlist.optionlist.add(getOptionData(jsonObject.getJSONArray("zamitPartner"), "Partner School"));
                                    // The view is called only after all seven lists are built, so
                                    // it never receives a partial model.
                                    view.onOptionSuccess(optionlist);

                                } else {
                                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, null, null);
                                }
                            } catch (Exception expErr) {
                                Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                            dialogLoading.dismiss();
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
     * Converts one JSON array from the filter response into an Optionlist labelled with option,
     * reading different field names for Board and Grade than for every other category. Any
     * exception while reading returns null instead of throwing, and getSFOptionData adds that null
     * to its model as is.
     */
    public Optionlist getOptionData(JSONArray jsonObject, String option) {
        try {
            List<Optiondata> data = new ArrayList<Optiondata>();
            // Elements are read in array order, so the resulting list keeps the server's order; no
            // sorting by priority happens here.
            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject object = jsonObject.getJSONObject(i);
                int value;
                String text;
                int priority;
                // The label is matched ignoring case, so "board" would also match. For boards the
                // id serves as both value and priority. For example, {"boardID":4,"boardName":"X"}
                // gives value 4, text "X" and priority 4.
                if (option.equalsIgnoreCase("Board")){
                    value = object.optInt("boardID");
                    text = object.optString("boardName");
                    priority = object.optInt("boardID");
                } else if (option.equalsIgnoreCase("Grade")){
                    // For grades the priority field doubles as the value. For example,
                    // {"priority":2,"levelName":"Y"} gives value 2, text "Y" and priority 2.
                    value = object.optInt("priority");
                    text = object.optString("levelName");
                    priority = object.optInt("priority");
                } else {
                    // Every other category uses generic field names; optInt returns 0 and
                    // optString returns an empty string when a field is missing, so absent fields
                    // do not throw.
                    value = object.optInt("value");
                    text = object.optString("text");
                    priority = object.optInt("priority");
                }
                // "zq" takes precedence over "fee"
                double amount = object.has("zq") ? object.optDouble("zq")
                        : object.has("fee") ? object.optDouble("fee") : 0.0;

                // The argument order is amount, priority, text, value. For a board entry with no
                // zq or fee field, that is (0.0, 4, "X", 4).
                Optiondata optiondata = new Optiondata(amount, priority, text, value);
                data.add(optiondata);
            }
            // The label is stored with the list, so the same string that chose the field mapping
            // also names the group.
            return new Optionlist(data, option);
        } catch (Exception e) {
        }
        // This is reached only through the empty catch, so callers cannot tell a malformed array
        // from a failed read.
        return null;
    }

    /**
     * Fetches a school's overall rating and whether its ZQ has been filled, and passes both to
     * view.getSchoolRating. This is the only method that uses the notification client rather than
     * the main client.
     */
    public void GetZcasSchoolRateValue(String instituteId) {

        if (NetworkUtility.isInternetAvailable(mContext)) {
            if (dialogLoading == null) dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> param = new HashMap<>();
            // The key casing InstituteId differs from the InstituteID used by the other requests,
            // and the id arrives as a String.
            param.put("InstituteId", instituteId);

            // A separate Retrofit interface is used here, so this request goes through whatever
            // base configuration getNotificationInterface supplies.
            NetworkUtility.getNotificationInterface(mContext).GetZcasSchoolRating(param).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    try {
                        final JSONObject jsonObject = new JSONObject(result);
                        Log.e("TAG", "onSuccess Exp: " + jsonObject);
                        if (jsonObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            // Both values are read from the nested "data" object; a missing object
                            // or key throws into the catch, and the view gets nothing.
                            String overAllRate = jsonObject.getJSONObject("data").getString("overAllRateValue");
                            boolean isZqFilled = jsonObject.getJSONObject("data").getBoolean("isZqFilled");
                            // An empty rating string is replaced with "0", so the view always
                            // receives text it can show or parse. For example, "" becomes "0",
                            // while "4.5" is passed through unchanged.
                            if (overAllRate.isEmpty()){
                                overAllRate = "0";
                            }
                            view.getSchoolRating(overAllRate,isZqFilled);

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception expErr) {
                        Log.e("TAG", "onSuccess Exp: " + expErr.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {
                    // As with the later search methods, the loader is closed only by onFinished
                    // below, not by this failure callback.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel),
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
            // Offline handling is left to the view here, unlike ApplySchool, which shows its own
            // alert.
            view.OnNetworkError();
        }
    }
}
