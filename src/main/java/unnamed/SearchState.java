/*
 * Mutable holder for a key, a result list and a result node, with no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchState {
    public Object key;
    public ArrayList results;
    public ResultNode node;
}
