package com.ralvitro.mechanicapp.Constants;

import android.net.Uri;

import java.io.File;

/**
 * The server address and the Authorization value, kept in one place for every request.
 */
public class ApplicationConstants {

    public static final String BASE_URL = "https://loyalty-api.example/";

    public static final String AUTHORIZATION = "Basic AUTH_PLACEHOLDER";

    /**
     * The base URL in use: the system property mechanicapp.baseUrl when it is set (runs and tests
     * point it at a local server), else BASE_URL.
     */
    public static String getBaseUrl() {
        return System.getProperty("mechanicapp.baseUrl", BASE_URL);
    }

    /**
     * Size in megabytes of the file that a file:// uri names; 0 when there is no such file.
     */
    public static double getFileSize(String uri) {
        File file = new File(Uri.parse(uri).getPath());
        return file.length() / (1024.0 * 1024.0);
    }
}
