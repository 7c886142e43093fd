package com.dm.kkdm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.Loginbean;
import com.dm.kkdm.model.EventfitUtils;
import com.dm.kkdm.model.Requestbody;
import com.dm.kkdm.model.RetrofitUtils;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.model.UploadUtils;
import com.dm.kkdm.utils.AESDecryption;
import com.dm.kkdm.utils.AESEncryption;
import com.dm.kkdm.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: each test gets its own backend stand-in on 127.0.0.1, the app pointed at
 * it through kkdm.baseUrl, and fresh app singletons (prefs and the three HTTP clients), which
 * otherwise outlive a test in Robolectric's class loader.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * New for every test in startBackend, stopped in stopBackend.
     */
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        // Set before the singletons are cleared below, so clients rebuilt later in this test read
        // this server's address.
        System.setProperty("kkdm.baseUrl", server.start());
        for (Class<?> c : new Class<?>[] {PrefsUtil.class, RetrofitUtils.class, EventfitUtils.class, UploadUtils.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only a static field of the class's own type, the singleton instance, is cleared;
                // other statics keep their values.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    // Lets the reset reach fields that are not public.
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    @After
    public void stopBackend() {
        server.stop();
        // Cleared so code run after this test does not read the stopped server's address.
        System.clearProperty("kkdm.baseUrl");
    }

    /**
     * Runs the main looper until the condition holds: replies come back on network threads and are
     * handed to the main looper, which Robolectric only runs when asked.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // A 10 s budget for the whole wait, checked once per loop.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Runs the tasks network threads posted since the last check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep lets network threads progress without busy spinning.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs whatever the step that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running the timers and countdowns due by then. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The device id and key that MainActivity's first start stores (a start with "type" skips it). */
    public static void device() {
        PrefsUtil prefs = PrefsUtil.getInstance();
        // An id of 10 or fewer characters counts as not stored, so an existing device id is kept.
        if (prefs.getOaid().length() <= 10) {
            // nanoTime keeps the ids distinct between tests.
            prefs.setOaid("robolectric-device-" + System.nanoTime());
            // Must follow setOaid, since the key is the first 16 characters of AppUtils.getMd5 of
            // the stored id.
            prefs.setKey(AppUtils.getMd5(prefs.getOaid()).substring(0, 16));
        }
    }

    /**
     * Calls an endpoint as the presenters do (body {"t", keys...} encrypted, the stored token) and
     * returns the decrypted reply.
     */
    public static JsonObject call(BiFunction<Service, RequestBody, Observable<ResponseBody>> endpoint,
            Object... keysAndValues) {
        try {
            JSONObject body = new JSONObject().put("t", System.currentTimeMillis());
            // Arguments alternate key, value; an odd count or a non-String key throws and ends as
            // an AssertionError.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            Service service = RetrofitUtils.getRetrofitUtils().getService();
            // blockingFirst waits on this thread, so a direct call needs no looper idling.
            ResponseBody reply = endpoint.apply(service, Requestbody.body(AESEncryption.main(body.toString()))).blockingFirst();
            return JsonParser.parseString(AESDecryption.main(reply.string())).getAsJsonObject();
        } catch (Exception e) {
            // Network, crypto and JSON failures all fail the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in by SMS code through the app's Service, as PhoneLoginActivity and YzmActivity call
     * it, and stores the reply as YzmActivity does; returns the user id.
     */
    public static int login(BackendServer server, String phone) {
        device();
        // The code is requested before the login call reads it back from the server.
        call(Service::hyzm, "mobile", phone);
        Loginbean.DataBean data = new Gson().fromJson(call(Service::yzm_login, "mobile", phone,
                "captcha", server.smsCode(phone), "loginType", 1), Loginbean.class).getData();
        PrefsUtil prefs = PrefsUtil.getInstance();
        // Stored as YzmActivity does, so later calls and screens run as this user.
        prefs.setToken(data.getToken());
        prefs.setUserId(data.getUserId());
        prefs.setUservisiable(data.getGuest());
        return data.getUserId();
    }

    /** Real time passing, for screens that debounce taps and replies by the wall clock. */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's start with the tabs shown at once (the "type" extra), on the given tab. */
    public static MainActivity startOnTab(int tab) {
        // Stores what the skipped first start would have stored.
        device();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "type");
        // setup() runs create, start, resume and makes the activity visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tab(main, tab);
        return main;
    }

    /** Taps a tab of MainActivity's bottom bar (its tab views sit in its first child, in order). */
    public static void tab(MainActivity main, int tab) {
        ((ViewGroup) main.getBinding().bottomBar.getChildAt(0)).getChildAt(tab).performClick();
        // Runs what the tab click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next Intent the activity started, which must exist. */
    public static Intent next(Activity activity) {
        // Takes the intent off Robolectric's queue, so a second call returns the one after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + activity);
        }
        return intent;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** After a layout pass, the view is on screen with a width (its layout gives it room). */
    public static void assertShownWithWidth(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown());
        // isShown alone also passes for a zero-width view.
        assertTrue(view.getWidth() > 0);
    }

    /** The list in a view: the view itself or the first RecyclerView inside it. */
    public static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // Depth first in child order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null when no RecyclerView is found.
        return null;
    }
}
