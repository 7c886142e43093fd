/*
 * Drives the profile tab from three presenters whose replies all write into the one view binding.
 * refresh() checks the login state and either requests the profile, the social counts, the unread
 * status and the first page of the current list, or resets every view to the guest state. The
 * liked and collected lists share mMineRecy, the page counter and the load-more switch. likeTab
 * decides which adapter is attached and which request loadPage sends, and each list reply is
 * dropped when the other tab is selected. refresh depends on the binding, presenters and adapters
 * that initPresenter and initView create.
 */
package com.dm.kkdm.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.user.FansActivity;
import com.dm.kkdm.activity.user.HistoryActivity;
import com.dm.kkdm.activity.user.MyselfActivity;
import com.dm.kkdm.activity.user.system.MessageActivity;
import com.dm.kkdm.activity.user.system.SettingActivity;
import com.dm.kkdm.activity.user.vip.MoneyActivity;
import com.dm.kkdm.activity.user.vip.VipActivity;
import com.dm.kkdm.activity.work.CzzTitleActivity;
import com.dm.kkdm.activity.work.MineWorkActivity;
import com.dm.kkdm.adapter.MyCollectAdapter;
import com.dm.kkdm.adapter.MyMineAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.CollectBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.LikeBean;
import com.dm.kkdm.bean.MessageReadBean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.bean.UserBean;
import com.dm.kkdm.bean.UserListBean;
import com.dm.kkdm.bean.UserOtherBean;
import com.dm.kkdm.databinding.FragmentMineBinding;
import com.dm.kkdm.databinding.LekePopwindowLayoutBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.mine.ISelfPresenter;
import com.dm.kkdm.presenter.mine.SelfPresenter;
import com.dm.kkdm.presenter.record.ILikePresenter;
import com.dm.kkdm.presenter.record.LikePresenter;
import com.dm.kkdm.presenter.user.IUserInfoPresenter;
import com.dm.kkdm.presenter.user.UserInfoPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XGridLayoutManager;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.LikeView;
import com.dm.kkdm.view.SelfView;
import com.dm.kkdm.view.UserInfoView;

import java.util.ArrayList;

