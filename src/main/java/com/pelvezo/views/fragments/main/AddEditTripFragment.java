/*
 * Runs the form that creates a new trip or edits an existing one. The trip comes in through the
 * arguments and is read back in onCreate. onViewCreated calls initUI, which fills the route and
 * date fields and sets the click handlers. onActivityCreated then sets up the toolbar and injects
 * the presenter, so the handlers only reach the presenter after that. The route and the departure
 * date are held in fields that are shared by the route picker, onResume and prepareData. Save
 * turns the form into a map of strings and sends it to the presenter's add or edit action, and
 * updateTrip passes the presenter's result on to the listener.
 */
package com.pelvezo.views.fragments.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.pelvezo.presenters.main.AddEditTripFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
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

public class AddEditTripFragment extends BaseFragment {

    public static final String TAG = "AddEditTripFragment";
    /**
     * Key under which newInstance stores the trip in the arguments bundle and onCreate reads it
     * back.
     */
    private static final String TRIP = "trip";
    private ChangeListener<Trip> changeListener;
    private Trip trip;

    @Inject
    AddEditTripFragmentPresenter presenter;

    @BindView(R.id.toolbarTrip)
    protected BetterToolbar toolbar;

    @BindColor(R.color.blue)
    protected int blue;

    @BindView(R.id.departureDateTextView)
    protected TextView departureDateTextView;

    @BindView(R.id.arrivalDateTextView)
    protected TextView arrivalDateTextView;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindString(R.string.addYourTrip)
    String addYourTrip;

    @BindString(R.string.modifyYourTrip)
    String modifyYourTrip;

    @BindView(R.id.traveling_from_to)
    RelativeLayout traveling_from_to;

    @BindString(R.string.update)
    String update;

    @BindView(R.id.saveEditButtonsTrip)
    protected Button saveEditButton;

    @BindView(R.id.departureLocation)
    protected TextView departureLocation;
    /**
     * Hold the route for the form. They stay null until initUI runs with a trip. Tapping the route
     * row replaces them with fresh objects and hands those to the picker; onResume and prepareData
     * read them afterwards.
     */
    private Location fromLocation;
    private Location toLocation;
    /**
     * Set only by the departure picker, and the arrival picker will not open until it is set. This
     * holds even for an edited trip whose departure date is already shown.
     */
    private Date fromDate;
    /**
     * Built at the end of initUI with the default locale. Its pattern, "MMMM dd, yyyy", is the
     * same display pattern that prepareData parses back out of the date fields.
     */
    private DateFormat convertedFormat;

    public AddEditTripFragment() {
    }

