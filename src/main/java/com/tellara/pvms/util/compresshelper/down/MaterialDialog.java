/*
 * Builds a two-button dialog entirely in code. A vertical layout holds the title, the padded
 * content text and a row where the left and right buttons share the width equally. The fluent
 * setters fill in text and return the dialog for chaining. Both buttons only dismiss the dialog
 * until setOnBtnClickL replaces their handlers.
 */
package com.tellara.pvms.util.compresshelper.down;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题、内容加左右两个按钮的对话框
 */
public class MaterialDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final Button btnLeft;
    private final Button btnRight;

    public MaterialDialog(Context context) {
        super(context);
        // 16 dp in pixels, used for the outer padding and for the space above and below the
        // content.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        tvTitle = new TextView(context);
        tvContent = new TextView(context);
        tvContent.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        btnLeft = new Button(context);
        btnRight = new Button(context);
        // Width 0 with weight 1 on each button splits the row evenly between them.
        buttons.addView(btnLeft, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnRight, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(buttons);
        setContentView(root);
        // These are the defaults before callbacks are set: either button just closes the dialog.
        btnLeft.setOnClickListener(v -> dismiss());
        btnRight.setOnClickListener(v -> dismiss());
    }

    public MaterialDialog title(String title) {
        tvTitle.setText(title);
        return this;
    }

    public MaterialDialog titleTextSize(float sp) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public MaterialDialog content(String content) {
        tvContent.setText(content);
        return this;
    }

    /** 左、右按钮文字 */
    public MaterialDialog btnText(String left, String right) {
        btnLeft.setText(left);
        btnRight.setText(right);
        return this;
    }

    /** 左、右按钮点击回调 */
    public void setOnBtnClickL(final OnBtnClickL left, final OnBtnClickL right) {
        // The callbacks replace the dismiss handlers, so they must close the dialog themselves if
        // needed. Both must be non-null, or clicking that button throws.
        btnLeft.setOnClickListener((View v) -> left.onBtnClick());
        btnRight.setOnClickListener((View v) -> right.onBtnClick());
    }
}
