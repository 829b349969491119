// Backend stand-in for tests and local runs: the seed model (read from seed.json with Gson) and the in-memory state it mutates.
package com.jalbemex.stubs;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Store {
  /** A catalogue entry: genre, country, studio, collection, tag, adjective, voiceover or person. */
  static final class Named {
    int id;
    String name, name_en, slug, language;
    boolean show_on_home, is_pinned, is_hidden;

    boolean matches(String v) {
      v = v.trim();
      return v.equals(String.valueOf(id)) || v.equalsIgnoreCase(name) || v.equalsIgnoreCase(slug) || v.equalsIgnoreCase(name_en);
    }
  }

  static final class TorrentSeed { int id, seeders; String quality, date; Integer season; }

  static final class Movie {
    int id, year;
    String title, original_title, type, category, tv_network, description, added_at;
    Double rating_kp, rating_imdb;
    List<String> genres = new ArrayList<>(), countries = new ArrayList<>(), studios = new ArrayList<>(),
        collections = new ArrayList<>(), tags = new ArrayList<>(), adjectives = new ArrayList<>();
    List<Integer> voiceovers = new ArrayList<>(), actors = new ArrayList<>(), directors = new ArrayList<>(),
        producers = new ArrayList<>(), seasons = new ArrayList<>(), sequels = new ArrayList<>(), similars = new ArrayList<>();
    long[] views = new long[4]; // day, week, month, all time
    double[] community = {0, 0}; // seed average and vote count, before the users' own scores
    List<TorrentSeed> torrents = new ArrayList<>();
    transient Map<Integer, Integer> scores = new LinkedHashMap<>(); // user id -> score

    boolean series() { return "series".equals(type) && !seasons.isEmpty(); }
  }

  static final class Progress {
    boolean completed;
    Integer duration_sec, episode, position_sec, season, translation_id;
  }

  static final class Fav { int movie_id; String added_at; }
  static final class UList { int id; String name; List<Integer> movies = new ArrayList<>(); }
  static final class Hist { int movie_id; String viewed_at; Progress progress; }
  static final class Tx { int id, amount; String created_at, reason, ref_type, meta; Integer ref_id; }

  static final class User {
    int id, visit_streak, total_visit_days;
    long points;
    String name, email, password, bio, last_seen;
    boolean avatar;
    List<Fav> favorites = new ArrayList<>();
    List<UList> lists = new ArrayList<>();
    List<Hist> history = new ArrayList<>();
    Map<String, Integer> ratings = new LinkedHashMap<>();
    List<Tx> transactions = new ArrayList<>();
    transient String avatarPath, deviceId, appVersion, os, adsDay;
    transient int adsViews;
  }

  static final class Comment { int id, movie_id, user_id; Integer parent_id; String text, created_at; }

  static final class Channel {
    int id, sort_order;
    String tvg_id, name, display_name, country_code, category, quality, user_agent, referrer;
    boolean has_stream, geo_blocked, not_24_7, is_visible = true;
  }

  static final class Release { int build_number; String version_name, file_name, update_description, virustotal_report_url; }
  static final class Ads { int points_per_view, daily_limit, ad_close_seconds; String ad_code; }
  static final class Report { int id; Integer userId; String title, description, appVersion, deviceModel, osVersion, createdAt; Multipart.Part screenshot; }
  static final class Blob { final String type; final byte[] data; Blob(String type, byte[] data) { this.type = type; this.data = data; } }

  static final class Seed {
    Ads ads;
    int daily_visit_points;
    List<String> descriptions;
    Release app_release;
    List<Named> genres, countries, studios, collections, tags, adjectives, voiceovers, people;
    List<Movie> movies;
    List<User> users;
    List<Comment> comments;
    List<Channel> tv_channels;
  }

  final Seed seed;
  final Map<Integer, Movie> movies = new LinkedHashMap<>();
  final Map<Integer, User> users = new LinkedHashMap<>();
  final Map<String, Integer> tokens = new HashMap<>();
  final Map<String, Blob> avatars = new HashMap<>(); // file name under media/avatars/ -> uploaded bytes
  final List<Report> reports = new ArrayList<>();
  int nextUser, nextList, nextComment, nextTx, nextReport = 1;

  Store(InputStream in) throws IOException {
    if (in == null) throw new IOException("seed.json not found on the classpath");
    try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      seed = new Gson().fromJson(r, Seed.class);
    }
    int torrentId = 100;
    for (Movie m : seed.movies) {
      movies.put(m.id, m);
      if (m.category == null) m.category = "movie".equals(m.type) ? "films" : "cartoon".equals(m.type) ? "cartoons" : m.type;
      if (m.description == null && !seed.descriptions.isEmpty()) m.description = seed.descriptions.get(m.id % seed.descriptions.size());
      for (TorrentSeed t : m.torrents) t.id = ++torrentId;
    }
    for (User u : seed.users) {
      users.put(u.id, u);
      nextUser = Math.max(nextUser, u.id);
      for (UList l : u.lists) nextList = Math.max(nextList, l.id);
      for (Tx t : u.transactions) nextTx = Math.max(nextTx, t.id);
      u.ratings.forEach((movieId, score) -> {
        Movie m = movies.get(Integer.parseInt(movieId));
        if (m != null) m.scores.put(u.id, score);
      });
    }
    for (Comment c : seed.comments) nextComment = Math.max(nextComment, c.id);
  }

  static Named find(List<Named> list, String slugOrName) {
    for (Named n : list) if (n.matches(slugOrName)) return n;
    return null;
  }

  Named person(int id) {
    for (Named n : seed.people) if (n.id == id) return n;
    return null;
  }

  Named voiceover(int id) {
    for (Named n : seed.voiceovers) if (n.id == id) return n;
    return null;
  }

  User userByEmail(String email) {
    for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
    return null;
  }

  Hist history(User u, int movieId) {
    for (Hist h : u.history) if (h.movie_id == movieId) return h;
    return null;
  }

  void addTx(User u, int amount, String reason, String refType, Integer refId, String now) {
    Tx t = new Tx();
    t.id = ++nextTx;
    t.amount = amount;
    t.reason = reason;
    t.ref_type = refType;
    t.ref_id = refId;
    t.created_at = now;
    u.transactions.add(t);
    u.points += amount;
  }
}
