/*
 * Lazily builds one store per holder and caches it in a volatile field, using double-checked
 * locking so that concurrent getInstance calls assemble it at most once. The store is built from
 * the application context. The factory turns that context into a migration list, which becomes the
 * single init task. File storage, a store handler and the given coroutine scope complete the
 * store.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreHolder {
    public final String name;
    public final Function1 serializerFactory;
    public final CoroutineScope handler;
    public final Object lock;
    public volatile DelegateWrapper cachedStore;

    public DataStoreHolder(String name, Function1 serializerFactory, CoroutineScope handler) {
        this.name = name;
        this.serializerFactory = serializerFactory;
        this.handler = handler;
        this.lock = new Object();
    }

    // Creates the store once under the lock and returns the cached instance afterwards.
    public final DelegateWrapper getInstance(Object context, PropertyRef port) {
        Context source = (Context) context;
        DelegateWrapper store = this.cachedStore;
        if (store == null) {
            DelegateWrapper current;
            synchronized (lock) {
                // Checked again under the lock because another thread may have built the store
                // between the unlocked read and acquiring the lock.
                if (this.cachedStore == null) {
                    // Only the application context is used, so the cached store does not hold on
                    // to whatever context the caller passed.
                    Context applicationContext = source.getApplicationContext();
                    List migrations = (List) serializerFactory.invoke(applicationContext);
                    ContextTask fileProducer = new ContextTask(applicationContext, 19, this);
                    Object shared = FileStorage.SHARED;
                    FileSystemRef fileSystem = FileSystems.DEFAULT;
                    ProducerTask producer = new ProducerTask(0, fileProducer);
                    FileStorage storage = new FileStorage(fileSystem, producer);
                    StoreHandler storeHandler = new StoreHandler(16);
                    List initTasks = CommonUtils.listOf(new MigrationTask(migrations, null, 20));
                    StoreImpl impl = new StoreImpl(storage, initTasks, storeHandler, handler);
                    DelegateWrapper inner = new DelegateWrapper(impl);
                    // The store is wrapped twice, and the volatile field is assigned last, so
                    // threads that read it without the lock see a fully built store.
                    this.cachedStore = new DelegateWrapper(inner);
                }
                current = this.cachedStore;
            }
            return current;
        }
        return store;
    }
}
