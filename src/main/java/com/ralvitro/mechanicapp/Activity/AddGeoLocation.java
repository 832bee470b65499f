/*
 * Lets the user pick an address and return it to the caller. On opening, it asks the fused
 * location provider for the last known position, reverse-geocodes it, and pre-fills the editable
 * address field. The update button hands back whatever text the field then holds. The lookup is
 * asynchronous, so geocoded text that arrives late replaces anything already typed.
 */
package com.ralvitro.mechanicapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.adapters.AutoCompleteAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddGeoLocation extends AppCompatActivity {
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUpdateLocation)
    TextView tvUpdateLocation;
    AutoCompleteAdapter autoCompleteAdapter;
    @BindView(R.id.etAddres)
    EditText etAddres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_geo_location);
        ButterKnife.bind(this);
        tvTitle.setText("Geo Location");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Called after ButterKnife.bind, because the success callback writes into etAddres and
        // needs the bound view.
        getLocation();

        tvUpdateLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller receives the field's text under the "location" extra with result code
                // 10, whether it came from geocoding or was typed by hand; an empty field returns
                // an empty string.
                Intent intent = new Intent();
                intent.putExtra("location", etAddres.getText().toString());
                setResult(10, intent);
                finish();
            }
        });

    }


    private void getLocation() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        // getLastLocation can deliver null, for example when the device has no cached fix; then
        // the field is left as it is.
        task.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    getAddress(AddGeoLocation.this, location.getLatitude(), location.getLongitude());
                }
            }
        });
        // A failure is only logged, and the field is left untouched for the user to type into.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("Exception-------", "addOnFailureListener: " + e.getMessage());
            }
        });
    }

    private String getAddress(Context context, double LATITUDE, double LONGITUDE) {
        //Set Address
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null && addresses.size() > 0) {
                stringBuilder.append(addresses.get(0).getAddressLine(0)).append("\n");
                etAddres.setText(stringBuilder);
            }
        } catch (IOException e) {
            // A geocoder IO failure is logged, and the method returns an empty string without
            // touching the field.
            Log.e("tag", e.getMessage());
        }
        return stringBuilder.toString();
    }

}
