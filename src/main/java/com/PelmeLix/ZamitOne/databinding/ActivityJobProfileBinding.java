/*
 * Wraps the job profile screen's inflated layout, from R.layout.activity_job_profile, in one
 * object with a final field for each view it needs, so callers read views as fields instead of
 * searching the tree each time. Either inflate method builds the tree and hands its root to bind,
 * which looks up every id in a fixed order and stops at the first one that is absent. Two included
 * layouts are kept as their own binding objects, and the root is reachable twice, through getRoot
 * and the mainschoolprofileactivity field. All fields are set once, in the private constructor,
 * which only bind calls.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds only view references and no other state; while an instance is reachable, every bound view
 * stays reachable with it.
 */
public final class ActivityJobProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts it to RelativeLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout JobLayout;

  /**
   * Holds the result of JobOtherinfoLayoutBinding.bind on the view with id contact_layout, not
   * that view itself.
   */
  @NonNull
  public final JobOtherinfoLayoutBinding contactLayout;

  @NonNull
  public final CardView desiredCandidate;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final CardView jobHeading;

  @NonNull
  public final CardView jobKeyskills;

  @NonNull
  public final LinearLayout layJobApplied;

  /**
   * The same object as rootView, not a child found by id; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout mainschoolprofileactivity;

  @NonNull
  public final CardView otherInfoJobCard;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CardView schoolInfoCard;

  /**
   * Holds the result of LinearJobInfoLayoutBinding.bind on the view with id school_info_layout,
   * not that view itself.
   */
  @NonNull
  public final LinearJobInfoLayoutBinding schoolInfoLayout;

  @NonNull
  public final TextView textExperience;

  @NonNull
  public final TextView textExperienceYear;

  @NonNull
  public final TextView textSalary;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesiredCandidate;

  @NonNull
  public final TextView tvEmpType;

  /**
   * tvEmpType and tvEmpType1 hold two different views. The id with a capital letter after tv
   * (tvEmp_type) goes to the field without a suffix, and the lowercase underscore id (tv_emp_type)
   * goes to the field ending in 1. The FunctionalArea, Industry, JobRole and RoleCategory pairs
   * follow the same pattern.
   */
  @NonNull
  public final TextView tvEmpType1;

  @NonNull
  public final TextView tvFunctionalArea;

  @NonNull
  public final TextView tvFunctionalArea1;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustry1;

  @NonNull
  public final TextView tvJobClosing;

  @NonNull
  public final TextView tvJobDisc;

  @NonNull
  public final TextView tvJobDoctorate;

  @NonNull
  public final TextView tvJobEducation;

  @NonNull
  public final TextView tvJobExp;

  @NonNull
  public final TextView tvJobKeyskills;

  @NonNull
  public final TextView tvJobKeyskillsDesc;

  @NonNull
  public final TextView tvJobOpening;

  @NonNull
  public final TextView tvJobPg;

  @NonNull
  public final TextView tvJobPostDate;

  @NonNull
  public final TextView tvJobRole;

  @NonNull
  public final TextView tvJobRole1;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobUg;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvRoleCategory;

  @NonNull
  public final TextView tvRoleCategory1;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvjobaplied;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Arguments must
   * keep the exact field order, because dozens of parameters share the type TextView and a swap
   * would still compile while binding the wrong view.
   */
  private ActivityJobProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout JobLayout,
      @NonNull JobOtherinfoLayoutBinding contactLayout, @NonNull CardView desiredCandidate,
      @NonNull ImageView imageViewSchool, @NonNull CardView jobHeading, @NonNull CardView jobKeyskills,
      @NonNull LinearLayout layJobApplied, @NonNull RelativeLayout mainschoolprofileactivity,
      @NonNull CardView otherInfoJobCard, @NonNull RelativeLayout parentLayout,
      @NonNull CardView schoolInfoCard, @NonNull LinearJobInfoLayoutBinding schoolInfoLayout,
      @NonNull TextView textExperience, @NonNull TextView textExperienceYear,
      @NonNull TextView textSalary, @NonNull TextView tvAddress,
      @NonNull TextView tvDesiredCandidate, @NonNull TextView tvEmpType,
      @NonNull TextView tvEmpType1, @NonNull TextView tvFunctionalArea,
      @NonNull TextView tvFunctionalArea1, @NonNull TextView tvIndustry,
      @NonNull TextView tvIndustry1, @NonNull TextView tvJobClosing, @NonNull TextView tvJobDisc,
      @NonNull TextView tvJobDoctorate, @NonNull TextView tvJobEducation,
      @NonNull TextView tvJobExp, @NonNull TextView tvJobKeyskills,
      @NonNull TextView tvJobKeyskillsDesc, @NonNull TextView tvJobOpening,
      @NonNull TextView tvJobPg, @NonNull TextView tvJobPostDate, @NonNull TextView tvJobRole,
      @NonNull TextView tvJobRole1, @NonNull TextView tvJobTitle, @NonNull TextView tvJobUg,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvRoleCategory,
      @NonNull TextView tvRoleCategory1, @NonNull TextView tvSalary, @NonNull TextView tvStatus,
      @NonNull TextView tvjobaplied) {
    this.rootView = rootView;
    this.JobLayout = JobLayout;
    this.contactLayout = contactLayout;
    this.desiredCandidate = desiredCandidate;
    this.imageViewSchool = imageViewSchool;
    this.jobHeading = jobHeading;
    this.jobKeyskills = jobKeyskills;
    this.layJobApplied = layJobApplied;
    this.mainschoolprofileactivity = mainschoolprofileactivity;
    this.otherInfoJobCard = otherInfoJobCard;
    this.parentLayout = parentLayout;
    this.schoolInfoCard = schoolInfoCard;
    this.schoolInfoLayout = schoolInfoLayout;
    this.textExperience = textExperience;
    this.textExperienceYear = textExperienceYear;
    this.textSalary = textSalary;
    this.tvAddress = tvAddress;
    this.tvDesiredCandidate = tvDesiredCandidate;
    this.tvEmpType = tvEmpType;
    this.tvEmpType1 = tvEmpType1;
    this.tvFunctionalArea = tvFunctionalArea;
    this.tvFunctionalArea1 = tvFunctionalArea1;
    this.tvIndustry = tvIndustry;
    this.tvIndustry1 = tvIndustry1;
    this.tvJobClosing = tvJobClosing;
    this.tvJobDisc = tvJobDisc;
    this.tvJobDoctorate = tvJobDoctorate;
    this.tvJobEducation = tvJobEducation;
    this.tvJobExp = tvJobExp;
    this.tvJobKeyskills = tvJobKeyskills;
    this.tvJobKeyskillsDesc = tvJobKeyskillsDesc;
    this.tvJobOpening = tvJobOpening;
    this.tvJobPg = tvJobPg;
    this.tvJobPostDate = tvJobPostDate;
    this.tvJobRole = tvJobRole;
    this.tvJobRole1 = tvJobRole1;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUg = tvJobUg;
    this.tvOtherInfo = tvOtherInfo;
    this.tvRoleCategory = tvRoleCategory;
    this.tvRoleCategory1 = tvRoleCategory1;
    this.tvSalary = tvSalary;
    this.tvStatus = tvStatus;
    this.tvjobaplied = tvjobaplied;
  }

  /**
   * Returns the root as a RelativeLayout, narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * here; the container that later adds the root supplies them.
   */
  @NonNull
  public static ActivityJobProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityJobProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build LayoutParams that suit
    // that parent from the root's layout_ attributes, leaving the adding to the next step.
    View root = inflater.inflate(R.layout.activity_job_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Checks ids in the order below and names only the first one that is missing, so with two ids
   * absent only the earlier one is reported. rootView must be a RelativeLayout, or a cast below
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityJobProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The label and the String missingId at the end share a name but not a namespace in Java, so
    // they do not clash. The block can be left only by a break or by the return at its end, so
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.Job_layout;
      // findViewById searches rootView and its descendants, so an id carried by the root itself
      // would also match.
      LinearLayout JobLayout = rootView.findViewById(id);
      if (JobLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so JobOtherinfoLayoutBinding.bind
      // is never handed null from here.
      JobOtherinfoLayoutBinding binding_contactLayout = JobOtherinfoLayoutBinding.bind(contactLayout);

      id = R.id.desired_candidate;
      CardView desiredCandidate = rootView.findViewById(id);
      if (desiredCandidate == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.job_heading;
      CardView jobHeading = rootView.findViewById(id);
      if (jobHeading == null) {
        break missingId;
      }

      id = R.id.job_keyskills;
      CardView jobKeyskills = rootView.findViewById(id);
      if (jobKeyskills == null) {
        break missingId;
      }

      id = R.id.lay_job_applied;
      LinearLayout layJobApplied = rootView.findViewById(id);
      if (layJobApplied == null) {
        break missingId;
      }

      // The root is taken directly, not looked up. This cast runs once the seven lookups above
      // succeed, so a root that is not a RelativeLayout fails here with ClassCastException before
      // the remaining ids are checked.
      RelativeLayout mainschoolprofileactivity = (RelativeLayout) rootView;

      id = R.id.otherInfoJobCard;
      CardView otherInfoJobCard = rootView.findViewById(id);
      if (otherInfoJobCard == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.school_info_card;
      CardView schoolInfoCard = rootView.findViewById(id);
      if (schoolInfoCard == null) {
        break missingId;
      }

      id = R.id.school_info_layout;
      View schoolInfoLayout = rootView.findViewById(id);
      if (schoolInfoLayout == null) {
        break missingId;
      }
      // Same as contact_layout: the view is checked first, then wrapped, and only the wrapper is
      // kept.
      LinearJobInfoLayoutBinding binding_schoolInfoLayout = LinearJobInfoLayoutBinding.bind(schoolInfoLayout);

      id = R.id.textExperience;
      TextView textExperience = rootView.findViewById(id);
      if (textExperience == null) {
        break missingId;
      }

      id = R.id.textExperienceYear;
      TextView textExperienceYear = rootView.findViewById(id);
      if (textExperienceYear == null) {
        break missingId;
      }

      id = R.id.textSalary;
      TextView textSalary = rootView.findViewById(id);
      if (textSalary == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desired_candidate;
      TextView tvDesiredCandidate = rootView.findViewById(id);
      if (tvDesiredCandidate == null) {
        break missingId;
      }

      // tvEmp_type and tv_emp_type are separate ids; each lookup must stay paired with its own
      // variable.
      id = R.id.tvEmp_type;
      TextView tvEmpType = rootView.findViewById(id);
      if (tvEmpType == null) {
        break missingId;
      }

      id = R.id.tv_emp_type;
      TextView tvEmpType1 = rootView.findViewById(id);
      if (tvEmpType1 == null) {
        break missingId;
      }

      id = R.id.tvFunctional_area;
      TextView tvFunctionalArea = rootView.findViewById(id);
      if (tvFunctionalArea == null) {
        break missingId;
      }

      id = R.id.tv_functional_area;
      TextView tvFunctionalArea1 = rootView.findViewById(id);
      if (tvFunctionalArea1 == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry1 = rootView.findViewById(id);
      if (tvIndustry1 == null) {
        break missingId;
      }

      id = R.id.tvJobClosing;
      TextView tvJobClosing = rootView.findViewById(id);
      if (tvJobClosing == null) {
        break missingId;
      }

      id = R.id.tvJobDisc;
      TextView tvJobDisc = rootView.findViewById(id);
      if (tvJobDisc == null) {
        break missingId;
      }

      id = R.id.tv_job_doctorate;
      TextView tvJobDoctorate = rootView.findViewById(id);
      if (tvJobDoctorate == null) {
        break missingId;
      }

      id = R.id.tv_job_education;
      TextView tvJobEducation = rootView.findViewById(id);
      if (tvJobEducation == null) {
        break missingId;
      }

      id = R.id.tvJobExp;
      TextView tvJobExp = rootView.findViewById(id);
      if (tvJobExp == null) {
        break missingId;
      }

      id = R.id.tv_job_keyskills;
      TextView tvJobKeyskills = rootView.findViewById(id);
      if (tvJobKeyskills == null) {
        break missingId;
      }

      id = R.id.tv_job_keyskills_desc;
      TextView tvJobKeyskillsDesc = rootView.findViewById(id);
      if (tvJobKeyskillsDesc == null) {
        break missingId;
      }

      id = R.id.tvJobOpening;
      TextView tvJobOpening = rootView.findViewById(id);
      if (tvJobOpening == null) {
        break missingId;
      }

      id = R.id.tv_job_pg;
      TextView tvJobPg = rootView.findViewById(id);
      if (tvJobPg == null) {
        break missingId;
      }

      id = R.id.tvJobPostDate;
      TextView tvJobPostDate = rootView.findViewById(id);
      if (tvJobPostDate == null) {
        break missingId;
      }

      id = R.id.tvJob_role;
      TextView tvJobRole = rootView.findViewById(id);
      if (tvJobRole == null) {
        break missingId;
      }

      id = R.id.tv_job_role;
      TextView tvJobRole1 = rootView.findViewById(id);
      if (tvJobRole1 == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_ug;
      TextView tvJobUg = rootView.findViewById(id);
      if (tvJobUg == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = rootView.findViewById(id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvRole_category;
      TextView tvRoleCategory = rootView.findViewById(id);
      if (tvRoleCategory == null) {
        break missingId;
      }

      id = R.id.tv_role_category;
      TextView tvRoleCategory1 = rootView.findViewById(id);
      if (tvRoleCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvjobaplied;
      TextView tvjobaplied = rootView.findViewById(id);
      if (tvjobaplied == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as mainschoolprofileactivity, so the
      // rootView field and that field refer to one view.
      return new ActivityJobProfileBinding((RelativeLayout) rootView, JobLayout,
          binding_contactLayout, desiredCandidate, imageViewSchool, jobHeading, jobKeyskills,
          layJobApplied, mainschoolprofileactivity, otherInfoJobCard, parentLayout, schoolInfoCard,
          binding_schoolInfoLayout, textExperience, textExperienceYear, textSalary, tvAddress,
          tvDesiredCandidate, tvEmpType, tvEmpType1, tvFunctionalArea, tvFunctionalArea1,
          tvIndustry, tvIndustry1, tvJobClosing, tvJobDisc, tvJobDoctorate, tvJobEducation,
          tvJobExp, tvJobKeyskills, tvJobKeyskillsDesc, tvJobOpening, tvJobPg, tvJobPostDate,
          tvJobRole, tvJobRole1, tvJobTitle, tvJobUg, tvOtherInfo, tvRoleCategory, tvRoleCategory1,
          tvSalary, tvStatus, tvjobaplied);
    }
    // id still holds the value set just before the failing break, which is why each step assigns
    // id before its lookup. getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch layout errors must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
