package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common reply of the write requests. success carries the server's message text and status its
 * verdict; callers read both fields directly.
 */
public class ResponseModel {
    @SerializedName("success")
    @Expose
    public String success;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("editClickCount")
    @Expose
    private int editClickCount;
    @SerializedName("IS_OPEN")
    @Expose
    private boolean IS_OPEN;
    @SerializedName("IS_ATTEMPTED")
    @Expose
    private boolean IS_ATTEMPTED;

    public int getEditClickCount() {
        return editClickCount;
    }

    public boolean getIS_OPEN() {
        return IS_OPEN;
    }

    public boolean getIS_ATTEMPTED() {
        return IS_ATTEMPTED;
    }
}
