/*
 * Declares the Dagger bindings for every presenter in the app. Each @Provides method takes no
 * arguments, builds its presenter with the no-argument constructor and returns it, so presenters
 * receive nothing through this module. Dagger matches a binding by its return type, not by the
 * method name, while the generated factory class takes its name from the method, as
 * PresenterModule_ProvideAddItemFragmentPresenterFactory shows. The module holds no fields, so any
 * instance gives the same results, and all methods carry the same @PerActivity annotation.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.dagger.scopes.PerActivity;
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

import dagger.Provides;

/**
 * Each return type appears in only one method here. A second method returning an already-bound
 * presenter type would make Dagger report a duplicate binding for any component that includes this
 * module.
 */
@dagger.Module
public class PresenterModule {

    /**
     * The shown generated factories call these methods again on every get(), so a fresh
     * SplashActivityPresenter per call is the default. Any sharing of one instance is decided
     * where those factories are wrapped, not here.
     */
    @PerActivity
    @Provides
    SplashActivityPresenter provideSplashActivityPresenter() {
        return new SplashActivityPresenter();
    }

    /**
     * MainActivityPresenter and SplashActivityPresenter are separate types, so each gets its own
     * binding even though both are built the same way.
     */
    @PerActivity
    @Provides
    MainActivityPresenter provideMainActivityPresenter() {
        return new MainActivityPresenter();
    }

    @PerActivity
    @Provides
    IntroFragmentPresenter provideIntroFragmentPresenter() {
        return new IntroFragmentPresenter();
    }

    @PerActivity
    @Provides
    JoinPelvezoFragmentPresenter provideJoinPelvezoFragmentPresenter() {
        return new JoinPelvezoFragmentPresenter();
    }

    /**
     * The method name carries a stray J, yet the binding key is SignInFragmentPresenter from the
     * landing package. Renaming the method changes only the generated factory's class name, not
     * what gets injected.
     */
    @PerActivity
    @Provides
    SignInFragmentPresenter provideJSignInFragmentPresenter() {
        return new SignInFragmentPresenter();
    }

    /**
     * As with the sign-in binding above, this binds the landing-package SignUpFragmentPresenter,
     * which is distinct from SignUpFragmentPresenterMain further down.
     */
    @PerActivity
    @Provides
    SignUpFragmentPresenter provideJSignUpFragmentPresenter() {
        return new SignUpFragmentPresenter();
    }

    /**
     * Like every method here, this builds HomeFragmentPresenter with no arguments, so the
     * presenter cannot rely on the graph for constructor dependencies.
     */
    @PerActivity
    @Provides
    HomeFragmentPresenter provideHomeFragmentPresenter() {
        return new HomeFragmentPresenter();
    }

    /**
     * MainFragmentPresenter and MainActivityPresenter are distinct bindings, so a class injecting
     * both gets two separate objects.
     */
    @PerActivity
    @Provides
    MainFragmentPresenter provideMainFragmentPresenter() {
        return new MainFragmentPresenter();
    }

    @PerActivity
    @Provides
    AlertsFragmentPresenter provideAlertsFragmentPresenter() {
        return new AlertsFragmentPresenter();
    }

    @PerActivity
    @Provides
    ProfileFragmentPresenter provideProfileFragmentPresenter() {
        return new ProfileFragmentPresenter();
    }

    /**
     * Named for messages but returns ChatsFragmentPresenter. Code requesting
     * ChatsFragmentPresenter receives this object, and its generated factory is named after
     * provideMessagesFragmentPresenter.
     */
    @PerActivity
    @Provides
    ChatsFragmentPresenter provideMessagesFragmentPresenter() {
        return new ChatsFragmentPresenter();
    }

    @PerActivity
    @Provides
    ActivityFragmentPresenter provideActivityFragmentPresenter() {
        return new ActivityFragmentPresenter();
    }

    @PerActivity
    @Provides
    VerificationFragmentPresenter provideVerificationFragmentPresenter() {
        return new VerificationFragmentPresenter();
    }

    @PerActivity
    @Provides
    BrowseRequestFragmentPresenter provideBrowseRequestFragmentPresenter() {
        return new BrowseRequestFragmentPresenter();
    }

    @PerActivity
    @Provides
    AllProductsFragmentPresenter provideAllProductsFragmentPresenter() {
        return new AllProductsFragmentPresenter();
    }

    /**
     * Binds DetailedProductFragmentPresenter under a requested-item name.
     * DetailedProductFromMyDealsPresenter is a separate type with its own method, so the two never
     * stand in for each other.
     */
    @PerActivity
    @Provides
    DetailedProductFragmentPresenter provideDetailedRequestedItemFragmentPresenter() {
        return new DetailedProductFragmentPresenter();
    }

