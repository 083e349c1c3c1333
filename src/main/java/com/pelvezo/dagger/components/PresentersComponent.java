/*
 * Declares the activity-scoped Dagger component that fills the @Inject members of activities,
 * fragments and a dialog, using bindings from PresenterModule and the SharedPrefs that
 * ApplicationComponent exposes. Android creates these views itself, so field injection is how
 * their dependencies arrive: once the component is built with an ApplicationComponent, each view
 * is passed to the overload for its own type. Dagger checks every listed type at compile time and
 * fails if any of their @Inject members has no binding.
 */
package com.pelvezo.dagger.components;

import com.pelvezo.dagger.modules.PresenterModule;
import com.pelvezo.dagger.scopes.PerActivity;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.SignInFragmentMain;
import com.pelvezo.views.SignUpFragmentMain;
import com.pelvezo.views.activities.EmailVerificationActivity;
import com.pelvezo.views.activities.EnterVerificationActivity;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.RateUserActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.fragments.AddExtraPaymentFragment;
import com.pelvezo.views.fragments.BuyForMeWebViewFragment;
import com.pelvezo.views.fragments.ForgotPasswordSplashFragment;
import com.pelvezo.views.fragments.HtmlContentFragment;
import com.pelvezo.views.fragments.PayPalFragment;
import com.pelvezo.views.fragments.landing.HowItWorksSplashFragment;
import com.pelvezo.views.fragments.landing.IntroFragment;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment;
import com.pelvezo.views.fragments.landing.SignInFragment;
import com.pelvezo.views.fragments.landing.SignUpFragment;
import com.pelvezo.views.fragments.landing.VerificationFragment;
import com.pelvezo.views.fragments.main.AddEditLiveNowFragment;
import com.pelvezo.views.fragments.main.AddEditProductFragment;
import com.pelvezo.views.fragments.main.AddEditTripFragment;
import com.pelvezo.views.fragments.main.AllProductsFragment;
import com.pelvezo.views.fragments.main.DeliveryLocationFragment;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals;
import com.pelvezo.views.fragments.main.GetLegalFragment;
import com.pelvezo.views.fragments.main.MainFragment;
import com.pelvezo.views.fragments.main.MainVerificationFragment;
import com.pelvezo.views.fragments.main.MemberProfileFragment;
import com.pelvezo.views.fragments.main.PayWithStripeFragment;
import com.pelvezo.views.fragments.main.PaymentMethodFragment;
import com.pelvezo.views.fragments.main.RecentAction;
import com.pelvezo.views.fragments.main.menu.FaqFragment;
import com.pelvezo.views.fragments.main.menu.HelpAndSupportFragment;
import com.pelvezo.views.fragments.main.menu.HowItWorksFragment;
import com.pelvezo.views.fragments.main.menu.OurStoryFragment;
import com.pelvezo.views.fragments.main.menu.SendFeedBackFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.PaidFragment;
import com.pelvezo.views.fragments.main.menu.settings.ChangePasswordFragment;
import com.pelvezo.views.fragments.main.menu.settings.ForgotPasswordFragment;
import com.pelvezo.views.fragments.main.menu.settings.SettingsFragment;
import com.pelvezo.views.fragments.main.tabs.ActivityFragment;
import com.pelvezo.views.fragments.main.tabs.AlertsFragment;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment;
import com.pelvezo.views.fragments.main.tabs.ProfileFragment;
import com.pelvezo.views.fragments.main.tabs.home.BrowseRequestsFragment;
import com.pelvezo.views.fragments.main.tabs.home.BuyFromStoreFragment;
import com.pelvezo.views.fragments.main.tabs.home.DutyFreeRequestsFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.LiveNowFragment;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment;
import com.pelvezo.views.fragments.main.tabs.home.ShopForMeOverseasFragment;
import com.pelvezo.views.fragments.main.tabs.home.ShopsFromDutyFreeFragment;
import com.pelvezo.views.fragments.main.tabs.home.TripsFragment;
import com.pelvezo.views.fragments.main.tabs.messages.ChatsFragment;
import com.pelvezo.views.fragments.main.tabs.messages.DetailedChatFragment;

import dagger.Component;

