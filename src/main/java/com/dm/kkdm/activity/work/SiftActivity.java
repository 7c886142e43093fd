/*
 * Filter screen: it loads filter groups through the presenter, shows each group as a row of
 * choices in ClassAdapter, and re-queries a paged 3-column result grid whenever the selection
 * changes. showData receives the groups, prepends an "all" entry to each and fires the first
 * search. showDataSeach then replaces the grid on page 1 or appends to it. The page field is
 * shared by the selection listener, refresh, load-more and showDataSeach, and it must be set
 * before each request so the response is handled the right way. A title bar fades in once the
 * filter rows scroll out of view.
 */
package com.dm.kkdm.activity.work;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.adapter.ClassAdapter;
import com.dm.kkdm.adapter.SiftAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.SiftBean;
import com.dm.kkdm.bean.SiftSeachBean;
import com.dm.kkdm.databinding.ActivitySiftBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.sift.ISiftPresenter;
import com.dm.kkdm.presenter.sift.SiftPresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.SiftView;

import java.util.ArrayList;
import java.util.List;

//筛选

public class SiftActivity extends BaseActivity<ActivitySiftBinding> implements SiftView {

    private ActivitySiftBinding binding;
    private ISiftPresenter siftPresenter;
    /**
     * Filter groups shown by classAdapter, which holds this same list, so it is refilled in place
     * and followed by notifyDataSetChanged.
     */
    private ArrayList<SiftBean.DataBean> list = new ArrayList<>();
    private ClassAdapter classAdapter;
    private List<Integer> selectIds = new ArrayList<>(); // 默认都选"全部"


    /**
     * Page of the next request. At 1 the response replaces the grid, and at any higher value it is
     * appended. Load-more raises it before sending, while refresh and selection changes reset it
     * to 1.
     */
    private int page = 1;
    private ArrayList<SiftSeachBean.DataBean> arrayList = new ArrayList<>();
    private SiftAdapter siftAdapter;


    @Override
    protected void initPresenter() {
        binding = getBinding();
        siftPresenter = new SiftPresenter(this);
    }

    @Override
    protected ActivitySiftBinding setBinding() {
        return ActivitySiftBinding.inflate(getLayoutInflater());

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_sift;
    }

