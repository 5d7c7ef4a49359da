/*
 * A count plus a stability flag; this interface is separate from PulseCount, not a subtype of it.
 */
package app.measurement4;

public abstract interface StablePulseCount
{
    public abstract int getCount();

    public abstract boolean isStable();
}
