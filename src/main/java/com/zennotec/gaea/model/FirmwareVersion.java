/*
 * Splits a firmware version string into a product identifier and a version part, and reports
 * whether the product is a Pulse.
 */
package com.zennotec.gaea.model;

public class FirmwareVersion {

    private final String _productIdentifier;

    public String getProductIdentifier() {
        return _productIdentifier;
    }

    private final String _versionString;

    public String getVersionString() {
        return _versionString;
    }

    public FirmwareVersion(String version) {
        String productIdentifier;
        String versionString;

        // Null or empty input gives ProductIdentifier.INVALID and an empty version string, whose
        // parsing is then left to VersionInfo.fromString in getVersionInfo.
        if (version == null || version.isEmpty()) {
            productIdentifier = ProductIdentifier.INVALID;
            versionString = "";
        }
        else {
            // Splits on runs of spaces, so "PU1  2.0.3" gives product PU1 and version 2.0.3.
            // Tokens after the second are ignored, and a string with no space takes the else
            // branch.
            String[] tokens = version.split("[ ]+");

            if (tokens.length >= 2) {
                productIdentifier = tokens[0];
                versionString = tokens[1];
            }
            else {
                // Without a separate product identifier the device is treated as a Pulse
                productIdentifier = "PU";
                versionString = version;
            }
        }

        _productIdentifier = productIdentifier;
        _versionString = versionString;
    }

    public VersionInfo getVersionInfo() throws IllegalArgumentException {
        return VersionInfo.fromString(_versionString);
    }

    /**
     * The check ignores case, so both the "PU" set by the default branch and a reported "pu1"
     * count as a Pulse.
     */
    public boolean isPulse() {
        return "PU".equalsIgnoreCase(getProductIdentifier()) ||
               "PU1".equalsIgnoreCase(getProductIdentifier());
    }
}
