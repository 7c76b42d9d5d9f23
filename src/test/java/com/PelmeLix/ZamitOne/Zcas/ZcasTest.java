/*
 * Shared base for the admission tests, built in three layers that a test uses in order. It first
 * resets the static state the screens keep, as a new process would have it. It then builds server
 * state through the same JSON endpoints the app calls: a child, then a parent, documents and a
 * submitted application. Last, it drives the screens as a user does, through taps, drop-down
 * choices and suggestion fields, reading what is shown back as the visible texts of a view tree.
 * Helpers that tap run the main looper afterwards, so the work each tap posts is done before the
 * next step.
 */
package com.PelmeLix.ZamitOne.Zcas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * What the admission (ZCAS) tests share: a fresh start of the screens' static state, calls to the
 * ZCAS server paths as the app sends them, server state a test starts from, and the taps and
 * looks of a user on the screens.
 */
public abstract class ZcasTest extends AppTest {

    /** The ZCAS screens keep their state in static fields; each test starts as a new process does. */
    @Before
    public void freshZcasState() throws Exception {
        // Retrofit answers on the main thread, as the screens expect, only on a VM it takes for
        // Android; its platform is fixed once per sandbox, on its first use.
        String vm = System.getProperty("java.vm.name");
        // The real VM name is put back in the finally block, so only Retrofit's platform check
        // sees the Android name.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true as the initialize argument runs Retrofit's static initialisation now,
            // while the property is still set.
            Class.forName("retrofit2.Platform", true, ZcasTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // ButterKnife's click debouncer enables clicks again through a post to the main looper,
        // which the end of a test drops; a new process starts with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so the null target sets it for every listener once
        // setAccessible lifts the access check.
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The user allowed the location on the welcome screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Each of these statics would otherwise carry a value left by an earlier test in the same
        // sandbox, for example a child id or a selected filter.
        Constants.COMEFROMKIDSPOPUP = false;
        Constants.NEWCREATED = false;
        Constants.ISCHILDEDIT = false;
        Constants.ISCHILDBOOKMARAPPLY = false;
        Constants.ISFILTERAPPLY = false;
        Constants.ISUPDATECHAT = false;
        Constants.ISBOOKMARK = false;
        Constants.ZCASCHILDID = "";
        Constants.ZCASPARENTCHILDID = "";
        Constants.PARENTCHILDID = -1;
        Constants.SELECTPOSITION = -1;
        Constants.LATITUDE = 0.0;
        Constants.LONGITUDE = 0.0;
        Constants.CITYNAME = "";
        Constants.FILTERCITYNAME = "";
        Constants.ZQSELECTED = "";
        Constants.SHORTBYSELECTED = "";
        Constants.FEESELECTED = "";
        Constants.GRADESELECTED = "";
        Constants.ARRAYBORADSELECTED.clear();
        Constants.ARRAYMIXSELECTED.clear();
        Constants.ARRAYTYPESELECTED.clear();
        Constants.ZAMITPARTNERSELECTED.clear();
        Constants.isChildCreate = false;
        Constants.CHILDLIVEWITH = "";
        Constants.UPLOADREQUEST = null;
        Constants.ISAPPLY = false;
        Constants.ISSAVEANDEXT = false;
        SearchSelectAdapter.selectedPostion = new ArrayList<>();
    }

    /** Posts a JSON body to a ZCAS endpoint (name under api/v1/Zcas/, or a path from the server root). */
    protected static JsonObject zcas(String name, String token, JsonObject body) throws IOException {
        // A leading slash means a path from the server root. For example,
        // "/ZamitSchool.API//api/v2/Zcas/GetZcasDraftApp" becomes server +
        // "ZamitSchool.API//api/v2/Zcas/GetZcasDraftApp", while "CreateChildProfile" becomes
        // server + "ZamitSchool.API/api/v1/Zcas/CreateChildProfile". Either way server has to end
        // in a slash.
        String path = name.startsWith("/") ? name.substring(1) : "ZamitSchool.API/api/v1/Zcas/" + name;
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request. For a status of 400 or more, getInputStream throws,
        // so the error body is read from the error stream instead and returned as JSON all the
        // same.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return backend.gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** A JSON body from key/value pairs; a value may be a String or any JsonElement. */
    protected static JsonObject body(Object... keyValues) {
        JsonObject o = new JsonObject();
        // Arguments come in key/value pairs, so an odd count runs past the end of the array on the
        // last key. Every key must be a String.
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) keyValues[i], (JsonElement) v);
            } else {
                // Anything that is not a JsonElement is sent as its string form. For example,
                // body("IsAdd", true, "ids", array) gives {"IsAdd":"true","ids":[...]}.
                o.addProperty((String) keyValues[i], String.valueOf(v));
            }
        }
        return o;
    }

    /** Creates a child profile on the server as the child form does; returns its id. */
    protected static String child(String token, String firstName) throws IOException {
        // The id is read from the response field zcasChildId and returned as a string.
        return zcas("CreateChildProfile", token, body("FirstName", firstName, "LastName", "Rao", "DOB", "2018-4-2",
                "Gender", "Female", "CitizenshipID", "1", "EthnicityID", "1", "ChildLiveWith", "Both Parents"))
                .get("zcasChildId").getAsString();
    }

    /** Saves the child's mother as the parent form does. */
    protected static void mother(String token, String childId) throws IOException {
        zcas("CreateParentProfile", token, body("ZCASChildID", childId, "Relation", "Mother", "FirstName", "Asha",
                "LastName", "Rao", "EmailId", "asha@example.com", "ContactNumber", "9876543210",
                "EmployementMasID", "1", "ProfessionMasID", "1", "IsPreferredContact", "false"));
    }

    /** Uploads one document of the child (a small PNG). */
    protected static void upload(String token, String childId, String fileType) throws IOException {
        zcas("UploadDocument", token, body("ZCASChildID", childId, "FileType", fileType, "FileName", fileType + ".png",
                "Base64String", Base64.getEncoder().encodeToString(PNG)));
    }

    /** A child with a parent and every document, ready to apply; returns the child id. */
    protected static String ready(String token, String firstName) throws IOException {
        String id = child(token, firstName);
        mother(token, id);
        // These are the five document types the upload step sends, each as the same picture named
        // after its type.
        for (String d : new String[]{"BirthCertificate", "ChildPhoto", "FatherPhoto", "MotherPhoto", "ResidenceProof"}) {
            upload(token, id, d);
        }
        return id;
    }

    /** A child with a parent and every document, whose application is submitted to the schools; returns the child id. */
    protected static String applied(String token, String firstName, String... schools) throws IOException {
        String id = ready(token, firstName);
        JsonArray ids = new JsonArray();
        // With no schools given, the application goes to institute "1" alone.
        for (String s : schools.length == 0 ? new String[]{"1"} : schools) {
            ids.add(s);
        }
        zcas("SubmitApplication", token, body("ZCASChildID", id, "InstituteID", ids));
        return id;
    }

    /** The texts of the text views in a view tree, in order. */
    protected static List<String> shownTexts(View view) {
        List<String> list = new ArrayList<>();
        // Only the TextView's own visibility is checked, so a visible text inside a hidden parent
        // is still listed. Buttons are TextViews, so their labels are listed too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            list.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    /** A 1x1 PNG picture. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** The message of the app's alert (its own dialog layout) that shows last, or "" when none shows. */
    protected static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" both when no alert was ever made and when the latest one has been dismissed,
        // so a waitFor on the text can poll safely.
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(R.id.mDialogMessage)).getText().toString();
    }

    /** Presses the OK button of the alert that shows last. */
    protected static void pressOk() {
        // This presses the latest alert even if it was dismissed. With no alert at all, the lookup
        // gives null and the call fails.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Chooses the entry of a drop-down whose row shows the text, as a user picks it. */
    protected static void choose(AdapterView<?> dropDown, String text) {
        Adapter a = dropDown.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Each entry's row is made afresh by getView with no recycled view, so its texts can
            // be read even when the drop-down is not open.
            if (shownTexts(a.getView(i, null, dropDown)).contains(text)) {
                dropDown.setSelection(i);
                // Idling runs the selection callback, which AdapterView can deliver through a post
                // to the main looper.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife takes the next tap only then). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a list that shows the text (a row on screen). */
    protected static void tapRow(RecyclerView list, String text) {
        // The rows load in the background, so the wait comes first. The row is then looked up
        // again, because the lambda's result is not kept.
        waitFor(() -> row(list, text) != null);
        tap(row(list, text));
    }

    /** The row of a list on screen that shows the text, or null. */
    protected static View row(RecyclerView list, String text) {
        // Only rows laid out on screen are searched, not adapter items that have scrolled out of
        // view.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Types into a suggestion field as a user does (a tap, then the text) and takes the suggestion at a position. */
    protected static void suggest(AutoCompleteTextView field, String typed, int position) {
        long now = SystemClock.uptimeMillis();
        // A touch-down comes before the typing, as when a user taps the field first.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(typed);
        // Advances the main looper's clock by 300 ms, so work the typing posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // setListSelection only takes effect on a showing popup that already has an entry at that
        // position, hence all three checks.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > position && field.isPopupShowing());
        field.setListSelection(position);
        // performCompletion puts the selected entry's text into the field and fires its item-click
        // listener.
        field.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The school list as the school finder opens it for Gurugram with no other preference, once
     * its rows show (a test class that uses it runs on a screen tall enough for the rows).
     */
    protected static SearchSelectSchoolsActivity openSchoolList(int rows) {
        SearchSelectOfflineModel finder = new SearchSelectOfflineModel();
        // With everything else empty, the city is the only criterion the finder applies.
        finder.setLadtDataLoadNum(1);
        finder.setZq("");
        finder.setBoardID(new ArrayList<>());
        finder.setStudentMix(new ArrayList<>());
        finder.setSchoolType(new ArrayList<>());
        finder.setFee("");
        finder.setCityName("Gurugram, Haryana");
        SearchSelectSchoolsActivity list = open(SearchSelectSchoolsActivity.class,
                new Intent().putExtra("passbysearchselect", finder));
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        // Both counts must reach rows: the adapter's count shows the data arrived, and the child
        // count shows every row is laid out for row() to find.
        waitFor(() -> schools.getAdapter().getItemCount() == rows && schools.getChildCount() == rows);
        return list;
    }

    /** Selects schools on the school list and goes on to the final selection. */
    protected static MakeFinalSectionActivity finalSelection(String... schools) {
        // The Gurugram list is expected to show three schools.
        SearchSelectSchoolsActivity list = openSchoolList(3);
        RecyclerView rows = list.findViewById(R.id.rvSearchScools);
        for (String school : schools) {
            // Each school must be a row on screen; otherwise row returns null and the tap fails.
            tap(row(rows, school).findViewById(R.id.cbSearchSelect));
        }
        tap(list.findViewById(R.id.btn_next_step));
        Intent next = nextScreen(list);
        assertEquals(MakeFinalSectionActivity.class.getName(), next.getComponent().getClassName());
        MakeFinalSectionActivity review = open(MakeFinalSectionActivity.class, next);
        RecyclerView selected = review.findViewById(R.id.rvSearchScools);
        // The review screen lists exactly the chosen schools, one row each.
        waitFor(() -> selected.getChildCount() == schools.length);
        return review;
    }
}
