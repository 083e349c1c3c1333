/*
 * A toolbar that shows a centred icon and a centred single-line, upper-case white title, both
 * added as child views at construction. setUpWithActivity installs this toolbar as the activity's
 * support action bar, turns on the home/up button and hides the built-in title, so only the custom
 * title shows. setHomeAsUpIndicator uses the action bar stored by that call, so setUpWithActivity
 * must run first. setIcon and setTitleText act on the child views and need no set-up.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.pelvezo.R;
import com.pelvezo.views.activities.BaseActivity;

public class BetterToolbar extends Toolbar {

    private ActionBar supportActionBar;
    private ImageView toolbarIcon;
    private TextView toolbarTitle;

    public BetterToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutParams toolbarIconLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Toolbar layout gravity centres the child in the toolbar, not after the navigation
        // button.
        toolbarIconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        int toolbarIconPadding = context.getResources().getDimensionPixelSize(R.dimen.toolbarIconPadding);

        // The toolbar's own XML attributes are passed to the child, so any of them the ImageView
        // recognises apply to it too.
        toolbarIcon = new ImageView(context, attrs);
        toolbarIcon.setPadding(0, toolbarIconPadding, 0, toolbarIconPadding);
        addView(toolbarIcon, toolbarIconLayoutParams);

        int textColor = ContextCompat.getColor(context, R.color.white);

        LayoutParams toolbarTextLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toolbarTextLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        toolbarTitle = new TextView(context, attrs);
        // The size is read in pixels and set with COMPLEX_UNIT_PX, so it is not scaled a second
        // time.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.mediumTextSize));
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
        toolbarTitle.setSingleLine(true);
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setTextColor(textColor);
        toolbarTitle.setPadding(0, 0, 0, 0);

        addView(toolbarTitle, toolbarTextLayoutParams);
    }

    public void setUpWithActivity(BaseActivity baseActivity) {
        baseActivity.setSupportActionBar(this);

        // After setSupportActionBar, the activity's action bar wraps this toolbar; the reference
        // is kept for setHomeAsUpIndicator.
        supportActionBar = baseActivity.getSupportActionBar();

        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);

    }

    public void setHomeAsUpIndicator(int icon) {
        // supportActionBar is null until setUpWithActivity has run.
        supportActionBar.setHomeAsUpIndicator(icon);
    }

    public void setIcon(int icon) {

        // icon is a drawable resource id, resolved against this view's context.
        Drawable expandIcon = ContextCompat.getDrawable(getContext(), icon);

        toolbarIcon.setImageDrawable(expandIcon);
    }

    public void setTitleText(CharSequence title) {
        toolbarTitle.setText(title);
    }

}
