/*
 * Shows the web page named by the launching Intent's "weView" extra under a progress dialog that
 * closes after a fixed three seconds. onCreate starts a sleeping thread before init() opens the
 * dialog and loads the page. The thread then posts message 8, which the handler handles by
 * dismissing the dialog.
 */
package com.ellalix.xuexi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import entity.xinwen.Newss;

import java.util.List;

public class NewsJiaoYuActivity extends Activity {
	private List<Newss> newss;
	private Handler handler = new Handler() {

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
	private ProgressDialog pd;
	private WebView wvView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lodDiglog();
		setContentView(R.layout.newsjiaoyu_activity);
		init();
	}

	/**
	 * 3秒后关闭进度对话框
	 */
	private void lodDiglog() {
		new Thread() {
			public void run() {
				try {
					Thread.sleep(3000);
					handler.sendEmptyMessage(8);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			};

		}.start();
	}

	/**
	 * 初始化数据
	 */
	private void init() {
		pd = ProgressDialog.show(this, "标题", "加载中，请稍后……");
		wvView = (WebView) findViewById(R.id.wv_webview);
		String url = getIntent().getStringExtra("weView");
		wvView.loadUrl(url);
		wvView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Followed links load in this same WebView; returning true tells it the load is
				// handled here.
				view.loadUrl(url);
				return true;
			}
		});
	}
}
