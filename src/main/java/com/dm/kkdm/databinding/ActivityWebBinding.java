/*
 * Gives typed access to the close icon, title text and WebView of the activity_web layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the three child ids in order and throws on the first one missing, or builds the holder
 * otherwise.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mWebClose;

    @NonNull
    public final TextView mWebTitle;

    @NonNull
    public final WebView mWebWeb;

    @NonNull
    public final LinearLayout main;

    /**
     * Only bind calls this, after all three lookups returned non-null views.
     */
    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWebClose,
            @NonNull TextView mWebTitle, @NonNull WebView mWebWeb, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mWebClose = mWebClose;
        this.mWebTitle = mWebTitle;
        this.mWebWeb = mWebWeb;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all descendants; for example, if mWeb_title is absent, id
     * holds its id and mWeb_web is never looked up.
     */
    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mWeb_close;
            ImageView mWebClose = rootView.findViewById(id);
            if (mWebClose == null) {
                break missingId;
            }

            id = R.id.mWeb_title;
            TextView mWebTitle = rootView.findViewById(id);
            if (mWebTitle == null) {
                break missingId;
            }

            id = R.id.mWeb_web;
            WebView mWebWeb = rootView.findViewById(id);
            if (mWebWeb == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityWebBinding((LinearLayout) rootView, mWebClose, mWebTitle, mWebWeb, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
