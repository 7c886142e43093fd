/*
 * A bottom-sheet dialog that shows a video's comments in two panes: a paged list of first-level
 * comments, and a reply pane for one chosen comment with its own paged reply list. onCreateView
 * wires the views, adapters and input dialogs, then asks the presenter for the first page. The
 * presenter answers through the CommentView callbacks, which update the shared lists, cursors and
 * page counters. Fields such as index, click_id, one_two_type and editContent carry the state of a
 * sent input over to the callback that adds the posted item locally. onStart and
 * onConfigurationChanged size the window by orientation, a released drag snaps the sheet to hidden
 * or expanded, and closing reports the updated comment count.
 */
package com.dm.kkdm.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.CommentAdapter;
import com.dm.kkdm.activity.video.CustomBottomSheetDialogFragment;
import com.dm.kkdm.activity.video.KeyMapDailog;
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

public class CommentSheetFragment extends BottomSheetDialogFragment implements CommentView {
    /**
     * Converted to pixels in onCreate; in portrait it is the sheet's maximum height.
     */
    private static final int MAX_HEIGHT_DP = 500;
    /**
     * Converted to pixels in onCreate; in portrait, a released drag that leaves less than this
     * much of the sheet visible hides it.
     */
    private static final int DISMISS_THRESHOLD_DP = 250;

    /**
     * These pixel values come from the display density in onCreate, so they are only valid once
     * onCreate has run.
     */
    private int maxHeightPx;
    private int dismissThresholdPx;
    /**
     * Set by refreshOrientationConfig and read by judgeScrollTarget to choose between the two
     * dismiss thresholds.
     */
    private boolean isLandscape;
    private int screenWidth;
    private int screenHeight;

    private CommentAdapter commentAdapter;
    public CustomBottomSheetDialogFragment.CommentClick commentClick;
    /**
     * Assigned in onViewCreated only when the sheet container is found; onStart uses it to expand
     * the sheet.
     */
    private BottomSheetBehavior<View> mBehavior;
    private RecyclerView mRvComment;

    private TextView mCommentConunts;
    private ImageView mVideoPlClose;
    private SmartRefreshLayout mVideoSmart;
    private RecyclerView mCommentFirstRecy;
    private ClassicsFooter footer;
    private RelativeLayout mVideoPlNull;
    private RelativeLayout mVideoEditLayout;
    private TextView mVideoEdit;
    private ImageView mVideoEditSend;
    private LinearLayout mFirstLin;
    private LinearLayout mSecondLin;
    private CircleImageView mFirstIcon;
    private TextView mFirstName;
    private TextView mFirstDate;
    private TextView mFirstContent;
    private ImageView mFirstZan;
    private TextView mFirstZanCounts;
    private ImageView mFirstUnzan;
    private SmartRefreshLayout mSecondSmart;
    private RecyclerView mSecondRecy;
    private ClassicsFooter mSecondFooter;
    private RelativeLayout mSecondLayout;
    private TextView mSecondEdit;
    private ImageView mSecondSend;
    private ImageView mSecondClose;

    /**
     * The input dialog for new first-level comments and for replies to the open comment; a new one
     * replaces the old, and onDismiss closes it. The reply-to-reply dialog in the seconAdapter
     * click handler is a local variable and is not stored here.
     */
    private KeyMapDailog keyMapDailog;
    /**
     * Id of the last loaded first-level comment, passed to nextComment as the cursor for the next
     * page; it stays -1 until a page with data arrives.
     */
    private int maxId = -1;
    /**
     * Id of the last loaded reply, used as the cursor when more replies of the open comment are
     * loaded.
     */
    private int secondmaxId = -1;
    /**
     * First-level page counter: while it is 1, showDataFirst replaces the list. Load-more
     * increments it before requesting, and an error steps it back.
     */
    private int page = 1;
    /**
     * First-level comments shown by commentAdapter; pages are appended, and addComment inserts at
     * the front.
     */
    ArrayList<CommentBean.DataBean> list = new ArrayList<>();
    /**
     * Reply page counter, reset to 1 each time a comment's reply pane is opened.
     */
    private int secondPage = 1;
    /**
     * Id of the comment whose replies are shown; load-more for replies sends it with each request.
     */
    private int firstId = -1;


