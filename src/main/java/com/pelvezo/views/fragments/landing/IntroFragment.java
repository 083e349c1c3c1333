/*
 * Pages through the intro slides with a ViewPager and a dot indicator, keeping the caption and
 * main button text in step with the page shown. Every page change goes through showSlide. Each tap
 * handler checks the current page to choose between the how-it-works video, the next slide and
 * joining. The presenter is injected in onActivityCreated, after initUI has set the handlers, and
 * is read only when a tap happens.
 */
package com.pelvezo.views.fragments.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.CircleIndicators;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.landing.IntroFragmentPresenter;
import com.pelvezo.views.adapters.viewpager.IntroViewPagerAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * The first start's slides. The first one offers the how-it-works video, the last one joining;
 * next turns the page and skip goes straight to joining.
 */
public class IntroFragment extends BaseFragment {

    /**
     * There are two slides, so index 1 is the last one: that page shows the join texts and sends
     * taps to joining.
     */
    private static final int[] SLIDES = {R.drawable.intro_slide_one, R.drawable.intro_slide_two};

    @BindView(R.id.introViewPager)
    ViewPager introViewPager;
    @BindView(R.id.viewPagerCircleIndicator)
    CircleIndicators viewPagerCircleIndicator;
    @BindView(R.id.introCaptionText)
    TextView introCaptionText;
    @BindView(R.id.introButton)
    Button introButton;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.skip)
    TextView skip;
    @BindString(R.string.embraceNewDeliveryExperience)
    String embraceNewDeliveryExperience;
    @BindString(R.string.watchHowItWorks)
    String watchHowItWorks;
    @BindString(R.string.exploreService)
    String exploreService;
    @BindString(R.string.join)
    String join;

    @Inject
    IntroFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        introViewPager.setAdapter(new IntroViewPagerAdapter(SLIDES));
        viewPagerCircleIndicator.setupWithViewPager(introViewPager);
        introViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSlide(position);
            }
        });
        // onPageSelected is not called for the page shown first, so slide 0's texts are set here.
        showSlide(0);
        introButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last slide the button reads join and leads to the skip action; on earlier
                // slides it opens the video.
                if (isLastSlide()) {
                    presenter.onSkipClick();
                } else {
                    presenter.onWatchHowItWorks();
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLastSlide()) {
                    presenter.onSkipClick();
                } else {
                    // From slide 0 this moves to index 1. The pager then calls onPageSelected(1),
                    // which switches the texts to the last-slide ones.
                    introViewPager.setCurrentItem(introViewPager.getCurrentItem() + 1);
                }
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip goes straight to joining from any slide.
                presenter.onSkipClick();
            }
        });
    }

    private boolean isLastSlide() {
        // Reads the pager's live position rather than a stored value, so it is correct even before
        // any page change.
        return introViewPager.getCurrentItem() == SLIDES.length - 1;
    }

    private void showSlide(int position) {
        // Same test as isLastSlide, but on the given position, which during onPageSelected is the
        // page being selected.
        boolean last = position == SLIDES.length - 1;
        introCaptionText.setText(last ? exploreService : embraceNewDeliveryExperience);
        introButton.setText(last ? join : watchHowItWorks);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }
}
