/*
 * Wraps the job item layout, whose root is a CardView, in an object with typed references to
 * twenty views inside it, so callers read fields instead of looking views up by ID. Either inflate
 * overload creates the view tree and hands it to bind. Bind finds every view, and it can also be
 * called directly on a tree that was already inflated. Instances are built only through bind, so
 * each field is set once, and a binding exists only if all twenty views were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class JobItemLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout JobLayout;

  @NonNull
  public final LinearLayout experiencelayout;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout keyskillLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout statuslayout;

  @NonNull
  public final TextView textViewdetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyJob;

  @NonNull
  public final TextView tvJobDisc;

  @NonNull
  public final TextView tvJobExp;

  @NonNull
  public final TextView tvJobExpYear;

  @NonNull
  public final TextView tvJobPostDate;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvJobStatusTime;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvKeySkill;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvViewJob;

  /**
   * Private, so the only way to get an instance is bind, which passes every argument non-null once
   * its lookups succeed.
   */
  private JobItemLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout JobLayout,
      @NonNull LinearLayout experiencelayout, @NonNull ImageView imageViewSchool,
      @NonNull ImageView imgShare, @NonNull LinearLayout keyskillLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout statuslayout,
      @NonNull TextView textViewdetails, @NonNull TextView tvAddress, @NonNull TextView tvApplyJob,
      @NonNull TextView tvJobDisc, @NonNull TextView tvJobExp, @NonNull TextView tvJobExpYear,
      @NonNull TextView tvJobPostDate, @NonNull TextView tvJobStatus,
      @NonNull TextView tvJobStatusTime, @NonNull TextView tvJobTitle, @NonNull TextView tvKeySkill,
      @NonNull TextView tvSchoolName, @NonNull TextView tvViewJob) {
    this.rootView = rootView;
    this.JobLayout = JobLayout;
    this.experiencelayout = experiencelayout;
    this.imageViewSchool = imageViewSchool;
    this.imgShare = imgShare;
    this.keyskillLayout = keyskillLayout;
    this.shareLayout = shareLayout;
    this.statuslayout = statuslayout;
    this.textViewdetails = textViewdetails;
    this.tvAddress = tvAddress;
    this.tvApplyJob = tvApplyJob;
    this.tvJobDisc = tvJobDisc;
    this.tvJobExp = tvJobExp;
    this.tvJobExpYear = tvJobExpYear;
    this.tvJobPostDate = tvJobPostDate;
    this.tvJobStatus = tvJobStatus;
    this.tvJobStatusTime = tvJobStatusTime;
    this.tvJobTitle = tvJobTitle;
    this.tvKeySkill = tvKeySkill;
    this.tvSchoolName = tvSchoolName;
    this.tvViewJob = tvViewJob;
  }

  /**
   * Returns the same CardView that bind received, so every view reached through the fields lies
   * inside this object.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() wherever the
   * item is to be shown.
   */
  @NonNull
  public static JobItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always left to the next step; a null parent is allowed here.
    View root = inflater.inflate(R.layout.job_item_layout, parent, false);
    // Passing true with a null parent reaches parent.addView and throws a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view still throws even when the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each of the twenty views by ID under rootView and builds the binding, or throws if
   * any lookup returns null. rootView must be the root of the job item layout, since it is cast to
   * CardView.
   */
  @NonNull
  public static JobItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that failed; returning from inside the block is the only way to skip
    // the throw.
    missingId: {
      // Each step stores the ID in id before the lookup, so the message below always names the
      // first view, in this order, that was not found.
      id = R.id.Job_layout;
      LinearLayout JobLayout = rootView.findViewById(id);
      if (JobLayout == null) {
        break missingId;
      }

      id = R.id.experiencelayout;
      LinearLayout experiencelayout = rootView.findViewById(id);
      if (experiencelayout == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.keyskill_layout;
      LinearLayout keyskillLayout = rootView.findViewById(id);
      if (keyskillLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.statuslayout;
      LinearLayout statuslayout = rootView.findViewById(id);
      if (statuslayout == null) {
        break missingId;
      }

      id = R.id.text_viewdetails;
      TextView textViewdetails = rootView.findViewById(id);
      if (textViewdetails == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ApplyJob;
      TextView tvApplyJob = rootView.findViewById(id);
      if (tvApplyJob == null) {
        break missingId;
      }

      id = R.id.tvJobDisc;
      TextView tvJobDisc = rootView.findViewById(id);
      if (tvJobDisc == null) {
        break missingId;
      }

      id = R.id.tvJobExp;
      TextView tvJobExp = rootView.findViewById(id);
      if (tvJobExp == null) {
        break missingId;
      }

      id = R.id.tvJobExpYear;
      TextView tvJobExpYear = rootView.findViewById(id);
      if (tvJobExpYear == null) {
        break missingId;
      }

      id = R.id.tvJobPostDate;
      TextView tvJobPostDate = rootView.findViewById(id);
      if (tvJobPostDate == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = rootView.findViewById(id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobStatusTime;
      TextView tvJobStatusTime = rootView.findViewById(id);
      if (tvJobStatusTime == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvKeySkill;
      TextView tvKeySkill = rootView.findViewById(id);
      if (tvKeySkill == null) {
        break missingId;
      }

      id = R.id.tv_schoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvViewJob;
      TextView tvViewJob = rootView.findViewById(id);
      if (tvViewJob == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other kind of view, even when all
      // twenty lookups succeeded.
      return new JobItemLayoutBinding((CardView) rootView, JobLayout, experiencelayout,
          imageViewSchool, imgShare, keyskillLayout, shareLayout, statuslayout, textViewdetails,
          tvAddress, tvApplyJob, tvJobDisc, tvJobExp, tvJobExpYear, tvJobPostDate, tvJobStatus,
          tvJobStatusTime, tvJobTitle, tvKeySkill, tvSchoolName, tvViewJob);
    }
    // Turns the numeric ID back into its resource name, so a missing tvViewJob, for example, is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
