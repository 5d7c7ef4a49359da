/*
 * Advertisement data extended with a device's type, MAC address, interface version, name, user and
 * version.
 */
package app.measurement3;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import advertisement.AdvertisementData;

import app.onboarding.User;

import app.state.MacAddress;

import version.Version;

public interface ObservedDeviceData extends AdvertisementData {
    public DeviceType getDeviceType();

    public MacAddress getMacAddress();

    public String getInterfaceVersion();

    public String getDeviceName();

    public User getUser();

    /**
     * In NotificationSourceData this may be null.
     */
    public Version getVersion();
}
