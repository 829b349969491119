package unnamed;

import java.util.HashMap;

/** Focus requesters of a row's cards by movie id, so a card keeps its requester across passes. */
public final class ItemStateCache extends HashMap<Object, Object> {
}
