/*
 * Checks the edit-profile screen reached from a user's profile: saving details and place, changing
 * the mobile number through an OTP dialog, rejecting invalid input, replacing the photo from the
 * gallery or camera, and uploading, viewing and removing a resume. editFromProfile opens the
 * screen the way a user would and waits until both profile loads have finished. It uses settled,
 * which reads the app's request queue by reflection. pick drives the drop-down lists, each of
 * which appears only after its entries have loaded. Results are checked against the server through
 * GetUserProfileDetail rather than only on screen.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.ShowCoCurricularPdf;
import com.PelmeLix.ZamitOne.App.AppController;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.CropImage.CropImage;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;

/** Edit my profile, opened from my profile's 'Edit profile'. */
public class ActivityEditProfileTest extends AppTest {

    /** My profile (a parent's), then its 'Edit profile', with the stored details loaded. */
    public static ActivityEditProfile editFromProfile() {
        // Uses the profile screen that the javadoc gives for a parent; callers of another role
        // pass their own screen class.
        return editFromProfile(OtherMyProfileActivity.class);
    }

    /** My profile (the screen of my role), then its 'Edit profile', with the stored details loaded. */
    public static ActivityEditProfile editFromProfile(Class<? extends Activity> myProfile) {
        // The profile screen is opened with an empty intent, so it relies only on the logged-in
        // user stored by logInAs.
        Activity profile = open(myProfile, new Intent());
        profile.findViewById(R.id.linear_editProfile).performClick();
        Intent next = nextScreen(profile);
        assertEquals(ActivityEditProfile.class.getName(), next.getComponent().getClassName());
        // A resume picked on an earlier visit leaves this flag set until its upload succeeds.
        AppData.resumechange = false;
        ActivityEditProfile edit = open(ActivityEditProfile.class, next);
        // The finish button is disabled until the profile details have been filled in, so this
        // waits for the first load.
        waitFor(() -> edit.findViewById(R.id.text_finish).isEnabled());
        // The screen loads the profile twice (on create and on resume); the user types once both have landed.
        settled();
        return edit;
    }

