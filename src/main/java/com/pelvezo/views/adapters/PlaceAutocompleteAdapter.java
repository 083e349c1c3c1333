/*
 * Text entered by the user goes through getFilter. performFiltering runs on the Filter's worker
 * thread and calls getPredictions, which queries the Google Places client for address predictions.
 * publishResults then replaces mResultList on the main thread and refreshes the rows. Each row
 * shows a prediction's full text, and a tap passes the whole current list, the row's position and
 * isFrom to the listener. mResultList is the only state that changes, and it is swapped whole
 * rather than edited.
 */
package com.pelvezo.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.pelvezo.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Place predictions for the typed text, as a list whose rows tell the listener which place was
 * picked. isFrom says which end of the route the list serves.
 */
public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceViewHolder> implements Filterable {

    /**
     * The listener gets the list itself rather than one item, so it reads placeId or description
     * at the given position.
     */
    public interface PlaceAutoCompleteInterface {
        void onPlaceClick(ArrayList<PlaceAutocomplete> mResultList, int position, boolean isFrom);
    }

    private final Context context;
    private final int layout;
    private final PlacesClient placesClient;
    private final PlaceAutoCompleteInterface listener;
    private final boolean isFrom;
    /**
     * Starts empty, so getItemCount is 0 before any search.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();

    public PlaceAutocompleteAdapter(Context context, int layout, PlacesClient placesClient,
                                    RectangularBounds bounds, PlaceAutoCompleteInterface listener, boolean isFrom) {
        this.context = context;
        this.layout = layout;
        this.placesClient = placesClient;
        this.listener = listener;
        this.isFrom = isFrom;
    }

    /**
     * Blocks until the places client answers, so it runs inside the filter's worker thread (an
     * answer already in is read on any thread).
     */
    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        // Returned empty if the wait below fails.
        ArrayList<PlaceAutocomplete> resultList = new ArrayList<>();
        // TypeFilter.ADDRESS limits results to addresses, and a new session token is made for
        // every query.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setQuery(constraint.toString())
                .build();
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        try {
            // Skips the wait when the task has already finished.
            if (!task.isComplete()) {
                // Waits up to 60 seconds; a timeout, an interruption or a failed task throws, and
                // the catch returns the empty list.
                Tasks.await(task, 60, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            return resultList;
        }
        // getFullText(null) gives plain text with no styling spans.
        for (AutocompletePrediction prediction : task.getResult().getAutocompletePredictions()) {
            resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
        }
        return resultList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves values null and count 0, which publishResults treats as
                // no change.
                if (constraint != null) {
                    ArrayList<PlaceAutocomplete> predictions = getPredictions(constraint);
                    results.values = predictions;
                    results.count = predictions.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values keep the previous list, while a search with no matches gives an
                // empty list and clears the rows.
                if (results.values != null) {
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is passed to the constructor and must contain a TextView with id address.
        return new PlaceViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PlaceViewHolder holder, int position) {
        holder.address.setText(mResultList.get(position).description);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so a row that has
                // moved reports its current place; it is -1 if the row has left the adapter.
                listener.onPlaceClick(mResultList, holder.getAdapterPosition(), isFrom);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    static class PlaceViewHolder extends RecyclerView.ViewHolder {
        final TextView address;

        PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
        }
    }

    /**
     * Pairs a place id with its readable text, both kept as the CharSequence the prediction
     * supplied.
     */
    public static class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }
    }
}
