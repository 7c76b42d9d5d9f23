/*
 * Collects helpers that screens call directly, plus a few that read the static context stored by
 * the latest constructor call. The analytics path feeds getCurrentDataTime, getAppVersion,
 * getNetworkType and getNetworkClass into insertAnalyticPlayRecord, which reads and then clears
 * the shared AppData play fields after writing a row through CRUD_AnalyticData. The calendar
 * helpers share parseDate and withTime to turn day/month/year strings and clock times into
 * Calendar values for the Calendar Provider. The rest are independent formatting, validation,
 * image, status bar and keyboard helpers.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Helpers shared by most screens: analytics values (time, app version, network), sizes,
 * validation, the calendar, images and the keyboard.
 *
 * Creating an instance remembers its context in a static field; the static methods that take no
 * context (isConnectedtointernet, checkApplicationCurrentVersion, insertAnalyticPlayRecord's
 * lookups) use the context of the latest instance, so callers create one first.
 */
public class Utilities {

    private static final String TAG = "Utilities";

    /** Play type stored with podcast and audio-story play records. */
    private static final String PLAY_TYPE_AUDIO = "Audio";

    /**
     * Overwritten by every constructor call, so it holds the most recent context;
     * isConnectedtointernet, checkApplicationCurrentVersion and screenSize dereference it and
     * throw NullPointerException if no Utilities was ever created.
     */
    private static Context mContext;

    public Utilities(Context context) {
        mContext = context;
    }

    /**
     * Current local date and time as "yyyy-MM-dd HH:mm:ss", the in/out and start/end times of the
     * analytics records.
     */
    public static String getCurrentDataTime() {
        // Locale.US keeps ASCII digits whatever the device language, so the string always has this
        // exact shape; the device's default time zone applies. A new formatter per call avoids
        // sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(new Date());
    }

    /** Converts dp to pixels with the screen density. Example: 10 dp at density 2.0 gives 20. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest sets none; that case also falls through to "".
            if (packageInfo.versionName != null) {
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "version name not found", e);
        }
        return "";
    }

    /** The version name, read with the context of the latest instance. */
    public static String checkApplicationCurrentVersion() {
        return getAppVersion(mContext);
    }

