package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.Cam.CameraTestActivity;
import com.PelmeLix.ZamitOne.Activity.Cam.SaveRetakeImageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

@Config(shadows = WritingTestActivityTest.Lens.class)
public class WritingTestActivityTest extends AppTest {

    /** The camera device: Robolectric's camera, whose pictures are a small JPEG of one colour. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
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

    private static void pick(Dialog sheet, String item) {
        ViewGroup rows = (ViewGroup) sheet.findViewById(android.R.id.content);
        for (View v : rows.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(item)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    @Test
    public void answerWithAPictureFromTheCamera() throws Exception {
        String token = logIn("writer@example.com", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        String attempt = call("CreateUserMainActivity", token, "ActivityID", "8").get("userActivityID").getAsString();
        WritingTestActivity writing = open(WritingTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), WritingTestActivity.class)
                .putExtra("ActivityID", "8").putExtra("ActivityType", "2").putExtra("userActivityID", attempt));
        TextView question = writing.findViewById(R.id.textViewquestion);
        waitFor(() -> question.getText().toString().startsWith("Write about the best day of your summer holidays."));

        pass(2000);
        writing.findViewById(R.id.tv_uploadPic).performClick();
        pick(ShadowDialog.getLatestDialog(), "Camera");
        Intent toCamera = shadowOf(writing).getNextStartedActivityForResult().intent;
        assertEquals(CameraTestActivity.class.getName(), toCamera.getComponent().getClassName());

        CameraTestActivity camera = open(CameraTestActivity.class, toCamera);
        camera.findViewById(R.id.imageView_foto).performClick();
        Intent toSave = nextScreen(camera);
        assertEquals(SaveRetakeImageActivity.class.getName(), toSave.getComponent().getClassName());
        SaveRetakeImageActivity save = open(SaveRetakeImageActivity.class, toSave);
        save.findViewById(R.id.tv_save).performClick();
        camera.findViewById(R.id.button_Upload).performClick();
        assertTrue(camera.isFinishing());
        shadowOf(writing).receiveResult(toCamera, Activity.RESULT_OK, new Intent());
        assertEquals("1 Image Attached", ((TextView) writing.findViewById(R.id.tv_attachedFile)).getText().toString());

        writing.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "You have successfully completed the activity".equals(alert()));
        JsonArray files = backend.answerFiles(attempt).getAsJsonArray("801");
        assertEquals(1, files.size());
        byte[] picture = Base64.getMimeDecoder().decode(files.get(0).getAsJsonObject().get("Base64File").getAsString());
        assertEquals(64, BitmapFactory.decodeByteArray(picture, 0, picture.length).getHeight());
    }
}
