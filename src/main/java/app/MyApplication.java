/*
 * Holds process-wide state as static fields, filled when the application starts. onCreate stores
 * the instance, builds one Volley RequestQueue and initialises xUtils. Until onCreate has run,
 * getQueue and getApp return null.
 */
package app;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.xutils.x;

public class MyApplication extends Application{
	private static MyApplication app;
	private static RequestQueue queue;

	@Override
	public void onCreate() {
		app = this;
		queue = Volley.newRequestQueue(this);
		// xUtils must be initialised here before any x.image() call, such as in NewsAdapter.
		x.Ext.init(this);
	}

	public static RequestQueue getQueue() {
		return queue;
	}

	public static void setQueue(RequestQueue queue) {
		MyApplication.queue = queue;
	}

	public static MyApplication getApp() {
		return app;
	}

	public static void setApp(MyApplication app) {
		MyApplication.app = app;
	}
	
	
}
