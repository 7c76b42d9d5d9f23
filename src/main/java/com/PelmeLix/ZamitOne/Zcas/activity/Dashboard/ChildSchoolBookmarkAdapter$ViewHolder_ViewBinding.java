/*
 * Binds the view fields of ChildSchoolBookmarkAdapter.ViewHolder to the views inside one inflated
 * row, and later releases them. The constructor looks up each id under the given source view and
 * assigns the result to the matching holder field. unbind then nulls those same fields and drops
 * the holder reference. The constructor must run before unbind, and unbind may run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.cunoraz.gifview.library.GifView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChildSchoolBookmarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private ChildSchoolBookmarkAdapter.ViewHolder target;

    /**
     * Every lookup is scoped to source, so source must be the row inflated from the layout that
     * contains all of these ids. The string argument only names the field in the error ButterKnife
     * raises when a required view is absent or has the wrong type.
     */
    public ChildSchoolBookmarkAdapter$ViewHolder_ViewBinding(ChildSchoolBookmarkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", ConstraintLayout.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
        target.ivSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivSchoolImage, "field 'ivSchoolImage'", RoundedImageView.class);
        target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.constraintLayout8 = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'constraintLayout8'", ConstraintLayout.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
        target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
        target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
        target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.ivMore1, "field 'ivMore1'", ImageView.class);
        // viewLine is fetched without a type argument, because its field is declared as a plain
        // View and needs no cast.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
        target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tvApplicationNumber, "field 'tvApplicationNumber'", AppCompatTextView.class);
        target.tvTotalMessage = Utils.findRequiredViewAsType(source, R.id.tvTotalMessage, "field 'tvTotalMessage'", AppCompatTextView.class);
        target.ivMessageCounter = Utils.findRequiredViewAsType(source, R.id.ivMessageCounter, "field 'ivMessageCounter'", GifView.class);
        target.llTotalMessage = Utils.findRequiredViewAsType(source, R.id.llTotalMessage, "field 'llTotalMessage'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the guard and the reset of this.target happen before
        // the fields are cleared through the local.
        ChildSchoolBookmarkAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled here, one for one, so both lists must
        // be kept in step when a view is added or removed.
        target.ivMore = null;
        target.llMenu = null;
        target.tvSchoolName = null;
        target.tvAddress = null;
        target.tvBoard = null;
        target.ivSchoolImage = null;
        target.constraintLayout7 = null;
        target.progressBar = null;
        target.constraintLayout8 = null;
        target.textView6 = null;
        target.textView11 = null;
        target.textView12 = null;
        target.constraintLayout9 = null;
        target.tvApply = null;
        target.ivMore1 = null;
        target.viewLine = null;
        target.tvRemove = null;
        target.tvApplicationNumber = null;
        target.tvTotalMessage = null;
        target.ivMessageCounter = null;
        target.llTotalMessage = null;
    }
}
