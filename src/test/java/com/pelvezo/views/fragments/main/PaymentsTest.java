/*
 * Robolectric tests of accepting an offer and paying for it by card or PayPal, including the extra
 * payment a traveller may ask for. Most tests go through the UI: accept or payExtra reach
 * PaymentMethodFragment, then payByCard or payWithPayPal drive the chosen gateway's screen. Static
 * flags on Stripe and DropInRequest decide whether a charge succeeds, and unpaid resets them after
 * each test. One test calls the repository built from NetworkModule's factories directly, to check
 * the rules on who may accept and pay, and when. Results are read from the item and offer records
 * and from backend.db's payments and alerts lists.
 */
package com.pelvezo.views.fragments.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.R;
import com.pelvezo.SeccessfulPaymentFragment;
import com.pelvezo.dagger.modules.NetworkModule;
import com.pelvezo.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRepositoryFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;

import com.braintreepayments.api.dropin.DropInRequest;
import com.pelvezo.views.fragments.AddExtraPaymentFragment;
import com.pelvezo.views.fragments.PayPalFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends RequestsTestBase {

    @After
    public void unpaid() {
        // Both flags are static and so outlive a test, so they are reset here. Otherwise a test
        // that sets one would let a later test's charge succeed.
        Stripe.paidForTests = false;
        DropInRequest.paidForTests = false;
    }

    /** The owner's item opened from the requested items, and the accept button of the offer in the row given. */
    private PaymentMethodFragment accept(MainActivity main, int row) {
        // The item must be the only one listed, and row is the offer's row in the details list,
        // where row 0 is the item and 1 the first offer.
        RecyclerView list = view(allRequestedItems(main), R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        RecyclerView details = view(awaitFragment(main, DetailedProductFragment.class), R.id.commentsRecycleView);
        // The wait is for a count above row, so the row to tap exists before it is used.
        Sync.idleUntil(() -> details.getAdapter().getItemCount() > row);
        // The row's arrow is tapped before the accept button of that row.
        row(details, row).findViewById(R.id.arrow).performClick();
        row(details, row).findViewById(R.id.acceptOffer).performClick();
        return awaitFragment(main, PaymentMethodFragment.class);
    }

    /**
     * This overload reads a view of a fragment, unlike the inherited text that reads a row of a
     * list.
     */
    private static String text(PaymentMethodFragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    @Test
    public void theOwnerAcceptsAnOfferSeesWhatToPayAndTheTravellerIsTold() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        Map<String, Object> bob = member("Bob");
        Map<String, Object> bobs = offer(camera, bob, 25);
        Map<String, Object> carls = offer(camera, member("Carl"), 30);
        signIn(ann);
        // Row 1 holds Bob's offer, made before Carl's.
        PaymentMethodFragment payment = accept(startMain(), 1);

        Sync.idleUntil(() -> "$88.0".equals(text(payment, R.id.totalAmountToPay)));
        assertEquals("$60.0", text(payment, R.id.itemValuePrice));
        assertEquals("$25.0", text(payment, R.id.moverRewardPrice));
        assertEquals("$3.0", text(payment, R.id.transactionFeesPrice));
        // Accepting sets the item's status to 1 with Bob as mover, marks Bob's offer 1 and Carl's
        // 2, and sends Bob an alert of record type 2.
        assertEquals(1, camera.get("status"));
        assertEquals(bob.get("id"), camera.get("mover_id"));
        assertEquals(1, bobs.get("status"));
        assertEquals(2, carls.get("status"));
        Map<String, Object> alert = backend.db.alerts.get(0);
        assertEquals(bob.get("id"), alert.get("to_member_id"));
        assertEquals(2, alert.get("record_type"));
        assertEquals("Ann accepted your offer to deliver Camera", alert.get("message"));
    }

    /** Types a card into the card widget of the card payment screen and taps pay. */
    private static void payByCard(PayWithStripeFragment card, String number) {
        // The widget's children are filled by position, as number, expiry and CVC, so the code
        // depends on that child order.
        ViewGroup widget = view(card, R.id.card_input_widget);
        ((EditText) widget.getChildAt(0)).setText(number);
        ((EditText) widget.getChildAt(1)).setText("12/34");
        ((EditText) widget.getChildAt(2)).setText("123");
        view(card, R.id.confirm_stripe_button).performClick();
    }

    @Test
    public void theOwnerPaysByCardAndGetsTheDeliveryCode() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        Map<String, Object> bob = member("Bob");
        offer(camera, bob, 25);
        signIn(ann);
        MainActivity main = startMain();
        PaymentMethodFragment payment = accept(main, 1);
        Sync.idleUntil(() -> "$88.0".equals(text(payment, R.id.totalAmountToPay)));
        view(payment, R.id.stripe_pay_image).performClick();
        PayWithStripeFragment card = awaitFragment(main, PayWithStripeFragment.class);
        assertEquals("Pay $88.0", ((TextView) view(card, R.id.confirm_stripe_button)).getText().toString());

        // The flag is set only now, after the pay screen opened, so the charge made by this tap
        // succeeds.
        Stripe.paidForTests = true;
        payByCard(card, "4242 4242 4242 4242");
        SeccessfulPaymentFragment done = awaitFragment(main, SeccessfulPaymentFragment.class);
        Map<String, Object> paid = backend.db.payments.get(0);
        assertEquals(2, camera.get("status"));
        assertEquals(88.0, paid.get("amount"));
        // Gateway 2 marks a card payment, and the PayPal test expects 1.
        assertEquals(2L, paid.get("gateway"));
        // The success screen formats the amount with two decimals ($88.00), while the payment
        // screen showed $88.0.
        assertEquals("$88.00", ((TextView) view(done, R.id.totalPaid)).getText().toString());
        assertEquals(paid.get("delivery_code"), ((TextView) view(done, R.id.confirmationCode)).getText().toString());
        assertEquals(5, ((String) paid.get("delivery_code")).length());
        // Index 1 is read because the accept alert sits at index 0. This payment alert has record
        // type 3.
        Map<String, Object> alert = backend.db.alerts.get(1);
        assertEquals(bob.get("id"), alert.get("to_member_id"));
        assertEquals(3, alert.get("record_type"));
        assertEquals("Ann paid $88.00 for Camera", alert.get("message"));
    }

    @Test
    public void aCardIsAskedForAndADeclinedCardPaysNothing() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        offer(camera, member("Bob"), 25);
        signIn(ann);
        MainActivity main = startMain();
        PaymentMethodFragment payment = accept(main, 1);
        Sync.idleUntil(() -> "$88.0".equals(text(payment, R.id.totalAmountToPay)));
        view(payment, R.id.stripe_pay_image).performClick();
        PayWithStripeFragment card = awaitFragment(main, PayWithStripeFragment.class);

        // An incomplete number only brings up a dialog asking for the card details.
        payByCard(card, "4242");
        assertTrue(dialogText().contains("Please provide your Card Details"));
        // With the flag left false, this charge fails and shows the "error" toast.
        payByCard(card, "4000 0000 0000 0002");
        Sync.idleUntil(() -> "error".equals(ShadowToast.getTextOfLatestToast()));
        // settle comes before the checks, so the fail-path requests have finished: no payment is
        // stored, the status stays 1 and the card screen stays open for another try.
        settle();
        assertTrue(backend.db.payments.isEmpty());
        assertEquals(1, camera.get("status"));
        assertTrue(card.isResumed());
    }

    /** Taps PayPal's pay button and hands the checkout's intent back to the screen, as PayPal's checkout ends. */
    private static void payWithPayPal(MainActivity main, PayPalFragment payPal) {
        view(payPal, R.id.payButton).performClick();
        // The intent started for a result is fed back as its own result data with RESULT_OK, which
        // the screen then takes as the checkout's answer.
        Intent checkout = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(checkout, Activity.RESULT_OK, checkout);
    }

    @Test
    public void theOwnerPaysWithPayPalOnceItsCheckoutTakesThePayment() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        offer(camera, member("Bob"), 25);
        signIn(ann);
        MainActivity main = startMain();
        PaymentMethodFragment payment = accept(main, 1);
        Sync.idleUntil(() -> "$88.0".equals(text(payment, R.id.totalAmountToPay)));
        view(payment, R.id.paypal_pay_image).performClick();
        PayPalFragment payPal = awaitFragment(main, PayPalFragment.class);
        assertEquals("$88.00", ((TextView) view(payPal, R.id.totalAmountToPay)).getText().toString());
        // The payment record already exists, with gateway 1, once the PayPal screen opens and
        // before anything is paid.
        Map<String, Object> started = backend.db.payments.get(0);
        assertEquals(1L, started.get("gateway"));

        payWithPayPal(main, payPal);
        // Without the flag, the checkout's answer counts as unpaid: a toast appears and paid stays
        // 0.
        assertEquals(main.getString(R.string.paymentNotCompleted), ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(0, started.get("paid"));

        DropInRequest.paidForTests = true;
        payWithPayPal(main, payPal);
        SeccessfulPaymentFragment done = awaitFragment(main, SeccessfulPaymentFragment.class);
        assertEquals(2, camera.get("status"));
        // The success screen shows the delivery code of the record made when the PayPal screen
        // opened.
        assertEquals(started.get("delivery_code"), ((TextView) view(done, R.id.confirmationCode)).getText().toString());
        assertEquals("$88.00", ((TextView) view(done, R.id.totalPaid)).getText().toString());
    }

    /** The owner's paid item, with an extra payment its traveller asked for. */
    private Map<String, Object> extraAsked(Map<String, Object> owner) {
        Map<String, Object> camera = paid(item(owner, 1, "Camera", "France", "Italy", 20), member("Bob"), 25, "12345");
        // The extra's fields are strings: 10.00 asked plus 0.50 fees gives 10.50 to pay, and payed
        // "0" marks it unpaid.
        camera.put("extra_payment_value", "10.00");
        camera.put("extra_payment_fees", "0.50");
        camera.put("extra_payment_amount", "10.50");
        camera.put("extra_payment_message", "Customs duty");
        camera.put("extra_payment_payed", "0");
        return camera;
    }

    /** The item opened from the recent actions, and the pay extra button of its traveller's offer. */
    private PaymentMethodFragment payExtra(MainActivity main) {
        // The paid item must be the only recent action, and its details list must hold the item
        // and the traveller's offer.
        RecyclerView recent = view(activityTab(main, 0, RecentAction.class), R.id.itemsRecycleView);
        Sync.idleUntil(() -> recent.getAdapter().getItemCount() == 1);
        row(recent, 0).performClick();
        RecyclerView details = view(awaitFragment(main, DetailedProductFragment.class), R.id.commentsRecycleView);
        Sync.idleUntil(() -> details.getAdapter().getItemCount() == 2);
        // The extra's message is shown in the offer row's totalExtraAmountToPay view.
        assertEquals("Customs duty", text(details, 1, R.id.totalExtraAmountToPay));
        row(details, 1).findViewById(R.id.acceptExtraOffer).performClick();
        return awaitFragment(main, PaymentMethodFragment.class);
    }

    @Test
    public void theOwnerPaysTheExtraPaymentTheTravellerAskedForByCard() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = extraAsked(ann);
        signIn(ann);
        MainActivity main = startMain();
        PaymentMethodFragment payment = payExtra(main);
        // The payment screen shows the extra's own value, fees and total, not the item's price.
        assertEquals("$10.00", text(payment, R.id.itemValuePrice));
        assertEquals("$0.50", text(payment, R.id.transactionFeesPrice));
        assertEquals("$10.50", text(payment, R.id.totalAmountToPay));
        view(payment, R.id.stripe_pay_image).performClick();
        Stripe.paidForTests = true;
        payByCard(awaitFragment(main, PayWithStripeFragment.class), "4242 4242 4242 4242");

        RecyclerView after = view(awaitFragment(main, DetailedProductFragment.class), R.id.commentsRecycleView);
        // Paying returns to the details list, where the offer row's button now reads "Paid".
        Sync.idleUntil(() -> after.getAdapter().getItemCount() == 2 && "Paid".equals(text(after, 1, R.id.acceptExtraOffer)));
        assertEquals("1", camera.get("extra_payment_payed"));
        // Status stays 2: paying the extra does not move the deal forward.
        assertEquals(2, camera.get("status"));
        // The extra payment is expected as the second payment record, marked extra and paid.
        Map<String, Object> extra = backend.db.payments.get(1);
        assertEquals(10.5, extra.get("amount"));
        assertEquals(true, extra.get("extra"));
        assertEquals(1, extra.get("paid"));
    }

    @Test
    public void theTravellerAsksTheOwnerForAnExtraPaymentWithTheReceipt() throws Exception {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        Map<String, Object> camera = paid(item(ann, 1, "Camera", "France", "Italy", 20), bob, 25, "12345");
        signIn(bob);
        MainActivity main = startMain();
        RecyclerView deals = view(activityTab(main, 3, MyCollectionsFragment.class), R.id.collectionsRecycleView);
        Sync.idleUntil(() -> deals.getAdapter().getItemCount() == 1);
        row(deals, 0).findViewById(R.id.update_payment).performClick();
        AddExtraPaymentFragment extra = awaitFragment(main, AddExtraPaymentFragment.class);
        ((EditText) view(extra, R.id.amount)).setText("10");
        ((EditText) view(extra, R.id.notes)).setText("Customs duty");
        view(extra, R.id.submitButton).performClick();
        // Submitting with no receipt shows this toast; the request waits below for a receipt.
        assertEquals(main.getString(R.string.completeExtraPayment), ShadowToast.getTextOfLatestToast());

        Application app = RuntimeEnvironment.getApplication();
        // Read permission is granted before the receipt is picked, so the picker can be opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File receipt = new File(app.getFilesDir(), "receipt.jpg");
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9};
        Files.write(receipt.toPath(), photo);
        view(extra, R.id.pickReceipt).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker's result points at the file just written, so the upload can be checked byte
        // for byte.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        view(extra, R.id.submitButton).performClick();

        Sync.idleUntil(() -> !extra.isAdded());
        // An amount of "10" is stored as 10.00, with 0.50 fees and 10.50 to pay, and the extra is
        // marked unpaid.
        assertEquals("10.00", camera.get("extra_payment_value"));
        assertEquals("0.50", camera.get("extra_payment_fees"));
        assertEquals("10.50", camera.get("extra_payment_amount"));
        assertEquals("Customs duty", camera.get("extra_payment_message"));
        assertEquals("0", camera.get("extra_payment_payed"));
        // The stored image URL is opened and its bytes must equal what was written.
        try (java.io.InputStream in = new java.net.URL((String) camera.get("extra_payment_image")).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
        Map<String, Object> alert = backend.db.alerts.get(0);
        assertEquals(ann.get("id"), alert.get("to_member_id"));
        // The alert goes to Ann, the owner, with record type 5 and the total with fees.
        assertEquals(5, alert.get("record_type"));
        assertEquals("Bob asks for an extra payment of $10.50 for Camera", alert.get("message"));
    }

    @Test
    public void onlyTheOwnerAcceptsAndPaysTheOffersPriceOnceTheCardIsCharged() throws Exception {
        NetworkModule module = new NetworkModule();
        // The repository comes from the module's generated factories, so these calls reach the
        // backend without any screen.
        RetrofitRepository api = NetworkModule_ProvideRepositoryFactory.create(module, NetworkModule_ProvideRetrofitFactory.create(module,
                NetworkModule_ProvideOkHttpClientFactory.create(module), NetworkModule_ProvideGsonFactory.create(module))).get();
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        Map<String, Object> bob = member("Bob");
        offer(camera, bob, 25);
        long item = (long) camera.get("id"), annId = (long) ann.get("id"), bobId = (long) bob.get("id");
        String annToken = (String) ann.get("login_token"), bobToken = (String) bob.get("login_token");

        // Bob, the offer's own traveller, cannot accept it: the reply starts with status 0.
        assertTrue(Sync.await(api.acceptMover("", bobId, bobToken, bobId, item)).string().startsWith("{\"status\":0"));
        // Payment cannot start before an offer has been accepted.
        assertEquals("Accept a traveller's offer first", Sync.await(api.startPayment("", annId, annToken, item, 1f, 2)).getMessage());
        // The reply body is closed because it is not read.
        Sync.await(api.acceptMover("", annId, annToken, bobId, item)).close();
        assertEquals(bob.get("id"), camera.get("mover_id"));
        long payment = Sync.await(api.startPayment("", annId, annToken, item, 1f, 2)).getData().getTransaction_id();
        // The payment is created for the full 88.0, not for the 1f passed to startPayment.
        assertEquals(88.0, backend.db.payments.get(0).get("amount"));

        assertEquals("This payment isn't complete", Sync.await(api.getCodePayment("", annId, annToken, payment)).getMessage());
        // A sale of 1.0 doesn't cover the 88.00 total, so the payment cannot finish and the status
        // stays 1.
        Sync.await(api.getStripePaymentSales("", 1f, "tok_1", "description"));
        ServerResponse<?> unpaid = Sync.await(api.finishPayment("", annId, annToken, payment, "success", "message", 2));
        assertEquals("The card wasn't charged $88.00", unpaid.getMessage());
        assertEquals(1, camera.get("status"));
        // After a sale of the full 88, finishing still works only for the payment's owner: Bob is
        // refused, and Ann gets the stored delivery code.
        Sync.await(api.getStripePaymentSales("", 88f, "tok_2", "description"));
        assertEquals("This payment isn't yours", Sync.await(api.finishPayment("", bobId, bobToken, payment, "success", "message", 2)).getMessage());
        String code = Sync.await(api.finishPayment("", annId, annToken, payment, "success", "message", 2)).getData().getDeliveryCode();
        assertEquals(backend.db.payments.get(0).get("delivery_code"), code);
        assertEquals(2, camera.get("status"));
    }

    @Test
    public void theExtraPaymentCanBePaidWithPayPalToo() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = extraAsked(ann);
        signIn(ann);
        MainActivity main = startMain();
        view(payExtra(main), R.id.paypal_pay_image).performClick();
        PayPalFragment payPal = awaitFragment(main, PayPalFragment.class);
        assertEquals("$10.50", ((TextView) view(payPal, R.id.totalAmountToPay)).getText().toString());
        DropInRequest.paidForTests = true;
        payWithPayPal(main, payPal);

        SeccessfulPaymentFragment done = awaitFragment(main, SeccessfulPaymentFragment.class);
        // Paying the extra shows the item's existing delivery code, 12345, and not a new one.
        assertEquals("12345", ((TextView) view(done, R.id.confirmationCode)).getText().toString());
        assertEquals("1", camera.get("extra_payment_payed"));
        // The extra payment is the second payment record, with amount 10.5.
        assertEquals(10.5, backend.db.payments.get(1).get("amount"));
    }
}