    private SeconAdapter seconAdapter;
    /**
     * Like state of the comment shown at the top of the reply pane; the mFirstZan handler reads
     * and flips it.
     */
    private boolean islike = false;
    // 当从第一个也二跳转到第二页的点击的id
    int click_id = -1;

    // 1 代表 一级回复  2 代表二级回复
    private int one_two_type = 1;
    /**
     * Text of the last sent input, kept so that addComment or replyComment can build the local
     * item when the server answers.
     */
    String editContent = "";
    /**
     * Activity passed to the full constructor; when it is null, onCreate dismisses the sheet.
     */
    private Activity context;
    long videoId;
    private long commentCounts;
    long seriesId;
    /**
     * Position in list of the comment whose reply pane is open; the like toggle, the reply input
     * and replyComment all index list with it.
     */
    int index;
    private long upUserId;
    /**
     * Sent with every first-level and reply load request.
     */
    private long parentCommentId = -1;

    int episodeNum;
    /**
     * Position in second_array of the reply being answered when one_two_type is 2.
     */
    private int secondPosition = -1;
    /**
     * Replies of the open comment, shown by seconAdapter.
     */
    ArrayList<SecondBean.DataBean> second_array = new ArrayList<>();
    /**
     * 默认构造器（推荐使用 newInstance 创建）
     */
    public CommentSheetFragment() {
        // Applies the sheet style; the full constructor below does not call setStyle.
        setStyle(STYLE_NORMAL, R.style.CommentBottomSheetStyle);
    }
    /**
     * Stores the activity and the video's identifiers; commentCounts seeds the header text, and
     * each successful post increments it.
     */
    public CommentSheetFragment(Activity context, long videoId, long commentCounts, long seriesId, int episodeNum, long upUserId, long parentCommentId) {
        this.context = context;
        this.videoId = videoId;
        this.commentCounts = commentCounts;
        this.seriesId = seriesId;
        this.upUserId = upUserId;
        this.episodeNum = episodeNum;
        this.parentCommentId = parentCommentId;
    }

    /**
     * The listener is called after each successful comment or reply, and every call in this class
     * passes 0.
     */
    public void setVideoNotifyListener(CommentSheetFragment.VideoNotifyListener videoNotifyListener) {
        this.videoNotifyListener = videoNotifyListener;
    }

    private CommentSheetFragment.VideoNotifyListener videoNotifyListener;

    public interface VideoNotifyListener{
        void onNotify(int conter);
    }

    /**
     * Receives the dialog and the current comment count from onDismiss.
     */
    private DismissLisenter dismissLisenter;
    public interface DismissLisenter{
       void dismissLisenter(DialogInterface dialog, long commentCounts);
    }
    public void setDismissLisenter(DismissLisenter dismissLisenter){
        this.dismissLisenter = dismissLisenter;
    }
    /**
     * Created in onCreateView with this fragment as its view; request results come back through
     * the CommentView methods below.
     */
    ICommentPresenter commentPresenter;

    public void setCommentClick(CustomBottomSheetDialogFragment.CommentClick commentClick) {
        this.commentClick = commentClick;
    }

    public interface CommentClick {
        void CommentClick(int position, long commentId, String content);
    }


    private OnSheetLayoutReadyListener layoutReadyListener;

    // 设置布局就绪监听的方法
    public void setOnSheetLayoutReadyListener(OnSheetLayoutReadyListener listener) {
        this.layoutReadyListener = listener;
    }

    // 定义布局就绪回调接口（暴露给外部使用）
    public interface OnSheetLayoutReadyListener {
        // 参数：实际高度rawHeight
        void onSheetLayoutReady(int rawHeight);
    }


