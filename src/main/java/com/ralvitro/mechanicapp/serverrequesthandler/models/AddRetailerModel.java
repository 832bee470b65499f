/*
 * Holds one retailer's name, address and number for Gson to write as JSON, using the uppercase
 * keys as given.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One retailer entry of the sign-up and referral forms, sent inside AddMechanicModel's RETAILER_DATA.
 */
public class AddRetailerModel {
    /**
     * The JSON key is the exact uppercase name, matching the field name.
     */
    @SerializedName("RETAILER_NAME")
    @Expose
    private String RETAILER_NAME;
    @SerializedName("RETAILER_ADDRESS")
    @Expose
    private String RETAILER_ADDRESS;
    /**
     * Stored as text, so leading zeros and a + sign are sent unchanged.
     */
    @SerializedName("RETAILER_NUMBER")
    @Expose
    private String RETAILER_NUMBER;

    public String getRETAILER_NAME() {
        return RETAILER_NAME;
    }

    public void setRETAILER_NAME(String RETAILER_NAME) {
        this.RETAILER_NAME = RETAILER_NAME;
    }

    public String getRETAILER_ADDRESS() {
        return RETAILER_ADDRESS;
    }

    public void setRETAILER_ADDRESS(String RETAILER_ADDRESS) {
        this.RETAILER_ADDRESS = RETAILER_ADDRESS;
    }

    public String getRETAILER_NUMBER() {
        return RETAILER_NUMBER;
    }

    public void setRETAILER_NUMBER(String RETAILER_NUMBER) {
        this.RETAILER_NUMBER = RETAILER_NUMBER;
    }
}
