/*
 * Walks the settings screens reached from the Mine tab: about with its version check, the four
 * agreement web pages, and teen mode's password flows for turning it on and off. Every test first
 * calls openSettings, which keeps the activity and its controller in fields so a test can pause
 * and resume settings and see it reread stored state. Sub-screens are built from the intent
 * settings started through Mine.open, and popup views are read through Mine.popup. Teen mode is
 * checked in PrefsUtil, where getOpen reads 0 before any choice, 2 while on and 1 after it is
 * turned off.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.AboutActivity;
import com.dm.kkdm.activity.user.system.SettingActivity;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.activity.user.young.YoungCloseActivity;
import com.dm.kkdm.activity.user.young.YoungOpenActivity;
import com.dm.kkdm.base.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The settings hub, about with the version check, the agreement pages and teen mode. */
public class SettingsJobTest extends JobTest {

    /**
     * Both are set by openSettings; the controller lets teenModePasswordRulesOnAndOff run onPause
     * and onResume so the toggle image refreshes.
     */
    private SettingActivity settings;
    private ActivityController<SettingActivity> settingsController;

    /** Settings, opened from the Mine tab's settings icon (no login needed). */
    private void openSettings() {
        // Tab 3 is the Mine tab; its settings icon opens settings without a login.
        MainActivity main = startOnTab(3);
        Mine.mine(main).mMineSys.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        settingsController = Robolectric.buildActivity(SettingActivity.class, next).setup();
        settings = settingsController.get();
    }

    @Test
    public void aboutChecksTheVersionAndAgreementPagesLoad() {
        openSettings();
        settings.getBinding().mSetGy.performClick();
        AboutActivity about = Mine.open(settings, AboutActivity.class);
        // The installed build reads "v 1.0.0", so the check below reports it is already the
        // latest.
        assertEquals("v 1.0.0", about.getBinding().mAboutVersion.getText().toString());
        about.getBinding().mAboutJcgx.performClick();
        waitFor("version check", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // pages and rows are parallel arrays: row i must open a WebActivity titled pages[i][0]
        // whose URL ends in "/" + pages[i][1] + "/1036.html", e.g. mSetFwxy ends in
        // "/userAgreement/1036.html".
        String[][] pages = {
                {"用户协议", "userAgreement"}, {"隐私政策", "privacyPolicy"},
                {"第三方信息共享清单", "tripartiteList"}, {"已收集个人信息清单", "personalInformationList"}};
        View[] rows = {settings.getBinding().mSetFwxy, settings.getBinding().mSetYsxy,
                settings.getBinding().mSetSfqd, settings.getBinding().mSetYsj};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            WebActivity web = Mine.open(settings, WebActivity.class);
            assertEquals(pages[i][0], web.getBinding().mWebTitle.getText().toString());
            String url = shadowOf(web.getBinding().mWebWeb).getLastLoadedUrl();
            assertTrue(url, url.endsWith("/" + pages[i][1] + "/1036.html"));
        }
    }

    @Test
    public void anOlderVersionIsOfferedTheUpdate() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The package info's versionName is lowered below the server's latest before the screens
        // open, so the check offers an update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "0.9.0";
        openSettings();
        settings.getBinding().mSetGy.performClick();
        AboutActivity about = Mine.open(settings, AboutActivity.class);
        about.getBinding().mAboutJcgx.performClick();
        waitFor("update offer", () -> {
            try {
                // Mine.popup throws AssertionError while no popup is showing; that counts as not
                // yet, and polling goes on.
                return ((TextView) Mine.popup(R.id.mVersion_txt)).getText().toString().equals("修复已知问题，优化播放体验");
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    @Test
    public void teenModePasswordRulesOnAndOff() {
        openSettings();
        settings.getBinding().mSetYoung.performClick();
        YoungOpenActivity open = Mine.open(settings, YoungOpenActivity.class);
        EditText setPass = open.getBinding().mYoungEdit;
        // The button is enabled by any input, but fewer than four digits gives a toast and no
        // confirm popup.
        assertFalse(open.getBinding().mOnSure.isEnabled());
        setPass.setText("12");
        assertTrue(open.getBinding().mOnSure.isEnabled());
        open.getBinding().mOnSure.performClick();
        assertEquals("请输入4位数密码", ShadowToast.getTextOfLatestToast());

        // The confirm popup shows the password; "re-enter" clears it and nothing is stored.
        setPass.setText("2580");
        open.getBinding().mOnSure.performClick();
        assertEquals("2580", ((TextView) Mine.popup(R.id.mYoung_pass)).getText().toString());
        Mine.popup(R.id.mYoung_cancel).performClick();
        assertEquals("", setPass.getText().toString());
        assertFalse(open.getBinding().mOnSure.isEnabled());
        // 0 means nothing was ever stored, so cancelling leaves teen mode unset.
        assertEquals(0, PrefsUtil.getInstance().getOpen());

        setPass.setText("2580");
        open.getBinding().mOnSure.performClick();
        Mine.popup(R.id.mYoung_confirm).performClick();
        assertTrue(open.isFinishing());
        // Confirming finishes the screen and stores state 2 with the password.
        assertEquals(2, PrefsUtil.getInstance().getOpen());
        assertEquals("2580", PrefsUtil.getInstance().getPass());
        // Pausing and resuming settings makes it redraw the toggle from stored state.
        settingsController.pause().resume();
        assertEquals(R.mipmap.on, shadowOf(settings.getBinding().mSetYoungImg.getDrawable()).getCreatedFromResId());

        // Turning it off asks for the same four digits.
        settings.getBinding().mSetYoung.performClick();
        YoungCloseActivity close = Mine.open(settings, YoungCloseActivity.class);
        EditText offPass = close.getBinding().mYoungClose;
        // A three-digit code and a wrong four-digit code are both refused; the wrong one leaves
        // the mode on and the screen open.
        offPass.setText("258");
        close.getBinding().mOffSure.performClick();
        assertEquals("请输入4位数字密码", ShadowToast.getTextOfLatestToast());
        offPass.setText("1234");
        close.getBinding().mOffSure.performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(close.isFinishing());
        assertEquals(2, PrefsUtil.getInstance().getOpen());
        offPass.setText("2580");
        close.getBinding().mOffSure.performClick();
        assertTrue(close.isFinishing());
        // The right code sets the state to 1, not back to 0.
        assertEquals(1, PrefsUtil.getInstance().getOpen());
        settingsController.pause().resume();
        assertEquals(R.mipmap.off, shadowOf(settings.getBinding().mSetYoungImg.getDrawable()).getCreatedFromResId());
    }
}
