package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the checkout bill: the reward, how many, its points each and in total.
 */
public class BillingModel {
    @SerializedName("SKUName")
    @Expose
    private String SKUName;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("totalPoints")
    @Expose
    private String totalPoints;

    public String getSKUName() {
        return SKUName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPoints() {
        return points;
    }

    public String getTotalPoints() {
        return totalPoints;
    }
}
