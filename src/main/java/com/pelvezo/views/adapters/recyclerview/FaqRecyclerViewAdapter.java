/*
 * Shows FAQ entries as rows whose title toggles an expandable HTML description. EXPAND_STATE
 * records, for each position, whether that row is open. Listeners write to it when a row starts to
 * open or close, and each bind restores the row from it. Holders are marked not recyclable, so
 * each row keeps its own expandable layout and listeners.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.pelvezo.R;
import com.pelvezo.models.HtmlContent;

import java.util.List;

public class FaqRecyclerViewAdapter extends RecyclerView.Adapter<FaqRecyclerViewAdapter.FaqHolder> {

    /**
     * Keyed by adapter position rather than id; false means collapsed.
     */
    private final SparseBooleanArray EXPAND_STATE = new SparseBooleanArray();
    private List<HtmlContent> FAQ_LIST;

    public FaqRecyclerViewAdapter(List<HtmlContent> FAQ_LIST) {
        this.FAQ_LIST = FAQ_LIST;
        // Every position starts collapsed.
        for (int i = 0; i < FAQ_LIST.size(); i++) {
            EXPAND_STATE.append(i, false);
        }
    }

    @Override
    public FaqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq, parent, false);
        return new FaqHolder(v);
    }

    @Override
    public void onBindViewHolder(final FaqHolder holder, int position) {
        HtmlContent item = FAQ_LIST.get(position);
        // Marking the holder not recyclable means its expandable layout is never reused for a
        // different position.
        holder.setIsRecyclable(false);
        holder.expandableLayout.setInRecyclerView(true);
        // SparseBooleanArray.get returns false for a key it does not have, so a position without a
        // record shows collapsed.
        holder.expandableLayout.setExpanded(EXPAND_STATE.get(position));
        holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                // getAdapterPosition is read when the event fires, so the state is stored under
                // the row's current position.
                EXPAND_STATE.put(holder.getAdapterPosition(), true);
            }

            @Override
            public void onPreClose() {
                EXPAND_STATE.put(holder.getAdapterPosition(), false);
            }
        });
        holder.faqTitle.setText(item.getTitle());
        holder.faqTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title flips the layout; the listener above records the new state.
                holder.expandableLayout.toggle();
            }
        });
        // The description is parsed as HTML so its tags show as styled text.
        holder.faqDescription.setText(Html.fromHtml(item.getDescription()));
    }

    @Override
    public int getItemCount() {
        return FAQ_LIST.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are enabled.
        return FAQ_LIST.get(position).getId();
    }

    /**
     * append falls back to put when a key is not larger than the last one, so this loop resets
     * positions 0 to size−1 to collapsed before the rebind.
     */
    public void updateData(List<HtmlContent> faqContent) {
        this.FAQ_LIST = faqContent;

        for (int i = 0; i < faqContent.size(); i++) {
            EXPAND_STATE.append(i, false);
        }

        notifyDataSetChanged();
    }

    class FaqHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.faqTitle)
        TextView faqTitle;
        @BindView(R.id.faqDescription)
        TextView faqDescription;
        @BindView(R.id.expandableLayout)
        ExpandableLinearLayout expandableLayout;

        FaqHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
