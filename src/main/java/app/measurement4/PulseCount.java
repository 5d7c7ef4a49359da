/*
 * Minimal contract for any type that exposes an integer count.
 */
package app.measurement4;

public abstract interface PulseCount
{
    public abstract int getCount();
}
