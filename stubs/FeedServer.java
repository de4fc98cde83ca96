// Stand-in for the station feed's host, which can't be reached from here: a small HTTP server that
// answers each GET with one RSS file. Start it with `java stubs/FeedServer.java PORT FILE` and
// point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FeedServer {
	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		byte[] feed = Files.readAllBytes(Paths.get(args[1]));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			if (!exchange.getRequestMethod().equals("GET")) {
				exchange.sendResponseHeaders(405, -1);
				exchange.close();
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", "application/rss+xml");
			exchange.sendResponseHeaders(200, feed.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(feed);
			}
		});
		server.start();
		System.out.println("Serving " + args[1] + " on 127.0.0.1:" + port);
	}
}
