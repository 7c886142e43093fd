/*
 * Collects a company bank card's branch, card number and bank name and submits them, together with
 * the company name, through the bind presenter. loadData asks the writer presenter for the user's
 * info, and its callback showwithdrawInfo stores the name and shows it. Because name starts empty,
 * a bind submitted before that reply sends an empty name. Success shows a toast and closes the
 * screen; when the screen was opened from CompanyWithdrawActivity, that screen's onResume then
 * reloads the bind status.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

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
import com.dm.kkdm.databinding.ActivityCompanyYhkBinding;
import com.dm.kkdm.presenter.create_work.IPresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.IWriterPresenter;
import com.dm.kkdm.presenter.create_work.PresonalBindPresenter;
import com.dm.kkdm.presenter.create_work.WriterPresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.BindView;
import com.dm.kkdm.view.WriterView;

public class CompanyYhkActivity extends BaseActivity<ActivityCompanyYhkBinding> implements WriterView, BindView {

    private ActivityCompanyYhkBinding binding;
    private IWriterPresenter writerPresenter;
    private IPresonalBindPresenter presonalBindPresenter;
    /**
     * Company name taken from showwithdrawInfo and sent as is with the bind request; it stays
     * empty until that reply arrives.
     */
    private String name = "";

    /**
     * Both presenters use this activity as their view, so the bind result and the info reply come
     * back through the callbacks below.
     */
    @Override
    protected void initPresenter() {
        binding = getBinding();
        writerPresenter = new WriterPresenter(this);
        presonalBindPresenter = new PresonalBindPresenter(this);
    }

    @Override
    protected ActivityCompanyYhkBinding setBinding() {
        return ActivityCompanyYhkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_company_yhk;
    }

    @Override
    protected void initView() {

        binding.mCompanyBindClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks the branch, card number and bank name in that order, and the first empty field
        // shows a toast and stops the submit. Only emptiness is checked, so text made only of
        // spaces passes, and the text is sent without trimming.
        binding.mComPanyBindConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //检查是否输入开户行支行
                if(binding.mCompanyBindKhh.getText().toString().length()<=0){
                    SysUtils.Toast(CompanyYhkActivity.this,"请输入开户行支行");
                    return;
                }

                //检查是否输入银行卡号
                if(binding.mCompanyBindCode.getText().toString().length()<=0){
                    SysUtils.Toast(CompanyYhkActivity.this,"请输入银行卡号");
                    return;
                }

                //检查是否输入银行名称
                if(binding.mCompanyBindYhName.getText().toString().length()<=0){
                    SysUtils.Toast(CompanyYhkActivity.this,"请输入银行名称");
                    return;
                }

                presonalBindPresenter.loadDataBindyhk(name,binding.mCompanyBindKhh.getText().toString(),binding.mCompanyBindCode.getText().toString(),binding.mCompanyBindYhName.getText().toString());
            }
        });
    }


    /**
     * The reply lands in showwithdrawInfo, which fills in name for the bind request.
     */
    @Override
    protected void loadData() {
        //获取用户个人信息
        writerPresenter.loadDataWriterInfo();

    }

    @Override
    public void showDataStatus(BindStatusBean bindStatusBean) {

    }

    @Override
    public void showDataStatusError(ErrorBean errorBean) {

    }

    /**
     * On success the screen closes, returning to whatever opened it.
     */
    @Override
    public void showDataBindSuccess(BindyhkBean bindyhkBean) {
        SysUtils.Toast(this,"绑定成功");
        finish();
    }

    /**
     * On failure the server message is shown and the screen stays open with the entered fields
     * kept, so the user can correct them and retry.
     */
    @Override
    public void showDataBindError(ErrorBean errorBean) {
        SysUtils.Toast(this,errorBean.getMsg());
    }

    @Override
    public void showDataUnbindSuccess(UnbindBean unbindBean) {

    }

    @Override
    public void showDataUnbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataTxSuccess(TxBean txBean) {

    }

    @Override
    public void showDataTxError(ErrorBean errorBean) {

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
     * Concatenating with "" means a null name is stored as the text "null" rather than as null,
     * and that text is what the bind request sends.
     */
    @Override
    public void showwithdrawInfo(WithdrawInfoBean withdrawInfoBean) {
        name=""+withdrawInfoBean.getData().getName();
        binding.mCompanyName.setText("公司名称："+withdrawInfoBean.getData().getName());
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
    public void showwithdrawCounts(WithdrawCountBean withdrawCountBean) {

    }

    @Override
    public void showwithdrawCountsError(ErrorBean errorBean) {

    }

    @Override
    public void showSendsmsSuccess(SmsBean smsBean) {

    }

    @Override
    public void showSendsmsError(ErrorBean errorBean) {

    }
}
