/*
 * Holds a map from observer methods to the event type each listens for, indexes it by event type
 * at construction, and invokes a given list of observer methods reflectively on a target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventObserverRegistry {
    public final HashMap<ObserverMethod, EventType> observers;
    public final HashMap<EventType, List<ObserverMethod>> observersByEventType;

    /**
     * Groups the map's keys by their value; list order follows the map's iteration order, and the
     * passed map is stored by reference, not copied.
     */
    public EventObserverRegistry(HashMap<ObserverMethod, EventType> observers) {
        this.observers = observers;
        this.observersByEventType = new HashMap<>();
        for (Map.Entry<ObserverMethod, EventType> entry : observers.entrySet()) {
            EventType value = entry.getValue();
            List<ObserverMethod> list = this.observersByEventType.get(value);
            if (list == null) {
                list = new ArrayList<>();
                this.observersByEventType.put(value, list);
            }
            list.add(entry.getKey());
        }
    }

    /**
     * A null list is ignored. Observers run from the last list entry to the first, and the first
     * failure stops the rest.
     */
    public static void notifyObservers(List list, EventSource source, EventType event, Object target) {
        if (list != null) {
            for (int size = list.size() - 1; -1 < size; size--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(size);
                Method method = observerMethod.method;
                try {
                    // callType is the number of arguments the observer method takes
                    int callType = observerMethod.callType;
                    // Call type 0 passes a null argument array, which Method.invoke treats as no
                    // arguments; call types other than 0, 1 and 2 invoke nothing.
                    if (callType != 0) {
                        if (callType != 1) {
                            if (callType == 2) {
                                method.invoke(target, source, event);
                            }
                        } else {
                            method.invoke(target, source);
                        }
                    } else {
                        method.invoke(target, null);
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
