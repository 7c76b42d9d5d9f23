/*
 * Holds a GetActivityQuestion list and a ListeningParent list in one Serializable object. The
 * getters return the stored ArrayList itself, so changes a caller makes to it show up here. Each
 * list is null until set, and serializing this object works only if the list elements are
 * serializable too.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionListModel implements Serializable {
    ArrayList<GetActivityQuestion> getActivityQuestion;

    public ArrayList<GetActivityQuestion> getGetActivityQuestion() {
        return getActivityQuestion;
    }

    public void setGetActivityQuestion(ArrayList<GetActivityQuestion> getActivityQuestion) {
        this.getActivityQuestion = getActivityQuestion;
    }

    public ArrayList<ListeningParent> getGetActivityQuestionParent() {
        return getActivityQuestionParent;
    }

    public void setGetActivityQuestionParent(ArrayList<ListeningParent> getActivityQuestionParent) {
        this.getActivityQuestionParent = getActivityQuestionParent;
    }

    ArrayList<ListeningParent> getActivityQuestionParent;
}
