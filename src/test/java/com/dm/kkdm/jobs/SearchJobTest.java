/*
 * Drives the search flow end to end: the home page's flipper of four hints, the search screen
 * opened with the tapped or shown hint, and that screen's hot list, results, history and
 * empty-query prompt. Tests start from openHome, imported with row, texts, popup, settle and
 * lastStarted from HomeJobTest. The private openSearch helper taps the first hint and builds
 * SeachActivity from the intent the home activity started, so that screen carries "逆袭" as its name
 * extra. Assertions read adapters and visibility off the generated binding, and waitFor polls
 * until server-backed lists reach the expected counts before their content is checked.
 */
package com.dm.kkdm.jobs;

import static com.dm.kkdm.jobs.HomeJobTest.lastStarted;
import static com.dm.kkdm.jobs.HomeJobTest.openHome;
import static com.dm.kkdm.jobs.HomeJobTest.popup;
import static com.dm.kkdm.jobs.HomeJobTest.row;
import static com.dm.kkdm.jobs.HomeJobTest.settle;
import static com.dm.kkdm.jobs.HomeJobTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.user.SeachActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.databinding.ActivitySeachBinding;
import com.dm.kkdm.fragment.HomeFragment;
import com.dm.kkdm.utils.CustomViewFlipper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The rotating search hint and search: hot list, results, history kept and cleared. */
public class SearchJobTest extends JobTest {

    @Test
    public void hintRotatesAndTheSearchBarSendsTheHintShown() throws Exception {
        HomeFragment home = openHome();
        CustomViewFlipper hints = home.getBinding().mHomeSeachTxt;
        // Until all four hint views are added, getChildAt(0) may be null and the cast and getText
        // below would fail.
        waitFor("the hints", () -> hints.getChildCount() == 4);
        assertEquals("逆袭", ((TextView) hints.getChildAt(0)).getText().toString());
        // The flipper runs only in a window the system reports visible, which Robolectric never does.
        Object root = home.requireActivity().getWindow().getDecorView().getParent();
        // The method is looked up on the runtime class of the view root by reflection, because it
        // is not public API.
        root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        // The short advance gives a starting index; 3000 ms is expected to move exactly one step,
        // and the modulo covers the wrap, e.g. shown 3 expects 0.
        advance(100);
        int shown = hints.getDisplayedChild();
        advance(3000);
        assertEquals((shown + 1) % 4, hints.getDisplayedChild());

        home.getBinding().mHomeSeach.performClick();
        Intent search = lastStarted(home.requireActivity());
        assertEquals(SeachActivity.class.getName(), search.getComponent().getClassName());
        // The search bar sends whichever hint is current, not always the first one, in the "name"
        // extra.
        assertEquals(((TextView) hints.getCurrentView()).getText().toString(), search.getStringExtra("name"));
    }

