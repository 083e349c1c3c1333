/*
 * Shows a dialog with a spinner of three fixed filter choices. On submit it passes a map of
 * request fields and the dialog itself to a SearchResultProvider, which decides when to close it.
 * The provider is a plain field set in newInstance, and the close view cancels the dialog. Views
 * are bound in onCreateView and wired up in onViewCreated through initUI.
 */
package com.pelvezo.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.Category;
import com.pelvezo.views.adapters.CategorySpinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterDialog extends BaseDialogFragment {

    public static final String TAG = FilterDialog.class.getSimpleName();

    @BindView(R.id.close)
    View close;
    @BindView(R.id.filterSpinner)
    Spinner filterSpinner;
    @BindView(R.id.submitButton)
    Button submitButton;

    private BaseSearchDialog.SearchResultProvider searchResultProvider;

    public static FilterDialog newInstance(BaseSearchDialog.SearchResultProvider searchResultProvider) {

        FilterDialog fragment = new FilterDialog();
        fragment.setSearchResultProvider(searchResultProvider);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void setSearchResultProvider(BaseSearchDialog.SearchResultProvider searchResultProvider) {
        this.searchResultProvider = searchResultProvider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initUI();
    }

    protected void initUI() {
        initFilterSpinner();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchResultProvider == null) {
                    // The provider is not kept when the dialog is recreated, so close it instead.
                    dismiss();
                    return;
                }
                showProgress();
                // The provider receives the Dialog so it can close it after handling the results;
                // this dialog does not dismiss itself on submit.
                searchResultProvider.onResultsReceived(prepareFields(), getDialog());
            }
        });
    }

    private void initFilterSpinner() {
        // The ids 0, 1 and 2 become the "filter" value sent by prepareFields, and the spinner
        // starts on position 0, "All products".
        List<Category> categories = new ArrayList<>(3);
        categories.add(new Category(0L, "All products"));
        categories.add(new Category(1L, "Delivered products"));
        categories.add(new Category(2L, "Pending products"));

        CategorySpinnerAdapter adapter = new CategorySpinnerAdapter(getContext(), R.layout.item_spinner_search, categories);
        filterSpinner.setAdapter(adapter);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Category country = (Category) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the request parameters; for example, picking "Pending products" gives filter=2 and
     * page=1. The page always restarts at 1 for a new filter.
     */
    protected Map<String, String> prepareFields() {
        Map<String, String> map = new HashMap<>();
        Category category = (Category) filterSpinner.getSelectedItem();
        map.put("filter", String.valueOf(category.getId()));
        map.put("page", String.valueOf(1));

        return map;
    }

    private void showProgress() {


    }

    protected void hideProgress() {


    }

}
