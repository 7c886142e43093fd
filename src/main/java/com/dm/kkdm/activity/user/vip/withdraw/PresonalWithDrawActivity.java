/*
 * Lets a user withdraw money to a WeChat, Alipay or bank card account, and bind or unbind those
 * accounts, all from one screen. On every resume it asks the bind presenter for a status bundle.
 * showDataStatus copies that bundle into labels and into fields that the click handlers check:
 * available amount, minimum per withdrawal, withdrawals left this month and bank id. A withdrawal
 * passes local checks, then an SMS code popup, then a presenter request whose success or error
 * callback clears the loading state. Every bind and unbind result ends by querying status again,
 * so the label text the click handlers read follows the server.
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

import com.alipay.sdk.app.AuthTask;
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
import com.dm.kkdm.databinding.ActivityWithDrawBinding;
import com.dm.kkdm.popwindowutils.UnbindPopwindowUtils;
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
import com.dm.kkdm.wxapi.WXEntryActivity;
import com.dm.kkdm.wxapi.WeChatAuthCallback;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the view for both presenters. BindView callbacks carry status, bind, unbind and
 * withdrawal results, and WriterView callbacks carry SMS sending results. WeChatAuthCallback
 * delivers the WeChat authorization code.
 */
public class PresonalWithDrawActivity extends BaseActivity<ActivityWithDrawBinding> implements BindView, WriterView, WeChatAuthCallback {
    private ActivityWithDrawBinding binding;
    private IPresonalBindPresenter presonalBindPresenter;
    private IWriterPresenter writerPresenter;
    /**
     * Withdrawable amount as the status bundle gives it. It is shown only after passing through
     * divideBy100ToTwoDecimalString. It stays 0 until the first status arrives, which makes the
     * fill-all button refuse.
     */
    private int mPrice = 0;
    /**
     * Minimum per withdrawal, compared directly against the typed decimal amount. While it is
     * still -1, before status loads, any typed amount of zero or more passes that check.
     */
    private int limitWithdrawAmount = -1;
    private int type = -1;
    /**
     * Static handle for the WeChat API, created and registered again in every initView. It sends
     * both the auth request and the customer service chat request.
     */
    private static IWXAPI mWxApi;
    /**
     * Withdrawals left this month. -1 means status has not loaded yet; both -1 and 0 end at the
     * used-up toast instead of the SMS popup.
     */
    private int thisMonthWithdrawNum=-1;
    /**
     * Bank card id from the status bundle, sent with every withdrawal request whatever the
     * channel.
     */
    private long bankId=-1;

    @Override
    protected void initPresenter() {
        // The binding is cached here for every later handler. Both presenters take this activity
        // as their view and report back through its show callbacks.
        binding = getBinding();
        presonalBindPresenter = new PresonalBindPresenter(this);
        writerPresenter = new WriterPresenter(this);
    }

