/*
 * Holds one chip as plain fields. No method checks or converts a value, so a getter returns
 * exactly what was last set, or null or false if nothing was.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.ArrayList;

/**
 * One chip of the filter screens. The same class carries boards, levels (classes), subjects,
 * exams, grades, tutor classes, tutor subjects, tutor grades and co-curricular activities; each
 * list fills only the id and name pair it needs, the rest stay null. The selected flag is the
 * chip's on/off state.
 */
public class Board {

    /**
     * Board chips fill only this pair.
     */
    private String boardId;
    private String boardName;
    /**
     * Level (class) chips fill this pair. For any other list, getClassId and getClassName return
     * null.
     */
    private String classId;
    private String className;
    private String subjectId;
    private String subjectName;
    /**
     * Exam chips fill this pair, and they alone may also carry subchild and childexamlist.
     */
    private String examId;
    private String examName;
    private String gradeId;
    private String gradeName;
    /**
     * The three tutor pairs are separate from classId, subjectId and gradeId, so a tutor list
     * reads only the tutor getters.
     */
    private String tutorclassId;
    private String tutorclassName;
    private String tutorsubjectId;
    private String tutorsubjectName;
    private String tutorgradeId;
    private String tutorgradeName;
    /**
     * The activity id uses an ID suffix where the other pairs use Id, and its name field has no
     * prefix, so the getter names differ from the pattern above.
     */
    private String cocurricularActivityID;
    private String activityName;
    /**
     * Starts false. setSelected flips only this chip, so a list that allows one choice must clear
     * the other chips itself.
     */
    private boolean selected;
    /** True when the exam has sub-exams in childexamlist. */
    private boolean subchild;
    /**
     * Starts null and stays null for chips with no sub-exams, so callers check it before
     * iterating.
     */
    private ArrayList<CentreExaminationModel> childexamlist;

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTutorclassId() {
        return tutorclassId;
    }

    public void setTutorclassId(String tutorclassId) {
        this.tutorclassId = tutorclassId;
    }

    public String getTutorclassName() {
        return tutorclassName;
    }

    public void setTutorclassName(String tutorclassName) {
        this.tutorclassName = tutorclassName;
    }

    public String getTutorsubjectId() {
        return tutorsubjectId;
    }

    public void setTutorsubjectId(String tutorsubjectId) {
        this.tutorsubjectId = tutorsubjectId;
    }

    public String getTutorsubjectName() {
        return tutorsubjectName;
    }

    public void setTutorsubjectName(String tutorsubjectName) {
        this.tutorsubjectName = tutorsubjectName;
    }

    public String getTutorgradeId() {
        return tutorgradeId;
    }

    public void setTutorgradeId(String tutorgradeId) {
        this.tutorgradeId = tutorgradeId;
    }

    public String getTutorgradeName() {
        return tutorgradeName;
    }

    public void setTutorgradeName(String tutorgradeName) {
        this.tutorgradeName = tutorgradeName;
    }

    public String getCocurricularActivityID() {
        return cocurricularActivityID;
    }

    public void setCocurricularActivityID(String cocurricularActivityID) {
        this.cocurricularActivityID = cocurricularActivityID;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSubchild() {
        return subchild;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show up in this chip.
     */
    public ArrayList<CentreExaminationModel> getChildexamlist() {
        return childexamlist;
    }
}
