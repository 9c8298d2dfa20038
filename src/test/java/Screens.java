/*
 * Test helpers. Loading the class starts the stub server once and sets the JVM's HTTP proxy to it,
 * so the app's requests from any test using Screens go there. Activities start through create,
 * start and resume, and await pumps the main looper, where answers arrive, until a condition
 * holds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.MyApplication;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts screens as Android would, follows the intents they start, and waits for the stub server. */
class Screens {
	static {
		// An exception here fails class loading, so every test that uses Screens fails at once.
		try {
			StubServer.start();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Creates, starts and resumes the activity that the intent names. */
	static Activity start(Intent intent) {
		try {
			// The class comes from the intent's component, and the activity is built with that
			// same intent, extras included.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Activity start(Class<? extends Activity> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Clicks the view and returns the intent that this made the activity start. */
	static Intent click(Activity activity, int id, Class<? extends Activity> expected) {
		activity.findViewById(id).performClick();
		// Idling first runs posted work, so an activity started through the looper is recorded
		// too.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Runs the main looper, where Volley delivers its answers, until done holds or 10 s pass. */
	static void await(BooleanSupplier done) {
		// 200 rounds of 50 ms. The sleep gives Volley's network threads time, and idle then runs
		// what they posted.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Runs the action while every request gets a page that is no JSON, such as a Wi-Fi login page,
	 * and waits until Volley has delivered it.
	 */
	static void answeredWithAPage(Runnable action) throws IOException {
		byte[] page = "<html><body>Please sign in to the Wi-Fi</body></html>".getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		// The stub's port is kept so that finally can put it back.
		String stubPort = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		boolean[] delivered = { false };
		// Volley calls this when a request finishes, answered or failed, so it marks that the page
		// was delivered.
		RequestQueue.RequestFinishedListener<Object> listener = request -> delivered[0] = true;
		MyApplication.getQueue().addRequestFinishedListener(listener);
		try {
			action.run();
			await(() -> delivered[0]);
		} finally {
			MyApplication.getQueue().removeRequestFinishedListener(listener);
			// Restored even if the action failed, so later tests reach the stub again.
			System.setProperty("http.proxyPort", stubPort);
			server.stop(0);
		}
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** The texts of the shown views, one a line, as the screen shows them. */
	static String shown(View view) {
		// A hidden view adds nothing, and neither do its children.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder texts = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts.append(shown(group.getChildAt(i)));
			}
		}
		return texts.toString();
	}
}
