/*
 * Holds process-wide mutable state as public static fields that any screen can read or overwrite:
 * filter selections, refresh and come-from flags, list positions, picked images and media,
 * question answers and playback details. There are no instances or accessors. A writer sets a
 * field and a later reader sees it, so the order in which screens write and read decides what each
 * one gets. Values last only as long as the process and start again from their initializers in a
 * new one. clearFilterSelections is the only reset, and it covers only seven school and tutor
 * lists.
 */
package com.PelmeLix.ZamitOne.Model;

import android.graphics.Bitmap;

import com.PelmeLix.ZamitOne.Model.QuestionModel.TypeElevenAnsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static, so the class is used without instances. The ArrayList and HashMap fields
 * have no synchronization, so writes from more than one thread need coordination outside this
 * class.
 */
public class AppData {
    /**
     * Like every collection here, this field is non-final, so code elsewhere can swap in a new
     * list; a reference captured before the swap then no longer tracks the field.
     */
    public static ArrayList<NotificationDataModel> arrayListNotification=new ArrayList<>();
    public static boolean isMatched;
    /**
     * This field has no initializer, so it is null until something assigns it; readers must handle
     * null, unlike the String fields further down that start as an empty string.
     */
    public static String mStringNotificationToken;
    public static ArrayList<UserRole> mArrayLoginUser = new ArrayList<>();
    public static boolean showComp = false;

    /**
     * mFileTemp and mBitMapImage start as null and stay null until assigned, so readers must check
     * before use.
     */
    public static File mFileTemp;
    public static Bitmap mBitMapImage;
    /**
     * Bitmaps in these lists stay strongly reachable from a static field, so their pixel memory is
     * not reclaimed until the entry is removed or the list is cleared.
     */
    public static List<Bitmap> mListImageBitmap = new ArrayList<>();
    public static List<String> mListImageString = new ArrayList<>();

    /**
     * These change and refresh flags all start false and nothing in this class resets them, so a
     * flag acts as a one-shot signal only if its reader sets it back to false.
     */
    public static boolean changesInStoreProfile = false;
    public static boolean refreshProductProfile = false;
    public static boolean filterAll = false;
    public static boolean filterNews = false;
    public static boolean filterEvent = false;
    public static boolean filterVideos = false;
    public static boolean filterPodcast = false;
    public static boolean filterFound = false;
    /**
     * This field starts at 0, the first index, so a reader before any write gets the first
     * question rather than a no-position marker like the -1 fields below.
     */
    public static int mQuestionPosition = 0;

    /**
     * Selections come as ArrayLists and HashMaps with near-mirrored names, but nothing in this
     * class keeps any list and map in step, so code that updates one must update the other itself.
     */
    public static ArrayList<String> selectedSubject = new ArrayList<>();
    public static ArrayList<String>  selectedExamination= new ArrayList<>();
    public static ArrayList<String>  selectedExaminationsubchild= new ArrayList<>();
    public static ArrayList<String>  selectedClass=new ArrayList<>();
    public static ArrayList<String>  selectedBoard=new ArrayList<>();
    public static ArrayList<String> tutorSelectedSubject = new ArrayList<>();
    public static ArrayList<String> tutorSelectedClass = new ArrayList<>();
    public static ArrayList<String> tutorSelectedGrade = new ArrayList<>();
    public static ArrayList<String> curricularSelectedClass = new ArrayList<>();

    public static HashMap<String, String> subjectSelected = new HashMap<>();
    public static HashMap<String, String> examinationSelected = new HashMap<>();
    public static HashMap<String, String> classSelected = new HashMap<>();
    public static HashMap<String, String> boardSelected = new HashMap<>();
    public static HashMap<String, String> tutorSubjectSelected = new HashMap<>();
    public static HashMap<String, String> tutorClassSelected = new HashMap<>();
    public static HashMap<String, String> tutorGradeSelected = new HashMap<>();

    public static ArrayList<String> selectedReleaseDate = new ArrayList<>();
    public static HashMap<String, String> releaseDateSelected = new HashMap<>();

    public static ArrayList<String> selectedRegion = new ArrayList<>();
    public static HashMap<String, String> regionSelected = new HashMap<>();

    /**
     * Tab names start as an empty string, not null, so equals calls on them work before any tab is
     * recorded.
     */
    public static String selectedFeedTab ="";
    public static String selectedNearByTab ="";
    public static String selectedStoreTab ="";
    public static ArrayList<String>  selectedCategory= new ArrayList<>();
    public static HashMap<String, String> categorySelected = new HashMap<>();

