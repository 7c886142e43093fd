/*
 * Shows an end-of-playback screen that picks what plays next. loadData asks the presenter for a
 * recommendation list, and showDatacomment handles the reply. The first item becomes the featured
 * next video, shown as a blurred backdrop, a cover, a title and its seriesId. The remaining items
 * fill a three-column grid. A five-second countdown then opens VideoPlayActivity for the featured
 * series. Dragging, closing or pressing back cancels the countdown. Every route into the player
 * cancels the countdown, passes type "finish" and finishes this screen.
 */
package com.dm.kkdm.activity.video;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dm.kkdm.R;
import com.dm.kkdm.adapter.FinishAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Recommendbean;
import com.dm.kkdm.databinding.ActivityFinishBinding;
import com.dm.kkdm.presenter.seach.IRecommendpresenter;
import com.dm.kkdm.presenter.seach.Recommendpresenter;
import com.dm.kkdm.utils.DragSplitLayout;
import com.dm.kkdm.view.Recommendview;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FinishActivity extends BaseActivity<ActivityFinishBinding> implements Recommendview {
    private ActivityFinishBinding binding;
    private IRecommendpresenter recommendpresenter;
    private TimeCount timeCount;
    /**
     * Shared by reference with FinishAdapter, so filling it and calling notifyDataSetChanged
     * updates the grid; once the featured item is removed, grid positions index straight into this
     * list.
     */
    private ArrayList<Recommendbean.DataBean> arrayList = new ArrayList<>();
    private FinishAdapter finishAdapter;
    /**
     * Stays 0 until a non-empty response arrives; TimeCount.onFinish reads 0 together with an
     * empty list as "nothing to play".
     */
    private long seriesId = 0L;
    @Override
    protected void initPresenter() {
        recommendpresenter = new Recommendpresenter(this);
    }

    @Override
    protected ActivityFinishBinding setBinding() {
        return ActivityFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this).init();
        binding.mFinishClose.setOnClickListener(view -> finish());
        binding.mFinishImg.setOnClickListener(view -> {
            playNextVideo();
        });
        binding.dragSplitLayout.setOnDragStateListener(new DragSplitLayout.OnDragStateListener() {
            @Override
            public void onDragStateChange(boolean isDragging) {
                // Fires on every drag state change, start or end; the countdown is never restarted
                // because timeCount stays non-null after cancel.
                pauseCountDown();
                // 拖动时隐藏倒计时
                binding.mFinishDjs.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Cancels without clearing the reference, and does nothing before the first response creates
     * the timer.
     */
    private void pauseCountDown() {
        if (timeCount != null) {
            timeCount.cancel();  // 取消倒计时
        }
    }

    @Override
    protected void loadData() {
        getIntent().getIntExtra("seriesId", 0);
        binding.mFinishRecy.setLayoutManager(new GridLayoutManager(this, 3));
        finishAdapter = new FinishAdapter(arrayList, this);
        binding.mFinishRecy.setAdapter(finishAdapter);
        // The reply arrives in showDatacomment, which also starts the countdown.
        recommendpresenter.loadDataComment(1, 31);
    }
    /**
     * Plays the featured series stored by showDatacomment; a tap before any data arrives sends
     * seriesId 0.
     */
    private void playNextVideo() {
        pauseCountDown();
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("seriesId", seriesId);
        intent.putExtra("type","finish");
        startActivity(intent);
        finish();
    }
    @Override
    public void showData(Recommendbean recommendbean) {
    }

    @Override
    public void showDatacomment(Recommendbean recommendbean) {
        arrayList.clear();
        arrayList.addAll(recommendbean.getData());
        // For example, 10 returned items give one featured item and a grid of 9.
        if (arrayList.size() > 0) {
            Recommendbean.DataBean recommendBean = arrayList.get(0);
            RequestOptions options = new RequestOptions().transform(new BlurTransformation(25, 2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
            Glide.with(this).load(recommendBean.getVerticalCoverUrl()).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.mFinishMc);
            Glide.with(this).load(recommendBean.getVerticalCoverUrl()).into(binding.mFinishImg);
            binding.mFinishTitle.setText(recommendBean.getName());
            seriesId = recommendBean.getId();
            // Removed only after its fields are read, so click positions match the grid's
            // remaining items.
            arrayList.remove(0);
        }
        finishAdapter.notifyDataSetChanged();
        // The null check starts the timer only once per screen, even if more responses arrive.
        if (timeCount == null) {
            timeCount = new TimeCount(5000, 1000);
            timeCount.start();
        }
        // The listener is re-registered on each response; pos is an index into the list after the
        // featured item was removed.
        finishAdapter.setFinishClick(new FinishAdapter.FinishClick() {
            @Override
            public void FinishClick(int pos) {
                Recommendbean.DataBean recommendBean=arrayList.get(pos);
                Intent intent=new Intent(FinishActivity.this,VideoPlayActivity.class);
                intent.putExtra("seriesId",recommendBean.getId());
                intent.putExtra("type","finish");
                pauseCountDown();
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void showDatacommentError(ErrorBean errorBean) {
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        finish();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_finish;
    }
    /**
     * Cancelling here keeps onFinish from launching the player after this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pauseCountDown();
        timeCount = null;
        recommendpresenter = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        pauseCountDown();
        finish();
    }

    /**
     * Inner class, so it reads the activity's binding, arrayList and seriesId directly.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms remaining displays as 4s.
            int seconds=(int)(millisUntilFinished/1000);
            binding.mFinishDjs.setText("接下来为您播放("+seconds+"s)");
        }
        @Override
        public void onFinish() {
            // A single returned item leaves the list empty but sets seriesId, so it still plays;
            // only a response with no items, or none at all, closes the screen.
            if(arrayList.size()<=0&&seriesId==0L){
                finish();
            }else {
                playNextVideo();
            }
        }
    }
}
