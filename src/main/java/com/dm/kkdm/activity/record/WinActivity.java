/*
 * Lists win records page by page in the same way ExpendActivity lists expend records: each pull
 * refresh or pull-up asks ListPresenter for 20 records, and the answer comes back through
 * showDataWin or showDataWinError. The shared page field decides whether a response replaces
 * arrayList (page 1) or is appended to it, and the load-more switch and empty view follow from the
 * result. The adapter holds arrayList and is redrawn after every merge; the expend callbacks are
 * left empty.
 */
package com.dm.kkdm.activity.record;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.WinAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListExpendBean;
import com.dm.kkdm.bean.WinExpendBean;
import com.dm.kkdm.databinding.ActivityWinBinding;
import com.dm.kkdm.presenter.record.IListPresenter;
import com.dm.kkdm.presenter.record.ListPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.ListRecordView;

import java.util.ArrayList;

public class WinActivity extends BaseActivity<ActivityWinBinding> implements ListRecordView, PullRecyclerView.OnRecyclerRefreshListener {

    private ActivityWinBinding binding;

    private IListPresenter listPresenter;

    /**
     * Backing rows for winAdapter, which is given this same list reference in initView.
     */
    private ArrayList<WinExpendBean.DataBean> arrayList = new ArrayList<>();
    private int page=1;

    private WinAdapter winAdapter;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_win;
    }

    @Override
    protected void initPresenter() {
        // Sets binding before initView and loadData use it; ListPresenter gets this activity as
        // the view for its callbacks.
        binding=getBinding();
        listPresenter = new ListPresenter(this);
    }

    @Override
    protected ActivityWinBinding setBinding() {
        return ActivityWinBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mExpendClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mWinRecy.setOnRecyclerRefreshListener(this);
        binding.mWinRecy.setLayoutManager(new XLinearLayoutManager(this));
        winAdapter=new WinAdapter(this,arrayList);
        binding.mWinRecy.setAdapter(winAdapter);
    }

    @Override
    protected void loadData() {
        binding.mWinRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        // Resetting to 1 makes showDataWin clear arrayList instead of appending the next response.
        page=1;
        listPresenter.loadDataWin(page,20);
    }

    @Override
    public void onLoadMore() {
        page++;
        listPresenter.loadDataWin(page,20);
    }

    @Override
    public void showDataWin(WinExpendBean winExpendBean) {
        binding.mWinRecy.stopLoadMore();
        binding.mWinRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(winExpendBean.getData());
            // When the held rows equal recordCount the last page is in: a total of 30 gives sizes
            // 20 then 30, so load-more turns off after page 2.
            if (arrayList.size()==winExpendBean.getRecordCount()){
                binding.mWinRecy.enableLoadDoneTip(true,104);
                binding.mWinRecy.enableLoadMore(false);
            }else {
                binding.mWinRecy.enableLoadMore(true);
            }
            // The empty mWinNull view shows only when page 1 brings no rows.
            if (arrayList.size()>0){
                binding.mWinNull.setVisibility(View.GONE);
                binding.mWinRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mWinNull.setVisibility(View.VISIBLE);
                binding.mWinRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(winExpendBean.getData());
            if (arrayList.size()==winExpendBean.getRecordCount()){
                binding.mWinRecy.enableLoadDoneTip(true,104);
                binding.mWinRecy.enableLoadMore(false);
            }else {
                binding.mWinRecy.enableLoadMore(true);
            }
        }
        // Full redraw, since a page-1 response may have replaced every row.
        winAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataWinError(ErrorBean errorBean) {
        binding.mWinRecy.stopLoadMore();
        binding.mWinRecy.stopRefresh();
        // Turns paging off after a failure without changing page; only a later showDataWin turns
        // it back on.
        binding.mWinRecy.enableLoadMore(false);
    }

    @Override
    public void showDataExpend(ListExpendBean listExpendBean) {

    }

    @Override
    public void showDataExpendError(ErrorBean errorBean) {

    }
}
