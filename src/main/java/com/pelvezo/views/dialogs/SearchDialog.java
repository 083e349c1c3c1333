/*
 * Adds a category spinner to the base search dialog and turns the chosen category, the countries
 * of the from and to locations, and the keyword text into request parameters. fromLocation,
 * toLocation, keywords and sharedPrefs come from BaseSearchDialog. The spinner is filled in
 * onActivityCreated from the stored categories, with a placeholder first, so it is ready before
 * any submit calls prepareFields.
 */
package com.pelvezo.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.Category;
import com.pelvezo.models.Location;
import com.pelvezo.views.adapters.CategorySpinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDialog extends BaseSearchDialog {

    public static final String TAG = SearchDialog.class.getSimpleName();

    @BindView(R.id.categorySpinner)
    Spinner categorySpinner;

    CategorySpinnerAdapter adapter;

    public static SearchDialog newInstance(SearchResultProvider searchResultProvider) {

        SearchDialog fragment = new SearchDialog();
        fragment.setSearchResultProvider(searchResultProvider);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected Map<String, String> prepareFields() {
        Map<String, String> map = new HashMap<>();
        Category category = (Category) categorySpinner.getSelectedItem();
        // The placeholder's id of -1 maps to an empty string; any other id becomes its decimal
        // text, so 7 gives "7".
        map.put("category_id", String.valueOf(category.getId() != -1 ? category.getId() : ""));
        map.put("from_country", countryId(fromLocation));
        map.put("to_country", countryId(toLocation));
        map.put("keyword", keywords.getText().toString());
        map.put("page", String.valueOf(1));

        return map;
    }

    /**
     * A null location or a null country yields an empty string, so the map always has both country
     * keys.
     */
    private String countryId(Location location) {
        if(location != null && location.getCountry() != null)
            return location.getCountry();
        return "";
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSpinner();
    }

    protected void initSpinner() {
        // The categories are copied into a new list, so inserting the placeholder at index 0 does
        // not alter the list that getCategories returned.
        List<Category> categories = new ArrayList<>(sharedPrefs.getCategories());
        Category category = new Category();
        category.setTitle("Category");
        category.setId(-1);
        // The placeholder at position 0 makes the spinner show "Category" by default, and
        // prepareFields then sends an empty category_id until another item is picked.
        categories.add(0, category);
        adapter = new CategorySpinnerAdapter(getContext(), R.layout.item_category, categories);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Category category1 = (Category) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        categorySpinner.setAdapter(adapter);
    }

}
