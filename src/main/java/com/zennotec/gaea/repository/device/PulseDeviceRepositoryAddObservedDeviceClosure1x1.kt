/*
 * Suspend function object that loads paired devices from a preferences file kept for each user.
 */
package com.zennotec.gaea.repository.device

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.request.AddObservedDeviceRequest

internal class PulseDeviceRepositoryAddObservedDeviceClosure1x1(
    private val repository: PulseDeviceRepository,
    private val request: AddObservedDeviceRequest
) : suspend (CoroutineScope) -> ObservedDeviceSettings {
    override suspend fun invoke(scope: CoroutineScope): ObservedDeviceSettings {
        // The file name is the user settings name with request.userId appended, so each user's
        // pairings are stored apart from the shared settings file.
        val sharedPreferences = repository.context.getSharedPreferences(
            "com.zennotec.gaea.user.settings" + request.userId,
            Context.MODE_PRIVATE)
        return repository.loadPairedDevices(sharedPreferences)
    }
}
