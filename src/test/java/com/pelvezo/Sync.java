package com.pelvezo;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a repository call, observed on the main thread, has answered. */
public class Sync {
    public static <T> T await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        idleUntil(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    public interface Condition {
        boolean holds();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The app's clock moves on with the test, as on a device, so that delayed work (a
            // list's refresh starting 100 ms after its screen) and animations that post their
            // next step until their time is up (the pull-to-refresh header) come to an end.
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            for (int task = 0; task < 100 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
