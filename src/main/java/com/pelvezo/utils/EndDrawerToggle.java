/*
 * The constructor builds the button and wires its click to open or close the end drawer. The
 * drawer callbacks and syncState then feed one shared setPosition, which moves the arrow icon and
 * swaps the accessibility text. The constructor doesn't register this object with the drawer
 * layout, so the callbacks run only after the caller adds it as a listener.
 */
package com.pelvezo.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer toggle for a drawer at the end side: a button at the end of the toolbar opens and
 * closes the drawer, and its icon turns from a menu into an arrow as the drawer slides.
 */
public class EndDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final DrawerArrowDrawable arrowDrawable;
    private final ImageButton toggleButton;
    /**
     * Both strings are resolved once, in the constructor.
     */
    private final String openDescription, closeDescription;

    public EndDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDescription = activity.getString(openDrawerContentDescRes);
        this.closeDescription = activity.getString(closeDrawerContentDescRes);
        arrowDrawable = new DrawerArrowDrawable(toolbar.getContext());
        // ARROW_DIRECTION_END points the arrow toward the end edge, to match a drawer that opens
        // from that side.
        arrowDrawable.setDirection(DrawerArrowDrawable.ARROW_DIRECTION_END);
        toggleButton = new ImageButton(toolbar.getContext(), null, android.R.attr.actionButtonStyle);
        toggleButton.setImageDrawable(arrowDrawable);
        // Gravity.END places the button at the toolbar's end edge.
        toolbar.addView(toggleButton, new Toolbar.LayoutParams(Gravity.END));
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EndDrawerToggle.this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    EndDrawerToggle.this.drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    EndDrawerToggle.this.drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
    }

    public void syncState() {
        // Snaps the icon to fully open (1) or fully closed (0), with no intermediate progress.
        setPosition(drawerLayout.isDrawerOpen(GravityCompat.END) ? 1f : 0f);
    }

    private void setPosition(float position) {
        // Mirrors the icon only at exactly 1, so the resting open state flips it; during a slide
        // only the progress changes.
        arrowDrawable.setVerticalMirror(position == 1f);
        arrowDrawable.setProgress(position);
        // The description names the action a tap would perform: close when fully open, and open
        // otherwise, including mid-slide.
        toggleButton.setContentDescription(position == 1f ? closeDescription : openDescription);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset into 0..1 before use; for example, -0.1 becomes 0 and 1.2 becomes 1.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
