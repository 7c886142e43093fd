/*
 * Shows a video's comments in a bottom sheet with two panes: a paged list of top-level comments
 * and a detail pane with the replies to one of them. The view is built in onCreateView, which
 * wires adapters and click and load-more listeners and asks a CommentPresenter for data. The
 * presenter answers through the CommentView callbacks, which merge results into list and
 * second_array and refresh the adapters. Shared fields record the opened top-level comment (index,
 * click_id, firstId) and the reply target (one_two_type, secondPosition), and editContent keeps
 * the sent text so a successful post can be shown at once. The sheet is sized per orientation in
 * onViewCreated and onStart, and tells its opener about posts, dismissal and showing through
 * VideoNotifyListener codes 0, 1 and 2.
 */
package com.dm.kkdm.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.adapter.SeconAdapter;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.AddConmentBean;
import com.dm.kkdm.bean.AddDanmuBean;
import com.dm.kkdm.bean.CommentBean;
import com.dm.kkdm.bean.DanmuBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ReplyConmentBean;
import com.dm.kkdm.bean.SecondBean;
import com.dm.kkdm.bean.Sharebean;
import com.dm.kkdm.bean.UnZanbean;
import com.dm.kkdm.bean.Zanbean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.presenter.comment.CommentPresenter;
import com.dm.kkdm.presenter.comment.ICommentPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.CommendInputDialog;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.CommentView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 评论列表底部弹框
 */
