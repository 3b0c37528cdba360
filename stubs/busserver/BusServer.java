// Stand-in for the bus information server, which is not to be called from here. It answers
// getRouteDirection from routes.tsv beside this file (id, direction, loopLine, name, start and end
// station, one route direction a line); an unknown route gets 404.
// Run alone from the project root: java stubs/busserver/BusServer.java PORT
package busserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusServer {
    /** The query of every request received, in order. */
    public static final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    public static HttpServer start(int port) throws IOException {
        List<String[]> routes = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/busserver/routes.tsv"))) {
            routes.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/busQInterfaceHEB/v1.0/getRouteDirection", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            queries.add(query);
            Map<String, String> params = new HashMap<>();
            for (String pair : (query == null ? "" : query).split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            String body = "{\"responseBody\":null}";
            int status = 404;
            for (String[] route : routes) {
                if (route[0].equals(params.get("routeId")) && route[1].equals(params.get("direction"))) {
                    status = 200;
                    body = String.format("{\"responseBody\":{\"data\":{\"data\":{\"id\":%s,\"direction\":%s,\"loopLine\":\"%s\","
                            + "\"name\":\"%s\",\"startStation\":\"%s\",\"endStation\":\"%s\"}}}}", (Object[]) route);
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("bus server stand-in on 127.0.0.1:" + args[0]);
    }
}
