/*
 * Opens a dialog that pages through a list of SchoolMedia items with a SlidingImage_Adapter,
 * starting at a given position. openDialog stores the new dialog, the list and the position in
 * static fields before showing it. dialogdismiss closes whichever dialog the most recent
 * openDialog call stored.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.SlidingImage_Adapter;
import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class SwipeSlide_Dialog {
    static Dialog dialog;
    static TouchImageView image;
    static ArrayList<SchoolMedia> medialist_array = new ArrayList<>();
    static int mposition;
    private static ViewPager mPager;
    /**
     * Each call replaces the static dialog field. A dialog from an earlier call that is still on
     * screen can then no longer be closed through dialogdismiss.
     */
    public static void openDialog(final Context context, int position, ArrayList<SchoolMedia> media){
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.slideshow_image);
        dialog.setCanceledOnTouchOutside(false);
        medialist_array = media;
        mposition = position;

        image = (TouchImageView) dialog.findViewById(R.id.img_touch);
        LinearLayout back_layout = (LinearLayout) dialog.findViewById(R.id.image_back_layout);
        RelativeLayout parent = (RelativeLayout) dialog.findViewById(R.id.relative_parent);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        mPager = (ViewPager) dialog.findViewById(R.id.pager_view);
        SlidingImage_Adapter adapter = new SlidingImage_Adapter(context,medialist_array);
        mPager.setAdapter(adapter);
        // Set after the adapter so that the index takes effect. ViewPager clamps it into
        // 0..size-1.
        mPager.setCurrentItem(mposition);

            dialog.show();

    }
    /**
     * Precondition: openDialog has been called at least once, since it is the only place that sets
     * the dialog field.
     */
    public static void dialogdismiss(){
        dialog.dismiss();
    }

}
