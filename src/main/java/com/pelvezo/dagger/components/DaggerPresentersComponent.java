/*
 * Supplies presenters and shared preferences to the app's activities, fragments and one dialog
 * through the Dagger library. A Builder collects a PresenterModule, or makes a default one, and a
 * required ApplicationComponent; build() hands both to the private constructor, whose initialize
 * step wraps one PresenterModule factory per presenter type in DoubleCheck. Each public inject
 * overload forwards to a private injectX helper, which calls that view's MembersInjector with the
 * presenter from its provider and, for many views, with the SharedPreferences fetched from the
 * ApplicationComponent at that moment. Every presenter provider is memoized, so one component
 * instance hands the same presenter object to each view of a given type it injects. Callers must
 * therefore build the component before any inject call, and reuse that one component wherever
 * presenters are meant to be shared.
 */
package com.pelvezo.dagger.components;

import com.pelvezo.dagger.modules.PresenterModule;
import com.pelvezo.dagger.modules.PresenterModule_ProvideActivityFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideAddEditLiveNowFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideAddEditTripFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideAddExtraPaymentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideAddItemFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideAlertsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideAllProductsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideBrowseRequestFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideBuyForMeFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideBuyForMeProductsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideBuyForMeWebViewFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideBuyFromStoreFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideChangePasswordFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideDeliveryLocationFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideDetailedChatFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideDetailedProductFromMyDealsPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideDetailedRequestedItemFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideDutyFreeRequestsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideEmailVerificationFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideEnterVerificationActivityPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideFaqFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideForgotPasswordFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideHelpAndSupportFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideHomeFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideHowAppWorksFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideIntroFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideJSignInFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideJSignUpFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideJoinPelvezoFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideJoinPelvezoMainPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideLiveNowFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMainActivityPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMainFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMainVerificationFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMemberProfileFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMessagesFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMyCollectionsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMyIncomesPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMyProductsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideMyTripsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidePaidFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidePayWithStripePresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidePaymentMethodFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideProfileFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideSettingsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideSignUpFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideSplashActivityPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideTripsFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvideVerificationFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesForgotPasswordSplashFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesGetLegalFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesHowItFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesHowItWorksSplashFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesOurStoryFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesPayWithPayPallPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesRateUserActivityPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesSendFeedBackFragmentPresenterFactory;
import com.pelvezo.dagger.modules.PresenterModule_ProvidesSignInFragmentPresenterFactory;
import com.pelvezo.presenters.AddExtraPaymentPresenter;
import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter;
import com.pelvezo.presenters.EnterVerificationActivityPresenter;
import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter;
import com.pelvezo.presenters.HtmlContentFragmentPresenter;
import com.pelvezo.presenters.JoinPelvezoMainPresenter;
import com.pelvezo.presenters.OurStoryFragmentPresenter;
import com.pelvezo.presenters.PayWithPayPallPresenter;
import com.pelvezo.presenters.PayWithStripePresenter;
import com.pelvezo.presenters.SignInFragmentPresenterMain;
import com.pelvezo.presenters.SignUpFragmentPresenterMain;
import com.pelvezo.presenters.landing.HowItWorksSplashFragmentPresenter;
import com.pelvezo.presenters.landing.IntroFragmentPresenter;
import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter;
import com.pelvezo.presenters.landing.SignInFragmentPresenter;
import com.pelvezo.presenters.landing.SignUpFragmentPresenter;
import com.pelvezo.presenters.landing.SplashActivityPresenter;
import com.pelvezo.presenters.landing.VerificationFragmentPresenter;
import com.pelvezo.presenters.main.ActivityFragmentPresenter;
import com.pelvezo.presenters.main.AddEditLiveNowFragmentPresenter;
import com.pelvezo.presenters.main.AddEditProductFragmentPresenter;
import com.pelvezo.presenters.main.AddEditTripFragmentPresenter;
import com.pelvezo.presenters.main.AlertsFragmentPresenter;
import com.pelvezo.presenters.main.AllProductsFragmentPresenter;
import com.pelvezo.presenters.main.BrowseRequestFragmentPresenter;
import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter;
import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter;
import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter;
import com.pelvezo.presenters.main.ChatsFragmentPresenter;
import com.pelvezo.presenters.main.DeliveryLocationFragmentPresenter;
import com.pelvezo.presenters.main.DetailedChatFragmentPresenter;
import com.pelvezo.presenters.main.DetailedProductFragmentPresenter;
import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter;
import com.pelvezo.presenters.main.EmailVerificationActivityPresenter;
import com.pelvezo.presenters.main.FaqFragmentPresenter;
import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter;
import com.pelvezo.presenters.main.GetLegalFragmentPresenter;
import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter;
import com.pelvezo.presenters.main.HomeFragmentPresenter;
import com.pelvezo.presenters.main.HowItWorksFragmentPresenter;
import com.pelvezo.presenters.main.LiveNowFragmentPresenter;
import com.pelvezo.presenters.main.MainActivityPresenter;
import com.pelvezo.presenters.main.MainFragmentPresenter;
import com.pelvezo.presenters.main.MainVerificationFragmentPresenter;
import com.pelvezo.presenters.main.MemberProfileFragmentPresenter;
import com.pelvezo.presenters.main.MyCollectionsFragmentPresenter;
import com.pelvezo.presenters.main.MyIncomesPresenter;
import com.pelvezo.presenters.main.MyProductsFragmentPresenter;
import com.pelvezo.presenters.main.MyTripsFragmentPresenter;
import com.pelvezo.presenters.main.PaidFragmentPresenter;
import com.pelvezo.presenters.main.PaymentMethodFragmentPresenter;
import com.pelvezo.presenters.main.ProfileFragmentPresenter;
import com.pelvezo.presenters.main.RateUserActivityPresenter;
import com.pelvezo.presenters.main.SendFeedBackFragmentPresenter;
import com.pelvezo.presenters.main.SendItemOverseasFragmentPresenter;
import com.pelvezo.presenters.main.SettingsFragmentPresenter;
import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter;
import com.pelvezo.presenters.main.TripsFragmentPresenter;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.JoinPelvezoFragmentMain_MembersInjector;
import com.pelvezo.views.SignInFragmentMain;
import com.pelvezo.views.SignInFragmentMain_MembersInjector;
import com.pelvezo.views.SignUpFragmentMain;
import com.pelvezo.views.SignUpFragmentMain_MembersInjector;
import com.pelvezo.views.activities.EmailVerificationActivity;
import com.pelvezo.views.activities.EmailVerificationActivity_MembersInjector;
import com.pelvezo.views.activities.EnterVerificationActivity;
import com.pelvezo.views.activities.EnterVerificationActivity_MembersInjector;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.MainActivity_MembersInjector;
import com.pelvezo.views.activities.RateUserActivity;
import com.pelvezo.views.activities.RateUserActivity_MembersInjector;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.activities.SplashActivity_MembersInjector;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.dialogs.BaseSearchDialog_MembersInjector;
import com.pelvezo.views.fragments.AddExtraPaymentFragment;
import com.pelvezo.views.fragments.AddExtraPaymentFragment_MembersInjector;
import com.pelvezo.views.fragments.BuyForMeWebViewFragment;
import com.pelvezo.views.fragments.BuyForMeWebViewFragment_MembersInjector;
import com.pelvezo.views.fragments.ForgotPasswordSplashFragment;
import com.pelvezo.views.fragments.ForgotPasswordSplashFragment_MembersInjector;
import com.pelvezo.views.fragments.HtmlContentFragment;
import com.pelvezo.views.fragments.HtmlContentFragment_MembersInjector;
import com.pelvezo.views.fragments.PayPalFragment;
import com.pelvezo.views.fragments.PayPalFragment_MembersInjector;
import com.pelvezo.views.fragments.landing.HowItWorksSplashFragment;
import com.pelvezo.views.fragments.landing.HowItWorksSplashFragment_MembersInjector;
import com.pelvezo.views.fragments.landing.IntroFragment;
import com.pelvezo.views.fragments.landing.IntroFragment_MembersInjector;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment_MembersInjector;
import com.pelvezo.views.fragments.landing.SignInFragment;
import com.pelvezo.views.fragments.landing.SignInFragment_MembersInjector;
import com.pelvezo.views.fragments.landing.SignUpFragment;
import com.pelvezo.views.fragments.landing.SignUpFragment_MembersInjector;
import com.pelvezo.views.fragments.landing.VerificationFragment;
import com.pelvezo.views.fragments.landing.VerificationFragment_MembersInjector;
import com.pelvezo.views.fragments.main.AddEditLiveNowFragment;
import com.pelvezo.views.fragments.main.AddEditLiveNowFragment_MembersInjector;
import com.pelvezo.views.fragments.main.AddEditProductFragment;
import com.pelvezo.views.fragments.main.AddEditProductFragment_MembersInjector;
import com.pelvezo.views.fragments.main.AddEditTripFragment;
import com.pelvezo.views.fragments.main.AddEditTripFragment_MembersInjector;
import com.pelvezo.views.fragments.main.AllProductsFragment;
import com.pelvezo.views.fragments.main.AllProductsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.DeliveryLocationFragment;
import com.pelvezo.views.fragments.main.DeliveryLocationFragment_MembersInjector;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.DetailedProductFragment_MembersInjector;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals_MembersInjector;
import com.pelvezo.views.fragments.main.GetLegalFragment;
import com.pelvezo.views.fragments.main.GetLegalFragment_MembersInjector;
import com.pelvezo.views.fragments.main.MainFragment;
import com.pelvezo.views.fragments.main.MainFragment_MembersInjector;
import com.pelvezo.views.fragments.main.MainVerificationFragment;
import com.pelvezo.views.fragments.main.MainVerificationFragment_MembersInjector;
import com.pelvezo.views.fragments.main.MemberProfileFragment;
import com.pelvezo.views.fragments.main.MemberProfileFragment_MembersInjector;
import com.pelvezo.views.fragments.main.PayWithStripeFragment;
import com.pelvezo.views.fragments.main.PayWithStripeFragment_MembersInjector;
import com.pelvezo.views.fragments.main.PaymentMethodFragment;
import com.pelvezo.views.fragments.main.PaymentMethodFragment_MembersInjector;
import com.pelvezo.views.fragments.main.RecentAction;
import com.pelvezo.views.fragments.main.RecentAction_MembersInjector;
import com.pelvezo.views.fragments.main.menu.FaqFragment;
import com.pelvezo.views.fragments.main.menu.FaqFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.HelpAndSupportFragment;
import com.pelvezo.views.fragments.main.menu.HelpAndSupportFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.HowItWorksFragment;
import com.pelvezo.views.fragments.main.menu.HowItWorksFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.OurStoryFragment;
import com.pelvezo.views.fragments.main.menu.OurStoryFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.SendFeedBackFragment;
import com.pelvezo.views.fragments.main.menu.SendFeedBackFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.PaidFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.PaidFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.settings.ChangePasswordFragment;
import com.pelvezo.views.fragments.main.menu.settings.ChangePasswordFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.settings.ForgotPasswordFragment;
import com.pelvezo.views.fragments.main.menu.settings.ForgotPasswordFragment_MembersInjector;
import com.pelvezo.views.fragments.main.menu.settings.SettingsFragment;
import com.pelvezo.views.fragments.main.menu.settings.SettingsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.ActivityFragment;
import com.pelvezo.views.fragments.main.tabs.AlertsFragment;
import com.pelvezo.views.fragments.main.tabs.AlertsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.ProfileFragment;
import com.pelvezo.views.fragments.main.tabs.ProfileFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.BaseAddEditProductFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.BrowseRequestsFragment;
import com.pelvezo.views.fragments.main.tabs.home.BrowseRequestsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.BuyFromStoreFragment;
import com.pelvezo.views.fragments.main.tabs.home.BuyFromStoreFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.DutyFreeRequestsFragment;
import com.pelvezo.views.fragments.main.tabs.home.DutyFreeRequestsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.LiveNowFragment;
import com.pelvezo.views.fragments.main.tabs.home.LiveNowFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.ShopForMeOverseasFragment;
import com.pelvezo.views.fragments.main.tabs.home.ShopForMeOverseasFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.home.ShopsFromDutyFreeFragment;
import com.pelvezo.views.fragments.main.tabs.home.TripsFragment;
import com.pelvezo.views.fragments.main.tabs.home.TripsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.messages.ChatsFragment;
import com.pelvezo.views.fragments.main.tabs.messages.ChatsFragment_MembersInjector;
import com.pelvezo.views.fragments.main.tabs.messages.DetailedChatFragment;
import com.pelvezo.views.fragments.main.tabs.messages.DetailedChatFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PresentersComponent. Its state is the ApplicationComponent reference plus one
 * Provider field per presenter type. All of them are assigned once, in initialize, and only read
 * afterwards. Instances can be obtained only through builder().build(), because the constructor is
 * private.
 */
