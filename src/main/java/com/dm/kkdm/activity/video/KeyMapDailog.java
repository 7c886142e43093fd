/*
 * Builds a bottom input dialog whose send button is enabled only while the field holds non-blank
 * text. On send it passes the trimmed text to SendBackListener, clears the field, hides the
 * keyboard and dismisses itself. The three-argument constructor stores the hint, the listener and
 * the activity. onCreateDialog falls back to getActivity() when no activity was given, and onStart
 * applies the full-width layout again once the window is shown.
 */
package com.dm.kkdm.activity.video;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dm.kkdm.R;
import com.dm.kkdm.databinding.PopupCommentInputBinding;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.Utils;

/**
 * Bottom input box for a danmaku, a comment or a reply: the hint says what is being written, and
 * send hands the text to the listener and closes the box. Shown with the activity's
 * getFragmentManager(), as its callers do.
 */
public class KeyMapDailog extends DialogFragment {

    /**
     * Receives the trimmed, non-empty text when send is tapped.
     */
    public interface SendBackListener {
        void sendBack(String inputText);
    }

    /**
     * Hint for the empty field; null after the empty constructor, so no hint is shown then.
     */
    private String hint;
    private SendBackListener sendBackListener;
    /**
     * Serves as the dialog context, the inflater source, the target of Utils.hideInput and the
     * toast context.
     */
    private Activity activity;
    /**
     * Set in onCreateDialog; the watcher and the click listener read it, so neither works before
     * that call.
     */
    private PopupCommentInputBinding binding;

    /**
     * Lets the framework re-create the fragment; such an instance has no hint, no listener and no
     * activity until onCreateDialog fills the activity.
     */
    public KeyMapDailog() {
    }

    public KeyMapDailog(String hint, SendBackListener sendBackListener, Activity activity) {
        this.hint = hint;
        this.sendBackListener = sendBackListener;
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        // The dialog uses the stored activity as its context, so that field must be non-null by
        // this point.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PopupCommentInputBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        binding.etInputMessage.setHint(hint);
        // Starts disabled because the field starts empty; afterTextChanged turns it on at the
        // first non-blank character.
        binding.confrimBtn.setEnabled(false);
        binding.etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only for text that is not blank, as in CommentPopupWindow.
                if (!s.toString().trim().isEmpty()) {
                    binding.confrimBtn.setBackgroundResource(R.drawable.videotitle_play_back);
                    binding.confrimBtn.setTextColor(Color.parseColor("#FF84BF"));
                    binding.confrimBtn.setEnabled(true);
                } else {
                    binding.confrimBtn.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                    binding.confrimBtn.setTextColor(Color.parseColor("#666666"));
                    binding.confrimBtn.setEnabled(false);
                }
            }
        });

        binding.confrimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed again so surrounding spaces are never sent: "  hi " is handed on as
                // "hi".
                String text = binding.etInputMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    // After re-creation the listener is null; the text is then dropped, but the
                    // box still clears and closes.
                    if (sendBackListener != null) {
                        sendBackListener.sendBack(text);
                    }
                    // Clearing the field fires afterTextChanged, which greys out and disables the
                    // button again.
                    binding.etInputMessage.setText("");
                    Utils.hideInput(activity);
                    dismiss();
                } else {
                    SysUtils.Toast(activity, "请输入内容");
                }
            }
        });

        // Full width at the bottom, lifted above the soft keyboard, which opens with the box.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Focus goes to the field so that the keyboard opened by SOFT_INPUT_STATE_VISIBLE types
        // into it.
        binding.etInputMessage.requestFocus();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // setLayout has to be repeated once the dialog is shown, or the content width wins.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
