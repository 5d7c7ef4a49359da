/*
 * Adapts a java.util.Random supplied by subclasses to Kotlin's Random API.
 */
package app.random;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class DelegatingRandom extends Random {

    public abstract java.util.Random delegate();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one 32-bit draw. For example, 8 bits yields 0 to 255.
        return RandomKt.takeUpperBits(delegate().nextInt(), bitCount);
    }

    @Override
    public int nextInt(int bound) {
        return delegate().nextInt(bound);
    }
}
