/*
 * Collects a bank-card binding form (name, branch, card number, bank name) and sends it through
 * the bind presenter, which answers via the BindView callbacks. The binding and presenter are
 * assigned in initPresenter and used by the click handlers set in initView, so those handlers rely
 * on initPresenter having run first. Only the bank-card success and general bind-error callbacks
 * act: success shows a toast and closes the screen, and error shows the server's message. The
 * other callbacks of the interface do nothing here.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.BindStatusBean;
import com.dm.kkdm.bean.BindyhkBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.TxBean;
import com.dm.kkdm.bean.UnbindBean;
import com.dm.kkdm.bean.WxUnbindBean;
import com.dm.kkdm.bean.WxbindBean;
import com.dm.kkdm.bean.YhkInfoBean;
import com.dm.kkdm.bean.ZfbInfoBean;
import com.dm.kkdm.bean.ZfbUnbindBean;
import com.dm.kkdm.bean.ZfbbindBean;
import com.dm.kkdm.databinding.ActivityPresonalYhkBinding;
import com.dm.kkdm.presenter.create_work.IPresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.PresonalBindPresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.BindView;

public class PresonalYhkActivity extends BaseActivity<ActivityPresonalYhkBinding> implements BindView{

    /**
     * Cached from getBinding(); stays null until initPresenter runs.
     */
    private ActivityPresonalYhkBinding binding;

    private IPresonalBindPresenter presonalBindPresenter;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        // The presenter gets this activity as its BindView, so its results come back through the
        // showData... methods below.
        presonalBindPresenter = new PresonalBindPresenter(this);
    }

    @Override
    protected ActivityPresonalYhkBinding setBinding() {
        return ActivityPresonalYhkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mPreBindClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mPreBindConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order: name, branch, card number, bank name. The first
                // empty one shows its own prompt and no request is sent. For example, a filled
                // name with an empty branch shows only the branch prompt. The test is length > 0,
                // so a field holding only spaces passes.
                if(binding.mPreBindName.getText().toString().length()>0){
                    if(binding.mPreBindKhh.getText().toString().length()>0){
                        if(binding.mPreBindCode.getText().toString().length()>0){
                            if(binding.mPreBindYhName.getText().toString().length()>0){
                                // Argument order is name, branch, card number, bank name, in the
                                // same order as the checks above.
                                presonalBindPresenter.loadDataBindyhk(binding.mPreBindName.getText().toString(),
                                        binding.mPreBindKhh.getText().toString(),
                                        binding.mPreBindCode.getText().toString(),
                                        binding.mPreBindYhName.getText().toString());
                            }else SysUtils.Toast(PresonalYhkActivity.this,"请输入银行名称");
                        }else SysUtils.Toast(PresonalYhkActivity.this,"请输入银行卡号");
                    }else SysUtils.Toast(PresonalYhkActivity.this,"请输入开户行支行");
                }else SysUtils.Toast(PresonalYhkActivity.this,"请输入姓名");

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_presonal_yhk;
    }

    /**
     * 数据成功 bind通用类
     * @param bdbean
     */
    @Override
    public void showDataBindSuccess(BindyhkBean bdbean) {
        SysUtils.Toast(this,"绑定成功");
        // Closing on success returns the user to the previous screen with no further action here.
        finish();
    }

    /**
     * 数据失败
     * @param bean
     */
    @Override
    public void showDataBindError(ErrorBean bean) {
        // Shows the message carried by the error bean as it is.
        SysUtils.Toast(this,bean.getMsg());
    }

    /**
     * This screen only calls loadDataBindyhk, so it leaves these BindView callbacks empty.
     */
    @Override
    public void showDataWxBind(WxbindBean wxbindBean) {
    }
    @Override
    public void showDataWxUnbind(WxUnbindBean wxUnbindBean) {
    }

    @Override
    public void showDataZfbbind(ZfbbindBean zfbbindBean) {
    }
    @Override
    public void showDataZfbUnbind(ZfbUnbindBean zfbUnbindBean) {
    }
    @Override
    public void showDataZFBinfoError(ErrorBean bean) {
    }
    @Override
    public void showDataZFBinfo(ZfbInfoBean zfbInfoBean) {

    }
    @Override
    public void showDataWxUnbindError(ErrorBean bean) {
    }
    @Override
    public void showDataZfbUnbindError(ErrorBean bean) {
    }
    @Override
    public void showDataWxbindError(ErrorBean bean) {
    }
    @Override
    public void showDataZfbbindError(ErrorBean bean) {
    }

    /**
     * Unbind, withdrawal, status and card-info results are not requested from this screen, so it
     * ignores them.
     */
    @Override
    public void showDataUnbindSuccess(UnbindBean unbindBean) {

    }

    @Override
    public void showDataUnbindError(ErrorBean bean) {

    }

    @Override
    public void showDataTxSuccess(TxBean txBean) {

    }

    @Override
    public void showDataTxError(ErrorBean bean) {

    }

    @Override
    public void showDataStatus(BindStatusBean statusBean) {
    }

    @Override
    public void showDataStatusError(ErrorBean bean) {

    }

    @Override
    public void showYhkInfo(YhkInfoBean bindBean) {

    }

    @Override
    public void showYhkInfoError(ErrorBean bean) {

    }
}
