/*
 * Gives typed, ready-made references to the views of the activity_other_public_profile layout, so
 * screen code can reach them without its own lookups. Either inflate method builds the view tree
 * and then hands it to bind, while bind alone wraps a tree that already exists. bind resolves
 * every required id in a fixed order and constructs the object only after all of them are found,
 * so each public field is non-null for the instance's lifetime. Three fields are nested bindings
 * for included sub-layouts, and a missing view ends the lookup with an exception that names its
 * id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityOtherPublicProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, contactLayout and futureLayout are bindings of included layouts, so the views
   * inside those sections are reached through these objects rather than as fields here.
   */
  @NonNull
  public final LinearAboutViewBinding aboutLayout;

  @NonNull
  public final LinearContactSchoolLayoutBinding contactLayout;

  @NonNull
  public final LinearLayout friLayout;

  @NonNull
  public final LinearFutureReadyLayoutBinding futureLayout;

  @NonNull
  public final ImageView imgPublicProfile;

  @NonNull
  public final LinearLayout linearShareProfile;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvFRIStudentProfile;

  @NonNull
  public final TextView tvNumberFRI;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudentAddress;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private so that bind is the only way to build an instance, which ties every field to a view
   * that was actually found.
   */
  private ActivityOtherPublicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearAboutViewBinding aboutLayout,
      @NonNull LinearContactSchoolLayoutBinding contactLayout, @NonNull LinearLayout friLayout,
      @NonNull LinearFutureReadyLayoutBinding futureLayout, @NonNull ImageView imgPublicProfile,
      @NonNull LinearLayout linearShareProfile, @NonNull LinearLayout linearUserNameAddresss,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvFRIStudentProfile,
      @NonNull TextView tvNumberFRI, @NonNull TextView tvShare, @NonNull TextView tvStudentAddress,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.contactLayout = contactLayout;
    this.friLayout = friLayout;
    this.futureLayout = futureLayout;
    this.imgPublicProfile = imgPublicProfile;
    this.linearShareProfile = linearShareProfile;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.parentLayout = parentLayout;
    this.tvFRIStudentProfile = tvFRIStudentProfile;
    this.tvNumberFRI = tvNumberFRI;
    this.tvShare = tvShare;
    this.tvStudentAddress = tvStudentAddress;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in both cases and attaches by hand below, so the view
    // passed to bind is the layout's own top view and never the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_other_public_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPublicProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id: if
    // about_layout is found but contact_layout is not, the throw below reports contact_layout.
    missingId: {
      id = R.id.about_layout;
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // Only the included view's presence is checked at this level; its inner views are resolved
      // by the nested binding's own bind.
      LinearAboutViewBinding binding_aboutLayout = LinearAboutViewBinding.bind(aboutLayout);

      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      LinearContactSchoolLayoutBinding binding_contactLayout = LinearContactSchoolLayoutBinding.bind(contactLayout);

      id = R.id.friLayout;
      // findViewById takes its type from the variable, so a view with this id but another class
      // fails with ClassCastException instead of reaching the null check.
      LinearLayout friLayout = rootView.findViewById(id);
      if (friLayout == null) {
        break missingId;
      }

      id = R.id.future_layout;
      View futureLayout = rootView.findViewById(id);
      if (futureLayout == null) {
        break missingId;
      }
      LinearFutureReadyLayoutBinding binding_futureLayout = LinearFutureReadyLayoutBinding.bind(futureLayout);

      id = R.id.img_public_profile;
      ImageView imgPublicProfile = rootView.findViewById(id);
      if (imgPublicProfile == null) {
        break missingId;
      }

      id = R.id.linear_shareProfile;
      LinearLayout linearShareProfile = rootView.findViewById(id);
      if (linearShareProfile == null) {
        break missingId;
      }

      id = R.id.linear_user_name_addresss;
      LinearLayout linearUserNameAddresss = rootView.findViewById(id);
      if (linearUserNameAddresss == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_FRI_Student_Profile;
      TextView tvFRIStudentProfile = rootView.findViewById(id);
      if (tvFRIStudentProfile == null) {
        break missingId;
      }

      id = R.id.tv_number_FRI;
      TextView tvNumberFRI = rootView.findViewById(id);
      if (tvNumberFRI == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_student_address;
      TextView tvStudentAddress = rootView.findViewById(id);
      if (tvStudentAddress == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new ActivityOtherPublicProfileBinding((LinearLayout) rootView, binding_aboutLayout,
          binding_contactLayout, friLayout, binding_futureLayout, imgPublicProfile,
          linearShareProfile, linearUserNameAddresss, parentLayout, tvFRIStudentProfile,
          tvNumberFRI, tvShare, tvStudentAddress, tvStudentName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
