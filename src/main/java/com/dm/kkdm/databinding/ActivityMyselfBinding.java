/*
 * Gives typed access to the eleven required views of the activity_myself layout, among them a
 * CircleImageView from the hdodenhof library. Inflation always goes through bind, which resolves
 * each id in a fixed order and throws on the first one absent. When all are present, it builds one
 * instance holding final references into the tree, with the LinearLayout root exposed both through
 * getRoot() and as main.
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
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyselfBinding implements ViewBinding {
    /**
     * The exact view given to bind; getRoot() returns it so callers can pass it to setContentView
     * or a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mSelfAlterGq;

    @NonNull
    public final LinearLayout mSelfAlterName;

    @NonNull
    public final LinearLayout mSelfAlterPhone;

    @NonNull
    public final LinearLayout mSelfAlterSex;

    @NonNull
    public final ImageView mSelfClose;

    @NonNull
    public final TextView mSelfGq;

    /**
     * Must be a CircleImageView in the layout; any other class at mSelf_icon makes the assignment
     * in bind throw ClassCastException.
     */
    @NonNull
    public final CircleImageView mSelfIcon;

    @NonNull
    public final TextView mSelfName;

    @NonNull
    public final TextView mSelfPhone;

    @NonNull
    public final ImageView mSelfPz;

    @NonNull
    public final ImageView mSelfSexImg;

    /**
     * Same reference as rootView, exposed publicly and already typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout main;

    private ActivityMyselfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mSelfAlterGq,
            @NonNull LinearLayout mSelfAlterName, @NonNull LinearLayout mSelfAlterPhone,
            @NonNull LinearLayout mSelfAlterSex, @NonNull ImageView mSelfClose, @NonNull TextView mSelfGq,
            @NonNull CircleImageView mSelfIcon, @NonNull TextView mSelfName, @NonNull TextView mSelfPhone,
            @NonNull ImageView mSelfPz, @NonNull ImageView mSelfSexImg, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mSelfAlterGq = mSelfAlterGq;
        this.mSelfAlterName = mSelfAlterName;
        this.mSelfAlterPhone = mSelfAlterPhone;
        this.mSelfAlterSex = mSelfAlterSex;
        this.mSelfClose = mSelfClose;
        this.mSelfGq = mSelfGq;
        this.mSelfIcon = mSelfIcon;
        this.mSelfName = mSelfName;
        this.mSelfPhone = mSelfPhone;
        this.mSelfPz = mSelfPz;
        this.mSelfSexImg = mSelfSexImg;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the check below, so
        // the return value is always the inflated root.
        View root = inflater.inflate(R.layout.activity_myself, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyselfBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this labeled block with id set to the id that failed; a full
        // set of views instead returns from inside it.
        missingId: {
            id = R.id.mSelf_alter_gq;
            LinearLayout mSelfAlterGq = rootView.findViewById(id);
            if (mSelfAlterGq == null) {
                break missingId;
            }

            id = R.id.mSelf_alter_name;
            LinearLayout mSelfAlterName = rootView.findViewById(id);
            if (mSelfAlterName == null) {
                break missingId;
            }

            id = R.id.mSelf_alter_phone;
            LinearLayout mSelfAlterPhone = rootView.findViewById(id);
            if (mSelfAlterPhone == null) {
                break missingId;
            }

            id = R.id.mSelf_alter_sex;
            LinearLayout mSelfAlterSex = rootView.findViewById(id);
            if (mSelfAlterSex == null) {
                break missingId;
            }

            id = R.id.mSelf_close;
            ImageView mSelfClose = rootView.findViewById(id);
            if (mSelfClose == null) {
                break missingId;
            }

            id = R.id.mSelf_gq;
            TextView mSelfGq = rootView.findViewById(id);
            if (mSelfGq == null) {
                break missingId;
            }

            id = R.id.mSelf_icon;
            // The declared type fixes the cast: findViewById is generic, so the returned view is
            // cast to CircleImageView on assignment.
            CircleImageView mSelfIcon = rootView.findViewById(id);
            if (mSelfIcon == null) {
                break missingId;
            }

            id = R.id.mSelf_name;
            TextView mSelfName = rootView.findViewById(id);
            if (mSelfName == null) {
                break missingId;
            }

            id = R.id.mSelf_phone;
            TextView mSelfPhone = rootView.findViewById(id);
            if (mSelfPhone == null) {
                break missingId;
            }

            id = R.id.mSelf_pz;
            ImageView mSelfPz = rootView.findViewById(id);
            if (mSelfPz == null) {
                break missingId;
            }

            id = R.id.mSelf_sex_img;
            ImageView mSelfSexImg = rootView.findViewById(id);
            if (mSelfSexImg == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, even after all
            // eleven children were found.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityMyselfBinding((LinearLayout) rootView, mSelfAlterGq, mSelfAlterName, mSelfAlterPhone,
                    mSelfAlterSex, mSelfClose, mSelfGq, mSelfIcon, mSelfName, mSelfPhone, mSelfPz, mSelfSexImg, main);
        }
        // Turns the numeric id into its full package:type/entry name. For example, a layout
        // without mSelf_pz reaches this line after nine successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding is all-or-nothing: one missing required view raises this exception and no
        // instance is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
