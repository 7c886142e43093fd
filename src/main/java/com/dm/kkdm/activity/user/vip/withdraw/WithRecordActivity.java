/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more, 20
 * records per request. The page field is shared between the request side and the response handler.
 * onPullRefresh sets it to 1 so the response replaces the list, and onLoadMore increments it so
 * the response is appended. Paging stops once the accumulated count equals the server's total
 * record count.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.WithDrawRecordAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ConfirmBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.WithdrawDetailsBean;
import com.dm.kkdm.bean.WithdrawRecordBean;
import com.dm.kkdm.databinding.ActivityWithRecordBinding;
import com.dm.kkdm.presenter.create_work.IWithdrawRecordPresenter;
import com.dm.kkdm.presenter.create_work.WithdrawRecordPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.WithdrawRecordView;

import java.util.ArrayList;

public class WithRecordActivity extends BaseActivity<ActivityWithRecordBinding> implements WithdrawRecordView, PullRecyclerView.OnRecyclerRefreshListener {
    private ActivityWithRecordBinding binding;
    private IWithdrawRecordPresenter withdrawRecordPresenter;
    private WithDrawRecordAdapter withDrawRecordAdapter;
    private ArrayList<WithdrawRecordBean.DataBean> arrayList = new ArrayList<>();
    /**
     * Read by showDataWithdrawRecord to tell a refresh (1) from a load-more (greater than 1).
     */
    private int page = 1;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        withdrawRecordPresenter = new WithdrawRecordPresenter(this);
    }

    @Override
    protected ActivityWithRecordBinding setBinding() {
        return ActivityWithRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.mUploadClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.mrWithrecordRecy.setOnRecyclerRefreshListener(this);
        binding.mrWithrecordRecy.setLayoutManager(new XLinearLayoutManager(this));
        // The adapter gets the same list instance, so changes to arrayList plus
        // notifyDataSetChanged are enough to update the rows.
        withDrawRecordAdapter = new WithDrawRecordAdapter(this,arrayList);
        binding.mrWithrecordRecy.setAdapter(withDrawRecordAdapter);



    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_with_record;
    }

    @Override
    protected void loadData() {

        binding.mrWithrecordRecy.autoRefresh();



    }

    @Override
    public void onPullRefresh() {
        // Set back to 1 so the coming response replaces the list rather than appending to it.
        page =1;
        withdrawRecordPresenter.loadData(1,20);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, and the response handler relies on that value to
        // choose the append branch.
        page += 1;
        withdrawRecordPresenter.loadData( page,20);

    }

    @Override
    public void showDataWithdrawRecord(WithdrawRecordBean withdrawRecordBean) {

        // Both indicators are stopped whichever one started the request.
        binding.mrWithrecordRecy.stopLoadMore();
        binding.mrWithrecordRecy.stopRefresh();

        if (page==1){
            arrayList.clear();
            arrayList.addAll(withdrawRecordBean.getData());
            // Load-more is turned off once the list holds every record. For example, with 45 in
            // total, pages give 20, 40 and then 45 items, and the third response ends the paging.
            if (arrayList.size() == withdrawRecordBean.getRecordCount()) {
                binding.mrWithrecordRecy.enableLoadDoneTip(true, 104);
                binding.mrWithrecordRecy.enableLoadMore(false);
            } else {
                binding.mrWithrecordRecy.enableLoadMore(true);
            }
            // An empty first page hides the list and shows the empty view instead.
            if (arrayList.size()>0){
                binding.mrWithrecordNull.setVisibility(View.GONE);
                binding.mrWithrecordRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mrWithrecordNull.setVisibility(View.VISIBLE);
                binding.mrWithrecordRecy.setVisibility(View.GONE);
            }

        }else {
            // Appends to the existing rows; the empty-view toggle is not repeated here.
            arrayList.addAll(withdrawRecordBean.getData());
            if (arrayList.size() == withdrawRecordBean.getRecordCount()) {
                binding.mrWithrecordRecy.enableLoadDoneTip(true, 104);
                binding.mrWithrecordRecy.enableLoadMore(false);
            } else {
                binding.mrWithrecordRecy.enableLoadMore(true);
            }
        }
        withDrawRecordAdapter.notifyDataSetChanged();

    }

    @Override
    public void showDataWithdrawRecordError(ErrorBean errorBean) {
        binding.mrWithrecordRecy.stopLoadMore();
        binding.mrWithrecordRecy.stopRefresh();

        // Load-more stays off until a later successful response turns it back on.
        binding.mrWithrecordRecy.enableLoadMore(false);
    }

    @Override
    public void showDataWithdrawDetails(WithdrawDetailsBean withdrawDetailsBean) {

    }

    @Override
    public void showDataWithdrawDetailsError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithdrawConfirm(ConfirmBean confirmBean) {

    }

    @Override
    public void showDataWithdrawConfirmError(ErrorBean errorBean) {

    }
}
