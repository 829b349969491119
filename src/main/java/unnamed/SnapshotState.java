/*
 * Holds a settings reference and a revision number; assign copies both from another record under
 * the shared CollectionUtils lock, and create makes a new record with the same settings and a
 * revision of zero.
 */
package unnamed;

public final class SnapshotState extends VersionedNode {
    public SettingsHolder settings;
    public int revision;

    public SnapshotState(SettingsHolder settingsHolder) {
        this.settings = settingsHolder;
    }

    @Override // unnamed.VersionedNode
    public final void assign(VersionedNode versionedNode) {
        SnapshotState state = (SnapshotState) versionedNode;
        synchronized (CollectionUtils.LOCK) {
            this.settings = state.settings;
            this.revision = state.revision;
        }
    }

    @Override // unnamed.VersionedNode
    public final VersionedNode create() {
        return new SnapshotState(this.settings);
    }
}
