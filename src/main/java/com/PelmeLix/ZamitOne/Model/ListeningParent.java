/*
 * Groups one question's ids and text, a count kept as text, a file path, and two lists: the chosen
 * answer strings and the option objects. The lists are held by reference, so the code that builds
 * them and anyone reading them later share the same instances. Every field, ListeningChild
 * elements included, is of a Serializable type, so the whole question passes through
 * serialization.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question of a listening exercise with its options, the audio file of the exercise and the
 * answers already given. Serializable because it travels inside a QuestionListModel in fragment
 * arguments.
 */
public class ListeningParent implements Serializable {

    private String questionID;
    private String questionTypeID;
    private String parentQuestion;
    /** Number of answers to pick, as text ("1" when the server sends none). */
    private String correctAnswer;
    private String filePath;
    /**
     * null until setAnswerText runs, so a reader must allow for a missing list.
     */
    private ArrayList<String> answerText;
    private ArrayList<ListeningChild> listeningChild;

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestionTypeID() {
        return questionTypeID;
    }

    public void setQuestionTypeID(String questionTypeID) {
        this.questionTypeID = questionTypeID;
    }

    public String getParentQuestion() {
        return parentQuestion;
    }

    public void setParentQuestion(String parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Stores the given list itself, not a copy, so later additions to it show up here.
     */
    public void setAnswerText(ArrayList<String> answerText) {
        this.answerText = answerText;
    }

    /**
     * Returns the stored list, so changing an option's selected flag through it changes this
     * question's state; null when never set.
     */
    public ArrayList<ListeningChild> getListeningChild() {
        return listeningChild;
    }

    public void setListeningChild(ArrayList<ListeningChild> listeningChild) {
        this.listeningChild = listeningChild;
    }
}
