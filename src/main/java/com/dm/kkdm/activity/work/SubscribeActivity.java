/*
 * Runs a reservation screen with two top-level tabs. One is a two-column grid of new titles that
 * can be reserved or cancelled; the other is a "mine" view split into an online (ysx) and a
 * not-yet-online (wsx) sub-tab, each a paged PullRecyclerView. User actions call SubPresenter,
 * which is built with this activity as its SubView, and results come back through the show*
 * callbacks, which replace or extend the backing lists and then notify the adapters. Three page
 * counters, one per list, decide whether a response replaces the list (page 1) or is appended to
 * it. ysType records which mine sub-tab the edit, select-all, finish and delete controls act on.
 * Edit mode sets per-item flags and disables pull and paging; finish, cancel and a successful
 * delete each restore the header and turn both gestures back on.
 */
package com.dm.kkdm.activity.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.adapter.SubAdapter;
import com.dm.kkdm.adapter.WsxAdapter;
import com.dm.kkdm.adapter.YsxAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SubAddBean;
import com.dm.kkdm.bean.SubBean;
import com.dm.kkdm.bean.SubDeleteBean;
import com.dm.kkdm.bean.WsxBean;
import com.dm.kkdm.bean.YsxBean;
import com.dm.kkdm.databinding.ActivitySubscribeBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.SubDeletePopwindowUtils;
import com.dm.kkdm.popwindowutils.SubpopwindowUtils;
import com.dm.kkdm.presenter.sub.ISubPresenter;
import com.dm.kkdm.presenter.sub.SubPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.utils.DailyExecutorTwo;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SubView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements SubView so presenter results arrive in the show* methods, and
 * EasyPermissions.PermissionCallbacks so the outcome of the notification permission request made
 * in getPermission comes back here.
 */
public class SubscribeActivity extends BaseActivity<ActivitySubscribeBinding> implements SubView, EasyPermissions.PermissionCallbacks {
    /**
     * Cached from getBinding() in initPresenter; every listener and callback below reaches its
     * views through this field.
     */
    private ActivitySubscribeBinding binding;
    private SubAdapter subAdapter;
    /**
     * Page counter for the new-titles grid: when it is 1, the next showDataSub replaces
     * sub_arrayList; any larger value appends to it.
     */
    private int newPage = 1;
    /**
     * Page counter for the online list; showDataYsx reads it to choose between replacing and
     * appending.
     */
    private int ysxPage = 1;
    /**
     * Page counter for the not-yet-online list, read the same way by showDataWsx.
     */
    private int wsxPage = 1;
    // 1 = online tab selected, 2 = upcoming tab selected
    private int ysType = 1;
    /**
     * Built in initPresenter with this activity as the view; every network load, add and delete on
     * this screen goes through it.
     */
    private ISubPresenter subPresenter;
    /**
     * Rows of the new-titles grid, passed to SubAdapter; the click callback indexes it with the
     * adapter position it receives.
     */
    private ArrayList<SubBean.DataBean> sub_arrayList = new ArrayList<>();
    /**
     * Rows of the online list; each row carries the editor and check flags that edit mode and
     * delete rely on.
     */
    private ArrayList<YsxBean.DataBean> ysx_arrayList = new ArrayList<>();
    /**
     * Groups of the not-yet-online list; the check and visiable flags live on each group's series
     * entries, not on the group itself.
     */
    private ArrayList<WsxBean.DataBean> wsx_arrayList = new ArrayList<>();
    /**
     * Scratch list used only by showDataWsxCounts to total the series; because it is separate from
     * wsx_arrayList, the count request never replaces the rows on screen.
     */
    private ArrayList<WsxBean.DataBean> arrayList = new ArrayList<>();
    /**
     * Runtime permission asked for in getPermission; only the branch for API 33 and later requests
     * it.
     */
    private String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
    private YsxAdapter ysxAdapter;
    private WsxAdapter wsxAdapter;

    @Override
    protected void initPresenter() {
        // initView and loadData both read this.binding, so it has to be assigned here before they
        // run.
        this.binding = getBinding();
        // Passing this as the SubView routes every response back into the show* callbacks of this
        // activity.
        this.subPresenter = new SubPresenter(this);
    }

