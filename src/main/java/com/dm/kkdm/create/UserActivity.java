/*
 * Shows another user's profile with a three-column grid of their series, and lets the viewer
 * follow or unfollow them. loadData reads the userId extra, asks UserInfoPresenter for the profile
 * and starts a refresh of the grid. Each refresh or scroll requests a page of nine items, and
 * showDataListOther merges every response into arrayList, the list the adapter was built on. The
 * follow button's own text serves as the follow state. Either follow result relabels the button
 * and reloads the profile.
 */
package com.dm.kkdm.create;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.adapter.UseListAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.bean.MessageReadBean;
import com.dm.kkdm.bean.UserBean;
import com.dm.kkdm.bean.UserListBean;
import com.dm.kkdm.bean.UserOtherBean;
import com.dm.kkdm.databinding.ActivityUserBinding;
import com.dm.kkdm.popwindowutils.FollowPopwindowUtils;
import com.dm.kkdm.presenter.follow.Followpresenter;
import com.dm.kkdm.presenter.follow.IFollowpresenter;
import com.dm.kkdm.presenter.user.IUserInfoPresenter;
import com.dm.kkdm.presenter.user.UserInfoPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XGridLayoutManager;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.AddfollowView;
import com.dm.kkdm.view.UserInfoView;

import java.util.ArrayList;