/**
 * The "我的" tab: the profile header (from the self profile), the social counts and unread dot
 * (from the user details and message status), the liked and collected lists in mMineRecy, and the
 * entries to settings, history, messages, follows and fans, VIP, wallet, works and the creator
 * center. A guest (no real login, see SettingActivity's rule) sees the login button instead of
 * the profile and empty lists; every entry that needs an account opens LoginActivity. The tab is
 * refreshed whenever it is resumed or shown.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> implements SelfView, UserInfoView, LikeView, PullRecyclerView.OnRecyclerRefreshListener {

    /**
     * Taken from getBinding() in initPresenter and null until then, which is why
     * setUserVisibleHint checks it.
     */
    private FragmentMineBinding binding;
    private ISelfPresenter selfPresenter;
    private IUserInfoPresenter userInfoPresenter;
    private ILikePresenter likePresenter;

    /**
     * true while mMineRecy shows the liked episodes, false for the collected series.
     */
    private boolean likeTab = true;
    /**
     * Page number, starting at 1, of the list request last sent for the current tab. Both tabs
     * share it, so onPullRefresh resets it to 1 on each tab switch made while logged in.
     */
    private int page = 1;
    /**
     * Backing list handed to likeAdapter. showLikeData replaces it on page 1 and appends on later
     * pages, and refresh empties it for a guest.
     */
    private final ArrayList<LikeBean.DataBean> likeList = new ArrayList<>();
    private final ArrayList<CollectBean.DataBean> collectList = new ArrayList<>();
    /**
     * Both adapters are created once in initView around the lists above. showTab only swaps which
     * one mMineRecy shows, so each keeps its items while detached.
     */
    private MyMineAdapter likeAdapter;
    private MyCollectAdapter collectAdapter;
    /**
     * Likes received, shown again in the popup of mMineZan.
     */
    private String zanCounts = "0";

    @Override
    protected FragmentMineBinding setBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initPresenter() {
        // Each presenter is given this fragment as its view, so its replies come back through the
        // show callbacks below.
        binding = getBinding();
        selfPresenter = new SelfPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        likePresenter = new LikePresenter(this);
    }

    @Override
    protected void initView() {
        // This button is visible only in refresh's guest branch, so it is shown only to a guest.
        binding.mMineLjdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });

        // The avatar and the name share this handler. For a guest the name reads 登录/注册, and open()
        // sends the tap to LoginActivity instead of the profile.
        View.OnClickListener header = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_header_click, "header", "");
                open(MyselfActivity.class);
            }
        };
        binding.mMineIcon.setOnClickListener(header);
        binding.mMineName.setOnClickListener(header);

        binding.mMineSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_settings_entry_click, "settings", "");
                // Settings also serves guests (agreements, teen mode), so no login is needed.
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });

        binding.mMineHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_history_entry_click, "history", "");
                open(HistoryActivity.class);
            }
        });

        // likeTab is set before showTab so that the tab colours, the attached adapter and the
        // request all follow the new tab.
        binding.mMineLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_like_entry_click, "like", "");
                likeTab = true;
                showTab();
            }
        });

        binding.mMineCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_collection_entry_click, "collection", "");
                likeTab = false;
                showTab();
            }
        });

        binding.mMineMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(MessageActivity.class);
            }
        });

        // FansActivity opens on follows with type "2" and on fans with type "3".
        View.OnClickListener follow = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_social_data_click, "follow", "");
                openFans("2");
            }
        };
        binding.mMineFollow.setOnClickListener(follow);
        binding.mMineFollowCouns.setOnClickListener(follow);
        View.OnClickListener fans = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_social_data_click, "fans", "");
                openFans("3");
            }
        };
        binding.mMineFans.setOnClickListener(fans);
        binding.mMineFansCouns.setOnClickListener(fans);

        // The likes popup does not need an account. A guest sees "0", the value refresh's guest
        // branch stores.
        View.OnClickListener zan = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_social_data_click, "like", "");
                showZanWindow();
            }
        };
        binding.mMineZan.setOnClickListener(zan);
        binding.mMineLikeCouns.setOnClickListener(zan);

        binding.mMineVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_vip_entry_click, "vip", "");
                open(VipActivity.class);
            }
        });

        binding.mMineQb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.mine(getContext(), RetrofitUrl.profile_wallet_entry_click, "wallet", "");
                open(MoneyActivity.class);
            }
        });

        binding.mMineWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(MineWorkActivity.class);
            }
        });

        binding.mMineCreater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(CzzTitleActivity.class);
            }
        });

        // Three columns with twelve items per page, as loadPage asks for, make four full rows per
        // page.
        binding.mMineRecy.setOnRecyclerRefreshListener(this);
        binding.mMineRecy.setLayoutManager(new XGridLayoutManager(getContext(), 3));
        likeAdapter = new MyMineAdapter(getContext(), likeList);
        collectAdapter = new MyCollectAdapter(getContext(), collectList);
        // likeAdapter is attached first because likeTab starts as true.
        binding.mMineRecy.setAdapter(likeAdapter);
    }

    @Override
    protected void loadData() {
        // Only the page-view event is reported here. The tab's data is loaded by refresh on resume
        // or when the tab is shown.
        Eventreport.mine(getContext(), RetrofitUrl.profile_page_show, "", "");
    }

    /**
     * A real account: a stored token and the guest flag 0, the rule SettingActivity shows logout by.
     */
    private boolean isLogin() {
        return SysUtils.isToken() && PrefsUtil.getInstance().getUservisiable() == 0;
    }

    /**
     * A real account gets the requested screen. Anyone else, including a guest who holds a token,
     * is sent to LoginActivity.
     */
    private void open(Class<?> activity) {
        if (isLogin()) {
            startActivity(new Intent(getContext(), activity));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Uses the same login rule as open(), and also passes the list kind as the string extra
     * "type".
     */
    private void openFans(String type) {
        if (isLogin()) {
            Intent intent = new Intent(getContext(), FansActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Loads everything the tab shows for the current login state.
     */
    private void refresh() {
        // A real account gets four requests, and each reply fills its own part of the tab through
        // the callbacks below.
        if (isLogin()) {
            binding.mMineLjdl.setVisibility(View.GONE);
            binding.mMineIcon.setVisibility(View.VISIBLE);
            binding.mMineUserid.setVisibility(View.VISIBLE);
            binding.mMineGq.setVisibility(View.VISIBLE);
            selfPresenter.loadData();
            // Uses the user id already in PrefsUtil. showDataSelf overwrites that id with each
            // profile reply, so the id always comes from the latest stored profile.
            userInfoPresenter.loadData("" + PrefsUtil.getInstance().getUserId());
            userInfoPresenter.loadDataMessage();
            // Loaded directly rather than by autoRefresh, which an emptied (hidden) list would not
            // run.
            onPullRefresh();
        } else {
            // Resets everything a logged-in session wrote, from the texts and counts to both
            // lists, so after a logout no account data stays visible.
            binding.mMineLjdl.setVisibility(View.VISIBLE);
            binding.mMineIcon.setVisibility(View.GONE);
            binding.mMineUserid.setVisibility(View.GONE);
            binding.mMineGq.setVisibility(View.GONE);
            binding.mMineVipLevel.setVisibility(View.GONE);
            binding.mMineRead.setVisibility(View.GONE);
            binding.mMineName.setText("登录/注册");
            binding.mMineFollowCouns.setText("0");
            binding.mMineFansCouns.setText("0");
            binding.mMineLikeCouns.setText("0");
            zanCounts = "0";
            likeList.clear();
            collectList.clear();
            // Both adapters are notified because the detached one's list has changed too, and
            // showTab may attach that adapter later.
            likeAdapter.notifyDataSetChanged();
            collectAdapter.notifyDataSetChanged();
            // Hidden by hand here, because showEmpty runs only after a list reply and a guest
            // sends no list request.
            binding.mMineRecy.setVisibility(View.GONE);
            binding.mMineNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the chosen list tab and shows its list, reloading it from page 1.
     */
    private void showTab() {
        // The selected tab's label is black and the other is grey.
        binding.mMineLikeTxt.setTextColor(Color.parseColor(likeTab ? "#000000" : "#8B8B8B"));
        binding.mMineCollectTxt.setTextColor(Color.parseColor(likeTab ? "#8B8B8B" : "#000000"));
        // Until the reload replies, the newly attached adapter shows whatever its list held the
        // last time it was used.
        binding.mMineRecy.setAdapter(likeTab ? likeAdapter : collectAdapter);
        // A guest sends no request, so the list stays hidden behind the empty view that refresh
        // set.
        if (isLogin()) {
            onPullRefresh();
        }
    }

    @Override
    public void onPullRefresh() {
        // The list is cleared only when the page-1 reply arrives, so the old items stay on screen
        // while the request is in flight.
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request. Only a network failure on the liked list steps it
        // back, in showLikeDataNetwork.
        page++;
        loadPage();
    }

    private void loadPage() {
        if (likeTab) {
            // Both lists are requested twelve items at a time.
            likePresenter.loadDataLike(page, 12);
        } else {
            likePresenter.loadDataCollect(page, 12);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from LoginActivity or a logout in SettingActivity
        // redraws the tab for the new state.
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can run before the view exists, so the binding is checked first.
        if (isVisibleToUser && binding != null && likeAdapter != null) {
            // A non-null likeAdapter shows that initView has run, and refresh's guest branch needs
            // it for its notify calls.
            refresh();
        }
    }

    @Override
    public void showDataSelf(SelfBean bean) {
        // The header is filled straight from the reply. The three values stored below are read
        // back by refresh and others, e.g. the user id for the next user-info request.
        Glide.with(this).load(bean.getData().getHeadImg()).into(binding.mMineIcon);
        binding.mMineName.setText(bean.getData().getNickName() + "");
        binding.mMineUserid.setText("ID：" + bean.getData().getUserId());
        // An isVip of 0 hides the badge, and any other value shows it.
        binding.mMineVipLevel.setVisibility(bean.getData().getIsVip() == 0 ? View.GONE : View.VISIBLE);
        PrefsUtil.getInstance().setImg(bean.getData().getHeadImg() + "");
        PrefsUtil.getInstance().setNickname(bean.getData().getNickName() + "");
        PrefsUtil.getInstance().setUserId(bean.getData().getUserId());
    }

    @Override
    public void showDataSelfError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSelfUnNetwork() {

    }

    @Override
    public void showDataUserinfo(UserBean bean) {
        // Joining a null remark with the empty string gives the text "null", so the contains test
        // treats it as no remark, just like an empty one.
        String remark = bean.getData().getRemark() + "";
        if (remark.contains("null") || remark.length() <= 0) {
            binding.mMineGq.setText("这个人很懒，他什么都没有写");
        } else {
            binding.mMineGq.setText(remark);
        }
        // The counts are turned to text and passed through formatBigNum before display.
        binding.mMineFollowCouns.setText(SysUtils.formatBigNum(bean.getData().getFollowCount() + ""));
        binding.mMineFansCouns.setText(SysUtils.formatBigNum(bean.getData().getFansCount() + ""));
        // Kept in a field so that showZanWindow shows the same formatted value as the header.
        zanCounts = SysUtils.formatBigNum(bean.getData().getLikeCount() + "");
        binding.mMineLikeCouns.setText(zanCounts);
    }

    @Override
    public void showDataUserinfoError(ErrorBean errorBean) {

    }

    @Override
    public void showDataList(UserListBean bean) {

    }

    @Override
    public void showDataListError(ErrorBean errorBean) {

    }

    @Override
    public void showDataListOther(UserOtherBean bean) {

    }

    @Override
    public void showDataListOtherError(ErrorBean errorBean) {

    }

    @Override
    public void showDataMessage(MessageReadBean bean) {
        // The dot shows while any message is unread.
        binding.mMineRead.setVisibility(bean.getData().getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDataMessageError(ErrorBean errorBean) {

    }

    @Override
    public void showLikeData(LikeBean bean) {
        // The spinners stop before the tab check, so they also stop for a reply that arrives after
        // the user has switched tabs.
        binding.mMineRecy.stopRefresh();
        binding.mMineRecy.stopLoadMore();
        // A liked-list reply that arrives after switching to collections is dropped. Without this
        // check it would overwrite the page state the collections tab now uses.
        if (!likeTab) {
            return;
        }
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            likeList.clear();
        }
        likeList.addAll(bean.getData());
        // recordCount is the total on the server. With 24 records, page 1 leaves 12 held and
        // load-more stays on, and page 2 brings 24 held and turns it off.
        if (likeList.size() >= bean.getRecordCount()) {
            binding.mMineRecy.enableLoadMore(false);
        } else {
            binding.mMineRecy.enableLoadMore(true);
        }
        likeAdapter.notifyDataSetChanged();
        // An empty first page swaps the list for the empty view and reports the empty event once
        // per such reply.
        showEmpty(likeList.isEmpty());
        if (likeList.isEmpty()) {
            Eventreport.mine(getContext(), RetrofitUrl.like_empty_show, "", "");
        }
    }

    @Override
    public void showLikeDataError(ErrorBean errorBean) {
        binding.mMineRecy.stopRefresh();
        binding.mMineRecy.stopLoadMore();
        // Load-more is turned off after a server error, but a pull to refresh still reloads from
        // page 1.
        binding.mMineRecy.enableLoadMore(false);
    }

    @Override
    public void showLikeDataNetwork() {
        binding.mMineRecy.stopRefresh();
        binding.mMineRecy.stopLoadMore();
        // Stepping back means the next load-more asks again for the page that failed. Page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showCollectData(CollectBean bean) {
        binding.mMineRecy.stopRefresh();
        binding.mMineRecy.stopLoadMore();
        // This mirrors showLikeData for the collections tab, and drops the reply while the liked
        // list is selected.
        if (likeTab) {
            return;
        }
        if (page == 1) {
            collectList.clear();
        }
        collectList.addAll(bean.getData());
        // Uses the same rule as the liked list: load-more stays on only while fewer items are held
        // than recordCount.
        if (collectList.size() >= bean.getRecordCount()) {
            binding.mMineRecy.enableLoadMore(false);
        } else {
            binding.mMineRecy.enableLoadMore(true);
        }
        collectAdapter.notifyDataSetChanged();
        showEmpty(collectList.isEmpty());
        if (collectList.isEmpty()) {
            Eventreport.mine(getContext(), RetrofitUrl.collection_empty_show, "", "");
        }
    }

    @Override
    public void showCollectDataError(ErrorBean errorBean) {
        binding.mMineRecy.stopRefresh();
        binding.mMineRecy.stopLoadMore();
        binding.mMineRecy.enableLoadMore(false);
    }

    @Override
    public void showCollectDataNetwork() {
        binding.mMineRecy.stopRefresh();
        binding.mMineRecy.stopLoadMore();
    }

    /**
     * Exactly one of the empty view and the list is visible after each call.
     */
    private void showEmpty(boolean empty) {
        binding.mMineNull.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.mMineRecy.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * The likes-received popup: the count and a "got it" button that closes it.
     */
    private void showZanWindow() {
        // A new popup is inflated on every tap and shows zanCounts as it stands at that moment.
        LekePopwindowLayoutBinding zanBinding = LekePopwindowLayoutBinding.inflate(getLayoutInflater());
        zanBinding.mLikeZanCounts.setText(zanCounts);
        PopupWindow popupWindow = new PopupWindow(zanBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with focusable and outside-touchable lets a tap outside or the
        // back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        zanBinding.mLikeKonw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is centred over the fragment's root view.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}
