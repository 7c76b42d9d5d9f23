/*
 * Builds every request url the app sends by joining the server setting, a path base and a fixed
 * name, and holds the plain string and number codes sent with requests, analytics events and
 * intents. All of it is computed once, top to bottom, when the class is first used. So SERVER is
 * fixed before any base, BASEURL_SCHOOL before the private API prefix, and API before every
 * request url that uses it. There are no methods: callers read the fields directly, and
 * WebinarType is the only field any class can reassign.
 */
package com.PelmeLix.ZamitOne.connection;

/**
 * Server addresses and the constants sent with requests.
 *
 * Every address is built from one setting, the system property "zamit.server" (default
 * "http://127.0.0.1:8080/", an absolute url ending in "/"), read once when this class is loaded.
 * The bases are path prefixes on that server:
 * BASEURL_SCHOOL "school/", BASEURL_SCHOOL_new "search/", AnalyticBaseUrl "analytic/",
 * BASEURL_EVENT "event/", BASEURL_FRI_ACTIVITY "activity/".
 * Each request url below is BASEURL_SCHOOL + "api/" + its own name, e.g. LoginURL is
 * SERVER + "school/api/LoginURL"; RestService paths are "api/" + the method name on their base.
 * Request types are compared with these urls, so each one stays distinct.
 */
public class URL_Constant {

    /**
     * This is static final but not a compile-time constant, because its value comes from
     * System.getProperty when the class is initialized. Setting the "zamit.server" property after
     * this class is first touched changes nothing for the rest of the process. The value is joined
     * with no separator, so it must end in "/": a setting of "S/" gives BASEURL_SCHOOL
     * "S/school/", while "S" without the slash gives "Sschool/".
     */
    public static final String SERVER = System.getProperty("zamit.server", "http://127.0.0.1:8080/");

    /**
     * Each base ends in "/", so a path appended to it, such as "api/x", needs no leading slash. A
     * leading slash would give a double slash, as in "S/school//api/x".
     */
    public static final String BASEURL_SCHOOL = SERVER + "school/";
    public static final String BASEURL_SCHOOL_new = SERVER + "search/";
    public static final String AnalyticBaseUrl = SERVER + "analytic/";
    public static final String BASEURL_EVENT = SERVER + "event/";
    public static final String BASEURL_FRI_ACTIVITY = SERVER + "activity/";

    /** Web pages opened in a WebView; the user id or the query follows. */
    public static final String ZCAMPUS_BASE_URL = SERVER + "zcampus/?userId=";
    /**
     * Like ZCAMPUS_BASE_URL, this ends with "?userId=", so the caller appends only the raw id: id
     * 42 gives SERVER + "jobs/?userId=42". Nothing here escapes the id, so characters that are not
     * allowed in a query must be escaped before appending.
     */
    public static final String ZAMIT_JOBS_BASE_URL = SERVER + "jobs/?userId=";
    /**
     * This ends with "?" alone, so the caller supplies the whole query with parameters joined by
     * "&": "a=1&b=2" gives SERVER + "zisa/graph?a=1&b=2".
     */
    public static final String ZisaGrapthBaseURL = SERVER + "zisa/graph?";
    /**
     * It ends in "/" and carries no query, unlike the three WebView urls above.
     */
    public static final String BenifitHubURL = SERVER + "benefithub/";
    /** Link placed in share texts. */
    public static final String Deeplinking_URL = SERVER + "app";

    /** Header values sent with every request (headers "ClientId" and "ApiKey"). */
    public static final String ClientId = "YOUR_CLIENT_ID";
    /**
     * Neither header value is derived from SERVER, so both stay the same whichever server
     * "zamit.server" selects.
     */
    public static final String ApiKey = "YOUR_API_KEY";

    /**
     * This is private, so other classes cannot use the prefix; they get request urls only from the
     * public constants or by writing BASEURL_SCHOOL + "api/" themselves. It must stay declared
     * after BASEURL_SCHOOL and before every field that uses it, because Java rejects reading a
     * static field by simple name in an initializer placed above its declaration.
     */
    private static final String API = BASEURL_SCHOOL + "api/";

