// Backend stand-in for tests and local runs: the REST API under /api/ (every method of the app's MovieApi), computed from the seed and the in-memory state.
package com.jalbemex.stubs;

import com.google.gson.*;
import com.jalbemex.stubs.Store.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Collator;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

final class Api {
  static final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** One API request: query, path parameters, body and the signed-in user (null when anonymous). */
  static final class Req {
    final String method;
    final Map<String, String> query;
    final Map<String, String> path = new HashMap<>();
    final byte[] body;
    final String contentType;
    User user;

    Req(String method, Map<String, String> query, byte[] body, String contentType) {
      this.method = method;
      this.query = query;
      this.body = body;
      this.contentType = contentType;
    }

    String q(String k) {
      String v = query.get(k);
      return v == null || v.isBlank() ? null : v.trim();
    }

    Integer intQ(String k) {
      String v = q(k);
      if (v == null) return null;
      try {
        return Integer.parseInt(v);
      } catch (NumberFormatException e) {
        throw new ApiError(400, "Invalid " + k + ": " + v);
      }
    }

    int intQ(String k, int def) { Integer v = intQ(k); return v == null ? def : v; }

    Double dblQ(String k) {
      String v = q(k);
      try {
        return v == null ? null : Double.valueOf(v);
      } catch (NumberFormatException e) {
        throw new ApiError(400, "Invalid " + k + ": " + v);
      }
    }

    boolean boolQ(String k) { return "true".equalsIgnoreCase(q(k)) || "1".equals(q(k)); }

    int id(String k) {
      try {
        return Integer.parseInt(path.get(k));
      } catch (NumberFormatException e) {
        throw new ApiError(400, "Invalid id: " + path.get(k));
      }
    }

    JsonObject json() {
      try {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (e.isJsonObject()) return e.getAsJsonObject();
      } catch (JsonSyntaxException ignored) {
        // falls through to 400
      }
      throw new ApiError(400, "Request body must be a JSON object");
    }
  }

  interface Handler { Object handle(Req r); }

  private record Route(String method, String[] parts, boolean auth, Handler handler) {}

  private final BackendStub stub;
  private final Store s;
  private final List<Route> routes = new ArrayList<>();
  private final SecureRandom random = new SecureRandom();
  private final Collator collator = Collator.getInstance(Locale.forLanguageTag("ru"));
  private final int maxYear;

  Api(BackendStub stub, Store store) {
    this.stub = stub;
    this.s = store;
    this.maxYear = store.movies.values().stream().mapToInt(m -> m.year).max().orElse(2000);
    authRoutes();
    movieRoutes();
    userRoutes();
    catalogRoutes();
  }

  // ---------------------------------------------------------------- dispatch

  /** Handles "METHOD path" (path relative to /api/); returns the JSON to send with status 200. */
  JsonElement handle(String method, String path, Req r) {
    String[] parts = path.replaceAll("^/+|/+$", "").split("/");
    boolean pathKnown = false;
    for (Route route : routes) {
      if (route.parts.length != parts.length) continue;
      Map<String, String> params = new HashMap<>();
      boolean ok = true;
      for (int i = 0; i < parts.length && ok; i++) {
        if (route.parts[i].startsWith("{")) params.put(route.parts[i].substring(1, route.parts[i].length() - 1), parts[i]);
        else ok = route.parts[i].equals(parts[i]);
      }
      if (!ok) continue;
      pathKnown = true;
      if (!route.method.equals(method)) continue;
      if (route.auth && r.user == null) throw new ApiError(401, "Authorization required");
      r.path.putAll(params);
      return el(route.handler.handle(r));
    }
    throw pathKnown ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found: " + path);
  }

  User userForToken(String authorization) {
    if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
    Integer id = s.tokens.get(authorization.substring(7).trim());
    return id == null ? null : s.users.get(id);
  }

  private void on(String method, String pattern, boolean auth, Handler h) {
    routes.add(new Route(method, pattern.split("/"), auth, h));
  }

  // ---------------------------------------------------------------- JSON helpers

  static final Object NULL = new Object();

