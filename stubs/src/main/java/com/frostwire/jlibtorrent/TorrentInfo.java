// Stand-in for jlibtorrent (its native library is not served): reads real .torrent metadata (bencode): name, files,
// piece length and hashes, the info hash and the web seeds (url-list).
package com.frostwire.jlibtorrent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TorrentInfo {
    private final FileStorage files;
    private final Sha1Hash infoHash;
    private final int pieceLength;
    private final byte[] pieces;
    private final List<String> webSeeds = new ArrayList<>();
    private final boolean multiFile;

    public TorrentInfo(byte[] data) {
        try {
            Decoder decoder = new Decoder(data);
            Object root = decoder.next();
            if (decoder.pos != data.length || !(root instanceof Map)) throw new IllegalArgumentException("not a bencoded dictionary");
            Map<?, ?> map = (Map<?, ?>) root;
            Map<?, ?> info = (Map<?, ?>) require(map, "info");
            infoHash = new Sha1Hash(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, decoder.infoStart, decoder.infoEnd)));
            // Only name, and path for each file, are read here. libtorrent uses name.utf-8 and
            // path.utf-8 instead when a torrent carries them.
            String name = text(require(info, "name"));
            pieceLength = ((Long) require(info, "piece length")).intValue();
            // A missing pieces key is an error here. libtorrent 2 also loads v2-only torrents,
            // which have no such key.
            pieces = (byte[]) require(info, "pieces");
            List<String> paths = new ArrayList<>();
            long[] sizes;
            Object list = info.get("files");
            multiFile = list != null;
            if (list != null) {
                List<?> entries = (List<?>) list;
                sizes = new long[entries.size()];
                for (int i = 0; i < entries.size(); i++) {
                    Map<?, ?> f = (Map<?, ?>) entries.get(i);
                    StringBuilder path = new StringBuilder(name);
                    for (Object part : (List<?>) require(f, "path")) path.append('/').append(text(part));
                    paths.add(path.toString());
                    sizes[i] = (Long) require(f, "length");
                }
            } else {
                paths.add(name);
                sizes = new long[]{(Long) require(info, "length")};
            }
            files = new FileStorage(name, paths, sizes);
            long total = 0;
            for (long s : sizes) total += s;
            if (pieces.length % 20 != 0 || pieces.length / 20 != (total + pieceLength - 1) / pieceLength) {
                throw new IllegalArgumentException("invalid piece hashes");
            }
            // Web seeds come only from url-list here, whereas libtorrent also reads httpseeds.
            Object urls = map.get("url-list");
            if (urls instanceof byte[]) webSeeds.add(text(urls));
            else if (urls instanceof List<?> l) for (Object u : l) webSeeds.add(text(u));
        } catch (RuntimeException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Can't decode data: " + e.getMessage(), e);
        }
    }

    public TorrentInfo(File file) {
        this(read(file));
    }

    public static TorrentInfo bdecode(byte[] data) {
        return new TorrentInfo(data);
    }

    public FileStorage files() { return files; }

    public int numFiles() { return files.numFiles(); }

    public String name() { return files.name(); }

    public Sha1Hash infoHash() { return infoHash; }

    public int pieceLength() { return pieceLength; }

    public int numPieces() { return pieces.length / 20; }

    public long totalSize() {
        long total = 0;
        for (int i = 0; i < files.numFiles(); i++) total += files.fileSize(i);
        return total;
    }

    byte[] pieceHash(int piece) { return Arrays.copyOfRange(pieces, piece * 20, piece * 20 + 20); }

    /** The web seed address of one file (BEP 19): the seed itself names a single file; for several files, name/path is appended. */
    String webSeedUrl(int file) {
        if (webSeeds.isEmpty()) return null;
        String seed = webSeeds.get(0);
        if (!multiFile && !seed.endsWith("/")) return seed;
        return seed + files.filePath(file);
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object require(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value == null) throw new IllegalArgumentException("missing " + key);
        return value;
    }

    private static String text(Object value) {
        return new String((byte[]) value, StandardCharsets.UTF_8);
    }

    /** Bencode: integers as Long, strings as byte[], lists, dictionaries (String keys); remembers where "info" lies. */
    private static final class Decoder {
        final byte[] data;
        int pos, infoStart = -1, infoEnd = -1, depth;

        Decoder(byte[] data) { this.data = data; }

        Object next() {
            byte c = data[pos];
            if (c == 'i') {
                int end = indexOf('e', ++pos);
                long v = Long.parseLong(new String(data, pos, end - pos, StandardCharsets.US_ASCII));
                pos = end + 1;
                return v;
            }
            if (c == 'l') {
                pos++;
                List<Object> list = new ArrayList<>();
                while (data[pos] != 'e') list.add(next());
                pos++;
                return list;
            }
            if (c == 'd') {
                pos++;
                depth++;
                Map<String, Object> map = new LinkedHashMap<>();
                while (data[pos] != 'e') {
                    String key = text(next());
                    int start = pos;
                    map.put(key, next());
                    if (depth == 1 && key.equals("info")) { infoStart = start; infoEnd = pos; }
                }
                depth--;
                pos++;
                return map;
            }
            if (c >= '0' && c <= '9') {
                int colon = indexOf(':', pos);
                int len = Integer.parseInt(new String(data, pos, colon - pos, StandardCharsets.US_ASCII));
                pos = colon + 1;
                byte[] s = Arrays.copyOfRange(data, pos, pos + len);
                if (pos + len > data.length) throw new IllegalArgumentException("truncated string");
                pos += len;
                return s;
            }
            throw new IllegalArgumentException("unexpected byte at " + pos);
        }

        private int indexOf(char ch, int from) {
            for (int i = from; i < data.length; i++) if (data[i] == ch) return i;
            throw new IllegalArgumentException("unterminated value");
        }
    }
}
