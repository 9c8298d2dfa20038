/*
 * Fetches one character's entry from the xhzd query endpoint through the shared Volley queue. A
 * body whose reason equals "返回成功" is parsed by Gson into DictionaryoFidioms. That is the same type
 * whose getResult() fields ZDdictionZActivity.updateZiDianContent displays. Any other reason shows
 * a toast and calls neither callback method. JSON and network errors reach onError.
 */
package modelImpl;

import android.widget.Toast;

import app.MyApplication;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import entity.zidian.DictionaryoFidioms;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import model.Model;
import model.ZiDianMoldel;

import org.json.JSONException;
import org.json.JSONObject;

public class ZiDianMoldelImpl implements ZiDianMoldel {

	private RequestQueue queue;
	/**
	 * Stores the last parsed entry; each successful response replaces it.
	 */
	private DictionaryoFidioms zidian;

	public ZiDianMoldelImpl() {
		queue = MyApplication.getQueue();
	}

	@Override
	public void getZiDianContent(final Model.AsyncCallback callback, String text) {

		// 对中文进行编码
		String chenese = null;
		try {
			// A CJK character encodes to three UTF-8 bytes, so it is sent as three %XX escapes.
			chenese = URLEncoder.encode(text, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		String url = "http://v.juhe.cn/xhzd/query?key=YOUR_XHZD_API_KEY"
				+ "&word=" + chenese;

		// 创建一个请求
		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						// 判断api调用是否成功
						try {
							// A response without a reason key throws JSONException and takes the
							// onError path below.
							if (!(new JSONObject(response).getString(
									"reason").equals("返回成功"))) {
								Toast.makeText(MyApplication.getApp(),
										"请输入正确汉字", Toast.LENGTH_LONG)
										.show();
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
							callback.onError(e);
							return;
						}

						// 用gson实体类分析
						Gson gson = new Gson();
						// Gson parses the full body, not just the result object.
						zidian = gson
								.fromJson(
										response,
										DictionaryoFidioms.class);
						// 把语句分析后的实体类返回给presenter
						callback.onSuccess(zidian);

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Network-level failures skip the reason check entirely.
						callback.onError(error);
					}
				});
		queue.add(sr);
	}

}
