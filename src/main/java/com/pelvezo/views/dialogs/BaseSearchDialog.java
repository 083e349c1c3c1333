/*
 * Collects a keyword, an origin place and a destination place, then passes a map of search fields
 * to a SearchResultProvider. Each address field feeds its own PlaceAutocompleteAdapter and
 * RecyclerView. Typing filters that adapter, and a tapped prediction comes back through
 * onPlaceClick, where isFrom tells which field it belongs to. onPlaceClick fetches place details,
 * reverse-geocodes the coordinates on a new thread and posts the result to the UI thread, which
 * fills fromLocation or toLocation. On submit, the country ids of those locations and the keyword
 * become the map. The Places client is created in onCreate, ahead of initUI, because both adapters
 * take it.
 */
package com.pelvezo.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.SavedPlaceListener;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Country;
import com.pelvezo.models.Location;
import com.pelvezo.models.SavedAdress;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.PlaceAutocompleteAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Search dialog with keyword input and place autocomplete for origin and destination
 */


public class BaseSearchDialog extends BaseDialogFragment implements PlaceAutocompleteAdapter.PlaceAutoCompleteInterface,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, View.OnClickListener,
        SavedPlaceListener {

    public static final String TAG = "BaseSearchDialog";
    private static final RectangularBounds BOUNDS_INDIA = RectangularBounds.newInstance(new LatLng(49, 24), new LatLng(51, 22));
   /**
    * Set only through newInstance or setSearchResultProvider; it is not stored in the arguments.
    */
   protected SearchResultProvider searchResultProvider;
    EditText keywords;
    @BindView(R.id.close)
    protected View close;
    @BindView(R.id.submitButton)
    protected Button submitButton;
    /**
     * Both are replaced with empty Locations each time the view is created, filled by onPlaceClick
     * and read by prepareFields when submit is pressed.
     */
    Location fromLocation, toLocation;

    EditText mSearchEdittext, mSearchEditText2;
    PlaceAutocompleteAdapter mAdapter, mAdapter2;
    private RecyclerView mRecyclerView, mRecyclerView2;
    LinearLayoutManager llm;
    Context mContext;
    private PlacesClient mPLaceClient;


    @Inject
    protected SharedPrefs sharedPrefs;

    public static BaseSearchDialog newInstance(SearchResultProvider provider) {
        BaseSearchDialog dialog = new BaseSearchDialog();
        dialog.setSearchResultProvider(provider);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_base_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        Log.i(TAG, "Created");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initUI runs before the two Locations are created below, so on a first creation its
        // address checks see null and leave the fields empty.
        initUI(view);

        mContext = getContext();
        // Fresh Locations mean a place picked for an earlier view is not carried into the search
        // map of a new view.
        toLocation = new Location();
        fromLocation = new Location();

    }

    protected void initUI(View view) {
        // These views are looked up with findViewById; only close and submitButton are bound
        // through ButterKnife.
        keywords = (EditText) view.findViewById(R.id.key_words_dialog);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_search);

        llm = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(llm);

        mRecyclerView2 = (RecyclerView) view.findViewById(R.id.list_search2);

        // Each RecyclerView needs its own layout manager, so a new one is created; llm keeps only
        // the second one.
        llm = new LinearLayoutManager(mContext);
        mRecyclerView2.setLayoutManager(llm);

        mSearchEdittext = (EditText) view.findViewById(R.id.delieverFrom);
        mSearchEditText2 = (EditText) view.findViewById(R.id.delieverTo);
        // Both adapters share the Places client and use this dialog as their click callback; the
        // last argument is true for the origin list and false for the destination list.
        mAdapter = new PlaceAutocompleteAdapter(getContext(), R.layout.view_placesearch, mPLaceClient,
                BOUNDS_INDIA, this, true);
        mAdapter2 = new PlaceAutocompleteAdapter(getContext(), R.layout.view_placesearch, mPLaceClient,
                BOUNDS_INDIA, this, false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView2.setAdapter(mAdapter2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike dismiss, cancel also fires the dialog's cancel listener.
                getDialog().cancel();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchResultProvider == null) {
                    // The provider is not kept when the dialog is recreated, so close it instead.
                    dismiss();
                    return;
                }
                // showProgress does nothing here and is a hook for subclasses; prepareFields reads
                // the keyword and locations at the moment of the click.
                showProgress();
                searchResultProvider.onResultsReceived(prepareFields(), getDialog());
            }
        });
        mSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so the list is shown only when
                // text is added. Typing "D" gives count 1 and shows the list, while deleting gives
                // count 0 and leaves its visibility unchanged.
                if (count > 0) {
                    if (mAdapter != null) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
                // Empty text is not filtered, so the adapter keeps its last results after the
                // field is cleared.
                if (!s.toString().equals("")) {
                    mAdapter.getFilter().filter(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearchEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same handling as the origin field, applied to the destination list and adapter.
                if (count > 0) {
                    if (mAdapter2 != null) {
                        mRecyclerView2.setVisibility(View.VISIBLE);

                        mRecyclerView2.setAdapter(mAdapter2);
                    }
                }

                if (!s.toString().equals("")) {
                    mAdapter2.getFilter().filter(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the same fragment creates its view again, these still hold the previous Locations,
        // so their addresses are written back before onViewCreated replaces them.
        if (fromLocation != null && fromLocation.getAddress() != null) {
            mSearchEdittext.setText(fromLocation.getAddress());
        }
        if (toLocation != null && toLocation.getAddress() != null) {
            mSearchEditText2.setText(toLocation.getAddress());
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreate runs before onViewCreated, where initUI hands the client
        // to both adapters.
        mPLaceClient = Places.createClient(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    protected void hideProgress() {
    }

    protected void showProgress() {
    }



    /**
     * page is always "1", so each submit asks for the first page of results; the keyword is taken
     * as typed, and an empty field gives "".
     */
    protected Map<String, String> prepareFields() {
        Map<String, String> result = new HashMap<>();
        result.put("from_country_id", countryId(fromLocation));
        result.put("to_country_id", countryId(toLocation));
        result.put("page", String.valueOf(1));
        result.put("keyword", keywords.getText().toString());
        return result;
    }

    /**
     * Gives "" only for a null location; otherwise it gives the location's country id as text,
     * whatever value that id holds.
     */
    private String countryId(Location location) {
        if (location != null) {
            return String.valueOf(location.getCountryId());
        }
        return "";
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the activity's application to be a PelvezoApp; the component built
        // from it fills sharedPrefs, so that field is not set during onCreate.
        ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(appComponent)
                .build().inject(this);

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    public void setSearchResultProvider(SearchResultProvider searchResultProvider) {
        this.searchResultProvider = searchResultProvider;
    }

    public interface SearchResultProvider {
        void onResultsReceived(Map<String, String> data, Dialog dialog);
    }

    @Override
    public void onSavedPlaceClick(ArrayList<SavedAdress> mResultList, int position) {

        if (mResultList != null) {

            try {
                Intent i = new Intent();
                i.putExtra("lat", String.valueOf(mResultList.get(position).getLatitude()));
                i.putExtra("lng", String.valueOf(mResultList.get(position).getLongitude()));

            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onPlaceClick(ArrayList<PlaceAutocompleteAdapter.PlaceAutocomplete> mResultList, int position, boolean isFrom) {
        // A null list is ignored, and any exception while building the request, such as an
        // out-of-range position, is swallowed.
        if (mResultList != null) {

            try {
                // Define a Place ID.
                final String placeId = String.valueOf(mResultList.get(position).placeId);

                // Place getters return null for fields that were not requested, so the name,
                // coordinates and address read below must stay in this list.
                final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);

                // Construct a request object, passing the place ID and fields array.
                final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();

                // The task listener runs on the main thread; geocoding runs on a worker thread and the
                // views are updated back on the main thread.
                mPLaceClient.fetchPlace(request).addOnSuccessListener((response) ->

                {
                    Place place = response.getPlace();
                    Log.i("PLACE NEW", "Place found: " + place.getName());

                    Intent i = new Intent();
                    i.putExtra("lat", String.valueOf(place.getLatLng().latitude));
                    i.putExtra("lng", String.valueOf(place.getLatLng().longitude));

                    if (isFrom) {

                        Geocoder geocoder;
                        // The Geocoder is created here and used on the worker thread, because
                        // getFromLocation blocks on I/O.
                        geocoder = new Geocoder(getContext(), Locale.getDefault());

                        new Thread(() -> {
                        List<Address> found = null;
                        try {
                            // The limit of 1 returns at most one Address; an IOException leaves
                            // found null.
                            found = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The result is copied into a final local so the posted lambda can capture
                        // it.
                        final List<Address> addresses = found;
                        // post runs the block on the UI thread, so fromLocation and the views
                        // change only there.
                        mSearchEdittext.post(() -> {
                        Country country = new Country();
                        if (addresses != null && !addresses.isEmpty()) {
                            // City and country fields are filled only when the geocoder returned
                            // an address; otherwise they keep their earlier values.
                            fromLocation.setCity(addresses.get(0).getLocality());
                            fromLocation.setCountryId(searchCountryId(addresses.get(0).getCountryName()));
                            country.setTitle(addresses.get(0).getCountryName());
                            country.setCode(addresses.get(0).getPostalCode());
                            country.setPhoneCode(addresses.get(0).getPhone());
                            fromLocation.setCountry(country.getTitle());
                            fromLocation.setCountryId(searchCountryId(country.getTitle()));

                        }
                        // The address and coordinates come from the Place itself, so they are
                        // stored even when geocoding found nothing.
                        fromLocation.setAddress(place.getAddress().toString());
                        fromLocation.setLatitude(place.getLatLng().latitude);
                        fromLocation.setLongitude(place.getLatLng().longitude);
                        mSearchEdittext.setText(place.getAddress());
                        // setText fires the TextWatcher, which shows and filters the list again;
                        // hiding the list after setText keeps it closed.
                        mRecyclerView.setVisibility(View.GONE);
                        });
                        }).start();
                    } else {

                        Geocoder geocoder;
                        geocoder = new Geocoder(getContext(), Locale.getDefault());

                        // Same steps as the origin branch, applied to toLocation, the second field
                        // and the second list.
                        new Thread(() -> {
                        List<Address> found = null;
                        try {
                            found = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        final List<Address> addresses = found;
                        mSearchEditText2.post(() -> {
                        Country country = new Country();
                        if (addresses != null && !addresses.isEmpty()) {
                            toLocation.setCity(addresses.get(0).getLocality());
                            toLocation.setCountryId(searchCountryId(addresses.get(0).getCountryName()));
                            country.setTitle(addresses.get(0).getCountryName());
                            country.setCode(addresses.get(0).getPostalCode());
                            country.setPhoneCode(addresses.get(0).getPhone());
                            toLocation.setCountry(country.getTitle());
                            toLocation.setCountryId(searchCountryId(country.getTitle()));


                        }
                        toLocation.setAddress(place.getAddress().toString());
                        toLocation.setLatitude(place.getLatLng().latitude);
                        toLocation.setLongitude(place.getLatLng().longitude);
                        mSearchEditText2.setText(place.getAddress());
                        mRecyclerView2.setVisibility(View.GONE);
                        });
                        }).start();
                    }


                }).addOnFailureListener((exception) ->
                {
                    // Only ApiException failures are logged; other failures end silently.
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        int statusCode = apiException.getStatusCode();
                        Log.e("PLACE NEW", "Place not found: " + exception.getMessage());
                    }
                });
            } catch (Exception e) {
            }
        }
    }


    /**
     * Matches the name case-insensitively against the stored countries, so "france" matches
     * "France". The loop does not stop at a match, so the last matching entry wins, and the result
     * is 0 when nothing matches or the name is null.
     */
    private int searchCountryId(String country) {
        int countryID = 0;

        // The country list comes from the static SharedPrefs getter, not from the injected field,
        // and needs the fragment to be attached to an activity.
        List<Country> countries = SharedPrefs.getSharedPrefs(getActivity().getApplication()).getCountries();
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i) != null && countries.get(i).getTitle() != null && country != null) {

                if (countries.get(i).getTitle().toLowerCase().equals(country.toLowerCase())) {
                    countryID = countries.get(i).getId();
                }
            }
        }

        return countryID;
    }


}
