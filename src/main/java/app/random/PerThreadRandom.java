/*
 * Random whose delegate comes from a thread-local holder, so each thread draws from its own
 * java.util.Random.
 */
package app.random;

public final class PerThreadRandom extends DelegatingRandom {

    private final RandomHolder holder = new RandomHolder();

    @Override
    public java.util.Random delegate() {
        return holder.get();
    }
}
