// Stand-in for the app's PHP API server, which can't be had here: a small working replacement of
// its five scripts (IAPIService), holding everything in memory. Questions come from
// questions.json beside this file. It records the mails it is asked to send; none leaves this
// machine.
package com.zenrotra.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonArray questions;
    /** Registered users; each one's lastid is its place in this list, from 1. */
    public final List<JsonObject> users = new ArrayList<>();
    /** Mails asked for by sendemail.php, in order. */
    public final List<JsonObject> mails = new ArrayList<>();
    /** Answers by "qid/uid". */
    public final Map<String, String> answers = new HashMap<>();
    /** The pledge total that count.php last stored. */
    public String count = "0";

    public ApiServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("questions.json"),
                StandardCharsets.UTF_8)) {
            questions = GSON.fromJson(in, JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        JsonObject answer = answer(exchange.getRequestURI().getPath(), request);
        byte[] out = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, JsonObject request) {
        JsonObject answer = new JsonObject();
        switch (path) {
            case "/appregistration.php":
                users.add(request);
                answer.addProperty("lastid", users.size());
                answer.addProperty("questionCount", questions.size() + "");
                return status(answer, "1", "Registered " + request.get("username").getAsString());
            case "/count.php":
                if (request.has("count")) {
                    count = request.get("count").getAsString();
                }
                answer.addProperty("count", count);
                return answer;
            case "/sendemail.php":
                mails.add(request);
                return status(answer, "1", "Mail to " + request.get("to_mail").getAsString() + " recorded");
            case "/question.php":
                JsonObject question = question(request);
                return question == null ? status(answer, "0", "No such question")
                        : status(question.deepCopy(), "1", "Question found");
            case "/answerinsert.php":
                if (question(request) == null) {
                    return status(answer, "0", "No such question");
                }
                if (!isUser(request.get("uid"))) {
                    return status(answer, "0", "No such user");
                }
                answers.put(request.get("qid").getAsString() + "/" + request.get("uid").getAsString(),
                        request.get("answer").getAsString());
                return status(answer, "1", "Answer saved");
            default:
                return null;
        }
    }

    private JsonObject question(JsonObject request) {
        for (JsonElement question : questions) {
            if (question.getAsJsonObject().get("qid").equals(request.get("qid"))) {
                return question.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean isUser(JsonElement uid) {
        try {
            int lastid = uid.getAsInt();
            return lastid >= 1 && lastid <= users.size();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonObject status(JsonObject answer, String code, String message) {
        answer.addProperty("status_code", code);
        answer.addProperty("status_msg", message);
        return answer;
    }
}
