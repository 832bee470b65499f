/*
 * Holds one scan or claim reply as Gson reads it; every value, points included, arrives as a
 * string.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the scan and claim requests. type is VALID_PRODUCT for a code that can be claimed.
 */
public class RewardScanModel {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("points")
    @Expose
    private String points;
    /**
     * Read by callers apart from success, so a reply can carry either one.
     */
    @SerializedName("error")
    @Expose
    private String error;
    /**
     * The uppercase key is matched exactly.
     */
    @SerializedName("UNIQUE_CODE")
    @Expose
    private String UNIQUE_CODE;

    public String getSuccess() {
        return success;
    }

    public String getType() {
        return type;
    }

    public String getPoints() {
        return points;
    }

    public String getError() {
        return error;
    }

    public String getUNIQUE_CODE() {
        return UNIQUE_CODE;
    }
}
