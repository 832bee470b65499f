package com.ralvitro.mechanicapp.common;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Checks that GPS is on before a location-based screen opens.
 */
public class GpsUtils {

    /**
     * Request code of the location settings screen; the activity's onActivityResult handles it.
     */
    public static final int GPS_REQUEST = 100;

    private final Activity activity;

    public GpsUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * With GPS on, reports gpsStatus(true) at once. Otherwise opens the location settings through
     * the activity with request code 100, and the answer arrives in its onActivityResult.
     */
    public void turnGPSOn(onGpsListener listener) {
        if (UtilityMethods.isGPSEnabled(activity)) {
            if (listener != null) {
                listener.gpsStatus(true);
            }
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST);
        }
    }

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
