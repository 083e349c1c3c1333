/*
 * Fills both ends of a route from the Location objects in the arguments, lets the user edit them,
 * and on save writes the spinner and text values back into those same objects. onCreateView binds
 * the views, then onViewCreated runs initUI. initUI reads the arguments, shows or hides the person
 * and phone fields, and loads one country list from the app component's shared preferences into
 * both spinners. Saving needs a country on both spinners; it then hands the two cities to the
 * callback or, with no callback set, pops back.
 */
package com.pelvezo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.models.Country;
import com.pelvezo.models.Location;
import com.pelvezo.views.adapters.CountrySpinnerAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.List;

/**
 * The route picker of the item, trip and live-now forms: the country, city and address of both
 * ends, and for an item's delivery who meets there and their phone. It writes the choice into the
 * two Location objects it is given, then tells the callback, or goes back when there is none.
 */
public class DeliveryFromToFragment extends BaseFragment {

    @BindView(R.id.fromCountrySpinner)
    Spinner fromCountrySpinner;
    @BindView(R.id.fromCity)
    EditText fromCity;
    @BindView(R.id.fromAddress)
    EditText fromAddress;
    @BindView(R.id.fromPerson)
    EditText fromPerson;
    @BindView(R.id.fromPhone)
    EditText fromPhone;
    @BindView(R.id.toCountrySpinner)
    Spinner toCountrySpinner;
    @BindView(R.id.toCity)
    EditText toCity;
    @BindView(R.id.toAddress)
    EditText toAddress;
    @BindView(R.id.toPerson)
    EditText toPerson;
    @BindView(R.id.toPhone)
    EditText toPhone;
    @BindView(R.id.saveButton)
    Button saveButton;

    /**
     * Null until initCallback runs; it is read only when save is tapped, so it may be set at any
     * point before that.
     */
    private DeliveryFromToCallback callback;

    public void initCallback(DeliveryFromToCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_from_to, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow the bind in onCreateView, since initUI reads the bound view fields.
        initUI();
    }

    @Override
    public void initUI() {
        // Both keys must be present: show reads from each Location, so a missing one fails with a
        // NullPointerException.
        final Location from = getArguments().getParcelable("fromLocation");
        final Location to = getArguments().getParcelable("toLocation");
        // A missing isDelivery key reads as false, which hides all four person and phone fields.
        int personFields = getArguments().getBoolean("isDelivery") ? View.VISIBLE : View.GONE;
        for (View field : new View[]{fromPerson, fromPhone, toPerson, toPhone}) {
            field.setVisibility(personFields);
        }
        List<Country> countries = ((PelvezoApp) getActivity().getApplication()).getComponent().sharedPreferences().getCountries();
        show(from, countries, fromCountrySpinner, fromCity, fromAddress, fromPerson, fromPhone);
        show(to, countries, toCountrySpinner, toCity, toAddress, toPerson, toPhone);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before either save, so neither Location is half written; an empty
                // country list leaves both spinners with no selection and ends here.
                if (fromCountrySpinner.getSelectedItem() == null || toCountrySpinner.getSelectedItem() == null) {
                    Toast.makeText(getContext(), R.string.chooseBothCountries, Toast.LENGTH_LONG).show();
                    return;
                }
                save(from, fromCountrySpinner, fromCity, fromAddress, fromPerson, fromPhone);
                save(to, toCountrySpinner, toCity, toAddress, toPerson, toPhone);
                // Only the cities are reported, though both Locations now hold every field.
                if (callback != null) {
                    callback.onDataLoaded(from.getCity(), to.getCity());
                } else {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void show(Location location, List<Country> countries, Spinner country, EditText city, EditText address, EditText person, EditText phone) {
        CountrySpinnerAdapter adapter = new CountrySpinnerAdapter(getContext(), R.layout.item_category, countries);
        country.setAdapter(adapter);
        // There is no break, so if two titles equal the stored country the later index wins; with
        // no match the spinner keeps its default selection.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getTitle().equals(location.getCountry())) {
                country.setSelection(i);
            }
        }
        city.setText(location.getCity());
        address.setText(location.getAddress());
        person.setText(location.getPerson());
        phone.setText(location.getPhone());
    }

    /**
     * Relies on the click guard for a non-null selection, and the adapter's items must be Country
     * objects for the cast.
     */
    private void save(Location location, Spinner country, EditText city, EditText address, EditText person, EditText phone) {
        Country chosen = (Country) country.getSelectedItem();
        location.setCountry(chosen.getTitle());
        location.setCountryId(chosen.getId());
        // Trimming stores "  Lyon " as "Lyon" and a blank field as an empty string; hidden person
        // and phone fields are still written from what show put in them.
        location.setCity(city.getText().toString().trim());
        location.setAddress(address.getText().toString().trim());
        location.setPerson(person.getText().toString().trim());
        location.setPhone(phone.getText().toString().trim());
    }
}
