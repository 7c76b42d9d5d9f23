/*
 * Exercises the job screens end to end against the test backend: browsing the list, applying with
 * or without a résumé, the checks on a picked file, the applied-jobs screen and the document
 * picker. Screens are opened through helpers. The Intent each screen launches is answered with
 * shadowOf(...).receiveResult, in place of the system chooser's reply. After each flow the backend
 * is queried directly with call, so both what the screen shows and what was stored are checked.
 * Files are written under the external storage directory, and the oversized sparse scan is deleted
 * in a finally block.
 */
package com.PelmeLix.ZamitOne.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.AppliedJobsActivity;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.MainPdfActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.JobProfileActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import android.os.Environment;

/** Jobs: browse and apply, and applied jobs. */
public class JobFragmentTest extends AppTest {

    /**
     * Sends a down event and an up event at (1, 1), with the same timestamp, through
     * dispatchTouchEvent. The view gets a real touch sequence rather than a direct performClick,
     * and the Jobs tab is reached this way.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static JsonArray applied(String token) throws Exception {
        return call("GetAppliedJobs", token, "PageNo", "1").getAsJsonArray("data");
    }

    /**
     * Creates the parent folders first, then writes size zero bytes, so the file's length is
     * exactly size. An existing file with that name is overwritten.
     */
    private static File file(String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** A scanned document just over 2 GB, sparse so it takes no disk. */
    private static File scan() throws Exception {
        File scan = new File(Environment.getExternalStorageDirectory(), "Download/scanned-cv.pdf");
        scan.getParentFile().mkdirs();
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(scan, "rw")) {
            // The sum is computed as a long: 2147483649 bytes, one more than 2^31 and beyond the
            // range of an int.
            raf.setLength(Integer.MAX_VALUE + 2L);
        }
        return scan;
    }

