/*
 * Holds the table names, column names and CREATE TABLE statements that ZAMIT_Database executes.
 * There are six recent-search tables, each keyed by an autoincrement integer with institute-id and
 * name text columns (the general one also has a type column), and two analytics tables with only
 * text columns and no key.
 */
package com.PelmeLix.ZamitOne.database;

public class ZAMIT_Tables {

    /**
     * Columns of the general recent-search table, the only one with a type column.
     */
    public static final String RECENT_ID = "recent_id";
    public static final String TABLE_RECENTSEARCH = "table_recentlist";
    public static final String RECENT_TYPE = "recent_type";
    public static final String RECENT_INSTITUTEID = "recent_instituteid";
    public static final String RECENT_NAME = "recent_name";

    public static final String RECENT_IDSCHOOL = "recent_idschool";
    public static final String TABLE_RECENTSEARCHSCHOOL = "table_recentlistschool";
    public static final String RECENT_INSTITUTEIDSCHOOL = "recent_instituteidschool";
    public static final String RECENT_NAMESCHOOL = "recent_nameschool";


    public static final String RECENT_IDCENTRE = "recent_idcentre";
    public static final String TABLE_RECENTSEARCHCENTRE = "table_recentlistcentre";
    public static final String RECENT_INSTITUTEIDCENTRE = "recent_instituteidcentre";
    public static final String RECENT_NAMECENTRE = "recent_namecentre";

    /**
     * The id and name values repeat the centre strings recent_idcentre and recent_namecentre; they
     * name columns in a separate table, so nothing collides.
     */
    public static final String RECENT_IDTUTOR = "recent_idcentre";
    public static final String TABLE_RECENTSEARCHTUTOR = "table_recentlisttutor";
    public static final String RECENT_INSTITUTEIDTUTOR = "recent_instituteidtutor";
    public static final String RECENT_NAMETUTOR = "recent_namecentre";


    /**
     * The teacher id is also the string recent_idcentre, again in its own table.
     */
    public static final String RECENT_IDTEACHER = "recent_idcentre";
    public static final String TABLE_RECENTSEARCHTEACHER = "table_recentlistteacher";
    public static final String RECENT_INSTITUTEIDTEACHER = "recent_instituteidteacher";
    public static final String RECENT_NAMETEACHER = "recent_nameteacher";

    public static final String RECENT_IDCOC = "recent_idccoc";
    public static final String TABLE_RECENTSEARCHCOC = "table_recentlistcoc";
    public static final String RECENT_INSTITUTEIDCOC = "recent_instituteidcoc";
    public static final String RECENT_NAMECOC = "recent_namecoc";


    /**
     * Columns of the module analytics table; every value, including times, is stored as text.
     */
    public static final String masterId = "id";
    public static final String ModuleName = "module_Name";
    public static final String PageTypeName = "page_Type_Name";
    public static final String ModuleInTime = "module_Intime";
    public static final String ModuleoutTime = "module_Outtime";
    public static final String TABLE_AppAnalyticData = "table_analytic";
    public static final String appversion = "appversion";
    public static final String searchkeyword = "keyWord";
    public static final String network = "network";

    /**
     * These repeat the strings appversion, keyWord, network and id, so both analytics tables share
     * those column names.
     */
    public static final String AVappversion = "appversion";
    public static final String AVsearchkeyword = "keyWord";
    public static final String AVnetwork = "network";
    public static final String AudioVideomasterId = "id";

    public static final String PageName = "page_Name";


    public static final String StartTime = "start_time";
    /**
     * The Java name says EndTime but the column is named out_time.
     */
    public static final String EndTime = "out_time";
    public static final String AudioVideoPageTypeName = "page_Type_Name";
    public static final String Duration = "duration";
    public static final String PlayType = "playtype";

    public static final String TABLE_AppAnalyticPlayData = "table_play_analytic";


