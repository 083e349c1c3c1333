/*
 * Drives the settings screen with a member signed in, through both password paths. It opens
 * settings from the navigation drawer and changes the password in the change-password form. It
 * then checks that the backend's stored member record, held here as a map, carries the new
 * password. Next it returns to settings, asks for a reset by e-mail, and expects a reset line to
 * be printed and the sent notice to appear.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest extends AppTestBase {

    @Test
    public void changeThePasswordOrAskForAResetFromTheSettings() {
        Map<String, Object> ann = backend.db.addMember("ann", "ann@mail.example", "secret1");
        signIn(ann);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.settings, 0);
        View settings = awaitFragment(main, SettingsFragment.class).getView();

        settings.findViewById(R.id.changePassword).performClick();
        ChangePasswordFragment change = awaitFragment(main, ChangePasswordFragment.class);
        ((EditText) change.getView().findViewById(R.id.oldPassword)).setText("secret1");
        ((EditText) change.getView().findViewById(R.id.newPassword)).setText("better22");
        ((EditText) change.getView().findViewById(R.id.confirmPassword)).setText("better22");
        change.getView().findViewById(R.id.changePasswordButton).performClick();
        // The form counts as closed once its fragment is being removed or is no longer attached.
        // Accepting either state lets the check pass whether it runs before or after the removal
        // finishes.
        Sync.idleUntil(() -> change.isRemoving() || !change.isAdded());
        // The map is the backend's own member record, so the new password shows up in it directly.
        assertEquals("better22", ann.get("password"));

        awaitFragment(main, SettingsFragment.class).getView().findViewById(R.id.forgotPassword).performClick();
        View forgot = awaitFragment(main, ForgotPasswordFragment.class).getView();
        ((EditText) forgot.findViewById(R.id.emailAddress)).setText("ann@mail.example");
        // The click must print a reset line matching this pattern while it runs. The link after
        // "open" is accepted as any run of non-space characters.
        printed("E-mail to ann@mail.example: to set a new password, open (\\S+)", () -> forgot.findViewById(R.id.sendRequest).performClick());
        Sync.idleUntil(() -> forgot.findViewById(R.id.sentRequestText).getVisibility() == View.VISIBLE);
    }
}
