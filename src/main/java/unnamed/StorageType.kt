package unnamed

/** Where a storage volume lies: the app's internal storage, or a shared/removable volume. */
enum class StorageType { Internal, External }
