package units;

/**
 * Interface for objects that have a name property.
 */
public interface Named {
    String getName();
}
