package integrations.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.json.Json;
import jakarta.json.JsonObject;

/**
 * Stand-in for the OCI Generative AI inference chat endpoint ({@code POST /20231130/actions/chat}) for Cohere requests.
 * The answer is the serving type and model (on-demand model id or dedicated endpoint id) followed by the words of
 * the message in reverse order. With {@code isStream} it answers {@code text/event-stream}: one event a word, then a last event with
 * the whole text, the chat history and the finish reason. Requests without an {@code Authorization} header get 401.
 */
public final class GenAiServer {
    private final HttpServer server;

    private GenAiServer(HttpServer server) {
        this.server = server;
        server.createContext("/20231130/actions/chat", this::chat);
        server.start();
    }

    /**
     * Start the server.
     *
     * @param port port, 0 for any free port
     * @return started server
     * @throws IOException when the port cannot be bound
     */
    public static GenAiServer start(int port) throws IOException {
        return new GenAiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    /**
     * Start the server from the command line.
     *
     * @param args the port as the first argument
     * @throws IOException when the port cannot be bound
     */
    public static void main(String[] args) throws IOException {
        GenAiServer server = start(Integer.parseInt(args[0]));
        System.out.println("GenAiServer listening on http://localhost:" + server.port());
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
     * Stop the server.
     */
    public void stop() {
        server.stop(0);
    }

    private void chat(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "application/json", error("Method not allowed"));
                return;
            }
            if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
                send(exchange, 401, "application/json", error("Missing Authorization header"));
                return;
            }
            JsonObject details;
            try (InputStream in = exchange.getRequestBody()) {
                details = Json.createReader(in).readObject();
            }
            JsonObject request = details.getJsonObject("chatRequest");
            JsonObject servingMode = details.getJsonObject("servingMode");
            if (request == null || servingMode == null || !"COHERE".equals(request.getString("apiFormat", null))) {
                send(exchange, 400, "application/json", error("Expected a COHERE chatRequest and a servingMode"));
                return;
            }
            String servingType = servingMode.getString("servingType", "");
            String model = servingType + " " + ("DEDICATED".equals(servingType)
                    ? servingMode.getString("endpointId", "")
                    : servingMode.getString("modelId", ""));
            List<String> words = new ArrayList<>(Arrays.asList(request.getString("message", "").trim().split("\\s+")));
            Collections.reverse(words);
            String text = model + ": " + String.join(" ", words);
            JsonObject last = Json.createObjectBuilder()
                    .add("apiFormat", "COHERE")
                    .add("text", text)
                    .add("chatHistory", Json.createArrayBuilder()
                            .add(Json.createObjectBuilder().add("role", "USER").add("message", request.getString("message", "")))
                            .add(Json.createObjectBuilder().add("role", "CHATBOT").add("message", text)))
                    .add("finishReason", "COMPLETE")
                    .build();
            if (!request.getBoolean("isStream", false)) {
                send(exchange, 200, "application/json", Json.createObjectBuilder()
                        .add("modelId", model)
                        .add("modelVersion", "1.0")
                        .add("chatResponse", last)
                        .build()
                        .toString());
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            String[] tokens = text.split("(?= )");
            for (String token : tokens) {
                event(out, Json.createObjectBuilder().add("apiFormat", "COHERE").add("text", token).build());
            }
            event(out, last);
        }
    }

    private static void event(OutputStream out, JsonObject data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String error(String message) {
        return Json.createObjectBuilder().add("code", "Error").add("message", message).build().toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
