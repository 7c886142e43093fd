/*
 * Walks the login screens from MainActivity's Mine login button through the one-tap, SMS code and
 * WeChat paths against the test server. Each outcome is confirmed by the token and user id stored
 * through PrefsUtil and SysUtils. Screens are chained by taking the Intent each click started and
 * building the target activity from it, so a test fails at the first screen that opens the wrong
 * thing. SMS codes are read from the server's record for the phone number. The WeChat reply is
 * delivered through the SDK's own message channel into WXEntryActivity.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.BindPhoneActivity;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.login.PhoneLoginActivity;
import com.dm.kkdm.activity.login.config.YzmActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.databinding.ActivityBindPhoneBinding;
import com.dm.kkdm.databinding.ActivityPhoneLoginBinding;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** One-tap, SMS code and WeChat login, from the Mine tab's login button. */
public class LoginJobTest extends JobTest {

    /**
     * The server maps this number to user 10002, as the SMS test asserts.
     */
    private static final String PHONE = "13800000002";

    @Before
    public void firstStartStoredTheDevice() {
        // Runs before every test, so each one starts with the device already stored.
        device();
    }

    @Test
    public void oneTapHasNoEnvironmentAndLeadsToSmsLogin() {
        LoginActivity login = openLogin();
        login.getBinding().mLoginAuth.performClick();
        // Idles the main looper so the toast posted after the click has been shown before it is
        // checked.
        shadowOf(login.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("一键登录暂不可用，请检查蜂窝网络连接"));
        assertFalse(SysUtils.isToken());

        login.getBinding().mLoginPhone.performClick();
        // With one-tap unavailable, the phone button leads on to the SMS screen.
        assertEquals(PhoneLoginActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void smsCodeFromTheServerLogsIn() {
        LoginActivity login = openLogin();
        login.getBinding().mLoginPhone.performClick();
        // The phone screen is built from the started Intent and handed to openYzm, which fills in
        // the number and asks for a code.
        YzmActivity yzm = openYzm(Robolectric.buildActivity(PhoneLoginActivity.class, next(login)).setup().get());
        // The code request is asynchronous; the server records a code for the number once the
        // request arrives.
        waitFor("sms code", () -> server.smsCode(PHONE) != null);
        assertTrue(ShadowToast.showedToast("验证码发送成功"));

        typeCode(yzm, server.smsCode(PHONE));
        // Filling the boxes submits the code with no button tap, and success shows as
        // SysUtils.isToken turning true.
        waitFor("login", SysUtils::isToken);
        assertTrue(ShadowToast.showedToast("登录成功"));
        // The token stored on the device resolves on the server to the same user id that PrefsUtil
        // holds.
        assertEquals(10002, server.userIdOf(PrefsUtil.getInstance().getToken()));
        assertEquals(10002, PrefsUtil.getInstance().getUserId());
        assertTrue(yzm.isFinishing());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        // Built with no Intent, so the phone field stays empty.
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        phone.getBinding().mPhoneHyzm.performClick();
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        assertNull(shadowOf(phone).getNextStartedActivity());

        YzmActivity yzm = openYzm(phone);
        waitFor("sms code", () -> server.smsCode(PHONE) != null);
        String code = server.smsCode(PHONE);
        // Keeps the first five characters and raises the sixth digit by one modulo 10, so the code
        // is always wrong in exactly one place; a six-digit code ending in 9 is typed ending in 0.
        // The code must have at least six characters.
        typeCode(yzm, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        waitFor("refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertFalse(SysUtils.isToken());
        // A wrong code leaves the code screen open for another try.
        assertFalse(yzm.isFinishing());
    }

    /** The code boxes draw their digits at the layout's 20sp on a dense screen too. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void codeDigitsKeepTheirSizeOnADenseScreen() {
        YzmActivity yzm = openYzm(Robolectric.buildActivity(PhoneLoginActivity.class).setup().get());
        // 20sp at xxhdpi (density 3 at the default font scale) is 60 px; the tolerance absorbs
        // rounding.
        assertEquals(60f, ((EditText) yzm.getBinding().codeView.getChildAt(0)).getTextSize(), 0.5f);
    }

    @Test
    public void weChatCodeLogsInAndNewUserBindsAPhone() {
        LoginActivity login = openLogin();
        login.getBinding().mLoginXieyi.performClick();
        login.getBinding().mLoginWx.performClick();
        // The real SDK finds no WeChat on the device: nothing is opened.
        assertNull(shadowOf(login).getNextStartedActivity());

        // WeChat's answer, as its SDK channel delivers it to the app's WXEntryActivity.
        Application app = RuntimeEnvironment.getApplication();
        // Builds the authorization response carrying only a code, which the test server turns into
        // a login for a new account.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-new-user";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send starts an activity in the app's package. That Intent is taken from the
        // application's shadow to build WXEntryActivity, which passes the response to the app.
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        waitFor("WeChat login", SysUtils::isToken);
        assertTrue(ShadowToast.showedToast("微信登录成功"));
        // A new account's id is not known ahead, so it is read back from the server and compared
        // with the stored one.
        long userId = server.userIdOf(PrefsUtil.getInstance().getToken());
        assertEquals(userId, PrefsUtil.getInstance().getUserId());
        // For this new account, the next screen started from the login screen is the phone
        // binding.
        Intent bind = next(login);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ActivityBindPhoneBinding b = bindPhone.getBinding();
        b.mBindPhone.setText("13900000009");
        b.mBindHyzm.performClick();
        waitFor("sms code", () -> server.smsCode("13900000009") != null);
        b.mBindYzm.setText(server.smsCode("13900000009"));
        b.mBindSure.performClick();
        waitFor("binding", () -> ShadowToast.showedToast("绑定成功"));
        assertEquals("13900000009", PrefsUtil.getInstance().getUserphone());
        // Binding keeps the same account: the stored token still resolves to the id created by the
        // WeChat login.
        assertEquals(userId, server.userIdOf(PrefsUtil.getInstance().getToken()));
        assertTrue(bindPhone.isFinishing());
    }

    /** The tabs, the Mine tab's login button, the login screen it opens. */
    private LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "type");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The Intent started by the login button is used to build LoginActivity.
        main.findViewById(R.id.mMine_ljdl).performClick();
        return Robolectric.buildActivity(LoginActivity.class, next(main)).setup().get();
    }

    /** Phone number and ticked agreement on the phone screen, then the code screen it opens. */
    private static YzmActivity openYzm(PhoneLoginActivity phone) {
        ActivityPhoneLoginBinding b = phone.getBinding();
        b.mPhonePhone.setText(PHONE);
        b.mLoginXieyi.performClick();
        b.mPhoneHyzm.performClick();
        Intent yzm = next(phone);
        // The code screen gets the number as its phone extra, which is checked before the screen
        // is built.
        assertEquals(PHONE, yzm.getStringExtra("phone"));
        return Robolectric.buildActivity(YzmActivity.class, yzm).setup().get();
    }

    /** Types the code into the first box, which spreads it over all boxes. */
    private static void typeCode(YzmActivity yzm, String code) {
        ((EditText) yzm.getBinding().codeView.getChildAt(0)).setText(code);
    }
}
