/*
 * Holds the form data for one mechanic record as String properties plus a list of AddRetailerModel
 * entries, read and written through getter and setter pairs with no logic of their own. Most
 * String fields start as "" so an unset value reads as empty rather than null. balancePoints,
 * KYC_STATUS, distributorId and isDistributorAvailable have no initializer and read null until
 * set. Values are stored exactly as passed: nothing is trimmed, validated or parsed, so callers
 * own any format checks.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable means Java serialization writes every non-transient field, including
 * each element of RETAILER_DATA, whose type must then be Serializable too or writing throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that id, and instances serialized before the
 * change then fail to deserialize with InvalidClassException.
 */
public class AddMechanicModel implements Serializable {

    /**
     * Upper-case DISTRIBUTOR_ID and the camel-case distributorId below are two independent fields.
     * setDISTRIBUTOR_ID never changes getDistributorId, and the reverse holds too. This one starts
     * as "" while the other starts null.
     */
    private String DISTRIBUTOR_ID = "";
    /**
     * No initializer, so getBalancePoints returns null until a setter runs, unlike the fields that
     * default to "". Callers that compare or parse it need a null check first.
     */
    private String balancePoints;
    private String TYPE = "";
    private String REGION_ID = "";
    private String GARAGE_NAME = "";
    private String MECHANIC_NAME = "";
    private String MOBILE_NO1 = "";
    private String MOBILE_NO2 = "";
    /**
     * No date parsing or format is enforced here; whatever text the setter receives is kept and
     * returned as-is.
     */
    private String DATE_OF_BIRTH = "";
    private String STD_CODE = "";
    /**
     * Defaults to null rather than "", so an unset KYC status reads differently from one
     * explicitly set to empty.
     */
    private String KYC_STATUS;
    private String LANDLINE_PHONE_NO = "";
    private String GARAGE_ADDRESS = "";
    private String STATE = "";
    private String DISTRICT = "";
    private String CITY = "";
    private String LOCATION = "";
    private String LANDMARK = "";
    private String PIN_CODE = "";
    /**
     * The referral fields use lower-case snake names, and their getters keep that spelling
     * (getReferral_name, getReferral_number, getReferral_partnerCode). Any code that maps
     * properties by accessor name sees those exact names.
     */
    private String referral_name ="";
    private String referral_number ="";
    private String PARTNER_CODE = "";
    private String GEO_LOCATION = "";
    private String MARITAL_STATUS = "";
    private String ID_PROOF_IMAGE = "";
    private String ID_PROOF_TYPE = "";
    private String TYPE_OF_VECHILE = "";
    private String LANGUAGE_PREFERENCE = "";
    private String NO_OF_CHILDREN = "";
    private String REMARKS = "";
    private String STATUS = "";
    /**
     * Null until set; see DISTRIBUTOR_ID for the separate upper-case field with a similar name.
     */
    private String distributorId;
    /**
     * Held as a String, not a boolean, and no conversion happens here. getIsDistributorAvailable
     * returns whatever text the caller set, or null when it was never set.
     */
    private String isDistributorAvailable;
    private String referral_partnerCode ="";


    /**
     * Package-private, so classes in this package can read or replace the list directly without
     * the accessors. It starts as an empty list rather than null, so a fresh instance can be
     * iterated without a null check. A setter given null puts null back.
     */
    ArrayList<AddRetailerModel> RETAILER_DATA = new ArrayList<>();
    private String LOCALITY = "";
    private String BUSINESS_CONTACT_NO = "";
    private String GARAGE_PHOTO = "";
    private String EMAIL_ADDRESS = "";
    private String PHOTO = "";
    /**
     * AGE is a String like every other scalar field here, so arithmetic needs parsing by the
     * caller. An unset value is "", which Integer.parseInt rejects with NumberFormatException.
     */
    private String AGE = "";
    private String REGISTRATION_FORM_NO = "";
    /**
     * These per-category and per-brand values are free-form Strings defaulting to "". The class
     * imposes no set of allowed values, so their meaning is decided by whoever reads them.
     */
    private String WHEELERS2 = "";
    private String WHEELERS3 = "";
    private String WHEELERS3_CNG = "";
    private String WHEELERS4 = "";
    private String OTHERS_WHEELERS = "";
    private String PIAGGIO = "";
    private String BAJAJ = "";
    private String TVS = "";
    private String MAHINDRA = "";
    private String OTHERS_BRAND = "";
    private String MONTHLY_TURNOVER = "";
    private String ATUL_AUTO = "";
    private String SCOOTER_INDIA = "";
    private String HONDA = "";
    private String HERO = "";
    private String YAMAHA = "";
    private String SUZUKI = "";
    private String ROYAL_ENFIELD = "";
    private String KINECTIC = "";
    private String OTHERS_BRAND_NAME = "";


