/*
 * Gives typed access to the thirteen required views of the activity_money layout, including two
 * PullRecyclerView fields. The inflate overloads create the tree and always finish in bind. bind
 * checks each id in turn, throws on the first one it cannot find, and otherwise wraps the
 * LinearLayout root and its children in one instance. Nothing changes after construction: every
 * field is final.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class ActivityMoneyBinding implements ViewBinding {
    /**
     * Top of the tree bind received; getRoot() returns it, and main holds the same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout mMoneRecordLin;

    @NonNull
    public final ImageView mMoneyBs;

    @NonNull
    public final ImageView mMoneyClose;

    @NonNull
    public final TextView mMoneyCz;

    @NonNull
    public final LinearLayout mMoneyCzmxNull;

    @NonNull
    public final TextView mMoneyDay;

    /**
     * Typed as the app's PullRecyclerView. If the layout puts some other view class at this id,
     * the assignment in bind fails with ClassCastException instead of reaching the missing-view
     * message.
     */
    @NonNull
    public final PullRecyclerView mMoneyExpend;

    @NonNull
    public final TextView mMoneyQ;

    @NonNull
    public final TextView mMoneyQcz;

    @NonNull
    public final LinearLayout mMoneyVip;

    /**
     * Same rule as mMoneyExpend: the view at mMoney_win must be a PullRecyclerView, or bind fails
     * with a cast error.
     */
    @NonNull
    public final PullRecyclerView mMoneyWin;

    @NonNull
    public final TextView mMoneyXf;

    @NonNull
    public final LinearLayout mMoneyXfmxNull;

    @NonNull
    public final LinearLayout main;

    private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mMoneRecordLin,
            @NonNull ImageView mMoneyBs, @NonNull ImageView mMoneyClose, @NonNull TextView mMoneyCz,
            @NonNull LinearLayout mMoneyCzmxNull, @NonNull TextView mMoneyDay, @NonNull PullRecyclerView mMoneyExpend,
            @NonNull TextView mMoneyQ, @NonNull TextView mMoneyQcz, @NonNull LinearLayout mMoneyVip,
            @NonNull PullRecyclerView mMoneyWin, @NonNull TextView mMoneyXf, @NonNull LinearLayout mMoneyXfmxNull,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mMoneRecordLin = mMoneRecordLin;
        this.mMoneyBs = mMoneyBs;
        this.mMoneyClose = mMoneyClose;
        this.mMoneyCz = mMoneyCz;
        this.mMoneyCzmxNull = mMoneyCzmxNull;
        this.mMoneyDay = mMoneyDay;
        this.mMoneyExpend = mMoneyExpend;
        this.mMoneyQ = mMoneyQ;
        this.mMoneyQcz = mMoneyQcz;
        this.mMoneyVip = mMoneyVip;
        this.mMoneyWin = mMoneyWin;
        this.mMoneyXf = mMoneyXf;
        this.mMoneyXfmxNull = mMoneyXfmxNull;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is created detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent forced to false keeps the return value the inflated root
        // itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_money, parent, false);
        // A true flag with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoneyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The block exits in one of two ways: by returning a full binding, or by breaking out with
        // id set to the lookup that came back null.
        missingId: {
            id = R.id.mMone_record_lin;
            // findViewById returns the first match in the root or its descendants, so if the id
            // appears twice, the earlier one in tree order is bound.
            RelativeLayout mMoneRecordLin = rootView.findViewById(id);
            if (mMoneRecordLin == null) {
                break missingId;
            }

            id = R.id.mMoney_bs;
            ImageView mMoneyBs = rootView.findViewById(id);
            if (mMoneyBs == null) {
                break missingId;
            }

            id = R.id.mMoney_close;
            ImageView mMoneyClose = rootView.findViewById(id);
            if (mMoneyClose == null) {
                break missingId;
            }

            id = R.id.mMoney_cz;
            TextView mMoneyCz = rootView.findViewById(id);
            if (mMoneyCz == null) {
                break missingId;
            }

            id = R.id.mMoney_czmx_null;
            LinearLayout mMoneyCzmxNull = rootView.findViewById(id);
            if (mMoneyCzmxNull == null) {
                break missingId;
            }

            id = R.id.mMoney_day;
            TextView mMoneyDay = rootView.findViewById(id);
            if (mMoneyDay == null) {
                break missingId;
            }

            id = R.id.mMoney_expend;
            PullRecyclerView mMoneyExpend = rootView.findViewById(id);
            if (mMoneyExpend == null) {
                break missingId;
            }

            id = R.id.mMoney_q;
            TextView mMoneyQ = rootView.findViewById(id);
            if (mMoneyQ == null) {
                break missingId;
            }

            id = R.id.mMoney_qcz;
            TextView mMoneyQcz = rootView.findViewById(id);
            if (mMoneyQcz == null) {
                break missingId;
            }

            id = R.id.mMoney_vip;
            LinearLayout mMoneyVip = rootView.findViewById(id);
            if (mMoneyVip == null) {
                break missingId;
            }

            id = R.id.mMoney_win;
            PullRecyclerView mMoneyWin = rootView.findViewById(id);
            if (mMoneyWin == null) {
                break missingId;
            }

            id = R.id.mMoney_xf;
            TextView mMoneyXf = rootView.findViewById(id);
            if (mMoneyXf == null) {
                break missingId;
            }

            id = R.id.mMoney_xfmx_null;
            LinearLayout mMoneyXfmxNull = rootView.findViewById(id);
            if (mMoneyXfmxNull == null) {
                break missingId;
            }

            // Throws ClassCastException if activity_money's root is not a LinearLayout; otherwise
            // main and rootView are one object.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityMoneyBinding((LinearLayout) rootView, mMoneRecordLin, mMoneyBs, mMoneyClose, mMoneyCz,
                    mMoneyCzmxNull, mMoneyDay, mMoneyExpend, mMoneyQ, mMoneyQcz, mMoneyVip, mMoneyWin, mMoneyXf,
                    mMoneyXfmxNull, main);
        }
        // For example, if mMoney_day is absent, the first five lookups succeed, id is left at
        // R.id.mMoney_day, and that entry's full resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; fixing it may reveal the next missing one on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