    /**
     * Expands to CREATE TABLE table_recentlist(recent_id INTEGER PRIMARY KEY
     * AUTOINCREMENT,recent_type NVARCHAR(200),...); SQLite gives NVARCHAR(200) text affinity and
     * does not enforce the 200 length.
     */
    public static final String CREATE_TABLE_RECENTSEARCH = "CREATE TABLE " + TABLE_RECENTSEARCH + "(" +
            RECENT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RECENT_TYPE + " NVARCHAR(200)," +
            RECENT_INSTITUTEID + " NVARCHAR(200)," +
            RECENT_NAME + " NVARCHAR(200)"
            + ")";
    /**
     * The play analytics table has no primary key, so identical rows can be inserted more than
     * once.
     */
    public static final String CREATE_TABLE_AppAnalyticPlayData = "CREATE TABLE " + TABLE_AppAnalyticPlayData + "(" +
            AudioVideomasterId + " NVARCHAR(200)," +
            PageName+ " NVARCHAR(200)," +
            AudioVideoPageTypeName + " NVARCHAR(200)," +
            StartTime + " NVARCHAR(200)," +
            EndTime + " NVARCHAR(200)," +
            Duration + " NVARCHAR(200)," +
            AVappversion + " NVARCHAR(200)," +
            AVsearchkeyword + " NVARCHAR(200)," +
            AVnetwork + " NVARCHAR(200),"
            + PlayType + " NVARCHAR(200)"
            + ")";

    /**
     * Also keyless; its id column is text, so uniqueness is not enforced.
     */
    public static final String CREATE_TABLE_AppAnalyticData = "CREATE TABLE " + TABLE_AppAnalyticData + "(" +
            masterId + " NVARCHAR(200)," +
            ModuleName + " NVARCHAR(200)," +
            PageTypeName + " NVARCHAR(200)," +
            ModuleInTime + " NVARCHAR(200)," +
            ModuleoutTime + " NVARCHAR(200)," +
            appversion + " NVARCHAR(200)," +
            searchkeyword + " NVARCHAR(200)," +
            network + " NVARCHAR(200)"
            + ")";


    /**
     * School recent-search table; it has no type column, so the table itself tells the kind of
     * entry.
     */
    public static final String CREATE_TABLE_RECENTSEARCHSCHOOL = "CREATE TABLE " + TABLE_RECENTSEARCHSCHOOL + "(" +
            RECENT_IDSCHOOL + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RECENT_INSTITUTEIDSCHOOL + " NVARCHAR(200)," +
            RECENT_NAMESCHOOL + " NVARCHAR(200)"
            + ")";

    /**
     * Centre recent-search table with the same three-column layout.
     */
    public static final String CREATE_TABLE_RECENTSEARCHCENTRE = "CREATE TABLE " + TABLE_RECENTSEARCHCENTRE + "(" +
            RECENT_IDCENTRE + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RECENT_INSTITUTEIDCENTRE + " NVARCHAR(200)," +
            RECENT_NAMECENTRE + " NVARCHAR(200)"
            + ")";

    /**
     * Tutor table built from the tutor constants, whose id and name strings match the centre
     * table's.
     */
    public static final String CREATE_TABLE_RECENTSEARCHTUTOR = "CREATE TABLE " + TABLE_RECENTSEARCHTUTOR + "(" +
            RECENT_IDTUTOR + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RECENT_INSTITUTEIDTUTOR + " NVARCHAR(200)," +
            RECENT_NAMETUTOR + " NVARCHAR(200)"
            + ")";

    public static final String CREATE_TABLE_RECENTSEARCHTEACHER = "CREATE TABLE " + TABLE_RECENTSEARCHTEACHER + "(" +
            RECENT_IDTEACHER + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RECENT_INSTITUTEIDTEACHER + " NVARCHAR(200)," +
            RECENT_NAMETEACHER + " NVARCHAR(200)"
            + ")";

    /**
     * Last recent-search table; its id column is spelled recent_idccoc, and queries must use that
     * exact string.
     */
    public static final String CREATE_TABLE_RECENTSEARCHCOC = "CREATE TABLE " + TABLE_RECENTSEARCHCOC + "(" +
            RECENT_IDCOC + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RECENT_INSTITUTEIDCOC + " NVARCHAR(200)," +
            RECENT_NAMECOC + " NVARCHAR(200)"
            + ")";

}
