package app.random;

import kotlin.random.Random;

public abstract class DelegatingRandom extends Random {

    public abstract java.util.Random delegate();

    @Override
    public int nextInt(int bound) {
        return delegate().nextInt(bound);
    }
}
