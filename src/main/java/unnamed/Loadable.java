/*
 * Declares a load step that may throw IOException, together with a cancel call.
 */
package unnamed;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException;

    void cancel();
}