    @Test
    public void searchListsResultsKeepsHistoryAndOpensAResult() throws Exception {
        SeachActivity activity = openSearch();
        ActivitySeachBinding b = activity.getBinding();
        // The hot list holds four series; the empty-history view is already GONE before any search
        // runs.
        waitFor("the hot list", () -> b.mSeachRecommend.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("逆袭人生", "青衫剑客", "星河守护者", "萌宠侦探社"), texts(b.mSeachRecommend, R.id.mRecommend_name));
        assertEquals(View.GONE, b.mSeachHistoryEmpty.getVisibility());

        // An empty field searches the hint it was opened with.
        b.mSeachSeach.performClick();
        assertEquals("逆袭", b.mSeachEdit.getText().toString());
        assertEquals(View.VISIBLE, b.mSeachTwoLin.getVisibility());
        // One search adds one history entry, and the results list shows the single series the hint
        // matched.
        waitFor("the history", () -> b.mSeachHistory.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("逆袭人生"), texts(b.mSeachRecy, R.id.mChannel_name));

        b.mSeachEdit.setText("剑");
        assertEquals(View.VISIBLE, b.mSeachClean.getVisibility());
        b.mSeachSeach.performClick();
        waitFor("the history", () -> b.mSeachHistory.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("青衫剑客"), texts(b.mSeachRecy, R.id.mChannel_name));
        // History is newest first: the later search "剑" comes before "逆袭".
        assertEquals(Arrays.asList("剑", "逆袭"), texts(b.mSeachHistory, R.id.mSeach_txt));

        // Without a login, a result row starts LoginActivity; after login(server, ...) the same
        // row opens the player with seriesId 2 and type "seach", and the search screen finishes.
        row(b.mSeachRecy, 0).performClick();
        assertEquals(LoginActivity.class.getName(), lastStarted(activity).getComponent().getClassName());
        login(server, "13900000099");
        row(b.mSeachRecy, 0).performClick();
        Intent play = lastStarted(activity);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2L, play.getLongExtra("seriesId", -1));
        assertEquals("seach", play.getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyEntriesAreDeletedOneByOneAndAll() {
        SeachActivity activity = openSearch();
        ActivitySeachBinding b = activity.getBinding();
        // Each loop waits for its own word in the history, so every entry is in place before the
        // next search is sent.
        for (String word : new String[] {"逆袭", "剑", "萌宠"}) {
            b.mSeachEdit.setText(word);
            b.mSeachSeach.performClick();
            waitFor("the history", () -> texts(b.mSeachHistory, R.id.mSeach_txt).contains(word));
        }
        // The delete icon puts the history in edit mode, which shows the delete-all bar and each
        // row's own delete button.
        b.mSeachDelete.performClick();
        assertEquals(View.VISIBLE, b.mSeachLinDelete.getVisibility());
        // Row 0 is the newest word, "萌宠"; its row disappears from the list at once.
        row(b.mSeachHistory, 0).findViewById(R.id.mSeach_delete).performClick();
        assertEquals(Arrays.asList("剑", "逆袭"), texts(b.mSeachHistory, R.id.mSeach_txt));
        // Leaves time for the delete request to reach the server before the reload below.
        settle(300);
        // The next search reloads the history from the server, which no longer has the word.
        b.mSeachEdit.setText("都市");
        b.mSeachSeach.performClick();
        waitFor("the history", () -> texts(b.mSeachHistory, R.id.mSeach_txt).contains("都市"));
        // Only the deleted word is gone: the new word heads the list and the other two keep their
        // order.
        assertEquals(Arrays.asList("都市", "剑", "逆袭"), texts(b.mSeachHistory, R.id.mSeach_txt));

        // Delete-all needs edit mode first, then the confirm button in the popup.
        b.mSeachDelete.performClick();
        b.mSeachDeleteAll.performClick();
        popup(R.id.mDelete_confirm).performClick();
        waitFor("the cleared history", () -> b.mSeachHistory.getAdapter().getItemCount() == 0);
        // After clearing, the empty view stays GONE and the edit icon is shown again, as asserted
        // here.
        assertEquals(View.GONE, b.mSeachHistoryEmpty.getVisibility());
        assertEquals(View.VISIBLE, b.mSeachDelete.getVisibility());
    }

    /** With no hint to fall back on, an empty query searches nothing: the button stays put, the keyboard asks for a name. */
    @Test
    public void emptyQueryWithoutAHintSearchesNothing() {
        openHome();
        // The intent carries only an "input" extra and no "name", so there is no hint to fall back
        // on.
        SeachActivity activity = Robolectric.buildActivity(SeachActivity.class,
                new Intent().putExtra("input", "look")).setup().get();
        ActivitySeachBinding b = activity.getBinding();
        b.mSeachSeach.performClick();
        assertEquals(View.GONE, b.mSeachTwoLin.getVisibility());
        assertEquals("", b.mSeachEdit.getText().toString());
        // The IME search action is dispatched straight on the field to reach the toast.
        b.mSeachEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的剧名", ShadowToast.getTextOfLatestToast());

        // A hint from the home page is searched once; the clear button puts the prompt back.
        SeachActivity hinted = openSearch();
        ActivitySeachBinding h = hinted.getBinding();
        h.mSeachSeach.performClick();
        assertEquals(View.VISIBLE, h.mSeachTwoLin.getVisibility());
        // Clearing returns to the first layout, and the hint is not reused, so the next click
        // leaves the field empty and shows no results.
        h.mSeachClean.performClick();
        assertEquals(View.VISIBLE, h.mSeachOneLin.getVisibility());
        assertEquals(View.GONE, h.mSeachTwoLin.getVisibility());
        h.mSeachSeach.performClick();
        assertEquals(View.GONE, h.mSeachTwoLin.getVisibility());
        assertEquals("", h.mSeachEdit.getText().toString());
    }

    /** From the home page, the hint "逆袭" tapped. */
    private SeachActivity openSearch() {
        HomeFragment home = openHome();
        CustomViewFlipper hints = home.getBinding().mHomeSeachTxt;
        waitFor("the hints", () -> hints.getChildCount() == 4);
        hints.getChildAt(0).performClick();
        Intent search = lastStarted(home.requireActivity());
        assertEquals("逆袭", search.getStringExtra("name"));
        // Building from the started intent gives the screen exactly the extras the home page sent.
        return Robolectric.buildActivity(SeachActivity.class, search).setup().get();
    }
}
