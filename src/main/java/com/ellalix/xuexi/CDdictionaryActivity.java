/*
 * Looks up a Chinese idiom or word and shows the dictionary entry's fields. The search icon sends
 * the typed text to CiDianDictionarypresenterImpl, which was built with this activity as its view.
 * The presenter answers through updateCIDianContent, which copies each field of the result into
 * its TextView. Two expand icons show or hide the explanation and the source text, and swap their
 * own arrow image each time.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import entity.cidian.CiDianDictionary;
import entity.cidian.CiDianResult;

import java.util.List;

import presenterimpl.CiDianDictionarypresenterImpl;

import view.CiDianDictionaryView;

public class CDdictionaryActivity extends Activity implements CiDianDictionaryView , View.OnClickListener {

	private ImageView ivSearch;
	private ImageView ivXiangqingJieShi;
	private TextView tvZiTou;
	private TextView tvBuShou;
	private TextView tvPinYin;
	private TextView tvJieShi;
	private TextView tvChuChu;
	private TextView tvJuLi;
	private TextView tvYuFa;
	private TextView tvTongYiCi;
	private TextView tvFanYiCi;
	private ImageView ivXiangQingChuChu;
	private EditText etContent;
	private CiDianDictionarypresenterImpl presenter;
	private CiDianResult results;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cidian_activity2);
		setViews();
		// Must be created before the listeners fire, since a search click calls presenter straight
		// away.
		presenter = new CiDianDictionarypresenterImpl(this);
		ivSearch.setOnClickListener(this);
		ivXiangqingJieShi.setOnClickListener(this);
		ivXiangQingChuChu.setOnClickListener(this);
	}

	private void setViews() {
		etContent = (EditText) findViewById(R.id.et_content_cidian);
		ivSearch = (ImageView) findViewById(R.id.iv_sousuo_cidian);
		tvBuShou = (TextView) findViewById(R.id.tv_cidian_bushou);
		tvZiTou = (TextView) findViewById(R.id.tv_cidian_zitou);
		tvPinYin = (TextView) findViewById(R.id.tv_cidian_pinyin);
		tvJieShi = (TextView) findViewById(R.id.tv_cidian_jieshi);
		tvChuChu = (TextView) findViewById(R.id.tv_cidian_chuchu);
		tvJuLi = (TextView) findViewById(R.id.tv_cidian_juli);
		tvYuFa = (TextView) findViewById(R.id.tv_cidian_yufa);
		tvTongYiCi = (TextView) findViewById(R.id.tv_cidian_tongyici);
		tvFanYiCi = (TextView) findViewById(R.id.tv_cidian_fanyici);
		ivXiangqingJieShi =(ImageView) findViewById(R.id.iv_jieshi_xiangqing);
		ivXiangQingChuChu = (ImageView) findViewById(R.id.iv_chuchu_xiangqing);
	}
	/**
	 * Flip on every click of their section's expand icon and decide whether that click shows or
	 * hides: bian for the explanation, bianChuChu for the source. True means it is expanded.
	 */
	boolean bian = false;
	boolean bianChuChu = false;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_sousuo_cidian:
			// Whatever is in the field is sent, including an empty string.
			String word = etContent.getText().toString();
			presenter.loadCiDianContent(word);
			break;
		case R.id.iv_jieshi_xiangqing:
			// The first click shows the explanation with the shangla icon; the next hides it again
			// with xiala.
			if (!bian) {
				tvJieShi.setVisibility(View.VISIBLE);
				ivXiangqingJieShi.setImageResource(R.drawable.shangla);
				bian = !bian;
			}else {
				tvJieShi.setVisibility(View.GONE);
				ivXiangqingJieShi.setImageResource(R.drawable.xiala);
				bian = !bian;
			}
			break;
		case R.id.iv_chuchu_xiangqing:
			// Works the same way as the explanation toggle, using its own flag.
			if (!bianChuChu) {
				tvChuChu.setVisibility(View.VISIBLE);
				ivXiangQingChuChu.setImageResource(R.drawable.shangla);
				bianChuChu = !bianChuChu;
			}else {
				tvChuChu.setVisibility(View.GONE);
				ivXiangQingChuChu.setImageResource(R.drawable.xiala);
				bianChuChu = !bianChuChu;
			}
			break;
		}
	}
	@Override
	public void updateCIDianContent(CiDianDictionary dictionary) {
		String BuShou = dictionary.getResult().getBushou();
		tvBuShou.setText(BuShou);
		String ZiTou = dictionary.getResult().getHead();
		tvZiTou.setText(ZiTou);
		String PinYin = dictionary.getResult().getPinyin();
		tvPinYin.setText(PinYin);
		String JieShi = dictionary.getResult().getChengyujs();
		tvJieShi.setText(JieShi);
		String ChuChu = dictionary.getResult().getFrom_();
		tvChuChu.setText(ChuChu);
		String JuLie = dictionary.getResult().getExample();
		tvJuLi.setText(JuLie);
		String YuFa = dictionary.getResult().getYufa();
		tvYuFa.setText(YuFa);
		// A missing synonym list clears the text; otherwise List.toString shows it as, for
		// example, "[a, b]".
		if (dictionary.getResult().getTongyi()==null) {
			tvTongYiCi.setText(null);
		}else{
			List<String> TongYi = dictionary.getResult().getTongyi();
			tvTongYiCi.setText(TongYi.toString());
		}
		// Antonyms are handled the same way as synonyms.
		if (dictionary.getResult().getFanyi()==null) {
			tvFanYiCi.setText(null);
		}else{
			List<String> FanYi = dictionary.getResult().getFanyi();
			tvFanYiCi.setText(FanYi.toString());
		}
	}
}
