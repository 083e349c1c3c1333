/*
 * Builds the object graph that gives presenters a network repository and shared preferences. The
 * builder takes a required ApplicationComponent and an optional NetworkModule. initialize then
 * wires four memoized providers into a chain: OkHttpClient and Gson feed Retrofit, and Retrofit
 * feeds RetrofitRepository. Each public inject call forwards to a private helper, which writes
 * values into the presenter's fields through that presenter's members-injector class. Every
 * presenter gets the repository, and most also get preferences read from ApplicationComponent. The
 * memoized providers are the state every injection shares, so all presenters injected by one
 * component see the same repository object.
 */
package com.pelvezo.dagger.components;

import com.google.gson.Gson;
import com.pelvezo.dagger.modules.NetworkModule;
import com.pelvezo.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRepositoryFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.pelvezo.presenters.AddExtraPaymentPresenter;
import com.pelvezo.presenters.AddExtraPaymentPresenter_MembersInjector;
import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter;
import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter_MembersInjector;
import com.pelvezo.presenters.EnterVerificationActivityPresenter;
import com.pelvezo.presenters.EnterVerificationActivityPresenter_MembersInjector;
import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter;
import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.JoinPelvezoMainPresenter;
import com.pelvezo.presenters.JoinPelvezoMainPresenter_MembersInjector;
import com.pelvezo.presenters.OurStoryFragmentPresenter;
import com.pelvezo.presenters.OurStoryFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.PayWithPayPallPresenter;
import com.pelvezo.presenters.PayWithPayPallPresenter_MembersInjector;
import com.pelvezo.presenters.PayWithStripePresenter;
import com.pelvezo.presenters.PayWithStripePresenter_MembersInjector;
import com.pelvezo.presenters.SignInFragmentPresenterMain;
import com.pelvezo.presenters.SignInFragmentPresenterMain_MembersInjector;
import com.pelvezo.presenters.SignUpFragmentPresenterMain;
import com.pelvezo.presenters.SignUpFragmentPresenterMain_MembersInjector;
import com.pelvezo.presenters.landing.HowItWorksSplashFragmentPresenter;
import com.pelvezo.presenters.landing.HowItWorksSplashFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.landing.IntroFragmentPresenter;
import com.pelvezo.presenters.landing.IntroFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter;
import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.landing.SignInFragmentPresenter;
import com.pelvezo.presenters.landing.SignInFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.landing.SignUpFragmentPresenter;
import com.pelvezo.presenters.landing.SignUpFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.landing.SplashActivityPresenter;
import com.pelvezo.presenters.landing.SplashActivityPresenter_MembersInjector;
import com.pelvezo.presenters.landing.VerificationFragmentPresenter;
import com.pelvezo.presenters.landing.VerificationFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.ActivityFragmentPresenter;
import com.pelvezo.presenters.main.ActivityFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.AddEditLiveNowFragmentPresenter;
import com.pelvezo.presenters.main.AddEditLiveNowFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.AddEditProductFragmentPresenter;
import com.pelvezo.presenters.main.AddEditProductFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.AddEditTripFragmentPresenter;
import com.pelvezo.presenters.main.AddEditTripFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.AlertsFragmentPresenter;
import com.pelvezo.presenters.main.AlertsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.AllProductsFragmentPresenter;
import com.pelvezo.presenters.main.AllProductsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter;
import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter;
import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter;
import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.ChatsFragmentPresenter;
import com.pelvezo.presenters.main.ChatsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.DetailedChatFragmentPresenter;
import com.pelvezo.presenters.main.DetailedChatFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.DetailedProductFragmentPresenter;
import com.pelvezo.presenters.main.DetailedProductFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter;
import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.EmailVerificationActivityPresenter;
import com.pelvezo.presenters.main.EmailVerificationActivityPresenter_MembersInjector;
import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter;
import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.GetLegalFragmentPresenter;
import com.pelvezo.presenters.main.GetLegalFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter;
import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.HowItWorksFragmentPresenter;
import com.pelvezo.presenters.main.HowItWorksFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.LiveNowFragmentPresenter;
import com.pelvezo.presenters.main.LiveNowFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.MainActivityPresenter;
import com.pelvezo.presenters.main.MainActivityPresenter_MembersInjector;
import com.pelvezo.presenters.main.MainVerificationFragmentPresenter;
import com.pelvezo.presenters.main.MainVerificationFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.MemberProfileFragmentPresenter;
import com.pelvezo.presenters.main.MemberProfileFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.MyCollectionsFragmentPresenter;
import com.pelvezo.presenters.main.MyCollectionsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.MyIncomesPresenter;
import com.pelvezo.presenters.main.MyIncomesPresenter_MembersInjector;
import com.pelvezo.presenters.main.MyProductsFragmentPresenter;
import com.pelvezo.presenters.main.MyProductsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.MyTripsFragmentPresenter;
import com.pelvezo.presenters.main.MyTripsFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.PaidFragmentPresenter;
import com.pelvezo.presenters.main.PaidFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.PaymentMethodFragmentPresenter;
import com.pelvezo.presenters.main.PaymentMethodFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.ProfileFragmentPresenter;
import com.pelvezo.presenters.main.ProfileFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.RateUserActivityPresenter;
import com.pelvezo.presenters.main.RateUserActivityPresenter_MembersInjector;
import com.pelvezo.presenters.main.SendFeedBackFragmentPresenter;
import com.pelvezo.presenters.main.SendFeedBackFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.SendItemOverseasFragmentPresenter;
import com.pelvezo.presenters.main.SendItemOverseasFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter;
import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter_MembersInjector;
import com.pelvezo.presenters.main.TripsFragmentPresenter;
import com.pelvezo.presenters.main.TripsFragmentPresenter_MembersInjector;
import com.pelvezo.rest.RetrofitRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The component never constructs presenters; it only fills fields on instances the caller already
 * created. The constructor is private, so Builder.build is the only way to get an instance. Each
 * component owns its own set of memoized providers, so two components built separately hold two
 * separate repositories.
 */
