/*
 * Yields every direct child of a root directory, then the root itself, then null once exhausted.
 * The listing is fetched on the first next() call.
 */
package unnamed;

import java.io.File;

public final class FileListIterator extends FileWalker {
    public boolean rootReturned;
    public File[] children;
    public int index;
    public boolean listingFailed;

    // Lists the directory lazily; its children come first, the directory itself last.
    @Override
    public final File next() {
        // File.listFiles returns null when root is not a directory or cannot be read;
        // listingFailed stops further attempts, so such a root yields only itself.
        if (!this.listingFailed && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }

        File[] files = this.children;
        if (files != null && this.index < files.length) {
            return files[this.index++];
        } else if (!this.rootReturned) {
            this.rootReturned = true;
            return this.root;
        } else {
            return null;
        }
    }

    public FileListIterator(File root) {
        super(root);
    }
}
