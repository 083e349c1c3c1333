/*
 * ButterKnife binding for MemberProfileFragment that looks up its ten views in the root view and
 * sets each one to null on unbind. Each required lookup throws when the id is absent or, for typed
 * lookups, when the view has another class, naming the field in the message.
 */
package com.pelvezo.views.fragments.main;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterToolbar;

public class MemberProfileFragment_ViewBinding implements Unbinder {
    private MemberProfileFragment target;

    public MemberProfileFragment_ViewBinding(MemberProfileFragment target, View source) {
        this.target = target;

        target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", BetterCircleImageView.class);
        target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", TextView.class);
        // generalNotesContainer and progressBar are bound as plain View; the fragment only changes
        // their visibility, so no type check is needed.
        target.generalNotesContainer = Utils.findRequiredView(source, R.id.generalNotesContainer, "field 'generalNotesContainer'");
        target.generalNotes = Utils.findRequiredViewAsType(source, R.id.generalNotes, "field 'generalNotes'", TextView.class);
        target.trips = Utils.findRequiredViewAsType(source, R.id.trips, "field 'trips'", TextView.class);
        target.deliveredPackages = Utils.findRequiredViewAsType(source, R.id.deliveredPackages, "field 'deliveredPackages'", TextView.class);
        target.starRating = Utils.findRequiredViewAsType(source, R.id.starRating, "field 'starRating'", RatingBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        // The comments list uses the id comments_rv; the report view is not bound here.
        target.commentsRv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'commentsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberProfileFragment target = this.target;
        // A double unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the fragment holds no views after unbind; any later access
        // to them throws NullPointerException.
        target.profilePicture = null;
        target.memberName = null;
        target.generalNotesContainer = null;
        target.generalNotes = null;
        target.trips = null;
        target.deliveredPackages = null;
        target.starRating = null;
        target.toolbar = null;
        target.progressBar = null;
        target.commentsRv = null;
    }
}