    /**
     * This field has no initializer and is null until assigned, unlike the empty-string fields
     * around it.
     */
    public static String ReleaseDate;

    public static int mDotBoxNodeCount =42;
    public static int CompareSelectedCounter = 0;

    public static boolean isUserTurn =true;
    public static ArrayList<String> nodesAxis= new ArrayList<>();

    /**
     * Position fields that start at -1 can never equal a list index, so a reader can tell "nothing
     * recorded" apart from item 0; this holds for every -1 position in the class.
     */
    public static int centreListPosition = -1;
    public static boolean changesInCntreProfile = false;
    public static boolean refreshCompare = false;
    public static boolean refreshMyCentre = false;
    public static boolean refreshBookmark = false;

    public static int tutorListPosition = -1;
    public static boolean changesIntutorProfile = false;
    public static boolean refreshCompareTutor = false;
    public static boolean refreshMyTutor = false;
    public static boolean refreshBookmarkTutor = false;

    public static int teacherListPosition = -1;
    public static boolean changesInteacherProfile = false;
    public static boolean refreshCompareTeacher = false;
    public static boolean refreshMyTeacher = false;
    public static boolean refreshBookmarkTeacher = false;
    public static int schoolListPosition = -1;
    public static boolean changesInSchoolProfile = false;
    public static boolean refreshCompareSchool = false;
    public static boolean refreshMySchool = false;
    public static boolean refreshBookmarkSchool = false;
    public static int curricularListPosition = -1;
    public static boolean refreshCompareCurricular = false;
    public static boolean refreshMyCurricular = false;
    public static boolean refreshBookmarkCurricular = false;

    /**
     * These loader flags start true while most other flags start false, so a reader that checks
     * them before any write sees true.
     */
    public static boolean showloder = true;
    public static boolean showloderCentreList = true;
    public static boolean showloderTitorList = true;
    public static boolean showloderCurricularList = true;
    public static boolean showloderTeacherList = true;

    /**
     * This field starts as "Compare", not empty, so a reader before any write gets that value;
     * isComeFrom below likewise starts as "Schools".
     */
    public static String comeFrom ="Compare";

    public static String mStringSearchCityName ="";

    public static int addressPosition = -1;
    public static boolean isCentreFilterApplied = false;
    public static boolean isTutorFilterApplied = false;
    public static boolean isSchoolFilterApplied = false;
    public static boolean isProductFilterApplied = false;
    public static boolean isJobFilterApplied = false;
    public static boolean isStoreFilterApplied = false;
    public static boolean isStoreDefaultFilterApplied = false;
    public static boolean isCurricularFilterApplied = false;
    public static boolean isComeFromCentreFilter = false;
    public static boolean isComeFromTutorFilter = false;
    public static boolean isComeFromSchoolFilter = false;
    public static boolean isComeFromCoCFilter = false;
    public static boolean isComeFromProductFilter = false;
    public static boolean isComeFromServiceFilter = false;
    public static boolean isFeedFilterApplied = false;
    /**
     * Nothing here ties the myRate lists together, so any pairing of entries by index depends on
     * the code that fills them.
     */
    public static ArrayList<String> myRatetoSend = new ArrayList<>();

    public static ArrayList<String> myRatePosition = new ArrayList<>();
    public static ArrayList<Integer> myRatePositionCheck = new ArrayList<>();
    public static ArrayList<School> mArrayFavSchool = new ArrayList<>();
    public static ArrayList<String> mSchoolListItemURL = new ArrayList<>();
    public static ArrayList<String> mSchoolListID = new ArrayList<>();
    public static ArrayList<String> mSchoolName = new ArrayList<>();
    public static int removedPosition = -1;
    /**
     * removedSchoolPosition and myRatePositionCheck are Integer lists, where remove(int) removes
     * by index. Removing a stored value such as 3 therefore needs remove(Integer.valueOf(3)), or
     * element 3 is dropped instead.
     */
    public static List<Integer> removedSchoolPosition = new ArrayList<>();
    public static List<String> schoolId = new ArrayList<>();
    public static boolean isComeFromFilter = false;
    public static ArrayList<RateCriteria> myReviewsCriteria = new ArrayList<>();

    public static ArrayList<Role> roleArrayList = new ArrayList<>();

    public static boolean refresh_homepageadapter = false;

