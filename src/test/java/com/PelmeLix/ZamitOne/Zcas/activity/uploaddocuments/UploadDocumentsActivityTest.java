/*
 * Tests the document upload step for a fresh account with a child and a mother, both saved through
 * the base test's server helpers. The setup registers file types and grants camera and storage
 * permissions so the gallery and camera paths run as on a device. openUpload waits for the five
 * tiles, status() reads a tile's label, and pick() plays a gallery choice by returning a file URI
 * to the chooser request. After each action the tile labels on screen are checked against the
 * upload data from the server that documents() fetches.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup.SearchFilterActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Upload the child's documents, read the guidelines, delete one, and go on to the school finder (on a screen tall enough for every tile). */
@Config(qualifiers = "h2400dp")
public class UploadDocumentsActivityTest extends ZcasTest {

    private String token;
    private String childId;

    @Before
    public void aChildWithParents() throws Exception {
        // What a device has and the user allowed: files of known types, the camera and storage.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // The png mapping lets a picked PNG pass as an image; the mp3 mapping gives the
        // refused-file test a type that is known but not accepted.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A unique email per test keeps uploads from one test out of another's data.
        token = logIn("docs" + System.nanoTime() + "@example.com", "secret1");
        childId = child(token, "Mira");
        // The upload screen is opened with "Both Parents", and the mother saved here is the parent
        // data behind that.
        mother(token, childId);
    }

    /** The upload step as the parent step opens it, once its tiles show. */
    private UploadDocumentsActivity openUpload() {
        // The screen is given the child id and the parent choice as extras.
        UploadDocumentsActivity upload = open(UploadDocumentsActivity.class, new Intent()
                .putExtra(Constants.PREFZCASCHILDID, childId).putExtra(Constants.PREFZCASPARENTCHILDID, "Both Parents"));
        RecyclerView tiles = upload.findViewById(R.id.rvUploadDocument);
        // Tiles are laid out after the screen loads its data, so openUpload returns only once all
        // five show.
        waitFor(() -> tiles.getChildCount() == 5);
        return upload;
    }

    private static String status(UploadDocumentsActivity upload, int tile) {
        RecyclerView tiles = upload.findViewById(R.id.rvUploadDocument);
        return ((TextView) tiles.getChildAt(tile).findViewById(R.id.textUploadStatus)).getText().toString();
    }

    /** Taps a tile, chooses the gallery and picks the file. */
    private static void pick(UploadDocumentsActivity upload, int tile, File file) {
        RecyclerView tiles = upload.findViewById(R.id.rvUploadDocument);
        // Tapping a tile opens a source dialog; the gallery entry starts a chooser intent.
        tap(tiles.getChildAt(tile));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llDialogGallery));
        Intent chooser = nextScreen(upload);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The picked file comes back as the data URI of an OK result to that chooser.
        shadowOf(upload).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Files go in the app's cache directory, where the screen can read them.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private JsonObject documents() throws Exception {
        // Returns the server's "data" object, which comes back null once the child has no uploads.
        return zcas("GetUploadDocData", token, body("ZCASChildID", childId)).getAsJsonObject("data");
    }

    @Test
    public void documentIsPickedUploadedAndTheFinderFollows() throws Exception {
        UploadDocumentsActivity upload = openUpload();
        String pending = upload.getString(R.string.lbl_pending);
        assertEquals(pending, status(upload, 0));

        // PNG holds image bytes from the base test, so the picked file passes as a valid image.
        pick(upload, 0, file("certificate.png", PNG));
        waitFor(() -> alert().equals("Birth certificate is uploaded."));
        pressOk();
        waitFor(() -> status(upload, 0).equals(upload.getString(R.string.lbl_uploaded)));
        // Only the tapped tile changes; the next tile stays pending.
        assertEquals(pending, status(upload, 1));
        // The server stores a file name that keeps the .png extension.
        assertTrue(documents().get("childBirthCertificate").getAsString().endsWith(".png"));

        // With the finder not yet shown, the next step leads to the finder popup.
        tap(upload.findViewById(R.id.btn_next_step));
        assertEquals(SearchFilterActivity.class.getName(), nextScreen(upload).getComponent().getClassName());
    }

    @Test
    public void guidelinesShowAndAnUploadIsDeleted() throws Exception {
        // A child photo is uploaded through the server beforehand, and it belongs to tile 1.
        upload(token, childId, "ChildPhoto");
        UploadDocumentsActivity upload = openUpload();
        tap(upload.findViewById(R.id.llUploadGuidelines));
        Dialog guide = ShadowDialog.getLatestDialog();
        TextView title = guide.findViewById(R.id.textGuideLineTitle);
        waitFor(() -> title.getText().toString().equals("Guidelines for uploading documents"));
        guide.dismiss();

        assertEquals(upload.getString(R.string.lbl_uploaded), status(upload, 1));
        RecyclerView tiles = upload.findViewById(R.id.rvUploadDocument);
        tap(tiles.getChildAt(1));
        // The first OK confirms the delete; the second dismisses the result alert.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        pressOk();
        waitFor(() -> alert().contains("deleted"));
        pressOk();
        waitFor(() -> status(upload, 1).equals(upload.getString(R.string.lbl_pending)));
        // After the delete the server holds no upload data.
        assertNull(documents());
    }

    @Test
    public void fileOfAnotherKindIsRefused() throws Exception {
        UploadDocumentsActivity upload = openUpload();
        pick(upload, 0, file("song.mp3", new byte[]{1, 2, 3}));
        assertEquals(upload.getString(R.string.lbl_select_valid_doc), alert());
        // The refused file never reached the server.
        assertNull(documents());
    }

    @Test
    public void locationAllowedAtTheNextStepOpensTheSchoolList() throws Exception {
        // The finder was shown once already, so the next step asks for the location, not yet allowed.
        zcas("UpdateLetsFindScreen", token, body("IsLetsFindDisplayed", "true"));
        // Location is denied first so that the next step has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        UploadDocumentsActivity upload = openUpload();
        tap(upload.findViewById(R.id.btn_next_step));
        ShadowActivity.PermissionsRequest asked = shadowOf(upload).getLastRequestedPermission();
        // Exactly one permission is requested: fine location.
        assertEquals("[" + Manifest.permission.ACCESS_FINE_LOCATION + "]", Arrays.toString(asked.requestedPermissions));
        // The grant is recorded before the result is delivered, so any permission check made in
        // the callback sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        upload.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once location is allowed, the school list opens directly instead of the finder.
        assertEquals(SearchSelectSchoolsActivity.class.getName(), nextScreen(upload).getComponent().getClassName());
    }

    @Test
    public void cameraClosedWithoutAPhotoOpensNoCropper() throws Exception {
        // The device has a camera app.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        UploadDocumentsActivity upload = openUpload();
        RecyclerView tiles = upload.findViewById(R.id.rvUploadDocument);
        tap(tiles.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llDialogCamera));
        Intent camera = nextScreen(upload);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Cancelling the camera returns no data.
        shadowOf(upload).receiveResult(camera, android.app.Activity.RESULT_CANCELED, null);
        // Nothing further is started, so no cropper opens.
        assertNull(shadowOf(upload).getNextStartedActivity());
    }
}
