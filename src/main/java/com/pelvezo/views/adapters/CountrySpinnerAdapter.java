/*
 * Adapts a caller-owned list of Country objects for a spinner using two row layouts. The closed
 * spinner inflates the resource given to the constructor and shows the title through
 * CountryItemHolder. The open list inflates item_country_code and shows the title through
 * CountryDropDownItemHolder. Each path keeps its holder in the row's tag, so recycled rows skip
 * the view lookup. Two search helpers map a country ID or code back to a list position, or to -1.
 */
package com.pelvezo.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.Country;

import java.util.List;
import java.util.Objects;

public class CountrySpinnerAdapter extends ArrayAdapter<Country> {

    private final List<Country> countries;
    /**
     * Layout for the closed-spinner row. It must contain views with the category and downArrow
     * IDs, because CountryItemHolder requires both.
     */
    private int itemResource;

    public CountrySpinnerAdapter(@NonNull Context context, int resource, List<Country> countries) {
        super(context, resource);

        this.itemResource = resource;
        // Stored by reference; the superclass never receives these items, so every count and
        // lookup below reads this list.
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Country getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return countries.get(position).getId();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getDropDownItemView(position, convertView, parent);
    }

    private View getDropDownItemView(int position, View convertView, ViewGroup parent) {

        final Country item = countries.get(position);
        CountryDropDownItemHolder holder;

        // With no recycled row, a fresh drop-down row is inflated and its holder cached in the tag
        // for later reuse.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);

            holder = new CountryDropDownItemHolder(convertView);

            convertView.setTag(holder);

        } else {
            // The cast assumes every recycled view passed here was created by this method with a
            // CountryDropDownItemHolder tag.
            holder = (CountryDropDownItemHolder) convertView.getTag();
        }

        // All styles are set again on every call, so a reused drop-down row looks the same
        // whatever it showed before.
        convertView.setBackgroundColor(Color.LTGRAY);
        holder.downArrow.setVisibility(View.GONE);
        holder.codeAndCountry.setTextColor(Color.GRAY);
        holder.codeAndCountry.setSelected(true);
        holder.codeAndCountry.setText(item.getTitle());


        return convertView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {

        final Country item = countries.get(position);
        CountryItemHolder holder;

        if (convertView == null) {

            // Uses the caller's layout here, unlike the drop-down path, which always uses
            // item_country_code.
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemResource, parent, false);

            holder = new CountryItemHolder(convertView);

            convertView.setTag(holder);

        } else {
            // The cast assumes the recycled view came from this method and carries a
            // CountryItemHolder tag.
            holder = (CountryItemHolder) convertView.getTag();
        }


        // The selected state lets marquee ellipsizing scroll a long title.
        holder.country.setSelected(true);
        holder.country.setText(item.getTitle());


        return convertView;
    }


    /**
     * Scans the list and compares id with each country's getId(). For IDs 5, 9, 12 and id 9, the
     * match is the second entry and the result is 1; an absent id gives -1. The index comes from
     * indexOf, so it is the position of the first element equal to the match.
     */
    public int getPositionByItemId(int id) {

        for (Country country : countries) {
            if (id == country.getId()) {
                return countries.indexOf(country);
            }
        }

        return -1;
    }

    /**
     * Compares against each country's code, not its title. Objects.equals lets a null name match
     * the first country whose code is null. Returns -1 when nothing matches.
     */
    public int getPositionByItemName(String name) {

        for (Country country : countries) {
            if (Objects.equals(name, country.getCode())) {
                return countries.indexOf(country);
            }
        }

        return -1;
    }

    /**
     * Views of the closed-spinner row; downArrow is bound but not changed by this adapter.
     */
    class CountryItemHolder {

        @BindView(R.id.category) TextView country;
        @BindView(R.id.downArrow) View downArrow;

        CountryItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of an open drop-down row, looked up by the IDs in item_country_code.
     */
    class CountryDropDownItemHolder {

        @BindView(R.id.codeAndCountry)
        TextView codeAndCountry;
        @BindView(R.id.downArrow)
        View downArrow;

        CountryDropDownItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