public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment implements CommentView {

    private TextView mCommentConunts;
    private ImageView mVideoPlClose;
    private SmartRefreshLayout mVideoSmart;
    private RecyclerView mCommentFirstRecy;
    private CommentAdapter commentAdapter;
    private ClassicsFooter footer;
    private RelativeLayout mVideoPlNull, mVideoEditLayout;
    private TextView mVideoEdit;
    private ImageView mVideoEditSend;
    private LinearLayout mFirstLin, mSecondLin;
    private CircleImageView mFirstIcon;
    private TextView mFirstName, mFirstDate, mFirstContent;
    private ImageView mFirstZan;
    private TextView mFirstZanCounts;
    private ImageView mFirstUnzan;
    private SmartRefreshLayout mSecondSmart;
    private RecyclerView mSecondRecy;
    private SeconAdapter seconAdapter;
    private ClassicsFooter mSecondFooter;
    private RelativeLayout mSecondLayout;
    private TextView mSecondEdit;
    private ImageView mSecondSend, mSecondClose;
    private long upUserId;
    /**
     * Id of the last top-level comment received, used as the cursor for the next page; it stays -1
     * until a non-empty page arrives.
     */
    private int maxId = -1;
    /**
     * Cursor for the reply pane, taken from the last entry of second_array after each reply page.
     */
    private int secondmaxId = -1;

    /**
     * A value of 1 makes showDataFirst replace list instead of appending; load-more raises it and
     * a failed load lowers it again.
     */
    private int page = 1;
    /**
     * Backing list shared with CommentAdapter, so every change here must be followed by a notify
     * call on that adapter.
     */
    ArrayList<CommentBean.DataBean> list = new ArrayList<>();
    private int secondPage = 1;
    /**
     * Id of the opened top-level comment, sent as the parent in every reply-page request.
     */
    private int firstId = -1;
    /**
     * Liked state of the opened comment as shown on screen; it flips at click time, before the
     * server answers.
     */
    private boolean islike = false;
    /**
     * Id of the top-level comment that new replies are attached to.
     */
    int click_id = -1;
    /**
     * Null when the system re-creates the sheet through the no-argument constructor.
     */
    private Activity context;
    long videoId;
    private long commentCounts;
    ICommentPresenter commentPresenter;
    long seriesId;
    int episodeNum;

    // 1==第二条  2===第三条，
    private int one_two_type = 1;
    /**
     * Text of the last comment or reply sent; the success callbacks copy it into the entry they
     * insert locally.
     */
    String editContent = "";
    /**
     * Position in second_array of the reply being answered, read again when the reply succeeds.
     */
    private int secondPosition = -1;


    private RelativeLayout rootLayout;
    private static final int HORIZONTAL_WIDTH_DP = 320; // 横屏模式的固定宽度
    private static final int PORTRAIT_HEIGHT_DP = 500;  // 竖屏模式的固定高度
    private CommendInputDialog inputDialog;

    /**
     * The system re-creates the sheet with this constructor (rotation, process death); onCreate
     * then closes it.
     */
    public CustomBottomSheetDialogFragment() {
    }

    /**
     * Keeps the ids needed by every presenter request; parentCommentId goes into each first-page,
     * next-page and reply-page fetch.
     */
    public CustomBottomSheetDialogFragment(Activity context, long videoId, long commentCounts, long seriesId, int episodeNum, long upUserId, long parentCommentId) {
        this.context = context;
        this.videoId = videoId;
        this.commentCounts = commentCounts;
        this.seriesId = seriesId;
        this.upUserId = upUserId;
        this.episodeNum = episodeNum;
        this.parentCommentId = parentCommentId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has no video, context or opener's listeners, so it closes.
        if (context == null) {
            dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.first_layout, container, false);

        // A new presenter is made on each view creation, and its results come back through this
        // fragment's CommentView methods.
        commentPresenter = new CommentPresenter(this);
        mCommentConunts = rootview.findViewById(R.id.mComment_conunts);
        mVideoPlClose = rootview.findViewById(R.id.mVideo_pl_close);
        mVideoSmart = rootview.findViewById(R.id.mVideo_smart);
        mCommentFirstRecy = rootview.findViewById(R.id.mComment_first_recy);
        footer = rootview.findViewById(R.id.footer);
        mVideoPlNull = rootview.findViewById(R.id.mVideo_pl_null); //没有数据
        mVideoEditLayout = rootview.findViewById(R.id.mVideo_edit_layout);
        mVideoEdit = rootview.findViewById(R.id.mVideo_edit);
        mVideoEditSend = rootview.findViewById(R.id.mVideo_edit_send);
        mFirstLin = rootview.findViewById(R.id.mFirst_lin);
        mSecondLin = rootview.findViewById(R.id.mSecond_lin);
        mFirstIcon = rootview.findViewById(R.id.mFirst_icon);
        mFirstName = rootview.findViewById(R.id.mFirst_name);
        mFirstDate = rootview.findViewById(R.id.mFirst_date);
        mFirstContent = rootview.findViewById(R.id.mFirst_content);
        mFirstZan = rootview.findViewById(R.id.mFirst_zan);
        mFirstZanCounts = rootview.findViewById(R.id.mFirst_zan_counts);
        mFirstUnzan = rootview.findViewById(R.id.mFirst_unzan);
        mSecondSmart = rootview.findViewById(R.id.mSecond_smart);
        mSecondRecy = rootview.findViewById(R.id.mSecond_recy);
        mSecondFooter = rootview.findViewById(R.id.mSecond_footer);
        mSecondLayout = rootview.findViewById(R.id.mSecond_layout);
        mSecondEdit = rootview.findViewById(R.id.mSecond_edit);
        mSecondSend = rootview.findViewById(R.id.mSecond_send);
        mSecondClose = rootview.findViewById(R.id.mSecond_close);

        // 评论二级详情退出
        mSecondClose.setOnClickListener(view -> {
            // Goes back from the reply pane to the list; the refresh makes changed reply and like
            // counts show up in the top-level rows.
            mFirstLin.setVisibility(View.VISIBLE);
            mSecondLin.setVisibility(View.GONE);
            if (null != commentAdapter) {
                commentAdapter.notifyDataSetChanged();
            }
        });
        // Starting label from the constructor's count; showDataFirst replaces it with the server's
        // record count.
        mCommentConunts.setText(commentCounts + "条评论");
        // 一级评论

        commentAdapter = new CommentAdapter(list, context, episodeNum, seriesId, videoId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mCommentFirstRecy.setLayoutManager(linearLayoutManager);
        mCommentFirstRecy.setAdapter(commentAdapter);
        // second_array is set where it is declared, and field initializers run before the
        // constructor body, so it is ready here.
        seconAdapter = new SeconAdapter(second_array, context, episodeNum, seriesId, videoId);
        mSecondRecy.setLayoutManager(new LinearLayoutManager(context));
        mSecondRecy.setAdapter(seconAdapter);

        // 二级评论回复
        seconAdapter.setZkClick(secondPosition -> {
            // Type 2 makes replyComment add the new entry with the answered user's nickname, as a
            // reply to a reply.
            one_two_type = 2;
            this.secondPosition = secondPosition;
            KeyMapDailog keyMapDailog = new KeyMapDailog("回复 " + second_array.get(secondPosition).getNickName(), new KeyMapDailog.SendBackListener() {
                @Override
                public void sendBack(String keys) {
                    editContent = keys;
                    // The reply is attached to the top-level comment click_id but addressed to the
                    // user of the reply the user tapped.
                    commentPresenter.replyComment(click_id, keys, videoId, second_array.get(secondPosition).getUserId(), episodeNum, seriesId);
                }
            }, context);
            // The input dialog uses the activity's platform FragmentManager, not this fragment's
            // child manager.
            keyMapDailog.show(context.getFragmentManager(), "dig");
        });


        // 点击一级评论进入二级详情
        commentAdapter.setFirstClick(index -> {
            // Switches panes and copies the tapped comment into the header of the reply pane.
            mFirstLin.setVisibility(View.GONE);
            mSecondLin.setVisibility(View.VISIBLE);
            firstId = list.get(index).getId();
            // 存储一级 parentCommentId
            PrefsUtil.getInstance().setFirstId(firstId);
            // index is kept so that the like button and the reply callbacks can later work on this
            // same list entry.
            CustomBottomSheetDialogFragment.this.index = index;
            click_id = list.get(index).getId();
            Glide.with(context).load(list.get(index).getHeadImg()).into(mFirstIcon);
            mFirstName.setText(list.get(index).getNickName() + "");
            mFirstContent.setText(list.get(index).getContent() + "");
            mFirstDate.setText(AppUtils.getFriendlyTime(list.get(index).getUpdateTime()));
            if (list.get(index).getIsLike()) {
                islike = true;
                mFirstZan.setImageResource(R.mipmap.ic_like_bg_true);
                mFirstZanCounts.setTextColor(Color.parseColor("#E41A7B"));
            } else {
                islike = false;
                mFirstZan.setImageResource(R.mipmap.ic_like_bg);
                mFirstZanCounts.setTextColor(Color.parseColor("#666666"));
            }
            // 显示点赞的格式
            mFirstZanCounts.setText(SysUtils.formatBigNum(list.get(index).getLikeCount() + ""));
            // 重置二级请求页数
            secondPage = 1;
            // 请求二级评论
            commentPresenter.secondComment(videoId, 10, Long.MAX_VALUE, firstId, parentCommentId);
        });
        // 点赞
        mFirstZan.setOnClickListener(view -> {
            // Updates the icon, color and count in list at once, then sends the unlike or like
            // request; the server callbacks change nothing on screen.
            if (islike) {
                mFirstZan.setImageResource(R.mipmap.ic_like_bg);
                mFirstZanCounts.setTextColor(Color.parseColor("#666666"));
                list.get(index).setLikeCount(list.get(index).getLikeCount() - 1);
                list.get(index).setIsLike(false);
                islike = false;
                // Counts above 1000 go through formatBigNum and smaller ones show as plain
                // numbers, so 1001 is formatted but 1000 is not.
                if (list.get(index).getLikeCount() > 1000) {
                    mFirstZanCounts.setText(SysUtils.formatBigNum(list.get(index).getLikeCount() + ""));
                } else {
                    mFirstZanCounts.setText(list.get(index).getLikeCount() + "");
                }
                commentPresenter.unLikeComment(list.get(index).getId(), episodeNum, seriesId, videoId, list.get(index).getUserId(), list.get(index).getId());
            } else {
                mFirstZan.setImageResource(R.mipmap.ic_like_bg_true);
                mFirstZanCounts.setTextColor(Color.parseColor("#E41A7B"));
                list.get(index).setIsLike(true);
                islike = true;
                list.get(index).setLikeCount(list.get(index).getLikeCount() + 1);
                commentPresenter.likeComment(list.get(index).getId(), episodeNum, seriesId, videoId, list.get(index).getUserId(), list.get(index).getId());
                if (list.get(index).getLikeCount() > 1000) {
                    mFirstZanCounts.setText(SysUtils.formatBigNum(list.get(index).getLikeCount() + ""));
                } else {
                    mFirstZanCounts.setText(list.get(index).getLikeCount() + "");
                }
            }
        });
        // Only paging down is enabled; each load-more asks for 10 items after the maxId cursor.
        mVideoSmart.setEnableRefresh(false);
        mVideoSmart.setEnableLoadMore(true);
        mVideoSmart.setRefreshFooter(footer);
        mVideoSmart.setOnLoadMoreListener(refreshLayout -> {
            // With a delay of 0, the request runs on a later pass of the message loop, after the
            // listener has returned.
            mVideoSmart.postDelayed(() -> {
                page++;
                commentPresenter.nextComment(videoId, 10, maxId, 0, parentCommentId);
            }, 0);
        });
        // 二级
        mSecondSmart.setEnableRefresh(false);
        mSecondSmart.setEnableLoadMore(true);
        mSecondSmart.setRefreshFooter(mSecondFooter);
        mSecondSmart.setOnLoadMoreListener(refreshLayout -> {
            // Same paging for replies, using secondmaxId as the cursor and firstId as the parent.
            mSecondSmart.postDelayed(() -> {
                secondPage++;
                commentPresenter.secondComment(videoId, 10, secondmaxId, firstId, parentCommentId);
            }, 0);
        });
        mVideoPlClose.setOnClickListener(view -> {
            dismiss();
        });
        // 请求第一条数据
        commentPresenter.firstComment(videoId, 10, 0, parentCommentId);
        // 点击评论
        mVideoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 here stands for a new top-level comment; the success arrives through
                // addComment, not replyComment.
                one_two_type = 1;
                KeyMapDailog keyMapDailog = new KeyMapDailog("高能剧情，不及你的妙评", new KeyMapDailog.SendBackListener() {
                    @Override
                    public void sendBack(String keys) {
                        editContent = keys;
                        commentPresenter.addComment(keys, videoId, episodeNum, seriesId, upUserId);
                    }
                }, context);

                keyMapDailog.show(context.getFragmentManager(), "dig");
            }
        });
        // 二级弹框
        mSecondEdit.setOnClickListener(v -> {
            // Replies from the pane's own input go to the top-level author; type 1 adds them
            // without a reply nickname.
            one_two_type = 1;
            KeyMapDailog keyMapDailog = new KeyMapDailog("回复 " + list.get(index).getNickName(), new KeyMapDailog.SendBackListener() {
                @Override
                public void sendBack(String keys) {
                    editContent = keys;
                    commentPresenter.replyComment(click_id, keys, videoId, list.get(index).getUserId(), episodeNum, seriesId);
                }
            }, context);

            keyMapDailog.show(context.getFragmentManager(), "dig");
        });

        return rootview;
    }

    /**
     * Parent id from the constructor, -1 by default, passed through to every fetch.
     */
    private long parentCommentId = -1;

    // 评论一级数据
    @Override
    public void showDataFirst(CommentBean bean) {
        // The cursor only moves when the page has items, so an empty page leaves maxId as it was.
        if (bean.getData().size() > 0) {
            maxId = bean.getData().get(bean.getData().size() - 1).getId();
        }
        if (page == 1) {
            // 刷新
            list.clear();
            list.addAll(bean.getData());
            // When the first page already holds all recordCount comments, load-more is turned off
            // at once; for example 7 items with a record count of 7.
            if (bean.getData().size() == bean.getRecordCount()) {
                mVideoSmart.setNoMoreData(true);
                mVideoSmart.finishLoadMore();
            }
            commentAdapter.notifyDataSetChanged();
        } else {
            // On later pages, an empty result marks the end of the list.
            if (bean.getData().size() == 0) {
                mVideoSmart.setNoMoreData(true);
                mVideoSmart.finishLoadMore();
            }
            // 加载
            list.addAll(bean.getData());
            commentAdapter.notifyDataSetChanged();
            mVideoSmart.finishLoadMore(true);

        }
        mCommentConunts.setText(bean.getRecordCount() + "条评论");

        // Swaps the list for the empty-state layout when no comments are held.
        if (list.size() <= 0) {
            mVideoPlNull.setVisibility(View.VISIBLE);
            mVideoSmart.setVisibility(View.GONE);
        } else {
            mVideoPlNull.setVisibility(View.GONE);
            mVideoSmart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataFirstError(ErrorBean bean) {
        // Undoes the increment made by load-more so the next attempt asks for the same page; page
        // 1 is never lowered.
        if(page > 1){
            page--;
        }
        mVideoSmart.finishLoadMore(false);
    }


    // 添加一级成功
    @Override
    public void addComment(AddConmentBean bean) {
        SysUtils.Toast(context, "评论成功");
        // Builds the new entry from the stored profile and editContent, and takes its id from the
        // server response so later likes and replies can point at it.
        CommentBean.DataBean dataBean = new CommentBean.DataBean();
        dataBean.setNickName(PrefsUtil.getInstance().getNickname() + "");
        dataBean.setHeadImg(PrefsUtil.getInstance().getImg());
        dataBean.setUserId(PrefsUtil.getInstance().getUserId());
        dataBean.setContent(editContent);
        dataBean.setUpdateTime(System.currentTimeMillis());
        dataBean.setId(bean.getData());
        Gson gson = new Gson();
        String strDataBean = gson.toJson(dataBean);

        mVideoPlNull.setVisibility(View.GONE);
        mVideoSmart.setVisibility(View.VISIBLE);
        // New comments go first, so the list scrolls to position 0 to show them.
        list.add(0, dataBean);
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
            // 滚动到顶部
            mCommentFirstRecy.smoothScrollToPosition(0);
        }
        // The label becomes the constructor count plus one; commentCounts itself is not changed.
        mCommentConunts.setText((commentCounts + 1) + "条评论");

        if (videoNotifyListener != null) {
            // Code 0 tells the opener that a comment or reply was posted.
            videoNotifyListener.onNotify(0);
        }

        Eventreport.play_content(context, RetrofitUrl.player_comment_publish, "" + seriesId, "" + videoId, "", "", "");
    }

    // 添加一级失败提醒
    @Override
    public void addCommentError(ErrorBean bean) {
        SysUtils.Toast(context, "" + bean.getMsg());
    }

    // 回复评论成功
    @Override
    public void replyComment(ReplyConmentBean bean) {
        // Type 1 appends a plain reply to the top-level comment; type 2 also copies the nickname
        // and reply-to user id from the entry at secondPosition.
        if (one_two_type == 1) {
            SecondBean.DataBean dataBean = new SecondBean.DataBean();
            dataBean.setNickName(PrefsUtil.getInstance().getNickname() + "");
            dataBean.setHeadImg(PrefsUtil.getInstance().getImg());
            dataBean.setContent(editContent);
            dataBean.setUpdateTime(System.currentTimeMillis());
            dataBean.setId(bean.getData());
            dataBean.setUserId(PrefsUtil.getInstance().getUserId());
            second_array.add(dataBean);
            seconAdapter.notifyDataSetChanged();
            // Raises the reply count of the opened top-level entry so its row shows the new count
            // after the notify call.
            list.get(index).setReplyCount(list.get(index).getReplyCount() + 1);
            mCommentConunts.setText(commentCounts + 1 + "条评论");
            commentAdapter.notifyDataSetChanged();

            if (videoNotifyListener != null) {
                videoNotifyListener.onNotify(0);
            }

        } else {
            SecondBean.DataBean dataBean = new SecondBean.DataBean();
            dataBean.setContent(editContent);
            dataBean.setHeadImg(PrefsUtil.getInstance().getImg());
            dataBean.setNickName(PrefsUtil.getInstance().getNickname());
            dataBean.setUserId(PrefsUtil.getInstance().getUserId());
            dataBean.setId(bean.getData());
            dataBean.setReplyNickName(second_array.get(secondPosition).getNickName());
            dataBean.setReplyToUserId(second_array.get(secondPosition).getReplyToUserId());
            dataBean.setUpdateTime(System.currentTimeMillis());
            second_array.add(dataBean);
            seconAdapter.notifyDataSetChanged();
            mCommentConunts.setText(commentCounts + 1 + "条评论");

            list.get(index).setReplyCount(list.get(index).getReplyCount() + 1);
            commentAdapter.notifyDataSetChanged();
            if (videoNotifyListener != null) {
                videoNotifyListener.onNotify(0);
            }
        }
        Eventreport.play_content(context, RetrofitUrl.player_comment_reply, "" + seriesId, "" + videoId, "", "", "");
    }

    // 回复评论失败 响应
    @Override
    public void replyCommentError(ErrorBean bean) {
        SysUtils.Toast(context, "" + bean.getMsg());
    }

    /**
     * Replies of the opened top-level comment, shared with SeconAdapter.
     */
    ArrayList<SecondBean.DataBean> second_array = new ArrayList<>();
    // 点赞
    @Override
    public void likeZan(Zanbean zanbean) {
    }

    @Override
    public void likeZanError(ErrorBean bean) {
    }

    @Override
    public void unlikeZan(UnZanbean zanbean) {
    }

    @Override
    public void unlikeZanError(ErrorBean bean) {
    }


    @Override
    public void showDataSecond(SecondBean bean) {
        // The first page replaces the replies; finishLoadMore(true) is called when that page is
        // empty.
        if (secondPage == 1) {
            second_array.clear();
            second_array.addAll(bean.getData());
            if (second_array.size() > 0) {
                secondmaxId = second_array.get(second_array.size() - 1).getId();
                mSecondSmart.finishLoadMore();
            } else {
                mSecondSmart.finishLoadMore(true);
            }
        } else {
            // Later pages are appended, and the cursor follows the last entry of the whole list.
            second_array.addAll(bean.getData());
            if (second_array.size() > 0) {
                secondmaxId = second_array.get(second_array.size() - 1).getId();

            }
            // Whether paging goes on depends on the size of the new page only, not of the whole
            // list.
            if (bean.getData().size() > 0) {
                mSecondSmart.finishLoadMore();
            } else {
                mSecondSmart.finishLoadMore(true);
            }
        }
        seconAdapter.notifyDataSetChanged();
        if (secondPage ==0){
            mSecondRecy.smoothScrollToPosition(0);
        }


        // 上报事件
        Eventreport.play_content(context, RetrofitUrl.player_comment_reply, "" + seriesId, "" + videoId, "", "", "");

    }

    @Override
    public void showDataSecondError(ErrorBean bean) {
        // Lowers secondPage back after a failed page so it matches the pages actually loaded.
        if(secondPage > 1){
            secondPage--;
        }
        mSecondSmart.finishLoadMore(false);
    }

    /**
     * Comment-overlay and share callbacks belong to CommentView but have no effect in this sheet.
     */
    @Override
    public void showAddDanmu(AddDanmuBean bean) {
    }

    @Override
    public void showAddDanmuError(ErrorBean bean) {
    }

    @Override
    public void showAddShare(Sharebean sharebean) {
    }

    @Override
    public void showAddShareError(ErrorBean bean) {
    }

    @Override
    public void showDataDanmu(DanmuBean bean) {
    }

    @Override
    public void showDataDanmuError(ErrorBean bean) {
    }

    /**
     * Position in list of the opened top-level comment, set when a row is tapped.
     */
    int index;

    public interface CommentClick {
        void CommentClick(int firstId, long seriesId, String title);
    }

    public CommentClick commentClick;


    public void setCommentClick(CommentClick commentClick) {
        this.commentClick = commentClick;
    }

    /**
     * Callback to the opener; the codes sent are 0 after a post, 1 on dismiss and 2 on show.
     */
    public interface VideoNotifyListener {
        void onNotify(int position);
    }

    private VideoNotifyListener videoNotifyListener;

    public void setVideoNotifyListener(VideoNotifyListener notifyListener) {
        this.videoNotifyListener = notifyListener;
    }


    // 防止键盘上移
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sizing and keyboard mode are applied here, once the view exists and the dialog window
        // can be reached.
        super.onViewCreated(view, savedInstanceState);
        setupDialogSizeAndPosition();
        setupDisableKeyboardMove();
    }

    private void setupDialogSizeAndPosition() {
        // Without a BottomSheetDialog and its window there is nothing to size, so the method
        // returns.
        if (getDialog() == null || !(getDialog() instanceof BottomSheetDialog)) {
            return;
        }

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // 获取屏幕信息
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // 获取弹框根视图
        View view = window.findViewById(com.dm.kkdm.R.id.design_bottom_sheet);
        if (view == null) {
            return;
        }

        // 配置BottomSheetBehavior
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        // Skipping the collapsed state and setting it expanded opens the sheet at full height,
        // with no half-open step.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // 获取当前屏幕方向
        int orientation = getResources().getConfiguration().orientation;
        WindowManager.LayoutParams attributes = window.getAttributes();

        // Portrait uses full width and a fixed 500 dp height at the bottom; at a density of 3 that
        // is 500 * 3 + 0.5, so 1500 px.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏模式处理
            int portraitHeight = dp2px(requireContext(), PORTRAIT_HEIGHT_DP);

            // 设置根视图尺寸
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = portraitHeight;
            view.setLayoutParams(layoutParams);

            // 设置窗口尺寸和位置
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = portraitHeight;
            attributes.gravity = Gravity.BOTTOM;
            attributes.x = 0;
            attributes.y = 0;

            // 确保底部不留空
            behavior.setPeekHeight(portraitHeight);

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏模式处理
            int horizontalWidth = dp2px(requireContext(), HORIZONTAL_WIDTH_DP);

            // 设置根视图尺寸
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = horizontalWidth;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);

            // 设置窗口尺寸和位置
            attributes.width = horizontalWidth;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.RIGHT | Gravity.TOP;
            attributes.x = 0; // 右边不留白
            attributes.y = 0;

            // 设置顶部不留白
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            // 确保底部不留空
            behavior.setPeekHeight(screenHeight);

            // 设置背景透明
            view.setBackgroundResource(android.R.color.transparent);
            view.setPadding(0, 0, 0, 0);
        }

        // 应用窗口属性
        window.setAttributes(attributes);
        window.setLayout(attributes.width, attributes.height);

        // 强制更新UI
        view.requestLayout();
        window.getDecorView().requestLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 确保在显示时应用正确的屏幕方向
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int orientation = getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 确保右侧和顶部不留白
                attributes.gravity = Gravity.RIGHT | Gravity.TOP;
                attributes.x = 0; // 右侧不留白
                attributes.width = dp2px(requireContext(), HORIZONTAL_WIDTH_DP);
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
                window.setLayout(attributes.width, attributes.height);
                window.setGravity(Gravity.RIGHT | Gravity.TOP);
            }
        }
    }

    private void setupDisableKeyboardMove() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();

        // 软键盘弹出时不调整窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // 防止输入法弹出时窗口被上推
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    // 工具方法：dp转px
    private static int dp2px(Context context, int dpValue) {
        // Multiplies by screen density and adds 0.5 before the int cast, so the value rounds; 100
        // dp at a density of 2.625 gives 262.5 + 0.5, so 263 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Code 1 tells the opener the sheet has closed.
        if (videoNotifyListener != null) {
            videoNotifyListener.onNotify(1);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String count) {
        // The tag string also becomes the count label, but only once a view exists; on the first
        // show the view is not yet built and the label comes from onCreateView.
        super.show(manager, count);

        if (videoNotifyListener != null) {
            videoNotifyListener.onNotify(2);
        }
        if (mCommentConunts != null) {
            mCommentConunts.setText(count + "条评论");
        }

    }
}