  /** A JSON object from key/value pairs; null values are left out, NULL gives an explicit null. */
  static JsonObject o(Object... kv) {
    JsonObject j = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], el(kv[i + 1]));
    return j;
  }

  static JsonElement el(Object v) {
    if (v == null || v == NULL) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof String str) return new JsonPrimitive(str);
    if (v instanceof Number n) return new JsonPrimitive(n);
    if (v instanceof Boolean b) return new JsonPrimitive(b);
    if (v instanceof Collection<?> c) {
      JsonArray a = new JsonArray();
      for (Object x : c) a.add(el(x));
      return a;
    }
    throw new IllegalArgumentException("not JSON: " + v);
  }

  static final JsonObject OK = o("ok", true);

  private static String str(JsonObject j, String k, boolean required) {
    JsonElement e = j.get(k);
    if (e == null || e.isJsonNull()) {
      if (required) throw new ApiError(400, "Missing field: " + k);
      return null;
    }
    if (!e.isJsonPrimitive()) throw new ApiError(400, "Invalid field: " + k);
    return e.getAsString();
  }

  private static Integer integer(JsonObject j, String k, boolean required) {
    String v = str(j, k, required);
    try {
      return v == null ? null : Integer.valueOf(v);
    } catch (NumberFormatException e) {
      throw new ApiError(400, "Invalid field: " + k);
    }
  }

  private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

  private static String today() { return LocalDate.now(ZoneOffset.UTC).toString(); }

  /** {data: [...page...], meta: PaginationMeta} */
  private static <T> JsonObject paged(Req r, List<T> all, int defPer, Function<T, Object> f) {
    int per = Math.max(1, Math.min(100, r.intQ("per_page", defPer)));
    int page = Math.max(1, r.intQ("page", 1));
    int total = all.size();
    int from = (int) Math.min(total, (long) (page - 1) * per);
    List<Object> items = all.subList(from, Math.min(total, from + per)).stream().map(f).collect(Collectors.toList());
    return o("data", items, "meta", o("page", page, "per_page", per, "total", total, "total_pages", Math.max(1, (total + per - 1) / per)));
  }

  private static JsonObject data(Object d) { return o("data", d == null ? NULL : d); }

  // ---------------------------------------------------------------- shared views

  private Movie movie(int id) {
    Movie m = s.movies.get(id);
    if (m == null) throw new ApiError(404, "Movie not found");
    return m;
  }

  private String poster(Movie m) { return stub.baseUrl() + "media/posters/" + m.id + ".png"; }

  private String embed(Movie m) { return stub.baseUrl() + "player/embed/" + m.id; }

  private List<String> genreNames(Movie m) {
    return m.genres.stream().map(g -> { Named n = Store.find(s.seed.genres, g); return n == null ? g : n.name; }).collect(Collectors.toList());
  }

  JsonObject item(Movie m) { return item(m, m.views[3]); }

  private JsonObject item(Movie m, long views) {
    boolean series = m.series();
    return o("id", m.id, "title", m.title, "year", m.year, "type", m.type, "poster_url", poster(m),
      "home_gallery_poster_url", stub.baseUrl() + "media/posters/" + m.id + "-gallery.png", "rating_kp", m.rating_kp,
      "genres", genreNames(m), "category", m.category, "views", views,
      "last_episode", series ? m.seasons.get(m.seasons.size() - 1) : null,
      "last_season", series ? m.seasons.size() : null, "seasons_count", series ? m.seasons.size() : null);
  }

  private JsonObject related(Movie m, String relation) {
    return o("movie_id", m.id, "title", m.title, "year", m.year, "type", m.type, "poster_url", poster(m), "kp_id", kpId(m), "relation_type", relation);
  }

  private static int kpId(Movie m) { return 900000 + m.id * 37; }

  static JsonObject progress(Progress p) {
    if (p == null) return null;
    return o("completed", p.completed, "duration_sec", p.duration_sec, "episode", p.episode, "position_sec", p.position_sec,
      "season", p.season, "translation_id", p.translation_id);
  }

  String avatarUrl(User u) {
    if (u == null) return null;
    if (u.avatarPath != null) return stub.baseUrl() + "media/avatars/" + u.avatarPath;
    return u.avatar ? stub.baseUrl() + "media/avatars/" + u.id + ".png" : null;
  }

  private JsonObject profile(User u) {
    return o("id", u.id, "name", u.name, "email", u.email, "bio", u.bio, "avatar_url", avatarUrl(u));
  }

  private double[] community(Movie m) {
    double sum = m.community[0] * m.community[1];
    double n = m.community[1];
    for (int v : m.scores.values()) { sum += v; n++; }
    return new double[] {n == 0 ? 0 : Math.round(sum / n * 100) / 100.0, n};
  }

  private JsonObject rating(Movie m, User u) {
    double[] c = community(m);
    return data(o("avg_score", c[1] == 0 ? null : c[0], "vote_count", (int) c[1], "user_score", u == null ? null : m.scores.get(u.id)));
  }

  // ---------------------------------------------------------------- movie queries

  private boolean inCategory(Movie m, String c) {
    switch (c.toLowerCase(Locale.ROOT)) {
      case "all": return true;
      case "new": return m.year >= maxYear - 1;
      case "film": case "films": case "movie": case "movies": return "movie".equals(m.type);
      case "serial": case "serials": case "series": return "series".equals(m.type);
      case "cartoon": case "cartoons": return "cartoon".equals(m.type);
      default: return c.equalsIgnoreCase(m.category) || c.equalsIgnoreCase(m.type);
    }
  }

  private static List<String> csv(String v) {
    return v == null ? List.of() : Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  /** Whether some slug of the movie names a catalogue entry matching value (id, slug or name). */
  private static boolean has(List<Named> catalog, List<String> slugs, String value) {
    for (String slug : slugs) {
      Named n = Store.find(catalog, slug);
      if (n != null ? n.matches(value) : slug.equalsIgnoreCase(value)) return true;
    }
    return false;
  }

  private boolean hasPerson(List<Integer> ids, String value) {
    for (int id : ids) {
      Named p = s.person(id);
      if (p != null && p.matches(value)) return true;
    }
    return false;
  }

  private boolean isRelated(Movie m, String rel) {
    if (rel.matches("\\d+")) {
      Movie other = s.movies.get(Integer.parseInt(rel));
      return other != null && other != m && (other.sequels.contains(m.id) || other.similars.contains(m.id)
        || m.sequels.contains(other.id) || m.similars.contains(other.id));
    }
    switch (rel.toLowerCase(Locale.ROOT)) {
      case "sequel": case "sequels": return !m.sequels.isEmpty();
      case "similar": case "similars": return !m.similars.isEmpty();
      default: return false;
    }
  }

  private List<Movie> filter(Req r) {
    List<Predicate<Movie>> p = new ArrayList<>();
    String v;
    if ((v = r.q("category")) != null) { String c = v; p.add(m -> inCategory(m, c)); }
    for (String g : csv(r.q("genres"))) p.add(m -> has(s.seed.genres, m.genres, g));
    if ((v = r.q("country")) != null) { String c = v; p.add(m -> has(s.seed.countries, m.countries, c)); }
    Integer from = r.intQ("year_from"), to = r.intQ("year_to");
    if (from != null) p.add(m -> m.year >= from);
    if (to != null) p.add(m -> m.year <= to);
    Double rating = r.dblQ("rating_from");
    if (rating != null) p.add(m -> m.rating_kp != null && m.rating_kp >= rating);
    if ((v = r.q("voiceover")) != null) { String c = v; p.add(m -> m.voiceovers.stream().map(s::voiceover).anyMatch(n -> n != null && n.matches(c))); }
    if ((v = r.q("studio")) != null) { String c = v; p.add(m -> has(s.seed.studios, m.studios, c)); }
    if ((v = r.q("collection")) != null) { String c = v; p.add(m -> has(s.seed.collections, m.collections, c)); }
    if ((v = r.q("tag")) != null) { String c = v; p.add(m -> has(s.seed.tags, m.tags, c) || has(s.seed.adjectives, m.adjectives, c)); }
    if ((v = r.q("tv_network")) != null) { String c = v; p.add(m -> c.equalsIgnoreCase(m.tv_network)); }
    if ((v = r.q("relationship")) != null) { String c = v; p.add(m -> isRelated(m, c)); }
    for (String a : csv(r.q("actors"))) p.add(m -> hasPerson(m.actors, a));
    for (String d : csv(r.q("directors"))) p.add(m -> hasPerson(m.directors, d));
    if (r.boolQ("only_watchable")) p.add(m -> !m.voiceovers.isEmpty());
    return s.movies.values().stream().filter(m -> p.stream().allMatch(x -> x.test(m))).collect(Collectors.toList());
  }

  private Comparator<Movie> sort(String sort) {
    Comparator<Movie> byId = Comparator.comparingInt(m -> m.id);
    Comparator<Movie> c;
    switch (sort == null ? "views" : sort.toLowerCase(Locale.ROOT)) {
      case "rating": c = Comparator.comparing((Movie m) -> m.rating_kp == null ? -1 : m.rating_kp).reversed(); break;
      case "year": c = Comparator.comparingInt((Movie m) -> m.year).reversed().thenComparing(m -> m.added_at, Comparator.reverseOrder()); break;
      case "new": case "date": case "created_at": c = Comparator.comparing((Movie m) -> m.added_at, Comparator.reverseOrder()); break;
      case "title": c = Comparator.comparing((Movie m) -> m.title, collator); break;
      default: c = Comparator.comparingLong((Movie m) -> m.views[3]).reversed();
    }
    return c.thenComparing(byId);
  }

  private static String norm(String x) { return x == null ? "" : x.toLowerCase(Locale.ROOT).replace('ё', 'е'); }

  private static int periodIndex(String period) {
    switch (period == null ? "week" : period.toLowerCase(Locale.ROOT)) {
      case "day": case "today": case "1d": case "24h": return 0;
      case "week": case "7d": return 1;
      case "month": case "30d": return 2;
      case "all": case "all_time": case "alltime": return 3;
      default: throw new ApiError(400, "Unknown period: " + period);
    }
  }

  private JsonObject detail(Movie m, User u) {
    String base = stub.baseUrl();
    List<Named> vos = m.voiceovers.stream().map(s::voiceover).filter(Objects::nonNull).collect(Collectors.toList());
    List<JsonObject> translations = new ArrayList<>();
    for (int i = 0; i < vos.size(); i++) {
      Named v = vos.get(i);
      translations.add(o("id", v.id, "name", v.name, "language", v.language, "quality", i == 0 ? "1080p" : "720p",
        "iframe", embed(m) + "?translation=" + v.id, "external_id", v.id,
        "hls_url", i % 3 == 0 ? base + "media/hls/" + m.id + ".m3u8?translation=" + v.id : null,
        "video_url", i % 3 == 1 ? base + "media/video/" + m.id + ".mp4?translation=" + v.id : null));
    }
    List<JsonObject> seasons = new ArrayList<>();
    if (m.series()) {
      for (int sn = 1; sn <= m.seasons.size(); sn++) {
        List<JsonObject> episodes = new ArrayList<>();
        for (int e = 1; e <= m.seasons.get(sn - 1); e++) {
          String ep = embed(m) + "?season=" + sn + "&episode=" + e;
          List<JsonObject> et = new ArrayList<>();
          for (int i = 0; i < vos.size(); i++)
            et.add(o("id", vos.get(i).id, "name", vos.get(i).name, "quality", i == 0 ? "1080p" : "720p",
              "resolutions", i == 0 ? List.of(1080, 720, 480) : List.of(720, 480),
              "iframe", ep + "&translation=" + vos.get(i).id, "player_iframe", ep + "&translation=" + vos.get(i).id,
              "has_ads", false, "uhd", false, "lgbt", false));
          episodes.add(o("number", e, "iframe", ep, "player_iframe", ep, "translations", et));
        }
        String si = embed(m) + "?season=" + sn;
        seasons.add(o("number", sn, "episodes_count", m.seasons.get(sn - 1), "iframe", si, "player_iframe", si,
          "translation_ids", vos.stream().map(v -> v.id).collect(Collectors.toList()), "episodes", episodes));
      }
    }
    List<Media.Torrent> torrents = stub.torrentsOf(m, "seeders");
    double[] c = community(m);
    JsonObject userMeta = null;
    if (u != null) {
      Hist h = s.history(u, m.id);
      userMeta = o("is_favorite", u.favorites.stream().anyMatch(f -> f.movie_id == m.id), "user_score", m.scores.get(u.id),
        "watch_progress", h == null ? null : progress(h.progress));
    }
    JsonObject base0 = item(m);
    boolean watchable = !vos.isEmpty();
    return o("id", m.id, "title", m.title, "kp_id", kpId(m), "year", m.year,
      "country", m.countries.stream().map(x -> { Named n = Store.find(s.seed.countries, x); return n == null ? x : n.name; }).collect(Collectors.joining(", ")),
      "type", m.type, "poster_url", poster(m), "home_gallery_poster_url", base0.get("home_gallery_poster_url"),
      "rating_kp", m.rating_kp, "rating_imdb", m.rating_imdb, "genres", genreNames(m), "description", m.description,
      "actors", people(m.actors), "directors", people(m.directors), "producers", people(m.producers), "translations", translations,
      "iframe", watchable ? embed(m) : null, "iframe_trailer", embed(m) + "?trailer=1",
      "player_iframe", watchable ? embed(m) : null, "player_iframe_trailer", embed(m) + "?trailer=1",
      "community_rating", o("avg_score", c[1] == 0 ? null : c[0], "vote_count", (int) c[1]), "user_meta", userMeta,
      "last_episode", base0.get("last_episode"), "last_season", base0.get("last_season"), "seasons_count", base0.get("seasons_count"),
      "seasons", seasons, "torrents", torrents.stream().map(this::torrent).collect(Collectors.toList()),
      "torrents_meta", torrentsMeta(torrents.size()),
      "sequels", m.sequels.stream().map(s.movies::get).filter(Objects::nonNull).map(x -> related(x, "sequel")).collect(Collectors.toList()),
      "similars", m.similars.stream().map(s.movies::get).filter(Objects::nonNull).map(x -> related(x, "similar")).collect(Collectors.toList()));
  }

  private List<JsonObject> people(List<Integer> ids) {
    return ids.stream().map(s::person).filter(Objects::nonNull).map(p -> o("id", p.id, "name", p.name)).collect(Collectors.toList());
  }

  private JsonObject torrent(Media.Torrent t) {
    return o("id", t.id, "title", t.title, "file_url", stub.baseUrl() + "media/torrents/" + t.id + ".torrent", "file_name", t.fileName(), "size", t.size);
  }

  private JsonObject torrentsMeta(int count) {
    Instant at = stub.startedAt();
    return o("count", count, "refreshed_at", at.toString(), "expires_at", at.plus(6, ChronoUnit.HOURS).toString(),
      "ttl_seconds", 21600, "stale", false, "refreshing", false, "enabled", true);
  }

  private JsonObject comment(Comment c, List<Comment> all) {
    User a = s.users.get(c.user_id);
    String av = avatarUrl(a);
    List<JsonObject> replies = all.stream().filter(x -> Objects.equals(x.parent_id, c.id))
      .sorted(Comparator.comparing((Comment x) -> x.created_at).thenComparingInt(x -> x.id)).map(x -> comment(x, all)).collect(Collectors.toList());
    return o("id", c.id, "comment_id", c.id, "body", c.text, "user_id", c.user_id, "user_name", a == null ? null : a.name,
      "avatar_url", av, "author", o("id", c.user_id, "name", a == null ? null : a.name, "avatar_url", av),
      "created_at", c.created_at, "parent_id", c.parent_id, "replies", replies);
  }

  // ---------------------------------------------------------------- routes

  private String issueToken(User u) {
    byte[] b = new byte[24];
    random.nextBytes(b);
    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    s.tokens.put(token, u.id);
    return token;
  }

  private void authRoutes() {
    on("POST", "auth/login", false, r -> {
      JsonObject b = r.json();
      String email = str(b, "email", true), password = str(b, "password", true);
      User u = s.userByEmail(email);
      if (u == null || !u.password.equals(password)) throw new ApiError(401, "Invalid email or password");
      return o("token", issueToken(u), "user", profile(u));
    });
    on("POST", "auth/register", false, r -> {
      JsonObject b = r.json();
      String name = str(b, "name", true).trim(), email = str(b, "email", true).trim(), password = str(b, "password", true);
      if (name.isEmpty()) throw new ApiError(400, "Name is required");
      if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Invalid email");
      if (password.length() < 6) throw new ApiError(400, "Password must be at least 6 characters");
      if (s.userByEmail(email) != null) throw new ApiError(409, "Email already registered");
      User u = new User();
      u.id = ++s.nextUser;
      u.name = name;
      u.email = email;
      u.password = password;
      u.bio = "";
      s.users.put(u.id, u);
      s.addTx(u, 100, "registration_bonus", "user", u.id, now());
      return o("token", issueToken(u), "user", profile(u));
    });
    on("POST", "auth/password", true, r -> {
      JsonObject b = r.json();
      String current = str(b, "current_password", true), next = str(b, "new_password", true);
      if (!r.user.password.equals(current)) throw new ApiError(400, "Current password is incorrect");
      if (next.length() < 6) throw new ApiError(400, "Password must be at least 6 characters");
      r.user.password = next;
      return OK;
    });
  }

  private void movieRoutes() {
    on("GET", "movies", false, r -> {
      String cat = r.q("category");
      List<Movie> list = s.movies.values().stream().filter(m -> cat == null || inCategory(m, cat)).sorted(sort("new")).collect(Collectors.toList());
      return paged(r, list, 20, this::item);
    });
    on("GET", "movies/popular", false, r -> {
      int p = periodIndex(r.q("period"));
      String country = r.q("country");
      List<Movie> list = s.movies.values().stream().filter(m -> country == null || has(s.seed.countries, m.countries, country))
        .sorted(Comparator.comparingLong((Movie m) -> m.views[p]).reversed().thenComparingInt(m -> m.id)).collect(Collectors.toList());
      JsonObject page = paged(r, list, r.boolQ("preview") ? 10 : 20, m -> item(m, m.views[p]));
      page.remove("meta");
      return page;
    });
    on("GET", "movies/filter", false, r -> paged(r, filter(r).stream().sorted(sort(r.q("sort"))).collect(Collectors.toList()), 20, this::item));
    on("GET", "movies/search", false, r -> {
      String q = norm(r.q("q"));
      if (q.isBlank()) throw new ApiError(400, "Search query q is required");
      String cat = r.q("category");
      Function<Movie, Integer> rank = m -> {
        String t = norm(m.title), ot = norm(m.original_title);
        return t.equals(q) || ot.equals(q) ? 0 : t.startsWith(q) || ot.startsWith(q) ? 1 : 2;
      };
      Comparator<Movie> order = r.q("sort") != null ? sort(r.q("sort")) : Comparator.comparing(rank).thenComparing(sort("views"));
      List<Movie> list = s.movies.values().stream()
        .filter(m -> norm(m.title).contains(q) || norm(m.original_title).contains(q))
        .filter(m -> cat == null || inCategory(m, cat)).sorted(order).collect(Collectors.toList());
      return paged(r, list, 20, this::item);
    });
    on("GET", "movies/{id}", false, r -> data(detail(movie(r.id("id")), r.user)));
    on("GET", "movies/{id}/torrents", false, r -> {
      List<Media.Torrent> list = stub.torrentsOf(movie(r.id("id")), r.q("order_by"));
      return o("data", list.stream().map(this::torrent).collect(Collectors.toList()), "torrents_meta", torrentsMeta(list.size()));
    });
    on("GET", "movies/{id}/rating", false, r -> rating(movie(r.id("id")), r.user));
    on("POST", "movies/{id}/rating", true, r -> {
      Movie m = movie(r.id("id"));
      Integer score = integer(r.json(), "score", true);
      if (score < 1 || score > 10) throw new ApiError(400, "Score must be between 1 and 10");
      m.scores.put(r.user.id, score);
      r.user.ratings.put(String.valueOf(m.id), score);
      return rating(m, r.user);
    });
    on("GET", "movies/{id}/comments", false, r -> {
      Movie m = movie(r.id("id"));
      List<Comment> all = s.seed.comments.stream().filter(c -> c.movie_id == m.id).collect(Collectors.toList());
      List<Comment> top = all.stream().filter(c -> c.parent_id == null)
        .sorted(Comparator.comparing((Comment c) -> c.created_at).thenComparingInt(c -> c.id).reversed()).collect(Collectors.toList());
      return paged(r, top, 20, c -> comment(c, all));
    });
    on("POST", "movies/{id}/comments", true, r -> {
      Movie m = movie(r.id("id"));
      JsonObject b = r.json();
      String text = str(b, "text", true).trim();
      Integer parent = integer(b, "parent_id", false);
      if (text.isEmpty()) throw new ApiError(400, "Comment text is required");
      if (text.length() > 2000) throw new ApiError(400, "Comment is too long");
      if (parent != null && s.seed.comments.stream().noneMatch(c -> c.id == parent && c.movie_id == m.id))
        throw new ApiError(404, "Parent comment not found");
      Comment c = new Comment();
      c.id = ++s.nextComment;
      c.movie_id = m.id;
      c.user_id = r.user.id;
      c.parent_id = parent;
      c.text = text;
      c.created_at = now();
      s.seed.comments.add(c);
      return data(comment(c, s.seed.comments));
    });
    on("GET", "movies/{id}/progress", true, r -> {
      Movie m = movie(r.id("id"));
      Hist h = s.history(r.user, m.id);
      return data(o("movie_id", m.id, "progress", h == null ? null : progress(h.progress), "viewed_at", h == null ? null : h.viewed_at));
    });
    on("POST", "movies/{id}/progress", true, r -> {
      Movie m = movie(r.id("id"));
      JsonObject b = r.json();
      Integer movieId = integer(b, "movie_id", true), pos = integer(b, "position_sec", true), dur = integer(b, "duration_sec", false);
      if (movieId != m.id) throw new ApiError(400, "movie_id does not match the path");
      if (pos < 0 || (dur != null && dur < 0)) throw new ApiError(400, "Negative position or duration");
      Progress p = new Progress();
      p.position_sec = pos;
      p.duration_sec = dur;
      p.season = integer(b, "season", false);
      p.episode = integer(b, "episode", false);
      p.translation_id = integer(b, "translation_id", false);
      p.completed = "true".equals(str(b, "completed", false)) || (dur != null && dur > 0 && pos >= dur * 0.95);
      Hist h = s.history(r.user, m.id);
      if (h == null) {
        h = new Hist();
        h.movie_id = m.id;
        r.user.history.add(h);
        for (int i = 0; i < 4; i++) m.views[i]++;
      }
      h.progress = p;
      h.viewed_at = now();
      return data(o("movie_id", m.id, "progress", progress(p), "viewed_at", h.viewed_at));
    });
  }

  private UList list(Req r) {
    int id = r.id("id");
    return r.user.lists.stream().filter(l -> l.id == id).findFirst().orElseThrow(() -> new ApiError(404, "List not found"));
  }

  private String listName(Req r, UList except) {
    String name = str(r.json(), "name", true).trim();
    if (name.isEmpty() || name.length() > 100) throw new ApiError(400, "List name must be 1 to 100 characters");
    if (r.user.lists.stream().anyMatch(l -> l != except && l.name.equalsIgnoreCase(name))) throw new ApiError(409, "A list with this name already exists");
    return name;
  }

  private JsonObject progressOf(User u, int movieId) {
    Hist h = s.history(u, movieId);
    return h == null ? null : progress(h.progress);
  }

  private void userRoutes() {
    on("GET", "profile", true, r -> data(profile(r.user)));
    on("PUT", "profile", true, r -> {
      JsonObject b = r.json();
      String name = str(b, "name", true).trim(), bio = str(b, "bio", true);
      if (name.isEmpty()) throw new ApiError(400, "Name is required");
      if (bio.length() > 1000) throw new ApiError(400, "Bio is too long");
      r.user.name = name;
      r.user.bio = bio;
      if (str(b, "device_id", false) != null) r.user.deviceId = str(b, "device_id", false);
      if (str(b, "app_version", false) != null) r.user.appVersion = str(b, "app_version", false);
      return data(profile(r.user));
    });
    on("POST", "profile/avatar", true, r -> {
      Map<String, Multipart.Part> parts = Multipart.parse(r.contentType, r.body);
      if (parts == null) throw new ApiError(400, "Expected multipart/form-data");
      Multipart.Part file = parts.get("file");
      if (file == null || file.data.length == 0) throw new ApiError(400, "Part \"file\" is required");
      String type = file.contentType == null ? "application/octet-stream" : file.contentType.toLowerCase(Locale.ROOT);
      String fn = file.fileName == null ? "" : file.fileName.toLowerCase(Locale.ROOT);
      String ext = type.contains("png") || fn.endsWith(".png") ? "png" : type.contains("webp") || fn.endsWith(".webp") ? "webp"
        : type.contains("gif") || fn.endsWith(".gif") ? "gif" : type.contains("jp") || fn.matches(".*\\.jpe?g") ? "jpg" : null;
      if (ext == null) throw new ApiError(400, "Avatar must be a PNG, JPEG, WebP or GIF image");
      String path = r.user.id + "-" + Long.toString(System.nanoTime(), 36) + "." + ext;
      s.avatars.put(path, new Store.Blob(ext.equals("jpg") ? "image/jpeg" : "image/" + ext, file.data));
      r.user.avatarPath = path;
      return data(profile(r.user));
    });
    on("POST", "profile/last-seen", true, r -> {
      if (r.body.length > 0) {
        JsonObject b = r.json();
        r.user.appVersion = Objects.requireNonNullElse(str(b, "app_version", false), r.user.appVersion);
        r.user.os = Objects.requireNonNullElse(str(b, "os", false), r.user.os);
      }
      User u = r.user;
      LocalDate today = LocalDate.now(ZoneOffset.UTC);
      LocalDate last = u.last_seen == null ? null : LocalDate.parse(u.last_seen);
      if (!today.equals(last)) {
        u.visit_streak = last != null && last.plusDays(1).equals(today) ? u.visit_streak + 1 : 1;
        u.total_visit_days++;
        u.last_seen = today.toString();
        if (s.seed.daily_visit_points > 0) s.addTx(u, s.seed.daily_visit_points, "daily_visit", "visit", null, now());
      }
      return data(profile(u));
    });
    on("GET", "points", true, r -> data(o("points", r.user.points, "visit_streak", r.user.visit_streak, "total_visit_days", r.user.total_visit_days)));
    on("GET", "points/transactions", true, r -> {
      List<Store.Tx> list = new ArrayList<>(r.user.transactions);
      list.sort(Comparator.comparing((Store.Tx t) -> t.created_at).thenComparingInt(t -> t.id).reversed());
      return paged(r, list, 20, t -> o("id", t.id, "created_at", t.created_at, "amount", t.amount, "reason", t.reason,
        "ref_type", t.ref_type, "ref_id", t.ref_id, "meta", t.meta));
    });
    on("GET", "points/leaderboard", true, r -> {
      List<User> list = s.users.values().stream().sorted(Comparator.comparingLong((User u) -> u.points).reversed().thenComparingInt(u -> u.id))
        .limit(100).collect(Collectors.toList());
      List<JsonObject> out = new ArrayList<>();
      for (int i = 0; i < list.size(); i++) {
        User u = list.get(i);
        out.add(o("rank", i + 1, "id", u.id, "name", u.name, "avatar_url", avatarUrl(u), "points", u.points));
      }
      return data(out);
    });
    on("GET", "ads/status", true, r -> {
      Store.Ads a = s.seed.ads;
      int views = adViewsToday(r.user);
      return data(o("ad_code", a.ad_code, "points_per_view", a.points_per_view, "daily_limit", a.daily_limit,
        "ad_close_seconds", a.ad_close_seconds, "views_today", views, "remaining", Math.max(0, a.daily_limit - views),
        "can_watch", views < a.daily_limit));
    });
    on("POST", "ads/claim", true, r -> {
      Store.Ads a = s.seed.ads;
      int views = adViewsToday(r.user);
      if (views >= a.daily_limit) throw new ApiError(429, "Daily ad view limit reached");
      s.addTx(r.user, a.points_per_view, "ad_view", "ad", views + 1, now());
      views++;
      return data(o("points_awarded", a.points_per_view, "views_today", views, "daily_limit", a.daily_limit,
        "remaining", Math.max(0, a.daily_limit - views), "can_watch", views < a.daily_limit, "total_points", r.user.points));
    });
    on("GET", "favorites", true, r -> {
      List<Fav> list = r.user.favorites.stream().sorted(Comparator.comparing((Fav f) -> f.added_at).reversed()).collect(Collectors.toList());
      return paged(r, list, 20, f -> o("added_at", f.added_at, "movie", item(s.movies.get(f.movie_id)), "progress", progressOf(r.user, f.movie_id)));
    });
    on("POST", "favorites/{id}", true, r -> {
      Movie m = movie(r.id("id"));
      if (r.user.favorites.stream().noneMatch(f -> f.movie_id == m.id)) {
        Fav f = new Fav();
        f.movie_id = m.id;
        f.added_at = now();
        r.user.favorites.add(f);
      }
      return OK;
    });
    on("DELETE", "favorites/{id}", true, r -> {
      Movie m = movie(r.id("id"));
      r.user.favorites.removeIf(f -> f.movie_id == m.id);
      return OK;
    });
    on("GET", "lists", true, r -> data(r.user.lists.stream().map(l -> o("id", l.id, "name", l.name, "movies_count", l.movies.size())).collect(Collectors.toList())));
    on("POST", "lists", true, r -> {
      UList l = new UList();
      l.name = listName(r, null);
      l.id = ++s.nextList;
      r.user.lists.add(l);
      return o("data", o("id", l.id, "name", l.name, "movies", List.of()), "meta", o("page", 1, "per_page", 20, "total", 0, "total_pages", 1));
    });
    on("GET", "lists/{id}", true, r -> {
      UList l = list(r);
      JsonObject page = paged(r, l.movies.stream().map(s.movies::get).filter(Objects::nonNull).collect(Collectors.toList()), 20, this::item);
      return o("data", o("id", l.id, "name", l.name, "movies", page.get("data")), "meta", page.get("meta"));
    });
    on("PUT", "lists/{id}", true, r -> { UList l = list(r); l.name = listName(r, l); return OK; });
    on("DELETE", "lists/{id}", true, r -> { r.user.lists.remove(list(r)); return OK; });
    on("DELETE", "lists/{id}/movies", true, r -> { list(r).movies.clear(); return OK; });
    on("POST", "lists/{id}/movies/{movieId}", true, r -> {
      UList l = list(r);
      Movie m = movie(r.id("movieId"));
      if (!l.movies.contains(m.id)) l.movies.add(m.id);
      return OK;
    });
    on("DELETE", "lists/{id}/movies/{movieId}", true, r -> {
      UList l = list(r);
      Movie m = movie(r.id("movieId"));
      l.movies.remove(Integer.valueOf(m.id));
      return OK;
    });
    on("GET", "history", true, r -> {
      List<Hist> list = r.user.history.stream().filter(h -> s.movies.containsKey(h.movie_id))
        .sorted(Comparator.comparing((Hist h) -> h.viewed_at).reversed()).collect(Collectors.toList());
      return paged(r, list, 20, h -> o("viewed_at", h.viewed_at, "movie", item(s.movies.get(h.movie_id)), "progress", progress(h.progress)));
    });
    on("POST", "feedback", false, r -> {
      Map<String, Multipart.Part> parts = Multipart.parse(r.contentType, r.body);
      if (parts == null) throw new ApiError(400, "Expected multipart/form-data");
      Function<String, String> text = k -> parts.containsKey(k) ? parts.get(k).text().trim() : "";
      if (text.apply("title").isEmpty() || text.apply("description").isEmpty()) throw new ApiError(400, "Title and description are required");
      Store.Report rep = new Store.Report();
      rep.id = s.nextReport++;
      rep.userId = r.user == null ? null : r.user.id;
      rep.title = text.apply("title");
      rep.description = text.apply("description");
      rep.appVersion = text.apply("app_version");
      rep.deviceModel = text.apply("device_model");
      rep.osVersion = text.apply("os_version");
      rep.screenshot = parts.get("screenshot");
      rep.createdAt = now();
      s.reports.add(rep);
      return data(o("id", rep.id, "status", "received"));
    });
  }

  private int adViewsToday(User u) {
    String day = today();
    return (int) u.transactions.stream().filter(t -> "ad_view".equals(t.reason) && t.created_at != null && t.created_at.startsWith(day)).count();
  }

  private long count(Predicate<Movie> p) { return s.movies.values().stream().filter(p).count(); }

  /** Catalogue entries with movies_count; participation=true keeps used ones, locale=en takes English names. */
  private List<JsonObject> catalog(Req r, List<Named> list, Function<Movie, List<String>> slugs, boolean flags) {
    boolean en = "en".equalsIgnoreCase(r.q("locale"));
    return list.stream().map(n -> o("id", n.id, "name", en && n.name_en != null ? n.name_en : n.name, "slug", n.slug,
        "show_on_home", list == s.seed.countries ? null : n.show_on_home, "is_pinned", flags ? n.is_pinned : null, "is_hidden", flags ? n.is_hidden : null,
        "movies_count", count(m -> slugs.apply(m).contains(n.slug))))
      .filter(j -> !r.boolQ("participation") || j.get("movies_count").getAsLong() > 0).collect(Collectors.toList());
  }

  private void catalogRoutes() {
    on("GET", "catalog/genres", false, r -> data(catalog(r, s.seed.genres, m -> m.genres, false)));
    on("GET", "catalog/countries", false, r -> data(catalog(r, s.seed.countries, m -> m.countries, false)));
    on("GET", "catalog/years", false, r -> {
      TreeMap<Integer, Integer> years = new TreeMap<>();
      for (Movie m : s.movies.values()) years.merge(m.year, 1, Integer::sum);
      List<JsonObject> out = years.entrySet().stream().map(e -> o("year", e.getKey(), "count", e.getValue())).collect(Collectors.toList());
      if (!"asc".equalsIgnoreCase(r.q("order"))) java.util.Collections.reverse(out);
      return data(out);
    });
    on("GET", "catalog/voiceovers", false, r -> {
      Comparator<JsonObject> c;
      String sort = r.q("sort") == null ? "movies_count" : r.q("sort");
      switch (sort) {
        case "name": c = Comparator.comparing(j -> j.get("name").getAsString(), collator); break;
        case "id": c = Comparator.comparingInt(j -> j.get("id").getAsInt()); break;
        default: c = Comparator.comparingLong(j -> j.get("movies_count").getAsLong());
      }
      if (!"asc".equalsIgnoreCase(r.q("order"))) c = c.reversed();
      return data(s.seed.voiceovers.stream()
        .map(v -> o("id", v.id, "name", v.name, "slug", v.slug, "external_id", v.id, "show_on_home", v.show_on_home,
          "movies_count", count(m -> m.voiceovers.contains(v.id))))
        .filter(j -> !r.boolQ("participation") || j.get("movies_count").getAsLong() > 0)
        .sorted(c.thenComparingInt(j -> j.get("id").getAsInt())).collect(Collectors.toList()));
    });
    on("GET", "catalog/studios", false, r -> {
      List<JsonObject> all = catalog(r, s.seed.studios, m -> m.studios, true);
      if (r.boolQ("preview")) {
        all = all.stream().filter(j -> !j.get("is_hidden").getAsBoolean() && j.get("movies_count").getAsLong() > 0)
          .sorted(Comparator.comparing((JsonObject j) -> !j.get("is_pinned").getAsBoolean())
            .thenComparing(j -> -j.get("movies_count").getAsLong())).collect(Collectors.toList());
      }
      return paged(r, all, 20, j -> j);
    });
    on("GET", "catalog/collections", false, r -> paged(r, catalog(r, s.seed.collections, m -> m.collections, true), 20, j -> j));
    // tags and adjectives: TagsResponse / AdjectivesResponse have no meta
    on("GET", "catalog/tags", false, r -> data(paged(r, catalog(r, s.seed.tags, m -> m.tags, true), 50, j -> j).get("data")));
    on("GET", "catalog/adjectives", false, r -> data(paged(r, catalog(r, s.seed.adjectives, m -> m.adjectives, true), 50, j -> j).get("data")));
    on("GET", "tv/channels", false, r -> {
      String cat = norm(r.q("category")), q = norm(r.q("q"));
      List<Store.Channel> list = s.seed.tv_channels.stream()
        .filter(c -> cat.isEmpty() || Arrays.stream(norm(c.category).split("[;,]")).map(String::trim).anyMatch(cat::equals))
        .filter(c -> q.isEmpty() || norm(c.name).contains(q) || norm(c.display_name).contains(q))
        .sorted(Comparator.comparingInt((Store.Channel c) -> c.sort_order).thenComparingInt(c -> c.id)).collect(Collectors.toList());
      return paged(r, list, 50, c -> o("id", c.id, "tvg_id", c.tvg_id, "name", c.name, "display_name", c.display_name,
        "country_code", c.country_code, "category", c.category, "logo_url", stub.baseUrl() + "media/tv/" + c.id + ".png",
        "stream_format", c.has_stream ? "hls" : null, "quality", c.quality,
        "playback", o("stream_url", c.has_stream ? stub.baseUrl() + "media/tv/" + c.id + ".m3u8" : null,
          "http_user_agent", c.user_agent, "http_referrer", c.referrer),
        "geo_blocked", c.geo_blocked, "not_24_7", c.not_24_7, "sort_order", c.sort_order, "is_visible", c.is_visible));
    });
    on("GET", "app/release", false, r -> {
      Store.Release rel = s.seed.app_release;
      if (rel == null || rel.build_number <= r.intQ("build", 0)) return data(null);
      byte[] apk = stub.apk();
      return data(o("build_number", rel.build_number, "version_name", rel.version_name, "file_name", rel.file_name,
        "file_size", apk.length, "download_url", stub.baseUrl() + "media/app/" + rel.file_name, "sha256", Media.sha256Hex(apk),
        "update_description", rel.update_description, "virustotal_report_url", rel.virustotal_report_url));
    });
  }
}
