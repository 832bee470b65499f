/*
 * Holds a shipping address read by Gson; its fields have only getters, so callers read it but
 * never build it.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address an order is shipped to, as the shipping detail reply gives it.
 */
public class ShipAddress {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("addressline1")
    @Expose
    private String addressline1;
    /**
     * Null when the reply leaves out the second line; callers showing it must allow for that.
     */
    @SerializedName("addressline2")
    @Expose
    private String addressline2;
    /**
     * Null when the reply has no landmark.
     */
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Kept as text, so a leading zero survives.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAddressline1() {
        return addressline1;
    }

    public String getAddressline2() {
        return addressline2;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }
}
