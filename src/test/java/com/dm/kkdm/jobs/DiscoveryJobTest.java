/*
 * Opens each tile on the home page and follows it through its screen against the in-process
 * server. openTile opens Home, optionally logs in, clicks the tile at an index and builds the
 * started Activity with Robolectric. The list helpers imported from HomeJobTest (row, texts,
 * lastStarted, popup) read rows by their text views. Expected orders and counts come from the
 * server's seeded series and upcoming dramas. Server state that the screens do not show, such as
 * reservations, is read directly with call against a Service endpoint.
 */
package com.dm.kkdm.jobs;

import static com.dm.kkdm.jobs.HomeJobTest.lastStarted;
import static com.dm.kkdm.jobs.HomeJobTest.openHome;
import static com.dm.kkdm.jobs.HomeJobTest.popup;
import static com.dm.kkdm.jobs.HomeJobTest.row;
import static com.dm.kkdm.jobs.HomeJobTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.RankActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.activity.work.SiftActivity;
import com.dm.kkdm.activity.work.SubscribeActivity;
import com.dm.kkdm.create.NewsActivity;
import com.dm.kkdm.databinding.ActivitySiftBinding;
import com.dm.kkdm.databinding.ActivitySubscribeBinding;
import com.dm.kkdm.fragment.HomeFragment;
import com.dm.kkdm.fragment.rank.ClickFragment;
import com.dm.kkdm.fragment.rank.HotPlayFragment;
import com.dm.kkdm.fragment.rank.NewsFragment;
import com.dm.kkdm.model.Service;
import com.google.gson.JsonElement;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Rankings, new dramas, filter and reservations, each opened from its tile on the "精选" page. */
public class DiscoveryJobTest extends JobTest {

    @Test
    public void rankingsOrderByHeatClicksAndNewnessAndOpenASeriesAfterLogin() throws Exception {
        // The rankings are opened logged out, so the first tap on a series must lead to the login
        // screen.
        RankActivity rank = openTile(0, RankActivity.class, false);
        assertEquals(asList("逆袭人生", "青衫剑客", "星河守护者", "萌宠侦探社"), texts(rankList(rank, HotPlayFragment.class), R.id.mHot_name));
        // Each tab button shows another fragment; rankList waits until that fragment is visible
        // and its list has rows.
        rank.getBinding().mRankClick.performClick();
        assertEquals(asList("星河守护者", "逆袭人生", "青衫剑客", "萌宠侦探社"), texts(rankList(rank, ClickFragment.class), R.id.mHot_name));
        rank.getBinding().mRankNews.performClick();
        RecyclerView news = rankList(rank, NewsFragment.class);
        assertEquals(asList("萌宠侦探社", "星河守护者", "逆袭人生", "青衫剑客"), texts(news, R.id.mHot_name));
        // The type chips within a tab: 2 is the animated series.
        rank.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName()).requireView().findViewById(R.id.mHot_two).performClick();
        // The chip reloads the list from the server, so the new count is awaited rather than read
        // at once.
        waitFor("the animated series", () -> news.getAdapter().getItemCount() == 2);
        assertEquals(asList("萌宠侦探社", "星河守护者"), texts(news, R.id.mHot_name));