public class UserActivity extends BaseActivity<ActivityUserBinding> implements PullRecyclerView.OnRecyclerRefreshListener, UserInfoView, AddfollowView {
    private ActivityUserBinding binding;
    private UseListAdapter useListAdapter;
    private IUserInfoPresenter userInfoPresenter;
    private IFollowpresenter followpresenter;
    /**
     * Replaced in loadData by the "userId" intent extra, and every presenter call passes it.
     */
    private String userId = "";
    /**
     * One-based index of the last page requested; showDataListOther reads it to choose between
     * replacing and appending, so it must be set before each request.
     */
    private int page = 1;
    /**
     * The adapter is constructed on this same list, and showDataListOther edits it in place before
     * notifying the adapter.
     */
    private ArrayList<UserOtherBean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        binding = getBinding();
        userInfoPresenter = new UserInfoPresenter(this);
        followpresenter=new Followpresenter(this);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected ActivityUserBinding setBinding() {
        return ActivityUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mUserRecy.setOnRecyclerRefreshListener(this);
        binding.mUserRecy.setLayoutManager(new XGridLayoutManager(this, 3));
        useListAdapter = new UseListAdapter(this, arrayList);
        binding.mUserRecy.setAdapter(useListAdapter);
        useListAdapter.setUserListClick(new UseListAdapter.UserListClick() {
            @Override
            public void UserListClick(int position) {
                Intent intent = new Intent(UserActivity.this, VideoPlayActivity.class);
                // The position indexes arrayList directly, so it resolves to the item at that
                // index in the shared list.
                intent.putExtra("seriesId", arrayList.get(position).getSeriesId());
                intent.putExtra("type", "user");
                startActivity(intent);
            }
        });
        binding.mUserClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // If the extra is absent this is null, and the presenters then receive null.
        userId = getIntent().getStringExtra("userId");
        userInfoPresenter.loadData(userId);
        // With the refresh listener registered in initView, this refresh is what requests the
        // first page of the grid.
        binding.mUserRecy.autoRefresh();
        binding.mUserBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label is the only follow state kept here; showDataUserinfo,
                // showAddfollow and showDeletefollow set it, so this literal must match theirs
                // exactly.
                if (binding.mUserBtnFollow.getText().toString().equals("已关注")) {
                    // Unfollowing needs confirmation: the popup's onCancel callback is what sends
                    // the delete request.
                    FollowPopwindowUtils.showPopupWindow(UserActivity.this, new FollowPopwindowUtils.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            followpresenter.deleteloadData(userId);
                        }
                    });
                }else{
                    followpresenter.addloadData(userId);
                }
            }
        });
    }

    @Override
    public void onPullRefresh() {
        // Resetting to 1 makes showDataListOther replace the list instead of appending; a page
        // size of 9 fills three rows of the three-column grid.
        page = 1;
        userInfoPresenter.loadDataOther(userId, page, 9);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the response arrives; after page 1 this requests page 2, which
        // showDataListOther appends.
        page = page + 1;
        userInfoPresenter.loadDataOther(userId, page, 9);
    }

    /**
     * These callbacks are required by the implemented view interfaces; here they change nothing on
     * screen.
     */
    @Override
    public void showDataMessage(MessageReadBean data) {

    }

    @Override
    public void showDataMessageError(ErrorBean errorBean) {

    }

    @Override
    public void showDataList(UserListBean data) {

    }

    @Override
    public void showDataListError(ErrorBean errorBean) {

    }

    @Override
    public void showDataUserinfo(UserBean userBean) {
        Glide.with(UserActivity.this).load(userBean.getData().getHeadImg()).into(binding.mUserIcon);
        binding.mUserName.setText(userBean.getData().getNickName() + "");
        // Concatenating with "" turns a null remark into the text "null", which the check below
        // treats like an empty remark and replaces with the placeholder line.
        String remark=userBean.getData().getRemark()+"";
        if(remark.contains("null")||remark.length()<=0){
            binding.mUserGq.setText("这个人很懒，他什么都没有写");
        }else{
            binding.mUserGq.setText(userBean.getData().getRemark() + "");
        }
        // Counts are converted to strings and passed through SysUtils.formatBigNum for display.
        binding.mUserFollow.setText(SysUtils.formatBigNum(userBean.getData().getFollowCount() + ""));
        binding.mUserFans.setText(SysUtils.formatBigNum(userBean.getData().getFansCount() + ""));
        binding.mUserLike.setText(SysUtils.formatBigNum(userBean.getData().getLikeCount() + ""));
        // Sets the same three button properties that the follow and unfollow callbacks set, so all
        // three places must stay in step.
        if (userBean.getData().isFollowFlag()) {
            binding.mUserBtnFollow.setBackgroundResource(R.drawable.ygz_back);
            binding.mUserBtnFollow.setText("已关注");
            // The value is ARGB: black with alpha 0x56, a translucent text colour for the followed
            // state.
            binding.mUserBtnFollow.setTextColor(Color.parseColor("#56000000"));
        } else {
            binding.mUserBtnFollow.setBackgroundResource(R.drawable.btn_back);
            binding.mUserBtnFollow.setText("关注");
            binding.mUserBtnFollow.setTextColor(Color.parseColor("#ffffff"));
        }

        if (userBean.getData().getIsVip() == 0) {
            binding.mUserVip.setVisibility(View.GONE);
        } else {
            binding.mUserVip.setVisibility(View.VISIBLE);
        }
        // Levels 1 to 5 map to badge images and 0 clears the image with resource id 0; any other
        // value leaves the previous image in place.
        if (userBean.getData().getCreatorLevelId() == 0) {
            binding.mUserLevel.setImageResource(0);
        } else if (userBean.getData().getCreatorLevelId() == 1) {
            binding.mUserLevel.setImageResource(R.mipmap.level_one);
        } else if (userBean.getData().getCreatorLevelId() == 2) {
            binding.mUserLevel.setImageResource(R.mipmap.level_two);
        } else if (userBean.getData().getCreatorLevelId() == 3) {
            binding.mUserLevel.setImageResource(R.mipmap.level_three);
        } else if (userBean.getData().getCreatorLevelId() == 4) {
            binding.mUserLevel.setImageResource(R.mipmap.level_four);
        } else if (userBean.getData().getCreatorLevelId() == 5) {
            binding.mUserLevel.setImageResource(R.mipmap.level_five);
        }
    }

    @Override
    public void showDataUserinfoError(ErrorBean errorBean) {

    }

    @Override
    public void showDataListOther(UserOtherBean data) {
        // recordCount is the total across all pages, and the checks below compare the accumulated
        // list size to it. For example, with 20 records the size goes 9, 18, then 20 on page 3,
        // where it equals the total and load-more is switched off.
        binding.mUserCounts.setText(data.getRecordCount() + "");
        binding.mUserRecy.stopLoadMore();
        binding.mUserRecy.stopRefresh();
        // The list is shown first; for an empty first page the branch below hides it again and
        // shows the empty view.
        binding.mUserNull.setVisibility(View.GONE);
        binding.mUserRecy.setVisibility(View.VISIBLE);
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(data.getData());
            if (arrayList.size() == data.getRecordCount()) {
                binding.mUserRecy.enableLoadDoneTip(true,104);
                binding.mUserRecy.enableLoadMore(false);
            } else {
                binding.mUserRecy.enableLoadMore(true);
            }
            if (arrayList.size() > 0) {
                binding.mUserNull.setVisibility(View.GONE);
                binding.mUserRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mUserNull.setVisibility(View.VISIBLE);
                binding.mUserRecy.setVisibility(View.GONE);
            }
        } else {
            // Later pages only append, and the empty view is left as page 1 set it.
            arrayList.addAll(data.getData());
            if (arrayList.size() == data.getRecordCount()) {
                binding.mUserRecy.enableLoadDoneTip(true,104);
                binding.mUserRecy.enableLoadMore(false);
            } else {
                binding.mUserRecy.enableLoadMore(true);
            }
        }
        // A single full refresh covers both the replace and append cases.
        useListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataListOtherError(ErrorBean errorBean) {
        // Both indicators are stopped and load-more is disabled, so scrolling does not request
        // more after a failure; a new pull refresh asks for page 1, and that response can enable
        // it again.
        binding.mUserRecy.stopLoadMore();
        binding.mUserRecy.stopRefresh();
        binding.mUserRecy.enableLoadMore(false);
    }

    @Override
    public void showfollow(FollowTFBean data) {

    }

    @Override
    public void showFollowError(ErrorBean errorBean) {

    }

    @Override
    public void showAddfollow(AddfollowBean data) {
        // The button changes as soon as the follow succeeds; the profile reload then brings fresh
        // counts and the server's follow flag.
        binding.mUserBtnFollow.setBackgroundResource(R.drawable.ygz_back);
        binding.mUserBtnFollow.setText("已关注");
        binding.mUserBtnFollow.setTextColor(Color.parseColor("#56000000"));
        userInfoPresenter.loadData(userId);
    }

    @Override
    public void showAddFollowError(ErrorBean errorBean) {

    }

    @Override
    public void showDeletefollow(DeletefollowBean data) {
        // Mirrors showAddfollow for the unfollowed state, then reloads the profile so the counts
        // update.
        binding.mUserBtnFollow.setBackgroundResource(R.drawable.btn_back);
        binding.mUserBtnFollow.setText("关注");
        binding.mUserBtnFollow.setTextColor(Color.parseColor("#ffffff"));
        userInfoPresenter.loadData(userId);
    }

    @Override
    public void showDeleteFollowError(ErrorBean errorBean) {

    }
}
