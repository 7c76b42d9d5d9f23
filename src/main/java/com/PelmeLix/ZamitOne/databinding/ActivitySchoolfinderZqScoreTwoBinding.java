/*
 * Holds typed references to the views of the activity_schoolfinder_zq_score_two layout, so callers
 * can use them without looking up ids themselves. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or by calling bind on a tree they already have.
 * bind resolves each required id under the root and wraps the llToolbar subtree in its own
 * ToolbarMainSearchBarBinding. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolfinderZqScoreTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivAbout;

  /**
   * Nested binding for the llToolbar subtree, created by ToolbarMainSearchBarBinding.bind in this
   * class's bind; views inside that subtree are reached through this object, not through fields
   * here.
   */
  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final RecyclerView rvZqScores;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Private, so within this class only bind creates instances, and only after every lookup has
   * succeeded; each final field is set exactly once here.
   */
  private ActivitySchoolfinderZqScoreTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clInfo,
      @NonNull AppCompatImageView ivAbout, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull RecyclerView rvZqScores, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clInfo = clInfo;
    this.ivAbout = ivAbout;
    this.llToolbar = llToolbar;
    this.rvZqScores = rvZqScores;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolfinderZqScoreTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolfinderZqScoreTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own top view rather
    // than parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_schoolfinder_zq_score_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolfinderZqScoreTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the failing id. Lookups run in field order and stop at the first miss: if
    // btnContinue is found but clInfo is not, the message names clInfo and no later id is checked.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      AppCompatImageView ivAbout = rootView.findViewById(id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The view is wrapped only after it has been found; any exception thrown inside
      // ToolbarMainSearchBarBinding.bind propagates from there instead of going through the
      // missingId path.
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.rvZqScores;
      RecyclerView rvZqScores = rootView.findViewById(id);
      if (rvZqScores == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException even when every id was found.
      return new ActivitySchoolfinderZqScoreTwoBinding((ConstraintLayout) rootView, btnContinue,
          clInfo, ivAbout, binding_llToolbar, rvZqScores, textView1, textView4, tvUser);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
