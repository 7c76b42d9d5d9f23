/*
 * Describes one notification: its type, message, date, icon, read state and a set of identifiers
 * for related records. The class only stores values and never inspects type to decide which
 * identifier applies, so a caller reading it must pick the relevant ID itself. Numeric IDs read 0
 * when unset and string IDs read null, so an unset int ID cannot be told apart from a real 0.
 */
package com.PelmeLix.ZamitOne.Model;

public class NotificationModel {
    /**
     * These four IDs are ints, so unlike newsFeedID and pointMasID they can never hold null.
     */
    private int centreID;
    private int instituteID;
    private int teacherID;
    private int tutorID;
    /**
     * newsFeedID is a String while cocId and reviewID below it are ints, so code comparing IDs
     * across these fields must convert types first.
     */
    private String newsFeedID;
    private int cocId;
    private int reviewID;
    private String pointMasID;

    public String getPointMasID() {
        return pointMasID;
    }

    public void setPointMasID(String pointMasID) {
        this.pointMasID = pointMasID;
    }

    public String getUserPointID() {
        return userPointID;
    }

    public void setUserPointID(String userPointID) {
        this.userPointID = userPointID;
    }

    private String userPointID;

    public String getNewsFeedID() {
        return newsFeedID;
    }

    public void setNewsFeedID(String newsFeedID) {
        this.newsFeedID = newsFeedID;
    }



    public int getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }

    /**
     * id is separate from every other identifier in this class, and no method links it to them.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCocId() {
        return cocId;
    }

    public void setCocId(int cocId) {
        this.cocId = cocId;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    private String serviceProviderId;

    public int getTutorID() {
        return tutorID;
    }

    public void setTutorID(int tutorID) {
        this.tutorID = tutorID;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * This starts false and changes only through setRead; nothing in this class marks a
     * notification read when it is accessed.
     */
    private boolean isRead;

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    private String iconPath;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * date is stored as text, so sorting notifications by it depends on the string format that was
     * supplied.
     */
    private String type;
    private String message;
    private String date;

    public int getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }

    public int getReviewID() {
        return reviewID;
    }

    public void setReviewID(int reviewID) {
        this.reviewID = reviewID;
    }

    public int getCentreID() {
        return centreID;
    }

    public void setCentreID(int centreID) {
        this.centreID = centreID;
    }
}
