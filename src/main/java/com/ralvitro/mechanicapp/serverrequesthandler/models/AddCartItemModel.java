/*
 * Holds the four values of a cart item that Gson writes as the add-to-cart body; productCode and
 * quantity have getters because the edit path reads them back, while points and transferMode are
 * only set.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the add-to-cart request. The cart edit requests send only productCode and quantity,
 * as query values.
 */
public class AddCartItemModel {
    @SerializedName("productCode")
    @Expose
    private String productCode;
    /**
     * Kept as text, so it goes out exactly as the caller formatted it.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Left out of the body when unset, since the default Gson skips null fields.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("transferMode")
    @Expose
    private String transferMode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }
}
