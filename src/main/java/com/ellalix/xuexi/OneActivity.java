/*
 * Splash screen that counts down six seconds on a button, then opens MainActivity and finishes
 * itself.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

public class OneActivity extends Activity {
	private Button btnTG;
	private CountDownTimer timer = new CountDownTimer(6000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so 4500 ms left shows as 4.
			btnTG.setText(millisUntilFinished / 1000 + "秒跳转");
		}

		@Override
		public void onFinish() {

			btnTG.setEnabled(true);
			Intent intent = new Intent(OneActivity.this, MainActivity.class);
			startActivity(intent);
			finish();

		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_activity);
		setViews();
		// The timer is started only after setViews has found btnTG, which onTick writes to.
		timer.start();
	}

	@Override
	protected void onDestroy() {
		// Leaving during the countdown must not open the main menu later.
		timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * 按钮跳转
	 */
	private void setViews() {
		btnTG = (Button) findViewById(R.id.text_one);
		
	}

}
