/*
 * Holds a district's id, name and pincode as plain strings behind getters and setters; every field
 * starts null, and the setters accept any value, including null.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class DistrictModel {
    private String DISTRICT_ID;
    private String DISTRICT;

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getDISTRICT_ID() {
        return DISTRICT_ID;
    }

    public void setDISTRICT_ID(String DISTRICT_ID) {
        this.DISTRICT_ID = DISTRICT_ID;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    private String PINCODE;
}
