package com.dm.kkdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dm.kkdm.JobTest;
import com.dm.kkdm.MainActivity;
import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A. The app's start from the launcher: consent, init, the no-ad countdown and the four tabs. */
public class StartJobTest extends JobTest {

    @Test
    public void firstLaunchAsksConsentThenShowsTheTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor("consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(PrefsUtil.getInstance().getToken().isEmpty());
        dialog.findViewById(R.id.mShang_sure).performClick();
        assertEquals("true", PrefsUtil.getInstance().getAgree());
        assertEquals(View.VISIBLE, activity.getBinding().mainLin.getVisibility());
        assertEquals(4, activity.getBinding().bottomBar.getTabCount());
    }
}
