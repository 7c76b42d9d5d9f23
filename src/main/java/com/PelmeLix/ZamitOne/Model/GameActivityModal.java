/*
 * Holds one activity's display and state data as a plain mutable bean: each setter stores its
 * argument and each getter returns it unchanged, with no constructor, validation, parsing or
 * derived values. Strings stay null, ints 0 and booleans false until set. Dates are kept twice, as
 * startDate/endDate and startDateString/endDateString, and nothing here keeps each pair in step,
 * so whoever fills the object must set both. Unlike GetActivityQuestion and HomePageItemModel, the
 * class does not implement Serializable.
 */
package com.PelmeLix.ZamitOne.Model;

public class GameActivityModal {

	/**
	 * Identifiers, names and the last-played date are raw strings; nothing here checks their
	 * format or emptiness, so null and an empty string are both possible and stay distinct.
	 */
	private String activityID,competitionType,userActivityID,activityShortName,lastPlayedDate;
	private String onlyTypeID;
	private String activityName;
	private String activityDesc;
	private String detailsDocPath,aboutCompetition;
	private String activityTime;
	private String aTypeID;
	private int activityLikeCount;
	/**
	 * Media and document paths and pollValue are stored exactly as given, with no URL or path
	 * checking.
	 */
	private String banner_URL,pollValue,resultDocPath,videoPath,videoThumbPath;
	private boolean isDetailsPdf;
	/**
	 * A String rather than a flag, so any text the source supplies is kept; code comparing it must
	 * match that exact text.
	 */
	private String isCurrentOrPast;
	private String startText;
	private String completedText;
	/**
	 * No unit or range is enforced on these four counters, and an unset one reads as 0, the same
	 * as an explicit 0.
	 */
	private int startIn,showTimer,endsIn,endsInTime;

	/**
	 * startDate/endDate and startDateString/endDateString are independent fields; setting one
	 * leaves the other untouched.
	 */
	private String startDate;
	private String endDate;
	private String startDateString;
	private String endDateString;

	/**
	 * Reads a field declared further down the class; Java resolves fields across the whole class
	 * body, so declaration order does not matter here.
	 */
	public boolean isShowResult(){
		return isShowResult;
	}

	public void setShowResult(boolean showResult) {
		isShowResult = showResult;
	}

	public String getResultDocPath() {
		return resultDocPath;
	}

	public void setResultDocPath(String resultDocPath) {
		this.resultDocPath = resultDocPath;
	}

	public boolean isDetailsPdf() {
		return isDetailsPdf;
	}

	public void setDetailsPdf(boolean detailsPdf) {
		isDetailsPdf = detailsPdf;
	}

	/**
	 * isStarted and isCompleted are independent, so both can be true or both false at once;
	 * nothing here orders them.
	 */
	public boolean isStarted() {
		return isStarted;
	}

	public void setStarted(boolean started) {
		isStarted = started;
	}

	public boolean isCompleted() {
		return isCompleted;
	}