    // FRI
    public static final String CompleteIndexResMaster = API + "CompleteIndexResMaster";
    /**
     * Like every request url below, this is computed at class load rather than being a
     * compile-time constant. It therefore cannot be a case label in a switch, and code that tells
     * request types apart must compare with equals, for example in an if chain. Its full value is
     * SERVER + "school/api/CompleteIndexResMaster".
     */
    public static final String CreateIndexResMaster = API + "CreateIndexResMaster";
    public static final String GetFRIForPublicProfile = API + "GetFRIForPublicProfile";
    public static final String GetFRIValue = API + "GetFRIValue";
    public static final String GetFriIamAList = API + "GetFriIamAList";
    public static final String GetFriOverallMarks = API + "GetFriOverallMarks";
    public static final String GetIndexMaster = API + "GetIndexMaster";
    public static final String GetIndexQuestion = API + "GetIndexQuestion";
    /**
     * CompleteIndexResMaster, CreateIndexResMaster, GetIndexResMaster, ReviewIndexResMaster and
     * IsIndexResMasterExist all contain "IndexResMaster". A contains test on that fragment would
     * match all five, so only a whole-string comparison tells them apart.
     */
    public static final String GetIndexResMaster = API + "GetIndexResMaster";
    public static final String GetIndexesByIamA = API + "GetIndexesByIamA";
    public static final String IsIndexResMasterExist = API + "IsIndexResMasterExist";
    public static final String ReviewIndexResMaster = API + "ReviewIndexResMaster";
    public static final String SaveIndexResponse = API + "SaveIndexResponse";

    // Zcas admission
    public static final String GetZcasLandingPage = API + "GetZcasLandingPage";

    // Zisa voting/awards
    public static final String AddTeacherSchool = API + "AddTeacherSchool";
    public static final String CheckSchoolVoting = API + "CheckSchoolVoting";
    public static final String CheckTeacherVoting = API + "CheckTeacherVoting";
    public static final String CheckUserSchoolNomination = API + "CheckUserSchoolNomination";
    public static final String CheckUserVotingGraphShow = API + "CheckUserVotingGraphShow";
    public static final String CreateInstituteVoting = API + "CreateInstituteVoting";
    public static final String CreateTeacherVoting = API + "CreateTeacherVoting";
    public static final String GetAllAssociatedTeacherList = API + "GetAllAssociatedTeacherList";
    public static final String GetAllCityListVoting = API + "GetAllCityListVoting";
    public static final String GetSchoolVotingCriteria = API + "GetSchoolVotingCriteria";
    public static final String GetTeacherVotingCriteria = API + "GetTeacherVotingCriteria";
    public static final String GetUserSchoolList = API + "GetUserSchoolList";
    public static final String GetVotingMaster = API + "GetVotingMaster";
    public static final String GetZisaInviteText = API + "GetZisaInviteText";
    public static final String GetZisaResult = API + "GetZisaResult";
    public static final String GetZoneList = API + "GetZoneList";
    public static final String InviteFriends = API + "InviteFriends";
    public static final String TeacherNomination = API + "TeacherNomination";
    public static final String ZisaAddSchool = API + "ZisaAddSchool";
    public static final String ZisaAddTeacher = API + "ZisaAddTeacher";
    public static final String ZisaGetTeacherClassSubjectData = API + "ZisaGetTeacherClassSubjectData";

    // analytics
    public static final String AnalyticData = API + "AnalyticData";
    public static final String CreatePlayAnalytics = API + "CreatePlayAnalytics";

    // ask an expert
    public static final String CreateAskExpert = API + "CreateAskExpert";
    public static final String CreateExpertReply = API + "CreateExpertReply";
    public static final String ExpertPaymentChecksum = API + "ExpertPaymentChecksum";
    public static final String GetAllCategoryTitle = API + "GetAllCategoryTitle";
    public static final String GetExpertReplyList = API + "GetExpertReplyList";
    /**
     * The segment is sent exactly as written here, including the lowercase "by" and uppercase
     * "ID". Changing its case changes the url, and a case-sensitive comparison against the old
     * value would no longer match.
     */
    public static final String GetUserThreadbyID = API + "GetUserThreadbyID";

