/*
 * Sends one line of user text to the chat robot through the app-wide Volley queue. sendMessage
 * returns at once. Volley later calls one of the two listeners on the main thread, passing the
 * callback either the answer, parsed by Gson into a ChatMessage, or the VolleyError.
 */
package modelImpl;

import app.MyApplication;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import entity.ChatMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import model.Model;

/**
 * Sends one message to the chat robot and passes its reply, a ChatMessage, to the callback.
 */
public class RobotMoldelImpl {

	private RequestQueue queue;

	public RobotMoldelImpl() {
		queue = MyApplication.getQueue();
	}

	public void sendMessage(final Model.AsyncCallback callback, String msg) {

		String info = null;
		try {
			// Encoding keeps spaces, & and Chinese characters inside the single info parameter.
			info = URLEncoder.encode(msg, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		String url = "http://www.tuling123.com/openapi/api?key=YOUR_ROBOT_KEY&info=" + info;

		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						// The answer is {"code":100000,"text":"..."}; text becomes the message.
						callback.onSuccess(new Gson().fromJson(response, ChatMessage.class));
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callback.onError(error);
					}
				});
		queue.add(sr);
	}
}
