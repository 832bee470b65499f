/*
 * Holds one questionnaire question: its id, text, type string, a list of OptionModel options and a
 * list of AnswerModel answers.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import java.util.ArrayList;

public class QuestionareModel {

    private String QUESTION_ID;
    private String QUESTION;
    private String TYPE;
    /**
     * Both lists start empty, so the getters return a usable list until a setter replaces it,
     * possibly with null.
     */
    private ArrayList<OptionModel> OPTIONS = new ArrayList<>();
    private ArrayList<AnswerModel> answers =new ArrayList<>();

    public String getQUESTION_ID() {
        return QUESTION_ID;
    }

    public void setQUESTION_ID(String QUESTION_ID) {
        this.QUESTION_ID = QUESTION_ID;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's answers.
     */
    public ArrayList<AnswerModel> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<AnswerModel> answers) {
        this.answers = answers;
    }


    public ArrayList<OptionModel> getOPTIONS() {
        return OPTIONS;
    }

    public void setOPTIONS(ArrayList<OptionModel> OPTIONS) {
        this.OPTIONS = OPTIONS;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }


}
