/*
 * Holds a mechanic's whole profile in one flat object: personal details, garage details, contact
 * numbers, bank and PayTM payout details, the linked distributor's name and address, points
 * totals, KYC status and language preference. Each value sits in one field with a getter and
 * setter and no logic in between. Several accessors are named differently from the field they
 * touch, so an accessor's name does not reliably show which field it stores.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class ProfileModel {

    /**
     * Stored as a raw string; no date format is enforced here.
     */
    private String DATE_OF_BIRTH;

    public String getMECHANIC_NAME() {
        return MECHANIC_NAME;
    }

    public void setMECHANIC_NAME(String MECHANIC_NAME) {
        this.MECHANIC_NAME = MECHANIC_NAME;
    }

    private String MECHANIC_NAME;

    private String PHOTO;

    /**
     * Read and written through getPaytmNumber and setPaytmNumber, not through an accessor named
     * after the field.
     */
    private String PAYTM_NO;

    /**
     * MOBILE_NO1 and MOBILE_NO2 are independent strings; nothing here checks that they differ or
     * that they are numeric.
     */
    private String MOBILE_NO1;

    public String getPaytmNumber() {
        return PAYTM_NO;
    }

    public void setPaytmNumber(String payTmNo) {
        this.PAYTM_NO = payTmNo;
    }

    public String getAccountNumber() {
        return ACCOUNT_NO;
    }

    /**
     * Writes ACCOUNT_NO, the same field that getAccountNumber reads.
     */
    public void setAccountNumber(String accountNumber) {
        this.ACCOUNT_NO = accountNumber;
    }

    public String getIFSCCode() {
        return IFSC;
    }

    public void setIFSCCode(String IFSC) {
        this.IFSC = IFSC;
    }

    /**
     * IFSC and ACCOUNT_NO are reached through getIFSCCode/setIFSCCode and
     * getAccountNumber/setAccountNumber.
     */
    private String IFSC;

    private String ACCOUNT_NO;

    public String getAccountHolderName() {
        return BANK_ACCOUNT_HOLDER_NAME;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.BANK_ACCOUNT_HOLDER_NAME = accountHolderName;
    }

    /**
     * Reached through getAccountHolderName and setAccountHolderName.
     */
    private String BANK_ACCOUNT_HOLDER_NAME;

    /**
     * Returns a Boolean wrapper that is null until set; unboxing it to a boolean in that state, as
     * in an if test, throws NullPointerException.
     */
    public Boolean getAccountNoAvl() {
        return isAccountNoAvl;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setAccountNoAvl(Boolean accountNoAvl) {
        isAccountNoAvl = accountNoAvl;
    }

    public Boolean getPaytmNoAvl() {
        return isPaytmNoAvl;
    }

    public void setPaytmNoAvl(Boolean paytmNoAvl) {
        isPaytmNoAvl = paytmNoAvl;
    }

    /**
     * Both flags are stored apart from the account and PayTM numbers, so setting a number does not
     * update its flag.
     */
    private Boolean isAccountNoAvl;
    private Boolean isPaytmNoAvl;


    public String getMOBILE_NO2() {
        return MOBILE_NO2;
    }

    public void setMOBILE_NO2(String MOBILE_NO2) {
        this.MOBILE_NO2 = MOBILE_NO2;
    }

    private String MOBILE_NO2;

    public String getGARAGE_ADDRESS() {
        return GARAGE_ADDRESS;
    }

    public void setGARAGE_ADDRESS(String GARAGE_ADDRESS) {
        this.GARAGE_ADDRESS = GARAGE_ADDRESS;
    }

    public String getGARAGE_NAME() {
        return GARAGE_NAME;
    }

    public void setGARAGE_NAME(String GARAGE_NAME) {
        this.GARAGE_NAME = GARAGE_NAME;
    }

    public String getMOBILE_NO1() {
        return MOBILE_NO1;
    }

    public void setMOBILE_NO1(String MOBILE_NO1) {
        this.MOBILE_NO1 = MOBILE_NO1;
    }

    private String GARAGE_NAME;

    private String GARAGE_ADDRESS;

    public String getDistributorAddress() {
        return distributorAddress;
    }

    public void setDistributorAddress(String distributorAddress) {
        this.distributorAddress = distributorAddress;
    }

    /**
     * The six distributor fields (address, pincode, city, mobile number, name and state) are set
     * independently of DISTRIBUTOR_CODE, so changing one does not refresh the others.
     */
    private String distributorAddress;


    public String getDistributorPincode() {
        return distributorPincode;
    }

    public void setDistributorPincode(String distributorPincode) {
        this.distributorPincode = distributorPincode;
    }

    private String distributorPincode;

    public String getDistributorCity() {
        return distributorCity;
    }

    public void setDistributorCity(String distributorCity) {
        this.distributorCity = distributorCity;
    }

    private String distributorCity;

    public String getDistributorMobileNo() {
        return distributorMobileNo;
    }

    public void setDistributorMobileNo(String distributorMobileNo) {
        this.distributorMobileNo = distributorMobileNo;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    private String distributorMobileNo;

    private String distributorName;

    public String getDistributorState() {
        return distributorState;
    }

    public void setDistributorState(String distributorState) {
        this.distributorState = distributorState;
    }

    private String distributorState;

    public String getBankValStatus() {
        return bankValStatus;
    }

    public void setBankValStatus(String bankValStatus) {
        this.bankValStatus = bankValStatus;
    }

    /**
     * Kept as a String, so callers compare it by value.
     */
    private String bankValStatus;

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    private String CITY;

    public int getEditClickCount() {
        return editClickCount;
    }

    public void setEditClickCount(int editClickCount) {
        this.editClickCount = editClickCount;
    }

    /**
     * A plain int that reads 0 until set; nothing here increments it, so the caller does the
     * counting.
     */
    private int editClickCount;
    // LINGUSTIC PREFRENCE
    private String LANGUAGE_PREFERENCE = "";

    private String EMAIL_ADDRESS;

    public int getPayTmVerficationStatus() {
        return payTmVerficationStatus;
    }

    public void setPayTmVerficationStatus(int payTmVerficationStatus) {
        this.payTmVerficationStatus = payTmVerficationStatus;
    }

    /**
     * An int, so it reads 0 until set; the meaning of each number is left to callers.
     */
    private int payTmVerficationStatus;

    public String getEMAIL_ADDRESS() {
        return EMAIL_ADDRESS;
    }

    public void setEMAIL_ADDRESS(String EMAIL_ADDRESS) {
        this.EMAIL_ADDRESS = EMAIL_ADDRESS;
    }

    public String getDISTRIBUTOR_CODE() {
        return DISTRIBUTOR_CODE;
    }

    public void setDISTRIBUTOR_CODE(String DISTRIBUTOR_CODE) {
        this.DISTRIBUTOR_CODE = DISTRIBUTOR_CODE;
    }

    private String LOYALTY_CARD_NO;
    private String DISTRIBUTOR_CODE;

    public String getLOYALTY_CARD_NO() {
        return LOYALTY_CARD_NO;
    }

    public void setLOYALTY_CARD_NO(String LOYALTY_CARD_NO) {
        this.LOYALTY_CARD_NO = LOYALTY_CARD_NO;
    }

    public String getBalancePoints() {
        return balancePoints;
    }

    public void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }

    public String getRedeemedPoints() {
        return redeemedPoints;
    }

    public void setRedeemedPoints(String redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * Balance, redeemed and total points are separate strings, and nothing checks that they add
     * up: setting totalPoints to 100 and redeemedPoints to 30 leaves balancePoints unchanged.
     */
    private String balancePoints;
    private String redeemedPoints;
    private String totalPoints;

    public String getKYC_STATUS() {
        return KYC_STATUS;
    }

    public void setKYC_STATUS(String KYC_STATUS) {
        this.KYC_STATUS = KYC_STATUS;
    }

    /**
     * Shares its name with the KYC_STATUS field on PointsModel, but the two objects hold separate
     * copies.
     */
    private String KYC_STATUS;

    /**
     * PIN_CODE, DISTRICT and STATE are free strings; nothing here ties them to DistrictModel or
     * MechanicStateModel entries.
     */
    private String PIN_CODE;

    private String DISTRICT;
    private String STATE;

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getPIN_CODE() {
        return PIN_CODE;
    }

    public void setPIN_CODE(String PIN_CODE) {
        this.PIN_CODE = PIN_CODE;
    }

    public String getDATE_OF_BIRTH() {
        return DATE_OF_BIRTH;
    }

    public void setDATE_OF_BIRTH(String DATE_OF_BIRTH) {
        this.DATE_OF_BIRTH = DATE_OF_BIRTH;
    }

    /**
     * PHOTO is returned as stored, and its format is not checked here.
     */
    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    /**
     * The field is initialised where it is declared, so this returns a non-null value until a
     * setter call passes null.
     */
    public String getLANGUAGE_PREFERENCE() {
        return LANGUAGE_PREFERENCE;
    }

    public void setLANGUAGE_PREFERENCE(String LANGUAGE_PREFERENCE) {
        this.LANGUAGE_PREFERENCE = LANGUAGE_PREFERENCE;
    }


}
