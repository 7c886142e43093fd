/*
 * Shows the comment messages as a paged pull-to-refresh list and opens the video player when a row
 * is tapped. A pull refresh resets page to 1 and asks MessagePresenter for page 1 with a page size
 * of 10. Load more raises page first and then asks for that page. showDaoComment replaces the rows
 * when page is 1 and appends them otherwise, then turns load more off once the row count equals
 * the record count. Of the MessageView callbacks, only showDaoComment and showDaoCommentError do
 * anything here.
 */
package com.dm.kkdm.activity.user.system.message;

import android.content.Intent;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.adapter.MessageAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageAllBean;
import com.dm.kkdm.bean.MessageBean;
import com.dm.kkdm.bean.ReadBean;
import com.dm.kkdm.databinding.FragmentCommentBinding;
import com.dm.kkdm.presenter.IMessagePresenter;
import com.dm.kkdm.presenter.MessagePresenter;
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.recycleview.layoutmanager.XLinearLayoutManager;
import com.dm.kkdm.view.MessageView;

import java.util.ArrayList;

public class CommentFragment extends BaseFragment<FragmentCommentBinding> implements MessageView, PullRecyclerView.OnRecyclerRefreshListener {

    /**
     * 1-based number of the page last requested; showDaoComment reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private MessageAdapter messageAdapter;
    private IMessagePresenter messagePresenter;
    /**
     * Rows behind the list, given to the adapter once in initView; later changes happen in place
     * and are followed by notifyDataSetChanged.
     */
    private ArrayList<MessageAllBean.DataBean> arrayList = new ArrayList<>();
    private FragmentCommentBinding binding;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected FragmentCommentBinding setBinding() {
        return FragmentCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // initView and every callback use this binding, so this method has to run before them.
        binding = getBinding();
        messagePresenter = new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        binding.mAllRecy.setOnRecyclerRefreshListener(this);
        binding.mAllRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        messageAdapter = new MessageAdapter(getContext(), arrayList);
        binding.mAllRecy.setAdapter(messageAdapter);
        messageAdapter.setItemClick(new MessageAdapter.ItemClick() {
            @Override
            public void ItemClick(int pos, View view) {
                // ignore repeated taps within MIN_CLICK_INTERVAL
                if ((System.currentTimeMillis() - lastClickTime) >= MIN_CLICK_INTERVAL) {
                    lastClickTime = System.currentTimeMillis();
                    // Only an unread row (isRead 0) is changed. Its flag is set to 1 before the
                    // adapter redraws, so the rebound row shows as read, and the read request goes
                    // out with its message id. A row that is already read skips this and only
                    // opens the player.
                    if (arrayList.get(pos).getIsRead() == 0) {
                        view.setVisibility(View.GONE);
                        arrayList.get(pos).setIsRead(1);
                        messageAdapter.notifyDataSetChanged();
                        messagePresenter.loadDataRead(arrayList.get(pos).getMsgId());
                    }
                    // The player gets the series, episode count, content type and parent comment
                    // of the tapped row, with type fixed to "message".
                    Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                    intent.putExtra("type", "message");
                    intent.putExtra("seriesId", arrayList.get(pos).getComicSeriesId());
                    intent.putExtra("total", arrayList.get(pos).getEpisodeNum());
                    intent.putExtra("msgType", arrayList.get(pos).getContentType());
                    intent.putExtra("parentCommentId", arrayList.get(pos).getParentCommentId());
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Hands the first load to the pull list, which was given this fragment as its refresh
        // listener in initView.
        binding.mAllRecy.autoRefresh();
    }

    @Override
    public void showDaoData(MessageBean bean) {

    }

    @Override
    public void showDaoDataError(ErrorBean error) {

    }

    @Override
    public void showDaoDataErrorNetWork() {

    }

    @Override
    public void showDaoLike(MessageAllBean bean) {

    }

    @Override
    public void showDaoLikeError(ErrorBean error) {

    }

    @Override
    public void showDaoComment(MessageAllBean bean) {
        // Both spinners are stopped first, whichever of refresh or load more caused this call.
        binding.mAllRecy.stopLoadMore();
        binding.mAllRecy.stopRefresh();
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(bean.getData());
            // Example with 25 records: page 1 gives 10 rows and load more stays on, page 2 brings
            // the list to 20, and page 3 reaches 25, which shows the done tip and stops further
            // loads.
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mAllRecy.enableLoadDoneTip(true, 104);
                binding.mAllRecy.enableLoadMore(false);
            } else {
                binding.mAllRecy.enableLoadMore(true);
            }
            // An empty first page hides the list and shows the empty view instead.
            if (arrayList.size() > 0) {
                binding.mMgNull.setVisibility(View.GONE);
                binding.mAllRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mMgNull.setVisibility(View.VISIBLE);
                binding.mAllRecy.setVisibility(View.GONE);
            }
        } else {
            // Pages after the first only append, so the empty view keeps the state set by the last
            // refresh.
            arrayList.addAll(bean.getData());
            if (arrayList.size() == bean.getRecordCount()) {
                binding.mAllRecy.enableLoadDoneTip(true, 104);
                binding.mAllRecy.enableLoadMore(false);
            } else {
                binding.mAllRecy.enableLoadMore(true);
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDaoCommentError(ErrorBean error) {
        binding.mAllRecy.stopLoadMore();
        binding.mAllRecy.stopRefresh();
        // Load more is switched off after a failure, so only a new pull refresh requests data
        // again.
        binding.mAllRecy.enableLoadMore(false);
    }

    @Override
    public void showDaoAll(MessageAllBean bean) {

    }

    @Override
    public void showDaoAllError(ErrorBean error) {

    }

    @Override
    public void showRead(ReadBean bean) {

    }

    @Override
    public void showReadError(ErrorBean error) {

    }

    @Override
    public void onPullRefresh() {
        page = 1;
        // The third argument is a fixed 2 for this list; the other message fragments pass their
        // own value.
        messagePresenter.loadDataComment(1, 10, 2);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, so the result handler sees a value above 1 and
        // appends.
        page++;
        messagePresenter.loadDataComment(page, 10, 2);
    }

    /**
     * Starts at 0, so the first tap after creation always passes the interval check.
     */
    private long lastClickTime = 0;
    private static final long MIN_CLICK_INTERVAL = 500L;
}
