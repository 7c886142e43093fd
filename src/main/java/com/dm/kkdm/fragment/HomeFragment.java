/*
 * Drives the home screen. A presenter fetches search hints and home page data, then calls back
 * into the view methods here. Those methods fill shared lists that four RecyclerViews and a
 * flipping hint view display. A horizontal tab row holds one entry per home page, and choosing a
 * tab swaps the series grid to that page's series and rebuilds the channel row through domain().
 * Tapping a channel, pulling to refresh or loading more sends the shared pageKey, channelKey and
 * page through loadDataNext, so those fields must be set before each call.
 */
package com.dm.kkdm.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.SeachActivity;
import com.dm.kkdm.adapter.ChannelAdapter;
import com.dm.kkdm.adapter.DomainAdapter;
import com.dm.kkdm.adapter.HomeAdapter;
import com.dm.kkdm.adapter.HomeTitleAdapter;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HomeBean;
import com.dm.kkdm.bean.HomeNextBean;
import com.dm.kkdm.bean.SeachTxtBean;
import com.dm.kkdm.databinding.FragmentHomeBinding;
import com.dm.kkdm.presenter.home.Homepresenter;
import com.dm.kkdm.presenter.home.IHomepresenter;
import com.dm.kkdm.ui.ScanPreviewActivity;
import com.dm.kkdm.view.HomeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomeView {
    /**
     * Assigned in initPresenter, so initView and every callback depend on initPresenter having run
     * first.
     */
    private FragmentHomeBinding binding;
    private HomeAdapter homeAdapter;
    /**
     * Backs homeAdapter by reference and is only changed in place with clear and add, so a notify
     * after each change is enough to redraw the grid.
     */
    private ArrayList<HomeBean.DataBean.ComicSeriesListBean> arrayList = new ArrayList<>();
    /**
     * One entry per home page, feeding the tab row; a tab index here is the same index the tab
     * adapter reports on click.
     */
    private ArrayList<HomeBean.DataBean> titleArray = new ArrayList<>();
    /**
     * Shared by both domainAdapter and channelAdapter; domain() fills it either with fixed named
     * entries or with the chosen page's channel list.
     */
    private ArrayList<HomeBean.DataBean.ComicChannelListBean> home_array = new ArrayList<>();
    private DomainAdapter domainAdapter;
    private ChannelAdapter channelAdapter;
    private IHomepresenter homepresenter;

    private HomeTitleAdapter homeTitleAdapter;
    /**
     * Empty until a channel is tapped, and reset to empty whenever a tab is chosen.
     */
    private String channelKey = "";
    private String pageKey = "";
    /**
     * One-based page number sent with loadDataNext; showDataHomeNext reads it to decide between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Limits showDataHomeNetwork to one automatic retry until showDataHome clears it again.
     */
    private boolean retriedOnNetWork = false;

    @Override
    protected FragmentHomeBinding setBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        binding = getBinding();
        homepresenter = new Homepresenter(this);
        // Hints are requested here, before the view is set up, so their reply can fill the
        // flipper.
        homepresenter.loadDataSeach();
    }

    @Override
    protected void initView() {
        // The tap on the empty view below repeats this same request after a failure.
        homepresenter.loadData();
        binding.mMineNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homepresenter.loadData();
            }
        });
        binding.mHomeSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ScanPreviewActivity.class);
                startActivity(intent);
            }
        });
        // Two-column staggered grid for series cards.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,GridLayoutManager.VERTICAL);
        binding.mHomeFourRecy.setLayoutManager(manager);
        homeAdapter = new HomeAdapter(arrayList, getContext());
        binding.mHomeFourRecy.setAdapter(homeAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mHomeOneRecy.setLayoutManager(manager1);
        homeTitleAdapter = new HomeTitleAdapter(titleArray, getContext());
        binding.mHomeOneRecy.setAdapter(homeTitleAdapter);
        // Choosing a tab uses data already loaded by showDataHome, with no request. For example,
        // tapping tab 2 sets pageKey from titleArray.get(2), clears channelKey and sets page to 1,
        // so a later load-more asks for page 2 of that page with no channel.
        homeTitleAdapter.setTitleClick(new HomeTitleAdapter.TitleClick() {
            @Override
            public void TitleClick(int values) {
                homeTitleAdapter.setDefSelect(values);
                domain(titleArray, values);
                pageKey = "" + titleArray.get(values).getPageKey();
                channelKey = "";
                page = 1;
                arrayList.clear();
                arrayList.addAll(titleArray.get(values).getComicSeriesList());
                homeAdapter.notifyDataSetChanged();
            }
        });
        // Four-column grid, shown only for the first tab by domain().
        GridLayoutManager manager1111 = new GridLayoutManager(getContext(), 4);
        binding.mHomeTwoRecy.setLayoutManager(manager1111);
        domainAdapter = new DomainAdapter(home_array, getContext());
        binding.mHomeTwoRecy.setAdapter(domainAdapter);
        LinearLayoutManager manager11 = new LinearLayoutManager(getContext());
        manager11.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mHomeThreeRecy.setLayoutManager(manager11);
        channelAdapter = new ChannelAdapter(home_array, getContext());
        binding.mHomeThreeRecy.setAdapter(channelAdapter);
        // Tapping a channel restarts at page 1, so the reply from loadDataNext replaces the grid
        // instead of appending to it.
        channelAdapter.setDomainClick(new ChannelAdapter.ChannelClick() {
            @Override
            public void ChannelClick(int values) {
                channelAdapter.setDefSelect(values);
                channelKey = "" + home_array.get(values).getChannelKey();
                page = 1;
                homepresenter.loadDataNext(channelKey, pageKey, page, 10);
            }
        });
        binding.mHomeSm.setRefreshHeader(binding.mheader);
        binding.mHomeSm.setRefreshFooter(binding.mfooter);
        binding.mHomeSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh resets the page counter, reloads page 1 of the current channel
                // (which replaces the list) and closes the header.
                page = 1;
                homepresenter.loadDataNext(channelKey, pageKey, page, 10);
                // The header is closed at once, without waiting for the reply.
                binding.mHomeSm.finishRefresh(true);
            }
        });
        binding.mHomeSm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter rises before the request, so the reply sees page above 1 and
                // appends. After two load-mores from a fresh tab, page is 3. The footer is closed
                // at once, without waiting for the reply.
                page++;
                homepresenter.loadDataNext(channelKey, pageKey, page, 10);
                binding.mHomeSm.finishLoadMore(true);
            }
        });
        // Only the animations are set here; the flipper's children are added later by
        // showDataSeach.
        binding.mHomeSeachTxt.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in_anim));
        binding.mHomeSeachTxt.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out_anim));
        binding.mHomeSeachTxt.startFlipping();
        binding.mHomeSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads whichever hint is showing at the moment. With no hints added yet,
                // getChildAt returns null, the instanceof check fails and nothing opens.
                int mPos = binding.mHomeSeachTxt.getDisplayedChild();
                View mCurrentView = binding.mHomeSeachTxt.getChildAt(mPos);
                if (mCurrentView instanceof TextView) {
                    String text = ((TextView) mCurrentView).getText().toString();
                    Log.e("sahfsdgfhdsg", "" + text);
                    Intent intent = new Intent(getContext(), SeachActivity.class);
                    intent.putExtra("name", "" + text);
                    startActivity(intent);
                }
            }
        });
    }

    // Renders the page in grayscale while the gray flag is set
    @Override
    public void onResume() {
        super.onResume();
        // Saturation 0 strips all colour, and drawing the whole fragment view through a hardware
        // layer with that paint makes it gray. In the else branch LAYER_TYPE_NONE removes the
        // layer, so the paint built there has no effect.
        if (PrefsUtil.getInstance().getGary().contains("1")) {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation((float) 0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation((float) 0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getView().setLayerType(View.LAYER_TYPE_NONE, paint);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void loadData() {
        // Re-requests the home data, whose reply arrives in showDataHome.
        homepresenter.loadData();
    }

    /**
     * Errors are ignored, so the screen keeps its current contents.
     */
    @Override
    public void showDataHomeError(ErrorBean errorBean) {
    }

    @Override
    public void showDataHomeNetwork() {
        // Called when the home data failed; it re-requests the hints and the home data once, until
        // a reply arrives (a tap on the empty view asks again), and shows the list or the empty
        // view based on the data already held.
        if (homepresenter != null && !retriedOnNetWork) {
            retriedOnNetWork = true;
            homepresenter.loadDataSeach();
            homepresenter.loadData();
        }
        // Visibility follows the series already held, so earlier content stays on screen after a
        // failed reload.
        if (arrayList.size() > 0) {
            binding.mHomeSm.setVisibility(View.VISIBLE);
            binding.mMineNull.setVisibility(View.GONE);
        } else {
            binding.mHomeSm.setVisibility(View.GONE);
            binding.mMineNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataHome(HomeBean homeBean) {
        // Clearing the flag lets a later failure retry once more.
        retriedOnNetWork = false;
        titleArray.clear();
        titleArray.addAll(homeBean.getData());
        homeTitleAdapter.notifyDataSetChanged();
        // An empty reply updates the tab row but leaves the grid, channels and visibility as they
        // were. Neither channelKey nor page is reset here.
        if (titleArray.size() > 0) {
            homeTitleAdapter.setDefSelect(0);
            domain(titleArray, 0);
            // Requests made after this reply target the first page's key.
            pageKey = homeBean.getData().get(0).getPageKey();
            arrayList.clear();
            arrayList.addAll(homeBean.getData().get(0).getComicSeriesList());
            if (arrayList.size() > 0) {
                binding.mHomeSm.setVisibility(View.VISIBLE);
                binding.mMineNull.setVisibility(View.GONE);
            } else {
                binding.mHomeSm.setVisibility(View.GONE);
                binding.mMineNull.setVisibility(View.VISIBLE);
            }
            homeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDataHomeNext(HomeNextBean homeNextBean) {
        // Page 1 replaces the grid and any later page appends. For example, 10 items already held
        // plus a page-2 reply of 10 items leaves 20.
        if (page == 1) {
            arrayList.clear();
        }
        for (int i = 0; i < homeNextBean.getData().size(); i++) {
            HomeNextBean.DataBean dataBean = homeNextBean.getData().get(i);
            // Six fields are copied into the home list's item type, so one list and one adapter
            // serve both replies.
            HomeBean.DataBean.ComicSeriesListBean comicSeriesListBean = new HomeBean.DataBean.ComicSeriesListBean();
            comicSeriesListBean.setName(dataBean.getName());
            comicSeriesListBean.setVerticalCoverUrl(dataBean.getVerticalCoverUrl());
            comicSeriesListBean.setLabelStyle(dataBean.getLabelStyle());
            comicSeriesListBean.setTagList(dataBean.getTagList());
            comicSeriesListBean.setHeatValue(dataBean.getHeatValue());
            comicSeriesListBean.setId(dataBean.getId());
            arrayList.add(comicSeriesListBean);
        }
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored, and page keeps the value it was raised to.
     */
    @Override
    public void showDataHomeNextError(ErrorBean errorBean) {
    }

    @Override
    public void showDataSeach(SeachTxtBean seachTxtBean) {
        // One TextView is added to the flipper per hint, and existing children are not cleared
        // first. Each hint opens the search screen with its own text under the "name" extra.
        for (int i = 0; i < seachTxtBean.getData().size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText("" + seachTxtBean.getData().get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(Color.parseColor("#737373"));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setClickable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), SeachActivity.class);
                    intent.putExtra("name", "" + textView.getText().toString());
                    startActivity(intent);
                }
            });
            binding.mHomeSeachTxt.addView(textView);
        }
    }

    @Override
    public void showDataSeachError(ErrorBean errorBean) {

    }

    /**
     * Rebuilds the channel row for the tab at the given index and does nothing when the list is
     * empty. Index 0 shows the four-column grid, and the other indexes show the horizontal channel
     * row.
     */
    private void domain(ArrayList<HomeBean.DataBean> list, int values) {
        if (list.size() > 0) {
            if (values == 0) {
                home_array.clear();
                binding.mHomeTwoRecy.setVisibility(View.VISIBLE);
                binding.mHomeThreeRecy.setVisibility(View.GONE);
                // Only a first page whose name contains this literal gets four fixed entries, each
                // with just a name set. For any other first page the shared list is left empty.
                if (list.get(values).getPageName().contains("精选")) {
                    HomeBean.DataBean.ComicChannelListBean comicChannelListBean_one = new HomeBean.DataBean.ComicChannelListBean();
                    comicChannelListBean_one.setChannelName("排行榜");
                    home_array.add(comicChannelListBean_one);
                    HomeBean.DataBean.ComicChannelListBean comicChannelListBean_two = new HomeBean.DataBean.ComicChannelListBean();
                    comicChannelListBean_two.setChannelName("新剧推荐");
                    home_array.add(comicChannelListBean_two);
                    HomeBean.DataBean.ComicChannelListBean comicChannelListBean_three = new HomeBean.DataBean.ComicChannelListBean();
                    comicChannelListBean_three.setChannelName("筛选");
                    home_array.add(comicChannelListBean_three);
                    HomeBean.DataBean.ComicChannelListBean comicChannelListBean_four = new HomeBean.DataBean.ComicChannelListBean();
                    comicChannelListBean_four.setChannelName("预约");
                    home_array.add(comicChannelListBean_four);
                    // Guarded because showDataHome can call this before initView has built the
                    // adapter.
                    if (domainAdapter != null) {
                        domainAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                binding.mHomeTwoRecy.setVisibility(View.GONE);
                binding.mHomeThreeRecy.setVisibility(View.VISIBLE);
                home_array.clear();
                // Any other tab shows that page's own channels, and the selection is cleared so no
                // channel appears chosen until one is tapped.
                home_array.addAll(list.get(values).getComicChannelList());
                channelAdapter.DeleteDefSelect();
            }
        }
    }
}
