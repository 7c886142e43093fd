/*
 * Drives the withdrawal screens through Robolectric against the test `server`, with the list,
 * popup and opening helpers borrowed from `WalletJobTest`. Each test first calls `withdrawScreen`,
 * which logs a phone in, waits for the stored creator type and opens the personal or company
 * screen from the main tab's button. `smsCode` then answers the verification popup that guards
 * each money or card action. Outcomes are mostly read from the latest toast, and the `@After` hook
 * dismisses any popup left open.
 */
package com.dm.kkdm.jobs;

import static com.dm.kkdm.jobs.WalletJobTest.item;
import static com.dm.kkdm.jobs.WalletJobTest.open;
import static com.dm.kkdm.jobs.WalletJobTest.openController;
import static com.dm.kkdm.jobs.WalletJobTest.popup;
import static com.dm.kkdm.jobs.WalletJobTest.select;
import static com.dm.kkdm.jobs.WalletJobTest.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.vip.withdraw.BindYhkActivity;
import com.dm.kkdm.activity.user.vip.withdraw.CompanyWithdrawActivity;
import com.dm.kkdm.activity.user.vip.withdraw.CompanyYhkActivity;
import com.dm.kkdm.activity.user.vip.withdraw.PresonalWithDrawActivity;
import com.dm.kkdm.activity.user.vip.withdraw.PresonalYhkActivity;
import com.dm.kkdm.activity.user.vip.withdraw.UploadActivity;
import com.dm.kkdm.activity.user.vip.withdraw.WithDetailsActivity;
import com.dm.kkdm.activity.user.vip.withdraw.WithRecordActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.popwindowutils.YzPhonePopwindowUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawals (individual, company), bank cards, invoice upload, records. */
public class WithdrawJobTest extends JobTest {

    /**
     * JUnit runs this after every test, failed ones included, so a countdown started by an
     * assertion-broken test is still closed.
     */
    @After
    public void closeSmsPopup() {
        // The popup's resend countdown is static: close it so it does not run into the next test.
        YzPhonePopwindowUtils.dismiss();
    }

    /** Logs in, waits for the creator tab's type and opens the withdrawal from its button. */
    private <T extends Activity> ActivityController<T> withdrawScreen(String phone, int type, Class<T> screen) throws Exception {
        // The phone chooses the account: these tests pair 13800000001 with type 1 and the personal
        // screen, and 13800000003 with type 2 and the company screen.
        login(server, phone);
        MainActivity main = startOnTab(1);
        // This polls rather than asserts because the stored creator type is filled in after the
        // main screen starts, so the withdraw button is pressed only once it equals the expected
        // type.
        waitFor("creator type", () -> PrefsUtil.getInstance().getIsCreator() == type);
        tab(main, 2);
        // This returns the controller and not the activity, so a test can still drive the
        // lifecycle, as the company test does with `pause().resume()`.
        return openController(main, main.findViewById(R.id.mWriter_withDraw), screen);
    }

