/*
 * Entry activity that only forwards: it starts ma and finishes itself. It leaves no screen behind,
 * so Back from ma does not return to it.
 */
package com.google.android.gms.jmd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher: opens the main menu and finishes.
 */
public class ent extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ma.class));
        finish();
    }
}
