/*
 * Checks the writing activity's image attachments from start to finish. Pictures come from the
 * app's own camera screens, with the platform camera shadowed by Lens, and from gallery picks
 * returned as ClipData of JPEG files written to external storage. writing() prepares an account,
 * the permissions, a back camera and a server-side attempt, then opens the screen. The tests
 * attach files, submit, and decode the files the backend stored under "801" for that attempt to
 * check their heights. The attempt field is what links the opened screen to the record that is
 * read back.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.Cam.CameraTestActivity;
import com.PelmeLix.ZamitOne.Activity.Cam.SaveRetakeImageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Applies Lens as the Camera shadow for every test in this class.
 */
@Config(shadows = WritingTestActivityTest.Lens.class)
public class WritingTestActivityTest extends AppTest {

    /** The camera device: Robolectric's camera, whose pictures are a small JPEG of one colour. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        /**
         * The real Camera behind this shadow; it is handed to the JPEG callback, as the platform
         * passes its camera.
         */
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The frame is 48 wide and 64 high, and its height of 64 is what the upload checks
            // look for. The shutter callback runs first when one is given, then the JPEG callback
            // is called at once on the caller's thread. The raw callback is never called.
            Bitmap frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(200, 120, 40));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            if (shutter != null) {
                shutter.onShutter();
            }
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /**
     * Clicks the first touchable TextView in the sheet's content whose text matches exactly, and
     * stops there. If none matches, it fails with the missing item.
     */
    private static void pick(Dialog sheet, String item) {
        ViewGroup rows = sheet.findViewById(android.R.id.content);
        for (View v : rows.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(item)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The attempt that writing() opened the activity for. */
    private String attempt;

    /** Logs in with the camera and storage permissions and a back camera, and opens activity 8 for a new attempt. */
    private WritingTestActivity writing(String email) throws Exception {
        String token = logIn(email, "secret1");
        // The permissions are granted to the application, so the app's permission checks pass for
        // camera, storage and audio.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Registers a back-facing camera with id 0, so camera lookups on the device find one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The attempt is created on the server directly for activity 8. Its userActivityID goes to
        // the screen as an extra and is kept in attempt, so the uploaded files can be read back
        // later.
        attempt = call("CreateUserMainActivity", token, "ActivityID", "8").get("userActivityID").getAsString();
        WritingTestActivity writing = open(WritingTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), WritingTestActivity.class)
                .putExtra("ActivityID", "8").putExtra("ActivityType", "2").putExtra("userActivityID", attempt));
        TextView question = writing.findViewById(R.id.textViewquestion);
        // Only the start of the question text is matched.
        waitFor(() -> question.getText().toString().startsWith("Write about the best day of your summer holidays."));
        return writing;
    }

    /** Attaches a picture taken on the app's camera screen, saved and uploaded as a user does. */
    private void attachFromTheCamera(WritingTestActivity writing) {
        pass(2000);
        writing.findViewById(R.id.tv_uploadPic).performClick();
        pick(ShadowDialog.getLatestDialog(), "Camera");
        // Choosing Camera starts CameraTestActivity for a result; its Intent is kept so the result
        // can be delivered back against it.
        Intent toCamera = shadowOf(writing).getNextStartedActivityForResult().intent;
        assertEquals(CameraTestActivity.class.getName(), toCamera.getComponent().getClassName());

        CameraTestActivity camera = open(CameraTestActivity.class, toCamera);
        // Tapping the photo view takes a picture through Lens and starts SaveRetakeImageActivity.
        // Save is pressed there, then Upload on the camera screen, which finishes it.
        camera.findViewById(R.id.imageView_foto).performClick();
        Intent toSave = nextScreen(camera);
        assertEquals(SaveRetakeImageActivity.class.getName(), toSave.getComponent().getClassName());
        SaveRetakeImageActivity save = open(SaveRetakeImageActivity.class, toSave);
        save.findViewById(R.id.tv_save).performClick();
        camera.findViewById(R.id.button_Upload).performClick();
        assertTrue(camera.isFinishing());
        // The result is delivered to the writing screen by hand, with RESULT_OK and an empty
        // Intent. The following check expects "1 Image Attached", so the screen counts the picture
        // without any data in the result.
        shadowOf(writing).receiveResult(toCamera, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void answerWithAPictureFromTheCamera() throws Exception {
        WritingTestActivity writing = writing("writer@example.com");
        attachFromTheCamera(writing);
        assertEquals("1 Image Attached", ((TextView) writing.findViewById(R.id.tv_attachedFile)).getText().toString());

        writing.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "You have successfully completed the activity".equals(alert()));
        // The stored files for this attempt are under the key "801". The MIME decoder accepts
        // Base64 with line breaks, and the decoded JPEG keeps Lens's height of 64.
        JsonArray files = backend.answerFiles(attempt).getAsJsonArray("801");
        assertEquals(1, files.size());
        byte[] picture = Base64.getMimeDecoder().decode(files.get(0).getAsJsonObject().get("Base64File").getAsString());
        assertEquals(64, BitmapFactory.decodeByteArray(picture, 0, picture.length).getHeight());
    }

    /**
     * Writes a JPEG 40 pixels wide and the given height under external storage's Pictures folder
     * and returns its file Uri. The height is also the blue channel, so the pictures differ in
     * colour too (80 and 160 here, both within 0–255).
     */
    private static Uri photo(String name, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(40, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 90, height));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void answerWithACameraPictureAndTwoFromTheGallery() throws Exception {
        WritingTestActivity writing = writing("writer2@example.com");
        attachFromTheCamera(writing);

        pass(2000);
        writing.findViewById(R.id.tv_uploadPic).performClick();
        pick(ShadowDialog.getLatestDialog(), "Gallery");
        Intent toGallery = shadowOf(writing).getNextStartedActivityForResult().intent;
        // The ClipData holds two Uris: the first comes from newRawUri with an empty label, the
        // second from addItem. The result Intent carries only this ClipData and no data Uri.
        ClipData picked = ClipData.newRawUri("", photo("beach.jpg", 80));
        picked.addItem(new ClipData.Item(photo("garden.jpg", 160)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(writing).receiveResult(toGallery, Activity.RESULT_OK, result);
        // One camera picture plus two gallery pictures gives 3; the label changes from "Image" to
        // "Files".
        assertEquals("3 Files Attached", ((TextView) writing.findViewById(R.id.tv_attachedFile)).getText().toString());

        writing.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "You have successfully completed the activity".equals(alert()));
        List<Integer> heights = new ArrayList<>();
        for (JsonElement file : backend.answerFiles(attempt).getAsJsonArray("801")) {
            byte[] picture = Base64.getMimeDecoder().decode(file.getAsJsonObject().get("Base64File").getAsString());
            heights.add(BitmapFactory.decodeByteArray(picture, 0, picture.length).getHeight());
        }
        Collections.sort(heights);
        // The heights are sorted, so the order in which the files are stored does not matter. The
        // gallery pictures come back at a quarter of their height (80 → 20, 160 → 40), and the
        // camera picture keeps its full 64.
        assertEquals(Arrays.asList(20, 40, 64), heights);
    }
}
