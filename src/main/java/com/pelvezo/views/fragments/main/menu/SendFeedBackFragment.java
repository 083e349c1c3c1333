/*
 * Collects a name, phone, email and message and hands them to SendFeedBackFragmentPresenter when
 * the send button is pressed. ButterKnife binds the views in onCreateView. onActivityCreated then
 * sets up the toolbar and injects the presenter through a Dagger component built from the
 * application's component. Only after that does it fill the form, because initUI reads saved
 * contact details from the presenter. The success dialog closes the screen through the activity's
 * back handling.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.dagger.components.PresentersComponent;
import com.pelvezo.presenters.main.SendFeedBackFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class SendFeedBackFragment extends BaseFragment {
    public static final String TAG = "HelpAndSupportFragment";

    /**
     * Filled by presentersComponent.inject in initDagger and null until then, so nothing may use
     * presenter before onActivityCreated has run initDagger.
     */
    @Inject
    SendFeedBackFragmentPresenter presenter;

    @BindView(R.id.enterName)
    EditText enterName;
    @BindView(R.id.enterPhone)
    EditText enterPhone;
    @BindView(R.id.enterEmail)
    EditText enterEmail;
    @BindView(R.id.enterMessage)
    EditText enterMessage;
    @BindView(R.id.send_feedback_button)
    Button sendFeedBackButton;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_send_feed_back, container, false);
        // Stored in the base class's unbinder field; this binds the view fields and the title
        // string below.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initUI() {
        // Each field is prefilled only when the presenter returns a non-empty value; an empty
        // value leaves the field as the layout defines it.
        if(!presenter.getUserName().isEmpty()){
            enterName.setText(presenter.getUserName());
        }
        if(!presenter.getUserPhone().isEmpty()){
            enterPhone.setText(presenter.getUserPhone());
        }
        if(!presenter.getUserEmail().isEmpty()){
            enterEmail.setText(presenter.getUserEmail());
        }

        sendFeedBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are read at the moment of the click, so edits made up to then
                // are sent; note that email comes before phone in this argument list.
                presenter.sendFeedBack(enterName.getText().toString(), enterEmail.getText().toString(), enterPhone.getText().toString(), enterMessage.getText().toString());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        // Must run before initUI, which dereferences presenter.
        initDagger();
        initUI();
    }

    private void initDagger(){
        if(getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) (getActivity().getApplication())).getComponent();
            PresentersComponent presentersComponent = DaggerPresentersComponent.builder().
                    applicationComponent(applicationComponent).
                    build();
            presentersComponent.inject(this);
            // Hands this fragment to the presenter only once injection has completed.
            presenter.onFragmentReady(this);
        }
    }

    /**
     * Resolved once when the views are bound, not on each toolbar setup.
     */
    @BindString(R.string.contactUs)
    String title;
    private void initToolbar() {
        if (getActivity() != null) {
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }


    public void showSuccsessdialog(){
        if (getContext() != null) {
            AlertDialog.Builder builder;
            // On API 21 and up the dialog uses the device's light dialog theme; older versions
            // fall back to the builder's default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog);
            } else {
                builder = new AlertDialog.Builder(getContext());
            }
            builder.setTitle("Success")
                    .setMessage("Thank you for your feedback.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    })
                    .show();
        }

    }

}
