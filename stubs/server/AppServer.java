/*
 * Stand-in for the app's web server, which cannot be had here. One small program on the JDK's own
 * HTTP server: it answers the .aspx pages the app calls with JSON {"details":[...]} built from the
 * data files in stubs/data and from the request, keeps logins, reservations, suggestions and read
 * marks, and serves placeholder images and files for the URLs it hands out.
 * Run: AppServer.start(port) from a test, or main(port) by hand.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppServer {

	static final Path DATA = Paths.get("stubs", "data");

	/** Pages answered by filtering a data file of the same name on one request parameter. */
	static final Map<String, String> LISTS = new HashMap<String, String>();
	static {
		for (String page : new String[] { "get_status_sabeel", "get_establishment", "get_wajebaat", "get_muwasaat",
				"get_sabeel_transactions", "get_establishment_trans", "get_wajebaat_trans", "get_extain",
				"get_extraout", "get_fmbtaken" }) {
			LISTS.put(page, "itsid");
		}
		LISTS.put("downloads", "type");
		LISTS.put("get_event", null);
		LISTS.put("hall", null);
		LISTS.put("all_halls", null);
	}

	final HttpServer http;
	final List<JSONObject> reservations = new ArrayList<JSONObject>();
	final List<JSONObject> suggestions = new ArrayList<JSONObject>();
	final List<String> readMessages = new ArrayList<String>();

	AppServer(int port) throws Exception {
		JSONArray booked = load("reservations");
		for (int i = 0; i < booked.length(); i++) {
			reservations.add(booked.getJSONObject(i));
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", exchange -> {
			try {
				handle(exchange);
			} catch (Exception e) {
				e.printStackTrace();
				send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
		});
		http.start();
	}

	/** Starts the stand-in on the loopback address; port 0 picks a free one. */
	public static AppServer start(int port) throws Exception {
		return new AppServer(port);
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public synchronized List<JSONObject> suggestions() {
		return new ArrayList<JSONObject>(suggestions);
	}

	public static void main(String[] args) throws Exception {
		AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stand-in listening on " + server.url());
	}

	synchronized void handle(HttpExchange exchange) throws Exception {
		String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").toLowerCase(Locale.ROOT);
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		if (path.startsWith("/files/")) {
			sendFile(exchange, path.substring("/files/".length()));
			return;
		}
		String page = path.substring(path.lastIndexOf('/') + 1).replace(".aspx", "");
		JSONArray details = new JSONArray();
		if (LISTS.containsKey(page)) {
			String key = LISTS.get(page);
			details = select(load(page.equals("all_halls") ? "hall" : page), key, key == null ? null : query.get(key));
		} else if (page.equals("checklogin")) {
			details.put(login(query.get("uid"), query.get("pass")));
		} else if (page.equals("get_profile")) {
			details = select(load("members"), "itsid", query.get("itsid"));
			for (int i = 0; i < details.length(); i++) {
				details.getJSONObject(i).remove("password");
			}
		} else if (page.equals("message")) {
			details = select(load("messages"), "itsid", query.get("itsid"));
			for (int i = 0; i < details.length(); i++) {
				if (readMessages.contains(details.getJSONObject(i).getString("id"))) {
					details.getJSONObject(i).put("isread", "true");
				}
			}
		} else if (page.equals("readmessage")) {
			readMessages.add(query.get("id"));
			details.put(new JSONObject().put("status", "true"));
		} else if (page.equals("query")) {
			JSONObject suggestion = new JSONObject().put("name", query.get("name")).put("mobile", query.get("mobile"))
					.put("msg", query.get("msg"));
			suggestions.add(suggestion);
			details.put(new JSONObject().put("issend", "true"));
		} else if (page.equals("get_eventpic")) {
			String id = query.get("id");
			details = select(load("get_eventpic"), "0".equals(id) ? null : "eventid", id);
		} else if (page.equals("search_hall")) {
			JSONObject row = searchHall(query.get("hallid"), query.get("dt"));
			if (row != null) {
				details.put(row);
			}
		} else if (page.equals("reservehall")) {
			details.put(new JSONObject().put("status", String.valueOf(reserve(query))));
		} else {
			send(exchange, 404, "text/plain", "unknown page".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
		for (int i = 0; i < details.length(); i++) {
			JSONObject row = details.getJSONObject(i);
			for (int k = 0; k < row.length(); k++) {
				String key = row.names().getString(k);
				if (row.getString(key).startsWith("/files/")) {
					row.put(key, base + row.getString(key));
				}
			}
		}
		String body = new JSONObject().put("details", details).toString();
		send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	JSONObject login(String uid, String pass) throws Exception {
		JSONArray found = select(load("members"), "itsid", uid);
		for (int i = 0; i < found.length(); i++) {
			JSONObject m = found.getJSONObject(i);
			if (m.getString("password").equals(pass)) {
				return new JSONObject().put("islogin", "true").put("name", m.getString("name"))
						.put("channelid", m.getString("itsid")).put("pic", m.getString("pic"));
			}
		}
		return new JSONObject().put("islogin", "false").put("name", "").put("channelid", "").put("pic", "");
	}

	/** The hall's slots on a date given as MM/dd/yyyy; null for an unknown hall or a bad or past date. */
	JSONObject searchHall(String hallid, String date) throws Exception {
		JSONArray halls = select(load("hall"), "Hall_ID", hallid);
		Date day = parseDate(date);
		if (halls.length() == 0 || day == null || day.before(parseDate(new SimpleDateFormat("MM/dd/yyyy").format(new Date())))) {
			return null;
		}
		JSONObject hall = halls.getJSONObject(0);
		JSONObject row = new JSONObject().put("id", hallid).put("Hall_Name", hall.getString("Hall_Name"))
				.put("Capacity", hall.getString("Capacity")).put("Per_Day_Charge", hall.getString("Per_Day_Charge"));
		boolean free = false;
		for (String[] slot : new String[][] { { "Morning", "M" }, { "Day", "D" }, { "night", "E" } }) {
			boolean taken = booked(hallid, day, slot[1]);
			row.put(slot[0], taken ? "Reserved" : "Available");
			free |= !taken;
		}
		return row.put("status", free ? "Open" : "Full");
	}

	boolean booked(String hallid, Date day, String slot) throws Exception {
		for (JSONObject r : reservations) {
			if (r.getString("hallid").equals(hallid) && day.equals(parseDate(r.getString("resdate")))
					&& r.getString("reserve_for").equals(slot)) {
				return true;
			}
		}
		return false;
	}

	boolean reserve(Map<String, String> q) throws Exception {
		String hallid = q.get("hallid"), slot = q.get("reserve_for");
		JSONObject hallRow = searchHall(hallid, q.get("resdate"));
		if (hallRow == null || slot == null || !slot.matches("[MDE]") || booked(hallid, parseDate(q.get("resdate")), slot)
				|| q.get("itsid") == null || q.get("itsid").isEmpty()) {
			return false;
		}
		JSONObject r = new JSONObject();
		for (String key : new String[] { "hallid", "resdate", "reserve_for", "itsid", "name", "mobileno" }) {
			r.put(key, q.get(key) == null ? "" : q.get(key));
		}
		reservations.add(r);
		return true;
	}

	static Date parseDate(String text) {
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
		format.setLenient(false);
		try {
			return text == null || !text.matches("\\d{1,2}/\\d{1,2}/\\d{4}") ? null : format.parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	static JSONArray load(String name) throws Exception {
		Path file = DATA.resolve(name + ".json");
		return Files.exists(file) ? new JSONArray(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)) : new JSONArray();
	}

	/** The rows whose key equals value; every row when key is null. */
	static JSONArray select(JSONArray rows, String key, String value) throws Exception {
		JSONArray out = new JSONArray();
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			if (key == null || row.optString(key).equals(value)) {
				out.put(row);
			}
		}
		return out;
	}

	static Map<String, String> query(String raw) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(pair.substring(0, eq).toLowerCase(Locale.ROOT),
							URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return map;
	}

	/** A placeholder for any file the data names: a solid picture for images, a short text otherwise. */
	static void sendFile(HttpExchange exchange, String name) throws IOException {
		if (name.matches(".*\\.(png|jpg|jpeg|gif)")) {
			BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
			java.awt.Graphics2D g = image.createGraphics();
			g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
			g.fillRect(0, 0, 120, 120);
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			send(exchange, 200, "image/png", png.toByteArray());
		} else {
			send(exchange, 200, "application/octet-stream", ("placeholder for " + name).getBytes(StandardCharsets.UTF_8));
		}
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
