package com.pelvezo.views.activities;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's activities, with what their presenters ask of every screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }
}
