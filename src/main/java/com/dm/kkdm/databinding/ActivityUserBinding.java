/*
 * Gives typed, null-checked access to the views of the activity_user layout through public final
 * fields. Callers get an instance from an inflate overload, which inflates the layout and passes
 * its root to bind, or by calling bind on a tree that is already inflated. bind resolves thirteen
 * child ids in a fixed order. It either builds the holder or throws on the first id it cannot
 * find. getRoot and the public main field return the same RelativeLayout, which is the layout's
 * root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object for main, so the two never differ in
     * instances created here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mUserBtnFollow;

    @NonNull
    public final ImageView mUserClose;

    @NonNull
    public final TextView mUserCounts;

    @NonNull
    public final TextView mUserFans;

    @NonNull
    public final TextView mUserFollow;

    @NonNull
    public final TextView mUserGq;

    @NonNull
    public final CircleImageView mUserIcon;

    @NonNull
    public final ImageView mUserLevel;

    @NonNull
    public final TextView mUserLike;

    @NonNull
    public final TextView mUserName;

    @NonNull
    public final LinearLayout mUserNull;

    @NonNull
    public final PullRecyclerView mUserRecy;

    @NonNull
    public final ImageView mUserVip;

    @NonNull
    public final RelativeLayout main;

    private ActivityUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView mUserBtnFollow,
            @NonNull ImageView mUserClose, @NonNull TextView mUserCounts, @NonNull TextView mUserFans,
            @NonNull TextView mUserFollow, @NonNull TextView mUserGq, @NonNull CircleImageView mUserIcon,
            @NonNull ImageView mUserLevel, @NonNull TextView mUserLike, @NonNull TextView mUserName,
            @NonNull LinearLayout mUserNull, @NonNull PullRecyclerView mUserRecy, @NonNull ImageView mUserVip,
            @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.mUserBtnFollow = mUserBtnFollow;
        this.mUserClose = mUserClose;
        this.mUserCounts = mUserCounts;
        this.mUserFans = mUserFans;
        this.mUserFollow = mUserFollow;
        this.mUserGq = mUserGq;
        this.mUserIcon = mUserIcon;
        this.mUserLevel = mUserLevel;
        this.mUserLike = mUserLike;
        this.mUserName = mUserName;
        this.mUserNull = mUserNull;
        this.mUserRecy = mUserRecy;
        this.mUserVip = mUserVip;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params have no container to be resolved
     * against, and the view is not attached anywhere.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; parent, when given, still supplies the root's layout params, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.activity_user, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses findViewById, which searches rootView itself and all of its descendants, so
     * the views may sit at any depth. Lookups stop at the first null; for example, if mUser_counts
     * is absent, id holds that id and the later ids are never searched.
     */
    @NonNull
    public static ActivityUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mUser_btn_follow;
            TextView mUserBtnFollow = rootView.findViewById(id);
            if (mUserBtnFollow == null) {
                break missingId;
            }

            id = R.id.mUser_close;
            ImageView mUserClose = rootView.findViewById(id);
            if (mUserClose == null) {
                break missingId;
            }

            id = R.id.mUser_counts;
            TextView mUserCounts = rootView.findViewById(id);
            if (mUserCounts == null) {
                break missingId;
            }

            id = R.id.mUser_fans;
            TextView mUserFans = rootView.findViewById(id);
            if (mUserFans == null) {
                break missingId;
            }

            id = R.id.mUser_follow;
            TextView mUserFollow = rootView.findViewById(id);
            if (mUserFollow == null) {
                break missingId;
            }

            id = R.id.mUser_gq;
            TextView mUserGq = rootView.findViewById(id);
            if (mUserGq == null) {
                break missingId;
            }

            id = R.id.mUser_icon;
            CircleImageView mUserIcon = rootView.findViewById(id);
            if (mUserIcon == null) {
                break missingId;
            }

            id = R.id.mUser_level;
            ImageView mUserLevel = rootView.findViewById(id);
            if (mUserLevel == null) {
                break missingId;
            }

            id = R.id.mUser_like;
            TextView mUserLike = rootView.findViewById(id);
            if (mUserLike == null) {
                break missingId;
            }

            id = R.id.mUser_name;
            TextView mUserName = rootView.findViewById(id);
            if (mUserName == null) {
                break missingId;
            }

            id = R.id.mUser_null;
            LinearLayout mUserNull = rootView.findViewById(id);
            if (mUserNull == null) {
                break missingId;
            }

            id = R.id.mUser_recy;
            PullRecyclerView mUserRecy = rootView.findViewById(id);
            if (mUserRecy == null) {
                break missingId;
            }

            id = R.id.mUser_vip;
            ImageView mUserVip = rootView.findViewById(id);
            if (mUserVip == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all thirteen lookups have succeeded.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityUserBinding((RelativeLayout) rootView, mUserBtnFollow, mUserClose, mUserCounts,
                    mUserFans, mUserFollow, mUserGq, mUserIcon, mUserLevel, mUserLike, mUserName, mUserNull, mUserRecy,
                    mUserVip, main);
        }
        // Reachable only through a break, so id always holds the id of the view that was not
        // found; getResourceName converts it to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
