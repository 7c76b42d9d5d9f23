/*
 * Checks the image slideshow and the full-screen image screen by starting them with the extras
 * they read. served uploads a generated image of a given size as a user's photo and returns its
 * server URL. shownWidth reads the width of the bitmap an image view shows. Each test waits until
 * the shown width matches the uploaded image, which proves that image was loaded.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** The slideshow and the full-screen image, started with the extras they read. */
public class ImageScreensTest extends AppTest {

    /** An image of this size, kept on the server as the user's photo; its address there. */
    private static String served(int width, int height) throws Exception {
        // Each width uses its own user, so two served images never overwrite one photo.
        String token = logIn("image" + width + "@example.com", "secret1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG goes up base64 encoded, and the response's data field holds the URL the server
        // keeps it under.
        return call("UpdateProfilePic", token, "UserPhoto", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))
                .get("data").getAsString();
    }

    private static int shownWidth(ImageView image) {
        // Returns 0 while the view shows no bitmap yet, for example during loading or after a
        // failed load.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void slideShowOpensAtTheGivenImage() throws Exception {
        ArrayList<SchoolMedia> media = new ArrayList<>();
        // The first two URLs point to no uploaded file; only the third is a real 40 by 30 image,
        // so width 40 can only come from page 2.
        for (String url : new String[]{server + "uploads/none/1.jpg", server + "uploads/none/2.jpg", served(40, 30)}) {
            SchoolMedia m = new SchoolMedia();
            m.setMediaURL(url);
            media.add(m);
        }
        ImageSlideShowActivity show = open(ImageSlideShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageSlideShowActivity.class)
                        .putExtra("mPosition", 2).putExtra("mediaList", media));
        assertEquals("Gallery", ((TextView) show.findViewById(R.id.title)).getText().toString());
        ViewPager pager = show.findViewById(R.id.pager_view);
        assertEquals(2, pager.getCurrentItem());
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        ImageView image = shown.findViewById(R.id.touch_image);
        // Waits until page 2 has loaded the 40-pixel-wide image.
        waitFor(() -> shownWidth(image) == 40);
    }

    @Test
    public void fullImageShowsTheImageAndItsTitle() throws Exception {
        Full_Imageview_Home full = open(Full_Imageview_Home.class,
                new Intent(RuntimeEnvironment.getApplication(), Full_Imageview_Home.class)
                        .putExtra("ImageUrl", served(64, 48)).putExtra("title", "Main building"));
        assertEquals("Main building", ((TextView) full.findViewById(R.id.title)).getText().toString());
        ImageView image = full.findViewById(R.id.img_touch);
        // A shown width of 64 means the image loaded from the served URL.
        waitFor(() -> shownWidth(image) == 64);
        full.findViewById(R.id.image_back_layout).performClick();
        // The back layout closes the screen.
        assertEquals(true, full.isFinishing());
    }
}
