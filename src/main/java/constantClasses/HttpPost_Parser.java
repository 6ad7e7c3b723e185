package constantClasses;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a request to the app's server and returns the body of its answer. When the system property
 * app.server is set (e.g. http://127.0.0.1:8080), it replaces the scheme and host of every URL.
 */
public class HttpPost_Parser {

	public static String HttpPost(String url) throws Exception {
		String server = System.getProperty("app.server");
		if (server != null && !server.isEmpty()) {
			url = server + new URL(url).getFile();
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(15000);
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
