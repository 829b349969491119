// Backend stand-in for tests and local runs: generated media — solid-colour PNGs, real .torrent files (own bencode encoder) with their content, HLS playlists, MPEG-TS segments, the APK and the web player page.
package com.jalbemex.stubs;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.time.*;
import java.util.*;
import java.util.List;
import java.util.zip.*;
import javax.imageio.ImageIO;

final class Media {
  static final int PIECE_LENGTH = 16 * 1024;

  /** One torrent: its files (paths inside the torrent, without the top-level name) with their bytes, and the .torrent file. */
  static final class Torrent {
    final int id;
    final Store.Movie movie;
    final Store.TorrentSeed seed;
    final String name, title;
    final boolean multi;
    final Map<String, byte[]> files = new LinkedHashMap<>();
    long size;
    byte[] file;

    Torrent(Store.Movie m, Store.TorrentSeed t) {
      id = t.id;
      movie = m;
      seed = t;
      String slug = asciiSlug(m.original_title != null ? m.original_title : "title" + m.id);
      multi = m.series();
      if (multi) {
        String span = t.season != null ? String.format("S%02d", t.season) : String.format("S01-S%02d", m.seasons.size());
        name = slug + "." + span + "." + t.quality;
        title = m.original_title + " [" + span + "] " + t.quality + " WEB-DL";
        for (int s = 1; s <= m.seasons.size(); s++) {
          if (t.season != null && t.season != s) continue;
          for (int e = 1; e <= m.seasons.get(s - 1); e++) addFile(String.format("S%02dE%02d.mp4", s, e));
        }
      } else {
        name = slug + "." + m.year + "." + t.quality + ".mp4";
        title = m.original_title + " (" + m.year + ") " + t.quality + " WEB-DL";
        addFile(name);
      }
    }

    private void addFile(String path) {
      int index = files.size();
      int packets = 12 + (int) (((long) id * 7919 + index * 104729L) % 32);
      // Each torrent file gets MPEG-TS bytes even though its name ends in .mp4, so the content
      // does not match the extension; a real .mp4 file begins with an ISO-BMFF ftyp box, as mp4()
      // below writes.
      byte[] data = audioTs(packets, "stand-in content: torrent " + id + ", " + path);
      files.put(path, data);
      size += data.length;
    }

    String fileName() { return name.replaceAll("\\.mp4$", "") + ".torrent"; }

    /** Builds the bencoded metainfo; the web seed and tracker point back at this server. */
    void build(String baseUrl) {
      ByteArrayOutputStream all = new ByteArrayOutputStream();
      files.values().forEach(all::writeBytes);
      byte[] content = all.toByteArray();
      ByteArrayOutputStream pieces = new ByteArrayOutputStream();
      for (int off = 0; off < content.length; off += PIECE_LENGTH)
        pieces.writeBytes(sha1(Arrays.copyOfRange(content, off, Math.min(content.length, off + PIECE_LENGTH))));
      Map<String, Object> info = new TreeMap<>();
      info.put("name", name);
      info.put("piece length", PIECE_LENGTH);
      info.put("pieces", pieces.toByteArray());
      if (multi) {
        List<Object> list = new ArrayList<>();
        files.forEach((path, data) -> {
          Map<String, Object> f = new TreeMap<>();
          f.put("length", data.length);
          f.put("path", List.of(path.split("/")));
          list.add(f);
        });
        info.put("files", list);
      } else {
        info.put("length", content.length);
      }
      Map<String, Object> root = new TreeMap<>();
      root.put("announce", baseUrl + "announce");
      root.put("comment", "Backend stand-in torrent for " + movie.original_title);
      root.put("created by", "jalbemex backend stand-in");
      root.put("creation date", LocalDate.parse(seed.date).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
      root.put("info", info);
      root.put("url-list", List.of(baseUrl + "media/torrent-content/" + id + "/"));
      file = bencode(root);
    }

    /** The content of a file, by its path with or without the torrent's name in front. */
    byte[] content(String path) {
      if (files.containsKey(path)) return files.get(path);
      if (path.startsWith(name + "/")) return files.get(path.substring(name.length() + 1));
      return null;
    }
  }

