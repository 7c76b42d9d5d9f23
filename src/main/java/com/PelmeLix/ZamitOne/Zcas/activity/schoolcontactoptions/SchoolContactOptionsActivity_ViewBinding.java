/*
 * Binds the views of the school-contact layout into fields of SchoolContactOptionsActivity and
 * routes clicks from seven views to its single onViewClicked method. The two-argument constructor
 * looks up each required view by id in the given root and casts it to the field's type. For
 * clickable views it installs a debouncing listener and keeps the view in a field of this class.
 * unbind may run once after construction: it nulls every activity field and detaches each stored
 * listener, so the views stop referring to the activity.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SchoolContactOptionsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private SchoolContactOptionsActivity target;
    /**
     * Views that got a click listener, kept only so unbind can remove it; the five toolbar and
     * attach views have no activity field, so these references are the only handle to them.
     */
    private View btEmptyRefreshClickView;
    private View ivAddMessageFileClickView;
    private View ivToolbarBackClickView;
    private View ivToolbarSearchClickView;
    private View ivToolbarNotificationClickView;
    private View ivToolbarDrawerClickView;
    private View ivAttachFileClickView;

    public SchoolContactOptionsActivity_ViewBinding(SchoolContactOptionsActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolContactOptionsActivity_ViewBinding(final SchoolContactOptionsActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException quoting the description string when
        // the id is absent, and the typed form also fails when the view is not of the given class,
        // so a layout change that drops or retypes one of these ids breaks construction.
        target.txtToolbarStep =
                Utils.findRequiredViewAsType(
                        source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
        target.clRoot =
                Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", CoordinatorLayout.class);
        target.tvEmptyMessage =
                Utils.findRequiredViewAsType(
                        source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        // The refresh button is both a field and a click source: it is found untyped first, then
        // cast, and the untyped reference is kept so unbind can clear its listener.
        View tmp_btEmptyRefresh =
                Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh = Utils.castView(tmp_btEmptyRefresh, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        btEmptyRefreshClickView = tmp_btEmptyRefresh;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a double tap does not call onViewClicked twice; the activity tells the
        // sources apart by the clicked view.
        btEmptyRefreshClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        target.lyEmptyView =
                Utils.findRequiredViewAsType(
                        source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);

        target.rvCotactUserChat =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.rvCotactUserChat,
                        "field 'rvCotactUserChat'",
                        RecyclerView.class);
        target.etMessage =
                Utils.findRequiredViewAsType(
                        source, R.id.etMessage, "field 'etMessage'", AppCompatEditText.class);
        // Same pattern as the refresh button: a field plus a click source, routed to the same
        // onViewClicked.
        View tmp_iv_AddMessage_File =
                Utils.findRequiredView(source, R.id.ivAddMessageFile, "field 'ivAddMessageFile' and method 'onViewClicked'");
        target.ivAddMessageFile =
                Utils.castView(tmp_iv_AddMessage_File, R.id.ivAddMessageFile, "field 'ivAddMessageFile'", AppCompatImageView.class);
        ivAddMessageFileClickView = tmp_iv_AddMessage_File;
        ivAddMessageFileClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });

        target.tvSchoolName =
                Utils.findRequiredViewAsType(
                        source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);

        target.tvAddress =
                Utils.findRequiredViewAsType(
                        source, R.id.tvAddress, "field 'tvAddress'", TextView.class);

        target.tvBoard =
                Utils.findRequiredViewAsType(
                        source, R.id.tvBoard, "field 'tvBoard'", TextView.class);

        target.ivSchoolImage =
                Utils.findRequiredViewAsType(
                        source, R.id.ivSchoolImage, "field 'ivSchoolImage'", RoundedImageView.class);
        target.progressBar =
                Utils.findRequiredViewAsType(
                        source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        target.ivMore =
                Utils.findRequiredViewAsType(
                        source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        // The layout id is AblRoot while the field is ablRoot; the lookup goes by id, so each name
        // only has to match its own side.
        target.ablRoot =
                Utils.findRequiredViewAsType(
                        source, R.id.AblRoot, "field 'ablRoot'", LinearLayout.class);

        target.tvErrorMessage =
                Utils.findRequiredViewAsType(
                        source, R.id.tv_error_Message, "field 'tvErrorMessage'", AppCompatTextView.class);

        target.notificationCount =
                Utils.findRequiredViewAsType(
                        source, R.id.notificationCount, "field 'notificationCount'", TextView.class);

        // The remaining five views are needed only as click sources, so they are looked up without
        // a type and not stored on the activity; one local variable is reused for each lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
        ivToolbarBackClickView = view;
        ivToolbarBackClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });

        view = Utils.findRequiredView(source, R.id.iv_toolbar_search, "method 'onViewClicked'");
        ivToolbarSearchClickView = view;
        ivToolbarSearchClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });

        view = Utils.findRequiredView(source, R.id.iv_toolbar_notification, "method 'onViewClicked'");
        ivToolbarNotificationClickView = view;
        ivToolbarNotificationClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });

        view = Utils.findRequiredView(source, R.id.iv_toolbar_drawer, "method 'onViewClicked'");
        ivToolbarDrawerClickView = view;
        ivToolbarDrawerClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });

        // This attach view is distinct from ivAddMessageFile above; both call onViewClicked, so
        // the activity must distinguish them by id.
        view = Utils.findRequiredView(source, R.id.ivAttachFile, "method 'onViewClicked'");
        ivAttachFileClickView = view;
        ivAttachFileClickView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is nulled, so the rest of the method
        // can still clear the activity's fields while any later unbind call hits the exception.
        SchoolContactOptionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field bound in the constructor so the activity no longer holds the
        // view tree; any added binding needs a matching line here.
        target.txtToolbarStep = null;
        target.clRoot = null;
        target.tvEmptyMessage = null;
        target.btEmptyRefresh = null;
        target.lyEmptyView = null;
        target.rvCotactUserChat = null;
        target.etMessage = null;
        target.ivAddMessageFile = null;
        target.tvSchoolName = null;
        target.tvAddress = null;
        target.tvBoard = null;
        target.ivSchoolImage = null;
        target.progressBar = null;
        target.ivMore = null;
        target.ablRoot = null;
        target.tvErrorMessage = null;
        target.notificationCount = null;

        // Each listener captures the target, so removing them drops the path from the views back
        // to the activity; an instance exists only if every lookup succeeded, so none of these
        // views is null on the first call.
        btEmptyRefreshClickView.setOnClickListener(null);
        btEmptyRefreshClickView = null;
        ivAddMessageFileClickView.setOnClickListener(null);
        ivAddMessageFileClickView = null;

        ivToolbarBackClickView.setOnClickListener(null);
        ivToolbarBackClickView = null;
        ivToolbarSearchClickView.setOnClickListener(null);
        ivToolbarSearchClickView = null;
        ivToolbarNotificationClickView.setOnClickListener(null);
        ivToolbarNotificationClickView = null;
        ivToolbarDrawerClickView.setOnClickListener(null);
        ivToolbarDrawerClickView = null;
        ivAttachFileClickView.setOnClickListener(null);
        ivAttachFileClickView = null;
    }
}