    /**
     * Always reads the most recently shown dialog, so when one dialog opens another, successive
     * calls reach the newer one.
     */
    private static TextView dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** Taps the Jobs tab and returns the list of the fragment it shows. */
    private static RecyclerView jobList(MainPageActivity main) {
        tap(main.findViewById(R.id.job_layout));
        // The fragment is looked up by its tag, jobs, and both it and its view must exist before
        // the list inside can be returned.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("jobs") != null
                && main.getSupportFragmentManager().findFragmentByTag("jobs").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("jobs").getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void browseJobsOpenOneAndApplyWithAResume() throws Exception {
        String token = logIn("jobs@example.com", "secret1");
        MainPageActivity main = open(MainPageActivity.class, new Intent());
        RecyclerView list = jobList(main);
        waitFor(() -> list.getChildCount() > 0);
        TextView title = list.getChildAt(0).findViewById(R.id.tvJobTitle);
        assertEquals("Mathematics Teacher (Secondary)", title.getText().toString());

        // Tapping the row must lead to JobProfileActivity. The captured Intent is then used to
        // open that screen, so the screen gets the same extras.
        list.getChildAt(0).performClick();
        Intent next = nextScreen(main);
        assertEquals(JobProfileActivity.class.getName(), next.getComponent().getClassName());
        JobProfileActivity profile = open(JobProfileActivity.class, next);
        View apply = profile.findViewById(R.id.text_apply);
        // Apply is only clicked once parent_layout has become visible.
        waitFor(() -> profile.findViewById(R.id.parent_layout).getVisibility() == View.VISIBLE);
        apply.performClick();
        dialogView(R.id.dialogUploadSend).performClick();
        Intent chooser = nextScreen(profile);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File cv = file("Download/asha-cv.pdf", 2048);
        // Answers the chooser with a 2048-byte PDF, well under the 2 MB limit, so the application
        // goes through.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cv)));
        waitFor(() -> profile.findViewById(R.id.lay_job_applied).getVisibility() == View.VISIBLE);
        assertFalse(apply.isEnabled());

        JsonArray mine = applied(token);
        assertEquals(1, mine.size());
        // The backend must hold exactly one application, for job post 1, and the job list must
        // report a résumé as uploaded.
        assertEquals("1", mine.get(0).getAsJsonObject().get("jobPostID").getAsString());
        JsonObject list2 = call("GetJobList", token, "PageNo", "1", "IsFilter", "false");
        assertTrue(list2.get("isResumeUploaded").getAsBoolean());
    }

    @Test
    public void applyFromTheListWithoutAResumeThenSeeItInAppliedJobs() throws Exception {
        String token = logIn("jobs2@example.com", "secret1");
        MainPageActivity main = open(MainPageActivity.class, new Intent());
        RecyclerView list = jobList(main);
        waitFor(() -> list.getChildCount() > 0);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.tvJobTitle)).getText().toString();
        list.getChildAt(0).findViewById(R.id.tv_ApplyJob).performClick();
        // Sending without a résumé passes through two dialogs: Send anyway, then
        // dialogButtonChange in the dialog that follows.
        dialogView(R.id.dialogSendAnyway).performClick();
        dialogView(R.id.dialogButtonChange).performClick();
        // The first row's button reads Applied once the application is stored, and the backend
        // then shows one application.
        waitFor(() -> "Applied".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_ApplyJob)).getText()));
        assertEquals(1, applied(token).size());

        AppliedJobsActivity appliedJobs = open(AppliedJobsActivity.class, new Intent());
        RecyclerView rows = appliedJobs.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(first, ((TextView) rows.getChildAt(0).findViewById(R.id.tvJobTitle)).getText().toString());
        // On the applied-jobs screen, the same job is the only row and its apply button is
        // disabled.
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_ApplyJob).isEnabled());
    }

    @Test
    public void aResumeOverTheLimitPickedFromTheListIsRefused() throws Exception {
        String token = logIn("jobs6@example.com", "secret1");
        MainPageActivity main = open(MainPageActivity.class, new Intent());
        RecyclerView list = jobList(main);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.tv_ApplyJob).performClick();
        dialogView(R.id.dialogUploadSend).performClick();
        Intent chooser = nextScreen(main);
        File scan = scan();
        try {
            // Clearing toasts first means the toast awaited below can only come from this result.
            ShadowToast.reset();
            shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            scan.delete();
        }
        // Picked from the list, the over-limit file is refused with the size message, and no
        // application is stored.
        assertEquals("File should not greater than 2mb", ShadowToast.getTextOfLatestToast());
        assertEquals(0, applied(token).size());
    }

    @Test
    public void appliedJobsAreListedOnceWhenTheScreenComesBack() throws Exception {
        String token = logIn("jobs5@example.com", "secret1");
        for (int job = 1; job <= 8; job++) {
            // Applies to job posts 1 to 8 directly through the backend with an empty résumé, so
            // the screen opens with eight applications already stored.
            call("ApplyJob", token, "JobPostID", String.valueOf(job), "ResumeBase64String", "", "FileName", "");
        }
        ActivityController<AppliedJobsActivity> screen = Robolectric.buildActivity(AppliedJobsActivity.class, new Intent()).setup();
        RecyclerView rows = screen.get().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 8);

        // Takes the screen through pause, stop, restart, start and resume, then gives it two
        // seconds of wall-clock time to reload. The count must still be 8 and not 16, so the
        // reload must not append to the rows already shown.
        screen.pause().stop().restart().start().resume();
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(8, rows.getAdapter().getItemCount());
    }

    @Test
    public void aResumeMustBeASmallDocumentAndAJobTakesOneApplication() throws Exception {
        String token = logIn("jobs3@example.com", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobProfileActivity.class).putExtra("JobPostID", "2");
        JobProfileActivity profile = open(JobProfileActivity.class, intent);
        waitFor(() -> profile.findViewById(R.id.parent_layout).getVisibility() == View.VISIBLE);
        java.util.List<String> toasts = new java.util.ArrayList<>();
        File scan = scan();
        try {
            // Three files are tried in turn, each through a fresh apply, upload and chooser round.
            // A 100-byte PNG fails the type check, while a 3145728-byte (3 MB) PDF and the scan of
            // just over 2 GB both fail the size check, which gives the three toasts compared
            // below.
            for (File picked : new File[]{file("Download/photo.png", 100), file("Download/big-cv.pdf", 3 * 1024 * 1024), scan}) {
                profile.findViewById(R.id.text_apply).performClick();
                dialogView(R.id.dialogUploadSend).performClick();
                Intent chooser = nextScreen(profile);
                ShadowToast.reset();
                shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
                waitFor(() -> ShadowToast.getLatestToast() != null);
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
        } finally {
            scan.delete();
        }
        assertEquals(java.util.Arrays.asList("PDF/DOC/DOCX only", "File should not greater than 2mb", "File should not greater than 2mb"), toasts);
        assertEquals(0, applied(token).size());

        // Applies twice to job post 2 through the backend: the first attempt succeeds and the
        // second is rejected with a message. Reopening the profile then shows the job as applied,
        // with the button disabled.
        assertTrue(call("ApplyJob", token, "JobPostID", "2", "ResumeBase64String", "", "FileName", "").get("success").getAsBoolean());
        JsonObject again = call("ApplyJob", token, "JobPostID", "2", "ResumeBase64String", "", "FileName", "");
        assertFalse(again.get("success").getAsBoolean());
        assertEquals("You have already applied for this job.", again.get("message").getAsString());
        JobProfileActivity reopened = open(JobProfileActivity.class, intent);
        waitFor(() -> reopened.findViewById(R.id.parent_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.lay_job_applied).getVisibility());
        assertFalse(reopened.findViewById(R.id.text_apply).isEnabled());
    }

    @Test
    public void theResumePickerListsDocumentsAndHandsBackThePickedPath() throws Exception {
        // One DOCX under Documents and one JPG under Pictures: the picker must list only the
        // document.
        File cv = file("Documents/asha-rao-cv.docx", 512);
        file("Pictures/holiday.jpg", 512);
        MainPdfActivity picker = open(MainPdfActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainPdfActivity.class));
        RecyclerView files = picker.findViewById(R.id.filelist);
        waitFor(() -> files.getAdapter() != null);
        assertEquals(1, files.getAdapter().getItemCount());
        View row = row(files, 0);
        assertEquals("asha-rao-cv.docx", ((TextView) row.findViewById(R.id.filename)).getText().toString());
        // Picking a row finishes the picker with RESULT_OK and returns the file's absolute path in
        // the filepath extra.
        row.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(cv.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("filepath"));
    }
}
