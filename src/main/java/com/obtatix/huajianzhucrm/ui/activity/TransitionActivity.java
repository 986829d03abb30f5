package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtatix.huajianzhucrm.ui.activity.start.MainActivity;

/**
 * Passes straight on to the main screen (first tab) after the role was switched, and leaves the
 * back stack.
 */
public class TransitionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
        finish();
    }
}