public final class DaggerPresentersComponent implements PresentersComponent {
  /**
   * Holds the SplashActivityPresenter behind DoubleCheck. The first get() asks the module factory
   * for a presenter, and each later get() on this component returns that same object. A recreated
   * SplashActivity injected by the same component therefore receives the earlier presenter again,
   * not a new one.
   */
  private Provider<SplashActivityPresenter> provideSplashActivityPresenterProvider;

  private Provider<IntroFragmentPresenter> provideIntroFragmentPresenterProvider;

  /**
   * Supplies the landing-package JoinPelvezoFragmentPresenter to JoinPelvezoFragment only.
   * JoinPelvezoFragmentMain gets a different type, JoinPelvezoMainPresenter, from
   * provideJoinPelvezoMainPresenterProvider.
   */
  private Provider<JoinPelvezoFragmentPresenter> provideJoinPelvezoFragmentPresenterProvider;

  /**
   * The field carries the JSignIn prefix of its module method. It supplies the landing-package
   * SignInFragmentPresenter to SignInFragment. SignInFragmentMain is served by
   * providesSignInFragmentPresenterProvider, which holds SignInFragmentPresenterMain instead.
   */
  private Provider<SignInFragmentPresenter> provideJSignInFragmentPresenterProvider;

  /**
   * Supplies the landing-package SignUpFragmentPresenter to SignUpFragment. The similarly named
   * provideSignUpFragmentPresenterProvider further down holds SignUpFragmentPresenterMain, and
   * only SignUpFragmentMain reads it.
   */
  private Provider<SignUpFragmentPresenter> provideJSignUpFragmentPresenterProvider;

