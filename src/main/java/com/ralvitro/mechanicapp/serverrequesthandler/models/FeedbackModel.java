/*
 * Carries a feedback entry made of a query, a user query, a mobile number and a name, all strings
 * with getters and setters.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class FeedbackModel {

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * The fields are public, so callers can set them directly and skip the setters; both routes
     * write the same field.
     */
    public String query;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String mobileNo;


    public String getUserQuery() {
        return userQuery;
    }

    public void setUserQuery(String userQuery) {
        this.userQuery = userQuery;
    }

    public String userQuery;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;

}
