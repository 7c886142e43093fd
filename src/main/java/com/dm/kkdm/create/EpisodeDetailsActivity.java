/*
 * Shows the details of one series whose id arrives in the "seriesId" extra. loadData asks the
 * details presenter for it, and showDataDetails fills the cover, counts, tags, plot, episode strip
 * and collect state. It then starts the grid of the uploader's other series, which pages through
 * the user-info presenter nine items at a time. The page counter and backing list are shared
 * between the refresh callbacks and showDataListOther. The collect button goes through the
 * collection presenter, whose success callbacks flip isCollect. Each way out (play, close, back,
 * episode pick) sets result code 101 on the launching intent with a "type" extra before finishing.
 */
package com.dm.kkdm.create;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.adapter.SeriesAdapter;
import com.dm.kkdm.adapter.TagTwoAdapter;
import com.dm.kkdm.adapter.UserOtherAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.Collectionbean;
import com.dm.kkdm.bean.EpisoDetailsBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageReadBean;
import com.dm.kkdm.bean.UnCollectionbean;
import com.dm.kkdm.bean.UserBean;
import com.dm.kkdm.bean.UserListBean;
import com.dm.kkdm.bean.UserOtherBean;
import com.dm.kkdm.databinding.ActivityEpisodeDetailsBinding;
import com.dm.kkdm.popwindowutils.EpisoBottomDialogUtils;
import com.dm.kkdm.presenter.user.EpisoDetailsPresenter;
import com.dm.kkdm.presenter.user.IEpisoDetailsPresenter;
import com.dm.kkdm.presenter.user.IUserInfoPresenter;
import com.dm.kkdm.presenter.user.UserInfoPresenter;
import com.dm.kkdm.presenter.video.Collectionpresenter;
import com.dm.kkdm.presenter.video.ICollectionpresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XGridLayoutManager;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Collectionview;
import com.dm.kkdm.view.EpisoDetailsView;
import com.dm.kkdm.view.UserInfoView;

import java.util.ArrayList;
import java.util.List;

public class EpisodeDetailsActivity extends BaseActivity<ActivityEpisodeDetailsBinding> implements EpisoDetailsView, UserInfoView, PullRecyclerView.OnRecyclerRefreshListener, Collectionview {

    private ActivityEpisodeDetailsBinding binding;
    /**
     * Stays -1 until initView reads the extra, and is also -1 if the caller gave none; the value
     * is passed unchanged to the details and collection requests.
     */
    private long seriesId = -1;
    private IEpisoDetailsPresenter episoDetailsPresenter;

    private TagTwoAdapter tagAdapter;
    /**
     * Null until showDataDetails stores the response; the episode dialog is built from whatever
     * this holds when the button is tapped.
     */
    private EpisoDetailsBean bean;
    private SeriesAdapter seriesAdapter;

    /**
     * Uploader id as text, empty until showDataDetails sets it; every grid request sends this
     * value.
     */
    private String userId = "";
    /**
     * Read by showDataListOther to choose between replacing the grid list (page 1) and appending
     * to it (later pages).
     */
    private int page = 1;
    /**
     * Backing list for the uploader grid; the grid click handler indexes into it by adapter
     * position.
     */
    private ArrayList<UserOtherBean.DataBean> arrayList = new ArrayList<>();
    private UserOtherAdapter userOtherAdapter;
    private IUserInfoPresenter userInfoPresenter;
    private ICollectionpresenter collectionpresenter;
    /**
     * Starts from the details response, flips only in the collect success callbacks, and is
     * reported to the caller in the "collection" extra.
     */
    private boolean isCollect = false;

    @Override
    protected void initPresenter() {
        // Caches the binding in a field because initView and every callback go through it; each
        // presenter is given this activity as its view.
        binding = getBinding();
        episoDetailsPresenter = new EpisoDetailsPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        collectionpresenter = new Collectionpresenter(this);
    }