    // 定义滑动进度回调接口
    public interface OnSlideProgressListener {
        /**
         * @param slideOffset 滑动偏移量：范围 [-1.0, 1.0]
         */
        void onSlideProgress(float slideOffset);
    }

    // 保存滑动进度监听器
    private OnSlideProgressListener slideListener;
    // 设置滑动进度监听器
    public void setOnSlideProgressListener(OnSlideProgressListener listener) {
        // Receives onSlide offsets, -1 when the sheet is hidden, and 0 from onDismiss.
        this.slideListener = listener;
    }

    /**
     * 推荐使用此方法创建实例
     */
    public static CommentSheetFragment newInstance() {
        return new CommentSheetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyDimension multiplies dp by the density and the cast truncates; at density 3.0, 500
        // dp gives 1500 px and 250 dp gives 750 px.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        maxHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_HEIGHT_DP, displayMetrics);
        dismissThresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DISMISS_THRESHOLD_DP, displayMetrics);
        // These sizes are read again in refreshOrientationConfig, so they follow rotation.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Made by the no-arg constructor (re-created by the system after rotation or process
        // death) it has no video, context or opener's listeners, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 1. 加载布局
        View mView = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        // The presenter must exist before the click handlers and the firstComment call below use
        // it.
        commentPresenter = new CommentPresenter(this);

        mCommentConunts  = mView.findViewById(R.id.mComment_conunts);
        mVideoPlClose = mView.findViewById(R.id.mVideo_pl_close);
        mVideoSmart = mView.findViewById(R.id.mVideo_smart);
        mCommentFirstRecy = mView.findViewById(R.id.mComment_first_recy);
        footer = mView.findViewById(R.id.footer);
        mVideoPlNull = mView.findViewById(R.id.mVideo_pl_null);
        mVideoEditLayout = mView.findViewById(R.id.mVideo_edit_layout);
        mVideoEdit = mView.findViewById(R.id.mVideo_edit);
        mVideoEditSend = mView.findViewById(R.id.mVideo_edit_send);

        mFirstLin = mView.findViewById(R.id.mFirst_lin);
        mSecondLin = mView.findViewById(R.id.mSecond_lin);
        mFirstIcon = mView.findViewById(R.id.mFirst_icon);
        mFirstName = mView.findViewById(R.id.mFirst_name);
        mFirstDate = mView.findViewById(R.id.mFirst_date);
        mFirstContent = mView.findViewById(R.id.mFirst_content);
        mFirstZan = mView.findViewById(R.id.mFirst_zan);
        mFirstZanCounts = mView.findViewById(R.id.mFirst_zan_counts);
        mFirstUnzan = mView.findViewById(R.id.mFirst_unzan);


        mSecondSmart = mView.findViewById(R.id.mSecond_smart);
        mSecondRecy  = mView.findViewById(R.id.mSecond_recy);
        mSecondFooter = mView.findViewById(R.id.mSecond_footer);
        mSecondLayout = mView.findViewById(R.id.mSecond_layout);
        mSecondEdit = mView.findViewById(R.id.mSecond_edit);
        mSecondSend = mView.findViewById(R.id.mSecond_send);
        mSecondClose = mView.findViewById(R.id.mSecond_close);
        // Going back to the first-level pane refreshes commentAdapter so that reply counts raised
        // by replyComment are shown.
        mSecondClose.setOnClickListener(v1 -> {
            mFirstLin.setVisibility(View.VISIBLE);
            mSecondLin.setVisibility(View.GONE);
            if(commentAdapter != null){
                commentAdapter.notifyDataSetChanged();
            }
        });


        // Header text is the count followed by a fixed suffix; addComment and replyComment rewrite
        // it the same way.
        mCommentConunts.setText(commentCounts+"条评论");
        // Both adapters hold the list fields themselves, so later changes to list and second_array
        // only need notifyDataSetChanged.
        commentAdapter = new CommentAdapter(list, context, episodeNum, seriesId, videoId);
        mCommentFirstRecy.setLayoutManager(new LinearLayoutManager(context));

