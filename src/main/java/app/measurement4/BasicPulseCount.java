/*
 * Immutable PulseCount that returns the count it was constructed with.
 */
package app.measurement4;

public final class BasicPulseCount implements PulseCount
{
    private final int count;

    public BasicPulseCount(int count)
    {
        this.count = count;
    }

    @Override
    public int getCount()
    {
        return this.count;
    }
}
