package com.tencent.qcloud.tuiplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIErrorCode;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The short-video list binds the first of two sources to its page, and starting it ends in the
 * licence refusal (100100): the kit reports it in its log and returns it from resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortVideoLicenceTest {

    @Test
    public void firstSourceIsBoundAndStartIsRefusedByLicence() {
        // setup() takes the activity through create, start and resume before the view is added.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TUIShortVideoView view = new TUIShortVideoView(activity);
        activity.setContentView(view);
        final List<TUIPlaySource> pages = new ArrayList<>();
        view.setListener(new TUIShortVideoListener() {
            @Override
            public void onPageChanged(int index, TUIPlaySource source) {
                pages.add(source);
            }
        });

        view.getDataManager().addRangeData(Arrays.asList(video("http://127.0.0.1/1.mp4"),
                video("http://127.0.0.1/2.mp4")), 0);
        // Idling the main looper runs what the view posted there, so the page change and start
        // have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, view.getCurrentDataCount());
        // Only the first of the two sources reaches onPageChanged; adding the data does not page
        // through them.
        assertEquals(1, pages.size());
        assertEquals("http://127.0.0.1/1.mp4", ((TUIVideoSource) pages.get(0)).getVideoURL());
        assertEquals(0, view.getDataManager().getCurrentIndex());
        boolean startRefused = false;
        // The refusal shows only in the log under this tag, so every entry is scanned and one
        // matching message is enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TUIPlayerControllerImpl")) {
            startRefused |= item.msg.startsWith("[start] License checked failed");
        }
        assertTrue("start was not refused by the licence check", startRefused);
        // resume gives the same refusal back as an error code.
        assertEquals(TUIErrorCode.TUI_ERROR_INVALID_LICENSE, view.resume());
    }

    private static TUIVideoSource video(String url) {
        TUIVideoSource source = new TUIVideoSource();
        source.setVideoURL(url);
        return source;
    }
}
