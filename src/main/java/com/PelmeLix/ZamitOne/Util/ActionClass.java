/*
 * Builds bottom-sheet action menus for one listed entry (a school, centre, tutor, teacher,
 * co-curricular activity or service provider), or for a review or a photo-source choice, then
 * carries out the row the user picks. Each constructor stores the context and either the photo
 * callback or a module-type string with one data item, and the matching show method reads that
 * item to decide which rows and icons appear. A pick arrives in onSheetItemSelected, which
 * dispatches on the row title: call and mail rows start system intents, review edits and photo
 * choices go to callbacks, and compare, bookmark, association, switch and delete rows post a form
 * through UploadDocumentTest with the saved token. Replies come back through notifySuccess and
 * notifyError with the tag given to that request, and are passed on to the response listener or
 * shown as alerts. A show method must run on an instance built with its data type, and
 * calling_number only holds a chosen number after a sheet has been built.
 */
package com.PelmeLix.ZamitOne.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Activity.Profile.SearchCenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchCoCurricularProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchSchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchTutorProfileActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ItemClickPosition;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the bottom-sheet listener for the menus it builds and the result callback for the
 * requests it starts, so one instance carries one entry from menu to server reply. Fields the
 * chosen constructor leaves unset stay null, and only the members that match that constructor's
 * data can run without a NullPointerException.
 */
public class ActionClass implements BottomSheetListener, IResult {

   /**
    * Used to load icons and the font asset, start activities and create the sheets. callAction
    * casts it to Activity to request permissions, so wherever a Call row can be picked this must
    * be an Activity context or a ClassCastException follows.
    */
   Context currentContext;
   /**
    * Compared case-insensitively with the module constants in URL_Constant to decide which data
    * item and endpoint each action uses. The two-argument constructor leaves it null; the camera
    * and gallery rows still work because their dispatch path never reads it.
    */
   String currentModuleType;
   /**
    * At most one of these model references is set, by the constructor matching its type, and the
    * rest stay null. Sheet and action methods read bookmark, compare and association flags from
    * the model each time they run rather than copying them.
    */
   School schoolDataItem;
   CentreModel centreModelDataItem;
   TeacherModel teacherModelDataItem;
   TutorModel tutorModelDataItem;
   /**
    * Number chosen while a centre, tutor, teacher, co-curricular or service-provider sheet is
    * built, mobile before landline; the Call handler dials it for those modules. It starts empty
    * and is not cleared when neither number qualifies, but then no Call row is added to that
    * sheet.
    */
   String calling_number = "";
   /**
    * Set only by the two-argument constructor; openCamera passes it 1 and openGallery passes it 2.
    */
   ItemClickPosition itemClickPosition;
   /**
    * Receives the tag and JSON body of every successful request this instance starts.
    */
   ActionResponseListener actionResponseListener;
   CocurricularModel cocurricularModel;
   ServiceProviderListModel spModelDataItem;
   /**
    * Review whose ID the delete requests send and whose ID and comment editReviewAction hands to
    * editListener.
    */
   MyReviewsData reviewsData;
   /**
    * Set only by the review constructor and read only by editReviewAction.
    */
   EditListener editListener;
   /**
    * Sent under the key SPType, and only by the service-provider compare requests; every
    * constructor but the service-provider one leaves it empty.
    */
   String SPTYPE = "";
   /**
    * Selects switch-mode labels: when true, an unassociated entry offers a Switch row and an
    * associated one shows an Already Added row that does nothing; when false, they offer add or
    * remove instead. The service-provider and review constructors leave it false.
    */
   boolean isSwitiching = false;

   /**
    * Used for the photo-source sheet; no module type or data item is stored, so chooseFromSheet is
    * the sheet whose rows this instance can act on.
    */
   public ActionClass(Context currentContext, ItemClickPosition itemClickPosition) {
      this.currentContext = currentContext;
      this.itemClickPosition = itemClickPosition;
   }

