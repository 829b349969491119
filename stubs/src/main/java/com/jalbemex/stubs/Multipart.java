// Backend stand-in for tests and local runs: a multipart/form-data parser for the avatar upload and the feedback form.
package com.jalbemex.stubs;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

final class Multipart {
  static final class Part {
    final String name, fileName, contentType;
    final byte[] data;

    Part(String name, String fileName, String contentType, byte[] data) {
      this.name = name;
      this.fileName = fileName;
      this.contentType = contentType;
      this.data = data;
    }

    String text() { return new String(data, StandardCharsets.UTF_8); }
  }

  private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
  private static final Pattern NAME = Pattern.compile("(?<![a-z*])name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
  private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

  /** Parts by name; null when the content type is not multipart/form-data with a boundary. */
  static Map<String, Part> parse(String contentType, byte[] body) {
    if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) return null;
    Matcher bm = BOUNDARY.matcher(contentType);
    if (!bm.find()) return null;
    byte[] delim = ("--" + (bm.group(1) != null ? bm.group(1) : bm.group(2))).getBytes(StandardCharsets.ISO_8859_1);
    Map<String, Part> parts = new LinkedHashMap<>();
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
      start = skipCrlf(body, start);
      int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      if (headerEnd < 0) break;
      int next = indexOf(body, delim, headerEnd + 4);
      if (next < 0) break;
      int end = next;
      if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
      String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
      String name = null, fileName = null, type = null;
      for (String line : headers.split("\r\n")) {
        String lower = line.toLowerCase(Locale.ROOT);
        if (lower.startsWith("content-disposition:")) {
          Matcher n = NAME.matcher(line);
          if (n.find()) name = n.group(1);
          Matcher f = FILE.matcher(line);
          if (f.find()) fileName = f.group(1);
        } else if (lower.startsWith("content-type:")) {
          type = line.substring(13).trim();
        }
      }
      if (name != null) parts.put(name, new Part(name, fileName, type, Arrays.copyOfRange(body, headerEnd + 4, Math.max(end, headerEnd + 4))));
      pos = next;
    }
    return parts;
  }

  private static int skipCrlf(byte[] b, int i) {
    return i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n' ? i + 2 : i;
  }

  static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }
}
