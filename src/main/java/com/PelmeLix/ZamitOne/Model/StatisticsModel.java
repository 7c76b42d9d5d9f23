/*
 * Mutable record of one attempt, with all values as text. The three-argument constructor fills
 * score, date and time only, leaving userActivityID and move null. The no-argument constructor
 * leaves everything null for filling setter by setter.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One attempt of a game or test in its statistics list: score, date, time taken and moves.
 */
public class StatisticsModel {

    private String userActivityID;
    /**
     * Score, date and time are stored as given text, so sorting attempts by score or date compares
     * strings, not numbers or dates.
     */
    private String score;
    private String date;
    private String time;
    private String move;

    public StatisticsModel() {
    }

    public StatisticsModel(String score, String date, String time) {
        this.score = score;
        this.date = date;
        this.time = time;
    }

    public void setUserActivityID(String userActivityID) {
        this.userActivityID = userActivityID;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMove() {
        return move;
    }

    public void setMove(String move) {
        this.move = move;
    }
}
