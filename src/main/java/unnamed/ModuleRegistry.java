/*
 * Records module names in a shared set and appends each new one once to a comma-separated summary
 * string.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleInfo = "media3.common";

    public static synchronized void addModule(String module) {
        if (registeredModules.add(module)) {
            moduleInfo += ", " + module;
        }
    }
}
