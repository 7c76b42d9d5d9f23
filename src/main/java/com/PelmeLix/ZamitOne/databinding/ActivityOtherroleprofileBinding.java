/*
 * Gives typed references to the views of the activity_otherroleprofile layout, whose root is a
 * RelativeLayout. Alongside plain views it holds a set of card sections and four included
 * sub-layouts wrapped in their own bindings. The inflate methods build the tree and pass it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind checks the
 * required ids one by one in a fixed order and reaches the private constructor only when all are
 * present, so every public field is non-null once an instance exists. The first missing id stops
 * the sequence and is reported in a NullPointerException.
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

public final class ActivityOtherroleprofileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as profilelayout, since both come from casting the
   * view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * aboutLayout, contactLayout, futureLayout and resumeLayout are bindings of included layouts, so
   * the views inside those sections are reached through these objects.
   */
  @NonNull
  public final LinearAboutViewBinding aboutLayout;

  @NonNull
  public final LinearContactSchoolLayoutBinding contactLayout;

  @NonNull
  public final LinearFutureReadyLayoutBinding futureLayout;

  @NonNull
  public final ImageView imgMyProfile;

  /**
   * The CardView fields are looked up with that type, so each of these ids must sit on a CardView
   * in the layout or bind fails with ClassCastException.
   */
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
  public final LinearLayout linearShareProfile;

  @NonNull
  public final CardView linearTeacherEmploymentListing;

  @NonNull
  public final LinearLayout linearTopView;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout profilelayout;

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
  public final TextView tvShareMyProfile;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, after every argument has passed its null check; many
   * parameters share a type, so swapping two CardView arguments in the call from bind would still
   * compile but attach the wrong views to the fields.
   */
  private ActivityOtherroleprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearAboutViewBinding aboutLayout,
      @NonNull LinearContactSchoolLayoutBinding contactLayout,
      @NonNull LinearFutureReadyLayoutBinding futureLayout, @NonNull ImageView imgMyProfile,
      @NonNull CardView linearAboutLayout, @NonNull LinearLayout linearChangerole,
      @NonNull CardView linearChildrenListing, @NonNull CardView linearContactSchool,
      @NonNull LinearLayout linearEditProfile, @NonNull CardView linearFutureReady,
      @NonNull CardView linearMyCenterHeader, @NonNull CardView linearMyCoCheader,
      @NonNull CardView linearMySchoolHeader, @NonNull CardView linearMyTeacherheader,
      @NonNull CardView linearMyTutorHeader, @NonNull CardView linearParentListing,
      @NonNull CardView linearSchoolListing, @NonNull LinearLayout linearShareProfile,
      @NonNull CardView linearTeacherEmploymentListing, @NonNull LinearLayout linearTopView,
      @NonNull LinearLayout linearUserNameAddresss, @NonNull RelativeLayout profilelayout,
      @NonNull ResumeAddRemoveLayoutBinding resumeLayout, @NonNull CardView resumeUploadCard,
      @NonNull ScrollView scroolView, @NonNull TextView tvChangerole,
      @NonNull TextView tvEditMyProfile, @NonNull TextView tvShareMyProfile,
      @NonNull TextView tvUserAddress, @NonNull TextView tvUserName) {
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
    this.linearFutureReady = linearFutureReady;
    this.linearMyCenterHeader = linearMyCenterHeader;
    this.linearMyCoCheader = linearMyCoCheader;
    this.linearMySchoolHeader = linearMySchoolHeader;
    this.linearMyTeacherheader = linearMyTeacherheader;
    this.linearMyTutorHeader = linearMyTutorHeader;
    this.linearParentListing = linearParentListing;
    this.linearSchoolListing = linearSchoolListing;
    this.linearShareProfile = linearShareProfile;
    this.linearTeacherEmploymentListing = linearTeacherEmploymentListing;
    this.linearTopView = linearTopView;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.profilelayout = profilelayout;
    this.resumeLayout = resumeLayout;
    this.resumeUploadCard = resumeUploadCard;
    this.scroolView = scroolView;
    this.tvChangerole = tvChangerole;
    this.tvEditMyProfile = tvEditMyProfile;
    this.tvShareMyProfile = tvShareMyProfile;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherroleprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherroleprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return the
    // parent instead of the layout's root; the attach is done by hand just below, and a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_otherroleprofile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherroleprofileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id currently being searched, so when any check breaks out, the throw
    // after the block names that view; for example, if every id before linear_editProfile is found
    // and it is not, the message names linear_editProfile.
    missingId: {
      id = R.id.about_layout;
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // A found included view is handed straight to its binding's bind, which resolves the
      // section's inner views; only its presence is checked here.
      LinearAboutViewBinding binding_aboutLayout = LinearAboutViewBinding.bind(aboutLayout);

      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      LinearContactSchoolLayoutBinding binding_contactLayout = LinearContactSchoolLayoutBinding.bind(contactLayout);

      id = R.id.future_layout;
      View futureLayout = rootView.findViewById(id);
      if (futureLayout == null) {
        break missingId;
      }
      LinearFutureReadyLayoutBinding binding_futureLayout = LinearFutureReadyLayoutBinding.bind(futureLayout);

      id = R.id.img_myProfile;
      // The result type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException rather than returning null.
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

      // Unlike the other fields this is the root itself, with no lookup or null check; the cast
      // sits between lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException before resume_layout and the later ids are checked.
      RelativeLayout profilelayout = (RelativeLayout) rootView;

      id = R.id.resume_layout;
      View resumeLayout = rootView.findViewById(id);
      if (resumeLayout == null) {
        break missingId;
      }
      // resumeLayout is the fourth included section and is bound the same way as the about,
      // contact and future sections above.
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

      // tv_user_name is the last required id; reaching the constructor below means all of them
      // were found.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; profilelayout, cast earlier, refers to
      // the same object.
      return new ActivityOtherroleprofileBinding((RelativeLayout) rootView, binding_aboutLayout,
          binding_contactLayout, binding_futureLayout, imgMyProfile, linearAboutLayout,
          linearChangerole, linearChildrenListing, linearContactSchool, linearEditProfile,
          linearFutureReady, linearMyCenterHeader, linearMyCoCheader, linearMySchoolHeader,
          linearMyTeacherheader, linearMyTutorHeader, linearParentListing, linearSchoolListing,
          linearShareProfile, linearTeacherEmploymentListing, linearTopView, linearUserNameAddresss,
          profilelayout, binding_resumeLayout, resumeUploadCard, scroolView, tvChangerole,
          tvEditMyProfile, tvShareMyProfile, tvUserAddress, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
