/*
 * Robolectric tests that post items through the main screen's forms and check the package records
 * the test backend keeps. Items come from four starting points: a store page imported by copying
 * its link, manual entry from the store list, the send-overseas list and the duty-free list. The
 * last two tests edit an existing item, once after the activity is recreated. Each test signs a
 * member in, starts the activity, and reaches each screen with awaitFragment before using its
 * views. Taps go through view and row from RequestsTestBase, and results are read from
 * backend.db.packages. chooseRoute and fillAndSubmit share the route-picker step, after which the
 * form is looked up again.
 */
package com.pelvezo.views.fragments.main;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.DeliveryFromToFragment;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.dialogs.PickImageDialog;
import com.pelvezo.views.fragments.BuyForMeWebViewFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment;
import com.pelvezo.views.fragments.main.tabs.home.BuyFromStoreFragment;
import com.pelvezo.views.fragments.main.tabs.home.DutyFreeRequestsFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostItemsTest extends RequestsTestBase {

    /** Picks both ends of the route in the route picker the form opens. */
    private static void chooseRoute(MainActivity main, AddEditProductFragment form, int from, int to) {
        // The route picker comes up as its own fragment, so it is awaited before its two spinners
        // are set.
        view(form, R.id.deliverTo).performClick();
        DeliveryFromToFragment route = awaitFragment(main, DeliveryFromToFragment.class);
        ((Spinner) view(route, R.id.fromCountrySpinner)).setSelection(from);
        ((Spinner) view(route, R.id.toCountrySpinner)).setSelection(to);
        // Saving returns to the form; callers fetch the form again afterwards rather than keep
        // using their earlier reference.
        view(route, R.id.saveButton).performClick();
    }

    /** Fills what the form asks for before it sends an item, and sends it. */
    private static void fillAndSubmit(MainActivity main, AddEditProductFragment form, String title) {
        ((EditText) view(form, R.id.itemNameEditText)).setText(title);
        ((EditText) view(form, R.id.valueEditText)).setText("15");
        ((EditText) view(form, R.id.rewardEditText)).setText("30");
        // Positions 6 and 7 choose the route; with the countries the test backend serves, position
        // 6 is saved as Lebanon, as the send-overseas test asserts.
        chooseRoute(main, form, 6, 7);
        // The form is fetched again once the route picker has closed, so the click goes to the
        // form instance now showing.
        view(awaitFragment(main, AddEditProductFragment.class), R.id.submitButton).performClick();
    }

    /**
     * The store import path: home, store list, store page, copy link, pre-filled form, route,
     * submit.
     */
    @Test
    public void aProductImportedFromAStorePageIsPostedWithItsPhotos() {
        signIn(member("Ann"));
        MainActivity main = startMain();
        view(awaitFragment(main, HomeFragment.class), R.id.browseItems).performClick();
        BuyFromStoreFragment stores = awaitFragment(main, BuyFromStoreFragment.class);
        RecyclerView list = view(stores, R.id.storesRecycleView);
        // The store list loads asynchronously, so the test waits for the backend's two stores to
        // be in the adapter before clicking row 0.
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();

        BuyForMeWebViewFragment store = awaitFragment(main, BuyForMeWebViewFragment.class);
        WebView page = view(store, R.id.webView);
        // Row 0 opens its store's start page; the test then loads a product page in the same web
        // view.
        assertEquals(backend.fileUrl("books.html"), page.getUrl());
        page.loadUrl(backend.fileUrl("book_1.html"));
        // Copying the link reads the loaded page and opens the form already holding the title and
        // description checked below.
        view(store, R.id.copyLink).performClick();

        AddEditProductFragment form = awaitFragment(main, AddEditProductFragment.class);
        assertEquals("The Travelling Cook", ((EditText) view(form, R.id.itemNameEditText)).getText().toString());
        assertEquals("Recipes from thirty countries, hardback, 320 pages.", ((EditText) view(form, R.id.itemDescriptionEditText)).getText().toString());
        // The imported photos are saved in the cache directory under names starting with first or
        // second; the test waits until exactly two exist before submitting, so the upload checks
        // below see both.
        Sync.idleUntil(() -> main.getCacheDir().list((dir, name) -> name.startsWith("first") || name.startsWith("second")).length == 2);
        ((EditText) view(form, R.id.valueEditText)).setText("30");
        ((EditText) view(form, R.id.rewardEditText)).setText("25");
        // Spinner positions 2 and 9 are saved as France and United Kingdom, asserted at the end.
        chooseRoute(main, form, 2, 9);
        view(awaitFragment(main, AddEditProductFragment.class), R.id.submitButton).performClick();

        // After submit the app shows the travelling screen; the new record is the only package, at
        // index 0.
        awaitFragment(main, MakeMoneyTravelingFragment.class);
        Map<String, Object> item = backend.db.packages.get(0);
        assertEquals("The Travelling Cook", item.get("title"));
        // Type 1 is what store items carry and buynow_type "1" marks an imported page; the
        // manual-entry test expects buynow_type "2".
        assertEquals(1, item.get("type"));
        assertEquals("1", item.get("buynow_type"));
        assertEquals(backend.fileUrl("book_1.html"), item.get("buynow_url"));
        assertEquals("France", item.get("from_country"));
        assertEquals("United Kingdom", item.get("to_country"));
        // Only the second image slot is checked against the backend file URL prefix, showing a
        // cached photo was uploaded, while the third slot stays an empty string.
        assertTrue(((String) item.get("image2")).startsWith(backend.fileUrl("")));
        assertEquals("", item.get("image3"));
    }

    /**
     * A page the form cannot read still opens the form, with only the store link field filled and
     * the title empty.
     */
    @Test
    public void aPageThatCantBeReadOpensAnEmptyFormWithItsLink() {
        signIn(member("Ann"));
        MainActivity main = startMain();
        view(awaitFragment(main, HomeFragment.class), R.id.browseItems).performClick();
        BuyFromStoreFragment stores = awaitFragment(main, BuyFromStoreFragment.class);
        RecyclerView list = view(stores, R.id.storesRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second store; its start page is replaced by a page the form cannot read.
        row(list, 1).performClick();
        BuyForMeWebViewFragment store = awaitFragment(main, BuyForMeWebViewFragment.class);
        ((WebView) view(store, R.id.webView)).loadUrl(backend.fileUrl("sold_out.html"));
        view(store, R.id.copyLink).performClick();

        AddEditProductFragment form = awaitFragment(main, AddEditProductFragment.class);
        assertEquals(backend.fileUrl("sold_out.html"), ((EditText) view(form, R.id.storeEditText)).getText().toString());
        assertEquals("", ((EditText) view(form, R.id.itemNameEditText)).getText().toString());
    }

    @Test
    public void anItemEnteredByHandIsPostedWithItsCategoryDateRouteAndGalleryPhoto() throws Exception {
        signIn(member("Ann"));
        MainActivity main = startMain();
        view(awaitFragment(main, HomeFragment.class), R.id.browseItems).performClick();
        BuyFromStoreFragment stores = awaitFragment(main, BuyFromStoreFragment.class);
        Sync.idleUntil(() -> ((RecyclerView) view(stores, R.id.storesRecycleView)).getAdapter().getItemCount() == 2);
        view(stores, R.id.inputManually).performClick();
        // Category spinner position 2 is saved as category_id 3L, as asserted at the end.
        AddEditProductFragment form = awaitFragment(main, AddEditProductFragment.class);
        ((Spinner) view(form, R.id.categorySpinner)).setSelection(2);
        ((EditText) view(form, R.id.itemNameEditText)).setText("Tea set");
        ((EditText) view(form, R.id.valueEditText)).setText("40");
        ((EditText) view(form, R.id.rewardEditText)).setText("20");
        EditText quantity = view(form, R.id.quantity);
        // Clearing the quantity shows that an empty field counts as zero: the first press gives 1,
        // the second 2, which the record's qty holds as "2".
        quantity.setText("");
        view(form, R.id.increaseQuantity).performClick();
        assertEquals("1", quantity.getText().toString());
        view(form, R.id.increaseQuantity).performClick();

        // Calendar.JUNE is month 5 counted from zero, yet the record stores 2030-06-01, so the
        // saved date counts months from one.
        view(form, R.id.deliveryDateTextView).performClick();
        DatePickerDialog date = (DatePickerDialog) awaitFragment(main, DatePickerDialogFragment.class).getDialog();
        date.updateDate(2030, Calendar.JUNE, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // This 8 by 8 JPEG in the files directory is the picture the gallery result below points
        // to.
        File photo = new File(main.getFilesDir(), "tea.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Both storage permissions are granted before the photo slot is pressed, and the gallery
        // button is then expected to start a pick intent.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 0 of the photo list is the first slot; the picture chosen for it ends up in image1.
        row(view(form, R.id.photoRecycler), 0).performClick();
        awaitFragment(main, PickImageDialog.class).getView().findViewById(R.id.btn_gallery).performClick();
        // The gallery is started for a result; answering with the file URI and RESULT_OK completes
        // the pick as the gallery app would.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Positions 0 and 10 are saved as Australia and United States.
        chooseRoute(main, form, 0, 10);
        view(awaitFragment(main, AddEditProductFragment.class), R.id.submitButton).performClick();

        awaitFragment(main, MakeMoneyTravelingFragment.class);
        Map<String, Object> item = backend.db.packages.get(0);
        assertEquals(3L, item.get("category_id"));
        assertEquals("2", item.get("qty"));
        assertEquals("2030-06-01", item.get("delivery_date"));
        assertEquals("Australia", item.get("from_country"));
        assertEquals("United States", item.get("to_country"));
        // buynow_type "2" marks an item entered by hand, against "1" for an imported page.
        assertEquals("2", item.get("buynow_type"));
        assertTrue(((String) item.get("image1")).startsWith(backend.fileUrl("")));
    }

    @Test
    public void aPackageToSendOverseasIsPostedFromItsList() {
        signIn(member("Ann"));
        MainActivity main = startMain();
        // The buyForMe button opens the send-overseas list.
        view(awaitFragment(main, HomeFragment.class), R.id.buyForMe).performClick();
        SendItemOverseasFragment packages = awaitFragment(main, SendItemOverseasFragment.class);
        // The empty-state text becoming visible shows the list finished loading with no packages
        // before one is added.
        Sync.idleUntil(() -> ((TextView) view(packages, R.id.noDataText)).getVisibility() == View.VISIBLE);
        view(packages, R.id.addYouItem).performClick();
        fillAndSubmit(main, awaitFragment(main, AddEditProductFragment.class), "Winter coat");

        awaitFragment(main, MakeMoneyTravelingFragment.class);
        assertEquals("Winter coat", backend.db.packages.get(0).get("title"));
        // Type 2 is what items posted from the send-overseas list carry.
        assertEquals(2, backend.db.packages.get(0).get("type"));
        assertEquals("Lebanon", backend.db.packages.get(0).get("from_country"));
    }

    @Test
    public void aDutyFreeRequestIsPostedAndTheFormCloses() {
        signIn(member("Ann"));
        MainActivity main = startMain();
        view(awaitFragment(main, HomeFragment.class), R.id.buyFromDutyFree).performClick();
        DutyFreeRequestsFragment requests = awaitFragment(main, DutyFreeRequestsFragment.class);
        Sync.idleUntil(() -> ((TextView) view(requests, R.id.noDataText)).getVisibility() == View.VISIBLE);
        view(requests, R.id.addYouItem).performClick();
        AddEditProductFragment form = awaitFragment(main, AddEditProductFragment.class);
        // The top container is shown on the form when it is opened from the duty-free list.
        assertEquals(View.VISIBLE, view(form, R.id.topContainer).getVisibility());
        fillAndSubmit(main, form, "Perfume");

        // Here the test waits for the stored record and then expects the duty-free list back on
        // screen, not the travelling screen.
        Sync.idleUntil(() -> !backend.db.packages.isEmpty());
        awaitFragment(main, DutyFreeRequestsFragment.class);
        assertEquals("Perfume", backend.db.packages.get(0).get("title"));
        // Type 3 is what duty-free requests carry.
        assertEquals(3, backend.db.packages.get(0).get("type"));
    }

    @Test
    public void myItemsAreListedOpenedEditedAndDeleted() {
        // Two items belong to the member who signs in and one to another member; the list must
        // show only the first two.
        Map<String, Object> ann = member("Ann");
        Map<String, Object> oldLamp = item(ann, 1, "Old lamp", "France", "Italy", 20);
        Map<String, Object> lamp = item(ann, 1, "Lamp", "France", "Italy", 20);
        item(member("Bob"), 1, "Bike", "France", "Italy", 20);
        signIn(ann);
        MainActivity main = startMain();
        main.findViewById(R.id.myPelvezoPosts).performClick();
        MyProductsFragment mine = awaitFragment(main, MyProductsFragment.class);
        RecyclerView list = view(mine, R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The item added last is in row 0.
        assertEquals("Lamp", ((TextView) row(list, 0).findViewById(R.id.productName)).getText().toString());
        // Changing the stored title after the list is shown, then waiting for row 1 to show it,
        // checks that the open list reloads from the backend.
        oldLamp.put("title", "Older lamp");
        Sync.idleUntil(() -> ((TextView) row(list, 1).findViewById(R.id.productName)).getText().toString().equals("Older lamp"));
        // The owner's photo in a row opens the member profile; Back returns to the same list, so
        // list stays usable below.
        row(list, 0).findViewById(R.id.profilePhoto).performClick();
        MemberProfileFragment profile = awaitFragment(main, MemberProfileFragment.class);
        Sync.idleUntil(() -> ((TextView) view(profile, R.id.memberName)).getText().toString().startsWith("Ann"));
        main.onBackPressed();

        // The trash control on row 1 removes the older lamp from the backend and from the list,
        // leaving one row.
        row(list, 1).findViewById(R.id.trashContainer).performClick();
        Sync.idleUntil(() -> !backend.db.packages.contains(oldLamp));
        assertEquals(1, list.getAdapter().getItemCount());

        // The row is opened with a press and a release at the same point, dispatched as touch
        // events rather than through performClick.
        View lampRow = row(list, 0);
        lampRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        lampRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        DetailedProductFragment details = awaitFragment(main, DetailedProductFragment.class);
        Button update = view(details, R.id.makeOffer);
        // For its owner the details button's text becomes the update string once loaded; the test
        // waits for that text before clicking.
        Sync.idleUntil(() -> update.getText().toString().equals(main.getString(R.string.update)));
        update.performClick();
        AddEditProductFragment form = awaitFragment(main, AddEditProductFragment.class);
        EditText title = view(form, R.id.itemNameEditText);
        assertEquals("Lamp", title.getText().toString());
        // The item's existing photo is cached under a name starting with first before submitting,
        // after which image1 is again a backend file URL.
        Sync.idleUntil(() -> main.getCacheDir().list((dir, name) -> name.startsWith("first")).length == 1);
        title.setText("Desk lamp");
        view(form, R.id.submitButton).performClick();

        awaitFragment(main, MakeMoneyTravelingFragment.class);
        // The backend updates the record in place, so the map returned by item() holds the new
        // title, while the route is kept as before.
        assertEquals("Desk lamp", lamp.get("title"));
        assertEquals("Italy", lamp.get("to_country"));
        assertTrue(((String) lamp.get("image1")).startsWith(backend.fileUrl("")));
    }

    /**
     * An edit form open while the activity is recreated must still change the same record rather
     * than post a new one.
     */
    @Test
    public void anItemOpenedForChangeIsStillChangedAfterTheScreenIsRecreated() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> lamp = item(ann, 1, "Lamp", "France", "Italy", 20);
        signIn(ann);
        // MainActivity is built from the intent the splash screen starts, and the controller is
        // kept so the activity can be recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, awaitStarted(launch(SplashActivity.class))).setup();
        MainActivity main = controller.get();
        String update = main.getString(R.string.update);
        main.findViewById(R.id.myPelvezoPosts).performClick();
        RecyclerView list = view(awaitFragment(main, MyProductsFragment.class), R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        View lampRow = row(list, 0);
        lampRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        lampRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        Button makeOffer = view(awaitFragment(main, DetailedProductFragment.class), R.id.makeOffer);
        Sync.idleUntil(() -> makeOffer.getText().toString().equals(update));
        makeOffer.performClick();
        awaitFragment(main, AddEditProductFragment.class);

        // References taken before recreation belong to the old activity, so main and the form are
        // fetched again.
        main = recreateAndReturn(controller);
        AddEditProductFragment form = awaitFragment(main, AddEditProductFragment.class);
        ((EditText) view(form, R.id.itemNameEditText)).setText("Desk lamp");
        view(form, R.id.submitButton).performClick();
        Sync.idleUntil(() -> "Desk lamp".equals(lamp.get("title")));
        // A single record afterwards shows the submit changed the item instead of adding one.
        assertEquals(1, backend.db.packages.size());
    }
}
