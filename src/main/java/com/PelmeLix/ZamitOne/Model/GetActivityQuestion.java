/*
 * Carries one question's answer data: serial number, file path, correct answer, answer ID,
 * priority and text, a selection flag, a count of answers given and three string lists. The lists
 * are stored and returned by reference, so a caller that mutates a list it passed in or got back
 * also changes this object. The class implements Serializable but declares no serialVersionUID, so
 * the runtime computes one from the class shape, and adding or changing fields changes that value.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetActivityQuestion implements Serializable {
	private boolean isSelected;
	private String serialNo,filePath,correctAns,answerID, priority, answerText;
	private String rightWromg;
	/**
	 * Each list is null until set; the class never creates, copies or clears one.
	 */
	private ArrayList<String> rightAnsList;
	private ArrayList<String> optionList;
	private ArrayList<String> AnswerList;
	/**
	 * Defaults to 0 and is only ever changed by its setter, never counted from the lists.
	 */
	private int noOfAnsGiven;

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}


	public String getAnswerID() {
		return answerID;
	}

	public void setAnswerID(String answerID) {
		this.answerID = answerID;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getAnswerText() {
		return answerText;
	}

	public void setAnswerText(String answerText) {
		this.answerText = answerText;
	}

	public ArrayList<String> getOptionList() {
		return optionList;
	}

	public void setOptionList(ArrayList<String> optionList) {
		this.optionList = optionList;
	}

	public ArrayList<String> getAnswerList() {
		return AnswerList;
	}

	public void setAnswerList(ArrayList<String> answerList) {
		AnswerList = answerList;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public String getRightWromg() {
		return rightWromg;
	}

	public void setRightWromg(String rightWromg) {
		this.rightWromg = rightWromg;
	}

	public ArrayList<String> getRightAnsList() {
		return rightAnsList;
	}

	public void setRightAnsList(ArrayList<String> rightAnsList) {
		this.rightAnsList = rightAnsList;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getCorrectAns() {
		return correctAns;
	}

	public void setCorrectAns(String correctAns) {
		this.correctAns = correctAns;
	}

	public int getNoOfAnsGiven() {
		return noOfAnsGiven;
	}

	public void setNoOfAnsGiven(int noOfAnsGiven) {
		this.noOfAnsGiven = noOfAnsGiven;
	}

}
