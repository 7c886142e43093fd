/*
 * Gives typed access to the six required views of the activity_news layout: a RecyclerView, a
 * SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, and two plain widgets. The
 * inflate overloads build the tree and pass it to bind. bind looks up every id in order, throws on
 * the first one absent, and otherwise stores final references alongside the LinearLayout root.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class ActivityNewsBinding implements ViewBinding {
    /**
     * The view bind was given, returned from getRoot() and also stored as main.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mHotRecy;

    @NonNull
    public final LinearLayout mMineNull;

    @NonNull
    public final ImageView mNewsClose;

    /**
     * All three refresh views are looked up directly by id from the root, so each must exist
     * somewhere in the tree under its own id.
     */
    @NonNull
    public final ClassicsFooter mRankFooter;

    @NonNull
    public final ClassicsHeader mRankHeader;

    @NonNull
    public final SmartRefreshLayout mRankSm;

    @NonNull
    public final LinearLayout main;

    /**
     * Only bind calls this, after all six views have been found.
     */
    private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mHotRecy,
            @NonNull LinearLayout mMineNull, @NonNull ImageView mNewsClose, @NonNull ClassicsFooter mRankFooter,
            @NonNull ClassicsHeader mRankHeader, @NonNull SmartRefreshLayout mRankSm, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mHotRecy = mHotRecy;
        this.mMineNull = mMineNull;
        this.mNewsClose = mNewsClose;
        this.mRankFooter = mRankFooter;
        this.mRankHeader = mRankHeader;
        this.mRankSm = mRankSm;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is forced off here, so the value passed to bind is the inflated root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // On the first null lookup, control breaks to the error path with id still set to that
        // lookup's id.
        missingId: {
            id = R.id.mHot_recy;
            RecyclerView mHotRecy = rootView.findViewById(id);
            if (mHotRecy == null) {
                break missingId;
            }

            id = R.id.mMine_null;
            LinearLayout mMineNull = rootView.findViewById(id);
            if (mMineNull == null) {
                break missingId;
            }

            id = R.id.mNews_close;
            ImageView mNewsClose = rootView.findViewById(id);
            if (mNewsClose == null) {
                break missingId;
            }

            id = R.id.mRank_footer;
            // Assigning to ClassicsFooter casts the found view, so a different class at
            // mRank_footer throws ClassCastException rather than reporting a missing view.
            ClassicsFooter mRankFooter = rootView.findViewById(id);
            if (mRankFooter == null) {
                break missingId;
            }

            id = R.id.mRank_header;
            ClassicsHeader mRankHeader = rootView.findViewById(id);
            if (mRankHeader == null) {
                break missingId;
            }

            id = R.id.mRank_sm;
            SmartRefreshLayout mRankSm = rootView.findViewById(id);
            if (mRankSm == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityNewsBinding((LinearLayout) rootView, mHotRecy, mMineNull, mNewsClose, mRankFooter,
                    mRankHeader, mRankSm, main);
        }
        // For example, if mRank_header is absent, four lookups pass and the message carries the
        // full resource name of mRank_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
