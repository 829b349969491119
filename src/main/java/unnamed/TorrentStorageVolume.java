/*
 * Immutable value for one storage volume: its id, StorageType, app files directory and byte
 * totals. equals compares all six fields, hashCode folds the same six in the same order, and
 * toString prints each.
 */
package unnamed;

import java.io.File;

/**
 * Информация о томе хранения файлов.
 */
public final class TorrentStorageVolume {
    /**
     * Id тома хранения файлов.
     */
    public final String volumeId;

    /**
     * Compared with != in equals, so two volumes match only when they hold the same StorageType
     * reference.
     */
    public final StorageType kind;

    /**
     * Must be non-null, like volumeId, because equals and hashCode call its methods.
     */
    public final File appFilesDir;

    /**
     * Общий размер тома в байтах.
     */
    public final long totalBytes;

    /**
     * Использованный размер тома в байтах.
     */
    public final long usedBytes;

    /**
     * Свободный размер тома в байтах.
     */
    public final long freeBytes;

    public TorrentStorageVolume( final String volumeId, final StorageType kind, final File appFilesDir, final long totalBytes, final long usedBytes, final long freeBytes )
    {
        this.volumeId = volumeId;
        this.kind = kind;
        this.appFilesDir = appFilesDir;
        this.totalBytes = totalBytes;
        this.usedBytes = usedBytes;
        this.freeBytes = freeBytes;
    }

    @Override
    public final boolean equals( final Object o )
    {
        if( this != o )
        {
            if( o instanceof TorrentStorageVolume )
            {
                final TorrentStorageVolume torrentStorageVolume = (TorrentStorageVolume)o;
                // The long fields use exact equality, so any byte change makes two volumes
                // unequal, even with the same id.
                if( !this.volumeId.equals( torrentStorageVolume.volumeId ) || this.kind != torrentStorageVolume.kind || !this.appFilesDir.equals( torrentStorageVolume.appFilesDir ) || this.totalBytes != torrentStorageVolume.totalBytes || this.usedBytes != torrentStorageVolume.usedBytes || this.freeBytes != torrentStorageVolume.freeBytes )
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Equal volumes hash alike because every field used here is also compared in equals. The
        // result is (((((id*31+kind)*31+dir)*31+total)*31+used)*31+free), wrapping on int
        // overflow.
        return Long.hashCode( this.freeBytes ) + ( ( ( ( this.appFilesDir.hashCode() + ( this.kind.hashCode() + this.volumeId.hashCode() * 31 ) * 31 ) * 31 + Long.hashCode( this.totalBytes ) ) * 31 + Long.hashCode( this.usedBytes ) ) * 31 );
    }

    @Override
    public final String toString()
    {
        return "TorrentStorageVolume(id=" + this.volumeId + ", kind=" + this.kind + ", appFilesDir=" + this.appFilesDir + ", totalBytes=" + this.totalBytes + ", usedBytes=" + this.usedBytes + ", freeBytes=" + this.freeBytes + ")";
    }
}
