/*
 * Declares the navigation, dialog and permission operations a main-screen view exposes; it holds
 * no state or logic of its own. Each member opens a screen or dialog and passes only what that
 * screen needs, such as an id, a model object or an HTML content request Observable. Results come
 * back through listener arguments rather than return values. checkForPermission is the only member
 * that returns anything.
 */
package com.pelvezo.views.activities.opts;

import android.view.View;

import com.pelvezo.models.Chat;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.Location;
import com.pelvezo.models.Offer;
import com.pelvezo.models.ParsedPackage;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Store;
import com.pelvezo.models.Trip;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;

import io.reactivex.Observable;

public interface IMainActivityOpts {

    void startWebViewFragment(Store store, boolean isForHelp);

    void startEmailVerificationFragment();

    void startForgotPasswordFragment();

    void startVerificationFragment();

    void startSplashActivity(boolean isLogout);

    void startMemberProfileFragment(long memberId);

    /**
     * The current comment text, the product and a listener for the send action are passed together
     * to the dialog.
     */
    void showAddCommentDialog(String comment, DetailedProduct product, AddCommentDialog.SendCommentActionListener listener);

    void startAddEditProductFragment(ParsedPackage parsedPackage, DetailedProduct product, String itemUrl, boolean isEditable, boolean isFromOverseasBuyAndSendFragment);

    void showDatePickerDialog(String title, DatePickerDialogFragment.PickedDateListener listener, String date);

    void startPaymentMethodFragment(Offer detailedOffer);

    /**
     * Varargs: one call can name several permissions and gets a single boolean back for all of
     * them.
     */
    boolean checkForPermission(String... permissions);

    /**
     * The listener type is nested in MainActivity, so this contract depends on that concrete
     * class. The int id is sent along with the permission names.
     */
    void requestForPermissions(MainActivity.PermissionCheckListener listener, int permissionHandlerId, String... permissions);

    void showPhotoPreview(View v, String photoUrl);

    void startAddEditTripFragment(Trip detailedTrip, ChangeListener<Trip> listener);

    void startSettingsFragment();

    void showFilterDialog(BaseSearchDialog.SearchResultProvider provider);

    void showSearchDialog(BaseSearchDialog.SearchResultProvider provider);

    void showBaseSearchDialog(BaseSearchDialog.SearchResultProvider searchResultProvider);

    void startHelpAndSupportFragment();

    void startFaqFragment();

    void startGetInTouchFragment();

    void startMyPelvezoPostsFragment();

    void startDetailedChatFragment(Chat chat);

    void startChangePasswordFragment();

    void startBuyFromStoreFragment();

    void startBuyFromDutyFreeFragment();

    void startShopForMeOverseasFragment(String title);

    void startSendItemOverseasFragment();

    void startMoneyTransactionsFragment();

    void startAddEditLiveNowFragment(Trip trip, ChangeListener<Trip> listener);

    void startDetailedRequestedItemFragment(long id);

    void startDeliveryLocationFragment(int countryId, Location address, ChangeListener<Location> listener);

    void startHtmlContentFragment(Observable<ServerResponse<HtmlContent>> contentRequest);

    void startOurStoryFragment();

    void startMakeMoneyTravelingFragment(int countryId);
}
