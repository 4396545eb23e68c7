package com.weltarix.wordwheel.android.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weltarix.wordwheel.R;

/**
 * Only inflates the statistics layout; no state or listeners are set here.
 */
public class StatisticsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
    }
}
