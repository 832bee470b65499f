/*
 * Serves both ways: callers set mobileNo and password, or the four device values, and Gson writes
 * them as the request body; the other fields have only getters and are filled by Gson from the
 * login reply. Because the default Gson skips nulls, each body carries only the fields that were
 * set.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent as the login body (mobileNo, password) and as the device details body; the login
 * replies fill the session token and the user's details.
 */
public class LoginResponseModel {
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * Write-only: it has a setter and no getter, so it never flows back to callers.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("device_model")
    @Expose
    private String device_model;
    @SerializedName("device_name")
    @Expose
    private String device_name;
    @SerializedName("device_OS")
    @Expose
    private String device_OS;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Read-only here; it holds whatever session token the login reply gave.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("partnerCode")
    @Expose
    private String partnerCode;
    @SerializedName("partnerName")
    @Expose
    private String partnerName;
    @SerializedName("partnerMobile")
    @Expose
    private String partnerMobile;
    @SerializedName("partnerUrl")
    @Expose
    private String partnerUrl;
    @SerializedName("distributorCode")
    @Expose
    private String distributorCode;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    @SerializedName("success")
    @Expose
    private String success;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_OS() {
        return device_OS;
    }

    public void setDevice_OS(String device_OS) {
        this.device_OS = device_OS;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToken() {
        return token;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getSuccess() {
        return success;
    }
}
