// Stand-in for the cross-promotion listing server (the maker's, which can't be had).
// A POST on /listing answers with apps.json beside this file, read on each request;
// GET /icons/<name> serves the icon images that it names (stand-in art: a square of one colour each).
// Start it from the project's root: java stubs/listingserver/ListingServer.java [port]
package listingserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ListingServer {

    public static HttpServer start(int port, final File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/listing", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if ("POST".equals(exchange.getRequestMethod())) {
                    send(exchange, 200, "application/json", new File(dir, "apps.json"));
                } else {
                    send(exchange, 405, "text/plain", null);
                }
            }
        });
        server.createContext("/icons/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File icon = new File(new File(dir, "icons"), new File(exchange.getRequestURI().getPath()).getName());
                send(exchange, icon.isFile() ? 200 : 404, "image/png", icon.isFile() ? icon : null);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, File file) throws IOException {
        byte[] body = file == null ? new byte[0] : Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, new File("stubs/listingserver"));
        System.out.println("Listing server on http://127.0.0.1:" + port + "/listing");
    }
}
