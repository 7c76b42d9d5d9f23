/*
 * Pairs the chat message fields with a row type taken from the five constants 0 to 4, plus a
 * headerDate, so one list can mix text, image and document rows. The constructor sets every field
 * except headerDate, which stays null until assigned.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiTypeModel {


    /**
     * Row kinds stored in type; any other value matches none of them.
     */
    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE = 1;
    public static final int DOC_TYPE = 2;
    public static final int RECEIVER_DOC_TYPE = 3;
    public static final int RECEIVER_TEXT_IMAGE_TYPE = 4;

    public int type;

    public String headerDate;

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
     * Copies its arguments field by field. The caller picks type, since nothing here derives it
     * from isSendByMe, isDocRequest or fileFullPath.
     */
    public MultiTypeModel(int type, String message, String fileFullPath, String messageDate, String messageTime, boolean isSendByMe, String orderByDate, String echelonDataFolderPath, boolean isDocRequest, String docName) {
        this.type = type;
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
