/*
 * Shows a vertically paged short-video feed in a Tencent TUI short-video view and loads it ten
 * items at a time through the short-video presenter. Each server item becomes a play source whose
 * extInfo JSON carries its series, episode, like, collect and uploader data. The listener attaches
 * a custom layer and a display layer to each item. That layer's like, collect, play, time and
 * avatar callbacks read and rewrite the JSON on the current model and call the like and collect
 * presenters. Presenter replies replace the feed for page 1 and append later pages, while a shared
 * page counter advances when the last item is reached.
 */
package com.dm.kkdm.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.user.SeachActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.Collectionbean;
import com.dm.kkdm.bean.DianzanBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ShortBean;
import com.dm.kkdm.bean.UnCollectionbean;
import com.dm.kkdm.bean.UnDianzanBean;
import com.dm.kkdm.create.UserActivity;
import com.dm.kkdm.databinding.FragmentLookBinding;
import com.dm.kkdm.presenter.video.Collectionpresenter;
import com.dm.kkdm.presenter.video.ICollectionpresenter;
import com.dm.kkdm.presenter.video.ILikepresenter;
import com.dm.kkdm.presenter.video.IShortpresenter;
import com.dm.kkdm.presenter.video.Likepresenter;
import com.dm.kkdm.presenter.video.Shortpresenter;
import com.dm.kkdm.test.CommentSheetFragment;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.Collectionview;
import com.dm.kkdm.view.ShortView;
import com.dm.kkdm.view.ZanView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.api.data.TUIShortVideoDataManager;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters at once: ShortView receives feed pages, ZanView receives
 * like replies and Collectionview receives collect replies.
 */
public class LookFragment extends BaseFragment<FragmentLookBinding> implements Collectionview, ZanView, ShortView {
    /**
     * Holds only the items of the latest reply. showData clears it before adding each page, and
     * dataConversion may remove ad items from it in place.
     */
    private ArrayList<ShortBean.DataBean> arrayList = new ArrayList<>();
    private CommentSheetFragment customBottomSheetDialogFragment;

    /**
     * Next page to request, starting at 1. onPageChanged advances it, the retry control resets it,
     * and showDatanet steps it back when a later page fails.
     */
    private int page = 1;
    /**
     * Set by the automatic retry in showDatanet and cleared by every successful reply, so an empty
     * feed is retried at most once until a reply arrives.
     */
    private boolean retriedOnNetWork = false;

    private IShortpresenter shortpresenter;

    /**
     * Index of the item last reported by onPageChanged.
     */
    private int mPosition = 0;

    /**
     * Assigned in loadData, so wechatShare can only send after loadData has run.
     */
    private IWXAPI iwxapi;

    private ILikepresenter likepresenter;

    private ICollectionpresenter collectionpresenter;

    @Override
    protected FragmentLookBinding setBinding() {
        return FragmentLookBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // Each presenter takes this fragment as its view, so its replies come back to the show*
        // methods below.
        shortpresenter = new Shortpresenter(this);
        likepresenter = new Likepresenter(this);
        collectionpresenter = new Collectionpresenter(this);
    }


