/*
 * Drives the fans, follows and messages screens against the test server, switching between two
 * accounts with login and checking each tap both on screen and through direct Service calls.
 * Follow state is read back with follow_tf and unread counts with message_read_status, so every UI
 * action is confirmed on the server and not only in the view. The message tests first send a like
 * and a comment as the fan through creatorWithMessages, then log in as the creator. Their lists
 * and unread counts therefore depend on that seeding running at the start of each test.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.google.gson.JsonArray;
import com.dm.kkdm.activity.user.FansActivity;
import com.dm.kkdm.activity.user.system.MessageActivity;
import com.dm.kkdm.activity.user.system.message.CommentFragment;
import com.dm.kkdm.activity.user.system.message.LikeFragment;
import com.dm.kkdm.activity.user.system.message.MgAllFragment;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.databinding.FragmentMineBinding;
import com.dm.kkdm.model.Service;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My fans and follows with follow back and unfollow; messages, read marks, unread dot. */
public class FansMessagesJobTest extends JobTest {

    /**
     * advance(100) runs before the lookup so the list can bind its rows;
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, and
     * reading itemView from it would throw.
     */
    private View row(RecyclerView list, int position) {
        advance(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of a message tab (the three tabs' lists share one id). */
    private RecyclerView tab(MessageActivity messages, Class<?> fragment) {
        // The lookup depends on the activity adding each fragment under its class name as tag.
        // Searching inside that fragment's own view keeps the shared id from matching another
        // tab's list. A fragment not added yet makes findFragmentByTag return null, and this
        // throws.
        advance(100);
        return messages.getSupportFragmentManager().findFragmentByTag(fragment.getName()).getView()
                .findViewById(R.id.mAll_recy).findViewById(R.id.recycler_view);
    }

    /**
     * Asks the server whether the account that login last set follows userId; the answer is the
     * boolean data field of the reply.
     */
    private boolean follows(long userId) {
        return call(Service::follow_tf, "userId", userId).get("data").getAsBoolean();
    }

    @Test
    public void fansFollowBackAndFollowsUnfollow() {
        // The fan 10002 follows the creator 10001: unfollow needs the confirm popup, a second tap
        // follows again.
        login(server, "13800000002");
        MainActivity main = startOnTab(3);
        Mine.mine(main).mMineFollow.performClick();
        FansActivity follows = Mine.open(main, FansActivity.class);
        // The visible marker shows which page FansActivity opened on: follows here, fans further
        // down.
        assertEquals(View.VISIBLE, follows.getBinding().mFansFollowImg.getVisibility());
        RecyclerView followList = follows.findViewById(R.id.mFollow_recy).findViewById(R.id.recycler_view);
        waitFor("follows", () -> Mine.rows(followList) == 1);
        View creator = row(followList, 0);
        assertEquals("青山画师", ((TextView) creator.findViewById(R.id.mFollow_name)).getText().toString());
        creator.findViewById(R.id.mFollow_state).performClick();
        // Mine.popup searches the newest shown window, so this finds the confirm button of the
        // popup the first tap opened.
        Mine.popup(R.id.mFollow_confram).performClick();
        waitFor("unfollowed", () -> !follows(10001));
        // The row is fetched again rather than reusing creator, because the list may have rebound
        // its holder after the unfollow. Following again needs no confirm.
        row(followList, 0).findViewById(R.id.mFollow_state).performClick();
        waitFor("followed again", () -> follows(10001));

        // The creator's fans: following the fan back.
        login(server, "13800000001");
        main = startOnTab(3);
        Mine.mine(main).mMineFans.performClick();
        FansActivity fans = Mine.open(main, FansActivity.class);
        assertEquals(View.VISIBLE, fans.getBinding().mFansFansImg.getVisibility());
        RecyclerView list = fans.findViewById(R.id.mFans_recy).findViewById(R.id.recycler_view);
        waitFor("fans", () -> Mine.rows(list) == 1);
        View fan = row(list, 0);
        assertEquals("追剧小白", ((TextView) fan.findViewById(R.id.mFollow_name)).getText().toString());
        fan.findViewById(R.id.mFollow_state).performClick();
        // Following back takes one tap with no popup and is confirmed from the creator's side.
        waitFor("followed back", () -> follows(10002));
    }

    /** Likes and comments on the creator's episode, sent by the fan 10002, then the creator logs in. */
    private MainActivity creatorWithMessages() {
        // Both messages are sent straight to the server as the fan, so the creator starts with
        // them unread alongside the system notices.
        login(server, "13800000002");
        call(Service::addlike, "episodeId", 101);
        call(Service::addComment, "videoId", 101, "content", "太好看了");
        // Logging in as the creator last means startOnTab opens the Mine tab of the account
        // receiving these messages.
        login(server, "13800000001");
        return startOnTab(3);
    }

    @Test
    public void messagesTabsAndReadingOneOpensItsEpisode() {
        MainActivity main = creatorWithMessages();
        FragmentMineBinding mine = Mine.mine(main);
        // The dot is awaited before anything opens, so it reflects the seeded unread messages.
        waitFor("unread dot", () -> mine.mMineRead.getVisibility() == View.VISIBLE);
        mine.mMineMessage.performClick();
        MessageActivity messages = Mine.open(main, MessageActivity.class);
        waitFor("system header", () -> messages.getBinding().mMessageSys.getVisibility() == View.VISIBLE);
        assertEquals("会员活动开启：开通会员全站剧集免费看", messages.getBinding().mMessageContent.getText().toString());
        // The header's own dot shows because the latest system notice starts unread.
        assertEquals(View.VISIBLE, messages.getBinding().mMessageRead.getVisibility());

        RecyclerView all = tab(messages, MgAllFragment.class);
        // Both seeded messages appear, with the comment, sent after the like, above it.
        waitFor("all messages", () -> Mine.rows(all) == 2);
        View comment = row(all, 0);
        assertEquals("评论了你的作品", ((TextView) comment.findViewById(R.id.mMessage_content)).getText().toString());
        assertEquals("赞了你的作品", ((TextView) row(all, 1).findViewById(R.id.mMessage_content)).getText().toString());

        // Each tab click shows another fragment, which tab() then looks up by its class-name tag.
        messages.getBinding().mMgComment.performClick();
        RecyclerView comments = tab(messages, CommentFragment.class);
        waitFor("comment messages", () -> Mine.rows(comments) == 1);
        messages.getBinding().mMgLike.performClick();
        RecyclerView likes = tab(messages, LikeFragment.class);
        waitFor("like messages", () -> Mine.rows(likes) == 1);
        View like = row(likes, 0);
        assertEquals("赞了你的作品", ((TextView) like.findViewById(R.id.mMessage_content)).getText().toString());

        like.performClick();
        Intent play = shadowOf(messages).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("message", play.getStringExtra("type"));
        assertEquals(1L, play.getLongExtra("seriesId", 0));
        assertEquals(1, play.getIntExtra("msgType", 0));
        assertEquals(View.GONE, like.findViewById(R.id.mMessage_read).getVisibility());
        // Worked count: two system notices plus the comment and the like give 4 unread at the
        // start, and reading the like leaves 3.
        waitFor("read on the server", () -> unread() == 3);
    }

    private int unread() {
        // Reads unreadCount from the server's reply, independent of what any screen shows.
        return call(Service::message_read_status).getAsJsonObject("data").get("unreadCount").getAsInt();
    }

    @Test
    public void readMarksAndTheUnreadDot() {
        MainActivity main = creatorWithMessages();
        Mine.mine(main).mMineMessage.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The activity is built straight from the started Intent, without the class check that
        // Mine.open makes.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();

        // The header row marks the latest system message read and reloads: its dot goes.
        waitFor("system header", () -> messages.getBinding().mMessageRead.getVisibility() == View.VISIBLE);
        messages.getBinding().mMessageSys.performClick();
        waitFor("system message read", () -> messages.getBinding().mMessageRead.getVisibility() == View.GONE);
        // 4 unread at the start minus the latest system notice leaves 3.
        assertEquals(3, unread());

        // Unread items are marked read when tapped and a read one still opens (taps closer than
        // 500 ms of wall time are ignored, hence the pauses).
        RecyclerView all = tab(messages, MgAllFragment.class);
        waitFor("all messages", () -> Mine.rows(all) == 2);
        row(all, 0).performClick();
        // Row 0 is the comment, and reading it takes the count from 3 to 2.
        waitFor("first read", () -> unread() == 2);
        // Taking the started Intent here clears it, so the next check sees only what the second
        // tap starts.
        assertTrue(shadowOf(messages).getNextStartedActivity() != null);
        pause(510);
        // The now-read row must still open; the count stays at 2, so nothing is waited for.
        row(all, 0).performClick();
        assertTrue(shadowOf(messages).getNextStartedActivity() != null);
        pause(510);
        row(all, 1).performClick();
        // Row 1 is the like: 2 becomes 1, and only the older system notice is still unread.
        waitFor("second read", () -> unread() == 1);

        // The Mine tab's dot shows while any message is unread: once the older system notice is
        // read too, going back to the tab hides it.
        JsonArray notices = call(Service::message_sys, "pageNum", 1, "pageSize", 10, "msgType", 8).getAsJsonArray("data");
        // Index 1 of the first page of msgType 8 notices is marked read through the service, not
        // the UI, which brings the server's count to 0.
        call(Service::message_read, "id", notices.get(1).getAsJsonObject().get("id").getAsLong());
        FragmentMineBinding mine = Mine.mine(main);
        // The dot still shows because the tab has not reloaded since the direct call.
        assertEquals(View.VISIBLE, mine.mMineRead.getVisibility());
        // Going to tab 1 and back to tab 3 makes the Mine tab load its unread state again.
        tab(main, 1);
        tab(main, 3);
        waitFor("dot gone", () -> mine.mMineRead.getVisibility() == View.GONE);
    }
}