  /**
   * A playable MPEG-TS stream of the given number of 188-byte packets: PAT, PMT (one MPEG-1 audio stream, PID 0x100),
   * then one PES of silent 128 kbit/s 44.1 kHz MPEG audio frames (the first frame's data carries the label).
   */
  static byte[] audioTs(int packets, String label) {
    ByteArrayOutputStream es = new ByteArrayOutputStream();
    es.writeBytes(new byte[]{0, 0, 1, (byte) 0xC0, 0, 0, (byte) 0x80, (byte) 0x80, 5, 0x21, 0, 1, 0, 1}); // PES, PTS 0
    byte[] text = label.getBytes(StandardCharsets.UTF_8);
    for (int f = 0; es.size() < (packets - 2) * 184; f++) {
      byte[] frame = new byte[417];
      frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0xC4; // layer III, mono
      if (f == 0) System.arraycopy(text, 0, frame, 40, Math.min(text.length, 300));
      es.writeBytes(frame);
    }
    byte[] pes = es.toByteArray();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(tsPacket(0, 0, true, section(0x00, new byte[]{0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0})));
    out.writeBytes(tsPacket(0x1000, 0, true, section(0x02, new byte[]{0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0, (byte) 0xF0, 0, 0x03, (byte) 0xE1, 0, (byte) 0xF0, 0})));
    for (int p = 0; p < packets - 2; p++) out.writeBytes(tsPacket(0x100, p & 15, p == 0, Arrays.copyOfRange(pes, p * 184, p * 184 + 184)));
    return out.toByteArray();
  }

  private static byte[] tsPacket(int pid, int cc, boolean start, byte[] payload) {
    byte[] packet = new byte[188];
    Arrays.fill(packet, (byte) 0xFF);
    packet[0] = 0x47; packet[1] = (byte) ((start ? 0x40 : 0) | pid >> 8); packet[2] = (byte) pid; packet[3] = (byte) (0x10 | cc);
    System.arraycopy(payload, 0, packet, 4, Math.min(184, payload.length));
    return packet;
  }

