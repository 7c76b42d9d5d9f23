/*
 * Holds one leaderboard result: a success flag and a DataBean with the activity name, total marks,
 * the current user's score and a list of per-user score rows. Each UserScoreBean row in turn owns
 * a list of UserLevelBean pairs, each holding a category name and a level value. The types nest as
 * static classes, so each can be created without an outer instance. Unlike the event model, none
 * of these classes implements Serializable.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

public class RiddleLeaderBoardModel {

    /**
     * Defaults to false, and data stays null unless setData runs, so check both before reading the
     * board.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * totalMarks is a plain int while myScore is typed Object, so myScore can hold any value or
     * null and callers must check its type before using it as a number.
     */
    public static class DataBean {
        private String activityName;
        private int totalMarks;
        private Object myScore;
        /**
         * Null until set; getUserScore returns this same list, and rows keep whatever order the
         * list was given, since nothing here sorts by score.
         */
        private List<UserScoreBean> userScore;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getTotalMarks() {
            return totalMarks;
        }

        public void setTotalMarks(int totalMarks) {
            this.totalMarks = totalMarks;
        }

        public Object getMyScore() {
            return myScore;
        }

        public void setMyScore(Object myScore) {
            this.myScore = myScore;
        }

        public List<UserScoreBean> getUserScore() {
            return userScore;
        }

        public void setUserScore(List<UserScoreBean> userScore) {
            this.userScore = userScore;
        }

        public static class UserScoreBean {
            /**
             * userActivityID is typed Object, so it can hold an id of any type or null; the
             * numeric fields below are primitive ints that read 0 when unset.
             */
            private Object userActivityID;
            private String userId;
            private String firstName;
            private String lastName;
            /**
             * fullName is stored alongside firstName and lastName; nothing here builds it from
             * them or keeps them in sync.
             */
            private String fullName;
            private int score;
            /**
             * isMiliSecond, activityTimeTaken and timeTaken are set independently; nothing in this
             * class converts one into another.
             */
            private boolean isMiliSecond;
            private int activityTimeTaken;
            private String timeTaken;
            /**
             * isMyScore is a per-row flag that defaults to false; nothing here ensures that only
             * one row has it set.
             */
            private boolean isMyScore;
            private int totalMove;
            private String photoUrl;
            private List<UserLevelBean> userLevel;

            public Object getUserActivityID() {
                return userActivityID;
            }

            public void setUserActivityID(Object userActivityID) {
                this.userActivityID = userActivityID;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public boolean isIsMiliSecond() {
                return isMiliSecond;
            }

            public void setIsMiliSecond(boolean isMiliSecond) {
                this.isMiliSecond = isMiliSecond;
            }

            public int getActivityTimeTaken() {
                return activityTimeTaken;
            }

            public void setActivityTimeTaken(int activityTimeTaken) {
                this.activityTimeTaken = activityTimeTaken;
            }

            public String getTimeTaken() {
                return timeTaken;
            }

            public void setTimeTaken(String timeTaken) {
                this.timeTaken = timeTaken;
            }

            public boolean isIsMyScore() {
                return isMyScore;
            }

            public void setIsMyScore(boolean isMyScore) {
                this.isMyScore = isMyScore;
            }

            public int getTotalMove() {
                return totalMove;
            }

            public void setTotalMove(int totalMove) {
                this.totalMove = totalMove;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public List<UserLevelBean> getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(List<UserLevelBean> userLevel) {
                this.userLevel = userLevel;
            }

            /**
             * levelName holds an int, while categoryName beside it is text.
             */
            public static class UserLevelBean {
                private String categoryName;
                private int levelName;

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public int getLevelName() {
                    return levelName;
                }

                public void setLevelName(int levelName) {
                    this.levelName = levelName;
                }
            }
        }
    }
}
