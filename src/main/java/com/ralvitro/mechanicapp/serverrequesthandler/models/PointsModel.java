/*
 * Groups account-level counters and flags: cart count, balance points, notification count,
 * distributor code, user type, KYC status, a payment modal status and a sales-person flag. Each
 * value is a single field behind a getter and setter, with no logic between them.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class PointsModel {
    /**
     * Defaults to the string "0", so getCartCount returns a value even if it was never set; the
     * other String fields start null.
     */
    private String cartCount = "0";
    private String balancePoints;
    private String payTmModalStatus;
    private String DISTRIBUTOR_CODE;
    private String USER_TYPE;
    private String KYC_STATUS;
    /**
     * Unlike its String neighbours this is an int, so it reads 0 when unset and cannot hold null.
     */
    private int is_DB_sales_person;
    /**
     * Kept as a String, so callers that compare or add counts must parse it first.
     */
    private String notificationCount;

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }


    public String getKYC_STATUS() {
        return KYC_STATUS;
    }

    public void setKYC_STATUS(String KYC_STATUS) {
        this.KYC_STATUS = KYC_STATUS;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(final String cartCount) {
        this.cartCount = cartCount;
    }

    public String getBalancePoints() {
        return this.balancePoints;
    }

    public void setBalancePoints(final String balancePoints) {
        this.balancePoints = balancePoints;
    }

    public String getPayTmModalStatus() {
        return payTmModalStatus;
    }

    public void setPayTmModalStatus(String payTmModalStatus) {
        this.payTmModalStatus = payTmModalStatus;
    }

    public String getDISTRIBUTOR_CODE() {
        return DISTRIBUTOR_CODE;
    }

    public void setDISTRIBUTOR_CODE(String DISTRIBUTOR_CODE) {
        this.DISTRIBUTOR_CODE = DISTRIBUTOR_CODE;
    }

    public int getIs_DB_sales_person() {
        return is_DB_sales_person;
    }

    public void setIs_DB_sales_person(int is_DB_sales_person) {
        this.is_DB_sales_person = is_DB_sales_person;
    }

}
