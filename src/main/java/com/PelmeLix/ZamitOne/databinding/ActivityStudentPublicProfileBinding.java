/*
 * Binds the activity_student_public_profile layout, whose root is a LinearLayout. Three children
 * are included layouts with their own binding classes. For each of them, bind finds the view by
 * id, passes it to that class's bind, and stores the returned binding instead of the raw view. All
 * other children are stored as found. Lookups run in a fixed order, and the first null ends the
 * search with a NullPointerException that names the id.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityStudentPublicProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's views are reached through
   * this object.
   */
  @NonNull
  public final LinearAboutViewBinding aboutLayout;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final LinearContactSchoolLayoutBinding contactLayout;

  @NonNull
  public final LinearLayout friLayout;

  @NonNull
  public final LinearFutureReadyLayoutBinding futureLayout;

  @NonNull
  public final ImageView imgPublicProfile;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvFRIStudentProfile;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNumberFRI;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudentAddress;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Called only from bind, after every lookup has succeeded. Arguments must stay in the same order
   * as the call at the end of bind.
   */
  private ActivityStudentPublicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearAboutViewBinding aboutLayout, @NonNull RelativeLayout actionbar,
      @NonNull LinearLayout backButton, @NonNull LinearContactSchoolLayoutBinding contactLayout,
      @NonNull LinearLayout friLayout, @NonNull LinearFutureReadyLayoutBinding futureLayout,
      @NonNull ImageView imgPublicProfile, @NonNull LinearLayout linearUserNameAddresss,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvFRIStudentProfile,
      @NonNull TextView tvHeader, @NonNull TextView tvNumberFRI, @NonNull TextView tvShare,
      @NonNull TextView tvStudentAddress, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.actionbar = actionbar;
    this.backButton = backButton;
    this.contactLayout = contactLayout;
    this.friLayout = friLayout;
    this.futureLayout = futureLayout;
    this.imgPublicProfile = imgPublicProfile;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.parentLayout = parentLayout;
    this.tvFRIStudentProfile = tvFRIStudentProfile;
    this.tvHeader = tvHeader;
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

  /**
   * Inflates with no parent, so nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static ActivityStudentPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. The parent, if given, only informs the root's layout
    // params, and attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_student_public_profile, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPublicProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for. A break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.about_layout;
      // Fetched as a plain View because it is only handed to the nested bind below.
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It runs
      // before the remaining lookups, so this nested binding is built even when a later id is
      // missing and bind then throws.
      LinearAboutViewBinding binding_aboutLayout = LinearAboutViewBinding.bind(aboutLayout);

      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Same pattern as about_layout: find the included view, check it for null, then wrap it in
      // its own binding class.
      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      LinearContactSchoolLayoutBinding binding_contactLayout = LinearContactSchoolLayoutBinding.bind(contactLayout);

      id = R.id.friLayout;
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

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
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

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException at this point, after all lookups have succeeded.
      return new ActivityStudentPublicProfileBinding((LinearLayout) rootView, binding_aboutLayout,
          actionbar, backButton, binding_contactLayout, friLayout, binding_futureLayout,
          imgPublicProfile, linearUserNameAddresss, parentLayout, tvFRIStudentProfile, tvHeader,
          tvNumberFRI, tvShare, tvStudentAddress, tvStudentName);
    }
    // Example: if about_layout and actionbar are found but back_button is not, id holds
    // R.id.back_button here. The thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
