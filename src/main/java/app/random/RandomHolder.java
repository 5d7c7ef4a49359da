/*
 * Thread-local that creates a new java.util.Random for each thread on first use.
 */
package app.random;

public final class RandomHolder extends ThreadLocal<java.util.Random> {

  RandomHolder() {}

  @Override
  protected java.util.Random initialValue() {
    return new java.util.Random();
  }
}
