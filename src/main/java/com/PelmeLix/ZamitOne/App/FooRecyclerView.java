/*
 * A single flag is read on every touch. While it is off, the intercept and touch handlers both
 * return false without calling super, so the list never starts a drag. A change from
 * enableVersticleScroll takes effect with the next gesture.
 */
package com.PelmeLix.ZamitOne.App;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that does not scroll vertically by dragging until enableVersticleScroll(true)
 * is called. The login screens show the first rows in a fixed height and switch scrolling on
 * when the user opens the whole list. Taps still reach the rows either way.
 */
public class FooRecyclerView extends RecyclerView {

    private boolean verticalScrollEnabled = false;

    public FooRecyclerView(Context context) {
        super(context);
    }

    public FooRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FooRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void enableVersticleScroll(boolean enabled) {
        verticalScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While disabled, super is never called, so the list never claims the gesture and the
        // touched row keeps it.
        return verticalScrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While disabled, a touch that starts on empty list space is not consumed and passes on to
        // the parent.
        return verticalScrollEnabled && super.onTouchEvent(e);
    }
}
