/*
 * Checks, under Robolectric, that every layout resource whose generated view binding is on the
 * class path inflates through that binding. It walks the fields of R.layout, maps each name to a
 * binding class and calls that class's static inflate with a FrameLayout parent. Failures are
 * collected instead of stopping at the first one, and the test then fails once, listing them all.
 * A layout with no loadable binding class is skipped and counted neither as inflated nor as
 * failed.
 */
package com.dm.kkdm;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its own view binding (com.dm.kkdm.databinding.XxxBinding for
 * R.layout.xxx), so a missing id or a view of another type than the binding casts to fails here.
 * Bindings that are not compiled into the build are not on the class path and are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets the theme attributes the layouts refer to
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName("com.dm.kkdm.databinding." + bindingName(field.getName()));
            } catch (ClassNotFoundException notCompiled) {
                continue;
            }
            // A fresh parent for each layout keeps one layout's views out of the next layout's
            // inflation.
            FrameLayout parent = new FrameLayout(context);
            try {
                ViewBinding result;
                Method inflate = findInflate(binding);
                if (inflate.getParameterCount() == 3) {
                    result = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } else {
                    // the merge layout: its views go straight into the parent
                    result = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                View root = result.getRoot();
                // A null root is recorded as a failure, yet the layout is still counted as
                // inflated because inflate itself returned.
                if (root == null) {
                    failures.add(binding.getSimpleName() + ": no root view");
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw. The message shows that direct cause
                // and, when the chain goes deeper, its innermost cause as well.
                Throwable cause = e.getCause();
                Throwable root = cause;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause
                        + (root != cause ? " (cause: " + root + ")" : ""));
            }
        }
        // Guards against a vacuous pass when not a single binding class could be loaded.
        assertTrue("no binding class found", inflated > 0);
        // The message reports failures out of attempted layouts; for example, 38 inflated and 2
        // thrown gives "2 of 40".
        assertTrue(failures.size() + " of " + (inflated + failures.size())
                + " layouts fail to inflate through their binding:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** activity_main -> ActivityMainBinding, counts_layout1 -> CountsLayout1Binding. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // Empty parts left by doubled or edge underscores are skipped, so a_b and a__b both
            // give ABBinding.
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }

    /**
     * Prefers the three-argument form. If neither form exists, the second NoSuchMethodException is
     * not caught by the loop, so it fails the whole test rather than being listed.
     */
    private static Method findInflate(Class<?> binding) throws NoSuchMethodException {
        try {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        } catch (NoSuchMethodException e) {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        }
    }
}
