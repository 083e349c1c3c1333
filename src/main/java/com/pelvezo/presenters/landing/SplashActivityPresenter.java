/*
 * Drives the splash screen: onViewReady colours the status bar, injects the repository and
 * preferences, starts five startup downloads and then creates the listener that counts their
 * completions. Categories, countries, FAQ and settings each count once when their reply arrives,
 * and the slides count once after every slide image has loaded or failed. When the fifth count
 * lands and location permission is granted, openCurrentScreen picks the next screen from the
 * logout flag, the sign-in flag and the stored user. Fetched JSON is kept in SharedPrefs, and
 * slide images are written as files under the app's files directory.
 */
package com.pelvezo.presenters.landing;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Store;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BasePresenter;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SplashActivityPresenter extends BasePresenter<SplashActivity> {
    /**
     * Four JSON fetches plus one for the whole slide set; adding or removing a fetch in
     * fetchRequiredContent needs this number changed with it.
     */
    private static final int RESPONSES_REQUIRED = 5;
    @Inject SharedPrefs sharedPrefs;
    @Inject RetrofitRepository repository;
    /**
     * Copied from the activity's isLogout in initFetchListener; when true it takes precedence over
     * every other route.
     */
    private boolean isFirstStart;
    private FetchedDataListener fetchedDataListener;
    /**
     * Slides still awaiting a load or failure callback; set once per slide list and counted down
     * to zero.
     */
    private int pendingSlides;

    @Override
    public void onViewReady(SplashActivity view) {
        super.onViewReady(view);
        changeWindowState();
        initDagger();
        // The fetches start before the listener exists; their callbacks read fetchedDataListener,
        // so it has to be set by the time any reply is delivered.
        fetchRequiredContent();
        initFetchListener(view.isLogout);
    }

    private void changeWindowState() {
        // setStatusBarColor exists from API 21, and the system-bar flag is needed for that colour
        // to be drawn.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.landingGradientEnd));
        }
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    private void initFetchListener(boolean isLogout) {
        isFirstStart = isLogout;
        fetchedDataListener = new FetchedDataListener() {
            // Lives inside this listener instance, so each call of initFetchListener restarts the
            // count at 0.
            int receivedResponsesCount = 0;

            @Override
            public void onDataFetched() {
                receivedResponsesCount++;

                // Equality means only the fifth call can open a screen; if permission is missing
                // at that moment, this listener will not open one again, and only a direct call of
                // the public openCurrentScreen moves on.
                if (receivedResponsesCount == RESPONSES_REQUIRED && activity.checkLocationPermission()) {
                    openCurrentScreen();
                }
            }
        };
    }

    /**
     * Routes by first match: the logout flag, then the activity's toSignIn, then a non-empty
     * stored login token, then an unactivated email, else the intro.
     */
    public void openCurrentScreen() {
        if (isFirstStart) {
            activity.startJoinPelvezoFragment();
        } else if (activity.toSignIn) {
            activity.startSignInFragment();
        } else if (sharedPrefs.getUser().getLoginToken().length() > 0) {
            activity.startMainActivity();
        } else if (sharedPrefs.getUser().getEmailActivated() == 0) {
            User user = sharedPrefs.getUser();
            // For a stored user with emailActivated 0 the server is asked again; the hash covers
            // the id and the login token, which are also sent.
            Disposable disposable = repository.getUserStatus(
                    Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),
                    String.valueOf(user.getId()), user.getLoginToken())
                    .subscribe(new Consumer<ServerResponse<User>>() {
                        @Override
                        public void accept(ServerResponse<User> response) throws Exception {
                            User user = response.getData();

                            if (response.getStatus() == 1 && user != null) {
                                Log.i("UserFromServer", user.toString());
                                int emailActivated = user.getEmailActivated();
                                // The fresh flag is saved before routing, so the next start reads
                                // the server's value.
                                sharedPrefs.updateEmailActivated(emailActivated);
                                if (emailActivated == 0) {
                                    activity.startEmailVerificationActivity();
                                } else {
                                    activity.startMainActivity();
                                }
                            } else {
                                // A reply with a status other than 1 or no user falls back to
                                // email verification.
                                activity.startEmailVerificationActivity();
                            }
                        }
                    });
            activeRequests.add(disposable);
        } else {
            activity.startIntroFragment();
        }
    }

    /**
     * There are four JSON fetches that count once each, and the slides count once when every
     * image has been handled.
     */
    private void fetchRequiredContent() {
        fetchCategories();
        fetchCountries();
        fetchFAQ();
        fetchSettings();
        fetchSlides();
    }

    @SuppressLint("CheckResult")
    private void fetchSlides() {
        Disposable disposable = repository.getSlides(Utils.getMD5Hash())
                .subscribe(new Consumer<ServerResponse<List<Store>>>() {
                    @Override
                    public void accept(ServerResponse<List<Store>> response) throws Exception {
                        List<Store> slides = response.getData();
                        if (response.getStatus() == 1 && slides != null) {
                            saveImagesLocally(slides);
                        } else {
                            // A failed slides reply still counts, so startup goes on without slides.
                            fetchedDataListener.onDataFetched();
                        }
                    }
                });
        activeRequests.add(disposable);
    }

    private void saveImagesLocally(List<Store> slides) {
        // An empty list would never get a slide callback, so it counts at once here; the loop
        // below then does nothing.
        pendingSlides = slides.size();
        if (pendingSlides == 0) {
            fetchedDataListener.onDataFetched();
        }
        // Files are numbered from 1, e.g. three slides give slide_1.jpg, slide_2.jpg and
        // slide_3.jpg; as a byte the index wraps to -128 after 127.
        byte fileIndex = 0;

        for (Store slide : slides) {
            fileIndex++;
            // Loads finish asynchronously; each target carries its own index, so file names follow
            // list order whatever order the loads complete in.
            Glide.with(activity)
                    .asBitmap()
                    .load(slide.getImage())
                    .into(createTargetCallback(fileIndex));
        }
    }

    private Target<Bitmap> createTargetCallback(final byte index) {
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The slide is handled once its bitmap is ready and the file has been written.
                Utils.createFile(resource, "slide_" + index + ".jpg", activity.getFilesDir().getPath());
                onSlideHandled();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load also counts as handled, so one bad image cannot keep the startup
                // count below five.
                onSlideHandled();
            }
        };
    }

    private void onSlideHandled() {
        // Only reaching zero reports, e.g. three slides go 3, 2, 1, 0 and produce a single
        // onDataFetched.
        pendingSlides--;
        if (pendingSlides == 0) {
            fetchedDataListener.onDataFetched();
        }
    }

    @SuppressLint("CheckResult")
    private void fetchFAQ() {
        Disposable disposable = repository.getFaq(Utils.getMD5Hash()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject faqGroup) throws Exception {
                // The count goes up before the reply is checked or saved, so an error reply still
                // counts; if this is the fifth call, openCurrentScreen runs before updateFAQ.
                fetchedDataListener.onDataFetched();
                // A reply with an error key leaves the stored FAQ as it was; otherwise the whole
                // object is stored as its JSON text.
                if (faqGroup.get("error") != null) {
                    return;
                }
                sharedPrefs.updateFAQ(String.valueOf(faqGroup));
            }
        });
        activeRequests.add(disposable);
    }

    @SuppressLint("CheckResult")
    private void fetchCategories() {
        Disposable disposable = repository.getCategories(Utils.getMD5Hash()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject disposable) throws Exception {
                // Same order as fetchFAQ, as in the countries and settings fetches below: counted
                // first, then stored only when there is no error key.
                fetchedDataListener.onDataFetched();
                if (disposable.get("error") != null) {
                    return;
                }
                sharedPrefs.updateCategories(String.valueOf(disposable));
            }
        });
        activeRequests.add(disposable);
    }

    @SuppressLint("CheckResult")
    private void fetchCountries() {

        Disposable disposable = repository.getCountries(Utils.getMD5Hash()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject disposable) throws Exception {
                fetchedDataListener.onDataFetched();
                if (disposable.get("error") != null) {
                    return;
                }
                sharedPrefs.updateCountries(String.valueOf(disposable));
            }
        });
        activeRequests.add(disposable);
    }

    @SuppressLint("CheckResult")
    private void fetchSettings() {
        Disposable disposable = repository.getSettings(Utils.getMD5Hash()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject disposable) throws Exception {
                fetchedDataListener.onDataFetched();
                if (disposable.get("error") != null) {
                    return;
                }
                sharedPrefs.updateSettings(String.valueOf(disposable));
            }
        });
        activeRequests.add(disposable);
    }

    /**
     * These three lifecycle hooks run no code of their own and do not call super.
     */
    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    protected void onPause() {
        // do nothing
    }

    @Override
    protected void onDestroy() {
        // do nothing
    }

    /**
     * Receives one call per finished startup response, and one once all slides are handled.
     */
    private interface FetchedDataListener {
        void onDataFetched();
    }
}
