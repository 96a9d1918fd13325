// Stand-in for the app's backend server, which cannot be had here.
//
// An HTTP server (JDK com.sun.net.httpserver, Gson) on 127.0.0.1 that answers every route the app
// sends from an in-memory State seeded from stubs/backend/seed.json.
// Every reply is HTTP 200 with one JSON object (Content-Type application/json; charset=UTF-8);
// failures are told by STATUS and MESSAGE.
//
// Requests, under <base>/index.php/:
//   A  one path segment: URLEncoder(Base64(Base64(Blowfish/ECB/PKCS5Padding(
//      "<module>/<action>?k=v&...&sign=<digits>")))) under the key "BLOWFISH_KEY_PLACEHOLDER";
//   B  info/get_produk?data=... and dealer/produk/harga?data=... , data = the same encryption of "k=v&...";
//   C  plain api/<kind>/get_produk[?k_provider=N].
// Query values are taken raw (split on '&' and the first '='; the last of a repeated key wins);
// only the values the app URL-encodes before encryption are form-decoded.
//
// Public API:
//   StandInServer.start(int port, Path seed)  bind 127.0.0.1:port (0 = a free port), serve on a thread pool
//   url()                                     "http://127.0.0.1:<port>/"
//   port(), state(), stop()
//   main: java backend.StandInServer <port> [seedPath]   (seed defaults to stubs/backend/seed.json)
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    private static final String KEY = "BLOWFISH_KEY_PLACEHOLDER";
    private static final String MARK = "/index.php/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Routes routes;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile boolean verbose;

    private StandInServer(HttpServer http, ExecutorService pool, State state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
        this.routes = new Routes(state);
    }

    /** Loads the seed and starts serving on 127.0.0.1:{@code port} (0 picks a free port). */
    public static StandInServer start(int port, Path seed) {
        try {
            State state = State.load(seed);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
            AtomicInteger n = new AtomicInteger();
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stand-in-server-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
            StandInServer s = new StandInServer(http, pool, state);
            http.createContext("/", s::serve);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: java backend.StandInServer <port> [seedPath]");
            System.exit(2);
        }
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        StandInServer s = start(Integer.parseInt(args[0]), seed);
        s.verbose = true;
        System.out.println("stand-in server at " + s.url() + " (seed " + seed + ")");
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        String route = "?";
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        }
        try {
            String raw = ex.getRequestURI().getRawPath();
            int at = raw == null ? -1 : raw.indexOf(MARK);
            if (at < 0) {
                reply = error(404, "Alamat tidak dikenal: " + raw);
            } else {
                String rest = raw.substring(at + MARK.length());
                char style;
                Map<String, String> q;
                if (rest.contains("/")) {
                    route = percentDecode(rest);
                    Map<String, String> plain = query(ex.getRequestURI().getRawQuery(), true);
                    if (route.startsWith("api/")) {
                        style = 'C';
                        q = plain;
                    } else {
                        style = 'B';
                        String data = plain.get("data");
                        if (data == null || data.isEmpty()) throw new IllegalArgumentException("data kosong");
                        q = query(decrypt(data), false);
                    }
                } else {
                    style = 'A';
                    String text = decrypt(percentDecode(rest));
                    int qm = text.indexOf('?');
                    route = qm < 0 ? text : text.substring(0, qm);
                    q = query(qm < 0 ? "" : text.substring(qm + 1), false);
                }
                if (verbose) System.out.println(style + " " + route + " " + q);
                reply = routes.handle(style, route, q);
            }
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            reply = error(400, "Permintaan tidak dapat dibaca: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "Kesalahan server: " + e);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        if (verbose) System.out.println("  -> " + new String(body, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> error(int status, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("STATUS", status);
        r.put("MESSAGE", message);
        return r;
    }

    /** Inverts the app's encryption: strip whitespace, Base64 twice, Blowfish/ECB/PKCS5Padding, UTF-8. */
    static String decrypt(String b64x2) throws java.security.GeneralSecurityException {
        byte[] once = Base64.getDecoder().decode(stripWhitespace(b64x2));
        byte[] cipherText = Base64.getDecoder().decode(stripWhitespace(new String(once, StandardCharsets.US_ASCII)));
        Cipher c = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "Blowfish"));
        return new String(c.doFinal(cipherText), StandardCharsets.UTF_8);
    }

    private static String stripWhitespace(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) if (!Character.isWhitespace(s.charAt(i))) b.append(s.charAt(i));
        return b.toString();
    }

    /** Decodes %XX escapes only ('+' stays '+'); UTF-8. */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
        for (int i = 0; i < s.length(); ) {
            char ch = s.charAt(i);
            if (ch == '%') {
                if (i + 2 >= s.length()) throw new IllegalArgumentException("bad escape in path");
                int hi = Character.digit(s.charAt(i + 1), 16), lo = Character.digit(s.charAt(i + 2), 16);
                if (hi < 0 || lo < 0) throw new IllegalArgumentException("bad escape in path");
                out.write(hi * 16 + lo);
                i += 3;
            } else {
                int cp = s.codePointAt(i);
                byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
                i += Character.charCount(cp);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Splits {@code k=v&k=v}: on '&', then at the first '='; the last occurrence of a key wins.
     * Values are raw unless {@code percent} (the plain query of styles B and C).
     */
    static Map<String, String> query(String qs, boolean percent) {
        Map<String, String> q = new LinkedHashMap<>();
        if (qs == null || qs.isEmpty()) return q;
        for (String part : qs.split("&", -1)) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            if (percent) {
                k = percentDecode(k);
                v = percentDecode(v);
            }
            q.remove(k);
            q.put(k, v);
        }
        return q;
    }
}
