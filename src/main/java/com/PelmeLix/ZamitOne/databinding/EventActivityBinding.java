/*
 * Inflates or wraps the event_activity layout and gathers references to its child views into one
 * immutable holder, so callers can reach each view through a final field instead of repeating
 * lookups. Both inflate overloads build the view tree and then always pass its root to bind. bind
 * searches that tree once per required id and either returns a fully populated instance or throws
 * as soon as one id is absent. The root must be a RelativeLayout; it is stored both as the private
 * rootView, returned by getRoot, and as the public maineventlayout field. Instances hold no other
 * state, and every field is written once, in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads. Because
 * bind checks every lookup before constructing, no instance ever holds a null field.
 */
public final class EventActivityBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed through getRoot; bind passes the same object that it also
   * stores in maineventlayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once. This class only holds references: it sets no
   * text, listeners, adapters or visibility on any of them.
   */
  @NonNull
  public final TextView aboutheading;

  @NonNull
  public final LinearLayout addeventCalender;

  @NonNull
  public final ImageView bookmarkimage;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final ImageView commentKeyboard;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactrow;

  @NonNull
  public final TextView contacttext;

  /**
   * Typed as EditText rather than TextView, so callers can use editing methods on it without a
   * cast. bind enforces that type when it assigns the lookup result.
   */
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

  /**
   * The field type is the project's own player class. bind assigns the found view to a local of
   * this type, so the layout must declare this id with that class or a subclass, or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandard eventVideo;

  @NonNull
  public final LinearLayout eventdatalayout;

  @NonNull
  public final TextView eventpostdate;

  @NonNull
  public final CardView headerlayout;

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
  public final ImageView imgSchoolLocation;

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
  public final LinearLayout linearRateSchool;

  @NonNull
  public final LinearLayout linearReviewSchool;

  @NonNull
  public final LinearLayout linearSchoolLocation;

  @NonNull
  public final LinearLayout listbottomLayout;

  /**
   * Not looked up by id: bind sets this to the root view itself. It always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout maineventlayout;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager, so anything the
   * list needs has to be set by whoever uses the binding.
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
  public final ScrollView scrollviewmain;

  /**
   * Held like any other view; no refresh listener is attached by this class.
   */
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
  public final TextView tvSchoolLocation;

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

  @NonNull
  public final LinearLayout viewLike;

  @NonNull
  public final TextView website;

  @NonNull
  public final RelativeLayout websiterow;

  @NonNull
  public final TextView websitetext;

  /**
   * Takes every view in field order and performs no checks of its own. It relies on bind having
   * verified that each argument is non-null and of the right type.
   */
  private EventActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutheading,
      @NonNull LinearLayout addeventCalender, @NonNull ImageView bookmarkimage,
      @NonNull TextView btnPost, @NonNull ImageView commentKeyboard, @NonNull TextView contact,
      @NonNull RelativeLayout contactrow, @NonNull TextView contacttext,
      @NonNull EditText editMyReview, @NonNull TextView enquiry, @NonNull RelativeLayout enquiryrow,
      @NonNull TextView enquirytext, @NonNull TextView eventDescriptiontext,
      @NonNull ImageView eventImage, @NonNull TextView eventText,
      @NonNull JZVideoPlayerStandard eventVideo, @NonNull LinearLayout eventdatalayout,
      @NonNull TextView eventpostdate, @NonNull CardView headerlayout, @NonNull TextView host,
      @NonNull CardView hostDescCard, @NonNull ImageView hostimage, @NonNull TextView hostinfoText,
      @NonNull TextView hostinfoTextcontact, @NonNull LinearLayout hostrow,
      @NonNull TextView hosttext, @NonNull CardView hosttypeNotschool,
      @NonNull CardView hosttypeSchool, @NonNull ImageView imageAdd,
      @NonNull ImageView imgContact, @NonNull ImageView imgFri, @NonNull ImageView imgRate,
      @NonNull ImageView imgReview, @NonNull ImageView imgSchoolLocation,
      @NonNull ImageView imgShare, @NonNull TextView lblCount, @NonNull ImageView likedimage,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearCallSchool,
      @NonNull LinearLayout linearEditView, @NonNull LinearLayout linearFriSchool,
      @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool,
      @NonNull LinearLayout linearSchoolLocation, @NonNull LinearLayout listbottomLayout,
      @NonNull RelativeLayout maineventlayout, @NonNull RecyclerView myRecyclerReviewsPost,
      @NonNull RelativeLayout relativeEventImagevideolayout, @NonNull TextView schooladdress,
      @NonNull TextView schoolname, @NonNull LinearLayout schoolprofileview,
      @NonNull ScrollView scrollviewmain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textAddevent, @NonNull TextView time, @NonNull ImageView timeimage,
      @NonNull LinearLayout timerow, @NonNull TextView timetext, @NonNull TextView tvAdd,
      @NonNull TextView tvBookmarkNumber, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvConnect, @NonNull TextView tvFriText, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
      @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText,
      @NonNull TextView tvReviewText, @NonNull TextView tvSchoolLocation, @NonNull TextView venue,
      @NonNull ImageView venueimage, @NonNull LinearLayout venuerow, @NonNull TextView venuetext,
      @NonNull LinearLayout viewBookmark, @NonNull LinearLayout viewComment,
      @NonNull LinearLayout viewLike, @NonNull TextView website,
      @NonNull RelativeLayout websiterow, @NonNull TextView websitetext) {
    // One-to-one copy of parameters into fields. Adding a view takes five matching edits: a field,
    // a constructor parameter, an assignment here, a lookup in bind, and an argument in the call
    // at the end of bind.
    this.rootView = rootView;
    this.aboutheading = aboutheading;
    this.addeventCalender = addeventCalender;
    this.bookmarkimage = bookmarkimage;
    this.btnPost = btnPost;
    this.commentKeyboard = commentKeyboard;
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
    this.eventVideo = eventVideo;
    this.eventdatalayout = eventdatalayout;
    this.eventpostdate = eventpostdate;
    this.headerlayout = headerlayout;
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
    this.imgSchoolLocation = imgSchoolLocation;
    this.imgShare = imgShare;
    this.lblCount = lblCount;
    this.likedimage = likedimage;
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
    this.relativeEventImagevideolayout = relativeEventImagevideolayout;
    this.schooladdress = schooladdress;
    this.schoolname = schoolname;
    this.schoolprofileview = schoolprofileview;
    this.scrollviewmain = scrollviewmain;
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
    this.tvSchoolLocation = tvSchoolLocation;
    this.venue = venue;
    this.venueimage = venueimage;
    this.venuerow = venuerow;
    this.venuetext = venuetext;
    this.viewBookmark = viewBookmark;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
    this.website = website;
    this.websiterow = websiterow;
    this.websitetext = websitetext;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * layout type without casting. It returns the same object as maineventlayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and no attachment. The caller must add getRoot to a container
   * itself, and with no parent the root's layout_ attributes yield no LayoutParams until then.
   */
  @NonNull
  public static EventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The returned holder always wraps the new layout
   * root and never the parent.
   */
  @NonNull
  public static EventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the parent. A non-null parent
    // is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.event_activity, parent, false);
    // attachToParent set to true needs a non-null parent despite the @Nullable annotation. With a
    // null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if binding throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one built by inflate. findViewById also matches
   * the root itself and, when an id occurs more than once, returns the first match it finds. The
   * root must be a RelativeLayout.
   */
  @NonNull
  public static EventActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent the exception names
      // only the earliest one in this sequence. For example, if both btn_post and venue are
      // missing, the message names btn_post, and after fixing it the next run would report venue.
      id = R.id.aboutheading;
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

      id = R.id.commentKeyboard;
      ImageView commentKeyboard = rootView.findViewById(id);
      if (commentKeyboard == null) {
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

      id = R.id.event_video;
      // The generic findViewById result is cast when assigned to this typed local. If the layout
      // puts a different view class under event_video, this line throws ClassCastException rather
      // than taking the break path.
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

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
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

      id = R.id.img_SchoolLocation;
      ImageView imgSchoolLocation = rootView.findViewById(id);
      if (imgSchoolLocation == null) {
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

      // The root itself, cast with no lookup or null check. If the root is not a RelativeLayout,
      // this cast throws ClassCastException, but only if every earlier lookup succeeded; a view
      // missing above this line is reported first as a missing id instead.
      RelativeLayout maineventlayout = (RelativeLayout) rootView;

      // The remaining lookups use the same pattern. Each assignment to id comes before its lookup
      // so that a break carries the right id out of the block.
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

      id = R.id.tvSchoolLocation;
      TextView tvSchoolLocation = rootView.findViewById(id);
      if (tvSchoolLocation == null) {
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

      id = R.id.websitetext;
      TextView websitetext = rootView.findViewById(id);
      if (websitetext == null) {
        break missingId;
      }

      // Reached only when every lookup above was non-null. Arguments are positional, so swapping
      // two views of the same type would still compile but wire the wrong views to those fields;
      // keep this list in the constructor's parameter order.
      return new EventActivityBinding((RelativeLayout) rootView, aboutheading, addeventCalender,
          bookmarkimage, btnPost, commentKeyboard, contact, contactrow, contacttext, editMyReview,
          enquiry, enquiryrow, enquirytext, eventDescriptiontext, eventImage, eventText, eventVideo,
          eventdatalayout, eventpostdate, headerlayout, host, hostDescCard, hostimage, hostinfoText,
          hostinfoTextcontact, hostrow, hosttext, hosttypeNotschool, hosttypeSchool, imageAdd,
          imgContact, imgFri, imgRate, imgReview, imgSchoolLocation, imgShare, lblCount, likedimage,
          linearAdd, linearCallSchool, linearEditView, linearFriSchool, linearRateSchool,
          linearReviewSchool, linearSchoolLocation, listbottomLayout, maineventlayout,
          myRecyclerReviewsPost, relativeEventImagevideolayout, schooladdress, schoolname,
          schoolprofileview, scrollviewmain, swipeRefreshLayout, textAddevent, time, timeimage,
          timerow, timetext, tvAdd, tvBookmarkNumber, tvCommentNumber, tvConnect, tvFriText,
          tvLikeNumber, tvNumberFri, tvNumberRate, tvNumberReview, tvRatingText, tvReviewText,
          tvSchoolLocation, venue, venueimage, venuerow, venuetext, viewBookmark, viewComment,
          viewLike, website, websiterow, websitetext);
    }
    // Reached only through a break, with id holding the id whose lookup failed. getResourceName
    // gives the full package:type/entry form, so the message names the id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind all-or-nothing and keeps its @NonNull return contract: a caller gets
    // either a complete holder or an exception that names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
