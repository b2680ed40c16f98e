/*
 * Stand-in for the contacts web service that ContactsRemoteDataSource asks for names of unknown
 * numbers (GET <base>contacts?number=N, answering a JSON list of entries with a name). The real
 * service is outside; this one runs on this machine with the JDK's HTTP server and answers from
 * its own data file, re-read for every request: one entry a line, "number|name" (lines starting
 * with # are comments). The answer lists every entry whose number equals N, or is [] when none
 * does. Point the app at it with the system property contacts.base_url (see the README).
 */
package webservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactsServer {

    /** Starts the server on a free port of 127.0.0.1; its base URL is baseUrl(server). */
    public static HttpServer start(Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/contacts", exchange -> answer(exchange, dataFile));
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, Path dataFile) throws IOException {
        String number = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("number=")) {
                // The client sends a space as %20, so a plain + is a plus sign.
                number = URLDecoder.decode(param.substring(7).replace("+", "%2B"), StandardCharsets.UTF_8);
            }
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile)) {
            String[] f = line.split("\\|", 2);
            if (!line.startsWith("#") && f.length == 2 && f[0].equals(number)) {
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("number", f[0]);
                entry.put("name", f[1]);
                found.add(entry);
            }
        }
        byte[] body = new Gson().toJson(found).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
