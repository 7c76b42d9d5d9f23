/*
 * These are plain mutable statics, so they last only as long as the process and are shared by
 * every screen without synchronisation or persistence. The final strings are fixed values
 * exchanged with the server, so they must match what it sends and expects. Every flag and position
 * starts from its default again on each launch.
 */
package com.PelmeLix.ZamitOne.App;

/**
 * App-wide values shared between screens. The device fields are filled once by SplashActivity;
 * the rest are flags and positions that one screen sets and another reads.
 */
public class Constant {

    /** Build.MODEL, set by SplashActivity. */
    public static String DeviceModel = "";
    /** Build.MANUFACTURER, set by SplashActivity; "google" devices use the _forPixel dimensions. */
    public static String DeviceName = "";
    /** Screen diagonal in inches, rounded to one decimal by SplashActivity. */
    public static double screensize = 0;

    /** Id of the feed series whose episode is loaded in the mini player; "-1" when none is. */
    public static String seriesId = "-1";

    /** Step in milliseconds for the podcast player's forward and backward buttons. */
    public static int seekForwardTime = 10000;

    /** Read types of the feed analytics records (RequestFeedAnalytics ReadType). */
    public static final String ITEM_READ = "Read";
    public static final String ITEM_SCROLL = "Scroll";
    public static final String ITEM_VISIBLE = "Visible";

    /** "I am a" role ids (IamAID) as the server sends and expects them; NOT_IN_LIST is "Other". */
    public static final String STUDENT = "1";
    public static final String PARENT = "2";
    public static final String TEACHER = "3";
    public static final String NOT_IN_LIST = "5";

    /** Visible range of the video list, kept by the feed fragments for their adapters. */
    public static int findFirstVisibleItemPosition = -1;
    /**
     * -1 on both means no range has been reported yet.
     */
    public static int findLastVisibleItemPosition = -1;

    /** Number of options placed so far in the drag-and-drop activity. */
    public static int dragDropCount = 0;

    /**
     * These start false and hold whatever the last screen to set them left.
     */
    public static boolean isClickedStudent = false;
    public static boolean isScrolledStudent = false;
    public static boolean isFromAnotherFragment = false;

    /** Raised when a rating is done, so SearchSelectSchoolsActivity reloads its active tab. */
    public static boolean isRatedCheck = false;
    public static boolean isRatingDoneFromSearchSelectSchool = false;
}
