/*
 * Loads an image into a circular image view with Glide, decoding it as a bitmap and showing a
 * placeholder until the load finishes. The one-argument overload passes -1, which the two-argument
 * overloads read as a request for the default empty-user drawable. The String and Uri overloads
 * build the same request and differ only in the model handed to load. Both listener callbacks
 * return false, so Glide's normal handling of success and failure still runs.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pelvezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BetterCircleImageView extends CircleImageView {


    public BetterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Load image with Glide
     *
     * @param imageUrl The url of the image to be loaded
     */
    public void loadImage(String imageUrl) {
        // -1 is the marker value that makes the two-argument overload fall back to the empty-user
        // drawable.
        loadImage(imageUrl, -1);
    }

    /**
     * Load image with Glide
     *
     * @param imageUrl    The url of the image to be loaded
     * @param placeholder placeholder image
     */
    public void loadImage(String imageUrl, int placeholder) {


        RequestOptions requestOptions;
        // Any value other than -1, including 0, is handed to Glide as the placeholder resource id.
        if (placeholder != -1) {
            requestOptions = new RequestOptions().placeholder(placeholder);
        } else {
            requestOptions = new RequestOptions().placeholder(R.drawable.ic_empty_user);
        }

        Glide
                .with(getContext())
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide continue with its default failure handling on
                        // the target.
                        return false;
                    }


                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        // Returning false lets Glide deliver the bitmap to the target, so the
                        // image is still set on this view.
                        return false;
                    }
                })
                .load(imageUrl)
                .apply(requestOptions)
                .into(this);

    }

    /**
     * Load image with Glide
     *
     * @param imageUri    The uri of the image to be loaded
     * @param placeholder placeholder image
     */
    public void loadImage(Uri imageUri, int placeholder) {


        RequestOptions requestOptions;
        // Same placeholder rule as the String overload: -1 selects the empty-user drawable,
        // anything else is used as the resource id.
        if (placeholder != -1) {
            requestOptions = new RequestOptions().placeholder(placeholder);
        } else {
            requestOptions = new RequestOptions().placeholder(R.drawable.ic_empty_user);
        }


        Glide
                .with(getContext())
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .load(imageUri)
                .apply(requestOptions)
                .into(this);

    }
}
