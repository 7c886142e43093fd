/*
 * Exercises the Look tab's short-video feed through the player kit's TUIShortVideoView. The tests
 * pick a page with startPlayIndex, then read the layer text of the item view on screen. shown,
 * shownName and find turn the data manager's current index into a view by searching the view tree
 * for the item bound to that model object. The kit's licence check fails here, so only what works
 * without playback is asserted.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.model.Service;
import com.dm.kkdm.base.PrefsUtil;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIErrorCode;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoItemView;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Look tab: the short-video feed with its layers, paged by the kit's list. */
public class LookFeedJobTest extends JobTest {

    @Test
    public void lookTabPagesThroughTheFeedWithItsLayers() {
        PrefsUtil.getInstance().setAgree("true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All four bottom tabs must exist before the first tab's view is clicked.
        waitFor("tabs", () -> main.getBinding().bottomBar.getTabCount() == 4);
        ((ViewGroup) main.getBinding().bottomBar.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, main.getBinding().mMainViewpager.getCurrentItem());
        // The window carries FLAG_SECURE while this tab is shown.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        TUIShortVideoView feed = main.findViewById(R.id.mRem_shortview);
        // The first page holds four items.
        waitFor("feed", () -> feed.getCurrentDataCount() == 4);
        waitFor("first page", () -> "逆袭人生".equals(shownName(feed)));
        assertEquals("观看完整短剧·已更新至8集", text(shown(feed), R.id.mRem_all_counts));
        // resume reports the invalid licence instead of starting playback.
        assertEquals(TUIErrorCode.TUI_ERROR_INVALID_LICENSE, feed.resume());

        feed.startPlayIndex(1);
        waitFor("second page", () -> "青衫剑客".equals(shownName(feed)));

        // The last item asks for page 2, which is empty: the feed keeps its items on screen.
        feed.startPlayIndex(3);
        waitFor("the last item", () -> shownName(feed) != null && !"青衫剑客".equals(shownName(feed)));
        // Gives the empty page-2 reply time to arrive, since nothing on screen changes that could
        // be waited for.
        pause(1_000);
        assertEquals(4, feed.getCurrentDataCount());
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mLook_net).getVisibility());
    }

    /**
     * Follow from the feed goes through the layer's own presenter. (The feed's comment button is
     * not covered: openCommentSheet reads getPlayerController().getModel(), which needs the player
     * the licence check never binds.)
     */
    @Test
    public void followTheCreatorFromTheFeed() {
        PrefsUtil.getInstance().setAgree("true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("tabs", () -> main.getBinding().bottomBar.getTabCount() == 4);
        login(server, "13800000009");
        TUIShortVideoView feed = main.findViewById(R.id.mRem_shortview);
        waitFor("first page", () -> "逆袭人生".equals(shownName(feed)));
        ImageView follow = shown(feed).findViewById(R.id.mRem_follow);
        waitFor("follow button", () -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        // The icon switches to the success image at once, before the server answers.
        assertEquals(R.mipmap.gz_success, shadowOf(follow.getDrawable()).getCreatedFromResId());
        waitFor("followed", () -> call(Service::follow_tf, "userId", 10001).get("data").getAsBoolean());
        advance(2_000);
        // Two seconds after the follow, the button is hidden.
        assertEquals(View.GONE, follow.getVisibility());
    }

    /** The item view of the page the feed is on. */
    private static View shown(TUIShortVideoView feed) {
        // The model at the current page index identifies which item view is on screen.
        Object model = feed.getDataManager().getDataByPageIndex(feed.getDataManager().getCurrentIndex());
        return find(feed, model);
    }

    private static String shownName(TUIShortVideoView feed) {
        View item = shown(feed);
        return item == null ? null : text(item, R.id.mRem_name);
    }

    private static View find(View view, Object model) {
        // The comparison is by identity: only the view bound to this exact model object matches.
        if (view instanceof TUIShortVideoItemView && ((TUIShortVideoItemView) view).getVideoModel() == model) {
            return view;
        }
        // Depth-first search through the children; a view that is not a ViewGroup ends the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), model);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