    /**
     * Callbacks from the short-video view: it calls the onCreate*Layer methods when it builds an
     * item's layers and onPageChanged on each swipe.
     */
    private final TUIShortVideoListener listener = new TUIShortVideoListener() {
        @Override
        public void onCreateCustomLayer(TUICustomLayerManager manager, int position) {
            // Every item gets its own custom layer, built with this fragment's context and
            // activity.
            manager.addLayer(new CostumplayLayer(getContext(), getLifecycleActivity()));
        }

        @Override
        public void onCreateLiveLayer(TUILiveLayerManager manager, int position) {

        }

        @Override
        public void onCreateVodLayer(TUIVodLayerManager manager, int position) {

            {
            // The layer is given the data manager's index at creation time, together with the view
            // and the activity's fragment manager.
            if (binding.mRemShortview != null) {
                TUIShortVideoDataManager dataManager = binding.mRemShortview.getDataManager();
                int currentIndex = dataManager.getCurrentIndex();
                FragmentManager supportFragmentManager = getLifecycleActivity().getSupportFragmentManager();
                PicDisplayLayer layer = new PicDisplayLayer(binding.mRemShortview, currentIndex, getLifecycleActivity(),supportFragmentManager);
                manager.addLayer(layer);
                layer.setLikeClick(new PicDisplayLayer.LikeClick() {
                    @Override
                    public void LikeClick(ImageView mLikeIc, TextView mLikeCs) {
                        // The model is looked up at click time, so the toggle acts on the item on
                        // screen when tapped: its JSON is parsed, the flag and count flipped, and
                        // the JSON written back.
                        TUIPlaySource currentModel = dataManager.getCurrentModel();
                        String extInfo = (String) currentModel.getExtInfo();
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class);
                        // The icon and count change before the server answers. The presenter
                        // replies land in the empty showDataLike* methods, so a failed request
                        // leaves the local change in place.
                        if (SysUtils.isToken()) {
                            if (remTuiSource.isLiked() == true) {
                                mLikeIc.setImageResource(R.mipmap.like_false);
                                // Unliking drops the count by one. For example, 1002 becomes 1001
                                // and is shown through formatBigNum, while 1001 becomes 1000,
                                // which is not above 1000, so it shows as plain "1000".
                                likepresenter.loadDataFalse(remTuiSource.getSeriesId(), remTuiSource.getEpisode(), remTuiSource.getEpisodeNum());
                                remTuiSource.setLikeCount(remTuiSource.getLikeCount() - 1);
                                remTuiSource.setLiked(false);
                                if (remTuiSource.getLikeCount() > 1000) {
                                    String format = SysUtils.formatBigNum(remTuiSource.getLikeCount() + "");
                                    mLikeCs.setText(format);
                                } else {
                                    mLikeCs.setText(remTuiSource.getLikeCount() + "");
                                }
                            } else {
                                remTuiSource.setLiked(true);
                                remTuiSource.setLikeCount(remTuiSource.getLikeCount() + 1);
                                mLikeIc.setImageResource(R.mipmap.like_true);
                                likepresenter.loadDataTrue(remTuiSource.getSeriesId(), remTuiSource.getEpisode(), remTuiSource.getEpisodeNum());
                                if (remTuiSource.getLikeCount() > 1000) {
                                    String format = SysUtils.formatBigNum(remTuiSource.getLikeCount() + "");
                                    mLikeCs.setText(format);
                                } else {
                                    mLikeCs.setText(remTuiSource.getLikeCount() + "");
                                }
                            }
                            // Storing the updated JSON on the model keeps later clicks and redraws
                            // of this item in step with the toggle.
                            String s = new Gson().toJson(remTuiSource);
                            currentModel.setExtInfoAndNotify(s);
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            // Request code 1 is what onActivityResult checks before refreshing the
                            // current item after login.
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                layer.setCollectClick(new PicDisplayLayer.CollectClick() {
                    @Override
                    public void CollectClick(ImageView collect, TextView cllectc) {
                        TUIPlaySource currentModel = dataManager.getCurrentModel();
                        String extInfo = (String) currentModel.getExtInfo();
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class);

                        // Collect is gated on a non-zero stored user id rather than on the token
                        // check the like handler uses.
                        if (PrefsUtil.getInstance().getUserId() != 0) {
                            if (remTuiSource.isCollected() == true) {
                                collect.setImageResource(R.mipmap.collect_false);
                                // The collect calls pass only series and episode, unlike the like
                                // calls, which also send the episode count.
                                collectionpresenter.loadDataFalse(remTuiSource.getSeriesId(), remTuiSource.getEpisode());
                                remTuiSource.setCollectCount(remTuiSource.getCollectCount() - 1);
                                remTuiSource.setCollected(false);
                                // The same display rule as likes applies: only counts above 1000
                                // go through formatBigNum.
                                if (remTuiSource.getCollectCount() > 1000) {
                                    String format = SysUtils.formatBigNum(remTuiSource.getCollectCount() + "");
                                    cllectc.setText(format);

                                } else {
                                    cllectc.setText(remTuiSource.getCollectCount() + "");

                                }


                            } else {

                                collect.setImageResource(R.mipmap.collect_true);
                                collectionpresenter.loadDataTrue(remTuiSource.getSeriesId(), remTuiSource.getEpisode());
                                remTuiSource.setCollectCount(remTuiSource.getCollectCount() + 1);
                                remTuiSource.setCollected(true);
                                if (remTuiSource.getCollectCount() > 1000) {
                                    String format = SysUtils.formatBigNum(remTuiSource.getCollectCount() + "");
                                    cllectc.setText(format);

                                } else {
                                    cllectc.setText(remTuiSource.getCollectCount() + "");

                                }

                            }
                            String s = new Gson().toJson(remTuiSource);
                            currentModel.setExtInfoAndNotify(s);
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }

                    }
                });
                // Opens the full player for this series at the start time the layer reports, with
                // type "kk" and the episode count as total.
                layer.setAllClick(new PicDisplayLayer.AllClick() {
                    @Override
                    public void AllClick(int startime) {
                        TUIPlaySource currentModel = dataManager.getCurrentModel();
                        String extInfo = (String) currentModel.getExtInfo();
                        Log.e("kjshgsfdhfhd", extInfo.toString());
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class);
                        if (SysUtils.isToken()) {
                            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                            intent.putExtra("seriesId", remTuiSource.getSeriesId());
                            intent.putExtra("type", "kk");
                            intent.putExtra("total", remTuiSource.getEpisodeNum());
                            intent.putExtra("startTime", startime);
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                // Opens the same player with type "time" and no start time.
                layer.setTimeClick(new PicDisplayLayer.TimeClick() {
                    @Override
                    public void TimeClick() {
                        TUIPlaySource currentModel = dataManager.getCurrentModel();
                        String extInfo = (String) currentModel.getExtInfo();
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class);
                        if (SysUtils.isToken()) {
                            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                            intent.putExtra("seriesId", remTuiSource.getSeriesId());
                            intent.putExtra("type", "time");
                            intent.putExtra("total", remTuiSource.getEpisodeNum());

                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                // This path opens the login screen without a request code, so onActivityResult
                // does not refresh the item afterwards.
                layer.setIconClick(new PicDisplayLayer.IconClick() {
                    @Override
                    public void IconClick(String id) {
                        if (SysUtils.isToken()) {
                            Intent intent = new Intent(getContext(), UserActivity.class);
                            intent.putExtra("userId", id);
                            startActivity(intent);
                        } else {
                            Intent intent3 = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent3);
                        }
                    }
                });
            }}

        }

        @Override
        public void onPageChanged(int position, TUIPlaySource source) {


            // Reaching the last loaded item asks for the next page of 10. The page is advanced
            // before the request and stepped back in showDatanet if the request fails.
            mPosition = position;
            // For example, with 10 items loaded, landing on index 9 requests page 2.
            if (position >= binding.mRemShortview.getCurrentDataCount() - 1) {
                page = page + 1;
                Log.e("remfragment------", page + "页");
                shortpresenter.loadData(page, 10);

            }
        }

        @Override
        public void onVodPlayerReady(ITUIVodPlayer player, TUIVideoSource source) {
            super.onVodPlayerReady(player, source);

        }


        // Sends a web-page link to a WeChat chat session. The thumbnail is the app logo decoded
        // from resources, and the transaction id is the current time in milliseconds.
        private void wechatShare(String str) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = str;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "看看动漫";
            msg.description = "点击观看更多精彩内容";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        }

    };


    @Override
    protected void initView() {
        binding = getBinding();
        binding.mRemShortview.setActivityLifecycle(getLifecycle());
        binding.mRemShortview.setListener(listener);
        // Playback and buffering settings are built once here and applied before any models are
        // set.
        binding.mRemShortview.setPlayMode(0);
        TUIPlayerVodStrategy.Builder builder = new TUIPlayerVodStrategy.Builder();
        builder
                .enableAutoBitrate(true)
                .setPreloadCount(1)
                .setRenderMode(1)
                .setPreLoadBufferSize(1)
                .setMaxBufferSize(10)
                .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                .setIsRetainPreVod(true)
                .setProgressInterval(100)
                .setRetryCount(5);
        binding.mRemShortview.setVodStrategy(builder.build());


        // The retry control restarts from page 1, so the reply goes through the setModels branch
        // of showData and replaces the feed instead of appending.
        binding.mLookCs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                shortpresenter.loadData(page, 10);
            }
        });

    }

    @Override
    protected void loadData() {
        // Requests the first page; the reply arrives in showData or showDatanet.
        shortpresenter.loadData(page, 10);

        // Creates the WeChat API and registers the app id with it before any share can be sent.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        binding.mChasSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens with an empty query.
                Intent intent = new Intent(getContext(), SeachActivity.class);
                intent.putExtra("input", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Reused by dataConversion, which clears and refills it on each call, so every call returns
     * this same instance.
     */
    private List<TUIPlaySource> list = new ArrayList<>();

    /**
     * Turns one page of items into play sources in order. For example, [video, ad, video] with ads
     * disabled yields two video sources and shrinks the caller's list to two items.
     */
    private List<TUIPlaySource> dataConversion(ArrayList<ShortBean.DataBean> arrayList) {
        list.clear();

        int i = 0;
        // A while loop with a manual index is used so that removing an ad does not skip the item
        // that slides into its place.
        while (i < arrayList.size()) {
            if (arrayList.get(i).isIsAd() == true) {
                // Ads are kept only when the stored ad setting contains "true"; a kept ad becomes
                // an empty play source with no URL or extInfo.
                if (PrefsUtil.getInstance().getAd().contains("true")) {
                    TUIPlaySource pictureTUIPlaySource = new TUIPlaySource();
                    list.add(pictureTUIPlaySource);
                } else {
                    arrayList.remove(i);
                    // the next item has moved into index i
                    continue;
                }
            } else {
                // Ordinary items become auto-playing video sources, and everything their layers
                // read is packed into the extInfo JSON built below.
                TUIVideoSource model = new TUIVideoSource();
                model.videoURL = arrayList.get(i).getSeriesEpisode().getVideoUrl();
                model.isAutoPlay = true;
                JSONObject jsonObject = new JSONObject();
                try {
                    ShortBean.DataBean dataBean = arrayList.get(i);
                    ShortBean.DataBean.SeriesEpisodeBean seriesEpisode = dataBean.getSeriesEpisode();
                    jsonObject.put("title", dataBean.getName());
                    jsonObject.put("cover", seriesEpisode.getVerticalCoverUrl());
                    jsonObject.put("collectCount", dataBean.getCollectCount());
                    jsonObject.put("likeCount", dataBean.getLikeCount());
                    jsonObject.put("collected", dataBean.isIsCollected());
                    jsonObject.put("plot", dataBean.getPlot());
                    jsonObject.put("seriesId", dataBean.getId());
                    jsonObject.put("episode", dataBean.getSeriesEpisode().getId());
                    // Values concatenated with "" are stored as JSON strings, while collectCount,
                    // likeCount and the booleans keep their own types, so readers of extInfo see
                    // these mixed types.
                    jsonObject.put("recordNum", dataBean.getRecordNum() + "");
                    jsonObject.put("isHorizontal", dataBean.getIsHorizontal() + "");
                    jsonObject.put("episodeNum", seriesEpisode.getEpisodeNum() + "");
                    jsonObject.put("totalEpisode", dataBean.getTotalEpisodeNum() + "");
                    jsonObject.put("updateStatus", dataBean.isUpdateStatus());
                    jsonObject.put("isLiked", seriesEpisode.isLiked());
                    jsonObject.put("seriesEpisodeNumNew", dataBean.getSeriesEpisodeNumNew() + "");
                    jsonObject.put("icon", dataBean.getUpHeadImg() + "");
                    jsonObject.put("userId", dataBean.getUpUserId());
                    jsonObject.put("username", dataBean.getUpUserName() + "");
                    jsonObject.put("shareCounts", dataBean.getShareCount() + "");
                    jsonObject.put("commentCount", dataBean.getCommentCount());
                    jsonObject.put("videoId", dataBean.getSeriesEpisode().getId());
                    jsonObject.put("labelStyle", dataBean.getLabelStyle() + "");
                    JSONArray tags = new JSONArray();
                    // A null list turns into text containing "null", so this check keeps size()
                    // from being called on it, and tags stays an empty array.
                    if ((dataBean.getTagList() + "").contains("null")) {

                    } else {
                        for (int j = 0; j < dataBean.getTagList().size(); j++) {
                            tags.put(dataBean.getTagList().get(j));
                        }
                    }
                    jsonObject.put("tags", tags);
                } catch (JSONException e) {
                    // A JSONException aborts the whole conversion with an unchecked exception
                    // instead of skipping the item.
                    throw new RuntimeException(e);
                }
                // The JSON is attached before the source is added, so it is already there when the
                // view receives the list.
                model.setExtInfoAndNotify(jsonObject.toString());
                list.add(model);
            }
            i++;
        }
        return list;
    }

    @Override
    public void showData(ShortBean shortBean) {
        // Any successful reply clears the one-shot retry flag.
        retriedOnNetWork = false;
        // The list is cleared first, so it holds only the items of this page.
        arrayList.clear();
        if (page == 1) {
            arrayList.addAll(shortBean.getData());
            List<TUIPlaySource> dataConversion = dataConversion(arrayList);
            // Page 1 replaces every model in the view, and the player is then paused.
            binding.mRemShortview.setModels(dataConversion);
            binding.mRemShortview.pause();
        } else {

            arrayList.addAll(shortBean.getData());
            List<TUIPlaySource> dataConversion = dataConversion(arrayList);
            // Later pages are added after the items already in the player.
            binding.mRemShortview.appendModels(dataConversion);

        }
        // Visibility follows what the feed holds (this page or the pages already in the player,
        // which gets new models a moment later), so an empty later page keeps the items shown.
        if (arrayList.size() > 0 || binding.mRemShortview.getCurrentDataCount() > 0) {
            binding.mRemShortview.setVisibility(View.VISIBLE);
            binding.mLookNet.setVisibility(View.GONE);
        } else {
            binding.mRemShortview.setVisibility(View.GONE);
            binding.mLookNet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showDatanet() {
        // When nothing has loaded yet, the same page is requested again once, until a reply
        // arrives; the retry button asks again after that.
        if (arrayList.size() > 0 || binding.mRemShortview.getCurrentDataCount() > 0) {
            // A later page failed, so step back to let the next scroll to the end request it again.
            if (page > 1) {
                // For example, if page 3 fails, page becomes 2, and the next swipe to the end asks
                // for 3 again.
                page = page - 1;
            }
            binding.mRemShortview.setVisibility(View.VISIBLE);
            binding.mLookNet.setVisibility(View.GONE);
        } else {
            binding.mRemShortview.setVisibility(View.GONE);
            binding.mLookNet.setVisibility(View.VISIBLE);
            if (shortpresenter != null && !retriedOnNetWork) {
                retriedOnNetWork = true;
                // The page is not stepped back on this path, so the same page number is requested
                // again.
                shortpresenter.loadData(page, 10);
            }
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_look;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback resumes or pauses as the host reports this fragment's visibility; binding can
        // be null before the view exists, hence the checks.
        if (isVisibleToUser) {
            if (binding != null) {

                if (binding.mRemShortview != null) {
                    binding.mRemShortview.resume();
                }
                Log.e("sjhfdgshffdh", "1");
            }
        } else {
            if (binding != null) {

                if (binding.mRemShortview != null) {
                    binding.mRemShortview.pause();
                    Log.e("sjhfdgshffdh", "2");
                }

            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, sent by the like, collect, play and time handlers, together with
        // result code 1 triggers the refresh.
        if (requestCode == 1 && resultCode == 1) {
            if (binding != null) {
                if (binding.mRemShortview != null) {
                    TUIPlaySource currentModel = binding.mRemShortview.getDataManager().getCurrentModel();
                    // There is no current model when the feed is empty.
                    if (currentModel != null) {
                        // 获取扩展字段
                        String extInfo = (String) currentModel.getExtInfo();
                        // 重新设置扩展字段并刷新显示
                        currentModel.setExtInfoAndNotify(extInfo);
                    }
                }
            }
        }
    }

    /**
     * Feed errors carrying an ErrorBean are not handled, so the view keeps whatever it shows.
     */
    @Override
    public void showDataError(ErrorBean bean) {

    }

    /**
     * Like and collect replies below are not handled, so the state set in the click handlers stays
     * as it is, whatever the server returns.
     */
    @Override
    public void showDataLikeTrue(DianzanBean dataBean) {
    }

    @Override
    public void showDataLikeTrueError(ErrorBean bean) {

    }

    @Override
    public void showDataLikeFalse(UnDianzanBean dataBean) {

    }

    @Override
    public void showDataLikeFalseError(ErrorBean bean) {

    }

    @Override
    public void showDataCollectTrue(Collectionbean dataBean) {
    }

    @Override
    public void showDataCollectTrueError(ErrorBean bean) {


    }

    @Override
    public void showDataCollectFalse(UnCollectionbean dataBean) {

    }

    @Override
    public void showDataCollectFalseError(ErrorBean bean) {


    }
}