    /**
     * "WIFI" or "MOBILE" (the type name of the active network), or "NOT CONNECTED" when there is
     * no connected network. Never null.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NOT CONNECTED";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        // A connected network of any other type returns its own type name, which
        // insertAnalyticPlayRecord then records as NOT CONNECTED.
        return info.getTypeName();
    }

    /**
     * The generation of the mobile network: "2G", "3G", "4G", "5G", or "Unknown" when it cannot
     * be told.
     */
    public static String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "Unknown";
        }
        // The subtype is read from whatever network is active, and only a mobile network gives a
        // TelephonyManager network type here, which is why insertAnalyticPlayRecord calls this
        // only after getNetworkType returned MOBILE. Example: an LTE link has subtype
        // NETWORK_TYPE_LTE and gives "4G".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "Unknown";
        }
    }

    /** True when the context of the latest instance sees a connected network. */
    public static boolean isConnectedtointernet() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Connected means able to pass data; a network that is still connecting counts as false.
        return info != null && info.isConnected();
    }

    /**
     * Status bar: white with dark icons from API 23, black on API 21-22, unchanged below.
     */
    public static void checkApiLevel(Activity activity) {
        // From API 23 the light-status-bar flag turns the icons dark, which keeps them readable on
        // a white bar; below that a black bar is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // The bar colour takes effect only while the window draws the system bar backgrounds
            // and is not translucent, hence this flag pair before setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
            // setSystemUiVisibility replaces the decor view's whole flag set, so any system UI
            // flags set earlier are cleared here.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.pureBlack));
        }
    }

    /** Colours the status bar with the app's active orange (API 21 and up). */
    public static void setStatusBarActiveOrange(Activity activity) {
        // Same flag pair as checkApiLevel, but the icon colour is left alone, so a
        // light-status-bar flag set earlier stays in force.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.activeorange));
        }
    }

    /** The music service shows a big notification from API 16. */
    public static boolean currentVersionSupportBigNotification() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** The music service registers lock-screen controls from API 14. */
    public static boolean currentVersionSupportLockScreenControls() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Stores the play of the audio that is loaded in the player (podcast or audio story) in the
     * local play-analytics table, from the shared AppData play fields: page, feed id, start time
     * and played seconds. InsertMediaPlayAnalytics later sends the stored rows. Nothing is stored
     * when no play has started (AppData.startTime empty); after storing, the start time and
     * played time are cleared so the same play is not stored twice.
     */
    public static void insertAnalyticPlayRecord(Context context) {
        // A null or empty start time means no play is in progress, or that an earlier call already
        // stored and cleared it.
        if (AppData.startTime == null || AppData.startTime.equalsIgnoreCase("")) {
            return;
        }
        AppAnalyticPlayData appAnalyticPlayData = new AppAnalyticPlayData();
        appAnalyticPlayData.setPageName(AppData.pageName);
        appAnalyticPlayData.setPageTypeName(AppData.pageTypeName);
        // All these fields are read from the shared AppData at this moment, so they must still
        // describe the same item that was played.
        appAnalyticPlayData.setAv_masterid(AppData.newsFeedID);
        appAnalyticPlayData.setPlayType(PLAY_TYPE_AUDIO);
        // playTime is copied as the stored string; it is not recomputed from the start and end
        // times.
        appAnalyticPlayData.setDuration(AppData.playTime);
        appAnalyticPlayData.setStartTime(AppData.startTime);
        // The end time is taken now, so this must run when playback stops or the item changes.
        appAnalyticPlayData.setEndTime(getCurrentDataTime());
        // Every lookup in this method uses the context argument, not the static context.
        appAnalyticPlayData.setAv_appVersion(getAppVersion(context));

        String network = getNetworkType(context);
        // WIFI is stored as it is, MOBILE becomes the generation from getNetworkClass (an LTE link
        // is stored as "4G"), and anything else, including a connected network of another type, is
        // stored as NOT CONNECTED.
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticPlayData.setAv_network("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticPlayData.setAv_network(getNetworkClass(context));
        } else {
            appAnalyticPlayData.setAv_network("NOT CONNECTED");
        }

        new CRUD_AnalyticData(context).insertPlayData(appAnalyticPlayData);
        // The fields are cleared only after the insert returns; later calls then exit at the first
        // check until a new play sets startTime again.
        AppData.startTime = "";
        AppData.playTime = "";
        Logger.e(TAG, "play record inserted for " + appAnalyticPlayData.getAv_masterid());
    }

    /**
     * Turns the question-text markers into HTML for Html.fromHtml: //N// a line break, //SB//
     * //BE// bold, //SI// //IE// italic, //SBI// //BIE// bold italic, //SU// //UE// underline,
     * //SPI// //PIE// an indented part, //SCT// //CTE// a centred part, //@// a blank to fill in.
     */
    public static String replaceCustomTag(String text) {
        // A null text gives "", so Html.fromHtml always receives a string.
        if (text == null) {
            return "";
        }
        // Every occurrence of each marker is swapped with String.replace, so a marker without its
        // partner leaves an unclosed tag. Example: "Fill //@// in//N////SB//now//BE//" becomes
        // "Fill __________ in<br><b>now</b>". //PIE// is simply removed and only //SPI// adds four
        // non-breaking spaces, so the indent applies to the start of that part.
        return text
                .replace("//N//", "<br>")
                .replace("//SBI//", "<b><i>")
                .replace("//BIE//", "</i></b>")
                .replace("//SB//", "<b>")
                .replace("//BE//", "</b>")
                .replace("//SI//", "<i>")
                .replace("//IE//", "</i>")
                .replace("//SU//", "<u>")
                .replace("//UE//", "</u>")
                .replace("//SPI//", "&nbsp;&nbsp;&nbsp;&nbsp;")
                .replace("//PIE//", "")
                .replace("//SCT//", "<p style=\"text-align:center\">")
                .replace("//CTE//", "</p>")
                .replace("//@//", "__________");
    }

    /** Letters, spaces, dots, apostrophes and hyphens; an empty name passes (optional fields). */
    public static boolean validatetName(String name) {
        // Matches the whole string; \p{L} accepts letters of any script, so accented and non-Latin
        // names pass while digits fail. Example: "O'Neil-Smith" passes, "R2" fails. The name must
        // not be null, since Pattern.matches receives it directly.
        return Pattern.matches("^[\\p{L} .'-]*$", name);
    }

    public static boolean validateEmailId(String email) {
        // Null is rejected before matching; Patterns.EMAIL_ADDRESS checks only the shape of the
        // address, not that the mailbox exists.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isEmailValid(String email) {
        return validateEmailId(email);
    }

    /** 10 to 13 digits, with an optional leading "+". */
    public static boolean isValidMobileNumber(String number) {
        // Surrounding spaces are trimmed, but spaces, dashes or brackets inside the number make it
        // fail. Example: " +123456789012 " is "+" plus 12 digits and passes, while "98765-43210"
        // fails.
        return number != null && Pattern.matches("^\\+?[0-9]{10,13}$", number.trim());
    }

    /** "number" when the text is digits only, otherwise "text". */
    public String checkInputtype(String text) {
        // Example: "0123" gives number; "", "-5" and "1.5" give text, since signs and dots are not
        // digits.
        if (text != null && text.length() > 0 && Pattern.matches("^[0-9]+$", text)) {
            return "number";
        }
        return "text";
    }

    /** The initials of the words of a name: "John Smith" gives "JS". */
    public static String firstLetterWord(String name) {
        StringBuilder initials = new StringBuilder();
        if (name == null) {
            return "";
        }
        // Splitting the trimmed name on runs of whitespace gives one entry per word. For a blank
        // name the split yields a single empty entry, which the length check skips, so the result
        // is "". Example: "  mary   ann " gives "MA".
        for (String word : name.trim().split("\\s+")) {
            if (word.length() > 0) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return initials.toString();
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showSoftKeyboard(View view) {
        // Focus comes first because showSoftInput acts on the view that currently holds focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Screen diagonal in inches. */
    public double screenSize() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give the inches along each axis, and the diagonal
        // follows by Pythagoras. Example: 1080 by 1920 pixels at 480 dpi both ways gives 2.25 and
        // 4 inches, and sqrt(5.0625 + 16) ≈ 4.59.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return Math.sqrt(x + y);
    }

    /** The country name at the given position, or "" when the geocoder finds none. */
    public static String getCountryName(Context context, double latitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Asks for at most one address; getFromLocation blocks until the geocoder answers, so
            // calling it off the UI thread keeps the screen responsive.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getCountryName() != null) {
                return addresses.get(0).getCountryName();
            }
        } catch (Exception e) {
            // Any failure, such as an unavailable geocoder service or a coordinate outside the
            // valid range, is logged and gives "".
            Log.e(TAG, "country lookup failed", e);
        }
        return "";
    }

    /** Rotates the bitmap clockwise by the given degrees. */
    public static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // For 90 or 270 degrees the result's width and height are swapped; the final true turns on
        // filtering while the pixels are transformed.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as temp.jpg in the external storage root, the file the profile screen's
     * camera and gallery steps and the crop screen work on.
     */
    public static void SaveImage(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90 of 100; each call overwrites the same temp.jpg.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            Log.e(TAG, "saving image failed", e);
        }
    }

    /** The bitmap as JPEG (quality 80) in Base64. */
    public static String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        // Base64.DEFAULT inserts a line break every 76 output characters, so whoever decodes the
        // string must accept wrapped Base64.
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Reads the stream to its end and closes it. Returns the bytes read, at most
     * Integer.MAX_VALUE: a content provider's stream can report far fewer with available().
     */
    public static int countBytes(InputStream in) throws IOException {
        // The total is a long, so streams larger than 2 GB do not overflow before the cap on the
        // return value.
        long total = 0;
        byte[] buffer = new byte[8192];
        int n;
        try {
            // Example: a 20000-byte stream is read as 8192, 8192 and 3616 bytes, for a total of
            // 20000.
            while ((n = in.read(buffer)) != -1) {
                total += n;
            }
        } finally {
            // The stream is closed even when a read throws, so callers must not use it afterwards.
            in.close();
        }
        return (int) Math.min(total, Integer.MAX_VALUE);
    }

    /** Shows the bitmap in a dialog over a dimmed screen; a tap closes it. */
    public static void showImageDialog(Context context, Bitmap bitmap) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null bitmap leaves the image empty; the dialog is still shown and can still be tapped
        // away.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The image fills the dialog's width and its height follows the picture, with
        // adjustViewBounds keeping the aspect ratio.
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A tap on the image or outside it closes the dialog, and the back key cancels it too,
        // because the dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Logs a screen visit to Firebase Analytics. firebase-analytics is not on this build's class
     * path (only firebase-messaging is), so this stand-in writes the event to the log and sends
     * nothing.
     */
    public void setFirebaseAnalytics(String pageName, String pageTypeName, String id, String keyword, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", pageName);
        bundle.putString("page_type_name", pageTypeName);
        bundle.putString("item_id", id);
        bundle.putString("search_term", keyword);
        Log.d("FirebaseAnalytics", "screen_view " + bundle);
    }

    /** True when any calendar holds an event with this title, compared ignoring case. */
    public boolean isEventAlreadyAdded(String title, Context context) {
        // No selection is given, so the loop below scans the title of every event the provider
        // returns.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE}, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            while (cursor.moveToNext()) {
                String eventTitle = cursor.getString(0);
                // A null title never matches, since equalsIgnoreCase(null) is false.
                if (eventTitle != null && eventTitle.equalsIgnoreCase(title)) {
                    return true;
                }
            }
        } finally {
            // Also runs on the early return inside the loop, so the cursor is never left open.
            cursor.close();
        }
        return false;
    }

    /**
     * Adds one calendar event per event date, each from its start to its end time on that day
     * (an all-day event when the times cannot be read). Dates come as day/month/year.
     */
    public void addeventtocalender(String title, String description, String venue,
                                   ArrayList<EventDateModel> eventDates, Context context, Activity activity) {
        ContentResolver cr = context.getContentResolver();
        // Dates that cannot be read are skipped, and the remaining dates are still added.
        for (EventDateModel eventDate : eventDates) {
            Calendar day = parseDate(eventDate.getEventDate());
            if (day == null) {
                continue;
            }
            ContentValues cv = new ContentValues();
            Calendar start = withTime(day, eventDate.getEventStartTime());
            Calendar end = withTime(day, eventDate.getEventEndTime());
            if (start == null || end == null) {
                // The Calendar Provider expects all-day events in UTC, running from midnight to
                // the next midnight, so the day's year, month and day are copied into a cleared
                // UTC calendar rather than using local midnight. DTEND is DTSTART plus one day.
                Calendar allDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                allDay.clear();
                allDay.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                cv.put(CalendarContract.Events.DTSTART, allDay.getTimeInMillis());
                allDay.add(Calendar.DAY_OF_MONTH, 1);
                cv.put(CalendarContract.Events.DTEND, allDay.getTimeInMillis());
                cv.put(CalendarContract.Events.ALL_DAY, true);
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
            } else {
                cv.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
                cv.put(CalendarContract.Events.DTEND, end.getTimeInMillis());
                // Timed events use the device's zone, the same zone the Calendar objects from
                // withTime were built in.
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            }
            cv.put(CalendarContract.Events.TITLE, title);
            cv.put(CalendarContract.Events.DESCRIPTION, description);
            cv.put(CalendarContract.Events.EVENT_LOCATION, venue);
            cv.put(CalendarContract.Events.CALENDAR_ID, 1);
            // The URI returned by insert is not kept, so these events get no reminder rows.
            cr.insert(CalendarContract.Events.CONTENT_URI, cv);
        }
    }

    /**
     * Adds a one-hour calendar event at the start date and time with an alert 30 minutes before
     * it. The date comes as day/month/year; without a readable time the event starts at 9:00.
     */
    public void addremindertocalender(String title, String description, String startDate, String startTime,
                                      Context context, Activity activity) {
        Calendar day = parseDate(startDate);
        if (day == null) {
            // An unreadable date adds nothing and returns without any message.
            return;
        }
        Calendar start = withTime(day, startTime);
        if (start == null) {
            // The clone keeps day's midnight fields, so the fallback event starts at exactly 9:00
            // on that date.
            start = (Calendar) day.clone();
            start.set(Calendar.HOUR_OF_DAY, 9);
        }
        ContentResolver cr = context.getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
        // 60 * 60 * 1000L is 3,600,000 ms, one hour; the L keeps the multiplication in long
        // arithmetic.
        cv.put(CalendarContract.Events.DTEND, start.getTimeInMillis() + 60 * 60 * 1000L);
        cv.put(CalendarContract.Events.TITLE, title);
        cv.put(CalendarContract.Events.DESCRIPTION, description);
        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Marks the event as carrying a reminder, matching the reminder row inserted below.
        cv.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event = cr.insert(CalendarContract.Events.CONTENT_URI, cv);
        if (event == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the URI that insert returned, and it
        // links the reminder to the event; parseLong throws if that segment is not numeric.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(event.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        reminder.put(CalendarContract.Reminders.MINUTES, 30);
        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /** Midnight of a day/month/year date, or null when it cannot be read. */
    private static Calendar parseDate(String date) {
        if (date == null) {
            return null;
        }
        // Splits on "/" or "-", so "dd/MM/yyyy" and "dd-MM-yyyy" both work; any parts after the
        // third are ignored.
        String[] parts = date.trim().split("[/\\-]");
        if (parts.length < 3) {
            return null;
        }
        try {
            int day = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            // Only the text before the first whitespace of the year part is kept, so a trailing
            // time such as " 10:00" does not break the parse.
            int year = Integer.parseInt(parts[2].trim().split("\\s")[0]);
            Calendar calendar = Calendar.getInstance();
            // clear() resets every field, so the result is midnight with zero milliseconds instead
            // of carrying the current time of day.
            calendar.clear();
            // Calendar months are 0-based, hence month - 1; the calendar is lenient, so day 32 of
            // month 1 rolls into month 2 instead of failing.
            calendar.set(year, month - 1, day);
            return calendar;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The day at the given time ("10:30 AM" or "10:30"), or null when it cannot be read. */
    private static Calendar withTime(Calendar day, String time) {
        if (time == null || time.trim().length() == 0) {
            return null;
        }
        // The 12-hour pattern is tried first; "14:15" fails it because it has no AM/PM marker, and
        // is then read by "HH:mm". With Locale.US the marker must be the English AM or PM.
        String[] patterns = {"hh:mm a", "HH:mm"};
        for (String pattern : patterns) {
            try {
                // parse reads from the start and ignores trailing text, so "10:30 AM extra" still
                // reads as 10:30.
                Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(time.trim());
                Calendar clock = Calendar.getInstance();
                clock.setTime(parsed);
                Calendar result = (Calendar) day.clone();
                // Only the hour and minute are copied, so the seconds stay at zero from parseDate
                // and the date itself is never changed.
                result.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                result.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                return result;
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Drops emoji (surrogate pairs and other symbols) from typed text.
     */
    public static class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Each char is checked on its own: an emoji outside the Basic Multilingual Plane
            // arrives as two surrogate chars, and single-char symbols inside it are OTHER_SYMBOL.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // Returning "" replaces the whole inserted range with nothing, so a paste that
                    // contains one emoji inserts no text at all.
                    return "";
                }
            }
            // Null tells the framework to keep the input unchanged.
            return null;
        }
    }
}
