/*
 * Confirms a QR-code login on the web for the signed-in account. initView reads the scanned code
 * from the intent, shows the user's avatar, and wires close, cancel, the agreement check box and
 * confirm; confirm calls SeemorePresenter.loadData with the code only after the box is ticked. The
 * presenter answers through SeemoreView: success shows a toast and closes the screen, while an
 * error shows the server message and leaves the screen open for another try.
 */
package com.dm.kkdm.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SeemoreBean;
import com.dm.kkdm.databinding.ActivitySeemoreLoginBinding;
import com.dm.kkdm.presenter.seemore.ISeemorePresenter;
import com.dm.kkdm.presenter.seemore.SeemorePresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SeemoreView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Confirms a web login from a scanned QR code (extra "qrCode"): with the AI agreements ticked,
 * confirm sends the code to the qrCode endpoint under the signed-in account.
 */
public class SeemoreLoginActivity extends BaseActivity<ActivitySeemoreLoginBinding> implements SeemoreView {

    private ActivitySeemoreLoginBinding binding;
    private ISeemorePresenter seemorePresenter;
    /**
     * Starts unticked, so confirm refuses until the user taps the check box; each tap flips it and
     * swaps the icon.
     */
    private boolean agree = false;
    private String qrCode;

    @Override
    protected void initPresenter() {
        // binding is kept here for initView and the listeners; it comes from BaseActivity's
        // getBinding.
        binding = getBinding();
        seemorePresenter = new SeemorePresenter(this);
    }

    @Override
    protected ActivitySeemoreLoginBinding setBinding() {
        return ActivitySeemoreLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_seemore_login;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Null when the extra is absent; it is passed to the presenter unchanged.
        qrCode = getIntent().getStringExtra("qrCode");
        Glide.with(this).load(PrefsUtil.getInstance().getImg()).into(binding.mSeemoreIcon);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        binding.mSeemoreClose.setOnClickListener(close);
        binding.mSeemoreCancel.setOnClickListener(close);

        binding.mSeemoreCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agree = !agree;
                binding.mSeemoreCheck.setImageResource(agree ? R.mipmap.check : R.mipmap.uncheck);
            }
        });

        binding.mSeemoreConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!agree) {
                    SysUtils.Toast(SeemoreLoginActivity.this, "请仔细阅读并勾选下方协议");
                    return;
                }
                seemorePresenter.loadData(qrCode);
            }
        });

        // The three documents open by the names WebActivity knows them by.
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        agreement(text, "AI隐私政策");
        text.append("、");
        agreement(text, "AI用户协议");
        text.append("、");
        agreement(text, "AI功能使用规范");
        // A transparent highlight keeps a tapped link from staying coloured; LinkMovementMethod is
        // what makes the ClickableSpans respond to taps.
        binding.mSeemoreXy.setHighlightColor(Color.TRANSPARENT);
        binding.mSeemoreXy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.mSeemoreXy.setText(text);
    }

    /**
     * Appends "《name》" as a link to that document.
     */
    private void agreement(SpannableStringBuilder text, String name) {
        // start is taken before the append, so the span covers the brackets and the name: the
        // first call sees "我已阅读并同意" (length 7), and 《AI隐私政策》 adds 8 characters, giving a span from
        // 7 to 15.
        int start = text.length();
        text.append("《").append(name).append("》");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(SeemoreLoginActivity.this, WebActivity.class);
                intent.putExtra("name", name);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#07B3AC"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), 0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showData(SeemoreBean bean) {
        SysUtils.Toast(this, "登录成功");
        // Closing here goes back past the scan screen, which finished itself right after starting
        // this one.
        finish();
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }
}
