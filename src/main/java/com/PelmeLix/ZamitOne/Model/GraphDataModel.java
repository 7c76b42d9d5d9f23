/*
 * Holds score, duration and date values for one graph entry, each returned exactly as stored.
 * Scores and durations are strings with no arithmetic or parsing here, so any averaging, summing
 * or comparing happens in the caller; totalAttempt is the only numeric field. testDate,
 * isMultiple, isScoreVisible, isTimeVisible and test are package-private, so classes in the same
 * package can read or write them directly and bypass the setters.
 */
package com.PelmeLix.ZamitOne.Model;

public class GraphDataModel {

	/**
	 * Nothing here recomputes averageObtainScore from obtainScore or averageDurationInMinute from
	 * durationInMinute, or keeps durationInSecond and durationInMinute consistent; each is
	 * whatever was last set.
	 */
	private String averageObtainScore,time,overallPerofmance,durationInSecond,durationInMinute,
			obtainScore,totalScore,averageDurationInMinute,attemptedDisplayDate,attemptedDate;
	/**
	 * Package-private, unlike the private fields above it.
	 */
	String testDate;
	boolean isMultiple;

	/**
	 * The two visibility flags are independent and default to false; setting one leaves the other
	 * as it was.
	 */
	boolean isScoreVisible,isTimeVisible;
	private int totalAttempt;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}


	public String getAverageObtainScore() {
		return averageObtainScore;
	}

	public void setAverageObtainScore(String averageObtainScore) {
		this.averageObtainScore = averageObtainScore;
	}

	public String getAverageDurationInMinute() {
		return averageDurationInMinute;
	}

	public void setAverageDurationInMinute(String averageDurationInMinute) {
		this.averageDurationInMinute = averageDurationInMinute;
	}

	public String getAttemptedDisplayDate() {
		return attemptedDisplayDate;
	}

	public void setAttemptedDisplayDate(String attemptedDisplayDate) {
		this.attemptedDisplayDate = attemptedDisplayDate;
	}

	public String getAttemptedDate() {
		return attemptedDate;
	}

	public void setAttemptedDate(String attemptedDate) {
		this.attemptedDate = attemptedDate;
	}

	public String getDurationInSecond() {
		return durationInSecond;
	}

	public void setDurationInSecond(String durationInSecond) {
		this.durationInSecond = durationInSecond;
	}

	public String getDurationInMinute() {
		return durationInMinute;
	}

	public void setDurationInMinute(String durationInMinute) {
		this.durationInMinute = durationInMinute;
	}

	public String getObtainScore() {
		return obtainScore;
	}

	public void setObtainScore(String obtainScore) {
		this.obtainScore = obtainScore;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public String getOverallPerofmance() {
		return overallPerofmance;
	}

	public void setOverallPerofmance(String overallPerofmance) {
		this.overallPerofmance = overallPerofmance;
	}

	public int getTotalAttempt() {
		return totalAttempt;
	}

	public void setTotalAttempt(int totalAttempt) {
		this.totalAttempt = totalAttempt;
	}
	public boolean isScoreVisible() {
		return isScoreVisible;
	}

	public void setScoreVisible(boolean scoreVisible) {
		isScoreVisible = scoreVisible;
	}

	public boolean isTimeVisible() {
		return isTimeVisible;
	}

	public void setTimeVisible(boolean timeVisible) {
		isTimeVisible = timeVisible;
	}

	public boolean isMultiple() {
		return isMultiple;
	}

	public void setMultiple(boolean multiple) {
		isMultiple = multiple;
	}

	public String getTestDate() {
		return testDate;
	}

	public void setTestDate(String testDate) {
		this.testDate = testDate;
	}

	public GraphTest getTest() {
		return test;
	}

	public void setTest(GraphTest test) {
		this.test = test;
	}

	/**
	 * Declared after its accessors, package-private, and null until setTest is called.
	 */
	GraphTest test;
}
