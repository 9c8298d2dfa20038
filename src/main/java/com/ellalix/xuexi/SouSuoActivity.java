/*
 * Search screen whose only wired action is a back image that opens NewsActivity.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class SouSuoActivity extends Activity {
	private ImageView Fanhui;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sousuo);
		setViews();
		setListeners();
		
	}
	/**
	 * 点击事件的方法
	 */
	private void setListeners() {
		// The listener type is this file's inner OnClickListener, which implements
		// View.OnClickListener.
		OnClickListener ocl = new OnClickListener();
		Fanhui.setOnClickListener(ocl);
	}

	private void setViews() {
		Fanhui = (ImageView)findViewById(R.id.image_fanhui);
	}
	/**
	 * 点击事件
	 */
	class OnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.image_fanhui:
				// This screen is not finished, so it stays on the back stack under NewsActivity.
				Intent intent = new Intent(SouSuoActivity.this, NewsActivity.class);
				startActivity(intent);
				break;
			}
		}
		
	}
	
}