        mCommentFirstRecy.setAdapter(commentAdapter);

        seconAdapter = new SeconAdapter(second_array, context, episodeNum, seriesId, videoId);
        mSecondRecy.setLayoutManager(new LinearLayoutManager(context));
        mSecondRecy.setAdapter(seconAdapter);

        // Replying to a reply sets one_two_type to 2 and records the position, so replyComment
        // builds a reply-to-reply item. The request targets click_id, the open comment, together
        // with the user id of the chosen reply.
        seconAdapter.setZkClick(position -> {
            one_two_type = 2;
            secondPosition = position;
            // This dialog is a local variable, so onDismiss does not close it.
            KeyMapDailog keyMapDailog = new KeyMapDailog("回复 " + second_array.get(position).getNickName(), new KeyMapDailog.SendBackListener() {
                @Override
                public void sendBack(String edit) {
                    editContent = edit;
                    commentPresenter.replyComment(click_id, edit, videoId, second_array.get(position).getUserId(), episodeNum, seriesId);

                }
            }, context);
            keyMapDailog.show(context.getFragmentManager(), "dig");
        });

        // Tapping a first-level comment swaps to the reply pane, fills its header from the item,
        // records index, click_id and firstId, and loads the first page of replies.
        commentAdapter.setFirstClick(position -> {
            mFirstLin.setVisibility(View.GONE);
            mSecondLin.setVisibility(View.VISIBLE);
            firstId = list.get(position).getId(); // 取主评论
            // The id is also saved in the shared PrefsUtil instance.
            PrefsUtil.getInstance().setFirstId(firstId);
            index = position;
            click_id = list.get(position).getId();
            Glide.with(context).load(list.get(position).getHeadImg()).into(mFirstIcon);
            mFirstName.setText(""+list.get(position).getNickName());
            mFirstContent.setText(""+list.get(position).getContent());
            mFirstDate.setText(AppUtils.getFriendlyTime(list.get(position).getUpdateTime()));
            if(list.get(position).getIsLike()){
                islike = true;
                mFirstZan.setImageResource(R.mipmap.ic_like_bg_true);
                mFirstZanCounts.setTextColor(Color.parseColor("#E41A7B"));
            }else{
                islike = false;
                mFirstZan.setImageResource(R.mipmap.ic_like_bg);
                mFirstZanCounts.setTextColor(Color.parseColor("#666666"));
            }
            // The like count goes through formatBigNum here, while the like toggle below formats
            // only counts above 1000.
            mFirstZanCounts.setText(SysUtils.formatBigNum(""+ list.get(position).getLikeCount()));
            secondPage = 1;
            // The first page of replies starts from Long.MAX_VALUE; later pages pass secondmaxId,
            // the id of the last loaded reply.
            commentPresenter.secondComment(videoId,10, Long.MAX_VALUE,firstId, parentCommentId);
        });



