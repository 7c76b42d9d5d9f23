/*
 * Gives typed access to the views of the activity_studentprofile layout, including four included
 * sub-layouts that are wrapped in binding objects of their own. Both inflate methods lead to bind,
 * which looks up each view under the root in a fixed order. It wraps each included sub-layout
 * through its binding class's bind as soon as that sub-layout is found, and only after every
 * lookup succeeds does it call the private constructor. If any required view is absent, bind
 * throws instead of returning, so every public field of a returned instance is non-null. The root
 * view is stored twice, as rootView and as mainstudentprofile.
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

public final class ActivityStudentprofileBinding implements ViewBinding {
  /**
   * The layout's root, reachable from outside only through getRoot; it is the same object as
   * mainstudentprofile.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under the about_layout ID. Its own child fields are filled by
   * LinearAboutViewBinding.bind, not by this class.
   */
  @NonNull
  public final LinearAboutViewBinding aboutLayout;

  /**
   * Wraps the view found under contact_layout. It is built the moment that view is found in bind,
   * before later IDs are checked.
   */
  @NonNull
  public final LinearContactSchoolLayoutBinding contactLayout;

  /**
   * Wraps the view found under future_layout through LinearFutureReadyLayoutBinding.bind.
   */
  @NonNull
  public final LinearFutureReadyLayoutBinding futureLayout;

  @NonNull
  public final ImageView imgMyProfile;

  @NonNull
  public final CardView linearAboutLayout;

  @NonNull
  public final LinearLayout linearChangerole;

  @NonNull
  public final CardView linearChildrenListing;

  @NonNull
  public final CardView linearContactSchool;

  @NonNull
  public final LinearLayout linearEditProfile;

  @NonNull
  public final LinearLayout linearFri;

  @NonNull
  public final CardView linearFutureReady;

  @NonNull
  public final CardView linearMyCenterHeader;

  @NonNull
  public final CardView linearMyCoCheader;

  @NonNull
  public final CardView linearMySchoolHeader;

  @NonNull
  public final CardView linearMyTeacherheader;

  @NonNull
  public final CardView linearMyTutorHeader;

  @NonNull
  public final CardView linearParentListing;

  @NonNull
  public final CardView linearSchoolListing;

  @NonNull
  public final LinearLayout linearSettingProfile;

  @NonNull
  public final LinearLayout linearShareProfile;

  @NonNull
  public final CardView linearTeacherEmploymentListing;

  @NonNull
  public final LinearLayout linearTopView;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  /**
   * Holds the root itself rather than a found child, because bind assigns the cast rootView here
   * without any lookup.
   */
  @NonNull
  public final RelativeLayout mainstudentprofile;

  /**
   * Wraps the view found under resume_layout through ResumeAddRemoveLayoutBinding.bind.
   */
  @NonNull
  public final ResumeAddRemoveLayoutBinding resumeLayout;

  @NonNull
  public final CardView resumeUploadCard;

  @NonNull
  public final ScrollView scroolView;

  @NonNull
  public final TextView tvChangerole;

  @NonNull
  public final TextView tvEditMyProfile;

  @NonNull
  public final TextView tvFRIMyprofile;

  @NonNull
  public final TextView tvNumberFRI;

  @NonNull
  public final TextView tvSettingMyProfile;

  @NonNull
  public final TextView tvShareMyProfile;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind. The four binding parameters arrive already bound,
   * and every view argument has been null-checked first.
   */
  private ActivityStudentprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearAboutViewBinding aboutLayout,
      @NonNull LinearContactSchoolLayoutBinding contactLayout,
      @NonNull LinearFutureReadyLayoutBinding futureLayout, @NonNull ImageView imgMyProfile,
      @NonNull CardView linearAboutLayout, @NonNull LinearLayout linearChangerole,
      @NonNull CardView linearChildrenListing, @NonNull CardView linearContactSchool,
      @NonNull LinearLayout linearEditProfile, @NonNull LinearLayout linearFri,
      @NonNull CardView linearFutureReady, @NonNull CardView linearMyCenterHeader,
      @NonNull CardView linearMyCoCheader, @NonNull CardView linearMySchoolHeader,
      @NonNull CardView linearMyTeacherheader, @NonNull CardView linearMyTutorHeader,
      @NonNull CardView linearParentListing, @NonNull CardView linearSchoolListing,
      @NonNull LinearLayout linearSettingProfile, @NonNull LinearLayout linearShareProfile,
      @NonNull CardView linearTeacherEmploymentListing, @NonNull LinearLayout linearTopView,
      @NonNull LinearLayout linearUserNameAddresss, @NonNull RelativeLayout mainstudentprofile,
      @NonNull ResumeAddRemoveLayoutBinding resumeLayout, @NonNull CardView resumeUploadCard,
      @NonNull ScrollView scroolView, @NonNull TextView tvChangerole,
      @NonNull TextView tvEditMyProfile, @NonNull TextView tvFRIMyprofile,
      @NonNull TextView tvNumberFRI, @NonNull TextView tvSettingMyProfile,
      @NonNull TextView tvShareMyProfile, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.contactLayout = contactLayout;
    this.futureLayout = futureLayout;
    this.imgMyProfile = imgMyProfile;
    this.linearAboutLayout = linearAboutLayout;
    this.linearChangerole = linearChangerole;
    this.linearChildrenListing = linearChildrenListing;
    this.linearContactSchool = linearContactSchool;
    this.linearEditProfile = linearEditProfile;
    this.linearFri = linearFri;
    this.linearFutureReady = linearFutureReady;
    this.linearMyCenterHeader = linearMyCenterHeader;
    this.linearMyCoCheader = linearMyCoCheader;
    this.linearMySchoolHeader = linearMySchoolHeader;
    this.linearMyTeacherheader = linearMyTeacherheader;
    this.linearMyTutorHeader = linearMyTutorHeader;
    this.linearParentListing = linearParentListing;
    this.linearSchoolListing = linearSchoolListing;
    this.linearSettingProfile = linearSettingProfile;
    this.linearShareProfile = linearShareProfile;
    this.linearTeacherEmploymentListing = linearTeacherEmploymentListing;
    this.linearTopView = linearTopView;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.mainstudentprofile = mainstudentprofile;
    this.resumeLayout = resumeLayout;
    this.resumeUploadCard = resumeUploadCard;
    this.scroolView = scroolView;
    this.tvChangerole = tvChangerole;
    this.tvEditMyProfile = tvEditMyProfile;
    this.tvFRIMyprofile = tvFRIMyprofile;
    this.tvNumberFRI = tvNumberFRI;
    this.tvSettingMyProfile = tvSettingMyProfile;
    this.tvShareMyProfile = tvShareMyProfile;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the RelativeLayout passed to bind, the same view held in mainstudentprofile.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static ActivityStudentprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater derive the root's layout params from it, while the false
   * flag stops the inflater from attaching it. addView attaches the root only when attachToParent
   * is true, and then parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_studentprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, and each listed ID must resolve to rootView
   * or one of its descendants. The four included layouts must also satisfy whatever their own bind
   * methods require. The first failure ends the method with an exception.
   */
  @NonNull
  public static ActivityStudentprofileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves this labeled block with id still set to the ID just searched. The
    // success path returns from inside the block, so the lines after it run only when a view is
    // missing.
    missingId: {
      id = R.id.about_layout;
      // Typed as plain View because it is not stored directly; it is handed to the nested binding
      // class on the next step.
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // Runs right after the include is found, not after all lookups. Any exception it throws
      // leaves this method uncaught, before any later ID here is checked and without this method's
      // message.
      LinearAboutViewBinding binding_aboutLayout = LinearAboutViewBinding.bind(aboutLayout);

      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      // As with the about layout, a failure inside this nested bind stops the method before
      // future_layout is searched.
      LinearContactSchoolLayoutBinding binding_contactLayout = LinearContactSchoolLayoutBinding.bind(contactLayout);

      id = R.id.future_layout;
      View futureLayout = rootView.findViewById(id);
      if (futureLayout == null) {
        break missingId;
      }
      // This is the last nested bind before the plain view lookups that follow.
      LinearFutureReadyLayoutBinding binding_futureLayout = LinearFutureReadyLayoutBinding.bind(futureLayout);

      id = R.id.img_myProfile;
      ImageView imgMyProfile = rootView.findViewById(id);
      if (imgMyProfile == null) {
        break missingId;
      }

      id = R.id.linear_about_layout;
      CardView linearAboutLayout = rootView.findViewById(id);
      if (linearAboutLayout == null) {
        break missingId;
      }

      id = R.id.linear_changerole;
      LinearLayout linearChangerole = rootView.findViewById(id);
      if (linearChangerole == null) {
        break missingId;
      }

      id = R.id.linear_children_listing;
      CardView linearChildrenListing = rootView.findViewById(id);
      if (linearChildrenListing == null) {
        break missingId;
      }

      id = R.id.linear_contact_school;
      CardView linearContactSchool = rootView.findViewById(id);
      if (linearContactSchool == null) {
        break missingId;
      }

      id = R.id.linear_editProfile;
      LinearLayout linearEditProfile = rootView.findViewById(id);
      if (linearEditProfile == null) {
        break missingId;
      }

      id = R.id.linear_fri;
      LinearLayout linearFri = rootView.findViewById(id);
      if (linearFri == null) {
        break missingId;
      }

      id = R.id.linear_future_ready;
      CardView linearFutureReady = rootView.findViewById(id);
      if (linearFutureReady == null) {
        break missingId;
      }

      id = R.id.linear_myCenterHeader;
      CardView linearMyCenterHeader = rootView.findViewById(id);
      if (linearMyCenterHeader == null) {
        break missingId;
      }

      id = R.id.linear_myCoCheader;
      CardView linearMyCoCheader = rootView.findViewById(id);
      if (linearMyCoCheader == null) {
        break missingId;
      }

      id = R.id.linear_mySchoolHeader;
      CardView linearMySchoolHeader = rootView.findViewById(id);
      if (linearMySchoolHeader == null) {
        break missingId;
      }

      id = R.id.linear_myTeacherheader;
      CardView linearMyTeacherheader = rootView.findViewById(id);
      if (linearMyTeacherheader == null) {
        break missingId;
      }

      id = R.id.linear_myTutorHeader;
      CardView linearMyTutorHeader = rootView.findViewById(id);
      if (linearMyTutorHeader == null) {
        break missingId;
      }

      id = R.id.linear_parent_listing;
      CardView linearParentListing = rootView.findViewById(id);
      if (linearParentListing == null) {
        break missingId;
      }

      id = R.id.linear_school_listing;
      CardView linearSchoolListing = rootView.findViewById(id);
      if (linearSchoolListing == null) {
        break missingId;
      }

      id = R.id.linear_settingProfile;
      LinearLayout linearSettingProfile = rootView.findViewById(id);
      if (linearSettingProfile == null) {
        break missingId;
      }

      id = R.id.linear_shareProfile;
      LinearLayout linearShareProfile = rootView.findViewById(id);
      if (linearShareProfile == null) {
        break missingId;
      }

      id = R.id.linear_teacher_employment_listing;
      CardView linearTeacherEmploymentListing = rootView.findViewById(id);
      if (linearTeacherEmploymentListing == null) {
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

      // No lookup and no null check here, because the root itself is the view. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout. It never sets id, so
      // placing it between lookups does not change which ID a failure reports.
      RelativeLayout mainstudentprofile = (RelativeLayout) rootView;

      id = R.id.resume_layout;
      View resumeLayout = rootView.findViewById(id);
      if (resumeLayout == null) {
        break missingId;
      }
      // Runs only after every lookup from about_layout through linear_user_name_addresss has
      // succeeded. Any exception it throws still ends the method before resume_upload_card and the
      // text views are checked.
      ResumeAddRemoveLayoutBinding binding_resumeLayout = ResumeAddRemoveLayoutBinding.bind(resumeLayout);

      id = R.id.resume_upload_card;
      CardView resumeUploadCard = rootView.findViewById(id);
      if (resumeUploadCard == null) {
        break missingId;
      }

      id = R.id.scroolView;
      ScrollView scroolView = rootView.findViewById(id);
      if (scroolView == null) {
        break missingId;
      }

      id = R.id.tv_changerole;
      TextView tvChangerole = rootView.findViewById(id);
      if (tvChangerole == null) {
        break missingId;
      }

      id = R.id.tv_edit_myProfile;
      TextView tvEditMyProfile = rootView.findViewById(id);
      if (tvEditMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_FRI_myprofile;
      TextView tvFRIMyprofile = rootView.findViewById(id);
      if (tvFRIMyprofile == null) {
        break missingId;
      }

      id = R.id.tv_number_FRI;
      TextView tvNumberFRI = rootView.findViewById(id);
      if (tvNumberFRI == null) {
        break missingId;
      }

      id = R.id.tv_setting_myProfile;
      TextView tvSettingMyProfile = rootView.findViewById(id);
      if (tvSettingMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_share_myProfile;
      TextView tvShareMyProfile = rootView.findViewById(id);
      if (tvShareMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as mainstudentprofile, so
      // getRoot and that field always return the same view.
      return new ActivityStudentprofileBinding((RelativeLayout) rootView, binding_aboutLayout,
          binding_contactLayout, binding_futureLayout, imgMyProfile, linearAboutLayout,
          linearChangerole, linearChildrenListing, linearContactSchool, linearEditProfile, linearFri,
          linearFutureReady, linearMyCenterHeader, linearMyCoCheader, linearMySchoolHeader,
          linearMyTeacherheader, linearMyTutorHeader, linearParentListing, linearSchoolListing,
          linearSettingProfile, linearShareProfile, linearTeacherEmploymentListing, linearTopView,
          linearUserNameAddresss, mainstudentprofile, binding_resumeLayout, resumeUploadCard,
          scroolView, tvChangerole, tvEditMyProfile, tvFRIMyprofile, tvNumberFRI,
          tvSettingMyProfile, tvShareMyProfile, tvUserAddress, tvUserName);
    }
    // getResourceName maps the numeric ID to its full package, type and entry name for the
    // message. For example, if img_myProfile and tv_user_name are both absent, the block breaks at
    // img_myProfile, so only that ID is named. If only an included layout's inner view is missing,
    // the error comes from that layout's bind instead, not from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
