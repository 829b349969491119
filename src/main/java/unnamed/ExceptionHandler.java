/*
 * Declares a single callback that receives a Throwable and may throw reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends pf0 {
    void handle(Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
