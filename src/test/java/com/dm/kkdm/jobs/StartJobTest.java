/*
 * Covers launching MainActivity: the consent dialog on first start, the splash countdown to the
 * four-tab bar on later starts, the update popup and its store intent per brand, a failing start
 * request, the "type" extra shortcut, the launcher icon alias and a stale token. Each test seeds
 * PrefsUtil, the test server or a system property before building the activity. Results are read
 * back from views, PrefsUtil, the package manager and the register ids and events the server
 * recorded. The private helpers component, latestPopup, event and settle support these checks.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.SysUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The app's start from the launcher: consent, init, the no-ad countdown and the four tabs. */
public class StartJobTest extends JobTest {

    @Test
    public void firstLaunchAsksConsentThenShowsTheTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor("consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A token is already stored while the consent dialog is still showing.
        assertFalse(PrefsUtil.getInstance().getToken().isEmpty());

        // The first link of the text opens the user agreement page.
        TextView tips = dialog.findViewById(R.id.mShang_txt);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(WebActivity.class, web).setup().get().findViewById(R.id.mWeb_web);
        assertEquals("https://files.example/file/copywriting/userAgreement/1036.html", shadowOf(page).getLastLoadedUrl());

        dialog.findViewById(R.id.mShang_sure).performClick();
        // Agreeing stores the string "true" and shows the main layout with four tabs.
        assertEquals("true", PrefsUtil.getInstance().getAgree());
        assertEquals(View.VISIBLE, activity.getBinding().mainLin.getVisibility());
        assertEquals(4, activity.getBinding().bottomBar.getTabCount());
    }

    /** Second launch: no dialog, no ad, the countdown, the tabs; push id and analytics reach the server. */
    @Test
    public void secondLaunchCountsDownToTheTabsAndReportsToTheServer() {
        PrefsUtil.getInstance().setAgree("true");
        PrefsUtil.getInstance().setRegisterId("push-reg-4711");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The token appearing marks init as done; with agree stored, no dialog is shown.
        waitFor("init", () -> !PrefsUtil.getInstance().getToken().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.getBinding().flSplash.getVisibility());

        // 2000 ms runs out the splash countdown, and the tab selected then is index 1.
        advance(2000);
        assertEquals(View.GONE, activity.getBinding().flSplash.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().mainLin.getVisibility());
        assertEquals(1, activity.getBinding().bottomBar.getCurrentTab());
        settle();
        // The server's latest version is the installed one: no update popup.
        assertNull(latestPopup());

        waitFor("register id", () -> !server.registerIds().isEmpty());
        // The stored push id is posted to the server as registerId.
        assertEquals("push-reg-4711", server.registerIds().get(0).get("registerId").getAsString());
        waitFor("splash_to_home", () -> event("splash_to_home") != null);
        JsonObject launch = event("app_launch");
        // The app_launch event's data field is itself a JSON string, so it is parsed again to read
        // config_source.
        assertEquals("yyb", JsonParser.parseString(launch.get("data").getAsString()).getAsJsonObject().get("config_source").getAsString());
    }

    @Test
    public void newerVersionOnTheServerOffersTheUpdate() {
        // A server version of 1.1.0, above the installed one, makes the popup appear once the
        // splash ends.
        server.setLastVersion("1.1.0");
        PrefsUtil.getInstance().setAgree("true");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("init", () -> !PrefsUtil.getInstance().getToken().isEmpty());
        advance(2000);
        waitFor("update popup", () -> latestPopup() != null);

        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertEquals("修复已知问题，优化播放体验",
                ((TextView) popup.getContentView().findViewById(R.id.mVersion_txt)).getText().toString());
        popup.getContentView().findViewById(R.id.mVersion_up).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // With the brand left unset, the update opens the store's web page through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://sj.qq.com/appdetail/com.dm.kkdm", store.getDataString());
    }