    // associations
    public static final String AddAssociateCentre = API + "AddAssociateCentre";
    public static final String AddAssociateCocurricular = API + "AddAssociateCocurricular";
    public static final String AddAssociateSchool = API + "AddAssociateSchool";
    public static final String AddAssociateTeacher = API + "AddAssociateTeacher";
    public static final String AddAssociateTutor = API + "AddAssociateTutor";
    public static final String ChangeAssociateCentre = API + "ChangeAssociateCentre";
    public static final String ChangeAssociateCocurricular = API + "ChangeAssociateCocurricular";
    public static final String ChangeAssociateSchool = API + "ChangeAssociateSchool";
    public static final String ChangeAssociateTeacher = API + "ChangeAssociateTeacher";
    public static final String ChangeAssociateTutor = API + "ChangeAssociateTutor";
    public static final String GetSchoolList = API + "GetSchoolList";
    public static final String RemoveAssociateCC = API + "RemoveAssociateCC";
    public static final String RemoveAssociateCentre = API + "RemoveAssociateCentre";
    /**
     * The url of RemoveAssociateCentre is a prefix of this one, so a startsWith test for the
     * former also matches this request.
     */
    public static final String RemoveAssociateCentreProfile = API + "RemoveAssociateCentreProfile";
    public static final String RemoveAssociateSchool = API + "RemoveAssociateSchool";
    public static final String RemoveAssociateTeacher = API + "RemoveAssociateTeacher";
    public static final String RemoveAssociateTutor = API + "RemoveAssociateTutor";
    public static final String RemoveSchool = API + "RemoveSchool";

    // auth/user/profile
    public static final String ChangePassword = API + "ChangePassword";
    /**
     * The path segment is sent exactly as spelled here. Editing the text changes both the request
     * url and the value that request types are compared with.
     */
    public static final String CheckEmailVarification = API + "CheckEmailVarification";
    public static final String ForgotPassword = API + "ForgotPassword";
    /**
     * ForgotPassword and ForgotUserPassword are separate requests whose urls differ only by
     * "User", so any rename must keep the two strings distinct.
     */
    public static final String ForgotUserPassword = API + "ForgotUserPassword";
    public static final String GenerateOtp = API + "GenerateOtp";
    public static final String GetAllIamA = API + "GetAllIamA";
    public static final String GetEditProfileDetails = API + "GetEditProfileDetails";
    public static final String GetUserProfileDetail = API + "GetUserProfileDetail";
    public static final String GetUserPublicProfile = API + "GetUserPublicProfile";
    public static final String IsUserExistWithEmail = API + "IsUserExistWithEmail";
    public static final String LoginURL = API + "LoginURL";
    public static final String RegisterProfile = API + "RegisterProfile";
    public static final String ResetPasswordWithOtp = API + "ResetPasswordWithOtp";
    public static final String SaveUserSetting = API + "SaveUserSetting";
    public static final String GetUserSetting = API + "GetUserSetting";
    public static final String SendVerificationEmail = API + "SendVerificationEmail";
    public static final String UpdateProfilePic = API + "UpdateProfilePic";
    public static final String UpdateUserDetail = API + "UpdateUserDetail";
    public static final String UpdateUserEmail = API + "UpdateUserEmail";
    public static final String VerifyOtp = API + "VerifyOtp";

    // compare
    public static final String AddRemoveCentreToCompare = API + "AddRemoveCentreToCompare";
    public static final String AddRemoveCocurricularToCompare = API + "AddRemoveCocurricularToCompare";
    public static final String AddRemoveInsToCompare = API + "AddRemoveInsToCompare";
    public static final String AddRemoveSPCompare = API + "AddRemoveSPCompare";
    public static final String AddRemoveTeacherToCompare = API + "AddRemoveTeacherToCompare";
    public static final String AddRemoveTutorToCompare = API + "AddRemoveTutorToCompare";
    public static final String GetCompareCentres = API + "GetCompareCentres";
    public static final String GetCompareCoCurriculars = API + "GetCompareCoCurriculars";
    public static final String GetCompareSP = API + "GetCompareSP";
    public static final String GetCompareSchools = API + "GetCompareSchools";
    public static final String GetCompareTeachers = API + "GetCompareTeachers";
    public static final String GetCompareTutors = API + "GetCompareTutors";

    // engagement activities/questions
    public static final String CreateUserMainActivity = API + "CreateUserMainActivity";
    public static final String GetActivityQuestions = API + "GetActivityQuestions";
    public static final String GetAllActivitiesbyCateory = API + "GetAllActivitiesbyCateory";
    public static final String LikeActivity = API + "LikeActivity";
    public static final String SaveActivityMarkTime = API + "SaveActivityMarkTime";
    public static final String SaveUserActivityAnswer = API + "SaveUserActivityAnswer";

