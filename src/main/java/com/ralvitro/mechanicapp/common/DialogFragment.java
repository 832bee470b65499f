/*
 * Inflates one common_banner_item per banner into llBannerItems, fills the title, image and text,
 * and hides the empty ones. The close icon dismisses the dialog, and onDismiss hands off to the
 * listener. showText and showImage are package-level helpers that FlyerDailogFragment also uses.
 * The banners and listener live only in fields and not in the arguments bundle, so a fragment
 * recreated by the system starts with the field defaults.
 */
package com.ralvitro.mechanicapp.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvitro.mechanicapp.R;
import com.ralvitro.mechanicapp.serverrequesthandler.models.BannerModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner images dialog of the home screen. Configure it with newInstance on the instance that is
 * shown; when it closes, the listener's handleDialogClose runs.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Starts empty so onCreateView works even when newInstance was never called.
     */
    private List<BannerModel> banners = new ArrayList<>();
    private MyDialogCloseListener listener;

    public interface MyDialogCloseListener {
        void handleDialogClose(DialogInterface dialog);
    }

    /**
     * Sets this dialog's banners and close listener and returns it. activity and flag (the PayTm
     * modal status) are not needed here.
     */
    public DialogFragment newInstance(Activity activity, List<BannerModel> banners, String flag, MyDialogCloseListener listener) {
        // A null list becomes empty; any other list is kept by reference, not copied.
        this.banners = banners == null ? new ArrayList<BannerModel>() : banners;
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_banner, container, false);
        LinearLayout llItems = view.findViewById(R.id.llBannerItems);
        // With no banners, the dialog shows only its frame and the close icon.
        for (BannerModel banner : banners) {
            // Inflated with llItems as parent but not attached, so the item's layout params apply;
            // addView below attaches it.
            View item = inflater.inflate(R.layout.common_banner_item, llItems, false);
            showText(item.findViewById(R.id.tvBannerTitle), banner.getTITLE());
            showImage(item.findViewById(R.id.ivBannerImage), banner.getLINK());
            showText(item.findViewById(R.id.tvBannerText), banner.getDESCRIPTION());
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
        // super runs first so the fragment finishes its own dismissal before the listener reacts.
        super.onDismiss(dialog);
        // The listener is null when newInstance was never called or was given null.
        if (listener != null) {
            listener.handleDialogClose(dialog);
        }
    }

    static void showText(TextView textView, String text) {
        // isEmpty covers both null and "". The view is never made visible again, which holds
        // because each item is inflated fresh.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    static void showImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            // Picasso loads the image in the background and sets it on the view when it arrives.
            Picasso.get().load(url).into(imageView);
        }
    }
}
