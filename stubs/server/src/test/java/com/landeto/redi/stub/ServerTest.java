package com.landeto.redi.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;

/** Test helper: a server started on a free port for each test, and its GraphQL operations sent as the app sends them. */
abstract class ServerTest {
    static final ObjectMapper M = new ObjectMapper();
    final HttpClient http = HttpClient.newHttpClient();
    StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    String get(String path) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(server.url() + path)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    JsonNode graphql(String operation, String variables) throws Exception {
        return graphql(operation, variables, null);
    }

    JsonNode graphql(String operation, String variables, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + "/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(
                        "{\"operationName\":\"" + operation + "\",\"variables\":" + variables + "}"));
        if (token != null) request.header("Authorization", "Bearer " + token);
        return M.readTree(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }
}