    /** The update opens the store of the phone's brand, as Build.BRAND spells it. */
    @Test
    public void updateOpensTheStoreOfXiaomiAndSamsungPhones() {
        server.setLastVersion("1.1.0");
        PrefsUtil.getInstance().setAgree("true");
        String[][] brands = {{"Xiaomi", "com.xiaomi.market"}, {"samsung", "com.sec.android.app.samsungapps"}};
        for (String[] brand : brands) {
            ShadowBuild.setBrand(brand[0]);
            // Each brand gets a fresh activity; the market URI stays the same and only the target
            // package differs.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            advance(2000);
            waitFor("update popup", () -> latestPopup() != null && latestPopup().isShowing());
            latestPopup().getContentView().findViewById(R.id.mVersion_up).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=com.dm.kkdm", store.getDataString());
            assertEquals(brand[1], store.getPackage());
            // Dismissing keeps this popup from passing the next round's isShowing check.
            latestPopup().dismiss();
        }
    }

    /** The server answers the start request with an error: the splash still counts down to the tabs. */
    @Test
    public void serverErrorOnStartStillCountsDownToTheTabs() {
        // Points the base URL property at a "gone/" path, so the start requests get an error.
        System.setProperty("kkdm.baseUrl", server.baseUrl() + "gone/");
        PrefsUtil.getInstance().setAgree("true");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the tabs", () -> {
            // Each poll advances the clock 100 ms, so the countdown keeps running while the test
            // waits.
            advance(100);
            return activity.getBinding().flSplash.getVisibility() == View.GONE;
        });
        assertEquals(4, activity.getBinding().bottomBar.getTabCount());
    }

    @Test
    public void typeExtraShowsTheTabsAtOnce() {
        // The device id and key an earlier launch stored (this launch skips making them).
        PrefsUtil.getInstance().setOaid("robolectric-device-0001");
        // The key is the first 16 characters of getMd5 of the same id.
        PrefsUtil.getInstance().setKey(AppUtils.getMd5("robolectric-device-0001").substring(0, 16));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "type");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.getBinding().flSplash.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().mainLin.getVisibility());
        assertEquals(4, activity.getBinding().bottomBar.getTabCount());
        // No consent dialog shows, although agree was never stored.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The icon index init hands out picks the launcher entry when the activity goes. */
    @Test
    public void holidayIconSwitchesTheLauncherAlias() {
        server.setConfig("app_icon_index", "1");
        PrefsUtil.getInstance().setAgree("true");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Init stores the config's app_icon_index "1" as the image pref; destroying the activity
        // then enables SpringFestivalAlias and disables both other entries.
        waitFor("init", () -> "1".equals(PrefsUtil.getInstance().getImage()));
        controller.pause().stop().destroy();

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(component("SpringFestivalAlias")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(component("MainActivity")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(component("ZhongqiuDayAlias")));
    }

    /** A stored token the server no longer knows: init hands out a guest token and Mine offers login. */
    @Test
    public void expiredTokenFallsBackToAGuestSession() {
        PrefsUtil.getInstance().setAgree("true");
        PrefsUtil.getInstance().setToken("expired-token-0123456789");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A guest token replaces the expired one; uservisiable 1 and the Mine login button confirm
        // the guest state.
        waitFor("init", () -> !PrefsUtil.getInstance().getToken().startsWith("expired"));
        assertFalse(SysUtils.isToken());
        assertEquals(1, PrefsUtil.getInstance().getUservisiable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mMine_ljdl).getVisibility());
    }

    private static ComponentName component(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Builds a component under the app's package, e.g. <package>.SpringFestivalAlias.
        return new ComponentName(app, app.getPackageName() + "." + name);
    }

    private static PopupWindow latestPopup() {
        // Returns the most recent PopupWindow, which may already be dismissed, so callers check
        // isShowing where it matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private JsonObject event(String name) {
        // Returns the first recorded event with that name, or null if none yet, so it serves as a
        // poll condition and as a direct read.
        List<JsonObject> events = server.events();
        for (JsonObject e : events) {
            if (name.equals(e.get("event").getAsString())) return e;
        }
        return null;
    }

    /** Lets replies that change nothing visible arrive (half a second of main-looper turns). */
    private static void settle() {
        // The deadline uses wall-clock time, not looper time, so it passes however the looper is
        // turned.
        long until = System.currentTimeMillis() + 500;
        waitFor("replies", () -> System.currentTimeMillis() > until);
    }
}
