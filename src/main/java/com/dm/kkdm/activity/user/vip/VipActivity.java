/*
 * Carries one purchase through a chain of asynchronous callbacks, each step started by the
 * previous one. loadData asks for the profile and the payment menu. showData(Vipbean) refills the
 * package and channel lists, and order() sends the selected package, channel and series. showOrder
 * chooses the prepay call, and showPayment or showPaymentAlipay passes the payment to the channel
 * SDK. onTask then asks the server for the order's status, which showDataResult reads. orderId and
 * transOrderId carry the order across these steps, while the three list indexes track what the
 * user has selected.
 */
package com.dm.kkdm.activity.user.vip;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.adapter.DayAdapter;
import com.dm.kkdm.adapter.MyqAdapter;
import com.dm.kkdm.adapter.PaymentAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Orderbean;
import com.dm.kkdm.bean.PayResultbean;
import com.dm.kkdm.bean.PaymentAlipaybean;
import com.dm.kkdm.bean.PaymentMydpaybean;
import com.dm.kkdm.bean.Paymentbean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.bean.Vipbean;
import com.dm.kkdm.databinding.ActivityVipBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.VipPopwindowTuils;
import com.dm.kkdm.presenter.mine.ISelfPresenter;
import com.dm.kkdm.presenter.mine.SelfPresenter;
import com.dm.kkdm.presenter.pay.IVippresenter;
import com.dm.kkdm.presenter.pay.Vippresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SelfView;
import com.dm.kkdm.view.Vipview;
import com.dm.kkdm.wxapi.WXPayEntryActivity;
import com.dm.kkdm.wxapi.WeChatAuthCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Recharge screen: VIP packages (mVipVipRecy) and coin packages (mVipMyqRecy) from the payment
 * menu, the payment channels (payTypeId 5001 WeChat, 5002 Alipay), then order, prepay, payment in
 * the channel's SDK and the order check. The "type" extra "1" opens on the coin packages, any other
 * value on VIP; "seriesId" ties the menu and the order to the series whose paywall opened it. A
 * paid order ends the screen with result 1, so the player asks for the episode again.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> implements Vipview, SelfView, WeChatAuthCallback {

    /**
     * paymentType of a menu entry: VIP membership or coins.
     */
    private static final int PAYMENT_VIP = 1;
    /**
     * Menu entries whose paymentType is neither constant are dropped in showData.
     */
    private static final int PAYMENT_COIN = 2;
    private static final int PAY_WECHAT = 5001;
    /**
     * Only PAY_ALIPAY is tested when choosing the prepay call; every other channel id goes through
     * loadDataPayment.
     */
    private static final int PAY_ALIPAY = 5002;

    private ActivityVipBinding binding;
    private IVippresenter vippresenter;
    private ISelfPresenter selfPresenter;
    private IWXAPI api;

    /**
     * Passed unchanged to the menu request and to each order; 0 when the extra is absent.
     */
    private long seriesId;
    /**
     * true while the VIP packages are shown, false for the coin packages.
     */
    private boolean vipTab = true;
    /**
     * Starts unticked on every opening of the screen, so the agreement must be accepted each time.
     */
    private boolean agree = false;

    /**
     * The adapters are given these ArrayList instances, and showData refills them in place rather
     * than creating new ones.
     */
    private ArrayList<Vipbean.DataBean.PaymentListBean> vipArray = new ArrayList<>();
    private ArrayList<Vipbean.DataBean.PaymentListBean> myqArray = new ArrayList<>();
    private ArrayList<Vipbean.DataBean.PayTypeListBean> payArray = new ArrayList<>();
    private DayAdapter dayAdapter;
    private MyqAdapter myqAdapter;
    private PaymentAdapter paymentAdapter;
    /**
     * Positions in vipArray, myqArray and payArray; order() checks them against the list sizes
     * before use.
     */
    private int vipSelect = 0;
    private int myqSelect = 0;
    private int paySelect = 0;

    /**
     * The order being paid: its id for the check, and the channel's transaction id once known.
     */
    private long orderId = -1;
    private String transOrderId;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        vippresenter = new Vippresenter(this);
        selfPresenter = new SelfPresenter(this);
    }

    @Override
    protected ActivityVipBinding setBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        Eventreport.money(this, RetrofitUrl.recharge_page_show, "", "", "", "", "", "", "", "", "");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The app id the pay callback screen registers with.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        seriesId = getIntent().getLongExtra("seriesId", 0);
        // A missing extra becomes the text "null", which has no "1" and so opens on VIP; the test
        // is contains, so any value with a "1" in it opens on coins.
        String type = getIntent().getStringExtra("type") + "";
        vipTab = !type.contains("1");

        binding.mVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_cancel, "", "", "", "", "", "", "", "", "");
                finish();
            }
        });
        //明细
        binding.mVipMx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VipActivity.this, MoneyActivity.class));
            }
        });
        binding.mVipOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_product_tab_click, "", "", "", "", "", "", "", "", "vip");
                vipTab = true;
                showTab();
            }
        });
        binding.mVipTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_product_tab_click, "", "", "", "", "", "", "", "", "coin");
                vipTab = false;
                showTab();
            }
        });
        binding.mVipXyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tick on each tap; order() runs only if it is set at the moment of
                // confirming.
                agree = !agree;
                binding.mVipXyAgree.setImageResource(agree ? R.mipmap.check : R.mipmap.uncheck);
            }
        });
        binding.mVipXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VipActivity.this, WebActivity.class);
                intent.putExtra("name", "VIP会员用户协议");
                startActivity(intent);
            }
        });
        binding.mVipConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_confirm_click, "", "", "", "", "", "", "", "", "");
                if (agree) {
                    order();
                } else {
                    // Agreeing in the popup ticks the box and goes on with the order.
                    VipPopwindowTuils.showPopupWindow(VipActivity.this, new VipPopwindowTuils.OnSureCompleteListener() {
                        @Override
                        public void onSureComplete() {
                            agree = true;
                            binding.mVipXyAgree.setImageResource(R.mipmap.check);
                            order();
                        }
                    }, new VipPopwindowTuils.OnCancelCompleteListener() {
                        @Override
                        public void onCancelComplete() {

                        }
                    });
                }
            }
        });

        binding.mVipVipRecy.setLayoutManager(new GridLayoutManager(this, 3));
        // Each package adapter receives both lists, its own first.
        dayAdapter = new DayAdapter(vipArray, myqArray, this);
        binding.mVipVipRecy.setAdapter(dayAdapter);
        dayAdapter.setDayClick(new DayAdapter.DayClick() {
            @Override
            public void DayClick(int id) {
                vipSelect = id;
                dayAdapter.setDefSelect(id);
                // The click position indexes vipArray directly, so the reported id and name belong
                // to the package at that position.
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_item_select, vipArray.get(id).getId() + "", "" + vipArray.get(id).getPaymentName(), "", "", "", "", "", "", "vip");
            }
        });
        binding.mVipMyqRecy.setLayoutManager(new GridLayoutManager(this, 3));
        myqAdapter = new MyqAdapter(myqArray, vipArray, this);
        binding.mVipMyqRecy.setAdapter(myqAdapter);
        myqAdapter.setMyqClick(new MyqAdapter.MyqClick() {
            @Override
            public void MyqClick(int position) {
                myqSelect = position;
                myqAdapter.setDefSelect(position);
                // Same as the VIP click, but tagged "coin" and indexing myqArray.
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_item_select, myqArray.get(position).getId() + "", "" + myqArray.get(position).getPaymentName(), "", "", "", "", "", "", "coin");
            }
        });
        binding.mVipPayment.setLayoutManager(new LinearLayoutManager(this));
        paymentAdapter = new PaymentAdapter(payArray, this);
        binding.mVipPayment.setAdapter(paymentAdapter);
        paymentAdapter.setPayClick(new PaymentAdapter.PayClick() {
            @Override
            public void PayClick(int position) {
                paySelect = position;
                paymentAdapter.setDefSelect(position);
                // Records the chosen channel's payTypeId, which order() and showOrder read back
                // through paySelect.
                Eventreport.money(VipActivity.this, RetrofitUrl.recharge_payment_method_click, "", "", "", "", "", "", "", "", payArray.get(position).getPayTypeId() + "");
            }
        });

        // Recharge instructions under the channels.
        binding.mVipWeb.getSettings().setJavaScriptEnabled(true);
        binding.mVipWeb.loadUrl(RetrofitUrl.CZXZ);

        // Applies the tab chosen from the "type" extra before any data arrives.
        showTab();
    }

    @Override
    protected void loadData() {
        // Both requests run at once, and each answer updates only its own views, so their order
        // does not matter.
        selfPresenter.loadData();
        vippresenter.loadData(seriesId);
    }

    /**
     * Shows the package list of the chosen tab and marks the tab.
     */
    private void showTab() {
        if (vipTab) {
            binding.mVipOne.setTextColor(Color.parseColor("#076661"));
            binding.mVipTwo.setTextColor(Color.parseColor("#676767"));
            binding.mVipVipRecy.setVisibility(View.VISIBLE);
            binding.mVipMyqRecy.setVisibility(View.GONE);
        } else {
            binding.mVipOne.setTextColor(Color.parseColor("#676767"));
            binding.mVipTwo.setTextColor(Color.parseColor("#076661"));
            binding.mVipVipRecy.setVisibility(View.GONE);
            binding.mVipMyqRecy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the order for the selected package and channel; the payment starts in showOrder.
     */
    private void order() {
        // The visible tab decides which list and which selection are used.
        ArrayList<Vipbean.DataBean.PaymentListBean> packages = vipTab ? vipArray : myqArray;
        int select = vipTab ? vipSelect : myqSelect;
        // Covers an empty menu as well: with no coin packages, size 0 <= select 0 stops here with
        // a toast; no channels stops it the same way.
        if (packages.size() <= select || payArray.size() <= paySelect) {
            SysUtils.Toast(this, "请选择套餐");
            return;
        }
        // The loading shown here stays up through the order and prepay requests until a prepay
        // callback or an error hides it.
        showLoading();
        vippresenter.loadDataOrder(packages.get(select).getId(), payArray.get(paySelect).getPayTypeId(), seriesId);
    }

    @Override
    public void showData(Vipbean bean) {
        // Cleared first so a later menu answer replaces the lists instead of adding to them.
        vipArray.clear();
        myqArray.clear();
        payArray.clear();
        if (bean.getData().getPaymentList() != null) {
            for (Vipbean.DataBean.PaymentListBean item : bean.getData().getPaymentList()) {
                if (item.getPaymentType() == PAYMENT_COIN) {
                    myqArray.add(item);
                } else if (item.getPaymentType() == PAYMENT_VIP) {
                    vipArray.add(item);
                }
            }
        }
        if (bean.getData().getPayTypeList() != null) {
            payArray.addAll(bean.getData().getPayTypeList());
        }
        // Selections go back to the first entry, since earlier positions may not exist in the new
        // lists.
        vipSelect = 0;
        myqSelect = 0;
        paySelect = 0;
        dayAdapter.setDefSelect(0);
        myqAdapter.setDefSelect(0);
        paymentAdapter.setDefSelect(0);
        Eventreport.money(this, RetrofitUrl.recharge_item_show, "", "", "", "", "", "", "", "", "");
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showOrder(Orderbean bean) {
        // A new order replaces the old id, and transOrderId is cleared so an earlier order's
        // transaction id is never sent with it.
        orderId = bean.getData().getOrderId();
        transOrderId = null;
        // The channel is read from paySelect again to pick the prepay call.
        int payType = payArray.get(paySelect).getPayTypeId();
        if (payType == PAY_ALIPAY) {
            vippresenter.loadDataPaymentAlipay(bean.getData().getOrderNo(), payType);
        } else {
            vippresenter.loadDataPayment(bean.getData().getOrderNo(), payType);
        }
    }

    @Override
    public void showOrderError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    /**
     * WeChat prepay: hands the signed request to WeChat; its result comes back through
     * WXPayEntryActivity to onTask.
     */
    @Override
    public void showPayment(Paymentbean bean) {
        hiddLoading();
        // Without the app no request is sent, and onTask is not reached for this order.
        if (!api.isWXAppInstalled()) {
            SysUtils.Toast(this, "请先安装微信");
            return;
        }
        Paymentbean.DataBean data = bean.getData();
        // The prepay id is what onTask sends along with the order id for the check.
        transOrderId = data.getPrepayId();
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        // The callback is registered before the request is sent, so WXPayEntryActivity can reach
        // onTask when the payment app returns.
        WXPayEntryActivity.setCallback(this);
        api.sendReq(req);
    }

    @Override
    public void showPaymentError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    /**
     * Alipay prepay: data is the signed order string. PayTask runs the Alipay app or its H5 page and
     * blocks, so it runs on its own thread, as AuthTask does on the withdrawal screen.
     */
    @Override
    public void showPaymentAlipay(PaymentAlipaybean bean) {
        hiddLoading();
        // The order string is captured before the thread starts, and only this local value is used
        // inside it.
        final String orderInfo = bean.getData();
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(VipActivity.this);
                // payV2 blocks until the user leaves the payment flow; true lets the SDK show its
                // own loading indicator.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                // Back on the UI thread, because onTask shows loading and starts a presenter
                // request.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        transOrderId = tradeNo(result);
                        // Whatever the client says, only the server's check counts.
                        onTask();
                    }
                });
            }
        });
        payThread.start();
    }

    /**
     * The Alipay trade number in the "result" of a payV2 answer, or null when it has none.
     */
    private static String tradeNo(Map<String, String> result) {
        // A null map or a missing "result" gives null, and onTask still checks the order without a
        // trade number.
        if (result == null || result.get("result") == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(result.get("result"));
            // For {"alipay_trade_app_pay_response":{"trade_no":"T1"}} this returns "T1"; the null
            // fallback covers a response object with no trade_no.
            return object.getJSONObject("alipay_trade_app_pay_response").optString("trade_no", null);
        } catch (Exception e) {
            // Unparseable JSON or a missing response object also gives null rather than an
            // exception.
            return null;
        }
    }

    @Override
    public void showPaymentAlipayError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showPaymentMyd(PaymentMydpaybean bean) {

    }

    @Override
    public void showPaymentMydError(ErrorBean errorBean) {

    }

    /**
     * The channel has finished with the order (paid, cancelled or failed): the server says which.
     */
    @Override
    public void onTask() {
        // The check runs only once showOrder has set an order id.
        if (orderId != -1) {
            showLoading();
            vippresenter.loadDataResult(orderId, transOrderId);
        }
    }

    @Override
    public void onAuthSuccess(String code) {

    }

    @Override
    public void showDataResult(PayResultbean bean) {
        hiddLoading();
        // Only payStatus 1 ends the screen; any other value leaves it open so the user can try
        // again.
        if (bean.getData().getPayStatus() == 1) {
            Eventreport.money(this, RetrofitUrl.recharge_success, orderId + "", "", "", "", "", "", "", "", "");
            SysUtils.Toast(this, "支付成功");
            // The purchase may have unlocked the episode that opened this screen.
            setResult(1);
            finish();
        } else {
            Eventreport.money(this, RetrofitUrl.recharge_fail, orderId + "", "", "", "", "", "", "", "", "");
            SysUtils.Toast(this, "支付未完成");
        }
    }

    @Override
    public void showDataResultError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataSelf(SelfBean bean) {
        // An isVip of 0 shows the join label; any other value shows the expiry date.
        if (bean.getData().getIsVip() == 0) {
            binding.mVipDay.setText("开通VIP");
        } else {
            binding.mVipDay.setText(bean.getData().getMemberExpireDate() + "到期");
        }
        // Shows the coin balance from the same profile answer.
        binding.mVipMyq.setText("漫券余额：" + bean.getData().getCoin());
    }

    @Override
    public void showDataSelfError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSelfUnNetwork() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reported when the screen is destroyed, whether it was closed, cancelled or finished
        // after payment.
        Eventreport.money(this, RetrofitUrl.recharge_page_exit, "", "", "", "", "", "", "", "", "");
    }
}
