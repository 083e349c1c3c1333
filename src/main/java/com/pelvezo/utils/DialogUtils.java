package com.pelvezo.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.pelvezo.R;

public class DialogUtils {

    /**
     * Shows a spinner that the user can't dismiss and returns it, for the caller to cancel.
     */
    public static ProgressDialog showLoadingDialog(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
