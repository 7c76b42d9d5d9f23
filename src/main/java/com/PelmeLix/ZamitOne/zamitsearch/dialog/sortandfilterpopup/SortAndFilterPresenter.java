/*
 * Supplies the sort-and-filter popup with its menu and option data and reports the results through
 * the SortAndFilteInterface view. getSFMenuData builds a fixed menu locally. getCity and
 * getSFOptionData first check connectivity, then send an asynchronous request whose callback
 * parses the JSON reply and hands a model to the view. getSFOptionData pairs a fixed seven-entry
 * menu with seven option lists built by getOptionData, one per server array, in matching order.
 * The view and context are shared by every callback, and alert dialogs are shown with that
 * context.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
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

public class SortAndFilterPresenter {
    Context mContext;
    SortAndFilteInterface view;

    public SortAndFilterPresenter(Context mContext, SortAndFilteInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Builds six menu rows, each starting as "Not Selected", and delivers them at once without any
     * network use.
     */
    public void getSFMenuData() {
       List<SortFilterMenuModel> arrMenuList=new ArrayList<>();
        arrMenuList.add(new SortFilterMenuModel("Sort By","Not Selected"));
        arrMenuList.add(new SortFilterMenuModel("ZQ Score","Not Selected"));
        arrMenuList.add(new SortFilterMenuModel("Board","Not Selected"));
        arrMenuList.add(new SortFilterMenuModel("Student Mix","Not Selected"));
        arrMenuList.add(new SortFilterMenuModel("Type","Not Selected"));
        arrMenuList.add(new SortFilterMenuModel("Fee","Not Selected"));
        view.onMenuSuccess(arrMenuList);
    }

    /**
     * Sends the typed text as the Keyword parameter; when offline nothing is sent and the view is
     * not called. A reply whose success flag is false, a failed call, or JSON that cannot be
     * parsed also leaves the view uncalled, and only the parse error is logged.
     */
    public void getCity(String city) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Keyword", city);
            NetworkUtility.getClientInterface(mContext).GetCityKeywords(params)
                    .enqueue(new ResponseHandler(mContext) {
                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onSuccess(Call<ResponseBody> call, String response) {
                            Log.d("TAG", "onSuccess: " + response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (obj.getBoolean("success")) {
                                    Gson gson = new Gson();
                                    // Gson maps the whole reply object onto CityListModel, not
                                    // just a sub-array of it.
                                    CityListModel cityListModel = gson.fromJson(obj.toString(),CityListModel.class);
                                    view.getCityData(cityListModel);
                                }
                            } catch (Exception e) {
                                Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onFailed(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }
    }

    public void getSFOptionData() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            // When offline, OnNetworkIssue is called instead of sending the request.
            NetworkUtility.getClientInterface(mContext).GetNearByFilters()
                    .enqueue(new ResponseHandler(mContext) {
                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onSuccess(Call<ResponseBody> call, String response) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                SortFilterModel sortFilterModel=new SortFilterModel();
                                if (obj.getBoolean("success")) {
                                    // Menu and option lists are filled in the same order, so index
                                    // i of menulist (Sort By, ZQ Score, Board, Student Mix, Type,
                                    // Grade, Location) names the options at index i of optionlist.
                                    // Each getJSONArray throws if its key is missing; that skips
                                    // onOptionSuccess, and the error is only logged.
                                    sortFilterModel.menulist.addAll(getMenus());
                                    sortFilterModel.optionlist.add(getOptionData(obj.getJSONArray("shortByList"),"Sort By"));
                                    sortFilterModel.optionlist.add(getOptionData(obj.getJSONArray("zqScoreList"),"ZQ Score"));
                                    sortFilterModel.optionlist.add(getOptionData(obj.getJSONArray("boardList"),"Board"));
                                    sortFilterModel.optionlist.add(getOptionData(obj.getJSONArray("studentMix"),"Student Mix"));
                                    sortFilterModel.optionlist.add(getOptionData(obj.getJSONArray("schoolType"),"Type"));
                                    sortFilterModel.optionlist.add(getOptionData(obj.getJSONArray("levelList"),"Grade"));
                                    // Location has no server array, so it gets an empty option
                                    // list.
                                    sortFilterModel.optionlist.add(getOptionData(new JSONArray(),"Location"));
                                    view.onOptionSuccess(sortFilterModel);
                                } else {
                                    // A false success flag shows the server's message in a dialog
                                    // instead of updating the view.
                                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), obj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                            // A transport failure shows the throwable's message in a dialog, and
                            // the view is not notified.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                        }
                    });
        }
        else{
            view.OnNetworkIssue();
        }
    }

    /**
     * Must list the titles in the same order as the option lists added in getSFOptionData, because
     * the two lists are matched by position.
     */
    private List<Menulist> getMenus() {
        List<Menulist> arrMenuList=new ArrayList<>();
        arrMenuList.add(new Menulist("Sort By","Not Selected"));
        arrMenuList.add(new Menulist("ZQ Score","Not Selected"));
        arrMenuList.add(new Menulist("Board","Not Selected"));
        arrMenuList.add(new Menulist("Student Mix","Not Selected"));
        arrMenuList.add(new Menulist("Type","Not Selected"));
        arrMenuList.add(new Menulist("Grade","Not Selected"));
        arrMenuList.add(new Menulist("Location","Not Selected"));
        return arrMenuList;
    }

    /**
     * Turns each object in jsonArray into an Optiondata and picks the field names by title. Board
     * uses boardID for both position and value, Grade uses priority for both, and every other
     * title reads the position from value and the value from priority; optInt yields 0 for a
     * missing key. Any exception, such as an element that is not an object, makes the whole result
     * null. Example: title Type with {"value":2,"text":"Day","priority":4} gives pos 2, txt Day,
     * value 4 and zQ 0.0.
     */
    public Optionlist getOptionData(JSONArray jsonArray,String title) {
        try {
            List<Optiondata> listOptions=new ArrayList<>();
            for (int i = 0; i <jsonArray.length() ; i++) {
                JSONObject objdata=jsonArray.getJSONObject(i);
                int pos;
                String txt;
                int value;
                if(title.equalsIgnoreCase("Board")){
                      pos=objdata.optInt("boardID");
                      txt=objdata.optString("boardName");
                      value=objdata.optInt("boardID");
                } else if(title.equalsIgnoreCase("Grade")){
                    pos=objdata.optInt("priority");
                    txt=objdata.optString("levelName");
                    value=objdata.optInt("priority");
                }else{
                    pos=objdata.optInt("value");
                    txt=objdata.optString("text");
                    value=objdata.optInt("priority");
                }
                // zq wins over fee when both are present; if neither is present, the number stays
                // 0.0.
                double zQ=0.0;
                if(objdata.has("zq")){
                    zQ=objdata.optDouble("zq");
                }else{
                    if(objdata.has("fee")){
                        zQ=objdata.optDouble("fee");
                    }
                }
                // The arguments go in the order number, value, text, position.
                listOptions.add(new Optiondata(zQ, value, txt,pos));
            }
            return new Optionlist(listOptions,title);
        } catch(Exception e){
            return null;
        }
    }
}