    // feed (like/comment/bookmark/poll/share)
    public static final String AddNewsComment = API + "AddNewsComment";
    public static final String CreateFeedBookmark = API + "CreateFeedBookmark";
    public static final String CreateNewsPoll = API + "CreateNewsPoll";
    public static final String DeleteMyComent = API + "DeleteMyComent";
    public static final String EditComment = API + "EditComment";
    public static final String GetFeedFileters = API + "GetFeedFileters";
    public static final String GetNewsFeed = API + "GetNewsFeed";
    public static final String HitAdWord = API + "HitAdWord";
    public static final String LikeAdWord = API + "LikeAdWord";
    public static final String LikeNewsFeed = API + "LikeNewsFeed";
    public static final String NewsFeedDetails = API + "NewsFeedDetails";
    public static final String NewsFeedInfo = API + "NewsFeedInfo";
    /**
     * Its segment starts with a lowercase letter, unlike the rest of this group. A case-sensitive
     * comparison treats "createPushNotification" and "CreatePushNotification" as different, so the
     * case must stay as written.
     */
    public static final String createPushNotification = API + "createPushNotification";

    // games/leaderboards
    public static final String ActivityStatistics = API + "ActivityStatistics";
    public static final String CreateUserActivity = API + "CreateUserActivity";
    public static final String GetActivityQuestionCrossWord = API + "GetActivityQuestionCrossWord";
    public static final String GetActivityQuestionMcq = API + "GetActivityQuestionMcq";
    public static final String GetLeaderBoardData = API + "GetLeaderBoardData";
    /**
     * This url is a prefix of SaveActivityAnswerCrossWord and SaveActivityAnswerMcq. Only
     * whole-string equality keeps the three apart, and it is separate from SaveUserActivityAnswer
     * above.
     */
    public static final String SaveActivityAnswer = API + "SaveActivityAnswer";
    public static final String SaveActivityAnswerCrossWord = API + "SaveActivityAnswerCrossWord";
    public static final String SaveActivityAnswerMcq = API + "SaveActivityAnswerMcq";

    // institution profiles & add-new
    public static final String AddTempCentre = API + "AddTempCentre";
    public static final String AddTempCocurricular = API + "AddTempCocurricular";
    public static final String AddTempTeacher = API + "AddTempTeacher";
    public static final String AddTempTutor = API + "AddTempTutor";
    public static final String AddTemporaryInstitute = API + "AddTemporaryInstitute";
    public static final String CentreProfile = API + "CentreProfile";
    public static final String CocurricularProfile = API + "CocurricularProfile";
    public static final String GetTeacherData = API + "GetTeacherData";
    public static final String GetTempCentreDetails = API + "GetTempCentreDetails";
    public static final String GetTempCocurricularDetails = API + "GetTempCocurricularDetails";
    public static final String GetTempSchoolDetails = API + "GetTempSchoolDetails";
    public static final String GetTempTeacherDetails = API + "GetTempTeacherDetails";
    public static final String GetTempTutorDetails = API + "GetTempTutorDetails";
    public static final String GetTutorSubject = API + "GetTutorSubject";
    public static final String InstituteProfile = API + "InstituteProfile";
    public static final String TeacherProfile = API + "TeacherProfile";
    public static final String TutorProfile = API + "TutorProfile";
    public static final String UpdateTemporaryCentre = API + "UpdateTemporaryCentre";
    public static final String UpdateTemporaryCocurricular = API + "UpdateTemporaryCocurricular";
    public static final String UpdateTemporaryInstitute = API + "UpdateTemporaryInstitute";
    public static final String UpdateTemporaryTeacher = API + "UpdateTemporaryTeacher";
    public static final String UpdateTemporaryTutor = API + "UpdateTemporaryTutor";

    // invite/about/FAQ/app config
    public static final String CheckHomeIcon = API + "CheckHomeIcon";
    public static final String CreateAboutComment = API + "CreateAboutComment";
    public static final String CreateAboutRate = API + "CreateAboutRate";
    public static final String GetAboutText = API + "GetAboutText";
    public static final String GetAllFAQQuestion = API + "GetAllFAQQuestion";
    public static final String GetInviteMaster = API + "GetInviteMaster";
    public static final String OnSplashScreen = API + "OnSplashScreen";
    public static final String ReadFAQQuestionById = API + "ReadFAQQuestionById";
    public static final String SendInvitation = API + "SendInvitation";

    // jobs
    public static final String ApplyJob = API + "ApplyJob";
    public static final String GetAppliedJobs = API + "GetAppliedJobs";
    public static final String GetJobFilters = API + "GetJobFilters";
    public static final String GetJobList = API + "GetJobList";
    public static final String GetJobProfile = API + "GetJobProfile";
    public static final String RemoveResume = API + "RemoveResume";
    public static final String UploadResume = API + "UploadResume";

