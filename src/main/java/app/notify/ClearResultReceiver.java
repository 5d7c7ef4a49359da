/*
 * On any broadcast, replaces the ordered broadcast's result data with null, without reading the
 * intent.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ClearResultReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        setResultData(null);
    }
}
