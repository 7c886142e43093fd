/*
 * Checks the Mine tab and the screens it opens, both logged out and as seeded accounts, and
 * confirms UI changes against direct Service calls such as self for the profile. The
 * package-private Mine helper gives other job tests the Mine fragment's binding and a counter of
 * adapter data. It also starts the screen the last click requested after checking its class, and
 * finds a view in the newest shown window through WindowManagerGlobal's root views.
 */
package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.user.HistoryActivity;
import com.dm.kkdm.activity.user.MyselfActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.activity.work.AddActivity;
import com.dm.kkdm.activity.work.MineWorkActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.databinding.FragmentMineBinding;
import com.dm.kkdm.fragment.MineFragment;
import com.dm.kkdm.model.Service;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's profile summary, profile edit, history, likes, collections and works. */
public class MineJobTest extends JobTest {

    @Test
    public void profileSummaryLoggedOutThenLoggedIn() {
        MainActivity main = startOnTab(3);
        FragmentMineBinding b = Mine.mine(main);
        // Logged out, the login button shows, and the history entry leads to LoginActivity instead
        // of history.
        assertEquals(View.VISIBLE, b.mMineLjdl.getVisibility());
        assertEquals("登录/注册", b.mMineName.getText().toString());
        b.mMineHistory.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login(server, "13800000001");
        // A new MainActivity is started after logging in, so the tab loads this account's profile.
        main = startOnTab(3);
        FragmentMineBinding m = Mine.mine(main);
        waitFor("profile", () -> m.mMineName.getText().toString().equals("青山画师"));
        // The counts arrive after the name; this account has one fan and follows no one.
        waitFor("counts", () -> m.mMineFansCouns.getText().toString().equals("1"));
        assertEquals(View.GONE, m.mMineLjdl.getVisibility());
        assertEquals("ID：10001", m.mMineUserid.getText().toString());
        assertEquals("每周更新两集", m.mMineGq.getText().toString());
        assertEquals("0", m.mMineFollowCouns.getText().toString());
        assertEquals(View.GONE, m.mMineVipLevel.getVisibility());
    }

