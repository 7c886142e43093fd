/*
 * Wallet screen that shows the user's membership status and coin balance from SelfPresenter, plus
 * two paged lists from one ListPresenter: recharge records in mMoneyWin and spending records in
 * mMoneyExpend. The mMoneyCz and mMoneyXf tabs restyle themselves, show one list, hide the other
 * and call autoRefresh on the shown one. Each list keeps its own page counter: pull refresh resets
 * it to 1, load more increments it, and showDataWin or showDataExpend replace the list on page 1
 * or append otherwise. Clicks and the page display are reported through Eventreport.money.
 */
package com.dm.kkdm.activity.user.vip;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.ExpendAdapter;
import com.dm.kkdm.adapter.WinAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ListExpendBean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.bean.WinExpendBean;
import com.dm.kkdm.databinding.ActivityMoneyBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.mine.ISelfPresenter;
import com.dm.kkdm.presenter.mine.SelfPresenter;
import com.dm.kkdm.presenter.record.IListPresenter;
import com.dm.kkdm.presenter.record.ListPresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.ListRecordView;
import com.dm.kkdm.view.SelfView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * Results from both presenters come back through the SelfView and ListRecordView callbacks
 * implemented below.
 */
public class MoneyActivity extends BaseActivity<ActivityMoneyBinding> implements SelfView, ListRecordView {


    private ActivityMoneyBinding binding;
    private ISelfPresenter selfPresenter;

