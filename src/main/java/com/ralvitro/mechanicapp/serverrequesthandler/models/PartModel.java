/*
 * Holds a part's number, description, unique code, name and points, all as strings;
 * ScanProductDetailModel carries the same five values and adds group and distributor fields.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class PartModel {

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

    /**
     * All five fields are public, so they can be read and written directly as well as through the
     * accessors; POINTS is a String, so any arithmetic needs parsing by the caller.
     */
    public String PART_NUMBER;
    public String PART_DESCRIPTION;
    public String UNIQUE_CODE;
    public String PART_NAME;
    public String POINTS;


}
