/*
 * Screen for turning teen mode on by choosing a four-character password. Typing enables the
 * confirm button. A confirm tap with exactly four characters opens a YoungPopwindowUtils dialog
 * that is given the entry, and only that dialog's confirm writes mode flag 2 and the password to
 * PrefsUtil before closing. The dialog's cancel clears the field so the user starts again. Each
 * step is reported through Eventreport with an empty extra value.
 */
package com.dm.kkdm.activity.user.young;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.databinding.ActivityYoungOpenBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.YoungPopwindowUtils;
import com.dm.kkdm.utils.SysUtils;
import com.gyf.immersionbar.ImmersionBar;

public class YoungOpenActivity extends BaseActivity<ActivityYoungOpenBinding> {
    private ActivityYoungOpenBinding binding;
    /**
     * Entry captured at the confirm tap. The dialog callback saves this copy, not whatever the
     * field holds when the dialog is confirmed.
     */
    private String pass="";

    @Override
    protected ActivityYoungOpenBinding setBinding() {
        return ActivityYoungOpenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_young_open;
    }

    @Override
    protected void initView() {
        Eventreport.set(this,RetrofitUrl.settings_teen_mode_setup_page_show,"");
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

        binding.mYoungEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or space-only text disables confirm, so the button can't be tapped on an
                // empty field.
                if (!s.toString().trim().isEmpty()){
                    Eventreport.set(YoungOpenActivity.this,RetrofitUrl.settings_teen_mode_password_input,"");
                    binding.mOnSure.setBackgroundResource(R.drawable.btn_back);
                    binding.mOnSure.setEnabled(true);
                }else{
                    binding.mOnSure.setBackgroundResource(R.drawable.young_btn_back);
                    binding.mOnSure.setEnabled(false);
                }
            }
        });

        binding.mOnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mOnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.set(YoungOpenActivity.this,RetrofitUrl.settings_teen_mode_setup_confirm,"");
                pass = binding.mYoungEdit.getText().toString();
                // Length is counted in characters. For example, "12345" shows the length toast and
                // no dialog is opened.
                if (pass.length()==4){
                    Eventreport.set(YoungOpenActivity.this,RetrofitUrl.settings_teen_mode_confirm_dialog_show,"");
                    YoungPopwindowUtils.showPopupWindow(YoungOpenActivity.this, new YoungPopwindowUtils.OnSureCompleteListener() {
                        @Override
                        public void onSureComplete() {
                            Eventreport.set(YoungOpenActivity.this,RetrofitUrl.settings_teen_mode_enable_confirm,"");
                            // Flag 2 is stored before the password. YoungCloseActivity later
                            // checks its input against this password and writes 1 to switch the
                            // mode off.
                            PrefsUtil.getInstance().setOpen(2);
                            PrefsUtil.getInstance().setPass(pass);
                            Eventreport.set(YoungOpenActivity.this,RetrofitUrl.settings_teen_mode_enabled,"");
                            finish();
                        }
                    }, new YoungPopwindowUtils.OnCancelCompleteListener() {
                        @Override
                        public void onCancelComplete() {
                            Eventreport.set(YoungOpenActivity.this,RetrofitUrl.settings_teen_mode_confirm_retry,"");
                            // Clearing the field triggers afterTextChanged above, which disables
                            // the confirm button and gives it the inactive background again.
                            binding.mYoungEdit.setText("");
                        }
                    },pass);
                }else{
                    SysUtils.Toast(YoungOpenActivity.this,"请输入4位数密码");
                }
            }
        });

    }
}
