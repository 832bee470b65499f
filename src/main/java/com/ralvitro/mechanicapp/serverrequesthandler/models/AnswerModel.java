/*
 * Carries one answer choice as two Strings, an option id and its answer text, both null until set
 * through the plain accessors.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class AnswerModel {

	private String OPTION_ANS;

	private String OPTION_ID;


	public String getOPTION_ANS() {
		return OPTION_ANS;
	}

	public void setOPTION_ANS(String OPTION_ANS) {
		this.OPTION_ANS = OPTION_ANS;
	}

	public String getOPTION_ID() {
		return OPTION_ID;
	}

	public void setOPTION_ID(String OPTION_ID) {
		this.OPTION_ID = OPTION_ID;
	}

}
