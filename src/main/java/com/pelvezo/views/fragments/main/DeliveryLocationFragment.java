/*
 * Edits one delivery or sender location through a form with city, address, contact person, phone
 * and logistics, a country spinner, and a map where a tap, a text search or a country choice
 * places the pin. One Location object is shared by the form, the map tap, the geocoding result and
 * the save button, and whichever writes first creates it. Setup has two steps: onViewCreated
 * builds the map and form from the arguments, then onActivityCreated sets up the toolbar and
 * injects the presenter and shared prefs. Only after that does it fill the spinner, which needs
 * the injected country list. On save the location is filled from the form, passed to the change
 * listener, and the presenter is told.
 */
package com.pelvezo.views.fragments.main;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Country;
import com.pelvezo.models.Location;
import com.pelvezo.presenters.main.DeliveryLocationFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.CountrySpinnerAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeliveryLocationFragment extends BaseFragment {

    public static final String TAG = "DeliveryLocationFragment";

    private Location location;
    private ChangeListener<Location> changeListener;
    /**
     * False while a given location is being loaded, so the spinner's first selection does not
     * replace its saved pin with a country search. onItemSelected sets it back to true.
     */
    private boolean canPinMarkerOnCountryChoose = true;
    private GoogleMap mMap;
    /**
     * The geocoding query in flight, if any; it is disposed when a newer query starts and when the
     * view is destroyed.
     */
    private Disposable geocoding;

    /**
     * Argument keys shared by newInstance and initUI.
     */
    private static final String DELIVERY_TYPE = "deliveryType";
    private static final String LOCATION = "location";

    @Inject
    SharedPrefs sharedPrefs;
    @Inject
    DeliveryLocationFragmentPresenter presenter;

    @BindString(R.string.itemDetails)
    String title;
    @BindString(R.string.whoWillMeet)
    String whoWillMeetString;
    @BindString(R.string.whoWillSend)
    String whoWillSendString;
    @BindString(R.string.receiverPhoneNumber)
    String receiverPhoneNumberString;
    @BindString(R.string.senderPhoneNumber)
    String senderPhoneNumber;
    @BindString(R.string.deliveryLocationName)
    String deliveryLocationName;
    @BindString(R.string.senderLocation)
    String senderLocation;

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.countrySpinner)
    Spinner countrySpinner;
    @BindView(R.id.deliveryLocation)
    EditText deliveryLocation;
    @BindView(R.id.deliveryLocationCaption)
    TextView deliveryLocationCaption;
    @BindView(R.id.locationDetails)
    EditText locationDetails;
    @BindView(R.id.whoWillMeet)
    EditText whoWillMeet;
    @BindView(R.id.receiverPhoneNumber)
    EditText receiverPhoneNumber;
    @BindView(R.id.receiverPhoneNumberCaption)
    TextView receiverPhoneNumberCaption;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.logistics)
    EditText logistics;
    @BindView(R.id.searchText)
    EditText searchText;

    /**
     * deliveryType and location go into the arguments, so a screen the system recreates keeps
     * them. changeListener is a plain field, set only when the fragment is built through this
     * method.
     */
    public static DeliveryLocationFragment newInstance(int deliveryType, Location location, ChangeListener<Location> changeListener) {
        Bundle                      args                = new Bundle();
        args.putInt(DELIVERY_TYPE   , deliveryType);
        args.putParcelable(LOCATION , location);
        DeliveryLocationFragment    deliveryLocationFragment = new DeliveryLocationFragment();
        deliveryLocationFragment.setArguments(args);
        deliveryLocationFragment.setChangeListener(changeListener);
        deliveryLocationFragment.setLocation(location);
        return deliveryLocationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_location, container, false);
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
        initGoogleMap();

        // A missing argument reads as 0. Type 0 sets the sender labels and type 1 the receiver
        // labels; any other value keeps the texts from the layout.
        int deliveryType = getArguments().getInt(DELIVERY_TYPE, 0);
        // A location given through setLocation wins. The one in the arguments is the fallback,
        // e.g. for a fragment the system recreated.
        if(location == null) {
            location = getArguments().getParcelable(LOCATION);
        }
        if(deliveryType != 0) {
            if(deliveryType == 1) {
                whoWillMeet.setHint(whoWillMeetString);
                deliveryLocationCaption.setText(deliveryLocationName);
                receiverPhoneNumberCaption.setText(receiverPhoneNumberString);
            }
        } else {
            whoWillMeet.setHint(whoWillSendString);
            deliveryLocationCaption.setText(senderLocation);
            receiverPhoneNumberCaption.setText(senderPhoneNumber);
        }

        // A loaded location fills the form and blocks the first country search, keeping its own
        // pin.
        if(location != null) {
            canPinMarkerOnCountryChoose = false;
            fillValues();
        }

        initAddressesEditText();

        // Writes the form into the same location object, so coordinates set by a tap or a search
        // are kept. The spinner's selected item is cast to Country and read, so the spinner needs
        // a selection by the time save is pressed.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(location == null) {
                    location = new Location();
                }
                location.setCountryId(((Country)countrySpinner.getSelectedItem()).getId());
                location.setCity(deliveryLocation.getText().toString().trim());
                location.setAddress(locationDetails.getText().toString().trim());
                location.setPerson(whoWillMeet.getText().toString().trim());
                location.setPhone(receiverPhoneNumber.getText().toString().trim());
                location.setLogistics(logistics.getText().toString().trim());

                // The listener receives the location before the presenter handles the save. A
                // screen the system recreated has none.
                if(changeListener != null) {
                    changeListener.onDataChanged(location);
                }
                presenter.onSaveAction();
            }
        });
    }

    /**
     * Copies only the text fields; country and coordinates are applied by initSpinner and the map
     * callback. It runs before the text watchers are added, so validateFields is called here to
     * set the save button for the loaded data.
     */
    private void fillValues() {
        deliveryLocation.setText(location.getCity());
        locationDetails.setText(location.getAddress());
        whoWillMeet.setText(location.getPerson());
        receiverPhoneNumber.setText(location.getPhone());
        logistics.setText(location.getLogistics());

        validateFields();
    }

    /**
     * Each of the four checked fields revalidates on every edit. Logistics gets no watcher, since
     * validateFields ignores it.
     */
    private void initAddressesEditText() {
        deliveryLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        locationDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        whoWillMeet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        receiverPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fields are trimmed first. City, address and person need more than 2 characters and the phone
     * more than 7, so "  ab " fails. Logistics is not checked.
     */
    private void validateFields() {
        saveButton.setEnabled(deliveryLocation.getText().toString().trim().length() > 2
                && locationDetails.getText().toString().trim().length() > 2
                && whoWillMeet.getText().toString().trim().length() > 2
                && receiverPhoneNumber.getText().toString().trim().length() > 7);
    }

    private void initGoogleMap() {
        // The map fragment is looked up among this fragment's children. getMapAsync calls back
        // once the map is ready, and until then mMap stays null, which onItemSelected checks.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // A tap creates the location if needed and sets only its coordinates.
                        // clear removes the earlier pin so one marker is shown.
                        if(location == null) {
                            location = new Location();
                        }
                        location.setLatitude(latLng.latitude);
                        location.setLongitude(latLng.longitude);
                        mMap.clear();
                        // Creating a marker
                        MarkerOptions markerOptions = new MarkerOptions();

                        // Setting the position for the marker
                        markerOptions.position(latLng);

                        mMap.addMarker(markerOptions);
                    }
                });

                // location is read when the map becomes ready, so a location from setLocation or
                // the arguments gets its pin and the camera at that point.
                if(location != null) {
                    LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    mMap.clear();
                    // Creating a marker
                    MarkerOptions markerOptions = new MarkerOptions();
                    // Setting the position for the marker
                    markerOptions.position(newLatLng);
                    mMap.addMarker(markerOptions);

                    // moveCamera centres on the pin first, then the animation zooms to level 5
                    // around that centre.
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(newLatLng));
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(5));
                }
            }
        });

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only this editor action starts a search, using the text as typed. Returning
                // false leaves the action unconsumed, so the default handling runs too.
                if (actionId == 6) {
                    String location = searchText.getText().toString();
                    getAddressListForQuery(location);
                }
                return false;
            }
        });
    }

    /**
     * Asks for at most 3 matches but uses only the first. getFromLocationName goes to the network,
     * so it runs on the io scheduler, and a newer query replaces one still running. A null or empty
     * result, or any exception, leaves the map and location unchanged.
     */
    private void getAddressListForQuery(final String location) {
        if (geocoding != null) geocoding.dispose();
        // fromCallable defers the Geocoder call until subscribe, so the lookup runs on the io
        // thread and the result arrives on the main thread, where the map can be changed.
        geocoding = Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                Geocoder    geocoder    = new Geocoder(getContext());
                return geocoder.getFromLocationName(location, 3);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Address>>() {
            @Override
            public void accept(List<Address> addressList) throws Exception {
                if (addressList.size() > 0) {
                    search(addressList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Runs after injection, since sharedPrefs supplies the countries. An existing location selects
     * its country by id; otherwise the locale's country code is matched by name. A result of -1
     * means no match, and the spinner keeps its default position.
     */
    private void initSpinner() {
        List<Country>           items   = sharedPrefs.getCountries();
        CountrySpinnerAdapter   adapter = new CountrySpinnerAdapter(getContext(),
                R.layout.item_category, items);

        countrySpinner.setAdapter(adapter);
        if(location != null) {
            int selectionId = adapter.getPositionByItemId(location.getCountryId());
            if(selectionId != -1) {
                countrySpinner.setSelection(selectionId);
            }
        } else {
            int selectByName = adapter.getPositionByItemName(Locale.getDefault()
                    .getCountry());
            if(selectByName != -1)
                countrySpinner.setSelection(selectByName);
        }
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country country = (Country) parent.getItemAtPosition(position);
                // The country's title is searched only when the map is ready and the flag allows
                // it. The flag is reset even when the map is not ready, so at most the first
                // selection after loading a location is skipped.
                if(mMap != null && canPinMarkerOnCountryChoose) {
                    getAddressListForQuery(country.getTitle());
                }
                canPinMarkerOnCountryChoose = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    protected void search(List<Address> addresses) {

        Address address = addresses.get(0);
        double longitude    = address.getLongitude();
        double latitude     = address.getLatitude();

        LatLng latLng = new LatLng(latitude, longitude);

        String addressText = String.format("%s, %s",
                address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "",
                address.getCountryName());

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(addressText);

        if(location == null) {
            location = new Location();
        }
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);

        // mMap is read without a check; it is assigned once the map is ready.
        mMap.clear();
        mMap.addMarker(markerOptions);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(5));
    }

    /**
     * Runs after onViewCreated, so the bound views exist. The host activity is cast to
     * MainActivity. Injection happens here, so sharedPrefs and presenter are still null during
     * initUI, and initSpinner and the presenter start only after it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        toolbar.setTitleText(title);
        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        ApplicationComponent component = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent
                .builder()
                .applicationComponent(component)
                .build()
                .inject(this);

        initSpinner();
        // The presenter gets this fragment last, once the toolbar, spinner and injected fields are
        // ready.
        presenter.onFragmentReady(this);
    }

    @Override
    public void onDestroyView() {
        // A query still running has no map to move once the view is gone.
        if (geocoding != null) geocoding.dispose();
        super.onDestroyView();
    }

    public void setChangeListener(ChangeListener<Location> changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Called before the view exists, this location takes precedence over the one in the arguments
     * in initUI.
     */
    public void setLocation(Location location) {
        this.location = location;
    }
}
