/*
 * Binds the activity_add_subject layout, with a RelativeLayout root and eleven required lookups.
 * The first lookup finds an included sub-layout and wraps it in a nested AddOtherSubjectBinding.
 * The other ten are stored directly as a RecyclerView, TextViews, an ImageView, a RelativeLayout
 * and two plain Views. Both inflate overloads end in bind, and bind ends in the private
 * constructor or in a NullPointerException naming the first id it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding object, not a View, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final AddOtherSubjectBinding addOtherSubject;

  @NonNull
  public final TextView addSubject;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final RecyclerView recyclerSubjectList;

  @NonNull
  public final TextView textViewClass;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSbject;

  /**
   * view1 and viewSubject are typed as plain View. bind does not cast them, so any view class with
   * these ids fits.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewSubject;

  /**
   * Private, and called only from bind once every lookup has passed.
   */
  private ActivityAddSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull AddOtherSubjectBinding addOtherSubject, @NonNull TextView addSubject,
      @NonNull ImageView imageViewBack, @NonNull RelativeLayout linearBack,
      @NonNull RecyclerView recyclerSubjectList, @NonNull TextView textViewClass,
      @NonNull TextView tvAddSub, @NonNull TextView tvClass, @NonNull TextView tvSbject,
      @NonNull View view1, @NonNull View viewSubject) {
    this.rootView = rootView;
    this.addOtherSubject = addOtherSubject;
    this.addSubject = addSubject;
    this.imageViewBack = imageViewBack;
    this.linearBack = linearBack;
    this.recyclerSubjectList = recyclerSubjectList;
    this.textViewClass = textViewClass;
    this.tvAddSub = tvAddSub;
    this.tvClass = tvClass;
    this.tvSbject = tvSbject;
    this.view1 = view1;
    this.viewSubject = viewSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, while attachment waits for the next
    // step. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_other_subject;
      // Kept as a plain View with no cast, since its own children are resolved by the nested bind
      // call below.
      View addOtherSubject = rootView.findViewById(id);
      if (addOtherSubject == null) {
        break missingId;
      }
      // Runs before the remaining ten lookups. So a failure inside the included layout's bind
      // comes out before addSubject and the later ids are checked.
      AddOtherSubjectBinding binding_addOtherSubject = AddOtherSubjectBinding.bind(addOtherSubject);

      id = R.id.addSubject;
      TextView addSubject = (TextView) rootView.findViewById(id);
      if (addSubject == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = (ImageView) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_back;
      RelativeLayout linearBack = (RelativeLayout) rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.recycler_subject_list;
      RecyclerView recyclerSubjectList = (RecyclerView) rootView.findViewById(id);
      if (recyclerSubjectList == null) {
        break missingId;
      }

      id = R.id.textView_class;
      TextView textViewClass = (TextView) rootView.findViewById(id);
      if (textViewClass == null) {
        break missingId;
      }

      id = R.id.tv_add_sub;
      TextView tvAddSub = (TextView) rootView.findViewById(id);
      if (tvAddSub == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_sbject;
      TextView tvSbject = (TextView) rootView.findViewById(id);
      if (tvSbject == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast: the field keeps whatever class the layout uses for this id.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_subject;
      View viewSubject = rootView.findViewById(id);
      if (viewSubject == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and passes the nested binding in the field's place, not
      // the raw included view.
      return new ActivityAddSubjectBinding((RelativeLayout) rootView, binding_addOtherSubject,
          addSubject, imageViewBack, linearBack, recyclerSubjectList, textViewClass, tvAddSub,
          tvClass, tvSbject, view1, viewSubject);
    }
    // For example, if view_subject is the only absent id, id still holds it here, and the message
    // ends in id/view_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
