/*
 * Holds three string values for a distributor (a code, a name and a mobile number), each read and
 * written through its own getter and setter with no checks or conversion.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class DistributorModel {

    /**
     * Starts null like the other two fields; its accessors sit at the end of the class.
     */
    private String DISTRIBUTOR_CODE;

    public String getDISTRIBUTOR_NAME() {
        return DISTRIBUTOR_NAME;
    }

    public void setDISTRIBUTOR_NAME(String DISTRIBUTOR_NAME) {
        this.DISTRIBUTOR_NAME = DISTRIBUTOR_NAME;
    }

    private String DISTRIBUTOR_NAME;

    public String getDISTRIBUTOR_MOBILE() {
        return DISTRIBUTOR_MOBILE;
    }

    public void setDISTRIBUTOR_MOBILE(String DISTRIBUTOR_MOBILE) {
        this.DISTRIBUTOR_MOBILE = DISTRIBUTOR_MOBILE;
    }

    private String DISTRIBUTOR_MOBILE;

    public String getDISTRIBUTOR_CODE() {
        return DISTRIBUTOR_CODE;
    }

    public void setDISTRIBUTOR_CODE(String DISTRIBUTOR_CODE) {
        this.DISTRIBUTOR_CODE = DISTRIBUTOR_CODE;
    }


}
