/*
 * Holds direct references to the edit-profile layout's views, including two nested bindings for
 * included sub-layouts, so code can reach every view without searching the tree again. inflate
 * creates the layout and passes its root to bind; bind can also be called on an existing root.
 * bind looks up each id in a fixed order, hands the two included layouts to their own binding
 * classes, and builds the object only when every lookup succeeds. The first lookup that returns
 * null stops the process and raises an exception naming that id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The root passed to bind; mainScroll refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAbout;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final ImageView imageChangeProfile;

  @NonNull
  public final ImageView imgMyProfile;

  @NonNull
  public final LinearLayout linearChangePassword;

  @NonNull
  public final CardView linearChildrenListing;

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
  public final LinearLayout linearRegisteredAs;

  @NonNull
  public final CardView linearSchoolListing;

  @NonNull
  public final CardView linearTeacherEmploymentListing;

  /**
   * Not a separate child: bind assigns the root itself here, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Built by ProfileDetailViewBinding.bind from the view found under R.id.profile_detail_view,
   * rather than holding that view directly.
   */
  @NonNull
  public final ProfileDetailViewBinding profileDetailView;

  /**
   * A ScrollView found by id inside the root, distinct from mainScroll, which is the root
   * RelativeLayout.
   */
  @NonNull
  public final ScrollView profileeditscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewEditRole;

  @NonNull
  public final RelativeLayout relativeOne;

  /**
   * Built the same way from the view under R.id.resume_layout through
   * ResumeAddRemoveLayoutBinding.bind.
   */
  @NonNull
  public final ResumeAddRemoveLayoutBinding resumeLayout;

  @NonNull
  public final CardView resumeUploadCard;

  @NonNull
  public final TextView textAddButton;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddnewRole;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvRoleHeader;

  /**
   * Private, so instances come only from bind, which has confirmed each view argument is non-null
   * before calling it.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAbout, @NonNull TextView editCount, @NonNull ImageView imageChangeProfile,
      @NonNull ImageView imgMyProfile, @NonNull LinearLayout linearChangePassword,
      @NonNull CardView linearChildrenListing, @NonNull CardView linearMyCenterHeader,
      @NonNull CardView linearMyCoCheader, @NonNull CardView linearMySchoolHeader,
      @NonNull CardView linearMyTeacherheader, @NonNull CardView linearMyTutorHeader,
      @NonNull CardView linearParentListing, @NonNull LinearLayout linearRegisteredAs,
      @NonNull CardView linearSchoolListing, @NonNull CardView linearTeacherEmploymentListing,
      @NonNull RelativeLayout mainScroll, @NonNull LinearLayout parentLayout,
      @NonNull ProfileDetailViewBinding profileDetailView, @NonNull ScrollView profileeditscroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewEditRole,
      @NonNull RelativeLayout relativeOne, @NonNull ResumeAddRemoveLayoutBinding resumeLayout,
      @NonNull CardView resumeUploadCard, @NonNull TextView textAddButton, @NonNull TextView tvAbout,
      @NonNull TextView tvAddnewRole, @NonNull TextView tvChangePassword,
      @NonNull TextView tvRoleHeader) {
    this.rootView = rootView;
    this.editAbout = editAbout;
    this.editCount = editCount;
    this.imageChangeProfile = imageChangeProfile;
    this.imgMyProfile = imgMyProfile;
    this.linearChangePassword = linearChangePassword;
    this.linearChildrenListing = linearChildrenListing;
    this.linearMyCenterHeader = linearMyCenterHeader;
    this.linearMyCoCheader = linearMyCoCheader;
    this.linearMySchoolHeader = linearMySchoolHeader;
    this.linearMyTeacherheader = linearMyTeacherheader;
    this.linearMyTutorHeader = linearMyTutorHeader;
    this.linearParentListing = linearParentListing;
    this.linearRegisteredAs = linearRegisteredAs;
    this.linearSchoolListing = linearSchoolListing;
    this.linearTeacherEmploymentListing = linearTeacherEmploymentListing;
    this.mainScroll = mainScroll;
    this.parentLayout = parentLayout;
    this.profileDetailView = profileDetailView;
    this.profileeditscroll = profileeditscroll;
    this.progressBar = progressBar;
    this.recyclerViewEditRole = recyclerViewEditRole;
    this.relativeOne = relativeOne;
    this.resumeLayout = resumeLayout;
    this.resumeUploadCard = resumeUploadCard;
    this.textAddButton = textAddButton;
    this.tvAbout = tvAbout;
    this.tvAddnewRole = tvAddnewRole;
    this.tvChangePassword = tvChangePassword;
    this.tvRoleHeader = tvRoleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as mainScroll.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached layout; with a null parent the root's XML layout params are not
    // applied, because the inflater has no container to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root instead of the
    // parent; that root is what bind needs, and attaching is done separately afterward.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is invoked on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; control never reaches the
    // end of the block normally because its last statement returns.
    missingId: {
      id = R.id.edit_about;
      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // and the first match by id is taken.
      EditText editAbout = rootView.findViewById(id);
      if (editAbout == null) {
        break missingId;
      }

      id = R.id.edit_count;
      TextView editCount = rootView.findViewById(id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.image_change_profile;
      ImageView imageChangeProfile = rootView.findViewById(id);
      if (imageChangeProfile == null) {
        break missingId;
      }

      id = R.id.img_myProfile;
      ImageView imgMyProfile = rootView.findViewById(id);
      if (imgMyProfile == null) {
        break missingId;
      }

      id = R.id.linear_changePassword;
      LinearLayout linearChangePassword = rootView.findViewById(id);
      if (linearChangePassword == null) {
        break missingId;
      }

      id = R.id.linear_children_listing;
      CardView linearChildrenListing = rootView.findViewById(id);
      if (linearChildrenListing == null) {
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

      id = R.id.linear_registeredAs;
      LinearLayout linearRegisteredAs = rootView.findViewById(id);
      if (linearRegisteredAs == null) {
        break missingId;
      }

      id = R.id.linear_school_listing;
      CardView linearSchoolListing = rootView.findViewById(id);
      if (linearSchoolListing == null) {
        break missingId;
      }

      id = R.id.linear_teacher_employment_listing;
      CardView linearTeacherEmploymentListing = rootView.findViewById(id);
      if (linearTeacherEmploymentListing == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id keeps the previous value and a root of
      // another type fails with ClassCastException, not the missing-view message.
      RelativeLayout mainScroll = (RelativeLayout) rootView;

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.profile_detail_view;
      // Looked up as a plain View and then handed to the nested binding class, which works from
      // that view as its root.
      View profileDetailView = rootView.findViewById(id);
      if (profileDetailView == null) {
        break missingId;
      }
      // The nested bind runs before the later top-level lookups, so if it throws for a missing
      // view of its own, that error surfaces even when later ids here are also missing.
      ProfileDetailViewBinding binding_profileDetailView = ProfileDetailViewBinding.bind(profileDetailView);

      id = R.id.profileeditscroll;
      ScrollView profileeditscroll = rootView.findViewById(id);
      if (profileeditscroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_editRole;
      // The RecyclerView is only located here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView recyclerViewEditRole = rootView.findViewById(id);
      if (recyclerViewEditRole == null) {
        break missingId;
      }

      id = R.id.relative_one;
      RelativeLayout relativeOne = rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.resume_layout;
      // Same include pattern as profile_detail_view: a missing include stops here with
      // resume_layout in the message.
      View resumeLayout = rootView.findViewById(id);
      if (resumeLayout == null) {
        break missingId;
      }
      ResumeAddRemoveLayoutBinding binding_resumeLayout = ResumeAddRemoveLayoutBinding.bind(resumeLayout);

      id = R.id.resume_upload_card;
      CardView resumeUploadCard = rootView.findViewById(id);
      if (resumeUploadCard == null) {
        break missingId;
      }

      id = R.id.text_add_button;
      TextView textAddButton = rootView.findViewById(id);
      if (textAddButton == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_addnewRole;
      TextView tvAddnewRole = rootView.findViewById(id);
      if (tvAddnewRole == null) {
        break missingId;
      }

      id = R.id.tv_changePassword;
      TextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_role_header;
      TextView tvRoleHeader = rootView.findViewById(id);
      if (tvRoleHeader == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; by this point the cast for mainScroll
      // above has already succeeded, so this one cannot fail.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, editAbout, editCount,
          imageChangeProfile, imgMyProfile, linearChangePassword, linearChildrenListing,
          linearMyCenterHeader, linearMyCoCheader, linearMySchoolHeader, linearMyTeacherheader,
          linearMyTutorHeader, linearParentListing, linearRegisteredAs, linearSchoolListing,
          linearTeacherEmploymentListing, mainScroll, parentLayout, binding_profileDetailView,
          profileeditscroll, progressBar, recyclerViewEditRole, relativeOne, binding_resumeLayout,
          resumeUploadCard, textAddButton, tvAbout, tvAddnewRole, tvChangePassword, tvRoleHeader);
    }
    // id is the last value assigned before the break; for example, if tv_about is absent, every
    // earlier lookup passed and the message ends with the full resource name for R.id.tv_about.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking any required id fails at bind time
    // instead of later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
