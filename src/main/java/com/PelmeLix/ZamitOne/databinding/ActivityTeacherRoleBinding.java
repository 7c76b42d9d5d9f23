/*
 * Holds typed references to the views of the activity_teacher_role layout, which has a
 * RelativeLayout root. The views are a back control, a school image, name, address, year and
 * duration texts, a header, add-subject and finish texts, a child-detail container and a
 * RecyclerView. Callers either call inflate, which builds the tree and hands it to bind, or pass
 * an existing tree to bind directly. bind looks up all twelve child ids in turn and builds the
 * object only once every one is found, so each public field is non-null afterwards.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityTeacherRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearChildDetail;

  @NonNull
  public final RecyclerView recyclerSelectedData;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView tvAddSubject;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityTeacherRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewSchool,
      @NonNull RelativeLayout linearBack, @NonNull LinearLayout linearChildDetail,
      @NonNull RecyclerView recyclerSelectedData, @NonNull TextView textViewHeader,
      @NonNull TextView textViewYear, @NonNull TextView tvAddSubject, @NonNull TextView tvDuration,
      @NonNull TextView tvFinish, @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewSchool = imageViewSchool;
    this.linearBack = linearBack;
    this.linearChildDetail = linearChildDetail;
    this.recyclerSelectedData = recyclerSelectedData;
    this.textViewHeader = textViewHeader;
    this.textViewYear = textViewYear;
    this.tvAddSubject = tvAddSubject;
    this.tvDuration = tvDuration;
    this.tvFinish = tvFinish;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root rather than the
    // parent and bind can search that root; a non-null parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_teacher_role, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherRoleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    // Lookups run in a fixed order and each stores its id first; if, say, tv_duration is absent,
    // the eight views before it were found, id still holds R.id.tv_duration, the remaining checks
    // are skipped and control lands after the block.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.linear_back;
      RelativeLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_child_detail;
      LinearLayout linearChildDetail = rootView.findViewById(id);
      if (linearChildDetail == null) {
        break missingId;
      }

      id = R.id.recycler_selected_data;
      RecyclerView recyclerSelectedData = rootView.findViewById(id);
      if (recyclerSelectedData == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_year;
      TextView textViewYear = rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.tv_add_subject;
      TextView tvAddSubject = rootView.findViewById(id);
      if (tvAddSubject == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityTeacherRoleBinding((RelativeLayout) rootView, imageViewBack,
          imageViewSchool, linearBack, linearChildDetail, recyclerSelectedData, textViewHeader,
          textViewYear, tvAddSubject, tvDuration, tvFinish, tvSchoolAddress, tvSchoolName);
    }
    // getResourceName gives the full name in package:type/entry form, such as the id entry
    // tv_duration, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
