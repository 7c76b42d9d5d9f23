/*
 * Collects the string names, labels and shared values that the app's screens use, all as static
 * members of one class. Final fields fix key strings. Non-final fields hold mutable state that any
 * class can read or overwrite at any time, and the list of accepted MIME types is one of them.
 * Many screen-name strings are paired with the label of that screen's main button in a matching
 * _BUTTON constant. Because the mutable fields are plain statics, their values last as long as the
 * process and return to their initial values only when the class is loaded again.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Constants {

    /**
     * Final key names; the value is the text compared or stored, so two constants with different
     * names but equal values are interchangeable.
     */
    public static final String POPULARCITY_RESPONSE = "popularcity_response";

    public static final String MOTHERPHOTO = "MotherPhoto";
    public static final String FATHERPHOTO = "FatherPhoto";

    public static final String TOKEN_ID = "token_id";
    public static final String MODEL = "model";
    public static final String DEVICE_TOKEN = "device_token";

    /**
     * Mutable flags that start false; nothing here resets them, so a true value stays until some
     * code writes false again or the process restarts.
     */
    public static boolean COMEFROMKIDSPOPUP = false;
    public static boolean NEWCREATED = false;

    /**
     * A fixed data value rather than a key name, unlike most final strings around it.
     */
    public static final String DEVICE_TYPE = "android";

    /**
     * The PREF_ keys hold lowercase values that match their constant names.
     */
    public static final String      PREF_AUTHORIZATION = "pref_authorization";
    public static final String      PREF_ID = "pref_id";
    public static final String      PREF_FULLNAME = "pref_fullname";
    public static final String      PREF_ADDRESS  = "pref_address";
    public static final String      PREF_PHONENO = "pref_phoneno";
    public static final String      PREF_EMAIL = "pref_email";
    public static final String      PREF_DEVICETOKEN = "pref_devicetoken";
    public static final String      PREF_DEVICETYPE = "pref_devicetype";
    public static final String      PREF_PROFILE = "pref_profile";

    /**
     * Key values are case-sensitive: "Pref_language" starts with a capital P, so it does not match
     * "pref_language".
     */
    public static final String PREF_LANGUAGE = "Pref_language";

    public static final String ACCOUNTACTIVITY="AccountActivity";

    public static final String USER_NAME = "USER_NAME";
    public static final String NOTIFICATION_COUNT = "notification_count";
    public static final String USERMESSAGE = "usermessage";


    /**
     * Holds exactly eleven MIME types, and matching is exact and case-sensitive:
     * contains("image/png") is true, while "image/gif" or "IMAGE/PNG" is false. Arrays.asList
     * gives a fixed-size list, so add or remove throws UnsupportedOperationException. The field
     * itself is not final and can be replaced with another list.
     */
    public static List<String> validFileMime = Arrays.asList(
            "image/jpeg",
            "image/png",
            "text/plain", // .txt
            "application/pdf",
            "application/msword", // .doc
            "application/vnd.oasis.opendocument.text",  // .odt
            "application/vnd.oasis.opendocument.text-template",  // .ott
            "application/vnd.ms-powerpoint", // . ppt
            "application/vnd.ms-excel",  // . xls
            "application/vnd.oasis.opendocument.spreadsheet",  // . ods
            "application/vnd.oasis.opendocument.spreadsheet-template"  // .ots
    );



    /**
     * More shared flags, each false until some code sets it.
     */
    public static boolean ISCHILDEDIT = false;
    public static boolean ISCHILDBOOKMARAPPLY = false;
    public static boolean ISFILTERAPPLY = false;
    public static boolean ISUPDATECHAT = false;

    /**
     * Upper-case key names whose values equal the constant names.
     */
    public static final String IS_RESTAURENT_USER = "IS_RESTAURENT_USER";
    public static final String RESTAURENT_NAME = "RESTAURENT_NAME";
    public static final String RESTAURENT_ID = "RESTAURENT_ID";
    public static final String ORDER_NUMBER = "ORDER_NUMBER";
    public static final String ORDER_ID = "ORDER_ID";

    /**
     * SAVEEXIt and ISSAVEEXT hold different strings ("saveexit" and "issaveext"), so the writer
     * and the reader must use the same constant.
     */
    public static final String SAVEEXIt = "saveexit";
    public static final String ISSAVEEXT = "issaveext";
    public static boolean ISBOOKMARK = false;

    public static final String EDIT_ADDRESS = "EDIT_ADDRESS";

    public static final String LOGIN_RES = "login_res";

    public static final String DIRECTIONS_KEY = "YOUR_DIRECTIONS_API_KEY";

    /**
     * ZCASCHILDID and ZCASPARENTCHILDID are current values that start empty. The PREF-prefixed
     * fields and DOCNOTUPLOAD hold fixed key strings, but they are not final, so reassigning one
     * changes the key for every later use.
     */
    public static String ZCASCHILDID = "";
    public static String ZCASPARENTCHILDID = "";
    public static String PREFZCASCHILDID = "zcaschildid";
    public static String DOCNOTUPLOAD = "DOCNOTUPLOAD";
    public static String PREFZCASPARENTCHILDID = "zcasparentchildid";

    /**
     * Starts at -1 rather than 0, so a stored 0 can be told apart from a value that was never set.
     */
    public static int PARENTCHILDID = -1;

    /**
     * Also starts at -1, which is outside the range of any list index until code assigns a real
     * position.
     */
    public static int SELECTPOSITION = -1;
    /**
     * Both start at 0.0 until assigned. That pair is itself a valid coordinate, so it does not by
     * itself show that no location was set.
     */
    public static double LATITUDE = 0.0;
    public static double LONGITUDE = 0.0;

    /**
     * Two separate city values, both starting empty; writing one leaves the other unchanged.
     */
    public static String CITYNAME = "";
    public static String FILTERCITYNAME = "";

    /**
     * Single-choice selections that start empty; the lists below hold multi-choice selections.
     */
    public static  String ZQSELECTED = "";
    public static  String SHORTBYSELECTED = "";
    public static  String FEESELECTED = "";
    public static  String GRADESELECTED = "";

    /**
     * Each list object is created once when the class loads. Clearing or adding in place affects
     * every holder of that reference, while assigning a new list affects only later reads of the
     * field.
     */
    public static ArrayList<String> ARRAYBORADSELECTED  = new ArrayList<>();
    public static ArrayList<String> ARRAYMIXSELECTED  = new ArrayList<>();
    public static ArrayList<String> ARRAYTYPESELECTED  = new ArrayList<>();
    public static ArrayList<String> ZAMITPARTNERSELECTED  = new ArrayList<>();

    public static final String PUBLISHABLEKEY = "publishablekey";
    /**
     * Unlike the lists above, these non-final strings hold fixed lowercase key names that match
     * their constant names.
     */
    public static String BORADSELECTED = "boradselected";
    public static String MIXSELECTED = "mixselected";
    public static String TYPESELECTED = "typeselected";


    /**
     * Key names only, separate from the numeric LATITUDE and LONGITUDE values above.
     */
    public static String LAT = "lat";
    public static String LONG = "long";

    public static String PAYMENTTITLE = "paymenttitle";
    public static String PAYMENTMESSAGE = "paymentmessage";
    public static String PAYMENTDATA = "paymentdata";
    /**
     * Starts empty and, like isChildCreate, keeps whatever value was last written.
     */
    public static String ZCASAPPLICATIONID = "";
    public static boolean isChildCreate = false;

    public static String CHILDLIVEWITH = "";


    /**
     * Each screen name is paired with its button label, for example "SaveApplicationPage" with
     * "Save my Application". Values do not always follow the constant name: some end in Activity,
     * others in Page.
     */
    public static String APPLICATIONPROCESSACTIVITY = "SaveApplicationPage";
    public static String APPLICATIONPROCESSACTIVITY_BUTTON = "Save my Application";

    public static String CHILDINFORMATIONACTIVITY = "ChildInformationActivity";
    public static String CHILDINFORMATIONACTIVITY_BUTTON = "Next Step";

    /**
     * A different value from CHILDINFORMATIONACTIVITY ("ChildInformationPage" versus
     * "ChildInformationActivity"), so the two compare unequal.
     */
    public static String CHILDINFORMATIONSCROLLACTIVITY = "ChildInformationPage";

    public static final String SCHOOLFEE = "schoolfee";

    public static String CHATMEDIAPAGE = "ChatMediaPage";

    public static String DASHBOARDACTIVITY = "DashboardPage";
    public static String DASHBOARDACTIVITY_BUTTON = "Start New Application";

    public static final String  PAYMENT_SELECTED_SCHOOLS = "PAYMENT_SELECTED_SCHOOLS";

    public static String KIDSELECTIONACTIVITY = "KidSelectionPage";
    public static String KIDSELECTIONACTIVITY_BUTTON = "Continue";
    public static String KIDSELECTIONACTIVITY_BUTTON_NEW_PROFILE = "Create New Profile";

    public static String MAKEFINALSECTIONACTIVITY = "MakeFinalSelectionPage";
    public static String MAKEFINALSECTIONACTIVITY_BUTTON = "Apply Now";

    public static String NEWUSERPROCESSDONEACTIVITY = "SchoolAppliedSuccessfullyPage";
    public static String NEWUSERPROCESSDONEACTIVITY_BUTTON = "Check Applications";


    public static String PARENTINFORMATIONACTIVITY = "ParentInformationPage";

    public static String MOTHERINFORMATIONACTIVITY = "MotherInformationPage";

    public static String FATHERINFORMATIONACTIVITY = "FatherInformationPage";

    /**
     * Only the parent page has a button label here; the mother and father page names have none.
     */
    public static String PARENTINFORMATIONACTIVITY_BUTTON = "Next Step";

    public static String PAYMENTCONFORMATIONACTIVITY = "PaymentConformationActivity";
    public static String PAYMENTCONFORMATIONACTIVITY_BUTTON = "Make Payment";

    public static String SCHOOLCONTACTOPTIONSACTIVITY = "SchoolContactChatPage";

    public static String SCHOOLFINDERBOARDACTIVITY = "SchoolFinderBoardActivity";
    /**
     * Many labels share "Continue" or "Next Step", but each has its own constant, so changing one
     * leaves the others unchanged.
     */
    public static String SCHOOLFINDERBOARDACTIVITY_BUTTON = "Continue";

    public static String SCHOOLFINDERFEEACTIVITY = "SchoolFinderFeeActivity";
    public static String SCHOOLFINDERFEEACTIVITY_BUTTON = "Continue";

    public static String SCHOOLFINDERLOCATIONACTIVITY = "SchoolFinderLocationActivity";
    public static String SCHOOLFINDERLOCATIONACTIVITY_BUTTON = "Continue";

    public static String SCHOOLFINDERSTUDENTMIXACTIVITY = "SchoolFinderStudentMixActivity";
    public static String SCHOOLFINDERSTUDENTMIXACTIVITY_BUTTON = "Continue";

    public static String SCHOOLFINDERTYPEACTIVITY = "SchoolFinderTypeActivity";
    public static String SCHOOLFINDERTYPEACTIVITY_BUTTON = "Continue";

    public static String SCHOOLFINDERZQSCOREACTIVITY = "SchoolFinderZQScoreActivity";

    public static String SCHOOLFINDERZQSCOREACTIVITY_BUTTON = "Continue";

    public static String SEARCHSELECTSCHOOLSACTIVITY = "SearchSelectSchoolsPage";
    public static String SEARCHSELECTSCHOOLSACTIVITY_BUTTON = "Next Step";

    public static String SELECTYOURCITYACTIVITY = "SelectYourCityPage";

    public static  String SELECTYOURETHNICITYACTIVITY  = "SelectYourEthnicityPage";


    /**
     * A final lowercase key name placed among the screen names; it is not itself a screen name.
     */
    public static final String  USER_COUNT = "user_count";

    public static String SELECTYOURCITYACTIVITY_BUTTON = "Next Step";

    public static String SETTINGACTIVITY = "SettingActivity";


    public static String UPLOADDOCUMENTSACTIVITY = "UploadDocumentsPage";
    public static String UPLOADADDITIONALDOCUMENTSACTIVITY = "AdditionalDocumentsPage";
    public static String UPLOADDOCUMENTSACTIVITY_BUTTON = "Next Step";

    public static String UPLOADDOCUMENTDIALOG = "UploadDocumentDialog";

    public static String DOCUMENTNOTUPLOADPOPUP = "DocumentNotUploadedPage";
    public static String DOCUMENTNOTUPLOADPOPUP_BUTTON = "Upload Now";

    public static String HOMESCHOOLOPTIONPOPUP = "HomeSchoolOptionPopup";
    public static String HOMESCHOOLOPTIONPOPUP_BUTTON = "Contact School";

    /**
     * Holds the same value, "KidSelectionPage", as KIDSELECTIONACTIVITY, so a string comparison
     * cannot tell the two apart.
     */
    public static String KIDSELECTIONPOPUP = "KidSelectionPage";
    public static String KIDSELECTIONPOPUP_BUTTON = "KidSelectionPopup";

    public static String KNOWABOUTACTIVITY = "KnowAboutPage";


    /**
     * Unlike most screen and label pairs, these two are final and cannot be reassigned.
     */
    public static final String USERWELCOMEACTIVITY = "ZCASWelcomePage";
    public static final String USERWELCOMEACTIVITY_BUTTON = "Lets Begin";


    public static String ADDCARDDIALOG = "AddCardDialog";
    public static String ADDCARDDIALOG_BUTTON = "Continue";

    public static String RETACKPHOTOPOPUP = "UpdateUploadedDocumentsPage";
    public static String FULLSREENPOPUP = "FullSreenPopup";
    public static String RETACKPHOTOPOPUP_BUTTON = "Retake Photo";

    public static String SEARCHFINDERPOPUP = "SearchFinderPopup";
    public static String SEARCHFINDERPOPUP_BUTTON_LETS_FIND = "Lets Find";
    public static String SEARCHFINDERPOPUP_BUTTON_FIND_IT_MANUALLY = "LetsFindPage";

    public static String SORTANDFILTERPOPOP = "SortAndFilterPopop";
    public static String SORTANDFILTERPOPOP_BUTTON_APPLY = "Apply";
    public static String SORTANDFILTERPOPOP_BUTTON_CLEAR = "Clear All";

    public static String UPLOADGUIDLINESPOPUP = "UploadDocumentsGuidLines";



    /**
     * Final lowercase key names, fixed for the life of the app.
     */
    public static final String      FILENAME = "filename";
    public static final String      SCHOOLTYPE = "schooltype";
    public static final String      SCHOOLBOARD = "schoolboard";
    public static final String      SCHOOLMIX = "schoolmix";
    public static final String      SCHOOLZQ = "schoolzq";
    public static final String      SEARCHWORKPREF = "";
    public static final String      CAPTUREURI = "captureuri";
    public static final String      CAPTUREPATH = "capturepath";


    public static final String      LOGINID = "loginid";
    public static final String      IDENTIFICATION = "identification";
    public static final String      TBLCHILDINFO = "tbl_child_info";

    public static final String      MAKEFINALPREF = "makefinalpref";
    public static final String      PASSBYSORTFILTER = "passbysortfilter";
    public static final String      PASSBYSEARCHSELECT = "passbysearchselect";
    public static final String      PASSCHATMEDIA = "passchatmedia";
    public static final String      SEARCHSELECTPREF = "searchselectpref";

    public static final String      CHILDPREFENCE = "childprefence";
    public static final String      PARENTPREFENCE = "parentprefence";

    public static final String      PREFVALUE = "prefvalue";


    /**
     * Numeric values kept as text, both "1" here and "5" for DISTANCE. Code that needs a number
     * must parse them; for example, Integer.parseInt(DISTANCE) gives 5.
     */
    public static final String      DATALOANUM_MAKE_FINAL = "1";
    public static final String      DATALOANUM = "1";

    public static final String      DISTANCE = "5";
    public static final String      APPLICATIONLIST = "applicationlist";

    /**
     * Capitalised document-type names, like MOTHERPHOTO and FATHERPHOTO above, as opposed to the
     * lowercase key names.
     */
    public static final String      CHILDPHOTO = "ChildPhoto";

    public static final String      BIRTHCERTIFICATE = "BirthCertificate";
    public static final String      RESIDENCEPROOF = "ResidenceProof";
    public static final String      ADDITIONALDOC = "AdditionalDoc";
    public static final String      PARENTPHOTO = "ParentPhoto";
    public static final String      CONFIRMATION_STATUS = "CONFIRMATION_STATUS";
    public static final String      FINISH_ACTIVITY = "finish_activity";

    public static final String      ARRAY_SELECTED_SCHOOLS = "ARRAY_SELECTED_SCHOOLS";

    public static final String      PAYPAL_CLIENT_KEY = "YOUR_PAYPAL_CLIENT_ID";
    /**
     * "USD" is the ISO 4217 code for the US dollar.
     */
    public static final String      PAYPAL_PAYMENT_CURRENCY_CODE = "USD";

    /**
     * Has no initializer, so it is null rather than empty until assigned; calling a method on it
     * before then throws NullPointerException.
     */
    public static String         UPLOADREQUEST;
    public static String CAPUREIMAGESENDMESSAGEACTIVITY = "CapureImageSendMessagePage";

    /**
     * Boxed Boolean rather than boolean. They start as Boolean.FALSE through autoboxing but can be
     * set to null, and unboxing null in a condition throws NullPointerException.
     */
    public static Boolean ISAPPLY = false;
    public static Boolean ISSAVEANDEXT = false;
}
