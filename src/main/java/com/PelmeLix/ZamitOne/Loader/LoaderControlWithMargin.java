/*
 * Builds the same kind of loading indicator as LoaderControl but places it with margins instead of
 * centring it. Its left edge starts at half the screen width, and its top starts at the margin
 * passed in. The constructor stores that margin and calls initLayouts with it. start and stop
 * forward to the indicator.
 */
package com.PelmeLix.ZamitOne.Loader;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.PelmeLix.ZamitOne.Util.Utilities;

public class LoaderControlWithMargin {
    Context mContext;
    RelativeLayout mainLayout;
    LoadingIndicatorView loadingIndicator;
    int marginIDp;

    public LoaderControlWithMargin(Context moContext, RelativeLayout layout, int topMargin) {
        mContext = moContext;
        mainLayout = layout;
        marginIDp = topMargin;
        int moRadius = Math.round(Utilities.dpToPx(mContext, 10));
        loadingIndicator = new LoadingIndicatorView(mContext, moRadius);
        loadingIndicator.setAlpha(0.0f);
        initLayouts(marginIDp);
    }

    public  void initLayouts(int marginDp) {
        try {
            mainLayout.setId(View.generateViewId());
            loadingIndicator.setId(View.generateViewId());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((loadingIndicator.radius * 2), (loadingIndicator.radius * 2));
            // setMargins takes pixels, so topMargin is applied as given with no conversion. On a
            // 1080 px wide screen the left margin is 540, which puts the indicator's left edge,
            // not its centre, at mid-screen; with a 30 px radius it spans x 540 to 600.
            params.setMargins((mContext.getResources().getDisplayMetrics().widthPixels/2),marginDp, 0, 0);
            loadingIndicator.setLayoutParams(params);
            mainLayout.addView(loadingIndicator);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void start(){
        loadingIndicator.startAnimating();
    }
    public void stop(){
        loadingIndicator.stopAnimating();
    }
}
