/*
 * Inflates a caller-chosen layout into itself and collects every EditText in it, depth-first in
 * child order, as the segments of an IP address; setTextIP spreads a dotted string over them and
 * getIp joins them back. setLayout must come first, since until then the field list is empty and
 * both methods do nothing but return an empty result.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * IP 地址输入框：setLayout 给出的布局里按顺序的四个 EditText 分别是 IP 的四段
 */
public class IPAddressView extends LinearLayout {

    private final List<EditText> mFields = new ArrayList<>();

    public IPAddressView(Context context) {
        super(context);
    }

    public IPAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayout(int layoutId) {
        removeAllViews();
        // Cleared together with the views so a second setLayout does not keep EditTexts from the
        // old layout.
        mFields.clear();
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        collect(view);
    }

    private void collect(View view) {
        if (view instanceof EditText) {
            mFields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    /** 把 a.b.c.d 填入四段 */
    public void setTextIP(String ip) {
        // Fields beyond the string's parts are blanked and extra parts are ignored; e.g. "10.0.1"
        // over four fields gives 10, 0, 1 and an empty fourth field.
        String[] parts = ip == null ? new String[0] : ip.split("\\.");
        for (int i = 0; i < mFields.size(); i++) {
            mFields.get(i).setText(i < parts.length ? parts[i] : "");
        }
    }

    /** 四段用点连起来; 四段都空时为空串 */
    public String getIp() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mFields.size(); i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(mFields.get(i).getText().toString().trim());
        }
        // Returns an empty string only when every field is blank after trimming, so partial input
        // such as 10 in the first field only comes back as "10...".
        return sb.toString().replace(".", "").isEmpty() ? "" : sb.toString();
    }
}
