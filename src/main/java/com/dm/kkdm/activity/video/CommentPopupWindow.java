/*
 * Bottom comment-input popup that shows itself as soon as it is constructed. The constructor
 * inflates the layout, sets up the window, displays it over the activity's decor view, then
 * focuses the field and raises the keyboard after a short delay. The send button is enabled only
 * for non-blank text. A tap passes the text, with spaces removed, to the LiveCommentSendClick
 * callback, clears the field and dismisses. The popup also dismisses itself whenever the keyboard
 * is reported hidden, and every dismissal hides the keyboard.
 */
package com.dm.kkdm.activity.video;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.Utils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class CommentPopupWindow extends PopupWindow {
    private View contentView;
    private Activity context;
    private String hint;
    private EditText popupCommentEdt;
    private TextView popupCommentSendTv;
    /**
     * May be null; a send tap then still clears the field and dismisses without delivering the
     * text.
     */
    private LiveCommentSendClick sendClick;
    private RelativeLayout popupCommentParent;

    public interface LiveCommentSendClick {
        void onSendClick(String msg);
    }

    public CommentPopupWindow(Activity context, LiveCommentSendClick click, String hint) {
        super(context);
        this.context = context;
        this.sendClick = click;
        this.hint = hint;
        // All setup, including showing the window, happens in foundPopup, so creating an instance
        // is enough to put the popup on screen.
        foundPopup();
        
    }

    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_comment_input, null);
        popupCommentParent = contentView.findViewById(R.id.popup_comment_parent);
        popupCommentEdt = contentView.findViewById(R.id.et_input_message);
        popupCommentSendTv = contentView.findViewById(R.id.confrim_btn);
        // The hint comes from the constructor argument and is applied once the field has been
        // looked up.
        popupCommentEdt.setHint(hint);

        popupCommentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim() counts all leading and trailing whitespace as blank, so a field of only
                // spaces keeps send disabled.
                if (!s.toString().trim().isEmpty()){
                    popupCommentSendTv.setBackgroundResource(R.drawable.videotitle_play_back);
                    popupCommentSendTv.setTextColor(Color.parseColor("#FF84BF"));
                    popupCommentSendTv.setEnabled(true);
                }else{
                    popupCommentSendTv.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                    popupCommentSendTv.setTextColor(Color.parseColor("#666666"));
                    popupCommentSendTv.setEnabled(false);
                }
            }
        });

        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditText take keyboard input. Outside-touchable together with the
        // background drawable set next lets a tap outside dismiss the window.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

        // ADJUST_RESIZE keeps the bottom-anchored input above the soft keyboard rather than behind
        // it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Focus and the keyboard are requested 200 ms after showAtLocation rather than at once, so
        // the popup is already shown when the field asks for input.
        new Handler().postDelayed(() -> {
            popupCommentEdt.requestFocus();
            Utils.showInput(popupCommentEdt, context);

      }, 200);



        // Close the popup as soon as the soft keyboard is hidden
        KeyboardVisibilityEvent.setEventListener(context, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // A hidden keyboard dismisses the popup, which also runs the dismiss listener
                // below.
                if (!isOpen) {
                    dismiss();
                }
            }
        });



        popupCommentSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only plain spaces are removed, including ones inside the text. For example, "hi
                // there" is sent as "hithere", while "   " becomes empty and shows the prompt
                // toast.
                String message = popupCommentEdt.getText().toString().replace(" ", "");
                if (!TextUtils.isEmpty(message)) {
                    if (sendClick != null) {
                        sendClick.onSendClick(message);
                    }
                    // Clearing the text first disables the send button through the watcher before
                    // the window closes.
                    popupCommentEdt.setText("");
                    dismiss();
                    Utils.hideInput(context);

                } else {
                   SysUtils.Toast(context,"请输入内容");
                }
            }
        });



        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by send, outside tap or keyboard hide, so the
                // keyboard does not stay up after the popup is gone.
                Utils.hideInput(context);
            }
        });
    }
}
