package injection;

import com.polidea.rxandroidble2.RxBleClient;

/**
 * Where a Bluetooth radio other than the platform's registers itself (the stand-in sensor does, as there is no radio
 * here); the application's component hands it out in place of the client that AppModule creates.
 */
public final class RadioSeam {
    private static volatile RxBleClient registered;

    private RadioSeam() {
    }

    public static void register(RxBleClient client) {
        registered = client;
    }

    static RxBleClient registered() {
        return registered;
    }
}
