/*
 * Process-wide static state that any class can read and overwrite: one fixed key string, four
 * mutable strings starting empty, three growable lists, three hint-named strings and a filter flag
 * starting false. Values persist only in memory for the life of the process.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String PASSBYSORTFILTER = "passbysortfilter";
    public static String ZQ = "";
    public static String SHORTBY = "";
    public static String CITYNAME = "";
    public static String FEES = "";

    public static List<String> boardArray = new ArrayList<>();
    public static List<String> studentMixArray = new ArrayList<>();
    public static List<String> schoolTypeArray = new ArrayList<>();
    public static String SCHOOLNAMEHINT = "schoolnamehint";
    public static String SCHOOLADDRESSHINT = "schooladdresshint";
    public static String TUTORADDRESSHINT = "tutoraddresshint";

    public static boolean ISFILTERAPPLY =  false;
}
