package unnamed;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app-wide (singleton) component as Hilt declares it. Hilt's managers reach it through the
 * application and cast it to the entry points it needs, so it must implement each of them: the
 * activity-retained component of every activity is built through the builder entry point.
 */
public interface GeneratedAppComponent extends GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
