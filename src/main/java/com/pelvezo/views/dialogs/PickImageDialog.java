/*
 * Offers delete, camera and gallery buttons in a dialog. Each tap calls the matching listener
 * method if one is set and then dismisses. The buttons are found with findViewById as locals,
 * while ButterKnife.bind still runs to fill the inherited unbinder. The listener is attached with
 * setListener after construction.
 */
package com.pelvezo.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.pelvezo.R;

public class PickImageDialog extends BaseDialogFragment {

  private OnButtonsClickListener listener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.dialog_pick_image, container, false);
    Button deleteBtn = view.findViewById(R.id.btn_delete);
    Button cameraBtn = view.findViewById(R.id.btn_camera);
    Button galleryBtn = view.findViewById(R.id.btn_gallery);
    unbinder = ButterKnife.bind(this, view);

    deleteBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The listener is not kept across recreation; without it a tap only closes the dialog.
        if (listener != null) {
          listener.onDeleteClick();
        }
        // Dismissing after the callback means the listener runs while the dialog is still showing.
        dismiss();
      }
    });

    cameraBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (listener != null) {
          listener.onCameraClick();
        }
        dismiss();
      }
    });

    galleryBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (listener != null) {
          listener.onGalleryClick();
        }
        dismiss();
      }
    });

    return view;
  }

  public void setListener(OnButtonsClickListener listener) {
    this.listener = listener;
  }

  public interface OnButtonsClickListener {
    void onDeleteClick();

    void onCameraClick();

    void onGalleryClick();
  }
}
