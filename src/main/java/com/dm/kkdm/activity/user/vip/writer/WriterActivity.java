/*
 * Shows the activity_writer layout with a close button and asks WriterPresenter to load data each
 * time the screen resumes. Every WriterView callback has an empty body, so amounts, withdrawal
 * info, counts, SMS and bank-card results arrive from the presenter but change nothing on screen.
 * Both success and error results are discarded the same way.
 */
package com.dm.kkdm.activity.user.vip.writer;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SmsBean;
import com.dm.kkdm.bean.WithdrawAmountBean;
import com.dm.kkdm.bean.WithdrawCountBean;
import com.dm.kkdm.bean.WithdrawInfoBean;
import com.dm.kkdm.bean.YhkDetailsBean;
import com.dm.kkdm.databinding.ActivityWriterBinding;
import com.dm.kkdm.presenter.create_work.IWriterPresenter;
import com.dm.kkdm.presenter.create_work.WriterPresenter;
import com.dm.kkdm.view.WriterView;

public class WriterActivity extends BaseActivity<ActivityWriterBinding> implements WriterView {
    private ActivityWriterBinding binding;
    private IWriterPresenter writerPresenter;
    private int creatorType = 2;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        // The presenter gets this activity as its view, so its results come back through the show
        // methods below.
        writerPresenter = new WriterPresenter(this);
    }

    @Override
    protected ActivityWriterBinding setBinding() {
        return ActivityWriterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mWriterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_writer;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadData is empty, so this is the only load; onResume also runs after creation, which
        // makes the first visit load as well as every return.
        writerPresenter.loadData();
    }

    @Override
    public void showwithdrawAmount(WithdrawAmountBean bean) {

    }

    @Override
    public void showwithdrawAmountError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawInfo(WithdrawInfoBean bean) {

    }

    @Override
    public void showwithdrawInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawCounts(WithdrawCountBean bean) {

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

    @Override
    public void showYhkDetailsSuccess(YhkDetailsBean yhkDetailsBean) {

    }

    @Override
    public void showYhkDetailsError(ErrorBean errorBean) {

    }
}