    @Override
    protected ActivitySubscribeBinding setBinding() {
        return ActivitySubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void loadData() {
        // The "" + prefix turns a missing extra into the text "null", which contains no "1", so
        // the new-titles tab opens. Any extra containing a 1, such as "1" or "21", opens the mine
        // tab instead.
        if (("" + getIntent().getStringExtra("type")).contains("1")) {
            this.binding.mSubBj.setVisibility(View.VISIBLE);
            this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
            this.binding.mSubNewsTxt.setTextColor(Color.parseColor("#999999"));
            this.binding.mSubMineTxt.setTextColor(Color.parseColor("#000000"));
            this.binding.mSubSm.setVisibility(View.GONE);
            // Restores whichever mine sub-tab ysType last recorded; on a fresh start that is 1,
            // the online list.
            if (this.ysType == 1) {
                this.binding.mSubRecyYsx.setVisibility(View.VISIBLE);
                this.binding.mSubRecyWsx.setVisibility(View.GONE);
                this.binding.mSubYsx.setBackgroundResource(R.drawable.rank_back);
                this.binding.mSubYsx.setTextColor(Color.parseColor("#07B3AC"));
                this.binding.mSubWsx.setBackgroundResource(0);
                this.binding.mSubWsx.setTextColor(Color.parseColor("#000000"));
                // Asks the online list to refresh; its onPullRefresh, registered in initView,
                // resets ysxPage to 1 and loads the first page.
                this.binding.mSubRecyYsx.autoRefresh();
            } else {
                this.binding.mSubRecyYsx.setVisibility(View.GONE);
                this.binding.mSubRecyWsx.setVisibility(View.VISIBLE);
                this.binding.mSubWsx.setBackgroundResource(R.drawable.rank_back);
                this.binding.mSubWsx.setTextColor(Color.parseColor("#07B3AC"));
                this.binding.mSubYsx.setBackgroundResource(0);
                this.binding.mSubYsx.setTextColor(Color.parseColor("#000000"));
                this.binding.mSubRecyWsx.autoRefresh();
            }
            this.binding.mSubMineNull.setVisibility(View.GONE);
            this.binding.mSubNewsNull.setVisibility(View.GONE);
            // Both counts are requested whichever sub-tab is shown, so both tab labels display
            // totals; each call asks for page 1 with size 10.
            this.subPresenter.loadDataWsxCunts(1, 10);
            this.subPresenter.loadDataYsxCouns(1, 10);
            return;
        }
        // Any other type opens the new-titles tab; the refresh layout's autoRefresh fires the
        // onRefresh listener, which loads page 1.
        this.binding.mSubSm.autoRefresh();
    }

    @Override
    protected void initView() {
        // Page-show event, sent once when the views are set up.
        Eventreport.sub(this, RetrofitUrl.reservation_new_page_show, "", "", "", "", "", "", "", "", "", "");
        this.binding.mSubClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscribeActivity.this.finish();
            }
        });
        // Switches to the new-titles tab by hiding every mine-tab view, including both empty-state
        // views, before refreshing the grid.
        this.binding.mSubNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscribeActivity.this.binding.mSubBj.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubNewsTxt.setTextColor(Color.parseColor("#000000"));
                SubscribeActivity.this.binding.mSubMineTxt.setTextColor(Color.parseColor("#999999"));
                SubscribeActivity.this.binding.mSubSm.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubRecyWsx.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubRecyYsx.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubMineNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubNewsNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubSm.autoRefresh();
            }
        });
        // Repeats the mine branch of loadData, so a tab switch and an intent with type "1" produce
        // the same layout and the same two count requests.
        this.binding.mSubMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_my_page_show, "", "", "", "", "", "", "", "", "", "");
                SubscribeActivity.this.binding.mSubBj.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubNewsTxt.setTextColor(Color.parseColor("#999999"));
                SubscribeActivity.this.binding.mSubMineTxt.setTextColor(Color.parseColor("#000000"));
                SubscribeActivity.this.binding.mSubSm.setVisibility(View.GONE);
                if (SubscribeActivity.this.ysType == 1) {
                    SubscribeActivity.this.binding.mSubRecyYsx.setVisibility(View.VISIBLE);
                    SubscribeActivity.this.binding.mSubRecyWsx.setVisibility(View.GONE);
                    SubscribeActivity.this.binding.mSubYsx.setBackgroundResource(R.drawable.rank_back);
                    SubscribeActivity.this.binding.mSubYsx.setTextColor(Color.parseColor("#07B3AC"));
                    SubscribeActivity.this.binding.mSubWsx.setBackgroundResource(0);
                    SubscribeActivity.this.binding.mSubWsx.setTextColor(Color.parseColor("#000000"));
                    SubscribeActivity.this.binding.mSubRecyYsx.autoRefresh();
                } else {
                    SubscribeActivity.this.binding.mSubRecyYsx.setVisibility(View.GONE);
                    SubscribeActivity.this.binding.mSubRecyWsx.setVisibility(View.VISIBLE);
                    SubscribeActivity.this.binding.mSubWsx.setBackgroundResource(R.drawable.rank_back);
                    SubscribeActivity.this.binding.mSubWsx.setTextColor(Color.parseColor("#07B3AC"));
                    SubscribeActivity.this.binding.mSubYsx.setBackgroundResource(0);
                    SubscribeActivity.this.binding.mSubYsx.setTextColor(Color.parseColor("#000000"));
                    SubscribeActivity.this.binding.mSubRecyWsx.autoRefresh();
                }
                SubscribeActivity.this.binding.mSubMineNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubNewsNull.setVisibility(View.GONE);
                SubscribeActivity.this.subPresenter.loadDataYsxCouns(1, 10);
                SubscribeActivity.this.subPresenter.loadDataWsxCunts(1, 10);
            }
        });
        // ysType is set before the refresh so that later edit, select-all and delete taps act on
        // the online list.
        this.binding.mSubYsx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_my_tab_click, "已上线", "", "", "", "", "", "", "", "", "");
                SubscribeActivity.this.ysType = 1;
                SubscribeActivity.this.binding.mSubYsx.setBackgroundResource(R.drawable.rank_back);
                SubscribeActivity.this.binding.mSubYsx.setTextColor(Color.parseColor("#07B3AC"));
                SubscribeActivity.this.binding.mSubWsx.setBackgroundResource(0);
                SubscribeActivity.this.binding.mSubWsx.setTextColor(Color.parseColor("#000000"));
                SubscribeActivity.this.binding.mSubRecyYsx.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubRecyWsx.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubNewsNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubMineNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubRecyYsx.autoRefresh();
            }
        });
        // Same as the online sub-tab handler with the roles swapped; ysType 2 sends later edit and
        // delete actions to wsx_arrayList.
        this.binding.mSubWsx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscribeActivity.this.ysType = 2;
                Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_my_tab_click, "未上线", "", "", "", "", "", "", "", "", "");
                SubscribeActivity.this.binding.mSubYsx.setBackgroundResource(0);
                SubscribeActivity.this.binding.mSubYsx.setTextColor(Color.parseColor("#000000"));
                SubscribeActivity.this.binding.mSubWsx.setBackgroundResource(R.drawable.rank_back);
                SubscribeActivity.this.binding.mSubWsx.setTextColor(Color.parseColor("#07B3AC"));
                SubscribeActivity.this.binding.mSubRecyYsx.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubRecyWsx.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubNewsNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubMineNull.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubRecyWsx.autoRefresh();
            }
        });
        this.binding.mSubSm.setRefreshHeader(this.binding.mSubHeader);
        this.binding.mSubSm.setRefreshFooter(this.binding.mSubFooter);
        // SmartRefreshLayout calls this on a pull and also on each autoRefresh() call made
        // elsewhere in the file.
        this.binding.mSubSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showDataSub clear the grid instead of appending to it.
                SubscribeActivity.this.newPage = 1;
                SubscribeActivity.this.subPresenter.loadDataSub(SubscribeActivity.this.newPage, 10);
                // The indicator is closed as soon as the request is sent; showDataSub does not
                // touch it.
                SubscribeActivity.this.binding.mSubSm.finishRefresh(true);
            }
        });
        this.binding.mSubSm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request, so the response is appended as
                // page newPage.
                SubscribeActivity.this.newPage++;
                SubscribeActivity.this.subPresenter.loadDataSub(SubscribeActivity.this.newPage, 10);
                SubscribeActivity.this.binding.mSubSm.finishLoadMore(true);
            }
        });
        // Two columns of uneven height for the new-titles grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.binding.mSubNewsRecy.setLayoutManager(staggeredGridLayoutManager);
        this.subAdapter = new SubAdapter(this, this.sub_arrayList);
        this.binding.mSubNewsRecy.setAdapter(this.subAdapter);
        this.subAdapter.setSubClick(new SubAdapter.SubClick() {
            @Override
            public void SubClick(int i, TextView textView) {
                // Both reserving and cancelling need a login token; without one the tap opens
                // LoginActivity.
                if (SysUtils.isToken()) {
                    // Status 0 is handled as not reserved and leads to adding a reservation; any
                    // other value leads to cancelling it.
                    if (SubscribeActivity.this.sub_arrayList.get(i).getReservationStatus() == 0) {
                        Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_add_click, "", "" + SubscribeActivity.this.sub_arrayList.get(i).getId(), "" + SubscribeActivity.this.sub_arrayList.get(i).getName(), "" + i, "", "", "", "", "", "");
                        SubscribeActivity.this.subPresenter.addSub(SubscribeActivity.this.sub_arrayList.get(i).getId());
                        // The row shows the new state before the server answers; showDataAdd later
                        // reloads the whole grid from page 1.
                        SubscribeActivity.this.sub_arrayList.get(i).setReservationStatus(1);
                        SubscribeActivity.this.subAdapter.notifyDataSetChanged();
                        // With notifications allowed, the tap ends with the success toast, which
                        // says the user will be notified when the title goes online.
                        if (NotificationManagerCompat.from(SubscribeActivity.this).areNotificationsEnabled()) {
                            SysUtils.Toast(SubscribeActivity.this, "预约成功，上线会通知你");
                            return;
                        }
                        // With notifications off, the prompt popup appears only when
                        // DailyExecutorTwo.canExecute() returns true; otherwise the success toast
                        // is shown instead.
                        DailyExecutorTwo dailyExecutorTwo = new DailyExecutorTwo(SubscribeActivity.this);
                        if (dailyExecutorTwo.canExecute()) {
                            SubpopwindowUtils.showPopupWindow(SubscribeActivity.this, new SubpopwindowUtils.OnCloseCompleteListener() {
                                @Override
                                public void onCloseComplete() {
                                    // POST_NOTIFICATIONS is a runtime permission only from API 33,
                                    // so older versions send the user to the app's notification
                                    // settings.
                                    if (Build.VERSION.SDK_INT < 33) {
                                        BaseActivity.startAppNotifySetting(SubscribeActivity.this);
                                    } else {
                                        SubscribeActivity.this.getPermission();
                                    }
                                }
                            });
                            return;
                        } else {
                            SysUtils.Toast(SubscribeActivity.this, "预约成功，上线会通知你");
                            return;
                        }
                    }
                    Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_cancel_click, "", "" + SubscribeActivity.this.sub_arrayList.get(i).getId(), "" + SubscribeActivity.this.sub_arrayList.get(i).getName(), "" + i, "", "", "", "", "", "");
                    // deleteSub takes a list of IDs; here it holds the single ID of the tapped
                    // row, widened to Long.
                    ArrayList<Long> arrayList = new ArrayList<>();
                    arrayList.clear();
                    arrayList.add(Long.valueOf(SubscribeActivity.this.sub_arrayList.get(i).getId()));
                    SubscribeActivity.this.subPresenter.deleteSub(arrayList);
                    // As with adding, the row flips back before the server replies; showDataDelete
                    // does nothing, so the grid is not reloaded after a cancel.
                    SubscribeActivity.this.sub_arrayList.get(i).setReservationStatus(0);
                    SubscribeActivity.this.subAdapter.notifyDataSetChanged();
                    SysUtils.Toast(SubscribeActivity.this, "取消预约");
                    return;
                }
                SubscribeActivity.this.startActivity(new Intent(SubscribeActivity.this, LoginActivity.class));
            }
        });
        // Enters edit mode for the sub-tab recorded in ysType. With an empty list it only shows a
        // toast and leaves the header as it is.
        this.binding.mSubBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SubscribeActivity.this.ysType == 1) {
                    Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_edit_click, "已上线", "", "", "", "", "", "", "", "", "");
                    if (SubscribeActivity.this.ysx_arrayList.size() > 0) {
                        // Pull and paging are switched off so that no refresh or page load
                        // replaces the rows while items are being checked.
                        SubscribeActivity.this.binding.mSubRecyYsx.enablePullRefresh(false);
                        SubscribeActivity.this.binding.mSubRecyYsx.enableLoadMore(false);
                        SubscribeActivity.this.binding.mSubEditor.setVisibility(View.VISIBLE);
                        SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.GONE);
                        SubscribeActivity.this.binding.mSubBar.setVisibility(View.GONE);
                        SubscribeActivity.this.binding.mSubDelete.setVisibility(View.VISIBLE);
                        // The text of this label is itself the select-all state: the select-all
                        // handler compares it with "全选" to decide which way to toggle.
                        SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                        for (int i = 0; i < SubscribeActivity.this.ysx_arrayList.size(); i++) {
                            // The editor flag on each online row is what the adapter uses for edit
                            // mode; the wsx branch sets visiable on every series entry instead.
                            SubscribeActivity.this.ysx_arrayList.get(i).setEditor(true);
                        }
                        if (SubscribeActivity.this.ysxAdapter != null) {
                            SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                        }
                    } else {
                        SysUtils.Toast(SubscribeActivity.this, "暂无数据");
                    }
                } else {
                    Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_edit_click, "未上线", "", "", "", "", "", "", "", "", "");
                    if (SubscribeActivity.this.wsx_arrayList.size() > 0) {
                        SubscribeActivity.this.binding.mSubRecyWsx.enablePullRefresh(false);
                        SubscribeActivity.this.binding.mSubRecyWsx.enableLoadMore(false);
                        SubscribeActivity.this.binding.mSubEditor.setVisibility(View.VISIBLE);
                        SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.GONE);
                        SubscribeActivity.this.binding.mSubBar.setVisibility(View.GONE);
                        SubscribeActivity.this.binding.mSubDelete.setVisibility(View.VISIBLE);
                        SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                        for (int group = 0; group < SubscribeActivity.this.wsx_arrayList.size(); group++) {
                            for (int series = 0; series < SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().size(); series++) {
                                SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setVisiable(true);
                            }
                        }
                        if (SubscribeActivity.this.wsxAdapter != null) {
                            SubscribeActivity.this.wsxAdapter.notifyDataSetChanged();
                        }
                    } else {
                        SysUtils.Toast(SubscribeActivity.this, "暂无数据");
                    }
                }
                // Sent after either branch, including the case where the list was empty and only
                // the toast was shown.
                Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_edit_page_show, "", "", "", "", "", "", "", "", "", "");
            }
        });
        this.binding.mSubAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SubscribeActivity.this.ysType == 1) {
                    Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_select_all_click, "已上线", "", "", "", "", "", "", "", "", "");
                    // "全选" (select all) means the next tap checks every item and switches the
                    // label to "取消全选" (deselect all); any other text clears every check.
                    if (SubscribeActivity.this.binding.mSubAllCheck.getText().toString().equals("全选")) {
                        for (int i = 0; i < SubscribeActivity.this.ysx_arrayList.size(); i++) {
                            SubscribeActivity.this.ysx_arrayList.get(i).setCheck(true);
                        }
                        SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                        SubscribeActivity.this.binding.mSubAllCheck.setText("取消全选");
                    } else {
                        for (int i = 0; i < SubscribeActivity.this.ysx_arrayList.size(); i++) {
                            SubscribeActivity.this.ysx_arrayList.get(i).setCheck(false);
                        }
                        SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                        SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                    }
                } else {
                    Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_select_all_click, "未上线", "", "", "", "", "", "", "", "", "");
                    if (SubscribeActivity.this.binding.mSubAllCheck.getText().toString().equals("全选")) {
                        // For the not-yet-online list, selection works per series entry inside
                        // each group, so both nested levels are walked.
                        for (int group = 0; group < SubscribeActivity.this.wsx_arrayList.size(); group++) {
                            for (int series = 0; series < SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().size(); series++) {
                                SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setCheck(true);
                            }
                        }
                        SubscribeActivity.this.wsxAdapter.notifyDataSetChanged();
                        SubscribeActivity.this.binding.mSubAllCheck.setText("取消全选");
                    } else {
                        for (int group = 0; group < SubscribeActivity.this.wsx_arrayList.size(); group++) {
                            for (int series = 0; series < SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().size(); series++) {
                                SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setCheck(false);
                            }
                        }
                        SubscribeActivity.this.wsxAdapter.notifyDataSetChanged();
                        SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                    }
                }
            }
        });
        // Leaves edit mode without deleting anything: clears every check and edit flag, turns pull
        // and paging back on, and restores the header bar.
        this.binding.mSubAllFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SubscribeActivity.this.ysType == 1) {
                    for (int i = 0; i < SubscribeActivity.this.ysx_arrayList.size(); i++) {
                        SubscribeActivity.this.ysx_arrayList.get(i).setCheck(false);
                        SubscribeActivity.this.ysx_arrayList.get(i).setEditor(false);
                    }
                    SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                    SubscribeActivity.this.binding.mSubRecyYsx.enableLoadMore(true);
                    SubscribeActivity.this.binding.mSubRecyYsx.enablePullRefresh(true);
                    SubscribeActivity.this.binding.mSubBj.setVisibility(View.VISIBLE);
                    SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
                    SubscribeActivity.this.binding.mSubEditor.setVisibility(View.GONE);
                    SubscribeActivity.this.binding.mSubBar.setVisibility(View.VISIBLE);
                    SubscribeActivity.this.binding.mSubDelete.setVisibility(View.GONE);
                    return;
                }
                // Reached only when ysType is not 1, so it resets the series flags of the
                // not-yet-online list.
                for (int group = 0; group < SubscribeActivity.this.wsx_arrayList.size(); group++) {
                    for (int series = 0; series < SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().size(); series++) {
                        SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setCheck(false);
                        SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setVisiable(false);
                    }
                }
                SubscribeActivity.this.wsxAdapter.notifyDataSetChanged();
                SubscribeActivity.this.binding.mSubRecyWsx.enableLoadMore(true);
                SubscribeActivity.this.binding.mSubRecyWsx.enablePullRefresh(true);
                SubscribeActivity.this.binding.mSubBj.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubEditor.setVisibility(View.GONE);
                SubscribeActivity.this.binding.mSubBar.setVisibility(View.VISIBLE);
                SubscribeActivity.this.binding.mSubDelete.setVisibility(View.GONE);
            }
        });
        this.binding.mSubRecyYsx.setOnRecyclerRefreshListener(new PullRecyclerView.OnRecyclerRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Resetting to 1 makes showDataYsx replace ysx_arrayList rather than append to it.
                SubscribeActivity.this.ysxPage = 1;
                SubscribeActivity.this.subPresenter.loadDataYsx(SubscribeActivity.this.ysxPage, 10);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; if that page fails, showDataYsxError turns
                // load-more off.
                SubscribeActivity.this.ysxPage++;
                SubscribeActivity.this.subPresenter.loadDataYsx(SubscribeActivity.this.ysxPage, 10);
            }
        });
        this.binding.mSubRecyYsx.setLayoutManager(new XLinearLayoutManager(this));
        this.ysxAdapter = new YsxAdapter(this, this.ysx_arrayList);
        this.binding.mSubRecyYsx.setAdapter(this.ysxAdapter);
        // Toggles the check on row i, then resets the select-all label from the state of the whole
        // list.
        this.ysxAdapter.YsxClick(new YsxAdapter.YsxClick() {
            @Override
            public void YsxClick(int i, ImageView imageView) {
                if (SubscribeActivity.this.ysx_arrayList.get(i).isCheck()) {
                    // Unchecking any row means not everything is selected, so the label goes back
                    // to "全选" at once.
                    SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                    SubscribeActivity.this.ysx_arrayList.get(i).setCheck(false);
                    SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                } else {
                    SubscribeActivity.this.ysx_arrayList.get(i).setCheck(true);
                    SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                }
                // For example, with 3 rows of which 2 are checked, checking the third makes
                // areAllTrue return true and the label becomes "取消全选".
                if (SubscribeActivity.areAllTrue(SubscribeActivity.this.ysx_arrayList)) {
                    SubscribeActivity.this.binding.mSubAllCheck.setText("取消全选");
                } else {
                    SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                }
            }
        });
        this.binding.mSubRecyWsx.setOnRecyclerRefreshListener(new PullRecyclerView.OnRecyclerRefreshListener() {
            @Override
            public void onPullRefresh() {
                SubscribeActivity.this.wsxPage = 1;
                SubscribeActivity.this.subPresenter.loadDataWsx(SubscribeActivity.this.wsxPage, 10);
            }

            @Override
            public void onLoadMore() {
                SubscribeActivity.this.wsxPage++;
                SubscribeActivity.this.subPresenter.loadDataWsx(SubscribeActivity.this.wsxPage, 10);
            }
        });
        this.binding.mSubRecyWsx.setLayoutManager(new XLinearLayoutManager(this));
        this.wsxAdapter = new WsxAdapter(this, this.wsx_arrayList);
        this.binding.mSubRecyWsx.setAdapter(this.wsxAdapter);
        // Only re-reads the check flags through areAll to set the label; the callback itself
        // changes no series.
        this.wsxAdapter.setWsxAllClick(new WsxAdapter.WsxAllClick() {
            @Override
            public void WsxAllClick() {
                if (SubscribeActivity.areAll(SubscribeActivity.this.wsx_arrayList)) {
                    SubscribeActivity.this.binding.mSubAllCheck.setText("取消全选");
                } else {
                    SubscribeActivity.this.binding.mSubAllCheck.setText("全选");
                }
            }
        });
        // Opens a confirmation popup; its confirm listener sends the delete request and its close
        // listener leaves edit mode without deleting.
        this.binding.mSubDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_delete_click, "", "", "", "", "", "", "", "", "", "");
                SubDeletePopwindowUtils.showPopupWindow(SubscribeActivity.this, new SubDeletePopwindowUtils.OnDeleteCompleteListener() {
                    @Override
                    public void onDeleteComplete() {
                        if (SubscribeActivity.this.ysType == 1) {
                            // Collects the IDs of the checked online rows; the analytics event
                            // records how many there are.
                            ArrayList arrayList = new ArrayList();
                            arrayList.clear();
                            for (int i = 0; i < SubscribeActivity.this.ysx_arrayList.size(); i++) {
                                if (SubscribeActivity.this.ysx_arrayList.get(i).isCheck()) {
                                    arrayList.add(Long.valueOf(SubscribeActivity.this.ysx_arrayList.get(i).getId()));
                                }
                            }
                            Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_delete_confirm, "已上线", "", "", "", "", arrayList.size() + "", "", "", "", "");
                            // The result comes back in showDataDeleteSx, which removes the checked
                            // rows locally and then reloads.
                            SubscribeActivity.this.subPresenter.deletesx(arrayList);
                            return;
                        }
                        // For the not-yet-online list the IDs sent are those of the checked series
                        // entries, not of their groups.
                        ArrayList seriesIds = new ArrayList();
                        seriesIds.clear();
                        for (int group = 0; group < SubscribeActivity.this.wsx_arrayList.size(); group++) {
                            for (int series = 0; series < SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().size(); series++) {
                                if (SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).isCheck()) {
                                    seriesIds.add(Long.valueOf(SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).getId()));
                                }
                            }
                        }
                        Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_delete_confirm, "未上线", "", "", "", "", seriesIds.size() + "", "", "", "", "");
                        SubscribeActivity.this.subPresenter.deletesx(seriesIds);
                    }
                }, new SubDeletePopwindowUtils.OnCloseCompleteListener() {
                    @Override
                    public void onCloseComplete() {
                        // Cancelling the popup performs the same reset as the finish button, plus
                        // a cancel event for the active sub-tab.
                        if (SubscribeActivity.this.ysType == 1) {
                            for (int i = 0; i < SubscribeActivity.this.ysx_arrayList.size(); i++) {
                                SubscribeActivity.this.ysx_arrayList.get(i).setCheck(false);
                                SubscribeActivity.this.ysx_arrayList.get(i).setEditor(false);
                            }
                            SubscribeActivity.this.ysxAdapter.notifyDataSetChanged();
                            SubscribeActivity.this.binding.mSubRecyYsx.enableLoadMore(true);
                            SubscribeActivity.this.binding.mSubRecyYsx.enablePullRefresh(true);
                            SubscribeActivity.this.binding.mSubBj.setVisibility(View.VISIBLE);
                            SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
                            SubscribeActivity.this.binding.mSubEditor.setVisibility(View.GONE);
                            SubscribeActivity.this.binding.mSubBar.setVisibility(View.VISIBLE);
                            SubscribeActivity.this.binding.mSubDelete.setVisibility(View.GONE);
                            Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_delete_cancel, "已上线", "", "", "", "", "", "", "", "", "");
                            return;
                        }
                        for (int group = 0; group < SubscribeActivity.this.wsx_arrayList.size(); group++) {
                            for (int series = 0; series < SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().size(); series++) {
                                SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setCheck(false);
                                SubscribeActivity.this.wsx_arrayList.get(group).getSeriesList().get(series).setVisiable(false);
                            }
                        }
                        SubscribeActivity.this.wsxAdapter.notifyDataSetChanged();
                        SubscribeActivity.this.binding.mSubRecyWsx.enableLoadMore(true);
                        SubscribeActivity.this.binding.mSubRecyWsx.enablePullRefresh(true);
                        SubscribeActivity.this.binding.mSubBj.setVisibility(View.VISIBLE);
                        SubscribeActivity.this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
                        SubscribeActivity.this.binding.mSubEditor.setVisibility(View.GONE);
                        SubscribeActivity.this.binding.mSubBar.setVisibility(View.VISIBLE);
                        SubscribeActivity.this.binding.mSubDelete.setVisibility(View.GONE);
                        Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_delete_cancel, "未上线", "", "", "", "", "", "", "", "", "");
                    }
                });
                // Sent as soon as the popup is shown, before the user confirms or cancels.
                Eventreport.sub(SubscribeActivity.this, RetrofitUrl.reservation_edit_page_exit, "已上线", "", "", "", "", "", "", "", "", "");
            }
        });
    }

    @Override
    public void showDataSub(SubBean subBean) {
        this.binding.mSubNewsNull.setVisibility(View.GONE);
        this.binding.mSubSm.setVisibility(View.VISIBLE);
        if (this.newPage == 1) {
            this.sub_arrayList.clear();
            this.sub_arrayList.addAll(subBean.getData());
            Eventreport.sub(this, RetrofitUrl.reservation_new_item_show, "", "", "", "", "", "", "", "", "", "");
            // An empty first page hides the grid and shows mSubNewsNull instead.
            if (this.sub_arrayList.size() > 0) {
                this.binding.mSubNewsNull.setVisibility(View.GONE);
                this.binding.mSubSm.setVisibility(View.VISIBLE);
            } else {
                this.binding.mSubNewsNull.setVisibility(View.VISIBLE);
                this.binding.mSubSm.setVisibility(View.GONE);
            }
        } else {
            this.sub_arrayList.addAll(subBean.getData());
            this.sub_arrayList.size();
            subBean.getRecordCount();
        }
        // Redraws the grid after either path, so rows flipped optimistically in the click handler
        // are replaced by server data.
        this.subAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataSubError(ErrorBean errorBean) {
    }

    @Override
    public void showDataYsx(YsxBean ysxBean) {
        this.binding.mSubRecyYsx.stopLoadMore();
        this.binding.mSubRecyYsx.stopRefresh();
        this.binding.mSubMineNull.setVisibility(View.GONE);
        this.binding.mSubRecyYsx.setVisibility(View.VISIBLE);
        // On page 1 the list is replaced; on later pages the response is appended to the rows
        // already loaded.
        if (this.ysxPage == 1) {
            this.ysx_arrayList.clear();
            this.ysx_arrayList.addAll(ysxBean.getData());
            Eventreport.sub(this, RetrofitUrl.reservation_online_item_show, "", "", "", "", "", "", "", "", "", "");
            // Paging stops once the loaded row count equals the server's record count. For
            // example, with 23 records, page 1 holds 10 (load-more stays on), page 2 holds 20, and
            // page 3 brings it to 23, which turns load-more off.
            if (this.ysx_arrayList.size() == ysxBean.getRecordCount()) {
                this.binding.mSubRecyYsx.enableLoadDoneTip(true, 104);
                this.binding.mSubRecyYsx.enableLoadMore(false);
            } else {
                this.binding.mSubRecyYsx.enableLoadMore(true);
            }
            // An empty first page swaps the list for the mSubMineNull view.
            if (this.ysx_arrayList.size() > 0) {
                this.binding.mSubMineNull.setVisibility(View.GONE);
                this.binding.mSubRecyYsx.setVisibility(View.VISIBLE);
            } else {
                this.binding.mSubMineNull.setVisibility(View.VISIBLE);
                this.binding.mSubRecyYsx.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended and use the same record-count check to decide whether
            // load-more stays on.
            this.ysx_arrayList.addAll(ysxBean.getData());
            if (this.ysx_arrayList.size() == ysxBean.getRecordCount()) {
                this.binding.mSubRecyYsx.enableLoadDoneTip(true, 104);
                this.binding.mSubRecyYsx.enableLoadMore(false);
            } else {
                this.binding.mSubRecyYsx.enableLoadMore(true);
            }
        }
        this.ysxAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataYsxError(ErrorBean errorBean) {
        this.binding.mSubRecyYsx.stopLoadMore();
        this.binding.mSubRecyYsx.stopRefresh();
        this.binding.mSubRecyYsx.enableLoadMore(false);
        this.binding.mSubMineNull.setVisibility(View.VISIBLE);
        this.binding.mSubRecyYsx.setVisibility(View.GONE);
        if (!SysUtils.isToken()) {
            SysUtils.Toast(this, "请登录后查看");
        }
    }

    @Override
    public void showDataYsxCounts(YsxBean ysxBean) {
        this.binding.mSubYsx.setText("已上线·" + ysxBean.getRecordCount());
    }

    @Override
    public void showDataYsxCountsError(ErrorBean errorBean) {
    }

    @Override
    public void showDataWsx(WsxBean wsxBean) {
        this.binding.mSubRecyWsx.stopLoadMore();
        this.binding.mSubRecyWsx.stopRefresh();
        this.binding.mSubMineNull.setVisibility(View.GONE);
        this.binding.mSubRecyWsx.setVisibility(View.VISIBLE);
        if (this.wsxPage == 1) {
            this.wsx_arrayList.clear();
            this.wsx_arrayList.addAll(wsxBean.getData());
            Eventreport.sub(this, RetrofitUrl.reservation_upcoming_item_show, "", "", "", "", "", "", "", "", "", "");
            // This compares wsx_arrayList.size(), which counts groups, with getRecordCount() to
            // decide whether more pages can be loaded.
            if (this.wsx_arrayList.size() == wsxBean.getRecordCount()) {
                this.binding.mSubRecyWsx.enableLoadDoneTip(true, 104);
                this.binding.mSubRecyWsx.enableLoadMore(false);
            } else {
                this.binding.mSubRecyWsx.enableLoadMore(true);
            }
            if (this.wsx_arrayList.size() > 0) {
                this.binding.mSubMineNull.setVisibility(View.GONE);
                this.binding.mSubRecyWsx.setVisibility(View.VISIBLE);
            } else {
                this.binding.mSubMineNull.setVisibility(View.VISIBLE);
                this.binding.mSubRecyWsx.setVisibility(View.GONE);
            }
        } else {
            this.wsx_arrayList.addAll(wsxBean.getData());
            if (this.wsx_arrayList.size() == wsxBean.getRecordCount()) {
                this.binding.mSubRecyWsx.enableLoadDoneTip(true, 104);
                this.binding.mSubRecyWsx.enableLoadMore(false);
            } else {
                this.binding.mSubRecyWsx.enableLoadMore(true);
            }
        }
        this.wsxAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataWsxError(ErrorBean errorBean) {
        this.binding.mSubRecyWsx.stopLoadMore();
        this.binding.mSubRecyWsx.stopRefresh();
        this.binding.mSubRecyWsx.enableLoadMore(false);
        this.binding.mSubMineNull.setVisibility(View.VISIBLE);
        this.binding.mSubRecyWsx.setVisibility(View.GONE);
        if (!SysUtils.isToken()) {
            SysUtils.Toast(this, "请登录后查看");
        }
    }

    @Override
    public void showDataWsxCounts(WsxBean wsxBean) {
        this.arrayList.clear();
        this.arrayList.addAll(wsxBean.getData());
        this.binding.mSubWsx.setText("未上线·" + getTotal(this.arrayList));
    }

    @Override
    public void showDataWsxCountsError(ErrorBean errorBean) {
    }

    @Override
    public void showDataAdd(SubAddBean subAddBean) {
        this.binding.mSubSm.autoRefresh();
    }

    @Override
    public void showDataAddError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataDelete(SubDeleteBean subDeleteBean) {
    }

    @Override
    public void showDataDeleteError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataDeleteSx(SubDeleteBean subDeleteBean) {
        SysUtils.Toast(this, "删除成功");
        if (this.ysType == 1) {
            // The loop runs backwards because remove(index) shifts later rows down. With rows [A,
            // B, C] and A and B checked, it visits C, then removes B at index 1 and A at index 0
            // without skipping any row.
            for (int size = this.ysx_arrayList.size() - 1; size >= 0; size--) {
                if (this.ysx_arrayList.get(size).isCheck()) {
                    this.ysx_arrayList.remove(size);
                }
            }
            this.ysxAdapter.notifyDataSetChanged();
            this.binding.mSubRecyYsx.enablePullRefresh(true);
            this.binding.mSubRecyYsx.enableLoadMore(true);
            this.binding.mSubEditor.setVisibility(View.GONE);
            this.binding.mSubBar.setVisibility(View.VISIBLE);
            this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
            this.binding.mSubDelete.setVisibility(View.GONE);
            this.subPresenter.loadDataYsxCouns(1, 10);
            this.binding.mSubRecyYsx.autoRefresh();
            return;
        }
        // Series are removed back to front within each group, and a group left with no series is
        // dropped. Because the outer loop also runs backwards, dropping group size2 does not shift
        // any group still waiting to be checked.
        for (int size2 = this.wsx_arrayList.size() - 1; size2 >= 0; size2--) {
            for (int size3 = this.wsx_arrayList.get(size2).getSeriesList().size() - 1; size3 >= 0; size3--) {
                if (this.wsx_arrayList.get(size2).getSeriesList().get(size3).isCheck()) {
                    this.wsx_arrayList.get(size2).getSeriesList().remove(size3);
                }
            }
            if (this.wsx_arrayList.get(size2).getSeriesList().size() <= 0) {
                this.wsx_arrayList.remove(size2);
            }
        }
        this.wsxAdapter.notifyDataSetChanged();
        this.binding.mSubRecyWsx.enablePullRefresh(true);
        this.binding.mSubRecyWsx.enableLoadMore(true);
        this.binding.mSubEditor.setVisibility(View.GONE);
        this.binding.mSubBar.setVisibility(View.VISIBLE);
        this.binding.mSubMineTitle.setVisibility(View.VISIBLE);
        this.binding.mSubDelete.setVisibility(View.GONE);
        // The count and the first page are reloaded so that the tab label and the list match the
        // server after the local removal.
        this.subPresenter.loadDataWsxCunts(1, 10);
        this.binding.mSubRecyWsx.autoRefresh();
    }

    @Override
    public void showDataDeleteSxError(ErrorBean errorBean) {
    }

    /**
     * Returns true only when the list is non-null, non-empty and every row is checked; a null or
     * empty list gives false, so the label then reads "全选".
     */
    public static boolean areAllTrue(ArrayList<YsxBean.DataBean> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!arrayList.get(i).isCheck()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when every series entry in every group is checked. A group with no series adds
     * no failing entry, while a null or empty outer list returns false.
     */
    public static boolean areAll(ArrayList<WsxBean.DataBean> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            for (int group = 0; group < arrayList.size(); group++) {
                for (int series = 0; series < arrayList.get(group).getSeriesList().size(); series++) {
                    if (!arrayList.get(group).getSeriesList().get(series).isCheck()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Adds up the sizes of the groups' series lists; an empty list returns 0 before the loop. For
     * example, groups of sizes 1, 4 and 2 give 7.
     */
    private int getTotal(ArrayList<WsxBean.DataBean> arrayList) {
        if (arrayList.size() <= 0) {
            return 0;
        }
        int total = 0;
        for (int group = 0; group < arrayList.size(); group++) {
            total += arrayList.get(group).getSeriesList().size();
        }
        return total;
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        SysUtils.Toast(this, "推送通知开启失败");
    }

    /**
     * Called only from the notification-prompt popup on API 33 and later. If the permission is
     * already held it just shows a toast; otherwise it asks with a rationale text.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, this.permissions)) {
            SysUtils.Toast(this, "已经同意");
        } else {
            // Request code 1 identifies this request; EasyPermissions passes it back to
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "快人一步，精彩永不缺席。\n打开推送，第一时间直达热播现场！", 1, this.permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Eventreport.sub(this, RetrofitUrl.reservation_page_exit, "", "", "", "", "", "", "", "", "", "");
    }
}
