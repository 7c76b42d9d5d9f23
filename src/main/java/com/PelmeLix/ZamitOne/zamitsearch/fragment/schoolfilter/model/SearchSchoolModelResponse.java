/*
 * Holds every option list the filter screens offer, parsed from one reply; each list is null, not
 * empty, when its key is missing. Boards, levels and grades carry a selected flag that the screens
 * set on the parsed objects themselves, so every screen holding the same instance sees one chip
 * state. Subjects and exams have no flag, and student mix and school type are bare strings with no
 * id.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model;

import java.util.List;

/**
 * Reply of RestService.getSearchData, read with Gson: the options of the search filter screens.
 * The selected flags of the beans are the screens' own chip state; the server does not send them.
 */
public class SearchSchoolModelResponse {

    private List<BoardListBean> boardList;
    private List<LevelListBean> levelList;
    /**
     * Plain strings, so a choice can be matched only by its text.
     */
    private List<String> studentMix;
    private List<String> schoolType;
    private List<GradeListBean> gradeList;
    private List<SubjectModelBean> subjectModel;
    private List<ExamModelBean> examModel;

    public List<BoardListBean> getBoardList() {
        return boardList;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public List<String> getStudentMix() {
        return studentMix;
    }

    public List<String> getSchoolType() {
        return schoolType;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public List<SubjectModelBean> getSubjectModel() {
        return subjectModel;
    }

    public List<ExamModelBean> getExamModel() {
        return examModel;
    }

    /**
     * A board.
     */
    public static class BoardListBean {

        private int boardID;
        private String boardName;
        /**
         * Starts false after parsing. setSelected flips only this bean, so resetting a filter
         * means clearing every bean one by one.
         */
        private boolean selected;

        public int getBoardID() {
            return boardID;
        }

        public String getBoardName() {
            return boardName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A school level (grade band).
     */
    public static class LevelListBean {

        /**
         * Levels have no id; the name is the only field that tells them apart.
         */
        private String levelName;
        private boolean selected;

        public String getLevelName() {
            return levelName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A teacher/tutor grade.
     */
    public static class GradeListBean {

        /**
         * Grades keep both an id and a name; gradeId is 0 when its key is missing.
         */
        private int gradeId;
        private String gradeName;
        private boolean selected;

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A subject.
     */
    public static class SubjectModelBean {

        /**
         * There is no selected flag here, so subject picks must be tracked outside the bean.
         */
        private int subjectId;
        private String subjectName;

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }

    /**
     * An exam.
     */
    public static class ExamModelBean {

        private int examId;
        private String examName;

        public int getExamId() {
            return examId;
        }

        public String getExamName() {
            return examName;
        }
    }
}
