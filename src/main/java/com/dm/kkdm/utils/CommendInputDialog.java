package com.dm.kkdm.utils;

import android.app.Dialog;
import android.content.Context;

import com.dm.kkdm.databinding.CommendInputDialogBinding;

/**
 * The comment input dialog (layout commend_input_dialog); the screens only keep a reference to it
 * and dismiss it when it shows.
 */
public class CommendInputDialog extends Dialog {

    public CommendInputDialog(Context context) {
        super(context);
        // The binding is inflated only for its root view and not kept, so no code here reaches the
        // dialog's child views.
        setContentView(CommendInputDialogBinding.inflate(getLayoutInflater()).getRoot());
    }
}
