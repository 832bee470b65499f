/*
 * Shows live banners in the same layout as DialogFragment and reuses its showText and showImage
 * helpers, so empty fields are hidden the same way. Its own listener interface lets a screen tell
 * a flyer closing apart from a banner dialog closing. As there, state is kept only in fields.
 */
package com.ralvitro.mechanicapp.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LiveBannerImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Live-banner flyer dialog of the home screen. Configure it with newInstance on the instance that
 * is shown; when it closes, the listener's handleFlyerDialogClose runs.
 */
public class FlyerDailogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Starts empty so the view can be built before newInstance or without it.
     */
    private List<LiveBannerImage> liveBanners = new ArrayList<>();
    private MyFlyerDialogCloseListener listener;

    public interface MyFlyerDialogCloseListener {
        void handleFlyerDialogClose(DialogInterface dialog);
    }

    /**
     * Sets this dialog's live banners and close listener and returns it. activity is not needed
     * here.
     */
    public FlyerDailogFragment newInstance(Activity activity, List<LiveBannerImage> liveBanners, MyFlyerDialogCloseListener listener) {
        // Null becomes an empty list; any other list is kept by reference.
        this.liveBanners = liveBanners == null ? new ArrayList<LiveBannerImage>() : liveBanners;
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_banner, container, false);
        LinearLayout llItems = view.findViewById(R.id.llBannerItems);
        for (LiveBannerImage banner : liveBanners) {
            View item = inflater.inflate(R.layout.common_banner_item, llItems, false);
            // The title, image and text come from getBannerTitle, getBannerImage and
            // getBannerText; null or empty values hide their view.
            DialogFragment.showText(item.findViewById(R.id.tvBannerTitle), banner.getBannerTitle());
            DialogFragment.showImage(item.findViewById(R.id.ivBannerImage), banner.getBannerImage());
            DialogFragment.showText(item.findViewById(R.id.tvBannerText), banner.getBannerText());
            llItems.addView(item);
        }
        view.findViewById(R.id.ivBannerClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismissal completes before the listener is told.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.handleFlyerDialogClose(dialog);
        }
    }
}
