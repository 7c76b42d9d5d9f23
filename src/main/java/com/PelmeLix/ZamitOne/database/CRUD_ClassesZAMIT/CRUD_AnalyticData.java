/*
 * Stores usage-analytics records in two local tables, one for module visits and one for play
 * events, and reads or clears them in bulk. Each insert maps one model's getters onto named
 * columns through ContentValues and writes through the inherited database handle. Each read maps
 * every row back into a new model object, and each delete empties one whole table. The column
 * names used when writing and reading a table must stay identical, because reads look columns up
 * by name.
 */
package com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.database.ZAMIT_CRUD;

import java.util.ArrayList;

public class CRUD_AnalyticData extends ZAMIT_CRUD {
    Context context;

    public CRUD_AnalyticData(Context c) {
        super(c);
        context = c;
    }

    /**
     * Writes one visit row. The id column takes the model's master id rather than a generated
     * value. Any exception inside the try, including one from a getter, is printed and swallowed,
     * so the caller gets no signal that the row was not stored.
     */
    public void insertData(AppAnalyticData data_model) {
        try {

            ContentValues values = new ContentValues();

            values.put("id", data_model.getMasterid());
            values.put("module_Name", data_model.getModulename());
            values.put("page_Type_Name", data_model.getPageTypeName());
            values.put("module_Intime", data_model.getInTime());
            values.put("module_Outtime", data_model.getOutTime());
            values.put("appversion", data_model.getAppVersion());
            values.put("network", data_model.getNetwork());
            values.put("keyWord",data_model.getSearchKeyword());

            // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that return
            // value is not checked here.
            database.insert("table_analytic", null, values);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    /**
     * Follows the same pattern as insertData for play events, adding playtype and duration. The
     * start and end times go to the start_time and out_time columns.
     */
    public void insertPlayData(AppAnalyticPlayData data_model) {
        try {
            ContentValues values = new ContentValues();
            values.put("id", data_model.getAv_masterid());
            values.put("page_Name", data_model.getPageName());
            values.put("page_Type_Name", data_model.getPageTypeName());
            values.put("start_time", data_model.getStartTime());
            values.put("out_time", data_model.getEndTime());
            values.put("appversion", data_model.getAv_appVersion());
            values.put("network", data_model.getAv_network());
            values.put("keyWord", data_model.getAv_searchKeyword());
            values.put("playtype", data_model.getPlayType());
            values.put("duration", data_model.getDuration());
            database.insert("table_play_analytic", null, values);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    public ArrayList<AppAnalyticData> getAllAnalyticData() {

        ArrayList<AppAnalyticData> list = new ArrayList<>();
        String query = "SELECT * FROM table_analytic";
        // The query runs outside the try, so a failure here reaches the caller. A failure while
        // mapping rows still closes the cursor in the finally block.
        Cursor c = database.rawQuery(query, null);

        try {
        // A null cursor or an empty table skips the loop and returns an empty list. Otherwise
        // moveToFirst positions on the first row and the do-while visits each row once.
        if (c != null && c.moveToFirst())

            do {
                AppAnalyticData analyticData = new AppAnalyticData();
                // Columns are looked up by name on every row, so the column order from SELECT *
                // does not matter.
                analyticData.setModulename(c.getString(c.getColumnIndex("module_Name")));
                analyticData.setPageTypeName(c.getString(c.getColumnIndex("page_Type_Name")));
                analyticData.setInTime(c.getString(c.getColumnIndex("module_Intime")));
                analyticData.setOutTime(c.getString(c.getColumnIndex("module_Outtime")));
                analyticData.setAppVersion(c.getString(c.getColumnIndex("appversion")));
                analyticData.setNetwork(c.getString(c.getColumnIndex("network")));
                analyticData.setMasterid(c.getString(c.getColumnIndex("id")));
                analyticData.setSearchKeyword(c.getString(c.getColumnIndex("keyWord")));
                list.add(analyticData);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }

        return list;
    }


    /**
     * Mirrors getAllAnalyticData for the play table, with the two extra columns.
     */
    public ArrayList<AppAnalyticPlayData> getAllAnalyticPlayData() {

        ArrayList<AppAnalyticPlayData> list = new ArrayList<>();
        String query = "SELECT * FROM table_play_analytic";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                AppAnalyticPlayData analyticData = new AppAnalyticPlayData();
                analyticData.setPageName(c.getString(c.getColumnIndex("page_Name")));
                analyticData.setPageTypeName(c.getString(c.getColumnIndex("page_Type_Name")));
                analyticData.setStartTime(c.getString(c.getColumnIndex("start_time")));
                analyticData.setEndTime(c.getString(c.getColumnIndex("out_time")));
                analyticData.setAv_appVersion(c.getString(c.getColumnIndex("appversion")));
                analyticData.setAv_network(c.getString(c.getColumnIndex("network")));
                analyticData.setAv_masterid(c.getString(c.getColumnIndex("id")));
                analyticData.setAv_searchKeyword(c.getString(c.getColumnIndex("keyWord")));
                analyticData.setPlayType(c.getString(c.getColumnIndex("playtype")));
                analyticData.setDuration(c.getString(c.getColumnIndex("duration")));
                list.add(analyticData);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }

        return list;
    }


    /**
     * A null where clause deletes every row. Nothing here catches errors, unlike the insert
     * methods.
     */
    public void delete_AllAnalyticData() {

        database.delete("table_analytic", null, null);
    }

    /**
     * Empties the play table in the same way.
     */
    public void delete_AllPlayAnalyticData() {

        database.delete("table_play_analytic", null, null);
    }

}
