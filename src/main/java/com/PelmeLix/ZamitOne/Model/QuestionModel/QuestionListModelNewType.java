/*
 * Bundles a list of GetActivityQuestionNewType entries with a list of ListeningParent entries;
 * nothing here ties the two lists together by index or id.
 */
package com.PelmeLix.ZamitOne.Model.QuestionModel;

import com.PelmeLix.ZamitOne.Model.ListeningParent;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionListModelNewType implements Serializable {
    /**
     * Package-private field named with a get prefix, which is why its accessors read
     * getGetActivityQuestion and setGetActivityQuestion.
     */
    ArrayList<GetActivityQuestionNewType> getActivityQuestion;
    ArrayList<ListeningParent> getActivityQuestionParent;

    public ArrayList<GetActivityQuestionNewType> getGetActivityQuestion() {
        return getActivityQuestion;
    }

    public void setGetActivityQuestion(ArrayList<GetActivityQuestionNewType> getActivityQuestion) {
        this.getActivityQuestion = getActivityQuestion;
    }

    public ArrayList<ListeningParent> getGetActivityQuestionParent() {
        return getActivityQuestionParent;
    }

    public void setGetActivityQuestionParent(ArrayList<ListeningParent> getActivityQuestionParent) {
        this.getActivityQuestionParent = getActivityQuestionParent;
    }
}
