/*
 * Drives the account screens the way a user would, against the in-process server that JobTest
 * provides. Before each test a fixed phone number logs in. Each screen is then built with
 * Robolectric from the Intent the previous one started, via next, so the click path matches the
 * app's own. Replies arrive asynchronously, so results are awaited with waitFor. The assertions
 * read both sides: the token stored in PrefsUtil and the server's own records, through userIdOf
 * and qrLogins.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.DeleteActivity;
import com.dm.kkdm.activity.user.system.SettingActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.ui.ScanPreviewActivity;
import com.dm.kkdm.ui.SeemoreLoginActivity;
import com.dm.kkdm.utils.SysUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log out and delete the account from Settings, confirm a web login by QR code. */
public class AccountJobTest extends JobTest {

    /**
     * Server id of the account logged in before each test; the deletion and QR checks compare the
     * stored token's owner against it.
     */
    private long userId;

    @Before
    public void logIn() {
        userId = login(server, "13800000001");
    }

    @Test
    public void logOutStartsAGuestSession() {
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.getBinding().mSetExit.getVisibility());
        settings.getBinding().mSetExit.performClick();
        // The click clears the token at once. The guest token only arrives later in a server
        // reply, which is why the waitFor that follows is needed.
        assertEquals("", PrefsUtil.getInstance().getToken());

        waitFor("guest token", () -> !PrefsUtil.getInstance().getToken().isEmpty());
        assertFalse(SysUtils.isToken());
        assertEquals(1, PrefsUtil.getInstance().getUservisiable());
        // userIdOf gives -1 for the new token, so on the server it belongs to no account, unlike
        // the token from logIn.
        assertEquals(-1, server.userIdOf(PrefsUtil.getInstance().getToken()));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountNeedsTheAgreementThenStartsAGuestSession() {
        SettingActivity settings = openSettings();
        settings.getBinding().mSetZx.performClick();
        DeleteActivity delete = Robolectric.buildActivity(DeleteActivity.class, next(settings)).setup().get();
        delete.getBinding().mExitExit.performClick();
        assertTrue(ShadowToast.showedToast("请先勾选并同意上方注销协议"));
        // With the box unticked the click only shows the toast: the token still maps to the same
        // account, so nothing was deleted or logged out.
        assertEquals(userId, server.userIdOf(PrefsUtil.getInstance().getToken()));

        delete.getBinding().mExitCheck.performClick();
        delete.getBinding().mExitExit.performClick();
        // Once the box is ticked, the same click clears the token and finishes the screen before
        // any reply comes back.
        assertEquals("", PrefsUtil.getInstance().getToken());
        assertTrue(delete.isFinishing());
        waitFor("guest token", () -> !PrefsUtil.getInstance().getToken().isEmpty());
        assertFalse(SysUtils.isToken());
        assertEquals(1, PrefsUtil.getInstance().getUservisiable());
    }

    @Test
    public void scannedQrCodeConfirmsTheWebLogin() {
        MainActivity main = startOnTab(1);
        main.findViewById(R.id.mHome_sys).performClick();
        // The camera is a device this build lacks: the scanned text comes with the intent.
        Intent scan = next(main).putExtra(ScanPreviewActivity.SCAN_RESULT, "seemore-qr-7f3a");
        ScanPreviewActivity scanner = Robolectric.buildActivity(ScanPreviewActivity.class, scan).setup().get();
        SeemoreLoginActivity confirm = Robolectric.buildActivity(SeemoreLoginActivity.class, next(scanner)).setup().get();

        // The first confirm comes before the agreement box is ticked, so it only toasts.
        confirm.getBinding().mSeemoreConfirm.performClick();
        assertTrue(ShadowToast.showedToast("请仔细阅读并勾选下方协议"));
        confirm.getBinding().mSeemoreCheck.performClick();
        // A token the server no longer knows is refused and the screen shows the server's message.
        String token = PrefsUtil.getInstance().getToken();
        PrefsUtil.getInstance().setToken("expired-token-0123456789");
        confirm.getBinding().mSeemoreConfirm.performClick();
        // The refusal arrives in the server's reply, not at the click, so it is awaited.
        waitFor("refusal", () -> ShadowToast.showedToast("请先登录"));
        // The server recorded no login for the refused try, and the screen stays open.
        assertTrue(server.qrLogins().isEmpty());
        assertFalse(confirm.isFinishing());

        PrefsUtil.getInstance().setToken(token);
        confirm.getBinding().mSeemoreConfirm.performClick();
        waitFor("qr login", () -> !server.qrLogins().isEmpty());
        // The server records each confirmed login as the scanned text, then ">", then the user id;
        // the value is checked against the same scanned text and userId.
        assertEquals("seemore-qr-7f3a>" + userId, server.qrLogins().get(0));
        waitFor("confirm screen closes", confirm::isFinishing);
        assertTrue(ShadowToast.showedToast("登录成功"));

        // No reply (the server is gone): the failure shows and the screen stays for another try.
        server.stop();
        // The first screen has finished, so a fresh one is built from its Intent. Its box starts
        // unticked and is ticked again before the confirm.
        SeemoreLoginActivity again = Robolectric.buildActivity(SeemoreLoginActivity.class, confirm.getIntent()).setup().get();
        again.getBinding().mSeemoreCheck.performClick();
        again.getBinding().mSeemoreConfirm.performClick();
        // The toast begins with the message of the failed connection.
        waitFor("no reply", () -> ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertFalse(again.isFinishing());
    }

    /** The Mine tab's settings icon, and the Settings screen it opens. */
    private static SettingActivity openSettings() {
        // MainActivity is started on the tab at index 1, where the settings icon is clicked.
        MainActivity main = startOnTab(1);
        main.findViewById(R.id.mMine_sys).performClick();
        return Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
    }
}