	public void setCompleted(boolean completed) {
		isCompleted = completed;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public String getPollValue() {
		return pollValue;
	}

	public void setPollValue(String pollValue) {
		this.pollValue = pollValue;
	}


	public String getVideoThumbPath() {
		return videoThumbPath;
	}

	public void setVideoThumbPath(String videoThumbPath) {
		this.videoThumbPath = videoThumbPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartDateString() {
		return startDateString;
	}

	public void setStartDateString(String startDateString) {
		this.startDateString = startDateString;
	}

	public String getEndDateString() {
		return endDateString;
	}

	public void setEndDateString(String endDateString) {
		this.endDateString = endDateString;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getIsCurrentOrPast() {
		return isCurrentOrPast;
	}

	public void setIsCurrentOrPast(String isCurrentOrPast) {
		this.isCurrentOrPast = isCurrentOrPast;
	}

	/**
	 * These flags use isX()/setX() pairs, so under JavaBeans naming the property names drop the is
	 * prefix (showResult, started, completed, attempted). isAnyAttempted and like are separate
	 * flags, with no rule tying them to isAttempted.
	 */
	private boolean isAnyAttempted, like,isAttempted,isStarted,isCompleted,isShowResult;

	public String getBanner_URL() {
		return banner_URL;
	}

	public void setBanner_URL(String banner_URL) {
		this.banner_URL = banner_URL;
	}
	private boolean isNative;
	private String navigationUrl;

	public boolean isNative() {
		return isNative;
	}

	/**
	 * The parameter is aNative because native is a Java keyword and cannot be used as a parameter
	 * name.
	 */
	public void setNative(boolean aNative) {
		isNative = aNative;
	}

	public void setAttempted(boolean isAttempted) {
		this.isAttempted= isAttempted;
	}
	public boolean isAttempted() { return isAttempted; }

	public String getNavigationUrl() {
		return navigationUrl;
	}

	public void setNavigationUrl(String navigationUrl) {
		this.navigationUrl = navigationUrl;
	}


	public String getActivityID() {
		return activityID;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public String getActivityShortName() {
		return activityShortName;
	}

	public void setActivityShortName(String activityShortName) {
		this.activityShortName = activityShortName;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityDesc() {
		return activityDesc;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public String getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(String activityTime) {
		this.activityTime = activityTime;
	}

	/**
	 * This count is an int, while HomePageItemModel keeps its like count as a String, so a value
	 * moved between the two must be converted.
	 */
	public int getActivityLikeCount() {
		return activityLikeCount;
	}


	public void setActivityLikeCount(int activityLikeCount) {
		this.activityLikeCount = activityLikeCount;
	}

	public String getaTypeID() {
		return aTypeID;
	}

	public void setaTypeID(String aTypeID) {
		this.aTypeID = aTypeID;
	}



	public boolean isAnyAttempted() {
		return isAnyAttempted;
	}

	public void setAnyAttempted(boolean anyAttempted) {
		this.isAnyAttempted = anyAttempted;
	}

	public boolean isLike() {
		return like;
	}

	public void setLike(boolean like) {
		this.like = like;
	}
	public int getEndsIn() {
		return endsIn;
	}

	public void setEndsIn(int endsIn) {
		this.endsIn = endsIn;
	}

	public String getStartText() {
		return startText;
	}

	public void setStartText(String startText) {
		this.startText = startText;
	}

	public String getCompletedText() {
		return completedText;
	}

	public void setCompletedText(String completedText) {
		this.completedText = completedText;
	}

	public int getStartIn() {
		return startIn;
	}

	public void setStartIn(int startIn) {
		this.startIn = startIn;
	}

	public int getShowTimer() {
		return showTimer;
	}

	public void setShowTimer(int showTimer) {
		this.showTimer = showTimer;
	}

	public int getEndsInTime() {
		return endsInTime;
	}

	public void setEndsInTime(int endsInTime) {
		this.endsInTime = endsInTime;
	}

	public String getUserActivityID() {
		return userActivityID;
	}

	public void setUserActivityID(String userActivityID) {
		this.userActivityID = userActivityID;
	}

	public boolean isPreview() {
		return isPreview;
	}

	public void setPreview(boolean preview) {
		isPreview = preview;
	}

	/**
	 * Declared after its accessors and false until setPreview is called.
	 */
	private boolean isPreview;

	public String getOnlyTypeID() {
		return onlyTypeID;
	}

	public void setOnlyTypeID(String onlyTypeID) {
		this.onlyTypeID = onlyTypeID;
	}

	public String getDetailsDocPath() {
		return detailsDocPath;
	}

	public void setDetailsDocPath(String detailsDocPath) {
		this.detailsDocPath = detailsDocPath;
	}

	public String getAboutCompetition() {
		return aboutCompetition;
	}

	public void setAboutCompetition(String aboutCompetition) {
		this.aboutCompetition = aboutCompetition;
	}

	public String getCompetitionType() {
		return competitionType;
	}

	public void setCompetitionType(String competitionType) {
		this.competitionType = competitionType;
	}

	public String getLastPlayedDate() {
		return lastPlayedDate;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 */
	public void setLastPlayedDate(String lastPlayed) {
		lastPlayedDate = lastPlayed;
	}
}
