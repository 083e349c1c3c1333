/*
 * Shows the help and support menu screen and sends each tapped row to a different destination.
 * Layout views and the title string are bound in onCreateView, click listeners are attached in
 * onViewCreated, and the toolbar and presenter are set up in onActivityCreated. One row opens an
 * email composer and reports back through onActivityResult, two rows push new fragments over this
 * one, and the FAQ row hands off to the presenter. Injection happens in onActivityCreated, before
 * the fragment resumes, so the presenter is set before any row can be tapped.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;
import com.pelvezo.views.fragments.main.GetLegalFragment;

import javax.inject.Inject;

public class HelpAndSupportFragment extends BaseFragment {

    public static final String TAG = HelpAndSupportFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;

    /**
     * Tapping this row starts an email send intent, not an in-app screen.
     */
    @BindView(R.id.howAppWorks)
    View howAppWorks;
    @BindView(R.id.sendFeedback)
    View sendFeedback;
    @BindView(R.id.legal)
    View legal;

    @BindView(R.id.faq)
    View faq;

    //presenter
    @Inject
    HelpAndSupportFragmentPresenter presenter;

    /**
     * Read from resources when the views are bound, then shown as the toolbar title in
     * initToolbar.
     */
    @BindString(R.string.helpAndSupport)
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help_and_support, container, false);
        // The returned binding is kept so the views it set can be cleared when the fragment's view
        // goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after ButterKnife.bind, so the row views are not null when listeners are
        // attached.
        initUI();
    }

    @Override
    public void initUI() {
        howAppWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a send intent with one recipient, an empty subject and an empty body for
                // an email app to fill.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("plain/text");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(""));
                // The request code passed here is the one onActivityResult checks before showing
                // its confirmation toast.
                try {
                    startActivityForResult(intent, 666);
                } catch (ActivityNotFoundException e) {
                    // ActivityNotFoundException means no installed app accepts this intent, so the
                    // user gets a short toast instead of a crash.
                    Toast.makeText(getContext(), "There are no email applications installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null){
                    // add keeps this fragment's view under the new one, and addToBackStack lets
                    // Back pop the feedback screen and show this one again.
                    SendFeedBackFragment fragment = new SendFeedBackFragment();
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.mainContainer, fragment, "")
                            .addToBackStack("")
                            .commit();
                }
            }
        });

        legal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null){
                    // Same stacking as the feedback row: added over mainContainer and popped by
                    // Back.
                    GetLegalFragment fragment = new GetLegalFragment();
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.mainContainer, fragment, "")
                            .addToBackStack("")
                            .commit();
                }
            }
        });

        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter decides what the FAQ row opens; the fragment only reports the tap.
                presenter.onFaqTapped();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the toast appears whatever resultCode the email app
        // returns.
        if (requestCode == 666){
            Toast.makeText(getContext(), "We have received your request and will get back to you shortly.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar comes first, and then injection, which ends by handing this fragment to the
        // presenter.
        initToolbar();
        initDagger();
    }

    private void initDagger() {
        if(getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build().inject(this);

            // Called only after inject, so the presenter field is already set when the presenter
            // gets this fragment.
            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        if (getActivity() != null){
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // The host must be a MainActivity, or this cast throws ClassCastException.
            toolbar.setUpWithActivity((MainActivity)getActivity());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
