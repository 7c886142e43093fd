/*
 * Gives typed access to the seven required views of the activity_phone_login layout, including one
 * EditText. Either inflate overload creates the tree and hands it to bind. bind resolves each id
 * in a fixed order, reports the first one it cannot find by throwing, and otherwise builds a
 * single instance of final references whose root is a LinearLayout.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same view passed to bind and the same object as main.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mLoginClose;

    @NonNull
    public final ImageView mLoginXieyi;

    @NonNull
    public final LinearLayout mLoginXy;

    @NonNull
    public final TextView mLoginYin;

    @NonNull
    public final TextView mLoginYong;

    @NonNull
    public final TextView mPhoneHyzm;

    /**
     * Must be an EditText, or a subclass of it, in the layout; any other class at mPhone_phone
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final EditText mPhonePhone;

    @NonNull
    public final LinearLayout main;

    /**
     * Reached only once all seven lookups in bind have succeeded.
     */
    private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView mLoginClose,
            @NonNull ImageView mLoginXieyi, @NonNull LinearLayout mLoginXy, @NonNull TextView mLoginYin,
            @NonNull TextView mLoginYong, @NonNull TextView mPhoneHyzm, @NonNull EditText mPhonePhone,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mLoginClose = mLoginClose;
        this.mLoginXieyi = mLoginXieyi;
        this.mLoginXy = mLoginXy;
        this.mLoginYin = mLoginYin;
        this.mLoginYong = mLoginYong;
        this.mPhoneHyzm = mPhoneHyzm;
        this.mPhonePhone = mPhonePhone;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params; the returned view is the inflated root
        // because attaching is forced off.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups run top to bottom, and a null result breaks out with id still set to the id
        // that failed.
        missingId: {
            id = R.id.mLogin_close;
            ImageView mLoginClose = rootView.findViewById(id);
            if (mLoginClose == null) {
                break missingId;
            }

            id = R.id.mLogin_xieyi;
            ImageView mLoginXieyi = rootView.findViewById(id);
            if (mLoginXieyi == null) {
                break missingId;
            }

            id = R.id.mLogin_xy;
            LinearLayout mLoginXy = rootView.findViewById(id);
            if (mLoginXy == null) {
                break missingId;
            }

            id = R.id.mLogin_yin;
            TextView mLoginYin = rootView.findViewById(id);
            if (mLoginYin == null) {
                break missingId;
            }

            id = R.id.mLogin_yong;
            TextView mLoginYong = rootView.findViewById(id);
            if (mLoginYong == null) {
                break missingId;
            }

            id = R.id.mPhone_hyzm;
            TextView mPhoneHyzm = rootView.findViewById(id);
            if (mPhoneHyzm == null) {
                break missingId;
            }

            id = R.id.mPhone_phone;
            EditText mPhonePhone = rootView.findViewById(id);
            if (mPhonePhone == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityPhoneLoginBinding((LinearLayout) rootView, mLoginClose, mLoginXieyi, mLoginXy,
                    mLoginYin, mLoginYong, mPhoneHyzm, mPhonePhone, main);
        }
        // For example, if mLogin_yin is missing, three lookups pass and the exception message
        // names mLogin_yin in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // One missing view is enough to stop binding, so callers never receive an instance with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
