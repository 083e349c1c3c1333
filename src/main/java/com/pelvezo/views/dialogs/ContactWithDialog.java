/*
 * Shows a trip member's picture, rating and name in a dialog and lets the user type a message to
 * them. When confirmed, a non-empty message goes to a listener along with the member's id, and the
 * dialog closes. The trip travels as a Parcelable in the arguments bundle and is read back in
 * onCreate, so it is ready before onViewCreated fills the views. The listener is only a field set
 * by newInstance. Views are bound through ButterKnife in onCreateView, and the returned unbinder
 * is kept in the inherited field.
 */
package com.pelvezo.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.models.Trip;

public class ContactWithDialog extends BaseDialogFragment {

    public static final String TAG = ContactWithDialog.class.getSimpleName();

    private static final String TRIP = "TRIP";

    @BindView(R.id.user_picture)
    BetterImageView userImage;
    @BindView(R.id.rating_of_user)
    RatingBar ratingBar;
    @BindView(R.id.message_contact)
    EditText message;
    @BindView(R.id.confirmButton)
    Button confirm;
    @BindView(R.id.user_name_title)
    TextView userName;

    private ContactActionListener contactActionListener;

    Trip trip;

    /**
     * The trip goes into the arguments so it survives recreation, but the listener lives only in a
     * field, so a recreated dialog has none and confirm then just dismisses.
     */
    public static ContactWithDialog newInstance(Trip trip, ContactActionListener listener) {

        Bundle args = new Bundle();
        args.putParcelable(TRIP, trip);
        ContactWithDialog fragment = new ContactWithDialog();
        fragment.setArguments(args);
        fragment.setContactActionListener(listener);
        return fragment;
    }

    public ContactWithDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI reads trip without a null check, so the dialog needs arguments holding a trip, as
        // newInstance supplies.
        if (getArguments() != null) {
            trip = getArguments().getParcelable(TRIP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_contact_with, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initClick();
    }

    private void initUI() {

        // The picture loads only for a non-null, non-empty path; otherwise the image view keeps
        // what the layout gives it.
        if (trip.getMemberImage() != null && trip.getMemberImage().length() != 0)
            userImage.loadImage(trip.getMemberImage());
        // The rate arrives as text and is parsed as a float, so "4.5" shows four and a half stars;
        // text that is not a number makes parseFloat throw NumberFormatException.
        if (trip.getMemberRate() != null)
            ratingBar.setRating(Float.parseFloat(trip.getMemberRate()));
        userName.setText(trip.getMemberName());
    }

    private void initClick() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows a toast and leaves the dialog open; whitespace-only text counts
                // as non-empty and is sent. The dialog dismisses after sending whether or not a
                // listener is set.
                if (message.getText().toString().length() != 0) {
                    if (contactActionListener != null) {
                        contactActionListener.onSendMessage(trip.getMemberId(), message.getText().toString());
                    }
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "Please write message", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void setContactActionListener(ContactActionListener contactActionListener) {
        this.contactActionListener = contactActionListener;
    }

    public interface ContactActionListener {
        void onSendMessage(long memberId, String message);
    }

}
