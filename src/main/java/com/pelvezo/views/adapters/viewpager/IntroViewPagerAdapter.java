package com.pelvezo.views.adapters.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pelvezo.R;

/**
 * Pager showing one image per drawable resource id, in array order. destroyItem casts each page to
 * LinearLayout, so the root of intro_pager_item must be a LinearLayout.
 */
public class IntroViewPagerAdapter extends PagerAdapter{

    // Array of resources for the image of the item
    private int[] mResources;


    /**
     * The array is kept by reference; a null array makes getCount throw.
     */
    public IntroViewPagerAdapter(int[] mResources) {
        // Assign the incoming resources to the local array
        this.mResources = mResources;
    }

    /**
     * Get the size of the {mResources} array
     *
     * @return Size of {mResources} array
     */
    @Override
    public int getCount() {
        // An empty array gives a pager with no pages.
        return mResources.length;
    }


    /**
     * Create a new ViewGroup using a layout and add current record from {position} of the {mResources} array
     *
     * @param container Parent ViewGroup that will hold the new {view}
     * @param position  Position of the record from {mResources} array to read data from
     * @return Returns the current {view} that is instantiated
     */
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // Create new view from the layout created
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.intro_pager_item, container, false);

        // Find the image view to load picture from current {position} of the resource array
        ImageView image = view.findViewById(R.id.itemImage);
        // Glide is bound to the image view's context, so the load follows that screen's lifecycle.
        // The resource is decoded as a bitmap.
        Glide.with(image.getContext()).asBitmap().load(mResources[position]).into(image);

        // Add current view to the parent ViewGroup
        container.addView(view);

        return view;
    }

    /**
     * When current loaded but not visible anymore, remove that view from the parent {container} so
     * the memory that holds the view will be released
     *
     * @param container Parent ViewGroup
     * @param position  Position of the {object} which is the view instantiated already
     * @param object    The view that needs to be destroyed
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Remove current view from the {container}
        container.removeView((LinearLayout) object);
    }


    /**
     * Determines whether a page View is associated with a specific key object as returned by instantiateItem(ViewGroup, int).
     *
     * @param view   The view to determine if it belongs to
     * @param object The object to determine if {view} belongs to
     * @return Returns true if the {object} belongs to the {view}
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }
}
