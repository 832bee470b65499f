/*
 * Declares two constants, INPUT and MO; QuestionareModel keeps its own type as a String instead.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public enum QuestionType {
    INPUT,
    MO,
}
