/*
 * Declares the activity-scoped Dagger component that fills the @Inject fields and methods of
 * presenter objects. Bindings come from NetworkModule plus whatever ApplicationComponent exposes,
 * which is only SharedPrefs, so an ApplicationComponent instance has to be given to this
 * component's builder before build(). Each inject overload is chosen at compile time by the
 * argument's declared type, and Dagger fails the build if any @Inject member on these types lacks
 * a binding.
 */
package com.pelvezo.dagger.components;

import com.pelvezo.dagger.modules.NetworkModule;
import com.pelvezo.dagger.scopes.PerActivity;
import com.pelvezo.presenters.AddExtraPaymentPresenter;
import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter;
import com.pelvezo.presenters.EnterVerificationActivityPresenter;
import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter;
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
import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter;
import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter;
import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter;
import com.pelvezo.presenters.main.ChatsFragmentPresenter;
import com.pelvezo.presenters.main.DetailedChatFragmentPresenter;
import com.pelvezo.presenters.main.DetailedProductFragmentPresenter;
import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter;
import com.pelvezo.presenters.main.EmailVerificationActivityPresenter;
import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter;
import com.pelvezo.presenters.main.GetLegalFragmentPresenter;
import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter;
import com.pelvezo.presenters.main.HowItWorksFragmentPresenter;
import com.pelvezo.presenters.main.LiveNowFragmentPresenter;
import com.pelvezo.presenters.main.MainActivityPresenter;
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
import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter;
import com.pelvezo.presenters.main.TripsFragmentPresenter;

import dagger.Component;

/**
 *
 * For the presenters only
 *
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {NetworkModule.class})
public interface NetworkComponent {

    //presenter
    void inject(AddExtraPaymentPresenter addNewExtraPayment);

    // Dagger does not create the presenter here; the caller constructs it and passes it in, and
    // its injected fields stay null until this call returns.
    void inject(DetailedProductFromMyDealsPresenter detailedProductFromMyDealsPresenter);

    void inject(EnterVerificationActivityPresenter enterVerificationActivityPresenter);

    void inject(ForgotPasswordSplashFragmentPresenter forgotPasswordSplashFragmentPresenter);

    // Calling inject twice on the same object overwrites its fields: unscoped bindings yield new
    // instances, while @PerActivity ones come back as the same object from this component
    // instance.
    void inject(JoinPelvezoMainPresenter joinPelvezoMainPresenter);

    void inject(OurStoryFragmentPresenter ourStoryFragmentPresenter);

    void inject(PayWithPayPallPresenter payWithPayPallPresenter);

    // Parameter names play no part in matching; only the parameter type selects which members
    // injector runs.
    void inject(PayWithStripePresenter presenter);

    void inject(SignInFragmentPresenterMain signInFragmentPresenterMain);

    void inject(SignUpFragmentPresenterMain signUpFragmentPresenterMain);

    // A subclass passed to one of these overloads gets only the members declared on the parameter
    // type and its supertypes; its own @Inject fields stay null unless it has an overload of its
    // own.
    void inject(HowItWorksSplashFragmentPresenter presenter);

    void inject(IntroFragmentPresenter presenter);

    void inject(JoinPelvezoFragmentPresenter presenter);

    void inject(SignInFragmentPresenter presenter);

    void inject(SignUpFragmentPresenter presenter);

    void inject(SplashActivityPresenter presenter);

    void inject(VerificationFragmentPresenter presenter);

    // Scoped objects from NetworkModule are shared by every presenter injected through one
    // NetworkComponent instance, so presenters injected through separate instances get separate
    // copies.
    void inject(ActivityFragmentPresenter activityFragmentPresenter);

    void inject(AddEditLiveNowFragmentPresenter addEditLiveNowFragmentPresenter);

    void inject(AddEditProductFragmentPresenter addEditProductFragmentPresenter);

    void inject(AddEditTripFragmentPresenter addEditTripFragmentPresenter);

    void inject(AlertsFragmentPresenter alertsFragmentPresenter);

    void inject(AllProductsFragmentPresenter allProductsFragmentPresenter);

    void inject(BuyForMeWebViewFragmentPresenter buyForMeWebViewFragmentPresenter);

    void inject(BuyFromStoreFragmentPresenter buyFromStoreFragmentPresenter);

    void inject(ChangePasswordFragmentPresenter changePasswordFragmentPresenter);

    void inject(ChatsFragmentPresenter chatsFragmentPresenter);

    // Superclass members are injected before the subclass's own, so an @Inject method on a
    // presenter can rely on inherited injected fields already being set.
    void inject(DetailedChatFragmentPresenter detailedChatFragmentPresenter);

    void inject(DetailedProductFragmentPresenter detailedProductFragmentPresenter);

    void inject(DutyFreeRequestsFragmentPresenter dutyFreeRequestsFragmentPresenter);

    void inject(EmailVerificationActivityPresenter emailVerificationActivityPresenter);

    void inject(ForgotPasswordFragmentPresenter forgotPasswordFragmentPresenter);

    void inject(GetLegalFragmentPresenter getLegalFragmentPresenter);

    void inject(HelpAndSupportFragmentPresenter helpAndSupportFragmentPresenter);

    void inject(HowItWorksFragmentPresenter howItWorksFragmentPresenter);

    void inject(LiveNowFragmentPresenter liveNowFragmentPresenter);

    // SharedPrefs reaches these presenters only through ApplicationComponent.sharedPreferences();
    // any other application-level type needs its own provision method there before a presenter
    // here can inject it.
    void inject(MainActivityPresenter mainActivityPresenter);

    void inject(MainVerificationFragmentPresenter mainVerificationFragmentPresenter);

    void inject(MemberProfileFragmentPresenter memberProfileFragmentPresenter);

    void inject(MyCollectionsFragmentPresenter myCollectionsFragmentPresenter);

    void inject(MyIncomesPresenter myIncomesFragmentPresenter);

    void inject(MyProductsFragmentPresenter myProductsFragmentPresenter);

    void inject(MyTripsFragmentPresenter myTripsFragmentPresenter);

    // A presenter with no overload here, and with no supertype overload either, cannot be passed
    // to inject at all; the call fails to compile rather than doing nothing.
    void inject(PaidFragmentPresenter paidFragmentPresenter);

    void inject(PaymentMethodFragmentPresenter paymentMethodFragmentPresenter);

    void inject(ProfileFragmentPresenter profileFragmentPresenter);

    void inject(RateUserActivityPresenter rateUserActivityPresenter);

    void inject(SendFeedBackFragmentPresenter sendFeedBackFragmentPresenter);

    void inject(SendItemOverseasFragmentPresenter sendItemOverseasFragmentPresenter);

    void inject(ShopForMeOverseasFragmentPresenter shopForMeOverseasFragmentPresenter);

    // The @PerActivity scope here differs from @PerApplication on ApplicationComponent, so objects
    // scoped here live as long as this component instance, not as long as the application
    // component.
    void inject(TripsFragmentPresenter tripsFragmentPresenter);

}