    public static boolean refreshparentlist_all = false;
    public static boolean refreshparentlist_News = false;
    public static boolean refreshparentlist_event = false;
    public static boolean refreshparentlist_Video = false;
    public static boolean refreshparentlist_podcast = false;

    public static boolean refreshschooldata = false;

    public static boolean refreshCenterData = false;

    public static boolean refreshTutorData = false;
    public static boolean refreshTeacherData = false;
    public static boolean refreshCurricularData = false;
    public static boolean refreshServiceProviderData = false;
    public static boolean refreshProductData = false;
    public static boolean refreshschoolprofiledata = false;
    public static boolean refreshhomedata = false;
    public static boolean refreshNewsData = false;
    public static boolean refreshEventData = false;
    public static boolean refreshVideoData = false;
    public static boolean refreshPodData = false;
    public static boolean refreshprofile = false;
    public static boolean refresheditprofiledata = false;
    public static boolean refreshmultiplefri_mainpagedata = false;
    public static boolean refreshteacher_fripagedata = false;
    public static boolean refresh_frihistory = false;
    public static boolean callingfri_myprofile = false;
    /**
     * loginuser and the two login view strings start empty, so a reader sees "" rather than null
     * until they are assigned.
     */
    public static String loginuser = "";
    public static boolean isHomepage = false;

    public static String secondloginactivityview = "";
    public static String newloginactivityview = "";

    public static String JobFilterType = "";
    public static String JobFilterPosted = "";
    //filter values
    public static ArrayList<String> jobSelectedSubject = new ArrayList<>();
    public static ArrayList<String> jobSelectedClass = new ArrayList<>();
    public static ArrayList<String> jobSelectedBoard = new ArrayList<>();


    public static String storeRatingOrder ="";
    public static String storeDistanceOrder ="";
    public static String storeDistance = "";
    public static String storeRatingValue = "";

    public static String productRatingOrder ="";
    public static String productDistanceOrder ="";
    public static String productDistance = "";
    public static String productRatingValue = "";
    public static boolean showLoaderForProduct = true;
    public static int jobListPosition = -1;
    public static boolean refreshJobListening = false;

    public static boolean showCompareSchoolIcon = false;
    public static boolean showCompareCentreIcon = false;
    public static boolean showCompareTutorIcon = false;
    public static boolean showCompareProductIcon = false;
    public static boolean showCompareServiceProviderIcon = false;
    public static boolean showCompareSearchCentreIcon = false;
    public static boolean showCompareTeacherIcon = false;
    public static boolean showCompareCurricularIcon = false;

    public static boolean isComeFromCompare = false;
    public static boolean isComeFromTutorCompare = false;
    public static boolean isComeFromTeacherCompare = false;
    public static boolean isComeFromCentreCompare = false;
    public static boolean isComeFromStoreCompare = false;
    public static boolean isComeFromCurricularCompare = false;
    public static boolean isComeFromSearchCentreCompare = false;

    public static String tutorRatingOrder ="";
    public static String tutorStoreDistanceOrder ="";
    public static String tutorStoreDistance = "";
    public static String tutorStoreRatingValue = "";

    public static String curricularRatingOrder ="";
    public static String curricularDistanceOrder ="";
    public static String curricularStoreDistance = "";
    public static String curricularRatingValue = "";

    public static String feedSelectedTabName ="";
    public static int feedSelectedTabItem = 0;

    public static boolean refreshStoreCompare =false;
    public static boolean refreshStoreBookmark =false;
    public static int storeListPosition = -1;
    public static boolean isSearchPodcastShowing = false;

    public static String UniqueFileName ="";
    public static int audioPlayTime =0;
    public static int timeSpend =0;
    public static String questionID ="";
    public static String ActivityImageSetID ="";
    /**
     * Answer lists are shared by every question screen and keep their contents until some caller
     * clears them. clearFilterSelections does not touch them, so earlier answers remain if a new
     * question starts without a clear.
     */
    public static ArrayList<String>arraylistMultiSelect =new ArrayList<>();
    public static ArrayList<String>arraylistFillValue =new ArrayList<>();
    public static ArrayList<String>arraylistFillValueRowCol =new ArrayList<>();
    public static ArrayList<ChildData>arraylistListeningdata =new ArrayList<>();
    public static ArrayList<String>arraylistListeningTypedata =new ArrayList<>();
    public static ArrayList<TypeElevenAnsModel>arrayTypeElevenAnsModel =new ArrayList<>();
    public static ArrayList<String>arraylistFillAnsCheck =new ArrayList<>();
    public static boolean resumechange = false;
    public static String NewLoginUserListActivityview ="";

