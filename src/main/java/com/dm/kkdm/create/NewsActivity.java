/*
 * Shows a list of news items that is fetched ten at a time through a pull-to-refresh layout. A
 * refresh resets the page counter to 1 and load more increments it, and both ask the presenter for
 * that page. showDataNews replaces or extends the shared list depending on the page and switches
 * to an empty view when nothing is left. loadData starts the first request by triggering the
 * layout's refresh.
 */
package com.dm.kkdm.create;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.NewsAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.NewsBean;
import com.dm.kkdm.databinding.ActivityNewsBinding;
import com.dm.kkdm.presenter.rank.INewpresenter;
import com.dm.kkdm.presenter.rank.Newpresenter;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.NewsView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> implements NewsView {

    private ActivityNewsBinding binding;
    private int page = 1;
    private INewpresenter newpresenter;
    /**
     * Backing list for the news adapter, cleared on page 1 and appended to on later pages.
     */
    private ArrayList<NewsBean.DataBean> arrayList = new ArrayList<>();
    private NewsAdapter newsAdapter;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        newpresenter = new Newpresenter(this);
    }

    @Override
    protected ActivityNewsBinding setBinding() {
        return ActivityNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.mHotRecy.setLayoutManager(new XLinearLayoutManager(NewsActivity.this));
        newsAdapter = new NewsAdapter(arrayList, this);
        binding.mHotRecy.setAdapter(newsAdapter);
        binding.mRankSm.setRefreshHeader(binding.mRankHeader);
        binding.mRankSm.setRefreshFooter(binding.mRankFooter);
        binding.mRankSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                newpresenter.loadData(page, 10);
                // The refresh indicator finishes right after the request is sent, without waiting
                // for the response.
                binding.mRankSm.finishRefresh(true);
            }
        });

        binding.mRankSm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page goes up before the request and is rolled back in showDataNewsError if the
                // request fails, so the same page is asked for again next time.
                page += 1;
                newpresenter.loadData(page, 10);
                binding.mRankSm.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void loadData() {
        // autoRefresh fires the refresh listener above, so the first request is for page 1.
        binding.mRankSm.autoRefresh();
    }

    @Override
    public void showDataNews(NewsBean bean) {
        // Page 1 replaces the list and later pages append, for example 10 items then a page 2 of
        // 10 give 20.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(bean.getData());
        } else {
            arrayList.addAll(bean.getData());
        }
        // An empty list hides the refresh layout and shows the empty view in its place.
        if (arrayList.size() > 0) {
            binding.mRankSm.setVisibility(View.VISIBLE);
            binding.mMineNull.setVisibility(View.GONE);
        } else {
            binding.mRankSm.setVisibility(View.GONE);
            binding.mMineNull.setVisibility(View.VISIBLE);
        }
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataNewsError(ErrorBean bean) {
        // A failed first page leaves the counter at 1 and the current list untouched.
        if (page > 1) {
            page -= 1;
        }

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_news;
    }

}
