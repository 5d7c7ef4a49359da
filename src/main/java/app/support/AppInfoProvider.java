/*
 * Supplies app-level info from the Android context: the base URL comes from a string resource, and
 * device details come from a fresh DeviceInfo created on each call.
 */
package app.support;

import android.content.Context;

import com.zennotec.gaea.R;

public final class AppInfoProvider implements AppInfoSource {
    private final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    @Override // app.support.AppInfoSource
    public DeviceInfoSource getDeviceInfo() {
        return new DeviceInfo();
    }

    @Override // app.support.AppInfoSource
    public String getBaseUrl() {
        String string = this.context.getString(R.string.base_url);
        return string;
    }
}