    /**
     * These three rating fields have no initializer and are null until assigned, though
     * foractivityvideo beside them starts as an empty string.
     */
    public static String overAllRateValue;
    public static String overAllRateImgValue;
    public static String noOfRate;
    public static String foractivityvideo ="";

    /**
     * No method here clears these six feedback lists, so their entries, including the bitmaps,
     * stay referenced until some caller removes them.
     */
    public static List<Bitmap> mListFeedbackImageBitmap = new ArrayList<>();
    public static List<String> mListFeedbackImageString = new ArrayList<>();
    public static List<String> mListFeedbackPdfString = new ArrayList<>();
    public static List<String> mListFeedbackAudioString = new ArrayList<>();
    public static List<String> mListFeedbackVideoString = new ArrayList<>();
    public static List<String> mListFeedbackFileName = new ArrayList<>();

    /**
     * screensize is a double that starts at 0, so dividing by it before it is set yields Infinity
     * or NaN rather than throwing an exception.
     */
    public static double screensize =0;
    public static int paymentCode = 1;
    public static String currentCountry ="";
    public static ArrayList<MutiSelectionData> mutiSelectionData =new ArrayList<>();
    public static boolean songPlaying = false;
    public static int songValue = 0;
    public static int playingFromApp = 0;
    /**
     * examinationSubChild is a map separate from selectedExaminationsubchild above, so clearing
     * one leaves the other as it was.
     */
    public static HashMap<String, String> examinationSubChild = new HashMap<>();
    public static String playTime ="";
    public static String startTime ="";
    public static String endTime ="";
    public static String newsFeedID ="";
    public static String pageName="";
    public static String pageTypeName="";
    public static String getFullDuration="";
    public static String videoFeedID ="";
    public static String videoPageName="";
    public static String videoPageTypeName="";
    public static String videoPlayTime="";
    /**
     * schoolName and UserNotFound have no initializer, so they are null until assigned, unlike the
     * empty-string fields next to them.
     */
    public static String schoolName;
    public static boolean videofromEpisode =false;
    public static String UserNotFound;
    public static boolean comeFromComment = false;
    public static String visibleFragment = "";

    public static boolean schoolFilterApply =false;
    public static boolean filterAppliedEvent = false;
    public static boolean filterAppliedHome = false;
    public static boolean filterAppliedNews = false;
    public static boolean isVoteOpened = false;
    public static boolean checkHomeIcon =false;
    public static int engageTabValue = 0;

    /**
     * Of these id lists, clearFilterSelections empties the school and tutor ones;
     * centre_subjectId, centre_examId and cocurricular_ActivityID keep their contents.
     */
    public static ArrayList<String> school_gradeLevelId= new ArrayList<>();
    public static ArrayList<String> school_BoardlId= new ArrayList<>();
    public static ArrayList<String> school_studentmix= new ArrayList<>();
    public static ArrayList<String> school_type= new ArrayList<>();

    public static ArrayList<String> centre_subjectId = new ArrayList<>();
    public static ArrayList<String> centre_examId = new ArrayList<>();

    public static ArrayList<String> tutor_subjectId = new ArrayList<>();
    public static ArrayList<String> tutor_examId = new ArrayList<>();
    public static ArrayList<String> tutor_gradeId = new ArrayList<>();

    public static ArrayList<String> cocurricular_ActivityID = new ArrayList<>();
    public static String isComeFrom ="Schools";
    public static String byType ="";
    /**
     * The fields from here on have no initializers, so the booleans default to false and
     * updated_listposition to 0. Because 0 is a real index, unlike the -1 used by the other
     * position fields, updated_listposition cannot mark "no position".
     */
    public static boolean isupdateliked;
    public static boolean isupdatebookmarked;
    public static boolean listlike_action;
    public static boolean listbookemarked_action;
    public static int updated_listposition;
    public static boolean refreshproviderProfile;
    public static boolean refreshproviderlist;

    /** Empties the school and tutor filter selections, which outlive the filter screens. */
    public static void clearFilterSelections() {
        // Clearing in place keeps each list object, so any code still holding a reference to one
        // of these lists also sees it empty.
        school_gradeLevelId.clear();
        school_BoardlId.clear();
        school_studentmix.clear();
        school_type.clear();
        tutor_subjectId.clear();
        tutor_examId.clear();
        tutor_gradeId.clear();
    }

}
