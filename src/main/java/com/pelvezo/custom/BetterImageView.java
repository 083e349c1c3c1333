package com.pelvezo.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.pelvezo.R;

/**
 * ImageView that loads a center-cropped bitmap through Glide, either into itself or into a given
 * target.
 */
public class BetterImageView extends AppCompatImageView {

    public BetterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Load image with Glide
     *
     * @param imageUrl The url of the image to be loaded
     */
    public void loadImage(String imageUrl) {
        // Defaults the placeholder to ic_accept.
        loadImage(imageUrl, R.drawable.ic_accept);
    }

    /**
     * Load image with Glide
     *
     * @param imageUrl    The url of the image to be loaded
     * @param placeholder placeholder image
     */
    public void loadImage(String imageUrl, int placeholder) {
        loadImage(imageUrl, placeholder, null);
    }

    /**
     * Load image with Glide
     *
     * @param imageUrl     The url of the image to be loaded
     * @param placeholder  placeholder image
     * @param baseTarget   BaseTarget
     */
    public void loadImage(String imageUrl, int placeholder, BaseTarget<Bitmap> baseTarget) {

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder);

        // With a target, the bitmap goes to that target rather than this view, and the caller
        // decides how to show it.
        if (baseTarget != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions.centerCrop())
                    .into(baseTarget);
        } else {
            // Without a target, the bitmap is set on this view directly.
            Glide.with(getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions.centerCrop())
                    .into(this);
        }

    }

}
