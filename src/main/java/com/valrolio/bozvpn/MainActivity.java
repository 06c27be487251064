/*
 * Builds the main screen: it inflates the generated view binding, makes the app bar's toolbar the
 * action bar, and puts a HomeFragment into the home container on first creation.
 */
package com.valrolio.bozvpn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrolio.bozvpn.databinding.ActivityMainBinding;
import com.valrolio.bozvpn.ui.home.HomeFragment;

/**
 * The drawer screen; the home screen sits in its app bar's container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarMain.toolbar);

        // On recreation the fragment manager restores the earlier HomeFragment by itself, so
        // adding one again would put a second home screen into the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_container, new HomeFragment())
                    .commit();
        }
    }
}
