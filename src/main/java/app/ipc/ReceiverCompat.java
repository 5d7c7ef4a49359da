/*
 * Registers a broadcast receiver, choosing the registerReceiver overload by platform level.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverCompat extends androidx.core.content.ContextCompat {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // On Tiramisu or newer the overload that takes a flags argument is called with 2; older
        // levels use the two-argument form.
        if (androidx.core.os.BuildCompat.isAtLeastT()) {
            int i = 0;
            if (true == androidx.core.os.BuildCompat.isAtLeastT()) {
                i = 2;
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, i);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