    /**
     * Passed to ExpendAdapter in loadData; showDataExpend clears or appends to this same list and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<ListExpendBean.DataBean> ex_arrayList = new ArrayList<>();
    private ExpendAdapter expendAdapter;
    private IListPresenter listPresenter;
    /**
     * Page number for the spending list, starting at 1; when it is 1 the next response replaces
     * the list instead of appending.
     */
    private int exPendpage = 1;
    private ArrayList<WinExpendBean.DataBean> arrayList = new ArrayList<>();
    /**
     * Page number for the recharge list, with the same replace-on-1 rule as exPendpage.
     */
    private int page = 1;
    private WinAdapter winAdapter;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        selfPresenter = new SelfPresenter(this);
        // Both presenters receive this activity as their view, so their results arrive in the
        // show* methods below.
        listPresenter = new ListPresenter(this);
    }

    @Override
    protected ActivityMoneyBinding setBinding() {
        return ActivityMoneyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //钱包页面展示上报
        Eventreport.money(this, RetrofitUrl.wallet_page_show,"","","","","","","","","");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.mMoneyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.mMoneyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Eventreport.money(MoneyActivity.this, RetrofitUrl.wallet_vip_banner_click,"","","","","","","","","");

                Intent intent = new Intent(MoneyActivity.this, VipActivity.class);
                startActivity(intent);
            }

        });
        //充值
        binding.mMoneyCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same event as the page-show report, told apart by "recharge" in the third
                // argument; the spend tab sends "spend".
                Eventreport.money(MoneyActivity.this, RetrofitUrl.wallet_page_show,"","recharge","","","","","","","");

                // The selected tab gets white text on btn_circle_back, and the other tab gets grey
                // text with its background cleared by resource id 0.
                binding.mMoneyCz.setTextColor(Color.parseColor("#ffffff"));
                binding.mMoneyCz.setBackgroundResource(R.drawable.btn_circle_back);

                binding.mMoneyXf.setTextColor(Color.parseColor("#676767"));
                binding.mMoneyXf.setBackgroundResource(0);

                // Both lists share the screen, so each tab click leaves exactly one of them
                // visible.
                binding.mMoneyExpend.setVisibility(View.GONE);
                binding.mMoneyWin.setVisibility(View.VISIBLE);

                binding.mMoneyWin.autoRefresh();
            }
        });
        //去充值
        binding.mMoneyQcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.money(MoneyActivity.this, RetrofitUrl.wallet_coin_recharge_entry_click, "","","","","","","","","");
                Intent intent = new Intent(MoneyActivity.this,VipActivity.class);
                startActivity(intent);
                // Closing the wallet after starting VipActivity means back from there does not
                // return here, unlike the mMoneyVip banner, which keeps this screen open.
                finish();
            }
        });
        //消费
        binding.mMoneyXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Eventreport.money(MoneyActivity.this, RetrofitUrl.wallet_page_show,"","spend","","","","","","","");

                binding.mMoneyCz.setTextColor(Color.parseColor("#676767"));
                binding.mMoneyCz.setBackgroundResource(0);

                binding.mMoneyXf.setTextColor(Color.parseColor("#ffffff"));
                binding.mMoneyXf.setBackgroundResource(R.drawable.btn_circle_back);

                binding.mMoneyExpend.setVisibility(View.VISIBLE);
                binding.mMoneyWin.setVisibility(View.GONE);

                binding.mMoneyExpend.autoRefresh();
            }
        });

        //充值明细刷新
        binding.mMoneyWin.setOnRecyclerRefreshListener(new PullRecyclerView.OnRecyclerRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Resetting to 1 makes showDataWin clear the list before adding the response; each
                // request asks for 20 records.
                page = 1;
                listPresenter.loadDataWin(page,20);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so after pages 1 and 2 have loaded, page is 2
                // and this asks for page 3.
                page++;
                listPresenter.loadDataWin(page,20);
            }
        });
        binding.mMoneyWin.setLayoutManager(new XLinearLayoutManager(this));;
        winAdapter = new WinAdapter(this,arrayList);
        binding.mMoneyWin.setAdapter(winAdapter);

    }

    @Override
    protected void loadData() {
        // Only the recharge list is refreshed on load; the spending list's only autoRefresh call
        // is in the spend tab click.
        selfPresenter.loadData();
        binding.mMoneyWin.autoRefresh();
        //消费界面下拉
        binding.mMoneyExpend.setOnRecyclerRefreshListener(new PullRecyclerView.OnRecyclerRefreshListener() {
            @Override
            public void onPullRefresh() {
                exPendpage = 1;
                listPresenter.loadDataExpend(exPendpage,20);
            }

            @Override
            public void onLoadMore() {
                exPendpage++;
                listPresenter.loadDataExpend(exPendpage,20);
            }
        });
        binding.mMoneyExpend.setLayoutManager(new XLinearLayoutManager(this));;
        expendAdapter = new ExpendAdapter(this,ex_arrayList);
        binding.mMoneyExpend.setAdapter(expendAdapter);

    }

    @Override
    public void showDataSelf(SelfBean bean) {
        //会员到期
        if (bean.getData().getIsVip() == 0){
            binding.mMoneyDay.setText("开通看看动漫VIP");
        }else {
            binding.mMoneyDay.setText(bean.getData().getMemberExpireDate() + "到期");
        }
        //用户钱
        binding.mMoneyQ.setText(""+bean.getData().getCoin());
    }

    @Override
    public void showDataSelfError(ErrorBean bean) {

    }

    @Override
    public void showDataSelfUnNetwork() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_money;
    }

    //消费明细请求数据
    @Override
    public void showDataExpend(ListExpendBean bean) {
        // A response can answer either a pull refresh or a load more, so both indicators are
        // stopped.
        binding.mMoneyExpend.stopLoadMore();
        binding.mMoneyExpend.stopRefresh();
        // Page 1 is the answer to a refresh and replaces the list; any later page is appended.
        if (exPendpage == 1){
            ex_arrayList.clear();
            ex_arrayList.addAll(bean.getData());
            // Paging ends when the accumulated count equals the server's record count: with 45
            // records at 20 per page, sizes go 20, 40, 45, and only after page 3 is load more
            // switched off.
            if (ex_arrayList.size() == bean.getRecordCount()){
                binding.mMoneyExpend.enableLoadDoneTip(true, 104);
                binding.mMoneyExpend.enableLoadMore(false);
            }else {
                binding.mMoneyExpend.enableLoadMore(true);
            }

            // The two lists share the two empty views, so an empty spending list hides the
            // recharge placeholder and shows the spending one.
            if (ex_arrayList.size() >0){
                binding.mMoneyCzmxNull.setVisibility(View.GONE);
                binding.mMoneyXfmxNull.setVisibility(View.GONE);

                binding.mMoneyExpend.setVisibility(View.VISIBLE);
            }else {
                binding.mMoneyCzmxNull.setVisibility(View.GONE);
                binding.mMoneyXfmxNull.setVisibility(View.VISIBLE);

                binding.mMoneyExpend.setVisibility(View.GONE);
            }

        }else {
            ex_arrayList.addAll(bean.getData());
            if (ex_arrayList.size() == bean.getRecordCount()){
                binding.mMoneyExpend.enableLoadDoneTip(true, 104);
                binding.mMoneyExpend.enableLoadMore(false);
            }else {
                binding.mMoneyExpend.enableLoadMore(true);
            }
        }
        // Runs after both the replace and the append branch so the adapter redraws from the
        // updated list.
        expendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataExpendError(ErrorBean bean) {
        // On failure the current items stay as they were and load more is turned off, and a pull
        // refresh starts again from page 1.
        binding.mMoneyExpend.stopLoadMore();
        binding.mMoneyExpend.stopRefresh();
        binding.mMoneyExpend.enableLoadMore(false);
    }


    //充值明细请求数据
    @Override
    public void showDataWin(WinExpendBean bean) {
        // Mirrors showDataExpend for the recharge list, keyed on page instead of exPendpage.
        binding.mMoneyWin.stopLoadMore();
        binding.mMoneyWin.stopRefresh();

        if (page == 1){
            arrayList.clear();
            arrayList.addAll(bean.getData());
            if (arrayList.size() == bean.getRecordCount()){
                binding.mMoneyWin.enableLoadDoneTip(true, 104);
                binding.mMoneyWin.enableLoadMore(false);
            }else {
                binding.mMoneyWin.enableLoadMore(true);
            }
            if (arrayList.size() >0){
                binding.mMoneyCzmxNull.setVisibility(View.GONE);
                binding.mMoneyXfmxNull.setVisibility(View.GONE);

                binding.mMoneyWin.setVisibility(View.VISIBLE);
            }else {
                // Empty recharge results show mMoneyCzmxNull and hide the spending placeholder,
                // the reverse of the spending case.
                binding.mMoneyCzmxNull.setVisibility(View.VISIBLE);
                binding.mMoneyXfmxNull.setVisibility(View.GONE);

                binding.mMoneyWin.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(bean.getData());
            if (arrayList.size() == bean.getRecordCount()){
                binding.mMoneyWin.enableLoadDoneTip(true, 104);
                binding.mMoneyWin.enableLoadMore(false);
            }else {
                binding.mMoneyWin.enableLoadMore(true);
            }
        }
        winAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataWinError(ErrorBean bean) {
        // Same failure handling as the spending list: stop both indicators, keep the items and
        // disable load more.
        binding.mMoneyWin.stopLoadMore();
        binding.mMoneyWin.stopRefresh();
        binding.mMoneyWin.enableLoadMore(false);
    }
}
