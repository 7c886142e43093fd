/*
 * Gives typed access to three views of the activity_win layout: an ImageView, a LinearLayout and a
 * PullRecyclerView, under a LinearLayout root. inflate creates the tree and hands its root to
 * bind. bind looks up the three ids in a fixed order, builds the holder when all are present, and
 * otherwise throws with the name of the first missing id.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class ActivityWinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mExpendClose;

    @NonNull
    public final LinearLayout mWinNull;

    @NonNull
    public final PullRecyclerView mWinRecy;

    @NonNull
    public final LinearLayout main;

    /**
     * Private; bind is the only caller and has already null-checked every view passed in.
     */
    private ActivityWinBinding(@NonNull LinearLayout rootView, @NonNull ImageView mExpendClose,
            @NonNull LinearLayout mWinNull, @NonNull PullRecyclerView mWinRecy, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mExpendClose = mExpendClose;
        this.mWinNull = mWinNull;
        this.mWinRecy = mWinRecy;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root even when a parent is
        // supplied; the parent is used only for layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.activity_win, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWinBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The first lookup uses mExpend_close, whose id prefix differs from the other two; it must
        // exist in activity_win for bind to succeed.
        missingId: {
            id = R.id.mExpend_close;
            ImageView mExpendClose = rootView.findViewById(id);
            if (mExpendClose == null) {
                break missingId;
            }

            id = R.id.mWin_null;
            LinearLayout mWinNull = rootView.findViewById(id);
            if (mWinNull == null) {
                break missingId;
            }

            id = R.id.mWin_recy;
            PullRecyclerView mWinRecy = rootView.findViewById(id);
            if (mWinRecy == null) {
                break missingId;
            }

            LinearLayout main = (LinearLayout) rootView;

            return new ActivityWinBinding((LinearLayout) rootView, mExpendClose, mWinNull, mWinRecy, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
