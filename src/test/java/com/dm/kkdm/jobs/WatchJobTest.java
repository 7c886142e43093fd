/*
 * Covers watching a series in VideoPlayActivity, built on the short-video player kit. The kit's
 * licence check refuses to start its player, so no video ever plays here. progress stands in for
 * the player: it hands progress and end-of-play events by reflection to the layers of the item
 * view that shows the current episode. That lets the screen's history, progress bar and
 * last-episode logic run. openSeries must come first: it starts MainActivity, optionally logs in,
 * taps home rows until one opens the wanted series, and waits for the episodes. pickEpisode then
 * goes through the "bottom" sheet's grid. Server effects (coins, history, likes, danmaku) are read
 * back with server and call.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.vip.VipActivity;
import com.dm.kkdm.activity.video.FinishActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.create.EpisodeDetailsActivity;
import com.dm.kkdm.model.Service;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIErrorCode;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoItemView;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Watching a series, opened by a tap on the home list (VideoPlayActivity). */
public class WatchJobTest extends JobTest {

    @Test
    public void seriesTapBindsEpisodesStartEndsAtLicenceAndHalfWayIsHistory() throws Exception {
        VideoPlayActivity play = openSeries(1, true).get();
        assertEquals("第1集", play.getBinding().mVideoCounts.getText().toString());
        // The pager holds all 8 episodes of series 1.
        assertEquals(8, play.getBinding().mVideoShortview.getCurrentDataCount());
        boolean refused = false;
        // Robolectric's log is scanned for the kit's licence refusal, the proof that the player
        // never started.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TUIPlayerControllerImpl")) {
            refused |= item.msg.startsWith("[start] License checked failed");
        }
        assertTrue("start was not refused by the licence check", refused);
        // resume also returns the invalid-licence error code.
        assertEquals(TUIErrorCode.TUI_ERROR_INVALID_LICENSE, play.getBinding().mVideoShortview.resume());

