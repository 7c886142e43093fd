/*
 * Screen for turning teen mode off: the user types the stored password into one field and
 * confirms. Each stage (page shown, typing, confirm, success, wrong password) is reported through
 * Eventreport with an empty extra value. The confirm button stays disabled until the field holds
 * non-blank text. A successful check writes the off value to PrefsUtil and closes the screen.
 */
package com.dm.kkdm.activity.user.young;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.databinding.ActivityYoungCloseBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.utils.SysUtils;
import com.gyf.immersionbar.ImmersionBar;

public class YoungCloseActivity extends BaseActivity<ActivityYoungCloseBinding> {

    private ActivityYoungCloseBinding binding;
    /**
     * Holds the text read from the field at the last confirm tap, and is refilled on every tap.
     */
    private String pass="";

    @Override
    protected ActivityYoungCloseBinding setBinding() {
        return ActivityYoungCloseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_young_close;
    }

    @Override
    protected void initView() {
        Eventreport.set(this,RetrofitUrl.settings_teen_mode_disable_page_show,"");
        // Cached so the listeners attached in loadData can reach the views directly.
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

        binding.mYoungClose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a field of only spaces keeps the button disabled. The
                // input event is reported on every non-blank change, not once per visit.
                if (!s.toString().trim().isEmpty()){
                    Eventreport.set(YoungCloseActivity.this,RetrofitUrl.settings_teen_mode_disable_password_input,"");
                    binding.mOffSure.setBackgroundResource(R.drawable.btn_back);
                    binding.mOffSure.setEnabled(true);
                }else{
                    binding.mOffSure.setBackgroundResource(R.drawable.young_btn_back);
                    binding.mOffSure.setEnabled(false);
                }
            }
        });

        binding.mOffClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mOffSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.set(YoungCloseActivity.this,RetrofitUrl.settings_teen_mode_disable_confirm,"");
                pass = binding.mYoungClose.getText().toString();
                // Only an entry of exactly four characters is compared. For example, "123" shows
                // the length toast, with no password check and no error event.
                if (pass.length()==4){
                    // A match stores 1 as the mode flag, the value this package uses for off
                    // (YoungOpenActivity stores 2), then closes the screen. The saved password
                    // stays in PrefsUtil.
                    if (pass.contains(PrefsUtil.getInstance().getPass())){
                        Eventreport.set(YoungCloseActivity.this,RetrofitUrl.settings_teen_mode_disabled,"");
                        PrefsUtil.getInstance().setOpen(1);
                        finish();
                    }else {
                        Eventreport.set(YoungCloseActivity.this,RetrofitUrl.settings_teen_mode_disable_password_error,"");
                        SysUtils.Toast(YoungCloseActivity.this,"密码错误");
                    }
                }else{
                    SysUtils.Toast(YoungCloseActivity.this,"请输入4位数字密码");

                }
            }
        });

    }
}
