/*
 * Callbacks for reporting a firmware load: status text, progress with text, and completion.
 */
package firmware.bootloader;

public interface StatusListener {
    void onStatus(String status);

    void onProgress(Float progress, String status);

    void onComplete();
}
