/*
 * Reports fixed app identity and values read from android.os.Build, and gathers them into an
 * insertion-ordered map with dotted keys.
 */
package app.support;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfo implements DeviceInfoSource {

    public String getAppId() {
        return "com.example.gaea";
    }

    @Override
    public String getAppVersion() {
        return "2.2.12";
    }

    @Override
    public String getDeviceName() {
        return String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
    }

    @Override
    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getSecurityPatchLevel() {
        String str = Build.VERSION.SECURITY_PATCH;
        // A null security patch value becomes "-", so the details map always holds text for it.
        return str == null ? "-" : str;
    }

    @Override
    public Map getDetails() {
        // LinkedHashMap keeps keys in insertion order, so the map lists app, device and Android
        // fields in this sequence.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("app.id", getAppId());
        linkedHashMap.put("app.version", getAppVersion());
        linkedHashMap.put("device.model", getDeviceName());
        linkedHashMap.put("android.version", getAndroidVersion());
        // Pads the SDK number to four characters using the default locale's digits, e.g. 34
        // becomes "  34".
        linkedHashMap.put("android.sdk.version", String.format(Locale.getDefault(), "%4d", Integer.valueOf(getSdkVersion())));
        linkedHashMap.put("android.patch.level", getSecurityPatchLevel());
        return linkedHashMap;
    }
}
