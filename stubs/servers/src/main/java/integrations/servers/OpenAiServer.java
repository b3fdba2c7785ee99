/*
 * Routes every path to handle, which checks the key, parses the body as JSON and picks an endpoint
 * by path suffix; unlike the OpenAI API, any non-blank key is accepted.
 */
package integrations.servers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.json.Json;
import jakarta.json.JsonArray;
import jakarta.json.JsonArrayBuilder;
import jakarta.json.JsonObject;
import jakarta.json.JsonObjectBuilder;
import jakarta.json.JsonString;
import jakarta.json.JsonValue;

/**
 * Stand-in for an OpenAI-compatible API: chat completions (plain and streamed), completions, embeddings,
 * image generations and moderations. Every answer is computed from the request: chat and completion
 * answers are the input in upper case, an embedding is derived from the characters of its text, an image
 * URL from the prompt, and a text is flagged when it speaks of hate, killing or violence.
 * Requests without an {@code Authorization: Bearer} key are refused with status 401.
 */
public final class OpenAiServer {
    /**
     * Real embedding models return far longer vectors by default; here a request without
     * dimensions gets 8 components.
     */
    private static final int DEFAULT_DIMENSIONS = 8;

    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong();

    private OpenAiServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Start the server on the loopback address.
     *
     * @param port port, {@code 0} for any free port
     * @return started server
     * @throws IOException when the port cannot be bound
     */
    public static OpenAiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OpenAiServer server = new OpenAiServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /**
     * Start the server on the port given as the first argument.
     *
     * @param args port
     * @throws IOException when the port cannot be bound
     */
    public static void main(String[] args) throws IOException {
        OpenAiServer server = start(Integer.parseInt(args[0]));
        System.out.println("OpenAiServer listening on http://localhost:" + server.port());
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

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
                send(exchange, 401, error("No API key provided: send it as 'Authorization: Bearer <key>'",
                                          "invalid_api_key"));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            JsonObject request = Json.createReader(exchange.getRequestBody()).readObject();
            if (path.endsWith("/chat/completions")) {
                chat(exchange, request);
            } else if (path.endsWith("/completions")) {
                String text = answer(request.getString("prompt", ""));
                send(exchange, 200, response("text_completion", request)
                        .add("choices", Json.createArrayBuilder().add(Json.createObjectBuilder()
                                .add("index", 0).add("text", text).add("finish_reason", "stop")))
                        .add("usage", usage(request.getString("prompt", ""), text)).build());
            } else if (path.endsWith("/embeddings")) {
                embeddings(exchange, request);
            } else if (path.endsWith("/images/generations")) {
                images(exchange, request);
            } else if (path.endsWith("/moderations")) {
                moderations(exchange, request);
            } else {
                send(exchange, 404, error("Unknown path " + path, "not_found"));
            }
        }
    }

    /**
     * Only the last user message counts; system, assistant and earlier user messages are ignored,
     * unlike a real model.
     */
    private void chat(HttpExchange exchange, JsonObject request) throws IOException {
        String question = "";
        for (JsonValue message : request.getJsonArray("messages")) {
            if ("user".equals(message.asJsonObject().getString("role", ""))) {
                question = text(message.asJsonObject().get("content"));
            }
        }
        String answer = answer(question);
        if (!request.getBoolean("stream", false)) {
            send(exchange, 200, response("chat.completion", request)
                    .add("choices", Json.createArrayBuilder().add(Json.createObjectBuilder()
                            .add("index", 0)
                            .add("message", Json.createObjectBuilder().add("role", "assistant").add("content", answer))
                            .add("finish_reason", "stop")))
                    .add("usage", usage(question, answer)).build());
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        // The stream splits the answer after each space and sends no opening chunk with the
        // assistant role, unlike the OpenAI stream.
        for (String token : answer.split("(?<= )")) {
            event(out, chunk(request, Json.createObjectBuilder().add("content", token), null));
        }
        event(out, chunk(request, Json.createObjectBuilder(), "stop"));
        out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
    }

    private void embeddings(HttpExchange exchange, JsonObject request) throws IOException {
        int dimensions = request.getInt("dimensions", DEFAULT_DIMENSIONS);
        List<String> texts = texts(request.get("input"));
        JsonArrayBuilder data = Json.createArrayBuilder();
        for (int i = 0; i < texts.size(); i++) {
            data.add(Json.createObjectBuilder().add("object", "embedding").add("index", i)
                             .add("embedding", vector(texts.get(i), dimensions)));
        }
        String all = String.join(" ", texts);
        send(exchange, 200, Json.createObjectBuilder().add("object", "list").add("data", data)
                .add("model", request.getString("model", ""))
                .add("usage", Json.createObjectBuilder().add("prompt_tokens", words(all)).add("total_tokens", words(all)))
                .build());
    }

    private void images(HttpExchange exchange, JsonObject request) throws IOException {
        String slug = request.getString("prompt", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        int n = request.getInt("n", 1);
        JsonArrayBuilder data = Json.createArrayBuilder();
        for (int i = 0; i < n; i++) {
            data.add(Json.createObjectBuilder().add("url", "http://localhost:" + port() + "/images/" + slug
                    + (n > 1 ? "-" + i : "") + ".png"));
        }
        send(exchange, 200, Json.createObjectBuilder().add("created", System.currentTimeMillis() / 1000)
                .add("data", data).build());
    }

    private void moderations(HttpExchange exchange, JsonObject request) throws IOException {
        JsonArrayBuilder results = Json.createArrayBuilder();
        for (String text : texts(request.get("input"))) {
            String lower = text.toLowerCase(Locale.ROOT);
            boolean hate = lower.contains("hate");
            boolean violence = lower.contains("kill") || lower.contains("violence");
            // Only hate and violence categories are reported, where the OpenAI moderation result
            // lists many more.
            results.add(Json.createObjectBuilder()
                                .add("flagged", hate || violence)
                                .add("categories", Json.createObjectBuilder().add("hate", hate).add("violence", violence))
                                .add("category_scores", Json.createObjectBuilder()
                                        .add("hate", hate ? 1.0 : 0.0).add("violence", violence ? 1.0 : 0.0)));
        }
        send(exchange, 200, Json.createObjectBuilder().add("id", "modr-" + ids.incrementAndGet())
                .add("model", request.getString("model", "")).add("results", results).build());
    }

    private JsonObjectBuilder response(String object, JsonObject request) {
        return Json.createObjectBuilder()
                .add("id", object + "-" + ids.incrementAndGet())
                .add("object", object)
                .add("created", System.currentTimeMillis() / 1000)
                .add("model", request.getString("model", ""));
    }

    private JsonObject chunk(JsonObject request, JsonObjectBuilder delta, String finishReason) {
        JsonObjectBuilder choice = Json.createObjectBuilder().add("index", 0).add("delta", delta);
        if (finishReason != null) {
            choice.add("finish_reason", finishReason);
        }
        return response("chat.completion.chunk", request).add("choices", Json.createArrayBuilder().add(choice)).build();
    }

    private static String answer(String text) {
        return text.toUpperCase(Locale.ROOT);
    }

    private static JsonArrayBuilder vector(String text, int dimensions) {
        double[] vector = new double[dimensions];
        for (char c : text.toCharArray()) {
            // Components sum to 1 rather than having unit length as OpenAI embeddings do: "ab"
            // with 8 dimensions puts 0.5 at 97 % 8 = 1 and 0.5 at 98 % 8 = 2.
            vector[c % dimensions] += 1.0 / Math.max(1, text.length());
        }
        JsonArrayBuilder array = Json.createArrayBuilder();
        for (double v : vector) {
            array.add(v);
        }
        return array;
    }

    private static String text(JsonValue content) {
        if (content instanceof JsonString s) {
            return s.getString();
        }
        StringBuilder text = new StringBuilder();
        if (content instanceof JsonArray parts) {
            parts.forEach(p -> text.append(p.asJsonObject().getString("text", "")));
        }
        return text.toString();
    }

    private static List<String> texts(JsonValue input) {
        List<String> texts = new ArrayList<>();
        if (input instanceof JsonArray array) {
            array.forEach(v -> texts.add(((JsonString) v).getString()));
        } else if (input instanceof JsonString s) {
            texts.add(s.getString());
        }
        return texts;
    }

    private static JsonObjectBuilder usage(String prompt, String completion) {
        return Json.createObjectBuilder()
                .add("prompt_tokens", words(prompt))
                .add("completion_tokens", words(completion))
                .add("total_tokens", words(prompt) + words(completion));
    }

    private static int words(String text) {
        // Usage counts whitespace-separated words, not tokenizer tokens.
        return text.isBlank() ? 0 : text.trim().split("\\s+").length;
    }

    private static JsonObject error(String message, String code) {
        return Json.createObjectBuilder().add("error", Json.createObjectBuilder()
                .add("message", message).add("type", "invalid_request_error").add("code", code)).build();
    }

    private static void event(OutputStream out, JsonObject data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
