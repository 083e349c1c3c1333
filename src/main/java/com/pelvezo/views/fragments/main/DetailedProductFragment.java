/*
 * Shows one product with its list of offers and an action button whose role depends on whether the
 * current user owns the product. When the view is created, the list gets an adapter built from an
 * empty product so later updates can reuse it. Once the activity exists, the fragment wires the
 * toolbar, injects the presenter and SharedPrefs, hands itself to the presenter and requests the
 * product id from its arguments. initWithData takes the loaded product, sets the title, refreshes
 * the offers and configures the button. Pending presenter requests are cancelled in onDestroy.
 */
package com.pelvezo.views.fragments.main;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.pelvezo.presenters.main.DetailedProductFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.OffersRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class DetailedProductFragment extends BaseFragment {

    public static final String TAG = "DetailedProductFragment";

    /**
     * Argument key for the product id. The member id is stored under the literal key "memberId",
     * which initDagger reads back.
     */
    private static final String PRODUCT_ID = "productId";

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.makeOffer)
    Button makeOffer;
    @BindString(R.string.update)
    String updateString;
    @BindString(R.string.makeOffer)
    String makeOfferString;
    @BindString(R.string.verifyMobileNumberMessage)
    String verifyMobileNumberMessage;
    @BindString(R.string.verifyMobileNumber)
    String verifyMobileNumberTitle;
    @BindView(R.id.progressBars)
    LinearLayout progressBar;
    @BindView(R.id.commentsRecycleView)
    RecyclerView offersRecycleView;

    /**
     * Set only by updateValues; list action 3 hands this stored product to the presenter.
     */
    private DetailedProduct detailedProduct;
    @Inject
    DetailedProductFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;
    /**
     * Both are read from the arguments in initDagger and stay 0 when no arguments were set.
     * memberId picks which offer updateOffers scrolls to and expands.
     */
    private long productId, memberId;

    public static DetailedProductFragment newInstance(long productId) {
        Bundle args = new Bundle();
        args.putLong(PRODUCT_ID, productId);
        DetailedProductFragment fragment = new DetailedProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also records a member id, so that member's offer is scrolled to and expanded once offers
     * load.
     */
    public static DetailedProductFragment newInstance(long productId, long memberId) {
        Bundle args = new Bundle();
        args.putLong(PRODUCT_ID, productId);
        args.putLong("memberId", memberId);
        DetailedProductFragment fragment = new DetailedProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_detailed_product, container, false);
        // The returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is built before any data arrives, so updateOffers and updateValues can cast the
        // adapter that already exists.
        initUI();
    }

    @Override
    public void initUI() {
        // An empty comment list gives the adapter a valid product with no offers until the real
        // one loads.
        DetailedProduct detailedProduct = new DetailedProduct();
        detailedProduct.setComments(new ArrayList<>(0));
        initRecycleView(detailedProduct);
    }

    private void initRecycleView(DetailedProduct detailedProduct) {
        OffersRecyclerViewAdapter adapter = new OffersRecyclerViewAdapter(detailedProduct, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        offersRecycleView.setLayoutManager(layoutManager);
        offersRecycleView.setHasFixedSize(true);
        // The divider is added only when a context exists, because the drawable lookup needs one.
        if (getContext() != null) {
            offersRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        }
        adapter.setItemClickListener(new OffersRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Offer offer, int action) {
                // Action codes from the adapter: 1 previews the tapped image together with the
                // offer's comment, 0 opens the member profile for that row position, 2 accepts the
                // tapped offer, and 3 passes the stored product instead. Any other code is
                // ignored.
                if (action == 1) {
                    presenter.showPreview((BetterImageView) view, offer.getComment());
                } else if (action == 0) {
                    presenter.showMemberProfile(position);
                } else if (action == 2) {
                    presenter.onAcceptOfferAction(offer);
                } else if (action == 3) {
                    presenter.onAcceptOfferAction(DetailedProductFragment.this.detailedProduct);
                }
            }

            @Override
            public void onExpandClick(int position) {
                // The scroll is posted 100 ms later on a Handler tied to the current thread's
                // looper, after the expand click has returned. The null check covers the views
                // being unbound in between.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (offersRecycleView != null) {
                            offersRecycleView.smoothScrollToPosition(position);
                        }
                    }
                }, 100);
            }
        });
        offersRecycleView.setAdapter(adapter);
    }

    public void updateOffers(DetailedProduct detailedProduct) {
        // Relies on initRecycleView having installed an OffersRecyclerViewAdapter; the cast reuses
        // that adapter instead of creating a new one.
        OffersRecyclerViewAdapter adapter = ((OffersRecyclerViewAdapter) offersRecycleView.getAdapter());
        adapter.setUser(sharedPrefs.getUser());
        adapter.updateData(detailedProduct);
        // Only unpaid products that have offers search for the offer by memberId, and the first
        // match wins. Row positions are the comment index plus one: a match at comment index 2
        // scrolls to and expands row 3.
        if (!detailedProduct.getComments().isEmpty() && !detailedProduct.getPayed().equals("1")) {
            for (int i = 0; i < detailedProduct.getComments().size(); i++) {
                if (detailedProduct.getComments().get(i).getMemberId() == memberId) {
                    offersRecycleView.scrollToPosition(i + 1);
                    adapter.setExpandView(i + 1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Offers are refreshed before updateValues, which may then call hideDown on the same adapter
     * when the product is paid.
     */
    public void initWithData(DetailedProduct detailedProduct) {
        if (toolbar != null) {
            toolbar.setTitleText(detailedProduct.getTitle());
        }
        updateOffers(detailedProduct);
        updateValues(detailedProduct);
    }

    private void updateValues(DetailedProduct detailedProduct) {
        this.detailedProduct = detailedProduct;
        // Users whose id differs from the product's member id see the make-offer label. The owner
        // sees the update label.
        makeOffer.setText(sharedPrefs.getUser().getId() != detailedProduct.getMemberId() ? makeOfferString :
                updateString);
        makeOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ownership is checked again at click time against the current user. A non-owner
                // whose mobile-activation value is anything but 1 gets the verification dialog
                // instead of the offer flow.
                if (sharedPrefs.getUser().getId() != detailedProduct.getMemberId()) {
                    if (sharedPrefs.getUser().getMobileActivated() != 1) {
                        showVerifyMobileNumberDialog();
                    } else {
                        presenter.onMakeOfferAction(detailedProduct);
                    }
                } else {
                    presenter.onUpdateAction(detailedProduct);
                }
            }
        });
        // A payed value of exactly "1" marks the product as paid. The button stops taking clicks,
        // turns gray and shows fixed text, and the adapter's hideDown is called. The click
        // listener set above stays attached.
        if (detailedProduct.getPayed().equals("1")) {
            makeOffer.setClickable(false);
            makeOffer.setText("PAID");
            makeOffer.setBackgroundColor(getResources().getColor(R.color.gray));
            ((OffersRecyclerViewAdapter) offersRecycleView.getAdapter()).hideDown();
        }
        // The progress bar is hidden only here, so it stays as the layout left it until data has
        // been applied.
        progressBar.setVisibility(View.GONE);
    }

    private void showVerifyMobileNumberDialog() {
        // No dialog is shown without a context, for example when the fragment is detached.
        if (getContext() != null) {
            AlertDialog.Builder alert;
            // The Material alert theme is passed only from API 21 upward. Older versions use the
            // builder's default theme.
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
                            // Cancel only calls the inherited hideProgress; the button and list
                            // are left unchanged.
                            hideProgress();
                        }
                    })
                    .show();
        }
    }

    private void onVerifyButtonPressed() {
        presenter.onVerifyMobileNumberAction();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Toolbar setup and injection both need the activity, and the product request follows
        // injection inside initDagger.
        if (getActivity() != null) {
            initToolbar();
            initDagger();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's outstanding requests when the fragment is destroyed.
        presenter.cancelRequests();
    }

    private void initToolbar() {
        if (toolbar != null && getActivity() != null) {
            // The cast requires the host activity to be a MainActivity.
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

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(appComponent)
                    .build()
                    .inject(this);
            // The presenter is given this fragment before any request is made.
            presenter.onFragmentReady(this);
        }
        if (getArguments() != null) {
            productId = getArguments().getLong(PRODUCT_ID);
            memberId = getArguments().getLong("memberId");
        }
        // Runs even without arguments, in which case productId is 0.
        presenter.getDetailedProduct(productId);
    }

}