    // master data
    public static final String GETCountryList = API + "GETCountryList";
    public static final String GetAddType = API + "GetAddType";
    /**
     * This url is a prefix of GetAllCityListVoting in the Zisa group, so a startsWith test for
     * GetAllCity would also catch that voting request.
     */
    public static final String GetAllCity = API + "GetAllCity";
    public static final String GetAllCountry = API + "GetAllCountry";
    public static final String GetAllState = API + "GetAllState";
    public static final String GetCities = API + "GetCities";
    public static final String GetCityList = API + "GetCityList";
    public static final String GetLocationList = API + "GetLocationList";
    public static final String GetStateList = API + "GetStateList";

    // my points/bookmarks/likes/reviews
    public static final String AddRemoveCCToBookMark = API + "AddRemoveCCToBookMark";
    public static final String AddRemoveCentreToBookMark = API + "AddRemoveCentreToBookMark";
    public static final String AddRemoveInstituteToBookMark = API + "AddRemoveInstituteToBookMark";
    public static final String AddRemoveServiceProviderToBookMark = API + "AddRemoveServiceProviderToBookMark";
    public static final String AddRemoveTeacherToBookMark = API + "AddRemoveTeacherToBookMark";
    public static final String AddRemoveTutorToBookMark = API + "AddRemoveTutorToBookMark";
    public static final String GetMyBookmarks = API + "GetMyBookmarks";
    public static final String GetMyCCReviews = API + "GetMyCCReviews";
    public static final String GetMyCentreReviews = API + "GetMyCentreReviews";
    public static final String GetMyCommentList = API + "GetMyCommentList";
    public static final String GetMyLikesList = API + "GetMyLikesList";
    public static final String GetMyPointDesc = API + "GetMyPointDesc";
    public static final String GetMyPoints = API + "GetMyPoints";
    /**
     * This url is a prefix of the five GetMyRatings urls that follow (CC, Centre, SP, Teacher,
     * Tutor). Matching by startsWith would send all six to the same branch.
     */
    public static final String GetMyRatings = API + "GetMyRatings";
    public static final String GetMyRatingsCC = API + "GetMyRatingsCC";
    public static final String GetMyRatingsCentre = API + "GetMyRatingsCentre";
    public static final String GetMyRatingsSP = API + "GetMyRatingsSP";
    public static final String GetMyRatingsTeacher = API + "GetMyRatingsTeacher";
    public static final String GetMyRatingsTutor = API + "GetMyRatingsTutor";
    public static final String GetMyReviews = API + "GetMyReviews";
    public static final String GetMySPReviews = API + "GetMySPReviews";
    public static final String GetMyTeacherReviews = API + "GetMyTeacherReviews";
    public static final String GetMyTutorReviews = API + "GetMyTutorReviews";

    // nearby
    public static final String Centre_GetMapData = API + "Centre_GetMapData";
    public static final String Cocurricular_GetMapData = API + "Cocurricular_GetMapData";
    public static final String GetNearByCentre = API + "GetNearByCentre";
    public static final String GetNearByCocurricular = API + "GetNearByCocurricular";
    public static final String GetNearBySchool = API + "GetNearBySchool";
    public static final String GetNearByServiceProvider = API + "GetNearByServiceProvider";
    public static final String GetNearByTeacher = API + "GetNearByTeacher";
    public static final String GetNearByTutor = API + "GetNearByTutor";
    public static final String School_GetMapData = API + "School_GetMapData";
    public static final String ServiceProvider_GetMapData = API + "ServiceProvider_GetMapData";
    public static final String Teacher_GetMapData = API + "Teacher_GetMapData";
    public static final String Tutor_GetMapData = API + "Tutor_GetMapData";

    // notifications
    public static final String CreateAllNotificationRead = API + "CreateAllNotificationRead";
    public static final String CreateDeviceInfo = API + "CreateDeviceInfo";
    public static final String CreateNotificationRead = API + "CreateNotificationRead";
    public static final String GetNotificationCount = API + "GetNotificationCount";
    public static final String GetNotificationDetail = API + "GetNotificationDetail";
    public static final String GetUserNotification = API + "GetUserNotification";

