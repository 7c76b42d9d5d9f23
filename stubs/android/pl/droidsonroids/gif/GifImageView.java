// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose decoder is native code that cannot load under
// Robolectric; with only the members the app calls.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * An ImageView that plays a GIF resource set on it as a {@link GifDrawable}; any other image
 * resource is shown as ImageView shows it.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /**
     * A GIF given as android:src in XML stays still here; the library's view plays it.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } catch (IOException notAGif) {
            super.setImageResource(resId);
        }
    }
}
