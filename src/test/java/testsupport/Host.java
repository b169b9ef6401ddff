package testsupport;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;

import host.Main;

/**
 * The program started once for the tests, on a free port, and a browser of it that keeps its
 * session cookie.
 */
public final class Host {

	/**
	 * Shared by every Host in the JVM; it is started on first use and never stopped here.
	 */
	private static Server server;

	/**
	 * Each Host has its own cookie jar, so each instance is a separate session.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	public static synchronized String url() throws Exception {
		if (server == null) {
			// Port 0 lets the server pick a free port.
			server = Main.start(0);
		}
		// The trailing slash is cut because every path passed in starts with /.
		return server.getURI().toString().replaceAll("/$", "");
	}

	/** GET of the path with the name/value pairs as its query; the answer's body. */
	public String get(String path, String... nameValues) throws Exception {
		return send(path, nameValues).body();
	}

	public HttpResponse<String> send(String path, String... nameValues) throws Exception {
		StringBuilder query = new StringBuilder();
		// Only values are URL-encoded, not names. An odd number of arguments throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < nameValues.length; i += 2) {
			query.append(i == 0 ? "?" : "&").append(nameValues[i]).append('=')
					.append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
		}
		HttpRequest request = HttpRequest.newBuilder(URI.create(url() + path + query)).build();
		return client.send(request, HttpResponse.BodyHandlers.ofString());
	}
}
