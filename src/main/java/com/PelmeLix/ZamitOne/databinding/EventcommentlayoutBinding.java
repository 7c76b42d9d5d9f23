/*
 * Binds the widgets of the eventcommentlayout layout resource to typed final fields, so callers
 * reach each view without their own lookups. Both inflate overloads build the view tree from
 * R.layout.eventcommentlayout and pass its root to bind. bind looks up each required id under that
 * root. It stops at the first id it cannot find and throws a NullPointerException naming it;
 * otherwise it passes every view to the private constructor. The root must be a RelativeLayout and
 * is held twice, as rootView (returned by getRoot) and as maincommentlayout. The view under
 * view_header is wrapped in its own HeaderlayoutBinding instead of being kept as a bare View.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

/**
 * Implements the androidx ViewBinding contract, whose single method getRoot is the only override.
 * Every other member is a final view reference, the private constructor or a static factory, so an
 * instance never changes once built.
 */
public final class EventcommentlayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same RelativeLayout object that bind
   * received and that maincommentlayout also points to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutheading;

  @NonNull
  public final LinearLayout addeventCalender;

  @NonNull
  public final ImageView bookmarkimage;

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
  public final TextView eventDescriptiontext;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventType;

  /**
   * Typed with the app's own JZVideoPlayerStandard class, so the layout must place that class or a
   * subclass under event_video; any other view type there makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandard eventVideo;

  @NonNull
  public final LinearLayout eventdatalayout;

  @NonNull
  public final TextView eventpostdate;

  @NonNull
  public final TextView host;

  @NonNull
  public final CardView hostDescCard;

  @NonNull
  public final ImageView hostimage;

  @NonNull
  public final TextView hostinfoText;

  @NonNull
  public final TextView hostinfoTextcontact;

  @NonNull
  public final LinearLayout hostrow;

  @NonNull
  public final TextView hosttext;

  /**
   * This card and hosttypeSchool are both required by bind, so the layout must contain each of
   * them for a binding to exist; which one is visible is not decided in this class.
   */
  @NonNull
  public final CardView hosttypeNotschool;

  @NonNull
  public final CardView hosttypeSchool;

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
  public final ImageView imgShare;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearCallSchool;

  @NonNull
  public final LinearLayout linearEditView;

  @NonNull
  public final LinearLayout linearFriSchool;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearLayout linearRateSchool;

  @NonNull
  public final LinearLayout linearReviewSchool;

  @NonNull
  public final LinearLayout listbottomLayout;

  /**
   * Not looked up by id: bind assigns the root view itself to this field. This field and getRoot()
   * therefore return the same object, and a change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout maincommentlayout;

  /**
   * Only the reference is held here; this class sets no adapter and no layout manager, and a
   * RecyclerView shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final RelativeLayout relativeEventImagevideolayout;

  @NonNull
  public final TextView schooladdress;

  @NonNull
  public final TextView schoolname;

  @NonNull
  public final LinearLayout schoolprofileview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAddevent;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeimage;

  @NonNull
  public final LinearLayout timerow;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookmarkNumber;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFriText;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvNumberFri;

  @NonNull
  public final TextView tvNumberRate;

  @NonNull
  public final TextView tvNumberReview;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView venue;

  @NonNull
  public final ImageView venueimage;

  @NonNull
  public final LinearLayout venuerow;

  @NonNull
  public final TextView venuetext;

  @NonNull
  public final LinearLayout viewBookmark;

  @NonNull
  public final LinearLayout viewComment;

  /**
   * Holds a nested binding, not a View. bind finds the view under view_header and passes it to
   * HeaderlayoutBinding.bind, so the header's widgets are reached through this object's members,
   * and the header view is not stored separately here.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  @NonNull
  public final LinearLayout viewLike;

  @NonNull
  public final TextView website;

  @NonNull
  public final RelativeLayout websiterow;

  @NonNull
  public final TextView websitetext;

  private EventcommentlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutheading, @NonNull LinearLayout addeventCalender,
      @NonNull ImageView bookmarkimage, @NonNull TextView btnPost, @NonNull TextView contact,
      @NonNull RelativeLayout contactrow, @NonNull TextView contacttext,
      @NonNull EditText editMyReview, @NonNull TextView enquiry,
      @NonNull RelativeLayout enquiryrow, @NonNull TextView enquirytext,
      @NonNull TextView eventDescriptiontext, @NonNull ImageView eventImage,
      @NonNull TextView eventText, @NonNull TextView eventType,
      @NonNull JZVideoPlayerStandard eventVideo, @NonNull LinearLayout eventdatalayout,
      @NonNull TextView eventpostdate, @NonNull TextView host, @NonNull CardView hostDescCard,
      @NonNull ImageView hostimage, @NonNull TextView hostinfoText,
      @NonNull TextView hostinfoTextcontact, @NonNull LinearLayout hostrow,
      @NonNull TextView hosttext, @NonNull CardView hosttypeNotschool,
      @NonNull CardView hosttypeSchool, @NonNull ImageView imageAdd, @NonNull ImageView imgContact,
      @NonNull ImageView imgFri, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgShare, @NonNull TextView lblCount, @NonNull ImageView likedimage,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearCallSchool,
      @NonNull LinearLayout linearEditView, @NonNull LinearLayout linearFriSchool,
      @NonNull LinearLayout linearParent, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout listbottomLayout,
      @NonNull RelativeLayout maincommentlayout, @NonNull RecyclerView myRecyclerReviewsPost,
      @NonNull RelativeLayout relativeEventImagevideolayout, @NonNull TextView schooladdress,
      @NonNull TextView schoolname, @NonNull LinearLayout schoolprofileview,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textAddevent, @NonNull TextView time, @NonNull ImageView timeimage,
      @NonNull LinearLayout timerow, @NonNull TextView timetext, @NonNull TextView tvAdd,
      @NonNull TextView tvBookmarkNumber, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvConnect, @NonNull TextView tvFriText, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
      @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText,
      @NonNull TextView tvReviewText, @NonNull TextView venue, @NonNull ImageView venueimage,
      @NonNull LinearLayout venuerow, @NonNull TextView venuetext,
      @NonNull LinearLayout viewBookmark, @NonNull LinearLayout viewComment,
      @NonNull HeaderlayoutBinding viewHeader, @NonNull LinearLayout viewLike,
      @NonNull TextView website, @NonNull RelativeLayout websiterow,
      @NonNull TextView websitetext) {
    // Plain reference copies with no checks or lookups; the constructor relies entirely on the
    // null checks bind made before calling it.
    this.rootView = rootView;
    this.aboutheading = aboutheading;
    this.addeventCalender = addeventCalender;
    this.bookmarkimage = bookmarkimage;
    this.btnPost = btnPost;
    this.contact = contact;
    this.contactrow = contactrow;
    this.contacttext = contacttext;
    this.editMyReview = editMyReview;
    this.enquiry = enquiry;
    this.enquiryrow = enquiryrow;
    this.enquirytext = enquirytext;
    this.eventDescriptiontext = eventDescriptiontext;
    this.eventImage = eventImage;
    this.eventText = eventText;
    this.eventType = eventType;
    this.eventVideo = eventVideo;
    this.eventdatalayout = eventdatalayout;
    this.eventpostdate = eventpostdate;
    this.host = host;
    this.hostDescCard = hostDescCard;
    this.hostimage = hostimage;
    this.hostinfoText = hostinfoText;
    this.hostinfoTextcontact = hostinfoTextcontact;
    this.hostrow = hostrow;
    this.hosttext = hosttext;
    this.hosttypeNotschool = hosttypeNotschool;
    this.hosttypeSchool = hosttypeSchool;
    this.imageAdd = imageAdd;
    this.imgContact = imgContact;
    this.imgFri = imgFri;
    this.imgRate = imgRate;
    this.imgReview = imgReview;
    this.imgShare = imgShare;
    this.lblCount = lblCount;
    this.likedimage = likedimage;
    this.linearAdd = linearAdd;
    this.linearCallSchool = linearCallSchool;
    this.linearEditView = linearEditView;
    this.linearFriSchool = linearFriSchool;
    this.linearParent = linearParent;
    this.linearRateSchool = linearRateSchool;
    this.linearReviewSchool = linearReviewSchool;
    this.listbottomLayout = listbottomLayout;
    this.maincommentlayout = maincommentlayout;
    this.myRecyclerReviewsPost = myRecyclerReviewsPost;
    this.relativeEventImagevideolayout = relativeEventImagevideolayout;
    this.schooladdress = schooladdress;
    this.schoolname = schoolname;
    this.schoolprofileview = schoolprofileview;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAddevent = textAddevent;
    this.time = time;
    this.timeimage = timeimage;
    this.timerow = timerow;
    this.timetext = timetext;
    this.tvAdd = tvAdd;
    this.tvBookmarkNumber = tvBookmarkNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvConnect = tvConnect;
    this.tvFriText = tvFriText;
    this.tvLikeNumber = tvLikeNumber;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.venue = venue;
    this.venueimage = venueimage;
    this.venuerow = venuerow;
    this.venuetext = venuetext;
    this.viewBookmark = viewBookmark;
    this.viewComment = viewComment;
    // Receives the HeaderlayoutBinding that bind built from the header view, not the raw View
    // found under view_header.
    this.viewHeader = viewHeader;
    this.viewLike = viewLike;
    this.website = website;
    this.websiterow = websiterow;
    this.websitetext = websitetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the root that bind was given. When inflate attached the layout, this is also
    // the view that was added to the parent.
    return rootView;
  }

  @NonNull
  public static EventcommentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore gets no layout params
    // derived from a parent, and the two-argument path never dereferences parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called directly, so a null parent throws a NullPointerException before any
   * binding is made.
   */
  @NonNull
  public static EventcommentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A non-null parent still lets the
    // inflater create layout params for the root from that parent. LayoutInflater returns the
    // parent itself when asked to attach, so attaching is left to the explicit addView below,
    // which keeps root as the inflated layout's own top view.
    View root = inflater.inflate(R.layout.eventcommentlayout, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing id, the inflated
    // tree is already in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding is built from the inflated root, not from the parent, whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * RelativeLayout holding every required id. Each findViewById call searches rootView and all of
   * its descendants.
   */
  @NonNull
  public static EventcommentlayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: a successful pass returns from inside it, so the two statements after the
    // block run only when some lookup found nothing.
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each one, so after a break id
      // holds exactly the id that failed. Example: if aboutheading, addevent_calender and
      // bookmarkimage are found but btn_post is not, checking stops at the fourth lookup, the
      // message names btn_post, and no later id is examined.
      id = R.id.aboutheading;
      // findViewById is generic, so this assignment casts the match to TextView. A view of another
      // type under this id throws a ClassCastException here; it is not caught and does not become
      // the missing-view message.
      TextView aboutheading = rootView.findViewById(id);
      if (aboutheading == null) {
        break missingId;
      }

      id = R.id.addevent_calender;
      LinearLayout addeventCalender = rootView.findViewById(id);
      if (addeventCalender == null) {
        break missingId;
      }

      id = R.id.bookmarkimage;
      ImageView bookmarkimage = rootView.findViewById(id);
      if (bookmarkimage == null) {
        break missingId;
      }

      id = R.id.btn_post;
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

      id = R.id.event_descriptiontext;
      TextView eventDescriptiontext = rootView.findViewById(id);
      if (eventDescriptiontext == null) {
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

      id = R.id.event_type;
      TextView eventType = rootView.findViewById(id);
      if (eventType == null) {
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

      id = R.id.eventpostdate;
      TextView eventpostdate = rootView.findViewById(id);
      if (eventpostdate == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = rootView.findViewById(id);
      if (host == null) {
        break missingId;
      }

      id = R.id.hostDescCard;
      CardView hostDescCard = rootView.findViewById(id);
      if (hostDescCard == null) {
        break missingId;
      }

      id = R.id.hostimage;
      ImageView hostimage = rootView.findViewById(id);
      if (hostimage == null) {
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

      id = R.id.hostrow;
      LinearLayout hostrow = rootView.findViewById(id);
      if (hostrow == null) {
        break missingId;
      }

      id = R.id.hosttext;
      TextView hosttext = rootView.findViewById(id);
      if (hosttext == null) {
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

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = rootView.findViewById(id);
      if (likedimage == null) {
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

      id = R.id.linear_parent;
      LinearLayout linearParent = rootView.findViewById(id);
      if (linearParent == null) {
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

      id = R.id.listbottom_layout;
      LinearLayout listbottomLayout = rootView.findViewById(id);
      if (listbottomLayout == null) {
        break missingId;
      }

      // The root itself fills maincommentlayout, so it needs no lookup or null check. The cast
      // throws a ClassCastException if the root is not a RelativeLayout. Because it sits after the
      // listbottom_layout check, a wrong root type surfaces only once every earlier id has been
      // found.
      RelativeLayout maincommentlayout = (RelativeLayout) rootView;

      // id still holds listbottom_layout's value from before the cast; reassigning it here means a
      // missing RecyclerView is reported under its own name.
      id = R.id.my_recycler_reviews_post;
      RecyclerView myRecyclerReviewsPost = rootView.findViewById(id);
      if (myRecyclerReviewsPost == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_addevent;
      TextView textAddevent = rootView.findViewById(id);
      if (textAddevent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeimage;
      ImageView timeimage = rootView.findViewById(id);
      if (timeimage == null) {
        break missingId;
      }

      id = R.id.timerow;
      LinearLayout timerow = rootView.findViewById(id);
      if (timerow == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = rootView.findViewById(id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_number;
      TextView tvBookmarkNumber = rootView.findViewById(id);
      if (tvBookmarkNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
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

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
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

      id = R.id.venue;
      TextView venue = rootView.findViewById(id);
      if (venue == null) {
        break missingId;
      }

      id = R.id.venueimage;
      ImageView venueimage = rootView.findViewById(id);
      if (venueimage == null) {
        break missingId;
      }

      id = R.id.venuerow;
      LinearLayout venuerow = rootView.findViewById(id);
      if (venuerow == null) {
        break missingId;
      }

      id = R.id.venuetext;
      TextView venuetext = rootView.findViewById(id);
      if (venuetext == null) {
        break missingId;
      }

      id = R.id.viewBookmark;
      LinearLayout viewBookmark = rootView.findViewById(id);
      if (viewBookmark == null) {
        break missingId;
      }

      id = R.id.viewComment;
      LinearLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Fetched as a plain View because its concrete type is left to the header layout; this step
      // checks only that the view is present.
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // Runs inside the labeled block, so any exception raised while binding the header propagates
      // as is, not through the missing-view message below. The returned binding, not the View,
      // goes to the constructor.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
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

      // Last lookup: if it fails, every earlier view was found and the header binding was already
      // created, and that work is simply discarded.
      id = R.id.websitetext;
      TextView websitetext = rootView.findViewById(id);
      if (websitetext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the rootView field,
      // giving the same object already held in maincommentlayout. The argument order must match
      // the constructor's parameter order exactly.
      return new EventcommentlayoutBinding((RelativeLayout) rootView, aboutheading, addeventCalender,
          bookmarkimage, btnPost, contact, contactrow, contacttext, editMyReview, enquiry,
          enquiryrow, enquirytext, eventDescriptiontext, eventImage, eventText, eventType,
          eventVideo, eventdatalayout, eventpostdate, host, hostDescCard, hostimage, hostinfoText,
          hostinfoTextcontact, hostrow, hosttext, hosttypeNotschool, hosttypeSchool, imageAdd,
          imgContact, imgFri, imgRate, imgReview, imgShare, lblCount, likedimage, linearAdd,
          linearCallSchool, linearEditView, linearFriSchool, linearParent, linearRateSchool,
          linearReviewSchool, listbottomLayout, maincommentlayout, myRecyclerReviewsPost,
          relativeEventImagevideolayout, schooladdress, schoolname, schoolprofileview, scrollView,
          swipeRefreshLayout, textAddevent, time, timeimage, timerow, timetext, tvAdd,
          tvBookmarkNumber, tvCommentNumber, tvConnect, tvFriText, tvLikeNumber, tvNumberFri,
          tvNumberRate, tvNumberReview, tvRatingText, tvReviewText, venue, venueimage, venuerow,
          venuetext, viewBookmark, viewComment, binding_viewHeader, viewLike, website,
          websiterow, websitetext);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing btn_post
    // gives a name ending in id/btn_post and keeps the message readable. An id these resources do
    // not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind or inflate gets either a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
