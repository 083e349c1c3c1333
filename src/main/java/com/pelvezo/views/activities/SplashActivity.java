/*
 * Hosts the sign-in and onboarding flow in one landingContainer view. onCreate reads the isLogout
 * and toSignIn intent flags, builds a Dagger component to inject the presenter, and then passes
 * the activity to presenter.onViewReady. The start methods swap fragments in that container: the
 * intro and join screens replace whatever is there with no back stack entry, while the other
 * screens are pushed onto the back stack so Back returns to the screen underneath. Moving on to
 * MainActivity or EmailVerificationActivity finishes this activity. A location permission round
 * trip calls presenter.openCurrentScreen both on grant and on denial, and onDestroy cancels the
 * presenter's requests.
 */
package com.pelvezo.views.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.landing.SplashActivityPresenter;
import com.pelvezo.views.activities.opts.ISplashActivityOpts;
import com.pelvezo.views.fragments.ForgotPasswordSplashFragment;
import com.pelvezo.views.fragments.HtmlContentFragment;
import com.pelvezo.views.fragments.landing.HowItWorksSplashFragment;
import com.pelvezo.views.fragments.landing.IntroFragment;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment;
import com.pelvezo.views.fragments.landing.SignInFragment;
import com.pelvezo.views.fragments.landing.SignUpFragment;
import com.pelvezo.views.fragments.landing.VerificationFragment;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements ISplashActivityOpts {

    /**
     * Filled by initDagger through the generated members injector. It stays null until onCreate
     * reaches initDagger, and onDestroy uses it with no null check.
     */
    @Inject
    SplashActivityPresenter presenter;

    /**
     * Both flags come from boolean intent extras of the same names, which default to false when
     * absent. They are public fields, so other classes can read them after onCreate.
     */
    public boolean isLogout;
    public boolean toSignIn;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        isLogout = getIntent().getBooleanExtra("isLogout", false);
        toSignIn = getIntent().getBooleanExtra("toSignIn", false);

        // Runs last because initDagger ends with presenter.onViewReady(this). Anything that call
        // triggers can then find landingContainer and see both flags.
        initDagger();
    }

    /**
     * Uses replace, which removes the current fragment, but records the transaction so Back
     * restores that fragment. The tag is the literal "HelpAndSupportFragment", not this fragment's
     * class name, so a lookup by class name will not find it.
     */
    public void startHowItsWorks() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.landingContainer, new HowItWorksSplashFragment(), "HelpAndSupportFragment")
                .addToBackStack("HelpAndSupportFragment")
                .commit();
    }

    @Override
    public void startIntroFragment() {
        // There is no addToBackStack here, so Back will not bring back the fragment this one
        // replaced.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.landingContainer, new IntroFragment(), IntroFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void startJoinPelvezoFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.landingContainer, new JoinPelvezoFragment(), JoinPelvezoFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void startSignInFragment() {
        // add instead of replace keeps the current fragment in the container beneath the new one.
        // Popping this entry removes only the sign-in fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.landingContainer, new SignInFragment(), SignInFragment.class.getSimpleName())
                .addToBackStack(SignInFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Not part of ISplashActivityOpts, so callers need the concrete SplashActivity. The fragment
     * is stacked under the tag "ForgotPasswordFragment".
     */
    public void startForgotPasswordFragment() {
        ForgotPasswordSplashFragment fragment = new ForgotPasswordSplashFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.landingContainer, fragment, "ForgotPasswordFragment")
                .addToBackStack("ForgotPasswordFragment")
                .commit();
    }

    @Override
    public void startSignUpFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.landingContainer, new SignUpFragment(), SignUpFragment.class.getSimpleName())
                .addToBackStack(SignUpFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void startVerificationFragment(HashMap<String, String> data) {
        // The data map reaches the fragment only through its factory; this activity keeps no
        // reference to it.
        VerificationFragment fragment = VerificationFragment.newInstance(data);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.landingContainer, fragment, VerificationFragment.class.getSimpleName())
                .addToBackStack(VerificationFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void startHtmlContentFragment(Observable<ServerResponse<HtmlContent>> contentRequest) {
        // Only hands the request Observable to the fragment's factory; nothing here subscribes to
        // it.
        HtmlContentFragment fragment = HtmlContentFragment.newInstance(contentRequest);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.landingContainer, fragment, HtmlContentFragment.class.getSimpleName())
                .addToBackStack(HtmlContentFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void startMainActivity() {
        // finish removes the splash screen from the task, so Back from MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending work before the activity is torn down.
        presenter.cancelRequests();
        super.onDestroy();
    }

    private void initDagger() {
        // The cast requires the Application to be a PelvezoApp; any other type throws
        // ClassCastException during onCreate.
        ApplicationComponent appComponent = ((PelvezoApp) getApplication()).getComponent();
        // Each call builds a new presenters component on top of the application component and
        // injects this activity's @Inject field.
        DaggerPresentersComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);

        // Must come after inject, because presenter is null before it.
        presenter.onViewReady(this);
    }

    public void startEmailVerificationActivity() {
        startActivity(new Intent(this, EmailVerificationActivity.class));
        finish();
    }

    public void startSignUpFromFacebookFragment() {
        // Same transaction as startSignUpFragment, except the fragment's Bundle carries the int
        // argument "Facebook" set to 1.
        SignUpFragment signUpFragment = new SignUpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Facebook", 1);
        signUpFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.landingContainer, signUpFragment, SignUpFragment.class.getSimpleName())
                .addToBackStack(SignUpFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts an asynchronous
     * request and returns false at once. The request is made either directly or by the OK button
     * of a rationale dialog. The answer arrives later in onRequestPermissionsResult, so callers
     * must not read false as a denial.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(this)
                        .setTitle("Location permission")
                        .setMessage("")
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(SplashActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            // At this point the dialog may still be on screen and no request may have been made
            // yet.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // A cancelled request yields an empty grantResults and takes the else branch. On a
            // grant, the permission is checked once more before openCurrentScreen is called. A
            // denial calls openCurrentScreen directly, so the flow continues either way.
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        presenter.openCurrentScreen();
                    }
                } else {
                    presenter.openCurrentScreen();
                }
            }
        }
    }
}