    @PerActivity
    @Provides
    SettingsFragmentPresenter provideSettingsFragmentPresenter() {
        return new SettingsFragmentPresenter();
    }

    @PerActivity
    @Provides
    ChangePasswordFragmentPresenter provideChangePasswordFragmentPresenter() {
        return new ChangePasswordFragmentPresenter();
    }

    @PerActivity
    @Provides
    ForgotPasswordFragmentPresenter provideForgotPasswordFragmentPresenter() {
        return new ForgotPasswordFragmentPresenter();
    }

    @PerActivity
    @Provides
    MyProductsFragmentPresenter provideMyProductsFragmentPresenter() {
        return new MyProductsFragmentPresenter();
    }

    @PerActivity
    @Provides
    MyCollectionsFragmentPresenter provideMyCollectionsFragmentPresenter() {
        return new MyCollectionsFragmentPresenter();
    }

    /**
     * HtmlContentFragmentPresenter is bound under a how-app-works name, and every injection point
     * of HtmlContentFragmentPresenter gets its instance from here regardless of which screen asks.
     */
    @PerActivity
    @Provides
    HtmlContentFragmentPresenter provideHowAppWorksFragmentPresenter() {
        return new HtmlContentFragmentPresenter();
    }

    /**
     * The generated PresenterModule_ProvideAddItemFragmentPresenterFactory calls this method by
     * name, so renaming it requires that factory to be regenerated under a new name.
     */
    @PerActivity
    @Provides
    AddEditProductFragmentPresenter provideAddItemFragmentPresenter() {
        return new AddEditProductFragmentPresenter();
    }

    @PerActivity
    @Provides
    HelpAndSupportFragmentPresenter provideHelpAndSupportFragmentPresenter() {
        return new HelpAndSupportFragmentPresenter();
    }

    @PerActivity
    @Provides
    FaqFragmentPresenter provideFaqFragmentPresenter() {
        return new FaqFragmentPresenter();
    }

    @PerActivity
    @Provides
    DeliveryLocationFragmentPresenter provideDeliveryLocationFragmentPresenter() {
        return new DeliveryLocationFragmentPresenter();
    }

    /**
     * Returns SendItemOverseasFragmentPresenter despite the buy-for-me method name; the type, not
     * the name, decides which fields receive it.
     */
    @PerActivity
    @Provides
    SendItemOverseasFragmentPresenter provideBuyForMeFragmentPresenter() {
        return new SendItemOverseasFragmentPresenter();
    }

    @PerActivity
    @Provides
    MyTripsFragmentPresenter provideMyTripsFragmentPresenter() {
        return new MyTripsFragmentPresenter();
    }

    @PerActivity
    @Provides
    TripsFragmentPresenter provideTripsFragmentPresenter() {
        return new TripsFragmentPresenter();
    }

    @PerActivity
    @Provides
    AddEditTripFragmentPresenter provideAddEditTripFragmentPresenter() {
        return new AddEditTripFragmentPresenter();
    }


    @PerActivity
    @Provides
    ShopForMeOverseasFragmentPresenter provideBuyForMeProductsFragmentPresenter() {
        return new ShopForMeOverseasFragmentPresenter();
    }


    @PerActivity
    @Provides
    DutyFreeRequestsFragmentPresenter provideDutyFreeRequestsFragmentPresenter() {
        return new DutyFreeRequestsFragmentPresenter();
    }


    @PerActivity
    @Provides
    LiveNowFragmentPresenter provideLiveNowFragmentPresenter() {
        return new LiveNowFragmentPresenter();
    }

    @PerActivity
    @Provides
    BuyForMeWebViewFragmentPresenter provideBuyForMeWebViewFragmentPresenter() {
        return new BuyForMeWebViewFragmentPresenter();
    }


    @PerActivity
    @Provides
    PaidFragmentPresenter providePaidFragmentPresenter() {
        return new PaidFragmentPresenter();
    }

    @PerActivity
    @Provides
    MemberProfileFragmentPresenter provideMemberProfileFragmentPresenter() {
        return new MemberProfileFragmentPresenter();
    }


    @PerActivity
    @Provides
    AddEditLiveNowFragmentPresenter provideAddEditLiveNowFragmentPresenter() {
        return new AddEditLiveNowFragmentPresenter();
    }


    @PerActivity
    @Provides
    DetailedChatFragmentPresenter provideDetailedChatFragmentPresenter() {
        return new DetailedChatFragmentPresenter();
    }


    @PerActivity
    @Provides
    MainVerificationFragmentPresenter provideMainVerificationFragmentPresenter() {
        return new MainVerificationFragmentPresenter();
    }

    @PerActivity
    @Provides
    BuyFromStoreFragmentPresenter provideBuyFromStoreFragmentPresenter() {
        return new BuyFromStoreFragmentPresenter();
    }

