/*
 * Shows a paged list of expend records: each pull refresh or pull-up asks ListPresenter for 20
 * records, and the answer comes back through the ListRecordView callbacks implemented here. The
 * page field is shared between the request side (onPullRefresh, onLoadMore) and the response side
 * (showDataExpend), so a response is merged according to the page value held when it arrives. The
 * adapter is built on arrayList and is redrawn after each merge. The win callbacks of the same
 * view interface are left empty.
 */
package com.dm.kkdm.activity.record;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.ExpendAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListExpendBean;
import com.dm.kkdm.bean.WinExpendBean;
import com.dm.kkdm.databinding.ActivityExpendBinding;
import com.dm.kkdm.presenter.record.IListPresenter;
import com.dm.kkdm.presenter.record.ListPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.ListRecordView;

import java.util.ArrayList;

public class ExpendActivity extends BaseActivity<ActivityExpendBinding>implements ListRecordView, PullRecyclerView.OnRecyclerRefreshListener {

    private ActivityExpendBinding binding;
    private IListPresenter listPresenter;

    /**
     * Rows for the adapter; cleared and refilled on page 1 and appended to on later pages.
     */
    private ArrayList<ListExpendBean.DataBean> arrayList = new ArrayList<>();
    /**
     * 1-based page of the latest request; reset to 1 on refresh and raised by one on each
     * load-more.
     */
    private int page=1;
    private ExpendAdapter expendAdapter;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_expend;
    }

    @Override
    protected void initPresenter() {
        // binding stays null until this runs, so initView and loadData depend on initPresenter
        // being called first.
        binding=getBinding();
        listPresenter = new ListPresenter(this);
    }

    @Override
    protected ActivityExpendBinding setBinding() {
        return ActivityExpendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mExpendClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mExpendRecy.setOnRecyclerRefreshListener(this);
        binding.mExpendRecy.setLayoutManager(new XLinearLayoutManager(this));
        expendAdapter=new ExpendAdapter(this,arrayList);
        binding.mExpendRecy.setAdapter(expendAdapter);

    }

    @Override
    protected void loadData() {
        // No presenter call is made here; requests go out only from onPullRefresh and onLoadMore.
        binding.mExpendRecy.autoRefresh();
    }

    @Override
    public void showDataWin(WinExpendBean winExpendBean) {

    }

    @Override
    public void showDataWinError(ErrorBean errorBean) {

    }

    @Override
    public void showDataExpend(ListExpendBean listExpendBean) {
        binding.mExpendRecy.stopLoadMore();
        binding.mExpendRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(listExpendBean.getData());
            // Paging ends once the held rows reach the server's total: with recordCount 45 and 20
            // per page, sizes 20 and 40 keep load-more on, and 45 on page 3 turns it off.
            if (arrayList.size()==listExpendBean.getRecordCount()){
                binding.mExpendRecy.enableLoadDoneTip(true,104);
                binding.mExpendRecy.enableLoadMore(false);
            }else {
                binding.mExpendRecy.enableLoadMore(true);
            }
            // An empty first page swaps the list for the mExpendNull view; later pages never
            // change visibility.
            if (arrayList.size()>0){
                binding.mExpendNull.setVisibility(View.GONE);
                binding.mExpendRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mExpendNull.setVisibility(View.VISIBLE);
                binding.mExpendRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(listExpendBean.getData());
            if (arrayList.size()==listExpendBean.getRecordCount()){
                binding.mExpendRecy.enableLoadDoneTip(true,104);
                binding.mExpendRecy.enableLoadMore(false);
            }else {
                binding.mExpendRecy.enableLoadMore(true);
            }
        }
        expendAdapter.notifyDataSetChanged();


    }

    @Override
    public void showDataExpendError(ErrorBean errorBean) {
        binding.mExpendRecy.stopLoadMore();
        binding.mExpendRecy.stopRefresh();
        // page is not rolled back, and load-more stays off until a later response turns it back
        // on.
        binding.mExpendRecy.enableLoadMore(false);

    }


    @Override
    public void onPullRefresh() {
        page=1;
        listPresenter.loadDataExpend(page,20);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so showDataExpend sees a page above 1 and appends instead of
        // replacing.
        page++;
        listPresenter.loadDataExpend(page,20);

    }
}
