/*
 * Runs a character-lookup screen: typing text and tapping the search icon hands that text to the
 * presenter, and updateZiDianContent is the view callback that fills the labels from a parsed
 * DictionaryoFidioms. Two icons each toggle one panel (brief or detailed explanation), each with
 * its own boolean flag. The back icon opens DictionaryActivity and closes this screen. setViews
 * must run before listeners are attached, because it is what fills the view fields.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import entity.zidian.DictionaryoFidioms;

import java.util.List;

import presenterimpl.ZiDianDictionaryPresenterImpl;

import view.ZiDianDictionaryView;

public class ZDdictionZActivity extends Activity implements
		ZiDianDictionaryView, View.OnClickListener {

	/**
	 * Created in onCreate with this activity as its view, so it is null until onCreate has run.
	 */
	private ZiDianDictionaryPresenterImpl presenter;

	private TextView tvZDPinYin;
	private TextView tvZDHanZi;
	private TextView tvZDduyin;
	private TextView tvZDBushou;
	private TextView tvZDwubi;
	private TextView tvZDbishu;
	private TextView tvZDjianjie;
	private TextView tvZDxiangqing;

	private ImageView ivZiDianSousuo;
	private ImageView ivJianjie;
	private ImageView ivxiangjie;
	private ImageView ivAnZiBack;
	private EditText etZidianSousuo;
	
	/**
	 * bian (brief panel) and bianXiangjie (details panel) start false, so the first tap on either
	 * toggle icon shows its panel.
	 */
	boolean bian=false;
	boolean bianXiangjie=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up in setViews must exist in this layout; a missing one leaves its field
		// null, and the listener calls below would then throw.
		setContentView(R.layout.anzicha_activity);

		setViews();

		// The presenter is built only after setViews, so the view fields are already set when it
		// first holds this activity.
		presenter = new ZiDianDictionaryPresenterImpl(this);

		ivZiDianSousuo.setOnClickListener(this);
		ivJianjie.setOnClickListener(this);
		ivxiangjie.setOnClickListener(this);
		ivAnZiBack.setOnClickListener(this);

	}

	/**
	 * Each lookup is cast to a fixed widget type, so a layout entry of a different type throws
	 * ClassCastException here.
	 */
	private void setViews() {

		tvZDPinYin = (TextView) this.findViewById(R.id.tv_zidian_pinyin);
		tvZDHanZi = (TextView) this.findViewById(R.id.tv_han_zi);
		tvZDduyin = (TextView) this.findViewById(R.id.tv_zidian_duyin);
		tvZDBushou = (TextView) this.findViewById(R.id.tv_bu_shou);
		tvZDwubi = (TextView) this.findViewById(R.id.tv_zidian_wubi);
		tvZDbishu = (TextView) this.findViewById(R.id.tv_zidian_bihushu);
		tvZDjianjie = (TextView) this.findViewById(R.id.tv_zidian_jianjie);
		tvZDxiangqing = (TextView) this.findViewById(R.id.tv_zidian_xiangqing);

		ivZiDianSousuo = (ImageView) this.findViewById(R.id.iv_sousuo_zidian);
		etZidianSousuo = (EditText) this.findViewById(R.id.et_content_zidian);

		ivJianjie = (ImageView) this.findViewById(R.id.iv_jianjie);
		ivxiangjie = (ImageView) this.findViewById(R.id.iv_zidian_xiangqing);

		ivAnZiBack = (ImageView) this
				.findViewById(R.id.iv_anzi_back);

	}

	/**
	 * Reads every field from the same getResult() object; the two list fields are shown with
	 * List.toString.
	 */
	@Override
	public void updateZiDianContent(DictionaryoFidioms zidianDictionary) {

		// 拼音
		String PinYin = zidianDictionary.getResult().getPinyin();
		tvZDPinYin.setText(PinYin);

		// 汉字
		String HanZi = zidianDictionary.getResult().getZi();
		tvZDHanZi.setText(HanZi);

		// 读音
		String DuYin = zidianDictionary.getResult().getPy();
		tvZDduyin.setText(DuYin);

		// 五笔
		String WuBi = zidianDictionary.getResult().getWubi();
		tvZDwubi.setText(WuBi);

		// 部首
		String BuShou = zidianDictionary.getResult().getBushou();
		tvZDBushou.setText(BuShou);

		// 笔数
		String BiShu = zidianDictionary.getResult().getBihua();
		tvZDbishu.setText(BiShu);

		// 简介
		List<String> JianJie = zidianDictionary.getResult().getJijie();
		// List.toString gives the bracketed, comma-separated form, so a list of "a" and "b" shows
		// as "[a, b]".
		tvZDjianjie.setText(JianJie.toString());

		// 详情
		List<String> XiangJie = zidianDictionary.getResult().getXiangjie();
		tvZDxiangqing.setText(XiangJie.toString());
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.iv_anzi_back:

			// finish() follows startActivity so this screen leaves the back stack instead of
			// staying under DictionaryActivity.
			Intent intent = new Intent(this, DictionaryActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.iv_sousuo_zidian:

			// The text is passed on unchanged, empty string included; any URL encoding happens
			// later.
			String word = etZidianSousuo.getText().toString();

			presenter.loadZiDianContent(word);

			break;
		case R.id.iv_jianjie:

			// Each toggle flips its own flag and swaps the icon: shangla while the panel is visible,
			// xiala while it is gone.
			if(bian==false){
				tvZDjianjie.setVisibility(View.VISIBLE);
				ivJianjie.setImageResource(R.drawable.shangla);
				bian=true;
			}else{
				tvZDjianjie.setVisibility(View.GONE);
				ivJianjie.setImageResource(R.drawable.xiala);
				bian=false;
			}

			break;

		case R.id.iv_zidian_xiangqing:

			if(bianXiangjie==false){
				tvZDxiangqing.setVisibility(View.VISIBLE);
				ivxiangjie.setImageResource(R.drawable.shangla);
				bianXiangjie=true;
			}else{
				tvZDxiangqing.setVisibility(View.GONE);
				ivxiangjie.setImageResource(R.drawable.xiala);
				bianXiangjie=false;
			}
			break;

		// Clicks from any other view are ignored.
		default:
			break;

		}

	}

}
