/*
 * Holds the access, refresh and device tokens, each with an in-memory cache in front of a
 * preference-backed property. The access and refresh tokens live in a preferences file chosen by
 * the current user's id. The device token lives in the app-wide file. Getters read through to
 * preferences only while the cache is null, and setters write both the cache and the preference.
 */
package com.zennotec.gaea.service

import app.measurement.source.UserRepository
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.zennotec.gaea.utility.preferences.PreferenceString

class TokenStore(
    private val context: Context, private val userRepository: UserRepository
) : TokenStore2 {
    /**
     * A null cache means "not loaded", so a missing token is reread from preferences on every get.
     */
    private var accessTokenCache: String? = null
    private var refreshTokenCache: String? = null
    private var deviceTokenCache: String? = null
    private var accessTokenPreference: String? by PreferenceString("accesstoken", null, ::getUserPreferences)
    private var refreshTokenPreference: String? by PreferenceString("refreshtoken", null, ::getUserPreferences)
    private var deviceTokenString: String? by PreferenceString("devicetoken", null, ::getAppPreferences)

    /**
     * The device token is kept, since it belongs to the app-wide file rather than to the user.
     */
    override fun clear() {
        setAccessToken(null)
        setRefreshToken(null)
    }

    override fun isLoggedIn(): Boolean {
        // Both tokens must be present; either one alone counts as logged out.
        return getAccessToken() != null && getRefreshToken() != null
    }

    override fun getDeviceToken(): String? {
        if (deviceTokenCache == null) {
            deviceTokenCache = deviceTokenString
        }

        return deviceTokenCache
    }

    override fun setDeviceToken(token: String?) {
        deviceTokenCache = token
        deviceTokenString = token
    }

    override fun getAccessToken(): String? {
        if (accessTokenCache == null) {
            accessTokenCache = accessTokenPreference
        }
        return accessTokenCache
    }

    override fun setAccessToken(token: String?) {
        accessTokenCache = token
        accessTokenPreference = token
    }

    override fun getRefreshToken(): String? {
        if (refreshTokenCache == null) refreshTokenCache = refreshTokenPreference
        return refreshTokenCache
    }

    override fun setRefreshToken(refreshToken: String?) {
        refreshTokenCache = refreshToken
        refreshTokenPreference = refreshToken
    }

    private fun getAppPreferences(): SharedPreferences {
        val preferenceKey = "com.zennotec.gaea.user.settings"
        return context.getSharedPreferences(preferenceKey, MODE_PRIVATE)
    }

    // Without a current user there are no user preferences
    private fun getUserPreferences(): SharedPreferences? {
        // For user id 42 this opens the settings file name with 42 appended, the same per-user
        // file that PulseUserRepository hands to UserImpl.
        val userId = userRepository.getUserId()
        val pref = userId?.let { id ->
            val devicePreferenceKey = "com.zennotec.gaea.user.settings" + id
            context.getSharedPreferences(devicePreferenceKey, MODE_PRIVATE)
        }
        return pref
    }
}
