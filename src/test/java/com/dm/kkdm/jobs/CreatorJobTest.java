package com.dm.kkdm.jobs;

import static com.dm.kkdm.jobs.WalletJobTest.open;
import static com.dm.kkdm.jobs.WalletJobTest.select;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.work.AddActivity;
import com.dm.kkdm.activity.work.CzzTitleActivity;
import com.dm.kkdm.activity.work.MineWorkActivity;
import com.dm.kkdm.activity.user.vip.withdraw.PresonalWithDrawActivity;
import com.dm.kkdm.base.PrefsUtil;

import org.junit.Test;

/** The creator tab (earnings dashboard or creator portal) and the works screens. */
public class CreatorJobTest extends JobTest {

    @Test
    public void creatorTabShowsTheEarningsDashboardToACreator() throws Exception {
        // This account is expected to come back as a creator, type 1.
        login(server, "13800000001");
        MainActivity main = startOnTab(1);
        // The tab's withdrawAmount reply stores the creator type the tab is chosen by.
        waitFor("creator type", () -> PrefsUtil.getInstance().getIsCreator() == 1);
        // Switching only after the type is stored matters, because the tab picks the dashboard or
        // the web portal from it.
        tab(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mRank_nest).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mRank_web).getVisibility());
        // 275.50 earned, 50.00 paid out and 30.00 waiting for confirmation.
        waitFor("balance", () -> text(main, R.id.mWriter_price).equals("￥195.50"));
        waitFor("yesterday", () -> text(main, R.id.mWriter_one).equals("￥12.50"));
        assertEquals("￥50.00", text(main, R.id.mWriter_two));
        assertEquals("￥195.50", text(main, R.id.mWriter_three));
        Spinner spinner = main.findViewById(R.id.mWriter_spinner);
        // Spinner entry 2 selects the 30-day range, which replaces the figure in mWriter_one with
        // ￥125.50.
        select(spinner, 2);
        waitFor("30 days", () -> text(main, R.id.mWriter_one).equals("￥125.50"));
        // An individual creator's withdraw button opens the individual withdrawal.
        open(main, main.findViewById(R.id.mWriter_withDraw), PresonalWithDrawActivity.class);
    }

    @Test
    public void othersSeeTheCreatorPortal() throws Exception {
        login(server, "13800000002");
        MainActivity main = startOnTab(1);
        // The reply of withdrawAmount for someone who is no creator: type 0.
        waitFor("withdrawAmount", () -> text(main, R.id.mWriter_price).equals("￥0.00"));
        // The ￥0.00 balance shows that the reply has been handled, so the tab choice now reflects
        // the stored type.
        tab(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mRank_web).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mRank_nest).getVisibility());
        // The non-creator's web view loads the creator portal address, and the creator entry on
        // tab 3 opens CzzTitleActivity at that same address.
        assertEquals("https://creator.app.example/app_h5/",
                shadowOf((WebView) main.findViewById(R.id.mRank_web)).getLastLoadedUrl());
        tab(main, 3);
        CzzTitleActivity portal = open(main, main.findViewById(R.id.mMine_creater), CzzTitleActivity.class);
        assertEquals("https://creator.app.example/app_h5/",
                shadowOf((WebView) portal.findViewById(R.id.mCzz_wab)).getLastLoadedUrl());
    }

    @Test
    public void myWorksOpenTheAddScreen() throws Exception {
        login(server, "13800000001");
        MainActivity main = startOnTab(3);
        MineWorkActivity works = open(main, main.findViewById(R.id.mMine_work), MineWorkActivity.class);
        // Tapping mWork_single comes before the add button, which the test then expects to start
        // AddActivity.
        works.findViewById(R.id.mWork_single).performClick();
        // Running the main looper lets the effects of the click settle before the add button is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        open(works, works.findViewById(R.id.mSingle_add), AddActivity.class);
    }
}
