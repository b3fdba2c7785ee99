package integrations.servers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.json.Json;

/**
 * Stand-in for the OCI instance metadata service (IMDS v2) of an instance in the region it is started with
 * (commercial realm {@code oc1}). Under {@code /opc/v2/}: {@code GET instance/regionInfo} answers the region's
 * realm key, realm domain, region key and region identifier as JSON; {@code GET instance/region} answers the region
 * identifier as text. Requests without the {@code Authorization: Bearer Oracle} header get 401.
 */
public final class ImdsServer {
    private static final String BASE = "/opc/v2/";

    private final HttpServer server;
    private final String regionId;
    private final String regionKey;

    private ImdsServer(HttpServer server, String regionId, String regionKey) {
        this.server = server;
        this.regionId = regionId;
        this.regionKey = regionKey;
        server.createContext(BASE, this::metadata);
        server.start();
    }

    /**
     * Start the server for region {@code us-phoenix-1} ({@code PHX}).
     *
     * @param port port, 0 for any free port
     * @return started server
     * @throws IOException when the port cannot be bound
     */
    public static ImdsServer start(int port) throws IOException {
        return start(port, "us-phoenix-1", "PHX");
    }

    /**
     * Start the server for a region.
     *
     * @param port      port, 0 for any free port
     * @param regionId  region identifier, such as {@code eu-frankfurt-1}
     * @param regionKey region key, such as {@code FRA}
     * @return started server
     * @throws IOException when the port cannot be bound
     */
    public static ImdsServer start(int port, String regionId, String regionKey) throws IOException {
        return new ImdsServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0),
                              regionId,
                              regionKey);
    }

    /**
     * Start the server from the command line.
     *
     * @param args the port, then optionally the region identifier and the region key
     * @throws IOException when the port cannot be bound
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        ImdsServer server = args.length > 2 ? start(port, args[1], args[2]) : start(port);
        System.out.println("ImdsServer listening on http://localhost:" + server.port());
    }

    /**
     * Port the server listens on.
     *
     * @return port
     */
    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Base URI of the metadata service, to use as the IMDS base URI.
     *
     * @return base URI
     */
    public String baseUri() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    /**
     * Stop the server.
     */
    public void stop() {
        server.stop(0);
    }

    private void metadata(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"Bearer Oracle".equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "text/plain", "Missing Authorization: Bearer Oracle");
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "Method not allowed");
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            switch (path) {
            case "instance/regionInfo" -> send(exchange, 200, "application/json", Json.createObjectBuilder()
                    .add("realmKey", "oc1")
                    .add("realmDomainComponent", "oraclecloud.com")
                    .add("regionKey", regionKey)
                    .add("regionIdentifier", regionId)
                    .build()
                    .toString());
            case "instance/region" -> send(exchange, 200, "text/plain", regionId);
            default -> send(exchange, 404, "text/plain", "No metadata at " + path);
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
