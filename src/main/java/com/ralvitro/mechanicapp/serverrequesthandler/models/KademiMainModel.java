/*
 * Holds the store name and its category names as Gson reads them from the reply.
 */
package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the store category request.
 */
public class KademiMainModel {
    @SerializedName("storeName")
    @Expose
    private String storeName;
    /**
     * Null when the reply has no categories key.
     */
    @SerializedName("categories")
    @Expose
    private List<String> categories;

    public String getStoreName() {
        return storeName;
    }

    public List<String> getCategories() {
        return categories;
    }
}