    @PerActivity
    @Provides
    PaymentMethodFragmentPresenter providePaymentMethodFragmentPresenter() {
        return new PaymentMethodFragmentPresenter();
    }

    /**
     * The method name says fragment while the type is EmailVerificationActivityPresenter. Nothing
     * here ties a presenter to an activity or a fragment, since all methods share one annotation.
     */
    @PerActivity
    @Provides
    EmailVerificationActivityPresenter provideEmailVerificationFragmentPresenter() {
        return new EmailVerificationActivityPresenter();
    }

    @PerActivity
    @Provides
    MyIncomesPresenter provideMyIncomesPresenter() {
        return new MyIncomesPresenter();
    }


    @PerActivity
    @Provides
    DetailedProductFromMyDealsPresenter provideDetailedProductFromMyDealsPresenter() {
        return new DetailedProductFromMyDealsPresenter();
    }


    /**
     * PayWithStripePresenter and PayWithPayPallPresenter, at the end of the module, are
     * independent bindings. Neither is chosen over the other here; each is returned only when its
     * own type is requested.
     */
    @PerActivity
    @Provides
    PayWithStripePresenter providePayWithStripePresenter() {
        return new PayWithStripePresenter();
    }


    /**
     * EnterVerificationActivityPresenter, EmailVerificationActivityPresenter,
     * VerificationFragmentPresenter and MainVerificationFragmentPresenter are four separate
     * bindings. Swapping one return type for another would leave a type unbound or bound twice.
     */
    @PerActivity
    @Provides
    EnterVerificationActivityPresenter provideEnterVerificationActivityPresenter() {
        return new EnterVerificationActivityPresenter();
    }


    @PerActivity
    @Provides
    AddExtraPaymentPresenter provideAddExtraPaymentPresenter() {
        return new AddExtraPaymentPresenter();
    }


    /**
     * JoinPelvezoMainPresenter sits beside the landing JoinPelvezoFragmentPresenter as a separate
     * binding, not a replacement for it.
     */
    @PerActivity
    @Provides
    JoinPelvezoMainPresenter provideJoinPelvezoMainPresenter() {
        return new JoinPelvezoMainPresenter();
    }

    /**
     * SignUpFragmentPresenterMain from the base presenters package is a different type from the
     * landing SignUpFragmentPresenter bound earlier, so both can exist without a duplicate-binding
     * conflict.
     */
    @PerActivity
    @Provides
    SignUpFragmentPresenterMain provideSignUpFragmentPresenter() {
        return new SignUpFragmentPresenterMain();
    }


    /**
     * Uses the provides prefix instead of provide. Dagger ignores the prefix, so this still binds
     * SignInFragmentPresenterMain alongside the landing SignInFragmentPresenter.
     */
    @PerActivity
    @Provides
    SignInFragmentPresenterMain providesSignInFragmentPresenter() {
        return new SignInFragmentPresenterMain();
    }


    @PerActivity
    @Provides
    RateUserActivityPresenter providesRateUserActivityPresenter() {
        return new RateUserActivityPresenter();
    }

    /**
     * ForgotPasswordSplashFragmentPresenter is bound apart from the main-package
     * ForgotPasswordFragmentPresenter, so each screen type can be injected without ambiguity.
     */
    @PerActivity
    @Provides
    ForgotPasswordSplashFragmentPresenter providesForgotPasswordSplashFragmentPresenter() {
        return new ForgotPasswordSplashFragmentPresenter();
    }

    @PerActivity
    @Provides
    OurStoryFragmentPresenter providesOurStoryFragmentPresenter() {
        return new OurStoryFragmentPresenter();
    }

    /**
     * HowItWorksFragmentPresenter here and HowItWorksSplashFragmentPresenter below sit in
     * different packages and are bound separately. The method name omits Works, but that changes
     * only the generated factory name.
     */
    @PerActivity
    @Provides
    HowItWorksFragmentPresenter providesHowItFragmentPresenter() {
        return new HowItWorksFragmentPresenter();
    }

    @PerActivity
    @Provides
    SendFeedBackFragmentPresenter providesSendFeedBackFragmentPresenter() {
        return new SendFeedBackFragmentPresenter();
    }


    @PerActivity
    @Provides
    GetLegalFragmentPresenter providesGetLegalFragmentPresenter() {
        return new GetLegalFragmentPresenter();
    }


    @PerActivity
    @Provides
    HowItWorksSplashFragmentPresenter providesHowItWorksSplashFragmentPresenter() {
        return new HowItWorksSplashFragmentPresenter();
    }


    /**
     * A new presenter can be added after this one with a method of the same shape: no parameters,
     * a constructor call and the two annotations.
     */
    @PerActivity
    @Provides
    PayWithPayPallPresenter providesPayWithPayPallPresenter() {
        return new PayWithPayPallPresenter();
    }
}
