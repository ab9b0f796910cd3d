/*
 * Builds a fullscreen dialog around one image view that fills it. FIT_CENTER shows the whole
 * picture at its aspect ratio, and Glide fills the view asynchronously, possibly after the dialog
 * is already showing.
 */
package com.allenia.moov.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows one picture from a URL over the whole screen; a tap closes it.
 */
public class ImageZoomDialog extends Dialog {

    public ImageZoomDialog(Context context, String imageUrl) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap anywhere on the image closes the dialog.
        image.setOnClickListener(v -> dismiss());
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(imageUrl).into(image);
    }
}
