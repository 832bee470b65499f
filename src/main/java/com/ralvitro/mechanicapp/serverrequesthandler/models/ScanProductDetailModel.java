/*
 * Combines a part's number, group name, description, unique code, name and points with a
 * distributor's name, mobile number and code. Every field is a public String with a matching
 * getter and setter, and nothing links the part fields to the distributor fields.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class ScanProductDetailModel {

    /**
     * Because the fields are public, callers can bypass the accessors; both routes read and write
     * the same value.
     */
    public String PART_NUMBER;

    public String getPART_GROUP_NAME() {
        return PART_GROUP_NAME;
    }

    public void setPART_GROUP_NAME(String PART_GROUP_NAME) {
        this.PART_GROUP_NAME = PART_GROUP_NAME;
    }

    public String PART_GROUP_NAME;


    public String getPART_NUMBER() {
        return PART_NUMBER;
    }

    public void setPART_NUMBER(String PART_NUMBER) {
        this.PART_NUMBER = PART_NUMBER;
    }

    public String getPART_DESCRIPTION() {
        return PART_DESCRIPTION;
    }

    public void setPART_DESCRIPTION(String PART_DESCRIPTION) {
        this.PART_DESCRIPTION = PART_DESCRIPTION;
    }

    public String getUNIQUE_CODE() {
        return UNIQUE_CODE;
    }

    public void setUNIQUE_CODE(String UNIQUE_CODE) {
        this.UNIQUE_CODE = UNIQUE_CODE;
    }

    public String getPART_NAME() {
        return PART_NAME;
    }

    public void setPART_NAME(String PART_NAME) {
        this.PART_NAME = PART_NAME;
    }

    public String getPOINTS() {
        return POINTS;
    }

    public void setPOINTS(String POINTS) {
        this.POINTS = POINTS;
    }

    public String getDISTRIBUTOR_NAME() {
        return DISTRIBUTOR_NAME;
    }

    public void setDISTRIBUTOR_NAME(String DISTRIBUTOR_NAME) {
        this.DISTRIBUTOR_NAME = DISTRIBUTOR_NAME;
    }

    public String getDISTRIBUTOR_MOBILE() {
        return DISTRIBUTOR_MOBILE;
    }

    public void setDISTRIBUTOR_MOBILE(String DISTRIBUTOR_MOBILE) {
        this.DISTRIBUTOR_MOBILE = DISTRIBUTOR_MOBILE;
    }

    public String getDISTRIBUTOR_CODE() {
        return DISTRIBUTOR_CODE;
    }

    public void setDISTRIBUTOR_CODE(String DISTRIBUTOR_CODE) {
        this.DISTRIBUTOR_CODE = DISTRIBUTOR_CODE;
    }

    public String PART_DESCRIPTION;
    public String UNIQUE_CODE;
    public String PART_NAME;
    /**
     * Points are kept as a String, as on PartModel, so callers parse them before adding or
     * comparing.
     */
    public String POINTS;

    public String DISTRIBUTOR_NAME;
    public String DISTRIBUTOR_MOBILE;
    /**
     * Holds the same three distributor values as DistributorModel, but as separate fields rather
     * than through a DistributorModel reference.
     */
    public String DISTRIBUTOR_CODE;
}
