package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.databinding.FragmentHomeBinding;
import com.dm.kkdm.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The home feed (漫剧广场): page strip, grid or channel strip, the two-column list and its paging. */
public class HomeJobTest extends JobTest {

    @Test
    public void feedSwitchesPagesAndChannelsAndOpensASeries() {
        HomeFragment home = openHome();
        FragmentHomeBinding b = home.getBinding();
        assertEquals(Arrays.asList("精选", "短剧", "动漫"), texts(b.mHomeOneRecy, R.id.mHome_title_txt));
        assertEquals(Arrays.asList("排行榜", "新剧推荐", "筛选", "预约"), texts(b.mHomeTwoRecy, R.id.mClass_txt));
        assertEquals(Arrays.asList("逆袭人生", "青衫剑客", "星河守护者"), texts(b.mHomeFourRecy, R.id.mChannel_name));

        // The third page swaps the tile grid for its channel strip and its own series.
        row(b.mHomeOneRecy, 2).performClick();
        assertEquals(View.GONE, b.mHomeTwoRecy.getVisibility());
        assertEquals(View.VISIBLE, b.mHomeThreeRecy.getVisibility());
        assertEquals(Arrays.asList("玄幻", "搞笑"), texts(b.mHomeThreeRecy, R.id.mHome_class_txt));
        assertEquals(Arrays.asList("星河守护者", "萌宠侦探社"), texts(b.mHomeFourRecy, R.id.mChannel_name));

        row(b.mHomeThreeRecy, 1).performClick();
        waitFor("the channel's series", () -> b.mHomeFourRecy.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("萌宠侦探社"), texts(b.mHomeFourRecy, R.id.mChannel_name));

        row(b.mHomeFourRecy, 0).performClick();
        Intent play = lastStarted(home.requireActivity());
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(4L, play.getLongExtra("seriesId", -1));
        assertEquals("home", play.getStringExtra("type"));
    }

    /** The page comes with its first 10; each pull-up appends the next 10 until the server has no more. */
    @Test
    public void pullUpAppendsPagesUntilTheListIsWhole() {
        // 14 series in all: 10 on page 1, the other 4 on page 2.
        server.copySeries(3, 11);
        FragmentHomeBinding b = openHome().getBinding();
        RecyclerView list = b.mHomeFourRecy;
        assertEquals(10, list.getAdapter().getItemCount());

        b.mHomeSm.autoLoadMore();
        advance(1000);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 14);
        assertEquals("星河守护者 12", texts(list, R.id.mChannel_name).get(13));

        b.mHomeSm.autoLoadMore();
        advance(1000);
        // No reply would change anything to wait for, so this only lets time pass; the count must
        // stay 14.
        settle(300);
        assertEquals(14, list.getAdapter().getItemCount());

        // A pull-down reloads page 1, so the next pull-up appends page 2 once, not twice.
        b.mHomeSm.autoRefresh();
        advance(1000);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        b.mHomeSm.autoLoadMore();
        advance(1000);
        // ">=" lets a double append reach the exact check below instead of timing out.
        waitFor("page 2 again", () -> list.getAdapter().getItemCount() >= 14);
        settle(300);
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void serverDownShowsTheEmptyState() {
        // Stopped before the activity exists, so even the first load fails.
        server.stop();
        PrefsUtil.getInstance().setAgree("true");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the home tab", () -> home(activity) != null);
        FragmentHomeBinding b = home(activity).getBinding();
        waitFor("the empty view", () -> b.mMineNull.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.mHomeSm.getVisibility());
        // The failed load is asked for once more, not again and again while the server is down.
        settle(500);
        // Counts the failure logs; the same count after a further pause means no retry loop.
        int failures = ShadowLog.getLogsForTag("homev4___").size();
        settle(500);
        assertEquals(failures, ShadowLog.getLogsForTag("homev4___").size());
    }

    // ---- shared by the home, search and discovery tests ----

    /** The app's start for a user who agreed before: init, the no-ad countdown, then tab 1 with its feed. */
    static HomeFragment openHome() {
        PrefsUtil.getInstance().setAgree("true");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the home feed", () -> home(activity) != null && home(activity).getBinding() != null
                && home(activity).getBinding().mHomeFourRecy.getAdapter() != null
                && home(activity).getBinding().mHomeFourRecy.getAdapter().getItemCount() > 0);
        // Lets the no-ad countdown run out so later clicks reach the feed.
        advance(2500);
        return home(activity);
    }

    static HomeFragment home(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    /** Lays the list out (whatever its parents' state) and returns the item view at pos. */
    static View row(RecyclerView list, int pos) {
        // Exact 1080×6000 specs bind many rows even when no parent was laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // The scroll only takes effect on the next layout, hence the second measure and layout
        // before the lookup.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of view textId in every item of the list. */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The view id in the popup window shown last. */
    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The last Intent the activity started, or null. */
    static Intent lastStarted(Activity activity) {
        Intent last = null;
        // Drains the queue, so a later call sees only Intents started after this one.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** Runs the main looper for a while, for replies that change nothing one could wait for. */
    static void settle(long millis) {
        // Wall time, not looper time, bounds the wait; the looper keeps running through waitFor
        // until then.
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() > end);
    }
}
