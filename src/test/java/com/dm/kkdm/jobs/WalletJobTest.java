package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.vip.MoneyActivity;
import com.dm.kkdm.activity.user.vip.VipActivity;
import com.dm.kkdm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Wallet and VIP: the wallet screen with its records, and buying coins through a channel. */
public class WalletJobTest extends JobTest {

    // ---- helpers shared by the wallet, creator and withdraw job tests ----

    /** Clicks the view and starts the screen it opened, as the system would. */
    static <T extends Activity> T open(Activity from, View view, Class<T> expected) {
        return openController(from, view, expected).get();
    }

    /**
     * Robolectric only records a started activity. Building it from the recorded intent with setup
     * runs it through create, start and resume, as the system would.
     */
    static <T extends Activity> ActivityController<T> openController(Activity from, View view, Class<T> expected) {
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The message names the view, so a click that started nothing is easy to trace.
        assertNotNull("nothing started by " + view, next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** The item at a position of a list (a RecyclerView or a view holding one), laid out first. */
    static View item(View list, int position) {
        RecyclerView rv = recycler(list);
        // The list is made exactly 4000 px tall so every item within that height gets a bound
        // holder. A position beyond that returns a null holder and throws here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a spinner item as a user does: the selection is reported on the next layout. */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // A Spinner only reports a selection on its next layout, and moving the clock on 100 ms
        // lets that layout run.
        advance(100);
    }

    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails if no popup was made yet or the last one is already dismissed.
        assertTrue(window != null && window.isShowing());
        return window.getContentView();
    }

    // ---- jobs ----

    @Test
    public void walletShowsBalanceVipStateAndEmptyRecords() throws Exception {
        login(server, "13800000002");
        // Tab index 3 holds the Mine views, including the wallet and VIP entries used below.
        MainActivity main = startOnTab(3);
        MoneyActivity money = open(main, main.findViewById(R.id.mMine_qb), MoneyActivity.class);
        // This user holds 120 coins on the server.
        waitFor("balance", () -> text(money, R.id.mMoney_q).equals("120"));
        assertEquals("开通看看动漫VIP", text(money, R.id.mMoney_day));
        waitFor("recharge records", () -> money.findViewById(R.id.mMoney_czmx_null).getVisibility() == View.VISIBLE);
        money.findViewById(R.id.mMoney_xf).performClick();
        // Switching to spending records hides the empty view of the recharge records.
        waitFor("spending records", () -> money.findViewById(R.id.mMoney_xfmx_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, money.findViewById(R.id.mMoney_czmx_null).getVisibility());
    }

    @Test
    public void buyWithWeChatAndAlipayThenTheServerMarksAnOrderPaid() throws Exception {
        login(server, "13800000002");
        MainActivity main = startOnTab(3);
        VipActivity vip = open(main, main.findViewById(R.id.mMine_vip), VipActivity.class);
        View coins = vip.findViewById(R.id.mVip_myq_recy);
        waitFor("packages", () -> recycler(coins).getAdapter().getItemCount() == 2);
        assertEquals(2, recycler(vip.findViewById(R.id.mVip_vip_recy)).getAdapter().getItemCount());
        // This choice shows the coin packages list.
        vip.findViewById(R.id.mVip_two).performClick();
        assertEquals(View.VISIBLE, coins.getVisibility());
        // WeChat, the first channel: the order is made, but WeChat is not installed here.
        vip.findViewById(R.id.mVip_confim).performClick();
        popup().findViewById(R.id.mVip_sure1).performClick();
        waitFor("WeChat prepay", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The order is made on the server before the app finds WeChat missing, so one order exists
        // anyway.
        assertEquals(1, server.orderIds().size());
        // Alipay: the SDK runs its flow (the clock is moved on, or it refuses a repeated request),
        // fails here, and the app asks the server, which has no payment.
        advance(5000);
        // Payment list position 1 is Alipay, the second channel.
        item(vip.findViewById(R.id.mVip_payment), 1).performClick();
        vip.findViewById(R.id.mVip_confim).performClick();
        waitFor("Alipay check", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.orderIds().size());
        // A month of VIP by Alipay, paid on the server while the SDK runs.
        advance(5000);
        vip.findViewById(R.id.mVip_one).performClick();
        vip.findViewById(R.id.mVip_confim).performClick();
        // Waits until the progress dialog is closed, meaning the prepay answer has come back. Only
        // then is there an order to mark paid.
        waitFor("prepay", () -> server.orderIds().size() == 3 && !ShadowDialog.getLatestDialog().isShowing());
        // Index 2 is the third order, the one for this month of VIP.
        server.markOrderPaid(server.orderIds().get(2));
        waitFor("paid check", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.isFinishing());
        // Result code 1 reports a successful purchase to the screen that opened VIP.
        assertEquals(1, shadowOf(vip).getResultCode());
        // The wallet shows the VIP and the recharge record.
        MoneyActivity money = open(main, main.findViewById(R.id.mMine_qb), MoneyActivity.class);
        waitFor("VIP", () -> text(money, R.id.mMoney_day).matches("\\d{4}-\\d{2}-\\d{2}到期"));
        // The balance is still 120 because the VIP was paid by Alipay, not with coins.
        assertEquals("120", text(money, R.id.mMoney_q));
        waitFor("recharge record", () -> recycler(money.findViewById(R.id.mMoney_win)).getAdapter().getItemCount() > 0);
        assertTrue(textsOf(item(money.findViewById(R.id.mMoney_win), 0)).contains("月度会员"));
    }

    @Test
    public void weChatPayResultMakesVipCheckTheOrderAgain() throws Exception {
        login(server, "13800000002");
        // WeChat has to be installed before the VIP screen runs, so that screen hands the order
        // over to it.
        weChatOnTheDevice();
        MainActivity main = startOnTab(3);
        VipActivity vip = open(main, main.findViewById(R.id.mMine_vip), VipActivity.class);
        waitFor("packages", () -> recycler(vip.findViewById(R.id.mVip_vip_recy)).getAdapter().getItemCount() == 2);
        vip.findViewById(R.id.mVip_confim).performClick();
        popup().findViewById(R.id.mVip_sure1).performClick();
        waitFor("WeChat prepay", () -> server.orderIds().size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        // WeChat ends the payment: only the server's answer counts, first unpaid, then paid.
        weChatPayResult();
        waitFor("unpaid check", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid answer leaves the screen open so the user can try again.
        assertFalse(vip.isFinishing());
        server.markOrderPaid(server.orderIds().get(0));
        weChatPayResult();
        waitFor("paid check", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.isFinishing());
        assertEquals(1, shadowOf(vip).getResultCode());
    }

    /**
     * Puts WeChat on the device: its package, signed with the certificate the SDK checks it by
     * (read from the SDK's own class), so the pay screen hands the order over to it.
     */
    private static void weChatOnTheDevice() throws Exception {
        // ISO_8859_1 maps each byte to exactly one char, so the regex can run over the raw class
        // bytes.
        String sdk = new String(IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes(), StandardCharsets.ISO_8859_1);
        // Finds the first lowercase hex run that starts with "3082" and is at least 504 characters
        // long.
        Matcher cert = Pattern.compile("3082[0-9a-f]{500,}").matcher(sdk);
        assertTrue(cert.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // This Signature constructor takes a hex string.
        weChat.signatures = new Signature[] {new Signature(cert.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's pay result, as its SDK channel delivers it to the app's WXPayEntryActivity. */
    private static void weChatPayResult() {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The channel only starts the entry activity. The test builds it from the recorded intent
        // so it reads the response.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** All texts shown in a view and its children, joined. */
    static String textsOf(View v) {
        // A TextView, including a Button, ends the recursion. Any other view that is not a group
        // yields an empty string.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            // Each child's text is followed by '|', so the result ends with a trailing separator.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textsOf(((ViewGroup) v).getChildAt(i))).append('|');
        }
        return sb.toString();
    }
}
