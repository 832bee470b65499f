/*
 * Groups the cart lines, a list of ProductItemModel, with one ShipAddress for a checkout. Both
 * fields are package-private and start null, and the setters store the given references without
 * copying.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import java.util.List;

public class CheckOutModel {
    List<ProductItemModel> cartDetail ;
    ShipAddress address;

    public List<ProductItemModel> getCartDetail() {
        return cartDetail;
    }

    public void setCartDetail(List<ProductItemModel> cartDetail) {
        this.cartDetail = cartDetail;
    }

    public ShipAddress getAddress() {
        return address;
    }

    public void setAddress(ShipAddress address) {
        this.address = address;
    }
}
