/*
 * Gives the discovery package a local name for app.devices.DiscoverResult.
 */
package discovery

typealias DiscoverResult = app.devices.DiscoverResult