    public String getPARTNER_CODE() {
        return PARTNER_CODE;
    }

    /**
     * Like every setter in this class, it assigns the argument as given. Passing null overwrites
     * the "" default, so a getter can return null even for fields that start empty.
     */
    public void setPARTNER_CODE(String PARTNER_CODE) {
        this.PARTNER_CODE = PARTNER_CODE;
    }

    /**
     * Declared among the methods, but field initializers still run in textual order before any
     * constructor body. Since each initializer here is a constant, moving this line changes
     * nothing.
     */
    private String FREE_LANCER = "";


    public String getLOCALITY() {
        return LOCALITY;
    }

    public void setLOCALITY(String LOCALITY) {
        this.LOCALITY = LOCALITY;
    }

    public String getBUSINESS_CONTACT_NO() {
        return BUSINESS_CONTACT_NO;
    }

    public void setBUSINESS_CONTACT_NO(String BUSINESS_CONTACT_NO) {
        this.BUSINESS_CONTACT_NO = BUSINESS_CONTACT_NO;
    }

    public String getGARAGE_PHOTO() {
        return GARAGE_PHOTO;
    }

    public void setGARAGE_PHOTO(String GARAGE_PHOTO) {
        this.GARAGE_PHOTO = GARAGE_PHOTO;
    }

    public String getDISTRIBUTOR_ID() {
        return DISTRIBUTOR_ID;
    }

    public void setDISTRIBUTOR_ID(String DISTRIBUTOR_ID) {
        this.DISTRIBUTOR_ID = DISTRIBUTOR_ID;
    }

    public String getREGION_ID() {
        return REGION_ID;
    }

    public void setREGION_ID(String REGION_ID) {
        this.REGION_ID = REGION_ID;
    }

    public String getGARAGE_NAME() {
        return GARAGE_NAME;
    }

    public void setGARAGE_NAME(String GARAGE_NAME) {
        this.GARAGE_NAME = GARAGE_NAME;
    }

    public String getMECHANIC_NAME() {
        return MECHANIC_NAME;
    }

    public void setMECHANIC_NAME(String MECHANIC_NAME) {
        this.MECHANIC_NAME = MECHANIC_NAME;
    }

    public String getMOBILE_NO1() {
        return MOBILE_NO1;
    }

    public void setMOBILE_NO1(String MOBILE_NO1) {
        this.MOBILE_NO1 = MOBILE_NO1;
    }

    public String getMOBILE_NO2() {
        return MOBILE_NO2;
    }

    public void setMOBILE_NO2(String MOBILE_NO2) {
        this.MOBILE_NO2 = MOBILE_NO2;
    }

    public String getDATE_OF_BIRTH() {
        return DATE_OF_BIRTH;
    }

    public void setDATE_OF_BIRTH(String DATE_OF_BIRTH) {
        this.DATE_OF_BIRTH = DATE_OF_BIRTH;
    }

    public String getSTD_CODE() {
        return STD_CODE;
    }

    public void setSTD_CODE(String STD_CODE) {
        this.STD_CODE = STD_CODE;
    }

    public String getLANDLINE_PHONE_NO() {
        return LANDLINE_PHONE_NO;
    }

    public void setLANDLINE_PHONE_NO(String LANDLINE_PHONE_NO) {
        this.LANDLINE_PHONE_NO = LANDLINE_PHONE_NO;
    }

    public String getGARAGE_ADDRESS() {
        return GARAGE_ADDRESS;
    }

