/*
 * Adds or edits an item on top of BaseAddEditProductFragment by supplying its action hooks.
 * Creating goes to the duty-free or the regular create call depending on isDutyFree, editing goes
 * to onModifyPackageAction, and date and photo choices go through the presenter. newInstance sets
 * the fields directly and copies most of them into the arguments; onCreate reads them back only
 * when the fragment is recreated. isDutyFree also decides whether topContainer is shown and opens
 * the web store. The presenter is injected in onActivityCreated and then told that the fragment is
 * ready.
 */
package com.pelvezo.views.fragments.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.ParsedPackage;
import com.pelvezo.presenters.main.AddEditProductFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.main.tabs.home.BaseAddEditProductFragment;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddEditProductFragment extends BaseAddEditProductFragment {
    public static final String TAG = "AddEditProductFragment";
    /**
     * Null until initDagger runs in onActivityCreated.
     */
    @Inject AddEditProductFragmentPresenter presenter;

    /**
     * Argument keys written by newInstance and read back by onCreate on recreation.
     */
    private static final String DETAILED_PRODUCT = "detailedProduct", URL = "url", IS_DUTY_FREE = "isDutyFree", IS_SEND_ITEM = "isSendItem";
    /**
     * isDutyFree picks the duty-free create call and shows topContainer; isSendItem is passed
     * along with a regular create.
     */
    private boolean isDutyFree, isSendItem;

    /**
     * The settings are kept in fields set before the fragment is attached. All but the parsed
     * package also go into the arguments, so a screen the system recreates still edits the same
     * item, or adds the same kind.
     */
    public static AddEditProductFragment newInstance(ParsedPackage parsedPackage, DetailedProduct detailedProduct, String url, boolean isDutyFree, boolean isSendItem){
        AddEditProductFragment addEditProductFragment = new AddEditProductFragment();
        addEditProductFragment.setParsedPackage(parsedPackage);
        addEditProductFragment.setDetailedProduct(detailedProduct);
        addEditProductFragment.setUrl(url);
        addEditProductFragment.setIsDutyFree(isDutyFree);
        addEditProductFragment.setIsSendItem(isSendItem);
        Bundle args = new Bundle();
        args.putParcelable(DETAILED_PRODUCT, detailedProduct);
        args.putString(URL, url);
        args.putBoolean(IS_DUTY_FREE, isDutyFree);
        args.putBoolean(IS_SEND_ITEM, isSendItem);
        addEditProductFragment.setArguments(args);
        return addEditProductFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment already has its fields from newInstance; only a recreated one, marked
        // by saved state, needs them from the arguments. The parsed package is not among them.
        if (savedInstanceState != null) {
            setDetailedProduct(getArguments().<DetailedProduct>getParcelable(DETAILED_PRODUCT));
            setUrl(getArguments().getString(URL));
            setIsDutyFree(getArguments().getBoolean(IS_DUTY_FREE));
            setIsSendItem(getArguments().getBoolean(IS_SEND_ITEM));
        }
    }


    private void setIsSendItem(boolean isSendItem){
        this.isSendItem = isSendItem;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() != null){
            ((MainActivity)getActivity()).showUserTutorial(4);
        }

        // Duty-free mode shows the top strip, which opens the web store through the presenter;
        // otherwise the strip is hidden.
        if(isDutyFree){
            topContainer.setVisibility(View.VISIBLE);
            topContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.openWebStore(true);
                }
            });
        }
        else{
            topContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreateItemAction(Map<String, RequestBody> params) {
        // Duty-free items use their own create call, which takes no send flag.
        if(isDutyFree){
            presenter.onCreateDuttyFreeAction(prepareData());
        }
        else{
            presenter.onCreateItemAction(prepareData(), isSendItem);
        }
    }

    @Override
    protected void onModifyPackageAction(Map<String, RequestBody> params) {
        presenter.onModifyPackageAction(prepareData());
    }

    /**
     * The picked date is written as "yyyy-MM-dd", while the default handed to the presenter comes
     * from getCurrentDate in "MMMM dd, yyyy".
     */
    @Override
    protected void onDatePickAction(TextView textView) {
        presenter.onChooseDateAction(textView.getText().toString(), new DatePickerDialogFragment.PickedDateListener() {
            @Override
            public void onDatePicked(Date date) {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                textView.setText(sdf.format(date));
                textView.setTextColor(blue);
            }
        }, getCurrentDate());
    }
    /**
     * Today's date in the month-name pattern, formatted with the default locale.
     */
    private String getCurrentDate(){
        Date currentTime = Calendar.getInstance().getTime();
        DateFormat convertedFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        return convertedFormat.format(currentTime);
    }

    @Override
    protected boolean onChoosePhotoAction(int requestCode) {
        // Returns the presenter's result; the file chooser opens from the callback, with the same
        // request code, once the permission is enabled.
        return presenter.checkForPermissions(new MainActivity.PermissionCheckListener() {
            @Override
            public void onPermissionEnabled() {
                showFileChooser(requestCode);
            }
        });
    }

    @Override
    protected boolean onChooseCameraPhotoAction(int requestCode) {
        // Same flow behind the camera permission check; the chooser still gets the request code
        // passed in.
        return presenter.checkForCameraPermissions(new MainActivity.PermissionCheckListener() {
            @Override
            public void onPermissionEnabled() {
                showFileChooser(requestCode);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs first, because onFragmentReady and every later presenter call need the
        // field set.
        initDagger();
        initToolbar();
        initSpinner();
        presenter.onFragmentReady(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels the presenter's requests before the base class tears down the views.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    /**
     * Opens the make-money-traveling screen in the main container with empty arguments, on the
     * back stack so that back returns here; does nothing when detached.
     */
    public void openMakeMoneyTraveling(){
        if(getActivity() == null){
            return;
        }
        MakeMoneyTravelingFragment fragment = new MakeMoneyTravelingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment, "").addToBackStack("").commit();
    }


    private void initToolbar(){
        if(getActivity() != null){
            // title is inherited from the base fragment.
            toolbar.setTitleText(title);
            ((MainActivity)getActivity()).setUpWithDrawer(toolbar);
            toolbar.setUpWithActivity((MainActivity)getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Onback pressed");
                    getActivity().onBackPressed();
                }
            });
        }
    }

    private void initDagger(){
        if(getActivity() != null){
            ApplicationComponent applicationComponent = ((PelvezoApp) (getActivity().getApplication())).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build()
                    .inject(this);

        }
    }

    /**
     * Overrides the base setter, so the flag lands in this class's own field, the one read by
     * onViewCreated and onCreateItemAction.
     */
    @Override
    public void setIsDutyFree(boolean isDutyFree) {
        this.isDutyFree = isDutyFree;
    }
}
