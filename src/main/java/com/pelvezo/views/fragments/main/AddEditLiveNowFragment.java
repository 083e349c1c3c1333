/*
 * Lets the user post a new live trip or change an existing one. It shows the route, the departure
 * and arrival dates and an hours choice, then turns them into a map of string fields for the
 * presenter. A non-null trip puts the form in edit mode: the labels start from the trip, and
 * saving calls onEditAction with the trip id instead of onAddAction. The fromLocation and
 * toLocation pair is shared by initUI, the route picker opened by openDelievery, onResume, which
 * redraws the route label, and prepareData, which checks and sends it. Views are bound in
 * onCreateView and the presenter is injected in onActivityCreated, while initUI only sets
 * listeners, so presenter calls come from clicks and teardown.
 */
package com.pelvezo.views.fragments.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Location;
import com.pelvezo.models.Trip;
import com.pelvezo.presenters.main.AddEditLiveNowFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.HoursSpinnerAdapter;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.BaseFragment;
import com.pelvezo.DeliveryFromToFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class AddEditLiveNowFragment extends BaseFragment {
    public static final String TAG = "AddEditLiveNowFragment";

    /**
     * ButterKnife fills these view fields during onCreateView, so they can be used from
     * onViewCreated on.
     */
    @BindView(R.id.toolbar) protected BetterToolbar toolbar;
    @BindView(R.id.departureDateTextView) protected TextView departureDateTextView;
    @BindView(R.id.arrivalDateTextView) protected TextView arrivalDateTextView;
    @BindView(R.id.saveEditButton) protected Button saveEditButton;
    @BindView(R.id.departureLocation) protected TextView departureLocation;

    /**
     * Applied to a date label once it holds a real date, taken either from the trip or from the
     * picker.
     */
    @BindColor(R.color.blue) protected int blue;

    @BindString(R.string.goLive) String goLive;
    @BindString(R.string.modifyYourTrip) String modifyYourTrip;
    @BindString(R.string.update) String update;

    /**
     * Null until initDagger runs in onActivityCreated; every use sits in a click handler, in
     * onDestroyView or after the injection.
     */
    @Inject AddEditLiveNowFragmentPresenter presenter;
    @Inject SharedPrefs sharedPrefs;
    @BindView(R.id.availabilitySpinner) Spinner availabilitySpinner;
    @BindView(R.id.traveling_from_to) RelativeLayout traveling_from_to;


    /**
     * Arguments key shared by newInstance, which stores the trip, and onCreate, which reads it
     * back.
     */
    private static final String TRIP = "trip";
    /**
     * Null means a new trip is being added; otherwise its values fill the form and its id goes out
     * with the save.
     */
    private Trip trip;
    private ChangeListener<Trip> changeListener;

    /**
     * Route endpoints. Both stay null until initUI copies the trip's route or the route row is
     * clicked; prepareData refuses to save while either is null or has no country.
     */
    Location fromLocation, toLocation;
    /**
     * The trip also goes into the arguments, so a screen the system recreates still edits it. The
     * listener is held only in a field.
     */
    public static AddEditLiveNowFragment newInstance(Trip trip, ChangeListener<Trip> changeListener){
        Bundle args = new Bundle();
        args.putParcelable(TRIP, trip);
        AddEditLiveNowFragment fragment = new AddEditLiveNowFragment();
        fragment.setTrip(trip);
        fragment.setChangeListener(changeListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trip is taken from the arguments on every create, so it survives recreation; a
        // fragment built without newInstance has no arguments, and this call would throw a
        // NullPointerException.
        trip = getArguments().getParcelable(TRIP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_edit_live_now, container, false);
        // Binds the annotated views and resources and keeps the returned unbinder in the inherited
        // field.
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
        // Edit mode: the button shows the update string and the labels are filled from the trip.
        if(trip != null && saveEditButton != null) {
            saveEditButton.setText(update);

            // The label first shows only the departure city and country; onResume then replaces it
            // with the full from/to route, since the block below sets both locations.
            departureLocation.setText(String.format("%s, %s", trip.getFromCity(), trip.getFromCountry()));
            // Converts the trip's stored stamp pattern into the month-name pattern, which
            // prepareData parses back when saving.
            departureDateTextView.setText(Utils.formatDate(trip.getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
            departureDateTextView.setTextColor(blue);
            arrivalDateTextView.setText(Utils.formatDate(trip.getArrivalDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
            arrivalDateTextView.setTextColor(blue);
            // The post's route stands until another is picked.
            if (fromLocation == null && toLocation == null) {
                fromLocation = new Location();
                toLocation = new Location();
                fromLocation.setCountry(trip.getFromCountry());
                fromLocation.setCity(trip.getFromCity());
                toLocation.setCountry(trip.getToCountry());
                toLocation.setCity(trip.getToCity());
            }
        }
        // The route row opens the picker; an empty pair is created first, so the picker gets
        // locations even when no route has been chosen yet.
        traveling_from_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromLocation == null && toLocation == null) {
                    fromLocation = new Location();
                    toLocation = new Location();
                }
                openDelievery(fromLocation, toLocation);
            }
        });

        // Both helpers read trip to decide on defaults, so the trip must already be set when
        // initUI runs.
        initAvailabilitySpinner();
        initDatePickers();

        if (saveEditButton != null){
            saveEditButton.setEnabled(true);
        }
        // Save: prepareData validates the form and fills params. When something is missing it
        // shows a dialog and returns false, and then nothing is sent and no progress is shown.
        saveEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                if (prepareData(params)) {
                    if (trip == null) {
                        showProgress();
                        presenter.onAddAction(params);
                    } else {
                        // Edit mode adds the trip id as text, e.g. id 42 becomes "42", so the
                        // presenter gets the existing trip to change instead of creating one.
                        params.put("trip_id", String.valueOf(trip.getId()));
                        showProgress();
                        presenter.onEditAction(params);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the route label each time the screen resumes, e.g. after the picker screen is
        // popped; Lyon, France to Rome, Italy shows as "Lyon, France/Rome, Italy". If either side
        // yields no text, the previous label stays.
        if (toLocation != null && fromLocation != null) {
            String fLocation = setLocation(fromLocation);
            // The local name hides the field, so the field is reached through this.
            String toLocation = setLocation(this.toLocation);
            if (fLocation != null && toLocation != null) {
                departureLocation.setText(fLocation + "/" + toLocation);
            }
        }
    }

    /**
     * Builds "city, country" when both are known, else whichever one is known, else null; e.g.
     * city "Lyon" with no country gives "Lyon", and two nulls make onResume skip the redraw.
     */
    private String setLocation(Location location){
        String loc_location = null;
         if (location.getCountry() != null && location.getCity() != null)
            loc_location = location.getCity() + ", " + location.getCountry();
         else if (location.getCountry() != null) {
            loc_location= location.getCountry();
        } else if (location.getCity() != null) {
             loc_location= location.getCity();
        }
  return loc_location;
    }
    /**
     * Swaps the picker into the main container and adds it to the back stack, so going back
     * returns here and onResume runs again. Does nothing when the fragment is detached.
     */
    public void openDelievery(Location fromLocation, Location toLocation){
        if(getActivity() == null){
            return;
        }

        DeliveryFromToFragment deliverFromToFragment = new DeliveryFromToFragment();
        Bundle args = new Bundle();
        // The current pair goes to the picker screen as arguments under these two names.
        args.putParcelable("fromLocation", fromLocation);
        args.putParcelable("toLocation", toLocation);
        deliverFromToFragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, deliverFromToFragment, "Delievery").addToBackStack("Delievery").commit();
    }

    /**
     * Builds the hour choices for the spinner, starting at 1; prepareData later sends the selected
     * value as time_staying.
     */
    private void initAvailabilitySpinner() {
        Integer[] spinnerValues = new Integer[19];
        for(int i =1; i<19; i++){
            spinnerValues[i-1] = i;
        }

        if(getContext() == null){
            return;
        }

        HoursSpinnerAdapter hoursSpinnerAdapter = new HoursSpinnerAdapter(getContext(),R.layout.item_category, spinnerValues);
        availabilitySpinner.setAdapter(hoursSpinnerAdapter);
        availabilitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer item = (Integer) parent.getItemAtPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

    }

    private void initDatePickers() {
        initDeparureDate();
        initArrivalDate();
    }

    /**
     * Without a trip both date labels start at today's date in "MMMM dd, yyyy". Only the arrival label opens the
     * picker, which receives the current text and today's date.
     */
    private void initDeparureDate() {
        final Date currentTime = Calendar.getInstance().getTime();

        // This pattern must match the one prepareData parses with, or the labels written here
        // cannot be converted back for saving.
        final DateFormat convertedFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        // In edit mode initUI has already filled the labels from the trip, so today's date is
        // written only for a new trip.
        if (trip == null) {
            departureDateTextView.setText(convertedFormat.format(currentTime));
        }
        arrivalDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView textView = (TextView) v;
                // The presenter gets the label's current text as the starting value, a callback
                // and today's date in the same pattern.
                presenter.onChooseDateAction(textView.getText().toString(), new DatePickerDialogFragment.PickedDateListener() {
                    @Override
                    public void onDatePicked(Date date) {
                        // The picked date is written back in the label pattern, which keeps it
                        // parseable by prepareData, and turned blue.
                        DateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                        textView.setText(sdf.format(date));
                        textView.setTextColor(blue);
                    }
                }, convertedFormat.format(currentTime));
            }
        });
        if (trip == null) {
            arrivalDateTextView.setText(convertedFormat.format(currentTime));
        }
    }

    private void initArrivalDate(){
    }

    /**
     * Fills params and returns true, or shows one "complete your trip details" dialog and returns
     * false. The checks run in order: first a route with both countries, then both date labels.
     */
    private boolean prepareData(Map<String, String> params){
        if(fromLocation == null || toLocation ==null ||fromLocation.getCountry() == null ||
                toLocation.getCountry() == null){
            new AlertDialog.Builder(getContext(), R.style.MyDialogTheme)
                    .setMessage("Please complete your trip details")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return false;
        }
        // Converts each label from its display pattern back to the stamp pattern; an empty result
        // counts as missing and blocks the save.
        String departureDate = Utils.formatDate(departureDateTextView.getText().toString(),
                "MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ssZ");
        String arrivalDate  = Utils.formatDate(arrivalDateTextView.getText().toString(),
                "MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ssZ");
        if(departureDate.length() == 0 || arrivalDate.length() == 0){
            new AlertDialog.Builder(getContext(),R.style.MyDialogTheme)
                    .setMessage("Please complete your trip details")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return false;
        }
        // Sends the chosen hours as text, e.g. 5 becomes "5".
        params.put("time_staying", String.valueOf(availabilitySpinner.getSelectedItem()));

        if (fromLocation.getCountry() != null){
            params.put("from_country", fromLocation.getCountry());
        } else params.put("from_country", "");
        if (toLocation.getCountry() != null){
            params.put("to_country", toLocation.getCountry());
        } else params.put("to_country", "");
        if (fromLocation.getCity() != null){
            params.put("from_city", fromLocation.getCity());
        } else params.put("from_city", "");
        if (toLocation.getCity() != null){
            params.put("to_city", toLocation.getCity());
        }

        // Both dates go out in the stamp pattern, the same one initUI reads from a trip.
        params.put("departure_date", departureDate);
        params.put("arrival_date", arrivalDate);
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Toolbar setup needs only the bound views and the trip; injection comes afterwards, and
        // initDagger ends by calling onFragmentReady.
        initToolbar();
        initDagger();
    }

    @Override
    public void onDestroyView() {
        // Cancels the presenter's requests before the base class releases the views.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void initToolbar(){
        // Skipped when the fragment is detached or its views are not bound.
        if(getActivity() == null || toolbar == null){
            return;
        }
        ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        // The title follows the mode: the modify string for an existing trip, the go-live string
        // for a new one.
        toolbar.setTitleText(trip != null ? modifyYourTrip : goLive);

        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back key.
                getActivity().onBackPressed();
            }
        });
    }

    private void initDagger(){
        if(getActivity() == null){
            return;
        }
        // The presenters component is built on the application's component, and inject then fills
        // both presenter and sharedPrefs.
        ApplicationComponent applicationComponent = ((PelvezoApp) (getActivity().getApplication())).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build().inject(this);
        // Runs after inject, which is what makes presenter non-null at this point.
        presenter.onFragmentReady(this);
    }

    /**
     * Sets the trip directly; onCreate later replaces it with the value read from the arguments.
     */
    public void setTrip(Trip trip){
        this.trip = trip;
    }

    /**
     * Relays the result to the listener given in newInstance. A screen the system recreated has
     * none, so there is nobody to tell.
     */
    public void updateTrip(Trip trip){
        if (changeListener != null)
            changeListener.onDataChanged(trip);
    }

    public void setChangeListener(ChangeListener<Trip> changeListener) {
        this.changeListener = changeListener;
    }

}