   /**
    * Centre entry; pairs with showCentreSheet.
    */
   public ActionClass(Context currentContext, String currentModuleType, CentreModel item, ActionResponseListener actionResponseListener, boolean isSwitiching) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.centreModelDataItem = item;
      this.actionResponseListener = actionResponseListener;
      this.isSwitiching = isSwitiching;
   }

   /**
    * Co-curricular entry; pairs with showExtraActivitySheet.
    */
   public ActionClass(Context currentContext, String currentModuleType, CocurricularModel item, ActionResponseListener actionResponseListener, boolean isSwitiching) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.cocurricularModel = item;
      this.actionResponseListener = actionResponseListener;
      this.isSwitiching = isSwitiching;
   }

   /**
    * Review entry; pairs with reviewSheet. isSwitiching stays false, and currentModuleType alone
    * decides which delete endpoint deleteReviewAction calls.
    */
   public ActionClass(Context currentContext, String currentModuleType, MyReviewsData item, ActionResponseListener actionResponseListener, EditListener editListener) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.reviewsData = item;
      this.actionResponseListener = actionResponseListener;
      this.editListener = editListener;
   }

   /**
    * School entry; pairs with showSchoolSheet.
    */
   public ActionClass(Context currentContext, String currentModuleType, School item, ActionResponseListener actionResponseListener, boolean isSwitiching) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.schoolDataItem = item;
      this.actionResponseListener = actionResponseListener;
      this.isSwitiching = isSwitiching;
   }

   /**
    * Service-provider entry; pairs with showSPSheet. It takes no switching flag because that sheet
    * has no association or switch row, and sptype is kept for the compare request.
    */
   public ActionClass(Context currentContext, String currentModuleType, ServiceProviderListModel spModelDataItem, String sptype, ActionResponseListener actionResponseListener) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.spModelDataItem = spModelDataItem;
      this.actionResponseListener = actionResponseListener;
      this.SPTYPE = sptype;
   }

   /**
    * Teacher entry; pairs with showTeacherSheet.
    */
   public ActionClass(Context currentContext, String currentModuleType, TeacherModel item, ActionResponseListener actionResponseListener, boolean isSwitiching) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.teacherModelDataItem = item;
      this.actionResponseListener = actionResponseListener;
      this.isSwitiching = isSwitiching;
   }

   /**
    * Tutor entry; pairs with showTutorSheet and also with showTeacherSheetFromTutor, which reads
    * the same tutor model.
    */
   public ActionClass(Context currentContext, String currentModuleType, TutorModel item, ActionResponseListener actionResponseListener, boolean isSwitiching) {
      this.currentContext = currentContext;
      this.currentModuleType = currentModuleType;
      this.tutorModelDataItem = item;
      this.actionResponseListener = actionResponseListener;
      this.isSwitiching = isSwitiching;
   }

   /**
    * Builds the school menu in a fixed order (Call, Email, association or switch, compare,
    * bookmark) and skips Call and Email when no contact is on file. The titles are more than
    * labels: onSheetItemSelected dispatches on them and the icon loop below matches them by
    * substring, so a renamed title has to change in all three places.
    */
   public void showSchoolSheet(View view) {
      // The PopupMenu is never shown; it only supplies a Menu to fill, which is later handed to
      // the BottomSheet builder. Its constructor requires the anchor view.
      PopupMenu builder = new PopupMenu(currentContext, view);

      // Unlike the other sheets, the school sheet leaves calling_number alone, and the Call
      // handler reads getTelephone again when the row is picked. Only null and empty are filtered
      // here, so the text "null" still shows the row, and callAction then answers it with the
      // Number not available alert once call permission is held.
      String telePhone = schoolDataItem.getTelephone();
      if (telePhone != null && !telePhone.equalsIgnoreCase("")) {
         builder.getMenu().add("Call");
      }

      // The value is dereferenced without a null check, so the model is expected to supply a
      // string; the literal text "null" in any case and the empty string both hide the row.
      String email = schoolDataItem.getEmail();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // Four outcomes: switching with the school already associated gives Already Added, which
      // does nothing when picked; switching otherwise gives Switch School, routed to switchAction;
      // outside switching, Remove My School and Add as My School both contain My and go to
      // associationAction, which reads isMySchool again to choose add or remove.
      if (isSwitiching) {
         if (schoolDataItem.isMySchool()) {
            builder.getMenu().add("Already Added");
         } else {
            builder.getMenu().add("Switch School");
         }
      } else {
         if (schoolDataItem.isMySchool()) {
            builder.getMenu().add("Remove My School");
         } else {
            builder.getMenu().add("Add as My School");
         }
      }

      // The same flag picks the title here and the IsAdd value in comapareAction, so while the
      // flag is unchanged between showing and picking, the row asks for the opposite of the
      // current state.
      if (schoolDataItem.getIsFavourite()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      // Bookmark state works the same way: isBookMarked picks the title now and is read again by
      // bookmarkAction to choose between the remove and add requests.
      if (schoolDataItem.isBookMarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      // Assigns icons by testing each title against an ordered chain of case-sensitive substrings,
      // and each title added above matches exactly one branch. Example: Add as My School fails the
      // Call, Email, Compare, Switch and Already Added tests, matches My, and gets v_addschool
      // because isMySchool is false.
      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {

            if (schoolDataItem.getIsFavourite()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Switch")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.switch_school));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Already Added")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("My")) {

            // Both Remove My School and Add as My School land here; the filled icon marks the
            // school that is already associated.
            if (schoolDataItem.isMySchool()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {

            if (schoolDataItem.isBookMarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));

            }
         }
      }

      // Passing this as the listener routes the pick to onSheetItemSelected; the sheet is themed
      // with BottomSheetStyle.
      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Builds the centre menu like the school one, but picks one contact number up front and stores
    * it in calling_number for the Call handler, and reads association, compare and bookmark flags
    * from the centre model.
    */
   public void showCentreSheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      // A usable mobile number wins, and the landline is tried only when the mobile fails. Usable
      // means non-null, not blank after trimming and not the text "null" in any case. Example:
      // mobile "  " and landline "555 100" give calling_number "555 100" and one Call row; if both
      // fail, no Call row appears.
      String contactPhoneNo = centreModelDataItem.getContactPhoneNo();
      String mobileNo = centreModelDataItem.getContactMobileNo();
      if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
         calling_number = mobileNo;
         builder.getMenu().add("Call");
      } else {
         if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            builder.getMenu().add("Call");
         }
      }

      // Same rule as the school sheet: there is no null guard, and "null" text or an empty string
      // hides the Email row.
      String email = centreModelDataItem.getEmailID();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // Centre association uses getMyAssociated; Switch Centre reaches switchAction, and Remove My
      // Centre or Add as My Centre reach associationAction through their My substring.
      if (isSwitiching) {
         if (centreModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Already Added");
         } else {
            builder.getMenu().add("Switch Centre");
         }
      } else {
         if (centreModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Remove My Centre");
         } else {
            builder.getMenu().add("Add as My Centre");
         }
      }

      // getAddToCompare picks the compare title now and is read again by comapareAction for IsAdd.
      if (centreModelDataItem.getAddToCompare()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      if (centreModelDataItem.getBookmarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      // Same icon chain as the school sheet; the Switch branch reuses the switch_school icon for
      // centres.
      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {
            if (centreModelDataItem.getAddToCompare()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Switch")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.switch_school));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Already Added")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("My")) {
            if (centreModelDataItem.getMyAssociated()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {
            if (centreModelDataItem.getBookmarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));

            }
         }
      }

      // Each show method builds a new sheet with this instance as listener, so several sheets
      // built on one instance share calling_number and the last one built decides it.
      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Tutor menu; contact choice, flags and icons follow the centre pattern, read from the tutor
    * model, with Switch Tutor and My Tutor titles.
    */
   public void showTutorSheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      String contactPhoneNo = tutorModelDataItem.getContactPhoneNo();
      String mobileNo = tutorModelDataItem.getContactMobileNo();
      // Mobile before landline with the same usability test; the number kept is the one a later
      // Call pick dials.
      if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
         calling_number = mobileNo;
         builder.getMenu().add("Call");
      } else {
         if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            builder.getMenu().add("Call");
         }
      }

      String email = tutorModelDataItem.getEmailID();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // Switch Tutor goes to switchAction, which posts the tutor ID with the stored user-tutor
      // link ID; the My titles go to associationAction.
      if (isSwitiching) {
         if (tutorModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Already Added");
         } else {
            builder.getMenu().add("Switch Tutor");
         }
      } else {
         if (tutorModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Remove My Tutor");
         } else {
            builder.getMenu().add("Add as My Tutor");
         }
      }
      if (tutorModelDataItem.getAddToCompare()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      if (tutorModelDataItem.getBookmarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      // Icons follow the same substring chain; both My Tutor titles take the My branch.
      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {
            if (tutorModelDataItem.getAddToCompare()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Switch")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.switch_school));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Already Added")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("My")) {
            if (tutorModelDataItem.getMyAssociated()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));
            }

         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {
            if (tutorModelDataItem.getBookmarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));
            }
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Same layout as showTeacherSheet with teacher wording, but every value comes from
    * tutorModelDataItem, so the instance must be built with the TutorModel constructor. After a
    * pick, the handlers choose a data item and endpoint from currentModuleType, not from the
    * wording shown here.
    */
   public void showTeacherSheetFromTutor(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      String contactPhoneNo = tutorModelDataItem.getContactPhoneNo();
      String mobileNo = tutorModelDataItem.getContactMobileNo();
      // Contact choice as in the other sheets: a usable mobile first, else a usable landline,
      // stored in calling_number.
      if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
         calling_number = mobileNo;
         builder.getMenu().add("Call");
      } else {
         if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            builder.getMenu().add("Call");
         }
      }

      String email = tutorModelDataItem.getEmailID();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // Switch Teacher and the My Teacher titles reach switchAction and associationAction by
      // substring, as on the teacher sheet.
      if (isSwitiching) {
         if (tutorModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Already Added");
         } else {
            builder.getMenu().add("Switch Teacher");
         }
      } else {
         if (tutorModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Remove My Teacher");
         } else {
            builder.getMenu().add("Add as My Teacher");
         }
      }
      // Compare and bookmark titles reflect the tutor model's flags.
      if (tutorModelDataItem.getAddToCompare()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      if (tutorModelDataItem.getBookmarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {
            if (tutorModelDataItem.getAddToCompare()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Switch")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.switch_school));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Already Added")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("My")) {
            if (tutorModelDataItem.getMyAssociated()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));
            }

         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {
            if (tutorModelDataItem.getBookmarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));
            }
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Teacher menu built from teacherModelDataItem; it mirrors the centre sheet with Switch
    * Teacher, Remove My Teacher and Add as My Teacher titles.
    */
   public void showTeacherSheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      String contactPhoneNo = teacherModelDataItem.getContactPhoneNo();
      String mobileNo = teacherModelDataItem.getContactMobileNo();
      // Mobile first, then landline, each required to be non-null, non-blank and not the text
      // "null".
      if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
         calling_number = mobileNo;
         builder.getMenu().add("Call");
      } else {
         if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            builder.getMenu().add("Call");
         }
      }

      String email = teacherModelDataItem.getEmailID();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // Association titles come from getMyAssociated, with the same four outcomes as the school
      // sheet.
      if (isSwitiching) {
         if (teacherModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Already Added");
         } else {
            builder.getMenu().add("Switch Teacher");
         }
      } else {
         if (teacherModelDataItem.getMyAssociated()) {
            builder.getMenu().add("Remove My Teacher");
         } else {
            builder.getMenu().add("Add as My Teacher");
         }
      }
      if (teacherModelDataItem.getAddToCompare()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      if (teacherModelDataItem.getBookmarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      // Icon chain identical to the tutor version.
      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {
            if (teacherModelDataItem.getAddToCompare()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Switch")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.switch_school));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Already Added")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("My")) {
            if (teacherModelDataItem.getMyAssociated()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));
            }

         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {
            if (teacherModelDataItem.getBookmarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));
            }
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Co-curricular menu. Its association titles are Remove Co-Curricular and Add as Co-Curricular,
    * which lack the My substring, so both the icon chain and onSheetItemSelected use a dedicated
    * Co-Curricular branch for them.
    */
   public void showExtraActivitySheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      String contactPhoneNo = cocurricularModel.getContactPhoneNo();
      String mobileNo = cocurricularModel.getContactMobileNo();
      // Contact choice follows the shared rule, mobile before landline.
      if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
         calling_number = mobileNo;
         builder.getMenu().add("Call");
      } else {
         if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            builder.getMenu().add("Call");
         }
      }

      String email = cocurricularModel.getEmailID();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // Example: switching with isMyAssociated false gives Switch Co-Curricular, which contains
      // both Switch and Co-Curricular; Switch is tested first in both the icon chain and the
      // dispatch, so the row gets the switch icon and runs switchAction.
      if (isSwitiching) {
         if (cocurricularModel.isMyAssociated()) {
            builder.getMenu().add("Already Added");
         } else {
            builder.getMenu().add("Switch Co-Curricular");
         }
      } else {
         if (cocurricularModel.isMyAssociated()) {
            builder.getMenu().add("Remove Co-Curricular");
         } else {
            builder.getMenu().add("Add as Co-Curricular");
         }
      }
      // isAddToCompare and isBookmarked set these titles here and the IsAdd values later in
      // comapareAction and bookmarkAction.
      if (cocurricularModel.isAddToCompare()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      if (cocurricularModel.isBookmarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {
            if (cocurricularModel.isAddToCompare()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Switch")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.switch_school));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Already Added")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Co-Curricular")) {
            // Only the two association titles reach this branch, since Switch Co-Curricular is
            // caught by the Switch test above.
            if (cocurricularModel.isMyAssociated()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.addicon_filled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {
            if (cocurricularModel.isBookmarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));
            }
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Service-provider menu: Call, Email, compare and bookmark only, with no association or switch
    * rows, so isSwitiching plays no part.
    */
   public void showSPSheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      String contactPhoneNo = spModelDataItem.getContactPhoneNo();
      String mobileNo = spModelDataItem.getContactMobileNo();
      // Shared contact rule: a usable mobile is preferred and stored in calling_number, otherwise
      // a usable landline.
      if (mobileNo != null && !mobileNo.trim().equalsIgnoreCase("") && !mobileNo.equalsIgnoreCase("null")) {
         calling_number = mobileNo;
         builder.getMenu().add("Call");
      } else {
         if (contactPhoneNo != null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")) {
            calling_number = contactPhoneNo;
            builder.getMenu().add("Call");
         }
      }

      String email = spModelDataItem.getEmailID();
      if (!email.equalsIgnoreCase("null") && !email.equalsIgnoreCase("")) {
         builder.getMenu().add("Email");
      }

      // This compare state is sent together with SPTYPE in the request comapareAction builds.
      if (spModelDataItem.isAddToCompare()) {
         builder.getMenu().add("Remove from Compare");
      } else {
         builder.getMenu().add("Add to Compare");
      }

      if (spModelDataItem.isBookmarked()) {
         builder.getMenu().add("Remove from Bookmark");
      } else {
         builder.getMenu().add("Add to Bookmark");
      }

      // Icon chain for the titles this sheet can hold; Call, Email, Compare and Bookmark each hit
      // their own branch.
      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Call")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilecall));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Email")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_profilemail));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Compare")) {

            if (spModelDataItem.isAddToCompare()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_compareselected));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_adaptercompare));
            }
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("My")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_addschool));


         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Bookmark")) {
            if (spModelDataItem.isBookmarked()) {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmarkedfilled));
            } else {
               builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_bookmark));

            }
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Two fixed rows for an instance built with a review: Edit goes to editListener without a
    * network call, and Delete posts to an endpoint chosen by module type.
    */
   public void reviewSheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      builder.getMenu().add("Edit");
      builder.getMenu().add("Delete");

      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Edit")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_edit));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Delete")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.mipmap.v_delete));
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Photo-source chooser; Camera and Gallery picks become clickItem(1) and clickItem(2) on
    * itemClickPosition, so this pairs with the two-argument constructor.
    */
   public void chooseFromSheet(View view) {
      PopupMenu builder = new PopupMenu(currentContext, view);

      builder.getMenu().add("Camera");
      builder.getMenu().add("Gallery");

      for (int j = 0; j < builder.getMenu().size(); j++) {

         if (builder.getMenu().getItem(j).getTitle().toString().contains("Camera")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.drawable.ic_zcas_photo_camera));
         } else if (builder.getMenu().getItem(j).getTitle().toString().contains("Gallery")) {
            builder.getMenu().getItem(j).setIcon(ContextCompat.getDrawable(currentContext, R.drawable.ic_zcas_gallery));
         }
      }

      new BottomSheet.Builder(currentContext, R.style.BottomSheetStyle).setMenu(builder.getMenu()).setListener(this).show();
   }

   /**
    * Nothing needs doing when the sheet appears.
    */
   @Override
   public void onSheetShown(BottomSheet bottomSheet, Object o) {

   }

   /**
    * Routes a picked row by its title. Call and Email are exact matches ignoring case; the rest
    * are case-sensitive substring tests in this order, and the order matters: Remove My Centre
    * hits My before Switch, Switch Co-Curricular hits Switch before Co-Curricular, and Already
    * Added falls past every earlier test to its own branch.
    */
   @Override
   public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem menuItem, Object o) {

      if (menuItem.getTitle().toString().equalsIgnoreCase("Call")) {
         // Schools dial getTelephone directly; every other listed module dials the calling_number
         // stored when its sheet was built. A module type not listed here makes the pick do
         // nothing.
         if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
            callAction(schoolDataItem.getTelephone());
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
            callAction(calling_number);
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
            callAction(calling_number);
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TeacherModule)) {
            callAction(calling_number);
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.SP_Module)) {
            callAction(calling_number);
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
            callAction(calling_number);
         }
      } else if (menuItem.getTitle().toString().equalsIgnoreCase("Email")) {
         // The address is read again from the matching model at pick time; it was already checked
         // for empty and "null" text before the row was offered.
         if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
            mailAction(schoolDataItem.getEmail());
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
            mailAction(centreModelDataItem.getEmailID());
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
            mailAction(tutorModelDataItem.getEmailID());
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TeacherModule)) {
            mailAction(teacherModelDataItem.getEmailID());
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.SP_Module)) {
            mailAction(spModelDataItem.getEmailID());
         } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
            mailAction(cocurricularModel.getEmailID());
         }
      } else if (menuItem.getTitle().toString().contains("Compare")) {
         // comapareAction, bookmarkAction and associationAction read the current flags themselves
         // to choose add or remove, so the title only decides which of them runs.
         comapareAction();
      } else if (menuItem.getTitle().toString().contains("Bookmark")) {
         bookmarkAction();
      } else if (menuItem.getTitle().toString().contains("My")) {
         associationAction();
      } else if (menuItem.getTitle().toString().contains("Switch")) {
         switchAction();
      } else if (menuItem.getTitle().toString().contains("Co-Curricular")) {
         // Add as Co-Curricular and Remove Co-Curricular end here; Switch Co-Curricular was taken
         // by the branch above.
         associationAction();
      } else if (menuItem.getTitle().toString().contains("Already")) {
         // already associated: nothing to do
      } else if (menuItem.getTitle().toString().contains("Edit")) {
         // Edit and Delete come only from reviewSheet, and Camera and Gallery only from
         // chooseFromSheet.
         editReviewAction();
      } else if (menuItem.getTitle().toString().contains("Delete")) {
         deleteReviewAction();
      } else if (menuItem.getTitle().toString().contains("Camera")) {
         openCamera();
      } else if (menuItem.getTitle().toString().contains("Gallery")) {
         openGallery();
      }

      // The sheet is dismissed after every pick, including Already Added and titles no branch
      // matches.
      bottomSheet.dismiss();
   }

   /**
    * No cleanup is needed on dismissal.
    */
   @Override
   public void onSheetDismissed(BottomSheet bottomSheet, Object o, int i) {

   }

   /**
    * Dials only when CALL_PHONE is already granted. Otherwise it asks for CALL_PHONE together with
    * ACCESS_FINE_LOCATION under request code 123 and returns without dialling on this pass. The
    * parameter shadows the field of the same name, so the value passed in is what gets dialled.
    */
   private void callAction(String calling_number) {

      // The typeface is loaded from assets for the alert dialog's text, freshly on each call.
      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");

      String permissionStr = Manifest.permission.CALL_PHONE;
      int permission = ContextCompat.checkSelfPermission(currentContext, permissionStr);

      if (permission != PackageManager.PERMISSION_GRANTED) {
         // requestPermissions needs an Activity, so the context is cast; a context that is not an
         // Activity throws ClassCastException here.
         ActivityCompat.requestPermissions((Activity) currentContext, new String[]{permissionStr, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
      } else {
         // A number equal to the text "null", ignoring case, gets an alert instead of a call.
         if (calling_number.equalsIgnoreCase("null")) {
            MessageAlert.ShowAlertDialog(currentContext, "Alert", dbtypefacer, "Number not available", "OK");
         } else {

            // only the first of several comma-separated numbers is dialled
            String[] sampleData = calling_number.split("\\,");
            for (int i = 0; i < sampleData.length; i++) {

               // ACTION_CALL places the call directly instead of opening the dialler. Example:
               // "555 100,555 200" yields the URI text "tel: 555 100  ", with a space after the
               // colon and two trailing spaces kept in the string.
               currentContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + sampleData[i] + "  ")));

               break;
            }
         }

      }
   }

   /**
    * ACTION_SENDTO with a bare mailto: URI resolves to apps that handle mailto. The recipient goes
    * in EXTRA_EMAIL as a one-element array with a fixed subject and body, and the chooser lets the
    * user pick the app. No check is made here, because the sheet offered the row only for an
    * address that passed its test.
    */
   private void mailAction(String mailID) {

      Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
      mailIntent.setData(Uri.parse("mailto:"));

      String[] receipent = {mailID};
      mailIntent.putExtra(Intent.EXTRA_EMAIL, receipent);
      mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
      mailIntent.putExtra(Intent.EXTRA_TEXT, "Mail text");

      currentContext.startActivity(Intent.createChooser(mailIntent, "Send your email in:"));
   }

   /**
    * Toggles bookmark state on the server. For each module, the current flag picks IsAdd false to
    * remove or true to add, the ID key and endpoint depend on the module, and the tag tells add
    * from remove in the reply. The model flag is not changed here, and a module type not listed
    * sends nothing.
    */
   private void bookmarkAction() {

      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");

      if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
         if (schoolDataItem.isBookMarked()) {
            Map<String, String> buyNow = new HashMap<>();
            // IDs are turned into strings with String.valueOf because the form is a
            // String-to-String map.
            buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveSchool", "nnnnn=====>" + buyNow);
            // this is passed as the result callback, and the tag string becomes the requestType
            // that notifySuccess or notifyError receives; the token comes from ZamitSharedPref.
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveInstituteToBookMark, buyNow, this, "RemoveInstituteToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddSchool", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveInstituteToBookMark, buyNow, this, "AddInstituteToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
         if (centreModelDataItem.getBookmarked()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCentreToBookMark, buyNow, this, "RemoveCentreToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCentreToBookMark, buyNow, this, "AddCentreToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
         if (tutorModelDataItem.getBookmarked()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveTutor", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTutorToBookMark, buyNow, this, "RemoveTutorToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddTutor", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTutorToBookMark, buyNow, this, "AddTutorToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TeacherModule)) {
         if (teacherModelDataItem.getBookmarked()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TeacherID", String.valueOf(teacherModelDataItem.getTeacherID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveTutor", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTeacherToBookMark, buyNow, this, "RemoveTeacherToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TeacherID", String.valueOf(teacherModelDataItem.getTeacherID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddTutor", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTeacherToBookMark, buyNow, this, "AddTeacherToBookMark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.SP_Module)) {
         // Service-provider and co-curricular bookmark requests share the tags RemoveBookmark and
         // AddBookmark, so the tag alone does not tell the listener which module replied. The
         // service-provider ID is already a string and goes in unchanged.
         if (spModelDataItem.isBookmarked()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("ServiceProviderID", spModelDataItem.getServiceProviderID());
            buyNow.put("IsAdd", "false");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveServiceProviderToBookMark, buyNow, this, "RemoveBookmark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("ServiceProviderID", spModelDataItem.getServiceProviderID());
            buyNow.put("IsAdd", "true");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveServiceProviderToBookMark, buyNow, this, "AddBookmark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
         if (cocurricularModel.isBookmarked()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
            buyNow.put("IsAdd", "false");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCCToBookMark, buyNow, this, "RemoveBookmark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
            buyNow.put("IsAdd", "true");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCCToBookMark, buyNow, this, "AddBookmark", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      }
   }

   /**
    * Toggles compare membership the way bookmarkAction toggles bookmarks: the current flag decides
    * IsAdd, and the module decides key and endpoint. Schools use the tags RemoveFavourite and
    * AddToFavourite, while service-provider and co-curricular share RemoveCompare and AddCompare.
    */
   private void comapareAction() {

      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");
      if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
         if (schoolDataItem.getIsFavourite()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveSchool", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveInsToCompare, buyNow, this, "RemoveFavourite", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddSchool", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveInsToCompare, buyNow, this, "AddToFavourite", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
         if (centreModelDataItem.getAddToCompare()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCentreToCompare, buyNow, this, "RemoveCentreToCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCentreToCompare, buyNow, this, "AddCentreToCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
         if (tutorModelDataItem.getAddToCompare()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTutorToCompare, buyNow, this, "RemoveTutorToCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTutorToCompare, buyNow, this, "AddTutorToCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TeacherModule)) {
         if (teacherModelDataItem.getAddToCompare()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TeacherID", String.valueOf(teacherModelDataItem.getTeacherID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTeacherToCompare, buyNow, this, "RemoveTeacherToCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TeacherID", String.valueOf(teacherModelDataItem.getTeacherID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveTeacherToCompare, buyNow, this, "AddTeacherToCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.SP_Module)) {
         if (spModelDataItem.isAddToCompare()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("ServiceProviderID", spModelDataItem.getServiceProviderID());
            buyNow.put("IsAdd", "false");
            // Service-provider compare is the only request that carries SPType; it holds whatever
            // the constructor received, or empty.
            buyNow.put("SPType", SPTYPE);
            Logger.e("RemoveCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveSPCompare, buyNow, this, "RemoveCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("ServiceProviderID", spModelDataItem.getServiceProviderID());
            buyNow.put("IsAdd", "true");
            buyNow.put("SPType", SPTYPE);
            Logger.e("AddCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveSPCompare, buyNow, this, "AddCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
         if (cocurricularModel.isAddToCompare()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
            buyNow.put("IsAdd", "false");
            Logger.e("RemoveCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCocurricularToCompare, buyNow, this, "RemoveCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
            buyNow.put("IsAdd", "true");
            Logger.e("AddCentre", "nnnnn=====>" + buyNow);
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddRemoveCocurricularToCompare, buyNow, this, "AddCompare", ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      }
   }

   /**
    * Adds or removes the user's association with the entry, chosen by its current association
    * flag, and uses each endpoint constant as its own tag. School and centre removals also send a
    * user-link ID of "0"; centre, tutor and teacher adds send IsAdd true, while school and
    * co-curricular adds send only the ID. The service-provider module has no branch, matching its
    * sheet, which offers no association row.
    */
   private void associationAction() {

      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");
      if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
         if (!schoolDataItem.isMySchool()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddAssociateSchool, buyNow, this, URL_Constant.AddAssociateSchool, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
            buyNow.put("UserInstituteID", "0");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.RemoveSchool, buyNow, this, URL_Constant.RemoveSchool, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
         if (!centreModelDataItem.getMyAssociated()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
            buyNow.put("IsAdd", "true");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddAssociateCentre, buyNow, this, URL_Constant.AddAssociateCentre, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
            buyNow.put("UserCentreID", "0");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.RemoveAssociateCentreProfile, buyNow, this, URL_Constant.RemoveAssociateCentreProfile, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
         if (!tutorModelDataItem.getMyAssociated()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
            buyNow.put("IsAdd", "true");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddAssociateTutor, buyNow, this, URL_Constant.AddAssociateTutor, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.RemoveAssociateTutor, buyNow, this, URL_Constant.RemoveAssociateTutor, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }

      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TeacherModule)) {
         if (!teacherModelDataItem.getMyAssociated()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TeacherID", String.valueOf(teacherModelDataItem.getTeacherID()));
            buyNow.put("IsAdd", "true");
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddAssociateTeacher, buyNow, this, URL_Constant.AddAssociateTeacher, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("TeacherID", String.valueOf(teacherModelDataItem.getTeacherID()));
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.RemoveAssociateTeacher, buyNow, this, URL_Constant.RemoveAssociateTeacher, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }

      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
         if (!cocurricularModel.isMyAssociated()) {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.AddAssociateCocurricular, buyNow, this, URL_Constant.AddAssociateCocurricular, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         } else {
            Map<String, String> buyNow = new HashMap<>();
            buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
            new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.RemoveAssociateCC, buyNow, this, URL_Constant.RemoveAssociateCC, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
         }

      }
   }

   /**
    * Replaces the current association with this entry by posting the entry ID together with the
    * user's existing link ID, read from a static UserInstituteId field on the matching profile
    * activity class. Those fields are read as they stand at pick time, so they must already hold
    * the current link ID. Branches exist for school, centre, tutor and co-curricular.
    */
   private void switchAction() {

      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");
      if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("InstituteID", String.valueOf(schoolDataItem.getInstituteID()));
         buyNow.put("UserInstituteID", SearchSchoolProfileActivity.UserInstituteId);
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.ChangeAssociateSchool, buyNow, this, URL_Constant.ChangeAssociateSchool, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("CentreID", String.valueOf(centreModelDataItem.getCentreID()));
         // Every module reads a field named UserInstituteId on its own profile activity, even for
         // centre, tutor and co-curricular links; only the request key differs per module.
         buyNow.put("UserCentreID", SearchCenterProfileActivity.UserInstituteId);
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.ChangeAssociateCentre, buyNow, this, URL_Constant.ChangeAssociateCentre, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("TutorID", String.valueOf(tutorModelDataItem.getTutorID()));
         buyNow.put("UserTutorID", SearchTutorProfileActivity.UserInstituteId);
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.ChangeAssociateTutor, buyNow, this, URL_Constant.ChangeAssociateTutor, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("CocurricularID", String.valueOf(cocurricularModel.getCocurricularID()));
         buyNow.put("UserCocurricularID", SearchCoCurricularProfileActivity.UserInstituteId);
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.ChangeAssociateCocurricular, buyNow, this, URL_Constant.ChangeAssociateCocurricular, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      }
   }

   /**
    * No request is made here: the review ID and its current comment go to editListener, and the
    * rest of the edit is left to it.
    */
   private void editReviewAction() {

      editListener.editReview(reviewsData.getReviewID(), reviewsData.getReviewComment());
   }

   /**
    * Tells the owner that Camera was chosen by passing 1.
    */
   private void openCamera() {

      itemClickPosition.clickItem(1);
   }

   /**
    * Passes 2 to the same callback to mark the Gallery pick.
    */
   private void openGallery() {

      itemClickPosition.clickItem(2);
   }

   /**
    * Deletes the review through an endpoint chosen by module type, with the endpoint constant as
    * tag. Most modules send the ID under ReviewID, but the feed module sends it under
    * NewsReviewID. The ID becomes text through string concatenation, and a module type not listed
    * sends nothing.
    */
   private void deleteReviewAction() {

      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");
      if (currentModuleType.equalsIgnoreCase(URL_Constant.SchoolModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("ReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMyReview, buyNow, this, URL_Constant.DeleteMyReview, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.CentreModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("ReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMyCentreReview, buyNow, this, URL_Constant.DeleteMyCentreReview, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TutorModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("ReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMyTutorReview, buyNow, this, URL_Constant.DeleteMyTutorReview, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.TeacherModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("ReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMyTeacherReview, buyNow, this, URL_Constant.DeleteMyTeacherReview, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.ExtraActivityModule)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("ReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMyCCReview, buyNow, this, URL_Constant.DeleteMyCCReview, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      }else if (currentModuleType.equalsIgnoreCase(URL_Constant.SP_Module)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("ReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMySPReview, buyNow, this, URL_Constant.DeleteMySPReview, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      } else if (currentModuleType.equalsIgnoreCase(URL_Constant.Feed_Module)) {
         Map<String, String> buyNow = new HashMap<>();
         buyNow.put("NewsReviewID", reviewsData.getReviewID() + "");
         new UploadDocumentTest(currentContext, dbtypefacer, URL_Constant.DeleteMyComent, buyNow, this, URL_Constant.DeleteMyComent, ZamitSharedPref.getInstance(currentContext).getToken()).postUserRequest();
      }
   }


   /**
    * Forwards every successful reply, with its tag, to actionResponseListener. Any exception the
    * listener throws, including a NullPointerException when no listener was given, is caught and
    * printed, so it never reaches the caller of notifySuccess.
    */
   @Override
   public void notifySuccess(String requestType, JSONObject response) {
      try {
         actionResponseListener.actionResponce(requestType, response);
      } catch (Exception e) {
         e.printStackTrace();
      }


   }

   /**
    * Turns a failed request into user feedback. With an HTTP response, the body is decoded as
    * UTF-8 and parsed as JSON, its message field is shown in an alert, and a session-logout alert
    * follows when isLogout is set. Without a response, a toast shows the network message. Nothing
    * is forwarded to actionResponseListener, so it only hears about successes.
    */
   @Override
   public void notifyError(String requestType, VolleyError error) {
      Typeface dbtypefacer = Typeface.createFromAsset(currentContext.getAssets(), "fonts/Roboto-Regular.ttf");
      Log.d("Volly", "Volley requester " + requestType);


      if (error.networkResponse != null) {

         // res stays null when the body bytes are absent or cannot be decoded as UTF-8.
         String res = null;
         if (error.networkResponse.data != null) {
            try {
               res = new String(error.networkResponse.data,
                       "UTF-8");
            } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
            }
         }
         try {
            // A body that is not JSON, or that lacks a message field, throws JSONException, which
            // is caught and printed, so no alert is shown for it.
            JSONObject errorJson = new JSONObject(res);


            String message = errorJson.getString("message");
            MessageAlert.ShowAlertDialog(currentContext, "Alert", dbtypefacer, message, "OK");


            // isNull is true for a missing key or a JSON null, so the logout alert appears
            // whenever isLogout holds any other value, even false. Example:
            // {"message":"Expired","isLogout":true} shows the message alert and then the logout
            // alert with the same text.
            if (!errorJson.isNull("isLogout")) {
               SessionLogoutAlert.ShowAlertDialog(currentContext, "Alert", dbtypefacer, message, "OK");
            }

         } catch (JSONException e) {
            e.printStackTrace();

         }
      } else {
         // With no HTTP response at all, as after a timeout or a lost connection, the generic
         // network string is shown as a toast.
         ToastMessage.showToast(currentContext, currentContext.getString(R.string.network_msg));


      }
   }


}
