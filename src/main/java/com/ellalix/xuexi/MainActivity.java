/*
 * Home screen with four buttons that each open a feature screen, plus a settings icon. setViews,
 * setListeners and then the preference reads run in that order in onCreate. A saved "background"
 * asset path, when non-empty, is decoded and used as the layout background. The settings dialog
 * leads to SelectBackgroundActivity and finishes this activity. The back key asks for confirmation
 * before finishing.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {
	private static final String CONFIG = "config";
	private Button btnZuoWen;
	private Button btnZiDian;
	private Button btnCiDian;
	private Button btnRoboat;
	private ImageButton ibBgColor;
	/**
	 * Read from the "color" preference, with holo_orange_dark as the default.
	 */
	private int color;

	private SharedPreferences sp;
	/**
	 * Asset path of the chosen background; an empty string means none has been saved and the
	 * layout's own background stays.
	 */
	private String background;
	private RelativeLayout rlBg;
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		setViews();
		setListeners();
		sp = getSharedPreferences(CONFIG, MODE_PRIVATE);
		color = sp.getInt("color", getResources().getColor(
				android.R.color.holo_orange_dark));
		background = sp.getString("background", "");
		initView();
	}

	private void initView() {
		if (!background.equals("")) {
			// A missing or unreadable asset is logged and the default background is kept.
			try (InputStream in = getAssets().open(background)) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				rlBg.setBackgroundDrawable(new BitmapDrawable(bitmap));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void setListeners() {
		// This is the inner OnClickListener class below, which shadows View.OnClickListener by
		// name.
		OnClickListener listener = new OnClickListener();
		btnZuoWen.setOnClickListener(listener);
		btnZiDian.setOnClickListener(listener);
		btnCiDian.setOnClickListener(listener);
		btnRoboat.setOnClickListener(listener);
		ibBgColor.setOnClickListener(listener);
	}

	private void setViews() {
		btnZuoWen = (Button) findViewById(R.id.btn_zuowen);
		btnZiDian = (Button) findViewById(R.id.btn_zidian);
		btnCiDian = (Button) findViewById(R.id.btn_cidian);
		btnRoboat = (Button) findViewById(R.id.btn_robot);
		ibBgColor = (ImageButton) findViewById(R.id.ib_bgcolor);
		rlBg = (RelativeLayout) findViewById(R.id.rl_bg);

	}
	/**
	 * Sends each home-screen click to its target by view id; the settings icon opens the dialog.
	 */
	class OnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_zuowen:
				Intent intent = new Intent(MainActivity.this,NewsActivity.class);
				startActivity(intent);
				break;
			case R.id.btn_zidian:
				Intent intent1 = new Intent(MainActivity.this,DictionaryActivity.class);
				startActivity(intent1);
				break;
			case R.id.btn_cidian:
				Intent intent3 = new Intent(MainActivity.this,CDdictionaryActivity.class);
				startActivity(intent3);
				break;
			case R.id.btn_robot:
				Intent intent2 = new Intent(MainActivity.this,RobotActivity.class);
				startActivity(intent2);
				break;
			case R.id.ib_bgcolor:
				showSettingDialog();
				break;
			default:
				break;
			}
		}
		private void showSettingDialog() {
			// The dialog is built once and reused, so later clicks only show it again.
			if (dialog == null) {
				dialog = new Dialog(MainActivity.this,R.style.dialog);
				View view = View.inflate(MainActivity.this,
						R.layout.setting_layout, null);
				TextView tv_set_background = (TextView) view
						.findViewById(R.id.tv_set_background);
				// An anonymous subclass of the inner OnClickListener whose onClick is replaced to
				// open the background picker.
				tv_set_background.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						showBackgroundPics();
					}
				});
				dialog.setContentView(view);
			}
			dialog.show();
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key opens the exit dialog; for any key the method returns false, so it
		// reports none as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog isExit = new AlertDialog.Builder(this).create();
			isExit.setTitle("系统提示");
			isExit.setMessage("确定要退出吗");
			// The first button is the positive one, which finishes; the second is the negative
			// one, which is not handled and only closes the dialog.
			isExit.setButton("确定", listener);
			isExit.setButton2("取消", listener);
			isExit.show();

		}
		return false;
	}

	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case AlertDialog.BUTTON_POSITIVE:
				finish();
				break;
			}

		}
	};

	/**
	 * Finishing here means a MainActivity started later runs onCreate again and rereads the saved
	 * background.
	 */
	private void showBackgroundPics() {
		Intent intent = new Intent(this,
				SelectBackgroundActivity.class);
		startActivity(intent);
		dialog.dismiss();
		finish();
	}
}
