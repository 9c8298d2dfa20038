/*
 * Looks up dictionary entries by pinyin: tapping the search image hands the typed text to
 * ZDPinYinPresenterImpl, and results arriving through updatePinYinList, the ZDPinYinView callback,
 * fill the list. onCreate finds the views and sets this activity as click listener before creating
 * the presenter, and the back image returns to DictionaryActivity.
 */
package com.ellalix.xuexi;

import adapter.AnPinYinAdapter;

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

import presenterimpl.ZDPinYinPresenterImpl;

import view.ZDPinYinView;

public class ZDPinYinActivity extends Activity implements ZDPinYinView,
		View.OnClickListener {
	private ListView lvList;
	private EditText etPinYinContext;
	private ImageView ivPinYinSeek;
	private ImageView ivPinYinBack;
	private ZDPinYinPresenterImpl presenter;
	private AnPinYinAdapter adapter;
	private List<ListPinYin> listPinyin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anpinyincha_activity);
		setViews();
		setListenters();
		// The presenter is given this activity, which implements ZDPinYinView.
		presenter = new ZDPinYinPresenterImpl(this);

	}

	/**
	 * 设置监听事件
	 */
	private void setListenters() {
		// The text field's clicks fall through onClick's switch without effect.
		etPinYinContext.setOnClickListener(this);
		ivPinYinSeek.setOnClickListener(this);
		ivPinYinBack.setOnClickListener(this);
	}

	/**
	 * 初始化控件
	 */
	private void setViews() {
		lvList = (ListView) findViewById(R.id.lv_PinYin_pinyin);
		etPinYinContext = (EditText) findViewById(R.id.et_pinyin_context);
		ivPinYinSeek = (ImageView) findViewById(R.id.iv_pinyin_seek);
		ivPinYinBack = (ImageView) findViewById(R.id.iv_pinyin_back);
	}

	@Override
	public void updatePinYinList(Root root) {
		// Each result builds a new adapter over its own list, so earlier results are dropped
		// rather than merged.
		listPinyin = root.getResult().getList();
		// 传递
		adapter = new AnPinYinAdapter(ZDPinYinActivity.this, listPinyin);
		lvList.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_pinyin_seek:
			String word = etPinYinContext.getText().toString();
			presenter.loadZiDianPinYinContent(word);
			break;
		case R.id.iv_pinyin_back:
			Intent intent = new Intent(this,DictionaryActivity.class);
			startActivity(intent);
			// Finishing keeps this screen off the back stack once DictionaryActivity opens.
			finish();
			
			break;
		}
	}

}
