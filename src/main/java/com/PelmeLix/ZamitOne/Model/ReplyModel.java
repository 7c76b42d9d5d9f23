/*
 * Holds one reply's text, author, date, time and numeric id, plus an optional attached file with
 * its path, type, size, in-memory image and download state. Each setter stores its argument
 * unchanged and each getter returns it. Nothing here validates fields or keeps them consistent
 * with each other, so callers that fill and read a reply are responsible for that.
 */
package com.PelmeLix.ZamitOne.Model;

import android.graphics.Bitmap;

public class ReplyModel {

    private String replyText;
    private int replyID;
    private String replyDate;
    private String replyTime;
    private String replyBy;
    private String filePath;
    private String fileType;
    /**
     * False for a new reply until setPathLocal is called, so filePath is not treated as local by
     * default.
     */
    private boolean isPathLocal;
    /**
     * A decoded Bitmap kept in memory beside filePath; it stays null until setImage is called, and
     * nothing here builds it from the path.
     */
    private Bitmap image;
    private int fileSize;
    /**
     * This flag starts false and downloadProgressCount starts at 0; both change only through their
     * setters, and the count is not clamped to any range.
     */
    private boolean isMediaDownloaded;
    private int downloadProgressCount;

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyBy() {
        return replyBy;
    }

    public void setReplyBy(String replyBy) {
        this.replyBy = replyBy;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isPathLocal() {
        return isPathLocal;
    }

    public void setPathLocal(boolean pathLocal) {
        isPathLocal = pathLocal;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public int getReplyID() {
        return replyID;
    }

    public void setReplyID(int replyID) {
        this.replyID = replyID;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isMediaDownloaded() {
        return isMediaDownloaded;
    }

    public void setMediaDownloaded(boolean mediaDownloaded) {
        isMediaDownloaded = mediaDownloaded;
    }

    public int getDownloadProgressCount() {
        return downloadProgressCount;
    }

    public void setDownloadProgressCount(int downloadProgressCount) {
        this.downloadProgressCount = downloadProgressCount;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
