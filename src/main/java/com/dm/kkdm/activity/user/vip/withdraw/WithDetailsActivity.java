/*
 * Shows one withdrawal record by the id passed in the starting intent, with its progress steps,
 * and lets the user confirm a pending transfer in WeChat. The presenter fetches the details on
 * load and on every resume, and showDataWithdrawDetails fills the labels and builds the step list.
 * It also wires the adapter's confirm click to loadDataConfirm. A successful confirm goes to
 * showDataWithdrawConfirm, which sends a merchant-transfer request through the static WeChat API.
 * When WeChat reports back through onTask, and after any confirm error, the details are fetched
 * again with the same id.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.WithDetailsAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ConfirmBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.WithdrawDetailsBean;
import com.dm.kkdm.bean.WithdrawRecordBean;
import com.dm.kkdm.databinding.ActivityWithDetailsBinding;
import com.dm.kkdm.presenter.create_work.IWithdrawRecordPresenter;
import com.dm.kkdm.presenter.create_work.WithdrawRecordPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.IntegerDivisionUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.WithdrawRecordView;
import com.dm.kkdm.wxapi.WXPayEntryActivity;
import com.dm.kkdm.wxapi.WeChatAuthCallback;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class WithDetailsActivity extends BaseActivity<ActivityWithDetailsBinding> implements WithdrawRecordView, WeChatAuthCallback {
    private ActivityWithDetailsBinding binding;
    private IWithdrawRecordPresenter withdrawRecordPresenter;
    private WithDetailsAdapter withDetailsAdapter;
    /**
     * Static, so every instance shares one API object; it is created in initView, which has to run
     * before showDataWithdrawConfirm uses it.
     */
    private static IWXAPI mWxApi;
    private String url = "";
    private String id = "";
    /**
     * Backing list for the step adapter; it is cleared and refilled on each details response, so a
     * reload never shows steps twice.
     */
    private ArrayList<WithdrawDetailsBean.DataBean.ProgressBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        binding = getBinding();
        withdrawRecordPresenter = new WithdrawRecordPresenter(this);
    }

    @Override
    protected ActivityWithDetailsBinding setBinding() {
        return ActivityWithDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The API is created and registered before any confirm request can be sent from
        // showDataWithdrawConfirm.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");

        binding.mDetailsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mDetailsRecy.setLayoutManager(linearLayoutManager);



        binding.mDetailsCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysUtils.Toast1(WithDetailsActivity.this,"");
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the transaction id shown in mDetailsCode, which showDataWithdrawDetails
                // fills; before the first response it copies whatever that view holds.
                ClipData mClipData = ClipData.newPlainText("label", binding.mDetailsCode.getText().toString());
                //noinspection ConstantConditions
                cm.setPrimaryClip(mClipData);
            }
        });

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_with_details;
    }

    @Override
    protected void loadData() {
        // Concatenating with "" turns a missing extra into the string "null" instead of a null
        // reference, so id is never null.
        id = getIntent().getStringExtra("id") +"";

        withdrawRecordPresenter.loadDataDetails(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the details reflect any change made while
        // another app such as WeChat was in front.
        withdrawRecordPresenter.loadDataDetails(id);
    }

    @Override
    public void showDataWithdrawRecord(WithdrawRecordBean withdrawRecordBean) {

    }

    @Override
    public void showDataWithdrawRecordError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithdrawDetails(WithdrawDetailsBean withdrawRecordBean) {
        arrayList.clear();
        arrayList.addAll(withdrawRecordBean.getData().getProgress());
        // A new adapter is built on each response, taking the certificate URL and creator type
        // from the base block along with the steps.
        withDetailsAdapter = new WithDetailsAdapter(arrayList, this,withdrawRecordBean.getData().getBase().getWithdrawCertUrl(),withdrawRecordBean.getData().getBase().getCreatorType());
        binding.mDetailsRecy.setAdapter(withDetailsAdapter);
        withDetailsAdapter.setWithConfirmClick(new WithDetailsAdapter.WithConfirmClick() {
            @Override
            public void WithConfirmClick(int i) {

                // The clicked position is ignored; confirm always uses the transaction id of the
                // response this listener was built from.
                withdrawRecordPresenter.loadDataConfirm(withdrawRecordBean.getData().getBase().getTransactionId());
            }
        });

        // The stored amount goes through the divide-by-100 helper, and a leading minus sign is
        // added so it reads as money going out.
        binding.mDetailsPrice.setText("-" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(withdrawRecordBean.getData().getBase().getWithdrawAmount()));
        binding.mDetailsCode.setText(withdrawRecordBean.getData().getBase().getTransactionId() + "");

        // Types 3, 2 and 1 map to bank card, Alipay and WeChat; any other value leaves the label's
        // previous text.
        if (withdrawRecordBean.getData().getBase().getWithdrawType() == 3) {
            binding.mDetailsStatus.setText("银行卡");
        } else if (withdrawRecordBean.getData().getBase().getWithdrawType() == 2) {
            binding.mDetailsStatus.setText("支付宝");
        } else if (withdrawRecordBean.getData().getBase().getWithdrawType() == 1) {
            binding.mDetailsStatus.setText("微信");
        }
        // The withdrawal time is shown only when the status is 1; every other status shows "-".
        if (withdrawRecordBean.getData().getBase().getWithdrawStatus() == 1) {

            binding.mDetailsDate.setText(AppUtils.timestampToDate(withdrawRecordBean.getData().getBase().getWithdrawTime()));
        } else {
            binding.mDetailsDate.setText("-");
        }
        binding.mDetailsName.setText(withdrawRecordBean.getData().getBase().getWithdrawAcc());
    }

    @Override
    public void showDataWithdrawDetailsError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithdrawConfirm(ConfirmBean confirmBean) {


        // Registers this activity before sending, so the WeChat result entry can call onTask and
        // refresh the details.
        WXPayEntryActivity.setCallback(this);
        int wxSdkVersion = mWxApi.getWXAppSupportAPI();
        // The request is sent only when the installed WeChat reports an API level at or above this
        // threshold; otherwise a toast asks the user to upgrade WeChat.
        if (wxSdkVersion >= 0x25020500) {
            // Hands the merchant transfer confirmation over to WeChat
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";
            // The package value comes from the confirm response and is joined with the merchant
            // and app ids into the query WeChat expects.
            String reqInfo = "mchId=YOUR_MCH_ID&appId=YOUR_WX_APP_ID&package=" + confirmBean.getData().getPackageInfo();
            req.query = reqInfo;
            mWxApi.sendReq(req);
        }
        else SysUtils.Toast(WithDetailsActivity.this, "请先升级微信至最新版本");
    }

    @Override
    public void showDataWithdrawConfirmError(ErrorBean errorBean) {
        // After a failed confirm the details are reloaded so the step list matches the server, and
        // the server message is shown; the "" keeps a null message from crashing.
        withdrawRecordPresenter.loadDataDetails(id);
        SysUtils.Toast(this, errorBean.getMsg()+"");
    }


    @Override
    public void onAuthSuccess(String code) {

    }

    @Override
    public void onTask() {
        // Called back after the WeChat flow, and refreshes the same record by id.
        withdrawRecordPresenter.loadDataDetails(id);
    }
}
