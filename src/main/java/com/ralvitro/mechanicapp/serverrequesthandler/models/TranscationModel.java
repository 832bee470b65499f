/*
 * Gson fills this read-only row from a history reply: each field's SerializedName gives its JSON
 * key, and the getters are the only way to read the values. POINTS and CREATED_AT stay as the
 * strings received, with no parsing here, while totalPages is the one int.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the points history. totalPages is the page count of the whole history.
 */
public class TranscationModel {
    @SerializedName("UNIQUE_CODE")
    @Expose
    private String UNIQUE_CODE;
    @SerializedName("PART_GROUP_NAME")
    @Expose
    private String PART_GROUP_NAME;
    @SerializedName("POINTS")
    @Expose
    private String POINTS;
    @SerializedName("CREATED_AT")
    @Expose
    private String CREATED_AT;
    /**
     * The page count arrives on every row rather than once for the reply.
     */
    @SerializedName("totalPages")
    @Expose
    private int totalPages;

    public String getUNIQUE_CODE() {
        return UNIQUE_CODE;
    }

    public String getPART_GROUP_NAME() {
        return PART_GROUP_NAME;
    }

    public String getPOINTS() {
        return POINTS;
    }

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