    @Test
    public void editProfileNameGenderSignatureAndAvatar() throws Exception {
        login(server, "13800000002");
        MainActivity main = startOnTab(3);
        Mine.mine(main).mMineIcon.performClick();
        MyselfActivity self = Mine.open(main, MyselfActivity.class);
        waitFor("profile", () -> self.getBinding().mSelfName.getText().toString().equals("追剧小白"));

        self.getBinding().mSelfAlterName.performClick();
        ((EditText) Mine.popup(R.id.input_edit_text)).setText("  ");
        Mine.popup(R.id.confirm_button).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) Mine.popup(R.id.input_edit_text)).setText("新的昵称");
        Mine.popup(R.id.confirm_button).performClick();
        waitFor("new name", () -> self.getBinding().mSelfName.getText().toString().equals("新的昵称"));
        // The new name is stored on the device as well.
        assertEquals("新的昵称", PrefsUtil.getInstance().getNickname());

        self.getBinding().mSelfAlterSex.performClick();
        Mine.popup(R.id.mSex_girl).performClick();
        // Choosing the girl option saves sex 0 on the server.
        waitFor("gender saved", () -> call(Service::self).getAsJsonObject("data").get("sex").getAsInt() == 0);

        self.getBinding().mSelfAlterGq.performClick();
        ((EditText) Mine.popup(R.id.input_edit_text)).setText("爱看古装剧");
        Mine.popup(R.id.confirm_button).performClick();
        waitFor("signature", () -> self.getBinding().mSelfGq.getText().toString().equals("爱看古装剧"));

        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted first, so tapping the avatar goes straight to
        // its chooser popup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        self.getBinding().mSelfIcon.performClick();
        Mine.popup(R.id.mPhoto_album).performClick();
        // Choosing the album starts an ACTION_PICK for a result.
        Intent pick = shadowOf(self).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "face.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // The file's Uri comes back as the result data, as an album pick would return it.
        shadowOf(self).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The stored image path contains upload/ once the server has taken the file; the profile's
        // headImg is then a .png under the server's upload path.
        waitFor("avatar", () -> PrefsUtil.getInstance().getImg().contains("upload/"));
        String head = call(Service::self).getAsJsonObject("data").get("headImg").getAsString();
        assertTrue(head, head.startsWith(server.baseUrl() + "upload/") && head.endsWith(".png"));
    }

    @Test
    public void historyListOpensTheSeries() throws Exception {
        login(server, "13800000002");
        // History entries for two different series, added in this order.
        call(Service::addhistory, "episodeId", 101);
        call(Service::addhistory, "episodeId", 203);
        MainActivity main = startOnTab(3);
        Mine.mine(main).mMineHistory.performClick();
        HistoryActivity history = Mine.open(main, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitFor("history", () -> list.getAdapter().getItemCount() >= 2);
        advance(100);
        // Episode 203 was added last, and its series, id 2, comes first; clicking it starts the
        // player with seriesId 2.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("青衫剑客", ((TextView) first.findViewById(R.id.mHistory_name)).getText().toString());
        assertEquals("已看50%", ((TextView) first.findViewById(R.id.mHistory_jd)).getText().toString());
        assertEquals("全6集", ((TextView) first.findViewById(R.id.mHistory_status)).getText().toString());
        assertEquals("更新至8集", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mHistory_status)).getText().toString());
        first.performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2L, play.getLongExtra("seriesId", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height leaves the list room under the header
    public void likesPageOnAndCollectionsAndWorksOpen() throws Exception {
        login(server, "13800000002");
        int liked = 0;
        // Likes 13 episodes: 101 to 106, 201 to 206, then 301. The liked counter stops both loops
        // at 13.
        for (int series = 1; series <= 3 && liked < 13; series++) {
            for (int n = 1; n <= 6 && liked < 13; n++, liked++) {
                call(Service::addlike, "episodeId", series * 100 + n);
            }
        }
        call(Service::addcollect, "seriesId", 4);
        MainActivity main = startOnTab(3);
        FragmentMineBinding b = Mine.mine(main);
        RecyclerView list = b.mMineRecy.findViewById(R.id.recycler_view);
        // The list loads 12 rows first; the 13th comes only after scrolling to the end.
        waitFor("first page of likes", () -> Mine.rows(list) == 12);
        advance(100);
        list.scrollToPosition(11);
        waitFor("second page of likes", () -> {
            // Advances the clock on each poll so the load-more set off by the scroll can run.
            advance(20);
            return Mine.rows(list) == 13;
        });

        b.mMineCollect.performClick();
        // The same list now holds collections: the one collected series, id 4.
        waitFor("collections", () -> Mine.rows(list) == 1);
        advance(100);
        assertEquals("萌宠侦探社", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.mLike_name)).getText().toString());

        b.mMineWork.performClick();
        MineWorkActivity works = Mine.open(main, MineWorkActivity.class);
        works.getBinding().mWorkSingle.performClick();
        // The single-work page must lay out before its add button can be found.
        advance(100);
        works.findViewById(R.id.mSingle_add).performClick();
        assertEquals(AddActivity.class.getName(), shadowOf(works).getNextStartedActivity().getComponent().getClassName());
    }
}

/** What the Mine, messages and settings job tests share: login, direct calls, the tab, popups. */
final class Mine {
    private Mine() {
    }

    static FragmentMineBinding mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return ((MineFragment) f).getBinding();
            }
        }
        // Throws instead of returning null, so a missing Mine tab fails with a clear message.
        throw new AssertionError("no MineFragment");
    }

    /** Starts the screen the last click asked for, after checking it is the expected one. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A click that started nothing leaves next null, and reading its component throws.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data list; a list whose adapter is not a BaseRecyclerAdapter makes
        // the cast throw.
        return ((com.dm.kkdm.recycleview.BaseRecyclerAdapter<?>) list.getAdapter()).getData().size();
    }

    /** A view of the newest window (popup) that has this id. */
    @SuppressWarnings("unchecked")
    static View popup(int id) {
        try {
            // WindowManagerGlobal and its mViews list are hidden platform API reached by
            // reflection; mViews holds the root view of every window added, in the order of
            // adding.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(instance);
            // Searching from the end finds the most recently added window first, and isShown skips
            // hidden roots that still contain a view with this id.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = roots.get(i).findViewById(id);
                if (v != null && roots.get(i).isShown()) {
                    return v;
                }
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure.
            throw new AssertionError(e);
        }
        throw new AssertionError("no window shows view " + id);
    }
}
