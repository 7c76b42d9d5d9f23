/*
 * Wires a CentresMoreFragment to its inflated layout: the constructor looks up each view by layout
 * id inside source and stores it in the matching fragment field, and unbind later clears those
 * same fields. Four views, the close image, the more-filter row, the search button and the
 * add-teacher text, also get click listeners that all forward to the fragment's single
 * onViewClicked method. The constructor must run once the layout exists and before the fragment
 * touches any bound field, and unbind may run only once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.centresmore;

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

public class CentresMoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind so this binding stops holding it and a
   * second unbind is detected.
   */
  private CentresMoreFragment target;

  /**
   * This and the next three fields keep the clickable views apart from the fragment's fields, so
   * unbind can still remove their listeners after those fields are nulled.
   */
  private View imgCloseView;

  private View llMoreFilterView;

  private View btnSearchView;

  private View tvAddTeacherView;

  /**
   * Each lookup throws if the id is absent from source or the view has another type, with the
   * quoted text naming the field in the message, so a layout change surfaces here rather than as a
   * later null.
   */
  public CentresMoreFragment_ViewBinding(final CentresMoreFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between lookup, cast and listener setup.
    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatEditText.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", AppCompatImageView.class);
    target.vLocation = Utils.findRequiredViewAsType(source, R.id.vLocation, "field 'vLocation'", RelativeLayout.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'etSchoolName'", AppCompatEditText.class);
    // Clickable views are fetched untyped first and cast next, so one reference can fill the typed
    // field and also be saved in imgCloseView for unbind.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked has to tell the views apart
        // from the View it receives.
        target.onViewClicked(p0);
      }
    });
    // From here until the next clickable view, lookup and cast happen in one step with no
    // listener.
    target.lvSchoolSearch = Utils.findRequiredViewAsType(source, R.id.lvSchoolSearch, "field 'lvSchoolSearch'", RelativeLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", AppCompatTextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.tvDummy = Utils.findRequiredViewAsType(source, R.id.tvDummy, "field 'tvDummy'", AppCompatTextView.class);
    target.ivDummyArrowRight = Utils.findRequiredViewAsType(source, R.id.ivDummyArrowRight, "field 'ivDummyArrowRight'", AppCompatImageView.class);
    target.lvDummy = Utils.findRequiredViewAsType(source, R.id.lvDummy, "field 'lvDummy'", RelativeLayout.class);
    target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.llMoreFilter, "field 'llMoreFilter' and method 'onViewClicked'");
    target.llMoreFilter = Utils.castView(view, R.id.llMoreFilter, "field 'llMoreFilter'", LinearLayoutCompat.class);
    // Saved for unbind, like imgCloseView.
    llMoreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScoreView = Utils.findRequiredViewAsType(source, R.id.tvScoreView, "field 'tvScoreView'", AppCompatTextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lvTitle = Utils.findRequiredViewAsType(source, R.id.lvTitle, "field 'lvTitle'", LinearLayout.class);
    target.srZqValue = Utils.findRequiredViewAsType(source, R.id.srZqValue, "field 'srZqValue'", RelativeLayout.class);
    target.tvSubjects = Utils.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", AppCompatTextView.class);
    target.lvSubject = Utils.findRequiredViewAsType(source, R.id.lvSubject, "field 'lvSubject'", RelativeLayout.class);
    target.tvGradeTitle = Utils.findRequiredViewAsType(source, R.id.tvGradeTitle, "field 'tvGradeTitle'", AppCompatTextView.class);
    target.rvGradeTitle = Utils.findRequiredViewAsType(source, R.id.rvGradeTitle, "field 'rvGradeTitle'", RecyclerView.class);
    target.tvBoardTitlee = Utils.findRequiredViewAsType(source, R.id.tvBoardTitlee, "field 'tvBoardTitlee'", AppCompatTextView.class);
    target.rvBoardTitlee = Utils.findRequiredViewAsType(source, R.id.rvBoardTitlee, "field 'rvBoardTitlee'", RecyclerView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.hintHeight = Utils.findRequiredViewAsType(source, R.id.hintHeight, "field 'hintHeight'", RelativeLayout.class);
    target.llContentMoreFilter = Utils.findRequiredViewAsType(source, R.id.llContentMoreFilter, "field 'llContentMoreFilter'", RelativeLayout.class);
    // target.view is the fragment's field, not the local above, and is bound untyped, so it holds
    // a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rvSchools = Utils.findRequiredViewAsType(source, R.id.rvSchools, "field 'rvSchools'", RecyclerView.class);
    target.lvGetAllSchool = Utils.findRequiredViewAsType(source, R.id.lvGetAllSchool, "field 'lvGetAllSchool'", ConstraintLayout.class);
    target.llSchoolView = Utils.findRequiredViewAsType(source, R.id.llSchoolView, "field 'llSchoolView'", LinearLayout.class);
    target.tvAddSchool = Utils.findRequiredViewAsType(source, R.id.tvAddSchool, "field 'tvAddSchool'", TextView.class);
    // The field lvNoSchoolFound is filled from layout id lvNoTeacherFound; search the layout for
    // that id when tracing this view.
    target.lvNoSchoolFound = Utils.findRequiredViewAsType(source, R.id.lvNoTeacherFound, "field 'lvNoSchoolFound'", LinearLayout.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    // Saved for unbind; the listener below forwards search taps to onViewClicked.
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    target.ivSubjectArrowRight = Utils.findRequiredViewAsType(source, R.id.ivSubjectArrowRight, "field 'ivSubjectArrowRight'", AppCompatImageView.class);
    // These layout ids use underscores while the fields are camel case; the quoted strings name
    // the fields, not the ids.
    target.spCoachingType = Utils.findRequiredViewAsType(source, R.id.sp_coaching_type, "field 'spCoachingType'", AppCompatSpinner.class);
    target.ivHighestArrow = Utils.findRequiredViewAsType(source, R.id.ivHighestArrow, "field 'ivHighestArrow'", AppCompatImageView.class);
    target.llCoachingType = Utils.findRequiredViewAsType(source, R.id.ll_coaching_type, "field 'llCoachingType'", LinearLayoutCompat.class);
    target.pb_search_school = Utils.findRequiredViewAsType(source, R.id.pb_search_school, "field 'pb_search_school'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvAddTeacher, "field 'tvAddTeacher' and method 'onViewClicked'");
    target.tvAddTeacher = Utils.castView(view, R.id.tvAddTeacher, "field 'tvAddTeacher'", TextView.class);
    // Last of the four clickable views, saved for unbind.
    tvAddTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchCity and searchInterest are also bound untyped, so the fragment sees only View methods
    // on them unless it casts.
    target.searchCity = Utils.findRequiredView(source, R.id.searchCity, "field 'searchCity'");
    target.searchInterest = Utils.findRequiredView(source, R.id.searchInterest, "field 'searchInterest'");
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rvInterest, "field 'rvInterest'", RecyclerView.class);
  }

  /**
   * Clears every field the constructor set and removes the four click listeners; a second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the field writes below still reach the
    // fragment.
    CentresMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so stale use after
    // unbind fails with a NullPointerException instead of touching detached views.
    target.tvAddress = null;
    target.imgLocation = null;
    target.vLocation = null;
    target.etSchoolName = null;
    target.imgClose = null;
    target.lvSchoolSearch = null;
    target.tvCategory = null;
    target.rvCategory = null;
    target.tvDummy = null;
    target.ivDummyArrowRight = null;
    target.lvDummy = null;
    target.ivMoreFilter = null;
    target.llMoreFilter = null;
    target.tvScoreView = null;
    target.imgInfo = null;
    target.lvTitle = null;
    target.srZqValue = null;
    target.tvSubjects = null;
    target.lvSubject = null;
    target.tvGradeTitle = null;
    target.rvGradeTitle = null;
    target.tvBoardTitlee = null;
    target.rvBoardTitlee = null;
    target.imgArrow = null;
    target.tvMessage = null;
    target.hintHeight = null;
    target.llContentMoreFilter = null;
    target.view = null;
    target.rvSchools = null;
    target.lvGetAllSchool = null;
    target.llSchoolView = null;
    target.tvAddSchool = null;
    target.lvNoSchoolFound = null;
    target.rvCity = null;
    target.btnSearch = null;
    target.clContainer = null;
    target.ivSubjectArrowRight = null;
    target.spCoachingType = null;
    target.ivHighestArrow = null;
    target.llCoachingType = null;
    target.pb_search_school = null;
    target.tvAddTeacher = null;
    target.searchCity = null;
    target.searchInterest = null;
    target.rvInterest = null;

    // Listeners are removed through the saved views, since target.imgClose and the others were
    // nulled above; this also drops each anonymous listener's captured reference to the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llMoreFilterView.setOnClickListener(null);
    llMoreFilterView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvAddTeacherView.setOnClickListener(null);
    tvAddTeacherView = null;
  }
}
