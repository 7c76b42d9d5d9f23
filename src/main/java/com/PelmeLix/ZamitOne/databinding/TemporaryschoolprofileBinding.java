/*
 * Binds the temporaryschoolprofile layout, a RelativeLayout root holding a scroll view, cards,
 * linear sections, an image and many text views. It also exposes an included contact section as
 * its own LinearContactSchoolUpdateInfoLayoutBinding. inflate builds the tree and passes its root
 * to bind, which looks up children one at a time in a fixed order and builds the binding only
 * after all succeed. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TemporaryschoolprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child binding, not a View: bind finds the contact_layout view and wraps it with
   * LinearContactSchoolUpdateInfoLayoutBinding.bind, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LinearContactSchoolUpdateInfoLayoutBinding contactLayout;

  @NonNull
  public final ImageView imgMyProfile;

  @NonNull
  public final CardView linearContactSchool;

  @NonNull
  public final LinearLayout linearFri;

  @NonNull
  public final LinearLayout linearGrades;

  @NonNull
  public final LinearLayout linearTopView;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  /**
   * Holds the root view again under its own name; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainstudentprofile;

  @NonNull
  public final ScrollView scroolView;

  @NonNull
  public final CardView subjectClassCard;

  @NonNull
  public final TextView tvAcademiaHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFRIMyprofile;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvGradesTutor;

  @NonNull
  public final TextView tvNumberFRI;

  @NonNull
  public final TextView tvSchoolname;

  @NonNull
  public final TextView tvSchoolwaiting;

  @NonNull
  public final TextView tvSecondtext;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found, matching the NonNull annotations.
   */
  private TemporaryschoolprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearContactSchoolUpdateInfoLayoutBinding contactLayout,
      @NonNull ImageView imgMyProfile, @NonNull CardView linearContactSchool,
      @NonNull LinearLayout linearFri, @NonNull LinearLayout linearGrades,
      @NonNull LinearLayout linearTopView, @NonNull LinearLayout linearUserNameAddresss,
      @NonNull RelativeLayout mainstudentprofile, @NonNull ScrollView scroolView,
      @NonNull CardView subjectClassCard, @NonNull TextView tvAcademiaHeader,
      @NonNull TextView tvAddress, @NonNull TextView tvFRIMyprofile, @NonNull TextView tvGrades,
      @NonNull TextView tvGradesTutor, @NonNull TextView tvNumberFRI, @NonNull TextView tvSchoolname,
      @NonNull TextView tvSchoolwaiting, @NonNull TextView tvSecondtext, @NonNull TextView tvSubject,
      @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.imgMyProfile = imgMyProfile;
    this.linearContactSchool = linearContactSchool;
    this.linearFri = linearFri;
    this.linearGrades = linearGrades;
    this.linearTopView = linearTopView;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.mainstudentprofile = mainstudentprofile;
    this.scroolView = scroolView;
    this.subjectClassCard = subjectClassCard;
    this.tvAcademiaHeader = tvAcademiaHeader;
    this.tvAddress = tvAddress;
    this.tvFRIMyprofile = tvFRIMyprofile;
    this.tvGrades = tvGrades;
    this.tvGradesTutor = tvGradesTutor;
    this.tvNumberFRI = tvNumberFRI;
    this.tvSchoolname = tvSchoolname;
    this.tvSchoolwaiting = tvSchoolwaiting;
    this.tvSecondtext = tvSecondtext;
    this.tvSubject = tvSubject;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static TemporaryschoolprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryschoolprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, with parent used only for layout params.
    // When attachToParent is true, addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.temporaryschoolprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryschoolprofileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is reassigned before every lookup, so on break it names exactly the view that came back
    // null, and the code after the block can report it.
    missingId: {
      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      // Runs the nested bind as soon as contact_layout is found and before any later id is
      // checked, so any exception it raises comes ahead of the checks on the views below.
      LinearContactSchoolUpdateInfoLayoutBinding binding_contactLayout = LinearContactSchoolUpdateInfoLayoutBinding.bind(contactLayout);

      id = R.id.img_myProfile;
      ImageView imgMyProfile = rootView.findViewById(id);
      if (imgMyProfile == null) {
        break missingId;
      }

      id = R.id.linear_contact_school;
      // findViewById is generic, so the assignment's type picks the cast. A view with this id but
      // a different class throws ClassCastException rather than breaking out.
      CardView linearContactSchool = rootView.findViewById(id);
      if (linearContactSchool == null) {
        break missingId;
      }

      id = R.id.linear_fri;
      LinearLayout linearFri = rootView.findViewById(id);
      if (linearFri == null) {
        break missingId;
      }

      id = R.id.linearGrades;
      LinearLayout linearGrades = rootView.findViewById(id);
      if (linearGrades == null) {
        break missingId;
      }

      id = R.id.linear_topView;
      LinearLayout linearTopView = rootView.findViewById(id);
      if (linearTopView == null) {
        break missingId;
      }

      id = R.id.linear_user_name_addresss;
      LinearLayout linearUserNameAddresss = rootView.findViewById(id);
      if (linearUserNameAddresss == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as mainstudentprofile, so this step cannot fail and
      // does not touch id.
      RelativeLayout mainstudentprofile = (RelativeLayout) rootView;

      id = R.id.scroolView;
      ScrollView scroolView = rootView.findViewById(id);
      if (scroolView == null) {
        break missingId;
      }

      id = R.id.subject_class_card;
      CardView subjectClassCard = rootView.findViewById(id);
      if (subjectClassCard == null) {
        break missingId;
      }

      id = R.id.tv_academia_header;
      TextView tvAcademiaHeader = rootView.findViewById(id);
      if (tvAcademiaHeader == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_FRI_myprofile;
      TextView tvFRIMyprofile = rootView.findViewById(id);
      if (tvFRIMyprofile == null) {
        break missingId;
      }

      id = R.id.tv_grades;
      TextView tvGrades = rootView.findViewById(id);
      if (tvGrades == null) {
        break missingId;
      }

      id = R.id.tv_gradesTutor;
      TextView tvGradesTutor = rootView.findViewById(id);
      if (tvGradesTutor == null) {
        break missingId;
      }

      id = R.id.tv_number_FRI;
      TextView tvNumberFRI = rootView.findViewById(id);
      if (tvNumberFRI == null) {
        break missingId;
      }

      id = R.id.tv_schoolname;
      TextView tvSchoolname = rootView.findViewById(id);
      if (tvSchoolname == null) {
        break missingId;
      }

      id = R.id.tv_schoolwaiting;
      TextView tvSchoolwaiting = rootView.findViewById(id);
      if (tvSchoolwaiting == null) {
        break missingId;
      }

      id = R.id.tv_secondtext;
      TextView tvSecondtext = rootView.findViewById(id);
      if (tvSecondtext == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, the block can no longer be left by break.
      id = R.id.tv_update_info;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null views. The nested
      // binding_contactLayout, not the raw contact_layout view, is what gets stored.
      return new TemporaryschoolprofileBinding((RelativeLayout) rootView, binding_contactLayout,
          imgMyProfile, linearContactSchool, linearFri, linearGrades, linearTopView,
          linearUserNameAddresss, mainstudentprofile, scroolView, subjectClassCard, tvAcademiaHeader,
          tvAddress, tvFRIMyprofile, tvGrades, tvGradesTutor, tvNumberFRI, tvSchoolname,
          tvSchoolwaiting, tvSecondtext, tvSubject, tvUpdateInfo);
    }
    // Reached only via break. For example, if tv_subject is absent, every earlier view was found
    // and the message ends with id/tv_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
