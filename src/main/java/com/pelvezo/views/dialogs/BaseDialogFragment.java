/*
 * Base class for the dialogs in this package. It builds a title-less Dialog whose window spans the
 * screen width and wraps its content's height, and it releases the view bindings when the view is
 * destroyed. Subclasses must assign unbinder in onCreateView, because onDestroyView calls it
 * without a null check.
 */
package com.pelvezo.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

/**
 * Base class for full-width dialog fragments
 */

public class BaseDialogFragment extends DialogFragment {

    protected Unbinder unbinder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        // The platform requires window features to be requested before any content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            FrameLayout wrapper = new FrameLayout(getContext());
            wrapper.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(wrapper);

            // The layout is applied after the content view, which gives a window of full width and
            // content height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If a subclass never bound its views, unbinder is null and this call throws.
        unbinder.unbind();
    }
}
