/*
 * Gives typed access to the single WebView of the activity_wirter_h5 layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind, which either wraps the
 * WebView or throws if mWriter_web is absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityWirterH5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView mWriterWeb;

    @NonNull
    public final LinearLayout main;

    private ActivityWirterH5Binding(@NonNull LinearLayout rootView, @NonNull WebView mWriterWeb,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mWriterWeb = mWriterWeb;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWirterH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWirterH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wirter_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWirterH5Binding bind(@NonNull View rootView) {
        // With only one view to check, the resource name is resolved inside the block and carried
        // out in a String. The label shares the name missingId, which Java allows because labels
        // and variables live in separate namespaces.
        String missingId;
        missingId: {
            WebView mWriterWeb = rootView.findViewById(R.id.mWriter_web);
            if (mWriterWeb == null) {
                missingId = rootView.getResources().getResourceName(R.id.mWriter_web);
                break missingId;
            }
            // Casts the root twice, once for getRoot and once for main; a non-LinearLayout root
            // throws ClassCastException.
            return new ActivityWirterH5Binding((LinearLayout) rootView, mWriterWeb, (LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
