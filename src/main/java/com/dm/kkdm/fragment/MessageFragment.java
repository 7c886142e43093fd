/*
 * Shows the user's message list in a pull-to-refresh recycler, driven by a MessagePresenter that
 * reports back through the MessageView methods here. initView and onResume read the binding stored
 * in initPresenter, so they need it to have run first. onResume gates everything on the stored
 * token length: with a token longer than 10 characters and no messages held, it asks the presenter
 * for data; otherwise it clears the list and shows the login prompt. Results land in showDaoData,
 * which fills the shared arrayList and switches between the list and the empty-state view, while a
 * network error re-requests at most once per resume through networkRetried.
 */
package com.dm.kkdm.fragment;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.MessageAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageAllBean;
import com.dm.kkdm.bean.MessageBean;
import com.dm.kkdm.bean.ReadBean;
import com.dm.kkdm.databinding.FragmentMessageBinding;
import com.dm.kkdm.presenter.IMessagePresenter;
import com.dm.kkdm.presenter.MessagePresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.MessageView;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> implements MessageView, PullRecyclerView.OnRecyclerRefreshListener {
    private FragmentMessageBinding binding;
    private IMessagePresenter messagePresenter;
    /**
     * Holds every message shown so far. A first-page result is inserted at the front and later
     * pages are appended, and the list is cleared whenever the token check fails.
     */
    private ArrayList<MessageBean.DataBean> arrayList = new ArrayList<>();
    private MessageAdapter messageAdapter;
    /**
     * Reset to false in each onResume and set by showDaoDataErrorNetWork, so a network failure
     * re-requests at most once per resume.
     */
    private boolean networkRetried;
    /**
     * Picks the branch in showDaoData: 1 treats the result as the first page, and any other value
     * as a further page.
     */
    private int page = 1;

    @Override
    protected FragmentMessageBinding setBinding() {
        return FragmentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initPresenter() {
        binding = getBinding();
        messagePresenter = new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        // The fragment itself receives the recycler's pull-refresh and load-more callbacks.
        binding.mMessageRecy.setOnRecyclerRefreshListener(this);
        binding.mMessageRecy.setLayoutManager(new XLinearLayoutManager(getContext()));

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showDaoAll(MessageAllBean messageAllBean) {

    }

    @Override
    public void showDaoComment(MessageAllBean messageAllBean) {

    }

    @Override
    public void showDaoLike(MessageAllBean messageAllBean) {

    }

    @Override
    public void showDaoData(MessageBean messageBean) {
        // Both loading indicators are stopped first, so neither keeps spinning whichever branch
        // follows.
        binding.mMessageRecy.stopLoadMore();
        binding.mMessageRecy.stopRefresh();
        binding.mMessageNull.setVisibility(View.GONE);
        // First page: load-more is turned back on, and the empty view appears only if the list is
        // still empty after inserting, e.g. an empty first response with no earlier items.
        if (page == 1) {

            arrayList.addAll(0, messageBean.getData());
            binding.mMessageRecy.enableLoadMore(true);
            if (arrayList.size() > 0) {
                binding.mMessageNull.setVisibility(View.GONE);
                binding.mMessageRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mMessageNull.setVisibility(View.VISIBLE);
                binding.mMessageTxt.setText("你还没有收到消息哦~");
                binding.mMessageRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(messageBean.getData());
            // Later page: an empty response ends paging by showing the done tip and disabling
            // load-more, while a non-empty one keeps load-more on.
            if (messageBean.getData().size() <= 0) {
                binding.mMessageRecy.enableLoadDoneTip(true, 0x68);
                binding.mMessageRecy.enableLoadMore(false);
            } else {
                binding.mMessageRecy.enableLoadMore(true);
            }
        }
        // The whole adapter is refreshed after either branch because items may have been inserted
        // at the front.
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRead(ReadBean readBean) {

    }

    @Override
    public void showDaoAllError(ErrorBean errorBean) {

    }

    @Override
    public void showDaoCommentError(ErrorBean errorBean) {

    }

    @Override
    public void showDaoLikeError(ErrorBean errorBean) {

    }

    @Override
    public void showDaoDataError(ErrorBean errorBean) {

    }

    @Override
    public void showDaoDataErrorNetWork() {
        // Same token-length rule as onResume; retries the load with 10 once per resume and sets
        // the views from whatever is already held.
        if (PrefsUtil.getInstance().getToken().length() > 10) {
            // The flag is checked before the views are set, so a second network error in the same
            // resume only refreshes the views and sends no new request.
            if (messagePresenter != null && !networkRetried) {
                networkRetried = true;
                messagePresenter.loadData(10);
            }
            if (arrayList.size() > 0) {
                binding.mMessageNull.setVisibility(View.GONE);
                binding.mMessageRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mMessageNull.setVisibility(View.VISIBLE);
                binding.mMessageTxt.setText("你还没有收到消息哦~");
                binding.mMessageRecy.setVisibility(View.GONE);
            }
        } else {
            // Dropping the held messages means that after a later login, onResume finds the list
            // empty and requests again.
            arrayList.clear();
            binding.mMessageNull.setVisibility(View.VISIBLE);
            binding.mMessageTxt.setText("请登录后查看");
            binding.mMessageRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReadError(ErrorBean errorBean) {

    }

    @Override
    public void onPullRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here gives each resume its own single network retry.
        networkRetried = false;
        if (PrefsUtil.getInstance().getToken().length() > 10) {
            if (messagePresenter != null) {
                // Data is requested only when nothing is held, so coming back to the fragment with
                // messages already loaded does not reload them.
                if (arrayList.size() <= 0)
                    messagePresenter.loadData(10);
            }

        } else {
            arrayList.clear();
            binding.mMessageNull.setVisibility(View.VISIBLE);
            binding.mMessageTxt.setText("请登录后查看");
            binding.mMessageRecy.setVisibility(View.GONE);
        }
    }
}