    /** Runs the main looper until every request the app queued has been answered and handled. */
    private static void settled() {
        try {
            // Reads the private request queue of the app's AppController and the set of requests
            // still in flight; the test fails if these fields can't be read.
            Field queueField = AppController.class.getDeclaredField("mRequestQueue");
            queueField.setAccessible(true);
            Object queue = queueField.get(AppController.getInstance());
            Field current = queue.getClass().getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> pending = (Set<?>) current.get(queue);
            // The set is changed from worker threads, so each check locks it; the wait ends once
            // no request is left in it.
            waitFor(() -> {
                synchronized (pending) {
                    return pending.isEmpty();
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the text directly, with no key events, so only the field's final content matters.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a field that opens a drop-down list (once the list's entries have arrived) and picks a name from it. */
    static void pick(Activity screen, int field, String name) {
        // The popup that was showing before the tap is remembered, so a new list can be told apart
        // from an old one.
        PopupWindow before = latestPopup();
        // The field is tapped again only while no new popup has appeared, because the list opens
        // only after its entries have loaded.
        waitFor(() -> {
            if (latestPopup() == before) {
                screen.findViewById(field).performClick();
            }
            return latestPopup() != before;
        });
        PopupWindow list = latestPopup();
        // The popup can open before its rows are filled, so the name is clicked only once it shows
        // up.
        waitFor(() -> shownText(list.getContentView()).contains(name));
        clickText(list.getContentView(), name);
    }

    private static JsonObject myProfile(String token) throws Exception {
        return call("GetUserProfileDetail", token).getAsJsonObject("data");
    }

    @Test
    public void detailsAndPlaceAreSaved() throws Exception {
        String token = logInAs("kiran.edit@example.com", "2");
        ActivityEditProfile edit = editFromProfile();
        assertEquals("Kiran", ((EditText) edit.findViewById(R.id.ediText_userFirstName)).getText().toString());
        // The ISD code is shown apart from the number, as +91 here.
        assertEquals("+91", ((TextView) edit.findViewById(R.id.isdcode)).getText().toString());

        type(edit, R.id.edttext_middlename, "Anand");
        type(edit, R.id.editText_user_address1, "House 12, Sector 14");
        type(edit, R.id.editText_user_postalCode, "122001");
        type(edit, R.id.edit_about, "Parent of two, likes chess.");
        // Country, state, city and location are picked in this order, and pick waits for each
        // list's entries before choosing.
        pick(edit, R.id.text_profile_country, "India");
        pick(edit, R.id.text_profile_state, "Haryana");
        pick(edit, R.id.text_profile_city, "Gurugram");
        pick(edit, R.id.text_profile_location, "DLF Phase 1");
        edit.findViewById(R.id.text_finish).performClick();
        // The screen finishes only after the save succeeds, so the server is read after that.
        waitFor(edit::isFinishing);

        JsonObject me = myProfile(token);
        // The server builds fullName from the first, middle and last names, so adding the middle
        // name "Anand" gives "Kiran Anand Das".
        assertEquals("Kiran Anand Das", me.get("fullName").getAsString());
        assertEquals("House 12, Sector 14", me.get("address1").getAsString());
        assertEquals("122001", me.get("postCode").getAsString());
        assertEquals("Parent of two, likes chess.", me.get("userDesc").getAsString());
        assertEquals("DLF Phase 1", me.get("locationName").getAsString());
        assertEquals("Gurugram", me.get("cityName").getAsString());
        assertEquals("Haryana", me.get("stateName").getAsString());
    }

    @Test
    public void aNewMobileNumberIsSavedOnceItsOtpIsVerifiedAndTheUserIsLoggedOut() throws Exception {
        String token = logInAs("mobile@example.com", "2");
        ActivityEditProfile edit = editFromProfile();
        type(edit, R.id.editText_user_mobileNumber, "9898989898");
        type(edit, R.id.edit_about, "Moved to a new number.");
        edit.findViewById(R.id.text_finish).performClick();
        // A changed mobile number brings up an OTP dialog instead of saving straight away.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_Otp) != null);
        // While the OTP is unverified, the server still holds the old number.
        assertEquals("9812345670", myProfile(token).get("mobileNo").getAsString());

        android.app.Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.edit_Otp)).setText(backend.textMessage("919898989898"));
        otp.findViewById(R.id.verify_Otp).performClick();
        waitFor(edit::isFinishing);
        // A verified number change logs the user out locally; the new number and the other edits
        // are saved on the server.
        assertFalse(ZamitSharedPref.getInstance(edit).getISLoggedIN());
        assertEquals("9898989898", myProfile(token).get("mobileNo").getAsString());
        assertEquals("Moved to a new number.", myProfile(token).get("userDesc").getAsString());
    }

    @Test
    public void invalidDetailsAreRefusedOnTheScreen() throws Exception {
        String token = logInAs("ravi.edit@example.com", "2");
        ActivityEditProfile edit = editFromProfile();

        // Each step fixes the previous error before causing the next one, so each alert comes from
        // one rule.
        type(edit, R.id.ediText_userFirstName, "");
        edit.findViewById(R.id.text_finish).performClick();
        assertEquals("Please enter First Name", alertText());

        type(edit, R.id.ediText_userFirstName, "Ravi2");
        edit.findViewById(R.id.text_finish).performClick();
        assertEquals("Your first name contains invalid characters", alertText());

        type(edit, R.id.ediText_userFirstName, "Ravi");
        // The five-digit number is too short, so it is rejected.
        type(edit, R.id.editText_user_mobileNumber, "98765");
        edit.findViewById(R.id.text_finish).performClick();
        assertEquals("Please enter valid Mobile Number", alertText());

        type(edit, R.id.editText_user_mobileNumber, "9812345670");
        pick(edit, R.id.text_profile_country, "India");
        // After India is picked, a postal code with a letter in it fails the country's check.
        type(edit, R.id.editText_user_postalCode, "12200A");
        edit.findViewById(R.id.text_finish).performClick();
        assertEquals("Not a valid postal code of selected country", alertText());

        // No attempt reached the server: the screen stays open and the stored first name is
        // unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("Kiran", myProfile(token).get("firstName").getAsString());
    }

    @Test
    public void photoFromTheGalleryIsCroppedAndUploaded() throws Exception {
        String token = logInAs("edit.photo@example.com", "2");
        // Granting permissions and mounting storage lets the change-photo dialog start the picker
        // without asking the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 300 by 200 source image, so a square result can only come from the crop.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ActivityEditProfile edit = editFromProfile();
        edit.findViewById(R.id.image_change_profile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choosegalery).performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals("image/*", ((Intent) gallery.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent crop = nextScreen(edit);
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        CropImage cropper = open(CropImage.class, crop);
        cropper.findViewById(R.id.save).performClick();
        // The crop screen's result code and intent are given back to the edit screen, as the
        // system would do.
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Advances the looper clock so that delayed work after the crop can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        String[] photo = new String[1];
        // A one-element array lets the lambda keep the last URL it read; the upload finishes once
        // the photo path points under uploads/photos.
        waitFor(() -> (photo[0] = myProfileQuietly(token).get("userPhoto").getAsString()).contains("uploads/photos"));
        // The stored preference copy must match the server URL, not only the server.
        waitFor(() -> ZamitSharedPref.getInstance(edit).getUserPhoto().equals(photo[0]));
        Bitmap stored = BitmapFactory.decodeStream(new URL(photo[0]).openStream());
        // Equal width and height show that the crop made a square from the 300 by 200 source.
        assertEquals(stored.getWidth(), stored.getHeight());
    }

    @Test
    public void photoTakenWithTheCameraGoesToTheCropScreen() throws Exception {
        logInAs("camera@example.com", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityEditProfile edit = editFromProfile();
        edit.findViewById(R.id.image_change_profile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takepicture).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a content URI from the app's file provider, under the app's own
        // authority.
        assertEquals("com.PelmeLix.ZamitOne.provider", output.getAuthority());
        // The camera app writes the picture where it was asked to.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "temp.jpg"))) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent because the picture is already at the output location.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = nextScreen(edit);
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // The crop request asks for an aspect of 1, which matches the square crop in the gallery
        // test.
        assertEquals(1, crop.getIntExtra("aspectX", 0));
        CropImage cropper = open(CropImage.class, crop);
        assertFalse(cropper.isFinishing());
    }

    /**
     * Wraps the checked exception from myProfile so the call can be used inside waitFor lambdas.
     */
    private static JsonObject myProfileQuietly(String token) {
        try {
            return myProfile(token);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void resumeIsUploadedViewedAndRemoved() throws Exception {
        String token = logInAs("resume@example.com", "2");
        // The bytes begin with a PDF header; the same bytes are later compared with what the
        // server sends back.
        byte[] cv = "%PDF-1.4 a resume".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kiran-cv.pdf");
        Files.write(file.toPath(), cv);
        ActivityEditProfile edit = editFromProfile();
        edit.findViewById(R.id.tv_change_cv).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload runs after the result is handled, so the server is polled until the file name
        // appears.
        waitFor(() -> myProfileQuietly(token).get("resumeFileName").getAsString().equals("kiran-cv.pdf"));

        OtherMyProfileActivity profile = open(OtherMyProfileActivity.class, new Intent());
        TextView name = profile.findViewById(R.id.tvfile_name);
        waitFor(() -> name.getText().toString().equals("kiran-cv.pdf"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.resume_upload_card).getVisibility());
        profile.findViewById(R.id.pdfView).performClick();
        Intent view = nextScreen(profile);
        assertEquals(ShowCoCurricularPdf.class.getName(), view.getComponent().getClassName());
        String url = view.getStringExtra("CoCurricularPdfUrl");
        try (InputStream in = new URL(url).openStream()) {
            // The viewer's URL must return exactly the uploaded bytes.
            assertArrayEquals(cv, in.readAllBytes());
        }
        open(ShowCoCurricularPdf.class, view);

        // Reopening through editFromProfile clears the resume flag again and waits for both loads,
        // so the card reflects the server state.
        ActivityEditProfile again = editFromProfile();
        View card = again.findViewById(R.id.resume_upload_card);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        again.findViewById(R.id.tv_remove_cv).performClick();
        waitFor(() -> {
            // Each poll advances the looper 200 ms so delayed work can run before the card is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return card.getVisibility() == View.GONE;
        });
        assertEquals("Your resume has been removed.", ShadowToast.getTextOfLatestToast());
        assertFalse(call("GetUserProfileDetail", token).get("isResumeUploaded").getAsBoolean());
    }

    @Test
    public void resumeOtherThanPdfOrWordIsRefused() throws Exception {
        String token = logInAs("resume.png@example.com", "2");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The .png file is refused for its type, and nothing is uploaded.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ActivityEditProfile edit = editFromProfile();
        edit.findViewById(R.id.tv_change_cv).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals("PDF/DOC/DOCX only", ShadowToast.getTextOfLatestToast());

        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big-cv.pdf");
        // 3 * 1024 * 1024 = 3,145,728 zero bytes with a .pdf name pass the type check and fail the
        // 2 MB size check.
        Files.write(big.toPath(), new byte[3 * 1024 * 1024]);
        edit.findViewById(R.id.tv_change_cv).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(big)));
        assertEquals("File should not greater than 2mb", ShadowToast.getTextOfLatestToast());
        // Neither file reached the server.
        assertFalse(call("GetUserProfileDetail", token).get("isResumeUploaded").getAsBoolean());
    }
}
