/*
 * Profile screen for one member. newInstance stores a user id in the arguments, and
 * onActivityCreated sets up the toolbar, injects dependencies, registers the fragment with the
 * presenter and asks it to fetch that member. initWithData fills the screen from a Member: it
 * hides the progress view and sets the name, picture, notes, counters, rating, comment list and
 * report action. onDestroyView cancels any pending presenter requests.
 */
package com.pelvezo.views.fragments.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Member;
import com.pelvezo.presenters.main.MemberProfileFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.recyclerview.CommentsAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.Locale;

import javax.inject.Inject;

public class MemberProfileFragment extends BaseFragment {

    public static final String TAG = "MemberProfileFragment";
    /**
     * Argument key shared by newInstance and onActivityCreated; both must use it for the id to
     * round-trip.
     */
    private static final String USER_ID = "userId";

    @BindView(R.id.profilePicture) BetterCircleImageView profilePicture;
    @BindView(R.id.memberName) TextView memberName;
    @BindView(R.id.generalNotesContainer) View generalNotesContainer;
    @BindView(R.id.generalNotes) TextView generalNotes;
    @BindView(R.id.trips) TextView trips;
    @BindView(R.id.deliveredPackages) TextView deliveredPackages;
    @BindView(R.id.starRating) RatingBar starRating;
    @BindView(R.id.toolbar) BetterToolbar toolbar;
    @BindView(R.id.progressBar) View progressBar;
    @BindView(R.id.comments_rv) RecyclerView commentsRv;

    @Inject MemberProfileFragmentPresenter presenter;
    @Inject SharedPrefs sharedPrefs;

    /**
     * Holds the last member passed to initWithData.
     */
    private Member member;

    @Override
    public void initUI() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Passing the id through arguments lets it survive fragment recreation, where a constructor
     * argument would be lost.
     */
    public static MemberProfileFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong(USER_ID, userId);
        MemberProfileFragment fragment = new MemberProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        initDagger();
        // onFragmentReady runs before fetchMember, so the presenter already has this fragment when
        // the fetch starts.
        presenter.onFragmentReady(this);
        if (getArguments() != null) {
            // With no arguments, no fetch is made.
            long userId = getArguments().getLong(USER_ID);
            presenter.fetchMember(userId);
        }
    }

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent appComp = ((PelvezoApp)getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(appComp)
                    .build().inject(this);

        }
    }

    private void initToolbar() {
        if (getActivity() != null) {
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        presenter.cancelRequests();
        super.onDestroyView();
    }

    public void initWithData(Member member) {
        progressBar.setVisibility(View.GONE);
        this.member = member;
        // The layout manager and adapter are replaced on each call, so calling again with another
        // member redraws the list.
        commentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        commentsRv.setAdapter(new CommentsAdapter(member.getComments()));
        profilePicture.loadImage(member.getImage(), R.drawable.ic_profile_large);
        // The name is first and last name joined by a space, for example first "A" and last "B"
        // give "A B"; the same text becomes the toolbar title.
        memberName.setText(String.format("%s %s", member.getFirstName(), member.getLastName()));
        // Empty notes hide the whole notes container; the text is still set either way.
        generalNotesContainer.setVisibility(member.getNotes().length() > 0 ? View.VISIBLE : View.GONE);
        generalNotes.setText(member.getNotes());
        // Counts are formatted with %d in the default locale, so the digits follow the device
        // locale.
        trips.setText(String.format(Locale.getDefault(), "%d", member.getNumTrips()));
        deliveredPackages.setText(String.format(Locale.getDefault(), "%d", member.getNumberOfDelivered()));
        starRating.setRating(member.getRate());
        toolbar.setTitleText(String.format("%s %s", member.getFirstName(), member.getLastName()));
        // The report view is not bound by ButterKnife, so it is looked up from the root view here;
        // the listener captures this member.
        getView().findViewById(R.id.report).setOnClickListener(v -> presenter.onReportUserAction(member));
    }

}
