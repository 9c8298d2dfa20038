/*
 * Looks up dictionary entries by radical: tapping the search image hands the typed text to
 * ZDBuShouPresenterImpl, and results arriving through updateBuShouList, the ZDBuShouView callback,
 * are shown in the list. onCreate finds the views and sets this activity as click listener before
 * creating the presenter, and the back image returns to DictionaryActivity.
 */
package com.ellalix.xuexi;

import adapter.AnBuShouAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import entity.zidian.anpinyin.ListPinYin;
import entity.zidian.anpinyin.Root;

import java.util.List;

import presenterimpl.ZDBuShouPresenterImpl;

import view.ZDBuShouView;

public class ZDBuShouActivity extends Activity implements ZDBuShouView,
		View.OnClickListener {
	private ListView lvbushouList;
	private EditText etBuSHouContext;
	private ImageView ivBuSHouSeek;
	private ImageView ivBuSHouBack;
	private ZDBuShouPresenterImpl presenter;
	private AnBuShouAdapter adapter;
	private List<ListPinYin> listBuShou;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anbushoucha_activity);
		setViews();
		setListenters();
		// The presenter is given this activity, which implements ZDBuShouView.
		presenter = new ZDBuShouPresenterImpl(this);
	}

	/**
	 * 设置监听事件
	 */
	private void setListenters() {
		// Clicks on the text field reach onClick but match no case, so they do nothing.
		etBuSHouContext.setOnClickListener(this);
		ivBuSHouSeek.setOnClickListener(this);
		ivBuSHouBack.setOnClickListener(this);

	}

	/**
	 * 找到Id
	 */
	private void setViews() {
		lvbushouList = (ListView) findViewById(R.id.lv_Bushou_Bushou);
		etBuSHouContext = (EditText) findViewById(R.id.et_bushou_context);
		ivBuSHouSeek = (ImageView) findViewById(R.id.iv_bushou_seek);
		ivBuSHouBack = (ImageView) findViewById(R.id.iv_bushou_back);
	}

	@Override
	public void updateBuShouList(Root root) {
		// Entries come back as ListPinYin items, the same type the pinyin lookup uses, and each
		// call builds a fresh adapter that replaces the earlier list.
		listBuShou = root.getResult().getList();
		// 传递
		adapter = new AnBuShouAdapter(ZDBuShouActivity.this, listBuShou);
		lvbushouList.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_bushou_seek:
			String word = etBuSHouContext.getText().toString();
			presenter.loadZiDianBuShouContent(word);
			break;
		case R.id.iv_bushou_back:
			Intent intent = new Intent(this,DictionaryActivity.class);
			startActivity(intent);
			// Finishing removes this screen, so going back from the dictionary does not return
			// here.
			finish();
			break;
		}
	}

}
