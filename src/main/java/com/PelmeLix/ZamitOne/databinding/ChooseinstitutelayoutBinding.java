/*
 * Binds the chooseinstitutelayout tree: a RelativeLayout root holding two LinearLayouts, an
 * ImageView, an EditText, a RecyclerView, a ProgressBar, a CardView and an inner RelativeLayout.
 * inflate creates the tree, and bind resolves all eight children in a fixed order. Callers
 * therefore get non-null references, or an exception naming the first missing id. The fields point
 * at the live views in the tree, so changes made through them change what is displayed.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ChooseinstitutelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView clearsearchtext;

  /**
   * Refers to the live EditText in the tree, so text read through it is whatever the field
   * currently holds.
   */
  @NonNull
  public final EditText editInstitutename;

  @NonNull
  public final RecyclerView institutesuggetion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchlayout;

  @NonNull
  public final CardView uppercardlayout;

  @NonNull
  public final RelativeLayout upperlayout;

  /**
   * Private; bind is the only caller and passes the views only after all eight lookups succeed.
   */
  private ChooseinstitutelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView clearsearchtext,
      @NonNull EditText editInstitutename, @NonNull RecyclerView institutesuggetion,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchlayout,
      @NonNull CardView uppercardlayout, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.clearsearchtext = clearsearchtext;
    this.editInstitutename = editInstitutename;
    this.institutesuggetion = institutesuggetion;
    this.progressBar = progressBar;
    this.searchlayout = searchlayout;
    this.uppercardlayout = uppercardlayout;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseinstitutelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseinstitutelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the flag is handled by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chooseinstitutelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseinstitutelayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order from back_layout to upperlayout, and the first null ends the
    // block; later views are not looked up at all.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.clearsearchtext;
      ImageView clearsearchtext = rootView.findViewById(id);
      if (clearsearchtext == null) {
        break missingId;
      }

      id = R.id.edit_institutename;
      EditText editInstitutename = rootView.findViewById(id);
      if (editInstitutename == null) {
        break missingId;
      }

      id = R.id.institutesuggetion;
      RecyclerView institutesuggetion = rootView.findViewById(id);
      if (institutesuggetion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchlayout;
      LinearLayout searchlayout = rootView.findViewById(id);
      if (searchlayout == null) {
        break missingId;
      }

      id = R.id.uppercardlayout;
      CardView uppercardlayout = rootView.findViewById(id);
      if (uppercardlayout == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ChooseinstitutelayoutBinding((RelativeLayout) rootView, backLayout, clearsearchtext,
          editInstitutename, institutesuggetion, progressBar, searchlayout, uppercardlayout,
          upperlayout);
    }
    // For instance, with progress_bar absent, id was last set to R.id.progress_bar, and that
    // resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
