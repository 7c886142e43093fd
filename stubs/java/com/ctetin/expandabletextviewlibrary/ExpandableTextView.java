/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), a text view library that
 * no registry here serves: a small working replacement. It shows its content collapsed to a few
 * lines with an ellipsis; a tap expands it to all lines when expanding is allowed, and a further
 * tap collapses it again when contracting is allowed.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;

    private boolean needExpend;
    private boolean needContract;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded ? needContract : needExpend) {
                    expanded = !expanded;
                    applyState();
                }
            }
        });
        applyState();
    }

    /** Shows new content, collapsed. */
    public void setContent(String content) {
        expanded = false;
        setText(content);
        applyState();
    }

    /** Whether a tap may expand the collapsed content. */
    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
    }

    /** Whether a tap may collapse the expanded content. */
    public void setNeedContract(boolean needContract) {
        this.needContract = needContract;
    }

    public void setNeedAlwaysShowRight(boolean needAlwaysShowRight) {
        // Places the library's "collapse" label at the line's end; this stand-in draws no label.
    }

    private void applyState() {
        if (expanded) {
            setEllipsize(null);
            setMaxLines(Integer.MAX_VALUE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
            setMaxLines(COLLAPSED_LINES);
        }
    }
}
