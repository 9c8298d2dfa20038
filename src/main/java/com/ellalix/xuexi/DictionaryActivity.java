/*
 * Entry screen of the character dictionary that only opens other screens. Its search field opens
 * ZDdictionZActivity. The two icons open lookup by pinyin and by radical.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class DictionaryActivity extends Activity implements View.OnClickListener{

	private EditText etSearch;
	private ImageView ivPinyin;
	private ImageView ivBuShou;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zidian);
		setViews();
		// The search field gets a click listener, so tapping it opens the search screen rather
		// than being used for typing here.
		etSearch.setOnClickListener(this);
		ivPinyin.setOnClickListener(this);
		ivBuShou.setOnClickListener(this);
	}
	private void setViews() {
		etSearch = (EditText) findViewById(R.id.et_zidian_sousuo);
		ivPinyin = (ImageView) findViewById(R.id.iv_pin_yin_cha);
		ivBuShou = (ImageView) findViewById(R.id.iv_bu_shou_cha);
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.et_zidian_sousuo:
			intent = new Intent(this,ZDdictionZActivity.class);
			startActivity(intent);
			break;
		case R.id.iv_pin_yin_cha:
			intent = new Intent(this,ZDPinYinActivity.class);
			startActivity(intent);
			break;
		case R.id.iv_bu_shou_cha:
			intent = new Intent(this,ZDBuShouActivity.class);
			startActivity(intent);
			break;
		// Only the three registered views reach this method, so other ids do nothing.
		default:
			break;
		}
	}

	
}
