/*
 * Holds one address row as Strings that start null: location text, a partnerCode, id and
 * addressId, plus created and modified audit values. The paired getters and setters store and
 * return each value unchanged. Accessor names capitalise the field's first letter, so cREATEDBY is
 * reached through getCREATEDBY and setCREATEDBY. toString is the only method that does more than
 * read or write one field.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

public class AddressModel
{
	private String cREATEDBY;

	private String mODIFIEDAT;

	private String pincode;

	private String partnerCode;

	private String cREATEDAT;

	private String mODIFIEDBY;

	private String city;

	private String addressline2;

	private String addressline1;

	private String id;

	private String state;

	private String addressId;

	private String landmark;

	public String getLandmark() {
		return landmark;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public void setCREATEDBY(String cREATEDBY){
		this.cREATEDBY = cREATEDBY;
	}

	public String getCREATEDBY(){
		return cREATEDBY;
	}

	public void setMODIFIEDAT(String mODIFIEDAT){
		this.mODIFIEDAT = mODIFIEDAT;
	}

	public String getMODIFIEDAT(){
		return mODIFIEDAT;
	}

	public void setPincode(String pincode){
		this.pincode = pincode;
	}

	public String getPincode(){
		return pincode;
	}

	public void setPartnerCode(String partnerCode){
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode(){
		return partnerCode;
	}

	public void setCREATEDAT(String cREATEDAT){
		this.cREATEDAT = cREATEDAT;
	}

	public String getCREATEDAT(){
		return cREATEDAT;
	}

	public void setMODIFIEDBY(String mODIFIEDBY){
		this.mODIFIEDBY = mODIFIEDBY;
	}

	public String getMODIFIEDBY(){
		return mODIFIEDBY;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setAddressline2(String addressline2){
		this.addressline2 = addressline2;
	}

	public String getAddressline2(){
		return addressline2;
	}

	public void setAddressline1(String addressline1){
		this.addressline1 = addressline1;
	}

	public String getAddressline1(){
		return addressline1;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setAddressId(String addressId){
		this.addressId = addressId;
	}

	public String getAddressId(){
		return addressId;
	}

	/**
	 * Builds a one-line dump with each value in single quotes; string concatenation prints a null
	 * field as the text null. The labels add underscores (cREATED_BY for cREATEDBY). landmark is
	 * not included, so its value never appears in this output.
	 */
	@Override
 	public String toString(){
		return 
			"AddressModel{" + 
			"cREATED_BY = '" + cREATEDBY + '\'' + 
			",mODIFIED_AT = '" + mODIFIEDAT + '\'' + 
			",pincode = '" + pincode + '\'' + 
			",partnerCode = '" + partnerCode + '\'' + 
			",cREATED_AT = '" + cREATEDAT + '\'' + 
			",mODIFIED_BY = '" + mODIFIEDBY + '\'' + 
			",city = '" + city + '\'' + 
			",addressline2 = '" + addressline2 + '\'' + 
			",addressline1 = '" + addressline1 + '\'' + 
			",id = '" + id + '\'' + 
			",state = '" + state + '\'' + 
			",addressId = '" + addressId + '\'' + 
			"}";
		}
}
