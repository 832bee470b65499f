/*
 * Holds the text of one notification as Gson reads it from the list reply.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the notification list.
 */
public class NotificationModel {
    /**
     * Null when the entry has no message key.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
