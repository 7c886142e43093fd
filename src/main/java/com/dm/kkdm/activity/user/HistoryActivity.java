/*
 * Shows the viewing history as a two-column grid that loads 10 records per page through
 * HistoryPresenter, which answers through the HistoryView callbacks here. Requests and responses
 * share the page field: page 1 replaces arrayList and sets the empty view, later pages are
 * appended, and load-more turns off once the held rows reach the server's record count. Tapping an
 * item opens VideoPlayActivity for that series. Along the way Eventreport.history logs page show
 * and exit, list show, refresh, load-more, empty list, item show and item click, each under its
 * own RetrofitUrl key.
 */
package com.dm.kkdm.activity.user;

import android.content.Intent;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.adapter.HistoryAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HistoryBean;
import com.dm.kkdm.databinding.ActivityHistoryBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.record.HistoryPresenter;
import com.dm.kkdm.presenter.record.IHistoryPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XGridLayoutManager;
import com.dm.kkdm.view.HistoryView;

import java.util.ArrayList;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding>implements HistoryView, PullRecyclerView.OnRecyclerRefreshListener {
    private ActivityHistoryBinding binding;
    private IHistoryPresenter historyPresenter;

    /**
     * 1-based page of the last request; the network error path steps it back by one when it is
     * above 1.
     */
    private int page=1;
    private HistoryAdapter historyAdapter;
    private ArrayList<HistoryBean.DataBean> arrayList = new ArrayList<>();
    @Override
    protected void initPresenter() {
        binding=getBinding();
        historyPresenter = new HistoryPresenter(this);
    }

    @Override
    protected ActivityHistoryBinding setBinding() {
        return ActivityHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Page-show event, logged once when the views are set up; the matching exit event is sent
        // from onDestroy.
        Eventreport.history(HistoryActivity.this, RetrofitUrl.history_page_show,"","","","","","");
        binding.mHisClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        binding.mHistoryRecy.setOnRecyclerRefreshListener(this);
        // Two columns per row; the adapter, listener and first refresh are all set up here rather
        // than in initView.
        binding.mHistoryRecy.setLayoutManager(new XGridLayoutManager(this, 2));
        historyAdapter = new HistoryAdapter(this,arrayList);
        binding.mHistoryRecy.setAdapter(historyAdapter);
        binding.mHistoryRecy.setOnRecyclerRefreshListener(this);
        binding.mHistoryRecy.autoRefresh();
        historyAdapter.setAllClick(new HistoryAdapter.AllClick() {
            @Override
            public void AllClick(int position) {
                // The event carries the series id, the title and the tapped position as strings;
                // position indexes arrayList directly, so it must match the rows held at tap time.
                Eventreport.history(HistoryActivity.this, RetrofitUrl.history_item_click,arrayList
                        .get(position).getSeriesId()+"",arrayList.get(position).getTitle()+"", position+"","" , "", "");

                Intent intent = new Intent(HistoryActivity.this, VideoPlayActivity.class);
                intent.putExtra("seriesId",arrayList.get(position).getSeriesId());
                intent.putExtra("type","history");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void showData(HistoryBean historyBean) {
        // list_show is logged on every response, whichever page it carries.
        Eventreport.history(HistoryActivity.this, RetrofitUrl.history_list_show,"","","","","","");
        binding.mHistoryRecy.stopLoadMore();
        binding.mHistoryRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(historyBean.getData());
            // With 25 records in total and 10 per page, sizes 10 and 20 keep load-more on; page 3
            // brings the size to 25 and turns it off.
            if (arrayList.size()==historyBean.getRecordCount()){
                binding.mHistoryRecy.enableLoadDoneTip(true,104);
                binding.mHistoryRecy.enableLoadMore(false);
            }else {
                binding.mHistoryRecy.enableLoadMore(true);
            }
            if (arrayList.size()>0){
                binding.mMineNull.setVisibility(View.GONE);
                binding.mHistoryRecy.setVisibility(View.VISIBLE);
            }else {
                // The empty event is sent only when page 1 has no rows.
                Eventreport.history(HistoryActivity.this, RetrofitUrl.history_empty_show,"","","","","","");
                binding.mMineNull.setVisibility(View.VISIBLE);
                binding.mHistoryRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(historyBean.getData());

            if (arrayList.size()==historyBean.getRecordCount()){
                binding.mHistoryRecy.enableLoadDoneTip(true,104);
                binding.mHistoryRecy.enableLoadMore(false);
            }else {
                binding.mHistoryRecy.enableLoadMore(true);
            }
        }
        // item_show is logged once per response, not once per row.
        Eventreport.history(HistoryActivity.this, RetrofitUrl.history_item_show,"","","","","","");
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        binding.mHistoryRecy.stopLoadMore();
        binding.mHistoryRecy.stopRefresh();
        // Unlike the network error path, this leaves page unchanged and turns paging off.
        binding.mHistoryRecy.enableLoadMore(false);
    }

    @Override
    public void showDataErrorNetWork() {
        // A failed next page is stepped back so the next pull-up asks for it again.
        binding.mHistoryRecy.stopLoadMore();
        binding.mHistoryRecy.stopRefresh();
        // At page 1 nothing is stepped back, because a refresh sets page to 1 anyway.
        if(page>1){
            page--;
        }
    }

    @Override
    public void onPullRefresh() {
        page=1;
        Eventreport.history(HistoryActivity.this, RetrofitUrl.history_list_refresh,"","","","","","");
        historyPresenter.loadData(page,10);

    }

    @Override
    public void onLoadMore() {
        page++;
        // The load-more event carries the page number about to be requested.
        Eventreport.history(HistoryActivity.this, RetrofitUrl.history_list_loadmore,"","","","",page+"","");
        historyPresenter.loadData(page,10);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exit event, sent after the superclass teardown.
        Eventreport.history(HistoryActivity.this, RetrofitUrl.history_page_exit,"","","","","","");
    }
}
