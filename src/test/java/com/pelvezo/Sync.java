package com.pelvezo;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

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
            // The app's clock moves on with the test, a millisecond for each task run and as much
            // as the test waits, so that an animation stepped by post() ends and delayed work (a
            // list's refresh 100 ms after its screen) runs, as on a device.
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            if (!looper.isIdle()) {
                looper.runOneTask();
                ShadowSystemClock.advanceBy(Duration.ofMillis(1));
                continue;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        }
    }
}
