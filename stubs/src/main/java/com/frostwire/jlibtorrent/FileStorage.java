// Stand-in for jlibtorrent (its native library is not served): the files of a torrent as its metainfo lists them.
package com.frostwire.jlibtorrent;

import java.util.List;

public final class FileStorage {
    final String name;
    final List<String> paths;
    final long[] sizes;
    final long[] offsets;

    FileStorage(String name, List<String> paths, long[] sizes) {
        this.name = name;
        this.paths = paths;
        this.sizes = sizes;
        this.offsets = new long[sizes.length];
        for (int i = 1; i < sizes.length; i++) offsets[i] = offsets[i - 1] + sizes[i - 1];
    }

    public int numFiles() { return sizes.length; }

    public String name() { return name; }

    /** The path inside the save folder: the torrent's name, then the file's path (a single-file torrent: the name). */
    public String filePath(int index) { return paths.get(index); }

    public String fileName(int index) {
        String path = paths.get(index);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public long fileSize(int index) { return sizes[index]; }

    public long fileOffset(int index) { return offsets[index]; }
}
