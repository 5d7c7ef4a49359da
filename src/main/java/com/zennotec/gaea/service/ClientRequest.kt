/*
 * Carries a token with the platform name and OS API level, and sends itself through the given
 * service.
 */
package com.zennotec.gaea.service

import response.ClientResponse
import android.os.Build
import retrofit2.Call

data class ClientRequest(val token: String?) {
    val platform = "android"
    val version = Build.VERSION.SDK_INT.toString()

    fun execute(service: IConnectService): Call<ClientResponse> = service.sendClient(this)
}
