/*
 * Reports how many processors the JVM may use, read again on each call.
 */
package app.util2;

abstract class CpuInfo {
    static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
