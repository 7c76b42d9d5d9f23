// Stand-in for the unserved SuziLoader library (xyz.neocrux.suziloader), with only the members the app calls.
package xyz.neocrux.suziloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows a frame of a local video file as a thumbnail in an ImageView:
 * {@code new SuziLoader().with(context).load(path).into(imageView).type("mini").show()}.
 * Glide reads the frame (its video decoder) and scales it to the view.
 */
public class SuziLoader {

    private Context context;
    private String path;
    private ImageView imageView;

    public SuziLoader with(Context context) {
        this.context = context;
        return this;
    }

    public SuziLoader load(String path) {
        this.path = path;
        return this;
    }

    public SuziLoader into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    /**
     * The thumbnail kind. The app asks only for "mini", a frame fitted to the view, which is what
     * show() loads.
     */
    public SuziLoader type(String type) {
        return this;
    }

    public void show() {
        Glide.with(context).asBitmap().load(new File(path)).into(imageView);
    }
}
