/*
 * Drives a company withdrawal screen. On every resume it asks the bind presenter for the account's
 * status and keeps the balance, minimum amount, remaining monthly count and bank id that the
 * confirm button checks. After those checks pass, an SMS-code popup opens: its send action asks
 * the writer presenter for a code, and its completion submits the withdrawal through the bind
 * presenter. Invoice details come back from UploadActivity through onActivityResult. The
 * bound/unbound and uploaded labels also serve as state that the click handlers read back, and
 * results arrive through the BindView and WriterView callbacks, many of which are left empty here.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.BindStatusBean;
import com.dm.kkdm.bean.BindyhkBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SmsBean;
import com.dm.kkdm.bean.TxBean;
import com.dm.kkdm.bean.UnbindBean;
import com.dm.kkdm.bean.WithdrawAmountBean;
import com.dm.kkdm.bean.WithdrawCountBean;
import com.dm.kkdm.bean.WithdrawInfoBean;
import com.dm.kkdm.bean.WxUnbindBean;
import com.dm.kkdm.bean.WxbindBean;
import com.dm.kkdm.bean.YhkDetailsBean;
import com.dm.kkdm.bean.YhkInfoBean;
import com.dm.kkdm.bean.ZfbInfoBean;
import com.dm.kkdm.bean.ZfbUnbindBean;
import com.dm.kkdm.bean.ZfbbindBean;
import com.dm.kkdm.databinding.ActivityCompanyWithdrawBinding;
import com.dm.kkdm.popwindowutils.YzPhonePopwindowUtils;
import com.dm.kkdm.presenter.create_work.IPresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.IWriterPresenter;
import com.dm.kkdm.presenter.create_work.PresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.WriterPresenter;
import com.dm.kkdm.utils.DecimalDigitsInputFilter;
import com.dm.kkdm.utils.IntegerDivisionUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.BindView;
import com.dm.kkdm.view.WriterView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CompanyWithdrawActivity extends BaseActivity<ActivityCompanyWithdrawBinding> implements BindView, WriterView {

    private ActivityCompanyWithdrawBinding binding;
    private IPresonalBindPresenter presonalBindPresenter;
    /**
     * Withdrawable balance from the status call, displayed through divideBy100ToTwoDecimalString,
     * so a value of 12345 shows as 123.45; it stays 0 until the first status result, so the
     * fill-all button refuses until then.
     */
    private int mPrice=0;
    /**
     * Minimum single withdrawal from the status call; while it is still -1, any positive amount
     * passes the minimum check.
     */
    private int limitWithdrawAmount = -1;
    /**
     * url is the invoice value returned by UploadActivity and sent with the withdrawal; url2 is
     * the image value handed back to UploadActivity when it is reopened.
     */
    private String url = "";
    private String url2 = "";
    /**
     * Invoice type sent both to UploadActivity and with the withdrawal; it starts at 1 and is
     * replaced by the upload result, which falls back to 2 when the extra is missing.
     */
    private int type = 1;
    /**
     * Created and registered in initView and used only by the customer-service link, so the link
     * must not fire before initView runs.
     */
    private IWXAPI api;
    /**
     * Remaining withdrawals this month; -1 means not loaded yet, and confirming is refused for
     * that as well as for zero.
     */
    private int thisMonthWithdrawNum = -1;
    /**
     * Bank card id from the status call, passed unchanged to the withdrawal request; it stays -1
     * until status arrives.
     */
    private long bankId = -1;
    private IWriterPresenter writerPresenter;

    /**
     * Both presenters receive this activity as their view, so their results come back through the
     * callbacks below; the binding is cached first because initView and those callbacks read it.
     */
    @Override
    protected void initPresenter() {
        binding = getBinding();
        presonalBindPresenter = new PresonalBindPresenter(this);
        writerPresenter = new WriterPresenter(this);
    }

    @Override
    protected ActivityCompanyWithdrawBinding setBinding() {
        return ActivityCompanyWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_company_withdraw;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        binding.mCompanyEdit.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(11, 2)));

        binding.mCompanyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Request code 1 is the one onActivityResult checks, and passing url2 and type lets the
        // upload screen start from the previous upload.
        binding.mCompanyUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传发票
                Intent intent = new Intent(CompanyWithdrawActivity.this, UploadActivity.class);
                intent.putExtra("url", url2);
                intent.putExtra("type", type);
                startActivityForResult(intent, 1);
            }
        });

        // The label text set in showDataStatus picks the target: "已绑定" (bound) opens
        // BindYhkActivity, anything else opens CompanyYhkActivity to bind a card, and onResume
        // refreshes the label on return.
        binding.mCompanyYhkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.mCompanyYhkStatus.getText().toString().contains("已绑定")) {
                    Intent intent = new Intent(CompanyWithdrawActivity.this, BindYhkActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CompanyWithdrawActivity.this, CompanyYhkActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.mComPanyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入全部金额
                if(mPrice==0){
                    SysUtils.Toast(CompanyWithdrawActivity.this,"可提现金额为0");
                    return;
                }
                // Fills in the whole balance as a two-decimal string, so an mPrice of 5000 writes
                // "50.00".
                binding.mCompanyEdit.setText("" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(mPrice));
            }
        });

        binding.mCompanyTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyWithdrawActivity.this, WithRecordActivity.class);
                startActivity(intent);
            }
        });

        binding.mCompanyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入金额
                if (s.length() > 0) {
                    binding.mComPanyConfirm.setBackgroundResource(R.drawable.upload_sure_back);
                    binding.mComPanyConfirm.setEnabled(true);
                } else {
                    binding.mComPanyConfirm.setBackgroundResource(R.drawable.tx_yhk_back);
                    binding.mComPanyConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.mComPanyConfirm.setOnClickListener(new View.OnClickListener() {
            // The checks run in order and stop at the first failure: empty amount, below the
            // minimum, no bank card, no invoice, no withdrawals left this month; only then does
            // the SMS popup open.
            @Override
            public void onClick(View v) {
                if (binding.mCompanyEdit.getText().length() <= 0) {
                    SysUtils.Toast(CompanyWithdrawActivity.this, "请输入提现金额");
                    return;
                }

                //输入金额
                if (binding.mCompanyEdit.getText().length() > 0 && Double.parseDouble(binding.mCompanyEdit.getText().toString()) < limitWithdrawAmount) {
                    SysUtils.Toast(CompanyWithdrawActivity.this, "单次提现最低金额为" + limitWithdrawAmount);
                    return;
                }

                //绑定银行卡
                if (binding.mCompanyYhkStatus.getText().toString().contains("未绑定")) {
                    SysUtils.Toast(CompanyWithdrawActivity.this, "请绑定银行卡");
                    return;
                }

                //发票
                if (binding.mCompanyUploadTxt.getText().toString().contains("去上传")) {
                    SysUtils.Toast(CompanyWithdrawActivity.this, "请上传发票");
                    return;
                }

                //次数
                if (thisMonthWithdrawNum == -1 || thisMonthWithdrawNum <= 0) {
                    SysUtils.Toast(CompanyWithdrawActivity.this, "本月提现次数已用完");
                    return;
                }

                // The loading indicator shown before submitting is hidden again in
                // showDataTxSuccess or showDataTxError, which also decide whether the popup
                // closes.
                YzPhonePopwindowUtils.showPopupWindow(CompanyWithdrawActivity.this, new YzPhonePopwindowUtils.OnInputCompleteListener() {
                    @Override
                    public void onInputComplete(String input) {
                        //输入完成后执行的逻辑代码
                        showLoading();
                        // Sends the amount text exactly as typed, together with the bank id,
                        // invoice type, invoice url and the SMS code the user entered.
                        presonalBindPresenter.loadDataTx(binding.mCompanyEdit.getText().toString(), 3, bankId, type, url,input);
                    }
                }, new YzPhonePopwindowUtils.OnInputSendListener() {
                    @Override
                    public void onInputSend() {

                        // The outcome of sending the code is reported only by a toast in
                        // showSendsmsSuccess or showSendsmsError; the popup stays open either way.
                        writerPresenter.loadSendsms();
                    }
                });
            }
        });

        // Turns the phrase "点击此处" in the hint text into a link; if the phrase is absent, the text
        // stays plain and no link is set.
        String fullText = binding.mCompanyTagtxt.getText().toString();
        int start = fullText.indexOf("点击此处");
        if (start != -1) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Opens a customer-service chat through the WeChat Open SDK, using a request
                    // built from the corp id and service url and sent through the api registered
                    // in initView.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "CORP_ID_PLACEHOLDER";// 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";// 客服URL
                    api.sendReq(req);


                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in a fixed blue with no underline instead of the default link
                    // style.
                    ds.setColor(Color.parseColor("#4480EF"));  // 修改文本颜色
                    ds.setUnderlineText(false);  // 去除下划线
                }
            };

            // start + 4 covers exactly the four characters of the searched phrase, and the span
            // receives clicks only because LinkMovementMethod is set.
            spannableString.setSpan(clickableSpan, start, start + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.mCompanyTagtxt.setText(spannableString);
            binding.mCompanyTagtxt.setMovementMethod(LinkMovementMethod.getInstance());
        }


    }


    @Override
    protected void loadData() {

    }

    /**
     * Reloading on every resume means that coming back from the card-binding or upload screens
     * refreshes the bound state, balance and counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    /**
     * Copies the status into the labels and into the fields that the confirm checks read, so those
     * checks use whatever the last status call returned.
     */
    @Override
    public void showDataStatus(BindStatusBean bindStatusBean) {
        binding.mComPanyTxtOne.setText("" + bindStatusBean.getData().getMonthWithdrawMsg());
        binding.mComPanyTxtTwo.setText("" + bindStatusBean.getData().getThisMonthWithdrawMsg());
        if (bindStatusBean.getData().isYlBindFlag()) {
            binding.mCompanyYhkStatus.setText("已绑定");
        } else {
            binding.mCompanyYhkStatus.setText("未绑定");
        }
        // The hint shows the balance converted to two decimals with a yuan suffix.
        binding.mCompanyEdit.setHint("可提现" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(bindStatusBean.getData().getWithdrawAmount()) + "元");
        mPrice=bindStatusBean.getData().getWithdrawAmount();
        limitWithdrawAmount = bindStatusBean.getData().getLimitWithdrawAmount();
        thisMonthWithdrawNum = bindStatusBean.getData().getThisMonthWithdrawNum();
        bankId = bindStatusBean.getData().getBankId();
    }

    @Override
    public void showDataStatusError(ErrorBean errorBean) {

    }

    @Override
    public void showDataBindSuccess(BindyhkBean bindyhkBean) {

    }

    @Override
    public void showDataBindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataUnbindSuccess(UnbindBean unbindBean) {

    }

    @Override
    public void showDataUnbindError(ErrorBean errorBean) {

    }

    /**
     * On success the popup is closed and the screen finishes.
     */
    @Override
    public void showDataTxSuccess(TxBean txBean) {
        hiddLoading();
        SysUtils.Toast(this, "提交成功");
        YzPhonePopwindowUtils.dismiss();
        finish();
    }

    /**
     * The server message is always shown. If it contains "验证码错误" (wrong code), the popup stays
     * open for another try and a second toast repeats it; any other error closes the popup.
     */
    @Override
    public void showDataTxError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(this, "" + errorBean.getMsg());

        if (errorBean.getMsg().contains("验证码错误")) {
            SysUtils.Toast(this, "验证码错误");
        } else {
            YzPhonePopwindowUtils.dismiss();
        }
    }

    @Override
    public void showDataZfbbind(ZfbbindBean zfbbindBean) {

    }

    @Override
    public void showDataZfbbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataZfbUnbind(ZfbUnbindBean zfbUnbindBean) {

    }

    @Override
    public void showDataZfbUnbindError(ErrorBean errorBean) {

    }

    /**
     * Only request 1 returning result code 1 is handled; other results leave url, url2 and type as
     * they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1) {
                url = data.getStringExtra("url");
                url2 = data.getStringExtra("urlimage");
                type = data.getIntExtra("type", 2);

                // A url longer than 10 characters counts as uploaded; anything shorter resets the
                // label, which makes the confirm check refuse.
                if (url.length() > 10) {
                    binding.mCompanyUploadTxt.setText("已上传");
                } else {
                    binding.mCompanyUploadTxt.setText("去上传");
                }
            }
        }
    }


    @Override
    public void showwithdrawInfo(WithdrawInfoBean withdrawInfoBean) {

    }

    @Override
    public void showwithdrawInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawAmount(WithdrawAmountBean withdrawAmountBean) {

    }

    @Override
    public void showwithdrawAmountError(ErrorBean errorBean) {

    }

    @Override
    public void showDataZFBinfo(ZfbInfoBean zfbInfoBean) {

    }

    @Override
    public void showDataZFBinfoError(ErrorBean errorBean) {

    }

    @Override
    public void showYhkInfo(YhkInfoBean yhkInfoBean) {

    }

    @Override
    public void showYhkInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWxUnbind(WxUnbindBean wxUnbindBean) {

    }

    @Override
    public void showDataWxUnbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWxBind(WxbindBean wxbindBean) {

    }

    @Override
    public void showDataWxbindError(ErrorBean errorBean) {

    }

    @Override
    public void showYhkDetailsSuccess(YhkDetailsBean yhkDetailsBean) {

    }

    @Override
    public void showYhkDetailsError(ErrorBean errorBean) {

    }


    @Override
    public void showSendsmsSuccess(SmsBean smsBean) {
        SysUtils.Toast(this, "验证码发送成功");
    }

    @Override
    public void showSendsmsError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showwithdrawCounts(WithdrawCountBean withdrawCountBean) {

    }

    @Override
    public void showwithdrawCountsError(ErrorBean errorBean) {

    }
}
