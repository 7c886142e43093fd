/*
 * Shows a paged list of fans in a pull-to-refresh list and lets the user follow or unfollow each
 * fan from its row. The refresh and load-more callbacks set the page counter and ask FansPresenter
 * for ten rows per page. The presenter answers through showDataFans or showDataError, which stop
 * the spinners, replace or extend the shared arrayList and decide whether more pages remain.
 * Tapping a row's button changes the row's flag and icon locally and sends an add or delete
 * request through Followpresenter, whose replies are not read here.
 */
package com.dm.kkdm.fragment.fans;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.FansAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FansBean;
import com.dm.kkdm.bean.FollowBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.create.UserActivity;
import com.dm.kkdm.databinding.FragmentFansBinding;
import com.dm.kkdm.popwindowutils.FollowPopwindowUtils;
import com.dm.kkdm.presenter.follow.FansPresenter;
import com.dm.kkdm.presenter.follow.Followpresenter;
import com.dm.kkdm.presenter.follow.IFansPresenter;
import com.dm.kkdm.presenter.follow.IFollowpresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.AddfollowView;
import com.dm.kkdm.view.FansView;

import java.util.ArrayList;

public class FansFragment extends BaseFragment<FragmentFansBinding> implements FansView, PullRecyclerView.OnRecyclerRefreshListener, AddfollowView {
    private FragmentFansBinding binding;
    private IFansPresenter fansPresenter;
    /**
     * Page last requested: 1 means the next response replaces the list, and any higher value means
     * it is appended.
     */
    private int page = 1;
    /**
     * The adapter is built with this same list object, so the list is only cleared and filled in
     * place, never reassigned.
     */
    private ArrayList<FansBean.DataBean> arrayList = new ArrayList<>();
    private FansAdapter fansAdapter;
    private IFollowpresenter followpresenter;

    @Override
    protected FragmentFansBinding setBinding() {
        return FragmentFansBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // initView and every callback read the binding field stored here rather than calling
        // getBinding again.
        binding = getBinding();
        fansPresenter = new FansPresenter(this);
        followpresenter = new Followpresenter(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initView() {
        binding.mFansRecy.setOnRecyclerRefreshListener(this);
        binding.mFansRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        fansAdapter = new FansAdapter(getContext(), arrayList);
        binding.mFansRecy.setAdapter(fansAdapter);

        fansAdapter.setFansClick(new FansAdapter.FansClick() {
            @Override
            public void FansClick(int position, ImageView imageView) {
                // Flag 0 counts as not followed: the icon, the flag and the add request all change
                // at once, without waiting for the server to answer.
                if (arrayList.get(position).getFlag() == 0) {
                    imageView.setImageResource(R.mipmap.xhgz);
                    arrayList.get(position).setFlag(1);
                    followpresenter.addloadData(arrayList.get(position).getUserId() + "");
                    fansAdapter.notifyDataSetChanged();
                } else {
                    //在此处显示弹窗
                    FollowPopwindowUtils.showPopupWindow(getLifecycleActivity(), new FollowPopwindowUtils.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            imageView.setImageResource(R.mipmap.gz);
                            arrayList.get(position).setFlag(0);
                            followpresenter.deleteloadData(arrayList.get(position).getUserId() + "");
                            fansAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        fansAdapter.setFansUserClick(new FansAdapter.FansUserClick() {
            @Override
            public void FansUserClick(int position) {
                Intent intent = new Intent(getContext(), UserActivity.class);
                // The tapped row's user id is passed to UserActivity as a string extra under the
                // key userId.
                intent.putExtra("userId", arrayList.get(position).getUserId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Loading goes through the list's own refresh instead of calling the presenter directly.
        binding.mFansRecy.autoRefresh();

    }

    @Override
    public void showDataFans(FansBean bean) {
        // Both spinners are stopped whichever action started the request, since only one of them
        // is running.
        binding.mFansRecy.stopLoadMore();
        binding.mFansRecy.stopRefresh();
        binding.mFansNull.setVisibility(View.GONE);
        binding.mFansRecy.setVisibility(View.VISIBLE);
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(bean.getData());
            // More pages are offered until the rows held equal the server's recordCount; with
            // recordCount 25 and pages of 10 the list holds 10, then 20, then 25, and at 25
            // load-more is switched off and the done tip shown.
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mFansRecy.enableLoadDoneTip(true, 104);
                binding.mFansRecy.enableLoadMore(false);
            } else {
                binding.mFansRecy.enableLoadMore(true);
            }
            // The empty placeholder replaces the list only when the first page has no rows;
            // appended pages never show it.
            if (arrayList.size() > 0) {
                binding.mFansNull.setVisibility(View.GONE);
                binding.mFansRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mFansNull.setVisibility(View.VISIBLE);
                binding.mFansRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(bean.getData());
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mFansRecy.enableLoadDoneTip(true, 104);
                binding.mFansRecy.enableLoadMore(false);
            } else {
                binding.mFansRecy.enableLoadMore(true);
            }
        }
        fansAdapter.notifyDataSetChanged();
    }

    /**
     * The follow-status and add/delete result callbacks are left empty, because each row is
     * already changed locally when its request is sent.
     */
    @Override
    public void showfollow(FollowTFBean bean) {

    }

    @Override
    public void showFollowError(ErrorBean bean) {

    }

    @Override
    public void showDataError(ErrorBean bean) {
        binding.mFansRecy.stopLoadMore();
        binding.mFansRecy.stopRefresh();
        // Load-more stays off after an error until a later successful response turns it back on.
        binding.mFansRecy.enableLoadMore(false);
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        // A refresh always restarts at page 1 with a fixed page size of 10.
        fansPresenter.loadFansData(1, 10);
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request, so page names the page being fetched when
        // its response arrives in showDataFans.
        page++;
        fansPresenter.loadFansData(page, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh when onResume runs before initPresenter has made the
        // presenter; otherwise the list is reloaded from page 1 each time the fragment resumes.
        if (fansPresenter != null) {
            binding.mFansRecy.autoRefresh();
        }
    }

    @Override
    public void showDataFollow(FollowBean bean) {

    }

    @Override
    public void showAddfollow(AddfollowBean bean) {

    }

    @Override
    public void showAddFollowError(ErrorBean bean) {

    }

    @Override
    public void showDeletefollow(DeletefollowBean bean) {

    }

    @Override
    public void showDeleteFollowError(ErrorBean bean) {

    }
}
