/*
 * Full-screen viewer that loads the image at the URL passed under PHOTO_URL into a PhotoView and
 * closes when the image is tapped. Glide fetches it as a Bitmap tied to this activity's lifecycle.
 * The listener returns false from both callbacks, so Glide keeps its default handling on failure
 * and sets the bitmap into the view itself on success.
 */
package com.pelvezo.views.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.pelvezo.R;

public class PhotoPreviewActivity extends AppCompatActivity {

    /**
     * Intent extra key that callers must use for the image address.
     */
    public static final String PHOTO_URL = "photoUrl";
    @BindView(R.id.photoPreview)
    PhotoView photoPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        ButterKnife.bind(this);

        String photoUrl = getIntent().getStringExtra(PHOTO_URL);

        if (photoUrl.length() == 0) {

        }

        Glide.with(PhotoPreviewActivity.this).
                asBitmap().
                listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).load(photoUrl).into(photoPreview);

        // Tapping the image acts like the Back key, so the preview closes the same way either way.
        photoPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
