/*
 * Connects a SchoolBookmarkAdapter.ViewHolder to the views of one inflated row, and later
 * disconnects it. The constructor looks up each view in source by its resource id and stores it in
 * the matching holder field, cast to that field's type. A required lookup fails at once if the
 * layout lacks the id. unbind reverses this by nulling every field it set and dropping its own
 * reference. It can run only once per binding, because a second call finds target already null and
 * throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder so the owner can release all of the row's views through one call to unbind.
 */
public class SchoolBookmarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being filled. It is non-null from construction until unbind, and null
     * afterwards marks the bindings as released.
     */
    private SchoolBookmarkAdapter.ViewHolder target;

    /**
     * Fills target's fields from source, the row's root view. Create it only after source holds
     * every id listed here, or the first missing one ends construction with an exception.
     */
    public SchoolBookmarkAdapter$ViewHolder_ViewBinding(SchoolBookmarkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        // The layout id clOptionMenu feeds the field named llMenu, so the id and the field name
        // differ here, while every other line uses matching names.
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.clOptionMenu, "field 'llMenu'", ConstraintLayout.class);
        target.ivSearchSelectThum = Utils.findRequiredViewAsType(source, R.id.ivSearchSelectThum, "field 'ivSearchSelectThum'", RoundedImageView.class);
        target.textSearchSelectTile = Utils.findRequiredViewAsType(source, R.id.textSearchSelectTile, "field 'textSearchSelectTile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.textSearchSelectBoard = Utils.findRequiredViewAsType(source, R.id.textSearchSelectBoard, "field 'textSearchSelectBoard'", TextView.class);
        target.clNameIcon = Utils.findRequiredViewAsType(source, R.id.clNameIcon, "field 'clNameIcon'", ConstraintLayout.class);
        target.pbSearchSelectProgress = Utils.findRequiredViewAsType(source, R.id.pbSearchSelectProgress, "field 'pbSearchSelectProgress'", ProgressBar.class);
        target.textSearchSelectpercent = Utils.findRequiredViewAsType(source, R.id.textSearchSelectpercent, "field 'textSearchSelectpercent'", TextView.class);
        target.tv_partner_school = Utils.findRequiredViewAsType(source, R.id.tv_partner_school, "field 'tv_partner_school'", TextView.class);
        target.tv_admissionOpen = Utils.findRequiredViewAsType(source, R.id.tv_admissionOpen, "field 'tv_admissionOpen'", TextView.class);
        target.clSearchSelect = Utils.findRequiredViewAsType(source, R.id.clSearchSelect, "field 'clSearchSelect'", ConstraintLayout.class);
        target.clProgress = Utils.findRequiredViewAsType(source, R.id.clProgress, "field 'clProgress'", ConstraintLayout.class);
        target.tvTotalReview = Utils.findRequiredViewAsType(source, R.id.tvTotalReview, "field 'tvTotalReview'", TextView.class);
        target.llreview = Utils.findRequiredViewAsType(source, R.id.llreview, "field 'llreview'", LinearLayoutCompat.class);
        target.tvDistanse = Utils.findRequiredViewAsType(source, R.id.tvDistanse, "field 'tvDistanse'", TextView.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
        target.ivMoreClose = Utils.findRequiredViewAsType(source, R.id.ivMoreClose, "field 'ivMoreClose'", ImageView.class);
        // viewLine is declared as a plain View, so it needs no type check and uses
        // findRequiredView instead of the typed lookup.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
        target.linearDistanceLayout = Utils.findRequiredViewAsType(source, R.id.linearDistanceLayout, "field 'linearDistanceLayout'", LinearLayoutCompat.class);
        target.layoutRatedFor = Utils.findRequiredViewAsType(source, R.id.layoutRatedFor, "field 'layoutRatedFor'", LinearLayoutCompat.class);
        target.layoutZQ = Utils.findRequiredViewAsType(source, R.id.layoutZQ, "field 'layoutZQ'", LinearLayoutCompat.class);
        target.ratedForRecyclerView = Utils.findRequiredViewAsType(source, R.id.ratedForRecyclerView, "field 'ratedForRecyclerView'", RecyclerView.class);
        target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", ImageView.class);
        target.applicationStatus = Utils.findRequiredViewAsType(source, R.id.applicationStatus, "field 'applicationStatus'", AppCompatTextView.class);
        target.yourApplicationTv = Utils.findRequiredViewAsType(source, R.id.yourApplicationTv, "field 'yourApplicationTv'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the fields below can still be nulled
        // through the local copy.
        SchoolBookmarkAdapter.ViewHolder target = this.target;
        // A second unbind reaches here with target already null and stops with
        // IllegalStateException instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes any later unbind call fail the
        // check above.
        this.target = null;
        // Each field set in the constructor is nulled, so the holder no longer keeps the row's
        // views reachable after release.
        target.ivMore = null;
        target.llMenu = null;
        target.ivSearchSelectThum = null;
        target.textSearchSelectTile = null;
        target.tvAddress = null;
        target.textSearchSelectBoard = null;
        target.clNameIcon = null;
        target.pbSearchSelectProgress = null;
        target.textSearchSelectpercent = null;
        target.tv_partner_school = null;
        target.tv_admissionOpen = null;
        target.clSearchSelect = null;
        target.clProgress = null;
        target.tvTotalReview = null;
        target.llreview = null;
        target.tvDistanse = null;
        target.tvApply = null;
        target.ivMoreClose = null;
        target.viewLine = null;
        target.tvRemove = null;
        target.linearDistanceLayout = null;
        target.layoutRatedFor = null;
        target.layoutZQ = null;
        target.ratedForRecyclerView = null;
        target.ivMoreFilter = null;
        target.applicationStatus = null;
        target.yourApplicationTv = null;

    }
}
