/*
 * Supplies data for the sort-and-filter dialog through callbacks on its SortAndFilteInterface
 * view. getSFMenuData hands over a fixed menu list straight away. getSFOptionData, when a
 * connection is available, fetches the filter categories, turns each JSON array into an Optionlist
 * through getOptionData, pairs them with the fixed titles from getMenus, and reports the result
 * with onOptionSuccess. If the fetch fails it shows an alert instead, and if there is no
 * connection it reports OnNetworkIssue. getCity sends a search keyword and forwards the parsed
 * city list. The network results arrive later through ResponseHandler callbacks, not before these
 * methods return.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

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

    public SortAndFilterPresenter(Context mContext ,SortAndFilteInterface view){
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Builds six menu rows synchronously: it adds Fee but, unlike getMenus, leaves out Partner
     * School and Grade.
     */
    public void getSFMenuData(){
       List<SortFilterMenuModel> arrayList= new ArrayList<>();
       arrayList.add(new SortFilterMenuModel("Sort By","Not Selected"));
       arrayList.add(new SortFilterMenuModel("ZQ Score", "Not Selected"));
       arrayList.add(new SortFilterMenuModel("Board", "Not Selected"));
       arrayList.add(new SortFilterMenuModel("Student Mix", "Not Selected"));
       arrayList.add(new SortFilterMenuModel("Type", "Not Selected"));
       arrayList.add(new SortFilterMenuModel("Fee", "Not Selected"));
       view.onMenuSuccess(arrayList);
    }
    /**
     * With no connection, a failed call, or a response whose success flag is false, the view
     * receives no callback at all.
     */
    public void getCity(String search) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Keyword", search);
            NetworkUtility.getClientInterface(mContext).GetCityKeywords(params).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onFinished() {
                }

                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws if the key is missing; the catch below then only logs,
                        // and the view is not notified.
                        final boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // The whole response object is serialized back to text and mapped by
                            // Gson onto CityListModel.
                            CityListModel cityListModel = new Gson().fromJson(jsonObject.toString(), CityListModel.class);
                            view.getCityData(cityListModel);

                        }
                    } catch (Exception exp) {
                        Log.e("TAG", "onSuccess Exp: " + exp.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable throwable) {

                }
            });
        }
    }
    public void getSFOptionData(){
        if (NetworkUtility.isInternetAvailable(mContext)) {
            NetworkUtility.getClientInterface(mContext).GetNearByFilters().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onFinished() {

                }

                @Override
                public void onSuccess(final Call<ResponseBody> call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        SortFilterModel sortFilterModel = new SortFilterModel();
                        final boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // Menus and options are added in the same seven-category order, so
                            // index i in menulist names the options at index i in optionlist.
                            sortFilterModel.menulist.addAll(getMenus());
                            // A missing key makes getJSONArray throw, which abandons the whole
                            // model. An array that getOptionData fails to parse adds a null entry
                            // instead.
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("shortByList"),"Sort By"));
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("zqScoreList"),"ZQ Score"));
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("zamitPartner"),"Partner School"));
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("boardList"),"Board"));
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("studentMix"),"Student Mix"));
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("schoolType"),"Type"));
                            sortFilterModel.optionlist.add(getOptionData(jsonObject.getJSONArray("levelList"),"Grade"));
                            view.onOptionSuccess(sortFilterModel);
                        } else {
                            // A response with success false shows the server's message field in an
                            // alert, and onOptionSuccess is not called.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }

                    } catch (Exception exp) {
                        Log.e("TAG", "onSuccess Exp: " + exp.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(final Call<ResponseBody> call, Throwable throwable) {
                    // A transport failure shows the throwable's message in an alert, and the view
                    // is not told.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name), throwable.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }
            });
        } else {
            view.OnNetworkIssue();
        }
    }

    /**
     * The titles must stay in the same order as the optionlist entries built in getSFOptionData.
     */
    private List<Menulist> getMenus() {
        List<Menulist> menus = new ArrayList<>();
        menus.add(new Menulist("Sort By", "Not Selected"));
        menus.add(new Menulist("ZQ Score", "Not Selected"));
        menus.add(new Menulist("Partner School", "Not Selected"));
        menus.add(new Menulist("Board", "Not Selected"));
        menus.add(new Menulist("Student Mix", "Not Selected"));
        menus.add(new Menulist("Type", "Not Selected"));
        menus.add(new Menulist("Grade", "Not Selected"));
        return menus;
    }

    /**
     * Maps each array element to an Optiondata, choosing its keys by menu name, compared
     * case-insensitively. For Board, value and priority both come from boardID and text from
     * boardName; for Grade, value and priority both come from priority and text from levelName.
     * For any other menu, the keys value, text and priority are used. For example,
     * {"value":2,"text":"A","priority":1,"fee":500} becomes Optiondata(500.0, 1, "A", 2). Missing
     * keys give 0 or an empty string through the opt accessors. An empty array gives an empty
     * Optionlist, while any exception, including a null array, gives null.
     */
    public Optionlist getOptionData(JSONArray jsonArray, String menu){
        Optionlist optionlist = null;
        try {
            List<Optiondata> optiondata = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int value = 0;
                String text;
                int priority;
                if(menu.equalsIgnoreCase("Board")){
                    value = jsonObject.optInt("boardID");
                     text = jsonObject.optString("boardName");
                     priority =  jsonObject.optInt("boardID");
                }else if(menu.equalsIgnoreCase("Grade")){
                    value = jsonObject.optInt("priority");
                    text = jsonObject.optString("levelName");
                    priority =  jsonObject.optInt("priority");

                }else{
                    value = jsonObject.optInt("value");
                    text = jsonObject.optString("text");
                    priority =  jsonObject.optInt("priority");
                }
                double zqfee=0.0;

                // zq is preferred over fee when both are present; with neither, the amount stays
                // 0.0.
                if(jsonObject.has("zq")){
                    zqfee = jsonObject.optDouble("zq");
                }else if(jsonObject.has("fee")){
                    zqfee = jsonObject.optDouble("fee");
                }
                optiondata.add(new Optiondata(zqfee,priority,text,value));

            }
            optionlist = new Optionlist(optiondata,menu);
        }catch (Exception exp){
            optionlist = null;
        }
        return optionlist;
    }
}
