/*
 * Shows a product reached from the user's deals, together with its offers. When the view is
 * created, the list gets an adapter seeded with an empty product. Once the activity is created,
 * the toolbar is wired, the presenter and SharedPrefs are injected, the presenter receives this
 * fragment, and the product id from the arguments is requested. initWithData then sets the title,
 * refreshes the adapter and hides the progress bar. The makeOffer button is bound but not
 * configured in this class.
 */
package com.pelvezo.views.fragments.main;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Offer;
import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.DetailedProductFromMyDealsAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class DetailedProductFromMyDeals extends BaseFragment {

    public static final String TAG = "DetailedProductFragment";

    private static final String PRODUCT_ID = "productId";
    /**
     * Action codes the adapter passes to onItemClick; any other value is ignored.
     */
    public static final int VIEW_PROFILE = 0;
    public static final int VIEW_PRODUCT_IMAGE = 1;
    public static final int ACCEPT_OFFER = 2;

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.makeOffer)
    Button makeOffer;
    @BindString(R.string.update)
    String updateString;
    @BindString(R.string.verifyMobileNumberMessage)
    String verifyMobileNumberMessage;
    @BindString(R.string.verifyMobileNumber)
    String verifyMobileNumberTitle;
    @BindView(R.id.progressBars)
    LinearLayout progressBar;
    @BindView(R.id.commentsRecycleView)
    RecyclerView offersRecycleView;

    private DetailedProduct detailedProduct;
    @Inject
    DetailedProductFromMyDealsPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    public static DetailedProductFromMyDeals newInstance(long productId) {
        Bundle args = new Bundle();
        args.putLong(PRODUCT_ID, productId);
        DetailedProductFromMyDeals fragment = new DetailedProductFromMyDeals();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_detailed_from_mydeals, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Unlike DetailedProductFragment, no empty comment list is set on this seed product before
        // it reaches the adapter.
        DetailedProduct detailedProduct = new DetailedProduct();
        initRecycleView(detailedProduct);
    }

    private void initRecycleView(DetailedProduct detailedProduct) {
        DetailedProductFromMyDealsAdapter adapter = new DetailedProductFromMyDealsAdapter(detailedProduct, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        offersRecycleView.setLayoutManager(layoutManager);
        offersRecycleView.setHasFixedSize(true);
        // Runs from onViewCreated and needs a context for the divider drawable.
        offersRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        adapter.setItemClickListener(new DetailedProductFromMyDealsAdapter.ItemClickListeners() {
            @Override
            public void onItemClick(View view, int position, Offer offer, int action) {
                // Image taps preview with the offer's comment, profile taps go by row position,
                // and accept passes the tapped offer.
                if (action == VIEW_PRODUCT_IMAGE) {
                    presenter.showPreview((BetterImageView) view, offer.getComment());
                } else if (action == VIEW_PROFILE) {
                    presenter.showMemberProfile(position);
                } else if (action == ACCEPT_OFFER) {
                    presenter.onAcceptOfferAction(offer);
                }
            }
        });
        offersRecycleView.setAdapter(adapter);
    }

    public void updateOffers(DetailedProduct detailedProduct) {
        // Reuses the adapter installed by initRecycleView, so the list must already have been
        // built.
        DetailedProductFromMyDealsAdapter adapter = ((DetailedProductFromMyDealsAdapter) offersRecycleView.getAdapter());
        adapter.updateData(detailedProduct);
    }

    public void initWithData(DetailedProduct detailedProduct) {
        // Needs bound views: the toolbar, list and progress bar are used directly.
        toolbar.setTitleText(detailedProduct.getTitle());
        updateOffers(detailedProduct);
        updateValues(detailedProduct);
    }

    private void updateValues(DetailedProduct detailedProduct) {
        this.detailedProduct = detailedProduct;
        // Apart from storing the product, hiding the progress bar is the only effect.
        progressBar.setVisibility(View.GONE);
    }

    private void showVerifyMobileNumberDialog() {
        AlertDialog.Builder alert;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alert = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            alert = new AlertDialog.Builder(getContext());
        }
        alert.setTitle(verifyMobileNumberTitle).setMessage(verifyMobileNumberMessage)
                .setPositiveButton(R.string.verify, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onVerifyButtonPressed();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hideProgress();
                    }
                })
                .show();
    }

    private void onVerifyButtonPressed() {
        presenter.onVerifyMobileNumberAction();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is set up first, then injection, then the load, so the presenter exists and
        // knows this fragment before the request is made.
        initToolbar();
        initDagger();
        getDetailedProducts();
    }

    private void getDetailedProducts() {
        // Without arguments no product request is made.
        if (getArguments() != null) {
            long productId = getArguments().getLong(PRODUCT_ID);
            presenter.getDetailedProduct(productId);
        }
    }

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(appComponent)
                    .build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        if (getActivity() != null) {
            // The host activity must be a MainActivity for this cast.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding presenter requests when the fragment is destroyed.
        presenter.cancelRequests();
    }
}