    @Override
    protected ActivityWithDrawBinding setBinding() {
        return ActivityWithDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView() {
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The app id is registered before any sendReq call below, for both auth and customer
        // service chat.
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        binding.mPreaonslEdit.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(11, 2)));
        binding.mPresonalClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mPreaonslEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The three confirm buttons are enabled, with their active backgrounds, only while the
            // amount field holds any text. Clearing the field disables and fades all three
            // together.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    binding.mPresonalWxConfirm.setBackgroundResource(R.drawable.wechat_back);
                    binding.mPresonalZfbConfirm.setBackgroundResource(R.drawable.zfb_back);
                    binding.mPresonalYhkConfirm.setBackgroundResource(R.drawable.yhk_back);
                    binding.mPresonalWxConfirm.setEnabled(true);
                    binding.mPresonalZfbConfirm.setEnabled(true);
                    binding.mPresonalYhkConfirm.setEnabled(true);
                } else {
                    binding.mPresonalWxConfirm.setBackgroundResource(R.drawable.wechat_f_back);
                    binding.mPresonalZfbConfirm.setBackgroundResource(R.drawable.zfb_f_back);
                    binding.mPresonalYhkConfirm.setBackgroundResource(R.drawable.yhk_f_back);
                    binding.mPresonalWxConfirm.setEnabled(false);
                    binding.mPresonalZfbConfirm.setEnabled(false);
                    binding.mPresonalYhkConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The label text picks the route: a bound card opens BindYhkActivity, otherwise
        // PresonalYhkActivity opens. On return, onResume queries status again, so the label
        // changes after a card is added.
        binding.mPresonalYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.mPresonalYl.getText().toString().contains("已绑定")){
                    Intent intent=new Intent(PresonalWithDrawActivity.this, BindYhkActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(PresonalWithDrawActivity.this, PresonalYhkActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Fills the field with the full withdrawable amount, formatted from mPrice. When mPrice is
        // 0, whether nothing is available or status has not loaded, it only shows a toast.
        binding.mPresonalAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPrice == 0) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"可提现金额为0");
                    return;
                }
                binding.mPreaonslEdit.setText(""+
                        IntegerDivisionUtils.divideBy100ToTwoDecimalString(mPrice));
            }
        });
        // Bank card withdrawal, sent as channel 3. Checks run in order: empty amount, amount below
        // minimum, card not bound, withdrawals left. For example, typing 5 against a minimum of 10
        // gives 5.0 < 10 and stops with a toast. Only when thisMonthWithdrawNum is positive, say
        // 2, does the SMS popup appear.
        binding.mPresonalYhkConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mPreaonslEdit.getText().length() <= 0) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"请输入提现金额");
                    return;
                }
                if(binding.mPreaonslEdit.getText().length()>0){
                    if(Double.parseDouble(binding.mPreaonslEdit.getText().toString())<limitWithdrawAmount){
                        SysUtils.Toast(PresonalWithDrawActivity.this,"单次提现最低金额为"+limitWithdrawAmount);
                        return;
                    }
                }
                if (binding.mPresonalYl.getText().toString().contains("未绑定")) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"请绑定银行卡");
                    return;
                }
                if(thisMonthWithdrawNum!=-1&&thisMonthWithdrawNum>0){
                    YzPhonePopwindowUtils.showPopupWindow(PresonalWithDrawActivity.this,
                            new YzPhonePopwindowUtils.OnInputCompleteListener() {
                                // The amount is read from the field when the code is entered, not
                                // when the button was pressed. The showLoading here is cleared by
                                // hiddLoading in showDataTxSuccess or showDataTxError.
                                @Override
                                public void onInputComplete(String code) {
                                    showLoading();
                                    presonalBindPresenter.loadDataTx(binding.mPreaonslEdit.getText().toString(),3,bankId,type,"",code);
                                }
                            }, new YzPhonePopwindowUtils.OnInputSendListener() {
                                // The popup's send action asks the writer presenter for an SMS
                                // code. The outcome is only toasted, by showSendsmsSuccess or
                                // showSendsmsError.
                                @Override
                                public void onInputSend() {
                                    writerPresenter.loadSendsms();
                                }
                            });
                }else{
                    SysUtils.Toast(PresonalWithDrawActivity.this,"本月提现次数已用完");
                }

            }
        });
        // A bound account shows its nickname rather than a fixed word, so the branch tests for the
        // unbound marker. When unbound, this activity is registered as WXEntryActivity's callback
        // before the auth request goes out, so the returned code reaches onAuthSuccess. When
        // bound, a confirmation popup leads to the unbind request.
        binding.mPresonalWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mPresonalWx.getText().toString().contains("未绑定")) {
                    WXEntryActivity.setCallback(PresonalWithDrawActivity.this);
                    // 创建微信授权请求
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // Appending the current millisecond count makes each request's state value
                    // differ from earlier ones.
                    req.state = "wechat_bind_" + System.currentTimeMillis();
                    mWxApi.sendReq(req);
                } else {
                    UnbindPopwindowUtils.showPopupWindow(PresonalWithDrawActivity.this,
                            new UnbindPopwindowUtils.OnCameraCompleteListener() {
                                @Override
                                public void onCameraComplete() {
                                    presonalBindPresenter.loadDataUnbindWx();
                                }
                            });

                }
            }
        });
        // Alipay binding first fetches an auth info string from the presenter, and showDataZFBinfo
        // hands that string to bindZfb. Unbinding uses the same confirmation popup as WeChat.
        binding.mPresonalZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mPresonalZfb.getText().toString().contains("未绑定")) {
                    presonalBindPresenter.loadDataZfbInfo();
                } else {
                    UnbindPopwindowUtils.showPopupWindow(PresonalWithDrawActivity.this,
                            new UnbindPopwindowUtils.OnCameraCompleteListener() {
                                @Override
                                public void onCameraComplete() {
                                    presonalBindPresenter.loadDataunbindZfb();
                                }
                            });

                }
            }
        });
        // WeChat withdrawal, sent as channel 1. It uses the same check order as the bank card
        // button, but requires a bound WeChat account instead of a card.
        binding.mPresonalWxConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mPreaonslEdit.getText().length() <= 0) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"请输入提现金额");
                    return;
                }
                if(binding.mPreaonslEdit.getText().length()>0){
                    if(Double.parseDouble(binding.mPreaonslEdit.getText().toString())<limitWithdrawAmount){
                        SysUtils.Toast(PresonalWithDrawActivity.this,"单次提现最低金额为"+limitWithdrawAmount);
                        return;
                    }
                }
                if (binding.mPresonalWx.getText().toString().contains("未绑定")) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"请绑定微信");
                    return;
                }
                if(thisMonthWithdrawNum!=-1&&thisMonthWithdrawNum>0){
                    YzPhonePopwindowUtils.showPopupWindow(PresonalWithDrawActivity.this,
                            new YzPhonePopwindowUtils.OnInputCompleteListener() {
                                @Override
                                public void onInputComplete(String code) {
                                    showLoading();
                                    presonalBindPresenter.loadDataTx(binding.mPreaonslEdit.getText().toString(),1,bankId,type,"",code);
                                }
                            }, new YzPhonePopwindowUtils.OnInputSendListener() {
                                @Override
                                public void onInputSend() {
                                    writerPresenter.loadSendsms();
                                }
                            });
                }else{
                    SysUtils.Toast(PresonalWithDrawActivity.this,"本月提现次数已用完");
                }

            }
        });
        // Alipay withdrawal, sent as channel 2. It uses the same checks and popup, but requires a
        // bound Alipay account.
        binding.mPresonalZfbConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.mPreaonslEdit.getText().length() <= 0) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"请输入提现金额");
                    return;
                }
                if(binding.mPreaonslEdit.getText().length()>0){
                    if(Double.parseDouble(binding.mPreaonslEdit.getText().toString())<limitWithdrawAmount){
                        SysUtils.Toast(PresonalWithDrawActivity.this,"单次提现最低金额为"+limitWithdrawAmount);
                        return;
                    }
                }
                if (binding.mPresonalZfb.getText().toString().contains("未绑定")) {
                    SysUtils.Toast(PresonalWithDrawActivity.this,"请绑定支付宝");
                    return;
                }
                if(thisMonthWithdrawNum!=-1&&thisMonthWithdrawNum>0){
                    YzPhonePopwindowUtils.showPopupWindow(PresonalWithDrawActivity.this,
                            new YzPhonePopwindowUtils.OnInputCompleteListener() {
                                @Override
                                public void onInputComplete(String code) {
                                    showLoading();
                                    presonalBindPresenter.loadDataTx(binding.mPreaonslEdit.getText().toString(),2,bankId,type,"",code);
                                }
                            }, new YzPhonePopwindowUtils.OnInputSendListener() {
                                @Override
                                public void onInputSend() {
                                    writerPresenter.loadSendsms();
                                }
                            });
                }else{
                    SysUtils.Toast(PresonalWithDrawActivity.this,"本月提现次数已用完");
                }

            }
        });
        binding.mPresonalRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PresonalWithDrawActivity.this, WithRecordActivity.class);
                startActivity(intent);
            }
        });
        // Turns the phrase 点击此处 inside the tag text into a link. If the phrase is absent, indexOf
        // gives -1 and the text stays plain. The span runs from startIndex to startIndex plus the
        // phrase length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        String originText = binding.mPresonalTagtxt.getText().toString();
        int startIndex = originText.indexOf("点击此处");
        if(startIndex!=-1){
            // 使用SpannableString来设置超链接样式
            SpannableStringBuilder builder = new SpannableStringBuilder(originText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // 设置链接文本样式
                    ds.setColor(Color.parseColor("#4480EF")); // 设置文本颜色为蓝色
                    ds.setUnderlineText(false); // 取消下划线
                }
                // The link opens a WeChat customer service chat through the same mWxApi handle
                // used for authorization.
                @Override
                public void onClick(View view) {
                    WXOpenCustomerServiceChat.Req req=new WXOpenCustomerServiceChat.Req();
                    req.corpId="YOUR_CORP_ID";
                    req.url="https://work.weixin.qq.com/kfid/YOUR_KFID";
                    mWxApi.sendReq(req);
                }
            };
            builder.setSpan(clickableSpan, startIndex, startIndex + "点击此处".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.mPresonalTagtxt.setText(builder);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // and the link would not respond.
            binding.mPresonalTagtxt.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    @Override
    protected void loadData() {

    }

    /**
     * Status is queried on every resume rather than once in loadData. Returning from the card
     * screens, the record list or the WeChat auth flow therefore refreshes labels and limits.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    /**
     * Copies the status bundle into labels and fields. The card label becomes 已绑定 or 未绑定. The
     * Alipay and WeChat labels become the value from getZfbNickName or getWxNickName, or 未绑定. The
     * click handlers later read these texts. The hint shows the amount formatted by
     * divideBy100ToTwoDecimalString, while mPrice keeps the raw value for the fill-all button.
     */
    @Override
    public void showDataStatus(BindStatusBean bindStatusBean) {
        binding.mPresonalTagOne.setText("" + bindStatusBean.getData().getMonthWithdrawMsg());
        binding.mPresonalTagTwo.setText("" + bindStatusBean.getData().getThisMonthWithdrawMsg());
        if(bindStatusBean.getData().isYlBindFlag()){
            binding.mPresonalYl.setText("已绑定");
        }else{
            binding.mPresonalYl.setText("未绑定");
        }
        if(bindStatusBean.getData().isZfbBindFlag()){
            binding.mPresonalZfb.setText(""+bindStatusBean.getData().getZfbNickName());
        }else{
            binding.mPresonalZfb.setText("未绑定");
        }
        if(bindStatusBean.getData().isWxBindFlag()){
            binding.mPresonalWx.setText(""+bindStatusBean.getData().getWxNickName());
        }else{
            binding.mPresonalWx.setText("未绑定");
        }
        binding.mPreaonslEdit.setHint("可提现"+
                IntegerDivisionUtils.divideBy100ToTwoDecimalString(bindStatusBean.getData().getWithdrawAmount())+"元");
        mPrice=bindStatusBean.getData().getWithdrawAmount();
        limitWithdrawAmount=bindStatusBean.getData().getLimitWithdrawAmount();
        thisMonthWithdrawNum=bindStatusBean.getData().getThisMonthWithdrawNum();
        bankId=bindStatusBean.getData().getBankId();
    }


    @Override
    public void onTask() {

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
     * Success clears loading, dismisses the SMS popup and closes the screen. A new withdrawal
     * therefore starts from a fresh status query.
     */
    @Override
    public void showDataTxSuccess(TxBean txBean) {
        hiddLoading();
        SysUtils.Toast(PresonalWithDrawActivity.this,"提交成功");
        YzPhonePopwindowUtils.dismiss();
        finish();
    }

    /**
     * The server message is always toasted. A message containing 验证码错误 keeps the popup open so the
     * user can enter the code again; any other error dismisses it.
     */
    @Override
    public void showDataTxError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());
        if(errorBean.getMsg().contains("验证码错误")){
            SysUtils.Toast(PresonalWithDrawActivity.this,"验证码错误");
        }else{
            YzPhonePopwindowUtils.dismiss();
        }
    }

    @Override
    public void showYhkInfo(YhkInfoBean yhkInfoBean) {

    }

    @Override
    public void showYhkInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showDataStatusError(ErrorBean errorBean) {

    }

    @Override
    public void showYhkDetailsSuccess(YhkDetailsBean yhkDetailsBean) {

    }

    @Override
    public void showYhkDetailsError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawAmount(WithdrawAmountBean withdrawAmountBean) {

    }

    @Override
    public void showwithdrawAmountError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawInfo(WithdrawInfoBean withdrawInfoBean) {

    }

    @Override
    public void showwithdrawInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawCounts(WithdrawCountBean withdrawCountBean) {

    }

    @Override
    public void showwithdrawCountsError(ErrorBean errorBean) {

    }



    /**
     * Each bind and unbind callback, success or error, queries status again so the labels match
     * the server. The error variants also toast the server message first.
     */
    @Override
    public void showDataWxBind(WxbindBean wxbindBean) {
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataWxbindError(ErrorBean errorBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataZfbbind(ZfbbindBean zfbbindBean) {
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataZfbbindError(ErrorBean errorBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataWxUnbind(WxUnbindBean wxUnbindBean) {
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataWxUnbindError(ErrorBean errorBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataZfbUnbind(ZfbUnbindBean zfbUnbindBean) {

        presonalBindPresenter.loadDataQueryBindStatus();
    }

    @Override
    public void showDataZfbUnbindError(ErrorBean errorBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());
        presonalBindPresenter.loadDataQueryBindStatus();
    }

    /**
     * Passes the auth info string on to start Alipay authorization.
     */
    @Override
    public void showDataZFBinfo(ZfbInfoBean zfbInfoBean) {
        bindZfb(zfbInfoBean.getData());
    }

    /**
     * Only toasts the message. Status is not queried again, since no binding changed.
     */
    @Override
    public void showDataZFBinfoError(ErrorBean errorBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());

    }



    @Override
    public void showSendsmsSuccess(SmsBean smsBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,"验证码发送成功");
    }

    @Override
    public void showSendsmsError(ErrorBean errorBean) {
        SysUtils.Toast(PresonalWithDrawActivity.this,""+errorBean.getMsg());
    }

    /**
     * Receives the WeChat auth code from the request sent by the WeChat label click. The presenter
     * binds with it and replies through showDataWxBind or showDataWxbindError.
     */
    @Override
    public void onAuthSuccess(String code) {
        presonalBindPresenter.loadDatachat(code);
    }

    /**
     * AuthTask.authV2 waits until the user finishes in Alipay, so it runs on a newly started
     * thread rather than the main thread. Its result map then goes to handleAuthResult on that
     * same thread.
     */
    public void bindZfb(String data) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(PresonalWithDrawActivity.this);
                Map<String, String> authResult = authTask.authV2(data, true);
                handleAuthResult(authResult);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Runs on the background thread started by bindZfb. A resultStatus of 9000 takes the success
     * branch: the auth code is pulled from the result string and passed to loadDatazfb, whose
     * reply triggers a status query. Any other status posts the failure toast through
     * runOnUiThread, because this method runs off the main thread.
     */
    private void handleAuthResult(Map<String, String> authResult) {
        String resultStatus = authResult.get("resultStatus");
        if ("9000".equals(resultStatus)) {
            String auth_code_result = authResult.get("result");
            String authCode = getAuthCodeByRegex(auth_code_result);
            presonalBindPresenter.loadDatazfb(authCode);
        } else {
            // 授权失败处理
            runOnUiThread(() -> {
                // 更新UI
                SysUtils.Toast(PresonalWithDrawActivity.this,"授权失败");
            });
        }
    }
    /**
     * Extracts the auth_code value from an ampersand-separated result string. The key must sit at
     * the start or right after an ampersand, so a key such as x_auth_code is skipped. The value
     * runs to the next ampersand or the end. For success=true&auth_code=abc123&user_id=42 it
     * returns abc123, and with no such key it returns null.
     */
    public static String getAuthCodeByRegex(String resultStr) {
        Pattern pattern = Pattern.compile("(?:^|&)auth_code=([^&]*)");
        Matcher matcher = pattern.matcher(resultStr);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }
}
