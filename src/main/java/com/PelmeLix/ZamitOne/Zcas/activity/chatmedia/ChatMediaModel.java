/*
 * Gson shape of the chat media response: a success flag and the chatMedia array of link strings,
 * mapped to data.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatMediaModel {

    @SerializedName("success")
    public boolean success;

    @SerializedName("chatMedia")
    public ArrayList<String> data = new ArrayList<>();
}