    // ratings & reviews
    public static final String CreateCCRating = API + "CreateCCRating";
    public static final String CreateCCReview = API + "CreateCCReview";
    public static final String CreateCentreRating = API + "CreateCentreRating";
    public static final String CreateCentreReview = API + "CreateCentreReview";
    public static final String CreateInsReview = API + "CreateInsReview";
    public static final String CreateInstituteRating = API + "CreateInstituteRating";
    public static final String CreateSPRating = API + "CreateSPRating";
    public static final String CreateSPReview = API + "CreateSPReview";
    public static final String CreateTeacherRating = API + "CreateTeacherRating";
    public static final String CreateTeacherReview = API + "CreateTeacherReview";
    public static final String CreateTutorRating = API + "CreateTutorRating";
    public static final String CreateTutorReview = API + "CreateTutorReview";
    public static final String DeleteMyCCReview = API + "DeleteMyCCReview";
    public static final String DeleteMyCentreReview = API + "DeleteMyCentreReview";
    public static final String DeleteMyReview = API + "DeleteMyReview";
    public static final String DeleteMySPReview = API + "DeleteMySPReview";
    public static final String DeleteMyTeacherReview = API + "DeleteMyTeacherReview";
    public static final String DeleteMyTutorReview = API + "DeleteMyTutorReview";
    public static final String EditCCReview = API + "EditCCReview";
    public static final String EditCentreReview = API + "EditCentreReview";
    public static final String EditInsReview = API + "EditInsReview";
    public static final String EditSPReview = API + "EditSPReview";
    public static final String EditTeacherReview = API + "EditTeacherReview";
    public static final String EditTutorReview = API + "EditTutorReview";
    public static final String GetCCRating = API + "GetCCRating";
    /**
     * Each Get…Rating url in this group is a prefix of its Get…RatingCriteria counterpart, for
     * example GetCCRating of GetCCRatingCriteria. Only exact equality separates the rating request
     * from its criteria request.
     */
    public static final String GetCCRatingCriteria = API + "GetCCRatingCriteria";
    public static final String GetCCReview = API + "GetCCReview";
    public static final String GetCentreRating = API + "GetCentreRating";
    public static final String GetCentreRatingCriteria = API + "GetCentreRatingCriteria";
    public static final String GetCentreReview = API + "GetCentreReview";
    public static final String GetInsUserRatingCriteriaNew = API + "GetInsUserRatingCriteriaNew";
    public static final String GetInstituteRating = API + "GetInstituteRating";
    public static final String GetInstituteReview = API + "GetInstituteReview";
    public static final String GetSCHOOLRATEVALUE = API + "GetSCHOOLRATEVALUE";
    public static final String GetSPRating = API + "GetSPRating";
    public static final String GetSPRatingCriteria = API + "GetSPRatingCriteria";
    public static final String GetSPReview = API + "GetSPReview";
    public static final String GetTeacherRating = API + "GetTeacherRating";
    public static final String GetTeacherRatingCriteria = API + "GetTeacherRatingCriteria";
    public static final String GetTeacherReview = API + "GetTeacherReview";
    public static final String GetTutorRating = API + "GetTutorRating";
    public static final String GetTutorRatingCriteria = API + "GetTutorRatingCriteria";
    public static final String GetTutorReview = API + "GetTutorReview";

    // search & filters
    public static final String CheckGlobalSearch = API + "CheckGlobalSearch";
    public static final String GetGlobalSearchKeywords = API + "GetGlobalSearchKeywords";
    public static final String GetNearByFilterData = API + "GetNearByFilterData";
    public static final String GetNearByFilters = API + "GetNearByFilters";
    /**
     * GetNearByFilters is a prefix of this url, so the two must be compared as whole strings. The
     * suffix here is "_New" with an uppercase N.
     */
    public static final String GetNearByFilters_New = API + "GetNearByFilters_New";
    public static final String GetSearchKeywords = API + "GetSearchKeywords";
    /**
     * The suffix here is "_new" in lowercase, unlike GetNearByFilters_New. Each suffix is sent
     * exactly as written, and GetSearchKeywords is again a prefix of this url.
     */
    public static final String GetSearchKeywords_new = API + "GetSearchKeywords_new";
    public static final String GetSearchPlaceHolder = API + "GetSearchPlaceHolder";
    /**
     * CheckGlobalSearch ends with the same "GlobalSearch" segment, so an endsWith test would match
     * both requests.
     */
    public static final String GlobalSearch = API + "GlobalSearch";

    // shop/products/service providers
    public static final String Get_SPProfile = API + "Get_SPProfile";

