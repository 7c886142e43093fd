/*
 * Shows a paged list of ranked entries from HotPresenter, always requested with a first argument
 * of 3 and ten entries per page. The current tab sets seriesType to 0, 1 or 2. Every user action
 * adjusts seriesType or page and then issues loadDataHot, so requests and callbacks share those
 * fields. showHotView clears the list for page 1 and appends for later pages. Because initView
 * uses binding and hotPresenter, initPresenter must have run before it.
 */
package com.dm.kkdm.fragment.rank;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.HotAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HotBean;
import com.dm.kkdm.databinding.FragmentNewsBinding;
import com.dm.kkdm.presenter.rank.HotPresenter;
import com.dm.kkdm.presenter.rank.IHotPresenter;
import com.dm.kkdm.view.HotView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment<FragmentNewsBinding> implements HotView {
    private FragmentNewsBinding binding;
    private IHotPresenter hotPresenter;
    private HotAdapter hotAdapter;
    /**
     * Entries given to HotAdapter. The list is cleared and refilled in place and never reassigned.
     */
    private ArrayList<HotBean.DataBean> arrayList=new ArrayList<>();
    /**
     * Filter included in every request: 0 for mHotAll, 1 for mHotOne, 2 for mHotTwo.
     */
    private int seriesType=0;
    /**
     * Current page, counted from 1. Page 1 means a response replaces the list; any later page
     * means it is added to the end.
     */
    private int page=1;
    /**
     * Set once a network failure has been retried. Only a successful response clears it, so
     * changing tabs keeps it as it is.
     */
    private boolean retriedOnNetWork=false;


    @Override
    protected FragmentNewsBinding setBinding() {
        return FragmentNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        binding=getBinding();
        hotPresenter=new HotPresenter(this);

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        binding.mHotRecy.setLayoutManager(linearLayoutManager);
        hotAdapter=new HotAdapter(arrayList,getContext());
        binding.mHotRecy.setAdapter(hotAdapter);
        binding.mHotAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab click sets the filter, scrolls to the top, and gives this tab the
                // rank_back background and accent colour while resetting the other two. It then
                // starts again at page 1 so the list is replaced.
                seriesType=0;
                binding.mHotRecy.scrollToPosition(0);
                binding.mHotAll.setBackgroundResource(R.drawable.rank_back);
                binding.mHotAll.setTextColor(Color.parseColor("#ff07b3ac"));
                binding.mHotOne.setBackgroundResource(0);
                binding.mHotOne.setTextColor(Color.parseColor("#000000"));
                binding.mHotTwo.setBackgroundResource(0);
                binding.mHotTwo.setTextColor(Color.parseColor("#000000"));
                page=1;
                hotPresenter.loadDataHot(3,seriesType,page,10);
            }
        });
        binding.mHotOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seriesType=1;
                binding.mHotRecy.scrollToPosition(0);
                binding.mHotAll.setBackgroundResource(0);
                binding.mHotAll.setTextColor(Color.parseColor("#000000"));
                binding.mHotOne.setBackgroundResource(R.drawable.rank_back);
                binding.mHotOne.setTextColor(Color.parseColor("#ff07b3ac"));
                binding.mHotTwo.setBackgroundResource(0);
                binding.mHotTwo.setTextColor(Color.parseColor("#000000"));
                page=1;
                hotPresenter.loadDataHot(3,seriesType,page,10);
            }
        });
        binding.mHotTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seriesType=2;
                binding.mHotRecy.scrollToPosition(0);
                binding.mHotAll.setBackgroundResource(0);
                binding.mHotAll.setTextColor(Color.parseColor("#000000"));
                binding.mHotOne.setBackgroundResource(0);
                binding.mHotOne.setTextColor(Color.parseColor("#000000"));
                binding.mHotTwo.setBackgroundResource(R.drawable.rank_back);
                binding.mHotTwo.setTextColor(Color.parseColor("#ff07b3ac"));
                page=1;
                hotPresenter.loadDataHot(3,seriesType,page,10);
            }
        });
        binding.mRankSm.setRefreshHeader(binding.mRankHeader);
        binding.mRankSm.setRefreshFooter(binding.mRankFooter);
        binding.mRankSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so showHotView clears the list before adding what arrives.
                page=1;
                hotPresenter.loadDataHot(3,seriesType,page,10);
                // Ends the refresh animation immediately after sending the request, not on the
                // response.
                binding.mRankSm.finishRefresh(true);
            }
        });
        binding.mRankSm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the call names the next page. A later failure may
                // move it back.
                page++;
                hotPresenter.loadDataHot(3,seriesType,page,10);
                binding.mRankSm.finishLoadMore(true);
            }
        });

    }

    @Override
    protected void loadData() {
        hotPresenter.loadDataHot(3,seriesType,page,10);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void showHotView(HotBean hotBean) {
        retriedOnNetWork=false;
        // Example: on page 2, ten returned entries extend a list of ten to twenty. On page 1 the
        // list is emptied first and then holds those ten.
        if(page==1){
            arrayList.clear();
            arrayList.addAll(hotBean.getData());
        }else {
            arrayList.addAll(hotBean.getData());
        }
        hotAdapter.notifyDataSetChanged();
        // mNullType appears only when no entries are held, for example after a page-1 response
        // with an empty data list.
        if(arrayList.size()>0){
            binding.mNullType.setVisibility(View.GONE);
        }else {
            binding.mNullType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHotViewError(ErrorBean errorBean) {

    }

    @Override
    public void showHotViewNetWork() {
        // Requests the current page and seriesType again once, until a response arrives; after
        // that a failed next page is stepped back so the next pull-up asks for it again. The
        // placeholder reflects the items already in the list.
        if(!retriedOnNetWork){
            retriedOnNetWork=true;
            hotPresenter.loadDataHot(3,seriesType,page,10);
        }else if(page>1){
            // Example: load-more takes page from 2 to 3. The first failure asks for page 3 again,
            // a second failure sets page back to 2, and the next pull-up retries 3. Page 1 is
            // never lowered.
            page--;
        }
        if(arrayList.size()>0){
            binding.mNullType.setVisibility(View.GONE);
        }else {
            binding.mNullType.setVisibility(View.VISIBLE);
        }
    }
}
