/*
 * Gives typed access to the views of the activity_mine_work layout. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up eight required children by id and stops at
 * the first one that is absent; if all are found, it builds one instance whose final fields point
 * into that tree. The root must be a LinearLayout, and that same object is returned by getRoot()
 * and stored in main.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityMineWorkBinding implements ViewBinding {
    /**
     * Set by bind to the exact view it was given, so getRoot() returns the top of the tree the
     * other fields came from.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so code that needs a subclass method has to cast it.
     */
    @NonNull
    public final View mSubMineImg;

    @NonNull
    public final TextView mSubMineTxt;

    @NonNull
    public final View mSubNewsImg;

    @NonNull
    public final TextView mSubNewsTxt;

    @NonNull
    public final ImageView mWorkClose;

    @NonNull
    public final FrameLayout mWorkFly;

    @NonNull
    public final LinearLayout mWorkSingle;

    @NonNull
    public final LinearLayout mWorkTotal;

    @NonNull
    public final LinearLayout main;

    /**
     * Private, so every instance comes from bind, and only after all eight lookups have returned
     * non-null views.
     */
    private ActivityMineWorkBinding(@NonNull LinearLayout rootView, @NonNull View mSubMineImg,
            @NonNull TextView mSubMineTxt, @NonNull View mSubNewsImg, @NonNull TextView mSubNewsTxt,
            @NonNull ImageView mWorkClose, @NonNull FrameLayout mWorkFly, @NonNull LinearLayout mWorkSingle,
            @NonNull LinearLayout mWorkTotal, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mSubMineImg = mSubMineImg;
        this.mSubMineTxt = mSubMineTxt;
        this.mSubNewsImg = mSubNewsImg;
        this.mSubNewsTxt = mSubNewsTxt;
        this.mWorkClose = mWorkClose;
        this.mWorkFly = mWorkFly;
        this.mWorkSingle = mWorkSingle;
        this.mWorkTotal = mWorkTotal;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even though attaching is forced off, so LayoutInflater can build
        // the root's layout params for that container type; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_mine_work, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineWorkBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and findViewById searches the root and its descendants.
        // The first null result jumps past the return to the code after this block, and id still
        // holds that lookup's id.
        missingId: {
            id = R.id.mSub_mine_img;
            View mSubMineImg = rootView.findViewById(id);
            if (mSubMineImg == null) {
                break missingId;
            }

            id = R.id.mSub_mine_txt;
            TextView mSubMineTxt = rootView.findViewById(id);
            if (mSubMineTxt == null) {
                break missingId;
            }

            id = R.id.mSub_news_img;
            View mSubNewsImg = rootView.findViewById(id);
            if (mSubNewsImg == null) {
                break missingId;
            }

            id = R.id.mSub_news_txt;
            TextView mSubNewsTxt = rootView.findViewById(id);
            if (mSubNewsTxt == null) {
                break missingId;
            }

            id = R.id.mWork_close;
            ImageView mWorkClose = rootView.findViewById(id);
            if (mWorkClose == null) {
                break missingId;
            }

            id = R.id.mWork_fly;
            FrameLayout mWorkFly = rootView.findViewById(id);
            if (mWorkFly == null) {
                break missingId;
            }

            id = R.id.mWork_single;
            LinearLayout mWorkSingle = rootView.findViewById(id);
            if (mWorkSingle == null) {
                break missingId;
            }

            id = R.id.mWork_total;
            LinearLayout mWorkTotal = rootView.findViewById(id);
            if (mWorkTotal == null) {
                break missingId;
            }

            // A cast instead of a search: if the layout's root is not a LinearLayout this throws
            // ClassCastException, and otherwise main is the same object as rootView.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityMineWorkBinding((LinearLayout) rootView, mSubMineImg, mSubMineTxt, mSubNewsImg,
                    mSubNewsTxt, mWorkClose, mWorkFly, mWorkSingle, mWorkTotal, main);
        }
        // getResourceName gives the full package:type/entry name. For example, if only mWork_fly
        // is missing, the first five lookups pass and the message names mWork_fly.
        String missingId = rootView.getResources().getResourceName(id);
        // Any one of the eight ids missing stops binding with this exception, so no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
