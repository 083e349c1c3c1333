/*
 * Shows a product's image, title, description and current mover reward in a dialog, lets the user
 * edit a message and a delivery fee, and passes both to a listener once the fee is at least the
 * product's current reward. newInstance stores the product and message in the fragment arguments,
 * and onCreate reads them back. onCreateView binds the views through ButterKnife and keeps the
 * unbinder that the base class releases; onViewCreated then fills the views and wires the clicks.
 * The listener is held only in a field, so it must be set through newInstance or
 * setSendCommentActionListener before send is pressed.
 */
package com.pelvezo.views.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.models.DetailedProduct;
import com.tooltip.Tooltip;

/**
 * Dialog for adding a comment and a delivery fee to a product request.
 */

public class AddCommentDialog extends BaseDialogFragment {

    public static final String TAG = "AddCommentDialog";
    private static final String PRODUCT = "product";
    private static final String MESSAGE = "message";

    @BindView(R.id.image)
    BetterImageView productImage;
    @BindView(R.id.main_text_title)
    TextView mainTextTitle;
    @BindView(R.id.message)
    EditText messageToRequest;
    @BindView(R.id.confirm_button_message)
    Button sendButton;
    @BindView(R.id.main_text_product)
    TextView mainTextProduct;
    @BindView(R.id.sub_text_product)
    TextView subTextProduct;
    @BindView(R.id.delivery_fees)
    EditText deliveryFees;

    @BindView(R.id.img_info)
    ImageView imageInfo;

    @BindView(R.id.progress_screen)
    RelativeLayout progressScreen;


    private DetailedProduct detailedProduct;
    private String messageFrom;
    private SendCommentActionListener sendCommentActionListener;

    /**
     * The product and message go into the arguments bundle, which the framework keeps when it
     * recreates the fragment; the listener is only assigned to a field.
     */
    public static AddCommentDialog newInstance(String messageAd, DetailedProduct detailedProduct, SendCommentActionListener
            sendCommentActionListener) {
        Bundle args = new Bundle();
        args.putParcelable(PRODUCT, detailedProduct);
        args.putString(MESSAGE, messageAd);
        AddCommentDialog fragment = new AddCommentDialog();
        fragment.setArguments(args);
        fragment.setSendCommentActionListener(sendCommentActionListener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and initUI expects detailedProduct to be set.
        if (getArguments() != null) {
            detailedProduct = getArguments().getParcelable(PRODUCT);
            messageFrom = getArguments().getString(MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_comment, container, false);
        // The unbinder is stored in the base class field so onDestroyView can clear these view
        // references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps use the bound views, so they can only run after onCreateView has bound them.
        initUI();
        initClick();
    }

    private void initUI() {
        productImage.loadImage(detailedProduct.getImage1());
        mainTextProduct.setText(detailedProduct.getTitle());
        subTextProduct.setText(detailedProduct.getDescription());
        messageToRequest.setText(messageFrom); 
        // The fee field starts at the current reward, which is also the lowest fee the send button
        // accepts.
        deliveryFees.setText(detailedProduct.getMoverReward());
    }

    private void initClick() {

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendCommentActionListener == null) {
                    // The listener is not kept when the dialog is recreated, so close it instead.
                    dismiss();
                    return;
                }
                float enteredFee;
                try {
                    // Empty or non-numeric text such as "" or "abc" throws here; it shows the same
                    // toast as a too-low fee and sends nothing.
                    enteredFee = Float.valueOf(deliveryFees.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(),"Increase Mover Reward", Toast.LENGTH_LONG).show();
                    return;
                }
                // The entered fee must be at least the current reward: with a reward of "50",
                // entering "50" or "60.5" sends, while "49.9" shows the toast.
                if (Float.valueOf(detailedProduct.getMoverReward()) <= enteredFee){

                progressScreen.setVisibility(View.VISIBLE);
                // The listener gets the product id, the message text, the Dialog and the fee
                // parsed again from the same field, which gives the same value as enteredFee.
                sendCommentActionListener.onSendComment(detailedProduct.getId(), messageToRequest.getText().toString(),
                        getDialog(), Float.valueOf(deliveryFees.getText().toString()));

            }else {
            Toast.makeText(getContext(),"Increase Mover Reward", Toast.LENGTH_LONG).show();
        }
        }});
        imageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessage();
            }
        });
    }

    public void setSendCommentActionListener(SendCommentActionListener sendCommentActionListener) {
        this.sendCommentActionListener = sendCommentActionListener;
    }

   /**
    * Receives the send request; the Dialog is passed along with the values, and the progress
    * overlay stays visible after the call.
    */
   public interface SendCommentActionListener {
        void onSendComment(long id, String string, Dialog dialog, float deliveryFees);
    }

    private void showMessage() {
        // The tooltip is anchored to the info icon and is cancelable, so a tap closes it.
        new Tooltip.Builder(imageInfo)
                .setText("Kindly check the associated transaction fees by visiting our FAQ section")
                .setBackgroundColor(Color.parseColor("#0abfde"))
                .setTextSize(R.dimen.tooltip)
                .setTextColor(Color.WHITE)
                .setCornerRadius(8f)
                .setCancelable(true)
                .show();
    }

}
