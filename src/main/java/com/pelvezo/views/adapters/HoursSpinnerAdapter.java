/*
 * Presents an array of hour counts in a spinner. The closed spinner shows an entry as a number
 * followed by " hour" or " hours", in the caller's layout. The open list shows the bare number in
 * item_category, with dark styling and a text size taken from landingTextSize. Both paths share
 * HourHolder, which is kept in each row's tag for reuse. Positions index straight into the array,
 * and an item's ID is its hour value.
 */
package com.pelvezo.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;

import java.util.Locale;

public class HoursSpinnerAdapter extends ArrayAdapter<Integer> {

    /**
     * Held by reference; position n always reads hours[n].
     */
    private final Integer[] hours;
    private final int itemResource;

    public HoursSpinnerAdapter(@NonNull Context context, int resource, Integer[] hours) {
        super(context, resource);

        this.hours = hours;
        this.itemResource = resource;
    }

    @Override
    public int getCount() {
        // Reports one less than the array length, so the last array element is never offered; with
        // {1, 2, 3} the spinner lists 1 and 2.
        return hours.length - 1;
    }

    @Override
    public Integer getItem(int position) {
        return hours[position];
    }

    @Override
    public long getItemId(int position) {
        return hours[position].longValue();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getDropDownItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    private View getDropDownItemView(int position, View convertView, ViewGroup parent) {

        final Integer item = hours[position];
        HourHolder holder;

        // With no recycled row, inflates item_category and caches its holder in the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);

            holder = new HourHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (HourHolder) convertView.getTag();
        }

        // Drop-down styling is set again on each call, so reused rows always end up dark gray with
        // light gray text and no arrow.
        convertView.setBackgroundColor(Color.DKGRAY);
        holder.downArrow.setVisibility(View.GONE);
        holder.category.setTextColor(Color.LTGRAY);
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies that size
        // without scaling it a second time.
        holder.category.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.landingTextSize));
        holder.category.setSelected(true);
        // Formatting with the default locale writes the digits the way the device locale does.
        holder.category.setText(String.format(Locale.getDefault(), "%d", item));

        return convertView;
    }


    private View getItemView(int position, View convertView, ViewGroup parent) {

        final Integer item = hours[position];
        HourHolder holder;

        if (convertView == null) {

            // The caller's layout must provide the category and downArrow IDs that HourHolder
            // binds.
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemResource, parent, false);

            holder = new HourHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (HourHolder) convertView.getTag();
        }

        holder.category.setSelected(true);
        // Appends the word from optionalS, giving for example "1 hour" or "3 hours".
        holder.category.setText(String.format(Locale.getDefault(), "%d%s", item, optionalS(item)));

        return convertView;
    }

    /**
     * The Integer is unboxed and widened to long. Picks " hour" when the last digit is 1, except
     * for 11: 1 gives " hour", while 11 and 5 give " hours".
     */
    private String optionalS(long digit) {

        return (digit % 10 == 1) && (digit != 11) ? " hour" : " hours";

    }

    class HourHolder {

        @BindView(R.id.category) TextView category;
        @BindView(R.id.downArrow) View downArrow;

        HourHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
