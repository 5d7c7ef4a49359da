package scan;

import io.reactivex.Flowable;

/** The sensors found by scanning, each advertisement as a ConnectedDevice; the scan runs while subscribed. */
public interface ScanSource {
    Flowable<app.device.ConnectedDevice> scan();

    default Flowable observe() {
        return scan();
    }

    default Flowable getScanResults() {
        return scan();
    }

    default Flowable observeResults() {
        return scan();
    }
}
