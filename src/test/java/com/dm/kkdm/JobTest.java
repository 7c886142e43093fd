package com.dm.kkdm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.model.EventfitUtils;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.UploadUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the job tests: each test gets its own backend stand-in on 127.0.0.1, the app pointed at
 * it through kkdm.baseUrl, and fresh app singletons (prefs and the three HTTP clients), which
 * otherwise outlive a test in Robolectric's class loader.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("kkdm.baseUrl", server.start());
        for (Class<?> c : new Class<?>[] {PrefsUtil.class, RetrofitUtils.class, EventfitUtils.class, UploadUtils.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("kkdm.baseUrl");
    }

    /**
     * Runs the main looper until the condition holds: replies come back on network threads and are
     * handed to the main looper, which Robolectric only runs when asked.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running the timers and countdowns due by then. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
