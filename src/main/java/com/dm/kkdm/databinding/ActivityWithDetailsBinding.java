/*
 * Gives typed, null-checked access to the eight child views of the activity_with_details layout:
 * two ImageViews, five TextViews and a RecyclerView, under a LinearLayout root. Callers use
 * inflate to create the tree, or bind on one that already exists; inflate always ends in bind.
 * bind resolves the ids in a fixed order and either builds the holder or throws naming the first
 * missing id. getRoot and main return the same LinearLayout.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityWithDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mDetailsClose;

    @NonNull
    public final TextView mDetailsCode;

    @NonNull
    public final ImageView mDetailsCopy;

    @NonNull
    public final TextView mDetailsDate;

    @NonNull
    public final TextView mDetailsName;

    @NonNull
    public final TextView mDetailsPrice;

    @NonNull
    public final RecyclerView mDetailsRecy;

    @NonNull
    public final TextView mDetailsStatus;

    @NonNull
    public final LinearLayout main;

    /**
     * Only bind calls this, once every lookup has returned non-null. Five TextView parameters sit
     * close together, so the argument order in bind has to match this list exactly.
     */
    private ActivityWithDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mDetailsClose,
            @NonNull TextView mDetailsCode, @NonNull ImageView mDetailsCopy,
            @NonNull TextView mDetailsDate, @NonNull TextView mDetailsName,
            @NonNull TextView mDetailsPrice, @NonNull RecyclerView mDetailsRecy,
            @NonNull TextView mDetailsStatus, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mDetailsClose = mDetailsClose;
        this.mDetailsCode = mDetailsCode;
        this.mDetailsCopy = mDetailsCopy;
        this.mDetailsDate = mDetailsDate;
        this.mDetailsName = mDetailsName;
        this.mDetailsPrice = mDetailsPrice;
        this.mDetailsRecy = mDetailsRecy;
        this.mDetailsStatus = mDetailsStatus;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's XML layout params are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned View the layout root rather than parent; attachment, if
        // requested, is done with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_with_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its whole subtree. For example, if only
     * mDetails_status is missing, the first seven lookups succeed, id is set to
     * R.id.mDetails_status, and the break lands on the error path below.
     */
    @NonNull
    public static ActivityWithDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mDetails_close;
            ImageView mDetailsClose = rootView.findViewById(id);
            if (mDetailsClose == null) {
                break missingId;
            }

            id = R.id.mDetails_code;
            TextView mDetailsCode = rootView.findViewById(id);
            if (mDetailsCode == null) {
                break missingId;
            }

            id = R.id.mDetails_copy;
            ImageView mDetailsCopy = rootView.findViewById(id);
            if (mDetailsCopy == null) {
                break missingId;
            }

            id = R.id.mDetails_date;
            TextView mDetailsDate = rootView.findViewById(id);
            if (mDetailsDate == null) {
                break missingId;
            }

            id = R.id.mDetails_name;
            TextView mDetailsName = rootView.findViewById(id);
            if (mDetailsName == null) {
                break missingId;
            }

            id = R.id.mDetails_price;
            TextView mDetailsPrice = rootView.findViewById(id);
            if (mDetailsPrice == null) {
                break missingId;
            }

            id = R.id.mDetails_recy;
            RecyclerView mDetailsRecy = rootView.findViewById(id);
            if (mDetailsRecy == null) {
                break missingId;
            }

            id = R.id.mDetails_status;
            TextView mDetailsStatus = rootView.findViewById(id);
            if (mDetailsStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, which happens
            // after every child lookup has passed.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityWithDetailsBinding((LinearLayout) rootView, mDetailsClose, mDetailsCode,
                    mDetailsCopy, mDetailsDate, mDetailsName, mDetailsPrice, mDetailsRecy, mDetailsStatus, main);
        }
        // Only a break arrives here, so id names the missing view; getResourceName returns its
        // package:type/entry name for the unchecked exception thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
