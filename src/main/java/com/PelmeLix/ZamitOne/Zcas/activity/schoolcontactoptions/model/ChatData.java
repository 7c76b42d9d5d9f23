/*
 * Holds one chat message as Gson reads it from JSON, each field filled from the key named in its
 * @SerializedName. Dates and times stay as raw strings and are not parsed here.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatData {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("fileFullPath")
    @Expose
    public String fileFullPath;

    @SerializedName("messageDate")
    @Expose
    public String messageDate;

    @SerializedName("messageTime")
    @Expose
    public String messageTime;


    /**
     * A missing or null key leaves this false, Java's default for boolean, so an absent flag reads
     * as not sent by me.
     */
    @SerializedName("isSendByMe")
    @Expose
    public boolean isSendByMe;

    @SerializedName("orderByDate")
    @Expose
    public String orderByDate;

    @SerializedName("echelonDataFolderPath")
    @Expose
    public String echelonDataFolderPath;

    @SerializedName("isDocRequest")
    @Expose
    public boolean isDocRequest;


    @SerializedName("docName")
    @Expose
    public String docName;

    /**
     * Builds a message in code. The class has no no-argument constructor, so Gson does not run
     * this when deserializing, and fields with no matching key keep their defaults.
     */
    public ChatData(String message, String fileFullPath, String messageDate, String messageTime, boolean isSendByMe, String orderByDate, String echelonDataFolderPath, boolean isDocRequest, String docName) {
        this.message = message;
        this.fileFullPath = fileFullPath;
        this.messageDate = messageDate;
        this.messageTime = messageTime;
        this.isSendByMe = isSendByMe;

        this.orderByDate = orderByDate;
        this.echelonDataFolderPath = echelonDataFolderPath;
        this.isDocRequest = isDocRequest;
        this.docName = docName;
    }
}
