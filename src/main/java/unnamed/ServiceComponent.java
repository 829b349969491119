package unnamed;

/**
 * The component of a service (Hilt's ServiceC): what the torrent download service is injected from.
 */
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