  /**
   * Read by injectVerificationFragment, which also gives that fragment the shared preferences. The
   * presenter is set first, then the preferences.
   */
  private Provider<VerificationFragmentPresenter> provideVerificationFragmentPresenterProvider;

  /**
   * Source of SharedPreferences for the views that take them. It is read on each such injection
   * and never cached here. Builder.build refuses to construct a component without it, so it is
   * non-null on every instance. Whether repeated sharedPreferences() calls return one object is up
   * to the ApplicationComponent.
   */
  private ApplicationComponent applicationComponent;

  /**
   * The field name refers to HowAppWorks, but it holds an HtmlContentFragmentPresenter, and
   * HtmlContentFragment is its only consumer. HowItWorksFragment and HowItWorksSplashFragment each
   * read separate providers, providesHowItFragmentPresenterProvider and
   * providesHowItWorksSplashFragmentPresenterProvider.
   */
  private Provider<HtmlContentFragmentPresenter> provideHowAppWorksFragmentPresenterProvider;

  private Provider<RateUserActivityPresenter> providesRateUserActivityPresenterProvider;

  private Provider<MainActivityPresenter> provideMainActivityPresenterProvider;

  /**
   * Supplies the top-level-package EnterVerificationActivityPresenter to
   * EnterVerificationActivity. EmailVerificationActivity uses
   * provideEmailVerificationFragmentPresenterProvider and a different presenter type.
   */
  private Provider<EnterVerificationActivityPresenter>
      provideEnterVerificationActivityPresenterProvider;

  private Provider<MainFragmentPresenter> provideMainFragmentPresenterProvider;

  private Provider<HomeFragmentPresenter> provideHomeFragmentPresenterProvider;

  private Provider<AlertsFragmentPresenter> provideAlertsFragmentPresenterProvider;

  private Provider<ProfileFragmentPresenter> provideProfileFragmentPresenterProvider;

  /**
   * The field name refers to Messages, but it holds a ChatsFragmentPresenter, and only
   * ChatsFragment receives it. DetailedChatFragment has its own DetailedChatFragmentPresenter
   * provider, so the list and the detail screens never share a presenter.
   */
  private Provider<ChatsFragmentPresenter> provideMessagesFragmentPresenterProvider;

  /**
   * Holds BrowseRequestFragmentPresenter (singular Request) and is injected into
   * BrowseRequestsFragment (plural). Renaming either class requires matching the module method and
   * this field.
   */
  private Provider<BrowseRequestFragmentPresenter> provideBrowseRequestFragmentPresenterProvider;

  private Provider<AllProductsFragmentPresenter> provideAllProductsFragmentPresenterProvider;

  /**
   * Named after DetailedRequestedItem, but it holds a DetailedProductFragmentPresenter for
   * DetailedProductFragment. DetailedProductFromMyDeals is a separate view with its own presenter
   * type and provider.
   */
  private Provider<DetailedProductFragmentPresenter>
      provideDetailedRequestedItemFragmentPresenterProvider;

  private Provider<SettingsFragmentPresenter> provideSettingsFragmentPresenterProvider;

  private Provider<ChangePasswordFragmentPresenter> provideChangePasswordFragmentPresenterProvider;

  /**
   * Supplies the main-package ForgotPasswordFragmentPresenter to the settings-menu
   * ForgotPasswordFragment. ForgotPasswordSplashFragment is served by
   * providesForgotPasswordSplashFragmentPresenterProvider, which holds a
   * ForgotPasswordSplashFragmentPresenter.
   */
  private Provider<ForgotPasswordFragmentPresenter> provideForgotPasswordFragmentPresenterProvider;

  private Provider<MyProductsFragmentPresenter> provideMyProductsFragmentPresenterProvider;

  private Provider<MyCollectionsFragmentPresenter> provideMyCollectionsFragmentPresenterProvider;

  /**
   * Named after AddItem, but it holds an AddEditProductFragmentPresenter, which
   * injectAddEditProductFragment passes to AddEditProductFragment after that fragment's shared
   * preferences are set.
   */
  private Provider<AddEditProductFragmentPresenter> provideAddItemFragmentPresenterProvider;

  private Provider<HelpAndSupportFragmentPresenter> provideHelpAndSupportFragmentPresenterProvider;

  private Provider<FaqFragmentPresenter> provideFaqFragmentPresenterProvider;

  private Provider<DeliveryLocationFragmentPresenter>
      provideDeliveryLocationFragmentPresenterProvider;

  /**
   * Named after BuyForMe, but it holds a SendItemOverseasFragmentPresenter, and its only consumer
   * is SendItemOverseasFragment.
   */
  private Provider<SendItemOverseasFragmentPresenter> provideBuyForMeFragmentPresenterProvider;

  private Provider<MyTripsFragmentPresenter> provideMyTripsFragmentPresenterProvider;

  private Provider<TripsFragmentPresenter> provideTripsFragmentPresenterProvider;

  private Provider<AddEditTripFragmentPresenter> provideAddEditTripFragmentPresenterProvider;

  /**
   * Named after BuyForMeProducts, but it holds a ShopForMeOverseasFragmentPresenter, and its only
   * consumer is ShopForMeOverseasFragment.
   */
  private Provider<ShopForMeOverseasFragmentPresenter>
      provideBuyForMeProductsFragmentPresenterProvider;

  private Provider<DutyFreeRequestsFragmentPresenter>
      provideDutyFreeRequestsFragmentPresenterProvider;

  /**
   * Feeds LiveNowFragment only. AddEditLiveNowFragment has its own AddEditLiveNowFragmentPresenter
   * provider, so the listing and the editor hold different presenter objects.
   */
  private Provider<LiveNowFragmentPresenter> provideLiveNowFragmentPresenterProvider;

  /**
   * Read by injectBuyForMeWebViewFragment. It is separate from the BuyForMe-named provider, which
   * actually serves SendItemOverseasFragment.
   */
  private Provider<BuyForMeWebViewFragmentPresenter>
      provideBuyForMeWebViewFragmentPresenterProvider;

  private Provider<PaidFragmentPresenter> providePaidFragmentPresenterProvider;

  private Provider<AddEditLiveNowFragmentPresenter> provideAddEditLiveNowFragmentPresenterProvider;

  private Provider<MemberProfileFragmentPresenter> provideMemberProfileFragmentPresenterProvider;

  private Provider<DetailedChatFragmentPresenter> provideDetailedChatFragmentPresenterProvider;

  private Provider<MainVerificationFragmentPresenter>
      provideMainVerificationFragmentPresenterProvider;

  private Provider<BuyFromStoreFragmentPresenter> provideBuyFromStoreFragmentPresenterProvider;

  private Provider<PaymentMethodFragmentPresenter> providePaymentMethodFragmentPresenterProvider;

  /**
   * The field name says Fragment, but it holds an EmailVerificationActivityPresenter, and it is
   * injected into EmailVerificationActivity.
   */
  private Provider<EmailVerificationActivityPresenter>
      provideEmailVerificationFragmentPresenterProvider;

  /**
   * Holds an ActivityFragmentPresenter, but its only consumer is RecentAction.
   * inject(ActivityFragment) sets nothing, so ActivityFragment never receives this presenter from
   * the component.
   */
  private Provider<ActivityFragmentPresenter> provideActivityFragmentPresenterProvider;

