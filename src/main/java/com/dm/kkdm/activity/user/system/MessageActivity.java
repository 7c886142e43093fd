/*
 * Shows the message center: a system-message row at the top and three tabs that swap a fragment in
 * the frame layout between the all, comment and like lists. Opening the screen loads system
 * messages from the presenter, and showDaoData fills the row from the first item. Tapping the row
 * asks the presenter to mark that item read; the reply in showRead reloads the list so the unread
 * marker updates. Of the view callbacks, only showDaoData and showRead do any work here.
 */
package com.dm.kkdm.activity.user.system;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.message.CommentFragment;
import com.dm.kkdm.activity.user.system.message.LikeFragment;
import com.dm.kkdm.activity.user.system.message.MgAllFragment;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.MessageAllBean;
import com.dm.kkdm.bean.MessageBean;
import com.dm.kkdm.bean.ReadBean;
import com.dm.kkdm.databinding.ActivityMessageBinding;
import com.dm.kkdm.presenter.IMessagePresenter;
import com.dm.kkdm.presenter.MessagePresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.view.MessageView;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> implements MessageView {

    private ActivityMessageBinding binding;
    private IMessagePresenter messagePresenter;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        messagePresenter = new MessagePresenter(this);
    }

    @Override
    protected void loadData() {
        fly();
    }

    private void fly() {
        // The all tab is shown and highlighted on entry, before any tap.
        setCreateView(MgAllFragment.class, R.id.mMg_framelayout);
        updateTabUI(0);
        binding.mMgAll.setOnClickListener(view -> {
            setCreateView(MgAllFragment.class, R.id.mMg_framelayout);
            updateTabUI(0);
        });
        binding.mMgComment.setOnClickListener(view -> {
            setCreateView(CommentFragment.class, R.id.mMg_framelayout);
            updateTabUI(1);
        });
        binding.mMgLike.setOnClickListener(view -> {
            setCreateView(LikeFragment.class, R.id.mMg_framelayout);
            updateTabUI(2);
        });
    }

    /**
     * Resets all three tab labels to grey regular text, then makes the one at index black and
     * bold. 0 is all, 1 is comment, 2 is like, and any other index leaves all three grey.
     */
    private void updateTabUI(int index) {
        binding.mMgAllTxt.setTextColor(Color.parseColor("#868686"));
        binding.mMgCommentTxt.setTextColor(Color.parseColor("#868686"));
        binding.mMgLikeTxt.setTextColor(Color.parseColor("#868686"));
        binding.mMgAllTxt.setTypeface(Typeface.DEFAULT);
        binding.mMgCommentTxt.setTypeface(Typeface.DEFAULT);
        binding.mMgLikeTxt.setTypeface(Typeface.DEFAULT);
        switch (index) {
            case 0:
                binding.mMgAllTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMgAllTxt.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                binding.mMgCommentTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMgCommentTxt.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                binding.mMgLikeTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMgLikeTxt.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected ActivityMessageBinding setBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mMessageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Requests the system message list; the result comes back in showDaoData.
        messagePresenter.loadData(1);
    }

    @Override
    public void showDaoData(MessageBean messageBean) {
        // Only the first item feeds the row; an empty list hides the row entirely.
        if (messageBean.getData().size() > 0) {
            binding.mMessageSys.setVisibility(View.VISIBLE);
            binding.mMessageName.setText("系统消息");
            binding.mMessageIcon.setImageResource(R.mipmap.message_sys);
            binding.mMessageContent.setText("" + messageBean.getData().get(0).getContentTemplate());
            binding.mMessageDate.setText(AppUtils.make_time1(messageBean.getData().get(0).getCreateTime()));
            // An isRead of 0 shows the unread marker; any other value hides it.
            if (messageBean.getData().get(0).getIsRead() == 0) {
                binding.mMessageRead.setVisibility(View.VISIBLE);
            } else {
                binding.mMessageRead.setVisibility(View.GONE);
            }
            // Each reload installs a new listener that replaces the old one, so a tap marks the
            // item currently shown first.
            binding.mMessageSys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messagePresenter.loadDataRead(messageBean.getData().get(0).getId());
                }
            });
        } else {
            binding.mMessageSys.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRead(ReadBean bean) {
        // Reloads with the same argument as initView so the row redraws with the new read state.
        messagePresenter.loadData(1);
    }

    /**
     * Load and read errors are ignored, leaving the row as it was.
     */
    @Override
    public void showDaoDataError(ErrorBean bean) {

    }

    @Override
    public void showDaoDataErrorNetWork() {

    }

    @Override
    public void showReadError(ErrorBean bean) {

    }

    /**
     * These list callbacks do nothing in this activity.
     */
    @Override
    public void showDaoAll(MessageAllBean bean) {

    }

    @Override
    public void showDaoAllError(ErrorBean bean) {

    }

    @Override
    public void showDaoComment(MessageAllBean bean) {

    }

    @Override
    public void showDaoCommentError(ErrorBean bean) {

    }

    @Override
    public void showDaoLike(MessageAllBean bean) {

    }

    @Override
    public void showDaoLikeError(ErrorBean bean) {

    }
}
