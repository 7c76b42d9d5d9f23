/*
 * Wraps the search screen layout, exposing its search button, filter container, scroll containers,
 * title row, result list, text views and a nested toolbar binding through final fields. inflate
 * builds the tree from activity_zamit_search and forwards it to bind. bind finds most children by
 * id in a fixed order, but takes the outer container from the root itself and wraps the toolbar
 * view with ToolbarMainSearchBarBinding.bind. Any missing id ends in an exception naming the first
 * one not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZamitSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up, so changes
   * through either field affect one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFilterContainer;

  /**
   * A nested binding rather than a view; its own fields come from
   * ToolbarMainSearchBarBinding.bind, run on the view with id llToolbar.
   */
  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final HorizontalScrollView nsItems;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSearchItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtSchoolFinder;

  private ActivityZamitSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFilterContainer, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull NestedScrollView nsContainer, @NonNull HorizontalScrollView nsItems,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvSearchItem,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtSchoolFinder) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.llContainer = llContainer;
    this.llFilterContainer = llFilterContainer;
    this.llToolbar = llToolbar;
    this.nsContainer = nsContainer;
    this.nsItems = nsItems;
    this.rlTitle = rlTitle;
    this.rvSearchItem = rvSearchItem;
    this.tvTitle = tvTitle;
    this.txtSchoolFinder = txtSchoolFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZamitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZamitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_zamit_search, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZamitSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // No id is set here, so the root can never be reported as missing; a non-LinearLayout root
      // fails with ClassCastException at this point, after only btnSearch has been checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llFilterContainer;
      LinearLayout llFilterContainer = rootView.findViewById(id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Fetched as plain View so it can be handed to the nested binding's bind.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the toolbar binding surfaces
      // before a later missing id such as nsContainer would be reported.
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.nsContainer;
      NestedScrollView nsContainer = rootView.findViewById(id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.nsItems;
      HorizontalScrollView nsItems = rootView.findViewById(id);
      if (nsItems == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvSearchItem;
      RecyclerView rvSearchItem = rootView.findViewById(id);
      if (rvSearchItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSchoolFinder;
      TextView txtSchoolFinder = rootView.findViewById(id);
      if (txtSchoolFinder == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContainer, so getRoot and
      // llContainer return the same view.
      return new ActivityZamitSearchBinding(llContainer, btnSearch, llContainer, llFilterContainer,
          binding_llToolbar, nsContainer, nsItems, rlTitle, rvSearchItem, tvTitle, txtSchoolFinder);
    }
    // Example: if rvSearchItem is absent but every earlier id resolves, id still holds
    // rvSearchItem's value and the message ends in id/rvSearchItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