        row(news, 0).performClick();
        // Logged out, a tap starts LoginActivity instead of the player.
        assertEquals(LoginActivity.class.getName(), lastStarted(rank).getComponent().getClassName());
        login(server, "13900000099");
        row(news, 0).performClick();
        // After login the same row starts the player for series 4, with type "hot".
        assertPlays(lastStarted(rank), 4, "hot");
    }

    @Test
    public void newDramasListNewestFirstAndOpenOne() {
        NewsActivity news = openTile(1, NewsActivity.class, true);
        RecyclerView list = news.getBinding().mHotRecy;
        waitFor("the new dramas", () -> list.getAdapter().getItemCount() == 4);
        assertEquals(asList("萌宠侦探社", "星河守护者", "逆袭人生", "青衫剑客"), texts(list, R.id.mHot_name));
        row(list, 1).performClick();
        // Row 1 is the second newest, series 3, and it also opens with type "hot".
        assertPlays(lastStarted(news), 3, "hot");
    }

    @Test
    public void filterRowsComeFromTheServerAndNarrowTheResults() {
        SiftActivity sift = openTile(2, SiftActivity.class, false);
        ActivitySiftBinding b = sift.getBinding();
        // Before any pick, the results hold all four seeded series.
        waitFor("all series", () -> b.mSiftSeach.getAdapter().getItemCount() == 4);
        // The server supplies the rows. The first option of each row is the row's own label, and
        // clicking it drops that row's pick.
        assertEquals(asList("题材", "都市", "古装", "玄幻", "搞笑"), options(b, 0));
        assertEquals(asList("进度", "连载", "完结"), options(b, 1));
        assertEquals("全部", b.mSiftTopTxt.getText().toString());
        assertShownWithWidth(b.mSiftClose);

        option(b, 0, 1).performClick();
        waitFor("the city series", () -> b.mSiftSeach.getAdapter().getItemCount() == 1);
        assertEquals(asList("逆袭人生"), texts(b.mSiftSeach, R.id.mHome_two_title));
        // The header text names the current picks and shows "全部" when there are none.
        assertEquals("都市", b.mSiftTopTxt.getText().toString());
        row(b.mSiftSeach, 0).performClick();
        // A result opened while logged out leads to login.
        assertEquals(LoginActivity.class.getName(), lastStarted(sift).getComponent().getClassName());
    }

    /** Picks of two rows combine; a new pick starts again at page 1; a row's first option drops that row's pick. */
    @Test
    public void filterPicksCombineRestartPagingAndTheFirstOptionClearsARow() {
        // Adds copies of series 1 so the city pick has more results than one page holds. The first
        // page ends at "逆袭人生 21", and page 2 brings the count to 22.
        server.copySeries(1, 21);
        SiftActivity sift = openTile(2, SiftActivity.class, false);
        ActivitySiftBinding b = sift.getBinding();
        RecyclerView results = b.mSiftSeach;
        waitFor("page 1", () -> results.getAdapter().getItemCount() == 21);
        option(b, 0, 1).performClick();
        waitFor("the city page 1", () -> last(results).equals("逆袭人生 21"));
        // autoLoadMore starts the load-more, and advance lets its animation end so that the page-2
        // request runs.
        b.mMateSw.autoLoadMore();
        advance(1000);
        waitFor("the city page 2", () -> results.getAdapter().getItemCount() == 22);
        assertEquals("逆袭人生 22", last(results));

        // Adding a second row's pick combines with the city pick. No series matches both, so the
        // empty view replaces the list.
        option(b, 1, 2).performClick();
        waitFor("no result", () -> b.mSiftNull.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals("都市·完结", b.mSiftTopTxt.getText().toString());

        // Option 0 clears the progress row. The results return to city page 1 (21 rows, not the 22
        // shown earlier), proving that paging restarted.
        option(b, 1, 0).performClick();
        waitFor("the city page 1 again", () -> results.getVisibility() == View.VISIBLE);
        assertEquals(21, results.getAdapter().getItemCount());
        assertEquals("都市", b.mSiftTopTxt.getText().toString());
    }

    @Test
    public void reserveAndCancelAnUpcomingDramaAndSeeItUnderMine() {
        // Reservations need an account, so this tile is opened logged in.
        SubscribeActivity sub = openTile(3, SubscribeActivity.class, true);
        ActivitySubscribeBinding b = sub.getBinding();
        RecyclerView upcoming = b.mSubNewsRecy;
        waitFor("the upcoming dramas", () -> upcoming.getAdapter().getItemCount() == 2);
        assertEquals(asList("云端之城", "长安夜行"), texts(upcoming, R.id.mSub_name));
        reserveButton(upcoming, 0).performClick();
        // The toast is read immediately because the app shows it before the server answers;
        // waitForReserved then waits for the answer.
        assertEquals("预约成功，上线会通知你", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约", reserveButton(upcoming, 0).getText().toString());
        waitForReserved(1);

        b.mSubMine.performClick();
        // The tab labels carry the counts of unreleased and released reservations, filled from the
        // server.
        waitFor("the counts", () -> b.mSubWsx.getText().toString().equals("未上线·1"));
        assertEquals("已上线·0", b.mSubYsx.getText().toString());
        waitFor("the empty online list", () -> b.mSubMineNull.getVisibility() == View.VISIBLE);
        assertShownWithWidth(b.mSubMineNull);
        assertShownWithWidth(b.mSubMineTitle);
        b.mSubWsx.performClick();
        // The groups list sits inside the container for unreleased reservations, under the id
        // recycler_view.
        RecyclerView groups = b.mSubRecyWsx.findViewById(R.id.recycler_view);
        // One day's group and, all of them being loaded (recordCount), the done tip.
        waitFor("the reserved upcoming", () -> groups.getAdapter().getItemCount() == 2);
        assertShownWithWidth(groups);
        assertEquals(asList("云端之城"), texts(row(groups, 0).findViewById(R.id.mWsx_recy_recond), R.id.mWsx_name));

        // Going back to the upcoming tab reloads the list. The same button now cancels the
        // reservation, as the toast shows.
        b.mSubNews.performClick();
        waitFor("the reloaded list", () -> upcoming.getAdapter().getItemCount() == 2);
        reserveButton(upcoming, 0).performClick();
        assertEquals("取消预约", ShadowToast.getTextOfLatestToast());
        waitForReserved(0);
        b.mSubMine.performClick();
        waitFor("the counts", () -> b.mSubWsx.getText().toString().equals("未上线·0"));
    }

    @Test
    public void myReservationsEditSelectAllAndDelete() {
        SubscribeActivity sub = openTile(3, SubscribeActivity.class, true);
        ActivitySubscribeBinding b = sub.getBinding();
        RecyclerView upcoming = b.mSubNewsRecy;
        waitFor("the upcoming dramas", () -> upcoming.getAdapter().getItemCount() == 2);
        // Both upcoming dramas are reserved. They fall on two days, so the grouped list has two
        // groups plus the done tip, three rows in all.
        reserveButton(upcoming, 0).performClick();
        reserveButton(upcoming, 1).performClick();
        waitForReserved(2);
        b.mSubMine.performClick();
        b.mSubWsx.performClick();
        RecyclerView groups = b.mSubRecyWsx.findViewById(R.id.recycler_view);
        waitFor("two days' groups", () -> groups.getAdapter().getItemCount() == 3);

        // Edit mode shows the editor bar and a check box on each reserved row inside the groups.
        b.mSubBj.performClick();
        assertEquals(View.VISIBLE, b.mSubEditor.getVisibility());
        assertEquals(View.VISIBLE, row(row(groups, 1).findViewById(R.id.mWsx_recy_recond), 0).findViewById(R.id.mWsx_check).getVisibility());
        b.mSubAllCheck.performClick();
        assertEquals("取消全选", b.mSubAllCheck.getText().toString());
        b.mSubDelete.performClick();
        // The delete button opens a confirm popup; the deletion is only sent once its confirm view
        // is clicked.
        popup(R.id.mSub_delete_sh).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the counts", () -> b.mSubWsx.getText().toString().equals("未上线·0"));
        waitFor("the empty list", () -> b.mSubMineNull.getVisibility() == View.VISIBLE);
        // Once everything is deleted, edit mode ends and the editor bar is hidden.
        assertEquals(View.GONE, b.mSubEditor.getVisibility());
    }

    /** With notifications off, a reservation offers the prompt, which asks for the permission; only once a day. */
    @Test
    public void reservingWithNotificationsOffAsksForThePermissionOnceADay() {
        SubscribeActivity sub = openTile(3, SubscribeActivity.class, true);
        // The shadow NotificationManager reports notifications as off, which makes the reservation
        // offer the prompt.
        shadowOf(sub.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        RecyclerView upcoming = sub.getBinding().mSubNewsRecy;
        waitFor("the upcoming dramas", () -> upcoming.getAdapter().getItemCount() == 2);
        reserveButton(upcoming, 0).performClick();
        popup(R.id.mSub_qr).performClick();
        String[] asked = shadowOf(sub).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, asked);
        // Robolectric does not answer permission requests, so a denial is delivered by hand with
        // request code 1.
        sub.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("推送通知开启失败", ShadowToast.getTextOfLatestToast());

        // The second reservation on the same day shows no prompt and goes straight to the success
        // toast.
        reserveButton(upcoming, 1).performClick();
        assertEquals("预约成功，上线会通知你", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** The home page's tile at index opens cls; the Intent it starts is started. */
    private <T extends Activity> T openTile(int index, Class<T> cls, boolean loggedIn) {
        HomeFragment home = openHome();
        if (loggedIn) {
            try {
                // login declares a checked exception; wrapping it lets callers stay free of throws
                // clauses.
                login(server, "13900000099");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        row(home.getBinding().mHomeTwoRecy, index).performClick();
        // The tile's click only starts an Intent; the test builds the target Activity from that
        // Intent itself.
        Intent intent = lastStarted(home.requireActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The lists that open with a pull-down animation load at its end.
        advance(1000);
        return activity;
    }

    /** The list of the rank tab shown, once loaded. */
    private static RecyclerView rankList(RankActivity rank, Class<? extends Fragment> tab) {
        // A one-slot array lets the lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(tab.getSimpleName(), () -> {
            Fragment f = rank.getSupportFragmentManager().findFragmentByTag(tab.getName());
            list[0] = f == null || f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.mHot_recy);
            // Tabs that are not shown remain as hidden fragments that still hold a loaded list, so
            // isHidden must be checked as well as the item count.
            return list[0] != null && !f.isHidden() && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    private static List<String> options(ActivitySiftBinding b, int filterRow) {
        return texts(row(b.mSiftRecy, filterRow).findViewById(R.id.mItem_recy), R.id.mSift_Class_txt);
    }

    private static View option(ActivitySiftBinding b, int filterRow, int pos) {
        return row(row(b.mSiftRecy, filterRow).findViewById(R.id.mItem_recy), pos);
    }

    private static String last(RecyclerView results) {
        int n = results.getAdapter().getItemCount();
        // An empty list gives "", so waitFor can poll before the first page has arrived.
        return n == 0 ? "" : ((TextView) row(results, n - 1).findViewById(R.id.mHome_two_title)).getText().toString();
    }

    /** The app toasts before the server answers its add or cancel; this waits for the answer. */
    private static void waitForReserved(int n) {
        waitFor(n + " reservations on the server", () -> {
            int count = 0;
            // Asks the server for the first 20 upcoming reservations and sums the seriesList sizes
            // over the day groups they come in.
            for (JsonElement day : call(Service::sub_wsx, "pageIndex", 1, "pageSize", 20).getAsJsonArray("data")) {
                count += day.getAsJsonObject().getAsJsonArray("seriesList").size();
            }
            return count == n;
        });
    }

    private static TextView reserveButton(RecyclerView upcoming, int pos) {
        return row(upcoming, pos).findViewById(R.id.mSub_yy);
    }

    private static void assertPlays(Intent intent, long seriesId, String type) {
        // The component, the seriesId extra (-1 when it is missing) and the type extra must all
        // match.
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(seriesId, intent.getLongExtra("seriesId", -1));
        assertEquals(type, intent.getStringExtra("type"));
    }
}
