/*
 * Vertical `ViewPager2` feed that plays one `TUIPlaySource` per page through a shared
 * `TUIPlayerManager`. `PageListener` receives page-selected callbacks, records the selected index
 * and posts a `PlaySelectTask`, which binds the view, starts it, reports the change and then
 * queues neighbor pre-rendering. Data changes go to the player manager first, and the adapter is
 * updated in a posted runnable only when that succeeds. Lifecycle events pause, resume or release
 * playback. The task classes share `mLastPosition`, `mVideoViewStatus` and `mPageChangeAction`
 * with this view.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuiplayer.core.api.NetStatusListener;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerManager;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.tools.TUIDataUtils;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.shortvideo.api.data.TUIShortVideoDataManager;
import com.tencent.qcloud.tuiplayer.shortvideo.PreRenderProcessor;
import com.tencent.qcloud.tuiplayer.shortvideo.ShortVideoAdapter;
import com.tencent.qcloud.tuiplayer.shortvideo.ShortVideoDataManagerImpl;
import com.tencent.qcloud.tuiplayer.shortvideo.ViewPagerHelper;
import com.tencent.qcloud.tuiplayer.shortvideo.common.TUIVideoConst;

import java.util.List;

/**
 * 短视频播放列表视图
 */
public class TUIShortVideoView extends FrameLayout implements NetStatusListener, LifecycleEventObserver {
    private static final String TAG = "TUIShortVideoView";

    /**
     * Passed to `setOffscreenPageLimit`, so `ViewPager2` keeps one page on each side of the
     * current one laid out; those are the views found for neighbor pre-rendering.
     */
    private static final int LIST_CACHE_COUNT = 1;
    /**
     * Package-private so the task classes and `PageListener` can use these directly.
     */
    TUIPlayerManager              mPlayerManager;
    ShortVideoAdapter             mAdapter;
    TUIShortVideoListener         mListener;
    private ViewPager2            mViewPager;
    private ViewPagerHelper       mViewPagerHelper;
    private PreRenderProcessor    mPreRenderProcessor;
    private Lifecycle             mLifeCycle;
    /**
     * Set only when a lifecycle pause caught the player running, so `ON_RESUME` restarts only what
     * it stopped.
     */
    private boolean               isNeedToResume  = false;
    private PageListener          mPageListener;
    private TUIShortVideoDataManager mDataManager;

    /**
     * 播放模式 0 单视频循环 1 列表循环
     */
    private int                   mCurrentPlayMode          = 0;
    /**
     * Defaults handed to `PreRenderProcessor` in `init`; the setters below replace them everywhere
     * they were given.
     */
    private TUIPlayerVodStrategy  mVodStrategy  = new TUIPlayerVodStrategy.Builder().build();
    private TUIPlayerLiveStrategy mLiveStrategy = new TUIPlayerLiveStrategy.Builder().build();
    /*记录当前播放的位置*/
    int mLastPosition = -1;
    /*记录当前adapter已经销毁*/
    private boolean mIsOnDestroy;

    /*0 播放 1暂停播放*/
    int mVideoViewStatus            = 0;
    //记录切换的类型
    TUIVideoConst.PageChangeType mPageChangeAction = TUIVideoConst.PageChangeType.BY_DATA_CHANGED;

    public TUIShortVideoView(Context context) {
        this(context, null);
    }

