/*
 * Abstract base for trip add and edit screens. It inflates one shared layout, binds the toolbar,
 * date fields, departure location, save button and a blue color, and calls initUI once the view
 * exists. initUI and onActivityResult do nothing here and onResume only calls super, so subclasses
 * supply the behavior by overriding them.
 */
package com.pelvezo.views.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.views.fragments.BaseFragment;

public abstract class BaseAddEditTripFragment extends BaseFragment {

    @BindColor(R.color.blue)
    protected int blue;

    @BindView(R.id.toolbarTrip)
    protected BetterToolbar toolbar;

    @BindView(R.id.departureDateTextView)
    protected TextView departureDateTextView;

    @BindView(R.id.arrivalDateTextView)
    protected TextView arrivalDateTextView;

    @BindView(R.id.saveEditButtonsTrip)
    protected Button saveEditButton;

    @BindView(R.id.departureLocation)
    protected TextView departureLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_edit_trip, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI runs only after binding, so overrides may use the bound views.
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Nothing here handles the result or calls super, so a subclass must override this to react to
     * returned results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       
    }

    @Override
    public void initUI() {

    }
}