  private Provider<MyIncomesPresenter> provideMyIncomesPresenterProvider;

  private Provider<DetailedProductFromMyDealsPresenter>
      provideDetailedProductFromMyDealsPresenterProvider;

  /**
   * Supplies PayWithStripePresenter to PayWithStripeFragment, which also gets shared preferences
   * in the same injection.
   */
  private Provider<PayWithStripePresenter> providePayWithStripePresenterProvider;

  /**
   * The field and presenter are spelled PayPall. The view that receives it is PayPalFragment,
   * through injectPayPalFragment.
   */
  private Provider<PayWithPayPallPresenter> providesPayWithPayPallPresenterProvider;

  private Provider<AddExtraPaymentPresenter> provideAddExtraPaymentPresenterProvider;

  /**
   * Supplies JoinPelvezoMainPresenter to JoinPelvezoFragmentMain. It is distinct from
   * provideJoinPelvezoFragmentPresenterProvider, which serves the landing JoinPelvezoFragment.
   */
  private Provider<JoinPelvezoMainPresenter> provideJoinPelvezoMainPresenterProvider;

  /**
   * Despite the plain SignUpFragment name, this provider holds SignUpFragmentPresenterMain, and
   * only SignUpFragmentMain reads it.
   */
  private Provider<SignUpFragmentPresenterMain> provideSignUpFragmentPresenterProvider;

  /**
   * Holds SignInFragmentPresenterMain for SignInFragmentMain. The landing SignInFragment uses
   * provideJSignInFragmentPresenterProvider.
   */
  private Provider<SignInFragmentPresenterMain> providesSignInFragmentPresenterProvider;

  private Provider<ForgotPasswordSplashFragmentPresenter>
      providesForgotPasswordSplashFragmentPresenterProvider;

  private Provider<OurStoryFragmentPresenter> providesOurStoryFragmentPresenterProvider;

  /**
   * The name is shortened to HowIt, but it holds a HowItWorksFragmentPresenter for the menu
   * HowItWorksFragment. The landing HowItWorksSplashFragment reads the last provider field.
   */
  private Provider<HowItWorksFragmentPresenter> providesHowItFragmentPresenterProvider;

  private Provider<SendFeedBackFragmentPresenter> providesSendFeedBackFragmentPresenterProvider;

  private Provider<GetLegalFragmentPresenter> providesGetLegalFragmentPresenterProvider;

