/*
 * Supplies spinner rows from a caller-owned list of Country objects, showing each country's title
 * in a row inflated from item_country_code. getView and getDropDownView both go through
 * getItemView. That method reuses a recycled row through the CountryCodeHolder kept in its tag,
 * and adds extra styling only for the drop-down case. Count, items and IDs all come from the
 * stored list, not from ArrayAdapter's own storage.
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

public class CountryPhoneSpinnerAdapter extends ArrayAdapter<Country> {

    /**
     * Held by reference, so changes the caller makes to this list show up in the next count and
     * lookups. The superclass is never given these items.
     */
    private final List<Country> countries;

    public CountryPhoneSpinnerAdapter(@NonNull Context context, int resource, List<Country> countries) {
        // The resource ID only reaches the superclass; rows are inflated from item_country_code
        // whatever is passed here.
        super(context, resource);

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
        return getItemView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, false);
    }


    /**
     * A null convertView means there is no recycled row, so a new one is inflated and its holder
     * stored as the tag. Otherwise the tag set earlier is read back, which assumes every recycled
     * view was built by this method.
     */
    private View getItemView(int position, View convertView, ViewGroup parent, boolean isDropDown) {

        final Country item = countries.get(position);
        CountryCodeHolder holder;

        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);

            holder = new CountryCodeHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (CountryCodeHolder) convertView.getTag();
        }


        // Drop-down rows get a light gray background, gray text and no arrow. The closed-spinner
        // path sets none of these and keeps whatever the row already shows.
        if (isDropDown) {
            convertView.setBackgroundColor(Color.LTGRAY);
            holder.downArrow.setVisibility(View.GONE);
            holder.codeAndCountry.setTextColor(Color.GRAY);
        }

        // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
        holder.codeAndCountry.setSelected(true);
        holder.codeAndCountry.setText(item.getTitle());


        return convertView;
    }

    class CountryCodeHolder {

        @BindView(R.id.codeAndCountry)
        TextView codeAndCountry;
        @BindView(R.id.downArrow)
        View downArrow;

        CountryCodeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
