/*
 * Base for classes that work on the shared app database: the constructor takes the singleton
 * helper and opens a writable handle that subclasses reach through the protected database field.
 */
package com.PelmeLix.ZamitOne.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class ZAMIT_CRUD {

    private Context mContext;
    protected SQLiteDatabase database;
    private ZAMIT_Database dbHelper;

    public ZAMIT_CRUD(Context context) {
        this.mContext = context;
        dbHelper = ZAMIT_Database.getInstance(context);
        open();
    }

    public void open() throws SQLException {
        if (dbHelper == null) {
            dbHelper = ZAMIT_Database.getInstance(mContext);
        }
        // The helper is null only when open() runs before the constructor assigns it, so this
        // re-fetch covers that case.
        database = dbHelper.getWritableDatabase();
    }

    public void deleteTable() {
    }
}