    public void setGARAGE_ADDRESS(String GARAGE_ADDRESS) {
        this.GARAGE_ADDRESS = GARAGE_ADDRESS;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getPIN_CODE() {
        return PIN_CODE;
    }

    public void setPIN_CODE(String PIN_CODE) {
        this.PIN_CODE = PIN_CODE;
    }

    public String getEMAIL_ADDRESS() {
        return EMAIL_ADDRESS;
    }

    public void setEMAIL_ADDRESS(String EMAIL_ADDRESS) {
        this.EMAIL_ADDRESS = EMAIL_ADDRESS;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getREGISTRATION_FORM_NO() {
        return REGISTRATION_FORM_NO;
    }

    public void setREGISTRATION_FORM_NO(String REGISTRATION_FORM_NO) {
        this.REGISTRATION_FORM_NO = REGISTRATION_FORM_NO;
    }

    public String getOTHERS_WHEELERS() {
        return OTHERS_WHEELERS;
    }

    public void setOTHERS_WHEELERS(String OTHERS_WHEELERS) {
        this.OTHERS_WHEELERS = OTHERS_WHEELERS;
    }

    public String getPIAGGIO() {
        return PIAGGIO;
    }

    public void setPIAGGIO(String PIAGGIO) {
        this.PIAGGIO = PIAGGIO;
    }

    public String getBAJAJ() {
        return BAJAJ;
    }

    public void setBAJAJ(String BAJAJ) {
        this.BAJAJ = BAJAJ;
    }

    public String getTVS() {
        return TVS;
    }

    public void setTVS(String TVS) {
        this.TVS = TVS;
    }

    public String getMAHINDRA() {
        return MAHINDRA;
    }

    public void setMAHINDRA(String MAHINDRA) {
        this.MAHINDRA = MAHINDRA;
    }

    public String getOTHERS_BRAND() {
        return OTHERS_BRAND;
    }

    public void setOTHERS_BRAND(String OTHERS_BRAND) {
        this.OTHERS_BRAND = OTHERS_BRAND;
    }

    public String getMONTHLY_TURNOVER() {
        return MONTHLY_TURNOVER;
    }

    public void setMONTHLY_TURNOVER(String MONTHLY_TURNOVER) {
        this.MONTHLY_TURNOVER = MONTHLY_TURNOVER;
    }

    public String getWHEELERS2() {
        return WHEELERS2;
    }

    public void setWHEELERS2(String WHEELERS2) {
        this.WHEELERS2 = WHEELERS2;
    }

    public String getWHEELERS3() {
        return WHEELERS3;
    }

    public void setWHEELERS3(String WHEELERS3) {
        this.WHEELERS3 = WHEELERS3;
    }

    public String getWHEELERS4() {
        return WHEELERS4;
    }

    public void setWHEELERS4(String WHEELERS4) {
        this.WHEELERS4 = WHEELERS4;
    }

    public String getWHEELERS3_CNG() {
        return WHEELERS3_CNG;
    }

    public void setWHEELERS3_CNG(String WHEELERS3_CNG) {
        this.WHEELERS3_CNG = WHEELERS3_CNG;
    }

    public String getATUL_AUTO() {
        return ATUL_AUTO;
    }

    public void setATUL_AUTO(String ATUL_AUTO) {
        this.ATUL_AUTO = ATUL_AUTO;
    }

    public String getHONDA() {
        return HONDA;
    }

    public void setHONDA(String HONDA) {
        this.HONDA = HONDA;
    }

    public String getHERO() {
        return HERO;
    }

    public void setHERO(String HERO) {
        this.HERO = HERO;
    }

    public String getYAMAHA() {
        return YAMAHA;
    }

    public void setYAMAHA(String YAMAHA) {
        this.YAMAHA = YAMAHA;
    }

    public String getSUZUKI() {
        return SUZUKI;
    }

    public void setSUZUKI(String SUZUKI) {
        this.SUZUKI = SUZUKI;
    }

    public String getROYAL_ENFIELD() {
        return ROYAL_ENFIELD;
    }

    public void setROYAL_ENFIELD(String ROYAL_ENFIELD) {
        this.ROYAL_ENFIELD = ROYAL_ENFIELD;
    }

    public String getKINECTIC() {
        return KINECTIC;
    }

    public void setKINECTIC(String KINECTIC) {
        this.KINECTIC = KINECTIC;
    }

    public String getOTHERS_BRAND_NAME() {
        return OTHERS_BRAND_NAME;
    }

    public void setOTHERS_BRAND_NAME(String OTHERS_BRAND_NAME) {
        this.OTHERS_BRAND_NAME = OTHERS_BRAND_NAME;
    }

    public String getSCOOTER_INDIA() {
        return SCOOTER_INDIA;
    }

    public void setSCOOTER_INDIA(String SCOOTER_INDIA) {
        this.SCOOTER_INDIA = SCOOTER_INDIA;
    }

    public String getGEO_LOCATION() {
        return GEO_LOCATION;
    }

    public void setGEO_LOCATION(String GEO_LOCATION) {
        this.GEO_LOCATION = GEO_LOCATION;
    }

    public String getMARITAL_STATUS() {
        return MARITAL_STATUS;
    }

    public void setMARITAL_STATUS(String MARITAL_STATUS) {
        this.MARITAL_STATUS = MARITAL_STATUS;
    }

    public String getID_PROOF_IMAGE() {
        return ID_PROOF_IMAGE;
    }

    public void setID_PROOF_IMAGE(String ID_PROOF_IMAGE) {
        this.ID_PROOF_IMAGE = ID_PROOF_IMAGE;
    }

    public String getID_PROOF_TYPE() {
        return ID_PROOF_TYPE;
    }

    public void setID_PROOF_TYPE(String ID_PROOF_TYPE) {
        this.ID_PROOF_TYPE = ID_PROOF_TYPE;
    }

    public String getTYPE_OF_VECHILE() {
        return TYPE_OF_VECHILE;
    }

    public void setTYPE_OF_VECHILE(String TYPE_OF_VECHILE) {
        this.TYPE_OF_VECHILE = TYPE_OF_VECHILE;
    }

    public String getLANGUAGE_PREFERENCE() {
        return LANGUAGE_PREFERENCE;
    }

    public void setLANGUAGE_PREFERENCE(String LANGUAGE_PREFERENCE) {
        this.LANGUAGE_PREFERENCE = LANGUAGE_PREFERENCE;
    }

    public String getNO_OF_CHILDREN() {
        return NO_OF_CHILDREN;
    }

    public void setNO_OF_CHILDREN(String NO_OF_CHILDREN) {
        this.NO_OF_CHILDREN = NO_OF_CHILDREN;
    }

    public String getFREE_LANCER() {
        return FREE_LANCER;
    }

    public void setFREE_LANCER(String FREE_LANCER) {
        this.FREE_LANCER = FREE_LANCER;
    }

    /**
     * Returns the same list object as getRETAILER_DATA, not a copy. Adding or removing through
     * either getter changes what both return and what gets serialized.
     */
    public ArrayList<AddRetailerModel> getRetailerModels() {
        return RETAILER_DATA;
    }

    /**
     * Replaces the list reference shared with setRETAILER_DATA. Later changes the caller makes to
     * the list it passed in show through this model, and passing null leaves both getters
     * returning null.
     */
    public void setRetailerModels(ArrayList<AddRetailerModel> retailerModels) {
        this.RETAILER_DATA = retailerModels;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public ArrayList<AddRetailerModel> getRETAILER_DATA() {
        return RETAILER_DATA;
    }

    public void setRETAILER_DATA(ArrayList<AddRetailerModel> RETAILER_DATA) {
        this.RETAILER_DATA = RETAILER_DATA;
    }

    /**
     * Reads the camel-case field, which starts null; setDISTRIBUTOR_ID does not affect it.
     */
    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getBalancePoints() {
        return balancePoints;
    }

    public void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }

    public String getKYC_STATUS() {
        return KYC_STATUS;
    }

    public void setKYC_STATUS(String KYC_STATUS) {
        this.KYC_STATUS = KYC_STATUS;
    }

    /**
     * Returns null if the setter was never called, since the field has no default.
     */
    public String getIsDistributorAvailable() {
        return isDistributorAvailable;
    }

    public void setIsDistributorAvailable(String isDistributorAvailable) {
        this.isDistributorAvailable = isDistributorAvailable;
    }

    public String getReferral_name() {
        return referral_name;
    }

    public void setReferral_name(String referral_name) {
        this.referral_name = referral_name;
    }

    public String getReferral_number() {
        return referral_number;
    }

    public void setReferral_number(String referral_number) {
        this.referral_number = referral_number;
    }

    /**
     * Starts as "", unlike distributorId. It is independent of PARTNER_CODE, so setting one leaves
     * the other unchanged.
     */
    public String getReferral_partnerCode() {
        return referral_partnerCode;
    }

    public void setReferral_partnerCode(String referral_partnerCode) {
        this.referral_partnerCode = referral_partnerCode;
    }
}
