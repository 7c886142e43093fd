/*
 * Gives typed, null-checked access to the views of the activity_vip layout, including three
 * RecyclerViews and a WebView, through public final fields. An inflate overload inflates the
 * layout and passes its root to bind; bind can also be called on a tree that already exists. bind
 * resolves fifteen child ids in a fixed order. It either returns a new holder or throws, naming
 * the first id that is missing. getRoot and main expose the same root RelativeLayout.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityVipBinding implements ViewBinding {
    /**
     * Backs getRoot; main receives the same object from bind, so both refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mVipClose;

    @NonNull
    public final TextView mVipConfim;

    @NonNull
    public final TextView mVipDay;

    @NonNull
    public final ImageView mVipJb;

    @NonNull
    public final TextView mVipMx;

    @NonNull
    public final TextView mVipMyq;

    @NonNull
    public final RecyclerView mVipMyqRecy;

    @NonNull
    public final TextView mVipOne;

    @NonNull
    public final RecyclerView mVipPayment;

    @NonNull
    public final LinearLayout mVipQhLin;

    @NonNull
    public final TextView mVipTwo;

    @NonNull
    public final RecyclerView mVipVipRecy;

    @NonNull
    public final WebView mVipWeb;

    @NonNull
    public final TextView mVipXy;

    @NonNull
    public final ImageView mVipXyAgree;

    @NonNull
    public final RelativeLayout main;

    /**
     * Reached only from bind after all fifteen lookups succeeded, so no argument is null. The
     * parameter order must match the argument order in bind, since several neighbouring parameters
     * share a type.
     */
    private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mVipClose,
            @NonNull TextView mVipConfim, @NonNull TextView mVipDay, @NonNull ImageView mVipJb,
            @NonNull TextView mVipMx, @NonNull TextView mVipMyq, @NonNull RecyclerView mVipMyqRecy,
            @NonNull TextView mVipOne, @NonNull RecyclerView mVipPayment, @NonNull LinearLayout mVipQhLin,
            @NonNull TextView mVipTwo, @NonNull RecyclerView mVipVipRecy, @NonNull WebView mVipWeb,
            @NonNull TextView mVipXy, @NonNull ImageView mVipXyAgree, @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.mVipClose = mVipClose;
        this.mVipConfim = mVipConfim;
        this.mVipDay = mVipDay;
        this.mVipJb = mVipJb;
        this.mVipMx = mVipMx;
        this.mVipMyq = mVipMyq;
        this.mVipMyqRecy = mVipMyqRecy;
        this.mVipOne = mVipOne;
        this.mVipPayment = mVipPayment;
        this.mVipQhLin = mVipQhLin;
        this.mVipTwo = mVipTwo;
        this.mVipVipRecy = mVipVipRecy;
        this.mVipWeb = mVipWeb;
        this.mVipXy = mVipXy;
        this.mVipXyAgree = mVipXyAgree;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching, so the root's layout params from the
     * XML are not applied against a container.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the layout's root instead of parent, which bind
        // needs; attaching, when asked, happens through addView afterwards.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // parent must not be null here when attachToParent is true, since it is dereferenced
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout carrying all fifteen ids; findViewById
     * searches the root and every descendant. The id variable is overwritten before each lookup,
     * so when a lookup fails it names exactly that view. For example, a missing mVip_payment
     * leaves id at R.id.mVip_payment and skips the six lookups after it.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mVip_close;
            ImageView mVipClose = rootView.findViewById(id);
            if (mVipClose == null) {
                break missingId;
            }

            id = R.id.mVip_confim;
            TextView mVipConfim = rootView.findViewById(id);
            if (mVipConfim == null) {
                break missingId;
            }

            id = R.id.mVip_day;
            TextView mVipDay = rootView.findViewById(id);
            if (mVipDay == null) {
                break missingId;
            }

            id = R.id.mVip_jb;
            ImageView mVipJb = rootView.findViewById(id);
            if (mVipJb == null) {
                break missingId;
            }

            id = R.id.mVip_mx;
            TextView mVipMx = rootView.findViewById(id);
            if (mVipMx == null) {
                break missingId;
            }

            id = R.id.mVip_myq;
            TextView mVipMyq = rootView.findViewById(id);
            if (mVipMyq == null) {
                break missingId;
            }

            id = R.id.mVip_myq_recy;
            RecyclerView mVipMyqRecy = rootView.findViewById(id);
            if (mVipMyqRecy == null) {
                break missingId;
            }

            id = R.id.mVip_one;
            TextView mVipOne = rootView.findViewById(id);
            if (mVipOne == null) {
                break missingId;
            }

            id = R.id.mVip_payment;
            RecyclerView mVipPayment = rootView.findViewById(id);
            if (mVipPayment == null) {
                break missingId;
            }

            id = R.id.mVip_qh_lin;
            LinearLayout mVipQhLin = rootView.findViewById(id);
            if (mVipQhLin == null) {
                break missingId;
            }

            id = R.id.mVip_two;
            TextView mVipTwo = rootView.findViewById(id);
            if (mVipTwo == null) {
                break missingId;
            }

            id = R.id.mVip_vip_recy;
            RecyclerView mVipVipRecy = rootView.findViewById(id);
            if (mVipVipRecy == null) {
                break missingId;
            }

            id = R.id.mVip_web;
            WebView mVipWeb = rootView.findViewById(id);
            if (mVipWeb == null) {
                break missingId;
            }

            id = R.id.mVip_xy;
            TextView mVipXy = rootView.findViewById(id);
            if (mVipXy == null) {
                break missingId;
            }

            id = R.id.mVip_xy_agree;
            ImageView mVipXyAgree = rootView.findViewById(id);
            if (mVipXyAgree == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here instead
            // of the missing-view error below.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityVipBinding((RelativeLayout) rootView, mVipClose, mVipConfim, mVipDay, mVipJb, mVipMx,
                    mVipMyq, mVipMyqRecy, mVipOne, mVipPayment, mVipQhLin, mVipTwo, mVipVipRecy, mVipWeb, mVipXy,
                    mVipXyAgree, main);
        }
        // Only a break reaches this point, so id is set; getResourceName yields the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception propagates out of bind and, when called through inflate, out of
        // inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
