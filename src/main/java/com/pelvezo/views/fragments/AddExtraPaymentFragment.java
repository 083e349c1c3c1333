/*
 * Collects an extra payment for one product: the typed amount, an optional note and a receipt
 * image picked from the gallery, then hands them with the product id to the presenter. Views are
 * bound in onCreateView and click handlers are set in onViewCreated. The presenter is injected and
 * given the fragment only later, in onActivityCreated, so the handlers read it at click time. The
 * chosen image is kept in the receipt field between the picker's result and the submit click.
 */
package com.pelvezo.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.AddExtraPaymentPresenter;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;

import java.io.File;

import javax.inject.Inject;

/**
 * The traveller asks the buyer of a deal for an extra payment: an amount, a note and a photo of
 * the receipt.
 */
public class AddExtraPaymentFragment extends BaseFragment {

    /**
     * Arguments key for the Product. newInstance writes it and the submit handler reads it back,
     * so the fragment must be built through newInstance.
     */
    private static final String PRODUCT = "product";
    /**
     * Request code that lets onActivityResult tell the gallery's answer apart from other results.
     */
    private static final int RECEIPT_PHOTO = 1;

    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.notes)
    EditText notes;
    @BindView(R.id.receiptImage)
    ImageView receiptImage;
    @BindView(R.id.pickReceipt)
    Button pickReceipt;
    @BindView(R.id.submitButton)
    Button submitButton;

    @Inject
    AddExtraPaymentPresenter presenter;

    /**
     * Image file chosen in the picker. It stays null until a pick succeeds, and submit refuses to
     * send while it is null.
     */
    private File receipt;

    public static AddExtraPaymentFragment newInstance(Product product) {
        Bundle args = new Bundle();
        args.putParcelable(PRODUCT, product);
        AddExtraPaymentFragment fragment = new AddExtraPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_extra_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        pickReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkForPermissions returns true the picker opens at once; otherwise the
                // listener passed in opens it once onPermissionEnabled is called.
                if (presenter.checkForPermissions(new MainActivity.PermissionCheckListener() {
                    @Override
                    public void onPermissionEnabled() {
                        pickReceipt();
                    }
                })) {
                    pickReceipt();
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = amount.getText().toString().trim();
                // Both a trimmed amount and a receipt are required; the note may be empty. An
                // amount of only spaces trims to empty and shows the toast.
                if (value.isEmpty() || receipt == null) {
                    Toast.makeText(getContext(), R.string.completeExtraPayment, Toast.LENGTH_LONG).show();
                    return;
                }
                Product product = getArguments().getParcelable(PRODUCT);
                // The amount text goes through Float.parseFloat, so "12.50" is sent as 12.5f; the
                // note is sent untrimmed.
                presenter.addExtraPayment(receipt, product.getId(), Float.parseFloat(value), notes.getText().toString());
            }
        });
    }

    private void pickReceipt() {
        // Asks for an image from the device's shared image collection.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, RECEIPT_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves any earlier receipt and preview in place.
        if (requestCode == RECEIPT_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            // The file is built from a path resolved from the content Uri, while Glide loads the
            // preview from the Uri itself.
            receipt = new File(Utils.getRealPathFromURI(getContext(), data.getData()));
            Glide.with(this).load(data.getData()).into(receiptImage);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before onFragmentReady, which is called on the injected presenter.
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, which in BaseFragment unbinds the views and sets them
        // to null.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
