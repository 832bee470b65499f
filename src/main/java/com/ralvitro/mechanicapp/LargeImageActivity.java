/*
 * Shows one image, named by the launching intent's "image" extra, in a zoomable view with a back
 * button. After the layout is set, the fields are bound, Picasso loads the image into the view,
 * and the view is given a fixed transition name for shared-element animation.
 */
package com.ralvitro.mechanicapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

public class LargeImageActivity extends AppCompatActivity {
    @BindView(R.id.myZoomageView)
    ZoomageView myZoomageView;
    @BindView(R.id.ivBack)
    ImageButton ivBack;

    /**
     * A launching screen must use this same string for its shared element to animate into the
     * zoomable view.
     */
    public static final String VIEW_NAME_HEADER_IMAGE = "detail:header:image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image);
        // Must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        String image = getIntent().getStringExtra("image");
        Picasso.get().load(image).into(myZoomageView);

        ViewCompat.setTransitionName(myZoomageView ,VIEW_NAME_HEADER_IMAGE);



        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
