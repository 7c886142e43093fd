/*
 * Exercises the social actions on the player screen against the test server: the comment sheet
 * with posting, replies and likes, sharing, and following a creator, then unfollowing on that
 * creator's profile. Each test opens a series through WatchJobTest.openSeries as a given phone
 * number, then checks both the UI and the server's own state by calling Service endpoints with
 * call. The helpers serve the comment test: send fills the input dialog the sheet opens, comment
 * finds a first-level comment by id in the server's list, and item lays a RecyclerView out so a
 * row's view holder exists.
 */
package com.dm.kkdm.jobs;

import static com.dm.kkdm.jobs.WatchJobTest.latestPopup;
import static com.dm.kkdm.jobs.WatchJobTest.openSeries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.R;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.create.UserActivity;
import com.dm.kkdm.test.CommentSheetFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Comments, share, follow and another user's profile, from the player screen. */
public class SocialJobTest extends JobTest {

    @Test
    public void commentsListPostReplyLikeAndSecondLevel() {
        VideoPlayActivity play = openSeries(server, 1, "13800000002").get();
        play.getBinding().mVideoPl.performClick();
        // Idling the main looper lets the sheet added under tag "bottom" commit before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CommentSheetFragment sheet = (CommentSheetFragment) play.getSupportFragmentManager().findFragmentByTag("bottom");
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView first = root.findViewById(R.id.mComment_first_recy);
        waitFor("comments", () -> first.getAdapter().getItemCount() == 2);
        // The header counts every comment, replies included: after the post it reads 4 while the
        // server holds 3 first-level ones, so one reply already exists.
        assertEquals("3条评论", text(root, R.id.mComment_conunts));

        root.findViewById(R.id.mVideo_edit).performClick();
        send(play, "第一集就上头");
        waitFor("posted", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4条评论", text(root, R.id.mComment_conunts));
        assertEquals(3, call(Service::firstComment, "videoId", 101, "pageSize", 10, "parentId", 0).get("recordCount").getAsInt());

        // The oldest first-level comment (now third) opens its replies.
        item(first, 2).performClick();
        View opened = root.findViewById(R.id.mSecond_lin);
        assertEquals(View.VISIBLE, opened.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.mFirst_lin).getVisibility());
        assertEquals("开局就很燃！", text(opened, R.id.mFirst_content));
        RecyclerView second = root.findViewById(R.id.mSecond_recy);
        waitFor("replies", () -> second.getAdapter().getItemCount() == 1);
        assertShownWithWidth(opened.findViewById(R.id.mFirst_content));
        assertShownWithWidth(item(second, 0).findViewById(R.id.mTwo_content));
        // The parent id is read from the server at index 2, the position tapped above, so the like
        // and the reply are checked against that comment.
        int parent = call(Service::firstComment, "videoId", 101, "pageSize", 10, "parentId", 0).getAsJsonArray("data")
                .get(2).getAsJsonObject().get("id").getAsInt();

        opened.findViewById(R.id.mFirst_zan).performClick();
        // The like is confirmed on the server through comment(parent) before the shown count is
        // checked.
        waitFor("liked", () -> comment(parent).get("isLike").getAsBoolean());
        assertEquals("1", text(opened, R.id.mFirst_zan_counts));

        root.findViewById(R.id.mSecond_edit).performClick();
        send(play, "同感");
        waitFor("reply", () -> second.getAdapter().getItemCount() == 2);
        // The server now holds two replies under that parent.
        assertEquals(2, call(Service::nextComment, "videoId", 101, "pageSize", 10, "parentId", parent).get("recordCount").getAsInt());

        root.findViewById(R.id.mVideo_pl_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player's counter shows 5: the 4 before plus the new reply.
        assertEquals("5", play.getBinding().mVideoPlCounts.getText().toString());
    }

    @Test
    public void shareIsRecordedAndWeChatIsAsked() {
        VideoPlayActivity play = openSeries(server, 1, "13800000002").get();
        assertEquals("310", play.getBinding().mVideoShareCounts.getText().toString());
        play.getBinding().mVideoShare.performClick();
        // Sharing raises both the shown count and the server's shareCount from 310 to 311; the
        // toast about the WeChat client is checked after that.
        waitFor("shared", () -> "311".equals(play.getBinding().mVideoShareCounts.getText().toString()));
        assertEquals(311, call(Service::details, "seriesId", 1).getAsJsonObject("data").get("shareCount").getAsInt());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followTheCreatorThenUnfollowOnTheirProfileWithTheirWorks() {
        VideoPlayActivity play = openSeries(server, 1, "13800000009").get();
        // The follow button appears only once loaded; user 10001 is the creator followed here, and
        // two seconds pass before the button is expected gone.
        waitFor("follow button", () -> play.getBinding().mRecommendAddFollow.getVisibility() == View.VISIBLE);
        play.getBinding().mRecommendAddFollow.performClick();
        waitFor("followed", () -> call(Service::follow_tf, "userId", 10001).get("data").getAsBoolean());
        advance(2_000);
        assertEquals(View.GONE, play.getBinding().mRecommendAddFollow.getVisibility());

        play.getBinding().mRecoommendIcon.performClick();
        Intent intent = shadowOf(play).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), intent.getComponent().getClassName());
        UserActivity user = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        waitFor("profile", () -> "已关注".equals(user.getBinding().mUserBtnFollow.getText().toString()));
        assertEquals("青山画师", user.getBinding().mUserName.getText().toString());
        assertEquals("2", user.getBinding().mUserFans.getText().toString());
        RecyclerView works = recycler(user.getBinding().mUserRecy);
        waitFor("works", () -> "4".equals(user.getBinding().mUserCounts.getText().toString()));

        user.getBinding().mUserBtnFollow.performClick();
        // Unfollowing needs the confirm button in the popup.
        latestPopup().getContentView().findViewById(R.id.mFollow_confram).performClick();
        waitFor("unfollowed", () -> "关注".equals(user.getBinding().mUserBtnFollow.getText().toString()));
        assertTrue(!call(Service::follow_tf, "userId", 10001).get("data").getAsBoolean());
        // Fans drop from 2 to 1 after the unfollow.
        waitFor("fans", () -> "1".equals(user.getBinding().mUserFans.getText().toString()));

        // Row 1 of the works list opens the player with type "user".
        item(works, 1).performClick();
        Intent work = shadowOf(user).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("user", work.getStringExtra("type"));
    }

    // ---- helpers ----

    /** Types into the input box the sheet opened and sends it. */
    private static void send(VideoPlayActivity play, String text) {
        // Idles so the input DialogFragment, found under tag "dig" in the framework fragment
        // manager rather than the support one, is added before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) play.getFragmentManager().findFragmentByTag("dig");
        ((TextView) input.getDialog().findViewById(R.id.et_input_message)).setText(text);
        input.getDialog().findViewById(R.id.confrim_btn).performClick();
    }

    /**
     * Scans only the first page (pageSize 10) of first-level comments; an id not on it throws
     * AssertionError.
     */
    private JsonObject comment(int id) {
        for (com.google.gson.JsonElement e : call(Service::firstComment, "videoId", 101, "pageSize", 10, "parentId", 0).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no comment " + id);
    }

    private static View item(RecyclerView list, int position) {
        // Measures 1080 wide and up to 5000 tall, then lays out, so rows get bound; if position is
        // still not bound, findViewHolderForAdapterPosition returns null and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        pause(600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
