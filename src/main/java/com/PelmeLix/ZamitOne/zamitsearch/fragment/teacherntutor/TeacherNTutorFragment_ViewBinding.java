/*
 * Binds the views of an inflated layout into the fields of a TeacherNTutorFragment and sends five
 * views' clicks to its onViewClicked through ButterKnife's DebouncingOnClickListener. Each lookup
 * by resource id throws if the id is missing or the widget has the wrong class. The clickable
 * views are also held here so unbind can detach their listeners. unbind clears the fragment's
 * fields and listeners, and it may run only once, since a second call throws
 * IllegalStateException.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class TeacherNTutorFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TeacherNTutorFragment target;

  /**
   * Views that received click listeners, kept so unbind can clear them. llMoreFilter and
   * tvAddTeacher are reachable only through these fields.
   */
  private View btnSearchClickView;
  private View imgCloseClickView;
  private View lvGetAllTeacherClickView;
  private View llMoreFilterClickView;
  private View tvAddTeacherClickView;

  public TeacherNTutorFragment_ViewBinding(final TeacherNTutorFragment target, View source) {
    this.target = target;

    View view;
    target.rvGrades = Utils.findRequiredViewAsType(source, R.id.rvGrades, "field 'rvGrades'", RecyclerView.class);
    target.rvBoards = Utils.findRequiredViewAsType(source, R.id.rvBoards, "field 'rvBoards'", RecyclerView.class);
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rvInterest, "field 'rvInterest'", RecyclerView.class);
    target.lin_MoreFilter = Utils.findRequiredViewAsType(source, R.id.lin_MoreFilter, "field 'lin_MoreFilter'", RelativeLayout.class);
    target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", AppCompatImageView.class);
    // The view is found once and then cast, so the same instance is both the typed btnSearch field
    // and the host of the listener.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    btnSearchClickView = view;
    // The listener captures the final target, so the view keeps the fragment reachable until
    // unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srZqValue = Utils.findRequiredViewAsType(source, R.id.srZqValue, "field 'srZqValue'", RelativeLayout.class);
    // The spinner fields map to ids written with underscores, sp_highest_academic and
    // sp_current_teaching_grade, whose names differ from the field names.
    target.spHighestAcademic = Utils.findRequiredViewAsType(source, R.id.sp_highest_academic, "field 'spHighestAcademic'", AppCompatSpinner.class);
    target.spCurrentTeachingGrade = Utils.findRequiredViewAsType(source, R.id.sp_current_teaching_grade, "field 'spCurrentTeachingGrade'", AppCompatSpinner.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatEditText.class);
    target.etTeacherName = Utils.findRequiredViewAsType(source, R.id.etTeacherName, "field 'etTeacherName'", AppCompatEditText.class);
    // These four search views are bound as plain View with no cast, so any widget type under those
    // ids is accepted.
    target.searchCity = Utils.findRequiredView(source, R.id.searchCity, "field 'searchCity'");
    target.searchInterest = Utils.findRequiredView(source, R.id.searchInterest, "field 'searchInterest'");
    target.searchSubject = Utils.findRequiredView(source, R.id.searchSubject, "field 'searchSubject'");
    target.searchExam = Utils.findRequiredView(source, R.id.searchExam, "field 'searchExam'");
    target.lvSubject = Utils.findRequiredViewAsType(source, R.id.lvSubject, "field 'lvSubject'", RelativeLayout.class);
    target.lvExam = Utils.findRequiredViewAsType(source, R.id.lvExam, "field 'lvExam'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvExam = Utils.findRequiredViewAsType(source, R.id.tvExam, "field 'tvExam'", AppCompatTextView.class);
    target.rvsubject = Utils.findRequiredViewAsType(source, R.id.rvsubject, "field 'rvsubject'", RecyclerView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rvExam, "field 'rvExam'", RecyclerView.class);
    // Here imgLocation is bound only as a field and gets no click listener, unlike the clickable
    // views in this binding.
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", AppCompatImageView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.lvTutorSearch = Utils.findRequiredViewAsType(source, R.id.lvTutorSearch, "field 'lvTutorSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ: lvGetAllSchool is filled from R.id.lvGetAllTeacher, and
    // clicks on that view reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.lvGetAllTeacher, "field 'lvGetAllSchool' and method 'onViewClicked'");
    target.lvGetAllSchool = Utils.castView(view, R.id.lvGetAllTeacher, "field 'lvGetAllSchool'", ConstraintLayout.class);
    lvGetAllTeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern of field-to-id renaming applies here: lvNoSchoolFound comes from
    // R.id.lvNoTeacherFound, and tv_moreListCount comes from R.id.moreTeacherResult.
    target.lvNoSchoolFound = Utils.findRequiredViewAsType(source, R.id.lvNoTeacherFound, "field 'lvNoSchoolFound'", LinearLayout.class);
    target.tv_moreListCount = Utils.findRequiredViewAsType(source, R.id.moreTeacherResult, "field 'tv_moreListCount'", AppCompatTextView.class);
    target.vLocation = Utils.findRequiredViewAsType(source, R.id.vLocation, "field 'vLocation'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.pb_search_teacher = Utils.findRequiredViewAsType(source, R.id.pb_search_teacher, "field 'pb_search_teacher'", ProgressBar.class);
    // llMoreFilter and tvAddTeacher are click-only bindings. The fragment has no field for them,
    // so only this class holds the views.
    view = Utils.findRequiredView(source, R.id.llMoreFilter, "method 'onViewClicked'");
    llMoreFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddTeacher, "method 'onViewClicked'");
    tvAddTeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, because this.target is nulled before the fragment's
    // fields are cleared through that local.
    TeacherNTutorFragment target = this.target;
    // Rejects a second unbind, which would otherwise fail with NullPointerException on the cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the fragment's hold on the view hierarchy.
    target.rvGrades = null;
    target.rvBoards = null;
    target.rvInterest = null;
    target.lin_MoreFilter = null;
    target.ivMoreFilter = null;
    target.btnSearch = null;
    target.srZqValue = null;
    target.spHighestAcademic = null;
    target.spCurrentTeachingGrade = null;
    target.tvAddress = null;
    target.etTeacherName = null;
    target.searchCity = null;
    target.searchInterest = null;
    target.searchSubject = null;
    target.searchExam = null;
    target.lvSubject = null;
    target.lvExam = null;
    target.tvSubject = null;
    target.tvExam = null;
    target.rvsubject = null;
    target.rvExam = null;
    target.imgLocation = null;
    target.rvCity = null;
    target.lvTutorSearch = null;
    target.imgClose = null;
    target.lvGetAllSchool = null;
    target.lvNoSchoolFound = null;
    target.tv_moreListCount = null;
    target.vLocation = null;
    target.tvTitle = null;
    target.pb_search_teacher = null;

    // Removing each listener drops the view's captured reference to the fragment, and then this
    // binding's own reference to the view is released.
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    lvGetAllTeacherClickView.setOnClickListener(null);
    lvGetAllTeacherClickView = null;
    llMoreFilterClickView.setOnClickListener(null);
    llMoreFilterClickView = null;
    tvAddTeacherClickView.setOnClickListener(null);
    tvAddTeacherClickView = null;
  }
}