    public TUIShortVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The other constructors funnel here with -1 as the default style attribute.
     */
    public TUIShortVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: `PageListener` is created first because the player manager, data manager and
     * pre-render processor all receive it, and the adapter must exist before the data manager that
     * wraps it.
     */
    public void init(Context context) {
        TUIPlayerLog.v(TAG, "view start create");
        mPageListener = new PageListener(this);
        mPlayerManager = new TUIPlayerManager(getContext(), mPageListener);
        mViewPager = new ViewPager2(context);
        mViewPager.setOffscreenPageLimit(LIST_CACHE_COUNT);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mViewPager.registerOnPageChangeCallback(mPageListener);
        mAdapter = new ShortVideoAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPagerHelper = new ViewPagerHelper(mViewPager);
        mPlayerManager.addNetListener(this);
        mDataManager = new ShortVideoDataManagerImpl(mAdapter, mPlayerManager, mPageListener);
        mPreRenderProcessor = new PreRenderProcessor(mPageListener, mPlayerManager, mVodStrategy, mLiveStrategy);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loops only in mode 0 (single video). In mode 1, looping is turned off so the end of playback
     * reaches `onCurrentPlayEnd`, which advances the list. Does nothing if the view, controller or
     * player is null.
     */
    final void handlePlayerLoopMode(TUIBaseVideoView nextView) {
        if (nextView != null && nextView.getController() != null && nextView.getController().getPlayer() != null) {
            nextView.getController().setLoop(mCurrentPlayMode == 0);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        TUIPlayerLog.v(TAG, "target lifeCycle event:" + event);
        switch (event) {
            case ON_RESUME:
                // The flag is cleared after resuming, so a later resume without a preceding
                // playing pause does nothing.
                if (isNeedToResume) {
                    resume();
                    isNeedToResume = false;
                }
                break;
            case ON_PAUSE:
                boolean playing = mPlayerManager.isCurrentPlaying();
                if (playing) {
                    mPlayerManager.pauseCurrent();
                    isNeedToResume = true;
                }
                break;
            // Detaches from the lifecycle and network callbacks before releasing the players.
            case ON_DESTROY:
                mLifeCycle.removeObserver(this);
                mPlayerManager.removeNetListener(this);
                mLifeCycle = null;
                release();
                break;
        }
    }

    /**
     * Setting the same lifecycle again is a no-op; passing null only detaches the old one.
     */
    public void setActivityLifecycle(@Nullable Lifecycle lifecycle) {
        if (mLifeCycle != lifecycle) {
            // 取消之前的监听
            if (mLifeCycle != null) mLifeCycle.removeObserver(this);
            mLifeCycle = lifecycle;
            if (mLifeCycle != null) mLifeCycle.addObserver(this);
        }
    }

    public void setListener(TUIShortVideoListener listener) {
        TUIPlayerLog.v(TAG, "setListener listener to shortVideoView");
        mListener = listener;
        // Also given to the adapter, which receives the same listener instance.
        mAdapter.setListener(mListener);
    }

    /**
     * Pre-renders the next item, then the previous one. For example, position 3 prepares 4 and
     * then 2. A position past the data count yields a null view from `findVideoViewByPos`.
     */
    final void handleRenderView(int position){
        final TUIBaseVideoView nextView = findVideoViewByPos(position + 1);
        mPreRenderProcessor.preRenderIfNeeded(nextView, position + 1);
        final TUIBaseVideoView preView = findVideoViewByPos(position - 1);
        mPreRenderProcessor.preRenderIfNeeded(preView, position - 1);
    }

    /**
     * Always posted, so the bind-and-play work runs later on the main thread, after the current
     * callback returns.
     */
    final void startPlayForSelect(final int position) {
        post(new PlaySelectTask(this, position));
    }

    /**
     * The change type is stored after the scroll is requested, which is still before the posted
     * `PlaySelectTask` reads it.
     */
    private void startHandlePageChange(int position, boolean smoothScroll, TUIVideoConst.PageChangeType action) {
        if (smoothScroll) {
            mViewPagerHelper.setCurrentItem(position);
        } else {
            mViewPager.setCurrentItem(position, false);
        }
        mPageChangeAction = action;
    }

    /**
     * Looks in the laid-out views first and falls back to the adapter's own reference. Returns
     * null when `position` is at or beyond the data count (count 5, position 5 → null) or when
     * there is no layout manager. Item views are cast to `TUIBaseVideoView`.
     */
    final TUIBaseVideoView findVideoViewByPos(int position) {
        RecyclerView.LayoutManager layoutManager = mViewPagerHelper.getRecyclerView().getLayoutManager();
        if (position < getCurrentDataCount() && layoutManager != null) {
            TUIBaseVideoView itemView = (TUIBaseVideoView) layoutManager.findViewByPosition(position);
            if (itemView == null) {
                itemView = mAdapter.getVideoView(position);
            }
            return itemView;
        } else {
            TUIPlayerLog.e(TAG, "findVideoViewByPos,layoutManager is null");
            return null;
        }
    }

    public void startPlayIndex(int position) {
        startPlayIndex(position, false);
    }

    public void startPlayIndex(final int position, final boolean smoothScroll) {
        startPlayIndex(position, smoothScroll, false);
    }

    private void startPlayIndex(final int position, final boolean smoothScroll, final boolean byLoop) {
        TUIPlayerLog.v(TAG, "startPlayIndex index:" + position + ",smoothScroll:" + smoothScroll);
        // Indexes at or beyond the adapter count are ignored. The page change itself is posted.
        if (position < mAdapter.getItemCount()) {
            post(new Runnable() {
                @Override
                public void run() {
                    startHandlePageChange(position, smoothScroll, byLoop);
                }
            });
        } else {
            TUIPlayerLog.v(TAG, "startPlayIndex is greater than adapter size, ignore play,index:" + position);
        }
    }

    /**
     * Calls from the public API report `BY_METHOD`; auto-advance from list looping reports
     * `BY_LIST_LOOP`.
     */
    private void startHandlePageChange(int position, boolean smoothScroll, boolean byLoop) {
        TUIVideoConst.PageChangeType changeType;
        if (!byLoop) {
            changeType = TUIVideoConst.PageChangeType.BY_METHOD;
        } else {
            changeType = TUIVideoConst.PageChangeType.BY_LIST_LOOP;
        }
        startHandlePageChange(position, smoothScroll, changeType);
    }

    /****************************支持外部获取方法************************************/

    public int getCurrentDataCount(){
        // Also used as the upper bound in `findVideoViewByPos` and `switchResolution`.
        return mDataManager.getCurrentDataCount();
    }

    public TUIPlaySource getCurrentModel(){
        return mDataManager.getCurrentModel();
    }

    public <T extends TUIPlaySource> int setModels(List<T> list) {
        // -1 means no jump after the list is set.
        return setModels(list, -1);
    }

    /**
     * 更新播放列表
     * 业务方播放列表信息变更是需要调用
     *
     * @param startIndex 如果设置了播放的index，则直接跳转到该位置
     *
     * @param <T> 列表数据类型， TUIPlaySource 或者继承于它的子类
     * @return 错误码，0 表示成功
     */
    public <T extends TUIPlaySource> int setModels(@Nullable List<T> list, int startIndex) {
        // The copy is what both the player manager and the adapter receive. The adapter is updated
        // only if the player manager returns 0, and that update is posted, so the return value
        // comes back before the adapter has the new data.
        final List models = TUIDataUtils.copyModels(list);
        int errorCode = mPlayerManager.setModels(models);
        if (errorCode == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Pending actions were registered against indexes of the old list, so they are
                    // dropped before the data is replaced.
                    mAdapter.clearPendingActions();
                    mAdapter.setData(models);
                    // 非第一次设置列表，手动触发一次 onPageSelected，以支持正常触发视频播放。
                    if (mPageListener.currentPosition >= 0) {
                        // 清除一次标记，防止同 index 情况下，startPlayForSelect 不触发播放。
                        mPageListener.currentPosition = -1;
                        // 更新了adapter，需要设置 pagerAdapter，底层才会进行绑定
                        mViewPager.setAdapter(mAdapter);
                    }
                    // 设置列表后如果设置了 startIndex，则直接触发播放
                    if (startIndex > 0 && startIndex < mAdapter.getItemCount()) {
                      // Only `startIndex` values from 1 up to count-1 cause a jump. For example, 3
                      // with 5 items moves straight to item 3 without smooth scrolling and reports
                      // `BY_METHOD`; 0 and -1 cause no jump.
                      startHandlePageChange(startIndex, false, false);
                    }
                }
            });
        }
        return errorCode;
    }

    public <T extends TUIPlaySource> int appendModels(@Nullable List<T> list) {
        // Same order as `setModels`: the player manager first, then the adapter in a posted
        // runnable only when it returns 0.
        final List models = TUIDataUtils.copyModels(list);
        int errorCode = mPlayerManager.appendModels(models);
        if (errorCode == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Clears all pending adapter actions, whatever position they were registered
                    // for, before appending.
                    mAdapter.clearPendingActions();
                    mAdapter.appendData(models);

                    // The item after the current one, e.g. current 4 → 5, which may be one of the
                    // newly appended items. Its pre-render is registered as that index's pending
                    // action on the adapter.
                    final int i = mViewPager.getCurrentItem() + 1;
                    mAdapter.setPendingAction(i, new Runnable() {
                        @Override
                        public void run() {
                            mPreRenderProcessor.preRenderIfNeeded(findVideoViewByPos(i), i);
                        }
                    });
                }
            });
        }
        return errorCode;
    }

    /**
     * 播放模式
     * @param playMode  0 单视频循环 1 列表循环
     */
    public void setPlayMode(int playMode) {
        TUIPlayerLog.v(TAG, "setPlayMode:" + playMode);
        // The mode is applied to the current view now; other views pick it up in `PlaySelectTask`
        // when they become current.
        mCurrentPlayMode = playMode;
        final TUIBaseVideoView videoView = findVideoViewByPos(mViewPager.getCurrentItem());
        handlePlayerLoopMode(videoView);
    }

    /**
     * 切换分辨率
     * @param resolution 分辨率码率 ，也可以是index
     * @param position 需要切换的位置，最小为 -2
     */
    public boolean switchResolution(long resolution , int position) {
        TUIPlayerLog.v(TAG, "called switchResolution:" + resolution + ",type:" + position);
        // Accepts -2 up to the data count inclusive; for example, -3 returns false without
        // reaching the player manager.
        if (position < -2 || position > getCurrentDataCount()) {
            return false;
        }
        return mPlayerManager.switchResolution(resolution, position);
    }

    /**
     * 播放暂停
     */
    public int pause() {
        return pause(false);
    }

    /**
     * 播放暂停
     * @param retainState 是否保持播放状态不变，如果传false，后续将自动播放
     */
    public int pause(boolean retainState) {
        TUIPlayerLog.v(TAG, "called pause, retainPaused:" + retainState);
        // With `true`, status 1 makes the next `PlaySelectTask` pause right after starting. With
        // `false`, the status is untouched, so a later page change plays normally.
        if (retainState) {
            mVideoViewStatus = 1;
        }
        return mPlayerManager.pauseCurrent();
    }

    /**
     * 播放恢复
     */
    public int resume() {
        // Clears the retained pause, so later page changes start playing again.
        mVideoViewStatus = 0;
        return mPlayerManager.resumeCurrent();
    }

    public boolean isPlaying() {
        return mPlayerManager.isCurrentPlaying();
    }

    /**
     * 暂停模型预播放
     */
    public void pausePreload() {
        mPlayerManager.pausePreload();
    }

    /**
     * 恢复模型预播放
     */
    public void resumePreload() {
        mPlayerManager.resumePreload();
    }

    /**
     * 释放播放器，并销毁 adapter、清除子 View 动画和监听
     */
    public void release() {
        TUIPlayerLog.v(TAG, "short video view call release");
        mPlayerManager.releasePlayers();
        mAdapter.destroy();
        mViewPagerHelper.setItemAnimator(null);
        // after called destroy state, just set null.
        mIsOnDestroy = true;
        mListener = null;
    }

    public TUIPlayerVodStrategy getVodStrategy() {
        return mVodStrategy;
    }

    /**
     * The strategy is pushed to the player manager, adapter and pre-render processor before being
     * stored for the getter.
     */
    public void setVodStrategy(TUIPlayerVodStrategy strategy) {
        mPlayerManager.updateVodStrategy(strategy);
        mAdapter.setVodStrategy(strategy);
        mPreRenderProcessor.setVodStrategy(strategy);
        mVodStrategy = strategy;
    }

    public TUIPlayerLiveStrategy getLiveStrategy(){
        return mLiveStrategy;
    }

    public void setLiveStrategy(TUIPlayerLiveStrategy strategy) {
        mPlayerManager.updateLiveStrategy(strategy);
        mAdapter.setLiveStrategy(strategy);
        mPreRenderProcessor.setLiveStrategy(strategy);
        mLiveStrategy = strategy;
    }

    public TUIShortVideoDataManager getDataManager(){
        return mDataManager;
    }

    @Override
    public void onPlayerNetStatus(TUIPlaySource source, Bundle bundle) {
        if (mListener != null) {
            mListener.onNetStatus(source, bundle);
        }
    }

    /**
     * The three scroll metrics come from the inner `RecyclerView`, so this `FrameLayout` reports
     * the list's scroll position and range, e.g. to `canScrollVertically`.
     */
    @Override
    public int computeVerticalScrollExtent() {
        return mViewPagerHelper.getRecyclerView().computeVerticalScrollExtent();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mViewPagerHelper.getRecyclerView().computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollRange() {
        return mViewPagerHelper.getRecyclerView().computeVerticalScrollRange();
    }

    public void setUserInputEnabled(boolean enabled){
        if (mViewPager != null) {
            mViewPager.setUserInputEnabled(enabled);
        }
     }

     public void setRenderViewType(TUIConstants.RenderViewType type){
        mAdapter.setRenderViewType(type);
     }

    /**
     * 设置子View 动画，当子 View 被移除时调用
     * @param animator
     */
    public void setItemAnimator(RecyclerView.ItemAnimator animator){
        TUIPlayerLog.v(TAG, "called setItemAnimator");
        mViewPagerHelper.setItemAnimator(animator);
    }

    /**
     * 设置视频切换滚动模式
     * @param scroller
     */
    public void setPageScroller(@NonNull LinearSmoothScroller scroller){
        TUIPlayerLog.v(TAG, "called setPageScroller");
        // A null scroller is ignored rather than passed on.
        if (scroller != null) {
            mViewPagerHelper.setPageScroller(scroller);
        }
    }

    /**
     * Bridges `ViewPager2` page callbacks and player-manager callbacks back into the view.
     * `currentPosition` is the selected index, or -1 when unset.
     */
    static class PageListener extends ViewPager2.OnPageChangeCallback implements TUIPlayerBridge {
        /*当前页已固定 index > -1  未固定，重置到默认 ，-1*/
        private int              currentPosition = -1;
        /*1 静止 2 拖动中 3 惯性滑动中*/
        private int scrollState = 1;
        private final TUIShortVideoView shortVideoView;

        private PageListener(TUIShortVideoView view) {
            shortVideoView = view;
        }

        @Override
        public void onVodPlayerReady(ITUIVodPlayer player, TUIVideoSource source) {
            if (shortVideoView.mListener != null) {
                shortVideoView.mListener.onVodPlayerReady(player, source);
            }
        }

        @Override
        public void onCurrentPlayEnd() {
            // Acts only in list-loop mode. With 5 items and `currentPosition` 2, it smooth-scrolls
            // to 3; at 4, `resetIndex` 5 wraps to 0 with a non-smooth jump.
            if (shortVideoView.mCurrentPlayMode == 1) {
                int resetIndex = currentPosition + 1;
                boolean isSmooth = true;
                int count = shortVideoView.mAdapter.getItems().size();
                if (resetIndex >= count) {
                    // 本次列表播放结束，重置为play list first
                    resetIndex = 0;
                    isSmooth = false;
                }
                shortVideoView.startPlayIndex(resetIndex, isSmooth, true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            TUIPlayerLog.v(TAG, "scroll state changed:" + state);
            if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                scrollState = 3;
            } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // A drag marks the next reported page change as `BY_USER`.
                scrollState = 2;
                shortVideoView.mPageChangeAction = TUIVideoConst.PageChangeType.BY_USER;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                scrollState = 1;
            }
        }
        @Override
        public void onPageSelected(final int position) {
            // Reselecting the same index does not restart playback. This is why `setModels` resets
            // `currentPosition` to -1 before re-setting the adapter.
            if (currentPosition != position) {
                TUIPlayerLog.v(TAG, "on page selected" + position);
                postHandlePlayCurrent(position);
            } else {
              TUIPlayerLog.v(TAG, "on page selected, position equal, jump video startPlayForSelect " + position);
            }
        }

        @Override
        public int getCurrentPlayingIndex() {
            return currentPosition;
        }


        @Override
        public void changeCurPos(int position) {
            currentPosition = position;
        }

        @Override
        public void postHandlePlayCurrent(int position) {
            // The index is recorded before the play task is posted, so `getCurrentPlayingIndex`
            // already returns the new page while the task waits in the queue.
            changeCurPos(position);
            shortVideoView.startPlayForSelect(position);
        }

        @Override
        public void postOnMain(Runnable runnable) {
            // Runnables arriving after `release` are dropped rather than posted.
            if(!shortVideoView.mIsOnDestroy){
                shortVideoView.post(runnable);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Scroll progress is forwarded to the listener as it arrives, whether or not the page
            // changes.
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if(shortVideoView.mListener != null){
                shortVideoView.mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

    }

}
