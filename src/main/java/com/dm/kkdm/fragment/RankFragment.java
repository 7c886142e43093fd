/*
 * Shows a creator's earnings dashboard, or an embedded web page for non-creators, and switches
 * between the two on the creator flag kept in PrefsUtil. loadData wires the popup and withdraw
 * buttons, loads a page into mWriterWeb, fills the period spinner, sets up mRankWeb, and asks
 * WriterPresenter for the withdraw amount and the counts for period 1; the presenter's callbacks
 * fill the text views. showwithdrawAmount stores the creator type in the field the withdraw button
 * reads and also in PrefsUtil, which onResume and setUserVisibleHint read to choose the visible
 * view. The spinner and each visible-to-user event re-request counts with a 1-based period index.
 */
package com.dm.kkdm.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.vip.withdraw.CompanyWithdrawActivity;
import com.dm.kkdm.activity.user.vip.withdraw.PresonalWithDrawActivity;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SmsBean;
import com.dm.kkdm.bean.WithdrawAmountBean;
import com.dm.kkdm.bean.WithdrawCountBean;
import com.dm.kkdm.bean.WithdrawInfoBean;
import com.dm.kkdm.bean.YhkDetailsBean;
import com.dm.kkdm.databinding.FragmentRankBinding;
import com.dm.kkdm.popwindowutils.WriterdescPopwindowUtils;
import com.dm.kkdm.presenter.create_work.IWriterPresenter;
import com.dm.kkdm.presenter.create_work.WriterPresenter;
import com.dm.kkdm.utils.IntegerDivisionUtils;
import com.dm.kkdm.utils.NumberFormatUtils;
import com.dm.kkdm.utils.WebUtils;
import com.dm.kkdm.view.WriterView;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<FragmentRankBinding> implements WriterView {
    private FragmentRankBinding binding;

    private IWriterPresenter writerPresenter;
    /**
     * Starts at 2 until showwithdrawAmount replaces it with the server value. The withdraw button
     * does nothing for -1, opens the personal withdraw screen for 1 and the company screen for 2,
     * and ignores any other value.
     */
    private int creatorType = 2;

    @Override
    protected FragmentRankBinding setBinding() {
        return FragmentRankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initPresenter() {
        binding = getBinding();
        writerPresenter = new WriterPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        binding.mWriterZysx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WriterdescPopwindowUtils.showPopupWindow(getLifecycleActivity());

            }
        });
        binding.mWriterWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (creatorType == -1) return;
                if (creatorType == 1) {
                    Intent intent = new Intent(getContext(), PresonalWithDrawActivity.class);
                    startActivity(intent);
                }
                if (creatorType == 2) {
                    Intent intent = new Intent(getContext(), CompanyWithdrawActivity.class);
                    startActivity(intent);
                }
            }
        });
        // This page goes into mWriterWeb, a WebView separate from the mRankWeb that h5 sets up.
        WebUtils.show(binding.mWriterWeb, "https://creator.app.example/app_h5/submission.html");

        initTimeSpinner();

        // The amount is requested first, then the counts for period 1, which matches the spinner's
        // initial selection at position 0.
        writerPresenter.loadData();
        writerPresenter.loadDataCount(1);
        h5();
    }

    @Override
    public void showwithdrawAmount(WithdrawAmountBean withdrawAmountBean) {
        // The server's creator type drives the withdraw button directly and, through PrefsUtil,
        // decides between the web page and the dashboard on resume and on visibility changes.
        creatorType = withdrawAmountBean.getData().getCreatorType();
        PrefsUtil.getInstance().setIsCreator(withdrawAmountBean.getData().getCreatorType());
        // The amount goes through IntegerDivisionUtils and gets the ￥ prefix.
        binding.mWriterPrice.setText("￥" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(withdrawAmountBean.getData().getWithdrawAmount()));
    }

    @Override
    public void showwithdrawCounts(WithdrawCountBean withdrawCountBean) {
        // The first three fields are money amounts prefixed with ￥, and the remaining six are
        // counts formatted by NumberFormatUtils with no prefix.
        binding.mWriterOne.setText("￥" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(withdrawCountBean.getData().getTotalRevenueAmount()));
        binding.mWriterTwo.setText("￥" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(withdrawCountBean.getData().getWithdrawalAmount()));
        binding.mWriterThree.setText("￥" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(withdrawCountBean.getData().getWithdrawableAmount()));
        binding.mWriterFour.setText(NumberFormatUtils.formatNumber(withdrawCountBean.getData().getViewCount()));
        binding.mWriterFive.setText(NumberFormatUtils.formatNumber(withdrawCountBean.getData().getFensCount()));
        binding.mWriterSix.setText(NumberFormatUtils.formatNumber(withdrawCountBean.getData().getCommentCount()));
        binding.mWriterSeven.setText(NumberFormatUtils.formatNumber(withdrawCountBean.getData().getCollectCount()));
        binding.mWriterEight.setText(NumberFormatUtils.formatNumber(withdrawCountBean.getData().getLikeCount()));
        binding.mWriterNine.setText(NumberFormatUtils.formatNumber(withdrawCountBean.getData().getShareCount()));

    }

    @Override
    public void showwithdrawInfo(WithdrawInfoBean withdrawInfoBean) {

    }

    @Override
    public void showYhkDetailsSuccess(YhkDetailsBean yhkDetailsSuccess) {

    }

    @Override
    public void showwithdrawAmountError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawInfoError(ErrorBean errorBean) {

    }

    @Override
    public void showwithdrawCountsError(ErrorBean errorBean) {

    }

    @Override
    public void showYhkDetailsError(ErrorBean errorBean) {

    }

    @Override
    public void showSendsmsSuccess(SmsBean smsBean) {

    }

    @Override
    public void showSendsmsError(ErrorBean errorBean) {

    }

    /**
     * Builds the period spinner from three fixed entries, whose positions 0, 1 and 2 map to
     * request periods 1, 2 and 3.
     */
    private void initTimeSpinner() {
        // 数据
        final List<String> list = new ArrayList<>();
        list.add("昨日");
        list.add("近7天");
        list.add("近30天");
        //适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_date, list);
        //设置样式
        arr_adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_date);

        binding.mWriterSpinner.setAdapter(arr_adapter);
        binding.mWriterSpinner.setSelection(0);
        // Each selection re-requests counts with position + 1; for example, picking the third
        // entry asks for period 3.
        binding.mWriterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String country = list.get(position);
                binding.mWriterSpinner.setSelection(position);
                //请求
                writerPresenter.loadDataCount(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Sets up mRankWeb, the page shown to non-creators. Links stay inside the WebView, JavaScript
     * and DOM storage are turned on, and the page can call receiveMessage through the object
     * registered under the name "AndroidInterface".
     */
    private void h5() {
        //使用 WebViewClient 拦截点击链接的方法，返回true 表明不跳到系统浏览器,调用wiewview 自己的浏览器解析网页
        binding.mRankWeb.setWebViewClient(
                //使用 WebViewClient 拦截点击链接的方法，返回true 表明不跳到系统浏览器,调用wiewview 自己的浏览器解析网页
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the URL in the same view and returning true keeps navigation
                        // inside this WebView instead of handing it to another app.
                        view.loadUrl(url);
                        return true;
                    }
                }
        );
        //开启webView 支持html5
        binding.mRankWeb.getSettings().setJavaScriptEnabled(true);
        binding.mRankWeb.getSettings().setDomStorageEnabled(true);
        // 注册JavaScript调用Android注册方法
        binding.mRankWeb.addJavascriptInterface(new AndroidInterface(), "AndroidInterface");
        // The page is loaded once from loadData; only its visibility changes afterwards.
        binding.mRankWeb.loadUrl("https://creator.app.example/app_h5/");

    }

    //JS调用Android注册方法

    public class AndroidInterface {
        /**
         * 接收JS消息
         *
         * @param data JS消息内容
         */
        @JavascriptInterface
        public void receiveMessage(String data) {
            // WebView calls this on its JavaScript bridge thread, not the UI thread, so any view
            // work added here must be posted to the main thread.
            Log.e("Receivedmessage", data);
            if (data.contains("back")) {

            }

        }
    }

    /**
     * Can be called before the view is created, which is why binding and mRankWeb are null-checked
     * before use.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("create___", "" + PrefsUtil.getInstance().getIsCreator());
        if (isVisibleToUser) {
            // 可见时按创作者身份切换显示，创作者刷新数据
            if (binding != null) {
                // A creator flag of 0 shows the web page; any other value shows the dashboard and
                // reloads its data.
                if (PrefsUtil.getInstance().getIsCreator() == 0) {
                    if (binding.mRankWeb != null) {

                        binding.mRankWeb.setVisibility(View.VISIBLE);
                        binding.mRankNest.setVisibility(View.GONE);
                    }
                } else {
                    if (binding.mRankWeb != null) {
                        binding.mRankWeb.setVisibility(View.GONE);
                        binding.mRankNest.setVisibility(View.VISIBLE);
                        if (writerPresenter != null) {
                            // getSelectedItemPosition returns -1 when nothing is selected, and the
                            // Math.max below turns that into period 1.
                            writerPresenter.loadData();
                            // Reloads amount and the counts for the period the spinner shows each
                            // time a creator sees the tab.
                            writerPresenter.loadDataCount(Math.max(0, binding.mWriterSpinner.getSelectedItemPosition()) + 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same creator-flag switch as setUserVisibleHint but without reloading data or
        // null checks, so it relies on the binding stored in initPresenter.
        if (PrefsUtil.getInstance().getIsCreator() == 0) {
            binding.mRankWeb.setVisibility(View.VISIBLE);
            binding.mRankNest.setVisibility(View.GONE);
        } else {
            binding.mRankWeb.setVisibility(View.GONE);
            binding.mRankNest.setVisibility(View.VISIBLE);
        }
    }
}
