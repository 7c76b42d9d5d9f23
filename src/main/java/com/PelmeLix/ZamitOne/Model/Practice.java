/*
 * Records one activity's practice results: identifiers, name and descriptions, overall and last
 * scores, attempt count, durations, a test label, a date and a completion flag. Every value except
 * isAnyCompleted is a String, so numbers such as totalScore, obtainScore and mtotalAttempts must
 * be parsed before arithmetic, and parsing fails on null when a field was never set. The class
 * calculates nothing: overallPerformance is stored as supplied, not worked out from the scores.
 */
package com.PelmeLix.ZamitOne.Model;

public class Practice {
    private String activityId;
    private String activityName;
    /**
     * totalScore and obtainScore are independent strings. For example, setting obtainScore to "7"
     * and totalScore to "10" leaves overallPerformance unchanged; it keeps whatever value was last
     * set.
     */
    private String totalScore;
    private String obtainScore;
    private String overallPerformance;
    private String lastDuration;
    private String activityDesc;
    /**
     * activityDesc and activityDescription are two separate fields with their own accessors, and
     * writing one leaves the other unchanged.
     */
    private String activityDescription;
    private String lastTotalScore;

    public boolean isAnyCompleted() {
        return isAnyCompleted;
    }

    public void setAnyCompleted(boolean anyCompleted) {
        isAnyCompleted = anyCompleted;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    /**
     * This starts false, and its accessor pair exposes it as the bean property anyCompleted.
     */
    private boolean isAnyCompleted;
    public String getMtotalAttempts() {
        return mtotalAttempts;
    }

    public void setMtotalAttempts(String mtotalAttempts) {
        this.mtotalAttempts = mtotalAttempts;
    }

    /**
     * lastTotalScore and mLastScore both live in this class with no link between them; each
     * changes only through its own setter.
     */
    private String mtotalAttempts;


    public String getmLastScore() {
        return mLastScore;
    }

    public void setmLastScore(String mLastScore) {
        this.mLastScore = mLastScore;
    }

    private String mLastScore;

    public String getmLastTime() {
        return mLastTime;
    }

    public void setmLastTime(String mLastTime) {
        this.mLastTime = mLastTime;
    }

    private String mLastTime;
    private String mtest;
    private String mdate;
    public String getMtest() {
        return mtest;
    }

    public void setMtest(String mtest) {
        this.mtest = mtest;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getObtainScore() {
        return obtainScore;
    }

    public void setObtainScore(String obtainScore) {
        this.obtainScore = obtainScore;
    }

    public String getOverallPerformance() {
        return overallPerformance;
    }

    public void setOverallPerformance(String overallPerformance) {
        this.overallPerformance = overallPerformance;
    }

    public String getLastTotalScore() {
        return lastTotalScore;
    }

    public void setLastTotalScore(String lastTotalScore) {
        this.lastTotalScore = lastTotalScore;
    }

    public String getLastDuration() {
        return lastDuration;
    }

    public void setLastDuration(String lastDuration) {
        this.lastDuration = lastDuration;
    }

    public String getOverallDuration() {
        return overallDuration;
    }

    public void setOverallDuration(String overallDuration) {
        this.overallDuration = overallDuration;
    }

    /**
     * overallDuration sits alongside lastDuration but is set independently; nothing here adds
     * durations together.
     */
    private String overallDuration;
}
