/*
 * Shows the splash layout, then after SPLASH_DELAY_MS opens the welcome screen and finishes
 * itself, so Back cannot return to the splash.
 */
package com.talvaza.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.app.databinding.ActivitySplashBinding;

/**
 * The launcher. Shows the logo, name, tagline and version, then hands over to the welcome screen.
 */
public class SplashActivity extends AppCompatActivity {

    static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Posted on the main looper, so the tests can run it by advancing that looper by the same
        // 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }, SPLASH_DELAY_MS);
    }
}
