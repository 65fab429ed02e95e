// Stand-in for the app's HTTPS backend (the mobile REST API under /api, /support, /services) and for the
// sign-in server's OAuth authorize and token endpoints (/as/authorization.oauth2, /as/token.oauth2).
// In-memory state; the catalogue comes from catalog.json. Listens on 127.0.0.1 with the PKCS12 key in -Dbackend.keystore,
// and for the payment gateway stand-in (Gateway) also over plain http on an ephemeral loopback port.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.text.SimpleDateFormat;
import java.time.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.*;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String HOST = "https://localhost";
    private static BackendServer instance;

    final HttpsServer server;
    final HttpServer plain; // plain http: the Braintree SDK pins the gateway's own CA for https
    final Catalog cat;
    final Shop shop;
    final Gateway gateway;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, JsonObject> codes = new HashMap<>(), refreshTokens = new HashMap<>();
    final byte[] jwtKey = new byte[32];
    final List<Route> routes = new ArrayList<>();
    final long sessionTtl = Long.getLong("backend.sessionTtl", 7 * 86400), tokenTtl = Long.getLong("backend.tokenTtl", 3600);

    public static synchronized BackendServer start(int port) {
        if (instance == null) {
            try { instance = new BackendServer(port); } catch (Exception e) { throw new IllegalStateException("backend start failed", e); }
        }
        return instance;
    }

    public synchronized void stop() {
        server.stop(0);
        plain.stop(0);
        synchronized (BackendServer.class) { instance = null; }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("backend listening on " + HOST + ":" + (args.length > 0 ? args[0] : "443"));
    }

    private BackendServer(int port) throws Exception {
        new SecureRandom().nextBytes(jwtKey);
        cat = new Catalog();
        shop = new Shop(this, cat);
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/stub-tls.p12"))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); t.setUncaughtExceptionHandler((th, e) -> e.printStackTrace()); return t; }));
        server.createContext("/", this::handle);
        plain = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        plain.setExecutor(server.getExecutor());
        plain.createContext("/", this::handle);
        gateway = new Gateway(this, "http://localhost:" + plain.getAddress().getPort());
        routes();
        shop.routes();
        gateway.routes();
        server.start();
        plain.start();
    }

    // ---------------------------------------------------------------- routing

    interface Handler { Object handle(Req r) throws Exception; }

    /** auth: 0 = open, 1 = needs a session, 2 = needs a signed-in session. */
    record Route(String method, Pattern pattern, int auth, Handler h) {}

    void on(String method, String path, int auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), auth, h));
    }

    static final class Req {
        HttpExchange ex; String method, path, body; Map<String, List<String>> query = new LinkedHashMap<>();
        String[] g; Session s; Headers out;
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String k) { return query.getOrDefault(k, List.of()); }
        int qi(String k, int def) { String v = q(k); return v == null || v.isBlank() ? def : new java.math.BigDecimal(v).intValue(); }
        JsonObject json() { JsonElement e = body == null || body.isBlank() ? null : JsonParser.parseString(body); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        JsonElement jsonAny() { return body == null || body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
    }

    record Raw(int status, String type, byte[] body) {}

    static final class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static ApiError err(int status, String code, String message) { return new ApiError(status, code, message); }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex; r.out = ex.getResponseHeaders(); r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            r.query.computeIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), k -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if ("application/x-www-form-urlencoded".equals(String.valueOf(r.header("Content-Type")).split(";")[0].trim()))
            for (String kv : r.body.split("&")) { int i = kv.indexOf('='); if (i > 0) r.query.computeIfAbsent(dec(kv.substring(0, i)), k -> new ArrayList<>()).add(dec(kv.substring(i + 1))); }
        Object result; int status = 200;
        try {
            Route route = null; Matcher m = null; boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher mm = rt.pattern.matcher(r.path);
                if (!mm.matches()) continue;
                pathKnown = true;
                if (rt.method.equals(r.method)) { route = rt; m = mm; break; }
            }
            if (route == null) throw err(pathKnown ? 405 : 404, pathKnown ? "MethodNotAllowed" : "NotFound", "No endpoint " + r.method + " " + r.path);
            r.g = new String[m.groupCount()];
            for (int i = 0; i < r.g.length; i++) r.g[i] = dec(m.group(i + 1).replace("+", "%2B"));
            synchronized (this) {
                r.s = currentSession(r, route.auth);
                result = route.h.handle(r);
            }
            if (result == null) status = 204;
        } catch (ApiError e) {
            status = e.status;
            result = o("errors", a(List.of(o("code", e.code, "message", e.getMessage()))));
        } catch (JsonParseException | NumberFormatException | IllegalStateException e) {
            status = 400;
            result = o("errors", a(List.of(o("code", "BadRequest", "message", String.valueOf(e.getMessage())))));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = o("errors", a(List.of(o("code", "ServerError", "message", String.valueOf(e)))));
        }
        byte[] bytes;
        if (result instanceof Raw raw) {
            status = raw.status; bytes = raw.body;
            if (raw.type != null) r.out.set("Content-Type", raw.type);
        } else {
            bytes = result == null ? new byte[0] : GSON.toJson(result instanceof JsonElement je ? je : GSON.toJsonTree(result)).getBytes(StandardCharsets.UTF_8);
            r.out.set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], t(kv[i + 1]));
        return j;
    }

    static JsonElement t(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) return a(c);
        return GSON.toJsonTree(v);
    }

    static JsonArray a(Collection<?> items) { JsonArray arr = new JsonArray(); for (Object i : items) arr.add(t(i)); return arr; }

    static <T> JsonArray a(Collection<T> items, Function<T, ?> f) { JsonArray arr = new JsonArray(); for (T i : items) arr.add(t(f.apply(i))); return arr; }

    static JsonObject page(Collection<?> results) { return o("resultCount", results.size(), "results", a(results)); }

    static String str(JsonObject j, String k) { JsonElement e = j == null ? null : j.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static JsonObject obj(JsonObject j, String k) { JsonElement e = j == null ? null : j.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) into.add(e.getKey(), e.getValue().deepCopy()); });
        return into;
    }

    /** java.util.Date fields: the app's Gson uses yyyy-MM-dd'T'HH:mm:ss.SSSZ. */
    static String date(Instant i) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return i == null ? null : f.format(Date.from(i));
    }

    /** OffsetDateTime fields (swagger models): ISO-8601 with offset. */
    static String odt(Instant i) { return i == null ? null : java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(OffsetDateTime.ofInstant(i, ZoneOffset.UTC)); }

    // ---------------------------------------------------------------- sessions

    static final class Session {
        String id, languageIso, currencyIso, countryIso, siteId, userId, customerId;
        Instant createdOn = Instant.now(), accessedOn = Instant.now();
        JsonObject json() {
            return o("id", id, "languageIso", languageIso, "currencyIso", currencyIso, "countryIso", countryIso, "siteId", siteId,
                "userId", userId, "customerId", customerId, "createdOn", date(createdOn), "accessedOn", date(accessedOn));
        }
    }

    Session currentSession(Req r, int auth) {
        String sid = null, cookies = r.header("Cookie");
        if (cookies != null) for (String c : cookies.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equalsIgnoreCase("sid")) sid = kv[1];
        }
        Session s = sid == null ? null : sessions.get(sid);
        if (s != null && s.accessedOn.plusSeconds(sessionTtl).isBefore(Instant.now())) { sessions.remove(sid); s = null; }
        if (auth == 0) return s;
        if (s == null) throw err(401, "SessionRequired", "No valid session");
        String bearer = r.header("Authorization");
        if (s.userId != null && bearer != null && bearer.startsWith("Bearer ")) {
            JsonObject claims = verifyJwt(bearer.substring(7));
            if (claims == null || !s.userId.equals(str(claims, "sub"))) throw err(401, "TokenExpired", "Access token is not valid");
        }
        if (auth == 2 && s.userId == null) throw err(403, "SignInRequired", "Sign in to use this feature");
        s.accessedOn = Instant.now();
        return s;
    }

    void setSidCookie(Req r, Session s) {
        r.out.add("Set-Cookie", "sid=" + (s == null ? "deleted" : s.id) + "; Domain=localhost; Path=/; Max-Age=" + (s == null ? 0 : sessionTtl) + "; Secure; HttpOnly");
    }

    static String lang(Req r) {
        String l = r.header("Accept-Language");
        return l == null || l.isBlank() ? "en" : l.split("[,;]")[0].trim();
    }

    Session newSession(Req r, Catalog.User user, String countryIso, String currencyIso) {
        Session s = new Session();
        s.id = UUID.randomUUID().toString().replace("-", "");
        s.languageIso = lang(r);
        if (user != null) {
            Catalog.Cust c = user.customers.isEmpty() ? null : user.customers.get(0);
            s.userId = user.id;
            if (c != null) { s.customerId = c.id; countryIso = c.countryIso; currencyIso = c.currencyIso; }
        }
        Catalog.Country c = cat.country(countryIso == null ? "US" : countryIso);
        if (c == null) throw err(400, "InvalidCountry", "Unknown country " + countryIso);
        s.countryIso = c.iso; s.siteId = c.site;
        s.currencyIso = currencyIso != null && c.currencies.contains(currencyIso) ? currencyIso : c.currencies.get(0);
        sessions.put(s.id, s);
        setSidCookie(r, s);
        return s;
    }

    // ---------------------------------------------------------------- JWT

    String jwt(JsonObject claims) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String body = b.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + b.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return body + "." + b.encodeToString(hmac(body));
    }

    byte[] hmac(String s) {
        try { Mac m = Mac.getInstance("HmacSHA256"); m.init(new SecretKeySpec(jwtKey, "HmacSHA256")); return m.doFinal(s.getBytes(StandardCharsets.UTF_8)); }
        catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    JsonObject verifyJwt(String token) {
        try {
            String[] p = token.split("\\.");
            if (p.length != 3 || !MessageDigest.isEqual(hmac(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return c.get("exp").getAsLong() > Instant.now().getEpochSecond() && "access".equals(str(c, "typ")) ? c : null;
        } catch (IllegalArgumentException | JsonParseException e) {
            return null;
        }
    }

    JsonObject issueTokens(Catalog.User u, String clientId, String nonce) {
        long now = Instant.now().getEpochSecond();
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, o("user", u.id, "client", clientId));
        String access = jwt(o("iss", HOST, "sub", u.id, "aud", clientId, "UUID", u.uuid, "username", u.username, "scope", "openid", "typ", "access", "iat", now, "exp", now + tokenTtl));
        String id = jwt(o("iss", HOST, "sub", u.id, "aud", clientId, "iat", now, "exp", now + tokenTtl, "auth_time", now, "nonce", nonce, "email", u.email, "name", u.displayName));
        return o("access_token", access, "token_type", "Bearer", "expires_in", tokenTtl, "refresh_token", refresh, "id_token", id, "scope", "openid");
    }

    static Raw oauthError(String error, String description) {
        return new Raw(400, "application/json", GSON.toJson(o("error", error, "error_description", description)).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- routes: sign-in, session, bootstrap, static files

    void routes() {
        // An OAuth authorization server first authenticates the user and checks the client and its
        // redirect URI. This stub does none of that: it takes the catalogue user whose username
        // equals login_hint, or the first user when none matches, and redirects straight back with
        // a code that lasts 300 seconds.
        on("GET", "/as/authorization.oauth2", 0, r -> {
            String redirect = r.q("redirect_uri");
            if (redirect == null || r.q("client_id") == null) return oauthError("invalid_request", "client_id and redirect_uri are required");
            String sep = redirect.contains("?") ? "&" : "?", state = r.q("state") == null ? "" : "&state=" + enc(r.q("state"));
            if (!"code".equals(r.q("response_type"))) return redirect(r, redirect + sep + "error=unsupported_response_type" + state);
            Catalog.User u = cat.users.stream().filter(x -> x.username.equals(r.q("login_hint"))).findFirst().orElse(cat.users.get(0));
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, o("user", u.id, "client", r.q("client_id"), "redirect", redirect, "challenge", r.q("code_challenge"),
                "method", r.q("code_challenge_method"), "nonce", r.q("nonce"), "expires", Instant.now().plusSeconds(300).getEpochSecond()));
            return redirect(r, redirect + sep + "code=" + code + state);
        });
        on("POST", "/as/token.oauth2", 0, r -> {
            String grant = r.q("grant_type");
            if ("authorization_code".equals(grant)) {
                JsonObject c = codes.remove(String.valueOf(r.q("code")));
                if (c == null || c.get("expires").getAsLong() < Instant.now().getEpochSecond()) return oauthError("invalid_grant", "Unknown or expired code");
                if (!str(c, "redirect").equals(r.q("redirect_uri")) || !str(c, "client").equals(r.q("client_id"))) return oauthError("invalid_grant", "redirect_uri or client_id mismatch");
                String challenge = str(c, "challenge"), verifier = r.q("code_verifier");
                if (challenge != null) {
                    if (verifier == null) return oauthError("invalid_grant", "code_verifier required");
                    String got = "S256".equals(str(c, "method"))
                        ? Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)))
                        : verifier;
                    if (!got.equals(challenge)) return oauthError("invalid_grant", "PKCE verification failed");
                }
                return issueTokens(cat.user(str(c, "user")), str(c, "client"), str(c, "nonce"));
            }
            if ("refresh_token".equals(grant)) {
                JsonObject t = refreshTokens.remove(String.valueOf(r.q("refresh_token")));
                if (t == null || cat.user(str(t, "user")).deleted) return oauthError("invalid_grant", "Unknown refresh token");
                return issueTokens(cat.user(str(t, "user")), str(t, "client"), null);
            }
            return oauthError("unsupported_grant_type", "Unsupported grant_type " + grant);
        });

        String sess = "/api/v4/session/sessions";
        on("POST", sess, 0, r -> {
            JsonObject b = r.json();
            String token = str(b, "accessToken");
            Catalog.User u = null;
            if (token != null) {
                JsonObject claims = verifyJwt(token);
                if (claims == null) throw err(400, "InvalidToken", "The access token is not valid");
                u = cat.user(str(claims, "sub"));
                if (u == null || u.deleted) throw err(400, "InvalidToken", "Unknown user");
            }
            return newSession(r, u, str(b, "countryIso"), str(b, "currencyIso")).json();
        });
        on("GET", sess, 1, r -> r.s.json());
        on("PUT", sess, 1, r -> {
            JsonObject b = r.json();
            Session s = r.s;
            String cust = str(b, "customerId"), country = str(b, "countryIso"), currency = str(b, "currencyIso");
            if (cust != null) {
                if (s.userId == null) throw err(403, "SignInRequired", "Sign in to choose a customer");
                Catalog.Cust c = cat.user(s.userId).customer(cust);
                if (c == null) throw err(400, "InvalidCustomer", "Customer " + cust + " is not linked to this user");
                s.customerId = c.id;
            }
            if (country != null || currency != null) {
                Catalog.Country c = cat.country(country == null ? s.countryIso : country);
                if (c == null) throw err(400, "InvalidCountry", "Unknown country " + country);
                String cur = currency == null ? c.currencies.get(0) : currency;
                if (!c.currencies.contains(cur)) throw err(400, "InvalidCurrency", cur + " is not offered in " + c.name);
                s.countryIso = c.iso; s.siteId = c.site; s.currencyIso = cur;
            }
            s.languageIso = lang(r);
            return s.json();
        });
        on("DELETE", sess, 1, r -> { sessions.remove(r.s.id); setSidCookie(r, null); return null; });

        on("GET", "/support/v1/settings", 0, r -> {
            Map<String, String> norm = new HashMap<>();
            cat.settings.forEach((k, v) -> norm.put(k.replaceAll("[^A-Za-z0-9]", "").toLowerCase(), v));
            List<String> keys = r.qs("setting").isEmpty() ? new ArrayList<>(cat.settings.keySet()) : r.qs("setting");
            JsonArray out = new JsonArray();
            for (String k : keys) {
                String v = norm.get(k.replaceAll("[^A-Za-z0-9]", "").toLowerCase());
                if (v != null) out.add(o("key", k, "value", v));
            }
            return o("settings", out);
        });
        on("POST", "/support/v1/feedback", 1, r -> { if (str(r.json(), "message") == null) throw err(400, "MessageRequired", "A message is required"); return null; });
        on("GET", "/api/versions/state", 0, r -> {
            String ua = String.valueOf(r.header("User-Agent")), v = ua.contains("/") ? ua.substring(ua.lastIndexOf('/') + 1).trim() : "0";
            Map<String, String> vs = cat.versions;
            if (cmpVersion(v, vs.get("minimum")) < 0) return o("state", "end-of-life", "message", vs.get("endOfLifeMessage"));
            if (cmpVersion(v, vs.get("current")) < 0) return o("state", "deprecated", "message", vs.get("deprecatedMessage"));
            return o("state", "active", "message", "");
        });
        on("GET", "/api/v3/locale/countries", 0, r -> page(cat.countries.stream().map(cat::countryJson).toList()));
        on("GET", "/api/v3/locale/domains", 0, r -> page(cat.domains));
        on("GET", "/api/v2/collections/exports/application-types", 0, r -> page(cat.applicationTypes));
        on("GET", "/api/v2/collections/exports/company-types", 0, r -> page(cat.companyTypes));

        on("GET", "/img/{name}", 0, r -> new Raw(200, "image/png", cat.image(r.g[0])));
        on("GET", "/pdf/{name}", 0, r -> new Raw(200, "application/pdf", cat.pdf(r.g[0].replaceAll("\\.pdf$", ""))));
        on("GET", "/pages/{name}", 0, r -> html(r.g[0].replace('-', ' '), "<p>This page is served by the local backend stand-in.</p>"));
        on("GET", "/pages/mfr/{name}", 0, r -> html(r.g[0], "<p>Manufacturer page.</p>"));
        on("GET", "/product-detail/{lang}/{mfr}/{dk}/{id}", 0, r -> html(r.g[2], "<p>Product " + r.g[1] + "</p>"));
        on("GET", "/short/{id}", 0, r -> html("Shared link", "<p>Open this link in the app: " + r.g[0] + "</p>"));
    }

    static Raw redirect(Req r, String location) { r.out.set("Location", location); return new Raw(302, null, new byte[0]); }

    static Raw html(String title, String body) {
        String esc = title.replace("&", "&amp;").replace("<", "&lt;");
        return new Raw(200, "text/html; charset=utf-8", ("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>" + esc
            + "</title></head><body><h1>" + esc + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i]) : 0, q = i < y.length ? parseIntOr(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parseIntOr(String s) { try { return Integer.parseInt(s.replaceAll("\\D.*", "")); } catch (NumberFormatException e) { return 0; } }
}
