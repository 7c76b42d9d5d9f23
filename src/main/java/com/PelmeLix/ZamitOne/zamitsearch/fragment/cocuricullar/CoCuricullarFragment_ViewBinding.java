/*
 * Binds the views of a fragment's layout to the fragment's fields, wires four of them to the
 * fragment's onViewClicked handler, and undoes all of it on unbind. The constructor looks up each
 * view id in the source view, casts it to the field's type and assigns it. The four clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind can run only once: it clears the target reference first, so a second call throws, and
 * afterwards every bound field of the fragment is null.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class CoCuricullarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private CoCuricullarFragment target;

  /**
   * Held here, apart from the fragment's llMoreFilter field, so unbind can still reach the view to
   * remove its click listener after the fragment's fields are nulled.
   */
  private View viewMoreFilter;

  /**
   * Same role as viewMoreFilter, for the search button.
   */
  private View viewSearch;

  /**
   * Same role as viewMoreFilter, for the close image.
   */
  private View viewClose;

  /**
   * Same role as viewMoreFilter, for the add-teacher text.
   */
  private View viewAddTeacher;

  /**
   * source must be the root that contains every id used below; each lookup throws if an id is
   * absent or the view has a different type, so the layout has to hold all of them.
   */
  public CoCuricullarFragment_ViewBinding(final CoCuricullarFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the untyped lookup before it is cast into the field
    // and given a listener.
    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatEditText.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", AppCompatImageView.class);
    target.vLocation = Utils.findRequiredViewAsType(source, R.id.vLocation, "field 'vLocation'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatEditText.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", AppCompatImageView.class);
    target.lvSubject = Utils.findRequiredViewAsType(source, R.id.lvSubject, "field 'lvSubject'", RelativeLayout.class);
    target.tvGradeTitle = Utils.findRequiredViewAsType(source, R.id.tvGradeTitle, "field 'tvGradeTitle'", AppCompatTextView.class);
    target.rvGrades = Utils.findRequiredViewAsType(source, R.id.rvGrades, "field 'rvGrades'", RecyclerView.class);
    target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", AppCompatImageView.class);
    // Clickable views are found untyped first, because the same View object is both cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.llMoreFilter, "field 'llMoreFilter' and method 'onViewClicked'");
    target.llMoreFilter = Utils.castView(view, R.id.llMoreFilter, "field 'llMoreFilter'", LinearLayoutCompat.class);
    viewMoreFilter = view;
    // The debouncing listener drops repeat clicks that arrive before the earlier one is handled;
    // all four clickable views call the same onViewClicked, which gets the clicked view v to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScoreView = Utils.findRequiredViewAsType(source, R.id.tvScoreView, "field 'tvScoreView'", AppCompatTextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lvTitle = Utils.findRequiredViewAsType(source, R.id.lvTitle, "field 'lvTitle'", LinearLayout.class);
    target.srZqValue = Utils.findRequiredViewAsType(source, R.id.srZqValue, "field 'srZqValue'", RelativeLayout.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.sp_category, "field 'spCategory'", AppCompatSpinner.class);
    target.ivHighestArrow = Utils.findRequiredViewAsType(source, R.id.ivHighestArrow, "field 'ivHighestArrow'", AppCompatImageView.class);
    target.llHighestAcademic = Utils.findRequiredViewAsType(source, R.id.ll_highest_academic, "field 'llHighestAcademic'", LinearLayoutCompat.class);
    target.spPartciption = Utils.findRequiredViewAsType(source, R.id.sp_partciption, "field 'spPartciption'", AppCompatSpinner.class);
    target.ivGradeArrow = Utils.findRequiredViewAsType(source, R.id.ivGradeArrow, "field 'ivGradeArrow'", AppCompatImageView.class);
    target.llCurrentTeachingGrade = Utils.findRequiredViewAsType(source, R.id.ll_current_teaching_grade, "field 'llCurrentTeachingGrade'", LinearLayoutCompat.class);
    target.llContentMoreFilter = Utils.findRequiredViewAsType(source, R.id.llContentMoreFilter, "field 'llContentMoreFilter'", RelativeLayout.class);
    // Bound as a plain View with no type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.hintHeight = Utils.findRequiredViewAsType(source, R.id.hintHeight, "field 'hintHeight'", RelativeLayout.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rvInterest, "field 'rvInterest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    // searchCity and searchInterest are likewise bound as plain Views without a cast.
    target.searchCity = Utils.findRequiredView(source, R.id.searchCity, "field 'searchCity'");
    target.searchInterest = Utils.findRequiredView(source, R.id.searchInterest, "field 'searchInterest'");
    // Both this field and pbSearchSchool are filled from the pb_search_school id, so the two names
    // refer to one ProgressBar.
    target.pb_search_school = Utils.findRequiredViewAsType(source, R.id.pb_search_school, "field 'pb_search_school'", ProgressBar.class);
    target.pbSearchSchool = Utils.findRequiredViewAsType(source, R.id.pb_search_school, "field 'pbSearchSchool'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field lvNoSchoolFound is filled from the lvNoTeacherFound id.
    target.lvNoSchoolFound = Utils.findRequiredViewAsType(source, R.id.lvNoTeacherFound, "field 'lvNoSchoolFound'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddTeacher, "field 'tvAddTeacher' and method 'onViewClicked'");
    target.tvAddTeacher = Utils.castView(view, R.id.tvAddTeacher, "field 'tvAddTeacher'", TextView.class);
    viewAddTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method keep clearing the fragment's fields after the shared
    // reference is set to null.
    CoCuricullarFragment target = this.target;
    // A second call finds target already null and throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the view hierarchy be released while the fragment object itself
    // stays alive.
    target.tvAddress = null;
    target.imgLocation = null;
    target.vLocation = null;
    target.tvSubject = null;
    target.ivArrowRight = null;
    target.lvSubject = null;
    target.tvGradeTitle = null;
    target.rvGrades = null;
    target.ivMoreFilter = null;
    target.llMoreFilter = null;
    target.tvScoreView = null;
    target.imgInfo = null;
    target.lvTitle = null;
    target.srZqValue = null;
    target.spCategory = null;
    target.ivHighestArrow = null;
    target.llHighestAcademic = null;
    target.spPartciption = null;
    target.ivGradeArrow = null;
    target.llCurrentTeachingGrade = null;
    target.llContentMoreFilter = null;
    target.view = null;
    target.tvMessage = null;
    target.imgArrow = null;
    target.hintHeight = null;
    target.rvCity = null;
    target.rvInterest = null;
    target.btnSearch = null;
    target.clContainer = null;
    target.searchCity = null;
    target.searchInterest = null;
    target.pb_search_school = null;
    target.pbSearchSchool = null;
    target.imgClose = null;
    target.lvNoSchoolFound = null;
    target.tvTitle = null;
    target.tvAddTeacher = null;

    // Listeners are removed through the stored views, not through the fragment's fields, which are
    // already null at this point; each stored view is then nulled too.
    viewMoreFilter.setOnClickListener(null);
    viewMoreFilter = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAddTeacher.setOnClickListener(null);
    viewAddTeacher = null;
  }
}
