/*
 * Holds typed references to the views of the new_event_activity layout, so callers reach each view
 * through a field instead of repeated lookups. Creation runs from inflate(inflater) to
 * inflate(inflater, parent, attach) to bind(root). bind finds each required id under the root,
 * binds the nested LayoutDatetimeVenueBinding for icdatetime, and hands everything to the private
 * constructor. Every field is final and set once, so a binding never changes after it is built. If
 * a required view is absent, bind throws NullPointerException naming that id and returns no partly
 * filled binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

/**
 * A view binding class for the layout file {@code R.layout.new_event_activity}.
 */
public final class NewEventActivityBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind passes the same cast object as maineventlayout, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactrow;

  @NonNull
  public final TextView contacttext;

  @NonNull
  public final EditText editMyReview;

  @NonNull
  public final TextView enquiry;

  @NonNull
  public final RelativeLayout enquiryrow;

  @NonNull
  public final TextView enquirytext;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventText;

  /**
   * Typed as the app's own player class; bind only checks that a view with this id exists, and the
   * typed assignment fails if the view is some other class.
   */
  @NonNull
  public final JZVideoPlayerStandard eventVideo;

  @NonNull
  public final LinearLayout eventdatalayout;

  @NonNull
  public final TextView eventdesc;

  @NonNull
  public final TextView eventpostdate;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final TextView hostinfoText;

  @NonNull
  public final TextView hostinfoTextcontact;

  @NonNull
  public final CardView hosttypeNotschool;

  @NonNull
  public final CardView hosttypeSchool;

  /**
   * A nested binding rather than a view: the views of the included layout are reached through its
   * fields, built by LayoutDatetimeVenueBinding.bind on the included root.
   */
  @NonNull
  public final LayoutDatetimeVenueBinding icdatetime;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFri;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgSchoolLocation;

  @NonNull
  public final ImageView ivMoreEvent;

  @NonNull
  public final TextView lblCount;

  /**
   * Declared as AppCompatTextView, not TextView, so the view under lblImageView must be that class
   * or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView lblImageView;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearCallSchool;

  @NonNull
  public final LinearLayout linearEditView;

  @NonNull
  public final LinearLayout linearFriSchool;

  @NonNull
  public final LinearLayout linearRateSchool;

  @NonNull
  public final LinearLayout linearReviewSchool;

  @NonNull
  public final LinearLayout linearSchoolLocation;

  @NonNull
  public final LinearLayout listbottomLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it duplicates rootView.
   */
  @NonNull
  public final RelativeLayout maineventlayout;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; a RecyclerView without a layout
   * manager lays out no items, so callers must supply one.
   */
  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final RelativeLayout relativeEditView;

  @NonNull
  public final RelativeLayout relativeEventImagevideolayout;

  @NonNull
  public final TextView schooladdress;

  @NonNull
  public final TextView schoolname;

  @NonNull
  public final LinearLayout schoolprofileview;

  @NonNull
  public final ScrollView scrollviewmain;

  /**
   * Only found here; bind adds no refresh listener, so pulling to refresh does nothing until a
   * caller sets one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFriText;

  @NonNull
  public final TextView tvNumberFri;

  @NonNull
  public final TextView tvNumberRate;

  @NonNull
  public final TextView tvNumberReview;

  @NonNull
  public final TextView tvPodType;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSchoolLocation;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView website;

  @NonNull
  public final RelativeLayout websiterow;

  @NonNull
  public final TextView websitetext;

  /**
   * Private, so instances come only from bind; it does no null checks of its own and relies on
   * bind having rejected every missing view before calling it.
   */
  private NewEventActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPost,
      @NonNull TextView contact, @NonNull RelativeLayout contactrow, @NonNull TextView contacttext,
      @NonNull EditText editMyReview, @NonNull TextView enquiry, @NonNull RelativeLayout enquiryrow,
      @NonNull TextView enquirytext, @NonNull ImageView eventImage, @NonNull TextView eventText,
      @NonNull JZVideoPlayerStandard eventVideo, @NonNull LinearLayout eventdatalayout,
      @NonNull TextView eventdesc, @NonNull TextView eventpostdate, @NonNull CardView headerlayout,
      @NonNull TextView hostinfoText, @NonNull TextView hostinfoTextcontact,
      @NonNull CardView hosttypeNotschool, @NonNull CardView hosttypeSchool,
      @NonNull LayoutDatetimeVenueBinding icdatetime, @NonNull ImageView imageAdd,
      @NonNull ImageView imgContact, @NonNull ImageView imgFri, @NonNull ImageView imgRate,
      @NonNull ImageView imgReview, @NonNull ImageView imgSchoolLocation,
      @NonNull ImageView ivMoreEvent, @NonNull TextView lblCount,
      @NonNull AppCompatTextView lblImageView, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearCallSchool, @NonNull LinearLayout linearEditView,
      @NonNull LinearLayout linearFriSchool, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout linearSchoolLocation,
      @NonNull LinearLayout listbottomLayout, @NonNull RelativeLayout maineventlayout,
      @NonNull RecyclerView myRecyclerReviewsPost, @NonNull RelativeLayout relativeEditView,
      @NonNull RelativeLayout relativeEventImagevideolayout, @NonNull TextView schooladdress,
      @NonNull TextView schoolname, @NonNull LinearLayout schoolprofileview,
      @NonNull ScrollView scrollviewmain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvCalendar, @NonNull TextView tvConnect,
      @NonNull TextView tvFriText, @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
      @NonNull TextView tvNumberReview, @NonNull TextView tvPodType,
      @NonNull TextView tvRatingText, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolLocation, @NonNull TextView tvTicket, @NonNull TextView website,
      @NonNull RelativeLayout websiterow, @NonNull TextView websitetext) {
    // rootView and the later maineventlayout assignment receive the same object, because bind
    // passes the cast root for both parameters.
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.contact = contact;
    this.contactrow = contactrow;
    this.contacttext = contacttext;
    this.editMyReview = editMyReview;
    this.enquiry = enquiry;
    this.enquiryrow = enquiryrow;
    this.enquirytext = enquirytext;
    this.eventImage = eventImage;
    this.eventText = eventText;
    this.eventVideo = eventVideo;
    this.eventdatalayout = eventdatalayout;
    this.eventdesc = eventdesc;
    this.eventpostdate = eventpostdate;
    this.headerlayout = headerlayout;
    this.hostinfoText = hostinfoText;
    this.hostinfoTextcontact = hostinfoTextcontact;
    this.hosttypeNotschool = hosttypeNotschool;
    this.hosttypeSchool = hosttypeSchool;
    this.icdatetime = icdatetime;
    this.imageAdd = imageAdd;
    this.imgContact = imgContact;
    this.imgFri = imgFri;
    this.imgRate = imgRate;
    this.imgReview = imgReview;
    this.imgSchoolLocation = imgSchoolLocation;
    this.ivMoreEvent = ivMoreEvent;
    this.lblCount = lblCount;
    this.lblImageView = lblImageView;
    this.linearAdd = linearAdd;
    this.linearCallSchool = linearCallSchool;
    this.linearEditView = linearEditView;
    this.linearFriSchool = linearFriSchool;
    this.linearRateSchool = linearRateSchool;
    this.linearReviewSchool = linearReviewSchool;
    this.linearSchoolLocation = linearSchoolLocation;
    this.listbottomLayout = listbottomLayout;
    this.maineventlayout = maineventlayout;
    this.myRecyclerReviewsPost = myRecyclerReviewsPost;
    this.relativeEditView = relativeEditView;
    this.relativeEventImagevideolayout = relativeEventImagevideolayout;
    this.schooladdress = schooladdress;
    this.schoolname = schoolname;
    this.schoolprofileview = schoolprofileview;
    this.scrollviewmain = scrollviewmain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdd = tvAdd;
    this.tvCalendar = tvCalendar;
    this.tvConnect = tvConnect;
    this.tvFriText = tvFriText;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvPodType = tvPodType;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.tvSchoolLocation = tvSchoolLocation;
    this.tvTicket = tvTicket;
    this.website = website;
    this.websiterow = websiterow;
    this.websitetext = websitetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is what satisfies the ViewBinding
    // contract for callers that need the top view.
    return rootView;
  }

  @NonNull
  public static NewEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the XML root are not resolved against a
    // container, and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout root
    // itself; with true it would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.new_event_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent raises NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the new root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, because findViewById searches the view
   * and its descendants; the root must also be a RelativeLayout for the cast further down.
   */
  @NonNull
  public static NewEventActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // A labeled block: each break skips the final return and jumps to the throw below, with id
    // still holding the id that was just tried. For example, if btn_post and contact are found but
    // contactrow is not, id equals R.id.contactrow when the break fires.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first absent one in this sequence appears in the message.
      id = R.id.btn_post;
      // findViewById is generic, so each typed assignment casts the result; a view with the right
      // id but an incompatible class raises ClassCastException instead of the missing-view
      // message.
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactrow;
      RelativeLayout contactrow = rootView.findViewById(id);
      if (contactrow == null) {
        break missingId;
      }

      id = R.id.contacttext;
      TextView contacttext = rootView.findViewById(id);
      if (contacttext == null) {
        break missingId;
      }

      id = R.id.edit_my_review;
      EditText editMyReview = rootView.findViewById(id);
      if (editMyReview == null) {
        break missingId;
      }

      id = R.id.enquiry;
      TextView enquiry = rootView.findViewById(id);
      if (enquiry == null) {
        break missingId;
      }

      id = R.id.enquiryrow;
      RelativeLayout enquiryrow = rootView.findViewById(id);
      if (enquiryrow == null) {
        break missingId;
      }

      id = R.id.enquirytext;
      TextView enquirytext = rootView.findViewById(id);
      if (enquirytext == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_text;
      TextView eventText = rootView.findViewById(id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.event_video;
      JZVideoPlayerStandard eventVideo = rootView.findViewById(id);
      if (eventVideo == null) {
        break missingId;
      }

      id = R.id.eventdatalayout;
      LinearLayout eventdatalayout = rootView.findViewById(id);
      if (eventdatalayout == null) {
        break missingId;
      }

      id = R.id.eventdesc;
      TextView eventdesc = rootView.findViewById(id);
      if (eventdesc == null) {
        break missingId;
      }

      id = R.id.eventpostdate;
      TextView eventpostdate = rootView.findViewById(id);
      if (eventpostdate == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.hostinfo_text;
      TextView hostinfoText = rootView.findViewById(id);
      if (hostinfoText == null) {
        break missingId;
      }

      id = R.id.hostinfo_textcontact;
      TextView hostinfoTextcontact = rootView.findViewById(id);
      if (hostinfoTextcontact == null) {
        break missingId;
      }

      id = R.id.hosttype_notschool;
      CardView hosttypeNotschool = rootView.findViewById(id);
      if (hosttypeNotschool == null) {
        break missingId;
      }

      id = R.id.hosttype_school;
      CardView hosttypeSchool = rootView.findViewById(id);
      if (hosttypeSchool == null) {
        break missingId;
      }

      id = R.id.icdatetime;
      // Found as a plain View because it is the root of an included layout; its own views are
      // typed by the nested binding created next.
      View icdatetime = rootView.findViewById(id);
      if (icdatetime == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining ids are checked, so any exception it
      // raises surfaces ahead of a later missing view in this layout.
      LayoutDatetimeVenueBinding binding_icdatetime = LayoutDatetimeVenueBinding.bind(icdatetime);

      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.img_contact;
      ImageView imgContact = rootView.findViewById(id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_fri;
      ImageView imgFri = rootView.findViewById(id);
      if (imgFri == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = rootView.findViewById(id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView imgReview = rootView.findViewById(id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.img_SchoolLocation;
      ImageView imgSchoolLocation = rootView.findViewById(id);
      if (imgSchoolLocation == null) {
        break missingId;
      }

      id = R.id.ivMoreEvent;
      ImageView ivMoreEvent = rootView.findViewById(id);
      if (ivMoreEvent == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblImageView;
      AppCompatTextView lblImageView = rootView.findViewById(id);
      if (lblImageView == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = rootView.findViewById(id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_callSchool;
      LinearLayout linearCallSchool = rootView.findViewById(id);
      if (linearCallSchool == null) {
        break missingId;
      }

      id = R.id.linear_edit_view;
      LinearLayout linearEditView = rootView.findViewById(id);
      if (linearEditView == null) {
        break missingId;
      }

      id = R.id.linear_friSchool;
      LinearLayout linearFriSchool = rootView.findViewById(id);
      if (linearFriSchool == null) {
        break missingId;
      }

      id = R.id.linear_rateSchool;
      LinearLayout linearRateSchool = rootView.findViewById(id);
      if (linearRateSchool == null) {
        break missingId;
      }

      id = R.id.linear_ReviewSchool;
      LinearLayout linearReviewSchool = rootView.findViewById(id);
      if (linearReviewSchool == null) {
        break missingId;
      }

      id = R.id.linearSchoolLocation;
      LinearLayout linearSchoolLocation = rootView.findViewById(id);
      if (linearSchoolLocation == null) {
        break missingId;
      }

      id = R.id.listbottom_layout;
      LinearLayout listbottomLayout = rootView.findViewById(id);
      if (listbottomLayout == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is this layout, and rootView is non-null by
      // contract. The cast throws ClassCastException if the root is any other class, and it runs
      // only after every earlier lookup succeeded.
      RelativeLayout maineventlayout = (RelativeLayout) rootView;

      id = R.id.my_recycler_reviews_post;
      RecyclerView myRecyclerReviewsPost = rootView.findViewById(id);
      if (myRecyclerReviewsPost == null) {
        break missingId;
      }

      id = R.id.relative_edit_view;
      RelativeLayout relativeEditView = rootView.findViewById(id);
      if (relativeEditView == null) {
        break missingId;
      }

      id = R.id.relative_event_imagevideolayout;
      RelativeLayout relativeEventImagevideolayout = rootView.findViewById(id);
      if (relativeEventImagevideolayout == null) {
        break missingId;
      }

      id = R.id.schooladdress;
      TextView schooladdress = rootView.findViewById(id);
      if (schooladdress == null) {
        break missingId;
      }

      id = R.id.schoolname;
      TextView schoolname = rootView.findViewById(id);
      if (schoolname == null) {
        break missingId;
      }

      id = R.id.schoolprofileview;
      LinearLayout schoolprofileview = rootView.findViewById(id);
      if (schoolprofileview == null) {
        break missingId;
      }

      id = R.id.scrollviewmain;
      ScrollView scrollviewmain = rootView.findViewById(id);
      if (scrollviewmain == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_friText;
      TextView tvFriText = rootView.findViewById(id);
      if (tvFriText == null) {
        break missingId;
      }

      id = R.id.tv_number_fri;
      TextView tvNumberFri = rootView.findViewById(id);
      if (tvNumberFri == null) {
        break missingId;
      }

      id = R.id.tv_number_rate;
      TextView tvNumberRate = rootView.findViewById(id);
      if (tvNumberRate == null) {
        break missingId;
      }

      id = R.id.tv_number_review;
      TextView tvNumberReview = rootView.findViewById(id);
      if (tvNumberReview == null) {
        break missingId;
      }

      id = R.id.tvPodType;
      TextView tvPodType = rootView.findViewById(id);
      if (tvPodType == null) {
        break missingId;
      }

      id = R.id.tv_ratingText;
      TextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tv_reviewText;
      TextView tvReviewText = rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tvSchoolLocation;
      TextView tvSchoolLocation = rootView.findViewById(id);
      if (tvSchoolLocation == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      id = R.id.websiterow;
      RelativeLayout websiterow = rootView.findViewById(id);
      if (websiterow == null) {
        break missingId;
      }

      id = R.id.websitetext;
      TextView websitetext = rootView.findViewById(id);
      if (websitetext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. maineventlayout is passed twice, first as
      // rootView and again as its own field. Arguments must follow the constructor's parameter
      // order exactly; many share the type TextView, so swapping two of them would still compile
      // but silently mix up the fields.
      return new NewEventActivityBinding(maineventlayout, btnPost, contact, contactrow,
          contacttext, editMyReview, enquiry, enquiryrow, enquirytext, eventImage, eventText,
          eventVideo, eventdatalayout, eventdesc, eventpostdate, headerlayout, hostinfoText,
          hostinfoTextcontact, hosttypeNotschool, hosttypeSchool, binding_icdatetime, imageAdd,
          imgContact, imgFri, imgRate, imgReview, imgSchoolLocation, ivMoreEvent, lblCount,
          lblImageView, linearAdd, linearCallSchool, linearEditView, linearFriSchool,
          linearRateSchool, linearReviewSchool, linearSchoolLocation, listbottomLayout,
          maineventlayout, myRecyclerReviewsPost, relativeEditView, relativeEventImagevideolayout,
          schooladdress, schoolname, schoolprofileview, scrollviewmain, swipeRefreshLayout, tvAdd,
          tvCalendar, tvConnect, tvFriText, tvNumberFri, tvNumberRate, tvNumberReview, tvPodType,
          tvRatingText, tvReviewText, tvSchoolLocation, tvTicket, website, websiterow,
          websitetext);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing btn_post
    // is reported as "com.PelmeLix.ZamitOne:id/btn_post", not as its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers cannot tell a missing view from other
    // null errors by type alone, only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
