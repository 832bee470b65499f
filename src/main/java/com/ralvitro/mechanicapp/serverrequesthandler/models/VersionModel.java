/*
 * Gson fills the three fields of a version reply by their SerializedName keys, and the getters
 * hand back the raw strings, so IS_UPDATE_REQUIRED is text rather than a boolean and any
 * comparison against it is left to callers.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app version request.
 */
public class VersionModel {
    @SerializedName("IS_UPDATE_REQUIRED")
    @Expose
    private String IS_UPDATE_REQUIRED;
    @SerializedName("VERSION")
    @Expose
    private String VERSION;
    @SerializedName("TYPE_OF_UPDATE")
    @Expose
    private String TYPE_OF_UPDATE;

    public String getIS_UPDATE_REQUIRED() {
        return IS_UPDATE_REQUIRED;
    }

    public String getVERSION() {
        return VERSION;
    }

    public String getTYPE_OF_UPDATE() {
        return TYPE_OF_UPDATE;
    }
}
