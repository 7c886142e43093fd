package com.dm.kkdm;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the app from its launcher under Robolectric against the
 * backend stand-in, agrees to the consent dialog and prints what the first screens show. Not a
 * test: surefire runs it only when named, `mvn -B test -Dtest=StartApp`.
 */
public class StartApp extends JobTest {

    @Test
    public void start() {
        // Started without the "type" extra, as the launcher does.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("backend stand-in: " + server.baseUrl());
        // The dialog may appear only after posted work runs, hence the wait.
        waitFor("the consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        print("consent dialog", consent.getWindow().getDecorView());
        consent.findViewById(R.id.mShang_sure).performClick();
        // Done once a visible RecyclerView has a row, that is, the feed reply came back and was
        // bound.
        waitFor("the home feed", () -> shows(activity.getWindow().getDecorView(), RecyclerView.class));
        print("tabs (home)", activity.getWindow().getDecorView());
    }

    /** Whether a visible list of the given type shows at least one row. */
    private static boolean shows(View view, Class<? extends ViewGroup> type) {
        // A hidden view hides its whole subtree, and a view that is no ViewGroup cannot be a list.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return false;
        }
        if (type.isInstance(view) && ((ViewGroup) view).getChildCount() > 0) {
            return true;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), type)) {
                return true;
            }
        }
        return false;
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + " ==\n");
        texts(root, out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden views and their children are left out of the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are replaced so each text stays on one line.
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