  /** A PSI section behind a zero pointer field: table id, length, the body (after the length) and its MPEG CRC-32. */
  private static byte[] section(int tableId, byte[] body) {
    int length = body.length + 4;
    byte[] s = new byte[4 + body.length + 4];
    s[1] = (byte) tableId; s[2] = (byte) (0xB0 | length >> 8); s[3] = (byte) length;
    System.arraycopy(body, 0, s, 4, body.length);
    int crc = 0xFFFFFFFF;
    for (int i = 1; i < 4 + body.length; i++) {
      crc ^= (s[i] & 0xFF) << 24;
      for (int b = 0; b < 8; b++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
    }
    for (int i = 0; i < 4; i++) s[4 + body.length + i] = (byte) (crc >>> 24 - 8 * i);
    return s;
  }

  static String asciiSlug(String s) {
    String out = s.replaceAll("[^A-Za-z0-9]+", ".").replaceAll("^\\.|\\.$", "");
    return out.isEmpty() ? "title" : out;
  }

  static byte[] bencode(Object v) {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    bencode(o, v);
    return o.toByteArray();
  }

  private static void bencode(ByteArrayOutputStream o, Object v) {
    if (v instanceof Number n) {
      o.writeBytes(("i" + n.longValue() + "e").getBytes(StandardCharsets.US_ASCII));
    } else if (v instanceof String s) {
      bencode(o, s.getBytes(StandardCharsets.UTF_8));
    } else if (v instanceof byte[] b) {
      o.writeBytes((b.length + ":").getBytes(StandardCharsets.US_ASCII));
      o.writeBytes(b);
    } else if (v instanceof List<?> l) {
      o.write('l');
      for (Object e : l) bencode(o, e);
      o.write('e');
    } else if (v instanceof Map<?, ?> m) {
      o.write('d');
      TreeMap<String, Object> sorted = new TreeMap<>(); // ASCII keys: String order is byte order
      m.forEach((k, val) -> sorted.put((String) k, val));
      sorted.forEach((k, val) -> { bencode(o, k); bencode(o, val); });
      o.write('e');
    } else {
      throw new IllegalArgumentException("cannot bencode " + v);
    }
  }

  static byte[] sha1(byte[] b) { return digest("SHA-1", b); }

  static String sha256Hex(byte[] b) {
    StringBuilder sb = new StringBuilder();
    for (byte x : digest("SHA-256", b)) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  private static byte[] digest(String alg, byte[] b) {
    try {
      return MessageDigest.getInstance(alg).digest(b);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A solid-colour PNG whose hue follows the key. */
  static byte[] png(int w, int h, int key) {
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((key * 0.618034f) % 1f, 0.55f, 0.8f);
    for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", o);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return o.toByteArray();
  }

  /** A playlist of three 4-second segments; live (sliding, no end tag) for TV channels, VOD otherwise. */
  static String playlist(String segmentBase, boolean live) {
    long first = live ? System.currentTimeMillis() / 4000 : 0;
    StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
    if (!live) sb.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
    for (long s = first; s < first + 3; s++) sb.append("#EXTINF:4.0,\n").append(segmentBase).append(s).append(".ts\n");
    if (!live) sb.append("#EXT-X-ENDLIST\n");
    return sb.toString();
  }

  /** An MPEG-TS segment made of null packets (sync byte 0x47, PID 0x1FFF): well-formed, without picture. */
  static byte[] tsSegment() {
    byte[] b = new byte[188 * 40];
    Arrays.fill(b, (byte) 0xFF);
    for (int p = 0; p < b.length; p += 188) {
      b[p] = 0x47; b[p + 1] = 0x1F; b[p + 2] = (byte) 0xFF; b[p + 3] = 0x10;
    }
    return b;
  }

  /** An ISO-BMFF file with an ftyp and a free box: the right container signature, no tracks. */
  static byte[] mp4(int movieId) {
    byte[] text = ("backend stand-in video for movie " + movieId).getBytes(StandardCharsets.US_ASCII);
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    box(o, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.US_ASCII));
    box(o, "free", text);
    return o.toByteArray();
  }

  private static void box(ByteArrayOutputStream o, String type, byte[] payload) {
    int len = payload.length + 8;
    o.write(len >>> 24); o.write(len >>> 16); o.write(len >>> 8); o.write(len);
    o.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
    o.writeBytes(payload);
  }

  /** A small zip archive standing in for the release APK. */
  static byte[] apk(Store.Release r) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      // Android installs only a signed APK whose AndroidManifest.xml is compiled binary XML; this
      // zip holds a plain-text manifest and no signature, so it only has the name and zip
      // container of a release APK.
      String[][] entries = {
        {"AndroidManifest.xml", "<manifest package=\"com.jalbemex\" versionCode=\"" + r.build_number + "\" versionName=\"" + r.version_name + "\"/>\n"},
        {"META-INF/STAND-IN.txt", "Backend stand-in release file, build " + r.build_number + ". Not an installable package.\n"},
      };
      for (String[] e : entries) {
        ZipEntry z = new ZipEntry(e[0]);
        z.setTime(1764547200000L);
        zip.putNextEntry(z);
        zip.write(e[1].getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }

  static String html(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  static String playerPage(String baseUrl, Store.Movie m, String subtitle) {
    String src = baseUrl + "media/video/" + m.id + ".mp4";
    return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
      + "<title>" + html(m.title) + "</title><style>body{margin:0;background:#000;color:#fff;font-family:sans-serif}"
      + "video{width:100%;height:auto}</style></head>\n<body><video id=\"player\" controls playsinline src=\"" + html(src)
      + "\" poster=\"" + html(baseUrl + "media/posters/" + m.id + "-gallery.png") + "\"></video>\n<h1>" + html(m.title) + "</h1><p>"
      + html(subtitle) + "</p></body></html>\n";
  }
}