    // tournament/competition
    public static final String Create_poll = API + "Create_poll";
    public static final String GetResultActivitiy = API + "GetResultActivitiy";
    public static final String GetRoleList = API + "GetRoleList";
    public static final String SendEventRequest = API + "SendEventRequest";

    // webinars/events
    public static final String WebinarRegistration = API + "WebinarRegistration";
    public static final String webinarGetSchedule = API + "webinarGetSchedule";
    /**
     * Despite "URL" in its name, this is an ordinary request url under the API prefix. Ignoring
     * case, WebinarRegistration is a prefix of it, so only an exact, case-sensitive comparison
     * tells the two apart.
     */
    public static final String webinarRegistrationURL = API + "webinarRegistrationURL";

    // module of an ActionClass, compared ignoring case
    public static final String SchoolModule = "School";
    /**
     * Unlike the urls above, these are compile-time constants. Java inlines such values into the
     * classes that use them, so a change here reaches those classes only once they are recompiled.
     * Because modules are compared ignoring case, a module of "centre" or "CENTRE" matches
     * CentreModule.
     */
    public static final String CentreModule = "Centre";
    public static final String TeacherModule = "Teacher";
    public static final String TutorModule = "Tutor";
    /**
     * The value sent and compared is "ServiceProvider", not the field name "SP_Module".
     */
    public static final String SP_Module = "ServiceProvider";
    public static final String ExtraActivityModule = "ExtraActivity";
    public static final String Feed_Module = "Feed";

    // SPType sent for service providers and products
    public static final String SP_TYPE_Services = "1";
    /**
     * Both types are strings, not numbers. A comparison with equals("2") matches SP_TYPE_Product,
     * while the int 2 or the string "02" would not.
     */
    public static final String SP_TYPE_Product = "2";

    // "ListMode" of MyLikeCommentMainActivity
    public static final int MyLikeList = 1;
    /**
     * The two list modes are plain ints, so a ListMode of 0, 3 or any other value matches neither
     * constant.
     */
    public static final int MyCommentList = 2;

    /** Intent extra key of the Zisa list type ("Schools" / "Teachers"). */
    public static final String ZisaSelectType = "ZisaSelectType";

    /** Type of the webinar item last opened from the home feed. */
    public static String WebinarType = "Webinar";

    /** Taps closer together than this many milliseconds are ignored. */
    public static final long timeInMillis = 1000;

    // analytics: play type
    public static final String PlayTypeVideo = "Video";

    // analytics: page types
    public static final String PageTypeActivity = "Activity";
    public static final String PageTypeAll = "All";
    public static final String PageTypeAudioStory = "AudioStory";
    public static final String PageTypeCentres = "Centres";
    public static final String PageTypeCoCurricular = "CoCurricular";
    public static final String PageTypeCompitition = "Compitition";
    public static final String PageTypeDidyouknow = "Didyouknow";
    public static final String PageTypeEvent = "Event";
    public static final String PageTypeGame = "Game";
    public static final String PageTypeJob = "Job";
    public static final String PageTypeNews = "News";
    public static final String PageTypePodcast = "Podcast";
    public static final String PageTypeQuotes = "Quotes";
    /**
     * The value is plural: "Schools" does not equal SchoolModule's "School", even when case is
     * ignored.
     */
    public static final String PageTypeSchools = "Schools";
    public static final String PageTypeSpProduct = "SpProduct";
    public static final String PageTypeSpService = "SpService";
    /**
     * "Teacher" is also the value of TeacherModule, and PageTypeTutor equals TutorModule's
     * "Tutor". A string on its own therefore cannot show whether it is a page type or a module;
     * the meaning comes from which field or list it is checked against.
     */
    public static final String PageTypeTeacher = "Teacher";
    public static final String PageTypeTips = "Tips";
    public static final String PageTypeTrends = "Trends";
    public static final String PageTypeTutor = "Tutor";
    public static final String PageTypeVideoStory = "VideoStory";
    /**
     * "Videos" is the plural of PlayTypeVideo's "Video", so a play-type check does not match this
     * page type.
     */
    public static final String PageTypeVideos = "Videos";
    public static final String PageTypeWebinarEvent = "WebinarEvent";
    public static final String TeacherResource = "TeacherResource";
    /**
     * TeacherResource and TeacherResources differ only by the final "s", and each is a separate
     * value when compared.
     */
    public static final String TeacherResources = "TeacherResources";

