/*
 * Converts a raw response body into a parsed response and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseParser {
    ParsedResponse parse(RawResponse body) throws IOException;
}
