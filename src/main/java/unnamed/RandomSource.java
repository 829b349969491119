/*
 * Kotlin Random base whose subclasses supply a java.util.Random through getRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random getRandom();

    public RandomSource() {
        super();
    }
}
