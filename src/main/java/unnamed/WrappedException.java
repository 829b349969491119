/*
 * A media3 DataSourceException carrying a cause and an integer error code, with or without a
 * message. Both constructors pass their arguments straight to the superclass.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class WrappedException extends DataSourceException
{
    public WrappedException( final Exception cause, final int errorCode )
    {
        super( cause, errorCode );
    }

    public WrappedException( final String message, final Exception cause, final int errorCode )
    {
        super( message, cause, errorCode );
    }
}
