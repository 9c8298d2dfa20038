/*
 * Shares its flow with ZDPinYinImpl and produces the same entity.zidian.anpinyin.Root type; only
 * the endpoint, the input and the toast text differ. The response is accepted only when its reason
 * equals "返回成功", and only then is it handed to Gson. Any other reason shows a toast and leaves the
 * callback uncalled. Missing JSON fields and Volley failures go to onError.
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

import entity.zidian.anpinyin.Root;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import model.Model;
import model.ZDAnBuShouMoldel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves getZiDianBuShouContent by calling the querybs endpoint, sending bu as the word
 * parameter.
 */
public class ZDBuShouImpl implements ZDAnBuShouMoldel {

	private RequestQueue queue;
	/**
	 * Keeps the last parsed Root and is replaced on every successful response.
	 */
	private Root root;

	public ZDBuShouImpl() {
		queue = MyApplication.getQueue();
	}

	@Override
	public void getZiDianBuShouContent(final Model.AsyncCallback callback, String bu) {

		// 对中文进行编码
		String chenese = null;
		try {
			// Radical characters are non-ASCII, so they travel as UTF-8 percent-escapes.
			chenese = URLEncoder.encode(bu, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// If encoding fails, no request is sent and no callback fires.
			return;
		}
		String url = "http://v.juhe.cn/xhzd/querybs?key=YOUR_XHZD_API_KEY"
				+ "&word=" + chenese;

		// 创建一个请求
		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						// 判断api调用是否成功
						try {
							// An exact string match: any other reason text, including an English
							// one, counts as failure.
							if (!(new JSONObject(response).getString(
									"reason").equals("返回成功"))) {
								Toast.makeText(MyApplication.getApp(),
										"请输入正确部首", Toast.LENGTH_LONG)
										.show();
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// Reached when the body is not JSON or has no reason key.
							callback.onError(e);
							return;
						}

						// 用gson实体类分析
						Gson gson = new Gson();
						root = gson
								.fromJson(
										response,
										Root.class);
						// root.toString() runs before the callback, so a null parse result throws
						// here.
						Log.i("classe", root.toString());
						// 把语句分析后的实体类返回给presenter
						callback.onSuccess(root);

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						callback.onError(error);
					}
				});
		// Only queues the request; the listeners run later, after the response arrives.
		queue.add(sr);
	}


}
