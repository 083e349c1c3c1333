/*
 * Hosts the main screen: a five-page pager driven by a bottom tab bar, an end-side navigation
 * drawer, and a frame container where detail, menu and form fragments are stacked over the pager.
 * onCreate binds views, builds the presenter through Dagger and hands this activity to it, creates
 * the notification channel, then builds the pager, whose pages depend on whether the stored user
 * has a login token. Most start methods hide the pager, show the frame and add or replace a
 * fragment on the back stack; onBackPressed and tab selection swap the two back. Pager scrolling
 * and tab selection keep each other in step through the shared canSwitchFragments flag, and
 * onResume routes a notification's type and id, placed by startFromNotificatio, to the matching
 * screen. Tutorial overlays sit above the content and are hidden by a tap on them or by any tab
 * selection.
 */
package com.pelvezo.views.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.navigation.NavigationView;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterViewPager;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Chat;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.Location;
import com.pelvezo.models.Offer;
import com.pelvezo.models.ParsedPackage;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.ShowScreenModel;
import com.pelvezo.models.Store;
import com.pelvezo.models.Trip;
import com.pelvezo.presenters.main.MainActivityPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.EndDrawerToggle;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.SignInFragmentMain;
import com.pelvezo.views.SignUpFragmentMain;
import com.pelvezo.views.activities.opts.IMainActivityOpts;
import com.pelvezo.views.adapters.viewpager.MainViewPagerAdapter;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.dialogs.FilterDialog;
import com.pelvezo.views.dialogs.SearchDialog;
import com.pelvezo.views.fragments.AddExtraPaymentFragment;
import com.pelvezo.views.fragments.BuyForMeWebViewFragment;
import com.pelvezo.views.fragments.HtmlContentFragment;
import com.pelvezo.views.fragments.PayPalFragment;
import com.pelvezo.views.fragments.main.AddEditLiveNowFragment;
import com.pelvezo.views.fragments.main.AddEditProductFragment;
import com.pelvezo.views.fragments.main.AddEditTripFragment;
import com.pelvezo.views.fragments.main.DeliveryLocationFragment;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.MainVerificationFragment;
import com.pelvezo.views.fragments.main.MemberProfileFragment;
import com.pelvezo.views.fragments.main.PaymentMethodFragment;
import com.pelvezo.views.fragments.main.menu.GetInTouchFragment;
import com.pelvezo.views.fragments.main.menu.HelpAndSupportFragment;
import com.pelvezo.views.fragments.main.menu.HowItWorksFragment;
import com.pelvezo.views.fragments.main.menu.OurStoryFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyPelvezoPostsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MoneyTransactionsFragment;
import com.pelvezo.views.fragments.main.menu.settings.ChangePasswordFragment;
import com.pelvezo.views.fragments.main.menu.settings.ForgotPasswordFragment;
import com.pelvezo.views.fragments.main.menu.settings.SettingsFragment;
import com.pelvezo.views.fragments.main.tabs.ActivityFragment;
import com.pelvezo.views.fragments.main.tabs.AlertsFragment;
import com.pelvezo.views.fragments.main.tabs.ProfileFragment;
import com.pelvezo.views.fragments.main.tabs.home.BuyFromStoreFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment;
import com.pelvezo.views.fragments.main.tabs.home.ShopsFromDutyFreeFragment;
import com.pelvezo.views.fragments.main.tabs.messages.ChatsFragment;
import com.pelvezo.views.fragments.main.tabs.messages.DetailedChatFragment;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements IMainActivityOpts {

    /**
     * Extra keys written by startFromNotificatio and read in onResume; a missing type, or a type
     * of 0, means no routing takes place.
     */
    private static final String TYPE_KEY = "type_key";
    private static final String ID_KEY = "id_key";

    /**
     * Builds the launch intent for a notification tap; type picks the screen in onResume (for
     * example 6 opens the chats list) and id is used only by type 1, as the product id for
     * DetailedProductFragment.
     */
    public static Intent startFromNotificatio(Context context, int type, long id) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(ID_KEY, id);
        return intent;
    }

    /**
     * Request codes for requestForPermissions; onRequestPermissionsResult reacts only to
     * READ_EXTERNAL_STORAGE_REQUEST_CODE.
     */
    public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 911;
    public static final int CAMERA_REQUEST_CODE = 9111;
    public static final String TAG = "MainFragment";
    /**
     * Passed to setOffscreenPageLimit; with the five pages put into the adapter, a limit of 4
     * keeps every page alive from any current page, so switching tabs does not rebuild their
     * fragments.
     */
    private static final int CACHED_FRAGMENT_COUNT = 4;


    /**
     * Callback for the most recent permission request; each request overwrites it, and it is
     * cleared after it fires once.
     */
    private PermissionCheckListener permissionCheckListener;
    /**
     * Filled by initDagger, so it is null until then; presenter.onViewReady and initUI2
     * dereference it and must run afterwards.
     */
    @Inject
    MainActivityPresenter presenter;
    @BindView(R.id.navigationView) NavigationView navigationView;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    /**
     * The frame and the pager are toggled as a pair: start methods show the frame and hide the
     * pager, while tab selection and popping the last back-stack entry do the reverse.
     */
    @BindView(R.id.mainContainer) FrameLayout frameLayout;
    @BindView(R.id.viewPager) BetterViewPager viewPager;
    @BindView(R.id.bottomBar) BottomBar bottomBar;

    //overlays
    @BindView(R.id.tutorial_image_container) RelativeLayout tutorialImageContainer;
    /**
     * Each tutorial overlay is made visible by showUserTutorial and hidden again by its own click
     * listener or by dismissAllOverlays.
     */
    @BindView(R.id.shop_from_duty_free_tutorial_container) RelativeLayout shopFromDutyFreeTutorial;
    @BindView(R.id.amazon_tutorial_container) RelativeLayout amazonTutorial;
    @BindView(R.id.my_deals_tutorial_container) RelativeLayout myDealsTutorialContainer;
    @BindView(R.id.small_tutorial_container) RelativeLayout smallTutorial;
    @BindView(R.id.my_trip_tutorial_container) RelativeLayout myTripTutorialContainer;
    @BindView(R.id.my_pelvezo_tutorial_container) RelativeLayout myPelvezoTutorialContainer;

    /**
     * Title and message text for showEnterBirthDateDialog.
     */
    @BindString(R.string.birthDateTitle) String birthDateTitle;
    @BindString(R.string.birthDateMessage) String birthDateMessage;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills every @BindView and @BindString field from the layout set on the line before, so
        // it must follow setContentView and precede anything that touches those fields.
        ButterKnife.bind(this);
        // Uses only bound views at this point; the header click listeners it sets reach the
        // presenter later, when tapped, so it may run before initDagger.
        initUI();
        // Must precede presenter.onViewReady and initUI2, both of which use the injected
        // presenter.
        initDagger();
        presenter.onViewReady(this);
        setChannels();
        initUI2();
        // Wires click-to-dismiss on the overlays; they are shown later by showUserTutorial.
        initDissmissOverlays();
    }

    /**
     * Gives each overlay a click listener that hides only that overlay, so a tap anywhere on it
     * closes it without affecting the others.
     */
    private void initDissmissOverlays() {

        tutorialImageContainer.setOnClickListener((v -> {
            tutorialImageContainer.setVisibility(View.GONE);
        }));

        shopFromDutyFreeTutorial.setOnClickListener((v -> {
            shopFromDutyFreeTutorial.setVisibility(View.GONE);
        }));

        amazonTutorial.setOnClickListener((v -> {
            amazonTutorial.setVisibility(View.GONE);
        }));

        myDealsTutorialContainer.setOnClickListener((v -> {
            myDealsTutorialContainer.setVisibility(View.GONE);
        }));
        smallTutorial.setOnClickListener(v -> {
            smallTutorial.setVisibility(View.GONE);
        });

        myTripTutorialContainer.setOnClickListener(v -> {
            myTripTutorialContainer.setVisibility(View.GONE);
        });


        myPelvezoTutorialContainer.setOnClickListener(v -> {
            myPelvezoTutorialContainer.setVisibility(View.GONE);
        });


    }

    /**
     * Hides all seven overlays at once; onTabSelected calls it first on every tab selection, so
     * switching tabs closes any tutorial left open.
     */
    private void dismissAllOverlays() {
        tutorialImageContainer.setVisibility(View.GONE);
        shopFromDutyFreeTutorial.setVisibility(View.GONE);
        amazonTutorial.setVisibility(View.GONE);
        myDealsTutorialContainer.setVisibility(View.GONE);
        smallTutorial.setVisibility(View.GONE);
        myTripTutorialContainer.setVisibility(View.GONE);
        myPelvezoTutorialContainer.setVisibility(View.GONE);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while a non-zero TYPE_KEY is present; removing the key at the end
        // stops a later resume, such as one after returning from another activity, from opening
        // the same screen again.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt(TYPE_KEY, 0) != 0) {
            // Defaults to 0 when the extra is missing; only case 1 uses it.
            long movingDetailedCarProductIdWithLatLng =
                    getIntent().getExtras().getLong(ID_KEY, 0L);

            // Types with no case here, such as 5, do nothing, but the type is still removed below.
            switch (getIntent().getExtras().getInt(TYPE_KEY, 0)) {
                case 1:

                    // This call only hides the pager and shows the frame; the
                    // DetailedProductFragment put in next is what appears there.
                    startDetailedRequestedItemFragment(movingDetailedCarProductIdWithLatLng);

                    DetailedProductFragment f = DetailedProductFragment.newInstance(movingDetailedCarProductIdWithLatLng);
                    getSupportFragmentManager().beginTransaction().
                            replace(R.id.mainContainer, f, DetailedProductFragment.class.getSimpleName()).
                            addToBackStack(DetailedProductFragment.class.getSimpleName()).commit();
                    break;
                // Types 2, 3 and 9 all open the same duty-free screen.
                case 2:
                    startBuyFromDutyFreeFragment();
                    break;

                case 3:

                    startBuyFromDutyFreeFragment();
                    break;

                case 4:

                    // Types 4 and 8 open MakeMoneyTravelingFragment on tab 1, type 7 on tab 0.
                    startMakeMoneyTravelingFragment(1);
                    break;
                case 6:

                    // Unlike the start methods, this case changes no container visibility itself
                    // before replacing the frame's content with ChatsFragment.
                    bottomBar.selectTabAtPosition(2);
                    getSupportFragmentManager().beginTransaction().
                            replace(R.id.mainContainer, new ChatsFragment(), ChatsFragment.class.getSimpleName()).
                            addToBackStack(ChatsFragment.class.getSimpleName()).commit();
                    break;
                case 7:
                    startMakeMoneyTravelingFragment(0);
                    break;
                case 8:
                    startMakeMoneyTravelingFragment(1);
                    break;
                case 9:
                    startBuyFromDutyFreeFragment();
                    break;
            }
            // Only the type is removed; the id extra stays, but it is read only when a type is
            // present.
            getIntent().removeExtra(TYPE_KEY);
        }
    }


    /**
     * Adds HowItWorksFragment on top of whatever the frame already holds instead of replacing it,
     * so back pops just this screen.
     */
    private void startHowItsWorks() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        final HowItWorksFragment fragment = new HowItWorksFragment();
        getSupportFragmentManager().
                beginTransaction().
                add(R.id.mainContainer, fragment, HelpAndSupportFragment.class.getSimpleName()).
                addToBackStack(HelpAndSupportFragment.class.getSimpleName()).commit();
    }

    /**
     * Routes a drawer menu id to its screen; logout is handed to the presenter, and any other id
     * does nothing.
     */
    private void onMenuItemClick(int itemId) {
        if (itemId == R.id.ourStory) {
            startOurStoryFragment();

        } else if (itemId == R.id.getInTouch) {
            startGetInTouchFragment();

        } else if (itemId == R.id.settings) {
            startSettingsFragment();

        } else if (itemId == R.id.helpAndSupport) {
            startHelpAndSupportFragment();

        } else if (itemId == R.id.how_it_works) {
            startHowItsWorks();
        } else if (itemId == R.id.logout){
            presenter.onLogout();
        }
    }


    /**
     * Shows each tutorial overlay once per stored ShowScreenModel, and only for a user whose login
     * token is neither null nor empty. The flag is saved as the overlay appears, not when it is
     * dismissed, so an overlay closed by a tab switch is still counted as shown. Screens map as
     * follows: 0 is my trip, 1 small, 2 duty free, 3 my deals, 4 image, 5 amazon and 6 my pelvezo.
     * Other numbers do nothing.
     */
    public void showUserTutorial(int screenNum) {

        // The null check must come before equals, which is called on the token; the user is read
        // from SharedPrefs once for each test.
        if (SharedPrefs.getSharedPrefs(getApplication()).getUser().getLoginToken() == null || SharedPrefs.getSharedPrefs(getApplication()).getUser().getLoginToken().equals(""))
            return;

        // The stored model is read, one flag is set, and the whole model is written back, so the
        // other six flags keep their saved values.
        ShowScreenModel showScreenModel = presenter.getSharedPreferences().getShowScreenModel();

        if (screenNum == 0) {

            if (!showScreenModel.isFirstScreenShown()) {
                myTripTutorialContainer.setVisibility(View.VISIBLE);
                showScreenModel.setFirstScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }



        } else if (screenNum == 1) {

            if (!showScreenModel.isSecondScreenShown()) {
                smallTutorial.setVisibility(View.VISIBLE);
                showScreenModel.setSecondScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }


        } else if (screenNum == 2) {

            if (!showScreenModel.isThirdScreenShown()) {
                shopFromDutyFreeTutorial.setVisibility(View.VISIBLE);
                showScreenModel.setThirdScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }



        } else if (screenNum == 3) {

            if (!showScreenModel.isFourthScreenShown()) {
                myDealsTutorialContainer.setVisibility(View.VISIBLE);
                showScreenModel.setFourthScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }



        } else if (screenNum == 4) {

            if (!showScreenModel.isFifthScreenShown()) {
                tutorialImageContainer.setVisibility(View.VISIBLE);
                showScreenModel.setFifthScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }



        }
        else if (screenNum == 5) {

            if (!showScreenModel.isSixthScreenShown()) {
                amazonTutorial.setVisibility(View.VISIBLE);
                showScreenModel.setSixthScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }



        }
        else if (screenNum == 6) {

            if (!showScreenModel.isSeventhScreenShown()) {
                myPelvezoTutorialContainer.setVisibility(View.VISIBLE);
                showScreenModel.setSeventhScreenShown(true);
                presenter.getSharedPreferences().setShowScreenModel(showScreenModel);
            }

        }

    }

    /**
     * Opens RateUserActivity; it must read both ids back as longs under the keys memberId and
     * requestId.
     */
    public void rateUser(long memberId,long requestId) {
        Intent intent = new Intent(this,RateUserActivity.class);
        intent.putExtra("memberId",memberId);
        intent.putExtra("requestId",requestId);
        startActivity(intent);

    }

    /**
     * Positions 2 and 4 are the bar tabs that changeTabIcons pairs with pager pages 2 and 4, the
     * chats and alerts pages; the counts are set as given.
     */
    public void setUnreadMessages(int unreadMessages, int unreadAlerts) {
        BottomBarTab chatBadge = bottomBar.getTabAtPosition(2);
        chatBadge.setBadgeCount(unreadMessages);

        BottomBarTab alertsBadge = bottomBar.getTabAtPosition(4);
        alertsBadge.setBadgeCount(unreadAlerts);
    }

    public  void showEnterBirthDateDialog() {
        AlertDialog.Builder builder;
        // The platform Material alert theme is used from Lollipop on, the default dialog theme
        // before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle(birthDateTitle)
                .setMessage(birthDateMessage)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Selects bar position 3, whose tab initUI2 maps to pager page 3,
                        // ProfileFragment for a signed-in user.
                        bottomBar.selectTabAtPosition(3);
                    }
                })
                .show();
    }

    /**
     * Enlarges the drawer menu titles, routes each menu tap through onMenuItemClick and closes the
     * drawer after it, then wires the drawer header.
     */
    private void initUI() {

        setUpMenuItemsTextSize();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Log.i("item", item.toString());
                int id = item.getItemId();
                onMenuItemClick(id);

                drawerLayout.closeDrawers();
                // Returning true marks the tapped item as handled and shows it as selected.
                return true;
            }
        });

        setUpMenuHeaderView();
    }

    /**
     * Shows or hides the logout entry of the drawer menu.
     */
    public void changeVisibleStatusLogoutItem(boolean show) {
        navigationView.getMenu().findItem(R.id.logout).setVisible(show);
    }

    
    /**
     * Expects the header at index 0 to contain closeDrawer, expandableLayout, myPelvezo,
     * myPelvezoPosts and myTransactions.
     */
    private void setUpMenuHeaderView() {
        navigationView.getHeaderView(0).findViewById(R.id.closeDrawer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
            }
        });

        // Tapping the myPelvezo title below opens or closes this expandable section of the header.
        final ExpandableLinearLayout expandableLayout = navigationView.getHeaderView(0).findViewById(R.id.expandableLayout);
        TextView myPelvezoText = navigationView.getHeaderView(0).findViewById(R.id.myPelvezo);
        // Scales the whole title, from index 0 to its length, to 1.3 times the normal text size,
        // matching setUpMenuItemsTextSize.
        SpannableString attrString = new SpannableString(myPelvezoText.getText().toString());
        int startIndexOfLink = 0;
        int endIndexOfLink = attrString.length();
        float scale = 1.3f;
        attrString.setSpan(new RelativeSizeSpan(scale), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        myPelvezoText.setText(attrString);
        myPelvezoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableLayout.toggle();
            }
        });

        navigationView.getHeaderView(0).findViewById(R.id.myPelvezoPosts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // An empty login token means no signed-in user, so the entry opens
                // JoinPelvezoFragmentMain instead of the posts screen; the drawer is closed either
                // way.
                if(!presenter.getUser().getLoginToken().isEmpty())
                {
                    startMyPelvezoPostsFragment();
                }else {
                    startJoinPelvezo();
                }

            }
        });

        navigationView.getHeaderView(0).findViewById(R.id.myTransactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Same sign-in gate as the posts entry, leading to the transactions screen.
                if(!presenter.getUser().getLoginToken().isEmpty())
                {
                    startMoneyTransactionsFragment();
                }else {
                    startJoinPelvezo();
                }

            }
        });
    }


    /**
     * Adds the join screen over the frame under the tag and back-stack name SignInFragment, the
     * same name startSignInFragment uses.
     */
    public void startJoinPelvezo() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new JoinPelvezoFragmentMain();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, "SignInFragment").
                addToBackStack("SignInFragment").commit();
    }

    /**
     * Wraps each menu title in a RelativeSizeSpan covering its full length, so every drawer entry
     * renders at 1.3 times the normal size.
     */
    private void setUpMenuItemsTextSize() {
        for (byte i = 0; i < navigationView.getMenu().size(); i++) {
            MenuItem item = navigationView.getMenu().getItem(i);
            SpannableString attrString = new SpannableString(item.getTitle().toString());
            int startIndexOfLink = 0;
            int endIndexOfLink = attrString.length();
            float scale = 1.3f;
            attrString.setSpan(new RelativeSizeSpan(scale), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(attrString);
        }
    }

    public void setUpWithDrawer(Toolbar toolbar) {

        // The two overrides only call through to EndDrawerToggle; they add no behaviour of their
        // own.
        EndDrawerToggle drawerToggle = new EndDrawerToggle(this, drawerLayout, toolbar, R.string.alerts, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // Called after the listener is added, so the toggle's icon matches whether the drawer is
        // currently open; the action bar's own home and up buttons are then turned off.
        drawerToggle.syncState();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void startShopForMeOverseasFragment(String fbLink) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);

        Bundle args = new Bundle();
        // Passes fbLink to BuyFromStoreFragment under the argument key title, which the fragment
        // has to read by that name.
        args.putString("title", fbLink);
        Fragment fragment = new BuyFromStoreFragment();
        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, SendItemOverseasFragment.class.getSimpleName()).
                addToBackStack(SendItemOverseasFragment.class.getSimpleName()).commit();
    }


    /**
     * Adds the sign-in screen over the frame, leaving the content beneath in place.
     */
    public void startSignInFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new SignInFragmentMain();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, "SignInFragment").
                addToBackStack("SignInFragment").commit();
    }

    public void startPayPalFragment(String memberId , String loginToken, String transactionId, long request_id, float totalAmount) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new PayPalFragment();

        // PayPalFragment must read these under the same keys: memberId, loginToken and
        // transactionId as strings, request_id as a long and total_amount as a float.
        Bundle bundle = new Bundle();
        bundle.putString("memberId",memberId);
        bundle.putString("loginToken",loginToken);
        bundle.putString("transactionId",transactionId);
        bundle.putLong("request_id",request_id);
        bundle.putFloat("total_amount",totalAmount);
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, "SignInFragment").
                addToBackStack("SignInFragment").commit();
    }

    /**
     * Only swaps the frame in for the pager; no fragment is added here, as onResume shows for
     * notification type 1.
     */
    @Override
    public void startDetailedRequestedItemFragment(long requestId) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void startSettingsFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new SettingsFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, SettingsFragment.class.getSimpleName()).
                addToBackStack(SettingsFragment.class.getSimpleName()).commit();
    }

    /**
     * Replaces the frame's content with AddExtraPaymentFragment, using an empty string as both tag
     * and back-stack name.
     */
    public void openExtraPayment(Product product) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        AddExtraPaymentFragment fragment = AddExtraPaymentFragment.newInstance(product);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, "").
                addToBackStack("").commit();
    }

    @Override
    public void startChangePasswordFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new ChangePasswordFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, ChangePasswordFragment.class.getSimpleName()).
                addToBackStack(ChangePasswordFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startForgotPasswordFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new ForgotPasswordFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, ForgotPasswordFragment.class.getSimpleName()).
                addToBackStack(ForgotPasswordFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startOurStoryFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new OurStoryFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, OurStoryFragment.class.getSimpleName()).
                addToBackStack(OurStoryFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startGetInTouchFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new GetInTouchFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, GetInTouchFragment.class.getSimpleName()).
                addToBackStack(GetInTouchFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startHelpAndSupportFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new HelpAndSupportFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, HelpAndSupportFragment.class.getSimpleName()).
                addToBackStack(HelpAndSupportFragment.class.getSimpleName()).commit();
    }

    /**
     * Replaces rather than adds, so the fragments the frame held are removed; popping this entry
     * brings them back.
     */
    @Override
    public void startMyPelvezoPostsFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new MyPelvezoPostsFragment();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, MyPelvezoPostsFragment.class.getSimpleName()).
                addToBackStack(MyPelvezoPostsFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startMoneyTransactionsFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new MoneyTransactionsFragment();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, MoneyTransactionsFragment.class.getSimpleName()).
                addToBackStack(MoneyTransactionsFragment.class.getSimpleName()).commit();
    }

    /**
     * The activity only forwards apiCall to HtmlContentFragment; nothing here subscribes to it.
     */
    @Override
    public void startHtmlContentFragment(Observable<ServerResponse<HtmlContent>> apiCall) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = HtmlContentFragment.newInstance(apiCall);
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, HtmlContentFragment.class.getSimpleName()).
                addToBackStack(HtmlContentFragment.class.getSimpleName()).commit();

    }


    @Override
    public void startAddEditProductFragment(ParsedPackage pPack, DetailedProduct product, String link, boolean isEdit, boolean isDutyFree) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        // newInstance takes the duty-free flag before the edit flag, the opposite order to this
        // method's parameters, so both calls to it must keep that order.
        Fragment fragment = AddEditProductFragment.newInstance(pPack, product, link, isDutyFree, isEdit);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, AddEditProductFragment.class.getSimpleName()).
                addToBackStack(AddEditProductFragment.class.getSimpleName()).commit();
    }

    @Override
    public void showSearchDialog(BaseSearchDialog.SearchResultProvider listener) {
        // Dialogs are shown through the support fragment manager, each tagged with its own class
        // name.
        SearchDialog dialog = SearchDialog.newInstance(listener);
        dialog.show(getSupportFragmentManager(), SearchDialog.class.getSimpleName());

    }

    @Override
    public void showBaseSearchDialog(BaseSearchDialog.SearchResultProvider listener) {
        BaseSearchDialog dialog = BaseSearchDialog.newInstance(listener);
        dialog.show(getSupportFragmentManager(), BaseSearchDialog.class.getSimpleName());
    }

    @Override
    public void startDeliveryLocationFragment(int fragmentType, Location location, ChangeListener<Location> listener) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        // Adds the location screen over the frame; fragmentType, location and listener go to the
        // fragment unchanged.
        Fragment fragment = DeliveryLocationFragment.newInstance(fragmentType, location, listener);
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, DeliveryLocationFragment.class.getSimpleName()).
                addToBackStack(DeliveryLocationFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startFaqFragment() {
        // Hands the FAQ page to whatever app handles ACTION_VIEW for that address, outside this
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.app-portal.example/faq"));
        startActivity(intent);
    }

    @Override
    public void startSplashActivity(boolean isLogout) {
        // Starts SplashActivity with the isLogout flag and finishes this activity, so back does
        // not return to it.
        Intent intent = new Intent(this,SplashActivity.class);
        intent.putExtra("isLogout",isLogout);
        startActivity(intent);
        finish();
    }

    @Override
    public void startSendItemOverseasFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new SendItemOverseasFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, SendItemOverseasFragment.class.getSimpleName()).
                addToBackStack(SendItemOverseasFragment.class.getSimpleName()).commit();
    }

    @Override
    public void requestForPermissions(PermissionCheckListener listener, int requestCode, String... permissions) {
        // The listener is stored before asking; below Android M no request is made and no result
        // arrives, so it is never called.
        this.permissionCheckListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean checkForPermission(String... permissions) {
        for (String permission : permissions) {
            int res = ContextCompat.checkSelfPermission(this, permission);
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calls the stored listener once, then drops it, when the read-storage request returns
        // with its first permission granted. A denial, an empty result (an interrupted request) or
        // any other request code, including CAMERA_REQUEST_CODE, calls nothing and leaves the
        // listener stored.
        switch (requestCode) {
            case READ_EXTERNAL_STORAGE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionCheckListener != null) {
                        permissionCheckListener.onPermissionEnabled();
                        permissionCheckListener = null;
                    }
                }
                break;
            }
        }
    }

    /**
     * Callback set by requestForPermissions and fired from onRequestPermissionsResult after the
     * storage permission is granted.
     */
    public interface PermissionCheckListener {
        void onPermissionEnabled();
    }

    @Override
    public void startWebViewFragment(Store store, boolean addItem) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment frag = BuyForMeWebViewFragment.newInstance(store, addItem);
        // Uses an unnamed back-stack entry; it still counts toward getBackStackEntryCount in
        // onBackPressed.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, frag, "WebViewFragment").
                addToBackStack(null).commit();
    }

    @Override
    public void startPaymentMethodFragment(Offer offer) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        PaymentMethodFragment fragment = PaymentMethodFragment.newInstance(offer);
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, PaymentMethodFragment.class.getSimpleName()).
                addToBackStack(PaymentMethodFragment.class.getSimpleName()).commit();
    }

    /**
     * Builds the payment screen from the product's extra-payment value, fees, amount and id
     * instead of from an Offer.
     */
    public void startPaymentMethodFragment(DetailedProduct product) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        PaymentMethodFragment fragment = PaymentMethodFragment.newInstance(product.getExtraPaymentValue(),
                product.getExtraPaymentFees(), product.getExtraPaymentAmount(), product.getId());
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, PaymentMethodFragment.class.getSimpleName()).
                addToBackStack(PaymentMethodFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startEmailVerificationFragment() {
        // Only the frame is made visible before leaving for EmailVerificationActivity; finishing
        // here removes this activity from the task.
        frameLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(this, EmailVerificationActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showDatePickerDialog(String title, DatePickerDialogFragment.PickedDateListener listener, String defaultDateText) {
        // Hands the listener, title and default date text to DatePickerDialogFragment.
        DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(listener, title, defaultDateText);
        dialog.show(getSupportFragmentManager(), DatePickerDialogFragment.class.getSimpleName());
    }

    @Override
    public void startMakeMoneyTravelingFragment(int currentTab) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        MakeMoneyTravelingFragment fragment = new MakeMoneyTravelingFragment();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, MakeMoneyTravelingFragment.class.getSimpleName()).
                addToBackStack(MakeMoneyTravelingFragment.class.getSimpleName()).commit();
        // commit only schedules the transaction, so selectTab reaches the fragment before it has
        // been attached or built its view.
        fragment.selectTab(currentTab);
    }


    @Override
    public void startAddEditTripFragment(Trip trip, ChangeListener<Trip> listener) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        // Replaces the frame's content with the trip form; the listener goes straight to the
        // fragment.
        Fragment fragment = AddEditTripFragment.newInstance(trip, listener);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, AddEditTripFragment.class.getSimpleName()).
                addToBackStack(AddEditTripFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startAddEditLiveNowFragment(Trip trip, ChangeListener<Trip> listener) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = AddEditLiveNowFragment.newInstance(trip, listener);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, AddEditLiveNowFragment.class.getSimpleName()).
                addToBackStack(AddEditLiveNowFragment.class.getSimpleName()).commit();
    }

    @Override
    public void showPhotoPreview(View imageView, String photoUrl) {

        // Shared-element transitions exist only from API 21, so older devices open the preview
        // plainly; newer ones animate imageView into PhotoPreviewActivity under the transition
        // name from R.string.previewTransition.
        if (Build.VERSION.SDK_INT < 21) {
            Intent previewIntent = new Intent(this, PhotoPreviewActivity.class);
            previewIntent.putExtra("photoUrl", photoUrl);
            startActivity(previewIntent);
        } else {
            Intent previewIntent = new Intent(this, PhotoPreviewActivity.class);
            previewIntent.putExtra("photoUrl", photoUrl);

            androidx.core.app.ActivityOptionsCompat activityOptions =
                    androidx.core.app.ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this,
                                    imageView,
                                    getString(R.string.previewTransition));

            startActivity(previewIntent, activityOptions.toBundle());
        }
    }


    @Override
    public void startBuyFromDutyFreeFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new ShopsFromDutyFreeFragment();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, ShopsFromDutyFreeFragment.class.getSimpleName()).
                addToBackStack(ShopsFromDutyFreeFragment.class.getSimpleName()).commit();
    }


    @Override
    public void startMemberProfileFragment(long userId) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        // Adds the member profile over the current frame content, so back returns to the screen it
        // was opened from.
        Fragment fragment = MemberProfileFragment.newInstance(userId);
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, MemberProfileFragment.class.getSimpleName()).
                addToBackStack(MemberProfileFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startVerificationFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new MainVerificationFragment();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, MainVerificationFragment.class.getSimpleName()).
                addToBackStack(MainVerificationFragment.class.getSimpleName()).commit();
    }

    @Override
    public void startDetailedChatFragment(Chat chat) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = DetailedChatFragment.newInstance(chat);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, DetailedChatFragment.class.getSimpleName()).
                addToBackStack(DetailedChatFragment.class.getSimpleName()).commit();
    }

    public void startSignUpFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new SignUpFragmentMain();
        getSupportFragmentManager().beginTransaction().
                add(R.id.mainContainer, fragment, "SignUpFragment").
                addToBackStack("SignUpFragment").commit();
    }

    /**
     * Opens BuyFromStoreFragment with no arguments, unlike startShopForMeOverseasFragment, which
     * passes a title, and replaces the frame's content instead of adding.
     */
    @Override
    public void startBuyFromStoreFragment() {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = new BuyFromStoreFragment();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, SendItemOverseasFragment.class.getSimpleName()).
                addToBackStack(SendItemOverseasFragment.class.getSimpleName()).commit();
    }


    @Override
    public void showAddCommentDialog(String requesterName, DetailedProduct product, AddCommentDialog.SendCommentActionListener listener) {
        // Passes the requester's name, the product and the listener to the comment dialog.
        AddCommentDialog dialog = AddCommentDialog.newInstance(requesterName, product, listener);
        dialog.show(getSupportFragmentManager(), AddCommentDialog.class.getSimpleName());
    }


    /**
     * Not part of IMainActivityOpts; shows the contact dialog for a trip.
     */
    public void showContactWithDialog(Trip trip, ContactWithDialog.ContactActionListener listener) {
        ContactWithDialog dialog = ContactWithDialog.newInstance(trip, listener);
        dialog.show(getSupportFragmentManager(), ContactWithDialog.class.getSimpleName());
    }


    @Override
    public void showFilterDialog(BaseSearchDialog.SearchResultProvider listener) {
        FilterDialog dialog = FilterDialog.newInstance(listener);
        dialog.show(getSupportFragmentManager(), FilterDialog.class.getSimpleName());

    }

    /**
     * Same as startAddEditProductFragment with isDutyFree true and isEdit false, given here in
     * newInstance's own order as true, false.
     */
    public void startAddEditDutyFreeProductFragment(ParsedPackage parsedPackage, DetailedProduct product, String link) {
        viewPager.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        Fragment fragment = AddEditProductFragment.newInstance(parsedPackage, product, link, true, false);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.mainContainer, fragment, AddEditProductFragment.class.getSimpleName()).
                addToBackStack(AddEditProductFragment.class.getSimpleName()).commit();
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to cancel its requests before the activity's own teardown runs.
        presenter.cancelRequests();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With one entry left, this press pops the last frame fragment, so the pager is shown
        // before super pops it; with more entries the frame stays up, and with none super finishes
        // the activity as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            frameLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }


    /**
     * Held in a field so the reselect listener can forward to the same handler.
     */
    private OnTabSelectListener onTabSelectListener;
    /**
     * False while the pager is between pages and true when it rests on one; onTabSelected changes
     * pages only when it is true, so a tab selection that arrives mid-swipe does not move the
     * pager.
     */
    boolean canSwitchFragments = true;


    public void initUI2() {
        // Each bottom-bar title is shown upper-cased; this runs once, when the bar is set up.
        for (byte i = 0; i < bottomBar.getTabCount(); i++) {
            BottomBarTab tab = bottomBar.getTabAtPosition(i);
            tab.setTitle(tab.getTitle().toUpperCase());
        }

        onTabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // Runs on every selection, even when the page change below is skipped.
                dismissAllOverlays();
                if (canSwitchFragments) {
                    // Each tab hides the frame, shows the pager and scrolls smoothly to its page:
                    // home 0, activity 1, messages 2, profile 3, alerts 4; the activity tab also
                    // asks for tutorial 6.
                    if (tabId == R.id.tab_home) {
                        frameLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(0, true);
                    } else if (tabId == R.id.tab_activity) {
                        frameLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(1, true);
                        showUserTutorial(6);
                    } else if (tabId == R.id.tab_messages) {
                        frameLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(2, true);
                    } else if (tabId == R.id.tab_profile) {
                        frameLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(3, true);
                    } else if (tabId == R.id.tab_alerts) {
                        frameLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(4, true);
                    }
                }
            }
        };

        bottomBar.setOnTabSelectListener(onTabSelectListener);

        // Reselecting a tab runs the same handler, so tapping the current tab while a frame
        // fragment is open brings the pager back without popping the back stack.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(int tabId) {
                onTabSelectListener.onTabSelected(tabId);
            }
        });


        // Page 0 is always HomeFragment; pages 1 to 4 are the real tabs only when the login token
        // is not empty, and otherwise four separate JoinPelvezoFragmentMain instances. The choice
        // is made once here, during onCreate.
        SparseArray<Fragment> arrayF = new SparseArray<>(MainViewPagerAdapter.NUM_ITEMS);
        arrayF.append(0, new HomeFragment());

        if(!presenter.getUser().getLoginToken().isEmpty()){

            arrayF.append(1, new ActivityFragment());
            arrayF.append(2, new ChatsFragment());
            arrayF.append(3, new ProfileFragment());
            arrayF.append(4, new AlertsFragment());
        }else {

            arrayF.append(1, new JoinPelvezoFragmentMain());
            arrayF.append(2, new JoinPelvezoFragmentMain());
            arrayF.append(3, new JoinPelvezoFragmentMain());
            arrayF.append(4, new JoinPelvezoFragmentMain());
        }

        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), arrayF);

        viewPager.setOffscreenPageLimit(CACHED_FRAGMENT_COUNT);
        viewPager.setAdapter(adapter);

        // Moves the bottom-bar highlight to the page a swipe is heading for, before the swipe
        // settles, and tracks whether the pager is at rest.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // position is the last page given by onPageSelected; tempPosition is the page whose
            // tab was last highlighted, starting at 0.
            int position = 0, tempPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // An offset of 0 means the pager rests exactly on a page; any other value means a
                // drag or settle is in progress.
                if (positionOffset == 0) {
                    canSwitchFragments = true;
                } else {
                    if (canSwitchFragments) {
                        canSwitchFragments = false;
                    }
                }

                // Forward drag, when the reported left page is at or past the selected one: the
                // highlight moves to the next page once more than 60% of it shows. Example: from
                // page 1, offsets 0.3 then 0.65 keep tab 1 and then select tab 2.
                if (this.position <= position) {
                    if (positionOffset > 0.6) {
                        // The tempPosition check calls changeTabIcons only when the target page
                        // changes, not on every scroll frame.
                        if (tempPosition != position + 1) {
                            tempPosition = position + 1;
                            changeTabIcons(tempPosition);
                        }
                    } else {
                        // At rest the highlight is re-synced even if tempPosition already matches.
                        if ((tempPosition != position) || positionOffset == 0) {
                            tempPosition = position;
                            changeTabIcons(tempPosition);
                        }
                    }
                } else {
                    // Backward drag, when the reported page is left of the selected one: the
                    // offset falls from 1. Example: from page 2 toward 1, tab 2 stays while the
                    // offset is above 0.4 and tab 1 is selected once it drops to 0.4, when 60% of
                    // page 1 shows, matching the forward rule.
                    if (positionOffset > 0.4) {
                        if (tempPosition != position + 1) {
                            tempPosition = position + 1;
                            changeTabIcons(tempPosition);
                        }
                    } else {
                        if (tempPosition != position) {
                            tempPosition = position;
                            changeTabIcons(tempPosition);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // On page 4, the alerts page, swiping is turned off, so leaving it takes a tab
                // tap; every other page turns it back on.
                this.position = position;
                if (position == 4)
                    viewPager.setAllowSwipe(false);
                else
                    viewPager.setAllowSwipe(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Selects, with animation, the bar tab at the same index as the page, and skips it when that
     * tab is already current; values outside 0 to 4 do nothing.
     */
    private void changeTabIcons(int position) {
        if (position == 0) {
            if (bottomBar.getCurrentTabPosition() != 0)
                bottomBar.selectTabAtPosition(0, true);

        } else if (position == 1) {
            if (bottomBar.getCurrentTabPosition() != 1)
                bottomBar.selectTabAtPosition(1, true);
        } else if (position == 2) {

            if (bottomBar.getCurrentTabPosition() != 2)
                bottomBar.selectTabAtPosition(2, true);
        } else if (position == 3) {
            if (bottomBar.getCurrentTabPosition() != 3)
                bottomBar.selectTabAtPosition(3, true);
        } else if (position == 4) {

            if (bottomBar.getCurrentTabPosition() != 4)
                bottomBar.selectTabAtPosition(4, true);
        }
    }

    /**
     * Shows a fixed age message with the platform Material alert theme and an alert icon; its
     * button only closes the dialog.
     */
    public void showAlert(){
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage("Sorry your age does not allow you to add trips please check terms and conditions")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Same single-button alert for any message, using the app's MyDialogTheme and no icon.
     */
    public void showAlert(String message){
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }




    private void setChannels() {
        // Notification channels exist only from Android O; the channel id comes from resources,
        // its user-visible name is default, and it has low importance. Creating a channel whose id
        // already exists leaves its importance as it was, so running this on every onCreate keeps
        // one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String id = getString(R.string.default_notification_channel_id);
            String channelName = "default";

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(id,
                        channelName, NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    private void initDagger() {
        // The application object must be a PelvezoApp, or this cast throws.
        ApplicationComponent component = ((PelvezoApp) getApplication()).getComponent();
        // Builds the presenters component on top of the application component and injects this
        // activity, which fills presenter.
        DaggerPresentersComponent.builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }
}
