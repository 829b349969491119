// Backend stand-in for tests and local runs: a loopback-only HTTP server (JDK HttpServer) serving the app's API under /api/, media under /media/, web player pages under /player/ and a tracker stub at /announce.
package com.jalbemex.stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.Collectors;

/**
 * Runs a loopback HTTP server whose content comes from seed.json; torrents and the release APK are
 * built once in the constructor against the base URL. Requests under /api/ first check the
 * withdrawn set, then take the lock on the shared Store, resolve the user from the Authorization
 * header, pass through Api and return JSON. Every other path accepts only GET or HEAD: generated
 * media (cached in pngs by key), player pages, the test-control endpoints and an empty tracker.
 * Any ApiError or runtime failure in a branch becomes a JSON error body with that status, and the
 * exchange is always closed.
 */
public final class BackendStub implements AutoCloseable {
  private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

  private final HttpServer server;
  private final ExecutorService pool;
  private final Store store;
  private final Api api;
  private final String baseUrl;
  private final Instant startedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
  private final Map<Integer, Media.Torrent> torrents = new LinkedHashMap<>();
  private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
  private final byte[] apk;

  private BackendStub(int port) throws IOException {
    store = new Store(BackendStub.class.getResourceAsStream("seed.json"));
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    for (Store.Movie m : store.movies.values()) {
      for (Store.TorrentSeed t : m.torrents) {
        Media.Torrent torrent = new Media.Torrent(m, t);
        torrent.build(baseUrl);
        torrents.put(t.id, torrent);
      }
    }
    apk = store.seed.app_release == null ? new byte[0] : Media.apk(store.seed.app_release);
    api = new Api(this, store);
    pool = Executors.newCachedThreadPool(r -> { // a thread a connection: players that keep streaming do not hold up the API
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    });
    server.setExecutor(pool);
    server.createContext("/", this::handle);
    // The server's dispatcher thread takes the daemon flag of the thread that starts it: a daemon, so
    // that a test JVM ends when its tests do (main() keeps a standalone run alive).
    Thread starter = new Thread(server::start);
    starter.setDaemon(true);
    starter.start();
    try {
      starter.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Starts the server on 127.0.0.1; port 0 picks a free port. */
  public static BackendStub start(int port) throws IOException {
    return new BackendStub(port);
  }

  public int port() { return server.getAddress().getPort(); }

  public String baseUrl() { return baseUrl; }

  private final Set<String> withdrawn = ConcurrentHashMap.newKeySet();
  static final long WEB_SEED_DELAY_MS = 1500;

  private static void sleep(long ms) {
    try { Thread.sleep(ms); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
  }

  /** From now on the API path (e.g. "catalog/tags") answers 404, as a backend that lacks it. */
  public void withdraw(String apiPath) { withdrawn.add(apiPath); }

  /** The API path is served again. */
  public void restore(String apiPath) { withdrawn.remove(apiPath); }

  @Override
  public void close() {
    server.stop(0);
    pool.shutdownNow();
  }

  public static void main(String[] args) throws Exception {
    BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("backend stand-in on " + stub.baseUrl());
    Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
    Thread.currentThread().join();
  }

  Instant startedAt() { return startedAt; }

  byte[] apk() { return apk; }

  List<Media.Torrent> torrentsOf(Store.Movie m, String orderBy) {
    Comparator<Media.Torrent> c;
    switch (orderBy == null ? "seeders" : orderBy.toLowerCase(Locale.ROOT)) {
      case "size": c = Comparator.comparingLong((Media.Torrent t) -> t.size).reversed(); break;
      case "date": c = Comparator.comparing((Media.Torrent t) -> t.seed.date).reversed(); break;
      case "title": c = Comparator.comparing((Media.Torrent t) -> t.title); break;
      default: c = Comparator.comparingInt((Media.Torrent t) -> t.seed.seeders).reversed();
    }
    return torrents.values().stream().filter(t -> t.movie == m).sorted(c.thenComparingInt(t -> t.id)).collect(Collectors.toList());
  }

  // ---------------------------------------------------------------- HTTP

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getRawPath();
      String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
      try {
        if (path.startsWith("/api/")) {
          byte[] body = ex.getRequestBody().readAllBytes();
          Api.Req req = new Api.Req(method, query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders().getFirst("Content-Type"));
          JsonElement out;
          if (withdrawn.contains(decode(path.substring(5)))) throw new Api.ApiError(404, "Not found");
          synchronized (store) {
            req.user = api.userForToken(ex.getRequestHeaders().getFirst("Authorization"));
            out = api.handle(method, decode(path.substring(5)), req);
          }
          send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8), false);
        } else if (!method.equals("GET") && !method.equals("HEAD")) {
          throw new Api.ApiError(405, "Method not allowed");
        } else if (path.startsWith("/media/")) {
          media(ex, decode(path.substring(7)));
        } else if (path.startsWith("/player/embed/")) {
          player(ex, path.substring(14));
        } else if (path.equals("/stub/withdraw") || path.equals("/stub/restore")) {
          // test control, over HTTP so that every class loader of a test JVM reaches the one server
          String apiPath = query(ex.getRequestURI().getRawQuery()).get("path");
          if (path.endsWith("withdraw")) withdraw(apiPath); else restore(apiPath);
          send(ex, 200, "text/plain", new byte[0], false);
        } else if (path.equals("/stub/reports")) {
          // test control: the feedback received (texts, and the screenshot's type and size)
          List<Map<String, Object>> reports = new ArrayList<>();
          for (Store.Report r : store.reports) reports.add(Map.of("title", r.title, "description", r.description, "device_model", r.deviceModel,
            "screenshot_type", r.screenshot == null || r.screenshot.contentType == null ? "" : r.screenshot.contentType, "screenshot_size", r.screenshot == null ? 0 : r.screenshot.data.length));
          send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reports).getBytes(StandardCharsets.UTF_8), false);
        } else if (path.equals("/announce")) {
          // a tracker that knows no peers: clients fall back to the web seed (url-list)
          send(ex, 200, "text/plain", Media.bencode(Map.of("interval", 1800, "peers", new byte[0])), false);
        } else {
          throw new Api.ApiError(404, "Not found");
        }
      } catch (Api.ApiError e) {
        sendError(ex, e.status, e.getMessage());
      } catch (RuntimeException e) {
        e.printStackTrace();
        sendError(ex, 500, "Internal error: " + e);
      }
    } finally {
      ex.close();
    }
  }

  private static void sendError(HttpExchange ex, int status, String message) throws IOException {
    send(ex, status, "application/json; charset=utf-8", GSON.toJson(Api.o("error", message)).getBytes(StandardCharsets.UTF_8), false);
  }

  private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

  private static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw == null) return q;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
      q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return q;
  }

  /** Sends bytes; with ranges=true a "Range: bytes=a-b" request gets 206 and the slice. HEAD gets headers only. */
  private static void send(HttpExchange ex, int status, String type, byte[] body, boolean ranges) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    int from = 0, to = body.length - 1;
    if (ranges) {
      ex.getResponseHeaders().set("Accept-Ranges", "bytes");
      String range = ex.getRequestHeaders().getFirst("Range");
      Matcher m = range == null ? null : RANGE.matcher(range.trim());
      if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
        if (m.group(1).isEmpty()) {
          from = Math.max(0, body.length - Integer.parseInt(m.group(2)));
        } else {
          from = Integer.parseInt(m.group(1));
          if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
        }
        if (from >= body.length || from > to) {
          ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
          ex.sendResponseHeaders(416, -1);
          return;
        }
        status = 206;
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
      }
    }
    int len = to - from + 1;
    if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
      ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
      ex.sendResponseHeaders(status, -1);
      return;
    }
    ex.sendResponseHeaders(status, len == 0 ? -1 : len);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body, from, len);
    }
  }

  private static int num(String s) {
    try {
      return Integer.parseInt(s);
    } catch (NumberFormatException e) {
      throw new Api.ApiError(404, "Not found");
    }
  }

  private byte[] png(String key, int w, int h, int hue) { return pngs.computeIfAbsent(key, k -> Media.png(w, h, hue)); }

  private Store.Movie movie(String id) {
    Store.Movie m = store.movies.get(num(id));
    if (m == null) throw new Api.ApiError(404, "Movie not found");
    return m;
  }

  private Store.Channel channel(String id) {
    int n = num(id);
    return store.seed.tv_channels.stream().filter(c -> c.id == n).findFirst().orElseThrow(() -> new Api.ApiError(404, "Channel not found"));
  }

  private void media(HttpExchange ex, String path) throws IOException {
    String[] p = path.split("/", 3);
    String kind = p[0], file = p.length > 1 ? p[1] : "";
    Matcher m;
    if (kind.equals("posters") && (m = Pattern.compile("(\\d+)(-gallery)?\\.png").matcher(file)).matches() && p.length == 2) {
      Store.Movie movie = movie(m.group(1));
      boolean wide = m.group(2) != null;
      send(ex, 200, "image/png", png(file, wide ? 160 : 60, wide ? 90 : 90, movie.id), true);
    } else if (kind.equals("avatars") && p.length == 2) {
      Store.Blob blob;
      Matcher a = Pattern.compile("(\\d+)\\.png").matcher(file);
      Store.User u;
      synchronized (store) {
        blob = store.avatars.get(file);
        u = a.matches() ? store.users.get(num(a.group(1))) : null;
      }
      if (blob != null) {
        send(ex, 200, blob.type, blob.data, true);
        return;
      }
      if (u == null || !u.avatar) throw new Api.ApiError(404, "Avatar not found");
      send(ex, 200, "image/png", png("avatar-" + u.id, 64, 64, u.id * 7 + 3), true);
    } else if (kind.equals("torrents") && file.endsWith(".torrent") && p.length == 2) {
      Media.Torrent t = torrents.get(num(file.substring(0, file.length() - 8)));
      if (t == null) throw new Api.ApiError(404, "Torrent not found");
      ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + t.fileName() + "\"");
      send(ex, 200, "application/x-bittorrent", t.file, true);
    } else if (kind.equals("torrent-content") && p.length == 3) {
      Media.Torrent t = torrents.get(num(file));
      byte[] data = t == null ? null : t.content(p[2]);
      if (data == null) throw new Api.ApiError(404, "File not found");
      sleep(WEB_SEED_DELAY_MS); // a remote seed's latency: a download is seen running for a moment
      send(ex, 200, "video/mp4", data, true);
    } else if ((kind.equals("tv") || kind.equals("hls")) && file.endsWith(".m3u8") && p.length == 2) {
      String id = file.substring(0, file.length() - 5);
      boolean tv = kind.equals("tv");
      if (tv && !channel(id).has_stream) throw new Api.ApiError(404, "Channel has no stream");
      if (!tv) movie(id);
      String base = baseUrl + "media/" + kind + "/" + num(id) + "/";
      send(ex, 200, "application/vnd.apple.mpegurl", Media.playlist(base, tv).getBytes(StandardCharsets.UTF_8), false);
    } else if ((kind.equals("tv") || kind.equals("hls")) && p.length == 3 && p[2].matches("\\d+\\.ts")) {
      if (kind.equals("tv")) channel(file); else movie(file);
      send(ex, 200, "video/mp2t", Media.tsSegment(), true);
    } else if (kind.equals("tv") && file.endsWith(".png") && p.length == 2) {
      Store.Channel c = channel(file.substring(0, file.length() - 4));
      send(ex, 200, "image/png", png("tv-" + c.id, 64, 64, c.id * 5 + 1), true);
    } else if (kind.equals("video") && file.endsWith(".mp4") && p.length == 2) {
      send(ex, 200, "video/mp4", Media.mp4(movie(file.substring(0, file.length() - 4)).id), true);
    } else if (kind.equals("app") && p.length == 2 && store.seed.app_release != null && file.equals(store.seed.app_release.file_name)) {
      send(ex, 200, "application/vnd.android.package-archive", apk, true);
    } else {
      throw new Api.ApiError(404, "Not found");
    }
  }

  private void player(HttpExchange ex, String id) throws IOException {
    Store.Movie m = movie(id);
    Map<String, String> q = query(ex.getRequestURI().getRawQuery());
    StringBuilder sub = new StringBuilder(m.original_title == null ? "" : m.original_title + " (" + m.year + ")");
    if (q.containsKey("trailer")) sub.append(" · трейлер");
    if (q.containsKey("season")) sub.append(" · сезон ").append(q.get("season"));
    if (q.containsKey("episode")) sub.append(", серия ").append(q.get("episode"));
    if (q.containsKey("translation")) {
      Store.Named v = store.voiceover(num(q.get("translation")));
      if (v == null || !m.voiceovers.contains(v.id)) throw new Api.ApiError(404, "Translation not found");
      sub.append(" · ").append(v.name);
    }
    send(ex, 200, "text/html; charset=utf-8", Media.playerPage(baseUrl, m, sub.toString()).getBytes(StandardCharsets.UTF_8), false);
  }
}
