package com.sybevel.calculatorsforbuissness.india;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every screen inflates its own layout into frame, which this class sets as the content view.
 */
public class BaseActivity extends AppCompatActivity {
    protected FrameLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frame = new FrameLayout(this);
        setContentView(frame);
    }
}