    /** In the SMS popup: asks for a code and types the one the server sent (or the given one). */
    private void smsCode(String phone, String typed) {
        // A null `typed` means the code the server really issued; the amount test passes a
        // malformed one to reach the wrong-code path.
        View popup = popup();
        popup.findViewById(R.id.mYzPhone_hyzm).performClick();
        // The code is read only after the send toast, so `server.smsCode` returns the code from
        // this request. No confirm click follows the typing: entering the code is what sends the
        // request.
        waitFor("SMS code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) popup.findViewById(R.id.mYzPhone_yzm)).setText(typed != null ? typed : server.smsCode(phone));
    }

    /**
     * This can return null before any toast has shown, so callers write `"...".equals(toast())`
     * rather than calling a method on the result.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void individualBindsByAlipayAndWeChatAndWithdrawsToTheCard() throws Exception {
        PresonalWithDrawActivity w = withdrawScreen("13800000001", 1, PresonalWithDrawActivity.class).get();
        waitFor("bind status", () -> text(w, R.id.mPresonal_yl).equals("已绑定"));
        assertEquals("未绑定", text(w, R.id.mPresonal_zfb));
        assertEquals("未绑定", text(w, R.id.mPresonal_wx));
        // The same 195.50 later comes back from "All" and marks the balance limit in the amount
        // test.
        assertEquals("可提现195.50元", ((EditText) w.findViewById(R.id.mPreaonsl_edit)).getHint().toString());
        // WeChat auth goes to the WeChat SDK, which finds no WeChat: nothing comes back.
        w.findViewById(R.id.mPresonal_wx).performClick();
        // No activity was started by the WeChat click.
        assertNull(shadowOf(w).getNextStartedActivity());
        // Alipay auth: the server's auth string goes to the SDK's AuthTask, which fails here.
        advance(5000);
        w.findViewById(R.id.mPresonal_zfb).performClick();
        waitFor("Alipay auth", () -> "授权失败".equals(toast()));
        // The failed Alipay auth leaves the status unbound.
        assertEquals("未绑定", text(w, R.id.mPresonal_zfb));
        // To the bank card, with the SMS code.
        ((EditText) w.findViewById(R.id.mPreaonsl_edit)).setText("20");
        w.findViewById(R.id.mPresonal_yhk_confirm).performClick();
        smsCode("13800000001", null);
        waitFor("withdrawal", () -> "提交成功".equals(toast()));
        // A successful submit closes the screen.
        assertTrue(w.isFinishing());
    }

    @Test
    public void amountRulesOfTheWithdrawal() throws Exception {
        PresonalWithDrawActivity w = withdrawScreen("13800000001", 1, PresonalWithDrawActivity.class).get();
        waitFor("bind status", () -> text(w, R.id.mPresonal_yl).equals("已绑定"));
        EditText amount = w.findViewById(R.id.mPreaonsl_edit);
        View toCard = w.findViewById(R.id.mPresonal_yhk_confirm);
        amount.setText("5");
        assertTrue(toCard.isEnabled());
        // The toast is asserted right after the click, without `waitFor`, so the 10-yuan minimum
        // is checked on the device before any request: "5" enables the button but is refused.
        toCard.performClick();
        assertEquals("单次提现最低金额为10", toast());
        amount.setText("");
        // An empty field disables the button.
        assertFalse(toCard.isEnabled());
        // At most two decimals: a third one is dropped.
        amount.setText("12.34");
        // Appending goes through the input filter, so "12.34" plus "5" stays "12.34".
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
        // "All" fills the balance, given in cents.
        w.findViewById(R.id.mPresonal_all).performClick();
        assertEquals("195.50", amount.getText().toString());
        // Alipay and WeChat are still unbound here, so both buttons are refused at once, with no
        // request.
        w.findViewById(R.id.mPresonal_zfb_confirm).performClick();
        assertEquals("请绑定支付宝", toast());
        w.findViewById(R.id.mPresonal_wx_confirm).performClick();
        assertEquals("请绑定微信", toast());
        // A wrong code keeps the popup open; more than the balance is refused by the server.
        amount.setText("195.51");
        toCard.performClick();
        smsCode("13800000001", "00000x");
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        // After the wrong code the same popup is still showing, and typing the right code into it
        // resubmits.
        View popup = popup();
        ((EditText) popup.findViewById(R.id.mYzPhone_yzm)).setText(server.smsCode("13800000001"));
        waitFor("balance rule", () -> "可提现金额不足".equals(toast()));
        // A refused withdrawal keeps the screen open.
        assertFalse(w.isFinishing());
        // No reply (the server is gone): the loading closes and the failure shows.
        amount.setText("20");
        toCard.performClick();
        popup().findViewById(R.id.mYzPhone_hyzm).performClick();
        waitFor("SMS code", () -> "验证码发送成功".equals(toast()));
        // The server stops only after the code is issued, so just the withdrawal request meets the
        // dead server.
        server.stop();
        ((EditText) popup().findViewById(R.id.mYzPhone_yzm)).setText(server.smsCode("13800000001"));
        // The loading dialog is up as soon as the code is typed, before the failure arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("no reply", () -> toast().startsWith("Failed to connect"));
        // On failure the loading dialog is dismissed, not left spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void companyBindsACardUploadsTheInvoiceAndWithdraws() throws Exception {
        // The controller is kept so the screen can be paused and resumed after the card is bound
        // elsewhere.
        ActivityController<CompanyWithdrawActivity> c = withdrawScreen("13800000003", 2, CompanyWithdrawActivity.class);
        CompanyWithdrawActivity w = c.get();
        waitFor("bind status", () -> text(w, R.id.mCompany_yhk_status).equals("未绑定"));
        ((EditText) w.findViewById(R.id.mCompany_edit)).setText("100");
        w.findViewById(R.id.mComPany_confirm).performClick();
        // The checks run in order: the card first, then the invoice (see the later "请上传发票" toast),
        // both on the spot without a request.
        assertEquals("请绑定银行卡", toast());
        // Bind the company's card, the name comes from the creator info.
        CompanyYhkActivity bind = open(w, w.findViewById(R.id.mCompany_yhk_status), CompanyYhkActivity.class);
        waitFor("company name", () -> text(bind, R.id.mCompany_name).equals("公司名称：青禾动画工作室有限公司"));
        ((EditText) bind.findViewById(R.id.mCompanyBind_khh)).setText("城南支行");
        ((EditText) bind.findViewById(R.id.mCompanyBind_code)).setText("6222333344445555");
        ((EditText) bind.findViewById(R.id.mCompanyBind_yh_name)).setText("建设银行");
        bind.findViewById(R.id.mComPanyBind_confirm).performClick();
        waitFor("card bound", () -> "绑定成功".equals(toast()));
        // Cycling pause and resume makes the screen query the bind status again, as on returning
        // from the bind screen.
        c.pause().resume();
        waitFor("bind status", () -> text(w, R.id.mCompany_yhk_status).equals("已绑定"));
        w.findViewById(R.id.mComPany_confirm).performClick();
        assertEquals("请上传发票", toast());
        // The invoice: picked from the album, uploaded, typed as a special invoice.
        w.findViewById(R.id.mCompany_upload).performClick();
        // This is the request intent; it builds `UploadActivity` and later carries the result back
        // to `w`.
        Intent toUpload = shadowOf(w).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not launch started activities, so the upload screen is built by hand
        // from that intent.
        UploadActivity upload = org.robolectric.Robolectric.buildActivity(UploadActivity.class, toUpload).setup().get();
        upload.findViewById(R.id.mUpload_img).performClick();
        popup().findViewById(R.id.mPhoto_album).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // This is a 7-byte file; its length is compared with what the server serves back.
        File invoice = File.createTempFile("invoice", ".png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(invoice.toPath(), png);
        // The album pick is answered with a file Uri, which the screen then uploads.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(invoice)));
        waitFor("upload", () -> "上传成功".equals(toast()));
        // Spinner position 1 comes back as the `type` extra 1.
        select(upload.findViewById(R.id.mUpload_spinner), 1);
        upload.findViewById(R.id.mUpload_confirm).performClick();
        assertTrue(upload.isFinishing());
        Intent result = shadowOf(upload).getResultIntent();
        // The result code is 1, not `RESULT_OK` (-1), and the same 1 is passed back to `w`.
        assertEquals(1, shadowOf(upload).getResultCode());
        assertEquals(1, result.getIntExtra("type", 0));
        // The returned url is a path relative to the server base. Downloading it and counting 7
        // bytes shows the upload reached the server whole.
        try (InputStream in = new URL(server.baseUrl() + result.getStringExtra("url")).openStream()) {
            assertEquals(png.length, in.readAllBytes().length);
        }
        // The result is delivered against the original request intent, as Robolectric matches it
        // to the `startActivityForResult` call.
        shadowOf(w).receiveResult(toUpload, 1, result);
        assertEquals("已上传", text(w, R.id.mCompany_upload_txt));
        w.findViewById(R.id.mComPany_confirm).performClick();
        // With both the card and the invoice present, the confirm reaches the SMS popup.
        smsCode("13800000003", null);
        waitFor("withdrawal", () -> "提交成功".equals(toast()));
        assertTrue(w.isFinishing());
    }

    @Test
    public void bankCardShownRevealedUnboundAndBoundAgain() throws Exception {
        PresonalWithDrawActivity w = withdrawScreen("13800000001", 1, PresonalWithDrawActivity.class).get();
        waitFor("bind status", () -> text(w, R.id.mPresonal_yl).equals("已绑定"));
        BindYhkActivity card = open(w, w.findViewById(R.id.mPresonal_yl), BindYhkActivity.class);
        waitFor("card", () -> text(card, R.id.mBind_name).equals("工商银行"));
        // The number is masked down to its last four digits.
        assertEquals("************2222", text(card, R.id.mBind_code));
        // Revealing the full number requires an SMS code.
        card.findViewById(R.id.mBind_copy).performClick();
        smsCode("13800000001", null);
        waitFor("card number", () -> text(card, R.id.mBind_code).equals("6222000011112222"));
        // Unbinding also asks for a code; `mBind_false` becomes visible when it is done.
        card.findViewById(R.id.mYhk_unbind).performClick();
        smsCode("13800000001", null);
        waitFor("unbound", () -> card.findViewById(R.id.mBind_false).getVisibility() == View.VISIBLE);
        PresonalYhkActivity bind = open(card, card.findViewById(R.id.mBind_false), PresonalYhkActivity.class);
        bind.findViewById(R.id.mPreBind_confirm).performClick();
        // The empty name is caught first, synchronously.
        assertEquals("请输入姓名", toast());
        ((EditText) bind.findViewById(R.id.mPreBind_name)).setText("李青山");
        ((EditText) bind.findViewById(R.id.mPreBind_khh)).setText("城东支行");
        ((EditText) bind.findViewById(R.id.mPreBind_code)).setText("6222");
        ((EditText) bind.findViewById(R.id.mPreBind_yh_name)).setText("农业银行");
        bind.findViewById(R.id.mPreBind_confirm).performClick();
        // This uses `waitFor` here: the four-digit number passes the form checks and is refused
        // only after a request.
        waitFor("bad number", () -> "请填写正确的银行卡信息".equals(toast()));
        ((EditText) bind.findViewById(R.id.mPreBind_code)).setText("6228480011113333");
        bind.findViewById(R.id.mPreBind_confirm).performClick();
        waitFor("bound", () -> "绑定成功".equals(toast()));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void recordsDetailsAndConfirmingReceiptInWeChat() throws Exception {
        PresonalWithDrawActivity w = withdrawScreen("13800000001", 1, PresonalWithDrawActivity.class).get();
        WithRecordActivity records = open(w, w.findViewById(R.id.mPresonal_record), WithRecordActivity.class);
        View list = records.findViewById(R.id.mrWithrecord_recy);
        // At least three records are needed, since index 2 is read.
        waitFor("records", () -> recycler(list).getAdapter().getItemCount() >= 3);
        assertTrue(textsOf(item(list, 0)).contains("提现20.00元至微信"));
        // The third record awaits confirmation of receipt, which the details screen offers.
        assertTrue(textsOf(item(list, 2)).contains("待确认收款"));
        item(list, 2).performClick();
        // The item click starts the details screen, which is built by hand with that intent.
        Intent next = shadowOf(records).getNextStartedActivity();
        WithDetailsActivity details = org.robolectric.Robolectric.buildActivity(WithDetailsActivity.class, next).setup().get();
        // -30.00 is the amount of that third record.
        waitFor("details", () -> text(details, R.id.mDetails_price).equals("-30.00"));
        assertEquals("微信", text(details, R.id.mDetails_status));
        assertEquals("青山画师", text(details, R.id.mDetails_name));
        // The confirm button sits in the second step row of the details list.
        View step = item(details.findViewById(R.id.mDetails_recy), 1);
        View confirm = step.findViewById(R.id.mdetails_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        // The server hands the transfer package over; WeChat is not installed to take it.
        waitFor("confirm", () -> "请先升级微信至最新版本".equals(toast()));
    }
}
