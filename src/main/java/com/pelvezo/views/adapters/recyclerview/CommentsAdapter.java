/*
 * Each row binds one Offer from the given list: the avatar, the name, the comment text, a relative
 * date from Utils.getAgoTime, and a star rating parsed from text. The list is kept by reference,
 * so after changing it the caller has to call one of the adapter's notify methods for the rows to
 * update.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.models.Offer;
import com.pelvezo.utils.Utils;

import java.util.List;

/**
 * A member's reviews: who wrote each, the stars given, the text and when.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {
    /**
     * May be null; getItemCount then reports 0, so no row is ever bound.
     */
    private final List<Offer> comments;

    public CommentsAdapter(List<Offer> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Offer comment = comments.get(position);
        // ic_empty_user is the placeholder drawable passed to loadImage alongside the picture
        // address.
        holder.userPicture.loadImage(comment.getImage(), R.drawable.ic_empty_user);
        holder.username.setText(comment.getName());
        holder.comment.setText(comment.getComment());
        // A null or unreadable date shows as an empty string, because getAgoTime returns "" for
        // it.
        holder.date.setText(Utils.getAgoTime(comment.getDate()));
        // A null rate gives 0 stars and text like "4.5" gives 4.5 stars, but text that isn't a
        // number throws NumberFormatException.
        holder.starRating.setRating(comment.getRate() == null ? 0 : Float.parseFloat(comment.getRate()));
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final BetterCircleImageView userPicture;
        final TextView username, comment, date;
        final RatingBar starRating;

        CommentHolder(@NonNull View itemView) {
            super(itemView);
            userPicture = itemView.findViewById(R.id.userPicture);
            username = itemView.findViewById(R.id.username);
            comment = itemView.findViewById(R.id.comment);
            date = itemView.findViewById(R.id.date);
            starRating = itemView.findViewById(R.id.starRating);
        }
    }
}
