/*
 * Holds one banner's link, description, title, id and name as Strings that start null, each
 * reached through a plain getter and setter with no checks or conversion.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import java.io.Serializable;

/**
 * Being Serializable lets instances be written with Java serialization. With no serialVersionUID
 * declared, changing the field set changes the derived id and stops previously serialized banners
 * from being read back.
 */
public class BannerModel implements Serializable {

    private String LINK;
    private String DESCRIPTION;
    private String TITLE;
    private String ID;
    private String NAME;

    public String getLINK() {
        return LINK;
    }

    public void setLINK(String LINK) {
        this.LINK = LINK;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }


}
