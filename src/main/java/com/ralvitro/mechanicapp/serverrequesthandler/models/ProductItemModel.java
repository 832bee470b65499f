/*
 * Describes one catalogue or redemption item. It carries product data (images, category, brand,
 * prices, points), cart and paging data (quantity, isCart, totalPages, totalPoints) and redemption
 * data (redeemDate, billing, cashValue, payTMPoint). Every value is a plain field behind its own
 * getter and setter, with no derived logic. It implements Serializable but declares no
 * serialVersionUID, so the JVM computes one from the class shape, and adding or removing fields
 * changes it.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import java.io.Serializable;

public class ProductItemModel implements Serializable {
    private String image;
    private String subCategory;
    private String thumbnail;
    private String description;
    /**
     * Has two accessor pairs, getmRP/setmRP and getMRP/setMRP, that both read and write this one
     * field, so each spelling sees the other's writes.
     */
    private String mRP;
    private String pointSlab;
    private String procurementPrice;
    private String points;
    private String productCode;
    private String id;
    private String SKUName;
    private String category;
    private String brand;
    private String status;
    /**
     * Balance points are repeated on each item, and nothing here keeps them in step with the
     * copies in PointsModel or ProfileModel.
     */
    private String balancePoints;

    private String quantity;
    /**
     * The only numeric field, so it reads 0 until set while the String fields start null.
     */
    private int totalPages;
    private String overAllStatus;
    /**
     * A String rather than a boolean, so its meaning depends on the values the caller stores and
     * compares.
     */
    private String isCart;
    private String totalPoints;


    public String getBilling() {
        return billing;
    }

    public void setBilling(String billing) {
        this.billing = billing;
    }

    /**
     * billing and redeemDate change only through their setters, and toString does not print them.
     */
    private String billing;

    public String getRedeemDate() {
        return redeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    private String redeemDate;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * cashValue and payTMPoint are strings like the other amounts, so callers parse them before
     * doing any arithmetic.
     */
    private String cashValue;
    private String payTMPoint;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    /**
     * Lower-case m accessor for mRP; getMRP and setMRP further down share the same field.
     */
    public String getmRP() {
        return mRP;
    }

    public void setmRP(String mRP) {
        this.mRP = mRP;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getOverAllStatus() {
        return overAllStatus;
    }

    public void setOverAllStatus(String overAllStatus) {
        this.overAllStatus = overAllStatus;
    }

    public String getIsCart() {
        return isCart;
    }

    public void setIsCart(String isCart) {
        this.isCart = isCart;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Upper-case spelling of the mRP setter; a call here overwrites any value set through setmRP.
     */
    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    public String getMRP() {
        return this.mRP;
    }

    public void setPointSlab(String pointSlab) {
        this.pointSlab = pointSlab;
    }

    public String getPointSlab() {
        return this.pointSlab;
    }

    public void setProcurementPrice(String procurementPrice) {
        this.procurementPrice = procurementPrice;
    }

    public String getProcurementPrice() {
        return this.procurementPrice;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return this.points;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    public String getSKUName() {
        return this.SKUName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public String getBalancePoints() {
        return balancePoints;
    }

    public void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }

    public String getCashValue() {
        return cashValue;
    }

    public void setCashValue(String cashValue) {
        this.cashValue = cashValue;
    }

    public String getPayTMPoint() {
        return payTMPoint;
    }

    public void setPayTMPoint(String payTMPoint) {
        this.payTMPoint = payTMPoint;
    }

    /**
     * Prints fourteen fields in declaration order, from image to status, and prints productCode
     * under the label UNIQUE_CODE. It leaves out quantity, totalPages, overAllStatus, isCart,
     * totalPoints, billing, redeemDate, balancePoints, cashValue and payTMPoint. A fresh object
     * prints as ProductItemModel{image = 'null',subCategory = 'null',...}.
     */
    @Override
    public String toString() {
        return
                "ProductItemModel{" +
                        "image = '" + image + '\'' +
                        ",subCategory = '" + subCategory + '\'' +
                        ",thumbnail = '" + thumbnail + '\'' +
                        ",description = '" + description + '\'' +
                        ",mRP = '" + mRP + '\'' +
                        ",pointSlab = '" + pointSlab + '\'' +
                        ",procurementPrice = '" + procurementPrice + '\'' +
                        ",points = '" + points + '\'' +
                        ",UNIQUE_CODE = '" + productCode + '\'' +
                        ",id = '" + id + '\'' +
                        ",SKUName = '" + SKUName + '\'' +
                        ",category = '" + category + '\'' +
                        ",brand = '" + brand + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
