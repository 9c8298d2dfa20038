/*
 * Looks up a word on the juhe chengyu query endpoint through the shared Volley queue. The text is
 * URL-encoded as UTF-8 and sent as the word parameter. The body is first checked for a reason of
 * "success" and then parsed whole by Gson into CiDianDictionary. A different reason shows a toast
 * and calls neither callback method. Malformed JSON and network failures go to onError.
 */
package modelImpl;

import android.util.Log;
import android.widget.Toast;

import app.MyApplication;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import entity.cidian.CiDianDictionary;
import entity.xinwen.News;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import model.CiDianMoldel;
import model.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class CiDianMoldelImpl implements CiDianMoldel {

	private RequestQueue queue;

	private News news;
	/**
	 * Holds the most recent parsed result and is overwritten on each response.
	 */
	private CiDianDictionary cidian;

	public CiDianMoldelImpl() {
		// 获取请求队列
		queue = MyApplication.getQueue();
		Log.e("app", queue.toString());
	}

	@Override
	public void getCiDianContent(final Model.AsyncCallback callback, String text) {

		String chenese = null;
		try {
			// A space in text becomes "+", and non-ASCII characters become %XX byte escapes.
			chenese = URLEncoder.encode(text, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Returns without notifying the callback.
			return;
		}
		String url = "http://v.juhe.cn/chengyu/query?key=YOUR_CHENGYU_API_KEY"
				+ "&word=" + chenese;

		// 创建一个请求
		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							// getString throws JSONException when the reason key is absent, which
							// sends the case to onError.
							if (!(new JSONObject(response).getString("reason")
									.equals("success"))) {
								Toast.makeText(MyApplication.getApp(),
										"请输入正确成语", Toast.LENGTH_LONG).show();
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
							callback.onError(e);
							return;
						}

						Gson gson = new Gson();
						// 对响应的响应正文进行解析
						cidian = gson.fromJson(response,
								CiDianDictionary.class);
						Log.i("classe", cidian.toString());
						// onSuccess takes Object, so the receiver must cast the value back to
						// CiDianDictionary.
						callback.onSuccess(cidian);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Volley reports timeouts, connection failures and error HTTP statuses
						// here.
						callback.onError(error);
					}
				});
		// 发送请求
		queue.add(sr);

	}

}