        // The icon, color, count and list item are changed before the request is sent, and the
        // empty likeZan and unlikeZan callbacks leave them as set.
        mFirstZan.setOnClickListener(v->{
            if(islike){
                mFirstZan.setImageResource(R.mipmap.ic_like_bg);
                mFirstZanCounts.setTextColor(Color.parseColor("#666666"));
                list.get(index).setLikeCount(list.get(index).getLikeCount()-1);
                list.get(index).setIsLike(false);
                islike = false;
                // Counts above 1000 go through formatBigNum; 1000 and below are shown as the plain
                // number, so 999 shows "999".
                if(list.get(index).getLikeCount()>1000){
                    mFirstZanCounts.setText(SysUtils.formatBigNum(""+ list.get(index).getLikeCount()));
                }else{
                    mFirstZanCounts.setText(""+ list.get(index).getLikeCount());
                }
                commentPresenter.unLikeComment(list.get(index).getId(), episodeNum, seriesId, videoId, list.get(index).getUserId(), list.get(index).getId());
            }else{
                mFirstZan.setImageResource(R.mipmap.ic_like_bg_true);
                mFirstZanCounts.setTextColor(Color.parseColor("#E41A7B"));
                list.get(index).setIsLike(true);
                islike = true;
                list.get(index).setLikeCount(list.get(index).getLikeCount()+1);
                commentPresenter.likeComment(list.get(index).getId(), episodeNum, seriesId, videoId, list.get(index).getUserId(), list.get(index).getId());

                if(list.get(index).getLikeCount()>1000){
                    mFirstZanCounts.setText(SysUtils.formatBigNum(""+ list.get(index).getLikeCount()));
                }else{
                    mFirstZanCounts.setText(""+ list.get(index).getLikeCount());
                }
            }

        });
        // First-level list supports load-more only, not pull-to-refresh.
        mVideoSmart.setEnableRefresh(false);
        mVideoSmart.setEnableLoadMore(true);
        mVideoSmart.setRefreshFooter(footer);
        // A zero delay runs the request on a later pass of the message loop, after the footer
        // callback returns. page is incremented first, so showDataFirst appends instead of
        // replacing.
        mVideoSmart.setOnLoadMoreListener(refreshLayout -> mVideoSmart.postDelayed(() -> {
            page++;
            commentPresenter.nextComment(videoId, 10, maxId, 0,parentCommentId);
        }, 0));


        mSecondSmart.setEnableRefresh(false);
        mSecondSmart.setEnableLoadMore(true);
        mSecondSmart.setRefreshFooter(mSecondFooter);
        // Same pattern for replies: secondPage is incremented, then the next page is requested
        // from secondmaxId for firstId.
        mSecondSmart.setOnLoadMoreListener(refreshLayout -> mSecondSmart.postDelayed(() -> {
            secondPage++;
            commentPresenter.secondComment(videoId,10, secondmaxId,firstId, parentCommentId);
        }, 0));

        mVideoPlClose.setOnClickListener(v->{
            dismiss();
        });

        // Initial load; page is still 1, so the result replaces list.
        commentPresenter.firstComment(videoId, 10, 0,parentCommentId);

        mVideoEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset so that a later replyComment result is treated as a plain reply.
                one_two_type = 1;
                // Any open input dialog is closed first, so that only one is tracked in the field.
                if (keyMapDailog != null) {
                    keyMapDailog.dismiss();
                    keyMapDailog = null;
                }
                keyMapDailog = new KeyMapDailog("高能剧情，不及你的妙评", new KeyMapDailog.SendBackListener() {
                    @Override
                    public void sendBack(String edit) {
                        editContent = edit;
                        commentPresenter.addComment(edit, videoId, episodeNum, seriesId, upUserId);
                    }
                }, context);
                keyMapDailog.show(context.getFragmentManager(), "dig");
            }
        });
        // Replying to the open comment itself uses type 1, so replyComment appends a plain reply.
        mSecondEdit.setOnClickListener(v->{
            one_two_type = 1;
            if (keyMapDailog != null) {
                keyMapDailog.dismiss();
                keyMapDailog = null;
            }
            keyMapDailog = new KeyMapDailog("回复 "+list.get(index).getNickName(), new KeyMapDailog.SendBackListener() {
                @Override
                public void sendBack(String edit) {
                    editContent = edit;
                    // The reply goes to click_id, addressed to the author of the comment at index.
                    commentPresenter.replyComment(click_id, edit, videoId, list.get(index).getUserId(), episodeNum, seriesId);
                }
            }, context);
            keyMapDailog.show(context.getFragmentManager(), "dig");
        });

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet container comes from the Material BottomSheetDialog layout; the behavior is
        // configured only if it is found.
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {

            mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setDraggable(true);
            mBehavior.setHideable(true);
            // With skipCollapsed set, the sheet moves only between expanded and hidden, with no
            // collapsed stop.
            mBehavior.setSkipCollapsed(true);
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Once a released drag starts settling, judgeScrollTarget replaces the
                    // library's target state.
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        judgeScrollTarget(bottomSheet);
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        if (slideListener != null) {
                            // 完全收起时，偏移量设为-1.0
                            slideListener.onSlideProgress(-1f);
                        }
                    }
                }
                @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (slideListener != null) {
                        slideListener.onSlideProgress(slideOffset);
                    }
                }
            });
        }
        // Same view as mCommentFirstRecy, looked up again for the touch handling below.
        mRvComment = view.findViewById(R.id.mComment_first_recy);
        ViewGroup container = (ViewGroup) view.getParent();
        // The parent's background is cleared and clipping is turned off so that the content can
        // draw past its bounds.
        container.setBackground(null);
        container.setClipChildren(false);
        // setClipToOutline exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.setClipToOutline(false);
        }

        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(false);
        }

        // Returning false lets the RecyclerView still handle every event itself.
        mRvComment.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // 列表还能向上滚动时，阻止父布局拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(mRvComment.canScrollVertically(-1));
                    break;
            }
            return false;
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The window is resized, and its fullscreen flags are changed, for the new orientation.
        refreshOrientationConfig();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // No dimming behind the sheet, and a transparent window background.
            window.setDimAmount(0f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Sizing runs before expanding and on every start, so the sheet follows the orientation it
        // starts in.
        refreshOrientationConfig();
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Reads the current orientation and screen size, then sets the fullscreen flags, behavior max
     * height, window width and gravity. It uses the dialog's window and mBehavior, so it runs only
     * once both exist.
     */
    private void refreshOrientationConfig() {
        int orientation = getResources().getConfiguration().orientation;
        isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        if (isLandscape) {
            // In landscape the status bar is hidden; with immersive sticky it comes back only
            // briefly on a swipe.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // In landscape the height cap is the whole current screen height, not the
            // 500 dp cap used in portrait.
            mBehavior.setMaxHeight(screenHeight);
            // In landscape the sheet takes two fifths of the current screen width and sits
            // at the bottom right. For example, a 2400 px width gives 2400 * 2 / 5 = 960 px.
            // Multiplying before dividing keeps the integer result exact to the pixel.
            params.width = screenWidth * 2 / 5;
            params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        } else {
            // Portrait clears the landscape fullscreen flags and system UI settings.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            // Portrait uses the 500 dp cap converted in onCreate.
            mBehavior.setMaxHeight(maxHeightPx);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
        }

        // The changed params only take effect once they are set back on the window; the layout
        // request then applies the new size.
        window.setAttributes(params);
        window.getDecorView().requestLayout();
    }

    /**
     * Called when a released drag starts settling. It forces the sheet to one of two end states,
     * hidden or expanded, so it never rests half open.
     */
    private void judgeScrollTarget(View bottomSheet) {
        // This is the parent's height minus the sheet's top offset. It is compared against a
        // landscape or portrait threshold to pick the end state.
        int visibleHeight = ((View) bottomSheet.getParent()).getHeight() - bottomSheet.getTop();
        // Landscape uses half the current screen height, for example 1080 px gives 540 px;
        // portrait uses the 250 dp value. With 400 px visible and a 540 px threshold, the sheet is
        // hidden.
        int threshold = isLandscape ? screenHeight / 2 : dismissThresholdPx;
        // A visible height equal to the threshold expands the sheet.
        if (visibleHeight < threshold) {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // When the dialog shows, the container's default background is removed so that only the
        // layout's own background is drawn.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackground(null); // 清除系统默认背景
                }
            }
        });

        return dialog;
    }

    /**
     * Like and unlike results are ignored; the like toggle has already updated the view.
     */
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
    public void showDataFirst(CommentBean bean) {
        // maxId moves only when the page has items, so an empty page keeps the previous cursor.
        if(bean.getData().size()>0){
            maxId = bean.getData().get(bean.getData().size()-1).getId();
        }
        // For the first page, no more data is assumed when the item count equals the server's
        // record count, for example 7 items of 7.
        if(page == 1){
            list.clear();
            list.addAll(bean.getData());
            if(bean.getData().size() == bean.getRecordCount()){
                mVideoSmart.setNoMoreData(true);
                mVideoSmart.finishLoadMore();
            }
            commentAdapter.notifyDataSetChanged();
        }else{
            // On later pages, an empty result ends load-more; otherwise the items are appended.
            if(bean.getData().size() == 0){
                mVideoSmart.setNoMoreData(true);
                mVideoSmart.finishLoadMore();
            }

            list.addAll(bean.getData());
            commentAdapter.notifyDataSetChanged();
            mVideoSmart.finishLoadMore(true);

        }

        // The placeholder is shown in place of the list when nothing has been loaded.
        if(list.size()>0){
            mVideoPlNull.setVisibility(View.GONE);
            mVideoSmart.setVisibility(View.VISIBLE);
        }else{
            mVideoPlNull.setVisibility(View.VISIBLE);
            mVideoSmart.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataFirstError(ErrorBean bean) {
        // page is stepped back so the next load-more tries the same page number again; maxId is
        // unchanged, so the same cursor is sent.
        if(page > 1){
            page--;
        }
        mVideoSmart.finishLoadMore(false);
    }

    @Override
    public void showDataSecond(SecondBean bean) {
        // The first page replaces the old replies, so opening another comment does not show the
        // previous comment's replies.
        if(secondPage == 1){
            second_array.clear();
            second_array.addAll(bean.getData());
            if(second_array.size()>0){
                secondmaxId = second_array.get(second_array.size()-1).getId();
                mSecondSmart.finishLoadMore();
            }else{
                mSecondSmart.finishLoadMore(true);
            }

        }else{
            // Later pages append and move the cursor to the new last reply.
            second_array.addAll(bean.getData());
            if(second_array.size()>0){
                secondmaxId = second_array.get(second_array.size()-1).getId();
            }
            if(bean.getData().size()>0){
                mSecondSmart.finishLoadMore();
            }else{
                mSecondSmart.finishLoadMore(true);
            }
        }
        seconAdapter.notifyDataSetChanged();
        if(secondPage == 0){
            mSecondRecy.smoothScrollToPosition(0);
        }
        // Reports a comment-reply event each time a page of replies arrives.
        Eventreport.play_content(context, RetrofitUrl.player_comment_reply,seriesId + "",videoId+"","","","");

    }

    @Override
    public void showDataSecondError(ErrorBean bean) {
        if(secondPage > 1){
            secondPage--;
        }
        mSecondSmart.finishLoadMore(false);
    }

    @Override
    public void addComment(AddConmentBean bean) {
        SysUtils.Toast(context, "评论成功");
        CommentBean.DataBean dataBean = new CommentBean.DataBean();
        dataBean.setNickName(""+PrefsUtil.getInstance().getNickname());
        dataBean.setHeadImg(PrefsUtil.getInstance().getImg());
        dataBean.setUserId(PrefsUtil.getInstance().getUserId());
        dataBean.setContent(editContent);
        dataBean.setUpdateTime(System.currentTimeMillis());
        dataBean.setId(bean.getData());
        Gson gson = new Gson();
        String toJson = gson.toJson(dataBean);
        mVideoPlNull.setVisibility(View.GONE);
        mVideoSmart.setVisibility(View.VISIBLE);
        // Inserted at the front, then the list scrolls to the top so the new comment is visible.
        list.add(0,dataBean);
        if(commentAdapter != null){
            commentAdapter.notifyDataSetChanged();
            mCommentFirstRecy.smoothScrollToPosition(0);
        }
        // The header count is increased locally to match the new comment.
        commentCounts = commentCounts+1;
        mCommentConunts.setText(commentCounts+"条评论");
        if(videoNotifyListener != null){
            videoNotifyListener.onNotify(0);
        }
        Eventreport.play_content(context, RetrofitUrl.player_comment_publish,seriesId + "",videoId+"","","","");

    }

    @Override
    public void addCommentError(ErrorBean bean) {
        SysUtils.Toast(context, ""+bean.getMsg());
    }

    @Override
    public void replyComment(ReplyConmentBean bean) {
        // Type 1 appends a plain reply; type 2 also copies the replied-to nickname from
        // second_array at secondPosition.
        if(one_two_type == 1){
            SecondBean.DataBean dataBean = new SecondBean.DataBean();
            dataBean.setNickName(""+PrefsUtil.getInstance().getNickname());
            dataBean.setHeadImg(PrefsUtil.getInstance().getImg());
            dataBean.setContent(editContent);
            dataBean.setUpdateTime(System.currentTimeMillis());
            dataBean.setId(bean.getData());
            dataBean.setUserId(PrefsUtil.getInstance().getUserId());
            // Replies are appended at the end of the open reply list.
            second_array.add(dataBean);
            seconAdapter.notifyDataSetChanged();
            // The parent comment's reply count goes up, so the first-level list shows it after
            // going back.
            list.get(index).setReplyCount(list.get(index).getReplyCount()+1);
            commentCounts = commentCounts+1;
            mCommentConunts.setText(commentCounts+"条评论");
            commentAdapter.notifyDataSetChanged();
            if(videoNotifyListener != null){
                videoNotifyListener.onNotify(0);
            }
        }else{
            SecondBean.DataBean dataBean = new SecondBean.DataBean();
            dataBean.setContent(editContent);
            dataBean.setHeadImg(PrefsUtil.getInstance().getImg());
            dataBean.setNickName(PrefsUtil.getInstance().getNickname());
            dataBean.setUserId(PrefsUtil.getInstance().getUserId());
            dataBean.setId(bean.getData());
            // secondPosition was set by the same reply-to-reply tap that set one_two_type to 2.
            dataBean.setReplyNickName(second_array.get(secondPosition).getNickName());
            dataBean.setReplyToUserId(second_array.get(secondPosition).getReplyToUserId());
            dataBean.setUpdateTime(System.currentTimeMillis());

            second_array.add(dataBean);
            seconAdapter.notifyDataSetChanged();
            commentCounts = commentCounts+1;
            mCommentConunts.setText(commentCounts+"条评论");
            list.get(index).setReplyCount(list.get(index).getReplyCount()+1);
            commentAdapter.notifyDataSetChanged();
            if(videoNotifyListener != null){
                videoNotifyListener.onNotify(0);
            }
        }
        // Reports a comment-reply event after either kind of reply.
        Eventreport.play_content(context, RetrofitUrl.player_comment_reply,seriesId + "",videoId+"","","","");

    }

    @Override
    public void replyCommentError(ErrorBean bean) {
        SysUtils.Toast(context, ""+bean.getMsg());
    }

    @Override
    public void showDataDanmu(DanmuBean bean) {

    }

    @Override
    public void showDataDanmuError(ErrorBean bean) {

    }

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

    private OnShowListener showListener;
    public interface OnShowListener {
        void onShow();
    }

    public void setOnShowListener(OnShowListener listener) {
        this.showListener = listener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // showListener runs right after super.show commits the fragment transaction; the dialog's
        // views are created later, when that transaction executes.
        super.show(manager, tag);
        // 对话框显示时回调
        if (showListener != null) {
            showListener.onShow();
        }
    }
    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // This overload does not call showListener.
        return super.show(transaction, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (slideListener != null) {
            // 关闭时偏移量归零
            slideListener.onSlideProgress(0f);
        }
        // The opener receives the count including any comments and replies added while the sheet
        // was open.
        if(dismissLisenter != null){
            dismissLisenter.dismissLisenter(dialog, commentCounts);
        }
        // Closes the tracked input dialog along with the sheet.
        if (keyMapDailog != null) {
            keyMapDailog.dismiss();
            keyMapDailog = null;
        }
        super.onDismiss(dialog);
    }
}
