/*
 * Single SQLiteOpenHelper for the local database, which creates eight tables from the ZAMIT_Tables
 * statements. On any schema version change it drops and recreates them all, so stored rows do not
 * survive an upgrade. getInstance hands every caller the same helper.
 */
package com.PelmeLix.ZamitOne.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ZAMIT_Database extends SQLiteOpenHelper {
    private static ZAMIT_Database instance;

    /**
     * Raising this number makes SQLite call onUpgrade on existing installs the next time the
     * database opens.
     */
    private static final int DATABASE_VERSION = 8;
    private static final String DATABASE_NAME = "zamit";


    public ZAMIT_Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper, and it holds the
     * application context so that a passed-in Activity is not kept alive.
     */
    public static synchronized ZAMIT_Database getInstance(Context context) {
        if (instance == null) {
            instance = new ZAMIT_Database(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_RECENTSEARCH);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_AppAnalyticData);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_RECENTSEARCHSCHOOL);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_RECENTSEARCHCENTRE);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_RECENTSEARCHTUTOR);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_RECENTSEARCHTEACHER);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_RECENTSEARCHCOC);
        db.execSQL(ZAMIT_Tables.CREATE_TABLE_AppAnalyticPlayData);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every table is dropped before onCreate reruns, so this list must name the same tables as
        // onCreate or a leftover table would make its CREATE TABLE fail.
        if (oldVersion != newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_RECENTSEARCH);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_AppAnalyticData);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_RECENTSEARCHSCHOOL);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_RECENTSEARCHCENTRE);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_RECENTSEARCHTUTOR);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_RECENTSEARCHTEACHER);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_RECENTSEARCHCOC);
            db.execSQL("DROP TABLE IF EXISTS " + ZAMIT_Tables.TABLE_AppAnalyticPlayData);

            // create new tables
            onCreate(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

}
