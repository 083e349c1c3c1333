/*
 * Feeds address suggestions from the Places autocomplete service into a view that filters its
 * adapter, such as an AutoCompleteTextView. The filter's background step calls getPredictions.
 * That method sends the typed text as a query, blocks until a response arrives or 60 seconds pass,
 * then wraps each prediction's place ID and full text in a PlaceAutocomplete. publishResults swaps
 * the new list into mResultList, which getCount and getItem read. setGoogleApiClient must be
 * called before the first filtering, because getPredictions uses the client without checking it.
 */
package com.pelvezo.views.adapters;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceArrayAdapter extends ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete> implements Filterable {

	private static final String TAG = "PlaceArrayAdapter";
	private PlacesClient mPlaceClient;
	private RectangularBounds mBounds;
	/**
	 * Replaced only in publishResults, and stays null until a filtering pass with a non-null
	 * constraint has completed.
	 */
	private ArrayList<PlaceAutocomplete> mResultList;
	
	public PlaceArrayAdapter(Context context, int resource, RectangularBounds bounds) {
		super(context, resource);
		mBounds = bounds;
	}

	public void setGoogleApiClient(PlacesClient placeClient) {

		mPlaceClient = placeClient;
	}
	
	@Override
    public int getCount() {
        return mResultList.size();
    }

	@Override
    public PlaceAutocomplete getItem(int position) {
		return mResultList.get(position);
    }

	private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
		final ArrayList<PlaceAutocomplete> resultList = new ArrayList<>();
		// A new session token is created for every query, so each request carries its own token.
		AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
		FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
				.setTypeFilter(TypeFilter.ADDRESS)
				.setSessionToken(sessionToken)
				.setQuery(constraint.toString())
				.build();
		Task<FindAutocompletePredictionsResponse> task = mPlaceClient.findAutocompletePredictions(request);
		try {
			// Tasks.await blocks the calling thread. Filter runs performFiltering off the main
			// thread, where such a wait is allowed. Failure, interruption and timeout are only
			// printed, and the isSuccessful check below then returns an empty list.
			Tasks.await(task, 60, TimeUnit.SECONDS);
		} catch (ExecutionException | InterruptedException | TimeoutException e) {
			e.printStackTrace();
		}

		if (task.isSuccessful()) {
			FindAutocompletePredictionsResponse predictionsResponse = task.getResult();
			if (predictionsResponse != null) {
				for (AutocompletePrediction prediction : predictionsResponse.getAutocompletePredictions()) {
					Log.i("PLACE NEW", prediction.getPlaceId());
					// Passing null to getFullText returns the text without any style spans.
					resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
				}
			}
		}

        return resultList;
    }

	@Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint, for example a cleared field, returns results with null values
                // and a count of 0.
                if (constraint != null) {
                	ArrayList<PlaceAutocomplete> predictions = getPredictions(constraint);
					if (predictions != null) {
						filterResults.values = predictions;
						filterResults.count = predictions.size();
					}
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread. Null values leave the previous list in
                // place. Only a non-empty result calls notifyDataSetChanged; otherwise the
                // attached view is told its data is invalid.
                if (results != null && results.values != null) {
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                }
                else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

	/**
	 * An inner, non-static class, so each instance keeps a reference to the adapter.
	 */
	public class PlaceAutocomplete {

		public CharSequence placeId;
		public CharSequence description;

		PlaceAutocomplete(CharSequence placeId, CharSequence description) {
			this.placeId = placeId;
			this.description = description;
		}

		@Override
		public String toString() {
			// ArrayAdapter rows, and the text put into the field when a suggestion is picked, both
			// come from toString, so both show the description.
			return description.toString();
		}
	}
}
