package com.pelvezo.views.fragments;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.pelvezo.utils.DialogUtils;

import butterknife.Unbinder;

/**
 * Base class of the app's fragments: it keeps the ButterKnife binding, and shows a loading dialog
 * while a request runs unless the screen shows its own progress.
 */
public abstract class BaseFragment extends Fragment {

    protected Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract void initUI();

    public void showProgress() {
        hideProgress();
        progressDialog = DialogUtils.showLoadingDialog(getActivity());
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
