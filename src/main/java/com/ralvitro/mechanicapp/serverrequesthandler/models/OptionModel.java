/*
 * Holds one option of a question as an id, an option string and an answer string, with no
 * validation; QuestionareModel collects these in its OPTIONS list.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class OptionModel {

    private String OPTION_ID;
    private String OPTION;
    private String OPTION_ANS;

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getOPTION() {
        return OPTION;
    }

    public void setOPTION(String OPTION) {
        this.OPTION = OPTION;
    }

    public String getOPTION_ANS() {
        return OPTION_ANS;
    }

    public void setOPTION_ANS(String OPTION_ANS) {
        this.OPTION_ANS = OPTION_ANS;
    }
}
