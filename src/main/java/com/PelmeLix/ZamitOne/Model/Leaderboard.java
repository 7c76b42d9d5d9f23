/*
 * Carries one row of a score table: names, a score, move and time values, user and activity
 * identifiers, a photo link and a flag marking the caller's own entry. Each accessor only stores
 * or returns its field, and nothing builds fullName from firstName and lastName, so all three must
 * be set separately if they are used together.
 */
package com.PelmeLix.ZamitOne.Model;

public class Leaderboard {
    private String fullName;
    private String firstName;
    private String lastName;
    /**
     * score is the only int field and reads 0 when unset. totalMove, timeTaken and totalWin stay
     * as strings, so any numeric ordering on them needs parsing by the caller.
     */
    private int score;
    private String totalMove;
    private String timeTaken;
    private String userId;
    private String totalWin;

    public String getTotalWin() {
        return totalWin;
    }

    public void setTotalWin(String totalWin) {
        this.totalWin = totalWin;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    private String photoUrl;
    private String userActivityID;

    public String getUserActivityID() {
        return userActivityID;
    }

    public void setUserActivityID(String userActivityID) {
        this.userActivityID = userActivityID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * This returns the Boolean wrapper, which is null until setMyScore is called; unboxing it
     * straight into a boolean in that state throws a NullPointerException.
     */
    public Boolean getMyScore() {
        return isMyScore;
    }

    public void setMyScore(Boolean myScore) {
        isMyScore = myScore;
    }

    private Boolean isMyScore;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * This is kept apart from timeTaken, and no code here copies one into the other.
     */
    private String activityTimeTaken;

    public String getActivityTimeTaken() {
        return activityTimeTaken;
    }

    public void setActivityTimeTaken(String activityTimeTaken) {
        this.activityTimeTaken = activityTimeTaken;
    }




    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTotalMove() {
        return totalMove;
    }

    public void setTotalMove(String totalMove) {
        this.totalMove = totalMove;
    }

}
