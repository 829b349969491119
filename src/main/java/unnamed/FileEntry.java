/*
 * Describes one torrent file with fixed fields. createEntry produces a copy pointing at a local
 * path, and resolvedPath hands out that path only once the file is marked complete.
 */
package unnamed;

/**
 * One file of a torrent: its index in the torrent (-1 for a file found on disk only), its name,
 * its path inside the torrent ('/'-separated), its size, and its local path once it is on disk
 * (complete marks a local file that is fully there).
 */
public final class FileEntry {
    public final int index;
    public final String name;
    public final String path;
    public final long size;
    public final String absolutePath;
    public final boolean complete;

    public FileEntry(int index, String name, String path, long size, String absolutePath, boolean complete) {
        this.index = index;
        this.name = name;
        this.path = path;
        this.size = size;
        this.absolutePath = absolutePath;
        this.complete = complete;
    }

    public final String getName() {
        return this.name;
    }

    /** The same file at a local path, complete or not. */
    public static FileEntry createEntry(FileEntry entry, String absolutePath, boolean complete) {
        // Index, name, torrent path and size are carried over; only the local path and
        // completeness change.
        return new FileEntry(entry.index, entry.name, entry.path, entry.size, absolutePath, complete);
    }

    /** The local path of a file that is fully downloaded, else null. */
    public final String resolvedPath() {
        // An incomplete file with a path set still returns null.
        return this.complete ? this.absolutePath : null;
    }

    @Override
    public String toString() {
        return "FileEntry(index=" + this.index + ", name=" + this.name + ", path=" + this.path + ", size=" + this.size
                + ", absolutePath=" + this.absolutePath + ", complete=" + this.complete + ")";
    }
}
