/*
 * Holds one ServiceModule in a final field; AppComponentImpl builds it once through a DoubleCheck
 * provider.
 */
package unnamed;

/**
 * The app-wide object that TelegidApplication keeps once it is created. It holds the singleton
 * module, so code that has the application can reach the data layer's singletons.
 */
public final class AppComponent {
    public final ServiceModule serviceModule;

    public AppComponent(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }
}