    /**
     * The trip also goes into the arguments, so a screen the system recreates still edits it. The
     * listener is kept only in a field.
     */
    public static AddEditTripFragment newInstance(Trip trip, ChangeListener<Trip> listener) {
        Bundle args = new Bundle();
        // The same trip also goes into a field through setTrip, but onCreate overwrites that field
        // with the copy in the arguments.
        args.putParcelable(TRIP, trip);
        AddEditTripFragment fragment = new AddEditTripFragment();
        fragment.setTrip(trip);
        fragment.setChangeListener(listener);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than relying on setTrip means the trip is still there
        // after the system recreates the fragment without calling newInstance.
        trip = getArguments().getParcelable(TRIP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_edit_trip, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();

        // The prompt appears when a trip to create is passed in (a route to deliver on), not for
        // edits. It appears again each time this view is recreated.
        if(trip != null && trip.getId() == 0){
            openStartMessage();
        }
    }

    @Override
    public void initUI() {
        if (trip != null) {
            // An id above zero marks a trip that already exists, so the button reads "update"; an
            // id of zero means a new trip.
            if (trip.getId() > 0) {
                saveEditButton.setText(update);
            }
            if (trip.getDepartureDate() != null && trip.getDepartureDate().length() > 0) {
                // Turns the stored date from "yyyy-MM-dd'T'HH:mm:ssZ" into the display pattern
                // "MMMM dd, yyyy" and colours the field blue to show that it holds a value.
                departureDateTextView.setText(Utils.formatDate(trip.getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
                departureDateTextView.setTextColor(blue);
            }
            if (trip.getArrivalDate() != null && trip.getArrivalDate().length() > 0) {
                arrivalDateTextView.setText(Utils.formatDate(trip.getArrivalDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
                arrivalDateTextView.setTextColor(blue);
            }
            // The trip's route fills the form when it first shows; a route picked since is kept
            // when the view comes back from the picker.
            boolean firstShow = fromLocation == null;
            if (fromLocation == null) {
                fromLocation = new Location();
            }
            if (toLocation == null) {
                toLocation = new Location();
            }
            // The cities are copied only as a pair, and so are the countries below. If either side
            // is null, that half of the route stays empty.
            if (firstShow && trip.getFromCity() != null && trip.getToCity() != null) {
                fromLocation.setCity(trip.getFromCity());
                toLocation.setCity(trip.getToCity());
            }
            if (firstShow && trip.getFromCountry() != null && trip.getToCountry() != null) {
                fromLocation.setCountry(trip.getFromCountry());
                toLocation.setCountry(trip.getToCountry());
            }
            // Shows "fromCity/toCity". When the screen resumes, onResume replaces this with the
            // fuller "country, city/country, city" text.
            if (fromLocation.getCity() != null && toLocation.getCity() != null) {
                String getLocationText = fromLocation.getCity() + "/" + toLocation.getCity();
                departureLocation.setText(getLocationText);
            }
        }

        initDatePickers();

        saveEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> data = new HashMap<>();

                // prepareData shows its own dialog on bad input, so an early return here needs no
                // further message.
                if (!prepareData(data))
                    return;

                // For an existing trip, the edit action also gets the id as "trip_id"; otherwise
                // the same map goes to the add action. The progress bar is shown before either
                // call and is hidden again in onResume.
                if (trip != null && trip.getId() > 0) {
                    data.put("trip_id", String.valueOf(trip.getId()));

                    showProgress();
                    presenter.onEditAction(data);
                } else {
                    showProgress();
                    presenter.onAddAction(data);
                }
            }
        });
        convertedFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    }

    private void initDatePickers() {
        traveling_from_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap drops the current route and sends fresh, empty locations to the picker,
                // so a route picked earlier is not carried into it.
                fromLocation = new Location();
                toLocation = new Location();
                openDelievery(fromLocation, toLocation);
            }
        });

        // Taken once, when the handlers are set, so every departure pick uses this moment and not
        // the time of the click.
        Date today = Calendar.getInstance().getTime();

        departureDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final TextView textView = (TextView) v;
                // The current field text and a formatted date go to the presenter along with the
                // callback. For departure that date is today; for arrival it is the chosen
                // departure date.
                presenter.onChooseDateAction(textView.getText().toString(), new DatePickerDialogFragment.PickedDateListener() {
                    @Override
                    public void onDatePicked(Date date) {
                        fromDate = date;
                        textView.setText(convertedFormat.format(date));
                        textView.setTextColor(blue);
                        // Picking a departure date resets the arrival field to "Select Date", so
                        // the arrival date has to be chosen again.
                        arrivalDateTextView.setText("Select Date");
                    }
                }, convertedFormat.format(today));
            }
        });

        arrivalDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (fromDate != null) {
                    final TextView textView = (TextView) v;
                    presenter.onChooseDateAction(textView.getText().toString(), new DatePickerDialogFragment.PickedDateListener() {
                        @Override
                        public void onDatePicked(Date date) {
                            // A local format with the same pattern as the convertedFormat field.
                            DateFormat convertedFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                            textView.setText(convertedFormat.format(date));
                            textView.setTextColor(blue);
                        }
                    }, convertedFormat.format(fromDate));

                } else
                    Toast.makeText(getContext(), "Please select Departure Date", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        hideProgress();

        // After returning from the route picker, this writes "country, city/country, city". For
        // example, a from side with a country and a city and a to side with only a city gives
        // "Country, City/City". The text changes only if both sides produce a label.
        if (toLocation != null && fromLocation != null) {
            String getFromLocationText = setLocation(fromLocation);
            String getToLocationText = setLocation(toLocation);
            if (getFromLocationText != null && getToLocationText != null)
                departureLocation.setText(getFromLocationText + "/" + getToLocationText);
            }
    }

    /**
     * Builds a label for one side of the route: "country, city" when both are set, otherwise
     * whichever one is present, or null when neither is, which makes onResume leave the text
     * alone.
     */
    private String setLocation(Location locationParam) {
        String setLocationText;
        if (locationParam.getCountry() != null && locationParam.getCity() != null) {
            setLocationText = locationParam.getCountry() + ", " + locationParam.getCity();
        } else if (locationParam.getCountry() != null) {
            setLocationText = locationParam.getCountry();
        } else if (locationParam.getCity() != null) {
            setLocationText = locationParam.getCity();
        } else
            setLocationText = null;

        return setLocationText;
    }

    public void openDelievery(Location fromLocationParm, Location toLocationParam) {
        if (getActivity() != null) {
            final DeliveryFromToFragment fragment = new DeliveryFromToFragment();
            final Bundle bundle = new Bundle();
            bundle.putParcelable("fromLocation", fromLocationParm);
            bundle.putParcelable("toLocation", toLocationParam);
            fragment.setArguments(bundle);
            // Replaces the main container and adds the change to the back stack. Going back
            // returns to this fragment with a new view, so onViewCreated and initUI run again
            // while the fields keep the picked route.
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mainContainer, fragment, "Delievery")
                    .addToBackStack("Delievery")
                    .commit();

        }
    }

    /**
     * Fills data and returns true only when both countries are set and both date fields convert to
     * a non-empty server date. Otherwise it shows a dialog and returns false, leaving data
     * untouched.
     */
    private boolean prepareData(Map<String, String> data) {
        String MessageAfterAction = null;

        if (fromLocation == null || toLocation == null || fromLocation.getCountry() == null || toLocation.getCountry() == null) {
            MessageAfterAction = "Please complete your trip details";
        } else if (Utils.formatDate(departureDateTextView.getText().toString(), "MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ssZ").length() == 0 || Utils.formatDate(arrivalDateTextView.getText().toString(), "MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ssZ").length() == 0) {
            MessageAfterAction = "Please complete your trip details";
        }

        if (MessageAfterAction != null) {
            new AlertDialog.Builder(getContext(), R.style.MyDialogTheme)
                    .setMessage(MessageAfterAction)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return false;
        }

        // Cities are optional and are sent as "" when missing. Countries have already passed the
        // check above.
        if (fromLocation.getCountry() != null) {
            data.put("from_country", fromLocation.getCountry());
        } else {
            data.put("from_country", "");
        }

        if (toLocation.getCountry() != null) {
            data.put("to_country", toLocation.getCountry());
        } else {
            data.put("to_country", "");
        }

        if (fromLocation.getCity() != null) {
            data.put("from_city", fromLocation.getCity());
        } else {
            data.put("from_city", "");
        }

        if (toLocation.getCity() != null) {
            data.put("to_city", toLocation.getCity());
        } else {
            data.put("to_city", "");
        }
        // Dates go back from the display pattern to "yyyy-MM-dd'T'HH:mm:ssZ", the same conversion
        // used by the check at the top of this method.
        data.put("departure_date", Utils.formatDate(departureDateTextView.getText().toString(), "MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ssZ"));
        data.put("arrival_date", Utils.formatDate(arrivalDateTextView.getText().toString(), "MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ssZ"));

        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbar();
        // Injection comes after initUI, so the presenter can only be reached from handlers that
        // run after this point. onFragmentReady hands the presenter this fragment once the
        // injection is done.
        initDagger();
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void setChangeListener(ChangeListener<Trip> changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * A screen the system recreated has no listener, so there is nobody to tell.
     */
    public void updateTrip(Trip trip) {
        if (changeListener != null)
            this.changeListener.onDataChanged(trip);
    }

    @Override
    public void onDestroyView() {
        // Cancels the presenter's requests whenever the view is torn down, including when the
        // route picker replaces this fragment.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void initDagger() {
        if (getActivity() != null) {
            // Assumes the activity's application is PelvezoApp, because the application component
            // comes from it.
            ApplicationComponent component = ((PelvezoApp) getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(component)
                    .build()
                    .inject(this);

            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        if (getActivity() == null || toolbar == null) {
            return;
        }
        ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        // Uses the same id test as initUI: "modify" for an existing trip and "add" otherwise.
        toolbar.setTitleText(trip != null && trip.getId() > 0 ? modifyYourTrip : addYourTrip);
        toolbar.setUpWithActivity(((MainActivity) getActivity()));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void openStartMessage(){
        // Without a context no dialog can be built, so nothing is shown.
        if(getContext() != null){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Please create a trip so you can deliver this item");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog infoDialog = builder.create();
            infoDialog.show();
        }
    }
}
