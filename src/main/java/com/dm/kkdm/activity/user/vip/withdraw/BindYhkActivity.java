/*
 * Shows the user's bound bank card and lets them unbind it, or reveal and copy its full number,
 * each step gated by an SMS code typed into a shared popup. Two presenters make the network calls
 * and answer through the BindView and WriterView callbacks implemented here. onResume asks for the
 * card list, and showYhkInfo fills the card panel and stores the card id. The unbind and reveal
 * actions later send that id with the typed code. A successful unbind reloads the list, so the
 * panel switches to the bind prompt when no card remains.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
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
import com.dm.kkdm.databinding.ActivityBindYhkBinding;
import com.dm.kkdm.popwindowutils.YzPhonePopwindowUtils;
import com.dm.kkdm.presenter.create_work.IPresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.IWriterPresenter;
import com.dm.kkdm.presenter.create_work.PresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.WriterPresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.BindView;
import com.dm.kkdm.view.WriterView;

/**
 * Serves as the view for both presenters, so each presenter's results come back as callbacks on
 * this same instance.
 */
public class BindYhkActivity extends BaseActivity<ActivityBindYhkBinding> implements BindView,WriterView {
    private ActivityBindYhkBinding binding;
    private IPresonalBindPresenter presonalBindPresenter;
    private IWriterPresenter writerPresenter;

    @Override
    protected void initPresenter() {
        // The field stays null until this runs, and the listeners in initView and every callback
        // read views through it.
        this.binding = getBinding();
        presonalBindPresenter = new PresonalBindPresenter(this);
        writerPresenter = new WriterPresenter(this);
    }