    // analytics: pages and modules
    public static final String AddNewSchoolPage = "AddNewSchoolPage";
    public static final String AddNewTeacherPage = "AddNewTeacherPage";
    public static final String AddNewTutorPage = "AddNewTutorPage";
    public static final String AskAnExpertDetailPage = "AskAnExpertDetailPage";
    public static final String AskAnExpertNewPage = "AskAnExpertNewPage";
    public static final String AskAnExpertPage = "AskAnExpertPage";
    public static final String Bookmark = "Bookmark";
    /**
     * This value ends in lowercase "page", as do SearchSchoolResultpage, EventProfilepage and
     * ZqLetsGopage, while most others end in "Page". Case-sensitive matching needs each one
     * exactly as written.
     */
    public static final String ChangeSchoolSearchpage = "ChangeSchoolSearchpage";
    public static final String ChangeTeacherSearchpage = "ChangeTeacherSearchpage";
    public static final String EventProfilepage = "EventProfilepage";
    public static final String GlobalFilter = "GlobalFilter";
    public static final String InvitePage = "InvitePage";
    public static final String JobList = "JobList";
    public static final String JobProfile = "JobProfile";
    public static final String Search = "Search";
    public static final String SearchSchoolResultpage = "SearchSchoolResultpage";
    public static final String ZisaAddNewSchoolPage = "ZisaAddNewSchoolPage";
    public static final String ZisaAddNewTeacher = "ZisaAddNewTeacher";
    /**
     * ZisaAddNewTeacher is a prefix of this value, so both events are told apart only by exact
     * comparison.
     */
    public static final String ZisaAddNewTeacherPage = "ZisaAddNewTeacherPage";
    public static final String ZisaAssociatedList = "ZisaAssociatedList";
    public static final String ZisaFilter = "ZisaFilter";
    public static final String ZisaGraph = "ZisaGraph";
    public static final String ZisaLanding = "ZisaLanding";
    public static final String ZisaSearch = "ZisaSearch";
    public static final String ZisaVotingPage = "ZisaVotingPage";
    public static final String ZqLetsGopage = "ZqLetsGopage";
    public static final String ZqResultListpage = "ZqResultListpage";
    /**
     * From here on the field names start with a lowercase letter but the values start with an
     * uppercase one. What is sent is the value, so this field sends "AboutPage", not "aboutPage".
     */
    public static final String aboutPage = "AboutPage";
    public static final String activityConnectTheDot = "ActivityConnectTheDot";
    public static final String activityListingPage = "ActivityListingPage";
    /**
     * The value keeps the lowercase "s" in "ActivitysocialMediaTexting", and matching depends on
     * that exact casing.
     */
    public static final String activitysocialMediaTexting = "ActivitysocialMediaTexting";
    public static final String changePasswordPage = "ChangePasswordPage";
    public static final String commentPage = "CommentPage";
    public static final String compareResultPage = "CompareResultPage";
    public static final String compititionListingPage = "CompititionListingPage";
    public static final String editProfilePage = "EditProfilePage";
    public static final String faqPage = "FaqPage";
    public static final String friHistoryPage = "FriHistoryPage";
    public static final String friQuestionPage = "FriQuestionPage";
    public static final String globalFilterPage = "GlobalFilterPage";
    public static final String homePage = "HomePage";
    public static final String leaderboardPage = "LeaderboardPage";
    public static final String myCommnetPage = "MyCommnetPage";
    public static final String myLikesPage = "MyLikesPage";
    public static final String myProfilePage = "MyProfilePage";
    public static final String myRatePage = "MyRatePage";
    public static final String myReviewPage = "MyReviewPage";
    public static final String overAllratingPage = "OverAllratingPage";
    public static final String ratingPage = "RatingPage";
    public static final String reviewSubmit = "ReviewSubmit";
    public static final String schoolCompareResultpage = "SchoolCompareResultpage";
    public static final String schoolPage = "SchoolPage";
    public static final String schoolProfilePage = "SchoolProfilePage";
    public static final String statisticsPage = "StatisticsPage";
    public static final String teacherCompareResultpage = "TeacherCompareResultpage";
    public static final String upadteProfilePicture = "UpadteProfilePicture";
    public static final String zisaGraphPage = "ZisaGraphPage";
    /**
     * The value "ZisaReview" differs from zisaGraphPage's "ZisaGraphPage" in form: it has no
     * "Page" suffix.
     */
    public static final String zisaReview = "ZisaReview";
}