    @Override
    protected void initView() {
        Eventreport.classId(this, RetrofitUrl.category_page_show, "", "", "", "");
        binding.mSiftClose.setOnClickListener(v -> {
            finish();
        });
        // The bar starts hidden and fully transparent, so the first fade-in in the scroll listener
        // animates from 0 to 1.
        binding.mSiftTop.setVisibility(View.GONE);
        binding.mSiftTop.setAlpha(0f);
        binding.mSiftRecy.setLayoutManager(new LinearLayoutManager(this));
        classAdapter = new ClassAdapter(list, this);
        binding.mSiftRecy.setAdapter(classAdapter);
        classAdapter.setOnSelectedChangeListener(new ClassAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChanged(List<Integer> selectedIds, List<String> selectedNames) {
                // Copies the adapter's ids into the activity's own list, which refresh and
                // load-more reuse, then restarts at page 1 with 21 items per page.
                selectIds.clear();
                selectIds.addAll(selectedIds);
                page = 1;
                siftPresenter.loadDataSeach(selectIds,page, 21);
                // Names are joined with "·", so two picks A and B give "A·B". With nothing
                // selected the bar falls back to "全部".
                String joined = TextUtils.join("·", selectedNames);
                if (TextUtils.isEmpty(joined)) {
                    joined = "全部";
                }
                binding.mSiftTopTxt.setText(joined);
            }
        });
        binding.mSiftNestscroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The filter list counts as visible while its local visible rect overlaps its height.
            // Once it is fully off screen the bar fades in over 200 ms. When it returns, the bar
            // fades out and is set GONE only at the end, and the visibility checks stop the
            // animation from restarting on every scroll event.
            Rect rect = new Rect();
            binding.mSiftRecy.getLocalVisibleRect(rect);
            boolean visible = rect.bottom > 0 && rect.top < binding.mSiftRecy.getHeight();
            if (!visible) {
                if (binding.mSiftTop.getVisibility() != View.VISIBLE) {
                    binding.mSiftTop.setVisibility(View.VISIBLE);
                    binding.mSiftTop.animate()
                            .alpha(1f)
                            .setDuration(200)
                            .start();
                }
            } else {
                if (binding.mSiftTop.getVisibility() != View.GONE) {
                    binding.mSiftTop.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .withEndAction(() -> binding.mSiftTop.setVisibility(View.GONE))
                            .start();
                }
            }
        });
        binding.mSiftSeach.setLayoutManager(new GridLayoutManager(this, 3));
        siftAdapter = new SiftAdapter(this, arrayList);
        binding.mSiftSeach.setAdapter(siftAdapter);
        siftAdapter.setAllClick(pos -> {
            SiftSeachBean.DataBean dataBean = arrayList.get(pos);
            Eventreport.classId(this, RetrofitUrl.category_result_item_click, "", "", dataBean.getId() + "", dataBean.getName() + "");
            // When SysUtils.isToken() is true the item opens in VideoPlayActivity with its
            // seriesId and type "sift". Otherwise the login screen opens instead.
            if (SysUtils.isToken()) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("seriesId", dataBean.getId());
                intent.putExtra("type", "sift");
                startActivity(intent);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        binding.mMateSw.setOnRefreshListener(refreshLayout -> {
            // The indicator is finished right after the request is issued, not when showDataSeach
            // receives the data.
            binding.mMateSw.postDelayed(() -> {
                page = 1;
                siftPresenter.loadDataSeach(selectIds, page, 21);
                binding.mMateSw.finishRefresh(true);
                Eventreport.classId(this, RetrofitUrl.category_result_refresh, "", "", "", "");
            }, 0);
        });
        binding.mMateSw.setOnLoadMoreListener(refreshLayout -> {
            binding.mMateSw.postDelayed(() -> {
                // Pre-increment: from page 1 this requests page 2, so showDataSeach sees page != 1
                // and appends.
                siftPresenter.loadDataSeach(selectIds, ++page, 21);
                binding.mMateSw.finishLoadMore(true);
                Eventreport.classId(this, RetrofitUrl.category_result_loadmore, "", "", "", "");
            }, 0);
        });
        siftPresenter.loadData();
        binding.mSiftTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mSiftNestscroll.smoothScrollTo(0, 0);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showData(SiftBean s) {
        // Each group gets an extra entry at index 0 with classId 999 and the group's type name.
        // list holds the same element objects as s.getData(), so the insert lands in those
        // objects' filter lists.
        list.clear();
        list.addAll(s.getData());
        for (int i = 0; i < list.size(); i++) {
            SiftBean.DataBean.FilterClassListBean all = new SiftBean.DataBean.FilterClassListBean();
            all.setClassId(999);
            all.setClassName(s.getData().get(i).getFilterTypeName());
            list.get(i).getFilterClassList().add(0, all);
        }
        classAdapter.notifyDataSetChanged();
        // Resets the title and fetches page 1 with the current selectIds, which stay empty until a
        // choice is made.
        binding.mSiftTopTxt.setText("全部");
        page = 1;
        siftPresenter.loadDataSeach(selectIds, 1, 21);
    }

    @Override
    public void showDataError(ErrorBean s) {

    }

    @Override
    public void showDataNetWork() {
    }

    @Override
    public void showDataSeach(SiftSeachBean s) {
        // On page 1 the grid is replaced, and the empty view is shown or hidden by the result
        // count. Later pages only append and leave visibility as it is. Result events are reported
        // only when page 1 has items.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(s.getData());
            if (arrayList.size() > 0) {
                Eventreport.classId(this, RetrofitUrl.category_result_page_show, "", "", "", "");
                Eventreport.classId(this, RetrofitUrl.category_result_item_show, "", "", "", "");

                binding.mSiftNull.setVisibility(View.GONE);
                binding.mSiftSeach.setVisibility(View.VISIBLE);
            } else {
                binding.mSiftNull.setVisibility(View.VISIBLE);
                binding.mSiftSeach.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(s.getData());
        }
        siftAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataSeachError(ErrorBean s) {

    }

    @Override
    public void showDataSeachNetWork() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the page-show event sent at the start of initView.
        Eventreport.classId(this, RetrofitUrl.category_page_exit, "", "", "", "");
    }
}
