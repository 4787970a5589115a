/*
 * Plain platform Activity that only shows the activity_infom_set layout, without the BaseActivity
 * setup the other screens here use.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tellara.pvms.R;

public class InfomSetActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infom_set);

    }
}
