/*
 * Requests ten news items from the jisuapi "教育" channel through the shared Volley queue. Unlike
 * the dictionary lookups, it runs no reason check. The whole body goes to Gson as News, and both
 * JsonSyntaxException and network errors are passed to onError.
 */
package modelImpl;

import android.util.Log;

import app.MyApplication;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import entity.xinwen.News;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import model.Model;
import model.NewsListMoldel;

public class NewsListMoldelImpl implements NewsListMoldel {

	private RequestQueue queue;

	private News news;

	public NewsListMoldelImpl() {
		// 获取请求队列
		queue = MyApplication.getQueue();
	}

	@Override
	public void getNewsList(final Model.AsyncCallback callback) {

		String JiaoYu = null;
		try {
			// The channel name is fixed, so it is encoded the same way on every call.
			JiaoYu = URLEncoder.encode("教育", "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		// num=10 sets how many items are asked for per request.
		String url = "http://api.jisuapi.com/news/get?channel=" + JiaoYu
				+ "&num=10&appkey=YOUR_NEWS_APP_KEY";

		// 创建一个请求
		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						
						Log.i("555555555555555", response);

						Gson gson = new Gson();
						// 对响应的响应正文进行解析
						try {
							// Only JsonSyntaxException is caught, so a body that is valid JSON but
							// differently shaped still reaches onSuccess.
							news = gson.fromJson(response, News.class);
						} catch (JsonSyntaxException e) {
							callback.onError(e);
							return;
						}
						Log.i("66666666666666666666", news.toString());
						callback.onSuccess(news);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Network and HTTP failures arrive here instead of in onResponse.
						callback.onError(error);
					}
				});
		// 发送请求
		queue.add(sr);

	}

}
