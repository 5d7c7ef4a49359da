/*
 * Contract for objects that need an explicit initialize step.
 */
package app.device.lifecycle;

public interface Initializable {
    void initialize();
}
