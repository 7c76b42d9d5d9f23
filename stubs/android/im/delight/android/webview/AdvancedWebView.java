// Stand-in for the unserved AdvancedWebView library (im.delight.android.webview), with only the members the app calls.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView. Every method the app calls on it (settings, clients, loading, history) is WebView's
 * own, so only the constructors are here.
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
