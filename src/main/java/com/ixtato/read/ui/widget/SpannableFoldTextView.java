package com.ixtato.read.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a long text folded to FOLD_LINES lines, ending in an ellipsis; a tap unfolds it in full.
 */
public class SpannableFoldTextView extends TextView {

    private static final int FOLD_LINES = 3;

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLD_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> setMaxLines(Integer.MAX_VALUE));
    }
}
