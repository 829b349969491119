/*
 * Creates a RemoteMediaSource for each media item, passing the same config, cache, resolver and
 * pool objects built once in the constructor. It also passes a buffer limit of 1048576 bytes (1
 * MiB) and false as the last argument.
 */
package unnamed;

public final class InterceptorFactory implements l52 {
    public final xh0 config;
    public final q3 cache;
    public final qp resolver;
    public final rd0 pool;
    public final int maxBufferSize;

    public InterceptorFactory(xh0 config, xk0 extractors) {
        q3 cache = new q3(18, extractors);
        qp resolver = new qp();
        rd0 pool = new rd0(7);
        this.config = config;
        this.cache = cache;
        this.resolver = resolver;
        this.pool = pool;
        this.maxBufferSize = 1048576;
    }

    @Override
    public cr create(x42 mediaItem) {
        mediaItem.b.getClass();
        ts0 resolved = this.resolver.b(mediaItem);
        return new RemoteMediaSource(mediaItem, this.config, this.cache, resolved, this.pool, this.maxBufferSize, false);
    }
}
