/*
 * Pairs a state id with a state name; both are strings that start null and change only through the
 * setters.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class MechanicStateModel {

    private String STATE_ID;
    private String STATE;

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

}
