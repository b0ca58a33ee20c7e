// Stand-in for FlatStar's content backend (the *.example hosts of the code, path
// testw/gg/FlaSta/), a server that can't be had here: an HTTPS server on 127.0.0.1:443. The JVM's
// hosts file (jdk.net.hosts.file) points those hosts at this machine, and its trust store
// (javax.net.ssl.trustStore) is also this server's key store, so no project URL changes.
//
// An API path's last segment names the endpoint, answered from a JSON data file that maps endpoint
// names to rows (stubs/data/backend.json, or the file named by the system property backend.data).
// A form or query value that names a column orders the rows by it, newest first; any other field
// keeps the rows whose column equals it; "key" is the API key, not a filter; an unknown endpoint
// answers 404. Paths under storage/media/ are files of stubs/media (or of backend.media).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    private static final String MEDIA = "/storage/media/";
    /** Every request answered so far, as "endpoint {field=value, ...}" or the media path. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private static HttpsServer server;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keys.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the security providers; the JDK's TLS, which this
        // server uses, sets up its named groups once, and can only with the JDK's own providers.
        Provider first = Security.getProviders()[0];
        Security.removeProvider(first.getName());
        try {
            tls.createSSLEngine();
        } finally {
            Security.insertProviderAt(first, 1);
        }
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int media = path.indexOf(MEDIA);
            if (media >= 0) {
                String name = path.substring(media + MEDIA.length());
                log(MEDIA + name);
                Path file = Paths.get(System.getProperty("backend.media", "stubs/media"), name);
                if (Files.isRegularFile(file)) {
                    answer(exchange, 200, Files.readAllBytes(file));
                } else {
                    answer(exchange, 404, new byte[0]);
                }
                return;
            }
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> fields = new LinkedHashMap<>();
            readFields(exchange.getRequestURI().getRawQuery(), fields);
            readFields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
            fields.remove("key");
            log(endpoint + " " + fields);
            JsonArray rows;
            try (Reader reader = new FileReader(System.getProperty("backend.data", "stubs/data/backend.json"))) {
                rows = new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray(endpoint);
            }
            if (rows == null) {
                answer(exchange, 404, "[]".getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer(exchange, 200, new Gson().toJson(select(rows, fields)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The rows that the fields keep, ordered by the columns that field values name. */
    private static List<JsonObject> select(JsonArray rows, Map<String, String> fields) {
        List<JsonObject> kept = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        for (JsonElement row : rows) {
            kept.add(row.getAsJsonObject());
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String value = field.getValue();
            if (kept.stream().anyMatch(row -> row.has(value))) {
                orders.add(value);
            } else {
                kept.removeIf(row -> !value.equals(text(row, field.getKey())));
            }
        }
        for (String column : orders) {
            kept.sort(Comparator.comparing((JsonObject row) -> text(row, column),
                    Comparator.nullsLast(Comparator.reverseOrder())));
        }
        return kept;
    }

    private static String text(JsonObject row, String column) {
        JsonElement value = row.get(column);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static void readFields(String encoded, Map<String, String> fields) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void log(String request) {
        System.out.println("backend: " + request);
        requests.add(request);
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
