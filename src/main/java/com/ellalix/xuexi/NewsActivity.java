/*
 * Lists news items from NewsListPresenterImpl, which calls updateNewsList with the loaded result.
 * That method wraps the items in a NewsAdapter. Tapping an item opens its URL in
 * NewsJiaoYuActivity, and the back icon starts MainActivity. A progress dialog is shown while
 * loading and is dismissed by a message sent from a background thread.
 */
package com.ellalix.xuexi;

import adapter.NewsAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import entity.xinwen.News;
import entity.xinwen.Newss;

import java.util.List;

import presenterimpl.NewsListPresenterImpl;

import view.NewsView;

public class NewsActivity extends Activity implements NewsView ,AdapterView.OnItemClickListener, View.OnClickListener{

	private ListView lvListView;
	private NewsListPresenterImpl presenter;
	private List<Newss> newss;
	private NewsAdapter adapter;
	private ImageView ivNewsBack;
	private ProgressDialog pd;
	/**
	 * Runs on the main thread; message 8 dismisses the progress dialog, and any other message is
	 * ignored.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 8:
				pd.dismiss();
				break;
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts the timer first; setViews creates pd right after, well before the three seconds
		// pass.
		lodDiglog();
		setContentView(R.layout.news_activity);
		setViews();
		setListeners();
		presenter = new NewsListPresenterImpl(this);
		presenter.loadNewsList();
	}
	private void setViews() {
		pd = ProgressDialog.show(this, "标题", "加载中，请稍后……");
		lvListView = (ListView) findViewById(R.id.lv_news_context);
		ivNewsBack = (ImageView) findViewById(R.id.iv_news_back);
	}
	private void lodDiglog() {
		new Thread(){
			@Override
			public void run() {
				try {
					// Dismissal comes after a fixed three seconds, whenever the news list itself
					// arrives.
					Thread.sleep(3000);
					handler.sendEmptyMessage(8);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			};
		}.start();
	}
	private void setListeners() {
		ivNewsBack.setOnClickListener(this);
		lvListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent1;
		switch (v.getId()) {
			case R.id.iv_news_back:
				// Starts a new MainActivity rather than finishing this one.
				intent1 = new Intent(NewsActivity.this, MainActivity.class);
				startActivity(intent1);
				break;

		default:
			break;
		}
		
	}

	@Override
	public void updateNewsList(News news) {
		// Kept in a field because onItemClick reads URLs from the same list the adapter shows.
		newss = news.getResult().getList();
		adapter = new NewsAdapter(this, newss);
		lvListView.setAdapter(adapter);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Relies on updateNewsList having already set newss, which the item clicks imply since
		// rows exist only after it runs.
		String Url = newss.get(position).getUrl();
		Intent intent = new Intent(this, NewsJiaoYuActivity.class);
		// The URL travels under the extra key "weView", which the receiving activity must read.
		intent.putExtra("weView", Url);
		startActivity(intent);
		
	}

	
}