@SuppressWarnings("unchecked")
public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Memoized client, read only by the Retrofit factory and never handed to a presenter directly.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Memoized Gson, used only as the second input of the Retrofit factory.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Memoized Retrofit built from the two providers above; its only consumer here is the repository
   * factory.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Memoized repository read by every private inject helper. The first get() runs the whole chain
   * (client, Gson, Retrofit, repository), and every later get() returns that same object.
   */
  private Provider<RetrofitRepository> provideRepositoryProvider;

  /**
   * Source of SharedPreferences. Nothing caches the result, so sharedPreferences() is called again
   * on every injection that needs preferences, and the presenter receives whatever it returns at
   * that moment.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Reached only from Builder.build, which has already filled in a default networkModule and
   * rejected a missing applicationComponent. initialize can therefore read both builder fields
   * without checks.
   */
  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned builder starts empty; build throws unless applicationComponent(...) was called
   * first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers without creating any network object. DoubleCheck.provider only wraps each
   * factory, so no NetworkModule method runs until the first repository get() inside an injection.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the Retrofit factory below reads this field as an argument. If this
    // line moved after that call, the factory would be handed null in its place.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));

    // Independent of the client; it only has to be assigned before the Retrofit factory reads it.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // The factory takes the two providers, not their values, so the client and Gson are still not
    // built here. Under DoubleCheck, concurrent first calls to get() run the factory once and
    // share its result. If the factory throws, nothing is stored and the next get() tries again.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));

    // Last in the chain and dependent only on Retrofit. Moving it above the Retrofit assignment
    // would pass the factory a null provider field.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRepositoryFactory.create(
                builder.networkModule, provideRetrofitProvider));

    // Stored after the providers because none of them use it; only the inject helpers read it
    // later.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each public inject forwards to the private helper for the same type. The helper returns the
   * instance, but the value is dropped here because the caller already holds it.
   */
  @Override
  public void inject(SplashActivityPresenter splashActivityPresenter) {
    injectSplashActivityPresenter(splashActivityPresenter);
  }

  /**
   * Gets the same two fields as the splash presenter, from the same memoized repository.
   */
  @Override
  public void inject(MainActivityPresenter mainActivityPresenter) {
    injectMainActivityPresenter(mainActivityPresenter);
  }

  @Override
  public void inject(VerificationFragmentPresenter verificationFragmentPresenter) {
    injectVerificationFragmentPresenter(verificationFragmentPresenter);
  }

  /**
   * Takes the repository-only path, so this call succeeds even when sharedPreferences() would
   * return null.
   */
  @Override
  public void inject(IntroFragmentPresenter introFragmentPresenter) {
    injectIntroFragmentPresenter(introFragmentPresenter);
  }

  @Override
  public void inject(HelpAndSupportFragmentPresenter helpAndSupportFragmentPresenter) {
    injectHelpAndSupportFragmentPresenter(helpAndSupportFragmentPresenter);
  }

  /**
   * Takes the preferences-first path; the failure behaviour differs from most other presenters, as
   * its helper explains.
   */
  @Override
  public void inject(JoinPelvezoFragmentPresenter joinPelvezoFragmentPresenter) {
    injectJoinPelvezoFragmentPresenter(joinPelvezoFragmentPresenter);
  }

  @Override
  public void inject(SignInFragmentPresenter signInFragmentPresenter) {
    injectSignInFragmentPresenter(signInFragmentPresenter);
  }

  @Override
  public void inject(SignUpFragmentPresenter signUpFragmentPresenter) {
    injectSignUpFragmentPresenter(signUpFragmentPresenter);
  }

  @Override
  public void inject(SendItemOverseasFragmentPresenter sendItemOverseasFragmentPresenter) {
    injectSendItemOverseasFragmentPresenter(sendItemOverseasFragmentPresenter);
  }

  @Override
  public void inject(MyTripsFragmentPresenter myTripsFragmentPresenter) {
    injectMyTripsFragmentPresenter(myTripsFragmentPresenter);
  }

  @Override
  public void inject(TripsFragmentPresenter tripsFragmentPresenter) {
    injectTripsFragmentPresenter(tripsFragmentPresenter);
  }

  @Override
  public void inject(ProfileFragmentPresenter profileFragmentPresenter) {
    injectProfileFragmentPresenter(profileFragmentPresenter);
  }

  @Override
  public void inject(MyProductsFragmentPresenter myProductsFragmentPresenter) {
    injectMyProductsFragmentPresenter(myProductsFragmentPresenter);
  }

  @Override
  public void inject(AllProductsFragmentPresenter allProductsFragmentPresenter) {
    injectAllProductsFragmentPresenter(allProductsFragmentPresenter);
  }

  @Override
  public void inject(AddEditTripFragmentPresenter addEditTripFragmentPresenter) {
    injectAddEditTripFragmentPresenter(addEditTripFragmentPresenter);
  }

  @Override
  public void inject(AddEditProductFragmentPresenter addEditProductFragmentPresenter) {
    injectAddEditProductFragmentPresenter(addEditProductFragmentPresenter);
  }

  @Override
  public void inject(ShopForMeOverseasFragmentPresenter shopForMeOverseasFragmentPresenter) {
    injectShopForMeOverseasFragmentPresenter(shopForMeOverseasFragmentPresenter);
  }

  /**
   * Injecting the same presenter twice is allowed: the repository is rewritten with the same
   * object and sharedPreferences() is asked again.
   */
  @Override
  public void inject(DetailedProductFragmentPresenter detailedProductFragmentPresenter) {
    injectDetailedProductFragmentPresenter(detailedProductFragmentPresenter);
  }

  @Override
  public void inject(DutyFreeRequestsFragmentPresenter dutyFreeRequestsFragmentPresenter) {
    injectDutyFreeRequestsFragmentPresenter(dutyFreeRequestsFragmentPresenter);
  }

  @Override
  public void inject(LiveNowFragmentPresenter liveNowFragmentPresenter) {
    injectLiveNowFragmentPresenter(liveNowFragmentPresenter);
  }

  /**
   * Takes the repository-only path; applicationComponent is never touched.
   */
  @Override
  public void inject(BuyForMeWebViewFragmentPresenter buyForMeWebViewFragmentPresenter) {
    injectBuyForMeWebViewFragmentPresenter(buyForMeWebViewFragmentPresenter);
  }

  @Override
  public void inject(AlertsFragmentPresenter alertsFragmentPresenter) {
    injectAlertsFragmentPresenter(alertsFragmentPresenter);
  }

  @Override
  public void inject(PaidFragmentPresenter paidFragmentPresenter) {
    injectPaidFragmentPresenter(paidFragmentPresenter);
  }

  @Override
  public void inject(MemberProfileFragmentPresenter memberProfileFragmentPresenter) {
    injectMemberProfileFragmentPresenter(memberProfileFragmentPresenter);
  }

  @Override
  public void inject(MyCollectionsFragmentPresenter myCollectionsFragmentPresenter) {
    injectMyCollectionsFragmentPresenter(myCollectionsFragmentPresenter);
  }

  @Override
  public void inject(ChatsFragmentPresenter chatsFragmentPresenter) {
    injectChatsFragmentPresenter(chatsFragmentPresenter);
  }

  @Override
  public void inject(AddEditLiveNowFragmentPresenter addEditLiveNowFragmentPresenter) {
    injectAddEditLiveNowFragmentPresenter(addEditLiveNowFragmentPresenter);
  }

  @Override
  public void inject(ForgotPasswordFragmentPresenter forgotPasswordFragmentPresenter) {
    injectForgotPasswordFragmentPresenter(forgotPasswordFragmentPresenter);
  }

  @Override
  public void inject(ActivityFragmentPresenter activityFragmentPresenter) {
    injectActivityFragmentPresenter(activityFragmentPresenter);
  }

  @Override
  public void inject(ChangePasswordFragmentPresenter changePasswordFragmentPresenter) {
    injectChangePasswordFragmentPresenter(changePasswordFragmentPresenter);
  }

  @Override
  public void inject(DetailedChatFragmentPresenter detailedChatFragmentPresenter) {
    injectDetailedChatFragmentPresenter(detailedChatFragmentPresenter);
  }

  @Override
  public void inject(MainVerificationFragmentPresenter mainVerificationFragmentPresenter) {
    injectMainVerificationFragmentPresenter(mainVerificationFragmentPresenter);
  }

  /**
   * Takes the repository-only path, like the web-view presenter above.
   */
  @Override
  public void inject(BuyFromStoreFragmentPresenter buyFromStoreFragmentPresenter) {
    injectBuyFromStoreFragmentPresenter(buyFromStoreFragmentPresenter);
  }

  @Override
  public void inject(PaymentMethodFragmentPresenter paymentMethodFragmentPresenter) {
    injectPaymentMethodFragmentPresenter(paymentMethodFragmentPresenter);
  }

  @Override
  public void inject(EmailVerificationActivityPresenter emailVerificationActivityPresenter) {
    injectEmailVerificationActivityPresenter(emailVerificationActivityPresenter);
  }

  @Override
  public void inject(MyIncomesPresenter myIncomesPresenter) {
    injectMyIncomesPresenter(myIncomesPresenter);
  }

  @Override
  public void inject(
      DetailedProductFromMyDealsPresenter detailedProductFromMyDealsPresenter) {
    injectDetailedProductFromMyDealsPresenter(detailedProductFromMyDealsPresenter);
  }

  @Override
  public void inject(PayWithStripePresenter payWithStripePresenter) {
    injectPayWithStripePresenter(payWithStripePresenter);
  }

  @Override
  public void inject(PayWithPayPallPresenter payWithPayPallPresenter) {
    injectPayWithPayPallPresenter(payWithPayPallPresenter);
  }

  @Override
  public void inject(
      EnterVerificationActivityPresenter enterVerificationActivityPresenter) {
    injectEnterVerificationActivityPresenter(enterVerificationActivityPresenter);
  }

  @Override
  public void inject(AddExtraPaymentPresenter addExtraPaymentPresenter) {
    injectAddExtraPaymentPresenter(addExtraPaymentPresenter);
  }

  /**
   * Takes the second preferences-first path, matching JoinPelvezoFragmentPresenter.
   */
  @Override
  public void inject(JoinPelvezoMainPresenter joinPelvezoMainPresenter) {
    injectJoinPelvezoMainPresenter(joinPelvezoMainPresenter);
  }

  @Override
  public void inject(SignUpFragmentPresenterMain signUpFragmentPresenterMain) {
    injectSignUpFragmentPresenterMain(signUpFragmentPresenterMain);
  }

  @Override
  public void inject(SignInFragmentPresenterMain signInFragmentPresenterMain) {
    injectSignInFragmentPresenterMain(signInFragmentPresenterMain);
  }

  @Override
  public void inject(RateUserActivityPresenter rateUserActivityPresenter) {
    injectRateUserActivityPresenter(rateUserActivityPresenter);
  }

  @Override
  public void inject(
      ForgotPasswordSplashFragmentPresenter forgotPasswordSplashFragmentPresenter) {
    injectForgotPasswordSplashFragmentPresenter(forgotPasswordSplashFragmentPresenter);
  }

  @Override
  public void inject(OurStoryFragmentPresenter ourStoryFragmentPresenter) {
    injectOurStoryFragmentPresenter(ourStoryFragmentPresenter);
  }

  /**
   * Takes the repository-only path.
   */
  @Override
  public void inject(HowItWorksFragmentPresenter howItWorksFragmentPresenter) {
    injectHowItWorksFragmentPresenter(howItWorksFragmentPresenter);
  }

  @Override
  public void inject(SendFeedBackFragmentPresenter sendFeedBackFragmentPresenter) {
    injectSendFeedBackFragmentPresenter(sendFeedBackFragmentPresenter);
  }

  /**
   * Takes the repository-only path.
   */
  @Override
  public void inject(GetLegalFragmentPresenter getLegalFragmentPresenter) {
    injectGetLegalFragmentPresenter(getLegalFragmentPresenter);
  }

  /**
   * Takes the repository-only path, the last of its kind in this component.
   */
  @Override
  public void inject(
      HowItWorksSplashFragmentPresenter howItWorksSplashFragmentPresenter) {
    injectHowItWorksSplashFragmentPresenter(howItWorksSplashFragmentPresenter);
  }

  /**
   * Writes the repository first and the preferences second. On the component's first injection,
   * the repository get() builds the client, Gson and Retrofit before sharedPreferences() is
   * called. A null preferences value therefore throws only after that work is done and after the
   * repository field is already set.
   */
  private SplashActivityPresenter injectSplashActivityPresenter(SplashActivityPresenter instance) {
    // Any exception raised while the network chain is first built comes out of this call, and then
    // no field of the presenter has been written.
    SplashActivityPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    // Dagger's checkNotNull throws NullPointerException with this message when sharedPreferences()
    // returns null. The presenter then keeps its new repository, but its preferences field is not
    // written.
    SplashActivityPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // Returned so the helper could be chained; the public inject ignores it.
    return instance;
  }

  /**
   * Same fields in the same order as the splash helper. If both presenters are injected by one
   * component, they receive the identical repository object.
   */
  private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
    MainActivityPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MainActivityPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repository, then null-checked preferences. Both values are fetched at injection time, not when
   * the component was created.
   */
  private VerificationFragmentPresenter injectVerificationFragmentPresenter(
      VerificationFragmentPresenter instance) {
    VerificationFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    VerificationFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repository only. applicationComponent is not read, so a null from sharedPreferences() cannot
   * make this injection fail.
   */
  private IntroFragmentPresenter injectIntroFragmentPresenter(IntroFragmentPresenter instance) {
    IntroFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Repository only, like the intro helper; no preferences check can fail here.
   */
  private HelpAndSupportFragmentPresenter injectHelpAndSupportFragmentPresenter(
      HelpAndSupportFragmentPresenter instance) {
    HelpAndSupportFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Writes preferences before the repository, so a null from sharedPreferences() throws before the
   * memoized chain is asked for anything. On a fresh component, that means no client, Gson or
   * Retrofit is built by this call.
   */
  private JoinPelvezoFragmentPresenter injectJoinPelvezoFragmentPresenter(
      JoinPelvezoFragmentPresenter instance) {
    JoinPelvezoFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // Reached only after the preferences check above has passed.
    JoinPelvezoFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Standard order: repository, then non-null preferences. A null preferences value leaves the
   * presenter half-injected, with only the repository set.
   */
  private SignInFragmentPresenter injectSignInFragmentPresenter(
      SignInFragmentPresenter instance) {
    SignInFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    SignInFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. The repository is the shared memoized instance, not a new one per presenter.
   */
  private SignUpFragmentPresenter injectSignUpFragmentPresenter(
      SignUpFragmentPresenter instance) {
    SignUpFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    SignUpFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. After the component's first injection, the get() call is only a read of the
   * cached repository.
   */
  private SendItemOverseasFragmentPresenter injectSendItemOverseasFragmentPresenter(
      SendItemOverseasFragmentPresenter instance) {
    SendItemOverseasFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    SendItemOverseasFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository first, then preferences checked for null.
   */
  private MyTripsFragmentPresenter injectMyTripsFragmentPresenter(
      MyTripsFragmentPresenter instance) {
    MyTripsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MyTripsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. Concurrent injections from several threads still share one repository, because
   * DoubleCheck synchronizes the first creation.
   */
  private TripsFragmentPresenter injectTripsFragmentPresenter(TripsFragmentPresenter instance) {
    TripsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    TripsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; both fields are written through the presenter's members-injector class, not
   * directly.
   */
  private ProfileFragmentPresenter injectProfileFragmentPresenter(
      ProfileFragmentPresenter instance) {
    ProfileFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ProfileFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. The preferences object is re-queried from applicationComponent on this call.
   */
  private MyProductsFragmentPresenter injectMyProductsFragmentPresenter(
      MyProductsFragmentPresenter instance) {
    MyProductsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MyProductsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order, with the same null-preferences outcome as the sign-in helper: repository set,
   * preferences not written.
   */
  private AllProductsFragmentPresenter injectAllProductsFragmentPresenter(
      AllProductsFragmentPresenter instance) {
    AllProductsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    AllProductsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences.
   */
  private AddEditTripFragmentPresenter injectAddEditTripFragmentPresenter(
      AddEditTripFragmentPresenter instance) {
    AddEditTripFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    AddEditTripFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. A failure while building the network chain leaves both fields unwritten.
   */
  private AddEditProductFragmentPresenter injectAddEditProductFragmentPresenter(
      AddEditProductFragmentPresenter instance) {
    AddEditProductFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    AddEditProductFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository first, then non-null preferences.
   */
  private ShopForMeOverseasFragmentPresenter injectShopForMeOverseasFragmentPresenter(
      ShopForMeOverseasFragmentPresenter instance) {
    ShopForMeOverseasFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ShopForMeOverseasFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; the repository here is the same object every other helper in this component
   * hands out.
   */
  private DetailedProductFragmentPresenter injectDetailedProductFragmentPresenter(
      DetailedProductFragmentPresenter instance) {
    DetailedProductFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    DetailedProductFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences checked for null.
   */
  private DutyFreeRequestsFragmentPresenter injectDutyFreeRequestsFragmentPresenter(
      DutyFreeRequestsFragmentPresenter instance) {
    DutyFreeRequestsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    DutyFreeRequestsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. Nothing from this call is kept by the component apart from the memoized
   * repository, which may have been created by it.
   */
  private LiveNowFragmentPresenter injectLiveNowFragmentPresenter(
      LiveNowFragmentPresenter instance) {
    LiveNowFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    LiveNowFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repository only, so this helper never calls sharedPreferences().
   */
  private BuyForMeWebViewFragmentPresenter injectBuyForMeWebViewFragmentPresenter(
      BuyForMeWebViewFragmentPresenter instance) {
    BuyForMeWebViewFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Standard order: repository first, then null-checked preferences.
   */
  private AlertsFragmentPresenter injectAlertsFragmentPresenter(AlertsFragmentPresenter instance) {
    AlertsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    AlertsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; both values are read fresh at injection time.
   */
  private PaidFragmentPresenter injectPaidFragmentPresenter(PaidFragmentPresenter instance) {
    PaidFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    PaidFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences.
   */
  private MemberProfileFragmentPresenter injectMemberProfileFragmentPresenter(
      MemberProfileFragmentPresenter instance) {
    MemberProfileFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MemberProfileFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. A null from sharedPreferences() throws NullPointerException after the
   * repository is written.
   */
  private MyCollectionsFragmentPresenter injectMyCollectionsFragmentPresenter(
      MyCollectionsFragmentPresenter instance) {
    MyCollectionsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MyCollectionsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository first, then non-null preferences.
   */
  private ChatsFragmentPresenter injectChatsFragmentPresenter(ChatsFragmentPresenter instance) {
    ChatsFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ChatsFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; the repository get() may be the call that first builds the network chain.
   */
  private AddEditLiveNowFragmentPresenter injectAddEditLiveNowFragmentPresenter(
      AddEditLiveNowFragmentPresenter instance) {
    AddEditLiveNowFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    AddEditLiveNowFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences checked for null.
   */
  private ForgotPasswordFragmentPresenter injectForgotPasswordFragmentPresenter(
      ForgotPasswordFragmentPresenter instance) {
    ForgotPasswordFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ForgotPasswordFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; both fields are written through its members-injector class.
   */
  private ActivityFragmentPresenter injectActivityFragmentPresenter(
      ActivityFragmentPresenter instance) {
    ActivityFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ActivityFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository first, then non-null preferences.
   */
  private ChangePasswordFragmentPresenter injectChangePasswordFragmentPresenter(
      ChangePasswordFragmentPresenter instance) {
    ChangePasswordFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ChangePasswordFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. The repository is shared with every other presenter injected by this
   * component.
   */
  private DetailedChatFragmentPresenter injectDetailedChatFragmentPresenter(
      DetailedChatFragmentPresenter instance) {
    DetailedChatFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    DetailedChatFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences.
   */
  private MainVerificationFragmentPresenter injectMainVerificationFragmentPresenter(
      MainVerificationFragmentPresenter instance) {
    MainVerificationFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MainVerificationFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repository only; applicationComponent is not consulted.
   */
  private BuyFromStoreFragmentPresenter injectBuyFromStoreFragmentPresenter(
      BuyFromStoreFragmentPresenter instance) {
    BuyFromStoreFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Standard order: repository first, then null-checked preferences.
   */
  private PaymentMethodFragmentPresenter injectPaymentMethodFragmentPresenter(
      PaymentMethodFragmentPresenter instance) {
    PaymentMethodFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    PaymentMethodFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; preferences are read from applicationComponent on each call.
   */
  private EmailVerificationActivityPresenter injectEmailVerificationActivityPresenter(
      EmailVerificationActivityPresenter instance) {
    EmailVerificationActivityPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    EmailVerificationActivityPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences.
   */
  private MyIncomesPresenter injectMyIncomesPresenter(MyIncomesPresenter instance) {
    MyIncomesPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MyIncomesPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order. If sharedPreferences() returns null, the repository is still written before
   * the throw.
   */
  private DetailedProductFromMyDealsPresenter injectDetailedProductFromMyDealsPresenter(
      DetailedProductFromMyDealsPresenter instance) {
    DetailedProductFromMyDealsPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    DetailedProductFromMyDealsPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository first, then non-null preferences.
   */
  private PayWithStripePresenter injectPayWithStripePresenter(
      PayWithStripePresenter instance) {
    PayWithStripePresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    PayWithStripePresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order, identical in shape to the helper above.
   */
  private PayWithPayPallPresenter injectPayWithPayPallPresenter(
      PayWithPayPallPresenter instance) {
    PayWithPayPallPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    PayWithPayPallPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences checked for null.
   */
  private EnterVerificationActivityPresenter injectEnterVerificationActivityPresenter(
      EnterVerificationActivityPresenter instance) {
    EnterVerificationActivityPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    EnterVerificationActivityPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; the repository is the shared memoized instance.
   */
  private AddExtraPaymentPresenter injectAddExtraPaymentPresenter(
      AddExtraPaymentPresenter instance) {
    AddExtraPaymentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    AddExtraPaymentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same preferences-first order as JoinPelvezoFragmentPresenter. A null from sharedPreferences()
   * throws before the repository provider is touched.
   */
  private JoinPelvezoMainPresenter injectJoinPelvezoMainPresenter(
      JoinPelvezoMainPresenter instance) {
    JoinPelvezoMainPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // Runs only when preferences were non-null; on a throw above, this presenter's repository
    // field is never written.
    JoinPelvezoMainPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Standard order, unlike the preferences-first helper just above.
   */
  private SignUpFragmentPresenterMain injectSignUpFragmentPresenterMain(
      SignUpFragmentPresenterMain instance) {
    SignUpFragmentPresenterMain_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    SignUpFragmentPresenterMain_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository first, then non-null preferences.
   */
  private SignInFragmentPresenterMain injectSignInFragmentPresenterMain(
      SignInFragmentPresenterMain instance) {
    SignInFragmentPresenterMain_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    SignInFragmentPresenterMain_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; both values are fetched when inject is called.
   */
  private RateUserActivityPresenter injectRateUserActivityPresenter(
      RateUserActivityPresenter instance) {
    RateUserActivityPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    RateUserActivityPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order: repository, then preferences checked for null.
   */
  private ForgotPasswordSplashFragmentPresenter
      injectForgotPasswordSplashFragmentPresenter(
          ForgotPasswordSplashFragmentPresenter instance) {
    ForgotPasswordSplashFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ForgotPasswordSplashFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Standard order; the repository get() is cheap once the chain exists.
   */
  private OurStoryFragmentPresenter injectOurStoryFragmentPresenter(
      OurStoryFragmentPresenter instance) {
    OurStoryFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    OurStoryFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repository only, so no preferences check can fail for this presenter.
   */
  private HowItWorksFragmentPresenter injectHowItWorksFragmentPresenter(
      HowItWorksFragmentPresenter instance) {
    HowItWorksFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Standard order: repository first, then non-null preferences.
   */
  private SendFeedBackFragmentPresenter injectSendFeedBackFragmentPresenter(
      SendFeedBackFragmentPresenter instance) {
    SendFeedBackFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    SendFeedBackFragmentPresenter_MembersInjector.injectSharedPrefs(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Repository only; applicationComponent is not read.
   */
  private GetLegalFragmentPresenter injectGetLegalFragmentPresenter(
      GetLegalFragmentPresenter instance) {
    GetLegalFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Repository only, the same shape as the help-and-support helper.
   */
  private HowItWorksSplashFragmentPresenter injectHowItWorksSplashFragmentPresenter(
      HowItWorksSplashFragmentPresenter instance) {
    HowItWorksSplashFragmentPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs. build may be called more than once: each call yields a separate
   * component with its own memoized providers, but all of them share whatever NetworkModule object
   * the builder holds.
   */
  public static final class Builder {
    /**
     * Optional. If it is still null at build time, a default NetworkModule is created and stored
     * here.
     */
    private NetworkModule networkModule;

    /**
     * Required; build has no default for it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Fills defaults first, validates second and constructs last. The component reads the
     * builder's fields during construction, so later setter calls do not reach an already-built
     * component.
     */
    public NetworkComponent build() {
      if (networkModule == null) {
        // Assigns the builder's own field, so a second build reuses this same module object.
        this.networkModule = new NetworkModule();
      }
      // A missing application component fails here rather than at the first injection that reads
      // preferences. The message names the type, for example
      // "com.pelvezo.dagger.components.ApplicationComponent must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the builder itself to the constructor, which copies the field values it needs during
      // initialize.
      return new DaggerNetworkComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately instead of falling back to the
     * default module. Returns this for chaining.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Must be called before build. A null argument is rejected here with NullPointerException,
     * instead of being reported later by build as a missing value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
