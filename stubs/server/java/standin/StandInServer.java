// Stand-in server: a small program on the JDK's HttpServer that answers the app's plain-http
// requests for every host its code names, in place of the remote servers, which can't be had here.
// The app reaches it through the standard proxy setting (http.proxyHost/http.proxyPort), so no
// address in the app changes. It answers the app's *.php endpoints (Accounts, Blog), serves the files of
// stubs/server/data/<host>/<path>, and answers 404 for anything it lacks.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    private final HttpServer server;
    private final File data;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    /** Answers a request to one host and path with a JSON text. */
    interface Endpoint {
        String answer(Request request) throws IOException;
    }

    private StandInServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        Accounts accounts = new Accounts();
        accounts.register(this);
        new Blog(accounts).register(this);
        new Cet().register(this);
        server.start();
    }

    void answer(String hostAndPath, Endpoint endpoint) {
        endpoints.put(hostAndPath, endpoint);
    }

    void page(String hostAndPath, final String html) {
        endpoints.put(hostAndPath, request -> html);
    }

    /** Starts on the given port (0: a free one) over the data folder stubs/server/data. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, new File("stubs/server/data"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's proxy setting at this server, as a device's network proxy would. */
    public StandInServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = exchange.getRequestURI().getHost();
            }
            host = host.replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = endpoints.get(host + path);
            if (endpoint != null) {
                String body = endpoint.answer(new Request(exchange));
                send(exchange, 200, body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                        body.getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = new File(new File(data, host), path);
            if (!path.contains("..") && file.isFile()) {
                send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8",
                        ("not here: " + host + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".lrc") || lower.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".jpg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** Runs the server by itself: java standin.StandInServer [port], from the project's root. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on 127.0.0.1:" + server.port()
                + " (use it as the http proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port() + ")");
    }
}