    @Override
    protected ActivityBindYhkBinding setBinding() {
        return ActivityBindYhkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    /**
     * Server id of the first bound card. It stays -1 until showYhkInfo receives a non-empty list,
     * and the unbind and reveal requests send it unchanged.
     */
    private long id=-1;

    @Override
    protected void initView() {
        binding.mUploadClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mYhkUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup's send callback requests an SMS code. Its complete callback receives
                // the typed code, and the unbind request carries that code with the card id. The
                // loading indicator stays up until one of the unbind callbacks hides it.
                YzPhonePopwindowUtils.showPopupWindow(BindYhkActivity.this, new YzPhonePopwindowUtils.OnInputCompleteListener() {
                    @Override
                    public void onInputComplete(String userInput) {
                        showLoading();
                        presonalBindPresenter.loadDataunbind(id, userInput);
                    }
                }, new YzPhonePopwindowUtils.OnInputSendListener() {
                    @Override
                    public void onInputSend() {
                        writerPresenter.loadSendsms();
                    }
                });
            }
        });
        binding.mBindCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An asterisk means the text is still the masked number from maskNumber, so the
                // full number must first be fetched with an SMS code. Once showYhkDetailsSuccess
                // has put the full number in, the next click takes the copy branch.
                if (binding.mBindCode.getText().toString().contains("*")) {
                    YzPhonePopwindowUtils.showPopupWindow(BindYhkActivity.this, new YzPhonePopwindowUtils.OnInputCompleteListener() {
                        @Override
                        public void onInputComplete(String userInput) {
                            // The id goes out as a string built by concatenation, while unbind
                            // passes the long itself.
                            writerPresenter.loadDataQueryYhkCode("" + id, userInput);
                        }
                    }, new YzPhonePopwindowUtils.OnInputSendListener() {
                        @Override
                        public void onInputSend() {
                            writerPresenter.loadSendsms();
                        }
                    });
                } else {
                    SysUtils.Toast1(BindYhkActivity.this, "");
                    // Copies whatever the card text currently shows, which in this branch holds no
                    // asterisk.
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("label", binding.mBindCode.getText().toString()));
                }
            }
        });
        binding.mBindFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A creator flag of 1 opens the personal bank card form, and any other value opens
                // the company form.
                if(PrefsUtil.getInstance().getIsCreator()==1){
                    Intent intent=new Intent(BindYhkActivity.this, PresonalYhkActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(BindYhkActivity.this, CompanyYhkActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from either bind form refreshes the panel with no
        // extra wiring.
        presonalBindPresenter.loadDataQueryYhk();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bind_yhk;
    }

    /**
     * Of the interface callbacks here, only the bank card info, unbind, SMS and card details ones
     * act. The others are required by the two interfaces and left empty.
     */
    @Override
    public void showDataBindSuccess(BindyhkBean bindStatusBean) {

    }




    @Override
    public void showDataBindError(ErrorBean bindStatusBean) {

    }

    @Override
    public void showDataZfbbind(ZfbbindBean zfbbindBean) {

    }

    @Override
    public void showDataZfbbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWxbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataZfbUnbind(ZfbUnbindBean lvBean) {

    }

    @Override
    public void showDataZfbUnbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWxUnbind(WxUnbindBean lvBean) {

    }

    @Override
    public void showDataWxUnbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWxBind(WxbindBean bindZfbBean) {

    }

    @Override
    public void showDataStatus(BindStatusBean bindStatusBean) {

    }

    @Override
    public void showDataTxSuccess(TxBean bindStatusBean) {

    }

    @Override
    public void showDataTxError(ErrorBean bindStatusBean) {

    }

    @Override
    public void showDataZFBinfo(ZfbInfoBean bindZfbBean) {

    }

    @Override
    public void showDataZFBinfoError(ErrorBean bindStatusBean) {

    }


    @Override
    public void showDataStatusError(ErrorBean bindStatusBean) {

    }

    @Override
    public void showYhkInfo(YhkInfoBean bindZfbBean) {
        // Only the first record is shown and its id kept. An empty list switches to the bind
        // prompt, whose click opens a bind form.
        if (bindZfbBean.getData().size() > 0) {
            binding.mBindTrue.setVisibility(View.VISIBLE);
            binding.mBindFalse.setVisibility(View.GONE);
            id = bindZfbBean.getData().get(0).getId();
            binding.mBindName.setText(bindZfbBean.getData().get(0).getBankName());
            // The background is chosen by the first bank-name substring that matches, checked in
            // this order. Names matching none get the generic background.
            if (bindZfbBean.getData().get(0).getBankName().contains("农业")) {
                binding.mBindLinBack.setBackgroundResource(R.drawable.nong_back);
            } else if (bindZfbBean.getData().get(0).getBankName().contains("中国银行")) {
                binding.mBindLinBack.setBackgroundResource(R.drawable.zhong_back);
            } else if (bindZfbBean.getData().get(0).getBankName().contains("工商")) {
                binding.mBindLinBack.setBackgroundResource(R.drawable.gong_back);
            } else if (bindZfbBean.getData().get(0).getBankName().contains("建设")) {
                binding.mBindLinBack.setBackgroundResource(R.drawable.jian_back);
            } else {
                binding.mBindLinBack.setBackgroundResource(R.drawable.other_back);
            }

            // Shown masked, which the copy button relies on to tell whether the full number has
            // been revealed yet.
            binding.mBindCode.setText(maskNumber(bindZfbBean.getData().get(0).getBankNo()));
        } else {
            binding.mBindTrue.setVisibility(View.GONE);
            binding.mBindFalse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showYhkInfoError(ErrorBean bindStatusBean) {

    }

    @Override
    public void showwithdrawInfo(WithdrawInfoBean lvBean) {

    }

    @Override
    public void showwithdrawInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawAmount(WithdrawAmountBean lvBean) {

    }

    @Override
    public void showwithdrawAmountError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawCounts(WithdrawCountBean bindStatusBean) {

    }

    @Override
    public void showwithdrawCountsError(ErrorBean errorBean) {

    }

    @Override
    public void showDataUnbindSuccess(UnbindBean bindStatusBean) {
        // Re-querying instead of just hiding the card panel lets showYhkInfo pick the panel from
        // the server's current list.
        hiddLoading();
        YzPhonePopwindowUtils.dismiss();
        presonalBindPresenter.loadDataQueryYhk();
    }

    @Override
    public void showDataUnbindError(ErrorBean bindStatusBean) {
        hiddLoading();
        // A verification-code error keeps the popup open so the user can type the code again. Any
        // other failure closes it without a message.
        if (bindStatusBean.getMsg().contains("验证码错误")) {
            SysUtils.Toast(this, "验证码错误");
        } else {
            YzPhonePopwindowUtils.dismiss();
        }
    }

    /**
     * Replaces all but the last four characters with asterisks, e.g. "6222021234" (length 10)
     * gives start 6 and "******1234". Null, or a string of four characters or fewer, comes back
     * unchanged. Such a short number therefore shows no asterisk, and the copy button copies it
     * directly.
     */
    public static String maskNumber(String str) {
        if (str != null && str.length() > 4) {
            int start = str.length() - 4;
            String lastFour = str.substring(start);
            StringBuilder maskedNumber = new StringBuilder();
            for (int i = 0; i < start; i++) {
                maskedNumber.append('*');
            }
            return maskedNumber.append(lastFour).toString();
        } else {
            return str;
        }
    }

    @Override
    public void showSendsmsSuccess(SmsBean zfbbindBean) {
        SysUtils.Toast(this, "验证码发送成功");
    }

    @Override
    public void showSendsmsError(ErrorBean errorBean) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        SysUtils.Toast(this, errorBean.getMsg() + "");
    }

    @Override
    public void showYhkDetailsSuccess(YhkDetailsBean zfbbindBean) {
        YzPhonePopwindowUtils.dismiss();
        // Putting in the full number removes the asterisks that sent the copy button to the reveal
        // branch. The button label changes to the copy wording at the same time.
        binding.mBindCode.setText(zfbbindBean.getData().getBankNo() + "");
        binding.mBindCopy.setText("复制卡号");
    }

    @Override
    public void showYhkDetailsError(ErrorBean errorBean) {
        // Follows the same rule as unbind errors: a wrong code keeps the popup for a retry, and
        // other errors close it. No loading indicator is hidden, since the reveal path never shows
        // one.
        if (errorBean.getMsg().contains("验证码错误")) {
            SysUtils.Toast(this, "验证码错误");
        } else {
            YzPhonePopwindowUtils.dismiss();
        }
    }
}
