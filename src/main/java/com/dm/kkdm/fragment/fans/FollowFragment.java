/*
 * Shows the paged list of accounts the user follows, with the same refresh, paging and
 * empty-placeholder handling as the fans list, but loaded through loadFollowData and drawn by
 * FollowAdapter. The refresh and load-more callbacks set the page counter and request ten rows per
 * page, and showDataFollow or showDataError handles the answer. Each row's button flips the row's
 * isFollow field, chooses an icon from the row's flag and sends an add or delete request through
 * Followpresenter. The replies to those requests are not read, so the screen changes only through
 * the local toggle and notifyDataSetChanged.
 */
package com.dm.kkdm.fragment.fans;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.FollowAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FansBean;
import com.dm.kkdm.bean.FollowBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.create.UserActivity;
import com.dm.kkdm.databinding.FragmentFollowBinding;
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

public class FollowFragment extends BaseFragment<FragmentFollowBinding> implements FansView, PullRecyclerView.OnRecyclerRefreshListener, AddfollowView {
    private FragmentFollowBinding binding;
    private IFansPresenter fansPresenter;
    private IFollowpresenter followpresenter;
    /**
     * The adapter is built with this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<FollowBean.DataBean> arrayList = new ArrayList<>();
    private FollowAdapter followAdapter;
    /**
     * 1 marks the next response as a fresh first page, and any higher value as a page to append.
     */
    private int page = 1;

    @Override

    protected FragmentFollowBinding setBinding() {
        return FragmentFollowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // The stored binding is what initView, the click callbacks and the data callbacks use.
        binding = getBinding();
        fansPresenter = new FansPresenter(this);
        followpresenter = new Followpresenter(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView() {
        binding.mFollowRecy.setOnRecyclerRefreshListener(this);
        binding.mFollowRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        followAdapter = new FollowAdapter(getContext(), arrayList);
        binding.mFollowRecy.setAdapter(followAdapter);

        followAdapter.setFollowClick(new FollowAdapter.FollowClick() {
            @Override
            public void FollowClick(int position, ImageView imageView) {
                // When isFollow is false, the popup is shown first and nothing changes until its
                // cancel listener fires.
                if (arrayList.get(position).isFollow() == false) {
                    //在此处显示弹窗
                    FollowPopwindowUtils.showPopupWindow(getLifecycleActivity(), new FollowPopwindowUtils.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Only rows whose flag is 0 or 1 are changed once confirmed: they get
                            // the gz icon, isFollow becomes true and a delete request is sent.
                            // Rows with any other flag stay as they are.
                            if (arrayList.get(position).getFlag() == 0 || arrayList.get(position).getFlag() == 1) {
                                imageView.setImageResource(R.mipmap.gz);
                                arrayList.get(position).setFollow(true);
                                followpresenter.deleteloadData(arrayList.get(position).getUserId() + "");
                                followAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    // When isFollow is true the change is immediate: flag 0 shows ygz, flag 1
                    // shows xhgz, and any other flag keeps the current icon; in all three cases
                    // isFollow becomes false and the add request goes out.
                    if (arrayList.get(position).getFlag() == 0) {
                        imageView.setImageResource(R.mipmap.ygz);
                    } else if (arrayList.get(position).getFlag() == 1) {
                        imageView.setImageResource(R.mipmap.xhgz);
                    }
                    arrayList.get(position).setFollow(false);
                    followpresenter.addloadData(arrayList.get(position).getUserId() + "");
                    followAdapter.notifyDataSetChanged();
                }
            }
        });

        followAdapter.setFollowUserClick(new FollowAdapter.FollowUserClick() {
            @Override
            public void FollowUserClick(int position) {
                Intent intent = new Intent(getContext(), UserActivity.class);
                // Opens the tapped account's profile, passing its id as a string extra under the
                // key userId.
                intent.putExtra("userId",arrayList.get(position).getUserId() + "");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void loadData() {
        // The first load uses the list's own refresh, so it follows the same path as a manual
        // pull.
        binding.mFollowRecy.autoRefresh();
    }

    /**
     * The fans callback has nothing to do here, because this fragment only calls loadFollowData.
     */
    @Override
    public void showDataFans(FansBean bean) {

    }

    @Override
    public void showDataFollow(FollowBean bean) {
        // Both spinners are stopped, whichever of refresh or load-more started this response.
        binding.mFollowRecy.stopLoadMore();
        binding.mFollowRecy.stopRefresh();
        binding.mFollowNull.setVisibility(View.GONE);
        binding.mFollowRecy.setVisibility(View.VISIBLE);
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(bean.getData());
            // Paging ends when the rows held equal recordCount: with recordCount 7, a single first
            // page of 7 rows turns load-more off at once, and with recordCount 0 an empty page
            // does the same and shows the placeholder.
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mFollowRecy.enableLoadDoneTip(true, 104);
                binding.mFollowRecy.enableLoadMore(false);
            } else {
                binding.mFollowRecy.enableLoadMore(true);
            }
            // The placeholder can appear only after a first-page load; appended pages leave
            // visibility as set above.
            if (arrayList.size() > 0) {
                binding.mFollowNull.setVisibility(View.GONE);
                binding.mFollowRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mFollowNull.setVisibility(View.VISIBLE);
                binding.mFollowRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(bean.getData());
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mFollowRecy.enableLoadDoneTip(true, 104);
                binding.mFollowRecy.enableLoadMore(false);
            } else {
                binding.mFollowRecy.enableLoadMore(true);
            }
        }
        followAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(ErrorBean bean) {
        binding.mFollowRecy.stopLoadMore();
        binding.mFollowRecy.stopRefresh();
        // After a failed request no further pages can be pulled until a refresh succeeds.
        binding.mFollowRecy.enableLoadMore(false);
    }

    @Override
    public void showfollow(FollowTFBean bean) {

    }

    @Override
    public void showFollowError(ErrorBean bean) {

    }

    @Override
    public void onPullRefresh() {
        page = 1;
        // A pull-refresh always asks for page 1 with a fixed size of 10.
        fansPresenter.loadFollowData(1, 10);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, so showDataFollow sees it above 1 and appends.
        page++;
        fansPresenter.loadFollowData(page, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips resumes that happen before initPresenter; later resumes reload the
        // list from page 1.
        if (fansPresenter != null) {
            binding.mFollowRecy.autoRefresh();
        }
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
