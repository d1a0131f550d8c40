// Replacement for the app's backend, which can't be had here; not part of the app. It serves, for a
// package name, its remote config (GET /config/<package>) and its audio model (GET /audio/<package>)
// from the JSON files under data/, the media those point at (GET /files/<name>), and 404 for
// anything it has no file for. In the JSON files, ${base} stands for the server's own address.
// Run: java stubs/server/backend/BackendServer.java [port]   (port 8089 by default, as the app's
// backend_base_url setting says)
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class BackendServer {
    private BackendServer() {}

    /** Serves the data folder at 127.0.0.1:port until stopped. */
    public static HttpServer start(Path data, int port) throws IOException {
        Path dir = data.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/config/", exchange -> json(exchange, dir.resolve("config"), base));
        server.createContext("/audio/", exchange -> json(exchange, dir.resolve("audio"), base));
        server.createContext("/files/", exchange -> {
            Path file = file(exchange, dir.resolve("files"), "");
            String type = file == null ? "" : Files.probeContentType(file);
            send(exchange, file == null ? null : Files.readAllBytes(file), type == null ? "application/octet-stream" : type);
        });
        server.start();
        return server;
    }

    private static void json(HttpExchange exchange, Path dir, String base) throws IOException {
        Path file = file(exchange, dir, ".json");
        byte[] body = file == null ? null
                : Files.readString(file).replace("${base}", base).getBytes(StandardCharsets.UTF_8);
        send(exchange, body, "application/json");
    }

    /** The file that the last part of the request path names in dir, or null. */
    private static Path file(HttpExchange exchange, Path dir, String suffix) {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1) + suffix;
        Path file = dir.resolve(name).normalize();
        return "GET".equals(exchange.getRequestMethod()) && file.getParent().equals(dir)
                && Files.isRegularFile(file) ? file : null;
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get("stubs/server/data");
        start(data, port);
        System.out.println("backend replacement serving " + data.toAbsolutePath() + " at http://127.0.0.1:" + port);
    }
}
