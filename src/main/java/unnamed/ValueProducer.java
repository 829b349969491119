package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

/**
 * Single-method interface: implementations compute a value from the given PersistentCompositionLocalMap.
 */
public interface ValueProducer {
    Object produce(PersistentCompositionLocalMap composeUiNode);
}
