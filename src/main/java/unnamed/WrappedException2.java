/*
 * A media3 DataSourceException that passes a cause and an error code straight to its superclass.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class WrappedException2 extends DataSourceException {
    public WrappedException2(Exception exc, int i) {
        super(exc, i);
    }
}
