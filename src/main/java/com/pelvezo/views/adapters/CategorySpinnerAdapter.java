/*
 * Spinner adapter over a caller-supplied list of categories; the count, items and ids all come
 * from that list, not from ArrayAdapter's own storage. The closed spinner uses the layout resource
 * passed in. The drop-down always inflates item_category, paints it white and hides its down
 * arrow. Both paths recycle a row by keeping a CategoryHolder in the view's tag.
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
import com.pelvezo.models.Category;

import java.util.List;

public class CategorySpinnerAdapter extends ArrayAdapter<Category> {

    private final List<Category> categories;
    private final int itemResource;

    public CategorySpinnerAdapter(@NonNull Context context, int resource, List<Category> categories) {
        // Only the resource goes to ArrayAdapter, so the base class holds no items; this is why
        // getCount, getItem and getItemId are overridden. The list is stored as given, not copied.
        super(context, resource);
        this.categories = categories;
        this.itemResource = resource;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Category getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the category's own id rather than its position.
        return categories.get(i).getId();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getDropDownItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    private View getDropDownItemView(int position, View convertView, final ViewGroup parent) {
        Category category = categories.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            CategoryHolder holder = new CategoryHolder(convertView);
            convertView.setTag(holder);
        }

        CategoryHolder holder = (CategoryHolder) convertView.getTag();
        // These resets run on every bind, not only on inflation, so a recycled drop-down row
        // always ends up white with no arrow.
        convertView.setBackgroundColor(Color.WHITE);
        holder.downArrow.setVisibility(View.GONE);
        holder.category.setSelected(true);
        holder.category.setText(category.getTitle());
        return convertView;
    }

    private View getItemView(int position, View convertView, final ViewGroup parent) {
        Category category = categories.get(position);
        if (convertView == null) {
            // A holder is created and tagged only when a row is inflated; a recycled convertView
            // is expected to carry one already.
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemResource, parent, false);
            CategoryHolder holder = new CategoryHolder(convertView);
            convertView.setTag(holder);
        }


        CategoryHolder holder = (CategoryHolder) convertView.getTag();
        holder.category.setSelected(true);
        holder.category.setText(category.getTitle());
        return convertView;
    }

    class CategoryHolder {

        @BindView(R.id.category) TextView category;
        @BindView(R.id.downArrow) View downArrow;

        CategoryHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
