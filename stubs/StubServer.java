/*
 * Stand-in server, not the real thing: it stands in for the outside APIs that the app calls and
 * that can't be reached here, Juhe's v.juhe.cn/chengyu/query, /xhzd/query, /xhzd/querypy and
 * /xhzd/querybs, Jisu's api.jisuapi.com/news/get, the chat robot's /openapi/api, and the news
 * pictures. It answers from data.json beside it, working each answer out from the request's path
 * and its word, channel, num and info parameters. The app's URLs stay as written: start() points
 * the JVM's http.proxyHost and http.proxyPort at this server, so HttpURLConnection sends them here.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
	private static final Path DIR = Paths.get("stubs");
	private static JsonObject data;

	/** Starts the server on a free port of 127.0.0.1 and sends the JVM's HTTP traffic to it. */
	public static void start() throws IOException {
		try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(reader).getAsJsonObject();
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", StubServer::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String word = query.getOrDefault("word", "");
		JsonObject answer;
		switch (path) {
		case "/xhzd/query":
			answer = juhe(first(matching("zi", "zi", word)), "返回成功", word);
			break;
		case "/xhzd/querypy":
			answer = juhe(list(matching("zi", "py", word)), "返回成功", word);
			break;
		case "/xhzd/querybs":
			answer = juhe(list(matching("zi", "bushou", word)), "返回成功", word);
			break;
		case "/chengyu/query":
			answer = juhe(first(matching("chengyu", "head", word)), "success", word);
			break;
		case "/news/get":
			answer = news(query.getOrDefault("channel", ""), Integer.parseInt(query.getOrDefault("num", "10")));
			break;
		case "/openapi/api":
			answer = new JsonObject();
			answer.addProperty("code", 100000);
			answer.addProperty("text", "你说的是“" + query.getOrDefault("info", "") + "”，我记住了。");
			break;
		default:
			if (!matching("news", "pic", exchange.getRequestURI().toString()).isEmpty()) {
				send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("pic.png")));
			} else {
				send(exchange, 404, "text/plain", new byte[0]);
			}
			return;
		}
		send(exchange, 200, "application/json; charset=utf-8",
				new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
	}

	/** Juhe's envelope: the found reason with the result, or another reason and no result. */
	private static JsonObject juhe(JsonElement result, String found, String word) {
		JsonObject answer = new JsonObject();
		if (word.isEmpty()) {
			answer.addProperty("reason", "参数错误：word不能为空");
			answer.addProperty("error_code", 1);
		} else if (result == null) {
			answer.addProperty("reason", "查询不到结果");
			answer.addProperty("error_code", 2);
		} else {
			answer.addProperty("reason", found);
			answer.add("result", result);
			answer.addProperty("error_code", 0);
		}
		return answer;
	}

	private static JsonArray matching(String table, String field, String value) {
		JsonArray rows = new JsonArray();
		for (JsonElement row : data.getAsJsonArray(table)) {
			if (row.getAsJsonObject().get(field).getAsString().equals(value)) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static JsonElement first(JsonArray rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static JsonObject list(JsonArray rows) {
		if (rows.isEmpty()) {
			return null;
		}
		JsonObject result = new JsonObject();
		result.add("list", rows);
		return result;
	}

	private static JsonObject news(String channel, int num) {
		JsonArray rows = matching("news", "channel", channel);
		JsonArray list = new JsonArray();
		for (int i = 0; i < rows.size() && i < num; i++) {
			list.add(rows.get(i));
		}
		JsonObject result = new JsonObject();
		result.addProperty("channel", channel);
		result.addProperty("num", list.size());
		result.add("list", list);
		JsonObject answer = new JsonObject();
		answer.addProperty("status", 0);
		answer.addProperty("msg", "ok");
		answer.add("result", result);
		return answer;
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
