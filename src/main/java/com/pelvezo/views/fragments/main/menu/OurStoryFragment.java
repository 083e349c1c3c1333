/*
 * Shows the our-story screen, a toolbar over a text view filled with HTML. Views bind in
 * onCreateView; onActivityCreated injects the presenter, gives it this fragment, and then sets up
 * the toolbar; each onResume asks the presenter for the story. setText is public and this class
 * never calls it; it turns HTML into styled text for the view.
 */
package com.pelvezo.views.fragments.main.menu;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.OurStoryFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class OurStoryFragment extends BaseFragment {

    public static final String TAG = OurStoryFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.ourStoryText)
    TextView ourStoryText;

    @Inject
    OurStoryFragmentPresenter presenter;

    /**
     * Bound from the ourStory string resource and used as the toolbar title.
     */
    @BindString(R.string.ourStory)
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_our_story, container, false);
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

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the story is requested again each time the screen returns to
        // the front.
        presenter.getOurStory();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Here injection comes before the toolbar, unlike the other menu screens; the toolbar does
        // not use the presenter, so the order does not matter here.
        initDagger();
        initToolbar();
    }

    private void initDagger() {
        if(getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build().inject(this);

            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        toolbar.setTitleText(title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Unlike initDagger, this runs without an activity null check, and the cast needs the host
        // to be a MainActivity.
        toolbar.setUpWithActivity((MainActivity)getActivity());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time because the fragment may be detached by the time the tap
                // arrives.
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });
    }

    @SuppressWarnings("deprecation")
    public void setText(String text){
        // On API 24 and later the flag-taking fromHtml is used with compact mode; older devices
        // fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ourStoryText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            ourStoryText.setText(Html.fromHtml(text));
        }
    }
}
