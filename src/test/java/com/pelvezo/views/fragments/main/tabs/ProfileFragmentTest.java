/*
 * Exercises the profile tab of a signed-in member whose e-mail is marked activated. The tests
 * cover saving personal details with a birth date from the picker, changing the picture from the
 * gallery and from a camera, saving three payout accounts, deactivating the account, and verifying
 * a phone number with a texted code. Each test starts with openProfile, which stores the activity
 * controller, the activity and the member record in fields that the helpers and later steps reuse.
 * Results are checked on the backend's stored member map, on the user saved in preferences, on
 * toasts, and on the activities the screen starts.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.facebook.AccessToken;
import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.main.MainVerificationFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends AppTestBase {

    /**
     * Kept so a test can drive the activity's lifecycle later, as the payout test does with pause
     * and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The backend's own record of the signed-in member, so any change the app sends shows up in it
     * directly.
     */
    private Map<String, Object> ann;

    /** Ann, signed in, on the profile tab once her profile has come. */
    private View openProfile() {
        ann = backend.db.addMember("ann", "ann@mail.example", "secret1");
        ann.put("email_activated", 1);
        signIn(ann);
        // The main activity is given the intent that the splash activity starts, rather than a
        // bare intent.
        controller = Robolectric.buildActivity(MainActivity.class, awaitStarted(launch(SplashActivity.class))).setup();
        main = controller.get();
        main.findViewById(R.id.tab_profile).performClick();
        View profile = awaitFragment(main, ProfileFragment.class).getView();
        // The screen refreshes itself a moment after it opens.
        PtrFrameLayout refresh = profile.findViewById(R.id.swipeToRefreshLayout);
        long opened = SystemClock.uptimeMillis();
        // Waiting only for the refresh to stop could pass before the delayed refresh has even
        // begun. The wait therefore also requires 150 ms of uptime since the screen opened.
        Sync.idleUntil(() -> SystemClock.uptimeMillis() > opened + 150 && !refresh.isRefreshing());
        // The e-mail field filling in shows that the member's profile has been loaded into the
        // form.
        Sync.idleUntil(() -> ((EditText) profile.findViewById(R.id.email)).getText().toString().equals("ann@mail.example"));
        return profile;
    }

    /**
     * Replaces the text of the view with that id inside the given screen. The view must be an
     * EditText, or the cast fails.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The screen started for a result with that action, past those started before it. */
    private Intent startedForResult(String action) {
        // Each pass looks at the oldest pending start-for-result. A start with another action is
        // consumed so the next pass sees the one after it. The wait ends only when the oldest
        // remaining start has the wanted action.
        Sync.idleUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(main).peekNextStartedActivityForResult();
            if (next != null && !action.equals(next.intent.getAction())) {
                shadowOf(main).getNextStartedActivityForResult();
            }
            return next != null && action.equals(next.intent.getAction());
        });
        // The match found by the wait is consumed here, so a second call for the same action needs
        // a new start.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static byte[] download(String url) throws Exception {
        // Reads the whole body at the URL. Try-with-resources closes the stream even if reading
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void editTheProfileWithTheBirthDateFromThePicker() {
        View profile = openProfile();
        profile.findViewById(R.id.dateOfBirth).performClick();
        Sync.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment") != null);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("DatePickerDialogFragment")).getDialog();
        // DatePicker months count from zero, so month 4 here is saved as 05 in the stored birth
        // date.
        picker.updateDate(1985, 4, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Sync.idleUntil(() -> "1985-05-21".equals(ann.get("dob")));

        type(profile, R.id.firstName, "Ann");
        type(profile, R.id.lastName, "Lee");
        type(profile, R.id.fullAddress, "4 Quay Street, Dublin");
        type(profile, R.id.generalNotes, "Evenings only");
        profile.findViewById(R.id.saveProfileData).performClick();
        // Only the toast is awaited, and the member record is read right after, so the save must
        // have reached the backend by the time the toast shows.
        Sync.idleUntil(() -> "Profile Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Lee", ann.get("last_name"));
        assertEquals("4 Quay Street, Dublin", ann.get("address"));
        assertEquals("Evenings only", ann.get("notes"));
        // The birth date must also reach the user saved in preferences, not only the backend.
        assertEquals("1985-05-21", prefs().getUser().getDob());
    }

    @Test
    public void changeThePictureFromTheGalleryOrTheCamera() throws Exception {
        View profile = openProfile();
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the app finds them already held for either
        // choice in the picture dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picture = new File(app.getFilesDir(), "beach.jpg");
        // The gallery upload is later compared with this file byte for byte.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        profile.findViewById(R.id.profilePicture).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Intent pick = startedForResult(Intent.ACTION_PICK);
        // The result hands the app a file URI for the picture, the way a gallery pick returns its
        // choice.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The member's picture URL starts empty, so any non-empty value means the upload finished.
        Sync.idleUntil(() -> !"".equals(ann.get("profile_pic")));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), download((String) ann.get("profile_pic")));

        // A camera app to take the photo.
        ResolveInfo camera = new ResolveInfo();
        // Registering this handler makes the package manager resolve the image-capture intent, so
        // the camera choice finds an app to start.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The gallery picture's URL is kept so the wait below can tell when the camera upload
        // replaces it.
        String gallery = (String) ann.get("profile_pic");
        profile.findViewById(R.id.profilePicture).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent take = startedForResult(MediaStore.ACTION_IMAGE_CAPTURE);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The photo comes back as an 8 by 8 Bitmap in the "data" extra, the way the capture intent
        // returns a thumbnail.
        shadowOf(main).receiveResult(take, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Sync.idleUntil(() -> !gallery.equals(ann.get("profile_pic")));
        byte[] uploaded = download((String) ann.get("profile_pic"));
        // The uploaded bytes are the app's own encoding of the Bitmap, so only their first two
        // bytes are compared, not the whole content.
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
    }

    @Test
    public void setThePayoutAccounts() {
        View profile = openProfile();
        // Each caption is tapped first to open its section, then its fields are typed into and
        // saved.
        profile.findViewById(R.id.payPayCaption).performClick();
        type(profile, R.id.userName, "ann.pay@mail.example");
        profile.findViewById(R.id.savePayPalData).performClick();
        profile.findViewById(R.id.stripeCaption).performClick();
        type(profile, R.id.stripeName, "Ann Lee Studio");
        profile.findViewById(R.id.saveStripeData).performClick();
        profile.findViewById(R.id.bankAccountCaption).performClick();
        type(profile, R.id.bankName, "Harbour Bank");
        type(profile, R.id.accountBeneficiaryIBAN, "FR7630006000011234567890189");
        type(profile, R.id.edt_country, "France");
        profile.findViewById(R.id.saveBankAccountData).performClick();

        // The three saves may finish in any order, so the wait holds until all three records have
        // appeared on the member.
        Sync.idleUntil(() -> ann.containsKey("paypal_user") && ann.containsKey("stripe_username") && ann.containsKey("bank_country"));
        assertEquals("ann.pay@mail.example", ann.get("paypal_user"));
        assertEquals("Ann Lee Studio", ann.get("stripe_username"));
        assertEquals("FR7630006000011234567890189", ann.get("bank_iban"));
        // The country is stored as a numeric id of type long, not as the typed name.
        assertEquals(3L, ann.get("bank_country"));

        // Shown again when the profile comes back, the country by its name.
        type(profile, R.id.edt_country, "");
        // Clearing the field before pausing and resuming proves that the name shown afterwards
        // comes from reloading the profile, not from the earlier typing. The stored id has to be
        // turned back into the country name.
        controller.pause().resume();
        Sync.idleUntil(() -> ((TextView) profile.findViewById(R.id.edt_country)).getText().toString().equals("France"));
    }

    @Test
    public void deactivateTheAccountAfterConfirming() {
        View profile = openProfile();
        // A current login token is set first, so the test can check that deactivation clears it.
        AccessToken.setCurrentAccessToken(new AccessToken(Collections.singletonList("email")));
        profile.findViewById(R.id.deactivateAccount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming must start the splash activity with the logout flag set.
        Intent next = awaitStarted(main);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogout", false));
        assertEquals(0, ann.get("active"));
        // Deactivation clears the login token on the backend and leaves it empty in the saved
        // user.
        assertNull(ann.get("login_token"));
        assertEquals("", prefs().getUser().getLoginToken());
        Sync.idleUntil(() -> AccessToken.getCurrentAccessToken() == null);
    }

    @Test
    public void verifyThePhoneNumberWithTheTextedCode() {
        View profile = openProfile();
        Sync.idleUntil(() -> ((TextView) profile.findViewById(R.id.verifyNumber)).getText().toString().equals(main.getString(R.string.verify)));
        profile.findViewById(R.id.verifyNumber).performClick();
        View verification = awaitFragment(main, MainVerificationFragment.class).getView();
        Spinner countries = verification.findViewById(R.id.countryCodeSpinner);
        // The third country in the spinner is the one whose dialling prefix appears in the
        // expected SMS line.
        countries.setSelection(2);
        type(verification, R.id.mobileNumber, "612345678");
        // printed returns the five digits captured from the SMS line that is written while the
        // button is clicked.
        String code = printed("SMS to \\+33 612345678: your verification code is (\\d{5})",
                () -> verification.findViewById(R.id.verificationButton).performClick());
        Sync.idleUntil(() -> verification.findViewById(R.id.codeStep).getVisibility() == View.VISIBLE);
        // The phone is stored as a number without the country prefix.
        assertEquals(612345678L, ann.get("phone"));

        int[] boxes = {R.id.codeOne, R.id.codeTwo, R.id.codeThree, R.id.codeFour, R.id.codeFive};
        // The wrong code differs from the real one in its first digit: 10000 when the real code
        // starts with 9, otherwise 99999. This way the first attempt can never pass by chance.
        String wrong = code.charAt(0) == '9' ? "10000" : "99999";
        // One digit goes into each of the five boxes, in order.
        for (int i = 0; i < 5; i++) {
            type(verification, boxes[i], wrong.substring(i, i + 1));
        }
        verification.findViewById(R.id.verificationButton).performClick();
        Sync.idleUntil(() -> "The code is not correct".equals(ShadowToast.getTextOfLatestToast()));

        for (int i = 0; i < 5; i++) {
            type(verification, boxes[i], code.substring(i, i + 1));
        }
        verification.findViewById(R.id.verificationButton).performClick();
        // The backend must mark the mobile number activated before the verification screen closes.
        Sync.idleUntil(() -> Integer.valueOf(1).equals(ann.get("mobile_activate")));
        Sync.idleUntil(() -> !verification.isShown());
        assertEquals(1, prefs().getUser().getMobileActivated());
    }
}
