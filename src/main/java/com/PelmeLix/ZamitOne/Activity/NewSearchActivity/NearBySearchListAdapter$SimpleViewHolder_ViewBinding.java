/*
 * Binds the row views of NearBySearchListAdapter.SimpleViewHolder to their fields when it is
 * built, and clears those fields when unbind is called. Each field is filled from one id in the
 * inflated row layout, and the holder's @BindView annotations list the same id-to-field pairs. The
 * binding keeps its target until unbind, which can run only once.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NearBySearchListAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
    private NearBySearchListAdapter.SimpleViewHolder target;

    /**
     * Looks up every view in source, the row's root view, and stores it on the holder. If an id is
     * missing or its view has the wrong type, the lookup fails with an exception whose message
     * names the field, so the holder is never left half bound with a null view.
     */
    public NearBySearchListAdapter$SimpleViewHolder_ViewBinding(NearBySearchListAdapter.SimpleViewHolder target, View source) {
        this.target = target;

        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
        target.cbSearchSelect = Utils.findRequiredViewAsType(source, R.id.cbSearchSelect, "field 'cbSearchSelect'", AppCompatCheckBox.class);
        target.llRootSelectSchool = Utils.findRequiredViewAsType(source, R.id.llRootSelectSchool, "field 'llRootSelectSchool'", LinearLayoutCompat.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.ivSearchSelectThum = Utils.findRequiredViewAsType(source, R.id.ivSearchSelectThum, "field 'ivSearchSelectThum'", RoundedImageView.class);
        target.pbSearchSelectProgress = Utils.findRequiredViewAsType(source, R.id.pbSearchSelectProgress, "field 'pbSearchSelectProgress'", ProgressBar.class);
        target.textSearchSelectpercent = Utils.findRequiredViewAsType(source, R.id.textSearchSelectpercent, "field 'textSearchSelectpercent'", TextView.class);
        target.textSearchSelectTile = Utils.findRequiredViewAsType(source, R.id.textSearchSelectTile, "field 'textSearchSelectTile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        // The field and id names differ in these pairs: tvBoard comes from textSearchSelectBoard,
        // and llMenu below comes from clOptionMenu.
        target.tvBoard = Utils.findRequiredViewAsType(source, R.id.textSearchSelectBoard, "field 'tvBoard'", TextView.class);
        target.tvTotalReview = Utils.findRequiredViewAsType(source, R.id.tvTotalReview, "field 'tvTotalReview'", TextView.class);
        target.tvDistanse = Utils.findRequiredViewAsType(source, R.id.tvDistanse, "field 'tvDistanse'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvTotalZQ = Utils.findRequiredViewAsType(source, R.id.tvTotalZQ, "field 'tvTotalZQ'", TextView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.clOptionMenu, "field 'llMenu'", ConstraintLayout.class);
        target.clSchoolRoot = Utils.findRequiredViewAsType(source, R.id.clSchoolRoot, "field 'clSchoolRoot'", ConstraintLayout.class);
        target.llAplay = Utils.findRequiredViewAsType(source, R.id.llAplay, "field 'llAplay'", LinearLayout.class);
        // Read as a plain View with no type cast, because the holder only toggles its visibility.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing it. A second call finds the field already
        // null and throws instead of clearing again.
        NearBySearchListAdapter.SimpleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views once the binding is
        // released.
        target.tvApply = null;
        target.tvRemove = null;
        target.cbSearchSelect = null;
        target.llRootSelectSchool = null;
        target.ivMore = null;
        target.ivSearchSelectThum = null;
        target.pbSearchSelectProgress = null;
        target.textSearchSelectpercent = null;
        target.textSearchSelectTile = null;
        target.tvAddress = null;
        target.tvBoard = null;
        target.tvTotalReview = null;
        target.tvDistanse = null;
        target.tvDistance = null;
        target.tvTotalZQ = null;
        target.llMenu = null;
        target.clSchoolRoot = null;
        target.llAplay = null;
        target.viewLine = null;
    }
}