    @Override
    protected ActivityEpisodeDetailsBinding setBinding() {
        return ActivityEpisodeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the launching intent has no "seriesId" long extra.
        seriesId = getIntent().getLongExtra("seriesId", -1);
        // Tags and episodes share a horizontal linear layout; their adapters are only set once
        // showDataDetails has data.
        LinearLayoutManager tagManager = new LinearLayoutManager(this);
        tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mDetailsTagRecy.setLayoutManager(tagManager);
        LinearLayoutManager listManager = new LinearLayoutManager(this);
        listManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mDetailsListRecy.setLayoutManager(listManager);
        binding.mDetailsUserSeriesRecy.setOnRecyclerRefreshListener(this);
        // The uploader's other series are laid out three per row.
        binding.mDetailsUserSeriesRecy.setLayoutManager(new XGridLayoutManager(this, 3));
        userOtherAdapter = new UserOtherAdapter(this, arrayList);
        binding.mDetailsUserSeriesRecy.setAdapter(userOtherAdapter);
        // Tapping a grid item starts a new VideoPlayActivity for that series with type "other",
        // rather than returning a result to the caller.
        userOtherAdapter.setOtherClick(new UserOtherAdapter.OtherClick() {
            @Override
            public void OtherClick(int pos) {
                Intent intent = new Intent(EpisodeDetailsActivity.this, VideoPlayActivity.class);
                intent.putExtra("seriesId", arrayList.get(pos).getSeriesId());
                intent.putExtra("type", "other");
                startActivity(intent);
            }
        });

        binding.mDetailsEpCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EpisoBottomDialogUtils bottomDialogUtils = new EpisoBottomDialogUtils(EpisodeDetailsActivity.this, bean);
                bottomDialogUtils.show(getSupportFragmentManager(), "CustomBottomSheet");
                bottomDialogUtils.setVideoNotifyListener(new EpisoBottomDialogUtils.VideoNotifyListener() {
                    @Override
                    public void onNotify(int pos, List<EpisoDetailsBean.DataBean.EpisodesBean> list) {
                        // Reuses the launching intent as result data, so its original extras such
                        // as "seriesId" go back together with the new ones.
                        Intent intent = getIntent();
                        bean.getData().getEpisodes();
                        intent.putExtra("type", "zx");
                        // "position" carries the picked episode's id, not its index in the list.
                        intent.putExtra("position", list.get(pos).getId());
                        intent.putExtra("collection", isCollect);
                        setResult(101, intent);
                        finish();
                    }
                });
            }
        });

        binding.mDetailsSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCollect is not changed here; it changes only when the presenter reports
                // success, so a failed request leaves the button as it was.
                if (isCollect) {
                    collectionpresenter.loadDataFalse(seriesId, -1);
                } else {
                    collectionpresenter.loadDataTrue(seriesId, -1);
                }
            }
        });
        // Play and close both return type "back"; the caller tells them apart from an episode pick
        // only by the "type" extra.
        binding.mDetailsPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("type", "back");
                intent.putExtra("collection", isCollect);
                setResult(101, intent);
                finish();
            }
        });

        binding.mDetailsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("type", "back");
                intent.putExtra("collection", isCollect);
                setResult(101, intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        episoDetailsPresenter.loadData(seriesId);
    }

    @Override
    public void showDataDetails(EpisoDetailsBean episoDetailsBean) {
        // Concatenating with an empty string turns the numeric uploader id into text, for example
        // 42 becomes "42".
        userId = episoDetailsBean.getData().getUpUserId() + "";
        this.bean = episoDetailsBean;
        Glide.with(this).load(episoDetailsBean.getData().getVerticalCoverUrl()).into(binding.mDetailsImg);
        binding.mDetailsName.setText(episoDetailsBean.getData().getName() + "");

        // A finished series shows "已完结"; otherwise the label embeds the latest episode count, for
        // example 12 gives "连载中·已更12集".
        if (episoDetailsBean.getData().isUpdateStatus()) {
            binding.mDetailsStatus.setText("已完结");
        } else {
            binding.mDetailsStatus.setText("连载中·已更" + episoDetailsBean.getData().getSeriesEpisodeNumNew() + "集");
        }

        binding.mDetailsDate.setText(episoDetailsBean.getData().getUpdateMsg() + "");

        // Each count is turned into a string first because formatBigNum takes text.
        binding.mDetailsLike.setText(SysUtils.formatBigNum("" + episoDetailsBean.getData().getLikeCount()));
        binding.mDetailsCollection.setText(SysUtils.formatBigNum("" + episoDetailsBean.getData().getCollectCount()));
        binding.mDetailsPl.setText(SysUtils.formatBigNum("" + episoDetailsBean.getData().getCommentCount()));

        Glide.with(this).load(episoDetailsBean.getData().getUpHeadImg()).into(binding.mDetailsIcon);
        binding.mDetailsUsername.setText(episoDetailsBean.getData().getUpUserName() + "");

        // A null tag list becomes the text "null" through concatenation, so it hides the tag row;
        // any list whose text contains "null" is hidden too.
        String list = episoDetailsBean.getData().getTagList() + "";
        if (list.contains("null") || list.length() <= 0) {
            binding.mDetailsTagRecy.setVisibility(View.GONE);
        } else {
            binding.mDetailsTagRecy.setVisibility(View.VISIBLE);
            tagAdapter = new TagTwoAdapter(episoDetailsBean.getData().getTagList(), this);
            binding.mDetailsTagRecy.setAdapter(tagAdapter);
        }

        // The plot uses the expandable text view with both expand and collapse enabled.
        binding.mDetailsDesc.setContent(episoDetailsBean.getData().getPlot() + "");
        binding.mDetailsDesc.setNeedExpend(true);
        binding.mDetailsDesc.setNeedContract(true);
        binding.mDetailsDesc.setNeedAlwaysShowRight(true);

        seriesAdapter = new SeriesAdapter(episoDetailsBean.getData().getEpisodes(), this, 1);
        binding.mDetailsListRecy.setAdapter(seriesAdapter);
        // Picking an episode from the strip returns type "zx" and the episode id, but unlike the
        // dialog path it adds no "collection" extra.
        seriesAdapter.setSeriesClick(new SeriesAdapter.SeriesClick() {
            @Override
            public void SeriesClick(int pos) {
                Intent intent = getIntent();
                intent.putExtra("type", "zx");
                intent.putExtra("position", episoDetailsBean.getData().getEpisodes().get(pos).getId());
                setResult(101, intent);
                finish();
            }
        });

        // The icon and label come from the same flag, so the button state matches isCollect.
        isCollect = episoDetailsBean.getData().isIsCollected();
        if (episoDetailsBean.getData().isIsCollected()) {
            binding.mDeyailsCollectionImg.setImageResource(R.mipmap.c_cs_f);
            binding.mDeyailsCollectionTxt.setText("已收藏");
        } else {
            binding.mDeyailsCollectionImg.setImageResource(R.mipmap.c_sc);
            binding.mDeyailsCollectionTxt.setText("收藏");
        }
        // Runs last, after userId is assigned above, so the grid's requests ask for this
        // uploader's series.
        binding.mDetailsUserSeriesRecy.autoRefresh();
    }

    @Override
    public void showDataDetailsError(ErrorBean errorBean) {

    }

    /**
     * These user-info callbacks do nothing on this screen; only showDataListOther and its error
     * callback are used.
     */
    @Override
    public void showDataUserinfo(UserBean bean) {

    }

    @Override
    public void showDataUserinfoError(ErrorBean bean) {

    }

    @Override
    public void showDataList(UserListBean bean) {

    }

    @Override
    public void showDataListError(ErrorBean bean) {

    }

    @Override
    public void showDataMessage(MessageReadBean bean) {

    }

    @Override
    public void showDataMessageError(ErrorBean msg) {

    }

    /**
     * Both indicators are stopped because either a pull refresh or a load more may have led here.
     */
    @Override
    public void showDataListOther(UserOtherBean bean) {
        binding.mDetailsUserSeriesRecy.stopLoadMore();
        binding.mDetailsUserSeriesRecy.stopRefresh();
        binding.mUserNull.setVisibility(View.GONE);
        binding.mDetailsUserSeriesRecy.setVisibility(View.VISIBLE);
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(bean.getData());
            // Loading stops when the list size equals the record count, for example 20 records at
            // nine per page give sizes 9, 18 and 20, so load more is switched off after the third
            // page.
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mDetailsUserSeriesRecy.enableLoadDoneTip(true, 104);
                binding.mDetailsUserSeriesRecy.enableLoadMore(false);
            } else {
                binding.mDetailsUserSeriesRecy.enableLoadMore(true);
            }
            // The empty view is only chosen on page 1; appended pages never change it.
            if (arrayList.size() > 0) {
                binding.mUserNull.setVisibility(View.GONE);
                binding.mDetailsUserSeriesRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mUserNull.setVisibility(View.VISIBLE);
                binding.mDetailsUserSeriesRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(bean.getData());
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mDetailsUserSeriesRecy.enableLoadDoneTip(true, 104);
                binding.mDetailsUserSeriesRecy.enableLoadMore(false);
            } else {
                binding.mDetailsUserSeriesRecy.enableLoadMore(true);
            }
        }
        userOtherAdapter.notifyDataSetChanged();
    }

    /**
     * Load more stays off after a failure until a later successful response turns it back on.
     */
    @Override
    public void showDataListOtherError(ErrorBean error) {
        binding.mDetailsUserSeriesRecy.stopLoadMore();
        binding.mDetailsUserSeriesRecy.stopRefresh();
        binding.mDetailsUserSeriesRecy.enableLoadMore(false);
    }

    @Override
    public void onPullRefresh() {
        // A pull refresh always restarts at page 1 with nine items per page.
        page = 1;
        userInfoPresenter.loadDataOther(userId, 1, 9);
    }

    @Override
    public void onLoadMore() {
        // The page goes up before the request, so showDataListOther sees a page above 1 and
        // appends.
        page += 1;
        userInfoPresenter.loadDataOther(userId, page, 9);
    }

    /**
     * The collect success callbacks update the flag, icon and label together.
     */
    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {
        isCollect = true;
        binding.mDeyailsCollectionImg.setImageResource(R.mipmap.c_cs_f);
        binding.mDeyailsCollectionTxt.setText("已收藏");
    }

    @Override
    public void showDataCollectFalse(UnCollectionbean collectionbean) {
        isCollect = false;
        binding.mDeyailsCollectionImg.setImageResource(R.mipmap.c_sc);
        binding.mDeyailsCollectionTxt.setText("收藏");
    }

    /**
     * Failed collect and uncollect requests are ignored, so isCollect keeps its previous value.
     */
    @Override
    public void showDataCollectTrueError(ErrorBean bean) {

    }

    @Override
    public void showDataCollectFalseError(ErrorBean bean) {

    }

    @Override
    public void onBackPressed() {
        // Going back reports type "back" and the current collect state before the default back
        // handling finishes the screen.
        Intent intent = getIntent();
        intent.putExtra("type", "back");
        intent.putExtra("collection", isCollect);
        setResult(101, intent);
        super.onBackPressed();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_episode_details;
    }

}
