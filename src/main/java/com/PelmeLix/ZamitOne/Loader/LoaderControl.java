/*
 * Builds a loading indicator whose radius comes from Utilities.dpToPx(10), rounded, adds it to the
 * centre of a RelativeLayout the caller supplies, and forwards start and stop to it. The
 * constructor does all the setup by calling initLayouts once, so start and stop work as soon as
 * the object exists. The indicator is added with alpha 0.
 */
package com.PelmeLix.ZamitOne.Loader;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.PelmeLix.ZamitOne.Util.Utilities;

public class LoaderControl {
    Context mContext;
    RelativeLayout mainLayout;
    LoadingIndicatorView loadingIndicator;

    public LoaderControl(Context moContext, RelativeLayout layout) {
        mContext = moContext;
        mainLayout = layout;
        int moRadius = Math.round(Utilities.dpToPx(mContext, 10));
        loadingIndicator = new LoadingIndicatorView(mContext, moRadius);
        loadingIndicator.setAlpha(0.0f);
        initLayouts();
    }

    public void initLayouts(){
        try {
            // Both views get freshly generated ids, which replaces any id the caller had given the
            // layout.
            mainLayout.setId(View.generateViewId());
            loadingIndicator.setId(View.generateViewId());
            // Width and height are each twice the indicator's radius field, so a radius of 30 px
            // gives a 60 by 60 box.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((loadingIndicator.radius * 2), (loadingIndicator.radius * 2));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingIndicator.setLayoutParams(params);

            mainLayout.addView(loadingIndicator);
        } catch (Exception e){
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
