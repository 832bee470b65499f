// Stand-in for Play services' location entry point (needs no Google Play services on the
// device, so it works under Robolectric too): hands out the LocationManager-backed
// FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
