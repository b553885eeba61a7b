/*
 * Shows the static how-to screen from its layout; PercentageActivity's howTo handler opens it.
 */
package com.gardelio.cgpatopercent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HowToActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
    }
}