        // History is added once playback passes half the duration, not before.
        progress(play, 20_000, 60_000);
        // 20 000 of 60 000 ms is a third of the episode, so the server holds no history yet.
        assertEquals(0, call(Service::gethistory, "pageIndex", 1, "pageSize", 10).get("recordCount").getAsInt());
        // 31 000 ms passes the 30 000 ms half-way mark, and the history entry for series 1
        // follows.
        progress(play, 31_000, 60_000);
        waitFor("history", () -> call(Service::gethistory, "pageIndex", 1, "pageSize", 10).get("recordCount").getAsInt() == 1);
        assertEquals(1, call(Service::gethistory, "pageIndex", 1, "pageSize", 10).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("seriesId").getAsInt());
    }

    @Test
    public void lockedEpisodeShowsPaywallWithAdAndVipChoices() {
        // Logged out, so the locked episode cannot be paid from any balance.
        VideoPlayActivity play = openSeries(1, false).get();
        // Index 3 is episode 4, the first locked one in these tests.
        pickEpisode(play, 3);
        waitFor("paywall", () -> latestPopup() != null && latestPopup().isShowing());
        View pop = latestPopup().getContentView();
        assertEquals("漫券余额  0", text(pop, R.id.mPop_ye));
        assertEquals("开通会员 全站剧集免费看", text(pop, R.id.mPop_pz_txt));
        assertEquals("免费解锁本集", text(pop, R.id.mPop_kgg_txt));

        // The reward ad: the ad stand-in has none, so the player goes back to the first episode.
        pop.findViewById(R.id.mPop_kgg_txt).performClick();
        waitFor("no ad", () -> "广告拉取失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("back to 1", () -> "第1集".equals(play.getBinding().mVideoCounts.getText().toString()));

        pickEpisode(play, 3);
        // The check on the content view makes sure this is a new popup, not the first one still
        // showing.
        waitFor("paywall again", () -> latestPopup() != null && latestPopup().isShowing() && latestPopup().getContentView() != pop);
        latestPopup().getContentView().findViewById(R.id.mPop_vip).performClick();
        Intent vip = shadowOf(play).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The VIP screen is started with type "2" and the id of the series being watched.
        assertEquals("2", vip.getStringExtra("type"));
        assertEquals(1L, vip.getLongExtra("seriesId", -1));

        // No reply (the server is gone) to the check after the VIP screen: the failure shows.
        server.stop();
        // Returning from the VIP screen with result code 1 makes the player check the episode
        // again. That check has no server to reach.
        shadowOf(play).receiveResult(vip, 1, null);
        waitFor("no reply to the check", () -> ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        // Nor to a series' details: the failure shows and the screen closes.
        ShadowToast.reset();
        VideoPlayActivity other = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(play, VideoPlayActivity.class).putExtra("seriesId", 2L).putExtra("type", "home")).setup().get();
        waitFor("no details", other::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void unlockRuleCoinsPayForALockedEpisodeOnce() {
        VideoPlayActivity play = openSeries(1, true).get();
        // Server account 10002 starts with 120 coins, and the unlocks below spend from it.
        assertEquals(120, server.coins(10002));
        pickEpisode(play, 3);
        // Episode 4 costs 30 coins, 120 down to 90, and after the unlock it plays without a
        // paywall.
        waitFor("unlocked", () -> server.coins(10002) == 90);
        waitFor("shown as paid", () -> "第4集".equals(play.getBinding().mVideoCounts.getText().toString()));
        assertTrue(latestPopup() == null || !latestPopup().isShowing());
        // Coming back to it costs nothing; free episodes never cost.
        pickEpisode(play, 0);
        pickEpisode(play, 3);
        waitFor("episode 4", () -> "第4集".equals(play.getBinding().mVideoCounts.getText().toString()));
        // advance gives any late charge time to reach the server before the balance is checked.
        advance(600);
        assertEquals(90, server.coins(10002));
        // Three more locked episodes use up the 90 coins; the next one shows the paywall with the
        // balance the server keeps.
        for (int i = 4; i <= 6; i++) {
            pickEpisode(play, i);
            // Each unlock costs 30: i = 4 leaves 60, i = 5 leaves 30, and i = 6 leaves 0.
            final int left = 90 - 30 * (i - 3);
            waitFor("unlock " + i, () -> server.coins(10002) == left);
        }
        // Index 7, episode 8, finds 0 coins and shows the paywall.
        pickEpisode(play, 7);
        waitFor("paywall", () -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("漫券余额  0", text(latestPopup().getContentView(), R.id.mPop_ye));
    }

    @Test
    public void episodePickerJumpsAndProgressShows() {
        VideoPlayActivity play = openSeries(1, false).get();
        pickEpisode(play, 2);
        assertEquals("第3集", play.getBinding().mVideoCounts.getText().toString());
        progress(play, 42_000, 60_000);
        // The bar counts seconds: 42 000 ms gives 42, and the label reads 00:42/01:00.
        assertEquals(42, play.getBinding().videoBottomProgress1.getProgress());
        assertEquals("00:42/01:00", play.getBinding().mVideoDate.getText().toString());
    }

    @Test
    public void rotateToLandscapeAndBack() {
        ActivityController<VideoPlayActivity> controller = openSeries(1, false);
        VideoPlayActivity play = controller.get();
        // The button only requests landscape. Robolectric does not rotate by itself, so the
        // qualifiers and configurationChange apply the rotation.
        play.getBinding().mVideoScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.VISIBLE, play.getBinding().mVideoScreenTrue.getVisibility());
        assertEquals(View.GONE, play.getBinding().mVideoBottomBar.getVisibility());
        play.getBinding().mScreenClose.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, play.getBinding().mVideoBottomBar.getVisibility());
        assertEquals(View.GONE, play.getBinding().mVideoScreenTrue.getVisibility());
    }

    @Test
    public void lastEpisodeEndOpensNextDramaScreen() {
        // Series 2 is used here; index 5 is its last episode, so the end of play opens the
        // next-drama screen.
        VideoPlayActivity play = openSeries(2, true).get();
        pickEpisode(play, 5);
        // A durationMs of 0 makes progress send the end of play instead of a progress report.
        progress(play, 60_000, 0);
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        // The player finishes itself as it starts FinishActivity.
        assertTrue(play.isFinishing());
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, next).setup().get();
        RecyclerView list = finish.findViewById(R.id.mFinish_recy);
        // The suggestions load from the server after the screen is built, so they are awaited.
        waitFor("suggestions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void seriesNameOpensDetailsWhereCollectComesBackToThePlayer() {
        VideoPlayActivity play = openSeries(1, true).get();
        play.getBinding().mRecommendNameCounts.performClick();
        Intent intent = shadowOf(play).getNextStartedActivity();
        assertEquals(EpisodeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        EpisodeDetailsActivity details = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        waitFor("details", () -> "逆袭人生".equals(details.getBinding().mDetailsName.getText().toString()));
        details.getBinding().mDetailsSc.performClick();
        waitFor("collected", () -> "已收藏".equals(details.getBinding().mDeyailsCollectionTxt.getText().toString()));
        // The server confirms the collect, not just the label.
        assertTrue(call(Service::details, "seriesId", 1).getAsJsonObject("data").get("isCollected").getAsBoolean());
        details.getBinding().mDetailsPlay.performClick();
        assertTrue(details.isFinishing());
        // Robolectric does not deliver results between built activities, so the details' result
        // code and Intent are handed to the player by hand.
        shadowOf(play).receiveResult(intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // The player's collect icon now comes from the collected drawable.
        assertEquals(R.mipmap.collect_true, shadowOf(play.getBinding().mVideoShoucang.getDrawable()).getCreatedFromResId());
    }

    /** The system re-creates a screen (rotation, process death) with a sheet open: the sheet closes. */
    @Test
    public void sheetsCloseWhenTheirScreenIsRecreated() {
        ActivityController<VideoPlayActivity> player = openSeries(1, true);
        // Serves reopen as the test that the re-created player has bound its episodes again.
        BooleanSupplier episodes = () -> player.get().getBinding().mVideoCounts.getText().length() > 0
                && player.get().getBinding().mVideoShortview.getDataManager().getCurrentIndex() >= 0;
        // This button opens a sheet tagged "bottom", the same tag the episode sheet uses.
        player.get().getBinding().mVideoPl.performClick();
        reopen(player, "bottom", episodes);
        // The re-created player needs a progress report before it takes the player, as in
        // openSeries. The pause mirrors the one pickEpisode leaves before its tap.
        progress(player.get(), 1_000, 60_000);
        pause(600);
        player.get().getBinding().mVideoPop.performClick();
        reopen(player, "bottom", episodes);

        player.get().getBinding().mRecommendNameCounts.performClick();
        ActivityController<EpisodeDetailsActivity> details =
                Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(player.get()).getNextStartedActivity()).setup();
        BooleanSupplier loaded = () -> "逆袭人生".equals(details.get().getBinding().mDetailsName.getText().toString());
        waitFor("details", loaded);
        // The details screen's sheet is tagged "CustomBottomSheet". Here the re-creation comes
        // from a switch to landscape.
        details.get().getBinding().mDetailsEpCustom.performClick();
        RuntimeEnvironment.setQualifiers("+land");
        reopen(details, "CustomBottomSheet", loaded);
    }

    /** Re-creates the screen with the sheet under tag open and checks it is gone once the screen has loaded. */
    private static void reopen(ActivityController<? extends FragmentActivity> controller, String tag, BooleanSupplier loaded) {
        // Idling the main looper commits the sheet's fragment transaction, so findFragmentByTag
        // can see it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
        // recreate destroys and rebuilds the Activity with saved state, so the fragment manager
        // restores the sheet; the sheet must then close by itself.
        controller.recreate();
        waitFor("screen again", loaded);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void danmakuLoadsSendsRefusesEmptyAndHides() {
        VideoPlayActivity play = openSeries(1, true).get();
        // Danmaku load from the server after the screen opens.
        waitFor("danmaku", () -> play.getBinding().mDanmuView.isPrepared());

        play.getBinding().mVideoDanmuEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The input box is a platform DialogFragment under "dig" in the framework FragmentManager,
        // not the support one.
        android.app.DialogFragment input = (android.app.DialogFragment) play.getFragmentManager().findFragmentByTag("dig");
        TextView box = input.getDialog().findViewById(R.id.et_input_message);
        View send = input.getDialog().findViewById(R.id.confrim_btn);
        assertFalse(send.isEnabled());
        // View.performClick runs the listener even on a disabled view, so the empty-input toast
        // can still be checked.
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        box.setText("好看");
        send.performClick();
        waitFor("sent", () -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject list = call(Service::getDanmu, "videoId", 101, "pageIndex", 1, "pageSize", 100);
        // The server now lists 3 danmaku for video 101, the one just sent included.
        assertEquals(3, list.get("recordCount").getAsInt());

        // Turning danmaku off disables the input, changes its label and hides the danmaku row; a
        // second click shows the row again.
        play.getBinding().mVideoDanmuOpen.performClick();
        assertEquals("已关闭弹幕", play.getBinding().mVideoDanmuEdit.getText().toString());
        assertEquals(View.GONE, play.getBinding().mVideoDanmuLin.getVisibility());
        assertFalse(play.getBinding().mVideoDanmuEdit.isEnabled());
        play.getBinding().mVideoDanmuOpen.performClick();
        assertEquals(View.VISIBLE, play.getBinding().mVideoDanmuLin.getVisibility());
    }

    @Test
    public void likeAndCollectThenUndoCountOnTheServer() {
        VideoPlayActivity play = openSeries(1, true).get();
        JsonObject before = call(Service::details, "seriesId", 1).getAsJsonObject("data");
        // Both counts are taken before any click, so the checks below hold whatever the seeded
        // values are.
        int likes = before.get("likeCount").getAsInt(), collects = before.get("collectCount").getAsInt();

        play.getBinding().mVideoZan.performClick();
        waitFor("liked", () -> call(Service::details, "seriesId", 1).getAsJsonObject("data").get("likeCount").getAsInt() == likes + 1);
        // The screen's like label follows the server's answer, so it is awaited.
        waitFor("like count", () -> "1".equals(play.getBinding().mVideoZanCounts.getText().toString()));
        play.getBinding().mVideoShoucang.performClick();
        waitFor("collected", () -> call(Service::details, "seriesId", 1).getAsJsonObject("data").get("collectCount").getAsInt() == collects + 1);
        assertTrue(call(Service::details, "seriesId", 1).getAsJsonObject("data").get("isCollected").getAsBoolean());

        // A second click on each button undoes it, and the server counts go back to their starting
        // values.
        play.getBinding().mVideoZan.performClick();
        waitFor("unliked", () -> call(Service::details, "seriesId", 1).getAsJsonObject("data").get("likeCount").getAsInt() == likes);
        waitFor("like count back", () -> "0".equals(play.getBinding().mVideoZanCounts.getText().toString()));
        play.getBinding().mVideoShoucang.performClick();
        waitFor("uncollected", () -> call(Service::details, "seriesId", 1).getAsJsonObject("data").get("collectCount").getAsInt() == collects);
    }

    // ---- helpers ----

    private ActivityController<VideoPlayActivity> openSeries(long seriesId, boolean login) {
        // Logged-in tests use one fixed phone number; logged-out ones pass null.
        return openSeries(server, seriesId, login ? "13800000002" : null);
    }

    /** Starts the app with consent given, logs in with the phone unless null, and opens a series tapped on Home. */
    static ActivityController<VideoPlayActivity> openSeries(BackendServer server, long seriesId, String phone) {
        // Consent is stored beforehand, so MainActivity starts without asking for it.
        PrefsUtil.getInstance().setAgree("true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's views are created asynchronously, so the list is awaited before it is
        // looked up.
        waitFor("home tab", () -> main.findViewById(R.id.mHome_four_recy) != null);
        RecyclerView list = main.findViewById(R.id.mHome_four_recy);
        waitFor("home list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        if (phone != null) {
            login(server, phone);
        }
        // RecyclerView creates no child views until it is measured and laid out. The list is given
        // a fixed 1080-wide, up to 5000-tall box.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        // Each laid-out row is tapped, and its started Intent is checked for the series id. A
        // series whose row lies beyond the laid-out rows ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (intent.getLongExtra("seriesId", -1) == seriesId) {
                ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
                VideoPlayActivity play = controller.get();
                // The episodes are bound once the counter has text and the pager has a current
                // index.
                waitFor("episodes", () -> play.getBinding().mVideoCounts.getText().length() > 0
                        && play.getBinding().mVideoShortview.getDataManager().getCurrentIndex() >= 0);
                // The player reports its first progress: that is when the screen takes the player
                // and its view (it never plays here, the licence check refuses the start).
                progress(play, 1_000, 60_000);
                return controller;
            }
        }
        throw new AssertionError("series " + seriesId + " not on the home list");
    }

    /** Taps the episode button and, a moment later, the episode at index in the sheet. */
    static void pickEpisode(VideoPlayActivity play, int index) {
        // 600 ms of clock pass before the episode button is tapped, and again before the cell is
        // tapped.
        pause(600);
        play.getBinding().mVideoPop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its tag once the looper idle has committed it.
        DialogFragment sheet = (DialogFragment) play.getSupportFragmentManager().findFragmentByTag("bottom");
        assertNotNull("episode sheet", sheet);
        RecyclerView grid = sheet.getDialog().findViewById(R.id.mCounts_recy);
        // The grid is laid out by hand; without that, findViewHolderForAdapterPosition returns
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 3000);
        pause(600);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        // The counter names episodes from 1, so index 3 waits for "第4集".
        waitFor("episode " + (index + 1), () -> play.getBinding().mVideoCounts.getText().toString().equals("第" + (index + 1) + "集"));
        // After the jump, a progress report lets the new item take the player.
        progress(play, 1_000, 60_000);
    }

    /**
     * Hands the layers of the shown episode a progress report (or with durationMs 0 the end of
     * play) as the kit does when its player reports one: the player never plays here (the licence
     * check refuses to bind it), so the test reports in its place.
     */
    static void progress(VideoPlayActivity play, long progressMs, long durationMs) {
        TUIShortVideoView pager = play.getBinding().mVideoShortview;
        // The current page's data model is looked up, then the item view that holds that very
        // model.
        TUIShortVideoItemView item = currentItem(pager, pager.getDataManager().getDataByPageIndex(pager.getDataManager().getCurrentIndex()));
        assertNotNull("no item view shows the current episode", item);
        try {
            // Reflection reaches the private listener list of TUIBaseVideoView, which holds the
            // item's layers.
            Field field = TUIBaseVideoView.class.getDeclaredField("mTUIVideoViewListeners");
            field.setAccessible(true);
            // A copy is iterated, so a callback that changes the listener list cannot throw
            // ConcurrentModificationException.
            for (Object layer : new ArrayList<>((List<?>) field.get(item))) {
                // Only TUIVodLayer listeners are called; a durationMs of 0 selects the end of play
                // over a progress report.
                if (layer instanceof TUIVodLayer && durationMs == 0) {
                    ((TUIVodLayer) layer).onPlayEnd();
                } else if (layer instanceof TUIVodLayer) {
                    ((TUIVodLayer) layer).onPlayProgress(progressMs, durationMs, durationMs);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idling runs the work that the callbacks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TUIShortVideoItemView currentItem(View view, Object model) {
        // A depth-first search that matches by identity (==) and returns the first item view
        // holding the model, or null.
        if (view instanceof TUIShortVideoItemView && ((TUIShortVideoItemView) view).getVideoModel() == model) {
            return (TUIShortVideoItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TUIShortVideoItemView found = currentItem(((ViewGroup) view).getChildAt(i), model);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static PopupWindow latestPopup() {
        // The latest popup shown anywhere in the application, which may be from an earlier click,
        // so callers also check isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
