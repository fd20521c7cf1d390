/*
 * Shows the welcome layout. Its Masuk button starts the main screen and finishes this one, so Back
 * from the main screen does not return here.
 */
package com.talvaza.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.app.databinding.ActivityWelcomeBinding;

/**
 * Greets the user; Masuk opens the main screen and leaves this one behind.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnMasuk.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
