package com.pelvezo.views.adapters.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;

/**
 * Pager of product photos loaded from URLs. Each page reports taps with its position to
 * ItemClickListener.
 */
public class ProductPhotosViewPagerAdapter extends PagerAdapter {

    // Member variables.
    private String[] photoUrls;
    private ItemClickListener onClickListener;
    /**
     * One slot per photo, filled as pages are created. It is sized once, so updatePhotos expects
     * an array at least as long.
     */
    private final BetterImageView[] imageViews;

    public ProductPhotosViewPagerAdapter(String[] photoUrls) {
        this.photoUrls = photoUrls;
        // getCount reads photoUrls, which must therefore be assigned before this line.
        this.imageViews = new BetterImageView[getCount()];
    }

    public void updatePhotos(final String[] photoUrls) {
        this.photoUrls = photoUrls;
        // Expects at most 127 photos, the largest value the byte counter reaches.
        for (byte i = 0; i < imageViews.length; i++) {
            // A final copy is needed for the anonymous listener to capture the index.
            final int finalIndex = i;
            BetterImageView imageView = imageViews[finalIndex];
            // Pages that were never instantiated have no view to update yet
            if (imageView == null)
                continue;
            imageView.loadImage(photoUrls[finalIndex]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onItemClick(finalIndex, (BetterImageView) view, photoUrls[finalIndex]);
                }
            });
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photoUrls.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        // Inflate the view.
        final BetterImageView betterImageView = (BetterImageView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_product_photos, container, false);
        // Load the image.
        betterImageView.loadImage(photoUrls[position]);

        // Set the imageView in the array with the specific position, so we can update it later on.
        imageViews[position] = betterImageView;

        // Set the click listener of the image.
        imageViews[position].setOnClickListener(new View.OnClickListener() {
            // After updatePhotos, clicks report the page's URL. Until then a page reports "".
            // setOnClickListener must be called before any tap.
            @Override
            public void onClick(View view) {
                // Trigger the callback and pass the needed parameters.
                onClickListener.onItemClick(position, (BetterImageView) view, photoUrls[position]);
            }
        });

        // Add the view to the parent.
        container.addView(betterImageView);


        return betterImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove current view from the {container}
        container.removeView((View) object);
    }


    /**
     * Set this adapter {onClickListener}
     */
    public void setOnClickListener(ItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the image view as its key, so an identity check is enough.
        return view == o;
    }


    public interface ItemClickListener {
        void onItemClick(int position, BetterImageView betterImageView, String url);
    }
}
