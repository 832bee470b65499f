package com.ralvitro.mechanicapp.serverrequesthandler.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.File;

/**
 * An image upload: file and type go in the request (the file as a multipart part, the type as a
 * query value); the reply names the stored file in imageUrl, or in PHOTO for the profile photo.
 */
public class UploadImageModel {
    private transient File file;
    private transient String type;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("PHOTO")
    @Expose
    private String PHOTO;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPHOTO() {
        return PHOTO;
    }
}