  /**
   * Supplies HowItWorksSplashFragmentPresenter to HowItWorksSplashFragment. No other view reads
   * it.
   */
  private Provider<HowItWorksSplashFragmentPresenter>
      providesHowItWorksSplashFragmentPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already supplied a module and checked
   * that an ApplicationComponent is set.
   */
  private DaggerPresentersComponent(Builder builder) {
    // Every Provider field and the ApplicationComponent reference are assigned here before the
    // constructor returns. The inject methods rely on that and do no null checks of their own.
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. Two builders share nothing, so components built
   * from them have independent presenter caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers only; no presenter is constructed here. Each factory is created with
   * builder.presenterModule, so every presenter of this component comes from one module object. An
   * exception in a module's provide method therefore shows up at the first injection of the
   * matching view, not during build().
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes a factory memoizing and thread-safe. On the first get() it calls
    // the factory once while holding a lock and stores the result. Later get() calls return the
    // stored object, so concurrent first injections still end with a single presenter per type.
    this.provideSplashActivityPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideSplashActivityPresenterFactory.create(builder.presenterModule));
    this.provideIntroFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideIntroFragmentPresenterFactory.create(builder.presenterModule));
    this.provideJoinPelvezoFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideJoinPelvezoFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideJSignInFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideJSignInFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideJSignUpFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideJSignUpFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideVerificationFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideVerificationFragmentPresenterFactory.create(
                builder.presenterModule));
    // The ApplicationComponent reference is stored among the provider assignments. Its place in
    // this sequence does not matter, since no factory reads it. Only the injectX helpers use it,
    // and only after initialize has returned.
    this.applicationComponent = builder.applicationComponent;
    // This HowAppWorks factory produces the HtmlContentFragmentPresenter consumed by
    // HtmlContentFragment. The matching field name hides that type.
    this.provideHowAppWorksFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideHowAppWorksFragmentPresenterFactory.create(
                builder.presenterModule));
    this.providesRateUserActivityPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesRateUserActivityPresenterFactory.create(
                builder.presenterModule));
    this.provideMainActivityPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMainActivityPresenterFactory.create(builder.presenterModule));
    this.provideEnterVerificationActivityPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideEnterVerificationActivityPresenterFactory.create(
                builder.presenterModule));
    this.provideMainFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMainFragmentPresenterFactory.create(builder.presenterModule));
    this.provideHomeFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideHomeFragmentPresenterFactory.create(builder.presenterModule));
    this.provideAlertsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAlertsFragmentPresenterFactory.create(builder.presenterModule));
    this.provideProfileFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideProfileFragmentPresenterFactory.create(builder.presenterModule));
    this.provideMessagesFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMessagesFragmentPresenterFactory.create(builder.presenterModule));
    this.provideBrowseRequestFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideBrowseRequestFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideAllProductsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAllProductsFragmentPresenterFactory.create(
                builder.presenterModule));
    // The DetailedRequestedItem factory yields DetailedProductFragmentPresenter. Keep this
    // factory, the field type and the DetailedProductFragment injector in step when renaming.
    this.provideDetailedRequestedItemFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideDetailedRequestedItemFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideSettingsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideSettingsFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideChangePasswordFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideChangePasswordFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideForgotPasswordFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideForgotPasswordFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideMyProductsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMyProductsFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideMyCollectionsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMyCollectionsFragmentPresenterFactory.create(
                builder.presenterModule));
    // The AddItem factory backs AddEditProductFragment's presenter. Swapping it for another
    // factory would break the field type, AddEditProductFragmentPresenter, at compile time.
    this.provideAddItemFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAddItemFragmentPresenterFactory.create(builder.presenterModule));
    this.provideHelpAndSupportFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideHelpAndSupportFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideFaqFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideFaqFragmentPresenterFactory.create(builder.presenterModule));
    this.provideDeliveryLocationFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideDeliveryLocationFragmentPresenterFactory.create(
                builder.presenterModule));
    // The BuyForMe factory produces the SendItemOverseasFragmentPresenter, while the
    // BuyForMeProducts factory below produces the ShopForMeOverseasFragmentPresenter.
    this.provideBuyForMeFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideBuyForMeFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideMyTripsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMyTripsFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideTripsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideTripsFragmentPresenterFactory.create(builder.presenterModule));
    this.provideAddEditTripFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAddEditTripFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideBuyForMeProductsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideBuyForMeProductsFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideDutyFreeRequestsFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideDutyFreeRequestsFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideLiveNowFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideLiveNowFragmentPresenterFactory.create(builder.presenterModule));
    this.provideBuyForMeWebViewFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideBuyForMeWebViewFragmentPresenterFactory.create(
                builder.presenterModule));
    this.providePaidFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidePaidFragmentPresenterFactory.create(builder.presenterModule));
    this.provideAddEditLiveNowFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAddEditLiveNowFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideMemberProfileFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMemberProfileFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideDetailedChatFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideDetailedChatFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideMainVerificationFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMainVerificationFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideBuyFromStoreFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideBuyFromStoreFragmentPresenterFactory.create(
                builder.presenterModule));
    this.providePaymentMethodFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidePaymentMethodFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideEmailVerificationFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideEmailVerificationFragmentPresenterFactory.create(
                builder.presenterModule));
    // The ActivityFragment factory's presenter ends up in RecentAction, not ActivityFragment.
    this.provideActivityFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideActivityFragmentPresenterFactory.create(
                builder.presenterModule));
    this.provideMyIncomesPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideMyIncomesPresenterFactory.create(builder.presenterModule));
    this.provideDetailedProductFromMyDealsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideDetailedProductFromMyDealsPresenterFactory.create(
                builder.presenterModule));
    this.providePayWithStripePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidePayWithStripePresenterFactory.create(builder.presenterModule));
    this.providesPayWithPayPallPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesPayWithPayPallPresenterFactory.create(
                builder.presenterModule));
    this.provideAddExtraPaymentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAddExtraPaymentPresenterFactory.create(
                builder.presenterModule));
    this.provideJoinPelvezoMainPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideJoinPelvezoMainPresenterFactory.create(builder.presenterModule));
    this.provideSignUpFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideSignUpFragmentPresenterFactory.create(builder.presenterModule));
    this.providesSignInFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesSignInFragmentPresenterFactory.create(builder.presenterModule));
    this.providesForgotPasswordSplashFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesForgotPasswordSplashFragmentPresenterFactory.create(
                builder.presenterModule));
    this.providesOurStoryFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesOurStoryFragmentPresenterFactory.create(
                builder.presenterModule));
    this.providesHowItFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesHowItFragmentPresenterFactory.create(builder.presenterModule));
    this.providesSendFeedBackFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesSendFeedBackFragmentPresenterFactory.create(
                builder.presenterModule));
    this.providesGetLegalFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesGetLegalFragmentPresenterFactory.create(
                builder.presenterModule));
    // Last provider. Each Provider field is assigned in this method, and any field added later
    // must also be assigned here, or its inject helper would call get() on null.
    this.providesHowItWorksSplashFragmentPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesHowItWorksSplashFragmentPresenterFactory.create(
                builder.presenterModule));
  }

  /**
   * Public entry point for SplashActivity. Java picks among the inject overloads by the argument's
   * static type at compile time. A view passed through a reference of a broader declared type
   * would not select its own overload, and this one sets only the presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(IntroFragment introFragment) {
    injectIntroFragment(introFragment);
  }

  @Override
  public void inject(JoinPelvezoFragment joinPelvezoFragment) {
    injectJoinPelvezoFragment(joinPelvezoFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(VerificationFragment verificationFragment) {
    injectVerificationFragment(verificationFragment);
  }

  /**
   * HtmlContentFragment receives the HowAppWorks-named provider's presenter. Every
   * HtmlContentFragment injected by one component shares that single HtmlContentFragmentPresenter.
   */
  @Override
  public void inject(HtmlContentFragment htmlContentFragment) {
    injectHtmlContentFragment(htmlContentFragment);
  }

  @Override
  public void inject(RateUserActivity rateUserActivity) {
    injectRateUserActivity(rateUserActivity);
  }

  /**
   * MainActivity gets only its presenter. Because of the DoubleCheck cache, it is the same
   * MainActivityPresenter for every MainActivity injected through this component.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(EnterVerificationActivity enterVerificationActivity) {
    injectEnterVerificationActivity(enterVerificationActivity);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  // No members to inject.
  @Override
  public void inject(ActivityFragment activityFragment) {}

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(AlertsFragment alertsFragment) {
    injectAlertsFragment(alertsFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  /**
   * The ChatsFragment overload. Its presenter comes from provideMessagesFragmentPresenterProvider.
   */
  @Override
  public void inject(ChatsFragment chatsFragment) {
    injectChatsFragment(chatsFragment);
  }

  @Override
  public void inject(BrowseRequestsFragment browseRequestsFragment) {
    injectBrowseRequestsFragment(browseRequestsFragment);
  }

  @Override
  public void inject(AllProductsFragment allProductsFragment) {
    injectAllProductsFragment(allProductsFragment);
  }

  /**
   * DetailedProductFragment gets the DetailedRequestedItem-named presenter plus shared
   * preferences.
   */
  @Override
  public void inject(DetailedProductFragment detailedProductFragment) {
    injectDetailedProductFragment(detailedProductFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(MyProductsFragment myProductsFragment) {
    injectMyProductsFragment(myProductsFragment);
  }

  @Override
  public void inject(MyCollectionsFragment myCollectionsFragment) {
    injectMyCollectionsFragment(myCollectionsFragment);
  }

  /**
   * AddEditProductFragment injection sets the shared preferences on the BaseAddEditProductFragment
   * side before the presenter; see injectAddEditProductFragment.
   */
  @Override
  public void inject(AddEditProductFragment addEditProductFragment) {
    injectAddEditProductFragment(addEditProductFragment);
  }

  @Override
  public void inject(HelpAndSupportFragment helpAndSupportFragment) {
    injectHelpAndSupportFragment(helpAndSupportFragment);
  }

  @Override
  public void inject(FaqFragment faqFragment) {
    injectFaqFragment(faqFragment);
  }

  // No members to inject.
  @Override
  public void inject(ShopsFromDutyFreeFragment shopsFromDutyFreeFragment) {}

  @Override
  public void inject(DeliveryLocationFragment deliveryLocationFragment) {
    injectDeliveryLocationFragment(deliveryLocationFragment);
  }

  @Override
  public void inject(SendItemOverseasFragment sendItemOverseasFragment) {
    injectSendItemOverseasFragment(sendItemOverseasFragment);
  }

  @Override
  public void inject(MyTripsFragment myTripsFragment) {
    injectMyTripsFragment(myTripsFragment);
  }

  @Override
  public void inject(TripsFragment tripsFragment) {
    injectTripsFragment(tripsFragment);
  }

  @Override
  public void inject(AddEditTripFragment addEditTripFragment) {
    injectAddEditTripFragment(addEditTripFragment);
  }

  @Override
  public void inject(ShopForMeOverseasFragment shopForMeOverseasFragment) {
    injectShopForMeOverseasFragment(shopForMeOverseasFragment);
  }

  @Override
  public void inject(DutyFreeRequestsFragment dutyFreeRequestsFragment) {
    injectDutyFreeRequestsFragment(dutyFreeRequestsFragment);
  }

  @Override
  public void inject(LiveNowFragment liveNowFragment) {
    injectLiveNowFragment(liveNowFragment);
  }

  @Override
  public void inject(BuyForMeWebViewFragment buyForMeWebViewFragment) {
    injectBuyForMeWebViewFragment(buyForMeWebViewFragment);
  }

  /**
   * BaseSearchDialog is the only dialog handled here, and it receives shared preferences without
   * any presenter.
   */
  @Override
  public void inject(BaseSearchDialog baseSearchDialog) {
    injectBaseSearchDialog(baseSearchDialog);
  }

  @Override
  public void inject(PaidFragment paidFragment) {
    injectPaidFragment(paidFragment);
  }

  @Override
  public void inject(AddEditLiveNowFragment addEditLiveNowFragment) {
    injectAddEditLiveNowFragment(addEditLiveNowFragment);
  }

  @Override
  public void inject(MemberProfileFragment memberProfileFragment) {
    injectMemberProfileFragment(memberProfileFragment);
  }

  @Override
  public void inject(DetailedChatFragment detailedChatFragment) {
    injectDetailedChatFragment(detailedChatFragment);
  }

  @Override
  public void inject(MainVerificationFragment mainVerificationFragment) {
    injectMainVerificationFragment(mainVerificationFragment);
  }

  @Override
  public void inject(BuyFromStoreFragment buyFromStoreFragment) {
    injectBuyFromStoreFragment(buyFromStoreFragment);
  }

  @Override
  public void inject(PaymentMethodFragment paymentMethodFragment) {
    injectPaymentMethodFragment(paymentMethodFragment);
  }

  @Override
  public void inject(EmailVerificationActivity emailVerificationActivity) {
    injectEmailVerificationActivity(emailVerificationActivity);
  }

  /**
   * RecentAction is the consumer of the ActivityFragmentPresenter. The ActivityFragment overload
   * above it injects nothing.
   */
  @Override
  public void inject(RecentAction recentAction) {
    injectRecentAction(recentAction);
  }

  @Override
  public void inject(MyIncomesFragment myIncomesFragment) {
    injectMyIncomesFragment(myIncomesFragment);
  }

  @Override
  public void inject(DetailedProductFromMyDeals detailedProductFromMyDeals) {
    injectDetailedProductFromMyDeals(detailedProductFromMyDeals);
  }

  @Override
  public void inject(PayWithStripeFragment payWithStripeFragment) {
    injectPayWithStripeFragment(payWithStripeFragment);
  }

  /**
   * PayPalFragment receives the PayPall-named presenter and shared preferences.
   */
  @Override
  public void inject(PayPalFragment payPalFragment) {
    injectPayPalFragment(payPalFragment);
  }

  @Override
  public void inject(AddExtraPaymentFragment addExtraPaymentFragment) {
    injectAddExtraPaymentFragment(addExtraPaymentFragment);
  }

  /**
   * JoinPelvezoFragmentMain, SignUpFragmentMain and SignInFragmentMain use the Main presenter
   * types, never the landing-package ones.
   */
  @Override
  public void inject(JoinPelvezoFragmentMain joinPelvezoFragmentMain) {
    injectJoinPelvezoFragmentMain(joinPelvezoFragmentMain);
  }

  @Override
  public void inject(SignUpFragmentMain signUpFragmentMain) {
    injectSignUpFragmentMain(signUpFragmentMain);
  }

  @Override
  public void inject(SignInFragmentMain signInFragmentMain) {
    injectSignInFragmentMain(signInFragmentMain);
  }

  /**
   * ForgotPasswordSplashFragment gets ForgotPasswordSplashFragmentPresenter, separate from the
   * settings ForgotPasswordFragment's presenter.
   */
  @Override
  public void inject(ForgotPasswordSplashFragment forgotPasswordSplashFragment) {
    injectForgotPasswordSplashFragment(forgotPasswordSplashFragment);
  }

  @Override
  public void inject(OurStoryFragment ourStoryFragment) {
    injectOurStoryFragment(ourStoryFragment);
  }

  /**
   * The menu HowItWorksFragment is served by providesHowItFragmentPresenterProvider.
   */
  @Override
  public void inject(HowItWorksFragment howItWorksFragment) {
    injectHowItWorksFragment(howItWorksFragment);
  }

  @Override
  public void inject(SendFeedBackFragment sendFeedBackFragment) {
    injectSendFeedBackFragment(sendFeedBackFragment);
  }

  @Override
  public void inject(GetLegalFragment getLegalFragment) {
    injectGetLegalFragment(getLegalFragment);
  }

  /**
   * Final overload. HowItWorksSplashFragment gets its own splash presenter only.
   */
  @Override
  public void inject(HowItWorksSplashFragment howItWorksSplashFragment) {
    injectHowItWorksSplashFragment(howItWorksSplashFragment);
  }

  /**
   * Pattern shared by every helper: get() returns the cached presenter, creating it on first use,
   * and the view's MembersInjector stores it on the instance. The instance is returned for
   * chaining, but the public inject methods ignore the return value.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(
        instance, provideSplashActivityPresenterProvider.get());
    return instance;
  }

  private IntroFragment injectIntroFragment(IntroFragment instance) {
    IntroFragment_MembersInjector.injectPresenter(
        instance, provideIntroFragmentPresenterProvider.get());
    return instance;
  }

  private JoinPelvezoFragment injectJoinPelvezoFragment(JoinPelvezoFragment instance) {
    JoinPelvezoFragment_MembersInjector.injectPresenter(
        instance, provideJoinPelvezoFragmentPresenterProvider.get());
    return instance;
  }

  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SignInFragment_MembersInjector.injectPresenter(
        instance, provideJSignInFragmentPresenterProvider.get());
    return instance;
  }

  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectPresenter(
        instance, provideJSignUpFragmentPresenterProvider.get());
    return instance;
  }

  private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
    // The presenter is set before the preferences. If the checkNotNull below throws, the fragment
    // is left holding its presenter but no preferences.
    VerificationFragment_MembersInjector.injectPresenter(
        instance, provideVerificationFragmentPresenterProvider.get());
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message when
    // sharedPreferences() returns null. Nothing is caught here, so the failure propagates out of
    // inject(VerificationFragment) to the caller.
    VerificationFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HtmlContentFragment injectHtmlContentFragment(HtmlContentFragment instance) {
    // HtmlContentFragment needs only the presenter, so the ApplicationComponent is never consulted
    // for it.
    HtmlContentFragment_MembersInjector.injectPresenter(
        instance, provideHowAppWorksFragmentPresenterProvider.get());
    return instance;
  }

  private RateUserActivity injectRateUserActivity(RateUserActivity instance) {
    RateUserActivity_MembersInjector.injectPresenter(
        instance, providesRateUserActivityPresenterProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(
        instance, provideMainActivityPresenterProvider.get());
    return instance;
  }

  private EnterVerificationActivity injectEnterVerificationActivity(
      EnterVerificationActivity instance) {
    EnterVerificationActivity_MembersInjector.injectPresenter(
        instance, provideEnterVerificationActivityPresenterProvider.get());
    return instance;
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // MainFragment receives only MainFragmentPresenter. No shared preferences are set on it here.
    MainFragment_MembersInjector.injectPresenter(
        instance, provideMainFragmentPresenterProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // HomeFragment gets its presenter first and then shared preferences. A null from
    // sharedPreferences() fails only after the presenter has been created and assigned.
    HomeFragment_MembersInjector.injectPresenter(
        instance, provideHomeFragmentPresenterProvider.get());
    HomeFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
    AlertsFragment_MembersInjector.injectPresenter(
        instance, provideAlertsFragmentPresenterProvider.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // ProfileFragment follows the presenter-then-preferences order. The ProfileFragmentPresenter
    // is cached for later ProfileFragment injections even if this call fails on the preferences.
    ProfileFragment_MembersInjector.injectPresenter(
        instance, provideProfileFragmentPresenterProvider.get());
    ProfileFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChatsFragment injectChatsFragment(ChatsFragment instance) {
    // Passes the Messages-named provider's ChatsFragmentPresenter. The chats list takes no shared
    // preferences in this component.
    ChatsFragment_MembersInjector.injectPresenter(
        instance, provideMessagesFragmentPresenterProvider.get());
    return instance;
  }

  private BrowseRequestsFragment injectBrowseRequestsFragment(BrowseRequestsFragment instance) {
    BrowseRequestsFragment_MembersInjector.injectPresenter(
        instance, provideBrowseRequestFragmentPresenterProvider.get());
    return instance;
  }

  private AllProductsFragment injectAllProductsFragment(AllProductsFragment instance) {
    // AllProductsFragment takes both members. sharedPreferences() is called again on each
    // injection rather than reused from an earlier one.
    AllProductsFragment_MembersInjector.injectPresenter(
        instance, provideAllProductsFragmentPresenterProvider.get());
    AllProductsFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DetailedProductFragment injectDetailedProductFragment(DetailedProductFragment instance) {
    // Uses the DetailedRequestedItem-named provider, whose type is
    // DetailedProductFragmentPresenter.
    DetailedProductFragment_MembersInjector.injectPresenter(
        instance, provideDetailedRequestedItemFragmentPresenterProvider.get());
    DetailedProductFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPresenter(
        instance, provideSettingsFragmentPresenterProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectPresenter(
        instance, provideChangePasswordFragmentPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectPresenter(
        instance, provideForgotPasswordFragmentPresenterProvider.get());
    return instance;
  }

  private MyProductsFragment injectMyProductsFragment(MyProductsFragment instance) {
    // MyProductsFragment receives its presenter and then preferences. The MyTripsFragment helper
    // below follows the same two-step pattern.
    MyProductsFragment_MembersInjector.injectPresenter(
        instance, provideMyProductsFragmentPresenterProvider.get());
    MyProductsFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyCollectionsFragment injectMyCollectionsFragment(MyCollectionsFragment instance) {
    MyCollectionsFragment_MembersInjector.injectPresenter(
        instance, provideMyCollectionsFragmentPresenterProvider.get());
    return instance;
  }

  private AddEditProductFragment injectAddEditProductFragment(AddEditProductFragment instance) {
    // Sets the preferences through BaseAddEditProductFragment's injector before the subclass
    // presenter, matching Dagger's supertype-first order. A null from sharedPreferences() throws
    // before get() runs, so that path never creates the AddEditProductFragmentPresenter.
    BaseAddEditProductFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    AddEditProductFragment_MembersInjector.injectPresenter(
        instance, provideAddItemFragmentPresenterProvider.get());
    return instance;
  }

  private HelpAndSupportFragment injectHelpAndSupportFragment(HelpAndSupportFragment instance) {
    HelpAndSupportFragment_MembersInjector.injectPresenter(
        instance, provideHelpAndSupportFragmentPresenterProvider.get());
    return instance;
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    // FaqFragment also takes preferences first. A null sharedPreferences() therefore throws before
    // the Faq presenter provider is touched.
    FaqFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    FaqFragment_MembersInjector.injectPresenter(
        instance, provideFaqFragmentPresenterProvider.get());
    return instance;
  }

  private DeliveryLocationFragment injectDeliveryLocationFragment(
      DeliveryLocationFragment instance) {
    // DeliveryLocationFragment uses the presenter-then-preferences order.
    DeliveryLocationFragment_MembersInjector.injectPresenter(
        instance, provideDeliveryLocationFragmentPresenterProvider.get());
    DeliveryLocationFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SendItemOverseasFragment injectSendItemOverseasFragment(
      SendItemOverseasFragment instance) {
    // Reads the BuyForMe-named provider, whose type is SendItemOverseasFragmentPresenter, then
    // sets shared preferences.
    SendItemOverseasFragment_MembersInjector.injectPresenter(
        instance, provideBuyForMeFragmentPresenterProvider.get());
    SendItemOverseasFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyTripsFragment injectMyTripsFragment(MyTripsFragment instance) {
    MyTripsFragment_MembersInjector.injectPresenter(
        instance, provideMyTripsFragmentPresenterProvider.get());
    MyTripsFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TripsFragment injectTripsFragment(TripsFragment instance) {
    // TripsFragment and MyTripsFragment have separate providers. A trip list and the user's own
    // trips never share a presenter object.
    TripsFragment_MembersInjector.injectPresenter(
        instance, provideTripsFragmentPresenterProvider.get());
    TripsFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddEditTripFragment injectAddEditTripFragment(AddEditTripFragment instance) {
    // AddEditTripFragment gets only its presenter. Unlike AddEditLiveNowFragment, it receives no
    // preferences here.
    AddEditTripFragment_MembersInjector.injectPresenter(
        instance, provideAddEditTripFragmentPresenterProvider.get());
    return instance;
  }

  private ShopForMeOverseasFragment injectShopForMeOverseasFragment(
      ShopForMeOverseasFragment instance) {
    // Reads the BuyForMeProducts-named provider, typed ShopForMeOverseasFragmentPresenter, then
    // sets preferences.
    ShopForMeOverseasFragment_MembersInjector.injectPresenter(
        instance, provideBuyForMeProductsFragmentPresenterProvider.get());
    ShopForMeOverseasFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DutyFreeRequestsFragment injectDutyFreeRequestsFragment(
      DutyFreeRequestsFragment instance) {
    DutyFreeRequestsFragment_MembersInjector.injectPresenter(
        instance, provideDutyFreeRequestsFragmentPresenterProvider.get());
    DutyFreeRequestsFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LiveNowFragment injectLiveNowFragment(LiveNowFragment instance) {
    // LiveNowFragment gets its presenter and preferences in that order.
    LiveNowFragment_MembersInjector.injectPresenter(
        instance, provideLiveNowFragmentPresenterProvider.get());
    LiveNowFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BuyForMeWebViewFragment injectBuyForMeWebViewFragment(BuyForMeWebViewFragment instance) {
    BuyForMeWebViewFragment_MembersInjector.injectPresenter(
        instance, provideBuyForMeWebViewFragmentPresenterProvider.get());
    return instance;
  }

  private BaseSearchDialog injectBaseSearchDialog(BaseSearchDialog instance) {
    // Only member set on the dialog. Injecting it never creates or reads any presenter, so it can
    // run before any screen has been injected.
    BaseSearchDialog_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PaidFragment injectPaidFragment(PaidFragment instance) {
    PaidFragment_MembersInjector.injectPresenter(
        instance, providePaidFragmentPresenterProvider.get());
    return instance;
  }

  private AddEditLiveNowFragment injectAddEditLiveNowFragment(AddEditLiveNowFragment instance) {
    // AddEditLiveNowFragment receives its own presenter type and then shared preferences.
    AddEditLiveNowFragment_MembersInjector.injectPresenter(
        instance, provideAddEditLiveNowFragmentPresenterProvider.get());
    AddEditLiveNowFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MemberProfileFragment injectMemberProfileFragment(MemberProfileFragment instance) {
    MemberProfileFragment_MembersInjector.injectPresenter(
        instance, provideMemberProfileFragmentPresenterProvider.get());
    MemberProfileFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DetailedChatFragment injectDetailedChatFragment(DetailedChatFragment instance) {
    // DetailedChatFragment gets DetailedChatFragmentPresenter, not the ChatsFragmentPresenter used
    // by the list, plus preferences.
    DetailedChatFragment_MembersInjector.injectPresenter(
        instance, provideDetailedChatFragmentPresenterProvider.get());
    DetailedChatFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainVerificationFragment injectMainVerificationFragment(
      MainVerificationFragment instance) {
    // Preferences are set before the presenter. A null from sharedPreferences() throws before the
    // MainVerification presenter is created, as in the Faq and AddEditProduct helpers.
    MainVerificationFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    MainVerificationFragment_MembersInjector.injectPresenter(
        instance, provideMainVerificationFragmentPresenterProvider.get());
    return instance;
  }

  private BuyFromStoreFragment injectBuyFromStoreFragment(BuyFromStoreFragment instance) {
    BuyFromStoreFragment_MembersInjector.injectPresenter(
        instance, provideBuyFromStoreFragmentPresenterProvider.get());
    return instance;
  }

  private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
    PaymentMethodFragment_MembersInjector.injectPresenter(
        instance, providePaymentMethodFragmentPresenterProvider.get());
    return instance;
  }

  private EmailVerificationActivity injectEmailVerificationActivity(
      EmailVerificationActivity instance) {
    // Uses the EmailVerificationFragment-named provider, typed EmailVerificationActivityPresenter,
    // and nothing else.
    EmailVerificationActivity_MembersInjector.injectPresenter(
        instance, provideEmailVerificationFragmentPresenterProvider.get());
    return instance;
  }

  private RecentAction injectRecentAction(RecentAction instance) {
    // RecentAction takes the ActivityFragmentPresenter first, then shared preferences.
    RecentAction_MembersInjector.injectPresenter(
        instance, provideActivityFragmentPresenterProvider.get());
    RecentAction_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyIncomesFragment injectMyIncomesFragment(MyIncomesFragment instance) {
    MyIncomesFragment_MembersInjector.injectPresenter(
        instance, provideMyIncomesPresenterProvider.get());
    MyIncomesFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DetailedProductFromMyDeals injectDetailedProductFromMyDeals(
      DetailedProductFromMyDeals instance) {
    // DetailedProductFromMyDeals has its own presenter type and provider, separate from
    // DetailedProductFragment's, plus preferences.
    DetailedProductFromMyDeals_MembersInjector.injectPresenter(
        instance, provideDetailedProductFromMyDealsPresenterProvider.get());
    DetailedProductFromMyDeals_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PayWithStripeFragment injectPayWithStripeFragment(PayWithStripeFragment instance) {
    // PayWithStripeFragment receives presenter then preferences.
    PayWithStripeFragment_MembersInjector.injectPresenter(
        instance, providePayWithStripePresenterProvider.get());
    PayWithStripeFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PayPalFragment injectPayPalFragment(PayPalFragment instance) {
    // The PayPall-named presenter goes into PayPalFragment, followed by preferences.
    PayPalFragment_MembersInjector.injectPresenter(
        instance, providesPayWithPayPallPresenterProvider.get());
    PayPalFragment_MembersInjector.injectSharedPrefs(
        instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddExtraPaymentFragment injectAddExtraPaymentFragment(AddExtraPaymentFragment instance) {
    AddExtraPaymentFragment_MembersInjector.injectPresenter(
        instance, provideAddExtraPaymentPresenterProvider.get());
    return instance;
  }

  private JoinPelvezoFragmentMain injectJoinPelvezoFragmentMain(JoinPelvezoFragmentMain instance) {
    // JoinPelvezoFragmentMain gets JoinPelvezoMainPresenter only.
    JoinPelvezoFragmentMain_MembersInjector.injectPresenter(
        instance, provideJoinPelvezoMainPresenterProvider.get());
    return instance;
  }

  private SignUpFragmentMain injectSignUpFragmentMain(SignUpFragmentMain instance) {
    // SignUpFragmentMain is served by provideSignUpFragmentPresenterProvider, typed
    // SignUpFragmentPresenterMain.
    SignUpFragmentMain_MembersInjector.injectPresenter(
        instance, provideSignUpFragmentPresenterProvider.get());
    return instance;
  }

  private SignInFragmentMain injectSignInFragmentMain(SignInFragmentMain instance) {
    // SignInFragmentMain is served by providesSignInFragmentPresenterProvider, typed
    // SignInFragmentPresenterMain.
    SignInFragmentMain_MembersInjector.injectPresenter(
        instance, providesSignInFragmentPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordSplashFragment injectForgotPasswordSplashFragment(
      ForgotPasswordSplashFragment instance) {
    ForgotPasswordSplashFragment_MembersInjector.injectPresenter(
        instance, providesForgotPasswordSplashFragmentPresenterProvider.get());
    return instance;
  }

  private OurStoryFragment injectOurStoryFragment(OurStoryFragment instance) {
    OurStoryFragment_MembersInjector.injectPresenter(
        instance, providesOurStoryFragmentPresenterProvider.get());
    return instance;
  }

  private HowItWorksFragment injectHowItWorksFragment(HowItWorksFragment instance) {
    // Passes HowItWorksFragmentPresenter from the HowIt-named provider.
    HowItWorksFragment_MembersInjector.injectPresenter(
        instance, providesHowItFragmentPresenterProvider.get());
    return instance;
  }

  private SendFeedBackFragment injectSendFeedBackFragment(SendFeedBackFragment instance) {
    SendFeedBackFragment_MembersInjector.injectPresenter(
        instance, providesSendFeedBackFragmentPresenterProvider.get());
    return instance;
  }

  private GetLegalFragment injectGetLegalFragment(GetLegalFragment instance) {
    GetLegalFragment_MembersInjector.injectPresenter(
        instance, providesGetLegalFragmentPresenterProvider.get());
    return instance;
  }

  private HowItWorksSplashFragment injectHowItWorksSplashFragment(
      HowItWorksSplashFragment instance) {
    // Passes the splash presenter. Both How It Works views are injected here without preferences.
    HowItWorksSplashFragment_MembersInjector.injectPresenter(
        instance, providesHowItWorksSplashFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable and unsynchronized; each setter returns this for chaining. build() may be called more
   * than once. Each call yields a new component with its own DoubleCheck caches but the same
   * module object, so two components from one builder hand out different presenter instances.
   */
  public static final class Builder {
    /**
     * Null until set, or until build() fills in a default. After that the builder keeps the
     * default module, and later builds reuse it.
     */
    private PresenterModule presenterModule;

    /**
     * Required and has no default; build() throws if it is still null.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The declared return type is the PresentersComponent interface, so callers see only its
     * inject methods.
     */
    public PresentersComponent build() {
      if (presenterModule == null) {
        // A no-argument PresenterModule is used when none was supplied. It is stored back on the
        // builder, not created fresh per build.
        this.presenterModule = new PresenterModule();
      }
      // ApplicationComponent has no default. The message is the canonical name plus " must be
      // set", for example "com.pelvezo.dagger.components.ApplicationComponent must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads this builder's fields immediately, inside initialize. Setter calls
      // made after build() returns do not affect a component that already exists.
      return new DaggerPresentersComponent(this);
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // checkNotNull rejects null with a NullPointerException, so an explicit null cannot clear a
      // module already set. To use the default, do not call this method.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Also rejects null with a NullPointerException. A builder whose setter was never called
      // fails later, in build(), with the IllegalStateException instead.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
