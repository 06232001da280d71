/*
 * Shows a splash layout with no entry transition, waits about 100 ms on a background thread, opens
 * AnaMibeNia even if interrupted, and finishes itself once paused so Back skips it.
 */
package com.MibeNia;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

public class SplashFastDelete extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.x_splash_fast);
		Thread timerThread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					startActivity(new Intent(SplashFastDelete.this, AnaMibeNia.class));
				}
			}
		};
		timerThread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
