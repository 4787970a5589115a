/*
 * A rating bar with no behaviour of its own beyond AppCompatRatingBar; its constructors only pass
 * their arguments through.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 满意度评分条
 */
public class MyRatingBar extends AppCompatRatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