/**
 *
 * For the Activities, Fragments and dialogs only
 *
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PresenterModule.class})
public interface PresentersComponent {

    // Fields injected here are null until this call returns, so a view must call inject before any
    // of its code reads them.
    void inject(JoinPelvezoFragmentMain fragment);
    void inject(SignInFragmentMain fragment);
    void inject(SignUpFragmentMain signUpFragmentMain);
    // Android can recreate activities and fragments, for example on configuration changes; each
    // new instance starts with null fields and has to be injected again.
    void inject(EmailVerificationActivity emailVerificationActivity);
    void inject(EnterVerificationActivity enterVerificationActivity);
    void inject(MainActivity mainActivity);
    void inject(RateUserActivity rateUserActivity);
    void inject(SplashActivity splashActivity);

    // A subclass of BaseSearchDialog passed here gets only the members declared on
    // BaseSearchDialog and its supertypes; @Inject fields added in the subclass stay null unless
    // it gets an overload of its own.
    void inject(BaseSearchDialog baseSearchDialog);

    // Scoped bindings are cached per PresentersComponent instance, so two views injected through
    // the same instance share them, and views given different instances do not.
    void inject(AddExtraPaymentFragment addNewExtraPaymentFragment);
    void inject(BuyForMeWebViewFragment buyForMeWebViewFragment);
    void inject(ForgotPasswordSplashFragment forgotPasswordSplashFragment);
    void inject(HtmlContentFragment htmlContentFragment);
    void inject(PayPalFragment payPalFragment);

    // NetworkComponent carries the same @PerActivity annotation, but scoped instances belong to a
    // component instance, so nothing scoped here is shared with objects injected through
    // NetworkComponent.
    void inject(HowItWorksSplashFragment howItWorksSplashFragment);
    void inject(IntroFragment introFragment);
    void inject(JoinPelvezoFragment joinPelvezoFragment);
    void inject(SignInFragment signInFragment);
    void inject(SignUpFragment signUpFragment);
    void inject(VerificationFragment verificationFragment);
    void inject(AddEditLiveNowFragment addEditLiveNowFragment);
    void inject(AddEditProductFragment addEditProductFragment);
    void inject(AddEditTripFragment addEditTripFragment);
    void inject(AllProductsFragment allProductsFragment);
    void inject(DeliveryLocationFragment deliveryLocationFragment);
    void inject(DetailedProductFragment detailedProductFragment);
    void inject(DetailedProductFromMyDeals detailedProductFromMyDeals);
    void inject(GetLegalFragment getLegalFragment);
    void inject(MainFragment mainFragment);
    void inject(MainVerificationFragment mainVerificationFragment);
    void inject(MemberProfileFragment memberProfileFragment);
    void inject(PayWithStripeFragment payWithStripeFragment);
    void inject(PaymentMethodFragment paymentMethodFragment);
    void inject(RecentAction recentAction);
    // Injection runs superclass first, so members inherited from a superclass are filled before
    // the view's own @Inject methods run.
    void inject(FaqFragment faqFragment);
    void inject(HelpAndSupportFragment helpAndSupportFragment);
    void inject(HowItWorksFragment howItWorksFragment);
    void inject(OurStoryFragment ourStoryFragment);
    void inject(SendFeedBackFragment sendFeedBackFragment);
    void inject(MyProductsFragment myProductsFragment);
    void inject(MyTripsFragment myTripsFragment);
    void inject(MyCollectionsFragment myCollectionsFragment);
    void inject(PaidFragment paidFragment);
    // A new application-wide dependency reaches these views only after a provision method for it
    // is added to ApplicationComponent, which exposes only SharedPrefs.
    void inject(ChangePasswordFragment changePasswordFragment);
    void inject(ForgotPasswordFragment forgotPasswordFragment);
    void inject(SettingsFragment settingsFragment);
    void inject(ActivityFragment activityFragment);
    void inject(AlertsFragment alertsFragment);
    void inject(MyIncomesFragment myIncomesFragment);
    void inject(ProfileFragment profileFragment);
    // Injecting the same view twice replaces its fields; unscoped bindings give fresh objects,
    // while any scoped ones return the instance this component already holds.
    void inject(BrowseRequestsFragment browseRequestsFragment);
    void inject(BuyFromStoreFragment buyFromStoreFragment);
    void inject(DutyFreeRequestsFragment dutyFreeRequestsFragment);
    void inject(HomeFragment homeFragment);
    void inject(LiveNowFragment liveNowFragment);
    void inject(SendItemOverseasFragment sendItemOverseasFragment);
    void inject(ShopForMeOverseasFragment shopForMeOverseasFragment);
    void inject(ShopsFromDutyFreeFragment shopsFromDutyFreeFragment);
    // Removing an overload breaks every caller that passes that type: the call stops compiling
    // unless a supertype overload exists, and in that case the subtype's own fields silently stay
    // unset.
    void inject(TripsFragment tripsFragment);
    void inject(ChatsFragment chatsFragment);
    // Adding a view means adding an overload with its concrete type; the build then fails until
    // every @Inject member on that type has a binding from PresenterModule or
    // ApplicationComponent.
    void inject(DetailedChatFragment detailedChatFragment);
}
